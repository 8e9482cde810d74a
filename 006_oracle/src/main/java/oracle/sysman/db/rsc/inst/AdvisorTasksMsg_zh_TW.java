/*
 * Supplies the Traditional Chinese (Taiwan) text for the advisor task pages as a fixed table of
 * key/value string pairs. ListResourceBundle turns the table into a lookup when code asks
 * ResourceBundle.getBundle for this bundle family with the zh_TW locale. Keys are the identifiers
 * that callers use to fetch text, so rows are found by key and never by position. Some values are
 * plain labels. Others are message patterns with numbered placeholders such as {0} and {1}, which
 * the caller fills in before display.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what ResourceBundle's naming convention matches to the zh_TW locale. A key
 * not found here is looked up in the bundle's parent chain, such as a language-only or base
 * variant, when those classes exist. getBundle creates the class reflectively, which needs a
 * public no-argument constructor; the implicit default constructor provides it.
 */
public class AdvisorTasksMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on first lookup and copies the pairs into its own map, so later
   * getString or getObject calls read that map instead of scanning rows. The array returned is the
   * shared static one, not a copy.
   */
  public Object[][] getContents()
  {
    // Returning the field directly means no array is built per call, and because the base class
    // caches the pairs, this runs once per bundle instance rather than once per lookup.
    return contents;
  }

  /**
   * Each row is a two-element array of key then value. Every key must be a String, and
   * ListResourceBundle throws NullPointerException on a null key or value. Values such as
   * DELETE_WARNING_MSG are patterns: formatted with java.text.MessageFormat and the argument
   * TASK_1, the {0} becomes TASK_1. RESCHEDULE_WARNING_MSG takes two arguments, {0} and {1}. The
   * status rows from CREATED through JOB_STOPPED map each key to the same untranslated English
   * word, with JOB_FAILED becoming "JOB FAILED", so those status codes display as stored. Row
   * order does not affect lookup, since lookup is by key.
   */
  static final Object[][] contents = {
                                  {"ALL_ADVISOR_TASKS", "所有建議程式作業"},
                                  {"ADVISORY_CENTRAL", "建議程式中心"},
                                  {"SEARCH_DESC", "選取一個建議類型, 然後選擇性輸入作業名稱, 以篩選您結果集中所顯示的資料."},
                                  {"ADVISORS", "建議程式"},
                                  {"ADVISOR_TASKS", "建議程式作業"},
                                  {"SEARCH", "搜尋"},
                                  {"RESULT", "結果"},
                                  {"ADVISOR_DEFAULT_SETTING", "建議程式預設值"},
                                  {"DATA_RETRIEVED", "從目標收集"},
                                  {"ADVISORY_TYPE", "建議類型"},
                                  {"NAME", "名稱"},
                                  {"INST_NUM", "執行處理編號"},
                                  {"DESCRIPTION", "說明"},
                                  {"USER", "使用者"},
                                  {"STATUS", "狀態"},
                                  {"START_TIME", "啟動時間"},
                                  {"END_TIME", "結束時間"},
                                  {"EXPIRES_IN", "到期期限 (天)"},
                                  {"INST_NAME", "執行處理"},
                                  {"GLOBAL_TASK", "全部"},
                                  {"DAYS", "天"},
                                  {"NO_ITEM_FOUND", "(找不到項目)"},
                                  {"ADVISORY_TYPE_LABEL", "建議類型"},
                                  {"ALL_TYPES", "所有類型"},
                                  {"TASK_NAME_LABEL", "作業名稱"},
                                  {"ADVISOR_RUNS", "建議程式執行"},
                                  {"LAST_RUN", "上次執行"},
                                  {"LAST_24_HOURS", "過去 24 小時"},
                                  {"LAST_7_DAYS", "過去 7 天"},
                                  {"ALL", "全部"},
                                  {"ACTION_LABEL", "動作"},
                                  {"VIEW_BTN", "檢視定義"},
                                  {"VIEW_RESULT_BTN", "檢視結果"},
                                  {"EDIT_BTN", "編輯"},
                                  {"DELETE_BTN", "刪除"},
                                  {"CREATE_LIKE", "建立相同內容"},
                                  {"RESCHEDULE", "重新排定"},
                                  {"INTERRUPT", "中斷"},
                                  {"CANCEL", "取消"},
                                  {"RESET", "重設"},
                                  {"CHANGE_EXPIRATION", "變更過期"},
                                  {"GO_BTN", "執行"},
                                  {"DELETE_WARNING_MSG", "確定要刪除作業 {0} ?"},
                                  {"INTERRUPT_WARNING_MSG", "確定要中斷作業 {0} ?"},
                                  {"CANCEL_WARNING_MSG", "確定要取消作業 {0} ?"},
                                  {"RESET_WARNING_MSG", "確定要重設作業 {0} ?"},
                                  {"RESCHEDULE_WARNING_MSG", "重新排定作業之後, 會將所有建議和作業 {0} 的中介資料移除. 確定要重新排定作業 {1}?"},
                                  {"DELETE_CONFIRM_MSG", "已順利刪除作業 {0}"},
                                  {"INTERRUPT_CONFIRM_MSG", "已順利中斷作業 {0}"},
                                  {"CANCEL_CONFIRM_MSG", "已順利取消作業 {0}"},
                                  {"RESET_CONFIRM_MSG", "已順利重設作業 {0}"},
                                  {"CHANGE_EXPIRATION_CONFIRM_MSG", "作業 {0} 的過期日已經變更成 {1}"},
                                  {"RESCHEDULE_CONFIRM_MSG", "已順利重新排定作業 {0}"},
                                  {"DELETE_OP", "刪除"},
                                  {"INTERRUPT_OP", "中斷"},
                                  {"CANCEL_OP", "取消"},
                                  {"RESET_OP", "重設"},
                                  {"EDIT_OP", "編輯"},
                                  {"VIEW_OP", "檢視"},
                                  {"VIEW_RESULT_OP", "檢視結果"},
                                  {"CREATE_LIKE_OP", "建立相同內容"},
                                  {"RESCHEDULE_OP", "重新排定"},
                                  {"CHANGE_EXPIRATION_OP", "變更過期"},
                                  {"NOT_OWNER_ERROR", "您只能 {0} 自己的作業"},
                                  {"TASK_NOT_RUNNING_ERROR", "您只能 {0} 目前正在執行的作業"},
                                  {"RESCHEDULE_INVALID", "當作業為 {0} 時就無法重新排定"},
                                  {"MUST_RESET", "重新排定作業之前必須先將作業重設成 INITIAL 狀態"},
                                  {"NOT_SUPPORTED_OP", "所選作業 (Task) 的建議類型不支援這項作業 {0}"},
                                  {"INVALID_VALUE", "輸入值無效.  請輸入正整數."},
                                  {"NO_SELECTION_ERROR", "未選取作業.  請選取要執行作業的作業 (Task)."},
                                  {"RESCHEDULE_PAGE", "重新排定"},
                                  {"CHANGE_EXPIRATION_PAGE", "變更過期"},
                                  {"EXPIRES_IN_LABEL", "到期期限 (天)"},
                                  {"CREATED", "CREATED"},
                                  {"SCHEDULED", "SCHEDULED"},
                                  {"RUNNING", "RUNNING"},
                                  {"INTERRUPTED", "INTERRUPTED"},
                                  {"CANCELLED", "CANCELLED"},
                                  {"COMPLETED", "COMPLETED"},
                                  {"ERROR", "ERROR"},
                                  {"JOB_FAILED", "JOB FAILED"},
                                  {"JOB_STOPPED", "JOB STOPPED"},
                                  {"GLOBAL", "全域"},
                                  {"MEMORY_ADVISOR", "記憶體建議程式"},
                                  {"MTTR_ADVISOR", "MTTR 建議程式"},
                                  {"TUNING_MODE", "建議程式模式"},
                                  {"STARTED", "已啟動"},
                                  {"ENDED", "已結束"},
                                  {"TIME_LIMIT", "時間限制 (秒)"},
                                  {"TASK_STATUS", "狀態"},
                                  {"RUNNING_TIME", "執行時間 (秒)"},
                                  {"SECONDS", "(秒)"},
                                  {"TASK_ERROR", "作業錯誤"},
                                  {"SCHED_JOB", "排程器工作"},
                                  {"RUNNING_TASK_INVALID_OP", "您無法 {0} 執行中的作業."},
                                  {"CHANGE_DEFAULT_EXPIRATION", "變更預設過期"},
                                  {"SET_DEFAULT_EXPIRATION_DESC", "作業在被整個清除之前保留在資料庫中的天數."},
                                  {"CHANGE_DEFAULT_EXPIRATION_CONFIRM", "預設過期日已經變更成 {0}."},
                                  {"EXPIRED", "過期"},
                                  {"DURATION", "持續時間 (秒)"},
                                  {"CHANGE_GLOBAL_PARAMETERS", "變更預設參數"},
                                  {"ALL_TASK_PARAMETERS", "所有作業參數"},
                                  {"ADDM_TASK_PARAMETERS", "ADDM 作業參數"},
                                  {"DBIO_EXPECTED", "預期的資料庫 I/O 延遲 (百萬分之一秒)"},
                                  {"SET_DBIO_EXPECTED_DESC", "值應該是讀取單一資料庫區塊的平均時間 (百萬分之一秒)."},
                                  {"CHANGE_DEFAULT_DBIO_EXPECTED_CONFIRM", "預設的預期資料庫 I/O 已變更為 {0}."},
                                  {"NO_DEF_PARAM_CHANGE_MESSAGE", "未變更預設作業參數"},
                                  {"CHANGE_DEFAULT_PARAMETERS_SUCCESSFUL", "已順利變更預設作業參數."},
                                  {"REMOTE_INSTNACE_NOT_AVAILABLE", "無法使用選取之作業的執行處理, 請檢查該執行處理的狀態, 然後再試一次."},
                                  {"INSUFFICIENT_PRIVS_WARNING_R2", "您沒有執行建議程式的權限. 您必須要擁有 OEM_ADVISOR 角色才能這樣做."},
                                  {"INSUFFICIENT_PRIVS_WARNING", "您沒有執行建議程式的權限. 您必須要擁有 ADVISOR, CREATE JOB 和 ADMINISTER SQL TUNING SET 權限, 才能這樣做."},
                                  {"NO_EXEC_WR_PRIV", "您必須要有 DBMS_WORKLOAD_REPOSITORY 的 EXECUTE 權限, 才能完成作業."},
                                  {"SEARCH_HINT", "依照預設, 搜尋會傳回開頭為您輸入之字串的所有大寫符合項目. 若要執行完全相符或區分大小寫的搜尋, 請在搜尋字串加上雙引號. 您可以在外加雙引號的字串中使用萬用字元符號 (%)."},
                                  {"NO_DELETE_FOR_AUTO_TUNE", "「建議程式中心」不建議刪除自動「SQL 調整作業」."},
                                  {"NO_CANCEL_FOR_AUTO_TUNE", "「建議程式中心」不建議取消自動「SQL 調整作業」."}
                                };
}
