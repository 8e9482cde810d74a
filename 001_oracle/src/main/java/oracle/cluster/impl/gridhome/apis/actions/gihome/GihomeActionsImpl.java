package oracle.cluster.impl.gridhome.apis.actions.gihome;

import oracle.cluster.gridhome.apis.actions.RHPActionException;
import oracle.cluster.gridhome.apis.actions.job.Job;
import oracle.cluster.impl.gridhome.apis.actions.RHPActions;

/**
 * Moving and upgrading Grid homes between working copies, each run as the fleet server's job.
 */
public class GihomeActionsImpl
{
  private final String m_user;

  public GihomeActionsImpl(String user)
  {
    m_user = user;
  }

  public Job scheduleMoveJob(MoveGihomeParamsImpl params) throws RHPActionException
  {
    return RHPActions.scheduleJob(m_user, "move gihome", params);
  }

  public Job scheduleUpgradeJob(UpgradeGihomeParamsImpl params) throws RHPActionException
  {
    return RHPActions.scheduleJob(m_user, "upgrade gihome", params);
  }
}
