// Stand-in for Minecraft.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class TexturedModel {
	public static final Provider CARPET = (block, output) -> ModelTemplates.CARPET.create(block, TextureMapping.wool(block), output);

	@FunctionalInterface
	public interface Provider {
		Identifier create(Block block, BiConsumer<Identifier, JsonObject> output);
	}
}
