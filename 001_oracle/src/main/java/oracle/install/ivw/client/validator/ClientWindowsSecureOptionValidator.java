/*
 * Adds a client-only rule on top of the shared Windows secure-option validation. Once the base
 * checks report nothing, a Custom install that declines a Windows user account on a domain
 * controller is flagged as unsupported. Results go into a static list that
 * getValidationStatusMessages returns in place of the base class's own list.
 */
package oracle.install.ivw.client.validator;

import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.client.bean.ClientInstallSettings;
import oracle.install.ivw.client.resource.ClientErrorCode;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.validator.WindowsSecureOptionValidator;
import oracle.install.library.util.WinHelper;

/**
 * The class <code>ClientWindowsSecureOptionValidator</code>
 */
public class ClientWindowsSecureOptionValidator 
    extends WindowsSecureOptionValidator {
    
    private static final Logger logger = 
        Logger.getLogger(ClientWindowsSecureOptionValidator.class.getName());
    
    /**
     * Static, so one list is shared by all instances; validate clears it at the start, so it holds
     * only the results of the latest call on any instance.
     */
    private static StatusMessages<ValidationStatusMessage> errorMessages = 
        new StatusMessages<ValidationStatusMessage>();


    public void validate(FlowContext flowContext) {        
        errorMessages.clear();      
        super.validate(flowContext); 
        // Copies the base messages in first, so callers see base and client errors together, and
        // the client rule below runs only when the base produced none.
        errorMessages.addAll(super.getValidationStatusMessages());
        if (errorMessages.isEmpty()) {
            // Validate on top of base validations
            
            ClientInstallSettings installSettings = null;
            WindowsSecureOptionSettings secureBean = null;

            // Get installer settings
            installSettings = flowContext.getBean(ClientInstallSettings.class);
            
            // Get secure settings
            secureBean = 
                    flowContext.getBean(WindowsSecureOptionSettings.class);  
            
            // Custom form installation is not supported on Domain Controllers.
            if ((installSettings.getInstallType() == 
                    ClientInstallSettings.InstallType.Custom)   && 
                 secureBean.isDeclineOption() &&
                 WinHelper.isDomainController()) {                
                
                // If declineOption is selected and a custom installation is 
                // being performed domain contoller is not a supported 
                // configuration (i.e. credential),
                errorMessages.add(new ValidationStatusMessage(
                                      ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER));
                
            }

            
        }
    }

    /**
     * Hides the base class's getter so callers get the combined list built in validate, not only
     * the base results.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return errorMessages;
    }
}
