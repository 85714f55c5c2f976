// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(ResourceKey<T> key) {
		return unwrapKey().map(key::equals).orElse(false);
	}

	static <T> Holder<T> direct(T value) {
		return new Reference<>(null, value);
	}

	final class Reference<T> implements Holder<T> {
		private ResourceKey<T> key;
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public void bindKey(ResourceKey<T> key) {
			this.key = key;
		}

		/**
		 * An unbound key gives null here, while Minecraft's key() then throws
		 * IllegalStateException.
		 */
		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.ofNullable(key);
		}
	}
}
