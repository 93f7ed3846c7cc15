// Stand-in for the game's PlayerRenderer: posts RenderPlayerEvent.Pre, then draws the model with the skin.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
    public PlayerRenderer(boolean slim) {
        super(new PlayerModel<>(0.0F, slim));
    }

    public void render(AbstractClientPlayerEntity player, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        // The event's cancellation is not checked and no Post event follows, unlike the game.
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this));
        System.out.println(String.format("draw %s (%s) yaw %.1f pitch %.1f", player.name, player.func_175154_l(), player.field_70177_z, player.field_70125_A));
        model.render(matrixStack, buffer.getBuffer(RenderType.func_228638_b_(player.func_110306_p())), packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
