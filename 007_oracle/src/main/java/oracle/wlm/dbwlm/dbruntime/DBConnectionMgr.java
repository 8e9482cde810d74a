package oracle.wlm.dbwlm.dbruntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.servicemgmt.DbInstConf;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.TopologySnapshot;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.InstanceConfig;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * The DBConnectionMgr class is a container for the DB connection pools. It is responsible for creating/deleting DB connection pools.
 */
public class DBConnectionMgr
{
    /**
       Map from database slice name to the connection pool for this database.
    */
    private Map<String, DBConnectionPool> m_ConnectionPools;  // K  = database slice name,  V = connection pool for this database
    private final DBRuntime               m_DBRuntime;        /// DBRuntime instance
    private final WLMLogger         m_wlmLogger; /// logger instance
    private CycleId                       m_cycleId; //The current cycle id.

    DBConnectionMgr(DBRuntime dbRuntime)
    {
        m_ConnectionPools = new HashMap<String, DBConnectionPool>();
        m_DBRuntime = dbRuntime;
        m_wlmLogger = m_DBRuntime.getContext().getLogger();
    }

    synchronized DBConnectionPool getDBConnectionPool(String dbID)
    {
        // Returns null when no instance of that database is up.
        return m_ConnectionPools.get (dbID);
    }

    synchronized void removeAllDBConnections()
    {
        Iterator<DBConnectionPool> iter = m_ConnectionPools.values().iterator();
        while (iter.hasNext())
        {
            DBConnectionPool dbConnectionPool = iter.next ();
            // Each pool closes its own connections before the map is cleared.
            dbConnectionPool.removeAllDBConnections();
        }
        m_ConnectionPools.clear();
    }

    synchronized List<DBConnection> getAllDBConnections()
    {
        List<DBConnection> dbConns = new ArrayList<DBConnection> ();
        for (DBConnectionPool pool : m_ConnectionPools.values())
            dbConns.addAll(pool.getAllDBConnections());
        
        return dbConns;
    }
    
    synchronized Set<DBConnectionPool> getAllDBConnectionPools()
    {
        // Returns a copy, so callers can iterate without holding the lock while the map changes.
        return new HashSet<DBConnectionPool> (m_ConnectionPools.values());
    }
    
    synchronized void handleInstanceUp(DbInstConf inst)
    {
        String databaseName = inst.getSliceName ();
        // A null slice name cannot key a pool, so it is logged and raised as an internal error.
        if(databaseName == null) {
            m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("Unknown database name"));
            //this should NOT happen
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }
        
        DBConnectionPool dbConnPool = m_ConnectionPools.get (databaseName);
        // Pools are created on the first instance of a database, giving one pool per database
        // slice name.
        if (dbConnPool == null)
        {
            dbConnPool = new DBConnectionPool (m_DBRuntime, databaseName);    
            m_ConnectionPools.put(databaseName, dbConnPool);
             m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg("Created connection pool for database " + databaseName));
        }
        
        dbConnPool.addInst (inst);
        dbConnPool.handleInstanceUp(inst);    
    }
    
    synchronized void handleInstanceDown(DbInstConf inst)
    {
        String databaseName = inst.getSliceName ();
        DBConnectionPool dbConnPool = m_ConnectionPools.get (databaseName);
        if (dbConnPool == null)
        {
            // A down event for a database with no pool is treated as an internal error.
            m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg("DB pool does not exist for " + databaseName));
            //this should NOT happen
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }
        
        dbConnPool.handleInstanceDown(inst);    
        // A pool is dropped once its last connection is gone. Its task scheduler is destroyed
        // while the pool is still held, and the next up event for that database creates a new
        // pool.
        if (dbConnPool.getAllDBConnections ().size() == 0)
        {
            dbConnPool.destroyDBPoolTaskScheduler ();
            m_ConnectionPools.remove (databaseName);
             m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg("Removed connection pool for database " + databaseName +
                " since it has no db connection"));
        }
    }

    /**
     * Instances are compared by map key between the previous and current snapshots. For example,
     * previous {a, b} and current {b, c} bring c up and a down. A null previous snapshot treats
     * every current instance as newly up.
     */
    public void handleInstUpDown(PolicyInfo policyInfo,
            TopologySnapshot prevTopSnapshot, TopologySnapshot curTopSnapshot)
    {
        try
        {
            //A set of service profile unique ids for the database policies.
            Set<String> spPolicyIds = policyInfo.getDbSpIds ();
            Set<String> curSpIds = curTopSnapshot.getSpDisplayIdMap(spPolicyIds).keySet();
            Map<String, InstanceConfig> curDbInsts = curTopSnapshot.getInstConfMap (curSpIds);

            Map<String, InstanceConfig> prevDbInsts;
            if (prevTopSnapshot == null)
            {
                prevDbInsts = new HashMap <String, InstanceConfig> ();
            }
            else
            {
                Set<String> prevSpIds = prevTopSnapshot.getSpDisplayIdMap(spPolicyIds).keySet();
                prevDbInsts = prevTopSnapshot.getInstConfMap (prevSpIds);
            }
            
            // Handle the instances which just come up        
            Set<InstanceConfig> upInstConfs = getDiffInstConfs (curDbInsts, prevDbInsts);
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg("The newly coming up DB instances with PCs configured are: "
                + upInstConfs));
            // Up events are handled before down events. RM configuration is applied last, so it
            // sees the final set of pools.
            for (InstanceConfig inst : upInstConfs)
                handleInstanceUp ((DbInstConf) inst);
                    
            // Handle the instances which just go down
            Set<InstanceConfig> downInstConfs = getDiffInstConfs (prevDbInsts, curDbInsts); 
            m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg("The newly going down DB instances with PCs configured are: "
                + downInstConfs));
            for (InstanceConfig inst : downInstConfs)
                handleInstanceDown((DbInstConf) inst);
            
            //Set the RM config for all the pools, based on which SPs target the pool.
            setRMConfig (curTopSnapshot, policyInfo);
        }
        catch (WLMUncheckedInternalErrorException wie)
        {
            //Log the current and previous topology as well as existing DB connections.
            StringBuilder excpMesg = new StringBuilder();
            excpMesg.append("The current TopologySnapshot is -- " + curTopSnapshot + System.lineSeparator() +
                "The previous TopologySnapshot is -- " + prevTopSnapshot + System.lineSeparator() +
                "The current database connection(s) -- ");
            for (DBConnectionPool pool : getAllDBConnectionPools())
            {
                for (DBConnection conn : pool.getAllDBConnections())
                    excpMesg.append("Connection with Database ID = " + conn.getDBID() +
                        " Instance ID = " + conn.getDBInstanceID() + " ;");
            }
            m_wlmLogger.log(WLMLogger.WLMLogLevel.SEVERE, getDbrtMsg(excpMesg.toString()));
            
            throw wie;
        }
    }
    
    /**
     *  Utility function to find the differences in the different 
     *  possible maps
     *  @param instConfBase Base instance configuration map (K service ID/V instance conf)
     *  @param instConfNew  New instance configuration map
     *  @return Set of InstanceConfig objects that only exist in base map only.
     */
     private Set<InstanceConfig> getDiffInstConfs(Map<String, InstanceConfig> instConfBase,
                                                  Map<String, InstanceConfig> instConfNew)
     {
         // Copies the key set, because removeAll on the keySet view would delete entries from the
         // caller's map.
         Set<String> diffInsts = new HashSet <String> (instConfBase.keySet());
         diffInsts.removeAll (instConfNew.keySet());
         Set <InstanceConfig> instConfs = new HashSet <InstanceConfig> ();
         for (String inst : diffInsts)
             instConfs.add (instConfBase.get (inst));
         return instConfs;
     }

     /**
     *  Determine the target RM state per slice from the TopologySnapshot
     *  and set it on the matching connection pools.
     */
    void setRMConfig (TopologySnapshot tss, PolicyInfo policyInfo)
    {
        PCLocator pcLocator = new PCLocator(tss, policyInfo);
        Map<String, PCLocator.RMTargetState> rmConfigPerSlice = pcLocator.getRMTargetStatePerSlice();
        m_wlmLogger.log(WLMLogger.WLMLogLevel.FINEST, getDbrtMsg("RM Target state: " + rmConfigPerSlice));
        
        //Retrieve the physical domain.
        List<PhysDomain> physds = new LinkedList <PhysDomain> (tss.getPhysDomainInfo());
        // Only the first physical domain is used. An empty list throws IndexOutOfBoundsException.
        PhysDomain physDomain = physds.get(0);

        //Traverse across the different slices, and mark them with the targetRMState.
        for (String sliceId : rmConfigPerSlice.keySet())
        {
            // The RM target states are keyed by slice id, while pools are keyed by slice name.
            // Slices without a pool are skipped.
            String sliceName = physDomain.getSliceName (sliceId);
            //get the connection pool for the slice ID.
            if (m_ConnectionPools.containsKey(sliceName))
                m_ConnectionPools.get(sliceName).setRMTargetState (rmConfigPerSlice.get(sliceId));
        }
    }
    
    
    void reset(TopologySnapshot tss, PolicyInfo policyInfo)
    {
        //First reset the DBConnections in the Pool.
        //Then use the same snapshot to set the target RM states per slice.
        for (DBConnectionPool pool : getAllDBConnectionPools())
            pool.reset ();
        setRMConfig (tss, policyInfo);
    }
    
    
    /**
     * The cycle id is used only to tag log messages and is null until first set.
     */
    void setCycleId(CycleId cycleId) { m_cycleId = cycleId; }

    private String getDbrtMsg(String msg)
    {
        return DBRuntime.formatDbrtMsg(DBRuntime.DBRuntimeComponentId.DBCONN_MGR.getId(),
                                       m_cycleId, msg);
    }
}
