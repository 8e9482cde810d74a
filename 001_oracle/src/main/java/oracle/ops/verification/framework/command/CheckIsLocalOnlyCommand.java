package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper whether the node's clusterware registry is configured for this node only
 * ("-chklocalonly": local_only of the registry's location file). The first result value of the
 * node is that flag (a Boolean).
 */
public class CheckIsLocalOnlyCommand extends VerificationCommand {
    private static String m_arg1 = "-chklocalonly";

    public CheckIsLocalOnlyCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("CheckIsLocalOnlyCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        String flag = bResult ? getOutput() : null;
        if (flag == null || flag.trim().isEmpty()) {
            result.addTraceInfo("super.execute() failed for CheckIsLocalOnlyCommand...");
            result.addErrorInfo("the local-only setting could not be retrieved");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        result.addResultInfo(Boolean.valueOf(flag.trim()));
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
