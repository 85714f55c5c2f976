// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public abstract class HorizontalDirectionalBlock extends Block {
	public static final EnumProperty<Direction> FACING =
			EnumProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);

	protected HorizontalDirectionalBlock(Properties properties) {
		super(properties);
	}

	protected abstract MapCodec<? extends HorizontalDirectionalBlock> codec();

	protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
		// Ignores the factory, giving an empty codec; Minecraft builds one from it.
		return new MapCodec<>();
	}
}
