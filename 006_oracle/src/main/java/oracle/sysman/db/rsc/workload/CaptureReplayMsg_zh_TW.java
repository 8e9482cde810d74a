/*
 * Supplies Traditional Chinese text for the database replay home page under the same keys as the
 * zh_CN and pt_BR bundles, so a page can switch locale without changing keys. getBundle selects it
 * by the _zh_TW suffix and reads the table once through getContents. Missing keys fall back to any
 * parent bundle.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class CaptureReplayMsg_zh_TW extends ListResourceBundle
{

  /**
   * Returns the static table as is; ListResourceBundle, not this method, builds and caches the key
   * lookup.
   */
  public Object[][] getContents()
     {
         return contents;
     }

  /**
   * Rows are key then value pairs, none null. These strings end sentences with an ASCII period
   * rather than 。, and OVERVIEW_PARAGRAPH_1 joins its three literals with no spaces at the seams.
   * OVERVIEW_BULLET_3 and OVERVIEW_BULLET_2_NUMBERED each split one sentence across two literals,
   * which concatenate into a single value.
   */
  static final Object[][] contents =
  {
      {"TITLE_HOME",                        "資料庫重新執行"},
      {"PROMPT_OPERATION_TYPE",             "選擇一項資料庫重新執行作業"},
      {"OVERVIEW_TITLE",                    "簡介"},
      {"OVERVIEW_PARAGRAPH_1",              "「資料庫重新執行」功能可在一個系統上擷取資料庫"  +
                                                 "工作負載, 然後稍後於其他系統上重新執行. 重新執行擷取的工作" +
                                                 "負載對比較兩個不同的系統非常有用."},
      {"OVERVIEW_PARAGRAPH_2",              "下列是執行「資料庫重新執行」的一般步驟:"},

      {"OVERVIEW_BULLET_1",                 "擷取某個資料庫的工作負載. (作業 1)"},
      {"OVERVIEW_BULLET_2",                 "匯出 AWR 資料 (選擇性). (作業 1)"},
      {"OVERVIEW_BULLET_3",                 "回復測試系統上的重新執行資料庫, 讓它與工作負載" +
                                            "擷取開始時的擷取資料庫相同."},
      {"OVERVIEW_BULLET_4",                 "視需要變更測試系統 (例如執行升級)."},
      {"OVERVIEW_BULLET_5",                 "將工作負載複製到測試系統."},
      {"OVERVIEW_BULLET_6",                 "預先處理擷取的工作負載. (作業 2)"},
      {"OVERVIEW_BULLET_7",                 "設定重新執行的測試系統."},
      {"OVERVIEW_BULLET_8",                 "在回復的資料庫上重新執行工作負載. (作業 3)"},
      {"TEXT_CAPTURE_OPERATION",            "擷取工作負載"},
      {"TEXT_PREPROCESS_OPERATION",         "預先處理擷取的工作負載"},
      {"TEXT_REPLAY_OPERATION",             "重新執行工作負載"},
      {"TEXT_VIEW_CAPTURE_HISTORY",         "檢視工作負載擷取歷史記錄"},
      {"INFO_CAPTURE_OPERATION",            "選擇此選項可擷取此資料庫上的工作負載."},
      {"INFO_PREPROCESS_OPERATION",         "預先處理將會準備要重新執行的已擷取工作負載. "  +
                                                 "必須對每個擷取的工作負載執行一次預先處理."},
      {"INFO_REPLAY_OPERATION",             "選擇此選項即可在此資料庫重新執行預先處理的工作負載."},
      {"ACTIVE_CAPTURE_REPLAY",             "作用中擷取和重新執行"},
      {"TEXT_MONITOR_OPERATION",            "檢視或停止作用中的擷取或重新執行"},
      {"INFO_MONITOR_OPERATION",            "選擇此選項可檢視作用中的擷取或重新執行."},

      {"OVERVIEW_BULLET_1_NUMBERED",        "1. 擷取某個資料庫的工作負載."},
      {"OVERVIEW_BULLET_2_NUMBERED",        "2. 將測試系統上的資料庫回復至工作負載" +
                                            "擷取開始時的 SCN."},
      {"OVERVIEW_BULLET_3_NUMBERED",        "3. 視需要對測試系統執行升級與進行必要變更."},
      {"OVERVIEW_BULLET_4_NUMBERED",        "4. 將工作負載複製到測試系統."},
      {"OVERVIEW_BULLET_5_NUMBERED",        "5. 預先處理擷取的工作負載."},
      {"OVERVIEW_BULLET_6_NUMBERED",        "6. 設定重新執行的測試系統."},
      {"OVERVIEW_BULLET_7_NUMBERED",        "7. 在回復的資料庫上重新執行工作負載."},
      {"INFO_VIEW_CAPTURE_HISTORY",         "選擇此選項即可檢視此資料庫的工作負載擷取歷史記錄."},
    };
}
