/*
 * Reloads a named listener on a node by running the listener control program from the given home's
 * bin directory. The native outcome maps to a ReloadListenerResult: status 0 when it succeeded, 1
 * otherwise, with the control program's output.
 */
package oracle.ops.mgmt.operation;

import java.io.File;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Reloads a listener of a home with the listener control program of the home.
 */
public class ReloadListenerOperation extends Operation
{
  private final String m_listenerName;
  private final String m_oracleHome;

  public ReloadListenerOperation(String listenerName, String oracleHome)
  {
    m_listenerName = listenerName;
    m_oracleHome = oracleHome;
  }

  @Override
  public OperationResult run(NativeSystem system, String node)
  {
    String lsnrctl = system.getExeName(m_oracleHome + File.separator + "bin" + File.separator + "lsnrctl");
    // No ORACLE_HOME entry is added here, unlike in Listener's own control; the environment is
    // only what setEnvironment supplied, which may be null.
    String result = system.runCmd(lsnrctl, new String[] {"reload", m_listenerName}, getEnvironment(), node);
    NativeResult nr = new NativeResult(result);
    String output = Utils.getString(nr.getResultString(), "\n");
    Trace.out("ReloadListenerOperation " + m_listenerName + " on " + node + ": " + nr.getStatus());
    return new ReloadListenerResult(nr.getStatus() ? 0 : 1, output);
  }
}
