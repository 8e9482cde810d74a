package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Has the node's helper check that the given remote shell reaches the other nodes from there
 * without a password ("-chkremoteuserequiv" nodes ssh-command). The nodes it did not reach are the
 * result values; the status is 3 when there are any.
 */
public class CheckUserEquivRemoteCommand extends VerificationCommand {
    private static String m_arg1 = "-chkremoteuserequiv";

    /**
     * @param otherNodes the nodes to reach, comma separated
     * @param sshCmd the remote shell (with its options)
     */
    public CheckUserEquivRemoteCommand(String nodeName, String otherNodes, String sshCmd) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, otherNodes, sshCmd });
    }

    public boolean execute() {
        Trace.out("CheckUserEquivRemoteCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckUserEquivRemoteCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String failed = getOutput();
        if (getVfyCode() != 0) {
            for (String node : failed.split(",")) {
                result.addResultInfo(node);
            }
            result.addTraceInfo("*** node " + getNode() + " does not reach " + failed + " without a password");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
