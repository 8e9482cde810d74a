package oracle.ops.verification.framework.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the addresses of host names (comma separated) as the node resolves
 * them. The first result value is a map of each name to its addresses; the status is 3 when a
 * name has none.
 */
public class ResolveIPCommand extends VerificationCommand {
    private static String m_arg1 = "-resolveip";

    public ResolveIPCommand(String nodeName, String hostNames) {
        super(nodeName, null, null);
        super.setArgs(new String[] { m_arg1, hostNames });
    }

    public boolean execute() {
        Trace.out("ResolveIPCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for ResolveIPCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        HashMap<String, List<String>> addresses = new HashMap<String, List<String>>();
        for (String entry : value.split(";")) {
            int eq = entry.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            List<String> list = new ArrayList<String>();
            for (String a : entry.substring(eq + 1).trim().split(" ")) {
                if (a.length() > 0) {
                    list.add(a);
                }
            }
            addresses.put(entry.substring(0, eq), list);
        }
        result.addResultInfo(addresses);
        if (getVfyCode() != 0) {
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
