package oracle.sysman.emx;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Undeploys a plug-in from an agent; its deployment there is no longer recorded once that
 * succeeds, else its status of error is.
 */
public class AgentUndeployWorker extends AgentWorker
{
    public AgentUndeployWorker(Connection repConn, ManagementPlugin mp, DeploymentDestination agent, MPHandler mpHandler)
    {
        super(repConn, mp, agent, mpHandler);
    }

    protected StatusInfo work() throws Exception
    {
        return m_mpHandler.undeploy(m_mp, m_agent);
    }

    public void recordStatus() throws SQLException
    {
        if (m_statusInfo.getStatus() == EmxConstants.DEPLOYMENT_STATUS_SUCCESS)
            NewAPIUtil.removeDeployment(m_mp.getKey().getName(), m_agent.getName(), m_repConn);
        else
            NewAPIUtil.addDeployment(m_mp.getKey(), m_agent.getName(), m_statusInfo, m_repConn);
    }
}
