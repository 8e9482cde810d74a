/*
 * Supplies Traditional Chinese (Taiwan) display text for the same policy authorization screens,
 * and ResourceBundle.getBundle selects it for the zh_TW locale. It holds the same keys as the
 * pt_BR bundle. ListResourceBundle turns the pairs from getContents into its lookup table on first
 * use.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Left public with its implicit no-argument constructor so that ResourceBundle can create it
 * reflectively from the class name.
 */
public class PolicyAuthMsg_zh_TW extends ListResourceBundle 

{ 
    /**
     * Called by ListResourceBundle when it loads its lookup map. Every pair needs a non-null key
     * and value, or loading throws NullPointerException.
     */
    public Object[][] getContents() 
      { 
	// Returns the static array directly, not a copy.
	return contents; 
      } 
    
    /**
     * The strings are literal Unicode in the source, so the file must be compiled with a matching
     * source encoding such as UTF-8, or the text comes out garbled. In SUCCESS_ADD_OBJ the
     * MessageFormat arguments follow the verb, as in "已順利新增 {0} {1}". This shows that each
     * language may place the arguments differently while the indexes keep the same meaning.
     */
    static final Object[][] contents = {
        {"AUTHORIZATION", "授權"},
        {"USERS", "使用者"},
        {"USERS_SEARCH_TIP", 
            "指定篩選結果集中顯示之資料時所使用的使用者"},
        {"PROG_UNITS_SEARCH_TIP", 
            "指定篩選結果集中顯示之資料時所使用的程式單元"},
        {"DB_USERS", "資料庫使用者"},
        {"NON_DB_USERS", "非資料庫使用者"},
        {"DB_USERS_INSTR", 
            "指定接受原則授權的資料庫使用者"},
        {"NON_DB_USERS_INSTR", 
		 "指定接受原則授權的非資料庫使用者"},
        {"ADD5ROWS", "新增 5 個資料列"},
        {"REVIEW", "複查"},
        {"WRITE", "寫入"},
        {"DEFAULT", "預設"},
        {"ROW", "資料列"},
        {"AUTH_TYPES", "授權類型"},
        {"LABEL_COMP_GRPS", "層次, 區間和群組"},
        {"AUDIT", "稽核"},
        {"AUTH_TYPE_INSTR", 
		 "為使用者選取下列其中一個授權類型"},
        {"GRANT_PRIVS_ONLY", "僅授與權限"},
        {"GRANT_COMPS_ONLY", 
		 "僅授與層次, 區間和群組"},
        {"GRANT_PRIVS_COMPS", 
		 "授與權限以及層次, 區間和群組"},
        {"GRANT_PRIVS_ONLY_TIP", 
		 "您將會略過與指派層次, 區間和群組有關的步驟."},
        {"GRANT_COMPS_ONLY_TIP", 
		 "您將會略過指派權限"},
        {"PRIVS_INSTR", 
		 "原則權限讓使用者或預存的程式單元得以略過應用標籤之存取控制原則的某些方面. 此外, 管理員可以授權使用者或程式單元執行特定的動作, 例如讓某位使用者繼承其他使用者的授權. 請選取一或多個要授與此使用者的原則特定權限."},
        {"ALLOW_USER_TO", "允許使用者: "},
        {"ALLOW_PROG_UNIT_TO", "允許程式單元: "},
        {"PROG_UNIT_PRIV_INSTR", 
		 "選取一或多個要授與此程式單元的原則特定權限."},
        {"PRIVS_PROFILE_ACCESS"   ,"透過 set_access_profile 使用其他使用者的設定檔 (PROFILE_ACCESS)"},
        {"PRIVS_FULL"  ,"略過所有標籤安全檢查 (FULL)"},
        {"PRIVS_READ"  ,"讀取受原則保護的所有資料 (READ)"},
        {"PRIVS_WRITEUP" ,"增加表格資料的敏感度層次 (WRITEUP)"},  
        {"PRIVS_WRITEDOWN" ,"降低表格資料的敏感度層次 (WRITEDOWN)"},
        {"PRIVS_WRITEACCROSS"  ,"變更表格資料的區間和群組 (WRITEACROSS)"},
      {"PRIVS_COMPACCESS" ,"略過區間標籤安全檢查 (COMPACCESS)"},
      {"LEVELS_INSTR"  , "指派標籤授權給使用者時, 層次元件為必要項目"},
      {"MAX_LEVEL" ,"最大層次"},
      {"MIN_LEVEL" ,"最小層次"},
      {"DEF_LEVEL" ,"預設層次"},
      {"ROW_LEVEL" ,"資料列層次"},
      {"MAX_LEVEL_TIP" ,"讀取和寫入存取權的最高層次"},
      {"MIN_LEVEL_TIP" ,"寫入存取權的最低層次"},
      {"DEF_LEVEL_TIP" ,"使用者登入時的預設層次. 等於或大於最小層次且等於或小於最大層次."},
      {"ROW_LEVEL_TIP" ,"使用者寫入表格時的資料列層次"},
      {"COMPARTMENTS_INSTR" ,"指定 0 或多個要指派給使用者的區間."},
      {"GROUPS_INSTR" ,"指定 0 或多個要指派給使用者的群組."},
      {"AUDIT_INSTR",
       "啟用稽核原則管理作業指的是, 執行此種原則作業時, 會將對應的資訊記錄到標籤安全稽核歷程檔中.  如果停用資料庫稽核功能, 將不會產生任何 Oracle Label Security 稽核記錄."},
      
      {"PROG_UNIT" , "程式單元"},
      {"USER",     "使用者"},
      {"SELECT_COMP", "選取區間"},
      {"SELECT_GROUP",   "選取群組"},
      {"NON_DB_USERS_SUMMARY", "此表格顯示非資料庫使用者清單"},
      {"AUDIT_OPTIONS_SUMMARY", "此表格顯示稽核選項清單"},
      {"ADD_USERS", "新增使用者"},
      {"SUCCESS_ADD_OBJ", "已順利新增 {0} {1}"},
      {"NO_USERS_SELECT", "至少指定一位使用者"},
      {"PROG_UNIT_NAME_FORMAT", "「程式單元」名稱的格式應為 schema.name"},
      {"NO_PRIVS_SPECIFIED", "指定權限"},
      {"NO_PRIVS_COMPS_SPECIFIED", "必須要指定權限, 層次, 區間和群組"},
      {"FEW_LEVELS_NOT_SPECIFIED", "指定所有層次"}
    };

};
