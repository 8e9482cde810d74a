package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.ServiceConfiguration;

/**
 * Asks the node's helper whether a service exists there and runs ("-getserviceconfig" name). The
 * status is 1 when it exists, with ServiceRunning among the result values when it runs; 3 when it
 * does not exist.
 */
public class GetServiceConfigCommand extends VerificationCommand {
    private static String m_arg1 = "-getserviceconfig";
    private String m_serviceName;

    public GetServiceConfigCommand(String nodeName, String serviceName) {
        super(nodeName, null, null);
        m_serviceName = serviceName;
        super.setArgs(new String[] { m_arg1, serviceName });
    }

    public boolean execute() {
        Trace.out("GetServiceConfigCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for GetServiceConfigCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        String value = getOutput();
        value = (value == null) ? "" : value.trim();
        if (getVfyCode() != 0) {
            result.addTraceInfo("*** service " + m_serviceName + " does not exist");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        if ("running".equals(value)) {
            result.addResultInfo(ServiceConfiguration.ServiceRunning);
        }
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
