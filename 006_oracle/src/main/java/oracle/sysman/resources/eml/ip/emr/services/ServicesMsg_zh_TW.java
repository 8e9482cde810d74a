/*
 * Supplies localized display text for service dashboard and service-level report screens as a
 * fixed table of key/value pairs. The table is exposed through the standard ListResourceBundle
 * contract. ResourceBundle.getBundle picks this class when the requested locale matches the
 * class-name suffix. It then calls getContents once, copies every pair into an internal map, and
 * answers getString or getObject lookups from that map. Many values hold positional placeholders
 * such as {0} or {1}, and they come back unformatted, so whoever reads an entry must substitute
 * the arguments before showing the text.
 */
package oracle.sysman.resources.eml.ip.emr.services;

import java.util.ListResourceBundle;

/**
 * Lookups for keys that are not in the table fall through to the parent bundle that
 * ResourceBundle.getBundle links in for the less specific locale. If no bundle in that chain has
 * the key, getString throws MissingResourceException rather than returning null. The class holds
 * no per-instance state, so one instance can serve every caller once the bundle machinery has
 * loaded it.
 */
public class ServicesMsg_zh_TW
       extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle the first time any key is looked up, not on every lookup. The
   * returned pairs are copied into a map at that point, so later reads come from the map, not from
   * this array. Each inner array must hold exactly a String key at index 0 and a non-null value at
   * index 1. A non-String key makes the load fail with ClassCastException, and a null key or value
   * makes it fail with NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so every instance of this
    // bundle sees the same pairs. Because the bundle copies the contents only once, a change made
    // to the array after the first lookup is not seen by getString on that bundle instance.
    return contents;
  }

  /**
   * Each inner array pairs a key with its display text. Most keys are string literals, but four
   * are constants read from ServicesMsgID, so those key strings are whatever that class defines.
   * Callers must ask for them through the same constants, or the lookup misses. When the same key
   * appears more than once, loading into the lookup map keeps the last pair, and the earlier one
   * is silently replaced. Order otherwise has no effect on lookups. Placeholder indices inside a
   * value, for example {0} and {1} in CUSTOM_RANGE, must match the argument order the caller
   * formats with, or the text comes out with its parts swapped.
   */
  static final Object[][] contents = new Object[][]
  {

    {
      "SVC_STATUS_SUMMARY",
      "\u670D\u52D9\u7684\u72C0\u614B\u6458\u8981"},
    {
      "SVC_DASHBOARD",
      "\u670D\u52D9\u5100\u8868\u677F"},
    {
      "SVC_LEVEL_SUMMARY",
      "\u670D\u52D9\u5C64\u6B21\u6458\u8981"},
    {
      "SVC_LEVEL_VIOLATIONS",
      "\u670D\u52D9\u5C64\u6B21\u9055\u898F"},
    {
      "SVC_LEVEL_DETAILS",
      "\u670D\u52D9\u5C64\u6B21\u8A73\u7D30\u8CC7\u8A0A"},
    {
      "SDB_SVCSTAT_AVAILSVC",
      "\u53EF\u7528\u7684\u670D\u52D9"},
    {
      "SDB_SVCSTAT_SELSVC",
      "\u9078\u53D6\u7684\u670D\u52D9"},
    {
      "SDB_SVCSTAT_SVCSELECTION",
      "\u9078\u53D6\u670D\u52D9"},
    {
      "SDB_SVCSTAT_SVC",
      "\u670D\u52D9"},
    {
      "SDB_SVCSTAT_SVCSTAT",
      "\u670D\u52D9\u72C0\u614B"},
    {
      "SDB_SVCSTAT_USAGE",
      "\u4F7F\u7528\u72C0\u6CC1"},
    {
      "SERVICE_VIOLATION_TABLE",
      "\u670D\u52D9\u9055\u898F\u8868\u683C"},
    {
      "COLUMN_SERVICE",
      "\u670D\u52D9"},
    {
      "COLUMN_DESCRIPTION",
      "\u8AAA\u660E"},
    {
      "COLUMN_OUTAGE_TYPE",
      "\u4E2D\u65B7\u985E\u578B"},
    {
      "COLUMN_START_DATE",
      "\u958B\u59CB\u65E5\u671F"},
    {
      "COLUMN_END_DATE",
      "\u7D50\u675F\u65E5\u671F"},
    {
      "COLUMN_DURATION",
      "\u6301\u7E8C\u6642\u9593"},
    {
      "VIEW_DATA",
      "\u6AA2\u8996"},
    {
      "VIEW_DATA_BLAF",
      "\u6AA2\u8996\u8CC7\u6599"},
    {
      "REFRESH_STRING",
      "\u91CD\u65B0\u6574\u7406\u9801\u9762\u7684\u6642\u9593\u70BA"},
    {
      "ACTUAL_SERVICE_LEVEL",
      "\u5BE6\u969B\u670D\u52D9\u5C64\u6B21 (%)"},
    {
      "EXPECTED_SERVICE_LEVEL",
      "\u9810\u671F\u7684\u670D\u52D9\u5C64\u6B21 (%)"},
    {
      "BUSINESS_HOURS",
      "\u71DF\u696D\u6642\u9593"},
    {
      "NON_BUSINESS_HOURS",
      "\u975E\u71DF\u696D\u6642\u9593"},
    {
      "BUSINESS_DAYS",
      "\u71DF\u696D\u65E5\u6578"},
    {
      "BUSINESS_TZ",
      "\u71DF\u696D\u6642\u5340"},
    {
      "OVERALL_SERVICE_LEVEL",
      "\u6574\u9AD4\u670D\u52D9\u5C64\u6B21"},
    {
      "NO_MEMBERS_AVAILABLE",
      "\u6C92\u6709\u53EF\u7528\u7684\u6210\u54E1"},
    {
      "NO_METRICS_AVAILABLE",
      "\u6C92\u6709\u53EF\u7528\u7684\u6E2C\u91CF\u7D50\u679C"},
    {
      "SERVICE",
      "\u670D\u52D9"},
    {
      "STATUS",
      "\u72C0\u614B"},
    {
      "PERFORMANCE",
      "\u6548\u80FD"},
    {
      "USAGE",
      "\u4F7F\u7528\u72C0\u6CC1"},
    {
      "COMPONENTS",
      "\u5143\u4EF6"},
    {
      "NO_DATA",
      "\u627E\u4E0D\u5230\u8CC7\u6599"},
    {
      "NO_STATUS_AVAILABLE",
      "\u6C92\u6709\u53EF\u7528\u7684\u72C0\u614B"},
    {
      "SLOW_STATUS",
      "\u6162"},
    {
      "UP_STATUS",
      "\u4F7F\u7528\u4E2D"},
    {
      "DOWN_STATUS",
      "\u505C\u7528\u4E2D"},
    {
      "CHART_TITLE",
      "{0} \u7684\u5143\u4EF6"},
    {
      "SCHEDULE_ERROR_MSG",
      "\u5FC5\u9808\u96A8\u9078\u7522\u751F\u4F7F\u7528\u300C\u670D\u52D9\u5C64\u6B21\u300D\u5831\u8868\u5143\u7D20\u7684\u5831\u8868. \u60A8\u7121\u6CD5\u5B58\u53D6\u9019\u4E9B\u5831\u8868\u7684\u5132\u5B58\u8907\u672C."},
    {
      "SERVICE_VIOLATIONS_TABLE",
      "\u670D\u52D9\u5C64\u6B21\u9055\u898F"},
    {
      "SERVICE_PAGE_TITLE",
      "\u670D\u52D9\u5100\u8868\u677F :{0}"},
    {
      "SL_DETAILS_PAGE_TITLE",
      "\u670D\u52D9\u5100\u8868\u683C - {0}: \u670D\u52D9\u5C64\u6B21\u8A73\u7D30\u8CC7\u8A0A"},
    {
      "NO_ISSUES",
      "\u6C92\u6709\u554F\u984C - \u5BE6\u969B\u670D\u52D9\u5C64\u6B21"},
    {
      "AVAILABILITY_ISSUES",
      "\u4F7F\u7528\u72C0\u614B\u554F\u984C"},
    {
      "NO_VIOLATIONS",
      "\u6B64\u6642\u7E8C\u6642\u9593\u6C92\u6709\u300C\u9055\u898F\u300D"},
    {
      "SERVICE_LEVEL_DETAILS",
      "{0}: \u670D\u52D9\u5C64\u6B21\u8A73\u7D30\u8CC7\u8A0A"},
    {
      "INVALID_PAGE_INVOCATION",
      "\u672A\u5F9E\u6B63\u78BA\u7684\u4F4D\u7F6E\u547C\u53EB\u9801\u9762."},
    {
      "INVALID_INVOCATION",
      "\u9801\u9762\u547C\u53EB\u7121\u6548"},
    {
      "NOT_APPLICABLE",
      "\u7121\u6CD5\u4F7F\u7528"},
    {
      "SERVICE_TIMEZONE",
      "\u670D\u52D9\u6642\u5340"},
    {
      "REPORT_TIMEZONE",
      "\u5831\u8868\u6642\u5340"},
    {
      "TIMEZONE",
      "\u6642\u5340"},
    {
      "LABEL_NOT_SET",
      "\u672A\u8A2D\u5B9A\u6A19\u7C64"},
    {
      "REFRESH",
      "\u91CD\u65B0\u6574\u7406"},
    {
      "EDIT_RULE",
      "\u7DE8\u8F2F\u670D\u52D9\u5C64\u6B21\u898F\u5247"},
    {
      "MON",
      "\u661F\u671F\u4E00"},
    {
      "TUE",
      "\u661F\u671F\u4E8C"},
    {
      "WED",
      "\u661F\u671F\u4E09"},
    {
      "THU",
      "\u661F\u671F\u56DB"},
    {
      "FRI",
      "\u661F\u671F\u4E94"},
    {
      "SAT",
      "\u661F\u671F\u516D"},
    {
      "SUN",
      "\u661F\u671F\u65E5"},
    {
      "HRS",
      "\u5C0F\u6642"},
    {
      "SC_RESPONSE",
      "\u56DE\u61C9"},
    {
      "SC_USAGE",
      "\u4F7F\u7528\u72C0\u6CC1"},
    {
      "SC_PERFORMANCE",
      "\u6548\u80FD"},
    {
      "SC_METRIC",
      "\u6E2C\u91CF\u7D50\u679C"},
    {
      "SC_AVAILABLE",
      "\u53EF\u7528\u7684"},
    {
      "SC_AVAILABILITY",
      "\u4F7F\u7528\u72C0\u614B"},
    {
      "SC_DOWNTIME",
      "\u505C\u6B62\u5DE5\u4F5C\u7684\u6642\u9593"},
    {
      "SC_PERFORMANCE_ISSUES",
      "\u6548\u80FD\u554F\u984C"},
    {
      "SC_NO_DATA",
      "\u6C92\u6709\u8CC7\u6599"},
    {
      "SC_BLACKOUT",
      "\u4E2D\u65B7"},
    {
      "SC_COLLECTION_ERRORS",
      "\u6536\u96C6\u932F\u8AA4"},
    {
      "SC_SERVICE_DETAIL",
      " : \u670D\u52D9\u8A73\u7D30\u8CC7\u8A0A"},
    {
      "SC_VIEW",
      "\u6AA2\u8996"},
    {
      "SC_ALERTS",
      "\u8B66\u793A"},
    {
      "SC_ALERT_TYPE",
      "\u8B66\u793A\u985E\u578B"},
    {
      "SC_STARTDATE",
      "\u958B\u59CB\u65E5\u671F"},
    {
      "SC_ENDDATE",
      "\u7D50\u675F\u65E5\u671F"},
    {
      "SC_DURATION",
      "\u6301\u7E8C\u6642\u9593"},
    {
      "SC_POSSIBLE_ROOTCAUSE_ANALYSIS",
      "\u53EF\u80FD\u7684\u6839\u672C\u539F\u56E0\u5206\u6790"},
    {
      "SC_NO_ALERTS",
      "\u6B64\u6301\u7E8C\u671F\u9593\u6C92\u6709\u300C\u8B66\u793A\u300D"},
    {
      "SC_ONGOING",
      "\u9032\u884C\u4E2D"},
    {
      "SC_TARGET_DOWN",
      "\u76EE\u6A19\u5DF2\u505C\u6B62"},
    {
      "SC_TARGET_UP",
      "\u76EE\u6A19\u57F7\u884C\u4E2D"},
    {
      "SC_TARGET_STATUS_UNKNOWN",
      "\u76EE\u6A19\u72C0\u614B\u4E0D\u660E"},
    {
      "SC_TARGET_STATUS_UNMONITORED",
      "\u672A\u76E3\u7763\u7684\u76EE\u6A19\u72C0\u614B"},
    {
      "SC_UNREACHABLE",
      "\u7121\u6CD5\u9023\u7DDA"},
    {
      "SC_TARGET_BLACKOUT",
      "\u76EE\u6A19\u4E2D\u65B7"},
    {
      "SC_UNKNOWN_STATE",
      "\u672A\u77E5\u7684\u72C0\u614B"},
    {
      "SC_ERROR",
      "\u627E\u4E0D\u5230\u8CC7\u6599"},
    {
      "SC_NO_MSG",
      "\u6C92\u6709\u8A0A\u606F"},
    {
      "SC_PAGE_REFRESH_STR",
      "\u91CD\u65B0\u6574\u7406\u9801\u9762\u7684\u6642\u9593\u70BA {0}"},
    {
      "SC_ACCESS_ERROR",
      "\u60A8\u7684\u968E\u6BB5\u4F5C\u696D\u8CC7\u8A0A\u7121\u6548. \u8ACB\u56DE\u5230\u5831\u8868, \u91CD\u65B0\u6574\u7406, \u7136\u5F8C\u91CD\u65B0\u9EDE\u9078\u5C07\u60A8\u5C0E\u81F3\u6B64\u9801\u9762\u7684\u9023\u7D50."},
    {
      "SC_PLSQL_ERROR",
      "\u767C\u751F PL/SQL \u932F\u8AA4"},
    {
      "TIME_ZONE_SELECTION_TEXT",
      "\u6642\u5340"},
    {
      "SC_DASHBOARD",
      "\u5100\u8868\u677F ({0})"},
    {
      "SC_SERVICE",
      "\u670D\u52D9 ({0})"},
    {
      "SC_PERF_TITLE",
      "\u670D\u52D9\u5100\u8868\u677F - {0} : \u6548\u80FD"},
    {
      "SC_USAGE_TITLE",
      "\u670D\u52D9\u5100\u8868\u677F - {0} : \u4F7F\u7528\u72C0\u6CC1"},
    {
      "SC_STATUS_TITLE",
      "\u670D\u52D9\u5100\u8868\u677F - {0} : \u670D\u52D9\u72C0\u614B"},
    {
      "SC_STATUS_TITLE",
      "\u670D\u52D9\u5100\u8868\u677F - {0} : \u670D\u52D9\u72C0\u614B"},
    {
      "SC_AVAIL_ALERTS",
      "\u4F7F\u7528\u72C0\u614B\u8B66\u793A"},
    {
      "SC_USAGE_ALERTS",
      "\u4F7F\u7528\u72C0\u6CC1\u8B66\u793A"},
    {
      "SC_PERF_ALERTS",
      "\u6548\u80FD\u8B66\u793A"},
    {
      "SC_ALL_ALERTS",
      "\u986F\u793A\u6240\u6709\u8B66\u793A"},
    {
      "SC_OUTAGE_TYPE",
      "\u4E2D\u65B7\u985E\u578B"},
    {
      "ADD",
      "\u65B0\u589E"},
    {
      "ADD_TIME_RANGE",
      "\u65B0\u589E\u6642\u9593\u7BC4\u570D"},
    {
      "ALERT_DELETE_LAST_ROW",
      "\u7121\u6CD5\u522A\u9664\u6700\u5F8C\u7684\u8CC7\u6599\u5217. \u81F3\u5C11\u9700\u8981 1 \u500B\u6642\u9593\u7BC4\u570D."},
    {
      "ALERT_END_DATE",
      "\u8ACB\u8F38\u5165\u300C\u7D50\u675F\u65E5\u671F\u300D"},
    {
      "ALERT_END_LESSER_THAN_TODAY",
      "\u8ACB\u8F38\u5165\u300C\u4E0D\u8D85\u904E\u300D\u4ECA\u5929\u7684\u300C\u7D50\u675F\u65E5\u671F\u300D."},
    {
      "ALERT_END_GREATER_THAN_START",
      "\u8F38\u5165\u7684\u300C\u7D50\u675F\u65E5\u671F\u300D\u5FC5\u9808\u5728\u300C\u958B\u59CB\u65E5\u671F\u300D\u4E4B\u5F8C."},
    {
      "ALERT_INVALID_END_DATE",
      "\u7121\u6548\u7684\u65E5\u671F! \u8ACB\u4F7F\u7528 {0} \u683C\u5F0F\u8F38\u5165\u6709\u6548\u7684\u300C\u7D50\u675F\u65E5\u671F\u300D."},
    {
      "ALERT_INVALID_START_DATE",
      "\u7121\u6548\u7684\u65E5\u671F! \u8ACB\u4F7F\u7528 {0} \u683C\u5F0F\u8F38\u5165\u6709\u6548\u7684\u300C\u958B\u59CB\u65E5\u671F\u300D."},
    {
      "ALERT_INVALID_OPERATION",
      "\u932F\u8AA4: \u7121\u6548\u7684\u4F5C\u696D !!"},
    {
      "ALERT_MOVE_SEL_ROW",
      "\u62B1\u6B49! \u7121\u6CD5\u79FB\u9664\u9078\u53D6\u7684\u300C\u8CC7\u6599\u5217\u300D."},
    {
      "ALERT_OLD_DATE",
      "\u8ACB\u8F38\u5165\u4E0D\u65E9\u65BC {0} \u5E74\u7684\u65E5\u671F."},
    {
      "ALERT_PREV_DAYS_RANGE",
      "\u8ACB\u8F38\u5165\u5927\u65BC 0 \u4E26\u5C0F\u65BC {0} \u5929\u7684\u503C"},
    {
      "ALERT_PREV_DAYS",
      "\u8ACB\u8F38\u5165\u5929\u6578\u7684\u503C"},
    {
      "ALERT_PREV_MONTHS_RANGE",
      "\u8ACB\u8F38\u5165\u5927\u65BC 0 \u4E26\u5C0F\u65BC {0} \u6708\u7684\u503C"},
    {
      "ALERT_PREV_MONTHS",
      "\u8ACB\u8F38\u5165\u6708\u6578\u7684\u503C"},
    {
      "ALERT_PREV_VALID_DAYS",
      "\u8ACB\u70BA\u5148\u524D\u7684\u5929\u8F38\u5165\u6709\u6548\u7684\u6B63\u6578"},
    {
      "ALERT_PREV_VALID_MONTHS",
      "\u8ACB\u70BA\u5148\u524D\u7684\u6708\u8F38\u5165\u6709\u6548\u7684\u6B63\u6578"},
    {
      "ALERT_PREV_VALID_WEEKS",
      "\u8ACB\u70BA\u5148\u524D\u7684\u9031\u8F38\u5165\u6709\u6548\u7684\u6B63\u6578"},
    {
      "ALERT_PREV_VALID_YEARS",
      "\u8ACB\u70BA\u5148\u524D\u7684\u5E74\u8F38\u5165\u6709\u6548\u7684\u6B63\u6578"},
    {
      "ALERT_PREV_WEEKS_RANGE",
      "\u8ACB\u8F38\u5165\u5927\u65BC 0 \u4E26\u5C0F\u65BC {0} \u9031\u7684\u503C"},
    {
      "ALERT_PREV_WEEKS",
      "\u8ACB\u8F38\u5165\u9031\u6578\u7684\u503C"},
    {
      "ALERT_PREV_YEARS_RANGE",
      "\u8ACB\u8F38\u5165\u5927\u65BC 0 \u4E26\u5C0F\u65BC {0} \u5E74\u7684\u503C"},
    {
      "ALERT_DATE_RANGE",
      "\u8ACB\u8F38\u5165\u5C0F\u65BC {0} \u5E74\u7684\u65E5\u671F\u7BC4\u570D."},
    {
      "ALERT_PREV_YEARS",
      "\u8ACB\u8F38\u5165\u5E74\u6578\u7684\u503C"},
    {
      "ALERT_START_DATE",
      "\u8ACB\u8F38\u5165\u300C\u958B\u59CB\u65E5\u671F\u300D"},
    {
      "AVAILABILITY",
      "\u4F7F\u7528\u72C0\u614B"},
    {
      "AVAILABILITY_HISTORY",
      "\u4F7F\u7528\u72C0\u614B\u6B77\u53F2\u8A18\u9304"},
    {
      "AVAILABLE_SERVICES",
      "\u53EF\u7528\u7684\u670D\u52D9"},
    {
      "CALENDAR_TIME_PERIOD",
      "\u884C\u4E8B\u66C6\u671F\u9593"},
    {
      "CALTIME_INLINETEXT",
      "\u9078\u53D6\u300C\u672C\u9031\u300D\u7136\u5F8C\u6AA2\u8996\u5831\u8868, \u5373\u6703\u986F\u793A {0} \u5348\u591C\u8D77\u81F3 {2} {1} \u6B62\u9019\u6BB5\u671F\u9593\u7684\u8CC7\u6599."},
    {
      "CANCEL",
      "\u53D6\u6D88"},
    {
      "CHECK_TO_DISPLAY",
      "\u9078\u53D6\u4EE5\u4FBF\u5728\u6AA2\u8996\u5831\u8868\u6642\u986F\u793A\u300C\u670D\u52D9\u540D\u7A31\u300D"},
    {
      "CONTINUE",
      "\u7E7C\u7E8C"},
    {
      "CURRENT_STATUS",
      "\u76EE\u524D\u7684\u72C0\u614B"},
    {
      "CURRTIME_INLINETEXT",
      "\u9078\u53D6\u300C\u904E\u53BB 7 \u5929\u300D\u7136\u5F8C\u6AA2\u8996\u5831\u8868, \u5373\u6703\u986F\u793A\u5F9E {1} {0} \u8D77\u5230 {3} {2} \u6B62\u9019\u6BB5\u671F\u9593\u7684\u8CC7\u6599. "},
    {
      "CUSTOM_DATE_RANGE",
      "\u81EA\u8A02\u65E5\u671F\u7BC4\u570D"},
    {
      "CUSTOM_RANGE",
      "{0} \u81F3 {1}"},
    {
      "CUSTOM",
      "\u81EA\u8A02"},
    {
      "CUSTOMTIME_INLINETEXT",
      "\u65E5\u671F\u53EF\u4EE5\u662F\u904E\u53BB\u6216\u672A\u4F86\u7684\u6642\u9593, \u4F8B\u5982\u300C\u958B\u59CB\u65E5\u671F\u300D\u662F {0} \u800C\u300C\u7D50\u675F\u65E5\u671F\u300D\u662F {1}, \u5247\u6703\u986F\u793A\u5F9E {2} \u7684 00:00:00 \u81F3  {3} \u7684 24:00:00 \u4E4B\u9593\u7684\u8CC7\u6599"},
    {
      "DATE_FORMAT",
      "(\u683C\u5F0F : dd-Mon-yyyy)"},
    {
      "DAY_S",
      "\u5929"},
    {
      "DAYS",
      "\u5929"},
    {
      "DELETE",
      "\u522A\u9664"},
    {
      "DISPLAY_SERVICE_NAMES",
      "\u986F\u793A\u670D\u52D9\u540D\u7A31"},
    {
      "END_DATE",
      "\u7D50\u675F\u65E5\u671F"},
    {
      "ERROR_INVALID_DATA",
      "\u8CC7\u6599\u7121\u6548!!"},
    {
      "FROM_CURRENT_TIME",
      "\u5F9E\u76EE\u524D\u7684\u6642\u9593\u7B97\u8D77"},
    {
      "GENERAL",
      "\u4E00\u822C"},
    {
      "HOURS",
      "\u5C0F\u6642"},
    {
      "INLINE_SVC_SEL_TXT",
      "\u9078\u53D6\u670D\u52D9, \u4EE5\u4FBF\u5728\u5831\u8868\u4E0A\u67E5\u770B\u670D\u52D9\u5C64\u6B21"},
    {
      "INLINE_TIMERANGE_SEL_TXT",
      "\u5831\u8868\u4E0A\u6703\u986F\u793A\u6BCF\u4E00\u500B\u9078\u53D6\u6642\u9593\u7BC4\u570D\u7684\u8CC7\u6599\u6B04, \u6307\u793A\u8A72\u300C\u6642\u9593\u7BC4\u570D\u300D\u7684\u300C\u670D\u52D9\u5C64\u6B21\u300D"},
    {
      "INPUT_PARAM_REQD",
      "\u932F\u8AA4!! \u9700\u8981\u6709\u8F38\u5165\u53C3\u6578."},
    {
      "INPUT_PARAM_EXPIRED",
      "\u60A8\u7684\u968E\u6BB5\u4F5C\u696D\u8CC7\u8A0A\u7121\u6548."},
    {
      "INPUT_PARAM_MISSING",
      "\u932F\u8AA4!! \u907A\u6F0F\u8F38\u5165\u53C3\u6578."},
    {
      "INTERNAL_SERVER_ERROR",
      "\u5167\u90E8\u4F3A\u670D\u5668\u932F\u8AA4"},
    {
      "INTERNAL_SERVER_ERROR_DET",
      "\u4F3A\u670D\u5668\u767C\u751F\u5167\u90E8\u932F\u8AA4\u6216\u8005\u7D44\u614B\u932F\u8AA4, \u56E0\u6B64\u7121\u6CD5\u5B8C\u6210\u60A8\u7684\u8981\u6C42. \u8ACB\u6D3D\u8A62\u4F3A\u670D\u5668\u7BA1\u7406\u54E1,  you@your.address, \u544A\u77E5\u4ED6\u5011\u767C\u751F\u932F\u8AA4\u7684\u6642\u9593, \u4EE5\u53CA\u4EFB\u4F55\u9020\u6210\u932F\u8AA4\u7684\u52D5\u4F5C."},
    {
      "LAST_24_HOURS",
      "\u904E\u53BB 24 \u5C0F\u6642"},
    {
      "LAST_31_DAYS",
      "\u904E\u53BB 31 \u5929"},
    {
      "LAST_7_DAYS",
      "\u904E\u53BB 7 \u5929"},
    {
      "LAST_RANGE",
      "\u904E\u53BB {0} \u5929"},
    {
      "LAST",
      "\u6700\u5F8C\u4E00\u500B"},
    {
      "MISSING_SERVICE",
      "\u62B1\u6B49! \u7121\u6CD5\u53D6\u5F97\u670D\u52D9\u540D\u7A31, \u6240\u4EE5\u7121\u6CD5\u986F\u793A\u8A73\u7D30\u8CC7\u8A0A."},
    {
      "MONTH_S",
      "\u6708"},
    {
      "MONTH",
      "\u6708"},
    {
      "MONTHS",
      "\u6708"},
    {
      "MOVE_SELECTED_BOTTOM",
      "\u5C07\u9078\u53D6\u7684\u9805\u76EE\u79FB\u81F3\u6E05\u55AE\u7684\u6700\u4E0B\u65B9"},
    {
      "MOVE_SELECTED_DOWN",
      "\u5C07\u6E05\u55AE\u4E2D\u9078\u53D6\u7684\u9805\u76EE\u5411\u4E0B\u79FB\u52D5\u4E00\u500B\u4F4D\u7F6E"},
    {
      "MOVE_SELECTED_TOP",
      "\u5C07\u9078\u53D6\u7684\u9805\u76EE\u79FB\u81F3\u6E05\u55AE\u7684\u6700\u4E0A\u65B9"},
    {
      "MOVE_SELECTED_UP",
      "\u5C07\u6E05\u55AE\u4E2D\u9078\u53D6\u7684\u9805\u76EE\u5411\u4E0A\u79FB\u52D5\u4E00\u500B\u4F4D\u7F6E"},
    {
      "NAME",
      "\u540D\u7A31"},
    {
      "NO_TIME_RANGE_SELECTED",
      "\u672A\u9078\u53D6\u6642\u9593\u7BC4\u570D"},
    {
      "NO_SERVICE_TIMERANGE_SELECTED",
      "\u672A\u9078\u53D6\u670D\u52D9 / \u6642\u9593\u7BC4\u570D"},
    {
      "NO_SERVICE_SELECTED",
      "\u672A\u9078\u53D6\u670D\u52D9"},
    {
      "PREVIOUS_RANGE",
      "\u524D {0} {1}"},
    {
      "PREVIOUS_NUM_DAYS",
      "\u904E\u53BB {0} \u5929"},
    {
      "PREVIOUS_NUM_WEEKS",
      "\u904E\u53BB {0} \u9031"},
    {
      "PREVIOUS_NUM_MONTHS",
      "\u904E\u53BB {0} \u500B\u6708"},
    {
      "PREVIOUS_NUM_YEARS",
      "\u904E\u53BB {0} \u5E74"},
    {
      "PREVIOUS_TIME_PERIOD",
      "\u5148\u524D\u7684\u671F\u9593"},
    {
      "PREVIOUS",
      "\u4E0A\u4E00\u500B"},
    {
      "PREVTIME_INLINETEXT",
      "\u9078\u53D6\u300C7 \u5929\u300D\u7136\u5F8C\u6AA2\u8996\u5831\u8868, \u5373\u6703\u986F\u793A {0} \u5348\u591C\u8D77\u81F3 {1} \u5348\u591C\u6B62\u9019\u6BB5\u671F\u9593\u7684\u8CC7\u6599."},
    {
      "SAVE",
      "\u5132\u5B58"},
    {
      "DATE_FORMAT_TXT",
      "\u683C\u5F0F:"},
    {
      "SELECTED_SERVICES",
      "\u9078\u53D6\u7684\u670D\u52D9"},
    {
      "SERVICE_STATUS_HISTORY",
      "\u670D\u52D9\u72C0\u614B\u6B77\u53F2\u8A18\u9304"},
    {
      "SERVICE_LEVEL",
      "\u670D\u52D9\u5C64\u6B21"},
    {
      "SERVICE_SELECTION",
      "\u670D\u52D9"},
    {
      "SET_LAYOUT_MOVE_DOWN",
      "\u4E0B\u79FB"},
    {
      "SET_LAYOUT_MOVE_UP",
      "\u4E0A\u79FB"},
    {
      "SHOW_SERVICE_NAMES",
      "\u986F\u793A\u670D\u52D9\u540D\u7A31"},
    {
      "START_DATE",
      "\u958B\u59CB\u65E5\u671F"},
    {
      "THIS_MONTH",
      "\u9019\u500B\u6708"},
    {
      "THIS_RANGE",
      "\u6B64 {0}"},
    {
      "THIS_WEEK",
      "\u672C\u9031"},
    {
      "THIS_YEAR",
      "\u4ECA\u5E74"},
    {
      "THIS",
      "\u6B64"},
    {
      "TIME_RANGE_SELECTION",
      "\u6642\u9593\u7BC4\u570D"},
    {
      "TIME_RANGE",
      "\u6642\u9593\u7BC4\u570D"},
    {
      "TIMERANGE_INLINETEXT",
      "\u9078\u53D6\u60A8\u8981\u6AA2\u8996\u300C\u670D\u52D9\u5C64\u6B21\u300D\u7684\u65E5\u671F\u6240\u4EE3\u8868\u7684\u7BC4\u570D. \u6301\u7E8C\u6642\u9593\u7BC4\u570D\u4E0D\u53EF\u4EE5\u8D85\u904E {0} \u5E74."},
    {
      "SLDETAILS_INFO",
      "\u9664\u4E86\u6B64\u6642\u9593\u7BC4\u570D, \u5831\u8868\u6703\u986F\u793A 3 \u500B\u6A19\u6E96\u6642\u9593\u7BC4\u570D, \u5206\u5225\u70BA '\u904E\u53BB 24 \u5C0F\u6642', '\u904E\u53BB 7 \u5929' \u4EE5\u53CA '\u904E\u53BB 31 \u5929'."},
    {
      "TO",
      "\u81F3"},
    {
      "TO_DATE",
      "\u76EE\u6A19\u65E5\u671F"},
    {
      "TO",
      "\u81F3"},
    {
      "TP_INLINE_TIMERANGE_SEL_TXT",
      "\u8ACB\u9078\u53D6\u8981\u6AA2\u8996\u5831\u8868\u7684\u6642\u9593\u7BC4\u570D"},
    {
      "TP_TIMERANGE_INLINETEXT",
      "\u9078\u53D6\u4EE3\u8868\u60A8\u6240\u8981\u65E5\u671F\u7684\u7BC4\u570D, \u8B93\u6301\u7E8C\u6642\u9593\u4E0D\u8D85\u904E {0} \u5E74."},
    {
      "WEEK_S",
      "\u9031"},
    {
      "WEEK",
      "\u9031"},
    {
      "WEEKS",
      "\u9031"},
    {
      "YEAR_S",
      "\u5E74"},
    {
      "YEAR",
      "\u5E74"},
    {
      "YEARS",
      "\u5E74"},
    {
      "LATE_BOUND_MSG",
      "\u96D6\u7136\u60A8\u9078\u64C7\u5728\u8F49\u63DB\u6B64\u5831\u8868\u6642\u9078\u53D6\u670D\u52D9, \u4F46\u662F\u4EE5\u4E0B\u4EFB\u4F55\u9078\u53D6\u7684\u670D\u52D9\u5C07\u6703\u8986\u5BEB\u8F49\u63DB\u6642\u9078\u53D6\u7684\u670D\u52D9."},
    {
      "REP_LEVEL_TIME_SEL_MSG",
      "\u96D6\u7136\u6B64\u5831\u8868\u6709\u4E00\u500B\u671F\u9593, \u4F46\u4EE5\u4E0B\u63D0\u53CA\u7684\u6642\u9593\u7BC4\u570D\u5C07\u6703\u8986\u5BEB\u5831\u8868\u5C64\u6B21\u671F\u9593."},
    {
      "POPUP_NOTE",
      "\u6CE8\u610F: \u6240\u6709\u7684\u65E5\u671F/\u6642\u9593\u90FD\u5728 {0} \u6642\u5340\u4E2D"},
    {
      "SYSTEM",
      "\u7CFB\u7D71"},
    {
      "UP",
      "\u4F7F\u7528\u4E2D"},
    {
      "DOWN",
      "\u505C\u7528\u4E2D"},
    {
      "SLOW",
      "\u6162"},
    {
      "USAGE_CRITICAL",
      "\u56B4\u91CD\u6027\u72C0\u614B\u7684\u4F7F\u7528\u72C0\u6CC1\u6E2C\u91CF\u7D50\u679C"},
    {
      "SYSTEM_STATUS",
      "\u7CFB\u7D71\u72C0\u614B"},
    {
      "SERVICE_STATUS",
      "{0} : \u670D\u52D9\u72C0\u614B"},
    {
      "SINCE",
      "\u81EA"},
    {
      "AVAIL_PCT",
      "\u4F7F\u7528\u72C0\u614B (%)"},
    {
      "DOWN_TIME_MINS",
      "\u505C\u6B62\u5DE5\u4F5C\u7684\u6642\u9593 (\u5206\u9418)"},
    {
      "BLACKOUT_TIME_MINS",
      "\u4E2D\u65B7\u6642\u9593 (\u5206\u9418)"},
    {
      "AGENTDOWN_TIME_MINS",
      "\u4EE3\u7406\u7A0B\u5F0F\u505C\u6B62\u5DE5\u4F5C\u7684\u6642\u9593 (\u5206\u9418)"},
    {
      "SYS_ERROR_TIME_MINS",
      "\u7CFB\u7D71\u932F\u8AA4\u6642\u9593 (\u5206\u9418)"},
    {
      "UNMONITORED_TIME_MINS",
      "\u672A\u76E3\u7763\u7684\u6642\u9593 (\u5206\u9418)"},
    {
      "UP_TIME",
      "\u6B63\u5E38\u904B\u4F5C\u6642\u9593"},
    {
      "DOWN_TIME",
      "\u505C\u6B62\u5DE5\u4F5C\u7684\u6642\u9593"},
    {
      "BLACKOUT_TIME",
      "\u4E2D\u65B7\u6642\u9593"},
    {
      "AGENTDOWN_TIME",
      "\u4EE3\u7406\u7A0B\u5F0F\u505C\u6B62\u5DE5\u4F5C\u7684\u6642\u9593"},
    {
      "SYS_ERROR_TIME",
      "\u7CFB\u7D71\u932F\u8AA4\u6642\u9593"},
    {
      "STATUS_PEND_TIME",
      "\u72C0\u614B\u64F1\u7F6E\u4E2D\u6642\u9593"},
    {
      "UNMONITORED_TIME",
      "\u672A\u76E3\u7763\u7684\u6642\u9593"},
    {
      "DOWN_HIST",
      "\u505C\u6B62\u5DE5\u4F5C\u7684\u6642\u9593\u6B77\u53F2\u8A18\u9304"},
    {
      "UNAVAILABLE",
      "\u7121\u6CD5\u4F7F\u7528"},
    {
      ServicesMsgID.PERF_METRIC_ROLLOVER_TEXT,
      "\u6700\u591A\u53EF\u986F\u793A\u6B64\u670D\u52D9\u7684\u4E09\u500B\u6548\u80FD\u6E2C\u91CF\u7D50\u679C, \u6307\u793A\u6700\u5DEE\u7684\u670D\u52D9\u6548\u80FD. \u6309\u4E00\u4E0B\u300C\u6548\u80FD\u300D\u5716\u793A\u5373\u53EF\u67E5\u770B\u5B8C\u6574\u7684\u6E2C\u91CF\u7D50\u679C\u6E05\u55AE."},
    {
      ServicesMsgID.USAGE_METRIC_ROLLOVER_TEXT,
      "\u6700\u591A\u53EF\u986F\u793A\u6B64\u670D\u52D9\u7684\u4E09\u500B\u4F7F\u7528\u72C0\u6CC1\u6E2C\u91CF\u7D50\u679C, \u6307\u793A\u6700\u9AD8\u7684\u4F7F\u7528\u72C0\u6CC1. \u6309\u4E00\u4E0B\u300C\u4F7F\u7528\u72C0\u6CC1\u300D\u5716\u793A\u5373\u53EF\u67E5\u770B\u5B8C\u6574\u7684\u6E2C\u91CF\u7D50\u679C\u6E05\u55AE."},
    {
      ServicesMsgID.USER_SELECTED_PERF_METRIC_ROLLOVER_TEXT,
      "\u986F\u793A\u6B64\u670D\u52D9\u4E4B\u4F7F\u7528\u8005\u9078\u53D6\u7684\u6548\u80FD\u6E2C\u91CF\u7D50\u679C. \u6309\u4E00\u4E0B\u300C\u6548\u80FD\u300D\u5716\u793A\u5373\u53EF\u67E5\u770B\u5B8C\u6574\u7684\u6E2C\u91CF\u7D50\u679C\u6E05\u55AE."},
    {
      ServicesMsgID.USER_SELECTED_USAGE_METRIC_ROLLOVER_TEXT,
      "\u986F\u793A\u6B64\u670D\u52D9\u4E4B\u4F7F\u7528\u8005\u9078\u53D6\u7684\u4F7F\u7528\u72C0\u6CC1\u6E2C\u91CF\u7D50\u679C. \u6309\u4E00\u4E0B\u300C\u4F7F\u7528\u72C0\u6CC1\u300D\u5716\u793A\u5373\u53EF\u67E5\u770B\u5B8C\u6574\u7684\u6E2C\u91CF\u7D50\u679C\u6E05\u55AE."},
    {
      "PAGING_SHOW_ALL_TEXT",
      "\u986F\u793A\u6240\u6709\u7684 {0}"},
    {
      "PAGING_SHOW_RANGE_TEXT",
      "{0}-{1}, \u5171 {2}"},
    {
      "PAGING_NEXT_LINK_TEXT",
      "\u4E0B {0} \u7B46\u8A18\u9304"},
    {
      "PAGING_PREV_LINK_TEXT",
      "\u4E0A {0} \u7B46\u8A18\u9304"},
    {
      "PAGING_PREV_IMG_ALT_TEXT",
      "\u9078\u53D6\u6AA2\u8996\u4E0A\u4E00\u7D44"},
    {
      "PAGING_NEXT_IMG_ALT_TEXT",
      "\u9078\u53D6\u6AA2\u8996\u4E0B\u4E00\u7D44"},
    {
      "TARGET_STATUS",
      "\u76EE\u6A19\u72C0\u614B"},
    {
      "METRIC_SEVERITY",
      "\u6E2C\u91CF\u7D50\u679C\u56B4\u91CD\u5EA6"},
    {
      "CRITICAL",
      "\u56B4\u91CD"},
    {
      "WARNING",
      "\u8B66\u544A"},
    {
      "UNKNOWN_M",
      "\u4E0D\u660E"},
    {
      "CLEAR",
      "\u6B63\u5E38"},
    {
      "METRIC_COLLECTION_ERROR",
      "\u6E2C\u91CF\u7D50\u679C\u6536\u96C6\u932F\u8AA4"},
    {
      "TARGET_UP_H",
      "\u8868\u793A\u76EE\u6A19\u5DF2\u7D93\u555F\u52D5."},
    {
      "TARGET_UNDER_BLACKOUT_H",
      "\u8868\u793A\u66AB\u6642\u66AB\u505C\u76E3\u7763\u8A72\u76EE\u6A19, \u56E0\u70BA\u5B83\u5DF2\u7D93\u8655\u65BC\u4E2D\u65B7\u72C0\u614B. \u7BA1\u7406\u54E1\u4E00\u822C\u6703\u8B93\u76EE\u6A19\u4E2D\u65B7, \u4EE5\u4FBF\u57F7\u884C\u6392\u5B9A\u7684\u7DAD\u8B77. \u8A08\u7B97\u76EE\u6A19\u4F7F\u7528\u72C0\u614B (%) \u6642, \u6703\u6392\u9664\u4E2D\u65B7\u671F\u9593."},
    {
      "TARGET_STATUS_UNKNOWN_H",
      "\u8868\u793A\u7121\u6CD5\u5224\u65B7\u76EE\u6A19\u7684\u4F7F\u7528\u72C0\u614B. \u9020\u6210\u76EE\u6A19\u72C0\u614B\u4E0D\u660E\u7684\u53EF\u80FD\u539F\u56E0\u5305\u62EC: Oracle Management Server \u548C\u76E3\u7763\u76EE\u6A19\u4E4B\u4EE3\u7406\u7A0B\u5F0F\u4E4B\u9593\u7684\u7DB2\u8DEF\u554F\u984C (\u7121\u6CD5\u9023\u7DDA\u4EE3\u7406\u7A0B\u5F0F), \u4E3B\u6A5F\u767C\u751F\u554F\u984C, \u76E3\u7763\u76EE\u6A19\u7684\u4EE3\u7406\u7A0B\u5F0F\u505C\u6B62\u4F5C\u7528, \u6216\u8005\u300C\u76EE\u6A19\u7684\u72C0\u614B\u300D\u70BA\u64F1\u7F6E\u4E2D."},
    {
      "TARGET_DOWN_H",
      "\u8868\u793A\u76EE\u6A19\u5DF2\u7D93\u505C\u6B62."},
    {
      "METRIC_COLLECTION_ERROR_H",
      "\u8868\u793A\u8A55\u4F30\u76EE\u6A19\u72C0\u614B\u6642\u767C\u751F\u554F\u984C. \u53EF\u80FD\u7684\u539F\u56E0\u662F\u74B0\u5883\u6216\u7D44\u614B\u767C\u751F\u554F\u984C."},
    {
      "CRITICAL_H",
      "\u8868\u793A\u6E2C\u91CF\u7D50\u679C\u5DF2\u8D85\u51FA\u5176\u56B4\u91CD\u6027\u8B66\u793A\u81E8\u754C\u503C. \u56B4\u91CD\u6027\u8B66\u793A\u4E00\u822C\u9700\u8981\u7ACB\u5373\u6AA2\u67E5."},
    {
      "WARNING_H",
      "\u8868\u793A\u6E2C\u91CF\u7D50\u679C\u5DF2\u8D85\u51FA\u5176\u8B66\u544A\u6027\u81E8\u754C\u503C. \u8B66\u544A\u6027\u8B66\u793A\u901A\u5E38\u8868\u793A\u82E5\u672A\u53CA\u6642\u8655\u7406, \u53EF\u80FD\u6703\u767C\u751F\u56B4\u91CD\u7684\u554F\u984C."},
    {
      "UNKNOWN_H",
      "\u8868\u793A\u4EE5\u4E0B\u5176\u4E2D\u4E00\u7A2E\u53EF\u80FD\u7684\u60C5\u6CC1: \u7121\u6CD5\u9023\u7DDA\u300C\u4EE3\u7406\u7A0B\u5F0F\u300D, \u4E3B\u6A5F\u6216\u76EE\u6A19\u7684\u72C0\u614B\u70BA\u64F1\u7F6E\u4E2D, \u6216\u8005\u767C\u751F\u6E2C\u91CF\u7D50\u679C\u6536\u96C6\u932F\u8AA4."},
    {
      "CLEAR_H",
      "\u8868\u793A\u6E2C\u91CF\u7D50\u679C\u7684\u503C\u5728\u53EF\u63A5\u53D7\u7684\u7BC4\u570D\u5167 (\u5728\u81E8\u754C\u503C\u5167)."},
    {
      "NOT_APPLICABLE_H",
      "\u8868\u793A\u6E2C\u91CF\u7D50\u679C\u4E0D\u9069\u7528\u65BC\u76EE\u6A19 (\u4F8B\u5982, \u61C9\u7528\u7A0B\u5F0F\u4F3A\u670D\u5668\u6E2C\u91CF\u7D50\u679C\u4E0D\u9069\u7528\u65BC\u8CC7\u6599\u5EAB)."},
    {
      "PERF_CRITICAL_H",
      "\u8868\u793A\u6548\u80FD\u6E2C\u91CF\u7D50\u679C\u5DF2\u7D93\u8D85\u904E\u5B83\u7684\u56B4\u91CD\u6027\u8B66\u793A\u81E8\u754C\u503C. \u56B4\u91CD\u6027\u8B66\u793A\u4E00\u822C\u9700\u8981\u7ACB\u5373\u8ABF\u67E5\u539F\u56E0."},
    {
      "BUSINESS_CRITICAL_H",
      "\u8868\u793A\u5546\u696D\u6E2C\u91CF\u7D50\u679C\u5DF2\u7D93\u8D85\u904E\u5B83\u7684\u56B4\u91CD\u6027\u8B66\u793A\u81E8\u754C\u503C. \u56B4\u91CD\u6027\u8B66\u793A\u4E00\u822C\u9700\u8981\u7ACB\u5373\u8ABF\u67E5\u539F\u56E0."},
    {
      "USAGE_CRITICAL_H",
      "\u8868\u793A\u4F7F\u7528\u72C0\u6CC1\u6E2C\u91CF\u7D50\u679C\u5DF2\u7D93\u8D85\u904E\u5B83\u7684\u56B4\u91CD\u6027\u8B66\u793A\u81E8\u754C\u503C. \u56B4\u91CD\u6027\u8B66\u793A\u4E00\u822C\u9700\u8981\u7ACB\u5373\u8ABF\u67E5\u539F\u56E0."},
    {
      "SLVIOL_SVC_DOWN_H",
      "\u6307\u793A\u670D\u52D9\u5728\u300C\u670D\u52D9\u5C64\u6B21\u898F\u5247\u300D\u4E2D\u6307\u5B9A\u7684\u71DF\u696D\u6642\u9593\u5167\u505C\u6B62\u4F5C\u7528."},
    {
      "SLVIOL_PERF_CRITICAL_H",
      "\u8868\u793A\u6548\u80FD\u6E2C\u91CF\u7D50\u679C\u5DF2\u8D85\u904E\u300C\u670D\u52D9\u5C64\u6B21\u898F\u5247\u300D\u4E2D\u6307\u5B9A\u4E4B\u71DF\u696D\u6642\u9593\u7684\u56B4\u91CD\u6027\u8B66\u793A\u81E8\u754C\u503C."},
    {
      "SLVIOL_BUS_CRITICAL_H",
      "\u8868\u793A\u5546\u696D\u6E2C\u91CF\u7D50\u679C\u5DF2\u8D85\u904E\u300C\u670D\u52D9\u5C64\u6B21\u898F\u5247\u300D\u4E2D\u6307\u5B9A\u4E4B\u71DF\u696D\u6642\u9593\u7684\u56B4\u91CD\u6027\u8B66\u793A\u81E8\u754C\u503C."},
    {
      "SLVIOL_SVC_BLACKOUT_H",
      "\u6307\u793A\u670D\u52D9\u5728\u300C\u670D\u52D9\u5C64\u6B21\u898F\u5247\u300D\u4E2D\u6307\u5B9A\u7684\u71DF\u696D\u6642\u9593\u5167\u505C\u6B62\u4F5C\u7528."},
    {
      "SLVIOL_SVC_UNKNOWN_H",
      "\u6307\u793A\u670D\u52D9\u5728\u300C\u670D\u52D9\u5C64\u6B21\u898F\u5247\u300D\u4E2D\u6307\u5B9A\u7684\u71DF\u696D\u6642\u9593\u5167\u70BA\u4E0D\u660E\u7684\u72C0\u614B."},
    {
      "DASH_AUTO_RELOAD_MSG",
      "\u5DF2\u505C\u7528\u81EA\u52D5\u91CD\u65B0\u8F09\u5165. \u8ACB\u91CD\u65B0\u6574\u7406\u9801\u9762\u4F86\u52A0\u4EE5\u555F\u7528."},
    {
      "TIME_RANGE_ALT_TXT",
      "\u9078\u53D6\u6642\u9593\u7BC4\u570D"},
    {
      "PAGINATION_ALT_TXT",
      "\u9078\u53D6\u4EFB\u4E00\u7D44"},
    {
      "TARGET_STATUS_TXT",
      "\u76EE\u6A19\u72C0\u614B"},
    {
      "METRIC_SEVERITY_TXT",
      "\u6E2C\u91CF\u7D50\u679C\u56B4\u91CD\u5EA6"},
    {
      "DASHBOARD_LEGEND_TXT",
      "\u670D\u52D9\u5100\u8868\u677F\u5716\u4F8B"},
    {
      "BUSINESS_ISSUES",
      "\u5546\u696D\u554F\u984C"},
    {
      "SC_BUSINESS",
      "\u5546\u696D"},
    {
      "BUSINESS",
      "\u5546\u696D\u6307\u793A"},
    {
      "SC_BUSINESS_TITLE",
      "\u670D\u52D9\u5100\u8868\u677F - {0} : \u5546\u696D"},
    {
      "SERVICE_NAME",
      "\u670D\u52D9\u540D\u7A31"},
    {
      "COLUMN_SELECTION",
      "\u8CC7\u6599\u6B04"},
    {
      "SC_BUSINESS_ALERTS",
      "\u5546\u696D\u8B66\u793A"},
    {
      "INLINE_SVC_COL_TXT",
      "\u9078\u53D6\u8981\u5728\u5831\u8868\u4E2D\u986F\u793A\u7684\u8CC7\u6599\u6B04"},
    {
      "BUSINESS_METRIC_ROLLOVER_TEXT",
      "\u6700\u591A\u53EF\u986F\u793A\u6B64\u670D\u52D9\u7684\u4E09\u500B\u5546\u696D\u6E2C\u91CF\u7D50\u679C, \u6307\u793A\u6700\u9AD8\u7684\u4F7F\u7528\u72C0\u6CC1. \u6309\u4E00\u4E0B\u300C\u5546\u696D\u300D\u5716\u793A\u5373\u53EF\u67E5\u770B\u5B8C\u6574\u7684\u6E2C\u91CF\u7D50\u679C\u6E05\u55AE."},
    {
      "NO_BUSINESS_KPIS_AVAILABLE",
      "\u6C92\u6709\u5546\u696D KPI"},
    {
      "USAGE_AND_BUSINESS_INDICATORS",
      "\u4F7F\u7528\u72C0\u6CC1\u548C\u5546\u696D\u6307\u793A"},
    {
      "SERVICE_METRICS_SELECTION",
      "\u9078\u64C7\u670D\u52D9\u6E2C\u91CF\u7D50\u679C"},
    {
      "SELECT_METRICS_DASHBOARD",
      "\u9078\u53D6\u300C\u670D\u52D9\u5100\u8868\u677F\u300D\u4E2D\u6240\u8981\u986F\u793A\u7684\u6E2C\u91CF\u7D50\u679C"},
    {
      "EDIT_METRIC_SELECTION",
      "\u7DE8\u8F2F\u6E2C\u91CF\u7D50\u679C\u9078\u64C7\u9805\u76EE"},
    {
      "PERFORMANCE_METRICS",
      "\u6548\u80FD\u6E2C\u91CF\u7D50\u679C"},
    {
      "SERVICE_METRICS_SELECTION_MESSAGE",
      "\u9078\u53D6\u8981\u5728\u5100\u8868\u677F\u4E2D\u986F\u793A\u7684\u6E2C\u91CF\u7D50\u679C. Grid Control \u63D0\u4F9B\u7684\u9810\u8A2D\u6E2C\u91CF\u7D50\u679C\u6703\u986F\u793A\u4E09\u500B\u6700\u4E0D\u597D\u7684\u6548\u80FD\u4EE5\u53CA\u4F7F\u7528\u72C0\u6CC1\u548C\u5546\u696D\u6307\u793A. \u60A8\u53EF\u4EE5\u5229\u7528\u81EA\u8A02\u6E2C\u91CF\u7D50\u679C\u4F86\u9078\u53D6\u4E09\u500B\u81EA\u884C\u9078\u64C7\u7684\u6E2C\u91CF\u7D50\u679C."},
    {
      "DEFAULT_PERFORMANCE_METRICS",
      "\u9810\u8A2D\u7684\u6548\u80FD\u6E2C\u91CF\u7D50\u679C"},
    {
      "CUSTOMIZED_PERFORMANCE_METRICS",
      "\u81EA\u8A02\u7684\u6548\u80FD\u6E2C\u91CF\u7D50\u679C"},
    {
      "DEFAULT_USAGE_AND_BUSINESS_INDICATORS",
      "\u9810\u8A2D\u7684\u4F7F\u7528\u72C0\u6CC1\u548C\u5546\u696D\u6307\u793A"},
    {
      "CUSTOMIZED_USAGE_AND_BUSINESS_INDICATORS",
      "\u81EA\u8A02\u7684\u4F7F\u7528\u72C0\u6CC1\u548C\u5546\u696D\u6307\u793A"},
    {
      "SELECT_METRICS",
      "\u9078\u53D6\u6E2C\u91CF\u7D50\u679C"},
    {
      "AVAILABLE_PERFORMANCE_METRICS",
      "\u53EF\u7528\u7684\u6548\u80FD\u6E2C\u91CF\u7D50\u679C"},
    {
      "SELECTED_PERFORMANCE_METRICS",
      "\u9078\u53D6\u7684\u6548\u80FD\u6E2C\u91CF\u7D50\u679C"},
    {
      "AVAILABLE_USAGE_AND_BUSINESS_INDICATORS",
      "\u53EF\u7528\u7684\u4F7F\u7528\u72C0\u6CC1\u548C\u5546\u696D\u6307\u793A"},
    {
      "SELECTED_USAGE_AND_BUSINESS_INDICATORS",
      "\u9078\u53D6\u7684\u4F7F\u7528\u72C0\u6CC1\u548C\u5546\u696D\u6307\u793A"},
    {
      "SUBMIT",
      "\u9001\u51FA"},
    {
      "METRIC_SELECTION_PERF_NULL_MESSAGE",
      "\u672A\u9078\u53D6\u300C\u81EA\u8A02\u7684\u6548\u80FD\u300D\u6E2C\u91CF\u7D50\u679C. \u8ACB\u9078\u53D6 1 \u5230 3 \u500B\u5167\u7684\u6E2C\u91CF\u7D50\u679C."},
    {
      "METRIC_SELECTION_USAGE_AND_BUSINESS_NULL_MESSAGE",
      "\u672A\u9078\u53D6\u300C\u81EA\u8A02\u7684\u4F7F\u7528\u72C0\u6CC1\u548C\u5546\u696D\u6307\u793A\u300D\u6E2C\u91CF\u7D50\u679C. \u8ACB\u9078\u53D6 1 \u5230 3 \u500B\u5167\u7684\u6E2C\u91CF\u7D50\u679C."},
    {
      "METRIC_SELECTION_PERF_MORE_THAN_THREE_MESSAGE",
      "\u9078\u53D6\u4E4B\u300C\u81EA\u8A02\u7684\u6548\u80FD\u300D\u6E2C\u91CF\u7D50\u679C\u8D85\u904E 3 \u500B. \u8ACB\u9078\u53D6 1 \u5230 3 \u500B\u5167\u7684\u6E2C\u91CF\u7D50\u679C."},
    {
      "METRIC_SELECTION_USAGE_AND_BUSINESS_MORE_THAN_THREE_MESSAGE",
      "\u9078\u53D6\u4E4B\u300C\u81EA\u8A02\u7684\u4F7F\u7528\u72C0\u6CC1\u548C\u5546\u696D\u6307\u793A\u300D\u6E2C\u91CF\u7D50\u679C\u8D85\u904E 3 \u500B. \u8ACB\u9078\u53D6 1 \u5230 3 \u500B\u5167\u7684\u6E2C\u91CF\u7D50\u679C."},
    {
      "METRIC_SELECTION_ERROR_TITLE",
      "\u6E2C\u91CF\u7D50\u679C\u9078\u64C7\u932F\u8AA4"},
  };

}
