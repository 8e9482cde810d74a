package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper whether its host name fits the length the system allows
 * ("-chkhostnamelength"). The host name and the limit are the result values; the status is 3 when
 * the name is longer.
 */
public class CheckHostnameLengthCommand extends VerificationCommand {
    private static String m_arg1 = "-chkhostnamelength";

    public CheckHostnameLengthCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("CheckHostnameLengthCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckHostnameLengthCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        for (String v : value.split(",")) {
            result.addResultInfo(v);
        }
        if (getVfyCode() != 0) {
            result.addErrorInfo("the host name " + value + " is longer than the system allows");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
