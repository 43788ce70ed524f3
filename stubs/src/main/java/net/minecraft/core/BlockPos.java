package net.minecraft.core;

/** Game stand-in. */
public record BlockPos(int x, int y, int z) {
}
