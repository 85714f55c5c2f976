// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;

public final class FabricDataGenerator {
	private final String modId;
	private final List<Pack> packs = new ArrayList<>();

	public FabricDataGenerator(String modId) {
		this.modId = modId;
	}

	public Pack createPack() {
		Pack pack = new Pack();
		packs.add(pack);
		return pack;
	}

	public void run(CachedOutput output) {
		packs.forEach(pack -> pack.providers.forEach(provider -> provider.run(output)));
	}

	public final class Pack {
		private final List<DataProvider> providers = new ArrayList<>();

		public <T extends DataProvider> T addProvider(Factory<T> factory) {
			T provider = factory.create(new FabricPackOutput(modId));
			providers.add(provider);
			return provider;
		}

		public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
			// Here the registries future is already complete; in Fabric API it is the generator's
			// shared registries future.
			return addProvider((Factory<T>) output -> factory.create(output, CompletableFuture.completedFuture(HolderLookup.Provider.BUILT_IN)));
		}

		@FunctionalInterface
		public interface Factory<T extends DataProvider> {
			T create(FabricPackOutput output);
		}

		@FunctionalInterface
		public interface RegistryDependentFactory<T extends DataProvider> {
			T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
		}
	}
}
