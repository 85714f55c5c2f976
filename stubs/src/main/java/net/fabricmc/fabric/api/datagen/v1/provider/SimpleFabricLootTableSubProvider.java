// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public abstract class SimpleFabricLootTableSubProvider implements DataProvider {
	private final LootContextParamSet paramSet;

	protected SimpleFabricLootTableSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries,
											   LootContextParamSet paramSet) {
		this.paramSet = paramSet;
	}

	public abstract void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output);

	@Override
	public void run(CachedOutput output) {
		// run itself does not reject a repeated key, unlike Fabric API, which throws on a
		// duplicate loot table.
		generate((key, table) -> write(output, key, table.build(paramSet)));
	}

	static void write(CachedOutput output, ResourceKey<LootTable> key, LootTable table) {
		output.writeJson("data/" + key.identifier().namespace() + "/loot_table/" + key.identifier().path() + ".json",
				GSON.toJsonTree(table));
	}
}
