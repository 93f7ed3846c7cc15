/*
 * Creates the mod's network channel taxps:main and sends messages over it to the server or to one
 * player's client. registerMessages must run first, since both send methods use INSTANCE, which
 * only it assigns; it registers SyncModelDataMessage as message 0.
 */
package tax.taknax.taxps.common.network.message;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class Networking {
	private static final String PROTOCOL_VERSION = "1";
	private static SimpleChannel INSTANCE;
	
	public static void registerMessages() {
		// A peer connects only when its version string equals "1", checked on both the client and
		// the server side.
		INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("taxps", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
		INSTANCE.registerMessage(0, SyncModelDataMessage.class, SyncModelDataMessage::toBytes, SyncModelDataMessage::new, SyncModelDataMessage::handle);
	}
	
	public static void sendToServer(Object message) {
		INSTANCE.sendToServer(message);
	}
	
	public static void sendToClient(Object message, ServerPlayerEntity player) {
		INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
	}
}
