/*
 * Creates site objects and moves them to and from the repository. Not-found and duplicate errors
 * are rewrapped with site message IDs and the site name. Lookups use SiteImpl as the entity class,
 * and update and delete check existence first through fetchSite. The repository in m_rep can be
 * swapped by update for later calls.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.repository12201.Site;
import oracle.gridhome.repository12201.SiteException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Builds, stores, fetches and deletes sites through one Repository, which
 * update() can swap.
 */
public class SiteFactoryImpl
{
  private Repository m_rep;

  public SiteFactoryImpl(Repository rep)
  {
    m_rep = rep;
  }

  public void update(Repository rep)
  {
    m_rep = rep;
  }

  public Site buildSite(String name) throws SiteException
  {
    // Null, empty and blank names are refused before any repository work.
    if (null == name || name.trim().length() == 0)
    {
      throw new SiteException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, "GHRepos-buildSite-error_1");
    }
    return new SiteImpl(name);
  }

  public void storeSite(Site site) throws SiteException, RepositoryException,
                                          EntityAlreadyExistsException
  {
    try
    {
      Trace.out("Persisting site ..." + site.getSiteName());
      m_rep.store(site);
    }
    catch (EntityAlreadyExistsException eaee)
    {
      // Keeps the original as cause and replaces only the message with SITE_ALREADY_EXISTS for
      // this name.
      throw new EntityAlreadyExistsException(eaee, PrGrMsgID.SITE_ALREADY_EXISTS,
                                             site.getSiteName());
    }
  }

  public Site fetchSite(String sitename) throws SiteException, RepositoryException,
                                                EntityNotExistsException
  {
    try
    {
      return (Site)m_rep.fetch(SiteImpl.class, sitename);
    }
    catch (EntityNotExistsException enee)
    {
      // Same rewrapping for a missing key, with NO_SUCH_SITE.
      throw new EntityNotExistsException(enee, PrGrMsgID.NO_SUCH_SITE, sitename);
    }
  }

  /**
   * @return the site as stored; a site not yet stored is refused
   */
  public Site updateSite(Site site) throws SiteException, RepositoryException,
                                           EntityNotExistsException
  {
    // The fetched copy is thrown away. The fetch only makes an unknown name raise NO_SUCH_SITE,
    // since a merge of an unknown key would insert a new row.
    fetchSite(site.getSiteName());
    return (Site)m_rep.update(site);
  }

  public void deleteSite(String siteName) throws SiteException, RepositoryException,
                                                 EntityNotExistsException
  {
    // Removes the freshly fetched copy, so any caller-side state plays no part.
    m_rep.delete(fetchSite(siteName));
  }

  public List<Site> fetchAllSites() throws SiteException, RepositoryException
  {
    List<Site> siteList = new ArrayList<Site>();
    // Each row of the SiteImpl select-all is cast to Site.
    for (Object obj : m_rep.fetchAll("SiteImpl"))
      siteList.add((Site)obj);
    return siteList;
  }
}
