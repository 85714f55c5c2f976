/*
 * Builds a plain CarpetBlock from the given properties, serving as a properties-to-block factory
 * function.
 */
package net.wellara.betterbrushes.block

import net.minecraft.world.level.block.CarpetBlock
import net.minecraft.world.level.block.state.BlockBehaviour

internal object SandPowderBlockFactory : (BlockBehaviour.Properties) -> CarpetBlock {
    override fun invoke(properties: BlockBehaviour.Properties): CarpetBlock = CarpetBlock(properties)
}
