// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelReader, ScheduledTickAccess {
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final RandomSource random = RandomSource.create();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public RandomSource getRandom() {
		return random;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.AIR.defaultBlockState() : state;
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Stores the state, then gives each neighbour the state its block answers to the change. */
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		BlockPos at = pos.immutable();
		blocks.put(at, state);
		// Drops the old block entity even when the block stays the same, where Minecraft keeps it.
		blockEntities.remove(at);
		BlockEntity blockEntity = state.getBlock().newBlockEntity(at, state);
		if (blockEntity != null) {
			blockEntities.put(at, blockEntity);
		}
		for (Direction direction : Direction.values()) {
			BlockPos neighbourPos = at.relative(direction);
			BlockState neighbour = getBlockState(neighbourPos);
			BlockState updated = neighbour.getBlock().updateShape(neighbour, this, this, neighbourPos,
					direction.getOpposite(), at, state, random);
			if (!updated.equals(neighbour)) {
				setBlockAndUpdate(neighbourPos, updated);
			}
		}
		// Always true, where Minecraft returns false when the state was not set.
		return true;
	}
}
