package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Game stand-in. */
public class Horse extends Entity {
    public boolean tamed;

    public Horse(Level level, int id) { super(level, id); }

    public boolean m_30614_() { return tamed; }
}
