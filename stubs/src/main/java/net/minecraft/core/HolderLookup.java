// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
    /** Looks registries up by key; the stand-in serves the built-in ones. */
    @FunctionalInterface
    interface Provider {
        <T> HolderGetter<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry);

        @SuppressWarnings("unchecked")
        default <T> Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
            return ((HolderGetter<T>) BuiltInRegistries.byIdentifier(key.registry())).getOrThrow(key);
        }

        Provider BUILT_IN = new Provider() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> HolderGetter<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
                return (HolderGetter<T>) BuiltInRegistries.byIdentifier(registry.identifier());
            }
        };
    }
}
