package oracle.sysman.emx;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * An operation on a management plug-in and its destinations (deploy, undeploy, delete): it runs
 * on a repository connection of its own, under the plug-in's lock, with a temporary store; the
 * work on each agent is an AgentWorker in its own thread, whose status the operation records.
 * The errors of the workers (StatusInfo) and the exceptions that stopped them are kept.
 */
public abstract class MPOperation
{
    private static final Category s_log = Category.getInstance("em.emx");

    /** The agents' names that match any agent. */
    public static final String AGENT_WILDCARD = "%";

    protected final ConnectionService m_connSrv;
    protected final HttpServletRequest m_request;
    protected Connection m_repConn;
    protected EmxTempStore m_tempStore;
    /** The statuses of error of the destinations (StatusInfo). */
    protected List m_workerErrors = new ArrayList();
    /** The exceptions that stopped workers. */
    protected List m_fatalErrors = new ArrayList();
    /** The number of workers that ended. */
    private volatile int m_completionCount;

    protected MPOperation(ConnectionService connSrv, HttpServletRequest req) throws SQLException
    {
        m_connSrv = connSrv;
        m_request = req;
    }

    /** Opens the operation's own repository connection. */
    protected void initConnection() throws SQLException
    {
        m_repConn = m_connSrv.getPrivateConnection(m_request);
        m_repConn.setAutoCommit(false);
    }

    /**
     * Commits what the operation left (the release of its locks; its failed steps rolled their
     * own work back) and closes its connection; a commit that fails is rolled back.
     */
    protected void closeConnection()
    {
        if (m_repConn == null)
            return;
        try
        {
            m_repConn.commit();
        }
        catch (SQLException e)
        {
            s_log.error(e, e);
            JDBCUtil.forceTransactionRollback(m_repConn);
        }
        JDBCUtil.close(m_repConn);
        m_repConn = null;
    }

    /**
     * Runs the operation on the plug-in of the key for the destinations (agents), under the
     * plug-in's lock; what it recorded is committed also when some destinations failed.
     */
    public void execute(ManagementPluginKey mpKey, Set destinations)
        throws SQLException, IOException, NoSuchMPException, DeploymentErrorsException, FatalErrorsException
    {
        initConnection();
        try
        {
            String lockHandle = NewAPIUtil.lock(mpKey.getName(), (short)1, EmxConstants.DELETE_MP_LOCK_TOUT, m_repConn);
            try
            {
                m_tempStore = new EmxTempStore(mpKey.getName(), EmxConstants.MAX_TEMP_MEM_SIZE);
                boolean done = false;
                try
                {
                    executeOperation(mpKey, destinations);
                    done = true;
                }
                finally
                {
                    try
                    {
                        m_repConn.commit();
                    }
                    catch (SQLException e)
                    {
                        if (done)
                            throw e;
                        s_log.error(e, e);
                    }
                    finally
                    {
                        m_tempStore.destroy();
                    }
                }
            }
            finally
            {
                NewAPIUtil.unlock(lockHandle, m_repConn);
                m_repConn.commit();
            }
        }
        finally
        {
            closeConnection();
        }
    }

    /** The number of the operation's workers that ended so far. */
    public int getCompletionCount()
    {
        return m_completionCount;
    }

    /** The operation's work on the plug-in and the destinations. */
    protected abstract void executeOperation(ManagementPluginKey mpKey, Set destinations)
        throws SQLException, IOException, NoSuchMPException, DeploymentErrorsException, FatalErrorsException;

    /** The worker of the operation for the agent. */
    protected abstract AgentWorker getWorker(Connection repConn, ManagementPlugin mp, MPHandler mpHandler,
                                             DeploymentDestination agent);

    /**
     * Runs a worker for each destination, all at once, and waits for them; records each one's
     * status. Statuses of error go to the worker errors, exceptions to the fatal errors.
     */
    protected void dispatchWorkers(ManagementPlugin mp, MPHandler mpHandler, Set destinations) throws SQLException
    {
        List workers = new ArrayList();
        for (Iterator it = destinations.iterator(); it.hasNext();)
        {
            AgentWorker worker = getWorker(m_repConn, mp, mpHandler, (DeploymentDestination)it.next());
            workers.add(worker);
            worker.start();
        }
        for (int i = 0; i < workers.size(); i++)
        {
            AgentWorker worker = (AgentWorker)workers.get(i);
            try
            {
                worker.join();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                m_fatalErrors.add(e);
                continue;
            }
            m_completionCount++;
            if (worker.getFatalError() != null)
            {
                s_log.error(worker.getName(), worker.getFatalError());
                m_fatalErrors.add(worker.getFatalError());
                continue;
            }
            worker.recordStatus();
            if (worker.getStatusInfo().getStatus() == EmxConstants.DEPLOYMENT_STATUS_ERROR)
                m_workerErrors.add(worker.getStatusInfo());
        }
    }
}
