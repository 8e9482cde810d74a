/*
 * Blocks the InstantClient install type while InstallConstants.enableInstantClient is false. It
 * throws a ValidationException with UNSUPPORTED_INSTALL_TYPE, passing the type to fill {0} in that
 * message. Any other type, or any type while the flag is true, passes without effect.
 */
package oracle.install.ivw.client.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.client.bean.ClientInstallSettings;
import oracle.install.ivw.client.resource.ClientErrorCode;
import oracle.install.library.util.InstallConstants;

public class InstallTypesValidator implements Validator {
    public InstallTypesValidator() {
        super();
    }

/**
     * Validates the flow. 
     * Throw ValidationException if InstantClient is selected while instant client installs are disabled
     * @param flowContext
     * @throws ValidationException
     */
    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        ClientInstallSettings installSettings = 
            flowContext.getBean(ClientInstallSettings.class);
    
    if (!InstallConstants.enableInstantClient) {

            ClientInstallSettings.InstallType installType = 
                installSettings.getInstallType();
            // A null install type does not equal InstantClient and so passes this check.
            if (installType == ClientInstallSettings.InstallType.InstantClient) {
                throw new ValidationException(ClientErrorCode.UNSUPPORTED_INSTALL_TYPE,
                                              installType);
            }
        }
    }
}
