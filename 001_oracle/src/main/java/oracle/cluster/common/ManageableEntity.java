package oracle.cluster.common;

/**
 * Something the cluster management library manages: known by its name in the clusterware and by
 * the name its user gave it.
 */
public interface ManageableEntity
{
  /**
   * @return its name in the clusterware, e.g. "ora.orcl.db"
   */
  public String getName();

  /**
   * @return the name its user gave it, e.g. "orcl"
   */
  public String getUserAssignedName();
}
