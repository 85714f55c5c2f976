// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public interface SegmentableBlock {
	IntegerProperty AMOUNT = IntegerProperty.create("segment_amount", 1, 4);

	default IntegerProperty getSegmentAmountProperty() {
		return AMOUNT;
	}
}
