package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper whether a symbolic link leads to a file ("-chkfilelink" file link). The
 * file the link leads to is the first result value; the status is 3 when it is no link to it.
 */
public class CheckFileLinkCommand extends VerificationCommand {
    private static String m_arg1 = "-chkfilelink";

    public CheckFileLinkCommand(String nodeName, String fileName, String linkName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, fileName, linkName });
    }

    public boolean execute() {
        Trace.out("CheckFileLinkCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckFileLinkCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        result.addResultInfo(value);
        if (getVfyCode() != 0) {
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
