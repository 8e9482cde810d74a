/*
 * Supplies the Traditional Chinese (Taiwan) text for the advanced-replication master group pages
 * as a fixed table of key and message pairs. ResourceBundle's naming convention selects this class
 * for the zh_TW locale, and ListResourceBundle turns the table returned by getContents into its
 * lookup map. Callers then fetch each label, tip, header or confirmation text by its string key. A
 * key missing from this table is looked up in the bundle's parent chain, if one is set.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
  * java.util based resource bundle for master group pages
 */
public class MasterGroupMsg_zh_TW extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it first builds its lookup table, not on every getString
     * call. Each entry must be a two-element row of key then value; a null key or value makes that
     * build throw a NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. Any change to it before the
        // first lookup would change what the bundle serves.
        return contents;
    }
    /**
     * Every value is a String, so callers can use getString without casting. The base class loads
     * rows into a map, so a repeated key would keep only its last value. Some values, such as
     * EDIT_MG_PAGE_HEADER and REMOVE_MG_CONF, hold a {0} placeholder that the caller must fill,
     * for example with MessageFormat, before display. CREATE_MGRP_FILE holds a script file name
     * rather than translated text.
     */
    static final Object[][] contents = {
    {"MGRP_TYPE","主要群組類型"},
    {"MASTER_GROUP","主要群組"},
    {"AR_MANAGEMENT","進階複製: 管理"},
    {"MASTER_GRP_LIST_INST_TEXT","Oracle 使用複製群組來管理複製環境中的複製物件.「主要群組」是位於主要位置的複製群組."},
    {"NAME","名稱"},
    {"CREATE","建立"},
    {"GO","執行"},
    {"SEARCH","搜尋"},
    {"SEARCH_TIP","依照預設, 搜尋會傳回開頭為您輸入之字串的所有大寫符合項目. 若要執行完全相符或區分大小寫的搜尋, 請在搜尋字串加上雙引號. 您可以在外加雙引號的字串中使用萬用字元符號 (%)."},
    {"DELETE","刪除"},
    {"MASTER_DEF_SITE","主要定義位置"},
    {"STATUS","狀態"},
    {"GENSTATUS","產生狀態"},
    {"REP_OBJECT","複製的物件"},
    {"ADM_REQ","管理要求"},
    {"EDIT","編輯"},
    {"NORMAL_REQ","一般要求"},
    {"ERR_REQ","發生錯誤的要求"},
    {"REP_ACTIVITY","複製活動"},
    {"CREATE_MGRP_FILE","CreateMasterGrp.sql"},
    {"NORMAL","一般"},
    {"QUIESCE","靜止"},
    {"RESUME","繼續"},
    {"APPLY","套用"},
    {"REVERT","回復"},
    {"GEN","一般"},
    {"OBJ","物件"},
    {"MS","主要位置"},
    {"ADD_OBJ","加入現有物件"},
    {"ADD_MS","新增主要位置"},
    {"CONN_QUAL","連線限定字元"},
    {"CONN_QUAL_TIP","允許數個資料庫連結指向同一個遠端資料庫, 使用不同路徑建立連線."},
    {"GEN_REP_SUP_TEXT","產生物件支援並開始複製"},
    {"DESC","說明"},
    {"REMOVE_MS_TIP","移除主要位置不會移除該位置的主要群組."},
    {"MDS","主要定義位置"},
    {"NOTIFY_CUR_MDS","通知目前的主要定義位置"},
    {"NOTIFY_ALL_MS","通知所有主要位置"},
    {"GEN_REP_SUPPORT","產生複製支援"},
    {"CHANGE","變更"},
    {"ADD","新增"},
    {"SCHEMA","綱要"},
    {"TYPE","類型"},
    {"DBLINK","資料庫連結"},
    {"USE_EXIST_OBJ","使用現有物件"},
    {"COPY_ROW_DATA","複製資料列資料"},
    {"REMOVE","移除"},
    {"PROPAGATION","傳輸"},
    {"AVAIL_LINKS","可用連結"},
    {"LINKS_REP_SITES","連結至現有複製位置"},
    {"PUBLIC_LINKS","公用資料庫連結"},
    {"ALL_LINKS","所有資料庫連結"},
    {"CREATE_MG_STEP1_HEADER","建立主要群組: 一般"},
    {"CREATE_MG_STEP2_HEADER","建立主要群組: 加入現有物件"},
    {"CREATE_MG_STEP3_HEADER","建立主要群組: 新增主要位置"},
    {"CREATE_MG_STEP4_HEADER","建立主要群組: 複查"},
    {"CREATE_MG_STEP4_ADD_HEADER","新增主要位置: 新增"},
    {"CREATE_MG_STEP1_TEXT","建立其中要包含複製物件的主要群組."},
    {"CREATE_MG_STEP2_TEXT","若要新增或移除群組物件, 目前的位置必須是主要定義位置."},
    {"CREATE_MG_STEP3_TEXT","在多重主要複製環境中, 會將主要群組複製到其他資料庫. 若要新增或移除主要位置, 目前的位置必須是主要定義位置."},
    {"CREATE_MG_STEP4_TEXT","建立「主要群組」. 若要檢視或儲存對應的命令檔, 請按一下「顯示 SQL」按鈕."},
    {"CREATE_MG_STEP4_ADD_TEXT","從可用資料庫連結中選取, 以新增主要位置至主要群組."},
    {"EDIT_MG_GEN_TEXT","其中要包含複製物件的「主要群組」."},
    {"EDIT_MG_PAGE_HEADER","編輯主要群組: {0}"},
    {"EDIT_MG_CONFIRM_TEXT","編輯主要群組將會暫停複製活動 (靜止). 靜止會將整個多重主要複製環境靜止, 因此是一項高成本的作業. 要繼續?"},
    {"VIEW_MG_HEADER","檢視主要群組: {0}"},
    {"CHANGE_MDS_HEADER","變更主要定義位置"},
    {"REMOVE_MG_CONF","確定要移除「主要群組」: {0}"},
    {"REMOVE_MG_CONF_TIP","請同時登入主要定義位置, 將主要群組自加入主要群組的所有資料庫刪除."},
    {"DROP_ALL_OBJS","刪除群組中的所有物件"},
    {"DROP_ALL_OBJS_TIP","核取此選項時, 可將主要群組中的所有物件自資料庫刪除. 如果取消核取此選項, 則只會刪除主要群組, 而不會刪除物件."},
    {"DELETE_GRP_FROM_ALLMS","刪除所有主要位置的群組"},
    {"DELETE_GRP_FROM_ALLMS_TIP","核取此選項時, 可刪除加入主要群組之所有資料庫的主要群組. 如果只要刪除您所連線之資料庫的主要群組, 請取消核取此選項."},
    {"ERRORS","錯誤"},
    {"BLANK_NAME","名稱欄位空白"},
    {"INVALID_USER_CREATEMG","您不是以「複製」管理員身份登入. 您必須以「複製」管理員身份登入, 才能夠建立主要群組並順利開始複製活動."},
    {"ADMIN_REQ_HEADER","右列項目的管理要求: {0}"},
    {"PENDING_ADMIN_REQ","擱置中管理要求"},
    {"ADMIN_REQ_DETAIL_HEADER","管理要求詳細資訊: {0}"},
    {"REQ","要求"},
    {"ID","ID"},
    {"USERID","使用者 ID"},
    {"WHEN","時間"},
    {"ACT","動作"},
    {"APPLY_LOCAL","在本機位置套用"},
    {"APPLY_ALL","在所有位置套用"},
    {"PURGE","整個清除"},
    {"REFRESH","重新整理"},
    {"ADV_TEXT","使用「進階」選項在主要位置執行 DDL 內容."},
    {"ADV","進階"},
    {"DDL_TEXT","輸入 DDL 內容"},
    {"EXEC","執行"},
    {"EXEC_AT","執行位置"},
    {"MASTER_SITE","主要位置"},
    {"OBJECT","物件"},
    {"ERR","錯誤"},
    {"SRC","來源"},
    {"ROLE","角色"},
    {"ADMIN_REQ_INST_TEXT","使用者可以在此頁面檢視, 手動套用或整個清除選取之主要群組的擱置中管理要求. 使用者也可以使用「進階」選項, 在主要位置執行 DDL 文字."},
    {"MISSING_PRIMARY_KEY_MSG","表格物件沒有主索引鍵. 請設定替代索引鍵資料欄."},
    {"MASTER_GROUPS_LIST","主要群組清單"},
    {"ALTERNATE_TEXT","找不到物件"},
    {"MG_OBJECTS","主要群組物件"},
    {"TABLE_SELECTION","按一下以選取「物件」"},
    {"SELECTED_MASTER_SITES","選取的主要位置"},
    {"OBJECT_SELECTION_METHOD","物件選擇方法"},
    {"OBJECT_TYPES","物件類型"},
    {"TABLES","表格"},
    {"VIEWS","視觀表"},
    {"INDEXES","索引"},
    {"TRIGGERS","觸發程式"},
    {"SYNONYMS","同義字"},
    {"FUNCTIONS","函數"},
    {"PACKAGES","套裝程式"},
    {"PACKAGE_BODY","套裝程式主體"},
    {"PROCEDURES","程序"},
    {"SEQUENCE","順序"},
    {"TABLE_OBJECTS","表格物件"},
    {"COLUMNS","資料欄"},
    {"MISSING_PRIMARY_KEY","下列表格物件沒有主索引鍵資料欄. 請指定一個資料欄或一組資料欄作為替代索引鍵. 表格物件必須要有索引鍵資料欄, 才能成為「主要群組」的一部份."},
    {"AVAILABLE_MASTER_SITES","可用的主要位置"},
    {"CURRENT_MDS","目前的主要定義位置"}
    };
}
