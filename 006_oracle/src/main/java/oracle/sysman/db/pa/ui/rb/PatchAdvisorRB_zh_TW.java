/*
 * Supplies Traditional Chinese text for the patching wizard's pages, table headers, buttons,
 * credential prompts and error messages, as a ListResourceBundle. ResourceBundle.getBundle picks
 * this class by its _zh_TW suffix when the requested locale is Chinese (Taiwan). On the first
 * lookup the bundle calls getContents once and builds a key-to-text map from the static contents
 * table. A key that is not found here goes to the parent bundle, if getBundle set one, along the
 * usual locale fallback chain. The only state is the static contents array, which is built when
 * the class initializes and shared by every instance.
 */
package oracle.sysman.db.pa.ui.rb;

import java.util.ListResourceBundle;

/**
 * This class provides the strings for the PatchAdvisor UI
 */
public class PatchAdvisorRB_zh_TW extends ListResourceBundle {
  /**
   * ListResourceBundle calls this, not the UI code. It walks the returned rows in table order and
   * puts each into its lookup map. When a key repeats, as TYPE and DESCRIPTION do, the later row
   * replaces the earlier one. Here both rows of each pair carry the same text, so lookups give the
   * same result either way. ListResourceBundle throws NullPointerException for a null key or value
   * while it builds that map. So every row needs two non-null entries, including the row keyed by
   * PatchAdvisorRBID.DP_TYPE, and getString also needs each value to be a String.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. An edit to one of its rows would not
    // reach a bundle whose lookup map is already built, but any bundle that builds its map
    // afterwards would see it.
    return contents;
  }

  /**
   * Each row is a two-element array holding the key and then the shown text. Callers find a text
   * only by its exact key. If a key is renamed here, lookup passes to the parent bundle, or
   * getString throws MissingResourceException when no bundle has it. Values that are a single
   * space, such as SADB_PATCH_DESC_TXT and STAGE_ONLY_TXT, still count as present, so lookup stops
   * here and returns the space. Several keys share one value, e.g. CREDENTIALS and CRED_SCHED. The
   * trailing commas inside the APPLY_AND_SQL_STEP row and after the last row are legal in Java
   * array initializers and add no element.
   */
  static final Object[][] contents =
    {
      /* First word is the key, something easy to remember */
      { "PATCH", "修正程式" },
      { "ORA_UPDT_COMP", "軟體更新程式" },
      { "PATCHES", "修正程式" },
      { "ORA_SEL_PATCHES", "選取修正程式" },

      { "TARGET_LIST", "目標清單" },
      { "LIBRARY_STEP_PROPERTIES", "程式庫步驟特性" },
      { "CREDENTIALS", "證明資料和排程" },
      { "SCHEDULE", "排程" },
      { "REVIEW", "複查" },
      { "CRED_SCHED", "證明資料和排程" },



      { "SADB_PATCH_HDR_TXT", "軟體更新程式" },
      { "RAC_PATCH_HDR_TXT", "RAC 更新程式" },
      { "CRS_PATCH_HDR_TXT", "CRS 更新程式" },
      { "ASM_PATCH_HDR_TXT", "ASM 更新程式" },
      { "PATCH_HDR_TXT", "軟體更新程式" },

      { "SADB_PATCH_DESC_TXT", " " },

      { "RAC_PATCH_DESC_TXT","這是更新 RAC 的修正步驟." },

      { "CRS_PATCH_DESC_TXT","這是更新 CRS 的修正步驟." },

      { "ASM_PATCH_DESC_TXT","這是更新 ASM 的修正步驟." },


      { "PATCH_DESC_TXT","這是更新「Oracle 軟體」的修正步驟." },

      { "SEL_UPD_COMP_TXT", "此「程序」會將「軟體更新程式」套用至獨立資料庫." },


      { "OUT_OF_BOX_STEPS", "即裝即用步驟" },

      { "USER_ADDED_STEPS",  "使用者新增的步驟" },


      { "STANDALONE_DB_UPDATES", "軟體更新程式" },

      { "STANDALONE_DB_DESC_TXT", " " },


      { "STAGE_APPLY_AND_SQL_TXT", "此「程序」設定為執行安裝及套用「軟體更新程式」. 會在「軟體更新程式」之後套用 SQL 命令檔." } ,

      { "STAGE_AND_APPLY_TXT", "此「程序」設定為執行安裝及套用「軟體更新程式」." } ,

      { "STAGE_AND_SQL_TXT", "此「程序」設定為執行安裝「軟體更新程式」. 會在「軟體更新程式」之後套用 SQL 命令檔." } ,

      { "STAGE_ONLY_TXT", " " },

      { "APPLY_AND_SQL_STEP", "此「程序」設定為執行套用「軟體更新程式」. 會在「軟體更新程式」之後套用 SQL 命令檔.",} ,

      { "APPLY_ONLY_TXT", "此「程序」設定為執行套用「軟體更新程式」."} ,

      { "SQL_TXT_ONLY", "此「程序」設定為執行套用 SQL 命令檔."} ,

      { "LABEL_ADD", "新增" },
      { "LABEL_REM", "移除" },


      { "ORA_UPDT_COMP_LIST", "軟體更新程式" },


      { "NO_ORA_UPDT_COMP_SEL", "未選取「軟體更新程式」. 請先選擇「新增」按鈕來新增「軟體更新程式」, 再繼續作業." },

      { "NO_ORA_PTCH_COMP_SEL", "未選取任何修正程式. 請先選擇「新增」按鈕來新增修正程式, 再繼續作業." },

      { "STAGE_DIR_LOC_NOT_PROV", "未提供安裝目錄位置." },

      { "SQL_SCRIPT_LOC_NOT_PROV", "未提供 SQL 命令檔位置." },

      { "STAGE_APPLY_CHK_BX_TXT",  "選取安裝和 (或) 套用軟體更新程式的選項."},

      { "STAGE_APPLY_OPTION",  "安裝/套用選項"},

      { "STAGE_APPLY_OPTION_NOT_PROV",  "未提供安裝/套用選項."},

      { "STAGE_APPLY_ERR_MSG", "您必須選取安裝和 (或) 套用「軟體更新程式」." },

      /* Keys and texts for a user-defined patching step */
      {"USER_INSERTED_PATCHING_STEP_HDR_TXT", "用戶修正步驟"},
      {"USER_INSERTED_PATCHING_STEP_DESC_TXT", "此「程序」含有一個用戶修正步驟."},

      /* the summary table */
      { "OPATCH_TABLE_SUMMAR", "選擇的修正程式表格" } ,


      { "STAGED_LOC_DESC", "安裝修正程式的位置" } ,

      { "STAGED_LOCATION", "安裝位置" } ,

      { "STAGING_LOCATION", "安裝位置" } ,

      { "STAGED_LOC_TIP_TXT", "這是主機上將安裝更新程式的目錄." } ,


      /* headers */
      { "COMP_NAME", "軟體更新程式名稱" },
      { "PATCH_ID", "修正程式 ID" },
      { "STAGE", "安裝" },
      { "APPLY", "套用" },

      { "CREATED_ON", "建立日期" },
      { "TYPE", "類型" } ,
      { "PLATFORM", "平台" } ,
      { "RELEASE", "版本" } ,

      { "INTERIM_PATCH_APP_ON", "暫時修正程式適用項目" },

      { "DESCRIPTION", "說明" },


      /* buttons */
      { "README", "檢視修正程式讀我檔案" },

      { "STAGE_DIR_ERR_MSG", "指定安裝目錄." },

      { "SEARCH_SOFT_UPDT_ERR_MSG_NO_COMP_PROV", "指定「軟體更新程式」名稱." },

      { "SEARCH_SOFT_UPDT_ERR_MSG", "找不到符合指定之搜尋條件的軟體元件. 請確定「修正」設定頁面中的 Oracle Metalink 證明資料是否正確設定." },

      { "SEARCH_SOFT_UPDT_ERR_MSG_COMP_NOT_FOUND", "找不到符合指定之名稱的「軟體更新元件」." },

      { "SQL_STEP_ERR_MSG", "指定主機上的 SQL 命令檔路徑 (例如 /tmp/patch.sql)." },


      /* descriptions, messages etc */
      { "SOFT_UPDT_ERR_MSG", "您至少必須新增一個「軟體更新程式」." },

      /* searching for components */


      { "SEARCH_AND_SELECT_ORA_UPDT_COMP", "搜尋並選取軟體更新程式"} ,

      { "SEARCH_AND_SELECT_ORA_PTCH_COMP", "搜尋並選取修正程式"} ,

      { "SEARCH_SOFT_UPDT_BY_NAME", "按名稱搜尋軟體更新程式" } ,

      { "PATCH_NUMBER", "修正程式編號" } ,
      { "PRODUCT_FAMILY", "產品系列" } ,
      { "PRODUCT", "產品" } ,
      { "PATCH_TYPE", "修正程式類型" } ,
      { "LANGUAGE", "語言" } ,
      { "ALL_PATCHES", "所有修正程式" } ,
      { "INTERIM_PATCHES", "暫時修正程式" } ,
      { "PATCH_SETS", "修正程式集" } ,
      { "ANY", "任一" } ,

      { "STAGE_DIRECTORY", "安裝目錄" },
      { "SQL_SCRIPT_LOCATION", "SQL 命令檔位置" },

      { "APPLY_DEFAULT_SQL", "套用預設 SQL 命令檔 (適用於重要修正程式更新和修正程式集)"} ,
      { "ENTER_SCRIPT_TO_APPLY_SQL", "輸入套用 SQL 的命令檔"} ,
      { "SCRIPT_TO_APPLY_SQL", "套用 SQL 的命令檔"} ,

      { "APPLY_SQL_SECTION", "套用 SQL"} ,
      { "APPLY_SQL_SECTION_DEFAULT", "預設 (適用於重要修正程式更新和修正程式集)"} ,
      { "APPLY_SQL_SECTION_USER", "選取檔案路徑"} ,
      { "APPLY_SQL_SECTION_EXAMPLE", "指定主機上的檔案位置 (例如 %oracle_home%/files/patch.sql)."} ,


      { "NO_COMP_SEL_ERR_MSG", "您至少必須先選取一個「軟體更新程式」, 才能執行這個動作." } ,

      { "COMP_EXIST_ERR_MSG", "軟體程式庫中已經有某些選取的元件. 系統將根據預設覆寫這些元件. 請核取不要被覆寫的元件. 完成後, 請按一下「選取」按鈕繼續作業. " } ,


        /* Patch version differs from the database instance version */
        { "TARGET_VERSION_MISMATCH_MSG", "選取的「修正程式」版本和「資料庫執行處理」版本不同. 請選取與「資料庫執行處理」版本相同的修正程式." },

        { "TARGET_VERSION_MISMATCH", "版本不符" } ,

      { "SEL_TARGET_LIST_TXT", "「程序」會在目標上作業. 請在此頁面中指定目標." } ,

      { "TARGET_SELECTOR_TXT", "選取獨立資料庫目標. 按一下「新增」即可檢視可用的目標." } ,

      { "TARGETS_WITHOUT_HOME", "找不到選取之目標的本位目錄."},
      { "SHOW_TARGETS_WITHOUT_HOME", "顯示沒有本位目錄的目標"},
      { "HIDE_TARGETS_WITHOUT_HOME", "隱藏沒有本位目錄的目標"},



      { "CRED_TXT", "執行此程序需要證明資料. 若要於稍後執行此「程序」, 請編輯排程." },

      { "PREF_CREDS_NOT_SET", "選取的主機未設定偏好證明資料. 請為所有選取的主機設定偏好的證明資料, 或者使用「覆寫偏好的證明資料」." },

      { "SHOW_HOSTS_WITHOUT_NORM_CREDS", "顯示沒有偏好的一般證明資料的主機" },
      { "SHOW_HOSTS_WITHOUT_PRIV_CREDS", "顯示沒有偏好的授權證明資料的主機" },
      { "HIDE_HOSTS_WITHOUT_NORM_CREDS", "隱藏沒有偏好的一般證明資料的主機"},
      { "HIDE_HOSTS_WITHOUT_PRIV_CREDS", "隱藏沒有偏好的授權證明資料的主機"},


      { "HOME_CREDS_NOT_SET", "選取的本位目錄未設定偏好證明資料. 請選取「覆寫」選項以提供證明資料. 您可以使用「另存為偏好值」, 儲存這些證明資料供日後使用." },

      { "SHOW_HOMES_WITHOUT_CREDS", "顯示沒有偏好的證明資料的本位目錄" },
      { "HIDE_HOMES_WITHOUT_CREDS", "隱藏沒有偏好的證明資料的本位目錄" },

      { "SCHEDULE_TXT", "指定何時要套用修正程式. 您可以立即套用修正程式, 或排定在以後的日期和時間套用." } ,

      { "REVIEW_TXT", "「複查」頁面顯示完整的「建置程序」. 您可以在此頁面檢視在精靈的前幾個步驟中, 自使用者擷取的值." } ,


      /* labels */
      { "HOST_CREDS", "主機證明資料" } ,
      { "USE_PREF_CREDS", "使用偏好的證明資料" } ,
      { "OVERRIDE_PREF_CREDS", "覆寫偏好的證明資料" } ,
      { "PREF_NORM_CREDS", "偏好的一般主機證明資料" } ,
      { "PREF_PRIV_CREDS", "偏好的授權主機證明資料" } ,
      { "HOME_CREDS", "Oracle 本位目錄證明資料" } ,
      { "ORACLE_HOME_PREF_CREDS", "Oracle 本位目錄偏好的證明資料" } ,
      { "OVERRIDE_HOME_PREF_CREDS", "覆寫偏好值" },
      { "USE_HOME_PREF_CREDS", "使用偏好值"},


      { "EACH_HOME", "每個本位目錄" }, { "FOR_EACH_HOME", "針對每個本位目錄" } ,
      { "ALL_HOMES", "所有本位目錄" } , { "ONCE_ALL_HOMES", "一次針對所有本位目錄" } ,
      { "EACH_HOST", "每個主機" }, { "ALL_HOSTS", "所有主機" }, { "STAGING_DIR", "安裝目錄"} ,

      { "HOST", "主機" }, { "TARGET_NAME", "目標" },

      /* credential strings */
      { "USERNAME", "使用者名稱" } ,
      { "PASSWORD", "密碼" } ,
      { "SAVE_CRED", "儲存證明資料" } ,
      { "SPECIFY_FOR", "設定目標 - " } ,
      { "SPECIFY_ONLY", "指定" } ,
      { "CONFIRM_PWD", "確認密碼" } ,

      { "SAVE_OH_CRED", "另存為偏好值" } ,
      { "NAME", "名稱" } ,
      { "ORACLE_HOME", "Oracle 本位目錄" } ,

      /* error messages when passwords empty etc */

      { "USERNAME_IS_EMPTY", "「使用者名稱」欄位空白." } ,
      { "USERNAME_CANNOT_BE_EMPTY", "「使用者名稱」不能空白." },
      { "PASSWORD_IS_EMPTY", "「密碼」欄位空白." },
      { "PASSWORD_CANNOT_BE_EMPTY", "「密碼」不能空白." },
      { "CFM_PASSWORD_IS_EMPTY", "「確認密碼」欄位空白." },
      { "CFM_PASSWORD_CANNOT_BE_EMPTY", "「確認密碼」欄位不能空白." },
      { "PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL", "密碼與原始密碼不同." },

      { "STATUS", "狀態" },
      { "HOST_NAME", "主機名稱" },
      { "TARGET_TYPE", "目標類型" },
      { "NO_TARGETS_SELECTED", "未選取目標" },
      { "REMOVE_TARGET_LBL", "移除" },
      { "ADD_TARGET_LBL", "新增" },
      { "TARGETS_LIST_HEADER", "目標" },
      /* Scheduled Patching Date and Time */
      { "SCHEDULED", "排定時間" },
      /* Overridden Preferred Credentials (All Hosts)*/
      { "OVERRIDDEN_PREF_CREDS_ALL_HOSTS", "所有主機的「覆寫偏好證明資料」" },
      /* Overridden Preferred Credentials (Each Host)*/
      { "OVERRIDDEN_PREF_CREDS_EACH_HOST", "每個主機的「覆寫偏好證明資料」" },

      /* Credential Type String */
      { "CREDENTIALS_TYPE" , "證明資料類型" },

      /* Overridden Preferred Credentials (All Homes)*/
      { "OVERRIDDEN_PREF_CREDS_ALL_HOMES", "所有本位目錄的「覆寫偏好證明資料」" },
      /* Overridden Preferred Credentials (Each Home)*/
      { "OVERRIDDEN_PREF_CREDS_EACH_HOME", "每個本位目錄的「覆寫偏好證明資料」" },

      { "TARGET_LIST_HEADER","目標清單" },
      { "TARGET_LIST_NOT_DECLARED", "在「建置程序」找不到目標宣告." },
      { "TARGET_NOT_PROVIDED","未選取一或多份目標清單所含的目標." },

      { "OOB_PATCH_COUNT_MISMATCH","未提供所有即裝即用修正步驟的修正程式資訊." },

      { "RCS_PATCH_COUNT_MISMATCH","未提供所有使用者提供之修正步驟的修正程式資訊." },

      { "TGT_LIST_DATA_COUNT_MISMATCH","未提供所有宣告之目標清單所含的目標." },

      { "NO_OVERRDDING_HOME_CREDENTIAL_PROVIDED","未提供本位目錄的覆寫證明資料"},

      { "HOST_NORMAL_OR_PRIV_CREDENTIAL_MUST_BE_SET","必須設定主機之偏好的一般或授權證明資料."},

      { "NO_OVERRDDING_HOST_CREDENTIAL_PROVIDED","未提供主機的覆寫證明資料."},

      { "HOME_LISTENERS_NOT_FOUND", "找不到右列本位目錄的監聽器 : "} ,

      { "HOME_SIDS_NOT_FOUND", "找不到右列本位目錄的 SID : "} ,

      { "PA_METALINK", "搜尋 Metalink" },
      { "PA_LIBRARY", "搜尋軟體程式庫" },
      { "PA_OVERWRITE", "如果軟體程式庫中已經有元件存在則加以覆寫" },


      { "ERROR_AUTHFAILED", " Oracle MetaLink 授權失敗. 請確定在「修正」設定頁面中設定 Oracle Metalink 使用者名稱和密碼." },

      { "ERROR_SHOW_COMPONENTS", "顯示已經在軟體程式庫中的元件" },

      { "ERROR_HIDE_COMPONENTS", "隱藏已經在軟體程式庫中的元件" },

      { "LIBRARY_STEP_TXT", "使用者插入自訂「建置程序」中的程式庫步驟可以含有無回覆的特性. 這些特性為程式實際執行特定值." },

      { "MSG_NO_LIB_STEP_PROPS_FOUND", "找不到「程式庫步驟」特性." },

      { "ALL_LIB_STEPS", "所有程式庫步驟" },
      { "LIB_STEP", "程式庫步驟" },
      { "PROP_VALUE", "特性值" },
      { "TYPE", "類型" },
      { "DESCRIPTION", "說明" },

      { "MSG_PROP_VALUE_NOT_PROVIDED", "未指定一或多個未連結特性的值." },

      { "HGRID_ERR_MSG", "您必須指定所有未連結特性的值." },

      { "PROP_VALUE_ERR_MSG", "指定此特性的值." },

      { "ERR_SETTING_SEL_TARGETS", "新增選取的目標時發生錯誤." },

      { PatchAdvisorRBID.DP_TYPE, "PatchOracleSoftware"} ,

      { "ORADB", "Oracle 資料庫" } ,
      { "ORA_DB", "oracle_database" } ,

      { "README_BTN", "檢視讀我檔案" } ,

      { "POST_PATCH_SQL", "要套用的後續修正 SQL" } ,
      { "CUSTOM_SQL", "自訂 SQL 檔案路徑" } ,
      { "NONE_SQL", "無" }, 
      { "ADD_PATCHES_REV", "新增修正程式" },

      { "SEL_PAGE_TIP1", "選取要套用的「修正程式」.  按一下「新增修正程式」, 即可搜尋並選取 Metalink 或「軟體程式庫」的修正程式." } ,
      { "SEL_PAGE_TIP2", "程序會根據修正程式描述資料, 套用與修正程式搭在一起的 SQL. CPU 和修正程式集都適用. 如需有關套用 SQL 的明確步驟說明, 請參閱「讀我檔案」." } ,


      { "APPLY_SQL", "套用 SQL" },

    };

}
