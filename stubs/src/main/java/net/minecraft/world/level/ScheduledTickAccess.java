// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level;

public interface ScheduledTickAccess {
}
