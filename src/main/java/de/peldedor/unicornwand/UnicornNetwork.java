/*
 * Holds the one SimpleChannel that carries UnicornStateMessage from server to client under
 * discriminator 0; register() must run before any send on CHANNEL.
 */
package de.peldedor.unicornwand;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Single network channel for all mod messages.
 */
public final class UnicornNetwork {

    private static final String PROTOCOL = "1";

    /**
     * Both sides report PROTOCOL and accept only an exact match, so a peer with any other version
     * string fails both equals checks.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("unicornwand", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals);

    private UnicornNetwork() {
    }

    static void register() {
        // Index 0 identifies this message on the wire; another message type would need its own
        // index here.
        CHANNEL.registerMessage(0, UnicornStateMessage.class,
                UnicornStateMessage::encode, UnicornStateMessage::decode,
                UnicornStateMessage::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}
