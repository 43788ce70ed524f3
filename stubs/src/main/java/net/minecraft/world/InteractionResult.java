package net.minecraft.world;

/** Game stand-in. */
public enum InteractionResult {
    /**
     * Two values only; Minecraft's enum also has PASS and FAIL.
     */
    SUCCESS, CONSUME;

    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
