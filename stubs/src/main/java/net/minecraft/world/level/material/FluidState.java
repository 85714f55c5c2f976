// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import standin.Tags;

public record FluidState(Fluid fluid) {
	public boolean isEmpty() {
		return fluid == Fluids.EMPTY;
	}

	public boolean is(TagKey<Fluid> tag) {
		return Tags.contains(tag, BuiltInRegistries.FLUID.getKey(fluid));
	}
}
