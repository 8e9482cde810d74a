package oracle.install.commons.pilot;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The progress listener of a job application run inside another program (the installer's
 * configuration tools): nothing goes to the console; the messages go to the log only.
 */
public class PilotNullProgressListner implements PilotProgressListener {

    private static final Logger logger = Logger.getLogger(PilotNullProgressListner.class.getName());

    private static final PilotNullProgressListner instance = new PilotNullProgressListner();

    private PilotNullProgressListner() {
    }

    public static PilotNullProgressListner getInstance() {
        return instance;
    }

    public void showStatus(String message) {
        showStatus(message, Level.INFO);
    }

    public void showStatus(String message, Level level) {
        logger.log(level, message);
    }

    public void showProgress(int progressPercentage) {
        logger.log(Level.FINE, "Progress: " + progressPercentage + "%");
    }
}
