/*
 * Checks on each of the task's nodes whether the named process is running, using
 * GlobalExecution.checkProcessAlive, and merges the per-node results into the task's result set.
 * For each node it records YES as the expected value and YES or NO as the actual value, attaches
 * an error description to failures and adds a report row. It then prints the table and returns
 * true only when every result succeeded.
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

public class TaskProcessAlive extends Task {
    private String m_name;

    private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1066", false);

    public TaskProcessAlive(String name) {
        m_name = name;
    }

    public boolean performTask() {
        GlobalExecution globalExec = new GlobalExecution();
        ResultSet procRsltSet = new ResultSet();
        boolean running;
        globalExec.checkProcessAlive(m_nodeList, m_name, procRsltSet);
        // Merged before the loop, which then updates the per-node results through m_resultSet
        // rather than through procRsltSet.
        m_resultSet.addResultSetData(procRsltSet);

        ReportTable table = new ReportTable(new String[]{ReportUtil.NODENAME, ReportUtil.PROCESS, ReportUtil.RUNNING, ReportUtil.COMMENT});
        Hashtable t = procRsltSet.getResultTable();
        String comment;
        running = false;

        for (Enumeration e = t.keys(); e.hasMoreElements(); ) {
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);
            // Reset for each node, so one node's success cannot carry into the next row.
            running = false;

            if (result.getStatus() == Result.SUCCESSFUL) {
                running = true;
            }

            m_resultSet.getResult(node).setHasResultValues(true);
            m_resultSet.getResult(node).setExpectedValue(ReportUtil.YES);
            m_resultSet.getResult(node).setActualValue(running ? ReportUtil.YES : ReportUtil.NO);


            if (result.getStatus() == Result.SUCCESSFUL) {
                String procState = (String) result.getResultInfoSet().firstElement();
                comment = ReportUtil.PASSED;
            } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
                ErrorDescription errDesc =
                        new ErrorDescription(s_msgBundle.getMessage("7571", false, new String[]{m_name, node}),
                                s_msgBundle.getCause("7571", false), s_msgBundle.getAction("7571", false));
                m_resultSet.getResult(node).addErrorDescription(errDesc);
                comment = ReportUtil.FAILED;
            } else {
                ErrorDescription errDesc =
                        new ErrorDescription(s_msgBundle.getMessage("7572", false, new String[]{node}),
                                s_msgBundle.getCause("7572", false), s_msgBundle.getAction("7572", false));
                m_resultSet.getResult(node).addErrorDescription(errDesc);
                comment = ReportUtil.FAILED;
            }
            table.addRecord(node, m_name, running ? ReportUtil.YES : ReportUtil.NO, comment);
        }
        ReportUtil.verbosePrintTable(table);
        if (m_resultSet.allSuccess()) return true;
        return false;
    }

    public String getDefaultElementName() {
        return s_msgBundle.getMessage("4417", false);
    }

    public String getDefaultDescription() {
        return s_msgBundle.getMessage("4468", false, new String[]{m_name});
    }
}
