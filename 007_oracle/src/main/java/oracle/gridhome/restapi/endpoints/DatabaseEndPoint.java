/*
 * Exposes database operations under the databases path as JAX-RS methods. Each one schedules a job
 * and answers 202 Accepted. Every method runs the same steps: create database actions for the RHP
 * user taken from the request's Authorization header, and copy this instance's working copy id
 * into the parameters from the request body. Upgrades also copy the database name from the path.
 * The method then schedules the job and passes it through EndPoint.wrapJob and
 * jobAcceptedResponse. The working copy id is set only by the three-argument constructor, so an
 * instance built through the two-argument constructor leaves it null.
 */
package oracle.gridhome.restapi.endpoints;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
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
import oracle.cluster.gridhome.apis.actions.database.AddDatabaseParams;
import oracle.cluster.gridhome.apis.actions.database.UpgradeDatabaseParams;
import oracle.cluster.gridhome.apis.actions.database.UpgradeDatabaseZeroDowntimeParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActionsFactoryImpl;
import oracle.cluster.impl.gridhome.apis.actions.database.AddDatabaseParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.database.DatabaseActionsImpl;
import oracle.cluster.impl.gridhome.apis.actions.database.MoveDatabaseParams;
import oracle.cluster.impl.gridhome.apis.actions.database.MoveDatabaseParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.database.UpgradeDatabaseParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.database.UpgradeDatabaseZeroDowntimeParamsImpl;
import oracle.cluster.impl.gridhome.apis.actions.job.JobImpl;
import oracle.gridhome.restapi.common.PATCH;
import oracle.gridhome.restapi.common.RestConstants;
import oracle.ops.mgmt.trace.Trace;

@Path(RestConstants.Endpoint.DATABASES)
public class DatabaseEndPoint extends EndPoint {
    /**
     * Written into the parameters by every handler; it stays null unless the three-argument
     * constructor supplied it.
     */
    String m_workingCopyId;
    /**
     * Replaced at the start of each handler, so it holds only the actions for the user of the
     * latest call on this instance.
     */
    private DatabaseActionsImpl m_dbActions;

    public DatabaseEndPoint(@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo) throws InvalidArgsException, RHPActionException {
        super(httpHeaders, uriInfo);
    }

    /**
     * Fixes the working copy id that each handler below writes into its parameter object as the
     * source or target working copy.
     */
    public DatabaseEndPoint(HttpHeaders httpHeaders, UriInfo uriInfo, String workingCopyId) throws InvalidArgsException, RHPActionException {
        super(httpHeaders, uriInfo);
        m_workingCopyId = workingCopyId;
    }

    @PATCH
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Response moveDatabase(MoveDatabaseParams params) throws RHPActionException, InvalidArgsException {
        // PATCH on the collection moves a database. The body must deserialize to
        // MoveDatabaseParamsImpl for the cast to succeed, and its source working copy is replaced
        // by this instance's id.
        m_dbActions = new RHPActionsFactoryImpl().createDatabaseActions(getRHPUser());
        ((MoveDatabaseParamsImpl)params).setSourcewc(m_workingCopyId);
        // The scheduled job must be a JobImpl, otherwise the cast throws ClassCastException before
        // any response is built.
        JobImpl job =(JobImpl) m_dbActions.scheduleMoveJob((MoveDatabaseParamsImpl) params);
        return jobAcceptedResponse(wrapJob(job));
    }

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Response addDatabase(AddDatabaseParams params) throws RHPActionException, InvalidArgsException {
        // POST adds a database. Unlike move and upgrade, the working copy id goes in through
        // setWorkingcopy, not setSourcewc.
        m_dbActions = new RHPActionsFactoryImpl().createDatabaseActions(getRHPUser());
        Trace.out("Starting add database rest call in workingcopy resource ");
        ((AddDatabaseParamsImpl)params).setWorkingcopy(m_workingCopyId);
        return jobAcceptedResponse(wrapJob(m_dbActions.scheduleAddJob((AddDatabaseParamsImpl) params)));
    }

    @PUT
    @Path("/{dbUniqueName}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Response upgradeDatabase(@PathParam("dbUniqueName") String dbName, UpgradeDatabaseParams params) throws RHPActionException, InvalidArgsException {
        // PUT on /{dbUniqueName}. The name from the URL is set after deserialization, so it
        // replaces any name in the body: PUT databases/orcl always upgrades orcl.
        m_dbActions = new RHPActionsFactoryImpl().createDatabaseActions(getRHPUser());
        ((UpgradeDatabaseParamsImpl)params).setSourcewc(m_workingCopyId);
        ((UpgradeDatabaseParamsImpl)params).setDbname(dbName);
        return jobAcceptedResponse(wrapJob(m_dbActions.scheduleUpgradeJob((UpgradeDatabaseParamsImpl) params)));
    }

    /**
     * The path resolves to {dbUniqueName}/zerodowntime, so PUT databases/sales/zerodowntime
     * schedules a zero-downtime upgrade of sales. The steps match upgradeDatabase but use the
     * zero-downtime parameter type.
     */
    @PUT
    @Path("{dbUniqueName}/"+ER_ZERODOWNTIME_NAME)
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Response upgradeDatabaseZeroDowntime(@PathParam("dbUniqueName") String dbName, UpgradeDatabaseZeroDowntimeParams params)
            throws RHPActionException, InvalidArgsException {
        m_dbActions = new RHPActionsFactoryImpl().createDatabaseActions(getRHPUser());
        ((UpgradeDatabaseZeroDowntimeParamsImpl)params).setSourcewc(m_workingCopyId);
        ((UpgradeDatabaseZeroDowntimeParamsImpl)params).setDbname(dbName);
        return jobAcceptedResponse(wrapJob(m_dbActions.scheduleUpgradeZeroDowntimeJob((UpgradeDatabaseZeroDowntimeParamsImpl) params)));
    }
}
