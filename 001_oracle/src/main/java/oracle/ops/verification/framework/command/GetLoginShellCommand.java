package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the login shell of the user the checks run as ("-getloginshell").
 * The path of the shell is the first result value of the node.
 */
public class GetLoginShellCommand extends VerificationCommand {
    private static String m_arg1 = "-getloginshell";

    public GetLoginShellCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1 });
    }

    public boolean execute() {
        Trace.out("GetLoginShellCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        String shell = bResult ? getOutput() : null;
        if (shell == null || shell.trim().isEmpty()) {
            result.addTraceInfo("super.execute() failed for GetLoginShellCommand...");
            result.addErrorInfo("login shell could not be retrieved");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        result.addResultInfo(shell.trim());
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
