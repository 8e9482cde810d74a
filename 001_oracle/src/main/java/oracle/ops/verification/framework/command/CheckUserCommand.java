/*
 * Checks on one node whether a user account exists, passing "-chkuser" and the user name to the
 * base verification command and mapping the outcome onto the shared Result. Four outcomes are told
 * apart in order: the base run failed, the user is missing, success with output, and any other
 * failure.
 */
package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 *  command to check user existence
 *  
 */
public class CheckUserCommand extends VerificationCommand {
    private static String m_arg1 = "-chkuser";
    private String m_user;

    public CheckUserCommand(String nodeName, String username) {
        super(nodeName, null, null);
        m_user = username;
        String args[] = new String[2];
        args[0] = m_arg1;
        args[1] = m_user;
        // For user "oracle" the arguments become {"-chkuser", "oracle"}.
        super.setArgs(args);
    }

    public boolean execute() {
        Trace.out("CheckUserCommand::Inside execute() " +
                  Thread.currentThread().getName());

        // call to super
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            String trcTxt = "super.execute() failed for CheckUserCommand...";
            Trace.out(trcTxt);
            result.addTraceInfo(trcTxt);
            result.addErrorInfo("checking user existence failed");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }

        // verification code 1: the user does not exist
        if (getVfyCode() == 1) {
            result.addTraceInfo("*** check for user existence failed.");
            result.addErrorInfo("User does not exist");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }

        // Success needs both a true command status and non-null output, and the output text
        // becomes the result info. A true status with null output still ends as OPERATION_FAILED.
        if (commandResult.getStatus() && getOutput() != null) {
            // put the extracted value in the results object
            result.addResultInfo(getOutput());
            result.setStatus(Result.SUCCESSFUL);
            return true;
        }
        result.addTraceInfo("*** User existence check failed.");
        result.addErrorInfo("User existence check failed for " + m_user);
        result.setStatus(Result.OPERATION_FAILED);
        return false;
    }
}
