/*
 * Supplies Traditional Chinese (Taiwan) display text for a database resource manager configuration
 * screen: titles, prompts, tooltips, validation and status messages, and labels for I/O
 * calibration and job scheduling. The class is a ListResourceBundle, so the standard
 * ResourceBundle lookup selects it when a caller asks for the matching base bundle with a zh_TW
 * locale. The base class calls getContents on the first key lookup and indexes the returned table
 * into a map. Keys missing from the table fall through to the parent bundle in the locale chain.
 * The static table is the only state, and every instance shares it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Keys are the locale-neutral identifiers that callers pass to getString, and the values are the
 * localized text. Every value is a String, so getString works for every key in the table.
 */
public class RsrcConfigMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this, rather than callers calling it directly. The base class reads
   * the rows once and caches them, so changes to the array after the first lookup do not reach
   * later lookups.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance hands out the same
    // rows.
    return contents;
  }

  /**
   * Each row must hold a String key followed by its value. When ListResourceBundle builds its map,
   * a null key or value causes a NullPointerException and a non-String key causes a
   * ClassCastException, at the first lookup rather than at class load. Some values stay
   * untranslated because they are literal initialization parameter names or setting values shown
   * to the user: TRUE_VAL, TIMED_STATISTICS and FILE_SYSTEM_IO. TIMED_STATISTICS and
   * FILE_SYSTEM_IO keep a trailing space inside the string. TRUE_TEXT and FALSE_TEXT also remain
   * in English.
   */
  static final Object[][] contents = {
    { "TITLE","資源管理程式設定值" },
    { "CPU_MGMT","啟用 CPU 資源管理" },
    { "IO_MGMT","I/O 資源管理類型" },
    { "TABLE_HEADER","I/O 資源管理所管理的檔案" },
    { "ASM_HEADER","ASM 磁碟群組" },
    { "MANAGED_DISK_GROUP","管理的磁碟群組" },
    { "UNMANAGED_DISK_GROUP","未管理的磁碟群組" },
    { "PARAMETER","狀態" },
    { "VALUE","值" },
    { "FILE_TYPE","檔案類型" },
    { "RSRC_CONFIG_INSTR","設定套用至所有「資源規劃」的「資源管理」特性." },
    { "DB_LEVEL_MGMT","資料庫層次管理" },
    { "INST_LEVEL_MGMT","執行處理層次管理" },
    { "INSTANCE_NUMBER","執行處理編號" },
    { "IO_SHARES","I/O 共用" },
    { "MAX_INSTANCE", "已達設定的執行處理數目上限, 無法再新增「執行處理」" },
    { "SQL_ERROR_MSG", "無法起始組態頁面:" },
    { "CONFIG_MODIFIED_MSG", "已順利修改「資源組態」" },
    { "IO_INSTR","指定由「I/O 資源管理」管理的檔案. 不會抑制未管理之檔案的 I/O 要求." },
    { "INSTANCE_INSTR","指定每個資料庫執行處理的 I/O 共用數目. 依照預設, RAC 資料庫中的全部執行處理有 100 個共用. 每一個執行處理都有一部份配置之資料庫的 I/O 資源, 計算方式為將它的共用數目除以共用總數. 增加這個值即可增加配置給此執行處理的 I/O 資源數目. ioshares 若設成 0, 將會移除 RAC 執行處理." },
    { "NO_ASM", "管理右列這些檔案類型的 I/O 要求" },
    { "ASM", "管理此 ASM 磁碟群組中檔案的 I/O 要求" },
    { "CHOICE_ASM", "選取要將狀態設成「受管理」的「ASM 磁碟」群組" },
    { "IO_SHARES_MSG","「I/O 共用」必須是正數值." },
    { "IO_SHARES_TIP","輸入正數值的「I/O 共用」" },
    { "LOG_FILES_TEXT","日誌檔" },
    { "TEMP_FILES_TEXT","暫存檔" },
    { "RECOVERY_AREA_TEXT","復原區域" },
    { "ASM_DISK_GROUP_TEXT","ASM 磁碟群組" },
    { "DEDICATED_TEXT","專用儲存體" },
    { "SHARED_TEXT","共用儲存體" },
    { "NONE_TEXT","已停用" },
    { "NONE","無" },
    { "TRUE_TEXT","True" },
    { "FALSE_TEXT","False" },
    { "MANAGED_TEXT","受管理" },
    { "UNMANAGED_TEXT","未管理" },
    { "RSRC_IO_MGMT_TIP","「共用儲存體」模式表示資料庫與其他資料庫或應用程式共用儲存體.「專用儲存體」模式表示資料庫是唯一的儲存體使用者.  若要啟用任一種模式, 必須在每一個規劃中指定每個資料庫 I/O 限制. 在「共用儲存體」模式中, 會強制在所有 I/O 要求實行 I/O 限制. 在「專用儲存體」模式中, 會處理重要背景 I/O, 但一律不會抑制." },
    { "RSRC_FILE_IO_MGMT_TIP","如果您的資料庫檔案分散在多個儲存體裝置, 可將「I/O 資源管理」限制在常駐於效能需求最嚴格之儲存體裝置中的檔案. 如果此儲存體裝置沒有日誌檔, 暫存檔或復原區域, 可以選擇將這些檔案類型排除在「I/O 資源管理」之外." },
    { "ASM_TIP","如果您的資料庫檔案分散在多個儲存體裝置, 可將「I/O 資源管理」限制在常駐於效能需求最嚴格之儲存體裝置中的檔案. 如果此儲存體裝置對應至 ASM 磁碟群組, 可以選擇將「I/O 資源管理」限制在此 ASM 磁碟群組. 如果此儲存體裝置沒有日誌檔, 暫存檔或復原區域, 可以選擇將這些檔案類型排除在「I/O 資源管理」之外." },
    { "ACTIVE_PLAN_PROMPT","作用中資源規劃" },
    { "AVAILABLE_PLANS_PROMPT","可用的資源規劃" },
    { "NO_ACTIVE_PLAN","沒有作用中規劃" },
    { "ACTIVATE","啟動選取的資源規劃" },
    { "VIEW","檢視選取的資源規劃" },
    { "NO_ACTIVE_PLAN_NAME","<沒有作用中規劃>" },
    { "NO_ACTIVE_PLAN_MSG","請選取有效的「資源規劃」名稱" },
    { "NO_ITEMS_FOUND","找不到項目" },
    { "CALIB_TITLE","I/O 校正" },
    { "MAX_IOPS","最大 I/O (秒)" },
    { "MAX_MBPS","最大百萬位元組 (秒)" },
    { "MAX_LATENCY","單一區塊 I/O 要求的可容許延遲上限 (毫秒)" },
    { "CALIB_DATE","校正日期" },
    { "PHYSICAL_DISKS","資料庫之儲存系統中的約略實體磁碟數目" },
    { "CALIBRATE","送出" },
    { "MAX_TOL_LATENCY","單一區塊 I/O 要求的可容許延遲上限 (毫秒)" },
    { "CALIB_TIP","您可以使用「I/O 校正」來判斷您儲存系統的最大 I/O 速率. 校正將對執行處理中的所有資料檔發出非同步讀取 I/O 要求." },
    { "CALIB_WARNING","執行 I/O 校正工具會大幅增加儲存系統的 I/O 負荷, 而且會降低作用中階段作業的效能. 因此, 請在沒有其他作用中階段作業時執行 I/O 校正. 校正大約會在 10 分鐘內完成." },
    { "CALIB_SUCCESS","已順利排定「I/O 校正」. 您可以在「工作」頁面查看「排定的工作」(IOCalibration) 狀態." },
    { "PLAN_ACTIVATED_MSG","已順利啟動資源規劃." },
    { "PLAN_DEACTIVATED_MSG","已順利停止資源規劃." },
    { "SCHEDULE","排程" },
    { "TIMEZONE","時區" },
    { "NOW","立即" },
    { "LATER","稍後" },
    { "DATE","日期" },
    { "TIME","時間" },
    { "AM","上午" },
    { "PM","下午" },
    { "INSTR_TEXT", "此頁面包含「簡介」以及依序排列的組態步驟檢查清單. 檢查清單中的每個項目都是連至以上 4 個頁面之一的連結. 內容如下:" },
    { "DESC", "「資料庫資源管理程式」可協助您配置使用者階段作業間的 CPU 和還原空間資源. 您可以進行下列步驟來設定「資源管理程式」: " },
    { "SHORT_DESC", "此頁面包含「簡介」以及依序排列的組態步驟檢查清單." },
    { "ADMIN_PRIV", "管理權限" },
    { "ADMIN_PRIV_DESC", "指定哪些使用者或角色具備設定「資源管理程式」所需的「管理資源管理程式」系統權限." },
    { "CONSUMER_GROUP_MAP","用戶群組對應" },
    { "CONSUMER_GROUP_MAP_SHORT_DESC", "定義根據使用者名稱, 服務名稱, 模組名稱等的階段作業屬性, 將使用者階段作業對應至用戶群組的用戶群組對應規則." },
    { "CONSUMER_GROUP_MAP_DESC", "定義根據使用者名稱, 服務名稱, 模組名稱等的階段作業屬性, 將使用者階段作業對應至用戶群組的用戶群組對應規則. 為了解決對應衝突, 會按照對應規則的優先順序套用對應規則." },
    { "CONSUMER_GROUP","用戶群組" },
    { "CONSUMER_GROUP_SHORT_DESC", "定義根據資源處理需求將使用者階段作業群組在一起的「用戶群組」." },
    { "CONSUMER_GROUP_DESC", "定義根據資源處理需求將使用者階段作業群組在一起的用戶群組. 資源規劃會指派資源給用戶群組. 請指定允許其階段作業在每個用戶群組啟動或切換到每個用戶群組的使用者和角色." },
    { "PLAN","規劃" },
    { "PLAN_SHORT_DESC", "定義其中包含指定配置「用戶群組」資源方式之指令的「資源規劃」." },
    { "PLAN_DESC", "定義其中包含指定配置用戶群組資源方式之指令的資源規劃. 例如, 針對每個規劃指定配置給每一個用戶群組的 CPU 資源百分比. 或者, 選擇性指定用戶群組中之階段作業的執行或閒置時間上限, 或是將階段作業自動切換至低優先順序用戶群組之前, 階段作業所能使用的 CPU 或 I/O 資源大小上限等的其他限制. " },
    { "SETTINGS","設定值" },
    { "CANCEL","取消" },
    { "CANCEL","取消" },
    { "SETTINGS_SHORT_DESC", "檢視目前作用中的「資源規劃」. 啟動一個資源規劃." },
    { "SETTINGS_DESC", "檢視目前作用中的「資源規劃」. 啟動一個資源規劃." },
    { "PERF_STATS","效能統計資料" },
    { "PERF_STATS_SHORT_DESC", "監督目前啟用之「資源規劃」的統計資料." },
    { "PERF_STATS_DESC", "監督目前啟用之「資源規劃」的統計資料. 按用戶群組監督 CPU 和 I/O 使用狀況. 按用戶群組監督 CPU 資源管理程式執行的節流量." },
    { "STARTED_TITLE","資源庫資源管理程式入門" },
    { "INPUTS_HEADER","新校正的輸入值" },
    { "EXISTING_CALIB_RESULTS","現有校正結果" },
    { "INPUTS","輸入值" },
    { "MEASUREMENTS","測量項目" },
    { "STATUS","狀態" },
    { "JOB_SUBMIT_INFO1","您必須將下列「初始化」參數設成指定的值, 才能順利執行 I/O 校正工具:" },
    { "TIMED_STATISTICS","timed_statistics " },
    { "TRUE_VAL","TRUE" },
    { "FILE_SYSTEM_IO","filesystemio_options " },
    { "JOB_SUBMIT_INFO2","ASYNCH 或 SETALL" },
    { "JOB_SUBMIT_INFO3","您必須將初始化參數 timed_statistics 設成 'TRUE', 將 filesystemio_options 設成 'asynch' 或 'setall', 才能順利執行校正工具." },
    { "INFORMATION","資訊" },
    { "ERROR","錯誤" }
  };
}
