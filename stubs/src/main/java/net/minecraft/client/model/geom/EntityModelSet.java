package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/** Game stand-in. */
public record EntityModelSet(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
    public ModelPart m_171103_(ModelLayerLocation location) { return layers.get(location).get().mesh().m_171576_(); }
}
