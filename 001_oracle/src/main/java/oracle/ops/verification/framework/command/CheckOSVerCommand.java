package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the version of its operating system ("-getosver"). The version is
 * the first result value of the node; the status is 3 when a version was required and the node
 * has another, else 1.
 */
public class CheckOSVerCommand extends VerificationCommand {
    private static String m_arg1 = "-getosver";

    private String m_osVersion;

    public CheckOSVerCommand(String nodeName, String osVersion) {
        super(nodeName, null, null);
        m_osVersion = osVersion;
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("CheckOSVerCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckOSVerCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        result.addResultInfo(value);
        if (m_osVersion != null && m_osVersion.trim().length() > 0 && !value.equals(m_osVersion.trim())) {
            result.addTraceInfo("*** OS version " + value + ", required " + m_osVersion);
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
