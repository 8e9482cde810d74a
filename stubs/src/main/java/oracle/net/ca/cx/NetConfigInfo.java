// Stand-in for the maker's network configuration assistant: what a listener is configured with (a typical or custom install, the listener's name and TCP port, the home a listener migrates from, its nodes, the Windows service user).
package oracle.net.ca.cx;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.rconfig.engine.Credentials;

public class NetConfigInfo
{
  /** the listener of a typical install: LISTENER on TCP port 1521 */
  public static final String TYPICAL_LISTENER = "LISTENER";
  public static final int TYPICAL_PORT = 1521;

  private String m_installType = "typical";
  private String m_lsnrName;
  private int m_tcpPort = TYPICAL_PORT;
  private String m_srcOracleHome;
  private final List<String> m_nodeNames = new ArrayList<String>();
  private Credentials m_windowsServiceCredentials;

  public void setInstallType(String installType)
  {
    m_installType = installType;
  }

  public boolean isTypical()
  {
    return "typical".equalsIgnoreCase(m_installType);
  }

  public void setLsnrName(String name)
  {
    m_lsnrName = name;
  }

  /** the listener's name: LISTENER for a typical install */
  public String getLsnrName()
  {
    return isTypical() ? TYPICAL_LISTENER : m_lsnrName;
  }

  public void setTcpPort(int port)
  {
    m_tcpPort = port;
  }

  /** the listener's TCP port: 1521 for a typical install */
  public int getTcpPort()
  {
    return isTypical() ? TYPICAL_PORT : m_tcpPort;
  }

  public void setSrcOracleHome(String oracleHome)
  {
    m_srcOracleHome = oracleHome;
  }

  public String getSrcOracleHome()
  {
    return m_srcOracleHome;
  }

  public void addNodeName(String node)
  {
    m_nodeNames.add(node);
  }

  public void setWindowsServiceCredentials(Credentials credentials)
  {
    m_windowsServiceCredentials = credentials;
  }
}
