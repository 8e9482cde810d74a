/*
 * Runs the Grid Infrastructure configuration step on one node, chosen as the first entry of this
 * job's run-on list. execImpl passes that node and the setup bean to rootScript, which branches on
 * platform. On Windows, rootScript runs gridconfig.bat on the node through
 * runWindowsRemoteCommand, first with -prepatch and then with -postpatch. If either run fails, it
 * throws a ValidationException. On other platforms, rootScript builds a separate JobStatus,
 * JobSettings and ExecutionInfo for a "root.sh -silent" run, executed as root or through sudo, and
 * calls a CRSRootExecutionJob with them. Both paths build their script paths from the ORACLE_HOME
 * system property.
 */
package oracle.install.ivw.crs.driver.job.plugin.switchgridhome;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.ConfigurationSetupFactory;
import oracle.cluster.install.NodeStatus;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.pilot.bean.ExecutionInfo;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.job.CRSRootExecutionJob;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallDataDrivenJob;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * Runs the root scripts on a single node.
 */
public class RootScriptJob extends InstallDataDrivenJob<CRSSetupBean, Boolean> {
    public static final Logger logger = Logger.getLogger(RootScriptJob.class.getName());

    public RootScriptJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobContext, jobStatus, description);
    }

    /**
     * The execImpl() method of InstallDataDrivenJob.
     * @return null
     * @throws Exception
     */
    @Override
    public Boolean execImpl() throws Exception {
        // The status is set before any work starts. If rootScript throws, the exception leaves
        // execImpl before SUCCEEDED is set, so a failed run never reports success.
        setStatus(Status.INPROGRESS);

        // Pick the node to run the root scripts on
        String node = "";
        // Only the first run-on node is used, and any further entries are ignored. With a null or
        // empty list, node stays the empty string and is still passed on to rootScript.
        List<String> runOnNodes = getJobStatus().getJobSettings().getExecutionInfo().getRunOnNodes();
        logger.log(Level.INFO, "Nodes: " + runOnNodes);
        if (runOnNodes != null && !runOnNodes.isEmpty()) {
            node = runOnNodes.get(0);
        } else {
            logger.log(Level.INFO, "Run on nodes is null or empty.");
        }
        CRSSetupBean setupBean = getSetupBean();

        rootScript(setupBean, node);

        setStatus(Status.SUCCEEDED);
        // Returns null despite the Boolean result type. Success shows only in the status set above
        // and in the absence of an exception.
        return null;
    }

    /**
     * Retries the whole job.
     * @throws Exception
     */
    public void retry() throws Exception {
        // Delegates to the inherited call(). This class keeps no instance state of its own, so
        // nothing needs resetting between attempts.
        call();
    }

    /**
     * Wrapper method around ConfigurationSetup to run remote commands in Windows.
     */
    private boolean runWindowsRemoteCommand(String oracleHome, String[] nodes, String cmd, String[] args) {
        // Becomes true only when runScript returns without throwing. Per-node exit codes in
        // nodeStatusMap are logged, and any non-zero exit code makes the result false.
        boolean success = false;
        // If the factory or the instance lookup throws, the failure is only logged. csObj then
        // stays null, runScript is skipped, and the method returns false.
        ConfigurationSetupFactory csFact = null;
        ConfigurationSetup csObj = null;
        String line = String.format("Windows Remote Command cmd: %s, args: %s", cmd, Arrays.toString(args));

        logger.log(Level.INFO, line);
        try {
            csFact = ConfigurationSetupFactory.getInstance();
            csObj = csFact.getConfigSetupInstance(oracleHome);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Failed to get the ConfigSetup instance", e);
        }

        String[] env = null;
        // runScript fills this map with per-node results. When csObj is null the map stays empty
        // and the logging loop below does nothing.
        HashMap<String, NodeStatus> nodeStatusMap = new HashMap<String, NodeStatus>();

        if (null != csObj) {
            try {
                csObj.runScript(nodes, cmd, args, env, nodeStatusMap);
                // Reached only when runScript returns normally. A thrown exception leaves success
                // false, whatever per-node results were recorded.
                success = true;
            } catch (Exception e) {
                String msg = String.format(
                    "Failed to run remote command in Windows, cmd: %s, args: %s",
                    cmd,
                    Arrays.toString(args));
                logger.log(Level.SEVERE, msg, e);
                // When the exception has a message, it is logged a second time, trimmed, on its
                // own line after the full stack trace.
                msg = e.getMessage();
                if (null != msg) {
                    logger.log(Level.SEVERE, msg.trim());
                }
            }
        } else {
            logger.log(Level.SEVERE, "Failed to run remote command, ConfigSetup is null");
        }

        // Log node specific output
        for (Map.Entry<String, NodeStatus> entry : nodeStatusMap.entrySet()) {
            String nodeName = entry.getKey();
            NodeStatus status = entry.getValue();
            String msg = String.format(
                "Node: %s, Status: %b, Exit code: %d, StdOut: %s, StdErr: %s",
                nodeName,
                status.getStatus(),
                status.getExitCode(),
                status.getStdOut(),
                status.getStdErr()
            );
            logger.log(Level.INFO, msg);
            // Any node with a non-zero exit code turns the result false even though runScript did
            // not throw. A zero exit code never turns a false result back to true. Example: exit
            // codes 0 and 1 on two nodes give false.
            if (status.getExitCode() != 0) {
                success = false;
            }
        }

        return success;
    }

    /**
     * Add patching mode as first argument.
     */
    private String[] getGridConfigArguments(String patchingMode, List<String> args) {
        // The list is copied so the caller's args stay unchanged, because rootScript reuses the
        // same list for both the prepatch and the postpatch call. Example: "-prepatch" with
        // [-dstcrshome, "<home>", -nonrolling] gives [-prepatch, -dstcrshome, "<home>",
        // -nonrolling].
        List<String> argsList = new ArrayList<String>(args);
        argsList.add(0, patchingMode);
        return argsList.toArray(new String[0]);
    }

    /**
     * Run root scripts
     */
    private void rootScript(CRSSetupBean setupBean, String node)
            throws Exception {
        // The home is read from the JVM system property, not from the environment. If the property
        // is unset, every path built below starts with the text "null".
        String oracleHome = System.getProperty("ORACLE_HOME");
        boolean isWindows = PlatformInfo.getInstance().isWindows();

        // This one-element list holding the chosen node is the target on both platforms: an array
        // for the Windows remote command, and the run-on list for the root execution job.
        List<String> runOnNodes = new ArrayList<String>();
        runOnNodes.add(node);

        // The label is computed on both platforms, but only the CRSRootExecutionJob in the
        // non-Windows branch reads it.
        String description = null;
        if (isWindows) {
            description = Application.getInstance().getString(ResourceURL.resURL(
                    CommonDialogLabelResID.class.getName(), "oracle.has.crs.WINROOT"),
                    "Grid Infrastructure Configuration");
        } else {
            description = Application.getInstance().getString(ResourceURL.resURL(
                    DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "rootScriptJob.text"),
                    "Run Root Scripts");
        }

        if (isWindows) { // Run remote command pre and post patch on Windows
            boolean prepatchSuccess = false;
            boolean postpatchSuccess = false;
            String[] remoteNode = runOnNodes.toArray(new String[0]);
            // Example: with home H, this gives H\crs\config\gridconfig.bat on Windows.
            String cmd = oracleHome + File.separator + "crs" + File.separator + "config" +
                File.separator + "gridconfig.bat";
            List<String> args = new ArrayList<String>();

            // Grid home should be a single quoted string
            CRSInfo crsInfo = CRSInfo.getInstance();
            crsInfo.isHAConfigured();
            boolean isCRSConfigured = crsInfo.isCRSConfigured();
            args.add("-dstcrshome");
            args.add("\"" + oracleHome + "\"");

            // -nonrolling is added only when CRS is already configured and the install settings
            // are not rolling. Otherwise no mode flag is passed.
            if (isCRSConfigured) {
                boolean isRolling = setupBean.getCrsInstallSettings().isRolling();
                if (!isRolling) {
                    args.add("-nonrolling");
                }
            }

            // Prepatch
            String[] prepatchArgs = getGridConfigArguments("-prepatch", args);
            // Postpatch runs only after prepatch succeeds. A failure throws here, with the single
            // target node as the message argument, so a failed prepatch is never followed by
            // postpatch.
            prepatchSuccess = runWindowsRemoteCommand(oracleHome, remoteNode, cmd, prepatchArgs);
            if (!prepatchSuccess) {
                throw new ValidationException(
                    CRSErrorCode.INSTALL_CRS_GRIDPATCH_REMOTE_COMMAND_PREPATCH_ERR,
                    new Object[] {remoteNode[0]});
            }

            // Postpatch
            String[] postpatchArgs = getGridConfigArguments("-postpatch", args);
            postpatchSuccess = runWindowsRemoteCommand(oracleHome, remoteNode, cmd, postpatchArgs);
            if (!postpatchSuccess) {
                throw new ValidationException(
                    CRSErrorCode.INSTALL_CRS_GRIDPATCH_REMOTE_COMMAND_POSTPATCH_ERR,
                    new Object[] {remoteNode[0]});
            }
        } else { // Run root scripts using CRSRootExecutionJob
            // These settings supply the credentials and the root execution method chosen further
            // down.
            RootConfigurationSettings rootConfigSettings = setupBean.getRootConfigurationSettings();

            String scriptName = oracleHome + File.separator + "root.sh";
            String rootScriptArgs = "-silent";
            // Example: with home /u01/grid this gives "/u01/grid/root.sh -silent".
            String rootScriptCmd = String.format("%s %s", scriptName, rootScriptArgs);
            String rootScriptId = "crssetup";

            // Create Job settings for executing root script
            JobStatus jobStatus = new JobStatus();
            // Fresh settings are built instead of reusing this job's own, so the child job targets
            // only the chosen node and carries only the credentials set here.
            JobSettings jobSettings = new JobSettings();
            ExecutionInfo executionInfo = new ExecutionInfo();

            // Pass the credentials only for the run-on node
            executionInfo.setRunOnNodes(runOnNodes);
            // The child job runs as root with password authentication, and the SSH key passphrase
            // and key path are set to null.
            executionInfo.setRunAsMethod(ExecutionInfo.RunAsMethod.ROOT);
            executionInfo.setAuthenticationType(ExecutionInfo.AuthenticationType.PASSWORD);
            executionInfo.setSSHKeyPassphrase(null);
            executionInfo.setSSHKeyFilePath(null);

            // With SUDO, the sudo user, password and program path are set. With ROOT, only the
            // root password is set. Any other config method leaves the root execution method and
            // the credentials unset.
            if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.SUDO) {
                executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.SUDO);
                executionInfo.setRunAsUserName(rootConfigSettings.getSudoUserName());
                executionInfo.setRunAsUserPassword(rootConfigSettings.getSudoPassword());
                executionInfo.setSudoPath(rootConfigSettings.getSudoProgramPath());
            } else if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.ROOT) {
                executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.ROOT);
                executionInfo.setRunAsUserPassword(rootConfigSettings.getRootPassword());
            }

            jobSettings.setExecutionInfo(executionInfo);
            jobSettings.setCommand(rootScriptCmd);
            jobStatus.setJobSettings(jobSettings);
            CRSRootExecutionJob executionJob = new CRSRootExecutionJob(
                rootScriptId, description, 1.0f, true, true, jobStatus);
            if (!MachineInfo.getInstance().isLocalHost(node)) {
                // skip confirmation dialog only if the run on node is remote
                executionJob.setSkipConfirmationDialog(true);
            }
            // Any exception from call() propagates through rootScript and execImpl, so the status
            // is not set to SUCCEEDED.
            executionJob.call();
        }
    }
}
