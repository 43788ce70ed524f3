package net.minecraftforge.registries;

import net.neoforged.bus.api.Event;

/** Forge stand-in. */
public class RegisterEvent extends Event {
}
