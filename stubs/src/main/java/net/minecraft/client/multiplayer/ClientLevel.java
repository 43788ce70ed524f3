package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Game stand-in. */
public class ClientLevel extends Level {
    public ClientLevel() { super(true); }

    public Iterable<Entity> m_104735_() { return entities; }
}
