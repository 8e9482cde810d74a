/*
 * Supplies the Traditional Chinese (zh_TW) text for message keys as a ListResourceBundle whose
 * single static table pairs each key string with its translated string. ResourceBundle lookup
 * finds this class by its base name plus the zh_TW suffix. It calls getContents once to build its
 * key map, then answers getString or getObject by key. A key missing here falls back to the parent
 * bundle chain. The keys match the constants of AddDbTargetMessageID, so callers name a message by
 * constant rather than by literal.
 */
package oracle.sysman.assistants.emca.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle keeps the translations in compiled code rather than in a properties
 * file.
 */
public class AddDbTargetMessageBundle_zh_TW extends ListResourceBundle {

    /**
     * A public no-argument constructor is required because ResourceBundle.getBundle creates
     * class-based bundles by reflection.
     */
    public AddDbTargetMessageBundle_zh_TW() {
    }

    /**
     * Hands back the shared array itself; ListResourceBundle copies its rows into its own map on
     * first lookup, so later changes to the array are not seen by an already loaded bundle.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, value}, and keys must be non-null strings; if a key repeats, the later row
     * replaces the earlier one in the loaded map. Placeholders such as {0} are left unformatted
     * here. For example, if COPY_FILE is passed through java.text.MessageFormat with the arguments
     * a.ora and node2, {0} becomes a.ora and {1} becomes node2 in the sentence.
     * NO_WEBSERVICE_SUPPORT and NO_RESTSERVICE_SUPPORT carry identical text.
     */
    static final Object[][] contents = {
        { "INSUFFICIENT_PRIVILEGES" , "使用者 {0} 沒有建立目標的必要權限." },
        { "ADD_TARGET" , "正在新增目標 {0} " },
        { "DELETE_TARGET" , "正在刪除目標 {0} " },
        { "UPDATE_TARGET" , "正在更新目標 {0} " },
        { "OMS_NOT_UP" , "指定的主機和連接埠上未啟動 Oracle Management Service." },
        { "NO_WEBSERVICE_SUPPORT" , "指定的 Oracle Enterprise Manager 未認證為可管理此版本的 Oracle Database. 請升級至 Oracle Enterprise Manager 13.5.0.19 Cloud Control Release 或更新版本." },
        { "NO_RESTSERVICE_SUPPORT" , "指定的 Oracle Enterprise Manager 未認證為可管理此版本的 Oracle Database. 請升級至 Oracle Enterprise Manager 13.5.0.19 Cloud Control Release 或更新版本." },
        { "NO_SUCH_ENTITY" , "在此主機上找不到指定之 Oracle Management Service (OMS) 的 Oracle Management Agent. 您需要在此主機上安裝 Oracle Management Agent, 並將其設定為使用 Enterprise Manager Cloud Control 監督目標." },
        { "INVALID_CRED" , "無效的 EM 管理員使用者名稱或密碼. " },
        { "RESPONSE" , "回應 {0}" },
        { "INTERNAL_ERROR" , "內部錯誤" },
        { "ATTRIBUTE_NULL" , "特性 {0} 的屬性值為空值或空白" },
        { "TARGET_NULL" , "目標值為空值, 請查看日誌中的目標有效負載." },
        { "RAC_DB_CRED_PROP" , "正在新增下列 Rac 資料庫證明資料特性" },
        { "RAC_DB_PROP" , "正在新增下列 Rac 資料庫特性" },
        { "ADD_TARGET_FAIL" , "未新增目標 {0}" },
        { "UPDATE_TARGET_FAIL" , "未更新目標 {0}" },
        { "DB_CRED_PROP" , "正在新增下列資料庫證明資料特性" },
        { "DB_PROP" , "正在新增下列資料庫特性" },
        { "LISTENER_PROP" , "正在新增下列監聽器特性" },
        { "CLUSTER_ASM_PROP" , " 正在新增下列叢集 ASM 特性" },
        { "CLUSTER_ASM_CRED_PROP" , "正在新增下列叢集 ASM 證明資料特性" },
        { "ASM_PROP" , " 正在新增下列 ASM 特性" },
        { "ASM_CRED_PROP" , "正在新增下列 ASM 證明資料特性" },
        { "HAS_PROP" , " 正在新增下列 HAS 特性" },
        { "CLUSTER_PROP" , "正在新增下列 CLUSTER 特性" },
        { "SCAN_PROP" , "正在新增下列 SCAN 監聽器特性" },
        { "SCAN_FAIL" , "無法取得 SCAN 監聽器詳細資訊" },
        { "FILE_WRITE_FAIL" , "無法寫入檔案 {0}" },
        { "FILE_READ_FAIL" , "無法讀取檔案 {0}" },
        { "FILE_NOT_EXIST" , "檔案 {0} 不存在." },
        { "COPY_FILE" , "正在將檔案 {0} 複製到節點 {1}" },
        { "ERROR_COPY_FILE" , "將檔案 {0} 複製到節點 {1} 時發生錯誤" },
        { "NO_CONFIGURED_INSTANCE" , "未替 {0} 設定任何執行處理" },
        { "NO_ASM_CONFIGURED_INSTANCE" , "未設定任何 ASM 執行處理" },
        { "NO_PROXY_ASM_CONFIGURED_INSTANCE" , "未設定任何代理主機 ASM 執行處理" },
        { "NO_IOS_ASM_CONFIGURED_INSTANCE" , "未設定任何 IOServer 執行處理" },
        { "ERROR_ASM_INSTANCE" , "判斷 ASM 的節點清單與執行處理清單時發生錯誤" },
        { "ERROR_PROXY_ASM_INSTANCE" , "判斷 ASM 代理主機的節點清單與執行處理清單時發生錯誤" },
        { "ERROR_IOS_ASM_INSTANCE" , "判斷 IOServer 的節點清單與執行處理清單時發生錯誤" },
        { "SCAN_NAME_FAIL" , "無法取得 SCAN 名稱" },
        { "SCAN_PORT_FAIL" , "無法取得 SCAN 名稱連接埠" },
        { "EONS_PORT_FAIL" , "無法取得 EONS 名稱連接埠" },
        { "ADD_TARGETS_FAILED" , "無法新增下列目標: " },
        { "ADD_TARGETS_ERROR" , "新增目標失敗." },
        { "DELETE_TARGETS_FAILED" , "無法刪除下列目標: " },
        { "DELETE_TARGETS_ERROR" , "刪除目標失敗." },
        { "UPDATE_TARGETS_FAILED" , "無法更新下列目標: " },
        { "UPDATE_TARGETS_ERROR" , "升級目標失敗." },
        { "EM_CONFIG_FAILED" , "無法更新 Enterprise Manager: " },
        { "EMCA_CLEAN_START" , "EMCA 清除組態開始" },
        { "EMCA_CLEAN_END" , "EMCA 清除組態結束" },
        { "CHECK_EM_CONFIG" , "正在檢查資料庫的「企業組態」:" },
        { "PROVIDE_PROPERTY" , "提供特性  EMCP_OMS_PWD." },
        { "NO_EM_CONFIG" , "不需對資料庫進行任何作業 :" },
        { "DB_TO_UPDATE" , "使用 Enterprise Manager 設定的資料庫 : " },
        { "NO_DB_TO_UPDATE" , "沒有要更新的資料庫." },
        { "CLEAN_EM_CONFIG" , "正在清除資料庫的「企業組態」:" },
        { "CLEAN_EM_CONFIG_SUCC" , "已順利清除資料庫的「企業組態」: " },
        { "CLEAN_EM_CONFIG_FAIL" , "無法清除資料庫的「企業組態」: " },
        { "EMCA_CHECK_START" , "EMCA 檢查組態開始" },
        { "EMCA_CHECK_END" , "EMCA 檢查組態結束" },
        { "OMS_USER" , "OMS 的使用者名稱 " },
        { "OMS_PWD" , "OMS 的密碼 " },
        { "READ_PWD_FAIL" , "無法讀取密碼 " },
        { "CONFIRMATION_QUESTION" , "是否要重新輸入 OMS 的詳細資訊 " },
        { "ERROR_READING_INPUT" , "讀取輸入時發生錯誤. " },
        { "OMS_PWD_INPUT" , "OMS 使用者 [ {0} ] 的密碼" },
        { "ASM_PWD_INPUT" , "ASM 使用者 [ {0} ] 的密碼 " },
    };
}
