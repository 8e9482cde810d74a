package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the locations of the clusterware registry that its ocr.loc names
 * ("-chkocrloc"). Each location is a result value; the status is 3 when the node has no ocr.loc
 * or it names none.
 */
public class CheckOCRLocationCommand extends VerificationCommand {
    private static String m_arg1 = "-chkocrloc";

    public CheckOCRLocationCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("CheckOCRLocationCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckOCRLocationCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        if (getVfyCode() != 0) {
            result.addErrorInfo("no location of the clusterware registry on node " + getNode());
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        for (String location : getOutput().split(",")) {
            result.addResultInfo(location);
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
