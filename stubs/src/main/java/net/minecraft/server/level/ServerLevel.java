// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public boolean addFreshEntity(Entity entity) {
		// Always keeps the entity and returns true; Minecraft returns false when an entity with
		// that UUID already exists.
		return entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/** The positions within the Manhattan distance of pos, nearest first. */
	public PositionSearch findBlocksInBoxByManhattanDistance(BlockPos pos, int distance) {
		return test -> {
			for (int d = 0; d <= distance; d++) {
				for (int dx = -d; dx <= d; dx++) {
					int restX = d - Math.abs(dx);
					for (int dy = -restX; dy <= restX; dy++) {
						int dz = restX - Math.abs(dy);
						for (int z : dz == 0 ? new int[] {0} : new int[] {-dz, dz}) {
							BlockPos found = pos.offset(dx, dy, z);
							if (test.test(found, getBlockState(found))) {
								return Optional.of(found);
							}
						}
					}
				}
			}
			return Optional.empty();
		};
	}

	@FunctionalInterface
	public interface PositionSearch {
		Optional<BlockPos> findFirst(BiPredicate<BlockPos, BlockState> test);
	}
}
