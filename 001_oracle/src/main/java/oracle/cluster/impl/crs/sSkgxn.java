package oracle.cluster.impl.crs;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * The node membership layer of the operating system (skgxn) on a node: whether the cluster library
 * of a vendor's clusterware is installed there. The check is native (SRVM library).
 */
class sSkgxn
{
  private String m_nodeName;

  /** the local node */
  sSkgxn()
  {
  }

  sSkgxn(String nodeName)
  {
    m_nodeName = nodeName;
  }

  /**
   * @return the node's name; for the local node, null until it is known (hasVendorClusterLib)
   */
  String nodeName()
  {
    return m_nodeName;
  }

  /**
   * @return true if the vendor's cluster library is installed on the node
   * @throws ClusterException if the native layer cannot be loaded or fails to check
   */
  boolean hasVendorClusterLib() throws ClusterException
  {
    if (m_nodeName == null)
    {
      m_nodeName = Cluster.getLocalNode();
    }
    try
    {
      new SystemFactory().CreateSystem().loadSRVMNativeLibrary();
    }
    catch (NativeException ne)
    {
      throw new ClusterException(ne.getMessage(), ne);
    }
    NativeResult result = new NativeResult();
    boolean installed = isVendorClusterLibInstalled(m_nodeName, result);
    if (!result.getStatus())
    {
      Trace.out("skgxn check failed on " + m_nodeName + ": " + result.getSKGXNErrorString());
      throw new ClusterException(result.getOSString(), new NativeResult[] { result });
    }
    Trace.out("vendor cluster library on " + m_nodeName + ": " + installed);
    return installed;
  }

  private static native boolean isVendorClusterLibInstalled(String nodeName, NativeResult result);
}
