// Stand-in for Minecraft.
package net.minecraft.advancements.predicates;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public final class StatePropertiesPredicate {
	public static final class Builder {
		private final Map<String, String> properties = new LinkedHashMap<>();

		public static Builder properties() {
			return new Builder();
		}

		public Builder hasProperty(Property<Integer> property, int value) {
			properties.put(property.getName(), property.getName(value));
			return this;
		}

		/**
		 * Gives a plain map, not vanilla's Optional predicate.
		 */
		public Map<String, String> build() {
			return properties;
		}
	}
}
