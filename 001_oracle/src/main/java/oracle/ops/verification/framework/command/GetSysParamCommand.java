package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for a system configuration value ("-getsysparam" name, as getconf
 * answers it), the first result value of the node.
 */
public class GetSysParamCommand extends VerificationCommand {
    private static String m_arg1 = "-getsysparam";

    public GetSysParamCommand(String nodeName, String param) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, param });
    }

    public boolean execute() {
        Trace.out("GetSysParamCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for GetSysParamCommand...");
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
