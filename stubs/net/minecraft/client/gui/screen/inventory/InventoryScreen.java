// Stand-in for the game's InventoryScreen.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.LivingEntity;

public class InventoryScreen {
    /**
     * Position, scale and mouse are ignored here, unlike the game.
     */
    public static void func_228187_a_(int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
        IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        Minecraft.func_71410_x().func_175598_ae().func_229084_a_(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, new MatrixStack(), buffer, 15728880);
        buffer.func_228461_a_();
    }
}
