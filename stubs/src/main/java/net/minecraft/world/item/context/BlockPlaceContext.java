// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(Player player, InteractionHand hand, BlockPos pos) {
		super(player, hand, pos);
	}

	public Direction getHorizontalDirection() {
		// A null player throws here; Minecraft gives north.
		return getPlayer().getDirection();
	}
}
