/*
 * Collects problems with the cloud control management settings as a list of messages rather than
 * throwing. When the chosen option is cloud control, validate checks the OMS host, the applicable
 * passwords, the admin user and the port, then asks DbTargetManagerImpl to verify the inputs
 * against the OMS itself. Every problem goes into one static list, which
 * getValidationStatusMessages hands back, so validate must run before the messages are read.
 */
package oracle.install.ivw.crs.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.crs.action.ManagementOptionsAction;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.MachineInfo;
import oracle.sysman.assistants.emca.exception.OMSValidationException;
import oracle.sysman.assistants.emca.sdkimpl.DbTargetManagerImpl;

public class ManagementOptionsValidator implements CompositeValidator {
    private static final Logger logger =
        Logger.getLogger(ManagementOptionsValidator.class.getName());
    /**
     * Static, so every instance of this validator shares the same list.
     */
    private static StatusMessages<ValidationStatusMessage> errorMessages =
        new StatusMessages<ValidationStatusMessage>();

    @Override
    public void validate(FlowContext flowContext) {
        // Clearing first drops messages from an earlier run; when the option is not cloud control,
        // the list stays empty.
        errorMessages.clear();
        CRSSetupBean crsSetupBean =
            flowContext.getBean(CRSSetupBean.class);
        CloudControlSettings omsSettings = crsSetupBean.getCloudControlSettings();
        if (omsSettings.getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
            if (GenericValidation.isEmpty(omsSettings.getOMSHost()))
                errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OMS_HOST_EMPTY));
            errorMessages.addAll(checkApplicablePasswords(flowContext));

            if (GenericValidation.isEmpty(omsSettings.getEMAdminUser()))
                errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OMS_USERNAME_EMPTY));

            int portNumber = omsSettings.getOMSPort();

            // Only negative values are flagged here; a port of 0 passes this check and is left to
            // the remote validation.
            if (portNumber < 0)
                errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OMS_PORT_INVALID));

            String localhost = MachineInfo.getInstance().getFullHostName();

        //Initiate an instance of DbTargetManagerImpl and validate the OMS inputs
            DbTargetManagerImpl dtmi = new DbTargetManagerImpl();
            try{
                // This remote check runs even when earlier checks already recorded errors. The
                // port is sent as text, so 4903 becomes "4903".
                dtmi.validateOMSInputs(omsSettings.getOMSHost(),Integer.toString(omsSettings.getOMSPort()),
                                   omsSettings.getEMAdminUser(),omsSettings.getEMAdminPassword(), localhost);
            } catch (OMSValidationException ove) {
                ValidationStatusMessage message = new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OMS_CONNECTION_ERR);
                // Extra details are attached only when the exception carries text; otherwise the
                // user sees just the generic connection error.
                if (ove.getMessage()!=null) {
                    PlainContent extraDetails = new PlainContent();
                    StringBuilder extraDetailsString = new StringBuilder();
                    extraDetailsString.append(ove.getMessage());
                    extraDetails.setContentType(ContentType.PLAIN_TEXT);
                    extraDetails.setContent(extraDetailsString.toString());
                    message.getErrorInfo().setExtraDetails(extraDetails);                
                }                
                errorMessages.add(message);   
            }
        }
    }

    /*
     * This method will validate all the passwords associated with 
     * the current product being installed.
     * If the EM admin password is null or empty, an error message is returned.
     */
    public static StatusMessages<ValidationStatusMessage> checkApplicablePasswords(FlowContext flowContext) {

        // A null list yields no messages. An entry whose tag id is null is logged at FINEST and
        // skipped rather than treated as an error.
        List<PasswordVariable> applicablePasswords =
            oracle.install.ivw.crs.action.ManagementOptionsAction.getApplicablePasswords(flowContext);
        StatusMessages<ValidationStatusMessage> msgs =
            new StatusMessages<ValidationStatusMessage>();
        if (applicablePasswords != null) {
            for (PasswordVariable password : applicablePasswords) {
                String id = password.getTagID();
                if (id != null) {
                    msgs.addAll(validatePassword(password.getValue(),
                                                 id));
                } else {
                    logger.log(Level.FINEST,
                               "Variable id is null");
                }
            }
        }
        return msgs;

    }

    private static StatusMessages<oracle.install.commons.flow.validation.ValidationStatusMessage> validatePassword(String strPassword,
                                                                                                                   String id) {
        StatusMessages<ValidationStatusMessage> msgs =
            new StatusMessages<ValidationStatusMessage>();
        // Only the entry tagged "oracle_install_emAdminPassword" is checked; any other id returns
        // an empty list. A whitespace-only password counts as empty, since "  " trims to length 0.
        if ((strPassword == null ||
             strPassword.trim().length() == 0) && 
            id.equals("oracle_install_emAdminPassword"))
            msgs.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OMS_PASSWORD_EMPTY));

        return msgs;
    }


    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the shared static list itself, so a later validate call clears what the caller
        // holds.
        return errorMessages;
    }

}
