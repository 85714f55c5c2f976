// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public final class ShapelessRecipeBuilder extends RecipeBuilder {
	private final List<String> ingredients = new ArrayList<>();

	ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		super(category, result, count);
	}

	public ShapelessRecipeBuilder requires(ItemLike item) {
		return requires(item, 1);
	}

	public ShapelessRecipeBuilder requires(ItemLike item, int quantity) {
		ingredients.addAll(Collections.nCopies(quantity, id(item)));
		return this;
	}

	@Override
	protected Recipe<?> build() {
		// Writes the lowercased enum name, not Minecraft's book category (building, equipment).
		return new Recipe<>("minecraft:crafting_shapeless", category.name().toLowerCase(), group, null, null, ingredients, buildResult());
	}
}
