/*
 * Declares the block loot tables produced during data generation, where each listed block drops
 * itself as an item: the sand powder and pebble blocks plus every block held in the two statue
 * collections.
 */
package net.wellara.betterbrushes.datagen.loottables

import java.util.concurrent.CompletableFuture

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider
import net.wellara.betterbrushes.block.ModBlocks
import net.minecraft.core.HolderLookup

class BlockLootTableDataGen(packOutput: FabricPackOutput, registriesFuture: CompletableFuture<HolderLookup.Provider>) : FabricBlockLootSubProvider(packOutput, registriesFuture) {
    override fun generate() {
        dropSelf(ModBlocks.SAND_POWDER)
        dropSelf(ModBlocks.PEBBLE)
        // Each statue collection is walked in full, so a block added to either one gets a
        // self-drop table here with no further change.
        for (block in ModBlocks.CONCRETE_POWDER_STATUE) {
            dropSelf(block)
        }
        for (block in ModBlocks.CONCRETE_STATUE) {
            dropSelf(block)
        }
    }
}
