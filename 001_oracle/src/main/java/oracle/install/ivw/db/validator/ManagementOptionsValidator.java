/*
 * Validates the Cloud Control management inputs only when that option is selected, and collects
 * every problem as a message instead of throwing. Empty checks on OMS host, admin user and port
 * are followed by blank-password checks for the passwords that ManagementOptionsAction reports as
 * applicable, then a live OMS input check through DbTargetManagerImpl. The message list is static,
 * so all instances share it, and each validate call resets it before refilling it.
 */
package oracle.install.ivw.db.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.db.action.ManagementOptionsAction;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.MachineInfo;
import oracle.sysman.assistants.emca.exception.OMSValidationException;
import oracle.sysman.assistants.emca.sdkimpl.DbTargetManagerImpl;

/**
 * This class will validate input for the Cloud Control
 * Management Option
 */
public class ManagementOptionsValidator implements CompositeValidator {

  
  private static final Logger logger = Logger.getLogger(ManagementOptionsValidator.class.getName());
  
  /**
   * Store all the error messages
   */
  
  private static StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages();
  /**
   * This will validate the Management Options related input
   * @param flowContext 
   */
  public void validate(FlowContext flowContext) {
    
    // The list is static and shared, so it is cleared first to drop results from any earlier call
    // on any instance.
    errorMessages.clear();
    DBInstallSettings dbBean = flowContext.getBean(DBInstallSettings.class);
    // For any other option, or none, the method returns and leaves the list empty.
    if(dbBean.getManagementOption()==null || dbBean.getManagementOption()!=DBInstallSettings.ManagementOption.CLOUD_CONTROL ){
      return;
    }
    if(GenericValidation.isEmpty(dbBean.getOMSHost())){
      errorMessages.add(new ValidationStatusMessage(DBErrorCode.EMPTY_OMS_HOST,new Object[]{}));
    }
    if(GenericValidation.isEmpty(dbBean.getEMAdminUser())){
     errorMessages.add(new ValidationStatusMessage(DBErrorCode.EMPTY_EM_ADMIN_USER,new Object[]{}));
    }
    int portNumber = dbBean.getOMSPort();
    // A port of 0 is treated as not entered.
    if(portNumber==0){
      errorMessages.add(new ValidationStatusMessage(DBErrorCode.EMPTY_OMS_PORT,new Object[]{}));
    }
    errorMessages.addAll(checkApplicablePasswords(flowContext));
    String hostName = null;
    hostName = MachineInfo.getInstance().getFullHostName();
    // The OMS check runs even when earlier checks already found empty fields; the local full host
    // name is passed as the last argument.
    DbTargetManagerImpl dtmi = new DbTargetManagerImpl();
    try{
    dtmi.validateOMSInputs(dbBean.getOMSHost(), Integer.toString(dbBean.getOMSPort()),
                             dbBean.getEMAdminUser(), dbBean.getEMAdminPassword(),hostName);
    
    }catch(OMSValidationException ove){
      // A failed OMS check gives one connection-error message; the exception text is attached as
      // plain-text extra details only when it is not null.
      ValidationStatusMessage message = new ValidationStatusMessage(DBErrorCode.INSTALL_OMS_CONNECTION_ERR,new Object[]{});
      if(ove.getMessage()!=null){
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
  /**
   * This will validate the passwords 
   * @param flowContext the flow context
   * @return the status messages
   */
  public static StatusMessages<ValidationStatusMessage> checkApplicablePasswords(FlowContext flowContext) {
    // Which passwords are checked is decided by getApplicablePasswords; a null list yields an
    // empty result, and entries without a tag id are skipped and logged at FINEST.
    List<PasswordVariable> applicablePasswords = ManagementOptionsAction.getApplicablePasswords(flowContext);
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages();
    if (applicablePasswords != null) {
      for (PasswordVariable password : applicablePasswords) {
        String id = password.getTagID();
        if(id!=null){
          msgs.addAll(validatePassword(password.getValue(), id));
        }else{
          logger.log(Level.FINEST, "Variable id is null");
        }
      }
    }
    return msgs;
  }
  
  /**
   * This will do an empty check for the password provided
   * @param strPassword this variable will contain the password
   * @param id This variable will contain the variable Identifier
   * @return returns the status messages
   * 
   */
  private static StatusMessages<ValidationStatusMessage> validatePassword(String strPassword, String id) {
    // A null or whitespace-only password counts as blank, but only the two known ids map to
    // messages; a blank password under any other id returns an empty list.
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages();
    if(strPassword==null || strPassword.trim().length()==0){
      if (id.equals("oracle_install_db_emAdminPassword")) {
        msgs.add(new ValidationStatusMessage(DBErrorCode.EMPTY_EM_ADMIN_PASSWORD,new Object[]{}));
      }
      else if(id.equals("oracle_install_db_ASMSNMPUserPassword")){
        msgs.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_ASMSNMP_PASSWORD_INVALID,new Object[]{}));
      }
    }
    return msgs;
  }
  /**
   * Because the list is static, every instance returns the same object.
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return errorMessages;
  }
}
