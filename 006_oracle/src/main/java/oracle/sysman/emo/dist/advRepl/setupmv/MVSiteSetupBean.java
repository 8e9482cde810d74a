package oracle.sysman.emo.dist.advRepl.setupmv;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the materialized view site setup wizard gathered: the master site (its name, the name of
 * the public link to it and the connect string that link uses, the password of its SYSTEM user),
 * the master sites and the materialized view sites to set up (by name, in the order chosen), the
 * schemas to create at each materialized view site (name to password), and the push schedule
 * for every site's link, unless each site has its own (getApplyAllSites false).
 */
public class MVSiteSetupBean
{
  private Map m_masterSites = new LinkedHashMap();
  private Map m_mvSites = new LinkedHashMap();
  private Map m_schemas = new LinkedHashMap();
  private String m_masterSiteName;
  private String m_masterLinkName;
  private String m_masterSiteConnectLinkString;
  private String m_masterSiteSystemPassword;
  private LinkSchedule m_defaultLinkSchedule;
  private boolean m_applyAllSites = true;

  /** The master sites by name (the first is the one the materialized view sites refresh from). */
  public Map getreplicationMasterSites()
  {
    return m_masterSites;
  }

  /** The materialized view sites to set up, by name. */
  public Map getreplicationMVSites()
  {
    return m_mvSites;
  }

  /** The schemas to create at the materialized view sites: name to password. */
  public Map getSchemasList()
  {
    return m_schemas;
  }

  public String getMasterSiteName()
  {
    return m_masterSiteName;
  }

  public void setMasterSiteName(String name)
  {
    m_masterSiteName = name;
  }

  public String getMasterLinkName()
  {
    return m_masterLinkName;
  }

  public void setMasterLinkName(String name)
  {
    m_masterLinkName = name;
  }

  public String getMasterSiteConnectLinkString()
  {
    return m_masterSiteConnectLinkString;
  }

  public void setMasterSiteConnectLinkString(String connectString)
  {
    m_masterSiteConnectLinkString = connectString;
  }

  public String getMasterSiteSystemPassword()
  {
    return m_masterSiteSystemPassword;
  }

  public void setMasterSiteSystemPassword(String password)
  {
    m_masterSiteSystemPassword = password;
  }

  public LinkSchedule getDefaultLinkSchedule()
  {
    return m_defaultLinkSchedule;
  }

  public void setDefaultLinkSchedule(LinkSchedule schedule)
  {
    m_defaultLinkSchedule = schedule;
  }

  /** True when every site's link is pushed on the default schedule. */
  public boolean getApplyAllSites()
  {
    return m_applyAllSites;
  }

  public void setApplyAllSites(boolean applyAllSites)
  {
    m_applyAllSites = applyAllSites;
  }
}
