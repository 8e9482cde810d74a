package oracle.sysman.emo.dist.advRepl.setupmv;

import java.util.List;
import java.util.Map;

/**
 * A site of a materialized view replication environment as the setup wizard knows it: its names
 * and connect string, the accounts that the setup creates or finds there (with their
 * passwords), what the site has already (database links, push jobs, a purge job) and the
 * schedules chosen for it.
 */
public class ReplicationSite
{
  private String m_siteName;
  private String m_globalName;
  private String m_connectString;
  private String m_systemPasswd;
  private String m_admin;
  private String m_adminPasswd;
  private String m_propagator;
  private String m_propagatorPasswd;
  private String m_accountUsername;
  private String m_accountPassword;
  private boolean m_adminExist;
  private boolean m_propagtorExist;
  private List m_availPublicDBLinks;
  private Map m_availPrivateDBLinks;
  private Map m_availablePushJobs;
  private LinkSchedule m_modifiedScheduleLink;
  private boolean m_purgeScheduleExist;
  private String m_loggedUser;
  private PurgeSchedule m_purgeSchedule;

  /** The site's name as the wizard shows it. */
  public String getSiteName()
  {
    return m_siteName;
  }

  public void setSiteName(String value)
  {
    m_siteName = value;
  }

  /** The site's global database name, the name of the links to it. */
  public String getGlobalName()
  {
    return m_globalName;
  }

  public void setGlobalName(String value)
  {
    m_globalName = value;
  }

  /** The connect string (net service name) of the site. */
  public String getConnectString()
  {
    return m_connectString;
  }

  public void setConnectString(String value)
  {
    m_connectString = value;
  }

  /** The password of SYSTEM at the site. */
  public String getSystemPasswd()
  {
    return m_systemPasswd;
  }

  public void setSystemPasswd(String value)
  {
    m_systemPasswd = value;
  }

  /** The replication administrator of the site. */
  public String getAdmin()
  {
    return m_admin;
  }

  public void setAdmin(String value)
  {
    m_admin = value;
  }

  public String getAdminPasswd()
  {
    return m_adminPasswd;
  }

  public void setAdminPasswd(String value)
  {
    m_adminPasswd = value;
  }

  /** The user that propagates the site's deferred transactions. */
  public String getPropagator()
  {
    return m_propagator;
  }

  public void setPropagator(String value)
  {
    m_propagator = value;
  }

  public String getPropagatorPasswd()
  {
    return m_propagatorPasswd;
  }

  public void setPropagatorPasswd(String value)
  {
    m_propagatorPasswd = value;
  }

  /** The materialized view site's receiver account at the master site. */
  public String getAccountUsername()
  {
    return m_accountUsername;
  }

  public void setAccountUsername(String value)
  {
    m_accountUsername = value;
  }

  public String getAccountPassword()
  {
    return m_accountPassword;
  }

  public void setAccountPassword(String value)
  {
    m_accountPassword = value;
  }

  /** Whether the administrator's account exists at the site already. */
  public boolean isAdminExist()
  {
    return m_adminExist;
  }

  public void setAdminExist(boolean value)
  {
    m_adminExist = value;
  }

  /** Whether the propagator is registered at the site already. */
  public boolean isPropagtorExist()
  {
    return m_propagtorExist;
  }

  public void setPropagtorExist(boolean value)
  {
    m_propagtorExist = value;
  }

  /** The site's public database links (names), null when not read. */
  public List getAvailPublicDBLinks()
  {
    return m_availPublicDBLinks;
  }

  public void setAvailPublicDBLinks(List value)
  {
    m_availPublicDBLinks = value;
  }

  /** The site's private database links: user to link name. */
  public Map getAvailPrivateDBLinks()
  {
    return m_availPrivateDBLinks;
  }

  public void setAvailPrivateDBLinks(Map value)
  {
    m_availPrivateDBLinks = value;
  }

  /** The push jobs scheduled at the site: link (destination) to the user that scheduled it. */
  public Map getAvailablePushJobs()
  {
    return m_availablePushJobs;
  }

  public void setAvailablePushJobs(Map value)
  {
    m_availablePushJobs = value;
  }

  /** The push schedule chosen for this site's link. */
  public LinkSchedule getModifiedScheduleLink()
  {
    return m_modifiedScheduleLink;
  }

  public void setModifiedScheduleLink(LinkSchedule value)
  {
    m_modifiedScheduleLink = value;
  }

  /** Whether a purge is scheduled at the site already. */
  public boolean isPurgeScheduleExist()
  {
    return m_purgeScheduleExist;
  }

  public void setPurgeScheduleExist(boolean value)
  {
    m_purgeScheduleExist = value;
  }

  /** The user that scheduled the site's purge. */
  public String getLoggedUser()
  {
    return m_loggedUser;
  }

  public void setLoggedUser(String value)
  {
    m_loggedUser = value;
  }

  /** The purge schedule chosen for the site. */
  public PurgeSchedule getPurgeSchedule()
  {
    return m_purgeSchedule;
  }

  public void setPurgeSchedule(PurgeSchedule value)
  {
    m_purgeSchedule = value;
  }
}
