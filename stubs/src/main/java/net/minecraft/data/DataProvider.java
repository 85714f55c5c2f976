// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    void run(CachedOutput output);
}
