// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import net.minecraft.util.RandomSource;

/** A constant value, or uniform between min and max, both included. */
public record ContextIntProvider(String type, Integer value, Integer min, Integer max) {
	public int sample(RandomSource random) {
		return "minecraft:constant".equals(type) ? value : min + random.nextInt(max - min + 1);
	}
}
