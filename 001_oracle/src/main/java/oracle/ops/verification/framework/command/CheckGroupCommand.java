/*
 * Checks on one node whether a named group exists. It passes "-chkgroup" and the group name to the
 * base verification command, then turns the outcome into a Result. The constructor must fix the
 * argument array before execute runs. execute then reads the verification code and output left
 * behind by the base execution.
 */
package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

public class CheckGroupCommand extends VerificationCommand {
    private static String m_arg1 = "-chkgroup";
    private String m_group;

    public CheckGroupCommand(String nodeName, String grpname) {
        super(nodeName, null, null);
        m_group = grpname;
        String args[] = new String[2];
        args[0] = m_arg1;
        args[1] = m_group;
        // For group "dba" the arguments become {"-chkgroup", "dba"}.
        super.setArgs(args);
    }

    public boolean execute() {
        Trace.out("CheckGroupCommand::Inside execute() " +
                  Thread.currentThread().getName());

        // call to super
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            String trcTxt = "super.execute() failed for CheckGroupCommand...";
            Trace.out(trcTxt);
            result.addTraceInfo(trcTxt);
            result.addErrorInfo("checking group existence failed");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }

        // verification code 1: the group does not exist
        if (getVfyCode() == 1) {
            result.addTraceInfo("*** check for group existence failed.");
            result.addErrorInfo("Group does not exist");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }

        if (commandResult.getStatus() && getOutput() != null) {
            // put the extracted value in the results object
            result.addResultInfo(getOutput());
            result.setStatus(Result.SUCCESSFUL);
            return true;
        }
        result.addTraceInfo("*** group existence check failed.");
        result.addErrorInfo("group existence check failed for " + m_group);
        result.setStatus(Result.OPERATION_FAILED);
        return false;
    }
}
