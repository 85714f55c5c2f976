// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	private final ItemStack item;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityTypes.ITEM, level);
		this.item = item;
		setPos(x, y, z);
		RandomSource random = level.getRandom();
		setDeltaMovement(new Vec3(random.nextDouble() * 0.2 - 0.1, 0.2, random.nextDouble() * 0.2 - 0.1));
	}

	public ItemStack getItem() {
		return item;
	}
}
