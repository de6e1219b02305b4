// Stand-in for Forge's Configuration (the host): integer settings kept in a config file on disk,
// grouped by category, each with its comment. Names and categories are written quoted, and a null
// one is taken as empty, so that any name given round-trips.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    /** category -> name -> {value, comment} */
    private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();

    /**
     * Unlike Forge, whose constructor reads the file at once, this stub reads nothing until load()
     * is called, so getInt before load() gives defaults.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        categories.clear();
        if (!file.isFile()) {
            return;
        }
        try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, String[]> category = null;
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.endsWith("{")) {
                    category = categories.computeIfAbsent(unquote(line.substring(0, line.length() - 1).trim()), k -> new LinkedHashMap<>());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.startsWith("I:") && line.indexOf('=') > 0) {
                    int equals = line.lastIndexOf('=');
                    category.put(unquote(line.substring(2, equals)), new String[] {line.substring(equals + 1).trim(), null});
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The value in the file, or the default where there is none or it isn't a number, kept within min..max. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Map<String, String[]> properties = categories.computeIfAbsent(orEmpty(category), k -> new LinkedHashMap<>());
        String[] property = properties.get(orEmpty(name));
        int value = defaultValue;
        if (property != null) {
            try {
                value = Integer.parseInt(property[0]);
            } catch (NumberFormatException e) {
                // not a number: the default stays
            }
        }
        value = Math.max(minValue, Math.min(maxValue, value));
        properties.put(orEmpty(name), new String[] {String.valueOf(value), comment});
        return value;
    }

    public void save() {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))) {
            out.println("# Configuration file");
            for (Map.Entry<String, Map<String, String[]>> category : categories.entrySet()) {
                out.println();
                out.println("\"" + category.getKey() + "\" {");
                for (Map.Entry<String, String[]> property : category.getValue().entrySet()) {
                    if (property.getValue()[1] != null) {
                        for (String line : property.getValue()[1].split("\n")) {
                            out.println("    # " + line);
                        }
                    }
                    out.println("    I:\"" + property.getKey() + "\"=" + property.getValue()[0]);
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    private static String unquote(String text) {
        return text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }
}
