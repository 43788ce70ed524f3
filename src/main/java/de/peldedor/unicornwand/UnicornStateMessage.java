package de.peldedor.unicornwand;

import de.peldedor.unicornwand.client.UnicornClient;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server → client: "this horse now (is|is not) a unicorn". Sent on
 * transformation (to everyone tracking the entity) and when a player
 * starts tracking an entity that is already a unicorn.
 */
public record UnicornStateMessage(int entityId, boolean unicorn) {

    /**
     * Field order must mirror decode: entity id first, then the flag.
     */
    public static void encode(UnicornStateMessage msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.entityId);
        buf.writeBoolean(msg.unicorn);
    }

    public static UnicornStateMessage decode(FriendlyByteBuf buf) {
        return new UnicornStateMessage(buf.m_130242_(), buf.readBoolean());
    }

    public static void handle(UnicornStateMessage msg, Supplier<NetworkEvent.Context> ctx) {
        // Work is queued to run later instead of inside the handler. DistExecutor keeps
        // UnicornClient from being loaded on a dedicated server.
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> UnicornClient.applyState(msg)));
        // Marked handled at once, though the queued work runs later.
        ctx.get().setPacketHandled(true);
    }
}
