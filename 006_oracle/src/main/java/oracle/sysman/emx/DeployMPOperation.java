package oracle.sysman.emx;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *  This class is used to deploy a Management Plugin to agents.
 */
public class DeployMPOperation extends MPOperation
{
    private static final Category s_log = Category.getInstance("em.emx");
    /**
     * Map to store the previous deployments of the selected agents.  It is used
     * to find the previously deployed management plugin that is passed into
     * the agent worker.
     * Each item will have its key as the agent name (of the agent destination) 
     * and the value is the StatusInfo of the deployment.
     */
    private Map m_deployments = null;
    
    public DeployMPOperation(ConnectionService connSrv, HttpServletRequest req) throws SQLException
    {
        super(connSrv, req);
    }

    /**
     * Determines if the specified deployment plan can be deployed successfully.
     * 
     * @param mpKey the key of the management plugin to deploy
     * @param destinations none, one or more destinations representing agents
     *     where the management plugin will be deployed.  An empty collection
     *     means that only the repository is checked.
     * @throws DeploymentErrorsException this exception contains information
     *     about each destination where the plan cannot be successfully deployed
     * @throws NoSuchMPException thrown if the management plugin specified by
     *     the key cannot be found in the repository
     * @throws SQLException thrown if problems were encountered communicating
     *     with the repository
     * @throws IOException thrown if problems were encountered reading an
     *     ManagementPlugin object from the repository
     */
    public void validateDeploymentPlan(ManagementPluginKey mpKey, Set destinations) 
        throws SQLException, IOException, NoSuchMPException, 
        DeploymentErrorsException
    {
        initConnection();
        try
        {
            // The connection opened above is closed in finally whether or not validation throws.
            validateDeploymentPlanPriv(mpKey, destinations);
        } 
        finally
        {
            closeConnection();
        }
    }

    /**
     * Collects plan errors for every agent destination and then for the repository before
     * throwing, so one exception reports all of them. Nothing is written to the repository, and an
     * empty destination set checks only the repository.
     */
    private void validateDeploymentPlanPriv(ManagementPluginKey mpKey, Set destinations) 
        throws SQLException, IOException, NoSuchMPException, 
        DeploymentErrorsException
    {
        StatusInfo sInfo;
        // contains items of type StatusInfo
        Set deploysToUndeploy = new HashSet();
        
        // Get the MP Object
        ManagementPlugin mp = NewAPIUtil.getFullManagementPlugin(mpKey, m_repConn, new RepositoryMPEntryLoader());
        // Entries are read through a RepositoryMPEntryLoader, so validation does not use
        // m_tempStore.
        MPHandler mpHandler = new MPHandler(MPEntryHandlerFactory.getFactory(mp));
        
        List agentErrors = new ArrayList(); // contains items of type StatusInfo

        // First, loop through each destination
        Iterator destIter = destinations.iterator();
        while(destIter.hasNext())
        {
            DeploymentDestination dd = (DeploymentDestination)destIter.next();
            try
            {
                // The returned plan is not used; only a DeploymentPlanException matters here.
                mpHandler.getDeploymentPlan(mp, dd);
            }
            catch (DeploymentPlanException dpe)
            {
                String agentName = AgentDestination.getAgentName(dd);
                // The exception's cause must be a StatusError; any other cause makes this cast
                // throw ClassCastException.
                sInfo = StatusInfo.getErrorStatusInfo (mp.getKey(), agentName,(StatusError)dpe.getCause());
                
                agentErrors.add(sInfo);
            }
        }

        // Check the repository.
          // Get Highwatermark from repository.
        ManagementPluginKey hwmKey = NewAPIUtil.getHighWaterMark(mpKey.getName(), 
                                                              m_repConn);
        // The repository destination is built from the high-water-mark key for this plugin name,
        // which may differ from mpKey.
        DeploymentDestination repDest = new OmsDestination(m_repConn, hwmKey);

        List repErrors = new ArrayList(); // contains items of type StatusInfo

        try
        {
            mpHandler.getDeploymentPlan(mp, repDest);
        }
        catch (DeploymentPlanException dpe)
        {
            // EM_REPOSITORY is the name under which repository deployments are recorded;
            // deployToRepository uses the same literal.
            sInfo = StatusInfo.getErrorStatusInfo (mp.getKey(), 
                "EM_REPOSITORY", (StatusError)dpe.getCause());
            repErrors.add(sInfo);            
        }
        
        // If there were any errors, throw the exception.
        if (repErrors.size() > 0 || agentErrors.size() > 0)
        {
            // Repository errors go in the first argument and agent errors go in the second.
            throw new DeploymentErrorsException(repErrors, agentErrors);
        }
    }

    @Override
    protected void executeOperation(ManagementPluginKey mpKey, Set destinations) 
        throws SQLException, IOException, NoSuchMPException, 
        DeploymentErrorsException, FatalErrorsException
    {

        // Get the MP Object
        ManagementPlugin mp = NewAPIUtil.getFullManagementPlugin(mpKey, 
            m_repConn, new FileMPEntryLoader(m_tempStore));
        // Entries are loaded through m_tempStore, so the store must be allocated before this
        // operation runs.
        MPHandler mpHandler = new MPHandler(MPEntryHandlerFactory.getFactory(mp));
        
        // Get Highwatermark from repository.
        ManagementPluginKey hwmKey = NewAPIUtil.getHighWaterMark(mpKey.getName(), 
                                                                 m_repConn);
        DeploymentDestination repDest = new OmsDestination(m_repConn, hwmKey);
        
        // The repository is deployed first. On failure no agent worker starts and the exception
        // carries only the repository status. Deployment statuses are read only after this step
        // and then narrowed to this plugin name's map, which is keyed by agent name and may be
        // null.
        if (!deployToRepository(mp, repDest, mpHandler))
        {
            throw new DeploymentErrorsException(m_workerErrors, null);
        }
        
        // All deployments for this MP.
        m_deployments = NewAPIUtil.getDeploymentStatus(mpKey.getName(), 
                           AGENT_WILDCARD, EmxConstants.DEPLOYMENT_STATUS_ALL, m_repConn);
        
        // These deployments are only applicable to this mpkey.
        m_deployments = (Map)m_deployments.get(mpKey.getName());
        
        // Spin off workers
        dispatchWorkers(mp, mpHandler, destinations);
        
        // Throw Exception
        if (m_fatalErrors.size() > 0)
        {
        	// Fatal errors take precedence; when any are present, the collected worker errors are
        	// not thrown.
        	throw new FatalErrorsException(m_fatalErrors);
        }
        
        if (m_workerErrors.size() > 0)
        {
            // The repository argument is null because the repository deploy already succeeded
            // above.
            throw new DeploymentErrorsException(null, m_workerErrors);
        }
        
    }

    /**
     * Performs the deployment to repository.  The repository was not one of
     * the deployment destinations and therefore was not included as one of the
     * agent workers.
     * 
     * Note: The caller is responsible for the commit.
     * 
     * @param mp Management Plugin to deploy
     * @param repDest RepositoryDestination
     * @param mpHandler Management Plugin Handler
     * @return True if the deployment to repository was successful.
     * @exception java.sql.SQLException Database errors
     */
    private boolean deployToRepository(ManagementPlugin mp, 
                            DeploymentDestination repDest, MPHandler mpHandler)
        throws SQLException
    {
        ManagementPluginKey mpKey = mp.getKey();
        
        if (s_log.isDebugEnabled())
        {
        	s_log.debug("EMX_PERF: START "+this.getClass().getName()+" "+mpKey+" REP "+System.currentTimeMillis());
        }
    	
        StatusInfo undeployInfo, deployInfo;
        
        boolean isCommitted = false;
        try
        {
            // An existing READY repository deployment short-circuits the method: nothing is
            // rewritten and the high-water mark is left as it is.
            if (NewAPIUtil.isDeployed(mpKey, "EM_REPOSITORY", (Date)null, 
                EmxConstants.DEPLOYMENT_STATUS_READY, m_repConn, false))
            {
                // Already there in repos.
                if (s_log.isDebugEnabled())
                    s_log.debug("MP "+mpKey+" is already deployed to repository");
                return true;
            }

            
            // Record that the deployment operation is about to start
            StatusInfo sInfo = StatusInfo.getErrorStatusInfo(mpKey, 
                "EM_REPOSITORY", EmxMsg.class.getName(), "UNKNOWN_ERROR", 
                null);
            // This provisional UNKNOWN_ERROR status is written before auto-commit is switched off.
            // Every normal exit below records the real status after it.
            NewAPIUtil.addDeployment(mpKey, "EM_REPOSITORY", sInfo, m_repConn);
            // From here up to the final status record the work is one transaction. This method
            // never commits it; the caller does.
            m_repConn.setAutoCommit(false);
            // Doing UNDEPLOY first, so that we are just trying to cleanup before
            // doing deploy.  In return we are also finding out if the entries are there
            // in right directory etc.

            // Doing un-deploy to clean up anything from the older version of this 
            // MP.
            undeployInfo = mpHandler.undeploy(mp, repDest);
            if (undeployInfo.getStatus() != EmxConstants.DEPLOYMENT_STATUS_SUCCESS)
            {
                // The partial work is rolled back first and the failure status is written
                // afterwards. isCommitted then keeps the finally block from rolling back that
                // status, leaving it for the caller to commit.
                JDBCUtil.forceTransactionRollback(m_repConn);
                isCommitted = true;
                NewAPIUtil.addDeployment(mpKey, "EM_REPOSITORY", undeployInfo, m_repConn);
                m_workerErrors.add(undeployInfo);
                return false;
            }
            
            // Do the deploy
            deployInfo = mpHandler.deploy(mp, repDest);
            if (deployInfo.getStatus() != EmxConstants.DEPLOYMENT_STATUS_SUCCESS)
            {
                // Same ordering as the undeploy failure above.
                JDBCUtil.forceTransactionRollback(m_repConn);
                isCommitted = true;
                NewAPIUtil.addDeployment(mpKey, "EM_REPOSITORY", deployInfo, m_repConn);
                m_workerErrors.add(deployInfo);
                return false;
            }

            // HWM update AFTER the deploy is successful
            if (s_log.isDebugEnabled())
                s_log.debug("Updating HWM key = "+mpKey);
            
            // The high-water mark moves only after a successful deploy and in the same
            // transaction, so a rollback leaves it unchanged.
            NewAPIUtil.updateHighWaterMark(mpKey,m_repConn);
            
            // Record that deploy for repository is successfully completed.
            deployInfo.setStatus(EmxConstants.DEPLOYMENT_STATUS_READY);
            NewAPIUtil.addDeployment(mpKey, "EM_REPOSITORY", deployInfo, m_repConn);
            
            // Marks the transaction as kept so the finally block skips the rollback; the commit
            // itself is left to the caller.
            isCommitted = true;
        }
        catch (DeploymentPlanException e)
        {
            // Only SQLException is declared, so these checked exceptions are rethrown as Error.
            throw new Error(e);
        }
        catch (NoSuchMPException e)
        {
            throw new Error(e);
        }
        finally
        {
            // Any path that did not set isCommitted, including every exception, rolls back the
            // open transaction.
            if(!isCommitted) 
                JDBCUtil.forceTransactionRollback(m_repConn);
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EMX_PERF: STOP "+this.getClass().getName()+" "+mpKey+" REP "+System.currentTimeMillis());
            }
        }
 
        return true;
    }
   
    /**
     * This method is used to get a worker for a given agentDest.
     */
    @Override
    protected AgentWorker getWorker(Connection repConn, ManagementPlugin mp, 
        MPHandler mpHandler, DeploymentDestination agent)
    {
        ManagementPlugin oldMP = null;
        // When no deployments are recorded for this plugin name, every worker gets a null previous
        // plugin.
        if (m_deployments != null)
        {
            try
            {
                oldMP = getDeployedMP(m_deployments, agent, mp);
            }
            catch (SQLException e)
            {
                // getWorker declares no checked exceptions, so lookup failures are rethrown as
                // Error.
                throw new Error(e);
            }
            catch (IOException e)
            {
                throw new Error(e);
            }
            catch (NoSuchMPException e)
            {
                throw new Error(e);
            }
        }
        return new AgentDeployWorker(repConn, mp, agent, mpHandler, oldMP);
    }

    /**
     * Returns the Management Plugin deployed at the given destination.
     * 
     * @param deployments contains a map where each key is the name of the agent
     *     where the MP is deployed and each value is the StatusInfo of that
     *     deployment.
     * @param dd The deployment destination to get the Management Plugin
     * @param mp the new version of the mp.
     * @return ManagementPlugin object if found one on agent, returns null if the given
     *     DeploymentDestination does not have the mp deployed.
     * @exception java.sql.SQLException if problems were encountered communicating with
     *     the Management Repository's database
     * @exception java.io.IOException if problems were encountered reading the
     *     management plugin
     * @exception oracle.sysman.emx.NoSuchMPException if the deployed management
     *     plugin cannot be found in the repository
     */
    private ManagementPlugin getDeployedMP(Map deployments, DeploymentDestination dd, 
        ManagementPlugin mp) 
        throws SQLException, IOException, NoSuchMPException
    {
        String agentName = AgentDestination.getAgentName(dd);
        ManagementPlugin oldMP = null;
        
        // Check, if there is a deployed MP on this agent.
        if (deployments != null && deployments.containsKey(agentName))
        {
            // The status key is the version deployed on that agent.
            StatusInfo sInfo = (StatusInfo) deployments.get(agentName);

            // Get the MP associated with this agent.
            // We take 2 optimistic assumptions.  MAYBE, optimization is needed.
            //     1. We assume the OLD MP is usually the same one deployed to
            //        agents.  Hence NewAPIUtil.getFullManagementPlugin is called
            //        only when the oldkey is different
            //     2. We assume MP files are usually same. Hence for the files
            //        we give the chance to previous mp with the same key
                ManagementPluginKey oldKey = sInfo.getKey();
        
            oldMP = mp;
        
            if (!mp.getKey().equals(oldKey)) {
            // get the old mp
                 oldMP = NewAPIUtil.getFullManagementPlugin(oldKey, m_repConn, 
                        new FileMPEntryLoader(m_tempStore));
            }
        }
        
        return oldMP;
    }
}
