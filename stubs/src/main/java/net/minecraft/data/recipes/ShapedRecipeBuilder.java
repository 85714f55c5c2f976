// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public final class ShapedRecipeBuilder extends RecipeBuilder {
	private final List<String> rows = new ArrayList<>();
	private final Map<String, String> key = new LinkedHashMap<>();

	ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		super(category, result, count);
	}

	public ShapedRecipeBuilder pattern(String row) {
		rows.add(row);
		return this;
	}

	public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
		// Redefining a symbol overwrites it, while Minecraft throws IllegalArgumentException on a
		// repeat or space.
		key.put(symbol.toString(), id(item));
		return this;
	}

	@Override
	protected Recipe<?> build() {
		return new Recipe<>("minecraft:crafting_shaped", category.name().toLowerCase(), group, rows, key, null, buildResult());
	}
}
