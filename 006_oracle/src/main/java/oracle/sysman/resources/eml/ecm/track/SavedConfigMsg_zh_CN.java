/*
 * Supplies the simplified-Chinese (zh_CN) text for the saved-configuration pages as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class by its locale suffix and calls
 * getContents. The class then builds a key-to-text map from the static contents table, which
 * callers read by key through getString or getObject. The table is the only state the class keeps.
 */
package oracle.sysman.resources.eml.ecm.track;

import java.util.ListResourceBundle;

/**
 * 此类表示“保存的配置”页面的简体中文本地化消息.
 *
 */
public class SavedConfigMsg_zh_CN extends ListResourceBundle
{
  /**
   * 返回消息内容字符串数组.
   *
   * @return 本地化内容
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle calls this only when
    // an instance first needs a lookup, copies every pair into its own map, and answers later
    // lookups from that map without reading the array again.
    return contents;
  }

  /**
   * Each row is a {key, value} pair whose key matches a row in the zh_TW table. A key missing here
   * is looked up in the parent bundle, if getBundle linked one. A null key or value makes the map
   * build throw NullPointerException, and a repeated key would let the later row replace the
   * earlier one. The compiler turns the backslash-u escapes into ordinary characters, so the
   * values carry no escapes at run time. Placeholder numbers are tied to argument positions, not
   * to where they sit in the sentence: MSG_COMPARISON_OFF shows {1} before {0}, yet {0} still
   * takes the first argument.
   */
  static final Object[][] contents =
  { 
    { "TITLE_SAVED_CONFIG",               "Oracle Enterprise Manager - \u4fdd\u5b58\u7684\u914d\u7f6e"},
    { "HDR_SEARCH",                       "\u641c\u7d22"},
    { "HDR_SAVED_CONFIG",                 "\u4fdd\u5b58\u7684\u914d\u7f6e" },
    { "MSG_NOT_AVAILABLE",                "N/A" },
    { "MSG_ERROR",                        "\u9519\u8bef" },
    { "MSG_WARNING",                      "\u8b66\u544a" },
    { "MSG_SELECT_ROW",                   "\u9009\u62e9\u884c" },
    { "MSG_NO_ITEMS_FOUND",               "(\u672a\u627e\u5230\u4fdd\u5b58\u7684\u914d\u7f6e)" },
    { "LBL_COLLECTED_TIME",               "\u5df2\u6536\u96c6" },
    { "LBL_NAME",                         "\u76ee\u6807\u540d\u79f0" },
    { "LBL_TYPE",                         "\u76ee\u6807\u7c7b\u578b" },
    { "LBL_SAVED_TIME",                   "\u4fdd\u5b58\u5230\u8d44\u6599\u6863\u6848\u5e93" },
    { "LBL_DESC",                         "\u8bf4\u660e" },
    { "LBL_OWNER",                        "\u6240\u6709\u8005" },
    { "LBL_REMOVE",                       "\u79fb\u53bb" },
    { "BTN_GO_SEARCH",                    "\u5f00\u59cb" },
    { "BTN_EXPORT_CONFIG",                "\u5bfc\u51fa" },
    { "BTN_IMPORT_CONFIG",                "\u5bfc\u5165" },
    { "BTN_MULTIPLE_DELETE_CONFIG",       "\u5220\u9664\u591a\u9879" },
    { "BTN_VIEW_SAVED_CONFIG",            "\u67e5\u770b" },
    { "BTN_COMPARE_CONFIG",               "\u6bd4\u8f83" },
    { "BTN_COMPARE_MULTIPLE_CONFIG",      "\u4e0e\u591a\u9879\u6bd4\u8f83" },
    { "ERROR_MSG_TITLE",                  "\u9519\u8bef" },
    { "WARNING_MSG_TITLE",                "\u8b66\u544a" },
    { "INFO_MSG_TITLE",                   "\u4fe1\u606f" },
    { "CONFIRM_MSG_TITLE",                "\u786e\u8ba4" },
    { "MSG_SAVE_SINGLE_SUCCESS",          "\u5df2\u6210\u529f\u4fdd\u5b58 {0} \u76ee\u6807\u7684\u914d\u7f6e\u3002" },
    { "MSG_COMPARISON_OFF",               "\u6ca1\u6709\u4e3a\u6240\u9009 {1} \u76ee\u6807\u7684\u7c7b\u578b\u4e3a {0} \u7684\u5feb\u7167\u542f\u7528\u914d\u7f6e\u6bd4\u8f83\u529f\u80fd\u3002" },
    { "MSG_VIEW_URL_NOT_FOUND",           "\u627e\u4e0d\u5230 {0} \u914d\u7f6e\u7684\u201c\u67e5\u770b\u914d\u7f6e\u201d\u9875\u3002" },
    { "CONFIG_DELETION_MESSAGE",          "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664 {2} \u4e0a\u6536\u96c6\u7684 {0} {1} \u7684\u5df2\u4fdd\u5b58\u914d\u7f6e?" },
    { "CONFIG_MULTIPLE_DELETION_MESSAGE", "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u6240\u9009 {0} \u7684\u5df2\u4fdd\u5b58\u914d\u7f6e? " },
    { "HDR_NO_CONFIG_TO_DELETE",          "\u672a\u9009\u62e9\u4efb\u4f55\u914d\u7f6e" },
    { "MSG_NO_CONFIG_TO_DELETE",          "\u6ca1\u6709\u9009\u62e9\u914d\u7f6e\u3002\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u8981\u5220\u9664\u6216\u53d6\u6d88\u7684\u914d\u7f6e, \u4ee5\u4fbf\u8fd4\u56de\u5230\u201c\u4fdd\u5b58\u7684\u914d\u7f6e\u201d\u9875\u3002" },
    { "BTN_DELETE_CONFIG",                "\u5220\u9664" },
    { "MSG_SAVED_CONFIG",                 "Enterprise Manager \u5c06\u81ea\u52a8\u7ef4\u62a4\u76ee\u6807 (\u4f8b\u5982\u4e3b\u673a, \u6570\u636e\u5e93\u548c\u5e94\u7528\u7a0b\u5e8f\u670d\u52a1\u5668) \u7684\u914d\u7f6e\u4fe1\u606f\u3002\u60a8\u53ef\u4ee5\u9009\u62e9\u5c06\u914d\u7f6e\u4fdd\u5b58\u4e3a\u65f6\u95f4\u70b9\u5386\u53f2\u8bb0\u5f55\u4f9b\u4ee5\u540e\u4f7f\u7528\u3002\u6240\u6709\u4fdd\u5b58\u7684\u914d\u7f6e\u90fd\u53ef\u4ee5\u4ece\u6b64\u9875\u8fdb\u884c\u67e5\u770b\u3002" },
    { "MSG_SAVE_PROGRESS_ERR",            "\u65e0\u6cd5\u4fdd\u5b58\u914d\u7f6e\u3002\u4fdd\u5b58\u914d\u7f6e\u65f6\u51fa\u9519\u3002{0}" },
    { "SAVED_CONFIG_DELETE_SUCCESS",      "\u6240\u9009\u7684\u4fdd\u5b58\u7684\u914d\u7f6e\u5df2\u5220\u9664\u3002" },
    { "SAVED_CONFIG_MULTI_DELETE_SUCCESS","\u6240\u9009\u7684\u4fdd\u5b58\u7684\u914d\u7f6e\u5df2\u5220\u9664\u3002" },
    { "TITLE_MULTIDELETE_SAVED_CONFIG",   "Oracle Enterprise Manager - \u5220\u9664\u4fdd\u5b58\u7684\u591a\u9879\u914d\u7f6e" },
    { "HDR_MULTIDELETE_SAVED_CONFIG",     "\u5220\u9664\u4fdd\u5b58\u7684\u591a\u9879\u914d\u7f6e" },
    { "SUMMARY_SAVEDCONFIG",              "\u6b64\u8868\u663e\u793a\u5df2\u4fdd\u5b58\u7684\u914d\u7f6e\u3002" },
    { "ROW_SELECT_DATA_NOT_FOUND",        "\u627e\u4e0d\u5230\u6240\u9009\u884c\u7684\u6570\u636e\u3002\u4f1a\u8bdd\u53ef\u80fd\u5df2\u8fc7\u671f, \u6216\u8005\u641c\u7d22\u7ed3\u679c\u4e0d\u518d\u6709\u6548, \u8bf7\u91cd\u65b0\u6267\u884c\u8be5\u641c\u7d22\u4ee5\u7ee7\u7eed\u3002" }
  };
}
