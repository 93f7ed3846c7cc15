/*
 * Registers the mod's key bindings when client setup fires on the mod event bus, and only in the
 * client distribution.
 */
package tax.taknax.taxps.common.setup;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "taxps", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientOnlySetup {
    @SubscribeEvent
    public static void keybindings(FMLClientSetupEvent event) {
        // Until this runs, the KeyHandler key fields stay null.
        KeyHandler.register();
    }
}
