package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.network.NetworkConstants;

/**
 * Asks the node's helper whether a port is free for a protocol ("-chkport" port protocol): on an
 * IP address, on the node's addresses in the given subnets, or on every address. The status is 1
 * when it is free, 3 when it is used.
 */
public class CheckPortCommand extends VerificationCommand {
    private static String m_arg1 = "-chkport";
    private String m_port;

    /**
     * @param addresses an IP address (isIPAddress) or subnet numbers, comma separated; null for
     *        every address of the node
     */
    public CheckPortCommand(String nodeName, String port, NetworkConstants.NetworkProtocol protocol,
                            String addresses, boolean isIPAddress) {
        super(nodeName, null, null);
        m_port = port;
        String proto = protocol.name().toLowerCase();
        if (addresses == null) {
            super.setArgs(new String[] { m_arg1, port, proto });
        } else if (isIPAddress) {
            super.setArgs(new String[] { m_arg1, port, proto, addresses });
        } else {
            super.setArgs(new String[] { m_arg1, port, proto, "-subnets", addresses });
        }
    }

    public boolean execute() {
        Trace.out("CheckPortCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckPortCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        if (getVfyCode() != 0) {
            result.addErrorInfo("port " + m_port + " is used on node " + getNode());
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
