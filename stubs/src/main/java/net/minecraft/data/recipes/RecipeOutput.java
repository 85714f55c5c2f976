// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.Recipe;

/** Hands each saved recipe and the advancement that unlocks it on to the generator. */
public record RecipeOutput(BootstrapContext<Recipe<?>> recipes, BootstrapContext<Advancement> advancements) {
	void accept(String name, Recipe<?> recipe, Advancement advancement) {
		recipes.register(ResourceKey.create(Registries.RECIPE, Identifier.withDefaultNamespace(name)), recipe);
		advancements.register(ResourceKey.create(Registries.ADVANCEMENT, Identifier.withDefaultNamespace("recipes/" + name)), advancement);
	}
}
