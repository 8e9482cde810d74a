/*
 * Moves an ASM instance to a new Oracle home as one summarizable step, with a single-instance path
 * and a cluster path chosen by CommonAttributes.isOPS(). Unless mode 4 only swaps the home,
 * executeStepImpl first stops the database when mode 1 is set and shuts ASM down. It then stops
 * ASM services or removes SID entries and records password file paths under the old home, and
 * switches the home on both the ASM instance and the shared attributes. Finally it re-registers,
 * copies password files, starts the service, rebuilds the init file, starts and reconnects ASM and
 * grants SYSASM. SQL, I/O and ASM failures end the step as StepExecutionException.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.Oradim;
import oracle.sysman.assistants.util.OradimOPS;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.asm.ASMInstanceRAC;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.em.EMConfiguration;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.emcp.exception.EMConfigException;

/**
 * Step registered under DBMAStepID.UPGRADE_ASM; each progressByPercentage call below adds to the
 * PROGRESS_UNIT of 100 given to the base constructor, and renameOldSpfile adds a detail line to
 * the step summary.
 */
public class UpgradeASMStep extends SummarizableStep
{
    // Maximum percent completion reaches on taking this step.
    public static final int PROGRESS_UNIT=100;

    // Log file name for this step.
    public static final String LOG_FILENAME = "ASMUpgrade.log";

    /**
     * Default SID for a single-instance ASM; the cluster path reads per-node instance names from
     * ASMInstanceRAC instead.
     */
    public static final String ASM_SID  = "+ASM";
    /**
     * Protected and not final, so a subclass can assign another SID; the single-instance path uses
     * it for the service, the oratab entry, the password file lookup and the spfile and init file
     * names.
     */
    protected String           m_asmSID = ASM_SID;

    /**
     * Delegates to Database.databaseShutdown; it is called only when mode 1 is set, before ASM is
     * stopped, and its exceptions reach the caller unchanged.
     */
    private void databaseShutdown(Database database, StepContext stepContext) throws SQLFatalErrorException,
                                                                                InterruptedException,
                                                                                IOException
    {
        database.databaseShutdown(stepContext);
    }

    private void databaseStartup(Database database, StepContext stepContext) throws SQLFatalErrorException,
                                                                                InterruptedException,
                                                                                IOException
    {
        // The third argument differs only by cluster mode, true for a single instance and false
        // for a cluster database; the empty string is passed in both cases.
        if (!stepContext.getCommonAttributes().isOPS())
            database.databaseStartup(stepContext,"",true);
        else
            database.databaseStartup(stepContext,"",false);
    }

    /**
     * Stops ASM by one of two routes; on the cluster route the instance must be an ASMInstanceRAC,
     * otherwise the cast throws ClassCastException.
     */
    private void asmShutdown(ASMInstance asmInstance, boolean bOPS)
                                  throws SQLFatalErrorException,
                                         InterruptedException,
                                         StepExecutionException
    {
        if (!bOPS)
        {
            try {
                // Any exception from this first attempt is swallowed and replaced by the fallback
                // call below, whose own exceptions do reach the caller.
                asmInstance.shutdown(0);
            }
            catch (Exception e)
            {
                // Fall back to a shutdown abort.
                Trace.out("Shutdown immediate failed, trying a shutdown abort...");
                asmInstance.shutdown(1);
            }
        }
        else
        {
            // OPS shutdown
            try {
                ((ASMInstanceRAC)asmInstance).stopASM();
            }
            catch (ASMInstanceException e)
            {
                // The ASMInstanceException is reduced to its message, so the step sees only a
                // StepExecutionException carrying that text.
                Trace.out("Received exception when stopping ASM: " + e.getMessage());
                throw new StepExecutionException(e.getMessage());
            }
        }
    }

    /**
     * Mirrors asmShutdown: a single instance starts through startup with an empty argument, a
     * cluster through ASMInstanceRAC.startASM, which needs the cast to succeed.
     */
    private void asmStartup(ASMInstance asmInstance, boolean bOPS)
                       throws SQLFatalErrorException,
                              InterruptedException,
                              StepExecutionException
    {
        if (!bOPS)
            asmInstance.startup("");
        else
        {
            // OPS startup
            try {
                ((ASMInstanceRAC)asmInstance).startASM();
            }
            catch (ASMInstanceException e)
            {
                Trace.out("Received exception when starting ASM: " + e.getMessage());
                throw new StepExecutionException(e.getMessage());
            }
        }
    }


    public UpgradeASMStep()
    {
        // Step name and operation name are looked up through DBMAStepID.getString; the step weight
        // is PROGRESS_UNIT.
        super( DBMAStepID.UPGRADE_ASM, DBMAStepID.getString("UPGRADE_ASM_NAME"),
                                   DBMAStepID.getString("UPGRADE_ASM_OP_NAME"),
                                   PROGRESS_UNIT);
    }

    // Overwrite the default implementation from base class.
    public String getStepLogFileName()
    {
        // Returns the fixed name ASMUpgrade.log; both SQL engines used in this step spool into
        // getStepLogFile().
        return LOG_FILENAME;
    }

    /**
     * Upgrades the ASM instance to the new Oracle Home.
     */
    @Override
    protected void executeStepImpl(StepContext stepContext)
        throws StepExecutionException, InterruptedException
    {
        try
        {
            Trace.out("ASM Upgrade :: Executing..");
            // The context must be a CompManager, or the cast throws ClassCastException before any
            // work is done.
            CompManager        compManager = (CompManager) stepContext;
            ASMInstance        asmInstance = ASMInstance.getInstance(compManager);
            CommonAttributes   comnAtr     = compManager.getCommonAttributes();
            MessageHandler     messgHandler= compManager.getMessageHandler();
            // This engine is fetched before the home switch; each path fetches a new one
            // afterwards and sets its spool again.
            SQLEngine          sqlEngine   = asmInstance.getSQLEngine();
            OsUtils            osUtls      = OsUtilsBase.getOsUtils();
            InstanceEntryManipulator instanceEntryObj = null;

            // Errors left from an earlier run are cleared and this step is registered as the
            // listener before anything can fail.
            StepErrorHandler errHandler = stepContext.getStepErrorHandler();
            errHandler.clearErrors();
            errHandler.setErrorListener(this);

            Trace.out("*** Step Log File Name :=" + getStepLogFileName());
            Trace.out("*** SQL Spooling to :=" + getStepLogFile());

            // Echo plus spooling puts each statement run through this engine into the step log
            // file.
            sqlEngine.setEchoOn();
            sqlEngine.setSpool(getStepLogFile());

            // Dummy upgrade: only switch the Oracle Home used by ASM.
            if (compManager.isModeSet(4))
            {
                // With mode 4 set only the current home of the ASM instance changes; nothing is
                // stopped, no progress is reported and the method returns at once.
                Trace.out("ASM Upgrade:: Dummy Upgrade .....................");
                Trace.out("ASM Oracle Home is switched, OH now used is:= "+compManager.getOracleHome());
                asmInstance.setCurrentOracleHome(compManager.getNewOracleHome());
                return;
            }

            // Stop the database and its service.
            if (compManager.isModeSet(1))
            {
                // With mode 1 set the database is shut down before ASM and its SID service is
                // stopped: directly for a single instance, and per node through oradim on a
                // Windows cluster; a non-Windows cluster stops no service here.
                databaseShutdown(compManager.getDatabase(), stepContext);
                if(!comnAtr.isOPS())
                    osUtls.stopSidService(compManager.getDatabase().getSID());
                else //Stop service
                {
                    if (OsUtilsBase.isWindows())
                    {
                        CommonOPSAttributes opsAtr = comnAtr.getOPSAttributes();
                        String[] nodeNames   = opsAtr.getNodeNames();
                        String[] instNames   = opsAtr.getInstanceNames();

                        // The oradim helper is built for the new home with its shared flag, while
                        // each stop call below passes the old home oh.
                        OradimOPS oradimOps = (OradimOPS) InstanceEntryManagerOPS.getInstanceEntryManipulator(compManager.getNewOracleHome(),
                           ClusterUtils.isShared( compManager.getNewOracleHome(), nodeNames));

                        String oh = comnAtr.getOracleHome();

                        // nodeNames and instNames are read as parallel arrays; instNames needs at
                        // least as many entries as nodeNames or the loop throws
                        // ArrayIndexOutOfBoundsException.
                        for (int node = 0; node < nodeNames.length; node++)
                        {
                            Trace.out("Stopping the service on " +
                                       nodeNames[node] + " for sid " +
                                       instNames[node] + "...");

                            if ( !oradimOps.stopSidService(instNames[node], nodeNames[node] , oh))
                            {
                                String  FAIL_STOP_SVC_MSG = "DBUA failed to stop OracleService{0} on node {1}. Please stop the service and click CONTINUE.";
                                FAIL_STOP_SVC_MSG = MessageFormat.format(FAIL_STOP_SVC_MSG, new String[]{instNames[node], nodeNames[node]});
                                // A reply of 3 aborts with SQLFatalErrorException, which becomes a
                                // StepExecutionException at the end of the method; any other reply
                                // moves on to the next node without checking that service again.
                                if (messgHandler.showMessage(FAIL_STOP_SVC_MSG, MessageHandler.WARNING, 8, 3) == 3)
                                    throw new SQLFatalErrorException("User choose to abort due to failure of stopping windows service for sid " +
                                                                  instNames[node] + " on node " + nodeNames[node]);
                            }

                            Trace.out("Stopped.");
                        }
                    }
                }

                // wait on a new local monitor that no other thread can reach, so this is a pause
                // of up to 60 seconds; an interrupt ends it with InterruptedException, which
                // leaves executeStepImpl uncaught.
                Object waitMonitor = new Object();
                synchronized(waitMonitor)
                {
                    waitMonitor.wait(60000); // 60 sec
                }

                if(!comnAtr.isOPS())
                {
                    // Only the single-instance service is checked after the pause; cluster
                    // services rely on the per-node return values above.
                    boolean retVal = osUtls.isSidServiceStopped(compManager.getDatabase().getSID());
                    if (!retVal)
                    {
                        Trace.out("Error in stopping oracle service :=" + retVal);
                        ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
                        Object[] msgs = {compManager.getDatabase().getSID()};
                        String message = MessageFormat.format(
                                        msgBundle.getString("ORACLE_SERVICE_STOP_FAILED"), msgs);
                        // A reply of 3 ends the step; any other reply goes on to the ASM shutdown
                        // even though the service was reported as still running.
                        if (messgHandler.showMessage(message, MessageHandler.FATAL, 8, 3) == 3)
                            throw new SQLFatalErrorException(message);
                    }
                }
            }

            // Worked example: on the single-instance path with mode 1 set and oratab entries
            // handled without error, the increments 10, 10, 20, 10, 20, 10, 10 and 10 add up to
            // PROGRESS_UNIT of 100.
            progressByPercentage(10);

            Trace.out("*** Connect to ASM and do a shutdown ***");
            // ASM is shut down only after the database work above, on both paths.
            asmShutdown(asmInstance, comnAtr.isOPS());

            progressByPercentage(10);

            // Stop the ASM service now.
            if (!comnAtr.isOPS())
            {
                // The ASM service is stopped by m_asmSID; on Windows a pause of up to 60 seconds
                // comes before the check, on other systems the check runs at once.
                osUtls.stopSidService(m_asmSID);
                if (OsUtilsBase.isWindows())
                {
                    Object waitMonitor = new Object();
                    synchronized(waitMonitor)
                    {
                        waitMonitor.wait(60000); // 60 sec
                    }
                    Trace.out("Oracle Service is stopped:=" + m_asmSID);
                }

                boolean retVal = osUtls.isSidServiceStopped(m_asmSID);
                if (!retVal)
                {
                    Trace.out("Error in stopping ASM service :=" + retVal);
                    ResourceBundle msgBundle =
                            BackendResource.getBackendResource().getMessageResource();
                    Object[] msgs = {m_asmSID};
                    String message = MessageFormat.format(
                            msgBundle.getString("ORACLE_ASM_SERVICE_STOP_FAILED"), msgs);
                    // As with the database service, a reply of 3 ends the step and any other reply
                    // lets the upgrade continue.
                    if (messgHandler.showMessage(
                            message,
                            MessageHandler.FATAL,
                            8,
                            3) == 3)
                        throw new SQLFatalErrorException(message);
                }
                progressByPercentage(20);

                // Remove ASM sid from oratab on UNIX.
                instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(asmInstance.getASMOracleHome());

                // remove ASM - SID oratab
                if (!compManager.noEntryinOratab() && OsUtilsBase.isUnix())
                {
                    // Only on UNIX, and only when entries are kept, the old SID is removed from
                    // oratab and then from the registry; an InstanceAccessException is passed to
                    // handleInstanceAccessException, which either aborts or lets the step go on.
                    try
                    {
                        instanceEntryObj.removeEntry(m_asmSID);
                        instanceEntryObj.deleteSidFromRegistry(m_asmSID);
                    }
                    catch (InstanceAccessException e)
                    {
                        handleInstanceAccessException(e.getMessage(), messgHandler);
                    }
                }

                // Both UNIX and WIN - Migrate the password file too
                String passwordFile = instanceEntryObj.getPasswordFile(m_asmSID);
                // The path comes from the manipulator built before the switch, so it names the
                // file to copy later; a null path skips the copy.
                Trace.out("++**PasswordFile: "+passwordFile+" for ASM instance: "+ m_asmSID);

                progressByPercentage(10);

                Trace.out("Oracle Home is switched, OH now used is:= "+compManager.getNewOracleHome());
                // From here on both the ASM instance and CommonAttributes use the new home;
                // renameOldSpfile and the service start below run after this switch.
                asmInstance.setCurrentOracleHome(compManager.getNewOracleHome());
                comnAtr.setOracleHome(compManager.getNewOracleHome());

                Trace.out("Create New SQLEngine using the target OH");
                // A fresh engine is fetched after the switch and its spool set again, since the
                // spool setting at the top was made on the earlier engine object.
                sqlEngine = asmInstance.getSQLEngine();
                sqlEngine.setSpool(getStepLogFile());

                // Set the sid assigned to ASM  using the new home -- similar to what done initially.
                instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(asmInstance.getASMOracleHome());

                // add ASM - SID oratab
                if (!compManager.noEntryinOratab())
                {
                    // The whole registration block is skipped when noEntryinOratab is true, and
                    // its 20 percent of progress is then never reported.
                    Trace.out("*********** CREATE NEW ASM SID *****");

                    try
                    {
                        // Windows: rename the entry to the new home
                        if (OsUtilsBase.isWindows())
                        {
                            Trace.out("Rename the ASM sid using new binaries");
                            // On Windows the existing entry is renamed under the same SID instead
                            // of being added, then a pause of up to 60 seconds follows.
                            instanceEntryObj.renameEntry(m_asmSID, m_asmSID, true, true, false, true);

                            // Sleep after renameEntry
                            Object waitMonitor = new Object();
                            synchronized(waitMonitor)
                            {
                                waitMonitor.wait(60000);
                            }
                        }
                        else
                        {
                            // On other systems a new oratab entry and a registry entry are created
                            // for the SID, in the same order as the removal.
                            instanceEntryObj.addEntry(m_asmSID, true);
                            Trace.out("Add new  ASM sid to registry");
                            instanceEntryObj.addSidToRegistry(m_asmSID);
                        }

                        Trace.out("Add SID Operation Complete");

                        progressByPercentage(20);
                    }
                    catch (InstanceAccessException e)
                    {
                        // As with removal, a failure here prompts the user and may end the step;
                        // if the user continues, the password copy below still runs.
                        handleInstanceAccessException(e.getMessage(), messgHandler);
                    }
                } // !noEntryinOratab

                // Both UNIX and WIN - Migrate the password file too
                if (passwordFile != null  && new File(passwordFile).exists())
                {
                    // The old file is copied to the path the new manipulator returns for the same
                    // SID, so the instance finds a password file under its new location.
                    String newPasswordFile = instanceEntryObj.getPasswordFile(m_asmSID);
                    Trace.out("New PasswordFile: "+newPasswordFile+" for m_asmSID: "+m_asmSID);
                    Trace.out("Copy password file");
                    osUtls.copyFile(passwordFile, newPasswordFile);
                    if (OsUtilsBase.isUnix())
                    {
                        // On UNIX the copy is set to mode 0640: owner read and write, group read,
                        // others nothing.
                        String cmd[] = {"chmod", "0640", newPasswordFile};
                        osUtls.execProg(cmd);
                    }
                }

            }  // Single Instance
            else
            {
                // Handle OPS case.
                CommonOPSAttributes opsAtr = comnAtr.getOPSAttributes();

                stepContext.getInitParamAttributes();
                opsAtr.getClustdbUtils();

                // Node names and ASM instance names are paired by index in every loop below, some
                // bounded by one array and some by the other, so both arrays need the same length
                // and order.
                String[] nodeNames   = opsAtr.getNodeNames();
                opsAtr.getLocalNodeName();

                // Get the ASM instance names.
                ASMInstanceRAC asmInstRAC = (ASMInstanceRAC)asmInstance;
                String asmInstNames[] = asmInstRAC.getInstanceNames();
                // The unique name is used only by renameASMEntry on Windows.
                String asmUniqueName = asmInstRAC.getDBUniqueName();

                // Built from the ASM home before the switch, with a shared flag computed over all
                // nodes; it removes the old entries and reads the old password and init file
                // paths.
                InstanceEntryManipulatorOPS instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(asmInstance.getASMOracleHome(),ClusterUtils.isShared(asmInstance.getASMOracleHome(), nodeNames));

                if (OsUtilsBase.isWindows())
                {
                    // As in the database case, the oradim helper comes from the new home while
                    // each stop call passes the current ASM home; a reply of 3 to the failure
                    // prompt aborts the step.
                    OradimOPS oradimOps = (OradimOPS)InstanceEntryManagerOPS.getInstanceEntryManipulator(compManager.getNewOracleHome(),ClusterUtils.isShared(compManager.getNewOracleHome(), nodeNames));

                    String oh = asmInstance.getASMOracleHome();

                    for (int node = 0; node < nodeNames.length; node++)
                    {
                        Trace.out("Stopping the service on " +
                                   nodeNames[node] + " for sid " +
                                   asmInstNames[node] + "...");

                        if ( !oradimOps.stopSidService(asmInstNames[node], nodeNames[node], oh))
                        {
                            String  FAIL_STOP_ASM_SVC_MSG = "DBUA failed to stop OracleASMService{0} on node {1}. Please stop the service and click CONTINUE.";
                            FAIL_STOP_ASM_SVC_MSG = MessageFormat.format(FAIL_STOP_ASM_SVC_MSG, new String[]{asmInstNames[node], nodeNames[node]});
                            if (messgHandler.showMessage(FAIL_STOP_ASM_SVC_MSG, MessageHandler.WARNING, 8, 3) == 3)
                                throw new SQLFatalErrorException("User choose to abort due to failure of stopping windows service for sid " +
                                        asmInstNames[node] + " on node " + nodeNames[node]);
                        }
                        Trace.out("Stopped.");
                    }

                    // One pause of up to 60 seconds follows the whole node loop, not one per node.
                    Object waitMonitor = new Object();
                    synchronized(waitMonitor)
                    {
                        waitMonitor.wait(60000);
                    }
                }
                // note: For Unix, removal of oratab
                else
                {
                    // On other systems each node's ASM entry is removed from oratab; a failure on
                    // one node is prompted for and, if the user continues, the loop goes on to the
                    // next node.
                    for (int node = 0; node < nodeNames.length; node++)
                    {
                        try
                        {
                            // remove ASM instance entry from oratab.
                            instanceEntryObjOPS.removeEntry(asmInstNames[node], asmInstNames[node], nodeNames[node]);
                            Trace.out("Removed entry '"+asmInstNames[node] + "' from oratab file on node "+nodeNames[node]);
                        }
                        catch (InstanceAccessException e)
                        {
                            handleInstanceAccessException(e.getMessage(), messgHandler);
                        }
                    }
                }

                progressByPercentage(20);

                // Migrate the password files.
                String passwordFiles[] = new String[asmInstNames.length];
                // Old password file paths are captured per instance before the home switch; a null
                // entry later skips that node's copy.
                for (int node = 0; node < asmInstNames.length; node++)
                {
                    passwordFiles[node]    = instanceEntryObjOPS.getPasswordFile(asmInstNames[node]);
                    Trace.out("old password file on "+nodeNames[node]+":"+passwordFiles[node]);
                }

                // The spfile and the per-instance init file names are read under the old home and
                // only traced here.
                String spfile = asmInstRAC.getSPFile();
                Trace.out("ASM spfile = "+spfile);
                String[] initFiles= null;
                {
                    initFiles = new String[asmInstNames.length];
                    for (int node = 0; node < asmInstNames.length; node++)
                    {
                        initFiles[node] = instanceEntryObjOPS.getIFileName(asmInstNames[node]);
                        Trace.out("++**Initfile for node "+node+": "+initFiles[node]+" for ASM instance: "+ asmInstNames[node]);
                    }
                }

                progressByPercentage(10);

                Trace.out("Oracle Home is switched, OH now used is:= "+compManager.getNewOracleHome());
                // After this switch comnAtr reports the new home, which the shared check bShared
                // below relies on.
                asmInstance.setCurrentOracleHome(compManager.getNewOracleHome());
                comnAtr.setOracleHome(compManager.getNewOracleHome());

                Trace.out("Create New SQLEngine using the target OH");
                sqlEngine = asmInstance.getSQLEngine();

                // Call method to create TNS entries for ASM
                progressByPercentage(10);
                // TNS entries are created after the home switch, on the new engine's home.
                Trace.out("Creating TNS entires in new $OH...");
                ((ASMInstanceRAC)asmInstance).createTNSEntries();

                // The spool is set on the engine fetched at the switch; unlike the single-instance
                // path, TNS entries are created in between.
                sqlEngine.setSpool(getStepLogFile());

                // Set the sid assigned to ASM  using the new home -- similar to what done initially.
                instanceEntryObjOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(
                	asmInstance.getASMOracleHome(), ClusterUtils.isShared(asmInstance.getASMOracleHome(),
                	nodeNames));

                // add ASM - SID to oratab
                OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
                // Computed from comnAtr after the switch, so it says whether the new home is
                // shared across nodes; it chooses between a remote and a local copy of each
                // password file.
                boolean bShared = ClusterUtils.isShared(comnAtr.getOracleHome(), nodeNames);
                for (int node = 0; node < nodeNames.length ; node++)
                {
                    try
                    {
                        // Windows: rename the entry to the new home
                        if (OsUtilsBase.isWindows())
                        {
                            // Windows renames each node's ASM entry using the unique name; other
                            // systems add a fresh oratab entry per node, matching the removal
                            // loop.
                            instanceEntryObjOPS.renameASMEntry(asmUniqueName, asmInstNames[node], asmInstNames[node], nodeNames[node]);
                            Trace.out("Called renameASMEntry() for instance "+asmInstNames[node]+" on node "+nodeNames[node]);
                        }
                        else
                        {
                            instanceEntryObjOPS.addEntry(asmInstNames[node], asmInstNames[node], nodeNames[node]);
                            Trace.out("Added new entry '"+asmInstNames[node] + "' in oratab on node "+nodeNames[node]);
                        }
                    }
                    catch (InstanceAccessException e)
                    {
                        // Same prompt as for removal: the user may abort, or the loop continues
                        // with the next node.
                        handleInstanceAccessException(e.getMessage(), messgHandler);
                    }
                }

                progressByPercentage(20);

                // Migrate the password files.
                for (int node = 0; node < asmInstNames.length; node++)
                {
                    // The new path comes from the manipulator built after the switch; it is traced
                    // even for nodes whose old path is null.
                    String newPasswordFile = instanceEntryObjOPS.getPasswordFile(asmInstNames[node]);
                    Trace.out("new password file on "+nodeNames[node]+":"+newPasswordFile);
                    if (passwordFiles[node] == null)
                        continue;
                    // Migrate the file...
                    String tmpPasswordFile = passwordFiles[node].trim()+"."+ nodeNames[node].trim();

                    // Copy the password file to local node
                    osUtilsOPS.copyFileFromNode(nodeNames[node], passwordFiles[node] , tmpPasswordFile);

                    // When the pull left no local file the node is skipped without a message;
                    // otherwise the file is pushed to the node's new path, or copied locally when
                    // the home is shared, and the temporary file is deleted.
                    if (passwordFiles[node] != null  && new File(tmpPasswordFile).exists())
                    {
                        Trace.out("OracleHome shared? "+bShared);
                        // Copy the password file from local node to remote node.
                        if (!bShared)
                        {
                            osUtilsOPS.copyFileToNode(nodeNames[node], tmpPasswordFile, newPasswordFile);
                        }
                        else
                            osUtls.copyFile(tmpPasswordFile, newPasswordFile);

                        osUtls.deleteFile(tmpPasswordFile);
                    }
                }

                // Migrate the ASM home.
                boolean migrateStat = asmInstRAC.migrateASMHome(compManager.getNewOracleHome());
                // A false result ends the step with MIGRATE_ASM_OH_ERROR formatted with
                // asmInstRAC's error text, so the service and instance start below are not
                // reached.
                if (!migrateStat)
                {
                    ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
                    Object[] args = {asmInstRAC.getErrMsg()};
                    throw new StepExecutionException(MessageFormat.format(msgBundle.getString("MIGRATE_ASM_OH_ERROR") ,args));
                }
            }

            Trace.out("**Migrate Sid Operation Over **");

            // A single instance starts its service by m_asmSID after the old spfile and init file
            // are set aside; a cluster uses the SID the ASM instance reports.
            String localASMSid = m_asmSID;

            if (!comnAtr.isOPS())
                renameOldSpfile(asmInstance);
            else
                localASMSid = asmInstance.getSID();

            // Start the ASM service.
            Trace.out("Start the new ASM service");
            // Same start-and-verify pattern as the stops: start, pause up to 60 seconds on Windows
            // only, then check; a reply of 3 to the failure prompt ends the step.
            osUtls.startSidService(localASMSid);
            if (OsUtilsBase.isWindows())
            {
                Object waitMonitor = new Object();
                synchronized(waitMonitor)
                {
                    waitMonitor.wait(60000); // 60 sec
                }
            }
            boolean retVal = osUtls.isSidServiceStarted(localASMSid);
            if (!retVal)
            {
                Trace.out("Error in starting oracle ASM service :=" + retVal);
                ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
                Object[] msgs = {localASMSid};
                String message = MessageFormat.format(msgBundle.getString("ORACLE_ASM_SERVICE_START_FAILED"), msgs);
                if (messgHandler.showMessage(message, MessageHandler.FATAL,
                                             8, 3) == 3)
                    throw new SQLFatalErrorException(message);
            }

            Trace.out("recreate spfile for asm");
            // VariableNotFoundException and VariableFormatException end the step here, so
            // startup does not go ahead when the init file cannot be recreated.
            try
            {
                // The init file is rebuilt after the service start and before the instance start,
                // so the instance starts from the rebuilt file.
                asmInstance.recreateASMInitfile();
            }
            catch (VariableNotFoundException e)
            {
                Trace.out(e);
                throw new StepExecutionException(e.getMessage());
            }
            catch (VariableFormatException e)
            {
                Trace.out(e);
                throw new StepExecutionException(e.getMessage());
            }

            progressByPercentage(10);

            Trace.out("Startup the ASM Instance");

            // On Windows, shut the single instance ASM down before starting it.
            if ((OsUtilsBase.isWindows()) && (!comnAtr.isOPS()))
            {
                // This shutdown runs between the service start and asmStartup, on a Windows single
                // instance only.
                try
                {
                    asmShutdown(asmInstance, comnAtr.isOPS());
                }
                // Failures of this shutdown are ignored.
                catch (Exception ex)
                {
                    Trace.out("Ignoring exception from asmShutdown: " + ex.toString());
                }
            }

            // Uses the same single-instance or cluster route as the earlier shutdown; a cluster
            // start failure becomes a StepExecutionException.
            asmStartup(asmInstance, comnAtr.isOPS());

            Trace.out("reconnect to asm");
            // The engine's connection is released and a new one opened with connectToASM, so the
            // grant below runs on a connection made after startup.
            asmInstance.getSQLEngine().done();  // release the connection.

            asmInstance.connectToASM(); // reconnect to ASM

            Trace.out("Granting SYSASM role to SYS");
            // A SQLFatalErrorException from the grant is turned into a StepExecutionException at
            // the end of the method.
            asmInstance.getSQLEngine().executeSql("grant sysasm to sys");

            progressByPercentage(10);
            //Change dependency.
            if (!comnAtr.isOPS() && OsUtilsBase.isWindows())
            {
                //Change dependency of ASM Service to OracleCSService.
                String depList[] = new String[]{"OracleCSService"};
                // On a Windows single instance the ASM service is made to depend on
                // OracleCSService, and with mode 1 the database service on the ASM service; with
                // the default SID the name is OracleASMService+ASM. Failures are only traced.
                try
                {
                    // The cast requires the returned manipulator to be an Oradim, or a
                    // ClassCastException escapes this block.
                    instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(asmInstance.getASMOracleHome());
                    ((Oradim)instanceEntryObj).createServiceDep("OracleASMService" + m_asmSID, depList, null);
                }
                catch (InstanceAccessException ie)
                {
                    Trace.out("Error creating ASM dependency on CSSService");
                    Trace.out(ie);
                }

                //change dependency of and Oracle Service to ASM Service
                if (compManager.isModeSet(1))
                {
                    String depList1[] = new String[]{"OracleASMService" + m_asmSID};
                    try
                    {
                        // Built from compManager.getOracleHome() rather than from the ASM home.
                        instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(compManager.getOracleHome());
                        ((Oradim)instanceEntryObj).createServiceDep("OracleService" + compManager.getDatabase().getSID(), depList1, null);
                    }
                    catch (InstanceAccessException ie)
                    {
                        Trace.out("Error creating Oracle Service dependency on ASM Service");
                        Trace.out(ie);
                    }
                }
            }

            // For database upgrade - Start the Database
            if (compManager.isModeSet(1))
            {
                // Restart the service
                if(!comnAtr.isOPS())
                {
                    // A single instance restarts the database service with the same start, pause
                    // and verify pattern; cluster services are not started here before
                    // databaseStartup.
                    Trace.out("Start the new service");
                    String sid = compManager.getDatabase().getSID();
                    osUtls.startSidService(sid);
                    if (OsUtilsBase.isWindows())
                    {
                        Object waitMonitor = new Object();
                        synchronized(waitMonitor)
                        {
                            waitMonitor.wait(60000); // 60 sec
                        }
                        Trace.out("Oracle Service is started:=" +sid);
                    }

                    retVal = osUtls.isSidServiceStarted(sid);
                    if (!retVal)
                    {
                        Trace.out("Error in starting oracle service :=" + retVal);
                        ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
                        Object[] msgs = {compManager.getDatabase().getSID()};
                        String message = MessageFormat.format(
                                        msgBundle.getString("ORACLE_SERVICE_START_FAILED"), msgs);
                        if (messgHandler.showMessage(message, MessageHandler.FATAL, 8, 3) == 3)
                            throw new SQLFatalErrorException(message);
                    }
                }

                // reset the sqlEngine associated with the database instance
                compManager.getDatabase().resetStepSQLInterface();

                Trace.out("Startup the Database .....");
                databaseStartup(compManager.getDatabase(), stepContext);

                progressByPercentage(10);
                Trace.out("database started");
            }

            // EM is configured only when mode 1 is not set; an EMConfigException becomes a warning
            // message and the step still ends normally.
            if (!compManager.isModeSet(1))
            {
                try
                {
                    // Configure EM for the ASM-only upgrade.
                    EMConfiguration emConfig = new EMConfiguration(compManager);
                    emConfig.doASMOnlyUpgrade();

                }
                catch (EMConfigException e)
                {
                    Trace.out(e);
                    messgHandler.showMessage(e.getMessage(), MessageHandler.WARNING);
                }
            }
        }
        catch (SQLFatalErrorException e)
        {
            // SQLFatalErrorException, including those raised for an abort reply in the prompts,
            // and IOException are turned into StepExecutionException keeping only the message;
            // InterruptedException and StepExecutionException leave unchanged.
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
        catch (IOException e)
        {
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

     /**
      * Shows the MIG_SID_ERROR text, the error text, a blank line and the USER_CHOICE text as a
      * warning. A reply of 5 throws SQLFatalErrorException with no message, which executeStepImpl
      * turns into a StepExecutionException; any other reply returns and the caller goes on with
      * its next action or node.
      */
     private void handleInstanceAccessException(String error, MessageHandler messgHandler) throws SQLFatalErrorException,
                                                                                                 InterruptedException,
                                                                                                 IOException
     {
        ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
        StringBuffer errBuf = new StringBuffer();
        errBuf.append(msgBundle.getString("MIG_SID_ERROR") + error + "\n\n");
        errBuf.append(msgBundle.getString("USER_CHOICE"));
        if (messgHandler.showMessage(errBuf.toString(),
                                          MessageHandler.WARNING,
                                          3, 5) == 5)
                throw new SQLFatalErrorException();
    }

    /** Set the old spfiles aside so that DB startup goes fine. */
    private void renameOldSpfile(ASMInstance asmInstance)
    {
        // Paths are built from the manipulator's database directory and m_asmSID; with the default
        // SID they end in spfile+ASM.ora and init+ASM.ora.
        InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(asmInstance.getASMOracleHome());
        OsUtils osUtls = OsUtilsBase.getOsUtils();

        String spfile = instanceEntryObj.getDatabaseDirectory() + CommonAttributes.FILE_SEPARATOR + "spfile"+m_asmSID+".ora";
        if (spfile != null && new File(spfile).exists())
        {
           Trace.out("renameOldSpfile -> spfile="+spfile+ " exists renaming.");
           // Example: spfile+ASM.ora is moved to spfile+ASM.ora.bak; if that backup already
           // exists, getUniqueFileName is asked for another name instead of reusing it.
           String copyOfspfile = spfile + ".bak";
           if (new File(copyOfspfile).exists())
               copyOfspfile = osUtls.getUniqueFileName(copyOfspfile);

           ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
           Object[] msgs = {copyOfspfile};
           Trace.out(MessageFormat.format(msgBundle.getString("POST_MIG_SPFILE_EXIST"), msgs));

           // Only the spfile move is recorded in the step summary through addDetail; the init file
           // move below is only traced.
           addDetail(MessageFormat.format(msgBundle.getString("POST_MIG_SPFILE_EXIST"), msgs));

           // Copy followed by delete moves the file aside, leaving only the backup name.
           osUtls.copyFile(spfile, copyOfspfile);
           osUtls.deleteFile(spfile);
        }

        // The init file gets the same treatment as the spfile: a .bak name, or a unique one when
        // that exists, then copy and delete.
        String pfile = instanceEntryObj.getDatabaseDirectory() + CommonAttributes.FILE_SEPARATOR + "init"+m_asmSID+".ora";
        if (pfile != null && new File(pfile).exists())
        {
           Trace.out("renameOldSpfile -> pfile="+pfile+ " exists renaming");
           String copyOfpfile = pfile + ".bak";
           if (new File(copyOfpfile).exists())
               copyOfpfile = osUtls.getUniqueFileName(copyOfpfile);

           osUtls.copyFile(pfile, copyOfpfile);
           osUtls.deleteFile(pfile);
        }
    }
}
