// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.Objects;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
	private final Holder.Reference<Block> builtInRegistryHolder = new Holder.Reference<>(null, this);
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;

	public Block(Properties properties) {
		super(properties);
		Objects.requireNonNull(properties.getId(), "Block id not set");
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		stateDefinition = builder.create();
		defaultBlockState = stateDefinition.any();
	}

	/** A box of the given width centred on the block, from minY to maxY, in sixteenths. */
	public static VoxelShape column(double width, double minY, double maxY) {
		double min = 8 - width / 2;
		return VoxelShape.box(min, minY, min, 16 - min, maxY, 16 - min);
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void registerDefaultState(BlockState state) {
		defaultBlockState = state;
	}

	public final BlockState defaultBlockState() {
		return defaultBlockState;
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return stateDefinition;
	}

	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState();
	}

	public Holder.Reference<Block> builtInRegistryHolder() {
		return builtInRegistryHolder;
	}

	public String getDescriptionId() {
		Identifier id = builtInRegistryHolder.key().identifier();
		return "block." + id.namespace() + "." + id.path();
	}

	@Override
	public Item asItem() {
		// Null for a block with no item; Minecraft gives air.
		return Item.byBlock(this);
	}
}
