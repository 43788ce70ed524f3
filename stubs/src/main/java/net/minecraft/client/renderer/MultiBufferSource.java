package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

/** Game stand-in. */
public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);
}
