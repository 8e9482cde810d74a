/*
 * Holds the Prku message table for ListResourceBundle: a lookup by a number string such as "1002"
 * yields its String[] of message, cause and action. The numbers 1001, 1002 and 1003 are the ones
 * the argument exceptions of the command-line parser raise, with their {0} filled by the option
 * text.
 */
package oracle.ops.util.resource;

import java.util.ListResourceBundle;

/**
 * English messages of the facility Prku (the cluster utilities: cluutil, deinstall), the base of
 * the translated bundles PrkuMsg_xx, worded from them. Each row is {id, {message, cause, action}}.
 */
public class PrkuMsg extends ListResourceBundle implements PrkuMsgID
{
  /**
   * Returns the static table itself, not a copy; ListResourceBundle builds its key lookup from it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * In the message texts, {0} is the placeholder, and the doubled apostrophe in tool''s is the
   * escape MessageFormat reads as one apostrophe; rows whose cause is a bare *Cause: give no cause
   * text.
   */
  private static final Object[][] contents = {
    {"1000", new String[] {"Exception caused by: ", "*Cause:", "*Action:"}},
    {"1001", new String[] {"Unexpected argument {0}.",
      "*Cause: The command line argument reported in the above error message was not expected by the tool.",
      "*Action: Refer to the tool''s inline help display or to the product documentation of the command line tool for valid options and arguments, and then rerun the tool."}},
    {"1002", new String[] {"Option {0} is mandatory.",
      "*Cause: The command line option reported by the above error message is a mandatory option required by the tool.",
      "*Action: Review the tool''s inline help display or the product documentation of the command line tool, and then rerun the command specifying the above option."}},
    {"1003", new String[] {"Parameter {0} requires an argument.",
      "*Cause: The command line parameter reported in the error message needs a value.",
      "*Action: Review the tool''s inline help display or the product documentation of the command line tool for the type of value required for this option, and then rerun the command specifying a value for it."}},
    {"1040", new String[] {"The checkpoint name entered is not valid",
      "*Cause:", "*Action: Enter a non-empty or valid input string"}},
    {"1041", new String[] {"The file path entered is not valid",
      "*Cause:", "*Action: Enter an absolute path of a valid file"}},
    {"1062", new String[] {"Checkpoint file \"{0}\" does not exist.",
      "*Cause: The checkpoint file to be worked on did not exist.",
      "*Action: This is an internal error. Contact support services."}},
    {"1064", new String[] {"Host names \"{0}\" are not valid.",
      "*Cause: The requested operation could not be completed because the indicated host names could not be resolved or contained an underscore.",
      "*Action: Retry, specifying valid host names."}},
  };
}
