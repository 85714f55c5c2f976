// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Enchantments {
    public static final ResourceKey<Enchantment> FORTUNE =
            ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("fortune"));

    static {
        Registry.register(BuiltInRegistries.ENCHANTMENT, FORTUNE, new Enchantment());
    }
}
