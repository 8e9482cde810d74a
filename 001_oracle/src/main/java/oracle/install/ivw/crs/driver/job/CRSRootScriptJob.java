package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.OUISetupDriver;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.ivw.common.validator.CVUValidationStatusMessage;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;

/**
 * Root script job for the CRS workflow. verify() adds cluster-state checks to the generic root
 * script checks. doPostRootScriptAction() can force a cluster upgrade when some nodes are left
 * behind.
 */
public class CRSRootScriptJob extends RootScriptJob {
    /**
     * Logger to trace log messages.
     */
    private static Logger logger = Logger.getLogger(CRSRootScriptJob.class.getName());

    /**
     * CRS UI bean.
     */
    private CRSSetupBean setupBean;

    /**
     * To know the platform.
     */
    private static final boolean isWinPlatform = PlatformInfo.getInstance().isWindows();

    /**
     * Retry the root script advice.
     */
    private Advice retryRootScript;

    /**
     * CRS Root script exception handler reference.
     */
    private ExceptionHandler<Throwable> crsRootScriptExceptionHandler = null;

    /**
     * Flag that shows whether the setup wizard is executed.
     */
    private final static boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
    
    /**
     * Flag that shows whether the setup wizard is executed for grid config.
     */
    private final static boolean isGridConfig = Boolean.getBoolean("oracle.installer.gridConfig");
    
    /**
     * Resource to access resources for CRS workflow.
     */
    private Resource resource =
            Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

    /**
     * Constructor.
     * @param setupJob The setup job.
     * @param description The description.
     * @param executeScripts Should execute scripts.
     * @param setupBean The setup UI bean.
     * @param customRootScriptMessage custom message for root script.
     */
    public CRSRootScriptJob(SetupJob setupJob, String description, boolean executeScripts, CRSSetupBean setupBean,
            String customRootScriptMessage) {
        super(setupJob, description, null, executeScripts,customRootScriptMessage);

        this.setupBean = setupBean;
        // Every exception that reaches handleException goes to this handler, so it is created
        // together with the job.
        this.crsRootScriptExceptionHandler = new CRSRootScriptExceptionHandler();
    }

    /**
     * @return the setupBean
     */
    public CRSSetupBean getSetupBean ()
    {
        return setupBean;
    }

    /**
     * Invokes the setup job to return the root install information.
     * @return The root install information.
     */
    public OiifmIRootShInfo[] getRootScripts() {
        // Delegates to the setup job, so the result is whatever that job reports at the time of
        // the call.
        return super.getSetupJob().getRootScripts();
    }

    /**
     * Verifies whether the root scripts are executed
     * or not.
     * @return The status messages; empty if no errors.
     */
    @Override
    public StatusMessages<ErrorMessage> verify() {
        StatusMessages<ErrorMessage> messages =
                new StatusMessages<ErrorMessage>();
        // The generic root script findings come first. The CRS checks below only append to them.
        messages.addAll(super.verify());
        
        // Skip if driver is run in SW ONLY mode.
        if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY
                || setupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY) {
            // Software-only installs configure no cluster, so there is no cluster state to check
            // and only the generic findings are returned.
            return messages;
        }

        String oracleHome = setupBean.getCrsInstallSettings().getOracleHome();
        logger.finest("inside verify oracleHome=" + oracleHome);

        ErrorMessage msg = null;
        boolean checkFailed = false;
        boolean isUpgrade = false;
        List<String> nodes = null;
        CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();
        // A fresh install checks every public node. An upgrade checks only the nodes the user
        // selected.
        nodes = crsBean.getClusterConfig().getPublicNodeNames(false);
        if (setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) {
            isUpgrade = true;
            nodes = crsBean.getNodesSelected();
        }

        String sep = File.separator;

        // Add the complete path of rootcrs_<nodename>_<timestamp>.log file
        String oracleBase = setupBean.getCrsInstallSettings().getOracleBase();
        // The node name and timestamp stay as literal placeholders for the user to fill in. For
        // example, an Oracle base of /u01/app on Unix gives
        // /u01/app/crsdata/<nodename>/crsconfig/rootcrs_<nodename>_<timestamp>.log.
        String rootScriptLog = oracleBase + sep + "crsdata" + sep + "<nodename>" +
                              sep + "crsconfig" + sep + "rootcrs_<nodename>_<timestamp>.log";

        if (!isUpgrade) {
                // A null result set, or any status other than the two failure values, counts as
                // passing.
                VerificationResultSet resultSet =
                    CRSInfo.getInstance().checkCRSIntegrity(nodes.toArray(new String[0]));
                if ((resultSet != null) && ((resultSet.getOverallStatus() == OverallStatus.OPERATION_FAILED) ||
                        (resultSet.getOverallStatus() == OverallStatus.VERIFICATION_FAILED))) {
                    // Root script execution failed.
                    logger.severe("CRS integrity check failed.");

                    // Display the above obtained list of nodes in error message
                    List<String> failedNodes = resultSet.getFailedNodes();
                    // A failed check that names no failed nodes adds no message.
                    if ((failedNodes != null) && !failedNodes.isEmpty()) {
                        messages.add(new CVUValidationStatusMessage(
                                              CRSErrorCode.INSTALL_CRS_CHECK_IF_WIN_ROOTCRS_INVOKED,
                                              new Object[] {failedNodes.toString(),
                                                            rootScriptLog}));
                    }
                }
        } else {
            // Verify that the upgrade was kicked off successfully but did not
            // just run in the PENDING mode.

            // to display exception details in case the cluster state check fails.
            StringBuffer exceptionDetails = null;
            // The cast assumes the running driver is a CRSSetupDriver; any other driver throws
            // ClassCastException here.
            CRSSetupDriver setupDriver = (CRSSetupDriver)SetupDriver.getInstance();
            // In a dry-run upgrade the cluster is not actually upgraded, so the state check is
            // skipped and checkFailed stays false.
            if (!setupDriver.isGridUpgDryRunMode()) {
                try {
                    // Verify that cluster has been upgraded.
                    boolean isUpgradeFinal = CRSInfo.getInstance().isUpgradeFinal();
                    // An upgrade that is not final counts as not having been started successfully
                    // on every node.
                    if (!isUpgradeFinal) {
                        checkFailed = true;
                    }
                } catch (Exception e) {
                    // Failing to read the cluster state also counts as a failed check. The
                    // exception text is kept so it can be shown as message details.
                    exceptionDetails = new StringBuffer();
                    exceptionDetails.append(e.getMessage() + "\n\n");
                    logger.log(Level.SEVERE, "Exception occurred while checking for the cluster state: " + e.getMessage());
                    checkFailed = true;
                }
            }

            if (checkFailed) {
                // Windows and other platforms get different message codes. Both take the log path
                // template and the install version.
                if (isWinPlatform) {
                   msg =
                        new DefaultErrorMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_CHECK_IF_WIN_ROOTCRS_INVOKED,
                                             new Object[] {rootScriptLog, InstallConstants.VERSION});
                } else {
                    msg =
                        new DefaultErrorMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_CHECK_IF_ROOT_SCRIPT_INVOKED,
                                             new Object[] { rootScriptLog, InstallConstants.VERSION  });
                }

                // Adds the exception information in Details to let the user know the exact reason.
                if (exceptionDetails != null && exceptionDetails.length() > 0) {
                    // Details exist only when the state check threw an exception.
                    Content details = new PlainContent(exceptionDetails.toString());
                    Resource resource =
                    Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
                    details.setTitle(resource.getString("EXCEPTION_DETAILS",
                                         "Exception Details:", new Object[0]));
                    msg.getErrorInfo().setExtraDetails(details);
                }
                messages.add(msg);
            }
        }
        return messages;
    }

    /**
     * Shows the root install information in the text format.
     * @param rootScripts The root install information.
     */
    @Override
    protected void showTextually(List<OiifmIRootShInfo> rootScripts) {
        super.showTextually(rootScripts);
    }

    /**
     * Delegates the exception to the CRS root script exception handler.
     * @param jobException
     */
    @Override
    public void handleException(Throwable jobException) {
        // All job exceptions go to the CRS handler and never to the inherited handling.
        this.crsRootScriptExceptionHandler.handleException(jobException);
    }
    
    /**
     * Actions to be performed immediately after the completion of root script execution.
     */
    protected void doPostRootScriptAction() {
        // If installer is running in force upgrade mode, initiate 'crsctl cluster upgrade' using
        // 'force' option.
        //
        // Installer would initiate the upgrade on the local node and on the nodes where
        // the upgrade is still pending.
        CRSSetupBean.InstallOption instOption = getSetupBean().getInstallOption();
        CRSSetupBean.UpgradeOption upgdOption = getSetupBean().getUpgradeOption();
        // Only a CRS upgrade can trigger the forced cluster upgrade.
        if (instOption == CRSSetupBean.InstallOption.UPGRADE && upgdOption == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
            List<Job> jobs = getJobs();
            boolean allJobsExecuted = true;
            for (Job job : jobs) {
                // Continues only when no nested job is still PENDING. A FAILED nested job counts
                // as executed.
                allJobsExecuted = allJobsExecuted && job.getStatus() != Status.PENDING;
            }
            if (allJobsExecuted) {
                Set<String> badClusterNodes =
                    ClusterSupport.getInstance().getBadClusterNodes();
                // With no bad nodes the normal upgrade covered every node, so nothing more is
                // done.
                if (!badClusterNodes.isEmpty()) {
                    // Determining advice here to prevent from executing 'crsctl cluster upgrade'.
                    Advice advise = ExceptionManager.advise(
                                    new DefaultErrorMessage(CRSErrorCode.INSTALL_FORCE_UPGRADE,
                                                            new Object[] { badClusterNodes }));
                    // The user is asked before the upgrade is forced. Any answer other than
                    // CONTINUE marks this job FAILED and skips 'crsctl cluster upgrade'.
                    if (advise != Advice.CONTINUE) {
                        // Mark the status of this job as failed to depict that force upgrade failed.
                        setStatus(Status.FAILED);
                    } else { // CONTINUE
                        // Obtain Root Script Executor. This will be used to invoke 'crsctl cluster upgrade'.
                        RootScriptExecutor r =
                                    (RootScriptExecutor)((OUISetupDriver) OUISetupDriver.getInstance())
                                       .getRootScriptExecutor();
                        
                        CRSSetupDriver crsDriver = 
                            CRSSetupDriver.getInstance(CRSSetupDriver.class);
                        CRSSetupBean crsSetupBean = crsDriver.getSetupBean();
                        // The upgrade script runs from the currently active CRS home.
                        String crsHome = crsSetupBean.getActiveCRSLocation();
                        
                        // Run the upgrade on the local node and on those nodes where
                        // the upgrade is still pending.
                        //
                        // The local node is obtained from the MachineInfo class.
                        List<String> selectedNodes =
                            crsSetupBean.getCrsInstallSettings().getNodesSelected();
                        Set<String> upgradePendingNodes =
                            ClusterSupport.getInstance().getUpgradePendingNodes();
                        List<String> nodesToRun = new ArrayList<String>();
                        // The local node always comes first, followed by any nodes where the
                        // upgrade is still pending.
                        nodesToRun.add(MachineInfo.getInstance().getLocalMachineName());
                        if (upgradePendingNodes != null && !upgradePendingNodes.isEmpty()) {
                            logger.log(Level.INFO, "Upgrade is pending on nodes : "
                                                                  + upgradePendingNodes.toString());
                            nodesToRun.addAll(upgradePendingNodes);
                        }
                        try {
                            crsDriver.getProgressUI().log(Level.INFO,
                                                    resource.getString("FORCE_UPGRADE_START_MESSAGE",
                                                                       "Cluster upgrade started.", new Object[0]),
                                                    new Object[0]);
                            Application.showStatus(resource.getString("FORCE_UPGRADE_PROGRESS_MESSAGE",
                                                                      "Cluster upgrade in progress ...", new Object[0]));
                            logger.log(Level.INFO,"Executing force upgrade with - nodeListAll : " + selectedNodes + 
                                            ", crsHome : " + crsHome + " , nodesToRun : " + nodesToRun);
                            // selectedNodes is the full node list passed to the script, and
                            // nodesToRun lists the nodes where it actually runs.
                            r.runUpgradeScript(selectedNodes, crsHome, nodesToRun, true, true);
                            crsDriver.getProgressUI().log(Level.INFO,
                                                    resource.getString("FORCE_UPGRADE_FINISH_MESSAGE",
                                                                       "Cluster upgrade completed.", new Object[0]),
                                                    new Object[0]);
                            // Finally modify the status to succeeded for all the nested jobs
                            JobHelper.setStatusRecursively(this, Status.SUCCEEDED);
                        } catch (InstallException instex) {
                            logger.log(Level.SEVERE, "InstallException occurred while doing force upgrade.", ExceptionManager.getStackTrace(instex));
                            Application.hideStatus();
                            // The user decides the outcome. CONTINUE treats the upgrade as
                            // completed and logs the completion message.
                            Advice advice =
                                ExceptionManager.advise(
                                    new DefaultErrorMessage(instex));
                            if (advice != Advice.CONTINUE) {
                                setStatus(Status.FAILED);
                                crsDriver.getProgressUI().log(Level.INFO,
                                                    resource.getString("FORCE_UPGRADE_FAILED_MESSAGE",
                                                                       "Cluster upgrade failed.", new Object[0]),
                                                    new Object[0]);
                                
                            } else { // CONTINUE
                                setStatus(Status.SUCCEEDED);
                                crsDriver.getProgressUI().log(Level.INFO,
                                                        resource.getString("FORCE_UPGRADE_FINISH_MESSAGE",
                                                                           "Cluster upgrade completed.", new Object[0]),
                                                        new Object[0]);
                            }
                        } catch (RuntimeException rtex) {
                            logger.log(Level.SEVERE, "RuntimeException occurred while doing force upgrade.", ExceptionManager.getStackTrace(rtex));
                            Application.hideStatus();
                            // A runtime error always fails the job. The advice is still shown to
                            // the user, but the answer is not used.
                            setStatus(Status.FAILED);
                            ExceptionManager.advise(
                                new DefaultErrorMessage(rtex));
                            crsDriver.getProgressUI().log(Level.INFO,
                                                resource.getString("FORCE_UPGRADE_FAILED_MESSAGE",
                                                                   "Cluster upgrade failed.", new Object[0]),
                                                new Object[0]);
                        } finally {
                            // Clears the status text on every path, including success.
                            Application.hideStatus();
                        }
                    }
                }
            }
        }
    }
}
