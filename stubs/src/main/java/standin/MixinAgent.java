// Stand-in for Fabric Loader: applies the mod's mixin configs with Sponge Mixin.
package standin;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
	private static final List<String> SKIPPED =
			List.of("java/", "jdk/", "sun/", "org/spongepowered/", "com/llamalad7/", "org/objectweb/asm/", "standin/");

	public static void premain(String args, Instrumentation inst) throws Exception {
		ClassLoader system = ClassLoader.getSystemClassLoader();
		// Picked by name: the service lookup would reach Mixin's LaunchWrapper service first, and fail.
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();
		// The side is always server; Fabric Loader sets it from the environment it runs in.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
		IMixinTransformer transformer = ((MixinService) org.spongepowered.asm.service.MixinService.getService()).createTransformer();
		MixinExtrasBootstrap.init();
		for (URL mod : Collections.list(system.getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(mod.openStream(), StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				if (json.has("mixins")) {
					// Each entry must be a config name string; Fabric Loader also accepts objects
					// with config and environment, which fail here.
					json.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
				}
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		// Mixin copies a mixin's nested classes under new names; they are defined beside the class that names them.
		inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(MixinAgent.class.getModule())),
				Set.of(), Map.of());
		Method defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
		defineClass.setAccessible(true);
		Set<String> generated = new HashSet<>();
		inst.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only classes the system class loader defines are changed; Fabric Loader applies
				// mixins inside its own Knot class loader.
				if (loader != system || name == null || SKIPPED.stream().anyMatch(name::startsWith) || generated.contains(name)) {
					return null;
				}
				try {
					byte[] result = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
					ClassReader reader = new ClassReader(result);
					char[] buffer = new char[reader.getMaxStringLength()];
					for (int item = 1; item < reader.getItemCount(); item++) {
						int offset = reader.getItem(item);
						if (offset > 0 && reader.readByte(offset - 1) == 7) {
							String nested = reader.readUTF8(offset, buffer);
							byte[] nestedBytes = nested.contains("$") && !generated.contains(nested)
									? transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), nested.replace('/', '.')) : null;
							if (nestedBytes != null && generated.add(nested)) {
								defineClass.invoke(system, nested.replace('/', '.'), nestedBytes, 0, nestedBytes.length);
							}
						}
					}
					return result;
				} catch (Throwable t) {
					t.printStackTrace();
					return null;
				}
			}
		});
	}
}
