// Stand-in for the game's HorizontalBlock.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;

/**
 * Unlike the game's HorizontalBlock, this one extends no Block.
 */
public class HorizontalBlock {
    public static final DirectionProperty field_185512_D = new DirectionProperty("facing");
}
