/*
 * Defines and registers the mod's creative tab. The key and the tab are built when the object
 * first loads, and registerCreativeModeTabs then registers the tab under that key. The icon is a
 * sand powder stack. When the game builds the tab's contents, displayItems lists the iron brush,
 * sand powder and pebble, then every statue variant.
 */
package net.wellara.betterbrushes.item

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab
import net.wellara.betterbrushes.BetterBrushes
import net.wellara.betterbrushes.block.ModBlocks
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.ItemStack

object CreativeModeTabs {

    val BetterBrushesTabKey: ResourceKey<CreativeModeTab> =
        ResourceKey.create(Registries.CREATIVE_MODE_TAB, BetterBrushes.id("better_brushes_tab"))

    /**
     * The title is a translation key, so the shown name comes from the language files.
     */
    val BetterBrushesTab: CreativeModeTab = FabricCreativeModeTab.builder()
        .title(Component.translatable("creative_mode_tab.better_brushes.better_brushes"))
        .icon { ItemStack(ModBlocks.SAND_POWDER) }
        .displayItems { parameters, output ->
            output.accept(ModItems.IRON_BRUSH)
            output.accept(ModBlocks.SAND_POWDER)
            output.accept(ModBlocks.PEBBLE)
            // The order of the accept calls sets the display order, so statues appear in the order
            // of their lists.
            ModBlocks.CONCRETE_POWDER_STATUE.forEach { output.accept(it) }
            ModBlocks.CONCRETE_STATUE.forEach { output.accept(it) }
        }
        .build()

    fun registerCreativeModeTabs() {
        BetterBrushes.register("Creative Mode Tabs")
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, BetterBrushesTabKey, BetterBrushesTab)
    }
}
