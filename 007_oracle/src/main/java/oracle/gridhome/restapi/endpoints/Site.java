package oracle.gridhome.restapi.endpoints;

/**
 * A client site of the fleet server, as the UI's list of sites shows it.
 */
public class Site
{
  private String m_site;

  public String getSite()
  {
    return m_site;
  }

  public void setSite(String site)
  {
    m_site = site;
  }
}
