// Stand-in for the game's BlockRenderType.
package net.minecraft.block;

public enum BlockRenderType {
    MODEL
}
