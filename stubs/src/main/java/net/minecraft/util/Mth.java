package net.minecraft.util;

import java.awt.Color;

/** Game stand-in. */
public interface Mth {
    static int m_14169_(float hue, float saturation, float value) {
        return Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF;
    }
}
