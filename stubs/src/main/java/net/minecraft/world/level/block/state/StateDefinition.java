// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
	private final O owner;
	private final List<Property<?>> properties;

	private StateDefinition(O owner, List<Property<?>> properties) {
		this.owner = owner;
		this.properties = properties;
	}

	public List<Property<?>> getProperties() {
		return properties;
	}

	@SuppressWarnings("unchecked")
	public S any() {
		// Builds a new state on each call; Minecraft returns a precomputed one.
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		properties.forEach(property -> values.put(property, property.getPossibleValues().getFirst()));
		return (S) new BlockState((Block) owner, values);
	}

	public static final class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> add(Property<?>... added) {
			// Keeps duplicates; Minecraft throws on a repeated property name.
			properties.addAll(List.of(added));
			return this;
		}

		public StateDefinition<O, S> create() {
			return new StateDefinition<>(owner, List.copyOf(properties));
		}
	}
}
