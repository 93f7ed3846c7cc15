// Stand-in for Forge's Slider.
package net.minecraftforge.fml.client.gui.widget;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class Slider extends Button {
    private final ITextComponent prefix;
    private final double minValue;
    private final double maxValue;
    private final ISlider parent;
    private double value;

    public Slider(int x, int y, int width, int height, ITextComponent prefix, ITextComponent suffix, double minValue, double maxValue, double currentValue, boolean showDecimal, boolean drawString, IPressable handler, ISlider parent) {
        super(x, y, width, height, prefix, handler);
        this.prefix = prefix;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.parent = parent;
        this.value = currentValue;
        // Suffix, showDecimal and drawString are ignored: labels are the prefix plus the rounded
        // value, without Forge's decimals and suffix.
        this.message = new StringTextComponent(prefix.getString() + getValueInt());
    }

    public int getValueInt() {
        return (int) Math.round(value);
    }

    public void setValue(double value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
    }

    public void updateSlider() {
        message = new StringTextComponent(prefix.getString() + getValueInt());
        if (parent != null)
            parent.onChangeSliderValue(this);
    }

    public interface ISlider {
        void onChangeSliderValue(Slider slider);
    }
}
