/*
 * Checks connection and credential inputs and collects every failure as a ValidationStatusMessage
 * instead of throwing, so callers get all problems in one StatusMessages result. validateOMSInputs
 * first passes host, port, user and password to a DbTargetManager. When isUpgrade is set, it then
 * runs validateDBSNMPCredentials against the database behind dbInfo and validateASMSNMPCredentials
 * against the ASM instance, both appending to the same messages collection. An empty result means
 * every check that ran passed.
 */
package oracle.assistants.common.validator;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.MachineInfo;
import oracle.assistants.common.lib.asm.ASMInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.emca.exception.OMSValidationException;
import oracle.sysman.assistants.emca.sdk.DbTargetManager;
import oracle.sysman.assistants.emca.sdk.DbTargetManagerObjectFactory;

/**
 * Class to perform OMS related validations
 *
 */
public class OMSValidationHelper
{

	 /**
	  * Shared by all static methods; failures are logged here as well as returned as messages.
	  */
	 private static Logger logger = Logger.getLogger(OMSValidationHelper.class.getName());

     private static OMSValidationHelper instance;

	 /**
	  * Creates the instance on the first call and returns that same object afterwards; the
	  * validation methods are static and do not use it.
	  */
	 public static OMSValidationHelper getInstance() {
        if(instance == null) {
           instance = new OMSValidationHelper();
        }
        return instance;
     }

	 /**
	  * Default
	  */
	 protected OMSValidationHelper()
	 {


	 }

	/**
	 * Returns messages for errors if validation failed
	 * @param omsHostName
	 * @param omsPort
	 * @param omsUser
	 * @param omsPassword
	 * @param dbsnmpPassword
	 * @param asmsnmpPassword
	 * @param isUpgrade
	 * @param isASM
	 * @param dbInfo
	 * @return messages
	 */
	public static StatusMessages<ValidationStatusMessage> validateOMSInputs(String omsHostName,
			String omsPort, String omsUser, String omsPassword,
			String dbsnmpPassword, String asmsnmpPassword,
			boolean isUpgrade, boolean isASM, DBInfo dbInfo)
	{
		    // Every check appends to this one collection, so several failures can be reported
		    // together.
		    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

			DbTargetManager dbTargetManager = DbTargetManagerObjectFactory.createDbTargetManager();
			try
			{
				// This machine's fully qualified host name is passed along with the user inputs; a
				// rejection arrives as an OMSValidationException, not a return value.
				dbTargetManager.validateOMSInputs(omsHostName, omsPort, omsUser, omsPassword, MachineInfo.getInstance().getHostNameWithDomain());
			}
			catch(OMSValidationException e)
			{
				logger.log(Level.SEVERE, "OMS Input validation failed" + e.getMessage());
				// Message arguments are host, port, user and the exception text; the password is
				// left out of the message.
				messages.add(new ValidationStatusMessage(AssistantErrorCode.OMS_INPUT_VALIDATION_ERR, new Object[]{omsHostName, omsPort, omsUser, e.getMessage()}));
			}

			// The DBSNMP and ASMSNMP checks run only on upgrade and independently of each other
			// and of the result above.
			if (isUpgrade) {
				validateDBSNMPCredentials(messages, dbsnmpPassword, dbInfo);

				validateASMSNMPCredentials(messages, asmsnmpPassword, isASM);
			}

			return messages;
	}


	/**
	 * validates DBSNMP credentials
	 * @param messages
	 * @param dbsnmpPassword
	 * @param dbInfo
	 */
	public static void validateDBSNMPCredentials(StatusMessages<ValidationStatusMessage> messages, String dbsnmpPassword, DBInfo dbInfo)
	{
		// A null or empty password skips the database entirely and yields
		// PASSWORD_NOT_SUPPLIED_ERR.
		if (dbsnmpPassword != null && !dbsnmpPassword.isEmpty()) {
			try {
				logger.info("checking whether dbsnmp accound locked or not");
				// In MessageFormat a doubled single quote is a literal quote, so the query becomes
				// username='DBSNMP'.
				String [] userStatusResult = dbInfo.executeQuery(MessageFormat.format("select account_status from dba_users where username=''{0}''","DBSNMP"));
				if (userStatusResult != null && userStatusResult.length > 0) {
					// Only the first row is read, and a login is tried only for an OPEN account;
					// any other status passes with just a warning and adds no message.
					if (userStatusResult[0].equalsIgnoreCase("OPEN")) {
						logger.info("account is not locked, checking the given password correctness");
						if (!dbInfo.checkConnection("DBSNMP", dbsnmpPassword, null)) {
							logger.log(Level.SEVERE, "DBNSNMP password is not valid");
							messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_DBSNMP_PASSWORD_ERR, new Object[]{}));
						} else {
							logger.info("Validated successfully dbsnmp password");
						}
					} else {
						logger.warning("DBSNMP account is locked or expired, we will set dbsnmp password given.");
					}
				} else {
					// An empty or null query result is reported the same way as a wrong password.
					logger.log(Level.SEVERE,"There were no results retrieved when checking the DBNSNMP user status");
					messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_DBSNMP_PASSWORD_ERR, new Object[]{}));
				}
			} catch (AssistantException e) {
				logger.log(Level.SEVERE, "An error ocurred when validating the DBSNMP password: " + e.getMessage());
				messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_DBSNMP_PASSWORD_ERR, new Object[]{}));
			}
		} else {
			logger.log(Level.SEVERE, "DBNSNMP password has not been specified");
			messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_NOT_SUPPLIED_ERR, new Object[]{"DBNSMP"}));
		}
	}


	/**
	 * validates the introduced credentials to the ASM account user
	 * @param messages
	 * @param asmsnmpPassword
	 * @param isASM
	 */
	public static void validateASMSNMPCredentials(StatusMessages<ValidationStatusMessage> messages, String asmsnmpPassword, boolean isASM) {
		// When the database is not on ASM, this returns without adding a message, even if the
		// password is empty.
		if (!isASM) {
			logger.info("There selected database is not over ASM, therefore the ASMSNMP password check will be skipped");
			return;
		}

		if (asmsnmpPassword != null && !asmsnmpPassword.isEmpty()) {
			ASMInfo asmInfo = ASMInfo.getInstance();
			String connectionString = asmInfo.getASMConnectionString();
			boolean isConnected = false;
			try
			{
				// With a null or empty connection string no login is tried, isConnected stays
				// false, and the password is reported invalid.
				if (connectionString != null && !connectionString.isEmpty()) {
					isConnected = asmInfo.checkASMConnectionViaConnString(connectionString,asmsnmpPassword);
				}
				if (!isConnected)
				{
					logger.log(Level.WARNING, "The connection to the ASM instance failed with the introduced password.");
				 	messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_ASMSNMP_PASSWORD_ERR, new Object[]{}));
				}
				else
				{
					logger.log(Level.INFO, "ASMSNMP credentials validated succesfully");
				}
			}
			catch (IOException e)
			{
				// An IOException from the connection check is also reported as an invalid ASMSNMP
				// password.
				logger.log(Level.WARNING, "IOException Exception occured during StepSQLPlusEngine object creation for ASMSNMP credentials validation: " + e);
				messages.add(new ValidationStatusMessage(AssistantErrorCode.INVALID_ASMSNMP_PASSWORD_ERR, new Object[]{}));
			}
		} else {
			logger.log(Level.SEVERE, "ASMSNMP password has not been specified");
			messages.add(new ValidationStatusMessage(AssistantErrorCode.PASSWORD_NOT_SUPPLIED_ERR, new Object[]{"ASMSNMP"}));
		}
	}
}
