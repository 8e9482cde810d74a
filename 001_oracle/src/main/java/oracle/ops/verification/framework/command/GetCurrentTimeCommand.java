/*
 * Runs the node's helper with -getcurrenttime and, when the run succeeds, adds its trimmed answer
 * as a result value with status SUCCESSFUL; otherwise it marks the result OPERATION_FAILED.
 */
package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for its current time ("-getcurrenttime", milliseconds since 1970), the
 * first result value of the node.
 */
public class GetCurrentTimeCommand extends VerificationCommand {
    private static String m_arg1 = "-getcurrenttime";

    public GetCurrentTimeCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("GetCurrentTimeCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        // On failure no result value is added, so callers reading the time must check the status
        // first.
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for GetCurrentTimeCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        // A null answer becomes the empty string, so trim cannot throw and a value is still added.
        value = (value == null) ? "" : value.trim();
        result.addResultInfo(value);
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
