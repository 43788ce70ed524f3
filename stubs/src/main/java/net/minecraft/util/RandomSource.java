/*
 * Extends java.util.Random; Minecraft's RandomSource is an interface.
 */
package net.minecraft.util;

import java.util.Random;

/** Game stand-in. */
public class RandomSource extends Random {
    public float m_188501_() { return nextFloat(); }
    public double m_188500_() { return nextDouble(); }
}
