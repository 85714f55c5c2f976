// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
