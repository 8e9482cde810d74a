/*
 * Manages image series under "series": listing and searching, creating and deleting a series,
 * adding and removing images, and subscribing and unsubscribing users. Unlike the other endpoints,
 * the series-actions object is created lazily by getSeriesActionsInstance and reused for the life
 * of the instance, including by list. Each change is applied synchronously, and then the series is
 * queried again by name, so the response shows its state after the change. Delete instead reads
 * the series first and returns that snapshot.
 */
package oracle.gridhome.restapi.endpoints;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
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
import oracle.cluster.gridhome.apis.actions.series.AddSeriesParams;
import oracle.cluster.gridhome.apis.actions.series.DeleteSeriesParams;
import oracle.cluster.gridhome.apis.actions.series.InsertImageSeriesParams;
import oracle.cluster.gridhome.apis.actions.series.Series;
import oracle.cluster.gridhome.apis.actions.series.SeriesException;
import oracle.cluster.gridhome.apis.actions.series.SubscribeSeriesParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionsFactoryImpl;
import oracle.cluster.impl.gridhome.apis.actions.series.AddSeriesParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.series.DeleteSeriesParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.series.InsertImageSeriesParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.series.QuerySeriesParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.series.SeriesActionsImpl;
import oracle.cluster.impl.gridhome.apis.actions.series.SubscribeSeriesParamsImpl;
import oracle.gridhome.restapi.entity.CollectionResource;
import oracle.gridhome.restapi.entity.SeriesResource;

@Path("series")
public class SeriesEndPoint extends EndPoint
{
  /**
   * Package-private. It stays null until getSeriesActionsInstance first runs, and then that method
   * holds the same object.
   */
  SeriesActionsImpl m_seriesActions;

  public SeriesEndPoint(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo)
  throws InvalidArgsException, RHPActionException
  {
    super(httpHeaders, uriInfo);
  }

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  public Response queryAllSeries()
  throws RHPActionException, InvalidArgsException
  {
    // All filters are null, so every series is returned.
    return okResponse(wrapSeriesList(list(null, null, null)));
  }

  @GET
  @Path("{seriesId}")
  @Produces(MediaType.APPLICATION_JSON)
  public Response getSeriesById(@PathParam("seriesId") String seriesId,
                                @QueryParam("server") String server)
  throws RHPActionException, InvalidArgsException
  {
    // The optional server parameter narrows the lookup, and the first match is wrapped. An empty
    // result makes get(0) throw IndexOutOfBoundsException.
    return okResponse(wrapSeries(list(seriesId, null, server).get(0)));
  }

  /**
   * Either filter may be absent and is then passed as null. With both absent, this returns the
   * same set as queryAllSeries.
   */
  @GET
  @Path("search")
  public Response searchSeriesBy(@QueryParam("image") String imageName,
                                 @QueryParam("server") String server)
  throws RHPActionException, InvalidArgsException
  {
    return okResponse(wrapSeriesList(list(null, imageName, server)));
  }

  @POST
  @Path("{seriesId}")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Response addSeries(@PathParam("seriesId") String seriesName,
                            AddSeriesParams params)
  throws RHPActionException, InvalidArgsException
  {
    // A request with no body yields null params, so an empty AddSeriesParamsImpl is substituted
    // and add always receives an object.
    params = (params == null ? new AddSeriesParamsImpl() : params);
    getSeriesActionsInstance().add(seriesName, params);
    // Queries again after the add, so the response reflects the new series rather than the
    // request.
    return okResponse(wrapSeries(list(seriesName, null, null).get(0)));
  }

  @DELETE
  @Path("{seriesId}/images/{imageId}")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Response deleteImage(@PathParam("seriesId") String seriesName,
                              @PathParam("imageId") String imageName)
  throws RHPActionException, InvalidArgsException
  {
    // The response is the series as read again after the image is removed from it.
    getSeriesActionsInstance().deleteImage(seriesName, imageName);
    return okResponse(wrapSeries(list(seriesName, null, null).get(0)));
  }

  @POST
  @Path("{seriesId}/images/{imageId}")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Response insertImageIntoSeries(@PathParam("seriesId") String seriesName,
                                        @PathParam("imageId") String imageName,
                                        InsertImageSeriesParams params)
  throws RHPActionException, InvalidArgsException
  {
    // Uses the same empty-params substitution as addSeries when no body is sent.
    params = (params == null ? new InsertImageSeriesParamsImpl() : params);
    getSeriesActionsInstance().insertImage(seriesName, imageName, params);
    return okResponse(wrapSeries(list(seriesName, null, null).get(0)));
  }

  @POST
  @Path("{seriesId}/users/{userId}")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Response subscribeUserToSeries(@PathParam("seriesId") String seriesName,
                                        @PathParam("userId") String userName,
                                        SubscribeSeriesParams params)
  throws RHPActionException, InvalidArgsException
  {
    // Uses the same substitution for a missing body. The response reflects the subscription list
    // after the change.
    params = (params == null ? new SubscribeSeriesParamsImpl() : params);
    getSeriesActionsInstance().subscribe(seriesName, userName, params);
    return okResponse(wrapSeries(list(seriesName, null, null).get(0)));
  }

  @DELETE
  @Path("{seriesId}/users/{userId}")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Response unsubscribeUserFromSeries(@PathParam("seriesId") String seriesName,
                                            @PathParam("userId") String userName,
                                            SubscribeSeriesParams params)
  throws RHPActionException, InvalidArgsException
  {
    // Unsubscribe accepts the same parameter type as subscribe, with a default when the body is
    // missing.
    params = (params == null ? new SubscribeSeriesParamsImpl() : params);
    getSeriesActionsInstance().unsubscribe(seriesName, userName, params);
    return okResponse(wrapSeries(list(seriesName, null, null).get(0)));
  }

  @DELETE
  @Path("{seriesId}")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Response deleteSeriesById(@PathParam("seriesId") String seriesName,
                                   DeleteSeriesParams params)
  throws RHPActionException, InvalidArgsException
  {
    params = (params == null ? new DeleteSeriesParamsImpl() : params);
    // The series is wrapped before deletion because a query afterwards would find nothing. If the
    // series does not exist, get(0) throws before delete is attempted.
    SeriesResource seriesFound = wrapSeries(list(seriesName, null, null).get(0));
    getSeriesActionsInstance().delete(seriesName, params);
    return okResponse(seriesFound);
  }

  /**
   * Builds the series query. A null name, image or server leaves that filter unset.
   */
  private List<Series> list(String series, String image, String server)
  throws InvalidArgsException, RHPActionException
  {
    QuerySeriesParamsImpl params = new QuerySeriesParamsImpl();
    params.setSeriesName(series);
    params.setImageName(image);
    params.setServerName(server);
    return getSeriesActionsInstance().query(params);
  }

  /**
   * A SeriesException raised while building the resource becomes an RHPActionException with the
   * same message.
   */
  private SeriesResource wrapSeries(Series series)
  throws RHPActionException
  {
    try
    {
      return new SeriesResource(series, m_uriInfo);
    }
    catch (SeriesException e)
    {
      throw new RHPActionException(e.getMessage());
    }
  }

  /**
   * Keeps the query's order. An empty list gives an empty collection, and one failing series
   * aborts the whole response.
   */
  private CollectionResource wrapSeriesList(List<Series> list)
  throws RHPActionException
  {
    CollectionResource sCollection = new CollectionResource();
    for (Series series : list)
      sCollection.add(wrapSeries(series));
    return sCollection;
  }

  /**
   * Creates the actions object for the caller's RHP user on first use and returns that same
   * instance on every later call.
   */
  private SeriesActionsImpl getSeriesActionsInstance()
  throws InvalidArgsException, RHPActionException
  {
    if (m_seriesActions == null)
      m_seriesActions = (new RHPActionsFactoryImpl()).createSeriesActions(getRHPUser());
    return m_seriesActions;
  }
}
