/*
 * Validates the install location page for a client install. It first runs the shared base checks
 * for the selected install type, then adds a free-disk-space check against the Oracle home. Space
 * failures found here are not thrown but appended to the status-message list the base validator
 * exposes, so the base validate call has to come first. getInstallSettings gives the base class
 * the client settings bean.
 */
package oracle.install.ivw.client.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.client.bean.ClientInstallSettings;
import oracle.install.ivw.client.bean.ClientInstallSettings.InstallType;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.StageSizeInfo;

public class InstallLocationValidator extends BaseInstallLocationValidator {

	
	/**
	 * Method to perform validation checks on the Install Location page.
	 * 
	 */
	public void validate(FlowContext context) throws ValidationException {
		ClientInstallSettings installSettings = 
			(ClientInstallSettings) context.getBean(ClientInstallSettings.class);
		
		super.validate(context, installSettings.getInstallType().name());
		
		StatusMessages<ValidationStatusMessage> errorMessages = 
			super.getValidationStatusMessages();
		
		try {
			long required = 0;
			// Custom is sized as Administrator, so choosing Custom checks free space against the
			// Administrator stage size.
			if (installSettings.getInstallType() == InstallType.Custom)
				required = StageSizeInfo.getSize(InstallType.Administrator.toString());
			else
				required = StageSizeInfo.getSize(installSettings.getInstallType().toString());
			long spaceDiff = GenericValidation.validateForFreeSpace(required,
					installSettings.getOracleHome());
			// A negative difference means the home's free space falls short of the required size,
			// and the message reports that required figure.
			if (spaceDiff < 0)
				errorMessages
					.add(new ValidationStatusMessage(
								CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR,
								required));
		} catch (InstallException ie) {
			// A failure in the size lookup or the space check becomes a status message with the
			// exception's code instead of ending validation.
			errorMessages.add(new ValidationStatusMessage(ie.getErrorCode()));
		}
	}
	
	@Override
	public InstallSettings getInstallSettings(FlowContext context) {
		InstallSettings installSettings = 
			(InstallSettings) context.getBean(ClientInstallSettings.class);
		return installSettings;
	}

}
