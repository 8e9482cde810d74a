package oracle.gridhome.impl.operation;

/**
 * What the fleet server's operations share.
 */
public class BaseOperationImpl
{
  /**
   * @return the id a user of a client cluster is known by on the fleet server, "USER@CLUSTER"
   *         (as the repository names its users, e.g. the administrator root@fleet1)
   */
  public static String getClientID(String user, String clusterName)
  {
    return user + "@" + clusterName;
  }
}
