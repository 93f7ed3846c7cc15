/*
 * Shows one row per registered model part. Each row has arrow buttons that step the part's variant
 * index, and colorable parts also get a color button; a player preview beside the rows can be
 * turned with the arrow keys. Button ids are derived from row order, so init and actionPerformed
 * both depend on ModelPart.getRegisteredParts returning the same parts in the same order. Each
 * variant change is written to the player's parts capability and sent to the server at once. rotX
 * and rotY only affect the preview drawn by renderEntityInInventory.
 */
package tax.taknax.taxps.client.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import tax.taknax.taxps.client.screen.widget.ColorPickerButton;
import tax.taknax.taxps.client.util.ModelPart;
import tax.taknax.taxps.common.capability.PlayerPartsProvider;
import tax.taknax.taxps.common.network.message.Networking;
import tax.taknax.taxps.common.network.message.SyncModelDataMessage;
import tax.taknax.taxps.common.setup.KeyHandler;

public class StylingScreen extends Screen {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("taxps:textures/gui/styler_gui.png");

    /**
     * Preview rotation in degrees, changed by the arrow keys. rotY wraps back to 0 at plus or
     * minus 360, and rotX moves in steps of 5 and stops once it reaches -45 or 45.
     */
    private float rotX;
    private float rotY;

    public StylingScreen() {
        super(new TranslationTextComponent("taxps.styling_screen"));
    }

    /**
     * Rows are 22 pixels apart, starting 120 above the vertical center. With a height of 300, row
     * 0 sits at 30 and row 2 at 74.
     */
    public int yPosition(int i) {
        int y = this.field_230709_l_ / 2;
        int posy = 120;
        int pad = 22;
        return y - posy + (i * pad);
    }

    @Override
    protected void func_231160_c_() {
        // Each part takes two consecutive ids: 2i for its "<" button and 2i+1 for ">".
        // actionPerformed decodes them with buttonid / 2 and buttonid % 2.
        int id = 0;
        int row = 0;
        int x = this.field_230708_k_ / 2;
        for(ModelPart part : ModelPart.getRegisteredParts()) {

            // The id is copied into a local because the lambda can only capture a value that is
            // not changed afterwards, and id is incremented.
            int idback = id;
            this.func_230480_a_(new net.minecraft.client.gui.widget.button.Button(x - 120, yPosition(row), 20, 20, new StringTextComponent("<"), onPress -> {
                try {
                    this.actionPerformed(idback);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }));
            id++;

            int idnext = id;
            this.func_230480_a_(new net.minecraft.client.gui.widget.button.Button(x - 40, yPosition(row), 20, 20, new StringTextComponent(">"), onPress -> {
                try {
                    this.actionPerformed(idnext);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }));
            id++;

            // Color buttons get no id, so rows with and without one keep the same arrow id
            // numbering.
            if(part.isColorable()) {
                this.func_230480_a_(new ColorPickerButton(x - 10, yPosition(row), 20, 20, press -> onPress(), part));
            }
            row++;
        }
    }

    private void onPress() {
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft minecraft = Minecraft.func_71410_x();
        FontRenderer fontRenderer = this.field_230712_o_;
        // All drawing happens inside the capability check, so a player without the capability sees
        // only the widgets that super renders.
        minecraft.field_71439_g.getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent(parts -> {
            int x = (int) (this.field_230708_k_ * 0.5F);
            int y = (int) (this.field_230709_l_ * 0.5F);
            int scale = 100;
            float rotateX = 1.0F;
            float rotateY = 1.0F;

            this.func_230446_a_(matrixStack);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(BACKGROUND);
            this.func_238474_b_(matrixStack, this.field_230708_k_ / 2 - 128, this.field_230709_l_ / 2 - 128, 0, 0, 256, 256);
            renderEntityInInventory(x + 250, y + 100, scale, rotateY, rotateX, minecraft.field_71439_g);

            int row = 0;
            for(ModelPart part : ModelPart.getRegisteredParts()) {
                // Each label shows the part name followed by its current variant index.
                this.func_238471_a_(matrixStack, fontRenderer, part.getName() + ": " + parts.getPartIndex(part), x - 70, yPosition(row) + 5, 0xFFFFFF);
                row++;
            }
        });
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    public void actionPerformed(int buttonid) throws IOException {
        if(buttonid >= 0) {
            ModelPart clickedPart = ModelPart.getRegisteredParts().get(buttonid / 2);
            this.field_230706_i_.field_71439_g.getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent(parts -> {
                // Even ids step back one variant and odd ids step forward; the loops then wrap the
                // result into 0 to variants - 1. With 3 variants, "<" on index 0 gives -1, which
                // wraps to 2, and ">" on index 2 gives 3, which wraps to 0.
                int newIndex = parts.getPartIndex(clickedPart) + (buttonid % 2 == 0 ? -1 : 1);
                while(newIndex < 0) {
                    newIndex += clickedPart.getVariants();
                }
                while(newIndex >= clickedPart.getVariants()) {
                    newIndex -= clickedPart.getVariants();
                }
                parts.setPartIndex(clickedPart, newIndex);
                // The capability is updated locally before the type-0 message is sent, so the
                // label shows the new index on the next frame.
                Networking.sendToServer(new SyncModelDataMessage(this.field_230706_i_.field_71439_g, 0, newIndex, clickedPart.getName()));
            });
        }
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == KeyHandler.LEFT.getKey().func_197937_c())
        {
            this.rotY += 5.0F;
            if (this.rotY >= 360F)
            {
                this.rotY = 0.0F;
            }
        }
        else if (keyCode == KeyHandler.RIGHT.getKey().func_197937_c())
        {
            this.rotY -= 5.0F;
            if (this.rotY <= -360F)
            {
                this.rotY = 0.0F;
            }
        }
        else if (keyCode == KeyHandler.UP.getKey().func_197937_c())
        {
            // Up lowers rotX by 5 until it is at or below -45; after that, further presses leave
            // it unchanged. Down mirrors this, stopping at 45.
            if (this.rotX >= 360F)
            {
                this.rotX = 0.0F;
            }
            else if (this.rotX <= -45F)
            {

            }
            else
            {
                this.rotX -= 5.0F;
            }
        }
        else if (keyCode == KeyHandler.DOWN.getKey().func_197937_c())
        {
            if (this.rotX <= -360F)
            {
                this.rotX = 0.0F;
            }
            else if (this.rotX >= 45F)
            {

            }
            else
            {
                this.rotX += 5.0F;
            }
        }
        // The key is then passed to the base screen so that its own key handling still runs.
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_223281_a_(int keyCode, int scanCode, int modifiers) {
        return super.func_223281_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231042_a_(char typedChar, int keyCode) {
        return super.func_231042_a_(typedChar, keyCode);
    }

    public void renderEntityInInventory(int x, int y, int scale, float rotateY, float rotateX, LivingEntity entity) {

        // atan(v / 40) turns the inputs into small angles. For 1.0, atan(0.025) is about 0.025,
        // which after the factors of 20 and 40 adds roughly 0.5 degrees of pitch and body yaw and
        // 1 degree of head yaw.
        float yawAngle = (float) Math.atan((rotateY / 40.0F));
        float pitchAngle = (float) Math.atan((rotateX / 40.0F));

        RenderSystem.pushMatrix();
        // The model is placed at x, y, pushed forward in depth, scaled by scale and turned 180
        // degrees, with the pitch rotation combined in.
        RenderSystem.translatef(x, y, 1050.0F);
        RenderSystem.scalef(1.0F, 1.0F, -1.0F);
        MatrixStack matrixStack = new MatrixStack();
        matrixStack.func_227861_a_(0.0D, 0.0D, 1000.0D);
        matrixStack.func_227862_a_(scale, scale, scale);
        Quaternion flip = Vector3f.field_229183_f_.func_229187_a_(180.0F);
        Quaternion pitchRotation = Vector3f.field_229179_b_.func_229187_a_(pitchAngle * 20.0F);
        flip.func_195890_a(pitchRotation);
        matrixStack.func_227863_a_(flip);

        // The player's five rotation fields are saved and then overwritten from 220 plus rotY and
        // the derived angles. They are restored after drawing; without the restore, the real
        // player would keep the preview pose.
        float savedRenderYawOffset = entity.field_70761_aq;
        float savedRotationYaw = entity.field_70177_z;
        float savedRotationPitch = entity.field_70125_A;
        float savedPrevRotationYawHead = entity.field_70758_at;
        float savedRotationYawHead = entity.field_70759_as;
        entity.field_70761_aq = 220.0F + this.rotY + yawAngle * 20.0F;
        entity.field_70177_z = 220.0F + this.rotY + yawAngle * 40.0F;
        entity.field_70125_A = -pitchAngle * 20.0F + this.rotX;
        entity.field_70759_as = entity.field_70177_z;
        entity.field_70758_at = entity.field_70177_z;

        EntityRendererManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        // The conjugated pitch rotation becomes the render manager's camera orientation. Shadows
        // are switched off for this draw and turned back on afterwards.
        pitchRotation.func_195892_e();
        renderManager.func_229089_a_(pitchRotation);
        renderManager.func_178633_a(false);
        IRenderTypeBuffer.Impl bufferSource = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        RenderSystem.runAsFancy(() -> renderManager.func_229084_a_(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, matrixStack, bufferSource, 15728880));
        // The buffered geometry is flushed while the preview pose is still set, before the
        // rotations are reset.
        bufferSource.func_228461_a_();
        renderManager.func_178633_a(true);

        entity.field_70761_aq = savedRenderYawOffset;
        entity.field_70177_z = savedRotationYaw;
        entity.field_70125_A = savedRotationPitch;
        entity.field_70758_at = savedPrevRotationYawHead;
        entity.field_70759_as = savedRotationYawHead;
        RenderSystem.popMatrix();
    }

    /**
     * Closing only delegates to the base screen, since each variant change was already sent when
     * its arrow was pressed.
     */
    @Override
    public void func_231175_as__() {
        super.func_231175_as__();
    }

    /**
     * Returning false keeps the game from pausing while this screen is open.
     */
    @Override
    public boolean func_231177_au__() {
        return false;
    }
}
