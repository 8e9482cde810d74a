package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the user equivalence of this node with a remote node: the helper runs there through the
 * remote shell without a password ("-chkuserequiv"), and, with the X Window check, the session
 * there forwards no display. The user it ran as is the first result value; the status is 3 when
 * it did not run or forwards a display.
 */
public class CheckUserEquivCommand extends VerificationCommand {
    private static String m_arg1 = "-chkuserequiv";

    /**
     * The X Window check is made as the tool's configuration says (CV_XCHK_FOR_SSH_ENABLED).
     */
    public CheckUserEquivCommand(String nodeName) {
        this(nodeName, "true".equalsIgnoreCase(
            VerificationUtil.getConfiguredValue("CV_XCHK_FOR_SSH_ENABLED", true)));
    }

    public CheckUserEquivCommand(String nodeName, boolean xwinCheck) {
        super(nodeName, null, null);
        super.setArgs(xwinCheck ? new String[] { m_arg1, "-xwin" } : new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("CheckUserEquivCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("the remote shell did not reach node " + getNode() + " without a password");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        String user = getOutput();
        result.addResultInfo((user == null) ? "" : user.trim());
        if (getVfyCode() != 0) {
            result.addTraceInfo("*** the remote shell to " + getNode() + " forwards an X display");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
