// Stand-in host: starts the mod as Fabric Loader would, and runs its data generation.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

/**
 * Without arguments: starts the server and prints what the mod registered and its creative tabs.
 * With "datagen FOLDER": runs the mod's data generators and writes their files into FOLDER.
 */
public final class Launcher {
    private static JsonObject mod;
    private static Map<String, JsonElement> serverFiles;
    private static net.minecraft.server.MinecraftServer server;

    public static void main(String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("datagen")) {
            Path folder = Path.of(args[1]);
            int[] written = {0};
            runDatagen((path, json) -> {
                try {
                    Path file = folder.resolve(path);
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, DataProvider.GSON.toJson(json) + "\n");
                    written[0]++;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            System.out.println("Wrote " + written[0] + " files to " + folder);
            return;
        }
        startServer();
        String modId = mod.get("id").getAsString();
        printEntries("Blocks", modId, BuiltInRegistries.BLOCK.entries().keySet().stream().map(Identifier::toString).toList());
        printEntries("Items", modId, BuiltInRegistries.ITEM.entries().keySet().stream().map(Identifier::toString).toList());
        JsonObject names = serverFiles.get("assets/" + modId + "/lang/en_us.json").getAsJsonObject();
        BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> {
            if (id.getNamespace().equals(modId)) {
                String title = tab.getDisplayName().key();
                System.out.println("Creative tab " + id + ": " + title + " (\"" + names.get(title).getAsString() + "\"), icon "
                        + tab.getIconItem());
                tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack.getItem()));
            }
        });
    }

    private static void printEntries(String kind, String modId, List<String> ids) {
        List<String> own = ids.stream().filter(id -> id.startsWith(modId + ":")).toList();
        System.out.println(kind + " registered by " + modId + " (" + own.size() + "):");
        own.forEach(id -> System.out.println("  " + id));
    }

    public static synchronized void loadMod() {
        if (mod != null) {
            return;
        }
        List.of(Blocks.AIR, Items.BRUSH, Enchantments.FORTUNE, Fluids.WATER);
        Tags.add(BlockTags.CONCRETE_POWDERS, Blocks.CONCRETE_POWDER.asList().stream()
                .map(block -> BuiltInRegistries.BLOCK.getKey(block).toString()).toList(), false);
        Tags.add(BlockTags.LEAVES, BuiltInRegistries.BLOCK.entries().keySet().stream()
                .filter(id -> id.getPath().endsWith("_leaves")).map(Identifier::toString).toList(), false);
        Tags.add(FluidTags.WATER, List.of("minecraft:water"), false);
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = DataProvider.GSON.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    public static synchronized net.minecraft.server.MinecraftServer startServer() {
        if (server == null) {
            Map<String, JsonElement> files = new TreeMap<>();
            runDatagen(files::put);
            serverFiles = files;
            server = new net.minecraft.server.MinecraftServer(ServerData.read(files));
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

    private static <T> List<T> entrypoints(String name, Class<T> type) {
        JsonElement entries = mod.getAsJsonObject("entrypoints").get(name);
        return entries == null ? List.of() : entries.getAsJsonArray().asList().stream().map(entry -> {
            boolean kotlin = entry.isJsonObject() && "kotlin".equals(entry.getAsJsonObject().get("adapter").getAsString());
            String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            try {
                Class<?> clazz = Class.forName(className);
                return type.cast(kotlin ? clazz.getField("INSTANCE").get(null) : clazz.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + className, e);
            }
        }).toList();
    }
}
