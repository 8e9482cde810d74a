// Stand-in of the clusterware's Java agent framework (not available here): the kinds of requests of its context.
package oracle.jagent.common;

public class OraJavaAgentFwTypes
{
  /** What a context of the framework asks of the clusterware. */
  public enum OraJavaResActionType
  {
    RES_ACTION
  }
}
