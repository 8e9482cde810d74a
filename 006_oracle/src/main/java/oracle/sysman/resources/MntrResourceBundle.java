/*
 * Supplies the monitoring console's English texts as a fixed key-to-text table, which the standard
 * ListResourceBundle machinery serves to pages that ask for a key under this bundle's name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The English base bundle of the monitoring console's texts (the tree holds only a translation):
 * the keys of the monitoring templates' pending changes page and of the advanced settings page of a
 * metric column's thresholds.
 */
public class MntrResourceBundle extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup and builds its key index from the rows, so
   * each row must hold a non-null String key followed by its text; the same shared array is
   * returned every time rather than a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Texts with {0} or {1} are MessageFormat patterns: COMBINED_MESSAGE with the arguments "Bad
   * format." and "Name taken." yields "1. Bad format. 2. Name taken.", and ERR_RETRIEVING and
   * ERR_QUERY_RESULTS put the exception's text at {0}. WARNING repeats a key of
   * CommonResourceBundle with the same text; this does not clash, because each bundle class keeps
   * its own table. The backslashes in REMOVE_WILD_CARD_STR are Java string escapes, so the page
   * shows "*" and "%" with their double quotes.
   */
  static final Object[][] contents =
  {
    {"TARGET_NAME", "Target Name"},
    {"TARGET_TYPE", "Target Type"},
    {"AGENT", "Agent"},
    {"DETAILS", "Details"},
    {"ERR_RETRIEVING", "Error retrieving information from the database. Exception: {0}"},
    {"DATA_NOT_AVAILABLE_STRING", "n/a"},
    {"ERR_QUERY_RESULTS", "Error getting the results of the PL/SQL query. Exception: {0}"},
    {"EDIT_ADVANCED_SETTINGS", "Edit Advanced Settings"},
    {"VIEW_ADVANCED_SETTINGS", "View Advanced Settings"},
    {"CACHE_EXPIRE_MESSAGE", "The requested page expects some cached information that is no longer available. The data may have expired from the cache because of inactivity."},
    {"NO_METRIC_ERR", "The metric cannot be found. The repository may be down or the metric does not exist."},
    {"NO_METRIC_DATA_ERR", "The metric's data cannot be found."},
    {"THRESHOLD_VALUES", "Threshold Values"},
    {"FORMAT_INCORRECT", "The format of the threshold values is incorrect."},
    {"ENTER_VALUES_CORRECT_FORMAT", "Enter the threshold values in the correct format."},
    {"OBJECT_NAMES", "Object Names"},
    {"OBJECT_NAME_EXIST", "The object name {0} already exists."},
    {"ENTER_OBJECT_NAME", "Enter a unique object name."},
    {"COMBINED_MESSAGE", "1. {0} 2. {1}"},
    {"DEFAULT_OBJECT", "Default Monitored Object (All others)"},
    {"REMOVE_DEFAULT_OBJECT", "You cannot remove the default monitored object. To stop monitoring it, clear its Warning and Critical thresholds and click Continue."},
    {"CHOOSE_OBJECT_REMOVE", "Choose another object to remove."},
    {"LAST_OBJECT", "Last Monitored Object"},
    {"REMOVE_LAST_OBJECT", "You cannot remove the last monitored object of this metric. A monitoring template's metrics can only be removed on the Metric Thresholds page."},
    {"REMOVE_LAST_OBJECT_FROM", "You can remove the metric on the Metric Thresholds page."},
    {"EMPTY_OBJECT", "Empty Object"},
    {"EDIT_EMPTY_OBJECT", "An empty object cannot be edited."},
    {"CHOOSE_OBJECT_EDIT", "Choose another object to edit."},
    {"EMPTY_OBJECTS", "Empty Objects"},
    {"HAS_EMPTY_OBJECTS", "There are still empty objects."},
    {"REMOVE_SPECIFY_OBJECTS", "Remove the empty objects or name them."},
    {"WILD_CARD_CHARACTER", "Wildcard Characters Found"},
    {"HAS_WILD_CARD_STR", "Key values contain wildcard characters."},
    {"REMOVE_WILD_CARD_STR", "Remove the wildcard characters \"*\" or \"%\"."},
    {"SETTINGS_CHANGE_MESSAGE", "The settings have been modified but not yet saved to the repository. You can make further changes and click OK to save them."},
    {"ALL_OTHERS_LABEL", "All others"},
    {"METRIC_CONTAINS_COMPARISION_OP", "Contains"},
    {"METRIC_MATCHES_COMPARISION_OP", "Matches"},
    {"WARNING", "Warning"},
    {"CRITICAL", "Critical"},
    {"THR_NONE", "None"},
  };
}
