package oracle.sysman.pp.paf.api;

import java.sql.Connection;

import oracle.sysman.emSDK.svc.cache.CacheManager;

/**
 * What the framework runs in, for the current thread: the repository, the user, the console's
 * cache (none outside the console).
 */
public interface PAFContext
{
  public Connection getRepositoryConnection() throws PAFException;

  public String getUserName();

  public CacheManager getCacheManager();
}
