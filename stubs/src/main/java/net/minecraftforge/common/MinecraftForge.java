package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

/** Forge stand-in. */
public interface MinecraftForge {
    IEventBus EVENT_BUS = new IEventBus();
}
