/*
 * Builds the item tag data. The mod's brushes tag holds the vanilla brush and the iron brush. That
 * tag is nested in the mining-loot-enchantable tag, so every brush it lists joins that tag too.
 */
package net.wellara.betterbrushes.datagen.tags

import java.util.concurrent.CompletableFuture

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider
import net.wellara.betterbrushes.item.ModItems
import net.minecraft.core.HolderLookup
import net.minecraft.references.ItemIds
import net.minecraft.tags.ItemTags

class ItemTagDataGen(
    output: FabricPackOutput,
    registryLookupFuture: CompletableFuture<HolderLookup.Provider>
) : FabricTagsProvider.ItemTagsProvider(output, registryLookupFuture) {

    override fun addTags(registries: HolderLookup.Provider) {

        tag(ItemTags.MINING_LOOT_ENCHANTABLE, false).addTag(ModItemTags.BRUSHES)

        // The iron brush is added by its resource key, so no item object is needed here.
        tag(ModItemTags.BRUSHES).add(ItemIds.BRUSH).add(ModItems.IRON_BRUSH_KEY)
    }
}
