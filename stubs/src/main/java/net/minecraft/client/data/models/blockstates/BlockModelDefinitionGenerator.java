// Stand-in for Minecraft.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.Block;

public interface BlockModelDefinitionGenerator {
	Block block();

	JsonObject create();
}
