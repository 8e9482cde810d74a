package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Has the node's helper run an executable with its options ("-runexe" [-discarderr] command
 * line), with the given environment, its error output kept or discarded. The output of the
 * executable is the first result value; the command result holds the helper's whole answer; the
 * status is 1 when it exited with 0, 3 when it exited with another status.
 */
public class RunExeCommand extends VerificationCommand {
    private static String m_arg1 = "-runexe";

    public RunExeCommand(String nodeName, String cmdLine, boolean discardErrOut) {
        this(nodeName, cmdLine, null, discardErrOut);
    }

    public RunExeCommand(String nodeName, String cmdLine, String[] env, boolean discardErrOut) {
        super(nodeName, null, env);
        super.setArgs(discardErrOut ? new String[] { m_arg1, "-discarderr", cmdLine }
                                    : new String[] { m_arg1, cmdLine });
    }

    public boolean execute() {
        Trace.out("RunExeCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for RunExeCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String output = getOutput();
        output = (output == null) ? "" : output;
        // the command result keeps the helper's tagged answer (the executable's output and exit
        // status as VERIFICATION_VALUE and VERIFICATION_RESULT); the result info is the output
        result.addResultInfo(output);
        if (getVfyCode() != 0) {
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
