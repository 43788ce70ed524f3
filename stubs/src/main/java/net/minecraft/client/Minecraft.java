package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

/** Game stand-in. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public Player f_91074_;
    public boolean paused;

    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * Just the public field; nothing here sets it, unlike the game, which works out pause itself.
     */
    public boolean m_91104_() { return paused; }
}
