package oracle.sysman.assistants.util.ha;

import java.io.File;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.NotExistsException;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;

/**
 * Moves a cluster listener to another home: its definition (addresses, SID list) is copied
 * from the listener.ora of the home it runs from into the new home's, and the clusterware is told
 * its new home. The outcome: exit code 0 done, 1 the migration could not start (no such listener
 * in the clusterware), 2 it failed (the output says why).
 */
public class HAMigrateListener
{
  /** the name of a node's listener when none is given */
  private static final String DEFAULT_LISTENER = "LISTENER";

  private final String m_oracleHome;
  private final String[] m_nodes;
  private final String m_listenerName;
  private final ClusterUtils m_clusterUtils;
  private int m_exitCode = -1;
  private String m_output = "";

  public HAMigrateListener(String oracleHome, String[] nodes, String listenerName, ClusterUtils clusterUtils)
  {
    m_oracleHome = oracleHome;
    m_nodes = nodes;
    m_listenerName = listenerName;
    m_clusterUtils = clusterUtils;
  }

  /**
   * The nodes' default listener (LISTENER) moved to the home.
   */
  public HAMigrateListener(String oracleHome, String[] nodes, ClusterUtils clusterUtils)
  {
    this(oracleHome, nodes, DEFAULT_LISTENER, clusterUtils);
  }

  /**
   * @param configured for each node, whether it has a valid listener for the home already
   * @return whether a node lacks one and the clusterware has the listener, running from another
   *         home, to move
   */
  public boolean isMigratable(boolean[] configured)
  {
    boolean needed = false;
    for (boolean nodeConfigured : configured)
    {
      needed |= !nodeConfigured;
    }
    if (!needed)
    {
      return false;
    }
    try
    {
      String fromHome = NodeAppsFactory.getInstance().getListener(m_listenerName, true).getOracleHome();
      return fromHome != null && !new File(fromHome).equals(new File(m_oracleHome));
    }
    catch (NotExistsException | SoftwareModuleException e)
    {
      Trace.out("listener " + m_listenerName + " cannot be moved: " + e.getMessage());
      return false;
    }
  }

  public void doProcessing()
  {
    Listener listener;
    String fromHome;
    try
    {
      listener = NodeAppsFactory.getInstance().getListener(m_listenerName, true);
      fromHome = listener.getOracleHome();
    }
    catch (NotExistsException | SoftwareModuleException e)
    {
      m_exitCode = 1;
      m_output = e.getMessage();
      return;
    }
    try
    {
      Trace.out("migrating listener " + m_listenerName + " from " + fromHome + " to " + m_oracleHome + " on "
                + String.join(",", m_nodes) + " (local node " + (m_clusterUtils == null ? "?" : m_clusterUtils.getLocalNode()) + ")");
      Config source = new Config(fromHome, 1, null);
      Config target = new Config(m_oracleHome, 1, null);
      new File(target.getFilename(Config.LISTENER)).getParentFile().mkdirs();
      if (oracle.net.config.Listener.exists(source, m_listenerName))
      {
        new oracle.net.config.Listener(source, m_listenerName).saveAs(target, true, m_listenerName);
      }
      listener.setOracleHome(m_oracleHome);
      m_exitCode = 0;
      m_output = "listener " + m_listenerName + " now runs from " + m_oracleHome;
    }
    catch (ConfigException | oracle.net.config.ListenerException | SoftwareModuleException e)
    {
      m_exitCode = 2;
      m_output = e.getMessage();
    }
  }

  /** whether the listener was moved */
  public boolean getResult()
  {
    return m_exitCode == 0;
  }

  public int getExitCode()
  {
    return m_exitCode;
  }

  public String getOutput()
  {
    return m_output;
  }
}
