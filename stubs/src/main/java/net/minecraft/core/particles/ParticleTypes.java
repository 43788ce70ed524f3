package net.minecraft.core.particles;

/** Game stand-in. */
public interface ParticleTypes {
    ParticleOptions f_123759_ = new ParticleOptions() { }, f_123810_ = new ParticleOptions() { },
            f_123750_ = new ParticleOptions() { };
}
