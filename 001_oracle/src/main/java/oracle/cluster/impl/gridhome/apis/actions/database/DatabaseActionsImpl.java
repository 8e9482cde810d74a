/*
 * Schedules the four database operations (add, move, upgrade and zero-downtime upgrade) as jobs
 * for one user. Each passes its parameter object's options as the operation's arguments.
 */
package oracle.cluster.impl.gridhome.apis.actions.database;

import oracle.cluster.gridhome.apis.actions.RHPActionException;
import oracle.cluster.gridhome.apis.actions.job.Job;
import oracle.cluster.impl.gridhome.apis.actions.RHPActions;

/**
 * The actions on the databases of working copies, each run as the fleet server's job.
 */
public class DatabaseActionsImpl
{
  /**
   * User every job of this object is scheduled for, fixed at construction.
   */
  private final String m_user;

  public DatabaseActionsImpl(String user)
  {
    m_user = user;
  }

  public Job scheduleAddJob(AddDatabaseParamsImpl params) throws RHPActionException
  {
    // E.g. dbname db1 and node n1 set in that order schedule "add database" with arguments "
    // -dbname db1 -node n1".
    return RHPActions.scheduleJob(m_user, "add database", params);
  }

  public Job scheduleMoveJob(MoveDatabaseParamsImpl params) throws RHPActionException
  {
    return RHPActions.scheduleJob(m_user, "move database", params);
  }

  public Job scheduleUpgradeJob(UpgradeDatabaseParamsImpl params) throws RHPActionException
  {
    return RHPActions.scheduleJob(m_user, "upgrade database", params);
  }

  public Job scheduleUpgradeZeroDowntimeJob(UpgradeDatabaseZeroDowntimeParamsImpl params)
    throws RHPActionException
  {
    return RHPActions.scheduleJob(m_user, "zdtupgrade database", params);
  }
}
