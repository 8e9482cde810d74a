package oracle.ops.mgmt.nodeapps;

import java.io.File;

import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A listener of an Oracle home on a node, controlled with the listener control program of the
 * home.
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

  public String getName()
  {
    return m_name;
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

  private void control(String verb) throws ListenerException
  {
    String lsnrctl = m_system.getExeName(m_oracleHome + File.separator + "bin" + File.separator + "lsnrctl");
    String[] env = { "ORACLE_HOME=" + m_oracleHome };
    String result = m_system.runCmd(lsnrctl, new String[] {verb, m_name}, env, m_node);
    NativeResult nr = new NativeResult(result);
    Trace.out("Listener " + m_name + " " + verb + " on " + m_node + ": " + nr.getStatus());
    if (!nr.getStatus())
    {
      throw new ListenerException(Utils.getString(nr.getResultString(), "\n"));
    }
  }
}
