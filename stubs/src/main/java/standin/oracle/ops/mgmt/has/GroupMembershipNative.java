// Stand-in for the cluster synchronization services of this host's clusterware: their groups, for the native methods of oracle.ops.mgmt.has.GroupMembershipNative.
package standin.oracle.ops.mgmt.has;

import java.io.File;

import oracle.ops.mgmt.has.HASNativeResult;
import standin.ClusterHost;

/**
 * The one group of this one-node cluster is that of the cluster registry's clients,
 * ocr_<clustername>: it is registered while the stack runs on a registry that has been made
 * (the file of the stand-in registry, setting standin.ocr.file, exists).
 */
public class GroupMembershipNative
{
  public static boolean isGroupRegistered(HASNativeResult result, String groupName)
  {
    result.setStatus(true);
    result.setNativeResult(true);
    String ocrFile = System.getProperty("standin.ocr.file",
      System.getProperty("user.home") + File.separator + ".standin" + File.separator + "ocr.properties");
    return ClusterHost.isStackUp() && new File(ocrFile).exists()
      && groupName.equals("ocr_" + ClusterHost.getClusterName());
  }
}
