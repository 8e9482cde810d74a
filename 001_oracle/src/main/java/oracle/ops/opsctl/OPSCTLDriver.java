/*
 * Command-line entry point: main notes whether the arguments form a query command, sets up
 * tracing, initialises the shared SRVMContext, parses the arguments with CommandLineParser,
 * registers an interrupt handler for the main thread, and then calls execute(). execute() maps the
 * parsed verb and noun codes to help, usage or version output, or builds one Action subclass for
 * the verb and runs it in cluster or single-instance mode. Most exit paths first terminate the
 * SRVMContext and close the trace logger, then call System.exit with an ExitCode value or the code
 * carried by a FrameworkException.
 */
package oracle.ops.opsctl;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import oracle.cluster.common.InterruptHandlerException;
import oracle.cluster.common.InventoryInfo;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSFactory;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.logger.TraceLogger;
import oracle.cluster.logger.TraceLoggerFactory;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nativesystem.UnixSystem;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * The main driver for Cluster SRVCTL (OPSCTL utility)
 *
 * Main class for the SRVCTL utility to start up the command line processing
 * and the parsing. Using the CommandLineParser and calling the required actions.
 *
 */
public class OPSCTLDriver implements Constants {
    
    /**
     * Process exit statuses, each paired with the integer passed to System.exit.
     */
    public enum ExitCode{
        SUCCESS ( 0),
        ERROR ( 1),
        WARNING(2);  
    
        private int m_exitcode;
    
        /**
         * Static accessor taking the constant as an argument; ExitCode.getCode(WARNING) returns 2.
         */
        public static int getCode (ExitCode t) {
            return t.m_exitcode;
        }

        private ExitCode (int code) {
            this.m_exitcode = code;
        }
        
        /**
         * Reverse lookup by linear scan of values(); getExitCode(2) gives WARNING, and any
         * unmatched code such as 7 falls back to ERROR rather than returning null.
         */
        public static ExitCode getExitCode (int code) {
            for (ExitCode t : ExitCode.values()) {
                if (t.m_exitcode == code) {
                    return t;
                }
            }
            return ERROR;
        }
    }

    /**
     * Message bundle shared by the parser and every Action built in execute(); the constructor
     * sets its resource package before anything uses it.
     */
    private MessageBundle msgBndl =
        MessageBundle.getMessageBundle("Prko");

    /**
     * Holds the parsed verb, noun and options after main calls parse(); execute() and the
     * interrupt handler read from it.
     */
    CommandLineParser m_cmdline;
    SRVCTLHandler m_ctrlC;
    /**
     * Static because main sets it before any instance exists, and setInternalDebugLevel reads it
     * to skip creating trace directories for read-only commands.
     */
    private static boolean m_isQueryCmd = false;

    private static String SRVCTL_TRACEFILE_PROPERTY = "srvm.srvctl.tracefile";

    /**
     * The environment variable takes precedence over the JVM system property of the same name.
     */
    private static String srvctlMaxFile = System.getenv("SRVCTL_MAX_FILE_COUNT") == null ? 
                                                            System.getProperty("SRVCTL_MAX_FILE_COUNT") : 
                                                            System.getenv("SRVCTL_MAX_FILE_COUNT");
    /**
     * Cap on files kept in the per-user trace directory; with neither setting present the string
     * "50" is parsed, so the cap is 50.
     */
    private static int SRVCTL_MAX_FILE_COUNT = Integer.parseInt( srvctlMaxFile == null ? "50" : srvctlMaxFile);

    /**
     * The bundle package must be set before the parser is built so that the parser's messages
     * resolve against it.
     */
    public OPSCTLDriver() {
        msgBndl.setPackage("oracle.ops.opsctl.resources");
        m_cmdline = new CommandLineParser(msgBndl);
        m_ctrlC = new SRVCTLHandler();
    }
    
	/**
	 * Each argument is logged as "args[i]=value", and any occurrence anywhere in the list of
	 * config, status, or the help or version keywords and aliases marks the run as a query.
	 */
	public static void main(String[] args) {
        StringBuilder sb = new StringBuilder();
        for (int i =0; i< args.length; i++) {
            sb.append("args["+i+"]="+ args[i] + " ");
            if (args[i].equalsIgnoreCase("config") ||
                args[i].equalsIgnoreCase("status") ||
                args[i].equalsIgnoreCase(OptEnum.HELP.getKeywordOpt()) ||
                args[i].equalsIgnoreCase(OptEnum.HELP.getAliasOpt()) ||
                args[i].equalsIgnoreCase(OptEnum.VERSION.getKeywordOpt()) ||
                args[i].equalsIgnoreCase(OptEnum.VERSION.getAliasOpt())
            ) {
                m_isQueryCmd = true;
            }
        }
        // Must run after the query scan and before the first Trace.out, because it decides whether
        // tracing is on and where it goes.
        setInternalDebugLevel();
        if (Trace.isTraceEnabled()) {
            if (sb.length() != 0) {
                Trace.out("SRVCTL arguments: " + sb.toString());
            }
        }

        // Diagnostic only: a failure to read the CRS home is traced and startup continues.
        try {
            String oHome = System.getProperty("ORACLE_HOME");
            Trace.out( "oHome: " + oHome);
            ClusterwareInfo crsInfo = new ClusterwareInfo();
            String crsHome = crsInfo.getCRSHome(new Version());
            Trace.out( "crsHome: " + crsHome);
            boolean isWindows = false;
            SystemFactory sFactory = new SystemFactory();
            // Any non-Unix system is treated as Windows, and LD_LIBRARY_PATH is only logged on
            // Unix.
            isWindows = !( sFactory.CreateSystem().isUnixSystem());
            if (!isWindows) {
                Trace.out( "LD_LIBRARY_PATH: " + System.getenv("LD_LIBRARY_PATH"));
            }
        } catch(InstallException e) {
            Trace.out( "Exception while fetching crshome from olr "+ e.getMessage());
        }

        
        try
        {
            SRVMContext ctx = SRVMContext.getInstance();
            // Only the exact two-word prefix "export gns" initialises the context with the true
            // flag; every other command uses the no-argument init.
            if (args.length >= 2 && args[0].equals("export") && args[1].equals("gns")) {
                Trace.out( "Init ADROn = true for export gns");
                ctx.init (true);
            } else {
                Trace.out( "Init ADROn = false");
                ctx.init ();
            }
        }
        catch (SRVMContextException sce)
        {
            Output.msg(sce.getMessage());
            Trace.out(sce);
            TraceLogger tf = TraceLoggerFactory.getTraceLogger();
            OPSCTLDriver.terminateSRVMContext();
            tf.close();
            System.exit(ExitCode.ERROR.m_exitcode);
    	}

        // Built only after the context is up; the constructor creates the parser and the interrupt
        // handler.
        OPSCTLDriver opsctl = new OPSCTLDriver();
        
	    // parse the arguments
        try
        {
            opsctl.m_cmdline.parse(args);
            // Version output is produced during parse, so a version request ends here with SUCCESS
            // and never reaches execute().
            if( opsctl.m_cmdline.isVersionSet() ||
                    opsctl.m_cmdline.isFullVersionSet()  )
            {
                OPSCTLDriver.terminateSRVMContext();
                System.exit(ExitCode.SUCCESS.m_exitcode);
            }
        }
        catch (CommandLineException e)
        {
            Output.msg( e.getMessage());
            Trace.out(e);
            TraceLogger tf = TraceLoggerFactory.getTraceLogger();
            OPSCTLDriver.terminateSRVMContext();
            tf.close();
            System.exit(ExitCode.ERROR.m_exitcode);
        }
        catch (FrameworkException e)
        {
            Trace.out("exiting abnormally due to FrameworkException");
            Output.msg( e.getMessage());
            Trace.out(e);

            TraceLogger tf = TraceLoggerFactory.getTraceLogger();
            OPSCTLDriver.terminateSRVMContext();
            tf.close();
            System.exit(e.getExitCode());
        }
        catch (Exception e)
        {
            // Any other exception is only traced, and startup continues into handler registration
            // and execute().
            Trace.out(e);
        }

        try {
            Trace.out("Attempting to register interrupt handler for OPSCTL driver");
            // Passes the parser and this thread so the handler can later stop this thread and run
            // cleanup for the current command.
            opsctl.m_ctrlC.registerInterruptHandler(opsctl.m_cmdline, Thread.currentThread());
        }  catch (InterruptHandlerException e) {
                Output.msg( e.getMessage());
                Trace.out("Failed to register interrupt handler for OPSCTL driver");
                Trace.out(e);
                TraceLogger tf = TraceLoggerFactory.getTraceLogger();
                OPSCTLDriver.terminateSRVMContext();
                tf.close();
                System.exit(ExitCode.ERROR.m_exitcode);
        }

        // On success the handler is unregistered before the context is terminated, so an interrupt
        // arriving during shutdown does not start command cleanup.
        try {
            opsctl.execute();
            opsctl.m_ctrlC.unRegisterInterruptHandler();
            Trace.out("Unregistered OPSCTL driver's interrupt handler");
            TraceLogger tf = TraceLoggerFactory.getTraceLogger();
            OPSCTLDriver.terminateSRVMContext();
            tf.close();
            System.exit(ExitCode.SUCCESS.m_exitcode);
        }
        catch (FrameworkException e) {
            try {
                opsctl.m_ctrlC.unRegisterInterruptHandler();
                Trace.out("OPSCTL execute() failed. Unregistered OPSCTL driver's interrupt handler");
            }  catch (InterruptHandlerException ihe) {
                Trace.out(ihe);
            }
            // The verb and noun are re-read to repeat the test that execute() uses for
            // java_ser_cond; in that case the message was already placed in the action's
            // retStartSer.
            int verb = opsctl.m_cmdline.getVerb();
            int noun = opsctl.m_cmdline.getNoun();
            Trace.out("exiting abnormally due to FrameworkException");
            /* For start of java service name command the output is printed with the java services code. For remaining operations it is printed as usual */
            if (!((verb == 3) && (noun == 103) && opsctl.m_cmdline.isOptionSet(OptEnum.INNER) && opsctl.m_cmdline.isOptionSet(OptEnum.JAVA_SERVICE_NAME))) {
              Output.msg( e.getMessage());
            }

            Trace.out(e);

            TraceLogger tf = TraceLoggerFactory.getTraceLogger();
            OPSCTLDriver.terminateSRVMContext();
            tf.close();
            System.exit(e.getExitCode());
        }
        catch (InterruptHandlerException e) {
            Trace.out(e);
            TraceLogger tf = TraceLoggerFactory.getTraceLogger();
            OPSCTLDriver.terminateSRVMContext();
            tf.close();
        }
    }

    /**
     * Halts the main thread first and then asks the registered handler to run its interrupt
     * handling for the parsed command; errors from either step are only traced.
     */
    public void ctrlCHandler(CommandLineParser cmdline, Thread mainThd) {
        try {
            mainThd.stop();
            Trace.out("Stopped srvctl execution");

            Trace.out("Invoking interrupt handler");
            m_ctrlC.invokeCtrlCHandler(cmdline);            
        }
        catch (InterruptHandlerException ihe) {
            Trace.out(ihe);
        }
        catch (SecurityException e)
        {
            Trace.out(e);
        }
    }
	
    /**
     * Shared shutdown step; if term() fails, the message is printed and the process exits with 1
     * at once, so callers' later steps such as closing the trace logger do not run.
     */
    private static void terminateSRVMContext ()
    {
        try
        {
            SRVMContext ctx = SRVMContext.getInstance();
            ctx.term ();
	    }
	        catch (SRVMContextException sce)
        {
            Output.msg(sce.getMessage());
            System.exit(1);
        }
    }
	
  /**
   * Enables internal debugging of the Action classes.
   * The trace level is determined by the TRACING.LEVEL system property.
   * 
   * Tracing to stdout (or to the file named by the srvm.srvctl.tracefile
   * property) is enabled by setting the environment variable SRVM_TRACE
   * to any value other than "false". When SRVM_TRACE is unset or empty,
   * non-query commands trace to
   * oracleBase/crsdata/hostName/srvctl[/dbHomeName]/userName/srvctl_date_pid.log
   */
    private static void setInternalDebugLevel() {
          
        // Each value stays null if the lookup throws, and a null value leads to the defaults
        // chosen below.
        String srvmTraceEnabled = null;
        String srvctlTraceFile = null;
        String srvmTraceLevel = null;
        
        try
        {
          srvmTraceEnabled = System.getenv("SRVM_TRACE");
          srvctlTraceFile = System.getProperty(SRVCTL_TRACEFILE_PROPERTY);
          srvmTraceLevel = System.getProperty("TRACING.LEVEL");
        }
        catch (SecurityException | NullPointerException | IllegalArgumentException e) { //intentionally ignored
        }

        // Three modes: SRVM_TRACE equal to "false" in any case turns tracing off; unset or empty
        // gives file tracing for non-query commands only; any other value traces to stdout or to
        // the file named by srvm.srvctl.tracefile.
        if ("false".equalsIgnoreCase(srvmTraceEnabled)) {
            Trace.traceEnabled(false);
        } else if (srvmTraceEnabled == null || srvmTraceEnabled.isEmpty() ) {
            try {
                // Tracing stays off unless the trace directory below turns out to exist and be
                // writable.
                Trace.traceEnabled(false);
                /**
                  * Trace directory cannot be created while querying for srvctl.
                  */
                if (!m_isQueryCmd) { //query cmds cannot create traces
                    String oracleBase = null;
                    String hostName = null;
                    String fileName = null;
                    String traceFileBaseDir = null;
                    String traceFileDir = null;
                    String currentHome = null;
                    String currentUser = null;
                    String currentHomeOwner = null;
                    String dbHomeName = null;
                    boolean isUnixSystem = false;
                    boolean isHAPriv = false;

                    // Gathers the platform, HA privilege, user and host needed to build the path
                    // and to decide who may create the shared directory.
                    isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
                    ClusterwareInfo clusterInfo = new ClusterwareInfo();
                    Util util = new Util();

                    isHAPriv = util.hasHAPrivilege();
                    currentUser = util.getCurrentUser();
                    hostName = Cluster.getLocalNode();
                    // The home is found from the location of the jar holding this class; for
                    // example, a jar at /h/a/b/x.jar gives parents /h/a/b and /h/a, then /h.
                    URL jarLocation = OPSCTLDriver.class.getProtectionDomain().getCodeSource().getLocation();
                    File jarFile    = new File(jarLocation.getPath());
                    if (Utils.isDevelopmentEnv()) {
                        /**
                          * During development the CRS home is used as the current home.
                          */ 
                        currentHome = clusterInfo.getCRSHome (new Version());
                    } else {
                        /**
                          * In production, the current home is three levels above the jar file.
                          */
                        currentHome = jarFile.getParentFile().getParentFile().getParent();
                    } 

                    // The home owner is the CRS user when the current home is the CRS home, and
                    // otherwise the owner the utility reports for that home path.
                    if (currentHome.equals(clusterInfo.getCRSHome (new Version()))) { 
                        currentHomeOwner = util.getCRSUser();
                    }  else {
                        currentHomeOwner = util.getOracleUser (currentHome, null);
                        // Only on Unix outside development is the inventory consulted; a missing
                        // inventory location or an unknown home leaves dbHomeName null, so the
                        // shorter path is used.
                        if (isUnixSystem && !Utils.isDevelopmentEnv()) { //SIHA/SIDB needs dbHomeName
                            UnixSystem unixSystem = (UnixSystem) new SystemFactory().CreateSystem();
                            String inventoryLoc = unixSystem.getInventoryLoc();
                            if (inventoryLoc != null) {
                                InventoryInfo inventoryInfo = new InventoryInfo(inventoryLoc);
                                dbHomeName = inventoryInfo.getHomeNameForOHomePath (currentHome);
                            }
                        }
                    }
                    oracleBase = clusterInfo.getOracleBaseLoc(currentHome, new Version());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss.SSS");
                    // The name combines a millisecond timestamp and the process ID, so concurrent
                    // runs get distinct files.
                    fileName =  "srvctl" + "_" + dateFormat.format(new Date()) + "_" + Long.toString(getProcessID()) + ".log"; 

                    /**
                      * Trace files are saved in the path "oracleBase/crsdata/hostName/srvctl" for 
                      * Clusterware homes and "oracleBase/crsdata/hostName/srvctl/dbHomeName" when a dbHomeName is found.
                      */  
                    if (dbHomeName != null) {
                        traceFileBaseDir = oracleBase + File.separator + "crsdata" + File.separator + hostName + File.separator + "srvctl" + File.separator + dbHomeName;
                    } else {
                        traceFileBaseDir = oracleBase + File.separator + "crsdata" + File.separator + hostName + File.separator + "srvctl";
                    }
                    
                    /**
                      * All the log files for a particular user are placed under the base directory:
                      * Clusterware homes: "oracleBase/crsdata/hostName/srvctl/userName".
                      * With a dbHomeName: "oracleBase/crsdata/hostName/srvctl/dbHomeName/userName".  
                      */
                    traceFileDir = traceFileBaseDir + File.separator + currentUser;

                    // create the traceFile directory
                    File srvctlBaseDir = new File(traceFileBaseDir);
                    // Only the home owner creates the shared base directory, so that a directory
                    // created by another user does not end up owned by them.
                    if( !srvctlBaseDir.exists() &&  currentHomeOwner.equals(currentUser))   {
                        if(isUnixSystem) {
                            Set<PosixFilePermission> perms = new HashSet();
                            perms.add(PosixFilePermission.OWNER_READ);
                            perms.add(PosixFilePermission.OWNER_WRITE);
                            perms.add(PosixFilePermission.OWNER_EXECUTE);
                            perms.add(PosixFilePermission.GROUP_READ);
                            perms.add(PosixFilePermission.GROUP_WRITE);
                            perms.add(PosixFilePermission.GROUP_EXECUTE);
                            perms.add(PosixFilePermission.OTHERS_READ);
                            perms.add(PosixFilePermission.OTHERS_WRITE);
                            perms.add(PosixFilePermission.OTHERS_EXECUTE);
                            // Directories are created first and permissions set afterwards, so the
                            // result is rwxrwxrwx; the sticky bit is then set on the directory.
                            Files.createDirectories(Paths.get(traceFileBaseDir));
                            // need to change permission to 777
                            Files.setPosixFilePermissions(Paths.get(traceFileBaseDir), perms);
                            // A second system object is created here because the earlier one is
                            // not kept; the cast relies on isUnixSystem being true.
                            UnixSystem unixSystem = (UnixSystem) new SystemFactory().CreateSystem();
                            unixSystem.setStickyBit(traceFileBaseDir);
                        } else if (isHAPriv) {
                            srvctlBaseDir.mkdirs();
                            srvctlBaseDir.setWritable(true, false); //777
                            srvctlBaseDir.setReadable(true, false);
                            srvctlBaseDir.setExecutable(true, false);
                        }
                    }

                    // Any user may create a personal subdirectory once the base exists; on Unix it
                    // is created with owner-only rwx permissions applied at creation time.
                    if (srvctlBaseDir.exists()) {
                        File srvctlUserDir = new File(traceFileDir);
                        if( ! srvctlUserDir.exists())  {
                            if(isUnixSystem) {
                                Set<PosixFilePermission> perms = new HashSet();
                                perms.add(PosixFilePermission.OWNER_READ);
                                perms.add(PosixFilePermission.OWNER_WRITE);
                                perms.add(PosixFilePermission.OWNER_EXECUTE);
                                Files.createDirectories(Paths.get(traceFileDir), PosixFilePermissions.asFileAttribute(perms));
                            } else if (isHAPriv) {
                                srvctlUserDir.mkdirs();
                                srvctlUserDir.setWritable(true, false);
                                srvctlUserDir.setReadable(true, false);
                                srvctlUserDir.setExecutable(true, false);
                            }
                        }
                    }

                // Tracing is switched on only when the user directory exists and is writable;
                // otherwise every trace setting stays off and the run continues silently.
                if (Files.exists(Paths.get(traceFileDir)) && Files.isWritable(Paths.get(traceFileDir))) {
                        Trace.traceEnabled(true);
                        Trace.JNITraceEnabled(true);
                        Trace.nativeTraceEnabled(false);
                        // Level 5 is the default; a non-numeric TRACING.LEVEL is traced and 5 is
                        // kept.
                        int traceLevel = 5;
                        try {
                            if (srvmTraceLevel != null) {
                                traceLevel = Integer.parseInt (srvmTraceLevel);
                            }
                        } catch (NumberFormatException nfe) {
                            Trace.out("Invalid traceLevel " + srvmTraceLevel);
                        }
                        Trace.setTraceLevel(traceLevel);
                        // The trace file is set to mode 640 before logging is enabled, so it is
                        // created with those permissions.
                        Trace.setTraceFilePerm("640");
                        String traceFileName = traceFileDir + File.separator + fileName;
                        Trace.enableLogging(traceFileName);
    
                        // Counts every entry in the directory, the new trace file included when
                        // logging has already created it.
                        int fileCount = new File(traceFileDir).list().length;

                        // At exactly the cap one oldest file is removed; above the cap the
                        // do-while removes one file per excess entry, so 53 entries with a cap of
                        // 50 means deltaFileCount 3 and three calls.
                        if (fileCount == SRVCTL_MAX_FILE_COUNT) {
                            // Purge the oldest file once SRVCTL_MAX_FILE_COUNT (default value is 50) files are present
                            purgeLogFiles(new File(traceFileDir));
                        } else if (fileCount > SRVCTL_MAX_FILE_COUNT) {
                            int deltaFileCount = fileCount - SRVCTL_MAX_FILE_COUNT;
                            do {
                                purgeLogFiles(new File(traceFileDir));     
                            } while (--deltaFileCount > 0);
                        }
                        
                        // Logs this process and its parent chain into the new trace file, starting
                        // at depth 0.
                        long pid = ProcessHandle.current().pid();
                        Trace.out("Current Process ID: " + pid);
                        Utils.printParentHierarchy(pid, 0);
                    }
                }
            } catch(InstallException | UtilException | ClusterException | IOException | NativeException | oracle.cluster.common.ClusterException e) { 	//intentionally ignored
            }
        } else {
            /**
              * When SRVM_TRACE is set to any other value, traces are printed on stdout by default.
              * If user gives a file name, traces are redirected to that file.
              */
            Trace.traceEnabled(true);
            // A bad level here is traced and the trace class keeps its current level; unlike file
            // mode there is no explicit default of 5.
            try {
                if (srvmTraceLevel != null) {
                    int traceLevel = Integer.parseInt (srvmTraceLevel);
                    Trace.setTraceLevel (traceLevel);
                }
            } catch (NumberFormatException nfe) {
                Trace.out("Invalid traceLevel " + srvmTraceLevel);
            }
            
            // Without the srvm.srvctl.tracefile property, output stays on stdout.
            if (srvctlTraceFile == null) {
                Trace.out("Trace enabled for stdout");
            } else {    
                Trace.enableLogging(srvctlTraceFile, true);
                Trace.out("tracing is " + srvmTraceEnabled + " at level " + srvmTraceLevel + " to file " + srvctlTraceFile);
            }
        }
    }

  /**
   * Checks run in a fixed order, and the first match returns: verbose syntax (-H with no verb or
   * noun), bare usage, version, verb-only help, then the defaulted config noun, then dispatch to
   * an Action unless -h or -H is set, and finally per-command syntax.
   */
  private void execute() throws FrameworkException
    {
        Action m_action = null;
        int verb = m_cmdline.getVerb();
        int noun = m_cmdline.getNoun();

    // True only for verb 3 (start) and noun 103 with both the inner and java service name options
    // set; in that case errors are returned through the action's retStartSer instead of printed.
    boolean java_ser_cond = ((verb == 3) && (noun == 103) && m_cmdline.isOptionSet(OptEnum.INNER) && m_cmdline.isOptionSet(OptEnum.JAVA_SERVICE_NAME));
        // The compatible flag is set on Output before anything is printed, so every later message
        // uses that mode.
        if(m_cmdline.isOptionSet(OptEnum.COMPATIBLE))
        {
            Output.setCompatible(true);
        }

        Trace.out("checking for -H option: print verbose command syntax");
        // isCluster picks cluster versus single-instance syntax, and isDBHome picks the
        // database-home variant, giving four possible outputs.
        if ((verb == 0) &&
            (noun == 100) &&
            m_cmdline.isOptionSet('H'))
        {
            Trace.out("printing verbose command syntax");
            if(m_cmdline.isCluster())
            {
                if(isDBHome())
                {
                    Output.srvctl_syntax_db();
                }
                else
                    Output.srvctl_syntax();
            }
            else
            {
                if(isDBHome())
                {
                    Output.srvctl_syntaxSI_db();
                }
                else
                    Output.srvctl_syntaxSI();
            }
            return;
        }

        // No verb or noun specified, show usage
        if ((verb == 0) &&
            (noun == 100) &&
            m_cmdline.countOptions() == 0)
        {
            Output.usage();
            return;
        }

        // Print the version information using "srvctl -version" or "srvctl config -version"
        if( ((verb == 0) || (verb == 10)) &&
              (noun == 100) &&
              (m_cmdline.isOptionSet(OptEnum.VERSION))  )
        {
			// With the inner option the version is requested through getVersionString and not
			// printed here; otherwise version() prints it.
			if( m_cmdline.isOptionSet(OptEnum.INNER) )
				Output.getVersionString();
			else	
            Output.version();
            return;
        }

        // No noun is given but an option is present
        //generate the help message for the options as specified
        if( (verb != 0) &&
            (noun == 100) &&
            ( ( m_cmdline.isOptionSet('h')) || ( m_cmdline.isOptionSet('H')) ))
        {
            Trace.out("printing verb help");
            if (m_cmdline.isCluster())
            {
                if(isDBHome())
                {
                    Output.syntaxDB(verb);
                }
                else
                    Output.syntax(verb);
            }
            else
            {
                if(isDBHome())
                {
                    Output.syntaxSIDB(verb);
                }
                else
                    Output.syntaxSI(verb);
            }

            return;
        }


        // A verb without a noun only shows usage, except CONFIG (10)
        // which falls back to its default noun.
        if( (verb != 0) && (noun == 100) )
        {
            // For example, "config" alone reaches dispatch with noun 101, while "start" alone
            // prints usage and returns.
            if (verb != 10)
            {
                Output.usage();
                return;
            }
            noun = 101; // default for config
        }

        if (!m_cmdline.isOptionSet('h') && !m_cmdline.isOptionSet('H'))
        {
            // If we reach this point, Action framework is used
            try
            {
                // Local cache mode applies to every verb; verbs 14, 16, 17 and 18 switch it to
                // None below before their action is built, overriding this.
                CRSFactory.getInstance().setCrsCacheMode(CRSFactory.CRSCacheMode.Local);
            } catch (CRSException e) {} // ignored

            Trace.out("executing 2-word command verb="+verb+" noun="+noun);

            try {
                // Each verb code maps to exactly one Action subclass, built with the resolved
                // noun, the parser and the shared bundle.
                switch (verb)
                {
                    case 1:
                        m_action = new EnableAction(noun, m_cmdline, msgBndl);
                        break;

                    case 2:
                        m_action = new DisableAction(noun, m_cmdline, msgBndl);
                        break;

                    case 3:
                        m_action = new StartAction(noun, m_cmdline, msgBndl);
                        break;

                    case 4:
                        m_action = new StopAction(noun, m_cmdline, msgBndl);
                        break;

                    case 5:
                        m_action = new RelocateAction(noun, m_cmdline, msgBndl);
                        break;

                    case 6:
                        m_action = new StatusAction(noun, m_cmdline, msgBndl);
                        break;

                    case 7:
                        m_action = new AddAction(noun, m_cmdline, msgBndl);
                        break;

                    case 8:
                        m_action = new RemoveAction(noun, m_cmdline, msgBndl);
                        break;

                    case 9:
                        m_action = new ModifyAction(noun, m_cmdline, msgBndl);
                        break;

                    case 10:
                        m_action = new ConfigAction(noun, m_cmdline, msgBndl);
                        break;

                    case 11:
                        m_action = new SetenvAction(noun, m_cmdline, msgBndl);
                        break;

                    case 12:
                        m_action = new UnsetenvAction(noun, m_cmdline, msgBndl);
                        break;

                    case 13:
                        m_action = new GetenvAction(noun, m_cmdline, msgBndl);

                        break;
                    case 14:
                        // No CRS cache for this verb
                        try
                        {
                            CRSFactory.getInstance().setCrsCacheMode(CRSFactory.CRSCacheMode.None);
                        } catch (CRSException e) {} // ignored
                        m_action = new UpgradeAction(noun, m_cmdline, msgBndl);
                        break;
                    case 15:
                        m_action = new UpdateAction(noun, m_cmdline, msgBndl);
                        break;
                    case 16:
                        // No CRS cache for this verb
                        try
                        {
                            CRSFactory.getInstance().setCrsCacheMode(CRSFactory.CRSCacheMode.None);
                        } catch (CRSException e) {} // ignored
                        m_action = new ConvertAction(noun, m_cmdline, msgBndl);
                        break;


                    case 17:
                        try
                        {
                            CRSFactory.getInstance().setCrsCacheMode(CRSFactory.CRSCacheMode.None);
                        } catch (CRSException e) {} // ignored
                        m_action = new OmotionAction(noun, m_cmdline, msgBndl);
                        break;

                    case 18:
                        // No CRS cache for this verb
                        try
                        {
                            CRSFactory.getInstance().setCrsCacheMode(CRSFactory.CRSCacheMode.None);
                        } catch (CRSException e) {} // ignored
                        m_action = new DowngradeAction(noun, m_cmdline, msgBndl);

                        break;

                    case 19:
                        m_action = new ImportAction(noun, m_cmdline, msgBndl);

                        break;

                    case 20:
                        m_action = new ExportAction(noun, m_cmdline, msgBndl);

                        break;
                    case 21:
                        m_action = new PredictAction(noun, m_cmdline, msgBndl);
                        break;
                    case 22:
                        m_action = new TransferAction(noun, m_cmdline, msgBndl);
                        break;
                    default:
                        break;
                } 
                // The cluster setting from the parser selects execute(); otherwise the
                // single-instance executeSIHA() path runs.
                if(m_cmdline.isCluster())
                {
                    m_action.execute();
                }
                else
                {
                    m_action.executeSIHA();
                }
            } 
            catch (CommandLineException cle)
            {
                // For the java service case the message is turned into the action's retStartSer
                // instead of being printed, and the exit is still ERROR.
                if (java_ser_cond) {
                    m_action.retStartSer = m_action.genExceptionOutput(cle.getMessage());
                    Trace.out("Return String value : %s", m_action.retStartSer.toString()); 
                } else {
                    Output.msg( cle.getMessage());
                }
                TraceLogger tf = TraceLoggerFactory.getTraceLogger();
                OPSCTLDriver.terminateSRVMContext();
                tf.close();
                System.exit(ExitCode.ERROR.m_exitcode);
            }
            catch (FrameworkException e) 
            {
                // Stores the output for the java service case, then rethrows so that main
                // unregisters the handler, skips printing for this same case, and exits with the
                // exception's code.
                if (java_ser_cond) {
                    m_action.retStartSer = m_action.genExceptionOutput(e.getMessage());
                    Trace.out("Return String value : %s", m_action.retStartSer.toString());
                }
                throw e;
            }
            return;
        }

        // Reached only when -h or -H is given together with a verb and a noun.
        Trace.out("printing usage help");
        if (m_cmdline.isCluster())
        {
            if(isDBHome())
            {
                Output.syntaxDB(verb, noun);
            }
            else
                Output.syntax(verb, noun);
        }
        else
        {
            if(isDBHome())
            {
                Output.syntaxSIDB(verb, noun);
            }
            else
                Output.syntaxSI(verb, noun);
        }
    }

    /**
     * Removes one file per call: the entry with the smallest lastModified value.
     */
    public static void purgeLogFiles(File logDir)
    {
        File[] logFiles;
        // listFiles returns null when the path is not a directory or cannot be read; in that case
        // nothing is deleted.
        logFiles = logDir.listFiles();
        long oldestDate = Long.MAX_VALUE;
        File oldestFile = null;
        if(logFiles != null)
        {
            for(File file : logFiles)
            {
                // The strict comparison keeps the first-listed entry among equal timestamps; an
                // empty directory leaves oldestFile null.
                if(file.lastModified() < oldestDate)
                {
                    oldestDate = file.lastModified();
                    oldestFile = file;
                }
            }
        
            // The boolean result of delete() is ignored, so an entry that cannot be removed stays
            // and is found again on the next call.
            if((oldestFile != null) && oldestFile.exists())
            {
                oldestFile.delete();
            }
        }
    }
    
    /**
     * Reads the runtime MXBean name and parses the part before the first '@' as the ID; for
     * example "12345@node1" gives 12345.
     */
    public static long getProcessID() {
        RuntimeMXBean bean = ManagementFactory.getRuntimeMXBean();
        String jvmName = bean.getName();
        return Long.valueOf(jvmName.split("@")[0]);
    }
    /**
     * A home other than the CRS home counts as a database home; for example, a jar under /db/a/b
     * gives home /db, and if the CRS home is /grid the result is true.
     */
    public static boolean isDBHome()
    {
        // Only in development can the TEST_ISDBHOME_ENV variable force true; any other value falls
        // through to the home comparison.
        if (Utils.isDevelopmentEnv()) {
            // Unit tests expect srvctl to operate in both Crs & DBHome environ.
            String testisDBHome = System.getenv("TEST_ISDBHOME_ENV");
            
            Trace.out("TEST_ISDBHOME_ENV = %s", testisDBHome);
            
            if (testisDBHome != null && testisDBHome.equalsIgnoreCase("true")) {
                return true;
            }
        }

        // The current home is resolved the same way as in setInternalDebugLevel: the CRS home in
        // development, three levels above the jar otherwise.
        String currentHome = null;
        ClusterwareInfo clusterInfo = new ClusterwareInfo();

        URL jarLocation = OPSCTLDriver.class.getProtectionDomain().getCodeSource().getLocation();
        File jarFile    = new File(jarLocation.getPath());

        try
        {
            if (Utils.isDevelopmentEnv())
            {
              /**
                * During development the CRS home is used as the current home.
                */
                currentHome = clusterInfo.getCRSHome (new Version());
            }
            else
            {
              /**
                * In production, the current home is three levels above the jar file.
                */
                currentHome = jarFile.getParentFile().getParentFile().getParent();
            }

            // Equal to the CRS home means a Clusterware home, so the result is false.
            if (currentHome.equals(clusterInfo.getCRSHome (new Version())))
                return false;
            else
                return true;
        }
        catch(InstallException ie)
        {
             Trace.out("Exception: " + ie.getMessage());
        }
        // Reached only when reading the CRS home fails, and the failure is reported as not a
        // database home.
        return false;
    }
}
