// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;

/** A crafting recipe as data: a shaped one has pattern and key, a shapeless one ingredients. */
public record Recipe<T>(String type, String category, String group, List<String> pattern, Map<String, String> key,
						List<String> ingredients, Result result) {
	public record Result(String id, int count) {
	}
}
