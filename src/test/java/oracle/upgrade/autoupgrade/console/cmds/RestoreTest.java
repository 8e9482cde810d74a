/*
 * Checks that console restore and abort commands naming a job number beyond the int range ask for
 * no confirmation and throw nothing. Before each test, the settings singleton is replaced with one
 * that lists no databases, and boot options are installed if no utility is set yet.
 */
package oracle.upgrade.autoupgrade.console.cmds;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Collections;
import java.util.HashMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.commons.boot.BootSettings;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.upgrade.autoupgrade.boot.UpgradeOptions;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsBuilder;

/**
 * A console command naming a job number too long for an int names no job, and the console goes on.
 */
class RestoreTest {

    private UpgLogger logger;

    @BeforeEach
    void settings() {
        // The same logger goes into the settings and into each command.
        logger = new UpgLoggerBuilder().create();
        UpgradeSettings.setInstance(new UpgradeSettingsBuilder().logger(logger).dbs(Collections.emptyList()).create());
        // Options are installed only when none have a utility, so options set by an earlier test
        // are kept.
        if (!BootSettings.getOptions().getUtility().isPresent()) {
            BootSettings.setOptions(UpgradeOptions::new);
        }
    }

    @Test
    void restoreOfAJobNumberTooLongForAnIntIsRefused() {
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647), so it cannot name a job, and
        // the command must not ask for confirmation.
        assertFalse(new UpgradeRestore("restore -job 99999999999", new HashMap<>(), logger).requireConfirmation());
    }

    @Test
    void stopOfAJobNumberTooLongForAnIntIsRefused() {
        // Stop takes two maps, both empty here, so no job is known.
        assertFalse(new Stop("abort -job 99999999999", new HashMap<>(), new HashMap<>(), logger).requireConfirmation());
    }
}
