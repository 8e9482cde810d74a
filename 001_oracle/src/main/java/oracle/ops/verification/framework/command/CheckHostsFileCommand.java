package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper whether the hosts file (/etc/hosts) is there ("-chkfile"). Its path is
 * the first result value when it is; the status is 3 when it is not.
 */
public class CheckHostsFileCommand extends VerificationCommand {
    private static String m_arg1 = "-chkfile";
    private static String HOSTS_FILE = "/etc/hosts";

    public CheckHostsFileCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, HOSTS_FILE });
    }

    public boolean execute() {
        Trace.out("CheckHostsFileCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckHostsFileCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        if (getVfyCode() != 0) {
            result.addErrorInfo(HOSTS_FILE + " does not exist");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.addResultInfo(value);
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
