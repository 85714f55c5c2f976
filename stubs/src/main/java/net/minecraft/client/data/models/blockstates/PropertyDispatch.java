// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.data.models.blockstates;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class PropertyDispatch {
    private final Map<String, MultiVariant> entries = new LinkedHashMap<>();

    Map<String, MultiVariant> entries() {
        return entries;
    }

    public static <A extends Comparable<A>, B extends Comparable<B>> C2<A, B> initial(Property<A> first, Property<B> second) {
        return new C2<>(first, second);
    }

    public static final class C2<A extends Comparable<A>, B extends Comparable<B>> extends PropertyDispatch {
        private final Property<A> first;
        private final Property<B> second;

        private C2(Property<A> first, Property<B> second) {
            this.first = first;
            this.second = second;
        }

        public C2<A, B> select(A firstValue, B secondValue, MultiVariant variant) {
            entries().put(first.getName() + "=" + first.getName(firstValue) + "," + second.getName() + "=" + second.getName(secondValue), variant);
            return this;
        }
    }
}
