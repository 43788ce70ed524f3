package net.minecraft.server.level;

import java.util.Collections;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

/** Game stand-in. */
public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public void m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy,
            double dz, double speed) {
        // Only records count copies of the type; nothing is sent to players.
        particles.addAll(Collections.nCopies(count, type));
    }
}
