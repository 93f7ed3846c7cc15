/*
 * Runs once during common setup on the mod event bus, first registering the player-parts
 * capability and then the network messages.
 */
package tax.taknax.taxps.common.setup;

import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import tax.taknax.taxps.common.capability.IPlayerParts;
import tax.taknax.taxps.common.capability.PlayerParts;
import tax.taknax.taxps.common.capability.PlayerPartsProvider;
import tax.taknax.taxps.common.network.message.Networking;

@Mod.EventBusSubscriber(modid = "taxps", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModSetup {
    @SubscribeEvent
    public static void onFMLCommonSetup(FMLCommonSetupEvent event) {
        System.out.println("register capability interface");
        // Binds IPlayerParts to PlayerPartsProvider.Storage for serialization and to
        // PlayerParts::new as its default factory. This has to happen before the ForgeSetup
        // handlers use PARTS_CAPABILITY.
        CapabilityManager.INSTANCE.register(IPlayerParts.class, new PlayerPartsProvider.Storage(), PlayerParts::new);

        Networking.registerMessages();
    }
}
