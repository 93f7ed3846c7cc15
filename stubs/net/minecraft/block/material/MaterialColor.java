// Stand-in for the game's MaterialColor.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151663_o = new MaterialColor();
}
