/*
 * Supplies Traditional Chinese display text for the automatic maintenance task and scheduler pages
 * as a java.util.ListResourceBundle. ResourceBundle.getBundle chooses this class for the zh_TW
 * locale and instantiates it reflectively. ListResourceBundle calls getContents lazily, once, to
 * fill its lookup map. The keys match the Simplified Chinese bundle in the same package, so the
 * same caller code works under either locale. Keys not listed here fall back to the parent bundle,
 * and a miss there raises MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class AutoTaskMsg_zh_TW extends ListResourceBundle {
    /**
     * Kept public and argument-free so that getBundle can construct the bundle by reflection.
     */
    public AutoTaskMsg_zh_TW() {
    }

    /**
     * Hands back the static array directly, so all instances share one set of rows.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are {key, text} pairs, and getString casts each text to String. A null in any cell
     * causes NullPointerException when the map is built, and a duplicated key leaves only one of
     * its texts reachable.
     */
    static final Object[][] contents = new Object[][] {
    { "AUTOTASK" , "自動維護作業" },
    { "AUTOTASK_STATUS" , "狀態" },
    { "STATUS" , "狀態" },
    { "ENABLED" , "已啟用" },
    { "DISABLED" , "已停用" },
    { "CONFIGURE" , "設定" },
    { "BEGIN_DATE" , "開始日期" },
    { "TIME" , "時間" },
    { "AM" , "上午" },
    { "PM" , "下午" },
    { "INTERVAL" , "間隔" },
    { "HOURS_24" , " 24 小時" },
    { "DAYS_7" , " 7 天" },
    { "DAYS_31" , " 31 天" },
    { "GO" , "執行" },
    { "TASK_NAME" , "作業名稱" },
    { "OPT_STATS_GATHER" , "收集最佳化處理程式統計資料" },
    { "HEALTH_MONITOR" , "狀況監督器" },
    { "SEGMENT_ADVISOR" , "區段建議程式" },
    { "AUTO_SQL_TUNING" , "自動 SQL 調整" },
    { "STATUS_LEGEND" , "狀態圖例" },
    { "SCHEDULED" , "已排定" },
    { "RUNNING" , "執行中" },
    { "EXECUTED" , "已執行的作業" },
    { "AUTO_TASK" , "自動作業" },
    { "AUTOTASK_CONFIG" , "自動維護作業組態" },
    { "GLOBAL_SETTING" , "全域狀態" },
    { "TASK_LEVEL_SETTING" , "作業設定值" },
    { "MAIN_GRP_ASSIGN" , "指派維護時間群組" },
    { "WINDOW" , "時間" },
    { "EDIT_WIN_GROUP" , "編輯時間群組" },
    { "SELECT_ALL" , "全選" },
    { "SELECT_NONE" , "全部不選" },
    { "HIDE_ADV_OPTS" , "隱藏進階選項" },
    { "SHOW_ADV_OPTS" , "顯示進階選項" },
    { "RESOURCES_PCT" , "資源百分比" },
    { "SERVICE_NAME" , "服務名稱" },
    { "OK" , "確定" },
    { "CANCEL" , "取消" },
    { "SCHEDULER_CENTRAL" , "排程器中心" },
    { "SCHEDULERS" , "排程器" },
    { "SCHEDULER_NOTE" , "Oracle 提供右列類型的排程器:" },
    { "ORACLE_SCHEDULER" , "Oracle Scheduler" },
    { "JOBS" , "工作" },
    { "AUTO_TASK_NOTE" , "針對資料庫維護自動執行的系統定義工作" },
    { "ORACLE_SCHEDULER_NOTE" , "資料庫伺服器管理的使用者定義工作" },
    { "JOBS_NOTE" , "Enterprise Manager 管理的使用者定義工作" },
    { "REFRESH" , "重新整理" },
    { "NAME" , "名稱" },
    { "SCHEDULER_TASK" , "排定器作業" },
    { "ALL" , "全部" },
    { "SCHEDULER_TYPE" , "排程器類型" },
    { "SCHEMA" , "綱要" },
    { "TYPE" , "類型" },
    { "SCHEDULED_DATE" , "排定的日期" },
    { "PREVIOUS" , "上一步" },
    { "NEXT" , "下一步" },
    { "ERROR" , "ERROR" },
    { "NO_ITEM_FOUND" , "找不到項目" },
    { "WINDOW_NAME" , "視窗名稱:" },
    { "OPEN_AT" , "開啟位置:" },
    { "DURATION" , "持續時間 (分鐘):" },
    { "RSC_TOTAL" , "所有從屬端使用的資源百分比總計必須小於或等於 100." },
    { "FAILED" , "失敗" },
    { "SUCCEEDED" , "成功" },
    { "ELAPSED_WINDOW" , "過去時間" },
    { "SCHEDULED_WINDOW" , "未來時間" },
    { "NO_WINDOW" , "沒有時間" },
    { "VIEW" , "檢視" },
    { "COLLECTED_TARGET" , "從目標收集" },
    { "DISABLED_TIP" , "如果狀態為「已停用」, 則不會有未來時間." },
    { "ENABLED_INSTR" , "此作業已停用. 請移至「組態」頁面來啟用它." },
    };

}
