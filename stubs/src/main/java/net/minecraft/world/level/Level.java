package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** Game stand-in: records the sounds and particles made. */
public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvents> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    public Entity m_6815_(int id) { return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null); }

    public void m_5594_(Player except, Vec3 pos, SoundEvents sound, SoundSource source, float volume, float pitch) {
        // Only records the sound; position, volume, pitch and the excluded player are ignored.
        sounds.add(sound);
    }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        // Records on server levels too, where the game's base Level does nothing.
        particles.add(type);
    }
}
