// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Luck stays 0; Minecraft's Player returns its luck attribute instead.
 */
public class Player extends LivingEntity {
	private final Direction facing;
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

	public Player(Level level, Direction facing) {
		super(EntityTypes.PLAYER, level);
		this.facing = facing;
	}

	public Direction getDirection() {
		return facing;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands.getOrDefault(hand, ItemStack.EMPTY);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}
}
