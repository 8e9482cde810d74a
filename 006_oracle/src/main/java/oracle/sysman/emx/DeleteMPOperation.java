package oracle.sysman.emx;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.conn.ConnectionService;

import org.apache.log4j.Category;

/**
 *  This class is used to delete Management Plugins.
 */
public class DeleteMPOperation extends UndeployMPOperation
{
    private static final Category s_log = Category.getInstance("em.emx");
    
    public DeleteMPOperation(ConnectionService connSrv, HttpServletRequest req) throws SQLException
    {
        super(connSrv, req);
    }
    
    /**
     * Helper method that calls the DeleteMPOperation logic and returns a list of 
     * management plugins that could not be deleted and a list of management plugins 
     * that have to be undeployed first.
     * 
     * @param keys The set of management plugins to delete
     * @return An array of 2 collections: A collection of ManagementPluginKeys for 
     * management plugins that have to be undeployed before deletion and a collection of 
     * ManagementPluginKeys for management plugins whose deletion failed. This return value 
     * is null if the keys parameter is null or empty.
     * 
     * @see DeleteMPOperation
     */
    public static Set[] deleteManagementPlugin(Set keys, ConnectionService connSrv,
        HttpServletRequest req)
    {
        // A null or empty key set yields null rather than two empty sets, so callers must check
        // for null before indexing the result.
        if(keys == null || keys.size() < 1)
            return null;

        Set deployedExtensions = new HashSet();
        Set failedDeletions = new HashSet();
        Iterator iter = keys.iterator();
        
        while(iter.hasNext())
        {
            ManagementPluginKey key = (ManagementPluginKey)iter.next();
            
            try
            {
                // Each key gets its own operation instance, and deleteManagementPlugin opens and
                // closes the connection itself, so a failing key does not affect the next one.
                DeleteMPOperation oper = new DeleteMPOperation(connSrv, req);
                oper.deleteManagementPlugin(key);
            }
            catch(SQLException sqle)
            {
                s_log.error(sqle, sqle);
                failedDeletions.add(key);
            }
            catch(IOException ioe)
            {
                s_log.error(ioe, ioe);
                failedDeletions.add(key);
            }
            catch(DeploymentErrorsException dee)
            {
                // Counted as a failed deletion, like SQL and I/O problems, but without a log
                // entry.
                failedDeletions.add(key);
            }
            catch(DeployedMPException dee)
            {
                // Kept apart from failures because these plugins are deployed to at least one
                // agent and must be undeployed before another try.
                deployedExtensions.add(key);
            }
            catch(NoSuchMPException nsmee)
            {
                // Nothing to delete.
            }
        } // while(iter

        // Index 0 holds keys that must be undeployed first and index 1 holds keys whose deletion
        // failed. Keys not found in the repository appear in neither.
        return new Set[] { deployedExtensions, failedDeletions };
    }
    
    /**
     * The destinations argument is not used here; deletion works on the plugin key alone.
     */
    @Override
    public void execute(ManagementPluginKey mpKey, Set destinations) 
        throws SQLException, IOException, NoSuchMPException, 
    DeploymentErrorsException, FatalErrorsException
    {
        try 
        {
            deleteManagementPlugin(mpKey);
        } 
        catch(DeployedMPException dpe) 
        {
            // So the caller can recognize this just like other deployment exceptions.
            DeploymentErrorsException dee = new DeploymentErrorsException();
            dee.initCause(dpe);
            throw dee;
        }
    }

    /**
     * Deletes the given Management Plugin.  A management plugin can be deleted only if
     * it is not deployed to any agent.  If it is deployed to an agent, then a 
     * DeployedMPException will be thrown.
     * 
     * This method will not do a cascading delete of any of the other of the deployed
     * versions of the management plugin.  A deployment to the repository is
     * undeployed before the deletion.
     * 
     * @param key the key identifying the management plugin to delete
     * @throws SQLException problem talking to the repository's database
     * @throws NoSuchMPException  If the exact key specified cannot be found in the 
     *     repository
     * @throws DeployedMPException the management plugin is deployed to at least
     *     one agent
     * @throws IOException problem reading or writing the persistent data required
     *     by this class
     * @throws DeploymentErrorsException Could not undeploy this management plugin 
     *     from the repository
     */
    public void deleteManagementPlugin(ManagementPluginKey key) 
        throws SQLException, NoSuchMPException, IOException, DeployedMPException, 
             DeploymentErrorsException
    {
        if (s_log.isDebugEnabled())
        {
            s_log.debug("EMX_PERF: START "+this.getClass().getName()+" "+key+" "+System.currentTimeMillis());
        }
        // The connection is opened before any lock is taken and is closed in the outermost
        // finally, so it is released even when taking a lock fails.
        initConnection();
        try 
        {
            // Temporary store entries kept under this plugin name are cleaned up before a new
            // store is created under the same name below.
            EmxTempStore.cleanup(m_repConn, key.getName());
            // Locks are taken in a fixed order, plugin name first and then EXPORT_MP, and are
            // released in reverse order. Each waits at most DELETE_MP_LOCK_TOUT, which is 10
            // seconds.
            String ttLockHandle = NewAPIUtil.lock(key.getName(), 
                (short) 1, EmxConstants.DELETE_MP_LOCK_TOUT, m_repConn);
            try
            {
                // EXPORT_MP is the same lock name that ExportMPOperation.execute holds while it
                // writes an archive.
                String exportLockHandle = NewAPIUtil.lock(EmxConstants.EXPORT_MP, (short) 1, 
                    EmxConstants.DELETE_MP_LOCK_TOUT, m_repConn);
                try
                {
                    // There is no file content generated as output.  However this
                    // constructor allocates resources which will be released in
                    // 'finally'.
                    boolean done = false;
                    // MAX_TEMP_MEM_SIZE is 524288 bytes (512 KiB), the amount kept in memory
                    // before the store switches to disk.
                    m_tempStore = new EmxTempStore(key.getName(), 
                        EmxConstants.MAX_TEMP_MEM_SIZE);
                    try 
                    {
                        deleteManagementPluginPriv(key);
                        // Set only after a normal return, so the finally block can tell whether an
                        // exception is already propagating.
                        done = true;
                    } 
                    finally 
                    {
                        // Cleanup resources held by m_tempStore.
                        try 
                        {
                            m_tempStore.destroy();
                        } 
                        catch (IOException e)
                        {
                            // Do not hide existing problem that may have caused
                            // an exception.
                            //
                            if (done)
                                throw e;
    
                            s_log.error(e, e);
                        }
                    }
                }
                finally
                {
                    NewAPIUtil.unlock(exportLockHandle, m_repConn);
                }
            }
            finally
            {
                NewAPIUtil.unlock(ttLockHandle, m_repConn);
            }
        } 
        finally 
        {
            closeConnection();
            if (s_log.isDebugEnabled())
            {
                s_log.debug("EMX_PERF: STOP "+this.getClass().getName()+" "+key+" "+System.currentTimeMillis());
            }
        }
    }


    /**
     * Deletes the given Management Plugin.  It also undeploys this plugin if it is 
     * deployed to the repository.  It does not undeploy from other agents.
     * 
     * The caller must hold the management plugin lock.
     * 
     * @param key the key identifying the management plugin to delete
     * @throws SQLException problem talking to the repository's database
     * @throws NoSuchMPException  If the exact key specified cannot be found in the 
     * repository
     * @throws IOException problem reading or writing persistent form of temporary data
     * @throws DeployedMPException the specified version is deployed to other agents.
     * @throws DeploymentErrorsException Could not delete this management plugin because
     * it was not undeployed properly from the repository.
     */
    private void deleteManagementPluginPriv(ManagementPluginKey key)
        throws SQLException, NoSuchMPException, IOException, DeployedMPException, 
                DeploymentErrorsException

    {
        boolean INCLUDE_REP = false;
         
        Map deploys = NewAPIUtil.getDeployment(key, AGENT_WILDCARD, null, 
            EmxConstants.DEPLOYMENT_STATUS_ALL, m_repConn, INCLUDE_REP);
        // No entry for the key means there are no deployments, which is treated as size 0 below.
        Set deployments = (Set)deploys.get(key);

        // Get the number of deployed destinations for that version
        int size = (deployments == null) ? 0 : deployments.size();

        // If there are more than one destination, throw exception.  This management 
        // plugin has to be undeployed from all destination before it is deleted.
        if (size > 1)
        {   
            throw new DeployedMPException(key);
        }
        
        // If this is deployed to repository, undeploy it.
        if (size == 1)
        {
            Iterator depIter = deployments.iterator();
            // With exactly one deployment, deletion goes ahead only if that deployment is the
            // repository's; a single agent deployment blocks it.
            StatusInfo sInfo = (StatusInfo)depIter.next();
            if (!OmsDestination.isRepositoryInfo(sInfo)) 
            {
                throw new DeployedMPException(key);
            }

            // An empty destination set runs the inherited undeploy without any agent destinations,
            // which removes the repository deployment before the plugin is deleted.
            executeOperation(key, new HashSet());
        }

        // Actually delete the version from repository.
        NewAPIUtil.deleteManagementPlugin(key, m_repConn);
    }
}
