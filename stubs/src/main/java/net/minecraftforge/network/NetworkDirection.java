package net.minecraftforge.network;

/** Forge stand-in. */
public enum NetworkDirection {
    /**
     * Only one of Forge's directions exists here.
     */
    PLAY_TO_CLIENT
}
