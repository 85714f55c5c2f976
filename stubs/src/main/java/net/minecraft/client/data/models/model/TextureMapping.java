// Stand-in for Minecraft.
package net.minecraft.client.data.models.model;

import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record TextureMapping(Map<TextureSlot, Identifier> slots) {
	public static TextureMapping cube(Block block) {
		return new TextureMapping(Map.of(TextureSlot.ALL, getBlockTexture(block)));
	}

	public static TextureMapping wool(Block block) {
		return new TextureMapping(Map.of(TextureSlot.WOOL, getBlockTexture(block)));
	}

	public static TextureMapping layer0(Item item) {
		return new TextureMapping(Map.of(TextureSlot.LAYER0, BuiltInRegistries.ITEM.getKey(item).withPrefix("item/")));
	}

	public static Identifier getBlockTexture(Block block) {
		return BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/");
	}
}
