package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

/** Forge stand-in: to each target, through bytes, on this process's one client. */
public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> deliveries = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
            Optional<NetworkDirection> direction) {
        // Unlike Forge, the index and direction are ignored, and a type registered twice keeps its
        // last handler.
        deliveries.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            NetworkEvent.Context context = new NetworkEvent.Context();
            handler.accept(decoder.apply(buf), () -> context);
        });
    }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        // Each listed player triggers a separate encode, decode and handle in this process, but
        // the player is not used, so an empty list delivers nothing.
        target.players().forEach(player -> deliveries.get(message.getClass()).accept(message));
    }
}
