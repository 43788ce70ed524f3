package net.minecraft.client.renderer.texture;

/** Game stand-in. */
public interface OverlayTexture {
    int f_118083_ = 10 << 16;
}
