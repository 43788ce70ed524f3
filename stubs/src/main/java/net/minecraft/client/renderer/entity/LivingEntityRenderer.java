package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.Entity;

/** Game stand-in. */
public record LivingEntityRenderer<T extends Entity, M>(M m_7200_, List<RenderLayer<T, M>> layers)
        implements RenderLayerParent<T, M> {
    public LivingEntityRenderer(M model) { this(model, new ArrayList<>()); }

    public boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }

    /**
     * Only runs the layers, with every animation value zero; Minecraft's renderer also draws the
     * model.
     */
    public void render(T entity, PoseStack poseStack, MultiBufferSource buffers, int light) {
        layers.forEach(layer -> layer.m_6494_(poseStack, buffers, light, entity, 0, 0, 0, 0, 0, 0));
    }
}
