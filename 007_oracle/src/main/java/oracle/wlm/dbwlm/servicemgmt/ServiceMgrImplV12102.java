package oracle.wlm.dbwlm.servicemgmt;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.srvm.InstallException;
import oracle.wlm.dbwlm.srvm.SRVMAdapterFactory;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInstallProblemException;

/**
 * Version 12102 specific implementation of ServiceMgrIf
 */
public class ServiceMgrImplV12102 extends ServiceMgrImplV12
{
  /**
   * Constructor
   * 
   * @param ctx A WLMInstanceContext is to be acquired via WLMContainerContext and passed to the constructor of ServiceMgrImplV12102
   * @param factory A factory for creating SRVM adapter objects
   **/

  public ServiceMgrImplV12102(WLMInstanceContext ctx, SRVMAdapterFactory factory)
  {
    super(ctx, factory);
  
    WLMLogger.WLMLogLevel lvl = WLMLogger.WLMLogLevel.CONFIG;
    m_logger.log(lvl, "Constructing V12102 service mgr");
  }
  
  /* (non-Javadoc)
   * @see oracle.wlm.dbwlm.servicemgmt.ServiceMgrBase#getClusterName()
   */
  @Override
  public String getClusterName()
  {
    // In this version the cluster is identified by its GUID, so the name and the GUID are the same
    // value.
    return getClusterGUID();
  }
  
  /**
   * gets the cluster GUID
   * @return the cluster GUID
   */
  @Override
  public String getClusterGUID()
  {
    try
    {
      return getSRVMAdapter().getClusterGUID();
    }
    catch( InstallException ie )
    {
      // An install problem becomes unchecked, so callers of getClusterName also see it without
      // declaring it.
      throw new WLMUncheckedInstallProblemException( ie );
    }
  }
}
