// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
	/** Looks registries up by key; the stand-in serves the built-in ones. */
	@SuppressWarnings("unchecked")
	interface Provider {
		Provider BUILT_IN = new Provider() {
		};

		default <T> HolderGetter<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
			return (HolderGetter<T>) BuiltInRegistries.byIdentifier(registry.identifier());
		}

		default <T> Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
			return ((HolderGetter<T>) BuiltInRegistries.byIdentifier(key.registry())).getOrThrow(key);
		}
	}
}
