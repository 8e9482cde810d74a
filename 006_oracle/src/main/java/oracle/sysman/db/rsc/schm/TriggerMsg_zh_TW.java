/*
 * Supplies Traditional Chinese text for trigger screens, keyed the same as the other trigger
 * bundles so ResourceBundle can pick it for the zh_TW locale. getContents exposes the static
 * table. Any key not listed here is resolved from the zh bundle and then the base bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/*      localizable strings for triggers */
public class TriggerMsg_zh_TW extends ListResourceBundle {
  /**
   * Called by ListResourceBundle when it first needs entries. No copy is made, so the table is
   * shared with every caller.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Values are written as Unicode escape sequences, which javac turns into characters before
   * compiling, so the source stays ASCII whatever encoding the build uses. Keys stay plain ASCII
   * and are never translated. Values holding {0} and {1} are MessageFormat placeholders:
   * EDIT_TRIGGER_HEADER formatted with HR and T1 ends in HR.T1.
   * SUCCESS_CREATE_TRIGGER_WITH_WARNING uses only {0}, so it needs just one argument.
   */
  static final Object[][] contents = {
    {"VIEW_TRIGGER", "\u6AA2\u8996\u89F8\u767C\u7A0B\u5F0F"},
    {"CREATE_TRIGGER", "\u5EFA\u7ACB\u89F8\u767C\u7A0B\u5F0F"},
    {"EDIT_TRIGGER", "\u7DE8\u8F2F\u89F8\u767C\u7A0B\u5F0F"},
    {"ENABLE", "\u555F\u7528"},
    {"TRIGGER_BODY", "\u89F8\u767C\u7A0B\u5F0F\u4E3B\u9AD4"},
    {"TRIGGER_ON", "\u76F8\u95DC\u89F8\u767C\u7A0B\u5F0F"},
    {"WHEN", "\u4F55\u6642"},
    {"EVENT", "\u4E8B\u4EF6"},
    {"TRIGGER_FOR_EACH_ROW", "\u6BCF\u4E00\u500B\u8CC7\u6599\u5217\u7684\u89F8\u767C\u7A0B\u5F0F"},
    {"UPDATE_OF_COLUMNS", "\u8CC7\u6599\u6B04\u7684\u66F4\u65B0"},
    {"REFNG_OLD_AS", "\u53C3\u7167 Old \u70BA"},
    {"REFNG_NEW_AS", "\u53C3\u7167 New \u70BA"},
    {"CONDITION", "\u689D\u4EF6"},
    {"TRIGGERING_STMT", "\u89F8\u767C\u6558\u8FF0\u53E5"},
    {"REFERENCING", "\u53C3\u7167"},
    {"OLD_AS", "Old \u70BA"},
    {"NEW_AS", "New \u70BA"},
    {"UPDATE_COL_ERROR", "\u8868\u683C\u540D\u7A31\u5FC5\u9808\u7B2C\u4E00\u500B\u6307\u5B9A"},
    {"FIRE_TRIGGER", "\u57F7\u884C\u89F8\u767C\u7A0B\u5F0F"},
    {"FIRE_TRIGGER_ON_EVENT", "\u57F7\u884C\u4E8B\u4EF6\u89F8\u767C\u7A0B\u5F0F"},
    {"BEFORE", "\u65E9\u65BC"},
    {"AFTER", "\u665A\u65BC"},
    {"INSERT", "\u63D2\u5165"},
    {"DELETE", "\u522A\u9664"},
    {"UPDATE", "\u66F4\u65B0"},
    {"REPLACE_IF_EXISTS", "\u5982\u679C\u5B58\u5728\u5C31\u53D6\u4EE3"},
    {"ON_TABLE", "\u8868\u683C: "},
    {"ON_VIEW", "\u8996\u89C0\u8868: "},
    {"ON_SCHEMA", "\u7DB1\u8981: "},
    {"COLUMN", "\u8CC7\u6599\u6B04"},
    {"TRIGGER_FIRE_EVENT", "\u8981\u57F7\u884C\u89F8\u767C\u7A0B\u5F0F?"},
    {"TRIGGER_EVENT_TYPE", "\u4E8B\u4EF6\u985E\u578B"},
    {"TRIGGER_COMPILE_SUCCESS", "\u5DF2\u9806\u5229\u7DE8\u8B6F\u89F8\u767C\u7A0B\u5F0F."},
    {"TRIGGER_COMPILE_ERROR", "\u5DF2\u7DE8\u8F2F\u89F8\u767C\u7A0B\u5F0F, \u4F46\u6709\u932F\u8AA4."},
    {"TRIGGER_MODIFY_SUCCESS", "\u5DF2\u9806\u5229\u4FEE\u6539\u89F8\u767C\u7A0B\u5F0F."},
    {"TRIGGER_NEED_BODY", "\u5FC5\u9808\u6307\u5B9A\u89F8\u767C\u7A0B\u5F0F\u4E3B\u9AD4."},
    {"TRIGGER_NEED_SCHEMA", "\u5FC5\u9808\u6307\u5B9A\u7DB1\u8981."},
    {"TRIGGER_NEED_NAME", "\u5FC5\u9808\u6307\u5B9A\u89F8\u767C\u7A0B\u5F0F\u7684\u540D\u7A31."},
    {"TRIGGER_NEED_EVENT", "\u81F3\u5C11\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u89F8\u767C\u7A0B\u5F0F\u4E8B\u4EF6."},
    {"TRIGGER_NEED_VIEW_NAME", "\u5FC5\u9808\u6307\u5B9A\u8996\u89C0\u8868\u540D\u7A31."},
    {"TRIGGER_NEED_TABLE_NAME", "\u5FC5\u9808\u6307\u5B9A\u8868\u683C\u540D\u7A31."},
    {"EDIT_TRIGGER_HEADER", "\u7DE8\u8F2F\u89F8\u767C\u7A0B\u5F0F: {0}.{1}"},
    {"VIEW_TRIGGER_HEADER", "\u6AA2\u8996\u89F8\u767C\u7A0B\u5F0F: {0}.{1}"},
    {"SUCCESS_CREATE_TRIGGER_WITH_WARNING", "\u5DF2\u5EFA\u7ACB\u89F8\u767C\u7A0B\u5F0F {0}, \u4F46\u6709\u7DE8\u8B6F\u932F\u8AA4."}
  };

}
