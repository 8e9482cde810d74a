/*
 * English texts of the directory utilities, looked up by key through Util.getMessage.
 */
package oracle.ldap.util.nls;

import java.util.ListResourceBundle;

/**
 * Message bundle of the directory utilities (base, English).
 */
public class UtilityResource extends ListResourceBundle 
{
  public Object[][] getContents() 
  {
     return contents;
  }

  /**
   * Each text is a MessageFormat pattern, where {0} and {1} take the arguments in order, so an
   * apostrophe in a text would have to be doubled. Texts ending in ": " or ". " get a naming error
   * message appended by their callers.
   */
  static final Object[][] contents = 
  {
    { "ORACLE_HOME_NOT_SET", "The ORACLE_HOME environment variable is not set." },
    { "UNKNOWN_HOST", "Cannot resolve the name of this host: {0}" },
    { "UNABLE_TO_CONNECT_TO_DIR", "Unable to connect to the directory. Check the input parameters: host, port, dn & password." },
    { "ORACLECONTEXT_CREATION_ERROR", "Error while creating the product context: " },
    { "ORACLECONTEXT_RESOLVE_ERROR", "Error while resolving the product context: " },
    { "ORACLECONTEXT_UPGRADE_ERROR", "Error while upgrading the product context: " },
    { "PARAMETER_MANDATORY_MISSING", "Mandatory parameter missing. Specify: {0}" },
    { "PARAMETER_UNKNOWN_FLAG", "Unknown flag. Check -{0}" },
    { "PARAMETER_DUPLICATE", "The parameter is already given. Check {0}" },
    { "PARAMETER_TAKES_NO_ARGUMENT", "The parameter takes no argument value. Check -{0}" },
    { "PARAMETER_INVALID_ARGUMENT_VALUE", "An invalid value was given for the parameter \"{0}\". Check {1}" },
    { "PARAMETER_UNKNOWN", "Unknown parameter. Check {0}" },
    { "PARAMETER_VALUE_NOT_SPECIFIED", "The parameter value is not specified. Check -{0}" },
    { "FILE_DOES_NOT_EXIST", "The file does not exist: {0}" },
    { "FILE_NOT_WRITABLE", "The file cannot be written: {0}" },
    { "FILE_ALREADY_EXISTS", "The file already exists: {0}" },
  };
}
