package oracle.ops.verification.framework.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;

/**
 * The log of a verification session: the messages logged while it runs (each also traced),
 * the errors that concern the whole session and the nodes on which it could not work. The
 * components and stages add those errors and nodes to their results; traceLogData writes the
 * whole log to the trace, as the session ends.
 */
public class VerificationLogData
{
  private static final String LSEP = System.getProperty("line.separator");

  private static final List<String> s_log = new ArrayList<String>();
  private static final List<ErrorDescription> s_globalErrors = new ArrayList<ErrorDescription>();
  private static final Set<String> s_failureNodes = new LinkedHashSet<String>();

  private static synchronized void add(String level, String msg)
  {
    String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    s_log.add("[" + stamp + "] [" + level + "] " + msg);
    Trace.out(msg);
  }

  public static void log(String msg)
  {
    add("INFO", msg);
  }

  public static void logInfo(String msg)
  {
    add("INFO", msg);
  }

  public static void logFine(String msg)
  {
    add("FINE", msg);
  }

  public static void logWarning(String msg)
  {
    add("WARNING", msg);
  }

  public static void logError(String msg)
  {
    add("SEVERE", msg);
  }

  /**
   * Records an error of the whole session; each component and stage reports it once.
   */
  public static synchronized void addGlobalError(ErrorDescription errDesc)
  {
    s_globalErrors.add(errDesc);
    add("SEVERE", errDesc.getErrorMessage());
  }

  public static synchronized boolean hasGlobalErrors()
  {
    return !s_globalErrors.isEmpty();
  }

  public static synchronized List<ErrorDescription> getGlobalErrors()
  {
    return new ArrayList<ErrorDescription>(s_globalErrors);
  }

  /**
   * Records a node on which the session could not work (it could not run commands there).
   */
  public static synchronized void addFailureNode(String node)
  {
    if (node != null && s_failureNodes.add(node))
    {
      add("SEVERE", "Operations failed on node " + node);
    }
  }

  public static synchronized List<String> getFailureNodes()
  {
    return new ArrayList<String>(s_failureNodes);
  }

  /**
   * @return the messages logged in the session so far
   */
  public static synchronized List<String> getVerificationLogData()
  {
    return new ArrayList<String>(s_log);
  }

  /**
   * Writes the log of the session to the trace.
   */
  public static void traceLogData()
  {
    StringBuilder sb = new StringBuilder("==== Verification log of the session ====");
    for (String line : getVerificationLogData())
    {
      sb.append(LSEP).append(line);
    }
    Trace.out(sb.toString());
  }
}
