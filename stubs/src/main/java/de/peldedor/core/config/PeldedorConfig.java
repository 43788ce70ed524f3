package de.peldedor.core.config;

import java.io.*;
import java.nio.file.*;
import java.util.*;

/** Replacement of the maker's config library: config/<modId>-<side>.properties. */
public record PeldedorConfig(String modId, Map<String, Properties> values, Map<String, String> defaults) {
    public static PeldedorConfig create(String modId) {
        var values = Map.of("server", new Properties(), "client", new Properties());
        return new PeldedorConfig(modId, values, new HashMap<>());
    }

    public ConfigOption<Boolean> serverBool(String key, boolean value, String comment) {
        return bool("server", key, value, comment);
    }

    public ConfigOption<Boolean> clientBool(String key, boolean value, String comment, boolean unexplained) {
        return bool("client", key, value, comment);
    }

    private ConfigOption<Boolean> bool(String side, String key, boolean value, String comment) {
        defaults.merge(side, "# " + comment + "\n" + key + "=" + value + "\n", String::concat);
        return new ConfigOption<>(() -> Boolean.parseBoolean(values.get(side).getProperty(key, "" + value).trim()));
    }

    /** Writes missing files with defaults and comments, then loads them. */
    public void register() {
        values.forEach((side, sideValues) -> {
            Path file = Path.of("config", modId + "-" + side + ".properties");
            try {
                if (Files.notExists(file)) {
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, defaults.get(side));
                }
                sideValues.load(new StringReader(Files.readString(file)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
