// Stand-in for Minecraft.
package net.minecraft.world.entity;

public final class EntityType<T extends Entity> {
	private final float width;
	private final float height;

	public EntityType(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
