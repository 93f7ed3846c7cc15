// Stand-in for the game's TranslationTextComponent.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    /**
     * Returns the key untranslated, unlike the game.
     */
    public String getString() {
        return key;
    }
}
