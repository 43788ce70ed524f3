package de.peldedor.core.config;

import java.util.function.Supplier;

/** Replacement of the maker's config option. */
public record ConfigOption<T>(Supplier<T> value) {
    public T get() { return value.get(); }
}
