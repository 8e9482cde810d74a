/*
 * Extends NativeResult with a list of filesystem entries. Each add call builds one
 * PMEMFileSystemImpl from its six values and appends it, and the getter returns the live list
 * rather than a copy.
 */
package oracle.ops.mgmt.nativesystem;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.deployment.pmem.PMEMFileSystem;
import oracle.cluster.impl.deployment.pmem.PMEMFileSystemImpl;

public class PMEMNativeResult extends NativeResult
{

   private List<PMEMFileSystem> m_pmemFilesystems = new ArrayList<PMEMFileSystem>(); 

   public void addPMEMFileSystem(String device, String mountpoint, String fstype, long used, long available, long total )
   {
      PMEMFileSystemImpl fs = new PMEMFileSystemImpl(device, mountpoint, fstype, used, available, total);
      m_pmemFilesystems.add(fs);
   }

   public List<PMEMFileSystem> getPMEMFileSystems () 
   {
      return m_pmemFilesystems;
   }

}
