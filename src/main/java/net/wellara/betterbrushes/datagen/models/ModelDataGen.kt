/*
 * Generates the client model and blockstate resources for the mod's blocks and items during data
 * generation. Sand powder and pebble get carpet-shaped layers, the iron brush gets a flat item
 * model, and each statue in the two ModBlocks statue collections gets a full model set. Each
 * statue goes through registerConcreteStatue, which writes five textured child models of the
 * ModModels templates. It then asks createConcreteStatue for a blockstate that picks one of the
 * five by NUMBER and rotates it by FACING, and points the item model at one of them.
 */
package net.wellara.betterbrushes.datagen.models

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput
import net.wellara.betterbrushes.block.ConcreteStatueBlock
import net.wellara.betterbrushes.block.ModBlocks
import net.wellara.betterbrushes.item.ModItems
import net.minecraft.client.data.models.BlockModelGenerators
import net.minecraft.client.data.models.ItemModelGenerators
import net.minecraft.client.data.models.MultiVariant
import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator
import net.minecraft.client.data.models.blockstates.PropertyDispatch
import net.minecraft.client.data.models.model.ModelTemplates
import net.minecraft.client.data.models.model.TextureMapping
import net.minecraft.client.data.models.model.TexturedModel
import net.minecraft.core.Direction
import net.minecraft.resources.Identifier
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.ColorCollection
import net.minecraft.world.level.block.HorizontalDirectionalBlock

class ModelDataGen(output: FabricPackOutput) : FabricModelProvider(output) {
    override fun generateBlockStateModels(blockModelGenerators: BlockModelGenerators) {
        // The vanilla carpet template gives a thin, layer-like model textured from the block's own
        // texture, with a single blockstate variant.
        blockModelGenerators.createTrivialBlock(ModBlocks.SAND_POWDER, TexturedModel.CARPET)
        blockModelGenerators.createTrivialBlock(ModBlocks.PEBBLE, TexturedModel.CARPET)

        // Each statue and powder pair handed to the lambda puts the powder block's cube texture
        // into the ALL slot that the statue templates require.
        ColorCollection.zipApply(ModBlocks.CONCRETE_POWDER_STATUE, Blocks.CONCRETE_POWDER) { statue, powder ->
            val mapping = TextureMapping.cube(powder)
            registerConcreteStatue(blockModelGenerators, statue, mapping)
        }
        // The same steps run for solid concrete statues; model names come from the statue block,
        // so these do not overwrite the powder statue models.
        ColorCollection.zipApply(ModBlocks.CONCRETE_STATUE, Blocks.CONCRETE) { statue, concrete ->
            val mapping = TextureMapping.cube(concrete)
            registerConcreteStatue(blockModelGenerators, statue, mapping)
        }
    }

    override fun generateItemModels(itemModelGenerators: ItemModelGenerators) {
        // The flat item template turns the item's texture into a single sprite-layer model.
        itemModelGenerators.generateFlatItem(ModItems.IRON_BRUSH, ModelTemplates.FLAT_ITEM)
    }

    /**
     * Covers each of the four horizontal FACING values crossed with NUMBER values 0 to 4, giving
     * twenty entries; the id parameter with index n is the model for stage n.
     */
    private fun createConcreteStatue(
        block: Block,
        statue0Id: Identifier,
        statue1Id: Identifier,
        statue2Id: Identifier,
        statue3Id: Identifier,
        statue4Id: Identifier
    ): BlockModelDefinitionGenerator {
        val statueVariant0: MultiVariant = BlockModelGenerators.plainVariant(statue0Id)
        val statueVariant1: MultiVariant = BlockModelGenerators.plainVariant(statue1Id)
        val statueVariant2: MultiVariant = BlockModelGenerators.plainVariant(statue2Id)
        val statueVariant3: MultiVariant = BlockModelGenerators.plainVariant(statue3Id)
        val statueVariant4: MultiVariant = BlockModelGenerators.plainVariant(statue4Id)

        // NORTH uses the unrotated model, and EAST, SOUTH and WEST turn it about the vertical axis
        // by 90, 180 and 270 degrees. UV lock keeps the texture aligned with the world instead of
        // turning with the faces. For example, FACING=WEST with NUMBER=3 shows statue model 3
        // rotated 270 degrees.
        return MultiVariantGenerator.dispatch(block)
            .with(PropertyDispatch.initial(HorizontalDirectionalBlock.FACING, ConcreteStatueBlock.NUMBER)
                .select(Direction.NORTH, 0, statueVariant0.with(BlockModelGenerators.UV_LOCK))
                .select(Direction.EAST, 0, statueVariant0.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_90))
                .select(Direction.SOUTH, 0, statueVariant0.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_180))
                .select(Direction.WEST, 0, statueVariant0.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_270))
                .select(Direction.NORTH, 1, statueVariant1.with(BlockModelGenerators.UV_LOCK))
                .select(Direction.EAST, 1, statueVariant1.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_90))
                .select(Direction.SOUTH, 1, statueVariant1.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_180))
                .select(Direction.WEST, 1, statueVariant1.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_270))
                .select(Direction.NORTH, 2, statueVariant2.with(BlockModelGenerators.UV_LOCK))
                .select(Direction.EAST, 2, statueVariant2.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_90))
                .select(Direction.SOUTH, 2, statueVariant2.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_180))
                .select(Direction.WEST, 2, statueVariant2.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_270))
                .select(Direction.NORTH, 3, statueVariant3.with(BlockModelGenerators.UV_LOCK))
                .select(Direction.EAST, 3, statueVariant3.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_90))
                .select(Direction.SOUTH, 3, statueVariant3.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_180))
                .select(Direction.WEST, 3, statueVariant3.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_270))
                .select(Direction.NORTH, 4, statueVariant4.with(BlockModelGenerators.UV_LOCK))
                .select(Direction.EAST, 4, statueVariant4.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_90))
                .select(Direction.SOUTH, 4, statueVariant4.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_180))
                .select(Direction.WEST, 4, statueVariant4.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_270))
            )
    }

    /**
     * Writes five child models named after the block's model location plus _0 to _4, all sharing
     * one texture mapping, and keeps the returned ids. For example, stage 3 ends up as that
     * location with suffix _3, parented to concrete_powder_statue_3.
     */
    private fun registerConcreteStatue(generator: BlockModelGenerators, block: Block, textures: TextureMapping) {
        val statueModel0 = ModModels.CONCRETE_STATUE_0.createWithSuffix(block, "_0", textures, generator.modelOutput)
        val statueModel1 = ModModels.CONCRETE_STATUE_1.createWithSuffix(block, "_1", textures, generator.modelOutput)
        val statueModel2 = ModModels.CONCRETE_STATUE_2.createWithSuffix(block, "_2", textures, generator.modelOutput)
        val statueModel3 = ModModels.CONCRETE_STATUE_3.createWithSuffix(block, "_3", textures, generator.modelOutput)
        val statueModel4 = ModModels.CONCRETE_STATUE_4.createWithSuffix(block, "_4", textures, generator.modelOutput)

        // The ids go in stage order, so NUMBER=n resolves to the model built from template n.
        generator.blockStateOutput.accept(
            createConcreteStatue(
                block,
                statueModel0,
                statueModel1,
                statueModel2,
                statueModel3,
                statueModel4
            )
        )
        // The item reuses the stage 2 block model rather than generating its own.
        generator.registerSimpleItemModel(block, statueModel2)
    }
}
