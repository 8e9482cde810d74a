/*
 * Collects each node's kernel IP routing table by running /sbin/ip route show on all nodes and
 * attaching the output to each node as a collection element. performTask runs the command through
 * GlobalExecution into a local result set and copies that set into m_resultSet. It then walks the
 * per-node results. A successful run with exit status 0 adds the joined output lines, and any
 * other exit status marks the node as an operation failure with an error message. The task always
 * returns true, so problems show only in the per-node results.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cluster.verification.util.CollectionGroup;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * TaskNetworkCollection class, collects the network routing table of each node
 *
 */
public class TaskNetworkCollection extends Task {

    private String IP_CMD = "/sbin/ip";
    private String ROUTE_ARGS = "route show";

    /**
     * Constructor
     * 
     * @param ctx the context object.
     */
    public TaskNetworkCollection(VerificationTaskContext ctx) {
        super(ctx);
    }// CTor

    /**
     * Constructor
     * 
     * @param nodeList the list of nodes.
     */
    public TaskNetworkCollection(String[] nodeList) {
        super(nodeList);
    }// CTor

    @Override
    protected boolean performTask() {
        Trace.out("Collecting network routing table info");
        ResultSet rsltSet = new ResultSet();
        GlobalExecution globalExec = new GlobalExecution();
        // The command is the tool path and ROUTE_ARGS joined by a single space.
        String command = IP_CMD + " " + ROUTE_ARGS;
        Trace.out("Executing command=>" + command);
        globalExec.runGenericCmd(m_nodeList, command, rsltSet);
        // The raw per-node results are added first; the loop below then adds its own result and
        // collection data for each node.
        m_resultSet.addResultSetData(rsltSet);

        Hashtable t = rsltSet.getResultTable();
        Enumeration e = t.keys();
        while (e.hasMoreElements()) {

            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);
            // Nodes where the command could not be run are skipped here, and their status comes
            // only from the copied result set.
            if (result != null && result.getStatus() == Result.SUCCESSFUL) {
                // The first info element holds the text from which the exit status is read; the
                // second, read below, holds the output as an array of lines.
                String outStr = (String) result.getResultInfoSet().firstElement();
                String exitStat = VerificationUtil.fetchVerificationResult(outStr);
                // Only exit status 0 counts as success. A null status also takes the failure
                // branch and is passed into the message as null.
                if (exitStat != null && exitStat.contentEquals("0")) {
                    StringBuilder routeTableInfo = new StringBuilder("");

                    String[] cmdOut = (String[]) result.getResultInfoSet().get(1);
                    for (String outLine : cmdOut) {
                        // Each line gets a trailing newline, so lines a and b become a, newline,
                        // b, newline.
                        routeTableInfo.append(outLine + "\n");
                    }
                    m_resultSet.addResult(node, Result.SUCCESSFUL);
                    CollectionElement ce = new CollectionElement("Routing Table", routeTableInfo.toString(), null, null,
                            "Kernel IP Routing table", 1);
                    m_resultSet.addCollectionElement(node, ce);
                }
                else {
                    m_resultSet.addResult(node, Result.OPERATION_FAILED);
                    // When the first info element has text, it is appended after the message,
                    // separated by a line separator; otherwise the message is given without
                    // output.
                    if (VerificationUtil.isStringGood(outStr)) {
                        m_resultSet.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage("2034", true,
                                new String[] { command, node, exitStat }) + VerificationUtil.LSEP + outStr));
                    }
                    else {
                        m_resultSet.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage("2035", true,
                                new String[] { command, node, exitStat })));
                    }
                }
            }
        }
        // Returns true whatever the node results are, so a failure never stops the caller at this
        // task.
        return true;
    }

    /**
     * @see oracle.ops.verification.framework.engine.task.Task#
     *      getCollectionGroup()
     */
    @Override
    public CollectionGroup getCollectionGroup() {
        return CollectionGroup.NETWORK_COLLECTION;
    }

    /**
     * @see oracle.ops.verification.framework.engine.task.Task#
     *      getDefaultElementName()
     */
    @Override
    public String getDefaultElementName() {
        return s_gMsgBundle.getMessage("13660", false);
    }

    /**
     * @see oracle.ops.verification.framework.engine.task.Task#
     *      getDefaultDescription()
     */
    @Override
    public String getDefaultDescription() {
        return s_gMsgBundle.getMessage("13661", false);
    }
}// TaskNetworkCollection
