package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the number of processors of the node ("-getnumprocessors"). The
 * number is the first result value of the node.
 */
public class GetNumProcessorCommand extends VerificationCommand {
    private static String m_arg1 = "-getnumprocessors";

    public GetNumProcessorCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("GetNumProcessorCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        String count = bResult ? getOutput() : null;
        if (count == null || !count.trim().matches("\\d+")) {
            result.addTraceInfo("super.execute() failed for GetNumProcessorCommand...");
            result.addErrorInfo("number of processors could not be retrieved");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        result.addResultInfo(count.trim());
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
