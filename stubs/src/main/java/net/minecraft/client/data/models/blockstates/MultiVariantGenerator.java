// Stand-in for Minecraft.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.Block;

public final class MultiVariantGenerator implements BlockModelDefinitionGenerator {
	private final Block block;
	private final JsonObject variants = new JsonObject();

	private MultiVariantGenerator(Block block) {
		this.block = block;
	}

	public static MultiVariantGenerator dispatch(Block block) {
		return new MultiVariantGenerator(block);
	}

	public static MultiVariantGenerator dispatch(Block block, MultiVariant variant) {
		MultiVariantGenerator generator = new MultiVariantGenerator(block);
		generator.variants.add("", variant.toJson());
		return generator;
	}

	public MultiVariantGenerator with(PropertyDispatch<?, ?> dispatch) {
		dispatch.entries.forEach((state, variant) -> variants.add(state, variant.toJson()));
		return this;
	}

	@Override
	public Block block() {
		return block;
	}

	@Override
	public JsonObject create() {
		JsonObject json = new JsonObject();
		json.add("variants", variants);
		return json;
	}
}
