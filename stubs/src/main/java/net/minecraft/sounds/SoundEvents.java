package net.minecraft.sounds;

/** Game stand-in. */
public interface SoundEvents {
    SoundEvent f_144242_ = new SoundEvent(), f_144243_ = new SoundEvent(), f_12275_ = new SoundEvent();
}
