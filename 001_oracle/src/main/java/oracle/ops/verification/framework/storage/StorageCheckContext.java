/*
 * Carries the settings of a storage check: discovery mode, usage type, release, target count,
 * whether ASM storage is considered, and ASM discovery paths. Each setter traces the new value.
 * NFSData.checkStorageAttributes reads the usage type to decide whether mount options are checked
 * at all. The context also remembers, per disk name, which nodes have already been recorded as
 * reporting that disk offline.
 */
package oracle.ops.verification.framework.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.verification.framework.util.VerificationUtil;

public class StorageCheckContext {

   private boolean m_discovery;
   private boolean m_considerASMStorage;
   private OracleFileType m_usageType;
   private String m_release = "23.0";
   /**
    * Stays -1 until setTargetCount is called.
    */
   private int m_targetCount = -1;
   private List<String> m_discoveryASMPaths;
   /**
    * Maps a disk name to the nodes already recorded for it by offlineDiskInfoExistsForNode.
    */
   private HashMap<String, List<String>> m_offlineDiskNodesMap =
                                             new HashMap<String, List<String>>();

   public StorageCheckContext() {
      this(false);
   }

   public StorageCheckContext(boolean discovery) {
      m_discovery = discovery;
      VerificationUtil.traceAndLog("m_release='%s'", m_release);
   }

   public void setDiscovery(boolean discovery) {
      m_discovery = discovery;
      VerificationUtil.traceAndLog("Setting with discovery='%s'", discovery);
   }

   public boolean isDiscovery() {
      return m_discovery;
   }

   public void setUsageType(OracleFileType usageType) {
      m_usageType = usageType;
      // Calls usageType.name(), so passing null throws NullPointerException.
      VerificationUtil.traceAndLog("Setting with usageType='%s'", usageType.name());
   }

   public OracleFileType getUsageType() {
      return m_usageType;
   }

   public void setTargetCount(int targetCount) {
      m_targetCount = targetCount;
      VerificationUtil.traceAndLog("Setting with targetCount=%d", targetCount);
   }

   public int getTargetCount() {
      return m_targetCount;
   }

   public void setRelease(String release) {
      m_release = release;
      VerificationUtil.traceAndLog("Setting with release='%s'", release);
   }

   public String getRelease() {
      return m_release;
   }

   public void setConsiderASMStorage(boolean considerASMStorage) {
      m_considerASMStorage = considerASMStorage;
      VerificationUtil.traceAndLog("Setting with considerASMStorage='%s'", considerASMStorage);
   }

   public boolean considerASMStorage() {
      return m_considerASMStorage;
   }

   public void setDiscoveryASMPaths(List<String> discoveryASMPaths) {
      m_discoveryASMPaths = discoveryASMPaths;
      VerificationUtil.traceAndLog("Setting with discoveryASMPaths='%s'", 
      								VerificationUtil.strList2List(discoveryASMPaths));
   }

   /**
    * Check-and-record in one call: returns true if the node is already listed for the disk;
    * otherwise it adds the node and returns false. The first call for ("disk1", "n1") returns
    * false and later calls return true.
    */
   public boolean offlineDiskInfoExistsForNode(String diskName, String node) {
      List<String> offlineNodeList = m_offlineDiskNodesMap.get(diskName);
      if (offlineNodeList != null && offlineNodeList.contains(node))
         return true;
      if (offlineNodeList == null) {
         offlineNodeList = new ArrayList<String>();
      }
      offlineNodeList.add(node);
      m_offlineDiskNodesMap.put(diskName, offlineNodeList);
      return false;
   }

   public List<String> getDiscoveryASMPaths() {
      return m_discoveryASMPaths;
   }
}
