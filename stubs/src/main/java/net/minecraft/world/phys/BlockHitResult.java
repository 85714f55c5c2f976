// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockHitResult(BlockPos blockPos, Direction direction) {
    public BlockPos getBlockPos() {
        return blockPos;
    }
}
