// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.advancements;

public record Criterion(String trigger, String item) {
}
