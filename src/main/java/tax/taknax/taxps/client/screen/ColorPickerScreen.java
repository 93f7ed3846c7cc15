/*
 * Lets the player set the packed 0xRRGGBB color of one model part with three sliders that run from
 * 0 to 255. Setup reads the stored color from the player's parts capability and splits it into the
 * sliders' start values. Each slider move packs the three values back together and writes them
 * only into the local capability. Closing writes the color once more, sends it to the server and
 * returns to StylingScreen.
 */
package tax.taknax.taxps.client.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.client.gui.widget.Slider;

import tax.taknax.taxps.client.util.ModelPart;
import tax.taknax.taxps.common.capability.PlayerPartsProvider;
import tax.taknax.taxps.common.network.message.Networking;
import tax.taknax.taxps.common.network.message.SyncModelDataMessage;

public class ColorPickerScreen extends Screen implements Slider.ISlider {

    private static final ResourceLocation BACKGROUND = new ResourceLocation("taxps:textures/gui/styler_gui.png");
    private final ModelPart coloringPart;
    /**
     * Holds the packed color read during setup. If the capability is absent it keeps its earlier
     * value, which is 0 for a new screen, so the sliders start at 0.
     */
    public int rgb;

    public ColorPickerScreen(ModelPart coloringPart) {
        super(new TranslationTextComponent("taxps.colorpickerscreen"));
        this.coloringPart = coloringPart;
    }

    @Override
    protected void func_231160_c_() {
        this.field_230706_i_.field_71439_g.getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent(parts -> {
            this.rgb = parts.getPartColor(coloringPart);
        });

        // Splits the color into channels: 0x12AB34 gives r 0x12 (18), g 0xAB (171) and b 0x34
        // (52).
        int r = this.rgb >> 16 & 0xFF;
        int g = this.rgb >> 8 & 0xFF;
        int b = this.rgb & 0xFF;

        int x = (int) (this.field_230708_k_ * 0.5F);
        // The sliders must be added in red, green, blue order and before any other widget, because
        // getRed, getGreen and getBlue read child positions 0, 1 and 2. Each slider starts at its
        // channel value and calls onChangeSliderValue on every change.
        this.func_230480_a_(new Slider(x - 100, this.field_230709_l_ / 2 - 90, 200, 20, new StringTextComponent("R: "), new StringTextComponent(""), 0, 255, r, false, true, onPress -> press(), this::onChangeSliderValue));
        this.func_230480_a_(new Slider(x - 100, this.field_230709_l_ / 2 - 10, 200, 20, new StringTextComponent("G: "), new StringTextComponent(""), 0, 255, g, false, true, onPress -> press(), this::onChangeSliderValue));
        this.func_230480_a_(new Slider(x - 100, this.field_230709_l_ / 2 + 70, 200, 20, new StringTextComponent("B: "), new StringTextComponent(""), 0, 255, b, false, true, onPress -> press(), this::onChangeSliderValue));
    }

    private void press() {
    }

    @Override
    public void onChangeSliderValue(Slider slider) {
        this.saveData(slider);
    }

    private void saveData(Slider slider) {
        this.field_230706_i_.field_71439_g.getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent(parts -> {
            // Repacks the channels as ((red << 8) + green) << 8 + blue, so 18, 171 and 52 give
            // back 0x12AB34. The sliders are bounded 0 to 255, so the channels do not overlap.
            int rgb = this.getRed();
            rgb = (rgb << 8) + this.getGreen();
            rgb = (rgb << 8) + this.getBlue();
            parts.setPartColor(this.coloringPart, rgb);
        });
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        int x = (int) (this.field_230708_k_ * 0.5F);
        int y = (int) (this.field_230709_l_ * 0.5F);
        int scale = 100;
        float rotateX = 1.0F;
        float rotateY = this.field_230708_k_ * 0.5F;

        // The background and texture are drawn before super renders the sliders, so the sliders
        // appear on top of them.
        this.func_230446_a_(matrixStack);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(BACKGROUND);
        this.func_238474_b_(matrixStack, this.field_230708_k_ / 2 - 128, this.field_230709_l_ / 2 - 128, 0, 0, 256, 256);
        InventoryScreen.func_228187_a_(x + 250, y + 100, scale, rotateY, rotateX, this.field_230706_i_.field_71439_g);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    private int getRed() {
        Slider slider = (Slider) this.func_231039_at__().get(0);
        return slider.getValueInt();
    }

    private int getGreen() {
        Slider slider = (Slider) this.func_231039_at__().get(1);
        return slider.getValueInt();
    }

    private int getBlue() {
        Slider slider = (Slider) this.func_231039_at__().get(2);
        return slider.getValueInt();
    }

    @Override
    public boolean func_231042_a_(char typedChar, int keyCode) {
        // A key code of 1 switches to StylingScreen without going through the close path, so no
        // sync message is sent. The event is still passed on.
        if(keyCode == 1) {
            Minecraft.func_71410_x().func_147108_a(new StylingScreen());
        }
        return super.func_231042_a_(typedChar, keyCode);
    }

    @Override
    public void func_231175_as__() {
        this.field_230706_i_.field_71439_g.getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent(parts -> {
            int rgb = this.getRed();
            rgb = (rgb << 8) + this.getGreen();
            rgb = (rgb << 8) + this.getBlue();
            parts.setPartColor(this.coloringPart, rgb);
            // Sends the type value 1 with the packed color and the part name; StylingScreen sends
            // 0 with a variant index instead.
            Networking.sendToServer(new SyncModelDataMessage(this.field_230706_i_.field_71439_g, 1, rgb, coloringPart.getName()));
        });
        Minecraft.func_71410_x().func_147108_a(new StylingScreen());
    }

    /**
     * Returning false keeps the game from pausing while the picker is open.
     */
    @Override
    public boolean func_231177_au__() {
        return false;
    }
}
