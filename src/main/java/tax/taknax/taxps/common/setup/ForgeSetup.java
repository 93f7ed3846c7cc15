/*
 * Gives each player entity a parts capability and keeps it consistent through the player's
 * lifecycle via Forge event bus handlers. Players get a new PlayerPartsProvider when capabilities
 * are attached. When one player starts tracking another, or joins a world past the func_201670_d
 * check, PlayerPartsProvider.sync is called. On a clone, the color and index of every registered
 * ModelPart are copied from the old entity to the new one.
 */
package tax.taknax.taxps.common.setup;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tax.taknax.taxps.client.util.ModelPart;
import tax.taknax.taxps.common.capability.IPlayerParts;
import tax.taknax.taxps.common.capability.PlayerPartsProvider;

@Mod.EventBusSubscriber(modid = "taxps", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeSetup {
    @SubscribeEvent
    public static void onAttachCapabilities(final AttachCapabilitiesEvent<Entity> event) {
        // Only PlayerEntity objects get the capability, keyed as taxps:parts; no other entity
        // receives it.
        if (event.getObject() instanceof PlayerEntity) {
            event.addCapability(new ResourceLocation("taxps", "parts"), new PlayerPartsProvider());
        }
    }

    @SubscribeEvent
    public static void onPlayerStartTracking(PlayerEvent.StartTracking event) {
        if (!(event.getTarget() instanceof PlayerEntity))
            return;
        
        System.out.println("start tracking player: " + event.getPlayer());
        // Passes the tracked player first and the player doing the tracking second.
        PlayerPartsProvider.sync((PlayerEntity)event.getTarget(), event.getPlayer());
    }

    @SubscribeEvent
    public static void playerJoinWorld(final EntityJoinWorldEvent event) {
        if (!(event.getEntity() instanceof PlayerEntity))
            return;
        
        if (event.getWorld().func_201670_d()) return;
        System.out.println("player joined the world");
        PlayerEntity player = (PlayerEntity)event.getEntity();
        // A joining player is passed as both arguments, so it is synced with itself.
        PlayerPartsProvider.sync(player, player);
    }

    /**
     * Clone fires for every clone of a player, not only after death, and the copy below runs
     * either way.
     */
    @SubscribeEvent
    public static void onPlayerDeath(PlayerEvent.Clone event) {
        // revive the old player so its capabilities can be read
        event.getOriginal().revive();

        // Because the ifPresent calls are nested, nothing is copied unless both entities carry the
        // capability, and only parts listed by getRegisteredParts are copied.
        event.getOriginal().getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent((IPlayerParts h) -> {
            event.getPlayer().getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent((IPlayerParts g) -> {
                for (ModelPart part : ModelPart.getRegisteredParts()) {
                    g.setPartColor(part, h.getPartColor(part));
                    g.setPartIndex(part, h.getPartIndex(part));
                }
            });
        });

        // Removes the old entity again after the copy, undoing the revive above.
        event.getOriginal().remove(true);
    }
}
