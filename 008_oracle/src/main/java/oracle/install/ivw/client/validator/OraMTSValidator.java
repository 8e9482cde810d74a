/*
 * Checks the OraMTS port for a client install: validate takes the port from the flow's
 * ClientInstallSettings bean and passes it to the static validateMTSPort, which throws on a
 * missing value, on a value outside 1024–65535, or on a port the local machine reports as
 * unavailable.
 */
package oracle.install.ivw.client.validator;

import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.client.bean.ClientInstallSettings;
import oracle.install.ivw.client.resource.ClientErrorCode;
import oracle.install.library.util.MachineInfo;

public class OraMTSValidator implements Validator {
	
	public static final Resource resource = Application.getInstance().getResource("oracle.install.ivw.client.resource.ClientErrorResID");
	
	public static Logger logger = 
		Logger.getLogger(OraMTSValidator.class.getName());
	
	
	@Override
	public void validate(FlowContext context) throws ValidationException {		
		ClientInstallSettings clientSettings = context.getBean(ClientInstallSettings.class);
		validateMTSPort(clientSettings.getPortNumber());			
	}
	
	
	/**
	 * Method to validate the OraMTS port number for install
	 * 
	 */
	public static void validateMTSPort(Integer mtsPort) throws ValidationException {
		int portNumber = 0;
		if (mtsPort == null) {
				throw new ValidationException(ClientErrorCode.INVALID_MTS_PORT);
		} else {
			portNumber = mtsPort.intValue();
			// Both bounds are inclusive, so 1024 and 65535 pass while 1023 or 65536 fail with the
			// out-of-range code carrying the rejected number.
			if (portNumber < 1024 || portNumber > 65535) {
				throw new ValidationException(ClientErrorCode.OUT_OF_RANGE_MTS_PORT, portNumber);
			} else {
				MachineInfo machine = MachineInfo.getInstance();
				// The machine is queried only after the range check passes, so an out-of-range
				// port never reaches the availability lookup.
				if ( !machine.isLocalPortAvailable(portNumber) ) {
					throw new ValidationException(ClientErrorCode.MTS_PORT_NOT_AVAILABLE,
							portNumber);
				}
			}
		}
	}

}
