// Stand-in for Minecraft.
package net.minecraft.client.data.models.model;

import java.util.Optional;
import net.minecraft.resources.Identifier;

public final class ModelTemplates {
	public static final ModelTemplate FLAT_ITEM =
			new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("item/generated")), Optional.empty(), TextureSlot.LAYER0);
	public static final ModelTemplate CARPET =
			new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("block/carpet")), Optional.empty(), TextureSlot.WOOL);
}
