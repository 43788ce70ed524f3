package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Game stand-in. */
public class Entity {
    private final CompoundTag persistentData = new CompoundTag();
    private final int id;
    private final Level level;
    public double x, y, z;
    public float yRot;
    public Vec3 motion = new Vec3(0, 0, 0);
    public boolean invisible, baby, sneaking;

    public Entity(Level level, int id) {
        this.level = level;
        this.id = id;
        // Construction adds the entity to its level at once; in Minecraft an entity joins a level
        // only when the level adds it.
        level.entities.add(this);
    }

    public CompoundTag getPersistentData() { return persistentData; }
    public int m_19879_() { return id; }
    public Level m_9236_() { return level; }
    public Vec3 m_20183_() { return new Vec3(Math.floor(x), Math.floor(y), Math.floor(z)); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public boolean m_20145_() { return invisible; }
    public double m_20280_(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    public Vec3 m_20184_() { return motion; }
    public float m_146908_() { return yRot; }
    public boolean m_6162_() { return baby; }
    public boolean m_6144_() { return sneaking; }
}
