// Stand-in for Minecraft.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.function.Consumer;

public final class MultiVariant {
	private final JsonObject json;

	MultiVariant(JsonObject json) {
		this.json = json;
	}

	public MultiVariant with(Mutator mutator) {
		JsonObject changed = json.deepCopy();
		mutator.accept(changed);
		return new MultiVariant(changed);
	}

	public JsonObject toJson() {
		return json;
	}

	@FunctionalInterface
	public interface Mutator extends Consumer<JsonObject> {
	}
}
