package oracle.install.ivw.crs.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.crs.action.ASMInstanceCredentialsAction;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.GenericValidation;

/**
 * Validation class for intermediate page ASMInstanceCredentialsValidator
 */
public class ASMInstanceCredentialsValidator implements CompositeValidator {
	private static final Logger logger =
			Logger.getLogger(ASMInstanceCredentialsValidator.class.getName());

	//Error collection for the setup page
	private static StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();


	/**
	 * Validates at ASM passwords.
	 * @param flowContext
	 * @throws ValidationException
	 */
	@Override
	public void validate(FlowContext flowContext) throws ValidationException {

		//Get ASM password variables
		errorMessages.clear();

		// The collection is static, so all instances share it. It is cleared just above, so only
		// this run's results are returned.
		errorMessages.addAll(checkApplicablePasswords(flowContext));
	}

	/**
	 * Validate ASM Password. Validations:
	 * 1. check for null or empty passwords.
	 * 2. check for min/max length of password.
	 * 3. if first char of password is a member of acceptable char set.
	 * 4. check if password contains \".
	 * 
	 * @param  passwd, passwdDesc,isSinglePasswordSelected
	 * @return Error messages, if any, after validation
	 */
	public static StatusMessages<ValidationStatusMessage> validatePassword(String passwd, String passwdDesc,
			boolean isSinglePasswordSelected) {
		ValidationStatusMessage msg = null;
		// Only ASCII letters. The password must start with one of them.
		String eligibleList =
				"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";


		// Maximum length is 1024. All further checks run only when this basic check found nothing.
		StatusMessages<ValidationStatusMessage> messages =
				GenericValidation.validatePassword(passwd,
						1024,
						passwdDesc);
		if (messages.size()<1 ) {
			// A double quote is not allowed anywhere in the password.
			msg = GenericValidation.validateForBadChars(passwd,
					"\"",
					passwdDesc);
			if (msg != null)
				messages.add(msg);

			if (!GenericValidation.validateStartCharacter(eligibleList,
					passwd))
				messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ASM_PASSWD_DOESNOT_STARTWITH_ALPHABET_ERR,
						passwdDesc));

			StatusMessages<ValidationStatusMessage> msgs =
				new StatusMessages<ValidationStatusMessage>();
			msgs =
					GenericValidation.validateComplexPassword(passwd,
							passwdDesc);
			if ((msgs != null) & (msgs.size() > 0))
				messages.addAll(msgs);

			// CHANGE_ON_INSTALL, in any case, is rejected for the single shared password or for
			// the SYS password. The ASMSNMP password may use it.
			if((isSinglePasswordSelected || passwdDesc.equals("SYS")) && 
					passwd != null && passwd.equalsIgnoreCase("CHANGE_ON_INSTALL"))
				messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ASM_PASSWORD_NOT_ALLOWED_ERR, passwdDesc,passwd));
		}
		return messages;
	}

	/**
	 * Check the applicable ASM passwords and
	 * call validatePassword to validate individual password.
	 *
	 * @param  flowContext
	 * @return Error messages, if any, after validation
	 */
	public static StatusMessages<ValidationStatusMessage> checkApplicablePasswords(FlowContext flowContext) {
		List<PasswordVariable> applicablePasswords =
				ASMInstanceCredentialsAction.getApplicablePasswords(flowContext);
		StatusMessages<ValidationStatusMessage> msgs =
			new StatusMessages<ValidationStatusMessage>();
		if (applicablePasswords != null) {
			// One applicable password is the shared one. It is validated only when its tag is the
			// SYSASM tag, and with an empty description. A null list or any count other than 1 or
			// 2 gives no messages.
			if (applicablePasswords.size() == 1) {
				PasswordVariable var = applicablePasswords.get(0);
				String id = var.getTagID();
				if (id != null) {
					if (id.equals("oracle_install_asm_SYSASMPassword")) {
						msgs.addAll(validatePassword(var.getValue(),
								"",true));
					}
				} else
					logger.log(Level.FINEST, "Variable id is null");
			} else if (applicablePasswords.size() == 2) {
				for (PasswordVariable var : applicablePasswords) {
					String id = var.getTagID();
					if (id != null) {
						// Each of the two passwords is checked under its own label. Tags other
						// than these two are ignored.
						if (id.equals("oracle_install_asm_SYSASMPassword"))
							msgs.addAll(validatePassword(var.getValue(),
									"SYS", false));
						else if (id.equals("oracle_install_asm_MonitorPassword"))
							msgs.addAll(validatePassword(var.getValue(),
									"ASMSNMP", false));
					} else
						logger.log(Level.FINEST, "Variable id is null");
				}
			}
		}
		return msgs;
	}
	/**
	 * @return errorcollection class containing validation error messages.
	 */
	@Override
	public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {

		return errorMessages;
	}
}
