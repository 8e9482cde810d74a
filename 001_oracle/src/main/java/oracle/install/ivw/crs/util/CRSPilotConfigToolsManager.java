package oracle.install.ivw.crs.util;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.ConfigJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSConfigToolsDriver;
import oracle.install.library.util.PilotConfigToolsManager;

/**
 * The clusterware's configuration tools run by the pilot: its application "crsconfig"
 * (the home's install/pilot/crsconfig/crsconfig.xml) is prepared with the session's details,
 * transient parameters and which passwords are given, then loaded with the passwords of the
 * setup's settings (a standalone server's or a cluster's) and run.
 */
public class CRSPilotConfigToolsManager extends PilotConfigToolsManager {

    private static final Logger logger = Logger.getLogger(CRSPilotConfigToolsManager.class.getName());

    private static final String APP_NAME = "crsconfig";

    protected String getAppName() {
        return APP_NAME;
    }

    protected String getPluginInJarPath() {
        return "/oracle/install/ivw/crs/resource/" + APP_NAME + ".xml";
    }

    public void prepare(ConfigJob configJob, String oracleHome, SessionDetails sessionDetails,
                        Map<String, Map<String, String>> transientParams, Map<String, String> passwords) {
        prepareConfig(configJob, oracleHome, sessionDetails, transientParams, passwords);
    }

    public void execute(ConfigJob configJob, String oracleHome, boolean runFailedAndPendingJobsOnly,
                        ProgressUI<?> progressUI) {
        load(configJob, oracleHome, runFailedAndPendingJobsOnly, getPasswords(),
             isLoadLastExecution(runFailedAndPendingJobsOnly), progressUI);
        run();
        // A run that could not start (nothing loaded, nothing to execute or a refused application)
        // leaves the job as it was: it then failed unless no tool was to run.
        if (configJob.getStatus() == Status.INPROGRESS || configJob.getStatus() == Status.PENDING) {
            logger.log(Level.WARNING, "The configuration tools of " + oracleHome + " did not run to their end.");
            configJob.setStatus(Status.FAILED);
        }
    }

    /**
     * The passwords of the setup's settings: a standalone server's (configured or upgraded) or a
     * cluster's.
     */
    private Map<String, String> getPasswords() {
        Object setupBean;
        try {
            setupBean = SetupDriver.getInstance().getSetupBean();
        } catch (IllegalStateException e) {
            logger.log(Level.INFO, "No setup driver gives the passwords of the configuration tools: " + e.getMessage());
            return null;
        }
        if (!(setupBean instanceof CRSSetupBean)) {
            return null;
        }
        CRSSetupBean crsSetupBean = (CRSSetupBean)setupBean;
        if (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG
            || (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE
                && crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE)) {
            return CRSConfigToolsDriver.getHAPasswordParams(crsSetupBean, true);
        }
        return CRSConfigToolsDriver.getCRSPasswordParams(crsSetupBean, true);
    }
}
