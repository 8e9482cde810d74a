/*
 * Holds the English texts the assistant shows for ASM cluster file system operations: create,
 * mount, dismount, register and unregister mount points, resize and delete. Most of these come as
 * a success and failure pair. As the base bundle of its family, it is the parent that
 * ResourceBundle.getBundle falls back to when a locale bundle such as _de or _es lacks a key. It
 * is also the bundle used when no more specific one matches the requested locale.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 ** ACFS message resource bundle
 **/
public class UsmcaOFSMessageBundle extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup and caches the pairs in a map, so later
   * lookups do not call it again. The static array is returned as is, not copied.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * These keys define the set that the translated bundles mirror. Renaming one here without
   * renaming it in each translation makes lookups under the new name fall through to this English
   * text. Failure texts place the detail after \n so it starts on a new line. For example,
   * MOUNT_OFS_FAILURE with (A, B, C) names A and B on the first line and shows C below it.
   * CHECK_MOUNT_STATUS_FAILED_RAC has no placeholder and ends in ": ", so any detail shown with it
   * is joined on outside this bundle.
   */
  static final Object[][] contents = {
                                          { "CREATE_OFS_SUCCESS"   , "ACFS creation on {0} completed successfully. The ACFS should be mounted for use." },
                                          { "CREATE_OFS_FAILURE"   , "ACFS creation on {0} failed with the following message:\n{1}" },
                                          { "FETCH_OFSS_SUCCESS"   , "File Systems fetched successfully. Check {0} for details." },
                                          { "MOUNT_OFS_SUCCESS"    , "ACFS {0} mounted on {1} successfully." },
                                          { "MOUNT_OFS_FAILURE"    , "Mounting ACFS {0} on {1} failed with the following message:\n{2}" },
                                          { "MOUNTALL_OFSS_SUCCESS", "All ACFSs mounted successfully." },
                                          { "MOUNTALL_OFSS_FAILURE", "Mounting all ACFSs failed with the following message:\n{0}" },
                                          { "MOUNTPOINT_ADD_REGISTRY_SUCCESS", "Mountpoint <{0}, {1}> registered successfully." },
                                          { "MOUNTPOINT_ADD_REGISTRY_FAILURE", "Registering Mountpoint <{0}, {1}> failed with the following message:\n{2}" },
                                          { "MOUNTPOINT_REMOVE_REGISTRY_SUCCESS", "Mountpoint <{0}, {1}> unregistered successfully." },
                                          { "MOUNTPOINT_REMOVE_REGISTRY_FAILURE", "Unregistering Mountpoint <{0}, {1}> failed with the following message:\n{2}" },
                                          { "DISMOUNT_OFS_SUCCESS" , "ACFS {0} dismounted successfully." },
                                          { "DISMOUNT_OFS_FAILURE" , "Dismounting ACFS {0} failed with the following message:\n{1}" },
                                          { "DISMOUNTALL_OFSS_SUCCESS" , "All ACFSs dismounted successfully." },
                                          { "DISMOUNTALL_OFSS_FAILURE" , "Dismounting all ACFSs failed with the following message:\n{0}" },
                                          { "RESIZE_OFS_SUCCESS"   , "ASM Cluster File System {0} resized successfully." },
                                          { "VOLUME_NOT_ENABLED"   , "Selected ASM volume is disabled. ASM volume should be enabled to create ASM Cluster File System." },
                                          { "RESIZE_OFS_FAILURE"   , "Resize of ACFS {0} failed with the following message:\n{1}" },
                                          { "DELETE_OFS_SUCCESS"   , "ASM Cluster File System {0} deleted successfully." },
                                          { "DELETE_OFS_FAILURE"   , "Deletion of ACFS {0} failed with the following message:\n{1}" },
                                          { "INCOMPLETE_OPERATION" , "Operation status could not be determined. Please check and retry." },
                                          { "CANNOT_DELETE_MOUNTED_OFS_RAC", "Cannot delete a Mounted ASM Cluster File System. Please unmount in all nodes before attempting to delete the File System" },
                                          { "CHECK_MOUNT_STATUS_FAILED_RAC", "Unable to check the mount status of the ASM Cluster File System. Unable to connect to ASM instance, Underlying problem: " },
                                          { "CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC", "Cannot drop a diskgroup being used by ASM Cluster File System that is mounted. Unmount the underlying File System and retry the operation." }
                                   };
}
