package oracle.cluster.impl.gridhome.apis.actions.job;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.gridhome.apis.actions.RHPActionException;
import oracle.cluster.gridhome.apis.actions.job.Job;
import oracle.cluster.impl.gridhome.apis.actions.RHPActions;
import standin.FleetServer;

/**
 * The jobs of the fleet server, as a user sees them.
 */
public class JobActionsImpl
{
  private final String m_user;

  public JobActionsImpl(String user)
  {
    m_user = user;
  }

  /**
   * @return the jobs that match every filter given (a client's jobs are those whose arguments
   *         name it with -client), oldest first
   */
  public List<Job> query(QueryJobParamsImpl params) throws RHPActionException
  {
    List<Job> jobs = new ArrayList<Job>();
    try
    {
      for (FleetServer.Job j : FleetServer.jobs())
      {
        if (params.getJobId() != null && !params.getJobId().equals(Integer.toString(j.id)))
          continue;
        if (params.getUser() != null && !params.getUser().equals(j.user))
          continue;
        if (params.getClient() != null && !(" " + j.args + " ").contains(" -client " + params.getClient() + " "))
          continue;
        jobs.add(new JobImpl(j));
      }
    }
    catch (IOException e)
    {
      throw new RHPActionException(RHPActions.getInternalErrorMessage(e.getMessage()));
    }
    return jobs;
  }
}
