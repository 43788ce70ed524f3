package net.minecraft.core.particles;

import org.joml.Vector3f;

/** Game stand-in. */
public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions {
}
