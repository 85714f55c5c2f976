// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public record LootItem(String type, String name, List<LootItemFunction> functions) {
	/**
	 * The entry has no weight or conditions, and apply changes it in place; Minecraft returns a
	 * builder here.
	 */
	public static LootItem lootTableItem(ItemLike item) {
		return new LootItem("minecraft:item", BuiltInRegistries.ITEM.getKey(item.asItem()).toString(), new ArrayList<>());
	}

	public LootItem apply(LootItemFunction function) {
		functions.add(function);
		return this;
	}

	public <E> LootItem apply(Iterable<E> values, Function<E, LootItemFunction> function) {
		values.forEach(value -> functions.add(function.apply(value)));
		return this;
	}

	public ItemStack roll(LootParams params) {
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(name)));
		functions.forEach(function -> function.apply(stack, params));
		return stack;
	}
}
