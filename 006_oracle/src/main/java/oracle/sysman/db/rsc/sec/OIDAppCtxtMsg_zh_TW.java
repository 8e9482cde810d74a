/*
 * Supplies Traditional Chinese (Taiwan) display text for the same application-context screens, as
 * a ListResourceBundle whose contents table maps string keys to translated strings. It uses the
 * same keys in the same order as the Brazilian Portuguese bundle. ResourceBundle.getBundle picks
 * it for the zh_TW locale by the class-name suffix.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Public with the implicit no-argument constructor so that ResourceBundle can create it
 * reflectively from the bundle base name plus _zh_TW.
 */
public class OIDAppCtxtMsg_zh_TW extends ListResourceBundle
{
  /**
   * Read once per instance by ListResourceBundle when the first key is requested, at which point
   * the pairs are copied into its lookup map.
   */
  public Object[][] getContents()
    {
      // Returns the shared static array, not a copy, so all instances load the same rows.
      return contents;
    }

  /**
   * Rows follow the same pair rule as the other locale: String key first, non-null text second,
   * and a repeated key keeps its last value. The literals hold CJK characters and corner quotation
   * brackets directly, so the source must be compiled with an encoding that reads them as written.
   * Several values use ASCII commas and periods followed by spaces, and OID_APP_CTXT_DN_TXT keeps
   * DN untranslated.
   */
  static final Object[][] contents =
  {
    {"OID_APP_CTXT_MAIN_PAGE_TITLE", "應用程式相關資訊環境 - 全域起始"},
    {"OID_APP_CTXT_MAIN_PAGE_SEARCH", "搜尋"},
    {"OID_APP_CTXT_MAIN_PAGE_SEARCH_INS_TXT", "輸入「應用程式相關資訊環境」命名空間的名稱, 並視情況提供「網域」名稱來篩選結果. "},
    {"OID_APP_CTXT_MAIN_PAGE_INSERT_CTXT_TXT", "插入相關資訊環境"},
    {"OID_APP_CTXT_OVERVIEW_HEADER_TXT", "簡介"},
    {"OID_APP_CTXT_OVERVIEW_TXT", " <p>「全域起始應用程式相關資訊環境」也稱為「具體化應用程式相關資訊環境」, 主要提供一個集中位置來儲存使用者的應用程式相關資訊環境, 讓應用程式在初始化時, 可以根據使用者的身份設定使用者的相關資訊環境. </p> <p>全域起始應用程式相關資訊環境使用 Lightweight Directory Access Protocol (LDAP), 將使用者清單儲存至指派的應用程式. </p> <p> Enterprise Database Security 將應用程式相關資訊環境屬性儲存在 Oracle Internet Directory 中, 並指派給一或多個企業使用者. 系統會在企業使用者登入時自動擷取這些屬性, 然後用它們來起始應用程式相關資訊環境. </p>"},
    {"OID_APP_CTXT_ALL_DOMAINS_PAGE_TITLE", "選取網域"},
    {"OID_APP_CTXT_ALL_CTXTS_DS_SUMMARY_TXT", "列示應用程式相關資訊環境"},
    {"OID_APP_CTXT_INSERT_PAGE_TITLE", "插入相關資訊環境 : "},
    {"OID_APP_CTXT_EDIT_PAGE_TITLE", "編輯相關資訊環境 : "},
    {"OID_APP_CTXT_CHOOSE_METHOD_HEADER", "選擇標頭 "},
    {"OID_APP_CTXT_CHOOSE_METHOD_INS_TXT", "選擇一個 LDIF 檔案, 然後在其中新增相關資訊環境的屬性, 值和企業使用者."},
    {"OID_APP_CTXT_LDIF_METHOD_TXT", "LDIF 檔案"},
    {"OID_APP_CTXT_UI_METHOD_TXT", "使用此工具逐步進行"},
    {"OID_APP_CTXT_INSERT_INS_TXT", "指定應用程式相關資訊環境名稱, 以及將插入相關資訊環境值的網域."},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_TITLE", "指派屬性值"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_INS_TXT", "在下方替選取的「應用程式相關資訊環境」新增屬性, 值和企業使用者."},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_TXT", "新增屬性"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_COL1", "屬性"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_COL2", "值"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_COL3", "使用者"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_DS_SUMMARY_TXT", "列示與「應用程式相關資訊環境」有關聯的屬性和屬性值."},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_TITLE", "新增屬性 : "},
    {"OID_APP_CTXT_EDIT_ATTRIBUTE_TITLE", "編輯屬性 : "},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_INS_TXT", "在下方輸入「屬性」的名稱. 若要新增可能的屬性值, 請按「新增值」按鈕. 若要將使用者指派給指定的屬性值, 請按「新增使用者」按鈕."},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_NAME", "屬性名稱"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_COL1", "屬性值"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_COL2", "使用者"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_ADD_VALUE", "新增值"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_VALUES_DS_SUMMARY_TXT", "列示屬性的值."},
    {"OID_APP_CTXT_ADD_USERS_TITLE", "使用者"},
    {"OID_APP_CTXT_ADD_USERS_INS_TXT", "您可以在下方修改下列選取之「屬性值」組和「應用程式相關資訊環境」的「企業使用者清單」."},
    {"OID_APP_CTXT_ADD_USERS_ATTRIBUTE_VALUE", "屬性值"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_VALUE_USERS_DS_SUMMARY_TXT", "列示指定之屬性值的企業使用者."},
    {"OID_APP_CTXT_ALL_USERS_TITLE", "新增使用者"},
    {"OID_APP_CTXT_VIEW_PAGE_TITLE", "檢視應用程式相關資訊環境 : "},
    {"OID_APP_CTXT_CONFIRM_DELETE_TITLE", "確認"},
    {"OID_APP_CTXT_CONFIRM_DELETE_INS_TXT", "確定要刪除「應用程式相關資訊環境」?"},
    {"OID_APP_CTXT_NO_TXT", "否"},
    {"OID_APP_CTXT_YES_TXT", "是"},
    {"OID_APP_CTXT_OK_TXT", "確定"},
    {"OID_APP_CTXT_GO_TXT", "執行"},
    {"OID_APP_CTXT_VIEW_TXT", "檢視"},
    {"OID_APP_CTXT_EDIT_TXT", "編輯"},
    {"OID_APP_CTXT_DELETE_TXT", "刪除"},
    {"OID_APP_CTXT_DOMAIN_TXT", "網域"},
    {"OID_APP_CTXT_NAME_TXT", "名稱"},
    {"OID_APP_CTXT_CONTINUE_TXT", "繼續"},
    {"OID_APP_CTXT_CANCEL_TXT", "取消"},
    {"OID_APP_CTXT_SELECT_TXT", "選取"},
    {"OID_APP_CTXT_REMOVE_TXT", "移除"},
    {"OID_APP_CTXT_ADD_TXT", "新增"},
    {"OID_APP_CTXT_TXT", "應用程式相關資訊環境"},
    {"OID_APP_CTXT_VALUE_REQD_TXT", "必須輸入值"},
    {"OID_APP_CTXT_ATTRIBUTE_DUPLICATE_RECORD", "已經有相同名稱的屬性存在."},
    {"OID_APP_CTXT_DN_TXT", "DN"},
    {"OID_APP_CTXT_ENT_USERS_SEARCHBASE", "搜尋依據"},
    {"OID_APP_CTXT_ENT_USERS_NAME", "名稱"},
    {"OID_APP_CTXT_MODIFY_USING_LDIF_TXT", "使用 LDIF 修改"},
    {"OID_APP_CTXT_DELETE_OF_TXT", "刪除應用程式相關資訊環境"},
    {"OID_APP_CTXT_LDIF_UPDATE_TXT", "LDIF 更新"},
    
    {"APPLICATION_CONTEXT_ERROR_MESSAGE_TXT", "應用程式相關資訊環境錯誤訊息"},
    {"EXAMINE_AND_CORRECT_TXT", "檢查並更正"},
    {"VALUE_WITH_SAME_NAME_EXISTS_TXT", "已經有相同名稱的值存在"},
    {"VALUE_REQUIRED_TXT", "必須輸入屬性值" }
    };
}
