// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.*;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public abstract class FabricModelProvider implements DataProvider {
	protected FabricModelProvider(FabricPackOutput output) {
	}

	public abstract void generateBlockStateModels(BlockModelGenerators blockModelGenerators);

	public abstract void generateItemModels(ItemModelGenerators itemModelGenerators);

	/**
	 * Blockstates, models and item definitions are written at once and nothing is returned, unlike
	 * Fabric API, whose run returns a future.
	 */
	@Override
	public void run(CachedOutput cache) {
		Map<Item, Identifier> itemModels = new LinkedHashMap<>();
		generateBlockStateModels(new BlockModelGenerators(
				blockState -> write(cache, "blockstates", BuiltInRegistries.BLOCK.getKey(blockState.block()), blockState.create()),
				itemModels::put, (id, model) -> write(cache, "models", id, model)));
		generateItemModels(new ItemModelGenerators(itemModels::put, (id, model) -> write(cache, "models", id, model)));
		itemModels.forEach((item, model) -> {
			JsonObject reference = new JsonObject();
			reference.addProperty("type", "minecraft:model");
			reference.addProperty("model", model.toString());
			JsonObject json = new JsonObject();
			json.add("model", reference);
			write(cache, "items", BuiltInRegistries.ITEM.getKey(item), json);
		});
	}

	private static void write(CachedOutput cache, String folder, Identifier id, JsonObject json) {
		cache.writeJson("assets/" + id.namespace() + "/" + folder + "/" + id.path() + ".json", json);
	}
}
