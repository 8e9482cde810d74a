package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the groups of root ("-getrootgroups": their IDs, as id -G lists them;
 * with the groups command, their names), so that they can be compared across the nodes. Each group
 * is a result value, the primary group first.
 */
public class CheckRootGidConsistencyCommand extends VerificationCommand {
    private static String m_arg1 = "-getrootgroups";

    public CheckRootGidConsistencyCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1 });
    }

    /**
     * @param useGroupsCmd true to list the names of the groups (the groups command) instead of
     *        their IDs
     */
    public void setUseGroupsCmd(boolean useGroupsCmd) {
        super.setArgs(useGroupsCmd ? new String[] { m_arg1, "-groups" } : new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("CheckRootGidConsistencyCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckRootGidConsistencyCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        for (String group : value.split("\\s+")) {
            if (group.length() > 0) {
                result.addResultInfo(group);
            }
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
