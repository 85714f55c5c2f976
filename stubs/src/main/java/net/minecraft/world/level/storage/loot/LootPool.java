// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;

public final class LootPool {
	private ContextIntProvider rolls;
	private final List<LootItem> entries = new ArrayList<>();

	public static LootPool lootPool() {
		return new LootPool();
	}

	public LootPool setRolls(Holder<ContextIntProvider> rolls) {
		this.rolls = rolls.value();
		return this;
	}

	public LootPool add(LootItem entry) {
		entries.add(entry);
		return this;
	}

	void roll(LootParams params, List<ItemStack> out) {
		int times = rolls.sample(params.getLevel().getRandom());
		for (int i = 0; i < times; i++) {
			// Every entry is rolled on each roll here; Minecraft picks one entry by weight per
			// roll.
			for (LootItem entry : entries) {
				out.add(entry.roll(params));
			}
		}
	}
}
