/*
 * Attaches the IPlayerParts capability and converts it to and from NBT. getCapability hands out a
 * single lazily made instance, and only for PARTS_CAPABILITY. serializeNBT and deserializeNBT both
 * go through Storage, which keeps two int entries per registered part, keyed by the part name plus
 * "_index" and "_color". sync sends the same values as network messages from one player's
 * capability to another player.
 */
package tax.taknax.taxps.common.capability;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import tax.taknax.taxps.client.util.ModelPart;
import tax.taknax.taxps.common.network.message.Networking;
import tax.taknax.taxps.common.network.message.SyncModelDataMessage;

//implementation of ICapabilitySerializable<INBT>
public class PlayerPartsProvider implements ICapabilitySerializable<INBT> {	//<INBT> is type of data the capability is saved as
	@CapabilityInject(IPlayerParts.class)
	public static final Capability<IPlayerParts> PARTS_CAPABILITY = null;	//injected by Forge
	
	/**
	 * The method reference is bound when the provider is constructed, so PARTS_CAPABILITY must
	 * already be injected by then or construction throws a NullPointerException. The instance
	 * itself is made on first resolve.
	 */
	private LazyOptional<IPlayerParts> instance = LazyOptional.of(PARTS_CAPABILITY::getDefaultInstance);	//instance to save data
	
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return capability == PARTS_CAPABILITY ? instance.cast() : LazyOptional.empty();	//if we requested for my capability handle it otherwise return empty
	}
	
	@Override
	public INBT serializeNBT() {
		return PARTS_CAPABILITY.getStorage().writeNBT(PARTS_CAPABILITY, this.instance.orElseThrow(() -> new IllegalArgumentException("LazyOptional must not be empty!")), null);
	}

	@Override
	public void deserializeNBT(INBT nbt) {
		PARTS_CAPABILITY.getStorage().readNBT(PARTS_CAPABILITY, this.instance.orElseThrow(() -> new IllegalArgumentException("LazyOptional must not be empty!")), null, nbt);
	}
	
	/**
	 * For each registered part this sends a type 0 message with from's index and a type 1 message
	 * with from's color, so seven parts produce 14 messages. If from lacks the capability, nothing
	 * is sent, and the cast requires to to be a ServerPlayerEntity.
	 */
	public static void sync(PlayerEntity from, PlayerEntity to) {
		from.getCapability(PlayerPartsProvider.PARTS_CAPABILITY).ifPresent(h -> {
			for(int i = 0; i < ModelPart.getRegisteredParts().size(); i++) {
				ModelPart part = ModelPart.getRegisteredParts().get(i);
				Networking.sendToClient(new SyncModelDataMessage(from, 0, h.getPartIndex(part), part.getName()), (ServerPlayerEntity)to);
				Networking.sendToClient(new SyncModelDataMessage(from, 1, h.getPartColor(part), part.getName()), (ServerPlayerEntity)to);
			}
		});
	}
	
	@Nullable
	public static IPlayerParts get(PlayerEntity player) {
		return PARTS_CAPABILITY.getDefaultInstance();
	}

//implementation of Capability.IStorage<IPlayerParts>
	public static class Storage implements Capability.IStorage<IPlayerParts> {

		@Override
		public INBT writeNBT(Capability<IPlayerParts> capability, IPlayerParts instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			ModelPart.getRegisteredParts().forEach(part -> {
				// Keys come from getName, so two parts that share a name overwrite each other's
				// entries.
				nbt.func_74768_a(part.getName() + "_index", instance.getPartIndex(part));
				nbt.func_74768_a(part.getName() + "_color", instance.getPartColor(part));
			});
			return nbt;
		}

		@Override
		public void readNBT(Capability<IPlayerParts> capability, IPlayerParts instance, Direction side, INBT nbtBase) {
			// The cast assumes the tag was made by writeNBT; any other INBT type throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) nbtBase;
			ModelPart.getRegisteredParts().forEach(part -> {
				instance.setPartIndex(part, nbt.func_74762_e(part.getName() + "_index"));
				instance.setPartColor(part, nbt.func_74762_e(part.getName() + "_color"));
			});
		}
	}
}
