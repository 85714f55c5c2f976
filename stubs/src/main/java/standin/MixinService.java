// Stand-in for Fabric Loader's Mixin service: classes and bytecode come from the system class loader.
package standin;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	private static ClassLoader loader() {
		return ClassLoader.getSystemClassLoader();
	}

	/** Creates the transformer from the factory that MixinBootstrap.init() offered to this service. */
	public IMixinTransformer createTransformer() {
		return getInternal(IMixinTransformerFactory.class).createTransformer();
	}

	@Override
	public String getName() {
		return "standin";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault");
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return loader().getResourceAsStream(name);
	}

	@Override
	protected ILogger createLogger(String name) {
		return new QuietLogger(name);
	}

	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		// Classes load through the system class loader; Fabric's service uses its Knot loader.
		return Class.forName(name, true, loader());
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, loader());
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, loader());
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags)
			throws ClassNotFoundException, IOException {
		// runTransformers is ignored and the bytes come straight from the resource; Fabric's
		// service can run them through its transformers first.
		String resource = name.replace('.', '/') + ".class";
		try (InputStream in = loader().getResourceAsStream(resource)) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in.readAllBytes()).accept(node, readerFlags);
			return node;
		}
	}

	/** Mixin's log: WARN and above go to stderr, the rest is dropped, so stdout stays clean. */
	private static final class QuietLogger extends LoggerAdapterConsole {
		QuietLogger(String name) {
			super(name);
		}

		@Override
		public void log(Level level, String message, Object... params) {
			// INFO and below are dropped; Fabric Loader passes Mixin's log to its own logging.
			if (level.ordinal() <= Level.WARN.ordinal()) {
				super.log(level, message, params);
			}
		}

		@Override
		public void log(Level level, String message, Throwable t) {
			if (level.ordinal() <= Level.WARN.ordinal()) {
				super.log(level, message, t);
			}
		}
	}
}
