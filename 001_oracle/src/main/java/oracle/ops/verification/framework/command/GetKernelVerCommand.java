package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the version of the node's operating system kernel ("-getkernelver").
 * The version is the first result value of the node.
 */
public class GetKernelVerCommand extends VerificationCommand {
    protected static String m_arg1 = "-getkernelver";

    public GetKernelVerCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out(getClass().getSimpleName() + "::Inside execute() "
                  + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        String version = bResult ? getOutput() : null;
        if (version == null || version.trim().isEmpty()) {
            result.addTraceInfo("super.execute() failed for " + getClass().getSimpleName() + "...");
            result.addErrorInfo("kernel version could not be retrieved");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        result.addResultInfo(version.trim());
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
