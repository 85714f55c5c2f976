// Stand-in for Minecraft.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.function.*;
import net.minecraft.client.data.models.blockstates.*;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
	public static final MultiVariant.Mutator UV_LOCK = variant -> variant.addProperty("uvlock", true);
	public static final MultiVariant.Mutator Y_ROT_90 = variant -> variant.addProperty("y", 90);
	public static final MultiVariant.Mutator Y_ROT_180 = variant -> variant.addProperty("y", 180);
	public static final MultiVariant.Mutator Y_ROT_270 = variant -> variant.addProperty("y", 270);
	public final Consumer<BlockModelDefinitionGenerator> blockStateOutput;
	public final BiConsumer<Identifier, JsonObject> modelOutput;
	private final BiConsumer<Item, Identifier> itemModelOutput;

	public BlockModelGenerators(Consumer<BlockModelDefinitionGenerator> blockStateOutput, BiConsumer<Item, Identifier> itemModelOutput,
								BiConsumer<Identifier, JsonObject> modelOutput) {
		this.blockStateOutput = blockStateOutput;
		this.itemModelOutput = itemModelOutput;
		this.modelOutput = modelOutput;
	}

	public static MultiVariant plainVariant(Identifier model) {
		JsonObject json = new JsonObject();
		json.addProperty("model", model.toString());
		return new MultiVariant(json);
	}

	public void createTrivialBlock(Block block, TexturedModel.Provider model) {
		Identifier id = model.create(block, modelOutput);
		blockStateOutput.accept(MultiVariantGenerator.dispatch(block, plainVariant(id)));
		// The item model is set here directly; in vanilla, createTrivialBlock writes only the
		// blockstate, and the block item falls back to the block's model.
		itemModelOutput.accept(block.asItem(), id);
	}

	public void registerSimpleItemModel(Block block, Identifier model) {
		itemModelOutput.accept(block.asItem(), model);
	}
}
