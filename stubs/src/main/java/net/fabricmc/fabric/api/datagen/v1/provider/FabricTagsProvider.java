// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricTagsProvider<T> implements DataProvider {
	private final String kind;
	private final CompletableFuture<HolderLookup.Provider> registries;
	private final Map<TagKey<T>, TagBuilder<T>> builders = new LinkedHashMap<>();

	protected FabricTagsProvider(FabricPackOutput output, String kind, CompletableFuture<HolderLookup.Provider> registries) {
		this.kind = kind;
		this.registries = registries;
	}

	protected abstract void addTags(HolderLookup.Provider registries);

	protected TagBuilder<T> tag(TagKey<T> tag) {
		return tag(tag, false);
	}

	/** With replace true, the tag replaces what other packs put in it; false adds to it. */
	protected TagBuilder<T> tag(TagKey<T> tag, boolean replace) {
		return builders.computeIfAbsent(tag, key -> new TagBuilder<>(replace));
	}

	@Override
	public void run(CachedOutput output) {
		// No entry is checked against the registries here, unlike vanilla TagsProvider, which
		// throws when a tag names a missing element or tag.
		addTags(registries.join());
		builders.forEach((tag, builder) -> output.writeJson("data/" + tag.location().namespace() + "/tags/" + kind + "/"
				+ tag.location().path() + ".json", GSON.toJsonTree(builder)));
	}

	public static final class TagBuilder<T> {
		private final boolean replace;
		private final List<String> values = new ArrayList<>();

		TagBuilder(boolean replace) {
			this.replace = replace;
		}

		public TagBuilder<T> add(ResourceKey<T> element) {
			values.add(element.identifier().toString());
			return this;
		}

		public TagBuilder<T> addAll(Stream<ResourceKey<T>> elements) {
			elements.forEach(this::add);
			return this;
		}

		public TagBuilder<T> addTag(TagKey<T> tag) {
			values.add("#" + tag.location());
			return this;
		}
	}

	public abstract static class BlockTagsProvider extends FabricTagsProvider<Block> {
		protected BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			super(output, "block", registries);
		}
	}

	public abstract static class ItemTagsProvider extends FabricTagsProvider<Item> {
		protected ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			super(output, "item", registries);
		}
	}
}
