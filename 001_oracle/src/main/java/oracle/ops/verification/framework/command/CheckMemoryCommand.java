package oracle.ops.verification.framework.command;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the physical memory of the node.
 * The helper is called with "-getmemory" and answers the size in kilobytes.
 * The size found is the first result value of the node (a StorageSize); the status is 1 when it
 * is at least the size required, 3 when it is less.
 */
public class CheckMemoryCommand extends VerificationCommand {
    private static String m_arg1 = "-getmemory";
    private StorageSize m_required;
    /** true when the memory is only read to work out the swap space needed: no comparison */
    private boolean m_forSwapCalc;

    public CheckMemoryCommand(String nodeName, StorageSize required, boolean forSwapCalc) {
        super(nodeName, null, null);
        m_forSwapCalc = forSwapCalc;
        m_required = (required == null) ? new StorageSize(0.0, StorageUnit.BYTE) : required;
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("CheckMemoryCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckMemoryCommand...");
            result.addErrorInfo("physical memory could not be retrieved");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        StorageSize found;
        try {
            found = new StorageSize(Double.parseDouble(getOutput().trim()), StorageUnit.KBYTE);
        } catch (RuntimeException e) {
            result.addErrorInfo("physical memory could not be read from \"" + getOutput() + "\"");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        result.addResultInfo(found);
        if (!m_forSwapCalc && found.compareTo(m_required) < 0) {
            result.addTraceInfo("*** physical memory " + found + " is less than the required " + m_required);
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
