package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the value of a key of the system registry ("-getregkey" key), the
 * first result value of the node. Only Windows systems have a registry.
 */
public class GetRegKeyCommand extends VerificationCommand {
    private static String m_arg1 = "-getregkey";

    public GetRegKeyCommand(String nodeName, String key) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, key });
    }

    public boolean execute() {
        Trace.out("GetRegKeyCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for GetRegKeyCommand...");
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
