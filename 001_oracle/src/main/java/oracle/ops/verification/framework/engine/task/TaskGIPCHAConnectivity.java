package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class performs the GIPCHA connectivity check between the
 * set of cluster nodes using the gipcha property. The command to be executed is
 *  $GRID_HOME/bin/crsctl check gipc -n node1 node2 -p gipcha -config config-file -verbose
 * 
 */

public class TaskGIPCHAConnectivity extends Task
{
    /**
     * Set only by isTaskApplicable(). If it is still null here, crsctlPath becomes "null" + FSEP +
     * "bin" + FSEP + "crsctl", which fails the exists() check and is reported as a missing binary.
     */
    private String                   m_home                = null;
    /**
     * Static, so it is shared by all instances. It holds whichever instance last entered
     * performTask().
     */
    private static TaskGIPCHAConnectivity m_gipchaInstance = null;

    /**
     * A constructor that takes task context as an argument.
     * 
     * @param ctx the task context
     */
    public TaskGIPCHAConnectivity(VerificationTaskContext ctx)
    {
        super(ctx);
    }// TaskGIPCHAConnectivity()

    /**
     * A constructor that takes nodes as an argument.
     * 
     * @param nodeList a string array of nodes.
     */
    public TaskGIPCHAConnectivity(String[] nodeList)
    {
        super(nodeList);
    }// TaskGIPCHAConnectivity

    /**
     * Checks if the task is applicable in the current environment. This method overrides
     * the default implementation from base class to return false if CRS is not configured,
     * the CRS home is not discovered or if the nodelist has only 1 node.
     * 
     * @return true if CRS is configured and the CRS_home is discovered and number of
     * nodes is greater than 1
     */
    protected boolean isTaskApplicable()
    {
        // The CRS home is read only when CRS is configured. Otherwise m_home keeps its previous
        // value.
        if (VerificationUtil.isCRSConfigured())
            m_home = VerificationUtil.getCRSHome();

        // A single node has no peer to check against, so at least two nodes are required.
        if ((m_nodeList.length > 1) && VerificationUtil.isStringGood(m_home))
            return true;
        else
        {
            Trace
                    .out("Found sinle node or CRS is not configured. The GIPCHA check is not applicable");
            return false;
        }
    }// isTaskApplicable()

    /**
     * Task to perform GIPCHA Connectivity check between all the nodes.
     * 
     * @return true for succeeding and false for not
     */
    public boolean performTask()
    {
        boolean retVal = true;
        String status  = null;
        ResultSet gipcRsltSet = new ResultSet();
        // Every node is recorded with status 1 up front. The loops below then record 3 or 2 for
        // nodes that fail.
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
        // This instance is published for getInstance() before any check can fail.
        m_gipchaInstance = this;

        String gipchaConfig = CVUVariables.getValue("GIPCHA_CONFIG");
        String crsctlPath = m_home + FSEP + "bin" + FSEP + "crsctl";

        File crsctlBinary = new File(crsctlPath);
        if (crsctlBinary.exists())
        {
            VerificationCommand[] cmdArr = new VerificationCommand[m_nodeList.length];
            String[] cmd = null;
            String nodeListStr = null;
            List<String> nodeList = null;

            // Each node runs crsctl against all the other nodes, so every ordered pair is tested.
            // For nodes a, b, c: a checks "b c", b checks "a c", c checks "a b".
            for (int i = 0; i < m_nodeList.length; i++)
            {
                // The list is wrapped in an ArrayList and rebuilt on each pass because
                // Arrays.asList is fixed-size and remove() below changes it.
                nodeList = new ArrayList<String>(Arrays.asList(m_nodeList));
                // remove(Object) drops only the first match, so a duplicated node name still
                // leaves one copy in the target list.
                nodeList.remove(m_nodeList[i]);
                nodeListStr = VerificationUtil.strList2List(nodeList, " ");

                String args = crsctlPath + " check gipc -n " + nodeListStr + " -p gipcha";

                // The config path is quoted so a path with spaces stays a single argument.
                if (VerificationUtil.isStringGood(gipchaConfig))
                    args += " -config \"" + gipchaConfig + "\"";

                if (ReportUtil.isVerbose())
                    args += " -verbose";

                cmd = new String[] { "-rungencmd", args };
                Trace.out("crsctl command args: '" + args + "' to run on node " + m_nodeList[i]);
                // Index i ties cmdArr to m_nodeList, and the result loop below relies on that
                // pairing.
                cmdArr[i] = new VerificationCommand(m_nodeList[i], cmd, null);
            } // for i

            ReportTable table = new ReportTable(new String[] {
                    s_msgBundle.getMessage("8058", false),
                    s_hMsgBundle.getMessage("1534", false),
                    s_msgBundle.getMessage("8018", false) });

            Trace.out("about to submit cmd : " + crsctlPath + " with the applicable args on all the nodes");
            new GlobalHandler().submit((Command[]) cmdArr, 0, gipcRsltSet);
            m_resultSet.addResultSetData(gipcRsltSet);

            for (int i = 0; i < m_nodeList.length; i++)
            {
                Result result = cmdArr[i].getResult();
                String node   = cmdArr[i].getNode();
                // Status 1 means the command ran. crsctl's exit code then decides connectivity,
                // with non-zero counted as failure.
                if (result.getStatus() == Result.SUCCESSFUL)
                {
                    String output = cmdArr[i].getOutput();
                    Trace.out("Output : " + output + " Exit code : "
                             + cmdArr[i].getVfyCode());

                    if (cmdArr[i].getVfyCode() != 0)
                    {
                        Trace.out("GIPCHA connectivity failed. Error is : " + output);
                        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                        status = s_msgBundle.getMessage("8202", false);
                        retVal = false;
                    }
                    else
                    {
                        Trace.out("GIPCHA connectivity successful between the cluster nodes from the source node "
                                + node);
                        status = s_msgBundle.getMessage("8201", false);
                    }

                    //now form a report table 
                    nodeList = new ArrayList<String>(Arrays.asList(m_nodeList));
                    nodeList.remove(m_nodeList[i]);
                    nodeListStr = VerificationUtil.strList2List(nodeList);
                    table.addRecord(node, nodeListStr, status);
                }
                else
                {
                    // The output may be null; an empty string keeps the message arguments
                    // non-null.
                    String error = "";
                    if (cmdArr[i].getOutput() != null)
                        error = cmdArr[i].getOutput();
                    
                    Trace.out("gipctl failed to verify GIPCHA connectivity on the node " + node
                            + "\n Error is : " + error);
                    
                    String errMsg = s_msgBundle.getMessage("5718", true, new String[] { cmdArr[i].getCommandExecuted(), node, error });
                    
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(node, errDesc);
                    m_resultSet.addResult(node, Result.OPERATION_FAILED);
                    retVal = false;
                }
            } // for
            
            ReportUtil.verbosePrintTable(table);

            // The cluster-wide error is added on top of the per-node errors whenever any node
            // failed, by either path.
            if (retVal)
            {
                Trace.out("GIPCHA connectivity successful between all the cluster nodes");
            }
            else
            {
                Trace.out("GIPCHA connectivty failed between two or more cluster nodes");
                
                String errMsg = s_hMsgBundle.getMessage("1532", true);
                m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
            }
        } else
        {
            // The binary is checked only on the local file system, so the failure is reported
            // against the local node alone.
            Trace.out("crsctl Binary " + crsctlPath + " does not exist");
            String node = VerificationUtil.getLocalNode();
            String errMsg = s_msgBundle.getMessage("5311", true, new String[] {crsctlPath, node});
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(node, errDesc);
            m_resultSet.addResult(node, Result.OPERATION_FAILED);
            retVal = false;
        }

        return retVal;
    }// performTask()

    /**
     * Returns null until some instance has run performTask().
     */
    public static TaskGIPCHAConnectivity getInstance()
    {
        return m_gipchaInstance;
    }

    /**
     * Returns the name of this task
     * 
     * @return the name of this task
     */
    public String getDefaultElementName()
    {
        return s_hMsgBundle.getMessage("1530", false);
    }// getDefaultElementName()

    /**
     * Returns the description of this task
     * 
     * @return the description of this task
     */
    public String getDefaultDescription()
    {
        return s_hMsgBundle.getMessage("1531", false);
    }// getDefaultDescription()
}
