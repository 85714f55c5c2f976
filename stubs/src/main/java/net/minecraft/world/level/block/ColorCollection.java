// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.DyeColor;

/** One value per dye colour, in dye order. */
public final class ColorCollection<T> implements Iterable<T> {
	private final Map<DyeColor, T> values = new EnumMap<>(DyeColor.class);

	public static <T> ColorCollection<T> create(Function<DyeColor, T> factory) {
		ColorCollection<T> collection = new ColorCollection<>();
		for (DyeColor color : DyeColor.values()) {
			collection.values.put(color, factory.apply(color));
		}
		return collection;
	}

	public static <A, B> void zipApply(ColorCollection<A> first, ColorCollection<B> second, BiConsumer<A, B> action) {
		for (DyeColor color : DyeColor.values()) {
			action.accept(first.pick(color), second.pick(color));
		}
	}

	public T pick(DyeColor color) {
		return values.get(color);
	}

	public List<T> asList() {
		return List.copyOf(values.values());
	}

	@Override
	public Iterator<T> iterator() {
		return asList().iterator();
	}
}
