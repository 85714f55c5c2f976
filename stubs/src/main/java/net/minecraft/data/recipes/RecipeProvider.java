// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import net.minecraft.advancements.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
	protected final RecipeOutput output;

	protected RecipeProvider(BootstrapContext<Recipe<?>> recipes, BootstrapContext<Advancement> advancements) {
		this.output = new RecipeOutput(recipes, advancements);
	}

	public abstract void buildRecipes();

	protected void twoByTwoPacker(RecipeCategory category, ItemLike packed, ItemLike unpacked) {
		shaped(category, packed).define('#', unpacked).pattern("##").pattern("##")
				.unlockedBy(getHasName(unpacked), has(unpacked)).save(output);
	}

	protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
		return new ShapedRecipeBuilder(category, result, 1);
	}

	protected ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
		return new ShapelessRecipeBuilder(category, result, count);
	}

	protected static String getHasName(ItemLike item) {
		return "has_" + BuiltInRegistries.ITEM.getKey(item.asItem()).path();
	}

	protected Criterion has(ItemLike item) {
		return new Criterion("minecraft:inventory_changed", RecipeBuilder.id(item));
	}
}
