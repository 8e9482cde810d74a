/*
 * Checks whether the user ID in m_uid is shared by more than one user on each node of m_nodeList.
 * The ID comes either from the "ID" executable argument read in init() or from the two-argument
 * constructor, and isTaskApplicable() gates the task on it. performTask() runs
 * GlobalExecution.checkMultipleUID, which fills a scratch ResultSet keyed by node name. It
 * attaches an error description to each failed node's Result and copies every Result into
 * m_resultSet, whose overall status gives the return value.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This task checks that the given user ID is not shared by multiple users
 * on the nodes.
 */
public class TaskUsersWithSameID extends Task {
    /**
     * User ID under check. It is also appended to the task ID and passed into the description and
     * element-name messages.
     */
    private String m_uid;

    public TaskUsersWithSameID(VerificationTaskContext a_taskContext) {
        super(a_taskContext);
    }

    /**
     * Reads every executable argument and keeps only "ID". If "ID" appears more than once, the
     * last one wins. With no context or exec info, m_uid stays unset and isTaskApplicable()
     * depends on how isStringGood treats null.
     */
    protected void init() {
        // extract the uid from the executable info
        if(m_ctx != null && m_ctx.getExecInfo() != null) {
            ExecutableInfo execInfo = m_ctx.getExecInfo();
            for(ExecutableArgument arg : execInfo.getExecutableArgs()) {
                String argName = arg.getArgName();
                String argVal = arg.getArgVal(true);
                if("ID".equals(argName)) {
                    m_uid = argVal;
                } else {
                    Trace.out("unknown argument. name=" + argName + ". value=" + argVal); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
    }

    protected boolean isTaskApplicable() throws VerificationException {
        return VerificationUtil.isStringGood(m_uid);
    }

    /**
     * For direct use: no multi-task handler, CONTINUE on completion, and the ID is supplied rather
     * than parsed in init().
     */
    public TaskUsersWithSameID(String[] nodeList, String userID) {
        super(nodeList, null, CONTINUE);
        m_uid = userID;
    }

    public boolean performTask() {
        String errMsg = null;
        GlobalExecution globalExec = new GlobalExecution();
        ErrorDescription errorDescription = new ErrorDescription();
        ResultSet uidRsltSet = new ResultSet();

        // Fills uidRsltSet with a Result per node name. That scratch set is then merged into
        // m_resultSet below.
        globalExec.checkMultipleUID(m_nodeList, m_uid, uidRsltSet);

        Hashtable ht = uidRsltSet.getResultTable();
        Enumeration e = ht.keys();
        while (e.hasMoreElements()) {
            String node = (String) e.nextElement();
            Result result = (Result) ht.get(node);

            if (result.getStatus() == Result.VERIFICATION_FAILED) // 3 is failure

            {
                // The last info element is taken as the list of users sharing the ID.
                // Vector.lastElement throws NoSuchElementException if a failed Result carries no
                // info.
                Vector resultInfo = result.getResultInfoSet();
                String users = "";

                users = (String) resultInfo.lastElement();
                errMsg = s_msgBundle.getMessage("4132", true,
                        new String[] { users, m_uid, node });
                result.addErrorDescription(new ErrorDescription(errMsg, s_msgBundle,
                        "4132"));
            }
            // Each node's Result is copied over, passed or failed, so m_resultSet covers every
            // node the check reported.
            m_resultSet.addResult(node, result);
        }

        // Overall status is derived from the merged per-node results; the task succeeds only if
        // allSuccess holds.
        m_resultSet.setStatus();
        if (m_resultSet.allSuccess()) {
            return true;
        }

        errMsg = s_msgBundle.getMessage("4134", false, new String[] { m_uid });
        return false;
    }

    public String getTaskName() {
        return "CHECK_USERS_WITH_SAME_ID";
    }

    /**
     * Suffixing the ID keeps tasks for different IDs distinct, e.g. uid 1001 gives
     * "CHECK_USERS_WITH_SAME_ID_1001".
     */
    public String getTaskID() {
        return getTaskName() + "_" + m_uid;
    }

    public String getDefaultDescription() {
        return s_msgBundle.getMessage("4138", false, new String[] { m_uid });
    }

    public String getDefaultElementName() {
        return s_msgBundle.getMessage("4137", false) + ": " + m_uid; //$NON-NLS-1$
    }
}
