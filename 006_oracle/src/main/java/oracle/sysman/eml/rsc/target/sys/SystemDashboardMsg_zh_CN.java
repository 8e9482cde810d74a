/*
 * Supplies the Simplified Chinese text for the system monitoring dashboard, including its legend,
 * target and metric status descriptions and table summaries. ListResourceBundle calls getContents
 * and uses the first column of each row as the lookup key. By the ResourceBundle naming
 * convention, getBundle picks this class for the zh_CN locale, and keys it lacks fall through to
 * parent bundles.
 */
package oracle.sysman.eml.rsc.target.sys;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own; everything it serves comes from the static contents table.
 */
public class SystemDashboardMsg_zh_CN extends ListResourceBundle
{
   /**
    * Returns the shared static array itself rather than building a new one. The base class reads
    * it when it builds its key-to-value lookup.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a key followed by its localized string, and neither may be null, because
    * ListResourceBundle rejects null entries. TARGET_HEADER_ADDITION holds MessageFormat-style
    * placeholders: formatting it with the arguments "db1" and "Up" gives " > db1 Up".
    */
   static final Object [][] contents = {
         {"LEGEND_HEADER", "面板图例"},
         {"INFORMATION", "信息"},
         {"NO_ALERTS", "无预警"},
         {"CRITICAL_VIOLATIONS", "严重违规"},
         {"WARNING_VIOLATIONS", "警告违规"},
         {"INFORM_VIOLATIONS", "信息违规"},
         {"ALL_ALERTS", "所有预警"},
         {"SYSTEM_DASHBOARD", "面板"},
         {"SYSTEM_MONITORING_DASHBOARD", "系统监视面板"},
         {"LATEST_COMMENT", "最新注释"},
         {"ALERTS_TIP", "此目标上当前所有预警的概要"},
         {"TARGET_DOWN_DESC", "目标已关闭"},
         {"TARGET_UP_DESC", "目标已启动"},
         {"TARGET_UNREACHABLE", "无法访问"},
         {"TARGET_UNDER_BLACKOUT_DESC", "目标已被封锁"},
         {"TARGET_STATUS_UNKNOWN_DESC", "目标状态未知"},
         {"INVALID_STATUS",             "INVALID AVAILABILITY STATUS CODE"},
         {"DOWN_DESC",                  "表明目标已关闭。"},
         {"UNKNOWN_DESC",               "表明无法确定目标的可用性。未知目标状态的原因可能为: Oracle Management Server 与监视目标的代理之间存在网络问题 (无法访问代理), 主机存在问题, 监视目标的代理已关闭, 或者目标处于暂挂状态。"},
         {"UNREACH_DESC",               "表明由于网络已关闭, 代理不可用或目标所在的主机不可用, 导致代理的状态未知。"},
         {"BLKOUT_DESC",                "表明由于目标监视已被封锁, 因此它已经临时挂起。通常, 管理员会封锁目标以执行计划好的维护。计算目标可用性 (%) 时将排除封锁期。"},
         {"UP_DESC",                    "表明目标已运行。"},
         {"MET_ERR_DESC",               "表明评估目标状态时出现问题。原因可能为环境或配置问题。"},
         {"CR_DESC",                    "表明度量已超过其关键预警阈值。通常需要立即调查关键预警。"},
         {"WAR_DESC",                   "表明度量已超过其警告阈值。警告预警提前警告了如果不及时处理就可能产生严重问题的情况。"},
         {"UNKNW_DESC",                 "表明可能存在以下三种情况之一: 无法访问代理, 主机或目标处于暂挂状态, 或者度量收集出错。"},
         {"COLL_ERR_DESC",              "表明收集度量值的过程中出现错误。"},
         {"THRSH_NOT_SET_DESC",         "收集数据但不设置度量。"},
         {"CLEAR_DESC",                 "表明度量值在可接受的范围内 (在阈值范围内)。“阈值内”度量状态也适用于未设置预警阈值的度量。将鼠标指针停留在状态图标上可以显示额外的信息, 这些信息可标识该度量适用哪些条件。"},
         {"NO_APPL_DESC",               "表明度量不适用于目标 (例如, 应用程序服务器度量不适用于数据库)。"},
         {"CLOSE_LEGEND",               "关闭"},
         {"LAST_KNOWN_VALUE",           "上一个已知值"},
         {"TARGET_STATUS",              "目标状态"},
         {"METRIC_STATUS",              "度量严重性"},
         {"CUSTOMIZE",                  "定制"},
         {"TARGET_HEADER_ADDITION",     " > {0} {1}"},
         {"METRIC_THRESHOLD_NOT_SET",   "未设置度量阈值"},
         {"TARGETS_TABLE_DESC",			"此表向用户展示了组合目标内的受管目标的健康状况。直观的图标和图形清楚地显示出组合内每个目标的状态, 预警和度量的情况。这可使用户易于发现最近的更改并快速找出问题, 然后对问题做出响应。"},
         {"ROLLUP_TABLE_DESC",			"此表基于组合中存在的特定目标类型来显示目标的信息。显示的状态数和预警数是按特定目标类型中的各目标计算的总和。预警数是与属于该目标类型的各目标相关联的预警的总和, 按行显示。“状态”列提供属于该目标类型的所有目标的状态信息。"},
         {"ALERTS_TABLE_DESC",			"此列表显示了组合目标中所有受管目标的关闭预警, 严重预警以及警告预警 (最新 2000 条) 的相关信息。对应于触发的任何预警, 将使用直观的图标表示预警类型, 与被触发的预警相应的目标和预警消息也会显示。如果用户已对任何预警指定注释, 还会显示此注释。"},
         {"TARGET_LEGEND",				"此表说明了各种目标状态, 这些状态用系统面板中的直观图标来表示。"},
   		 {"METRIC_LEGEND",				"此表说明了每个度量的度量严重性, 这些严重性用系统面板中的直观图标来表示。"},
   };
}
