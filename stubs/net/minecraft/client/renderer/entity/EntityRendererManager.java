// Stand-in for the game's EntityRendererManager: draws each player with the renderer of its skin type.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Quaternion;

public class EntityRendererManager {
    private final Map<String, PlayerRenderer> skinMap = new HashMap<>();

    public EntityRendererManager() {
        skinMap.put("default", new PlayerRenderer(false));
        skinMap.put("slim", new PlayerRenderer(true));
    }

    public void func_229089_a_(Quaternion cameraOrientation) {
    }

    public void func_178633_a(boolean renderShadow) {
    }

    public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        // Only players are drawn here; position, yaw and partial ticks are ignored, unlike the
        // game.
        if (entity instanceof AbstractClientPlayerEntity) {
            AbstractClientPlayerEntity player = (AbstractClientPlayerEntity) entity;
            skinMap.get(player.func_175154_l()).render(player, matrixStack, buffer, packedLight);
        }
    }
}
