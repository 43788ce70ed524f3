package net.minecraft.core.particles;

/** Game stand-in. */
public enum ParticleTypes implements ParticleOptions {
    f_123759_, f_123810_, f_123750_
}
