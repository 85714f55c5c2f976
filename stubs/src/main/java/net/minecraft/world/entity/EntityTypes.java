// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public final class EntityTypes {
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(0.25F, 0.25F);
	public static final EntityType<Player> PLAYER = new EntityType<>(0.6F, 1.8F);
	public static final EntityType<Mob> HUSK = new EntityType<>(0.6F, 1.95F);
	public static final EntityType<Mob> ZOMBIE = new EntityType<>(0.6F, 1.95F);
}
