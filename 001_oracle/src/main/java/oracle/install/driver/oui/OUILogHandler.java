package oracle.install.driver.oui;

import java.io.File;

import oracle.install.commons.util.LogManager;

/**
 * Where the installer driver's session log is: the folder and the name of the session's log file
 * (the installer's log manager's).
 */
public class OUILogHandler {

    private OUILogHandler() {
    }

    public static String getLogLocation() {
        return LogManager.getInstance().getDefaultLogFile().getParent();
    }

    public static String getLogFileName() {
        File logFile = LogManager.getInstance().getDefaultLogFile();
        return logFile.getName();
    }
}
