package net.wellara.betterbrushes

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.world.item.DyeColor
import net.minecraft.world.level.block.Blocks
import net.wellara.betterbrushes.datagen.loottables.ModLootTables
import net.wellara.betterbrushes.item.ModItems
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import standin.Launcher

class StartTest {
    private val colours = DyeColor.VALUES.map { it.name.lowercase() }

    @Test
    fun `the start registers the blocks with their items, the iron brush, the tab and the leaf litter loot tables`() {
        Launcher.startServer()
        val blocks = BuiltInRegistries.BLOCK.entries().keys.filter { it.namespace == BetterBrushes.MOD_ID }
        assertEquals(listOf("sand_powder", "pebble") + colours.map { it + "_concrete_statue" } + colours.map { it + "_concrete_powder_statue" },
            blocks.map { it.path })
        blocks.forEach { assertEquals(BuiltInRegistries.BLOCK.getValue(it), (BuiltInRegistries.ITEM.getValue(it) as net.minecraft.world.item.BlockItem).block) }
        assertEquals(256, (BuiltInRegistries.ITEM.getValue(BetterBrushes.id("iron_brush")) as net.minecraft.world.item.BrushItem).maxDamage)
        assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(BetterBrushes.id("better_brushes_tab")))
        assertEquals(15, ModLootTables.LEAF_LITTER_LOOT_TABLES.size)
        assertEquals(BetterBrushes.id("brush/block/leaf_litter/pale_oak_leaves"), ModLootTables.LEAF_LITTER_LOOT_TABLES[Blocks.PALE_OAK_LEAVES]!!.identifier())
    }

    @Test
    fun `the creative tab shows its title, then the iron brush, sand powder, pebble, powder statues and statues`() {
        Launcher.startServer()
        val tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(BetterBrushes.id("better_brushes_tab"))
        assertEquals("creative_mode_tab.better_brushes.better_brushes", tab.displayName.key)
        assertEquals(listOf("iron_brush", "sand_powder", "pebble") + colours.map { it + "_concrete_powder_statue" } + colours.map { it + "_concrete_statue" },
            tab.displayItems.map { BuiltInRegistries.ITEM.getKey(it.item).path })
    }

    @Test
    fun `data generation writes recipes, models, loot tables, tags and names`(@TempDir dir: Path) {
        Launcher.main(arrayOf("datagen", dir.toString()))
        fun read(path: String): JsonObject = JsonParser.parseString(Files.readString(dir.resolve(path))).asJsonObject
        val data = "data/better_brushes/"
        assertEquals(19, Files.list(dir.resolve(data + "recipe")).count())
        val small = read(data + "recipe/small_concrete_powder_15.json")
        assertEquals(listOf("minecraft:black_dye") + List(4) { "better_brushes:pebble" } + List(4) { "better_brushes:sand_powder" },
            small.getAsJsonArray("ingredients").map { it.asString })
        assertEquals("minecraft:black_concrete_powder", small.getAsJsonObject("result")["id"].asString)
        assertEquals(4, small.getAsJsonObject("result")["count"].asInt)
        assertEquals("better_brushes:iron_brush", read(data + "recipe/iron_brush.json").getAsJsonObject("result")["id"].asString)
        assertEquals("minecraft:sand", read(data + "recipe/sand.json").getAsJsonObject("result")["id"].asString)
        assertEquals(20, read("assets/better_brushes/blockstates/cyan_concrete_powder_statue.json").getAsJsonObject("variants").size())
        for (table in listOf("brush/block/cobweb", "brush/entity/husk", "brush/block/leaf_litter/azalea_leaves", "blocks/pebble")) {
            assertEquals(1, read(data + "loot_table/$table.json").getAsJsonArray("pools").size())
        }
        assertEquals(listOf("minecraft:brush", "better_brushes:iron_brush"), read(data + "tags/item/brushes.json").getAsJsonArray("values").map { it.asString })
        val names = read("assets/better_brushes/lang/en_us.json")
        assertEquals("White Concrete Powder Statue", names["block.better_brushes.white_concrete_powder_statue"].asString)
        assertEquals("Light_blue Concrete Statue", names["block.better_brushes.light_blue_concrete_statue"].asString)
        assertEquals("Iron Brush", names["item.better_brushes.iron_brush"].asString)
        assertEquals("Better Brushes", names["creative_mode_tab.better_brushes.better_brushes"].asString)
    }
}
