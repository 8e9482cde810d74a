/*
 * Supplies Simplified Chinese display text for the automatic maintenance task and scheduler pages
 * as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class when the requested
 * locale resolves to zh_CN and creates it through the public no-argument constructor.
 * ListResourceBundle calls getContents once, on the first lookup, to build its key-to-text map. A
 * key missing here is searched for in the parent bundle before MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class AutoTaskMsg_zh_CN extends ListResourceBundle {
    /**
     * Must stay public and take no arguments, because getBundle creates bundle classes by
     * reflection.
     */
    public AutoTaskMsg_zh_CN() {
    }

    /**
     * Returns the shared static array itself rather than a copy, so every instance reads the same
     * rows.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, text} pair, and every key must be a non-null string. A null key or value
     * makes ListResourceBundle throw NullPointerException, and a repeated key keeps only one text.
     * Values come back verbatim, including leading spaces and trailing colons.
     */
    static final Object[][] contents = new Object[][] {
    { "AUTOTASK" , "自动维护任务" },
    { "AUTOTASK_STATUS" , "状态" },
    { "STATUS" , "状态" },
    { "ENABLED" , "启用" },
    { "DISABLED" , "禁用" },
    { "CONFIGURE" , "配置" },
    { "BEGIN_DATE" , "开始日期" },
    { "TIME" , "时间" },
    { "AM" , "上午" },
    { "PM" , "下午" },
    { "INTERVAL" , "间隔" },
    { "HOURS_24" , " 24 小时" },
    { "DAYS_7" , " 7 天" },
    { "DAYS_31" , " 31 天" },
    { "GO" , "开始" },
    { "TASK_NAME" , "任务名称" },
    { "OPT_STATS_GATHER" , "优化程序统计信息收集" },
    { "HEALTH_MONITOR" , "健康监视" },
    { "SEGMENT_ADVISOR" , "段指导" },
    { "AUTO_SQL_TUNING" , "自动 SQL 优化" },
    { "STATUS_LEGEND" , "状态图例" },
    { "SCHEDULED" , "已调度" },
    { "RUNNING" , "正在运行" },
    { "EXECUTED" , "已执行的任务" },
    { "AUTO_TASK" , "自动任务" },
    { "AUTOTASK_CONFIG" , "自动维护任务配置" },
    { "GLOBAL_SETTING" , "全局状态" },
    { "TASK_LEVEL_SETTING" , "任务设置" },
    { "MAIN_GRP_ASSIGN" , "维护窗口组分配" },
    { "WINDOW" , "窗口" },
    { "EDIT_WIN_GROUP" , "编辑窗口组" },
    { "SELECT_ALL" , "全选" },
    { "SELECT_NONE" , "全部不选" },
    { "HIDE_ADV_OPTS" , "隐藏高级选项" },
    { "SHOW_ADV_OPTS" , "显示高级选项" },
    { "RESOURCES_PCT" , "资源百分比" },
    { "SERVICE_NAME" , "服务名" },
    { "OK" , "确定" },
    { "CANCEL" , "取消" },
    { "SCHEDULER_CENTRAL" , "中心调度程序" },
    { "SCHEDULERS" , "调度程序" },
    { "SCHEDULER_NOTE" , "Oracle 提供以下类型的调度程序:" },
    { "ORACLE_SCHEDULER" , "Oracle Scheduler" },
    { "JOBS" , "作业" },
    { "AUTO_TASK_NOTE" , "自动运行以维护数据库的系统定义作业" },
    { "ORACLE_SCHEDULER_NOTE" , "由数据库服务器管理的用户定义作业" },
    { "JOBS_NOTE" , "由 Enterprise Manager 管理的用户定义作业" },
    { "REFRESH" , "刷新" },
    { "NAME" , "名称" },
    { "SCHEDULER_TASK" , "调度程序任务" },
    { "ALL" , "全部" },
    { "SCHEDULER_TYPE" , "调度程序类型" },
    { "SCHEMA" , "方案" },
    { "TYPE" , "类型" },
    { "SCHEDULED_DATE" , "调度日期" },
    { "PREVIOUS" , "上一个" },
    { "NEXT" , "下一个" },
    { "ERROR" , "ERROR" },
    { "NO_ITEM_FOUND" , "未找到项" },
    { "WINDOW_NAME" , "窗口名:" },
    { "OPEN_AT" , "打开位置:" },
    { "DURATION" , "持续时间 (分钟):" },
    { "RSC_TOTAL" , "所有客户机的资源百分比总计应小于等于 100" },
    { "FAILED" , "失败" },
    { "SUCCEEDED" , "成功" },
    { "ELAPSED_WINDOW" , "过去窗口" },
    { "SCHEDULED_WINDOW" , "未来窗口" },
    { "NO_WINDOW" , "无窗口" },
    { "VIEW" , "视图" },
    { "COLLECTED_TARGET" , "从目标收集" },
    { "DISABLED_TIP" , "如果状态是“禁用”, 则不存在未来窗口。" },
    { "ENABLED_INSTR" , "此任务的状态是“禁用”。请转到“配置”页, 启用该任务。" },
    };

}
