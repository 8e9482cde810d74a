package oracle.ops.verification.framework.engine.component;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.PreReqNotSupportedException;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.diagnose.DiagnoseFileDirPermOwner;
import oracle.ops.verification.framework.diagnose.DiagnoseNetworkConfiguration;
import oracle.ops.verification.framework.diagnose.DiagnoseOSConfiguration;
import oracle.ops.verification.framework.diagnose.DiagnosticsException;
import oracle.ops.verification.framework.diagnose.DiagnosticsReporter;
import oracle.ops.verification.framework.diagnose.DiagnosticsUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitor;
import oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitorClient;
import oracle.ops.verification.framework.engine.concurrent.pool.MonitoredThreadPool;
import oracle.ops.verification.framework.engine.concurrent.thread.MonitoredThread;
import oracle.ops.verification.framework.engine.factory.data.GIFilesDirectoriesPermissionsConstraints;
import oracle.ops.verification.framework.engine.task.Target;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.FileDirectoryPathUtil;
import oracle.ops.verification.framework.util.HeavyWeightVerificationUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class handles the diagnostics operation and components here will include
 * network, file system, OS config diagnostics targets
 * 
 *
 */
public class DiagnosticsComponent extends Component implements TimeOutMonitorClient
{
    // Diagnostics related stuff goes here 
    // List to maintain the different targets participating 
    // in the current diagnose operation
    List<MonitoredThread> m_targetThreads = new ArrayList<>();

    // Error list to hold on to all the possible errors 
    // this component would encounter during the course 
    // its operaion
    List<VerificationError> m_errorList = new ArrayList<>();

    // specifies the location where all the diagnostic related files
    // would be dumped
    private String m_diagDirectory = null;

    // flag indicating the wrap up status of this object
    public volatile boolean m_isWrappedUp = false;
    
    // Name of the component
    private String m_name;
    
    // flag to be reported to alert log
    private boolean m_reportToAlertlog = false;

    DiagnosticsComponent(VerificationType verificationType)
        throws ComponentInitException
    {
        // init() must complete before register(), so a component whose setup throws is never added
        // as a TimeOutMonitor observer.
        super(verificationType);
        init();
        // Let the component register itself to the time out monitor
        register();
    }

    /**
     * Initializes this component after retrieval of application specific
     * parameters
     * initializes the setup for the diagnose operation
     */
    @Override
    public void init() throws ComponentInitException
    {
        // Diagnostics mode is recorded ahead of the base initialization and stays set even if the
        // rest of init() throws.
        CVUVariables.setValue(CVUVariableConstants.MODE_DIAGNOSTICS, "TRUE");
        super.init();
        String reportToAlertLog = CVUVariables.getValue(CVUVariableConstants.REPORT_TO_ALERTLOG);
      
        // initialize the SRVM context when reporting to the alert log
        if (VerificationUtil.isStringGood(reportToAlertLog) && reportToAlertLog.equalsIgnoreCase("true"))
        {
        	// The flag is compared case-insensitively; any value other than "true", or no value,
        	// leaves alert-log reporting off.
        	HeavyWeightVerificationUtil.initSRVMCtx();
        	m_reportToAlertlog = true;
        	Trace.out("Report to alert log has been specified");
        }
        try 
        {
            // oracle base is required for the diagnostics directories
            String home = DiagnosticsUtil.getCRSOrHAHome();
            // The CRS or HA home is looked up only to name it in the error raised when the oracle
            // base is empty.
            if (!VerificationUtil.isStringGood(DiagnosticsUtil.getOracleBase()))
                throw new ComponentInitException(s_prvgMsgBundle.getMessage("11910", true, new String[]{home, m_localNode}));
            
            // Setup the environment for the diagnostics run
            m_diagDirectory = prepareDirectoryStructure();
        }
        catch (DiagnosticsException de)
        {
            // Only the message of the DiagnosticsException is kept in the ComponentInitException.
            throw new ComponentInitException (de.getMessage());
        }

        // no standard output in REST mode
        if (VerificationUtil.isRESTMode())
        {
            DiagnosticsReporter.turnOffStdOut();
        }
    }

    /**
     * Wrapping VerificationException as DiagnosticsException lets verify() handle a failed local
     * setup in its single catch block.
     */
    private void bootstrap() throws DiagnosticsException
    {
        try
        {
            VerificationUtil.setupDestLocLocalNode();
        }
        catch (VerificationException ve)
        {
            throw new DiagnosticsException(ve.getMessage());
        }
        Trace.out("Initial setup is successful on local node for performing the diagnostics operations.");
    }
    
    /**
     * Problems are passed to DiagnosticsReporter, never thrown; an exception from either check
     * ends this method and skips whatever follows it.
     */
    private void verifyCriticalFileSystemLocations()
    {
        try
        {
            String varLibDirPath = "/var/lib/oracle";
            // verify free inode availability on /var/lib/oracle 
            // and free space in /var/lib/oracle
            VerificationConstants.FileSystemInodeInfo inodeInfo = FileDirectoryPathUtil.getInodeInfoForPath(varLibDirPath);
            // When no inode information is available the inode check is skipped, but the
            // free-space check still runs.
            if (inodeInfo != null)
            {
                Trace.out(varLibDirPath + " is mounted at " +
                        inodeInfo.getMountedPoint() + " File System " +
                        inodeInfo.getFSPath() + " with type " + inodeInfo.getFSType() + " and has total inodes [" + 
                        inodeInfo.getTotalInodes() + "] of which used inodes are [" + inodeInfo.getUsedInodes() + 
                        "] and free inodes are [" + inodeInfo.getFreeInodes() + "]");
                
                // get the value used for minimum free inode requirement
                String minFreeInodesReqStr = VerificationUtil.getConfiguredValue(
                        "CV_MIN_FREE_INODES_REQ_VAR_PATH", true);
                // Default and floor are both 100 free inodes, e.g. a configured 50 becomes 100
                // while 5000 stays 5000. The parsed value is cast to int. File systems of type
                // btrfs are never checked for inodes.
                int minimumInodesRequired = 100;
                if (VerificationUtil.isStringGood(minFreeInodesReqStr))
                    minimumInodesRequired = (int) VerificationUtil.parseStringToNumber(minFreeInodesReqStr);

                // set the minimum required inodes to the sane level
                if (minimumInodesRequired < 100)
                    minimumInodesRequired = 100;

                // report an error
                if (!inodeInfo.getFSType().equalsIgnoreCase("btrfs") &&
                        inodeInfo.getFreeInodes() < minimumInodesRequired)
                    DiagnosticsReporter.reportError(new ErrorDescription(s_prvhMsgBundle.getMessage("1520", true, 
                            new String[]{    // free inode count on /var/lib/oracle is too low
                            varLibDirPath,
                            inodeInfo.getMountedPoint(),
                            inodeInfo.getFSPath(),
                            m_localNode,
                            VerificationUtil.parseObjectToString(minimumInodesRequired),
                            VerificationUtil.parseObjectToString(inodeInfo.getFreeInodes())
                            })));
            }
            
            // check the free space on path 
            
            // get the value used for minimum space requirement on /var/lib/oracle
            String minimumSpaceReqInKBStr = VerificationUtil.getConfiguredValue(
                    "CV_MIN_FREE_SPACE_REQ_VAR_LIB_ORACLE_PATH", true);
            
            // use sane default
            int minSpaceReqKB = 500;
    
            // use the configured value if one is provided
            if (VerificationUtil.isStringGood(minimumSpaceReqInKBStr))
                minSpaceReqKB = (int) VerificationUtil.parseStringToNumber(minimumSpaceReqInKBStr);
            
            // set the minimum space requirement to sanity bar
            if (minSpaceReqKB < 500)
                minSpaceReqKB = 500;
            
            // The space requirement defaults to 500 KB and never goes below it, e.g. a configured
            // 200 becomes 500 KB.
            StorageSize reqSpaceinKB = new StorageSize(minSpaceReqKB, StorageUnit.KBYTE);
            FileDirectoryPathUtil.checkFreeSpace(varLibDirPath,
                    reqSpaceinKB, StorageUnit.KBYTE);      
        }
        catch (VerificationException ve)
        {
            DiagnosticsReporter.reportError(new ErrorDescription(ve.getMessage()));
        }
        catch (InvalidPathException ive)
        {
            DiagnosticsReporter.reportError(new ErrorDescription(ive.getMessage()));
        }
    }
    
    /**
     * Returns the absolute diagnostic directory path. An existing writable directory is cleaned
     * and reused without checking its parents. Otherwise the oracle base must already be a
     * writable directory, and crsdata, the node directory, cvu and the diagnostic directory are
     * created in that order with mode 0775. Each level is rechecked after creation, so a failed
     * create raises DiagnosticsException naming that exact path.
     */
    private String prepareDirectoryStructure() throws DiagnosticsException
    {
        // Some base level setup it needs to do
        // if some directories/files are hanging around, need
        // to clean them up, otherwise should create the 
        // required directories symbolically

        File diagDirectory = new File(DiagnosticsUtil.getDiagnosticDirectoryPath());

        // If the directory exists, then it is leftover stuff so 
        // just try cleaning it up

        if (diagDirectory.exists() &&
            diagDirectory.isDirectory() &&
            diagDirectory.canWrite()
        )
        {
            // A path that exists but is not a writable directory falls through to the creation
            // steps and fails at the final check if it is still unusable.
            Trace.out("Diag directory already exists. cleaning it up.");
            
            // Clean up the directory
            DiagnosticsUtil.cleanUpDiagDirectory();
            
            // Return the absolute path to this new directory
            return diagDirectory.getAbsolutePath();

        }

        // Trying to create a new directory from scratch, first
        // check if oracle base is valid, 
        // setup the oracle -> crsdata directory, 
        // then the  $OWNER/cvu directory

        // Check if oracle base is valid
        
        File obDir = new File(DiagnosticsUtil.getOracleBase());
        if (!obDir.exists() ||
            !obDir.isDirectory() ||
            !obDir.canWrite()
        )
        {
            throw new DiagnosticsException(s_prvgMsgBundle.getMessage("0100", true, new String[]
                {DiagnosticsUtil.getOracleBase(), m_localNode}));
        }

        // ORACLEBASE/crsdata
        String crsDataPath = DiagnosticsUtil.getOracleBase() + FSEP + "crsdata";
        File crsDataDir = new File(crsDataPath);
        if (!crsDataDir.exists())
        {
            Trace.out("Directory " + crsDataDir + " does not exist. Creating it.");
            DiagnosticsUtil.createDirectory(crsDataPath, "0775");
        }
        if (!crsDataDir.exists() ||
            !crsDataDir.isDirectory() ||
            !crsDataDir.canWrite())
        {
            throw new DiagnosticsException(s_prvgMsgBundle.getMessage("0100", true, new String[]
                {crsDataPath, m_localNode}));
        }

        // ORACLEBASE/crsdata/<nodename>
        String nodeDirPath = DiagnosticsUtil.getOracleBase() + FSEP + "crsdata" + FSEP + m_localNode;
        File nodeDir = new File(nodeDirPath);
        if (!nodeDir.exists())
        {
            Trace.out("Directory " + nodeDirPath + " does not exist. Creating it.");
            DiagnosticsUtil.createDirectory(nodeDirPath, "0775");
        }
        if (!nodeDir.isDirectory() || !nodeDir.canWrite())
        {
            throw new DiagnosticsException(s_prvgMsgBundle.getMessage("0100", true, new String[]
                {nodeDirPath, m_localNode}));
        }

        // ORACLEBASE/crsdata/<nodename>/cvu
        String cvuDirPath = DiagnosticsUtil.getOracleBase() + FSEP + "crsdata" + FSEP + m_localNode + FSEP + "cvu";
        File cvuDir = new File(cvuDirPath);
        if (!cvuDir.exists())
        {
            Trace.out("Directory " + cvuDirPath + " does not exist. Creating it.");
            DiagnosticsUtil.createDirectory(cvuDirPath, "0775");
        }
        if (!cvuDir.isDirectory() || !cvuDir.canWrite())
        {
            throw new DiagnosticsException(s_prvgMsgBundle.getMessage("0100", true, new String[]
                {cvuDirPath, m_localNode}));
        }

        // ORACLEBASE/crsdata/<nodename>/cvu/diag
        if (!diagDirectory.exists())
        {
            Trace.out("Directory " + DiagnosticsUtil.getDiagnosticDirectoryPath() + " does not exist. Creating it.");
            DiagnosticsUtil.createDirectory(DiagnosticsUtil.getDiagnosticDirectoryPath(), "0775");
        }
        if (!diagDirectory.isDirectory() || !diagDirectory.canWrite())
        {
            throw new DiagnosticsException(s_prvgMsgBundle.getMessage("0100", true, new String[]
                {DiagnosticsUtil.getDiagnosticDirectoryPath(), m_localNode}));
        }

        // Return the absolute path of this directory
        return diagDirectory.getAbsolutePath();
    }

    public boolean verify()
    {
        
        // run the report system in quiet mode for this session
        ReportUtil.setQuietModeForSession(true);

        // check if diagnostics operations are in progress already
        int timeInSecondsRemainingLastDiag = DiagnosticsUtil.isDiagnosticsRunning();
        // A positive remaining time means another diagnostics run is active. This run reports it
        // and returns true without starting the monitor, writing the PID file or running any
        // target.
        if (timeInSecondsRemainingLastDiag > 0) 
        {
            DiagnosticsReporter.reportMessage(s_vhMsgBundle.getMessage("0155", true, new String[]
                {m_localNode, 
        	Integer.toString(timeInSecondsRemainingLastDiag) ,
        	m_diagDirectory
                }));
            Trace.out("Diagnostics operations are found to be already in progress.");
            m_resultSet.setStatus(Result.SUCCESSFUL);
            return true;
        }

        // The monitor starts before the PID file and report file are created, so the timeout also
        // covers their setup.
        try
        {
            // Now it is time to start the time out monitor
            TimeOutMonitor.getInstance().startMonitor(DiagnosticsUtil.getCurrentSessionTimeOutInSeconds());
            
            // Fill the pid file
            DiagnosticsUtil.generatePIDFile();
            
            // initialize the report file
            DiagnosticsReporter.initializeReportFile();

            // critical file system checks apply only on Linux
            if (VerificationUtil.isPlatformLinux())
                verifyCriticalFileSystemLocations();

            // Bootstrapping the steps for performing diagnostics operation
            bootstrap();

            // Each target is submitted and waited for before the next one, so at most one target
            // runs at a time, in list order.
            for (MonitoredThread t : getTargetThreads())
            {
                // submit the thread to the thread pool for execution
                MonitoredThreadPool.getInstance().submit(t);
                // busy wait until the thread has completed its operation
                while (!t.isOperationComplete())
                {
                    ;
                }
            }
            
            // Now that all the threads are complete, safely stop the monitor
            TimeOutMonitor.getInstance().stopMonitor();
        } // end try
        catch (DiagnosticsException de)
        {
            // On this path the monitor is stopped here. The error is queued in m_errorList, and
            // wrapUp() passes it to the reporter.
            TimeOutMonitor.getInstance().stopMonitor();
            Trace.out("Caught DiagnosticsException - Error is: " + de.getMessage());
            m_errorList.add(new ErrorDescription(de.getMessage()));
        }
        
        // wrapUp() runs on both paths. If a timeout already triggered it through update(), the
        // wrapped-up flag makes this call a no-op.
        wrapUp();
        
        Trace.out("Diagnosis complete");
        
        // Success is decided by the reporter's error state, not by whether m_errorList is empty.
        if (!DiagnosticsReporter.isErrorReported())
            m_resultSet.setStatus(Result.SUCCESSFUL);
        else {
            // The list now also holds errors gathered from the target threads during wrapUp().
            // Every entry is cast to ErrorDescription.
            for (VerificationError errorDesc : getErrors())
            {	 
                m_resultSet.addErrorDescription(VerificationUtil.getLocalNode(), (ErrorDescription) errorDesc);
                // Report error to cluster alert log
                if (m_reportToAlertlog) 
                {
                	Trace.out("Reporting the message to alert log "+errorDesc.getErrorMessage());
                	ReportUtil.printGlobalAlertLog(new String[]{errorDesc.getErrorMessage()});
                }
            }
            m_resultSet.addResult(VerificationUtil.getLocalNode(), Result.VERIFICATION_FAILED);
        }


        return !DiagnosticsReporter.isErrorReported();

    }
    
    /**
     * This method is to be called for Diagnostics Component execution to print messages to ALERT LOG. By default, it is set to false.
     * @param report
     */
    
    public void reportToAlertlog(boolean report) {
    	m_reportToAlertlog = report;
    }

    public String getComponentName()
    {
        return "DIAGNOSTICS";
    }

    public String getComponentDisplayName()
    {
        return s_prvgMsgBundle.getMessage("0366", false);
    }

    @Override
    /**
     * Performs the cleanup of this component
     */
    public synchronized void wrapUp()
    {
        // The component's own queued errors are reported before the target threads are wrapped up.
        // Thread errors are appended to m_errorList afterwards and are not passed to the reporter
        // here.
        if (!isWrappedUp())
        {
            Trace.out("Wrapping up " + getName());
            for (VerificationError err : m_errorList)
                DiagnosticsReporter.reportError(err);
            for (MonitoredThread t : getTargetThreads())
            {
                t.wrapUp();
                // collect errors ever submitted by this component
                m_errorList.addAll(t.getErrors());
            }
            m_isWrappedUp = true;
            // The reporter is closed before the report file is committed. PID cleanup and commit
            // share one try block, so a cleanup failure also skips the commit and leaves only a
            // trace line.
            DiagnosticsReporter.closeReporter();

            // clean up the PID file
            try
            {
                // clean up the pid file
                DiagnosticsUtil.cleanupPIDFile();
                
                // copy the tempoary report file to real report file
                DiagnosticsUtil.commitReportFile();
            }
            catch (DiagnosticsException e)
            {
                Trace.out("Failed to commit the report file");
            }
        }
    }

    @Override
    /**
     * Returns the list of diagnostics targets that the current component 
     * is responsible for maintaining
     */
    public Collection<MonitoredThread> getTargetThreads()
    {
        // The list is built only while it is empty, so a built list is returned unchanged on later
        // calls. Without DIAG_TARGET all three targets are added in the order file permissions,
        // network, OS. When DIAG_TARGET is set, only its presence matters here, and the targets
        // come from the clusterware task list for the local node.
        if (m_targetThreads.isEmpty())
        {
            // see if target thread(s) for this component should be dynamically constructed
            String diagTarget = CVUVariables.getValue(CVUVariableConstants.DIAG_TARGET);
            if (diagTarget == null)
            {
                Trace.out("Adding target thread for file permissions diagnostics");
                m_targetThreads.add(new MonitoredThread(
                        new DiagnoseFileDirPermOwner(
                                GIFilesDirectoriesPermissionsConstraints.getInstance().getConstraints())));

                // add target thread for network diagnostics
                Trace.out("Adding target thread for network diagnostics");
                m_targetThreads.add(new MonitoredThread(
                    new DiagnoseNetworkConfiguration()));

                // add target thread for OS diagnostics
                Trace.out("Adding target thread for OS diagnostics");
                m_targetThreads.add(new MonitoredThread(
                    new DiagnoseOSConfiguration()));
            }
            else
            {
                // construct target thread(s) specific to the specified diagTarget
                String[] nodeArr = {m_localNode};
                List<Task> taskList = null;
                try 
                {
                    taskList = TaskFactory.getInstance().getTaskList(
                            VerificationType.COMPONENT_CLUSTERWARE, nodeArr, false);
                } 
                catch (PreReqNotSupportedException e) 
                {
                    Trace.out(e);
                    // After a task factory failure the list stays empty, so the next call tries to
                    // build it again.
                    m_resultSet.addResult(nodeArr, Result.OPERATION_FAILED);
                    m_resultSet.addErrorDescription(nodeArr, new ErrorDescription(e.getMessage()));
                } 
                catch (TaskFactoryException e) 
                {
                    Trace.out(e);
                    m_resultSet.addResult(nodeArr, Result.OPERATION_FAILED);
                    m_resultSet.addErrorDescription(nodeArr, new ErrorDescription(e.getCompleteMessage()));
                }
                if (taskList != null && !taskList.isEmpty())
                {
                    Trace.out("Adding target thread for file permissions diagnostics");
                    for (Task task : taskList)
                    {
                        // Every task is cast to Target. Types other than the three diagnostic ones
                        // are ignored, and each matching task adds its own thread, so repeated
                        // types run more than once.
                        Target target = (Target) task;
                        switch (target.getTargetType())
                        {
                            case COMPONENT_DIAG_FP:
                                {
                                    m_targetThreads.add(new MonitoredThread(
                                            new DiagnoseFileDirPermOwner(
                                                    GIFilesDirectoriesPermissionsConstraints.getInstance().getConstraints())));
                                }
                                break;
                            case COMPONENT_DIAG_OS:
                                {
                                    Trace.out("Adding target thread for OS diagnostics");
                                    m_targetThreads.add(new MonitoredThread(
                                        new DiagnoseOSConfiguration()));
                                }
                                break;
                            case COMPONENT_DIAG_NETWORK:
                                {
                                    // add target thread for network diagnostics
                                    Trace.out("Adding target thread for network diagnostics");
                                    m_targetThreads.add(new MonitoredThread(
                                        new DiagnoseNetworkConfiguration()));
                                }
                                break;
                            default:
                                break;
                        }
                   }
                }
            }
        }

        return m_targetThreads;
    }

    @Override
    /**
     * For TimeOutMonitorClient to be able to see that the time out 
     * was caused and hence cleanup
     * @see oracle.ops.verification.framework.engine.concurrent.monitor.TimeOutMonitorClient#update(java.util.Observable, java.lang.Object)
     */
    public void update(Observable obsvbl, Object obsrvr)
    {
        // Only notifications from the TimeOutMonitor singleton trigger wrapUp().
        if (obsvbl == TimeOutMonitor.getInstance())
        {
            // recognized that it has been deregistered
            wrapUp();
        }
    }

    @Override
    /**
     * Retuns if this object is wrapped up
     */
    public boolean isWrappedUp()
    {
        return m_isWrappedUp;
    }

    @Override
    /**
     * Registers this component with the TimeOutMonitor
     */
    public void register()
    {
        TimeOutMonitor.getInstance().addObserver(this);
    }

    /**
     * Sets the specified name for the component
     * @param name
     */
    public void setName(String name)
    {
        m_name = name;
    }
    
    /**
     * Returns name of the target
     * 
     * @return name of the target
     */
    public String getName()
    {
        // A missing or empty name is replaced by the simple class name and kept for later calls.
        if (!VerificationUtil.isStringGood(m_name))
        {
            // just use the class name as the target name
            m_name = this.getClass().getSimpleName();
        }
        return m_name;
    }

	public boolean execute() {
		return verify();
	}

    public Collection<VerificationError> getErrors()
    {
        // Returns the live error list that wrapUp() appends to.
        return m_errorList;
    }

}
