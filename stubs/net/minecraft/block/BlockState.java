// Stand-in for the game's BlockState.
package net.minecraft.block;

import java.util.Map;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;

public class BlockState extends StateHolder<Block, BlockState> {
    /**
     * The game's constructor also takes a codec.
     */
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        super(block, values);
    }

    @Override
    protected BlockState create(Map<Property<?>, Comparable<?>> values) {
        return new BlockState(instance, values);
    }

    public Block getBlock() {
        return instance;
    }
}
