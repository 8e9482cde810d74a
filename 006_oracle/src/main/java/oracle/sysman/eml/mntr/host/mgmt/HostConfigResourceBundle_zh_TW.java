/*
 * Supplies Traditional Chinese text for the host monitoring configuration and log file alert
 * pages, keyed the same way as the Simplified Chinese bundle, and chosen by ResourceBundle for the
 * zh_TW locale from the class name suffix. ListResourceBundle reads getContents once, on first
 * lookup, into a map that serves every later lookup; keys missing here resolve through the parent
 * bundle.
 */
package oracle.sysman.eml.mntr.host.mgmt;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit no-argument constructor so ResourceBundle can instantiate it
 * reflectively.
 */
public class HostConfigResourceBundle_zh_TW extends ListResourceBundle
{
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array, not a copy; ListResourceBundle treats each row as a key
		// at index 0 followed by its text at index 1.
		return contents;
	}

	/**
	 * A null key or value makes the first lookup throw, and a duplicated key would let the later
	 * row win. Placeholders such as {0} and {1} are filled by the caller's message formatting, so
	 * argument order must match: EMD_COMM_EX_ERR_MSG puts the host at {1} and the error code at
	 * {0}.
	 */
	static final Object[][] contents =
			{
					{ "HEADER" , "監督組態" },
					{ "ITEM_PROPERTY_MAX_SIZE_EXCEEDED" , "太多資料列, 超過項目特性長度上限 {0}, 長度是 {1}" },
					{ "EMD_COMM_EX_ERR_MSG" , "儲存集合項目至主機 {1} 的代理程式時發生通訊異常狀況 (錯誤代碼: {0})" },
					{ "EMD_NO_SUCH_TARGET_EX_ERR_MSG" , "儲存集合項目至代理程式時, 找不到主機的目標: {0}" },
					{ "EMD_NO_SUCH_METRIC_EX_ERR_MSG" , "在代理主機的主機組態檔找不到主機 {0} 的必要「測量結果」" },
					{ "EMD_SAX_EX_ERR_MSG" , "儲存集合項目至主機 {0} 的代理程式時發生 SAX 異常狀況" },
					{ "EMD_INVALID_ITEM_PROPERTY_EX_ERR_MSG" , "無效的「項目特性」名稱: {0}, 在主機 {3} 找到值: {1}" },
					{ "UNKNOWN_EX_ERR_MSG" , "發生內部錯誤" },
					{ "CONFIG_CHANGES_LOST_EX_ERR_MSG" , "對主機管理組態所做的變更, 已經在階段作業快取中遺失, 請重做變更." },
					{ "REQUIRED_FIELD_HAS_NO_VALUE_ERRIR_MSG" , "必要欄位 {0} 沒有值." },
					{ "INIT_ERROR_MSG" , "「日誌檔警示頁面」發生初始化錯誤." },
					{ "LOG_FILE_ALERTS_HEADER" , "日誌檔警示" },
					{ "TABLE_ERROR_MSG" , "產生表格資料時發生錯誤." },
					{ "FILE_LIST_ERROR_MSG" , "產生日誌檔名稱時發生錯誤." },
					{ "GETTING_UNCLEARED_ALERTS_ERROR_MSG" , "取得未清除的警示時發生錯誤." },
					{ "NO_ALERTS_FOR_CLEAR_ERROR_MSG" , "未選取要清除的警示." },
					{ "NO_ALERTS_FOR_PURGE_ERROR_MSG" , "未選取要整個清除的警示." },
					{ "PURGING_ALL_ALERTS_ERROR_MSG" , "整個清除所有警示時發生錯誤" },
					{ "PURGING_FAILED_ERROR_MSG" , "整個清除警示時發生錯誤." },
					{ "CLEAR_PURGE_FAILED_ERROR_MSG" , "進行清除/整個清除處理作業時發生錯誤." },
					{ "SINGLE_ALERT_ALREADY_CLEARED_ERROR_MSG" , "選取的警示已經清除." },
					{ "MULTI_ALERT_ALREADY_CLEARED_ERROR_MSG" , "選取的警示已經清除." },
					{ "INSTRUCTION" , "以下表格顯示監督日誌檔時, 產生的所有警示. 若要檢視所有監視的檔案清單, 請檢視「測量結果和原則設定值」頁面的「符合行數的日誌檔型式」測量結果. 如果不再需要警示, 但是想保留它的記錄, 請按一下「清除」. 警示會保留在表格中, 直到表格整個清除為止." },
					{ "LOGFILETIP" , "您只可以整個清除已經清除的警示. 若要一次清除所有仍發生的警示, 按一下「清除每個開啟的警示」." },
					{ "NOINFOTIP" , "根據平台的不同, 可能會無法取得部份資訊." },
					{ "CLEAR_ALL" , "清除每個開啟的警示" },
					{ "PURGE_ALL" , "整個清除所有個警示" },
					{ "LAST_24_HRS" , "過去 24 小時" },
					{ "LAST_7_DAYS" , "過去 7 天" },
					{ "LAST_31_DAYS" , "過去 31 天" },
					{ "ALL" , "全部" },
					{ "NO_ALERTS_MSG" , "沒有警示" },
					{ "CLEAR" , "清除" },
					{ "PURGE" , "整個清除" },
					{ "YES" , "是" },
					{ "NO" , "否" },
					{ "PURGE_CONFIRM_MSG" , "確定要整個清除選取的清除警示?" },
					{ "SHOW_OPEN_ALERTS" , "顯示開啟的警示" },
					{ "SHOW_CLEARED_ALERTS" , "顯示清除的警示" },
					{ "PROGRESUTIL_NOTSUPPORTED_INFO" , "此主機沒有「程式資源使用率」頁面. 必須將代理程式升級成最新的版本." },
					{ "PROGRESUTIL_NOTSUPPORTED" , "此主機沒有「程式資源使用率」頁面. 請將代理程式升級成最新的版本以解決此問題." },
					{ "PROGRESUTIL_NOTAVAILABLE" , "此主機不支援「程式資源使用率」頁面" },
					{ "ALERTS_CACHED_OUT_FOR_PURGE_ERROR_MSG" , "您選取要整個清除的警示已在快取中遺失. 請重新選取要整個清除的警示." }, };
}
