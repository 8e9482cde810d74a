package oracle.dbsysmodel.driver.sdk.productdriver;

import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.reporting.Reporting;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.credential.Credential;
import com.oracle.helper.util.HelperUtility;
import com.oracle.helper.util.WalletHelper;

import dbmodel.common.OUIComponent;
import dbmodel.common.OracleHome;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbsysmodel.driver.sdk.productdriver.constants.ProductDriverConstants;
import oracle.dbsysmodel.driver.sdk.productdriver.remote.HostData;
import oracle.dbsysmodel.driver.sdk.productdriver.remote.HostDataCollector;
import oracle.dbsysmodel.driver.sdk.util.FileUtility;
import oracle.dbsysmodel.driver.sdk.util.OsysUtility;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiClusterInstallInventory;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallInventoryReadException;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiNoSuchHomeException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiRemoteHome;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

public class OUIDriver {

    /**
     * Instance logger, used by the instance methods startSession and writeHomeInfo; the static
     * methods each fetch their own logger under the same class name.
     */
    private Logger logger = Logger.getLogger(OUIDriver.class.getName());

    //OPatch Auto: Utility function to compare two OPatch versions
    public static int compareOPatchVersion(String version1, String version2) {
        OiiiVersion ver1 = new OiiiVersion(version1);
        OiiiVersion ver2 = new OiiiVersion(version2);

        if (ver1.laterThan(ver2)) {
            return 1;
        } else if (ver1.equals(ver2)) {
            return 0;
        }

        return -1;
    }

    /**
     * Builds one OracleHome per inventory home, or only for homes named in ohList when it is
     * non-null. A home is dropped from the result when its oraInst.loc, ORACLE_BASE or owner
     * cannot be read, but a failed OPatch version read only leaves the version unset. The driver
     * instance and its session are private to this call, separate from the shared static session.
     */
    public static List<OracleHome> getLocalInfo(List<String> ohList) {
        Logger logger = Logger.getLogger(OUIDriver.class.getName());
        OUIDriver driver = new OUIDriver();
        // initOUI throws when ORACLE_HOME is unset in both the environment and system properties,
        // so nothing below runs in that case.
        OiicStandardInventorySession session = driver.initOUI();
        OiiiInstallAreaControl oiac = session.getInstallAreaControl();
        OiiiInstallInventory oii = oiac.getInstallInventory();
        List<OracleHome> homes = new ArrayList<OracleHome>();
        for (Object o : oii.getHomes()) {
            OiiiOracleHomeInfo homeinfo = (OiiiOracleHomeInfo) o;
            // A null ohList means no filtering; an empty list filters out every home, because
            // isSelectedForPatching finds no match.
            if (ohList != null) {
                if (!isSelectedForPatching(homeinfo, ohList)) {
                    continue;
                }
            }
            OracleHome oh = new OracleHome();
            // A fresh random id per call, so the same home gets a different id each time
            // getLocalInfo runs.
            oh.setId("ID_" + UUID.randomUUID().toString());

            // Provisional platform only: writeHomeInfo below replaces it with the inventory's ARU
            // ID description whenever homeinfo is present.
            if (isWindows()) {
                oh.setPlatform("windows");
            } else {
                oh.setPlatform("linux");
            }

            oh.setType(oh.getClass().getName());
            oh.setDescription("A " + oh.getType());
            oh.setPath(new File(homeinfo.getLocation()).getAbsolutePath());

            // Starts with an empty component list; writeHomeInfo fills only the separate top-level
            // OUI list, not this one.
            oh.setInstalledSWComponents(new ArrayList<>());
            driver.writeHomeInfo(oh, homeinfo, oii);

            //Read Central Inventory
            File inventoryFile = new File(oh.getPath(), "oraInst.loc");
            try {
                String invPtr = readCentralInventoryLocation(inventoryFile);
                oh.setCentralInvPtr(invPtr);
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unable to read central inventory file from " + inventoryFile.getPath(), e);
                // continue skips homes.add, so a home without a readable inventory pointer is left
                // out of the result.
                continue;
            }

            //Read OPatch Version
            try {
                // Returns null when OPatch/opatch is absent; failures are logged and the home is
                // still kept.
                String opatchVer = checkOpatchVersion(oh.getPath());
                oh.setVersionOPatch(opatchVer);
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unable to collect OPatch Version from " + oh.getPath(), e);
            }

            //Read Oracle Base
            try {
                // checkOracleBase opens a second inventory session of its own while this one is
                // still open, and it catches most failures itself; an exception only reaches here
                // from its orabase command fallback.
                String oracleBase = checkOracleBase(oh.getPath());
                oh.setOracleBaseLocation(oracleBase);
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unable to get ORACLE_BASE for " + oh.getPath(), e);
                continue;
            }

            //Owner
            try {
                // Owner is taken from the same oraInst.loc file read above, not from the home
                // directory.
                String owner = checkFileOwner(new File(oh.getPath(), "oraInst.loc"));
                oh.setOwner(owner);
            } catch (Exception e) {
                logger.log(Level.WARNING, "Unable to get owner for " + oh.getPath(), e);
                continue;

            }
            homes.add(oh);
            logger.finest("Found Local Home:" + homeinfo.getLocation());
        }
        // Closes the session opened by initOUI for this driver instance; it is reached only when
        // the loop finishes without an uncaught exception.
        driver.endSession();
        return homes;
    }

    /**
     * Returns true on the first path in ohList whose FileUtils.getFile result equals that of the
     * inventory location; duplicates in ohList make no difference.
     */
    private static boolean isSelectedForPatching(OiiiOracleHomeInfo homeinfo, List<String> ohList) {
        for (String oh : ohList) {
            if (FileUtils.getFile(homeinfo.getLocation()).equals(FileUtils.getFile(oh))) {
                return true;
            }

        }
        return false;
    }

    /**
     * Convenience form that passes null, so every inventory home is considered.
     */
    public static List<OracleHome> getLocalInfo() {
        return getLocalInfo(null);
    }

    //TODO Brute force method to get ORACLE_BASE
    //Should be replaced with an indirection platform independent call
    private static String _checkOracleBase(String ohpath) {
        // Fallback that runs <home>/bin/orabase with no arguments and takes the first line it
        // prints as ORACLE_BASE, e.g. home /u01/db runs /u01/db/bin/orabase.
        Logger logger = Logger.getLogger(OUIDriver.class.getName());
        File orabase = new File(ohpath + "/bin/orabase");
        // A missing script gives null rather than an error, which checkOracleBase passes back to
        // its caller.
        if (!orabase.exists()) {
            logger.log(Level.FINE, ohpath + "/bin/orabase could not be found for OracleHome at " + ohpath);
            return null;
        }
        try {
            String s = null;
            Process p = Runtime.getRuntime().exec(new String[]{ohpath + "/bin/orabase"});
            BufferedReader b = new BufferedReader(new InputStreamReader(p.getInputStream()));
            try {
                // Only the first stdout line is read; if the command prints nothing, readLine
                // returns null and so does this method. The process is not waited for.
                s = b.readLine();
                logger.fine(ohpath + " has ORACLE_BASE " + s);
            } finally {
                b.close();
            }
            return s;
        } catch (IOException e) {
            // An I/O failure starting or reading the command becomes an unchecked
            // ProductDriverException of type Unknown.
            throw new ProductDriverException(e.getMessage(), e, ProductDriverException.Type.Unknown);
        }
    }

    /**
     * Tries the inventory first and the orabase command second. A home found in the inventory
     * yields its ORACLE_BASE property, which may itself be null; a home not found, or any
     * exception during lookup, leads to the command fallback.
     */
    public static String checkOracleBase(String ohPath) {
        Logger logger = Logger.getLogger(OUIDriver.class.getName());
        logger.entering(OUIDriver.class.getName(), "checkOracleBase");
        OiicStandardInventorySession session = new OiicStandardInventorySession("invcloner", "9.0.1.1");
        try {
            // A failed initSession is only logged; the lookup below still runs and, if it then
            // throws, the catch block falls back to the command.
            session.initSession(2);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Could not create an Inventory Session", e);
        }
        String oracleBase = null;
        try {
            OiiiInstallInventory inv = session.getInstallAreaControl().getInstallInventory();
            // getHomeWithLocation returning null means the path is not a registered home, so the
            // command-based lookup is used instead.
            OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation(ohPath);

            if (homeInfo != null) {
                oracleBase = homeInfo.getAdditionalOracleHomeProperty("ORACLE_BASE");
            } else {
                oracleBase = _checkOracleBase(ohPath);
            }
            session.endSession();
        } catch (Exception e) {
            // The session is ended on both the success and the failure path before the fallback
            // runs.
            session.endSession();
            logger.log(Level.WARNING, "Could not get ORACLE_BASE for " + ohPath + " via OUI API.");
            logger.fine("Exception due to " + e);
            logger.info("Going to attempt getting ORACLE_BASE using command for" + ohPath);
            oracleBase = _checkOracleBase(ohPath);
        }
        if (oracleBase != null) {
            logger.log(Level.FINE, "ORACLE_BASE for " + ohPath + " is " + oracleBase);
        } else {
            logger.log(Level.FINE, "ORACLE_BASE for " + ohPath + " is " + oracleBase);

        }
        logger.exiting(OUIDriver.class.getName(), "checkOracleBase");
        return oracleBase;
    }

    //TODO Brute force method to get OPatchVersion
    //Should be replaced with an indirection platform independent call
    public static String checkOpatchVersion(String ohpath) {
        Logger logger = Logger.getLogger(OUIDriver.class.getName());
        logger.entering(OUIDriver.class.getName(), "checkOpatchVersion");
        File opatch = new File(ohpath + "/OPatch/opatch");
        if (!opatch.exists()) {
            logger.log(Level.FINE, "OPatch/opatch could not be found for OracleHome at " + ohpath);
            return null;
        }
        try {
            String version = null;
            logger.log(Level.FINEST, "Executing OPatch/opatch version for OracleHome at " + ohpath);
            Process p = Runtime.getRuntime().exec(new String[]{ohpath + "/OPatch/opatch", "version"});
            BufferedReader b = new BufferedReader(new InputStreamReader(p.getInputStream()));
            try {
                String s = b.readLine();
                String prefix = "OPatch Version: ";

                // Lines before the matching one, such as banners, are skipped; output after the
                // first match is not read.
                while (s != null) {
                    if (s.startsWith(prefix)) {
                        version = s.substring(prefix.length());
                        logger.fine(ohpath + " has OPatch Version " + version);
                        logger.exiting(OUIDriver.class.getName(), "checkOpatchVersion");
                        return version;
                    }
                    s = b.readLine();
                }
            } finally {
                b.close();
            }
        } catch (IOException e) {
            // Failure to start opatch or read its output surfaces as ProductDriverException of
            // type Unknown; callers such as getLocalInfo catch it.
            throw new ProductDriverException(e.getMessage(), e, ProductDriverException.Type.Unknown);
        }
        return null;
    }

    /**
     * Reads the inventory pointer file and returns the value of its
     * inventory_loc entry.
     *
     * @param invPtr inventory pointer file
     * @return the central inventory location
     */
    public static String readCentralInventoryLocation(File invPtr) {

        // Scans line by line for the first line starting with the 14-character prefix. Example:
        // "inventory_loc=/u01/app/inv" returns "/u01/app/inv". The value is returned as is, so
        // trailing spaces stay in it.
        try {
            BufferedReader r = new BufferedReader(new FileReader(invPtr));
            try {
                String line = r.readLine();
                String prefix = "inventory_loc=";
                while (line != null) {
                    if (line.startsWith(prefix)) {
                        return line.substring(prefix.length());
                    }
                    line = r.readLine();
                }
            } finally {
                r.close();
            }

        } catch (IOException e) {
            // A missing or unreadable file gives type Unknown, while a readable file without the
            // entry falls through to the UnableToCollectKnownInformation error below.
            throw new ProductDriverException(e.getMessage(), e, ProductDriverException.Type.Unknown);
        }
        throw new ProductDriverException("Couldn't find inventory_loc in " + invPtr.getAbsolutePath(), ProductDriverException.Type.UnableToCollectKnownInformation);
    }

    /**
     * Decides by the os.name system property: any value whose lowercase form starts with "win",
     * such as "Windows Server", counts as Windows.
     */
    public static boolean isWindows() {
        String os = System.getProperty("os.name");
        if (os.toLowerCase().startsWith("win")) {
            return true;
        } else {
            return false;
        }
    }

    private static String getCurrentRunningUser() {
        return System.getProperty("user.name");
    }

    @Deprecated
    public static String checkFileOwner(File f) {
        return FileUtility.checkFileOwner(f);
    }

    /**
     * Gets the group by listing the path with /bin/ls and taking the fourth whitespace-separated
     * field. Example: "drwxr-x--- 5 dbuser dbgroup 4096 ..." splits into fields whose index 3 is
     * "dbgroup". AIX gets the extra X flag; all other systems use -ld, where -d lists a directory
     * itself rather than its contents.
     */
    public static String checkFileGroup(File f) {
        ProcessBuilder pb = new ProcessBuilder();
        String os = System.getProperty("os.name").toLowerCase();

        if (os.startsWith("aix")) {
            pb.command("/bin/ls", "-lXd", f.getAbsolutePath());
        } else {
            pb.command("/bin/ls", "-ld", f.getAbsolutePath());
        }

        try {
            Process p = pb.start();
            // The exit code is awaited before any output is read, so the error branch can report
            // the failure from stderr.
            int ret = p.waitFor();
            if (ret != 0) {
                //Unexpected failure
                //Copy stderr over
                String msg = new BufferedReader(new InputStreamReader(p.getErrorStream())).readLine();
                String prefix = "/bin/ls:";
                if (msg.startsWith(prefix)) {
                    msg = msg.substring(prefix.length());
                }
                throw new ProductDriverException("Failed to check OH group:" + msg, ProductDriverException.Type.UnableToCollectKnownInformation);
            }
            // Only the first stdout line is parsed; \s+ splitting collapses runs of spaces used
            // for column alignment.
            String[] output = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine().split("\\s+");
            // Fewer than four fields means no group column to return, so this fails instead of
            // returning a wrong field.
            if (output.length < 4) {
                throw new ProductDriverException("ls did not return the expected number of fields", ProductDriverException.Type.UnableToCollectKnownInformation);
            }
            return output[3];
        } catch (IOException e) {
            throw new ProductDriverException(e.getMessage(), e, ProductDriverException.Type.Unknown);
        } catch (InterruptedException e) {
            throw new ProductDriverException(e.getMessage(), e, ProductDriverException.Type.Unknown);
        }
    }

    /**
     * Private, so instances come only from inside this class: the shared static instance below and
     * the per-call driver in getLocalInfo.
     */
    private OUIDriver() {
    }

    /**
     * Shared driver behind getStdInventorySession and endStdInventorySession; its osis field holds
     * whichever session was started last through it.
     */
    private static OUIDriver ouiDriver = new OUIDriver();

    /**
     * Each call runs the full initOUI setup and starts a new session, replacing the one the shared
     * driver tracked; endStdInventorySession closes only that latest one.
     */
    public static OiicStandardInventorySession getStdInventorySession() {
        return ouiDriver.initOUI();
    }

    public static void endStdInventorySession() {
        ouiDriver.endSession();
    }
    /**
     * The session last opened by startSession on this instance, and null after endSession;
     * endSession needs it to be non-null.
     */
    OiicStandardInventorySession osis = null;

    /**
     * Opens a session with initSession(0) and maps failures to ProductDriverException: a held
     * target lock or any other unexpected exception becomes ProductApiException, while I/O
     * problems or a missing inventory become Unknown.
     */
    OiicStandardInventorySession startSession() {

        // This local has the same name as the field; the field is only updated at the end, so a
        // failed start leaves the previously tracked session in place.
        OiicStandardInventorySession osis = null;

        osis = new OiicStandardInventorySession("OUISM", "1.0");
        try {
            osis.initSession(0);
        } catch (OiitTargetLockNotAvailableException e) {
            throw new ProductDriverException(e, ProductDriverException.Type.ProductApiException);
            //Startup Time - Target is locked
        } catch (IOException e) {
            throw new ProductDriverException(e, ProductDriverException.Type.Unknown);
            //Startup Time - File Access Issues
        } catch (OiiiInventoryDoesNotExistException e) {
            throw new ProductDriverException(e, ProductDriverException.Type.Unknown);
            //Startup Time - Inventory Does Not Exist or Could not find

        } catch (Exception e) {
            logger.info("Hit the Exception : " + e.getMessage() + "\n" + e.toString() + "\n");
            e.printStackTrace();
            throw new ProductDriverException(e, ProductDriverException.Type.ProductApiException);
        }
        this.osis = osis;
        return osis;
    }

    /**
     * Must follow a successful startSession on the same instance: it dereferences osis, then
     * clears it so the next call needs a new start.
     */
    void endSession() {
        osis.endSession();
        osis = null;
    }

    /*
     * Setting up the OUI directories
     */
    String OUI_DIR = "oui";

    String SYSTEM_PROPERTY_OUI_LOC = "oracle.installer.oui_loc";

    String SYSTEM_PROPERTY_STARTUP_LOC = "oracle.installer.startup_location";

    String LIB_DIR = "lib";

    String SYSTEM_PROPERTY_LIB_LOC = "oracle.installer.library_loc";

    /**
     * Chooses the home from the ORACLE_HOME environment variable, then from a system property of
     * the same name, and throws if both are null or empty.
     */
    OiicStandardInventorySession initOUI() {
        String oh = System.getenv("ORACLE_HOME");
        if (oh == null || oh.equals("")) {
            oh = System.getProperty("ORACLE_HOME");
            if (oh == null || oh.equals("")) {
                throw new ProductDriverException("Please set the ORACLE_HOME environment variable to the location of the Grid Infrastructure (GI) Home.");
            }
        }

        /*
         * Setup the directory for the OUI files.
         */
        StringBuffer ouiLocation = new StringBuffer(oh);
        // Example: ORACLE_HOME=/u01/gi gives /u01/gi/oui for both installer location properties.
        ouiLocation.append(File.separator).append(OUI_DIR);
        // These are JVM-wide system properties, so the last initOUI or setupEnvironment call
        // decides them for every later session in the process.
        System.setProperty(SYSTEM_PROPERTY_OUI_LOC, ouiLocation.toString());
        System.setProperty(SYSTEM_PROPERTY_STARTUP_LOC, ouiLocation.toString());


        /*
         * Setup the directory for the platform specific shared libraries (so, dll etc.)
         * which will be located under the correct platform directory for the current platform
         */
        String sLibraryLoc = OiixPathOps.concatPath(ouiLocation.toString(), LIB_DIR);
        // The platform subdirectory name comes from OiixPlatform, giving for example
        // /u01/gi/oui/lib/<platform dir> before conversion to native path form.
        String dirName = Platform.getCurrentPlatformDirectoryName();
        sLibraryLoc = OiixPathOps.concatPath(sLibraryLoc, dirName);

        sLibraryLoc = OiixPathOps.getNativeForm(sLibraryLoc);
        HelperUtility.setSLibLocn(sLibraryLoc);

        //--- start an inventory session to get environment setup
        return startSession();
    }

    /**
     * Copies inventory data onto an already built OracleHome, overwriting the platform and
     * description set by getLocalInfo, and adds one OUIComponent per top-level component of the
     * home. A null homeinfo leaves the model untouched.
     */
    void writeHomeInfo(OracleHome oh, OiiiOracleHomeInfo homeinfo, OiiiInstallInventory oii) {
        if (homeinfo == null) {
            logger.finest("No information for home at " + oh.getPath() + " in OUI inventory");
            return;
        }
        oh.setPlatform(homeinfo.getARUIDDescription());
        oh.setARUId(Integer.toString(homeinfo.getARUID()));
        oh.setDescription(homeinfo.getLocation());
        oh.setName(homeinfo.getUniqueName());
        // Name, home name and display name all take the inventory's unique name.
        oh.setHomeName(oh.getName());
        oh.setDisplayName(oh.getName());
        oh.setHomeGuid(homeinfo.getGUID());

        // A new list is assigned each time, so calling this twice for one model replaces the
        // earlier components rather than adding to them.
        oh.setTopLevelOUI(new ArrayList<OUIComponent>());
        // Top-level components are looked up by the home's inventory index, not by its path.
        for (Object o : oii.getTopLevelComps(homeinfo.getIndex())) {
            OiiiCompInstallID e = (OiiiCompInstallID) o;

            OUIComponent comp = new OUIComponent();
            comp.setName(e.getName());
            comp.setId(UUID.randomUUID().toString());
            comp.setType(OUIComponent.class.getName());
            comp.setDescription(e.getName());
            comp.setDisplayName(e.getName());
            comp.setVersion(e.getVersion().getVerString());
            oh.getTopLevelOUI().add(comp);
            logger.finest("Added Component:" + comp.getName());
        }

        logger.finest("Added OUI Info to:" + oh.getName());

    }

    /**
     * Returns the latest entry by OiiiVersion.laterThan, starting from the first element. When two
     * entries are equally late, the earlier one is kept because only a strictly later version
     * replaces the current pick. Example with three entries where only the second is latest: the
     * pick moves to it at the second step and stays. An empty list fails at get(0).
     */
    public static String getMaxMinVersion(List<String> minVersions) {
        String maxMinVersion = minVersions.get(0);
        for (String minVersion : minVersions) {
            OiiiVersion maxMinOiiiVersion = new OiiiVersion(maxMinVersion);
            OiiiVersion minOiiiVersion = new OiiiVersion(minVersion);
            if (minOiiiVersion.laterThan(maxMinOiiiVersion)) {
                maxMinVersion = minVersion;
            }
        }
        return maxMinVersion;
    }

    /**
     * Returns the inventory index of the given Oracle Home, or an empty
     * string if it cannot be determined.
     *
     * @param oracleHome
     * @return String
     */
    public static String getHomeIndex(String oracleHome) {
        // Starts as the empty string that is returned whenever any step below throws.
        String getHomeIndex = "";
        OiicStandardInventorySession iSession = null;
        try {
            iSession = new OiicStandardInventorySession("oplanInv", "1.0");
            // Note this uses initSession(0), while getTopLevelCompOfOracleHome below uses
            // initSession(1) with the same session name.
            iSession.initSession(0);
            OiiiInstallAreaControl iaCtrl = iSession.getInstallAreaControl();

            //Read Home from central inventory
            OiiiInstallInventory oiInv = iaCtrl.getInstallInventory();
            Vector homeList = oiInv.getHomes();
            // The index is whatever getOHIndex returns for the path, turned into its decimal
            // string form.
            int homeIndex = OiiiOracleHomeInfo.getOHIndex(homeList, oracleHome);

            getHomeIndex = Integer.toString(homeIndex);
        } catch (Exception e) {
            // ignored, an empty index is returned
            getHomeIndex = "";
        } finally {
            // The session is ended even after a failure, and any error from ending it is swallowed
            // so the computed index is still returned.
            if (iSession != null) {
                try {
                    iSession.endSession();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        return getHomeIndex;
    }

    /**
     * Returns the name and version of the first top level component of the
     * given Oracle Home, or null if none is found.
     *
     * @param oracleHome
     * @return Object[]
     */
    public static Object[] getTopLevelCompOfOracleHome(String oracleHome) {
        // Remains null when the home has no top-level component entry or any step throws.
        Object[] compInfo = null;
        OiicStandardInventorySession iSession = null;
        try {
            iSession = new OiicStandardInventorySession("oplanInv", "1.0");
            iSession.initSession(1);
            OiiiInstallAreaControl iaCtrl = iSession.getInstallAreaControl();

            //Read Home from central inventory
            OiiiInstallInventory oiInv = iaCtrl.getInstallInventory();
            Vector homeList = oiInv.getHomes();
            int homeIndex = OiiiOracleHomeInfo.getOHIndex(homeList, oracleHome);

            // Uses the same index lookup as getHomeIndex, then lists that home's top-level
            // components.
            Vector compList = oiInv.getTopLevelComps(homeIndex);
            OiiiCompInstallID compInvEntry = null;
            Iterator iter = compList.iterator();
            while (iter.hasNext()) {
                Object obj = iter.next();
                // Only the first element that is an OiiiCompInstallID is used, giving [name,
                // version]; the finally block still ends the session after this early return.
                if (obj instanceof OiiiCompInstallID) {
                    compInvEntry = (OiiiCompInstallID) obj;
                    if (compInvEntry != null) {
                        compInfo = new Object[2];
                        compInfo[0] = compInvEntry.getName();
                        compInfo[1] = compInvEntry.getVersion();
                        return compInfo;
                    }
                }
            }
        } catch (Exception e) {
            // ignored, null is returned
            compInfo = null;
        } finally {
            if (iSession != null) {
                try {
                    iSession.endSession();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        return (compInfo);
    }

    /**
     * Checks every node in remoteNodeList for a home at candidateOH whose first top-level
     * component has the given version and, ignoring case, the given name. The map always gains
     * IS_CLUSTER_INV=YES once the cluster inventory is built. IS_HOME_ON_REMOTE_NODE=NO is added
     * at the first node that lacks the home or differs, and also when any exception occurs. When
     * all nodes match, that key is absent. compName must be a String and version an OiiiVersion,
     * or the cast failure lands in the catch and gives NO.
     */
    public static HashMap<String, String> isHomeOnRemoteNode(String[] remoteNodeList, String candidateOH, Object compName, Object version) {
        HashMap<String, String> map = new HashMap<String, String>();
        OiiiClusterInstallInventory clusterInv;
        try {

            clusterInv = new OiiiClusterInstallInventory(remoteNodeList);
            map.put("IS_CLUSTER_INV", "YES");

            for (int i = 0; i < remoteNodeList.length; ++i) {
                OiiiRemoteHome remoteHome = clusterInv.getRemoteHome(remoteNodeList[i], candidateOH);
                if (remoteHome != null) {
                    List allTopLevelComps = remoteHome.getTopLevelComps();
                    // Only the first top-level component of the remote home is compared; an empty
                    // list throws here and ends as NO through the catch.
                    OiiiInstallCompInvEntry comp = (OiiiInstallCompInvEntry) allTopLevelComps.get(0);
                    OiiiVersion nodeHomeVersion = comp.getVersion();
                    OiiiCompInstallID cid = comp.getCompInstallID();
                    String nodeCompName = cid.getName();
                    String tempCompName = (String) compName;
                    OiiiVersion tempVersion = (OiiiVersion) version;
                    if (nodeHomeVersion.equals(tempVersion)) {
                        if (tempCompName.equalsIgnoreCase(nodeCompName)) {
                            // same component and version, check the next node
                        } else {
                            // a different component is installed in this home on the remote node
                            map.put("IS_HOME_ON_REMOTE_NODE", "NO");
                            return map;
                        }
                    } else {
                        // node details are different
                        map.put("IS_HOME_ON_REMOTE_NODE", "NO");
                        return map;
                    }
                } else {
                    // No home at candidateOH on this node also counts as NO, and the remaining
                    // nodes are not checked.
                    map.put("IS_HOME_ON_REMOTE_NODE", "NO");
                    return map;
                }
            }
        } catch (Exception e) {
            map.put("IS_HOME_ON_REMOTE_NODE", "NO");
        }
        return map;
    }

    /**
     * Looks up the inventory and returns names for all nodes associated with
     * the given home. The nodes names are guaranteed to be returned in an
     * order, with the local node first and the other included nodes following.
     *
     * @param homePath
     * @return String[]
     */
    public static String[] fetchNodeNames(String homePath) {
        // Looks up homePath in the shared inventory session and returns its node list with the
        // local node moved to the front by a single swap. Example: nodes [n2, n1, n3] with local
        // node n1 swap positions 0 and 1, giving [n1, n2, n3]; the other nodes keep their relative
        // places except the one swapped out of position 0.
        String[] nodes = new String[0];
        OiicStandardInventorySession session = OUIDriver.getStdInventorySession();
        OiiiInstallAreaControl oiac = session.getInstallAreaControl();
        OiiiInstallInventory oii = oiac.getInstallInventory();
        for (Object home : oii.getHomes()) {
            OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) home;
            // Paths are matched by java.io.File equality, which compares the path strings rather
            // than resolving links; a null homePath matches no home.
            if (null != homePath
                    && new File(homeInfo.getLocation()).equals(new File(homePath))) {
                Vector nodeList = homeInfo.getNodeList();
                if (!nodeList.isEmpty()) {
                    nodes = new String[nodeList.size()];
                    nodeList.toArray(nodes);

                    String localNode = homeInfo.getLocalNode();
                    // When the inventory records no local node, the machine's hostname is used
                    // instead; if neither matches any entry, the order is left unchanged.
                    if (localNode == null || (localNode.equals(""))) {
                        localNode = OsysUtility.getHostname();
                    }
                    for (int i = 0; i < nodes.length; i++) {
                        if (nodes[i].equals(localNode)) {
                            if (i != 0) {
                                String tmp;
                                tmp = nodes[0];
                                nodes[0] = nodes[i];
                                nodes[i] = tmp;
                            }
                            break;
                        }
                    }
                }
                // Stops after the first matching home, whether or not it had nodes.
                break;
            }
        }
        //add local node if nodes are empty
        if (nodes.length < 1) {
            nodes = new String[]{OsysUtility.getHostname()};
        }
        // Closes the shared session opened at the start of this method.
        endStdInventorySession();
        return nodes;
    }

    /**
     * Looks up crshome and returns names for all nodes associated with the
     * given home.
     *
     * @param homePath
     * @return String[]
     */
    public static String[] fetchNodeNamesfor122(String homePath, String[] clusterNodes, String crshome, String walletLoc, char[] walletCharPwd) {
        // Passes the fixed action get_all_homes, which makes fetchRemoteNodeData add the local
        // hostname to the collected node list.
        return fetchRemoteNodeData(homePath, clusterNodes, crshome, "get_all_homes", walletLoc, walletCharPwd);
    }

    /**
     * Collects the host data for the given home and returns the short names
     * of the reported nodes.
     *
     * @param homePath
     * @param clusterNodes
     * @param crshome
     * @param action
     * @return String[]
     */
    public static String[] fetchRemoteNodeData(String homePath, String[] clusterNodes,
            String crshome, String action, String walletLoc, char[] walletCharPwd) {
        // Validates crshome and clusterNodes, gathers HostData, and returns the reported node
        // names with domain suffixes removed. Example: hostData nodes [n2.dc1.local] with action
        // get_all_homes and local hostname n1.dc1.local give [n2, n1]. When no HostData comes
        // back, the list starts empty and only the get_all_homes hostname, if added, is returned.
        String[] nodes = new String[0];

        if (null == crshome) {
            throw new ProductDriverException("Crs home must be provided, to identify the remote nodes of the home " + homePath, ProductDriverException.Type.Unknown);
        }

        if ((null == clusterNodes) || (clusterNodes.length == 0)) {
            throw new ProductDriverException("All nodes of the cluster must be provided, to identify the remote nodes of the home " + homePath, ProductDriverException.Type.Unknown);
        }

        HostData hostData = fetchRemoteHostData(homePath, clusterNodes, crshome, action, walletLoc, walletCharPwd);
        List<String> hostList = new ArrayList<String>();

        if (null != hostData) {
            // hostList is replaced by whatever the HostData reports; if that is null, the empty
            // array from above is returned.
            hostList = hostData.getNodeList();
        }

        if (null != hostList) {
            // The local host is appended last, after the remote nodes, so here it is not placed
            // first as in fetchNodeNames.
            if (!StringUtil.isNullOrEmpty(action, true) && action.equals("get_all_homes")) {
                hostList.add(OsysUtility.getHostname());
            }
            //strip the domain part from the node names
            List<String> formattedHostList = new ArrayList<String>();
            for (String remoteHost : hostList) {
                formattedHostList.add(extractHostName(remoteHost));
            }

            nodes = new String[formattedHostList.size()];
            formattedHostList.toArray(nodes);
        }

        return nodes;
    }

    /**
     * Chooses how to gather HostData by comparing the owner of <home>/oraInst.loc with the current
     * user, ignoring case. A matching owner runs HostDataCollector in this JVM. Otherwise
     * RemoteHostExecutor.pl is run as the owner, through su when running as root and through sudo
     * when not, and its serialized result file is read back. Failures recorded in the HostData, or
     * signalled by the script's exit code, are thrown as ProductDriverException.
     */
    public static HostData fetchRemoteHostData(String homePath, String[] clusterNodes, String crshome, String action, String walletLoc, char[] walletCharPwd) {
        HostData hostData = null;
        String homeOwner = FileUtility.checkFileOwner(new File(homePath, "oraInst.loc"));
        String currentUser = System.getProperty("user.name");

        // If oracle home is owned by current user, do not spawn new process
        if (homeOwner.equalsIgnoreCase(currentUser)) {
            HostDataCollector driverHandler = new HostDataCollector();
            hostData = driverHandler.collectHostData(homePath, clusterNodes,
                    crshome, action);

            if (hostData != null) {
                // Result ids 2, 3 and 1 select the connection, prerequisite and general failure
                // maps; checkForException throws the first entry of a non-empty map, and any other
                // id returns the data unchecked.
                if (hostData.getResultID() == 2) {
                    checkForException(hostData.getConnectionFailureMap());
                } else if (hostData.getResultID() == 3) {
                    checkForException(hostData.getPrereqFailureMap());
                } else if (hostData.getResultID() == 1) {
                    checkForException(hostData.getExceptionMap());
                }
            }
        } else {
            // The script must exist under the home's opatchauto bin directory before a command is
            // built that calls it.
            if (!isRemoteHostExecutorScriptInstalled(homePath)) {
                throw new ProductDriverException("Opatch is not installed properly in home " + homePath + " in current host",
                        ProductDriverException.Type.WrongOpatchInstallation);
            }
            ArrayList<String> cmdArr = new ArrayList<String>();
            // As root, the command is su <owner> [-m or +m] -c "<remote command>", with the whole
            // remote command given as one argument.
            if (OsysUtility.isRootAccess()) {
                cmdArr.add(OsysUtility.getSuCommand());
                cmdArr.add(homeOwner);

                // '-m' is passed to su on all platforms except Solaris and HP-UX,
                // HP-UX gets '+m' instead
                String os = System.getProperty("os.name").toLowerCase();

                if (!os.startsWith("sunos") && !os.startsWith("hp")) {
                    cmdArr.add("-m");
                } else if (os.startsWith("hp")) {
                    /* HP-UX has random hang with '-m' option.
                     * Error is as below. Before trying, need to check with 'which su' will give the correct path
                     * it should be only "/usr/bin/su"
                     * su_csh: /etc/csh.cshrc: No such file or directory.
                     * Hence use +m option.
                     */
                    cmdArr.add("+m");
                }

                cmdArr.add("-c");
                cmdArr.add(getRemoteCommand(homePath, crshome, clusterNodes,
                        action));
            } else if (!homeOwner.equalsIgnoreCase(currentUser)) {
                String password = null;
                // A wallet location is optional; without it no password is piped and sudo is run
                // without -S.
                if (!StringUtil.isNullOrEmpty(walletLoc)) {
                    try {
                        Credential credential = WalletHelper.getCredentialForLocalHost(new File(walletLoc), walletCharPwd);
                        password = new String(credential.getPassword());
                    } catch (OPatchAutoException e) {
                        throw new ProductDriverException(e.getMessage(), e, ProductDriverException.Type.Unknown);
                    }
                }

                OsysUtility.cleanSudoSession();
                cmdArr.add(OsysUtility.which("bash"));
                cmdArr.add("-c");
                // single quotes in the password are escaped for the shell
                StringBuilder sudoLine = new StringBuilder();
                if (password != null) {
                    // The password is placed inside single quotes with each embedded quote written
                    // as '\'' so the shell rebuilds it unchanged. Example: ab'c becomes 'ab'\''c'.
                    sudoLine.append("echo '").append(password.replace("'", "'\\''")).append("'").append(" | ");
                }
                // Result shape: [echo '<pw>' | ]<sudo> [-S] -u '<owner>' <remote command>, all
                // passed to bash -c as a single string.
                sudoLine.append(OsysUtility.getSudoCmd()).append(password != null ? " -S" : "").append(" -u ").append(shellQuote(homeOwner)).append(" ").append(getRemoteCommand(homePath, crshome, clusterNodes, action));
                cmdArr.add(sudoLine.toString());
            }

            OsysUtility.CommandExecutionResult executionResult = OsysUtility.executeCmd(cmdArr);

            // A retry happens only after a non-zero exit that isRetryRequired attributes to the +m
            // flag; the new result replaces the old one.
            if (executionResult.getReturnCode() != 0) {
                // On HP-UX the command may be rejected because of the "+m" argument.
                // In that case retry without "+m".
                if (isRetryRequired(executionResult)) {
                    // remove(Object) drops only an element equal to "+m", which is the su flag
                    // added above, leaving the rest of the command intact.
                    cmdArr.remove("+m");
                    executionResult = OsysUtility.executeCmd(cmdArr);
                }
            }

            try {
                if (executionResult.isOk()) {
                    // The script wrote its HostData to the same path getRemoteCommand passed as
                    // -OBJECTLOC, so both sides agree on the file.
                    hostData = (HostData) FileUtility.deserializeDataObj(getSerializedObjLoc(homePath));
                } else {
                    // handleExceptions either throws or returns; when it returns, hostData stays
                    // null and null is what this method returns.
                    handleExceptions(homePath, executionResult);
                }
            } catch (ClassNotFoundException e) {
                throw new ProductDriverException(e.getMessage(), e, ProductDriverException.Type.Unknown);
            } catch (IOException e) {
                throw new ProductDriverException(e.getMessage(), e, ProductDriverException.Type.Unknown);
            }
        }
        return hostData;
    }

    /**
     * Check if we need to retry the command.
     *
     */
    private static boolean isRetryRequired(OsysUtility.CommandExecutionResult ret) {
        // True only when os.name is hp-ux, ignoring case, and the error text mentions "+m". Stderr
        // is used when not blank and stdout otherwise. Example: on HP-UX, an empty stderr and a
        // stdout containing "+m" gives true.
        boolean isRetry = false;

        String osName = System.getProperty("os.name").toLowerCase();

        String errorMsg = StringUtil.isNullOrEmpty(ret.getErrorMessage(), true)
                ? ret.getOutputMessage() : ret.getErrorMessage();

        if (osName.equalsIgnoreCase("hp-ux")) {
            if (!StringUtil.isNullOrEmpty(errorMsg, true)) {
                if (errorMsg.contains("+m")) {
                    isRetry = true;
                }
            }
        }

        return isRetry;
    }

    /**
     * Maps the script's exit code: 2 means the HostData could not be written and always throws; 7,
     * 8 and 5 read the HostData file and throw its connection, prerequisite or general failures
     * when the result id is 2, 3 or 1 respectively; any other code throws with the command's error
     * text.
     */
    private static void handleExceptions(String homePath, OsysUtility.CommandExecutionResult executionResult) throws IOException, ClassNotFoundException {
        if (executionResult.getReturnCode() == 2) {
            Reporting.report("IOException during persisting of HostData object on localhost");
            throw new ProductDriverException("IOException during persisting of HostData", ProductDriverException.Type.Unknown);
        } else if (executionResult.getReturnCode() == 7) {
            // If the file holds no matching result id, or deserializes to null, no exception is
            // thrown for codes 7, 8 and 5.
            HostData hostData = (HostData) FileUtility.deserializeDataObj(getSerializedObjLoc(homePath));
            if (hostData != null) {
                if (hostData.getResultID() == 2) {
                    checkForException(hostData.getConnectionFailureMap());
                }
            }
        } else if (executionResult.getReturnCode() == 8) {
            HostData hostData = (HostData) FileUtility.deserializeDataObj(getSerializedObjLoc(homePath));
            if (hostData != null) {
                if (hostData.getResultID() == 3) {
                    checkForException(hostData.getPrereqFailureMap());
                }
            }
        } else if (executionResult.getReturnCode() == 5) {
            HostData hostData = (HostData) FileUtility.deserializeDataObj(getSerializedObjLoc(homePath));
            if (hostData != null) {
                if (hostData.getResultID() == 1) {
                    checkForException(hostData.getExceptionMap());
                }
            }
        } else {
            Reporting.report(executionResult.getErrorMessage());
            throw new ProductDriverException("Unable to execute command : " + executionResult.getErrorMessage(), ProductDriverException.Type.Unknown);
        }
    }

    /**
     * Reports and throws the first failure of the given map, if any.
     *
     * @param exceptionMap failures keyed by host
     * @throws ProductDriverException
     */
    private static void checkForException(Map<String, Throwable> exceptionMap) {
        // An empty map returns quietly; otherwise only the first entry in the map's iteration
        // order is reported and thrown, with its host key in the message.
        if (!exceptionMap.isEmpty()) {
            Iterator iterator = exceptionMap.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, Throwable> entry = (Map.Entry<String, Throwable>) iterator.next();
                Reporting.report(entry.getValue().getMessage());
                throw new ProductDriverException("Execution failed for host " + entry.getKey() + " due to : " + entry.getValue());
            }
        }
    }

    private static boolean isRemoteHostExecutorScriptInstalled(String oracleHomePath) {
        // The path is built by plain string concatenation, with no separator inserted between the
        // home path and OPATCHAUTO_BIN.
        File scriptFile = new File(oracleHomePath + ProductDriverConstants.OPATCHAUTO_BIN + "RemoteHostExecutor.pl");
        return scriptFile.exists();
    }

    /**
     * Returns the part of the node name before the first dot, or the whole
     * name if it has no dot.
     *
     * @param nodeName
     * @return String
     */
    public static String extractHostName(String nodeName) {
        // Example: node1.dc1.local gives node1; a name with no dot is returned unchanged, and one
        // starting with a dot gives the empty string.
        String hostName = nodeName;
        if (nodeName.indexOf(".") != -1) {
            hostName = nodeName.substring(0, nodeName.indexOf("."));
        }
        return hostName;
    }

    /**
     * Builds the command that runs RemoteHostExecutor.pl for the given home.
     *
     * @param oracleHomePath
     * @param giHome
     * @param clusterNodes
     * @param action
     * @return String
     */
    private static String getRemoteCommand(String oracleHomePath, String giHome, String[] clusterNodes, String action) {

        // Every user-supplied value is wrapped by shellQuote, so paths and node names with spaces
        // or quotes reach the Perl script as single words; the quoted home path and the unquoted
        // constant that follows join into one shell word.
        StringBuilder perlPath = new StringBuilder();

        perlPath.append(shellQuote(oracleHomePath)).append(File.separator).append(ProductDriverConstants.PERL_PATH);

        // The object location passed to the script is the same file fetchRemoteHostData and
        // handleExceptions later deserialize.
        String objLoc = getSerializedObjLoc(oracleHomePath);

        StringBuilder remoteCommand = new StringBuilder();
        remoteCommand.append(perlPath);
        remoteCommand.append(shellQuote(oracleHomePath));
        remoteCommand.append(ProductDriverConstants.OPATCHAUTO_BIN);
        remoteCommand.append("RemoteHostExecutor.pl ");
        remoteCommand.append(" -oh=").append(shellQuote(oracleHomePath));
        remoteCommand.append(" -GRID_HOME=").append(shellQuote(giHome));

        if ((null != clusterNodes) && (clusterNodes.length > 0)) {
            // Turns the node array into a comma list. Example: {"n1", "n2"} gives "[n1, n2]", then
            // "n1, n2" with the brackets cut off, then "n1,n2" with the spaces removed, and
            // finally the quoted argument 'n1,n2'.
            String clusterNodeSet = Arrays.toString(clusterNodes);

            // remove leading '[' and trailing ']'
            clusterNodeSet = clusterNodeSet.substring(1, clusterNodeSet.length() - 1);

            // remove all whitespaces
            clusterNodeSet = clusterNodeSet.replaceAll(" ", "");

            remoteCommand.append(" -CLUSTERNODES=").append(shellQuote(clusterNodeSet));
        }

        remoteCommand.append(" -OBJECTLOC=").append(shellQuote(objLoc));

        // A null or blank action leaves out -CRS_ACTION entirely.
        if (!StringUtil.isNullOrEmpty(action, true)) {
            remoteCommand.append(" -CRS_ACTION=").append(shellQuote(action));
        }

        // Names the same HostDataCollector class that fetchRemoteHostData uses in-process, in
        // slash-separated form.
        remoteCommand.append(" -JVM_HANDLER=oracle/dbsysmodel/driver/sdk/productdriver/remote/HostDataCollector ");
        return remoteCommand.toString();
    }

    /**
     * Wraps the value in single quotes and replaces each embedded quote with '\''. Example: it's
     * becomes 'it'\''s'. A null value becomes the text 'null' through String.valueOf.
     */
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    /**
     * Location is the Oracle base detected for the home, then CFGTOOLLOGS_OPATCHAUTODB, then
     * hostlist.obj, so homes sharing a base share this file.
     */
    private static String getSerializedObjLoc(String oracleHomePath) {
        //Generate File Name
        return (HelperUtility.detectOraBaseHome(oracleHomePath)) + ProductDriverConstants.CFGTOOLLOGS_OPATCHAUTODB + File.separator + "hostlist.obj";
    }

    /**
     * Strict comparison: equal versions give false.
     */
    public static boolean firstVersionLaterThanSecond(String firstVersion, String secondVersion) {
        OiiiVersion firstVer = new OiiiVersion(firstVersion);
        OiiiVersion secondVer = new OiiiVersion(secondVersion);
        return firstVer.laterThan(secondVer);
    }

    /**
     * Delegates location equality to the installer's file system helper rather than comparing
     * strings.
     */
    public static boolean areLocationsSame(String firstLocation, String secondLocation) {
        OiipgFileSystem oiiFS = new OiipgFileSystem();
        return oiiFS.areLocsSame(firstLocation, secondLocation);
    }

    /**
     * Returns total Oracle Home size in Bytes
     *
     * @param ohPath
     * @return Map Containing OracleHome Path as key and its size in Bytes as
     * long value.
     */
    public static Map<String, Long> getOracleHomeSize(Set<String> ohPath) {
        // Uses the shared static session and looks up the total size of each path in the
        // inventory.
        OiicStandardInventorySession session = OUIDriver.getStdInventorySession();
        Map<String, Long> oracleHomeSize = new HashMap<String, Long>();
        try {
            OiiiInstallAreaControl oiac = session.getInstallAreaControl();
            OiiiInstallInventory oii = oiac.getInstallInventory();

            Iterator pathItr = ohPath.iterator();

            while (pathItr.hasNext()) {
                String path = (String) pathItr.next();
                // An unknown path raises OiiiNoSuchHomeException, which aborts the whole call, so
                // no partial map is returned.
                oracleHomeSize.put(path, oii.getTotalHomeSize(path));
            }

        } catch (OiiiInstallInventoryReadException e) {
            throw new ProductDriverException(e.getMessage(), e, ProductDriverException.Type.Unknown);
        } catch (OiiiNoSuchHomeException e) {
            throw new ProductDriverException(e.getMessage(), e, ProductDriverException.Type.Unknown);
        }
        return oracleHomeSize;
    }

    /**
     * Returns if enough space is available to perform the operation
     *
     * @param requiredSize Size of the file to be copied to Oracle Home in bytes
     * @param homePath OracleHomePath
     * @return boolean
     */
    public static boolean isSpaceAvailable(long requiredSize, String homePath) {
        // The check is delegated to the installer's file system helper; the size is in bytes.
        return OiipgFileSystem.isSpaceAvailable(requiredSize, homePath);
    }

    public static ArrayList<String[]> getHomesList() {
        // Each entry is [home path, IS_CRS_HOME or IS_NOT_CRS_HOME], in the order the shared
        // inventory session lists its homes.
        ArrayList<String[]> homes = new ArrayList<String[]>();
        OiicStandardInventorySession session = OUIDriver.getStdInventorySession();
        OiiiInstallAreaControl oiac = session.getInstallAreaControl();
        OiiiInstallInventory oii = oiac.getInstallInventory();
        for (Object home : oii.getHomes()) {
            String[] returnHomeInfo = new String[2];
            OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) home;
            String homePath = homeInfo.getLocation();
            returnHomeInfo[0] = homePath;
            if (homeInfo.isCRSHome()) {
                returnHomeInfo[1] = "IS_CRS_HOME";
            } else {
                returnHomeInfo[1] = "IS_NOT_CRS_HOME";
            }
            homes.add(returnHomeInfo);
        }
        return homes;
    }

    /*
     * Retrieves oui version from OUIVersion resource bundle.
     */
    public static String getOUIVersion() {
        // "n/a" is returned when the OUIVersion bundle or its INSTALLER_VERSION key is missing, or
        // when anything else is thrown while reading it.
        String version = "n/a";
        try {
            OiiiVersion curVer = null;
            ResourceBundle oResBundle = ResourceBundle.getBundle("OUIVersion");
            // Create a new OUI version instance
            curVer = new OiiiVersion(oResBundle.getString("INSTALLER_VERSION"));

            if (curVer != null) {
                version = curVer.getVerString();
            }
        } catch (Throwable t) {
            // Ignore we will return n/a
        }

        return version;
    }

    public static String getEnv(String varName) {
        // Thin delegates to the installer's environment helpers, so reads and writes go through
        // OiixEnvironmentOps rather than System.getenv.
        return OiixEnvironmentOps.getEnv(varName);
    }

    public static void setEnv(String varName, String varValue) {
        OiixEnvironmentOps.setEnv(varName, varValue);
    }

    /**
     * Indirection over OiixPlatform used by initOUI and setupEnvironment to name the native
     * library subdirectory.
     */
    public static class Platform {

        public static String getCurrentPlatformDirectoryName() {
            return OiixPlatform.getCurrentPlatformDirectoryName();
        }
    }

    /**
     * Prepares the same installer properties and native library location as initOUI, but for an
     * explicit home, and starts no session. The OPatch.OUI_LOCATION system property, when not
     * blank, replaces the default <home>/oui.
     */
    public static void setupEnvironment(String oracleHomePath, String invPtrStr) {
        /*
         * Setup the directory for the OUI files.
         */
        StringBuffer ouiLocation = null;

        String cmdOuiLocation = System.getProperty("OPatch.OUI_LOCATION");

        // A value made only of whitespace counts as unset, so the home-based default is used.
        if ((cmdOuiLocation != null) && (cmdOuiLocation.trim().length() != 0)) {
            ouiLocation = new StringBuffer(cmdOuiLocation);
        } else {
            ouiLocation = new StringBuffer(oracleHomePath);
            ouiLocation.append(File.separator).append("oui");
        }

        // These are the same property names initOUI sets through its fields, so whichever method
        // runs last decides the JVM-wide values.
        System.setProperty("oracle.installer.oui_loc", ouiLocation.toString());
        System.setProperty("oracle.installer.startup_location", ouiLocation.toString());

        /*
         * Setup the directory for the platform specific shared libraries (so, dll etc.)
         * which will be located under the correct platform directory for the current platform
         */
        String sLibraryLoc = OiixPathOps.concatPath(ouiLocation.toString(), "lib");
        String dirName = OUIDriver.Platform.getCurrentPlatformDirectoryName();
        sLibraryLoc = OiixPathOps.concatPath(sLibraryLoc, dirName);

        sLibraryLoc = OiixPathOps.getNativeForm(sLibraryLoc);
        HelperUtility.setSLibLocn(sLibraryLoc);

        // Pass the inventory pointer file location if one is given.
        if ((invPtrStr != null) && (!invPtrStr.isEmpty())) {
            System.setProperty("oracle.installer.invPtrLoc", invPtrStr);
        }
    }
}
