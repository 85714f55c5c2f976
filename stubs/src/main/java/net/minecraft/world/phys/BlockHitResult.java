// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(BlockPos blockPos, Direction direction) {
}
