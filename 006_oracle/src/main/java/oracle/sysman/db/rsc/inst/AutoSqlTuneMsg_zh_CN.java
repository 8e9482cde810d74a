/*
 * Supplies Simplified Chinese display text for an automatic SQL tuning screen as key-value pairs,
 * found through the standard ResourceBundle lookup. Callers ask for a bundle by base name and
 * locale. The Java runtime picks this class for the zh_CN locale by its name suffix and reads the
 * pairs through getContents. Calling code uses each upper-case string key to fetch the label,
 * heading, description or validation message shown to the user.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, a key not found here falls back to any parent bundle that getBundle
 * chose, such as a zh or base-name bundle. A key found in no bundle raises
 * MissingResourceException.
 */
public class AutoSqlTuneMsg_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on the first lookup, to build its internal key map, so
   * later changes to the array are not seen by later lookups.
   */
  public Object[][] getContents() {
    // Returns the shared static table itself, so every call yields the same array.
    return contents;
  }

  /**
   * Each inner array is one pair, with element 0 as the key and element 1 as the text, and
   * ListResourceBundle rejects a null in either position with a NullPointerException. STMT_COUNT
   * holds the numbered placeholders {0} and {1}, which a caller fills in, for instance with
   * java.text.MessageFormat: formatting it with 5 and 20 gives 已优化 5 条 (共 20 条) SQL 语句。 Keys such
   * as NO_MAX_TIME_TUNING and BEGIN_DATE_EMPTY hold input-validation prompts, and LOGIN_SYS tells
   * the user that changes require a SYS login.
   */
  static final Object[][] contents = { 
      { "AUTOSQLTUNE", "自动 SQL 优化" }, 
      { "RESULT_SUMMARY", "自动 SQL 优化结果概要" }, 
    {
      "RESULT_DESC",
    "自动 SQL 优化将在系统维护窗口期间作为自动维护任务运行, 搜索改进高负载 SQL 语句的执行计划的方法。"
    }, 
      { "TASK_STATUS", "任务状态" }, 
    {
      "AUTOSQLTUNE_STATUS", "自动 SQL 优化 (SYS_AUTO_SQL_TUNING_TASK) 当前状态为" }, 
      { "CONFIGURE", "配置" }, 
      { "ENABLED", "启用" }, 
    {
      "DISABLED", "禁用" }, 
      { "TASK_ACT_SUMMARY", "任务活动概要" }, 
    {
      "TASK_ACT_DESC",
    "活动概要图显示系统高负载 SQL 上的任务活动的性能收益。只有能显著改进 SQL 性能的概要文件才会得到实施。"
    }, 
      { "TIME_PERIOD", "时段" }, 
      { "LAST_24HR", "过去 24 小时" }, 
      { "LAST_7DAY", "过去 7 天" }, 
      { "LAST_31DAY", "过去 31 天" }, 
    {
      "SINCE_LAST", "上次运行时间" }, 
      { "ALL", "全部" }, 
      { "CUSTOMIZE", "定制..." }, 
    {
      "GO", "开始" }, 

      { "VIEW_REPORT", "查看报告" }, 
      { "BEGIN_DATE", "开始日期" }, 
      { "END_DATE", "结束日期" }, 
      { "RESULT_DETAILS", "自动 SQL 优化结果详细资料" }, 
      { "STMT_COUNT", "已优化 {0} 条 (共 {1} 条) SQL 语句。" }, 

    {
      "RECOMMENDATIONS", "建议案" }, 

      { "RECOMMEND_DESC", "只有能显著改进 SQL 性能概要文件才会得到实施。" }, 
      { "VIEW_RECOMMEND", "查看建议案" }, 
      { "SQL_TEXT", "SQL 文本" }, 
      { "PARSING_SCHEMA", "对方案进行语法分析" }, 
      { "SQL_ID", "SQL ID" }, 
      { "SQL_PROFILE", "SQL 概要文件" }, 
    {
      "VERIFIED_BENEFIT", "已验证的收益 (%)" }, 
      { "INDEX", "索引" }, 
      { "STATISTICS", "统计信息" }, 
      { "RESTRUCTURE_SQL", "重新构建 SQL" }, 
      { "DATE", "日期" }, 
      { "LEGEND", "图例" }, 
      { "FIND", "查找" }, 
      { "ERROR", "ERROR" }, 
      { "NO_SQL_FOUND", "未找到 SQL" }, 
      { "UNDER_VERIFY", "仍在验证过程中" }, 
    {
      "VERIFIED_HARMFUL", "经验证是有害的" }, 
      { "VERIFIED_BENEFICIAL", "经验证是有益的" }, 
      { "IMPLEMENT_RECOMM", "实施的建议案" }, 
      { "OTHER_RECOMM", "其他建议案" }, 
      { "CUSTOM_TIME_PERIOD", "定制时段" }, 
      { "BEGIN_DATE_EMPTY", "开始日期不能为空。" }, 
      { "END_DATE_EMPTY", "结束日期不能为空。" }, 
    {
      "NUM_SQL", "SQL 数量" }, 
      { "RESP_TIME", "响应时间 (秒)" }, 
      { "PERCENT", "改进百分比" }, 
    {
      "RESP_HEADER", "优化前响应时间直方图" }, 
      { "IMPROVE_HEADER", "优化收益直方图" }, 
      { "BENEFICIAL", "有益的" }, 
      { "NOT_IMPLEMENTED", "未实施" }, 
      { "TOTAL", "总计" }, 
      { "FINDING", "按照查找结果类型细分" }, 
      { "EXECUTIONS", "执行数" }, 
      { "SQLS", "候选 SQL" }, 
      { "SQL_TUNED", "已检查的 SQL " }, 
    {
      "DISTINCT_SQL", "已检查的不同 SQL" }, 
      { "FINDING_SQL", "已检查的 SQL, 带查找结果" }, 
      { "ERROR_SQL", "由于错误而跳过的 SQL" }, 
    {
      "NO_FINDING_SQL", "已检查的 SQL, 不带查找结果" }, 
    {
      "OVERALL_STATS", "总体任务统计信息" }, 
      { "PROFILE_STATS", "概要文件效果统计信息" }, 
    {
      "AUTOSQLTUNE_SETTINGS", "自动 SQL 优化设置" }, 

      { "MAX_TIME_TUNING", "优化期间每个 SQL 所用的最长时间 (秒)" }, 
      { "AUTO_PROFILES", "自动实施 SQL 概要文件" }, 
    {
      "MAX_PROFILE_EXEC", "每次执行时实施的最大 SQL 概要文件数" }, 
    {
      "MAX_PROFILE_ALL", "实施的最大 SQL 概要文件数 (总体)" }, 
      { "YES", "是" }, 
      { "NO", "否" }, 
    {
      "NO_MAX_TIME_TUNING", "请为优化期间每个 SQL 所用的最长时间 (秒) 指定值" }, 
    {
      "NO_MAX_PROFILE_EXEC", "请为每次执行时实施的最大 SQL 概要文件数指定值" }, 

      { "NO_MAX_PROFILE_ALL", "请为实施的最大 SQL 概要文件数 (总体) 指定值" }, 

      {
      "LOGIN_SYS", "需要以 SYS 身份登录才能进行更改。" }, 

      { "SQL_STATUS", "已检查 SQL 状态" }, 
      { "NO_DATA", "无数据" }, 
      {
      "AUTO_PROFILES_STATUS", "当前正在自动实施 SQL 概要文件" }, 
      { "PROFILE_BENEFIT", "概要文件收益 (%)" }, 
      { "IMPLEMENTED", "已实施" }, 
      { "AUTO_IMPLEMENTED", "已自动实施" }, 
      { "MANUAL_IMPLEMENTED", "已手动实施" }, 
      { "RECOMMENDED", "建议" }, 

      { "MISC", "其他" }, 

      { "ERROR_TXT", "错误" }, 
      { "TUNE_SQL_BENEFIT", "已优化 SQL 的数据库时间收益" }, 
      { "DB_BENEFIT", "数据库时间收益 (分钟数/周)" }, 
      { "DB_TIME", "数据库时间 (秒)" }, 
      { "BEFORE", "之前" }, 
      { "AFTER", "之后" }, 
      { "POTENTIAL", "可能性" }, 
      { "DB_BENEFIT_WEEK", "已优化 SQL 的数据库时间收益 (秒/周)" }, 
    {
      "DB_BENEFIT_MIN_WEEK", "已优化 SQL 的数据库时间收益 (分钟/周)" }, 
    {
      "POTENTIAL_SEC", "可能时间 (秒)" }, 
      { "IMPLEMENTED_SEC", "实施时间 (秒)" }, 
      { "POTENTIAL_MIN", "可能时间 (分钟)" }, 
      { "IMPLEMENTED_MIN", "实施时间 (分钟)" }, 
      { "DB_TIME_MIN", "数据库时间 (分钟)" }, 
      { "HIGH_RECOMMENDED_SQL", "强烈建议的 SQL 概要文件" }, 
      { "RECOMMENDED_SQL", "建议的 SQL 概要文件" }, 
      { "AUTO_DISABLED", "自动实施已禁用。" }, 
      { "IMPLEMENT_ALL", "全部实施" }, 
    {
      "ENABLE_AUTO", "启用 SQL 概要文件的自动实施" }, };
}
