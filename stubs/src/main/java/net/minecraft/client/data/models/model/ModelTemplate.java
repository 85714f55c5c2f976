// Stand-in for Minecraft.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class ModelTemplate {
	private final Optional<Identifier> model;
	private final Optional<String> suffix;
	private final List<TextureSlot> requiredSlots;

	public ModelTemplate(Optional<Identifier> model, Optional<String> suffix, TextureSlot... requiredSlots) {
		this.model = model;
		this.suffix = suffix;
		this.requiredSlots = List.of(requiredSlots);
	}

	public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
		return createWithSuffix(block, suffix.orElse(""), textures, output);
	}

	public Identifier createWithSuffix(Block block, String suffix, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
		return create(BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/").withSuffix(suffix), textures, output);
	}

	public Identifier create(Identifier id, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
		JsonObject json = new JsonObject();
		model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
		JsonObject slots = new JsonObject();
		// A slot missing from textures throws NullPointerException here, while Minecraft falls
		// back to parent slots, then throws IllegalStateException.
		requiredSlots.forEach(slot -> slots.addProperty(slot.id(), textures.slots().get(slot).toString()));
		json.add("textures", slots);
		output.accept(id, json);
		return id;
	}
}
