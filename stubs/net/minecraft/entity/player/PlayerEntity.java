// Stand-in for the game's PlayerEntity.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final String name;

    public PlayerEntity(World world, String name) {
        super(world, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        this.name = name;
    }

    /**
     * Only class and name, unlike the game's, which adds position.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "['" + name + "']";
    }
}
