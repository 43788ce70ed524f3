package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

/** Game stand-in. */
public interface RenderLayerParent<T extends Entity, M> {
    M m_7200_();
}
