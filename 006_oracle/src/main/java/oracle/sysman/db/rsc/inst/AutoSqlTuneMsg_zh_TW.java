/*
 * Supplies the Traditional Chinese (Taiwan) text for the automatic SQL tuning pages as key/value
 * pairs. java.util.ResourceBundle.getBundle matches the _zh_TW suffix on the class name against
 * the requested locale and picks this class for zh_TW. It then reads the table through getContents
 * and answers getString calls from it. Keys are the identifiers that calling code passes in, and
 * values are the strings shown on screen. Some values carry MessageFormat-style placeholders. Keys
 * not found here are resolved through the bundle's parent chain, if one is set, and a key found
 * nowhere throws MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, this class does not answer lookups by scanning the array each
 * time. The superclass copies the rows into a hash map on first use and serves later getString
 * calls from that map.
 */
public class AutoSqlTuneMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns the static table itself rather than a copy. The superclass requires each row to be a
   * two-element array with a String key first and a non-null value second. Otherwise it fails with
   * a ClassCastException or NullPointerException while building its lookup map, so a malformed row
   * breaks every lookup in the bundle, not just its own.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are case-sensitive and must match the identifiers used by callers exactly. If a key
   * appears twice, the later row wins, because the superclass puts rows into its map in array
   * order. STMT_COUNT holds two positional arguments: formatted with java.text.MessageFormat and
   * the values 5 and 20, it reads 已調整 5 個 SQL 敘述句, 共 20 個. A translation must keep both {0} and
   * {1}. A plain apostrophe in any formatted entry would be taken as a MessageFormat quote, which
   * is why these strings quote names with 「」 instead.
   */
  static final Object[][] contents = {
    {"AUTOSQLTUNE",               "自動 SQL 調整"},
    {"RESULT_SUMMARY",            "自動 SQL 調整結果摘要"},
    {"RESULT_DESC",               "「自動 SQL 調整」會以自動的維護作業形式在系統維護期間中執行, 以尋找改進高負載 SQL 敘述句執行計劃的方法."},
    {"TASK_STATUS",               "作業狀態"},
    {"AUTOSQLTUNE_STATUS",        "自動 SQL 調整 (SYS_AUTO_SQL_TUNING_TASK) 目前的狀態 "},
    {"CONFIGURE",                 "設定"},
    {"ENABLED",                   "已啟用"},
    {"DISABLED",                  "已停用"},
    {"TASK_ACT_SUMMARY",          "作業活動摘要"},
    {"TASK_ACT_DESC",             "活動摘要圖表顯示在系統高負載 SQL 上進行之作業活動的效益. 只實行大幅改進 SQL 效能的設定檔."},
    {"TIME_PERIOD",               "期間"},
    {"LAST_24HR",                 "過去 24 小時"},
    {"LAST_7DAY",                 "過去 7 天"},
    {"LAST_31DAY",                "過去 31 天"},
    {"SINCE_LAST",                "上次執行"},
    {"ALL",                       "全部"},
    {"CUSTOMIZE",                 "自訂..."},
    {"GO",                        "執行"},
    {"VIEW_REPORT",               "檢視報表"},
    {"BEGIN_DATE",                "開始日期"},
    {"END_DATE",                  "結束日期"},
    {"RESULT_DETAILS",            "自動 SQL 調整結果詳細資訊"},
    {"STMT_COUNT",                "已調整 {0} 個 SQL 敘述句, 共 {1} 個."},
    {"RECOMMENDATIONS",           "建議"},
    {"RECOMMEND_DESC",            "只實行大幅改進 SQL 效能的設定檔."},
    {"VIEW_RECOMMEND",            "檢視建議"},
    {"SQL_TEXT",                  "SQL 文字"},
    {"PARSING_SCHEMA",            "剖析綱要"},
    {"SQL_ID",                    "SQL ID"},
    {"SQL_PROFILE",               "SQL 設定檔"},
    {"VERIFIED_BENEFIT",          "驗證的效益 (%)"},
    {"INDEX",                     "索引"},
    {"STATISTICS",                "統計資料"},
    {"RESTRUCTURE_SQL",           "重建 SQL"},
    {"DATE",                      "日期"},
    {"LEGEND",                    "圖例"},
    {"FIND",                      "尋找"},
    {"ERROR",                     "ERROR"},
    {"NO_SQL_FOUND",              "找不到 SQL"},
    {"UNDER_VERIFY",              "仍在驗證中"},
    {"VERIFIED_HARMFUL",          "證實有害"},
    {"VERIFIED_BENEFICIAL",       "證實有益"},
    {"IMPLEMENT_RECOMM",          "實行的建議"},
    {"OTHER_RECOMM",              "其他建議"},
    {"CUSTOM_TIME_PERIOD",        "自訂期間"},
    {"BEGIN_DATE_EMPTY",          "「開始日期」不能空白."},
    {"END_DATE_EMPTY",            "「結束日期」不能空白."},
    {"NUM_SQL",                   "SQL 數目"},
    {"RESP_TIME",                 "回應時間 (秒)"},
    {"PERCENT",                   "改進百分比"},
    {"RESP_HEADER",               "預先調整回應時間長條圖"},
    {"IMPROVE_HEADER",            "調整效益長條圖"},
    {"BENEFICIAL",                "有益"},
    {"NOT_IMPLEMENTED",           "未實行"},
    {"TOTAL",                     "總計"},
    {"FINDING",                   "按發現項目類型細分"},
    {"EXECUTIONS",                "執行項目"},
    {"SQLS",                      "適用的 SQL"},
    {"SQL_TUNED",                 "已檢查的 SQL"},
    {"DISTINCT_SQL",              "已檢查的不同 SQL"},
    {"FINDING_SQL",               "已檢查且含發現項目的 SQL"},
    {"ERROR_SQL",                 "因錯誤略過的 SQL"},
    {"NO_FINDING_SQL",            "已檢查但無含發現項目的 SQL"},
    {"OVERALL_STATS",             "整體作業統計資料"},
    {"PROFILE_STATS",             "設定檔效果統計資料"},
    {"AUTOSQLTUNE_SETTINGS",      "自動 SQL 調整設定值"},
    {"MAX_TIME_TUNING",           "調整過程中每一 SQL 所用的時間上限 (秒)"},
    {"AUTO_PROFILES",             "自動實行 SQL 設定檔"},
    {"MAX_PROFILE_EXEC",          "每一執行項目實行的 SQL 設定檔上限"},
    {"MAX_PROFILE_ALL",           "實行的 SQL 設定檔上限 (整體)"},
    {"YES",                       "是"},
    {"NO",                        "否"},
    {"NO_MAX_TIME_TUNING",        "請指定「調整過程中每一 SQL 所用的時間上限 (秒)」值"},
    {"NO_MAX_PROFILE_EXEC",       "請指定「每一執行項目實行的 SQL 設定檔上限」值"},
    {"NO_MAX_PROFILE_ALL",        "請指定「實行的 SQL 設定檔上限 (整體)」值"},
    {"LOGIN_SYS",                 "您必須以 SYS 身份登入才能進行變更."},
    {"SQL_STATUS",                "已檢查的 SQL 狀態"},
    {"NO_DATA",                   "沒有資料"},
    {"AUTO_PROFILES_STATUS",      "目前為「自動實行 SQL 設定檔」"},
    {"PROFILE_BENEFIT",           "設定檔效益 (%)"},
    {"IMPLEMENTED",               "已實行"},
    {"AUTO_IMPLEMENTED",          "已自動實行"},
    {"MANUAL_IMPLEMENTED",        "已手動實行"},
    {"RECOMMENDED",               "建議"},
    {"MISC",                      "其他"},
    {"ERROR_TXT",                 "錯誤"},
    {"TUNE_SQL_BENEFIT",          "調整的 SQL 資料庫時間效益"},
    {"DB_BENEFIT",                "資料庫時間效益 (每週分鐘數)"},
    {"DB_TIME",                   "資料庫時間 (秒)"},
    {"BEFORE",                    "早於"},
    {"AFTER",                     "晚於"},
    {"POTENTIAL",                 "可能值"},
    {"DB_BENEFIT_WEEK",           "調整的 SQL 資料庫時間效益 (每週秒數)"},
    {"DB_BENEFIT_MIN_WEEK",       "調整的 SQL 資料庫時間效益 (每週分鐘數)"},
    {"POTENTIAL_SEC",             "可能值 (秒)"},
    {"IMPLEMENTED_SEC",           "已實行值 (秒)"},
    {"POTENTIAL_MIN",             "可能值 (分鐘)"},
    {"IMPLEMENTED_MIN",           "已實行值 (分鐘)"},
    {"DB_TIME_MIN",               "資料庫時間 (分鐘)"},
    {"HIGH_RECOMMENDED_SQL",      "高度建議的 SQL 設定檔"},
    {"RECOMMENDED_SQL",           "建議的 SQL 設定檔"},
    {"AUTO_DISABLED",             "已停用自動實行."},
    {"IMPLEMENT_ALL",             "全部實行"},
    {"ENABLE_AUTO",               "啟用自動實行 SQL 設定檔"}
  };
}
