/*
 * Builds the application logger and stores it on the gear, so that later links can read it with
 * getLogger. It names three log files after the utility's directory name. It then logs the deploy
 * mode when one is set, the build info, the full command line and the lines the config file filter
 * excluded, and passes the gear on.
 */
package oracle.commonx.config.links;

import oracle.commons.boot.BootSettings;
import oracle.commons.config.CommonGear;
import oracle.commons.helpers.Utilities;
import oracle.commonx.config.CLILink;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;

/**
 * Prepares the logger configuration for the application (file where logging is done)
 *
 * The output of this link depends on the following CLI parameters:
 *
 * --debug : enables fine grained debugging
 * --mode  : current mode, written to the log when present
 *
 * @param <GEAR>
 */
public final class LoggerMaker<GEAR extends CommonGear<?, ?, ?, ?>> extends CLILink<GEAR> {

    private final Language lang = Language.getInstance();
    private final String utilityName = BootSettings.utilityName.get();

    /**
     * The raw command-line arguments, logged joined by single spaces.
     */
    private final String[] args;

    public LoggerMaker(final String[] args) {
        this.args = args;
    }

    @Override
    public void process(final GEAR gear) {
        if (gear.isDebug()) {
            StdUtil.errPrintln(this.getClass().getName());
        }

        // Throws IllegalStateException when the boot options hold no utility. For a directory name
        // "x", the files are "autox.log", "autox_user.log" and "autox_err.log".
        String baseName = BootSettings.getOptions().getUtility().orElseThrow(IllegalStateException::new).getDirName();
        String logName = String.format("auto%s.log", baseName);
        String userName = String.format("auto%s_user.log", baseName);
        String incidentsName = String.format("auto%s_err.log", baseName);

        UpgLogger logger = new UpgLoggerBuilder(gear.getLogsBase())
            .newAppender(logName)
            .newLocalAppender(userName)
            .newIncidentsAppender(incidentsName)
            .debug(gear.isDebug())
            .create();

        // Without a deploy mode, only the utility name is logged, under a different message key.
        if (gear.getDeployMode() != null) {
            logger.info(this.lang.entxt("LM_1", this.utilityName, gear.getDeployMode().userDeployMode().name()));
        } else {
            logger.info(this.lang.entxt("LM_2", this.utilityName));
        }
        gear.setLogger(logger);
        Utilities.printBuildInfo(logger, gear.getBuildInfo());
        logger.info(lang.entxt("UCF_COMMAND_LINE", String.join(" ", this.args)));

        gear.getConfigFileParser().getFileFilter().logOrPrintExcludedLines(logger);
        nextLink(gear);
    }

}
