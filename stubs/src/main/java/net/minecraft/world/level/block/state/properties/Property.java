// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	protected Property(String name, List<T> values) {
		this.name = name;
		this.values = values;
	}

	public String getName() {
		return name;
	}

	public List<T> getPossibleValues() {
		return values;
	}

	public String getName(T value) {
		// Enums give their lowercased constant name here; Minecraft uses each enum's serialized
		// name.
		return value instanceof Enum<?> e ? e.name().toLowerCase() : String.valueOf(value);
	}

	@Override
	public String toString() {
		return name;
	}
}
