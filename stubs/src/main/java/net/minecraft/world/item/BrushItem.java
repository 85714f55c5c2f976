// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;

public class BrushItem extends Item {
	public BrushItem(Properties properties) {
		super(properties);
	}

	public InteractionResult useOn(UseOnContext context) {
		Player player = context.getPlayer();
		// Never calls startUsingItem, unlike Minecraft.
		return player != null ? InteractionResult.CONSUME : InteractionResult.PASS;
	}
}
