/*
 * Supplies the Traditional Chinese (Taiwan) text for the monitoring-template pages as key/value
 * pairs. It covers template setup, creation, thresholds, adding metrics, applying templates,
 * pending and past apply operations, job statuses and template comparison.
 * ResourceBundle.getBundle picks this class for the zh_TW locale by its name suffix, and the
 * inherited ListResourceBundle lookup builds its key map from the array that getContents returns.
 * Values holding {0}, {1} or {2} are MessageFormat-style patterns filled by position, so
 * APPLY_HEADER with arguments X and Y reads 套用監督樣板 X: Y. A key missing here falls through to any
 * parent bundle for a broader locale.
 */
package oracle.sysman.eml.metrics.template;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese message file
 *
 **/

public class
TemplateMsg_zh_TW
    extends ListResourceBundle
{

  /* Double byte strings */

 static final Object[][] contents =
  {
    /********************************************************************
     * Messages for Setup Templates
     *******************************************************************/

    {"TEMPLATES_SETUP_DESCRIPTIVE_TEXT",
     "「監督樣板」可以用來將一小組的監督和原則設定值, 套用至多個目標. 如此可以讓您標準化企業的監督. 樣板套用至目標時, 任何在樣板中未指定的監督設定值, 仍保留在目標上不受影響."},

    {"SETUP_TIP",
    "Oracle 提供的樣板是 <SYSTEM> 所擁有, 您無法編輯或刪除. 不過, 任何使用者都可以檢視它們."},

    {"LAST_MODIFIED_BY",
    "上一個修改者"},

    {"LAST_MODIFIED_ON",
    "上次修改時間"},

    {"SETUP_HEADER",
    "監督樣板"},

    {"DELETE_CONFIRMATION_TEXT",
    "您選擇刪除「監督樣板」\"{0}\"."},

    {"DELETE_CONFIRMATION_HEADER",
    "刪除樣板確認"},

    {"DELETE_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE",
    "樣板 {0} 是由 <SYSTEM> 所擁有, 而且無法刪除."},

    {"EDIT_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE",
    "樣板 {0} 是由 <SYSTEM> 所擁有, 而且無法編輯."},

    /********************************************************************
     * Messages for create
     *******************************************************************/

    {"SELECT_TARGET_HEADER",
    "建立監督樣板: 複製目標設定值"},

    {"SELECT_TARGET_DESCRIPTIVE_TEXT",
    "選取一個代表目標, 它包含您想複製至樣板的監督和原則設定值. 您可以在下一步修改複製的設定值."},

    {"SELECT_TARGET_LOV_FIELD_LABEL",
    "目標"},

    {"SELECT_TARGET_LOV_FIELD_DESCRIPTION",
    "按一下來選取目標"},

    {"CREATE_TEMPLATE_HEADER",
    "建立監督樣板"},

    {"EDIT_TEMPLATE_HEADER",
    "編輯監督樣板: {0}"},

    {"VIEW_TEMPLATE_HEADER",
    "檢視監督樣板: {0}"},

    {"CREATE_TEMPLATE_LIKE_HEADER",
    "建立相同監督樣板: {0}"},

    {"GENERAL_TAB",
    "一般"},

    {"ACCESS_TAB",
    "存取"},

    {"TEMPLATE_NAME_PROMPT",
    "樣板名稱"},

    {"NO_MATCHING_TARGET",
    "目標 {0} 不存在. 請指定有效的目標."},

    {"MORE_THAN_ONE_MATCHING_TARGET",
    "有一個以上相符的目標. 請使用目標選取器來選擇想要的目標."},

    {"NO_TARGET_SPECIFIED",
    "您需要提供有效的目標名稱, 才能繼續監督樣板建立處理作業."},

    {"CORRECTIVE_ACTIONS_COLUMN_HEADER",
    "更正動作"},

    {"ADVANCED_EDIT_COLUMN_HEADER",
    "編輯"},

    {"COLLECTION_SCHEDULE_COLUMN_HEADER",
    "收集排程"},

    {"TEMPLATE_OVERRIDE_COLUMN_HEADER",
    "樣板覆寫"},

    {"METRICS_WITH_THRESHOLDS_CHOICE",
    "含臨界值的測量結果"},

    {"ALL_METRICS_CHOICE",
    "所有測量結果"},

    {"SHOW_METRICS_DROP_DOWN_DESCRIPTION",
    "測量結果篩選"},

    {"TEMPLATE_SUCCESSFULLY_CREATED_INFO_MESSAGE",
    "已順利建立樣板 {0}."},

    {"TEMPLATE_SUCCESSFULLY_EDITED_INFO_MESSAGE",
    "已順利編輯樣板 {0}."},

    {"TEMPLATE_SUCCESSFULLY_DELETED_INFO_MESSAGE",
    "已順利刪除樣板 {0}."},

    {"STATISTICAL_THRESHOLDS",
    "調適性臨界值"},

    {"METRIC_STATISTICAL_THRESHOLDS",
    "此測量結果目前使用調適性臨界值."},

    {"METRIC_STATISTICAL_THRESHOLDS_EDIT",
    "此測量結果目前使用調適性臨界值. 若要編輯, 請按一下「測量結果基準線」相關連結."},

    {"WARNING_ONLY",
    "僅警告"},

    {"CRITICAL_ONLY",
    "僅嚴重"},

    {"WARNING_AND_CRITICAL",
    "警告和嚴重"},

    /********************************************************************
     * Messages for Thresholds Tab
     *******************************************************************/

    {"METRIC_THRESHOLDS_TAB_DESCRIPTIVE_TEXT",
    "在此頁面中, 您可以設定要作為此樣板之一部份的測量結果臨界值. 按一下特定測量結果的「編輯」圖示, 即可修改此測量結果的其他設定值. 您也可以按一下「新增測量結果」按鈕, 將測量結果新增至樣板, 或進行適當的選取, 再按一下「移除」按鈕, 從樣板移除測量結果."},

    {"METRIC_THRESHOLDS_TAB_DESCRIPTIVE_TEXT_VIEW",
    "在此頁面中, 您可以檢視此樣板之測量結果的臨界值. 按一下特定測量結果的「詳細資訊」圖示, 可以讓您檢視此測量結果更詳細的設定值."},

    {"METRIC_THRESHOLDS_TAB_TIP",
    "若要選取特定測量結果之所有受監督的物件, 請選取測量結果本身."},

    {"ADD_METRICS_BUTTON_LABEL",
    "新增測量結果至樣板"},

    /********************************************************************
     * Messages for Add Threshold Settings Page
     *******************************************************************/

    {"ADD_METRICS_HEADER",
    "新增測量結果至樣板"},

    {"CREATE_TEMPLATE_ADD_METRICS_HEADER",
    "建立監督樣板: 新增測量結果"},

    {"EDIT_TEMPLATE_ADD_METRICS_HEADER",
    "編輯監督樣板 {0}: 新增測量結果"},

    {"CREATE_LIKE_TEMPLATE_ADD_METRICS_HEADER",
    "建立相同監督樣板 {0}: 新增測量結果"},

    {"ADD_METRICS_FROM_PROMPT",
    "新增測量結果來源"},

    {"ADD_METRICS_LOV_FIELD_DESCRIPTION",
    "選取目標來選擇測量結果來源"},

    {"ADD_METRICS_CHECKBOX_PROMPT",
    "僅顯示含有啟用收集的測量結果"},

    {"ADD_METRICS_DESCRIPTIVE_TEXT",
    "選取目標 {0} 的測量結果, 其臨界值和收集設定值將作為此監督樣板之一部份. 如果選取的測量結果已經在樣板中, 則只會匯入其臨界值. 如需詳細資訊, 請參閱線上說明."},

    {"DUPLICATE_TEMPLATE_ERROR_MESSAGE",
    "樣板 {0} 已存在.  請為此樣板指定有效名稱."},

    {"SAVE_TEMPLATE_ERROR_MESSAGE",
    "嘗試將樣板 {0} 的資料儲存到儲存區域時發生錯誤: {1}"},


    /********************************************************************
     * Messages for Apply Monitoring Template
     *******************************************************************/

    {"APPLY_HEADER",
    "套用監督樣板 {0}: {1}"},

    {"COMPARE_SETTINGS_HEADER",
    "比較監督樣板 {0}: {1}"},

    {"COMPARE_SETTINGS_UI_HEADER",
    "比較監督樣板"},

    {"COMPARE_METRIC_SETTINGS",
    "比較測量結果設定值"},

    {"COMPARE_POLICY_SETTINGS",
    "比較原則設定值"},

    {"APPLY_HEADER_DRILL_DOWN",
    "套用監督樣板 {0}: {1}: {2}"},

    {"APPLY_SOURCE_TEMPLATE_PROMPT",
    "來源樣板"},

    {"APPLY_OPTION",
    "包含多個臨界值設定值的測量結果"},

    {"APPLY_ALL_THRESHOLDS",
    "目標上重複的臨界值設定值"},

    {"APPLY_COMMON_THRESHOLDS",
    "套用樣板和目標通用的監督物件臨界值設定值"},

    {"APPLY_OPTIONS_DESCRIPTION",
    "套用選項的說明"},

    {"APPLY_COMMON_DESCRIPTION",
    "「套用通用臨界值」會將來源樣板的監督設定值套用至目的地目標. 僅會套用來源樣板與目的地目標二者共同的測量結果設定值."},

    {"APPLY_ALL_DESCRIPTION",
    "「套用所有臨界值」會讓目的地目標的監督設定值 , 變成與來源樣板相同. 如果來源樣板中的測量結果已經自訂成在不同臨界值監督不同物件 (例如在不同臨界值監督不同的表格空間), 這些設定值便會新增至目的地目標. 不過, 如果測量結果的多個臨界值僅存在目的地目標, 它們就會被刪除."},

    {"APPLY_DESTINATION_TARGETS_PROMPT",
    "選取此監督樣板要套用的 {0} 目標."},

    {"COMPARE_TEMPLATE_WTH_DESTINATION_TARGETS_PROMPT",
    "選取將與此監督樣板比較的 {0} 目標."},

    {"APPLY_REVIEW_DESCRIPTIVE_TEXT",
    "此頁面彙整此樣板套用至每一個目的地目標後, 會發生的重要變更."},

    {"APPLY_ERROR_MESSAGE",
    "嘗試套用樣板 {0} 時發生錯誤: {1}."},

    {"APPLY_SUCCESS_MESSAGE",
    "已順利套用樣板 {0}."},

    {"APPLY_GENERAL_STEP_LABEL",
    "一般"},

    {"APPLY_TESTS_STEP_LABEL",
    "測試"},

    {"APPLY_REVIEW_STEP_LABEL",
    "複查"},

    {"APPLY_UDM_CREDENTIALS_CHOICE_LABEL",
    "指定證明資料所屬來源"},

    {"APPLY_ALL_UDMS_ALL_TARGETS_CHOICE",
    "所有「使用者定義的測量結果」使用相同的證明資料"},

    {"APPLY_EACH_UDM_ALL_TARGETS_CHOICE",
    "每一個「使用者定義的測量結果」使用它自己的證明資料"},

    {"APPLY_EACH_UDM_EACH_TARGET_CHOICE",
    "每一個「使用者定義的測量結果」在不同的目標使用不同的證明資料"},

    {"APPLY_ALL_UDMS_ALL_TARGETS_TEXT",
    "指定證明資料, 用於所有目的地目標上的所有「使用者定義測量結果」"},

    {"APPLY_EACH_UDM_ALL_TARGETS_TEXT",
    "指定每一個「使用者定義的測量結果」的證明資料. 這些證明資料會用於所有目的地目標"},

    {"APPLY_EACH_UDM_EACH_TARGET_TEXT",
    "為個別目標的每一個「使用者定義的測量結果」指定證明資料. 使用「批次更新」來定義目標通用的證明資料."},

    {"APPLY_BATCH_UPDATE_BUTTON_LABEL",
    "批次更新"},

    {"SPECIFY_UDM_CREDENTIALS_HEADER",
    "證明資料"},

    {"APPLY_NO_TARGET_SELECTED_ERROR_MESSAGE",
    "您至少必須選取一個目的地目標才能繼續."},

    {"USER_DEFINED_METRICS",
    "使用者定義的測量結果"},

    {"USER_DEFINED_METRIC_LABEL",
    "使用者定義的測量結果"},

    {"SELECT_TARGETS",
    "目標"},

    {"SELECT_USER_DEFINED_METRICS",
    "使用者定義的測量結果"},

    {"MISSING_USER_NAME",
    "使用者名稱是空的."},

    {"MISSING_PASSWORD",
    "密碼是空的."},

    {"NO_TARGETS_SELECTED",
    "未選取目標."},

    {"NO_UDMS_SELECTED",
    "未選取使用者定義的測量結果."},

    /**
     * Pending Changes
     */

    {"PENDING_CHANGES_HEADER",
     "擱置套用作業"},

    {"NO_PENDING_CHANGES_LABEL",
    "無"},

    {"PENDING_CHANGES_PAGE_HEADER_SIMPLE",
    "擱置套用作業"},

    {"PENDING_CHANGES_DESCRIPTIVE_TEXT",
    "此表格列示目前套用樣板 {1} 的所有 {0} 目標. 按一下眼鏡圖示即可查看套用至特定目標的資料."},

    {"PENDING_CHANGES_DESCRIPTIVE_TEXT_SIMPLE",
    "表格列示系統中所有樣板的擱置變更, 包括已刪除的樣板."},

    {"PENDING_CHANGES_PAGE_HEADER",
    "擱置套用作業: {0}"},

    {"VIEW_PENDING_CHANGES_HEADER",
    "擱置套用作業: 套用監督樣板 {0} 至目標 {1}"},

    {"JOB_STATUS",
    "狀態"},

    {"APPLIED_ON_HEADER",
    "套用於"},

    {"APPLIED_BY_HEADER",
    "套用者"},

    {"TEMPLATE_DOES_NOT_EXIST_ERROR_MESSAGE",
    "樣板 {0} 不存在."},

    {"INSUFFICIENT_PRIVILEGES_EDIT_ERROR_MESSAGE",
    "您沒有足夠的權限可編輯樣板 {0}."},

    {"INSUFFICIENT_PRIVILEGES_DELETE_ERROR_MESSAGE",
    "您沒有足夠的權限可刪除樣板 {0}."},

    {"VIEW_TEMPLATE",
    "檢視"},

    {"FULL_TEMPLATE",
    "完整"},

    {"SELECT_A_TARGET",
    "選取一個目標"},

    {"PROVIDE_USERNAME_ERROR_MESSAGE",
    "輸入使用者名稱"},

    {"PROVIDE_PASSWORD_ERROR_MESSAGE",
    "輸入密碼"},

    {"TARGET_DOES_NOT_EXIST_ERROR_MESSAGE",
    "目標 {0} 不存在或者類型不是 {1}. 請指定有效的目標."},

    {"DUPLICATE_NAME_INLINE_MESSAGE",
    "指定此樣板的有效名稱"},

    {"EMPTY_NAME_INLINE_MESSAGE",
    "指定此樣板的名稱"},

    {"EMPTY_NAME_ERROR_MESSAGE",
    "名稱不可以是空白"},

    {"SELECT_TARGET_BUTTON_LABEL",
    "選取"},

    {"TARGETS_AWAITING_APPLY",
    "等候套用的目標"},

    {"TEMPLATE_NAME_PROMPT",
    "樣板名稱"},

    {"PENDING_CHANGES_PROMPT",
    "擱置變更"},

    {"DELETED_TEMPLATE_STRING",
    "<刪除的樣板>"},

    {"TARGET_NAME",
    "目標名稱"},

    {"TARGET_TYPE",
    "目標類型"},

    {"PENDING_CHANGES_SHORT_DESC_ENABLED",
    "檢視「套用作業」詳細資訊."},

    {"PENDING_CHANGES_SHORT_DESC_DISABLED",
    "已刪除樣板. 無法檢視「套用作業」詳細資訊."},

    {"OLDER_AGENTS_INFORMATIONAL_MESSAGE",
    "此「監督樣板」使用只有「管理代理程式」10.2 或更新版本能支援的功能. 因此, 樣板只能套用至目前由「管理代理程式」10.2 或更新版本監督的目標. 您將無法選擇由舊版「管理代理程式」監督的目標和群組成員目標."},

    {"STOP_APPLY_OPERATION_BUTTON_LABEL",
    "停止"},

    {"STOP_ALL_APPLY_OPERATIONS_BUTTON_LABEL",
    "全部停止"},

    {"STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE",
    "您選擇停止目標 {1} 之樣板 {0} 的「擱置套用作業」."},

    {"STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
    "您選擇停止所有「擱置套用作業」."},

    {"STOP_APPLY_OPERATION_ERROR_MESSAGE",
    "您無法停止此「擱置套用作業」. 它可能已失敗或已完成."},

    {"TEMPLATE_APPLY_CONFIRMATION_MESSAGE",
    "已順利送出監督樣板 {0} 的套用要求. 樣板套用至所有目標之前, 可能會有延遲.「等候套用的目標」資料欄會指示有多少個目標尚未更新."},

    {"TEMPLATE_APPLY_CONFIRMATION_MESSAGE_2",
    "已順利送出監督樣板 {0} 的套用要求. 樣板套用至所有目標之前, 可能會有延遲.「擱置套用作業」資料欄會指示有多少個目標尚未更新."},

    {"TARGETS_AWAITING_APPLY_HEADER_SIMPLE",
    "等候套用的目標"},

    {"TARGETS_AWAITING_APPLY_HEADER",
    "等候套用的目標: 監督樣板 {0}"},

    {"APPLY_OPERATIONS_HEADER_SIMPLE",
    "套用作業"},

    {"APPLY_OPERATIONS_HEADER",
    "套用作業: {0}"},


    {"APPLY_TEMPLATE_UDM_INSTRUCTION_TEXT",
    "指定與監督樣板關聯之「使用者定義的測量結果」的必要證明資料 (使用者名稱和密碼). 不提供證明資料會在樣板套用至特定目的地目標時, 造成「使用者定義的測量結果」損毀."},

    {"APPLY_TEMPLATE_UDM_CREDENTIALS_TIP",
    "如果樣板包含「主機使用者定義的測量結果」, 則任何與這些測量結果關聯的命令檔都必須位於目的地目標. 如果無法在目的地目標本機取得命令檔, 就會造成該目標的「使用者定義的測量結果」損毀."},

    {"DELETE_TEMPLATE_CONFIRMATION_MESSAGE",
    "您選擇刪除「監督樣板」{0}. 此樣板目前包含您至少具備「檢視」權限的 {1} 目標之「擱置套用作業」.即使移除樣板,「擱置套用作業」仍然有效."},

    {"STOP_ALL_APPLY_OPERATIONS_CHECKBOX_LABEL",
    "停止樣板 {0} 的所有「擱置套用作業」"},

    {"DELETE_TEMPLATE_CONFIRMATION_TIP",
    "樣板 {0} 也包含您不具權限的目標相關 {1}「擱置套用作業」. 無法停止這些目標的「擱置套用作業」."},

    {"VIEW_APPLY_OPERATIONS_DROPDOWN_LABEL",
    "檢視"},

    {"PENDING_STATUS",
    "擱置中作業"},

    {"PAST_STATUS",
    "過去的作業"},

    {"EXECUTIONG_APPLY_OPERATIONS_TIP",
    "無法停止執行「套用作業」."},

    {"STOP_APPLY_OPERATIONS_SUCCESSFUL_CONFIRMATION_MESSAGE",
    "已順利送出您的停止「擱置套用作業」要求."},

    {"PROCESSING_PAGE_PRIMARY_MESSAGE",
    "監督樣板 {0} 正在套用至 {1} 目的地目標."},

    {"PROCESSING_PAGE_SECONDARY_MESSAGE",
    "這可能需要一些時間."},

    {"APPLY_TEMPLATE_ERROR_MESSAGE_SIMPLE",
    "嘗試套用監督樣板  {0} 時發生錯誤"},

    {"PROCESSING_PAGE_HEADER",
    "套用監督樣板"},

    {"PROCESSING_PAGE_STEP_DESCRIPTION",
    "套用監督樣板作業進行中"},

    {"ERROR_MESSAGE",
    "訊息"},

    {"STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE",
    "您選擇停止選取的「擱置套用作業」."},

    {"STOP_APPLY_OPERATION_CONFIRMATION_TIP",
    "您只可以停止處於「已排定」狀態下的「套用作業」而且需要目的地目標的「操作員」權限."},

    {"STOP_PENDING_APPLY_OPERATIONS_HEADER",
    "停止擱置套用作業"},

    {"APPLY_GENERAL_TIP",
    "臨界值設定值包含臨界值和更正動作."},

    {"APPLY_GENERAL_INLINE_TIP",
    "只存在目標上被監督物件的臨界值設定值, 才會被移除."},

    {"APPLY_HOST_UDM_INFORMATION_MESSAGE",
    "套用此樣板時, 只會複製「使用者定義的測量結果」定義. 請確定任何「使用者定義的測量結果」使用的作業系統命令檔, 存在於所有目的地目標."},

    {"STOP_ALL_PENDING_APPLY_OPERATIONS_HEADER",
    "停止所有擱置套用作業"},

    {"DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
    "您選擇刪除選取的「過去的套用作業」."},

    {"DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE",
    "您選擇刪除所有「過去的套用作業」."},

    {"DELETE_PAST_APPLY_OPERATIONS_PAGE_HEADER",
    "刪除過去的套用作業"},

    {"DELETE_ALL_PAST_APPLY_OPERATIONS_PAGE_HEADER",
    "刪除所有過去的套用作業"},

    {"STOP_APPLY_OPERATIONS_RESULT_INFO_SUCCESS",
    "已順利停止作業."},

    {"STOP_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV",
    "因為您沒有目的地目標的「操作員」權限, 所以無法停止其中 {0} 個作業."},

    {"STOP_APPLY_OPERATIONS_RESULT_INFO_ALREADY_EXECUTING",
    "因為作業已經開始執行, 所以無法停止其中的 {0} 個作業."},

    {"STOP_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS",
    "剩餘的 {0} 作業已順利完成."},

    {"STOP_APPLY_OPERATIONS_RESULT_ERROR",
    "嘗試停止作業時發生錯誤."},

    {"STOP_DELETE_APPLY_OPERATIONS_NO_SELECTION_ERROR",
    "您至少必須選取一項作業."},

    {"DELETE_APPLY_OPERATIONS_BUTTON_LABEL",
    "刪除"},

    {"DELETE_ALL_APPLY_OPERATIONS_BUTTON_LABEL",
    "全部刪除"},

    {"PENDING_CHANGES_SESSION_EXPIRED",
    "因為沒有活動, 所以沒有快取的資料. 您現在可以重試作業."},

    {"DELETE_APPLY_OPERATIONS_RESULT_INFO_SUCCESS",
    "已順利刪除作業."},

    {"DELETE_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV",
    "您沒有目的地目標的「操作員」權限, 因此無法刪除其中 {0} 個作業."},

    {"DELETE_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS",
    "剩餘的 {0} 作業已順利完成."},

    {"DELETE_APPLY_OPERATIONS_RESULT_ERROR",
    "嘗試刪除作業時發生錯誤."},

    {"PAST_APPLY_OPERATIONS_RELATED_LINK",
    "過去的套用作業"},

    /***************************************************************
     * Common Status Messages
     ***************************************************************/
    {"JOB_SCHEDULED",
    "已排定"},

    {"JOB_EXECUTING",
    "正在執行"},

    {"JOB_ABORTED",
    "中止"},

    {"JOB_FAILED",
    "失敗"},

    {"JOB_COMPLETED",
    "完成"},

    {"JOB_SUSPENDED",
    "暫停"},

    {"JOB_STOPPED",
    "已停止"},

    {"TIP",
    "秘訣"},

    {"DO_YOU_WANT_TO_CONTINUE",
    "您要繼續嗎?"},

    {"APPLY_OPERATION_DETAILS_BREADCRUMBS",
    "套用作業詳細資訊: {0}"},

    {"APPLY_OPERATION_DETAILS_HEADER",
    "套用作業詳細資訊: 目標 {1} 的監督樣板 {0}"},

    {"APPLY_OPERATION_DETAILS_DESCRIPTIVE_TEXT",
    "這是樣板套用作業送出時的樣板複本."},

    {"APPLY_OPERATION_STOPPED_BY_MESSAGE",
    "{0} 在 {1} 停止."},

    {"ACCESS_TAB_TIP_1",
    "擁有者具備樣板的「完整」權限. 「超級管理員」則有所有樣板的「完整」權限."},

    {"ACCESS_TAB_TIP_2",
    "只有擁有者可以變更樣板的存取權."},

    {"APPLY_CONFIRMATION_DESCRIPTIVE_TEXT",
    "您選擇將「監督樣板」{0} 套用至 {1} 個目標."},

    {"APPLY_CONFIRMATION_DESCRIPTIVE_TEXT_UDM",
    "至少未替一個「使用者定義的測量結果」設定證明資料. 如果您繼續, 就會中斷「使用者定義的測量結果」並造成收集錯誤. 您可以從「警示」頁籤的「錯誤」子頁籤檢視收集錯誤, 以及從目標的「使用者定義的測量結果」頁面設定證明資料."},

    {"SELECT_TARGET_CONTAINER",
    "定義樣板並套用至目標之後，如果您變更樣板設定值, 必須重新將樣板套用至影響的目標. 相反的, 對個別目標所做的任何監督和原則變更, 不會顯示在樣板中."},

    {"COPY_METRICS_FROM_TARGET_SUBHEADER",
    "從目標複製測量結果"},

    {"ADD_POLICIES_BUTTON_LABEL",
    "新增原則至樣板"},

    {"REMOVE_BUTTON_LABEL",
    "從樣板移除測量結果"},

    {"ADD_METRICS_TARGET_SEARCH_DESCRIPTIVE_TEXT",
    "選取目標, 讓其他測量結果可以複製至此樣板."},

    {"EDIT_THRESHOLD_SETTINGS_TOOLTIP_NO_KEY",
    "指定臨界值"},

    {"EDIT_THRESHOLD_SETTINGS_TOOLTIP_KEY",
    "指定多重臨界值"},

    {"DELETE_APPLY_OPERATION_CONFIRMATION_TIP",
    "若要刪除「過去的套用作業」, 您需要目的地目標的「操作員」權限."},

    {"DELETE_TEMPLATE_ERROR_MESSAGE",
    "嘗試刪除「監督樣板」{0} 時發生錯誤."},

    {"DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE",
    "嘗試刪除「監督樣板」{0} 時發生錯誤. 未停止「擱置套用作業」."},

    {"DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE_2",
    "已順利刪除「監督樣板」{0} , 但嘗試停止「擱置套用作業」時發生錯誤."},

    {"APPLY_NON_APPLICABLE_TARGETS_ERROR_MESSAGE",
    "「監督樣板」{0} 無法套用至選取的目標. 請檢查目標是否由版本 10.2 或更新的「管理代理程式」所監督."},

    {"SERVICE_TEST_CHANGES_DESCRIPTIVE_TEXT" ,
    "若要複查服務測試變更的狀態, 請使用目的地目標的「套用作業」頁面. 目的地目標首頁的「相關連結」段落有提供此頁面連結."},

    {"SERVICE_TEMPLATE_APPLY_CONFIRMATION_MESSAGE" ,
    "「擱置套用作業」資料欄不包括服務測試的「擱置套用作業」. 請改用目的地目標的「套用作業」頁面. 目的地目標首頁的「相關連結」段落有提供此頁面連結."},

    {"SESSION_EXPIRED" ,
    "要求無效. 請選取來源目標來建立樣板."},

    {"ACCESS_TAB_WARNING" ,
    "此樣板的張貼資料可能包含機密資訊. 具有樣板之 VIEW 權限的所有人均可以存取張貼資料."},

    {"TEMPLATE_HAS_POST_DATA_WARNING" ,
    "此樣板的張貼資料可能包含機密資訊. 請複查所有「Web 交易」測試, 刪除張貼資料欄位中的任何機密資訊, 然後儲存樣板."},

    {"TYPE_MISMATCH_ERROR" ,
    "「樣板」中已經有一些名稱相同但類型不同的測量結果."},

    {"TYPE_MISMATCH_ERROR_TIP" ,
    "樣板中已經有此名稱但類型不同的測量結果."},

    {"TEMPLATE" ,
    "樣板"},

    {"DIFF_SETTINGS_DESC",
    "目標和樣板中的值 不同."},

    {"OVERRIDE_DISABLED_DESC",
     "停用覆寫: 不會將目標的「測量結果設定」取代為「 樣板設定」"},

    {"METRIC_MISSING_KEYS_DESC",
    "只存在於目標"},

    {"METRIC_ADDITIONAL_KEYS_DESC",
    "只存在於樣板"},

    {"UDM_MARKED_FOR_DELETE_DESC",
    "標示刪除樣板中的「使用者定義的測量結果」"},

    {"UDM_TYPE_MISMATCH_DESC",
    "樣板和目標之「使用者定義的測量結果」的測量結果類型不相符. 將不會套用「樣板設定值」."},

    {"COMPARE_MNTR_SETTINGS_DESC_1",
    "與「監督樣板設定」比較的項目"},

    {"COMPARE_MNTR_SETTINGS_DESC_2",
    "比較目標和樣板設定值"},

    {"COMPARE_MNTR_SETTINGS_DESC_3",
    "選取一個要與 {0} 中之目標比較的樣板"},

    {"COMPARE_MNTR_SETTINGS_DESC_4",
    "選取一個要與 {0} 比較的樣板"},

    {"COMPARE_MNTR_SETTINGS_DESC_5",
    "選取一個樣板"},

    {"NO_TEMPLATE_MSG_1",
    "沒有適用此 {0} 的樣板."},

    {"NO_TEMPLATE_MSG_2",
    "沒有可與 {0} 比較的樣板."},

    {"NO_TEMPLATE_MSG_3",
    "系統中沒有樣板"},

    {"DIFF_METRICS",
    "有差異的測量結果"},

    {"DIFF_POLICIES",
    "有差異的原則"},

    {"ALL_POLICIES",
    "所有原則"},

    {"APPLY_TEMPLATE",
    "套用樣板"},

    {"DIFF_TARGETS",
    "有差異的目標"},

    {"ALL_TARGETS",
    "所有目標"},

    {"DIFFERENT",
    "不同"},

    {"SAME",
    "相同"},

    {"COMPARISON_RESULT",
    "比較結果"},

    {"TEMPLATE_JOB_CONFIMATION",
    "比較順利送出的「監督樣板」工作 {0}. 按一下「確定」即可繼續檢視工作結果."},

    {"COMPARE_SUMMARY_HEADER",
    "測量結果比較摘要"},

    {"COMPARE_SUMMARY_NO_TARGETS_DISPLAY",
    "尚未完成工作執行. 請重新整理頁面來檢視「比較摘要結果」, 或者按一下「摘要」頁籤來檢視每個目標的執行詳細資訊狀態."},

    {"COMPARISON_JOB_SUMMARY_DESCRIPTION",
    "樣板設定值比較: {0} 與多個 {1} 目標"},

    {"COMPARE_TEMPLATE_SETTINGS",
    "比較樣板設定值 {0}"},

    {"UDM_TEMPLATE_DEFN_COMPARE",
    "比較使用者定義的測量結果定義: {0}"},

    {"UDM_DEFINITION_TIP_TEXT",
    "若要檢視「目標」與「樣板」之「使用者定義的測量結果定義」的比較, 請按一下「使用者定義的測量結果」連結."},

    {"UDM_DEFN_MISMATCH",
    "{0} 和 {1} 之間的「使用者定義的測量結果定義」有差異"},

    {"UDM_DEFN_NO_MISMATCH",
    "{0} 和 {1} 之間的「使用者定義的測量結果定義」沒有差異"},

    {"UDM_EXISTS_ONLY_TEMPLATE",
    "樣板中才有「使用者定義的測量結果」"},

    {"COMPARE_DIFF_COLUMN",
    "差異"},

  };

   /**
    * {@inheritDoc}
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on
      // the first lookup, and puts each pair into a map in array order. A key listed twice
      // therefore resolves to its later entry: TEMPLATE_NAME_PROMPT appears twice, both times with
      // the same text. A null key or value would make that first lookup throw a
      // NullPointerException.
      return contents;
   }
}
