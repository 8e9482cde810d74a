/*
 * Collects the soft and hard resource limits of one process on each node, where the process id is
 * taken from ClusterwareUtil.getCRSDProcessID. If that lookup is not successful overall, every
 * node is marked VERIFICATION_FAILED and nothing more runs. Otherwise root credentials are loaded
 * when root automation is configured. For each node with a PID, the helper at the CVU path
 * returned by getCmd4RemExec is run with -getallrlimitsbypid and that PID, as root or as the
 * current user. The output is parsed by sOSCollectionsCommandHandler into a resource-to-limits
 * table, and each resource is stored as an element with soft and hard limit children.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.HashMap;
import java.util.Hashtable;

import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.CollectionValueUnavailableException;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.constraints.CDMConstraintTypes;
import oracle.cluster.verification.util.CollectionGroup;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.framework.util.sOSCollectionsCommandHandler;

public class TaskAllRLimitsByPidCollection extends Task
{

    /**
     * Passed with the PID as the helper's arguments, e.g. { "-getallrlimitsbypid", "1234" }.
     */
    private static String ARG_RUNEXE = "-getallrlimitsbypid";
    /**
     * Set only in performTask when root execution is configured; it selects runGenericCmdAsRoot
     * over runGenericCmd for every node.
     */
    private boolean m_rootCredsAvail = false;

    public TaskAllRLimitsByPidCollection(VerificationTaskContext ctx)
    {
        super(ctx);
    }

    protected void init()
    {
        // For the root-checks verification type root privileges are not demanded; every other type
        // keeps the inherited setting.
        VerificationType vType = m_globalContext.getVerificationType();
        switch (vType)
        {
        case COMPONENT_ROOT_CHECKS:
            setRootPrivilegesRequired(false);
            break;
        default:
        }
    }

    protected boolean isTaskApplicable() throws VerificationException
    {
        // The restriction applies only in the test environment: there, the root-checks type always
        // runs and other types run only when root execution is configured. Outside it the task
        // always applies.
        if (VerificationUtil.isCVUTestEnv())
        {
            VerificationType vType = m_globalContext.getVerificationType();
            switch (vType)
            {
            case COMPONENT_ROOT_CHECKS:
                return true;
            default:
                return RootAutomationUtility.isRootExecutionConfigured();
            }
        }

        return true;
    }

    @SuppressWarnings("unchecked")
    protected boolean performTask()
    {
        Trace.out("ENTRY");

        CollectionResultSet<String> colRes = ClusterwareUtil.getCRSDProcessID(m_nodeList);

        // Returns true even though every node is marked failed; the errors from the PID lookup are
        // copied into m_resultSet.
        if (colRes.getOverallStatus() != OverallStatus.SUCCESSFUL)
        {
            m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);

            for (VerificationError error : colRes.getErrors())
            {
                m_resultSet.addErrorDescription((ErrorDescription) error);
            }

            return true;
        }

        // Obtain root credentials if they are available.
        try
        {
            Trace.out("getting root automation configuration");
            // If root execution is not configured, m_rootCreds is not set here and the helper
            // later runs as the current user.
            if(RootAutomationUtility.isRootExecutionConfigured())
            {
                m_rootCreds = RootAutomationUtility.getRootExecutionInfo();
                Trace.out("Root credentials are available");
                m_rootCredsAvail = true;
            }
        }
        catch (VerificationException e)
        {
            // A failure reading the configuration fails every node with the exception text and
            // ends the task with false.
            VerificationUtil.traceAndLog(e.getMessage());
            ErrorDescription errDesc = new ErrorDescription(e.getMessage());
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
        }

        GlobalExecution globalExec = new GlobalExecution();
        HashMap<String, CollectionResult<String>> nodeResults = colRes.getNodeCollectionResults();

        String exectaskCommand = VerificationUtil.getCVUSubDirPath() + VerificationUtil.FSEP +
                                 VerificationUtil.getCmd4RemExec();

        for (String node : nodeResults.keySet())
        {
            CollectionResult<String> result = nodeResults.get(node);
            // Records the PID lookup status first; it is overwritten below with
            // OPERATION_SUCCESSFUL or with a failure status.
            m_resultSet.addResult(node, result.getNodeResultStatus().getResultStatus());

            if (result.getNodeResultStatus() != NodeResultStatus.SUCCESSFUL)
            {
                // The errors copied here come from the overall colRes, not from this node's
                // result.
                for (VerificationError error : colRes.getErrors())
                {
                    m_resultSet.addResult(node, result.getNodeResultStatus().getResultStatus());
                    m_resultSet.addErrorDescription(node, (ErrorDescription) error);
                }

                continue;
            }

            try
            {
                m_resultSet.addResult(node, Result.OPERATION_SUCCESSFUL);
                // getCollectedValue may throw CollectionValueUnavailableException, which is
                // handled by the outer catch for this node only.
                String pid = result.getCollectedValue();

                ResultSet getEnvRS = new ResultSet();

                if (m_rootCredsAvail)
                {
                    Trace.out("Running command : " + exectaskCommand + " " + ARG_RUNEXE + " " + pid + " with root credentials");
                    // The command is issued for m_nodeList, and only this node's entry in getEnvRS
                    // is read at the next step.
                    globalExec.runGenericCmdAsRoot(m_nodeList, exectaskCommand, null, new String[] { ARG_RUNEXE, pid }, m_rootCreds,
                            m_defaultTimeout, getEnvRS);
                }
                else
                {
                    Trace.out("Running command : " + exectaskCommand + " " + ARG_RUNEXE + " " + pid + " as current user ( " + System.getProperty("user.name") + " )");
                    globalExec.runGenericCmd(m_nodeList, exectaskCommand, new String[] { ARG_RUNEXE, pid }, null, getEnvRS);
                }

                // Element 0 of the result info holds the helper's raw output, which the parser
                // turns into a per-resource table.
                String output = (String) getEnvRS.getResult(node).getResultInfoSet().get(0);

                CollectionResult<Hashtable<String, Hashtable<String, String>>> colResult = sOSCollectionsCommandHandler.parseAllRLimitsByPid(node, output);

                if (colResult.getNodeResultStatus() != NodeResultStatus.SUCCESSFUL)
                {
                    // A parse failure replaces the node's status with the parser's status and
                    // copies its errors; no elements are added for this node.
                    m_resultSet.addResult(node, colResult.getNodeResultStatus().getResultStatus());
                    for (VerificationError error : ((Result) colResult).getErrors())
                    {
                        m_resultSet.addErrorDescription(node, (ErrorDescription) error);
                    }
                    continue;
                }

                try
                {
                    // Each resource becomes a parent element named after it, holding two children
                    // whose values are looked up under the CDMConstraintTypes soft and hard keys.
                    for(String resourceName : colResult.getCollectedValue().keySet())
                    {
                        Hashtable<String, String> limits = colResult.getCollectedValue().get(resourceName);
                        CollectionElement limitsCE = new CollectionElement(resourceName, null, null, null, resourceName, 1);
                        CollectionElement softLimitsCE = new CollectionElement(s_msgBundle.getMessage("1068", false), limits.get(CDMConstraintTypes.SOFTLIMIT), null, null, resourceName, 1);
                        CollectionElement hardLimitsCE = new CollectionElement(s_msgBundle.getMessage("1067", false), limits.get(CDMConstraintTypes.HARDLIMIT), null, null, resourceName, 1);
                        limitsCE.addChild(softLimitsCE);
                        limitsCE.addChild(hardLimitsCE);
                        m_resultSet.addCollectionElement(node, limitsCE);
                    }
                }
                catch(CollectionValueUnavailableException limitsException)
                {
                    // Elements for resources processed before the exception stay recorded; the
                    // node is then marked VERIFICATION_FAILED.
                    m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                    m_resultSet.addErrorDescription(node, new ErrorDescription(limitsException.getMessage()));
                }
            }
            catch(CollectionValueUnavailableException e)
            {
                m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
            }
            catch(RootAutomationNotConfiguredException e)
            {
                // Marks only this node failed and carries on with the next one.
                m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
            }
        }

        // Per-node failures are recorded in m_resultSet, so the task itself still reports
        // completion.
        return true;
    }

    public CollectionGroup getCollectionGroup()
    {
        return CollectionGroup.OS_RESOURCE_LIMITS_FOR_CRSD;
    }

    public String getDefaultElementName()
    {
        return s_gMsgBundle.getMessage("13112", false);
    }

    public String getDefaultDescription()
    {
        return s_gMsgBundle.getMessage("13113", false);
    }
}
