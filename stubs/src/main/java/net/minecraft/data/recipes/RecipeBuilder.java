// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
	protected final RecipeCategory category;
	protected final ItemLike result;
	protected final int count;
	protected String group;
	private final Map<String, Criterion> criteria = new LinkedHashMap<>();

	protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		this.category = category;
		this.result = result;
		this.count = count;
	}

	static String id(ItemLike item) {
		return BuiltInRegistries.ITEM.getKey(item.asItem()).toString();
	}

	public RecipeBuilder unlockedBy(String name, Criterion criterion) {
		criteria.put(name, criterion);
		return this;
	}

	public RecipeBuilder group(String group) {
		this.group = group;
		return this;
	}

	protected abstract Recipe<?> build();

	protected Recipe.Result buildResult() {
		return new Recipe.Result(id(result), count);
	}

	public void save(RecipeOutput output) {
		save(output, BuiltInRegistries.ITEM.getKey(result.asItem()).path());
	}

	public void save(RecipeOutput output, String name) {
		// Saves even with no unlock criteria, while Minecraft throws IllegalStateException when no
		// criterion was added.
		output.accept(name, build(), new Advancement(Map.copyOf(criteria)));
	}
}
