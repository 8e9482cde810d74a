package oracle.sysman.emo.rac;

import java.util.Locale;

import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The home page's bean of a cluster database target, as its performance charts read it: the
 * database's average active sessions on CPU, on user I/O and in other waits, the share of its
 * instances' hosts' CPU that its instances use and that all use, its name and its cluster (a value
 * below zero: not known).
 */
public class RacDB extends DBInstance
{
  double m_userCpuTime = -1;
  double m_userioWait = -1;
  double m_otherWait = -1;
  double m_actInstCPU = -1;
  double m_cpuUsagePct = -1;
  String m_dbName;
  private String m_clusterName;
  /** The database's release, as its connection last gave it (DBInstanceInitializer.addAddmIcons); null before. */
  private String m_dbVersion;
  /** The end times (milliseconds) of the database's ADDM runs of the last hour, as last read. */
  private Long[] m_addmTimes = new Long[0];

  public RacDB(String targetName, Locale locale, String clusterName)
  {
    super(targetName, "rac_database", locale);
    m_clusterName = clusterName;
  }

  /** The cluster target the database runs on. */
  public String getClusterName()
  {
    return m_clusterName;
  }

  /** Whether the database has the server's manageability (its workload repository, active session history and ADDM): release 10 or later. */
  public boolean isSvrMan()
  {
    return m_dbVersion != null && EMConnection.compareReleases(m_dbVersion, "10.1") >= 0;
  }

  /** Whether ADDM can be run on the database now: with its server's manageability. */
  public boolean getRunADDMSupported()
  {
    return isSvrMan();
  }

  public boolean getInstanceVersion_gte10gR2()
  {
    return m_dbVersion != null && EMConnection.compareReleases(m_dbVersion, "10.2") >= 0;
  }

  public void setDBVersion(String dbVersion)
  {
    m_dbVersion = dbVersion;
  }

  public Long[] getAddmTimes()
  {
    return m_addmTimes;
  }

  public void setAddmTimes(Long[] addmTimes)
  {
    m_addmTimes = addmTimes;
  }
}
