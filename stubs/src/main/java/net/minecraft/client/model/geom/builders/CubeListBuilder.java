package net.minecraft.client.model.geom.builders;

import java.util.*;

/** Game stand-in. */
public record CubeListBuilder(List<float[]> boxes) {
    public static CubeListBuilder m_171558_() { return new CubeListBuilder(new ArrayList<>()); }
    /**
     * Texture offsets are ignored here, unlike the game, which keeps them.
     */
    public CubeListBuilder m_171514_(int u, int v) { return this; }

    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
        boxes.add(new float[] {x, y, z, width, height, depth});
        return this;
    }
}
