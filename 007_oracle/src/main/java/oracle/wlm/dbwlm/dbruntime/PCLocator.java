package oracle.wlm.dbwlm.dbruntime;

/**
 * Where the performance classes of the policy in force are found in the
 * databases, and what that asks of each database's resource manager.
 */
public class PCLocator
{
  /**
   * The resource manager state a database must be brought to.
   */
  public enum RMTargetState
  {
    /** the database is not managed: nothing is expected of its resource manager */
    NO_ACTION,
    /** the resource manager must be on, with no QoS plan */
    RM_ENABLED,
    /** the resource manager must run the QoS plan */
    QOSPLAN_ENABLED
  }
}
