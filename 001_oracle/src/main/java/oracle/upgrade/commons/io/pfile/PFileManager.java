package oracle.upgrade.commons.io.pfile;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commonx.io.pfile.PFileEntry;
import oracle.commonx.logger.UpgLogger;

/**
 * Reads and edits one parameter file (name=value lines, '#' comments). Parameter names are
 * matched without regard to case and with an optional leading "*." scope; events are the values
 * of event= lines. A file that does not exist reads as empty and is created by the first change.
 */
public class PFileManager {

    private static final Pattern COMMENT_REGEX = Pattern.compile("^\\s*#.*$");
    private final File file;
    private final UpgLogger logger;

    private PFileManager(File file, UpgLogger logger) {
        this.file = file;
        this.logger = logger;
    }

    public static PFileManager newSmartInstance(File file, UpgLogger logger) {
        return new PFileManager(file, logger);
    }

    public File getFile() {
        return file;
    }

    /**
     * @return the pattern of a comment line
     */
    public Pattern getCommentRegex() {
        return COMMENT_REGEX;
    }

    /**
     * @return the pattern of a line setting any parameter
     */
    public Pattern getParamRegex() {
        return PFileEntry.PARAM_PATTERN;
    }

    /**
     * The pattern of a line setting the parameter (given with or without its scope); group 1 is
     * the value.
     */
    private String paramRegex(String paramName) {
        String name = paramName.startsWith("*.") ? paramName.substring(2) : paramName;
        return "^\\s*(?:\\*\\.)?" + Pattern.quote(name) + "\\s*=\\s*(.*?)\\s*$";
    }

    /**
     * @return the entry a parameter line of a file sets
     * @throws IllegalArgumentException when the line sets no parameter
     */
    public PFileEntry buildPFileEntry(String line) {
        return PFileEntry.parse(line, null).orElseThrow(() -> new IllegalArgumentException(line));
    }

    private static String entryLine(String paramName, String value) {
        return paramName + "=" + value;
    }

    private List<String> read() {
        if (file == null || !file.exists()) {
            return new ArrayList<>();
        }
        try {
            return new ArrayList<>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void write(List<String> lines) throws IOException {
        Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        logger.info("Parameter file " + file + " updated");
    }

    private Matcher match(String line, String paramName) {
        Matcher m = Pattern.compile(paramRegex(paramName), Pattern.CASE_INSENSITIVE).matcher(line);
        return m.matches() ? m : null;
    }

    /**
     * @param unique when true, null is returned if the parameter is set more than once
     * @return the value of the last line setting the parameter, or null
     */
    public String readParamValFromPFile(String paramName, boolean unique) {
        String value = null;
        int count = 0;
        for (String line : read()) {
            Matcher m = match(line, paramName);
            if (m != null) {
                value = m.group(1);
                count++;
            }
        }
        return unique && count > 1 ? null : value;
    }

    /**
     * @return every parameter line of the file, each with the comment line just above it
     */
    public List<PFileEntry> getParamEntriesInPFile() {
        List<PFileEntry> out = new ArrayList<>();
        String comment = null;
        for (String line : read()) {
            if (COMMENT_REGEX.matcher(line).matches()) {
                comment = line.trim().substring(1).trim();
                continue;
            }
            PFileEntry.parse(line, comment).ifPresent(out::add);
            comment = null;
        }
        return out;
    }

    public boolean addParameterToPFile(String paramName, String value) throws IOException {
        List<String> lines = read();
        lines.add(entryLine(paramName, value));
        write(lines);
        return true;
    }

    public boolean addParameterToPFile(String paramName, String value, String comment) throws IOException {
        List<String> lines = read();
        if (comment != null) {
            lines.add("# " + comment);
        }
        lines.add(entryLine(paramName, value));
        write(lines);
        return true;
    }

    /**
     * @return false when the parameter is not in the file
     */
    public boolean updateParameterValue(String paramName, String value) throws IOException {
        List<String> lines = read();
        boolean found = false;
        for (int i = 0; i < lines.size(); i++) {
            if (match(lines.get(i), paramName) != null) {
                lines.set(i, entryLine(paramName, value));
                found = true;
            }
        }
        if (found) {
            write(lines);
        }
        return found;
    }

    /**
     * @return true when the parameter was in the file (and now has the value)
     */
    public boolean updateParameterValues(String paramName, String value) throws IOException {
        return updateParameterValue(paramName, value);
    }

    /**
     * Sets each name=value pair given, adding the parameters that are not in the file.
     */
    public void updateParameterValues(List<String> entries) throws IOException {
        for (String entry : entries) {
            int eq = entry.indexOf('=');
            String name = entry.substring(0, eq).trim();
            String value = entry.substring(eq + 1).trim();
            if (!updateParameterValue(name, value)) {
                addParameterToPFile(name, value);
            }
        }
    }

    public void updateParameterName(String oldName, String newName) throws IOException {
        List<String> lines = read();
        for (int i = 0; i < lines.size(); i++) {
            Matcher m = match(lines.get(i), oldName);
            if (m != null) {
                lines.set(i, entryLine(newName, m.group(1)));
            }
        }
        write(lines);
    }

    public void updateParameterNameAndValue(String oldName, String newName, String value) throws IOException {
        List<String> lines = read();
        for (int i = 0; i < lines.size(); i++) {
            if (match(lines.get(i), oldName) != null) {
                lines.set(i, entryLine(newName, value));
            }
        }
        write(lines);
    }

    public void removeParameter(String paramName) throws IOException {
        List<String> lines = read();
        if (lines.removeIf(l -> match(l, paramName) != null)) {
            write(lines);
        }
    }

    /**
     * Removes every parameter whose name matches the regular expression.
     */
    public void removeAllParametersThatLookLike(String nameRegex) throws IOException {
        Pattern p = Pattern.compile("^\\s*(?:\\*\\.)?(" + nameRegex + ")\\s*=.*$", Pattern.CASE_INSENSITIVE);
        List<String> lines = read();
        if (lines.removeIf(l -> p.matcher(l).matches())) {
            write(lines);
        }
    }

    /**
     * Removes the hidden (underscore) parameters of every instance, keeping those the upgrade
     * needs (hidden_params.getExceptions()). A file that cannot be written is left as it was and
     * the failure logged.
     */
    public void removeHiddenParameters() {
        final java.util.Set<String> keep = oracle.upgrade.commons.dbinspector.checks.hidden_params.getExceptions();
        try {
            List<String> lines = read();
            boolean changed = lines.removeIf(l -> {
                return PFileEntry.parse(l, null)
                        .map(e -> e.isHidden() && !keep.contains(e.getParamName().toLowerCase(Locale.ROOT)))
                        .orElse(false);
            });
            if (changed) {
                write(lines);
            }
        } catch (IOException e) {
            logger.warn("Cannot remove the hidden parameters of " + file + ": " + e.getMessage());
        }
    }

    private boolean isEvent(String line, String eventID) {
        Matcher m = match(line, "event");
        return m != null && m.group(1).replace("'", "").replace("\"", "").trim()
                .toLowerCase(Locale.ROOT).startsWith(eventID.toLowerCase(Locale.ROOT));
    }

    /**
     * @return the event= line for the event number, or null
     */
    public String lookForEvent(String eventID) {
        for (String line : read()) {
            if (isEvent(line, eventID)) {
                return line.trim();
            }
        }
        return null;
    }

    public void removeEvent(String eventID) throws IOException {
        List<String> lines = read();
        if (lines.removeIf(l -> isEvent(l, eventID))) {
            write(lines);
        }
    }
}
