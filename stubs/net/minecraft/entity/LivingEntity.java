// Stand-in for the game's LivingEntity.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
    public float field_70761_aq;
    public float field_70759_as;
    public float field_70758_at;

    public LivingEntity(World world, UUID id) {
        super(world, id);
    }
}
