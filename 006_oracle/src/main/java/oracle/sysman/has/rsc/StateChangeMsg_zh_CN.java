/*
 * Provides Simplified Chinese text for the pages that start or stop clusterware daemons on
 * selected or all cluster hosts. ResourceBundle.getBundle resolves this class for the zh_CN
 * locale, ListResourceBundle builds a map from the rows returned by getContents, and getString
 * looks up the keys that the other locale classes also define.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Selected by name convention: the base name plus _zh_CN. Missing keys defer to the parent bundle
 * chain that ResourceBundle sets up.
 */
public class StateChangeMsg_zh_CN extends ListResourceBundle
{
  /**
   * Exposes the same static array on every call, without copying. ListResourceBundle consumes it
   * once to fill its internal lookup map.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Every row pairs a string key with its Chinese text, and null in either slot causes a
   * NullPointerException when the map is built. The order and grouping of the rows only aid
   * reading and do not affect lookup.
   */
  final static Object[][] contents =
  {
     // very short conclusive descriptions. providing options of tasks. With entry box.
     {"CRS_STATE_CHANGE_HEADER",          "启动/关闭: 选择操作"},
     {"CRS_STATE_CHANGE_INTRO",           "启动/关闭整个集群或仅所选主机上的集群件守护程序。"},
     // -- Start option      
     {"CRS_STATE_CHANGE_STARTUP_ALL",     "全部启动"},
     {"CRS_STATE_CHANGE_SHUTDOWN_ALL",    "全部关闭"},
     {"CRS_STATE_CHANGE_STARTUP",         "启动"},
     {"CRS_STATE_CHANGE_SHUTDOWN",        "关闭"},
     
     // Specify Cluster Credentials - Starter message
     {"CONFIRMATION_MSG_START",  "是否确实要启动所选主机上的集群件守护程序? 此操作需要 root 权限。如果当前登录用户没有 root 权限, 可以覆盖下面的身份证明。"},
     // -- Stop option
     {"CONFIRMATION_MSG_STOP",   "是否确实要停止主机上的集群件守护程序? 此操作将停止当前已在该主机上启动且正在运行的所有资源。此操作需要 root 权限。如果当前登录用户没有 root 权限, 可以覆盖下面的身份证明。"},    

     // Confirmation Page
     {"CONFIRM_STARTSHUT_HEADER",        "启动/关闭: 确认"},     
     // -- common
     {"NO_COMPS_ALT",                    "无组件"},
     {"SPECIFY_CLUSTER_CREDENTIALS_DESC","请指定集群身份证明以查看集群的不同主机上的集群件状态。"},
     
     // Resources View page
     {"VIEW_RESOURCES",                  "查看资源"},
     {"RESOURCES_ON",                    "资源位于"},
     {"RESOURCES_ON_INTRO",              "正在主机上运行的资源是"},
              {"HOST_NAME",                       "主机名"},
              {"HOST_STATUS",                     "主机状态"},
              {"CLUSTERWARE_STATUS",              "集群件状态"},
              {"RUNNING_RESOURCES",               "当前正在运行的资源"},
     
     {"LOAD_PP_HEADER",                  "加载集群件状态"},
     {"LOAD_PP_MSG",                     "加载集群件状态"},
     {"LOAD_PP_STEP",                    "加载集群件状态"}, 
     
     ///////////////  Progress page messages
     // -- Starting clusterware on selected nodes
     {"STARTUP_PP_HEADER",               "启动集群件"},
     {"STARTUP_PP_MSG",                  "启动所选主机上的集群件"},
     {"STARTUP_PP_STEP",                 "启动集群件"},
     // -- Starting clusterware ALL hosts
     {"STARTUPALL_PP_HEADER",            "启动集群件"},
     {"STARTUPALL_PP_MSG",               "启动集群中所有主机上的集群件"},
     {"STARTUPALL_PP_STEP",              "启动集群件"},        
        
     
     // -- Stopping clusterware on selected nodes
     {"SHUTDOWN_PP_HEADER",              "停止集群件"},
     {"SHUTDOWN_PP_MSG",                 "停止所选主机上的集群件"},
     {"SHUTDOWN_PP_STEP",                "停止集群件"},  
     // -- shutting down clusterware on all hosts
     {"SHUTDOWNALL_PP_HEADER",           "停止集群件"},
     {"SHUTDOWNALL_PP_MSG",              "停止集群中所有主机上的集群件"},     
     {"SHUTDOWNALL_PP_STEP",             "停止集群件"}, 
          
     
     ///////////////  Error Messages
     {"NO_SELECTION",                     "未选择主机。"},
     {"ALL_REPOSITORY_DB_HOSTS_SELECTION","此选择包含资料档案库数据库实例在其中运行的所有主机。该停止操作将关闭资料档案库数据库的所有实例。要使 Enterprise Manager 启动并运行, 至少需要资料档案库数据库的一个实例。因此不允许该操作。"},
     };
}
