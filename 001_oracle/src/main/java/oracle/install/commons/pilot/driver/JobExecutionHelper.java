package oracle.install.commons.pilot.driver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.bean.ExecutionPauseType;
import oracle.install.commons.pilot.bean.JobSettings;

/**
 * Helps the job execution engine run a job: the pause that a job's execution information asks
 * for before or after it runs waits until the user presses Enter on the console.
 */
public class JobExecutionHelper {

    private static final Logger logger = Logger.getLogger(JobExecutionHelper.class.getName());

    private static final JobExecutionHelper instance = new JobExecutionHelper();

    private BufferedReader console;

    private JobExecutionHelper() {
    }

    public static JobExecutionHelper getInstance() {
        return instance;
    }

    /**
     * Tells which job waits (before or after its execution) and waits for a line on the console;
     * the end of the input lets the job go on.
     */
    public synchronized void waitForConfirmation(JobSettings jobSettings, ExecutionPauseType pauseType) {
        String when = (pauseType == ExecutionPauseType.AFTER_EXECUTION) ? "after" : "before";
        System.out.println("The job " + jobSettings.getId() + " is paused " + when
                           + " its execution. Press Enter to continue...");
        System.out.flush();
        try {
            if (console == null) {
                console = new BufferedReader(new InputStreamReader(System.in));
            }
            console.readLine();
        } catch (IOException e) {
            logger.log(Level.WARNING, "Could not read the confirmation of job " + jobSettings.getId(), e);
        }
    }
}
