// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
	public static final Block AIR = plain("air");
	public static final Block STONE = plain("stone");
	public static final Block WATER = register("water", properties -> new LiquidBlock(Fluids.WATER, properties));
	/**
	 * Sand and gravel here are plain blocks that do not fall, unlike Minecraft.
	 */
	public static final Block SAND = plain("sand");
	public static final Block GRAVEL = plain("gravel");
	public static final Block SUSPICIOUS_SAND = register("suspicious_sand", properties -> new BrushableBlock(SAND, properties));
	public static final Block SUSPICIOUS_GRAVEL = register("suspicious_gravel", properties -> new BrushableBlock(GRAVEL, properties));
	public static final Block COBWEB = plain("cobweb");
	public static final Block LEAF_LITTER = register("leaf_litter", LeafLitterBlock::new);
	/**
	 * Leaves here are plain blocks, where Minecraft uses a leaves class with decay state.
	 */
	public static final Block OAK_LEAVES = leaves("oak");
	public static final Block BIRCH_LEAVES = leaves("birch");
	public static final Block SPRUCE_LEAVES = leaves("spruce");
	public static final Block DARK_OAK_LEAVES = leaves("dark_oak");
	public static final Block ACACIA_LEAVES = leaves("acacia");
	public static final Block CHERRY_LEAVES = leaves("cherry");
	public static final Block MANGROVE_LEAVES = leaves("mangrove");
	public static final Block PALE_OAK_LEAVES = leaves("pale_oak");
	public static final Block ORANGE_POPLAR_LEAVES = leaves("orange_poplar");
	public static final Block RED_POPLAR_LEAVES = leaves("red_poplar");
	public static final Block YELLOW_POPLAR_LEAVES = leaves("yellow_poplar");
	public static final Block JUNGLE_LEAVES = leaves("jungle");
	public static final Block AZALEA_LEAVES = leaves("azalea");
	public static final Block FLOWERING_AZALEA_LEAVES = leaves("flowering_azalea");
	public static final ColorCollection<Block> CONCRETE =
			ColorCollection.create(color -> register(color.name().toLowerCase() + "_concrete", Block::new));
	/**
	 * This powder has no concrete block to turn into, unlike Minecraft.
	 */
	public static final ColorCollection<ConcretePowderBlock> CONCRETE_POWDER = ColorCollection.create(color ->
			register(color.name().toLowerCase() + "_concrete_powder", properties -> new ConcretePowderBlock(properties.mapColor(color))));

	private static Block plain(String name) {
		return register(name, Block::new);
	}

	private static Block leaves(String wood) {
		return plain(wood + "_leaves");
	}

	private static <T extends Block> T register(String name, Function<BlockBehaviour.Properties, T> factory) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
		T block = Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(BlockBehaviour.Properties.of().setId(key)));
		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, key.identifier());
		// Every block, water included, gets a BlockItem here; in Minecraft water has none and air
		// gets an AirItem.
		Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(block, new Item.Properties().setId(itemKey)));
		return block;
	}
}
