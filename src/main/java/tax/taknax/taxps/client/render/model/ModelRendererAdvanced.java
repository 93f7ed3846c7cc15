/*
 * Box renderer that replaces one solid cube with single-pixel cubes covering each of its six
 * faces, each textured from its own texel. This lets a flat skin-style texture stand out as
 * relief. The constructor stores the box size, position, inflation and scale, and derives the
 * texture origins of the top and bottom faces from the usual box unwrap. initQuads must then be
 * called to build the cubes; the side-offset setters only matter if called before it.
 */
package tax.taknax.taxps.client.render.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class ModelRendererAdvanced extends ModelRenderer {

    public int textureOffsetX;
    public int textureOffsetY;
    public int xSize;
    public int ySize;
    public int zSize;

    public int topSideTextureOffsetX;
    public int topSideTextureOffsetY;
    public int bottomSideTextureOffsetX;
    public int bottomSideTextureOffsetY;

    public float xTranslation;
    public float yTranslation;
    public float zTranslation;
    public float modelSize;
    public float scale;

    public ModelRendererAdvanced(Model model, int texOffX, int texOffY, int xSize, int ySize, int zSize, float xTranslation, float yTranslation, float zTranslation, float modelSize, float scale) {
        super(model, texOffX, texOffY);
        this.textureOffsetX = texOffX;
        this.textureOffsetY = texOffY;
        // This follows the standard box unwrap: the top face starts zSize right of the origin, and
        // the bottom face starts xSize further on. A box of 8 at (0,0) therefore puts the top at
        // (8,0) and the bottom at (16,0).
        this.topSideTextureOffsetX = textureOffsetX + zSize;
        this.topSideTextureOffsetY = textureOffsetY;
        this.bottomSideTextureOffsetX = textureOffsetX + zSize + xSize;
        this.bottomSideTextureOffsetY = textureOffsetY;

        this.xSize = xSize;
        this.ySize = ySize;
        this.zSize = zSize;

        this.xTranslation = xTranslation;
        this.yTranslation = yTranslation;
        this.zTranslation = zTranslation;

        this.modelSize = modelSize;
        this.scale = scale;
    }

    /**
     * These override the derived origins; they only affect cubes built by a later initQuads call.
     */
    public void setTopSideTextureOffset(int texOffX, int texOffY) {
        this.topSideTextureOffsetX = texOffX;
        this.topSideTextureOffsetY = texOffY;
    }

    public void setBottomSideTextureOffset(int texOffX, int texOffY) {
        this.bottomSideTextureOffsetX = texOffX;
        this.bottomSideTextureOffsetY = texOffY;
    }

    // Builds every face of the box as a grid of single-pixel boxes
    public void initQuads() {
        // With scale 1.4 and modelSize 0.005, offset is 0.405, so each face layer is pushed 0.405
        // outward and each pixel cube is inflated by 0.009.
        float offset = scale + modelSize - 1.0F;
        float deltaSize = offset / 45.0F;

        // This pass covers the min-y and max-y faces. Texture rows run backward along z, so for an
        // 8-wide box at (0,0), the cube at x 0, z 0 reads u 8, v 7.
        for (int x = 0; x < xSize; ++x)
            for (int z = 0; z < zSize; ++z) {
                float mx = x + xTranslation;
                float mys = yTranslation - offset;
                float myb = yTranslation + offset + ySize - 1.0F;
                float mz = z + zTranslation;
                ModelBoxAdvanced.addBox(this, mx, mys, mz, 1, 1, 1, deltaSize).setAllUV(topSideTextureOffsetX + x, bottomSideTextureOffsetY + zSize - 1 - z).initQuads();
                ModelBoxAdvanced.addBox(this, mx, myb, mz, 1, 1, 1, deltaSize).setAllUV(bottomSideTextureOffsetX + x, bottomSideTextureOffsetY + zSize - 1 - z).initQuads();
            }

        // This pass covers the min-z and max-z faces. The max-z face reads its row mirrored, so
        // for an 8-cube at (0,0), x 0 maps to u 31 while the front reads u 8.
        for (int x = 0; x < xSize; ++x)
            for (int y = 0; y < ySize; ++y) {
                float mx = x + xTranslation;
                float my = y + yTranslation;
                float mzs = zTranslation - offset;
                float mzb = zTranslation + offset + zSize - 1.0F;
                ModelBoxAdvanced.addBox(this, mx, my, mzs, 1, 1, 1, deltaSize).setAllUV(textureOffsetX + zSize + x, textureOffsetY + zSize + y).initQuads();
                ModelBoxAdvanced.addBox(this, mx, my, mzb, 1, 1, 1, deltaSize).setAllUV(textureOffsetX + zSize * 2 + xSize * 2 - 1 - x, textureOffsetY + zSize + y).initQuads();
            }

        // This pass covers the min-x and max-x faces. For an 8-cube at (0,0), the min-x side reads
        // u 16 + z, and the max-x side reads u 7 - z.
        for (int z = 0; z < zSize; ++z)
            for (int y = 0; y < ySize; ++y) {
                float mxs = xTranslation - offset;
                float mxb = xTranslation + offset + xSize - 1.0F;
                float my = y + yTranslation;
                float mz = z + zTranslation;
                ModelBoxAdvanced.addBox(this, mxs, my, mz, 1, 1, 1, deltaSize).setAllUV(textureOffsetX + zSize + xSize + z, textureOffsetY + zSize + y).initQuads();
                ModelBoxAdvanced.addBox(this, mxb, my, mz, 1, 1, 1, deltaSize).setAllUV(textureOffsetX + zSize - z - 1, textureOffsetY + zSize + y).initQuads();
            }
    }

}
