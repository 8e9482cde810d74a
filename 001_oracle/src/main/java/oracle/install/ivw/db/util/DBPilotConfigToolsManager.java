package oracle.install.ivw.db.util;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.DBConfigToolsDriver;
import oracle.install.library.util.PilotConfigToolsManager;

/**
 * The database's configuration tools run by the pilot: its application "dbconfig" (the home's
 * install/pilot/dbconfig/dbconfig.xml) is prepared at the install with the session's details,
 * transient parameters and which passwords are given, then loaded with the passwords of the
 * database setup's settings and run (-executeConfigTools).
 */
public class DBPilotConfigToolsManager extends PilotConfigToolsManager {

    private static final Logger logger = Logger.getLogger(DBPilotConfigToolsManager.class.getName());

    private static final String APP_NAME = "dbconfig";

    protected String getAppName() {
        return APP_NAME;
    }

    protected String getPluginInJarPath() {
        return "/oracle/install/ivw/db/resource/" + APP_NAME + ".xml";
    }

    public void prepare(ConfigJob configJob, String oracleHome, SessionDetails sessionDetails,
                        Map<String, Map<String, String>> transientParams, Map<String, String> passwords) {
        prepareConfig(configJob, oracleHome, sessionDetails, transientParams, passwords);
    }

    public void execute(ConfigJob configJob, String oracleHome, boolean runFailedAndPendingJobsOnly,
                        ProgressUI<?> progressUI) {
        Map<String, String> passwords = null;
        Object setupBean = SetupDriver.getInstance().getSetupBean();
        if (setupBean instanceof DBSetupBean) {
            passwords = DBConfigToolsDriver.getPasswordParams((DBSetupBean)setupBean, true);
        }
        load(configJob, oracleHome, runFailedAndPendingJobsOnly, passwords,
             isLoadLastExecution(runFailedAndPendingJobsOnly), progressUI);
        run();
        // A run that could not start (nothing prepared for the home, nothing to execute) leaves
        // the job as it was: it then failed.
        if (configJob.getStatus() == Status.INPROGRESS || configJob.getStatus() == Status.PENDING) {
            logger.log(Level.WARNING, "The configuration tools of " + oracleHome + " did not run to their end.");
            configJob.setStatus(Status.FAILED);
        }
    }
}
