package oracle.install.asm.util.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMInstanceType;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.asm.util.Disk;
import oracle.install.asm.util.DiskGroup;
import oracle.install.asm.util.ExadataDisk;
import oracle.install.asm.util.kfod.KFOD;
import oracle.install.commons.base.util.OracleService;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Version;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.ProductInfo;

/**
 * Utility with tools for ASM management and diagnostics.
 */
public class DefaultASMUtility extends ASMUtility {

    private static final Logger logger = Logger.getLogger(DefaultASMUtility.class.getName());


    // ASM specific variables and constants
    public static final String ASMTOOL_HOME = "oracle.install.asm.util.asmtoolg.ASMTOOL_HOME";
    /**
     * srvctl stays null when init cannot locate the script, and detectASM then fails with
     * DRIVER_NOT_FOUND. The same builder is reused for every call: its command is extended per
     * node and restored afterwards.
     */
    private ProcessBuilder srvctl;
    private ProcessBuilder asmtoolg;
    private OutputProcessor stderrProcessor;
    /**
     * KFOD is created together with this object, but init must call kfod.init before any of the
     * query methods below delegate to it.
     */
    private KFOD kfod = new KFOD();
    /**
     * Create an instance of this ASM utility. Error output of launched tools
     * is logged as warnings.
     */
    public DefaultASMUtility()  {

        // Error output from srvctl and asmtoolg is only logged as warnings. A failure is reported
        // only through the parser that reads standard output.
        this.stderrProcessor = new AbstractLineProcessor() {
            public void processLine(String line, int lineNumber) {
                logger.warning(line);
            }
        };
    }

    /**
     * Initialize the ASMUtility implementation.  This method is called by
     * getInstance().  It locates SRVCTL and initializes KFOD.
     *
     * @throws ASMUtilityException
     *             when an implementation fails to initialize
     */
    public void init() throws ASMUtilityException {

        // A missing SRVCTL, or a CRS home the inventory does not know, is logged, and KFOD is still
        // initialized below, so disk and instance queries keep working without SRVCTL.
        try {
            String home = CRSInfo.getInstance().getCRSHome();
            // check if crshome is specified
            if (home != null && !home.equals("")) {
                Version version = InventoryInfo.getInstance()
                        .getProductVersion(home);

                // For a CRS home older than 10.2 according to the inventory, srvctl is taken from
                // the ASM instance's own Oracle home. KFOD has to be initialized first because
                // getASMInstance delegates to it. A null version keeps the CRS home.
                if (version != null
                        && version.compareTo(Version.parseVersion("10.2.0.0.0")) < 0) {
                    kfod.init();
                    // get ASM instance name
                    ASMInstance instance = getASMInstance();
                    if (instance == null || instance.getOracleHome() == null) {
                        // Returning here leaves srvctl null. KFOD was already initialized above,
                        // so skipping the call at the end still leaves it ready.
                        return;
                    }

                    home = instance.getOracleHome().getAbsolutePath();
                }

                File srvctlHome = new File(home, "bin/");
                // Boolean.getBoolean is true only when the system property's value is "true",
                // ignoring case. KFOD is then pointed at the same bin directory as srvctl, set
                // before the final kfod.init below.
                if (Boolean
                        .getBoolean("oracle.install.asm.util.KFOD_FROM_ORACLE_HOME")) {
                    System.setProperty("oracle.install.asm.util.kfod.KFOD_HOME",
                            srvctlHome.getPath());
                }

                srvctl = findSRVCTL(srvctlHome);
            }
            else {
                logger.log(Level.WARNING,
                        "SRVCTL not found as there is no Grid Infrastructure home on the box");
            }
        } catch (ASMUtilityException | InstallException e) {
            logger.log(Level.WARNING, "Failed to find SRVCTL ", e);
        }

        // This runs on every path that does not return early, including after SRVCTL lookup
        // failed. On the pre-10.2 path, KFOD is initialized a second time here.
        kfod.init();
    }


    // Find SRVCTL.
    private ProcessBuilder findSRVCTL(File path) throws ASMUtilityException {
        // The path is a bin directory. ORACLE_HOME is set to its parent, so "/opt/grid/bin" gives
        // ORACLE_HOME "/opt/grid".
        ProcessBuilder processBuilder = new ProcessBuilder();
        File srvctl = null;
        PlatformInfo platformInfo = PlatformInfo.getInstance();
        boolean windows = platformInfo.isWindows();

        if (!windows) {
            srvctl = new File(path, "srvctl");
        } else {
            srvctl = new File(path, "srvctl.bat");
        }

        if (srvctl != null && srvctl.exists()) {

            if (!windows) {
                // Unix platforms
                processBuilder.command(srvctl.getPath());
            }
            else {
                // Windows platforms
                processBuilder.command("\"" + srvctl.getPath() + "\"");
            }
            processBuilder.directory(path);
            processBuilder.environment().put("ORACLE_HOME", path.getParent());
            // remove non-default LC variables
            processBuilder.environment().remove("LC_ALL");
            processBuilder.environment().remove("LANG");
        } else {
            logger.severe("SRVCTL not found at " + path);
            // init catches this and only logs it. detectASM later reports the same code because
            // srvctl is still null.
            throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
        }

        return processBuilder;
    }

    /**
     * Find all ASM disks accessible by the current host. Discovery strings can
     * be specified to constrain discovery.
     *
     * @param discoveryString
     *            the optional list of discovery strings which should be used to
     *            constrain search
     * @return a list of disks which can be used to diagnose ASM
     * @throws ASMUtilityException
     *             when there was an error finding disks
     */
    public List<Disk> findDisks(String... discoveryString)
            throws ASMUtilityException {
        return kfod.findDisks(discoveryString);
    }

    /**
     * Find available ASM disk groups.
     *
     * @return a list of discovered disk groups
     * @throws ASMUtilityException
     *             when there was an error while discovering disk groups
     */
    public List<String> findDiskgroupsFromHeader(String discoveryString)
            throws ASMUtilityException {
        return kfod.findDiskgroupsFromHeader(discoveryString);
    }

    /**
     * Get the ASM instance on current host. If there are multiple ASM instances,
     * one instance will be returned if supported under the current
     * configuration. This method does not contact any other hosts to retrieve
     * ASM instance information.
     *
     * @return the ASM instance running at the current node.
     * @throws ASMUtilityException
     *             when there was an error querying ASM instances
     */
    public ASMInstance getASMInstance() throws ASMUtilityException {
        return kfod.getASMInstance();
    }

    /**
     * Get the ASM instances accessible by the current Utility instance on the
     * specified hosts.
     *
     * @return the ASM instances accessible by the current Utility instance.
     * @throws ASMUtilityException
     *             when there was an error querying ASM instances
     */
    public List<ASMInstance> getASMInstances(String... hosts)
            throws ASMUtilityException {
        return kfod.getASMInstances(hosts);
    }


    /**
     * Obtain the list of services supported by an ASM instance.
     *
     * @param asmInstance
     *            the ASM instance object from which to fetch services
     * @return a list of services supported by the specified ASM instance
     * @throws ASMUtilityException
     *             when there was an error while fetching services
     */
    public List<OracleService> getClientServices(ASMInstance asmInstance)
            throws ASMUtilityException {
        return kfod.getClientServices(asmInstance);
    }


    /**
     * Get all of the disk groups accessible via an ASM instance.
     *
     * @param asmInstance
     *            the ASM instance from which to obtain disk group information
     * @return the disk groups available through the ASM instance
     * @throws ASMUtilityException
     *             when there was an error querying disk groups
     */
    public List<DiskGroup> getDiskGroups(ASMInstance asmInstance)
            throws ASMUtilityException {
        return kfod.getDiskGroups(asmInstance);
    }

    /**
     * Get a list of disks in a disk group.
     *
     * @param asmInstance
     *            an ASM instance which should be used to query disks
     * @param diskGroup
     *            the disk group used to constrain query
     * @return a list of disks in the disk group
     * @throws ASMUtilityException
     *             when there was an error querying disks
     */
    public List<Disk> getDisks(ASMInstance asmInstance, DiskGroup diskGroup)
            throws ASMUtilityException {
        return kfod.getDisks(asmInstance, diskGroup);
    }

    /**
     * Checks whether the asm instance is accessible for a request against asm.
     *
     * @param asmInstance
     *            the asm instance object to be checked
     * @return true if the asm instance is accessible; false otherwise
     * @throws ASMUtilityException
     *             when there was an error while checking availability
     */
    public boolean isAccessible(ASMInstance asmInstance)
            throws ASMUtilityException {
        return kfod.isAccessible(asmInstance);
    }

    /**
     * Checks whether the asm instance is alive.
     *
     * @param asmInstance
     *            the asm instance object to be checked
     * @return true if the asm instance is alive; false otherwise
     * @throws ASMUtilityException
     *             when there was an error while checking availability
     */
    public boolean isAlive(ASMInstance asmInstance) throws ASMUtilityException {
        return kfod.isAlive(asmInstance);
    }

    public String getDefaultDiscoveryString() throws ASMUtilityException {
        return kfod.getDefaultDiscoveryString();
    }

    public int shallowFindDisks(String... discoveryStrings) throws ASMUtilityException {
        return kfod.shallowFindDisks(discoveryStrings);
    }

    public List<Disk> findDisks(boolean fullScan, String... discoveryStrings) throws ASMUtilityException {
        return kfod.findDisks(fullScan, discoveryStrings);
    }

    public List<ExadataDisk> findExadataDisks(String[] discoveryStrings) throws ASMUtilityException {
        return kfod.findExadataDisks(discoveryStrings);
    }

    public List<DiskGroup> getDiskGroups(String discoveryString) throws ASMUtilityException {
        return kfod.getDiskGroups(discoveryString);
    }

    public List<String> getActiveASMClients(ASMInstance asmInstance) throws ASMUtilityException {
        return kfod.getActiveASMClients(asmInstance);
    }

    public List<String> getAllowedASMVersionsForRollingUpgrade() throws ASMUtilityException {
        return kfod.getAllowedASMVersionsForRollingUpgrade();
    }

    public ASMInstanceType getASMInstanceType(ASMInstance asmInstance) throws ASMUtilityException {
        return kfod.getASMInstanceType(asmInstance);
    }

    public void exportASMCredsToXML(File asmCredsXMLFile) throws ASMUtilityException {
        kfod.exportASMCredsToXML(asmCredsXMLFile);
    }

    public List<String> detectASM(String... nodes) throws ASMUtilityException {
        List<String> list = new ArrayList<String>();
        // A null array gives an empty list. Each node costs one srvctl run. Order is kept, and a
        // node given twice is checked twice and listed twice.
        if (nodes != null) {
            for (String node : nodes) {
                boolean asmPrsent = detectASM(node);
                if (asmPrsent) {
                    list.add(node);
                }
            }
        }
        return list;
    }

    // check asm in a particular node
    private boolean detectASM(String node) throws ASMUtilityException {
        boolean asmPresent = false;
        ArrayList<String> command = new ArrayList<String>();

        // Builds the arguments for "srvctl status asm -n <node>", appended after the script path
        // already held in the builder.
        command.add("status");
        command.add("asm");
        command.add("-n");
        command.add(node);

        if (srvctl == null) {
            throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
        }
        try {
            // The arguments are added to the shared builder and removed again in finally, so the
            // next call starts from the bare script path even if this run throws.
            srvctl.command().addAll(command);

            SRVCTLOpOutputParser outputParser = new SRVCTLOpOutputParser();
            execute(srvctl, outputParser);
            // Any error code from the parser has already been thrown by execute, so reaching here
            // means the output contained no PROC-32.
            asmPresent = outputParser.isAsmPresent();
        } finally {
            srvctl.command().removeAll(command);
        }

        return asmPresent;
    }

    private void execute(ProcessBuilder processBuilder,
            SRVCTLOpOutputParser outputParser) throws ASMUtilityException {
        execute(processBuilder, outputParser, this.stderrProcessor);
    }

    private void execute(ProcessBuilder processBuilder,
            SRVCTLOpOutputParser outputParser, OutputProcessor stderrProcessor)
            throws ASMUtilityException {
        try {
            ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(
                    processBuilder, outputParser, stderrProcessor);
            ProcessLauncher.launch(processLaunchInfo);
            ASMUtilityErrorCode errorCode = outputParser.getErrorCode();
            // The process can finish normally and still fail the call here when its output
            // reported an error such as PROC-32.
            if (errorCode != null) {
                throw new ASMUtilityException(errorCode);
            }
        } catch (ASMUtilityException e) {
            // An ASMUtilityException is rethrown as is so its error code survives. Any other
            // failure is wrapped without a specific code.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ASMUtilityException(e);
        }
    }


    // Find asmtoolg
    private ProcessBuilder findASMToolg(File path) throws ASMUtilityException {
        // Only the Windows executable asmtoolg.exe is looked for. A missing file fails with
        // DRIVER_NOT_FOUND.
        ProcessBuilder processBuilder = new ProcessBuilder();
        File asmtool = null;

        asmtool = new File(path, "asmtoolg.exe");

        if (asmtool != null && asmtool.exists()) {
            // Windows platforms
            processBuilder.command("\"" + asmtool.getPath() + "\"");
            processBuilder.directory(path);

            // add oui library to the path
            String asmToolLib = path.getPath() + File.separator + "oui"
                    + File.separator + "lib" + File.separator + "win32";
            String asmToolPath = processBuilder.environment().get("Path");
            // The tool's library directory is appended to Path with ';'. For example, "C:\x" with
            // Path "P" gives "P;C:\x\oui\lib\win32". With no Path variable, the directory is used
            // alone.
            asmToolPath = asmToolPath == null ? asmToolLib : asmToolPath + ";"
                    + asmToolLib;
            processBuilder.environment().put("Path", asmToolPath);
        } else {
            logger.severe("asmtoolg not found at " + path);
            throw new ASMUtilityException(ASMUtilityErrorCode.DRIVER_NOT_FOUND);
        }

        return processBuilder;
    }

    /**
     * Stamp the specified ASM disks.
     *
     * @param disks
     *            the disks to be stamped
     * @throws ASMUtilityException
     *             when the disks could not be stamped
     */
    public void stampDisk(Disk... disks) throws ASMUtilityException {
        PlatformInfo platformInfo = PlatformInfo.getInstance();
        boolean windows = platformInfo.isWindows();

        // Stamping happens only on Windows, using the directory named by the ASMTOOL_HOME system
        // property. On other platforms the call returns without doing anything and without error.
        if (windows) {
            // stamp using asmtoolg
            File asmtoolgFile = new File(
                    System.getProperty(DefaultASMUtility.ASMTOOL_HOME));
            asmtoolg = findASMToolg(asmtoolgFile);
            if (asmtoolg != null) {
                try {
                    ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(asmtoolg);
                    ProcessLauncher.launch(processLaunchInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ASMUtilityException(e);
                }
            }

        }

    }

    /**
     * Update {@link ASMInstance} with more details.
     *
     * @param asmInstance
     *            the asm instance to be updated
     * @return the passed in asm instance object
     * @throws ASMUtilityException
     *             when there was error getting the details from the asm
     */
    public ASMInstance getDetails(ASMInstance asmInstance)
            throws ASMUtilityException {
        try {
            // KFOD fills in the instance's details. A version equal to 0.0.0.0.0 is treated as
            // unknown and replaced with the oracle.rdbms component version recorded for the
            // instance's Oracle home.
            kfod.getDetails(asmInstance);
            Version version = asmInstance.getVersion();
            if (version.compareTo(Version.parseVersion("0.0.0.0.0")) == 0) {
                try {
                    String strVersion = ProductInfo.getInstance()
                            .getProductVersion(asmInstance.getOracleHome().toString(), "oracle.rdbms");
                    asmInstance.setVersion(Version.parseVersion(strVersion));

                } catch (Exception ex) {
                    // A failed fallback is only logged at INFO. The instance is returned with the
                    // version KFOD left.
                    logger.log(Level.INFO,
                            "while getting oracle.rdbms component version "
                                    + asmInstance.getOracleHome().toString()
                                    + "exception is " + ex);
                }

            }

        } catch (ASMUtilityException e) {
            String strVersion = null;
            // A corrupt ASM home is always passed on. Any other KFOD failure falls back to the
            // inventory version, as for an unknown version.
            if (e.getErrorCode() == ASMUtilityErrorCode.CORRUPT_ASM_HOME) {
                throw e;
            }
            try {
                strVersion = ProductInfo.getInstance()
                        .getProductVersion(asmInstance.getOracleHome().toString(), "oracle.rdbms");
                asmInstance.setVersion(Version.parseVersion(strVersion));

            } catch (Exception ex) {
                logger.log(Level.INFO,
                        "while getting oracle.rdbms component version "
                                + asmInstance.getOracleHome().toString()
                                + "exception is " + ex);
            }

        }
        // The same object that was passed in is returned, updated in place.
        return asmInstance;
    }

}
