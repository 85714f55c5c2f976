// Stand-in for Minecraft.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import net.minecraft.client.data.models.model.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
	private final BiConsumer<Item, net.minecraft.resources.Identifier> itemModelOutput;
	private final BiConsumer<net.minecraft.resources.Identifier, JsonObject> modelOutput;

	public ItemModelGenerators(BiConsumer<Item, net.minecraft.resources.Identifier> itemModelOutput,
							   BiConsumer<net.minecraft.resources.Identifier, JsonObject> modelOutput) {
		this.itemModelOutput = itemModelOutput;
		this.modelOutput = modelOutput;
	}

	public void generateFlatItem(Item item, ModelTemplate template) {
		itemModelOutput.accept(item, template.create(BuiltInRegistries.ITEM.getKey(item).withPrefix("item/"), TextureMapping.layer0(item), modelOutput));
	}
}
