// Stand-in for Minecraft.
package net.minecraft.data.worldgen;

import net.minecraft.resources.ResourceKey;

@FunctionalInterface
public interface BootstrapContext<T> {
	void register(ResourceKey<T> key, T value);
}
