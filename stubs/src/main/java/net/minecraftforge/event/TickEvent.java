package net.minecraftforge.event;

import net.neoforged.bus.api.Event;

/** Forge stand-in. */
public abstract class TickEvent extends Event {
    public final Phase phase;

    /**
     * Keeps only the phase; Forge's tick event also carries a type and a side.
     */
    protected TickEvent(Phase phase) { this.phase = phase; }

    public enum Phase {
        START, END
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(phase); }
    }
}
