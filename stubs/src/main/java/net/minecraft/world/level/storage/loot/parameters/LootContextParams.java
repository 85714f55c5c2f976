// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Only six parameters exist here; Minecraft defines more.
 */
public final class LootContextParams {
	public static final Param<Vec3> ORIGIN = new Param<>("origin");
	public static final Param<BlockState> BLOCK_STATE = new Param<>("block_state");
	public static final Param<ItemStack> TOOL = new Param<>("tool");
	public static final Param<Entity> THIS_ENTITY = new Param<>("this_entity");
	public static final Param<Entity> TARGET_ENTITY = new Param<>("target_entity");
	public static final Param<Entity> INTERACTING_ENTITY = new Param<>("interacting_entity");

	public record Param<T>(String name) {
	}
}
