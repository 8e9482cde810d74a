/*
 * Runs the global hosts-file check on the task's nodes and merges the per-node results into the
 * task's result set. It attaches a message to each node that lacks the file or could not be
 * checked, and prints a node/file/status table. The return value is allSuccess over the task's
 * result set, which also holds the merged results.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that each node has the hosts file that names resolve with (/etc/hosts).
 */
public class TaskHostsFile extends Task {

    public TaskHostsFile(String[] nodeList) {
        super(nodeList);
    }

    public boolean performTask() {
        ResultSet hostsRsltSet = new ResultSet();
        new GlobalExecution().checkHostsFile(m_nodeList, hostsRsltSet);
        m_resultSet.addResultSetData(hostsRsltSet);

        ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME, ReportUtil.FILE, ReportUtil.STATUS});
        Hashtable t = hostsRsltSet.getResultTable();
        for (Enumeration e = t.keys(); e.hasMoreElements(); ) {
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);
            String exists;
            String status;
            // SUCCESSFUL means the file exists and the node passed, VERIFICATION_FAILED means it
            // is absent and the node failed, and any other status is unknown in both columns.
            if (result.getStatus() == Result.SUCCESSFUL) {
                exists = ReportUtil.EXIST;
                status = ReportUtil.PASSED;
            } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
                exists = ReportUtil.NOTEXIST;
                status = ReportUtil.FAILED;
                // The error is added to the node's result merged above: message 7520 for a missing
                // file, 7521 for any other non-success status. Both take the file path and the
                // node name as arguments.
                m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(
                        s_msgBundle.getMessage("7520", true, new String[]{"/etc/hosts", node}), s_msgBundle, "7520"));
            } else {
                exists = ReportUtil.UNKNOWN;
                status = ReportUtil.UNKNOWN;
                m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(
                        s_msgBundle.getMessage("7521", true, new String[]{"/etc/hosts", node}), s_msgBundle, "7521"));
            }
            table.addRecord(node, exists, status);
        }
        ReportUtil.verbosePrintTable(table);
        return m_resultSet.allSuccess();
    }

    public String getDefaultElementName() {
        return s_msgBundle.getMessage("4510", false);
    }

    public String getDefaultDescription() {
        return s_msgBundle.getMessage("4511", false);
    }
}
