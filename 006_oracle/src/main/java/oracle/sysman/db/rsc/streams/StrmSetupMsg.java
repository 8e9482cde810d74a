package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the Streams setup pages: the replication modes (GLOBAL, SCHEMA, TABLE, SUBSET,
 * which the page hands back as the chosen mode) and the headers of the setup's tables.
 */
public class StrmSetupMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "GLOBAL", "Global" },
    { "SCHEMA", "Schema" },
    { "TABLE", "Table" },
    { "SUBSET", "Subset" },
    { "CONDITION", "Subset Condition" },
    { "REMOVE", "Remove" },
    { "DOBJ", "Directory Object" },
    { "DPATH", "Path" },
    { "PN", "Name" },
    { "OWNER", "Owner" },
    { "PROP_NAME", "Propagation" },
    { "SRC_QUEUE_NAME", "Source Queue" },
    { "SRC_QUEUE_OWNER", "Source Queue Owner" },
    { "DEST_QUEUE_NAME", "Destination Queue" },
    { "DEST_QUEUE_OWNER", "Destination Queue Owner" },
  };
}
