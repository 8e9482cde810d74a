/*
 * Runs one cluster verification from the command line and turns its outcome into a process exit
 * status of 0 for success or 1 for failure. main works through a fixed order. It cleans the raw
 * arguments, resolves the local host, sets up tracing, checks the platform and validates the
 * arguments through ParamManager. It then builds a ClusterVerifier and runs either a component
 * check or a stage check. Output switches such as JSON, HTML, text, REST and quiet mode are set on
 * ReportUtil and CVUVariables before any check starts, so they act as process-wide state for the
 * run. Every exit goes through removePidFileAndExit.
 */
package oracle.ops.verification.client;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.ClusterException;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.fixup.FixupUtility;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.security.NullSecurityManager;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.config.InvalidDataFileException;
import oracle.ops.verification.framework.diagnose.DiagnosticsUtil;
import oracle.ops.verification.framework.engine.ClusterVerifier;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.component.ComponentInitException;
import oracle.ops.verification.framework.engine.component.InvalidComponentException;
import oracle.ops.verification.framework.engine.concurrent.pool.CVUThreadPool;
import oracle.ops.verification.framework.engine.concurrent.thread.InitializationMessageThread;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.data.OperationMode;
import oracle.ops.verification.framework.engine.stage.InvalidStageException;
import oracle.ops.verification.framework.engine.stage.StageInitException;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.param.CLSyntax;
import oracle.ops.verification.framework.param.InvalidCommandlineException;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.Assert;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

public class CluvfyDriver
{
  private static String CV = "cv";
  private static String LOG = "log";
  /**
   * Honoured only when it is the third-from-last argument of an argument list that carries the
   * launcher marker; anywhere else main passes it through unchanged.
   */
  private static String OPT_LOGDIR = "-logdir" ;
  
  /**
   * System property that receives the directory taken from "-logdir". main sets it before calling
   * setupTracingCLIMode.
   */
  private static String PROP_CV_TRACELOC = "CV_TRACELOC" ;

  static final String LSEP = System.getProperty("line.separator");
  
  /**
   * Three message bundles, chosen by prefix; each message is looked up by a numeric ID string such
   * as "0007".
   */
  private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
  private static MessageBundle s_pMsgBundle = VerificationUtil.getMessageBundle("Prvp");

  /**
   * Resolved once at the start of main. If resolution fails, main exits with status 1 before
   * anything else is set up.
   */
  private static String m_localHost = null;

  /**
   * Argument combinations that REST mode refuses. An entry containing a space is split into words
   * and matches only when every word appears among the command-line arguments, in any position.
   */
  private static String[] m_restUnsupportedCmdArgs = {
      CLSyntax.STR_PRE + " " + CLSyntax.STR_CRSINST,
      CLSyntax.STR_PRE + " " + CLSyntax.STR_HACONFIG,
      CLSyntax.STR_FIXUP,
      CLSyntax.STR_FIXUP_NO_EXECUTE,
      CLSyntax.STR_CONFIG_METHOD
  };

  /**
   * Installs a NullSecurityManager only when none is installed, so an existing manager is left in
   * place.
   */
  public CluvfyDriver()
  {
    if (System.getSecurityManager() == null)
    {
      System.setSecurityManager(new NullSecurityManager());
      Trace.out("Security manager is set");
    }
  }
  
  /**
   * Creates the CLI-mode ParamManager singleton from args and validates it. main later fetches the
   * same instance through the no-argument getInstance and treats an
   * UninitializedParamManagerException from that call as fatal.
   */
  public void parseArguments(String[] args) throws InvalidCommandlineException
  {
    ParamManager pm = ParamManager.getInstance(OperationMode.cli, args);
    pm.validate(args);

    Trace.out("ParamManager contains:\r\n" + pm);
  }

  public static void main(String[] args)
  {
    // Stays null unless the launcher form below supplies a directory.
    String logdir = null ;
    String releaseVer = null;
    ArrayList<String> argsTmp = null;
    // Drop null and empty arguments
    if(args.length > 0)
    {
      // Example: {"comp", "", null, "nodecon"} becomes {"comp", "nodecon"}, so the index checks
      // below see only real arguments.
      argsTmp = new ArrayList<String>();
      for(String arg: args)
      {
        if(arg != null && !arg.isEmpty())
          argsTmp.add(arg);
      }
      args = argsTmp.toArray( new String[0] );
    }
    // The launcher marker must be the last argument after cleanup, compared ignoring case. The
    // loop below skips only the "-logdir" pair, so the marker itself stays in args and reaches
    // parseArguments.
    if(args.length > 0 && args[args.length -1].equalsIgnoreCase("_FROM_RUNCLUVFY") )
    {
      // Strip the trailing "-logdir <dir>" option passed by the launcher
      argsTmp = new ArrayList<String>();
      for (int i = 0 ; i < args.length ; i++)
      {
        // Example: {"stage", "-pre", "crsinst", "-logdir", "dir", "_FROM_RUNCLUVFY"} has length 6,
        // so "-logdir" must sit at index 3. logdir becomes "dir", i++ skips the value, and args
        // shrink to four entries. The length > 3 guard keeps args.length - 3 from reaching a
        // negative index.
        if ( args.length > 3 && args[i].equals(OPT_LOGDIR) && i == (args.length-3) )
        {
          logdir = args[args.length -2];
          i++;
        }
        else
        {
          argsTmp.add(args[i]);
        }
      }
      args = argsTmp.toArray( new String[0] );
      // The property is set only when isStringGood accepts the directory. Without a usable
      // directory, tracing setup sees no CV_TRACELOC from this step.
      if ( VerificationUtil.isStringGood(logdir) )
      {
        System.setProperty(PROP_CV_TRACELOC, logdir);
      }
    }
    // Tracing is disabled while resolving the local host
    boolean saveTraceState = Trace.isTraceEnabled();
    // Tracing is switched off only around the host lookup and then restored to its saved state. If
    // the lookup fails, the process exits before the state is restored.
    Trace.traceEnabled(false);
    try {
      m_localHost = VerificationUtil.getLocalHost();
    } catch (UnknownHostException uhe) {
      System.out.println(s_msgBundle.getMessage("0002", true) + LSEP + uhe.getMessage());
      removePidFileAndExit(1);
    }
    VerificationUtil.setLocalHostName(m_localHost);
    Trace.traceEnabled(saveTraceState);
    Result result = VerificationUtil.setupTracingCLIMode();
    // A failed tracing setup is reported but does not stop the run. The message is printed only
    // when the status is not SUCCESSFUL and at least one error was collected.
    if ( result.getStatus() != Result.SUCCESSFUL && ! result.getErrors().isEmpty() )
    {
      System.out.println(VerificationConstants.LSEP +
                         s_msgBundle.getMessage("8503", false) + VerificationConstants.LSEP +
                         VerificationUtil.errorCollection2String(result.getErrors()));
    }

    // The SRVM context is initialized only when the process is not running as the CVU resource. An
    // init failure is traced and the run continues.
    if (!VerificationUtil.isCVUResource())
    {
      try 
      {
        SRVMContext ctx = SRVMContext.getInstance();
        ctx.init();        
      }
      catch(SRVMContextException sce)
      {
        Trace.out("Failed to initialize SRVM context " + sce.getMessage());
      }
    }   
    
    CluvfyDriver cluvfyDriver = new CluvfyDriver();

    //[========BEGIN======] Platform check
     if ( !VerificationUtil.checkPlatform() )
     {
        // On an unsupported platform, the supported OS and architecture are printed and the
        // process exits with 1 before the arguments are parsed.
        String suppos = VerificationUtil.getSupportedOSPlatform().toString();
        String supparch = VerificationUtil.getSupportedArch();
	      System.out.println(s_msgBundle.getMessage("9407", true, new String[]{suppos, supparch}));      
	      Trace.out("Invalid platform. This distribution is valid only for OS " + suppos
	                + " running on hardware architecture " + supparch);
	          VerificationLogData.traceLogData();
	          removePidFileAndExit(1);
     }
    //[========END======] Platform check.

    // Parse the arguments.
    try
    {
      // A bad command line prints the exception message to the console and exits with 1. No
      // ClusterVerifier has been created at this point.
      cluvfyDriver.parseArguments(args);
    }
    catch (InvalidCommandlineException e)
    {
      Trace.out(e.getMessage());
      Trace.stackTrace(e);
      System.out.println(e.getMessage());
      VerificationLogData.traceLogData();
      removePidFileAndExit(1);
    }
    
    // Initialize the ClusterVerifier.
    ClusterVerifier clusterVfy = null;
    try
    {
      // Constructed only after parsing succeeded. An InvalidEnvironmentException is written to the
      // trace only, not to the console, and the process exits with 1.
      clusterVfy = new ClusterVerifier();
    }
    catch (InvalidEnvironmentException iee)
    {
       Trace.out(iee.getMessage());
       VerificationLogData.traceLogData();
       removePidFileAndExit(1);
    }
    // Set the SRVM_ALLOW_RSH property here
    if(VerificationUtil.isOTN())
    {
       String rshProperty = System.getProperty("SRVM_ALLOW_RSH");
       // Only a value other than TRUE or FALSE, ignoring case, is rewritten; an unset or already
       // valid property is left alone. It becomes TRUE when the active grid version is known and
       // older than 12.2. Otherwise, including when no version is known, it becomes FALSE.
       if(rshProperty != null && !"TRUE".equalsIgnoreCase(rshProperty) && !"FALSE".equalsIgnoreCase(rshProperty))
       {
          // Check the version of the GI source home to detect the version in case no CRS version is provided
          Trace.out("Release option(-r) is not provided. Check for source home version");
          releaseVer = CVUVariables.getValue(CVUVariableConstants.GRID_ACTIVE_VERSION);
          if(VerificationUtil.isStringGood(releaseVer) && VerificationUtil.isVersionPre(releaseVer, "12.2"))
          {
             Trace.out("Found pre 12.2 GI home. Setting RSH fallback to true");
             System.setProperty("SRVM_ALLOW_RSH", "TRUE");
          }
          else
          {
             Trace.out("Found post 122 GI home. RSH is not supported starting from 122. Setting it to false");
             System.setProperty("SRVM_ALLOW_RSH", "FALSE");
          }    
       }
    }

    ParamManager pm = null;
    // Starts at 0 and is overwritten by whichever branch runs below. Error paths inside the
    // branches exit directly instead of setting it.
    int exitStatusVal = 0;

    try
    {
      pm = ParamManager.getInstance();
    }
    catch (UninitializedParamManagerException upme)
    {
      Trace.out(upme.getMessage());
      System.out.println(upme.getMessage());
      VerificationLogData.traceLogData();
      removePidFileAndExit(1);
    }
    
    // Check cluvfy mode.
    String compName = pm.getCompID();
    String stageName = pm.getStageID();
    // The names "health", "healthcheck" and "baseline" set mode flags in CVUVariables before the
    // check runs, compared ignoring case. Any other component name sets no mode.
    if (VerificationUtil.isStringGood(compName))
    {
      if (compName.equalsIgnoreCase("health") || compName.equalsIgnoreCase("healthcheck"))
        CVUVariables.setValue(CVUVariableConstants.MODE_HEALTH_CHECK, "TRUE");
      else if (compName.equalsIgnoreCase("baseline"))
        CVUVariables.setValue(CVUVariableConstants.MODE_BASELINE, "TRUE");
 
    }

    // Set the default value for the fixup flag
    if ( pm.checkArgFixup() || pm.checkArgFixupNoExecute())
      FixupUtility.setDefaultFixupRequirement(true);

    //Set the JSON output as requested. JSON output to output file only
    //is a special case.
    if (pm.checkArgJSON() || pm.checkArgOutputToJsonFileOnly())
    {
      // When both JSON flags are given, file-only output wins: only the file-only and quiet-mode
      // switches are set, and plain JSON output is not enabled.
      if (pm.checkArgOutputToJsonFileOnly())
      {
        ReportUtil.setJsonOutputFileOnly(true);
        //json output to file only so we are in "quiet mode" for
        //this session
        ReportUtil.setQuietModeForSession(true);
      }
      else
        ReportUtil.setJsonOutput(true);   
    }

    // The HTML and text switches are independent of each other and of the JSON switches, so
    // several formats can be enabled in one run.
    if (pm.checkArgHTML())
    {
      ReportUtil.setHTMLOutput(true);
    }
    
    if (pm.checkArgTXT())
    {
      ReportUtil.setTextOutput(true);
    }

    if (VerificationUtil.isRESTMode())
    {
       // Invalid combinations detection here from supplied args
       List<String> cmdArgsList = Arrays.asList(pm.getCommandlineArgs());
       // Matching is exact and case-sensitive against the list from getCommandlineArgs. On the
       // first match, the alert names the rejected entry and the whole unsupported list, and the
       // process exits with 1. If nothing matches, REST output and quiet mode are switched on.
       for(String cmdArg : m_restUnsupportedCmdArgs)
       {
         String[] cmdArgs = cmdArg.split(" ");
         if ( cmdArgsList.containsAll(Arrays.asList(cmdArgs)) )
         {
           String errMsg = s_pMsgBundle.getMessage("1070", true, new String[] {cmdArg, VerificationUtil.strArr2List(m_restUnsupportedCmdArgs)});
           ReportUtil.processAlert(errMsg);
           removePidFileAndExit(1);
         }
       }
       ReportUtil.setRESTMode(true);
       ReportUtil.setQuietModeForSession(true);
    }

    // Started once, after every output switch is set and before the check begins. It runs on the
    // CVUThreadPool that removePidFileAndExit shuts down.
    startInitializationMessageThread();
    // Verify component
    if (pm.checkArgComp())
    {
      // Reaches the exit status only through a normal return from verifyComponent, because every
      // caught exception ends the process first.
      boolean compChkSuccessful = false;
      try
      {
        // Free space in the work directory is asserted for component checks except during
        // CRS-startup diagnostics. The stage branch always asserts it.
        if ( !DiagnosticsUtil.isDiagnosticsForCRSStartup() )
        {
          Assert.assertFreeSpaceForCVUWorkDir(VerificationUtil.getDestLoc());
        }
        compChkSuccessful = clusterVfy.verifyComponent(compName);
      }
      catch (VerificationException ve)
      {
        Trace.out("VERIFICATIONEXCEPTION: " + ve.getClass() + ". MESG: " + ve.getMessage());
        Trace.stackTrace(ve);
        System.out.println(ve.getMessage());
        System.out.println(LSEP+ s_msgBundle.getMessage("0007", false) + LSEP);
        VerificationLogData.traceLogData();
        removePidFileAndExit(1);
      }
      catch (InvalidComponentException ice)
      {
        Trace.out("INVALIDECOMPONENTEXCEPTION: " + ice.getMessage());
        Trace.stackTrace(ice);
        System.out.println(ice.getMessage());
        System.out.println(LSEP+ s_msgBundle.getMessage("0007", false) + LSEP);
        VerificationLogData.traceLogData();
        removePidFileAndExit(1);
      }
      catch (ComponentInitException e)
      {
        Trace.out("COMPONENTINITEXCEPTION: " + e.getMessage());
        Trace.stackTrace(e);
        System.out.println(e.getMessage());
        System.out.println(LSEP+ s_msgBundle.getMessage("0007", false) + LSEP);
        VerificationLogData.traceLogData();
        removePidFileAndExit(1);
      }
      catch (InvalidDataFileException idfe)
      {
        Trace.out("INVALIDDATAFILEEXCEPTION: " + idfe.getMessage());
        Trace.stackTrace(idfe);
        System.out.println(idfe.getMessage());
        System.out.println(LSEP+ s_msgBundle.getMessage("0007", false) + LSEP);
        VerificationLogData.traceLogData();
        removePidFileAndExit(1);
      }
      catch (RuntimeException e)
      {
        // Only the component branch catches RuntimeException. Its class, message and stack trace
        // go to the log data, and the console shows only the generic 0007 message.
        Trace.out("RUNTIMEEXCEPTION: " + e.getClass() + ". MESG: " + e.getMessage());
        Trace.stackTrace(e);
        VerificationLogData.logError("RUNTIMEEXCEPTION: " + e.getClass() + "\nMESG : " + e.getMessage()+ "\n"+ Trace.getStackTrace(e));
        System.out.println(LSEP+ s_msgBundle.getMessage("0007", false) + LSEP);
        VerificationLogData.traceLogData();
        removePidFileAndExit(1);
      }
      catch (ExceptionInInitializerError ei)
      {
         Throwable excepCause = ei.getCause();
         VerificationUtil.traceAndLog("EXCEPTIONININITIALIZERERROR: " + ei.getClass() + LSEP + "MESG: "
                                      + ei.getMessage() + LSEP + "CAUSE: " + ei.getCause());
         // When the initializer error has a cause, the cause's message is printed. Without a
         // cause, the full trace is logged and message 7508 is printed. Both paths end with 0007
         // and exit status 1.
         if(excepCause != null)
         {
            Trace.stackTrace(excepCause);
            System.out.println(excepCause.getMessage());
         }
         else
         {
            Trace.stackTrace(ei);
            VerificationLogData.logError("EXCEPTIONININITIALIZERERROR: " + ei.getClass() + LSEP + "MESG: "
                                         + ei.getMessage() + LSEP+ Trace.getStackTrace(ei));
            System.out.println(LSEP + s_msgBundle.getMessage("7508", false) + LSEP);
         }
         System.out.println(LSEP+ s_msgBundle.getMessage("0007", false) + LSEP);
         VerificationLogData.traceLogData();
         removePidFileAndExit(1);
      }
      exitStatusVal = compChkSuccessful ? 0 : 1;
    }
    else if(pm.checkArgStage())
    {
      boolean stageChkSuccessful = false;
      try
      {
        // 1 = pre-check, 2 = post-check
        int mode = pm.checkArgPre() ? 1 : 2 ;
	if(pm.checkArgFixup())
	{
	}

        Assert.assertFreeSpaceForCVUWorkDir(VerificationUtil.getDestLoc());
        // The mode passed here is 1 when the pre-check flag is given and 2 in every other case.
        stageChkSuccessful = clusterVfy.verifyStage(stageName, mode);
      }
      catch (VerificationException ve)
      {
        Trace.out("VERIFICATIONEXCEPTION: " + ve.getClass() + ". MESG: " + ve.getMessage());
        Trace.stackTrace(ve);
        System.out.println(ve.getMessage());
        System.out.println(LSEP+ s_msgBundle.getMessage("0007", false) + LSEP);
        VerificationLogData.traceLogData();
        removePidFileAndExit(1);
      }
      catch (InvalidStageException ise)
      {
        Trace.out("INVALIDSTAGEEXCEPTION: " + ise.getMessage());
        Trace.stackTrace(ise);
        System.out.println(ise.getMessage());
        System.out.println(LSEP+ s_msgBundle.getMessage("0007", false) + LSEP);
        VerificationLogData.traceLogData();
        removePidFileAndExit(1);
      }
      catch (StageInitException e)
      {
        Trace.out("STAGEINITEXCEPTION: " + e.getMessage());
        Trace.stackTrace(e);
        System.out.println(e.getMessage());
        System.out.println(LSEP+ s_msgBundle.getMessage("0007", false) + LSEP);
        VerificationLogData.traceLogData();
        removePidFileAndExit(1);
      }
      catch (InvalidDataFileException idfe)
      {
        Trace.out("INVALIDDATAFILEEXCEPTION: " + idfe.getMessage());
        Trace.stackTrace(idfe);
        System.out.println(idfe.getMessage());
        System.out.println(LSEP+ s_msgBundle.getMessage("0007", false) + LSEP);
        VerificationLogData.traceLogData();
        removePidFileAndExit(1);
      }
      catch (ExceptionInInitializerError ei)
      {
         Throwable excepCause = ei.getCause();
         VerificationUtil.traceAndLog("EXCEPTIONININITIALIZERERROR: MESG: " + ei.getMessage() + LSEP + "CAUSE: " +
                                      ei.getCause());
         if(excepCause != null)
         {
            Trace.stackTrace(excepCause);
            System.out.println(excepCause.getMessage());
         }
         else
         {
            Trace.stackTrace(ei);
            VerificationLogData.logError("EXCEPTIONININITIALIZERERROR: " + ei.getClass() + LSEP + "MESG: "
                                         + ei.getMessage() + LSEP+ Trace.getStackTrace(ei));
            System.out.println(LSEP + s_msgBundle.getMessage("7508", false) + LSEP);
         }
         System.out.println(LSEP+ s_msgBundle.getMessage("0007", false) + LSEP);
         VerificationLogData.traceLogData();
         removePidFileAndExit(1);
      }
      exitStatusVal = stageChkSuccessful ? 0 : 1;
      // After a GI upgrade stage check, the end marker is written only when
      // GlobalVerificationContext holds no fatal task failures, whatever stageChkSuccessful was.
      // If writing the marker fails, the exit status becomes 1 even after a passing stage check.
      if(pm.checkArgGIUpgrade())
      {
        List<Task> fatalFailures = GlobalVerificationContext.getFatalFailures();
        if(fatalFailures.isEmpty())
        {
          Trace.out("Successful Upgrade; OCR Marker is being written");
          try
          {
            CommonFactory.getInstance().getCluster().setUpgradeEndMarker();
          }
          catch(ClusterException ce)
          {
            System.out.println(LSEP + s_gMsgBundle.getMessage("10530", true, new String[] { "setUpgradeEndMarker-ClustExcep" }));
            Trace.stackTrace(ce);
            exitStatusVal = 1;
          }
          catch(ManageableEntityException mee)
          {
            System.out.println(LSEP + s_gMsgBundle.getMessage("10530", true, new String[] { "setUpgradeEndMarker-ManageEntityExcep" }));
            Trace.stackTrace(mee);
            exitStatusVal = 1;
          }
        }
        else
        {
          // Traces the failure count, then each failed task's name, error IDs and error details.
          // The exit status is not changed in this branch.
          Trace.out("Following [%d] POST Upgrade checks failed; No upgrade end Marker is being written to OCR",
                     new Object[]{ fatalFailures.size() });
          for(Task t : fatalFailures)
          {
            Trace.out(t.getElementName() + t.getErrorMessageIDs());
            Trace.out(t.getTaskErrorDetailsContent());
          }
        }
      }
    }
    else 
    {
      // Reached when neither a component nor a stage was requested. The exit status is 1 and
      // nothing is printed to the console.
      Trace.out("ERROR: Stage or comp was not defined");
      exitStatusVal = 1;
    }
    // The work subdirectory is cleaned only on paths that get this far. The error exits inside the
    // branches skip this cleanup.
    VerificationUtil.cleanupCVUSubDirectory();
    
    // The log data is traced again on failure, because the branches above return normally on a
    // failed check instead of exiting.
    if(exitStatusVal != 0)
    {
      VerificationLogData.traceLogData();
    }

    Trace.out("==== cluvfy exiting normally.");
    removePidFileAndExit(exitStatusVal);
  }
  
  /**
   * Never returns. The pid file is deleted only in CVU resource mode and only if it exists; the
   * result of delete is not checked. The thread pool is shut down before tracing is closed, so the
   * pid-removal message is still traced.
   */
  private static void removePidFileAndExit(int exitStatus)
  {
    if ( VerificationUtil.isCVUResource() )
    {
      final String pidFilePath = VerificationUtil.getCVUResourcePidFile();
      File cvuResourcePidFile = new File(pidFilePath);
      if ( cvuResourcePidFile.exists() )
      {
        Trace.out("removing file " + pidFilePath);
        cvuResourcePidFile.delete();
      }
    }

    CVUThreadPool.getInstance().shutDown();
    Trace.close();

    System.exit(exitStatus);
  }
  
  /**
   * Builds the initialization message thread from a fresh local host lookup and the value 10, then
   * submits it to the shared pool. If the lookup fails, the error is traced, no thread starts, and
   * verification continues.
   */
  private static void startInitializationMessageThread()
  {
    
     try
    {
      InitializationMessageThread m_initMessageThread = 
        new InitializationMessageThread(VerificationUtil.getLocalHost(), 10);   
      
      CVUThreadPool.getInstance().submitGeneralThread(m_initMessageThread);    
       
    }
    catch (UnknownHostException e)
    {
         Trace.out(e.getMessage());       
    }
   
  }
}
