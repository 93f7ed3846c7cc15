// Stand-in for the game's AbstractBlock.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

public abstract class AbstractBlock {
    /**
     * Records neither material, colour nor sound.
     */
    public static class Properties {
        public static Properties func_200949_a(Material material, MaterialColor color) {
            return new Properties();
        }

        public Properties func_200947_a(SoundType sound) {
            return this;
        }
    }
}
