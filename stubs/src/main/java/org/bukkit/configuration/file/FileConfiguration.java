// Stand-in for Bukkit's YAML configuration: values on dotted paths, and defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {

    private final File file;
    private Map<String, Object> defaults;
    private Map<String, Object> values = new LinkedHashMap<>();

    public FileConfiguration(File file, InputStream defaults) {
        this.file = file;
        try {
            this.defaults = read(defaults);
            if (file.exists()) {
                values = read(new FileInputStream(file));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new Yaml().load(stream);
        }
    }

    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        from.forEach((key, value) -> {
            if (value instanceof Map) {
                merge((Map<String, Object>) into.computeIfAbsent(key, k -> new LinkedHashMap<>()), (Map<String, Object>) value);
            } else {
                into.putIfAbsent(key, value);
            }
        });
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
        if (copy) {
            merge(values, defaults);
        }
    }

    /**
     * A path missing from the values gives false here unless copyDefaults(true) merged the
     * defaults in; Bukkit falls back to the defaults' value.
     */
    public boolean getBoolean(String path) {
        Object node = values;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        return Boolean.TRUE.equals(node);
    }

    public void set(String path, Object value) {
        Map<String, Object> node = values;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            node = (Map<String, Object>) node.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        }
        // A null value is stored as null here, whereas Bukkit's set removes the key.
        node.put(keys[keys.length - 1], value);
    }

    public void save() {
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new FileWriter(file)) {
            new Yaml(options).dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
