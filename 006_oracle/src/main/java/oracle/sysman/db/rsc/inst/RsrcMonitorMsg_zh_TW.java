/*
 * Supplies the Traditional Chinese (zh_TW) texts for the same resource-monitor screens, using the
 * same keys as the zh_CN table beside it. ResourceBundle selects this class when the requested
 * locale resolves to the _zh_TW suffix. ListResourceBundle fetches the table once through
 * getContents and answers later getString calls from it. A key that is not listed here falls
 * through to the parent bundle in the lookup chain, so adding or renaming a key means matching it
 * exactly across every locale table of this base name.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
*   This class contains all the strings we show to the end user 
*   in the user interface.
**/
public class RsrcMonitorMsg_zh_TW extends ListResourceBundle
{
    /**
     * Called by ListResourceBundle to load the pairs into its internal map before the first
     * lookup. Every row must hold a non-null key and value, or that load fails with
     * NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, so the table has a single instance. Writes made
        // through the returned reference would change the texts for all later lookups.
        return contents;
    }

    /**
     * Rows pair a key (column 0) with its display text (column 1). The key column must stay
     * identical to the other locale tables. The texts may differ in wording and punctuation, for
     * example ending in a full stop or a trailing space. Labels such as the monitor period keep a
     * trailing colon and space, so text shown after them needs no separator of its own.
     */
    static final Object[][] contents =
    {
        
        {"RSRC_MONITORS", "資源管理程式統計資料"},
        {"CONSUMER_GROUP_STATISTICS", "用戶群組統計資料"},
        {"ACTIVE_PLAN_PROMPT", "作用中資源規劃"},
        {"AVAILABLE_PLANS_PROMPT", "可用的資源規劃"},
        {"CONSUMER_GROUP", "用戶群組"},
        {"ACTIVE_SESSIONS", "作用中階段作業"},
        {"SESSIONS_WAITING", "等待中階段作業"},
        {"REQUESTS", "要求"},
        {"CPU_WAIT_TIME", "CPU 等待時間 (亳秒)"},
        {"CPU_WAITS", "CPU 等待數"},
        {"CONSUMED_CPU_TIME", "使用的 CPU 時間 (毫秒)"},
        {"YIELDS", "產生"},
        {"REL_CPU_TIME_CONSUMED", "使用的 CPU"},
        {"ACTIVATE", "啟動選取的資源規劃"},
        {"EDIT", "編輯"},
        {"REFRESH", "重新整理"},
        {"RESET", "重設"},
        {"SHOW_ELAPSED_STATISTICS", "顯示經歷時間統計資料"},
        {"LAST_RESET_PROMPT", "經歷時間統計資料開始時間"},
        {"NOT_RESET", "(未重設)"},
        {"AUTOMATICALLY_30SEC", "自動 (30 秒)"},
        {"AUTOMATICALLY_60SEC", "自動 (60 秒)"},
        {"MANUALLY", "手動"},
        {"NO_ITEMS_FOUND", "找不到項目"},
        {"NO_ACTIVE_PLAN_NAME", "<沒有作用中規劃>"},
        {"NO_ACTIVE_PLAN", "沒有作用中規劃"},
        {"NO_ACTIVE_PLAN_EDIT_ERROR", "必須選取一個要編輯的規劃."},
        {"PLAN_ACTIVATED_MSG", "已順利啟動資源規劃."},
        {"PLAN_DEACTIVATED_MSG", "已順利停止資源規劃."},
        {"OTHER_GROUPS_EDIT_MSG", "無法編輯 OTHER_GROUPS 用戶群組."},
        {"RSRC_MONITORS_TITLE", "Oracle Enterprise Manager - 資源監督器"},
        {"VIEW", "檢視選取的資源規劃"},
        {"CALIBRATE_IO", "校正 I/O"},
        {"CALIBRATE_MSG", "已順利起始 I/O 校正"},

        {"MONITOR_PERIOD", "監督期間: "},
        {"REAL_TIME", "即時"},
        {"CPU_SCHEDULING", "資源使用狀況"},
        {"TOTAL_CPU_WAIT_TIME", "CPU 等待時間"},
        {"IO_SCHEDULING", "資源管理程式引起的等待"},
        {"BYTES_IO_ISSUED", "發出的 I/O MB (秒)"},
        {"BYTES_IO", "I/O (MB)"},
        {"BYTES_IO_ISSUED_UNIT", "發出的 I/O (MB)"},
        {"NUMBER_IO_REQUESTS_ISSUED", "發出的 I/O 要求 (秒)"},
        {"IO_REQUESTS_ISSUED", "I/O 要求"},
        {"IO_WAIT_TIME", "I/O 等待時間"},

        {"QUEUED_SESSIONS", "已佇列的階段作業"},
        {"MAX_RUN_SESSIONS", "作用中階段作業限制"},
        {"QUEUE_TIMEOUT", "佇列時間上限 (秒)"},
        {"CURRENT_QUEUED_SESSIONS", "目前佇列的階段作業"},
        {"MAX_QUEUED_SESSIONS", "佇列的階段作業上限"},
        {"TOTAL_QUEUED_SESSIONS", "佇列的階段作業總數"},
        {"TIME_IN_QUEUE", "佇列時間 (秒)"},
        {"QUEUE_TIMEOUTS", "佇列逾時"},

        {"THRESHOLDS", "自動重設優先順序"},
        {"SWITCH_TIME", "CPU 時間限制 (毫秒)"},
        {"MAX_EST_EXEC_TIME", "預估執行時間上限"},
        {"SWITCH_INTO_GROUP", "切換至群組中"},
        {"SWITCH_OUT_GROUP", "切換出群組外"},
        {"CALL_CANCELLED", "已取消的呼叫"},
        {"ACTIVE_SESSIONS_KILLED", "已刪除的作用中階段作業"},

        {"IDLE", "閒置"},
        {"MAX_IDLE_TIME", "閒置時間上限 (秒)"},
        {"IDLE_SESSIONS_KILLED", "已刪除的閒置階段作業"},
        {"MAX_IDLE_BLOCKER_TIME", "閒置阻斷器時間上限 (秒)"},
        {"BLOCKER_SESSIONS_KILLED", "已刪除的阻斷器階段作業"},
        {"IO_CALIBRATION", "I/O 校正"},
        {"STATUS", "狀態"},
        {"START_DATE", "開始日期"},
        {"END_DATE", "結束日期"},
        {"MAX_IOPS", "IOPS 上限"},
        {"MAX_MBPS", "MBPS 上限"},
        {"IO_REQUEST_LIMIT", "I/O 要求限制"},
        {"IO_MEGABYTES_LIMIT", "I/O MB 限制"},
        {"NUM_DISKS", "磁碟數目"},
        {"MAX_IO_LATENCY", "I/O 延遲上限"},
        {"CALIB_TIP", "使用 I/O 校正來判斷儲存系統的 I/O 速率上限. 您必須先靜止資料庫才能進行校正. 校正會發出讀取 I/O 至「I/O 資源管理程式」管理的所有檔案. 這項作業需要幾分鐘的時間才能完成."},
        {"TYPE_OF_IO", "I/O 資源管理類型"},
        {"CONFIGURED_LIMITS", "設定的限制"},
        {"STATISTICS", "統計資料"},
        {"IDLE_BLOCKER_LIMIT", "閒置阻斷器限制"},
        {"IDLE_LIMIT", "閒置限制"},
        {"PAGE_REFRESHED_TIME", "重新整理頁面的時間為"},
        {"VIEW_DATA", "檢視資料"}

  };
}
