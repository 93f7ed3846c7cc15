/*
 * Creates four arrow-key bindings that share one category and registers them with the client
 * registry. The static fields stay null until register is called, which ClientOnlySetup does
 * during client setup.
 */
package tax.taknax.taxps.common.setup;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.lwjgl.glfw.GLFW;

public class KeyHandler {
    public static KeyBinding LEFT, RIGHT, UP, DOWN;

    public static void register() {
        // Category translation key shared by all four bindings.
        final String MOD_KEY = "key.taxps.configs";

        LEFT = new KeyBinding("key.taxps.left", GLFW.GLFW_KEY_LEFT, MOD_KEY);
        RIGHT = new KeyBinding("key.taxps.right", GLFW.GLFW_KEY_RIGHT, MOD_KEY);
        UP = new KeyBinding("key.taxps.up", GLFW.GLFW_KEY_UP, MOD_KEY);
        DOWN = new KeyBinding("key.taxps.down", GLFW.GLFW_KEY_DOWN, MOD_KEY);

        ClientRegistry.registerKeyBinding(LEFT);
        ClientRegistry.registerKeyBinding(RIGHT);
        ClientRegistry.registerKeyBinding(UP);
        ClientRegistry.registerKeyBinding(DOWN);
    }
}
