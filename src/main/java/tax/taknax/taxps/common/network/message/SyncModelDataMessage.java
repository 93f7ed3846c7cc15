/*
 * A network message carrying one int for one named ModelPart of one player: type 1 means a color,
 * and any other type means an index. The buffer constructor must read the fields in the order
 * toBytes writes them: UUID, type, value, name. handle queues the work. With no sender, it applies
 * the value to the matching player in the client world. With a sender, it applies the value to the
 * sender's own capability and sends that part's index and color to nearby players.
 */
package tax.taknax.taxps.common.network.message;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

import tax.taknax.taxps.client.util.ModelPart;
import tax.taknax.taxps.common.capability.IPlayerParts;
import tax.taknax.taxps.common.capability.PlayerPartsProvider;

public class SyncModelDataMessage {
	private int type;
	private int newValue;
	public UUID playerId;
	public String partname;
	
	public SyncModelDataMessage(PacketBuffer buffer) {
		this.playerId = buffer.func_179253_g();		//buf.readUuid
		this.type = buffer.readInt();
		this.newValue = buffer.readInt();
		this.partname = buffer.func_218666_n();	//buf.readString
	}
	
	public SyncModelDataMessage(PlayerEntity player, int type, int newValue, String partname) {
		this.playerId = player.func_110124_au();	//player.getUUID
		this.type = type;
		this.newValue = newValue;
		this.partname = partname;
	}
	
	public void toBytes(PacketBuffer buffer) {
		buffer.func_179252_a(this.playerId);	//buf.writeUuid
		buffer.writeInt(this.type);
		buffer.writeInt(this.newValue);
		buffer.func_180714_a(this.partname);	//buf.writeString
	}
	
	public void handle(Supplier<NetworkEvent.Context> ctx) {
		ctx.get().enqueueWork(() -> {
			// A null sender means the message arrived from the server, and that path runs only on
			// the client distribution.
			if(ctx.get().getSender() == null) {
				DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> this.onClientMessage());
			}
			else {
				this.onServerMessage(ctx);
			}
		});
		// The message is marked handled at once, before the queued work runs.
		ctx.get().setPacketHandled(true);
	}
	
	@OnlyIn(Dist.CLIENT)
	private void onClientMessage() {
		ClientWorld world = Minecraft.func_71410_x().field_71441_e;	//minecraft.world
		if (world == null) {
			return;
		} 
		else {
			PlayerEntity player = world.func_217371_b(this.playerId);	//world.getPlayerByUuid
			if (player == null) {
				return;
			}
			// Parts are matched by name, so an unknown name, a missing world or a player not in
			// the client world drops the message with no effect.
			for(ModelPart part : ModelPart.getRegisteredParts()) {
				if(part.getName().equals(this.partname)) {
					player.getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent(h -> {
						if(this.type == 1) {
							h.setPartColor(part, this.newValue);
						}
						else {
							h.setPartIndex(part, this.newValue);
						}
					});
					break;
				}
			}
		}
	}
	
	private void onServerMessage(Supplier<NetworkEvent.Context> ctx) {
		if (ctx == null) {
			return;
		} 
		else {
			PlayerEntity player = ctx.get().getSender();	//the sending player
			for(ModelPart part : ModelPart.getRegisteredParts()) {
				if(part.getName().equals(this.partname)) {
					// The sender can change only its own parts, because the player comes from the
					// context and not from playerId.
					player.getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent((IPlayerParts h) -> {
						if(this.type == 1) {
							h.setPartColor(part, this.newValue);
						}
						else {
							h.setPartIndex(part, this.newValue);
						}
						for(PlayerEntity receiver : player.field_70170_p.func_217369_A()) {	//world.getPlayers
							// 4400 is compared to a squared distance, so the radius is about 66
							// blocks. The sender is at distance 0, so it also gets both values
							// back, even when only one of them changed.
							if(receiver.func_70068_e(player) < 4400D) {	//distanceToSqr        value= range to player*range to player
								Networking.sendToClient(new SyncModelDataMessage(player, 0, h.getPartIndex(part), part.getName()), (ServerPlayerEntity)receiver);
								Networking.sendToClient(new SyncModelDataMessage(player, 1, h.getPartColor(part), part.getName()), (ServerPlayerEntity)receiver);
							}
						}
					});
					break;
				}
			}
		}
	}
}
