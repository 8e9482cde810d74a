/*
 * Checks the multicast packet size, iteration count and interval time settings held in
 * CVUVariables against fixed inclusive ranges, ignoring the token list and command it receives.
 * Each setting is checked only when a value is present, and the first one out of range raises an
 * InvalidCLException built from its own message and the text as given.
 */
package oracle.ops.verification.framework.param.parser;

import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

public class NetworkOptionsValidator extends CLSyntaxValidator
{
    public void isValid(List<String> clTokens, CLCommand command) throws InvalidCLException
    {
        String mcPktSizeStr = CVUVariables.getValue(CVUVariableConstants.MULTICAST_PACKET_SIZE);
        String iterationsStr = CVUVariables.getValue(CVUVariableConstants.ITERATIONS);
        String intervalTimeStr = CVUVariables.getValue(CVUVariableConstants.INTERVAL_TIME);

        // Absent or empty settings are skipped, so the check passes when none are supplied.
        if(VerificationUtil.isStringGood(mcPktSizeStr))
        {
            int mcPktSize = Integer.parseInt(mcPktSizeStr);
            // Both bounds are inclusive: 128 and 2048 pass, 127 and 2049 fail.
            if(mcPktSize < 128 || mcPktSize > 2048)
            {
                Trace.out("Specified multicast packet size is not in allowed "
                        + " range 128 to 2048.");
                throw new InvalidCLException(s_msgBundle.getMessage("5205", true, new String[]{ mcPktSizeStr }));
            }
        }

        if(VerificationUtil.isStringGood(iterationsStr))
        {
            int iterations = Integer.parseInt(iterationsStr);
            // Inclusive range, so 5 and 60 pass while 4 and 61 fail.
            if(iterations < 5 || iterations > 60)
            {
                Trace.out("Specified iterations is not in allowed range 5 to 60");
                throw new InvalidCLException(s_msgBundle.getMessage("5209", true, new String[]{iterationsStr}));
            }
        }

        if(VerificationUtil.isStringGood(intervalTimeStr))
        {
            int intervalTime = Integer.parseInt(intervalTimeStr);
            // Inclusive range, so 2 and 30 pass while 1 and 31 fail.
            if(intervalTime < 2 || intervalTime > 30)
            {
                Trace.out("Specified interval time is not in allowed range 2 to 30");
                throw new InvalidCLException(s_msgBundle.getMessage("5210", true, new String[]{intervalTimeStr}));
            }
        }
    }
}
