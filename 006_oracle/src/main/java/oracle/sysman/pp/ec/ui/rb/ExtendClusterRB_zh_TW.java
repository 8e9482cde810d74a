package oracle.sysman.pp.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) strings for the extend-cluster screens. ResourceBundle.getBundle
 * picks this class by its _zh_TW suffix for that locale. Any key missing here is looked up in the
 * parent bundles of the same base name, and after that it fails with MissingResourceException.
 * Keys must be spelled exactly as in the base bundle, or the lookup silently falls through to the
 * parent's text.
 */
public class ExtendClusterRB_zh_TW extends ListResourceBundle
{
 
 /**
  * ListResourceBundle calls this on the first lookup and copies every row into its own map. Later
  * lookups do not call it again, so changes to the array after that first lookup are never seen.
  */
 protected Object[][] getContents() 
 {
 // Hands out the shared static array itself, not a copy.
 return contents;
 }
 
 static final Object[][] contents = {
                               
/**
* The text message that will pop as a result of pressing the CANCEL button. 
* Keep the message a question, since we want the application to ask for confirmation before cancelling. 
*/
                             {"CANCEL_POPUP",          "確定要取消此程序?"},

 /* #####################################################
  #                      Common Elements                #
  #####################################################
 */

 /**
  * The title of the Extend Cluster page.
  */

 {"EXTEND_CLUSTER_PAGE_HEADER", "擴充 Real Application Clusters"},

 /* #####################################################
  #                       Cluster Identification        #
  #####################################################
 */

 /**
  * The title of the Cluster Identification panel.
  */
 {"CLUSTER_IDENTIFICATION_HEADER",          "選取 Real Application Clusters (RAC)"},

 /**
  * The text associated with the Cluster Identification Page.
  */
 {"CLUSTER_IDENTIFICATION_TEXT",  "選取您想擴充的 Oracle Real Application Clusters (RAC). 如果「叢集軟體」和「自動儲存體管理 (ASM)」目前不存在, 也會擴充."},

 /**
  * The title of the New Cluster Target Selection Panel.
  */
 {"TARGET_SELECTION_HEADER", "選取新節點"},
 
 /**
  * The text associated with the New Cluster Target Selection Panel. 
  */
 {"TARGET_SELECTION_TEXT", "選取目的地主機並輸入個別的「虛擬節點名稱」."},

 /**
  * The labels of the columns in the New Cluster Target Table. 
  * TARGET_SELECTION_TABLE_COLUMN_HOST - The hostname of the target to be added.
  * TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME - The private name of the target (if it is already in a cluster)
  * TARGET_SELECTION_TABLE_COLUMN_VIP_NAME - The virtual name of the target (if it is already in a cluster)
  * TARGET_SELECTION_TABLE_COLUMN_ASM - A substitution for a checkbox denoting denoting whether to execute ASM on given target.
  * TARGET_SELECTION_TABLE_COLUMN_RAC - A substitution for a checkbox denoting denoting whether to execute RAC on given target.
  * TARGET_SELECTION_TABLE_COLUMN_REMOVE - A substitution for a trash can flash deleting the given target from this table.
  */
 {"TARGET_SELECTION_TABLE_COLUMN_HOST", "主機"},
 {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME",	"專用節點名稱"}, 
 {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "專用 IP (選擇性)"},
 {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR",	"工作目錄"},
 {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "虛擬 IP (選擇性)"},
 {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "虛擬節點名稱"},
 {"TARGET_SELECTION_TABLE_COLUMN_ASM", "ASM 執行處理"},
 {"TARGET_SELECTION_TABLE_COLUMN_RAC", "RAC 執行處理"},
 {"TARGET_SELECTION_TABLE_COLUMN_REMOVE", "移除"},

 /**
  * The ALT Text for the Add/CCF options.
  * {0}, {1} - Will be replaced with the button texts of those options.
  */
 {"TARGET_SELECTION_TABLE_ALT_TEXT", "若要選取新節點, 請使用 ''{0}'' 選項或 ''{1}'' 選項."},
 
 
 /**
  * The description of the given table, for the user to be able to use it.
  */
 {"TARGET_SELECTION_HEADER_INFO", "若要選取新節點, 按一下「新增」, 從節點清單選取或者按一下「從檔案匯入」, 匯入叢集組態檔."},

 /**
  * The titles of the buttons that will allow the user to add new targets.
  * TARGET_SELECTION_TABLE_ACTION_ADD - The title of the button that will allow the user to add new targets by
  * putting in details in a popup dialog.
  * TARGET_SELECTION_TABLE_ACTION_CCF - The title of the button that will allow the user to add targets from a 
  * Cluster Configuration File. 
  */
 {"TARGET_SELECTION_TABLE_ACTION_ADD", "新增..."},
 {"TARGET_SELECTION_TABLE_ACTION_CCF", "從檔案匯入..."},
 
 /**
  * The title of the buttons for the user to click on to switch between the simple and the advanced view 
  * (Virtual IP fields). 
  */
 {"TARGET_SELECTION_TABLE_ACTION_SIMPLE", "隱藏選項"},
 {"TARGET_SELECTION_TABLE_ACTION_ADV", "顯示選項"},

 /**
  * The title of the buttons that will allow the user to remove new targets from the selected targets. 
  * TARGET_SELECTION_TABLE_ACTION_REMOVE - The title of the button that will allow the user to remove single of the
  * selected new targets by clicking on them. 
  * TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL - The title of the button that will allow the user to remove ALL of the
  * selected new targets in one go. 
  */
 {"TARGET_SELECTION_TABLE_ACTION_REMOVE", "移除"},
 {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "全部移除"},    
 
 /*
  * The Tip to indicate that the user might add only such targets
  * at the same patch level as the existing targets. 
  */
 {"TARGET_SELECTION_TIP_PATCH_LEVEL", "確定所有選取的目標都是相同的修正層次."},
 
 /*
  * The Tip to indicate that the agent of what version will be used.
  * {0} - Will be replaced with the actual version 
  */
 {"TARGET_SELECTION_TIP_AG_VER", "選取由版本 {0} 的代理程式所管理的主機"},
 
 /* #####################################################
  #                       Credentials          		     #
  #####################################################
 */
 /*
  * The Header Text of the Use Preferred Credentials Section the Credentials Page.
  */
 {"CREDENTIALS_USE_PREF_CREDS_HEADER", "使用者證明資料 (偏好的證明資料)"},
 
 /*
  * The <p> on the panel making the user expand the Credentials Section to change/edit credentials information.
  */
 {"CREDENTIALS_COLLAPSED_TEXT", "展開來修改「使用者證明資料」. 提供的證明資料應該具備目標主機的 sudo 權限."},
 
 /*
  * The Header Text of the Override Preferred Credentials Section if User selects Use Preferred Credentials
  */
 {"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "使用者證明資料 (覆寫偏好的證明資料)"},
 
 /*
  * The <p> on the panel for collpasing Override Preferred Credentials Section.
  */
 {"CREDENTIALS_EXPANDED_TEXT", "如果您選擇「偏好的證明資料」, 工作會在執行時, 為每一個目標使用您偏好的證明資料, 因此需要設定所有目標的證明資料. 如果您選擇覆寫偏好的證明資料, 其中一組證明資料會用於每一種類型的所有目標."},
 
 /*
  * The message that appears next to Use Preferred Credentials check box on the Credentials page.
  */
 {"CREDENTIALS_PREF_CREDS_TEXT", "只有取得所有目標的證明資料, 才能啟用「偏好的證明資料」. 您可以選取 Enterprise Manager 的「偏好」連結來設定「偏好的證明資料」."},
 
 /*
  * The Header on the Credentials Page for Extending Cluster 
  */
 {"CREDENTIALS_CLUSTER_HEADER", "擴充叢集時需要的證明資料"},
 
	/*
  * The TIP regarding Username and Password on the Credentials Page.
  */
 {"CREDENTIALS_CLUSTER_TIP", "證明資料必須要有 sudo 權限, 才能以具系統管理者權限的使用者執行. 如果您沒有 sudo 權限, 程序會停止並要求您手動執行步驟, 然後繼續處理作業."},
  	
 /*
  * The Header regarding credentials on library step.
  */
 {"CREDENTIALS_LIB_STEP_HEADER", "程式庫步驟的證明資料"},
 
 /*
  * The Header on the Credentials Page for ASM Credentials. 
  * {0} - parameter shown after the header
  */
 {"CREDENTIALS_ASM_HEADER", "自動儲存體管理 (ASM) 的證明資料 - {0}"},
 
 /*
  * The Header on the Credentials Page for DB Credentials. 
  * {0} - parameter shown after the header
  */
 {"CREDENTIALS_DB_HEADER", "叢集資料庫的證明資料 - {0}"},
 
/*
 * The Title for ALL USERNAME ORACLE_HOME section on the credentials panel
 */
 {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "要用於所有 Oracel 本位目錄的使用者名稱"},
 
/*
 * The Title for ALL PASSWORD ORACLE_HOME section on the credentials panel
 */
 {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "要用於所有 Oracle 本位目錄的密碼"},
 
/*
 * The Error for ALL USERNAME ORACLE_HOME section on the credentials panel in case EMPTY
 */
 {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "使用者名稱空白. 請提供要用於「叢集軟體」和「資料庫」本位目錄的使用者名稱."},
 
/*
 * The Error for ALL PASSWORD ORACLE_HOME section on the credentials panel in case EMPTY
 */
 {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "密碼空白. 請提供要用於「叢集軟體」和「資料庫」本位目錄的密碼."},
 
/*
 * The Error for ALL USERNAME ORACLE_HOME section on the credentials panel in case INVALID
 */
 {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "使用者名稱無效. 請提供要用於「叢集軟體」和「資料庫」本位目錄的有效使用者名稱."},
 
/*
 * The Error for ALL PASSWORD ORACLE_HOME section on the credentials panel in case INVALID
 */
 {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "密碼無效. 請提供要用於「叢集軟體」和「資料庫」本位目錄的有效密碼."},
 
/*
 * The Title for EACH USERNAME ORACLE_HOME section on the credentials panel
 */
 {"CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "每一個 Oracle 本位目錄的使用者名稱"},
 
/*
 * The Title for EACH PASSWORD ORACLE_HOME section on the credentials panel
 */
 {"CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "每一個 Oracle 本位目錄的密碼"},

 /*
 * The Error for EACH USERNAME ORACLE_HOME section on the credentials panel in case EMPTY
 */
 {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "未指定一或多個 Oracle 本位目錄的使用者名稱. 請確定已經指定要用於每一個 Oracle 本位目錄的使用者名稱."},
 
/*
 * The Error for EACH PASSWORD ORACLE_HOME section on the credentials panel in case EMPTY
 */
 {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "未指定一或多個 Oracle 本位目錄的密碼. 請確定已經指定要用於每一個 Oracle 本位目錄的密碼."},

 /*
 * The Error for EACH USERNAME ORACLE_HOME section on the credentials panel in case INVALID
 */
 {"CREDS_SEG_ERROR_EACH_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "使用者名稱在一或多個 Oracle 本位目錄無效. 請確定用於每一個 Oracle 本位目錄的使用者名稱有效."},
 
/*
 * The Error for EACH PASSWORD ORACLE_HOME section on the credentials panel in case INVALID
 */
 {"CREDS_SEG_ERROR_EACH_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "密碼在一或多個 Oracle 本位目錄無效. 請確定用於每一個 Oracle 本位目錄的密碼有效."},
 
/*
 * The Title for ALL USERNAME section for Library Step on the Credentials Panel. 
 */
 {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", "執行程式庫步驟時需要的使用者名稱"},
 
/*
 * The Title for ALL PASSWORD section for Library Step on the Credentials Panel. 
 */
 {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", "執行程式庫步驟時需要的密碼"},

/*
 * The Error for ALL USERNAME section for Library Step on the Credentials Panel - in case of EMPTY 
 */
 {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "程式庫步驟的使用者名稱空白. 請提供在所有目標執行程式庫步驟時需要的使用者名稱."},
 
/*
 * The Error for ALL PASSWORD section for Library Step on the Credentials Panel -  in case of EMPTY
 */
 {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "程式庫步驟的密碼空白. 請提供在所有目標執行程式庫步驟時需要的密碼."},

/*
 * The Error for ALL USERNAME section for Library Step on the Credentials Panel - in case of INVALID
 */
 {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE", "程式庫步驟的使用者名稱無效. 請提供在所有目標執行程式庫步驟時需要的有效使用者名稱."},
 
/*
 * The Error for ALL PASSWORD section for Library Step on the CredentialsPanel -  in case of INVALID
 */
 {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE", "程式庫步驟的密碼無效. 請提供在所有目標執行程式庫步驟時需要的有效密碼."},
 
/*
 * The Title for ALL USERNAME section for DB_USERNAME on the Credentials Panel. 
 */
 {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", "資料庫 SYS 使用者名稱"},
 
/*
 * The Title for ALL PASSWORD section for DB_PASSWORD on the Credentials Panel.
 */
 {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", "資料庫 SYS 密碼"},

/*
 * The Error for ALL USERNAME section for DB_USERNAME on the Credentials Panel - in case of EMPTY. 
 */
 {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "資料庫 SYS使用者名稱空白. 請提供 SYS 使用者名稱."},
 
/*
 * The Error for ALL PASSWORD section for DB_PASSWORD on the Credentials Panel - in case of EMPTY.
 */
 {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "資料庫 SYS 密碼空白. 請提供 SYS 密碼."},

/*
 * The Error for ALL USERNAME section for DB_USERNAME on the Credentials Panel - in case of INVALID.
 */
 {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE", "資料庫 SYS 使用者名稱無效. 請提供有效的 SYS 使用者名稱."},
 
/*
 * The Error for ALL PASSWORD section for DB_PASSWORD on the Credentials Panel -  in case of INVALID
 */
 {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE", "資料庫 SYS 密碼無效. 請提供有效的 SYS 密碼."},
 
/*
 * The Title for ALL USERNAME section for ASM_USERNAME on the Credentials Panel. 
 */
 {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS 使用者名稱"},
 
/*
 * The Title for ALL PASSWORD section for ASM_PASSWORD on the Credentials Panel.
 */
 {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS 密碼"},

/*
 * The Error for ALL USERNAME section for ASM_USERNAME on the Credentials Panel - in case of EMPTY. 
 */
 {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS 使用者名稱空白. 請提供 SYS 使用者名稱."},
 
/*
 * The Error for ALL PASSWORD section for ASM_PASSWORD on the Credentials Panel - in case of EMPTY.
 */
 {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS 密碼空白. 請提供 SYS 密碼."},

/*
 * The Error for ALL USERNAME section for ASM_USERNAME on the Credentials Panel - in case of INVALID.
 */
 {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS 使用者名稱無效. 請提供有效的 SYS 使用者名稱."},
 
/*
 * The Error for ALL PASSWORD section for ASM_PASSWORD on the Credentials Panel -  in case of INVALID
 */
 {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS 密碼無效. 請提供有效的 SYS 密碼."},
 
 /* #####################################################
  * #                       REVIEW PAGE                  #
  * #####################################################
 */
 /*
  * The Header Text on the Review page. 
  */
 {"REVIEW_HEADER_TEXT", "複查"},
 
 /*
  * The description text on the Review page. 
  */
 {"REVIEW_LABEL_TEXT", "複查「擴充叢集資料庫」作業的輸入. 若要變更任何輸入, 請按一下「上一頁」按鈕, 返回上一頁."},
 
/*
 * The Header for the Table holding details on ASM
 */
 {"REVIEW_HEADER_ASM", "Oracle 自動儲存體管理 (ASM)"},
 
/*
 * The Header for the Table holding details on CRS. 
 */
 {"REVIEW_HEADER_CRS", "Oracle Clusterware"},
 
/*
 * The Header for the Table holding details on the Existing Nodes.
 */
 {"REVIEW_HEADER_EXISTING_NODES", "現有的節點"},

/*
 * The Header for the Table holding details on the New Nodes. 
 */
 {"REVIEW_HEADER_NEW_NODES", "擴充至節點"},
 
/*
 * The Header for the Table holding details on RAC
 */
 {"REVIEW_HEADER_RAC", "Oracle Real Application Clusters (RAC)"},
 
/*
 * The Header for the Table holding details on the Schedule. 
 */
 {"REVIEW_HEADER_SCHEDULE", "排程"},
  
 
/*
 * The Text on the Review Table next to Cluster Name.
 */
 {"REVIEW_LABEL_CLUSTER_NAME", "叢集名稱"},
 
/*
 * The Text on the Review Table next to Files to Exclude. 
 */
 {"REVIEW_LABEL_EXCLUDE_FILE_LIST", "要排除的檔案"},
 
/*
 * The Text on the Review Table next to OracleHome. 
 */
 {"REVIEW_LABEL_ORACLE_HOME", "Oracle 本位目錄"},
 
/*
 * The Text on the Review Table next to Schedule. 
 */
 {"REVIEW_LABEL_SCH", "已排定"},
 
/*
 * The Text on the Review Table next to User. 
 */
 {"REVIEW_LABEL_USER", "使用者名稱"},
 
 
 
 /* #####################################################
  * #                       LABELS                       #
  * #####################################################
 */
 
 {"BUTTON_LABEL_CANCEL", "取消"},
 
 {"BUTTON_LABEL_REVIEW", "複查"},
 
 {"BUTTON_LABEL_SUBMIT", "送出"},
 
 {"BUTTON_LABEL_SUBMIT_IGNORE", "送出, 忽略警告"},
 
 {"BUTTON_LABEL_FINISH", "完成"},
 
 {"BUTTON_LABEL_BACK", "上一頁"},
 
 /* #####################################################
  * #                       MESSAGES                     #
  * #####################################################
 */
 /**
  * The title of the popup that collects the CCF Upload for this type of operation. 
  */
 {"TITLE_CCF_UPLOAD", "叢集組態檔上傳 "},
 
 /**
  * The warning message shown if the CCF contains target details for Existing RAC Nodes. 
  */
 
 {"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "「叢集」組態檔包含的節點詳細資訊, 是屬於所選 RAC 執行處理的一部份. 擴充 {0} 時會忽略."},
 
 /**
  * The info message shown if the CCF contains target details for which are not already managed. 
  */
 {"INFO_CCF_UPLOAD_AGENT_PUSH", "「叢集」組態檔包含的節點詳細資訊, 不是由 Enterprise Manager 管理的. 擴充 {0} 之前, 會將監督代理程式植入這些節點."},  
 
 /**
  * The Data List - The Header/Message Title. 
  */
 {"SELECTED_TARGETS_MSG_TITLE", "選取的目標"},
 
 /******************************************************
  *                        ERROR MESSAGES
  ******************************************************/
 
 /**
  * In case no targets are selected by the users, this error is shown. 
  * Parameters - {0} - Simple Label in the Table - Add
  * {1} - Simple Label in the Table - Upload CCF
  */      
 {"ERROR_NO_SELECTED_TARGETS", "必須為擴充作業至少選取一個目標. 可以使用 \"{0}\" 或 \"{1}\" 選項來新增擴充目標."},
 
 /**
  * In case a target is selected, whose agent version is different from the Reference Version. 
  * Parameter: 
  * {0} - List of out of sync targets.
  * {1} - Reference Agent Version.
  * {2} - Agent Version of the out of sync targets.
  */
 {"ERROR_AGENT_VERSION_MISMATCH", "一或多個選取的目標 : {0} 不是由版本為 {1} 的代理程式管理的 - 所選參照主機的版本為 - {2}. 不需要這些主機, 繼續執行, 或者升級這些主機的管理代理程式, 然後選取這些主機."},
 
 /**
  * In case a target is selected, whose agent Timezone is different from the Reference Timezone. 
  * Parameter: 
  * {0} - List of out of sync targets.
  * {1} - Reference Agent Timezone
  * {2} - Agent Timezone of the out of sync targets.
  */
 {"ERROR_AGENT_TZ_MISMATCH", "一或多個選取的目標 : {0} 不是由「時區」為 {1} 的代理程式管理的 - 所選參照主機的「時區」為 - {2}. 不需要這些主機, 繼續執行, 或者同步這些主機的「時區」, 符合參照主機."},
 
 /**
  * In case a target is selected, whose agent install location is different from the Reference Location. 
  * Parameter: 
  * {0} - List of out of sync targets.
  * {1} - Reference Agent Location
  * {2} - Reference Agent Location of the out of sync targets.
  */
 {"ERROR_AGENT_LOC_MISMATCH", "一或多個選取的目標 : {0} 不是由 Oracle 本位目錄位置為 {1} 的代理程式管理的 - 所選參照主機的 Oracle 本位目錄位置為 - {2}. 不需要這些主機, 繼續執行, 或者確定代理程式是在相同的位置."},

 /**
  * The message shown when Clusterware is required.  
  */
 {"NEW_TARGETS_TABLE_IS_CRS_REQD", "必須要有叢集軟體"},
 /**
  * The message shown when ASM is required.
  */
 {"NEW_TARGETS_TABLE_IS_ASM_REQD", "必須要有 ASM"},
 /**
  * The messages corresponding to boolean values. 
  */
 {"YES", "是"},
 {"NO", "否"},
 
 /**
  * The messages corresponding to new targets (VIP) table Header Names. 
  */
 {"TITLE_PUB_HOST_NAME", "公用主機名稱"},
 {"TITLE_PRIV_HOST_NAME", "專用主機名稱"},
 {"TITLE_PRIV_HOST_IP", "專用 IP"},
 {"TITLE_VIP_HOST_NAME", "虛擬主機名稱"},
 {"TITLE_VIP_HOST_IP", "虛擬 IP"},
 
 /**
  * The title for the subnet of the selected targets. 
  */
 {"TITLE_SUBNET", "所選目標的子網路"},
 
 /**
  * The title for the reachability of the selected hosts. 
  */
 {"TITLE_NODE_LIVELINESS", "選取的主機連線能力"},
 
 /**
  * The name of the Prerequisite Checker component.
  */
 {"PREREQ_COMP_EMPTY", "最低安裝需求檢查程式元件"},
 
 /* #####################################################
  # 						Errors								#
  ##################################################### 
  */
 
 /**
  * String used to catch any bad characters.  
  */
 {"ERROR_BAD_CHAR_PUB_HOST_NAME", "一或多個公用主機名稱包含無效的字元. 請確定公用主機名稱未包含以下字元 - \"{0}\"."},
 {"ERROR_BAD_CHAR_PRIV_HOST_NAME", "一或多個專用主機名稱包含無效的字元. 請確定專用主機名稱未包含以下字元 - \"{0}\"."},
 {"ERROR_BAD_CHAR_VIP_HOST_NAME", "一或多個虛擬主機名稱包含無效的字元. 請確定虛擬主機名稱未包含以下字元 - \"{0}\"."},
 {"ERROR_BAD_CHAR_PRIV_HOST_IP", "一或多個專用 IP 包含無效的字元. 請確定專用 IP 未包含以下字元 - \"{0}\"."},
 {"ERROR_BAD_CHAR_VIP_HOST_IP", "一或多個虛擬 IP 包含無效的字元. 請確定虛擬 IP 未包含以下字元 - \"{0}\"."},
 
 /**
  * Message to catch host names which are not valid DNS names. 
  */
 {"ERROR_INVALID_PUB_HOST_NAME", "指定的一或多個公用主機名稱無效. 請確定公用主機名稱是有效的 DNS 名稱."},
 {"ERROR_INVALID_PRIV_HOST_NAME", "指定的一或多個專用主機名稱無效. 請確定專用主機名稱是有效的 DNS 名稱."},
 {"ERROR_INVALID_VIP_HOST_NAME", "指定的一或多個虛擬主機名稱無效. 請確定虛擬主機名稱是有效的 DNS 名稱."},
 
 /**
  * Message to catch IP Address which are not valid. 
  */
 {"ERROR_INVALID_PRIV_HOST_IP", "指定的一或多個專用 IP 無效. 請確定專用 IP 是有效的 IP 位址."},
 {"ERROR_INVALID_VIP_HOST_IP", "指定的一或多個虛擬 IP 無效. 請確定虛擬 IP 是有效的 IP 位址."},
 
/** 
 * String to display duplicate entries in all the 3 node names. 
 */
 {"ERROR_DUP_PUB_NODE_LIST", "公用主機名稱清單包含重複的項目. 請確定節點只選取一次."},
 {"ERROR_DUP_PRIV_NODE_LIST", "專用主機名稱清單包含重複的項目. 請確定專用主機名稱值只被指定至所選主機清單的一個主機而已."},
 {"ERROR_DUP_VIRTUAL_NODE_LIST", "虛擬主機名稱清單包含重複的項目. 請確定虛擬主機名稱值只被指定至所選主機清單的一個主機而已."},
 
 /**
  * String to display duplicate IP Entries in all the 2 IP tables. 
  */
 {"ERROR_DUP_PRIV_IP_LIST", "專用 IP 位址清單包含重複的項目. 請確認專用 IP 位址值僅指定給所選主機清單中的一個主機."},
 {"ERROR_DUP_VIRTUAL_IP_LIST", "虛擬 IP 位址清單包含重複的項目. 請確認虛擬 IP 位址值僅指定給所選主機清單中的一個主機."},
 
 /**
  * Used to flag the same host name or IP used across different fields.
  */
 {"ERROR_DUP_PUBNODE_AND_PRIVNODE", "在公用主機名稱和一或多個專用主機名稱發現相同的主機名稱."},
 {"ERROR_DUP_PRIVNODE_AND_VIPNODE", "在專用主機名稱和一或多個虛擬主機名稱發現相同的主機名稱."},
 {"ERROR_DUP_PUBNODE_AND_VIPNODE", "在公用主機名稱和一或多個虛擬主機名稱發現相同的主機名稱."},
 {"ERROR_DUP_PRIVIP_AND_VIPIP", "在專用 IP 及一或多個虛擬 IP 中找到相同的 IP 位址."},
 
 /**
  * Actual message to be shown when current subnet does not match reference Subnet during selection. 
  */
 {"ERROR_SUBNET_MISMATCH", "選取的主機不屬於同一個子網路. 從同一個子網路選取主機, 對於擴充作業是必要的."},
 
 /**
  * Actual message to be shown when current node is unreachable during selection. 
  */
 {"ERROR_NODES_UNREACHABLE", "無法連線以下節點 - {0}"},
 
 /**
  * Error message to be shown when the Prerequisite Checker component is missing. 
  */
 {"ERROR_PREREQ_COMP_EMPTY", "目前的建置包括最低安裝需求檢查的步驟. 找不到所選目標平台 {0} 的最低安裝需求元件."},
 /**
  * Info Message telling the user that he can override the step. 
  */
 
 {"INFO_PREREQ_COMP_OVERRIDE", "如果想覆寫最低安裝需求檢查, 請建立可以停用最低安裝需求檢查步驟的建置程序, 然後執行該程序."},
 
 /**
  * WARNING shown when the Prerequisite Checker component for the platform is missing.
  */
 
 {"WARNING_PREREQ_COMP_OVERRIDE", "目前的建置包括最低安裝需求檢查步驟. 找不到所選目標之平台 - {0} 的最低安裝需求元件. 請上傳最低安裝需求元件後再繼續進行. 您也可以選取「送出, 忽略警告」, 略過最低安裝需求檢查."},
 
 /**
  * Tile of the Submit Error Message Popup. 
  */
 {"TITLE_SUBMIT_PROC", "送出程序時發生錯誤"},
 /**
  * Label above the stack trace of the exception. 
  */
 {"ERROR_SUBMIT_PROC_DISC", "「異常狀況」的堆疊追蹤顯示如下"},
 /**
  * Prompt to expand and view the stack trace of the exception.
  */
 {"ERROR_SUBMIT_PROC_UN_DISC", "展開來檢視「異常狀況」的堆疊追蹤"},
};
}
