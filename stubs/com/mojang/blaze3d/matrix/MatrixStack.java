// Stand-in for the game's MatrixStack.
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Quaternion;

/**
 * Holds no matrices; transforms change nothing here, unlike the game.
 */
public class MatrixStack {
    public void func_227861_a_(double x, double y, double z) {
    }

    public void func_227862_a_(float x, float y, float z) {
    }

    public void func_227863_a_(Quaternion rotation) {
    }
}
