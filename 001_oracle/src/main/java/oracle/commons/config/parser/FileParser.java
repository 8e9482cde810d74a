package oracle.commons.config.parser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeMap;

/**
 * A configuration file of name=value lines ('#' comments, also after a value), such as the user's configuration of
 * the upgrade tool ("global.autoupg_log_dir=...", "upg1.sid=...") or its internal settings.
 */
public class FileParser {

    private final Properties properties;
    private final FileFilter fileFilter;

    private FileParser(Properties properties, FileFilter fileFilter) {
        this.properties = properties;
        this.fileFilter = fileFilter;
    }

    /**
     * Reads the file as it is written.
     */
    public static FileParser newInstance(String path) throws IOException {
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            p.load(r);
        }
        // A line that is neither a comment nor name=value is left out (and told by the filter).
        List<String> excluded = new ArrayList<>();
        boolean continued = false;
        for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
            String t = line.trim();
            if (!continued && !t.isEmpty() && !t.startsWith("#") && !t.startsWith("!") && !t.contains("=")
                    && !line.endsWith("\\")) {
                excluded.add(t);
            }
            continued = (continued || !(t.startsWith("#") || t.startsWith("!"))) && line.endsWith("\\");
        }
        Properties trimmed = new Properties();
        for (String key : p.stringPropertyNames()) {
            String k = key.trim();
            if (excluded.stream().anyMatch(line -> line.equals(k) || line.startsWith(k + " ")
                    || line.startsWith(k + "\t") || line.startsWith(k + ":"))) {
                continue;
            }
            // A comment may follow a value on its line (the sample config file writes one after
            // each entry): from a '#' after white space to the end of the line.
            trimmed.setProperty(key.trim(), p.getProperty(key).replaceFirst("\\s+#.*$", "").trim());
        }
        return new FileParser(trimmed, new FileFilter(path, excluded));
    }

    /**
     * Reads the file with its keys normalized: the entry prefix and the parameter name are lower
     * case ("UPG1.SID" is "upg1.sid"); what follows them (a container of a nested parameter) is
     * kept as written.
     */
    public static FileParser newInstanceWithNormalizedKeys(String path) throws IOException {
        FileParser raw = newInstance(path);
        Properties p = raw.properties;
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
        return new FileParser(normalized, raw.fileFilter);
    }

    /**
     * @return the value of the key, or null when the file does not set it
     */
    public String getPropertyValue(String key) {
        return properties.getProperty(key);
    }

    /**
     * @return the value of the parameter of the entry (prefix.name), or null when it is not set
     */
    public String getPropertyValue(String prefix, String name) {
        return properties.getProperty(prefix + "." + name);
    }

    public FileFilter getFileFilter() {
        return fileFilter;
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
