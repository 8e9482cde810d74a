/*
 * Creates a DbrtGIMRConnection for a given physical domain. Each connection gets the same password
 * fetcher, connect string provider, logger, time source and test hook that were supplied when the
 * provider was built.
 */
package oracle.wlm.dbwlm.dbruntime;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.gimr.GIMRCapabilityFetcher;
import oracle.wlm.dbwlm.gimr.GIMRConnectionProvider;
import oracle.wlm.gimr.ConnectStringProvider;
import oracle.wlm.security.PasswordFetcher;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.util.TimeSource;

public class DbrtGIMRConnectionProviderImpl implements GIMRConnectionProvider
{
  private final PasswordFetcher m_passwordFetcher;
  private final ConnectStringProvider m_connStringProvider;
  private final GIMRCapabilityFetcher m_GIMRCapFetcher;
  private final WLMLogger m_logger;
  private final TimeSource m_timeSource;
  private final TestHookDispatcher m_testHookDispatcher;

  /**
   * The arguments are stored as given without null checks, and every connection created later
   * receives them.
   */
  public DbrtGIMRConnectionProviderImpl(PasswordFetcher passwordFetcher,
      ConnectStringProvider gimrConnectStringProvider,
      WLMLogger logger,
      TimeSource timeSource,
      TestHookDispatcher testHook)
  {
    m_passwordFetcher = passwordFetcher;
    m_connStringProvider = gimrConnectStringProvider;
    m_GIMRCapFetcher = null;  // Always null here; the connection creates its own fetcher when needed.
    
    m_logger = logger;
    m_timeSource = timeSource;
    m_testHookDispatcher = testHook;
  }

  /**
   * Each call returns a new connection. Connections from one provider differ only in their
   * physical domain, and each builds its own capability fetcher on its first capability lookup.
   */
  @Override
  public DbrtGIMRConnection createGIMRConnection(PhysDomain physd)
  {
    return new DbrtGIMRConnection(m_passwordFetcher,
                                  m_connStringProvider,
                                  m_GIMRCapFetcher,
                                  physd,
                                  m_logger,
                                  m_timeSource,
                                  m_testHookDispatcher);
  }

}
