package net.wellara.betterbrushes

import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.DyeColor
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.HorizontalDirectionalBlock.FACING
import net.minecraft.world.phys.BlockHitResult
import net.wellara.betterbrushes.block.ConcreteStatueBlock
import net.wellara.betterbrushes.block.ConcreteStatueBlock.Companion.NUMBER
import net.wellara.betterbrushes.block.ModBlocks
import net.wellara.betterbrushes.item.ModItems
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import standin.Launcher

class StatueTest {
    private val level = ServerLevel(Launcher.startServer())
    private val pos = BlockPos(0, 64, 0)

    private fun place(block: Block, at: BlockPos, facing: Direction) =
        (block.asItem() as BlockItem).place(BlockPlaceContext(ServerPlayer(level, facing), InteractionHand.MAIN_HAND, at))

    private fun use(level: Level, player: Player, item: ItemStack) =
        level.getBlockState(pos).useItemOn(item, level, player, InteractionHand.MAIN_HAND, BlockHitResult(pos, Direction.UP))

    private fun concrete(colour: DyeColor, facing: Direction, number: Int) =
        ModBlocks.CONCRETE_STATUE.pick(colour).defaultBlockState().setValue(FACING, facing).setValue(NUMBER, number)

    @Test
    fun `a placed statue faces the player, and a powder statue in or next to water is placed as concrete`() {
        place(ModBlocks.CONCRETE_STATUE.pick(DyeColor.RED), pos, Direction.EAST)
        assertEquals(concrete(DyeColor.RED, Direction.WEST, 0), level.getBlockState(pos))
        val water = pos.offset(0, 3, 0)
        level.setBlockAndUpdate(water, Blocks.WATER.defaultBlockState())
        place(ModBlocks.CONCRETE_POWDER_STATUE.pick(DyeColor.BLUE), water, Direction.NORTH)
        assertEquals(concrete(DyeColor.BLUE, Direction.SOUTH, 0), level.getBlockState(water))
        level.setBlockAndUpdate(water, Blocks.WATER.defaultBlockState())
        place(ModBlocks.CONCRETE_POWDER_STATUE.pick(DyeColor.PINK), water.relative(Direction.NORTH), Direction.WEST)
        assertEquals(concrete(DyeColor.PINK, Direction.EAST, 0), level.getBlockState(water.relative(Direction.NORTH)))
    }

    @Test
    fun `a powder statue stays until water touches it, then hardens keeping facing and pose`() {
        val statue = ModBlocks.CONCRETE_POWDER_STATUE.pick(DyeColor.GREEN)
        place(statue, pos, Direction.NORTH)
        level.setBlockAndUpdate(pos, level.getBlockState(pos).setValue(NUMBER, 2))
        level.setBlockAndUpdate(pos.relative(Direction.EAST), Blocks.STONE.defaultBlockState())
        assertEquals(statue.defaultBlockState().setValue(FACING, Direction.SOUTH).setValue(NUMBER, 2), level.getBlockState(pos))
        level.setBlockAndUpdate(pos.relative(Direction.WEST), Blocks.WATER.defaultBlockState())
        assertEquals(concrete(DyeColor.GREEN, Direction.SOUTH, 2), level.getBlockState(pos))
    }

    @Test
    fun `brushing a powder statue moves it through the poses, then turns it into concrete powder`() {
        place(ModBlocks.CONCRETE_POWDER_STATUE.pick(DyeColor.ORANGE), pos, Direction.SOUTH)
        val player = ServerPlayer(level, Direction.SOUTH)
        for (number in 1..4) {
            assertEquals(InteractionResult.SUCCESS, use(level, player, ItemStack(ModItems.IRON_BRUSH)))
            assertEquals(number, level.getBlockState(pos).getValue(NUMBER))
        }
        assertEquals(InteractionResult.SUCCESS, use(level, player, ItemStack(Items.BRUSH)))
        assertEquals(Blocks.CONCRETE_POWDER.pick(DyeColor.ORANGE).defaultBlockState(), level.getBlockState(pos))
    }

    @Test
    fun `an item that is not a brush, or the client side, passes and changes nothing`() {
        place(ModBlocks.CONCRETE_POWDER_STATUE.pick(DyeColor.CYAN), pos, Direction.SOUTH)
        assertEquals(InteractionResult.PASS, use(level, ServerPlayer(level, Direction.SOUTH), ItemStack(Items.STICK)))
        val client = Level(true)
        client.setBlockAndUpdate(pos, level.getBlockState(pos))
        assertEquals(InteractionResult.PASS, use(client, Player(client, Direction.SOUTH), ItemStack(Items.BRUSH)))
        assertEquals(0, level.getBlockState(pos).getValue(NUMBER))
        assertEquals(0, client.getBlockState(pos).getValue(NUMBER))
    }

    @Test
    fun `a statue's outline is the shape of its pose`() {
        place(ModBlocks.CONCRETE_STATUE.pick(DyeColor.WHITE), pos, Direction.SOUTH)
        for (number in 0..4) {
            level.setBlockAndUpdate(pos, level.getBlockState(pos).setValue(NUMBER, number))
            assertSame(ConcreteStatueBlock.SHAPES[number], level.getBlockState(pos).getShape(level, pos))
        }
    }
}
