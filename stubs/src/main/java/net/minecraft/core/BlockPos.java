// Stand-in for Minecraft.
package net.minecraft.core;

public class BlockPos {
	protected int x;
	protected int y;
	protected int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public BlockPos offset(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos relative(Direction direction, int distance) {
		return offset(direction.getStepX() * distance, direction.getStepY() * distance, direction.getStepZ() * distance);
	}

	public BlockPos relative(Direction direction) {
		return relative(direction, 1);
	}

	public MutableBlockPos mutable() {
		return new MutableBlockPos(x, y, z);
	}

	public BlockPos immutable() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(int x, int y, int z) {
			super(x, y, z);
		}

		public MutableBlockPos setWithOffset(BlockPos pos, Direction direction) {
			x = pos.getX() + direction.getStepX();
			y = pos.getY() + direction.getStepY();
			z = pos.getZ() + direction.getStepZ();
			return this;
		}

		@Override
		public BlockPos immutable() {
			return new BlockPos(x, y, z);
		}
	}
}
