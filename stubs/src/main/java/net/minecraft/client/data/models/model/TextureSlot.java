// Stand-in for Minecraft.
package net.minecraft.client.data.models.model;

public record TextureSlot(String id) {
	public static final TextureSlot ALL = new TextureSlot("all");
	public static final TextureSlot LAYER0 = new TextureSlot("layer0");
	public static final TextureSlot WOOL = new TextureSlot("wool");
}
