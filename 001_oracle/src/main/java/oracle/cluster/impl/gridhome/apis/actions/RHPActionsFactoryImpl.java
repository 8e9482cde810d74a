/*
 * Creates the action objects for each area (images, jobs, series, working copies, databases and
 * Grid homes), each bound to the given user. Every call returns a new object and the factory keeps
 * no state.
 */
package oracle.cluster.impl.gridhome.apis.actions;

import oracle.cluster.impl.gridhome.apis.actions.database.DatabaseActionsImpl;
import oracle.cluster.impl.gridhome.apis.actions.gihome.GihomeActionsImpl;
import oracle.cluster.impl.gridhome.apis.actions.image.ImageActionsImpl;
import oracle.cluster.impl.gridhome.apis.actions.job.JobActionsImpl;
import oracle.cluster.impl.gridhome.apis.actions.series.SeriesActionsImpl;
import oracle.cluster.impl.gridhome.apis.actions.workingcopy.WorkingCopyActionsImpl;

/**
 * Makes the fleet server's actions for a user (the fleet server's user the caller acts as).
 */
public class RHPActionsFactoryImpl
{
  public ImageActionsImpl createImageActions(String user)
  {
    // The user is stored as given, without any check; every image job is scheduled for it.
    return new ImageActionsImpl(user);
  }

  public JobActionsImpl createJobActions(String user)
  {
    return new JobActionsImpl(user);
  }

  public SeriesActionsImpl createSeriesActions(String user)
  {
    return new SeriesActionsImpl(user);
  }

  public WorkingCopyActionsImpl createWorkingCopyActions(String user)
  {
    return new WorkingCopyActionsImpl(user);
  }

  public DatabaseActionsImpl createDatabaseActions(String user)
  {
    return new DatabaseActionsImpl(user);
  }

  public GihomeActionsImpl createGihomeActions(String user)
  {
    return new GihomeActionsImpl(user);
  }
}
