package net.minecraftforge.network;

/** Forge stand-in: handlers run on the game thread. */
public interface NetworkEvent {
    class Context {
        public boolean packetHandled;

        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) { packetHandled = handled; }
    }
}
