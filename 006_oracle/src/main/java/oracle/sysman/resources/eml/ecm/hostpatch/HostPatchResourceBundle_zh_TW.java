/*
 * Supplies the Traditional Chinese (Taiwan) texts for the Linux host patching pages as key/text
 * pairs. The pages covered include group setup, compliance reports, emergency patching, undo
 * patching, credentials and patching scripts. ResourceBundle.getBundle selects this class for
 * locale zh_TW by its name suffix and then reads getContents to build its lookup map. Any key not
 * found here is looked up in the parent bundles of the locale chain, and a
 * MissingResourceException is thrown only if no bundle in that chain has it. Some texts contain
 * positional placeholders such as {0} that the caller fills in.
 */
package oracle.sysman.resources.eml.ecm.hostpatch;

import java.util.ListResourceBundle;

/*
 * Resource bundle to add Host Patching stuff
 */

public class HostPatchResourceBundle_zh_TW extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle through reflection, using this no-argument
   * constructor. For that lookup to succeed, the class must stay public and the constructor must
   * stay public and take no parameters.
   */
  public HostPatchResourceBundle_zh_TW()
  {
    // The protected ListResourceBundle constructor builds no table. The key map is filled lazily
    // from getContents on the first getString, getObject or key enumeration, so nothing is loaded
    // while the object is constructed.
    super();
  }

  /**
   * ListResourceBundle turns each row into a HashMap entry, casting element 0 to a String key and
   * storing element 1 as the value. A null key or null text makes that load fail with a
   * NullPointerException. When two rows share a key, the later row overwrites the earlier one.
   * TOTAL_HOSTS, COMPLIANT_HOSTS, NON_COMPLIANT_HOSTS, NAME, PACKAGE and VERSION each appear twice
   * here, and each pair carries the same text, so the result does not change. Edit both rows
   * together or the later one will win.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy. ListResourceBundle reads it only while
    // building its cached map, so any change made to the array after the first lookup is not seen
    // by later getString calls on the same bundle instance.
    return contents;

  }

  /**
   * Each inner array is one {key, text} pair. The keys are what callers pass to getString, and
   * they must match the keys in the other locale bundles or the lookup falls back to a parent.
   * Placeholders fill by position: formatting NUMBER_OF_HOSTS_SELECTED with "G", 3 and 10 puts "G"
   * in {0}, 3 in {1} and 10 in {2}. When java.text.MessageFormat formats a text, a doubled
   * apostrophe, as in ''sudo'', prints as one. Plain getString returns it doubled, and
   * single-quoted spans such as '%%' would be taken literally by MessageFormat.
   */
  static final Object[][] contents =
  {
                                   {"CONTEXTUAL_TEXT","讓 Linux 主機隨廠商的更新保持在最新狀態."},
                                   {"LINUX_HOST_PATCHING_HEADER","修正 Linux 主機"},
                                  //tabs
                                  {"COMPLIANCE_SUBTAB", "相容"},
                                  {"GROUPS_SUBTAB", "群組"},
                                  //subtab parameters for group
                                   {"PATCHABLE_LINUX_GROUPS", "可修正的 Linux 群組"},
                                   {"NONE", "無"},
                                   {"GROUP", "群組"},
                                   {"MATURITY", "完成"},
                                  //subtab parameters for systems
                                   {"PATCHABLE_HOSTS", "可修正的主機"},
                                   {"PACKAGE_REPOSITORIES", "套裝程式儲存區域"},
                                   {"PATCHING_INFORMATION", "修正資訊"},
                                   {"REPOSITORIES", "儲存區域"},
                                   {"MSG_NO_GROUPS_FOUND", "找不到 Linux 修正群組"},
                                   {"GROUP_DELETION_MESSAGE", "您選擇移除群組 {0}"},
                                   {"GROUP_DELETION_CONFIRMATION","要繼續?"},
                                   {"PACKAGES_UPDATE_JOB", "套裝程式更新工作"},
                                   {"SCHEDULE_NOT_SET", "未設定排程."},
                                   {"NO_JOB_FOUND", "找不到工作"},
                                   {"REVIEW", "複查"},
                                  //Error messages
                                   {"ERROR", "錯誤"},
                                   {"INVALID_EVENT", "無效的事件: {0}"},
                                   {"CREATE_GROUP", "建立群組"},
                                   {"EDIT_GROUP", "編輯群組"},
                                   {"PROPERTIES", "特性"},
                                   {"GROUP_MATURITY", "群組的完成層次"},
                                   {"AVAILABLE_TARGETS", "可用的主機"},
                                   {"SELECTED_TARGETS", "選取的主機"},
                                   {"GROUP_NAME_IS_EMPTY", "您尚未指定「群組名稱」."},
                                   {"SPECIFY_NAME_FOR_GROUP", "為此群組指定唯一的名稱."},
                                   {"SPECIFY_UNIQUE_NAME_FOR_GROUP", "為此群組指定唯一的名稱"},
                                   {"ALREADY_EXISTING_GROUP_ERR", "已經有名稱為 {0} 的群組存在."},
                                   {"NAME", "名稱"},
                                   {"SEL_TARGET_LIST_IS_EMPTY", "選取的目標清單是空的."},
                                   {"ATLEAST_ONE_TARGET_SHOULD_BE_SELECTED", "您至少必須選取一個目標."},
                                   {"COMMA_SEPARATED_TIP", "使用逗號 (,) 來區隔套裝程式清單."},
                                   {"REGULAR_EXPRESSION_TIP", "您也可以使用一般表示式來指定套裝程式, 例如 kernel-*"},
                                   {"ADD_ANOTHER_ROW", "新增其他資料列"},
                                   {"NO_PKG_REP_PROVIDED", "未提供套裝程式儲存區域."},
                                   {"AT_LEAST_ONE_REP_MUST_BE_PROVIDED", "您至少必須提供一個套裝程式儲存區域."},
                                   {"PKG_REP_URL", "套裝程式儲存區域 URL"},
                                   {"URL", "URL"},
                                   {"MALFORMED_URL", "格式錯誤的 URL"},
                                   {"IMPROPER_URL_PROVIDED", "您提供的 URL 不正確."},
                                   {"MSG_SUPPORTED_PROTOCOLS", "支援的協定為 http, ftp 和 file."},
                                   {"UPDATE_SCHEDULE", "更新排程"},
                                   {"SCHEDULED", "已排定"},
                                   {"PRIORITY", "優先順序"},
                                   {"GROUP_NOT_FOUND", "找不到群組"},
                                   {"GROUP_CREATION_CFM_MSG", "已順利建立群組 {0}. 已經送出下列工作:"},
                                   {"GROUP_MODIFICATION_CFM_MSG", "已順利修改群組 {0}. 已經送出下列工作."},
                                   {"GROUP_CREATION_ERR_MSG", "建立群組 {0} 時發生錯誤"},
                                   {"GROUP_MODIFICATION_ERR_MSG", "設定群組 {0} 時發生錯誤"},
                                   {"CREDENTIALS", "證明資料"},
                                   {"USE_PREFERRED_CREDENTIALS", "使用偏好的證明資料"},
                                   {"OVERRIDE_PREFERRED_CREDENTIALS", "覆寫偏好的證明資料"},
                                   {"SPECIFY_CREDENTIALS_FOR", "指定證明資料所屬來源"},
                                   {"SPECIFY_CREDENTIALS_FOR_SHORT_DESC", "指定所有主機或個別主機的證明資料."},
                                   {"HOST_CREDENTIALS", "主機證明資料"},
                                   {"HOST_CREDENTIALS_TYPE", "主機證明資料類型"},
                                   {"USERNAME", "使用者名稱"},
                                   {"PASSWORD", "密碼"},
                                   {"CFM_PASSWORD", "確認密碼"},
                                   {"PREF_NORMAL_HOST_CRED", "偏好的一般主機證明資料"},
                                   {"PREF_PRIV_HOST_CRED", "偏好的授權主機證明資料"},
                                   {"EXPLICIT_CRED", "明確指定的證明資料"},
                                   {"EACH_HOST", "每一個主機"},
                                   {"USERNAME_IS_EMPTY", "「使用者名稱」欄位空白."},
                                   {"USERNAME_CANNOT_BE_EMPTY", "使用者名稱不可以空白"},
                                   {"PASSWORD_IS_EMPTY","「密碼」欄位空白."},
                                   {"PASSWORD_CANNOT_BE_EMPTY","密碼不可以空白"},
                                   {"CFM_PASSWORD_IS_EMPTY","「確認密碼」欄位空白."},
                                   {"CFM_PASSWORD_CANNOT_BE_EMPTY","「確認密碼」欄位不可以空白."},
                                   {"PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL", "密碼不符合原始密碼."},
                                   {"SPECIFY_CREDENTIALS_TEXT", "指定修正時要使用的證明資料. 您可以選擇使用為個別主機設定的偏好證明資料, 或使用明確指定的證明資料覆寫它們. 請注意, 您在此處為各個主機指定的使用者, 必須能夠使用 ''sudo'' 和更新該主機上的套裝程式."},
                                   {"CREDENTIALS_TYPE", "證明資料類型"},
                                   {"TARGETS","目標"},
                                   {"PACKAGE_COMPLIANCE", "套裝程式相容"},
                                   {"PKG_REP_URL_TEXT", "按優先性以遞減順序新增此群組套裝程式儲存區域的 URL. 對於每一個新的套裝程式儲存區域, 每日「套裝程式使用狀態」工作會更新其可用的套裝程式之資訊."},
                                   {"PKG_COMPLIANCE_CFG_TEXT", "設定主機相容參數. 每日「相容收集」工作會為此群組中的主機收集相容資訊. 未在任何適用的套裝程式儲存區域顯示的主機套裝程式, 即稱為「有問題」的套裝程式."},
                                   {"ROGUE_PKG_CHK_BOX_TEXT", "決定相容性時將有問題的套裝程式納入考量"},
                                   {"IGNORE_UNKNOWN_PKGS_TEXT", "忽略這些不明的套裝程式"},
                                   {"HIGHER_VERSION_CHK_BOX_TEXT", "不將更新版本的套裝程式標示為有問題"},
                                   {"STRICT_CHECKING_TEXT", "針對這些套裝程式使用嚴格檢查"},
                                   {"NEED_REBOOT_PKGS_TEXT", "指定只在重新啟動主機時更新的主機套裝程式."},
                                   {"SCHEDULE_TEXT", "設定主機「套裝程式更新程式」工作的排程. 此工作會更新安裝在群組中主機上的套裝程式, 以確保它們對於該群組的套裝程式儲存區域來說是最新的."},

                                   {"CONSIDER_ROGUE_PACKAGES", "考慮使用有問題的套裝程式"},
                                   {"MARK_HIGHER_VER_TEXT", "將更新版本的套裝程式標示為有問題"},
                                   {"PACKAGES_TO_BE_STRICTLY_CHECKED", "要嚴格檢查的套裝程式"},
                                   {"PACKAGES_TO_BE_IGNORED", "要忽略的不明套裝程式"},
                                   {"ALPHA", "alpha"},
                                   {"BETA", "beta"},
                                   {"STABLE", "穩定"},
                                   /* Emergency Patching start*/
                                   {"EMERGENCY_PATCHING", "緊急修正"},
                                   {"AVAILABLE_PACKAGES", "可用的套裝程式"},
                                   {"SELECTED_PACKAGES", "選取的套裝程式"},
                                   {"SELECT_HOST_SUMMARY", "選取要緊急修正的主機"},
                                   {"PACKAGES", "套裝程式"},
                                   {"SELECT_HOSTS","選取主機"},
                                   {"GROUPS", "群組"},
                                   {"SEL_PKG_LIST_IS_EMPTY", "選取的套裝程式清單是空的."},
                                   {"ATLEAST_ONE_PKG_SHOULD_BE_SELECTED", "您至少必須選取一個套裝程式."},
                                   {"SELECTED_HOSTS", "選取的主機"},
                                   {"NO_HOST_SELECTED", "未選取主機"},
                                   {"ATLEAST_ONE_HOST_SHOULD_BE_SELECTED", "您至少必須選取一個主機."},
                                   {"NO_PKG_REPOSITORIES_DEFINED", "沒有套裝程式儲存區域"},
                                   {"NUMBER_OF_HOSTS_SELECTED", "{0} (選取 {1} 個主機, 共 {2} 個)"},
                                   {"SELECT_PKGS_TEXT", "選取所選主機上必須立即更新的套裝程式."},
                                   {"SPECIFY_NAME_AND_MATURITY", "指定群組的唯一名稱, 然後選取安裝在主機之套裝程式的完成層次."},
                                   {"SELECT_HOSTS_TEXT", "選取所選套裝程式必須立即更新的主機.「緊急修正」工作將會更新每一個主機上之選取的套裝程式."},
                                   {"EPATCH_JOB_SUBMIT_MSG", "已送出下列「緊急修正工作」"},
                                   {"EPATCH_JOB_SUBMIT_ERROR_MSG", "送出「緊急修正工作」時發生錯誤"},
                                   {"PKG_LIST_TOO_LONG", "選取的套裝程式清單太長"},
                                   {"DESELECT_PKGS", "取消選取自 {0} 開始的套裝程式"},
                                   /* Emergency Patching end*/
                                   //Home info
                                   {"JOB_STATUS", "工作狀態"},
                                   {"RELATED_LINKS", "相關連結"},
                                   {"PATCHABLE_LINUX_HOSTS", "可修正的 Linux 主機"},
                                   {"PROBLEM_EXECUTIONS", "有問題的執行項目 (過去 7 天)"},
                                   {"SUSPENDED_EXECUTIONS", "暫停的執行項目 (過去 7 天)"},
                                   //Compliance
                                   {"COMPLIANCE_HISTORY", "相容歷史記錄"},
                                   {"COMPLIANCE_SUMMARY", "相容摘要"},
                                   {"JOB_TYPE", "工作類型"},
                                   {"PACKAGES_UPDATE", "套裝程式更新"},
                                   {"COMPLIANCE_COLLECTION", "收集相容資訊"},
                                   {"PACKAGES_AVAILABILITY", "套裝程式使用狀態"},
                                   //compliance graphs
                                   {"PATCHING_CONFIGURATION", "修正組態"},
                                   {"LAST_SEVEN_DAYS", "過去 7 天"},
                                   {"LAST_THIRTY_ONE_DAYS", "過去 31 天"},
                                   {"HISTORY", "歷史記錄"},
                                   {"VIEW_DATA", "檢視資料"},
                                   {"COMPLIANCE_PERCENTAGE", "相容 (%)"},
                                   {"COMPLIANCE", "相容"},
                                   {"HOSTS", "主機"},
                                  //compliance properties
                                   {"HOSTS_WITH_OUT_OF_DATE_PACKAGES", "包含過期套裝程式的主機"},
                                   {"HOSTS_WITH_ROGUE_PKGS", "包含有問題之套裝程式的主機"},
                                   {"NON_COMPLIANT", "不相容"},
                                   {"PACKAGE","套裝程式"},
                                   {"VERSION","版本"},
                                   {"STATUS", "狀態"},
                                   {"NEEDS_REBOOT", "必須重新啟動"},
                                   {"ROGUE", "有問題"},
                                   {"OUT_OF_DATE", "過時"},
                                   {"YES", "是"},
                                  {"NO", "否"},
                                  {"NA", "N/A"},
                                  //message for compliance report
                                  {"HOST_SUMMARY", "主機摘要"},
                                  {"HOST_NON_COMPLIANCE", "主機不相容: {0}"},
                                  {"COMPLIANT", "相容"},
                                  {"TOTAL_PACKAGES", "總套裝程式"},
                                  {"UP_TO_DATE", "最新"},
                                  {"MSG_HOST_FULLY_COMPLIANT", "此主機完全相容"},
                                  {"UNKNOWN", "不明"},
                                  // Strings used in groups page error handling
                                  {"INVALID_HOST", "無效的主機: {0}"},
                                  {"NO_HOST_SPECIFIED", "未指定主機"},
                                  {"GROUP_DETAILS", "群組詳細資訊: {0}"},
                                  {"HOST", "主機"},
                                  {"OUT_OF_DATE_PKGS", "過時的套裝程式"},
                                  {"PKGS_NEEDING_REBOOT", "重新啟動時更新的套裝程式"},
                                  {"ROGUE_PKGS", "有問題的套裝程式"},
                                  {"MSG_NO_HOSTS_FOUND", "找不到主機"},
                                  {"TOTAL_HOSTS", "總主機"},
                                  {"INVALID_GROUP", "無效的群組: {0}"},
                                  {"NO_GROUP_SPECIFIED", "未指定群組"},
                                  {"ALL_HOSTS", "所有主機"},
                                  {"COMPLIANT_HOSTS", "相容的主機"},
                                  {"NON_COMPLIANT_HOSTS", "不相容的主機"},
                                  {"COMPLIANCE_UNKNOWN", "無法判斷是否相容"},
                                  {"COMPLIANCE_UNKNOWN_HOSTS","無法判斷是否相容的主機"},
                                  {"INVALID_FILTER", "無效的篩選: {0}"},
                                  {"GROUP_NAME", "群組"},
                                  {"TOTAL_HOSTS", "總主機"},
                                  {"COMPLIANT_HOSTS", "相容的主機"},
                                  {"HOST_NAME", "主機"},
                                  {"OUT_OF_DATE_PACKAGES", "過時的套裝程式"},
                                  {"ROGUE_PACKAGES", "有問題的套裝程式"},
                                  {"NON_COMPLIANT_PACKAGES", "不相容的套裝程式"},
                                  {"VERSION", "版本"},
                                  {"LAST_CHECKED_ON", "上次檢查日期"},
                                  {"NON_COMPLIANT_HOSTS", "不相容的主機"},
                                  {"NAME", "名稱"},
                                  {"INSTR_TXT", "過期的套裝程式是指已有更新版本可用的主機套裝程式. 有問題的套裝程式是指不應該安裝在主機上的主機套裝程式."},
                                  {"PACKAGE", "套裝程式"},

                                   //Warnings
                                   {"INSUFFICIENT_PRIVILEGES", "權限不足, 無法執行此動作."},
                                   {"PREF_CREDS_NOT_SET", "未設定所選主機的偏好證明資料. 請為所有選取的主機設定偏好證明資料, 或使用「覆寫偏好的證明資料」."},
                                  {"SHOW_HOSTS_WITHOUT_NORM_CREDS", "顯示沒有偏好的一般證明資料的主機"},
                                  {"SHOW_HOSTS_WITHOUT_PRIV_CREDS", "顯示沒有偏好的授權證明資料的主機"},
                                  {"HIDE_HOSTS_WITHOUT_NORM_CREDS", "隱藏沒有偏好的一般證明資料的主機"},
                                  {"HIDE_HOSTS_WITHOUT_PRIV_CREDS", "隱藏沒有偏好的授權證明資料的主機"},

                                  {"SHOW_TRACE", "顯示其他追蹤資訊"},
                                  {"HIDE_TRACE", "隱藏其他追蹤資訊"},
                                  {"SUMMARY", "摘要"},
                                   {"VIEW", "檢視"},
                                  {"VIEW_COMPLIANCE_SCORE", "檢視相容分數"},
                                  {"COMPLIANCE_HISTORY_FOR_GROUP", "群組 {0} 的相容歷史記錄"},
                                  {"GROUP_REMOVAL_MSG", "已順利移除群組 {0}"},
                                  {"LINUX_HOSTS", "Linux 主機"},
                                  {"OVERRIDDEN_PREF_CREDS_ALL_HOSTS", "所有主機的覆寫「偏好證明資料」"},
                                  {"OVERRIDDEN_PREF_CREDS_EACH_HOST", "每一個主機的覆寫「偏好證明資料」"},
                                  {"SELECTED_LINUX_HOSTS", "選取的 Linux 主機"},

                                  //Descriptive Texts
                                  {"COMPLIANCE_HOME_INST_TEXT", "您可以將 Linux 主機組織為修正群組, 以保持它們的最新狀態並監督其相容性. 相容群組只包含相容主機. 而相容主機只擁有最新的套裝程式."},
                                  {"GROUPS_HOME_INST_TEXT", "將 Linux 主機組織為修正群組, 以保持它們的最新狀態. 請注意, 您必須使用此頁面來建立這些修正群組, 因為它們與一般的 Enterprise Manager 群組不同."},
                                  {"COMPLIANCE_ALL_GROUPS_INST_TEXT", "過期的套裝程式是指已有更新版本可用的主機套裝程式.「有問題」的套裝程式是指不應該安裝在主機上的主機套裝程式. 沒有過期或有問題之套裝程式的主機, 即為相容主機. 只含相容主機的修正群組, 則為相容群組."},
                                  {"COMPLIANCE_ALL_HOSTS_INST_TEXT", "過期的套裝程式是指已有更新版本可用的主機套裝程式.「有問題」的套裝程式是指不應該安裝在主機上的主機套裝程式. 沒有過期或有問題之套裝程式的主機, 即為相容主機. 當套裝程式的更新版本必須重新啟動主機才可套用時, 便需要重新啟動主機."},
                                  {"COMPLIANCE_GROUP_INST_TEXT", "過期的套裝程式是指已有更新版本可用的主機套裝程式.「有問題」的套裝程式是指不應該安裝在主機上的主機套裝程式. 沒有過期或有問題之套裝程式的主機, 即為相容主機."},
                                  {"COMPLIANCE_HOST_INST_TEXT", "過期的套裝程式是指已有更新版本可用的主機套裝程式.「有問題」的套裝程式是指不應該安裝在主機上的主機套裝程式. 部份過期套裝程式必須要重新啟動主機才能更新."},
                                  {"COMPLIANCE_HISTORY_INST_TEXT", "此頁面顯示修正群組之相容性隨時間變更的狀況. 修正群組的相容分數是構成群組的主機中, 相容主機的百分比."},
                                  {"SELECT_LINUX_HOSTS_INST_TEXT", "選取應作為此修正群組成員的 Linux 主機. 一個 Linux 主機一次只可以屬於一個修正群組.「修正組態」工作會在新增至群組的每一個主機上執行, 而「還原修正組態」工作則會在主機被移除時執行."},
                                  //Patching scripts
                                  {"PATCHING_SCRIPTS", "修正命令檔"},
                                  {"PRE_PATCHING_SCRIPT", "前置修正命令檔"},
                                  //strings used for repeated scripts
                                  {"SCRIPT_TXT", "您可以指定是否要在更新主機的套裝程式之前 (或之後) 執行修正命令檔. 也可以指定是否使用 \"sudo\", 以具有系統管理者權限的使用者身分執行這些命令檔. 請注意, 如果前置修正命令檔失敗, 就不會更新套裝程式. 如果後續修正命令檔失敗, 則更新工作也會失敗."},
                                  {"PRE_SCRIPT_CHK_BOX_TXT", "套用前置修正命令檔"},
                                  {"SCRIPT_LOCATION_TXT", "命令檔位置"},
                                  {"PRE_SCRIPT_ROOT_CHK_BOX_TXT", "以具系統管理者權限的使用者身分套用"},
                                  {"POST_PATCHING_SCRIPT", "後續修正命令檔"},                                  
                                  {"POST_SCRIPT_CHK_BOX_TXT", "套用後續修正命令檔"},
                                  {"POST_SCRIPT_ROOT_CHK_BOX_TXT", "以具系統管理者權限的使用者身分套用"},
                                  
                                  {"SPECIFY_PATH_TIP", "您可以使用如 %emd_root% (代理程式位置) 的目標特性, 來指定命令檔的路徑."},
                                  {"ESCAPE_CHAR_TIP", "您可以使用 '%%' 來逸離 '%'."},
                                  {"NO_PRE_SCRIPT_LOC", "未提供前置修正命令檔位置."},
                                  {"NO_POST_SCRIPT_LOC", "未提供後續修正命令檔位置."},
                                  {"NO_SCRIPTS_LOC", "未提供命令檔位置."},
                    
                                  //Constants for Undo Patching
                                  {"UNDO_PATCHING", "還原修正"},
                                  {"ACTION", "動作"},
                                  {"UNDO_PATCHING_ACTION_TEXT", "您可以完全解除安裝一個套裝程式或將它回復成先前的版本或倒回上次更新的階段作業之結果."},
                                  {"UNDO_PATCHING_ACTION_OPTIONS_TEXT", "選取要執行的動作"},
                                  {"UNINSTALL_PACKAGES", "解除安裝套裝程式"},
                                  {"ROLLBACK_PACKAGES", "倒回套裝程式"},
                                  {"ROLLBACK_LAST_UPDATE_SESSION", "倒回上次更新的階段作業"},
                                  {"UNDO_PATCHING_UNINSTALL_PKGS_TEXT", "選取所選主機上必須解除安裝的套裝程式."},
                                  {"UNDO_PATCHING_ROLLBACK_PKGS_TEXT", "選取所選主機上必須倒回的套裝程式."},
                                  {"UNDO_PATCHING_EXPLICITLY_SPECIFY_PKGS", "明確指定要解除安裝的套裝程式"},
                                  {"MSG_NO_PKGG_FOUND_FOR_ROLLBACK", "找不到要倒回的套裝程式."}, 
                                  {"UNDO_PATCHING_SELECT_HOSTS_TEXT", "選取所選套裝程式必須解除安裝或倒回的主機.「還原修正」工作將會解除安裝或倒回每一個主機上選取的套裝程式."},                           
                                  {"UNDO_PATCHING_CREDS_TEXT", "指定執行「還原修正工作」時要使用的證明資料. 您可以選擇使用為個別主機設定的偏好證明資料, 或使用明確指定的證明資料覆寫它們. 請注意, 您在此處為各個主機指定的使用者, 必須能夠使用 ''sudo'' 和解除安裝該主機上的套裝程式."},                        
                                  {"ROLLBACK_TO_VERSION", "倒回成版本"},
                                  
                                  // Review Page Constants
                                  {"SELECTED_ACTION", "選取的動作"},
                                  {"EXPLICITLY_SPECIFIED_PKGS", "明確指定的套裝程式"},
                                  {"NO_PKG_SELECTED_FOR_ROLLBACK", "沒有選取要倒回的套裝程式."},
                                  {"UNDO_HOST_PATCH_JOB_SUBMIT_MSG", "已送出下列「還原主機修正工作」"},
                                  {"UNDO_HOST_PATCH_JOB_SUBMIT_ERROR_MSG", "送出「還原主機修正工作」時發生錯誤."} ,
                                  {"INVALID_LIST_OF_PKG", "無效的套裝程式清單"},
                                  
                                  // comments for accessibility
                                  {"JOBS_STATUS_TABLE_SUMMARY", "顯示 HostPatching 工作過去 7 天問題執行項目和暫停執行項目的表格"},
                                  {"COMPLIANCE_ALL_GROUPS_SUMMARY", "顯示所有 HostPatching 群組相容資訊的表格."},
                                  {"COMPLIANCE_ALL_HOSTS_SUMMARY", "顯示所有主機相容資訊的表格."},
                                  {"COMPLIANCE_HISTORY_SUMMARY", "顯示群組以及其中主機數目的表格."},
                                  {"COMPLIANCE_GROUP_SUMMARY", "顯示群組相容資訊的表格."},
                                  {"COMPLIANCE_HOST_SUMMARY", "顯示主機相容資訊的表格."},
                                  {"GROUPS_HOME_TABLE_SUMMARY", "顯示主機修正群組的表格"},
                                  {"GROUP_REP_TABLE_SUMMARY", "接受套裝程式儲存區域 URL 的表格"},
                                  {"SELECTED_HOSTS_TABLE", "顯示所選主機的表格."},
                                  {"PACKAGE_REP_TABLE", "顯示要用於更新主機的套裝程式儲存區域所屬 URL 的表格."},
                                  {"SELECTED_PACKAGES_TABLE", "顯示所選套裝程式的表格."},
                                  {"HGRID_SEL_HOSTS_SUMMARY", "用於選取主機的表格."}                                   
  };

}
