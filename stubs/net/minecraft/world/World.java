// Stand-in for the game's World: its players.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.player.PlayerEntity;

public class World implements IBlockReader {
    public final boolean field_72995_K;
    public final List<PlayerEntity> players = new ArrayList<>();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    public PlayerEntity func_217371_b(UUID id) {
        for (PlayerEntity player : players)
            if (player.func_110124_au().equals(id))
                return player;
        return null;
    }

    public List<? extends PlayerEntity> func_217369_A() {
        return players;
    }
}
