package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/** Forge stand-in. */
public class RegistryObject<T> implements Supplier<T> {
    final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    /**
     * Unset, this throws NullPointerException naming only the id.
     */
    public T get() { return Objects.requireNonNull(value, id::toString); }
}
