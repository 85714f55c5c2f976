// Stand-in for Fabric API: only what the mod calls.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;

    protected FabricModelProvider(FabricPackOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(BlockModelGenerators blockModelGenerators);

    public abstract void generateItemModels(ItemModelGenerators itemModelGenerators);

    @Override
    public void run(CachedOutput cache) {
        Map<Item, Identifier> itemModels = new LinkedHashMap<>();
        generateBlockStateModels(new BlockModelGenerators(
                blockState -> write(cache, "blockstates", BuiltInRegistries.BLOCK.getKey(blockState.block()), blockState.create()),
                itemModels::put, (id, model) -> write(cache, "models", id, model)));
        generateItemModels(new ItemModelGenerators(itemModels::put, (id, model) -> write(cache, "models", id, model)));
        // A block item of the mod with no model of its own shows its block's model.
        BuiltInRegistries.ITEM.entries().forEach((id, item) -> {
            if (id.getNamespace().equals(output.getModId()) && item instanceof BlockItem) {
                itemModels.putIfAbsent(item, id.withPrefix("block/"));
            }
        });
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
        cache.writeJson("assets/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json", json);
    }
}
