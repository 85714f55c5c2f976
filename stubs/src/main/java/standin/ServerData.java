// Stand-in host: the data the server loads from the packs, here the loot tables; tags go to Tags.
package standin;

import com.google.gson.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class ServerData {
	private static final Pattern DATA_FILE = Pattern.compile("data/([^/]+)/(loot_table|tags/block|tags/item)/(.+)\\.json");
	private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();

	public static ServerData read(Map<String, JsonElement> files) {
		ServerData data = new ServerData();
		files.forEach((path, json) -> {
			Matcher match = DATA_FILE.matcher(path);
			// Only loot tables and block or item tags load; Minecraft loads every kind.
			if (!match.matches()) {
				return;
			}
			Identifier id = Identifier.fromNamespaceAndPath(match.group(1), match.group(3));
			switch (match.group(2)) {
				case "loot_table" -> data.lootTables.put(ResourceKey.create(Registries.LOOT_TABLE, id), DataProvider.GSON.fromJson(json, LootTable.class));
				case "tags/block" -> readTag(TagKey.create(Registries.BLOCK, id), json.getAsJsonObject());
				default -> readTag(TagKey.create(Registries.ITEM, id), json.getAsJsonObject());
			}
		});
		return data;
	}

	private static void readTag(TagKey<?> tag, JsonObject json) {
		// replace is required here; Minecraft treats a missing one as false.
		Tags.add(tag, json.getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).toList(),
				json.get("replace").getAsBoolean());
	}

	public LootTable getLootTable(ResourceKey<LootTable> key) {
		return lootTables.getOrDefault(key, LootTable.EMPTY);
	}
}
