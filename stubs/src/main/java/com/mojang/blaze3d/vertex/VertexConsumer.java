package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/** Game stand-in: takes each cube (origin, size) whole, with pose and light. */
public interface VertexConsumer {
    void cube(Matrix4f pose, float[] box, int light);
}
