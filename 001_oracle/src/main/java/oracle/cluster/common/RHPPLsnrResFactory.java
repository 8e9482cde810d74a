package oracle.cluster.common;

import oracle.cluster.impl.common.RHPPLsnrResFactoryImpl;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

/**
 * Creates and finds the progress listener resource of the fleet server's home provisioning (the public face
 * of RHPPLsnrResFactoryImpl).
 */
public class RHPPLsnrResFactory
{
  private static RHPPLsnrResFactory s_instance;
  private static RHPPLsnrResFactoryImpl s_impl;

  private RHPPLsnrResFactory()
  {
    s_impl = RHPPLsnrResFactoryImpl.getInstance();
  }

  public static synchronized RHPPLsnrResFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new RHPPLsnrResFactory();
    }
    return s_instance;
  }

  /** the registered progress listener */
  public RHPPLsnrRes getRHPPLsnrRes() throws NotExistsException, ProgressListenerException
  {
    return s_impl.getRHPProgressLsnr();
  }

  public RHPPLsnrRes createRHPPLsnrRes(Version version) throws AlreadyExistsException, ProgressListenerException
  {
    return s_impl.createRHPPLsnrRes(version);
  }
}
