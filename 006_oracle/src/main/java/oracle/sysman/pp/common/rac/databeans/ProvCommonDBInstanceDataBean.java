package oracle.sysman.pp.common.rac.databeans;

/**
 * An instance of a cluster database: its target name, its SID, the node (host) it runs on and
 * whether its storage is ASM.
 */
public class ProvCommonDBInstanceDataBean
{
  private final String m_targetName;
  private final String m_sid;
  private final String m_hostName;
  private final boolean m_onASM;

  public ProvCommonDBInstanceDataBean(String targetName, String sid, String hostName, boolean onASM)
  {
    m_targetName = targetName;
    m_sid = sid;
    m_hostName = hostName;
    m_onASM = onASM;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getSid()
  {
    return m_sid;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public boolean isDBInstanceOnASM()
  {
    return m_onASM;
  }
}
