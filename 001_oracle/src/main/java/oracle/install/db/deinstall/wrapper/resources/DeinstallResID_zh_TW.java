/*
 * Supplies the Traditional Chinese messages for the deinstall and deconfigure tool as a
 * ListResourceBundle whose static table pairs each string key with its text. Java picks this class
 * for a locale by the _zh_TW suffix on the bundle's base name, and keys missing here are looked up
 * in any parent bundle. Placeholders such as {0} and {1} are chosen by index, not by where they
 * sit in the text: S_XML_ATTRIB_ERR puts {1} before {0}, and S_CONTINUE_MSG uses {1} twice. A
 * doubled quote stands for one literal quote under java.text.MessageFormat pattern rules. The
 * operation start and end banners are kept in English.
 */
package oracle.install.db.deinstall.wrapper.resources;

import java.util.ListResourceBundle;

/**
 * <p>Traditional Chinese resource bundle that maps message keys
 * to the messages of the deinstall tool.
 *
 */
public class DeinstallResID_zh_TW extends ListResourceBundle
{
    /**
     * Messages for the de-install tool
     */
    final static Object[][] mesgKey = {
        // General messages
        {"S_INVALID_OPTION_ERR", "您輸入的選項無效."},
        {"S_MISSING_OH_ERR", "遺漏 ORACLE_HOME 選項."},
        {"S_HOME_NOT_SPECIFIED_ERR", "工具必須要有 -home <要取消設定並解除安裝之 Oracle 本位目錄的完整路徑> 參數才能繼續."},
        {"S_LOGDIR_NOT_SPECIFIED_ERR", "如果使用 -logdir 選項, 就必須指定有效的日誌目錄路徑."},
        {"S_OH_ERR", "指定您要移除之 Oracle 本位目錄的完整路徑."},
        {"S_OH_DETECT_ERR", "{0} 工具偵測不到要解除安裝的 Oracle 本位目錄 {1}.  請為解除安裝工具指定 -home <ORACLE_HOME>、-param <name=value> 或 -paramfile 選項."},
        {"S_PFILE_NOT_SPECIFIED_ERR", "指定您要使用之參數檔的完整路徑."},
        {"S_PFILE_DOES_NOT_EXIST_ERR", "參數檔 {0} 不存在於指定的位置.  請檢查檔案位置, 然後重新執行應用程式."},
        {"S_PFILE_LOC_IS_DIR_ERR", "指定的參數檔位置 {0} 是一個目錄.  請指定目錄中的檔案名稱."},
        {"S_PROPFILE_LOADING_ERR", "載入特性檔 {0} 時發生錯誤"},
        {"S_PROPFILE_FORMAT", "所使用特性檔的格式無效."},
        {"S_PROPFILE_SAVE_LOC_ERR", "指定要儲存特性檔的路徑."},
        {"S_PROPFILE_CREATE_FAIL_ERR", "無法在指定的位置 {0} 建立特性檔. 請確認使用者能夠寫入父項目錄, 然後重新輸入正確的位置."},
        {"S_PROPFILE_NOT_EMPTY_ERR", "指定的特性檔 {0} 不是空的.  請指定空的檔案位置, 或指定要建立新特性檔的路徑."},
        {"S_PROP_LOC_NOT_DIR_ERR", "指定一個現有的目錄來儲存特性檔."},
        {"S_PROP_LOC_NOT_PERMISSIONS_ERR", "確認提供用來儲存特性檔的目錄具備可供使用者讀取和寫入的權限."},
        {"S_PROP_PATH_IS_DIR_ERR", "指定的路徑 {0} 是一個目錄.  請指定要用來儲存 Real Application Clusters (RAC) 解除安裝和取消組態設定特性的檔案名稱."},
        {"S_PROP_PATH_DOES_NOT_EXIST_ERR", "指定的路徑 {0} 不存在.  請使用 -o 選項指定一個現有的目錄."},
        {"S_PROP_CREATE_ERR", "無法建立特性檔 {0}."},
        {"S_PROP_FIND_ERR", "找不到特性檔 {0}."},
        {"S_PROP_STORING_ERR", "無法在特性檔 {0} 中儲存特性資訊."},
        {"S_NO_OPTION_SPECIFIED_ERR", "指定上述任一選項."},
        {"S_PARAM_OPTION_ERR", "-params 選項需要您輸入 name=value 配對形式的引數."},
        {"S_PARAM_KEY_VALUE_EMPTY_ERR", "指定參數索引鍵 {0} 的值."},
        {"S_XML_FILE_NOT_EXIST_ERR", "XML 檔案 {0} 不存在於指定的路徑中.  請檢查位置, 然後重新啟動應用程式."},
        {"S_XML_PARSING_ERR", "剖析 XML 檔案 {0} 時發生錯誤.  請確定 XML 檔案的格式正確."},
        {"S_XML_ATTRIB_ERR", "剖析 XML 檔案 {1} 而從節點 {0} 擷取屬性時發生異常狀況.  請確定 XML 檔案的格式正確."},
        {"S_XML_ATTRIB_VAL_ERR", "擷取屬性 {0} 的值時發生異常狀況.  請確定 XML 檔案的格式正確."},
        {"S_XML_ROOT_ELEM_ERR", "從 XML 檔案 {1} 擷取根元素 {0} 時發生異常狀況.  請確定 XML 檔案格式正確."},
        {"S_GET_CANONICAL_PATH_ERR", "取得 {0} 的正規路徑時發生錯誤"},
        {"S_COPYRIGHT_MSG", "# 著作權所有 (c) 2005, {0}, Oracle 和 (或) 其關係企業.  保留一切權利."},
        {"S_PROP_FILE_TO_USE_MSG", "使用特性檔 {0}"},
        {"S_USING_OH_FROM_PROP_FILE_MSG", "使用特性檔中提供的 Oracle 本位目錄."},
        {"S_EXITSTRING_MSG", "已結束程式."},
        {"S_EXITPROMPT_MSG", "輸入 n 以結束"},
        {"S_ORAHOME_PROMPT_MSG", "指定您要清除的 Oracle 本位目錄"},
        {"S_CRSHOME_PROMPT_MSG",  "指定 Oracle Clusterware 本位目錄位置"},
        {"S_INV_PROMPT_MSG", "指定主要產品目錄的位置"},
        {"S_NODELIST_PROMPT_MSG", "指定要清除的節點清單 (使用逗號區隔)"},
        {"S_CONTINUE_MSG", "要繼續嗎 ({0} - 是, {1} - 否)? [{1}]: "},
        {"S_YES_RESPONSE", "y"},
        {"S_NO_RESPONSE", "n"},
        {"S_CONTINUE_PROMPT_MSG", "輸入 y 以繼續."},
        {"S_RSP_FILE_LOC_MSG", "所產生之回應檔的位置: ''{0}''"},
        {"S_LOG_FILE_LOC_MSG", "此階段作業的日誌將會寫入: ''{0}''"},
        {"S_LOG_LOC_DIR_CREATION_ERR", "叢集解除安裝和取消組態設定工具無法建立日誌目錄 {0}.  請確認執行此工具的使用者能夠寫入父項目錄 {1}."},
        {"S_ERR_FILE_LOC_MSG", "此階段作業的所有錯誤訊息都將寫入: ''{0}''"},
        {"S_RENAME_DEFAULT_PROPERTIES_FILE_MSG", "已移動預設特性檔 {0} 作為 {1}"},
        {"S_INACTIVE_NODES_WRN_MSG", "警告: 解除安裝和取消組態設定工具偵測到目前無法連線至節點 {0}.  如果繼續, 就必須在所有停止運作的節點回到線上時, 在它們上面重新執行此工具."},
        {"S_HELP_TEXT", "輸入 -h 或 -help, 即可取得上述各個選項的詳細資訊."},
        // Option usage messages
        {"S_SILENT_USAGE_TEXT",  "此旗標可供您以非互動模式執行命令. 如果您使用 -silent 旗標, 就必須使用 -paramfile 旗標並提供一個參數檔, 此參數檔包含您要解除安裝或取消設定之 Oracle 本位目錄的組態值. 您可以執行 deinstall 搭配 -checkonly 旗標來產生要使用或修改的參數檔. 然後, deinstall 命令就會從您要解除安裝和取消設定的 Oracle 本位目錄尋找資訊. 它會產生可與 -silent 選項搭配使用的特性檔. 您也可以修改位於回應資料夾中的 deinstall.rsp.tmpl 樣板檔."},
        {"S_CHKONLY_USAGE_TEXT",  "此旗標可供您檢查 Oracle 軟體本位目錄組態的狀態. 執行此命令搭配 checkonly 旗標時, 不會移除 Oracle 組態. checkonly 旗標會產生一個可供您搭配 deinstall 命令使用的參數檔."},
        {"S_LOCAL_USAGE_TEXT",  "此旗標可用在多節點環境, 供您將叢集中的 Oracle 軟體取消設定. 執行取消組態設定時若搭配此旗標, 便會將本機節點 (執行取消組態設定的節點) 上的 Oracle 軟體取消設定並解除安裝. 在遠端節點上, 則會將 Oracle 軟體取消設定, 但不會將 Oracle 軟體解除安裝."},
        {"S_PFILE_USAGE_TEXT",  "此旗標可供您在執行取消組態設定時, 搭配位於預設位置以外的參數檔. 使用此旗標時, 請提供參數檔所在位置的完整路徑. 參數檔的預設位置取決於取消組態設定的位置: 1. 來自安裝媒體或暫存位置: $ORACLE_HOME/inventory/response. 2. 來自 OTN 的解壓縮存檔檔案: /ziplocation/response. 3. 安裝後, 來自安裝的 Oracle 本位目錄: $ORACLE_HOME/deinstall/response."},
        {"S_LOGDIR_OPT_USAGE_TEXT",  "如果想要將這個解除安裝階段作業的解除安裝日誌檔放在預設位置以外的位置, 請使用此旗標. 預設日誌位置可以是下列任何一個: 1. inventory_location/logs. 2. current_directory/logs 3. user_home/logs. 4. tmp_loc/logs."},
        {"S_PARAM_USAGE_TEXT",  "使用此旗標搭配參數檔, 即可覆寫您已建立之參數檔中您要變更的一或多個值."},
        {"S_O_USAGE_TEXT",  "此旗標可供您提供特性檔 (deinstall.rsp.tmpl) 預設儲存位置以外的路徑. 參數檔的預設位置取決於 deconfig 的位置: 1. 安裝前, 來自安裝媒體或暫存位置:  $ORACLE_HOME/. 2. 來自 OTN 的解壓縮存檔檔案: /ziplocation/response/. 3. 安裝後, 來自安裝的 Oracle 本位目錄: $ORACLE_HOME/deinstall/response."},
        {"S_OH_EMPTY_MSG", "\n\n解除安裝工具偵測到 Oracle 本位目錄 {0} 已被移除, 但與該 Oracle 本位目錄相關的所有 Oracle Database 元件並未正確地取消設定.  因此, tnslsnr、dbcontrol 等與此 Oracle 本位目錄相依的處理作業可能仍在叢集節點 {1} 上執行.\nOracle 建議您在嘗試重新安裝 Oracle Database 軟體之前, 先刪除這些叢集節點上的這些處理作業.  您可以使用 ''ps -efw'' 命令來查看所啟動之具有 Oracle 本位目錄絕對路徑名稱的處理作業完整路徑.  或者, 也可以使用 ''lsof +D <Oracle 本位目錄>'' 顯示該目錄中所有開啟的檔案, 以及擁有這些檔案的使用者.  在 ''lsof'' 命令使用 ''-t'' 選項則會顯示處理作業 ID.\n\n"},
        {"S_EXISTING_HOMES_ERR", "錯誤: 取消設定和解除安裝工具在檢查現有組態時, 偵測到程式實際執行錯誤, 因此工具無法繼續進行清除作業.  請檢查日誌檔瞭解詳細資訊.  修正錯誤後, 請重新執行工具以繼續清除 ORACLE_HOME."},
        {"S_EXISTING_HOMES_WARN", "警告: 解除組態設定與解除安裝工具在檢查現有組態時偵測到程式實際執行錯誤.  請查看日誌檔瞭解詳細資訊."},
        {"S_DECONFIG_SCRIPT_EXIT_MSG", "錯誤: rootdeinstall.sh 無法繼續, 因為 {0} 尚未在所有遠端節點上執行. 在本機節點上執行 rootdeinstall.sh 之前, 請確定您已在所有遠端節點上執行 {0}."},
        {"S_DECONFIG_SCRIPT_EXIT_MSG_FOR_WINDOWS", "錯誤: rootdeinstall.bat 無法繼續, 因為 {0} 尚未在所有遠端節點上執行. 在本機節點上執行 rootdeinstall.bat 之前, 請確定您已在所有遠端節點上執行 {0}."},
        {"S_CHK_PFILE_OPT_MISSING", "如果您想要使用解除安裝工具的 silent 選項, 就必須指定 -checkonly 或 -paramfile <參數檔> 選項. -silent -checkonly 選項會產生回應檔, 可供與 -silent -paramfile <參數檔> 搭配使用. "},
        {"S_LOG_LOCATION_MSG", "日誌位置 "},
        {"S_TOOL_START_MSG", "ORACLE DECONFIG TOOL START"},
        {"S_TOOL_END_MSG", "ORACLE DECONFIG TOOL END"},
        {"S_DEINSTALL_TOOL_START_MSG",  "ORACLE DEINSTALL TOOL START"},
        {"S_DEINSTALL_TOOL_END_MSG",  "ORACLE DEINSTALL TOOL END"},
        {"S_CHECK_START_MSG", "DECONFIG CHECK OPERATION START"},
        {"S_CHECK_END_MSG", "DECONFIG CHECK OPERATION END"},
        {"S_CHECK_SUMMARY_MSG", "DECONFIG CHECK OPERATION SUMMARY"},
        {"S_CLEAN_START_MSG", "DECONFIG CLEAN OPERATION START"},
        {"S_CLEAN_END_MSG", "DECONFIG CLEAN OPERATION END"},
        {"S_CLEAN_SUMMARY_MSG", "DECONFIG CLEAN OPERATION SUMMARY"},
        {"S_DEINSTALL_CHECK_SUMMARY_MSG",  "DEINSTALL CHECK OPERATION SUMMARY"},
        {"S_DEINSTALL_CLEAN_START_MSG",  "DEINSTALL CLEAN OPERATION START"},
        {"S_DEINSTALL_CLEAN_END_MSG",  "DEINSTALL CLEAN OPERATION END"},
        {"S_DEINSTALL_CLEAN_SUMMARY_MSG",  "DEINSTALL CLEAN OPERATION SUMMARY"},
        {"S_CHK_MISSING_PARAMFILE_OPT", "\n若要使用解除安裝工具的無訊息選項, 您必須指定 -checkonly 或 -paramfile <參數檔> 選項.\n\t-silent -checkonly 選項會產生不含任何中間手動步驟的回應檔\n\t-silent -paramfile <參數檔> 選項會以無訊息的非互動模式執行解除安裝作業"},
        {"S_INVENTORY_WRITE_LOCK_ERR", "\n錯誤!\n解除安裝公用程式偵測到目標產品目錄區域目前正被另一個階段作業當作來源使用. 請先確定您已結束安裝程式套裝軟體, 再執行解除安裝公用程式.\n"},
        {"S_RIM_NODE_ERR", "\n錯誤: 無法從 Flex Cluster 的葉節點執行解除安裝. 請從您叢集的 Hub 節點再次啟動解除安裝.\n"},
        {"S_DEINSTALL_RACDB_FROM_RIM_NODE_ERR", "\n錯誤: 無法從 Flex Cluster 的葉節點執行 RAC 資料庫的解除安裝. 請從您叢集的 Hub 節點再次啟動解除安裝.\n"},
        {"S_FREE_SPACE_CHECK_FAILED", "\n無法檢查是否有足夠的暫時空間.\n其他詳細資訊:\n"},
        {"S_FREE_SPACE_CHECK_FAILED_GENERAL_MSG", "\n暫時空間檢查作業因上面的錯誤而失敗. 請在採取更正措施之後重試."},
        {"S_AUTO_RSP_FILE_NOT_PRESENT", "找不到自動產生的回應檔. 因此無法繼續進行解除安裝清除動作."},
        {"S_INVALID_HOME_VERSION_ERR", "解除安裝工具僅支援版本號碼為 ''{0}'' 的本位目錄.  指定的本位目錄不符合這項需求."},
        {"S_USER_VERIFY_HOME_VERSION", "無法判斷指定之本位目錄的產品版本號碼. 產品版本是 {0} 嗎 ({1} - 是, {2} - 否)? [{2}]"},
        {"S_LOGDIR_INVALID_ERR", "''{0}'' 並非目錄. 請提供有效的目錄."},
        {"S_LOGDIR_PERMISSION_ERR", "使用者 ({0}) 沒有寫入日誌目錄的權限. 請提供使用者可寫入的目錄."},
        {"S_LOGDIR_PARENT_PERMISSION_ERR", "無法建立目錄. 有可能是使用者 ({0}) 沒有在父項目錄 ''{1}'' 底下建立日誌目錄的權限, 或者提供的路徑並非目錄. 請提供使用者可寫入的目錄."},
        {"S_UNSUPPORTED_ARG", "唯有 Grid Infrastructure 或「單一執行處理高可用性」本位目錄才支援 {0}."},
        {"S_PARAM_FILE_OH_DOES_NOT_EXIST", "參數檔中指定的 Oracle 本位目錄 {0} 不存在."},
        {"S_PARAM_FILE_OH_DOES_NOT_MATCH_CURRENT_OH", "參數檔中指定的 Oracle 本位目錄 {0} 與目前的 Oracle 本位目錄 {1} 不同."},
        {"S_NODE", "節點: {0}"},
        {"S_ERROR", "錯誤: {0}"},
        {"S_CAUSE", "原因: {0}"},
        {"S_ACTION", "動作: {0}"},
    };


    /**
     * Returns the list of keys and values in the resource bundle.
     *
     * @return Object array that contains the key/value pairs.
     */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle calls this method when it first builds its key lookup table, and
        // getString and getObject are then answered from that table. Each row must be a
        // two-element pair with a String key and a non-null value, or loading fails. If a key
        // appeared twice, the later row would overwrite the earlier one in the table. Adding a
        // message therefore only needs a new row in mesgKey with a unique key.
        return mesgKey;
    }
}
