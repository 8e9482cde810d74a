package oracle.commonx.console.cmds.status;

import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;

/**
 * Helpers of the status commands of the console.
 */
public final class StatusUtils {

    private StatusUtils() {
    }

    /**
     * The table's lines as the console shows them, without trailing blank lines.
     */
    public static String formatTable(final String table, final UpgLogger logger) {
        return formatTable("", table, logger);
    }

    /**
     * The table's lines, each after the prefix.
     */
    public static String formatTable(final String prefix, final String table, final UpgLogger logger) {
        StringBuilder sb = new StringBuilder();
        for (String line : table.split("\\R")) {
            if (sb.length() > 0) {
                sb.append(Constants.NEW_LINE);
            }
            sb.append(prefix).append(line);
        }
        String out = sb.toString().replaceAll("(" + Constants.NEW_LINE + "\\s*)+$", "");
        logger.debug(out);
        return out;
    }
}
