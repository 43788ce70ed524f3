package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.Matrix4f;

/** Game stand-in over JOML. */
public class PoseStack {
    /**
     * Keeps bare matrices; Minecraft's stack entries also carry a normal matrix.
     */
    public final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));

    public void m_85836_() { poses.push(new Matrix4f(poses.peek())); }
    public void m_85849_() { poses.pop(); }
}
