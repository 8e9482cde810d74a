package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Asks the node's helper for all the packages installed on it ("-getallpackages"): the value of its
 * answer holds one &lt;PACKAGE&gt; element per package, with its
 * &lt;NAME&gt;, &lt;ARCH&gt; and &lt;VERSION&gt;.
 * The status is 1 when the helper ran; the first result value is the lines of the value, the
 * second the helper's whole answer (its exit status read with
 * VerificationUtil.fetchVerificationResult).
 */
public class GetAllPackagesCommand extends VerificationCommand {
    private static String m_arg1 = "-getallpackages";

    public GetAllPackagesCommand(String nodeName) {
        super(nodeName, new String[] { m_arg1 }, null);
    }

    public boolean execute() {
        Trace.out("GetAllPackagesCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for GetAllPackagesCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String output = getOutput();
        result.addResultInfo((output == null) ? new String[0] : output.split(VerificationUtil.LSEP, -1));
        result.addResultInfo(getExectaskOutput());
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
