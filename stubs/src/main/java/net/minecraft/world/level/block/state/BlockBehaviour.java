// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos,
								  Direction directionToNeighbour, BlockPos neighbourPos, BlockState neighbourState, RandomSource random) {
		return state;
	}

	public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
									   InteractionHand hand, BlockHitResult hitResult) {
		// Passes by default; Minecraft returns TRY_WITH_EMPTY_HAND.
		return InteractionResult.PASS;
	}

	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return VoxelShape.box(0, 0, 0, 16, 16, 16);
	}

	public FluidState getFluidState(BlockState state) {
		return new FluidState(Fluids.EMPTY);
	}

	/**
	 * Minecraft declares this on EntityBlock, not on every block.
	 */
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return null;
	}

	public static class Properties {
		ResourceKey<Block> id;
		MapColor mapColor = MapColor.NONE;

		public static Properties of() {
			return new Properties();
		}

		public Properties setId(ResourceKey<Block> id) {
			this.id = id;
			return this;
		}

		public Properties mapColor(DyeColor color) {
			this.mapColor = color.getMapColor();
			return this;
		}

		public MapColor getMapColor() {
			return mapColor;
		}

		public ResourceKey<Block> getId() {
			return id;
		}
	}
}
