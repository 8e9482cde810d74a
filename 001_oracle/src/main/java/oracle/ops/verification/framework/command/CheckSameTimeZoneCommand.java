package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for its time zone ("-gettimezone" [configuration file]). The zone is the
 * first result value (status 1); where it cannot be found the status is 3 and the first value
 * tells why: 1 no configuration file, 2 no TZ entry in it, 3 no file of the zone.
 */
public class CheckSameTimeZoneCommand extends VerificationCommand {
    private static String m_arg1 = "-gettimezone";

    public CheckSameTimeZoneCommand(String nodeName) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1 });
    }

    /**
     * @param cfgFile the clusterware's environment file of the node, whose TZ entry is asked for
     *        (null: the node's own time zone)
     */
    public CheckSameTimeZoneCommand(String nodeName, String cfgFile) {
        super(nodeName, null, null);
        super.setArgs((cfgFile == null) ? new String[] { m_arg1 } : new String[] { m_arg1, cfgFile });
    }

    public boolean execute() {
        Trace.out("CheckSameTimeZoneCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckSameTimeZoneCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        result.addResultInfo(value);
        if (getVfyCode() != 0) {
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
