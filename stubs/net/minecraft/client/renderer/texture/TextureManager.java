// Stand-in for the game's TextureManager: prints each texture bound and names any missing one.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
        System.out.println("bind " + texture);
        check(texture);
    }

    public static void check(ResourceLocation texture) {
        if (!texture.getNamespace().equals("minecraft") && TextureManager.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
            System.out.println("MISSING texture " + texture);
    }
}
