/*
 * Keeps process-wide state as a singleton: a per-thread PAFContext, a lazily started worker thread
 * that runs queued Runnables, a daemon thread that dequeues repository requests, and the
 * repository connection policy. startup reads the repository mode, records OMS status "U" and the
 * GUID, starts the dequeue daemon and notes the start time. In DBControl (SYSAUX) mode,
 * createRepoConnection and releaseRepoConnection pass one shared connection from thread to thread
 * in arrival order; in other modes each caller gets its own connection. shutdown has the worker
 * record status "D", then stops the worker and the daemon and closes the remaining connections.
 */
package oracle.sysman.pp.paf.impl;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.pp.paf.api.PAFContext;
import oracle.sysman.pp.paf.dal.AQCommand;
import oracle.sysman.pp.paf.dal.NoConnectionException;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.util.OmsProperties;
import oracle.sysman.pp.paf.util.UnaryFunction;
import oracle.sysman.pp.paf.util.UnaryFunctionThread;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class PAFDepot
{
    public static final String DIR_PAF_LOGS                 = "pafLogs";
    public static final String DIR_SYSMAN_LOG               = "sysman" + File.separator + "log";
    public static final String LOG_EXT                      = ".log";
    public static final String UNDER_SCORE                  = "_";
    public static final String ORACLE_HOME                  = "ORACLE_HOME";
    public static final String USER_HOME                    = "user.home";
    public static final String DBCONTROL_REPOS_MODE         = "SYSAUX";

    private static final PAFDepot s_instance = new PAFDepot();
    private static final Category s_log = Category.getInstance(PAFDepot.class);

    /**
     * 15*60*1000 = 900000 ms, i.e. 15 minutes; the dequeue daemon queues a logger sweep each time
     * its counter reaches this.
     */
    private static long  INSTANCE_SWEEP_INTERVAL              = 15*60*1000;
    private static int   DEQUEUE_INTERVAL                     = 15;
    private static int   DEQUEUE_INTERVAL_DBCONTROL           = 5;
    /**
     * Pause in milliseconds (10 seconds) after each dequeue in DBControl mode, unlike the
     * DEQUEUE_INTERVAL values, which are passed to dequeueRequest.
     */
    private static int   DEQUEUE_INTERVAL_SLEEP_DBCONTROL     = 10000;

    public static PAFDepot instance()
    {
        return s_instance;
    }

    /**
     * Guards the one-time creation of the worker thread in getUnaryFunctionThread.
     */
    private Object         m_lock;
    /**
     * Each thread sees only the context it set itself; the worker and the daemon each bind their
     * own AutoPAFContext.
     */
    private ThreadLocal    m_pafContext;
    private ConnectionService m_connService;
    /**
     * volatile so the unsynchronized first check in getUnaryFunctionThread sees a fully published
     * thread.
     */
    private volatile UnaryFunction m_unaryFunctionThread;
    /**
     * Context bound to the worker thread; it is created together with that thread, so it is null
     * until getUnaryFunctionThread first runs.
     */
    private AutoPAFContext m_apctx;
    private String          m_hostURL;
    private String          m_omsGUID;
    private AQThread        m_aqThread;
    private Timestamp       m_startedOn;
    private String          m_instanceLogDir;
    /**
     * Set by shutdown and cleared by the background status job; shutdown waits while it is true.
     */
    private boolean         m_pendingShutdown;

    /**
     * True only when the repository mode read at startup equals SYSAUX, ignoring case; it switches
     * connection handling to one shared connection that is handed from thread to thread.
     */
    private boolean         m_isDBControlMode;
    private String          m_repositoryMode;

    // Repository connection policy
    private boolean                m_isConGranted = false;
    /**
     * Monitor for m_isConGranted, m_threadWithCon, m_repoCon and for changes to the wait map.
     */
    private Object                 m_isConGrantedLck = new Object();
    private Connection             m_repoCon = null; // single connection across the threads for DBCONTROL
    /**
     * Maps each waiter's private lock object to its thread; insertion order puts the oldest waiter
     * first when the connection is handed over.
     */
    private Map                    m_thLckMap = Collections.synchronizedMap(new LinkedHashMap());
    /**
     * Thread that currently owns the grant; a waiter leaves its wait loop only once this names it.
     */
    private Thread                 m_threadWithCon = null;
    // End repository connection policy

    private PAFDepot()
    {
        m_lock = new Integer(1);
        m_pafContext = new ThreadLocal();
    }

    /**
     * Binds the context to the calling thread only.
     */
    public void setPAFContext(PAFContext paf)
    {
        m_pafContext.set(paf);
    }

    public PAFContext getPAFContext()
    {
        return (PAFContext)m_pafContext.get();
    }

    // Handles the case where each thread has single connection but connection needs to be released as pool size is very 
    // restricted.
    public void releaseRepoConnection() throws Exception
    {
        // Only the thread holding the grant can release it; a call from any other thread just
        // logs. If threads are queued, the grant passes straight to the oldest one and stays
        // marked as granted, so no third thread can take it in between; only with an empty queue
        // are the flag and the owner cleared.
        final String logMsg = getClassName() + " releaseConnection:";
        Thread curTh  = Thread.currentThread();

        
        debug(logMsg + " begin thread: " + curTh.getName());

        if (!m_isDBControlMode)
        {
            debug(" dbcontrolMode: " + m_isDBControlMode + " no-op. ");
            debug(logMsg + " end thread: " + curTh.getName());
        }

        synchronized (m_isConGrantedLck)
        {
            if (m_isConGranted && curTh == m_threadWithCon)
            {
                debug(logMsg + " releasing connection: " + m_repoCon + " thread: " + curTh.getName() + " wait map contents: " + m_thLckMap);
                if (! m_thLckMap.isEmpty())
                {
                    // The first key of the insertion-ordered map is the longest waiter.
                    Object lckObj = m_thLckMap.keySet().iterator().next();
                    Thread th                 = null;
                    // The owner is switched and notify is sent while holding the waiter's lock, so
                    // a waiter that checks m_threadWithCon and then waits cannot miss the wake-up.
                    synchronized ( lckObj)
                    {
                        // hand the connection to the thread that has been waiting longest and wake it
                        th = (Thread) m_thLckMap.remove(lckObj);
                        m_threadWithCon = th;
                        debug(logMsg + " current thread: " + curTh.getName() + " notifying thread: " + th.getName() + " lock: " + lckObj + " wait map contents: " + m_thLckMap);
                        lckObj.notify();
                    }
                    debug(logMsg + " current thread: " + curTh.getName() + " notified thread: " + th.getName() + " lock: " + lckObj + " wait map contents: " + m_thLckMap);
                }
                else
                {
                    debug(logMsg + " no thread waiting for repository connection " + "thread : " + curTh.getName() + " wait map contents: " + m_thLckMap);
                }
            
                // False when the grant was just handed to a waiter; in that case the flag must
                // stay true.
                if (m_threadWithCon == curTh)
                {
                    m_isConGranted = false;
                    m_threadWithCon = null;
                }
            }
            else
            {
                debug(logMsg + " current thread: " + curTh +  " thread with con: " + m_threadWithCon + " isConGranted: " + m_isConGranted + ". Connection will not be released.");
            }
        }
        
        debug(logMsg + " end thread: " + curTh.getName());

    }

    /**
     * Outside DBControl mode this returns a fresh connection on each call. In DBControl mode the
     * first caller takes the grant at once; later callers queue a private lock and wait until
     * releaseRepoConnection names them owner. The holder then gets the shared m_repoCon, which is
     * created again if it is null or closed. Example: threads A, B and C call in that order; A
     * gets the connection while B and C wait; A's release hands it to B, B's release hands it to
     * C, and C's release clears the grant.
     */
    public Connection createRepoConnection() throws SQLException
    {
        final String logMsg = getClassName() + " createConnection:";
        Thread curTh = Thread.currentThread();
        
        debug(logMsg + " begin thread: " + curTh.getName());
        
        if (!m_isDBControlMode)
        {
            debug(" dbcontrolMode: " + m_isDBControlMode + " returning new conneciton. ");
            debug(logMsg + " end thread: " + curTh.getName());
            return createRepositoryConnectionImpl();
        }

        // Non-null only when this thread had to queue.
        Object lckObj = null;
        synchronized (m_isConGrantedLck)
        {
            if (m_isConGranted)
            {
                lckObj = new Object();
                m_thLckMap.put(lckObj, curTh);
            }
            else
            {
                m_isConGranted = true;
                m_threadWithCon = curTh;
            }
        }
        if (lckObj != null)
        {
            try
            {
                synchronized (lckObj)
                {
                    debug(logMsg + " wait start thread: " + curTh.getName() + " lock: " + lckObj + " wait map contents: " + m_thLckMap);
                    // The loop guards against spurious wake-ups; only the owner switch ends the
                    // wait.
                    while (m_threadWithCon != curTh)
                    {
                        lckObj.wait();
                    }
                }
            }
            catch(Exception ex)
            {
                // If the entry is already gone, releaseRepoConnection has handed this thread the
                // grant, so the thread goes on and uses the connection instead of throwing and
                // stranding the grant; only a thread that is still queued gives up with a
                // SQLException.
                synchronized (m_isConGrantedLck)
                {
                    if (m_thLckMap.remove(lckObj) != null)
                    {
                        SQLException sqe = new SQLException("Exception caught while waiting for repository connection " + " thread: " + curTh.getName() + " message: " + ex.getMessage());
                        sqe.initCause(ex);
                        throw sqe;
                    }
                }
            }
            debug(logMsg + " wait end : " + curTh.getName() + " lock: " + lckObj +" wait map contents: " + m_thLckMap);
        }
        // Reached only with this thread as owner, so only one holder at a time checks and rebuilds
        // the shared connection.
        synchronized (m_isConGrantedLck)
        {
          if(m_repoCon == null || m_repoCon.isClosed())
          {
              m_repoCon=null;
              debug(logMsg + " thread: " + curTh.getName() + " repository connection null, creating now.");
              try
              {
                  m_repoCon = createRepositoryConnectionImpl();
              }
              catch(SQLException e)
              {
                  // this thread holds the grant already: pass it on, else no thread gets it again
                  try
                  {
                      releaseRepoConnection();
                  }
                  catch(Exception ex)
                  {
                      debug("Error releasing connection.", ex);
                  }
                  throw e;
              }
          }
          
          debug(logMsg + " granting repository connection: " + m_repoCon + " to thread: " + curTh.getName() + " wait map contents: " + m_thLckMap);
          // set that connection has been granted
          m_isConGranted = true;
          m_threadWithCon = curTh;
        }
        debug(logMsg + " end thread: " + curTh.getName());
        return m_repoCon;
    }

    /**
     * Uses the connection service's system connection with auto-commit off when a service was set;
     * otherwise it asks the calling thread's PAFContext through getRepoConnection, which returns
     * null when there is no context or the context fails.
     */
    private Connection createRepositoryConnectionImpl() throws SQLException
    {
        final String logMsg = getClassName() + " createRepositoryConnectionImpl:";
        Thread curTh  = Thread.currentThread();
        
        Connection conn = null;
        
        debug(logMsg + " begin thread: " + curTh.getName());
        
        if (m_connService != null)
        {
            debug(logMsg + " thread: " + curTh.getName() + " creating " + "repository connection from connection service.");
            
            conn = m_connService.getSystemConnection();
            conn.setAutoCommit(false);

        }
        else
        {
            debug(logMsg + " thread: " + curTh.getName() + " getting " + "repository connection from getRepoConnection.");
            conn = getRepoConnection();
        }

        debug(logMsg + " end thread: " + curTh.getName());
        return conn;
    }

    /**
     * Rolls back any open transaction before closing, so uncommitted work is dropped. If the
     * closed connection is m_repoCon, that field is cleared so the next DBControl holder builds a
     * new one. It runs under the grant lock so it cannot race that rebuild, and any SQLException
     * is logged, not thrown.
     */
    public void closeConnection(Connection c)
    {
        Thread curTh  = Thread.currentThread();
        String thread = curTh.getName();
        final String lastMsg = getClassName() + " closeConnection thread: " + curTh.getName();
        
        debug(lastMsg + " begin thread: " + curTh.getName() );

        synchronized (m_isConGrantedLck)
        {
            try
            {

                JDBCUtil.forceTransactionRollback(c);

                if (c != null && !c.isClosed())
                {
                    debug(lastMsg + " thread: " + curTh.getName() + " closing connectoin.");
                    JDBCUtil.close(c);
                    debug(lastMsg + " thread: " + curTh.getName() + " connectoin closed.");
                }
                
                if (c == m_repoCon)
                {
                    m_repoCon = null;
                }
                
            }
            catch(SQLException sqe)
            {
                debug("Error closing connection", sqe);
            }
        }
        debug(lastMsg + " end thread: " + curTh.getName() );
    }

    public void setConnectionService(ConnectionService conn)
    {
        m_connService = conn;
    }

    /**
     * A SQLException from any step is logged and the steps after it are skipped; the lock-file
     * cleanup runs either way.
     */
    public void startup()
    {
        try
        {
            // Must come first, because the mode decides how every later repository connection is
            // given out.
            initRepositoryMode();

            m_omsGUID = PAFDataSource.instance().getGUID();
            PAFDataSource.instance().saveOmsStatus(getHostURL(), m_omsGUID, "U");
            m_aqThread = new AQThread("PAFAQDaemon");
            m_aqThread.start();
            // Requests dequeued later run only if their timestamp is after this time.
            m_startedOn = PAFDataSource.instance().getSysDate();

            // release the connection back to pool
            m_apctx.releaseConnection();
        }
        catch(SQLException e)
        {
            s_log.error(e.toString(), e);
        }
        cleanupOldLckFiles();
    }
    
    // remove the lck files
    public void cleanupOldLckFiles() {
        // Deletes each file ending in .lck directly inside the instance log directory; the result
        // of each delete is ignored, and a null from listFiles leaves nothing to do.
        File dir = new File(getInstanceLogDir());
        if(dir.exists()) {
           File[] f = dir.listFiles(new FilenameFilter() {
                       public boolean accept(File dir, String name) {
                          return name.endsWith(".lck");
                       }
                     });
           if(f!=null) {
              for(int i=0; i < f.length; i++) {
                  f[i].delete();
              }
           }
        }
    }
    
    /**
     * The status update to "D" runs on the worker and must finish first, because the worker is
     * stopped right after it; then the worker, the daemon and the remaining connections are shut
     * down in that order.
     */
    public void shutdown()
    {
        String thName = Thread.currentThread().getName();
        final String lastMsg = getClassName() + " shutdown: thread: " + thName ;
        debug(lastMsg + " begin");  
        // execute in the worker thread
        final Object lock = new Integer(0);
        // Set before the job is queued, so the wait loop cannot see false before the job has run.
        m_pendingShutdown = true;
        executeInBackground(new Runnable() {public void run() {
            try
            {
                PAFDataSource.instance().saveOmsStatus(getHostURL(), null, "D");                
            }
            catch(Exception e)
            {                
                debug("Error saving oms status", e);
            }
            m_pendingShutdown = false;
            
            synchronized(lock)
            {
                lock.notify();
            }
        }});

        // wait for the background status update to finish
        {
          // The wait is timed at 10 seconds: if the job notifies before this thread starts
          // waiting, the loop still rechecks the flag instead of blocking forever. Interrupts are
          // ignored.
          while(m_pendingShutdown)
          {
              debug(lastMsg + " waiting for shutdown");
              try
              {
                synchronized(lock)
                {
                lock.wait(10000);
                }
            }
            catch(InterruptedException e)
            {
            }
        }
        }

        // now shutdown worker threads
        // first the thread that is executing submitted jobs
        debug(lastMsg + " shutting down unaryFunction thread");
        if (m_unaryFunctionThread instanceof UnaryFunctionThread)
        {
            // Queued on the worker so the worker's own context closes its connection on the
            // worker's thread before that thread stops.
            m_unaryFunctionThread.execute( new Runnable() {public void run() {
                try
                {
                    m_apctx.closeConnection();
                }
                catch(Exception ex)
                {               
                      debug("Error closing connection", ex);
                }
            }});
            ((UnaryFunctionThread)m_unaryFunctionThread).shutdown();
            m_unaryFunctionThread = null;
        }
        // now the AQ thread
        debug(lastMsg + " shutting down aq thread");
        if (m_aqThread != null)
        {
            m_aqThread.shutdown();
            m_aqThread = null;
        }
        m_omsGUID = null;
        // clear out the data
        // (we dont use finally in case of exception. Then stack trace will not be lost)
        debug(lastMsg + " closing connection autopaf context : " + m_apctx);
        if (m_apctx != null)
        {
            debug(lastMsg + " closing connection in autopaf context");
            m_apctx.closeConnection();
        }
        debug(lastMsg + " closing connection m_repoCon : " + m_repoCon);
        if (m_repoCon != null)
        {
            debug(lastMsg + " closing connection m_repoCon : " + m_repoCon);
            // Goes through closeConnection, which rolls back, closes and clears m_repoCon.
            instance().closeConnection(m_repoCon);
        }

        debug(lastMsg + " end");
    }

    public void setHostURL(String url)
    {
        m_hostURL = url;
    }

    public String getHostURL()
    {
        return m_hostURL;
    }

    public String getOmsGUID()
    {
        return m_omsGUID;
    }

    /**
     * Returns null instead of throwing when the thread has no context or the context fails.
     */
    public Connection getRepoConnection()
    {
        PAFContext ctx = getPAFContext();
        if (ctx != null)
        {
            try
            {
                return ctx.getRepositoryConnection();
            }
            catch(Exception e)
            {
                debug("Error getting repository connection", e);                
                return null;
            }
        }
        return null;
    }

    /**
     * Each job is followed by a release job on the same worker, so a DBControl grant taken while
     * the job ran is passed on rather than held while the worker sits idle.
     */
    public void executeInBackground(Runnable r)
    {
        getUnaryFunctionThread().execute(r);
        // release connection after submitting a job.
        // connection would have been used by the PAF context for logging, updating status
        // etc.
        getUnaryFunctionThread().execute(new Runnable()
        {
            public void run() 
            {
                try
                {
                    m_apctx.releaseConnection();
                }
                catch(Exception ex)
                {
                    debug("Error releasing connction", ex);
                }
            }
        });
    }

    /**
     * Creation is double-checked under m_lock. The new worker's first queued job binds m_apctx as
     * the context of the worker thread; that job is queued before the thread is published in
     * m_unaryFunctionThread, so callers can only queue jobs after it. The worker's function runs
     * Runnable arguments and ignores anything else.
     */
    public UnaryFunction getUnaryFunctionThread()
    {
        if (m_unaryFunctionThread == null)
        {
            synchronized (m_lock)
            {
                if (m_unaryFunctionThread == null)
                {
                    UnaryFunctionThread t = new UnaryFunctionThread("PAFDaemon", new UnaryFunction()
                    {
                        public Object execute(Object obj)
                        {
                            if (obj instanceof Runnable)
                            {
                                ((Runnable)obj).run();
                            }
                            return null;
                        }
                    });
                    t.start();
                    m_apctx  = new AutoPAFContext("PAF_Daemon", null);
                    t.execute(new Runnable()
                        {
                            public void run()
                            {
                                PAFDepot.instance().setPAFContext(m_apctx);
                            }
                        });
                    m_unaryFunctionThread = t;
                }
            }
        }
        return m_unaryFunctionThread;
    }

    /**
     * Null when the thread has no context; a failure is logged as an error.
     */
    public String getUserName()
    {
        PAFContext ctx = getPAFContext();
        if (ctx != null)
        {
            try
            {
                return ctx.getUserName();
            }
            catch(Exception e)
            {
                s_log.error("Unable to get username", e);                
                return null;
            }
        }
        return null;
    }

    public CacheManager getCacheManager()
    {
        PAFContext ctx = getPAFContext();
        if (ctx != null)
        {
            try
            {
                return ctx.getCacheManager();
            }
            catch(Exception e)
            {
                s_log.error("Unable to get cache manager", e);                
                return null;
            }
        }
        return null;
    }

    public void debug(Object msg)
    {
        s_log.debug(msg);
    }

    public void debug(Object msg, Throwable e)
    {
        s_log.debug(msg,e);
    }

    /**
     * Resolved once and then cached. It uses the EM home from OmsProperties, or the ORACLE_HOME
     * property on IOException; if that is also null it falls back to user.home. Example on a Unix
     * host: EM home /em gives /em/sysman/log/pafLogs, and no home gives <user.home>/pafLogs. The
     * directory is created if it is missing.
     */
    public String getInstanceLogDir()
    {
        if (m_instanceLogDir == null)
        {
            String dirLoc      = null;
            String oracleHome  = System.getProperty(ORACLE_HOME);

            String emHome = null;
            try
            {
                emHome = new OmsProperties().getEmHome();
            }
            catch(IOException ioe)
            {
                debug("Failed to get EMHome, will use ORACLE_HOME.", ioe);
                emHome = oracleHome;
            }

            if (emHome == null)
            {
                dirLoc = System.getProperty(USER_HOME);
                dirLoc+= File.separator + DIR_PAF_LOGS;
            }
            else
            {
                dirLoc =  emHome + File.separator + DIR_SYSMAN_LOG + File.separator + DIR_PAF_LOGS;
            }

            if (!(new File(dirLoc)).exists())
            {
                (new File(dirLoc)).mkdirs();
            }
            m_instanceLogDir = dirLoc;
        }
        return m_instanceLogDir;
    }

    public String getClassName()
    {
        // Example: oracle.sysman.pp.paf.impl.PAFDepot gives PAFDepot; a name with no dot is
        // returned whole, since lastIndexOf returns -1.
        String cls = this.getClass().getName();
        int idx = cls.lastIndexOf(".");
        return cls.substring(idx + 1);
    }

    /**
     * Reads the mode on its own connection, outside the grant, and closes that connection in
     * finally even if the read fails.
     */
    private void initRepositoryMode() throws SQLException
    {

        Connection con = null;
        con = createRepositoryConnectionImpl();
        try
        {
            m_repositoryMode = PAFDataSource.instance().getRepositoryMode(con);
        }
        finally
        {
            closeConnection(con);
        }
        if (DBCONTROL_REPOS_MODE.equalsIgnoreCase(m_repositoryMode))
        {
            m_isDBControlMode = true;
        }
        else
        {
            m_isDBControlMode = false;
        }

    }

    /**
     * Dequeue daemon. run holds this thread's monitor for its whole loop and shutdown waits on the
     * same monitor, so shutdown returns only after run has left its loop and closed its context
     * connection.
     */
    class AQThread extends Thread
    {
        AutoPAFContext ctx;
        boolean isRunning;

        AQThread(String name)
        {
            super(name);
        }

        /**
         * Milliseconds counted toward INSTANCE_SWEEP_INTERVAL; each loop adds
         * DEQUEUE_INTERVAL*1000 = 15000, so a sweep is queued every 60 loops (900000 / 15000).
         */
        long sweepCount = 0;
        public synchronized void run()
        {
            isRunning = true;
            ctx = new AutoPAFContext("PAF_AQ_Daemon", null);
            PAFDepot.this.setPAFContext(ctx);

            int exceptionCount = 0;
            while(isRunning)
            {
                // use a shorter dequeue interval in dbcontrol mode
                try
                {
                    // Passed to dequeueRequest: 5 in DBControl mode, 15 otherwise.
                    int dequeueInterval = (m_isDBControlMode) ? DEQUEUE_INTERVAL_DBCONTROL : DEQUEUE_INTERVAL;

                    AQCommand cmd = PAFDataSource.instance().dequeueRequest(m_omsGUID, dequeueInterval);
                    
                    // Gives the connection back right after the dequeue, so in DBControl mode
                    // other threads can take the shared grant during the sleep and while the
                    // command is handled.
                    ctx.releaseConnection();
                    
                    if (m_isDBControlMode)
                    {
                        try
                        {
                            sleep(DEQUEUE_INTERVAL_SLEEP_DBCONTROL);
                        }
                        catch (InterruptedException ie)
                        {
                            debug(Thread.currentThread().getName() + " interrupted.", ie);
                        }
                    }
                    try
                    {
                        if (cmd!= null)
                        {
                            // Skips requests stamped at or before startup.
                            if (m_startedOn.before(cmd.getTimestamp()))
                                cmd.execute();
                        }
                    }
                    catch(SQLException e)
                    {
                        s_log.warn("AQThread", e);
                    }
                    sweepCount += (DEQUEUE_INTERVAL*1000);     // this DEQUEUE_INTERVAL in sec, converting to msec
                    if (sweepCount >= INSTANCE_SWEEP_INTERVAL)
                    {
                        sweepCount = 0;
                        // The sweep runs on the worker, not on this daemon.
                        executeInBackground(new Runnable()
                        {
                            public void run()
                            {
                                ProcedureInstance.sweepLoggers();
                            }
                        });
                    }
                }
                catch(NoConnectionException e)
                {
                    // A missing connection is retried after one second and does not count as a
                    // failure.
                    try
                    {
                        sleep(1000);
                    }
                    catch(InterruptedException ie)
                    {
                    }
                }
                catch(Exception e)
                {
                    // A lost connection is closed so that the next getRepositoryConnection builds
                    // a new one.
                    if (e instanceof SQLException && PAFDataSource.isConnectionLost((SQLException)e))
                    {
                        ctx.closeConnection();
                    }
                    s_log.error("AQThread", e);
                    // The count is never reset, so the loop ends on the 102nd other failure over
                    // the thread's whole life (the value before the post-increment is compared
                    // with 100).
                    if (exceptionCount++ > 100) break;
                }
            }
            // done with our turn 
            ctx.closeConnection();

        }

        public void shutdown()
        {
            isRunning = false;
            synchronized(this)
            {
                ctx.closeConnection();
            }
        }
    }

    /**
     * PAFContext for the framework's own threads: it reports a fixed name as the user, returns the
     * given cache manager, and takes a connection lazily through createRepoConnection.
     */
    class AutoPAFContext implements PAFContext
    {
        Connection conn;
        String     name;
        CacheManager cm;

        AutoPAFContext(String n, CacheManager man)
        {
            name = n;
            cm = man;
        }

        /**
         * On SQLException this logs and returns null; the next call tries again.
         */
        public Connection getRepositoryConnection()
        {
            if (conn == null)
            {
                try
                {
                    conn = PAFDepot.this.createRepoConnection();
                }
                catch(SQLException e)
                {
                    PAFDepot.this.debug(e.toString(), e);
                }
            }
            return conn;
        }

        public String getUserName()
        {
            return name;
        }

        public CacheManager getCacheManager()
        {
            return cm;
        }

        /**
         * Releases the grant only when a connection was taken. In DBControl mode the reference is
         * dropped so the next use takes the grant again; in other modes the connection is kept for
         * reuse.
         */
        public void releaseConnection()
        {
            if (conn != null)
            {
              try
              {
                PAFDepot.this.releaseRepoConnection();
              }
              catch(Exception ex)
              {
                  debug("Error releasing connection.", ex);
              }
            }
            
            if (m_isDBControlMode)    // for dbcontrol we need same connection
                conn = null;
            

        }

        /**
         * Releases the grant before closing, so queued threads are not left waiting on a closed
         * holder; the reference is cleared even if either step fails.
         */
        public void closeConnection()
        {
            if (conn != null)
            {
                try
                {
                    PAFDepot.this.releaseRepoConnection();
                    PAFDepot.this.closeConnection(conn);
                    
                }
                catch(Exception ex)
                {
                  debug("Error closing connection.", ex);
                }
            }
            conn = null;
            
        }
    }
}
