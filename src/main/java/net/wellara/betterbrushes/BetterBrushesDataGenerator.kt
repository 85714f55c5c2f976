/*
 * Sets up Fabric data generation by creating one pack and adding nine providers to it: recipes,
 * models, block, archaeology, block-interact and entity-interact loot tables, block and item tags,
 * and English language strings. Every provider except the model one is built through a
 * registry-dependent factory, so it receives the future of the registry lookup along with the pack
 * output. The model provider gets only the output.
 */
package net.wellara.betterbrushes

import java.util.concurrent.CompletableFuture
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput
import net.wellara.betterbrushes.datagen.ENUSLanguageDataGen
import net.wellara.betterbrushes.datagen.RecipeDataGen
import net.wellara.betterbrushes.datagen.loottables.ArchaeologyLootTableDataGen
import net.wellara.betterbrushes.datagen.loottables.BlockInteractLootTableDataGen
import net.wellara.betterbrushes.datagen.loottables.BlockLootTableDataGen
import net.wellara.betterbrushes.datagen.loottables.EntityInteractLootTableDataGen
import net.wellara.betterbrushes.datagen.models.ModelDataGen
import net.wellara.betterbrushes.datagen.tags.BlockTagDataGen
import net.wellara.betterbrushes.datagen.tags.ItemTagDataGen
import net.minecraft.core.HolderLookup

object BetterBrushesDataGenerator : DataGeneratorEntrypoint {
    override fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator) {
        // All providers go into this one pack, so every file generated below lands in the same
        // pack output.
        val pack = fabricDataGenerator.createPack()
        // The explicit lambda parameter types here spell out what the factory hands over. The
        // later lambdas infer the same types from the factory interface.
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory { output: FabricPackOutput, registriesFuture: CompletableFuture<HolderLookup.Provider> -> RecipeDataGen(output, registriesFuture) })
        // Models need no registry lookup, so the plain Factory is enough here.
        pack.addProvider(FabricDataGenerator.Pack.Factory { output: FabricPackOutput -> ModelDataGen(output) })
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory { output, registriesFuture -> BlockLootTableDataGen(output, registriesFuture) })
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory { output, registriesFuture -> ArchaeologyLootTableDataGen(output, registriesFuture) })
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory { output, registriesFuture -> BlockInteractLootTableDataGen(output, registriesFuture) })
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory { output, registriesFuture -> EntityInteractLootTableDataGen(output, registriesFuture) })
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory { output, registriesFuture -> BlockTagDataGen(output, registriesFuture) })
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory { output, registriesFuture -> ItemTagDataGen(output, registriesFuture) })
        pack.addProvider(FabricDataGenerator.Pack.RegistryDependentFactory { output, registriesFuture -> ENUSLanguageDataGen(output, registriesFuture) })
    }
}
