// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.predicates.StatePropertiesPredicate;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public final class MatchBlock {
	public static LootItemCondition blockMatches(HolderGetter<Block> blocks, Block block, StatePropertiesPredicate.Builder properties) {
		return new LootItemCondition("minecraft:block_state_property", BuiltInRegistries.BLOCK.getKey(block).toString(),
				properties.build());
	}
}
