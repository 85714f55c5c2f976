package net.wellara.betterbrushes

import net.fabricmc.api.ModInitializer
import net.wellara.betterbrushes.block.ModBlocks
import net.wellara.betterbrushes.datagen.loottables.ModLootTables
import net.wellara.betterbrushes.datagen.tags.ModBlockTags
import net.wellara.betterbrushes.datagen.tags.ModItemTags
import net.wellara.betterbrushes.item.CreativeModeTabs
import net.wellara.betterbrushes.item.ModItems
import net.minecraft.resources.Identifier
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Mod entrypoint; MOD_ID is the namespace for every identifier built by id().
 */
object BetterBrushes : ModInitializer {
	const val MOD_ID = "better_brushes"

	// This logger is used to write text to the console and the log file.
    val LOGGER: Logger = LoggerFactory.getLogger(MOD_ID)

	override fun onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
        ModBlocks.registerBlocks()
        // Registration runs in this fixed order, blocks first, then items, creative tabs, tags and
        // leaf litter loot tables.
        ModItems.registerItems()
        CreativeModeTabs.registerCreativeModeTabs()
        ModItemTags.registerItemTags()
        ModBlockTags.registerBlockTags()
        ModLootTables.registerLeafLitterLootTables()

	}

    /**
     * For example, id("foo") gives better_brushes:foo.
     */
    fun id(path: String): Identifier = Identifier.fromNamespaceAndPath(MOD_ID, path)

    /**
     * Only writes a log line; it registers nothing itself.
     */
    fun register(category: String) {
        LOGGER.info("Registering $category for $MOD_ID")
    }
}
