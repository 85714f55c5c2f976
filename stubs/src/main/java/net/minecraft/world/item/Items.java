// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.references.ItemIds;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class Items {
	public static final Item SAND = Blocks.SAND.asItem();
	public static final Item GRAVEL = Blocks.GRAVEL.asItem();
	public static final Item FEATHER = register("feather", Item::new, new Item.Properties());
	public static final Item IRON_INGOT = register("iron_ingot", Item::new, new Item.Properties());
	public static final Item COPPER_INGOT = register("copper_ingot", Item::new, new Item.Properties());
	public static final Item STICK = register("stick", Item::new, new Item.Properties());
	public static final Item STRING = register("string", Item::new, new Item.Properties());
	public static final Item BRUSH = register(ItemIds.BRUSH, BrushItem::new, new Item.Properties().durability(64));
	/**
	 * Dyes are plain Item objects here, where Minecraft uses DyeItem.
	 */
	public static final ColorCollection<Item> DYE =
			ColorCollection.create(color -> register(color.name().toLowerCase() + "_dye", Item::new, new Item.Properties()));
	public static final ColorCollection<Item> CONCRETE_POWDER = ColorCollection.create(color -> Blocks.CONCRETE_POWDER.pick(color).asItem());

	private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
		return register(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name)), factory, properties);
	}

	private static Item register(ResourceKey<Item> key, Function<Item.Properties, Item> factory, Item.Properties properties) {
		return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
	}
}
