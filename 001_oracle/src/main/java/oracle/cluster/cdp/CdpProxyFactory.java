package oracle.cluster.cdp;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.cdp.CdpProxyFactoryImpl;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * Creates, modifies and returns the cross-cluster dependency proxies of client resources of
 * other clusters in the clusterware.
 */
public class CdpProxyFactory
{
  private static CdpProxyFactory s_instance;
  private static CdpProxyFactoryImpl s_factoryImpl;

  private CdpProxyFactory() throws SoftwareModuleException
  {
    s_factoryImpl = CdpProxyFactoryImpl.getInstance();
  }

  public static synchronized CdpProxyFactory getInstance() throws SoftwareModuleException
  {
    if (null == s_instance)
    {
      s_instance = new CdpProxyFactory();
    }
    return s_instance;
  }

  /**
   * Registers the proxy of the client resource of the type and name.
   *
   * @param remoteStart whether the client resource is started with the proxy (yes/no), null for yes
   */
  public void createCdpProxy(String clientType, String clientName, String remoteStart)
    throws AlreadyExistsException, CompositeOperationException, CdpException
  {
    s_factoryImpl.createCdpProxy(clientType, clientName, remoteStart);
  }

  public void modifyCdpProxy(String clientType, String clientName, String remoteStart)
    throws NotExistsException, CompositeOperationException, CdpException
  {
    s_factoryImpl.modifyCdpProxy(clientType, clientName, remoteStart);
  }

  public List<CdpProxy> getCdpProxyResources() throws NotExistsException, CdpException
  {
    return s_factoryImpl.getCdpProxyResources();
  }
}
