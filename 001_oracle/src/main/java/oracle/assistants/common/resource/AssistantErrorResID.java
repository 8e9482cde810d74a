/*
 * Supplies the English message patterns for the assistants' common error codes as a list bundle
 * keyed by ResourceKey of each code. Every code has a value text, and some also have a cause or an
 * action. The {n} marks are filled from the error's arguments by position, and a code's value,
 * cause and action share one argument list, so a cause may use {1} while its value uses only {0}.
 */
package oracle.assistants.common.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/**
 * English texts of the assistants' common error codes (AssistantErrorCode), found by
 * ResourceBundle.getBundle through this class's name.
 */
public class AssistantErrorResID extends ListResourceBundle
{
  /**
   * Each row pairs a key with its text, and the bundle reads each row's first element as a String
   * key. For example, INVALID_CREDENTIALS_ERR with the arguments SYS and ORCL reads "The
   * credentials of SYS given for ORCL are invalid."
   */
  static final Object[][] contents =
  {
    {ResourceKey.value(AssistantErrorCode.ASSISTANT_COMMON_FOLDER_NAME_LENGTH_EXCEEDED_ERR),
     "A folder name in the {0} is longer than {1} characters."},
    {ResourceKey.action(AssistantErrorCode.ASSISTANT_COMMON_FOLDER_NAME_LENGTH_EXCEEDED_ERR),
     "Provide a path whose folder names are at most {1} characters long."},

    {ResourceKey.value(AssistantErrorCode.FILE_NOT_READABLE_BY_OHUSER_ERR),
     "The file {0} cannot be read by the home user."},

    {ResourceKey.value(AssistantErrorCode.PASSWORD_NOT_SUPPLIED_ERR),
     "The {0} password is not given."},

    {ResourceKey.value(AssistantErrorCode.PASSWORDS_NOT_MATCH_ERR),
     "The {0} password and the confirmation password do not match."},

    {ResourceKey.value(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR),
     "The {0} password is empty."},
    {ResourceKey.action(AssistantErrorCode.PASSWORD_IS_EMPTY_ERR),
     "Provide a non-empty password."},

    {ResourceKey.value(AssistantErrorCode.PASSWORD_EXCEED_LENGTH_ERR),
     "The {0} password is too long."},
    {ResourceKey.cause(AssistantErrorCode.PASSWORD_EXCEED_LENGTH_ERR),
     "The {0} password cannot be longer than {1} characters."},

    {ResourceKey.value(AssistantErrorCode.INVALID_SYSDBA_PASSWORD_ERR),
     "The password of {0} is invalid."},

    {ResourceKey.value(AssistantErrorCode.PASSWORD_INVALID_ERR),
     "The {0} password entered is invalid."},
    {ResourceKey.cause(AssistantErrorCode.PASSWORD_INVALID_ERR),
     "The following characters are not allowed: {1}."},

    {ResourceKey.value(AssistantErrorCode.PASSWORD_COMPLEXITY_ERR),
     "The {0} password entered is not complex enough."},
    {ResourceKey.cause(AssistantErrorCode.PASSWORD_COMPLEXITY_ERR),
     "The password should be at least {1} characters long and contain at least one uppercase letter, one lowercase letter and one digit."},

    {ResourceKey.value(AssistantErrorCode.ORACLE_HOME_IS_EMPTY_ERR),
     "The home is not given."},

    {ResourceKey.value(AssistantErrorCode.PASSWORD_IS_NOT_COMPLEX_BY_ORAPWD_ERR),
     "The {0} password entered does not pass the complexity check of orapwd."},
    {ResourceKey.cause(AssistantErrorCode.PASSWORD_IS_NOT_COMPLEX_BY_ORAPWD_ERR),
     "The password should be at least {1} characters long."},

    {ResourceKey.value(AssistantErrorCode.INVALID_CREDENTIALS_ERR),
     "The credentials of {0} given for {1} are invalid."},

    {ResourceKey.value(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_WARN),
     "Unable to connect to the database {0}."},

    {ResourceKey.value(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR),
     "No value is given for {0}."},

    {ResourceKey.value(AssistantErrorCode.OBJECT_NULL_ERR),
     "{0} is not set."},

    {ResourceKey.value(AssistantErrorCode.INVALID_HOST_NAME_ERR),
     "The host name {0} cannot be resolved to an address."},

    {ResourceKey.value(AssistantErrorCode.HOST_NAME_NOT_RESOLVED_ERR),
     "The full host name of {0} cannot be resolved from its address."},

    {ResourceKey.value(AssistantErrorCode.OMS_INPUT_VALIDATION_ERR),
     "The management service at {0}:{1} cannot be reached as {2}: {3}"},

    {ResourceKey.value(AssistantErrorCode.INVALID_DBSNMP_PASSWORD_ERR),
     "The DBSNMP password is invalid."},

    {ResourceKey.value(AssistantErrorCode.INVALID_ASMSNMP_PASSWORD_ERR),
     "The ASMSNMP password is invalid."},
  };

  /**
   * Returns the same shared array on every call rather than a copy; ListResourceBundle turns it
   * into its lookup table once, on the first lookup, so rows changed afterwards are not seen.
   */
  protected Object[][] getContents()
  {
    // Codes such as FILE_NOT_READABLE_BY_OHUSER_ERR have only a value row, so this bundle holds no
    // key for their cause or action.
    return contents;
  }
}
