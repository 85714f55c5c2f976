// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public abstract class FabricBlockLootSubProvider implements DataProvider {
	private BiConsumer<ResourceKey<LootTable>, LootTable> output;

	protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
	}

	public abstract void generate();

	protected void dropSelf(Block block) {
		ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE,
				block.builtInRegistryHolder().key().identifier().withPrefix("blocks/"));
		// This pool has no survives_explosion condition, unlike vanilla dropSelf, whose
		// single-item table adds one.
		output.accept(key, LootTable.lootTable()
				.withPool(LootPool.lootPool().setRolls(ContextIntProviders.exactly(1)).add(LootItem.lootTableItem(block)))
				.build(LootContextParamSets.BLOCK));
	}

	@Override
	public void run(CachedOutput cache) {
		output = (key, table) -> SimpleFabricLootTableSubProvider.write(cache, key, table);
		generate();
	}
}
