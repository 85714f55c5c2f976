// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProvider;

/** Changes a rolled stack: minecraft:set_count or minecraft:apply_bonus, only when all its conditions hold. */
public record LootItemFunction(String function, ContextIntProvider count, String enchantment, String formula,
							   List<LootItemCondition> conditions) {
	public LootItemFunction when(LootItemCondition condition) {
		conditions.add(condition);
		return this;
	}

	public void apply(ItemStack stack, LootParams params) {
		if (!conditions.stream().allMatch(condition -> condition.test(params))) {
			return;
		}
		RandomSource random = params.getLevel().getRandom();
		// Only set_count and apply_bonus with the uniform formula change the stack; any other
		// function leaves it as it is, where Minecraft applies each.
		if (function.equals("minecraft:set_count")) {
			stack.setCount(count.sample(random));
		} else if (function.equals("minecraft:apply_bonus") && formula.equals("minecraft:uniform_bonus_count")) {
			ItemStack tool = params.getParameter(LootContextParams.TOOL);
			int level = tool == null ? 0 : tool.getEnchantmentLevel(Identifier.parse(enchantment));
			stack.setCount(stack.getCount() + random.nextInt(level + 1));
		}
	}
}
