// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import java.util.ArrayList;
import net.minecraft.core.Holder;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;

public final class SetItemCountFunction {
	public static LootItemFunction setCount(Holder<ContextIntProvider> count) {
		return new LootItemFunction("minecraft:set_count", count.value(), null, null, new ArrayList<>());
	}
}
