/*
 * Supplies the traditional-Chinese (zh_TW) text for the same keys as the zh_CN bundle.
 * ResourceBundle.getBundle resolves this class for a zh_TW locale and serves lookups from its
 * static contents table.
 */
package oracle.sysman.resources.eml.ecm.track;

import java.util.ListResourceBundle;

/**
 * 此類別代表「儲存的組態」頁面的繁體中文本地化訊息.
 *
 */
public class SavedConfigMsg_zh_TW extends ListResourceBundle
{
  /**
   * 回傳訊息內容字串陣列.
   *
   * @return 本機化內容
   */
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy. ListResourceBundle reads it once per instance
    // when it first builds its key map.
    return contents;
  }

  /**
   * Unlike the zh_CN table, these values are written as literal Chinese characters, so the
   * compiler's source encoding must match the file or the text is garbled. The keys and their
   * order mirror the zh_CN table. Placeholders keep the same numbers in both tables, so one
   * argument list fits both locales. For example, CONFIG_DELETION_MESSAGE in both tables uses {2},
   * then {0} and {1}.
   */
  static final Object[][] contents =
  { 
    { "TITLE_SAVED_CONFIG",               "Oracle Enterprise Manager - 儲存的組態"},
    { "HDR_SEARCH",                       "搜尋"},
    { "HDR_SAVED_CONFIG",                 "儲存的組態" },
    { "MSG_NOT_AVAILABLE",                "N/A" },
    { "MSG_ERROR",                        "錯誤" },
    { "MSG_WARNING",                      "警告" },
    { "MSG_SELECT_ROW",                   "選取資料列" },
    { "MSG_NO_ITEMS_FOUND",               "(找不到儲存的組態)" },
    { "LBL_COLLECTED_TIME",               "已收集" },
    { "LBL_NAME",                         "目標名稱" },
    { "LBL_TYPE",                         "目標類型" },
    { "LBL_SAVED_TIME",                   "已儲存至儲存區域" },
    { "LBL_DESC",                         "說明" },
    { "LBL_OWNER",                        "擁有者" },
    { "LBL_REMOVE",                       "移除" },
    { "BTN_GO_SEARCH",                    "執行" },
    { "BTN_EXPORT_CONFIG",                "匯出" },
    { "BTN_IMPORT_CONFIG",                "匯入" },
    { "BTN_MULTIPLE_DELETE_CONFIG",       "多重刪除" },
    { "BTN_VIEW_SAVED_CONFIG",            "檢視" },
    { "BTN_COMPARE_CONFIG",               "比較" },
    { "BTN_COMPARE_MULTIPLE_CONFIG",      "多重比較" },
    { "ERROR_MSG_TITLE",                  "錯誤" },
    { "WARNING_MSG_TITLE",                "警告" },
    { "INFO_MSG_TITLE",                   "資訊" },
    { "CONFIRM_MSG_TITLE",                "確認" },
    { "MSG_SAVE_SINGLE_SUCCESS",          "已順利儲存 {0} 目標的組態." },
    { "MSG_COMPARISON_OFF",               "未針對所選 {1} 目標之類型為 {0} 的快照, 啟用組態比較功能." },
    { "MSG_VIEW_URL_NOT_FOUND",           "找不到 {0} 組態的「檢視組態頁面」." },
    { "CONFIG_DELETION_MESSAGE",          "確定要刪除在 {2} 收集之 {0} {1} 的儲存組態?" },
    { "CONFIG_MULTIPLE_DELETION_MESSAGE", "確定要刪除選取的 {0} 儲存組態?" },
    { "HDR_NO_CONFIG_TO_DELETE",          "未選取組態" },
    { "MSG_NO_CONFIG_TO_DELETE",          "未選取組態. 請至少選取一個組態來刪除, 或者取消並返回「儲存的組態」頁面." },
    { "BTN_DELETE_CONFIG",                "刪除" },
    { "MSG_SAVED_CONFIG",                 "Enterprise Manager 會自動維護如主機, 資料庫和應用程式伺服器等目標的組態資訊. 您可以選擇將組態儲存為時間點歷史記錄以供稍後使用. 所有儲存的組態均可從此頁面檢視." },
    { "MSG_SAVE_PROGRESS_ERR",            "無法儲存組態. 儲存組態時發生錯誤. {0}" },
    { "SAVED_CONFIG_DELETE_SUCCESS",      "已刪除選取的「儲存的組態」." },
    { "SAVED_CONFIG_MULTI_DELETE_SUCCESS","已刪除選取的「儲存的組態」." },
    { "TITLE_MULTIDELETE_SAVED_CONFIG",   "Oracle Enterprise Manager - 刪除多個儲存的組態" },
    { "HDR_MULTIDELETE_SAVED_CONFIG",     "刪除多個儲存的組態" },
    { "SUMMARY_SAVEDCONFIG",              "此表格顯示儲存的組態." },
    { "ROW_SELECT_DATA_NOT_FOUND",        "找不到所選資料列的資料. 階段作業可能已經過期, 或者搜尋結果不再有效, 請重新執行搜尋以繼續." }
  };
}
