/*
 * Creates and registers the mod's items when the object initializes. The iron brush is a vanilla
 * BrushItem with 256 durability, registered in the item registry under its key.
 */
package net.wellara.betterbrushes.item

import net.wellara.betterbrushes.BetterBrushes
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.BrushItem
import net.minecraft.world.item.Item

object ModItems {

    val IRON_BRUSH_KEY: ResourceKey<Item> = create("iron_brush")
    /**
     * This must stay below IRON_BRUSH_KEY, because object properties initialize from top to bottom
     * and the key would still be null here otherwise.
     */
    val IRON_BRUSH: BrushItem = register(IRON_BRUSH_KEY, ::BrushItem, Item.Properties().durability(256))

    private fun <T : Item> register(id: ResourceKey<Item>, factory: (Item.Properties) -> T, properties: Item.Properties): T {
        // The id is set on the properties before the factory runs, because the item reads it while
        // it is being built.
        val item = factory(properties.setId(id))
        Registry.register(BuiltInRegistries.ITEM, id, item)
        return item
    }

    private fun create(name: String): ResourceKey<Item> {
        return ResourceKey.create(Registries.ITEM, BetterBrushes.id(name))
    }

    fun registerItems() {
        BetterBrushes.register("Items")
    }
}
