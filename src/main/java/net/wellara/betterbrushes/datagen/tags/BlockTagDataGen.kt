/*
 * Builds the block tag data for the mod. Sand powder, pebble and the concrete powder statue tag go
 * into the shovel-mineable tag, and the concrete statue tag goes into the pickaxe-mineable tag.
 * The two statue tags are then filled by turning each statue id from its key list into its block.
 */
package net.wellara.betterbrushes.datagen.tags

import java.util.concurrent.CompletableFuture

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider
import net.wellara.betterbrushes.block.ModBlocks
import net.minecraft.core.HolderLookup
import net.minecraft.references.BlockItemId
import net.minecraft.tags.BlockTags

class BlockTagDataGen(
    output: FabricPackOutput,
    registryLookupFuture: CompletableFuture<HolderLookup.Provider>
) : FabricTagsProvider.BlockTagsProvider(output, registryLookupFuture) {
    override fun addTags(registries: HolderLookup.Provider) {

        tag(BlockTags.MINEABLE_WITH_SHOVEL, false).add(ModBlocks.SAND_POWDER_KEY.block())
            .add(ModBlocks.PEBBLE_KEY.block())
            .addTag(ModBlockTags.CONCRETE_POWDER_STATUES)

        tag(BlockTags.MINEABLE_WITH_PICKAXE, false).addTag(ModBlockTags.CONCRETE_STATUES)

        // The mining tags above point to these statue tags by reference, so filling them after
        // that point still puts the statues in the mining tags.
        tag(ModBlockTags.CONCRETE_POWDER_STATUES).addAll(ModBlocks.CONCRETE_POWDER_STATUE_KEY.asList().stream().map { id: BlockItemId -> id.block() })
        tag(ModBlockTags.CONCRETE_STATUES).addAll(ModBlocks.CONCRETE_STATUE_KEY.asList().stream().map { id: BlockItemId -> id.block() })
    }
}
