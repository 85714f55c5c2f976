// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.block.state.properties.Property;
import standin.Tags;

public final class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block getBlock() {
		return block;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) {
			throw new IllegalArgumentException(property + "=" + value);
		}
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public boolean is(TagKey<Block> tag) {
		return Tags.contains(tag, BuiltInRegistries.BLOCK.getKey(block));
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	public FluidState getFluidState() {
		return block.getFluidState(this);
	}

	public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction direction) {
		// Any non-air block without fluid counts as sturdy, unlike Minecraft, which checks the
		// face shape.
		return !isAir() && getFluidState().isEmpty();
	}

	@Override
	public boolean equals(Object o) {
		// Compares by value, where Minecraft's states are shared instances compared by identity.
		return o instanceof BlockState s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}
}
