package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the patches applied to a home on the node ("-getbugsym"
 * home: the one-off patches of its inventory). Each patch is a result value.
 */
public class GetBugSymbolCommand extends VerificationCommand {
    private static String m_arg1 = "-getbugsym";

    public GetBugSymbolCommand(String nodeName, String oracleHome) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, oracleHome });
    }

    public boolean execute() {
        Trace.out("GetBugSymbolCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for GetBugSymbolCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        for (String patch : getOutput().split(",")) {
            if (patch.trim().length() > 0) {
                result.addResultInfo(patch.trim());
            }
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
