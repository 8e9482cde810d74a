package oracle.commons.config.parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.commonx.logger.UpgLogger;

/**
 * The lines of a configuration file that its parser left out: lines that are neither a comment
 * nor name=value.
 */
public class FileFilter {

    private final String file;
    private final List<String> excludedLines;

    FileFilter(String file, List<String> excludedLines) {
        this.file = file;
        this.excludedLines = Collections.unmodifiableList(new ArrayList<>(excludedLines));
    }

    /**
     * Logs each line left out and tells the user of it.
     */
    public void logOrPrintExcludedLines(UpgLogger logger) {
        for (String line : excludedLines) {
            final String text = file + ": the line \"" + line + "\" is not name=value and is ignored";
            logger.warn(text);
            System.out.println(text);
        }
    }
}
