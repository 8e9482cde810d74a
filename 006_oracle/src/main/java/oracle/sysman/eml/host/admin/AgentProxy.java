package oracle.sysman.eml.host.admin;

import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.AgentException;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * The host administration feature on a host, through the host's agent: what the agent discovers
 * of the host (the metric HostAdminDiscovery of the host target: its Linux distribution
 * "linuxDistro", "Red Hat", another one, or "OTHERS" for one the feature does not support; the
 * YaST runtime's path "yastRuntimePath"; whether the console's patch of YaST is installed,
 * "yastPatched" true/false; the path of the console's scripts for the feature "yastScriptsPath"),
 * and the feature's scripts run on the host as the host user given.
 */
public class AgentProxy
{
  /** The agent's metric of the host target that tells what it discovered. */
  public static final String DISCOVERY_METRIC = "HostAdminDiscovery";

  private final EMDClient m_client;
  private final String m_hostName;
  private final String m_userName;
  private final String m_password;
  private ValueRow m_discovered;

  public AgentProxy(EMDClient client, String hostName, String userName, String password)
  {
    m_client = client;
    m_hostName = hostName;
    m_userName = userName;
    m_password = password;
  }

  /** Has the agent discover the feature on the host now. */
  public void discover() throws AgentException, NoSuchTargetException, NoSuchMetricException, MetricGetException
  {
    if (m_client == null)
      throw new CommException("No agent monitors the host " + m_hostName);
    Vector rows = m_client.getMetric(new MetricQuery("host", m_hostName, DISCOVERY_METRIC), false).getValueRows();
    if (rows.isEmpty())
      throw new RemoteOperationException("The agent discovered nothing of host administration on " + m_hostName);
    m_discovered = (ValueRow)rows.get(0);
  }

  /** The host's Linux distribution (discovered first when it was not yet). */
  public String getLinuxDistro()
    throws AgentException, NoSuchTargetException, NoSuchMetricException, MetricGetException
  {
    if (m_discovered == null)
      discover();
    return m_discovered.getValue("linuxDistro");
  }

  /** What the discovery found of the name; null before it ran. */
  private String discovered(String name)
  {
    return m_discovered == null ? null : m_discovered.getValue(name);
  }

  public String getYastRuntimePath()
  {
    return discovered("yastRuntimePath");
  }

  public boolean isYastPatched()
  {
    return "true".equalsIgnoreCase(discovered("yastPatched"));
  }

  public String getYastScriptsPath()
  {
    return discovered("yastScriptsPath");
  }

  /**
   * Runs the feature's script of the name (in the scripts' path) with the arguments on the host.
   *
   * @return its output
   * @throws RemoteOperationException when it fails (its output is the message)
   */
  public String runScript(String script, String[] args) throws AgentException
  {
    String[] output = new String[1];
    int exit = HostAdminUtils.executeRemoteCommand(m_client, m_userName, m_password,
                                                   getYastScriptsPath() + "/" + script, args, null, output);
    if (exit != 0)
      throw new RemoteOperationException(output[0] == null ? "" : output[0].trim());
    return output[0] == null ? "" : output[0];
  }
}
