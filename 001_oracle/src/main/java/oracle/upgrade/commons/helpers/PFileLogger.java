/*
 * Logs the text of up to three pfiles whose paths PFileLocation derives from the upgrade
 * configuration, in the order before, during, after. For each path, log() skips a null one, notes
 * one it cannot read, and otherwise writes the whole file into the log. A read error is only
 * logged as a warning, so calling log() does not throw IOException to the caller.
 */
package oracle.upgrade.commons.helpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Writes the pfiles of a job (before, during and after the upgrade) into the job's log, those
 * that exist yet.
 */
public class PFileLogger {
    private final UpgradeConfig uc;
    private final UpgLogger logger;

    public PFileLogger(final UpgradeConfig uc, final UpgLogger logger) {
        this.uc = uc;
        this.logger = logger;
    }

    public void log() {
        for (final String location : new String[] {PFileLocation.getBeforePFileLocation(uc),
                PFileLocation.getDuringPFileLocation(uc), PFileLocation.getAfterPFileLocation(uc)}) {
            if (location == null) {
                continue;
            }
            final Path pfile = Paths.get(location);
            // A missing or unreadable pfile is logged at info level, and the loop moves on to the
            // next location.
            if (!Files.isReadable(pfile)) {
                logger.info("No pfile " + pfile + " yet");
                continue;
            }
            try {
                // The lines are rejoined with the platform separator, so the pfile appears in the
                // log whole, comment lines included.
                logger.info("Contents of " + pfile + ":" + System.lineSeparator()
                        + String.join(System.lineSeparator(), Files.readAllLines(pfile, StandardCharsets.UTF_8)));
            } catch (final IOException e) {
                logger.warn("Cannot read " + pfile + ": " + e.getMessage());
            }
        }
    }
}
