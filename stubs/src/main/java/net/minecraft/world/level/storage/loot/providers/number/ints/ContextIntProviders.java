// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import net.minecraft.core.Holder;

public final class ContextIntProviders {
	public static Holder<ContextIntProvider> exactly(int value) {
		return Holder.direct(new ContextIntProvider("minecraft:constant", value, null, null));
	}

	public static Holder<ContextIntProvider> between(int min, int max) {
		return Holder.direct(new ContextIntProvider("minecraft:uniform", null, min, max));
	}
}
