/*
 * Supplies the Traditional Chinese (zh_TW) text for prerequisite-checker error codes as a standard
 * ListResourceBundle. Each PrereqCheckerErrorCode gets up to three entries, built with
 * ResourceKey.value, ResourceKey.cause and ResourceKey.action, so one code maps to a message, its
 * cause and a suggested action. The JDK's ResourceBundle machinery calls getContents and turns the
 * table into a lookup map before the first key is read.
 */
package oracle.install.commons.prereq.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * The _zh_TW suffix follows ResourceBundle's naming convention, so a lookup for base name
 * PrereqCheckerErrorResID with locale zh_TW resolves to this class. Keys absent from this table
 * fall back to the parent bundles in the chain, and if none of them has the key, getObject throws
 * MissingResourceException.
 */
public class PrereqCheckerErrorResID_zh_TW extends ListResourceBundle {

  /**
   * Every row is a key/value pair, and ListResourceBundle casts each key to String, so
   * ResourceKey's helpers must yield Strings. If two rows produce the same key, the later row
   * replaces the earlier one. The four reboot and relogin codes at the end have only a value
   * entry, so a request for their cause or action finds nothing in this table. Values keep indexed
   * placeholders such as {0} and {1} for the caller to fill. The cause of
   * FATAL_PREREQUISITES_FAILED refers to {1} while its action refers to {0}, so both depend on the
   * argument order the caller supplies.
   */
  private static final Object[][] contents = { 

 
{ ResourceKey.value(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "此作業系統不支援 {0}. 安裝程式將不會在系統上執行先決條件檢查." }, 
{ ResourceKey.cause(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE), "此作業系統在此軟體發行時可能尚未列入已認證的清單中." }, 
{ ResourceKey.action(PrereqCheckerErrorCode.INSTALL_CVU_EXECUTION_NOT_POSSIBLE),  "請參考 My Oracle Support 入口網站以取得此作業系統的最新認證資訊. 如果此作業系統在此軟體發行後已獲得認證, 請繼續進行安裝." }, 
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "不支援自動先決條件修正" }, 
{ ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "沒有其他可用資訊" }, 
{ ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_SUPPORTED), "參考日誌資訊並手動修正所有先決條件." }, 
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "沒有自動先決條件修正常式." }, 
{ ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "不支援自動修正, 因此沒有產生任何修正常式." }, 
{ ResourceKey.action(PrereqCheckerErrorCode.FIXUP_ROUTINES_NOT_AVAILABLE), "參考日誌資訊並手動修正所有先決條件." }, 
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "自動先決條件修正未執行或不完整." }, 
{ ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "使用者已取消作業, 或未執行自動先決條件修正常式." }, 
{ ResourceKey.action(PrereqCheckerErrorCode.FIXUP_NOT_PERFORMED), "執行自動修正常式, 或參考日誌資訊並手動修正所有先決條件." }, 
{ ResourceKey.value(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "目標環境不符合某些必要的需求." }, 
{ ResourceKey.cause(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "未符合部分必要需求. 請參閱日誌瞭解詳細資訊. {0}." }, 
{ ResourceKey.action(PrereqCheckerErrorCode.MANDATORY_PREREQUISITES_NOT_MET), "從日誌識別失敗的先決條件檢查項目清單: {0}. 然後從日誌檔或從安裝手冊找出符合先決條件的適當組態, 並予以手動修正." }, 
{ ResourceKey.value(PrereqCheckerErrorCode.FATAL_PREREQUISITES_FAILED), "未符合某些必要先決條件. 無法忽略這些先決條件." }, 
{ ResourceKey.cause(PrereqCheckerErrorCode.FATAL_PREREQUISITES_FAILED), "下列是不可忽略的必要先決條件: {1}." }, 
{ ResourceKey.action(PrereqCheckerErrorCode.FATAL_PREREQUISITES_FAILED), "如需失敗之先決條件的詳細資訊, 請查看日誌: {0}. 接著, 從日誌檔或安裝手冊找出符合先決條件的正確組態, 並且手動進行修正." }, 
{ ResourceKey.value(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "目標環境不符合某些選擇性的需求." }, 
{ ResourceKey.cause(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "未符合部分選擇性需求. 請參閱日誌瞭解詳細資訊. {0}." }, 
{ ResourceKey.action(PrereqCheckerErrorCode.OPTIONAL_PREREQUISITES_NOT_MET), "從日誌識別失敗的先決條件檢查項目清單: {0}. 然後從日誌檔或從安裝手冊找出符合先決條件的適當組態, 並予以手動修正." }, 
{ ResourceKey.value(PrereqCheckerErrorCode.INVALID_PATH_OF_PREREQ_XML), "為 cvu_prereq.xml 提供的路徑 {0} 無效." },
{ ResourceKey.cause(PrereqCheckerErrorCode.INVALID_PATH_OF_PREREQ_XML), "為 cvu_prereq.xml 提供的路徑 {0} 無效." },
{ ResourceKey.action(PrereqCheckerErrorCode.INVALID_PATH_OF_PREREQ_XML), "提供有效的 cvu_prereq.xml 路徑. 必須以絕對路徑名稱的方式指定." },
{ ResourceKey.value(PrereqCheckerErrorCode.USER_IGNORED_PREREQ_WARNING), "您已選擇忽略此項安裝的部分先決條件. 這可能會影響產品組態." }, 
{ ResourceKey.cause(PrereqCheckerErrorCode.USER_IGNORED_PREREQ_WARNING), "您已選擇忽略失敗的先決條件並繼續進行安裝." }, 
{ ResourceKey.action(PrereqCheckerErrorCode.USER_IGNORED_PREREQ_WARNING), "繼續進行之前, 請先確定修正失敗的先決條件." }, 
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_ROOT_AUTOMATION_EXCEPTION), "安裝程式無法執行修正命令檔." }, 
{ ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_ROOT_AUTOMATION_EXCEPTION), "這有可能是因為提供用於組態命令檔程序的證明資料不正確." }, 
{ ResourceKey.action(PrereqCheckerErrorCode.FIXUP_ROOT_AUTOMATION_EXCEPTION), "請確定提供用於組態命令檔程序的證明資料正確無誤. 另請參考日誌檔瞭解詳細資訊." }, 
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_EXCEPTION), "安裝程式無法執行修正命令檔." }, 
{ ResourceKey.cause(PrereqCheckerErrorCode.FIXUP_EXCEPTION), "執行修正命令檔時或收集修正命令檔結果時發生異常狀況." }, 
{ ResourceKey.action(PrereqCheckerErrorCode.FIXUP_EXCEPTION), "請參考日誌檔瞭解詳細資訊." }, 
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_REBOOT_REQUIRED_LOCALNODE), "必須重新啟動, 先決條件修正才能生效." },
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_REBOOT_REQUIRED_MULTINODE), "必須重新啟動下列節點, 先決條件修正才能生效: {0}." },
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_RELOGIN_REQUIRED_LOCALNODE), "您必須在新的階段作業重新啟動安裝程式, 先決條件修正才能生效. 您可能需要重新登入." }, 
{ ResourceKey.value(PrereqCheckerErrorCode.FIXUP_RELOGIN_REQUIRED_MULTINODE), "必須重新登入下列節點, 先決條件修正才能生效: {0}." }
  };

  /**
   * Returns the static table itself rather than a copy. ListResourceBundle reads it once while
   * building its lookup map, so edits to the array after that first load are not seen by later
   * lookups.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
