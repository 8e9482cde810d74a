package oracle.sysman.assistants.common.resource;

import java.util.ListResourceBundle;

/**
 * The English resource bundle of the validation messages (the base of the translations; the keys
 * the validation tasks and ASMUtils' disk group check in the build use).
 */
public class ValidationResourceBundle extends ListResourceBundle
{
  private static final Object[][] contents = {
    {"SHARED_CHECK_SHORT", "Shared storage check"},
    {"LOCATION_SHARED", "{0} is shared across the cluster nodes."},
    {"LOCATION_OCFS", "{0} is an OCFS file system. OCFS is not a supported cluster file system for a cluster database."},
    {"LOCATION_NOT_SHARED", "{0} is not shared across the cluster nodes."},
    {"ACFS_DEPENDENCY_ERROR", "The file system location \"{0}\" is an ASM Cluster File System that is not registered with the clusterware. Register this file system as a resource with the command \"srvctl add filesystem\" in the clusterware home."},
    {"DG_NOT_MOUNTED", "Disk group {0} is not mounted on all the cluster nodes."},
    {"DG_NOT_CONFIGURED", "Disk group {0} is not configured with the clusterware."},
  };

  @Override
  protected Object[][] getContents()
  {
    return contents;
  }
}
