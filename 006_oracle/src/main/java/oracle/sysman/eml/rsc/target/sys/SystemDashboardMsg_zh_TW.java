/*
 * Supplies Traditional Chinese (Taiwan) texts for a system monitoring dashboard as a
 * ListResourceBundle, covering its legend, target and metric status descriptions, table summaries
 * and labels. Callers look up each text by its string key, and the bundle reads the key/value
 * table below when first asked.
 */
package oracle.sysman.eml.rsc.target.sys;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix lets ResourceBundle.getBundle choose this class for that locale; keys it lacks
 * are looked up in the parent bundle.
 */
public class SystemDashboardMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns resource contents.
   *
   * @return resource contents
   */
  public Object[][] getContents()
  {
    // Hands back the same static array on every call, and ListResourceBundle builds its key lookup
    // from it once.
    return contents;
  }
  /**
   * Each row is a {key, value} pair, and a null key or value makes loading fail. The {0} and {1}
   * in TARGET_HEADER_ADDITION are placeholders, so MessageFormat with "db1" and "Database" yields
   * " > db1 Database".
   */
  static final Object[][] contents = {
    {"LEGEND_HEADER", "儀表板圖例"},
    {"INFORMATION", "資訊"},
    {"NO_ALERTS", "沒有警示"},
    {"CRITICAL_VIOLATIONS", "嚴重違規"},
    {"WARNING_VIOLATIONS", "警告違規"},
    {"INFORM_VIOLATIONS", "資訊違規"},
    {"ALL_ALERTS", "所有警示"},
    {"SYSTEM_DASHBOARD", "儀表板"},
    {"SYSTEM_MONITORING_DASHBOARD", "系統監督儀表板"},
    {"LATEST_COMMENT", "最新註解"},
    {"ALERTS_TIP", "此目標之所有目前警示的摘要"},
    {"TARGET_DOWN_DESC", "目標已停止"},
    {"TARGET_UP_DESC", "目標執行中"},
    {"TARGET_UNREACHABLE", "無法連線"},
    {"TARGET_UNDER_BLACKOUT_DESC", "目標中斷"},
    {"TARGET_STATUS_UNKNOWN_DESC", "目標狀態不明"},
    {"INVALID_STATUS", "INVALID AVAILABILITY STATUS CODE"},
    
    {"DOWN_DESC", "表示目標已經停止."},
    {"UNKNOWN_DESC", "表示無法判斷目標的使用狀態. 造成目標狀態不明的可能原因包括: Oracle Management Server 和監督目標之代理程式之間的網路問題 (無法連線代理程式), 主機發生問題, 監督目標的代理程式停止作用, 或者「目標的狀態」為擱置中."},
    {"UNREACH_DESC", "指示代理程式的狀態不明, 原因可能是網路中斷, 無法使用代理程式, 或者無法使用目標所在的「主機」."},
    {"BLKOUT_DESC", "表示暫時暫停監督該目標, 因為它已經處於中斷狀態. 管理員一般會讓目標中斷, 以便執行排定的維護. 計算目標使用狀態 (%) 時, 會排除中斷期間."},
    {"UP_DESC", "表示目標已經啟動."},
    {"MET_ERR_DESC", "表示評估目標狀態時發生問題. 可能的原因是環境或組態發生問題."},
    {"CR_DESC", "表示測量結果已超出其嚴重性警示臨界值. 嚴重性警示一般需要立即檢查."},
    {"WAR_DESC", "表示測量結果已超出其警告性臨界值. 警告性警示通常表示若未及時處理, 可能會發生嚴重的問題."},
    {"UNKNW_DESC", " 指示以下其中一種可能的情況: 無法連線代理程式, 主機或目標的狀態為擱置中, 或者發生測量結果收集錯誤."},
    {"COLL_ERR_DESC", "指示收集測量結果的值時發生錯誤."},
    {"THRSH_NOT_SET_DESC", "正在收集資料, 但未設定測量結果."},
    {"CLEAR_DESC", "表示測量結果的值在可接受的範圍內 (在臨界值內).「清除」測量結果狀態也適用於未設定警示臨界值的測量結果. 將滑鼠指標移至狀態圖示即可顯示其他資訊, 指出這些條件中哪一個適用於測量結果."},
    {"NO_APPL_DESC", "表示測量結果不適用於目標 (例如, 應用程式伺服器測量結果不適用於資料庫)."},
    {"CLOSE_LEGEND", "關閉"},
    {"LAST_KNOWN_VALUE", "最後的已知值"},
    {"TARGET_STATUS", "目標狀態"},
    {"METRIC_STATUS", "測量結果嚴重度"},
    {"CUSTOMIZE", "自訂"},
    {"TARGET_HEADER_ADDITION", " > {0} {1}"},
    {"METRIC_THRESHOLD_NOT_SET", "未設定測量結果臨界值"},
    {"TARGETS_TABLE_DESC", "此表格提供複合目標內之管理的目標狀況給使用者. 會使用直覺式的圖示和圖形顯示複合內之每個目標的「狀態」, 「警示」和「測量結果」的情況. 這讓使用者能夠辨識最近的變更, 快速識別並回應問題. "},
    {"ROLLUP_TABLE_DESC", "此表格根據複合中的特定目標類型顯示目標的資訊. 顯示的狀態和警示是該特定目標類型之目標的總和. 警示是屬於資料列指示之目標類型的目標關聯的警示總和.「狀態」資料欄提供屬於該目標類型之所有目標的狀態資訊."},
    {"ALERTS_TABLE_DESC", "此表格顯示複合目標內之所有受管理目標的「停用中」, 「嚴重」, 「警告」警示 (最近 2000 筆) 相關資訊. 對應任何觸發的警示, 警示類型會使用直覺式的圖示描述, 並且顯示觸發之警示的目標和警示訊息. 如果使用者為任一警示指定註解, 也會加以顯示."},
    {"TARGET_LEGEND", "此表格說明目標狀態, 這些狀態在「系統儀表板」中使用直覺式的圖示描述."},
    {"METRIC_LEGEND", "此表格說明每個測量結果的測量結果嚴重度, 這些嚴重度在「系統儀表板」中使用直覺式的圖示描述."}
  };
}
