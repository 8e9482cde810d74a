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
}
