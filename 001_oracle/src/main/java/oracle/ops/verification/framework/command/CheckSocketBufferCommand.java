package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the socket buffer size of the kernel (net.core.wmem_* to send,
 * rmem_* to receive; the default size or the largest one) and compares it with the size required.
 * The size found is the first result value; the status is 3 when it is smaller.
 */
public class CheckSocketBufferCommand extends VerificationCommand {
    private static String m_arg1 = "-getkernelparam";
    private String m_param;
    private String m_sizeInBytes;

    /**
     * @param sendOrRecv true for the buffer to send, false to receive
     * @param checkDefault true for the default size, false for the largest
     */
    public CheckSocketBufferCommand(String nodeName, boolean sendOrRecv, boolean checkDefault,
                                    String sizeInBytes) {
        super(nodeName, null, null);
        m_param = "net.core." + (sendOrRecv ? "wmem" : "rmem") + (checkDefault ? "_default" : "_max");
        m_sizeInBytes = sizeInBytes;
        super.setArgs(new String[] { m_arg1, m_param });
    }

    public boolean execute() {
        Trace.out("CheckSocketBufferCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckSocketBufferCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        result.addResultInfo(value);
        try {
            if (Long.parseLong(value) < Long.parseLong(m_sizeInBytes.trim())) {
                result.addTraceInfo("*** " + m_param + " is " + value + ", required " + m_sizeInBytes);
                result.setStatus(Result.VERIFICATION_FAILED);
                return false;
            }
        } catch (NumberFormatException e) {
            result.addErrorInfo(m_param + " " + value + " or the size " + m_sizeInBytes + " is no number");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
