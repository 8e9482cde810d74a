/*
 * Lays out rows as a padded text table: createString first converts every row to strings, then
 * sizes each column to its longest cell (header included), and only then writes the header, a dash
 * rule and the rows.
 */
package oracle.upgrade.autoupgrade.utils.ux;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import oracle.commons.context.Constants;

/**
 * A text table of rows: each column has a header and takes its value from the row; the columns
 * are as wide as their widest value and separated by a bar, the header underlined.
 */
public class TableBuilder<T> {

    private final List<String> headers = new ArrayList<>();
    private final List<Function<T, ?>> getters = new ArrayList<>();

    public TableBuilder<T> addColumn(String header, Function<T, ?> getter) {
        headers.add(header);
        getters.add(getter);
        return this;
    }

    public String createString(List<T> rows) {
        final List<String[]> cells = new ArrayList<>();
        cells.add(headers.toArray(new String[0]));
        for (T row : rows) {
            final String[] line = new String[getters.size()];
            for (int i = 0; i < line.length; i++) {
                // String.valueOf turns a null getter result into "null", so every cell has a
                // length to measure.
                line[i] = String.valueOf(getters.get(i).apply(row));
            }
            cells.add(line);
        }
        final int[] width = new int[headers.size()];
        for (String[] line : cells) {
            for (int i = 0; i < line.length; i++) {
                // Headers count toward the width, e.g. header "Name" over values "a" and "bc"
                // gives width 4.
                width[i] = Math.max(width[i], line[i].length());
            }
        }
        final StringBuilder sb = new StringBuilder();
        for (int r = 0; r < cells.size(); r++) {
            appendLine(sb, cells.get(r), width);
            if (r == 0) {
                final String[] rule = new String[width.length];
                for (int i = 0; i < width.length; i++) {
                    // A new char array is zero-filled, so replacing '\0' yields exactly width[i]
                    // dashes.
                    rule[i] = new String(new char[width[i]]).replace('\0', '-');
                }
                appendLine(sb, rule, width);
            }
        }
        return sb.toString();
    }

    private static void appendLine(StringBuilder sb, String[] line, int[] width) {
        for (int i = 0; i < line.length; i++) {
            // Math.max keeps the format width at least 1, because "%-0s" would throw when a header
            // and all its values are empty; with width 4, "bc" is padded to "bc  ".
            sb.append(i == 0 ? "" : "|").append(String.format("%-" + Math.max(1, width[i]) + "s", line[i]));
        }
        sb.append(Constants.NEW_LINE);
    }
}
