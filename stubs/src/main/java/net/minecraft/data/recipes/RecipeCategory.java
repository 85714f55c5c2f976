// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, TOOLS
}
