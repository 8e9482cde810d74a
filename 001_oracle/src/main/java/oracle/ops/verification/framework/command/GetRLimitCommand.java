package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for a shell limit of a user ("-getrlimit" followed by the user, the
 * limit type soft or hard, and the resource: nofile, nproc or stack). The limit (a number, or
 * "unlimited") is the first result value of the node.
 */
public class GetRLimitCommand extends VerificationCommand {
    private static String m_arg1 = "-getrlimit";

    public GetRLimitCommand(String nodeName, String userName, String limitType,
                            String resourceType) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, userName, limitType, resourceType });
    }

    public boolean execute() {
        Trace.out("GetRLimitCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        String limit = bResult ? getOutput() : null;
        if (limit == null || limit.trim().isEmpty()) {
            result.addTraceInfo("super.execute() failed for GetRLimitCommand...");
            result.addErrorInfo("shell limit could not be retrieved");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        result.addResultInfo(limit.trim());
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
