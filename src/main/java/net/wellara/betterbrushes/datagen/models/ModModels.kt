/*
 * Declares five block model templates, one per statue stage, each inheriting from the mod's own
 * concrete_powder_statue_N parent model and needing only the ALL texture slot, which the data
 * generator fills per statue block.
 */
package net.wellara.betterbrushes.datagen.models

import java.util.Optional

import net.wellara.betterbrushes.BetterBrushes
import net.minecraft.client.data.models.model.ModelTemplate
import net.minecraft.client.data.models.model.TextureSlot

object ModModels {

    val CONCRETE_STATUE_0: ModelTemplate = block("concrete_powder_statue_0", TextureSlot.ALL)
    val CONCRETE_STATUE_1: ModelTemplate = block("concrete_powder_statue_1", TextureSlot.ALL)
    val CONCRETE_STATUE_2: ModelTemplate = block("concrete_powder_statue_2", TextureSlot.ALL)
    val CONCRETE_STATUE_3: ModelTemplate = block("concrete_powder_statue_3", TextureSlot.ALL)
    val CONCRETE_STATUE_4: ModelTemplate = block("concrete_powder_statue_4", TextureSlot.ALL)

    /**
     * The suffix is left empty, so callers name each model through createWithSuffix instead.
     */
    private fun block(parent: String, requiredTextureKeys: TextureSlot): ModelTemplate {
        return ModelTemplate(
            Optional.of(BetterBrushes.id("block/$parent")),
            Optional.empty(),
            requiredTextureKeys
        )
    }
}
