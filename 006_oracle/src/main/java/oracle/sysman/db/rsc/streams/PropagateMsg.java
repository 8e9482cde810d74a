/*
 * Default propagation page texts, served by ListResourceBundle from the key and text pairs that
 * getContents returns.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the propagation pages: their titles, the headers of the table of
 * propagations, the messages of deleting a propagation and of changing its schedule.
 */
public class PropagateMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * PROGRESS_MSG_DROPPINGPROP, SUCC_DROPPED and SCHEDULE_UPDATED take the propagation's name as
   * {0}, e.g. P1 gives: Propagation "P1" has been deleted successfully. ERROR_MSG_PVEINT starts
   * with a space and ends with ": ", so it reads as a sentence only with a name before it and a
   * value after, as in "Duration is not a positive integer: -1".
   */
  static final Object[][] contents = {
    { "VIEW_PROP_DETAILS", "View Propagation Details" },
    { "VIEW_PROP_STATS", "View Propagation Statistics" },
    { "INSTANCE", "Instance" },
    { "NAME", "Name" },
    { "POSITIVE_RULE_SET", "Positive Rule Set" },
    { "NEGATIVE_RULE_SET", "Negative Rule Set" },
    { "SOURCE_QUEUE", "Source Queue" },
    { "DEST_DBLINK", "Destination Database Link" },
    { "STATUS", "Status" },
    { "FAILURES", "Failures" },
    { "ERROR", "Error" },
    { "STRM_MSG", "Streams" },
    { "TITLE", "Edit Propagation Schedule" },
    { "DELETE", "Delete" },
    { "SQL_ERROR", "SQL Error" },
    { "DROP_PROPAGATE_WARN", "Are you sure you want to delete the propagation?" },
    { "PROGRESS_MSG_DROPPINGPROP", "Deleting propagation \"{0}\"" },
    { "SUCC_DROPPED", "Propagation \"{0}\" has been deleted successfully." },
    { "SCHEDULE_UPDATED", "The schedule of propagation \"{0}\" has been changed successfully." },
    { "ERROR_MSG_PVEINT", " is not a positive integer: " },
    { "DURATION", "Duration" },
    { "FREQUENCY", "Frequency" },
    { "LATENCY", "Latency" },
  };
}
