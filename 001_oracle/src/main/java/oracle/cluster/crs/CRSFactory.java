package oracle.cluster.crs;

import oracle.cluster.impl.crs.CRSFactoryImpl;

/**
 * The clusterware's entities (the public face of CRSFactoryImpl), and the way the reads of one
 * command keep what they read: a local cache of the entities or none.
 */
public class CRSFactory
{
  /** whether the entities read are kept for the command (Local) or read each time (None) */
  public enum CRSCacheMode
  {
    None,
    Local
  }

  private static CRSFactory s_instance;
  private static CRSFactoryImpl s_impl;
  private CRSCacheMode m_cacheMode = CRSCacheMode.None;

  private CRSFactory() throws CRSException
  {
    s_impl = CRSFactoryImpl.getInstance();
  }

  public static synchronized CRSFactory getInstance() throws CRSException
  {
    if (s_instance == null)
    {
      s_instance = new CRSFactory();
    }
    return s_instance;
  }

  public void setCrsCacheMode(CRSCacheMode mode)
  {
    m_cacheMode = mode;
  }

  /**
   * Asks the agent of the resource, where it runs, for the status of its targets (the
   * status_target action): what each of its running instances is connected to.
   *
   * @param resType the kind of the resource (DATABASE, ASM, ...)
   * @param options further options of the action, or ""
   */
  public CompositeActionStatus requestTargetStatus(CRSResource res, String resType, String options)
  {
    return s_impl.requestTargetStatus(res, resType, options);
  }
}
