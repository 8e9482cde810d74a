package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The English base bundle of the monitoring console's texts (the tree holds only a translation):
 * the keys of the monitoring templates' pending changes page.
 */
public class MntrResourceBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"TARGET_NAME", "Target Name"},
    {"TARGET_TYPE", "Target Type"},
    {"AGENT", "Agent"},
    {"DETAILS", "Details"},
    {"ERR_RETRIEVING", "Error retrieving information from the database. Exception: {0}"},
    {"DATA_NOT_AVAILABLE_STRING", "n/a"},
    {"ERR_QUERY_RESULTS", "Error getting the results of the PL/SQL query. Exception: {0}"},
  };
}
