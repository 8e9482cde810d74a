/*
 * Names each ACFS message as a String constant whose value is exactly its own name. Callers pass
 * these constants as keys to the OFS message bundles, such as UsmcaOFSMessageBundle_zh_TW, instead
 * of typing the literals.
 */
package oracle.sysman.assistants.usmca.rsc;

/**
 * Holds only constants. If no bundle in the lookup chain defines a key given here,
 * ResourceBundle.getString throws MissingResourceException.
 */
public class UsmcaOFSMessageID {
  public static final String CREATE_OFS_SUCCESS = "CREATE_OFS_SUCCESS";
  public static final String CREATE_OFS_FAILURE = "CREATE_OFS_FAILURE";
  /**
   * The zh_TW bundle has no entry for CREATE_OFSS_SUCCESS or CREATE_OFSS_FAILURE, so in that
   * locale their text comes from a parent bundle that defines them.
   */
  public static final String CREATE_OFSS_SUCCESS = "CREATE_OFSS_SUCCESS";
  public static final String CREATE_OFSS_FAILURE = "CREATE_OFSS_FAILURE";
  public static final String FETCH_OFSS_SUCCESS = "FETCH_OFSS_SUCCESS";
  public static final String MOUNT_OFS_SUCCESS = "MOUNT_OFS_SUCCESS";
  public static final String MOUNT_OFS_FAILURE = "MOUNT_OFS_FAILURE";
  public static final String MOUNTALL_OFSS_SUCCESS = "MOUNTALL_OFSS_SUCCESS";
  public static final String MOUNTALL_OFSS_FAILURE = "MOUNTALL_OFSS_FAILURE";
  public static final String MOUNTPOINT_ADD_REGISTRY_SUCCESS = "MOUNTPOINT_ADD_REGISTRY_SUCCESS";
  public static final String MOUNTPOINT_ADD_REGISTRY_FAILURE = "MOUNTPOINT_ADD_REGISTRY_FAILURE";
  public static final String MOUNTPOINT_REMOVE_REGISTRY_SUCCESS = "MOUNTPOINT_REMOVE_REGISTRY_SUCCESS";
  public static final String MOUNTPOINT_REMOVE_REGISTRY_FAILURE = "MOUNTPOINT_REMOVE_REGISTRY_FAILURE";
  public static final String DISMOUNT_OFS_SUCCESS = "DISMOUNT_OFS_SUCCESS";
  public static final String DISMOUNT_OFS_FAILURE = "DISMOUNT_OFS_FAILURE";
  public static final String DISMOUNTALL_OFSS_SUCCESS = "DISMOUNTALL_OFSS_SUCCESS";
  public static final String DISMOUNTALL_OFSS_FAILURE = "DISMOUNTALL_OFSS_FAILURE";
  public static final String RESIZE_OFS_SUCCESS = "RESIZE_OFS_SUCCESS";
  public static final String RESIZE_OFS_FAILURE = "RESIZE_OFS_FAILURE";
  public static final String VOLUME_NOT_ENABLED = "VOLUME_NOT_ENABLED";
  
  
  /**
   * Matching is by exact string, so changing a value here without changing the same key in every
   * bundle stops that message from being found.
   */
  public static final String DELETE_OFS_SUCCESS = "DELETE_OFS_SUCCESS";
  public static final String DELETE_OFS_FAILURE = "DELETE_OFS_FAILURE";
  public static final String INCOMPLETE_OPERATION = "INCOMPLETE_OPERATION";
  public static final String CHECK_MOUNT_STATUS_FAILED_RAC = "CHECK_MOUNT_STATUS_FAILED_RAC";
  public static final String CANNOT_DELETE_MOUNTED_OFS_RAC="CANNOT_DELETE_MOUNTED_OFS_RAC";
  public static final String CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC="CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC";

}
