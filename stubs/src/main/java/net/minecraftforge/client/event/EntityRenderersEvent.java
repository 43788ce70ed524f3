package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.Event;

/** Forge stand-in. */
public abstract class EntityRenderersEvent extends Event {
    /**
     * A nested record here; Minecraft's EntityModelSet is a separate class in its model geometry
     * package.
     */
    public record EntityModelSet(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
        public ModelPart m_171103_(ModelLayerLocation location) { return layers.get(location).get().mesh().m_171576_(); }
    }

    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
            layers.put(location, definition);
        }
    }

    public static class AddLayers extends EntityRenderersEvent {
        private final Map<EntityType<?>, LivingEntityRenderer<?, ?>> renderers;
        private final EntityModelSet entityModels;

        public AddLayers(Map<EntityType<?>, LivingEntityRenderer<?, ?>> renderers, EntityModelSet entityModels) {
            this.renderers = renderers;
            this.entityModels = entityModels;
        }

        @SuppressWarnings("unchecked")
        public <T extends Entity, R extends LivingEntityRenderer<T, ?>> R getRenderer(EntityType<? extends T> type) {
            return (R) renderers.get(type);
        }

        public EntityModelSet getEntityModels() { return entityModels; }
    }
}
