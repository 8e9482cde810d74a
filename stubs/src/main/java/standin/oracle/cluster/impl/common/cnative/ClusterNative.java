// Stand-in for the clusterware's base layer (CLSB) of this host, for the native methods of oracle.cluster.impl.common.cnative.ClusterNative.
package standin.oracle.cluster.impl.common.cnative;

import oracle.cluster.impl.common.cnative.ClusterNativeException;
import oracle.cluster.impl.common.cnative.ClusterNativeResult;
import standin.ClusterHost;

/**
 * The layer is set up for a process when the clusterware's home is known; each set-up gets a
 * token of its own, which the tear-down gives back.
 */
public class ClusterNative
{
  private static long s_nextToken = 1;
  private static final java.util.Set<Long> s_tokens = new java.util.HashSet<Long>();

  public static synchronized long CLSBInit2(int ptype, String component, boolean ADROn,
                                            ClusterNativeResult result, ClassLoader loader,
                                            boolean passtrcb, int cpin)
    throws ClusterNativeException
  {
    if (ClusterHost.getHome() == null)
    {
      throw new ClusterNativeException("CLSB_INIT_ORAHOME_NOTSET: ORACLE_HOME is not set");
    }
    long token = s_nextToken++;
    s_tokens.add(token);
    result.setStatus(true);
    return token;
  }

  public static synchronized void CLSBTerm(ClusterNativeResult result, long token)
    throws ClusterNativeException
  {
    if (!s_tokens.remove(token))
    {
      throw new ClusterNativeException("CLSB_TERM: unknown token " + token);
    }
    result.setStatus(true);
  }

  public static void setupCSSNativeTrace()
  {
  }

  public static void unsetupCSSNativeTrace()
  {
  }
}
