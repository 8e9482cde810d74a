/*
 * Supplies the English texts of the target selector as a ListResourceBundle whose contents array
 * pairs each key from TargetSelRBID with its display string. As the base bundle it is the parent
 * of locale variants such as TargetSelRB_de, so ResourceBundle lookups fall back to it for any key
 * a variant lacks and when no variant fits the requested locale. COMP_TGT_TABLE_TXT and
 * SEL_INST_PAGE_TXT contain a {0} argument that a caller has to substitute before showing the
 * text.
 */
package oracle.sysman.pp.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle locates this class by its fully qualified name and finds variants by
 * appending a locale suffix such as _de, so renaming or moving it breaks every lookup by the old
 * name and detaches the variants from it.
 */
public class TargetSelRB extends ListResourceBundle
{

  /**
   * Get contents for the resource bundle
   */
  public Object[][] getContents()
  {
    // ListResourceBundle calls this on the first lookup and loads the pairs into its own table; a
    // null key or value makes that load throw. WILD_CARD_TIP_TEXT and ADVANCE_SRCH_DESC_TXT hold
    // single quotes and no placeholder; if they were passed through MessageFormat, the quotes
    // would be read as quoting and dropped from the output.
    return contents;
  }

  /**
   * Strings for the target selector
   */
  final static Object[][] contents = 
  {
    { TargetSelRBID.TARGET_GUID, "Target GUID" },
    { TargetSelRBID.TARGET_DISPLAY_NAME, "Name" },
    { TargetSelRBID.TARGET_TYPE_DISPLAY_NAME, "Target Type" },
    { TargetSelRBID.CURRENT_STATUS, "Status" },
    { TargetSelRBID.LOAD_TIMESTAMP, "Load Timestamp" },
    { TargetSelRBID.TIMEZONE_DELTA, "Timezone Delta" },
    { TargetSelRBID.TIMEZONE_REGION, "Timezone Region" },
    { TargetSelRBID.DISPLAY_NAME, "Name" },
    { TargetSelRBID.TYPE_DISPLAY_NAME, "Target Type" },
    { TargetSelRBID.SERVICE_TYPE, "Service Type" },
    { TargetSelRBID.HOST_NAME, "Host Name" },
    { TargetSelRBID.CLUSTER_NAME, "Cluster Name" },
    { TargetSelRBID.EMD_URL, "EMD URL" },
    { TargetSelRBID.LAST_LOAD_TIME, "Last Load Time" },
    { TargetSelRBID.COMP_TGT_TABLE_TXT,
      "Instances of target - {0}" },
    { TargetSelRBID.COMP_TGT_TABLE_TIP_TXT, 
      "Instances of only one target can be selected at a time. To add "
      + "instances of a different target, first remove already selected "
      + "instances." },
      { TargetSelRBID.TARGET_TABLE_ERR_MSG, "You must select a Target." },
      { TargetSelRBID.NO_TARGET_FOUND, "No Target Found." },
      { TargetSelRBID.NO_SEARCH_PERFORMED, "No Search Performed." },
      { TargetSelRBID.NO_TARGET_SELECTED, "No Target Selected." },
      { TargetSelRBID.SELECT_TARGET, "Select Target" },
      { TargetSelRBID.SELECT_INSTANCE, "Select Instance" },
    { TargetSelRBID.SIMPLE_SEARCH, "Simple Search" },
    { TargetSelRBID.ADVANCED_SEARCH, "Advanced Search" },
    { TargetSelRBID.ADVANCE_SRCH_DESC_TXT, "You can use " +
      "Advanced Search to search and select targets that are part of a " +
      "composite target. For example, if you want to select all the targets that " +
      "are part of a group, select 'Group' from the composite target type " +
      "dropdown list and type the group name in the composite target name " +
      "input box. " },
    { TargetSelRBID.SWITCH_TO_SIMPLE_SEARCH, 
      "Switch to Simple Search" },
    { TargetSelRBID.SWITCH_TO_ADVANCED_SEARCH, 
      "Switch to Advanced Search" },
    { TargetSelRBID.TARGET_TYPE, "Target Type" },
    { TargetSelRBID.TARGET_NAME, "Target Name" },
    { TargetSelRBID.ON_HOST, "On Host" },
    { TargetSelRBID.REMOVE_TARGET, "Remove" },
    { TargetSelRBID.PLATFORM, "Platform" },
    { TargetSelRBID.TARGET_VERSION, "Target Version" },
    { TargetSelRBID.COMPOSITE_TGT_TYPE, "Composite Target Type" },
    { TargetSelRBID.COMPOSITE_TGT_NAME, "Composite Target Name" },
    { TargetSelRBID.MEMBER_TGT_TYPE, "Member Target Type" },
    { TargetSelRBID.MEMBER_TGT_NAME, "Member Target Name" },
    { TargetSelRBID.MEMBER_TGT_VERSION, "Member Target Version" },
    { TargetSelRBID.MEMBER_TGT_PLATFORM, "Member Target Platform" },
    { TargetSelRBID.MEMBER_TGT_ON_HOST, "Member Target On Host" },
    { TargetSelRBID.ANY, "Any" },
    { TargetSelRBID.NO_TARGET_SEL_ERR_MSG, 
      "You need to select at least one Target to perform this action." },
    { TargetSelRBID.WILD_CARD_TIP_TEXT, 
      "You can use '%' and '*' as wildcard replacements in the text fields, " +
      "for example, '%value' or '%value%' or '*value%' or similar patterns." },
    { TargetSelRBID.TARGET_DOWN, "Target Down" },
    { TargetSelRBID.TARGET_UP, "Target Up" },
    { TargetSelRBID.ERROR, "Error" },
    { TargetSelRBID.AGENT_DOWN, "Agent Down" },
    { TargetSelRBID.UNREACHABLE, "Unreachable" },
    { TargetSelRBID.BLACKOUT, "Blackout" },
    { TargetSelRBID.UNKNOWN, "Unknown" },
    { TargetSelRBID.SEL_INST_PAGE_TXT,
      "Select instances associated with the target- {0}." },
    { TargetSelRBID.SEL_ALL_INSTANCES_TXT,
      "It is recommended to select all instances." },
    { TargetSelRBID.DIRECTORY, "Directory" }
  };


}
