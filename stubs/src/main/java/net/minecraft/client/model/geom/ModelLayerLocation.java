package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** Game stand-in. */
public record ModelLayerLocation(ResourceLocation model, String layer) {
}
