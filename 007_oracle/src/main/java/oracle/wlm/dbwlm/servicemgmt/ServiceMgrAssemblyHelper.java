package oracle.wlm.dbwlm.servicemgmt;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.ops.mgmt.cluster.Version;

/**
 * ServiceMgrAssemblyHelper interface handles service manager (SRVM) interaction abstractions.
 */
public interface ServiceMgrAssemblyHelper
{
  /**
   * @return a cluster name on display
   */
  public String getClusterDisplayName();

  /**
   * @return a cluster unique id
   */
  public String getClusterGUID();

  /**
   * Asserts the local cluster version compatibility with WLM.
   */
  public void assertSRVMVersionOK();

  /**
   * @return major version of Service Manager (CRS)
   */
  public String getClusterMajorVersionStr();

  /**
   * Gets a ServiceManager instance.
   *
   * @return ServiceManager of local cluster
   */
  public ServiceManager getServiceMgr(WLMInstanceContext wlmCtx);

  //----------------------------------------------------------------------
  // Convenience methods
  //----------------------------------------------------------------------
  /**
   * A convenience method to extract cluster version.
   *
   * @return a cluster version.
   */
  public Version getClusterVersion();
}
