/*
 * Holds the item tag key for brushes, created in the item registry from the name passed to
 * BetterBrushes.id.
 */
package net.wellara.betterbrushes.datagen.tags

import net.wellara.betterbrushes.BetterBrushes
import net.minecraft.core.registries.Registries
import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item

object ModItemTags {
    val BRUSHES: TagKey<Item> = create("brushes")

    private fun create(name: String): TagKey<Item> {
        return TagKey.create(Registries.ITEM, BetterBrushes.id(name))
    }

    fun registerItemTags() {
        BetterBrushes.register("Item Tags")
    }
}
