// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public abstract class FabricLanguageProvider implements DataProvider {
	private final FabricPackOutput output;
	private final String languageCode;
	private final CompletableFuture<HolderLookup.Provider> registries;

	protected FabricLanguageProvider(FabricPackOutput output, String languageCode, CompletableFuture<HolderLookup.Provider> registries) {
		this.output = output;
		this.languageCode = languageCode;
		this.registries = registries;
	}

	public abstract void generateTranslations(HolderLookup.Provider registryLookup, TranslationBuilder translationBuilder);

	@Override
	public void run(CachedOutput cache) {
		JsonObject translations = new JsonObject();
		// A repeated key overwrites the earlier value through Gson's addProperty, unlike Fabric
		// API, which throws on a duplicate translation key.
		generateTranslations(registries.join(), translations::addProperty);
		cache.writeJson("assets/" + output.modId() + "/lang/" + languageCode + ".json", translations);
	}

	@FunctionalInterface
	public interface TranslationBuilder {
		void add(String translationKey, String value);

		default void add(Block block, String value) {
			add(block.getDescriptionId(), value);
		}

		default void add(Item item, String value) {
			add(item.getDescriptionId(), value);
		}

		default void add(TagKey<?> tag, String value) {
			Identifier id = tag.location();
			add("tag." + tag.registry().identifier().path() + "." + id.namespace() + "." + id.path().replace('/', '.'), value);
		}

		/** Names the registered tab through its title's translation key. */
		default void addCreativeModeTab(ResourceKey<CreativeModeTab> tab, String value) {
			add(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(tab.identifier()).getDisplayName().key(), value);
		}
	}
}
