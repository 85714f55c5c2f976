// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Enchantments {
	public static final ResourceKey<Enchantment> FORTUNE =
			ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("fortune"));

	static {
		// Minecraft loads enchantments from data, not here.
		Registry.register(BuiltInRegistries.ENCHANTMENT, FORTUNE, new Enchantment());
	}
}
