package oracle.sysman.resources.eml.ecm.history;

import java.util.ListResourceBundle;

/**
 * Config history bundle in zh_TW.
 */
public class ConfigHistoryMsg_zh_TW extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle picks this class by its _zh_TW suffix for the Traditional Chinese,
   * Taiwan locale, so the class name must keep that suffix and the same base name as the default
   * bundle. The class also needs a public no-argument constructor, which the implicit default
   * provides.
   */
  @Override
  public Object[][] getContents()
  {
    // This returns the shared static array itself, not a copy, so the same rows back every call
    // and every instance. ResourceBundle calls this once per loaded bundle and caches the
    // resulting map, so edits made to the array after the first lookup do not reach the texts it
    // returns.
    return contents;
  }
  
  static final Object[][] contents =
  {
    //Title of the page.
    { "TITLE_CONFIGURATION_HISTORY", "" },
    //Text to be displayed at the top of the history page.  Should describe what the page is for.
    { "TEXT_CONFIGURATION_HISTORY", "Enterprise Manager \u6703\u81ea\u52d5\u6536\u96c6\u76ee\u6a19 (\u4f8b\u5982\u4e3b\u6a5f\u548c\u8cc7\u6599\u5eab) \u7684\u7d44\u614b\u8cc7\u8a0a. \u5c0d\u9019\u4e9b\u7d44\u614b\u6240\u505a\u7684\u8b8a\u66f4\u6703\u52a0\u4ee5\u8a18\u9304, \u4e26\u53ef\u4ee5\u5f9e\u6b64\u9801\u9762\u6aa2\u8996." },
    //Heading for the page that should show details on a given record.
    { "TITLE_HISTORY_RECORD_DETAIL", "\u6b77\u53f2\u8a18\u9304\u8a73\u7d30\u8cc7\u8a0a" },
    //Text to display between time1 and time2 that shows changes that occurred at those times.
    { "TEXT_HISTORY_RECORD_DETAIL", "\u5728 {0} \u548c {1} \u4e4b\u9593\u767c\u751f\u4ee5\u4e0b\u8b8a\u66f4." },
    //Heading shown when the maximum number of rows is exceeded.
    { "TITLE_MAX_ROWS_EXCEEDED", "\u8d85\u904e\u8cc7\u6599\u5217\u4e0a\u9650" },
    //Intro to processing search page header.
    { "TITLE_PROCESSING_SEARCH", "\u8655\u7406: \u641c\u5c0b\u7d44\u614b\u6b77\u53f2\u8a18\u9304" },
    //Shown on processing search page while it is working.
    { "TEXT_PROCESSING_SEARCH", "\u641c\u5c0b\u9032\u884c\u4e2d " },
    //Shown on processing page while it is working.
    { "TEXT_PROCESSING_INFO", "\u6b63\u5728\u57f7\u884c\u641c\u5c0b, \u8acb\u7a0d\u5019. \u60a8\u53ef\u4ee5\u4f7f\u7528\u300c\u53d6\u6d88\u300d\u6309\u9215, \u53d6\u6d88\u6b64\u641c\u5c0b\u4f5c\u696d." },
    //Title of processing search page
    { "MSG_PROCESS_IN_PROGRESS", "\u57f7\u884c\u641c\u5c0b" },
    //Shown in history table header area.
	{ "HDR_PARENT_SUMMARY", "{0} (\u6458\u8981)" },
	//Label for Search Criteria section
	{ "LBL_SEARCH_CRITERIA", "\u641c\u5c0b" }, 
	//Search Criteria Header Label
	{ "LBL_SIMPLE_SEARCH_CRITERIA", "\u6392\u9664\u5206\u985e\u7279\u5b9a\u7be9\u9078" },
	//Advanced Search Criteria Label
	{ "LBL_ADVANCED_SEARCH_CRITERIA", "\u5305\u542b\u5206\u985e\u7279\u5b9a\u7be9\u9078" },
	//Advanced Search Criteria Header Label
	{ "LBL_ADVANCED_GROUP_HEADER", "\u5206\u985e\u7279\u5b9a\u7be9\u9078" },
	//Ghost group header label (empty)
	{ "LBL_GHOST_GROUP_HEADER", "" },
    //Label for search value - GUID
    { "LBL_DELTAGUID", "\u9805\u76ee GUID" },
    //Label for search value - Timezone
    { "LBL_TIMEZONE", "\u6642\u5340" },
    //Label for search value - change time
    { "LBL_DELTATIME", "\u767c\u73fe\u8b8a\u66f4" },
    //Label for search value - Target name
    { "LBL_TARGETNAME", "\u76ee\u6a19\u540d\u7a31" },
    //Label for search value - target properties
    { "LBL_TARGETPROP", "\u76ee\u6a19\u7279\u6027" },
    //Label for search value - target type
    { "LBL_TARGETTYPE", "\u76ee\u6a19\u985e\u578b" },
    //Label for search value - host name
    { "LBL_HOSTNAME", "\u4e3b\u6a5f\u540d\u7a31" },
    //Label for search value - operation
    { "LBL_OPERATION", "\u8b8a\u66f4\u985e\u578b" },
    //Label for search value - change type
    { "LBL_CHANGETYPE", "\u8b8a\u66f4\u985e\u578b" },
    //Label for search value - membership
    { "LBL_TARGETNAME$", "\u6240\u5c6c\u6210\u54e1" },
    //Column header for history records
    { "LBL_CHANGES", "\u6b77\u53f2\u8a18\u9304" },
    //Label for history entries
    { "LBL_ENTRIES", "\u6b77\u53f2\u8a18\u9304\u9805\u76ee" },
    //Label for descriptor area
    { "LBL_DESCRIPTOR", "\u63cf\u8ff0\u5340" },
    //Title for column showing the name [Name]
    { "LBL_NAME", "\u540d\u7a31" },
    //Title for column that shows the values of the change [Value]
    { "LBL_VALUE", "\u503c" },
    //Title for column showing key information - [Key]
    { "LBL_KEY", "\u7d22\u5f15\u9375" },
    //Title for columns showing numbered key information - [Key 1]
    { "LBL_KEY1", "\u7d22\u5f15\u9375 1" },
    { "LBL_KEY2", "\u7d22\u5f15\u9375 2" },
    { "LBL_KEY3", "\u7d22\u5f15\u9375 3" },
    { "LBL_KEY4", "\u7d22\u5f15\u9375 4" },
    { "LBL_KEY5", "\u7d22\u5f15\u9375 5" },
    { "LBL_KEY6", "\u7d22\u5f15\u9375 6" },
    //Title for column showing individual attribute - [Attribute]
    { "LBL_ATTRIBUTE", "\u5c6c\u6027" },
    //Title for column showing individual changed value. - [New Value]
    { "LBL_NEWVALUE", "\u65b0\u503c" },
    //Title for column showing individual old value - [Old Value]
    { "LBL_OLDVALUE", "\u820a\u503c" },
    //Label for details link [Details]
    { "LBL_DETAIL", "\u8a73\u7d30\u8cc7\u8a0a" },
    //Mouse-over description of details link.
    { "LBL_DETAIL_DESC", "\u986f\u793a\u6b77\u53f2\u8a73\u7d30\u8cc7\u8a0a\u8a18\u9304" },
	//Title for column showing category - [Category]
	{ "LBL_CATEGORY", "\u985e\u5225" },
    //Starting change date value
    { "LBL_STARTDATE", "\u767c\u73fe\u8b8a\u66f4" },
    //Ending change date value
    { "LBL_ENDDATE", "\u767c\u73fe\u8b8a\u66f4" },
    //Ghost filter label (empty)
    { "LBL_GHOST_FILTER", "" },
    //String used when displaying a list of target names for the search category
    { "LBL_LISTTARGETNAME", "\u76ee\u6a19\u540d\u7a31\u6e05\u55ae" },
    //String used when displaying a list of hosts for the search category
    { "LBL_LISTHOSTNAME", "\u4e3b\u6a5f\u540d\u7a31\u6e05\u55ae" },
    //String used when displaying a list of groups for the search category
    { "LBL_LISTGROUPNAME", "\u7fa4\u7d44\u540d\u7a31\u6e05\u55ae" },
    //String used for explaining ordering mode
    { "LBL_GROUPBY", "\u6aa2\u8996\u6b77\u53f2\u8a18\u9304" },
    //Dropdown option if there is no grouping
    { "LBL_GROUPBY_NONE", "\u5168\u90e8\u986f\u793a" },
    //Dropdown option if there is category grouping
    { "LBL_GROUPBY_CATEGORY", "\u5df2\u7d0d\u5165\u7fa4\u7d44" },
    //Prompt for selecting from the view-history type list
    { "GROUPBY_TYPES", "\u5f9e\u300c\u6aa2\u8996\u6b77\u53f2\u8a18\u9304\u300d\u985e\u578b\u6e05\u55ae\u9078\u53d6" },
	//Prompt for selecting from the category type list
	{ "CATEGORY_TYPES", "\u5f9e\u300c\u5206\u985e\u300d\u985e\u578b\u6e05\u55ae\u9078\u53d6" },
    //Attribute for search - all of these must match - for example, category = "this" and type = "that"
    { "LBL_ALL", "\u5168\u90e8" },
    //Attribute for search - any of these can hit for the category - for example, category = "this" or type = "that"
    { "LBL_ANY", "\u4efb\u4e00" },
    //Label for SQL statement
    { "LBL_SQL", "SQL \u6558\u8ff0\u53e5" },
    //Text used on push button that searches using SQL.
    { "BTN_SEARCHSQL", "\u4f7f\u7528 SQL \u641c\u5c0b" },
    //Button used to open a file save dialog - [Save to File]
    { "BTN_SAVETOFILE", "\u5132\u5b58\u81f3\u6a94\u6848" },
    //Button used to cancel whatever you were working on [Cancel]
    { "BTN_CANCEL", "\u53d6\u6d88" },
    //Button used to finish selecting whatever you were working on [OK]
    { "BTN_OK", "\u78ba\u5b9a" },
    //Dropdown option for the new value
    { "NEW_OPTION", "\u65b0 {0}" },
    //Dropdown option for the old value
    { "OLD_OPTION", "\u820a {0}" },
    //Dropdown option for searching attributes, e.g., [(Any Attribute...)].
    { "ATTR_OPTION", "({0} \u5c6c\u6027...)" },
    //Message to display in search tables when search has been done, but no matches were found.
    { "MSG_EMPTYSEARCH", "(\u627e\u4e0d\u5230\u6b77\u53f2\u8a18\u9304)" },
    //Message to display in search tables when search has not actually been done.
    { "MSG_PRESSSEARCH", "(\u672a\u57f7\u884c\u641c\u5c0b)" },
    //alt string for search results summary
    { "TBLSUM_RESULTSTABLE", "\u641c\u5c0b\u7d50\u679c\u7684\u8868\u683c." },
    //Message when a search is cancelled
    { "MSG_SEARCHABORTED", "\u641c\u5c0b\u5df2\u53d6\u6d88." },
    //Message when no results match the given criteria
    { "MSG_NONFOUND", "\u627e\u4e0d\u5230\u7b26\u5408\u6307\u5b9a\u4e4b\u689d\u4ef6\u7684\u641c\u5c0b\u7d50\u679c." },
    //Message when there are no search results to save
    { "MSG_NOCHANGES", "\u6c92\u6709\u53ef\u5132\u5b58\u7684\u641c\u5c0b\u7d50\u679c." },
    //Error message for an invalid date range; {0} is the date criteria
    { "MSG_DATEINVALID", "\"\u767c\u73fe\u8b8a\u66f4: {0}\" - \u65e5\u671f\u7bc4\u570d\u7121\u6548." },
    //String use to describe an entry in the history table
    { "MSG_CHANGES", "\u8b8a\u66f4" },
    //Error string used when SQL parsing fails.
    { "SQL_ERROR", "SQL \u932f\u8aa4" },
    //Error string used when the parameter length is exceeded.
    { "SQL_TOOLONG", "\u8d85\u51fa\u53c3\u6578\u9577\u5ea6" },
    //Tooltip on search by Change category.
    { "TIP_CATEGORYUSAGE", "\u8b8a\u66f4\u5206\u985e\u6703\u6e05\u9664\u4efb\u4f55\u73fe\u6709\u7684\u7d50\u679c." },
    //Tooltip on search for change date
    { "TIP_DATEUSAGE", "\u986f\u793a 7 \u5929\u4ee5\u4e0a\u7684\u6b77\u53f2\u8a18\u9304\u53ef\u80fd\u6703\u82b1\u5f88\u9577\u7684\u6642\u9593, \u8996\u5176\u4ed6\u7be9\u9078\u800c\u5b9a." },
    //Max rows exceeded message
    { "TIP_MAXROWSEXCEEDED", "{0} \u8acb\u6ce8\u610f, \u7d50\u679c\u8868\u683c\u4e2d\u7684\u55ae\u4e00\u8cc7\u6599\u5217\u53ef\u80fd\u6703\u7e3d\u7d50\u5217\u51fa\u591a\u9805\u8b8a\u66f4, \u56e0\u6b64\u8cc7\u6599\u5217\u6578\u76ee\u53ef\u80fd\u5c0f\u65bc {1}." },
    //operation name  (Is)
    { "OPR_IS", "\u662f" },
    //Dropdown list option for all target types
    { "LBL_ALL_TARGET_TYPES", "\u6240\u6709\u76ee\u6a19\u985e\u578b" },
    //Label for number of changes [Changes]
    { "LBL_CHANGES_COUNT", "\u8b8a\u66f4" },
    { "TEXT_CONFIGURATION_CHANGES_FOR_DAYS", "\u904e\u53bb {0} \u5929\u5075\u6e2c\u7684\u7d44\u614b\u7d44\u66f4" },
    { "TITLE_CONFIGURATION_HISTORY_SEG_INTEGR_SAMPLE", "\u7d44\u614b\u6b77\u53f2\u8a18\u9304\u9801\u9762\u6bb5\u843d\u6574\u5408\u7bc4\u4f8b" },
    { "TITLE_CONFIGURATION_CHANGES", "\u7d44\u614b\u8b8a\u66f4" },
  };
}
