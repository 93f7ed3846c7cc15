// Stand-in for the game's StateHolder: an owner with a value for each of its properties.
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StateHolder<O, S> {
    protected final O instance;
    private final Map<Property<?>, Comparable<?>> values;

    protected StateHolder(O instance, Map<Property<?>, Comparable<?>> values) {
        this.instance = instance;
        this.values = values;
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + instance);
        // Builds a new state on each call; the game reuses one shared state per combination.
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return create(changed);
    }

    protected abstract S create(Map<Property<?>, Comparable<?>> values);

    @Override
    public String toString() {
        return values.toString();
    }
}
