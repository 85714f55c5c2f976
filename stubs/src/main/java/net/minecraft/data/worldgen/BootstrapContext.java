// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.data.worldgen;

import net.minecraft.resources.ResourceKey;

@FunctionalInterface
public interface BootstrapContext<T> {
    void register(ResourceKey<T> key, T value);
}
