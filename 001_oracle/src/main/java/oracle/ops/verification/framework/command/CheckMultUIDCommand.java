package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper which users have the given user ID ("-chkmultuid" followed by the ID).
 * The users (comma separated) are the last result value of the node; the status is 1 when at
 * most one user has the ID, 3 when several share it.
 */
public class CheckMultUIDCommand extends VerificationCommand {
    private static String m_arg1 = "-chkmultuid";
    private String m_uid;

    public CheckMultUIDCommand(String nodeName, String uid) {
        super(nodeName, null, null);
        m_uid = uid;
        super.setArgs(new String[] { m_arg1, uid });
    }

    public boolean execute() {
        Trace.out("CheckMultUIDCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckMultUIDCommand...");
            result.addErrorInfo("users of ID " + m_uid + " could not be listed");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String users = getOutput();
        result.addResultInfo((users == null) ? "" : users.trim());
        if (getVfyCode() != 0) {
            result.addTraceInfo("*** users " + users + " share the ID " + m_uid);
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
