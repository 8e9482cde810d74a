/*
 * Supplies the Traditional Chinese (Taiwan) display text for a text-index management user
 * interface as a ResourceBundle, so each label, tip, confirmation prompt, status word and error
 * message is found by a fixed string key. A single static two-column table holds each key with its
 * translated value. getContents hands that table to ListResourceBundle, which reads it on the
 * first lookup into its own map and answers later lookups from there. Some values carry positional
 * placeholders such as {0} and {1}, which the caller must fill, in the order each template
 * expects, before showing the text.
 */
package oracle.sysman.db.rsc.txt;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class through the _zh_TW suffix of its name, so the class
 * name and package must stay as they are for the locale lookup to find it. The implicit public
 * no-argument constructor is what getBundle uses to create it. A key missing here is searched for
 * in parent bundles of the same base name. If none of them has it, getString throws
 * MissingResourceException, so every key the callers use needs a row.
 */
public class TextMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this once per
   * bundle instance and copies the pairs into an internal map, so changes to the array after that
   * first lookup are not seen by that instance. Each row must be a two-element array with a String
   * key first. A null key or value makes ListResourceBundle throw NullPointerException while
   * loading the table, and a key that is not a String fails its cast.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are what the calling code depends on, while values are only shown to users. Renaming a
   * key breaks its lookup, but a value's wording can change freely as long as its placeholders
   * stay. Placeholder numbers refer to argument positions: ERROR_INVALIDDATA given 1, 15000 and a
   * field label reads as an integer between 1 and 15000 for that field, and TOP_QUERIES given 10
   * gives 前 10 個查詢. Ranges and defaults written inside tips, such as 1 to 15000 or 1024 to
   * 1073741824, are text only and nothing here checks input against them. Row order has no effect
   * on lookup; the inline comments only group rows by page.
   */
  static final Object[][] contents =
    {

  {"GENERAL",                                    "一般"},
  {"DATASTORE",                                  "資料儲存庫"},
  {"SYNCMODE",                                   "同步化模式"},

  // Attributes
  {"INDEX_TYPE",                                 "索引類型"},
  {"INDEX_NAME",                                 "索引名稱"},
  {"PARALLEL_DEGREE",                            "平行程度"},
  {"PARALLEL_DEGREE_INFO",                       "值大於 1 時, 即會啟用平行處理功能."},
  {"WLDCRD_MAXTRM",                              "萬用字元詞上限"},
  {"WLDCRD_MAXTRM_INFO",                         "請使用 1 到 15000 間的數字. 預設值為 5000. 您可以藉由增加「萬用字元詞上限」, 來處理右列錯誤: DRG-51030: 萬用字元查詢擴充產生太多詞"},
  {"FUZZY_SCORE",                                "糊模分數"},
  {"FUZZY_SCORE_INFO",                           "指定一個 0 到 80 間的數字. 預設值為 60."},
  {"FUZZY_NUM_RESULTS",                          "模糊擴充數目"},
  {"FUZZY_NUM_RESULTS_INFO",                     "指定一個 0 到 5000 間的數字. 預設值為 100."},
  {"EDIT_TEXT_INDEX",                            "編輯文字索引"},

  {"HTTP_PROXY",                                 "HTTP 代理主機"},
  {"FTP_PROXY",                                  "FTP 代理主機"},
  {"NO_PROXY",                                   "沒有代理主機網域"},
  {"NO_PROXY_INFO",                              "指定沒有代理主機伺服器的網域. 您最多可以指定 16 個網域名稱 (使用逗號區隔)."},

  {"IDX_SYN_MODE",                               "索引同步化模式"},
  {"MANUAL",                                     "手動"},
  {"ON_COMMIT",                                  "確認時"},
  {"AUTOMATIC",                                  "自動"},
  {"FREQ_TYPE",                                  "頻率類型"},
  {"DAILY",                                      "每天"},
  {"MONTHLY",                                    "每月"},
  {"INTERVAL",                                   "間隔 (天)"},
  {"DAYSOFMONTH",                                "當月天次"},
  {"OEM",                                        "Oracle Enterprise Manager ({0}) - "},

  {"PARTITION_PAGE_INFO",                        "此「文字索引」包含下表中顯示的分割區. 請選取要編輯此索引的分割區, 然後按一下「繼續」."},
  {"TABLE_PARTN_METHOD",                         "表格分割方法"},
  {"INDEX_PARTN_METHOD",                         "索引分割方法"},
  {"PARTND_COLUMNS",                             "分割的資料欄"},
  {"PARTITION_NAME",                             "分割區名稱"},
  {"PARTITION_NAME_INFO",                        "新「分割區」名稱必須與此索引的其他分割區以及任何子分割區的名稱不同."},
  {"SYNC_MODE",                                  "同步化模式"},

  {"STATUS",                                     "狀態"},
  {"CANCEL",                                     "取消"},
  {"CONTINUE",                                   "繼續"},
  {"SELECT_PARTN",                               "選取分割區"},

  {"AUTOMATIC_INFO",                             "這將會變更先前設定的排程並且終止所有相對應的同步化作業. 您還是可以手動執行同步化動作."},
  {"ONCOMMIT_INFO",                              "注意: 這會大幅影響效能! 您還是可以手動執行同步化動作."},

  {"MEMORY_SIZE_INFO",                           "記憶體大小值必須在 1024 到 1073741824 之間. 您可以使用簡短格式來指定記憶體大小, 例如 2M 代表 2 MB 的記憶體."},

  {"QUERY_STATISTICS",                           "執行速度最慢的查詢統計資料"},
  {"QUERY_STATISTICS_INFO",                      "選取「索引名稱」和「要擷取的資料列數目」等查詢統計資料, 然後按一下「執行」."},
  {"QUERY_CRITERIA",                             "查詢條件"},
  {"QUERY",                                      "查詢"},
  {"TOP",                                        "前幾個"},
  {"SLOWEST",                                    "最慢"},
  {"NUM_ROWS_FETCH",                             "要擷取的資料列數目"},
  {"GO",                                         "執行"},
  {"TOP_QUERIES",                                "前 {0} 個查詢"},

  {"TEXT_INDEX",                                 "文字索引"},
  {"PARTITION",                                  "分割區"},
  {"FREQUENCY",                                  "頻率"},
  {"DURATION",                                   "持續時間 (分鐘)"},
  {"SUCC_MSG",                                   "已順利修改文字索引 {0}."},
  {"MEMORY",                                     "記憶體"},

  {"ERROR_IDX_NULL",                             "索引名稱不能為空值"},
  {"ERROR_PARALLELDEG",                          "輸入大於 0 的有效整數作為平行程度"},
  {"ERROR_INVALIDDATA",                          "輸入 {0} 到 {1} 間的有效整數作為 {2}"},
  {"ERROR_PURGE_PROMPT",                         "確定要整個清除文字索引的錯誤: {0}.{1} ?"},
  {"ERROR_TITLE",                                "文字索引錯誤: {0}.{1}"},
  {"CONFIRMATION",                               "確認"},
  {"YES",                                        "是"},
  {"NO",                                         "否"},

  {"TEXT_INDEX_TITLE",                           "文字索引"},
  {"INVALID_STATUS",                             "無效"},
  {"PART_INVALID_STATUS",                        "分割區無效"},
  {"INPROGRESS_STATUS",                          "進行中"},
  {"PART_INPROGRESS_STATUS",                     "分割區進行中"},
  {"VALID_STATUS",                               "有效"},
  {"TOTAL",                                      "總數"},
  {"JOB_ACTIVITY",                               "工作活動"},
  {"JOB_INTRO_MSG",                              "排定在 7 天內開始之文字索引相關工作的狀態."},
  {"SCHED_EXECS",                                "排定的執行項目"},
  {"PROBLEM_EXECS",                              "有問題的執行項目"},
  {"RUNNING_EXECS",                              "執行中的執行項目"},
  {"NO_ITEMS_FOUND",                             "找不到項目"},
  {"OWNER",                                      "擁有者"},
  {"TOTAL_DOCS",                                 "文件總數"},
  {"FAILED_DOCS",                                "失敗的文件"},
  {"UNSYNC_DOCS",                                "未同步的文件"},
  {"FRAGMENT_PERCENT",                           "分散程度百分比"},
  {"PARTITIONED",                                "已分割"},
  {"TABLE_PROMPT",                               "選取項目並 ..."},

  {"VIEW",                                       "檢視"},
  {"EDIT",                                       "編輯"},
  {"BACK",                                       "上一步"},
  {"ACTIONS",                                    "動作"},
  {"OPTIMIZE",                                   "最佳化"},
  {"SYNCHRONIZE",                                "同步"},
  {"REBUILD",                                    "重新建立"},
  {"RESUME_FAILED",                              "繼續失敗的作業"},
  {"SHOW_LOGS",                                  "顯示日誌"},
  {"SHOW_ERRORS",                                "顯示錯誤"},

  {"TEXT_INDEX_INTRO",                           "您可以利用 Oracle Text 技術來組建文字查詢應用程式以及文件分類應用程式. Oracle Text 提供編製索引, 文字和主題搜尋以及檢視文字的功能."},
  {"TEXT_INDEX_JOB_TITLE",                       "已送出的文字索引工作"},

  // Log Details Page
  {"LOG_DETAILS",                                "文字索引日誌詳細資訊: {0}"},
  {"LOGGING_TITLE",                              "記錄日誌"},
  {"ENABLE_LOGGING",                             "啟用記錄日誌"},
  {"CURRENT_LOG_DIR",                            "目前的日誌檔目錄"},
  {"LOG_FILE_NAME",                              "日誌檔名稱"},
  {"LOG_OVERWRITE",                              "覆寫"},

  // Optimize Page
  {"OPTIMIZE_INDEX",                             "最佳化文字索引: {0}.{1} "},
  {"OPTIMIZE_FAST",                              "快速"},
  {"OPTIMIZE_FULL",                              "完整"},
  {"OPTIMIZE_REBUILD",                           "重新建立"},
  {"OPTIMIZE_TOKEN",                             "記號"},
  {"OPTIMIZE_TOKEN_TYPE",                        "記號類型"},

  // Optimize Overview Page
  {"OVERVIEW",                                   "簡介"},
  {"FAST_INFO",                                  "快速模式會壓縮資料, 但不會執行資源回收."},
  {"FULL_INFO",                                  "完整模式會壓縮資料並執行資源回收."},
  {"REBUILD_INFO",                               "重新建立模式最佳化會整個重新建立 $I 表格 (反轉清單表格). 索引若嚴重分散於各處, 重新建立索引的速度通常會比執行完整最佳化快很多, 而且會產生比較小的索引."},
  {"TOKEN_INFO",                                 "您可以在記號模式指定要進行最佳化的特定記號. Oracle Text 會針對指定的記號執行「完整」最佳化. 您可以使用此方法, 將經常搜尋的記號最佳化."},
  {"TOKEN_TYPE_INFO",                            "此選項會根據需要, 將索引中符合輸入記號類型的所有記號最佳化."},
  {"NEXT",                                       "下一步"},
  {"OPTIMIZE_INTRO",                             "Oracle 會根據指定的最佳化索引模式, 決定如何將索引最佳化. 請選取模式, 然後按一下「下一步」."},
  {"OPTIMIZE_ADDITIONAL_INTRO",                  "此「文字索引」包含下表中顯示的分割區. 請先選取需要最佳化的分割區, 再送出此「最佳化工作」(使用核取方塊來選取分割區). "},
  {"LOG_FILE_TIP",                               "日誌檔名稱預設值: "},

  {"INDEXES",                                    "索引"},
  {"SELECT",                                     "選取"},
  {"OK",                                         "確定"},
  {"PARALLEL_DEGREE_TIP",                        "「平行程度」指定使用多個繫線來執行這項作業. 指定大於 1 的數字即可開啟平行功能."},
  {"MAX_OPTIMIZE_TIME",                          "最佳化時間上限 (分鐘)"},
  {"TIME_OUT_TIP",                               "如果不要限制逾時, 請輸入 0 或留白."},
  {"TOKEN",                                      "記號"},
  {"TOKEN_TYPE",                                 "記號類型"},

  // Optimize SQL Page
  {"SHOW_SQL",                                   "顯示 SQL"},
  {"SUBMIT",                                     "送出"},

  // Rebuild Page
  {"REBUILD_INDEX_INFO",                         "「重新建立作業」很慢, 可能需要數小時的時間才能完成作業."},
  {"REBUILD_TITLE",                              "重新建立文字索引: "},

  // Resume Failed Page
  {"RESUME_FAILED_INFO",                         "調查並更正索引失敗後繼續失敗的索引. 無法繼續全部的索引失敗項目."},
  {"RESUME_FAILED_TITLE",                        "繼續失敗的作業: "},
  {"CONTEXT_INDEX_TYPE",                         "CONTEXT"},
  {"REASON_FOR_FAILURE",                         "失敗原因"},
  {"REASON_FOR_FAILURE_ERR",                     "ORA-29953: 執行 ODCIIndexCreate 常式時發生錯誤."},

  {"MEMORY_MB",                                  "記憶體 (MB)"},
  {"MEMORY_TIP",                                 "指定將索引排清至磁碟前, Oracle Text 在進行這項作業時所使用的記憶體大小. 指定的記憶體大小若比較小, 會增加索引的分散程度, 但是當程式實際執行記憶體不足時非常有幫助."},

  {"MEMORY_TIP",                                 "指定這項作業所使用的記憶體. 如果留白, 則使用預設值."},

  {"REBUILD_OP_WARNING",                         "索引類型為 'CONTEXT' 時, 才支援「執行線上重新建立索引」選項."},
  {"PERFORM_REBUILD_ONLINE_OPTION",              "執行線上重新建立索引"},
  {"PERFORM_REBUILD_ONLINE_OPTION_TIP",          "在基礎表格啟用 inserts/updates/deletes (DML) 時建立索引."},
  {"PERFORM_REBUILD_TIP2",                       "若要使用預設值, 請將記憶體參數留白."},

  // Text Index Logs
  {"TEXT_INDEX_LOG_TITLE",                       "文字索引日誌:"},
  {"LOG_DIRECTORY",                              "日誌目錄"},
  {"LOG_STARTED",                                "已啟動日誌"},
  {"INDEX_ACTION",                               "索引動作"},
  {"DELETE",                                     "刪除"},
  {"TEXT_INDEX_LOG_INFO",                        "下表包含針對此「索引」而產生的全部日誌檔. 請選取日誌檔並按一下「檢視」, 即可查看特定日誌檔的內容."},
  {"RETURN",                                     "返回"},
  {"TOKEN_TYPE_PROMPT",                          "選擇記號類型:"},
  {"DESCRIPTION",                                "說明"},

  // Index Errors Page
  {"INDEX_ERRORS_TITLE",                         "文字索引錯誤:"},

  {"PURGE_CRITERIA",                             "整個清除條件"},
  {"PURGE_INFO",                                 "若要整個清除特定期間內的錯誤, 請選取「開始日期」和「結束日期」, 然後按一下「整個清除」. 若要刪除此索引的全部錯誤, 請使用「全部整個清除」."},
  {"PURGE",                                      "整個清除"},
  {"TIMESTAMP",                                  "時戳"},
  {"ROWID_OR_OPERATION",                         "資料列 ID 或作業"},
  {"ERR_DESCR",                                  "錯誤說明"},
  {"PURGE_SELECTED_ERRORS",                      "整個清除選取的錯誤"},
  {"PURGE_ALL_ERRORS",                           "整個清除所有錯誤"},
  {"PURGE_INTRO",                                "下表包含針對此「索引」而產生的全部錯誤."},

  // View Page
  {"VIEW_INDEX_TITLE",                           "檢視文字索引: "},
  {"NOT_SET",                                    "未設定"},

  // Index Information Page
  {"GENERAL_TAB",                                "一般"},
  {"SIZE_STAT_TAB",                              "大小和統計資料"},
  {"BASIC_INFORMATION",                          "基本資訊"},
  {"BASE_TABLE",                                 "基礎表格"},
  {"TEXT_COLUMN",                                "文字資料欄"},
  {"DEFAULT_QUERY",                              "預設查詢平行程度"},
  {"QUERY_ATTRIBUTES",                           "查詢屬性"},
  {"URL_DATA_STORE_SETTING",                     "URL 資料儲存庫設定值"},
  {"PARTITIONS",                                 "分割區"},

  // Size and Statistics Page
  {"STATS_PROCESS_ERR_MSG",                      "擷取「文字索引大小」和「統計資料」時發生下列錯誤"},
  {"STAT_RETRIEVE_INFO",                         "擷取文字索引的統計資料和大小資訊:"},
  {"BASIC_STATISTICS",                           "基本統計資料"},
  {"INDEXED_DOCS",                               "已編製索引的文件"},
  {"ALLOCATED_DOC_IDS",                          "配置的 DocID"},
  {"DOLLAR_I_ROWS",                              "$I 個資料列"},
  {"FRAGMENT_STATISTICS",                        "分散程度統計資料"},
  {"EST_ROW_FRAG",                               "預估資料列分散程度"},
  {"EST_GARBAGE_SIZE",                           "預估廢棄項目大小"},
  {"KILO_BYTES",                                 "KB"},
  {"GARBAGE_DOC_IDS",                            "廢棄項目 DocID"},
  {"TOTAL_SIZE_OF_DOLLAR_I_DATA",                "$I 資料總大小"},
  {"MEGA_BYTES",                                 "MB"},
  {"TOKEN_STATISTICS",                           "記號統計資料"},
  {"UNIQUE_TOKENS",                              "唯一的記號"},
  {"AVERAGE_ROWS_PER_TOKEN",                     "每一記號平均 $I 個資料列"},
  {"AVERAGE_SIZE_PER_TOKEN",                     "每一記號的平均大小"},
  {"AVERAGE_FREQ_PER_TOKEN",                     "每一記號的平均頻率"},
  {"TOKEN_TYPE_STATISTICS",                      "記號類型統計資料"},
  {"TOTAL_ROWS",                                 "資料列總數"},
  {"AVERAGE_ROWS",                               "平均資料列數目"},
  {"TOTAL_SIZE",                                 "總大小"},
  {"AVERAGE_SIZE",                               "平均大小"},
  {"AVERAGE_FREQUENCY",                          "平均頻率"},
  {"INDEX_OBJECTS",                              "索引物件"},
  {"FILTER",                                     "篩選"},
  {"LEXER",                                      "詞彙分析程式"},
  {"WORD_LIST",                                  "文字清單"},
  {"SECTION_GROUP",                              "區段群組"},
  {"STEMMER",                                    "字幹"},
  {"FUZZY_MATCH",                                "模糊對應"},
  {"STOP_LIST",                                  "忽略字清單"},
  {"STORAGE",                                    "儲存體"},
  {"INDEX_SIZE_DETAILS",                         "索引大小詳細資訊"},
  {"TABLE_NAME",                                 "表格名稱"},
  {"TABLESPACE_NAME",                            "表格空間名稱"},
  {"BLOCKS_ALLOCATED",                           "配置的區塊"},
  {"BLOCKS_USED",                                "使用的區塊"},
  {"BYTES_ALLOCATED_KB",                         "配置的位元組 (KB)"},
  {"BYTES_USED_KB",                              "使用的位元組 (KB)"},
  {"INDEX",                                      "索引"},
  {"DOWNLOAD_INDEX_REPORT",                      "下載完整索引報告"},
  {"DOWNLOAD_INDEX_CREATION_SCRIPT",             "下載索引建立命令檔"},

  // Synchronize Page
  {"SYNC_TITLE",                                 "同步文字索引: "},
  {"INDEX_SYNC_MODE",                            "索引同步化模式"},
  {"SYNC_MANUAL_MODE",                           "手動"},
  {"SYNC_MEMORY_TIP",                            "指定將索引排清至磁碟前, Oracle Text 在進行同步化作業時所使用的記憶體大小. 指定的記憶體大小若比較小, 會增加索引的分散程度, 但是當程式實際執行記憶體不足時非常有幫助."},
  {"SYNC_TIME_OUT",                              "逾時 (分鐘)"},
  {"SYNC_TIME_OUT_TIP",                          "設定 SYNC INDEX 作業的 'maxtime'. 它代表這項「同步」作業的建議時間限制. 同步索引將在時間限制內, 儘可能處理佇列中最多的文件."},
  {"SYNC_LOCK_BEHAVIOUR",                        "鎖定行為"},
  {"SYNC_WAIT",                                  "等待"},
  {"SYNC_WAIT_TIP",                              "如果其他同步作業正在執行中, 則等到執行中同步作業完成, 然後開始進行同步."},
  {"SYNC_NO_WAIT",                               "不等待"},
  {"SYNC_NO_WAIT_TIP",                           "如果其他同步作業正在執行中, 則立即返回且無任何錯誤."},
  {"SYNC_NO_WAIT_WITH_ERROR",                    "不等待且發出錯誤"},
  {"SYNC_NO_WAIT_WITH_ERROR_TIP",                "若有其他同步作業正在執行中, 則立即發出錯誤 (DRG-51313: 等待逾時)"},
  {"SYNC_PART_INFO",                             "藉由同步索引, 處理基礎表格的插入和更新作業. 此「文字索引」包含下表中顯示的分割區. 請先選取需要同步的分割區, 再送出「同步化」工作 (使用核取方塊來選取分割區)."},
  {"SYNC_INFO",                                  "藉由同步索引, 處理基礎表格的插入, 更新和刪除作業."},

  // Submit Job Confirmations
  {"SYNC_JOB_SUBMIT_INFO",                       "已順利將「文字索引同步化」送出為 DBMS_SCHEDULER 工作. 請點選下列連結來查看工作的狀態."},
  {"FAILEOP_JOB_SUBMIT_INFO",                    "已順利將「文字索引繼續失敗的作業」送出為 DBMS_SCHEDULER 工作. 請點選下列連結來查看工作的狀態."},
  {"REBUILD_JOB_SUBMIT_INFO",                    "已順利將「文字索引重新建立」送出為 DBMS_SCHEDULER 工作. 請點選下列連結來查看工作的狀態."},
  {"FAST_OPTIMIZE_JOB_SUBMIT_INFO",              "已順利將「文字索引快速最佳化」送出為 DBMS_SCHEDULER 工作. 請點選下列連結來查看工作的狀態."},
  {"FULL_OPTIMIZE_JOB_SUBMIT_INFO",              "已順利將「文字索引完整最佳化」送出為 DBMS_SCHEDULER 工作. 請點選下列連結來查看工作的狀態."},
  {"REBUILD_OPTIMIZE_JOB_SUBMIT_INFO",           "已順利將「文字索引重新建立最佳化」送出為 DBMS_SCHEDULER 工作. 請點選下列連結來查看工作的狀態."},
  {"TOKEN_OPTIMIZE_JOB_SUBMIT_INFO",             "已順利將「文字索引記號最佳化」送出為 DBMS_SCHEDULER 工作. 請點選下列連結來查看工作的狀態."},
  {"TOKEN_TYPE_OPTIMIZE_JOB_SUBMIT_INFO",        "已順利將「文字索引記號類型最佳化」送出為 DBMS_SCHEDULER 工作. 請點選下列連結來查看工作的狀態."},

  {"NO_ERROR_SELECTED",                           "您尚未選取任何要整個清除的錯誤."},

  {"HEALTHTABLE_SUMMARY",                        "文字索引清單."},
  {"PARTITION_LIST",                             "分割區清單."},
  {"LOG_TABLE_SUMMARY",                          "日誌檔清單."},
  {"TOKEN_TYPE_SUMMARY",                         "記號類型清單."},
  {"TEXT_INDEX_ERROR_SUMMARY",                   "文字索引錯誤清單"},

  {"INDEX_SIZE_SUMMARY",                         "文字索引大小詳細資訊."},
  {"STATISTICS_PROCESSING_INFO",                 "已起始「文字索引統計資料」和「大小」詳細資訊收集處理作業. 請稍後再瀏覽此頁面."},
  {"RETRIEVING",                                 "擷取"},

  {"MEMORY_SIZE_INFO",                           "指定一個 1024 到 1073741824 之間的數字. 或者, 使用簡短格式輸入記憶體大小, 例如 2M 代表 2 MB 的記憶體."},
  {"TIME_OUT_INVALID",                           "逾時分鐘必須是大於 0 的數字."},
  {"TOKEN_NOT_EMPTY",                            "記號不能空白."},
  {"TOKEN_TYPE_NOT_EMPTY",                       "記號類型不能空白."},
  {"LOG_FILE_NAME_NOT_EMPTY",                    "「日誌檔名稱」不能空白."},

  {"FAST_OPTIMIZE_PROMPT",                       "確定要進行「快速最佳化」文字索引: {0} ?"},
  {"FULL_OPTIMIZE_PROMPT",                       "確定要進行「完整最佳化」文字索引: {0} ?"},
  {"REBUILD_OPTIMIZE_PROMPT",                    "確定要進行「重新建立最佳化」文字索引: {0} ?"},
  {"TOKEN_OPTIMIZE_PROMPT",                      "確定要進行「記號最佳化」文字索引: {0} ?"},
  {"TOKEN_TYP_OPTIMIZE_PROMPT",                  "確定要進行「記號類型最佳化」文字索引: {0} ?"},
  {"RESUME_FAILED_OP_PROMPT",                    "確定要在右列文字索引繼續失敗的作業: {0} ?"},
  {"REBUILD_PROMPT",                             "確定要重新建立文字索引: {0} ?"},
  {"SYNC_PROMPT",                                "確定要同步化文字索引: {0} ?"},
  {"DELETE_LOG_PROMPT",                          "確定要刪除日誌檔: {0} ?"},
};
}
