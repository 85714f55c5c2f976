// Stand-in for Minecraft.
package net.minecraft.advancements.triggers;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.loot.LootTable;

/** Advancement triggers; the stand-in has no advancements, so a trigger changes nothing. */
public final class CriteriaTriggers {
	public static final LootTrigger GENERATE_LOOT = new LootTrigger();

	public static final class LootTrigger {
		public void trigger(ServerPlayer player, ResourceKey<LootTable> lootTable) {
		}
	}
}
