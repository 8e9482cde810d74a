/*
 * Shared constants for the OSM pages: request parameter and form names, page paths, event names
 * with their matching result keys, default disk repair values, and privilege names. Only constants
 * are declared here, so other classes use it by reference or by implementing it.
 */
package oracle.sysman.emo.adm.osm;

/**
 * OSM related constants which can be used across various modules 
 * will be added here
   */
public interface OsmConst
{
  /**
   * Metadata backup/restore dialog properties
   */
  public static final String DESTINATION                     = "oracle.sysman.db.adm.osm.osmMetadataConfig";
  /**
   * Request parameter and form names used by the remote-operation credential flow.
   */
  public static final String PARAM_CANCEL_CHANGE_CONNECTION  = "roCancelChangeConnection";
  public static final String PAGE_FORM_CRED                  = "remoteOperationCred";
  public static final String PAGE_RO_CRED                    = "/database/osm/util/remoteOperationCred";
  /**
   * Page paths are rooted at /database/osm, and the credential and job pages sit under its util
   * subfolder.
   */
  public static final String PAGE_JOB                        = "/database/osm/util/jobPage";
  public static final String PAGE_MD_BACKUP                  = "/database/osm/mdBackupConfigPage";
  public static final String PAGE_MD_RESTORE                 = "/database/osm/mdRestoreConfigPage";
  public static final String SHOW_CMD_PAGE                   = "/database/osm/showCmd";
  public static final String TEST_CONNECTION                 = "roTestConnection";
  public static final String REMOTE_OP_BEAN                  = "remoteOperationBean";
  /**
   * Backup and restore each use four keys: an event that opens the dialog, an event that runs the
   * operation, and one result key for success and one for failure.
   */
  public static final String  EVENT_BACKUP                   = "mdBackup";
  public static final String  EVENT_DO_BACKUP                = "doBackup";
  public static final String  BACKUP_OK                      = "backupOK";
  public static final String  BACKUP_FAILURE                 = "backupFailure";
  public static final String  EVENT_RESTORE                  = "mdRestore";
  public static final String  EVENT_DO_RESTORE               = "doRestore";
  public static final String  RESTORE_OK                     = "restoreOK";
  public static final String  RESTORE_FAILURE                = "restoreFailure";
 
  /**
   * Paths of further OSM pages that are reached by navigation.
   */
  public static final String OSM_CONFIRMATION_PAGE = "/database/osm/osmConfirmation";
  public static final String DISKGROUPS_PAGE = "/database/osm/diskGroups";
  public static final String VIEW_OPERATIONS_PAGE = "/database/osm/viewOperations";
  public static final String DROPDG_OPTIONS_PAGE = "/database/osm/dropDG";
  public static final String OSM_RACSELECTION_PAGE = "/database/osm/osmRacSelection";
  public static final String OSM_PROCESS = "/database/osm/osmProcess";
  public static final String OSM_USERS_PAGE = "/database/osm/osmUsers";
  public static final String CREATE_USER_PAGE="/database/osm/createUser";
  public static final String EDIT_USER_PAGE="/database/osm/editUser";
  public static final String CHECK_DISKGROUP_PAGE = "/database/osm/checkPage";
   
  /**
   * Bad block recovery uses the same four-key pattern of events and results as backup and restore.
   */
  public static final String  EVENT_BB_RCVY                  = "badBlockRecovery";
  public static final String  EVENT_DO_BB_RCVY               = "doBadBlockRecovery";
  public static final String  BB_RCVY_OK                     = "blockRecoverOK";
  public static final String  BB_RCVY_FAILURE                = "blockRecoverFailure";
 
  /**
   * Request keys that carry the selected disk group and disk names.
   */
  public static final String  DG_NAME                        = "diskGroupName";
  public static final String  DISK_NAME                      = "diskName";

  public static final String CREDS_PROMPT = "specifyCredsPrompt";
 

  public static final double FRAGMENTATION_THRESHOLD = 0.1; 
  /**
   * The default repair time is stored as a number and a separate unit; joined, they give "3.6h",
   * the unquoted form getEditSQLs writes for asm_disk_repair_time.
   */
  public static final String DEFAULT_DISK_REPAIR_TIME = "3.6";
  public static final String DEFAULT_DISK_REPAIR_TIME_UNIT = "h";
  /**
   * Privilege names kept as plain uppercase strings.
   */
  public static final String SYSDBA_CONST = "SYSDBA";
  public static final String SYSOPER_CONST = "SYSOPER";
  public static final String SYSASM_CONST = "SYSASM";

}
