/*
 * Reads a kernel parameter on one node through the base verification command. It uses
 * "-getkernelparam", or "-getconfigkernelparam" when the three-argument constructor is given
 * configured as true. The output text from the base run is passed back as result info. A failed
 * base run or missing output gives OPERATION_FAILED and false.
 */
package oracle.ops.verification.framework.command;

import java.util.Arrays;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

public class GetKernelParamCommand extends VerificationCommand {
    private static String m_arg_kernelparam = "-getkernelparam";
    private static String m_arg_configkernelparam = "-getconfigkernelparam";
    private boolean m_configured = false;
    private String m_param;

    public GetKernelParamCommand(String nodeName, String param) {
        super(nodeName, null, null);
        m_param = param;
        String args[] = new String[2];
        args[0] = m_arg_kernelparam;
        args[1] = m_param;
        super.setArgs(args);
    }

    public GetKernelParamCommand(String nodeName, String param,
                                 boolean configured) {
        super(nodeName, null, null);
        m_param = param;
        // There are always three entries here, even when configured is false: the chosen option,
        // the parameter name and a unique distribution ID.
        String args[] = new String[3];

        m_configured = configured;
        if (m_configured)
            args[0] = m_arg_configkernelparam;
        else
            args[0] = m_arg_kernelparam;
            
        args[1] = m_param;
        // Specify a unique Distribution ID.
        args[2] = VerificationUtil.getUniqueDistributionID();
        super.setArgs(args);
    }

    public boolean execute() {
        if (Trace.isLevelEnabled(2)) {
            Trace.out("Entry");
        }

        // call to super
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            String trcTxt =
                "super.execute() failed for kernel param " + m_param;
            // The failure is written to the trace log only when tracing is enabled, but the text
            // is always added to the result's trace info.
            if (Trace.isTraceEnabled())
                Trace.out(trcTxt);
            result.addTraceInfo(trcTxt);
            result.addErrorInfo("getting kernel param failed");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        // Needs both a true command status and non-null output, and the output string is added as
        // result info unchanged.
        if (commandResult.getStatus() && getOutput() != null) {
            // put the extracted value in the results object
            result.addResultInfo(getOutput());
            return true;
        }

            // The raw result strings are joined by Arrays.toString, for example "[line1, line2]",
            // and sent to the trace log, the error info and the trace info alike.
            Trace.out("ERROR:GetKernelParamCommand:: " +
                      Arrays.toString(commandResult.getResultString()));
            result.addErrorInfo("ERROR:GetKernelParamCommand:: " +
                                Arrays.toString(commandResult.getResultString()));
            result.addTraceInfo("ERROR:GetKernelParamCommand:: " +
                                Arrays.toString(commandResult.getResultString()));
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        
    }
}
