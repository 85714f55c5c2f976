// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.advancements;

import java.util.Map;

public record Advancement(Map<String, Criterion> criteria) {
}
