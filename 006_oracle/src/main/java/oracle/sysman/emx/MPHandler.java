/*
 * Deploys and undeploys a management plug-in, branching everywhere on whether the destination is
 * the repository (OmsDestination) or an agent (AgentDestination). deploy first builds the plan
 * through getDeploymentPlan, which both filters the entries and checks the destination, so a plan
 * failure stops before anything is written or sent. Repository work goes through the private
 * update helper on the destination's connection, which neither commits nor rolls back. Agent work
 * goes through the destination's EMDClient, whose failures come back as error StatusInfo rather
 * than exceptions. The handler factory is the only state, read both to filter entries and to name
 * the agent-side directory.
 */
package oracle.sysman.emx;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Deploys a management plug-in to a destination and undeploys it: an agent takes the files of
 * the entries that go to agents (under the directory of their type, named by their "file"
 * attribute or their id), the repository records the entries that it takes
 * (MGMT_MP_DEPLOYED_ENTRIES), each as its entries' handlers (MPEntryHandlerFactory) tell.
 */
public class MPHandler
{
    /**
     * Maps each entry type to an agent directory or to REPOSITORY; consulted per entry in
     * getDeploymentPlan and again in deploy.
     */
    private final MPEntryHandlerFactory m_factory;

    public MPHandler(MPEntryHandlerFactory factory)
    {
        m_factory = factory;
    }

    /**
     * The entries of the plug-in that the destination takes. A DeploymentPlanException (its cause
     * the StatusError) for an entry of a type that has no handler, a plug-in older than the one
     * the repository has deployed (its high water mark), or an agent that does not answer.
     */
    public List getDeploymentPlan(ManagementPlugin mp, DeploymentDestination dd) throws DeploymentPlanException
    {
        String bundle = EmxMsg.class.getName();
        List plan = new ArrayList();
        for (Iterator it = mp.getMPEntries().iterator(); it.hasNext();)
        {
            MPEntry entry = (MPEntry)it.next();
            String handler = m_factory.getHandler(entry.getType());
            // This check runs for every entry before the destination is considered, so one
            // unmapped type fails the plan for agents and the repository alike.
            if (handler == null)
                throw new DeploymentPlanException(new StatusError(bundle, "UNKNOWN_ENTRY_TYPE",
                                                                  new Object[] {entry.getType(), entry.getId()}));
            // An entry is kept when its handler's side matches the destination's: an AGENT_SCRIPT
            // entry ("scripts") to an agent compares false with false and is kept, while a
            // JOB_DEFINITION entry (REPOSITORY) to an agent compares true with false and is
            // skipped.
            if (MPEntryHandlerFactory.REPOSITORY.equals(handler) == (dd instanceof OmsDestination))
                plan.add(entry);
        }
        if (dd instanceof OmsDestination)
        {
            ManagementPluginKey hwm = ((OmsDestination)dd).getHighWaterMark();
            // Without a high water mark (null) there is no version check; only a negative
            // comparison is refused, so zero or more lets the plan through.
            if (hwm != null && VersionUtil.compareVersions(mp.getKey().getVersion(), hwm.getVersion()) < 0)
                throw new DeploymentPlanException(new StatusError(bundle, "OLDER_THAN_DEPLOYED",
                                                                  new Object[] {mp.getKey().getName(),
                                                                                mp.getKey().getVersion(),
                                                                                hwm.getVersion()}));
        }
        else
        {
            EMDClient client = ((AgentDestination)dd).getEMDClient();
            try
            {
                // A missing client takes the same path as a failed ping, so both end as
                // AGENT_UNREACHABLE with the exception's message as the substitution.
                if (client == null)
                    throw new CommException("no URL");
                // The ping only checks that the agent answers; nothing of the plug-in is sent
                // here.
                client.ping();
            }
            catch (CommException e)
            {
                throw new DeploymentPlanException(new StatusError(bundle, "AGENT_UNREACHABLE",
                                                                  new Object[] {dd.getName(), e.getMessage()}));
            }
        }
        return plan;
    }

    /** Deploys the plug-in's entries of its plan to the destination; the status, of success or of error. */
    public StatusInfo deploy(ManagementPlugin mp, DeploymentDestination dd) throws SQLException, DeploymentPlanException
    {
        // Because the plan comes first, a DeploymentPlanException propagates before any row is
        // inserted or any file is sent.
        List plan = getDeploymentPlan(mp, dd);
        ManagementPluginKey key = mp.getKey();
        if (dd instanceof OmsDestination)
        {
            Connection conn = ((OmsDestination)dd).getConnection();
            for (Iterator it = plan.iterator(); it.hasNext();)
            {
                MPEntry entry = (MPEntry)it.next();
                // One row per repository entry, keyed by plug-in name, version, destination and
                // entry id, with the entry's type in the location column; nothing is committed
                // here, so the caller's transaction decides whether the rows stay.
                update(conn, "INSERT INTO mgmt_mp_deployed_entries (mp_name, mp_version, destination, entry_id, location)"
                       + " VALUES (?, ?, ?, ?, ?)", new Object[] {key.getName(), key.getVersion(), dd.getName(),
                                                                  entry.getId(), entry.getType()});
            }
            return new StatusInfo(key, dd.getName(), EmxConstants.DEPLOYMENT_STATUS_SUCCESS);
        }
        // getDeploymentPlan already threw for a null client, so the client is non-null here.
        EMDClient client = ((AgentDestination)dd).getEMDClient();
        for (Iterator it = plan.iterator(); it.hasNext();)
        {
            MPEntry entry = (MPEntry)it.next();
            // The agent-side name is the entry's "file" attribute when present, else its id; an
            // AGENT_SCRIPT entry with id "s1" and no attributes goes to "scripts/s1".
            String file = entry.getAttributes() != null && entry.getAttributes().get("file") != null
                ? (String)entry.getAttributes().get("file") : entry.getId();
            try
            {
                // An entry without contents is sent as an empty byte array.
                client.deployPluginFile(key.getName(), key.getVersion(), m_factory.getHandler(entry.getType()) + "/" + file,
                                        entry.getContents() == null ? new byte[0] : entry.getContents().getBytes());
            }
            catch (CommException e)
            {
                // The first failing file ends the loop with an error status; later entries are not
                // attempted and nothing here removes the files already sent.
                return StatusInfo.getErrorStatusInfo(key, dd.getName(), EmxMsg.class.getName(), "AGENT_DEPLOY_ERROR",
                                                     new Object[] {dd.getName(), file, e.getMessage()});
            }
            catch (RemoteOperationException e)
            {
                return StatusInfo.getErrorStatusInfo(key, dd.getName(), EmxMsg.class.getName(), "AGENT_DEPLOY_ERROR",
                                                     new Object[] {dd.getName(), file, e.getMessage()});
            }
        }
        return new StatusInfo(key, dd.getName(), EmxConstants.DEPLOYMENT_STATUS_SUCCESS);
    }

    /** Removes the plug-in (of any version) from the destination; the status, of success or of error. */
    public StatusInfo undeploy(ManagementPlugin mp, DeploymentDestination dd) throws SQLException, DeploymentPlanException
    {
        ManagementPluginKey key = mp.getKey();
        if (dd instanceof OmsDestination)
        {
            // The delete matches on name and destination only, so rows of every version of the
            // plug-in go; undeploy runs no plan or high water mark check.
            update(((OmsDestination)dd).getConnection(),
                   "DELETE FROM mgmt_mp_deployed_entries WHERE mp_name = ? AND destination = ?",
                   new Object[] {key.getName(), dd.getName()});
            return new StatusInfo(key, dd.getName(), EmxConstants.DEPLOYMENT_STATUS_SUCCESS);
        }
        // undeploy does not go through getDeploymentPlan, so the null-client check is repeated
        // here.
        EMDClient client = ((AgentDestination)dd).getEMDClient();
        try
        {
            if (client == null)
                throw new CommException("no URL");
            client.undeployPlugin(key.getName());
        }
        catch (CommException e)
        {
            // A failure of the undeploy call itself is reported as AGENT_UNREACHABLE as well, the
            // same message as an agent that does not answer.
            return StatusInfo.getErrorStatusInfo(key, dd.getName(), EmxMsg.class.getName(), "AGENT_UNREACHABLE",
                                                 new Object[] {dd.getName(), e.getMessage()});
        }
        catch (RemoteOperationException e)
        {
            return StatusInfo.getErrorStatusInfo(key, dd.getName(), EmxMsg.class.getName(), "AGENT_UNREACHABLE",
                                                 new Object[] {dd.getName(), e.getMessage()});
        }
        return new StatusInfo(key, dd.getName(), EmxConstants.DEPLOYMENT_STATUS_SUCCESS);
    }

    /**
     * Binds the values positionally from parameter 1 in array order, runs the statement and closes
     * it even when binding or execution throws; committing is left to whoever owns the connection.
     */
    private static void update(Connection conn, String sql, Object[] values) throws SQLException
    {
        PreparedStatement stmt = conn.prepareStatement(sql);
        try
        {
            for (int i = 0; i < values.length; i++)
                stmt.setObject(i + 1, values[i]);
            stmt.executeUpdate();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }
}
