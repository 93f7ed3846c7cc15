// Stand-in for Forge's SimpleChannel: encodes, decodes and hands each message to the server or to a player's client.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> handlers = new HashMap<>();

    /**
     * The index is ignored; handlers are keyed by class, where Forge sends the index as
     * discriminator.
     */
    public <M> IndexedMessageCodec.MessageHandler<M> registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        IndexedMessageCodec.MessageHandler<M> handler = new IndexedMessageCodec.MessageHandler<>(encoder, decoder, messageConsumer);
        handlers.put(messageType, handler);
        return handler;
    }

    public <M> void sendToServer(M message) {
        Minecraft client = Minecraft.func_71410_x();
        deliver(message, client, (ServerPlayerEntity) Main.server.func_217371_b(client.field_71439_g.func_110124_au()));
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Minecraft client = Main.clients.get(target.player.name);
        if (client != null)
            deliver(message, client, null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, Minecraft client, ServerPlayerEntity sender) {
        IndexedMessageCodec.MessageHandler<M> handler = (IndexedMessageCodec.MessageHandler<M>) handlers.get(message.getClass());
        PacketBuffer buffer = new PacketBuffer();
        handler.encoder.accept(message, buffer);
        M received = handler.decoder.apply(buffer);
        // Handled at once on the calling thread with the target client current, not on Forge's
        // network thread.
        Minecraft acting = Minecraft.instance;
        Minecraft.instance = client;
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        handler.consumer.accept(received, () -> context);
        Minecraft.instance = acting;
    }
}
