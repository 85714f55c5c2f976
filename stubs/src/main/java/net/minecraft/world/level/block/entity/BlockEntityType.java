// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

public final class BlockEntityType<T extends BlockEntity> {
	public static final BlockEntityType<BrushableBlockEntity> BRUSHABLE_BLOCK = new BlockEntityType<>();
}
