package net.minecraftforge.network;

/** Forge stand-in: the handler context, already on the game thread. */
public interface NetworkEvent {
    class Context {
        public boolean packetHandled;

        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) { packetHandled = handled; }
    }
}
