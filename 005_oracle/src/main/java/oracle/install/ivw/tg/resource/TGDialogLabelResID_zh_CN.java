/*
 * Supplies the simplified-Chinese text for an installer wizard as a fixed table of key and value
 * pairs that the standard resource bundle machinery reads. The only data is the static mesgKey
 * array, and getContents hands it to ListResourceBundle, which copies the pairs into its own
 * lookup map the first time a key is asked for. Callers never touch the array directly: they ask
 * the bundle for a key and get the matching value. The values are page titles, dialog
 * descriptions, field labels, accessible descriptions, short field names for validation, and two
 * image resource paths.
 */
package oracle.install.ivw.tg.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the base name plus the zh_CN locale suffix, so the
 * class name must keep that suffix and its package for the lookup to succeed. When a key is not in
 * this table, getBundle's parent chain, such as a less specific or base bundle if one exists,
 * answers instead. If no bundle in the chain has the key, getString throws
 * MissingResourceException. The class adds no lookup logic of its own. All behavior comes from
 * ListResourceBundle working on the array returned below.
 */
public class TGDialogLabelResID_zh_CN extends ListResourceBundle
{
  
    /**
     * ListResourceBundle calls this lazily, on the first key lookup or key listing for a bundle
     * instance, and turns each two-element row into one map entry. Each row's first element is
     * cast to String, so a non-String key fails with ClassCastException during loading. A null key
     * or value makes loading throw NullPointerException. An empty array would load without error
     * and leave every lookup to the parent chain.
     */
    public Object[][] getContents() {
	// Returns the shared static array itself, not a copy, so any code that writes into it changes
	// what a later bundle instance would load. A bundle that has already built its map keeps its
	// own entries and does not see such changes.
	return mesgKey;
    }
    
    static final Object [][] mesgKey = { 
      
      //Starting InstallWindow parameters  
      {"application.name", "Oracle Database Gateway 19c 安装程序"},
      {"application.logo", "/oracle/install/ivw/tg/resource/image/logo.png"},
      {"application.splash", "/oracle/install/ivw/tg/resource/image/splash.gif"},
      
      {"inventoryPage.name", "创建产品清单"},
      {"getOracleHome.name", "指定安装位置"},
      {"customInstallGUI.name", "可用产品组件"},
      {"iFMXGUI.name", "Oracle Database Gateway for Informix"},
      {"sYBSGUI.name", "Oracle Database Gateway for Sybase"},
      {"mSQLGUI.name", "Oracle Database Gateway for Microsoft SQL Server"},
      {"tERAGUI.name", "Oracle Database Gateway for Teradata"},
      {"aPPCGUI.name", "Oracle Database Gateway for APPC"},
      {"wBSPGUI.name", "Oracle Database Gateway for Websphere MQ"},
      {"wbspRemoteGUI.name", "远程 Websphere MQ 队列和通道"},
      {"wbspLocalGUI.name", "本地 Websphere MQ 队列和通道"},
      {"dB2GUI.name", "Oracle Database Gateway for DRDA"},
      {"drdaasGUI.name", "Oracle Database Provider for DRDA"},
      {"performChecks.name", "执行先决条件检查"},
      {"summary.name", "概要"},
      {"mtsDialog.name", "Oracle Services for Microsoft Transaction Services"},
      {"mtsDialog.tag", "Oracle Services for MTS"},
      {"schedulerAgent.name", "Oracle Database Scheduler Agent"},
      {"schedulerAgent.tag", "调度程序代理"},
      {"setup.name", "安装产品"},
      {"finish.name", "完成"},
      {"finishupdates.name", "完成更新"},
      {"recordingFinished.name", "记录完成"},
      {"setup.description", "Oracle Database Gateway 安装"},
      {"configJob.description", "Oracle Database Gateway 配置"},
      {"wizard.titleBar.wizardName", "Oracle Database Gateway 19c 安装程序"},
      {"getWindowsSecureOptionDetails.name", "指定 Oracle 主目录用户"},
      {"getWindowsSecureOptionDetails.tag", "Oracle 主目录用户选择"},
      {"productLanguage.name", "选择产品语言"},
      {"AutoUpdatesOptionsUI.name", "下载软件更新"},
      {"UpdatesListUI.name", "应用软件更新"},
      //End InstallWindow parameters

      {"INSTALL_TG_INSTALL_TYPE_DLG_PROMPT",     "您需要何种安装类型?"},
      {"INSTALL_TG_INSTALL_MODE_PROMPT",		"选择安装模式。"},
      {"INSTALL_TG_INSTALL_MODE_NEWINSTALL_LABEL",  "新安装(&I)"},
      {"INSTALL_TG_INSTALL_MODE_NEWINSTALL_PROMPT",  "将客户机软件安装到新位置中。"},
      {"INSTALL_TG_INSTALL_MODE_UPGRADE_LABEL",  "升级(&U)"},
      {"INSTALL_TG_INSTALL_MODE_UPGRADE_PROMPT", "使用当前版本升级现有客户机软件。"},
      {"INSTALL_TG_SUMMARY_GLOBAL_SETTING_CATEGORY", "全局设置"},
      {"INSTALL_TG_SUMMARY_USER_DETAIL_CATEGORY", "用户和组信息"},
      {"INSTALL_TG_SUMMARY_INVENTORY_CATEGORY", "产品清单信息"},
      {"INSTALL_TG_SUMMARY_INVENTORY_LOCATION",  "产品清单位置。"},
      {"INSTALL_TG_SUMMARY_TITLE_ORACLE_BASE", "Oracle 基目录"},
      {"INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME", "Oracle 主目录位置"},
      {"INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle 主目录名"},
      {"INSTALL_TG_SUMMARY_TITLE_SOURCE_LOC", "源位置"},
      {"INSTALL_TG_SUMMARY_INSTALL_USER", "用户名:"},
      {"INSTALL_TG_SUMMARY_OPER_GROUP", "oraInventory 组"},
      {"INSTALL_TG_SUMMARY_INSTALL_METHOD", "安装方法"},
      {"INSTALL_TG_SUMMARY_TYPE_LABEL", "安装类型"},
      {"INSTALL_TG_SUMMARY_TYPE_INSTANTTG_LABEL", "InstantGateway"},
      {"INSTALL_TG_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "管理员"},
      {"INSTALL_TG_SUMMARY_TYPE_RUNTIME_LABEL", "运行时"},
      {"INSTALL_TG_SUMMARY_TYPE_CUSTOM_LABEL", "自定义"},
      {"INSTALL_TG_SUMMARY_TYPE_UPGRADE_LABEL", "升级"},
      {"INSTALL_TG_SUMMARY_DISK_SPACE", "磁盘空间"},
      {"INSTALL_TG_SUMMARY_DISK_SPACE_REQUIRED", "要求 {0} 可用 {1}"},

      {"INSTALL_TG_LOCATION_DLG_LABEL_ORAHOME_DESC", "指定用于存储 Oracle 软件文件的位置。此位置是 Oracle 主目录。"},
      {"INSTALL_TG_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle 基目录:"},
      {"INSTALL_TG_LOCATION_DLG_LABEL_ORABASE_DESC", "指定用于放置所有 Oracle 软件以及与配置相关的文件的 Oracle 基目录路径。此位置是 Oracle 基目录。"},
 
      {"INSTALL_TG_FINISH_DLG_SUCCESS_PROMPT", "Oracle Gateway 的安装已成功。"},
      {"INSTALL_TG_FINISH_DLG_DESC", "Oracle Gateway "},
 
      {"ORAMTS_DIALOG_DESC", "Oracle MTS Recovery Service 是随 Oracle Services for Microsoft Transaction Server 自动安装的。Oracle MTS Recovery Service 接收请求, 解决在此机器上启动的有问题的 MS DTC 协调的事务处理。输入 Oracle MTS Recovery Service 在此计算机上监听请求的端口号。"},
      {"PORT_NUMBER_LABEL", "指定端口号(&S): "},
      {"TG_4_IFMX_DIALOG_DESC", "请为 Oracle Database Gateway for Informix Database 提供以下安装详细信息。"},
      {"iFMXGUI.accessibleDescription", "请为 Oracle Database Gateway for Informix Database 提供以下安装详细信息。"},
      {"customInstallGUI.accessibleDescription", "请按空格键来选择或取消选择要安装的组件。"},
      {"TG_4_IFMX_HOSTNAME_LABEL", "Informix 数据库服务器主机名(&M): "},
      {"TG_4_IFMX_PORT_NUM_LABEL", "Informix 数据库服务器端口号(&R): "},
      {"TG_4_IFMX_SERVER_NAME_LABEL", "Informix 服务器名称(&V): "},
      {"TG_4_IFMX_DB_NAME_LABEL", "Informix 数据库名称(&D): "},
      {"TG_4_SYBS_DIALOG_DESC", "请为 Oracle Database Gateway for Sybase Database 提供以下安装详细信息。"},
      {"sYBSGUI.accessibleDescription", "请为 Oracle Database Gateway for Sybase Database 提供以下安装详细信息。"},
      {"TG_4_SYBS_HOSTNAME_LABEL", "Sybase 数据库服务器主机名(&M): "},
      {"TG_4_SYBS_PORT_NUM_LABEL", "Sybase 数据库服务器端口号(&R): "},
      {"TG_4_SYBS_DB_NAME_LABEL", "Sybase 数据库名称(&D): "},
      {"TG_4_MSQL_DIALOG_DESC", "请为 Oracle Database Gateway for Microsoft SQL Server Database 提供以下安装详细信息。"},
      {"mSQLGUI.accessibleDescription", "请为 Oracle Database Gateway for Microsoft SQL Server Database 提供以下安装详细信息。"},
      {"TG_4_MSQL_HOSTNAME_LABEL", "Microsoft SQL Server 数据库服务器主机名(&M): "},
      {"TG_4_MSQL_PORT_NUM_LABEL", "Microsoft SQL Server 数据库服务器端口号(&P): "},
      {"TG_4_MSQL_SERVER_NAME_LABEL", "Microsoft SQL Server 服务器名称(&R): "},
      {"TG_4_MSQL_DB_NAME_LABEL", "Microsoft SQL Server 数据库名称(&D): "},
      {"TG_4_TERA_DIALOG_DESC", "请为 Oracle Database Gateway for Teradata Database 提供以下安装详细信息。"},
      {"tERAGUI.accessibleDescription", "请为 Oracle Database Gateway for Teradata Database 提供以下安装详细信息。"},
      {"TG_4_TERA_HOSTIP_LABEL", "Teradata 数据库服务器主机 IP 或别名(&I): "},
      {"TG_4_TERA_PORT_NUM_LABEL", "Teradata 数据库服务器端口号(&R): "},
      {"TG_4_TERA_DB_NAME_LABEL", "Teradata 数据库名称(&D): "},
      {"TG_4_TERA_DATA_PATH_LABEL", "Teradata TD_ICU_DATA 路径(&T): "},
      {"TG_4_TERA_COPLIB_PATH_LABEL", "Teradata COPLIB 路径(&C): "},
      {"TG_4_TERA_COPERR_PATH_LABEL", "Teradata COPERR 路径(&E): "},
      {"TG_4_APPC_DIALOG_DESC", "必须指定网关 DG4APPC 的网络程序包。如果 DG4APPC 通过 SNA 与 OLTP 进行通信, 则选择 SNA; 否则选择 TCP/IP。"},
      {"TG_4_APPC_PROMP_DESC", "如果 DG4APPC 通过 SNA 与 OLTP 进行通信, 则选择 SNA; 否则选择 TCP/IP。"},
      {"TG_4_APPC_SNA_LABEL", "SNA(&A)"},
      {"TG_4_APPC_TCPIP_LABEL", "&TCP/IP"},
      {"TG_4_WBSP_DIALOG_DESC", "选择 Websphere MQ 队列管理器的安装位置。如果运行 MQM 的计算机是网关所在的计算机, 请选择“本地”, 如果运行 MQM 的计算机不是网关所在的计算机, 请选择“远程”。"},
      {"wBSPGUI.accessibleDescription", "选择 Websphere MQ 队列管理器的安装位置。如果运行 MQM 的计算机是网关所在的计算机, 请选择“本地”, 如果运行 MQM 的计算机不是网关所在的计算机, 请选择“远程”。"},
      {"TG_4_WBSP_PROMP_DESC", "如果运行 MQM 的计算机是网关所在的计算机, 请选择“本地”, 如果运行 MQM 的计算机不是网关所在的计算机, 请选择“远程”。"},
      {"TG_4_WBSP_LOCAL_LABEL", "&LOCAL"},
      {"TG_4_WBSP_REMOTE_LABEL", "&REMOTE"},
      {"TG_4_WBSP_LOCAL_DIALOG_DESC", "请输入本地 Websphere MQ 队列管理器的名称"},
      {"wbspLocalGUI.accessibleDescription", "请输入本地 Websphere MQ 队列管理器的名称"},
      {"TG_4_WBSP_LOCAL_QUEUEMGR_LABEL", "队列管理器(&Q): "},
      {"TG_4_WBSP_REMOTE_DIALOG_DESC", "请输入远程 Websphere MQ 队列管理器和通道的名称"},
      {"wbspRemoteGUI.accessibleDescription", "请输入远程 Websphere MQ 队列管理器和通道的名称"},
      {"TG_4_WBSP_REMOTE_QUEUEMGR_LABEL", "队列管理器(&Q): "},
      {"TG_4_WBSP_REMOTE_CHANNEL_LABEL", "通道(&C): "},
      {"TG_4_DB2_DIALOG_DESC", "请为 Oracle Database Gateway for DB2 UDB Database 提供以下安装详细信息。"},
      {"dB2GUI.accessibleDescription", "请为 Oracle Database Gateway for DB2 UDB Database 提供以下安装详细信息。"},
      {"TG_4_DB2_HOSTNAME_LABEL", "DB2 UDB 服务器主机名或 IP 地址(&I): "},
      {"TG_4_DB2_PORT_NUM_LABEL", "DB2 UDB DRDA 服务器监听程序端口号(&R): "},
      {"TG_4_DB2_DB_NAME_LABEL", "DB2 UDB 数据库名称(&D): "},
      {"TG_4_DB2_TARGET_TYPE_LABEL", "DB2 UDB 目标类型(&T): "},
      {"TG_DRDAAS_DIALOG_DESC", "请为 Oracle Database Provider for DRDA 提供以下安装详细信息。"},
      {"TG_DRDAAS_HOSTNAME_LABEL", "服务器主机名或 IP 地址(&R): "},
      {"TG_DRDAAS_PORT_NUM_LABEL", "Oracle Database Provider for DRDA 监听程序端口号(&P): "},
      {"TG_DRDAAS_CONN_DESC_LABEL", "连接描述符(&C): "},
      {"TG_DRDAAS_MAP_NAME_LABEL", "关系数据库映射名称(&D): "},

      {"MTS_PORT_DESC", "OraMTS 端口号"},
      {"ORACLE_SERVICE_USER", "Oracle 服务用户"},
      {"IFMX_PORT_NUM_LABEL_VALIDATION", "Informix 数据库服务器端口号"},
      {"IFMX_HOSTNAME_LABEL_VALIDATION", "Informix 数据库服务器主机名"},
      {"IFMX_SERVER_NAME_LABEL_VALIDATION", "Informix 服务器名称"},
      {"IFMX_DB_NAME_LABEL_VALIDATION", "Informix 数据库名称"},
      {"SYBS_PORT_NUM_LABEL_VALIDATION", "Sybase 数据库服务器端口号"},
      {"SYBS_HOSTNAME_LABEL_VALIDATION", "Sybase 数据库服务器主机名"},
      {"SYBS_DB_NAME_LABEL_VALIDATION", "Sybase 数据库名称"},
      {"MSQL_PORT_NUM_LABEL_VALIDATION", "Microsoft SQL Server 数据库服务器端口号"},
      {"MSQL_HOSTNAME_LABEL_VALIDATION", "Microsoft SQL Server 数据库服务器主机名"},
      {"MSQL_PORT_NUM_LABEL_VALIDATION", "Microsoft SQL Server 数据库服务器端口号"},
      {"MSQL_SERVER_NAME_LABEL_VALIDATION", "Microsoft SQL Server 服务器名称"},
      {"MSQL_DB_NAME_LABEL_VALIDATION", "Microsoft SQL Server 数据库名称"},
      {"TERA_PORT_NUM_LABEL_VALIDATION", "Teradata 数据库服务器端口号"},
      {"TERA_HOSTIP_LABEL_VALIDATION", "Teradata 数据库服务器主机 IP 或别名"},
      {"TERA_DB_NAME_LABEL_VALIDATION", "Teradata 数据库名称"},
      {"TERA_DATA_PATH_LABEL_VALIDATION", "Teradata TD_ICU_DATA 路径"},
      {"TERA_COPLIB_PATH_LABEL_VALIDATION", "Teradata COPLIB 路径"},
      {"COPERR_PATH_LABEL_VALIDATION", "Teradata COPERR 路径"},
      {"DRDAAS_PORT_NUM_LABEL_VALIDATION", "Oracle Database Provider for DRDA 监听程序端口号"},
      {"DRDAAS_HOSTNAME_LABEL_VALIDATION", "服务器主机名或 IP 地址"},
      {"DRDAAS_CONN_DESC_LABEL_VALIDATION", "连接描述符"},
      {"DRDAAS_MAP_NAME_LABEL_VALIDATION", "关系数据库映射名称"},
      {"WBSP_LOCAL_QUEUEMGR_LABEL_VALIDATION", "队列管理器"},
      {"REMOTE_QUEUEMGR_LABEL_VALIDATION", "队列管理器"},
      {"REMOTE_CHANNEL_LABEL_VALIDATION", "通道"},
      {"DB2_PORT_NUM_LABEL_VALIDATION", "DB2 UDB DRDA 服务器监听程序端口号"},
      {"DB2_HOSTNAME_LABEL_VALIDATION", "DB2 UDB 服务器主机名或 IP 地址"},
      {"DB2_DB_NAME_LABEL_VALIDATION", "DB2 UDB 数据库名称"}

    };
    
}
