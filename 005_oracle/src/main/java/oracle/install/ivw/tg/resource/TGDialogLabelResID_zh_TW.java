/*
 * Supplies the Traditional Chinese (Taiwan) text for the gateway installer as a
 * ListResourceBundle. This covers wizard page names, component dialog prompts and field labels,
 * summary labels and the field names used in validation messages. Java's ResourceBundle lookup
 * picks this class when the bundle with base name
 * oracle.install.ivw.tg.resource.TGDialogLabelResID is requested for the zh_TW locale, because the
 * class name carries that locale suffix. Keys not found here fall through to the parent bundle
 * chain, such as a zh variant and then the base bundle. The only state is the static key/value
 * table, which getContents hands to the superclass. The superclass reads that table on the first
 * lookup and answers every later getString or getObject call from its own map.
 */
package oracle.install.ivw.tg.resource;

import java.util.ListResourceBundle;

/**
 *
 * Holds the keys and values that related to the Gateway Option Dialogs.
 *
 */

public class TGDialogLabelResID_zh_TW extends ListResourceBundle
{


    /**
     * Each row is a two-element pair: a String key first, then its display value. The superclass
     * casts each key to String and throws NullPointerException for a null key or value, so every
     * row must keep that shape. Keys must match those used by the calling code and the other
     * locale variants, or lookups for this locale fall back to a parent bundle's text. A key
     * repeated in the table keeps the value of its last row. Values come back untouched: the (&X)
     * markers stay in the text. The {0} and {1} placeholders in
     * INSTALL_TG_SUMMARY_DISK_SPACE_REQUIRED are filled by a caller; for example,
     * MessageFormat.format(text, "2 GB", "10 GB") yields 需要: 2 GB, 可用: 10 GB.
     */
    static final Object[][] mesgKey = {
	{"application.name", "Oracle Database Gateway 19c 安裝程式"},
	{"application.logo", "/oracle/install/ivw/tg/resource/image/logo.png"},
	{"application.splash", "/oracle/install/ivw/tg/resource/image/splash.gif"},
	{"inventoryPage.name", "建立產品目錄"},
	{"getOracleHome.name", "指定安裝位置"},

	// Task names for the different product components
	{"customInstallGUI.name", "可使用的產品元件"},
	{"iFMXGUI.name", "Oracle Database Gateway for Informix"},
	{"sYBSGUI.name", "Oracle Database Gateway for Sybase"},
	{"mSQLGUI.name", "Oracle Database Gateway for Microsoft SQL Server"},
	{"tERAGUI.name", "Oracle Database Gateway for Teradata"},
	{"aPPCGUI.name", "Oracle Database Gateway for APPC"},
	{"wBSPGUI.name", "Oracle Database Gateway for Websphere MQ"},
	{"wbspRemoteGUI.name", "遠端 Websphere MQ 佇列和通道"},
	{"wbspLocalGUI.name", "本機 Websphere MQ 佇列和通道"},
	{"dB2GUI.name", "Oracle Database Gateway for DRDA"},
	{"drdaasGUI.name", "Oracle Database Provider for DRDA"},
	{"performChecks.name", "執行先決條件檢查"},
	{"summary.name", "摘要"},
	{"mtsDialog.name", "Oracle Services for Microsoft Transaction Services"},
	{"mtsDialog.tag", "Oracle Services for MTS"},
	{"schedulerAgent.name","Oracle Database Scheduler Agent"},
	{"schedulerAgent.tag","Scheduler Agent"},
	{"setup.name", "安裝產品"},
	{"finish.name", "完成"},
	{"finishupdates.name", "完成更新"},
	{"recordingFinished.name", "錄製完成"},
	{"setup.description", "Oracle Database Gateway 安裝"},
	{"configJob.description", "Oracle Database Gateway 組態"},

	// Used in panel dialog's dialog's title bar
	{"wizard.titleBar.wizardName", "Oracle Database Gateway 19c 安裝程式"},

    	{"getWindowsSecureOptionDetails.name", "指定 Oracle 本位目錄使用者"},
 	{"getWindowsSecureOptionDetails.tag", "Oracle 本位目錄使用者選取"},

	// Language Selection
	{"productLanguage.name", "選取產品語言"},
	{"AutoUpdatesOptionsUI.name","下載軟體更新"},
	{"UpdatesListUI.name","套用軟體更新"},

	{"INSTALL_TG_INSTALL_TYPE_DLG_PROMPT", "您要執行哪一種類型的安裝?"},

	// Installation Mode dialog
	{"INSTALL_TG_INSTALL_MODE_PROMPT", "請選擇安裝模式."},
	{"INSTALL_TG_INSTALL_MODE_NEWINSTALL_LABEL", "新安裝(&I)"},
	{"INSTALL_TG_INSTALL_MODE_NEWINSTALL_PROMPT", "將從屬端軟體安裝到新的位置."},
	{"INSTALL_TG_INSTALL_MODE_UPGRADE_LABEL", "升級(&U)"},
	{"INSTALL_TG_INSTALL_MODE_UPGRADE_PROMPT", "將現有的從屬端軟體更新為目前的版本."},

	// Summary dialog labels
	{"INSTALL_TG_SUMMARY_GLOBAL_SETTING_CATEGORY", "全域設定值"},
	{"INSTALL_TG_SUMMARY_USER_DETAIL_CATEGORY", "使用者和群組資訊"},
	{"INSTALL_TG_SUMMARY_INVENTORY_CATEGORY", "產品目錄資訊"},
	{"INSTALL_TG_SUMMARY_INVENTORY_LOCATION", "產品目錄位置."},
	{"INSTALL_TG_SUMMARY_TITLE_ORACLE_BASE", "Oracle 基本目錄"},
	{"INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME", "Oracle 本位目錄位置"},
	{"INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle 本位目錄名稱"},
	{"INSTALL_TG_SUMMARY_TITLE_SOURCE_LOC", "來源位置"},
	{"INSTALL_TG_SUMMARY_INSTALL_USER", "使用者名稱:"},
	{"INSTALL_TG_SUMMARY_OPER_GROUP", "oraInventory 群組"},
	{"INSTALL_TG_SUMMARY_INSTALL_METHOD", "安裝方法"},
	{"INSTALL_TG_SUMMARY_TYPE_LABEL","安裝類型"},
	{"INSTALL_TG_SUMMARY_TYPE_INSTANTTG_LABEL","InstantGateway"},
	{"INSTALL_TG_SUMMARY_TYPE_ADMINISTRATOR_LABEL","管理員"},
	{"INSTALL_TG_SUMMARY_TYPE_RUNTIME_LABEL","程式實際執行"},
	{"INSTALL_TG_SUMMARY_TYPE_CUSTOM_LABEL","自訂"},
	{"INSTALL_TG_SUMMARY_TYPE_UPGRADE_LABEL","升級"},
    	{"INSTALL_TG_SUMMARY_DISK_SPACE","磁碟空間"},
    	{"INSTALL_TG_SUMMARY_DISK_SPACE_REQUIRED","需要: {0}, 可用: {1}"},


	// Oracle Home Location dialog
	{"INSTALL_TG_LOCATION_DLG_LABEL_ORAHOME_DESC", "指定儲存 Oracle 軟體檔案的位置.  此位置是 Oracle 本位目錄."},
	{"INSTALL_TG_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle 基本目錄:"},
	{"INSTALL_TG_LOCATION_DLG_LABEL_ORABASE_DESC", "指定置放所有 Oracle 軟體和組態相關檔案的 Oracle 基本目錄路徑.  此位置即為 Oracle 基本目錄."},

	// Finished dialog
	{"INSTALL_TG_FINISH_DLG_SUCCESS_PROMPT", "已順利安裝 Oracle Gateway."},
	{"INSTALL_TG_FINISH_DLG_DESC", "Oracle Gateway "},

	{"ORAMTS_DIALOG_DESC", "「Oracle MTS 復原服務」會自動隨著 Oracle Services for Microsoft Transaction Server 一起安裝.「Oracle MTS 復原服務」會接受要求, 解決在此電腦上啟動的有問題的 MS DTC 協調交易. 請輸入「Oracle MTS 復原服務」用於監聽此電腦上之要求的連接埠號碼."},
	{"PORT_NUMBER_LABEL", "指定連接埠號碼(&S): "},

	{"TG_4_IFMX_DIALOG_DESC", "請提供下列的 Oracle Database Gateway for Informix 資料庫安裝詳細資訊."},
	{"iFMXGUI.accessibleDescription", "請提供下列的 Oracle Database Gateway for Informix 資料庫安裝詳細資訊."},
	{"customInstallGUI.accessibleDescription", "按空格鍵以選取或取消選取要安裝的元件."},
	{"TG_4_IFMX_HOSTNAME_LABEL", "Informix 資料庫伺服器主機名稱(&M): "},
	{"TG_4_IFMX_PORT_NUM_LABEL", "Informix 資料庫伺服器連接埠號碼(&R): "},
	{"TG_4_IFMX_SERVER_NAME_LABEL", "Informix 伺服器名稱(&V): "},
	{"TG_4_IFMX_DB_NAME_LABEL", "Informix 資料庫名稱(&D): "},

	{"TG_4_SYBS_DIALOG_DESC", "請提供下列的 Oracle Database Gateway for Sybase 資料庫安裝詳細資訊."},
	{"sYBSGUI.accessibleDescription", "請提供下列的 Oracle Database Gateway for Sybase 資料庫安裝詳細資訊."},
	{"TG_4_SYBS_HOSTNAME_LABEL", "Sybase 資料庫伺服器主機名稱(&M): "},
	{"TG_4_SYBS_PORT_NUM_LABEL", "Sybase 資料庫伺服器連接埠號碼(&R): "},
	{"TG_4_SYBS_DB_NAME_LABEL", "Sybase 資料庫名稱(&D): "},

	{"TG_4_MSQL_DIALOG_DESC", "請提供下列的 Oracle Database Gateway for Microsoft SQL Server 資料庫安裝詳細資訊."},
	{"mSQLGUI.accessibleDescription", "請提供下列的 Oracle Database Gateway for Microsoft SQL Server 資料庫安裝詳細資訊."},
	{"TG_4_MSQL_HOSTNAME_LABEL", "Microsoft SQL Server 資料庫伺服器主機名稱(&M): "},
	{"TG_4_MSQL_PORT_NUM_LABEL", "Microsoft SQL Server 資料庫伺服器連接埠號碼(&P): "},
	{"TG_4_MSQL_SERVER_NAME_LABEL", "Microsoft SQL Server 伺服器名稱(&R): "},
	{"TG_4_MSQL_DB_NAME_LABEL", "Microsoft SQL Server 資料庫名稱(&D): "},

	{"TG_4_TERA_DIALOG_DESC", "請提供下列的 Oracle Database Gateway for Teradata 資料庫安裝詳細資訊."},
	{"tERAGUI.accessibleDescription", "請提供下列的 Oracle Database Gateway for Teradata 資料庫安裝詳細資訊."},
	{"TG_4_TERA_HOSTIP_LABEL", "Teradata 資料庫伺服器主機 IP 或別名(&I): "},
	{"TG_4_TERA_PORT_NUM_LABEL", "Teradata 資料庫伺服器連接埠號碼(&R): "},
	{"TG_4_TERA_DB_NAME_LABEL", "Teradata 資料庫名稱(&D): "},
	{"TG_4_TERA_DATA_PATH_LABEL", "Teradata TD_ICU_DATA 路徑(&T): "},
	{"TG_4_TERA_COPLIB_PATH_LABEL", "Teradata COPLIB 路徑(&C): "},
	{"TG_4_TERA_COPERR_PATH_LABEL", "Teradata COPERR 路徑(&E): "},

	{"TG_4_APPC_DIALOG_DESC", "您必須指定閘道 DG4APPC 的網路套裝程式. 如果 DG4APPC 是透過 SNA 與 OLTP 進行通訊, 請選取 SNA, 否則請選取 TCP/IP."},
	{"TG_4_APPC_PROMP_DESC", "如果 DG4APPC 是透過 SNA 與 OLTP 進行通訊, 請選取 SNA, 否則請選取 TCP/IP."},
	{"TG_4_APPC_SNA_LABEL", "SN&A"},
	{"TG_4_APPC_TCPIP_LABEL", "&TCP/IP"},

	{"TG_4_WBSP_DIALOG_DESC", "選取「Websphere MQ 佇列管理程式」的安裝位置. 如果 MQM 在與閘道相同的機器上執行, 請選取「本機」; 如果 MQM 在與閘道不同的機器上執行, 請選擇「遠端」."},
	{"wBSPGUI.accessibleDescription", "選取「Websphere MQ 佇列管理程式」的安裝位置. 如果 MQM 在與閘道相同的機器上執行, 請選取「本機」; 如果 MQM 在與閘道不同的機器上執行, 請選擇「遠端」."},
	{"TG_4_WBSP_PROMP_DESC", "如果 MQM 在與閘道相同的機器上執行, 請選取「本機」; 如果 MQM 在與閘道不同的機器上執行, 請選擇「遠端」."},
	{"TG_4_WBSP_LOCAL_LABEL", "&LOCAL"},
	{"TG_4_WBSP_REMOTE_LABEL", "&REMOTE"},
	{"TG_4_WBSP_LOCAL_DIALOG_DESC", "請輸入本機「Websphere MQ 佇列管理程式」的名稱"},
	{"wbspLocalGUI.accessibleDescription", "請輸入本機「Websphere MQ 佇列管理程式」的名稱"},
	{"TG_4_WBSP_LOCAL_QUEUEMGR_LABEL", "佇列管理程式(&Q): "},
	{"TG_4_WBSP_REMOTE_DIALOG_DESC", "請輸入遠端「Websphere MQ 佇列管理程式和通道」的名稱"},
	{"wbspRemoteGUI.accessibleDescription", "請輸入遠端「Websphere MQ 佇列管理程式和通道」的名稱"},
	{"TG_4_WBSP_REMOTE_QUEUEMGR_LABEL", "佇列管理程式(&Q): "},
	{"TG_4_WBSP_REMOTE_CHANNEL_LABEL", "通道(&C): "},

	{"TG_4_DB2_DIALOG_DESC", "請提供下列的 Oracle Database Gateway for DB2 UDB 資料庫安裝詳細資訊."},
	{"dB2GUI.accessibleDescription", "請提供下列的 Oracle Database Gateway for DB2 UDB 資料庫安裝詳細資訊."},
	{"TG_4_DB2_HOSTNAME_LABEL", "DB2 UDB 伺服器主機名稱或 IP 位址(&I): "},
	{"TG_4_DB2_PORT_NUM_LABEL", "DB2 UDB DRDA 伺服器監聽器連接埠號碼(&R): "},
	{"TG_4_DB2_DB_NAME_LABEL", "DB2 UDB 資料庫名稱(&D): "},
	{"TG_4_DB2_TARGET_TYPE_LABEL", "DB2 UDB 目標類型(&T): "},

	{"TG_DRDAAS_DIALOG_DESC", "請提供下列的 Oracle Database Provider for DRDA 安裝詳細資訊."},
	{"TG_DRDAAS_HOSTNAME_LABEL", "伺服器主機名稱或 IP 位址(&R): "},
	{"TG_DRDAAS_PORT_NUM_LABEL", "Oracle Database Provider for DRDA 監聽器連接埠號碼(&P): "},
	{"TG_DRDAAS_CONN_DESC_LABEL", "連線描述區(&C): "},
	{"TG_DRDAAS_MAP_NAME_LABEL", "關聯式資料庫對應名稱(&D): "},


	// Validation messages
	{"MTS_PORT_DESC", "OraMTS 連接埠號碼"},
	{"ORACLE_SERVICE_USER","Oracle 服務使用者"},
	{"IFMX_PORT_NUM_LABEL_VALIDATION","Informix 資料庫伺服器連接埠號碼"},
	{"IFMX_HOSTNAME_LABEL_VALIDATION","Informix 資料庫伺服器主機名稱"},
	{"IFMX_SERVER_NAME_LABEL_VALIDATION","Informix 伺服器名稱"},
	{"IFMX_DB_NAME_LABEL_VALIDATION","Informix 資料庫名稱"},
	{"SYBS_PORT_NUM_LABEL_VALIDATION","Sybase 資料庫伺服器連接埠號碼"},
	{"SYBS_HOSTNAME_LABEL_VALIDATION","Sybase 資料庫伺服器主機名稱"},
	{"SYBS_DB_NAME_LABEL_VALIDATION","Sybase 資料庫名稱"},
	{"MSQL_PORT_NUM_LABEL_VALIDATION","Microsoft SQL Server 資料庫伺服器連接埠號碼"},
	{"MSQL_HOSTNAME_LABEL_VALIDATION","Microsoft SQL Server 資料庫伺服器主機名稱"},
	{"MSQL_PORT_NUM_LABEL_VALIDATION","Microsoft SQL Server 資料庫伺服器連接埠號碼"},
	{"MSQL_SERVER_NAME_LABEL_VALIDATION","Microsoft SQL Server 伺服器名稱"},
	{"MSQL_DB_NAME_LABEL_VALIDATION","Microsoft SQL Server 資料庫名稱"},
	{"TERA_PORT_NUM_LABEL_VALIDATION","Teradata 資料庫伺服器連接埠號碼"},
	{"TERA_HOSTIP_LABEL_VALIDATION","Teradata 資料庫伺服器主機 IP 或別名"},
	{"TERA_DB_NAME_LABEL_VALIDATION","Teradata 資料庫名稱"},
	{"TERA_DATA_PATH_LABEL_VALIDATION","Teradata TD_ICU_DATA 路徑"},
	{"TERA_COPLIB_PATH_LABEL_VALIDATION","Teradata COPLIB 路徑"},
	{"COPERR_PATH_LABEL_VALIDATION","Teradata COPERR 路徑"},
	{"DRDAAS_PORT_NUM_LABEL_VALIDATION","Oracle Database Provider for DRDA 監聽器連接埠號碼"},
	{"DRDAAS_HOSTNAME_LABEL_VALIDATION","伺服器主機名稱或 IP 位址"},
	{"DRDAAS_CONN_DESC_LABEL_VALIDATION","連線描述區"},
	{"DRDAAS_MAP_NAME_LABEL_VALIDATION","關聯式資料庫對應名稱"},
	{"WBSP_LOCAL_QUEUEMGR_LABEL_VALIDATION","佇列管理員"},
	{"REMOTE_QUEUEMGR_LABEL_VALIDATION","佇列管理員"},
	{"REMOTE_CHANNEL_LABEL_VALIDATION","通道"},
	{"DB2_PORT_NUM_LABEL_VALIDATION","DB2 UDB DRDA 伺服器監聽器連接埠號碼"},
	{"DB2_HOSTNAME_LABEL_VALIDATION","DB2 UDB 伺服器主機名稱或 IP 位址"},
	{"DB2_DB_NAME_LABEL_VALIDATION","DB2 UDB 資料庫名稱"}
    };
    /**
     * Implements the one abstract method of ListResourceBundle. The superclass calls it lazily,
     * inside its synchronized load step, when the first key is looked up on a bundle instance, and
     * copies the returned pairs into its own hash map. It is therefore not called once per
     * getString request.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy. Because the superclass copies
        // the pairs into its map at load time, changes made to mesgKey after a bundle instance's
        // first lookup do not show in that instance. Changes made before that first lookup are
        // picked up.
        return mesgKey;
    }

}
