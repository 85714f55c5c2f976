// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		bindBlock(block, this);
	}

	public Block getBlock() {
		return block;
	}

	/**
	 * Places without checking the spot or using up the stack, unlike Minecraft, which also shrinks
	 * the held stack.
	 */
	public InteractionResult place(BlockPlaceContext context) {
		BlockState state = block.getStateForPlacement(context);
		if (state == null) {
			return InteractionResult.FAIL;
		}
		context.getLevel().setBlockAndUpdate(context.getClickedPos(), state);
		return InteractionResult.SUCCESS;
	}
}
