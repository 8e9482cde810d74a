/*
 * Holds the backup and recovery state for one database target. It turns that state into remote
 * perl scripts, job parameters and repository saves. initialize checks the target connection, then
 * loads database mode, cluster identity and recovery-catalog credentials; catalog work goes to
 * m_catalogInfo and tablespace/datafile scope to m_scopeObject. Three BackupConfig copies
 * (original, current, temp) let pages edit, override and revert settings, and saveConfiguration
 * writes what differs between current and original. Remote operations build a perl script for
 * stdin, put the rman_o.pl and db-state file text read from the OMS perl path in front of it, run
 * it through an EMDClient, and return a two-element list of exit code string and output text.
 */
package oracle.sysman.emo.util.rec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svc.cache.CacheBindingEvent;
import oracle.sysman.emSDK.svc.cache.CacheBindingListener;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBStateResult;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Extends DBJobObject so job submission goes through the parent's submitJob, with
 * getJobParameters, getJobType and getJobOverridenCredentials supplying the backup-specific parts.
 * As a CacheBindingListener it closes its catalog connections when it is removed from a cache.
 */
public class RmanObject extends DBJobObject
                        implements RmanConstants, CacheBindingListener
{
    private static final Category   m_logger = Category.getInstance(RmanObject.class);

    private static final String     RMAN_PL = "rman_o.pl";

    /**
     * Baseline configuration that saveConfiguration, saveMMVParms and validatePolicySettings
     * compare against and that revertCurrToOrig copies back. It stays null until
     * getBackupConfiguration or updateOrigWithCurr clones it from m_currentConfig, so the methods
     * that read it need one of those to have run first.
     */
    private BackupConfig            m_origConfig;

    /**
     * Working configuration that edits and the init* loaders write to. It is created empty in the
     * constructor, so getters such as getDbid work before initialize.
     */
    private BackupConfig            m_currentConfig;

    /**
     * Scratch copy that getBackupConfiguration returns while override mode is on.
     * updateCurrWithTemp promotes it to current, and revertTempToCurr throws its edits away.
     */
    private BackupConfig            m_tempConfig;

    public ScopeObject              m_scopeObject;

    /**
     * Both RAC fields stay empty unless initRacDbGUID finds a cluster database. A non-empty GUID
     * makes isRacTarget true and makes getTargetGUID return the cluster GUID instead of the
     * member's.
     */
    private String                  m_racDatabaseName = "";

    private String                  m_racDbGUID       = "";

    /**
     * Marks that getOngoingBackups has already run, so v$backup is read at most once per object
     * even when the result was false.
     */
    private boolean                 initOngoingBackups = false;

    private boolean                 hasOngoingBackups = false;

    /**
     * Set only by checkBackupJobs and never reset to false, so a later call that finds no jobs
     * keeps an earlier true.
     */
    private boolean            m_hasBackupJobs = false;

    public CatalogInfo              m_catalogInfo;

    private int                     exitVal;

    /**
     * errTitle and errMsg are copied from CatalogInfo after each catalog verify or version call,
     * so pages can show the last catalog error through this object.
     */
    private String                  errTitle   = "";
    private String                  errMsg   = "";

    /**
     * True until a save stores the backup configuration in the repository. initBackupConfiguration
     * sets it from the repository lookup.
     */
    private boolean                 m_bNewConfig        = true;

    /**
     * Override and read-only choose which configuration getBackupConfiguration hands out.
     * Read-only is tested first, so it wins when both are set.
     */
    private boolean                 m_bOverrideConfig   = false;

    private boolean                 m_bConfigReadOnly   = false;

    private Crypt                   crypt;
    /**
     * rmanScript is the script the caller set. rmanScriptCopy holds the user's edited text, and
     * submitJob copies it over rmanScript just before the parent submits the job.
     */
    private String                  rmanScript = "";
    private String                  rmanScriptCopy = "";

    /**
     * Turned on by setRmanScriptCopy the first time the edit differs. Only setModified and
     * revertRmanScript turn it off.
     */
    private boolean                 bModified = false;

    /**
     * Loaded on first use by getCommonMsgBundle with the locale current at that moment.
     */
    private ResourceBundle              commonBundle;

    /**
     * Agent URL used to reach the agent directly when there is no repository connection, in
     * getRemoteEMDClient, remoteHostOp and sqlScriptRemoteOp.
     */
    private String              m_emdUrl = "";

    /**
     * When true, the next client built by getRemoteEMDClient is kept in m_savedClient. The call
     * after that hands it back once and clears both fields.
     */
    private boolean             m_bSaveEMDClient = false;

    private EMDClient           m_savedClient = null;

    private boolean                 bEmbeddedDBConsoleMode;

    /**
     * When set, host user name and password are read from and written to this bean instead of the
     * parent's fields.
     */
    private DBHostCredsBean         m_dbHostCredsBean;

    /**
     * Each count uses -1 as "not loaded yet". Its getter replaces -1 with the query result or with
     * 0, so the query runs at most once unless setNumDFCorrupted puts -1 back.
     */
    private int                     numDFNeedRecovery = -1;
    private int                     numDFWithError = -1;
    private int                     numOfflineTS = -1;
    private int                     numDFCorrupted = -1;

    /**
     * Result list of the last operation that stores its outcome here instead of returning it, such
     * as startDb, openDb, bounceDbToNomountRemoteOp and the test*Connection methods.
     */
    private ArrayList           m_remoteOpResult = null;

    /**
     * Default until getDbLogAndCFTypeRemoteOp reads open_resetlogs from the database.
     */
    private String                  m_openResetlogs = "NOT ALLOWED";

    /**
     * EM name of the primary database. It is filled only for a standby controlfile, by
     * prepareAndCall_InitRcvcatCred, and cleared if that lookup fails.
     */
    private String                  m_prmyEMName = "";

    public RmanEncryption           m_rmanEncryption;

    // For temporary debug
    private static int      m_globalNumber = 0;
    /**
     * Stays 0 unless debug logging was on at construction. In that case m_globalNumber hands out
     * increasing ids that tag the debug lines.
     */
    private int             m_id = 0;


    /**
     * Creates the helper objects empty so callers can use the delegating getters before
     * initialize. m_origConfig and m_tempConfig are left null until they are first cloned.
     */
    public RmanObject()
    {
        long t0 = System.currentTimeMillis();

        if (m_logger.isDebugEnabled())
        {
            m_id = m_globalNumber++;
            m_logger.debug("construct new rmanobject: id=" + m_id);
        }

        m_currentConfig = new BackupConfig();
        m_rmanEncryption = new RmanEncryption();

        m_catalogInfo = new CatalogInfo();

        m_scopeObject = new ScopeObject();

        // For debug
        if (m_logger.isDebugEnabled())
        {
            long t1 = System.currentTimeMillis();
            m_logger.debug("construct time: " + (t1 - t0));
        }
    }

    /**
     * Refreshes the target connection first. On SQLException it returns before super.initialize,
     * so the object stays uninitialized, and the error is logged only when debug is enabled.
     * Otherwise it loads the database mode and, with a repository connection, resolves cluster
     * identity before catalog credentials. That order matters because initRcvcatCred reads
     * getTargetGUID, which prefers the cluster GUID. The recovery area is loaded only for version
     * 10 or later.
     */
    @Override
    public void initialize(EMConnection conn, EMConnection repConn,
                    String targetName, String targetType)
    {
        long t0 = 0, t1 = 0, t2 = 0, t3 = 0, t4 = 0;
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("enter:");
            t0 = System.currentTimeMillis();
        }
        try
        {
            if (conn != null)
            {
                conn.refresh(); // --> this will throw exception if the
                                // connection is dead
            }
        } catch (SQLException e)
        {
            if (m_logger.isDebugEnabled())
            {
                m_logger.error("RmanObject.initialize(): Session no longer valid." + e);
            }
            return;
        }

        super.initialize(conn, repConn, targetName, targetType);

        if (m_logger.isDebugEnabled())
        {
            t1 = System.currentTimeMillis();
            m_logger.debug("after super init: " + (t1 - t0));
        }

        /* Initialize database info */
        if (conn != null)
        {
            initDBMode();

            // m_dbid comes from the parent's initDBMode. 0 means unknown, in which case the
            // current config keeps its own dbid.
            if (m_dbid != 0)
            {
                setDbid(m_dbid);
            }
        }

        /* Initialize Database GUID for rac_database related things. */
        if (repConn != null)
        {
            // Must run before the catalog credentials are loaded so getTargetGUID already returns
            // the cluster GUID for RAC members.
            initRacDbGUID(repConn);

            prepareAndCall_InitRcvcatCred(repConn);
        }

        if (m_logger.isDebugEnabled())
        {
            t3 = System.currentTimeMillis();
            m_logger.debug("after InitRcvcatCred: " + (t3 - t2));
        }

        if (isDB10orHigher())
        {
            m_currentConfig.initRecoveryArea(conn, repConn, m_targetGUID);
        }

        if (conn != null && m_hasSysPriv)
        {
            if (m_logger.isDebugEnabled())
            {
                t4 = System.currentTimeMillis();
                m_logger.debug("end: " + (t4 - t3) + "; total: " + (t4 - t0));
            }
        }
    }

    /**
     * With bSkip true only the parent initialization runs: no connection refresh, mode, cluster,
     * catalog or recovery-area setup.
     */
    public void initialize(EMConnection conn, EMConnection repConn,
            String targetName, String targetType, boolean bSkip)
    {
        if (bSkip)
            super.initialize(conn, repConn, targetName, targetType);
        else
            initialize(conn, repConn, targetName, targetType); 
    }

    /**
     * A rac_database target is its own cluster, so its GUID and name are used directly. Any other
     * type asks the repository for the cluster it belongs to.
     */
    protected void initRacDbGUID(EMConnection repConn)
    {
        if (m_targetType.equals("rac_database"))
        {
            m_racDbGUID = m_targetGUID;
            m_racDatabaseName = m_targetName;
        }
        else
        {
            // getRacOrClusterInfo's result holds the cluster name at index 0 and its GUID at index
            // 1. isRacTarget becomes true only when index 1 is non-empty.
            String[] racInfo = RacTargetUtil.getRacOrClusterInfo(
                                    repConn, m_targetName, m_targetType);
            m_racDatabaseName = racInfo[0];
            m_racDbGUID = racInfo[1];
        }
    }

    /**
     * For a standby controlfile, looks up the primary's EM name and target GUID and seeds the
     * catalog credentials with that GUID. Any other target gets the default credential load.
     * Nothing happens without a repository connection.
     */
    private void prepareAndCall_InitRcvcatCred(EMConnection repConn)
    {   
        /* For a physical standby, look up the primary database
         * and use its target GUID to seed the Catalog info. 
         */
        if (repConn != null)
        {
            CallableStatement   cstmt = null;
            String primaryTargetGUID = null;

            try {
                if(isStandbyControlfile())
                {
                    // Parameter 1 is this target's GUID going in; out parameters 2 and 3 return
                    // the primary's EM name and target GUID.
                    cstmt = repConn.prepareCall(BackupSQLList.getPrmyDetails);
                    cstmt.clearParameters();
                    cstmt.setString(1, getTargetGUID()); 
                    cstmt.registerOutParameter(2, Types.VARCHAR); 
                    cstmt.registerOutParameter(3, Types.VARCHAR); 
                    cstmt.execute();  
                    m_prmyEMName = cstmt.getString(2);
                    primaryTargetGUID = cstmt.getString(3);

                    // Passes true so CatalogInfo receives the primary's GUID in place of this
                    // target's.
                    initRcvcatCred(repConn, true, primaryTargetGUID);
                }
                else {
                    initRcvcatCred(repConn);
                }
            } catch (SQLException e) {
                if (m_logger.isDebugEnabled())
                {
                    m_logger.error(" Exception occured while getting details about Pirmary for a physical standby \n" + e);
                }
                // On any SQL failure the primary name is cleared and credentials are loaded as for
                // a non-standby target. The statement is still closed in finally.
                m_prmyEMName = "";
                initRcvcatCred(repConn);
            }
            finally
            {
                JDBCUtil.close(cstmt);
            }
        }
    }

    public CatalogInfo getCatalogInfo()
    {
        return m_catalogInfo;
    }

    private void initRcvcatCred(EMConnection repConn)
    {
        initRcvcatCred(repConn, false, null);
    }

    /**
     * Delegates to CatalogInfo with the supplied-GUID flag and value together with getTargetGUID
     * and the message bundle. The one-argument overload passes false and null.
     */
    private void initRcvcatCred(EMConnection repConn, 
            boolean bUseSuppliedTGUID, 
            String strSuppliedTGUID)
    {
        // Initialize Rcvcat Credentials
        getCatalogInfo().initRcvcatCred(repConn, bUseSuppliedTGUID, 
                                    strSuppliedTGUID, getTargetGUID(), 
                                    getCommonMsgBundle());
    }

    /**
     * True only after initRacDbGUID stored a non-empty GUID: for a rac_database target, or for a
     * member whose cluster lookup returned a GUID.
     */
    public boolean isRacTarget()
    {
        return m_racDbGUID != null && m_racDbGUID.length() > 0;
    }

    public String getRacDatabaseName()
    {
        return m_racDatabaseName;
    }

    public void populateDiscoveredDatabases(EMConnection repConn)
    {
        getCatalogInfo().populateDiscoveredDatabases(repConn);
    }

    /**
     * Runs the catalog schema check and then copies CatalogInfo's error title and message here,
     * whether or not the check passed.
     */
    public boolean verifyRcvcatSchema(EMConnection repConn)
    {
        boolean verify = false;

        verify = getCatalogInfo().verifyRcvcatSchema(repConn, getCommonMsgBundle(), this);
        setErrTitle(getCatalogInfo().getErrTitle());
        setErrMsg(getCatalogInfo().getErrMsg());

        return verify;
    }

    /**
     * Passes this target's connection, version flag, status, name and dbid so CatalogInfo can
     * check registration in the catalog. Error text is copied back as in verifyRcvcatSchema.
     */
    public boolean verifyTargetInRC(EMConnection repConn)
    {
        boolean verify = false;

        verify = getCatalogInfo().verifyTargetInRC(repConn, m_targetConn, isDB10orHigher(),
                                            getDbStatus(), getDbName(), getDbid(), getCommonMsgBundle());
        setErrTitle(getCatalogInfo().getErrTitle());
        setErrMsg(getCatalogInfo().getErrMsg());

        return verify;
    }

    /**
     * Variant for databases before version 10 that are only in NOMOUNT state, where only the
     * database name is available for the check.
     */
    public boolean verifyPre10NomountTargetInRC()
    {
        boolean verify = false;

        verify = getCatalogInfo().verifyPre10NomountTargetInRC(getDbName(), getCommonMsgBundle());
        setErrTitle(getCatalogInfo().getErrTitle());
        setErrMsg(getCatalogInfo().getErrMsg());

        return verify;
    }

    public void initRCInfo(boolean p_userRC,
                    String p_rcUsername,
                    String p_rcPassword,
                    String p_rcConnStr,
                    String p_rcGUID,
                    String p_rcTargetGUID,
                    String p_targetName,
                    String p_targetType,
                    String p_targetTypeDisplayName)
    {
        getCatalogInfo().initRCInfo(p_userRC, p_rcUsername, p_rcPassword, p_rcConnStr,
                            p_rcGUID, p_rcTargetGUID, p_targetName, p_targetType,
                            p_targetTypeDisplayName, getCommonMsgBundle());
    }

    public void saveOrigRCInfo()
    {
        getCatalogInfo().saveOrigRCInfo();
    }

    public void revertToOrigRCInfo()
    {
        getCatalogInfo().revertToOrigRCInfo();
    }

    /**
     * Outside embedded console mode the catalog is treated as discovered when CatalogInfo removes
     * its settings.
     */
    public void removeRCInfo()
    {
        boolean rcvcatDiscovered = !getEmbeddedDBConsoleMode();
        getCatalogInfo().removeRCInfo(rcvcatDiscovered);
    }

    /**
     * Stores whether the repository had no saved backup configuration for getTargetGUID.
     * saveConfiguration later passes that flag on.
     */
    public void initBackupConfiguration(EMConnection repConn)
    {
        m_bNewConfig = m_currentConfig.initBackupConfiguration(repConn, getTargetGUID());
    }

    /**
     * Databases before version 9.0.1 get no configuration load. Tablespaces are loaded first when
     * missing, because the excluded list is taken from the scope object's tablespaces and then
     * stored in the current config.
     */
    protected void initRmanConfiguration()
    {
        long t0 = System.currentTimeMillis();

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("enter: id=" + m_id);
        }

        if (!isDB901orHigher())
        {
            // Do nothing
            return;
        }

        m_currentConfig.initRmanConfiguration(m_targetConn);

        if (getScopeObject().getTablespaces() == null)
        {
            initializeTablespaces();
        }

        String excludedTS = getScopeObject().getExcludedTablespaces();
        m_currentConfig.setExcludedTSList(excludedTS);

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("exit time==>" + (System.currentTimeMillis() - t0));
        }
    }

    public ScopeObject getScopeObject()
    {
        return m_scopeObject;
    }

    private void initializeTablespaces()
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("RmanObject.initializeTablespaces()");
        }

        getScopeObject().initializeTablespaces(getTargetConnection(),
                                                    getDbStatus(),
                                                    isDB901orHigher());
    }

    private void initializeDatafiles()
    {
        getScopeObject().initializeDatafiles(getTargetConnection());
    }

    /**
     * Counts datafile headers flagged for recovery. On SQLException the field keeps -1, and
     * getNumDFNeedRecovery then turns that into 0.
     */
    private void initializeNumDFNeedRecovery()
    {
        PreparedStatement   stmt = null;
        ResultSet           rs = null;

        try
        {
            stmt = getTargetConnection().prepareStatement(
                    "SELECT count(h.file#) from v$datafile_header h where h.recover = 'YES'");
            rs = stmt.executeQuery();
            if (rs.next())
            {
                numDFNeedRecovery = rs.getInt(1);
            }
        } catch (SQLException e)
        {
            m_logger.error("RmanObject.initializeNumDFNeedRecovery() SQLException: " + e);
            return;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Counts datafile headers whose error column is set. A failed query leaves -1, which the
     * getter turns into 0.
     */
    private void initializeNumDFWithError()
    {
        PreparedStatement   stmt = null;
        ResultSet           rs = null;

        try
        {
            stmt = getTargetConnection().prepareStatement(
                    "SELECT count(h.file#) from v$datafile_header h where h.error is not null");
            rs = stmt.executeQuery();
            if (rs.next())
            {
                numDFWithError = rs.getInt(1);
            }
        } catch (SQLException e)
        {
            m_logger.error("RmanObject.initializeNumDFWithError() SQLException: " + e);
            return;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Counts offline tablespaces but leaves out locally managed temporary ones.
     */
    private void initializeNumOfflineTS()
    {
        PreparedStatement   stmt = null;
        ResultSet           rs = null;

        try
        {
            stmt = getTargetConnection().prepareStatement(
                "SELECT count(tablespace_name) from dba_tablespaces " +
                    "where status = 'OFFLINE' and not (contents = 'TEMPORARY' " +
                        "and extent_management = 'LOCAL')");
            rs = stmt.executeQuery();
            if (rs.next())
            {
                numOfflineTS = rs.getInt(1);
            }
        } catch (SQLException e)
        {
            m_logger.error("RmanObject.initializeNumOfflineTS() SQLException: " + e);
            return;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Counts distinct datafiles with any entry in v$database_block_corruption, so three corrupt
     * blocks in one file count as 1. Being public, a direct call overwrites the cached value.
     */
    public void initializeNumDFCorrupted()
    {
        PreparedStatement   stmt = null;
        ResultSet           rs = null;

        try
        {
            stmt = getTargetConnection().prepareStatement(
                    "SELECT count(unique(file#)) FROM v$database_block_corruption");
            rs = stmt.executeQuery();
            if (rs.next())
            {
                numDFCorrupted = rs.getInt(1);
            }
        } catch (SQLException e)
        {
            m_logger.error("RmanObject.initializeNumDFCorrupted() SQLException: " + e);
            return;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    public boolean isBlockIdSpecified()
    {
        return getScopeObject().isBlockIdSpecified();
    }

    public boolean isDbaSpecified()
    {
        return getScopeObject().isDbaSpecified();
    }

    /**
     * Only whether at least one ACTIVE row exists matters. hasOngoingBackups is set true on a row
     * and is never cleared here.
     */
    private void checkOngoingBackups()
    {
        PreparedStatement   stmt = null;
        Vector              dfIDs = new Vector();
        ResultSet           rs = null;

        try
        {
            stmt = getTargetConnection().prepareStatement(
                    "SELECT file# from v$backup where status = 'ACTIVE'");
            rs = stmt.executeQuery();
            if (rs.next())
            {
                hasOngoingBackups = true;
            }
        } catch (SQLException e)
        {
            m_logger.error("RmanObject.checkOngoingBackups() SQLException: " + e);
            return;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Counts this EM user's Backup jobs on m_targetGUID whose summary status is one of 1, 2, 6, 7
     * or 11. m_targetGUID is the member GUID, not the cluster GUID from getTargetGUID. A count
     * above 0 sets m_hasBackupJobs. Nothing is queried when the user name or GUID is null.
     */
    public void checkBackupJobs(EMConnection repConn)
    {
        PreparedStatement   stmt = null;
        Vector              dfIDs = new Vector();
        ResultSet           rs = null;

        try
        {
            if(getEMUserName() != null && m_targetGUID != null)
            {
                if(getEMUserName() != null && m_targetGUID != null)
                {
                    stmt = repConn.prepareStatement(
                        "select count(*) from mgmt_job j, mgmt_job_exec_summary s, mgmt_job_target t " +
                        "where j.job_id=s.job_id and s.job_id=t.job_id and s.execution_id=t.execution_id " +
                        "and j.job_owner=? and j.job_type='Backup' and s.status IN (1,2,6,7,11) " +
                        "and t.target_guid=?");

                    stmt.setString(1, getEMUserName());
                    stmt.setString(2, m_targetGUID);

                    rs = stmt.executeQuery();
                    if (rs.next())
                    {
                        if(rs.getInt(1) > 0)
                        {
                            m_hasBackupJobs = true;
                        }
                    }
                }
            }
        } catch (SQLException e)
        {
            m_logger.error("RmanObject.checkBackupJobs() SQLException: " + e);
            return;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Requires m_origConfig, set by getBackupConfiguration or updateOrigWithCurr. The current
     * config becomes a clone of the original, and the scope object's tablespace exclusion flags
     * are reset from the original so the page matches.
     */
    public void revertCurrToOrig()
    {
        if (m_logger.isDebugEnabled())
        {
            if (m_currentConfig!=null)
            {
                m_logger.debug("m_currentConfig: " + m_currentConfig.getExcludedTSList());
            }
            if (m_origConfig!=null)
            {
                m_logger.debug("m_origConfig: " + m_origConfig.getExcludedTSList());
            }

        }

        m_currentConfig = (BackupConfig)m_origConfig.clone();
        resetExcludedInTablespaces(m_origConfig);
    }

    /**
     * Throws away override edits by recloning temp from current.
     */
    public void revertTempToCurr()
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("called");
        }

        m_tempConfig = (BackupConfig)m_currentConfig.clone();
    }

    /**
     * Makes the current config the new baseline that later diffs and reverts use.
     */
    public void updateOrigWithCurr()
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("called");
        }

        m_origConfig = (BackupConfig)m_currentConfig.clone();
    }

    /**
     * Requires m_tempConfig to be set, which getBackupConfiguration or revertTempToCurr does.
     */
    public void updateCurrWithTemp()
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("called");
        }

        m_currentConfig = (BackupConfig)m_tempConfig.clone();
    }

    public void resetExcludedTSList()
    {
        getScopeObject().resetExcludedTSList(m_currentConfig, isDB901orHigher());
    }

    public void resetExcludedInTablespaces(BackupConfig config)
    {
        getScopeObject().resetExcludedInTablespaces(config, isDB901orHigher());
    }

    /**
     * Oracle home and SID are the $ARGV values the remote scripts read; the URL is used when there
     * is no repository connection.
     */
    public void setOracleHomeSidUrl(String home, String sid, String url)
    {
        m_oracleHome = home;
        m_sid        = sid;

        m_emdUrl     = url;

    }

    /**
     * Restores only the tape parameters from the original, leaving other edits in place;
     * m_origConfig must be set.
     */
    public void revertMMVParms()
    {
        m_currentConfig.setTapeParms(m_origConfig.getTapeParms());
    }

    /**
     * Clones the missing baseline and temp copies from current on first call. It then returns the
     * original when read-only, the temp copy when overriding, and otherwise the current config.
     * Example: with both flags set, the original is returned.
     */
    public BackupConfig getBackupConfiguration()
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("clone m_orgConfig and m_tempConfig from m_currentConfig");
        }
        if (m_origConfig == null)
        {
            m_origConfig = (BackupConfig)m_currentConfig.clone();
        }

        if (m_tempConfig == null)
        {
            m_tempConfig = (BackupConfig)m_currentConfig.clone();
        }

        if (getConfigReadOnly())
        {
            return m_origConfig;
        }
        if (getOverrideConfig())
        {
            return m_tempConfig;
        }

        return m_currentConfig;
    }

    /**
     * A non-empty cluster GUID wins, so every member of a cluster database shares one
     * configuration and catalog key.
     */
    public String getTargetGUID()
    {
        // For Rac Target return the GUID of the whole cluster
        if (m_racDbGUID !=null && m_racDbGUID.length() > 0)
            return m_racDbGUID;

        return m_targetGUID;
    }

    /**
     * The dbid lives in the current config, so replacing m_currentConfig through a revert or
     * update also changes what this returns.
     */
    public long getDbid()
    {
        return getCurrentConfig().getdbid();
    }

    public void setDbid(long id)
    {
        getCurrentConfig().setdbid(id);
    }

    public boolean getUseRecoveryArea()
    {
        return m_currentConfig.getUseRecoveryArea();
    }

    public String getRecoveryArea()
    {
        return m_currentConfig.getRecoveryArea();
    }

    public void setRecoveryArea(String ra)
    {
        m_currentConfig.setRecoveryArea(ra);
    }

    public boolean getUseOmf()
    {
        return m_currentConfig.getUseOmf();
    }

    public String getOmfLocation()
    {
        return m_currentConfig.getOmfLocation();
    }

    public void setEmbeddedDBConsoleMode(boolean isEmbedded)
    {
        bEmbeddedDBConsoleMode = isEmbedded;
    }

    public boolean getEmbeddedDBConsoleMode()
    {
        return bEmbeddedDBConsoleMode;
    }

    /**
     * Returns ["0", ""] for versions before 9.0.1, or when getRmanSaveMMVScript finds no change
     * against the original. Otherwise it returns the remote run's result. Requires m_origConfig.
     */
    protected ArrayList saveMMVParms()
    {
        ArrayList result = new ArrayList();
        result.add("0");
        result.add("");

        if (!isDB901orHigher())
        {
            return result;
        }

        String rmanScript = m_currentConfig.getRmanSaveMMVScript(m_origConfig);
        if (rmanScript.length() == 0)
        {
            // No Changes
            return result;
        }

        result.clear();
        return rmanScriptRemoteOp(rmanScript);
    }

    /**
     * Three steps in order: configuration script on the target, backup settings in the repository,
     * then block change tracking on the target. Each result's first element is a numeric exit
     * string, and the first non-zero one is returned at once. Example: if the script step returns
     * ["1", msg], the repository and block tracking steps never run.
     */
    public ArrayList saveConfiguration(EMConnection repConn)
    {
        ArrayList result;
        int errCode;
        String exitVal;

        result = saveRmanConfiguration(repConn);
        exitVal = (String)result.get(0);
        errCode = Integer.parseInt(exitVal);

        if (errCode != 0)
        {
            return result;
        }

        result = m_currentConfig.saveBackupConfiguration(repConn, m_bNewConfig, m_origConfig, getTargetGUID());
        exitVal = (String)result.get(0);

        errCode = Integer.parseInt(exitVal);
        if (errCode != 0)
        {
            return result;
        }

        // Cleared only after the repository save succeeds, so a failed first save is attempted
        // again with the new-config flag still true.
        if (m_bNewConfig)
        {
            m_bNewConfig = false;
        }

        result = m_currentConfig.saveBlockChangeTracking(m_targetConn, m_origConfig);
        exitVal = (String)result.get(0);
        errCode = Integer.parseInt(exitVal);

        if (errCode != 0)
        {
            return result;
        }

        return result;
    }

    /**
     * Returns ["0", ""] without a remote call for versions before 9.0.1 or when the diff script is
     * empty. Otherwise the repository connection is set first so the remote run uses repConn for
     * the agent lookup and any RAC address.
     */
    private ArrayList saveRmanConfiguration(EMConnection repConn)
    {
        ArrayList result = new ArrayList();
        result.add("0");
        result.add("");

        if (!isDB901orHigher())
        {
            return result;
        }

        String rmanScript = m_currentConfig.getRmanDiffScript(m_origConfig);
        if (rmanScript.length() == 0)
        {
            // No Changes
            return result;
        }

        result.clear();
        setRepositoryConnection(repConn);
        return rmanScriptRemoteOp(rmanScript);
    }

    public boolean getOverrideConfig()
    {
        return m_bOverrideConfig;
    }

    public void setOverrideConfig(boolean value)
    {
        m_bOverrideConfig = value;
    }

    public boolean getConfigReadOnly()
    {
        return m_bConfigReadOnly;
    }

    public void setConfigReadOnly(boolean value)
    {
        m_bConfigReadOnly = value;
    }

    public boolean getNewConfig()
    {
        return m_bNewConfig;
    }

    public boolean getUseRC()
    {
        return getCatalogInfo().getUseRC();
    }

    public void setUseRC(boolean use)
    {
        getCatalogInfo().setUseRC(use);
    }

    public String getRcGUID()
    {
        return getCatalogInfo().getRcGUID();
    }

    public void setRcGUID(String guid)
    {
        getCatalogInfo().setRcGUID(guid);
    }

    public String getRcTargetGUID()
    {
        return getCatalogInfo().getRcTargetGUID();
    }

    public void setRcTargetGUID(String guid)
    {
        getCatalogInfo().setRcTargetGUID(guid);
    }

    public String getSearchFilter()
    {
        return getScopeObject().getSearchFilter();
    }

    public void setSearchFilter(String filter)
    {
        getScopeObject().setSearchFilter(filter);
    }

    public void clearSearchFilter()
    {
        getScopeObject().clearSearchFilter();
    }

    /**
     * Loads tablespaces from the target on first use. Later calls return the cached array until
     * the scope object drops it.
     */
    public TablespaceItem[] getTablespaces()
    {
        if (getScopeObject().getTablespaces() == null)
        {
            initializeTablespaces();
        }

        return getScopeObject().getTablespaces();
    }

    /**
     * Loads datafiles as well as tablespaces, since the scope object needs both plus the target
     * connection and status to work out the selection.
     */
    public ArrayList getSelectedTablespaces(String type)
    {
        if (getScopeObject().getTablespaces() == null)
        {
            initializeTablespaces();
        }

        if (getScopeObject().getDatafiles() == null)
        {
            initializeDatafiles();
        }

        return getScopeObject().getSelectedTablespaces(
                type, getTargetConnection(), getEmbeddedDBConsoleMode(),
                getDbStatus());
    }

    public ArrayList getAvailableTablespaces()
    {
        return getScopeObject().getAvailableTablespaces();
    }

    public void setTablespaceItemSelection(TablespaceItem item, boolean selected)
    {
        getScopeObject().setTablespaceItemSelection(item, selected);
    }

    public ArrayList getExcludedTablespaces()
    {
        if (getScopeObject().getTablespaces() == null)
        {
            initializeTablespaces();
        }

        return getScopeObject().getExcludedTablespaces(getDbStatus());
    }

    public void setTablespaceItemExclusion(TablespaceItem item, boolean excluded)
    {
        getScopeObject().setTablespaceItemExclusion(item, excluded);
    }

    public DatafileItem[] getDatafiles()
    {
        if (getScopeObject().getDatafiles() == null)
        {
            initializeDatafiles();
        }

        return getScopeObject().getDatafiles();
    }

    /**
     * getDatafiles is called for its loading side effect. In embedded console mode tablespaces are
     * loaded too before the selection is computed.
     */
    public ArrayList getSelectedDatafiles(String type, boolean init)
    {
        getDatafiles();
        if (getEmbeddedDBConsoleMode())
        {
            getTablespaces();
        }
        return getScopeObject().getSelectedDatafiles(
                getTargetConnection(), type, init, getEmbeddedDBConsoleMode(),
                getDbStatus());
    }

    public ArrayList getAvailableDatafiles()
    {
        return getScopeObject().getAvailableDatafiles();
    }

    public void setDatafileItemSelection(DatafileItem item, boolean selected)
    {
        getScopeObject().setDatafileItemSelection(item, selected);
    }

    public BackupConfig getCurrentConfig()
    {
        return m_currentConfig;
    }

    /**
     * Builds the job's named parameters from the script, host and database credentials, connect
     * string and catalog settings. The script is escaped for perl, the database password passes
     * through DBVerify.escapeSingleQuotes and the role is upper-cased. RAC targets get the
     * cluster's TNS address from the repository and others a descriptor from host, port and SID.
     * Catalog user, password and connect string are added only when use_rcvcat is YES.
     */
    @Override
    public Parameter[] getJobParameters() throws Exception
    {
        Vector paramVector = new Vector();
        paramVector.add(new Parameter(
            "rman_script", RecUtils.getEscapedOutputForPerl(getRmanScript())));
        paramVector.add(new Parameter("host_username", getHostUserName()));
        paramVector.add(new Parameter("host_password", getHostPassword()));
        paramVector.add(new Parameter("db_username", getTargetUserName()));
        paramVector.add(new Parameter(
            "db_password", DBVerify.escapeSingleQuotes(getTargetPassword())));
        paramVector.add(new Parameter("db_role", getTargetRole().toUpperCase()));

        if (isRacTarget())
        {
            paramVector.add(new Parameter("db_connect_string",
                        RacTargetUtil.getRacTNSAddress(m_repConn, m_racDatabaseName, "rac_database")));
        }
        else
        {
            paramVector.add(new Parameter("db_connect_string",
                        getTNSDescriptor(m_host, m_port, m_sid)));
        }
        if (getUseRC())
        {
            paramVector.add(new Parameter("use_rcvcat", "YES"));
            paramVector.add(new Parameter("rcvcat_username", getRcUsername()));
            paramVector.add(new Parameter("rcvcat_password", getRcPassword()));
            paramVector.add(new Parameter("rcvcat_connect_string", getRcConnStr()));
        }
        else
        {
            paramVector.add(new Parameter("use_rcvcat", "NO"));
        }

        Parameter[] params = new Parameter[paramVector.size()];
        paramVector.copyInto(params);

        return params;
    }

    public String getScriptName()
    {
        return "rman_script";
    }

    @Override
    public String getJobType()
    {
        return "Rman";
    }

    /**
     * Returns null when both host and database credentials match the stored ones. Otherwise it
     * returns an array of only the differing records, host first. Example: if only the database
     * password changed, the result is a one-element array holding the database record.
     */
    @Override
    protected JobCredRecord[] getJobOverridenCredentials() throws SQLException
    {
        int credCount = 0;

        /*determine whether database host creds need to be overridden*/
        JobCredRecord hostCreds = getDbHostOverrideCredentials();
        if (hostCreds != null)
            ++credCount;

        /*determine whether database creds need to be overridden*/
        JobCredRecord dbCreds = getDbOverrideCredentials();
        if (dbCreds != null)
            ++credCount;

        if (credCount > 0)
        {
            int i = 0;
            JobCredRecord[] dbJobRecord = new JobCredRecord[credCount];
            if (hostCreds != null)
            {
                dbJobRecord[i++] = hostCreds;
                if (m_logger.isDebugEnabled())
                    m_logger.debug("BackupObject.getJobOverridenCredentials() " +
                        "overriding database host credentials");
            }

            if (dbCreds != null)
            {
                dbJobRecord[i] = dbCreds;
                if (m_logger.isDebugEnabled())
                    m_logger.debug("BackupObject.getJobOverridenCredentials() " +
                        "overriding database credentials");
            }

            return dbJobRecord;
        }

        if (m_logger.isDebugEnabled())
            m_logger.debug("BackupObject.getJobOverridenCredentials() " +
                        "not overriding any credentials");
        return null;
    }

    /**
     * Returns null when the entered host user and password match the user's stored DBHostCreds for
     * this target. Otherwise it returns a record with HostUsername and HostPassword columns.
     */
    private JobCredRecord getDbHostOverrideCredentials() throws SQLException
    {
        String[] values = new String[2];

        values[0] = getHostUserName();
        values[1] = getHostPassword();

        if (CredsUtil.matchCreds(getRepConnection(), getTargetName(),
                getTargetType(), "DBHostCreds", getEMUserName(),
                values))
            return null;

        String[] setColumnNames = new String[2];

        setColumnNames[0] = "HostUsername";
        setColumnNames[1] = "HostPassword";

        CredRowRecord[] rowRecord = new CredRowRecord[2];

        rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
        rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);

        return new JobCredRecord(getTargetName(), getTargetType(),
            getEMUserName(), "DBHostCreds", rowRecord);
    }

    /**
     * Chooses the credential set from the role: SYSDBA in any case uses DBCredsSYSDBA with its
     * sysDBA* columns, and any other role uses DBCredsNormal. The password is compared and stored
     * after DBVerify.escapeSingleQuotes, and the role in upper case.
     */
    private JobCredRecord getDbOverrideCredentials() throws SQLException
    {
        String[] values = new String[3];

        values[0] = getTargetUserName();
        values[1] = DBVerify.escapeSingleQuotes(getTargetPassword());
        values[2] = getTargetRole().toUpperCase();

        String setName = "DBCredsNormal";
        if (getTargetRole().toUpperCase().equals("SYSDBA"))
        {
            setName = "DBCredsSYSDBA";
        }

        if (CredsUtil.matchCreds(getRepConnection(), getTargetName(),
                getTargetType(), setName, getEMUserName(), values))
            return null;

        String[] setColumnNames = new String[3];

        if ("DBCredsNormal".equals(setName))
        {
            setColumnNames[0] = "username";
            setColumnNames[1] = "password";
            setColumnNames[2] = "role";
        } else if ("DBCredsSYSDBA".equals(setName))
        {
            setColumnNames[0] = "sysDBAUserName";
            setColumnNames[1] = "sysDBAPassword";
            setColumnNames[2] = "sysDBARole";
        }


        CredRowRecord[] rowRecord = new CredRowRecord[3];

        rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
        rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
        rowRecord[2] = new CredRowRecord(setColumnNames[2], values[2]);

        return new JobCredRecord(getTargetName(), getTargetType(),
            getEMUserName(), setName, rowRecord);

    }

    public String getRcUsername()
    {
        return getCatalogInfo().getRcUsername();
    }

    public void setRcUsername(String username)
    {
        getCatalogInfo().setRcUsername(username);
    }

    public String getRcSelectedUsername()
    {
        return getCatalogInfo().getRcSelectedUsername();
    }

    public void setRcSelectedUsername(String username)
    {
        getCatalogInfo().setRcSelectedUsername(username);
    }

    public String getRcPassword()
    {
        return getCatalogInfo().getRcPassword();
    }

    public void setRcPassword(String password)
    {
        getCatalogInfo().setRcPassword(password);
    }

    public String getRcSecretPassword()
    {
        return getCatalogInfo().getRcSecretPassword();
    }

    public void setRcSecretPassword(String password)
    {
        getCatalogInfo().setRcSecretPassword(password);
    }

    public String getRcConnStr()
    {
        return getCatalogInfo().getRcConnStr();
    }

    public String getRcHost()
    {
        return getCatalogInfo().getRcHost();
    }

    public void setRcHost(String host)
    {
        getCatalogInfo().setRcHost(host);
    }

    public String getRcPort()
    {
        return getCatalogInfo().getRcPort();
    }

    public void setRcPort(String port)
    {
        getCatalogInfo().setRcPort(port);
    }

    public String getRcSID()
    {
        return getCatalogInfo().getRcSID();
    }

    public void setRcSID(String sid)
    {
        getCatalogInfo().setRcSID(sid);
    }

    public boolean getRcDiscovered()
    {
        return getCatalogInfo().getRcDiscovered();
    }

    public void setRcDiscovered(boolean discovered)
    {
        getCatalogInfo().setRcDiscovered(discovered);
    }

    public void setTargetRegistered(boolean registered)
    {
        getCatalogInfo().setTargetRegistered(registered);
    }

    public boolean getTargetRegistered()
    {
        return getCatalogInfo().getTargetRegistered();
    }

    public boolean getTargetUnregistered()
    {
        return getCatalogInfo().getTargetUnregistered();
    }

    public void setTargetConfigured(boolean configured)
    {
        getCatalogInfo().setTargetConfigured(configured);
    }

    public boolean getTargetConfigured()
    {
        return getCatalogInfo().getTargetConfigured();
    }

    public String[] getDiscoveredDatabases()
    {
        return getCatalogInfo().getDiscoveredDatabases();
    }

    public String getSelectedDatabase()
    {
        return getCatalogInfo().getSelectedDatabase();
    }

    public void setSelectedDatabase(String database)
    {
        getCatalogInfo().setSelectedDatabase(database);
    }

    public String getSelectedGUID()
    {
        return getCatalogInfo().getSelectedGUID();
    }

    public String getRcDatabase()
    {
        return getCatalogInfo().getRcDatabase();
    }

    public String getErrTitle()
    {
        return errTitle;
    }

    public void setErrTitle(String title)
    {
        errTitle = title;
    }

    public String getErrMsg()
    {
        return errMsg;
    }

    public void setErrMsg(String msg)
    {
        errMsg = msg;
    }

    public int getExitVal()
    {
        return exitVal;
    }

    /**
     * Loads lazily. The first call queries only when status is OPEN or MOUNTED, and in any other
     * state or on query failure the count becomes 0 and is cached. Example: a first call while
     * STARTED stores 0, and later calls return 0 without querying, even after the database opens.
     */
    public int getNumDFNeedRecovery()
    {
        if (numDFNeedRecovery == -1)
        {
            long t0, t1;
            t0 = System.currentTimeMillis();
            if (getDbStatus().equals("OPEN") ||
                getDbStatus().equals("MOUNTED"))
            {
                initializeNumDFNeedRecovery();
            }
            if (numDFNeedRecovery == -1)
            {
                numDFNeedRecovery = 0;
            }
            if (m_logger.isDebugEnabled())
            {
                t1 = System.currentTimeMillis();
                m_logger.debug("init time: " + (t1 - t0));
            }
        }

        return numDFNeedRecovery;
    }

    /**
     * Same lazy pattern as getNumDFNeedRecovery: OPEN or MOUNTED runs the query, anything else
     * caches 0.
     */
    public int getNumDFWithError()
    {
        if (numDFWithError == -1)
        {
            long t0, t1;
            t0 = System.currentTimeMillis();
            if (getDbStatus().equals("OPEN") ||
                getDbStatus().equals("MOUNTED"))
            {
                initializeNumDFWithError();
            }
            if (numDFWithError == -1)
            {
                numDFWithError = 0;
            }
            if (m_logger.isDebugEnabled())
            {
                t1 = System.currentTimeMillis();
                m_logger.debug("init time: " + (t1 - t0));
            }
        }

        return numDFWithError;
    }

    /**
     * Needs OPEN or MOUNTED and version 9.2 or later, otherwise 0 is cached.
     */
    public int getNumDFCorrupted()
    {
        if (numDFCorrupted == -1)
        {
            long t0, t1;
            t0 = System.currentTimeMillis();
            if ((getDbStatus().equals("OPEN") ||
                getDbStatus().equals("MOUNTED")) &&
                isDB92orHigher())
            {
                // The database must be MOUNTED or OPEN at least, and 9.2 or higher
                initializeNumDFCorrupted();
            }
            if (numDFCorrupted == -1)
            {
                numDFCorrupted = 0;
            }
            if (m_logger.isDebugEnabled())
            {
                t1 = System.currentTimeMillis();
                m_logger.debug("init time: " + (t1 - t0));
            }
        }

        return numDFCorrupted;
    }

    /**
     * Overwrites the cached count. Passing -1 makes the next getNumDFCorrupted query again.
     */
    public void setNumDFCorrupted(int num)
    {
        numDFCorrupted = num;
    }

    public String getOpenResetlogs()
    {
        return m_openResetlogs;
    }

    public void setOpenResetlogs(String allowed)
    {
        m_openResetlogs = allowed;
    }


    /**
     * Queries only when OPEN, because dba_tablespaces is read. MOUNTED caches 0 here, unlike the
     * datafile counts.
     */
    public int getNumOfflineTS()
    {
        if (numOfflineTS == -1)
        {
            long t0, t1;
            t0 = System.currentTimeMillis();
            if ("OPEN".equals(getDbStatus()))
            {
                initializeNumOfflineTS();
            }
            if (numOfflineTS == -1)
            {
                numOfflineTS = 0;
            }
            if (m_logger.isDebugEnabled())
            {
                t1 = System.currentTimeMillis();
                m_logger.debug("init time: " + (t1 - t0));
            }
        }

        return numOfflineTS;
    }

    /**
     * Checks v$backup only when OPEN. The init flag is set either way, so a first call in another
     * state fixes the answer at false.
     */
    public boolean getOngoingBackups()
    {
        if(!initOngoingBackups)
        {
            long t0, t1;
            t0 = System.currentTimeMillis();
            if("OPEN".equals(getDbStatus()))
            {
                checkOngoingBackups();
            }
            initOngoingBackups = true;
            if(m_logger.isDebugEnabled())
            {
                t1 = System.currentTimeMillis();
                m_logger.debug("init time: " + (t1 - t0));
            }
        }

        return hasOngoingBackups;
    }

    public boolean getBackupJobs()
    {
        return m_hasBackupJobs;
    }

    public String getRmanScript()
    {
        return rmanScript;
    }

    /**
     * Resets both the original and the editable copy, but leaves bModified as it was.
     */
    public void setRmanScript(String script)
    {
        rmanScript = script;
        rmanScriptCopy = script;
    }

    public String getRmanScriptCopy()
    {
        return rmanScriptCopy;
    }

    /**
     * Marks modified once the copy differs from rmanScript. Setting the copy back to the original
     * text does not clear the flag; revertRmanScript does. rmanScript must be non-null here.
     */
    public void setRmanScriptCopy(String copy)
    {
        rmanScriptCopy = copy;
        if (!getModified() && !rmanScript.equals(rmanScriptCopy))
        {
            setModified(true);
        }
    }

    public void revertRmanScript()
    {
        rmanScriptCopy = rmanScript;
        setModified(false);
    }


    public boolean getModified()
    {
        return bModified;
    }

    public void setModified(boolean modified)
    {
        bModified = modified;
    }

    /**
     * Produces a double-quoted to_date call such as "to_date('yyyy-MM-dd HH:mm:ss', 'YYYY-MM-DD
     * HH24:MI:SS')" with the instant filled in. The formatter uses the JVM's default time zone,
     * not the calendar's own zone.
     */
    protected String getDateTimeStr(GregorianCalendar cal)
    {
        StringBuffer dtStr = new StringBuffer();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = cal.getTime();
        dtStr.append("\"to_date('")
            .append(formatter.format(date))
            .append("', 'YYYY-MM-DD HH24:MI:SS')\"");

        return dtStr.toString();
    }

    /**
     * Same as getDateTimeStr but date only, with the matching 'YYYY-MM-DD' mask; the time of day
     * is dropped.
     */
    protected String getDateStr(GregorianCalendar cal)
    {
        StringBuffer dtStr = new StringBuffer();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = cal.getTime();
        dtStr.append("\"to_date('")
            .append(formatter.format(date))
            .append("', 'YYYY-MM-DD')\"");

        return dtStr.toString();
    }

    /**
     * Without a target connection the answer is false.
     */
    public boolean isStandardEdition()
    {
        EMConnection conn = getTargetConnection();
        if (conn != null)
        {
            return conn.isStandardEdition();
        }
        return false;
    }

    /**
     * The locale is read only on first call, so a later locale change keeps the earlier bundle.
     */
    public ResourceBundle getCommonMsgBundle()
    {
        if (commonBundle == null)
        {
            commonBundle = ResourceBundle.getBundle(
                    CommonMsg.class.getName(),
                    getLocale());
        }
        return commonBundle;
    }

    /**
     * Copies the user's edited script over rmanScript first, because getJobParameters, called
     * during submission, reads getRmanScript.
     */
    @Override
    public String submitJob() throws Exception
    {
        rmanScript = rmanScriptCopy;

        return super.submitJob();
    }

    /**
     * Case-insensitive comparison with "standby"; getControlfileType must not return null.
     */
    protected boolean isStandbyControlfile()
    {
        return getControlfileType().equalsIgnoreCase("standby");
    }
    
    /**
     * Builds a disk test script for the version and controlfile type and runs it remotely. The
     * result is stored in m_remoteOpResult, and the repository connection is closed afterwards.
     */
    public void testDiskConnection()
    {
        String rmanScript = m_currentConfig.getDiskTestScript(isDB10orHigher(), isDB901orHigher(),isStandbyControlfile());
        setRemoteOpResult(rmanScriptRemoteOp(rmanScript));
        closeRepConnection();
    }

    /**
     * Tape counterpart of testDiskConnection, with the same result storage and connection close.
     */
    public void testTapeConnection()
    {
        String rmanScript = m_currentConfig.getTapeTestScript(isDB10orHigher(), isDB901orHigher(),isStandbyControlfile());
        setRemoteOpResult(rmanScriptRemoteOp(rmanScript));
        closeRepConnection();
    }

    public void setSaveEMDClient(boolean save)
    {
        m_bSaveEMDClient = save;
    }

    public void setEMDClient(EMDClient client)
    {
        m_savedClient = client;
    }

    /**
     * Picks the agent client three ways. Without a repository connection it uses m_emdUrl. If
     * saving was requested and a client is held, it returns that client once and clears the save
     * state. Otherwise it builds one for this target and keeps it when saving is requested, so a
     * save request spans exactly two calls.
     */
    public EMDClient getRemoteEMDClient() throws SQLException
    {
        EMDClient client = null;

        if (m_repConn == null)
        {
            client = EMDClient.createRemoteEMDClient(m_emdUrl);
        }
        else if (m_bSaveEMDClient && m_savedClient != null)
        {
            client = m_savedClient;
            m_savedClient = null;
            m_bSaveEMDClient = false;
        }
        else {
            client = DBVerify.createRemoteEMDClient(m_repConn, m_targetName, m_targetType);

            if (m_bSaveEMDClient)
            {
                m_savedClient = client;
            }
        }
        return client;
    }

    /**
     * Runs a perl script on the target's host through the agent. The result is a list of [exit
     * code as string, output or error text]. A SQL error getting the client gives "1", no client
     * gives "-1", and remote, communication and read failures give "1" with their message.
     */
    public ArrayList remoteOp(String stdin)
    {
        ArrayList opResults = new ArrayList();

        DBVerify.escapeSingleQuotes(getTargetUserName());
        DBVerify.escapeSingleQuotes(getTargetPassword());
        EMDClient client = null;
        String command = null;
        String[] args = null;
        String hostUsername = getHostUserName();
        String hostPassword = getHostPassword();
        int exitVal = 0;
        String errMsg = "";

        command = "%perlbin%/perl";

        // get the EMD class
        try {
            client = getRemoteEMDClient();
        } catch (SQLException e)
        {
            exitVal = 1;
            errMsg = e.getMessage();
            opResults.add(new Integer(exitVal).toString());
            opResults.add(errMsg);
            return opResults;
        }

        if(client == null)
        {
            errMsg = "No Emd client available";
            opResults.add(new Integer(-1).toString());
            opResults.add(errMsg);
            return opResults;
        }
        // perl reads its script from stdin when the script name is "-". The next two arguments
        // arrive as $ARGV[0] and $ARGV[1], which the generated scripts read as target home and
        // SID.
        args = new String[]{
                "-", m_oracleHome, m_sid};

        // Run the remote operation
        try
        {
            // The OMS perl file text is placed in front of the caller's statements, so the &br_...
            // calls in the generated script follow that text in one stdin stream.
            stdin = prependOMSPerlScript(stdin);
            RemoteOperationResult result =
                client.remoteOperation(hostUsername, hostPassword, command, args, stdin);

            String outputStr = "";
            if(result != null)
            {
                BufferedReader reader = new BufferedReader(
                                        new StringReader(result.getOutput()));
                String line = null;
                // Each output line is trimmed and rejoined with a newline, so indentation is lost
                // and the text ends with a newline whenever there was output.
                while((line = reader.readLine()) != null)
                {
                        line = line.trim();
                        outputStr = outputStr + line + "\n";
                }
                exitVal = result.getExitVal();
            }
            // With a null result the exit value stays 0 and the message is empty.
            errMsg = outputStr;
        }
        catch(RemoteOperationException e)
        {
            errMsg = e.getErrMsg().trim();
            exitVal = 1;
        }
        catch(CommException e)
        {
            exitVal = 1;
            errMsg = e.getMessage();
        }
        catch(IOException e)
        {
            exitVal = 1;
            errMsg = e.getMessage();
        }

        opResults.add(new Integer(exitVal).toString());
        opResults.add(errMsg);

        return opResults;
    }

    /**
     * Wraps an RMAN script in perl that sets target home and SID, database credentials, connect
     * string, catalog use and credentials, and an optional encryption password. It then calls
     * &br_rman and exits with its code. Single quotes in values are escaped before they go inside
     * q'...', and the script itself is escaped for a double-quoted perl string.
     */
    public ArrayList rmanScriptRemoteOp(String rmanScript)
    {
        StringBuffer stdin = new StringBuffer();

                stdin.append("$target_home = $ARGV[0]; \n")
                            .append("$target_sid = $ARGV[1]; \n")
                            .append("&br_set_target_env(); \n")

                            .append("$db_username = q'")
                            .append(DBVerify.escapeSingleQuotes(getTargetUserName()))
                            .append("'; \n")

                            .append("$db_password = q'")
                            .append(DBVerify.escapeSingleQuotes(getTargetPassword()))
                            .append("'; \n")

                            .append("$db_role = q'").append(getTargetRole().toUpperCase())
                            .append("'; \n");

        // RAC targets get the cluster TNS address from the repository. Others need both host and
        // port for a descriptor, and otherwise the connect string is empty.
        if (m_targetType.equals("rac_database"))
        {
            stdin.append("$db_connect_string = q'")
                        .append(
                            RacTargetUtil.getRacTNSAddress(
                                getRepConnection(), m_targetName, m_targetType))
                        .append("'; \n");
        }
        else if (m_host != null && m_port != null)
        {
            stdin.append("$db_connect_string = q'").append(
                        getTNSDescriptor(m_host, m_port, m_sid)).append("'; \n");
        }
        else {
            stdin.append("$db_connect_string = '';\n");
        }

        if (getUseRC())
        {
            stdin.append("$use_rcvcat = 'YES';\n");
        }
        else
        {
            stdin.append("$use_rcvcat = 'NO';\n");
        }

        // Pass the backup encryption password, if one is set
        if (getRmanEncryption().getEncryptedPassword() != null &&
            getRmanEncryption().getEncryptedPassword().length() > 0)
        {
            stdin.append("$encrypt_passwords = q'")
                 .append(getRmanEncryption().getEncryptedPasswordWithQuotes())
                 .append("'; \n");
        }

        stdin.append("$rcvcat_username = q'").append(quoteLiteral(getRcUsername())).append("'; \n")
                 .append("$rcvcat_password = q'").append(quoteLiteral(getRcPassword())).append("'; \n")
                 .append("$rcvcat_connect_string = q'").append(quoteLiteral(getRcConnStr())).append("'; \n")

                            .append("$rman_script=\"")
                            .append(RecUtils.getEscapedOutputForPerl(rmanScript))
                            .append("\";\n")

                            .append("my $code = &br_rman($use_rcvcat, $db_connect_string);\n")
                            .append("exit($code);\n");

        // Rewrites two exit codes of the script: 4 is reported as "0" and 5 as "-1". Any other
        // code, such as 1, is returned unchanged.
        ArrayList result = remoteOp(stdin.toString());
        String exitVal = (String)result.get(0);
        int errCode = Integer.parseInt(exitVal);
        if (errCode == 4)
        {
            result.set(0, new Integer(0).toString());
        }
        if (errCode == 5)
        {
            result.set(0, new Integer(-1).toString());
        }
        return result;
    }

    /**
     * Restarts the database into toState. Cluster targets use a generated perl script that calls
     * &br_bounce_db. Other targets use DBStateUtil.doDatabaseRestart with an immediate shutdown
     * and the previous state restored. Both paths return [exit code string, output].
     */
    public ArrayList bounceDb(String toState)
    {
        m_logger.debug("RmanObject.bounceDb toState: " + toState);

        if (isRacTarget())
        {
            String blackoutTargetType = "rac_database";

            StringBuffer stdin = new StringBuffer();

            stdin.append("&br_save_agent_env();\n")
                    .append("$target_home = $ARGV[0]; \n")
                        .append("$target_sid = $ARGV[1]; \n")
                        .append("&br_set_target_env(); \n")

                        .append("$db_name = q'").append(getDatabaseName()).append("'; \n")

                        .append("$db_username = q'")
                        .append(DBVerify.escapeSingleQuotes(getTargetUserName()))
                        .append("'; \n")

                        .append("$db_password = q'")
                        .append(DBVerify.escapeSingleQuotes(getTargetPassword()))
                        .append("'; \n")

                        .append("$db_role = q'").append(getTargetRole().toUpperCase())
                        .append("'; \n");

            // isRacTarget can also be true for a member instance, so the connect string still
            // depends on the actual target type: cluster TNS address, host/port descriptor, or
            // empty.
            if (m_targetType.equals("rac_database"))
            {
                stdin.append("$db_connect_string = q'")
                            .append(
                                RacTargetUtil.getRacTNSAddress(
                                    getRepConnection(), m_targetName, m_targetType))
                            .append("'; \n");
            }
            else if (m_host != null && m_port != null)
            {
                stdin.append("$db_connect_string = q'").append(
                            getTNSDescriptor(m_host, m_port, m_sid)).append("'; \n");
            }
            else {
                stdin.append("$db_connect_string = '';\n");
            }

            // The blackout target type is always rac_database in this branch.
            stdin.append("$blackout_target_type = q'").append(blackoutTargetType).append("'; \n")
                            .append("$to_state = q'").append(toState).append("';\n")
                            .append("my $status = &br_bounce_db();\n")
                            .append("exit($status);\n");

            return remoteOp(stdin.toString());
        }
        else {
        // Use the DBStateUtil API
        ArrayList opResults = new ArrayList();

        int exitVal = 0;
        String errMsg = "";
        EMDClient client = null;

        // get the EMD class
        try {
            client = getRemoteEMDClient();
        }
        catch (SQLException e)
        {
            errMsg = e.getMessage();
            opResults.add(new Integer(1).toString());
            opResults.add(errMsg);
            return opResults;
        }

        if(client == null)
        {
            errMsg = "No Emd client available";
            opResults.add(new Integer(1).toString());
            opResults.add(errMsg);
            return opResults;
        }

        String tns = null;
        String instanceList = null;
        String[] preShutdownSQL = null;
        String[] postStartupSQL = null;
        String sqlRunState = null;
        boolean restoreDBState = true;
        boolean bounceAfterPostSQL = false;
        boolean ignoreSQLShutdownError = true;
        String dbUserName = getTargetUserName();
        String dbPassword = getTargetPassword();
        String dbRole = getTargetRole().toUpperCase();
        // Any role other than SYSDBA is replaced by SYSDBA with an empty user name and password,
        // so the restart never uses the stored non-SYSDBA login.
        if (!dbRole.equals("SYSDBA"))
        {
            dbUserName = "";
            dbPassword = "";
            dbRole = "SYSDBA";
        }

        DBStateResult result =
                DBStateUtil.doDatabaseRestart(
                    getOMSPerlPath(),
                    getTargetName(),
                    "oracle_database",
                    client,
                    m_oracleHome,
                    m_sid,
                    getDatabaseName(),
                    dbUserName,
                    dbPassword,
                    dbRole,
                    tns,
                    getHostUserName(),
                    getHostPassword(),
                    instanceList,
                    isDB10orHigher(),
                    "immediate",
                    preShutdownSQL,
                    toState,
                    postStartupSQL,
                    sqlRunState,
                    restoreDBState,
                    bounceAfterPostSQL,
                    ignoreSQLShutdownError,
                    getLocale(),
                    getEMUserName());
        opResults.add(new Integer(result.getExitVal()).toString());
        opResults.add(result.getOutput());

        m_logger.debug("RmanObject.bounceDb exit val: " + result.getExitVal());
        m_logger.debug("RmanObject.bounceDb output: " + result.getOutput());

        return opResults;
        }
    }

    /**
     * Result goes to m_remoteOpResult, and the repository connection is closed afterwards.
     */
    public void bounceDbToNomountRemoteOp()
    {
        setRemoteOpResult(bounceDb("nomount"));
        closeRepConnection();
    }

    /**
     * Only target home, SID and the escaped script are set before &br_validate_rman_syntax. No
     * credentials, connect string or catalog values are passed.
     */
    public ArrayList validateRmanSyntax(String rmanScript)
    {
        String stdin = new StringBuilder()
                .append("$target_home = $ARGV[0]; \n")
                        .append("$target_sid = $ARGV[1]; \n")
                            .append("$rman_script=\"")
                            .append(RecUtils.getEscapedOutputForPerl(rmanScript))
                            .append("\";\n")
                            .append("my $code = &br_validate_rman_syntax();\n")
                            .append("exit($code);\n")
                            .toString();

        return remoteOp(stdin);
    }

    /**
     * Asks DBStateUtil for the database state and, on exit 0, updates the stored status from the
     * output text. A failure to get a client gives "1" with a message, and the status is not
     * changed then.
     */
    public ArrayList getDbStatusRemoteOp()
    {
        ArrayList opResults = new ArrayList();

        int exitVal = 0;
        String errMsg = "";
        EMDClient client = null;

        // get the EMD class
        try {
            client = getRemoteEMDClient();
        }
        catch (SQLException e)
        {
            errMsg = e.getMessage();
            opResults.add(new Integer(1).toString());
            opResults.add(errMsg);
            return opResults;
        }

        if(client == null)
        {
            errMsg = "No Emd client available";
            opResults.add(new Integer(1).toString());
            opResults.add(errMsg);
            return opResults;
        }

        String tns = null;
        String instanceList = null;

        DBStateResult result =
                DBStateUtil.getDatabaseState(
                    getOMSPerlPath(),
                    "oracle_database",
                    client,
                    m_oracleHome,
                    m_sid,
                    getDatabaseName(),
                    getTargetUserName(),
                    getTargetPassword(),
                    getTargetRole().toUpperCase(),
                    tns,
                    getHostUserName(),
                    getHostPassword(),
                    instanceList,
                    isDB10orHigher(),
                    getLocale());
        opResults.add(new Integer(result.getExitVal()).toString());
        opResults.add(result.getOutput());

        String exitStrVal = (String)opResults.get(0);
        errMsg = (String)opResults.get(1);

        int errCode = Integer.parseInt(exitStrVal);

        // These are substring tests on free text, so order matters: output containing both OPEN
        // and MOUNTED counts as OPEN. Any other successful output, including empty, sets CLOSED. A
        // non-zero exit leaves the status unchanged.
        if (errCode == 0)
        {
            // Check the returned status and set the connection status
            if (errMsg.indexOf("OPEN") != -1)
            {
                setDbStatus("OPEN");
            }
            else if (errMsg.indexOf("MOUNTED") != -1)
            {
                setDbStatus("MOUNTED");
            }
            else if (errMsg.indexOf("STARTED") != -1)
            {
                setDbStatus("STARTED");
            }
            else
            {
                setDbStatus("CLOSED");
            }
        }
        return opResults;
    }

    public ArrayList getRemoteOpResult()
    {
        return m_remoteOpResult;
    }

    public void setRemoteOpResult(ArrayList result)
    {
        m_remoteOpResult = result;
    }

    /**
     * Runs SQL statements on the target. Without a repository connection it goes through the agent
     * URL with Oracle home and SID. Otherwise it goes through the repository with target name and
     * type. Returns [exit code string, output].
     */
    public ArrayList sqlScriptRemoteOp(String[] sqlScript)
    {
        ArrayList opResults = new ArrayList();
        String tns = null;
        DBStateResult result = null;
        OracleConnection    repConn = getRepConnection();

        if (repConn == null)
        {
                result = DBStateUtil.executeDatabaseSQL(
                    getOMSPerlPath(),
                    m_targetType,   //target type
                    m_emdUrl,
                    m_oracleHome,
                    m_sid,
                    getTargetUserName(),
                    getTargetPassword(),
                    getTargetRole().toUpperCase(),
                    tns,
                    getHostUserName(),
                    getHostPassword(),
                    isDB10orHigher(),
                    sqlScript,
                    getLocale());
        }
        else {
                result = DBStateUtil.executeDatabaseSQL(
                        repConn,
                        getOMSPerlPath(),
                        m_targetName,   //target name
                        m_targetType,   //target type
                        getTargetUserName(),
                        getTargetPassword(),
                        getTargetRole().toUpperCase(),
                        getHostUserName(),
                        getHostPassword(),
                        isDB10orHigher(),
                        sqlScript,
                        getLocale());
        }

        opResults.add(new Integer(result.getExitVal()).toString());
        opResults.add(result.getOutput());

        return opResults;
    }

    /**
     * Reads log mode, controlfile type and open_resetlogs with one remote query and parses the
     * text output. Nothing is set unless the query exit is 0.
     */
    public void getDbLogAndCFTypeRemoteOp()
    {
        String sql = "SELECT log_mode, controlfile_type, open_resetlogs FROM v$database";
        ArrayList           result;
        String              exitVal, errMsg;
        int                 errCode;
        StringTokenizer     st;
        String              token;
        String[]            sqls = new String[] { sql };

        result = sqlScriptRemoteOp(sqls);
        exitVal = (String)result.get(0);
        errMsg = (String)result.get(1);
        errCode = Integer.parseInt(exitVal);

        if (errCode == 0)
        {
            m_logger.info("RmanObject.getDbLogAndCFTypeRemoteOp output: " + errMsg);
            // Splits on space, dash, newline and tab, then skips to the first token containing
            // ARCHIVELOG, which also matches NOARCHIVELOG. The next two tokens are taken as
            // controlfile type and resetlogs. Example: "... NOARCHIVELOG CURRENT NOT ALLOWED"
            // gives mode NOARCHIVELOG, type CURRENT and token NOT. If no such token exists the
            // tokens are used up and nothing is set.
            st = new StringTokenizer(errMsg, " -\n\t");
            token = "";
            while (st.hasMoreTokens()) {
                token = st.nextToken();
                if (token.indexOf("ARCHIVELOG")!=-1)
                {
                    break;
                }
            }
            if (token.indexOf("ARCHIVELOG") != -1)
            {
                setAlMode(token);
                m_logger.info("RmanObject.getDbLogAndCFTypeRemoteOp Database Log Mode: " + token);
            }

            if (st.hasMoreTokens())
            {
                token = st.nextToken();
                setControlfileType(token);
                m_logger.info("RmanObject.getDbLogAndCFTypeRemoteOp Database Control File Type: " + token);
            }
            if (st.hasMoreTokens())
            {
                token = st.nextToken();
                m_logger.info("RmanObject.getDbLogAndCFTypeRemoteOp Database token : " + token);
                // "NOT ALLOWED" arrives split into NOT and ALLOWED, so a token containing NOT is
                // mapped back to the full phrase. Any other token, such as ALLOWED, is stored as
                // it is.
                if (token.indexOf("NOT") != -1)
                {
                    setOpenResetlogs("NOT ALLOWED");
                }
                else
                {
                    setOpenResetlogs(token);
                }
                m_logger.info("RmanObject.getDbLogAndCFTypeRemoteOp Database Open Resetlogs: " + getOpenResetlogs());
            }
        }

        return;
    }

    public void startDbToMount()
    {
        startDb("mount");
    }

    public void startDb()
    {
        startDb("open");
    }

    /**
     * Starts the database into startupState and stores the outcome in m_remoteOpResult instead of
     * returning it. Client failures store "1" with a message.
     */
    public void startDb(String startupState)
    {
        ArrayList opResults = new ArrayList();
        int exitVal = 0;
        String errMsg = "";
        EMDClient client = null;

        // get the EMD class
        try {
            client = getRemoteEMDClient();
        }
        catch (SQLException e)
        {
            errMsg = e.getMessage();
            opResults.add(new Integer(1).toString());
            opResults.add(errMsg);
            m_remoteOpResult = opResults;
            return;
        }

        if (client==null)
        {
                errMsg = "No Emd client available";
                opResults.add(new Integer(1).toString());
                opResults.add(errMsg);
                m_remoteOpResult = opResults;
                return;
        }
        String tns = null;
        String instanceList = null;
        boolean isDB10i = false;

        String[] postStartupSQL = null;
        String sqlRunState = null;
        boolean restoreDBState = false;
        boolean bounceAfterPostSQL = false;
        DBStateResult result =
                DBStateUtil.doDatabaseStartup(
                    getOMSPerlPath(),   //oms perl path
                    getTargetName(),    // dbTarget name
                    "oracle_database",  //target type
                    client,
                    m_oracleHome,
                    m_sid,
                    getDatabaseName(),  //dbname
                    getTargetUserName(),
                    getTargetPassword(),
                    getTargetRole().toUpperCase(),
                    tns,
                    getHostUserName(),
                    getHostPassword(),
                    instanceList,
                    isDB10orHigher(),
                    startupState,
                    postStartupSQL,
                    sqlRunState,
                    restoreDBState,
                    bounceAfterPostSQL,
                    getLocale(),
                    getEMUserName());
        // The status query runs even after a startup error, because success is judged by the state
        // the database reached, not by the startup exit code.
        ArrayList opResults2 = getDbStatusRemoteOp();

        String dbStatus = getDbStatus();

        // Any started state counts as success with the startup output. Otherwise the startup's own
        // exit and output are reported if it flagged an error, else the status query's result.
        // Example: startup exits non-zero but the status reads MOUNTED, and "0" is stored.
        if(dbStatus.equals("STARTED") || dbStatus.equals("MOUNTED") || dbStatus.equals("OPEN"))
        {
            opResults.add(new Integer(0).toString());
            opResults.add(result.getOutput());
        }
        else {
            if(result.hasErr())
            {
                opResults.add(new Integer(result.getExitVal()).toString());
                opResults.add(result.getOutput());
            }
            else {

                opResults.add(opResults2.get(0));
                opResults.add(opResults2.get(1));
            }
        }
        m_remoteOpResult = opResults;
    }

    public void setRcConnection(EMConnection conn)
    {
        getCatalogInfo().setRcConnection(conn);
    }

    public EMConnection getRcConnection() throws SQLException
    {
        return getCatalogInfo().getRcConnection();
    }

    /**
     * Block change tracking exists only from version 10, so earlier databases skip the load.
     */
    public void initBlockChangeTracking() {
        if (!isDB10orHigher())
        {
            return;
        }

        m_currentConfig.initBlockChangeTracking(m_targetConn);
    }

    /**
     * Before version 10 the archive log policy is marked disabled. Below 11.1 one loader runs, and
     * from 11.1 on the other; exactly one of the two runs.
     */
    public void setALPolicyConfig() {
        if (!isDB10orHigher())
        {
            m_currentConfig.setArchiveLogPolicyDisable(true);
            return;
        }

        if (!isDB111orHigher())
        {
            m_currentConfig.setALPolicyConfig(m_targetConn);
        }
        else if (isDB111orHigher())
        {
           m_currentConfig.setALPolicyConfigFor11orHigher(m_targetConn);
        }
    }

    /**
     * Loads Oracle backup settings only for version 10.2 or later.
     */
    public void initOracleBackup() {
        if (!isDB102orHigher())
        {
            return;
        }

        m_currentConfig.initOracleBackup(m_targetConn);
    }

    /**
     * Validates device settings for both disk and tape first, then policy settings, and returns
     * the first result whose exit string is non-zero, else the policy result.
     */
    public ArrayList validateBackupSettings()
    {
        String exitVal;
        int errCode;
        ArrayList result = validateDeviceSettings("both");
        exitVal = (String)result.get(0);

        errCode = Integer.parseInt(exitVal);
        if (errCode != 0)
        {
            return result;
        }

        result = validatePolicySettings();
        exitVal = (String)result.get(0);
        errCode = Integer.parseInt(exitVal);

        if (errCode != 0)
        {
            return result;
        }

        return result;
    }

    public ArrayList validateDeviceSettings(String deviceType)
    {
        return m_currentConfig.validateDeviceSettings(getTargetConnection(),
                                                                        getCommonMsgBundle(), deviceType);
    }

    public ArrayList validatePolicySettings()
    {
        return m_currentConfig.validatePolicySettings(getCommonMsgBundle(),
                                                                        m_origConfig);
    }

    /**
     * The bean is created on first call with that pageInfo, and later calls return it whatever
     * pageInfo they pass. Once it exists, the host credential getters and setters use it.
     */
    public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo)
    {
        if (m_dbHostCredsBean == null)
        {
            m_dbHostCredsBean = new DBHostCredsBean(pageInfo, m_targetName, m_targetType);
        }

        return m_dbHostCredsBean;
    }

    public void setDBHostCredsBean(DBHostCredsBean bean)
    {
        m_dbHostCredsBean = bean;
    }

    /**
     * The credentials bean, when present, takes priority over the parent's stored host user name.
     */
    @Override
    public String getHostUserName()
    {
        if (m_dbHostCredsBean != null)
            return m_dbHostCredsBean.getUserName();

        return super.getHostUserName();
    }

    @Override
    public void setHostUserName(String username)
    {
        if (m_dbHostCredsBean != null)
            m_dbHostCredsBean.setUserName(username);
        else
            super.setHostUserName(username);
    }

    /**
     * Same priority as getHostUserName: bean first, then the parent.
     */
    @Override
    public String getHostPassword()
    {
        if (m_dbHostCredsBean != null)
            return m_dbHostCredsBean.getPassword();

        return super.getHostPassword();
    }

    /**
     * Returns six asterisks for any non-empty password, so pages can display it; null and empty
     * pass through unchanged.
     */
    public String getHostSecretPassword()
    {
        String hostPassword = getHostPassword();
        if (hostPassword != null && !hostPassword.equals(""))
        {
            hostPassword = "******";
        }
        return hostPassword;
    }

    /**
     * Without a bean, a value equal to the six-asterisk mask or null is ignored, so sending the
     * masked value back does not overwrite the real password. With a bean, the bean receives the
     * value as given.
     */
    public void setHostSecretPassword(String password)
    {
        if (m_dbHostCredsBean != null)
            m_dbHostCredsBean.setSecretPassword(password);
        else
            if (password != null && !password.equals("******"))
                super.setHostPassword(password);
    }

    /**
     * Checks the given catalog-target login through CatalogInfo and copies its error title and
     * message here.
     */
    public boolean verifyRcvcatTargetConnection(EMConnection repConn,
                String username, String password, String role)
    {
        boolean verify = false;

        verify = getCatalogInfo().verifyRcvcatTargetConnection(repConn,
                username, password, role, getCommonMsgBundle(), this);
        setErrTitle(getCatalogInfo().getErrTitle());
        setErrMsg(getCatalogInfo().getErrMsg());

        return verify;
    }

    public String getRcvcatTargetHost(EMConnection repConn)
    {
        return getCatalogInfo().getRcvcatTargetHost(repConn);
    }

    public String getRcvcatTargetHost2(EMConnection repConn,
                                       String targetName,
                                       String targetType)
    {
        return getCatalogInfo().getRcvcatTargetHost2(repConn, targetName, targetType);
    }

    public String getRcvcatTargetType()
    {
        return getCatalogInfo().getRcvcatTargetType();
    }

    @Override
    public String getHost()
    {
        return m_host;
    }

    @Override
    public void setHost(String hostname)
    {
        m_host = hostname;
    }

    public EMConnection getRcTargetConnection()
    {
        return getCatalogInfo().getRcTargetConnection();
    }

    public void setRcTargetConnection(EMConnection targetConn)
    {
        getCatalogInfo().setRcTargetConnection(targetConn);
    }

    /**
     * Checks the catalog user's connection, optionally with role and privilege checks. Error text
     * is copied back; getNeedRmanRole and getNeedRmanPriv then report what CatalogInfo found.
     */
    public boolean verifyRcvcatUserConnection(EMConnection repConn, boolean validateRoleAndPriv)
    {
        boolean verify = false;
        verify = getCatalogInfo().verifyRcvcatUserConnection(repConn, validateRoleAndPriv, isDB10orHigher());
        setErrTitle(getCatalogInfo().getErrTitle());
        setErrMsg(getCatalogInfo().getErrMsg());

        return verify;
    }

    public boolean getNeedRmanRole()
    {
        return getCatalogInfo().getNeedRmanRole();
    }

    public boolean getNeedRmanPriv()
    {
        return getCatalogInfo().getNeedRmanPriv();
    }

    public void setRcConnStr(String connStr)
    {
        getCatalogInfo().setRcConnStr(connStr);
    }

    /**
     * Runs an RMAN script on the host without a target database login: the agent environment is
     * kept, target connect is turned off, and only catalog settings and the escaped script are
     * passed. Exit codes 4 and 5 are rewritten to "0" and "-1" as in rmanScriptRemoteOp.
     */
    public ArrayList rmanScriptRemoteHostOp(String rmanScript)
    {
        StringBuffer stdin = new StringBuffer();

        stdin.append("$target_home = $ARGV[0]; \n")
                    .append("$target_sid = $ARGV[1]; \n")
                    .append("$use_agent_env = 'YES';\n")
                    .append("$do_target_connect = 'NO';\n")
                    .append("&br_save_agent_env(); \n");

        if (getUseRC())
        {
            stdin.append("$use_rcvcat = 'YES';\n");
        }
        else
        {
            stdin.append("$use_rcvcat = 'NO';\n");
        }

        stdin.append("$rcvcat_username = q'").append(quoteLiteral(getRcUsername())).append("'; \n")
                 .append("$rcvcat_password = q'").append(quoteLiteral(getRcPassword())).append("'; \n")
                 .append("$rcvcat_connect_string = q'").append(quoteLiteral(getRcConnStr())).append("'; \n")

                            .append("$rman_script=\"")
                            .append(RecUtils.getEscapedOutputForPerl(rmanScript))
                            .append("\";\n")

                            .append("my $code = &br_rman($use_rcvcat, $db_connect_string);\n")
                            .append("exit($code);\n");

        ArrayList result = remoteHostOp(stdin.toString());
        String exitVal = (String)result.get(0);
        int errCode = Integer.parseInt(exitVal);
        if (errCode == 4)
        {
            result.set(0, new Integer(0).toString());
        }
        if (errCode == 5)
        {
            result.set(0, new Integer(-1).toString());
        }
        return result;
    }

    /**
     * Like remoteOp, but the agent client is built for the host target named by getHost rather
     * than for the database target. The agent version is checked, and a longer connection timeout
     * is set.
     */
    public ArrayList remoteHostOp(String stdin)
    {
        ArrayList opResults = new ArrayList();

        EMDClient client = null;
        String command = null;
        String[] args = null;
        String hostUsername = getHostUserName();
        String hostPassword = getHostPassword();
        int exitVal = 0;
        String errMsg = "";

        command = "%perlbin%/perl";

        // get the EMD class
        try {
            if (m_repConn != null) {
                client = DBVerify.createRemoteEMDClient(m_repConn,
                    getHost(), "host");
            } else {
                client = EMDClient.createRemoteEMDClient(m_emdUrl);
            }
        } catch (SQLException e) {
            exitVal = 1;
            errMsg = e.getMessage();
            opResults.add(new Integer(exitVal).toString());
            opResults.add(errMsg);
            return opResults;
        }

        if(client == null)
        {
            errMsg = "No Emd client available";
            opResults.add(new Integer(-1).toString());
            opResults.add(errMsg);
            return opResults;
        }

        //before run job, check agent version
        if (!getEmbeddedDBConsoleMode())
        {
            try
            {
                String agtVersion = null;
                agtVersion = client.getAgentVersion();

                if(agtVersion != null )
                {
                    // the agent must be at least 10.2
                    if(VersionUtil.compareVersions(agtVersion, "10.2") < 0)
                    {
                        errMsg = getCommonMsgBundle().getString("AGENT_VER_102_ERR");
                        opResults.add(new Integer(-1).toString());
                        opResults.add(errMsg);
                        if (m_logger.isDebugEnabled())
                        m_logger.debug("RmanObject.remoteHostOp error message:" + errMsg);

                        return opResults;
                    }
                }
            }
            catch(CommException e)
            {
                exitVal = 1;
                errMsg = e.getMessage();
                opResults.add(new Integer(exitVal).toString());
                opResults.add(errMsg);
                return opResults;
            }
        }
           // Unlike remoteOp, no "-", Oracle home or SID arguments are passed, only one empty
           // string.
           args = new String[]{
                    ""}; 

        // Run the remote operation
        try
        {
            stdin = prependOMSPerlScript(stdin);
            //set the timeout, default is too small
            client.setInstanceConnectionTimeout(1 * 30 * 60 * 1000);
            RemoteOperationResult result =
                client.remoteOperation(hostUsername, hostPassword, command, args, stdin);

            String outputStr = "";
            if (result != null) {
                BufferedReader reader = new BufferedReader(
                                            new StringReader(result.getOutput()));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    outputStr = outputStr + line + "\n";
                }
                exitVal = result.getExitVal();
            }
            errMsg = outputStr;
        }
        catch(RemoteOperationException e)
        {
            errMsg = e.getErrMsg().trim();
            exitVal = 1;
        }
        catch(CommException e)
        {
            exitVal = 1;
            errMsg = e.getMessage();
        }
        catch(IOException e)
        {
            exitVal = 1;
            errMsg = e.getMessage();
        }

        opResults.add(new Integer(exitVal).toString());
        opResults.add(errMsg);

        if (m_logger.isDebugEnabled())
            m_logger.debug("RmanObject.remoteHostOp error message:" + errMsg);
        return opResults;
    }
    

    public String getRcvcatVersion(EMConnection repConn)
    {
        String version = getCatalogInfo().getRcvcatVersion(repConn, getCommonMsgBundle());
        setErrTitle(getCatalogInfo().getErrTitle());
        setErrMsg(getCatalogInfo().getErrMsg());

        return version;
    }

    /**
     * Builds <omsPerlPath>/db/rman/rman_o.pl with the platform's file separator; a null input
     * gives "". Example on a '/' system: "/oms/perl" becomes "/oms/perl/db/rman/rman_o.pl".
     */
    public static String getOMSRMANPerlPath(String omsPerlPath)
    {
        if (omsPerlPath == null)
        {
            return "";
        }

        String rman_pl_path = omsPerlPath + System.getProperty("file.separator") +
                 "db" + System.getProperty("file.separator") + "rman" +
                 System.getProperty("file.separator") + "rman_o.pl";

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("RMANObject.getOMSPerlRMANPath() rman_pl_path = " + rman_pl_path);
        }
        return rman_pl_path;
    }

    /**
     * Puts the rman_o.pl text first, then the db-state perl text, then the input. A missing OMS
     * perl path or unreadable file just leaves that part out, and a null input adds nothing.
     */
    private String prependOMSPerlScript(String input) throws IOException
    {
        StringBuffer inputBuffer = new StringBuffer("");

        String omsPerlPath = getOMSPerlPath();
        if (omsPerlPath != null)
        {
            String omsRmanPerlPath = getOMSRMANPerlPath(omsPerlPath);
            if (omsRmanPerlPath != null)
            {
                String rman_pl = DBVerify.getFileContent(omsRmanPerlPath);
                if (rman_pl != null)
                    inputBuffer.append(rman_pl);
            }

            String omsDBStatePerlPath = DBStateUtil.getOMSDBStatePerlPath(omsPerlPath);
            if (omsDBStatePerlPath != null)
            {
                String dbstate_pl = DBVerify.getFileContent(omsDBStatePerlPath);
                if (dbstate_pl != null)
                    inputBuffer.append(dbstate_pl);
            }
        }

        if (input != null)
            inputBuffer.append(input);

        return inputBuffer.toString();
    }

    /**
     * Falls back to the unique name when the database name is null or empty.
     */
    public String getDatabaseName()
    {
        String dbName = getDbName();
        if (dbName == null || dbName.length() == 0)
        {
            dbName = getDbUniqueName();
        }

        return dbName;
    }

    /**
     * Opens the database through &br_open_db, with resetlogs when asked. The result is stored in
     * m_remoteOpResult, and the method returns true only on exit code 0.
     */
    public boolean openDb(boolean resetLogs, boolean isRAC)
    {
        m_logger.debug("RmanObject.openDb resetlogs:" + resetLogs);

        ArrayList result = null;
        String openOption = "open";

        if (resetLogs)
        {
            openOption = "open resetlogs";
        }

        StringBuffer stdin = new StringBuffer();

        stdin.append("&br_save_agent_env();\n")
               .append("$target_home = $ARGV[0]; \n")
                 .append("$target_sid = $ARGV[1]; \n")
                 .append("&br_set_target_env(); \n")

                 .append("$db_name = q'").append(getDatabaseName()).append("'; \n")

                 .append("$db_username = q'")
                 .append(DBVerify.escapeSingleQuotes(getTargetUserName()))
                 .append("'; \n")

                 .append("$db_password = q'")
                 .append(DBVerify.escapeSingleQuotes(getTargetPassword()))
                 .append("'; \n")

                 .append("$db_role = q'").append(getTargetRole().toUpperCase())
                 .append("'; \n");

        if (m_targetType.equals("rac_database"))
        {
            stdin.append("$db_connect_string = q'")
                    .append(
                        RacTargetUtil.getRacTNSAddress(
                                getRepConnection(), m_targetName, m_targetType))
                    .append("'; \n");
        }
        else if (m_host != null && m_port != null)
        {
            stdin.append("$db_connect_string = q'").append(
                                getTNSDescriptor(m_host, m_port, m_sid)).append("'; \n");
        }
        else {
            stdin.append("$db_connect_string = '';\n");
        }

        if (getUseRC())
        {
            stdin.append("$use_rcvcat = 'YES';\n");
        }
        else
        {
            stdin.append("$use_rcvcat = 'NO';\n");
        }

        stdin.append("$rcvcat_username = q'").append(quoteLiteral(getRcUsername())).append("'; \n")
                 .append("$rcvcat_password = q'").append(quoteLiteral(getRcPassword())).append("'; \n")
                 .append("$rcvcat_connect_string = q'").append(quoteLiteral(getRcConnStr())).append("'; \n");

        // The blackout type is oracle_database only when neither this object nor the caller's
        // isRAC flag marks a cluster.
        if (!isRacTarget() && !isRAC)
        {
            stdin.append("$blackout_target_type = q'").append("oracle_database").append("'; \n");
        }
        else
        {
            stdin.append("$blackout_target_type = q'").append("rac_database").append("'; \n");
        }

        // The open option is wrapped in q`...`, so backticks delimit it; the values "open" and
        // "open resetlogs" contain none.
        stdin.append("my $status = &br_open_db(q`").append(openOption).append("`);\n")
                 .append("exit($status);\n");

        result = remoteOp(stdin.toString());
        setRemoteOpResult(result);
        String exitVal = (String)result.get(0);
        int errCode = Integer.parseInt(exitVal);

        return errCode == 0;
    }

    /**
     * Logs at info level but only when debug is enabled.
     */
    public void cacheAdded(CacheBindingEvent event)
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.info("An RmanObject is added to cached identified by key " + event.getName());
        }
    }

    /**
     * Closes both catalog connections when this object leaves the cache. Any exception, including
     * one from getRcConnection, is ignored so eviction carries on.
     */
    public void cacheRemoved(CacheBindingEvent event)
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.info("The RmanObject identified by key " + event.getName() + " is removed from the cache.");
        }
        try
        {
            JDBCUtil.close(getCatalogInfo().getRcConnection());
            JDBCUtil.close(getCatalogInfo().getRcTargetConnection());
        }
        catch (Exception ex)
        {}
    }

    public String getPrimaryEMName()
    {
        return m_prmyEMName;
    }

    public RmanEncryption getRmanEncryption()
    {
        return m_rmanEncryption;
    }

    public String getEncryptedPassword()
    {
        return getRmanEncryption().getEncryptedPassword();
    }

    public String getConfirmEncryptedPassword()
    {
        return getRmanEncryption().getConfirmEncryptedPassword();
    }
    
    public void setSecretEncryptedPassword(String password)
    {
        getRmanEncryption().setSecretEncryptedPassword(password);
    }

    public String getSecretEncryptedPassword()
    {
        return getRmanEncryption().getSecretEncryptedPassword();
    }

    public void setSecretConfirmEncryptedPassword(String password)
    {
        getRmanEncryption().setSecretConfirmEncryptedPassword(password);
    }

    public String getSecretConfirmEncryptedPassword()
    {
        return getRmanEncryption().getSecretConfirmEncryptedPassword();
    }

    /**
     * Copies each given item's excluded flag onto the scope object's tablespace with the same
     * name, changing only flags that differ. Names not found are logged as errors and skipped.
     */
    public void updateTablespaceExcluded(ArrayList tbs)
    {
        if (m_logger.isDebugEnabled())
        {
                printTablespacesForDebug();
        }
        Iterator it = tbs.iterator();
        while (it.hasNext())
        {
            TablespaceItem item = (TablespaceItem)(it.next());
            String name = item.getName();
            boolean excluded = item.getExcluded();
            //find the matching item in the scope object's tablespaces
            TablespaceItem objItem = findTablespace(name);
            if (objItem != null)
            {
                boolean dif = (objItem.getExcluded() != excluded);
                if (dif)
                {
                    objItem.setExcluded(excluded);
                    if (m_logger.isDebugEnabled())
                    {
                        m_logger.debug("update: " + name + ", set excluded=" + excluded);
                    }
                }
            }
            else {
                m_logger.error("cannot find the tablespace:" + name);
            }

        }
    }

    public TablespaceItem findTablespace(String name)
    {
        return getScopeObject().findTablespace(name);
    }

    public void printTablespacesForDebug()
    {
        getScopeObject().printTablespacesForDebug(m_id);
    }
    
    /**
     * True as soon as one character is not an ASCII letter or digit. Example: "rp_1" is true at
     * '_', "rp1" is false, and an empty string is false. Non-ASCII letters count as special.
     * rpName must not be null.
     */
    public boolean isSpecialChar(String rpName)
    {
        char[] chars = rpName.toCharArray();
        int len = chars.length;
        boolean isSpecial = false;
        for (int i=0; i < len; i++)
        {
            String temp = Character.toString(chars[i]);
            boolean isMatch = Pattern.matches("[a-zA-Z0-9]", temp);
            if (!isMatch)
            {
                isSpecial = true;
                break;
            }
        }
        return isSpecial;
    }
    
    /**
     * Strips one double quote from each end where present. Example: "\"abc\"" gives abc, "\"abc"
     * gives abc, and abc is returned unchanged. s must not be null, and a lone double quote
     * matches both ends, so substring(1, 0) throws.
     */
    public String remStartEndDoubleQuotes(String s)
    {
        String result = s;
        if ( s.startsWith("\"") && s.endsWith("\"") )
        {
            result = s.substring(1, s.length()-1); 
        }
        else if ( s.startsWith("\"") )
        {
            result = s.substring(1, s.length());
        }
        else if ( s.endsWith("\"") )
        {
            result = s.substring(0, s.length()-1);
        }
        
        return result;
    }

    /**
     * Same choice as the scripts' connect strings: the cluster TNS address for rac_database,
     * otherwise a descriptor from host, port and SID, even when those are null.
     */
    public String getDbConnectString()
    {
        String dbConnectString = "";
        if (getTargetType()!=null && getTargetType().equals("rac_database"))
        {
            dbConnectString = RacTargetUtil.getRacTNSAddress(
                        getRepConnection(), getTargetName(), getTargetType());
        }
        else
        {
            dbConnectString = getTNSDescriptor(getHost(), getPort(), getSid());
        }
        return dbConnectString;
    }

    /**
     * Null passes through as null; other values go through DBVerify.escapeSingleQuotes before
     * being placed inside perl q'...' strings.
     */
    private static String quoteLiteral(String value)
    {
        return value == null ? null : DBVerify.escapeSingleQuotes(value);
    }

}
