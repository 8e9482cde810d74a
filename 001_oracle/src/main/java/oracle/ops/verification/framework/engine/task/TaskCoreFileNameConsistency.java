/*
 * Checks that the core file name pattern is the same on every node in m_nodeList. The
 * sTaskCoreFileNameConsistency helper fills a result set and a pattern-to-nodes table, and the
 * per-node results are merged into m_resultSet. Nodes where the check could not run are reported
 * together in one error, and a table with more than one pattern marks every listed node as failed.
 * The task passes only when m_resultSet reports all success.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * TaskCoreFileNameConsistency
 */
public class TaskCoreFileNameConsistency extends Task
{
    public TaskCoreFileNameConsistency(VerificationTaskContext ctx)
    {
        super(ctx);
    }

    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
        // Applicability depends only on the verification type and, for database pre-install
        // checks, on the requested release. A null type is traced and treated as not applicable.
        VerificationType vType = m_globalContext.getVerificationType();

        if (vType != null) {
            switch (vType) {
                case PREREQ_CRS_INST:
                case BESTPRACTICE_PRE_CRS_INST:
                    return true;
                case POSTREQ_CRS_INST:
                case BESTPRACTICE_POSTREQ_CRS_INST:
                    return true;

                case PREREQ_DB_INST:
                    String reqRel = m_globalContext.getRequestedRelease();
                    // Database pre-install checks apply only for the release strings listed here,
                    // compared case-insensitively, so "10.2" and "10GR2" both match. A null
                    // release returns false.
                    return (reqRel != null && (reqRel.equalsIgnoreCase("10gR1") || reqRel.equalsIgnoreCase("10.1")
                        || reqRel.equalsIgnoreCase("10gR2") || reqRel.equalsIgnoreCase("10.2")
                        || reqRel.equalsIgnoreCase("11gR1") || reqRel.equalsIgnoreCase("11.1")));
                default:
                    break;
            }
        }
        else {
            VerificationUtil.traceAndLog("Verification Type is unknown, returning false");
        }
        return false;
    }

    public TaskCoreFileNameConsistency(String nodeList[])
    {
        super(nodeList, null, CONTINUE);
        // Tasks built from a plain node list are IGNORABLE, so a failure does not count as a hard
        // error.
        setSeverity(SeverityType.IGNORABLE);
    }

    @Override
    public boolean performTask()
    {
        ErrorDescription errDesc = null;
        String errMsg = null;

        if (Trace.isLevelEnabled(2))
        {
            Trace.out("ENTRY");
        }

        Vector failNodes = new Vector();
        ResultSet rsltSet = new ResultSet();

        Hashtable node_pattern = new Hashtable();

        sTaskCoreFileNameConsistency sTask = new sTaskCoreFileNameConsistency();
        // The helper writes into local collections first, so this task's own failure handling can
        // read them before or after merging. node_pattern maps each pattern string to a Vector of
        // node names, as the casts below assume.
        sTask.checkCoreFileNameConsitency(m_nodeList, rsltSet, node_pattern);
        m_resultSet.addResultSetData(rsltSet);

        Hashtable rsltTab = rsltSet.getResultTable();
        for (Enumeration e = rsltTab.keys(); e.hasMoreElements();)
        {
            String node = (String) e.nextElement();
            Result result = (Result) rsltTab.get(node);

            // Only OPERATION_FAILED is collected here, meaning the check could not run on that
            // node. Other failure statuses are not gathered.
            if (result.getStatus() == Result.OPERATION_FAILED)
            {
                Trace.out("FAILED:: result.getStatus()=" + result.getStatus() + "on Node " + node);
                failNodes.add(node);
            }
        }

        // more than one core file name pattern across the nodes
        if (node_pattern.size() > 1)
        {

            errMsg = s_msgBundle.getMessage("6402", true);

            for (Enumeration e = node_pattern.keys(); e.hasMoreElements();)
            {
                String key = (String) e.nextElement();
                String nodeArrStr = VerificationUtil.strVect2List((Vector) node_pattern.get(key));
                errMsg += Task.LSEP + s_msgBundle.getMessage("6401", false, new String[] { key, nodeArrStr });

                // For example, pattern A on n1 and n2 plus pattern B on n3 gives a table size of
                // 2. All three nodes are marked VERIFICATION_FAILED, and the message gets one line
                // per pattern, separated by Task.LSEP.
                m_resultSet.addResult((Vector) node_pattern.get(key), Result.VERIFICATION_FAILED);
            }

            errDesc = new ErrorDescription(errMsg);

            m_resultSet.addErrorDescription(errDesc);

        }

        if (failNodes.size() > 0)
        {
            // Every node that could not be checked is named in a single error description.
            errMsg = s_msgBundle.getMessage("6407", false, new String[] { VerificationUtil.strVect2List(failNodes) });
            errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(errDesc);
        }

        if (Trace.isLevelEnabled(2))
        {
            Trace.out("EXIT");
        }

        if (m_resultSet.allSuccess())
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    @Override
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("6405", false);
    }

    @Override
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("6406", false);
    }

}
