package oracle.wlm.dbwlm.history;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.gimr.GIMRCapabilityFetcher;
import oracle.wlm.dbwlm.gimr.GIMRConnectionProvider;
import oracle.wlm.gimr.ConnectStringProvider;
import oracle.wlm.security.PasswordFetcher;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.util.TimeSource;

/**
 * HistoryConnectionProviderImpl implements the GIMRConnectionProvider interface.
 * It returns a GIMR connection object for a physical domain.
 */
public class HistoryConnectionProviderImpl implements GIMRConnectionProvider
{
  private final PasswordFetcher m_passwordFetcher;
  private final ConnectStringProvider m_connStringProvider;
  private final GIMRCapabilityFetcher m_GIMRCapFetcher;
  private final WLMLogger m_logger;
  private final TimeSource m_timeSource;
  private final TestHookDispatcher m_testHookDispatcher;

  public HistoryConnectionProviderImpl(PasswordFetcher passwordFetcher,
                                       ConnectStringProvider gimrConnectStringProvider,
                                       WLMLogger logger,
                                       TimeSource timeSource,
                                       TestHookDispatcher testHook)
  {
    m_passwordFetcher = passwordFetcher;
    m_connStringProvider = gimrConnectStringProvider;
    // There is no constructor argument for the capability fetcher, so every connection built below
    // receives null for it.
    m_GIMRCapFetcher = null;
    m_logger = logger;
    m_timeSource = timeSource;
    m_testHookDispatcher = testHook;
  }

  /**
   * Creates a new ArchiverConnection for the given physical domain.
   * @param physd The physical domain for which the GIMR connection is requested.
   * @return ArchiverConnection object ready to use by the caller.
   */
  @Override
  public ArchiverConnection createGIMRConnection(PhysDomain physd)
  {
    // Nothing is cached. Each call builds a fresh ArchiverConnection that shares this provider's
    // password fetcher, connect string provider, logger, time source and test hook.
    return new ArchiverConnection(m_passwordFetcher,
                 m_connStringProvider, m_GIMRCapFetcher, physd, m_logger, m_timeSource,
                 m_testHookDispatcher);
  }

}
