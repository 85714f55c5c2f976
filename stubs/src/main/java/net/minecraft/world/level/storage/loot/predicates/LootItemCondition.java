// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

/** Holds when the rolled block state is the named block with the given property values. */
public record LootItemCondition(String condition, String block, Map<String, String> properties) {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean test(LootParams params) {
		BlockState state = params.getParameter(LootContextParams.BLOCK_STATE);
		if (state == null || !BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString().equals(block)) {
			return false;
		}
		// A wanted property the block lacks is skipped and only exact values match; Minecraft
		// fails on a missing property and also takes ranges.
		for (Property property : state.getBlock().getStateDefinition().getProperties()) {
			String wanted = properties.get(property.getName());
			if (wanted != null && !wanted.equals(property.getName(state.getValue(property)))) {
				return false;
			}
		}
		return true;
	}
}
