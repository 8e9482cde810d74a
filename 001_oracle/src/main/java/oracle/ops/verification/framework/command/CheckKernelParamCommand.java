package oracle.ops.verification.framework.command;

import oracle.ops.verification.framework.engine.Result;

/**
 * Compares the value of a kernel parameter of the node with the value required: the status is 1
 * when it is at least the value required, 3 when it is lower. The value found is the first result
 * value of the node.
 */
public class CheckKernelParamCommand extends GetKernelParamCommand {
    private String m_param;
    private long m_reqval;

    public CheckKernelParamCommand(String nodeName, String param, long reqval) {
        super(nodeName, param);
        m_param = param;
        m_reqval = reqval;
    }

    public boolean execute() {
        if (!super.execute()) {
            return false;
        }
        Result result = getResult();
        String found = ((String) result.getResultInfoSet().firstElement()).trim();
        long value;
        try {
            value = Long.parseLong(found.split("\\s+")[0]);
        } catch (NumberFormatException e) {
            result.addErrorInfo("kernel parameter " + m_param + " has no numeric value: " + found);
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        if (value < m_reqval) {
            result.addTraceInfo("*** kernel parameter " + m_param + " is " + value + ", lower than "
                                + m_reqval);
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
