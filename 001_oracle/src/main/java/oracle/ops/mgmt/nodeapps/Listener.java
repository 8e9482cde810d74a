package oracle.ops.mgmt.nodeapps;

import java.io.File;

import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A listener of a home on a node, controlled with the listener control program of the
 * home; its home (when not given) and the listeners of a node as the clusterware has them.
 */
public class Listener
{
  private final String m_name;
  private final String m_node;
  private final String m_oracleHome;
  private final NativeSystem m_system = new SystemFactory().CreateSystem();

  public Listener(String name, String node, String oracleHome)
  {
    m_name = name;
    m_node = node;
    m_oracleHome = oracleHome;
  }

  /**
   * @return the names of the listeners the clusterware has
   */
  public static String[] getListenerNames(String node) throws ListenerException
  {
    try
    {
      java.util.List<oracle.cluster.nodeapps.Listener> listeners =
        oracle.cluster.nodeapps.NodeAppsFactory.getInstance().getListeners();
      String[] names = new String[listeners.size()];
      for (int i = 0; i < names.length; i++)
      {
        names[i] = listeners.get(i).getUserAssignedName();
      }
      return names;
    }
    catch (oracle.cluster.util.NotExistsException nee)
    {
      return new String[0];
    }
    catch (oracle.cluster.common.SoftwareModuleException sme)
    {
      throw new ListenerException(sme.getMessage(), sme);
    }
  }

  /**
   * @return whether the clusterware has the listener
   */
  public boolean exists() throws ListenerException
  {
    try
    {
      clusterListener();
      return true;
    }
    catch (oracle.cluster.util.NotExistsException nee)
    {
      return false;
    }
  }

  private oracle.cluster.nodeapps.Listener clusterListener() throws ListenerException, oracle.cluster.util.NotExistsException
  {
    try
    {
      return oracle.cluster.nodeapps.NodeAppsFactory.getInstance().getListener(m_name, true);
    }
    catch (oracle.cluster.common.SoftwareModuleException sme)
    {
      throw new ListenerException(sme.getMessage(), sme);
    }
  }

  /**
   * @return the home the listener runs from: the one given, else the clusterware's for it
   */
  public String getOracleHome() throws ListenerException
  {
    if (m_oracleHome != null)
    {
      return m_oracleHome;
    }
    try
    {
      return clusterListener().getOracleHome();
    }
    catch (oracle.cluster.util.NotExistsException | oracle.cluster.common.SoftwareModuleException e)
    {
      throw new ListenerException(e.getMessage(), e);
    }
  }

  /**
   * @return whether the listener runs on its node (the listener control program's status)
   */
  public boolean isRunning() throws ListenerException
  {
    String home = getOracleHome();
    String lsnrctl = m_system.getExeName(home + File.separator + "bin" + File.separator + "lsnrctl");
    String result = m_system.runCmd(lsnrctl, new String[] {"status", m_name}, new String[] {"ORACLE_HOME=" + home}, m_node);
    return new NativeResult(result).getStatus();
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * @return the name of the listener's resource in the clusterware
   * @throws ListenerException when the clusterware has no such listener
   */
  public String getResourceName() throws ListenerException
  {
    try
    {
      return clusterListener().crsResource().getName();
    }
    catch (oracle.cluster.util.NotExistsException | oracle.cluster.crs.CRSException | oracle.cluster.nodeapps.ListenerException e)
    {
      throw new ListenerException(e.getMessage(), e);
    }
  }

  public String getNode()
  {
    return m_node;
  }

  /**
   * Starts the listener on its node.
   *
   * @throws ListenerException if the listener control fails
   */
  public void start() throws ListenerException
  {
    control("start");
  }

  /**
   * Stops the listener on its node.
   *
   * @throws ListenerException if the listener control fails
   */
  public void stop() throws ListenerException
  {
    control("stop");
  }

  /**
   * Reloads the listener's configuration on its node.
   *
   * @throws ListenerException if the listener control fails
   */
  public void reload() throws ListenerException
  {
    control("reload");
  }

  private void control(String verb) throws ListenerException
  {
    String home = getOracleHome();
    String lsnrctl = m_system.getExeName(home + File.separator + "bin" + File.separator + "lsnrctl");
    String[] env = { "ORACLE_HOME=" + home };
    String result = m_system.runCmd(lsnrctl, new String[] {verb, m_name}, env, m_node);
    NativeResult nr = new NativeResult(result);
    Trace.out("Listener " + m_name + " " + verb + " on " + m_node + ": " + nr.getStatus());
    if (!nr.getStatus())
    {
      throw new ListenerException(Utils.getString(nr.getResultString(), "\n"));
    }
  }
}
