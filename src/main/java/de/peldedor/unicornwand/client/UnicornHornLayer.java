/*
 * Render layer that draws a four-segment horn on horses passing isUnicorn that are not excluded by
 * m_20145_ or m_6162_. createLayer builds the mesh baked under LAYER, and the constructor looks up
 * its "horn" child. Each frame the layer reads the HorseModel's head part through a reflected
 * field and applies its transform so the horn follows the head. HORN_GLOW chooses between
 * full-bright light and the incoming light.
 */
package de.peldedor.unicornwand.client;

import com.mojang.blaze3d.vertex.PoseStack;

import de.peldedor.unicornwand.UnicornConfig;
import de.peldedor.unicornwand.UnicornWand;
import de.peldedor.unicornwand.Unicorns;

import java.lang.reflect.Field;

import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

/**
 * Renders the horn on adult unicorn horses, attached to the horse model's
 * head part (read via reflection). Optionally drawn at full brightness.
 */
public class UnicornHornLayer extends RenderLayer<Horse, HorseModel<Horse>> {

    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
            new ResourceLocation(UnicornWand.MOD_ID, "horn"), "main");
    private static final ResourceLocation TEXTURE = new ResourceLocation(UnicornWand.MOD_ID, "textures/entity/horn.png");
    /**
     * Puts 0xF0 into both the low and high 16-bit halves of the packed light value.
     */
    private static final int FULL_BRIGHT = 0x00F0_00F0;

    /**
     * Resolved once, when the class loads, by the field name f_102752_ on HorseModel.
     */
    private static final Field HEAD_PARTS = ObfuscationReflectionHelper.findField(HorseModel.class, "f_102752_");

    private final ModelPart horn;

    public UnicornHornLayer(RenderLayerParent<Horse, HorseModel<Horse>> parent, ModelPart root) {
        super(parent);
        // The child name must match the "horn" given to m_171599_ in createLayer.
        this.horn = root.m_171324_("horn");
    }

    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Four boxes of shrinking width 2, 1.5, 1 and 0.5 start at heights -3, -6, -9 and -10.5,
        // stacking into a tapering spike. The pose below sets an offset and a 0.35 tilt relative
        // to the head part.
        mesh.m_171576_().m_171599_("horn", CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F)
                        .m_171514_(0, 6).m_171481_(-0.75F, -6.0F, -0.75F, 1.5F, 3.0F, 1.5F)
                        .m_171514_(8, 0).m_171481_(-0.5F, -9.0F, -0.5F, 1.0F, 3.0F, 1.0F)
                        .m_171514_(8, 6).m_171481_(-0.25F, -10.5F, -0.25F, 0.5F, 1.5F, 0.5F),
                PartPose.m_171423_(0.0F, -10.8F, 0.5F, 0.35F, 0.0F, 0.0F));
        // The texture offsets used above, at most 8 on each axis, must lie inside this 16 by 16
        // area.
        return LayerDefinition.m_171565_(mesh, 16, 16);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int packedLight, Horse horse,
            float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
            float netHeadYaw, float headPitch) {
        if (horse.m_20145_() || horse.m_6162_() || !Unicorns.isUnicorn(horse)) {
            return;
        }

        // Read again each frame from the parent model, so the horn picks up the head's current
        // pose.
        ModelPart headParts = headParts(this.m_117386_());
        // When reflection yields nothing, the horn is simply not drawn this frame.
        if (headParts == null) {
            return;
        }
        // Paired with m_85849_ at the end, so the head transform applied next does not carry over
        // into other layers.
        poseStack.m_85836_();
        headParts.m_104299_(poseStack);
        int light = UnicornConfig.HORN_GLOW.get() ? FULL_BRIGHT : packedLight;
        horn.m_104301_(poseStack, buffers.m_6299_(RenderType.m_110458_(TEXTURE)),
                light, OverlayTexture.f_118083_);
        poseStack.m_85849_();
    }

    /**
     * Returns null only on IllegalAccessException; any other failure from the field access
     * propagates to the caller.
     */
    private static ModelPart headParts(HorseModel<Horse> model) {
        try {
            return (ModelPart) HEAD_PARTS.get(model);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
