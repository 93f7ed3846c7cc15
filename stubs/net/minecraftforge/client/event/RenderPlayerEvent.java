// Stand-in for Forge's RenderPlayerEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Lacks the partial ticks, matrix stack, buffers and light that Forge's event carries.
 */
public class RenderPlayerEvent extends PlayerEvent {
    private final PlayerRenderer renderer;

    public RenderPlayerEvent(PlayerEntity player, PlayerRenderer renderer) {
        super(player);
        this.renderer = renderer;
    }

    public PlayerRenderer getRenderer() {
        return renderer;
    }

    public static class Pre extends RenderPlayerEvent {
        public Pre(PlayerEntity player, PlayerRenderer renderer) {
            super(player, renderer);
        }
    }
}
