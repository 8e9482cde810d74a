/*
 * Supplies the English texts of the propagation schedule pages to ResourceBundle lookups by key,
 * through getContents.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the queue propagation schedules of the Streams pages and beans.
 */
public class QueueScheduleMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its text. For example, getString("NO_DBLINK") returns the second
   * element of that row. A key found neither here nor in a parent bundle throws
   * MissingResourceException.
   */
  static final Object[][] contents = {
    {"LOCAL_DATABASE", "Local Database"},
    {"SETUP_PROPAGATION", "Set Up Propagation"},
    {"PROPAGATION_NAME", "Propagation Name"},
    {"NO_PROP_NAME", "A propagation name must be specified."},
    {"VALIDATION_ERROR", "Validation Error"},
    {"SOURCE_QUEUE", "Source Queue"},
    {"DESTINATION_QUEUE", "Destination Queue"},
    {"DESTINATION_DBLINK", "Destination Database Link"},
    {"NO_SRC_Q", "A source queue must be specified."},
    {"NO_DEST_Q", "A destination queue must be specified."},
    {"NO_DBLINK", "A destination database link must be specified."},
  };
}
