// Stand-in for the game's Entity: position, rotation and Forge's capabilities.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
    public World field_70170_p;
    public double x;
    public double z;
    public float field_70177_z;
    public float field_70125_A;
    private final UUID id;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean capabilitiesValid = true;

    public Entity(World world, UUID id) {
        this.field_70170_p = world;
        this.id = id;
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Entity>(this, capabilities));
    }

    public UUID func_110124_au() {
        return id;
    }

    public double func_70068_e(Entity other) {
        // Height is left out here; the game's squared distance also counts y.
        return (x - other.x) * (x - other.x) + (z - other.z) * (z - other.z);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        if (capabilitiesValid)
            for (ICapabilityProvider provider : capabilities.values()) {
                LazyOptional<T> found = provider.getCapability(capability, null);
                if (found.isPresent())
                    return found;
            }
        return LazyOptional.empty();
    }

    public void remove(boolean keepData) {
        if (!keepData)
            capabilitiesValid = false;
    }

    public void revive() {
        capabilitiesValid = true;
    }

    /**
     * Only capabilities are written, each at the top level under its key; the game nests them
     * under ForgeCaps beside the entity's own data.
     */
    public CompoundNBT save() {
        CompoundNBT nbt = new CompoundNBT();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable)
                nbt.put(key.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT());
        });
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public void load(CompoundNBT nbt) {
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable)
                ((ICapabilitySerializable<INBT>) provider).deserializeNBT(nbt.get(key.toString()));
        });
    }
}
