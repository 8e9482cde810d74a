/*
 * Supplies the Simplified Chinese text for report labels, status words and report descriptions,
 * keyed by the same identifiers as the pt_BR bundle in this package. ResourceBundle.getBundle
 * selects it for the zh_CN locale by its class-name suffix. The inherited ListResourceBundle
 * lookups then read only the static contents table.
 */
package oracle.sysman.resources.eml.ip;

import java.util.ListResourceBundle;

/**
 * Holds no instance state of its own: every instance shares contents, while the lookup map the
 * superclass builds from it is kept per instance.
 */
public class OOTBResourceBundle_zh_CN
extends ListResourceBundle
{
  /**
   * Hands back the static array itself. ListResourceBundle reads it on the first lookup and
   * requires every row to hold a String key and a non-null value.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * TARGETS_AFFECTED_ID occurs twice with identical text, so a lookup returns 受影响的目标 whichever row
   * the loader keeps. The quoted words inside COMM_ALRT_VIO_DESC and COMM_ALRT_VIO_TGT_DESC are
   * the same strings as CLEARED_ID, NEW_ID and CURRENT_ID, so changing one of those labels leaves
   * the descriptions unchanged unless they are edited too. A key missing from this table and from
   * any parent bundle raises MissingResourceException on getString.
   */
  static final Object[][] contents = { { "TARGET_NAME_ID", "目标名称" }, 
    { "TARGET_TYPE_ID", "目标类型" }, { "METRIC_ID", "度量" }, { "SEVERITY_ID", "严重性" }, 
    { "START_TIME_ID", "开始时间" }, { "END_TIME_ID", "结束时间" }, { "MESSAGE_ID", "消息" }, 
    { "POLICY_RULE_ID", "策略规则" }, { "OVERALL_AVAILABILITY_PER_ID", "总体可用性 (%)" }, 
    { "TOTAL_UPTIME_HRS_ID", "运行时间总计 (小时)" }, 
    { "TOTAL_DOWNTIME_HRS_ID", "关闭时间总计 (小时)" }, 
    { "TOTAL_BLACKOUT_TIME_HRS_ID", "封锁时间总计 (小时)" }, 
    { "TOTAL_UNMONITORED_TIME_HRS_ID", "未受监视时间总计 (小时)" }, 
    { "AVAILABILITY_STATE_ID", "可用性状态" }, { "COMMENTS_ID", "注释" }, 
    { "NOTIFICATIONS_ID", "通知" }, { "TOTAL_MEMBERS_ID", "全部成员" }, 
    { "CRITICAL_ALERTS_ID", "严重预警" }, { "WARNING_ALERTS_ID", "警告预警" }, 
    { "METRIC_ERRORS_ID", "度量错误" }, { "TARGET_ID", "目标" }, { "TYPE_ID", "类型" }, 
    { "STATUS_ID", "状态" }, { "NEW_ID", "新" }, { "CURRENT_ID", "当前" }, { "CLEARED_ID", "已清除" }, 
    { "CATEGORY_ID", "类别" }, { "OBJECTS_ID", "对象" }, { "DURATION_ID", "持续时间" }, 
    { "COUNT_ID", "计数" }, { "MEMBER_TARGETS_AFFECTED_PER_ID", "受影响的成员目标百分比 (%)" }, 
    { "MEMBER_TARGETS_AFFECTED_ID", "受影响的成员目标" }, { "ALERT_TYPE_ID", "预警类型" }, 
    { "CRITICAL_ID", "严重" }, { "WARNING_ID", "警告" }, { "INFORMATIONAL_ID", "信息性" }, 
    { "ERRORS_ID", "错误" }, { "TARGETS_AFFECTED_ID", "受影响的目标" }, { "OPEN_SINCE_ID", "打开时间" }, 
    { "DATE_SUPPRESSED_ID", "隐藏日期" }, { "SUPPRESSED_BY_ID", "隐藏方式" }, 
    { "SUPPRESS_UNTIL_ID", "隐藏时间" }, { "COMPLIANCE_SCORE_ID", "相容性分数" }, 
    { "TARGETS_AFFECTED_ID", "受影响的目标" }, { "REL_TAR_AFFFECT_PER_ID", "受影响的相关目标百分比 (%)" }, 
    { "AVAILABILITY_FORMULA_ID", "可用性 (%) = 运行时间/(运行时间 + 代理关闭时间 + 目标关闭时间)" }, 
    { "CHART_DISCLAIMER_ID", "持续时间小于 0.1% 的目标状态将不会在上面的饼图中显示。" }, 
    { "ALRT_VIO_HIST_DESC", "此报告在图表中显示给定时间内所有预警和违规 (包括仍打开的过去的预警和违规) 的计数并在列表中显示这些预警和违规的详细资料。" }, 
    { "ALRT_VIO_HIST_GRP_DESC", "此报告在图表中显示给定时间内所选组的所有预警和违规 (包括仍打开的过去的预警和违规) 的计数并在列表中显示这些预警和违规的详细资料。" }, 
    { "ALRT_VIO_HIST_TGT_DESC", "此报告在图表中显示给定时间内所选目标的所有预警和违规 (包括仍打开的过去的预警和违规) 的计数并在列表中显示这些预警和违规的详细资料。" }, 
    { "COMM_ALRT_VIO_DESC", "此报告显示排名前 20 的最常见预警 (度量) 和违规。\"已清除\" 显示所选时段内清除的预警或违规的计数。\"新\" 显示所选时段内出现的预警或违规的计数。\"当前\" 显示仍打开的预警或违规的计数。" }, 
    { "COMM_ALRT_VIO_TGT_DESC", "此报告显示所选目标的排名前 20 的最常见预警 (度量) 和违规。\"已清除\" 显示所选时段内清除的预警或违规的计数。\"新\" 显示所选时段内出现的预警或违规的计数。\"当前\" 显示仍打开的预警或违规的计数。" }, 
    { "OUTST_ALRT_VIO_DESC", "此报告显示未处理的度量预警, 没有隐藏的违规和隐藏的违规的概要和详细资料。" }, 
    { "OUTST_ALRT_VIO_GRP_DESC", "此报告显示所选组的未处理度量预警, 没有隐藏的违规和隐藏的违规的概要和详细资料。" }, 
    { "OUTST_ALRT_VIO_TGT_DESC", "此报告显示所选目标的未处理度量预警, 没有隐藏的违规和隐藏的违规的概要和详细资料。" }, 
    { "AVAIL_HIST_GRP_DESC", "此报告显示所选组的可用性历史记录。" }, 
    { "AVAIL_HIST_REDUN_GRP_DESC", "此报告显示所选冗余组的可用性概要, 图表和详细资料。" }, 
    { "AVAIL_HIST_TGT_DESC", "它显示所选目标的可用性概要, 图表和详细资料。" }, 
    { "NEXT_POLICY_EVAL_TXT_ID", "下一个策略评估" }, { "MANUALLY_REMOVED_TXT_ID", "已手动删除" }, 
    { "SUPP_POLICY_VIO_TXT_ID", "隐藏的违反策略情况" }, 
    { "NON_SUPP_POLICY_VIO_TXT_ID", "未隐藏的违反策略情况" }, { "METRIC_ALERTS_TXT_ID", "度量预警" }, 
    { "SINCE_TXT_ID", "自" }, { "NA_TXT_ID", "N/A" }, { "DOWN_TIME_TXT_ID", "关闭时间" }, 
    { "UP_TIME_TXT_ID", "运行时间" }, { "SYS_ERR_TIME_TXT_ID", "系统错误时间" }, 
    { "AGENT_DOWN_TIME_TXT_ID", "代理关闭时间" }, { "BLACKOUT_TIME_TXT_ID", "封锁时间" }, 
    { "STATUS_PEND_TIME_TXT_ID", "状态暂挂时间" }, { "UNREACHABLE_TXT_ID", "无法访问" } };
}
