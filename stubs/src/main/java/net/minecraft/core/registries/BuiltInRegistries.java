// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public final class BuiltInRegistries {
	private static final Map<Identifier, Registry<?>> ALL = new HashMap<>();
	public static final Registry<Block> BLOCK = create(Registries.BLOCK);
	public static final Registry<Item> ITEM = create(Registries.ITEM);
	public static final Registry<Fluid> FLUID = create(Registries.FLUID);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);
	/**
	 * Minecraft has no built-in enchantment registry, since enchantments there load from data
	 * packs.
	 */
	public static final Registry<Enchantment> ENCHANTMENT = create(Registries.ENCHANTMENT);

	private static <T> Registry<T> create(ResourceKey<Registry<T>> key) {
		Registry<T> registry = new Registry<>();
		ALL.put(key.identifier(), registry);
		return registry;
	}

	public static Registry<?> byIdentifier(Identifier registry) {
		Registry<?> found = ALL.get(registry);
		if (found == null) {
			throw new IllegalStateException("Missing registry " + registry);
		}
		return found;
	}
}
