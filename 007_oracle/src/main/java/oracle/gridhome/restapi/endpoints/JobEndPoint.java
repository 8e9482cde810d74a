/*
 * Serves read-only job information under "jobs": a list of all jobs, one job by id, and a slice of
 * one job's output. Every path goes through listJobs, which builds job actions for the caller's
 * RHP user and queries with optional client, user and job id filters. Single-job lookups use the
 * first result.
 */
package oracle.gridhome.restapi.endpoints;

import java.util.List;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.gridhome.apis.actions.RHPActionException;
import oracle.cluster.gridhome.apis.actions.job.Job;
import oracle.cluster.gridhome.apis.actions.job.JobException;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionsFactoryImpl;
import oracle.cluster.impl.gridhome.apis.actions.job.JobActionsImpl;
import oracle.cluster.impl.gridhome.apis.actions.job.QueryJobParamsImpl;
import oracle.gridhome.restapi.entity.CollectionResource;
import oracle.gridhome.restapi.entity.JobOutputResource;
import oracle.gridhome.restapi.entity.JobResource;

@Path("jobs")
public class JobEndPoint extends EndPoint
{
  /**
   * Replaced on each listJobs call, so it always belongs to the user of the current request.
   */
  private JobActionsImpl m_jobActions;

  public JobEndPoint(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo)
  throws InvalidArgsException, RHPActionException
  {
    super(httpHeaders, uriInfo);
  }

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  public Response listAllJobs()
  throws RHPActionException, InvalidArgsException
  {
    // All three filters are null, so every job visible to the user is listed.
    return okResponse(wrapJobs(listJobs(null, null, null)));
  }

  @GET
  @Path("{jobId}")
  @Produces(MediaType.APPLICATION_JSON)
  public Response getJobById(@PathParam("jobId") String jobId)
  throws RHPActionException, InvalidArgsException
  {
    // Only the id filter is set, and the first match is wrapped; an empty result makes get(0)
    // throw IndexOutOfBoundsException.
    return okResponse(wrapJob(listJobs(null, null, jobId).get(0)));
  }

  /**
   * A missing limit or offset defaults to 0. This handler receives (limit, offset), but
   * getJobOutput takes (offset, limit), and the call passes them in that order.
   */
  @GET
  @Path("{jobId}/output")
  @Produces(MediaType.APPLICATION_JSON)
  public Response getJobOutputById(@PathParam("jobId") String jobId, 
      @DefaultValue("0") @QueryParam("limit") int limit, 
      @DefaultValue("0") @QueryParam("offset") int offset)
  throws RHPActionException, InvalidArgsException
  {
    return okResponse(getJobOutput(jobId, offset, limit));
  }

  private List<Job> listJobs(String client, String user, String jobId)
  throws InvalidArgsException, RHPActionException
  {
    m_jobActions = new RHPActionsFactoryImpl().createJobActions(getRHPUser());
    QueryJobParamsImpl params = new QueryJobParamsImpl();
    params.setClient(client);
    params.setUser(user);
    params.setJobId(jobId);
    return m_jobActions.query(params);
  }

  /**
   * Looks the job up again, wraps it in a JobResource, loads the requested output window, and
   * returns only the output part. A JobException is rethrown as an RHPActionException with the
   * same message.
   */
  private JobOutputResource getJobOutput(String jobId, int offset, int limit)
  throws InvalidArgsException, RHPActionException
  {
    Job job =  listJobs(null, null, jobId).get(0);
    try
    {
      JobResource jobOutput = new JobResource(job, m_uriInfo);
      jobOutput.loadOutput(offset, limit);
      return jobOutput.getOutput();
    }
    catch (JobException e)
    {
      throw new RHPActionException(e.getMessage());
    }
  }

  /**
   * Keeps the query's order, and an empty job list yields an empty collection.
   */
  private CollectionResource wrapJobs(List<Job> list)
  throws RHPActionException
  {
    CollectionResource wcCollection = new CollectionResource();
    for (Job wc : list)
      wcCollection.add(wrapJob(wc));
    return wcCollection;
  }
}
