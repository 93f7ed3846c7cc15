// Stand-in for the game's KeyBinding.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
    public final String description;
    public final String category;
    private final InputMappings.Input key;

    /**
     * Unlike the game's, adds itself to no shared table.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.category = category;
        this.key = new InputMappings.Input(keyCode);
    }

    public InputMappings.Input getKey() {
        return key;
    }
}
