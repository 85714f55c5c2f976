/*
 * Holds the resource keys for the mod's loot tables, each built from a path under the loot table
 * registry. The fixed keys and two maps are filled when the object initializes. The leaf litter
 * map starts empty and is filled only by registerLeafLitterLootTables, so that call has to run
 * before the map is read.
 */
package net.wellara.betterbrushes.datagen.loottables

import net.wellara.betterbrushes.BetterBrushes
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceKey
import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.entity.Mob
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.storage.loot.LootTable

object ModLootTables {
    val SUSPICIOUS_SAND_ARCHAEOLOGY: ResourceKey<LootTable> = create("archaeology/sand")
    val SUSPICIOUS_GRAVEL_ARCHAEOLOGY: ResourceKey<LootTable> = create("archaeology/gravel")

    /**
     * Maps a block that brushing can destroy to the table it drops; only cobweb is listed.
     */
    val BRUSH_DESTRUCTIBLE_BLOCK_LOOT_TABLES: HashMap<Block, ResourceKey<LootTable>> = hashMapOf(
        Blocks.COBWEB to create("brush/block/cobweb")
    )

    /**
     * EntityInteractLootTableDataGen looks up its output keys here, so a mob has to appear here
     * before a table is generated for it.
     */
    val BRUSHABLE_ENTITY_LOOT_TABLES: HashMap<EntityType<out Mob>, ResourceKey<LootTable>> = hashMapOf(
        EntityTypes.HUSK to create("brush/entity/husk")
    )

    val LEAF_LITTER_LOOT_TABLES: HashMap<Block, ResourceKey<LootTable>> = hashMapOf()

    private fun create(path: String): ResourceKey<LootTable> {
        return ResourceKey.create(Registries.LOOT_TABLE, BetterBrushes.id(path))
    }

    /**
     * The key uses only the path of the block's registry id, without its namespace; for example
     * oak leaves gives "brush/block/leaf_litter/oak_leaves".
     */
    private fun leafLitterLootTable(block: Block) {
        LEAF_LITTER_LOOT_TABLES[block] = create(
            "brush/block/leaf_litter/" + block.builtInRegistryHolder().key().identifier().path)
    }

    /**
     * Calling this again writes equal keys for the same blocks, so the map ends up with the same
     * entries.
     */
    fun registerLeafLitterLootTables() {
        leafLitterLootTable(Blocks.LEAF_LITTER)
        leafLitterLootTable(Blocks.OAK_LEAVES)

        leafLitterLootTable(Blocks.BIRCH_LEAVES)
        leafLitterLootTable(Blocks.SPRUCE_LEAVES)
        leafLitterLootTable(Blocks.DARK_OAK_LEAVES)
        leafLitterLootTable(Blocks.ACACIA_LEAVES)
        leafLitterLootTable(Blocks.CHERRY_LEAVES)
        leafLitterLootTable(Blocks.MANGROVE_LEAVES)
        leafLitterLootTable(Blocks.PALE_OAK_LEAVES)
        leafLitterLootTable(Blocks.ORANGE_POPLAR_LEAVES)
        leafLitterLootTable(Blocks.RED_POPLAR_LEAVES)
        leafLitterLootTable(Blocks.YELLOW_POPLAR_LEAVES)
        leafLitterLootTable(Blocks.JUNGLE_LEAVES)
        leafLitterLootTable(Blocks.AZALEA_LEAVES)
        leafLitterLootTable(Blocks.FLOWERING_AZALEA_LEAVES)
    }
}
