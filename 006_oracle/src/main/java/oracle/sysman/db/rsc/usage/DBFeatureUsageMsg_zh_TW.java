package oracle.sysman.db.rsc.usage;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (zh_TW) variant of the DBFeatureUsageMsg bundle. ResourceBundle.getBundle
 * picks this class by its locale suffix when asked for the zh_TW locale. Any key absent here is
 * looked up next in the DBFeatureUsageMsg_zh bundle and then in the DBFeatureUsageMsg base bundle.
 * Keys must therefore match the base bundle's keys exactly, including case, or lookups fall
 * through to those parent bundles.
 */
public class DBFeatureUsageMsg_zh_TW extends ListResourceBundle {

  /**
   * ListResourceBundle reads this table once, on the first lookup, to build its key map. Later
   * changes to the array are not reflected in lookups on an already loaded bundle.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
    { "DB_FEATURE_USAGE_STATS",      "\u8cc7\u6599\u5eab\u4f7f\u7528\u72c0\u6cc1\u7d71\u8a08\u8cc7\u6599" }, //Database Feature Usage Statistics
    { "USAGE_STATS",                 "\u4f7f\u7528\u72c0\u6cc1\u7d71\u8a08\u8cc7\u6599" }, // Usage Statistics
    { "FEATURE_USAGE",               "\u529f\u80fd\u4f7f\u7528\u72c0\u6cc1" }, //Feature Usage
    { "HIGH_WATER",                  "\u4e0a\u9650\u6a19\u6e96" }, // High Water
    { "HOSTNAME",                    "\u4e3b\u6a5f" }, // Hostname
    { "DATABASE",                    "\u8cc7\u6599\u5eab" }, // Database
    { "FEATURE_NAME",                "\u529f\u80fd\u540d\u7a31" }, // name
    { "CURRENTLY_USED",              "\u76ee\u524d\u4f7f\u7528" }, // Currently Used
    { "DETECTED_USAGES",             "\u5075\u6e2c\u5230\u7684\u4f7f\u7528" }, // Detected Usages
    { "TOTAL_SAMPLES",               "\u7e3d\u62bd\u6a23\u6578" }, // Total Samples
    { "FIRST_USAGE_DATE",            "\u7b2c\u4e00\u6b21\u4f7f\u7528" }, // First Usage Date
    { "LAST_USAGE_DATE",             "\u6700\u5f8c\u4f7f\u7528" }, // Last Usage Date
    { "VERSION",                     "\u8cc7\u6599\u5eab\u7248\u672c" }, // Database Version
    { "NAME",                        "\u540d\u7a31" }, // Name
    { "HIGH_WATER_MARK",             "\u4e0a\u9650\u6a19\u6e96" },
    { "LAST_SUPPLIED_VALUE",         "\u4e0a\u6b21\u62bd\u6a23\u503c" }, // Last Value
    { "LAST_SAMPLED_AT",             "\u4e0a\u6b21\u62bd\u6a23" }, // Last Sampled At
    { "NEXT_SAMPLED_AT",             "\u4e0b\u6b21\u62bd\u6a23" }, // Next Sampled At
    { "SAMPLE_PERIOD",               "\u62bd\u6a23\u671f\u9593 (\u5929)" }, // Sample Period
    { "SHOW_VERSION",                "\u986f\u793a\u7248\u672c" }, // Show Version
    { "INSTANCE_NAME",               "\u57f7\u884c\u8655\u7406\u540d\u7a31" }, // Instance Name
    { "INSTANCE_VERSION",            "\u8cc7\u6599\u5eab\u7248\u672c" }, // Database Version
    { "COUNT",                       "\u8a08\u6578" }, // instance count
    { "LAST_SAMPLE_DATE",            "\u4e0a\u6b21\u62bd\u6a23" }, // Last Sample Date
    { "NEXT_SAMPLE_DATE",            "\u4e0b\u6b21\u62bd\u6a23" }, // Next Sample Date
    { "LAST_SAMPLE_PERIOD",          "\u4e0a\u6b21\u62bd\u6a23\u671f\u9593 (\u5929)" }, // Last Sample Period (days)
    { "DESCRIPTION",                 "\u8aaa\u660e" }, // Description
    { "FEATURE_INFO",                "\u5176\u4ed6\u529f\u80fd\u8cc7\u8a0a" }, // Feature Info
    { "RELATED_LINKS",               "\u76f8\u95dc\u9023\u7d50" }, // Related links title
    { "PATCH",                       "\u4fee\u6b63\u7a0b\u5f0f" }, // Patch link
    { "CONFIGURATION_ADVICE",        "\u7d44\u614b\u5efa\u8b70" }, // Config advice link
    { "FEATURE_USAGE_DESC",          "\u300c\u8cc7\u6599\u5eab\u529f\u80fd\u4f7f\u7528\u72c0\u6cc1\u7d71\u8a08\u8cc7\u6599\u300d\u63d0\u4f9b\u5404\u9805\u8cc7\u6599\u5eab\u529f\u80fd\u7684\u5927\u7d04\u4f7f\u7528\u983b\u7387." }, // feature usage description
    { "PRINTABLE_PAGE_BUTTON",       "\u53ef\u5217\u5370\u7684\u9801\u9762" }, // printable page button
    { "HOST_NAME",                   "\u4e3b\u6a5f" }, // Host Name
    { "DATABASE_NAME",               "\u8cc7\u6599\u5eab" }, // Database
    { "GROUP_NAME",                  "\u7fa4\u7d44\u540d\u7a31" }, // Group Name
    { "GROUP_HINT",                  "\u6307\u5b9a\u5305\u542b\u8cc7\u6599\u5eab\u7684\u7fa4\u7d44" }, // Group hint
    { "FIRST_USAGE_START_DATE",      "\u7b2c\u4e00\u6b21\u4f7f\u7528\u958b\u59cb\u65e5\u671f" }, // First usage start date
    { "FIRST_USAGE_END_DATE",        "\u7b2c\u4e00\u6b21\u4f7f\u7528\u7d50\u675f\u65e5\u671f" }, // First usage end date
    { "LAST_USAGE_START_DATE",       "\u6700\u5f8c\u4f7f\u7528\u958b\u59cb\u65e5\u671f" }, // Last usage start date
    { "LAST_USAGE_END_DATE",         "\u6700\u5f8c\u4f7f\u7528\u7d50\u675f\u65e5\u671f" }, // Last usage end date

    /*  Search Database Feature Usage Page */
    { "SEARCH_CONFIGURATIONS_BREADCRUMB",  "\u641c\u5c0b\u7d44\u614b" }, // Search Configurations
    { "FEATURE_USAGE_SEARCH_BREADCRUMB",   "\u641c\u5c0b\u8cc7\u6599\u5eab\u529f\u80fd\u4f7f\u7528\u72c0\u6cc1" }, // Search Database Feature Usage
    { "SEARCH_FEATURE_USAGE_TITLE",        "Oracle Enterprise Manager - \u641c\u5c0b\u8cc7\u6599\u5eab\u529f\u80fd\u4f7f\u7528\u72c0\u6cc1" }, // Search Database Feature Usage
    { "SEARCH_FEATURE_USAGE_HEADER",       "\u641c\u5c0b\u8cc7\u6599\u5eab\u529f\u80fd\u4f7f\u7528\u72c0\u6cc1" }, // Search Database Feature Usage
    { "SEARCH_CRITERIA_TEXT",              "\u641c\u5c0b\u689d\u4ef6" }, // Search Criteria
    { "SEARCH_RESULTS_TEXT",               "\u641c\u5c0b\u7d50\u679c" }, // Search Results
    { "SEARCH_BUTTON_TEXT",                "\u641c\u5c0b" }, // search
    { "CLEAR_BUTTON_TEXT",                 "\u6e05\u9664" }, // clear
    { "SEARCH_USING_SQL_BUTTON_TEXT",      "\u4f7f\u7528 SQL \u641c\u5c0b" }, // search using SQL
    { "SAVE_TO_FILE_BUTTON_TEXT",          "\u5132\u5b58\u81f3\u6a94\u6848" }, // Save to file
    { "REFRESH_BUTTON_TEXT",               "\u91cd\u65b0\u6574\u7406" }, // refresh
    { "ANY",                               "\u4efb\u4e00" }, //ANY
    { "CONTAINS",                          "\u5305\u542b" }, //CONTAINS
    { "MATCHES",                           "\u5b8c\u5168\u7b26\u5408" }, //MATCHES
    { "NOT_CONTAIN",                       "\u4e0d\u5305\u542b" }, //NOT_CONTAIN
    { "NOT_MATCH",                         "\u4e0d\u76f8\u7b26" }, //NOT_MATCH
    { "LESS_THAN",                         "\u5c0f\u65bc" }, //LESS_THAN
    { "LESS_THAN_EQUAL_TO",                "\u5c0f\u65bc\u6216\u7b49\u65bc" }, //LESS_THAN_EQUAL_TO
    { "GREATER_THAN",                      "\u5927\u65bc" }, //GREATER_THAN
    { "GREATER_THAN_EQUAL_TO",             "\u5927\u65bc\u6216\u7b49\u65bc" }, //GREATER_THAN_EQUAL_TO
    { "STARTS_WITH",                       "\u958b\u982d\u70ba" }, //STARTS_WITH
    { "NOT_START_WITH",                    "\u958b\u982d\u4e0d\u662f" }, //NOT_START_WITH
    { "TRUE",                              "True" }, //TRUE
    { "FALSE",                             "False" }, //FALSE
    { "YES",                               "\u662f" }, //YES
    { "NO",                                "\u5426" }, //NO
    { "FEATURE_USAGE_SEARCH_INSTRUCTION_TEXT",
      "\u60a8\u53ef\u4ee5\u5728\u6b64\u641c\u5c0b\u9801\u9762\u641c\u5c0b Oracle Enterprise Manager \u5b89\u88dd\u4e26\u76e3\u7763\u4e4b\u6240\u6709 Oracle \u8cc7\u6599\u5eab\u7684\u8cc7\u6599\u5eab\u529f\u80fd\u4f7f\u7528\u72c0\u6cc1\u7d71\u8a08\u8cc7\u6599. \u4f8b\u5982, \u60a8\u53ef\u4ee5\u641c\u5c0b\u672a\u5075\u6e2c\u5230\u4f7f\u7528\u72c0\u6cc1\u7684\u6240\u6709\u8cc7\u6599\u5eab\u529f\u80fd." }, // Search the database feature usage statistics maintained for ...

    { "INVALID_CARDINAL_NUMBER_ERROR",     "\u5fc5\u9808\u662f\u975e\u8ca0\u7684\u6574\u6578" }, // must be non-negative integer
    { "INTERNAL_ERROR",                    "\u5167\u90e8\u932f\u8aa4" }, // Internal error
    { "INVALID_REP",                       "\u7121\u6548\u7684\u5132\u5b58\u5340\u57df\u9023\u7dda." }, // Invalid repository connection
    { "INVALID_QUY",                       "\u7121\u6548\u7684\u67e5\u8a62." }, // Invalid query
    { "INVALID_OBJ",                       "\u7121\u6548\u7684\u641c\u5c0b\u7269\u4ef6\u6216\u67e5\u8a62\u7522\u751f\u5668." }, // Invalid search object or query generator
    { "SEARCH_ERROR_SQL",                  "\u641c\u5c0b\u932f\u8aa4: SQLException" }, // search error: SQLException
    { "SEARCH_STATUS",                     "\u641c\u5c0b\u72c0\u614b" }, // search status
    { "NO_SEARCH_RESULTS_INFO",            "\u627e\u4e0d\u5230\u7b26\u5408\u6307\u5b9a\u4e4b\u689d\u4ef6\u7684\u300c\u641c\u5c0b\u7d50\u679c\u300d." }, // No search results information
    { "SAVE_TO_FILE_ERR",                  "\u5132\u5b58\u81f3\u6a94\u6848\u767c\u751f\u932f\u8aa4." }, // save to file error


    { "HSW_CONFIG_PAGE_HDR",         "\u786c\u9ad4\u548c\u8edf\u9ad4\u7d44\u614b" }, // hardware and software
    { "JOBS_HDR",                    "\u5de5\u4f5c" }, // Jobs
    { "REFRESHED_AT",                "\u91cd\u65b0\u6574\u7406\u6642\u9593 " }, // Page was refreshed at
    { "NO_RESULTS_TO_SAVE",          "\u6c92\u6709\u8981\u5132\u5b58\u7684\u7d50\u679c" }, // No results to save
    { "NO_RESULTS_TO_SAVE_MSG",      "\u8acb\u6309\u300c\u641c\u5c0b\u300d\u4f86\u7522\u751f\u7d50\u679c\u8868\u683c, \u7136\u5f8c\u6309\u300c\u5132\u5b58\u81f3\u6a94\u6848\u300d." }, // NO_RESULTS_TO_SAVE_MSG
    { "CRITICAL",                    "\u56b4\u91cd" }, // Critical
    { "WARNING",                     "\u8b66\u544a" }, // warning
    { "INFORMATION",                 "\u8cc7\u8a0a" }, // information
    { "IS_DEFAULT",                  "\u70ba\u9810\u8a2d" }, // Is default
    { "PAGE_REFRESHED",              "\u91cd\u65b0\u6574\u7406\u9801\u9762\u7684\u6642\u9593\u70ba" }, //Page was refreshed at

    /* Service bundle keys */
    { "NO_RESULT_FOUND",             "(\u627e\u4e0d\u5230\u7d50\u679c)" }, // No Result found
    { "TARGET_TYPE",                 "\u76ee\u6a19\u985e\u578b" }, // Target type
    { "AUX_COUNT",                   "\u8f14\u52a9\u8a08\u6578" }, // Aux count
    { "ALT_NODATA",                  "(\u627e\u4e0d\u5230\u8cc7\u6599)" }, // No data found

    { "BTN_SEARCHSQL",               "\u4f7f\u7528 SQL \u641c\u5c0b" }, // Search using SQL
    { "BTN_SAVETOFILE",              "\u5132\u5b58\u81f3\u6a94\u6848" }, // Save to file
    { "BREADCRUMB_STRING",           "\u641c\u5c0b\u7d44\u614b" }, // Search configurations
    { "DATABASE$LBL_TARGETTYPE",     "\u6240\u5c6c\u6210\u54e1" }, // Members of
    { "LBL_HOSTNAME",                "\u4e3b\u6a5f\u540d\u7a31" }, // Hostname
    { "LBL_MEMBEROF",                "\u6240\u5c6c\u6210\u54e1" }, // Members of
    { "HDR_SQLSEARCH",               "\u4f7f\u7528 SQL \u641c\u5c0b" }, // Search using SQL
    { "HDR_SEARCHCRITERIA",          "\u641c\u5c0b\u689d\u4ef6" }
  };
}
