/*
 * Builds, looks up and modifies the grid home server and client objects, each wrapping a cluster
 * resource obtained through CRSFactoryImpl, and answers node questions that depend on which of the
 * two is configured. Create paths validate arguments, require root, may check ADVM compatibility
 * of disk groups, and then hand off to the implementation's create method. Many queries try the
 * server first and fall back to the client when the server lookup throws NotExistsException. A
 * lazily built singleton holds cached state: the NOGIMODE flag, the detected service mode, the VIP
 * and port, and two properties sets read from files under a base location built from getObase and
 * the host name.
 */
package oracle.cluster.impl.gridhome;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringJoiner;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.ORABASEUtil;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gridhome.GHContainerType;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientArgs;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerArgs;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.gridhome.RHPContainerType;
import oracle.cluster.helper.HelperConstants;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * The factory class for creating GridHomeClient/GridHomeServer objects.
 * This is a singleton.
 *
 */

public class GridHomeFactoryImpl {

    /**
     * Created by the first getInstance call and reused afterwards; every access goes through the
     * synchronized getInstance.
     */
    private static GridHomeFactoryImpl  s_instance = null;
    /**
     * Static, yet written by the private constructor from the NOGIMODE system property, so it
     * holds that property's value at the moment the singleton was first built; later changes to
     * the property are not seen.
     */
    private static boolean m_isNoGIModeEnabled = false;
    /**
     * Cache for getRHPMode: once any branch picks a mode it is stored here and returned by every
     * later call for the life of the class, with no reset.
     */
    private static GridHomeFactory.RHPMode  m_fppsMode; // RHP Service Mode
    private final static String COLON = ":";

     /**
     * Flag variable to identify if No-GNS mode is selected or not
     */
    private boolean m_isNoGNS = false;

     /**
     * The GridHomeServer 's virtual ip address
     */
    private String m_rhpsVip = null;

    /**
     * The GridHomeServer 's virtual ip port
     */
    private String m_rhpsPort = null;

    /**
     * Fallback returned by getSSHPort when no server is found or its lookup fails.
     */
    public final static int DEFAULT_SSH_PORT = 22;

    /**
     * Loaded once by getProps() and then handed out as the defaults of a fresh Properties object
     * on each call.
     */
    private static Properties s_props = null; // Config parameters
    /**
     * Loaded once by getPrefs; isAPIMode reads this field directly and sees null until some
     * getPrefs call has succeeded.
     */
    private static Properties s_prefs = null; // RHP Preferences

    /**
     * Hidden constructor.
     */
    private GridHomeFactoryImpl() throws SoftwareModuleException {
        handleNOGIInit();
    }

    /**
     * The property is read as a case-insensitive boolean: "TRUE" or "true" enables the mode, while
     * any other value or an absent property leaves it off.
     */
    private void handleNOGIInit()
    {
        // initialize m_isNoGIModeEnabled

        m_isNoGIModeEnabled =  "true".equalsIgnoreCase(System.getProperty("NOGIMODE"));
    }

    /**
     * Get an instance of this class.
     *
     * @return An instance of the GridHomeFactoryImpl class.
     */
    public static synchronized GridHomeFactoryImpl getInstance()
            throws SoftwareModuleException {
        // Because the method is synchronized, concurrent first callers share one instance and the
        // constructor runs at most once.
        if (null == s_instance) {
            s_instance = new GridHomeFactoryImpl();
        }

        return s_instance;
    }

    /**
     * Delegates to the five-argument overload with no listener and no server args, which rejects a
     * null or empty disk group list.
     */
    public GridHomeServer createGridHomeServer(String storagePath, List<DiskGroup> dgList, Version version)
    throws AlreadyExistsException, GridHomeServerException {
        return createGridHomeServer(storagePath, dgList, version, null, null);
    }

    public GridHomeServer createGridHomeServer(String storagePath, List<DiskGroup> dgList, Version version,
                                               boolean isUpg)
    throws AlreadyExistsException, GridHomeServerException {
        // Overloads that take a disk group list insist on a non-empty one; only the
        // storage-path-only and vault overloads pass null on to doCreateGridHomeServer.
        if (dgList == null || dgList.isEmpty()) {
            throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE, "dgList");
        }

        return doCreateGridHomeServer(storagePath, dgList, version, null, null, isUpg, null);
    }

    public GridHomeServer createGridHomeServer(String storagePath, List<DiskGroup> dgList, Version version,
                                               ProgressListener plsnrClient)
    throws AlreadyExistsException, GridHomeServerException {
        return createGridHomeServer(storagePath, dgList, version, plsnrClient, null);
    }

    public GridHomeServer createGridHomeServer(String storagePath, List<DiskGroup> dgList, Version version,
                                               GridHomeServerArgs ghsArgs)
    throws AlreadyExistsException, GridHomeServerException {
        return createGridHomeServer(storagePath, dgList, version, null, ghsArgs);
    }

    /**
     * Passes null for both the disk group list and the vault, so the list form of
     * GridHomeServerImpl.create runs with a null list.
     */
    public GridHomeServer createGridHomeServer(String storagePath, Version version, ProgressListener plsnrClient,
                                               GridHomeServerArgs ghsArgs)
    throws AlreadyExistsException, GridHomeServerException {
        return doCreateGridHomeServer(storagePath, null, version, plsnrClient, ghsArgs, false, null);
    }

    /**
     * The only entry point that supplies a vault; a non-null vault skips the ADVM check and
     * selects the vault form of GridHomeServerImpl.create.
     */
    public GridHomeServer createGridHomeServer(String storagePath, String vault, Version version,
                                               ProgressListener plsnrClient, GridHomeServerArgs ghsArgs)
    throws AlreadyExistsException, GridHomeServerException {
        return doCreateGridHomeServer(storagePath, null, version, plsnrClient, ghsArgs, false, vault);
    }

    public GridHomeServer createGridHomeServer(String storagePath, Version version, GridHomeServerArgs ghsArgs)
    throws AlreadyExistsException, GridHomeServerException {
        return doCreateGridHomeServer(storagePath, null, version, null, ghsArgs, false, null);
    }

    public GridHomeServer createGridHomeServer(String storagePath, List<DiskGroup> dgList, Version version,
                                               ProgressListener plsnrClient, GridHomeServerArgs ghsArgs)
    throws AlreadyExistsException, GridHomeServerException {
        if (dgList == null || dgList.isEmpty()) {
           throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE,
                                            "dgList");
        }

        return doCreateGridHomeServer(storagePath, dgList, version, plsnrClient, ghsArgs, false, null);
    }

    public GridHomeServer createGridHomeServer(String storagePath, List<DiskGroup> dgList, Version version,
                                               ProgressListener plsnrClient, GridHomeServerArgs ghsArgs,
                                               boolean isUpg)
    throws AlreadyExistsException, GridHomeServerException {
        if (dgList == null || dgList.isEmpty()) {
           throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE,
                                            "dgList");
        }

        return doCreateGridHomeServer(storagePath, dgList, version, plsnrClient, ghsArgs, isUpg, null);
    }

    /**
     * Shared path for every createGridHomeServer overload. Checks run in a fixed order, so a call
     * with both a null version and an empty storage path reports the version first, and the root
     * check happens before any resource is touched.
     */
    private GridHomeServer doCreateGridHomeServer(String storagePath, List<DiskGroup> dgList, Version version,
                                                 ProgressListener plsnrClient,
                                                 GridHomeServerArgs ghsArgs, boolean isUpg, String vault)
    throws AlreadyExistsException, GridHomeServerException {

        if (version == null) {
           throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE, "version");
        }

        // Whitespace-only paths count as empty: "  ".trim() has length 0 and is rejected with
        // INVALID_PARAM_VALUE naming storagePath.
        if (storagePath == null || storagePath.trim().length() == 0) {
           throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE, "storagePath");
        }

        try {
            // Creating the server needs root; the failure from assertRoot is rewrapped so callers
            // see only GridHomeServerException.
            NodeAppsFactoryImpl.getInstance().assertRoot();
        } catch(SoftwareModuleException e) {
            throw new GridHomeServerException(e);
        }

        boolean isLocal = false;
        try {
            // isLocal can fail on ghsArgs, unlike isNAS below, so it gets its own try; with no
            // args both flags are false.
            isLocal = ghsArgs == null ? false : ghsArgs.isLocal();
        } catch (GridHomeException e1) {
            Trace.out("GridHomeException exception while checking is local RHPS");
           throw new GridHomeServerException(e1);
        }

        boolean isNAS = ghsArgs == null?false:ghsArgs.isNAS();

        // The ADVM check runs only for a fresh, non-sandbox, non-local, non-NAS, list-based setup.
        // Example: isUpg=false, sandbox off, isLocal=false, isNAS=false and vault=null runs the
        // check; flipping any one of these skips it.
        if (!isUpg && !isSandboxMode() && !isLocal && !isNAS && vault == null) {
            try {
                // With isGHS=true, validateADVMCompatibility raises only GridHomeServerException,
                // in both its low-version and tool-failure paths, and that exception propagates;
                // the client exception caught here cannot come from this call.
                validateADVMCompatibility(dgList, true, false);
            } catch (GridHomeClientException ghcEx) {
                Trace.out("Should never come here");
            }
        }

        try {
            // A new server always wraps the RHPS-type resource named by getResourceName2; the
            // older GHS naming is used only for lookups in getGridHomeServer.
            GridHomeServerImpl ghsImpl = new GridHomeServerImpl(
                                        CRSFactoryImpl.getInstance().create(
                                        ResourceType.RHPS.NAME.name(),
                                        GridHomeServerImpl.getResourceName2()));

            // The vault decides which create overload runs; every caller that passes a vault
            // passes a null disk group list.
            if (vault == null) {
                ghsImpl.create(storagePath, dgList, version, plsnrClient, ghsArgs, isUpg);
            } else {
                ghsImpl.create(storagePath, vault, version, plsnrClient, ghsArgs, isUpg);
            }
            return ghsImpl;
        } catch (CRSException e) {
            // Only a CRSException is reported here as CREATE_GHS_FAILED.
            throw new GridHomeServerException(PrCgMsgID.CREATE_GHS_FAILED, e);
        }
    }

    /**
     * Uses a default-constructed Version, which the overload below tests with Version.isPre122 to
     * pick the resource type.
     */
    public GridHomeServer getGridHomeServer()
    throws NotExistsException, GridHomeServerException {

        return getGridHomeServer(new Version());
    }

    public GridHomeServer getGridHomeServer(Version ver)
    throws NotExistsException, GridHomeServerException {
        GridHomeServerImpl ghsImpl = null;
        try {
            // In NO GI or API mode the server object is built from the type and resource names
            // alone, without going through CRSFactoryImpl and without calling crsResource.
            if (isNOGIModeEnabled() || isAPIMode()) {
                Trace.out("Returning RHPS resource for NO GI/API Mode");
                ghsImpl = new GridHomeServerImpl(
                        ResourceType.RHPS.NAME.name(),
                        GridHomeServerImpl.getResourceName2());

            } else {
                // Example: a Version for which isPre122 is true maps to the GHS type and
                // getResourceName; any later version maps to RHPS and getResourceName2.
                if (Version.isPre122(ver)) {
                    Trace.out("Returning GHS resource");
                    ghsImpl = new GridHomeServerImpl(
                            CRSFactoryImpl.getInstance().create(
                            ResourceType.GHS.NAME.name(),
                            GridHomeServerImpl.getResourceName()));
                }
                else {
                    Trace.out("Returning RHPS resource");
                    ghsImpl = new GridHomeServerImpl(
                            CRSFactoryImpl.getInstance().create(
                                    ResourceType.RHPS.NAME.name(),
                            GridHomeServerImpl.getResourceName2()));
                }
                // crsResource is called before the object is returned; getRHPClusterType,
                // getRHPMode and the other server-then-client fallbacks rely on this method
                // raising NotExistsException when no server exists.
                ghsImpl.crsResource();
            }
            return ghsImpl;
        } catch (CRSException | SoftwareModuleException ex) {
            // CRS and module failures are both traced and rewrapped as GridHomeServerException.
            Trace.out("%s: %s", ex.getClass().getSimpleName(), ex.getMessage());
            throw new GridHomeServerException(ex);
        }
    }

    /**
     * @param version the RHP version
     * @return the schema name
     */
    public static String getRHPSSchemaName(Version version) {
        try {
            // A non-blank SHARD preference overrides the version-based name. Example: SHARD "east"
            // with major version 19 gives FPP_SCHEMA_19_EAST.
            final String shard = getPrefs().getProperty("SHARD");
            if (shard != null && !shard.trim().isEmpty()) {
                return "FPP_SCHEMA_" +
                        version.getMajorVersion() + "_" +
                        shard.toUpperCase();
            }
        } catch (GridHomeException ex) {
            // If the preferences cannot be loaded, the shard lookup is abandoned and the versioned
            // default below is used instead of failing.
            Trace.out(12, "Defaulting schema name after GridHomeException: %s", ex.getMessage());
        }
        final String baseName = "GHSUSER";
        if (Version.isPre18(version)) {
            if (version.equals(Version.get12201Version())) {
                return baseName + "12201";
            } else {
                return baseName;
            }
        }
        return baseName + version.getMajorVersion();
    }

    /**
     * @see oracle.cluster.gridhome.GridHomeFactory
     */
    public GridHomeClient createGridHomeClient(String clientData, Version version)
    throws AlreadyExistsException, GridHomeClientException {

        // ghcArgs is null on this path, so the null check in the four-argument overload is
        // bypassed and the client is created without a disk group or cluster name alias.
        return doCreateGridHomeClient(clientData, null, version, null);
    }

    /**
     * @see oracle.cluster.gridhome.GridHomeFactory
     */
    public GridHomeClient createGridHomeClient(String clientData,
                                               GridHomeClientArgs ghcArgs, Version version)
    throws AlreadyExistsException, GridHomeClientException {

        return createGridHomeClient(clientData, ghcArgs, version, null);
    }

        /**
     * @see oracle.cluster.gridhome.GridHomeFactory
     */
    public GridHomeClient createGridHomeClient(String clientData,
                                               GridHomeClientArgs ghcArgs, Version version,  ProgressListener plsnrClient)
    throws AlreadyExistsException, GridHomeClientException {

        // Unlike the two-argument overload, callers that pass args explicitly must pass non-null
        // ones.
        if (ghcArgs == null){
            throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE,
                                              "ghcArgs");
        }

        return doCreateGridHomeClient(clientData, ghcArgs, version, plsnrClient);

    }

    /**
     * Validates input, requires root, checks the client's optional disk group for ADVM
     * compatibility, and confirms the credential data belongs to this site before creating the
     * RHPC resource.
     */
    private GridHomeClient doCreateGridHomeClient(String clientData, GridHomeClientArgs ghcArgs, Version version, ProgressListener plsnrClient)
    throws AlreadyExistsException, GridHomeClientException {

        if (clientData == null || clientData.trim().length() == 0) {
           throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE,
                                            "clientData");
        }

        if (version == null) {
           throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE,
                                            "version");
        }

        try {
            NodeAppsFactoryImpl.getInstance().assertRoot();
        } catch(SoftwareModuleException e) {
            throw new GridHomeClientException(e);
        }

        // A client disk group is optional; when present it is checked as a one-element list with
        // isGHS=false, so any failure surfaces as GridHomeClientException and the server catch
        // below never fires.
        DiskGroup diskGroup = null;
        if (ghcArgs != null) {
            diskGroup = ghcArgs.getDiskGroup();
        }

        if (diskGroup != null) {
            List<DiskGroup> dgList = new ArrayList<>(1);
            dgList.add(diskGroup);
            try {
                validateADVMCompatibility(dgList, false, false);
            } catch (GridHomeServerException ghsEx) {
                Trace.out("Should never come here");
            }
        }

        CredentialsFactory cfact = null;
        try {
            cfact = CredentialsFactory.getInstance();
            // Reads the site name recorded in the credential data under the GH_attributes group
            // and the GHC_SITE_NAME key.
            String clTemp = cfact.getCredentialProperty(clientData,
                                                        "GH_attributes",
                                                        "GHC_SITE_NAME");


            String clusternameAlias = null;
            if (ghcArgs != null) {
                Trace.out("get the cluster name alias from ghc agrs");
                clusternameAlias = ghcArgs.getClusternameAlias();
            }

            // The expected site is the local cluster name, unless ghcArgs supplies a non-empty
            // cluster name alias, which takes precedence.
            String siteName = getGridHomeSiteName();
            if(( clusternameAlias != null) && (!clusternameAlias.isEmpty())){
               siteName = clusternameAlias;
            }

            // The comparison ignores case: a file site of "ClusterA" matches a local cluster
            // "clustera", but with alias "siteB" the same file is rejected with WRONG_CRED_FILE.
            if (!clTemp.equalsIgnoreCase(siteName)) {
                throw new GridHomeClientException(PrCgMsgID.WRONG_CRED_FILE, clTemp, siteName);
            }

            GridHomeClientImpl ghcImpl = new GridHomeClientImpl(
                                        CRSFactoryImpl.getInstance().create(
                                        ResourceType.RHPC.NAME.name(),
                                        GridHomeClientImpl.getResourceName2()));

            // create runs only after all checks pass; a CRSException or CredentialsException from
            // here or from the credential lookup is reported as CREATE_GHC_FAILED.
            ghcImpl.create(clientData, ghcArgs, version, plsnrClient);
            return ghcImpl;
        } catch (CRSException | CredentialsException e) {
            throw new GridHomeClientException(PrCgMsgID.CREATE_GHC_FAILED, e);
        }
    }

    public GridHomeClient getGridHomeClient()
    throws NotExistsException, GridHomeClientException {
        return getGridHomeClient(new Version());
    }

    /**
     * Mirrors getGridHomeServer, but only NO GI mode skips the CRS lookup; API mode still goes
     * through CRSFactoryImpl and crsResource for the client.
     */
    public GridHomeClient getGridHomeClient(Version ver)
    throws NotExistsException, GridHomeClientException {

        GridHomeClientImpl ghcImpl = null;

        try {
            if(isNOGIModeEnabled()) {
                Trace.out("Returning RHPC resource for NO_GI");
                ghcImpl = new GridHomeClientImpl(
                       ResourceType.RHPC.NAME.name(),
                       GridHomeClientImpl.getResourceName2());

            } else {
                if (Version.isPre122(ver)) {
                    Trace.out("Returning GHC resource");
                    ghcImpl = new GridHomeClientImpl(
                           CRSFactoryImpl.getInstance().create(
                           ResourceType.GHC.NAME.name(),
                           GridHomeClientImpl.getResourceName()));
                }
                else {
                    Trace.out("Returning RHPC resource");
                    ghcImpl = new GridHomeClientImpl(
                           CRSFactoryImpl.getInstance().create(
                           ResourceType.RHPC.NAME.name(),
                           GridHomeClientImpl.getResourceName2()));
                }
                Trace.out("checking crs resource");
                // getRHPMode, getRHPClusterType and the other fallbacks treat a NotExistsException
                // from this lookup as meaning no client is configured.
                ghcImpl.crsResource();
            }

            return ghcImpl;
        } catch (CRSException | SoftwareModuleException ex) {
            Trace.out("%s: %s", ex.getClass().getSimpleName(), ex.getMessage());
            throw new GridHomeClientException(ex);
        }
    }

    /**
    * @see oracle.cluster.gridhome.GridHomeFactory
    */
    public void modifyGridHomeClient(GridHomeClientArgs ghcArgs)
    throws NotExistsException, GridHomeClientException {
        if (ghcArgs == null){
            throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE,
                                              "ghcArgs");
        }

        try {
            // The non-root check is waived when a user certificate name or a P12 file path is
            // supplied; otherwise a caller holding HA privilege is refused.
            if (ghcArgs.getRhpUsercertName() == null  && ghcArgs.getP12FilePath() == null )
                assertNonRootUser();
        }
        catch (GridHomeException e) {
            throw new GridHomeClientException(e);
        }

        DiskGroup diskGroup = ghcArgs.getDiskGroup();
        if (diskGroup != null) {
            List<DiskGroup> dgList = new ArrayList<>(1);
            dgList.add(diskGroup);
            try {
                // isModify=true makes validateADVMCompatibility query by group name only, without
                // passing the CRS home owner.
                validateADVMCompatibility(dgList, false, true);
            } catch (GridHomeServerException ghsEx) {
                Trace.out("Should never come here");
            }
        }

        // The cast holds because every branch of getGridHomeClient builds a GridHomeClientImpl.
        GridHomeClientImpl ghcImpl =
            (GridHomeClientImpl)getGridHomeClient();

        ghcImpl.modify(ghcArgs);
    }

    public void modifyGridHomeServer(GridHomeServerArgs ghsArgs)
    throws NotExistsException, GridHomeServerException {
        if (ghsArgs == null){
            throw new GridHomeServerException(PrCcMsgID.INVALID_PARAM_VALUE, "ghsArgs");
        }

        try {
            // Changing the VIP requires root. Any other change requires a non-privileged user,
            // unless a user certificate name or a P12 file path is given. Only one of the two
            // checks applies to a call.
            if (ghsArgs.getRHPSVip() != null) {
                /* Check if this is a root user since RHPS virtual network is
                 * getting changed */
                try {
                    Trace.out("only allowed as root user");
                    NodeAppsFactoryImpl.getInstance().assertRoot();
                } catch(SoftwareModuleException e) {
                    throw new GridHomeServerException(e);
                }
            } else if (ghsArgs.getRhpUsercertName() == null  && ghsArgs.getP12FilePath() == null) {
                assertNonRootUser();
            }
        }
        catch (GridHomeException e) {
            throw new GridHomeServerException(e);
        }

        GridHomeServerImpl ghsImpl =
            (GridHomeServerImpl)getGridHomeServer();

        ghsImpl.modify(ghsArgs);
    }

    /**
     * Tries the server first, and only a NotExistsException from it leads to the client check.
     * With neither configured it throws GHS_GHC_NOT_EXISTS, whereas getRHPClusterType returns
     * NONE.
     */
    public GHContainerType getGridHomeClusterType()
    throws SoftwareModuleException {
        GHContainerType ghType = GHContainerType.NONE;

        try {
            getGridHomeServer();
            ghType = GHContainerType.GHS;
        } catch (NotExistsException nee) {
            try {
                getGridHomeClient();
                ghType = GHContainerType.GHC;
            } catch (NotExistsException ne) {
                Trace.out("GHC Not exists Exception: " + ne.getMessage());

                throw new SoftwareModuleException(
                        PrCgMsgID.GHS_GHC_NOT_EXISTS, ne);
            } catch (GridHomeClientException ghce) {
                    Trace.out("GHC Exception : " + ghce.getMessage());

                    throw new SoftwareModuleException(ghce);
            }
        } catch (GridHomeServerException ghse) {
            Trace.out("GHS Exception : " + ghse.getMessage());

            throw new SoftwareModuleException(ghse);
        }

        return ghType;
    }

    /**
     * Refreshes m_isNoGNS and the cached VIP from whichever of server or client exists. The flag
     * is only ever set to true, so once set it stays true for this instance.
     */
    public synchronized void handleIsNoGNS() throws GridHomeException {
        GridHomeServer ghs = null;
        GridHomeClient ghc = null;
        try {
            ghs = getGridHomeServer();
            // On the server side the VIP is stored exactly as returned, and the port field is not
            // touched.
            m_rhpsVip = ghs.getRHPSVip();
            if (m_rhpsVip != null && !m_rhpsVip.trim().isEmpty()) {
                m_isNoGNS = true;
            }
        } catch (NotExistsException nee) {
            try {
                ghc = getGridHomeClient();
                String vip = ghc.getRHPSVip();
                if (vip != null && !vip.trim().isEmpty()) {
                    m_isNoGNS = true;
                    // vip is in vip:port format
                    m_rhpsVip = vip.split(":")[0];
                    // Example: "host1:8896" stores "host1" as m_rhpsVip and "8896" as m_rhpsPort.
                    m_rhpsPort = vip.split(":")[1];
                }

            } catch (NotExistsException nee1) {
                // Having neither a server nor a client leaves the fields unchanged and is not
                // treated as an error.
                Trace.out("RHP does not exist ");
            } catch (GridHomeClientException ghce) {
                Trace.out("GridHomeClientException : " + ghce.getMessage());
                throw new GridHomeException(ghce);
            }
        } catch (GridHomeServerException ghse) {
            Trace.out("GridHomeServerException : " + ghse.getMessage());
            throw new GridHomeException(ghse);
        }
    }


    /**
     * Returns the cached VIP, refreshing it from the server or, failing that, the client while
     * either the VIP or the port is still null. Lookup failures are traced and leave the cached
     * values as they were, possibly null.
     */
    public String getRHPSVip() {
        GridHomeServer ghs = null;
        GridHomeClient ghc = null;

        if (m_rhpsVip == null || m_rhpsPort == null) {
            try {
                ghs = getGridHomeServer();
                m_rhpsVip = ghs.getRHPSVip();
            } catch (NotExistsException nee) {
                try {
                    ghc = getGridHomeClient();
                    String rhpsVip = ghc.getRHPSVip();
                    // vip is in vip:port format
                    if (rhpsVip != null && !rhpsVip.trim().isEmpty()) {
                        m_rhpsVip = rhpsVip.split(":")[0];
                        m_rhpsPort = rhpsVip.split(":")[1];
                    }
                } catch (NotExistsException | GridHomeClientException ne) {
                    Trace.out("RHP does not exist ");
                }
            } catch (GridHomeServerException e) {
                    Trace.out("RHP does not exist ");
            }
        }
        return m_rhpsVip;
    }

    /**
     * Set only by the client-side lookups in handleIsNoGNS and getRHPSVip, so this returns null
     * until one of them has read a client value.
     */
    public String getRHPSPort() {
        return m_rhpsPort;
    }

    /**
     * Same server-then-client probe as getGridHomeClusterType, but an unconfigured node yields
     * NONE instead of an exception.
     */
    public RHPContainerType getRHPClusterType() throws GridHomeException {
        RHPContainerType ghType = RHPContainerType.NONE;

        try {
            getGridHomeServer();
            ghType = RHPContainerType.RHPS;
        } catch (NotExistsException nee) {

            try {
                getGridHomeClient();
                ghType = RHPContainerType.RHPC;
            } catch (NotExistsException ne) {
                Trace.out("RHP does not exist ");
                ghType = RHPContainerType.NONE;
            } catch (GridHomeClientException ghce) {
                Trace.out("GridHomeClientException : " + ghce.getMessage());
                throw new GridHomeException(ghce);
            }
            } catch (GridHomeServerException ghse) {
                Trace.out("GridHomeServerException : " + ghse.getMessage());
                throw new GridHomeException(ghse);
            }
        return ghType;
    }

    /**
     * Gets the Grid Home Site Name. This method return the name of grid home
     * cluster.
     * @return the cluster name
     */
     public String getGridHomeSiteName() throws GridHomeClientException {

        String siteName = null;
        try {
            ClusterUtil util = new ClusterUtil();
            // The site name is the local cluster name reported by ClusterUtil;
            // doCreateGridHomeClient checks credential data against it.
            siteName = util.getClusterName();
        } catch (ClusterUtilException e) {
            throw new GridHomeClientException(e);
        }

        return siteName;
    }

    public void createAuthKeys() throws SoftwareModuleException {
        try {
            Util utl = new Util();
            OCR ocr = OCR.init(3);
            String gh = utl.getCRSHome();

            String systemKey = "SYSTEM";
            String ghKey = systemKey + ".GRIDHOME";
            String authKey = ghKey + ".USERAUTH";

            // The parent key SYSTEM.GRIDHOME, holding the CRS home path, is created first because
            // the USERAUTH key below names it as its parent.
            ocr.createKey(ghKey, 6, systemKey, gh);

            String gridOwner = utl.getCRSUser();
            // The child key records the grid owner and that owner's primary group.
            ocr.createKey(authKey, 6, ghKey, gridOwner,
                          utl.getPrimaryGroup(gridOwner));

        } catch (OCRException | UtilException e) {
            throw new SoftwareModuleException(e);
        }
    }

    public void deleteAuthKeys() throws  SoftwareModuleException {

        try {
            ClusterwareInfo cwInfo = new ClusterwareInfo();
            // Deletion is skipped entirely when ClusterwareInfo reports isExadata; otherwise
            // SYSTEM.GRIDHOME is removed together with its children, including USERAUTH.
            if (!cwInfo.isExadata()) {
                OCR ocr = OCR.init(3);

                String systemKey = "SYSTEM";
                String ghKey = systemKey + ".GRIDHOME";
                // delete the key recursively
                ocr.deleteKey(ghKey, true);
            }
        } catch (InstallException | OCRException e) {
            Trace.out("%s: %s", e.getClass().getSimpleName(), e.getMessage());
            throw new SoftwareModuleException(e);
        }
    }

    /**
     * Check the compatibility of ADVM is at least version 12.1.0.0 for all the diskgroups.
     * If ADVM compatibility for any of the disk group is < 12.1.0.0 it throws an exception.
     */
    private void validateADVMCompatibility(List<DiskGroup> dgList, boolean isGHS, boolean isModify)
            throws GridHomeServerException, GridHomeClientException {

        // Stops at the first disk group whose ADVM compatibility is before 12c. The exception
        // class follows isGHS for both a low version and a tool failure, so a server caller sees
        // only GridHomeServerException and a client caller only GridHomeClientException.
        try {
            Util utl = new Util();
            String sCrsHome = utl.getCRSHome();
            String sCrsUser = utl.getOracleUser(sCrsHome, null);
            Version advmCmpVersion;
            ASMCMDUtil asmcmd = new ASMCMDUtil(sCrsHome);
            for (DiskGroup dg : dgList) {
                String dgName = dg.getUserAssignedName();

                // Modify calls query by group name only; create calls also pass the owner of the
                // CRS home.
                if(isModify) {
                    advmCmpVersion = asmcmd.getADVMCompatibility(dgName);
                }else{
                    advmCmpVersion = asmcmd.getADVMCompatibility(dgName, sCrsUser);
                }

                Trace.out("ADVM compatibility version for DG "
                        + dgName + ": " + advmCmpVersion.toString());
                if (Version.isPre12c(advmCmpVersion)) {
                    Trace.out("ADVM compatibility is less than 12.1.0.0 for disk group "
                            + dg.getName());

                    if (isGHS) {
                        throw new GridHomeServerException(
                                PrCgMsgID.GHS_DG_ADVMCOMPAT_FAILED,
                                advmCmpVersion.toString(), dgName);
                    } else {
                        throw new GridHomeClientException(
                                PrCgMsgID.GHS_DG_ADVMCOMPAT_FAILED,
                                advmCmpVersion.toString(), dgName);
                    }
                }
            }
        } catch (UtilException | CmdToolUtilException cEx) {
            Trace.out("Failed to check ADVM Compatibility " + cEx.getMessage());
            if (isGHS) {
                throw new GridHomeServerException(
                        PrCgMsgID.ADVMCOMPAT_CHECK_FAILED, cEx);
            } else {
                throw new GridHomeClientException(
                        PrCgMsgID.ADVMCOMPAT_CHECK_FAILED, cEx);
            }
        }

    }

    /**
     * check if current user is nonroot privileged user
     * @throws GridHomeException
     */
    private void assertNonRootUser() throws GridHomeException {
        try {
            Util utl = new Util();
            // A user with HA privilege counts as privileged and is refused with PRIV_USER; a
            // UtilException from the privilege check becomes a plain GridHomeException.
            if (utl.hasHAPrivilege()) {
                throw new GridHomeClientException(PrCgMsgID.PRIV_USER);
            }
        } catch (UtilException ue) {
            throw new GridHomeException(ue);
        }
    }

    public void upgradeClientFrom121() throws AlreadyExistsException,
                                              GridHomeClientException {
        // In sandbox mode the upgrade is skipped and no resource is touched.
        if (isSandboxMode()) {
            Trace.out("Skip the dry run upgrade for gridhome client");
            return;
        }
        
        try {
            final GridHomeClientImpl ghc = new GridHomeClientImpl(
                                    CRSFactoryImpl.getInstance().create(
                                        ResourceType.GHC.NAME.name(),
                                        GridHomeClientImpl.getResourceName()));
            // The old client is looked up under its GHS-era type and name; a NotExistsException
            // anywhere in this block is ignored, so an absent old client means there is nothing to
            // upgrade.
            ghc.crsResource();

            final GridHomeClientImpl rhpc = new GridHomeClientImpl(
                                    CRSFactoryImpl.getInstance().create(
                                        ResourceType.RHPC.NAME.name(),
                                        GridHomeClientImpl.getResourceName2()));
            // The RHPC resource takes over from the old GHC one and is then disabled; a resource
            // that is already disabled is ignored rather than reported.
            rhpc.upgradeFrom121(ghc);
            rhpc.disable();
        } catch (AlreadyDisabledException | NotExistsException ex) {
            Trace.out("Ignoring %s for RHPC", ex.getClass().getSimpleName());
        } catch (CRSException | SoftwareModuleException ex) {
            Trace.out("%s: %s", ex.getClass().getSimpleName(), ex.getMessage());
            throw new GridHomeClientException(ex);
        }
    }

    /**
     * Goes through the public GridHomeFactory rather than this instance's getters. It returns the
     * server's port if a server exists, else the client's, else 0.
     */
    public int getCopyListenerPort() throws SoftwareModuleException {

        GridHomeFactory ghFact = GridHomeFactory.getInstance();
        try {
            GridHomeServer ghs = ghFact.getGridHomeServer();
            Trace.out(" ghs clport = " + ghs.getCopyListenerPort());
            return ghs.getCopyListenerPort();
        } catch (NotExistsException e) {
            try {
                GridHomeClient ghc = ghFact.getGridHomeClient();
                Trace.out(" ghc clport = " + ghc.getCopyListenerPort());
                return ghc.getCopyListenerPort();
            } catch (NotExistsException ex) {
                // its neither server nor client
                return 0;
            } catch (GridHomeClientException e1) {
                throw new SoftwareModuleException(e1);
            }
        }
    }

    /**
     * Uses the same fallback as getCopyListenerPort; a node with neither server nor client reports
     * false.
     */
    public boolean isTLSEnabled() throws SoftwareModuleException {

        GridHomeFactory ghFact = GridHomeFactory.getInstance();
        try {
            GridHomeServer ghs = ghFact.getGridHomeServer();
            return ghs.isTLSEnabled();
        } catch (NotExistsException e) {
            try {
                GridHomeClient ghc = ghFact.getGridHomeClient();
                return ghc.isTLSEnabled();
            } catch (NotExistsException ex) {
                // its neither server nor client
                return false;
            } catch (GridHomeClientException e1) {
                throw new SoftwareModuleException(e1);
            }
        }
    }

    /**
     * Returns null when neither server nor client exists or when any lookup fails; every failure
     * is traced and swallowed.
     */
    public String getTempLocation() {
        String tempLoc = null;
        GridHomeFactory ghFact = null;
        // If GridHomeFactory.getInstance fails, ghFact stays null, but that failure lands in the
        // SoftwareModuleException catch, so the client branch never runs with a null factory.
        try {
            Trace.out("Server case");
            ghFact = GridHomeFactory.getInstance();
            GridHomeServer ghs = ghFact.getGridHomeServer();
            tempLoc = ghs.getTempLocation();
        } catch (NotExistsException e) {
            Trace.out("client case");
            try {
                GridHomeClient ghc = ghFact.getGridHomeClient();
                tempLoc = ghc.getTempLocation();
            } catch (NotExistsException | GridHomeClientException ex) {
                Trace.out("Exception node : " + ex.getMessage());
                // Ignore
            }
        } catch (SoftwareModuleException e) {
           Trace.out("Exception node : " + e.getMessage());
                // Ignore
        }
        Trace.out("tempLoc : " + tempLoc);
        return tempLoc;
    }
    
    /*
     * Trivial helper method delegating to Utils.isSandboxEnv().
     */
    public static boolean isSandboxMode() {
        return Utils.isSandboxEnv();
    }

    /**
     * Runs a fresh server and client lookup on every call before reading the flag.
     */
    public boolean isNoGNSModeEnabled() throws GridHomeException {
        // call handleIsNoGNS to update m_isNoGNS flag
        handleIsNoGNS();
        return m_isNoGNS;
    }

    /**
     * Is NOGI mode enabled, as set by the NOGIMODE system property
     */
    public boolean isNOGIModeEnabled()
    {
        return m_isNoGIModeEnabled;
    }

    /**
     * Determines whether API mode or not i.e if FPP service is being invoked in API mode
     */
    public boolean isAPIMode()
    {
        // Reads s_prefs without loading it, so the result is false until getPrefs has succeeded
        // once; a missing or blank MODE also gives false.
        boolean ret = false; 
        if (s_prefs != null) {
            String mode = s_prefs.getProperty("MODE");
            Trace.out("RHP Mode:" + mode);
            ret = mode != null && !mode.trim().isEmpty()
                    && (GridHomeFactory.RHPMode.getEnumMember(mode.trim()) == GridHomeFactory.RHPMode.API);
        }
        return ret;
    }

    /**
     * Gets the FPPS mode.
     * 1. NO_GI
     * 2. LOCAL
     * 3. REGULAR
     * 4. SIDB
     * 5. API
     */
    public GridHomeFactory.RHPMode getRHPMode() throws GridHomeException
    {      
        // Checks run in priority order and the first match is cached: SIDB invoke mode, the API
        // preference, a non-cluster node (NO_GI), a configured client (REGULAR), no server
        // (LOCAL), a local server (LOCAL), otherwise REGULAR. Example: a cluster node with no
        // client and a server whose isLocalRHPS is true ends as LOCAL.
        Trace.out("determining RHP mode ...");
        if (m_fppsMode != null) {
            return m_fppsMode;
        }
        try {
            // is it being invoked from SIDB Home?
            final String invokeMode = System.getProperty("srvm.ghctl.invokemode");
            // srvm.ghctl.invokemode is compared ignoring case, so "sidb" also selects SIDB.
            if ("SIDB".equalsIgnoreCase(invokeMode)) {
                Trace.out("rhpctl was invoked from SIDB Home");
                m_fppsMode = GridHomeFactory.RHPMode.SIDB;
                return GridHomeFactory.RHPMode.SIDB;
            }

            // is it running in API mode?
            final String mode = getPrefs().getProperty("MODE");
            Trace.out("RHP Mode:" + mode);
            // Unlike isAPIMode, this path loads the preferences when they are not yet cached.
            if (mode != null && !mode.trim().isEmpty()
                    && (GridHomeFactory.RHPMode.getEnumMember(mode.trim()) == GridHomeFactory.RHPMode.API)) {
                Trace.out("Idenfified as API mode");
                m_fppsMode = GridHomeFactory.RHPMode.API;
                return GridHomeFactory.RHPMode.API;
            }

            // Non-cluster nodes get NO_GI before any client or server lookup is attempted.
            if (!Cluster.isCluster()) {
                Trace.out("action is being performed on a non-cluster standalone node");
                m_fppsMode = GridHomeFactory.RHPMode.NO_GI;
                return GridHomeFactory.RHPMode.NO_GI;
            }

            try {
                Trace.out("checking if RHPC is configured ...");
                // A configured client always means REGULAR, whatever the state of the server.
                getGridHomeClient();
                Trace.out("RHPC is configured");
                m_fppsMode = GridHomeFactory.RHPMode.REGULAR;
                return GridHomeFactory.RHPMode.REGULAR;
            } catch (NotExistsException nee) {
                Trace.out("RHPC is not configured : %s", nee.getMessage());

                GridHomeServer rhps;
                try {
                    Trace.out("checking if RHPS is configured ...");
                    rhps = getGridHomeServer();
                    Trace.out("RHPS is configured");
                } catch (NotExistsException nee1) {
                    Trace.out("RHPS is not configured : %s", nee1.getMessage());
                    m_fppsMode = GridHomeFactory.RHPMode.LOCAL;
                    return GridHomeFactory.RHPMode.LOCAL;
                }
                Trace.out("checking if RHPS is local RHPS ...");
                // Either kind of local server, with or without a container, counts as LOCAL.
                if (rhps.isLocalRHPS() || rhps.isLocalRHPSWithContainer()) {
                    Trace.out("RHPS is local RHPS");
                    m_fppsMode = GridHomeFactory.RHPMode.LOCAL;
                    return GridHomeFactory.RHPMode.LOCAL;
                }
                m_fppsMode = GridHomeFactory.RHPMode.REGULAR;
                return GridHomeFactory.RHPMode.REGULAR;
            }
        } catch (GridHomeClientException ghcEx) {
            Trace.out("failed to determine RHP mode due to %s : %s",
                    ghcEx.getClass().getName(), ghcEx.getMessage());
            throw new GridHomeException(ghcEx);
        } catch (SoftwareModuleException smEx) {
            Trace.out("failed to determine RHP mode due to %s : %s",
                    smEx.getClass().getName(), smEx.getMessage());
            throw new GridHomeException(smEx);
        }

    }

    /**
     * @return the actual oracle base
     */
    String getObase() throws GridHomeException {
        try {
            String oBase;
            // In NO GI mode the base comes from the ORACLE_HOME system property through
            // ORABASEUtil; otherwise it is the base of the CRS home owner as reported by
            // ClusterwareInfo.
            if (isNOGIModeEnabled()) {
                Trace.out("In noGI mode");
                String oracleHome = System.getProperty("ORACLE_HOME");
                Trace.out("oracleHome: " + oracleHome);
                oBase = new ORABASEUtil(oracleHome).getORABASE_LOC();
            } else {
                // Get oracle base of grid home owner.
                oBase = new ClusterwareInfo().getCRSHomeOracleBase(new Version());
            }
            return oBase;
        } catch (CmdToolUtilException | InstallException ex) {
            Trace.out("Unable to retrieve OracleBase. %s: %s",
                      ex.getClass().getSimpleName(), ex.getMessage());
            throw new GridHomeException(ex);
        }
    }

    public String getRHPBaseLoc() throws GridHomeException {
        try {
            final StringJoiner sj = new StringJoiner(File.separator);
            // Example: base /u01/base on host NODE1 gives /u01/base/crsdata/node1/rhp with the
            // platform separator, because the host name is lower-cased.
            return sj.add(getObase()).add("crsdata")
                    .add(Utils.getLocalHost().toLowerCase()).add("rhp")
                    .toString();
        } catch (UnknownHostException ex) {
            Trace.out("UnknownHostException: %s", ex.getMessage());
            throw new GridHomeException(ex);
        }
    }

    public String getWalletLocation() throws GridHomeException {
        try {
            // A non-blank oracle.fpp.wallet.path property wins; otherwise the wallet path is built
            // beside the base location, under crsdata/<host>/security.
            final String path = getProps().getProperty("oracle.fpp.wallet.path");
            return (path == null || path.trim().isEmpty())
                    ? new StringJoiner(File.separator).add(getObase()).add("crsdata")
                            .add(Utils.getLocalHost().toLowerCase()).add("security")
                            .toString()
                    : path;
        } catch (UnknownHostException ex) {
            Trace.out("UnknownHostException: %s", ex.getMessage());
            throw new GridHomeException(ex);
        }
    }

    public boolean isRHPSLocalPresentWithContainer() throws GridHomeException {
        GridHomeServer rhps;
        try {
            Trace.out("checking if RHPS is configured ...");
            rhps = getGridHomeServer();
            Trace.out("RHPS is configured");
            // Returns false rather than throwing when no server is configured; other server lookup
            // failures propagate.
            return rhps.isLocalRHPSWithContainer();
        } catch (NotExistsException nee) {
            Trace.out("RHPS is not configured : %s", nee.getMessage());
            return false;
        }
    }

    /**
     * Only the server is consulted, so a client-only node or any lookup failure gets
     * DEFAULT_SSH_PORT.
     */
    public int getSSHPort() {
        int sshPort = DEFAULT_SSH_PORT;
        try {
            final GridHomeFactory ghFact = GridHomeFactory.getInstance();
            GridHomeServer ghs = ghFact.getGridHomeServer();
            sshPort = ghs.getSSHPort();
        } catch (NotExistsException|SoftwareModuleException ne) {
            Trace.out("Exception during getSSHPort. %s : %s",
                      ne.getClass().getSimpleName(), ne.getMessage());
        }
        Trace.out("ssh port" + sshPort);
        return sshPort;
    }

    private static Properties getProps(String file) throws FileNotFoundException, GridHomeException {
        Trace.out("Getting FPP properties from file: %s", file);
        // try-with-resources closes the stream whether loading succeeds or fails.
        try (InputStream input = new FileInputStream(new File(file))) {
            Properties props = new Properties();
            props.load(input);
            return props;
        } catch (FileNotFoundException ex) {
            throw ex;
        } catch (IOException ex) {
            Trace.out("IOException: %s", ex.getMessage());
            throw new GridHomeException(ex);
        }
    }

    public synchronized static Properties getProps() throws GridHomeException {
        // Loaded once under the class lock, and the first successful load is kept for the life of
        // the class.
        if (s_props == null) {
            String propsFile;
            boolean retried = false;
            try {
                propsFile = GridHomeFactory.getInstance().getRHPBaseLoc() +
                        HelperConstants.FSEP + "conf" + HelperConstants.FSEP + "fpp.properties";
            } catch (SoftwareModuleException ex) {
                Trace.out("SoftwareModuleException: %s", ex.getMessage());
                throw new GridHomeException(ex);
            }
            // The loop runs at most twice: first the file under the base location, then
            // ORACLE_HOME/rhp/conf/fpp.properties. If both are missing, the second
            // FileNotFoundException is thrown as GridHomeException; any other IOException fails at
            // once.
            do {
                try {
                    s_props = getProps(propsFile);
                    break;
                } catch (FileNotFoundException ex) {
                    if (retried) {
                        Trace.out("FileNotFoundException: %s", ex.getMessage());
                        throw new GridHomeException(ex);
                    }
                    Trace.out("File not found. Use the one in the GI home.");
                    propsFile = System.getProperty("ORACLE_HOME") + HelperConstants.FSEP +
                            "rhp" + HelperConstants.FSEP + "conf" + HelperConstants.FSEP + "fpp.properties";
                    retried = true;
                }
            } while (true);
        }
        // Return a copy so that caller won't mess up the original set of properties.
        return new Properties(s_props);
    }

    public static synchronized Properties getPrefs() throws GridHomeException {
        // The default location applies only when nothing is cached yet.
        return getPrefs(null);
    }

    public static synchronized Properties getPrefs(String prefLoc) throws GridHomeException {
        // Once the preferences are cached, prefLoc is ignored: a later call naming a different
        // file still returns the first file's contents. A missing file is not retried elsewhere,
        // unlike getProps().
        if (s_prefs == null) {
            try {
                if (prefLoc == null) {
                    prefLoc = GridHomeFactory.getInstance().getRHPBaseLoc() +
                            HelperConstants.FSEP + "conf" + HelperConstants.FSEP + "rhp.pref";
                }
                s_prefs = getProps(prefLoc);
            } catch (FileNotFoundException | SoftwareModuleException ex) {
                Trace.out("%s: %s", ex.getClass().getSimpleName(), ex.getMessage());
                throw new GridHomeException(ex);
            }
        }
        // Return a copy so that caller won't mess up the original set of properties.
        return new Properties(s_prefs);
    }
}
