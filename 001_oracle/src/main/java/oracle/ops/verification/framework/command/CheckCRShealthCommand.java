package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper how the clusterware stack of the node is ("-chkcrshealth": crsctl check
 * crs of its clusterware home). What crsctl reports is the first result value; the status is 3
 * when it reports a failure or the node has no clusterware.
 */
public class CheckCRShealthCommand extends VerificationCommand {
    private static String m_arg1 = "-chkcrshealth";

    public CheckCRShealthCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("CheckCRShealthCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckCRShealthCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String report = getOutput();
        result.addResultInfo((report == null) ? "" : report.trim());
        if (getVfyCode() != 0) {
            result.addErrorInfo("the clusterware stack of node " + getNode() + " is not healthy");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
