package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Has the node's helper run a command line in a shell ("-rungeneric" [-dir directory] command
 * arguments), with the given environment. The status is 1 when the helper ran it; the first
 * result value is the helper's answer (the command's exit status in it is read with
 * VerificationUtil.fetchVerificationResult, its output with fetchVerificationValue), the second
 * the lines of the output.
 */
public class RunGenericCommand extends VerificationCommand {
    private static String m_arg1 = "-rungeneric";

    public RunGenericCommand(String nodeName, String command) {
        this(nodeName, command, null, null, null);
    }

    public RunGenericCommand(String nodeName, String command, String workDir, String[] env) {
        this(nodeName, command, workDir, null, env);
    }

    /**
     * @param workDir the directory the command runs in (null: the helper's)
     * @param args the arguments added to the command
     */
    public RunGenericCommand(String nodeName, String command, String workDir, String[] args,
                             String[] env) {
        super(nodeName, null, env);
        java.util.List<String> cmdArgs = new java.util.ArrayList<String>();
        cmdArgs.add(m_arg1);
        if (workDir != null) {
            cmdArgs.add("-dir");
            cmdArgs.add(workDir);
        }
        cmdArgs.add(command);
        if (args != null) {
            cmdArgs.addAll(java.util.Arrays.asList(args));
        }
        super.setArgs(cmdArgs.toArray(new String[0]));
    }

    public boolean execute() {
        Trace.out("RunGenericCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for RunGenericCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String output = getOutput();
        result.addResultInfo(getExectaskOutput());
        result.addResultInfo((output == null) ? new String[0] : output.split(VerificationUtil.LSEP, -1));
        if (getVfyCode() != 0) {
            result.addTraceInfo("*** the command exited with status " + getVfyCode());
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
