// Stand-in for the game's ModelRenderer: boxes of quads, and child parts drawn after them.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;
import net.minecraft.util.Direction;

public class ModelRenderer {
    public float field_78801_a;
    public float field_78799_b;
    public boolean field_78809_i;
    public final ObjectList<ModelBox> field_78804_l = new ObjectArrayList<>();
    private final ObjectList<ModelRenderer> childModels = new ObjectArrayList<>();
    private final int texOffX;
    private final int texOffY;

    public ModelRenderer(Model model, int texOffX, int texOffY) {
        this.field_78801_a = model.field_78090_t;
        this.field_78799_b = model.field_78089_u;
        this.texOffX = texOffX;
        this.texOffY = texOffY;
    }

    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        field_78804_l.add(new ModelBox(texOffX, texOffY, x, y, z, width, height, depth, delta, delta, delta, field_78809_i, field_78801_a, field_78799_b));
    }

    public void func_78792_a(ModelRenderer child) {
        childModels.add(child);
    }

    /**
     * Adds one quad per box face with colour only and ignores the matrix, light and overlay, where
     * the game's version transforms and emits each vertex.
     */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        for (ModelBox box : field_78804_l)
            for (TexturedQuad quad : box.field_78254_i)
                buffer.addQuad(red, green, blue, alpha);
        for (ModelRenderer child : childModels)
            child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    public static class ModelBox {
        private final TexturedQuad[] field_78254_i = new TexturedQuad[6];
        public final float field_78252_a;
        public final float field_78250_b;
        public final float field_78251_c;
        public final float field_78248_d;
        public final float field_78249_e;
        public final float field_78246_f;

        public ModelBox(int texOffX, int texOffY, float x, float y, float z, float width, float height, float depth, float deltaX, float deltaY, float deltaZ, boolean mirror, float texWidth, float texHeight) {
            field_78252_a = x;
            field_78250_b = y;
            field_78251_c = z;
            field_78248_d = x + width;
            field_78249_e = y + height;
            field_78246_f = z + depth;
            int[][] sides = {{0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}, {0, 4, 6, 2}, {1, 3, 7, 5}};
            for (int side = 0; side < 6; side++) {
                PositionTextureVertex[] corners = new PositionTextureVertex[4];
                for (int i = 0; i < 4; i++) {
                    int corner = sides[side][i];
                    corners[i] = new PositionTextureVertex((corner & 1) == 0 ? x - deltaX : field_78248_d + deltaX, (corner & 2) == 0 ? y - deltaY : field_78249_e + deltaY, (corner & 4) == 0 ? z - deltaZ : field_78246_f + deltaZ, 0.0F, 0.0F);
                }
                // Every face gets the same texture rectangle, from the offset to the offset plus
                // width and height, while the game's box lays its faces out across the texture.
                field_78254_i[side] = new TexturedQuad(corners, texOffX, texOffY, texOffX + width, texOffY + height, texWidth, texHeight, mirror, Direction.values()[side]);
            }
        }
    }

    public static class TexturedQuad {
        public final PositionTextureVertex[] field_78239_a;

        /**
         * The mirror flag and direction are ignored here, unlike the game's quad, which flips
         * mirrored faces.
         */
        public TexturedQuad(PositionTextureVertex[] vertices, float u1, float v1, float u2, float v2, float texWidth, float texHeight, boolean mirror, Direction direction) {
            float[] us = {u1, u2, u2, u1};
            float[] vs = {v1, v1, v2, v2};
            for (int i = 0; i < 4; i++)
                vertices[i] = new PositionTextureVertex(vertices[i].x, vertices[i].y, vertices[i].z, us[i] / texWidth, vs[i] / texHeight);
            this.field_78239_a = vertices;
        }
    }

    public static class PositionTextureVertex {
        public final float x;
        public final float y;
        public final float z;
        public final float field_78241_b;
        public final float field_78242_c;

        public PositionTextureVertex(float x, float y, float z, float u, float v) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.field_78241_b = u;
            this.field_78242_c = v;
        }
    }
}
