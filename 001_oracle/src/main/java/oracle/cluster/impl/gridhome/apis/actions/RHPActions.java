package oracle.cluster.impl.gridhome.apis.actions;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import oracle.cluster.gridhome.apis.actions.RHPActionException;
import oracle.cluster.gridhome.apis.actions.job.Job;
import oracle.cluster.impl.gridhome.apis.actions.job.JobImpl;
import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.GHSPersistence;
import oracle.gridhome.repository12201.PersistenceException;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryFactory;
import oracle.gridhome.repository12201.RepositoryFactoryException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Helpers shared by the fleet server's actions.
 */
public class RHPActions
{
  private RHPActions()
  {
  }

  /**
   * A failure's message that carries no message number (an exception of the
   * runtime, say) as the numbered message of an unexpected internal error,
   * e.g. "PRCG-1113 : TEXT", so that it is reported like any other error.
   */
  public static String getInternalErrorMessage(String message)
  {
    return MessageBundle.getMessage(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, true, message);
  }

  /**
   * @return the value as JSON text
   */
  public static String toJson(Object value) throws RHPActionException
  {
    try
    {
      return new ObjectMapper().writeValueAsString(value);
    }
    catch (JsonProcessingException e)
    {
      throw new RHPActionException(e);
    }
  }

  /**
   * @return the fleet server's repository (the REST service's persistence unit on the
   *         management database)
   */
  public static Repository getRepository() throws RHPActionException
  {
    try
    {
      return RepositoryFactory.getInstance(GHSPersistence.getRestPersistenceName(),
                                           GHSPersistence.getPersistenceProperties()).getRepository();
    }
    catch (PersistenceException | RepositoryFactoryException e)
    {
      throw new RHPActionException(e);
    }
  }

  /**
   * Hands the operation to the fleet server's job system for the user.
   *
   * @return the job it is run as
   */
  public static Job scheduleJob(String user, String operation, RHPActionParams params)
    throws RHPActionException
  {
    try
    {
      Trace.out("scheduling %s%s for %s", operation, params.toArguments(), user);
      return new JobImpl(standin.FleetServer.submit(user, operation, params.toArguments()));
    }
    catch (IOException e)
    {
      throw new RHPActionException(getInternalErrorMessage(e.getMessage()));
    }
  }
}
