/*
 * Undeploys a plug-in in two phases over the one repository connection m_repConn. Agent workers
 * run first through dispatchWorkers. Only when no fatal or worker error was collected and no agent
 * deployment remains recorded does it undeploy from the repository itself and drop the
 * repository's deployment record. Any failure is raised as DeploymentErrorsException: agent errors
 * are committed before the throw, while a failed repository undeploy is rolled back.
 */
package oracle.sysman.emx;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.conn.ConnectionService;

/**
 * Undeploys a management plug-in from agents; once no agent has it deployed any more, from the
 * repository too.
 */
public class UndeployMPOperation extends MPOperation
{
    public UndeployMPOperation(ConnectionService connSrv, HttpServletRequest req) throws SQLException
    {
        super(connSrv, req);
    }

    protected void executeOperation(ManagementPluginKey mpKey, Set destinations)
        throws SQLException, IOException, NoSuchMPException, DeploymentErrorsException
    {
        // The plug-in is rebuilt with its entry contents read from the repository through
        // RepositoryMPEntryLoader.
        ManagementPlugin mp = NewAPIUtil.getFullManagementPlugin(mpKey, m_repConn, new RepositoryMPEntryLoader());
        MPHandler mpHandler = new MPHandler(MPEntryHandlerFactory.getFactory(mp));
        dispatchWorkers(mp, mpHandler, destinations);
        if (m_fatalErrors.size() > 0 || m_workerErrors.size() > 0)
        {
            // Commits the work done so far on the connection before reporting the errors, so it is
            // not lost when the exception propagates.
            m_repConn.commit();
            throw new DeploymentErrorsException(null, m_workerErrors);
        }
        // Reads the plug-in's deployments for any agent and any status after the agent undeploys;
        // a null set means none is recorded.
        Map deploys = NewAPIUtil.getDeployment(mpKey, AGENT_WILDCARD, null, EmxConstants.DEPLOYMENT_STATUS_ALL,
                                               m_repConn, false);
        Set deployments = (Set)deploys.get(mpKey);
        boolean agentsLeft = false;
        // agentsLeft turns true once any status belongs to a destination other than EM_REPOSITORY.
        // For example, the statuses {EM_REPOSITORY, agent1} keep the repository copy in place.
        for (java.util.Iterator it = deployments == null ? null : deployments.iterator(); it != null && it.hasNext();)
            agentsLeft |= !OmsDestination.isRepositoryInfo((StatusInfo)it.next());
        if (!agentsLeft)
        {
            StatusInfo info;
            try
            {
                info = mpHandler.undeploy(mp, new OmsDestination(m_repConn, NewAPIUtil.getHighWaterMark(mpKey.getName(), m_repConn)));
            }
            catch (DeploymentPlanException e)
            {
                // A plan error becomes an error status carrying its StatusError cause, so it takes
                // the same rollback path as an unsuccessful status.
                info = StatusInfo.getErrorStatusInfo(mpKey, OmsDestination.REPOSITORY, (StatusError)e.getCause());
            }
            if (info.getStatus() != EmxConstants.DEPLOYMENT_STATUS_SUCCESS)
            {
                // Rolls back changes made since the last commit and reports only the one failing
                // repository status.
                m_repConn.rollback();
                throw new DeploymentErrorsException(java.util.Collections.singletonList(info), null);
            }
            // The repository's own deployment record is removed only after a successful undeploy;
            // the commit that follows makes it durable.
            NewAPIUtil.removeDeployment(mpKey.getName(), OmsDestination.REPOSITORY, m_repConn);
        }
        m_repConn.commit();
    }

    protected AgentWorker getWorker(Connection repConn, ManagementPlugin mp, MPHandler mpHandler,
                                    DeploymentDestination agent)
    {
        return new AgentUndeployWorker(repConn, mp, agent, mpHandler);
    }
}
