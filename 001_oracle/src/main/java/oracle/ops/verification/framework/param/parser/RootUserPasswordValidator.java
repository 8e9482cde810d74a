/*
 * Collects the credentials needed for root automation while the command line is being validated,
 * using settings stored in CVUVariables. The configuration method is ROOT when a root method value
 * is set and SUDO otherwise, and the pbrun location and sudo user are passed to the reader as
 * stored. Failures while reading are logged and turned into an InvalidCLException so command-line
 * validation fails with a message.
 */
package oracle.ops.verification.framework.param.parser;

import java.util.List;

import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.util.ConsoleUtilException;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

public class RootUserPasswordValidator extends CLSyntaxValidator
{
    public void isValid(List<String> clTokens, CLCommand command) throws InvalidCLException 
    {
        String rootAutomationMethodRoot= CVUVariables.getValue(CVUVariableConstants.CONFIG_METHOD_ROOT);
        String pbRunLocPath = CVUVariables.getValue(CVUVariableConstants.SUDO_PBRUN_LOC);
        String rootUserName = CVUVariables.getValue(CVUVariableConstants.SUDO_USER);
        // SUDO is the default; any non-empty root method setting switches to ROOT whatever its
        // content.
        ConfigurationSetup.ConfigMethod configMethod = ConfigurationSetup.ConfigMethod.SUDO;
        if(VerificationUtil.isStringGood(rootAutomationMethodRoot))
            configMethod = ConfigurationSetup.ConfigMethod.ROOT;
        try{
            /* Credentials are read interactively only outside REST mode. */
        if(!VerificationUtil.isRESTMode()){
            
             // Reads the credentials from the console; in REST mode this step is skipped and the
             // validator passes without reading anything.
             RootAutomationUtility.readUserCredentialsCLI(configMethod,pbRunLocPath,rootUserName);
        }
       
        }
        catch (VerificationException ve) 
        {
            VerificationLogData.logError("VerificationException:"+ve.getMessage()+Trace.getStackTrace(ve));
            Trace.out(ve.getMessage());
            Trace.stackTrace(ve);
            // The verification error's own message becomes the command-line error text.
            String errMsg = ve.getMessage();
            throw new InvalidCLException(errMsg);
        }
        catch(ConsoleUtilException ce)
        {
            VerificationLogData.logError("ConsoleUtilException:"+ce.getMessage() + Trace.getStackTrace( ce ));
            Trace.stackTrace(ce);
            // Console failures are reported with message 9003, which names the configuration
            // method, ROOT or SUDO.
            String errMsg = s_gMsgBundle.getMessage("9003", true, new String[]{ configMethod.name() });
            VerificationLogData.logError(errMsg);
            throw new InvalidCLException(errMsg);
        }
        
 
    }
}
