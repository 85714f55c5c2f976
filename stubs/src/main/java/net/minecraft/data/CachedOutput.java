// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.data;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface CachedOutput {
    void writeJson(String path, JsonElement json);
}
