// Stand-in for Minecraft.
package net.minecraft.data;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface CachedOutput {
	void writeJson(String path, JsonElement json);
}
