/*
 * Supplies the Traditional Chinese (Taiwan) texts for the label security policy screens as a list
 * resource bundle keyed by message identifier. The standard ResourceBundle lookup picks this class
 * for the zh_TW locale, calls getContents to build its key table, and falls back to parent bundles
 * for any key not listed here. All texts live in one static two-column array, so instances hold no
 * state of their own. A few values carry {0} placeholders or HTML paragraph markup, which whatever
 * reads them has to format or render.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending _zh_TW to the base name PolicyMsg in this
 * package, so the class name and package must stay in step with the other locale variants of the
 * bundle.
 */
public class PolicyMsg_zh_TW extends ListResourceBundle
{

   /**
    * Returns the shared static array itself, not a copy. ListResourceBundle reads it on the first
    * key lookup and copies the pairs into its own map, so changes made to the array after that
    * first lookup are not seen by the bundle.
    */
   public Object[][] getContents() 
   {
      return contents;
   }


   /**
    * Each row is a key followed by its text, and the keys must match those used by the other
    * locale variants. If a key is listed twice, only its last text is kept, because later pairs
    * overwrite earlier ones in the lookup map. A null key or text makes that first lookup throw a
    * NullPointerException. Texts such as POLICY_DISABLE_SUC use {0} as a slot for one argument:
    * formatted with HR_POL, it reads 已順利停用 HR_POL. The OEM entry works the same way.
    * POLICY_OVERVIEW holds HTML paragraphs, so it displays as written only where markup is
    * rendered.
    */
   static final Object[][] contents=
   {
     {"NAME","名稱"},
     {"POLICY_NAME","原則名稱"},
     {"ENABLED","啟用狀態"},
     {"LABEL_COL","標籤資料欄"},
     {"POLICY_SEARCH_TIP","指定篩選結果集中顯示之資料時所使用的原則."},
     {"POLICY_DELETE_WARN","停用原則時請務必小心, 因為連線資料庫的使用者均可存取一般由原則所保護的全部資料."},
     {"POLICY_OVERVIEW"," <p>除了現有 Oracle Database 的存取控制之外, Oracle Label Security 另外提供了資料列層次的安全存取控制. 它所提供的內建安全原則和基礎架構, 很容易的就能夠強制實行資料列層次的安全. </p> <p> Oracle Label Security 管理員不需要編寫 PL/SQL, 只要提供描述名稱, 即可建立資料列層次安全的原則, 完全不需要編寫其他的程式碼. 只要在一個步驟就能將安全原則套用至指定的表格. </p> <p> 用這個簡單且有效率的方法所實行的微點安全原則, 可以輕易達到單獨「虛擬專用資料庫」所無法提供的規模與彈性. 因此, Oracle Label Security 是一個可以應用於不同情況的一般解決方案. </p> <p> Label Security 管理員可以針對資料和使用者定義一組標籤, 以及替控制存取指定之保護物件的使用者和程式單元定義授權. 原則其實只不過是一個與這些標籤, 規則和授權相關聯的名稱而已.</p>"},
     {"OLS","Oracle Label Security"},
     {"CREATE_LIKE","建立相同內容"},
     {"AUTHORIZATION","授權"},
     {"APPLY","套用"},
     {"ENABLE_DISABLE","啟用/停用"},
     {"DATA_LABELS","資料標籤"},
     {"POLICY_LIST_SUMMARY","此表格顯示資料庫中的標籤安全原則清單"},
     {"LEVELS_LIST_SUMMARY","此表格顯示層次清單"},
     {"COMPARTMENTS_LIST_SUMMARY","此表格顯示區間清單"},
     {"GROUPS_LIST_SUMMARY","此表格顯示群組清單"},
     {"AUDIT_USERS_SUMMARY","此表格顯示此原則的稽核使用者清單"},
     {"POLICY_ADMINS_SUMMARY","此表格顯示此原則的管理員清單"},
     {"POLICY_TABLES_SUMMARY","此表格顯示套用此原則的表格清單"},
     {"POLICY_SCHEMAS_SUMMARY","此表格顯示套用此原則的綱要清單"},
     {"POLICY_PROG_UNITS_SUMMARY","此表格顯示授權使用此原則的程式單元清單"},
     {"POLICY_AUTH_USERS_SUMMARY","此表格顯示授權使用此原則的使用者清單"},
     {"DB_USERS_SUMMARY","此表格顯示資料庫使用者清單"},
     {"POLICY_SELECT", "選取"},
     {"NO_SEARCH_DONE","未執行過搜尋"},
     {"NO_POLICIES_FOUND","找不到原則"},
     {"GENERAL","一般"},
     {"LABEL_COMPS","標籤元件"},
     {"ADVANCED","進階"},
     {"LABEL_COL_TIP","將在要套用此原則的表格中建立指定名稱的資料欄."},
     {"HIDE_POLICY_COL_TIP","選取以隱藏表格中的原則資料欄"},
     {"HIDE_POLICY_COL","隱藏標籤資料欄"},
     {"DEF_POL_ENFORC_OPTIONS","預設的原則強制實行選項"},
     {"NO_ENFORC","不套用原則強制實行項目 (NO_CONTROL)"},
     {"APPLY_ENFORC_OPTIONS","套用原則強制實行項目"},
     {"READ_CONTROL","針對全部查詢 (READ_CONTROL)"},
     {"INSERT_CONTROL","針對插入作業 (INSERT_CONTROL)"},
     {"UPDATE_CONTROL","針對更新作業 (UPDATE_CONTROL)"},
     {"DELETE_CONTROL","針對刪除作業 (DELETE_CONTROL)"},
     {"LABEL_DEFAULT","使用階段作業的預設標籤更新標籤資料欄 (LABEL_DEFAULT)"},
     {"LABEL_UPDATE","更新標籤資料欄的作業 (LABEL_UPDATE)"},
     {"CHECK_CONTROL","針對更新和插入作業, 以讀取經過修改或新的資料列 (CHECK_CONTROL)"},
     {"LEVELS","層次"},
     {"LEVEL_INSTR","層次指的是一個等級, 代表其所標記之資訊的敏感度. 資訊若越敏感, 層次就越高. 每個標籤均必須包括一個層次. 雖然可以同時為層次 (以及為其他標籤元件) 定義完整名稱和簡短名稱, 但在擷取時只會顯示簡短名稱. 處理標籤時只會用到簡短名稱."},
     {"ADD_5_ROWS","新增 5 個資料列"},
     {"COMPARTMENTS","區間"},
     {"COMPARTMENT_INSTR","區間識別描述標記資料之敏感度的區域, 以提供層次內更細微的資料值層次."},
     {"GROUPS","群組"},
     {"GROUP_INSTR","群組識別擁有或存取資料的組織. 它對控制資料傳播以及即時回應組織變更非常有用."},
     {"AUDITING","稽核"},
     {"AUDIT_INSTR","啟用稽核原則管理作業指的是, 執行此種原則作業時, 會將對應的資訊記錄到標籤安全稽核歷程檔中. Oracle Label Security 不提供標籤給寫入作業系統稽核歷程檔的稽核資料. 即使已啟用作業系統稽核功能, 所有的 Oracle Label Security 稽核記錄還是會直接寫入資料庫稽核歷程檔. 如果停用資料庫稽核功能, 將不會產生任何 Oracle Label Security 稽核記錄."},
     {"POLICY_ADMINS","原則管理員"},
     {"POLICY_ADMIN_INSTR","建立原則時, 會自動建立一個名稱為 policy_DBA 的角色. 這個角色可用於控制授權執行原則之管理程序的使用者. 系統會使用 ADMIN 選項, 自動授與建立原則的使用者 policy_DBA 角色, 而此使用者可以將此角色授與其他人. 請指定要被授與此角色的使用者."},
     {"OEM","Oracle Enterprise Manager ({0}) - "},
     {"OLS_POLICIES","標籤安全原則"},
     {"OLS_POLICY","標籤安全原則"},
     {"LONG_NAME","完整名稱"},
     {"SHORT_NAME","簡短名稱"},
     {"NUM_TAG","數值標記"},
     {"PARENT_GROUP","父項群組"},
     {"NO_LEVELS_FOUND","找不到層次"},
     {"NO_COMPARTMENTS_FOUND","找不到區間"},
     {"NO_GROUPS_FOUND","找不到群組"},
     {"AUDIT_LABEL","稽核標籤"},
     {"AUDIT_LABEL_INSTR","稽核歷程檔中包括標籤指的是, 在一般資料庫稽核歷程檔中記錄此原則的階段作業標籤."},
     {"AUDIT_LABEL_IN_TRAIL","稽核歷程檔中包括標籤"},
     {"OPTIONS","稽核設定值"},
     {"SPECIFY_OPTIONS","指定要稽核的設定值."},
     {"AUDIT_USR_INSTR","指定要為其稽核選取之作業的使用者. 如果選取「所有使用者」, 則稽核選項將適用於資料庫中的所有使用者. 也可以明確為個別使用者指定稽核選項."},
     {"OPERATION","作業"},
     {"POLICY_APPLIED","套用的原則"},
     {"POLICY_REMOVED","移除的原則"},
     {"LABEL_PRIVS_SET","設定的標籤和權限"},
     {"ALL_PRIVS","所有原則特定權限"},
     {"AUDIT_ON_SUC_BY","成功時的稽核依據"},
     {"AUDIT_ON_FAIL_BY","失敗時的稽核依據"},
     {"SESSION","階段作業"},
     {"ALL_USERS","所有使用者"},
     {"ACCESS","存取權"},
     {"NO_POLICY_ADMINS_FOUND","找不到原則管理員"},
     {"NO_USERS_FOUND","找不到使用者"},
     {"SHOW_USERS","顯示稽核的使用者"},
     {"SCHEMA","綱要"},
     {"ENFORCEMENT_OPTIONS","強制實行選項"},
     {"TYPE","類型"},
     {"PRIVILEGES","權限"},
     {"MAX_READ_LABEL","最大讀取標籤"},
     {"MAX_WRITE_LABEL","最大寫入標籤"},
     {"FUNCTION","函數"},
     {"PROCEDURE","程序"},
     {"PACKAGE","套裝程式"},
     {"TRUSTED_PROG_UNITS","信任的程式單元"},
     {"SCHEMAS","綱要"},
     {"NONE","無"},
     {"FINISH","完成"},
     {"POLICY_ENABLE_CONF","此原則目前停用. 要啟用它 ?"},
     {"POLICY_DISABLE_CONF","此原則目前啟用. 要停用 ?"},
     {"POLICY_DISABLE_SUC","已順利停用 {0}"},
     {"POLICY_ENABLE_SUC","已順利啟用 {0}"},
     {"SUBSCRIBE_UNSUBSCRIBE","訂閱/取消訂閱"},
     {"SUBSCRIBE_SUC","已順利訂閱 {0}"},
     {"UNSUBSCRIBE_SUC","已順利取消訂閱 {0}"},
     {"POLICY_SUBS_CONF","資料庫未訂閱原則 {0}. 要訂閱?"},
     {"POLICY_UNSUBS_CONF","資料庫已訂閱原則 {0}. 要取消訂閱?"},
     {"TABLE_APPLY_INSTR","此表格列示已套用此原則的資料庫表格. 若要保護個別表格, 可以在表格套用原則. 可以自訂在每個表格強制實行原則的層次."},
     {"SCHEMA_APPLY_INSTR","此表格列示已套用此原則的資料庫綱要. 除了將原則套用至個別表格, 也可以在綱要層次套用原則. 可以自訂在每個綱要強制實行原則的層次."},
     {"USER_AUTH_INSTR","此表格列示被授權使用此原則的使用者. 可以授權使用者使用多個原則."},
     {"PROG_UNIT_AUTH_INSTR","信任的程式單元指的是已被授權一或多個 Oracle Label Security 權限的預存程序, 函數或套裝程式. 下表列示已被授權此原則之特定權限的信任程式單元."},
     {"DATA_LABELS_INSTR","「資料標籤」指定資料庫表格中之資料列的敏感度. 下表列示此原則的「資料標籤」."},
     {"SEARCH_AND_SELECT_USER","搜尋並選取: 使用者"},
     {"APPLIED_TABLE_LIST_WARN"," 下方表格將不再受此原則保護."},
     {"APPLIED_SCHEMA_LIST_WARN"," 下方之「綱要」底下的表格將不再受此原則保護."},
     {"POL_NAME_NOTNULL","原則名稱不能空白"},
     {"LABEL_COL_NOTNULL","標籤資料欄名稱不能空白"},
     {"ENFORC_OPTIONS_NOTNULL","指定強制實行選項"},
     {"LONG_NAME_NOTNULL","指定完整名稱"},
     {"SHORT_NAME_NOTNULL","指定簡短名稱"},
     {"COMP_NUM_FORMAT","數值標記必須為數字格式"}
   };
}
