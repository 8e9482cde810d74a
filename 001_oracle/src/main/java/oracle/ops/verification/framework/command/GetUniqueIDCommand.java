package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for user or group IDs that no user or group of the node has
 * ("-getuniqueid" uid|gid first count): the first result value is the IDs, comma separated.
 */
public class GetUniqueIDCommand extends VerificationCommand {
    private static String m_arg1 = "-getuniqueid";

    public enum IDType {
        UID, GID;
    }

    public GetUniqueIDCommand(String nodeName, int idStartingFrom, int numberOfIDs, IDType type) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, type.name().toLowerCase(),
                                     String.valueOf(idStartingFrom), String.valueOf(numberOfIDs) });
    }

    public boolean execute() {
        Trace.out("GetUniqueIDCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for GetUniqueIDCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        result.addResultInfo(value);
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
