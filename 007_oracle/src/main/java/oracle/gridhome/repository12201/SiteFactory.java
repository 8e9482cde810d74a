package oracle.gridhome.repository12201;

import java.util.List;

import oracle.gridhome.impl.repository12201.SiteFactoryImpl;

/**
 * Singleton factory for {@link Site} instances.
 *
 */
public class SiteFactory
{
  /**
   * There is one shared instance, created on first use by getInstance and rebound to each later
   * repository.
   */
  private static SiteFactory s_instance = null;
  private SiteFactoryImpl s_factoryImpl;
  private Repository m_rep = null;

  private SiteFactory ()
  {
    // Hide the constructor so that it is impossible to instantiate directly.
  }

  private SiteFactory (Repository rep) throws SiteException
  {
    m_rep = rep;
    s_factoryImpl = new SiteFactoryImpl(rep);
  }

  /**
   * Gets the singleton factory instance.
   */
  public static SiteFactory getInstance (Repository rep) throws SiteException
  {
    // If the constructor throws SiteException, s_instance stays null and the next call retries.
    if (s_instance == null)
    {
      s_instance = new SiteFactory(rep);
    }
    else
    {
      // Every existing holder of the factory switches to rep, not only this caller.
      s_instance.update(rep);
    }
    return s_instance;
  }

  /**
   * Updates the {@link Repository} instance associated with the factory with a new
   * repository instance
   */
  private void update (Repository rep)
  {
    m_rep = rep;
    s_factoryImpl.update(rep);
  }

  /**
   * Builds a new {@link Site} instance with the given name.
   */
  public Site buildSite (String name) throws SiteException
  {
    // Operations delegate to the implementation, which follows the repository set by the latest
    // getInstance call.
    return s_factoryImpl.buildSite(name);
  }

  public void storeSite (Site site) throws SiteException, RepositoryException,
                                           EntityAlreadyExistsException
  {
    s_factoryImpl.storeSite(site);
  }

  public Site fetchSite (String sitename) throws SiteException, RepositoryException,
                                                 EntityNotExistsException
  {
    return s_factoryImpl.fetchSite(sitename);
  }

  public Site updateSite (Site site) throws SiteException, RepositoryException,
                                            EntityNotExistsException
  {
    return s_factoryImpl.updateSite(site);
  }

  public void deleteSite (String siteName) throws SiteException, RepositoryException,
                                                  EntityNotExistsException
  {
    s_factoryImpl.deleteSite(siteName);
  }

  public List<Site> fetchAllSites () throws SiteException, RepositoryException
  {
    return s_factoryImpl.fetchAllSites();
  }
}
