/*
 * Tests the mod against a started server. StartTest checks what start-up registers, the creative
 * tab's contents and what data generation writes. StatueTest places, waters, brushes and outlines
 * the statue blocks. BrushTest checks the brushing behaviour added to vanilla blocks, mobs and
 * suspicious blocks. InLevel gives both level-based classes a fresh ServerLevel per test instance,
 * one fixed position, players holding a chosen item and a list of dropped items; JUnit makes a new
 * instance for each test method, so each test starts from its own level.
 */
package net.wellara.betterbrushes

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.entity.Mob
import net.minecraft.world.entity.item.ItemEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.*
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.item.context.UseOnContext
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.HorizontalDirectionalBlock.FACING
import net.minecraft.world.level.block.entity.BrushableBlockEntity
import net.minecraft.world.phys.BlockHitResult
import net.minecraft.world.phys.Vec3
import net.minecraft.world.phys.shapes.CollisionContext
import net.wellara.betterbrushes.block.ConcreteStatueBlock.Companion.NUMBER
import net.wellara.betterbrushes.block.ConcreteStatueBlock.Companion.SHAPES
import net.wellara.betterbrushes.block.ModBlocks
import net.wellara.betterbrushes.datagen.loottables.ModLootTables
import net.wellara.betterbrushes.item.ModItems
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import standin.Launcher

/**
 * Lowercased dye names in DyeColor.VALUES order; the expected id lists below are built from it, so
 * they follow that order.
 */
private val colours = DyeColor.VALUES.map { it.name.lowercase() }

private fun statue(colour: DyeColor) = ModBlocks.CONCRETE_STATUE.pick(colour)

private fun powderStatue(colour: DyeColor) = ModBlocks.CONCRETE_POWDER_STATUE.pick(colour)

class StartTest {
    @Test
    fun `the start registers the blocks with their items, the iron brush, the tab and the leaf litter loot tables`() {
        Launcher.startServer()
        // Only ids in the mod namespace count; the expected list fixes their order as sand powder,
        // pebble, all statues, then all powder statues, as ModBlocks declares them.
        val blocks = BuiltInRegistries.BLOCK.entries().filterKeys { it.namespace == BetterBrushes.MOD_ID }
        // For each block, the item under the same id must be a BlockItem that wraps that very
        // block; the cast fails the test otherwise.
        assertEquals(listOf("sand_powder", "pebble") + colours.map { it + "_concrete_statue" } + colours.map { it + "_concrete_powder_statue" },
            blocks.map { (id, block) -> (BuiltInRegistries.ITEM.getValue(id) as BlockItem).block.also { assertEquals(block, it) }; id.path })
        assertEquals(256, (BuiltInRegistries.ITEM.getValue(BetterBrushes.id("iron_brush")) as BrushItem).maxDamage)
        // The leaf litter tables are looked up by leaves block and keyed under
        // brush/block/leaf_litter/ plus the block's path.
        assertEquals(15, ModLootTables.LEAF_LITTER_LOOT_TABLES.size)
        assertEquals("brush/block/leaf_litter/pale_oak_leaves", ModLootTables.LEAF_LITTER_LOOT_TABLES[Blocks.PALE_OAK_LEAVES]!!.identifier().path)
    }

    @Test
    fun `the creative tab shows its title, then the iron brush, sand powder, pebble, powder statues and statues`() {
        Launcher.startServer()
        val tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(BetterBrushes.id("better_brushes_tab"))
        assertEquals("creative_mode_tab.better_brushes.better_brushes", tab.displayName.key)
        assertEquals(ModBlocks.SAND_POWDER.asItem(), tab.iconItem.item)
        // The tab shows powder statues before statues, the reverse of their registration order
        // checked in the test above.
        assertEquals(listOf("iron_brush", "sand_powder", "pebble") + colours.map { it + "_concrete_powder_statue" } + colours.map { it + "_concrete_statue" },
            tab.displayItems.map { BuiltInRegistries.ITEM.getKey(it.item).path })
    }

    @Test
    fun `data generation writes recipes, models, loot tables, tags and names`(@TempDir dir: Path) {
        // Runs the data generators into the temporary folder; every path read below is relative to
        // it.
        Launcher.main(arrayOf("datagen", dir.toString()))
        fun read(path: String): JsonObject = JsonParser.parseString(Files.readString(dir.resolve(path))).asJsonObject
        val data = "data/better_brushes/"
        // The 19 files are the 16 small_concrete_powder recipes, iron_brush and two others.
        assertEquals(19, Files.list(dir.resolve(data + "recipe")).count())
        // Recipe 15 gives black concrete powder, black being last in DyeColor.VALUES; it takes
        // black dye, four pebbles and four sand powder and yields four powder.
        val small = read(data + "recipe/small_concrete_powder_15.json")
        assertEquals(listOf("minecraft:black_dye") + List(4) { "better_brushes:pebble" } + List(4) { "better_brushes:sand_powder" },
            small.getAsJsonArray("ingredients").map { it.asString })
        assertEquals("""{"id":"minecraft:black_concrete_powder","count":4}""", small["result"].toString())
        (0..15).forEach { read(data + "recipe/small_concrete_powder_$it.json") }
        read(data + "recipe/iron_brush.json")
        // 20 variants are the 4 horizontal facings times the 5 poses, NUMBER 0 to 4.
        assertEquals(20, read("assets/better_brushes/blockstates/cyan_concrete_powder_statue.json").getAsJsonObject("variants").size())
        listOf("brush/block/cobweb", "brush/entity/husk", "brush/block/leaf_litter/azalea_leaves").forEach { read(data + "loot_table/$it.json") }
        // The tag lives in the mod namespace and lists the vanilla brush first, then the iron
        // brush.
        assertEquals("""["minecraft:brush","better_brushes:iron_brush"]""", read(data + "tags/item/brushes.json")["values"].toString())
        val names = read("assets/better_brushes/lang/en_us.json")
        // Each name capitalises only the first letter of the colour part, so light_blue gives
        // Light_blue, underscore kept.
        assertEquals(listOf("White Concrete Powder Statue", "Light_blue Concrete Statue", "Iron Brush", "Better Brushes"),
            listOf("block.better_brushes.white_concrete_powder_statue", "block.better_brushes.light_blue_concrete_statue",
                "item.better_brushes.iron_brush", "creative_mode_tab.better_brushes.better_brushes").map { names[it].asString })
    }
}

/** A stand-in level of the started server, a position in it, and players holding an item. */
open class InLevel {
    /**
     * Each instance builds its own level on the server that startServer returns.
     */
    val level = ServerLevel(Launcher.startServer())
    val pos = BlockPos(0, 64, 0)

    /**
     * The facing is set on the player directly; placement tests use it to fix the statue's FACING.
     */
    fun player(item: Item, facing: Direction = Direction.NORTH) = ServerPlayer(level, facing).apply { setItemInHand(MAIN_HAND, ItemStack(item)) }

    fun set(at: BlockPos, block: Block) = level.setBlockAndUpdate(at, block.defaultBlockState())

    /**
     * The tests compare these drops in list order, so the order in which they were added matters.
     */
    fun drops() = level.entities.filterIsInstance<ItemEntity>()
}

class StatueTest : InLevel() {
    /**
     * Places through the block item, with a context whose player faces the given direction.
     */
    private fun place(block: Block, at: BlockPos, facing: Direction) =
        (block.asItem() as BlockItem).place(BlockPlaceContext(player(block.asItem(), facing), MAIN_HAND, at))

    /**
     * Calls useItemOn of whatever block stands at pos with the player's main-hand item, hitting
     * the top face; the level is a parameter so a client level can be passed too.
     */
    private fun use(level: Level, player: Player) = level.getBlockState(pos).let {
        it.block.useItemOn(player.getItemInHand(MAIN_HAND), it, level, pos, player, MAIN_HAND, BlockHitResult(pos, Direction.UP))
    }

    private fun concrete(colour: DyeColor, facing: Direction, number: Int) =
        statue(colour).defaultBlockState().setValue(FACING, facing).setValue(NUMBER, number)

    @Test
    fun `a placed statue faces the player, and a powder statue in or next to water is placed as concrete`() {
        // A player facing east gets a statue facing west, toward the player, in pose 0.
        place(statue(DyeColor.RED), pos, Direction.EAST)
        assertEquals(concrete(DyeColor.RED, Direction.WEST, 0), level.getBlockState(pos))
        val water = pos.offset(0, 3, 0)
        set(water, Blocks.WATER)
        // Placing into the water block itself gives the blue concrete statue instead of the powder
        // one.
        place(powderStatue(DyeColor.BLUE), water, Direction.NORTH)
        assertEquals(concrete(DyeColor.BLUE, Direction.SOUTH, 0), level.getBlockState(water))
        set(water, Blocks.WATER)
        // Water is put back, and the pink powder statue goes on the block north of it, so touching
        // water from the side is enough.
        place(powderStatue(DyeColor.PINK), water.relative(Direction.NORTH), Direction.WEST)
        assertEquals(concrete(DyeColor.PINK, Direction.EAST, 0), level.getBlockState(water.relative(Direction.NORTH)))
    }

    @Test
    fun `a powder statue stays until water touches it, then hardens keeping facing and pose`() {
        val statue = powderStatue(DyeColor.GREEN)
        place(statue, pos, Direction.NORTH)
        // Pose 2 is set by hand so the test can check that hardening keeps it.
        level.setBlockAndUpdate(pos, level.getBlockState(pos).setValue(NUMBER, 2))
        set(pos.relative(Direction.EAST), Blocks.STONE)
        // A neighbour update from stone must leave the powder statue as it is.
        assertEquals(statue.defaultBlockState().setValue(FACING, Direction.SOUTH).setValue(NUMBER, 2), level.getBlockState(pos))
        set(pos.relative(Direction.WEST), Blocks.WATER)
        // Water placed to the west hardens it, still facing south in pose 2.
        assertEquals(concrete(DyeColor.GREEN, Direction.SOUTH, 2), level.getBlockState(pos))
    }

    @Test
    fun `brushing a powder statue moves it through the poses, then turns it into concrete powder`() {
        place(powderStatue(DyeColor.ORANGE), pos, Direction.SOUTH)
        // Each brushing raises the pose by one, from 0 up to 4, with the iron brush.
        for (number in 1..4) {
            assertEquals(InteractionResult.SUCCESS, use(level, player(ModItems.IRON_BRUSH)))
            assertEquals(number, level.getBlockState(pos).getValue(NUMBER))
        }
        // A fifth brushing at pose 4, here with the vanilla brush, turns it into orange concrete
        // powder.
        assertEquals(InteractionResult.SUCCESS, use(level, player(Items.BRUSH)))
        assertEquals(Blocks.CONCRETE_POWDER.pick(DyeColor.ORANGE).defaultBlockState(), level.getBlockState(pos))
    }

    @Test
    fun `an item that is not a brush, or the client side, passes and changes nothing`() {
        place(powderStatue(DyeColor.CYAN), pos, Direction.SOUTH)
        // Level(true) is a client level; the same state is copied in so both levels start at pose
        // 0.
        val client = Level(true)
        client.setBlockAndUpdate(pos, level.getBlockState(pos))
        assertEquals(InteractionResult.PASS, use(level, player(Items.STICK)))
        assertEquals(InteractionResult.PASS, use(client, Player(client, Direction.SOUTH).apply { setItemInHand(MAIN_HAND, ItemStack(Items.BRUSH)) }))
        // Both levels still show pose 0, so neither call changed anything.
        assertEquals(listOf(0, 0), listOf(level, client).map { it.getBlockState(pos).getValue(NUMBER) })
    }

    @Test
    fun `a statue's outline is the shape of its pose`() {
        place(statue(DyeColor.WHITE), pos, Direction.SOUTH)
        for (number in 0..4) {
            val state = level.getBlockState(pos).setValue(NUMBER, number)
            // For every pose 0 to 4, the outline is SHAPES at that pose's index.
            assertEquals(SHAPES[number], state.block.getShape(state, level, pos, CollisionContext.empty()))
        }
    }
}

/** Brushing that the mixins add: it runs only when the stubs' agent has applied them. */
class BrushTest : InLevel() {
    /**
     * The held item must be a BrushItem; it is used on the block at the given position, pos by
     * default.
     */
    private fun brush(player: ServerPlayer, at: BlockPos = pos) =
        (player.getItemInHand(MAIN_HAND).item as BrushItem).useOn(UseOnContext(player, MAIN_HAND, at))

    private fun ItemEntity.at() = Vec3(x, y, z)

    @Test
    fun `brushing concrete powder carves the powder statue of its colour facing the player, for 1 durability`() {
        set(pos, Blocks.CONCRETE_POWDER.pick(DyeColor.LIME))
        val player = player(Items.BRUSH)
        brush(player)
        // The default player faces north, so the carved statue faces south, toward the player.
        assertEquals(powderStatue(DyeColor.LIME).defaultBlockState().setValue(FACING, Direction.SOUTH), level.getBlockState(pos))
        assertEquals(1, player.getItemInHand(MAIN_HAND).damageValue)
    }

    @Test
    fun `brushing a cobweb drops two to four string at it and clears it`() {
        set(pos, Blocks.COBWEB)
        brush(player(ModItems.IRON_BRUSH))
        val string = drops().single()
        assertEquals(Items.STRING, string.item.item)
        assertTrue(string.item.count in 2..4)
        // The string drops at the block's corner coordinates, (0, 64, 0) for pos, not at its
        // centre.
        assertEquals(Vec3(0.0, 64.0, 0.0), string.at())
        assertEquals(Blocks.AIR, level.getBlockState(pos).block)
    }

    @Test
    fun `with Fortune III a cobweb gives two to seven string, more than four at times`() {
        // Sixty brushings with Fortune III; all counts in 2 to 7 and at least one above 4 show the
        // bonus applies.
        val counts = List(60) {
            // Clearing the entities each round lets single() see only this round's drop.
            level.entities.clear()
            set(pos, Blocks.COBWEB)
            brush(player(ModItems.IRON_BRUSH).apply { getItemInHand(MAIN_HAND).enchant(Enchantments.FORTUNE, 3) })
            drops().single().item.count
        }
        assertTrue(counts.all { it in 2..7 } && counts.any { it > 4 }, counts.toString())
    }

    @Test
    fun `brushing leaf litter drops the nearest leaves, or the litter when none are near, one per segment`() {
        val segments = (Blocks.LEAF_LITTER as SegmentableBlock).segmentAmountProperty
        // The litter at pos has 3 segments; birch and cherry leaves are then set near it.
        level.setBlockAndUpdate(pos, Blocks.LEAF_LITTER.defaultBlockState().setValue(segments, 3))
        set(pos.offset(4, 2, 0), Blocks.BIRCH_LEAVES)
        set(pos.offset(0, -3, -4), Blocks.CHERRY_LEAVES)
        val far = pos.offset(40, 0, 0)
        level.setBlockAndUpdate(far, Blocks.LEAF_LITTER.defaultBlockState().setValue(segments, 2))
        // Birch at (4, 2, 0) is nearer than cherry at (0, -3, -4): squared distances 20 and 25, so
        // birch must be the drop.
        brush(player(Items.BRUSH))
        brush(player(Items.BRUSH), far)
        // One drop per brushing with the count equal to the segments: 3 birch leaves, then 2 leaf
        // litter, since no leaves are near the far litter.
        assertEquals(listOf(Blocks.BIRCH_LEAVES.asItem() to 3, Blocks.LEAF_LITTER.asItem() to 2), drops().map { it.item.item to it.item.count })
        assertEquals(Blocks.AIR, level.getBlockState(pos).block)
    }

    @Test
    fun `brushing a husk drops two to six sand powder at it for 16 durability`() {
        val player = player(ModItems.IRON_BRUSH)
        val husk = Mob(EntityTypes.HUSK, level).apply { setPos(3.0, 64.0, 5.0) }
        // Brushing a husk goes through mobInteract, which reports SUCCESS.
        assertEquals(InteractionResult.SUCCESS, husk.mobInteract(player, MAIN_HAND))
        val sandPowder = drops().single()
        assertEquals(ModBlocks.SAND_POWDER.asItem(), sandPowder.item.item)
        assertTrue(sandPowder.item.count in 2..6)
        assertEquals(Vec3(3.0, 64.0, 5.0), sandPowder.at())
        // One husk brushing costs the iron brush 16 durability, not 1 as for blocks.
        assertEquals(16, player.getItemInHand(MAIN_HAND).damageValue)
    }

    @Test
    fun `another mob, or an item that is not a brush, passes and drops nothing`() {
        // Each condition fails on its own: a zombie with a brush, then a husk with a stick.
        assertEquals(InteractionResult.PASS, Mob(EntityTypes.ZOMBIE, level).mobInteract(player(Items.BRUSH), MAIN_HAND))
        assertEquals(InteractionResult.PASS, Mob(EntityTypes.HUSK, level).mobInteract(player(Items.STICK), MAIN_HAND))
        assertEquals(listOf<ItemEntity>(), drops())
    }

    @Test
    fun `finishing the brushing of suspicious sand or gravel drops sand powder or pebbles, still, on the brushed side`() {
        for ((block, side, item) in listOf(Triple(Blocks.SUSPICIOUS_SAND, Direction.EAST, ModBlocks.SAND_POWDER),
            Triple(Blocks.SUSPICIOUS_GRAVEL, Direction.NORTH, ModBlocks.PEBBLE))) {
            level.entities.clear()
            set(pos, block)
            val brushed = level.getBlockEntity(pos) as BrushableBlockEntity
            val player = player(Items.BRUSH)
            // brush returns true only on the call that finishes the brushing; until then no drop
            // may appear.
            while (!brushed.brush(level, player, side, player.getItemInHand(MAIN_HAND))) {
                assertEquals(listOf<ItemEntity>(), drops())
            }
            val drop = drops().single()
            assertEquals(item.asItem(), drop.item.item)
            assertTrue(drop.item.count in 1..4)
            // The drop sits at the centre of the neighbouring block on the brushed side, raised by
            // 0.125: east of (0, 64, 0) gives (1.5, 64.625, 0.5).
            val centre = Vec3.atCenterOf(pos.relative(side))
            assertEquals(Vec3(centre.x, centre.y + 0.125, centre.z), drop.at())
            // The drop must have no velocity.
            assertEquals(Vec3.ZERO, drop.deltaMovement)
        }
    }
}
