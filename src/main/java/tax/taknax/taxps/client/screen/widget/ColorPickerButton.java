/*
 * A label-less button that draws the color picker icon over the base button and, when a click is
 * accepted, switches to a ColorPickerScreen for the ModelPart given to the constructor. The part
 * is only stored here and handed on to the new screen.
 */
package tax.taknax.taxps.client.screen.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

import tax.taknax.taxps.client.screen.ColorPickerScreen;
import tax.taknax.taxps.client.util.ModelPart;

public class ColorPickerButton extends Button {
	private static final ResourceLocation COLOR_PICKER_ICON = new ResourceLocation("taxps", "textures/gui/color_picker.png");
	private final ModelPart coloringPart;
	public ColorPickerButton(int x, int y, int width, int height, IPressable onPress, ModelPart coloringPart) {
		super(x, y, 20, 20, new StringTextComponent(""), onPress);
		this.coloringPart = coloringPart;
	}
	
	@Override
	public void func_230431_b_(MatrixStack posestack, int mouseX, int mouseY, float partialticks) {
		super.func_230431_b_(posestack, mouseX, mouseY, partialticks);
		// The tint is white, so the icon keeps its own colors, and field_230695_q_ supplies only
		// the alpha.
		if(this.field_230694_p_) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(COLOR_PICKER_ICON);
			RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.field_230695_q_);
			this.func_238474_b_(posestack, this.field_230690_l_, this.field_230691_m_, 0, 0, 20, 20);
		}
	}
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int i) {
		// The picker opens only when the base class accepts the click; otherwise false is returned
		// and nothing else happens.
		if (super.func_231044_a_(mouseX, mouseY, i)) {
			Minecraft mc = Minecraft.func_71410_x();
			mc.func_147108_a(new ColorPickerScreen(this.coloringPart));
			return true;
		}
		return false;
	}
}
