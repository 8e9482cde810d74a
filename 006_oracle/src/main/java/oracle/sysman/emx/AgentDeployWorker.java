/*
 * Deploys the plug-in to one agent on the worker's thread. work first undeploys a different
 * earlier version and stops with that status if the undeploy did not succeed, then deploys through
 * the handler. recordStatus, called after the work, stores the resulting status as the agent's
 * deployment.
 */
package oracle.sysman.emx;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Deploys a plug-in to an agent: the version deployed there before (if another) is undeployed
 * first; the deployment's status (success or error) is recorded.
 */
public class AgentDeployWorker extends AgentWorker
{
    private final ManagementPlugin m_oldMP;

    public AgentDeployWorker(Connection repConn, ManagementPlugin mp, DeploymentDestination agent, MPHandler mpHandler,
                             ManagementPlugin oldMP)
    {
        super(repConn, mp, agent, mpHandler);
        m_oldMP = oldMP;
    }

    protected StatusInfo work() throws Exception
    {
        // A null old plug-in, or one whose key equals the new key, skips the undeploy.
        if (m_oldMP != null && !m_oldMP.getKey().equals(m_mp.getKey()))
        {
            StatusInfo undeployed = m_mpHandler.undeploy(m_oldMP, m_agent);
            if (undeployed.getStatus() != EmxConstants.DEPLOYMENT_STATUS_SUCCESS)
                return undeployed;
        }
        StatusInfo info;
        try
        {
            info = m_mpHandler.deploy(m_mp, m_agent);
        }
        catch (DeploymentPlanException e)
        {
            // The exception's cause is the StatusError its constructor was given, so a plan
            // failure becomes an error status instead of ending the thread with a fatal error.
            info = StatusInfo.getErrorStatusInfo(m_mp.getKey(), m_agent.getName(), (StatusError)e.getCause());
        }
        return info;
    }

    public void recordStatus() throws SQLException
    {
        NewAPIUtil.addDeployment(m_mp.getKey(), m_agent.getName(), m_statusInfo, m_repConn);
    }
}
