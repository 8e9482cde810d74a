package oracle.ops.verification.framework.command;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the swap space configured.
 * The helper is called with "-getswapsize" and answers the size in kilobytes.
 * The size found is the first result value of the node (a StorageSize); the status is 1 when it
 * is at least the size required, 3 when it is less.
 */
public class CheckSwapSpaceCommand extends VerificationCommand {
    private static String m_arg1 = "-getswapsize";
    private StorageSize m_required;

    public CheckSwapSpaceCommand(String nodeName, StorageSize required) {
        super(nodeName, null, null);
        m_required = (required == null) ? new StorageSize(0.0, StorageUnit.BYTE) : required;
        super.setArgs(new String[] { m_arg1 });
    }

    public CheckSwapSpaceCommand(String nodeName, long requiredBytes) {
        this(nodeName, new StorageSize(requiredBytes, StorageUnit.BYTE));
    }

    public boolean execute() {
        Trace.out("CheckSwapSpaceCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckSwapSpaceCommand...");
            result.addErrorInfo("swap space could not be retrieved");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        StorageSize found;
        try {
            found = new StorageSize(Double.parseDouble(getOutput().trim()), StorageUnit.KBYTE);
        } catch (RuntimeException e) {
            result.addErrorInfo("swap space could not be read from \"" + getOutput() + "\"");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        result.addResultInfo(found);
        if (found.compareTo(m_required) < 0) {
            result.addTraceInfo("*** swap space " + found + " is less than the required " + m_required);
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
