// Stand-in for the game's StateContainer.
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final S baseState;

    public StateContainer(S baseState) {
        this.baseState = baseState;
    }

    public S func_177621_b() {
        return baseState;
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        public final Map<Property<?>, Comparable<?>> properties = new LinkedHashMap<>();

        /**
         * A repeated property is kept once silently; the game's builder throws.
         */
        public Builder<O, S> func_206894_a(Property<?>... added) {
            for (Property<?> property : added)
                properties.put(property, null);
            return this;
        }
    }
}
