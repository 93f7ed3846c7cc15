// Stand-in for the game's ClientPlayerEntity.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    /**
     * Game constructor lacks skin type.
     */
    public ClientPlayerEntity(ClientWorld world, String name, String skinType) {
        super(world, name, skinType);
    }
}
