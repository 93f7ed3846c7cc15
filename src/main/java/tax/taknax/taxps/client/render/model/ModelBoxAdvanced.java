/*
 * Builds a cube on a ModelRenderer whose six faces all show the one texel (u, v). addBox makes the
 * box and adds it to the renderer's cubes, and setAllUV picks the texel. initQuads must run after
 * that to rebuild the faces and write them over the superclass's private quad array by reflection.
 * Until it runs, the box keeps the faces the superclass built from texture offset (0, 0). The
 * mirror flag and texture size are copied from the renderer when the box is made.
 */
package tax.taknax.taxps.client.render.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.Direction;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class ModelBoxAdvanced extends ModelRenderer.ModelBox {

    // Corners of each face, indexed by Direction; bit 0 picks the x side, bit 1 the y side, bit 2 the z side
    private static final int[][] FACES = {{0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}, {0, 4, 6, 2}, {1, 3, 7, 5}};

    private final float delta;
    private final boolean mirror;
    private final float textureWidth;
    private final float textureHeight;
    private int u;
    private int v;

    public ModelBoxAdvanced(ModelRenderer renderer, float x, float y, float z, float width, float height, float depth, float delta) {
        super(0, 0, x, y, z, width, height, depth, delta, delta, delta, renderer.field_78809_i, renderer.field_78801_a, renderer.field_78799_b);
        this.delta = delta;
        this.mirror = renderer.field_78809_i;
        this.textureWidth = renderer.field_78801_a;
        this.textureHeight = renderer.field_78799_b;
    }

    public static ModelBoxAdvanced addBox(ModelRenderer renderer, float x, float y, float z, float width, float height, float depth, float delta) {
        ModelBoxAdvanced box = new ModelBoxAdvanced(renderer, x, y, z, width, height, depth, delta);
        renderer.field_78804_l.add(box);
        return box;
    }

    public ModelBoxAdvanced setAllUV(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    // Builds the six faces of the box, each showing the single texel (u, v)
    public void initQuads() {
        ModelRenderer.TexturedQuad[] quads = new ModelRenderer.TexturedQuad[FACES.length];
        for (int face = 0; face < FACES.length; ++face) {
            ModelRenderer.PositionTextureVertex[] vertices = new ModelRenderer.PositionTextureVertex[4];
            for (int i = 0; i < 4; ++i) {
                int corner = FACES[face][i];
                // A clear bit takes the low bound minus delta and a set bit the high bound plus
                // delta: for x 1, y 2, z 3, size 1 and delta 0.5, corner 5 sits at (2.5, 1.5,
                // 4.5).
                float x = (corner & 1) == 0 ? this.field_78252_a - delta : this.field_78248_d + delta;
                float y = (corner & 2) == 0 ? this.field_78250_b - delta : this.field_78249_e + delta;
                float z = (corner & 4) == 0 ? this.field_78251_c - delta : this.field_78246_f + delta;
                vertices[i] = new ModelRenderer.PositionTextureVertex(x, y, z, 0.0F, 0.0F);
            }
            // Direction.values() runs down, up, north, south, west, east, and FACES must keep that
            // order.
            quads[face] = new ModelRenderer.TexturedQuad(vertices, u, v, u + 1, v + 1, textureWidth, textureHeight, mirror, Direction.values()[face]);
        }
        ObfuscationReflectionHelper.setPrivateValue(ModelRenderer.ModelBox.class, this, quads, "field_78254_i");
    }
}
