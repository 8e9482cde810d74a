package oracle.install.driver.util;

import java.io.File;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.SessionDetails;

/**
 * Runs the configuration tools of a product after its setup (prepare, then execute). A setup driver registers the class
 * of its manager by name; getInstance() gives the one instance of it, null when none is
 * registered or it cannot be made. getLastSessionResponseFile() is the response file saved by the
 * last session's configuration (for -executeConfigTools without -responseFile).
 */
public abstract class ConfigToolsManager {
    private static final Logger logger = Logger.getLogger(ConfigToolsManager.class.getName());

    private static String managerClassName;
    private static ConfigToolsManager instance;

    public static synchronized void registerConfigToolsManager(String className) {
        managerClassName = className;
        instance = null;
    }

    public static synchronized ConfigToolsManager getInstance() {
        if (instance == null && managerClassName != null) {
            try {
                instance = (ConfigToolsManager) Class.forName(managerClassName).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                logger.log(Level.SEVERE, "Unable to create the config tools manager " + managerClassName, e);
            }
        }
        return instance;
    }

    public abstract File getLastSessionResponseFile();

    /**
     * Keeps what the configuration tools of the home need for their run: the session's details,
     * the job's transient parameters (by component) and the passwords.
     */
    public abstract void prepare(ConfigJob configJob, String oracleHome, SessionDetails sessionDetails,
                                 Map<String, Map<String, String>> transientParams, Map<String, String> passwords);

    /**
     * Runs the configuration tools of the home that prepare kept (only those that failed or did
     * not run when asked), the job's status and progress following them.
     */
    public abstract void execute(ConfigJob configJob, String oracleHome, boolean runFailedAndPendingJobsOnly,
                                 ProgressUI<?> progressUI);
}
