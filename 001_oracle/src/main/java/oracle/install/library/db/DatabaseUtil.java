/*
 * Stops and later restarts the instances of RAC databases on one node, and records in a
 * DBStatusTrackSettings which instance it stopped for each database and node. stopDatabases
 * submits one task per database to an executor (a cached pool or a single thread) and waits for
 * all of them; each task writes into the same concurrent map in the shared tracker. startDatabases
 * reads that map, restarts each recorded instance that is not running, and removes the entry for
 * each restart that succeeds. Both methods try every database first and then report all failures
 * in one InstallException. The query helpers look through a RAC database's node-to-instances map
 * for running instances.
 */
package oracle.install.library.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.ivw.common.bean.DBInstanceSettings;
import oracle.install.ivw.common.bean.DBSettings;
import oracle.install.ivw.common.bean.DBStatusTrackSettings;
import oracle.install.ivw.common.bean.RACDBSettings;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.InstallException;

/**
 * All members are static, and the class keeps no state besides its logger.
 */
public class DatabaseUtil
{
    
    /** Logger for this class */
    private static final Logger logger = Logger.getLogger(DatabaseUtil.class.getName());

    /**
     * Passes -1 as the drain timeout, which is forwarded unchanged to DatabaseInfo.stopInstance.
     */
    public static DBStatusTrackSettings stopDatabases(Map<String, DBSettings> databasesMap, String node, DBStatusTrackSettings statusTracker, boolean continueWithDBDowntime,
            boolean parallel, boolean reload) throws InstallException
    {
        return stopDatabases(databasesMap, node, statusTracker, continueWithDBDowntime, parallel, reload, -1L);
    }
    
    /**
     * Passes a null stopFromNode, which is forwarded unchanged to DatabaseInfo.stopInstance.
     */
    public static DBStatusTrackSettings stopDatabases(Map<String, DBSettings> databasesMap, String node, DBStatusTrackSettings statusTracker, boolean continueWithDBDowntime,
            boolean parallel, boolean reload, long drainTimeoutInSeconds) throws InstallException
    {
        return stopDatabases(databasesMap, node, statusTracker, continueWithDBDowntime, parallel, reload, drainTimeoutInSeconds, null);
    }
    
    /**
     * A null or empty databasesMap returns statusTracker untouched, and that can be null.
     * Otherwise the result is the tracker after every database has been handled. Each database
     * stops at most its one instance mapped to node.
     */
    public static DBStatusTrackSettings stopDatabases(final Map<String, DBSettings> databasesMap, final String node, DBStatusTrackSettings statusTracker, final boolean continueWithDBDowntime,
            boolean parallel, boolean reload, final long drainTimeoutInSeconds, final String stopFromNode) throws InstallException
    {
        if (databasesMap != null && !databasesMap.isEmpty())
        {
            // A tracker is created when the caller passes none, so the tasks have a single shared
            // object to record into.
            if (statusTracker == null)
                statusTracker = new DBStatusTrackSettings();
            // A ConcurrentHashMap is used because in parallel mode several tasks insert into this
            // map at the same time.
            if (statusTracker.getStoppedDBMap() == null)
                statusTracker.setStoppedDBMap(new ConcurrentHashMap<String, DBStatusTrackSettings.DBStatus>());
            if (parallel)
                logger.log(Level.INFO, "Stop database in parallel : " + parallel);
            // The cached pool can run every database on its own thread, while the single-thread
            // executor runs the tasks one after another in submission order; the same wait loop
            // below serves both.
            ExecutorService service = (parallel) ? Executors.newCachedThreadPool() : Executors.newSingleThreadExecutor();
            final DatabaseInfo dbInfo = DatabaseInfo.getInstance();
            Map<String, Future<DBStatusTrackSettings>> futures = new HashMap<String, Future<DBStatusTrackSettings>>(databasesMap.size());
            for (final String dbUniqueName : databasesMap.keySet())
            {
                // This final copy exists because the anonymous Callable can only capture
                // effectively final variables, and statusTracker may have been reassigned above.
                final DBStatusTrackSettings tracker = statusTracker;
                Future<DBStatusTrackSettings> future = service.submit(new Callable<DBStatusTrackSettings>()
                {
                    @Override
                    public DBStatusTrackSettings call() throws Exception
                    {
                        DBSettings database = databasesMap.get(dbUniqueName);
                        // Only RAC databases are stopped; any other type is logged, and its task
                        // still returns the tracker.
                        if (database.getDbType() == DBSettings.DBType.RAC)
                        {
                            Map<String, DBInstanceSettings> instances = null;
                            DBInstanceSettings instance = null;
                            if (database.getRacDBSettings() != null && database.getRacDBSettings().getNodeToInstancesMap() != null)
                            {
                                instances = database.getRacDBSettings().getNodeToInstancesMap();
                                logger.log(Level.INFO, "Using database instance " + dbUniqueName + " details from database object");
                                // The instance stays null when the RAC settings or the node map
                                // are missing, or when no instance is mapped to this node.
                                instance = database.getRacDBSettings().getNodeToInstancesMap().get(node);
                            }
                            // This check and the put are not atomic, but each task uses only its
                            // own dbUniqueName key, and the keys come from a map's key set, so no
                            // two tasks write the same key.
                            if (tracker.getStoppedDBMap().get(dbUniqueName) == null)
                                tracker.getStoppedDBMap().put(dbUniqueName, new DBStatusTrackSettings.DBStatus());
                            DBStatusTrackSettings.DBStatus dbStatus = tracker.getStoppedDBMap().get(dbUniqueName);
                            if (dbStatus.getStoppedNodeInstanceMap() == null)
                                dbStatus.setStoppedNodeInstanceMap(new ConcurrentHashMap<String, DBStatusTrackSettings.DBStatus.InstanceStatus>());
                            // Only a running instance is stopped. A node that is already recorded
                            // means the instance was stopped in an earlier session, so a repeated
                            // call only logs it.
                            if (instance != null && instance.isRunning())
                            {
                                logger.log(Level.INFO, "Database instance:" + instance.getName() + " is running for database:" + dbUniqueName + " on node:" + node);
                                boolean stopped = false;
                                try
                                {
                                    // The negation of continueWithDBDowntime is passed as the
                                    // third argument. The InstallException thrown here reaches the
                                    // wait loop wrapped in an ExecutionException.
                                    stopped = dbInfo.stopInstance(database, instance, !continueWithDBDowntime, drainTimeoutInSeconds, stopFromNode);
                                } catch (Exception e)
                                {
                                    logger.log(Level.WARNING, "Exception occurred. Unable to stop database instance:" + instance.getName() + " for database:" + dbUniqueName);
                                    throw new InstallException(e, CommonErrorCode.UNABLE_TO_STOP_DB_INSTANCE_ERR, dbUniqueName, node);
                                }                                
                                // A false return counts as a failure, just as an exception does.
                                // On success the instance's name and state are recorded, so
                                // startDatabases can give that state back to the instance before
                                // restarting it.
                                if (!stopped)
                                {
                                    logger.log(Level.WARNING, "Unable to stop database instance:" + instance.getName() + " for database:" + dbUniqueName);
                                    throw new InstallException(CommonErrorCode.UNABLE_TO_STOP_DB_INSTANCE_ERR, dbUniqueName, node);
                                } else
                                    dbStatus.getStoppedNodeInstanceMap().put(node, new DBStatusTrackSettings.DBStatus.InstanceStatus(instance.getName(), instance.getState()));
                            } else if (dbStatus.getStoppedNodeInstanceMap() != null && dbStatus.getStoppedNodeInstanceMap().containsKey(node))
                                logger.log(Level.INFO, "Database instance was stopped in previous session for database:" + dbUniqueName + " on node:" + node);
                            else
                                logger.log(Level.INFO, "Database instance is not available or not runing for database:" + dbUniqueName + " on node:" + node);
                        } else
                            logger.log(Level.INFO, "Database " + dbUniqueName + " is not a RAC database. Skipping it");
                        // Every task returns the same shared tracker object.
                        return tracker;
                    }
                });
                // Futures are keyed by database name so that failures can be reported per
                // database.
                futures.put(dbUniqueName, future);
            }
            List<String> failedDBs = new ArrayList<String>();
            // get blocks until each task finishes. Iteration follows HashMap order, not submission
            // order. A failed task is logged and the loop goes on, so every task is waited for
            // before any exception is thrown.
            for (String db : futures.keySet())
            {
                try
                {
                    logger.log(Level.INFO, "Waiting for stop database : " + db);
                    DBStatusTrackSettings dbt = futures.get(db).get();
                    logger.log(Level.INFO, "Completion of stop database : " + db + " : " + dbt);
                } catch (InterruptedException | ExecutionException e)
                {
                    logger.log(Level.SEVERE, "Exception occurred while stopping db " + db + " on node " + node, e);
                    failedDBs.add(db);
                }
            }
            // Every future has completed by this point, so shutdown leaves no running work behind.
            service.shutdown();
            // One exception names the node and all failed databases. Instances stopped by the
            // other tasks stay recorded in the tracker object.
            if (! failedDBs.isEmpty())
                throw new InstallException(CommonErrorCode.UNABLE_TO_STOP_DB_INSTANCES_ERR, node, failedDBs);
        }
        return statusTracker;
    }

    /**
     * Restarts only the instances that the tracker records for this node. A null or empty
     * databasesMap returns the tracker untouched, and databases with no record are skipped with a
     * log message.
     */
    public static DBStatusTrackSettings startDatabases(Map<String, DBSettings> databasesMap, String node, DBStatusTrackSettings statusTracker) throws InstallException
    {
        if (databasesMap != null && !databasesMap.isEmpty())
        {
            DatabaseInfo dbInfo = DatabaseInfo.getInstance();
            List<String> startFailedDatabases = new ArrayList<String>();
            for (String dbUniqueName : databasesMap.keySet())
            {
                if (statusTracker == null || statusTracker.getStoppedDBMap() == null || !statusTracker.getStoppedDBMap().containsKey(dbUniqueName))
                    logger.log(Level.INFO, "Database instance was not stopped in previous session for database:" + dbUniqueName + " on node:" + node);
                else
                {
                    DBStatusTrackSettings.DBStatus dbStatus = statusTracker.getStoppedDBMap().get(dbUniqueName);
                    // The database is recorded, but this node has no entry, so a different node's
                    // instance was stopped and there is nothing to restart here.
                    if (dbStatus.getStoppedNodeInstanceMap() == null || !dbStatus.getStoppedNodeInstanceMap().containsKey(node))
                        logger.log(Level.INFO, "Database instance was not stopped in previous session for database:" + dbUniqueName + " on node:" + node);
                    else
                    {
                        DBStatusTrackSettings.DBStatus.InstanceStatus instanceStatus = dbStatus.getStoppedNodeInstanceMap().get(node);
                        logger.log(Level.INFO, "Database instance " + instanceStatus.getName()
                                + " was stopped by the current application for database:" + dbUniqueName + " on node:" + node);
                        
                        DBSettings database = databasesMap.get(dbUniqueName);
                        DBInstanceSettings instance = null;
                        try
                        {
                            // Details are reloaded so that isRunning below reflects the current
                            // instance state. A failure is only logged, and the method continues
                            // with whatever details the object already holds.
                            dbInfo.loadDBAdditionalDetails(database);
                        } catch (Exception e)
                        {
                            logger.log(Level.WARNING, "Exception while loading database details", e);
                        }
                        if (database.getRacDBSettings() != null && database.getRacDBSettings().getNodeToInstancesMap() != null)
                        {
                            logger.log(Level.INFO, "Using database instance details from database object");
                            instance = database.getRacDBSettings().getNodeToInstancesMap().get(node);
                        }
                        // The recorded entry is kept when the node has no instance or the instance
                        // is already running, so a later call will look at it again.
                        if (instance == null || instance.isRunning())
                            logger.log(Level.INFO, "Database instance is not avaialble or runing for database:" + dbUniqueName + " on node:" + node); 
                        else
                        {
                            // The state recorded at stop time is given back to the instance object
                            // before startInstance receives it.
                            instance.setState(instanceStatus.getState());
                            logger.log(Level.INFO, "Database instance:" + instance.getName() + " is not runing for database:" + dbUniqueName + " on node:" + node);
                            try
                            {
                                // A successful start removes the node entry, so a repeated call
                                // will not restart it. A false return is only logged: it is not
                                // added to the failures, and the entry stays.
                                boolean started = dbInfo.startInstance(database, instance, true);
                                if (started)
                                    dbStatus.getStoppedNodeInstanceMap().remove(node);
                                else
                                    logger.log(Level.WARNING, "Unable to start database instance:" + instance.getName() + " for database:" + dbUniqueName);
                            } catch (Exception e)
                            {
                                logger.log(Level.WARNING, "Exception occurred. Unable to start database instance:" + instance.getName() + " for database:" + dbUniqueName);
                                // Adding failed database instance to failed databases and throwing error after trying to start all databases
                                startFailedDatabases.add("(Node:" + node + ",dbUniqueName:" + dbUniqueName + ",instance:" + instance.getName() + ")");
                            }                    
                        }
                    }
                }
            }
            // The list is never null here. It holds one text entry per instance that threw, built
            // from the node, the database name and the instance name, and it is thrown only after
            // every database has been tried.
            if (startFailedDatabases != null && startFailedDatabases.size() > 0)
                throw new InstallException(CommonErrorCode.UNABLE_TO_START_DB_INSTANCE_ERR, startFailedDatabases.toString());            
        }
        return statusTracker;
    }
    
    /**
     * Defaults checkMounted to true.
     */
    public static boolean isAnyInstanceRunning(DBSettings database)
    {
        boolean checkMounted = true;
        return isAnyInstanceRunning(database, checkMounted);
    }

    /**
     * A single-instance database is reported as running without any check. For any other type, the
     * result is true when some instance in the node map passes DatabaseInfo.isInstanceRunning with
     * the given checkMounted.
     */
    public static boolean isAnyInstanceRunning(DBSettings database, boolean checkMounted)
    {
        logger.log(Level.INFO, "inside isAnyInstanceRunning");
        boolean isAnyInstanceRunning = false;
        if (database.getDbType() == DBSettings.DBType.SIDB)
        {
            logger.log(Level.INFO, "SI type");
            isAnyInstanceRunning = true;
        } else
        {
            logger.log(Level.INFO, "RAC type");
            isAnyInstanceRunning = (getInstance(database, checkMounted) != null);
        }
        return isAnyInstanceRunning;
    }

    /**
     * Same result as getInstance(database, true): the first instance found running, or null.
     */
    public static DBInstanceSettings getRunningInstance(DBSettings database)
    {
        logger.log(Level.INFO, "inside getRunningInstance");
        return getInstance(database, true);
    }
    
    /**
     * With no node name this always takes the search branch, which returns the first running
     * instance.
     */
    public static DBInstanceSettings getInstance(DBSettings database, boolean checkMounted)
    {
        return getInstance(database, checkMounted, null);
    }

    /**
     * Works in two modes. A non-empty nodeName returns the instance mapped to that node whether it
     * is running or not, and checkMounted is ignored. Otherwise the first running instance in the
     * map's iteration order is returned. Null is returned whenever the database, its RAC settings,
     * the map or a match is missing.
     */
    private static DBInstanceSettings getInstance(DBSettings database, boolean checkMounted, String nodeName)
    {
        if (database != null)
        {
            if (database.getRacDBSettings() != null)
            {
                Map<String, DBInstanceSettings> instances = database.getRacDBSettings().getNodeToInstancesMap();
                if (instances != null)
                {
                    logger.log(Level.INFO, "Using database instance details from database object");
                    if (nodeName != null && ! nodeName.isEmpty())
                    {
                        DBInstanceSettings instance = instances.get(nodeName);
                        if (instance != null)
                            return instance;
                        // A node with no mapping gives null; the method does not search the other
                        // nodes.
                        logger.log(Level.WARNING, "Unable to get db instance settings with node name: " + nodeName);                        
                    }
                    else
                    {
                        // When several instances are running, which one comes back depends on the
                        // map's iteration order.
                        for (DBInstanceSettings instance : instances.values())
                        {
                            if (DatabaseInfo.isInstanceRunning(instance, checkMounted))
                                return instance;
                        }
                    }
                }
            }
            else
                logger.log(Level.INFO, "Rac instance setting is null");
        }
        else
            logger.log(Level.INFO, "DBSetting object is null");
        return null;
    }

    /**
     * This method will check whether all the instances of a DB are running or
     * not, i.e. 5 instance DB RAC should have all the 5 nodes running and
     * 5 instances running.
     */
    public static boolean areAllDBInstanceRunning(DBSettings database)
    {
        // Counts the instances that DatabaseInfo.isInstanceRunning accepts, with checkMounted set
        // to true.
        int numberOfInstanceRunning = 0;
        if (database != null)
        {
            RACDBSettings racDbSettings = database.getRacDBSettings();
            if (racDbSettings != null)
            {
                Map<String, DBInstanceSettings> nodeToInstanceMap = racDbSettings.getNodeToInstancesMap();
                // An empty map returns false rather than counting as all running.
                if (nodeToInstanceMap != null && !nodeToInstanceMap.isEmpty())
                {
                    for (DBInstanceSettings instance : nodeToInstanceMap.values())
                    {
                        if (DatabaseInfo.isInstanceRunning(instance, true))
                        
                            numberOfInstanceRunning++;             
                    }
                    logger.log(Level.INFO, "Number of instances running are :" + numberOfInstanceRunning);
                    // For example, a map of 3 instances with 2 running gives 2 against 3, so the
                    // method returns false.
                    if (numberOfInstanceRunning == nodeToInstanceMap.size())
                        return true;
                }
                else
                    logger.log(Level.WARNING, "node to instance setting object is null");
            }
            else
                logger.log(Level.WARNING, "racdbsetting object is null");
        }
        else
            logger.log(Level.WARNING, "dbsetting object is null");
        return false;
    }
}
