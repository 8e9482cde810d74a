/*
 * Rejects the command line when the save directory setting in CVUVariables does not name an
 * existing, writable directory, and reports that directory together with the local node name.
 */
package oracle.ops.verification.framework.param.parser;

import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.FileDirectoryPathUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class SaveDirValidator extends CLSyntaxValidator
{

    public void isValid(List<String> clTokens, CLCommand command) throws InvalidCLException {
        String reportDir = CVUVariables.getValue(CVUVariableConstants.SAVE_DIR);

        // Unlike the other validators, there is no presence check first, so the stored value
        // always goes to the path test.
        if(!FileDirectoryPathUtil.isPathExistAndWritableDirectory(reportDir)) {
              Trace.out("Either savedir is non existent or not writable");
            throw new InvalidCLException(s_gMsgBundle.getMessage("0100", true , new String[]{ reportDir, VerificationUtil.getLocalNode() }));
        }
    }
}
