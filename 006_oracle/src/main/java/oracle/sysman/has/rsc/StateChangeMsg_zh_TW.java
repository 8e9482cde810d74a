/*
 * Supplies the Traditional Chinese strings for the cluster software start/stop pages as a
 * ListResourceBundle. They cover page headers, host and status labels, confirmation prompts,
 * progress-dialog texts, and the message refusing a stop that would cover every repository
 * database host. Lookups by key resolve against the contents table below.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

public class StateChangeMsg_zh_TW extends ListResourceBundle
{

/**
 * ListResourceBundle calls this to build its key lookup, so each row must be a {key, value} pair
 * with a non-null String key and a non-null value, or loading the bundle fails with an exception.
 */
public Object[][] getContents()
   {
   // Hands back the shared static array itself rather than a copy.
   return contents;
   }

/**
 * Chinese Traditional 
 */
static final Object[][] contents = 
      {
/*State Change Application*/
{"CRS_STATE_CHANGE_HEADER", "啟動/關閉: 選取作業"},
{"CRS_STATE_CHANGE_INTRO", "啟動或關閉叢集間或僅在所選主機上的叢集軟體背景作業程式."},
{"CRS_STATE_CHANGE_STARTUP_ALL", "全部啟動"},
{"CRS_STATE_CHANGE_SHUTDOWN_ALL", "全部關閉"},
{"CRS_STATE_CHANGE_STARTUP", "啟動"},
{"CRS_STATE_CHANGE_SHUTDOWN", "關閉"},
{"CONFIRMATION_MSG_START","確定要啟動所選主機的叢集軟體背景作業程式? 此作業需要根權限. 如果目前登入的使用者沒有根權限, 您可以覆寫以下的證明資料."},
{"CONFIRMATION_MSG_STOP", "確定要停止主機的叢集軟體背景作業程式? 此作業會停止此主機目前啟動和執行中的所有資源. 此作業需要根權限. 如果目前登入的使用者沒有根權限, 您可以覆寫以下的證明資料."},
{"CONFIRM_STARTSHUT_HEADER", "啟動/關閉: 確認"},
{"NO_COMPS_ALT", "沒有元件"},
{"SPECIFY_CLUSTER_CREDENTIALS_DESC", "指定「叢集證明資料」以檢視叢集中不同主機的叢集軟體狀態."},
{"VIEW_RESOURCES", "檢視資源"},
{"RESOURCES_ON", "資源"},
{"RESOURCES_ON_INTRO", "在主機執行的資源是"},
{"HOST_NAME", "主機名稱"},
{"HOST_STATUS", "主機狀態"},
{"CLUSTERWARE_STATUS", "叢集軟體狀態"},
{"RUNNING_RESOURCES", "目前執行中的資源"},
/*Progress messages*/
{"LOAD_PP_HEADER", "載入叢集軟體狀態"},
{"LOAD_PP_MSG", "載入叢集軟體狀態"},
{"LOAD_PP_STEP", "載入叢集軟體狀態"},
{"STARTUP_PP_HEADER", "啟動叢集軟體"},
{"STARTUP_PP_MSG", "啟動所選主機的叢集軟體"},
{"STARTUP_PP_STEP", "啟動叢集軟體"},
{"STARTUPALL_PP_HEADER", "啟動叢集軟體"},
{"STARTUPALL_PP_MSG", "啟動叢集中所有主機的叢集軟體"},
{"STARTUPALL_PP_STEP", "啟動叢集軟體"},
{"SHUTDOWN_PP_HEADER", "停止叢集軟體"},
{"SHUTDOWN_PP_MSG", "停止所選主機的叢集軟體"},
{"SHUTDOWN_PP_STEP", "停止叢集軟體"},
{"SHUTDOWNALL_PP_HEADER", "停止叢集軟體"},
{"SHUTDOWNALL_PP_MSG", "停止叢集中所有主機的叢集軟體"},
{"SHUTDOWNALL_PP_STEP", "停止叢集軟體"},
{"NO_SELECTION", "未選取主機."},
{"ALL_REPOSITORY_DB_HOSTS_SELECTION", "選取範圍包含儲存區域資料庫執行處理執行所在的所有主機.「停止」作業會關閉儲存區域資料庫的所有執行處理. 若要啟動和執行 Enterprise Manager, 至少需要一個儲存區域的執行處理. 因此, 不允許此作業."}
 };


}
