package oracle.commonx.io.pfile;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One parameter line of a parameter file: an optional scope ("*." or "&lt;sid&gt;."), the name,
 * the value as written (quotes kept) and the comment line written just above it.
 */
public class PFileEntry {

    /**
     * A parameter line: group 1 the scope, group 2 the name, group 3 the value.
     */
    public static final Pattern PARAM_PATTERN =
        Pattern.compile("^\\s*((?:\\*|[A-Za-z0-9_$#]+)\\.)?([A-Za-z0-9_$#]+)\\s*=\\s*(.*?)\\s*$");

    /**
     * Characters a value must be quoted for in a parameter file.
     */
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[\\s,=#()\"]");

    private final String prefix;
    private final String paramName;
    private final String value;
    private final String comment;

    private PFileEntry(String prefix, String paramName, String value, String comment) {
        this.prefix = prefix == null ? "" : prefix;
        this.paramName = paramName;
        this.value = value;
        this.comment = comment;
    }

    /**
     * @return the entry of a parameter line, or empty when the line sets no parameter
     */
    public static Optional<PFileEntry> parse(String line, String comment) {
        Matcher m = PARAM_PATTERN.matcher(line);
        if (!m.matches()) {
            return Optional.empty();
        }
        return Optional.of(new PFileEntry(m.group(1), m.group(2), m.group(3), comment));
    }

    public static Pattern getSpecialCharsPattern() {
        return SPECIAL_CHARS;
    }

    public String getParamName() {
        return paramName;
    }

    /**
     * @return the name with its scope, e.g. *.processes
     */
    public String getParamNameWithPrefix() {
        return prefix + paramName;
    }

    /**
     * @return true for a hidden (underscore) parameter
     */
    public boolean isHidden() {
        return paramName.startsWith("_");
    }

    public String getValueAsPFileFormat() {
        return value;
    }

    public Optional<String> getParamComment() {
        return Optional.ofNullable(comment);
    }

    @Override
    public String toString() {
        return getParamNameWithPrefix() + "=" + value;
    }
}
