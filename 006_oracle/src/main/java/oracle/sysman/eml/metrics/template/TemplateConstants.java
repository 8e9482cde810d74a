package oracle.sysman.eml.metrics.template;

/**
 * Holds only static constants. The private constructor blocks instances, so members are always
 * reached through the class name.
 */
public class TemplateConstants {
  //udmWizardAssociate page
  //SINGLE_CRED flow is used for single Cred
  //HOST_UDM flow is used for Host UDM Credentials / cred per host via param template
  //DB_UDM flow is used for DB Credentials UDM 
  public static final String USER_NAME = "username";
  /**
   * This differs from USER_NAME only in letter case. Java string comparison and map lookups are
   * case-sensitive, so the two keys never match each other and cannot be swapped.
   */
  public static final String USER_NAME_DB = "UserName";
  public static final String PASSWORD = "password";
  public static final String SINGLE_CRED = "SingleCred";
  public static final String HOST_UDM_CREDENTIALS = "HostUDMCreds";
  public static final String DB_UDM_CREDENTIALS = "DBCredsUDM";
  
  //createTemplateOutput page
  public final static int APPLY_COMMON_THRESHOLDS = 1;
  /**
   * Apply-all is 0, which is also the default value of an int field. An int field that is never
   * assigned therefore reads as "apply all thresholds".
   */
  public final static int APPLY_ALL_THRESHOLDS = 0;
  public static final String DEST_TARGETS_TABLE = "destinationTargetsTable"; //Used in applyAssociate.jsp
  
  // Host Credential options
  public static final String ONE_CRED_FOR_ALL_UDMS_TGTS  = "allUDMsAllTargets";
  /**
   * This is the Select All option for credentials allUDMAllTargets option in applyAssociate.jsp
   */
  public static final String CRED_PER_UDM_FOR_ALL_TGTS  = "eachUDMAllTargets";
  /**
   * This is the Customize Collection Option which is renamed as "OVERRIDE default Credentials" 
   * This option is allowed only in single UDM mode.
   * Used in applyAssociate.jsp
   */
  public static final String CRED_PER_UDM_PER_TGT  = "eachUDMEachTarget";
  /**
   * When Select All CRED_PER_UDM_FOR_ALL_TGTS option is selected 
   * in applyCredentials.jspx user is shown only UDMs tables i.e. this container : CRED_PER_UDM_FOR_ALL_TGTS_TABLE
   * User will be shown targets tables on clicking appropriate UDM from UDMs table
   * In this flow, MRUDMDataSetBean will contain >1 mru 
   */
  public static final String CRED_PER_UDM_FOR_ALL_TGTS_TABLE = "eachUDMAllTargetsTable";
  /**
   * When Customize Collection CRED_PER_UDM_PER_TGT option is selected 
   * in applyCredentials.jspx user is shown only targets tables i.e. this container : CRED_PER_UDM_PER_TGT_TABLE
   * i.e. the first page of UDM Table is bypassed
   * MRUDMDataSetBean will contain only 1 mru
   * Note : This option allows only single UDM selection from associate page 
   * though MRUDMDataSetBean will be a List<MRUDMDataSetBean>
   */
  public static final String CRED_PER_UDM_PER_TGT_TABLE = "eachUDMEachTargetTable";

  /**
   * This is used when user can select multiple targets from targets table
   * and click on update on that container
   */
  public static final String CRED_BAT_UPD_TGT_TABLE = "credBatchUpdTgtTable";
  /**
   * This is the UDM-table counterpart of CRED_BAT_UPD_TGT_TABLE, and it uses a separate key so the
   * two containers are not confused.
   */
  public static final String CRED_BAT_UPD_UDM_TABLE = "credBatchUpdUDMTable";
  
  //errors
  //when you try to associate a monitoring template to a destination target which does not exist in repo
  public static final int TARGET_DOES_NOT_EXIST_ERR = 20206; 
  //when a Monitoring Template with same name already exists in repo
  public static final int TEMPLATE_ALREADY_EXISTS_ERR = 20776; 
  
  //when you try to associate a monitoring template to a destination target, and that template does not exist in repo
  public static final int TEMPLATE_DOES_NOT_EXIST_ERR = 20775;
  
  //when you try to associate a monitoring template to a destination target, but you have insufficient privs
  public static final int INSUFFICIENT_PRIVILEGES_ERR = 20221; 

  // Selection constants used with TemplateSelectionBean.getSelectedTargetsMap 
  public static final int SELECTION_NONE = 0;
  /**
   * These selection codes must stay distinct. SELECTION_NONE is 0, so an unset int reads as "no
   * selection", and the partial codes 3 and 4 are separate from plain add and remove.
   */
  public static final int SELECTION_ADD = 1;
  public static final int SELECTION_REMOVE = 2;
  public static final int SELECTION_ADD_PARTIAL = 3;
  public static final int SELECTION_REMOVE_PARTIAL = 4;
  
  // Error Messages for template Name and Description field
  public static final String NAME_ANCHOR_KEY = "nameAnchor";
  public static final String NAME_INLINE_MESSAGE_KEY = "nameInlineMessage";
  public static final String NAME_MESSAGE_TYPE_KEY = "nameMessageType";
  public static final String DUPLICATE_NAME_ERROR = "duplicateNameError";
  public static final String EMPTY_NAME_ERROR = "emptyNameError";
  public static final String SAVE_TO_REPOSITORY_ERROR = "saveToRepositoryError";
  
  /**
   * These are int flags rather than booleans, and NO_ERROR is 0. An unset int field therefore
   * reads as "no error".
   */
  public static final int HAS_ERROR = 1;
  public static final int NO_ERROR = 0;
  
  // Pending changes
  public static final String PENDING_CHANGES_SEARCH_BEAN = "pendingChangesSearchBean";
  public static final String PREFILL_FILTERS_PROPERTY = "prefillFilters";
  public static final String TARGET_NAME = "targetName";
  public static final String HAS_PRIVILEGES = "hasPrivileges";
  public static final String HAS_SENSITIVE = "hasSensitive";
  public static final String TESTS_DATA_BEAN = "testsDataBean";
  /**
   * The confirmation event names end in "Confirmation" so they stay different from the matching
   * stop and delete action events. Every event string must be unique, because string values are
   * the only way to tell them apart.
   */
  public static final String STOP_PENDING_JOBS_CONFIRMATION_EVENT= "stopJobConfirmation";
  public static final String STOP_ALL_PENDING_JOBS_CONFIRMATION_EVENT= "stopAllJobsConfirmation";
  public static final String STOP_PENDING_JOBS_EVENT = "stopJobs";
  public static final String STOP_ALL_PENDING_JOBS_EVENT = "stopAllJobs";
  public static final String DELETE_PAST_JOBS_EVENT = "deleteJobs";
  public static final String DELETE_ALL_PAST_JOBS_EVENT = "deleteAllJobs";
  public static final String DELETE_PAST_JOBS_CONFIRMATION_EVENT= "deleteJobsConfirmation";
  public static final String DELETE_ALL_PAST_JOBS_CONFIRMATION_EVENT = "deleteAllJobsConfirmation";
  public static final String PENDING_CHANGES_TABLE_NAME_KEY = "pendingChangesTable";
  
  public static final String EXECUTION_IDS_MAP_KEY = "executionIDsMap";
  public static final String ALL_EXECUTION_IDS_MAP_KEY = "allExecutionIDsMap";
  
  /**
   * The expected values of this property are PENDING_VIEW and PAST_VIEW below.
   */
  public static final String VIEW_OPERATIONS_PAGE_PROPERTY = "view";
  public static final String PENDING_VIEW = "pending";
  public static final String PAST_VIEW = "past";
   
  public static final String PENDING_CHANGES_PRIV_KEY = "pendingChangesPriv";
  public static final String PENDING_CHANGES_NO_PRIV_KEY = "pendingChangesNoPriv";
  public static final String ALL_PENDING_CHANGES_KEY = "allPendingChanges";
  public static final String OK_EVENT = "ok";

  public final static String DELETE_TEMPLATE_EXECUTION_IDS_MAP_KEY = "deleteTemplateExecutionIDsMap";
  
  public static final String TEMPLATE_NAME_CLICK_BINDING = "templateNameClickBinding";
  public static final String AGENT_NAME_KEY = "agentName";
  
  /**
   * Constructor
   */
  private TemplateConstants() {
  }

}
