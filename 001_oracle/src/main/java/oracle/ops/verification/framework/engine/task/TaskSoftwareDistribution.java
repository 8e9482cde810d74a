/*
 * Checks the ownership, group, permissions and, optionally, checksums of the software files of a
 * clusterware/HA or database home across a set of cluster nodes. init reads the executable
 * arguments and CVU variables to choose the component, home and release, and isTaskApplicable uses
 * that release to decide whether the task runs at all. performTask first checks that the current
 * user owns the home. It then submits one SoftwareCheckThread per remote node to a thread pool
 * while the local node runs a MonitoredThread over PathOwnershipPermissionsConstraints. Remote
 * results come back as JSON files that are parsed into ResultSets, and critical paths are compared
 * across nodes before a per-file collection result set is built. m_validNodesForCheck, which
 * initForDBComponent can narrow, and m_constraintsList, filled by the local check, are shared
 * between these steps, and a TimeOutMonitor can end the local work early through update and
 * wrapUp.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.verification.VerificationFileInfoImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.SoftwareComponentType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationFileInfo;
import oracle.cluster.verification.database.DatabaseEdition;
import oracle.cluster.verification.util.CollectionGroup;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.diagnose.DiagnoseFileDirPermOwner;
import oracle.ops.verification.framework.diagnose.DiagnosticsException;
import oracle.ops.verification.framework.diagnose.DiagnosticsReporter;
import oracle.ops.verification.framework.diagnose.DiagnosticsUtil;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.CollectionResultImpl;
import oracle.ops.verification.framework.engine.CollectionResultSetImpl;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitor;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitorClient;
import oracle.ops.verification.framework.engine.concurrent.pool.GeneralThreadPool;
import oracle.ops.verification.framework.engine.concurrent.pool.MonitoredThreadPool;
import oracle.ops.verification.framework.engine.concurrent.thread.MonitoredThread;
import oracle.ops.verification.framework.engine.concurrent.thread.SoftwareCheckThread;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.engine.factory.data.PathOwnershipPermissionsConstraints;
import oracle.ops.verification.framework.engine.factory.data.SoftwareFilesDirsPermissionsConstraints;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationCheckJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationJsonParserUtil;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationOperationJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationResultSetJson;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Acts as a TimeOutMonitor observer as well as a task, so that a timeout reported by the monitor
 * singleton can wrap up the local monitored thread while performSoftwareChecksLocal is still
 * waiting on it.
 */
public class TaskSoftwareDistribution extends Task
        implements TimeOutMonitorClient
{

    /**
     * Holds the monitored threads for the local check; getTargetThreads fills it lazily with one
     * thread on first use, and both performSoftwareChecksLocal and wrapUp go through that getter.
     */
    List<MonitoredThread> m_targetThreads = new ArrayList<MonitoredThread>();
    List<VerificationError> m_errorList = new ArrayList<VerificationError>();
    /**
     * Filled only by performSoftwareChecksLocal. checkInconsistencies later reads it to learn
     * which paths are critical, and reportVerboseResults reads its size, so on a run with no local
     * node it stays empty.
     */
    private Collection<PathOwnershipPermissionsConstraints> m_constraintsList = new ArrayList<PathOwnershipPermissionsConstraints>();
    /**
     * Volatile because isWrappedUp reads it without taking the lock that wrapUp holds, and wrapUp
     * can be entered from the timeout monitor as well as from the task's own thread.
     */
    public volatile boolean  m_isWrappedUp = false;
    /**
     * Set in init from the CHECK_SUM variable and passed unchanged to each remote
     * SoftwareCheckThread.
     */
    public boolean   m_performChecksum = false; 
    /**
     * Recomputed at the start of each performTask, true only when the component string equals
     * DATABASE_COMPONENT; it selects the database owner lookup and the database branch of the
     * constraint generator.
     */
    public boolean   m_dbHomeCheck = false;
    /**
     * Starts as a copy of the node array reference in performTask; initForDBComponent may replace
     * it with only the nodes where the requested database home is configured, and the local/remote
     * split, the sharing checks and the consistency checks all use this narrowed list.
     */
    private String[] m_validNodesForCheck = null;

    private String  m_name;

    /**
     * Lowercase marker compared with m_softwareComponent to choose the database paths in init,
     * initReleaseVersion, performTask and isOracleBaseShared.
     */
    private static final String DATABASE_COMPONENT = "database";

    private String                  m_softwareComponent;
    private String                  m_softwareComponentHome;
    /**
     * Release string of the home being checked; matchMajorVersion requires it to start with the
     * running software's major version, and initReleaseVersion fills it only while it is still
     * null.
     */
    private String                  m_release;
    /**
     * Default edition used when the home is not a database home or initForDBComponent returns
     * before reading the real edition.
     */
    private DatabaseEdition         m_databaseEdition = DatabaseEdition.STANDARD_EDITION;
    private boolean                 m_verifyAll = false; //To verify all files
    private boolean                 m_verifyOnlyHome = false; //To verify only Home (No host or OB files)

    /**
     * Turned on only by initForCompSoftware and turned off again as soon as any remote node takes
     * part. When true, performSoftwareChecksLocal starts the monitor and performTask stops it, so
     * both sides see the same flag.
     */
    private boolean                 m_useTimeMonitor = false;

    /**
     * Built by populateCollectionResulSet at the end of performTask, so getFileInfoResultSet
     * returns null before the task has run.
     */
    private CollectionResultSetImpl<List<VerificationFileInfo>> m_rsetFileInfo;

    /**
     * Maps each remote node to its submitted check thread; the containsKey test in
     * startSoftwareCheckOnRemoteNode keeps a node from being given a second thread, and
     * performSoftwareChecks reads every entry back to collect results.
     */
    private HashMap<String, SoftwareCheckThread>   m_nodeSoftChkThreadMap = new HashMap<String, SoftwareCheckThread>(); 

    /**
     * Initialised from the inherited global context at construction and fetched again in
     * initForCompSoftware. When it is null, performSoftwareChecksLocal skips the home and Oracle
     * base constraints entirely.
     */
    private ParamManager m_paramManager = m_globalContext.getParamManager();
    /**
     * When true, every constraint's full collection goes into the local result, not only the
     * critical or failing ones; only setCollectionForAll changes it.
     */
    private boolean      m_collectAll = false;
    
    /**
     * @param ctx 
     */
    public TaskSoftwareDistribution(VerificationTaskContext ctx)
    {
        // Component, home and release stay unset here; init fills them from the executable
        // arguments carried by the context.
        super(ctx);
    }

    /**
     * Creates the task for the CRS home with the CRS active version.
     *
     * @param nodeList
     */
    public TaskSoftwareDistribution(String[] nodeList)
    {
        super(nodeList);
        
        // some defaults goes here.
        setSoftwareComponent("crs");
        // Defaults to the clusterware home known to the global context, paired with the component
        // name "crs" set just above.
        setSoftwareComponentHome(m_globalContext.getCRSHome());
        // Taking the active clusterware version here means initReleaseVersion, which only fills a
        // null release, will not replace it later.
        m_release = VerificationUtil.getCRSActiveVersion();
    }

    public TaskSoftwareDistribution(String[] nodeList, SoftwareComponentType component, 
                                                       String componentHome, boolean allFiles)
    {
        super(nodeList);
        // Lowercased so that it can equal the lowercase component strings such as
        // DATABASE_COMPONENT that later code compares against.
        setSoftwareComponent(component.toString().toLowerCase());
        setSoftwareComponentHome(componentHome);
        // Passing true makes the constraint generator and the remote threads verify all files
        // rather than the default subset.
        setAll(allFiles);
        
    }
    
    /**
     * Initialize some of the data related to this task.
     */
    @Override
    protected void init()
    {
        ExecutableArgument  arg;
        String              argName;
        String              argVal;
        ExecutableInfo      execInfo = m_ctx.getExecInfo();

        // Only the COMPONENT argument is recognised, with a value of CRS or DATABASE in any case.
        // A COMPONENT value other than these two changes nothing, and any other argument name is
        // only traced.
        for (Object argobj: execInfo.getExecutableArgs())
        {
            arg = (ExecutableArgument) argobj;

            argName = arg.getArgName();
            argVal = arg.getArgVal(true);

            if ("COMPONENT".equals(argName))
            {
                if ("CRS".equalsIgnoreCase(argVal))
                {
                    m_softwareComponent = "crs";
                    m_softwareComponentHome = m_globalContext.getCRSHome();
                    m_release = VerificationUtil.getCRSActiveVersion();
                    // The collection group set here decides which software collection the results
                    // are reported under.
                    m_collectionGroup = CollectionGroup.CRS_SOFTWARE_COLLECTION;
                    // Any non-null ALL_FILES value, whatever its text, turns on verification of
                    // all files.
                    setAll((CVUVariables.getValue(CVUVariableConstants.ALL_FILES) != null));
                }
                else if ("DATABASE".equalsIgnoreCase(argVal))
                {
                    m_softwareComponent = DATABASE_COMPONENT;
                    m_softwareComponentHome = CVUVariables.getValue(CVUVariableConstants.ORACLE_HOME);
                    // For a patch prerequisite the source RAC home is checked instead of
                    // ORACLE_HOME.
                    if (m_globalContext.getVerificationType().equals(VerificationType.PREREQ_PATCH))
                    {
                        m_softwareComponentHome = CVUVariables.getValue(CVUVariableConstants.SRC_RAC_HOME);
                    }
                    // The release comes from RAC_VERSION first; when that is missing it falls back
                    // to SRC_RAC_HOME_VERSION, after seeding SRC_RAC_HOME with the home resolved
                    // above if no source home was set.
                    m_release = CVUVariables.getValue(CVUVariableConstants.RAC_VERSION);
                    if (m_release == null)
                    {
                        if (CVUVariables.getValue(CVUVariableConstants.SRC_RAC_HOME) == null)
                        {
                            // Default the source home to the resolved Oracle home.
                            CVUVariables.setValue(CVUVariableConstants.SRC_RAC_HOME, m_softwareComponentHome);
                        }
                        m_release = CVUVariables.getValue(CVUVariableConstants.SRC_RAC_HOME_VERSION);
                    }
                    m_collectionGroup = CollectionGroup.DB_SOFTWARE_COLLECTION;
                    setAll((CVUVariables.getValue(CVUVariableConstants.ALL_FILES) != null));
                }
            }
            else
            {
                Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
            }
        }

        // Boolean.parseBoolean gives true only for the text "true" in any case; a missing variable
        // (null) or any other text leaves checksums off.
        m_performChecksum = Boolean.parseBoolean(CVUVariables.getValue(CVUVariableConstants.CHECK_SUM));
        
        if(m_performChecksum)
        {
            try
            {
                // The exclusion list is loaded only when checksums are requested. A failure is
                // traced and the task goes on without it.
                DiagnosticsUtil.initNoChecksumFileList();
            }
            catch(VerificationException ex)
            {
                Trace.out("Failed to init checksum exclude list " + ex.getMessage());
            }
        }

        // Only component-software and pre-node-add verification adjust the node list and file
        // scope here; every other type keeps what was set above.
        switch(m_globalContext.getVerificationType())
        {
            case COMPONENT_SOFTWARE:
                    Trace.out("Comp Software scenario, initiliazing accordingly");
                    initForCompSoftware();
                break;

            case PREREQ_NODE_ADD:
                Trace.out("Pre node add scenario");
                // The cast assumes the prerequisite parameters of a node-add check are
                // ParamPreReqNodeAddDel.
                ParamPreReqNodeAddDel param = (ParamPreReqNodeAddDel)m_globalContext.getParamPrereq();
                String localNode = VerificationUtil.getLocalNode();
                String[] clusterNodes = param.getValidClusterNodes();
                
                // When the local node is one of the valid cluster nodes, only the local node is
                // checked; otherwise the component is cleared to null and the node list is left as
                // it was.
                if(clusterNodes != null && clusterNodes.length > 0 && 
                        Arrays.asList(clusterNodes).contains(localNode))
                    setNodeList(new String[]{localNode});
                else
                    m_softwareComponent = null;
                // A node-add check never verifies all files and checks only the home, so host and
                // Oracle base constraints are skipped in performSoftwareChecksLocal.
                setAll(false);
                setVerifyOnlyHome(true);
                break;

            default:
                Trace.out("Noting to initialize for VerificationType " +
                        m_globalContext.getVerificationType());
                break;
        }        
    }

    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
        // The version gate runs first and also fills m_release when it is still null, so the trace
        // below reports the value that was resolved.
        if (!matchMajorVersion())
        {
            Trace.out("Task not applicable as the Major version missmatch. Current software version is ["
                    + new Version().getMajorVersion() + "]" + " and release version of the home being checked is ["
                    + m_release + "]");
            return false;
        }

        // Component-software and node-add checks need only a non-empty home; every other
        // verification type also requires that VerificationUtil.isOTN() is false.
        switch(m_globalContext.getVerificationType())
        {
            case COMPONENT_SOFTWARE:
            case PREREQ_NODE_ADD:
                    Trace.out(m_globalContext.getVerificationType() +
                            " check, returning " + VerificationUtil.isStringGood(m_softwareComponentHome));
                    return VerificationUtil.isStringGood(m_softwareComponentHome);
            default:
                return VerificationUtil.isStringGood(m_softwareComponentHome) && !VerificationUtil.isOTN();
        }
    }

    private boolean matchMajorVersion()
    {
        // Called here so the release is resolved even when neither init nor a constructor set it.
        initReleaseVersion();

        String currentMajor = new Version().getMajorVersion();

        // The test is a plain prefix match. For example, with a current major of "23" a release of
        // "23.0" passes, while a null release or one starting "19" fails.
        if (m_release != null && m_release.startsWith(currentMajor))
            return true;

        return false;

    }

    private void initReleaseVersion()
    {
        // Does nothing once a release is known. For a database the value may still be empty after
        // both lookups, while the non-database chain ends with the literal "23.0", so that path
        // always leaves a non-empty string.
        if (m_release == null)
        {
            if (DATABASE_COMPONENT.equals(m_softwareComponent))
            {
                m_release = CVUVariables.getValue(CVUVariableConstants.RAC_VERSION);
                if (!VerificationUtil.isStringGood(m_release))
                    m_release = CVUVariables.getValue(CVUVariableConstants.SRC_RAC_HOME_VERSION);
            }
            else
            {
                m_release = VerificationUtil.getCRSActiveVersion();
                if (!VerificationUtil.isStringGood(m_release))
                {
                    m_release = VerificationUtil.getCRSReleaseVersion(m_softwareComponent, false);
                    if (!VerificationUtil.isStringGood(m_release))
                        m_release = VerificationUtil.getConfiguredValue("CV_ORACLE_RELEASE", false);
                    if (!VerificationUtil.isStringGood(m_release))
                        m_release = "23.0";
                }
            }
        }
    }

    private void initForCompSoftware()
    {
        String product = null;
        String productHome = null;
        
        // Fetched again here so the task uses the parameter manager present when this scenario
        // starts.
        m_paramManager = m_globalContext.getParamManager();

        // Only this scenario uses the timeout monitor; performSoftwareChecks clears the flag again
        // when any remote node is involved.
        m_useTimeMonitor = true;
        String oracleHome = CVUVariables.getValue(CVUVariableConstants.ORACLE_HOME);
        Trace.out("==== ParamManager reports Oracle Home as: " + oracleHome);

        // A set ORACLE_HOME makes this a database check of that home; otherwise the product is HA
        // when HA is configured, else clusterware, each with its own home.
        if(VerificationUtil.isStringGood(oracleHome))
        {
            product     = "database";
            productHome = oracleHome;
        }
        else
        {
            boolean haConfigured = VerificationUtil.isHAConfigured();

            if (haConfigured)
                product = "ha";
            else
                product = "crs";

            if (haConfigured)
                productHome = VerificationUtil.getHAHome();
            else
                productHome = VerificationUtil.getCRSHome();
        }

        // Runs before setSoftwareComponent below, so the release lookup branches on whatever
        // component was set earlier, not on the product chosen here.
        initReleaseVersion();

        /*
         * Keep the node list setup at the end or anywhere outside of if condition above,
         * not inside, because the m_nodeList may contain all the nodes here but it may not
         * be later if CRS actually not configured on all the nodes
         */
        if (VerificationUtil.isHAConfigured())
        {
            // With HA configured only the local node is checked.
            setNodeList(new String[]{VerificationUtil.getLocalNode()});
        }
        else
        {
            // Note: m_nodeList is assumed already populated
            ResultSet crsResultSet = new ResultSet();

            // Collects the nodes where clusterware is configured; the per-node outcomes of that
            // query in crsResultSet are merged into the task's result set so they appear in the
            // report.
            List<String> crsConfigNodes = ClusterwareUtil.getCRSConfiguredNodes(m_nodeList, crsResultSet);
            m_resultSet.addResultSetData(crsResultSet);

            // Copied into a new list because removeAll below changes it.
            List<String> succNodes = new ArrayList<String>(crsResultSet.getSuccessfulNodes());

            /*
             * If CRS is not configured on all the cluster nodes having same ownership passed by user,
             * then there should be error on those particular nodes and we should continue check on
             * configured nodes.
             */
            if (succNodes.size() != crsConfigNodes.size())
            {
                // For example, with successful nodes n1, n2 and n3 and configured nodes n1 and n2,
                // the sizes differ and removeAll leaves n3, which is then marked
                // VERIFICATION_FAILED with the 13400 message.
                succNodes.removeAll(crsConfigNodes);
                // now this list holds nodes having same ownership + CRS not configured

                List<String> crsNotConfigNodes = succNodes;

                String errMsg = s_gMsgBundle.getMessage("13400", true, new String[]{VerificationUtil.strList2List(crsNotConfigNodes)});
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(crsNotConfigNodes, errDesc);
                m_resultSet.addResult(crsNotConfigNodes, Result.VERIFICATION_FAILED);
            }

            // From here on only clusterware-configured nodes are checked; the unconfigured ones
            // keep their failure entries from above.
            setNodeList(crsConfigNodes.toArray(new String[crsConfigNodes.size()]));
        }

        // Set last so that the product and home chosen above override any values from the
        // COMPONENT argument.
        setSoftwareComponent(product);
        setSoftwareComponentHome(productHome);

        // The all-software flag from the parameters replaces any earlier setAll value only when a
        // parameter manager exists.
        if (m_paramManager != null)
            setAll(m_paramManager.checkArgAllSoftware());
    }

    // Perform the task.
    @Override
    public boolean performTask()
    {
        if (Trace.isLevelEnabled(2))
            Trace.out("Performing Software verification task... ");

        // Computed on each run from the current component string.
        m_dbHomeCheck = DATABASE_COMPONENT.equals(m_softwareComponent);

        // Starts from the full node list; initForDBComponent may narrow it during
        // performSoftwareChecks.
        m_validNodesForCheck = m_nodeList;

        // Suppress standard output from the diagnostics reporter.
        DiagnosticsReporter.turnOffStdOut();

        ResultSet softwareChecksRS;
        try
        {
            // An ownership mismatch thrown from performSoftwareChecks ends the task here: every
            // valid node is marked OPERATION_FAILED with the exception's message and false is
            // returned.
            softwareChecksRS = performSoftwareChecks();
        }catch(VerificationException ve)
        {
            m_resultSet.addErrorDescription(new ErrorDescription(ve.getMessage()));
            m_resultSet.addResult(m_validNodesForCheck, Result.OPERATION_FAILED);
            return false;
        }

        // Cross-node comparison only makes sense with two or more nodes, and this count is taken
        // after any narrowing by initForDBComponent.
        if ((m_validNodesForCheck != null) && (m_validNodesForCheck.length > 1))
        {
            Trace.out("More than one participating nodes. checking owner/group/perms consistency of bin/lib/jlib files.");
            checkInconsistencies(softwareChecksRS);
        }

        // Merged before populateCollectionResulSet, which reads m_resultSet and would otherwise
        // miss the per-node file results.
        m_resultSet.addResultSetData(softwareChecksRS);
        populateCollectionResulSet();

        if (ReportUtil.isVerbose())
            reportVerboseResults();

        // The flag is still true only when no remote node took part, which is the only case in
        // which performSoftwareChecksLocal started the monitor.
        if(m_useTimeMonitor)
        {
            // Stop the time out monitor
            TimeOutMonitor.getInstance().stopMonitor();
            Trace.out("Stopped the time out monitor");
        }

        // Success means every node result in the task's result set succeeded; any failure or
        // warning recorded by the steps above makes this false.
        if (m_resultSet.allSuccess())
            return true;

        return false;
    }

    private ResultSet performSoftwareChecks() throws VerificationException
    {
        ResultSet softwareCheckRS = new ResultSet();
        // The JVM's user.name is the identity compared with the owner of the home.
        String currentUser = System.getProperty("user.name");
        String localNode = VerificationUtil.getLocalNode();
        // Collects any error raised while the home owner is looked up, so a failed lookup can
        // still be reported for the node that was queried.
        Result localRS = new Result(localNode);
        
        if (m_dbHomeCheck)
        {
            try
            {
                // DB only: the owner of the Oracle home must be the current user.
                if(!VerificationUtil.isPlatformWindows())
                {
                    // When the local node is not in the node list, the owner is looked up on the
                    // first listed node instead. The same variable is reset to the real local node
                    // further down.
                    if (((m_nodeList != null) && (m_nodeList.length > 0)) && !Arrays.asList(m_nodeList).contains(localNode))
                        localNode = m_nodeList[0];

                    String dbUser = VerificationUtil.getOracleUser(m_softwareComponentHome, localNode, localRS);

                    if (dbUser != null)
                    {
                        // Any mismatch aborts the whole task: the exception reaches performTask,
                        // which marks every valid node as OPERATION_FAILED.
                        if (!(currentUser.equals(dbUser)))
                        {
                            String errMsg = s_hMsgBundle.getMessage("0657", true,
                                    new String[]{m_softwareComponentHome, dbUser, currentUser});
                            throw new VerificationException(errMsg);
                        }
                    }
                    else
                    {
                        // A null owner is not an error on its own; only when the lookup also left
                        // a non-successful status is that result recorded for the queried node.
                        if (localRS.getStatus() != Result.SUCCESSFUL)
                        {
                            //getDBUser may have setUser but generates Error
                            softwareCheckRS.addResult(localNode, localRS);
                        }
                    }
                }

                Trace.out("Initializing for the DB component.");
                // A false return means no node can be checked, so the method returns early with
                // only those errors and skips the remote threads, the local check and the scratch
                // directory cleanup.
                if (!initForDBComponent(softwareCheckRS))
                    return softwareCheckRS;
            }
            catch(DBUtilsException dbue)
            {
                // A failure to read the database configuration is only traced; checking continues
                // on the un-narrowed node list with the default edition.
                Trace.out("Encountered DBUtilsException while retrieving database configurations:" + dbue.getMessage());
            }
        }
        else if(!VerificationUtil.isPlatformWindows())
        {

            //for CRS we will use process running user.....

            if (((m_nodeList != null) && (m_nodeList.length > 0)) && !Arrays.asList(m_nodeList).contains(localNode))
                localNode = m_nodeList[0];

            // For CRS / ASM the owner must be the current user.
            String crsUser = VerificationUtil.getCRSUser(localRS, VerificationUtil.isHAConfigured());

            // The same owner rule applies to the clusterware or HA home: a non-empty owner that
            // differs from the current user aborts, and an empty one only records any lookup
            // error.
            if(VerificationUtil.isStringGood(crsUser))
            {
                if (!(currentUser.equals(crsUser)))
                {
                    String errMsg = s_hMsgBundle.getMessage("0657", true,
                            new String[]{m_softwareComponentHome, crsUser, currentUser});
                    throw new VerificationException(errMsg);
                }
            }
            else
            {
                if (localRS.getStatus() != Result.SUCCESSFUL)
                {
                    //getCRSUser may have setUser but generates Error
                    softwareCheckRS.addResult(localNode, localRS);
                }
            }
        }

        Trace.out("release[" + m_release + "]");
        
        List<String> remoteNodes = new ArrayList<String>();
        boolean containsLocalNode = false;
        
        // Reset because the owner lookup above may have replaced it with the first listed node,
        // and the local result must be keyed by the real local node.
        localNode = VerificationUtil.getLocalNode();

        // Splits the valid nodes into remote ones, each checked by a pooled thread, and a flag for
        // the local node, which is checked in this thread.
        for(String node : m_validNodesForCheck)
        {
            if(!GlobalVerificationContext.isNodeLocal(node))
            {
                // VDM component to run on the remote cluster node
                remoteNodes.add(node);
            }
            else
            {
                containsLocalNode = true;
            }
        }

        //check software on remote nodes only
        if(!remoteNodes.isEmpty())
        {
            // Disable time out monitor as its start is assuming it will run
            // only on local node.		
            m_useTimeMonitor = false;
            try 
            {
                // Sharing is decided once across all valid nodes and passed to every remote
                // thread. The call only submits threads; their results are read later from
                // m_nodeSoftChkThreadMap.
                startSoftwareCheckOnRemoteNodes(remoteNodes.toArray(new String[0]), 
                                             m_globalContext.getCRSHome(), 
                                             m_softwareComponentHome, 
                                             isHomeShared(m_softwareComponentHome, m_validNodesForCheck),
                                             isOracleBaseShared(m_validNodesForCheck),
                                             m_performChecksum,
                                             m_verifyAll);
             }
             catch (InvalidPathException ipe)
             {
                 // A path or verification error while starting the threads marks every valid node,
                 // local included, as OPERATION_FAILED with the same message.
                 softwareCheckRS.addResult(m_validNodesForCheck, Result.OPERATION_FAILED);                
                 ErrorDescription errorDesc = new ErrorDescription(ipe.getMessage());
                 softwareCheckRS.addErrorDescription(m_validNodesForCheck, errorDesc);
                 Trace.out("Caught InvalidPathException - "  + ipe);
             }
             catch(VerificationException ve)
             {
                 softwareCheckRS.addResult(m_validNodesForCheck, Result.OPERATION_FAILED);
                 ErrorDescription errorDesc = new ErrorDescription(ve.getMessage());
                 softwareCheckRS.addErrorDescription(m_validNodesForCheck, errorDesc);
                 Trace.out("Caught VerificationException - "  + ve);
             }
         }

         //check software on local node
         if(containsLocalNode)
         {
             try
             {
                  // Runs while the remote threads are working in the pool, so local and remote
                  // checks overlap. The local result is keyed by the local node name.
                  Result localNodeResult = performSoftwareChecksLocal();
                  softwareCheckRS.addResult(localNode, localNodeResult);
             }
             catch (VerificationException ve)
             {
                  // A failure in the local check marks every valid node, not just the local one,
                  // as OPERATION_FAILED.
                  softwareCheckRS.addResult(m_validNodesForCheck, Result.OPERATION_FAILED);
                  ErrorDescription errorDesc = new ErrorDescription(ve.getMessage());
                  softwareCheckRS.addErrorDescription(m_validNodesForCheck, errorDesc);
                  Trace.out("==== Error while reading software distribution configuration: " + ve);
             }
         }


         //fetch JSON results
         if(!m_nodeSoftChkThreadMap.isEmpty())
         {
             String node;
             SoftwareCheckThread nodeThread;

             // Each getResult call waits for that node's thread to finish, so this loop ends only
             // after every remote check has returned or failed.
             for(String obj : m_nodeSoftChkThreadMap.keySet())
             {
                 node = obj;
                 nodeThread = m_nodeSoftChkThreadMap.get(node);
                 Result scRes;
                 try
                 {
                     Trace.out("Getting the result from node " + node);
                     scRes = nodeThread.getResult();
                     Trace.out("Result is now available from node " + node + ": " + scRes.traceResultInfo());
                     // Entries of the returned info set that end in ".json" are taken as result
                     // file paths. When a file holds a result for this node, it replaces the
                     // thread's own result; if several files do, the last one read wins, and
                     // otherwise the thread's result is kept.
                     Vector resultInfo = scRes.getResultInfoSet();
                     if(resultInfo != null && resultInfo.size() > 0)
                     {
                         for(Object obj1 : resultInfo)
                         {
                             String line = (String)obj1;
                             if(line != null && line.endsWith(".json"))
                             {
                                 Trace.out("Processing JSON file " + line);
                                 //convert JSON file into json objects
                                 ResultSet resSetFromNode = fetchResultFromJsonFile(line);
                                 if(resSetFromNode != null)
                                 {
                                     Result nodeRs = resSetFromNode.getResult(node);
                                     if(nodeRs != null)
                                     {
                                         scRes = nodeRs;
                                     }
                                     else
                                     {
                                         Trace.out("No result was found for node " + node);
                                     }
                                 }
                             }
                         }
                     }
                 }
                 catch(InterruptedException ie)
                 {
                     // An interrupted wait gives the node an OPERATION_FAILED result carrying the
                     // exception message instead of dropping it.
                     Trace.out("Caught InterruptedException |  ExecutionException" + ie.getMessage());
                     scRes = new Result(node);
                     scRes.setStatus(Result.OPERATION_FAILED);
                     scRes.addErrorDescription(new ErrorDescription(ie.getMessage()));
                 }
                 catch(ExecutionException ee)
                 {
                     // A failure inside the remote thread is reported the same way, as an
                     // OPERATION_FAILED result for that node.
                     Trace.out("Caught InterruptedException |  ExecutionException" + ee.getMessage());
                     scRes = new Result(node);
                     scRes.setStatus(Result.OPERATION_FAILED);
                     scRes.addErrorDescription(new ErrorDescription(ee.getMessage()));
                 }
                 softwareCheckRS.addResult(node, scRes);
             }
         }
         
         try
         {
             // Removes the scratch directory on every node of m_nodeList, not just the narrowed
             // list; a failure is only traced and does not affect the results.
             String scratchPath = VerificationUtil.getCVUSubDirPath() + "sw_scratch";
             new ClusterCmd().removeDirectory(m_nodeList, scratchPath, true);
         }
         catch (ClusterException e)
         {
             Trace.out("Directory can't be removed: " + e.getMessage());
         }
         
         return softwareCheckRS;
    }
    
    private void checkInconsistencies(ResultSet resultSet)
    {
        // Compares owner, group, permissions and checksum of each critical path across nodes.
        // Every mismatch found adds an error to the whole result set and sets its status to
        // VERIFICATION_FAILED, rather than failing any one node.
        if(m_validNodesForCheck != null && m_validNodesForCheck.length > 1)
        {
            //Owner consistency across nodes.
            //group consistency across nodes.
            //checksum consistency across nodes
            //permission consistency across nodes.

            //make collection of all the results in path wise manner.
            HashMap<String, List<CollectionElement>> pathWiseCollection = new HashMap<String, List<CollectionElement>>();

            // Only constraints marked critical take part, and these are the constraints whose full
            // collection performSoftwareChecksLocal records on every node.
            for(PathOwnershipPermissionsConstraints cons : m_constraintsList)
            {
                String path = cons.getPath();
                if(cons.isCritical()) // if constraint is marked for consistency across all nodes.
                    pathWiseCollection.put(path, new ArrayList<CollectionElement>());
            }

            // Gathers each node's collection element whose name equals a critical path, so that
            // each path ends up with one element per node that reported it.
            for(String node : m_validNodesForCheck)
            {
                Result nodeRes = resultSet.getResult(node);
                if(nodeRes != null)
                {
                    List<CollectionElement> nodeColl = nodeRes.getCollectionElements();
                    if(nodeColl != null)
                    {
                        for(CollectionElement ce : nodeColl)
                        {
                            String path = ce.getName();
                            if(pathWiseCollection.containsKey(path))
                                pathWiseCollection.get(path).add(ce);
                        }
                    }
                }
            }
            
            for(String path : pathWiseCollection.keySet())
            {
                List<CollectionElement> pathCollList = pathWiseCollection.get(path);

                // A critical path that no node reported is skipped.
                if(pathCollList.isEmpty())
                    continue;

                List<CollectionElement> ownColl = new ArrayList<CollectionElement>();
                List<CollectionElement> grpColl = new ArrayList<CollectionElement>();
                List<CollectionElement> permColl = new ArrayList<CollectionElement>();
                List<CollectionElement> chkSumColl = new ArrayList<CollectionElement>();

                // Picks the owner, group, checksum and permission child of each per-node element;
                // a missing child just leaves that attribute out of the comparison.
                for(CollectionElement ce : pathCollList)
                {
                    CollectionElement ownerElem = ce.findByName(ReportUtil.OWNER);
                    if(ownerElem != null)
                        ownColl.add(ownerElem);
                    CollectionElement grpElem = ce.findByName(ReportUtil.GROUP);
                    if(grpElem != null)
                        grpColl.add(grpElem);
                    CollectionElement chkSumElem = ce.findByName("checksum");
                    if(chkSumElem != null)
                        chkSumColl.add(chkSumElem);
                    CollectionElement permElem = ce.findByName(ReportUtil.PERMISSION);
                    if(permElem != null)
                        permColl.add(permElem);
                }

                // Groups nodes by numeric checksum. For example, n1 and n2 at 123 with n3 at 456
                // give two keys and an error text like "123:[n1,n2],456:[n3]"; the order of the
                // pairs follows HashMap iteration.
                if(!chkSumColl.isEmpty()) //if list not empty.
                {
                    HashMap<Long, List<String>> chkSumNodesMap = new HashMap<Long, List<String>>();
                    for(CollectionElement ce : chkSumColl)
                    {
                        long cksum = (long) VerificationUtil.parseStringToNumber((String)ce.getValue());
                        if(!chkSumNodesMap.containsKey(cksum))
                        {
                            List<String> nodeList = new ArrayList<String>();
                            chkSumNodesMap.put(cksum, nodeList);
                        }
                        chkSumNodesMap.get(cksum).add(ce.getNode());
                    }

                    if(chkSumNodesMap.size() > 1) //different checksum observed.
                    {
                        String nodeCkSumPair = "";
                        for(long cksum : chkSumNodesMap.keySet())
                            nodeCkSumPair = nodeCkSumPair + ((VerificationUtil.isStringGood(nodeCkSumPair))? "," : "") + cksum + ":["
                                        + VerificationUtil.strCollection2String(chkSumNodesMap.get(cksum)) + "]";
                        // path - cksum1:[nodes with that checksum], cksum2:[nodes with that checksum]
                        resultSet.addErrorDescription(new ErrorDescription("0169", new String[]{path, nodeCkSumPair}, s_hMsgBundle));
                        resultSet.setStatus(Result.VERIFICATION_FAILED);
                    }
                }

                // Owners are grouped the same way, with null and "N/A" values ignored. The third
                // message argument is the union of every node that had any owner, not only those
                // in the minority.
                if(!ownColl.isEmpty())
                {
                    HashMap<String, List<String>> ownerNameNodesSet = new HashMap<String, List<String>>();

                    for(CollectionElement ce : ownColl)
                    {
                        String owner = (String)ce.getValue();
                        if(owner == null || owner.equals("N/A"))
                            continue;
                        if(!ownerNameNodesSet.containsKey(owner))
                            ownerNameNodesSet.put(owner, new ArrayList<String>());
                        ownerNameNodesSet.get(owner).add(ce.getNode());
                    }

                    if(ownerNameNodesSet.size() > 1)
                    {
                        String foundOwnNodesStr = "";
                        Set<String> inConNodes = new HashSet<String>();
                        for(String owner : ownerNameNodesSet.keySet())
                        {
                            String nodes = VerificationUtil.strCollection2String(ownerNameNodesSet.get(owner));
                            inConNodes.addAll(ownerNameNodesSet.get(owner));
                            if(VerificationUtil.isStringGood(foundOwnNodesStr))
                                foundOwnNodesStr = foundOwnNodesStr + ", ";
                            foundOwnNodesStr = foundOwnNodesStr + owner + ":[" + nodes + "]";
                        }
                        resultSet.addErrorDescription(new ErrorDescription("2027", 
                                            new String[]{path, foundOwnNodesStr, VerificationUtil.strCollection2String(inConNodes)}, s_gMsgBundle));
                        resultSet.setStatus(Result.VERIFICATION_FAILED);
                    }
                }
                // Same grouping for the group name, again ignoring null and "N/A"; two or more
                // distinct groups produce the 2028 error with each group and its nodes.
                if(!grpColl.isEmpty())
                {
                    HashMap<String, List<String>> grpNameNodesSet = new HashMap<String, List<String>>();
                    for(CollectionElement ce : grpColl)
                    {
                        String grp = (String)ce.getValue();
                        if(grp == null || grp.equals("N/A"))
                            continue;
                        if(!grpNameNodesSet.containsKey(grp))
                            grpNameNodesSet.put(grp, new ArrayList<String>());
                        grpNameNodesSet.get(grp).add(ce.getNode());
                    }

                    if(grpNameNodesSet.size() > 1)
                    {
                        String found = "";
                        for(String grp : grpNameNodesSet.keySet())
                        {
                            String nodes = VerificationUtil.strCollection2String(grpNameNodesSet.get(grp));
                            if(VerificationUtil.isStringGood(found))
                                found = found + ", ";
                            found = found + grp + ":[" + nodes + "]";
                        }
                        resultSet.addErrorDescription(new ErrorDescription("2028", new String[]{path, found}, s_gMsgBundle));
                        resultSet.setStatus(Result.VERIFICATION_FAILED);
                    }
                }
                // Permission strings are compared as text, so the same permission written in two
                // different forms would count as a mismatch.
                if(!permColl.isEmpty())
                {
                    HashMap<String, List<String>> permsNodesSet = new HashMap<String, List<String>>();

                    for(CollectionElement ce : permColl)
                    {
                        String octal = (String)ce.getValue();
                        if(octal == null || octal.equals("N/A"))
                            continue;
                        if(!permsNodesSet.containsKey(octal))
                            permsNodesSet.put(octal, new ArrayList<String>());
                        permsNodesSet.get(octal).add(ce.getNode());
                    }

                    if(permsNodesSet.size() > 1)
                    {
                        String found = "";
                        for(String octPerms : permsNodesSet.keySet())
                        {
                            String nodes = VerificationUtil.strCollection2String(permsNodesSet.get(octPerms));
                            if(VerificationUtil.isStringGood(found))
                                found = found + ", ";
                            found = found + octPerms + ":[" + nodes + "]";
                        }
                        resultSet.addErrorDescription(new ErrorDescription("2029", new String[]{path, found}, s_gMsgBundle));
                        resultSet.setStatus(Result.VERIFICATION_FAILED);
                    }
                }
            }
        }
    }

    /**
     * Loop thru all the databases of cluster, 
     * figures out which db matches with the requested ORACLE_HOME. Narrows
     * the nodes to check to those on which the requested database is configured.
     */
    private boolean initForDBComponent(ResultSet resultSet) throws DBUtilsException
    {
        // Canonicalises the requested home and every registered database home, then collects the
        // nodes of each database whose home matches. Those nodes become the check list, provided
        // at least one of them is a valid node.
        NativeSystem nativeSys = new SystemFactory().CreateSystem();
        DBUtils dbUtils = new DBUtils(VerificationUtil.getCRSActiveVersionObj());
        List<DatabaseInfo> dbInfoList = null;
        String[] nodesDBHome = null;
        dbInfoList = dbUtils.getDatabaseInfos();

        String canonicalHome = m_softwareComponentHome;
        try
        {
            // Resolving symlinks lets two spellings of the same directory match; if resolution
            // fails, the raw path is compared instead.
            canonicalHome = new File(canonicalHome).getCanonicalPath();
        }
        catch(IOException e)
        {
            Trace.out("Ignored IOException '" + e.getMessage() + 
                "' while trying to get canonical path for dbhome " + canonicalHome);
            canonicalHome = m_softwareComponentHome;
        }

        Set<String> dbNodes = new HashSet<String>();
        for(DatabaseInfo dbInfo : dbInfoList)
        {
            try
            {
                // Paths are compared case-sensitively on Unix and case-insensitively elsewhere. An
                // IOException for one database only skips that database.
                if(nativeSys.isUnixSystem() && canonicalHome.equals(
                        new File(dbInfo.getHome()).getCanonicalPath())
                 || 
                        !nativeSys.isUnixSystem() && canonicalHome.equalsIgnoreCase(
                        new File(dbInfo.getHome()).getCanonicalPath())
                   )
                    dbNodes.addAll(Arrays.asList(dbUtils.getNodes(dbInfo.getUniqueName())));
            }
            catch(IOException e)
            {
                Trace.out("Ignored IOException '" + e.getMessage() + 
                "' while trying to get canonical path for dbhome " + dbInfo.getHome());
            }
		}  

        nodesDBHome = dbNodes.toArray(new String[0]);

        // When no database uses this home, the node list is left unchanged and home validation
        // still runs on all valid nodes.
        if((nodesDBHome != null) && (nodesDBHome.length > 0))
        {
            // For example, valid nodes n1, n2 and n3 with database nodes n2, n3 and n4 leave n2
            // and n3 to be checked and give n1 an INFORMATION result.
            ArrayList<String> tmpNodesDB = new ArrayList<String>(Arrays.asList(m_validNodesForCheck));
            ArrayList<String> tmpNodesNA = new ArrayList<String>(Arrays.asList(m_validNodesForCheck));

            tmpNodesDB.retainAll(Arrays.asList(nodesDBHome));
            tmpNodesNA.removeAll(Arrays.asList(nodesDBHome));
            
            if(tmpNodesNA.size() > 0)
            {
                resultSet.addResult(tmpNodesNA.toArray(new String[0]), Result.INFORMATION);
            }
            
            // When none of the valid nodes hosts the database, every node of m_nodeList fails with
            // the 11938 message and no check is run.
            if (tmpNodesDB.size() == 0)
            {
                 resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                 resultSet.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage("11938", true)));
                 return false;
            }
            m_validNodesForCheck = tmpNodesDB.toArray(new String[0]);
        }

        ResultSet homeValidationRS = new ResultSet();
        // Validates that the home exists on the remaining nodes and merges those per-node outcomes
        // into the caller's result set.
        VerificationUtil.validateOracleHome(m_validNodesForCheck, m_softwareComponentHome, homeValidationRS);

        resultSet.addResultSetData(homeValidationRS);
        List<String> succNodes = homeValidationRS.getSuccessfulNodes();

        List<String> failNodes = homeValidationRS.getFailedNodes();

        if (succNodes.size() == 0)
        {
	    resultSet.addResultSetData(homeValidationRS);
            resultSet.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        else
        {
            // Nodes that failed home validation are marked VERIFICATION_FAILED but remain in
            // m_validNodesForCheck.
            if (failNodes.size() > 0)
                resultSet.addResult(failNodes, Result.VERIFICATION_FAILED);
        
            // The edition is read from the first remaining valid node and later fed to the
            // constraint generator.
            m_databaseEdition = dbUtils.getDatabaseEdition(m_softwareComponentHome, m_validNodesForCheck[0]);
        }
        return true;
    }

    /**
     *	report verbose.
     */
    private void reportVerboseResults()
    {
	// Prints one row per valid node, with the same message, built from the constraint count, in
	// every row.
	ReportTable	table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.STATUS, ReportUtil.COMMENT });
        String  message = s_msgBundle.getMessage("9602", false, new String[]{ Integer.toString(m_constraintsList.size())});
        Hashtable       resultTable = m_resultSet.getResultTable();
	Result      result;
	String	    status = "";

        // A node without a result gets an empty status; SUCCESSFUL maps to passed, WARNING to
        // warning, and any other status to failed.
        for(String node : m_validNodesForCheck)
	{
	    status = "";
	    result = (Result) resultTable.get(node);
	    if (result != null)
	    {
		if (result.getStatus() == Result.SUCCESSFUL)
		{
		    status = ReportUtil.PASSED;
		}
		else if (result.getStatus() == Result.WARNING)
		{
		    status = ReportUtil.WARNING;
		}
		else
		{
		    status = ReportUtil.FAILED;
		}
		
	    }

	    table.addRecord(node, status, message);
	}

	ReportUtil.verbosePrintTable(table);
    }

    private boolean isHomeShared(String home, String[] validNodeList)
    {
        boolean homeShared = false;

        try
        {
            // The storage query runs only when there are two or more nodes; a single node, or any
            // storage or multi-node error, counts as not shared.
            if(validNodeList.length > 1 && new VerifyStorage().isShared(home, validNodeList, OracleFileType.RAC_SOFTWARE, m_release))
            {
                homeShared = true;
                Trace.out("Home %s is determined to be shared, files will only be verified on node %s",
                          new Object[]{home, validNodeList[0]});
            }
        }
        catch (StorageException e)
        {
            Trace.out(e);
            homeShared = false;
        }
        catch (MultiNodeException e)
        {
            Trace.out(e);
            homeShared = false;
        }

        return homeShared;
    }
    
    private boolean isOracleBaseShared(String[] validNodeList)
    {
       boolean oracleBaseShared = false;

       try
       {
           String oracleBase = null;

            // For DB scenario, use the requested Oracle home
           if(DATABASE_COMPONENT.equals(m_softwareComponent))
           {
               // The Oracle base of a database home is resolved with the version parsed from
               // m_release, or with the default Version when the release is empty or cannot be
               // parsed.
               Version ver = null;
               try
               {
                   if (VerificationUtil.isStringGood(m_release))
                       ver = VerificationUtil.getVersionObject(m_release);
               }
               catch (ConfigurationException e)
               {
                   Trace.out(e);
               }

               // If no version could be resolved, use the default version
               if (ver == null)
                   ver = new Version();

               oracleBase = new ClusterwareInfo().getOracleBaseLoc(m_softwareComponentHome, ver);
           }
           // else use from localNode as CRS is local to a node
           else
               oracleBase  = DiagnosticsUtil.getOracleBase();

           // Outside the database case the Oracle base comes from the local node, so every remote
           // node is judged against the local Oracle base location.
           Trace.out("ORACLE_BASE resolved to %s", oracleBase);
           
           // An empty Oracle base or a single node counts as not shared, and every listed
           // exception type also gives false.
           if(validNodeList.length > 1 && VerificationUtil.isStringGood(oracleBase) 
                   && new VerifyStorage().isShared(oracleBase, validNodeList, OracleFileType.RAC_SOFTWARE, m_release))
           {
               oracleBaseShared = true;
               Trace.out("Oracle base %s is determined to be shared, files will only be verified on node %s",
                          new Object[]{oracleBase, validNodeList[0]});
           }
       }
       catch (StorageException e)
       {
           Trace.out(e);
           oracleBaseShared = false;
       }
       catch (MultiNodeException e)
       {
           Trace.out(e);
           oracleBaseShared = false;
       }
       catch (DiagnosticsException e)
       {
           Trace.out(e);
           oracleBaseShared = false;
       }
       catch(InstallException e)
       {
           Trace.out(e);
           oracleBaseShared = false;
       }

       return oracleBaseShared;
    }
    
    private ResultSet fetchResultFromJsonFile(String jsonResFile)
    {
        // Returns an empty result set when the file has no check matching this task.
        ResultSet resultSet = new ResultSet();
        try
        {
            VerificationOperationJson vOpJson = CVUJsonHandler.jsonToVerificationOperation(jsonResFile);
            if(vOpJson != null)
            {
                for(VerificationCheckJson vCheckJson : vOpJson.getChecks())
                {
                    Trace.out("Check " + vCheckJson.getCheckID() + " compared with software check id " + getTaskID());
                    // Only the check whose ID equals this task's ID is converted; if several
                    // checks match, the last one wins.
                    if(vCheckJson.getCheckID().equals(getTaskID()))
                    {
                        VerificationResultSetJson vChkResSetJson = vCheckJson.getResultSet();
                        resultSet = VerificationJsonParserUtil.resultSetJsonToResultSet(vChkResSetJson);
                    }
                }
            }
        }
        catch(VerificationException ve)
        {
            // A file that cannot be read yields a result set carrying the message and
            // OPERATION_FAILED.
            Trace.out("Encountered " + ve.getMessage());
            resultSet.addErrorDescription(new ErrorDescription(ve.getMessage()));
            resultSet.setStatus(Result.OPERATION_FAILED);
        }
        return resultSet;
    }
        
    public void setSoftwareComponent(String softwareComponent)
    {
        m_softwareComponent = softwareComponent;
    }

    public void setSoftwareComponentHome(String softwareComponentHome)
    {
        m_softwareComponentHome = softwareComponentHome;
    }

    private void populateCollectionResulSet()
    {
        // Turns each node's file collection elements into VerificationFileInfo records holding
        // expected and actual owner, group and permissions plus the joined error text, one
        // CollectionResultImpl per node.
        ResultSet                                    resultSet = m_resultSet;
        // A new result set is built on every call, so later calls replace the earlier one.
        m_rsetFileInfo = new CollectionResultSetImpl<List<VerificationFileInfo>>();

        m_rsetFileInfo.addResultSetData(resultSet);

        List<VerificationFileInfo>                   filesVerified = null;
        VerificationFileInfoImpl                     fileInfo = null;
        StringBuffer errStr = null;
        CollectionResultImpl<List<VerificationFileInfo>>   result = null;
        int                                          nodeStatus = 1;
        String                                       attributeName = null;
        Hashtable                                    opResTable;
        Iterator                                     nodesIterator;

        // Only nodes present in the operational result table are converted.
        opResTable = resultSet.getOperationalResultTable();

        nodesIterator = opResTable.keySet().iterator();
        String node = null;
        while(nodesIterator.hasNext())
        {
            node = (String) nodesIterator.next();
            filesVerified = new ArrayList<VerificationFileInfo>();
            Result nodeResult = (Result)(opResTable.get(node));
            // The node status starts as the node's own result status and becomes 3 when any file
            // element has status 3.
            nodeStatus = nodeResult.getStatus();
            for(CollectionElement fileElement : ((Result)(opResTable.get(node))).getCollectionElements())
            {
                errStr = new StringBuffer();
                fileInfo = new VerificationFileInfoImpl(fileElement.getName());
                fileInfo.setStatus(OverallStatus.SUCCESSFUL.toString());

                // A file element with status 3 marks that file VERIFICATION_FAILED; every other
                // file stays SUCCESSFUL.
                if(3 == fileElement.getStatus())
                {
                    fileInfo.setStatus(OverallStatus.VERIFICATION_FAILED.toString());
                    nodeStatus = 3;
                }

                // Owner, group and permission children each give an expected value and an actual
                // value; children with other names, such as the checksum, are not copied.
                for(CollectionElement attrElement : fileElement.getChildrens())
                {
                    attributeName = attrElement.getName();
                    if(attributeName.equals(ReportUtil.OWNER))
                    {
                        fileInfo.setRefFileOwner((String)attrElement.getExpectedValue());
                        fileInfo.setFileOwner((String)attrElement.getValue());
                    }
                    if(attributeName.equals(ReportUtil.GROUP))
                    {
                        fileInfo.setRefFileGroup((String)attrElement.getExpectedValue());
                        fileInfo.setFileGroup((String)attrElement.getValue());
                    }
                    if(attributeName.equals(ReportUtil.PERMISSION))
                    {
                        fileInfo.setRefFilePermissions((String)attrElement.getExpectedValue());
                        fileInfo.setFilePermissions((String)attrElement.getValue());
                    }
                }

                // Each error message is followed by the line separator, so the text ends with a
                // separator whenever there is at least one error.
                for(VerificationError errDsc : fileElement.getErrors())
                    errStr.append(errDsc.getErrorMessage() + LSEP);
                fileInfo.setErrorString(errStr.toString());
                filesVerified.add(fileInfo);
            }
            result = new CollectionResultImpl<List<VerificationFileInfo>>(node, nodeStatus);
            result.setCollectedData(filesVerified);
            // A node whose status is not 1 and has no file elements gets its node-level error info
            // copied, so a failure without file details still carries its reasons.
            if(nodeStatus != 1 &&
                    nodeResult.getCollectionElements().isEmpty())
                result.addErrorInfo(nodeResult.getErrorInfoSet());
            m_rsetFileInfo.addResult(node, result);
        }
    }

    public CollectionResultSet<List<VerificationFileInfo>> getFileInfoResultSet()
    {
        // Null until performTask has reached populateCollectionResulSet.
        return m_rsetFileInfo;
    }

    public String getSoftwareComponentHome()
    {
        return m_softwareComponentHome;
    }

    @Override
    public String getTaskName()
    {
        return "CHECK_SOFTWARE_DISTRIBUTION_FILES";
    }

    @Override
    public String getDefaultElementName()
    {
	// Element name and description both embed the home being checked.
	return s_gMsgBundle.getMessage("1400", false, new String[]{m_softwareComponentHome});
    }

    @Override
    public String getDefaultDescription()
    {
	return s_gMsgBundle.getMessage("1401", false, new String[]{m_softwareComponentHome});
    }

    public void setAll(boolean all)
    {
        this.m_verifyAll = all;
    }
    
    public void setVerifyOnlyHome(boolean softwareOnly)
    {
        this.m_verifyOnlyHome = softwareOnly;
    }
    
    public void setCollectionForAll(boolean flag)
    {
        this.m_collectAll = flag;
    }
    
private void startSoftwareCheckOnRemoteNodes(String[] nodes, String crsHome, 
                                                   String homeToCheck,
                                                   boolean isHomeShared,
                                                   boolean isOBShared,
                                                   boolean performChecksum,
                                                   boolean checkAllFiles) 
                                                   throws InvalidPathException, VerificationException
    {
        // Starts one thread per node in array order; an exception for one node stops the loop, and
        // threads already submitted stay in the map and are still collected later.
        for(String node : nodes)
        {
            startSoftwareCheckOnRemoteNode(node, crsHome, homeToCheck, isHomeShared,
                                           isOBShared, performChecksum, checkAllFiles);
        }
    }

    private void startSoftwareCheckOnRemoteNode(String node, String crsHome, String homeToCheck,
                                                  boolean isHomeShared, boolean isOBShared,
                                                  boolean performChecksum, boolean checkAllFiles)
                                                  throws InvalidPathException, VerificationException
    {
        // A node that already has a thread is ignored, so a repeated node never runs two checks.
        if(!m_nodeSoftChkThreadMap.containsKey(node))
        {
            SoftwareCheckThread sct = new SoftwareCheckThread(node, crsHome, homeToCheck,
                    isHomeShared, isOBShared, performChecksum, checkAllFiles);
            // Submitted to the general pool before it is mapped; performSoftwareChecks later waits
            // on it through getResult.
            GeneralThreadPool.getInstance().submit(sct);

            m_nodeSoftChkThreadMap.put(node, sct);
            Trace.out("Thread spawned to check Software distribution on node " + node);
        }
    }

    private Result performSoftwareChecksLocal() throws VerificationException
    {
        // Runs only when no remote node is involved; the monitor may call update, which wraps up
        // the monitored thread.
        if (m_useTimeMonitor)
        {
            // start the TimeOut Monitor with the
            // default time as specified in VDM.

            TimeOutMonitor.getInstance().startMonitor(VDMUtil.getDefaultExecutionTimeOut());
            Trace.out("Started time out monitor");
        }

        // Builds constraint lists for the home, the Oracle base and host-specific files, based on
        // component, edition, release and the all-files flag.
        SoftwareFilesDirsPermissionsConstraints softwareCfgConsGenerator =
            new SoftwareFilesDirsPermissionsConstraints(
        m_softwareComponent, m_softwareComponentHome, m_databaseEdition, 
        m_release, m_dbHomeCheck, m_verifyAll);

        Collection<PathOwnershipPermissionsConstraints> homeConstraintsList = 
                softwareCfgConsGenerator.getHomeConstraints();
        Collection<PathOwnershipPermissionsConstraints> oracleBaseconstraintsList =
                softwareCfgConsGenerator.getOracleBaseConstraints();
        Collection<PathOwnershipPermissionsConstraints> hostConstraintsList = 
                softwareCfgConsGenerator.getHostConstraints();
		
        Trace.out("Number of home files found = %d", new Object[]{Integer.valueOf(homeConstraintsList.size())});
        Trace.out("Number of oracle base files found = %d", new Object[]{Integer.valueOf(oracleBaseconstraintsList.size())});
        Trace.out("Number of host specific files found = %d", new Object[]{Integer.valueOf(hostConstraintsList.size())});
        
        // Home files are added only with a parameter manager that reports the home as not shared;
        // with no parameter manager they are skipped too.
        if(m_paramManager != null && m_paramManager.checkArgHomeShared() == false)
            m_constraintsList.addAll(homeConstraintsList);
        else
            Trace.out("Skipping software component home files for shared home.");
        
        // Host files are added unless the check is limited to the home. Oracle base files
        // additionally need a parameter manager reporting the Oracle base as not shared.
        if(!m_verifyOnlyHome)
        {
            m_constraintsList.addAll(hostConstraintsList);

            if(m_paramManager != null && m_paramManager.checkArgOBShared() == false)
                m_constraintsList.addAll(oracleBaseconstraintsList);
            else
                Trace.out("Skipping Oracle base files for shared Oracle Base.");
        }
        else
        {
            Trace.out("Skipping Oracle base and host specific files");
        }

        // set the threads targets
        for (MonitoredThread t : getTargetThreads())
        {
            MonitoredThreadPool.getInstance().submit(t);
        }

        // wait for the operation to complete.
        for(MonitoredThread t : getTargetThreads())
        {
            while(!t.isOperationComplete());
        }

        // Wraps up once the threads are done, which also closes the diagnostics reporter. A
        // wrap-up already done by the timeout monitor makes this call a no-op.
        wrapUp();
        Result result = new Result(VerificationUtil.getLocalNode());
        boolean isAnyError = false;

        // Any constraint with errors fails the local result. Critical constraints, or all of them
        // when collect-all is set, contribute their full collection, while a failing non-critical
        // one contributes only its failures.
        for(PathOwnershipPermissionsConstraints cons : m_constraintsList)
        {
            Collection<VerificationError> consErrors = cons.getErrors();
            if(!consErrors.isEmpty())
            {
                isAnyError = true;
                for(VerificationError err : consErrors)
                    result.addErrorDescription((ErrorDescription) err);
            }
            
            if(m_collectAll || cons.isCritical() || !consErrors.isEmpty())
            {
                CollectionElement collection = cons.getCollection();
                if(m_collectAll || cons.isCritical())
                    result.addCollectionElement(collection);
                else if (!consErrors.isEmpty())
                    result.addCollectionElement(collection.getFailuresCollection());
            }
        }

        if(!isAnyError)
            result.setStatus(Result.SUCCESSFUL);
        else
            result.setStatus(Result.VERIFICATION_FAILED);

        return result;
    }

    /**
     * Wrap up the operation and close all resources.
     */
    @Override
    public synchronized void wrapUp()
    {
        // The synchronized flag check makes wrap-up run once, whether the timeout monitor or the
        // end of the local check reaches it first.
        if (!isWrappedUp())
        {
            Trace.out("Wrapping up " + getName());
            for (MonitoredThread t : getTargetThreads())
            {
                // Each target thread is asked to wrap up before the reporter is closed.
                t.wrapUp();
            }

            m_isWrappedUp = true;
            // Close the reporter.
            DiagnosticsReporter.closeReporter();
        }
    }

    @Override
    public Collection<MonitoredThread> getTargetThreads()
    {
        // Lazily creates a single monitored thread over m_constraintsList; later calls return the
        // same list.
        if (m_targetThreads.isEmpty())
        {
            m_targetThreads.add(new MonitoredThread(new DiagnoseFileDirPermOwner(m_constraintsList)));
        }
        return m_targetThreads;
    }
    
    @Override
    public void update(Observable obsvbl, Object obsrvr)
    {
        // Reacts only to notifications from the TimeOutMonitor singleton, ending the local check
        // early through wrapUp.
        if (obsvbl == TimeOutMonitor.getInstance())
        {
            wrapUp();
        }
    }

    @Override
    public boolean isWrappedUp()
    {
        return m_isWrappedUp;
    }

    @Override
    public void register()
    {
        // Registering as an observer is what allows the monitor's timeout to reach update.
        TimeOutMonitor.getInstance().addObserver(this);
    }

    @Override
    public void setName(String name)
    {
        this.m_name = name;
    }

    @Override
    public String getName()
    {
        // With no name set, the simple class name is used and cached.
        if (!VerificationUtil.isStringGood(m_name))
            m_name = this.getClass().getSimpleName();
        return m_name;
    }

    @Override
    public boolean execute()
    {
        // Runs the whole task through performTask and returns its result.
        return performTask();
    }

    @Override
    public Collection<VerificationError> getErrors()
    {
        return m_errorList;
    }

}
