package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.model.geom.builders.CubeListBuilder;

import org.joml.Matrix4f;

/** Game stand-in, also its definition. */
public record ModelPart(CubeListBuilder cubes, PartPose pose, Map<String, ModelPart> children) {
    public ModelPart m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        children.put(name, new ModelPart(cubes, pose, new LinkedHashMap<>()));
        return children.get(name);
    }

    /**
     * A missing name gives null in this stub; the game throws instead.
     */
    public ModelPart m_171324_(String name) { return children.get(name); }

    public void m_104299_(PoseStack poseStack) {
        poseStack.poses.peek().translate(pose.x() / 16, pose.y() / 16, pose.z() / 16)
                .rotateZYX(pose.zRot(), pose.yRot(), pose.xRot());
    }

    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        poseStack.m_85836_();
        m_104299_(poseStack);
        // Unlike the game, child parts are not drawn and overlay is ignored.
        cubes.boxes().forEach(box -> consumer.cube(new Matrix4f(poseStack.poses.peek()), box, light));
        poseStack.m_85849_();
    }
}
