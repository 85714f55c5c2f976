// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.*;

public final class LootParams {
	private final ServerLevel level;
	private final Map<LootContextParams.Param<?>, Object> params;

	private LootParams(ServerLevel level, Map<LootContextParams.Param<?>, Object> params) {
		this.level = level;
		this.params = params;
	}

	public ServerLevel getLevel() {
		return level;
	}

	@SuppressWarnings("unchecked")
	public <T> T getParameter(LootContextParams.Param<T> param) {
		// An absent parameter gives null here; Minecraft's getParameter throws.
		return (T) params.get(param);
	}

	public static final class Builder {
		private final ServerLevel level;
		private final Map<LootContextParams.Param<?>, Object> params = new HashMap<>();

		public Builder(ServerLevel level) {
			this.level = level;
		}

		public <T> Builder withParameter(LootContextParams.Param<T> param, T value) {
			params.put(param, value);
			return this;
		}

		public <T> Builder withOptionalParameter(LootContextParams.Param<T> param, T value) {
			if (value != null) {
				params.put(param, value);
			}
			return this;
		}

		public Builder withLuck(float luck) {
			return this;
		}

		public LootParams create(LootContextParamSet paramSet) {
			// The set is ignored; Minecraft throws when a parameter it requires is missing.
			return new LootParams(level, params);
		}
	}
}
