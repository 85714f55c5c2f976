package net.wellara.betterbrushes

import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.entity.Mob
import net.minecraft.world.entity.item.ItemEntity
import net.minecraft.world.item.BrushItem
import net.minecraft.world.item.DyeColor
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.item.context.UseOnContext
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.HorizontalDirectionalBlock.FACING
import net.minecraft.world.level.block.SegmentableBlock
import net.minecraft.world.level.block.entity.BrushableBlockEntity
import net.minecraft.world.phys.Vec3
import net.wellara.betterbrushes.block.ModBlocks
import net.wellara.betterbrushes.item.ModItems
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import standin.Launcher

/** Brushing that the mixins add; it runs only when the stubs' agent has applied them. */
class BrushTest {
    private val level = ServerLevel(Launcher.startServer())
    private val pos = BlockPos(0, 64, 0)

    private fun player(brush: Item) = ServerPlayer(level, Direction.NORTH).apply { setItemInHand(InteractionHand.MAIN_HAND, ItemStack(brush)) }

    private fun brush(player: ServerPlayer, at: BlockPos = pos) =
        (player.getItemInHand(InteractionHand.MAIN_HAND).item as BrushItem).useOn(UseOnContext(player, InteractionHand.MAIN_HAND, at))

    private fun drops() = level.entities.filterIsInstance<ItemEntity>().map { it.item }

    @Test
    fun `brushing concrete powder carves the powder statue of its colour facing the player, for 1 durability`() {
        level.setBlockAndUpdate(pos, Blocks.CONCRETE_POWDER.pick(DyeColor.LIME).defaultBlockState())
        val player = player(Items.BRUSH)
        brush(player)
        assertEquals(ModBlocks.CONCRETE_POWDER_STATUE.pick(DyeColor.LIME).defaultBlockState().setValue(FACING, Direction.SOUTH), level.getBlockState(pos))
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).damageValue)
    }

    @Test
    fun `brushing a cobweb drops two to four string at it and clears it`() {
        level.setBlockAndUpdate(pos, Blocks.COBWEB.defaultBlockState())
        brush(player(ModItems.IRON_BRUSH))
        val string = level.entities.single() as ItemEntity
        assertEquals(Items.STRING, string.item.item)
        assertTrue(string.item.count in 2..4)
        assertEquals(Vec3(0.0, 64.0, 0.0), Vec3(string.x, string.y, string.z))
        assertEquals(Blocks.AIR, level.getBlockState(pos).block)
    }

    @Test
    fun `with Fortune III a cobweb gives two to seven string, more than four at times`() {
        val counts = List(60) {
            level.entities.clear()
            level.setBlockAndUpdate(pos, Blocks.COBWEB.defaultBlockState())
            val player = player(ModItems.IRON_BRUSH)
            player.getItemInHand(InteractionHand.MAIN_HAND).enchant(Enchantments.FORTUNE, 3)
            brush(player)
            drops().single().count
        }
        assertTrue(counts.all { it in 2..7 })
        assertTrue(counts.any { it > 4 })
    }

    @Test
    fun `brushing leaf litter drops the nearest leaves, or the litter when none are near, one per segment`() {
        val segments = (Blocks.LEAF_LITTER as SegmentableBlock).segmentAmountProperty
        level.setBlockAndUpdate(pos, Blocks.LEAF_LITTER.defaultBlockState().setValue(segments, 3))
        level.setBlockAndUpdate(pos.offset(4, 2, 0), Blocks.BIRCH_LEAVES.defaultBlockState())
        level.setBlockAndUpdate(pos.offset(0, -3, -4), Blocks.CHERRY_LEAVES.defaultBlockState())
        val far = pos.offset(40, 0, 0)
        level.setBlockAndUpdate(far, Blocks.LEAF_LITTER.defaultBlockState().setValue(segments, 2))
        val player = player(Items.BRUSH)
        brush(player)
        brush(player, far)
        assertEquals(listOf(Blocks.BIRCH_LEAVES.asItem() to 3, Blocks.LEAF_LITTER.asItem() to 2), drops().map { it.item to it.count })
        assertEquals(Blocks.AIR, level.getBlockState(pos).block)
    }

    @Test
    fun `brushing a husk drops two to six sand powder at it for 16 durability`() {
        val player = player(ModItems.IRON_BRUSH)
        val husk = Mob(EntityTypes.HUSK, level).apply { setPos(3.0, 64.0, 5.0) }
        assertEquals(InteractionResult.SUCCESS, husk.mobInteract(player, InteractionHand.MAIN_HAND))
        val sandPowder = level.entities.single() as ItemEntity
        assertEquals(ModBlocks.SAND_POWDER.asItem(), sandPowder.item.item)
        assertTrue(sandPowder.item.count in 2..6)
        assertEquals(Vec3(3.0, 64.0, 5.0), Vec3(sandPowder.x, sandPowder.y, sandPowder.z))
        assertEquals(16, player.getItemInHand(InteractionHand.MAIN_HAND).damageValue)
    }

    @Test
    fun `another mob, or an item that is not a brush, passes and drops nothing`() {
        assertEquals(InteractionResult.PASS, Mob(EntityTypes.ZOMBIE, level).mobInteract(player(Items.BRUSH), InteractionHand.MAIN_HAND))
        assertEquals(InteractionResult.PASS, Mob(EntityTypes.HUSK, level).mobInteract(player(Items.STICK), InteractionHand.MAIN_HAND))
        assertEquals(listOf<ItemStack>(), drops())
    }

    @Test
    fun `finishing the brushing of suspicious sand or gravel drops sand powder or pebbles, still, on the brushed side`() {
        for ((block, side, item) in listOf(Triple(Blocks.SUSPICIOUS_SAND, Direction.EAST, ModBlocks.SAND_POWDER.asItem()),
            Triple(Blocks.SUSPICIOUS_GRAVEL, Direction.NORTH, ModBlocks.PEBBLE.asItem()))) {
            level.entities.clear()
            level.setBlockAndUpdate(pos, block.defaultBlockState())
            val entity = level.getBlockEntity(pos) as BrushableBlockEntity
            val player = player(Items.BRUSH)
            while (!entity.brush(level, player, side, player.getItemInHand(InteractionHand.MAIN_HAND))) {
                assertEquals(listOf<ItemStack>(), drops())
            }
            val drop = level.entities.single() as ItemEntity
            assertEquals(item, drop.item.item)
            assertTrue(drop.item.count in 1..4)
            val centre = Vec3.atCenterOf(pos.relative(side))
            assertEquals(Vec3(centre.x, centre.y + 0.125, centre.z), Vec3(drop.x, drop.y, drop.z))
            assertEquals(Vec3.ZERO, drop.deltaMovement)
        }
    }
}
