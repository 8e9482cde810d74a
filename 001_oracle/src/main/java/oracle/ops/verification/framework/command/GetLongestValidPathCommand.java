package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the longest part of a location, from its start, that exists on the
 * node (and can be written, where asked). The path is the first result value of the node; the
 * status is 3 when no part of it exists.
 */
public class GetLongestValidPathCommand extends VerificationCommand {
    private static String m_arg1 = "-getlongestvalidpath";

    private String m_location;

    public GetLongestValidPathCommand(String nodeName, String location, boolean isWritable) {
        super(nodeName, null, null);
        m_location = location;
        super.setArgs(isWritable ? new String[] { m_arg1, location, "-writable" }
                                 : new String[] { m_arg1, location });
    }

    public boolean execute() {
        Trace.out("GetLongestValidPathCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for GetLongestValidPathCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        if (getVfyCode() != 0) {
            result.addErrorInfo("no part of " + m_location + " exists");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.addResultInfo(value);
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
