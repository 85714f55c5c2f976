/*
 * A horizontally facing statue block with five poses stored in the NUMBER property, each pose with
 * its own outline shape. Placement turns the front towards the player and starts at pose 0. The
 * powder subclass reuses FACING, NUMBER and the pose count to track brushing.
 */
package net.wellara.betterbrushes.block

import com.mojang.serialization.MapCodec
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.BlockGetter
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.HorizontalDirectionalBlock
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.StateDefinition
import net.minecraft.world.level.block.state.properties.IntegerProperty
import net.minecraft.world.phys.shapes.CollisionContext
import net.minecraft.world.phys.shapes.VoxelShape

open class ConcreteStatueBlock(properties: BlockBehaviour.Properties) : HorizontalDirectionalBlock(properties) {
    init {
        // The default state is pose 0 facing north. Placement overrides only FACING, so new
        // statues always start at pose 0.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(NUMBER, 0))
    }

    override fun codec(): MapCodec<out HorizontalDirectionalBlock> = simpleCodec(::ConcreteStatueBlock)

    override fun getShape(state: BlockState, level: BlockGetter, pos: BlockPos, context: CollisionContext): VoxelShape {
        return SHAPES[state.getValue(NUMBER)]
    }

    override fun getStateForPlacement(context: BlockPlaceContext): BlockState? {
        // horizontalDirection.opposite makes the statue's front face the player who placed it.
        val facing = context.horizontalDirection.opposite
        return this.defaultBlockState().setValue(FACING, facing)
    }

    override fun createBlockStateDefinition(builder: StateDefinition.Builder<Block, BlockState>) {
        builder.add(FACING, NUMBER)
    }

    companion object {
        const val AMOUNT_OF_POSES: Int = 5

        /**
         * NUMBER runs from 0 to AMOUNT_OF_POSES - 1, that is 0 to 4. getShape indexes SHAPES
         * directly by it, so SHAPES needs one entry per value.
         */
        val NUMBER: IntegerProperty = IntegerProperty.create("number", 0, AMOUNT_OF_POSES - 1)

        // One outline shape per pose, indexed by NUMBER
        val SHAPES: List<VoxelShape> = listOf(
            HorizontalDirectionalBlock.column(8.0, 0.0, 16.0),
            HorizontalDirectionalBlock.column(8.0, 0.0, 16.0),
            HorizontalDirectionalBlock.column(11.0, 0.0, 12.0),
            HorizontalDirectionalBlock.column(15.0, 0.0, 6.0),
            HorizontalDirectionalBlock.column(12.0, 0.0, 9.0),
        )
    }
}
