/*
 * Provides the Traditional Chinese messages for the read-only Oracle home tool, keyed by the
 * RoohCtlMessageID constants. getBundle loads it for a zh_TW locale, matching on the class name
 * suffix. The first lookup makes ListResourceBundle copy getContents into a map, and that map
 * serves every later request.
 */
package oracle.assistants.roohctl.resource;

import java.util.ListResourceBundle;

/**
 * Keys missing here are resolved through the parent bundle from the locale fallback chain. If no
 * bundle in the chain has the key, getString throws MissingResourceException.
 */
public class RoohCtlMessageBundle_zh_TW extends ListResourceBundle
{
    /**
     * Kept public and parameterless so reflective instantiation by getBundle succeeds.
     */
    public RoohCtlMessageBundle_zh_TW()
    {
        super();
    }

    /**
     * The same static array is returned on each call, and ListResourceBundle consults it only once
     * when building its lookup table.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Placeholders are numbered by argument position, not by where they appear in the sentence, so
     * a translation may move them freely. INVALID_USER_RUNNING_TOOL formatted with "oracle" and
     * "grid" puts "oracle" wherever {0} stands and "grid" at {1}. Swapping the numbers would swap
     * the owner and current user in the message. A null key or value in any row makes the first
     * lookup throw NullPointerException.
     */
    static final Object contents[][] = {

            {  RoohCtlMessageID.ENABLE_READONLY,  "正在啟用唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.DISABLE_READONLY, "正在停用唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.INIT_READONLY,    "正在起始唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.ENABLE_ORABASETAB,  "更新 orabasetab 檔案, 以啟用唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.DISABLE_ORABASETAB, "更新 orabasetab 檔案, 以停用唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.ENABLE_WIN_REGISTRY,"更新 Windows 登錄, 以啟用唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.DISABLE_WIN_REGISTRY,"更新 Windows 登錄, 以停用唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.CREATE_DIRS,       "建立唯讀 Oracle 本位目錄的啟動安裝目錄."},
            {  RoohCtlMessageID.UPDATE_ORABASETAB_SUCCEED, "已順利更新Orabasetab 檔案."},
            {  RoohCtlMessageID.UPDATE_ORABASETAB_FAILED, "無法更新 orabasetab 檔案."},
            {  RoohCtlMessageID.UPDATE_WIN_REGISTRY_SUCCEED, "已順利更新 Windows 登錄."},
            {  RoohCtlMessageID.UPDATE_WIN_REGISTRY_FAILED, "無法更新 Windows 登錄."},
            {  RoohCtlMessageID.CREATE_DIRS_SUCCEED,  "已順利建立啟動安裝目錄."},
            {  RoohCtlMessageID.CREATE_DIRS_FAILED,   "無法建立啟動安裝目錄."},
            {  RoohCtlMessageID.ENABLE_READONLY_SUCCESS, "已順利啟用唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.ENABLE_READONLY_FAILED,  "無法啟用唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.DISABLE_READONLY_SUCCESS, "已順利停用唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.DISABLE_READONLY_FAILED,  "無法停用唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.INIT_READONLY_SUCCESS, "已順利起始唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.INIT_READONLY_FAILED,  "無法起始唯讀 Oracle 本位目錄."},
            {  RoohCtlMessageID.CHECK_LOG_FILE,  "請查看日誌檔 {0} 以瞭解詳細資訊."},
            {  RoohCtlMessageID.INVALID_ORABASETAB, "無效的 orabasetab 檔案. 請修正內容後重試."},
            {  RoohCtlMessageID.INVALID_ORACLEKEYFILE, "無法讀取 Oracle 金鑰檔."},
            {  RoohCtlMessageID.INVALID_REGISTRY_KEY, "無法讀取 Oracle 金鑰檔."},
            {  RoohCtlMessageID.REGISTRY_UPDATE_FAILED, "無更新 Windows 登錄中的唯讀本位目錄屬性."},
            {  RoohCtlMessageID.INVALID_ORABASETAB_ORABASE_UNIX, "無法使用 orabase 公用程式從 orabasetab 取得 Oracle 基本目錄值. 請修正 orabasetab 後重試."},
            {  RoohCtlMessageID.INVALID_REGISTRY_ORABASE_WIN, "無法使用 orabase 公用程式從登錄取得 Oracle 基本目錄值. 請修正 Windows 登錄後重試."},
            {  RoohCtlMessageID.INVALID_USER_RUNNING_TOOL, "此工具必須以軟體擁有者使用者 \"{0}\" 的身分執行, 而不是以目前使用者 \"{1}\" 的身分執行."},
            {  RoohCtlMessageID.FILE_PROCESS_SUCCEED, "已順利處理啟動安裝檔案."},
            {  RoohCtlMessageID.FILE_PROCESS_FAILED, "無法處理啟動安裝檔案."},
            {  RoohCtlMessageID.HOME_CONTAINS_DB, "Oracle 本位目錄已設定資料庫 ''{0}''."},
            {  RoohCtlMessageID.HOME_CONTAINS_LSNR, "Oracle 本位目錄已設定監聽器 ''{0}''."},
            {  RoohCtlMessageID.DBHOME_CONFIGURED, "無法在設定的 Oracle 本位目錄中啟用唯讀 Oracle 本位目錄."},
    };
}
