// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
