// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.world.level.material.MapColor;

public enum DyeColor {
	WHITE(0xF0F0F0), ORANGE(0xE08030), MAGENTA(0xC050C0), LIGHT_BLUE(0x70A0E0), YELLOW(0xE0D040), LIME(0x80C020),
	PINK(0xF0A0B0), GRAY(0x505050), LIGHT_GRAY(0xA0A0A0), CYAN(0x308090), PURPLE(0x7040A0), BLUE(0x304090),
	BROWN(0x704830), GREEN(0x506020), RED(0xA03030), BLACK(0x181818);

	public static final List<DyeColor> VALUES = List.of(values());
	private final MapColor mapColor;

	DyeColor(int color) {
		// New MapColor per colour; Minecraft reuses its shared MapColor constants.
		this.mapColor = new MapColor(color);
	}

	public MapColor getMapColor() {
		return mapColor;
	}
}
