package oracle.cluster.wlm.dbwlm.resources;

import java.util.ListResourceBundle;

/**
 * The English message file of facility Wlmf, with the messages of the workload management console
 * commands (oracle.cluster.consoleapps, by message number), worded from the checks that raise them.
 * Each key maps to the message text, its cause and its action.
 */
public class WlmfMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  private static final Object[][] contents =
  {
    { "1003", new String[] { "Failed to get the historical metrics from the QoS management server: {0}",
        "*Cause:", "*Action:" } },
    { "1300", new String[] { "The start date is not in the format yyyy-MM-dd HH:mm.", "*Cause:", "*Action:" } },
    { "1301", new String[] { "The end date is not in the format yyyy-MM-dd HH:mm.", "*Cause:", "*Action:" } },
    { "1302", new String[] { "The start date is not before the end date.", "*Cause:", "*Action:" } },
    { "1303", new String[] { "No output directory was given.", "*Cause:", "*Action:" } },
    { "1305", new String[] { "The output directory {0} is not empty.", "*Cause:", "*Action:" } },
  };
}
