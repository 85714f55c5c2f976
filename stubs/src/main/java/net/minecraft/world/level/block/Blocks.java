// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block AIR = register("air", Block::new);
    public static final Block STONE = register("stone", Block::new);
    public static final Block WATER = register("water", properties -> new LiquidBlock(Fluids.WATER, properties));
    public static final Block SAND = register("sand", Block::new);
    public static final Block GRAVEL = register("gravel", Block::new);
    public static final Block SUSPICIOUS_SAND = register("suspicious_sand", properties -> new BrushableBlock(SAND, properties));
    public static final Block SUSPICIOUS_GRAVEL = register("suspicious_gravel", properties -> new BrushableBlock(GRAVEL, properties));
    public static final Block COBWEB = register("cobweb", Block::new);
    public static final Block LEAF_LITTER = register("leaf_litter", LeafLitterBlock::new);
    public static final Block OAK_LEAVES = register("oak_leaves", Block::new);
    public static final Block BIRCH_LEAVES = register("birch_leaves", Block::new);
    public static final Block SPRUCE_LEAVES = register("spruce_leaves", Block::new);
    public static final Block DARK_OAK_LEAVES = register("dark_oak_leaves", Block::new);
    public static final Block ACACIA_LEAVES = register("acacia_leaves", Block::new);
    public static final Block CHERRY_LEAVES = register("cherry_leaves", Block::new);
    public static final Block MANGROVE_LEAVES = register("mangrove_leaves", Block::new);
    public static final Block PALE_OAK_LEAVES = register("pale_oak_leaves", Block::new);
    public static final Block ORANGE_POPLAR_LEAVES = register("orange_poplar_leaves", Block::new);
    public static final Block RED_POPLAR_LEAVES = register("red_poplar_leaves", Block::new);
    public static final Block YELLOW_POPLAR_LEAVES = register("yellow_poplar_leaves", Block::new);
    public static final Block JUNGLE_LEAVES = register("jungle_leaves", Block::new);
    public static final Block AZALEA_LEAVES = register("azalea_leaves", Block::new);
    public static final Block FLOWERING_AZALEA_LEAVES = register("flowering_azalea_leaves", Block::new);
    public static final ColorCollection<Block> CONCRETE =
            ColorCollection.create(color -> register(color.name().toLowerCase() + "_concrete", Block::new));
    public static final ColorCollection<ConcretePowderBlock> CONCRETE_POWDER = ColorCollection.create(color ->
            register(color.name().toLowerCase() + "_concrete_powder", properties -> new ConcretePowderBlock(properties.mapColor(color))));

    private static <T extends Block> T register(String name, Function<BlockBehaviour.Properties, T> factory) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        T block = Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(BlockBehaviour.Properties.of().setId(key)));
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, key.identifier());
        Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(block, new Item.Properties().setId(itemKey)));
        return block;
    }
}
