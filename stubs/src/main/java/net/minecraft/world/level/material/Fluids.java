// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Only empty and water exist here; Minecraft also registers lava and the flowing fluids.
 */
public final class Fluids {
	public static final Fluid EMPTY = register("empty");
	public static final Fluid WATER = register("water");

	private static Fluid register(String name) {
		return Registry.register(BuiltInRegistries.FLUID,
				ResourceKey.create(Registries.FLUID, Identifier.withDefaultNamespace(name)), new Fluid());
	}
}
