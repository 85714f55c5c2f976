/*
 * Generates the mod's crafting recipes: packing sand powder and pebbles back into sand and gravel,
 * one dyed concrete powder recipe per colour, and the iron brush. createRecipeProvider returns an
 * anonymous RecipeProvider whose buildRecipes writes each recipe to output. dyedConcreteRecipes
 * relies on the shared count field to give each colour's recipe its own id.
 */
package net.wellara.betterbrushes.datagen

import java.util.concurrent.CompletableFuture

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider
import net.wellara.betterbrushes.block.ModBlocks
import net.wellara.betterbrushes.item.ModItems
import net.minecraft.advancements.Advancement
import net.minecraft.core.HolderLookup
import net.minecraft.data.recipes.RecipeCategory
import net.minecraft.data.recipes.RecipeProvider
import net.minecraft.data.worldgen.BootstrapContext
import net.minecraft.world.item.Item
import net.minecraft.world.item.Items
import net.minecraft.world.item.crafting.Recipe
import net.minecraft.world.level.block.ColorCollection

class RecipeDataGen(output: FabricPackOutput, registriesFuture: CompletableFuture<HolderLookup.Provider>) :
    FabricRecipeProvider(output, registriesFuture) {
    override fun createRecipeProvider(
        registries: HolderLookup.Provider,
        recipes: BootstrapContext<Recipe<*>>,
        advancements: BootstrapContext<Advancement?>
    ): RecipeProvider {
        return object : RecipeProvider(recipes, advancements) {
            // Suffix that keeps the ids of the small concrete powder recipes apart
            var count = 0
            override fun buildRecipes() {
                // Four sand powder pack into one sand and four pebbles into one gravel, in a 2x2
                // grid.
                twoByTwoPacker(RecipeCategory.BUILDING_BLOCKS, Items.SAND, ModBlocks.SAND_POWDER)
                twoByTwoPacker(RecipeCategory.BUILDING_BLOCKS, Items.GRAVEL, ModBlocks.PEBBLE)
                // Resetting here makes every run of buildRecipes number the ids from
                // small_concrete_powder_0 again, in the order zipApply pairs each dye with its
                // concrete powder.
                count = 0
                ColorCollection.zipApply(
                    Items.DYE, Items.CONCRETE_POWDER, { dye, concrete -> dyedConcreteRecipes(dye, concrete) }
                )
                // The pattern is a feather above, iron, copper and iron across the middle, and a
                // stick below; the recipe unlocks once the player holds an iron ingot.
                shaped(RecipeCategory.TOOLS, ModItems.IRON_BRUSH).pattern(" F ").pattern("ICI").pattern(" S ")
                    .define('F', Items.FEATHER).define('I', Items.IRON_INGOT).define('C', Items.COPPER_INGOT)
                    .define('S', Items.STICK).unlockedBy(
                        getHasName(Items.IRON_INGOT), has(Items.IRON_INGOT)
                    ).save(output)
            }

            private fun dyedConcreteRecipes(
                dye: Item,
                concrete: Item
            ) {
                // One dye, four pebbles and four sand powder fill all nine slots of a 3x3 grid and
                // make four of that colour's concrete powder; holding either material unlocks it.
                shapeless(RecipeCategory.BUILDING_BLOCKS, concrete, 4).requires(dye)
                    .requires(ModBlocks.PEBBLE, 4).requires(ModBlocks.SAND_POWDER, 4).unlockedBy(
                        getHasName(ModBlocks.PEBBLE), has(ModBlocks.PEBBLE)
                    ).unlockedBy(
                        getHasName(ModBlocks.SAND_POWDER),
                        has(ModBlocks.SAND_POWDER)
                    ).group("small_concrete_powder").save(output, "small_concrete_powder_" + count)
                count++
            }
        }
    }
}
