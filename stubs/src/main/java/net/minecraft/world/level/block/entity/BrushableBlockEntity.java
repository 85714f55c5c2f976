// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BrushableBlock;
import net.minecraft.world.level.block.state.BlockState;

/** Suspicious sand or gravel being brushed: a number of strokes completes the brushing. */
public class BrushableBlockEntity extends BlockEntity {
	private static final int STROKES_TO_COMPLETE = 10;
	private int strokes;
	private Direction hitDirection;

	public BrushableBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.BRUSHABLE_BLOCK, pos, state);
	}

	public boolean brush(ServerLevel level, LivingEntity user, Direction side, ItemStack brush) {
		hitDirection = side;
		// Counts every call; Minecraft counts one stroke per cooldown.
		if (++strokes < STROKES_TO_COMPLETE) {
			return false;
		}
		brushingCompleted(level, user, brush);
		return true;
	}

	private void brushingCompleted(ServerLevel level, LivingEntity user, ItemStack brush) {
		if (getBlockState().getBlock() instanceof BrushableBlock block) {
			// Only swaps the block; Minecraft also drops loot.
			level.setBlockAndUpdate(worldPosition, block.getTurnsInto().defaultBlockState());
		}
	}
}
