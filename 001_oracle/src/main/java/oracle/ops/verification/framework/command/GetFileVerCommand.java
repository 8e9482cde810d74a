package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the version of a file ("-getfilever" file; a shared object carries it
 * in its name) and compares it with the version required. The version is the first result value;
 * the status is 3 when it is older or the file has none.
 */
public class GetFileVerCommand extends VerificationCommand {
    private static String m_arg1 = "-getfilever";
    private String m_fileVersion;

    public GetFileVerCommand(String nodeName, String fileName, String fileVersion) {
        super(nodeName, null, null);
        m_fileVersion = fileVersion;
        super.setArgs(new String[] { m_arg1, fileName });
    }

    public boolean execute() {
        Trace.out("GetFileVerCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for GetFileVerCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        result.addResultInfo(value);
        if (getVfyCode() != 0 || (m_fileVersion != null && m_fileVersion.trim().length() > 0
            && oracle.ops.verification.framework.util.VerificationUtil.compareVersions(value, m_fileVersion, ".") < 0)) {
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
