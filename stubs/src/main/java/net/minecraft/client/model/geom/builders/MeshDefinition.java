package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;

import net.minecraft.client.model.geom.*;

/** Game stand-in. */
public class MeshDefinition {
    private final ModelPart root = new ModelPart(CubeListBuilder.m_171558_(), new PartPose(0, 0, 0, 0, 0, 0),
            new LinkedHashMap<>());

    public ModelPart m_171576_() { return root; }
}
