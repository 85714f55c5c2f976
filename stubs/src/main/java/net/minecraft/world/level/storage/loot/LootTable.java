// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/** Pools of loot; written to and read from a data pack's JSON as it is. */
public record LootTable(String type, List<LootPool> pools) {
	public static final LootTable EMPTY = new LootTable(null, List.of());

	public static Builder lootTable() {
		return new Builder();
	}

	public ObjectArrayList<ItemStack> getRandomItems(LootParams params) {
		ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
		// Only pools are rolled; Minecraft also applies table functions and splits oversized
		// stacks.
		pools.forEach(pool -> pool.roll(params, items));
		items.removeIf(ItemStack::isEmpty);
		return items;
	}

	public static final class Builder {
		private final List<LootPool> pools = new ArrayList<>();

		public Builder withPool(LootPool pool) {
			pools.add(pool);
			return this;
		}

		public LootTable build(LootContextParamSet paramSet) {
			return new LootTable(paramSet.name(), pools);
		}
	}
}
