// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public final class RecipeOutput {
    private final BootstrapContext<Recipe<?>> recipes;
    private final BootstrapContext<Advancement> advancements;

    RecipeOutput(BootstrapContext<Recipe<?>> recipes, BootstrapContext<Advancement> advancements) {
        this.recipes = recipes;
        this.advancements = advancements;
    }

    void accept(String name, Recipe<?> recipe, Advancement advancement) {
        recipes.register(ResourceKey.create(Registries.RECIPE, Identifier.withDefaultNamespace(name)), recipe);
        advancements.register(ResourceKey.create(Registries.ADVANCEMENT, Identifier.withDefaultNamespace("recipes/" + name)), advancement);
    }
}
