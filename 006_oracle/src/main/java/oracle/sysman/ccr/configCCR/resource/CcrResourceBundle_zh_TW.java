/*
 * Holds the Traditional Chinese rows for the shared message family, with the same lazily cached
 * lookup of the family bundle. The two static fields are tied together: initializing the base-name
 * constant also fills the class field declared after it. getResBundle tries the default locale,
 * then English, and remembers only a successful result.
 */
package oracle.sysman.ccr.configCCR.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class  CcrResourceBundle_zh_TW        extends  ListResourceBundle
{
  /**
   * If the base class cannot be found, the NoClassDefFoundError from loadClass ends
   * initialization, and later uses of this class fail as well.
   */
  private static final String BASE_RESOURCE_CLASS = (CcrResourceBundle_zh_TW.ccrResourceBundleClass == null ? (CcrResourceBundle_zh_TW.ccrResourceBundleClass = loadClass("oracle.sysman.ccr.configCCR.resource.CcrResourceBundle")) : CcrResourceBundle_zh_TW.ccrResourceBundleClass).getName();
  static  ResourceBundle  ms_rbBundle =  null;

  /**
   * Each key appears once. Only values differ between locale classes, so adding a key here without
   * adding it to the base bundle makes it reachable only under this locale.
   */
  final static Object[][]  resources  =  { {"ISWIN", "平台是 Windows : {0}"},
                                           {"CONFIG", "CCR 組態 "},
                                           {"FETCH", "正在擷取所有的必要值 "},
                                           {"UPGRADE", "正在升級 CCR "},
                                           {"PENDFILE","正在取得新的 CCR 擱置中檔案以及已安裝的 CCR 檔案"},
                                           {"LATEST","新的 CCR 版本比目前設定的 CCR 新"},
                                           {"COPY", "正在將新的 CCR 檔案複製到現有的 CCR 資料夾 {0} 中"},
                                           {"FILE", "檔案 : {0} 已升級"},
                                           {"NO_UPGRADE", "CCR 不需要升級 {0}"},
                                           {"NO_FILES", "進行升級時所需的檔案不存在"},
                                           {"EXIT_CODE", "「結束」值 = {0}"},
                                           {"UPGRADE_RAC", "正在升級遠端節點上的 CCR "},
                                           {"CONFG_RAC", "正在設定 RAC 的 CCR"},
                                           {"CONFG_NONRAC", "正在設定 CCR"},
                                           {"DEINSTALL_RAC", "正在解除安裝 RAC 的 CCR"},
                                           {"DEINSTALL_NONRAC", "正在解除安裝 CCR "},
                                           {"CLONE_RAC", "正在複製 RAC 的 CCR 組態"},
                                           {"CLONE_NONRAC", "正在複製 CCR 組態"},
			{"CHRON_CFG", "正在執行 Chronos 組態..."},
			{"PROCESS_NODELIST", "正在指定的節點 {0}, {1} 進行迴圈"},
			{"PROCESS_NODE", "正在處理節點 : {0}"},
			{"OPERATION_COMPLETED", "已完成要求的作業, 狀態 = 0"},
			{"OPERATION_UNAVAILABLE", "無法在此平台執行要求的作業:{0}!"},
			{"EXEC_CMD", "正在執行命令: {0}"},
			{"OPS_EXEC_CMD", "正在執行叢集命令: {0}, 從節點 {1} 開始, 節點數目 = {2}"},
			{"EXEC_CMD_INTERRUPTED","執行叢集命令: {0} 時被中斷 {1}. 正在中止..."},
			{"OPERATION_FAILED", "無法執行要求的作業 {0}, 狀態為 {1}"},
			{"WINCLUSTER_ClusterException", "無法起始 ClusterWindows, 未執行作業. ExceptionMessage={0}"},
			{"WINCLUSTER_ClusterException1", "ClusterWindows 錯誤訊息: 略過 StateDirectory={0} 的作業. ExceptionMessage={1}"},
			{"OPS_EXCEPTION", "OPS:處理節點 {0} 時發生異常狀況. ExceptionMessage={1}. 正在終止..."},
			{"OPS_PARTIALLY_FAILED", "OPS:無法執行節點 {1} 上部分要求的叢集處理 {0}. 已忽略. ExceptionMessage={2}."},
			{"OPS_COMPLETELY_FAILED", "OPS:無法執行要求的叢集處理命令 {0}. ExceptionMessage={1}. 正在終止..."},
			{"OPS_IS_SHARED","OPS:叢集節點 {1} 的 OracleHome 目錄 {0} 目前共用中={2}"},
			{"ERR_TAG", "\n「CCR 組態」失敗. 下列是記錄的失敗項目:\n\n"}
                                         };
  static Class  ccrResourceBundleClass;
  /**
   * Returns the static table itself; ListResourceBundle builds its lookup map from it on first
   * use.
   */
  protected  Object[][]  getContents()
  {
    return  resources;
  }


  public static  ResourceBundle  getResBundle()
  {
    // This early return keeps repeated calls from searching the locale chain again.
    if (ms_rbBundle != null)
      return  ms_rbBundle;

    try
    {
        // The search tries the default locale first. For a zh_TW default, candidates run from the
        // _zh_TW class, to _zh, to the base bundle.
        ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS, Locale.getDefault());
    }
    catch(Exception e1)
    {
      try
      {
        ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS,  Locale.ENGLISH);
      }
      catch (Exception e)
      {
        // The cache stays null, and the method returns null to its caller.
        ms_rbBundle = null;
      }
    }
    return  ms_rbBundle;
  }

  static Class loadClass(String paramString)
  {
    try
    {
      // Any class-loading problem other than ClassNotFoundException propagates unchanged.
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
}
