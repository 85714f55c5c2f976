// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.item.crafting.Recipe;

/** Writes a mod's recipes and their advancements; every id takes the mod's namespace. */
public abstract class FabricRecipeProvider implements DataProvider {
	private final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registries;

	protected FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
		this.output = output;
		this.registries = registries;
	}

	protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, BootstrapContext<Recipe<?>> recipes,
														   BootstrapContext<Advancement> advancements);

	/**
	 * Recipes and advancements are written as soon as they are given and nothing is returned,
	 * unlike Fabric API, where run returns a future.
	 */
	@Override
	public void run(CachedOutput cache) {
		String data = "data/" + output.modId() + "/";
		createRecipeProvider(registries.join(),
				(key, recipe) -> cache.writeJson(data + "recipe/" + key.identifier().path() + ".json", GSON.toJsonTree(recipe)),
				(key, advancement) -> cache.writeJson(data + "advancement/" + key.identifier().path() + ".json", GSON.toJsonTree(advancement))
		).buildRecipes();
	}
}
