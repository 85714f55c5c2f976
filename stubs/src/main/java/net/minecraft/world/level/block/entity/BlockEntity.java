// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	protected final BlockPos worldPosition;
	private final BlockState blockState;

	public BlockEntity(BlockEntityType<?> type, BlockPos worldPosition, BlockState blockState) {
		// The type is dropped; Minecraft keeps it.
		this.worldPosition = worldPosition;
		this.blockState = blockState;
	}

	public BlockState getBlockState() {
		return blockState;
	}
}
