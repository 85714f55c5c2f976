/*
 * Builds and registers the mod's blocks, each paired with a block item under the same name in the
 * mod namespace: sand powder, pebble, and one concrete statue and one concrete powder statue per
 * dye colour. Every block first gets matching block and item keys from create, then goes through
 * register, which builds the block from fresh properties and enters the block and its item in the
 * built-in registries. Kotlin initialises the object's fields in declaration order, so that is
 * also the registration order. It also means CONCRETE_STATUE already exists when the powder statue
 * factories read it as the block each one hardens into.
 */
package net.wellara.betterbrushes.block

import net.wellara.betterbrushes.BetterBrushes
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.references.BlockItemId
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.CarpetBlock
import net.minecraft.world.level.block.ColorCollection
import net.minecraft.world.level.block.state.BlockBehaviour

object ModBlocks {

    val SAND_POWDER_KEY: BlockItemId = create("sand_powder")
    val SAND_POWDER: CarpetBlock = register(SAND_POWDER_KEY, SandPowderBlockFactory)

    val PEBBLE_KEY: BlockItemId = create("pebble")
    val PEBBLE: CarpetBlock = register(PEBBLE_KEY, PebbleBlockFactory)

    /**
     * Names come from the lowercased enum constant, so LIGHT_BLUE gives
     * light_blue_concrete_statue.
     */
    val CONCRETE_STATUE_KEY: ColorCollection<BlockItemId> =
        ColorCollection.create { color -> create(color.name.lowercase() + "_concrete_statue") }
    /**
     * pick(color) takes the key made above for the same colour, so each statue block and its item
     * carry that colour's name.
     */
    val CONCRETE_STATUE: ColorCollection<ConcreteStatueBlock> =
        ColorCollection.create { color -> register(CONCRETE_STATUE_KEY.pick(color), ::ConcreteStatueBlock) }

    val CONCRETE_POWDER_STATUE_KEY: ColorCollection<BlockItemId> =
        ColorCollection.create { color -> create(color.name.lowercase() + "_concrete_powder_statue") }
    // Each hardens into the concrete statue and crumbles into the vanilla concrete powder of its colour.
    val CONCRETE_POWDER_STATUE: ColorCollection<ConcretePowderStatueBlock> = ColorCollection.create { color ->
        register(CONCRETE_POWDER_STATUE_KEY.pick(color)) { properties ->
            ConcretePowderStatueBlock(properties, CONCRETE_STATUE.pick(color), Blocks.CONCRETE_POWDER.pick(color))
        }
    }

    // The block constructor reads the id, so it is set first; the block item takes the same name.
    private fun <T : Block> register(id: BlockItemId, factory: (BlockBehaviour.Properties) -> T): T {
        val block = factory(BlockBehaviour.Properties.of().setId(id.block()))
        Registry.register(BuiltInRegistries.BLOCK, id.block(), block)
        Registry.register(BuiltInRegistries.ITEM, id.item(), BlockItem(block, Item.Properties().setId(id.item())))
        return block
    }

    private fun create(name: String): BlockItemId {
        return BlockItemId(
            ResourceKey.create(Registries.BLOCK, BetterBrushes.id(name)),
            ResourceKey.create(Registries.ITEM, BetterBrushes.id(name))
        )
    }

    /**
     * Calling this initializes the object, which registers every block and its block item.
     */
    fun registerBlocks() {
        BetterBrushes.register("Blocks")
    }
}
