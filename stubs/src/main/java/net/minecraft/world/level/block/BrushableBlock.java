// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

/**
 * No dusted property here, unlike Minecraft.
 */
public class BrushableBlock extends Block {
	private final Block turnsInto;

	public BrushableBlock(Block turnsInto, Properties properties) {
		super(properties);
		this.turnsInto = turnsInto;
	}

	public Block getTurnsInto() {
		return turnsInto;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new BrushableBlockEntity(pos, state);
	}
}
