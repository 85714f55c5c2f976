// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

public final class CollisionContext {
	private static final CollisionContext EMPTY = new CollisionContext();

	public static CollisionContext empty() {
		return EMPTY;
	}
}
