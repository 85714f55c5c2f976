/*
 * Builds the archaeology loot tables that decide what brushing suspicious sand and suspicious
 * gravel yields: sand powder and pebbles respectively. generate fetches the Fortune enchantment
 * from the registry lookup and passes it to generateCarpetLootTable once per table. That method
 * registers each table under its ModLootTables key through the consumer handed in by the Fabric
 * sub-provider.
 */
package net.wellara.betterbrushes.datagen.loottables

import java.util.concurrent.CompletableFuture
import java.util.function.BiConsumer

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableSubProvider
import net.wellara.betterbrushes.block.ModBlocks
import net.minecraft.core.Holder
import net.minecraft.core.HolderLookup
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.enchantment.Enchantment
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.storage.loot.LootPool
import net.minecraft.world.level.storage.loot.LootTable
import net.minecraft.world.level.storage.loot.entries.LootItem
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders

class ArchaeologyLootTableDataGen(
    output: FabricPackOutput,
    val registryLookupFuture: CompletableFuture<HolderLookup.Provider>
) :
    SimpleFabricLootTableSubProvider(output, registryLookupFuture, LootContextParamSets.ARCHAEOLOGY) {
    fun run() {}

    override fun generate(biConsumer: BiConsumer<ResourceKey<LootTable>, LootTable.Builder>) {
        // get() blocks until the registry lookup future completes, and getOrThrow throws if
        // Fortune cannot be found in it.
        val fortune: Holder<Enchantment> = registryLookupFuture.get()
            .getOrThrow(Enchantments.FORTUNE)
        generateCarpetLootTable(
            biConsumer,
            ModLootTables.SUSPICIOUS_SAND_ARCHAEOLOGY,
            ModBlocks.SAND_POWDER,
            fortune
        )
        generateCarpetLootTable(
            biConsumer,
            ModLootTables.SUSPICIOUS_GRAVEL_ARCHAEOLOGY,
            ModBlocks.PEBBLE,
            fortune
        )
    }

    /**
     * Registers one table with a single roll of item, whose stack size is a uniform 1 to 4 before
     * the Fortune bonus is added.
     */
    private fun generateCarpetLootTable(
        biConsumer: BiConsumer<ResourceKey<LootTable>, LootTable.Builder>,
        lootTable: ResourceKey<LootTable>, item: ItemLike,
        fortune: Holder<Enchantment>
    ) {
        // Throws VerifyError for any holder other than Fortune, which stops generation before this
        // table is registered.
        if (!fortune.`is`(Enchantments.FORTUNE)) {
            throw VerifyError("Needs Fortune passed, got other enchantment")
        }
        // The uniform bonus adds a random 0 up to the tool's Fortune level to the rolled count.
        // With Fortune III a roll of 4 can reach 7; without Fortune the count stays 1 to 4.
        biConsumer.accept(
            lootTable, LootTable.lootTable()
                .withPool(
                    LootPool.lootPool().setRolls(ContextIntProviders.exactly(1))
                        .add(
                            LootItem.lootTableItem(item)
                                .apply(
                                    SetItemCountFunction.setCount(
                                        ContextIntProviders.between(
                                            1,
                                            4
                                        )
                                    )
                                )
                                .apply(ApplyBonusCount.addUniformBonusCount(fortune))
                        )
                )
        )
    }
}
