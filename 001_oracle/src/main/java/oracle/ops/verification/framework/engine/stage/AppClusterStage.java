package oracle.ops.verification.framework.engine.stage;

import java.util.List;

import oracle.cluster.verification.ParamPreReqAppCluster;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is the application cluster stage.
 *
 */
public class AppClusterStage extends Stage implements VerificationConstants
{
    /**
     * Holds the active version of CRS.
     */
    private String m_crsActiveVersion;

    /**
     * This is the string literal for application cluster type.
     */
    private static final String APP_CLUSTER_TYPE = "application";

    /**
     * Holds the type of of the cluster.
     */
    private String m_clusterType;

    /**
     * Init Method.
     */
    @Override
    public void init() throws StageInitException
    {
        // The superclass init runs before the post-mode test below reads m_paramMgr.
        super.init();

        Trace.out("Inside AppClusterStage:init()...");

        /*
         * When a post check runs with the baseline collect variable set,
         * set a runtime variable marking the post CRS config tool mode.
         */
        if(m_paramMgr.checkArgPost() && VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.BASELINE_COLLECT)))
        {
            // postVerify tests this flag to clear and redistribute the environment cache.
            Trace.out("POST CRS Install/upgrade check via config tool detected.");
            CVUVariables.setValue(CVUVariableConstants.POST_CRS_CONFIG_TOOL_MODE, "TRUE");
        }
    }

    /**
     * This is the constructor for the AppClusterStage class.
     */

    AppClusterStage(int verificationMode) throws StageInitException
    {
        // Just pass on the verification mode to the boss class.
        super(verificationMode);

        // init runs after the superclass has stored the verification mode.
        init();
    }

    @Override
    protected boolean checkSetup()
    {
        // The superclass result is ignored; the return value depends only on the node lists below.
        super.checkSetup();

        // Get the valid node list from the super class.
        String[] validNodesPreCRSchk = getValidNodeList();

        // Check if there are any valid nodes.
        if (validNodesPreCRSchk == null || validNodesPreCRSchk.length == 0)
        {
            // With no valid nodes the stage cannot run.
            return false;
        }

        // Skip the CRS home check for pre checks (mode 1).
        if (m_verificationMode == PRE_STAGE_CHECK)
        {
            Trace.out("==== Skipping CRS home check. n/a for pre check");
            // This is true only when every requested node is valid.
            return validNodesPreCRSchk.length == getNodeList().length;
        }
        else
        {
            // For post checks, nodes without a CRS install drop out of the valid node list, which
            // setTaskList later passes to the task factory.
            String[] nodesWithCRSinstall = VerificationUtil.getNodesWithCRSInstall(validNodesPreCRSchk,
                    m_resultSet);

            // Set the validnodelist.
            setValidNodeList(nodesWithCRSinstall);

            // setValidNodeList has already received this value even when it is null.
            if (nodesWithCRSinstall == null)
            {
                return false;
            }
            else
            {
                // Check the nodes with CRS installed list to make sure we have
                // all nodes here.
                return nodesWithCRSinstall.length == getNodeList().length;
            }
        }
    }

    /**
     * @see oracle.ops.verification.framework.engine.stage.Stage#setTaskList()
     */
    @Override
    protected void setTaskList() throws TaskFactoryException, PreReqNotSupportedException
    {
        /* This is the list of tasks for this stage. */
        List<Task> appClusterStageTaskList = null;

        /*
         * Create a Param instance to be passed on to the TaskFactory.
         */
        ParamPreReqAppCluster param = new ParamPreReqAppCluster();

        // Mode 1 is the pre check.
        if (m_verificationMode == PRE_STAGE_CHECK)
        {
            // Get the pre CRS installation list of tasks.
            appClusterStageTaskList = TaskFactory.getInstance()
                    .getTaskList(VerificationType.PREREQ_APPLICATION_CLUSTER_INST, getValidNodeList(),
                            param, this);
        }
        else
        {
            /*
             * Get the active version of the cluster.
             */
            m_crsActiveVersion = VerificationUtil.getCRSActiveVersion();

            /*
             * Get the cluster type.
             */
            m_clusterType = VerificationUtil.getClusterType();

            // m_clusterType must not be null here. The post check runs only on an application
            // cluster; any other type fails with message 13202 naming that type.
            if (!m_clusterType.equals(APP_CLUSTER_TYPE))
            {
                throw new TaskFactoryException(s_gMsgBundle.getMessage("13202", true, new String[]
                { m_clusterType }));
            }

            /*
             * Get the post CRS installation list of tasks.
             */
            appClusterStageTaskList = TaskFactory.getInstance()
                    .getTaskList(VerificationType.POSTREQ_APPLICATION_CLUSTER_INST, getValidNodeList(),
                            param, this);
        }

        // Add the above list of tasks to the current task list.
        addToCurrentTaskSet(appClusterStageTaskList.toArray(new Task[0]));
    }

    /**
     * Report
     */
    @Override
    public void prepareToReport()
    {
    }

    /**
     * @see oracle.ops.verification.framework.engine.stage.Stage#postVerify()
     */
    @Override
    protected void postVerify()
    {
        // m_crsActiveVersion is set only by setTaskList in post mode. In pre mode it is still null
        // when passed below.
        if (VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.POST_CRS_CONFIG_TOOL_MODE)))
        {
            VerificationUtil.traceAndLog("Performing post CRS install operations for the environment cache.");

            // We have a valid mode indicating that CRS may be installed/upgraded.
            // Let's clear the environment cache and then re-distribute it.
            ClusterwareUtil.clearEnvironmentCacheKeys();
            ClusterwareUtil.distributeEnvironmentCacheKeys();

            // After the cache, initiate a fresh post install collection.
            ClusterwareUtil.initiatePostInstallCollection(this.m_crsActiveVersion);
        }
    }
}
