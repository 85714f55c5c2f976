// Stand-in for Minecraft.
package net.minecraft.references;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;

public final class ItemIds {
	public static final ResourceKey<Item> BRUSH = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("brush"));
}
