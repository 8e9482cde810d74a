package oracle.wlm.rulefacts;

import oracle.wlm.servercommon.topology.InstanceConfig;

/**
 * The CPUs of a database instance as collected from it: the machine's physical
 * CPUs and the CPUs the instance is configured to use (its cage), if they are
 * known; once bound to the instance's configuration, also where it runs (server
 * pool, server) and its database (the slice).
 */
public class DbInstData extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final String m_instName;
  private final boolean m_cpusKnown;
  private final int m_physCpus;
  private final int m_configCpus;
  private final String m_spId;
  private final String m_serverName;
  private final String m_dbName;

  public DbInstData(String instName, boolean cpusKnown, int physCpus, int configCpus)
  {
    m_instName = instName;
    m_cpusKnown = cpusKnown;
    m_physCpus = physCpus;
    m_configCpus = configCpus;
    m_spId = null;
    m_serverName = null;
    m_dbName = null;
  }

  /**
   * The data collected, bound to the configuration of the instance.
   */
  public DbInstData(DbInstData data, InstanceConfig instConf)
  {
    m_instName = data.m_instName;
    m_cpusKnown = data.m_cpusKnown;
    m_physCpus = data.m_physCpus;
    m_configCpus = data.m_configCpus;
    m_spId = instConf.getSpId();
    m_serverName = instConf.getMachineId();
    m_dbName = instConf.getSliceName();
  }

  public String getInstName()
  {
    return m_instName;
  }

  public boolean getCpusKnown()
  {
    return m_cpusKnown;
  }

  public int getPhysCpus()
  {
    return m_physCpus;
  }

  public int getConfigCpus()
  {
    return m_configCpus;
  }

  public String getSpId()
  {
    return m_spId;
  }

  public String getServerName()
  {
    return m_serverName;
  }

  public String getDbName()
  {
    return m_dbName;
  }

  @Override
  public String toString()
  {
    return "DbInstData [inst=" + m_instName + ", cpusKnown=" + m_cpusKnown + ", physCpus=" +
           m_physCpus + ", configCpus=" + m_configCpus + ", sp=" + m_spId + ", server=" +
           m_serverName + ", db=" + m_dbName + "]";
  }
}
