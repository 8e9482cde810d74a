/*
 * Serves message texts through ListResourceBundle, which calls getContents to build its key
 * lookup. Every row maps a numeric string key to a String array rather than a plain String, so
 * callers must read the value as an object and pick the element they need.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * English messages of the facility Prkh (the high-availability services context), the base of
 * the translated bundles PrkhMsg_xx. Each row is {id, {message, cause, action}}.
 */
public class PrkhMsg extends ListResourceBundle implements PrkhMsgID
{
  /**
   * Returns the shared static array itself, not a copy, so changing its entries through the
   * returned reference would change what every later lookup sees.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are message numbers without the facility prefix and need not be consecutive. A
   * placeholder such as {0} is filled in by whoever formats the message, and most rows keep only
   * the bare *Cause: and *Action: labels.
   */
  private static final Object[][] contents = {
    {"1000", new String[] {"Unable to load the SRVM HAS shared library",
      "*Cause:", "*Action:"}},
    {"1001", new String[] {"HASContext internal error",
      "*Cause:", "*Action:"}},
    {"1002", new String[] {"HASContext internal error: failed to call native JNI",
      "*Cause:", "*Action:"}},
    {"1006", new String[] {"The following nodes are either not active or not configured: ",
      "*Cause:", "*Action:"}},
    {"1008", new String[] {"HASContext internal error: argument {0} must be set.",
      "*Cause:", "*Action:"}},
    {"1009", new String[] {"CRS HOME must be defined in the environment or in the cluster registry",
      "*Cause:", "*Action:"}},
    {"1010", new String[] {"Unable to communicate with CRS services.",
      "*Cause:", "*Action:"}},
    {"1014", new String[] {"The current user \"{0}\" is not the owner user \"{1}\" of home \"{2}\"",
      "*Cause: The command was run as a different user than the owner user of the oracle home path.",
      "*Action: Retry the command as the user who owns the specified oracle home."}},
    {"1016", new String[] {"Failed to get CSS mode",
      "*Cause:", "*Action:"}},
  };
}
