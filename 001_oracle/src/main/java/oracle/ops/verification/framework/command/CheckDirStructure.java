/*
 * Turns the helper's answer on one node into a Result: a failed call gives OPERATION_FAILED, a
 * nonzero check code gives VERIFICATION_FAILED with both paths named, and otherwise the status is
 * SUCCESSFUL.
 */
package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper whether the clusterware home lies outside the base, as it must
 * ("-chkdirstructure" base home). The status is 3 when it lies inside.
 */
public class CheckDirStructure extends VerificationCommand {
    private static String m_arg1 = "-chkdirstructure";

    public CheckDirStructure(String nodeName, String oracleBase, String crsHome) {
        super(nodeName, null, null);
        // The base goes before the home in the argument list.
        super.setArgs(new String[] { m_arg1, oracleBase, crsHome });
    }

    public boolean execute() {
        Trace.out("CheckDirStructure::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckDirStructure...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        if (getVfyCode() != 0) {
            // The output is read as home,base: for "/u01/app/grid,/u01/app" the home is
            // /u01/app/grid and the base is /u01/app; with no comma, or on empty output, paths has
            // one entry and the base prints blank.
            String[] paths = value.split(",");
            result.addErrorInfo("the clusterware home " + paths[0] + " lies inside the base "
                                + ((paths.length > 1) ? paths[1] : ""));
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
