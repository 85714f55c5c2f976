// Stand-in for Minecraft.
package net.minecraft.server;

import standin.ServerData;

/** The game server: the data it loaded at start; its levels are ServerLevels made for it. */
public class MinecraftServer {
	private final ServerData data;

	public MinecraftServer(ServerData data) {
		this.data = data;
	}

	public ServerData reloadableRegistries() {
		return data;
	}
}
