/*
 * Turns block properties into a plain CarpetBlock, usable wherever a properties-to-block function
 * is expected.
 */
package net.wellara.betterbrushes.block

import net.minecraft.world.level.block.CarpetBlock
import net.minecraft.world.level.block.state.BlockBehaviour

internal object PebbleBlockFactory : (BlockBehaviour.Properties) -> CarpetBlock {
    override fun invoke(properties: BlockBehaviour.Properties): CarpetBlock = CarpetBlock(properties)
}
