/*
 * Either lists a user's groups on one node or checks the user against a named group, through the
 * base verification command. The form is chosen once, in the constructor, by the argument array,
 * and execute treats both forms alike. Unlike the plain user and group checks, execute reads no
 * verification code. Either the command succeeds with output, which is stored as result info, or
 * the result is OPERATION_FAILED.
 */
package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 *  command to check user exists in the specified group
 *  
 */
public class CheckUsrInGrpCommand extends VerificationCommand {
    private static String m_arg_getgrp = "-getgroups";
    private static String m_arg_chkingrp = "-chkgroup";
    private String m_group;
    private String m_user;
    private int m_chkprim;

    public CheckUsrInGrpCommand(String nodeName, String username,
                                String grpname, int chkprim) {
        // Defaults to the "-getgroups" form, so the group name is kept in the field but not sent.
        this(nodeName, username, grpname, chkprim, false);
    }

    /**
     * With useEtcGrp the helper receives "-chkgroup", the group name and the user name, otherwise
     * "-getgroups" and the user name.
     */
    public CheckUsrInGrpCommand(String nodeName, String username,
                                String grpname, int chkprim, boolean useEtcGrp) {
        super(nodeName, null, null);
        m_group = grpname;
        m_user = username;
        m_chkprim = chkprim;

        // The array is sized to the chosen form: three entries with the group and the user, or two
        // with the user only, so no null slot is passed.
        String args[] = new String[useEtcGrp ? 3 : 2];
        if (useEtcGrp) {
            args[0] = m_arg_chkingrp;
            args[1] = m_group;
            args[2] = m_user;
        } else {
            args[0] = m_arg_getgrp;
            args[1] = m_user;
        }

        super.setArgs(args);
    }

    public boolean execute() {
        Trace.out("CheckUsrInGrpCommand::Inside execute() " +
                  Thread.currentThread().getName());

        // call to super
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            String trcTxt = "super.execute() failed for CheckUsrInGrpCommand...";
            Trace.out(trcTxt);
            result.addTraceInfo(trcTxt);
            result.addErrorInfo("checking group existence failed");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }

        if (commandResult.getStatus() && getOutput() != null) {
            // put the extracted value in the results object
            result.addResultInfo(getOutput());
            result.setStatus(Result.SUCCESSFUL);
            return true;
        }
        result.addTraceInfo("*** check for user in group failed.");
        result.addErrorInfo("Check for user in group failed");
        result.setStatus(Result.OPERATION_FAILED);
        return false;
    }

}
