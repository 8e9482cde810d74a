/*
 * Exposes grid infrastructure home move (PATCH) and upgrade (PUT) at gihome/{destWcId}. Each one
 * schedules a job and answers 202 Accepted through EndPoint. Both copy the source working copy
 * from this instance and the destination from the path into the parameters from the request body.
 * They then schedule the job with actions created for the current request's RHP user. The source
 * id is set only by the three-argument constructor.
 */
package oracle.gridhome.restapi.endpoints;

import javax.ws.rs.Consumes;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.gridhome.apis.actions.RHPActionException;
import oracle.cluster.gridhome.apis.actions.gihome.MoveGihomeParams;
import oracle.cluster.gridhome.apis.actions.gihome.UpgradeGihomeParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionsFactoryImpl;
import oracle.cluster.impl.gridhome.apis.actions.gihome.GihomeActionsImpl;
import oracle.cluster.impl.gridhome.apis.actions.gihome.MoveGihomeParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.gihome.UpgradeGihomeParamsImpl;
import oracle.gridhome.restapi.common.PATCH;

@Path("gihome")
public class GihomeEndPoint extends EndPoint
{
  /**
   * Null unless the three-argument constructor supplied it; every handler writes it as the source
   * working copy.
   */
  private String m_srcWcId;
  private GihomeActionsImpl m_giHomeActions;
  private static final String PP_DEST_WC_ID = "destWcId";

  public GihomeEndPoint(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo) throws InvalidArgsException, RHPActionException
  {
    super(httpHeaders, uriInfo);
  }

  public GihomeEndPoint(HttpHeaders httpHeaders, UriInfo uriInfo, String srcWcId) throws InvalidArgsException, RHPActionException
  {
    super(httpHeaders, uriInfo);
    m_srcWcId = srcWcId;
  }

  @PATCH
  @Path("{" + PP_DEST_WC_ID + "}")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Response moveGihome(MoveGihomeParams params, @PathParam(PP_DEST_WC_ID) String destWcId) throws RHPActionException, InvalidArgsException
  {
    // The destination from the path replaces any destination in the body, so PATCH gihome/wc2 on
    // an instance holding wc1 schedules a move from wc1 to wc2. The body must deserialize to
    // MoveGihomeParamsImpl.
    m_giHomeActions = new RHPActionsFactoryImpl().createGihomeActions(getRHPUser());
    ((MoveGihomeParamsImpl)params).setSourcewc(m_srcWcId);
    ((MoveGihomeParamsImpl)params).setDestwc(destWcId);
    return jobAcceptedResponse(wrapJob(m_giHomeActions.scheduleMoveJob((MoveGihomeParamsImpl)params)));
  }

  @PUT
  @Path("{" + PP_DEST_WC_ID + "}")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Response upgradeGihome(UpgradeGihomeParams params, @PathParam(PP_DEST_WC_ID) String destWcId) throws RHPActionException, InvalidArgsException
  {
    // Shares its path with moveGihome and differs only by HTTP method, scheduling an upgrade from
    // the source to the destination working copy instead of a move.
    m_giHomeActions = new RHPActionsFactoryImpl().createGihomeActions(getRHPUser());
    ((UpgradeGihomeParamsImpl)params).setSourcewc(m_srcWcId);
    ((UpgradeGihomeParamsImpl)params).setDestwc(destWcId);
    return jobAcceptedResponse(wrapJob(m_giHomeActions.scheduleUpgradeJob((UpgradeGihomeParamsImpl)params)));
  }
}
