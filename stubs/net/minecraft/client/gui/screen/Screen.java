// Stand-in for the game's Screen: its widgets, clicks, keys and drawing.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Screen extends AbstractGui {
    public final ITextComponent title;
    private final List<Widget> children = new ArrayList<>();
    public Minecraft field_230706_i_;
    public int field_230708_k_;
    public int field_230709_l_;
    public FontRenderer field_230712_o_;

    protected Screen(ITextComponent title) {
        this.title = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        field_230706_i_ = minecraft;
        field_230712_o_ = minecraft.fontRenderer;
        field_230708_k_ = width;
        field_230709_l_ = height;
        children.clear();
        func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    protected <T extends Widget> T func_230480_a_(T widget) {
        children.add(widget);
        return widget;
    }

    public List<Widget> func_231039_at__() {
        return children;
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget widget : children)
            widget.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Draws no background here, unlike the game.
     */
    public void func_230446_a_(MatrixStack matrixStack) {
    }

    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen without asking whether it should, and no other key such as Tab
        // is handled, unlike the game.
        if (keyCode != 256)
            return false;
        func_231175_as__();
        return true;
    }

    public boolean func_223281_a_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public boolean func_231042_a_(char typedChar, int modifiers) {
        return false;
    }

    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (Widget widget : children)
            if (widget.func_231044_a_(mouseX, mouseY, button))
                return true;
        return false;
    }

    public void func_231175_as__() {
        field_230706_i_.func_147108_a(null);
    }

    public boolean func_231177_au__() {
        return true;
    }
}
