/*
 * Supplies the Traditional Chinese (Taiwan) text for the provisioning user interface as a fixed
 * table of key and value pairs. The table is built once, when the class is initialised, and
 * getContents hands it to the standard ListResourceBundle machinery, which turns it into a key
 * lookup the first time a key is asked for. When ResourceBundle.getBundle is given the zh_TW
 * locale, it finds this class by the suffix on its name. A key that is absent here is then looked
 * up in the parent bundles for less specific locales, if the class path has any. Most values are
 * translated display text. Some are untranslated ASCII identifiers, and three are taken directly
 * from PAConstants.
 */
package oracle.sysman.pp.paf.ui.resource;

import java.util.ListResourceBundle;

import oracle.sysman.pp.paf.ui.PAConstants;

/**
 * Extends ListResourceBundle, so the only work this class does is to expose its table. Lookup, key
 * enumeration and the fallback to a parent bundle are all inherited. The class needs the public
 * no-argument constructor that Java supplies by default, because getBundle creates the bundle by
 * reflection. The locale it serves comes only from the _zh_TW suffix, so renaming the class or
 * moving it out of this package would stop getBundle from finding it for that locale.
 */
public class PAResourceBundle_zh_TW extends ListResourceBundle
{

  /**
   * Implements the abstract hook that ListResourceBundle calls when it builds its lookup table.
   * The annotation makes compilation fail if the signature stops matching the inherited method.
   * Declaring it public instead of protected is allowed, because an override may widen access, and
   * it lets outside code read the raw pairs.
   */
  @Override
  public Object[][]  getContents()
  {
    // Returns the shared static array itself rather than a copy. ListResourceBundle walks it in
    // order and stores each pair in its own map, so each key must be a non-null String and each
    // value non-null, or loading fails with an exception. Because of that, a later change to the
    // array does not reach a bundle that has already been loaded. It would, however, be seen by
    // any other caller of getContents and by bundle instances loaded afterwards.
    return contents;
  }
  static final Object[][] contents = {
    // paf job labels
    {"PAF_JOB_FILE_TRANSFER_DESCRIPTION",  "在兩個主機之間傳輸檔案, 而且可以壓縮檔案."},       
    {"PAF_JOB_VOL_CLONING_DESCRIPTION",  "將 NetApp 彈性的父項磁碟區複製到新的複製磁碟區. 與檔案管理工具的通訊是使用 SSH 協定執行的."},
    {"PAF_JOB_CREATE_COMP_DESCRIPTION", "建立軟體程式庫元件並上傳與其關聯的檔案."},
    {"PAF_JOB_CREATE_COMP_DESCRIPTION2", "建立元件並上傳至軟體程式庫"},
    {"VOLCLONING_DISP_NAME",  "複製 NetApp 磁碟區"}, 
    {"PAFFILETRANSFER_DISP_NAME",  "檔案傳輸"}, 
    {"OPATCHDLOAD_DISP_NAME",  "OPatch 更新"},               
    {"PAFCOMPONENT_DISP_NAME",  "元件步驟工作"},     
    {"PAFDIRECTIVE_DISP_NAME",  "指令步驟工作"},           
    {"PAF_JOB_CREATE_COMP_DISP_NAME", "建立元件工作"},
    {"PAF_JOB_CREATE_COMP_DISP_NAME2", "上傳元件工作"},
    {"PAF_JOB_VOL_CLONING_DISP_NAME",  "複製磁碟區"}, 

    // provisioning advisor labels
    {"PA_PROVISIONING_ADVISOR",  "啟動設定建議程式"},     

    {"LBL_Any", "--任一--"},


    {"PA_NOT_APPLICABLE_STRING",  "不適用"},
    {"PA_N_A_STRING",  "N/A"},
    {"PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG", "PAF 相關資訊環境中沒有資料庫連線.  在 PAF 相關資訊環境過期之後使用它, 就會發生此情況."},

    {"PA_UNEXPECTED_ENUM_VALUE",  "<UNKNOWN VALUE>"},
    
    //Step types in the list of steps
    {"PA_STEP_TYPE_GENERIC_COMPONENT",      "元件"},
    {"PA_STEP_TYPE_COMPUTATIONAL",          "運算"},
    {"PA_STEP_TYPE_DIRECTIVE",              "指令"},
    {"PA_STEP_TYPE_HOST_COMMAND",           "主機命令"},
    {"PA_STEP_TYPE_REGISTERED_COMPONENT",   "註冊的元件"},
    {"PA_STEP_TYPE_JOB",                    "工作"},
    {"PA_STEP_TYPE_MANUAL",                 "手動"},
    {"PA_STEP_TYPE_PARALLEL_PHASE",         "平行"},
    {"PA_STEP_TYPE_ROLLING_PHASE",          "機動"},
    {"PA_STEP_TYPE_GROUP",                  "步驟集合"},
    
    {"PA_ERROR_LOAD_REPOS_DATA",            "無法從儲存區域載入資料."},
    {"PA_UNEXPECTED_ERROR_CRITICAL",        "發生未預期的錯誤. 請參考日誌檔瞭解詳細資訊. " +
                                            "建議您登出後再次登入, 以避免再發生錯誤."},
    //Status labels
    {"PA_STATUS_SCHEDULED",                 "已排定"},
    {"PA_STATUS_RUNNING",                   "執行中"},
    {"PA_STATUS_ACTION_REQUIRED",           "必要的動作"},
    {"PA_STATUS_PAUSED",                    "已暫停"},
    {"PA_STATUS_FAILED",                    "失敗"},
    {"PA_STATUS_COMPLETED",                 "成功"},
    {"PA_STATUS_ABORTED",                   "已停止"},
    {"PA_STATUS_SKIPPED",                   "已略過"},
    {"PA_STATUS_SAVED",                     "已儲存"},
    {"PA_STEP_SUCCEEDED",                   "步驟成功"},
    {"PA_STEP_FAILED",                      "步驟失敗"},
    {"PA_DATABASE_ERROR",                   "資料庫錯誤"},
    {"PA_CONTINUE_ON_ERROR",                "發生錯誤時繼續進行"},
    {"PA_ERROR_IGNORED",                    "已忽略錯誤"},
    {"PA_SKIP_TARGET",                      "略過目標"},
    {"PA_JOB_SUCCEEDED",                    "工作成功"},
    {"PA_JOB_FAILED",                       "工作失敗"},
    {"PA_JOB_SUSPENDED",                    "工作暫停"},
    {"PA_USER_CONFIRM",                     "使用者已確認"},
    {"PA_USER_PAUSED",                      "使用者已暫停"},
    {"PA_USER_IGNORE",                      "使用者已忽略"},
    {"PA_USER_RETRY",                       "使用者重試"},
    {"PA_USER_ABORTED",                     "使用者已停止"},
    {"PA_REASON_UNKNOWN",                   "不明"},
    {"PA_USER_RESUME",                      "使用者已繼續"},

    //Various error messages
    {"PA_ERROR_INIT_TARGET_LIST",          "起始目標清單 {0} 時發生錯誤."},
    {"PA_ERROR_PARSE_EXPR",                "剖析表示式 {0} 時發生錯誤."},
    {"PA_ERROR_EVAL_EXPR",                 "評估表示式 {0} 時發生錯誤."},
    {"PA_ERROR_ASSIGN_EXPR",               "將值 {0} 指派給表示式 {1} 時發生錯誤."},
    {"PA_ERROR_PARSE_PARAM",               "剖析參數 {1} 的表示式 {0} 時發生錯誤."},
    {"PA_ERROR_EVAL_PARAM",                "評估參數 {1} 的表示式 {0} 時發生錯誤."},
    {"PA_ERROR_SUBMITTING_JOB",            "送出工作時發生錯誤."},

    //Execution privileges
    {"PA_PRIVILEGE_NORMAL",                "一般"},
    {"PA_PRIVILEGE_SUDO",                  "sudo"},
    {"PA_PRIVILEGE_PAM",                   "PAM"},
    
    // refresh time bundles
    {"PA_REFRESH_TIME_CHOICE",              "refreshTimeChoice"},
    {"PA_REFRESH_TIME_CHOICE_PROMPT",       "檢視資料"},
    {"PA_REFRESH_TIME_FIVE_SECONDS_OPTION", "即時: 5 秒重新整理一次"},
    {"PA_REFRESH_TIME_THIRTY_SECONDS_OPTION",  "即時: 30 秒重新整理一次"},
    {"PA_REFRESH_TIME_ONE_MINUTE_OPTION",      "即時: 1 分鐘重新整理一次"},
    {"PA_REFRESH_TIME_FIVE_MINUTES_OPTION",    "即時: 5 分鐘重新整理一次"},
    {"PA_REFRESH_TIME_MANUAL_OPTION",          "即時: 手動重新整理"},
    {"PA_REFRESH_TIME_MANUAL_VALUE",           "manual"},
    {"PA_REFRESH_BTN",  "重新整理"},
    {"PA_REFRESH", "refresh"},

    //Main page bundles
    {"PA_MAIN_PAGE_HDR",           "Deployment Procedure Manager"}, 
    {"PA_PROCEDURE_TABLE",        "procTable"}, 
    {"PA_INSTANCE_TABLE",         "instTable"}, 
    {"PA_RECYCLE_BIN_TABLE",      "recycleBinTable"}, 

    //Procedure table column headers
    {"PA_NAME_CH",                        "名稱"}, 
    {"PA_NAME_CH_NAME",                   "name"}, 
    {"PA_PROCEDURE_NAME_CH",                        "程序"}, 
    {"PA_PROCEDURE_NAME_CH_NAME",                   "procedureName"}, 
    {"PA_PROCEDURE_TYPE_CH",              "類型"}, 
    {"PA_PROCEDURE_TYPE_CH_NAME",         "procedureType"}, 
    {"PA_PROCEDURE_DESCRIPTION_CH",       "說明"}, 
    {"PA_PROCEDURE_DESCRIPTION_CH_NAME",  "procedureDescription"}, 
    {"PA_CREATED_BY_CH",                  "上次修改者"}, 
    {"PA_CREATED_BY_CH_NAME",             "createdBy"}, 
    {"PA_VERSION_CH",                     "版本"}, 
    {"PA_VERSION_CH_NAME",                "version"}, 
    {"PA_LAST_UPDATED_CH",                "上次更新時間"}, 
    {"PA_LAST_UPDATED_CH_NAME",           "lastUpdated"}, 

    //Instance table column headers
    {"PA_INSTANCE_NAME_CH",               "執行"}, 
    {"PA_INSTANCE_NAME_CH_NAME",          "instanceName"}, 
    {"PA_INSTANCE_STATUS_CH",             "狀態"}, 
    {"PA_INSTANCE_STATUS_CH_NAME",        "status"}, 
    {"PA_INSTANCE_OWNER_CH",              "擁有者"}, 
    {"PA_INSTANCE_OWNER_CH_NAME",         "owner"},               

    //Form value bundles
    {"PA_GUID_FORM_VALUE",  "guid"}, 

    //Action labels
    {"PA_TABLE_ACTION_PROMPT",    "動作: "}, 
    {"PA_CREATE_LIKE_BTN",        "建立相同內容"}, 
    {"PA_DELETE_PROCEDURE_BTN",   "刪除"}, 
    {"PA_SEARCH_BTN",             "執行"}, 
    {"PA_RESTORE_BTN",            "回復"}, 
    {"PA_EMPTY_BTN",              "空的"}, 
    {"PA_PURGE_ALL_BTN",          "全部清空"},                
    {"PA_ADD_TARGET_BTN",         "選取目標"}, 

    //Action tool tips
    {"PA_CREATE_LIKE_BTN_TIP",    "建立程序複本."}, 
    
    
    // bottom navigation  bundles
    {"PA_DEPLOYMENT_PROCEDURES_LINK",       "程序"}, 
    {"PA_INSTANCES_LINK",                   "程序完成狀態"}, 
    {"PA_PREREQ_RESULT_LINK",               "最低安裝需求檢查執行結果"}, 
    {"PA_RECYCLE_BIN_LINK",                 "資源回收筒"}, 
            
    //Search field bundles
    {"PA_PROCEDURE_GUID_PARAM",               "proc_guid"}, 
    {"PA_PROCEDURE_TYPE_CHOICE",              "procedureTypeChoice"}, 
    {"PA_PROCEDURE_TYPE_CHOICE_PROMPT",       "類型"}, 
    {"PA_STATUS_CHOICE",                     "statusChoice"}, 
    {"PA_STATUS_CHOICE_PROMPT",              "狀態"}, 
    {"PA_CREATED_BY_CHOICE",                 "createdByChoice"}, 
    {"PA_CREATED_BY_CHOICE_PROMPT",          "上次修改者"}, 

    {"PA_DELETED_VIEW_CHOICE",                "deletedViewChoice"}, 
    {"PA_DELETED_VIEW_CHOICE_PROMPT",         "檢視"}, 
    {"PA_DELETED_VIEW_PROCEDURES_OPTION",        "已刪除的程序"}, 
    {"PA_DELETED_VIEW_INSTANCES_OPTION",          "刪除的執行"}, 
    {"PA_DELETED_VIEW_PROCEDURES_VALUE",      "procedures"}, 
    {"PA_DELETED_VIEW_INSTANCES_VALUE",       "instances"}, 

    {"PA_SEARCH_INPUT",                 "searchInput"}, 
    {"PA_SEARCH_PROMPT",                "搜尋文字欄位"}, 


    //Search description bundles
    {"PA_ENABLE_ADVANCED_SEARCH",              "進階搜尋"},
    {"PA_DISABLE_ADVANCED_SEARCH",             "簡單搜尋"},
    {"PA_SEARCH_DESC",                         "搜尋所有欄位"},

    //View descriptions
    {"PA_ABORT_INSTANCE_SHORT_DESC",         "無法停止已經完成或停止的執行."}, 
    {"PA_PAUSE_INSTANCE_SHORT_DESC",         "只能暫停執行中的程序."}, 
    {"PA_RESUME_INSTANCE_SHORT_DESC",        "只能繼續暫停的執行."}, 
    {"PA_RETRY_INSTANCE_SHORT_DESC",         "只能重試失敗的執行."}, 
    {"PA_DELETE_INSTANCE_SHORT_DESC",        "只能將已完成或已停止的執行移至「資源回收筒」."}, 
    {"PA_RUN_INSTANCE_SHORT_DESC",           "只能執行儲存的執行."}, 
    {"PA_PREREQ_RESULT_SHORT_DESC",         "顯示針對遠端主機執行之最低安裝需求的詳細結果."},

    //Global action buttons
    {"PA_CREATE_LIKE_PROCEDURE",            "createLikeProcedure"}, 
    {"PA_DELETE_PROCEDURE",                 "deleteProcedure"}, 
    {"PA_SEARCH",                           "search"}, 
    {"PA_RESTORE",                          "restore"}, 
    {"PA_PURGE_ALL",                        "purgeAll"}, 
    
    {"PA_ORACLE_CORP_USER", "Oracle"}, 
    {"PA_NON_ORACLE_CORP_USERS", "所有其他使用者"}, 

    //Details descriptions 
    {"PA_PROCEDURES_MSG",         "建置程序是 Oracle 提供給各種「啟動設定」和「修正」作業的最佳實務. 您無法編輯 Oracle 建立的程序, 但可以使用「建立相同內容」加以複製, 來自訂適合您環境的程序. 如需詳細資訊, 請按一下「說明」."},                                
    {"PA_INSTANCES_MSG",          "下方顯示週期中各種階段的所有建置程序. 您可以設定重新整理設定值來自動更新頁面. 按一下「執行」資料欄中的連結即可取得該執行的詳細資訊."},                                

    {"PA_RECYCLE_BIN_MSG",        "置放刪除的程序和執行. 您可以將它們永久移除, 或將它們回復到「程序」或「程序完成狀態」畫面. 您必須明確清空, 才能清空「資源回收筒」."}, 
    
    //Global actions
    {"PA_SELECTED_INSTANCE",                   "選取的執行"}, 
    {"PA_PROCEDURE_DELETED",                 "{0} 目前在「資源回收筒」中."}, 
    {"PA_INSTANCE_DELETED",                 "{0} 目前在「資源回收筒」中."}, 
    {"PA_INSTANCE_ABORTED",                 "{0} 已經停止."}, 
    {"PA_PROCEDURES_RESTORED",                "已回復所有選取的程序."}, 
    {"PA_INSTANCES_RESTORED",                "已回復所有選取的執行."}, 
    {"PA_PROCEDURES_DELETED",                "已永久刪除所有選取並且可以刪除的程序."}, 
    {"PA_INSTANCES_DELETED",                "已永久刪除所有選取的執行."}, 
    {"PA_PROCEDURES_PURGED",                "已刪除所有可刪除的程序."}, 
    {"PA_INSTANCES_PURGED",                "已刪除所有執行."}, 

    // msg when software library has not been configured.
    {"PA_SWLIB_NOT_CONFIGURED_MSG",
                                 "尚未設定「軟體程式庫」.「軟體程式庫」若未正確設定的話, "+
                                 "「建置程序」將會無法運作. 若要設定「軟體程式庫」, "+
                                 "請按一下「啟動設定」子頁籤, 然後在「管理」頁面中設定「軟體程式庫」的路徑. "+
                                 "設定路徑之後, 請由任一個 OMShosts 執行右列命令: "+
                                 "\"${OMS_ORACLE_HOME}/bin/PARDeploy -action deploy -parDir  ${OMS_ORACLE_HOME}/sysman/prov/paf -force\" (Unix 系統), "+
                                 "或 \"${OMS_ORACLE_HOME}\\bin\\PARDeploy.bat  -action deploy -parDir  ${OMS_ORACLE_HOME}\\sysman\\prov\\paf -force\" (Windows 系統)."},
    {"PA_ERROR_PROCEDURE_NOT_AVAILABLE",            "無法使用要求的程序."}, 
    {"PA_ERROR_NO_PROCEDURE_SPECIFIED",                        "未指定程序."}, 
    {"PA_ERROR_NO_INSTANCE_SPECIFIED",                        "未指定執行."}, 
    {"PA_ERROR_NO_STEP_SPECIFIED",                            "未指定步驟."}, 
    {"PA_ERROR_UNABLE_TO_RETRIEVE_PROCEDURE",                        "無法擷取 GUID={0} 的程序"},
    {"PA_ERROR_UNABLE_TO_RETRIEVE_STEP",        "在 GUID={0} 的程序中找不到步驟"},
    {"PA_ERROR_CANNOT_EDIT_ORACLE_PROCEDURES",                        "您無法編輯原始的 Oracle 程序. 請使用「建立相同內容」來建立可編輯的複本."},
    {"PA_ERROR_OPERATION_NO_LONGER_VALID", "抱歉, 該作業已經失效."},
    {"PA_APP_PAGE_NOT_FOUND_ERR_MSG_HDR", "執行錯誤"},
    {"PA_APP_PAGE_NOT_FOUND_ERR_MSG", "找不到可用來設定程序的應用程式頁面."},
    {"PA_NO_SELECTION_RESTORE_PROCEDURE_ERR_MSG", "請選取一或多個要回復的程序."},
    {"PA_NO_SELECTION_DELETE_PROCEDURE_ERR_MSG", "請選取一或多個要永久刪除的程序."},
    {"PA_NO_SELECTION_RESTORE_INSTANCE_ERR_MSG", "請選取一或多個要回復的執行."},
    {"PA_NO_SELECTION_DELETE_INSTANCE_ERR_MSG", "請選取一或多個要永久刪除的執行."},
    {"PA_NO_SELECTION_PERMANENT_DELETE_PROCEDURE_ERR_MSG_HDR", "程序刪除錯誤"},
    {"PA_NO_SELECTION_PERMANENT_DELETE_PROCEDURE_ERR_MSG", "請停止程序的執行或等待執行完成, 再刪除此程序."},
    {"PA_INCOMPATIBLE_AGENTS_ERR_MSG", "下列代理程式有不相容的版本."},
    {"PA_NO_PROCEDURE_CONTEXT_ERR_MSG", "未設定程序相關資訊環境."},
    {"PA_AGENT_VERSION_INFO_NOT_REACHABLE_ERR_MSG", "無法擷取代理程式版本資訊."},
    {"PA_ERROR_SUBMITTING_PROCEDURE_ERR_MSG", "送出程序時發生錯誤."},
    {"PA_PROV_DAEMON_ERR_MSG_HDR", "啟動設定協助程式錯誤"},
    {"PA_PROV_DAEMON_ERR_MSG", "嘗試啟動協助程式時發生錯誤. 請參考「入門」頁面, 手動啟動協助程式."},
    
    // Action confirmation messages
    {"PA_CONFIRM_DELETE_PROCEDURE",                 "刪除程序: {0}?"}, 
    {"PA_CONFIRM_DELETE_PROCEDURE_SUBTEXT",         "注意: 將會刪除這個程序的所有版本."}, 
    {"PA_CONFIRM_PURGE_PROCEDURES",                 "要永久刪除所有程序?"}, 
    {"PA_CONFIRM_PURGE_PROCEDURES_SUBTEXT",         "注意: 會一併將所有相關的已停止和已完成的執行永久刪除. 若要清空「資源回收筒」中的執行中, 失敗, 已排定或暫停之執行的程序, 必須等到執行完成或停止."}, 
    {"PA_CONFIRM_PURGE_INSTANCES",                 "要永久刪除所有執行?"},
    
    {"PA_CONFIRM_DELETE_PROCEDURE_RECYCLE_BIN",                 "要永久刪除選取的程序?"}, 
    {"PA_CONFIRM_DELETE_PROCEDURE_RECYCLE_BIN_SUBTEXT",         "注意: 會一併將所有相關的已停止和已完成的執行永久刪除. 若要清空「資源回收筒」中的執行中, 失敗, 已排定或暫停之執行的程序, 必須等到執行完成或停止."}, 
    {"PA_CONFIRM_DELETE_INSTANCE_RECYCLE_BIN", "要永久刪除選取的執行?"}, 

    {"PA_CONFIRM_DELETE_INSTANCE",                "要刪除 {0} 執行?"},
    {"PA_CONFIRM_ABORT_INSTANCE",                 "要停止 {0} 執行?"},
    {"PA_CONFIRM_DELETE_STEP",                      "確定要刪除選取的步驟?"}, 
    {"PA_CONFIRM_EDIT_PROCEDURE",                   "確定要取消對 {0} 所做的變更?"}, 
    {"PA_CONFIRM_CANCEL_CREATE_LIKE_PROCEDURE",     "確定要取消建立 {0}?"}, 
    {"PA_CONFIRM_CANCEL_CREATE",                    "確定要取消建立此 {0}?"}, 
    {"PA_CONFIRM_CANCEL_CREATE_WITH_NAME",          "確定要取消建立 {0}?"}, 
    {"PA_CONFIRM_CANCEL_EDIT",                      "確定要取消對此 {0} 所做的變更?"}, 
    {"PA_CONFIRM_CANCEL_EDIT_WITH_NAME",            "確定要取消對 {0} 所做的變更?"}, 
    {"PA_CONFIRM_IGNORE",                           "確定要忽略選取的步驟?"}, 
    {"PA_CONFIRM_IGNORE_SUBTEXT",                   "注意: 對於階段內的步驟, 選取的目標將會忽略此步驟."}, 

    //Table no items found text
    {"PA_TABLE_NO_ITEMS_FOUND",                "找不到項目."}, 

    //Details buttons
    {"PA_VIEW_BTN",                        "檢視"}, 
    {"PA_EDIT_BTN",                        "編輯"}, 
    {"PA_RUN_BTN",                          "執行"}, 
    {"PA_CANCEL_BTN",                       "取消"}, 
    {"PA_SAVE_BTN",                         "儲存"}, 
    {"PA_STOP_BTN",                         "停止"},               
    {"PA_PAUSE_BTN",                        "暫停"}, 
    {"PA_RESUME_BTN",                       "繼續"}, 
    {"PA_RETRY_BTN",                        "重試"},               
    {"PA_DONE_BTN",                         "完成"}, 
    {"PA_CONFIRM_BTN",                      "確認"}, 
    {"PA_ABORT_BTN",                        "停止"}, 
    {"PA_REVERT_BTN",                       "回復"}, 
    {"PA_REVERT_EDIT_BTN",                  "回復與編輯"}, 
    
    //Details buttons' tooltips
    {"PA_VIEW_BTN_TIP",                    "檢視此程序的步驟和詳細資訊"},
    {"PA_EDIT_BTN_TIP",                     "編輯此程序的步驟和詳細資訊"},
    {"PA_RUN_BTN_TIP",                      "執行程序"}, 
    {"PA_CANCEL_BTN_TIP",                   "取消"}, 
    {"PA_SAVE_BTN_TIP",                     "儲存變更"},
    {"PA_STOP_BTN_TIP",                     "停止執行"},
    {"PA_PAUSE_BTN_TIP",                    "暫停執行"},
    {"PA_RESUME_BTN_TIP",                   "繼續執行"},
    {"PA_RETRY_BTN_TIP",                    "重試"},
    {"PA_DONE_BTN_TIP",                     "完成"},
    {"PA_CONFIRM_BTN_TIP",                  "確認"},
    {"PA_ABORT_BTN_TIP",                    "停止執行"},
    {"PA_REVERT_BTN_TIP",                   "將程序回復到任一先前儲存的版本"},

    //Details button names
    {"PA_VIEW_PROCEDURE",                   "viewProcedure"},
    {"PA_EDIT_PROCEDURE",                   "editProcedure"},
    {"PA_RUN_PROCEDURE",                    "runProcedure"},
    {"PA_CANCEL",                           "cancel"},
    {"PA_SAVE",                             "save"},
    {"PA_STOP",                             "stop"},
    {"PA_PAUSE",                            "pause"},
    {"PA_RESUME",                           "resume"},
    {"PA_RETRY",                            "retry"},
    {"PA_DONE",                             "done"},
    {"PA_CONFIRM",                          "confirm"},
    {"PA_ABORT",                            "abort"},
    {"PA_REVERT",                           "revert"},

    //Disabled/enabled button tooltips
    {"PA_EDIT_BUTTON_DISABLED_TIP",                 "無法編輯 Oracle 預設程序. 請使用「建立相同內容」來複製並編輯複本."},
    {"PA_DELETE_PROCEDURE_BUTTON_DISABLED_TIP",     "無法刪除 Oracle 預設程序."},
    {"PA_DELETE_PROCEDURE_BUTTON_ENABLED_TIP",      "刪除程序."},
    {"PA_REVERT_PROCEDURE_BUTTON_DISABLED_TIP",     "無法回復 Oracle 預設程序."},
    {"PA_REVERT_PROCEDURE_BUTTON_DISABLED_NO_PREV_VERSION_TIP", "選取的程序沒有先前儲存的版本."},

    //Procedure steps table column headers
    {"PA_PROC_STEP_NAME_CH",                "名稱"},
    {"PA_PROC_BREAKPOINT_CH",               "中斷點"},
    {"PA_PROC_TYPE_CH",                     "類型"},
    {"PA_PROC_DESCRIPTION_CH",              "說明"},
    {"PA_PROC_ERROR_HANDLING_CH",           "錯誤處理模式"},
    {"PA_PROC_DELETE_CH",                   "刪除"},
    {"PA_PROC_ENABLED_CH",                  "已啟用"},
    {"PA_PROC_STATUS_CH",                   "狀態"},
    {"PA_PROC_START_DATE_CH",               "開始日期"},
    {"PA_PROC_ELAPSED_TIME_CH",             "經歷時間"},
    {"PA_PROC_COMPLETED_DATE_CH",           "完成日期"},

    //Step action buttons
    {"PA_ENABLE_BTN",                       "啟用"},
    {"PA_DISABLE_BTN",                      "停用"},
    {"PA_DELETE_BTN",                       "刪除"},
    {"PA_INSERT_BTN",                       "插入"},
    {"PA_IGNORE_BTN",                       "忽略"},
    {"PA_EDIT_STEP_BTN",                    "編輯步驟"},

    //Step action buttons' tooltips
    {"PA_ENABLE_BTN_TIP",                   "啟用一或多個選取的步驟."},
    {"PA_DISABLE_BTN_TIP",                  "停用一或多個選取的步驟."},
    {"PA_DELETE_BTN_TIP",                   "將一或多個選取的步驟自程序刪除."},
    {"PA_INSERT_BTN_TIP",                   "將自訂步驟插入選取之步驟之前, 之後或其中."},
    {"PA_IGNORE_BTN_TIP",                   "忽略選取之步驟的錯誤並繼續下一個步驟."},
    {"PA_EDIT_STEP_BTN_TIP",                "編輯一個步驟的名稱, 說明或詳細資訊."},

    //Error handling choice
    {"PA_ERROR_HANDLING_EDIT_CHOICE",               "errorHandlingEditChoice"},
    {"PA_ERROR_HANDLING_INHERIT_OPTION",            "繼承"},
    {"PA_ERROR_HANDLING_INHERIT_STOP_OPTION",       "繼承 (發生錯誤時停止)"},
    {"PA_ERROR_HANDLING_INHERIT_CONTINUE_OPTION",   "繼承 (發生錯誤時仍繼續進行)"},
    {"PA_ERROR_HANDLING_INHERIT_SKIP_OPTION",       "繼承 (略過目標)"},
    {"PA_ERROR_HANDLING_STOP_OPTION",               "發生錯誤時停止"},
    {"PA_ERROR_HANDLING_CONTINUE_OPTION",           "發生錯誤時仍繼續進行"},
    {"PA_ERROR_HANDLING_SKIP_OPTION",               "略過目標"},
    {"PA_ERROR_HANDLING_INHERIT_VALUE",             "inherit"},
    {"PA_ERROR_HANDLING_STOP_VALUE",                PAConstants.ERROR_HANDLING_STOP_VALUE},
    {"PA_ERROR_HANDLING_CONTINUE_VALUE",            PAConstants.ERROR_HANDLING_CONTINUE_VALUE},
    {"PA_ERROR_HANDLING_SKIP_VALUE",                PAConstants.ERROR_HANDLING_SKIP_VALUE},

    //Step action names
    {"PA_ENABLE",                           "enable"},
    {"PA_DISABLE",                          "disable"},
    {"PA_DELETE",                           "delete"},
    {"PA_INSERT",                           "insert"},
    {"PA_IGNORE",                           "ignore"},
    {"PA_EDIT_STEP",                        "editStep"},
    {"PA_IGNORE_GLOBAL_JOB",                "ignore global job step"},
    {"PA_RETRY_GLOBAL_JOB",                 "retry global job step"},
    {"PA_UPDATE_AND_RETRY_GLOBAL_JOB",      "updateRetryGlobalJob"},

    //View procedure
    {"PA_VIEW_HDR",                                 "檢視程序"},
    {"PA_VIEW_BC",                                  "檢視"},
    {"PA_VIEW_INFO_PROCEDURE_NAME_PROMPT",          "名稱"},
    {"PA_VIEW_INFO_PROCEDURE_DESCRIPTION_PROMPT",   "說明"},
    {"PA_VIEW_INFO_PROCEDURE_TYPE_PROMPT",          "類型"},
    {"PA_VIEW_INFO_PROCEDURE_CREATED_BY_PROMPT",    "上次修改者"},
    {"PA_VIEW_INFO_PROCEDURE_VERSION_PROMPT",       "版本"},
    {"PA_VIEW_INFO_PROCEDURE_LAST_UPDATED_PROMPT",  "上次更新時間"},
    {"PA_VIEW_INFO_PROCEDURE_SUDO_COMMAND_PROMPT",  "Sudo 命令"},
    {"PA_VIEW_INFO_PROCEDURE_PAM_COMMAND_PROMPT",   "PAM 命令"},
    {"PA_VIEW_INFO_PROCEDURE_STAGING_AREA_PROMPT",  "安裝來源區路徑"},
    {"PA_VIEW_INFO_PROCEDURE_ENV_VAR_PROMPT",       "sudo 或 PAM 的環境變數"},

    //Revert procedure
    {"PA_REVERT_HDR",                       "回復程序"},
    {"PA_REVERT_BC",                        "回復"},
    {"PA_VERSION_CHOICE",                   "versionChoice"},
    {"PA_VERSION_CHOICE_PROMPT",            "回復至版本"},
    {"PA_REVERT_NAME_INPUT",                "revertNameInput"},
    {"PA_REVERT_PROCEDURE_MSG",             "選取要回復的版本. 請注意, 回復程序會增加程序的版本."},
    {"PA_REVERT_PROCEDURE_SAVED_MSG",       "{0} 已經儲存. 回復之後, 版本號碼目前增加到 {1}."},
    {"PA_REVERT_PROCEDURE_SAME_NAME_ERR_MSG", "此名稱已經存在. 請編輯此程序的名稱, 然後選擇「儲存」."},

    //Edit procedure
    {"PA_EDIT_HDR",                         "編輯程序"},
    {"PA_CREATE_LIKE_HDR",                  "建立相同內容程序"},
    {"PA_EDIT_BC",                          "編輯 "},
    {"PA_NAME_EDIT_INPUT",                  "nameEditInput"},
    {"PA_NAME_EDIT_INPUT_PROMPT",           "名稱"},
    {"PA_DESC_EDIT_INPUT",                  "descEditInput"},
    {"PA_DESC_EDIT_INPUT_PROMPT",           "說明"},
    {"PA_STAGING_AREA_EDIT_INPUT",          "stagingAreaEditInput"},
    {"PA_STAGING_AREA_EDIT_INPUT_PROMPT",   "安裝來源區路徑"},
    {"PA_SUDO_EDIT_INPUT",                  "sudoEditInput"},
    {"PA_SUDO_EDIT_INPUT_PROMPT",           "Sudo 命令"},
    {"PA_PAM_EDIT_INPUT",                   "pamEditInput"},
    {"PA_PAM_EDIT_INPUT_PROMPT",            "PAM 命令"},
    {"PA_ENV_VAR_EDIT_INPUT",               "envVarEditInput"},
    {"PA_ENV_VAR_EDIT_INPUT_PROMPT",        "sudo 或 PAM 的環境變數"},
    {"PA_NOTIFICATION_PREPEND_INPUT",       "notificationPrependInput"},
    {"PA_NOTIFICATION_PREPEND_INPUT_PROMPT", "程序狀態通知工作標記"},
    {"PA_NOTIFICATION_CHECK",               "notifyCheck"},
    {"PA_NOTIFICATION_PROMPT",              "啟用通知"},
    {"PA_NOTIFICATION_STATUS_LIST",         "notificationStatusList"},
    {"PA_NOTIFICATION_STATUS_LIST_PROMPT",  "要傳送通知的狀態"},

    //Edit procedure error messages
    {"PA_SELECTION_ERR_MSG_HDR",                "選項錯誤"},
    {"PA_NO_SELECTION_ENABLE_ERR_MSG",          "請選取一或多個要啟用的步驟."},
    {"PA_NO_SELECTION_DISABLE_ERR_MSG",         "請選取一或多個要停用的步驟."},
    {"PA_NO_SELECTION_INSERT_ERR_MSG",          "請選取要作為插入位置的步驟."},
    {"PA_NO_SELECTION_EDIT_ERR_MSG",            "請選取一個要編輯的步驟."},
    {"PA_NO_SELECTION_DELETE_ERR_MSG",          "請選取一或多個要刪除的步驟."},
    {"PA_MULTIPLE_SELECTIONS_INSERT_ERR_MSG",   "請只選取一個步驟."},
    {"PA_MULTIPLE_SELECTIONS_EDIT_ERR_MSG",     "請只選取一個步驟."},
    {"PA_SAVE_ERR_MSG_HDR",                     "儲存錯誤"},
    {"PA_EMPTY_SUDO_COMMAND_ERR_MSG",           "請指定 sudo 命令. 程序的部份步驟是設定成使用 sudo 權限執行的."},
    {"PA_EMPTY_PAM_COMMAND_ERR_MSG",            "請指定 PAM 命令. 程序的部份步驟是設定成使用 PAM 權限執行的."},
    {"PA_RUN_CHANGED_PROCEDURE_ERR_MSG",        "請先儲存您的變更, 再執行程序."},
    {"PA_EDIT_ERR_MSG_HDR",                     "編輯"},
    {"PA_NO_EDIT_COMPUTATIONAL_STEP_ERR_MSG",   "您無法編輯運算步驟類型."},
    {"PA_NO_EDIT_NON_EDITABLE_STEP_ERR_MSG",    "您無法編輯無法編輯的步驟類型."},
    {"PA_FAILED_TO_SAVE_PROCEDURE",             "儲存程序時發生錯誤: {0}"},

    //Edit procedure tooltips
    {"PA_STAGING_AREA_TIP",             "輸入執行此程序時, 置放二進位資料之目標的完整路徑 (例如, /tmp/oracle)."},
    {"PA_SUDO_COMMAND_TIP",             "輸入 sudo 命令. 如果它不在預設路徑, 請指定完整路徑 (例如, /usr/local/bin/sudo)."},
    {"PA_PAM_COMMAND_TIP",              "輸入「可外掛認證模組」命令. 如果它不在預設路徑, 請指定完整路徑 (例如, /usr/bin/pbrun)."},
    {"PA_ENV_VAR_TIP",                  "以 Perl 格式, 輸入 sudo 或 PAM 的環境變數. 這些變數會插入至每一個步驟的 sudo 或 PAM 階段作業. 範例: 如果您要將 my_var 設定成 'ABC', 則以下各行應該新增至: $ENV{'my_var'} = \"ABC\"; 上方 "},
    {"PA_NOTIFICATION_PREPEND_TIP",     "提供的文字將附加在「通知工作名稱」的前方 (最多 30 個字元)."},
    {"PA_NOTIFICATION_STATUS_LIST_TIP", "當程序處於清單的其中一種選取「狀態」時, 就會發出通知."},

    //Edit procedure confirmation messages
    {"PA_SAVE_MSG_HDR",                 "成功儲存"},
    {"PA_SAVE_PROCEDURE_MSG",           "已順利儲存 {0}."},
    {"PA_EDIT_OPERATION_MSG_HDR",       "作業成功"},
    {"PA_ENABLE_MSG",                   "選取的步驟已經啟用."},
    {"PA_DISABLE_MSG",                  "選取的步驟已經停用."},
    {"PA_DELETE_STEP_MSG",              "已將選取的步驟自程序刪除."},

    {"PA_CREATE_NAVIGATION_BAR",            "createNavBar"},
    {"PA_CANCEL_CREATE",                    "cancelCreate"}, 
    {"PA_FINISH",                           "finish"}, 
    // Create/Edit steps buttons
    {"PA_FINISH_BTN",                       "完成"}, 
    // Create/Edit steps trains
    {"PA_CREATE_TRAIN",                                       "建立"}, 
    {"PA_INSERT_TRAIN",                                       "插入"}, 
    {"PA_EDIT_TRAIN",                                       "編輯"}, 
    // steps navigation steps
    {"PA_DIRECTIVE_TRAIN",                                "選取指令"}, 
    {"PA_COMPONENT_TRAIN",                                "選取元件"}, 
    {"PA_JOB_STEP_TRAIN",                                "選取類型"}, 
    {"PA_SELECT_COMPONENT_TYPE_TRAIN",                    "選取類型"}, 
    {"PA_REGISTERED_COMPONENT_TRAIN",                     "選取元件"}, 
    {"PA_PARAMETERS_TRAIN",                               "對應參數"}, 
    {"PA_PROPERTIES_TRAIN",                               "對應特性"}, 
    {"PA_MANUAL_TRAIN",                                   "輸入指示"}, 
    {"PA_HOST_COMMAND_TRAIN",                             "輸入命令"}, 
    {"PA_TARGET_LIST_TRAIN",                              "選取目標清單"}, 
    {"PA_GROUP_TRAIN",                                    "選取步驟集合"}, 
    {"PA_MAP_PHASES_TARGET_LISTS_TRAIN",                  "將階段對應至目標清單"}, 
    {"PA_REVIEW_TRAIN",                                   "複查"}, 
    {"PA_DETAILS_TRAIN",                                  "輸入步驟詳細資訊"}, 

    // create steps descriptions
    {"PA_CREATE_TYPE_HDR",                   "建立 {0}"},
    {"PA_EDIT_TYPE_HDR",                     "編輯 {0}"},
    {"PA_CREATE_STEPTYPE_HDR",                   "建立 {0} 步驟"},
    {"PA_EDIT_STEPTYPE_HDR",                     "編輯 {0} 步驟"},
    {"PA_CREATE_PHASETYPE_HDR",                   "建立 {0} 階段"},
    {"PA_EDIT_PHASETYPE_HDR",                     "編輯 {0} 階段"},
    {"PA_CREATE_GROUPTYPE_HDR",                           "建立步驟集合"},
    {"PA_EDIT_GROUPTYPE_HDR",                                "編輯步驟集合"},
	{"PA_STEP_DISABLED_MSG",				  "注意: 此步驟目前停用. 您可以從程序編輯頁面加以啟用."},
    // step basic descriptions
    {"PA_CREATE_HDR",                                     "建立"}, 
    {"PA_EDIT_STEP_HDR",                                     "編輯"}, 
    {"PA_CREATE_BC",                                     "建立 "}, 


    // messages
    {"PA_EDIT_STEP_INFO_MSG",                              "編輯步驟或階段的一般資訊."},
    {"PA_CREATE_INFO_MSG",                              "指定新步驟或階段的一般資訊."},
    // choice lists
    {"PA_STEP_PHASE_CHOICE",                              "stepPhaseChoice"}, 
    {"PA_STEP_PHASE_CHOICE_PROMPT",                       "選取"}, 
    {"PA_TYPE_CHOICE",                                    "typeChoice"}, 
    {"PA_TYPE_CHOICE_PROMPT",                             "類型"}, 
    {"PA_ERROR_HANDLING_CHOICE",                          "errorHandlingChoice"}, 
    {"PA_ERROR_HANDLING_CHOICE_PROMPT",                   "處理錯誤"}, 
    {"PA_TYPE_CHOICE_TOP_LEVEL_TIP",  "這個新步驟不在階段內. 因此, 只能作為手動步驟或工作步驟."},
    {"PA_INSERT_PLACE_CHOICE",                            "insertPlaceChoice"}, 
    {"PA_INSERT_PLACE_CHOICE_PROMPT",                     "插入位置"}, 

    // step phases 
    {"PA_PHASE_OPTION",                                   "階段"}, 
    {"PA_STEP_OPTION",                                    "步驟"}, 
    {"PA_GROUP_OPTION",                                   "步驟集合"}, 
    
    {"PA_PHASE_OPTION_VALUE",                             "phase"}, 
    {"PA_STEP_OPTION_VALUE",                              "step"}, 
    {"PA_GROUP_OPTION_VALUE",                             "step collection"}, 

    // phases types 
    {"PA_ROLLING_PHASE_OPTION_TEXT",                             "機動"}, 
    {"PA_PARALLEL_PHASE_OPTION_TEXT",                             "平行"}, 
    // step types
    {"PA_DIRECTIVE_STEP_OPTION_TEXT", "程式庫: 指令"}, 
    {"PA_COMPONENT_STEP_OPTION_TEXT", "程式庫: 一般元件"}, 
    {"PA_REGISTERED_COMPONENT_STEP_OPTION_TEXT", "程式庫: 註冊的元件"}, 
    {"PA_MANUAL_STEP_OPTION_TEXT",  "手動"},
    {"PA_HOST_COMMAND_STEP_OPTION_TEXT",   "主機命令"},
    {"PA_JOB_STEP_OPTION_TEXT", "工作"}, 
    {"PA_COMPUTATIONAL_STEP_OPTION_TEXT", "運算"}, 
    {"PA_GROUP_OPTION_TEXT", "步驟集合"}, 
    // insert place values
    {"PA_INSERT_BEFORE_OPTION_TEXT",                               "在  \"{0}\" 之前"}, 
    {"PA_INSERT_AFTER_OPTION_TEXT",                                "在 \"{0}\" 之後"}, 
    {"PA_INSERT_INTO_OPTION_TEXT",                                 "\u00a0\u00a0Inside of \"{0}\""}, 

    // input fields
    {"PA_PROC_NAME_INPUT",                                    "nameInput"}, 
    {"PA_PROC_NAME_PROMPT",                                   "名稱"}, 
    {"PA_DESCRIPTION_INPUT",                                    "descInput"}, 
    {"PA_DESCRIPTION_PROMPT",                                   "說明"}, 
    {"PA_SUDO_CHECK",                                         "sudoCheck"},
    {"PA_SUDO_PROMPT",                                        "使用 sudo 執行"},
        
    // buttons
    {"PA_INSERT_BEFORE",                                 "insertBefore"}, 
    {"PA_INSERT_AFTER",                                  "insertAfter"}, 
    {"PA_INSERT_INTO",                                   "insertInto"}, 
    
    // Create Steps tooltips
    {"PA_INSERT_BEFORE_TIP",                      "此新步驟將插入選取之步驟之前而且在相同層次."},
    {"PA_INSERT_INTO_TIP",                      "此新步驟將是選取之步驟的第一個步驟."},
    {"PA_INSERT_AFTER_TIP",                      "此新步驟將插入選取之步驟之後而且在相同層次."},
    

    // step basic info error bundles
    {"PA_REQUIRED_FIELD_VALUE_MSG_HDR",               "無效的值"}, 
    {"PA_REQUIRED_FIELD_SELECTION_MSG_HDR",           "無效的選擇項目"}, 
    {"PA_REQUIRED_FIELD_NAME_ERR_MSG",                "請先設定步驟名稱後再繼續."}, 

    // components search view
    {"PA_COMPONENTS_TABLE",                               "componentsTable"}, 
    // table column headers    
    {"PA_COMP_NAME_CH",                                "元件名稱"},               
    {"PA_DIR_NAME_CH",                                "指令名稱"},               
    {"PA_COMP_TYPE_CH",                                "類型"},               
    {"PA_COMP_REVISION_CH",                            "修訂版本"},               
    {"PA_COMP_STATUS_CH",                              "狀態"},               
    {"PA_COMP_MATURITY_CH",                            "完成"},               
    {"PA_COMP_LAST_MODIFIED_BY_CH",                    "上次修改者"},               
    {"PA_COMP_LAST_MODIFIED_CH",                       "上次修改時間"},               
    {"PA_COMP_DESC_CH",                                "說明"},               
    {"PA_COMP_PRODUCT_NAME_CH",                        "產品名稱"},               
    {"PA_COMP_PRODUCT_VERSION_CH",                     "產品版本"},               

    // search inputs
    {"PA_REVISION_CHOICE",                               "revisionChoice"}, 
    {"PA_REVISION_CHOICE_PROMPT",                        "修訂版本"}, 
    {"PA_COMP_SUBTYPE_CHOICE",                            "compSubTypeChoice"}, 
    {"PA_COMP_SUBTYPE_CHOICE_PROMPT",                     "子類型"}, 
    {"PA_MATURITY_CHOICE",                               "maturityChoice"}, 
    {"PA_MATURITY_CHOICE_PROMPT",                        "完成"}, 
    {"PA_COMP_STATUS_CHOICE",                            "compStatusChoice"}, 
    {"PA_COMP_STATUS_CHOICE_PROMPT",                     "狀態"}, 
    {"PA_ALL_VERSIONS_OPTION",                            "所有版本"}, 
    {"PA_HIGHEST_VERSION_OPTION",                         "最新版本"}, 
    {"PA_LATEST_VERSION_OPTION",                         "最新版本"}, 
    {"PA_CURRENT_VERSION_OPTION",                         "目前的版本"}, 
    {"PA_PRODUCTION_VERSION_OPTION",                         "Production 版本"}, 
    {"PA_SELECT_COMP_RADIO_BTN",                         "selectCompRadio"}, 
    {"PA_SELECT_COMP_RADIO_BTN_PROMPT",                         "選取元件"}, 
    {"PA_SELECT_COMP_RADIO_NOW_OPTION",                         "立即"}, 
    {"PA_SELECT_COMP_RADIO_RUNTIME_OPTION",                         "程式實際執行時"}, 
    {"PA_REF_NAME_INPUT",                               "referenceNameInput"}, 
    {"PA_REF_NAME_INPUT_PROMPT",                        "元件名稱"}, 
    {"PA_FILENAME_INPUT",                                "filenameInput"}, 
    {"PA_FILENAME_INPUT_PROMPT",                         "檔案名稱"}, 
    {"PA_AUTHOR_INPUT",                                "authorInput"}, 
    {"PA_AUTHOR_INPUT_PROMPT",                         "作者"}, 
    {"PA_PRODUCT_NAME_INPUT",                          "productNameInput"}, 
    {"PA_PRODUCT_NAME_INPUT_PROMPT",                   "產品名稱"},

    {"PA_COMPONENT_SEARCH",                      "compSearch"}, 
    {"PA_COMPONENT_TABLE_CHOOSE_LATER",              "<在程式實際執行時選取>"},               
    {"PA_COMPONENT_TABLE_NO_ITEMS_FOUND",        "找不到項目."}, 
    {"PA_CREATE_COMPONENT_HDR",                   "{0}: 選取元件"},           
    {"PA_CHOOSE_COMPONENT_HDR",                    "選取元件"},               

    {"PA_RETAIN_COMP_RADIO_BTN",                         "retainCompRadio"}, 
    {"PA_RETAIN_COMP_RADIO_OPTION",                         "保留選擇項目"}, 
    {"PA_SELECT_NEW_COMP_RADIO_BTN",                         "selectNewCompRadio"}, 
    {"PA_SELECT_NEW_COMP_RADIO_OPTION",                         "選取新元件"}, 
    {"PA_CURRENT_COMPONENT_PROMPT",                         "目前選取的元件"}, 
    {"PA_CREATE_COMPONENT_INFO_MSG",                  "選取一個元件. 您可以在「建置」之「啟動設定」子頁籤的「元件」頁面中建立元件."},
    {"PA_CREATE_COMPONENT_GETURNFROMPATH_INFO_MSG",     "元件目前是按照它在「軟體程式庫」的位置而選取的. 您可以保留這些選擇項目, 或者您可以選取新元件. 元件可以在「建置」下方的「啟動設定」子頁籤的「元件」頁面建立."},
    //Required field error bundles
    {"PA_REQUIRED_FIELD_COMPONENT_ERR_MSG",                "請選取一個元件. 如果您沒有任何元件, 必須取消此步驟, 然後在「建置」之「啟動設定」子頁籤的「元件」頁面中建立元件."}, 
    // directives search view
    {"PA_CREATE_DIRECTIVE_HDR",                    "{0}: 選取指令"}, 
    {"PA_CHOOSE_DIRECTIVE_HDR",                    "選取指令"}, 
    // select directive fragment
    {"PA_SELECT_NEW_DIR_RADIO_OPTION",                         "選取新指令"}, 
    {"PA_CURRENT_DIRECTIVE_PROMPT",                            "目前選取的指令"}, 
    
    {"PA_CREATE_DIRECTIVE_INFO_MSG",                   "選取一個指令. 您可以在「建置」之「啟動設定」子頁籤的「指示」頁面中建立指令."},
    {"PA_CREATE_DIRECTIVE_GETURNFROMPATH_INFO_MSG",     "指令目前是按照它在「軟體程式庫」的位置而選取的. 您可以保留這些選擇項目, 或者您可以選取新指令. 指令可以在「建置」下方的「啟動設定」子頁籤的「指令」頁面建立."},
    //Required field error bundles
    {"PA_REQUIRED_FIELD_DIRECTIVE_ERR_MSG",                "請選取一個指令. 如果沒有任何指令, 必須取消此步驟, 然後在「建置」之「啟動設定」子頁籤的「元件」頁面中建立指令."}, 

    // select job type 
    {"PA_CREATE_JOB_STEP_HDR",                     "{0}: 選取類型"}, 
    {"PA_JOB_TYPE_NAME_CH",                        "工作類型"},               
    {"PA_JOB_TYPE_DESCRIPTION_CH",                 "說明"},                      
    // messages
    {"PA_CREATE_JOB_STEP_INFO_MSG",  "選取適當的工作類型. 工作類型定義步驟將執行的作業."},
    {"PA_JOB_TYPE_CANNOT_BE_EDITED",   "工作類型為 {0}. 此工作類型無法變更."},
    //Required field error bundles
    {"PA_REQUIRED_FIELD_JOBTYPE_ERR_MSG",                "請選取一個工作類型. 如果沒有工作類型存在, 將無法建立工作步驟."}, 

    // select registered component type
    {"PA_CREATE_SELECT_REGISTERED_COMPONENT_TYPE_HDR",  "{0}: 選取類型"}, 
    {"PA_COMPONENT_TYPE_NAME_CH",                   "元件類型"},               
    {"PA_CREATE_SELECT_REGISTERED_COMPONENT_TYPE_INFO_MSG", "選取一個元件類型. 清單是「啟動設定」頁籤之「元件」頁面中的「元件類型」的子集. 清單中的每一個類型都有一個與其關聯的特定工作. " +
                                                            "這些工作會安裝元件."},
    //Required field error bundles
    {"PA_REQUIRED_FIELD_COMPTYPE_ERR_MSG",                "請選取一個元件類型. 如果沒有元件類型存在, 將無法建立註冊的元件步驟."}, 
    
    // select registered component
    {"PA_CREATE_REGISTERED_COMPONENT_HDR",                    "{0}: 選取元件"}, 
    {"PA_CHOOSE_REGISTERED_COMPONENT_HDR",                    "選取元件"}, 
    {"PA_REGISTERED_COMPONENT_TYPE_CHOICE_PROMPT",                "註冊的元件類型"}, 
    {"PA_CREATE_REGISTERED_COMPONENT_INFO_MSG",       "選取一個與先前所選類型關聯的元件. 您可以在「建置」之「啟動設定」子頁籤的「元件」頁面中建立元件."},
    //Required field error bundles
    {"PA_REQUIRED_FIELD_REGCOMP_ERR_MSG",   "請選取一個元件. 如果您沒有選取之類型的元件, " +
                                            "可以在「建置」之「啟動設定」子頁籤的「元件」頁面中建立元件. " +
                                            "或者, 您也可以在程式實際執行時選取元件."},

    // map registered component 
    {"PA_CREATE_MAP_PROPERTIES_HDR",                            "{0}: 對應特性"}, 
    {"PA_CREATE_MAP_PARAMETERS_HDR",                            "{0}: 對應參數"}, 

    // file transfer related labels
    {"PA_CREATE_MAP_FILE_TRANSFER_HDR",               "檔案傳輸工作參數"}, 
    {"PA_CREATE_MAP_FILE_TRANSFER_SOURCE_HDR",               "來源"}, 
    {"PA_CREATE_MAP_FILE_TRANSFER_DEST_HDR",                 "目的地"}, 
    {"PA_CREATE_MAP_FILE_TRANSFER_CMD_HDR",                  "命令"}, 

    // job type related 
    {"PA_CREATE_MAP_JOB_TYPE_HDR",                            "工作類型參數"}, 
    {"PA_CREATE_MAP_EXECUTION_MODE_HDR",                                "執行模式"},

    // component fragment
    {"PA_CREATE_MAP_COMPONENT_HDR",                             "元件特性"}, 
    // directive fragment
    {"PA_CREATE_MAP_DIRECTIVE_HDR",                           "指令特性"},

    {"PA_CREATE_MAP_VOL_CLONING_HDR",                         "NetApp 磁碟區複製工作參數"}, 
    {"PA_CREATE_MAP_CREATE_COMP_HDR",                         "建立元件工作參數"}, 
    {"PA_CREATE_MAP_UPLOAD_COMP_HDR",                         "上傳元件工作參數"}, 

    // execution privileges
    {"PA_EXECUTION_PRIVILEGE_CHOICE",                      "privilegeChoice"}, 
    {"PA_EXECUTION_PRIVILEGE_CHOICE_PROMPT",               "執行權限"}, 

    // job type fragment
    {"PA_SOURCE_TARGET_TYPE_CHOICE",                      "srcTargetTypeChoice"},  
    {"PA_DEST_TARGET_TYPE_CHOICE",                      "destTargetTypeChoice"},
    {"PA_EXECUTION_PRIVILEGE_DETAIL_INPUT",                "privilegeDetailInput"},
    {"PA_EXECUTION_PRIVILEGE_DETAIL_SHORT_PROMPT",         "執行權限命令"}, 
    {"PA_EXECUTION_PRIVILEGE_DETAIL_PROMPT",               "此步驟的執行權限命令"},
    {"PA_EXECUTION_PRIVILEGE_SUDO_DETAIL_PROMPT",               "此步驟的 Sudo 命令"},
    {"PA_EXECUTION_PRIVILEGE_PAM_DETAIL_PROMPT",               "此步驟的 PAM 命令"},

    // bindings list cell values
    {"PA_CURRENT_TARGET_VALUE",                            "currentTarget"},
    {"PA_SELECT_TARGET_VALUE",                              "selectTarget"},

    {"PA_BINDING_TYPE_UNBOUND", "在程式實際執行時詢問使用者"},
    {"PA_BINDING_TYPE_VARIABLE", "選擇變數"},
    {"PA_BINDING_TYPE_VALUE", "設定值"},

    {"PA_BINDING_PROCEDURE_VARIABLE", "程序變數: {0}"},
    {"PA_BINDING_TARGET_VARIABLE", "目標變數: {0}"},
    {"PA_BINDING_GROUP_VARIABLE", "步驟集合變數: {0}"},

    {"PA_PROPERTY_EDITING_NOT_SUPPORTED",   "不支援編輯此特性."},
    {"PA_NO_COMPATIBLE_VARIABLES",          "沒有具有相容類型的變數可用."},

    // messages
    {"PA_COMPONENT_NO_PROPERTIES_TO_MAP",   "選取的元件沒有可設定的特性."},
    {"PA_DIRECTIVE_NO_PROPERTIES_TO_MAP",   "選取的指令沒有可設定的特性."},

    {"PA_JOB_TYPE_NO_PROPERTIES_TO_MAP",  "選取的工作類型沒有可設定的參數."},

    {"PA_CURRENT_TGT_VARIABLE",         "目前的目標"},

    {"PA_BINDING_DESCRIPTION",                "<請在此處輸入說明>"},
    {"PA_BINDING_DISPLAY_NAME",                "<請輸入 {0} 的顯示名稱>"},

    // file transfer labels
    {"PA_FILE_TRANSFER_SOURCE_HDR",                         "來源"},
    {"PA_FILE_TRANSFER_ARCHIVE_HDR",                        "存檔"},
    {"PA_FILE_TRANSFER_DESTINATION_HDR",                    "目的地"},

    {"PA_SOURCE_TARGET_INPUT_PROMPT",                        "來源目標"},
    {"PA_SOURCE_DIR_INPUT_PROMPT",                            "來源目錄"},
    {"PA_SOURCE_FILE_LIST_INPUT_PROMPT",                     "來源檔案"},
    {"PA_ARCHIVE_COMMAND_INPUT_PROMPT",                      "存檔命令"},
    {"PA_ARCHIVE_FILENAME_INPUT_PROMPT",                     "存檔檔案名稱"},
    {"PA_DEST_TARGET_INPUT_PROMPT",                           "目的地目標"},
    {"PA_DEST_DIR_INPUT_PROMPT",                            "目的地目錄"},
    {"PA_RESTORE_COMMAND_INPUT_PROMPT",                      "回復命令"},

    {"PA_SOURCE_TARGET_INPUT_TIP",                        "選取或輸入來源主機."},
    {"PA_SOURCE_DIR_INPUT_TIP",                            "輸入來源主機中檔案所在目錄的完整路徑."},
    {"PA_SOURCE_FILE_LIST_INPUT_TIP",                     "輸入要存檔的檔案 (使用空格區隔). 輸入 '*' 代表來源目錄中的所有檔案."},
    {"PA_ARCHIVE_COMMAND_INPUT_TIP",                      "輸入將選取之檔案存檔的命令."},
    {"PA_ARCHIVE_FILENAME_INPUT_TIP",                     "輸入存檔檔案名稱."},
    {"PA_DEST_TARGET_INPUT_TIP",                           "選取或輸入目的地主機."},
    {"PA_DEST_DIR_INPUT_TIP",                            "輸入目的地主機中放置檔案之目錄的完整路徑或位置."},
    {"PA_RESTORE_COMMAND_INPUT_TIP",                      "輸入回復已存檔之檔案的命令."},

    //Map parameters tooltip
    {"PA_CREATE_MAP_PARAMETERS_INFO_MSG",                 "指定工作參數的值. 根據選取之工作類型的不同, 部份參數可能是唯讀的."},
    //Map properties tooltip
    {"PA_CREATE_MAP_PROPERTIES_INFO_MSG",                 "指定元件和 (或) 指令特性的值. 您也可以變更執行權限."},
    // tooltip for readonly fields
    {"PA_PARAMETER_READ_ONLY_TIP",                              "此參數是唯讀的."}, 
    {"PA_PROPERTY_READ_ONLY_TIP",                               "此特性是唯讀的."}, 
    // tooltip for execution privileges
    // this will override step program level sudo/pam settings
    {"PA_EXECUTION_PRIVILEGE_DETAIL_TIP",                               "這樣會覆寫步驟的程序層次 sudo 或 PAM 設定值."}, 
    {"PA_EXECUTION_PRIVILEGE_SUDO_DETAIL_TIP",                               "這樣會覆寫步驟的程序層次 sudo 設定值."},  
    {"PA_EXECUTION_PRIVILEGE_PAM_DETAIL_TIP",                              "這樣會覆寫步驟的程序層次 PAM 設定值."}, 
    // validation bundles
    {"PA_INVALID_SOURCE_HOST_ERR_MSG",       "指定給「來源目標」的主機無效."}, 
    {"PA_INVALID_DEST_HOST_ERR_MSG",       "指定給「目的地目標」的主機無效."}, 
    {"PA_INVALID_FILENAME_ERR_MSG",       "「存檔檔案名稱」不是有效的檔案名稱."}, 

    // settings for volcloning message
    {"PA_VOL_CLONE_FILER_HDR",                            "檔案管理工具資訊"},                            
    {"PA_VOL_CLONE_CLONING_HDR",                            "複製"},  
    {"PA_HOST_TARGET_INPUT_PROMPT",                         "主機"},
    {"PA_FILER_TARGET_INPUT_PROMPT",                         "檔案管理工具"},  
    {"PA_COMM_PROTOCOL_INPUT_PROMPT",                       "協定"}, 
    {"PA_USERNAME_INPUT_PROMPT",                               "使用者名稱"}, 
    {"PA_PASSWORD_INPUT_PROMPT",             "密碼"}, 
    {"PA_CONFIRM_PASSWORD_PROMPT",           "確認密碼"}, 
    {"PA_PRIV_USERNAME_INPUT_PROMPT",        "授權的使用者名稱"},              
    {"PA_PRIV_PASSWORD_INPUT_PROMPT",        "授權的密碼"}, 
    {"PA_CONFIRM_PRIV_PASSWORD_INPUT_PROMPT", "確認授權的密碼"}, 
    {"PA_PARENT_VOL_INPUT_PROMPT",          "父項磁碟區"},
    {"PA_NEW_VOL_INPUT_PROMPT",             "新磁碟區"},
    {"PA_DEST_HOST_INPUT_PROMPT",           "目的地主機"},         
    {"PA_DEST_DIR_INPUT_VOLCLONE_PROMPT",     "目的地目錄"},                                                                            
    {"PA_CLONING_COMMAND_INPUT_PROMPT",     "複製命令"},


    {"PA_ARGUMENTS_INPUT_VOLCLONE_PROMPT", "引數"},
    {"PA_HOSTS_INPUT_PROMPT",               "主機"},
    {"PA_COMMANDS_INPUT_PROMPT",            "命令"},
    // tooltips for vol cloning
    {"PA_HOST_TARGET_INPUT_TIP",        "選取或輸入執行「NetApp 管理伺服器」的主機."},
    {"PA_FILER_TARGET_INPUT_TIP",        "選取或輸入父項磁碟區所在的 NetApp 檔案管理工具. 請注意, 必須在檔案管理工具啟用 SSH."},
    {"PA_FILER_TARGET_INPUT_TIP2",        "輸入要複製之磁碟區所在的檔案管理工具."},
    {"PA_COMM_PROTOCOL_INPUT_TIP",      "選取建立檔案管理工具連線所使用的通訊方法."},
    {"PA_COMM_PROTOCOL_INPUT_TIP2",      "選取建立執行「NetApp 管理伺服器」之主機和檔案管理工具間連線所使用的通訊方法."},
    {"PA_USERNAME_INPUT_TIP",           "輸入連線檔案管理工具的使用者名稱."},
    {"PA_PASSWORD_INPUT_TIP",           "輸入連線檔案管理工具的密碼."},
    {"PA_CONFIRM_PASSWORD_TIP",         "再次輸入密碼加以確認."},
    {"PA_ADMIN_USERNAME_INPUT_TIP",      "輸入連線檔案管理工具的授權使用者名稱."},
    {"PA_ADMIN_PASSWORD_INPUT_TIP",      "輸入連線檔案管理工具的授權密碼."},
    {"PA_ADMIN_CONFIRM_PASSWORD_INPUT_TIP", "再次輸入授權的密碼加以確認."},
    {"PA_PARENT_VOL_INPUT_TIP",         "選取或輸入要複製的 NetApp 彈性磁碟區."},
    {"PA_PARENT_VOL_INPUT_TIP2",         "輸入要複製的 NetApp 彈性磁碟區的名稱."},
    {"PA_NEW_VOL_INPUT_TIP",            "輸入新複製磁碟區的名稱."},
    {"PA_DEST_HOST_INPUT_TIP",          "選取或輸入要掛載新磁碟區的主機."},
    {"PA_DEST_DIR_INPUT_VOLCLONE_TIP",    "選取或輸入要掛載新磁碟區之主機目錄的完整路徑."},
    {"PA_DEST_DIR_INPUT_VOLCLONE_TIP2",    "輸入要掛載新磁碟區之主機目錄的完整路徑."},
    {"PA_CLONING_COMMAND_INPUT_TIP",    "輸入複製父項磁碟區的命令. 系統會提供預設命令."},
    {"PA_CLONING_COMMAND_INPUT_TIP2",    "如果需要, 可修改複製命令."},
    {"PA_ARGUMENTS_INPUT_VOLCLONE_TIP",    "輸入命令參數."},
    {"PA_COMMANDS_INPUT_TIP",    "輸入在檔案管理工具複製磁碟區以及執行後續複製步驟的命令. 請使用分號區隔命令. " +
                                "已提供用來複製指定之磁碟區以及修改新磁碟區之 NFS 匯出設定值的預設命令. " +
                                "可以分別使用 %hosts%, %parent_volume% 和 %new_volume%, 在「命令」文字方塊中參照主機, 父項磁碟區和新磁碟區之以上參數的值."},

    {"PA_HOSTS_INPUT_TIP",    "選擇性: 輸入用冒號區隔的主機清單, 這些主機可以存取新磁碟區, 例如: host1:host2:host3"},

    // additional labels needed for vol cloning
    {"PA_INVALID_FILER_ERR_MSG",       "指定的檔案管理工具無效."}, 
    {"PA_EMPTY_COMMANDS_ERR_MSG",       "「命令」文字方塊不可以空白. 請輸入要在檔案管理工具執行的命令."},
    {"PA_EMPTY_USERNAME_ERR_MSG",       "如果選取「設定值」選項, 則使用者名稱文字方塊不可以空白."},
    {"PA_EMPTY_PASSWD_ERR_MSG",       "如果選取「設定值」選項, 則密碼文字方塊不可以空白."},
    {"PA_EMPTY_FILER_ERR_MSG",       "如果選取「設定值」選項, 則檔案管理工具文字方塊不可以空白."},

    // create component labels
    {"PA_HOST_TARGET_INPUT_CREATE_COMP_PROMPT",    "主機"},
    {"PA_HOME_LOCATION_PROMPT",       "本位目錄位置"},
    {"PA_USERNAME_CREATE_COMP_PROMPT",     "使用者名稱"}, 
    {"PA_PASSWORD_CREATE_COMP_PROPMT",     "密碼"}, 
    {"PA_WORK_DIR_PROMPT",      "工作目錄"},
    {"PA_FILES_EXCLUDE_PROMPT", "要排除的檔案"},

    {"PA_HOST_TARGET_INPUT_CREATE_COMP_TIP",        "「Oracle 本位目錄」所在主機的完整網域名稱."},
    {"PA_HOME_LOCATION_TIP",          "按一下主機欄位旁邊的影像即可選取「Oracle 本位目錄」."},
    {"PA_USERNAME_CREATE_COMP_TIP",     "輸入主機的使用者名稱和密碼."},
    {"PA_WORK_DIR_TIP",      "輸入主機上您有寫入權限的工作目錄."},
    {"PA_FILES_EXCLUDE_TIP", "輸入要排除之使用逗號區隔的檔案清單 (例如 \"*.dbf,*.log\")."},

    // host command table labels
    {"PA_CREATE_HOST_COMMAND_HDR",                   "{0}: 輸入命令"},
    {"PA_TARGET_PROPERTIES_HDR",                   "目標特性"},
    {"PA_PROCEDURE_VARIABLES_HDR",                   "程序變數"},
    {"PA_TARGET_PROPERTIES_TABLE",                   "targetPropertiesTable"},
    {"PA_PROCEDURE_VARIABLES_TABLE",                   "procedureVariablesTable"},
    {"PA_TARGET_PROPERTY_NAME_CH",                             "名稱"},               
    {"PA_TARGET_PROPERTY_DESC_CH",                             "說明"},                      
    {"PA_PROCEDURE_VARIABLE_NAME_CH",                             "名稱"},               
    {"PA_PROCEDURE_VARIABLE_DESC_CH",                             "說明"},                      

    // Command Fragment
    {"PA_COMMAND_TYPE_CHOICE",                            "commandTypeChoice"}, 
    {"PA_COMMAND_TYPE_CHOICE_PROMPT",                     "命令類型"}, 

    {"PA_COMMAND_OPTION",                                    "單一作業"},
    {"PA_SCRIPT_OPTION",                                    "命令檔"},

    {"PA_COMMAND_OPTION_VALUE",                                    "command"},
    {"PA_SCRIPT_OPTION_VALUE",                                    "script"},
     
    {"PA_COMMAND_INPUT",                                    "commandInput"},
    {"PA_COMMAND_INPUT_PROMPT",                             "命令"},   
    {"PA_INTERPRETER_INPUT",                                "interpreterInput"},
    {"PA_INTERPRETER_INPUT_PROMPT",                         "解譯器"},  
    {"PA_ARGUMENTS_INPUT",                                    "argumentsInput"}, 
    {"PA_ARGUMENTS_INPUT_PROMPT",                             "引數"},
    {"PA_SCRIPT_INPUT",                                    "scriptInput"},
    {"PA_SCRIPT_INPUT_PROMPT",                                "命令檔"},  


    {"PA_COMMAND_INPUT_TIP",                            "輸入完整命令, 包括參數 (範例: ls -la %emd_root%)"},
    {"PA_ARGUMENTS_INPUT_TIP",                        "參數或引數 (選擇性)"},
    {"PA_SCRIPT_INPUT_TIP",                                "輸入命令檔 (4000 個位元組以內)."},
    {"PA_INTERPRETER_INPUT_TIP",    "如果您變更主機上使用的預設解譯器, 建議您提供完整路徑 (範例: %perlbin%/perl)"},
    {"PA_TARGET_PROPERTIES_TIP",       "特性名稱有大小寫之分. 若要遁離 '%', 請使用 '%%'."},
    {"PA_TARGET_PROPERTIES_DESCRIPTION", "可以在參數中使用的目標特性"},
    {"PA_PROCEDURE_VARIABLES_DESCRIPTION", "可以在參數中使用的程序變數"},

    {"PA_CREATE_HOST_COMMAND_INFO_MSG",   "指定要在目標上執行的命令或命令檔以及執行權限."},

    // Create Manual 
    {"PA_CREATE_MANUAL_HDR",    "{0}: 輸入指示"},         
    {"PA_INSTRUCTION_INPUT",    "instructionInput"},                                            
    {"PA_INSTRUCTION_INPUT_PROMPT",  "指示"},               

    // messages
    {"PA_CREATE_MANUAL_INFO_MSG",   "指定需要執行的手動作業."},

    // Select target list
    {"PA_CREATE_SELECT_TARGET_LIST_HDR",   "{0}: 選取目標清單"},         
    {"PA_TARGET_LIST_CHOICE",   "targetListChoice"},                                            
    {"PA_TARGET_LIST_CHOICE_PROMPT",  "目標清單"},               
    {"PA_EMPTY_REQUIRED_FIELD_TARGETLIST_ERR_MSG",  "沒有可用的目標清單變數. 無法建立階段."},
    // messages
    {"PA_CREATE_SELECT_TARGET_LIST_INFO_MSG",   "選取用於此階段的目標清單. 所選清單中的實際目標在程式實際執行時計算."},
    
    // Select group fragment
    {"PA_CREATE_GROUP_HDR",   "{0}: 選取步驟集合"},                   
    {"PA_GROUP_TYPES_TABLE",   "groupTypesTable"},  
    {"PA_GROUP_NAME_CH",                                         "名稱"},               
    {"PA_GROUP_NAME_CH_NAME",                                "groupName"},               
    {"PA_GROUP_DESCRIPTION_CH",                                         "說明"},               
    {"PA_GROUP_DESCRIPTION_CH_NAME",                                "groupDescription"},               
    {"PA_GROUP_TYPE_FORM_VALUE",   "groupType"},                                            
    // messages
    {"PA_CREATE_GROUP_INFO_MSG",   "選取適當的步驟集合. 步驟集合是一組步驟, 它們會執行特殊工作."},
    {"PA_GROUP_TYPE_CANNOT_BE_EDITED",      "步驟集合是 {0}. 無法變更."},
    //Required field error bundles
    {"PA_REQUIRED_FIELD_GROUP_ERR_MSG",     "請選取步驟集合. 如果沒有步驟集合, 則無法建立步驟集合."}, 

    // mapping phases/target lists labels
    {"PA_MAP_PHASES_TARGET_LISTS_HDR",                        "{0}: 將階段對應至目標清單"},               
    {"PA_PHASE_NAME_CH",                                         "階段"},               
    
    {"PA_TARGET_LIST_CH",                                         "目標清單"},               
    
    // messages
    {"PA_MAP_PHASES_TARGET_LISTS_INFO_MSG",   "請為步驟集合的每一個階段選取目標清單."},
    //Required field error bundles
    {"PA_REQUIRED_FIELD_AP_PHASES_TARGET_LISTS_ERR_MSG",  "請為每一個階段選取目標清單. 如果未顯示目標清單, 表示該階段沒有可用的有效目標清單. 在這種情況下, 您將無法插入此步驟集合."}, 
    {"PA_CREATE_REVIEW_HDR",  "{0}: 複查"},                   
    {"PA_CREATE_REVIEW_SELECTION_HDR",   "選擇項目"},                   
    {"PA_CREATE_REVIEW_DETAILS_HDR",   "詳細資訊"},                   

    // view details labels    
    {"PA_VIEW_STEP_HOST_COMMAND_HDR",                   "主機命令"},               
    {"PA_VIEW_STEP_SELECTED_COMPONENT_TYPE_HDR",   "選取的元件類型"},                                        
    {"PA_CREATE_REVIEW_SELECTED_JOB_TYPE_HDR",   "選取的工作類型"},                                        
    {"PA_CREATE_REVIEW_SELECTED_COMPONENT_HDR",   "選取的元件"},                                        
    {"PA_CREATE_REVIEW_SELECTED_DIRECTIVE_HDR",   "選取的指令"},  
    
    {"PA_CREATE_REVIEW_GROUP_DETAILS_HDR",  "步驟集合詳細資訊"},                   

    // parameter mapping labels
    {"PA_PARAMETER_CH",                                         "參數"},                              
    {"PA_PROPERTY_CH",                                         "特性"},                              
    {"PA_DESCRIPTION_CH",                                         "說明"},                              
    {"PA_DISPLAY_NAME_CH",                                         "顯示名稱"},                              
    {"PA_VALUE_CH",                                         "值"},                              

    {"PA_CREATE_REVIEW_NO_COMPONENT_TYPE_SELECTED",    "未選取元件類型."}, 
    {"PA_CREATE_REVIEW_NO_JOB_TYPE_SELECTED",           "未選取工作類型."},
    {"PA_CREATE_REVIEW_NO_COMPONENT_SELECTED",          "未選取元件."}, 
    {"PA_CREATE_REVIEW_NO_DIRECTIVE_SELECTED",          "未選取指令."},

    {"PA_PARAMETER_SET_AT_RUNTIME",                 "在程式實際執行時設定"},
    {"PA_PARAMETER_VARIABLE",                 "變數"},
    {"PA_PARAMETER_VALUE",                         "值"},
    
    // group step name label for a confirmation message
    {"PA_GROUP_NAME_MSG_PROMPT",                        "步驟集合名稱"},    
    {"PA_GROUP_DESCRIPTION_MSG_PROMPT",                 "步驟集合說明"},    
    // messages
    {"PA_EMPTY_REQUIRED_FIELD_ERR_MSG_HDR",              "遺漏必要的值"},
    {"PA_EMPTY_REQUIRED_FIELD_ERR_MSG",                  "請在所有必要欄位中輸入資料."},
    {"PA_CREATE_REVIEW_INFO_MSG",                        "請先複查下方資訊後, 再儲存變更."},
    // step creation confirmation
    {"PA_CREATE_STEP_CONF_MSG_HDR",             "建立成功"},     
    {"PA_CREATE_STEP_CONF_MSG",                 "{0} 已順利建立並插入程序中."},
    // step editing confirmation
    {"PA_EDIT_STEP_CONF_MSG_HDR",             "編輯成功"},     
    {"PA_EDIT_STEP_CONF_MSG",                 "已順利儲存對 {0} 所做的變更."},
    
    // execution status labels
    {"PA_STATUS_HDR", "狀態"}, 
    {"PA_STATUS_GENERAL_INFO_HDR", "一般資訊"}, 
    {"PA_STATUS_DETAIL_INFO_HDR", "狀態詳細資訊"}, 
    {"PA_STATUS_JOBS_TABLE", "jobsTable"}, 
    
    {"PA_JOBS_JOB_GUID_CH",  "工作 ID"},
    {"PA_JOBS_JOB_GUID_CH_NAME",  "jobGUID"},
    {"PA_JOBS_JOB_NAME_CH",               "工作名稱"},               
    {"PA_JOBS_JOB_NAME_CH_NAME",          "jobName"},               
    {"PA_JOBS_JOB_TYPE_CH",               "工作類型"},               
    {"PA_JOBS_JOB_TYPE_CH_NAME",          "jobType"},               
    {"PA_JOBS_JOB_DESCRIPTION_CH",               "工作說明"},               
    {"PA_JOBS_JOB_DESCRIPTION_CH_NAME",          "jobDescription"},               
    {"PA_JOBS_TARGET_CH",               "目標"},               
    {"PA_JOBS_TARGET_CH_NAME",          "targetName"},

    {"PA_JOBS_STATUS_CH",               "狀態"},               
    {"PA_JOBS_STATUS_CH_NAME",          "stepStatus"},               

    {"PA_JOBS_JOB_STATUS_CH",               "工作狀態"},               
    {"PA_JOBS_JOB_STATUS_CH_NAME",          "jobStatus"},               
    
    {"PA_JOBS_LAST_UPDATED_CH",                "上次更新時間"}, 
    {"PA_JOBS_LAST_UPDATED_CH_NAME",           "lastUpdated"},

    {"PA_JOB_GUID_FORM_VALUE",          "jobGUID"},               
    {"PA_JOB_EXECUTION_GUID_FORM_VALUE", "jobExecutionGUID"},       
    // status filter choice
    {"PA_STATUS_FILTER_CHOICE",         "statusFilterChoice"}, 
    {"PA_STATUS_FILTER_CHOICE_PROMPT",  "狀態"}, 
    
    {"PA_INFO_INSTANCE_NAME_PROMPT",       "執行"},                               
    {"PA_INFO_CREATED_ON_PROMPT",          "建立日期"},               
    {"PA_INFO_PROCEDURE_NAME_PROMPT",              "程序"},                             
    {"PA_INFO_LAST_UPDATED_PROMPT",                  "上次更新時間"},                             
    {"PA_INFO_STATUS_PROMPT",      "狀態"}, 
    {"PA_INFO_START_DATE_PROMPT",      "開始日期"}, 
    {"PA_INFO_OWNER_PROMPT",  "擁有者"},              
    
    {"PA_INFO_COMPLETED_DATE_PROMPT",  "完成日期"},              

    {"PA_INFO_ERROR_HANDLING_PROMPT",  "錯誤處理模式"},               
    
    {"PA_INFO_PROCEDURE_VERSION_PROMPT",      "程序版本"},               
    
    // links labels
    {"PA_STEPS_LINK",                               "步驟"},
    {"PA_JOBS_LINK",                               "工作"},
    {"PA_LOG_LINK",                                   "日誌"}, 
    {"PA_RESULTS_LINK",                               "結果"},
    
    {"PA_JOB_NAME_LINK_TIP",  "按一下「工作名稱」連結即可移至「工作」頁籤的「工作執行」頁面. 使用「上一頁」按鈕即可返回此處."},
    
    // messages
    
    {"PA_INVALID_INSTANCE_ERR_MSG_HDR",              "無效的執行"}, 
    {"PA_INVALID_INSTANCE_ERR_MSG",                 "請選取一個有效的執行."},
    
    // messages for instance actions
    {"PA_INSTANCE_OPERATION_MSG_HDR",             "作業成功"}, 
    {"PA_RUN_MSG",                 "{0} 已排定執行."},               
    {"PA_ABORT_MSG",                 "{0} 已停止."},               
    {"PA_PAUSE_MSG",                 "{0} 已暫停."},               
    {"PA_RESUME_MSG",                 "{0} 已繼續."},               
    {"PA_RETRY_MSG",                 "{0} 已重試."},               
    
    {"PA_STATUS_STEP_DETAIL_HDR",  "步驟狀態"},               
    {"PA_STATUS_MANUAL_HDR",  "手動指示"},               
    
    {"PA_STATUS_TARGETS_HDR",  "目標"},               
    
    {"PA_STATUS_JOB_HDR",  "工作步驟"},               
    
    {"PA_STATUS_TARGETS_TABLE",                                "targetsTable"}, 
    
    {"PA_TARGETS_TARGET_CH",                                         "目標"},                              
    {"PA_TARGETS_TARGET_CH_NAME",                                "targetName"},                              
    {"PA_TARGETS_TARGET_TYPE_CH",                                         "類型"},                              
    {"PA_TARGETS_TARGET_TYPE_CH_NAME",                                "targetType"},                              
    {"PA_TARGETS_BREAKPOINT_CH",                                         "中斷點"},                              
    {"PA_TARGETS_JOB_GUID_CH",                                         "工作 ID"},                              
    {"PA_TARGETS_JOB_GUID_CH_NAME",                                "jobGUID"},                              
    {"PA_TARGETS_STATUS_CH",                                         "狀態"},                              
    {"PA_TARGETS_STATUS_CH_NAME",                                "stepStatus"},                              
    {"PA_TARGETS_JOB_STATUS_CH",                                         "工作狀態"},                              
    {"PA_TARGETS_JOB_STATUS_CH_NAME",                                "jobStatus"},               
    {"PA_TARGETS_NOTES_CH",                                         "附註"},               
    {"PA_TARGETS_NOTES_CH_NAME",                                "note"},                              
    {"PA_TARGETS_INSTRUCTION_CH",                                         "指示"},                              
    {"PA_TARGETS_INSTRUCTION_CH_NAME",                                "instruction"},                              
    
    {"PA_STATE_GUID_FORM_VALUE",          "stateGUID"}, 
    {"PA_INSTANCE_GUID_FORM_VALUE",          "instanceGUID"},
    
    {"PA_TARGETS_STATUS_ALTERNATE_TEXT",                        "找不到目標."},
    {"PA_GLOBAL_CONFIRM_BTN",                        "確認"},
    {"PA_STATUS_INSTRUCTION_INPUT",                        "statusManualInstInput"},
    {"PA_TARGETS_NOTE_INPUT",                                    "noteInput"},
    {"PA_INFO_STEP_NAME_PROMPT",              "步驟名稱"},                             
    {"PA_INFO_STEP_TYPE_PROMPT",              "類型"},                             
    {"PA_INFO_STEP_DESCRIPTION_PROMPT",              "說明"},                             
    {"PA_MANUAL_INSTRUCTION_TIP",              "請確定已完成所有指示後再加以確認."},
    {"PA_NOTE_TIP",              "只有在所選步驟執行動作時, 才會儲存附註欄位."},
    {"PA_GLOBAL_JOB_STEP_TIP",              "忽略失敗的工作步驟時, 才會儲存附註欄位."},
    {"PA_MANUAL_STEP_INFO_MSG",  "以下是要遵循的手動指示. 若要繼續此程序, 請按一下「確認」按鈕."},
    {"PA_GLOBAL_CONFIRMED_INFO_MSG",  "已確認此手動步驟."},               
    {"PA_TARGETS_RETRIED_INFO_MSG",  "已重試選取的失敗步驟."},               
    {"PA_TARGETS_IGNORED_INFO_MSG",  "已忽略選取的步驟."},               
    {"PA_TARGETS_CONFIRMED_INFO_MSG",  "已確認所有選取的步驟."},               
    //Required field error bundles
    {"PA_NO_SELECTION_CONFIRM_ERR_MSG",                "請選取一或多個要確認的手動步驟."}, 
    {"PA_NO_SELECTION_IGNORE_ERR_MSG",                "請選取一或多個要忽略的失敗步驟."}, 
    {"PA_NO_SELECTION_RETRY_ERR_MSG",                "請選取一或多個要重試的失敗步驟."}, 
    // validation bundles
    {"PA_INVALID_STEP_ERR_MSG_HDR",              "無效的步驟"}, 
    {"PA_INVALID_STEP_ERR_MSG",                 "請選取一個有效的步驟或階段."},
    {"PA_GLOBAL_CONFIRM",                           "globalConfirm"}, 

    // phase detail info fragment
    {"PA_STATUS_PHASE_DETAIL_HDR",                   "階段狀態"},               
    {"PA_INFO_PHASE_NAME_PROMPT",              "階段名稱"},                             
    {"PA_INFO_PHASE_TYPE_PROMPT",              "類型"},                             
    {"PA_INFO_PHASE_DESCRIPTION_PROMPT",              "說明"},                             
  
    // view step bundles
    {"PA_VIEW_STEP_HDR",              "檢視步驟"},                             
    // retry step bundles
    {"PA_STATUS_RETRY_STEP_HDR",              "重試步驟"},                             
    {"PA_STATUS_RETRY_PARAMS_HDR",              "參數"},                             
    // step parameters table
    {"PA_STEP_PARAM_NAME_CH",                                    "參數"},                              
    {"PA_STEP_PARAM_DESC_CH",                                   "說明"},                              
    {"PA_STEP_PARAM_VALUE_CH",                                        "值"},                              
    {"PA_RETRY_DIFF_PARAM_BTN",                            "更新並重試"},                                        
    {"PA_RETRY_DIFF_PARAM_BTN_TIP",                            "更新參數並在選取的目標重試步驟"},
    {"PA_NO_TARGET_ERR_MSG",           "請至少選取一個要重試的目標."},               

    {"PA_NO_TARGET_ERR_MSG_HDR",               "沒有目標錯誤"},               
    {"PA_RETRY_DIFF_PARAM",    "retryDiffParam"},                                  
   
    {"PAF_DAEMON_JOB", "啟動設定協助程式"},              
    {"COPY_OF", "{0} 的複本"},       
    {"PA_ERROR_DP_WITH_DUP_NAME",  "不允許相同名稱的建置程序. 請選擇唯一的名稱."},       
    // PAF wizard related:
    // getting started inner page:
    {"PAF_GS_MAIN", "您可以使用 Procedure Manager 來檢視, 編輯, 執行及監督建置程序. " +
                                "建置程序是 Oracle 針對各項啟動設定作業所提供的最佳實務. " +
                                "Procedure Manager 包含三個頁籤 :「程序」,「程序完成狀態」" +
                                "和「資源回收筒」."},
    {"PAF_GS_PROC_HEADER", "程序頁籤"},         
    {"PAF_GS_PROC_TEXT", "此頁籤列示所有可用的「建置程序」. " +
                                    "您無法編輯 Oracle Corporation 所建立的程序, " +
                                    "但是可以使用「建立相同內容」來複製, " +
                                    "以自訂適合您環境的程序. " +
                                    "如需「程序」頁籤的詳細資訊, 請按一下該頁面中的「說明」."},         
    {"PAF_GS_INST_HEADER", "程序完成狀態頁籤"},         
    {"PAF_GS_INST_TEXT", "此頁籤列示週期中各階段的所有「建置程序」. " +
                                    "如需「程序完成狀態」頁籤的詳細資訊, 請按一下該頁面中的「說明」."},         
    {"PAF_GS_RECY_HEADER", "資源回收筒頁籤"},
    {"PAF_GS_RECY_TEXT", "您可以刪除程序和執行. 刪除程序或執行時, " +
                                    "會在內部將它們標示為已刪除, 而且不會列在「程序」或「程序完成狀態」頁籤中. " +
                                    "但是, 會顯示在「資源回收筒」頁籤中. " +
                                    " 如需「資源回收筒」頁籤的詳細資訊, 請按一下該頁面中的「說明」."},         

    //PAF host commands
   {"PAF_HOST_CMD_DISP_NAME","啟動設定主機命令"},   
   {"PAF_HOST_CMD_JOB_EXEC_COMMAND_NORMAL","以一般使用者身份執行命令"},
   {"PAF_HOST_CMD_JOB_EXEC_COMMAND_SUDO","使用 sudo 執行命令"},
   {"PAF_HOST_CMD_JOB_EXEC_COMMAND_PAM","使用 PAM 執行命令"},
   {"PAF_HOST_CMD_JOB_VERIFY_STEP","驗證步驟"},
   {"PAF_HOST_CMD_JOB_TEST_SUDO_POLICY","測試 sudo 命令, 如果有設定密碼制訂原則會失敗"},
   {"PAF_HOST_CMD_JOB_REM_TIMESTAMP","移除時戳"},

   // dir component 
   {"PAF_DIR_COMP_JOB_PUT_PROP_INIT_JOB","傳送特性檔案並起始工作參數"}, 
   {"PAF_DIR_COMP_JOB_PUT_DIR","傳送元件"},                    
   {"PAF_DIR_COMP_JOB_PUT_DIR","傳送指令"},                    
   {"PAF_DIR_COMP_JOB_CHMOD_DIR","變更目錄權限"},            
   {"PAF_DIR_COMP_JOB_EXEC_DIR","執行指令"},                  
   {"PAF_DIR_COMP_CHMOD_700","變更目錄權限"},            
   {"PAF_DIR_COMP_JOB_EXIT_1","exit_1 步驟"},                 
   {"PAF_DIR_COMP_JOB_CLEANUP","清除步驟"},                   

    // admin header & message
    {"PA_ADMIN_OVERVIEW_HDR",               "簡介"}, 
    {"PA_ADMIN_OVERVIEW_MSG",               
                                            "您可以在此頁面安裝新建置程序及設定 Deployment Procedure Manager 功能. " +
                                            "請在左方選取要執行的作業."}, 

    // install proc wizard related bundles:
    {"PA_ADMIN_PROC_INSTALL_HDR",    "上傳程序檔案"},             

    // file upload page labels:
    {"PA_ADMIN_PAR_FILE_UPLOAD_INPUT",        "fileUploadInput"}, 
    {"PA_ADMIN_PAR_FILE_UPLOAD_INPUT_PROMPT", "要上傳的 PAR 檔案"},             
    {"PA_ADMIN_UPLOAD_BTN", "上傳"},
    {"PA_ADMIN_UPLOAD_BTN_TIP", "上傳新程序"},
    {"PA_ADMIN_UPLOAD", "fileUpload"}, 
    { "PA_ADMIN_PROC_INSTALL_MSG",  "請上傳要安裝的 PAR (啟動設定存檔) 檔案. PAR 檔案可以包含新的程序和 (或) 新的軟體程式庫個體."},

    // warning bundle
    { "PA_ADMIN_SWLIB_WARNING_MSG",  "注意: 未設定「軟體程式庫」路徑. 如果您是上傳新的軟體程式庫個體, 請移至「啟動設定」子頁籤的「管理」頁面設定路徑."},

    // validation messages
    {"PA_ADMIN_INVALID_PAR_ERR_MSG_HDR",    "無效的 PAR 檔案"},             
    {"PA_ADMIN_INVALID_PAR_ERR_MSG",        "上傳的檔案不是有效的「啟動設定存檔 (PAR)」檔案格式. 如需詳細資訊, 請參閱「說明」."},             

    // review bundles
    { "PA_ADMIN_PAR_DEPLOY_HDR",  "上傳程序確認"},
    {"PA_PAR_NAME_CH",                               "名稱"},
    {"PA_PAR_DISPLAY_NAME_CH",                               "顯示名稱"},
    {"PA_PAR_FILENAME_CH",                               "檔案名稱"},               
    {"PA_PAR_DESCRIPTION_CH",                               "說明"},               
    {"PA_TYPE_CH",                               "類型"}, 
    {"PA_SWLIB_DIRECTORY_CH",                               "軟體程式庫目錄"},

     //review page labels
    {"PA_ADMIN_DEPLOY_BTN", "儲存"},
    { "PA_ADMIN_FORCE_UPLOAD_CHECK",            "forceUploadCheck"}, 

    {"PA_ADMIN_PAR_FILENAME_PROMPT",            "PAR 檔案名稱"},             
    {"PA_ADMIN_PAR_NAME_PROMPT",               "名稱"},               
    {"PA_ADMIN_PAR_DESC_PROMPT",               "說明"},               
    {"PA_ADMIN_FORCE_UPLOAD_PROMPT",                       "強制上傳"},
    {"PA_ADMIN_DEPLOY",                       "deploy"}, 
    // file-type strings:
    {"PA_TYPE_SQL",                          "SQL 命令檔"},             
    {"PA_TYPE_SQL_JOBCMD",                          "工作命令"},             
    {"PA_TYPE_SQL_JOBTYPE",                          "工作類型"},             
    {"PA_TYPE_SQL_APP",                          "應用程式"},             
    {"PA_TYPE_SQL_DP",                          "建置程序"},             
    {"PA_TYPE_SWLIB",                          "軟體程式庫個體"},             
    {"PA_TYPE_DLF",                          "轉譯"},                

    // PAR deploy message
    { "PA_ADMIN_PAR_DEPLOY_MSG",  "請先確認上傳的 PAR 檔案內容後再加以儲存."},
    { "PA_SWLIB_PATH_MSG",
      "The path for Software Library is not configured. Please go to the Deployments tab, the Provisioning subtab and click on the\u00a0"},
    { "PA_SWLIB_ADMIN_PAGE_MSG",
      "管理"},
    { "PA_SWLIB_PATH_2_MSG",
      "\u00a0page. You can set the path there."},
    { "PA_ADMIN_CONFLICT_MSG",  "以紅色粗體顯示的個體表示在「軟體程式庫」找到的個體."},
    { "PA_SWLIB_UPLOAD_NEEDED_MSG",  "<需要上傳>"},
    // PAR deploy confirmation
    {"PA_ADMIN_DEPLOY_CONF_MSG_HDR",             "上傳成功"},     
    {"PA_ADMIN_DEPLOY_CONF_MSG",                 "已順利儲存上傳的 PAR 檔案. 您可以開始使用新程序."},

    // deploy confirmation dialog
    { "PA_ADMIN_CONFIRM_DEPLOY_MSG",   "確定要儲存 {0}?"},               
    { "PA_ADMIN_CONFIRM_DEPLOY_SUBTEXT",   "警告: 您上傳的某些項目已經存在. 如果您儲存此檔案, 會將它們取代為您儲存的項目."},               
    // deploy error messages
    {"PA_ADMIN_INVALID_PAR_PATH_ERR_MSG_HDR",   "上傳錯誤"},
    {"PA_ADMIN_INVALID_PAR_PATH_ERR_MSG",   "找不到上傳的 PAR 檔案. 請重新上傳."},
    {"PA_ADMIN_DEPLOY_ERR_MSG_HDR",   "建置錯誤"},
    {"PA_ADMIN_DEPLOY_ERR_MSG",   "儲存時發生錯誤. 請重試或取消."},

    // software library config error message
    {"PA_SWLIB_CONFIG_ERR_MSG_HDR", "軟體程式庫組態錯誤"},
    {"PA_SWLIB_CONFIG_ERR_MSG", "必須先設定「軟體程式庫」路徑後, 才能儲存此 PAR 檔案."},

    // prov daemon wizard related labels
    { "PA_ADMIN_PROV_DAEMON_HDR",                       "啟動設定協助程式"},
    { "PA_ADMIN_DAEMON_INTERVAL_CHOICE",    "daemonIntervalChoice"},
    { "PA_ADMIN_DAEMON_INTERVAL_CHOICE_PROMPT",    "間隔"},
    { "PA_ADMIN_START_DAEMON_BTN",    "啟動"},
    { "PA_ADMIN_STOP_DAEMON_BTN",    "停止"},
    { "PA_ADMIN_RESTART_DAEMON_BTN",    "重新啟動"},
    { "PA_ADMIN_START_DAEMON",    "startDaemon"},
    { "PA_ADMIN_STOP_DAEMON",    "stopDaemon"},
    { "PA_ADMIN_RESTART_DAEMON",    "restartDaemon"},
    { "PA_ADMIN_DAEMON_STATUS_STARTED",    "已啟動"},
    { "PA_ADMIN_DAEMON_STATUS_STOPPED",    "已停止"},
    { "PA_ADMIN_DAEMON_STATUS_PROMPT",    "協助程式狀態"},
    // message bundles
    { "PA_ADMIN_PROV_DAEMON_MSG",    "您可以在此頁面啟動, 停止及重新啟動「啟動設定協助程式」工作. 必須啟動「啟動設定協助程式」後, 使用者才能夠使用 Deployment Procedure Manager."},

    //Verify prereqs labels
    {"RUN_THE_PREREQS",                          "執行最低安裝需求檢查"}, 
    {"PREREQ_PASSED",                          "通過"},
    {"PREREQ_FAILED",                          "失敗"},
    {"PATCH_PREREQUISITES",  "修正程式最低安裝需求"}, 
    {"PREREQUISITE",  "最低安裝需求"}, 
    {"NO_ITEMS_FOUND",  "找不到項目."}, 
    {"PREREQ_STATUS",  "狀態"}, 
    {"PREREQ_DETAILS",  "詳細資訊"}, 

    {"PATCH_PREREQ_HDR",                          "獨立資料庫的  Oracle 修正程式最低安裝需求檢查程式"}, 
    {"PATCH_PREREQ_CRS_HDR",                          "CRS 的  Oracle 修正程式最低安裝需求檢查程式"}, 
    {"PATCH_PREREQ_RAC_HDR",                          "RAC 資料庫的 Oracle 修正程式最低安裝需求檢查"}, 
    {"PATCH_PREREQ_ASM_HDR",                          "ASM 的  Oracle 修正程式最低安裝需求檢查程式"}, 
    {"PATCH_PREREQ_ASM_CLUSTER_HDR",                          "ASM 叢集的  Oracle 修正程式最低安裝需求檢查程式"}, 

    {"CheckUserAdminPrivilege",                          "檢查目前使用者的管理員權限"}, 
    {"CheckOracleHome",                          "檢查「Oracle 本位目錄」是否有效"}, 
    {"CheckIfOHLockedForPatching",                          "檢查「Oracle 本位目錄」中是否有修正鎖定"}, 
    {"CheckJDK",                          "檢查「Oracle 本位目錄」中是否有「Java 開發套件」"}, 
    {"CheckOraInstLocation",                          "檢查 oraInst.loc 是否有效"}, 
    {"CheckCentralInventoryLocation",                          "檢查中央產品目錄是否完整"}, 
    {"CheckCentralInventoryForOH",                          "檢查「Oracle 本位目錄」是否已在「中央產品目錄」註冊"}, 
    {"CheckCentralInventoryForRWSession",                          "檢查是否可在讀取/寫入模式建立產品目錄階段作業"}, 
    {"CheckOUILocation",                          "檢查 Oracle Universal Installer 位置是否有效"}, 
    {"CheckOUIVersionCompatible",                          "檢查 Oracle Universal Installer 版本是否相容"}, 
    {"CheckRequiredLibs",                          "檢查「Oracle 本位目錄」中是否有必要的程式庫"}, 
    {"CheckPatchShipHome",                          "檢查修正程式產品來源本位目錄是否有效"}, 
    {"CheckSystemCommandAvailable",                          "檢查必要的系統命令是否可用"}, 
    {"CheckActiveFilesAndExecutables",                          "檢查作用中的檔案和執行檔"}, 
    {"CheckActiveServices",                          "檢查作用中的服務"}, 
    {"CheckSystemSpace",                          "檢查系統空間"}, 
    {"CheckConflictAgainstOH",                          "檢查修正程式衝突"}, 
    {"CheckPatchApplicableOnCurrentPlatform",                          "檢查目前平台上的修正程式是否有效"}, 
    {"CheckApplicable",                          "檢查修正程式是否適用於 Oracle 本位目錄"}, 
    {"CheckRACNodeList",                          "檢查是否可以存取 Real Application Cluster 節點"}, 
    {"CheckRemoteCommandInvocable",                          "檢查 Real Application Cluster 節點的遠端命令呼叫"}, 
    {"CheckRemoteCopyAndRemove",                          "檢查 Real Application Cluster 節點的遠端檔案複製和移除"}, 
    {"CheckForCRSHomeIfRAC",                          "檢查是否有 Oracle Clusterware 存在"}, 

    {"CheckUserAdminPrivilegeDesc",                          "檢查目前的使用者是不是管理員. 無法以管理員身份執行 OPatch."}, 
    {"CheckOracleHomeDesc",                          "檢查「Oracle 本位目錄」是否在指定的位置."}, 
    {"CheckIfOHLockedForPatchingDesc",                          "檢查「Oracle 本位目錄」是不是被上一個不成功的 OPatch 階段作業鎖定"}, 
    {"CheckJDKDesc",                          "檢查「Oracle 本位目錄」中是否有「Java 開發套件 (JDK)」. 必須有 JDK, 才能使用 Opatch 進行修正."}, 
    {"CheckOraInstLocationDesc",                          "檢查 oraInst.loc 檔案是否存在且具備讀取權限. oraInst.loc 是一個指向「中央產品目錄」的檔案."}, 
    {"CheckCentralInventoryLocationDesc",                          "檢查「中央產品目錄」是否存在, 是否具備讀取權限, 並且包含必要的檔案.「中央產品目錄」是所有 Oracle 產品的登錄."}, 
    {"CheckCentralInventoryForOHDesc",                          "檢查指定的「Oracle 本位目錄」是否在「中央產品目錄」註冊. 每個「Oracle 本位目錄」都必須在「中央產品目錄」註冊."}, 
    {"CheckCentralInventoryForRWSessionDesc",                          "檢查是否可以在「中央產品目錄」產生讀取/寫入階段作業. 必須可以在「中央產品目錄」建立讀取/寫入階段作業, 才能順利進行修正作業."}, 
    {"CheckOUILocationDesc",                          "檢查 Oracle Universal Installer (OUI) 是否存在. 必須有 OUI, 才能透過 OPatch 執行修正作業."}, 
    {"CheckOUIVersionCompatibleDesc",                          "必須有 OUI 版本 10.2 或更新版本, 才能使用 OPatch 版本 10.2 或更新版本執行修正作業. 如果是使用 OPatch 版本 10.1, 則可忽略此檢查結果."}, 
    {"CheckRequiredLibsDesc",                          "檢查系統上是否有 OPatch 所需的程式庫."}, 
    {"CheckPatchShipHomeDesc",                          "檢查修正程式產品來源本位目錄是否包含必要的檔案, 以及檔案是否具備讀取權限."}, 
    {"CheckSystemCommandAvailableDesc",                          "檢查系統上是否有 OPatch 進行修正時所需的系統命令 (例如 jar, ar... 等等)."}, 
    {"CheckActiveFilesAndExecutablesDesc",                          "確認系統中的其他處理作業未使用將會在進行修正時修改的執行檔. 修正可能會重建這些執行檔."}, 
    {"CheckActiveServicesDesc",                          "確認目前進行修正的「Oracle 本位目錄」沒有執行中的服務. 這項檢查只對 Windows 作業系統有效. 進行修正時必須關閉所有從「Oracle 本位目錄」執行的服務."}, 
    {"CheckSystemSpaceDesc",                          "確認系統有足夠的磁碟空間來執行修正作業."}, 
    {"CheckConflictAgainstOHDesc",                          "檢查要套用的修正程式是否與系統中現有的修正程式衝突. 同時, 確認要套用的修正程式之間沒有任何衝突."}, 
    {"CheckPatchApplicableOnCurrentPlatformDesc",                          "檢查修正程式是否可以套用至目前平台上安裝的「Oracle 本位目錄」."}, 
    {"CheckApplicableDesc",                          "檢查「Oracle 本位目錄」中是否已經安裝修正程式所需的 OUI 元件."}, 
    {"CheckRACNodeListDesc",                          "檢查 Real Application Cluster (RAC) 的所有節點是不是都在作用中並且可供存取."}, 
    {"CheckRemoteCommandInvocableDesc",                          "檢查是否可以在 RAC 節點呼叫命令."}, 
    {"CheckRemoteCopyAndRemoveDesc",                          "檢查是否可將檔案複製到 RAC 節點或自 RAC 節點移除."}, 
    {"CheckForCRSHomeIfRACDesc",                          "檢查 RAC 節點上是否已經安裝 Cluster Ready Services (CRS)."}, 
 
// group level checks
    {"systemChecks",                          "系統檢查"}, 
    {"centralInvChecks",                          "中央產品目錄檢查"}, 
    {"oracleHomeChecks",                          "Oracle 本位目錄檢查"}, 
    {"patchChecks",                          "修正程式檢查"}, 
    {"racChecks",                          "Real Application Cluster 檢查"}, 

    {"PAF_ELAPSED_TIME_HEAD", "經歷時間"}, 
    {"PAF_ELAPSED_TIME_SECOND", "秒"}, 
    {"PAF_ELAPSED_TIME_SECONDS", "秒"}, 
    {"PAF_NOTIFY_JOB_DISP_NAME","PAF 通知工作"},
    // notification e-mail texts
    { "PA_PAF_NOTIFICATION_EMAIL_SUBJECT", "程序執行處理 {0} 目前的狀態為 {1}"},   
    { "PA_PAF_NOTIFICATION_EMAIL_SCHEDULED_SUBJECT", "程序執行處理 {0} 排定為在 {1} 執行"},   
    { "PA_PAF_NOTIFICATION_EMAIL_SCHEDULED_IMMEDIATE_SUBJECT", "程序執行處理 {0} 排定為立即執行"},   
    { "PA_PAF_NOTIFICATION_EMAIL_RUNNING_SUBJECT", "程序執行處理 {0} 正在執行"},   
    { "PA_PAF_NOTIFICATION_EMAIL_ACTION_REQUIRED_SUBJECT", "必須對程序執行處理 {0} 採取動作"},   
    { "PA_PAF_NOTIFICATION_EMAIL_PAUSED_SUBJECT", "程序執行處理 {0} 已經暫停"},   
    { "PA_PAF_NOTIFICATION_EMAIL_PAUSED_USER_SUBJECT", "程序執行處理 {0} 已被 {1} 暫停"},   
    { "PA_PAF_NOTIFICATION_EMAIL_FAILED_SUBJECT", "程序執行處理 {0} 失敗"},   
    { "PA_PAF_NOTIFICATION_EMAIL_COMPLETED_SUBJECT", "程序執行處理 {0} 已順利完成"},   
    { "PA_PAF_NOTIFICATION_EMAIL_ABORTED_SUBJECT", "程序執行處理 {0} 已經停止"},   
    { "PA_PAF_NOTIFICATION_EMAIL_ABORTED_USER_SUBJECT", "程序執行處理 {0} 已被 {1} 停止"},   
    { "PA_PAF_NOTIFICATION_EMAIL_URL_INTRO", "若要檢視執行處理目前的狀態, 請按一下下方連結:"},   
    { "PA_PAF_NOTIFICATION_EMAIL_PROC_STATUS_INTRO", "以下是傳送此通知時, 執行處理狀態的快照:" },
   // PAF C&P:
   // extra PAF bundles for C&P:

    { "PA_ZIP_DESTINATION_HDR",                          "存檔工作"}, 
    { "PA_ZIP_ARCHIVE_HDR",                          "存檔"}, 

    { "PA_ARCHIVE_OPERATION",                          "存檔"}, 
    { "PA_ARCHIVE_NAME_PROMPT",                          "存檔名稱"},
    { "PA_HOME_DIRECTORY_PROMPT",                          "本位目錄"},
    { "PA_SOURCE_EXCLUDE_PROMPT",                          "要排除的來源"},
    { "PA_EXCLUDE_LIST_FILE_PROMPT",                          "排除清單"},

    { "PAF_JOB_FILE_ZIP_DESCRIPTION","壓縮/解壓縮檔"},
    { "PAF_DESTINATION_PROMPT","目的地資料夾"},
    { "PAF_ARCHIVE_SRC_HOST","來源主機名稱"},
    { "PAF_VOL_CLONING_GRP_DESCRIPTION", "步驟的集合, 這些步驟會複製「NetApp 彈性」磁碟區, 透過 NFS 匯出新" +
                                         "磁碟區以及掛載至 Unix 環境執行的指定主機清單. 與檔案管理" +
                                         "工具的通訊是使用 SSH 協定執行的. 此步驟集合包括一個指令步驟, " +
                                         "它使用預設指令, 掛載指定主機的新磁碟區. 要使用預設指令, 位在 " +
                                         "$ORACLE_HOME/sysman/prov/paf 的 volumeMount.par 必須上傳至「軟體程式庫」, 之後才能執行程序. 另一種方法是, 新增步驟集合之後, 可以編輯包括的指令步驟來使用自訂的指令."},   
   { "PAF_VOL_CLONING_GRP_DISLAY_NAME", "NetApp 磁碟區複製步驟集合" },
   { "PAF_GROUP_STEP_NAME", "NetApp 磁碟區複製步驟集合" },
   { "PAF_GROUP_STEP_DESCRIPTION", "複製「NetApp 彈性」磁碟區, 並透過 NFS 將它匯出並掛載在主機清單的步驟集合." },
   { "PAF_CLONE_JOBSTEP_NAME", "NetApp 磁碟區複製工作" },
   { "PAF_CLONE_JOBSTEP_DESCRIPTION", "用於複製「NetApp 彈性」磁碟區以及修改新磁碟區匯出設定值的工作步驟." },
   { "PAF_CLONE_PHASE_NAME",  "掛載階段" },
   { "PAF_CLONE_PHASE_DESCRIPTION",  "將新磁碟區掛載至主機清單的階段" },
   { "PAF_CLONE_DIR_STEP_NAME",  "掛載步驟" },
   { "PAF_CLONE_DIR_STEP_DESCRIPTION",  "將新磁碟區掛載至指定的主機清單." },
   { "PAF_CLONE_TARGETLIST_DESCRIPTION", "新磁碟區會被掛載的主機清單"},
   { "PAF_VOLCLONING_GROUP_PAR_UPLOAD_MSG", " 注意: 要使用預設指令, 在指定主機掛載新磁碟區, 請上傳 $ORACLE_HOME/sysman/prov/paf 的 volumeMount.par  至「軟體程式庫」." },
   // warning message
   { "PA_INVALID_VOLUME_WARN_MSG", "輸入的父項磁碟區在指定的檔案管理工具可能不是有效的彈性磁碟區, 或者可能尚未使用這項資訊重新整理過 EM 儲存區域. 如果輸入的父項磁碟區不是有效的彈性磁碟區, 複製命令將會失敗. 請按一下「上一步」進行變更, 或者按一下「完成」忽略此警告並繼續作業."}
   };
}
