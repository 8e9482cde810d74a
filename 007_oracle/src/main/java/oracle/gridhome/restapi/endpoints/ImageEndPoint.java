/*
 * Exposes image operations under the "images" REST path. Import, register and delete each build
 * image actions for the caller's RHP user, schedule a job, and answer with the wrapped job as an
 * accepted response. The GET handlers all go through list, which fills one query-parameter object.
 * Each returned Image is then turned into an ImageResource that carries the request's URI info.
 * m_imageActions is reassigned on every call that needs it, so no actions object is carried from
 * one handler to the next.
 */
package oracle.gridhome.restapi.endpoints;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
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
import oracle.cluster.gridhome.apis.actions.image.Image;
import oracle.cluster.gridhome.apis.actions.image.ImageException;
import oracle.cluster.gridhome.apis.actions.image.RegisterImageParams;
import oracle.cluster.gridhome.apis.actions.job.Job;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionsFactoryImpl;
import oracle.cluster.impl.gridhome.apis.actions.image.DeleteImageParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.image.ImageActionsImpl;
import oracle.cluster.impl.gridhome.apis.actions.image.ImportImageAllParams;
import oracle.cluster.impl.gridhome.apis.actions.image.ImportImageParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.image.QueryImageParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.image.RegisterImageParamsImpl;
import oracle.gridhome.restapi.entity.CollectionResource;
import oracle.gridhome.restapi.entity.ImageResource;
import oracle.ops.mgmt.trace.Trace;

@Path("images")
public class ImageEndPoint extends EndPoint
{
  /**
   * Holds the actions object for the current call; each scheduling handler and each list call
   * replaces it before using it.
   */
  private ImageActionsImpl    m_imageActions;

  public ImageEndPoint(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo)
  throws InvalidArgsException, RHPActionException
  {
    super(httpHeaders, uriInfo);
  }

  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Response importImage(ImportImageAllParams params) 
  throws RHPActionException, InvalidArgsException
  {
    // Actions are built from the user that getRHPUser resolves, so the import job is scheduled on
    // that user's behalf. The cast requires the JSON body to have been read as an
    // ImportImageParamsImpl.
    m_imageActions = new RHPActionsFactoryImpl().createImageActions(getRHPUser());
    Job job = m_imageActions.scheduleImportJob((ImportImageParamsImpl)params);
    // Returns as soon as the job is scheduled; the import itself runs later, and its progress is
    // read through the job it returns.
    return jobAcceptedResponse(wrapJob(job));
  }
  
  @POST
  @Path("repository")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Response registerImage(RegisterImageParams params) 
  throws RHPActionException, InvalidArgsException
  {
    m_imageActions = new RHPActionsFactoryImpl().createImageActions(getRHPUser());
    Job job = m_imageActions.scheduleRegisterJob((RegisterImageParamsImpl)params);
    return jobAcceptedResponse(wrapJob(job));
  }

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  public Response queryAllImages()
  throws RHPActionException, InvalidArgsException
  {
    // All six filters are null and all three flags are false, so the query is unrestricted and
    // every image comes back.
    return okResponse(wrapImages(list(null, null, null, null, null, null, false, false, false)));
  }

  @GET
  @Path("{imageId}")
  @Produces(MediaType.APPLICATION_JSON)
  public Response getImageByName(@PathParam("imageId") String imageName,
                                 @DefaultValue("false") @QueryParam("dbtemplate") boolean dbtemplate,
                                 @DefaultValue("false") @QueryParam("drift") boolean drift) 
  throws InvalidArgsException, RHPActionException
  {
    // Only the name, drift and dbtemplate arguments are set, and local stays false. For example,
    // images/X?drift=true queries image X with drift true and dbtemplate false. The first match is
    // returned, and an empty result makes get(0) throw IndexOutOfBoundsException.
    return okResponse(wrapImage(list(imageName, null, null, null, 
                                    null, null, drift, false, dbtemplate).get(0)));
  }

  /**
   * Any query parameter that is not given arrives as null and leaves that filter off, so
   * ?version=19 on its own matches every image of that version. The local and dbtemplate flags are
   * always false here.
   */
  @GET
  @Path("search")
  @Produces(MediaType.APPLICATION_JSON)
  public Response searchImage(@QueryParam("client") String client,
                              @QueryParam("imagetype") String imageType,
                              @QueryParam("version") String imageVersion,
                              @QueryParam("platform") String imagePlatform,
                              @QueryParam("server") String server,
                              @QueryParam("drift") Boolean drift)
  throws InvalidArgsException, RHPActionException
  {
    // drift is absent (null) when the query parameter is not given
    return okResponse(wrapImages(list(null, client, imageType, imageVersion,
                                      imagePlatform, server, drift != null && drift, false, false)));
  }

  @DELETE
  @Path("{imageId}")
  @Produces(MediaType.APPLICATION_JSON)
  public Response deleteImageByName(@PathParam("imageId") String imageName) 
  throws InvalidArgsException, RHPActionException
  {
    // Deletion is also scheduled as a job, and only the image name is set on its parameters.
    m_imageActions = new RHPActionsFactoryImpl().createImageActions(getRHPUser());
    DeleteImageParamsImpl params = new DeleteImageParamsImpl();
    params.setImageName(imageName);
    Job job = m_imageActions.scheduleDeleteJob(params);
    return jobAcceptedResponse(wrapJob(job));
  }

  /**
   * Builds one QueryImageParamsImpl from the arguments, with null meaning "no filter" for each
   * string. Every caller in this class passes local as false.
   */
  private List<Image> list(String image, String client, String imageType,
                           String imageVersion, String platformName,
                           String server, boolean drift, boolean local,
                           boolean dbtemplate)
  throws InvalidArgsException, RHPActionException
  {
    m_imageActions = new RHPActionsFactoryImpl().createImageActions(getRHPUser());
    QueryImageParamsImpl params = new QueryImageParamsImpl();
    params.setImageName(image);
    params.setImageType(imageType);
    params.setServer(server);
    params.setImageVersion(imageVersion);
    params.setPlatformName(platformName);
    params.setClient(client);
    params.setLocal(local);
    params.setDbTemplate(dbtemplate);
    params.setDrift(drift);
    return m_imageActions.query(params);
  }

  /**
   * An ImageException raised while building the resource is traced and rethrown as an
   * RHPActionException carrying only its message, so handlers see one exception type.
   */
  private ImageResource wrapImage(Image image)
  throws RHPActionException
  {
    try
    {
      return new ImageResource(image, m_uriInfo);
    }
    catch (ImageException e)
    {
      Trace.out("Image Exception " + e);
      throw new RHPActionException(e.getMessage());
    }
  }

  /**
   * Keeps the query's order. An empty list gives an empty collection, and the first image that
   * fails to wrap aborts the whole response.
   */
  private CollectionResource wrapImages(List<Image> list)
  throws RHPActionException
  {
    CollectionResource wcCollection = new CollectionResource();
    for (Image image : list)
      wcCollection.add(wrapImage(image));
    return wcCollection;
  }
}
