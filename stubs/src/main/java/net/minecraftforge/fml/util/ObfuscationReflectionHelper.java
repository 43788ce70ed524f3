package net.minecraftforge.fml.util;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Forge stand-in. */
public interface ObfuscationReflectionHelper {
    static Field findField(Class<?> type, String name) {
        // Unlike Forge, the name is never remapped, and a missing field throws
        // NoSuchElementException.
        Field field = Arrays.stream(type.getDeclaredFields()).filter(f -> f.getName().equals(name)).findAny().get();
        field.setAccessible(true);
        return field;
    }
}
