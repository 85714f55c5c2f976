// Stand-in host: starts the mod as Fabric Loader would, and runs its data generation.
package standin;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.*;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

/** No arguments: starts the server and prints what the mod registered. "datagen FOLDER": writes the mod's generated data there. */
public final class Launcher {
	private static JsonObject mod;
	private static MinecraftServer server;

	public static void main(String[] args) {
		if (args.length == 2 && args[0].equals("datagen")) {
			runDatagen((path, json) -> write(Path.of(args[1], path), DataProvider.GSON.toJson(json)));
			System.out.println("Wrote the generated data to " + args[1]);
			return;
		}
		startServer();
		print("Blocks", BuiltInRegistries.BLOCK);
		print("Items", BuiltInRegistries.ITEM);
		BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> {
			if (id.namespace().equals(mod.get("id").getAsString())) {
				System.out.println("Creative tab " + id + ": " + tab.getDisplayName().key() + ", icon " + tab.getIconItem());
				tab.getDisplayItems().forEach(stack -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem())));
			}
		});
	}

	private static void print(String kind, Registry<?> registry) {
		List<Identifier> own = registry.entries().keySet().stream().filter(id -> id.namespace().equals(mod.get("id").getAsString())).toList();
		System.out.println(kind + " registered by the mod (" + own.size() + "):");
		own.forEach(id -> System.out.println("  " + id));
	}

	private static void write(Path file, String json) {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, json + "\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Loads the vanilla content and tags, then runs the mod's main entrypoints; once per JVM. */
	public static synchronized void loadMod() {
		if (mod != null) {
			return;
		}
		List.of(Blocks.AIR, Items.BRUSH, Enchantments.FORTUNE, Fluids.WATER);
		// Only these three vanilla tags exist, built by hand here; Minecraft reads every tag from
		// its vanilla data pack.
		Tags.add(BlockTags.CONCRETE_POWDERS, Blocks.CONCRETE_POWDER.asList().stream()
				.map(block -> BuiltInRegistries.BLOCK.getKey(block).toString()).toList(), false);
		Tags.add(BlockTags.LEAVES, BuiltInRegistries.BLOCK.entries().keySet().stream()
				.filter(id -> id.path().endsWith("_leaves")).map(Identifier::toString).toList(), false);
		Tags.add(FluidTags.WATER, List.of("minecraft:water"), false);
		// Only the first fabric.mod.json on the class path is read; Fabric Loader loads every
		// mod's.
		try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			mod = DataProvider.GSON.fromJson(reader, JsonObject.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
	}

	/** The server loads the mod, then its data generated into memory as its data pack. */
	public static synchronized MinecraftServer startServer() {
		if (server == null) {
			Map<String, JsonElement> files = new TreeMap<>();
			runDatagen(files::put);
			server = new MinecraftServer(ServerData.read(files));
		}
		return server;
	}

	public static void runDatagen(CachedOutput output) {
		loadMod();
		for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
			FabricDataGenerator generator = new FabricDataGenerator(mod.get("id").getAsString());
			entrypoint.onInitializeDataGenerator(generator);
			generator.run(output);
		}
	}

	/** A Kotlin object through its INSTANCE field, as Fabric's Kotlin adapter does; another class is constructed. */
	private static <T> List<T> entrypoints(String name, Class<T> type) {
		return mod.getAsJsonObject("entrypoints").getAsJsonArray(name).asList().stream().map(entry -> {
			// Each entry must be an object with value and adapter; Fabric Loader also takes a bare
			// class name and defaults the adapter, where this throws.
			String className = entry.getAsJsonObject().get("value").getAsString();
			try {
				Class<?> clazz = Class.forName(className);
				return type.cast("kotlin".equals(entry.getAsJsonObject().get("adapter").getAsString())
						? clazz.getField("INSTANCE").get(null) : clazz.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create entrypoint " + className, e);
			}
		}).toList();
	}
}
