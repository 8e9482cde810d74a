/*
 * ClusterUtil throws this for HAS failures: PRKH-1010 on construction, PRKH-1016 from getCSSMode,
 * else the context's message.
 */
package oracle.ops.mgmt.has;

public class ClusterUtilException extends Exception
{
  public ClusterUtilException(String msg)
  {
    super(msg);
  }

  public ClusterUtilException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ClusterUtilException(Throwable cause)
  {
    super(cause);
  }
}
