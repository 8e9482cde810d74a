package oracle.sysman.assistants.util;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;

/**
 * The instance entries of a home on the Windows nodes of a cluster, where instances are
 * services of each node: a node's service of an instance stopped with the service control
 * program (sc).
 */
public class OradimOPS extends Oradim
{
  OradimOPS(String oracleHome, boolean shared)
  {
    super(oracleHome, shared);
  }

  /** stops the service of the instance of this home on the node */
  @Override
  public boolean stopSidService(String sid, String node)
  {
    return stopSidService(sid, node, m_oracleHome);
  }

  /**
   * Stops the service of the instance (OracleService&lt;SID&gt;, OracleASMService&lt;SID&gt; for ASM) on the
   * node.
   *
   * @return whether the service control program stopped it
   */
  public boolean stopSidService(String sid, String node, String oracleHome)
  {
    String service = (sid.startsWith("+") ? "OracleASMService" : "OracleService") + sid;
    try
    {
      OsUtilsBase.getOsUtils().execProg(new String[] {"sc", "\\\\" + node, "stop", service});
      return true;
    }
    catch (IOException ioe)
    {
      Trace.out("cannot stop " + service + " of " + oracleHome + " on " + node + ": " + ioe.getMessage());
      return false;
    }
  }
}
