package net.minecraft.resources;

/** Game stand-in. */
public record ResourceLocation(String namespace, String path) {
}
