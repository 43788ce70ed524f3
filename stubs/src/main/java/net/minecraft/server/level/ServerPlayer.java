package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

/** Game stand-in. */
public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, int id) { super(level, id); }
}
