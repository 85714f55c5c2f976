/*
 * Supplies the English (en_us) display names for the mod's blocks, the iron brush, the creative
 * tab and the item and block tags during data generation. The Fabric provider calls
 * generateTranslations once with a builder. Each add call maps one object's translation key to its
 * text. The two colour loops emit one name for each DyeColor value, one loop per statue family.
 */
package net.wellara.betterbrushes.datagen

import java.util.Locale
import java.util.concurrent.CompletableFuture

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider
import net.wellara.betterbrushes.block.ModBlocks
import net.wellara.betterbrushes.datagen.tags.ModBlockTags
import net.wellara.betterbrushes.datagen.tags.ModItemTags
import net.wellara.betterbrushes.item.CreativeModeTabs
import net.wellara.betterbrushes.item.ModItems
import net.minecraft.core.HolderLookup
import net.minecraft.world.item.DyeColor

class ENUSLanguageDataGen(output: FabricPackOutput, registries: CompletableFuture<HolderLookup.Provider>) :
    FabricLanguageProvider(output, "en_us", registries) {
    override fun generateTranslations(registryLookup: HolderLookup.Provider, translationBuilder: TranslationBuilder) {
        translationBuilder.add(ModBlocks.SAND_POWDER, "Sand Powder")
        translationBuilder.add(ModBlocks.PEBBLE, "Pebbles")
        // The colour prefix comes from the enum constant's name. For example, RED is lowercased to
        // "red" and its first letter titlecased, giving "Red Concrete Powder Statue".
        DyeColor.VALUES.forEach { color ->
            val block = ModBlocks.CONCRETE_POWDER_STATUE.pick(color)
            val colorName = color.name.lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            translationBuilder.add(block, "$colorName Concrete Powder Statue")
        }
        // This uses the same naming as the loop above, for the solid statue picked by the same
        // colour.
        DyeColor.VALUES.forEach { color ->
            val block = ModBlocks.CONCRETE_STATUE.pick(color)
            val colorName = color.name.lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            translationBuilder.add(block, "$colorName Concrete Statue")
        }
        translationBuilder.add(ModItems.IRON_BRUSH, "Iron Brush")
        translationBuilder.addCreativeModeTab(CreativeModeTabs.BetterBrushesTabKey, "Better Brushes")
        translationBuilder.add(ModItemTags.BRUSHES, "Brushes")
        translationBuilder.add(ModBlockTags.CONCRETE_STATUES, "Concrete Statues")
        translationBuilder.add(ModBlockTags.CONCRETE_POWDER_STATUES, "Concrete Powder Statues")
    }
}
