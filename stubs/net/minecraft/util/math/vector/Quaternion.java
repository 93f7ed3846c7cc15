// Stand-in for the game's Quaternion.
package net.minecraft.util.math.vector;

public class Quaternion {
    public void func_195890_a(Quaternion other) {
    }

    public void func_195892_e() {
    }
}
