/*
 * Publishes working-copy operations under "workingcopies": listing, searching by client or image,
 * fetching one by name, filtering by image type, and scheduling creation as a job. It is also the
 * parent for sub-resources. Requests below a working copy's "databases" or "gihome" path are
 * handed to endpoint objects built with the same headers, URI info and working-copy id. Each query
 * goes through list, which recreates working-copy actions for the caller's RHP user every time.
 */
package oracle.gridhome.restapi.endpoints;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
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
import oracle.cluster.gridhome.apis.actions.workingcopy.WorkingCopy;
import oracle.cluster.gridhome.apis.actions.workingcopy.WorkingCopyException;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionsFactoryImpl;
import oracle.cluster.impl.gridhome.apis.actions.job.JobImpl;
import oracle.cluster.impl.gridhome.apis.actions.workingcopy.AddWorkingCopyAllParams;
import oracle.cluster.impl.gridhome.apis.actions.workingcopy.AddWorkingCopyParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.workingcopy.QueryWorkingCopyParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.workingcopy.WorkingCopyActionsImpl;
import oracle.gridhome.repository12201.BaseImageType;
import oracle.gridhome.repository12201.ImageTypeException;
import oracle.gridhome.restapi.entity.CollectionResource;
import oracle.gridhome.restapi.entity.WorkingCopyResource;

@Path("workingcopies")
public class WorkingCopyEndPoint extends EndPoint
{
  /**
   * Query parameter name used for the client filter in searchWorkingcopies.
   */
  private final static String QP_CLIENT ="client";

  private WorkingCopyActionsImpl m_wcActions;

  public WorkingCopyEndPoint(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo)
  throws InvalidArgsException, RHPActionException
  {
    super(httpHeaders, uriInfo);
  }

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  public Response queryAllWorkingcopies()
  throws RHPActionException, InvalidArgsException
  {
    return okResponse(wrapWCopies(list(null, null, null)));
  }

  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Response addWorkingcopy(AddWorkingCopyAllParams params)
  throws RHPActionException, InvalidArgsException
  {
    m_wcActions = new RHPActionsFactoryImpl().createWorkingCopyActions(getRHPUser());
    // The body must have been read as an AddWorkingCopyParamsImpl for the cast to succeed. The
    // scheduled job is returned at once as an accepted response, and creation runs later.
    JobImpl job = (JobImpl)m_wcActions.scheduleAddJob((AddWorkingCopyParamsImpl)params);
    return jobAcceptedResponse(wrapJob(job));
  }

  @GET
  @Path("search")
  @Produces(MediaType.APPLICATION_JSON)
  public Response searchWorkingcopies(@QueryParam(QP_CLIENT) String clientName,
                                      @QueryParam("image") String imageName)
  throws RHPActionException, InvalidArgsException
  {
    // Either filter may be absent and is then passed as null.
    return okResponse(wrapWCopies(list(clientName, imageName, null)));
  }

  @GET
  @Path("{workingCopyId}")
  @Produces(MediaType.APPLICATION_JSON)
  public Response getWorkingcopyByName(@PathParam("workingCopyId") String workingCopyId) 
  throws InvalidArgsException, RHPActionException
  {
    // Only the working-copy filter is set, and the first match is wrapped. An empty result makes
    // get(0) throw IndexOutOfBoundsException.
    return okResponse(wrapWCopy(list(null, null, workingCopyId).get(0)));
  }

  /**
   * Has no HTTP-method annotation, so JAX-RS treats it as a sub-resource locator and lets the
   * returned DatabaseEndPoint handle the rest of the path.
   */
  @Path("{workingCopyId}/databases")
  public DatabaseEndPoint managedDatabaseActions
   (@PathParam("workingCopyId") String workingCopyId)
  throws InvalidArgsException, RHPActionException
  {
    return new DatabaseEndPoint(m_httpHeaders, m_uriInfo, workingCopyId);
  }

  /**
   * A sub-resource locator like the databases one; the rest of the path under gihome is handled by
   * the returned GihomeEndPoint.
   */
  @Path("{workingCopyId}/gihome")
  public GihomeEndPoint managedGiHomeActions
   (@PathParam("workingCopyId") String workingCopyId)
  throws InvalidArgsException, RHPActionException
  {
    return new GihomeEndPoint(m_httpHeaders, m_uriInfo, workingCopyId);
  }

  /**
   * Builds one QueryWorkingCopyParamsImpl. A null client, image or id leaves that filter unset.
   */
  private List<WorkingCopy> list(String client, String image, String Id)
  throws InvalidArgsException, RHPActionException
  {
    m_wcActions = new RHPActionsFactoryImpl().createWorkingCopyActions(getRHPUser());
    QueryWorkingCopyParamsImpl params = new QueryWorkingCopyParamsImpl();
    params.setClient(client);
    params.setImageName(image);
    params.setWorkingcopy(Id);
    return m_wcActions.query(params);
  }

  /**
   * A WorkingCopyException raised while building the resource is rethrown as an RHPActionException
   * with the same message.
   */
  private WorkingCopyResource wrapWCopy(WorkingCopy wc)
  throws RHPActionException
  {
    try
    {
      return new WorkingCopyResource(wc, m_uriInfo);
    }
    catch (WorkingCopyException e)
    {
      throw new RHPActionException(e.getMessage());
    }
  }

  /**
   * Keeps the input order, and an empty list produces an empty collection.
   */
  private CollectionResource wrapWCopies(List<WorkingCopy> list)
  throws RHPActionException
  {
    CollectionResource wcCollection = new CollectionResource();
    for (WorkingCopy wc : list)
      wcCollection.add(wrapWCopy(wc));
    return wcCollection;
  }
  
  @GET
  @Path("imagetypes/{imagetypeId}")
  @Produces(MediaType.APPLICATION_JSON)
  public Response listWorkingCopiesByImageType(@PathParam("imagetypeId") String imagetypeId) throws RHPActionException, 
      InvalidArgsException, WorkingCopyException, ImageTypeException
  {
    // rejects an unknown image type before querying
    BaseImageType.getEnumMember(imagetypeId);
    // Fetches every working copy and filters in memory by an exact, case-sensitive match between
    // each copy's image type name and the path value. For example, if three copies exist and one
    // has a type name equal to the path value, only that one is returned. No match gives an empty
    // collection, not an error.
    List<WorkingCopy> copies = list(null, null, null); 
    List<WorkingCopy> newcopies = new ArrayList<>();
    for (WorkingCopy wc : copies) {
      if (wc.getImageTypeName().equals(imagetypeId)) {
        newcopies.add(wc);
      }
    }
    return okResponse(wrapWCopies(newcopies));
    
  }
}
