/*
 * Runs the cluster-wide liveliness check for one daemon name and merges its per-node results into
 * the task's result set. It also appends each node where the daemon was found running to a node
 * vector shared with the caller. setDaemonName must be called before performTask, because the
 * check, the messages and the names all use that name. displayDaemonLivelinessOutput reports on
 * whatever result set it is given, and can record errors in another task's result set.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that the named daemon is alive on each node. The nodes it runs on are added to the
 * vector given to the constructor, which the caller's later checks run on.
 */
public class TaskDaemonLiveliness extends Task {
    private String m_daemonName;
    private Vector<String> m_okNodes;

    /**
     * okNodes is stored by reference, so nodes added in performTask are visible to the caller;
     * when it is null, no nodes are recorded.
     */
    public TaskDaemonLiveliness(String[] nodeList, Vector<String> okNodes) {
        super(nodeList);
        m_okNodes = okNodes;
    }

    public void setDaemonName(String daemonName) {
        m_daemonName = daemonName;
    }

    public String getDaemonName() {
        return m_daemonName;
    }

    public boolean performTask() {
        Trace.out("Checking the liveliness of daemon " + m_daemonName);
        ResultSet dmnRsltSet = new ResultSet();
        new GlobalExecution().checkDaemonLiveliness(m_nodeList, m_daemonName, dmnRsltSet);
        // Merged before the scan so that the task's own verdict covers every node the check
        // reported, whether it succeeded or not.
        m_resultSet.addResultSetData(dmnRsltSet);

        Hashtable t = dmnRsltSet.getResultTable();
        for (Enumeration e = t.keys(); e.hasMoreElements(); ) {
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);
            // Only SUCCESSFUL nodes are added, and the contains test keeps a node already in the
            // vector, such as one added by an earlier task sharing it, from being added twice.
            if (result.getStatus() == Result.SUCCESSFUL && m_okNodes != null && !m_okNodes.contains(node)) {
                m_okNodes.add(node);
            }
        }
        return m_resultSet.allSuccess();
    }

    /**
     * Prints whether the daemon runs on each node of the result set; with addErrors the nodes it
     * does not run on, or that gave no answer, get the error of the result in the proxy's
     * result set.
     */
    public void displayDaemonLivelinessOutput(ResultSet dmnResult, boolean addErrors, TaskAnonymousProxy anonymousProxy) {
        ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME, ReportUtil.RUNNING});
        Hashtable t = dmnResult.getResultTable();
        for (Enumeration e = t.keys(); e.hasMoreElements(); ) {
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);
            String running;
            // SUCCESSFUL maps to yes, VERIFICATION_FAILED (the daemon was checked and is not
            // running) maps to no, and any other status maps to unknown.
            if (result.getStatus() == Result.SUCCESSFUL) {
                running = ReportUtil.YES;
            } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
                running = ReportUtil.NO;
                // Errors go to the proxy's result set, not this task's, so anonymousProxy must be
                // non-null whenever addErrors is true.
                if (addErrors) {
                    anonymousProxy.getResultSet().addErrorDescription(node, new ErrorDescription(
                            s_msgBundle.getMessage("7571", false, new String[]{m_daemonName, node}),
                            s_msgBundle.getCause("7571", false), s_msgBundle.getAction("7571", false)));
                }
            } else {
                running = ReportUtil.UNKNOWN;
                if (addErrors) {
                    anonymousProxy.getResultSet().addErrorDescription(node, new ErrorDescription(
                            s_msgBundle.getMessage("7591", true, new String[]{m_daemonName, node}), s_msgBundle, "7591"));
                }
            }
            table.addRecord(node, running);
        }
        ReportUtil.verbosePrintTable(table);
    }

    public String getDefaultElementName() {
        return s_eMsgBundle.getMessage("9904", false, new String[]{m_daemonName});
    }

    public String getDefaultDescription() {
        return s_msgBundle.getMessage("4468", false, new String[]{m_daemonName});
    }
}
