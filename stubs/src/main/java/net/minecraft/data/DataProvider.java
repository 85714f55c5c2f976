// Stand-in for Minecraft.
package net.minecraft.data;

import com.google.gson.*;

public interface DataProvider {
	Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

	void run(CachedOutput output);
}
