// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class LeafLitterBlock extends Block implements SegmentableBlock {
	public LeafLitterBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// No facing property here, unlike Minecraft.
		builder.add(getSegmentAmountProperty());
	}
}
