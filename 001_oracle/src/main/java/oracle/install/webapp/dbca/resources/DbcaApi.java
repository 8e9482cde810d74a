/*
 * Maps HTTP calls under v1 to DbcaServiceProvider and turns its results into responses, JSON
 * except for the plain-text error of a refused submit. Submitting answers 201 with the job or 400
 * with the exception's message; reading or aborting answers 200 with the job or 404 for an unknown
 * id; the internal status PUT answers 204 or 404.
 */
package oracle.install.webapp.dbca.resources;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import oracle.install.webapp.common.exception.WebAppCheckedException;
import oracle.install.webapp.common.job.bean.JobSettings;
import oracle.install.webapp.common.job.bean.StatusMessageSettings;
import oracle.install.webapp.dbca.driver.DbcaServiceProvider;

/**
 * The REST resources of the database configuration assistant's service: its jobs
 * (v1/dbca/jobs: submit one, read or abort it by id) and, for the assistant a job runs, the
 * internal resource of a job to which it sends its status messages (v1/internal/dbca/jobs/ID).
 */
@Path("v1")
@Produces(MediaType.APPLICATION_JSON)
public class DbcaApi
{
  @POST
  @Path("dbca/jobs")
  @Consumes(MediaType.APPLICATION_JSON)
  public Response submitJob(@Context UriInfo uriInfo, DbPayloadIn jobInput)
  {
    try
    {
      JobSettings job = DbcaServiceProvider.getInstance().submitJob(uriInfo, jobInput);
      // The body is the job exactly as the provider returned it.
      return Response.status(Response.Status.CREATED).entity(job).build();
    }
    catch (WebAppCheckedException e)
    {
      // The explicit text type overrides the class's JSON default, so the message goes back as
      // plain text.
      return Response.status(Response.Status.BAD_REQUEST).entity(e.getMessage()).type(MediaType.TEXT_PLAIN).build();
    }
  }

  @GET
  @Path("dbca/jobs/{jobId}")
  public Response getJob(@PathParam("jobId") long jobId)
  {
    return found(DbcaServiceProvider.getInstance().getJob(jobId));
  }

  @DELETE
  @Path("dbca/jobs/{jobId}")
  public Response abortJob(@PathParam("jobId") long jobId)
  {
    return found(DbcaServiceProvider.getInstance().abortJob(jobId));
  }

  @PUT
  @Path("internal/dbca/jobs/{jobId}")
  @Consumes(MediaType.APPLICATION_JSON)
  public Response putStatus(@PathParam("jobId") long jobId, List<StatusMessageSettings> messages)
  {
    // A false result means no such job, so the status messages are refused with 404.
    return DbcaServiceProvider.getInstance().putStatus(jobId, messages) ? Response.noContent().build()
                                                                         : Response.status(Response.Status.NOT_FOUND).build();
  }

  /**
   * Shared by getJob and abortJob: a null job becomes 404 with no body.
   */
  private static Response found(JobSettings job)
  {
    return (job == null) ? Response.status(Response.Status.NOT_FOUND).build() : Response.ok(job).build();
  }
}
