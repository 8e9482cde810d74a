/*
 * Runs a cluster health check. verify() loads the node list, the node manager and the run mode,
 * and discovers the grid home, the version, the databases and the ASM state. It then walks the
 * task list from TaskFactory and sends each Target to a mandatory or best-practice routine, chosen
 * by its VerificationType and the flags init() set. Each routine gets its tasks from the target,
 * runs them through verifyTaskList, which uploads results into m_resultSet, and records the target
 * in the shared VerificationTargetCollector that generateReport turns into reports. In CVU
 * resource mode, root checks and auto fixups may follow, fixed checks are re-run and swapped into
 * the collected targets, and the remaining errors go to the global alert log. The steps share
 * state through instance fields, so discovery must run before the target loop.
 */
package oracle.ops.verification.framework.engine.component;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.logging.FileHandler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.regex.Pattern;

import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.sql.DBConnectionException;
import oracle.cluster.sql.SQLFactory;
import oracle.cluster.util.ConsoleUtil;
import oracle.cluster.util.ConsoleUtilException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.SRVMContextException;
import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.CollectionValueUnavailableException;
import oracle.cluster.verification.FixupException;
import oracle.cluster.verification.FixupResultSet;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.ParamPreReqAppCluster;
import oracle.cluster.verification.ParamPreReqCRSInst;
import oracle.cluster.verification.ParamPreReqDBConfig;
import oracle.cluster.verification.ParamPreReqUSMConfig;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksNotCompleteException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.asm.ASMConnectInfo;
import oracle.cluster.verification.common.CVUException;
import oracle.cluster.verification.database.DatabaseConnectInfo;
import oracle.cluster.verification.fixup.CVUAutoFixup;
import oracle.cluster.verification.fixup.CVUFixup;
import oracle.cluster.verification.fixup.FixupUtility;
import oracle.cluster.verification.fixup.datagenerator.FixupDataGenerator;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.cluster.verification.util.VerificationType;
import oracle.jdbc.driver.OracleConnection;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.CheckUtilityType;
import oracle.ops.verification.framework.engine.factory.data.DatabaseDetails;
import oracle.ops.verification.framework.engine.factory.data.ErrorData;
import oracle.ops.verification.framework.engine.factory.data.VerificationTargetCollector;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.HealthCheckOperationJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationCheckJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationJsonParserUtil;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationOperationJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationResultSetJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationTargetJson;
import oracle.ops.verification.framework.engine.task.Target;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskAnonymousProxy;
import oracle.ops.verification.framework.engine.task.TaskCTSSIntegrity;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.engine.task.TaskNodeConnectivity;
import oracle.ops.verification.framework.engine.task.TaskSoftwareDistribution;
import oracle.ops.verification.framework.engine.task.TaskUserEquivalence;
import oracle.ops.verification.framework.param.CLSyntax;
import oracle.ops.verification.framework.report.CVUReport;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.report.jsonreport.JsonReportToolException;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.HeavyWeightVerificationUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The instance fields below carry discovery results, flags and fixup bookkeeping from one step of
 * verify() to the next. The private methods depend on being called in verify()'s order; they are
 * not independent entry points.
 */
public class HealthCheckComponent extends Component
{

    /**
     * Set from getValidNodeList in verify() and null until then. Every check routine passes it to
     * target.getTaskList, and every failure path records results against it.
     */
    private String[]            m_validNodeArr      = null;

    /**
     * Built in performDiscovery from the clusterware version object. Database discovery and
     * updateDatabaseConnectionInfo call it, so both must run after discovery has set it.
     */
    DBUtils                     m_dbUtils           = null;

    /**
     * When true, the BESTPRACTICES target runs in verifyInternal. init() derives it from the
     * mandatory argument and clears it when the external check utility is skipped or its install
     * cannot be found.
     */
    boolean                     m_orachkFlag        = true;

    /**
     * True unless best-practice-only checks were requested. It gates every mandatory branch in
     * verifyInternal and verifyDatabaseChecks.
     */
    boolean                     m_checkArgMandatory = false;

    /**
     * Set only by init()'s fallback, when the external check tool will not run. It gates the CVU
     * best-practice branches for OS, clusterware, ASM and database targets.
     */
    boolean                     m_checkArgCVUBestPractice = false;

    /**
     * Config file read by isAHFSetup, which takes its last non-blank line as the install location.
     * In a test environment an environment variable can replace it.
     */
    private String              m_ahfConfig         = "/etc/oracle.ahf.loc";

    /**
     * Set by verifyCRSHomeFreeSpace from the free-space results. writeErrorToGlobalAlertLog uses
     * it to decide whether the resource's space alert state must be switched ON or OFF.
     */
    private boolean             m_isSpaceAlert      = false;

    /**
     * Free-space messages for the nodes with user equivalence. verify() fills it before writing
     * the alert log, and writeErrorToGlobalAlertLog reads it only when m_isSpaceAlert is set.
     */
    private String[]            m_spaceAlertMsgArr  = null;

    /**
     * Replaced by the free-space component's results when that target runs. It starts as an empty
     * ResultSet, so verify() has a set to read even when no free-space target ran.
     */
    private ResultSet           m_freeSpaceRS       = new ResultSet();

    /**
     * Substring looked for in connection error messages. A match is treated as rejected
     * credentials, which leads to a new password prompt or a warning instead of an error.
     */
    private static final String DB_CREDENTIAL_OERR  = "ORA-01017";

    /**
     * Number of rejected password entries the interactive loop in updateDatabaseConnectionInfo
     * accepts before it stops prompting.
     */
    private static final int    DB_PASSWORD_ATTMPTS = 3;

    /**
     * Database homes whose software distribution task has already run. Databases that share a home
     * run that task once, for whichever database comes first.
     */
    private List<String>        dbHomeSoftwareVerifiedList = new ArrayList<String>();

    /**
     * Set by performDiscovery when at least one node reports ASM running. The BESTPRACTICE_ASM
     * branch runs its checks only when this is true.
     */
    private boolean             m_asmRunning        = false;

    /**
     * Explanation built only when the ASM probe throws during an explicit ASM collection. It is
     * appended to message 12993 when the ASM best practices are skipped.
     */
    private String              m_asmNotRunningMsg  = null;

    /**
     * Detected in verify(). If detection throws it stays false. It chooses between the CRS checks
     * and the application cluster checks in the mandatory branches.
     */
    private boolean             m_isApplicationCluster = false;

    /**
     * Set in verify() by initNodeManager before the target loop. checkIfNodeRolesSet dereferences
     * it without a null check.
     */
    private NodeManager         m_nodeManager = null;

    /**
     * Shared collector fetched in init(). Each verify* routine adds its target and tasks,
     * generateReport reads all collected targets, and performAutoFixups swaps re-run checks into
     * them.
     */
    private VerificationTargetCollector m_healthCheckCollector = null;
    
    //Errors of the tasks that can be automatically fixed
    private List<String> m_fixableTaskErrors = new ArrayList<String>();
    
    //Task error messages after fixups
    private List<String> m_taskErrorsAfterFixup = new ArrayList<String>();
    
    //Task result set after fixups
    private List<ResultSet> m_fixupTaskRsltSet = new ArrayList<ResultSet>();

    /**
     * Fetched lazily in verify() before each use. performRootChecks and performAutoFixups
     * dereference it directly, relying on verify() having fetched it just before calling them.
     */
    private CVUAutoFixup m_cvFixup = null;

    /**
     * The superclass constructor runs first, then init() sets the health-check mode and the
     * check-family flags. A ComponentInitException from init propagates to the caller.
     */
    HealthCheckComponent(VerificationType verificationType)
        throws ComponentInitException
    {
        super(verificationType);
        init();
    }

    /**
     * Sets the run mode and the three check-family flags before any verification. The node list is
     * not loaded here; verify() loads it.
     */
    @Override
    public void init()
        throws ComponentInitException
    {
        Trace.out("==== Skipping nodelist initialization.");
        // Set cv mode to 'health check' to enable all related features
        CVUVariables.setValue(CVUVariableConstants.MODE_HEALTH_CHECK, "TRUE");

        // The collector is fetched before the superclass init, so every verify* routine can add
        // targets to it. Targets added during the run accumulate in this shared instance.
        m_healthCheckCollector = VerificationTargetCollector.getInstance();

        // The argument passed to the superclass init is false. The trace above indicates that node
        // list setup is left out at this point.
        super.init(false);

        // Worked example: with only the best-practice argument, m_checkArgMandatory is false and
        // m_orachkFlag stays true. With only the mandatory argument, m_orachkFlag is false. With
        // neither argument, both start true.
        m_checkArgMandatory =  !m_paramMgr.checkArgBestPractice();
        m_orachkFlag = !m_paramMgr.checkArgMandatory();
        
        // Fallback rule: if the external tool is wanted but either utility type is skipped, or no
        // install is found, the CVU best-practice checks are used instead. Because ||
        // short-circuits, isAHFSetup runs only when both skip tests are false. Example: no
        // arguments and a missing config file end with m_orachkFlag false,
        // m_checkArgCVUBestPractice true and m_checkArgMandatory true.
        if(m_orachkFlag && (VerificationUtil.isCheckUtilitySkipped(CheckUtilityType.ORACHK) ||
                        VerificationUtil.isCheckUtilitySkipped(CheckUtilityType.EXACHK) ||
                        !isAHFSetup()) ) {
            // ORAchk/EXAchk is skipped or not available, so fall back to
            // the CVU best practice checks.
            m_checkArgCVUBestPractice = true;
            m_orachkFlag = false;    
        }
        // The final flag values are traced, so a trace file shows which check families ran.
        Trace.out("m_orachkFlag: " + m_orachkFlag);
        Trace.out("m_checkArgCVUBestPractice: " + m_checkArgCVUBestPractice);
        Trace.out("m_checkArgMandatory: " + m_checkArgMandatory);
    }

    /**
     * Drives the whole run. Every early return false records its failure in m_resultSet, or prints
     * it, before any report is written. retval starts from checkSetup and is ANDed with each later
     * stage, so one failed stage makes the result false while the later stages still run.
     */
    @Override
    public boolean verify()
    {
        ReportUtil.setInitializationFlag(false);

        boolean retval = true;
        String localNode = VerificationUtil.getLocalNode();

        // Only the local node is checked here, because the node list is not known yet. A failure
        // returns false at once, without this method recording anything.
        if( !checkCRSConfiguration(new String[] {localNode}) )
        {
            return false;
        }

        // getStaticNodelist fills m_nodeList, which the rest of verify(), the free-space,
        // root-check and fixup steps read. NodelistNotFoundException ends the run with the local
        // node marked failed, since there is no list of nodes to mark.
        try
        {
            // get the nodelist here
            m_nodeList = VerificationUtil.getStaticNodelist();
            Trace.out("==== nodelist for component is : "
                            + VerificationUtil.strArr2List(m_nodeList));
            CVUVariables.getValue(CVUVariableConstants.HEALTH_CHECK_REPORT_NAME);
        }
        catch (NodelistNotFoundException e)
        {
            Trace.out("==== " + e.getMessage());
            ErrorDescription errDesc = new ErrorDescription(e.getMessage());
            m_resultSet.addResult(localNode, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(errDesc);
            return false;
        }

        // The trace size is scaled to the node count, so this must follow the node list load.
        VerificationUtil.adjustTraceSize(m_nodeList.length);

        ClusterwareInfo clustInfo = new ClusterwareInfo();
        // A failed detection is only traced. m_isApplicationCluster stays false and the run
        // continues with the non-application-cluster checks.
        try
        {
            m_isApplicationCluster = clustInfo.isApplicationCluster();
        }
        catch (InstallException e)
        {
            Trace.out("couldn't determine if it is an application cluster");
        }

        // Initialize ClusterNodeMgr
        try
        {
            // m_nodeManager must be set before verifyInternal can reach checkIfNodeRolesSet. On
            // failure, every node in m_nodeList is marked failed.
            m_nodeManager = initNodeManager();
        }
        catch (ComponentInitException e)
        {
            Trace.out("==== " + e.getMessage());
            ErrorDescription errDesc = new ErrorDescription(e.getMessage());
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(errDesc);
            return false;
        }

        /*
         * If multiple nodes in cluster, then force setting the local node operation to false.
         * even if this is the only node in cluster, it can still be considered cluster-context 
         */
        if(m_nodeList.length > 1) {
            // With more than one node, local-node-only operation is forced off. A single-node list
            // keeps whatever setting was already in effect.
            VerificationUtil.setLocalNodeOperation(false);
        }

        // In resource mode the SRVM context is initialised and MODE_CVU_RESOURCE is set; otherwise
        // the health-check mode set in init() is set again. Only the resource branch can throw
        // SRVMContextException. That exception fails all nodes with message 1650 followed by the
        // cause.
        try {
            // Initialize the ADR
            if (VerificationUtil.isCVUResource())
            {
                HeavyWeightVerificationUtil.initSRVMCtxWithException();
                CVUVariables.setValue(CVUVariableConstants.MODE_CVU_RESOURCE, "true");
            }
            else
            {
                CVUVariables.setValue(CVUVariableConstants.MODE_HEALTH_CHECK, "true");
            }
        }
        catch (SRVMContextException e) {
            Trace.out("exception occurred when initialzing adr:" + e.getMessage());
            String errMsg = s_prvgMsgBundle.getMessage("1650", true) + LSEP +
                    e.getMessage();
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(errDesc);
            return false;
        }
        
        // checkSetup seeds retval but does not end the run. Only a null valid node list stops
        // here. m_validNodeArr must be set before discovery, because discovery's failure paths
        // record results against it.
        retval = checkSetup();
        if((m_validNodeArr = getValidNodeList()) == null) {
            return false;
        }

        // Only COMPONENT_HEALTH_CHECK is handled. Any other type returns false without running any
        // checks.
        switch (m_verificationType)
        {
        case COMPONENT_HEALTH_CHECK:

            // Discovery fills m_operationDetails and the ASM fields that the target loop reads. It
            // returns false only when the grid home or the clusterware version is missing.
            if (!performDiscovery())
            {
                ReportUtil.reportPrintln(LSEP +
                                         s_msgBundle.getMessage("0007", false) +
                                         LSEP);
                return false;
            }

            // Resource mode on a non-container, non-Windows host with auto fixup configured turns
            // on the default fixup requirement. This happens before getTaskList is called, so the
            // setting is in place when TaskFactory creates the tasks.
            if(VerificationUtil.isCVUResource() && !SystemUtil.isContainerEnv() && !VerificationUtil.isPlatformWindows())
            {
                if(m_cvFixup == null) {
                    m_cvFixup = CVUAutoFixup.getInstance();
                 }

                if(m_cvFixup.isAutoFixupConfigured()){
                    FixupUtility.setDefaultFixupRequirement(true);
                }
            }

            List<Task> taskList = null;
            try {
                // The final false argument is passed to TaskFactory unchanged. Either factory
                // exception fails all valid nodes and prints its message followed by message 0007.
                taskList = TaskFactory.getInstance().getTaskList(m_verificationType, m_validNodeArr, false);
            }
            catch (PreReqNotSupportedException e)
            {
                Trace.out(e);
                m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getMessage()));
                printError(e.getMessage() + LSEP +
                        s_msgBundle.getMessage("0007", false) + LSEP);
                return false;
            }
            catch (TaskFactoryException e)
            {
                Trace.out(e);
                m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
                printError(e.getCompleteMessage() + LSEP +
                                         s_msgBundle.getMessage("0007", false) +
                                         LSEP);
                return false;
            }
            
            // Baseline mode stays on while the checks and the root checks run, and is turned off
            // before auto fixups. The results collected as baseline therefore come from before any
            // fixup.
            ReportUtil.setBaselineHealthcheck(true);
            retval &= verifyInternal(taskList);

            
            // Root checks run only in resource mode, never on Windows, and only with auto fixup
            // configured. m_cvFixup is fetched again here because the earlier fetch is skipped
            // inside containers.
            if (!VerificationUtil.isPlatformWindows() && VerificationUtil.isCVUResource())
            {
                // Root cluster verify check should be performed after Baseline collection
                // and before AutoFixup of health checks
                if(m_cvFixup == null) {
                    m_cvFixup = CVUAutoFixup.getInstance();
                 }
                if(m_cvFixup.isAutoFixupConfigured()) {
                    retval &= performRootChecks();
                }
            }

            ReportUtil.setBaselineHealthcheck(false);
            // CVU Resource: Perform auto fixups if CVU auto fixup is configured
            if (VerificationUtil.isCVUResource())
            {
                
                // Auto fixups need a non-container, non-Windows host. The error gathering that
                // follows runs in every resource-mode run.
                if(!SystemUtil.isContainerEnv() && !VerificationUtil.isPlatformWindows()){
                    
                     if(m_cvFixup == null) {
                        m_cvFixup = CVUAutoFixup.getInstance();
                    }

                    // Perform Auto Fixups
                    if (m_cvFixup.isAutoFixupConfigured())
                    {
                        performAutoFixups();
                    }
                }
                
                // Health check errors
                List<String> usrEquivNodes = getNodesWithUserEquivalence(m_nodeList);
                // If no node passed both reachability and user equivalence, the local node is used
                // instead, so the error lists below still cover at least one node.
                if(usrEquivNodes.isEmpty()) {
                    usrEquivNodes.add(localNode);
                }
                // Errors are assembled in three steps: all errors for usrEquivNodes, minus those
                // recorded as fixable before the fixup (exact string matches), plus the failures
                // and reboot, relogin or restart alerts from the re-run fixed tasks. Example:
                // errors {A,B}, fixable {B} and re-run failure {C} give {A,C}.
                List<String> healthCheckErrors = getErrorMsgList(m_resultSet, usrEquivNodes);

                // Free space alerts msgs
                m_spaceAlertMsgArr = getErrorMsgList(m_freeSpaceRS, usrEquivNodes).toArray(new String[0]);

                // Remove fixable errors i.e, errors that already got fixed
                healthCheckErrors.removeAll(m_fixableTaskErrors);
                
                //Task errors after fixup
                for (ResultSet rsltSet : m_fixupTaskRsltSet)
                {
                    // m_fixupTaskRsltSet holds only the result sets that still failed after fixup.
                    // It stays empty when no fixup ran.
                    m_taskErrorsAfterFixup.addAll(getErrorMsgList(rsltSet, usrEquivNodes));
                }

                // Add task errors after fixup to health check errors
                healthCheckErrors.addAll(m_taskErrorsAfterFixup);
                
                Trace.out("Errors found during health check after fixup operation: \n" +
                VerificationUtil.strList2List(healthCheckErrors, "\n"));

                // Writing to the global alert log can only turn retval false, for example when the
                // CVU resource cannot be reached.
                retval &= writeErrorToGlobalAlertLog(healthCheckErrors);
            }

            try
            {
                // Save the report details to a file
                boolean saveReport = m_paramMgr.checkArgSave() || VerificationUtil.isCVUResource() || ReportUtil.isRESTMode();
                // Reports are kept when the save argument is given, in resource mode, or in REST
                // mode. In every other case the file at the JSON report path is deleted after the
                // report is generated.
                generateReport(saveReport);

                if (VerificationUtil.isCVUResource())
                {
                    // Delete the old log files
                    VerificationUtil.deleteLogFiles();

                    // Remove all old report files
                    String reportDir = m_reporter.getReportDirPathForCVUResource();
                    // After old log files are removed, .zip files in the resource report directory
                    // are purged on all nodes. Purge results go to a throwaway ResultSet and never
                    // affect retval.
                    ResultSet purgeRsltSet = new ResultSet();
                    VerificationUtil.purgeFiles(m_nodeList, reportDir, ".zip", purgeRsltSet);

                    // The JSON report is copied to every node except the local one, which already
                    // holds it; a single-node cluster copies nothing. A ClusterException from the
                    // copy only prints warning 11644.
                    List<String> m_nodeListWithoutLocalNode = new ArrayList<>();
                    m_nodeListWithoutLocalNode.addAll(Arrays.asList(m_nodeList));
                    m_nodeListWithoutLocalNode.remove(VerificationUtil.getLocalNode());

                    if (m_nodeListWithoutLocalNode.size() > 0)
                    {
                       new ClusterCmd().copyFileToNodes(
                           m_reporter.getJsonReportPath(),
                           m_nodeListWithoutLocalNode.toArray(new String[0]));
                    }
                }
                else if (!saveReport)
                {
                    // The file at getJsonReportPath is deleted once the report has been generated.
                    // The boolean result of delete is not checked.
                    Trace.out(5,
                            "Deleting json file %s after comp healthcheck report has been generated",
                            new Object[]
                            { m_reporter.getJsonReportPath() });
                    new File(m_reporter.getJsonReportPath()).delete();
                }
            }
            catch (ClusterException e)
            {
                // ignore, just report that there were exception.
                printWarning(s_prvgMsgBundle.getMessage("11644", true, new String[]
                { e.getMessage() }) + LSEP);
            } 
            catch (VerificationException e)
            {
                // ignore, just report that there were exception.
                printWarning(e.getMessage() + LSEP);
            }
            break;

        // Unsupported verification types end with false and only a trace line.
        default:
            if (Trace.isTraceEnabled())
            {
                Trace.out("ERROR: Invalid Verification Type!");
            }
            retval = false;
            break;

        }

        return retval;
    }

    /**
     * Runs each factory entry in order. A Target is dispatched on its type to a verify* routine; a
     * plain task goes straight to verifyTaskList. retval is ANDed across all entries, and several
     * cases test it first, so a failure in an earlier target skips later post-install, ASM and
     * database targets. In resource mode the database targets still run.
     */
    private boolean verifyInternal(List<Task> taskList)
    {
        // SRC_CRS_HOME_VERSION is set from the discovered clusterware version before any target
        // builds its tasks.
        boolean retval = true;

        // Set the crs version into the component for sub task/target creation.
        CVUVariables.setValue(CVUVariableConstants.SRC_CRS_HOME_VERSION,
                        m_operationDetails.getClusterwareVersion());

        // product is the collect value. Null runs every family. A cluster value keeps the OS and
        // clusterware targets. A database value skips ASM and keeps the database targets. An ASM
        // value keeps only the ASM, free-space and external best-practice targets.
        String product = CVUVariables.getValue(CVUVariableConstants.HEALTH_CHECK_COLLECT);

        for (Task t : taskList)
        {
            if (t.isTypeTarget())
            {
                Target target = (Target) t;
                // Each target has clear-cache turned off before use. The cache is cleared
                // explicitly only after auto fixups, through VerificationUtil.clearCache.
                target.setClearCache(false);
                VerificationType vfyType = target.getTargetType();
                Trace.out("Performing target " + target.getTargetType());
                // Release is the major number plus the minor number, with a minor of 0 replaced by
                // 1. Example: 19.0.0.0.0 gives 19.1, and 12.2.0.1.0 gives 12.2. The version must
                // contain at least one dot, because versionComponents[1] is read unconditionally.
                String version = m_operationDetails.getClusterwareVersion();
                String[] versionComponents = version.split(Pattern.quote("."));
                String majorNumber = versionComponents[0];
                String minorNumber = "0".equals(versionComponents[1]) ? "1" : versionComponents[1];
                String release = majorNumber + "." + minorNumber;

                switch (vfyType)
                {
                    case PREREQ_CRS_INST:
                    case OS_COLLECTIONS:
                    case NETWORK_COLLECTIONS:
                    case PREREQ_APPLICATION_CLUSTER_INST:
                    case BESTPRACTICE_PRE_CRS_INST: {

                     // Pre-install and collection targets run only for a null or cluster product
                     // value.
                     if (product != null && !CLSyntax.STR_CLUSTER.equals(product)) {
                        break;
                     }
                     // One parameter object per target carries the inventory group and the
                     // release. The nested switch then chooses between mandatory and best-practice
                     // handling.
                     ParamPreReqCRSInst m_paramPreReq = new ParamPreReqCRSInst();

                     m_paramPreReq.setORAINVgroup(VerificationUtil.getOraInventoryGroup());
                     m_paramPreReq.setRelease(release);

                     switch (vfyType)
                     {
                     case PREREQ_CRS_INST:
                     case OS_COLLECTIONS:
                     case NETWORK_COLLECTIONS:
                     case PREREQ_APPLICATION_CLUSTER_INST:
                        // Mandatory OS checks: the CRS, OS and network targets run only outside an
                        // application cluster, and the application-cluster target runs only inside
                        // one. Exactly one of the two families runs in a given cluster.
                        if (m_checkArgMandatory)
                        {
                            switch (vfyType) {
                                case PREREQ_CRS_INST:
                                case OS_COLLECTIONS:
                                case NETWORK_COLLECTIONS:
                                    if (!m_isApplicationCluster)
                                    {
                                        retval &= verifyOSMandatoryChecks(target, version, m_paramPreReq);
                                    } else {
                                        Trace.out("Not performing OS mandatory checks for CRS inst as this is an application cluster environment");
                                    }
                                    break;
                                case PREREQ_APPLICATION_CLUSTER_INST:
                                    if (m_isApplicationCluster)
                                    {
                                        retval &= verifyOSMandatoryChecks(target, version, m_paramPreReq);
                                    } else {
                                        Trace.out("Skipping OS mandatory checks for application cluster as this is NOT an application cluster environment");
                                    }
                                    break;
                            }
                        }
                        break;
                        // Runs only when the CVU best-practice fallback is on.
                        // verifyOSBestPractice itself also returns early for application clusters.
                        case BESTPRACTICE_PRE_CRS_INST:
                        if (m_checkArgCVUBestPractice)
                        {
                            retval &= verifyOSBestPractice(target, version, m_paramPreReq);
                        }
                    }
                    break;  }

                case POSTREQ_CRS_INST:
                case POSTREQ_SI_HA_CONFIG:
                case POSTREQ_APPLICATION_CLUSTER_INST:
                case BESTPRACTICE_POSTREQ_CRS_INST:
                case BESTPRACTICE_POSTREQ_SI_HA_CONFIG:
                    // Skipped once retval is false, or when product names something other than the
                    // cluster.
                    if ( retval && (product==null || CLSyntax.STR_CLUSTER.equals(product)) )
                    {
                        ParamPreReqCRSInst m_paramPreReq = new ParamPreReqCRSInst();

                        m_paramPreReq.setORAINVgroup(VerificationUtil.getOraInventoryGroup());
                        m_paramPreReq.setRelease(release);

                        switch (vfyType)
                        {
                        case POSTREQ_CRS_INST:
                        case POSTREQ_SI_HA_CONFIG:
                        case POSTREQ_APPLICATION_CLUSTER_INST:
                            if (m_checkArgMandatory)
                            {
                                // Node roles are checked before the mandatory post-install checks.
                                // Undetermined roles only add a warning for the local node and do
                                // not stop the checks.
                                checkIfNodeRolesSet();
                                switch (vfyType) {
                                    case POSTREQ_CRS_INST:
                                    case POSTREQ_SI_HA_CONFIG:
                                        if (!m_isApplicationCluster)
                                        {
                                            retval &= verifyClusterwareMandatoryChecks(target, version, m_paramPreReq);
                                        }
                                        else
                                        {
                                            Trace.out("Not performing the clusterware mandatory checks for CRS/HA "
                                                    + "post config as this is an application cluster environment");
                                        }
                                        break;
                                    case POSTREQ_APPLICATION_CLUSTER_INST:
                                        if (m_isApplicationCluster)
                                        {
                                            // Application cluster checks use a fresh
                                            // ParamPreReqAppCluster, without the inventory group
                                            // and release set on m_paramPreReq.
                                            ParamPreReqAppCluster appClusterParamPreReq = new ParamPreReqAppCluster();
                                            retval &= verifyApplicationClusterChecks(target, version,
                                                    appClusterParamPreReq);
                                        }
                                        else
                                        {
                                            Trace.out("Not performing the clusterware mandatory checks for post application cluster"
                                                    + " config as this is NOT an application cluster environment");
                                        }
                                        break;
                                }
                            }
                            break;

                        case BESTPRACTICE_POSTREQ_CRS_INST:
                        case BESTPRACTICE_POSTREQ_SI_HA_CONFIG:
                            if (m_checkArgCVUBestPractice)
                            {
                                retval &= verifyClusterwareBestPractice(target, version, m_paramPreReq);
                            }
                            break;
                        }
                    }
                    break;

                case COMPONENT_ASM_INTEGRITY:
                case BESTPRACTICE_ASM:
                    // ASM targets run unless product is database. The mandatory ASM checks run
                    // even when ASM was not found running; the best-practice ones need
                    // m_asmRunning.
                    if (retval && !CLSyntax.STR_DATABASE.equals(product))
                    {
                        ParamPreReqUSMConfig m_paramPreReq = new ParamPreReqUSMConfig();
                        m_paramPreReq.setRelease(release);
                        switch (vfyType)
                        {
                        case COMPONENT_ASM_INTEGRITY:
                            if (m_checkArgMandatory)
                            {
                                checkIfNodeRolesSet();
                                retval &= verifyASMMandatoryChecks(target,
                                        m_paramPreReq);
                            }
                            break;

                        case BESTPRACTICE_ASM:
                            if (m_checkArgCVUBestPractice)
                            {
                                if (m_asmRunning)
                                {
                                    retval &=
                                            verifyASMBestPractice(target,
                                                    m_paramPreReq);
                                }
                                else
                                {
                                    // With ASM not running, message 12993, plus any detail from
                                    // discovery, is printed only for an explicit ASM collection on
                                    // a near ASM. In every other case the skip is silent.
                                    if (CLSyntax.STR_ASM.equals(product) &&
                                            !CVUHelperUtil.isASMFar())
                                    {
                                        String errMsg = LSEP +
                                                s_prvgMsgBundle.getMessage(
                                                "12993", true);
                                        if (VerificationUtil.isStringGood(m_asmNotRunningMsg))
                                        {
                                            errMsg += LSEP +
                                                    m_asmNotRunningMsg;
                                        }
                                        // no ASM running or ASM is near
                                        ReportUtil.reportPrintln(errMsg);
                                    }
                                }
                            }
                            break;
                        }
                    }
                    break;

                case BESTPRACTICE_POSTREQ_DB_CONFIG:
                case POSTREQ_DB_CONFIG:
                    // Resource mode runs database targets even after an earlier failure and in
                    // application clusters. Otherwise they need retval still true, no application
                    // cluster, and a null or database product.
                    if ( (retval && !m_isApplicationCluster &&
                         (product==null || CLSyntax.STR_DATABASE.equals(product))) ||
                         VerificationUtil.isCVUResource())
                    {
                        Vector<DatabaseDetails> databaseList = m_operationDetails
                                        .getDatabases();
                        Vector<DatabaseDetails> failedDatabase = new Vector<DatabaseDetails>();
                        // databaseResult is declared once, outside the loop. When the relevant
                        // flag is off it is never reassigned and stays true, so no database is
                        // marked failed.
                        boolean databaseResult = true;

                        for (DatabaseDetails databaseDtails : databaseList)
                        {
                            // limit this for this database - no other 
                            switch (target.getTargetType())
                            {
                            case BESTPRACTICE_POSTREQ_DB_CONFIG:
                                if (m_checkArgCVUBestPractice)
                                {
                                    databaseResult = verifyDatabaseChecks(target, databaseDtails);
                                }
                                break;

                            case POSTREQ_DB_CONFIG:
                                if (m_checkArgMandatory)
                                {
                                    databaseResult = verifyDatabaseChecks(target, databaseDtails);
                                }
                                break;
                            }

                            if (!databaseResult)
                            {
                                failedDatabase.add(databaseDtails);
                            }
                            retval &= databaseResult;
                        }
                        // Databases whose checks failed are removed from m_operationDetails, so
                        // any database target later in the task list skips them.
                        m_operationDetails.getDatabases().removeAll(failedDatabase);
                    }
                    break;

                case COMPONENT_FREE_SPACE:
                    // ASM unaware. Only looking at ORA_CRS_HOME
                    
                      retval &= verifyCRSHomeFreeSpace(target);
                    
                    break;

                case BESTPRACTICES:
                    // Runs only while m_orachkFlag survived init()'s fallback to CVU best
                    // practices.
                    if(m_orachkFlag){
                        // mandatory/best practice
                        ParamPreReqCRSInst m_paramPreReq = new ParamPreReqCRSInst();

                        m_paramPreReq.setORAINVgroup(VerificationUtil.getOraInventoryGroup());
                        m_paramPreReq.setRelease(release);

                        retval &= verifyBestPractices(target, m_paramPreReq);
                    }
                    break;
                }
            }
            else
            {
                // 'if it is a target, perform the target. else perform
                // it as a task'
                Trace.out("This is not a target, but a task. Performing it.");
                // A plain task is wrapped in a one-element list, because verifyTaskList replaces
                // the contents of its argument with the expanded tasks.
                List<Task> tList = new ArrayList<Task>();
                tList.add(t);
                retval &= verifyTaskList(tList);
            }
        } // close the for loop
        // One summary failure message, 0007, is printed if any target or task failed.
        if (!retval)
        {
            reportFailure(s_msgBundle.getMessage("0007", false) + LSEP);
        }
        return retval;
    }

    /**
     * Expands each task that has subtasks into those subtasks, one level only, then runs the list
     * in order. Each task is added to m_taskReportList and its results are uploaded into
     * m_resultSet. The caller's list is overwritten with the expanded list, so callers that pass
     * it to addTarget afterwards record the subtasks, not the parents. Any exception stops the
     * remaining tasks and fails all valid nodes.
     */
    private boolean verifyTaskList(List<Task> taskList)
    {
        boolean retval = true;
        List<Task> taskListToVerify = new ArrayList<Task>();

        try
        {
            for (Task task : taskList)
            {
                if (task.hasSubtasks())
                {
                    // Subtasks come back as VerificationTask and are cast to Task. A subtask of
                    // any other type would fail the cast.
                    List<VerificationTask> subTaskList = task.getSubtasks();

                    // Build the new taskList
                    for (VerificationTask st : subTaskList)
                    {
                        taskListToVerify.add((Task) st);
                    }
                    continue;
                }

                taskListToVerify.add(task);
            }

            // Replacing the contents in place, instead of reassigning, is what makes the expanded
            // list visible to the caller.
            taskList.clear();
            taskList.addAll(taskListToVerify);

            for (Task task : taskList)
            {
                // In deviations mode, progress is printed after verify, because printTaskProgress
                // reads the task's results to hide fully successful tasks. In every other mode it
                // is printed before, so the task name shows while the task runs.
                if (!m_paramMgr.checkArgDeviations())
                {
                    printTaskProgress(task);
                }

                task.verify();
                // The task is recorded for the report before its results are uploaded into the
                // component's result set.
                m_taskReportList.add(task);

                Trace.out("\n>>>> Upload Task=" + task.getElementName() + "results >>>>>\n");
                m_resultSet.uploadResultSet(task.getResultSet());

                if (m_paramMgr.checkArgDeviations())
                {
                    printTaskProgress(task);
                }

                // Print the status of the verification task.
                printTaskStatus(task);

            }
            ReportUtil.reportBlankln();
        }
        catch (SubtasksUnavailableException e)
        {
            // All three exception types are handled the same way: fail every valid node, record
            // and print the message, and return false without running the tasks not yet reached.
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getMessage()));
            printError(e.getMessage());
            return false;
        }
        catch (SubtasksNotCompleteException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getMessage()));
            printError(e.getMessage());
            return false;
        } 
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getMessage()));
            printError(e.getMessage());
            return false;
        }

        return retval;
    }

    /**
     * Builds a HealthCheckOperationJson from m_operationDetails and every target collected so far.
     * It must therefore run after all verify* routines and after auto fixups have swapped in the
     * re-run checks. Resource mode saves JSON and also writes a text report; the HTML or JSON
     * argument saves JSON only; otherwise only the text report is generated, and saved when
     * saveReport is true.
     */
    protected void generateReport(boolean saveReport)
        throws VerificationException
    {
        m_reporter = CVUReport.getInstance();

        if (VerificationUtil.isCVUResource())
        {
            Trace.out("CVU resource : Saving the baseline collection to "
                            + m_reporter.getJsonReportPath());
            HealthCheckOperationJson jsonObj =
                    new HealthCheckOperationJson(m_operationDetails,
                            m_healthCheckCollector.getCollectedTargets());
            m_reporter.saveJsonReport(jsonObj);
                        // The second argument here is false, whereas the plain text branch passes
                        // saveReport through.
                        m_reporter.generateTextReport(jsonObj, false, m_paramMgr.checkArgDeviations(), true);
        }
        else if (m_paramMgr.checkArgHTML() || m_paramMgr.checkArgJSON())
        {
            Trace.out("Saving the health check report to "
                            + m_reporter.getJsonReportPath());
            HealthCheckOperationJson jsonObj =
                    new HealthCheckOperationJson(m_operationDetails,
                            m_healthCheckCollector.getCollectedTargets());
            m_reporter.saveJsonReport(jsonObj);
        }
        else
        {
            Trace.out("Saving the health check Text report to "
                            + m_reporter.getTextReportPath());
            HealthCheckOperationJson jsonObj =
                    new HealthCheckOperationJson(m_operationDetails,
                            m_healthCheckCollector.getCollectedTargets());
            m_reporter.generateTextReport(jsonObj, saveReport, m_paramMgr.checkArgDeviations(), true);
        }
    }

    /**
     * Prints an initial message for a task
     * 
     * @param task the VerificationTask object for which to print the message
     */
    private void printTaskProgress(Task task)
    {
        // In deviations mode, a task with all successes and no warnings prints nothing. Otherwise
        // the name is indented by one space and followed by message 0517 without a line break, so
        // printTaskStatus finishes the same line.
        if (m_paramMgr.checkArgDeviations() && task.getResultSet().allSuccess() &&
            !task.getResultSet().anyWarning())
        {
            return;
        }

        String msg = ReportUtil.addSpaces(1) + task.getElementName() +
                     s_prvhMsgBundle.getMessage("0517", false);

        ReportUtil.reportPrint(msg);
    }

    /**
     * Prints the status of a task. To be used after the task has executed.
     * 
     * @param task the VerificationTask object for which to print the message
     */
    private void printTaskStatus(Task task)
    {
        // Maps the overall status name to text by a case-insensitive substring test, in the order
        // success, warning, failed, information, and falls back to message 10033. Mandatory tasks
        // get 10030, 10032 or 10031. Best-practice tasks get 10034 for success and 10035 for both
        // warning and failed. Example: a best-practice task with status FAILED prints 10035.
        if (m_paramMgr.checkArgDeviations() && task.getResultSet().allSuccess() &&
            !task.getResultSet().anyWarning())
        {
            return;
        }

        String overAllStatus = task.getResultSet().getOverallStatus().name();
        String overAllStatusText = null;
        // A task counts as mandatory unless it is flagged best practice. The best-practice
        // routines set that flag on every task before running them.
        boolean isTaskMandatory = !task.isBestPractice();
        boolean displayNonCriticalFailures = m_paramMgr.checkArgDeviations();

        boolean isTaskCritical = SeverityType.CRITICAL.equals(task.getSeverity()) ||
                        SeverityType.FATAL.equals(task.getSeverity());

        if (VerificationUtil.isStringGood(overAllStatus) &&
            overAllStatus.toLowerCase().contains("success"))
        {
            if (isTaskMandatory)
            {
                overAllStatusText = s_prveMsgBundle.getMessage("10030", false);
            }
            else
            {
                overAllStatusText = s_prveMsgBundle.getMessage("10034", false);
            }
        }
        else if (VerificationUtil.isStringGood(overAllStatus) &&
                 overAllStatus.toLowerCase().contains("warning"))
        {
            if (isTaskMandatory)
            {
                overAllStatusText = s_prveMsgBundle.getMessage("10032", false);
            }
            else
            {
                overAllStatusText = s_prveMsgBundle.getMessage("10035", false);
            }
        }
        else if (VerificationUtil.isStringGood(overAllStatus) &&
                 overAllStatus.toLowerCase().contains("failed"))
        {
            if (isTaskMandatory)
            {
                overAllStatusText = s_prveMsgBundle.getMessage("10031", false);
            }
            else
            {
                overAllStatusText = s_prveMsgBundle.getMessage("10035", false);
            }
        }
        else if (VerificationUtil.isStringGood(overAllStatus) &&
                 overAllStatus.toLowerCase().contains("information"))
        {
            // Information status uses PRVG message 0333 in upper case, for both kinds of task.
            overAllStatusText = s_prvgMsgBundle.getMessage("0333", false).toUpperCase();
        }
        else
        {
            overAllStatusText = s_prveMsgBundle.getMessage("10033", false);
        }
        // When performance metrics are requested, the time consumed is appended in the form
        // "[Time: ...]".
        if (VerificationUtil.isCVUPerformanceMetricsRequested())
        {
            overAllStatusText = overAllStatusText +
                            " [Time: " + VerificationUtil.timeInMillisToString(task.getTimeConsumed()) + "]";
        }
        // reportPrintln ends the line that printTaskProgress started.
        ReportUtil.reportPrintln(overAllStatusText);
    }


    /**
     * See if AHF software is configured.
     *
     * @return true if AHF software configured.
     */
    private boolean isAHFSetup()
    {
        // Load the configuration
        try {
            // In a test environment a non-empty CVT_AHF_CFG replaces the config path in
            // m_ahfConfig. The replacement also holds for any later call.
            if ( VerificationUtil.isCVUTestEnv()) {
                String testAHFConfig = VerificationUtil.getEnv("CVT_AHF_CFG");
                if ( VerificationUtil.isStringGood(testAHFConfig) ) {
                    m_ahfConfig = testAHFConfig;
                }
            }

            Trace.out("Attempting to retrieve AHF home location from " + m_ahfConfig);
            String ahfLocation = null;
            String line;
            // try-with-resources closes the reader. Every non-blank trimmed line overwrites
            // ahfLocation, so the last one wins: lines "a", "", "b" give "b". A missing file
            // throws FileNotFoundException, an IOException, so the method returns false.
            try (BufferedReader in = new BufferedReader(new FileReader(m_ahfConfig))) {
                while ( (line = in.readLine()) != null) {
                    line = line.trim();
                    Trace.out("line [" + line + "]");
                    if ( line.length()==0 ) continue;

                    ahfLocation = line;
                }
            }
            // An empty file, or one with only blank lines, leaves ahfLocation null and returns
            // false.
            if ( !VerificationUtil.isStringGood(ahfLocation) ) {
                return false;
            }

            Trace.out("AHF location found " + ahfLocation);
            String checkName = "orachk";
            // The tool name depends on isExadataSystem, and the path checked is
            // location/name/name. Example: location /x with name exachk checks /x/exachk/exachk.
            if ( VerificationUtil.isExadataSystem() ) {
                checkName = "exachk";
            }
            File checkFile = new File(ahfLocation + File.separator + checkName + File.separator + checkName);
            if ( !checkFile.exists()) {
                return false;
            }
            Trace.out("orachk/exachk tool exists, set check location " + ahfLocation + File.separator + checkName);

            return true;
        }
        catch (IOException e) {
            // A read failure is only traced, and the method falls through to return false.
            Trace.out("IOException while reading AHF config");
        }
        return false;
    }

    /**
     * Fills m_operationDetails with the platform, grid home, clusterware version, CRS user, base
     * directory, cluster name and databases. It also creates m_dbUtils and sets the ASM fields. It
     * returns false only when the grid home or the version cannot be found. Later failures are
     * recorded in m_resultSet while discovery goes on, and retval is never changed from true.
     */
    private boolean performDiscovery()
    {
        String gridHome = null;
        boolean retval = true;
        String clusterwareVersion = null;
        Version clusterwareVersionObject = null;

        m_operationDetails.setOsPlatform(VerificationUtil.getOperatingSystemName());
        String param =
                CVUVariables.getValue(CVUVariableConstants.HEALTH_CHECK_COLLECT);

        String localNode = VerificationUtil.getLocalNode();
        
        // Pick the grid home and version from SIHA or the cluster configuration
        boolean haConfigured = VerificationUtil.isHAConfigured();
        // Standalone HA takes its home and version from the HA getters. Otherwise the CRS home and
        // the local node's CRS software version are used.
        if (haConfigured)
        {
            gridHome = VerificationUtil.getHAHome();
            clusterwareVersion = VerificationUtil.getSIHAReleaseVersion();
            clusterwareVersionObject = VerificationUtil.getSIHAReleaseVersionObj();
        }
        else 
        {
            gridHome = VerificationUtil.getCRSHome();
            clusterwareVersion = 
                    VerificationUtil.getCRSSoftwareVersion(localNode);
            clusterwareVersionObject = VerificationUtil.getCRSSoftwareVersionObj();
        }
        
        // The missing home is checked before the version, so message 5301 is the one shown when
        // both are missing.
        if (gridHome == null)
        {
            String cause = s_msgBundle.getMessage("5301", false);
            ReportUtil.reportPrintln(VerificationConstants.LSEP + ReportUtil.ERROR +
                                     VerificationConstants.LSEP + cause);
            ReportUtil.reportPrintln(LSEP +
                                     s_msgBundle.getMessage("0007", false) +
                                     LSEP);

            return false;
        }
        else if (clusterwareVersion == null)
        {
            String cause = s_msgBundle.getMessage("5434", true);
            ReportUtil.reportPrintln(VerificationConstants.LSEP + ReportUtil.ERROR +
                                     VerificationConstants.LSEP + cause);
            ReportUtil.reportPrintln(LSEP +
                                     s_msgBundle.getMessage("0007", false) +
                                     LSEP);
            return false;
        }
        
        
        // m_dbUtils is created only after both values are known. The database discovery below
        // depends on it.
        m_dbUtils = new DBUtils(clusterwareVersionObject);
        Result res = new Result(localNode);
        // A null CRS user leaves the user name in m_operationDetails unset.
        String crsUser = VerificationUtil.getCRSUser(res, haConfigured);
        if (crsUser != null) m_operationDetails.setCrsUserName(crsUser);

        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();

        // Setup the operation details
        m_operationDetails.setClusterwareVersion(clusterwareVersion);
        m_operationDetails.setCrsHome(gridHome);

        // perform oraclebase discovery
        CollectionResult<String> oracleBaseCR = ClusterwareUtil.getOracleBase(localNode, gridHome);
        // The base directory is stored only when collection succeeded and the value is available.
        // In every other case it stays unset and the problem is only traced.
        if (oracleBaseCR.getNodeResultStatus() == NodeResultStatus.SUCCESSFUL)
        {
            try
            {
                m_operationDetails.setOracleBase(oracleBaseCR.getCollectedValue());
            } catch (CollectionValueUnavailableException e)
            {
                Trace.out(e);
            }
        }

        // The cluster name is looked up only for a cluster, not for HA. A failed lookup fails all
        // valid nodes, but discovery continues.
        if (!haConfigured)
        {
            try
            {
                String clusterName = clusterwareInfo.getClusterName(gridHome, clusterwareVersionObject);
                if (clusterName != null) m_operationDetails.setClusterName(clusterName);
            }
            catch (InstallException e)
            {
                Trace.out(e);
                m_resultSet.addResult(m_validNodeArr,
                                      Result.OPERATION_FAILED);
                String errMsg = e.getMessage();
                m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
            }
        }

        // Database discovery runs for a null or database collect value. A database named in
        // HEALTH_CHECK_DB is looked up alone; otherwise all databases are listed.
        if (param == null || CLSyntax.STR_DATABASE.equals(param))
        {
            // Perform database discovery
            String dbName = CVUVariables
                            .getValue(CVUVariableConstants.HEALTH_CHECK_DB);
            Trace.out("Database name is: " + dbName);
            if (dbName != null)
            {
                Trace.out("Database name is not null!!");
                performDatabaseDiscovery(dbName);

            }
            else
            {
                performDatabaseDiscovery();
            }
        }

        // ASM state is probed only for a near ASM and when collecting something other than
        // database. m_asmRunning depends only on runningNodeList holding at least one entry after
        // the call, whether or not the call threw.
        if (!CVUHelperUtil.isASMFar() && (param == null || !CLSyntax.STR_DATABASE.equals(param)))
        {
            // determine ASM running
            ArrayList<String> runningNodeList = new ArrayList<String>();
            ArrayList<String> failedNodeList = new ArrayList<String>();

            ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();
            try {
                Trace.out("checking if asm is running");
                asmdg.checkASMRunning(
                        m_nodeList, runningNodeList, failedNodeList);
            }
            catch (ASMDiskGroupsUtilException e) {
                Trace.out("ASMDG exception while checking for asm " + e.getMessage());

                // The not-running explanation is built only for an explicit ASM collection, the
                // only case in which verifyInternal prints it.
                if (param != null && CLSyntax.STR_ASM.equals(param))
                {
                    String[] args = {VerificationUtil.strArr2List(m_nodeList)};
                    m_asmNotRunningMsg =
                            s_prvgMsgBundle.getMessage("1008", true, args) +
                            LSEP + e.getMessage() + LSEP;
                }
            }

            if (runningNodeList.size() >= 1)
            {
                m_asmRunning = true;
            }
        }

        // The tool location is discovered only in resource mode.
        if (VerificationUtil.isCVUResource())
        {
            performOrachkDiscovery(gridHome, clusterwareVersion);
        }

        return retval;
    }

    /**
     * Performs discovery of the orachk location
     * @param gridHome the grid home
     * @param clusterwareVersion clusterware version
     */
    private void performOrachkDiscovery(String gridHome, String clusterwareVersion)
    {
        // For clusterware version 20 or later with no tool location already set, CV_ORACHK_HOME is
        // pointed at gridHome/srvm/admin/orachk.zip if that file exists. Example: grid home /g
        // checks /g/srvm/admin/orachk.zip. Older versions, or a location that is already set,
        // leave the variable unchanged.
        Trace.out("Performing discovery of orachk location");
       
        if (!VerificationUtil.isVersionPre(clusterwareVersion, "20") && VerificationUtil.getOraChkLocation() == null) {
           // Use the orachk zip shipped in the grid home
           File orachkZip = new File(gridHome + FSEP + "srvm" + FSEP + "admin" + FSEP + "orachk.zip");
           if(orachkZip.exists()) {
                CVUVariables.setValue(CVUVariableConstants.CV_ORACHK_HOME, orachkZip.getAbsolutePath());
           }
           return;

        }
    }

    /**
     * Performs database discovery
     */
    private void performDatabaseDiscovery()
    {
        // Adds every database returned by getDatabaseInfos to m_operationDetails, with its unique
        // name, home and version string; an empty list adds nothing. On DBUtilsException all valid
        // nodes are failed and any non-empty message is recorded, without printing, and discovery
        // continues with no databases added.
        try
        {
            // get database UNIQUE NAME
            List<DatabaseInfo> dbInfoList = m_dbUtils.getDatabaseInfos();
            if (dbInfoList.size() > 0)
            {
                for (DatabaseInfo dbInfo : dbInfoList)
                {
                    String dbName = dbInfo.getUniqueName();
                    String dbHome = dbInfo.getHome();
                    Version dbVersion = dbInfo.getVersion();

                    // The version is stored as a string. verifyDatabaseChecks later splits it on
                    // dots to form the release.
                    m_operationDetails.addDatabaseDetails(dbName, dbHome, dbVersion.toString());
                }

            }
        } catch (DBUtilsException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
            }
        }
    }

    /**
     * Performs database discovery
     * @param dbName database name
     */
    private boolean performDatabaseDiscovery(String dbName)
    {
        // Looks up one named database. Unlike the list form, a failure also prints the message,
        // and the result is false.
        try
        {
            DatabaseInfo database = m_dbUtils.getDatabaseInfo(dbName);
            String dbHome = database.getHome();
            Version dbVersion = database.getVersion();

            m_operationDetails.addDatabaseDetails(dbName, dbHome, dbVersion.toString());
        }
        catch (DBUtilsException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            return false;
        }

        return true;
    }


    /*
     * Verifies the free space of the clusterware home file system.
     */
    private boolean verifyCRSHomeFreeSpace(Target target)
    {
        // Delegates to a new FreeSpaceComponent of the same verification type and returns its
        // verify result. That component's result set replaces m_freeSpaceRS and decides
        // m_isSpaceAlert.
        boolean retval = false;

        try
        {
            Trace.out("checking free space of crshome file system");
            // The header is message 11107 with the CRS home. The status is appended to it on the
            // same line after "...".
            String msg =  s_prvgMsgBundle.getMessage("11107", false,
                                                     new String[] {m_operationDetails.getCrsHome()});
            // Create a new component instance to manage free space verification

            FreeSpaceComponent freespaceComp = new FreeSpaceComponent(m_verificationType);

            // Perform verification on the newly created component instance
            retval = freespaceComp.verify();

            // Get the results from the new instance
            m_freeSpaceRS = freespaceComp.getResultSet(); 

            String overAllStatusText = null;
            // All success clears the space alert and prints only outside deviations mode. Any
            // non-success sets the alert and always prints, followed by the error list for the
            // free-space component's valid nodes.
            if (m_freeSpaceRS.allSuccess())
            {
                overAllStatusText = s_prveMsgBundle.getMessage("10030", false);
                m_isSpaceAlert = false;
                String succMsg =  s_prvgMsgBundle.getMessage("11108", false, new String[] {
                    m_operationDetails.getCrsHome()});
                Trace.out(succMsg);
                if(!m_paramMgr.checkArgDeviations())
                {
                    ReportUtil.reportPrintln(msg + "..." + overAllStatusText);
                }
            }
            else
            {
                overAllStatusText = s_prveMsgBundle.getMessage("10031", false);
                m_isSpaceAlert = true;
                ReportUtil.reportPrintln(msg + "..." + overAllStatusText);
            }

            if(m_isSpaceAlert)
            {
                List<String> nodeList = Arrays.asList(freespaceComp.getValidNodeList());

                ReportUtil.reportPrintln(VerificationUtil.strList2List(
                getErrorMsgList(m_freeSpaceRS, nodeList)));
            }
            // In resource mode the free-space results stay out of m_resultSet. verify() reports
            // them separately through m_spaceAlertMsgArr.
            if (!VerificationUtil.isCVUResource())
            {
                m_resultSet.uploadResultSet(m_freeSpaceRS);
            }
        } 
        catch (ComponentInitException e)
        {
            // If the sub-component cannot be initialised, retval stays false and all valid nodes
            // are failed. m_isSpaceAlert and m_freeSpaceRS keep their previous values.
            Trace.out("couldn't perform crs home free space check " + e.getMessage());
            ErrorDescription errDesc = new ErrorDescription(e.getMessage());
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(errDesc);
        }

        return retval;
    }

    /**
     * Shares the flow of the other verify* routines. It prints a header, asks the target for tasks
     * on m_validNodeArr, prints a no-checks message when there are none, and otherwise flags and
     * runs the tasks through verifyTaskList. On success the target and its expanded tasks go to
     * the collector, even when the list is empty. A failed task run returns false before
     * addTarget, so that target is left out of the report.
     */
    private boolean verifyBestPractices(Target target,
                                        ParamPreReqCRSInst m_paramPreReq)
    {
        boolean retval = true;
                                                
        try
        {
            String contextMsg = s_prvhMsgBundle.getMessage("1527", false);
            ReportUtil.reportBlankln();
            ReportUtil.reportPrintln(contextMsg);
            ReportUtil.reportBlankln();
                    
            List<Task> taskList = target.getTaskList(m_validNodeArr, m_paramPreReq);
                    
            if (taskList.size() <= 0)
            {
                ReportUtil.reportPrintln(s_prvhMsgBundle.getMessage("1528", false));
            }
            else
            {
                for (Task task : taskList)
                {
                    // Tasks are flagged best practice before they run, which makes printTaskStatus
                    // use the best-practice status texts.
                    task.setBestPractice(true);
                }
                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                    printError(LSEP +
                    s_msgBundle.getMessage("0007", false) + LSEP);
                    return false;
                }
            }

            // The three nulls stand for the arguments that the database routines fill with the
            // database name and home.
            m_healthCheckCollector.addTarget(target.getTargetType(),
                    taskList, null, null, null);
                
        }
        catch (TaskFactoryException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP +
            s_msgBundle.getMessage("0007", false) + LSEP);
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
            LSEP);
            return false;
        }
        catch (JsonReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
            LSEP);
            return false;
        }
        return true;
    }


    /**
     * Mandatory clusterware checks after CRS or HA configuration. The flow matches
     * verifyBestPractices, except that tasks keep mandatory status and one CTSS task may have
     * database checks enabled.
     */
    private boolean verifyClusterwareMandatoryChecks(Target target, String version, 
                                                     ParamPreReqCRSInst m_paramPreReq)
    {
        boolean retval = true;

        try
        {
            String contextMsg = s_prvgMsgBundle.getMessage("0216", false);
            ReportUtil.reportBlankln();
            ReportUtil.reportPrintln(contextMsg);
            ReportUtil.reportBlankln();

            List<Task> taskList = target.getTaskList(m_validNodeArr, m_paramPreReq);

            if (taskList.size() > 0)
            {
                // determine if DB configured or not, and then add db-slewing specific requirement.
                for (Task taskItem: taskList)
                {
                    // Each task ID is compared with the ID of a freshly built TaskCTSSIntegrity.
                    // The first match gets database checks enabled when at least one database was
                    // discovered, and the loop stops at that first match either way. Example: two
                    // databases and a CTSS task in the list lead to setEnableDBChecks on that
                    // task.
                    if (taskItem.getDefaultTaskID().equals(
                        new TaskCTSSIntegrity(new VerificationTaskContext(m_validNodeArr)).getDefaultTaskID()))
                    { 
                        if (m_operationDetails.getDatabaseCount() > 0)
                        {
                            Trace.out("add slewing option to CTSSIntegrity task.");                    
                            ((TaskCTSSIntegrity)taskItem).setEnableDBChecks();
                        }
                        break;
                    }
                }

                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                    printError(LSEP + s_msgBundle.getMessage("0007", false) 
                               + LSEP);
                    return false;
                }
            } 
            else
            {
                // With no tasks, message 3133 names the version, and the empty target is still
                // collected.
                ReportUtil.reportPrintln(s_prveMsgBundle.getMessage("3133", false, 
                                                                    new String[] {version}));
            }

            m_healthCheckCollector.addTarget(target.getTargetType(),
                    taskList, null, null, null);
        }
        catch (TaskFactoryException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP +
            s_msgBundle.getMessage("0007", false) + LSEP);
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
                       LSEP);
            return false;
        }
        catch (JsonReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
                       LSEP);
            return false;
        }

        return retval;
    }

    /**
     * Application clusters print 3158 and return true without running anything. Otherwise the
     * inventory group and release are set again on the parameter object, using the same derivation
     * as the caller.
     */
    private boolean verifyClusterwareBestPractice(Target target, String version, 
                                                     ParamPreReqCRSInst m_paramPreReq)
    {
        boolean retval = true;

        if (m_isApplicationCluster)
        {
            ReportUtil.reportPrintln(s_prveMsgBundle.getMessage("3158",
                                     false, new String[] {version}));
            return retval;
        }

        m_paramPreReq.setORAINVgroup(VerificationUtil.getOraInventoryGroup());
        // Same release rule as in verifyInternal. Example: 21.0.0.0.0 gives 21.1.
        String[] versionComponents = version.split(Pattern.quote("."));
        String majorNumber = versionComponents[0];
        String minorNumber = "0".equals(versionComponents[1]) ? "1" : versionComponents[1];
        String release = majorNumber + "." + minorNumber;
        m_paramPreReq.setRelease(release);

        try
        {
            String contextMsg = s_prvgMsgBundle.getMessage("0209", false);
            ReportUtil.reportBlankln();
            ReportUtil.reportPrintln(contextMsg);
            ReportUtil.reportBlankln();

            List<Task> taskList = target.getTaskList(m_validNodeArr, m_paramPreReq);

            if (taskList.size() <= 0)
            {
                ReportUtil.reportPrintln(s_prveMsgBundle.getMessage("3134",
                        false, new String[] { version }));
            }
            else
            {
                for (Task task : taskList)
                {
                    task.setBestPractice(true);
                }
                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                    printError(LSEP +
                            s_msgBundle.getMessage("0007", false) + LSEP);
                    return false;
                }
            }

            m_healthCheckCollector.addTarget(target.getTargetType(),
                    taskList, null, null, null);
        }
        catch (TaskFactoryException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP +
            s_msgBundle.getMessage("0007", false) + LSEP);
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
                       LSEP);
            return false;
        }
        catch (JsonReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
                       LSEP);
            return false;
        }

        return retval;
    }


    /**
     * Makes sure DatabaseConnectInfo holds tested connection details for this database, then
     * points ORACLE_HOME, SRC_RAC_HOME_VERSION and DB_NAME at it. Interactive mode (isOTN) prompts
     * for port, user and password; otherwise the password comes from HeavyWeightVerificationUtil
     * for the default user. Any failure returns false and leaves the variables unchanged. A cached
     * entry returns true before the variables are set.
     */
    private boolean updateDatabaseConnectionInfo(DatabaseDetails databaseDtails)
    {
        String dbConnectDescr = null;
        String password = null;
        String portStr = null;
        int port = 1521;
        DatabaseConnectInfo dbConnInfo = null;
        String database = databaseDtails.getDatabaseName();

        if (DatabaseConnectInfo.getDBConnectInfo(database) != null)
        {
            return true;
        }
        // Default user name, used unchanged in non-interactive mode and when the user enters
        // nothing at the prompt.
        String userName = "DBSNMP";  // default user 

        ResultSet locrs = new ResultSet();

        ConsoleUtil consoleUtil;
        // Initialize related fields for the database
        String dbHome = databaseDtails.getDatabaseHome();
        String dbVersion = databaseDtails.getDatabaseVersion();

        try
        {

            // Whether a port is needed comes from m_dbUtils. In non-interactive mode a required
            // port stays 1521.
            boolean bPortReq = m_dbUtils.isPortRequiredForConnect(database);
            if(VerificationUtil.isOTN())
            {
                int npwdAtmpts = 0;

                consoleUtil = new ConsoleUtil();

                if (bPortReq)
                {
                    String portPrompt = s_prvgMsgBundle.getMessage("11152", false,
                                    new String[] { database });

                    portStr = consoleUtil.read(portPrompt);

                    // Worked port values: "1522" gives 1522. "" first sets 1521, then parseInt("")
                    // throws, so 1521 is used. null and "abc" also throw NumberFormatException and
                    // end as 1521.
                    try
                    {
                        if (portStr == null || portStr.length() == 0)
                        {
                            port = 1521;
                        }
                        port = Integer.parseInt(portStr);
                    } catch (NumberFormatException e)
                    {
                        Trace.out("Invalid port. " + portStr + e.getMessage());
                        Trace.out("using dafault port 1521");
                        port = 1521;
                    }
                    // now that we have the port details
                    dbConnectDescr = m_dbUtils.getConnectDescriptor(database, port);
                }
                else
                {
                    dbConnectDescr = m_dbUtils.getConnectDescriptor(database);
                }

                // get user name from user
                String userNamePrompt = s_prvgMsgBundle.getMessage("11151", false,
                                new String[] { database, userName });
                // An empty or null answer falls back to the default user.
                userName = consoleUtil.read(userNamePrompt);

                if (userName == null || userName.length() == 0)
                {
                    userName = "DBSNMP";
                }

                String passwordPrompt =
                        s_prvgMsgBundle.getMessage("11150", false,
                                new String[] { userName, database });

                // Accepts up to DB_PASSWORD_ATTMPTS (3) rejected entries, and each rejection
                // switches the prompt to message 11153. A successful test breaks out. A
                // ConsoleUtilException from reading reaches the outer handler.
                while (npwdAtmpts < DB_PASSWORD_ATTMPTS )
                {
                    try
                    {
                        password = new String(consoleUtil.readPassword(passwordPrompt));
                        testCreds(dbConnectDescr, userName, password);
                        break;
                    }
                    catch (DBConnectionException e)
                    {
                        String errMsg = e.getMessage();
                        Trace.out("got DBConnectionException. mesg: " + errMsg);
                        if(errMsg.contains(DB_CREDENTIAL_OERR))
                        {
                            passwordPrompt = s_prvgMsgBundle.getMessage("11153", false,
                                            new String[] { userName, database });
                            npwdAtmpts++;
                        }
                        else
                        {
                            // Any connection error other than a credential rejection is rethrown
                            // to the outer DBConnectionException handler, which reports it as an
                            // operation failure.
                            throw e;
                        }
                    }
                }
            }
            else
            {
                // The password lookup records its outcome in locrs under the database name. A
                // VERIFICATION_FAILED status there returns false without further messages from
                // this method.
                password = HeavyWeightVerificationUtil.getDBPassword(
                        database, userName, locrs);

                if (locrs.getResult(database).getStatus() == Result.VERIFICATION_FAILED)
                {
                    return false;
                }
            }


            // now that we have the password and the port details
            if (bPortReq) {
                // The descriptor is rebuilt from the final port, so the stored connection info and
                // the descriptor tested below use the same values.
                dbConnectDescr = m_dbUtils.getConnectDescriptor(databaseDtails.getDatabaseName(),
                    port);
                dbConnInfo = new DatabaseConnectInfo(database, userName, password, port);
            } else  {
                dbConnectDescr = m_dbUtils.getConnectDescriptor(database);
                dbConnInfo = new DatabaseConnectInfo(database, userName, password);
            }

            // Credentials are tested again even after the prompt loop succeeded. After three
            // rejected passwords the loop ends without success, and this test throws into the
            // credential warning branch. The cache is cleared only after success and then given
            // this one entry, so the check at the top matches only the database connected last.
            testCreds(dbConnectDescr, userName, password);
            DatabaseConnectInfo.clearDBConnectInfo();
            // add the information to DatabaseConnectInfo so that it can be used by other
            // components
            DatabaseConnectInfo.addDBConnectInfo(dbConnInfo);
        }
        catch (ConsoleUtilException e)
        {
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            return false;
        }
        catch (DBConnectionException e)
        {
            // A credential rejection is recorded as a WARNING with message 0219. Any other
            // connection error is OPERATION_FAILED with message 0222 and the raw message.
            String msg = e.getMessage();
            if(msg.contains(DB_CREDENTIAL_OERR))
            {
                m_resultSet.addResult(m_validNodeArr, Result.WARNING);
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                String errorMessage =
                        s_prvgMsgBundle.getMessage("0219", true, new String[] {
                    databaseDtails.getDatabaseName(), userName });
                printWarning(errorMessage);
                return false;
            }
            else
            {
                m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                String errorMessage =
                        s_prvgMsgBundle.getMessage("0222", true, new String[] {
                    databaseDtails.getDatabaseName(), userName });
                printError(errorMessage + LSEP + msg + LSEP);
                return false;
            }
        }
        catch (DBUtilsException e)
        {
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
                        LSEP);
            return false;
        }
        catch (CVUException cvuEx)
        {
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = cvuEx.getMessage();
            Trace.out("CVUException occured: msg" + msg);
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
                        LSEP);
            return false;
        }
        // These global variables are set only after a tested connection, so later checks read the
        // home, version and name of this database.
        CVUVariables.setValue(CVUVariableConstants.ORACLE_HOME, dbHome);
        CVUVariables.setValue(CVUVariableConstants.SRC_RAC_HOME_VERSION, dbVersion);
        CVUVariables.setValue(CVUVariableConstants.DB_NAME, database);
        return true;
    }



    /**
     * Builds a ParamPreReqDBConfig for the database home, with the inventory group and a release
     * derived from the database version, then runs the best-practice or mandatory checks. Example:
     * version 19.0.0.0.0 gives release 19.1, and 12.2.0.1.0 gives 12.2.
     */
    private boolean verifyDatabaseChecks(Target target, DatabaseDetails databaseDtails)
    {
        String dbHome = databaseDtails.getDatabaseHome();
        String dbVersion = databaseDtails.getDatabaseVersion();
        ParamPreReqDBConfig m_paramPreReq = new ParamPreReqDBConfig(dbHome);
        m_paramPreReq.setOraInv(VerificationUtil.getOraInventoryGroup());

        String[] versionComponents = dbVersion.split(Pattern.quote("."));
        String majorNumber = versionComponents[0];
        String minorNumber = "0".equals(versionComponents[1]) ? "1" : versionComponents[1];
        String release = majorNumber + "." + minorNumber;
        m_paramPreReq.setRelease(release);

        boolean retval = true;

        switch (target.getTargetType())
        {
        case BESTPRACTICE_POSTREQ_DB_CONFIG:
            // Best-practice database checks run only when connection info could be set up. The
            // mandatory branch below runs even when that setup failed, ignoring its result.
            if (m_checkArgCVUBestPractice && updateDatabaseConnectionInfo(databaseDtails))
            {
                retval &= verifyDatabaseBestPractice(target, databaseDtails, m_paramPreReq);
            }
            break;

        case POSTREQ_DB_CONFIG:
            if (m_checkArgMandatory)
            {
                updateDatabaseConnectionInfo(databaseDtails);
                retval &= verifyDatabaseMandatoryChecks(target, databaseDtails, m_paramPreReq);
            }
            break;
        }

        return retval;
    }

    /**
     * Header 0217 names the database, and the collected target carries the database name and home.
     * Unlike the cluster routines, the error paths here do not print message 0007.
     */
    private boolean verifyDatabaseMandatoryChecks(Target target,
                                                  DatabaseDetails databaseDtails,
                    ParamPreReqDBConfig m_paramPreReq)
    {
        boolean retval = true;
        try
        {
            String contextMsg = s_prvgMsgBundle.getMessage("0217",
                    false, new String[]
                    { databaseDtails.getDatabaseName() });
            ReportUtil.reportBlankln();
            ReportUtil.reportPrintln(contextMsg);
            ReportUtil.reportBlankln();

            List<Task> taskList = target.getTaskList(m_validNodeArr, m_paramPreReq);

            if (taskList.size() > 0)
            {
                // Only the first TaskSoftwareDistribution in the list is examined. If its home is
                // already in dbHomeSoftwareVerifiedList it is removed; otherwise the home is
                // recorded. The break right after the removal keeps the for-each from iterating
                // over the changed list. Example: two databases sharing one home run the software
                // check only for the first.
                for (Task taskItem: taskList)
                {
                    if (!(taskItem instanceof TaskSoftwareDistribution))
                    {
                        continue;
                    }
                    String home = ((TaskSoftwareDistribution)taskItem).getSoftwareComponentHome();
                    // Skip the software check if it was already executed on the same home
                    if (dbHomeSoftwareVerifiedList.contains(home))
                    {
                        Trace.out(5, "Home %s already verified, skipping software check", new Object[]{home});
                        taskList.remove(taskItem);
                    }
                    else
                    {
                        dbHomeSoftwareVerifiedList.add(home);
                    }
                    break;
                }

                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                    printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                    return false;
                }
            }
            else
            {
                // With no tasks, message 3131 is printed, and the empty target is still collected
                // for this database.
                ReportUtil.reportPrintln(s_prveMsgBundle.getMessage("3131", false));
            }
            m_healthCheckCollector.addTarget(target.getTargetType(),
                    taskList, null, databaseDtails.getDatabaseName(),
                    databaseDtails.getDatabaseHome());
        } catch (TaskFactoryException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));

            printError(e.getCompleteMessage() + LSEP);
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            return false;
        }
        catch (JsonReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            return false;
        }

        return retval;
    }

    /**
     * Database best practices: header 0210 with the database name, tasks flagged best practice,
     * and the target collected with the database name and home. No message 0007 is printed on its
     * error paths.
     */
    private boolean verifyDatabaseBestPractice(Target target,
                                               DatabaseDetails databaseDtails,
                    ParamPreReqDBConfig m_paramPreReq)
    {
        boolean retval = true;

        try
        {
            String contextMsg = s_prvgMsgBundle.getMessage("0210",
                    false, new String[]
                    { databaseDtails.getDatabaseName() });
            ReportUtil.reportBlankln();
            ReportUtil.reportPrintln(contextMsg);
            ReportUtil.reportBlankln();

            List<Task> taskList = target.getTaskList(m_validNodeArr, m_paramPreReq);

            if (taskList.size() <= 0)
            {
                ReportUtil.reportPrintln(s_prveMsgBundle.getMessage("3132",
                        false));
            }
            else
            {
                for (Task task : taskList)
                {
                    task.setBestPractice(true);
                }
                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                    printError(LSEP +
                               s_msgBundle.getMessage("0007", false) +
                                            LSEP);
                    return false;
                }
            }
            m_healthCheckCollector.addTarget(target.getTargetType(),
                    taskList, null, databaseDtails.getDatabaseName(),
                    databaseDtails.getDatabaseHome());
        }
        catch (TaskFactoryException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP);
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            return false;
        }
        catch (JsonReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            return false;
        }
        return retval;
    }

    /**
     * Mandatory OS, collection and network checks. The header depends on the target type: 0259 for
     * OS collections, 13662 for network collections, 0215 for every other type.
     */
    private boolean verifyOSMandatoryChecks(Target target, String version,
                                            ParamPreReqCRSInst m_paramPreReq)
    {

        boolean retval = true;

        try
        {
            String contextMsg;

            contextMsg = s_prvgMsgBundle.getMessage("0215", false);
            VerificationType vfType = target.getTargetType();
            if (VerificationType.OS_COLLECTIONS.equals(vfType))
            {
                contextMsg = s_prvgMsgBundle.getMessage("0259", false);
            }
            else if(VerificationType.NETWORK_COLLECTIONS.equals(vfType))
            {
                contextMsg = s_prvgMsgBundle.getMessage("13662", false);
            }
            ReportUtil.reportBlankln();
            ReportUtil.reportPrintln(contextMsg);
            ReportUtil.reportBlankln();

            List<Task> taskList = target.getTaskList(m_validNodeArr, m_paramPreReq);

            if (taskList.size() > 0)
            {
                // The first task whose class name contains TaskNodeConnectivity is dropped, so
                // node connectivity does not run among these checks. The break after the removal
                // stops iteration over the changed list.
                for (Task taskItem: taskList)
                {
                    String taskName = taskItem.getClass().getName();
                    if(taskName.contains("TaskNodeConnectivity"))
                    {
                        Trace.out("Removing 'TaskNodeConnectivity' from task list.");
                        taskList.remove(taskItem);
                        break;
                    }
                }
                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                    printError(LSEP + s_msgBundle.getMessage("0007", false) +
                                            LSEP);
                    return false;
                }
            }
            else
            {
                ReportUtil.reportPrintln(s_prveMsgBundle.getMessage("3135",
                        false, new String[] { version }));
            }

            m_healthCheckCollector.addTarget(target.getTargetType(),
                    taskList, null, null, null);
        }
        catch (TaskFactoryException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP +
            s_msgBundle.getMessage("0007", false) + LSEP);
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
                        LSEP);
            return false;
        }
        catch (JsonReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
                        LSEP);
            return false;
        }

        return retval;
    }

    /**
     * Application clusters print 3159 and return true. Otherwise header 0208 is printed, tasks are
     * flagged best practice, and an empty list prints 3136 with the version.
     */
    private boolean verifyOSBestPractice(Target target, String version,
                                         ParamPreReqCRSInst m_paramPreReq)
    {
        boolean retval = true;

        if (m_isApplicationCluster)
        {
            ReportUtil.reportPrintln(s_prveMsgBundle.getMessage("3159",
                    false, new String[] {version}));
            return retval;
        }

        try
        {
            String contextMsg  = s_prvgMsgBundle.getMessage("0208", false);
            ReportUtil.reportBlankln();
            ReportUtil.reportPrintln(contextMsg);
            ReportUtil.reportBlankln();

            List<Task> taskList = target.getTaskList(m_validNodeArr, m_paramPreReq);

            if (taskList.size() <= 0)
            {
                ReportUtil.reportPrintln(s_prveMsgBundle.getMessage("3136",
                        false, new String[] { version }));
            }
            else
            {
                for (Task task : taskList)
                {
                    task.setBestPractice(true);
                }
                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                    printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                    return false;
                }
            }

            m_healthCheckCollector.addTarget(target.getTargetType(),
                    taskList, null, null, null);
        }
        catch (TaskFactoryException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP + 
                       s_msgBundle.getMessage("0007", false) + LSEP);
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);
            return false;
        }
        catch (JsonReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) + LSEP);
            return false;
        }

        return retval;
    }

    /**
     * Header 0228. With no tasks, 3137 is printed and the empty target is still recorded. The
     * error paths here record the description without a node list and print the message even when
     * it is empty.
     */
    private boolean verifyASMMandatoryChecks(Target target, ParamPreReqUSMConfig m_paramPreReq)
    {
        boolean retval = true;

        try
        {
            ReportUtil.reportBlankln();
            ReportUtil.reportPrintln(s_prvgMsgBundle.getMessage("0228", false));
            ReportUtil.reportBlankln();
            List<Task> taskList =
                    target.getTaskList(m_validNodeArr, m_paramPreReq);
            if (taskList.size() <= 0)
            {
                // Handle no ASM Instance
                ReportUtil.reportPrintln(s_prveMsgBundle.getMessage("3137", false));
            }
            else
            {
                // Perform mandatory checks
                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                    printError(LSEP +
                            s_msgBundle.getMessage("0007", false) + LSEP);
                    return false;
                }
            }

            m_healthCheckCollector.addTarget(target.getTargetType(),
                    taskList, null, null, null);
        }
        catch (TaskFactoryException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP);
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            m_resultSet.addErrorDescription(new ErrorDescription(msg));
            printError(msg + LSEP);
            return false;
        }
        catch (JsonReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            m_resultSet.addErrorDescription(new ErrorDescription(msg));
            printError(msg + LSEP);
            return false;
        }

        return retval;
    }

    private boolean verifyASMBestPractice(Target target, ParamPreReqUSMConfig m_paramPreReq)
    {
        boolean retval = true;

        try
        {
            ReportUtil.reportBlankln();
            ReportUtil.reportPrintln(s_prvgMsgBundle.getMessage("0229", false));
            ReportUtil.reportBlankln();
            
            // An ASM connect descriptor is needed first; its lookup records problems in
            // asmConResult for the local node. A null descriptor fails all valid nodes with
            // message 12948 plus that detail. Otherwise the descriptor is set as the ASM connect
            // info before the target builds its tasks.
            Result asmConResult = new Result(VerificationUtil.getLocalNode());
            String connectString = CVUHelperUtil.getASMConnectDescriptor(asmConResult);
            if (connectString == null) {
                VerificationUtil.traceAndLog("failed to get ASM connection information");
                String errorMessage = s_prvgMsgBundle.getMessage("12948", true);
                errorMessage += LSEP + asmConResult.getErrorInfoString() +
                        LSEP;
                printError(errorMessage);
                m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
                m_resultSet.addErrorDescription(new ErrorDescription(errorMessage));
                return false;
            }
            
            ASMConnectInfo.setASMConnectInfo(new ASMConnectInfo(connectString));

            List<Task> taskList =
                    target.getTaskList(m_validNodeArr, m_paramPreReq);
            if (taskList.size() <= 0)
            {
                ReportUtil.reportPrintln(s_prveMsgBundle.getMessage("3138", false));
            }
            else
            {
                for (Task task : taskList)
                {
                    task.setBestPractice(true);
                }
                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                    printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                    return false;
                }
            }

            m_healthCheckCollector.addTarget(target.getTargetType(), taskList, null, null, null);
        }
        catch (TaskFactoryException e) 
        {
            // These paths trace only the exception message, not the exception itself.
            Trace.out(e.getMessage());
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP);
            return false;
        }
        catch (VerificationException e) 
        {
            Trace.out(e.getMessage());
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            m_resultSet.addErrorDescription(new ErrorDescription(msg));
            printError(msg + LSEP);
            return false;
        }
        catch (JsonReportToolException e)
        {
            Trace.out(e.getMessage());
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            m_resultSet.addErrorDescription(new ErrorDescription(msg));
            printError(msg + LSEP);
            return false;
        }

        return retval;
    }

    /**
     * Header 0230. With no tasks, message 10201 names the version. Tasks keep mandatory status.
     */
    private boolean verifyApplicationClusterChecks(Target target, 
                                                   String version,
                                                   ParamPreReqAppCluster appClusterParamPreReq)
    {
        boolean retval = true;

        try
        {
            String contextMsg = s_prvgMsgBundle.getMessage("0230", false);
            ReportUtil.reportBlankln();
            ReportUtil.reportPrintln(contextMsg);
            ReportUtil.reportBlankln();

            List<Task> taskList = target.getTaskList(m_validNodeArr, appClusterParamPreReq);

            if (taskList.size() <= 0)
            {
                // No application cluster checks for this version
                ReportUtil.reportPrintln(s_prveMsgBundle.getMessage("10201",
                        false, new String[] { version }));
            }
            else
            {
                // Perform application cluster checks
                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                    printError(LSEP +
                            s_msgBundle.getMessage("0007", false) + LSEP);
                    return false;
                }
            }

            m_healthCheckCollector.addTarget(target.getTargetType(),
                    taskList, null, null, null);
        }
        catch (TaskFactoryException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP +
            s_msgBundle.getMessage("0007", false) + LSEP);
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
                        LSEP);
            return false;
        }
        catch (JsonReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            printError(s_msgBundle.getMessage("0007", false) +
                        LSEP);
            return false;
        }

        return retval;
    }

    /**
     * Produces the same output as printError.
     */
    private void reportFailure(String message)
    {
        printError(message);
    }

    /**
     * Prints a line separator, the ERROR label, another separator, then the message.
     */
    private void printError(String message)
    {
        ReportUtil.reportPrintln(VerificationConstants.LSEP + ReportUtil.ERROR +
                                 VerificationConstants.LSEP + message);
    }

    /**
     * Same layout as printError, with the WARNING label.
     */
    private void printWarning(String message)
    {
        ReportUtil.reportPrintln(VerificationConstants.LSEP + ReportUtil.WARNING +
                                 VerificationConstants.LSEP + message);
    }

    /**
     * Callers pass a connect descriptor as dbName. Success means a connection opened; it is closed
     * at once, and a failure to close is only traced. Connection failures propagate as
     * DBConnectionException for the caller to classify.
     */
    private void testCreds(String dbName, String dbUser, String dbPwd)
            throws DBConnectionException
    {
        OracleConnection oracleConnection =
                SQLFactory.getDBConnection(dbName, dbUser, dbPwd);
        try
        {
            oracleConnection.close();
        }
        catch (SQLException sqlEx)
        {
            Trace.out("SQLException while closing the connection. Mesg:"
                            + sqlEx.getMessage());
        }
    }
    
    /**
     * Performs the root checks on all nodes having CRS running
     * @return if root checks passed
     */
    private boolean performRootChecks() {
        // Runs root checks through m_cvFixup on the nodes where CRS is running, and copies each
        // node's JSON result file into a local scratch directory. It merges the parsed check
        // results by check name across nodes and records one proxy task per check under
        // COMPONENT_ROOT_CHECKS. Errors are recorded and make the result false, but the remaining
        // nodes are still processed.
        boolean retVal = true;
        HashMap<String, String> outputMap = new HashMap<>();  
        List<String> nodeList = new ArrayList<>(Arrays.asList(m_nodeList));
        List<String> nodesWithCRS = new ArrayList<>();
        
        Version crsVersion = VerificationUtil.getCRSActiveVersionObj();
        nodesWithCRS = ClusterwareUtil.getCRSRunningNodes(m_nodeList, crsVersion,
                new ResultSet());
        // After removeAll, nodeList holds only the nodes without CRS, and they are just traced.
        // Example: nodes n1, n2, n3 with CRS on n1 and n3 trace n2.
        if(nodeList.size() != nodesWithCRS.size()) {
            nodeList.removeAll(nodesWithCRS);
            Trace.out("CRS is not running on nodes " + nodeList + 
                    " . Can not request the CRS action (ROOTCHECKS) on these nodes");
        }
        
        // With no CRS node, nothing runs and true is returned.
        if (nodesWithCRS.size() > 0) {
            Trace.out("Performing root checks on nodes " + nodesWithCRS);
            
            try {
                // performRootChecks fills outputMap per node. A CVUException fails every node, but
                // the parsing below still runs over whatever outputMap holds.
                m_cvFixup.performRootChecks(nodesWithCRS, outputMap);
            } catch (oracle.cluster.cvu.CVUException ce) {
                Trace.out("CVUException while performing CRS acton 'ROOTCHECKS' " + ce.getMessage());
                String errMsg = ce.getMessage();
                m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
                m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                retVal = false;
            } finally {
                try {
                    // The admin resource is stopped whether or not the checks threw. A failure to
                    // stop sets the overall status to failed.
                    m_cvFixup.stopCVUAdmin();
                } catch (oracle.cluster.cvu.CVUException ce) {
                    Trace.out("CVUException while stopping CVU admin resource Error : " + ce.getMessage());
                    m_resultSet.addErrorDescription(new ErrorDescription(ce.getMessage()));
                    m_resultSet.setStatus(Result.OPERATION_FAILED);
                    retVal = false;
                }
            }
            
            //parse the data and generate status output
            HashMap<String, ResultSet> checkResultMap = new HashMap<>();                              
            
            List<Task> taskList = new ArrayList<Task>();
            ClusterCmd clusterCmd = new ClusterCmd();
            // check the location and copy the file to local node
            for (String node : nodesWithCRS) {
                // get the JSON result file from the command output of the node
                String cmdOutput = outputMap.get(node);
                Trace.out("Node : " + node + " , Output : \n" + cmdOutput);
                
                String jsonFile = null;
                // The output is scanned line by line for a key JSON_RESULT_FILE, and the text
                // after the first '=' up to any next '=' is taken, untrimmed. Example:
                // "JSON_RESULT_FILE=/tmp/r.json" gives "/tmp/r.json". Without such a line,
                // jsonFile stays null and the node is skipped.
                if (cmdOutput != null && cmdOutput.length() > 0) {
                    String[] outputArr = cmdOutput.split("\n");
                    for (String line : outputArr) {
                        if (line.contains("=")) {
                            String[] splitted = line.split("=");
                            if (splitted != null && splitted.length > 1 && 
                                    splitted[0].trim().equals("JSON_RESULT_FILE")) {
                                jsonFile = splitted[1];
                                Trace.out("JSON result file = " + jsonFile);
                                break;
                            }
                        }
                    }
                }
                
                if (jsonFile != null) {
                    //copy file to local node
                    Trace.out("Copy JSON file " + jsonFile + " from node " + node + " to local node");
                    try {
                        // A file missing on the node skips that node with only a trace; retVal is
                        // unchanged.
                        boolean currentNodeStatus = clusterCmd.fileExists(node, jsonFile);
                        if(!currentNodeStatus)
                        {
                            Trace.out("JSON result file does not exists on node " + node);                            
                            continue;
                        }
                        
                        // create a scratch directory and copy the JSON result file of the node into it
                        String scratchPath = VerificationUtil.getCVUSubDirPath() + "scratch";
                        // The scratch directory under the CVU subdirectory is created if absent. A
                        // non-directory with that name is deleted and made again as a directory.
                        // If it is still not a directory, message 1512 fails all nodes.
                        File tempArea = new File(scratchPath);
                        if(!tempArea.exists())
                            tempArea.mkdirs();
                        if ( !tempArea.isDirectory() )
                        {
                            tempArea.delete();
                            tempArea.mkdir();
                        }
                        if(tempArea.exists() && tempArea.isDirectory())
                        {
                            boolean copyStatus = false;
                            // Each node gets its own local copy name, rootchecksreport_<node>, so
                            // files from different nodes do not overwrite one another. A stale
                            // copy is deleted first, so a failed copy cannot leave old data to be
                            // parsed.
                            String nodeJsonFilePath = scratchPath + "/rootchecksreport" + "_" + node;
                            // First delete the file in local node before copying
                            File jsonFileCopy = new File(nodeJsonFilePath);
                            if(jsonFileCopy.exists())
                                jsonFileCopy.delete();
                            
                            copyStatus = clusterCmd.copyFileFromNode(node, jsonFile, nodeJsonFilePath);
                            Trace.out("copy status = " + copyStatus);
                            
                            VerificationOperationJson vOpJson = null;
                            if(copyStatus) {
                                // A failed copy leaves vOpJson null, and the node contributes no
                                // checks.
                                vOpJson = CVUJsonHandler.jsonToVerificationOperation(nodeJsonFilePath);
                            }
                            if(vOpJson != null) {
                                for (VerificationCheckJson vCheckJson : vOpJson.getChecks()) {
                                    // Checks are keyed by element name, or by check ID when the
                                    // name is empty. Results from several nodes under the same key
                                    // are merged into the ResultSet stored for the first node.
                                    String checkName = vCheckJson.getElementName();
                                    if (!VerificationUtil.isStringGood(checkName)) {
                                        checkName = vCheckJson.getCheckID();
                                    }

                                    Trace.out("Processing check " + vCheckJson.getCheckID() + " result from json file");
                                    VerificationResultSetJson vChkResSetJson = vCheckJson.getResultSet();
                                    ResultSet rootChkRsltSet = VerificationJsonParserUtil.resultSetJsonToResultSet(vChkResSetJson);
                                    Trace.out("Check result = " + rootChkRsltSet.getOverallStatus().toString());
                                    
                                    if (checkResultMap.containsKey(checkName)) {
                                        checkResultMap.get(checkName).addResultSetData(rootChkRsltSet);
                                    } else {
                                        checkResultMap.put(checkName, rootChkRsltSet);
                                    }
                                    
                                    // Each node's check results are also uploaded into the
                                    // component's result set.
                                    m_resultSet.uploadResultSet(rootChkRsltSet);
                                }
                            }
                        }
                        else
                        {
                            Trace.out("Could not create directory  "  + tempArea.getName() );
                            m_resultSet.addErrorDescription( new ErrorDescription(
                            s_prvhMsgBundle.getMessage("1512", true, new String[ ] {scratchPath})));
                            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                            retVal = false;
                        }                         
                    } catch (ClusterException e) {
                        // A ClusterException fails only this node, with its message recorded for
                        // that node.
                        Trace.out("ClusterException while looking for resolv.conf");
                        m_resultSet.addResult(node, Result.OPERATION_FAILED);
                        m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
                        retVal = false;
                    } catch (VerificationException ve) {
                        Trace.out("VerificationException : " + ve.getMessage());
                        m_resultSet.addErrorDescription(new ErrorDescription(ve.getMessage()));
                        m_resultSet.setStatus(Result.OPERATION_FAILED);
                        retVal = false;
                    }
                    
                }
                
            }
            // One TaskAnonymousProxy per merged check, scoped to the CRS nodes, carries the
            // combined results. Task order follows HashMap iteration and is unspecified.
            String[] nodeListArr = nodesWithCRS.toArray(new String[0]);
            for (String checkName : checkResultMap.keySet()) {
                Task task = new TaskAnonymousProxy(checkName, nodeListArr);               
                task.getResultSet().uploadResultSet(checkResultMap.get(checkName));                    
                taskList.add(task);
            }
            try {
                m_healthCheckCollector.addTarget(VerificationType.COMPONENT_ROOT_CHECKS, taskList, null, null, null);
            } catch (JsonReportToolException je) {
                Trace.out("JsonReportToolException : " + je.getMessage());
                m_resultSet.addResult(nodeListArr, Result.OPERATION_FAILED);
                m_resultSet.addErrorDescription(new ErrorDescription(je.getMessage()));
                retVal = false;
            }
            // purge the json report files on all nodes
            String reportDir = CVUReport.getCVUReportBaseDirectory() + FSEP + "report" + 
                    FSEP + "json";
            // JSON report files under report/json are then purged on the CRS nodes. Purge results
            // go to a throwaway ResultSet.
            VerificationUtil.purgeFiles(nodeListArr, reportDir, ".json", new ResultSet());
        }
        return retVal;
    }

    /**
     * Performs auto fixups on all nodes that have failed checks
     */
    private void performAutoFixups()
    {
        // Collects the fixup tasks, runs auto fixup on fixable nodes where CRS is running, and
        // writes a summary ledger. It then clears caches, re-runs each fixup task and swaps the
        // re-run task into every collected target that held a check with its ID. It sets the three
        // fixup lists that verify() uses to adjust the alert log errors. Nothing happens when no
        // fixable node has CRS running.
        Trace.out("CVU Auto fixup configured. Get all the fixup tasks to be performed");

        List<VerificationTask> fixupTaskList = FixupUtility.getAllFixupTasks();
        CVUFixup fixupDriverObj = CVUFixup.getInstance(fixupTaskList);
        
        List<String> fixableNodesWithCRS = new ArrayList<String>();
        List<String> fixableNodeList = fixupDriverObj.getFixableNodes();

        // fixableNodesWithCRS stays empty when there is no fixable node, which skips everything
        // below.
        if(fixableNodeList.size() >0) {
            String[] fixableNodeArr = fixableNodeList.toArray(new String[0]);
            Version crsVersion = VerificationUtil.getCRSActiveVersionObj();
            fixableNodesWithCRS = ClusterwareUtil.getCRSRunningNodes(fixableNodeArr, crsVersion,
                new ResultSet());
            // After removeAll, fixableNodeList holds only the fixable nodes without CRS, which are
            // traced and left out of the fixup.
            if(fixableNodeList.size() != fixableNodesWithCRS.size()) {
                fixableNodeList.removeAll(fixableNodesWithCRS);
                Trace.out("CRS is not running on nodes " + fixableNodeList + 
                        " . Can not request the auto fixup on these nodes");
            }
        }
        
        if (fixableNodesWithCRS.size() > 0) {
            // Errors of the fixup tasks are gathered before the fixup, limited to the fixable CRS
            // nodes. verify() later removes these exact strings from the health check errors.
            m_fixableTaskErrors = new ArrayList<String>();
            for (VerificationTask vTask : fixupTaskList)
            {
                Task fixupTask = (Task)vTask;
                m_fixableTaskErrors.addAll(getErrorMsgList(fixupTask.getResultSet(),
                        fixableNodesWithCRS));
            }

            Trace.out("Fixable task errors before Auto fixup : \n" +
                    VerificationUtil.strList2List(m_fixableTaskErrors, "\n"));
            
            // fixupErrMsg collects per-node error lines, or a single failure message when fixup
            // data generation or the admin operation throws. It is appended to the ledger summary.
            String fixupErrMsg = "";
            
            // Performing AutoFixups
            try {
                Trace.out("Performing auto fixup on nodes " + fixableNodesWithCRS);
                FixupDataGenerator dataGen = FixupDataGenerator.getInstance(fixupDriverObj);
                String fixupData = dataGen.generateFixupDataForAutoFixups();
                Trace.out("Fixup data : \n" + fixupData);
                HashMap<String, String> errorMap = new HashMap<>();
                m_cvFixup.performAutoFixups(fixableNodesWithCRS, fixupData, errorMap);
                
                // Translate NLS message tags in the returned errors
                if(errorMap.size() > 0)
                {
                    // Each node's error text is split on the line separator. Lines containing
                    // NLS_MSG are translated from their ID, FACILITY, optional DISP_FACILITY and
                    // repeated DATA tags through that facility's MessageBundle, and a null bundle
                    // keeps the raw line. Every line is then added as "node : error".
                    for(String node : errorMap.keySet()){
                        String[] errorsArr = errorMap.get(node).split(LSEP);
                        for(String error : errorsArr){
                            if (error.contains("NLS_MSG"))
                            {
                                String msgId = VerificationUtil.fetchTextByTags(error, "ID");
                                String facility = VerificationUtil.fetchTextByTags(error, "FACILITY");
                                boolean displayFacility = false;

                                // displayFacility stays false when the DISP_FACILITY tag is absent
                                // or empty.
                                String dispFacStr = VerificationUtil.fetchTextByTags(error, "DISP_FACILITY");
                                if (VerificationUtil.isStringGood(dispFacStr))
                                displayFacility = Boolean.parseBoolean(dispFacStr.trim());
                                
                                String[] msgArgList = VerificationUtil.fetchTextByTagsRepeat(error, "DATA");

                                MessageBundle msgBundle =
                                    VerificationUtil.getMessageBundle(facility);

                                if(msgBundle != null)
                                {
                                    // Arguments are passed only when DATA tags exist, which
                                    // selects the matching getMessage overload.
                                    if(msgArgList.length > 0)
                                    {
                                        error = msgBundle.getMessage(msgId,
                                                displayFacility, msgArgList);
                                    }
                                    else
                                    {
                                        error = msgBundle.getMessage(msgId,
                                            displayFacility);
                                    }
                                }
                            }
                            
                            fixupErrMsg += node + " : " + error + LSEP;
                        }
                    }
                }
            } catch (FixupException fe) {
                Trace.out("FixupException while generateing fixup data. Error : " + fe.getMessage());
                fixupErrMsg = s_prvhMsgBundle.getMessage("1004", true) + LSEP +
                        fe.getMessage();
            } catch (oracle.cluster.cvu.CVUException ce) {
                Trace.out("CVU Auto fixup operation through CVU admin resource failed. Error : " + ce.getMessage());
                fixupErrMsg = 
                        s_prvhMsgBundle.getMessage("1003", true) + LSEP +
                        ce.getMessage();
            }
            finally {
                try {
                    // Stopped in finally, as in performRootChecks. A failure to stop is appended
                    // to fixupErrMsg, after a separator when the message already has text.
                    m_cvFixup.stopCVUAdmin();
                } catch (oracle.cluster.cvu.CVUException ce) {
                    Trace.out("CVUException while stopping CVU admin resource Error : " + ce.getMessage());
                    if(VerificationUtil.isStringGood(fixupErrMsg))
                        fixupErrMsg += LSEP;
                    fixupErrMsg += ce.getMessage();
                }
            }
            
            try {
                CVUReport cvReport = CVUReport.getInstance();
                String fixupOutputDirPath =
                        cvReport.getReportDirPathForCVUResource() + VerificationConstants.FSEP + "fixup";
                File dir = new File(fixupOutputDirPath);
                // The fixup directory under the resource report directory is created with mode
                // 775, on the local node only, when it is missing or not a directory.
                if (!dir.exists() || !dir.isDirectory())
                {
                    Trace.out("directory path Does not exist creating the directory at path: " +
                        fixupOutputDirPath);
                    new ClusterCmd().createDirWithPermissionsOnNodes(
                            new String[] { VerificationUtil.getLocalNode() },
                            fixupOutputDirPath, "775");
                }

                // %g in a FileHandler pattern is the rotation generation. The handler below uses a
                // 25 MiB limit (1024*1024*25 bytes), a count of 2 and append mode, so the ledger
                // rotates between autofixup_ledger_0.txt and autofixup_ledger_1.txt and adds to
                // the existing file.
                String fixupReportFilePath =
                        fixupOutputDirPath + VerificationConstants.FSEP + "autofixup_ledger_%g.txt";

                // wrapUpAutoFixup supplies the summary text, and the fixup errors are appended to
                // it before logging.
                String summaryMsg = fixupDriverObj.wrapUpAutoFixup();
                Trace.out("Autofixup summary results \n" + summaryMsg);
                
                // Log the fixup results in the file location
                // Creating a Logger object for writing into the file
                Logger logger = Logger.getLogger("autofixup");

                // Creating a rotating FileHandler for the autofixup ledger files
                FileHandler fHandler = new FileHandler(fixupReportFilePath, 
                        1024 * 1024 * 25, 2, true);
                logger.addHandler(fHandler);
                // Parent handlers are turned off, so the summary goes only to the ledger file and
                // not to the console handlers of the root logger.
                logger.setUseParentHandlers(false);

                // Set the SimpleFormatter for performing autofixup to format the data in the file
                fHandler.setFormatter(new SimpleFormatter()
                {
                    // The format writes only the message and a line break, dropping the timestamp
                    // and level that SimpleFormatter adds by default.
                    private static final String format = "%1$s %n";

                    @Override
                    public synchronized String format(LogRecord logRecord)
                    {
                        return String.format(format, logRecord.getMessage());
                    }
                });
                
                if(VerificationUtil.isStringGood(fixupErrMsg))
                    summaryMsg += fixupErrMsg;

                // Writing the result into the log file
                logger.info(summaryMsg);

                // Close the FileHandler
                fHandler.close();
            } catch (VerificationException | ClusterException | FixupException e) {
                Trace.out(
                    "FixupException occurred while writing fixup operation summary.\n" +
                    e.getMessage());
            } catch (IOException ie) {
                Trace.out("IOException while writing into fixup report file: " + ie.getMessage());
            }

            // Clear the cache to fetch new data for the fixed tasks.
            VerificationUtil.clearCache();
            
            // Re-execute the fixable checks so that the report holds the latest results.
            
            m_fixupTaskRsltSet = new ArrayList<ResultSet>();
            // Fresh lists are created for each fixup run, dropping anything left from an earlier
            // call.
            m_taskErrorsAfterFixup = new ArrayList<String>();

            // Each fixup task is re-run after its stale results are cleared. A task that still
            // fails adds its result set to m_fixupTaskRsltSet. A passing task that needs a reboot,
            // relogin or CRS restart adds one alert naming the nodes where the fixup succeeded;
            // reboot takes precedence over relogin, and relogin over restart.
            for (VerificationTask vTask : fixupTaskList) {
                FixupResultSet ftResultSet = vTask.getFixupResultSet();
                
                Task task = (Task)vTask;
                //clear the resultset before the execution of the task to avoid getting the old 
                //stale result set
                task.getResultSet().clear();
                
                try {
                    task.getDefaultElementName();

                    Trace.out("Task applicable : " + task.isApplicable(true));
                    ResultSet resultSet = (ResultSet) task.verify();
                    if (resultSet.anyFailure()) {
                        Trace.out("Task '" + task.getTaskID() + "' resulted into the FAILURE after the fixup operation");
                        m_fixupTaskRsltSet.add(resultSet);
                    }
                    else {
                        Trace.out("Task '" + task.getTaskID() + "' resulted into the SUCCESS after the fixup operation");

                        // If the fixed task requires reboot/relogin or a CRS restart,
                        // report it as an alert.
                        
                        List<String> fixupSuccNodes = ftResultSet.getSuccessfulNodes();
                        
                        if(task.isRebootRequiredForFixup()) {
                            String alertMsg = s_prvgMsgBundle.getMessage("9008", false,
                                    new String[]{task.getDefaultElementName()}) + LSEP +
                                    s_prvgMsgBundle.getMessage("9091" , false,
                                    new String[] {VerificationUtil.strList2List(fixupSuccNodes)});
                            m_taskErrorsAfterFixup.add(alertMsg);
                        } else if(task.isReloginRequiredForFixup()) {
                            String alertMsg = s_prvgMsgBundle.getMessage("9008", false,
                                    new String[]{task.getDefaultElementName()}) + LSEP +
                                    s_prvgMsgBundle.getMessage("9092" , false,
                                    new String[] {VerificationUtil.strList2List(fixupSuccNodes)});
                            m_taskErrorsAfterFixup.add(alertMsg);
                        } else if(task.isCRSRestartRequiredForFixup()) {
                            String alertMsg = s_prvgMsgBundle.getMessage("9008", false,
                                new String[]{task.getDefaultElementName()}) + LSEP +
                                s_prvhMsgBundle.getMessage("1006", false);
                            m_taskErrorsAfterFixup.add(alertMsg);
                        }
                    }
                } catch (SubtasksNotCompleteException| VerificationException e) {
                    Trace.out("Exception while performing task : " + vTask.getElementName() + 
                            " Error: " + e.getMessage());
                    m_taskErrorsAfterFixup.add(e.getMessage());
                }

                // Now find the task in target json collection and replace the result with new
                // or fixed data
                List<VerificationCheckJson> vCheckList = new ArrayList<VerificationCheckJson>();
                // All collected checks whose ID equals the task ID are found first, then removed
                // from each target that contains them and replaced by the re-run task. Collecting
                // them first keeps the removal from disturbing the iteration over a target's
                // checks.
                Collection<VerificationTargetJson> vTargets = m_healthCheckCollector
                    .getCollectedTargets();
                for (VerificationTargetJson vTargetJson : vTargets)
                {
                    Collection<VerificationCheckJson> vChecks = vTargetJson.getChecks();
                    for (VerificationCheckJson vCheckJson : vChecks)
                    {
                        if(task.getTaskID().equals(vCheckJson.getCheckID()))
                        {
                            vCheckList.add(vCheckJson);
                        }
                    }
                }
                
                for (VerificationCheckJson vCheckJson : vCheckList)
                {
                    for (VerificationTargetJson vTargetJson : vTargets)
                    {
                        if(vTargetJson.contains(vCheckJson))
                        {
                            Trace.out("Removing existing check " + vCheckJson.getCheckID()+
                                    " entry and add fixed check/task result to target results");
                            vTargetJson.removeCheck(vCheckJson);
                            vTargetJson.addCheck(vTask);
                        }
                       
                    }
                }
            }
        }

    }

    private List<String> getNodesWithUserEquivalence(String[] nodeList)
    {
        // Works in two stages: reachability over all nodes, then user equivalence on the reachable
        // ones only. The result lists the nodes that pass both and is empty when no node is
        // reachable. Example: n1, n2, n3 with n3 unreachable and n2 failing equivalence returns
        // [n1].
        List<String> usrEquivExistNodes = new ArrayList<String>();

        // Create and perform node reachability task
        TaskNodeConnectivity taskNodeReach = new TaskNodeConnectivity(nodeList);
        taskNodeReach.setTaskType(TaskNodeConnectivity.NODEREACH);
        taskNodeReach.performTask();

        ResultSet nodeReachRsltSet = taskNodeReach.getResultSet();
        String[] reachableNodes = nodeReachRsltSet.getSuccNodes();

        List<String> failNodes = nodeReachRsltSet.getFailedNodes();
        if (!failNodes.isEmpty())
        {
            Trace.out("Nodes " + failNodes + " are not reachable");
        }

        if (reachableNodes != null && reachableNodes.length > 0)
        {
            // Create and perform user equivalence task
            TaskUserEquivalence taskUserEquiv = new TaskUserEquivalence(reachableNodes);
            taskUserEquiv.performTask();
            ResultSet usrEquvRsltSet = taskUserEquiv.getResultSet();
            usrEquivExistNodes = usrEquvRsltSet.getSuccessfulNodes();

            failNodes = usrEquvRsltSet.getFailedNodes();
            if (!failNodes.isEmpty())
            {
                Trace.out("Nodes " + failNodes + " does not have user equivalence");
            }
        }

        Trace.out("User equivalence exist on nodes " + usrEquivExistNodes);
        return usrEquivExistNodes;
    }

    /**
     * Writes the errors to global alert log file
     * 
     * @param errorMsgList the error messages to write
     * @return false if the CVU resource could not be accessed
     */
    private boolean writeErrorToGlobalAlertLog(List<String> errorMsgList)
    {
        // Splits the free-space messages into space alerts and ordinary errors, and writes both to
        // the alert logs if there are any. It then switches the resource's space alert state when
        // that state disagrees with m_isSpaceAlert. It returns false on a CVUException, including
        // one from the update thread, or on NotExistsException, and true otherwise.
        try {
            CVUFactory cvuFac = CVUFactory.getInstance();
            CVU cvu = cvuFac.getCVU();

            CVU.SpaceAlertState previousSpaceAlertState = cvu.getSpaceAlertState();
            boolean isUpdateSpaceAlert = false;
            CVU.SpaceAlertState spaceAlertState = CVU.SpaceAlertState.ON;
            List<String> spaceAlertMsgList = new ArrayList<String>();

            if (m_isSpaceAlert)
            {
                Trace.out("write alert on clusterware home free space failure");
                String facility = "PRVG-";

                // Messages containing PRVG-11104 or PRVG-11105 go to the space alert list. Other
                // free-space messages are added to the caller's errorMsgList itself.
                for (String errMsg : m_spaceAlertMsgArr)
                {
                    if (errMsg.contains(facility + "11104") || errMsg.contains(facility + "11105"))
                    {
                        spaceAlertMsgList.add(errMsg);
                    }
                    else
                    {
                        errorMsgList.add(errMsg);
                    }
                }

                // The state changes only on a transition. Example: previous state OFF with an
                // alert now switches it ON; previous state ON with enough space switches it OFF;
                // previous OFF with no alert does nothing.
                if (previousSpaceAlertState != CVU.SpaceAlertState.ON) {
                    Trace.out("Update the space alert state to ON");
                    isUpdateSpaceAlert = true;
                }
            }
            else
            {
                if (previousSpaceAlertState == CVU.SpaceAlertState.ON) {
                    Trace.out("Sufficient free space available. Update the space alert state to OFF");
                    spaceAlertState = CVU.SpaceAlertState.OFF;
                    isUpdateSpaceAlert = true;
                }
            }

            if (!errorMsgList.isEmpty() || !spaceAlertMsgList.isEmpty()) {
                Trace.out("Writing the errors to alert logs");
                // Space alert messages go to printGlobalAlertLog. Ordinary errors go through
                // ErrorData, using the resource's write alert interval.
                ReportUtil.printGlobalAlertLog(spaceAlertMsgList.toArray(new String[0]));

                int writeAlertInterval = cvu.getWriteAlertInterval();
                ErrorData errorData = new ErrorData(errorMsgList, writeAlertInterval);
                errorData.writeToAlertLog();
            }
            if (isUpdateSpaceAlert)
            {
                try
                {
                    UpdateCVUAttribute spaceAlrt =
                            new UpdateCVUAttribute(cvu, spaceAlertState,
                                    UpdateCVUAttribute.UpdateAttributeType.SPACE_ALERT);
                    // The attribute update runs on its own thread and is waited on for at most
                    // 30000 ms. If it has not finished by then, getCVUException is read anyway and
                    // the method goes on. A stored exception is rethrown to the outer catch, which
                    // makes the result false.
                    spaceAlrt.start();
                    spaceAlrt.join(30000L);
                    oracle.cluster.cvu.CVUException cve = spaceAlrt.getCVUException();
                    if (cve != null)
                    {
                        throw cve;
                    }
                }
                catch (InterruptedException e)
                {
                    Trace.out("IE. shouldn't happen");
                }
                Trace.out("done setting space alert attribute");
            }

        }
        catch (oracle.cluster.cvu.CVUException ce) {
            Trace.out("CVU exception " + ce.getMessage());
            Trace.out("Nested exception: " + (ce.getCause() != null ? ce.getCause().getMessage() : null));
            return false;
        }
        catch (NotExistsException ne) {
            Trace.out("Notexists  exception " + ne.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Read all error messages from the result set
     * @param rs the result set to read
     * @param nodeList the nodes whose errors are collected
     * @return the error messages
     */
    private List<String> getErrorMsgList(ResultSet rs, List<String> nodeList)
    {
        // Global errors come first, then the per-node errors for nodes in nodeList. Node order
        // follows the Hashtable's key order, not the order of nodeList.
        List<String> errorMsgList = new ArrayList<String>();

        List<VerificationError> globalErrors = rs.getGlobalErrors();
        String asmInstErrID = "6056";
        String facility = "PRVG-";
        int asmCount = CVUHelperUtil.getASMCount();

        for (VerificationError error : globalErrors) {
            String errMsg = error.getErrorMessage();
            // A global error containing PRVG-6056 is dropped only when nodeList is smaller than
            // both the full node list and the ASM count. Example: 4 cluster nodes and ASM count 3
            // drop it for a 2-node list but keep it for a 3-node list. Other messages, and null
            // ones, are always kept.
            if (nodeList.size() >= m_nodeList.length || nodeList.size() >= asmCount || 
                errMsg == null || !errMsg.contains(facility + asmInstErrID))
            {
                Trace.out("adding global error message: " + errMsg);
                errorMsgList.add(errMsg);
            }
        }

        Hashtable resultTable = rs.getResultTable();
        for (Object nodeObj : resultTable.keySet()) {
            String node = (String) nodeObj;

            if (nodeList.contains(node)) {
                // Each Result is cast from the raw Hashtable. Every error message of a listed node
                // is added, duplicates included.
                Result result = (Result) resultTable.get(node);
                for (VerificationError nodeErr : result.getErrors()) {
                    String errMsg = nodeErr.getErrorMessage();
                    Trace.out("Adding node Error mesg : " + errMsg);
                    errorMsgList.add(errMsg);
                }
            }
        }

        return errorMsgList;
    }

    @Override
    public String getComponentName()
    {
        return "HEALTH_CHECK";
    }

    /**
     * The display name comes from PRVG message 0206.
     */
    @Override
    public String getComponentDisplayName()
    {
        return s_prvgMsgBundle.getMessage("0206", false);
    }

    /**
     * Warns when the node manager cannot determine node roles. Message 10466 lists the valid
     * nodes, followed by any crsctl errors gathered earlier, and a WARNING is recorded for the
     * local node only. Callers continue with their checks either way.
     */
    private void checkIfNodeRolesSet()
    {
        if (!m_nodeManager.nodeRolesDetermined())
        {
            String warningMsg = s_prvgMsgBundle.getMessage("10466", true, new String[]{
                            VerificationUtil.strArr2List(m_validNodeArr)});
            if (VerificationUtil.isStringGood(m_crsctlCmdErrors))
            {
                warningMsg += LSEP + m_crsctlCmdErrors;
            }
            printWarning(LSEP + warningMsg + LSEP);
            String localnode = VerificationUtil.getLocalNode();
            m_resultSet.addResult(localnode, Result.WARNING);
            m_resultSet.addErrorDescription(localnode, new ErrorDescription(warningMsg));
        }
    }
}
