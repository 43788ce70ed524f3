package net.minecraft.core.particles;

/** Game stand-in. */
public interface ParticleOptions {
}
