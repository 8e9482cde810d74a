package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for its version ("-getexectaskver"), the first result value of the node.
 */
public class GetExectaskVerCommand extends VerificationCommand {
    private static String m_arg1 = "-getexectaskver";

    public GetExectaskVerCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1 });
    }

    /**
     * @param isCopy true when the helper asked is the copy made for this session on the node
     */
    public GetExectaskVerCommand(String nodeName, boolean isCopy) {
        this(nodeName);
        Trace.out("version of the helper's " + (isCopy ? "copy" : "home") + " on " + nodeName);
    }

    public boolean execute() {
        Trace.out("GetExectaskVerCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for GetExectaskVerCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        result.addResultInfo(value);
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
