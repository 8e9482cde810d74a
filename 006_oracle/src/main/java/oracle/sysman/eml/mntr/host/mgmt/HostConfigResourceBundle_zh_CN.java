/*
 * Supplies Simplified Chinese text for the host monitoring configuration and log file alert pages,
 * as key/value rows that ResourceBundle selects for the zh_CN locale by this class's name suffix.
 * ListResourceBundle calls getContents on first lookup and copies the rows into its own map, which
 * later getString calls read; keys absent here fall back to the parent bundle in the locale chain.
 */
package oracle.sysman.eml.mntr.host.mgmt;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates this class by reflection, so it stays public with the implicit
 * no-argument constructor.
 */
public class HostConfigResourceBundle_zh_CN extends ListResourceBundle
{
	@Override
	public Object[][] getContents()
	{
		// Hands back the static array itself; in each row, index 0 is read as the key and index 1
		// as the text.
		return contents;
	}

	/**
	 * Keys must be non-null Strings and values non-null, or the first lookup throws; a repeated
	 * key would keep its later row. The {n} markers are positional arguments for the caller's
	 * formatting; EMD_INVALID_ITEM_PROPERTY_EX_ERR_MSG reads indexes 0, 1 and 3, so it needs four
	 * arguments.
	 */
	static final Object[][] contents =
			{
					{ "HEADER" , "监视配置" },
					{ "ITEM_PROPERTY_MAX_SIZE_EXCEEDED" , "行太多, 超过了最大项属性长度 {0}, 长度为 {1}" },
					{ "EMD_COMM_EX_ERR_MSG" , "将收集项保存到主机 {1} 上的代理时出现通信异常错误 (错误代码: {0})" },
					{ "EMD_NO_SUCH_TARGET_EX_ERR_MSG" , "将收集项保存到代理时未找到主机目标: {0}" },
					{ "EMD_NO_SUCH_METRIC_EX_ERR_MSG" , "未在用于主机 {0} 的代理主机配置文件中找到所需的度量" },
					{ "EMD_SAX_EX_ERR_MSG" , "将收集项保存到主机 {0} 上的代理时出现 SAX 异常错误" },
					{ "EMD_INVALID_ITEM_PROPERTY_EX_ERR_MSG" , "在主机 {3} 上找到无效的项属性名: {0}, 值: {1}" },
					{ "UNKNOWN_EX_ERR_MSG" , "出现内部错误" },
					{ "CONFIG_CHANGES_LOST_EX_ERR_MSG" , "对主机管理配置所做的更改没有保存到会话高速缓存中, 请重新进行更改" },
					{ "REQUIRED_FIELD_HAS_NO_VALUE_ERRIR_MSG" , "必需字段 {0} 为空。" },
					{ "INIT_ERROR_MSG" , "“日志文件预警”页中存在初始化错误。" },
					{ "LOG_FILE_ALERTS_HEADER" , "日志文件预警" },
					{ "TABLE_ERROR_MSG" , "填充表数据时出错。" },
					{ "FILE_LIST_ERROR_MSG" , "填充日志文件名时出错。" },
					{ "GETTING_UNCLEARED_ALERTS_ERROR_MSG" , "获取未清理的预警时出错。" },
					{ "NO_ALERTS_FOR_CLEAR_ERROR_MSG" , "未选择要清理的预警。" },
					{ "NO_ALERTS_FOR_PURGE_ERROR_MSG" , "未选择要清除的预警。" },
					{ "PURGING_ALL_ALERTS_ERROR_MSG" , "清除所有预警时出错" },
					{ "PURGING_FAILED_ERROR_MSG" , "清除预警时出错。" },
					{ "CLEAR_PURGE_FAILED_ERROR_MSG" , "清理/清除进程中出错。" },
					{ "SINGLE_ALERT_ALREADY_CLEARED_ERROR_MSG" , "所选预警已被清理。" },
					{ "MULTI_ALERT_ALREADY_CLEARED_ERROR_MSG" , "所选预警已被清理。" },
					{ "INSTRUCTION" , "下表显示了监视日志文件时所生成的所有预警。要查看所有受监视文件的列表, 请查看“度量和策略设置”页上提供的“日志文件中模式匹配的行计数”度量。如果不再需要预警但想保留该预警的记录, 请单击“清理”。预警会一直保留在表中直到被清除。" },
					{ "LOGFILETIP" , "只能清除已清理的预警。要一次清理所有打开的预警, 请单击“清理每个打开的预警”。" },
					{ "NOINFOTIP" , "根据平台, 某些信息可能不可用。" },
					{ "CLEAR_ALL" , "清理每个打开的预警" },
					{ "PURGE_ALL" , "清除每个预警" },
					{ "LAST_24_HRS" , "过去 24 小时" },
					{ "LAST_7_DAYS" , "过去 7 天" },
					{ "LAST_31_DAYS" , "过去 31 天" },
					{ "ALL" , "所有" },
					{ "NO_ALERTS_MSG" , "没有预警" },
					{ "CLEAR" , "清理" },
					{ "PURGE" , "清除" },
					{ "YES" , "是" },
					{ "NO" , "否" },
					{ "PURGE_CONFIRM_MSG" , "是否确实要将所选的清理的预警全部清除" },
					{ "SHOW_OPEN_ALERTS" , "显示打开的预警" },
					{ "SHOW_CLEARED_ALERTS" , "显示清理的预警" },
					{ "PROGRESUTIL_NOTSUPPORTED_INFO" , "“程序资源占用率”页对此主机不可用。代理需要升级为最新版本。" },
					{ "PROGRESUTIL_NOTSUPPORTED" , "“程序资源占用率”页对此主机不可用。将代理升级为最新版本也许可以解决此问题。" },
					{ "PROGRESUTIL_NOTAVAILABLE" , "“程序资源占用率”页在此主机上不受支持" },
					{ "ALERTS_CACHED_OUT_FOR_PURGE_ERROR_MSG" , "您选择要清除的预警已在高速缓存中丢失。请重新选择要清除的预警。" },

			};
}
