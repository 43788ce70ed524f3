package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

import net.neoforged.bus.api.*;

/** Forge stand-in over NeoForged's bus. */
public class IEventBus {
    static {
        // log4j-api has no backend here: its simple one spares an error.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    public <T extends Event> void addListener(Consumer<T> listener) { bus.addListener(listener); }
    public <T extends Event> T post(T event) { return bus.post(event); }
}
