/*
 * No count is kept; Minecraft's ItemStack keeps one.
 */
package net.minecraft.world.item;

/** Game stand-in. */
public record ItemStack(Item item) {
    public boolean m_150930_(Item other) { return item == other; }
}
