/*
 * Silent-mode progress listener that writes to standard output. A status line is printed when the
 * class logger accepts its level or the verbose argument was passed; progress is always printed as
 * a percentage.
 */
package oracle.install.commons.pilot;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;

/**
 * A plain text progress listener for silent mode of the OUI.
 */
public class PilotSilentModeProgressListener implements PilotProgressListener {
    
    private static Logger logger = Logger.getLogger(PilotSilentModeProgressListener.class.getName());

    @Override
    public void showStatus(String message) {
        // The one-argument form treats the message as INFO.
        showStatus(message,Level.INFO);
    }

    @Override
    public void showStatus(String message, Level level) {
        CommandLineArgumentHandler cmdHandler = CommandLineArgumentHandler.getInstance();
        // Verbose prints every message, whatever its level.
        boolean isVerbose = cmdHandler.isArgumentPassed("verbose");
        if(logger.isLoggable(level) || isVerbose) {
            System.out.println(message);
        }
    }
    
    @Override
    public void showProgress(int progressPercentage) {
        // For example, 40 prints Job Orchestrator progress: 40%.
        System.out.println("Job Orchestrator progress: " + progressPercentage + "%");
    }
}
