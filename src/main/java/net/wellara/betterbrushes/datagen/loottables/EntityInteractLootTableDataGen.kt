/*
 * Builds entity-interaction loot tables for mobs that can be brushed, writing each table under the
 * key that ModLootTables assigns to that mob type. The generate method resolves the Fortune
 * enchantment from the registry lookup and passes it, with the mob, dropped item and count range,
 * to a shared builder. That builder makes a one-roll pool whose item count is then raised by
 * Fortune. The builder needs the mob to already have an entry in
 * ModLootTables.BRUSHABLE_ENTITY_LOOT_TABLES.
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
import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.entity.Mob
import net.minecraft.world.item.enchantment.Enchantment
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.storage.loot.LootPool
import net.minecraft.world.level.storage.loot.LootTable
import net.minecraft.world.level.storage.loot.entries.LootItem
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders

class EntityInteractLootTableDataGen(output: FabricPackOutput, val registryLookupFuture: CompletableFuture<HolderLookup.Provider>) : SimpleFabricLootTableSubProvider(
    output, registryLookupFuture, LootContextParamSets.ENTITY_INTERACT) {

    fun run() {
        // Intentionally empty.
    }


    override fun generate(biConsumer: BiConsumer<ResourceKey<LootTable>, LootTable.Builder>) {
        // get() blocks until the registry lookup future completes and rethrows its failure;
        // getOrThrow fails if Fortune is absent from the lookup.
        val fortune = registryLookupFuture.get().getOrThrow(Enchantments.FORTUNE)

        // A brushed husk yields 2 to 6 sand powder before any Fortune bonus.
        generateBrushableEntityLootTable(biConsumer, EntityTypes.HUSK, ModBlocks.SAND_POWDER, ContextIntProviders.between(2, 6), fortune)
    }

    private fun generateBrushableEntityLootTable(
        biConsumer: BiConsumer<ResourceKey<LootTable>, LootTable.Builder>,
        mob: EntityType<out Mob>,
        item: ItemLike,
        amount: Holder<ContextIntProvider>,
        fortune: Holder<Enchantment>
    ) {
        // Rejects any enchantment holder other than Fortune before building the table.
        if (!fortune.`is`(Enchantments.FORTUNE)) {
            throw VerifyError("Needs Fortune passed, got other enchantment")
        }
        // The !! throws when the mob has no key in the map, so each new brushable mob needs an
        // entry there first. Worked example for the husk: the base count is 2 to 6, and the
        // uniform bonus adds 0 to the Fortune level, so Fortune III gives 2 to 9.
        biConsumer.accept(
            ModLootTables.BRUSHABLE_ENTITY_LOOT_TABLES[mob]!!,
            LootTable.lootTable().withPool(
                LootPool.lootPool().setRolls(ContextIntProviders.exactly(1)).add(
                    LootItem.lootTableItem(
                        item
                    ).apply(
                        SetItemCountFunction.setCount(
                            amount
                        )
                    ).apply(ApplyBonusCount.addUniformBonusCount(fortune))
                )
            )
        )
    }
}
