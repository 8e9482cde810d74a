package oracle.commons.config.parser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeMap;

/**
 * A configuration file of name=value lines ('#' comments), such as the user's configuration of
 * the upgrade tool ("global.autoupg_log_dir=...", "upg1.sid=...") or its internal settings.
 */
public class FileParser {

    private final Properties properties;

    private FileParser(Properties properties) {
        this.properties = properties;
    }

    /**
     * Reads the file as it is written.
     */
    public static FileParser newInstance(String path) throws IOException {
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            p.load(r);
        }
        Properties trimmed = new Properties();
        for (String key : p.stringPropertyNames()) {
            trimmed.setProperty(key.trim(), p.getProperty(key).trim());
        }
        return new FileParser(trimmed);
    }

    /**
     * Reads the file with its keys normalized: the entry prefix and the parameter name are lower
     * case ("UPG1.SID" is "upg1.sid"); what follows them (a container of a nested parameter) is
     * kept as written.
     */
    public static FileParser newInstanceWithNormalizedKeys(String path) throws IOException {
        Properties p = newInstance(path).properties;
        Properties normalized = new Properties();
        for (String key : p.stringPropertyNames()) {
            String[] parts = key.split("\\.", 3);
            StringBuilder nk = new StringBuilder(parts[0].toLowerCase(Locale.ROOT));
            if (parts.length > 1) {
                nk.append('.').append(parts[1].toLowerCase(Locale.ROOT));
            }
            if (parts.length > 2) {
                nk.append('.').append(parts[2]);
            }
            normalized.setProperty(nk.toString(), p.getProperty(key));
        }
        return new FileParser(normalized);
    }

    /**
     * @return the value of the key, or null when the file does not set it
     */
    public String getPropertyValue(String key) {
        return properties.getProperty(key);
    }

    public String getOrDefault(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }

    public Properties getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        new TreeMap<>(properties).forEach((k, v) -> sb.append(k).append('=').append(v).append(System.lineSeparator()));
        return sb.toString().trim();
    }
}
