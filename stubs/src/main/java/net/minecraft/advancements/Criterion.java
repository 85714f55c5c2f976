// Stand-in for Minecraft.
package net.minecraft.advancements;

public record Criterion(String trigger, String item) {
}
