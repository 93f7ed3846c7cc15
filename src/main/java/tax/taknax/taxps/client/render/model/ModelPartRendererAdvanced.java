/*
 * Renderer for a full-3D part, whose geometry is the grid of pixel cubes built by its parent
 * class. update() copies the player's chosen variant texture, colour and skin from the parts
 * capability and the player into fields. The render override then draws the cubes into a cutout
 * buffer for that part texture, tinted when the part is colourable.
 */
package tax.taknax.taxps.client.render.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.util.ResourceLocation;

import tax.taknax.taxps.PersonalStylerMod;
import tax.taknax.taxps.client.util.ModelPart;
import tax.taknax.taxps.common.capability.PlayerPartsProvider;

public class ModelPartRendererAdvanced extends ModelRendererAdvanced {

    private ResourceLocation partTexture;
    private ResourceLocation skinTexture;
    private ModelPart part;
    private int color;

    public ModelPartRendererAdvanced(Model model, int texOffX, int texOffY, ModelPart part, int xSize, int ySize, int zSize, float xTranslation, float yTranslation, float zTranslation, float modelSize, float scale) {
        super(model, texOffX, texOffY, xSize, ySize, zSize, xTranslation, yTranslation, zTranslation, modelSize, scale);
        this.part = part;
    }

    @Override
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The colour is unpacked on every call, even for parts that aren't colourable; the split
        // is the same 0xRRGGBB layout as the flat renderer.
        int r = (color >> 16) & 0x000000FF;
        int g = (color >> 8) & 0x000000FF;
        int b = color & 0x000000FF;

        // The part texture needs its own buffer from the game's shared buffer source, because the
        // vertexBuilder passed in belongs to the caller's texture.
        IRenderTypeBuffer buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        // Nothing is drawn until update has set a texture at least once.
        if (partTexture != null) {
            IVertexBuilder vertex = buffer.getBuffer(RenderType.func_228638_b_(partTexture));
            if (part.isColorable()) {
                super.func_228309_a_(matrixStack, vertex, packedLight, packedOverlay, r / 255.0F, g / 255.0F, b / 255.0F, alpha);
            } else {
                super.func_228309_a_(matrixStack, vertex, packedLight, packedOverlay, red, green, blue, alpha);
            }
        }

        if(skinTexture != null){
            buffer.getBuffer(RenderType.func_228638_b_(skinTexture));
        }
    }

    public void setTexture(ResourceLocation texture) {
        this.partTexture = texture;
    }

    public void setSkinTexture(ResourceLocation defaultTexture) {
        skinTexture = defaultTexture;
    }

    /**
     * If the capability is absent, the texture and colour from the previous player stay. The skin
     * texture is still replaced.
     */
    public void update(AbstractClientPlayerEntity player) {
        player.getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent(parts -> {
            int playerChosenPart = parts.getPartIndex(part); // The player's selected part style
            color = parts.getPartColor(part);

            setTexture(new ResourceLocation(PersonalStylerMod.MODID, "textures/parts/" + part.getName() + "/" + playerChosenPart + ".png"));
        });

        setSkinTexture(player.func_110306_p());
    }
}
