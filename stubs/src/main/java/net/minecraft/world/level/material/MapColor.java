// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public final class MapColor {
	public static final MapColor NONE = new MapColor(0);
	public final int col;

	public MapColor(int col) {
		this.col = col;
	}
}
