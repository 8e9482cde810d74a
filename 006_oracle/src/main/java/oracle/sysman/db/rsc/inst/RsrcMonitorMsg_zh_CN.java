/*
 * Supplies the Traditional Chinese (zh_CN) texts for the resource-monitor screens as key/value
 * pairs. java.util.ResourceBundle finds this class by the _zh_CN suffix on the bundle name. The
 * class holds one static table, which ListResourceBundle reads through getContents and then uses
 * to answer each getString call by exact, case-sensitive key. A key that is not found here is
 * looked up in the parent bundle of the lookup chain, so keys must match the other locale tables
 * of the same base name character for character.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
*   This class contains all the strings we show to the end user 
*   in the user interface.
**/
public class RsrcMonitorMsg_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs a value and builds its lookup map from the
     * returned pairs. A null key or value in the table makes that load throw NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call rather than a copy, so any change made
        // through the returned reference would be seen by every later reader.
        return contents;
    }

    /**
     * Each row is a two-element array, with the key in column 0 and the display text in column 1.
     * Some texts carry their own trailing colon and space, as in the monitor-period label, so
     * whatever is placed after them follows directly. Units such as milliseconds or seconds are
     * written into the label text and are not added by code.
     */
    static final Object[][] contents =
    {
        
        {"RSRC_MONITORS", "资源管理器统计信息"},
        {"CONSUMER_GROUP_STATISTICS", "使用者组统计信息"},
        {"ACTIVE_PLAN_PROMPT", "活动资源计划"},
        {"AVAILABLE_PLANS_PROMPT", "可用资源计划"},
        {"CONSUMER_GROUP", "使用者组"},
        {"ACTIVE_SESSIONS", "活动会话数"},
        {"SESSIONS_WAITING", "等待会话数"},
        {"REQUESTS", "请求数"},
        {"CPU_WAIT_TIME", "CPU 等待时间 (毫秒)"},
        {"CPU_WAITS", "CPU 等待次数"},
        {"CONSUMED_CPU_TIME", "占用的 CPU 时间 (毫秒)"},
        {"YIELDS", "让出次数"},
        {"REL_CPU_TIME_CONSUMED", "CPU 占用率"},
        {"ACTIVATE", "激活所选资源计划"},
        {"EDIT", "编辑"},
        {"REFRESH", "刷新"},
        {"RESET", "重置"},
        {"SHOW_ELAPSED_STATISTICS", "显示占用时间统计信息"},
        {"LAST_RESET_PROMPT", "占用的统计信息开始时间"},
        {"NOT_RESET", "(未重置)"},
        {"AUTOMATICALLY_30SEC", "自动 (30 秒)"},
        {"AUTOMATICALLY_60SEC", "自动 (60 秒)"},
        {"MANUALLY", "手动"},
        {"NO_ITEMS_FOUND", "未找到任何项"},
        {"NO_ACTIVE_PLAN_NAME", "<No Active Plan>"},
        {"NO_ACTIVE_PLAN", "无活动计划"},
        {"NO_ACTIVE_PLAN_EDIT_ERROR", "必须选择计划以进行编辑。"},
        {"PLAN_ACTIVATED_MSG", "已成功激活该资源计划。"},
        {"PLAN_DEACTIVATED_MSG", "已成功取消激活该资源计划。"},
        {"OTHER_GROUPS_EDIT_MSG", "无法编辑 OTHER_GROUPS 使用者组。"},
        {"RSRC_MONITORS_TITLE", "Oracle Enterprise Manager - 资源监视器"},
        {"VIEW", "查看所选资源计划"},
        {"CALIBRATE_IO", "校准 I/O"},
        {"CALIBRATE_MSG", "已成功启动 I/O 校准"},

        {"MONITOR_PERIOD", "监视时段: "},
        {"REAL_TIME", "实时"},
        {"CPU_SCHEDULING", "资源使用情况"},
        {"TOTAL_CPU_WAIT_TIME", "等待 CPU"},
        {"IO_SCHEDULING", "资源管理器引发的等待数"},
        {"BYTES_IO_ISSUED", "每秒发出的 I/O (MB)"},
        {"BYTES_IO", "I/O (MB)"},
        {"BYTES_IO_ISSUED_UNIT", "已发出的 I/O (MB)"},
        {"NUMBER_IO_REQUESTS_ISSUED", "每秒发出的 I/O 请求数"},
        {"IO_REQUESTS_ISSUED", "I/O 请求数"},
        {"IO_WAIT_TIME", "I/O 等待数"},

        {"QUEUED_SESSIONS", "已入队的会话数"},
        {"MAX_RUN_SESSIONS", "活动会话限制"},
        {"QUEUE_TIMEOUT", "最长排队时间 (秒)"},
        {"CURRENT_QUEUED_SESSIONS", "当前已入队的会话数"},
        {"MAX_QUEUED_SESSIONS", "最大入队会话数"},
        {"TOTAL_QUEUED_SESSIONS", "已入队会话总数"},
        {"TIME_IN_QUEUE", "排队时间 (秒)"},
        {"QUEUE_TIMEOUTS", "队列超时"},

        {"THRESHOLDS", "自动重设优先级"},
        {"SWITCH_TIME", "CPU 时间限制 (毫秒)"},
        {"MAX_EST_EXEC_TIME", "最大估计执行时间"},
        {"SWITCH_INTO_GROUP", "切换入组"},
        {"SWITCH_OUT_GROUP", "切换出组"},
        {"CALL_CANCELLED", "已取消的调用数"},
        {"ACTIVE_SESSIONS_KILLED", "已终止的活动会话数"},

        {"IDLE", "空闲"},
        {"MAX_IDLE_TIME", "最长空闲时间 (秒)"},
        {"IDLE_SESSIONS_KILLED", "已终止的空闲会话数"},
        {"MAX_IDLE_BLOCKER_TIME", "阻断器最长空闲时间 (秒)"},
        {"BLOCKER_SESSIONS_KILLED", "已终止的阻断器会话数"},
        {"IO_CALIBRATION", "I/O 校准"},
        {"STATUS", "状态"},
        {"START_DATE", "开始日期"},
        {"END_DATE", "结束日期"},
        {"MAX_IOPS", "最大 IOPS"},
        {"MAX_MBPS", "最大 MBPS"},
        {"IO_REQUEST_LIMIT", "I/O 请求限制"},
        {"IO_MEGABYTES_LIMIT", "I/O (MB) 限制"},
        {"NUM_DISKS", "磁盘数"},
        {"MAX_IO_LATENCY", "最大 I/O 等待时间"},
        {"CALIB_TIP", "使用 I/O 校准可以确定存储系统的最大 I/O 速率。进行校准之前, 必须先使数据库处于静默状态。校准操作将向由 I/O 资源管理器管理的所有文件发出读取 I/O。此操作需要几分钟的时间完成。"},
        {"TYPE_OF_IO", "I/O 资源管理的类型"},
        {"CONFIGURED_LIMITS", "配置的限制"},
        {"STATISTICS", "统计信息"},
        {"IDLE_BLOCKER_LIMIT", "空闲阻断器限制"},
        {"IDLE_LIMIT", "空闲限制"},
        {"PAGE_REFRESHED_TIME", "刷新页的时间 "},
        {"VIEW_DATA", "查看数据"}

  };
}
