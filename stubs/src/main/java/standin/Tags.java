// Stand-in host: the tags the server knows, vanilla ones and those read from the mod's data.
package standin;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public final class Tags {
	/** Each tag's entries: "namespace:path" for an element, "#namespace:path" for a nested tag. */
	private static final Map<TagKey<?>, List<String>> ENTRIES = new HashMap<>();

	public static void add(TagKey<?> tag, List<String> values, boolean replace) {
		List<String> entries = ENTRIES.computeIfAbsent(tag, key -> new ArrayList<>());
		if (replace) {
			entries.clear();
		}
		entries.addAll(values);
	}

	public static boolean contains(TagKey<?> tag, Identifier id) {
		for (String entry : ENTRIES.getOrDefault(tag, List.of())) {
			if (entry.startsWith("#") ? contains(TagKey.create(tag.registry(), Identifier.parse(entry.substring(1))), id)
					: Identifier.parse(entry).equals(id)) {
				return true;
			}
		}
		return false;
	}
}
