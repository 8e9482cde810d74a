package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task to verify integrity of the resolver configuration file across nodes.
 */
public class TaskResolvConfIntegrity extends Task {

    /* hidden task actually performing the checks */
    sTaskResolvConfIntegrity s_sTaskResolvConfIntegrity;

    public TaskResolvConfIntegrity(VerificationTaskContext ctx) {
        super(ctx);
    }

    /**
     * This method is used to initialize an object that is being loaded at runtime, depending on the
     * set attributes. For node addition the local node is added to the node list.
     */
    protected void init() {
        // The inner task is rebuilt on every call with the current m_nodeList. Its multi-task
        // handler is null here, while the three-argument constructor passes the caller's handler
        // through.
        s_sTaskResolvConfIntegrity = new sTaskResolvConfIntegrity(m_nodeList, null, CONTINUE);
        VerificationType vType = m_globalContext.getVerificationType();
        switch (vType) {
        case PREREQ_RACNODE_ADD:
        case PREREQ_NODE_ADD:
            // For node-addition prerequisites the local node joins the list. This task and the
            // inner task get the same array, so both cover the same nodes.
            String[] addNodeList = VerificationUtil.addLocalNodeToNodeList(m_nodeList);
            setNodeList(addNodeList);
            s_sTaskResolvConfIntegrity.setNodeList(addNodeList);
            break;

        default:
        }
        return;
    }
    /**
     * Method to check whether the task is applicable.
     * This method should return true, if the task needs
     * to be executed on the given parameters.
     * The task is skipped if requested, and for software only
     * CRS installs.
     *
     * @return boolean
     * @throws VerificationException In case of a problem when determining the applicability
     * of the task.
     */
    protected boolean isTaskApplicable() throws VerificationException {
        if (VerificationUtil.skipTask(this)) {
            VerificationUtil.traceAndLog("This task " + getDefaultTaskID() +
                " is requested to be skipped and hence not added to the taskList");
            return false;
        }
        VerificationType vType = m_globalContext.getVerificationType();
        switch (vType) {
        case PREREQ_CRS_INST:
            // Only PREREQ_CRS_INST looks at the software-only flag. When the flag is false this
            // case falls into default, and every other type also ends at default, so the task
            // applies.
            if (m_globalContext.isCRSSoftwareOnlyInstall()) {
                VerificationUtil.traceAndLog("Skipping Resolve conf integrity check as this is a software only install.");
                return false;
            }
        default:
            break;
        }

        return true;
    }

    /**
     * Constructor
     *
     * @param nodeList List of nodes that is to be set on hidden task also.
     */
    public TaskResolvConfIntegrity(String[] nodeList) {
        this(nodeList, null, CONTINUE);
    }

    /**
     * Constructor used to pass in multi-task handler which invoked the task
     *
     * @param nodeList List of nodes that is to be set on hidden task also.
     */
    public TaskResolvConfIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler) {
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    /**
     * Constructor used to pass in multi-task handler which invoked the task
     *
     * @param nodeList List of nodes that is to be set on hidden task also.
     */
    public TaskResolvConfIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
        super(nodeList, multiTaskHandler, actionOnCompletion);
        // Built after the base constructor has run, with the same handler and completion action,
        // so the inner task mirrors this one.
        s_sTaskResolvConfIntegrity = new sTaskResolvConfIntegrity(m_nodeList, multiTaskHandler, actionOnCompletion);
    }

    /**
     * Get the default description for the verification
     *
     * @return String Description of the task, taken from the hidden task when it exists
     */
    public String getDefaultDescription() {
        // Falls back to message 5633, the same text as the element name, when no inner task exists
        // yet. This happens for a task built from a context before init has run.
        return ((s_sTaskResolvConfIntegrity != null) ? s_sTaskResolvConfIntegrity.getDefaultDescription() : s_msgBundle.getMessage("5633", false));
    }

    /**
     * Get the default element name of the verification
     * action.
     *
     * @return String the default element name of the verification action
     */
    public String getDefaultElementName() {
        return s_msgBundle.getMessage("5633", false);
    }

    /**
     * Get the task identifier, possibly used for logging purposes.
     *
     * @return ID of the task
     */
    public String getTaskID() {
        return "RESOLV_CONF";
    }

    /**
     * Method that is used to execute the verification.
     *
     * @return True or False depending upon whether the verification passed or failed
     */
    public boolean performTask() {
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        // On non-Unix systems the check counts as passed without running, and no result is added.
        if (!nativeSystem.isUnixSystem()) {
            return true;
        }

        // initialize the task so that node list can be re-adjusted if required
        if (hasRunBefore()) {
            // A repeated run calls init again. That replaces the inner task with a new object and
            // re-applies the node-addition adjustment.
            init();
        }
        // do CVU report task
        s_sTaskResolvConfIntegrity.performTask();
        // The inner results are merged into this task's result set. The return value below depends
        // only on this merged set.
        m_resultSet.addResultSetData(s_sTaskResolvConfIntegrity.getResultSet());

        ResultSet ssResolvConf = s_sTaskResolvConfIntegrity.getResultSet();

        String[] failNodes = ssResolvConf.getFailedNodes().toArray(String[]::new);
        String msg = "";

        // create the output message
        if (ssResolvConf.allSuccess() || (failNodes.length == 0)) {
            // output message is resolv.conf passed for integrity check.
            msg = s_gMsgBundle.getMessage("2007", false, new String[] {s_sTaskResolvConfIntegrity.getResolvConfLocation()}) + VerificationConstants.LSEP;
        } else {
            // output message is resolv.conf failed for integrity check.
            msg = s_gMsgBundle.getMessage("2008", false, new String[] {s_sTaskResolvConfIntegrity.getResolvConfLocation()}) + VerificationConstants.LSEP;
            Trace.out("RESLOV_CONF failed on nodes: '" + VerificationUtil.strArr2List(failNodes) + "'");
        }
        // Passes only if every node in the merged result set succeeded.
        if (m_resultSet.allSuccess()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public NodeRoleCapability getApplicableNodeRoleCapability() {
        // Declares HUB_CAPABLE as the node role this task applies to.
        return NodeRoleCapability.HUB_CAPABLE;
    }
}
