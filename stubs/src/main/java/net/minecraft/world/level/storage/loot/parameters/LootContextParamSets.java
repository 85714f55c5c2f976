// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Only four sets exist here; Minecraft defines more.
 */
public final class LootContextParamSets {
	public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");
	public static final LootContextParamSet ARCHAEOLOGY = new LootContextParamSet("minecraft:archaeology");
	public static final LootContextParamSet BLOCK_INTERACT = new LootContextParamSet("minecraft:block_interact");
	public static final LootContextParamSet ENTITY_INTERACT = new LootContextParamSet("minecraft:entity_interact");
}
