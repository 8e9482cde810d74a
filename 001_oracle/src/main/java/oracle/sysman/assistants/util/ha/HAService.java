package oracle.sysman.assistants.util.ha;

/**
 * A service of a cluster database as the assistants configure it: its name (a domain may follow
 * the first dot), database, preferred and available instances, transparent application failover
 * (TAF: 10 none, 20 basic, 30 preconnect, whose backup service is &lt;name&gt;_PRECONNECT) and the
 * service's goals and failover settings, and the status the cluster gave it.
 */
public class HAService
{
  public static final int TAF_NONE = 10;
  public static final int TAF_BASIC = 20;
  public static final int TAF_PRECONNECT = 30;

  private static final String[] TAF_NAMES = {"NONE", "BASIC", "PRECONNECT"};

  private final String m_name;
  private final String m_dbName;
  private final String[] m_preferred;
  private String[] m_available = new String[0];
  private int m_taf = TAF_NONE;
  private int m_status;
  private int m_state = 0;
  private String m_goal;
  private String m_clbGoal;
  private String m_aqHANotification;
  private String m_dtp;
  private String m_failoverType;
  private String m_failoverMethod;
  private String m_failoverRetry;
  private String m_failoverDelay;

  /**
   * @param preferredInstances the instances the service runs on
   */
  public HAService(String name, String dbName, String[] preferredInstances)
  {
    m_name = name;
    m_dbName = dbName;
    m_preferred = (preferredInstances == null) ? new String[0] : preferredInstances;
  }

  /**
   * @return the name of the backup service of a preconnect service: &lt;name&gt;_PRECONNECT, before
   *         the domain when the name has one
   */
  public static String getBackupServiceName(String serviceName)
  {
    int dot = serviceName.indexOf('.');
    return (dot < 0) ? serviceName + "_PRECONNECT"
                     : serviceName.substring(0, dot) + "_PRECONNECT" + serviceName.substring(dot);
  }

  public String getName()
  {
    return m_name;
  }

  public String getDBName()
  {
    return m_dbName;
  }

  /** the domain of the name (what follows its first dot), or null */
  public String getDomain()
  {
    int dot = m_name.indexOf('.');
    return (dot < 0) ? null : m_name.substring(dot + 1);
  }

  /**
   * @param kind 1 preferred, 2 available
   */
  public String[] getInstances(int kind)
  {
    return (kind == 1) ? m_preferred : m_available;
  }

  /** the service in one line: its name, database, preferred and available instances and TAF policy */
  public String getString()
  {
    return m_name + " of " + m_dbName + ": preferred " + String.join(",", m_preferred) + ", available "
           + String.join(",", m_available) + ", TAF " + getTAFString();
  }

  public int getTAF()
  {
    return m_taf;
  }

  public void setTAF(int taf)
  {
    if (taf != TAF_NONE && taf != TAF_BASIC && taf != TAF_PRECONNECT)
    {
      throw new IllegalArgumentException("TAF policy " + taf + " is none of 10, 20, 30");
    }
    m_taf = taf;
  }

  /** the TAF policy by its name: NONE, BASIC or PRECONNECT (any case) */
  public void setTAF(String taf)
  {
    for (int i = 0; i < TAF_NAMES.length; i++)
    {
      if (TAF_NAMES[i].equalsIgnoreCase(taf))
      {
        m_taf = TAF_NONE + 10 * i;
        return;
      }
    }
    throw new IllegalArgumentException("TAF policy " + taf + " is none of " + String.join(", ", TAF_NAMES));
  }

  /** the TAF policy's name: None, Basic or Preconnect */
  public String getTAFString()
  {
    String name = TAF_NAMES[(m_taf - TAF_NONE) / 10];
    return name.charAt(0) + name.substring(1).toLowerCase();
  }

  /**
   * @param status 1000 disabled, 2000 enabled and not running, 3000 running (0: not known)
   */
  public void setServiceStatus(int status)
  {
    m_status = status;
  }

  /**
   * the service's state in the session's configuration: 300 changed (its entries recreated), 400
   * removed, 0 as found (the services page that changes them is not in the first commit)
   */
  public int getState()
  {
    return m_state;
  }

  public int getServiceStatus()
  {
    return m_status;
  }

  /** the runtime load balancing goal (SERVICE_TIME, THROUGHPUT, NONE), or null when not set */
  public String getGoal()
  {
    return m_goal;
  }

  /** the connection load balancing goal (SHORT, LONG), or null */
  public String getCLBGoal()
  {
    return m_clbGoal;
  }

  public String getAQHANotification()
  {
    return m_aqHANotification;
  }

  /** whether the service is for distributed transactions, or null */
  public String getdtp()
  {
    return m_dtp;
  }

  public String getFailoverType()
  {
    return m_failoverType;
  }

  public String getFailoverMethod()
  {
    return m_failoverMethod;
  }

  public String getFailoverRetry()
  {
    return m_failoverRetry;
  }

  public String getFailoverDelay()
  {
    return m_failoverDelay;
  }
}
