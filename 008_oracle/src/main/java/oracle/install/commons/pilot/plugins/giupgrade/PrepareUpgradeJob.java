/*
 * Prepares an upgrade run by rewriting the settings of the context's jobs before they execute,
 * then validates the user inputs. call first reads the global variables into instance fields:
 * target version, install user, and the hub and leaf node lists. While doing so it sorts each node
 * into local or remote and picks one install node. It then walks the job list, recursing into
 * composite jobs, and uses those fields to decide for each job whether it runs, on which nodes and
 * with what credentials. The field pass must come before the job pass, because every job rule
 * reads the fields. The validation messages are finally handed to PrepareGoldImageDeployHelper,
 * which produces the returned result.
 */
package oracle.install.commons.pilot.plugins.giupgrade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.net.NetworkUtility;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.bean.JobType;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.job.DataDrivenJob;
import oracle.install.commons.pilot.plugins.util.PrepareGoldImageDeployHelper;
import oracle.install.commons.pilot.plugins.util.PrepareGoldImageDeployHelper.GoldImageVersion;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.progress.Status;

public class PrepareUpgradeJob extends DataDrivenJob<Boolean>
{
    private static final Logger logger =
        Logger.getLogger(PrepareUpgradeJob.class.getName());

    private static final String NEW_GI_VERSION = "NEW_GI_VERSION";

    private static final String HUB_NODES = "HUB_NODES";

    private static final String LEAF_NODES = "LEAF_NODES";

    private static final String INSTALL_USER_NAME = "INSTALL_USER_NAME";

    /**
     * Target version read from NEW_GI_VERSION. The values v11204 and v12102 select the branches
     * that spread transfer, unzip, setup and root-script work across nodes instead of using the
     * install node alone.
     */
    private GoldImageVersion version;

    private String[] hubNodes;

    private List<String> hubNodesList;

    private String[] leafNodes;

    private List<String> leafNodesList;

    /**
     * Node that runs the single-node steps: the cluster entry recognised as the local host, or
     * else the first listed node. Stays empty when neither a hub list nor a leaf list is given.
     */
    private String installNode = "";

    private List<String> allNodes;

    /**
     * Cluster nodes other than the install node, in hub-then-leaf order. Stays null when every
     * listed node is the local host.
     */
    private List<String> remoteNodes;

    private boolean areRemoteNodes;

    /**
     * One-element list holding installNode, used as the run-on target for steps confined to the
     * install node.
     */
    private List<String> installNodeLst;

    private boolean installNodeIsLocalNode;

    /**
     * Every node that must be reached remotely: the install node when it is not the local host,
     * followed by remoteNodes.
     */
    private List<String> allRemoteNodes;

    private boolean anyRemoteNode;

    private String allRemoteNodesStr;

    /**
     * Remote hub nodes except the install node and except the last of them, followed by all leaf
     * nodes. These run the remote root scripts, separately from lastNode.
     */
    private List<String> remoteNodesExceptLast = new ArrayList<>();

    /**
     * Last remote hub node, which runs its root script in its own job. Stays null when there is no
     * remote hub node.
     */
    private String lastNode;

    private String pilotUser = System.getProperty("user.name");

    private String installUser;

    /**
     * True when the install user is missing or equals the running user ignoring case. When there
     * are also no remote nodes, this makes non-root jobs drop their run-as credentials.
     */
    private boolean isInstallUserPilotUser = false;

    public PrepareUpgradeJob(JobContext jobContext, JobStatus jobStatus,
            String description)
    {
        super(jobContext, jobStatus, description);
        // Revert is switched off here, and revert() also always reports false.
        setRevertEnabled(false);
    }

    private void processGlobalVariablesForExecution(JobContext jobContext)
    {
        if (jobContext != null) {
            Map<String, VariableSettings> globalVarsMap =
                jobContext.getGlobalVariableMap();
            if (globalVarsMap != null) {
                version = PrepareGoldImageDeployHelper.getVersion(globalVarsMap,
                        NEW_GI_VERSION);

                VariableSettings installUserName =
                    globalVarsMap.get(INSTALL_USER_NAME);
                // A missing or empty INSTALL_USER_NAME falls back to the running user. The
                // variable is overwritten in place only when it exists; installUser itself stays
                // null in this branch.
                if (installUserName == null
                        || installUserName.getValue() == null
                        || installUserName.getValue().isEmpty()) {
                    if (pilotUser != null && !pilotUser.isEmpty()) {
                        if (installUserName != null) {
                            installUserName.setValue(pilotUser);
                        }
                        isInstallUserPilotUser = true;
                    }
                } else {
                    installUser = installUserName.getValue();
                    // The comparison ignores case, so a name that differs only in letter case
                    // still counts as the running user.
                    if (pilotUser != null && !pilotUser.isEmpty() 
                            && pilotUser.equalsIgnoreCase(installUser)) {
                        isInstallUserPilotUser = true;
                    } else {
                        isInstallUserPilotUser = false;
                    }
                }

                VariableSettings hubNodesVar = globalVarsMap.get(HUB_NODES);
                if (hubNodesVar != null && hubNodesVar.getValue() != null
                        && !hubNodesVar.getValue().isEmpty()) {
                    // The list is split on commas without trimming, so entries keep any
                    // surrounding spaces and are compared exactly as written.
                    hubNodes = hubNodesVar.getValue().split(",");
                }

                VariableSettings leafNodesVar = globalVarsMap.get(LEAF_NODES);
                if (leafNodesVar != null && leafNodesVar.getValue() != null
                        && !leafNodesVar.getValue().isEmpty()) {
                    leafNodes = leafNodesVar.getValue().split(",");
                }

                allNodes = new ArrayList<>();
                remoteNodes = null;
                installNode = "";
                if (hubNodes != null && hubNodes.length > 0) {
                    hubNodesList = new ArrayList<>(Arrays.asList(hubNodes));
                    allNodes.addAll(hubNodesList);
                }
                if (leafNodes != null && leafNodes.length > 0) {
                    leafNodesList = new ArrayList<>(Arrays.asList(leafNodes));
                    allNodes.addAll(leafNodesList);
                }

                if (!allNodes.isEmpty()) {
                    NetworkUtility networkUtility =
                            NetworkUtility.getInstance();
                    // If several entries resolve to the local host, each one overwrites
                    // installNode and none enters remoteNodes, so only the last such entry is
                    // kept.
                    for (String node : allNodes) {
                        if (networkUtility.isLocalHost(node)) {
                            installNode = node;
                            logger.log(Level.INFO,
                                    "Local node included in the cluster nodes argument: "
                                            + node);
                        } else {
                            if (remoteNodes == null) {
                                remoteNodes = new ArrayList<>();
                            }
                            remoteNodes.add(node);
                            logger.log(Level.INFO,
                                    "Remote node included in the cluster nodes argument: "
                                            + node);
                        }
                    }
                    // No local node was found, so every entry went to remoteNodes, which is
                    // therefore non-null here; its first entry is moved out to become the install
                    // node. Example: nodes n1 and n2, both remote, give installNode n1 and
                    // remoteNodes [n2].
                    if (installNode == null || installNode.trim().isEmpty()) {
                        logger.log(Level.INFO,
                                "Install node is not the local node, therefore, we will use the first node from the cluster nodes.");
                        installNode = remoteNodes.remove(0);
                        logger.log(Level.INFO,
                                "Set install node as: " + installNode);
                    }
                }

                areRemoteNodes = remoteNodes != null && !remoteNodes.isEmpty();
                installNodeLst = Arrays.asList(new String[] { installNode });
                // Rechecked rather than inferred, because installNode may be the fallback remote
                // node or still empty.
                installNodeIsLocalNode = NetworkUtility.getInstance()
                        .isLocalHost(installNode);

                allRemoteNodes = new ArrayList<>();
                // A remote install node must also be reached over the network, so it leads the
                // remote list. Example: n1 and n2 both remote give allRemoteNodes [n1, n2].
                if (!installNodeIsLocalNode) {
                    allRemoteNodes.add(installNode);
                }
                if (areRemoteNodes) {
                    allRemoteNodes.addAll(remoteNodes);
                }

                anyRemoteNode = allRemoteNodes != null
                        && !allRemoteNodes.isEmpty();

                // String form of allRemoteNodes, written into the destinationNodes argument of the
                // transfer jobs and of the cleanup revert.
                allRemoteNodesStr = PrepareGoldImageDeployHelper
                        .transformList(allRemoteNodes);

                /*-
                 * Get list of remote nodes except last
                 * to be used in the execution of calling scripts on remote nodes.
                 */
                remoteNodesExceptLast.clear();
                lastNode = null;
                if (areRemoteNodes) {
                    if (hubNodesList != null && !hubNodesList.isEmpty()) {
                        for (String node : hubNodesList) {
                            // The install node is skipped because it runs the first root script
                            // through its own job.
                            if (!node.equals(installNode))
                                remoteNodesExceptLast.add(node);
                        }
                    }
                    if (!remoteNodesExceptLast.isEmpty()) {
                        // The trailing hub node becomes lastNode before the leaf nodes are
                        // appended, so a leaf node is never chosen. Example: hubs n1 (local), n2,
                        // n3 and leaf l1 give lastNode n3 and remoteNodesExceptLast [n2, l1].
                        lastNode = remoteNodesExceptLast
                                .remove(remoteNodesExceptLast.size() - 1);
                    }
                    if (leafNodesList != null && !leafNodesList.isEmpty()) {
                        for (String node : leafNodes)
                            remoteNodesExceptLast.add(node);
                    }
                }
            }
        }
    }

    /**
     * Job ids this class reconfigures. A job id is matched after upper-casing; ids with no
     * constant here keep their settings.
     */
    public enum GoldImageDeployJob
    {
        CREATE_LOCATIONS, TRANSFER_PLUGIN_SCRIPTS, TRANSFER_GOLD_IMAGE,
        UNZIP_GOLD_IMAGE, SETUP_SOFTWARE, EXECUTE_ROOT_SCRIPTS, PREPARE_CONFIG,
        SETUP_CONFIG, EXECUTE_FIRST_ROOT_SCRIPT,
        EXECUTE_REMOTE_ROOT_SCRIPTS, EXECUTE_LAST_REMOTE_ROOT_SCRIPT, CONFIG_TOOLS,
        REMOVE_PLUGIN_SCRIPTS
    }

    /**
     * Applies the per-job rules to each entry in order. A null or empty list only logs a warning.
     */
    private void processJobListForGoldImageDeployExecution(
            List<JobSettings> jobSettingsList)
    {
        if (jobSettingsList != null && !jobSettingsList.isEmpty()) {
            for (JobSettings jobSetting : jobSettingsList) {
                processJobForGoldImageDeployExecution(jobSetting);
            }
        } else {
            logger.log(Level.WARNING,
                    "Invalid job list value, skipping processing.");
        }
    }

    /**
     * Rewrites one job's settings from the fields filled by processGlobalVariablesForExecution, so
     * it must run after that method. A null job or a null id is ignored entirely.
     */
    private void processJobForGoldImageDeployExecution(JobSettings jobSettings)
    {
        if (jobSettings != null && jobSettings.getId() != null) {
            GoldImageDeployJob deployJob = null;
            // valueOf throws for an unknown id. The exception is swallowed, so that job keeps its
            // settings, but its composite children are still visited below.
            try {
                deployJob = GoldImageDeployJob
                        .valueOf(jobSettings.getId().toUpperCase());
            } catch (Exception e) {
                logger.log(Level.INFO, "Job " + jobSettings.getId()
                        + " not processed.");
            }
            if (deployJob != null) {
                logger.log(Level.INFO, "Processing job : "
                        + jobSettings.getId() + " for Gold Image Deploy execution.");

                /* Clear auth info if install user is the pilot user
                 * and there are no remote nodes, except for root script jobs */
                if (!anyRemoteNode && isInstallUserPilotUser) {
                    // Root-script jobs keep their credentials. Every other job has its
                    // authentication type, run-as name and password cleared, so it runs as the
                    // current user.
                    if (deployJob != GoldImageDeployJob.EXECUTE_ROOT_SCRIPTS
                            && deployJob != GoldImageDeployJob.EXECUTE_FIRST_ROOT_SCRIPT
                            && deployJob != GoldImageDeployJob.EXECUTE_REMOTE_ROOT_SCRIPTS
                            && deployJob != GoldImageDeployJob.EXECUTE_LAST_REMOTE_ROOT_SCRIPT) {
                        jobSettings.getExecutionInfo().setAuthenticationType(
                            null);
                        jobSettings.getExecutionInfo().setRunAsUserName(null);
                        jobSettings.getExecutionInfo().setRunAsUserPassword(
                            null);
                    }
                }

                switch (deployJob) {
                case CREATE_LOCATIONS: {
                    // Directories are created on every hub and leaf node, the local one included.
                    jobSettings.getExecutionInfo().setRunOnNodes(allNodes);
                }
                    break;
                case TRANSFER_PLUGIN_SCRIPTS:
                case TRANSFER_GOLD_IMAGE: {

                    // For these two versions the copy goes to every remote node and is skipped
                    // when there is none. For other versions only the install node receives it,
                    // and only when it is remote.
                    if (version == GoldImageVersion.v11204
                            || version == GoldImageVersion.v12102) {

                        jobSettings.setExecute(anyRemoteNode);
                        jobSettings.getArgs()
                                .get("destinationNodes")
                                        .setValue(allRemoteNodesStr);
                        jobSettings.getRevertJob().getExecutionInfo()
                                .setRunOnNodes(allRemoteNodes);
                    } else {
                        jobSettings.setExecute(!installNodeIsLocalNode);

                        jobSettings.getArgs()
                                .get("destinationNodes").setValue(installNode);
                        jobSettings.getRevertJob().getExecutionInfo()
                                .setRunOnNodes(installNodeLst);
                    }
                }
                    break;
                case UNZIP_GOLD_IMAGE:
                case SETUP_SOFTWARE: {
                    // Unzip and setup run on all nodes for these versions and on the install node
                    // otherwise. In both cases the revert targets all nodes.
                    if (version == GoldImageVersion.v11204
                            || version == GoldImageVersion.v12102) {
                        jobSettings.getExecutionInfo().setRunOnNodes(allNodes);
                    } else {
                        jobSettings.getExecutionInfo()
                                .setRunOnNodes(installNodeLst);
                    }
                    jobSettings.getRevertJob().getExecutionInfo()
                            .setRunOnNodes(allNodes);
                }
                    break;
                case EXECUTE_ROOT_SCRIPTS: {
                    if (version == GoldImageVersion.v11204
                            || version == GoldImageVersion.v12102) {
                        jobSettings.getExecutionInfo().setRunOnNodes(allNodes);
                    } else {
                        // For other versions this combined root-script job is switched off and its
                        // node list is left as configured.
                        jobSettings.setExecute(false);
                    }
                }
                    break;
                case PREPARE_CONFIG:
                case SETUP_CONFIG:
                case EXECUTE_FIRST_ROOT_SCRIPT:
                case CONFIG_TOOLS: {
                    // These steps run only on the install node. Their revert job may be absent, so
                    // it is null-checked here, unlike in the other cases.
                    jobSettings.getExecutionInfo().setRunOnNodes(installNodeLst);
                    if (jobSettings.getRevertJob() != null) {
                        jobSettings.getRevertJob().getExecutionInfo()
                                .setRunOnNodes(installNodeLst);
                    }
                }
                    break;
                case EXECUTE_REMOTE_ROOT_SCRIPTS: {
                    // Skipped when no node besides the install node and lastNode is listed.
                    // Example: hubs n1 (local) and n2 with no leaves give an empty list, because
                    // n2 became lastNode.
                    jobSettings.setExecute(!remoteNodesExceptLast.isEmpty());
                    jobSettings.getExecutionInfo()
                            .setRunOnNodes(remoteNodesExceptLast);
                    jobSettings.getRevertJob().getExecutionInfo()
                            .setRunOnNodes(remoteNodesExceptLast);
                }
                    break;
                case EXECUTE_LAST_REMOTE_ROOT_SCRIPT: {
                    // Runs only when a remote hub node existed. Otherwise the node lists hold a
                    // single null entry, but the job is disabled.
                    jobSettings.setExecute(lastNode != null);
                    jobSettings.getExecutionInfo().setRunOnNodes(
                        Arrays.asList(new String[] { lastNode }));
                    jobSettings.getRevertJob().getExecutionInfo()
                            .setRunOnNodes(
                                Arrays.asList(new String[] { lastNode }));

                }
                    break;
                case REMOVE_PLUGIN_SCRIPTS: {
                    // Cleanup mirrors the transfer: both the job and its revert run only when some
                    // node is remote.
                    jobSettings.setExecute(anyRemoteNode);
                    jobSettings.getExecutionInfo().setRunOnNodes(allRemoteNodes);
                    jobSettings.getRevertJob().setExecute(anyRemoteNode);
                    jobSettings.getRevertJob().getArgs()
                            .get("destinationNodes")
                                    .setValue(allRemoteNodesStr);
                }
                    break;
                }
            }

            // Composite jobs are recursed into whether or not their own id matched, so nested
            // deploy jobs are configured as well.
            if (jobSettings.getType() != null && jobSettings
                    .getType() == JobType.COMPOSITE_JOB) {
                processJobListForGoldImageDeployExecution(
                        jobSettings.getChildJobs());
            }
        }
    }

    @Override
    public Boolean call() throws Exception
    {
        setStatus(Status.INPROGRESS);

        ExecutionResult executionResult = getJobStatus().getExecutionResult();

        // Fields first, because every job rule below reads them.
        processGlobalVariablesForExecution(getJobContext());
        processJobListForGoldImageDeployExecution(getJobContext().getJobs());

        // Perform the validation of the user inputs
        StatusMessages<ValidationStatusMessage> validationMessages =
            new StatusMessages<ValidationStatusMessage>();
        // An exception from validation is recorded both on the execution result and as a
        // validation message, so it follows the same reporting path as ordinary failures.
        try {
            validationMessages.addAll(validate(getJobContext()));
        } catch (Exception e) {
            executionResult.addException(e);
            validationMessages.add(new ValidationStatusMessage(e));
        }

        // Process the validation messages
        return PrepareGoldImageDeployHelper
                .processValidationMessages(this, validationMessages);
    }

    private StatusMessages<ValidationStatusMessage> validate(
            JobContext jobContext) throws PilotException
    {
        StatusMessages<ValidationStatusMessage> messages =
            new StatusMessages<ValidationStatusMessage>();
        messages.addAll(PrepareUpgradeValidator.validate(jobContext));
        return messages;
    }

    @Override
    public void retry() throws Exception
    {
        // reset() runs first; call then reprocesses the variables and jobs and validates again.
        reset();
        // Call again
        call();
    }

    @Override
    public boolean revert() throws Exception
    {
        return false;
    }
}
