/*
 * Supplies Traditional Chinese display strings for a workload capture and replay user interface,
 * keyed by fixed identifiers such as WORKLOAD_FILTERS or MESSAGE_INVALID_VALUE.
 * ResourceBundle.getBundle finds the class by its _zh_TW suffix when asked for that locale and
 * builds it through the public no-argument constructor. The inherited ListResourceBundle code then
 * calls getContents to read the static key/value table. Lookups such as getString return the text
 * for a key, and callers may format the entries that carry {0}-style placeholders with
 * java.text.MessageFormat. The only state is one static array, shared by every instance.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Inherits every lookup method from ListResourceBundle, so the one duty of this subclass is to
 * hand back a well-formed table from getContents. The class name must keep the exact _zh_TW
 * suffix, because getBundle derives candidate class names from the base name plus the locale. For
 * the zh_TW locale it tries this class before any zh-only or base bundle, and a renamed class
 * would not be found for that locale. A key missing here is searched in the parent bundle chain,
 * and if no bundle holds it, getString throws MissingResourceException.
 */
public class WorkloadMsg_zh_TW extends ListResourceBundle
{
  /**
   * Stays public and takes no arguments because ResourceBundle.getBundle creates bundle classes
   * reflectively through the no-argument constructor. Adding parameters or narrowing its access
   * would stop the class from loading as a bundle, and getBundle would then fall back to other
   * candidates or fail. The body is empty since nothing is set up per instance: the table lives in
   * a static field, and ListResourceBundle builds its own lookup map lazily on first access
   * instead of here.
   */
  public WorkloadMsg_zh_TW()
  {
  }

  /**
   * Called by ListResourceBundle rather than by application code, the first time a key is looked
   * up or the keys are listed. The parent copies each pair into an internal hash map and reuses
   * that map afterwards for the same instance. Each inner array must therefore hold a String key
   * at index 0 and a non-null value at index 1, and a null in either place raises
   * NullPointerException during that load. If the same key appeared twice, only one of its values
   * would survive the copy into the map, so keys need to be unique.
   */
  public Object[][] getContents() 
  {
    // Returns the same static array on every call, not a fresh copy, so each instance reads
    // identical rows and loading a bundle allocates no new table. Every value in the table is a
    // String, so ResourceBundle.getString works for any key here without a ClassCastException.
    // Calling getStringArray on one of these keys would fail that cast instead.
    return contents;
  }


  /**
   * Built once when the class initialises. The row order only helps reading, since lookups go
   * through a hash map. Values containing {0}, {1} or {2} are patterns: formatted with
   * MessageFormat, ERROR_TEXT given "A", "B", "C" yields "A B - C", and END_DURATION_STRING given
   * 2 and 30 puts 2 and 30 into the hour-and-minute phrase. The doubled apostrophes in
   * SUCCESS_DEL_OBJ_WITH_ARGS print as single quotes after formatting. A lone apostrophe would
   * instead open a quoted literal and hide the placeholders after it. Entries without
   * placeholders, such as NUMBER_1 to NUMBER_10 or HYPHEN, come back as plain text.
   */
  static final Object[][] contents = new Object[][] 
  {
    {
      "WORKLOAD_FILTERS", "工作負載篩選"
    }
    , 
    {
      "WORKLOAD_FILTERS_LONG", "工作負載篩選: {0}"
    }
    , 
    {      "FILTER_NAME", "篩選名稱"
    }
    , 
    {      "NAME", "名稱"
    }
    , 
    {      "TYPE", "類型"
    }
    , 
    {      "ATTRIBUTE", "階段作業屬性"
    }
    , 
    {      "VALUE", "值"
    }
    , 
    {      "INCLUDE_ALL_EXCEPT", "排除項目"
    }
    , 
    {      "INCLUDE_ONLY", "內含項目"
    }
    , 
    {      "EXCLUDED_SESSIONS", "排除的階段作業"
    }
    , 
    {      "INCLUDED_SESSIONS", "包含的階段作業"
    }
    , 
    {      "EXCLUDED_INSTRUCTION", "將會擷取下列階段作業以外的所有階段作業."
    }
    , 
    {      "INCLUDED_INSTRUCTION", "只擷取下方指定的階段作業."
    }
    , 
    {      "EXCLUDED", "排除"
    }
    , 
    {      "INCLUDED", "包括"
    }
    , 
    {      "PROGRAM", "程式"
    }
    , 
    {      "MODULE", "模組"
    }
    , 
    {      "ACTION", "動作"
    }
    , 
    {      "SERVICE", "服務"
    }
    , 
    {      "SESSION_ID", "階段作業 ID"
    }
    , 
    {      "USER", "使用者"
    }
    , 
    {      "DEFAULT_OMS_NAME", "Oracle Management Service (預設)"
    }
    , 
    {      "DEFAULT_OMA_NAME", "Oracle Management Agent (預設)"
    }
    , 
    {      "DEFAULT_OMS_PROGRAM", "OMS"
    }
    , 
    {      "DEFAULT_OMA_PROGRAM", "emagent%"
    }
    , 
    {      "PROMPT_WORKLOAD_FILTERS", "您可以使用工作負載篩選來自訂要擷取的工作負載. 依照預設, 會擷取大部分外部從屬端針對資料庫提出的要求."
    }
    , 
    {      "INCLUDE_TYPE", "篩選模式"
    }
    , 
    {      "PROMPT_WILDCARD_USE", "您可以在篩選值中使用 % 做為萬用字元."
    }
    , 
    {      "ADD_ANOTHER_ROW", "新增其他資料列"
    }
    , 
    {      "CAPTURE_NAME", "擷取名稱"
    }
    , 
    {      "CREATE_DIRECTORY_OBJECT", "建立目錄物件"
    }
    , 
    {      "COMMENT", "註解"
    }
    , 
    {      "INFO_CAPTURE_DIRECTORY", "選取一個用來儲存擷取之工作負載的目錄物件. 選取的目錄物件中不能包含任何擷取的工作負載."
    }
    , 
    {      "MESSAGE_EMPTY_COLUMN_VALUE", "{0} 資料欄不能包含空白值."
    }
    , 
    {      "MESSAGE_EMPTY_VALUE", "{0} 不能包含空白值."
    }
    , 
    {      "MESSAGE_VALUE_NOT_UNIQUE", "{0} 必須為唯一值."
    }
    , 
    {      "MESSAGE_INVALID_VALUE", "{0} 不是有效的值."
    }
    , 
    {      "MESSAGE_PASSWORD_MISMATCH", "輸入的密碼不相符."
    }
    , 
    {      "MESSAGE_VERIFY_CREDENTIALS_FAILED", "無法驗證證明資料."
    }
    , 
    {      "MESSAGE_SAME_CAPTURE_REPLAY", "第一個工作負載擷取或重新執行不能與第二個相同."
    }
    , 
    {      "MESSAGE_START_DATE_AFTER_END_DATE", "開始時間必須在結束時間之前."
    }
    , 
    {      "MESSAGE_DATE_WITHIN_WORKLOAD", "開始時間和結束時間必須在選取的擷取或重新執行期間之內."
    }
    , 
    {      "MESSAGE_NO_SESSION_INCLUDED", "工作負載擷取中未包括任何階段作業."
    }
    , 
    {      "JOB_PARAMETERS", "工作參數"
    }
    , 
    {      "JOB_NAME", "工作名稱"
    }
    , 
    {      "DESCRIPTION", "說明"
    }
    , 
    {      "JOB_SCHEDULE", "工作排程"
    }
    , 
    {      "CAPTURE_DURATION", "擷取持續時間"
    }
    , 
    {      "INFO_NOT_SPECIFIED", "如果未指定結束, 必須手動停止擷取"
    }
    , 
    {      "JOB_CREDENTIALS", "工作證明資料"
    }
    , 
    {      "USE_PREFERRED_CREDENTIALS", "使用偏好的證明資料"
    }
    , 
    {      "OVERRIDE_PREFERRED_CREDENTIALS", "覆寫偏好的證明資料"
    }
    , 
    {      "HOST_CREDENTIALS", "主機證明資料"
    }
    , 
    {      "DATABASE_CREDENTIALS", "資料庫證明資料"
    }
    , 
    {      "CONFIRM_PASSWORD", "確認密碼"
    }
    , 
    {      "INFO_DATABASE_CREDENTIALS", "您必須以 SYSDBA 或 SYSOPER 身份登入才能擷取工作負載."
    }
    , 
    {      "DIRECTORY", "目錄"
    }
    , 
    {      "SUMMARY", "摘要"
    }
    , 
    {      "PROMPT_PICK_CAPTURE_DIRECTORY", "選取一個包含擷取之工作負載的目錄物件."
    }
    , 
    {      "PROMPT_PICK_REPLAY_DIRECTORY", "選取一個包含預先處理之工作負載的目錄物件."
    }
    , 
    {      "MESSAGE_INVALID_CAPTURE_DIRECTORY", "該目錄未包含有效擷取的工作負載."
    }
    , 
    {      "MESSAGE_INVALID_REPLAY_DIRECTORY", "該目錄未包含有效預先處理的工作負載."
    }
    , 
    {      "CAPTURE_SUMMARY", "擷取摘要"
    }
    , 
    {      "CAPTURE_DETAILS", "擷取詳細資訊"
    }
    , 
    {      "REPLAY_SUMMARY", "重新執行摘要"
    }
    , 
    {      "CAPTURE_SIZE", "擷取的資料大小 (MB)"
    }
    , 
    {      "DURATION", "持續期間 (hh:mm:ss)"
    }
    , 
    {      "DATABASE_NAME", "資料庫名稱"
    }
    , 
    {      "DBID", "DBID"
    }
    , 
    {      "PREPROCESSED_VERSION", "預先處理的資料庫版本"
    }
    , 
    {      "CAPTURE_DATABASE_VERSION", "擷取資料庫版本"
    }
    , 
    {      "START_SCN", "開始 SCN"
    }
    , 
    {      "END_SCN", "結束 SCN"
    }
    , 
    {      "AWR_DATA_EXPORTED", "已匯出 AWR 資料"
    }
    , 
    {      "EXPORT_AWR_DATA", "匯出 AWR 資料"
    }
    , 
    {      "IMPORT_AWR_DATA", "匯入 AWR 資料"
    }
    , 
    {      "AWR_DBID", "AWR DBID"
    }
    , 
    {      "AWR_START_SNAPSHOT_ID", "AWR 開始快照 ID"
    }
    , 
    {      "AWR_END_SNAPSHOT_ID", "AWR 結束快照 ID"
    }
    , 
    {      "REPORT", "報表"
    }
    , 
    {      "SAVE_TO_FILE", "儲存至檔案"
    }
    , 
    {      "PROCESSING", "正在處理"
    }
    , 
    {      "PROCESSING_PERIOD", "正在處理."
    }
    , 
    {      "SUCCESS_DEL_OBJ_WITH_ARGS", "已順利刪除 {0} ''{1}''."
    }
    , 
    {      "DIRECTORY_OBJECT_CREATED", "已順利建立目錄物件."
    }
    , 
    {      "CONNECTIONS", "連線對應"
    }
    , 
    {      "REPLAY_PARAMETERS", "重新執行參數"
    }
    , 
    {      "CAPTURE_SYSTEM_VALUE", "擷取系統值"
    }
    , 
    {      "REPLAY_SYSTEM_VALUE", "重新執行系統值"
    }
    , 
    {      "PROMPT_OPERATION_CONTINUE", "即使關閉瀏覽器視窗, 此作業還是會繼續."
    }
    , 
    {      "SID", "SID"
    }
    , 
    {      "STATUS", "狀態"
    }
    , 
    {      "HOST", "主機"
    }
    , 
    {      "OS_PROCESS_ID", "作業系統處理作業 ID"
    }
    , 
    {      "OS_USER_NAME", "作業系統使用者名稱"
    }
    , 
    {      "REASON", "原因"
    }
    , 
    {      "CLIENT_PROGRAM", "程式"
    }
    , 
    {      "REPLAY_NAME", "重新執行名稱"
    }
    , 
    {      "DATABASE_TIME", "資料庫時間 (hh:mm:ss)"
    }
    , 
    {      "START_TIME", "開始時間"
    }
    , 
    {      "END_TIME", "結束時間"
    }
    , 
    {      "PROMPT_STATS_COLLECTION_TIME", "部分統計資料每 60 秒收集一次."
    }
    , 
    {      "CAPTURE", "擷取"
    }
    , 
    {      "REPLAY", "重新執行"
    }
    , 
    {      "TOTAL", "總計"
    }
    , 
    {      "HOST_USER_NAME", "主機使用者名稱"
    }
    , 
    {      "HOST_PASSWORD", "主機密碼"
    }
    , 
    {      "DATABASE_USER_NAME", "資料庫使用者名稱"
    }
    , 
    {      "DATABASE_PASSWORD", "資料庫密碼"
    }
    , 
    {      "TITLE_SUBMIT_JOB_FAILURE", "無法送出工作"
    }
    , 
    {      "END_DURATION_STRING", "{0} 小時又 {1} 分鐘"
    }
    , 
    {      "PREPARE", "準備"
    }
    , 
    {      "INITIALIZED", "已起始"
    }
    , 
    {      "INCOMPLETE", "未完成"
    }
    , 
    {      "IN_PROGRESS", "進行中"
    }
    , 
    {      "COMPLETED", "已完成"
    }
    , 
    {      "FAILED", "失敗"
    }
    , 
    {      "CANCELLED", "已取消"
    }
    , 
    {      "UNKNOWN", "不明"
    }
    , 
    {      "YES", "是"
    }
    , 
    {      "NO", "否"
    }
    , 
    {      "NOT_POSSIBLE", "不可能"
    }
    , 
    {      "CAPTURE_CURRENTLY_RUNNING", "目前正在擷取工作負載; 只能進行一項擷取作業."
    }
    , 
    {      "REPLAY_CURRENTLY_RUNNING", "工作負載重新執行目前正在執行中; 只能有一個作用中的重新執行."
    }
    , 
    {      "APPLICATION_ERRORS", "應用程式錯誤"
    }
    , 
    {      "CAPTURE_ERROR_CODE", "擷取錯誤代碼"
    }
    , 
    {      "CAPTURE_ERROR_MESSAGE", "擷取錯誤訊息"
    }
    , 
    {      "CONNECTS", "連線"
    }
    , 
    {      "TRANSACTIONS", "交易"
    }
    , 
    {      "USER_CALLS", "使用者呼叫"
    }
    , 
    {      "DB_TIME", "資料庫時間"
    }
    , 
    {      "WORKLOAD_PROFILE", "工作負載設定檔"
    }
    , 
    {      "CALLS", "呼叫次數"
    }
    , 
    {      "TOTAL_CALLS_PERCENT", "總呼叫百分比"
    }
    , 
    {      "DATABASE_LINKS", "資料庫連結"
    }
    , 
    {      "DIRECTORY_OBJECTS", "目錄物件"
    }
    , 
    {      "DIRECTORY_OBJECT", "目錄物件"
    }
    , 
    {      "REAL_TIME_AUTO_60_SEC", "即時: 60 秒重新整理一次"
    }
    , 
    {      "CAPTURE_PERCENT", "擷取百分比"
    }
    , 
    {      "TOTAL_PERCENT", "總計百分比"
    }
    , 
    {      "TIME_REMAINING", "預期的剩餘時間: {0}"
    }
    , 
    {      "STOP", "停止"
    }
    , 
    {      "NOT_APPLICABLE", "N/A"
    }
    , 
    {      "TASK", "作業"
    }
    , 
    {      "TASK_NAME", "作業名稱"
    }
    , 
    {      "GO_TO_TASK", "移至作業"
    }
    , 
    {      "NUMBER_1", "1"
    }
    , 
    {      "NUMBER_2", "2"
    }
    , 
    {      "NUMBER_3", "3"
    }
    , 
    {      "NUMBER_4", "4"
    }
    , 
    {      "NUMBER_5", "5"
    }
    , 
    {      "NUMBER_6", "6"
    }
    , 
    {      "NUMBER_7", "7"
    }
    , 
    {      "NUMBER_8", "8"
    }
    , 
    {      "NUMBER_9", "9"
    }
    , 
    {      "NUMBER_10", "10"
    }
    , 
    {      "HYPHEN", "-"
    }
    , 
    {      "SEE_DOCUMENTATION", "請參閱文件."
    }
    , 
    {      "DOCUMENTATION_MORE_INFO", "請參閱系統文件瞭解詳細資訊."
    }
    , 
    {      "VIEW_JOB", "檢視工作"
    }
    , 
    {      "WORKLOAD_REPORT", "工作負載報表"
    }
    , 
    {      "CAPTURE_REPORT", "工作負載擷取報表"
    }
    , 
    {      "REPLAY_REPORT", "工作負載重新執行報表"
    }
    , 
    {      "RUN_CAPTURE_REPORT", "執行工作負載擷取報表"
    }
    , 
    {      "RUN_REPLAY_REPORT", "執行工作負載重新執行報表"
    }
    , 
    {      "RUN_WORKLOAD_REPORT", "執行工作負載報表"
    }
    , 
    {      "VIEW_CAPTURE_REPORT", "檢視工作負載擷取報表"
    }
    , 
    {      "VIEW_REPLAY_REPORT", "檢視工作負載重新執行報表"
    }
    , 
    {      "VIEW_WORKLOAD_REPORT", "檢視工作負載報表"
    }
    , 
    {      "SURE_EXPORT_AWR_DATA", "要立即將相關 AWR (自動工作負載儲存區域) 資料匯到工作負載目錄?"
    }
    , 
    {      "WHY_EXPORT_AWR_DATA", "匯出此資料庫的 AWR 資料可以進行深入的擷取與重新執行分析."
    }
    , 
    {      "WHY_EXPORT_AWR_DATA_NO_DIAG_PACK", "匯出此資料庫的 AWR 資料可以進行深入的擷取與重新執行分析. 但請注意, 這項功能需要安裝「診斷套件」."
    }
    , 
    {      "WHY_EXPORT_AWR_DATA_DETAIL", "匯出此資料庫的 AWR 資料可以進行深入的擷取與重新執行分析. 系統將會建立一個資料庫排程器工作, 立即執行匯出."
    }
    , 
    {      "EXPORT_AWR_JOB_PREFIX", "EXPORT-AWR"
    }
    , 
    {      "IMPORT_AWR_JOB_PREFIX", "IMPORT-AWR"
    }
    , 
    {      "EXPORT_AWR_JOB_SUBMITTED", "已將匯出 AWR 資料的工作 ''{0}'' 送到資料庫排程器."
    }
    , 
    {      "IMPORT_AWR_JOB_SUBMITTED", "已將匯入 AWR 資料的工作 ''{0}'' 送到資料庫排程器."
    }
    , 
    {      "WHY_IMPORT_AWR_DATA_DETAIL", "選取的報表要求必須將工作負載目錄的 AWR (自動工作負載儲存區域) 資料匯入目前的資料庫中. 系統將會建立資料庫排程器工作來立即執行匯入. 匯入完成後, 請再次執行報表."
    }
    , 
    {      "INCOMPLETE_AWR_IMPORT", "偵測到選取之擷取或重新執行的匯入工作不完整."
    }
    , 
    {      "SURE_IMPORT_AWR_DATA", "要立即匯入相關 AWR 資料?"
    }
    , 
    {      "AWR_DATA_NOT_AVAILABLE_CAPTURE", "無法取得擷取動作的 AWR 資料."
    }
    , 
    {      "AWR_DATA_NOT_AVAILABLE_REPLAY", "無法取得重新執行動作的 AWR 資料."
    }
    , 
    {      "OVERWRITE_AWR_DATA_EXPORT", "已匯出 AWR 資料. 要再匯出一次?"
    }
    , 
    {      "OVERWRITE_AWR_DATA_IMPORT", "已匯入 AWR 資料. 要再匯入一次?"
    }
    , 
    {      "SELECT_SCHEMA", "選取綱要"
    }
    , 
    {      "SCHEMA", "綱要"
    }
    , 
    {      "WHY_SCHEMA", "若要匯入 AWR 資料, 目前的資料庫中必須要有一個當作是安裝區域的有效綱要. 請選取一個綱要."
    }
    , 
    {      "USE_REQUIRE_DIAG_PACK", "若要使用這項功能, 您需要安裝「診斷套件」."
    }
    , 
    {      "DATA_REQUIRE_DIAG_PACK", "您需要安裝「診斷套件」, 才能夠取得資料."
    }
    , 
    {      "AWR_COMPARE_PERIOD_REPORT", "AWR 比較期間報表"
    }
    , 
    {      "AWR_REPORT", "AWR 報表"
    }
    , 
    {      "ASH_REPORT", "ASH 報表"
    }
    , 
    {      "WORKLOAD_CAPTURE", "工作負載擷取"
    }
    , 
    {      "WORKLOAD_REPLAY", "工作負載重新執行"
    }
    , 
    {      "WORKLOAD_CAPTURE_OR_REPLAY", "工作負載擷取或重新執行"
    }
    , 
    {      "FIRST_WORKLOAD_CAPTURE_OR_REPLAY", "第一個工作負載擷取或重新執行"
    }
    , 
    {      "SECOND_WORKLOAD_CAPTURE_OR_REPLAY", "第二個工作負載擷取或重新執行"
    }
    , 
    {      "DATABASE_INSTANCE", "資料庫執行處理"
    }
    , 
    {      "RUN_REPORT", "執行報表"
    }
    , 
    {      "VIEW_REPORT", "檢視報表"
    }
    , 
    {      "GENERATE_REPORT", "產生報表"
    }
    , 
    {      "RUN_AWR_COMPARE_PERIOD_REPORT", "執行 AWR 比較期間報表"
    }
    , 
    {      "RUN_AWR_REPORT", "執行 AWR 報表"
    }
    , 
    {      "RUN_ASH_REPORT", "執行 ASH 報表"
    }
    , 
    {      "VIEW_AWR_COMPARE_PERIOD_REPORT", "檢視 AWR 比較期間報表"
    }
    , 
    {      "VIEW_AWR_REPORT", "檢視 AWR 報表"
    }
    , 
    {      "VIEW_ASH_REPORT", "檢視 ASH 報表"
    }
    , 
    {      "ACTIVE_SESSIONS", "作用中階段作業"
    }
    , 
    {      "CAPTURED_SESSIONS", "擷取的階段作業"
    }
    , 
    {      "ALL_SESSIONS", "所有階段作業"
    }
    , 
    {      "ELAPSED_TIME", "經歷時間"
    }
    , 
    {      "ELAPSED_TIME_UNIT", "經歷時間 ({0})"
    }
    , 
    {      "ELAPSED_TIME_COMPARISON", "經歷時間比較"
    }
    , 
    {      "TIME", "時間"
    }
    , 
    {      "HOUR", "小時"
    }
    , 
    {      "HOURS", "小時"
    }
    , 
    {      "MINUTE", "分鐘"
    }
    , 
    {      "MINUTES", "分鐘"
    }
    , 
    {      "DETAILED_COMPARISON", "詳細比較"
    }
    , 
    {      "NOT_YET_REPLAYED", "尚未重新執行"
    }
    , 
    {      "CAPTURE_ELAPSED", "擷取經歷時間"
    }
    , 
    {      "REPLAY_ELAPSED", "重新執行經歷時間"
    }
    , 
    {      "WORKLOAD_NOT_PREPROCESSED", "尚未預先處理工作負載."
    }
    , 
    {      "EXAMPLE_COLON", "範例:"
    }
    , 
    {      "FILE_NOT_EXIST", "檔案不存在."
    }
    , 
    {      "DIR_NOT_EXIST", "目錄不存在."
    }
    , 
    {      "NOT_EXIST_WITH_ARG", "{0} 不存在."
    }
    , 
    {      "END", "結束"
    }
    , 
    {      "ERROR_CODE", "錯誤代碼"
    }
    , 
    {      "ERROR_MESSAGE", "錯誤訊息"
    }
    , 
    {      "CAPTURE_DIRECTORY", "擷取目錄"
    }
    , 
    {      "REPLAY_DIRECTORY", "重新執行目錄"
    }
    , 
    {      "DEFAULT_SYS_NAME", "SYS 使用者 (預設值)"
    }
    , 
    {      "DEFAULT_SYS_USER", "SYS"
    }
    , 
    {      "INFO_CAPTURE_NAME", "輸入用以識別擷取之工作負載的名稱"
    }
    , 
    {      "PROMPT_JOB_INFO", "指定工作的下列資訊."
    }
    , 
    {      "CAPTURE_REPLAY_FORMATTED", "{0} ({1})"
    }
    , 
    {      "EDIT_COMMENT", "編輯註解"
    }
    , 
    {      "SAVE_REPORT", "儲存報表"
    }
    , 
    {      "NO_REPORT", "沒有可用的報表."
    }
    , 
    {      "CREATING_REPORT", "正在建立報表."
    }
    , 
    {      "SYSTEM", "系統"
    }
    , 
    {      "STATISTICS", "工作負載效能"
    }
    , 
    {      "ERRORS", "錯誤"
    }
    , 
    {      "TOTAL_CONNECTS", "連線總數"
    }
    , 
    {      "TOTAL_TRANSACTIONS", "交易總數"
    }
    , 
    {      "TOTAL_USER_CALLS", "使用者呼叫總數"
    }
    , 
    {      "TOTAL_DATABASE_TIME", "總資料庫時間"
    }
    , 
    {      "UNREPLAYABLE_USER_CALLS", "無法重新執行的使用者呼叫"
    }
    , 
    {      "SYSTEM_PERCENT", "系統百分比"
    }
    , 
    {      "CLOSE", "關閉"
    }
    , 
    {      "FIND", "尋找"
    }
    , 
    {      "FIND_NEXT", "尋找下一個"
    }
    , 
    {      "FIND_ALL", "全部尋找"
    }
    , 
    {      "REPLACE", "取代"
    }
    , 
    {      "WITH", "取代為  "
    }
    , 
    {      "REPLACE_ALL", "全部取代"
    }
    , 
    {      "REPLACE_WITH", "取代為"
    }
    , 
    {      "RESET_ALL_VALUES", "重設所有值"
    }
    , 
    {      "RESET_ALL", "全部重設"
    }
    , 
    {      "REVERT_ALL", "全部回復"
    }
    , 
    {      "STEP", "步驟"
    }
    , 
    {      "CAPTURE_DESCRIPTION", "擷取此系統的資料庫工作負載."
    }
    , 
    {      "PREPROCESS_DESCRIPTION", "在此或其他系統準備用於「重新執行」的工作負載."
    }
    , 
    {      "REPLAY_DESCRIPTION", "重新執行在其他系統擷取的預備工作負載."
    }
    , 
    {      "VIEW_CAPTURE_HISTORY_DESCRIPTION", "檢視此系統的擷取歷史記錄"
    }
    , 
    {      "ACTIVE_CAPTURE", "作用中擷取"
    }
    , 
    {      "ERROR", "錯誤"
    }
    , 
    {      "ERROR_TEXT", "{0} {1} - {2}"
    }
    ,
    {      "COMPARE_PERIOD_REPORT", "比較期間報表"
    },
    { "WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "工作負載儲存區域比較期間報表"
    },
    {      "DIFF_DIFF_REPORT", "差異比較報表"
    },
    {      "WORKLOAD_REPOSITORY_REPORT", "工作負載儲存區域報表"
    },
    {      "ADDM_REPORT", "ADDM 報表"
    }, 
    {      "RUN_COMPARE_PERIOD_REPORT" , "執行比較期間報表"
    }, 
    {      "RUN_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "執行工作負載儲存區域比較期間報表"
    },
    {      "RUN_DIFF_DIFF_REPORT", "執行差異比較報表"
    },
    {      "RUN_ADDM_REPORT", "執行 ADDM 報表"
    },
    {      "VIEW_COMPARE_PERIOD_REPORT", "檢視比較期間報表"
    },
    {      "VIEW_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "檢視工作負載儲存區域比較期間報表"
    },
    {      "VIEW_DIFF_DIFF_REPORT", "檢視差異比較報表"
    },
    {      "RUN_WORKLOAD_REPOSITORY_REPORT", "執行工作負載儲存區域報表"
    },
    {      "VIEW_WORKLOAD_REPOSITORY_REPORT", "檢視工作負載儲存區域報表"
    },
    {      "VIEW_ADDM_REPORT" , "檢視 ADDM 報表"
    }
  };
}
