// Stand-in for the game's AbstractClientPlayerEntity.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    private final String skinType;

    public AbstractClientPlayerEntity(ClientWorld world, String name, String skinType) {
        super(world, name);
        this.skinType = skinType;
    }

    public String func_175154_l() {
        return skinType;
    }

    /**
     * Gives only the default skin by type, never a downloaded one.
     */
    public ResourceLocation func_110306_p() {
        return new ResourceLocation(skinType.equals("slim") ? "textures/entity/alex.png" : "textures/entity/steve.png");
    }
}
