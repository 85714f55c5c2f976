// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Registry<T> implements HolderGetter<T> {
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> ids = new HashMap<>();

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		if (registry.byId.putIfAbsent(key.identifier(), value) != null) {
			throw new IllegalStateException("Duplicate registration of " + key);
		}
		registry.ids.put(value, key.identifier());
		if (value instanceof Block block) {
			block.builtInRegistryHolder().bindKey((ResourceKey) key);
		} else if (value instanceof Item item) {
			item.builtInRegistryHolder().bindKey((ResourceKey) key);
		}
		return value;
	}

	public T getValue(Identifier id) {
		return byId.get(id);
	}

	public Identifier getKey(T value) {
		return ids.get(value);
	}

	public Map<Identifier, T> entries() {
		return byId;
	}

	@Override
	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
		T value = byId.get(key.identifier());
		// Each call makes a fresh Reference, while Minecraft returns the same stored holder every
		// time.
		return value == null ? Optional.empty() : Optional.of(new Holder.Reference<>(key, value));
	}
}
