/*
 * Builds the root script step for root.sh from the ORACLE_HOME system property across all public
 * cluster nodes, and hands it to a CRSRootScriptJob. execImpl wraps rootScriptPrompt in the
 * in-progress and succeeded statuses. rootScriptPrompt gathers the nodes, falling back to the
 * local machine when there are none. It checks whether the home is shared, collects the non-local
 * nodes, and builds a CRSSetupJob from these values. That setup job, a platform-specific label and
 * a custom message go to the CRSRootScriptJob, together with one script entry listing every node,
 * and its call() runs the step.
 */
package oracle.install.ivw.crs.driver.job.plugin.switchgridhome;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.ivw.crs.driver.job.CRSRootScriptJob;
import oracle.install.ivw.crs.driver.job.CRSSetupJob;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.util.InstallDataDrivenJob;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;

/**
 * Shows the root.sh execution prompt dialog.
 */
public class RootScriptPromptJob extends InstallDataDrivenJob<CRSSetupBean, Boolean> {
    public static final Logger logger = Logger.getLogger(RootScriptPromptJob.class.getName());

    public RootScriptPromptJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobContext, jobStatus, description);
    }

    /**
     * The execImpl() method of InstallDataDrivenJob.
     * @return null
     * @throws Exception
     */
    @Override
    public Boolean execImpl() throws Exception {
        setStatus(Status.INPROGRESS);
        // Prompt the user to run the root scripts
        rootScriptPrompt();
        setStatus(Status.SUCCEEDED);
        // Returns null, so the Boolean result does not report success. Success shows in the
        // status, or in the absence of an exception.
        return null;
    }

    /**
     * Retries the job.
     * @throws Exception
     */
    public void retry() throws Exception {
        // Show the dialog again
        call();
    }

    /**
     * Builds and shows the root script prompt for all cluster nodes.
     */
    private void rootScriptPrompt() throws Exception {
        // The only assignment is the CRSSetupJob constructor below, and if that throws, the method
        // rethrows before setupJob is read.
        SetupJob setupJob = null;

        String rootScriptId = "crssetup";
        String description = null;
        boolean isWinPlatform = PlatformInfo.getInstance().isWindows();

        String oracleHome = System.getProperty("ORACLE_HOME");
        String scriptName = oracleHome + File.separator + "root.sh";

        CRSSetupBean setupBean = getSetupBean();
        String localNode = MachineInfo.getInstance().getLocalMachineName();
        // A null or empty node list is replaced by a one-element list holding the local machine
        // name, so nodes is never empty after this check.
        List<String> nodes = setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
        if ((nodes == null) || (nodes.isEmpty())) {
            nodes = new ArrayList<String>();
            nodes.add(localNode);
        }

        // Shared-home detection runs only with two or more nodes. A single node is always treated
        // as a non-shared home.
        boolean isSharedHome = false;
        if (nodes.size() > 1) {
            isSharedHome = Cluster.isSharedPath(oracleHome, nodes.toArray(new String[] {}), localNode);
        }

        boolean isMultiNode = (nodes.size() > 1);
        String oracleBase = setupBean.getCrsInstallSettings().getOracleBase();

        // Holds every node that is not the local host. When the only node is the local machine,
        // this list ends up empty.
        List<String> remoteNodes = new ArrayList<String>();
        if ((nodes != null) && (!nodes.isEmpty())) {
            for (String node : nodes) {
                if (!MachineInfo.getInstance().isLocalHost(node)) {
                    remoteNodes.add(node);
                }
            }
        }

        try {
            // A SetupDriverException is logged here and passed on to the caller.
            setupJob = new CRSSetupJob(rootScriptId, "", 0.8f, null, isMultiNode, isSharedHome, setupBean,
                                       oracleHome, oracleBase, remoteNodes.toArray(new String[] {}), null, true);
        } catch (SetupDriverException e) {
            logger.log(Level.SEVERE, "Could not create the setup job.", e);
            throw e;
        }

        String customRootScriptMessage;
        // With several nodes, the message tells the user to run the local node first and then the
        // others in sequence. With a single node, the message comes from CRSSetupDriver, built
        // from the setup bean.
        if (nodes.size() > 1) {
            customRootScriptMessage = Application.getInstance().getString(ResourceURL.resURL(
                    CRSDialogLabelResID.class.getName(), "rootScriptJob.custommessage"),
                    "Run the scripts on the local node first. After successful completion, run the scripts in sequence on all other nodes.");
        } else {
            customRootScriptMessage = CRSSetupDriver.getCustomRootScriptMessage(setupBean);
        }

        // Windows and other platforms take the title from different resource bundles and keys.
        if (!isWinPlatform) {
            description =
                    Application.getInstance().getString(ResourceURL.resURL(
                            DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "rootScriptJob.text"),
                            "Run Root Scripts");
        } else {
            description =
                Application.getInstance().getString(ResourceURL.resURL(
                        CommonDialogLabelResID.class.getName(), "oracle.has.crs.WINROOT"),
                        "Grid Infrastructure Configuration");
        }
        CRSRootScriptJob crsRootScriptJob =
            new CRSRootScriptJob(setupJob, description, false, setupBean, customRootScriptMessage);

        List<OiifmIRootShInfo> rootScripts = new ArrayList<OiifmIRootShInfo>();
        // A single entry covers root.sh for all nodes, including the local one, in the order of
        // the node list.
        rootScripts.add(new OiifmRootShInfo(scriptName,  nodes.toArray(new String[]{} )));
        crsRootScriptJob.setRootScripts(rootScripts.toArray(new OiifmIRootShInfo[] {}));
        // Any exception from call() propagates out of execImpl, so the status is not set to
        // SUCCEEDED.
        crsRootScriptJob.call();
    }
}
