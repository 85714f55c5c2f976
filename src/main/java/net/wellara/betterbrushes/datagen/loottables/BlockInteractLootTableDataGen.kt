/*
 * Builds the block-interact loot tables for brushing: cobweb yields string, and each leaf litter
 * entry yields its own block item. generate resolves the Fortune enchantment and the block
 * registry from the same lookup future, then hands each finished table to the consumer under a key
 * taken from ModLootTables. The cobweb table uses a fixed range plus a Fortune bonus. The leaf
 * litter tables take their count from the block's segment state.
 */
package net.wellara.betterbrushes.datagen.loottables

import java.util.concurrent.CompletableFuture
import java.util.function.BiConsumer
import java.util.stream.IntStream

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableSubProvider
import net.minecraft.advancements.predicates.StatePropertiesPredicate
import net.minecraft.core.Holder
import net.minecraft.core.HolderGetter
import net.minecraft.core.HolderLookup
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.Items
import net.minecraft.world.item.enchantment.Enchantment
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.SegmentableBlock
import net.minecraft.world.level.storage.loot.LootPool
import net.minecraft.world.level.storage.loot.LootTable
import net.minecraft.world.level.storage.loot.entries.LootItem
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets
import net.minecraft.world.level.storage.loot.predicates.MatchBlock
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders

class BlockInteractLootTableDataGen(
    output: FabricPackOutput,
    val registryLookupFuture: CompletableFuture<HolderLookup.Provider>
) :
    SimpleFabricLootTableSubProvider(output, registryLookupFuture, LootContextParamSets.BLOCK_INTERACT) {
    fun run() {}

    override fun generate(biConsumer: BiConsumer<ResourceKey<LootTable>, LootTable.Builder>) {
        val fortune: Holder<Enchantment> = registryLookupFuture.get()
            .getOrThrow(Enchantments.FORTUNE)
        // MatchBlock needs this getter to resolve the block it tests in the leaf litter
        // conditions.
        val blockGetter: HolderGetter<Block> = this.registryLookupFuture.get().lookupOrThrow(Registries.BLOCK)
        // This gives two to four string per brush, before the Fortune bonus.
        generateBrushableBlockLootTable(biConsumer, Blocks.COBWEB, Items.STRING, ContextIntProviders.between(2, 4), fortune)
        // Each pair in LEAF_LITTER_LOOT_TABLES gives one table, keyed by that pair's loot table
        // key.
        ModLootTables.LEAF_LITTER_LOOT_TABLES.forEach { (block, key) ->
            this.generateLeafLitterLootTable(
                biConsumer,
                block,
                key,
                blockGetter
            )
        }
    }

    /**
     * The table's key comes from BRUSH_DESTRUCTIBLE_BLOCK_LOOT_TABLES; a block without an entry
     * there makes the !! throw NullPointerException before anything is registered.
     */
    private fun generateBrushableBlockLootTable(
        biConsumer: BiConsumer<ResourceKey<LootTable>, LootTable.Builder>,
        block: Block,
        item: ItemLike,
        amount: Holder<ContextIntProvider>,
        fortune: Holder<Enchantment>
    ) {
        // Throws VerifyError for any holder other than Fortune, so the uniform bonus below always
        // uses that enchantment's level.
        if (!fortune.`is`(Enchantments.FORTUNE)) {
            throw VerifyError("Needs Fortune passed, got other enchantment")
        }
        biConsumer.accept(
            ModLootTables.BRUSH_DESTRUCTIBLE_BLOCK_LOOT_TABLES[block]!!, LootTable.lootTable().withPool(
                LootPool.lootPool().setRolls(ContextIntProviders.exactly(1)).add(
                    LootItem.lootTableItem(item).apply(SetItemCountFunction.setCount(amount))
                        .apply(ApplyBonusCount.addUniformBonusCount(fortune))
                )
            )
        )
    }

    private fun generateLeafLitterLootTable(
        biConsumer: BiConsumer<ResourceKey<LootTable>, LootTable.Builder>,
        block: Block,
        key: ResourceKey<LootTable>,
        blockGetter: HolderGetter<Block>
    ) {
        // Calling apply with the list 1 to 4 adds four set-count functions, each guarded by a
        // MatchBlock condition on the leaf litter segment property equal to that number. Only the
        // function matching the current state applies, so a block with three segments sets the
        // count to 3.
        biConsumer.accept(
            key,
            LootTable.lootTable().withPool(
                LootPool.lootPool().setRolls(ContextIntProviders.exactly(1)).add(
                    // Drop as many items as the leaf litter has segments
                    LootItem.lootTableItem(block).apply(
                        IntStream.rangeClosed(1, 4).boxed().toList()
                    ) { count ->
                        SetItemCountFunction.setCount(ContextIntProviders.exactly(count))
                            .`when`(
                                MatchBlock.blockMatches(
                                    blockGetter, Blocks.LEAF_LITTER,
                                    StatePropertiesPredicate.Builder.properties()
                                        .hasProperty((Blocks.LEAF_LITTER as SegmentableBlock).segmentAmountProperty, count)
                                )
                            )
                    }
                )
            )
        )
    }
}
