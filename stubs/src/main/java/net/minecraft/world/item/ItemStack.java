// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import standin.Tags;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private int damage;
	private final Map<Identifier, Integer> enchantments = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		count -= taken;
		return new ItemStack(item, taken);
	}

	public boolean is(TagKey<Item> tag) {
		return !isEmpty() && Tags.contains(tag, BuiltInRegistries.ITEM.getKey(item));
	}

	public int getDamageValue() {
		return damage;
	}

	public void enchant(ResourceKey<Enchantment> enchantment, int level) {
		enchantments.put(enchantment.identifier(), level);
	}

	public int getEnchantmentLevel(Identifier enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	/** Damages an item that has durability; at its durability it breaks and onBreak gets the item. */
	public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<Item> onBreak) {
		if (isEmpty() || item.getMaxDamage() <= 0) {
			return;
		}
		// Adds the full amount, ignoring enchantments and creative mode, unlike Minecraft.
		damage += amount;
		if (damage >= item.getMaxDamage()) {
			// Empties the whole stack, where Minecraft shrinks it by one.
			count = 0;
			onBreak.accept(item);
		}
	}

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		hurtAndBreak(amount, entity.level() instanceof ServerLevel level ? level : null,
				entity instanceof ServerPlayer player ? player : null, item -> { });
	}

	@Override
	public String toString() {
		return getCount() + " " + (isEmpty() ? "air" : BuiltInRegistries.ITEM.getKey(item));
	}
}
