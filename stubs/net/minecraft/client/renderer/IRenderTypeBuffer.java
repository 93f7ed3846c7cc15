// Stand-in for the game's IRenderTypeBuffer: one shared builder that counts the quads drawn under each texture and colour.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    class Impl implements IRenderTypeBuffer, IVertexBuilder {
        private final Map<String, Integer> quads = new LinkedHashMap<>();
        private ResourceLocation texture;

        public IVertexBuilder getBuffer(RenderType type) {
            texture = type.texture;
            TextureManager.check(texture);
            return this;
        }

        public void addQuad(float red, float green, float blue, float alpha) {
            quads.merge(texture + " " + String.format("%02x%02x%02x", Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255)), 1, Integer::sum);
        }

        /**
         * Prints and clears the counts instead of drawing, unlike the game's finish.
         */
        public void func_228461_a_() {
            quads.forEach((drawn, count) -> System.out.println("  " + count + " quads " + drawn));
            quads.clear();
        }
    }
}
