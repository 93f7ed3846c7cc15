// Stand-in for the game's RenderSystem.
package com.mojang.blaze3d.systems;

/**
 * All but runAsFancy do nothing here, unlike the game.
 */
public class RenderSystem {
    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }

    public static void translatef(float x, float y, float z) {
    }

    public static void scalef(float x, float y, float z) {
    }

    public static void color4f(float red, float green, float blue, float alpha) {
    }

    public static void runAsFancy(Runnable runnable) {
        runnable.run();
    }
}
