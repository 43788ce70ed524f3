package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** Game stand-in over Netty; var-ints go as ints to this same stand-in. */
public record FriendlyByteBuf(ByteBuf bytes) {
    public void m_130130_(int value) { bytes.writeInt(value); }
    public int m_130242_() { return bytes.readInt(); }
    public void writeBoolean(boolean value) { bytes.writeBoolean(value); }
    public boolean readBoolean() { return bytes.readBoolean(); }
}
