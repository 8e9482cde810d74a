package oracle.wlm.dbwlm.gimr;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.common.log.WLMLogger.WLMLogLevel;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * This class manages the GIMR connection pool for single local database server.
 *
 */
public class GIMRConnectionMgr {

  private final GIMRConnectionProvider m_provider;

  private final WLMInstanceContext m_ctxt;

  private final WLMLogger m_logger;

  //Singleton. Only one connection object to be managed
  private GIMRConnectionPool m_GIMRConnectionPool;

  /**
   * Constructor to initialize GIMRConnectionMgr.
   *
   * @param provider This parameter is a singleton GIMRConnectionProvider
   * object which provides (creates) GIMRConnection objects.
   * @param ctxt This parameter is the WLM instance context.
   *
   */
  public GIMRConnectionMgr(GIMRConnectionProvider provider,
                           WLMInstanceContext ctxt) {
    m_provider = provider;
    m_ctxt = ctxt;
    m_logger = ctxt.getLogger();
  }

  /**
   * This method provides access to the underlying GIMR connection pool.
   *
   * @return Returns the pool of GIMRConnection objects.
   *         Returns null if no pool is available.
   */
  public synchronized GIMRConnectionPool getGIMRConnectionPool() {
    return m_GIMRConnectionPool;
  }

  /**
   * Removes GIMR Connections from the GIMRConnectionPool.
   */
  public synchronized void removeGIMRConnections() {
    // Terminates every pooled connection before dropping the pool, so a later create builds new
    // connections.
    if (m_GIMRConnectionPool != null) {
      m_GIMRConnectionPool.removeGIMRConnections();
      m_GIMRConnectionPool = null;
      m_logger.log(WLMLogLevel.FINEST,
         "Removed the GIMR connection pool and its connections");
    }
  }

  /**
   * Creates GIMR Connection Pool
   *
   * @param numConns Number of connections in the pool to be created
   * @param physd The cluster the connection pool belongs to.
   */
  public synchronized void createGIMRConnectionPool(PhysDomain physd, int numConns) {
    // An existing pool is kept even if physd or numConns differ.
    if (m_GIMRConnectionPool == null) {
      m_GIMRConnectionPool = new GIMRConnectionPool(m_ctxt, physd, m_provider, numConns);
      m_logger.log(WLMLogLevel.FINEST,
        "Created GIMR management database) connection pool");
    }
  }
}
