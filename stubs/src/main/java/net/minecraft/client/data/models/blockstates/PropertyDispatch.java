// Stand-in for Minecraft.
package net.minecraft.client.data.models.blockstates;

import java.util.*;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.state.properties.Property;

/** The variant chosen for each pair of values of two properties, keyed like "facing=north,number=0". */
public final class PropertyDispatch<A extends Comparable<A>, B extends Comparable<B>> {
	private final Property<A> first;
	private final Property<B> second;
	final Map<String, MultiVariant> entries = new LinkedHashMap<>();

	private PropertyDispatch(Property<A> first, Property<B> second) {
		this.first = first;
		this.second = second;
	}

	public static <A extends Comparable<A>, B extends Comparable<B>> PropertyDispatch<A, B> initial(Property<A> first, Property<B> second) {
		return new PropertyDispatch<>(first, second);
	}

	public PropertyDispatch<A, B> select(A firstValue, B secondValue, MultiVariant variant) {
		// A repeated pair silently replaces the earlier variant, while Minecraft throws
		// IllegalStateException for a value already defined.
		entries.put(first.getName() + "=" + first.getName(firstValue) + "," + second.getName() + "=" + second.getName(secondValue), variant);
		return this;
	}
}
