// Stand-in for the game's Minecraft: one client, with its world, its player and its open screen.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    public static Minecraft instance;
    private static final TextureManager TEXTURE_MANAGER = new TextureManager();
    private static final RenderTypeBuffers RENDER_TYPE_BUFFERS = new RenderTypeBuffers();
    private static final EntityRendererManager RENDER_MANAGER = new EntityRendererManager();
    public final FontRenderer fontRenderer = new FontRenderer();
    public ClientWorld field_71441_e;
    public ClientPlayerEntity field_71439_g;
    public Screen currentScreen;

    public static Minecraft func_71410_x() {
        return instance;
    }

    public void func_147108_a(Screen screen) {
        currentScreen = screen;
        // A fixed 427 by 240 size is used here; the game sizes screens from its window.
        if (screen != null)
            screen.init(this, 427, 240);
    }

    public TextureManager func_110434_K() {
        return TEXTURE_MANAGER;
    }

    public RenderTypeBuffers func_228019_au_() {
        return RENDER_TYPE_BUFFERS;
    }

    public EntityRendererManager func_175598_ae() {
        return RENDER_MANAGER;
    }
}
