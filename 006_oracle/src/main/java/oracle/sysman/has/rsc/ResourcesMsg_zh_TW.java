/*
 * Holds the Traditional Chinese (Taiwan) versions of the clusterware resources page strings in a
 * ListResourceBundle table. Lookups by key go through the map that the superclass builds from
 * contents.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class for a zh_TW locale because of its name suffix. Keys it lacks fall
 * back to the parent bundles in the usual ResourceBundle order.
 */
public class ResourcesMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns the same static array on every call; the superclass reads it once when it loads its
   * lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The keys mirror the other locale tables one for one, so adding or renaming a key means
   * changing every locale table in step. Otherwise callers would get the fallback text or a
   * MissingResourceException. Values are plain strings; the {"RESOURCES_STOP", ...} row, for
   * example, gives the Stop label.
   */
  static final Object [][] contents = {
    {"RESOURCES_STOP", "停止"},
    {"RESOURCES_START", "啟動"},
    {"RESOURCES_RELOCATE", "重新定位"},
    {"RESOURCES_RELOCATE_MSG", "選取您想要重新定位之資源的目的地和來源主機."},
    {"RESOURCES_RELOCATE_FROM", "從主機: "},
    {"RESOURCES_RELOCATE_TO", "到主機: "},
    {"RESOURCES_RELOCATE_HEADER", "重新定位資源"},
    {"RESOURCES_INTRO", "以下表格列示在叢集軟體註冊的資源."},
    {"RESOURCES_LIST", "資源"},
    {"RESOURCE_NAME", "名稱"},
    {"RESOURCE_TYPE", "類型"},
    {"RESOURCE_TARGET_STATE", "目標狀態"},
    {"RESOURCE_CURRENT_STATE", "目前的狀態"},
    {"RESOURCE_HOST", "主機"},
    {"NO_RESOURCES", "沒有資源在叢集軟體註冊."},
    {"CARDINALITY", "基數"},
    {"OWNER", "擁有者"},
    {"RUNNING_HOSTS", "執行主機"},
    {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "指定「叢集證明資料」以檢視在叢集軟體註冊的資源."},
    {"NOT_APPLICABLE", "n/a"},
    {"START_STOP_CONFIRMATION", "啟動/停止: 確認"},
    {"RELOCATE_CONFIRMATION", "重新定位: 確認"},
    {"RELOCATE_DESC", "確定要重新定位選取的資源? 如果目前的使用者沒有必要的權限來重新定位選取的資源, 您可以覆寫以下的叢集證明資料."},
    {"START_STOP_DESC", "確定要啟動/停止選取的資源? 如果目前的使用者沒有必要的權限來啟動/停止部份選取的資源, 您可以覆寫以下的叢集證明資料."},
    {"RELOCATE_RESOURCE_TO", "將資源重新定位至: "},
    {"LOAD_PP_HEADER", "載入資源"},
    {"LOAD_PP_MSG", "載入叢集軟體資源"},
    {"LOAD_PP_STEP", "載入資源"},
    {"START_PP_HEADER", "啟動資源"},
    {"START_PP_MSG", "啟動選取的叢集軟體資源."},
    {"START_PP_STEP", "啟動資源"},
    {"STOP_PP_HEADER", "停止資源"},
    {"STOP_PP_MSG", "停止選取的叢集軟體資源."},
    {"STOP_PP_STEP", "停止資源"},
    {"RELOCATE_PP_HEADER", "重新定位資源"},
    {"RELOCATE_PP_MSG", "重新定位選取的叢集軟體資源."},
    {"RELOCATE_PP_STEP", "重新定位資源"},
    {"NO_RESOURCE_SELECTION", "未選取資源. 您至少必須選取一個資源, 才能執行此作業."},
    {"INTERNAL_RESOURCE_SELECTION", "因為部份選取的資源是 Oracle 內部資源而且本身在 Enterprise Manager 就是目標, 所以此作業失敗. 這些資源必須從其相關目標首頁加以管理."},
    {"SINGLE_RESOURCE_SELECTION", "此作業不允許選取多個資源.  您一次只能重新定位一個資源."},
    {"LOCAL_RESOURCE_SELECTION", "選取的資源是本機資源而且本機資源無法重新定位"},
    {"TO_SERVER_SELECTION", "未選取目的地主機."},
    {"FROM_SERVER_SELECTION", "末選取來源主機."},
    {"SELECT_SERVER_TITLE", "搜尋並選取: 主機"},
    {"SELECT_SERVER_OBJECT", "主機"},
    {"SELECT_SERVER_SEARCH_ITEM", "若要尋找項目, 請在文字欄位中輸入文字, 然後選取「執行」按鈕. 若要查看所有項目的清單, 請清除搜尋方塊, 然後按一下「執行」按鈕."},
    {"MSG_NO_HOSTS_FOUND", "找不到主機."},
    {"PREFERRED_SERVER", "偏好的主機"}
  };

}
