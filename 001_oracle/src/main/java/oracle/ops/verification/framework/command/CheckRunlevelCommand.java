package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the node's current run level ("-getrunlevel"). The run level is the
 * first result value of the node; the status is 1 when it is the run level required (any when
 * -1 is given), 3 when it is another.
 */
public class CheckRunlevelCommand extends VerificationCommand {
    private static String m_arg1 = "-getrunlevel";
    private int m_runLvlReqd;

    public CheckRunlevelCommand(String nodeName, int runLvlReqd) {
        super(nodeName, null, null);
        m_runLvlReqd = runLvlReqd;
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("CheckRunlevelCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        String level = bResult ? getOutput() : null;
        if (level == null || level.trim().isEmpty()) {
            result.addTraceInfo("super.execute() failed for CheckRunlevelCommand...");
            result.addErrorInfo("run level could not be retrieved");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        level = level.trim();
        result.addResultInfo(level);
        if (m_runLvlReqd >= 0 && !level.equals(Integer.toString(m_runLvlReqd))) {
            result.addTraceInfo("*** run level " + level + " is not " + m_runLvlReqd);
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
