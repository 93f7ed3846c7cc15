// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V> {
    /**
     * Forge exposes no public map.
     */
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
}
