/*
 * A powder form of the statue block that hardens into the given concrete statue when water is
 * involved, and wears down pose by pose when brushed. Placement and neighbour shape updates both
 * check for water. If water is found, the state is swapped for the concrete block's default state,
 * keeping FACING and NUMBER. Brushing on the server advances NUMBER, and once the last pose is
 * passed the block becomes the plain powder block that was passed in.
 */
package net.wellara.betterbrushes.block

import net.wellara.betterbrushes.datagen.tags.ModItemTags
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.tags.FluidTags
import net.minecraft.util.RandomSource
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.BlockGetter
import net.minecraft.world.level.Level
import net.minecraft.world.level.LevelReader
import net.minecraft.world.level.ScheduledTickAccess
import net.minecraft.world.level.block.ConcretePowderBlock
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.phys.BlockHitResult

/**
 * concrete receives the pose and facing when the statue hardens. powder replaces the statue once
 * brushing goes past the last pose.
 */
class ConcretePowderStatueBlock(
    properties: BlockBehaviour.Properties,
    val concrete: ConcreteStatueBlock,
    val powder: ConcretePowderBlock
) : ConcreteStatueBlock(properties) {

    override fun getStateForPlacement(context: BlockPlaceContext): BlockState? {
        val world = context.level
        val pos = context.clickedPos
        val facing = context.horizontalDirection.opposite
        val oldState = world.getBlockState(pos)

        val state = this.defaultBlockState().setValue(FACING, facing)
        // Placing into a water-holding spot, or next to water, yields the concrete statue at once.
        // Otherwise the parent only sets the facing.
        return if (shouldSolidify(world, pos, oldState)) getConcreteStatueBlockState(state) else super.getStateForPlacement(context)
    }

    // for piston push and stuff like that
    override fun updateShape(state: BlockState, level: LevelReader, ticks: ScheduledTickAccess, pos: BlockPos, directionToNeighbour: Direction, neighbourPos: BlockPos, neighbourState: BlockState, random: RandomSource): BlockState =
        if (touchesLiquid(level, pos)) {
            // Any shape update, for example after a piston moves the block, rechecks the
            // neighbours and hardens the statue in place with the same facing and pose.
            getConcreteStatueBlockState(state)
        } else super.updateShape(state, level, ticks, pos, directionToNeighbour, neighbourPos, neighbourState, random)

    /**
     * Only brush-tagged items on the server act. On the client, or with any other item, the result
     * is PASS.
     */
    override fun useItemOn(itemStack: ItemStack, state: BlockState, level: Level, pos: BlockPos, player: Player, hand: InteractionHand, hitResult: BlockHitResult): InteractionResult =
        if (itemStack.`is`(ModItemTags.BRUSHES) && !level.isClientSide) {
            // Example: with AMOUNT_OF_POSES at 5, brushing pose 4 gives 5, which reaches the limit
            // and turns the block into plain powder. Poses 0 to 3 just step up by one.
            val number = state.getValue(NUMBER) + 1

            level.setBlockAndUpdate(
                pos,
                if (number >= AMOUNT_OF_POSES) powder.defaultBlockState()
                else state.setValue(NUMBER, number)
            )
            InteractionResult.SUCCESS
        } else InteractionResult.PASS


    private fun touchesLiquid(level: BlockGetter, pos: BlockPos): Boolean {
        var touchesLiquid = false
        val blockPos = pos.mutable()
        for (dir in Direction.entries) {
            var blockState = level.getBlockState(blockPos)
            // Direction.entries starts with DOWN, so on that first pass blockPos still equals pos
            // and the read is of this block's own position. The block below is considered only
            // when that position itself holds water.
            if (dir == Direction.DOWN && !canSolidify(blockState)) continue

            blockPos.setWithOffset(pos, dir)
            blockState = level.getBlockState(blockPos)
            // A neighbour counts when its fluid is water and isFaceSturdy reports no sturdy face
            // for dir.opposite. The loop stops at the first such neighbour.
            if (canSolidify(blockState) && !blockState.isFaceSturdy(level, pos, dir.opposite)) {
                touchesLiquid = true
                break
            }
        }

        return touchesLiquid
    }

    private fun shouldSolidify(level: BlockGetter, pos: BlockPos, replacedBlock: BlockState): Boolean =
        canSolidify(replacedBlock) || touchesLiquid(level, pos)

    /**
     * Any state whose fluid state is in the water tag counts, waterlogged blocks included.
     */
    private fun canSolidify(state: BlockState): Boolean = state.fluidState.`is`(FluidTags.WATER)

    /**
     * Only FACING and NUMBER are copied across, so direction and pose survive hardening.
     */
    private fun getConcreteStatueBlockState(state: BlockState): BlockState = concrete.defaultBlockState()
        .setValue(FACING, state.getValue(FACING))
        .setValue(NUMBER, state.getValue(NUMBER))

}
