package oracle.sysman.emx;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The work of a plug-in operation on one agent, run in its own thread: its status when it ends
 * (getStatusInfo), or the exception that stopped it (getFatalError). The operation records the
 * status in the repository after the workers end (recordStatus).
 */
public abstract class AgentWorker extends Thread
{
    protected final Connection m_repConn;
    protected final ManagementPlugin m_mp;
    protected final DeploymentDestination m_agent;
    protected final MPHandler m_mpHandler;
    protected StatusInfo m_statusInfo;
    private Throwable m_fatalError;

    protected AgentWorker(Connection repConn, ManagementPlugin mp, DeploymentDestination agent, MPHandler mpHandler)
    {
        super("emx " + mp.getKey() + " " + agent.getName());
        m_repConn = repConn;
        m_mp = mp;
        m_agent = agent;
        m_mpHandler = mpHandler;
    }

    public final void run()
    {
        try
        {
            m_statusInfo = work();
        }
        catch (Throwable t)
        {
            m_fatalError = t;
        }
    }

    /** The work on the agent; its status. */
    protected abstract StatusInfo work() throws Exception;

    /** Records the status of the work in the repository. */
    public abstract void recordStatus() throws SQLException;

    public StatusInfo getStatusInfo()
    {
        return m_statusInfo;
    }

    public Throwable getFatalError()
    {
        return m_fatalError;
    }
}
