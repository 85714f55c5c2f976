// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import java.util.ArrayList;
import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ApplyBonusCount {
	public static LootItemFunction addUniformBonusCount(Holder<Enchantment> enchantment) {
		return new LootItemFunction("minecraft:apply_bonus", null,
				enchantment.unwrapKey().orElseThrow().identifier().toString(), "minecraft:uniform_bonus_count", new ArrayList<>());
	}
}
