/*
 * Supplies Traditional Chinese (Taiwan) text for the target monitoring configuration pages, keyed
 * by message identifiers such as MAIN_HELP or DEL_TGT. Because the class extends
 * ListResourceBundle, ResourceBundle.getBundle selects it for a zh_TW locale and reads its strings
 * through getContents. Lookups by key return the matching string. Keys not defined here resolve
 * through the parent bundle chain, and getString throws MissingResourceException when no bundle in
 * the chain defines the key. Some values carry MessageFormat-style placeholders such as {0} and
 * {1}. The bundle returns these unformatted, so callers must supply the arguments.
 */
package oracle.sysman.eml.admin.rep.emdConfig;

import java.util.ListResourceBundle;

/**
 * The zh_TW suffix after the base name is what lets ResourceBundle.getBundle pick this class for
 * Traditional Chinese. If the suffix changed, Taiwan users would silently get a parent bundle's
 * text instead.
 */
public class EmdConfigMsg_zh_TW extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates the bundle reflectively, so it needs this public no-argument
   * constructor. All state lives in the static contents table, so there is nothing to initialise
   * here.
   */
  public EmdConfigMsg_zh_TW()
  {
  }

  /**
   * ListResourceBundle calls this when it first needs a key and caches the resulting lookup table.
   * Changes made to the array after that point are not seen by key lookups.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself on every call, not a per-call copy.
    return contents;
  }

  /**
   * Each row is a two-element pair of key and value. Every key must be unique within the table,
   * and neither key nor value may be null, because ListResourceBundle rejects null entries when
   * building its map. Placeholder indexes refer to arguments in call order; for example, DEL_TGT
   * expects the target name as {0} and its type as {1}. Some values embed \n line breaks.
   * DEL_HOST_AGENT_ERR_MSG repeats {0}, so MessageFormat inserts the same argument at both spots.
   */
  static final Object contents[][] = {
    {"MAIN_HELP", "如果您要修改目標特性, 請按「設定」按鈕. 根據目標類型的不同, 您可能可以更新證明資料, 或選擇監督層次 (如果已經為該目標類型定義監督)."},
    {"MAIN_HEAD", "監督的目標"},
    {"HOME_HEAD", "代理程式: {0}"},
    {"MET_HELP", "Oracle 已經提供下列預設監督層次. 請選取最適合您環境的層次. 您稍後可以從目標的首頁變更預設的測量結果警示臨界值. \n使用「Oracle 建議」來監督目標使用狀態, 詳細效能指示以及整體目標狀況. \n使用「最小值」來監督目標使用和關鍵效能指示."},
    {"MET_DEF", "Oracle 已經自動啟用監督此目標的使用狀態和效能, 因此不需要其他監督組態設定. 您可以從目標的首頁編輯測量結果臨界值."},
    {"DIS_HELP", "「代理程式」找到下列目標. 按一下「確定」按鈕後, 所有的 iAS 目標和它們的成員目標將會自動被監督."},
    {"DEL_MET", "切換至「最小值」監督層次, 將不會監督以下測量結果. 要繼續?"},
    {"DEL_HOST", "此主機還有其他受監督的目標.  移除此目標之前, 必須先移除其他目標."},
    {"DEL_HOSTAGENT", "若要刪除此目標, 您必須先關閉管理代理程式."},
    {"DEL_TGT", "您選擇將 {0} ({1}) 移除.  要繼續?"},
    {"DEL_NOPRIV", "您必須要有 FULL TARGET 權限, 才能執行這項作業."},
    {"CONF_NOPRIV", "您必須要有 OPERATOR TARGET 權限才能執行這項作業."},
    {"DEL_TARGET_NOT_EXISTS", "您嘗試移除的目標已不存在."},
    {"EDIT_TARGET_NOT_EXISTS", "您嘗試修改的目標已不存在."},
    {"CONF_GROUP", "若要設定或刪除群組目標, 請按一下頁面頂端的「組態」, 然後按一下垂直導覽列中的「群組」."},
    {"CRT_NOPRIV", "您必須要有 CREATE TARGET 系統權限才能執行這項作業."},
    {"EDT_HEADER", "監督組態"},
    {"GEN_HEADER", "輸入此目標在 Enterprise Manager 的唯一名稱.  相同的目標類型內不能有重複的目標名稱."},
    {"NO_EDITABLE_PROP_TEXT", "此目標沒有可編輯的組態特性."},
    {"DIS_HEAD", "尋找目標: 結果"},
    {"UNCONFIG_TGT", "未設定的目標"},
    {"PROP_DES", "特性"},
    {"NAME", "名稱"},
    {"TGTTYPE", "類型"},
    {"MNTRLVL", "監督層次"},
    {"MET_DESC", "監督中"},
    {"UNCONF", "未設定"},
    {"REM_HEAD", "移除 {0} ({1})"},
    {"ADD_HEAD", "新增 {0}"},
    {"EDIT", "設定"},
    {"ADD", "新增"},
    {"METLVL", "建議"},
    {"MISPRO_HEAD", "目標特性"},
    {"MISPRO", "遺漏以下必要的目標特性值 : {0}"},
    {"SUC", "成功"},
    {"DBSUCMSG", "連線測試成功."},
    {"FAILED", "失敗"},
    {"AGENTS", "代理程式"},
    {"TGTNAME", "目標名稱"},
    {"TGT_ERR_INL", "目標名稱是空的"},
    {"TARGET_DUP_NAME_ERR_INLINE", "{0} 名稱 {1} 已經存在"},
    {"TGT_ERR_ACT", "目標名稱是空的"},
    {"DB_RESP_HEAD", "回應測定"},
    {"DB_RESP_HELP", "您可以指定要執行的 PL/SQL 區塊, 判斷此目標的「代表命令回應」."},
    {"DB_RESP_PROM", "PL/SQL 區塊:"},
    {"AGT", "代理程式"},
    {"MANAGEMENT_AGENT", "管理代理程式"},
    {"MSG", "訊息"},
    {"LST_CONF_TIME", "上次組態變更"},
    {"TOT_CONF_TGTS", "設定的目標"},
    {"TOT_UNCONF_TGTS", "未設定的目標"},
    {"UNCONF_HELPER", "這些是因為組態錯誤而未被代理程式監督的目標. 若要修改目標, 請選取以下的目標."},
    {"UNAVAIL", "無法使用"},
    {"SELHOST", "若要新增被 Enterprise Manager 監督的目標, 必須先指定這些目標所在的主機."},
    {"NO_EMD_ERR", "找不到輸入的主機名稱."},
    {"MANY_EMD_ERR", "此主機上有一個以上的代理程式執行中. 您必須選取要新增目標的代理主機."},
    {"SEL_HOST_HEADER", "新增 {0} 目標: 指定主機"},
    {"MODIFY_OK", "已經儲存組態變更."},
    {"ADD_OK", "已經新增目標 {0} ({1})."},
    {"DELETE_TARGET_SUCCEED", "已經刪除目標 {0} ({1})."},
    {"DEL_TGT_AGT_DN", "監督此目標的代理程式, 目前無法使用.\n如果您知道代理程式尚未永久從服務移除, 請取消此作業, 啟動代理程式, 然後嘗試再次移除目標.\n"},
    {"HOST_FIELD_INSTRUCTION", "輸入主機名稱, 或者按圖示來選取主機."},
    {"CASE_SENSITIVE_TIP", "欄位資料有大小寫之分."},
    {"OVERVIEW_HEADER", "總覽"},
    {"ADD_TARGET_REASON", "您可以使用此處理作業將資料庫, 監聽器和 Automated Storage Managers (ASM) 新增為受監督的目標.  受監督的目標是指您要使用 Enterprise Manager 來監督並管理的個體.  Enterprise Manager 將會在您所指定的主機搜尋這些類型的目標."},
    {"ADD_TARGET_REQUIREMENT", "主機機器上的 Oracle Agent 會尋找目標, 或者可以手動來識別目標."},
    {"UPLOAD_HDR", "上傳測量結果資料"},
    {"UPLOAD_FILE_PEND", "擱置的上傳資料 (MB)"},
    {"UPLOAD_DIR", "上傳目錄"},
    {"UPLOAD_ATTEMPTED", "上次失敗上傳"},
    {"UPLOAD_LAST_SUC", "上次成功上傳"},
    {"UPLOAD_BUTTON", "上傳測量結果資料"},
    {"UPLOAD_HELP", "立即上傳到 OMS"},
    {"UPLOAD_SUC_MSG", "已順利完成上傳代理程式."},
    {"UPLOAD_ERR_LINK", "失敗於 {0}"},
    {"RSC_UTL", "資源使用率"},
    {"NO_TGT_ERR", "選取要刪除的目標不存在."},
    {"AGT_DOWN_ERR", " Oracle Management Service 主機與「代理程式」主機的通訊失敗.  請參考說明瞭解詳細資訊. {0}"},
    {"SFTWRMGMT", "軟體管理"},
    {"PATCH", "修正程式"},
    {"NO_DELETE", "此目標類型不允許進行刪除作業."},
    {"NO_MODIFY", "此目標類型不允許進行編輯作業."},
    {"READONLY_PROP_TIP", "目標新增至 Enterprise Manager 後, 便無法變更此特性值."},
    {"INVLAID_OMS_URL", "指定的管理服務 URL 無效."},
    {"TARGET_LIST_LINK", "按一下此處可取得在此主機執行的目標清單."},
    {"ADD_HOST_DESC", "您無法從 Enterprise Manager Grid Control 新增主機目標."},
    {"ADD_HOST_DESC1", "若要新增主機目標, 請在您要管理的主機電腦安裝 Oracle Management Agent . 當「管理代理程式」開始與 Oracle Management Service 通訊時,「管理代理程式」目標和「主機」目標將會顯示在目標清單中."},
    {"ADD_HOST_DESC2", "如需詳細資訊, 請參閱"},
    {"ADD_HOST_LINK", "新增主機目標"},
    {"DEL_HOST_AGENT_ERR_MSG", "此 {0} 還有其他被監督的目標. 移除此 {0} 之前,  您必須先移除所有其他的目標."},
    {"NO_PRIV_ERR_MSG", "您必須要有 {0} 權限才能執行這項作業."},
    {"MONITOR_PROPS", "監督特性"},
    {"GENERAL_PROPS", "一般特性"},
    {"SNMP_WARNING1", "指定的主機名稱或 IP 位址不正確"},
    {"SNMP_WARNING2", "SNMP 可能未正確設定在「網路設備檔案管理員」."},
    {"SNMP_WARNING3", "「網路設備檔案管理員」的平均回應時間高於建議的 3 毫秒. 請選擇更接近「網路設備檔案管理員」目標的代理程式. 如果更接近的代理程式無法用於監督, 請增加正確的「SNMP 逾時」參數."},
    {"CLICK_OK_MESSAGE", "按一下「確定」按鈕以新增「網路設備檔案管理員」目標."},
    {"CONN_FAILED_MESSAGE_HEADER", "無法連線要新增的目標. 下列是造成此情況的可能原因. 請據此更新特性, 嘗試「測試連線」, 在儲存之前先測試特性."},
    {"CONN_FAILED_GENERIC_HEADER", "無法連線要新增的目標. 測試目標連線時發生下列錯誤. 請據此更新特性, 嘗試「測試連線」, 在儲存之前先測試特性."},
    {"CONN_FAILED_TIMEOUT_HEADER", "「網路設備檔案管理員」的平均回應時間太高. 請適當更新特性, 嘗試「測試連線」來測試特性, 然後再儲存."},
    {"CONN_SUCCESS", " 測試成功."},
    {"CLUSTER_DB_DISCOVERY_TIP", "如果您指定的主機是叢集目標的成員, 處理作業會允許您在叢集新增叢集資料庫目標."},
    {"CLICK_FOR_HOST", "按一下來尋找主機."}
  };
}
