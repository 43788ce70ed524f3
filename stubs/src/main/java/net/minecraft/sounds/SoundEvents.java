package net.minecraft.sounds;

/** Game stand-in. */
public enum SoundEvents {
    f_144242_, f_144243_, f_12275_
}
