package oracle.install.db.deinstall.core;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * The messages of the deinstallation tool's checks and clean-up; getString formats a message
 * with its arguments ({0}, {1}, ...).
 */
public class CheckCleanResourceBundle
{
  static final Object[][] contents =
  {
    { "S_PREP_OUI_START_MSG", "Setting the properties of the deinstallation..." },
    { "S_SHOW_PROP_MSG", "Setting {0} to {1}" },
    { "S_PREP_OUI_END_MSG", "Setting the properties of the deinstallation: done" },
    { "S_DIR_REMOVE_MSG", "Removing the directory ''{0}'' on the nodes ''{1}''" },
    { "S_DEINSTALL_TFA", "To remove the trace file analyzer, run ''{0}''." },
    { "S_USER_EQUIVALENCE_NOT_SET_ERR", "User equivalence is not set up for the nodes: {0}" },
    { "S_SSH_CMD_TO_RUN_MSG", "Set it up by running ''{0} -user {2} -hosts \"{1}\"'' on the node {3}, then run the tool again." },
  };

  private static final Map<String, String> messages = new HashMap<String, String>();
  static
  {
    for (Object[] message : contents)
    {
      messages.put((String)message[0], (String)message[1]);
    }
  }

  private CheckCleanResourceBundle()
  {
  }

  /**
   * @return the message, or the key itself when there is no such message
   */
  public static String getString(String key)
  {
    String message = messages.get(key);
    return message != null ? message : key;
  }

  public static String getString(String key, String[] args)
  {
    return MessageFormat.format(getString(key), (Object[])args);
  }
}
