// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	private static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Holder.Reference<Item> builtInRegistryHolder = new Holder.Reference<>(null, this);
	private final int maxDamage;

	public Item(Properties properties) {
		Objects.requireNonNull(properties.id, "Item id not set");
		this.maxDamage = properties.durability;
	}

	public static Item byBlock(Block block) {
		// A block with no item gives null here, unlike Minecraft, which gives air.
		return BY_BLOCK.get(block);
	}

	static void bindBlock(Block block, Item item) {
		BY_BLOCK.put(block, item);
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public Holder.Reference<Item> builtInRegistryHolder() {
		return builtInRegistryHolder;
	}

	public String getDescriptionId() {
		Identifier id = builtInRegistryHolder.key().identifier();
		return "item." + id.namespace() + "." + id.path();
	}

	@Override
	public Item asItem() {
		return this;
	}

	public static class Properties {
		ResourceKey<Item> id;
		int durability;

		public Properties durability(int durability) {
			// Only sets max damage; Minecraft also limits the stack size to one.
			this.durability = durability;
			return this;
		}

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}
	}
}
