/*
 * Supplies the Traditional Chinese (zh_TW) text for a materialized view log editor as a fixed
 * key-to-string table. Callers fetch strings by key through the standard ResourceBundle lookup,
 * which reads the table below.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_TW locale from its name suffix. Keys
 * missing here are looked up in the parent bundles of the fallback chain, such as the base bundle.
 */
public class MViewLogMsg_zh_TW extends ListResourceBundle
{
  /**
   * Each row pairs a lookup key with its display string, and neither may be null or the bundle's
   * lookup throws NullPointerException. The two header entries with {0}.{1} are MessageFormat
   * patterns, for example a schema and a log table name, and need two arguments. The other entries
   * are used as they stand.
   */
  static final Object[][] contents = { 
    { "SCHEMA_TABLE_LABEL", "\u7db1\u8981.\u8868\u683c" }, 
    { "LOG_TABLE", "\u65E5\u8A8C\u8868\u683C" }, 
    { "MASTER_TABLE", "\u4E3B\u8981\u8868\u683C" }, 
    { "REFRESH_TYPES", "\u91CD\u65B0\u6574\u7406\u985E\u578B" }, 
    { "VALUE_OPTIONS", "\u503C\u9078\u9805" }, 
    { "SELECT_COLUMN_INST", "\u5F9E\u4F86\u6E90\u8868\u683C\u8CC7\u6599\u6B04\u6E05\u55AE\u9078\u53D6\u9700\u8981\u7BE9\u9078\u7684\u8CC7\u6599\u6B04." }, 
    { "SELECT_TABLE_INST", "\u4F7F\u7528\u624B\u96FB\u7B52\u9078\u53D6\u4E3B\u8981\u8868\u683C, \u7136\u5F8C\u6309\u300C\u57F7\u884C\u300D\u8A2D\u5B9A\u9069\u7576\u72C0\u614B" }, 
    { "ROW_ID", "\u8CC7\u6599\u5217 ID" }, 
    { "PRIMARY_KEY", "\u4E3B\u7D22\u5F15\u9375" }, 
    { "INCLUDE_NEW_VALUES", "\u5305\u542B\u65B0\u503C" }, 
    { "WITH_SEQUENCE_VALUES", "\u542B\u9806\u5E8F\u503C" }, 
    { "FILTER_COLUMNS", "\u7BE9\u9078\u8CC7\u6599\u6B04" }, 
    { "DEFAULT", "\u9810\u8A2D\u503C" }, 
    { "CREATE_HEADER", "\u5EFA\u7ACB\u5177\u9AD4\u5316\u8996\u89C0\u8868\u65E5\u8A8C" }, 
    { "EDIT_HEADER", "\u7DE8\u8F2F\u5177\u9AD4\u5316\u8996\u89C0\u8868\u65E5\u8A8C\u003A" }, 
    { "VIEW_HEADER", "\u6AA2\u8996\u5177\u9AD4\u5316\u8996\u89C0\u8868\u65E5\u8A8C\u003A" }, 
    { "PARALLEL_OPTION", "\u5E73\u884C - \u60A8\u53EF\u4EE5\u540C\u6642\u5EFA\u7ACB\u4E26\u8F09\u5165\u5177\u9AD4\u5316\u8996\u89C0\u8868\u65E5\u8A8C." }, 
    { "LOGGING_OPTION", "\u8A18\u9304\u65E5\u8A8C - \u7522\u751F\u91CD\u505A\u65E5\u8A8C. \u66F4\u65B0\u8F03\u70BA\u7DE9\u6162, \u4F46\u53EF\u5FA9\u539F." }, 
    { "CACHE_OPTION", "\u5FEB\u53D6 - \u5C07\u7D93\u5E38\u5B58\u53D6\u7684\u8CC7\u6599\u653E\u5728\u7DE9\u885D\u5340\u5FEB\u53D6\u7684\u6700\u524D\u9762." }, 
    { "MVLOG_NEW_VALUE_OPT", "\u9664\u975E\u65B0\u589E\u7BE9\u9078\u8CC7\u6599\u6B04, \u5426\u5247\u7121\u6CD5\u8B8A\u66F4\u4F7F\u7528\u65B0\u503C\u9078\u9805." },
    { "MVLOG_NEED_MTABLE_NAME", "\u6307\u5B9A\u4E3B\u8981\u8868\u683C\u540D\u7A31." },
    { "MVLOG_NEED_SCHEMA_NAME", "\u6307\u5B9A\u7DB1\u8981\u540D\u7A31." },
    { "MVLOG_NEED_TBSP_NAME", "\u6307\u5B9A\u8868\u683C\u7A7A\u9593\u540D\u7A31." },
    { "MVLOG_NEED_REFRESH_TYPE", "\u81F3\u5C11\u8981\u9078\u53D6\u4E00\u500B\u91CD\u65B0\u6574\u7406\u985E\u578B." },
    { "MVLOG_NEED_FILTER_COLUMNS", "\u5148\u6307\u5B9A\u90E8\u4EFD\u7BE9\u9078\u8CC7\u6599\u6B04." },
    { "MVLOG_POPULATE_COLUMNS", "\u7522\u751F\u8CC7\u6599\u6B04" },
    { "EDIT_MVLOG_HEADER", "\u7DE8\u8F2F\u5177\u9AD4\u5316\u8996\u89C0\u8868\u65E5\u8A8C: {0}.{1}" },
    { "VIEW_MVLOG_HEADER", "\u6AA2\u8996\u5177\u9AD4\u5316\u8996\u89C0\u8868\u65E5\u8A8C: {0}.{1}" },
    { "MVLOG_NO_REMOVE_FILTER_COLUMNS", "\u7121\u6CD5\u79FB\u9664\u7BE9\u9078\u8CC7\u6599\u6B04." }};

  /**
   * ListResourceBundle calls this on the first lookup and builds its key map from the array. Later
   * lookups use that map, so changes to the array after loading are not seen.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
