// Stand-in for the game's CompoundNBT.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void put(String key, INBT value) {
        values.put(key, value);
    }

    /**
     * Throws ClassCastException on int keys, unlike the game.
     */
    public INBT get(String key) {
        return (INBT) values.get(key);
    }
}
