/*
 * Supplies the Wlmd messages to ResourceBundle lookup. getContents returns one fixed table, and
 * each row in it pairs a key with a three-element String array: message text, cause and action.
 * Placeholders such as {0} and {1} in the text take the arguments the caller formats the message
 * with.
 */
package oracle.cluster.wlm.dbwlm.resources;

import java.util.ListResourceBundle;

/**
 * The English message file of facility Wlmd (the base bundle its translations fall back to).
 * Each key maps to the message text, its cause and its action.
 */
public class WlmdMsg extends ListResourceBundle implements WlmdMsgID
{
  /**
   * ListResourceBundle calls this to fill its lookup map; the static array itself is returned
   * rather than copied, so its rows must stay unchanged.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The keys are not consecutive (2005, 2006, 2011, 2014, 2015, then 2017 to 2020), so a key
   * cannot be worked out by counting. Wlmd-2020 has text only, with cause and action left as bare
   * labels. A null key or value in any row makes the bundle's loading throw NullPointerException.
   */
  private static final Object[][] contents =
  {
    {
      "Wlmd-2005",
      new String[]
      { "Classifier {0} for PC {1} is too long.",
        "*Cause: The classifier for the specified performance class (PC) was too long.",
        "*Action: Shorten the classifier in the policy set." }
    },
    {
      "Wlmd-2006",
      new String[]
      { "Total classifier length for PC {0} is too large.",
        "*Cause: In aggregate the classifiers for this performance class (PC) were too long.",
        "*Action: Remove or shorten classifiers in the policy set." }
    },
    {
      "Wlmd-2011",
      new String[]
      { "The DBWLM application for system {0} cannot be undeployed because it is still enabled.",
        "*Cause: The DBWLM application was undeployed when it was enabled.",
        "*Action: Disable the DBWLM application, then undeploy it." }
    },
    {
      "Wlmd-2014",
      new String[]
      { "The clusterware infrastructure reported an error.",
        "*Cause: There was a problem in the clusterware.",
        "*Action: Examine the exception and, if needed, the clusterware logs, and correct the problem reported there. Then enable the workload manager (QoS) and retry this operation." }
    },
    {
      "Wlmd-2015",
      new String[]
      { "The QoS configuration key {0} could not be retrieved.",
        "*Cause: The key did not exist in the workload manager's (QoS) persistent storage.",
        "*Action: Contact support." }
    },
    {
      "Wlmd-2017",
      new String[]
      { "Credentials for database {0} could not be retrieved.",
        "*Cause: An attempt to open the database wallet and read the credential information failed.",
        "*Action: Enable the database again for the workload manager (QoS) through its management console." }
    },
    {
      "Wlmd-2018",
      new String[]
      { "The task {0} could not be completed.",
        "*Cause: This is an internal error.",
        "*Action: Send the logs to support. The workload manager (QoS) was restarted automatically." }
    },
    {
      "Wlmd-2019",
      new String[]
      { "State change of cluster {0} detected. The requested action may no longer be suitable or possible.",
        "*Cause: There was a change to the clusterware state since the action was recommended.",
        "*Action: Implement actions from the current recommendation, if any." }
    },
    {
      "Wlmd-2020",
      new String[]
      { "Caused by",
        "*Cause:",
        "*Action:" }
    },
  };
}
