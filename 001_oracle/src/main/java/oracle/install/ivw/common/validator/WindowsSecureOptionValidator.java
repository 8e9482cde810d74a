package oracle.install.ivw.common.validator;

import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.WinHelper;

public class WindowsSecureOptionValidator implements CompositeValidator {
  private static final Logger logger =
    Logger.getLogger(WindowsSecureOptionValidator.class.getName());

  /**
   * Static, so every instance shares one list. Each validate overload clears it first, and
   * getValidationStatusMessages returns whatever the latest run left.
   */
  private static StatusMessages<ValidationStatusMessage> errorMessages =
    new StatusMessages<ValidationStatusMessage>();

  /**
   * This entry point always enforces the blank-password and valid-user checks for existing users.
   */
  public void validate(FlowContext flowContext) {
    boolean b_validatePasswordEmptiness = true;
    errorMessages.clear();
    winsec_validate(flowContext, b_validatePasswordEmptiness);
  }

  public void validate(FlowContext flowContext, boolean b_validatePasswordEmpty) {
    errorMessages.clear();
    winsec_validate(flowContext, b_validatePasswordEmpty);
  }

  /**
   * Appends without clearing, so calling this directly adds to the previous run's messages.
   */
  public void winsec_validate(FlowContext flowContext, boolean b_validatePasswordEmptiness) {

    WindowsSecureOptionSettings secureBean =
      flowContext.getBean(WindowsSecureOptionSettings.class);

    InstallSettings installBean =
      flowContext.getBean(InstallSettings.class);

    String userName = secureBean.getUserName();
    String password = secureBean.getPassword();
    boolean m_userExists = false;

    // A declined option or a virtual user produces no messages at all.
    if (!secureBean.isDeclineOption()) {
      if (!secureBean.isVirtualUser()) {

        if ((userName == null) || userName.equals("")) {
          errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_NO_USERNAME_SPECIFIED));
        } else {
          // Check whether the user exists or does not exist
          WinHelper winHelper = new WinHelper();
          // Evaluated once for both branches, with whatever password was entered, even an empty
          // one.
          m_userExists = winHelper.UserExists(userName, password);

          // Either the user already exists or
          // user want us to create one
          if (!secureBean.isExistingUser()) {
            // Case 1: Create a new user
            // 1. The specified password should not be empty
            // 2. The user should not exist

            // Validate User name of a new user
            if (userName.trim().length() > 20) {
              // Only the trimmed length counts. Twenty characters with surrounding spaces pass,
              // and 21 non-blank characters fail.
              errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_USERNAME_EXCEED_LIMIT,
                                                            new Object[] { userName, 20 }));
            }

            // a.password not specified
            if ((password == null) || password.equals("")) {
              // The checks below run independently, so one new user can collect several messages,
              // e.g. both an empty and an invalid password.
              errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_NO_PASSWORD_SPECIFIED));
            }

            // b.password specified, but the user exists
            if (m_userExists) {
              errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_SPECIFIED_USER_EXISTS));
            }

            // c.Verify that the password is valid for the user
            boolean isValidPassword = winHelper.isValidPassword(userName, password);
            if (!isValidPassword) {
              errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_SPECIFIED_INVALID_PASSWORD));
            }

            // d.Domain user check; the result is not used
            winHelper.isDomainUser(userName, password);

            // Let ensure that we don't have any invalid character
            // in the user name
            errorMessages.addAll(validateUserName(userName));

          } else {
            // Case 2: Select from an existing user

            boolean validUser = false;
            boolean isAdministrator = false;

            // MSA and gMSA accounts skip the blank-password and valid-user checks, but the
            // existence and Administrator checks still apply.
            boolean isMSAUser = winHelper.isMSAUser(userName, password);
            boolean isGMSAUser = winHelper.isGMSAUser(userName);

            // Validate the password for blankness, except for MSA and gMSA users
            if (b_validatePasswordEmptiness) {
              if (!isMSAUser && !isGMSAUser) {
                if ((password == null) || password.equals("")) {
                  errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_NO_PASSWORD_SPECIFIED));
                }
              }
            }

            // Ensure that the specified user exists
            if (!m_userExists) {
              errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_SPECIFIED_USER_DOESNOT_EXISTS));
            }

            // Check that the user is a valid user, except for MSA and gMSA users
            if (b_validatePasswordEmptiness) {
              if (!isMSAUser && !isGMSAUser) {
                validUser = winHelper.isValidUser(userName, password);
                if (!validUser) {
                  errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_NOT_VALID_USER,
                                                                new Object[] { userName }));
                }
              }
            }

            // The user chosen should not be an Administrator user
            isAdministrator = winHelper.isAdministrator(userName, password);
            if (isAdministrator) {
              errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_ADMINISTRATOR_USER,
                                                            new Object[] { userName }));
            }
          }
        }
      }
    }
  }

  public static StatusMessages<ValidationStatusMessage> validateUserName(String userName) {

    StatusMessages<ValidationStatusMessage> messages =
      new StatusMessages<ValidationStatusMessage>();

    // After Java escapes these are the 15 characters \ " / [ ] : ; | = , + * ? < >
    String strBadChars = "\\\"/[]:;|=,+*?<>";
    String strBadCharsFound = null;

    strBadCharsFound =
        GenericValidation.validateBadCharGetString(strBadChars, userName);
    // One message is added however many bad characters appear, and it names the user, not the
    // characters.
    if (strBadCharsFound != null && !strBadCharsFound.equals("")) {
      messages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_USER_NAME_HAS_INVALID_CHAR_ERR,
                                               new Object[] { userName }));
    }
    return messages;
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return errorMessages;
  }
}
