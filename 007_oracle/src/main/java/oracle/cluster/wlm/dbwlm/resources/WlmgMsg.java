/*
 * Supplies the Wlmg messages, the QoS service factory's life cycle and event notices, to
 * ResourceBundle lookup. getContents returns one fixed table in which each key of the form
 * Wlmg-NNNN maps to a three-element String array of message text, cause and action. The keys run
 * from Wlmg-1000 to Wlmg-1022 without a gap, 23 rows in all. Placeholders such as {0}, {1} and {2}
 * take the arguments the caller formats the text with, so each message needs as many values as its
 * highest placeholder plus one; for example, Wlmg-1013 needs three.
 */
package oracle.cluster.wlm.dbwlm.resources;

import java.util.ListResourceBundle;

/**
 * The English message file of facility Wlmg (the base bundle its translations fall back to).
 * Each key maps to the message text, its cause and its action.
 */
public class WlmgMsg extends ListResourceBundle implements WlmgMsgID
{
  /**
   * ListResourceBundle calls this once to fill its lookup map. The static array is returned
   * directly rather than copied, so it is shared by every instance of this bundle and must not be
   * changed. A null key or value anywhere in the table makes that loading throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Worked lookup: element 0 of Wlmg-1001 formatted with the argument sys1 gives "QoS Service
   * instantiated for system sys1". Wlmg-1018 holds a newline before {1}, so the cleared violation
   * starts on its own line, after one space. Wlmg-1021 and Wlmg-1022 share the same action text,
   * and both take the rejected value as {0}. The trailing comma after the last row is legal in a
   * Java array initializer, so a new row can be appended after it.
   */
  private static final Object[][] contents =
  {
    {
      "Wlmg-1000",
      new String[]
      { "QoS Factory started",
        "*Cause: The Quality of Service (QoS) service factory was started.",
        "*Action: None." }
    },
    {
      "Wlmg-1001",
      new String[]
      { "QoS Service instantiated for system {0}",
        "*Cause: The Quality of Service (QoS) service was successfully started for the given system.",
        "*Action: None." }
    },
    {
      "Wlmg-1002",
      new String[]
      { "QoS Factory stopped",
        "*Cause: The Quality of Service (QoS) service factory was stopped.",
        "*Action: None." }
    },
    {
      "Wlmg-1003",
      new String[]
      { "QoS Service stopped for system {0}",
        "*Cause: The Quality of Service (QoS) service for the given system was stopped.",
        "*Action: None." }
    },
    {
      "Wlmg-1004",
      new String[]
      { "QoS Service destroyed for system {0}",
        "*Cause: The Quality of Service (QoS) service for the given system was destroyed.",
        "*Action: None." }
    },
    {
      "Wlmg-1005",
      new String[]
      { "QoS Service enabled for system {0}",
        "*Cause: The Quality of Service (QoS) service for the given system was enabled.",
        "*Action: None." }
    },
    {
      "Wlmg-1006",
      new String[]
      { "QoS Service disabled for system {0}",
        "*Cause: The Quality of Service (QoS) service for the given system was disabled.",
        "*Action: None." }
    },
    {
      "Wlmg-1007",
      new String[]
      { "Implement operation for action ID [{0}], action: {1}",
        "*Cause: An implement operation was performed for the given Action ID.",
        "*Action: None." }
    },
    {
      "Wlmg-1008",
      new String[]
      { "A new policy set was activated, with policy {0} active.",
        "*Cause: A new Policy Set was submitted and specified policy activated.",
        "*Action: None." }
    },
    {
      "Wlmg-1009",
      new String[]
      { "Policy {0} was activated.",
        "*Cause: The specified policy has been activated.",
        "*Action: None." }
    },
    {
      "Wlmg-1010",
      new String[]
      { "The MPA data source is not available. No MPA advice is available.",
        "*Cause: CHM is not available.",
        "*Action: Restart CHM." }
    },
    {
      "Wlmg-1011",
      new String[]
      { "The MPA data source is now online.",
        "*Cause: The data source for memory data has been restored.",
        "*Action: None." }
    },
    {
      "Wlmg-1012",
      new String[]
      { "The service for system {0} was disabled because of an exception.",
        "*Cause: The service has been disabled because it encountered an exception.",
        "*Action: Check the trace log for details, correct the error and enable the service again." }
    },
    {
      "Wlmg-1013",
      new String[]
      { "Server pool {0} has a violation: problem: {1}, resolution: {2}",
        "*Cause: The specified violation was detected in the server pool.",
        "*Action: Correct the specific violation reported in the message, following the resolution given after it." }
    },
    {
      "Wlmg-1014",
      new String[]
      { "The violation risk level of server pool {0} is {1}.",
        "*Cause: Servers in the specified pool are under elevated memory pressure.",
        "*Action: Check the memory pressure of the servers and correct their memory use." }
    },
    {
      "Wlmg-1015",
      new String[]
      { "The violation risk level of server {0} is {1}. New connection requests will no longer be accepted.",
        "*Cause: The specified server is under elevated memory pressure.",
        "*Action: Reduce the memory use on the server." }
    },
    {
      "Wlmg-1016",
      new String[]
      { "The memory pressure in server pool {0} is back to normal.",
        "*Cause: Memory use in the servers in the specified pool is normal.",
        "*Action: None." }
    },
    {
      "Wlmg-1017",
      new String[]
      { "The memory pressure in server {0} is back to normal. New connection requests are now accepted.",
        "*Cause: Memory use on the specified server is normal.",
        "*Action: None." }
    },
    {
      "Wlmg-1018",
      new String[]
      { "The following violation in server pool {0} was cleared: \n {1}",
        "*Cause: The specified violation was corrected in the server pool.",
        "*Action: None." }
    },
    {
      "Wlmg-1019",
      new String[]
      { "The submitted QoS policy set manages clusterware server pools.",
        "*Cause: The QoS policy set that has been submitted can manage clusterware server pools.",
        "*Action: None." }
    },
    {
      "Wlmg-1020",
      new String[]
      { "The submitted QoS policy set does not manage clusterware server pools.",
        "*Cause: The QoS policy set that has been submitted cannot manage clusterware server pools because it contains only the Default Policy.",
        "*Action: None." }
    },
    {
      "Wlmg-1021",
      new String[]
      { "The value given for the freeable page cache memory percentage is {0}, which is not a number.",
        "*Cause: Value specified for freeable page cache memory percentage is not a number.",
        "*Action: Give a percentage from 0 to 100 inclusive for the freeable page cache memory." }
    },
    {
      "Wlmg-1022",
      new String[]
      { "The value given for the freeable page cache memory percentage is {0}, which is out of range.",
        "*Cause: Value specified for freeable page cache memory percentage is not a number in the range 0 and 100 (inclusive).",
        "*Action: Give a percentage from 0 to 100 inclusive for the freeable page cache memory." }
    },
  };
}
