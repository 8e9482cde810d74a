/*
 * Checks a time-out given on the command line, read from the command this validator is attached
 * to. An absent or blank value passes; otherwise the trimmed text must parse as an integer no
 * smaller than the default minimum execution time-out from VDMUtil.
 */
package oracle.ops.verification.framework.param.parser;

import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TimeOutValidator extends CLSyntaxValidator {

    public void isValid(List<String> clTokens, CLCommand command) throws InvalidCLException {
        String explicitTimeOut = command.getValue();

        if (VerificationUtil.isStringGood(explicitTimeOut)) {
              Integer timeOut = null;
            try {
                // Trimming allows surrounding spaces, so " 45 " parses as 45, while text such as
                // "4.5" fails to parse and is rejected with message 3756.
                timeOut = Integer.parseInt(explicitTimeOut.trim());
            } catch (NumberFormatException ne) {
                Trace.out("Caught NumberFormatException while parsing "+explicitTimeOut
                    + " to an integer value. considering the default time-out");
                throw new InvalidCLException(s_msgBundle.getMessage("3756", true, new String[]{explicitTimeOut}));
            }
            // The minimum itself is accepted; only values below it fail with message 3757.
            if (timeOut.intValue() < VDMUtil.getDefaultMinExecutionTimeOut()) {
                Trace.out("Provided timeout "+timeOut+"is less then 30 seconds");
                throw new InvalidCLException(s_msgBundle.getMessage("3757", true, new String[]{explicitTimeOut}));
            }
        }
    }
}
