// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class ConcretePowderBlock extends Block {
	public ConcretePowderBlock(Properties properties) {
		super(properties);
	}

	public int getDustColor(BlockState state, BlockGetter level, BlockPos pos) {
		return properties.getMapColor().col;
	}
}
