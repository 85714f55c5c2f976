/*
 * Holds the two block tag keys for the statue groups, each created in the block registry from the
 * name passed to BetterBrushes.id.
 */
package net.wellara.betterbrushes.datagen.tags

import net.wellara.betterbrushes.BetterBrushes
import net.minecraft.core.registries.Registries
import net.minecraft.tags.TagKey
import net.minecraft.world.level.block.Block

object ModBlockTags {

    val CONCRETE_POWDER_STATUES: TagKey<Block> = create("concrete_powder_statues")
    val CONCRETE_STATUES: TagKey<Block> = create("concrete_statues")

    private fun create(name: String): TagKey<Block> {
        return TagKey.create(Registries.BLOCK, BetterBrushes.id(name))
    }

    /**
     * Touching this object runs the key initializers above; the call itself only passes a label to
     * BetterBrushes.register.
     */
    fun registerBlockTags() {
        BetterBrushes.register("Block Tags")
    }
}
