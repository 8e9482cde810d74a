package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the propagation pages: their titles and the headers of the table of
 * propagations.
 */
public class PropagateMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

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
  };
}
