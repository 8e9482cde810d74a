package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the capture pages: their titles and the headers of the tables of capture
 * processes and of the objects they capture.
 */
public class CaptureMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "VIEW_DETAILS", "View Capture Details" },
    { "TITLE", "View Capture Statistics" },
    { "EDIT_CAPTURE_PARAMS", "Edit Capture" },
    { "NAME", "Name" },
    { "SRC_DB", "Source Database" },
    { "POSITIVE_RULE_SET", "Positive Rule Set" },
    { "NEGATIVE_RULE_SET", "Negative Rule Set" },
    { "QUEUE", "Queue" },
    { "QUEUE_SCHEMA", "Queue Schema" },
    { "STATUS", "Status" },
    { "STATE", "State" },
    { "FIRST_SCN", "First SCN" },
    { "START_SCN", "Start SCN" },
    { "CAPTURE_TYPE", "Capture Type" },
    { "MOST_RECENT_ERROR", "Error" },
    { "INSTANCE", "Instance" },
    { "RULE_SET", "Rule Set Type" },
    { "CHANGE_TYPE", "Change Type" },
    { "RULE_NAME", "Rule Name" },
    { "RULE_TYPE", "Rule Type" },
    { "SAME_RULE_COND", "Same Rule Condition" },
  };
}
