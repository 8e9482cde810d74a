package oracle.cluster.impl.gridhome.apis.actions.workingcopy;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.gridhome.apis.actions.RHPActionException;
import oracle.cluster.gridhome.apis.actions.job.Job;
import oracle.cluster.gridhome.apis.actions.workingcopy.WorkingCopy;
import oracle.cluster.impl.gridhome.apis.actions.RHPActions;
import oracle.gridhome.repository12201.RepositoryException;

/**
 * The working copies of the fleet server for a user: listed from its repository; adding one is
 * run as the server's job.
 */
public class WorkingCopyActionsImpl
{
  private final String m_user;

  public WorkingCopyActionsImpl(String user)
  {
    m_user = user;
  }

  public Job scheduleAddJob(AddWorkingCopyParamsImpl params) throws RHPActionException
  {
    return RHPActions.scheduleJob(m_user, "add workingcopy", params);
  }

  /**
   * @return the working copies that match every filter given; the repository keeps no client
   *         or image of a copy, so a client or image filter matches none
   */
  public List<WorkingCopy> query(QueryWorkingCopyParamsImpl params) throws RHPActionException
  {
    try
    {
      List<WorkingCopy> found = new ArrayList<WorkingCopy>();
      if (params.m_client != null || params.m_imageName != null)
        return found;
      for (Object o : RHPActions.getRepository().fetchAll("WorkingCopyImpl"))
      {
        oracle.gridhome.impl.repository12201.WorkingCopyImpl wc =
          (oracle.gridhome.impl.repository12201.WorkingCopyImpl)o;
        if (params.m_workingCopy == null || params.m_workingCopy.equals(wc.toString()))
          found.add(new WorkingCopyImpl(wc.toString(), wc.getOwnerName()));
      }
      return found;
    }
    catch (RepositoryException e)
    {
      throw new RHPActionException(e);
    }
  }
}
