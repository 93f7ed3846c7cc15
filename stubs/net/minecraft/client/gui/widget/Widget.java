// Stand-in for the game's Widget.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public class Widget extends AbstractGui {
    public int field_230690_l_;
    public int field_230691_m_;
    public int width;
    public int height;
    public boolean field_230694_p_ = true;
    public float field_230695_q_ = 1.0F;
    public ITextComponent message;

    public Widget(int x, int y, int width, int height, ITextComponent message) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (field_230694_p_)
            func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
    }

    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // Any button counts here and no click sound plays, unlike the game's widget.
        if (!field_230694_p_ || mouseX < field_230690_l_ || mouseY < field_230691_m_ || mouseX >= field_230690_l_ + width || mouseY >= field_230691_m_ + height)
            return false;
        onClick();
        return true;
    }

    public void onClick() {
    }
}
