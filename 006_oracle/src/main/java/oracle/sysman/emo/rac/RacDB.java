package oracle.sysman.emo.rac;

import java.util.Locale;

import oracle.sysman.emo.smap.DBInstance;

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
}
