/*
 * Answers the installer's questions about the clusterware on this host. These cover whether a
 * cluster (CRS) or standalone HA stack is configured and in which home, the cluster's name, nodes
 * and node roles, and its kind (flex, extended, application, member, domain services). They also
 * cover ASM and AFD details taken from asmcmd and afddriverstate runs, OCR locations and the
 * upgrade state. getInstance hands out one shared instance whose fields cache many answers after
 * the first successful lookup, so repeated calls avoid querying the stack again. Most queries go
 * through a ClusterwareInfo helper that initClusterwareInfo creates lazily, or through a
 * ClusterInfo built on the home returned by getCRSHome. Several features are gated on the active
 * CRS version, with 12.1 and 12.2 as thresholds. Failures are mostly logged and turned into false,
 * empty or null results; only a few methods let InstallException or ManageableEntityException
 * reach the caller.
 */
package oracle.install.library.crs;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.common.CSSMode;
import oracle.cluster.common.Cluster;
import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.ClusterUpgradeState;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.DiskSpaceFlags;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.NodeRole;
import oracle.cluster.deployment.BigClusterException;
import oracle.cluster.deployment.ClientClusterInfo;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gridhome.RHPContainerType;
import oracle.cluster.impl.deployment.BigClusterImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.Site;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.DefaultLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.library.resource.StringResourceBundle;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;

/**
 * This class was implemented to retrieve the information regarding CRS on this machine.
 *
 *
 */
public class CRSInfo
{
    private Logger logger = Logger.getLogger( CRSInfo.class.getName() );

    // Variable to store CRS version
    private String crsVersion;

    /**
     * Node name to its active role in a flex cluster, filled once by initClusterNodeActiveRoles
     * and reused by getActiveRole and getNodelistForActiveRole; if loading throws it stays null
     * and the next call tries again.
     */
    private HashMap<String, NodeRole> activeRoleNodeMap = null;
    /**
     * Node name to its configured role, filled and reused the same way by
     * initClusterNodeConfigRoles for getConfiguredRole and the configured-role node lists.
     */
    private HashMap<String, NodeRole> configRoleNodeMap = null;

    // Map to help cluster cache shared paths info when it's already retrieved using Cluster OPS API (silent install mode only)
    private Map<String, Boolean> sharedPathMap = null;

    // Static instance of this class
    private static CRSInfo instance = null;

    // Local node name
    private String localNodeName;

    // Constant to hold the path separator character
    public static final char sep = File.separatorChar;

    // Variables declared package-private to allow
    // to be accessed from sub-classes and classes in the same package
    String clusterName;
    /**
     * SCAN name cached by getScanName once a non-null value comes back; clusterName above is
     * cached the same way by getClusterName.
     */
    String scanName;

    /**
     * Shared clusterware query helper, null until initClusterwareInfo creates it; isCRSConfigured
     * and isHAConfigured also create it, so code that reads this field needs one of these calls to
     * have run first.
     */
    private ClusterwareInfo clusterwareInfo = null;

    /**
     * Three-state cache for isConfiguredGIHomePresent: null means not yet computed, after which it
     * keeps the computed answer for the life of the instance.
     */
    Boolean isConfiguredGIHomePresent = null;

    /**
     * Cluster description cached by getConfiguredCRSDetails; it is replaced only when that method
     * is asked both to reload and to update the cache.
     */
    private ClusterConfig clusterConfig;

    // Variable to have clusterClass information
    private ClusterClassification clusterClass = null;

    // Caching configured home
    private String configuredCRSHome = null;

    /**
     * Replaced by a new BigClusterImpl on each getNodesForAdminManagedDatabase call.
     */
    private BigClusterImpl bigClusterImpl;
    
    /**
     * Constant to hold the executable path
     */
    public static final String executablePath = "bin";

    /**
     * Command to print the disk usage.
     */
    public static final String diskUsage = "du";

    /**
     * Command parameter to exclude the header flag
     */
    public static final String suppressHeaderFlag = "--suppressheader";

    /**
     * asmcmd Utility
     */
    public static final String asmcmdUtility = File.separator + "bin" + File.separator;

    /**
     * HTML details built by isAFDSupported from the output of a failed AFD support check, for
     * showing alongside the error; it is set only on such a failure and is not reset by a later
     * successful check.
     */
    private PlainContent afdResultExtraDetails = null;
    
    /**
     * Argument passed to asmcmd by getAFDDiskStringValue to read the AFD disk discovery string.
     */
    public static final String afdFlag = "afd_dsget";

    /**
    * @return the afdResultExtraDetails
    */
    public PlainContent getAfdResultExtraDetails() {
        return afdResultExtraDetails;
    }

    /**
    * @param afdResultExtraDetails the afdResultExtraDetails to set
    */
    public void setAfdResultExtraDetails(PlainContent afdResultExtraDetails) {
        this.afdResultExtraDetails = afdResultExtraDetails;
    }
    
    // Admin groups cached per CRS home
    private HashMap<String, HashMap<String, String>> adminGroups;
    
    /**
     * This function initializes the clusterware info
     */
    public void initClusterwareInfo()
    {
        // Creates the helper on first use and keeps it afterwards, so repeated calls are cheap and
        // every caller on this instance shares the same ClusterwareInfo.
        if(clusterwareInfo==null)
        {
            clusterwareInfo = new ClusterwareInfo();
        }
    }

    private static final String CLASS_NAME =  CRSInfo.class.getName();

    /**
     * Factory method to obtain an instance of CRSInfo
     *
     * @return an instance of CRSInfo
     */
    public static CRSInfo getInstance(){
        // Lazily creates the shared instance: ProxyFactory is asked for a proxy of this class
        // first, and a plain instance is built only when that returns null. Later calls return the
        // same object, so the cached fields of this class are shared by all callers of
        // getInstance.
        if( instance == null ){
            ProxyFactory proxyFactory = ProxyFactory.getInstance( );
            instance =  (CRSInfo)proxyFactory.createProxy( CRSInfo.class );
            if( instance == null )
                instance = new CRSInfo();
        }
        return instance;
    }


    /**
     * Method to detect the default cluster name if not detected already.
     * @return Cluster name
     */
    public String getDefaultClusterName(){

        // Default the cluster name with a prefix
        String strDefCRSName = getClusterPrefix();
        // The dash is added only for a non-empty prefix, so host 'node12' gives 'node-cluster',
        // while a host named only with digits, or no host name at all, gives just 'cluster'.
        if( strDefCRSName.length() > 0 ){
            strDefCRSName += "-" ;
        }

        return strDefCRSName + "cluster";
    }


    /**
     * Utility method to get the prefix associated with a cluster name. This prefix constitutes the
     * local machine name stripped of trailing decimals upto the first 7 characters from the front.
     * If no machine name is available or is on local machine name is all digits, return an empty string.
     * @return Cluster name prefix
     */
    public String getClusterPrefix(){

        // Default the cluster prefix
        StringBuffer prefix = new StringBuffer( "" );

        // Get the Machine Info instance
        MachineInfo mInfo = MachineInfo.getInstance();
        // Get thge host name without the domain
        String hostWithoutDomain = mInfo.getLocalMachineName();

        // Return empty string if machine name is not available
        if( (hostWithoutDomain != null) && (hostWithoutDomain.trim().length() > 0) ){

            // Works on a copy of the short host name; the loop below strips digits from the end
            // one at a time until a non-digit is last or nothing remains.
            prefix = new StringBuffer(hostWithoutDomain);
            String regEx = "[0-9]";
            boolean hasNumericSuffix = true;

            // While prefix has a numeric suffix, delete characters from the end and check again
            while( hasNumericSuffix && prefix.length() > 0 ){
                String lastChar = prefix.substring( prefix.length() - 1 );
                // Only the last character is tested on each pass, so digits inside the name
                // survive: 'db1rac03' becomes 'db1rac'.
                hasNumericSuffix = lastChar.matches( regEx );
                if( hasNumericSuffix ){
                    prefix.deleteCharAt( prefix.length() - 1 );
                }
            }

            // Only keep 7 characters from the front for a prefix
            if( prefix.length() > 7 ){
                // Truncation comes after the stripping, so 'productionhost12' first becomes
                // 'productionhost' and then 'product'.
                prefix = new StringBuffer( prefix.substring( 0, 7 ) );
            }

        }

        // Never null: an absent or blank host name leaves the initial empty buffer, and so does a
        // name made only of digits.
        return prefix.toString() ;
    }

    /**
     * This function will return CRS Home location
     *
     * @return CRS Home location as string object.
     */
    public String getCRSHome(){
        // A non-empty cached home is returned at once. An empty result is stored too, but since it
        // fails this test, each call made while no home can be found repeats the whole lookup.
        if (configuredCRSHome == null || configuredCRSHome.length() == 0) {
            List<String> pre112CRSHomes = null;
            String crsHome = "";
            InventoryInfo invInfo = InventoryInfo.getInstance();
            boolean isCRSConfigured = false;
            boolean isHAConfigured = false;
            try{
                // A configured cluster stack is checked first; the standalone HA check runs only
                // when no cluster is configured, and a check that throws counts as not configured.
                isCRSConfigured = isCRSConfigured();
            }catch(InstallException ie){
                logger.log(Level.INFO,"Could not determine if a CRS is configured.",ie);
            }
            if(!isCRSConfigured){
                try{
                    isHAConfigured = isHAConfigured();
                }catch(InstallException ie){
                    logger.log(Level.INFO,"Could not determine if a HA is configured.",ie);
                }
            }
    
            if (isCRSConfigured || isHAConfigured){
                initClusterwareInfo();
                try{
                    // Cluster and HA configurations both ask the helper for the configured home,
                    // using a default Version; a failure here falls through to the inventory
                    // search below.
                    crsHome = clusterwareInfo.getCRSHome(new Version());
                }
                catch(InstallException ie){
                    logger.log(Level.WARNING, "Failed to execute getcrshome", ie);
                }
                // Only a non-empty home reported by the stack is cached and returned directly.
                if ( crsHome != null && crsHome.length() > 0){
                    configuredCRSHome = crsHome;
                    logger.info(CLASS_NAME + ".getCRSHome() returns : "+crsHome);
                    return crsHome;
                }
            }
            
            try{
                // Fallback for homes older than 11.2: the inventory's list of oracle.crs homes
                // from 10.1.0.0.0 to 11.1.9.9.9, of which the first entry is taken.
                pre112CRSHomes = invInfo.getListOfOH(  "oracle.crs","10.1.0.0.0", "11.1.9.9.9");
            }catch (Exception e){
                e.printStackTrace();
            }
            
            if( pre112CRSHomes != null && pre112CRSHomes.size()>0){
                crsHome = pre112CRSHomes.get( 0 );
            }
            // Stores either the first inventory home or the empty string, which is what callers
            // get when no home was found anywhere.
            configuredCRSHome = crsHome;
        }
        return configuredCRSHome;
    }


    /** This method will return the nodes from CRS stack after an installation/configuration. */
    public String [] getNodesFromCRSstack(){

        // Variable to return
        String [] clusterNodes = null;

        // Returns null unless a cluster is configured, a home is found, ClusterInfo can be built
        // on it and it reports at least one node name; each failure along the way is logged and
        // leads to null.
        try{

            // If the crs is configured ...
            if (this.isCRSConfigured()){

                // Get the CRS home
                String crsHome = getCRSHome();

                // Only if the crs home is available ...
                if (crsHome != null && !crsHome.isEmpty()){

                    // Get the cluster info to read node names from local CRS stack
                    ClusterInfo clusterInfo =  null;

                    // Get the cluster info object
                    try{
                        // ClusterInfo reads node names from the stack running under this home;
                        // building it fails with the logged exceptions when the home or its
                        // executables cannot be found.
                        clusterInfo = new ClusterInfo( crsHome );
                    } catch( NoSuchCRSHomeException nex ){
                        logger.log(Level.INFO, "NoSuchCRSHomeException while checking for node names from stack", nex);
                    } catch( NoSuchExecutableException nex ){
                        logger.log(Level.INFO, "NoSuchExecutableException while checking for node names from stack", nex);
                    } catch( ClusterInfoException cex ){
                        logger.log(Level.INFO, "ClusterInfoException while checking for node names from stack", cex);
                    }

                    // Get a handle of node names if cluster info is available
                    if( null != clusterInfo ){
                        String [] nodeNames = null;
                        try{
                            nodeNames = clusterInfo.getNodeNames();
                        } catch( ClusterInfoException ce ){
                            logger.log(Level.INFO, "ClusterInfoException while checking for node names from stack", ce);
                        }

                        // If there are multiple nodes then move local node to the zeroth location
                        if( null != nodeNames && nodeNames.length > 0 ){

                            // Move the elements to an ArrayList
                            ArrayList<String> nodelist = new ArrayList<String>( Arrays.asList( nodeNames ) );
                            
                            //The cluster node list reported may contain duplicates. Hence we set them into a set, and then copy the unique list again into the array list.
                            Set<String> nodeSet = new LinkedHashSet<String>(nodelist);
                            // The LinkedHashSet keeps only the first occurrence of each name, in
                            // reported order: [b, a, b, c] becomes [b, a, c].
                            nodelist.clear();
                            nodelist.addAll(nodeSet);

                            // Get the current node
                            String localNode = getLocalNodeName();
                            
                            // Move the locahost name to first position
                            if( nodelist.indexOf( localNode  ) > 0 ){
                                // Swaps rather than shifts the local node to the front: with [b,
                                // a, c] and local node c the result is [c, a, b]. A local node
                                // that is absent (index -1) or already first leaves the order as
                                // it is.
                                Collections.swap( nodelist, 0, nodelist.indexOf( localNode ) );
                            }

                            logger.info(CLASS_NAME + ".getNodesFromCRSStack() returns the nodelist : "+nodelist);
                            clusterNodes = nodelist.toArray( new String[0] );

                        }// nodeNames is available
                    }// clusterInfo is available

                }// crshome is available
            }// crs is configured

        }catch( InstallException ie ){
            logger.log(Level.INFO, "Exception while checking if crs is configured", ie);
        }

        return clusterNodes;
    }


    /** This method is to return the active CRS version. */
    public String getCRSActiveVersion() {

        // Stays empty when no cluster is configured or any lookup fails. Unlike getCRSVersion, the
        // result is not cached, so each call queries the stack again.
        String activeCRSVersion = "";
        ClusterInfo cInfo = null;
        try {
            if (isCRSConfigured()) {
                try {
                    // The active version comes from the stack of the home found by getCRSHome; a
                    // failure of the version query and a failure to build ClusterInfo are both
                    // logged and leave the empty string.
                    cInfo =  new ClusterInfo(getCRSHome()) ;
                    try{
                        activeCRSVersion = cInfo.getCRSActiveVersionString();
                    }catch (ClusterInfoException ce) {
                        logger.log(Level.WARNING,ce.getClass().getName() + " while retrieving Active CRS version",ce);
                    }
                } catch (NoSuchCRSHomeException ne) {
                    logger.log(Level.WARNING,ne.getClass().getName() + " while retrieving Active CRS version",ne);
                } catch (NoSuchExecutableException ne) {
                    logger.log(Level.WARNING,ne.getClass().getName() + " while retrieving Active CRS version",ne);
                } catch (ClusterInfoException ce) {
                    logger.log(Level.WARNING,ce.getClass().getName() + " while retrieving Active CRS version",ce);
                }

            }
        } catch (InstallException ie) {
            logger.log(Level.INFO, "Exception while checking if crs is configured", ie);
        }
        logger.info(CLASS_NAME + ".getCRSActiveVersion() returns :"+activeCRSVersion);
        return activeCRSVersion;

    }


    /**
     * This function will return CRS Home name
     *
     * @return CRS Home Name as string object.
     */
    public String getCRSHomeName(){
        // variable to store CRS Home Name
        String crsHomeName="";

        return crsHomeName;
    }


    /**
     * This function will return Cluster Name
     *
     * @return Cluster Name as string object.
     */
    public String getClusterName(){
        // variable to store cluster name
        try {
            // Cached once non-null, so the stack is asked only until one lookup succeeds; without
            // a configured cluster the method returns null.
            if (this.clusterName == null && isCRSConfigured()) {
                initClusterwareInfo();
                this.clusterName = clusterwareInfo.getClusterName(getCRSHome());
            }
        } catch (InstallException e) {
            logger.log(Level.INFO, "Exception while detecting the crs is configured", e);
        }
        logger.info(CLASS_NAME + ".getClusterName() returns :"+clusterName);
        return this.clusterName;
    }


    /**
     * This function will return SCAN Name
     *
     * @return SCAN Name as string object.
     */
    public String getScanName(){
        try {
            // Same caching as getClusterName: null until a configured cluster yields a SCAN name,
            // then reused on every later call.
            if (this.scanName == null && isCRSConfigured()) {
                initClusterwareInfo();
                this.scanName = clusterwareInfo.getScanName();
            }
        } catch (InstallException e) {
            logger.log(Level.INFO, "Exception while retrieving scan name", e);
        }
        logger.info(CLASS_NAME + ".getScanName() returns :"+scanName);
        return this.scanName;
    }


    /**
     * Whether a clusterware home is there on this host (configured, or an earlier release's in the
     * inventory): getCRSHome() gives one.
     */
    public boolean isCRSPresent(){
        String crsHome = getCRSHome();
        return crsHome != null && crsHome.length() > 0;
    }

    /**
     * This function tells whether CRS is active
     *
     * @return always false
     */
    public boolean isCRsActive(){

        return false;
    }

    /**
     * This function will return the network interfaces of the local node
     *
     * @return interfaces as "name/subnet/type/netmask" strings
     */
    public String []  getNetworkInterfaces(){

        // Location of the interface configuration tool whose listing supplies the interfaces
        // below.
        String oifcfgPath  = InstallHelper.getOIFCFGBinaryLocation();

        List<String> interfaceList = new ArrayList<String>();

        List<OIFCFGResult> results = null;
        // Uses its own ClusterwareInfo instance rather than the shared field.
        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        
        try {
            results = clusterwareInfo.listInterfaces(oifcfgPath, true);
        } catch (InstallException e) {
            logger.log(Level.WARNING,
                           "Exception occurred while getting the interface list from the local node",
                           e);
        }

        // A failed listing leaves results null, which yields an empty array.
        if (results != null) {
            for (OIFCFGResult res : results) {
                String interfaceName = res.getInterfaceName();
                String subnet = res.getSubnet().getHostAddress();

                // The reported type name must match an OifcfgMapping constant, ignoring case
                // (public, private or unknown); any other name makes valueOf throw
                // IllegalArgumentException, which is not caught here.
                OifcfgMapping type =
                    OifcfgMapping.valueOf(res.getInterfaceType().toUpperCase());

                String netmask = res.getSubnetMaskAsString();

                String interfaceStr =
                    interfaceName + "/" + subnet + "/" + type.getValue() + "/" +
                    netmask;
                interfaceList.add(interfaceStr);
            }
        }
        logger.info(CLASS_NAME + ".getNetworkInterfaces() returns :"+interfaceList);
        return interfaceList.toArray(new String[0]);
    }

    /**
     * The local node's interfaces (name/subnet/type/netmask, as getNetworkInterfaces gives them)
     * that the clusterware's interface tool marks private.
     */
    public String[] getPrivateInterfaces() {
        List<String> privateInterfaces = new ArrayList<String>();
        for (String networkInterface : getNetworkInterfaces()) {
            String[] fields = networkInterface.split("/");
            if (fields.length > 2 && fields[2].equals(String.valueOf(OifcfgMapping.PRIVATE.getValue()))) {
                privateInterfaces.add(networkInterface);
            }
        }
        return privateInterfaces.toArray(new String[0]);
    }

    /**
     * Enum for mapping oifcfg values
     *
     */
    private enum OifcfgMapping {

        /**
         * Interface Type is unknown
         */
        UNKNOWN(3),

        /**
         * Interface Type is private
         */
        PRIVATE(2),

        /**
         * Interface Type is public
         */
        PUBLIC(1);

        /**
         * This variable holds the value corresponding to public, private,
         * and unkown
         */
        private String value;

        /**
         * This function constitutes a constructor for the enum initializing
         * the value with the respective values
         *
         * @param indentifier
         */
        OifcfgMapping(int indentifier) {
            // The number is kept as text so it can be placed straight into the slash-separated
            // interface strings and compared with their fields.
            this.value = "" + indentifier;
        }

        /**
         * This function returns the classification of the interface type
         *
         * @return value string
         */
        public String getValue() {
            return value;
        }
    }


    /**
     * This function will return default nodes from CRS details
     *
     * @return default Nodes as string object.
     */
    public String getDefaultNodeList(){

        return "";
    }

    /**
     * This function will local node name from CRS details
     *
     * @return local Node as string object.
     */

    public String getLocalNodeName(){
        // Cached once non-null; only a configured cluster is asked, so otherwise the method
        // returns null and tries again on the next call.
        try {
            if (this.localNodeName == null && isCRSConfigured()) {
                ClusterInfo clusterInfo;
                try {
                    clusterInfo = new ClusterInfo( this.getCRSHome() );
                    this.localNodeName = clusterInfo.getLocalNodeName();
                } catch( ClusterInfoException ce ){
                    logger.log( Level.INFO, "Exception while getting the local node name from crs stack", ce );
                }
            }
        } catch( InstallException ie ){
            logger.log( Level.INFO, "Exception while checking if crs is configured", ie );
        }

        logger.info( CLASS_NAME + ".getLocalNodeName() returns : " + localNodeName );
        return this.localNodeName;
    }

    /**
     * This function will return CRS version details
     *
     * @return CRS Version as string object.
     */


    public String getCRSVersion() {
        try {
            // Reads the same active version string as getCRSActiveVersion but caches the first
            // non-null result, so later calls skip the stack query.
            if (this.crsVersion == null && isCRSConfigured()) {
                ClusterInfo clusterInfo;
                try {
                    clusterInfo = new ClusterInfo( this.getCRSHome() );
                    this.crsVersion = clusterInfo.getCRSActiveVersionString();
                } catch( ClusterInfoException ce ){
                    logger.log( Level.INFO, "Exception while getting the active version from crs stack", ce );
                }
            }
        } catch( InstallException ie ){
            logger.log( Level.INFO, "Exception while checking if crs is configured", ie );
        }

        logger.info( CLASS_NAME + ".getCRSVersion() returns : " + crsVersion );
        return this.crsVersion;
    }


    public List<String> getRemoteNodes() {
        ArrayList<String> nodeList = new ArrayList<String>();
        // Flex clusters take their node names from the active role map of the home; other clusters
        // take them from ClusterInfo's node list. The local node, as ClusterInfo names it, is left
        // out in both cases.
        if (this.getCRSHome() !=null){
            if(isFlexCluster()){
                initClusterwareInfo();
                try {
                    // Only the key set of the role map is used; the roles themselves are ignored.
                    Set<String> nodeNames = clusterwareInfo.getClusterNodeActiveRoles(getCRSHome()).keySet();
                    if(nodeNames.size() > 0) {
                        ClusterInfo clusterInfo =  new ClusterInfo( this.getCRSHome() );
                        for(String node : nodeNames){
                            // String equality is exact and case-sensitive, so a node reported in a
                            // different case from the local name stays in the remote list.
                            if(!node.equals(clusterInfo.getLocalNodeName())){
                                nodeList.add(node);
                            }
                        }
                    }
                } catch (InstallException ie) {
                        logger.log(Level.INFO, "Exception while getting node name and their active node roles in the cluster", ie);
                } catch (NoSuchCRSHomeException nex) {
                        logger.log(Level.INFO, "NoSuchCRSHomeException while checking for node names from stack", nex);
                } catch (NoSuchExecutableException nex) {
                        logger.log(Level.INFO, "NoSuchExecutableException while checking for node names from stack", nex);
                } catch (ClusterInfoException ce) {
                        logger.log(Level.INFO, "ClusterInfoException while checking for node names from stack", ce);
                }
            }else{
                try {
                    ClusterInfo clusterInfo =  new ClusterInfo( this.getCRSHome() );
                    String[] nodeNames = clusterInfo.getNodeNames();
                    if(nodeNames != null && nodeNames.length > 0) {
                        for(String node : nodeNames){
                            if(!node.equals(clusterInfo.getLocalNodeName())){
                                nodeList.add(node);
                            }
                        }
                    }
                } catch (Exception ce) { }
            }
        }
        logger.info( CLASS_NAME + ".getRemoteNodes() returns the remote nodes as :" + nodeList );
        return nodeList;
    }

    public String getDefaultGNSDomain(){
        String gnsDomain = null;
        String prefix = this.getClusterPrefix();
        String domain = MachineInfo.getInstance().getDomainName();
        // Joins the cluster prefix and the host's domain: host 'node12' in domain 'lab.local'
        // gives 'node.lab.local'.
        gnsDomain = prefix + "." + domain;
        logger.info( CLASS_NAME + ".getDefaultGNSDomain() returns the gns domain as :" + gnsDomain );
        return gnsDomain;
    }
    
    public String getDefaultIPAddressForGNSVIP(){
        String defaultIP = null;
        String oifcfgPath  = InstallHelper.getOIFCFGBinaryLocation();

        NetworkInterface oInterface  = null;
        List<OIFCFGResult> results = null;
        //Traverse through the network interface
        try{
            // Finds the local network interface holding the address that the full host name
            // resolves to; when this fails, the interface stays null and the method returns null.
            oInterface = NetworkInterface.getByInetAddress(InetAddress.getByName(MachineInfo.getInstance().getFullHostName()));
        } catch (SocketException e){
            logger.log(Level.INFO,"Exception occurred while getting the interface name of the local node",e);
        } catch (UnknownHostException e) {
            logger.log(Level.INFO,"Exception occurred while getting the interface name of the local node",e);
        }

        try{

            ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
            // Lists interfaces for the full host name with its own ClusterwareInfo instance.
            results = clusterwareInfo.listInterfaces(MachineInfo.getInstance().getFullHostName(), oifcfgPath,true);
            if (oInterface !=null && results !=null && results.size() > 0){
                for (OIFCFGResult res : results){
                    // The listing entry is matched to the host's interface by name; only the first
                    // match is used, because of the break below.
                    if (oInterface.getName().equals(res.getInterfaceName())){
                        InetAddress subnet =res.getSubnet();
                        // Only IPv4 subnets are handled; for an IPv6 subnet the loop stops with
                        // defaultIP still null.
                        if(subnet instanceof Inet4Address){
                            defaultIP = subnet.getHostAddress();
                            StringTokenizer tokenizer = new StringTokenizer(defaultIP,".");
                            int numOfTokens = tokenizer.countTokens();
                            if(numOfTokens == 4){
                                String [] tokens = new String[numOfTokens];
                                int tokenIndex = 0;
                                while(tokenizer.hasMoreElements()){
                                    tokens[tokenIndex++] = tokenizer.nextToken();
                                }
                                String lastField = tokens[numOfTokens-1];
                                try{
                                    int last = Integer.parseInt(lastField);
                                    last++;
                                    tokens[numOfTokens-1] = Integer.toString(last);
                                } catch (NumberFormatException nfe){
                                    logger.log(Level.INFO, "Error while defaulting the GNS VIP", nfe);
                                }
                                defaultIP = "";
                                for(String s : tokens) {
                                    defaultIP = defaultIP + s + ".";
                                }
                                defaultIP = defaultIP.substring(0, defaultIP.length() - 1);
                            }
                        }

                        break;
                    }
                }
            } else {
                if (oInterface == null){
                    logger.log(Level.WARNING,"NetworkInterface object is null");
                }
            }
        } catch (InstallException ie){
            logger.log(Level.WARNING, "The defaulting of GNS VIP failed.", ie);
        }
        logger.info( CLASS_NAME + ".getDefaultIPAddressForGNSVIP() returns the default IP as :" + defaultIP );
        return defaultIP;
    }

    /**
     * Return the admin groups that are specified for adding operating system groups
     *
     * @return Map containing the values of SYSDBA, SYSOPER, ASMDBA group names
     */
    public HashMap<String, String> getAdminGroups(String crsHome){
        // Answers from the per-home cache when an entry exists; a null home skips the cache
        // lookup.
        if(crsHome != null && adminGroups != null) {
            HashMap<String, String> groups = adminGroups.get(crsHome);
            if(groups != null) {
                logger.log(Level.INFO, "Retrieving admin groups from cache: " + groups);
                return groups;
            }
        }

        logger.log(Level.INFO, "Determining admin groups for crs home: " + crsHome);

        initClusterwareInfo();

        HashMap<String, String> groupOutput = new HashMap<String, String>();
        try {
            // The group utility is looked for in the home's bin directory, e.g. /u01/grid/bin for
            // home /u01/grid.
            String osdbagrpUtilPath =
                new File(crsHome, "bin").getAbsolutePath();
            // The helper is given the home's srvctl version along with the bin directory to read
            // the groups.
            Version version = clusterwareInfo.getSRVCTLVersion(crsHome);

            groupOutput = clusterwareInfo.getAdminGroups(osdbagrpUtilPath, version);

        } catch (InstallException ie) {
            logger.warning(ie.getClass().getName() +
                           " thrown while retrieving Admin groups" + ie);
        }

        logger.info(CLASS_NAME + ".getAdminGroups() returns the following Adming Groups : " +
                    groupOutput);

        // The map is cached even when the lookup threw, because groupOutput then still holds the
        // empty map made above; later calls for that home return that empty map from the cache
        // without asking again.
        if(groupOutput != null) {
            if(adminGroups == null) {
                adminGroups = new HashMap<String, HashMap<String, String>>();
            }
            logger.log(Level.INFO, "Saving admin groups in cache: " + groupOutput);
            adminGroups.put(crsHome, groupOutput);
        }

        return groupOutput;
    }

    public List<String> getHAManagedDatabases(String crsHomeLoc){

        initClusterwareInfo();
        List<String> HAManagedDBList = new ArrayList<String>();

        try{
            // Returns an empty list when the helper throws.
            HAManagedDBList = clusterwareInfo.getHAManagedDatabases(crsHomeLoc);
        }catch (InstallException ie){

            logger.warning(ie.getClass().getName() +
                           " thrown while retrieving Admin groups" + ie);
        }

        logger.info(CLASS_NAME + ".getHAManagedDatabases() returns the list of HA managed databases : " + HAManagedDBList);
        return HAManagedDBList;
    }

    public boolean doesDatabaseExistsOnNode(String crsHoome,String node,String db) throws InstallException{

        boolean isDBExists = false;
        initClusterwareInfo();

        // Unlike most methods here, a failure is passed to the caller as InstallException.
        isDBExists = clusterwareInfo.isDatabaseExists(crsHoome,node,db);

        logger.info(CLASS_NAME + ".doesDatabaseExistsOnNode() returns that database " +db + " exists on node " + node + " :" + isDBExists);
        return isDBExists;

    }

    public String getActualHostName(String node){
        String hostname = "";

        Version version = new Version();
        try{
            // Resolves the host name for a node name through ClusterInfo with a default Version; a
            // failure returns the empty string.
            hostname = ClusterInfo.getHostName(node, version);
        }catch (ClusterInfoException cie){
            logger.info("Failed while retrieving the hostname for the nodes");
        }

        logger.info(CLASS_NAME + ".getActualHostname() returns " + hostname);
        return hostname;
    }

    public boolean isConfiguredGIHomePresent(){

        // Computed once. The answer starts false and becomes true only if a cluster or HA stack is
        // configured and the inventory version of getCRSHome's home is at least 11.2. Any
        // exception keeps false.
        if (this.isConfiguredGIHomePresent == null){

            this.isConfiguredGIHomePresent = new Boolean(false);

            ClusterwareInfo clusterInfo = new ClusterwareInfo();
            try
            {
                if(clusterInfo.isHAConfigured() || clusterInfo.isCRSConfigured()){
                    oracle.install.commons.util.Version version = InventoryInfo.getInstance().getProductVersion(this.getCRSHome());
                    if(version.compareTo(InstallConstants.VERSION_11_2,4) >= 0){
                        this.isConfiguredGIHomePresent = new Boolean(true);
                    }
                    else
                        this.isConfiguredGIHomePresent = new Boolean(false);
                }
            }catch (Exception ie)
            {
            }
        }

        logger.info( CLASS_NAME + ".isConfiguredGIHomePresent() returns " + isConfiguredGIHomePresent.booleanValue() );
        return this.isConfiguredGIHomePresent;
    }

    public oracle.install.commons.util.Version getConfiguredHAVersion(){
        oracle.install.commons.util.Version haVersion = null;

        ClusterwareInfo clusterInfo = new ClusterwareInfo();
        try
        {
            // Null unless standalone HA is configured; the version is the one recorded in the
            // inventory for the home from getCRSHome.
            if(clusterInfo.isHAConfigured()){
                haVersion = InventoryInfo.getInstance().getProductVersion(this.getCRSHome());
            }
        }catch (Exception ie)
        {
            logger.log(Level.WARNING,"failed while getting Configured HA Version",ie);
        }

        logger.info(CLASS_NAME + ".getConfiguredHAVersion() returns the HA version as " + haVersion);
        return haVersion;

    }

    public String getCRSUser(){

        String crsUser = null;
        try{
            CVUHelper cvu = CVUHelper.getInstance();
            // The CRS owner is the actual value of a cluster verification check; a null result or
            // any exception leaves null.
            VerificationResult result = cvu.getCRSUser();
            if(result != null){
                crsUser = result.getActualValue();
            }
        } catch (VerificationException vex){
            logger.log(Level.WARNING, "Verification exception occurred while getting crs user.", vex);
        } catch (UnsupportedOperationException unsupex){
            logger.log(Level.WARNING, "Unsupported operation exception occurred while getting crs user.", unsupex);
        } catch (Exception e){
            logger.log(Level.WARNING, "Exception occurred while getting crs user.", e);
        }

        logger.info(CLASS_NAME + ".getCRSUser() returns the CRS user " + crsUser);
        return crsUser;
    }
    
    public List<String> getNodesWithStackDown(String crsHome, List<String> nodes){
      List<String> nodesCRSList = new ArrayList<String>();
      ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
       for (String node : nodes){ 
           
        try {
            // A node counts as having its stack down both when the check says CRS is not running
            // and when the check itself throws, so unreachable nodes are included. An empty node
            // list gives an empty result.
            if (!clusterwareInfo.isCRSRunning(crsHome, node)) {
                logger.log(Level.FINEST, "CRSHome:" + crsHome + " node:" +
                           node + " ConfiguredHome:" + configuredCRSHome);
                nodesCRSList.add(node);
            }
        } catch (InstallException ie1) {
            nodesCRSList.add(node);
            logger.log(Level.WARNING,"InstallException occurred during the cluster check. Reason: ",ie1);
        }
      }   
      if(nodesCRSList.size() > 0){
        logger.info(CLASS_NAME + ".getNodesWithStackDown() returns the list of nodes not running in the CRS Home " + crsHome + " nodes " + nodesCRSList);  
      }   
    
      return nodesCRSList;
    }
    
    public String getSIHAUser(){

        String sihaUser = null;
        try{
            CVUHelper cvu = CVUHelper.getInstance();
            // Same pattern as getCRSUser, but for the standalone HA owner.
            VerificationResult result = cvu.getSIHAUser();
            if(result != null){
                sihaUser = result.getActualValue();
            }
        } catch (VerificationException vex){
            logger.log(Level.WARNING, "Verification exception occurred while getting siha user.", vex);
        } catch (UnsupportedOperationException unsupex){
            logger.log(Level.WARNING, "Unsupported operation exception occurred while getting siha user.", unsupex);
        } catch (Exception e){
            logger.log(Level.WARNING, "Exception occurred while getting siha user.", e);
        }

        logger.info(CLASS_NAME + ".getCRSUser() returns the SIHA user " + sihaUser);
        return sihaUser;
    }

    public boolean isCRSRunningOnLocalNode(){
        boolean isCRSRunningOnLocalNode=false ;
 
        try
        {
            // Only a configured cluster is checked, and the home is the inventory's CRS home
            // rather than getCRSHome's cached value.
            if (isCRSConfigured()){
                try
                {
                    String home = InventoryInfo.getInstance().getCRSHome();
                    isCRSRunningOnLocalNode = this.isCRSRunningOnLocalNode(home);

                }
                catch(Exception ie)
                {
                    logger.log(Level.WARNING,"Exception occurred while checking for crs on local node.",ie);
                }
            }
        }
        catch(InstallException ie)
        {
            logger.log(Level.INFO,"Exception while checking if crs is configured",ie);
        }

        logger.info( CLASS_NAME + ".isCRSRunningOnLocalNode() returns value " + isCRSRunningOnLocalNode );
        return isCRSRunningOnLocalNode ;
    }

    public boolean isCRSRunningOnLocalNode(String crshome){
        String strLocalHostName = MachineInfo.getInstance().getLocalMachineName();
        boolean crsRunning = false;
        // The home is assumed to be older than 11.2 until the inventory shows otherwise, so a home
        // missing from the inventory is checked the older way.
        boolean isPre112Home = true;

        try {
            oracle.install.commons.util.Version version = InventoryInfo.getInstance().getProductVersion(crshome);
            if(version.compareTo(InstallConstants.VERSION_11_2,4) >= 0){
                isPre112Home = false;
            }
        }catch(oracle.install.library.util.InstallException ie){
            logger.log(Level.WARNING,"Oracle home value is not found in Oracle Inventory. Reason: ",ie);
            logger.log(Level.WARNING, ExceptionManager.getStackTrace( ie ));

        }
        try
        {
            if(isPre112Home){
                // Older homes are checked through the CSS status of the local host; 11.2 and later
                // ask the helper whether CRS runs on this host.
                crsRunning = ClusterInfo.checkCSSStatus(strLocalHostName, crshome, new Version());
            } else {
                crsRunning = new ClusterwareInfo().isCRSRunning(crshome, strLocalHostName);
            }
        }catch(Throwable ie)
        {
            logger.log(Level.WARNING,"Exception occurred while checking for crs running on local node:[" + strLocalHostName+"]");
            logger.log(Level.WARNING, ExceptionManager.getStackTrace( ie ));
            // Any throwable, errors included, counts as not running.
            crsRunning = false;
        }

        logger.info(CLASS_NAME + ".isCRSRunningOnLocalNode() returns value " + crsRunning +" for the CRS Home at " +crshome);
        return crsRunning;
    }


    public boolean isASMRunning(String kfodPath){
        boolean isASMRunning=false ;
        String strLocalHostName = MachineInfo.getInstance().getLocalMachineName();

        // Delegates to the two-argument form with the short local machine name.
        isASMRunning = isASMRunning(kfodPath,strLocalHostName);

        logger.info(CLASS_NAME + ".isASMRunning() returns " + isASMRunning + " on local node " +strLocalHostName);
        return isASMRunning ;
    }

    public boolean isASMRunning(String kfodPath,String node){
        boolean isASMRunning=false;
        try
        {
            ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
            // A failure is logged with its message only and gives false.
            isASMRunning = clusterwareInfo.isASMRunning(kfodPath, node);
        } catch(InstallException ie)
        {
            logger.log(Level.WARNING,"Exception occurred while checking for ASM running on node:[" + node+"]:",ie.getMessage());
        }

        logger.info(CLASS_NAME + ".isASMRunning() returns " + isASMRunning + " on node " + node);
        return isASMRunning;
    }
    
    /**
     * This method calls CVU to check the CRS Integrity on the given nodes. 
     * @param nodes
     * @return VerificationResultSet
     */
    public VerificationResultSet checkCRSIntegrity(String [ ] nodes){
        VerificationResultSet resultSet = null;
        
        // The verification call runs only when this operation is enabled for the driver;
        // otherwise, or when it throws, the result is null.
        if(DriverHelper.isCVUOperationEnabled("oracle.install.cvu.checkCRSIntegrity")) {
            try {
                resultSet = CVUHelper.getInstance().checkCRSIntegrity(nodes);
            } catch (VerificationException e) {
                logger.log(Level.WARNING, "Error while checking CRS Integrity on given nodes", e);
            }
        }

        // Log the results
        if( resultSet != null) {
            logger.info(CLASS_NAME + ".checkCRSIntegrity() returns " + resultSet.getOverallStatus());
        }else{
            logger.info(CLASS_NAME + ".checkCRSIntegrity() returns null");
        }
        return resultSet;
    }

    /**
     * The answer depends on the active version. At 12.2 or later, the cluster type must read
     * 'flex' (ignoring case and surrounding spaces). From 12.1 up to 12.2, CRS must be running
     * locally and CSS must be in cssBCCLUSTERED mode. Below 12.1, with no version, or when the
     * version fails to parse, the answer is false.
     */
    public boolean isFlexCluster() {
        boolean isBigCluster = false;
        try {
            if( this.isCRSConfigured() ) {
                // Goes through the shared instance rather than this object, so the active version
                // is read through the singleton.
                String crsActiveVersion = CRSInfo.getInstance().getCRSActiveVersion();

                oracle.install.commons.util.Version version = null;
                if (!GenericValidation.isEmpty(crsActiveVersion)) {
                    try {
                        version =
                                oracle.install.commons.util.Version.parseVersion(crsActiveVersion);
                    } catch (IllegalArgumentException iae) {
                        logger.log(Level.INFO,
                                "Error while comparing crs version",
                                iae);
                        isBigCluster = false;
                    }


                    if(version != null){
                        if(version.compareTo(InstallConstants.VERSION_12_2) >= 0) {
                            String clusterType = this.getClusterType();
                            if (clusterType != null &&
                                clusterType.trim().equalsIgnoreCase("flex")) {
                                isBigCluster = true;
                            }
                        }else{
                            try{
                                // The running check and the 12.1 test come first, so the CSS mode
                                // is queried only on a running stack at 12.1 or later;
                                // clusterwareInfo was created by the isCRSConfigured call above.
                                if(isCRSRunningOnLocalNode() && version.compareTo(InstallConstants.VERSION_12_1) >= 0
                                 && clusterwareInfo.getCSSMode() == CSSMode.cssBCCLUSTERED){
                                    isBigCluster = true;
                                }
                            } catch (IllegalArgumentException iae) {
                                logger.log(Level.INFO,
                                           "Error while comparing crs version",
                                           iae);
                                isBigCluster = false;
                            }
                        }
                    }
                }
            }
        } catch (InstallException ie) {
            logger.log(Level.INFO,
                       "Error while checking if CRS is configured",
                       ie);
            isBigCluster = false;
        }
        logger.info(CLASS_NAME + ".isFlexCluster() returns " + isBigCluster);
        return isBigCluster;
    }

    public int getMaxTargetHubSize() {

        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        int maxHubSize=0;
        try{

            // Zero when the helper throws.
            maxHubSize = clusterwareInfo.getMaxHubSize();

        } catch (InstallException ie) {
            logger.log(Level.WARNING,"Could not determine max hub size",ie);
        }
        logger.info(CLASS_NAME + ".getMaxTargetHubSize() returns the max hub size: " + maxHubSize);
        return maxHubSize;
    }

    public ClusterConfig getConfiguredCRSDetails(String oracleHome){
        return getConfiguredCRSDetails(oracleHome, false, true);
    }

    public ClusterConfig getConfiguredCRSDetails(String oracleHome, boolean reload, boolean updateCache){
        // Builds a new description when nothing is cached or reload is set; otherwise it returns
        // the cached one unchanged, whatever oracleHome is passed.
        if (clusterConfig == null || reload){

            ClusterConfig clusterConfig = new ClusterConfig();
            
            try {
                ArrayList<ClusterNode> clusterNodes = new ArrayList<ClusterNode>();

                // Flex clusters list every node in the active role map of oracleHome, with its
                // role. Other clusters list the nodes from getNodesFromCRSstack, local node first.
                if (this.isFlexCluster()){
                    clusterConfig.setClusterType(ClusterConfig.ClusterType.BIG);
                    ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
                    HashMap<String, NodeRole> map = clusterwareInfo.getClusterNodeActiveRoles(oracleHome);

                    // HUB, RIM and AUTO map to the matching node types; a node with any other role
                    // is added without a node type.
                    for(String key: map.keySet()){
                        SingleClusterNode clusterNode = new SingleClusterNode(key,"");
                        if (map.get(key) == NodeRole.HUB) {
                            clusterNode.setNodeType(ClusterNode.NodeType.HUB);
                        } else if (map.get(key) == NodeRole.RIM) {
                            clusterNode.setNodeType(ClusterNode.NodeType.RIM);
                        } else if (map.get(key) == NodeRole.AUTO) {
                            clusterNode.setNodeType(ClusterNode.NodeType.AUTO);
                        }
                        clusterNodes.add(clusterNode);
                    }
                }else{
                    clusterConfig.setClusterType(ClusterConfig.ClusterType.TRADITIONAL);

                    String []  nodes = this.getNodesFromCRSstack();
                    if( nodes != null && nodes.length > 0){
                        for( String node : nodes ){
                            clusterNodes.add(new SingleClusterNode(node,""));
                        }
                    }
                }
                // Reached only without an exception; if the role lookup throws, the description
                // keeps its cluster type but gets no node list.
                clusterConfig.setClusterNodes( clusterNodes );
            } catch (InstallException e) {
                logger.log( Level.INFO, "Exception occurred while getting active node roles from cluster", e );
            }
            // With updateCache false, the fresh description is handed back and the cache keeps its
            // previous value.
            if (!updateCache)
                return clusterConfig;
            this.clusterConfig = clusterConfig;
        }
        return this.clusterConfig;
    }

    public NodeRole getConfiguredRole(String node){
        NodeRole nodeRole=null;
        if(this.isFlexCluster()) {
            // The configured role map is loaded once per instance and looked up by the exact node
            // name; outside a flex cluster the answer is null.
            this.initClusterNodeConfigRoles( this.getCRSHome() );
            if( configRoleNodeMap != null ){
                nodeRole = configRoleNodeMap.get(node);
            }
        }
        logger.info(CLASS_NAME + ".getConfiguredRole() returns node role " + nodeRole + " for the node " + node);
        return nodeRole;
    }

    public NodeRole getActiveRole(String node){
        NodeRole nodeRole=null;
        if(this.isFlexCluster()) {
            this.initClusterNodeActiveRoles( this.getCRSHome() );
            if( activeRoleNodeMap != null ){
                // Tries the exact name first, then its lower-case form, so 'NODE1' still finds an
                // entry stored as 'node1'.
                nodeRole = activeRoleNodeMap.get(node);
                if(nodeRole == null)
                    nodeRole = activeRoleNodeMap.get(node.toLowerCase());
            }
        }
        logger.info(CLASS_NAME + ".getActiveRole() returns node role " + nodeRole + " for the node " + node);
        return nodeRole;
    }

    public List<String> getConfiguredHubNodes(){
        List<String> configuredHubNodes = null;

        if (this.isFlexCluster()){
            // Null, not an empty list, when the cluster is not flex; the same holds for the other
            // role lists below.
            configuredHubNodes = getNodelistForConfiguredRole(NodeRole.HUB);
        }
        logger.info(CLASS_NAME + ".getConfiguredHubNodes() returns the following HUB nodes " + configuredHubNodes);
        return configuredHubNodes;
    }

    public List<String> getConfiguredRimNodes(){
        List<String> configuredRimNodes = null;

        if (this.isFlexCluster()){
            configuredRimNodes = getNodelistForConfiguredRole(NodeRole.RIM);
        }
        logger.info(CLASS_NAME + ".getConfiguredRimNodes() returns the following RIM nodes " + configuredRimNodes);
        return configuredRimNodes;
    }
    
    public List<String> getConfiguredAutoNodes(){
      List<String> configuredAutoNodes = null;

      if (this.isFlexCluster()){
        configuredAutoNodes = getNodelistForConfiguredRole(NodeRole.AUTO);
      }
      logger.info(CLASS_NAME + ".getConfiguredAutoNodes() returns the following AUTO nodes " + configuredAutoNodes);
      return configuredAutoNodes;
  }

    public List<String> getActiveHubNodes(){
        List<String> activeHubNodes = null;

        if (this.isFlexCluster()){
            activeHubNodes = getNodelistForActiveRole(NodeRole.HUB);
        }
        logger.info(CLASS_NAME + ".getActiveHubNodes() returns the following HUB nodes " + activeHubNodes);
        return activeHubNodes;
    }

    public List<String> getActiveRimNodes(){
        List<String> activeRimNodes = null;

        if (this.isFlexCluster()){
            activeRimNodes = getNodelistForActiveRole(NodeRole.RIM);
        }
        logger.info(CLASS_NAME + ".getActiveRimNodes() returns the following RIM nodes " + activeRimNodes);
        return activeRimNodes;
    }

    private List<String> getNodelistForActiveRole(NodeRole role){
        List<String> nodelist = null;

        // Null when the active role map could not be loaded. The local host's node is inserted at
        // the front; the others follow in the map's iteration order.
        this.initClusterNodeActiveRoles(this.getCRSHome());
        if( activeRoleNodeMap != null ){
            MachineInfo machineInfo = MachineInfo.getInstance();
            nodelist = new ArrayList<String>();
            Iterator<Map.Entry<String, NodeRole>> it = activeRoleNodeMap.entrySet().iterator();
            Map.Entry<String, NodeRole> e;

            while (it.hasNext()) {
                e = it.next();
                if (e.getValue() == role) {
                    if (machineInfo.isLocalHost(e.getKey()))
                        nodelist.add(0, e.getKey());
                    else
                        nodelist.add(e.getKey());
                }
            }
        }

        logger.info(CLASS_NAME + ".getNodelistForActiveRole() returns the following nodelist " + nodelist + " for the active role " + role);
        return nodelist;

    }

    private List<String> getNodelistForConfiguredRole(NodeRole role){
        List<String> nodelist = null;

        // Unlike the active-role list, no local node is moved to the front; the order is that of
        // the map.
        this.initClusterNodeConfigRoles(this.getCRSHome());
        if( configRoleNodeMap != null ){
            nodelist = new ArrayList<String>();
            Iterator<Map.Entry<String, NodeRole>> it = configRoleNodeMap.entrySet().iterator();
            Map.Entry<String, NodeRole> e;

            while (it.hasNext()) {
                e = it.next();
                if (e.getValue() == role) {
                    nodelist.add(e.getKey());
                }
            }
        }

        logger.info(CLASS_NAME + ".getNodelistForConfiguredRole() returns the following nodelist " + nodelist + " for the configured role " + role);
        return nodelist;

    }

    private void initClusterNodeActiveRoles(String crsHome)
    {
        // Loads only once: a non-null map is reused even if a different crsHome is passed later.
        if (activeRoleNodeMap == null)
        {
            this.initClusterwareInfo();
            try
            {
                activeRoleNodeMap = clusterwareInfo.getClusterNodeActiveRoles(crsHome);
            }catch(InstallException ie){
                logger.log(Level.INFO, "Exception from getClusterNodeActiveRoles", ie);
            }
        }
    }

    private void initClusterNodeConfigRoles(String crsHome)
    {
        // Same one-time load as initClusterNodeActiveRoles, for configured roles.
        if (configRoleNodeMap == null)
        {
            this.initClusterwareInfo();
            try
            {
                configRoleNodeMap = clusterwareInfo.getClusterNodeConfigRoles(crsHome);
            }catch(InstallException ie){
                logger.log(Level.INFO, "Exception from getClusterNodeConfigRoles", ie);
            }
        }
    }

    public boolean isMgmtDBExists (){

        boolean mgmtDBExists =false;

        logger.info(CLASS_NAME + ".isMgmtDBExists() returns value " + mgmtDBExists);
        return mgmtDBExists;
    }
    
    public boolean isCRSConfigured() throws InstallException{
        initClusterwareInfo();
        
        boolean crsConfigured = false;
        
        // Each call asks the helper again; this result is not cached.
        crsConfigured=clusterwareInfo.isCRSConfigured();

        logger.info(CLASS_NAME + ".isCRSConfigured() returns value " + crsConfigured);
        return crsConfigured;
    }
    
    public boolean isHAConfigured() throws InstallException{
        initClusterwareInfo();
        
        boolean haConfigured = false;
        
        haConfigured=clusterwareInfo.isHAConfigured();
    
        logger.info(CLASS_NAME + ".isHAConfigured() returns value " + haConfigured);
        return haConfigured;
    }

    public int getMgmtDBRequiredSize(int nodeCount, int seedSize){
        this.initClusterwareInfo();
        int mgmtSpace =0;
        logger.info(CLASS_NAME + ".getMgmtDBRequiredSize() returns the mgmtdb size required as " + mgmtSpace);
        return mgmtSpace;
    }

    public int getMgmtDBRequiredSize(int hubOrAutoNodeCount, int rimNodeCount, int seedSize){
        this.initClusterwareInfo();
        int mgmtSpace =0;
          logger.info(CLASS_NAME + ".getMgmtDBRequiredSize() returns the mgmtdb size required as " + mgmtSpace);
        return mgmtSpace;
    }

    public List<String> getNodesForAdminManagedDatabase(String crsHome){
        List<String> nodelist = new ArrayList<String>();

        // A fresh BigClusterImpl is created each time and kept in the field; a failure returns an
        // empty list.
        bigClusterImpl = new BigClusterImpl();
        try{
            nodelist = bigClusterImpl.getNodesForAdminManagedDatabase(crsHome);
        }catch(BigClusterException bce){
            logger.log(Level.INFO,"Exception from getNodesForAdminManagedDatabase",bce);
        }

        logger.info(CLASS_NAME + ".getNodesForAdminManagedDatabase() returns the the nodelist for admin-managed database " + nodelist);
        return nodelist;
    }
    public boolean isDatabaseAdminManaged(String oracleHome, String dbUniqueName){
        boolean isDBAdminManaged = false;
        try{
            initClusterwareInfo();
            // False when the helper throws.
            isDBAdminManaged = clusterwareInfo.isDatabaseAdminManaged(oracleHome, dbUniqueName);
        }catch(InstallException ie){
            logger.log(Level.INFO, "Error while identifying if Database is Admin-managed", ie);
        }
        logger.info(CLASS_NAME + ".isDatabaseAdminManaged() returns value " + isDBAdminManaged + " for database " + dbUniqueName);
        return isDBAdminManaged;
    }

    public boolean isUserHavingACFSPermission(String oracleHome, String user){
        boolean isUserACFSPermission = false;
        // On Windows, the permission is taken as granted without asking the helper.
        if(PlatformInfo.getInstance().isWindows()){
            isUserACFSPermission = true;
        }
        else {
            try {
                initClusterwareInfo();
                isUserACFSPermission = clusterwareInfo.validateACFSPermission(oracleHome, user);
            } catch (InstallException ie) {
                logger.log(Level.INFO, "Error while checking user has permission to operate on oracl home provided as ACFS", ie);
            }
        }
        logger.info(CLASS_NAME + ".isUserHavingACFSPermission() returns value " + isUserACFSPermission + " for user " + user);
        return isUserACFSPermission;
    }
    
    public String getASMModeStr(){
        String asmModeStr = null;
        try{
          // Needs a configured cluster running on this node, with an active version of at least
          // 12.1; otherwise the result is null. isCRSConfigured has created clusterwareInfo before
          // it is used below.
          if (isCRSConfigured() && isCRSRunningOnLocalNode()){
            String crsActiveVersion = getCRSActiveVersion();        
            if (oracle.install.commons.util.Version.parseVersion(crsActiveVersion).compareTo(InstallConstants.VERSION_12_1) >= 0){
              asmModeStr = clusterwareInfo.getASMStatusInfo().getASMModeStr();
            }
          }
        }catch(InstallException ie){
          logger.log(Level.INFO, "Error while retrieving ASM Type", ie);
        }
        logger.info(CLASS_NAME + ".getASMModeStr() returns " + asmModeStr);
        return asmModeStr;
    }
    
    public String getClusterType() {

        initClusterwareInfo();

        String clusterType = null;

        try {
            // Null when the helper throws; isFlexCluster compares this value with 'flex'.
            clusterType = clusterwareInfo.getClusterType();
        } catch (InstallException ie) {
            logger.log(Level.INFO, "Error while retrieving Cluster Type",
                       ie);
        }
        logger.info(CLASS_NAME + ".getClusterType() returns " + clusterType);
        return clusterType;
    }

    public boolean isApplicationCluster(){

        boolean isAppCluster = false;
        try {
            if( this.isCRSConfigured() ) {
                String crsActiveVersion = CRSInfo.getInstance().getCRSActiveVersion();

                oracle.install.commons.util.Version version = null;
                if (!GenericValidation.isEmpty(crsActiveVersion)) {
                    try {
                        version =
                                oracle.install.commons.util.Version.parseVersion(crsActiveVersion);
                    } catch (IllegalArgumentException iae) {
                        isAppCluster=false;
                        logger.log(Level.INFO,
                                "Error while parsing crs active version",
                                iae);
                    }

                    if(version != null){
                        // Below 12.2 the helper is not asked and the answer is false.
                        if(version.compareTo(InstallConstants.VERSION_12_2) >= 0) {
                            initClusterwareInfo();
                            isAppCluster = clusterwareInfo.isApplicationCluster();
                        }else{
                            isAppCluster = false;
                            logger.log(Level.INFO,"Active CRS version is not 12.2 or above");
                        }
                    }
                }
            }
        } catch (InstallException ie) {
            isAppCluster = false;
            logger.log(Level.INFO, "Error while retrieving Cluster Type",
                    ie);
        }
        logger.info(CLASS_NAME + ".isApplicationCluster() returns value :" + isAppCluster);
        return isAppCluster;
    }

    public List<String> getHistoricalClusterNodes(String crsHome){
        List<String> allNodes = new ArrayList<String>();
        try{
            initClusterwareInfo();
            // An empty list when the helper throws.
            allNodes = clusterwareInfo.getHistoricalClusterNodes(crsHome);
        }catch(InstallException ie){
            logger.log(Level.INFO, "Error while retrieving nodes list in OCR", ie);
        }
        logger.info(CLASS_NAME + ".getHistoricalClusterNodes() returns all nodes :" + allNodes);
        return allNodes;
    }

    public boolean isExtendedCluster(){
        boolean isExtCluster = false;
        try{
            if(this.isCRSConfigured()){
                String crsActiveVersion = CRSInfo.getInstance().getCRSActiveVersion();
                oracle.install.commons.util.Version version = null;
                if(!GenericValidation.isEmpty(crsActiveVersion)){
                    try{
                        version = oracle.install.commons.util.Version.parseVersion(crsActiveVersion);
                    }catch (IllegalArgumentException iae){
                        isExtCluster=false;
                        logger.log(Level.INFO,"Error while parsing crs active version",iae);
                    }
                    if(version != null){
                        // Same version gate as isApplicationCluster: only 12.2 or later asks the
                        // helper.
                        if(version.compareTo(InstallConstants.VERSION_12_2) >= 0){
                            this.initClusterwareInfo();
                            isExtCluster = clusterwareInfo.isExtendedCluster();
                        }else{
                            isExtCluster = false;
                            logger.log(Level.INFO,"Active CRS version is not 12.2 or above");
                        }
                    }
                }
            }
        }catch(InstallException ie){
            isExtCluster = false;
            logger.log(Level.INFO,"Error while determining if this cluster is Extended Cluster",ie);
        }
        logger.info(CLASS_NAME + ".isExtendedCluster() returns value :" + isExtCluster);
        return isExtCluster;
    }
    
    /**
     * This function will return the site names of the site chosen
     * @return List<String> containing all the site names
     */
    public List<String> getConfiguredSiteNames() {
        List<String> siteNames = new ArrayList<String>();
        // Only extended clusters report sites; the names are the keys of getConfiguredSites, in
        // that map's order.
        if(isExtendedCluster()){
            siteNames.addAll(getConfiguredSites().keySet());
        }
        logger.info(CLASS_NAME + ".getConfiguredSiteNames() returns the site names :" + siteNames);
        return siteNames;
    }

    /** 
     * This method checks if the local node satisfies the pre-requisites to be installed as a leaf node.
     * 
     */
    public boolean isLeafNodeAllowed(String oracleHome) throws InstallException{
        // Passes straight to ClusterwareInfo and lets its InstallException reach the caller.
        return ClusterwareInfo.isLeafNodeAllowed(oracleHome);
    }

    
    public boolean isAFDSupported(String oracleHome){
        boolean isAFDSupported = false;
        // Runs the home's afddriverstate tool with 'supported' and judges by its exit status,
        // where 0 means supported. A missing tool means not supported, with no details recorded.
        ProcessBuilder processBuilder = new ProcessBuilder();
        File afddriverstate = null;
        File afddriverstatePath = new File(oracleHome, "bin");
        boolean isWindows = PlatformInfo.getInstance().isWindows();
        
        if (!isWindows){
            afddriverstate = new File(afddriverstatePath, "afddriverstate");
        } else {
            afddriverstate = new File(afddriverstatePath, "afddriverstate.bat");
        }
        if ( afddriverstate != null && afddriverstate.exists() ){
            class OutputParser extends DefaultLineProcessor    
            {
                /**
                 * Collects stdout lines; stays null when the tool printed nothing.
                 */
                List<String> output;
                
                @Override    
                public void processLine(String line, int lineNumber)    
                {
                    if (output == null)
                    {
                        output = new ArrayList<String>();
                    }    
                    logger.log(Level.INFO, "Parsing {0}", line);
                    output.add(line);
                }
                List<String> getOutput()
                {
                    return output;
                }
            }
            OutputParser outputParser = new OutputParser();
            DefaultLineProcessor stderrProcessor = new DefaultLineProcessor()
            {
                @Override
                public void processLine(String line, int lineNumber)
                {
                    // Standard error lines are logged as warnings.
                    logger.warning(line);
                }
            };
            if (!isWindows){
                processBuilder.command(afddriverstate.getPath());
            } else{
                // On Windows, the batch file path is wrapped in quotes.
                processBuilder.command("\""+ afddriverstate.getPath()+"\"");
            }
            // command() returns the builder's live list, so these additions extend the command
            // itself, giving <home>/bin/afddriverstate -orahome <home> supported -s.
            List<String> command = processBuilder.command();
            command.add("-orahome");
            command.add(oracleHome);
            command.add("supported");
            command.add("-s");
            // update environment for ORACLE_BASE. If temp oracle base is not setup, create it
            String tempOB = OFAWrapper.getInstance().getTempOracleBaseLocation();
            // The tool gets ORACLE_BASE set to the temporary Oracle base, and that directory is
            // created if needed; if it cannot be created, the variable is not set and the tool
            // still runs.
            File tempOBFile = new File(tempOB);
            if ((!tempOBFile.exists()) && (!tempOBFile.mkdirs())) {
                logger.warning("Could not create temp oracle base: " +
                                tempOB);
            }else{
                processBuilder.environment().put("ORACLE_BASE",tempOB);
            }

            ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(processBuilder, outputParser, stderrProcessor);    
            // Starts at 1, so a launch that throws counts as unsupported.
            int exitStatus =1;
            try{
            exitStatus = ProcessLauncher.launch(processLaunchInfo);
            }catch(NullPointerException npe){
                logger.log(Level.WARNING,"Exception occurred ",npe);
            }catch(IllegalArgumentException iae){
                logger.log(Level.WARNING,"Exception occurred ",iae);
            }catch(IOException ioe){
                logger.log(Level.WARNING,"Exception occurred ",ioe);
            }catch(InterruptedException ie){
                logger.log(Level.WARNING,"Exception occurred ",ie);
            }finally{
                // Empties the builder's command list whether or not the launch succeeded.
                processBuilder.command().clear();
            }
            if(exitStatus == 0){
                isAFDSupported = true;
            }else{
                isAFDSupported = false;
                List<String> totalLines = new ArrayList<String>();
                if(outputParser.getOutput()!=null){
                   totalLines.addAll( outputParser.getOutput());
                }
                // Standard error lines are read back through AbstractLineProcessor's line list and
                // added after the stdout lines.
                List<String> errors = ((AbstractLineProcessor)stderrProcessor).getLines();
                if(errors !=null && errors.size()>0){
                    totalLines.addAll(errors);
                }

                if(totalLines.size()>0){
                    // Details are built only when there is some output. The result is an HTML
                    // block titled from the resource bundle, falling back to 'Additional
                    // Information:'.
                    afdResultExtraDetails = new PlainContent("");
                    afdResultExtraDetails.setContentType(ContentType.HTML);
                    afdResultExtraDetails.setTitle(Application.getInstance().getResource(StringResourceBundle.class.getName()).getString("ErrorMessage.extraDetails.message", "Additional Information:"));
                    StringBuffer extraDetails = new StringBuffer();
                    for(String line : totalLines){
                        if(line !=null){
                            // Each non-null line becomes '&nbsp;-&nbsp;', then the line converted
                            // by StringUtils.textToHtml, then '<br>'.
                            extraDetails.append("&nbsp;-&nbsp;");
                            extraDetails.append(StringUtils.textToHtml(line)+"<br>");
                        }
                    }

                    // Appends to the content, which starts as the empty string of the new
                    // PlainContent.
                    StringBuffer details = new StringBuffer(afdResultExtraDetails.getContent());
                    details.append(extraDetails.toString());
                    afdResultExtraDetails.setContent(details.toString());
                    setAfdResultExtraDetails(afdResultExtraDetails);
                }
            }
        }

        logger.info(CLASS_NAME + ".isAFDSupported() on this platform returns value :" + isAFDSupported);
        return isAFDSupported;
    }
    
    public boolean isAFDDriversLoaded(String configuredGIHome){
        boolean bAFDLoaded = false;
        this.initClusterwareInfo();
        
        try {
    		// False when the helper throws.
    		bAFDLoaded = clusterwareInfo.isAFDDriversLoaded(configuredGIHome);
    	}
    	catch (InstallException ie) {
    		logger.log( Level.INFO, "Exception occurred ClusterwareInfo.isAFDDriversLoaded():", ie );
    	}
    	
    	return bAFDLoaded;
    }

    /**
     * Checks if the CRS configured in crs Home
     * @param crsHome - GI Home to search crs configuration
     * @return true if the configured CRS home is the given home
     */
    public boolean isCRSConfiguredInHome(String crsHome){
        boolean isCRSConfiguredInHome = false;

        boolean isCRSConfigured = false;
        try{
            // Any exception from the configuration check counts as not configured.
            isCRSConfigured = isCRSConfigured();
        }catch(Exception ie){
            logger.warning("Could not check if the crs was configured.");
        }
        if(isCRSConfigured){
            String configuredCRSHome = getCRSHome();
            // Compares the configured home with the given path through FileInfo.areLocsSame rather
            // than plain string equality.
            boolean isCRSConfiguredFromHome = FileInfo.getInstance().areLocsSame(configuredCRSHome,crsHome);
            if(isCRSConfiguredFromHome)
                isCRSConfiguredInHome=true;
        }
        logger.info(CLASS_NAME + ".isCRSConfiguredInHome() returns value :" + isCRSConfiguredInHome + " for the CRS home :" + crsHome);
        return isCRSConfiguredInHome;
    }

    public boolean isHAConfiguredInHome(String haHome){
        boolean isHAConfiguredInHome = false;

        boolean isHAConfigured = false;
        try{
            isHAConfigured = isHAConfigured();
        }catch(Exception ie){
            logger.warning("Could not check if the SIHA was configured.");
        }
        if(isHAConfigured){
            // The configured HA home also comes from getCRSHome, which serves both cluster and HA
            // stacks.
            String configuredHAHome = getCRSHome();
            boolean isHAConfiguredFromHome = FileInfo.getInstance().areLocsSame(configuredHAHome,haHome);
            if(isHAConfiguredFromHome)
                isHAConfiguredInHome=true;
        }
        logger.info(CLASS_NAME + ".isHAConfiguredInHome() returns value :" + isHAConfiguredInHome + " for the SIHA home :" + haHome);
        return isHAConfiguredInHome;
    }

    public int getBackupDGSize(){
        int ocrBackupSize = 0;
        this.initClusterwareInfo();
        try
        {
            // Zero when the helper throws.
            ocrBackupSize =  clusterwareInfo.getBackupDGSize();
        }catch(InstallException ie){
            logger.log(Level.INFO, "Error while determining ocr backup size", ie);
        }
        logger.info(CLASS_NAME + ".getBackupDGSize() for OCR returns value :" + ocrBackupSize);
        return ocrBackupSize;
    }
    
    public List<String> getActiveClusterNodes(String crsHome){
        List<String> activeClusterNodes = null; 
        
        this.initClusterwareInfo();
        
        try{
            // Null, not an empty list, when the helper throws.
            activeClusterNodes = clusterwareInfo.getActiveClusterNodes(crsHome);
        }catch(InstallException ex){
            logger.log(Level.WARNING,"Install Exception occurred while retreiving active cluster nodes for home : " + crsHome, ex);
        }
        logger.info(CLASS_NAME + ".getActiveClusterNodes() returns the node list :" + activeClusterNodes);
        return activeClusterNodes;
        
    }
    
    public Map<NodeRole, List<String>> getServersFromFreePool(){
        Map<NodeRole, List<String>> nodeRoleServerMap = new HashMap<NodeRole, List<String>>();
        
        this.initClusterwareInfo();
        
        try{
            // An empty map when the helper throws.
            nodeRoleServerMap = clusterwareInfo.getActiveServersForFreePool();
        }catch(InstallException ie){
            logger.log(Level.INFO, "Error while retrieving the free servers from free pool", ie);
        }
        
        return nodeRoleServerMap;
    }

    public List<String> getHubFreeServers(){
            List<String> hubFreeServers = new ArrayList<String>();
            Map<NodeRole, List<String>> nodeRoleServerMap = getServersFromFreePool();
            if(nodeRoleServerMap != null){
                // Null when the free-pool map has no HUB entry.
                hubFreeServers = nodeRoleServerMap.get(NodeRole.HUB);
            }
 
            logger.info(CLASS_NAME + ".getHubFreeServers() returns the free hub node list :" + hubFreeServers);
        return hubFreeServers;
    }

    public boolean isHARunning(){
        boolean isHARunning=false ;
        try
        {
            if(isHAConfigured()){
                try
                {
                    String home = InventoryInfo.getInstance().getCRSHome();
                    initClusterwareInfo();
                    // Checks HA on the inventory's CRS home; any failure there gives false.
                    isHARunning = clusterwareInfo.isHARunning(home);
                }
                catch(Exception ie)
                {
                    logger.log(Level.WARNING,"Exception occurred while checking for SIHA.",ie);
                }
            }
        }
        catch(InstallException ie)
        {
            logger.log(Level.INFO,"Exception while checking if SIHA is configured",ie);
        }

        logger.info( CLASS_NAME + ".isHARunning() returns value :" + isHARunning );
        return isHARunning;
    }

    public boolean isRHPServerConfigured(String crsHome){
        boolean isRHPServerConfigured = false;
        this.initClusterwareInfo();
        RHPContainerType rhpContainerType = null;
        try{
            rhpContainerType = clusterwareInfo.getRHPClusterType(crsHome);
        }catch(InstallException ie){
            logger.log(Level.WARNING,"Exception occurred while fetching RHP Cluster type", ie);
        }

        // Only the RHPS container type counts; null or any other type gives false.
        if(rhpContainerType != null && rhpContainerType == RHPContainerType.RHPS){
            isRHPServerConfigured = true;
        }

        logger.info( CLASS_NAME + ".isRHPServerConfigured() returns value :" + isRHPServerConfigured + " for the Grid Home :" +crsHome);
        return isRHPServerConfigured;
    }

    public int getAdditionalDGSizeRequired(int numOfHubOrAutoNodes,int numOfLeafNodes, int seedDBSize, boolean isRHPS, boolean isDSC, int noOfMemberClusters) {
        int totalRequiredSize = 0;
        this.initClusterwareInfo();
        EnumSet<DiskSpaceFlags> flags = EnumSet.of(DiskSpaceFlags.MGMTDB_DISKSPACE_FLAGS_NONE);
        try
        {
        // Zero when the helper throws.
        totalRequiredSize =  clusterwareInfo.getReqdDiskGroupSize(numOfHubOrAutoNodes, numOfLeafNodes, seedDBSize, isRHPS, isDSC, noOfMemberClusters, flags);
        }catch(InstallException ie){
            logger.log(Level.WARNING,"Exception occurred while determining the additional required space for DG", ie);
        }

        logger.info( CLASS_NAME + ".getAdditionalDGSizeRequired() returns value :" + totalRequiredSize);
        return totalRequiredSize;
    }

    public Map<String,String> getConfiguredSites() {
        Map<String,String> siteNameGUIDMap = new HashMap<String,String>();
        List<Site> siteObjs = null;
        try{
            // Reads the shared helper directly, so an earlier call that creates it, such as
            // isExtendedCluster, must have run.
            siteObjs = clusterwareInfo.getConfiguredSites();
        }catch(InstallException ie){
            logger.log(Level.INFO,"Exception while retrieving sites",ie);
        }

        if (siteObjs != null){
            for(Site site : siteObjs){
                if (site !=null){
                    // Null entries are skipped; if two sites share a name, the later GUID is kept.
                    siteNameGUIDMap.put(site.getSiteName(),site.getSiteGUID());
                }
            }
        }
        logger.info(CLASS_NAME + ".getConfiguredSites() returns the site names and its GUIDs :" + siteNameGUIDMap);
        return siteNameGUIDMap;
    }


    public int getDBSizeOnASM(String diskgroupName,String dbUniqueName,boolean bMirrorSize) {

        // Measures the space a database uses in a disk group by running asmcmd du from the grid
        // home; the result is 0 when anything fails.
        int spaceInMB = 0;
        String gridHome = this.getCRSHome();
        File asmcmdFile = null;
        // asmcmdUtility is '/bin/' with platform separators, and File treats it as a child of the
        // grid home: /u01/grid gives /u01/grid/bin.
        File asmcmdPath = new File(gridHome, asmcmdUtility);
        boolean isWindows = PlatformInfo.getInstance().isWindows();
        if (!isWindows)
        {
            asmcmdFile = new File(asmcmdPath, "asmcmd");
        }
        else
        {
            asmcmdFile = new File(asmcmdPath,"asmcmd.bat");
        }
        String sid ="";
        ASMInstance asmInstance = null;
        try{
            ASMUtility utility = ASMUtility.getInstance();
            // The ASM SID comes from ASMUtility; on failure, the empty SID set above is passed on.
            asmInstance = utility.getASMInstance();
        }catch(ASMUtilityException ae){
            logger.log(Level.WARNING,"Exception occurred while determining ASM instance.",ae);
        }
        // Keep the empty SID when the ASM instance could not be determined
        if (asmInstance != null)
        {
            sid = asmInstance.getSid();
        }

        // Nothing runs when asmcmd is missing, and the size stays 0.
        if (asmcmdFile.exists())
        {
            ProcessBuilder processBuilder = new ProcessBuilder();
            // Builds asmcmd du --suppressheader <diskgroup>/<db unique name>, e.g. DATA/orcl.
            processBuilder.command(asmcmdFile.getPath());
            processBuilder.command().add(diskUsage);
            processBuilder.command().add(suppressHeaderFlag);
            processBuilder.command().add(diskgroupName+"/"+dbUniqueName);
            // The child process sees the grid home as ORACLE_HOME, the bin directory as its whole
            // PATH, and the ASM SID.
            processBuilder.environment().put("ORACLE_HOME", gridHome);
            processBuilder.environment().put("PATH", asmcmdPath.getPath());
            processBuilder.environment().put("ORACLE_SID", sid);

            class LineProcessor extends DefaultLineProcessor
            {
                List<String> output;

                @Override
                public void processLine(String line, int lineNumber)
                {
                    if (output == null)
                    {
                        output = new ArrayList<String>();
                    }
                    logger.log(Level.INFO, "Parsing {0}", line);
                    output.add(line);
                }
                List<String> getOutput()
                {
                    return output;
                }
            }
            LineProcessor lineProcessor = new LineProcessor();
            DefaultLineProcessor stderrProcessor = new DefaultLineProcessor()
            {
                @Override
                public void processLine(String line, int lineNumber)
                {
                    logger.log(Level.WARNING, line);
                }
            };
            ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(processBuilder, lineProcessor, stderrProcessor);
            // Starts at 1, so a launch that throws is treated as a failure.
            int exitCode = 1;
            try
            {
                exitCode = ProcessLauncher.launch(processLaunchInfo);
                if (exitCode == 0)
                {
                    // Only the first output line is read; with no output at all, getOutput returns
                    // null and the NullPointerException is caught below, leaving 0.
                    String outputLine = lineProcessor.getOutput().get(0).trim();
                    if (outputLine != null)
                    {
                        // Splits on runs of spaces: '1024   2048' gives 1024 as the used size and
                        // 2048 as the mirrored size, and bMirrorSize picks the second.
                        String[] size = outputLine.split(" +");
                        if (size.length >= 2)
                        {
                            if (!bMirrorSize)
                            {
                                spaceInMB = Integer.parseInt(size[0]);
                            }
                            else
                            {
                                spaceInMB = Integer.parseInt(size[1]);
                            }
                        }
                        else
                        {
                            logger.log(Level.INFO, "Number of tokens in the output line is less than two,we can't find required used space by the database on diskgroup");
                        }
                    }
                    else
                    {
                        logger.log(Level.INFO, "Space used by database on diskgroup can't be determined as outputline has null value");
                    }
                }
                else
                {
                    logger.log(Level.WARNING, "Execution was unsuccessful with exitCode value:" + exitCode);
                }
            }
            catch (NullPointerException npe)
            {
                logger.log(Level.WARNING, "Exception occurred", npe);
            }
            catch (IllegalArgumentException iae)
            {
                // A NumberFormatException from a non-numeric token is an IllegalArgumentException,
                // so it lands here and the size stays 0.
                logger.log(Level.WARNING, "Exception occurred such as NumberFormatException", iae);
            }
            catch (IOException ioe)
            {
                logger.log(Level.WARNING, "Exception occurred due to incorrect input and output specifications", ioe);
            }
            catch (InterruptedException ie)
            {
                logger.log(Level.WARNING, "Exception occurred due to interruption in launching the required process", ie);
            }
            finally
            {
                // Empties the builder's command list after every run.
                processBuilder.command().clear();
            }
        }
        else {
            logger.info("Unable to determine path of the file :" + asmcmdFile.getPath());
        }
        logger.info(CLASS_NAME + ".getDBSizeOnASM() returns value :" + spaceInMB);
        return spaceInMB;
    }
    
    
    public String getAFDDiskStringValue(String oracleBase) {

        // Reads the AFD disk discovery string by running asmcmd afd_dsget from the grid home's bin
        // directory; the result is empty when anything fails.
        String diskStringValue = "";
        String gridHome = this.getCRSHome();
        File asmcmdFile = null;
        File asmcmdPath = new File(gridHome, asmcmdUtility);
        boolean isWindows = PlatformInfo.getInstance().isWindows();
        if (!isWindows)
        {
            asmcmdFile = new File(asmcmdPath, "asmcmd");
        }
        else
        {
            asmcmdFile = new File(asmcmdPath,"asmcmd.bat");
        }

        if (asmcmdFile.exists())
        {
            ProcessBuilder processBuilder = new ProcessBuilder();
            processBuilder.command(asmcmdFile.getPath());
            processBuilder.command().add(afdFlag);
            // Only ORACLE_BASE is set for this run, to the caller's value; the other variables
            // come from the current process environment.
            processBuilder.environment().put("ORACLE_BASE", oracleBase);
            

            class LineProcessor extends DefaultLineProcessor
            {
                List<String> output;

                @Override
                public void processLine(String line, int lineNumber)
                {
                    if (output == null)
                    {
                        output = new ArrayList<String>();
                    }
                    logger.log(Level.INFO, "Parsing {0}", line);
                    output.add(line);
                }
                List<String> getOutput()
                {
                    return output;
                }
            }
            LineProcessor lineProcessor = new LineProcessor();
            DefaultLineProcessor stderrProcessor = new DefaultLineProcessor()
            {
                @Override
                public void processLine(String line, int lineNumber)
                {
                    logger.log(Level.WARNING, line);
                }
            };
            ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(processBuilder, lineProcessor, stderrProcessor);
            int exitCode = 1;
            try
            {
                exitCode = ProcessLauncher.launch(processLaunchInfo);
                if (exitCode == 0)
                {
                    // Only the first output line is used; no output leads to a caught
                    // NullPointerException and an empty result.
                    String outputLine = lineProcessor.getOutput().get(0).trim();
                    if (outputLine != null)
                    {
                        // The text after the first ': ' separator is the value: 'AFD discovery
                        // string: /dev/sd*' gives '/dev/sd*'. If the value itself contains ': ',
                        // only the part before it is kept.
                        String[] size = outputLine.split(": ");
                        if (size.length >= 2)
                        {
                        diskStringValue = size[1];
                        }
                        else
                        {
                            logger.log(Level.INFO, "Number of tokens in the output line is less than two,we can't find the value of AFD diskstring");
                        }
                    }
                    else
                    {
                        logger.log(Level.INFO, "As outputline has null value, ASM Filter Driver(AFD) diskstring value can't be determined");
                    }
                }
                else
                {
                    logger.log(Level.WARNING, "Execution was unsuccessful with exitCode value:" + exitCode);
                }
            }
            catch (NullPointerException npe)
            {
                logger.log(Level.WARNING, "Exception occurred", npe);
                }
                catch (IllegalArgumentException iae)
                {
                    logger.log(Level.WARNING, "Exception occurred such as NumberFormatException", iae);
                }
                catch (IOException ioe)
                {
                    logger.log(Level.WARNING, "Exception occurred due to incorrect input and output specifications", ioe);
                }
                catch (InterruptedException ie)
                {
                    logger.log(Level.WARNING, "Exception occurred due to interruption in launching the required process", ie);
                }
                finally
                {
                    processBuilder.command().clear();
                }
            }
            else {
                logger.info("Unable to determine path of the file :" + asmcmdFile.getPath());
            }
            logger.info(CLASS_NAME + ".getAFDDiskStringValue() returns value :" + diskStringValue);
            return diskStringValue;
        }
    

        public String getMgmtDBDiskGroup(){

            String diskGroupName = "";
            
            this.initClusterwareInfo();
            
            logger.info(CLASS_NAME + ".getMgmtDBDiskGroup() returns value :" + diskGroupName);
            return diskGroupName;
        }

        public boolean isRHPServerConfigurationSupported(String crsHome){
            boolean bRHPServerConfigSupported = false;
            this.initClusterwareInfo();
            
            try
            {
                // The helper's RHP check is called with the flag set to true; the result is false
                // on failure.
                bRHPServerConfigSupported = clusterwareInfo.isRHPSupported(crsHome, true);
            }catch(InstallException ie){
                logger.log(Level.INFO, "Exception occurred while determining if RHP Server configuration is supported on this cluster: ", ie);
            }
            
            logger.info(CLASS_NAME + ".isRHPServerConfigurationSupported() returns value :" + bRHPServerConfigSupported );
            return bRHPServerConfigSupported;
        }
        
        
        public boolean isMemberCluster(){
            boolean isMemberCluster = false;
            try{
              if( this.isCRSConfigured() ) {
                  ClusterClassification clusterClass = this.getClusterClass();
                  // True only for a configured cluster classified as a member cluster.
                  if(clusterClass != null && clusterClass.equals(ClusterClassification.MEMBER_CLUSTER)){
                      isMemberCluster = true;
                  }
              }
            }catch(InstallException ie){
                isMemberCluster = false;
                logger.log(Level.INFO,"Exception occurred while determining if this cluster is Member Cluster",ie);
            }
            logger.info( CLASS_NAME + ".isMemberCluster() returns value " + isMemberCluster );
            return isMemberCluster;
        }
        
        public boolean isDomainServicesCluster(){
            boolean isDSC = false;
            try{
              if( this.isCRSConfigured() ) {
                  ClusterClassification clusterClass = this.getClusterClass();
                  // Same as isMemberCluster, but for the domain services classification.
                  if(clusterClass != null && clusterClass.equals(ClusterClassification.DOMAIN_CLUSTER)){
                      isDSC = true;
                  }
              }
            }catch(InstallException ie){
                isDSC = false;
                logger.log(Level.INFO,"Exception occurred while determining if this cluster is Domain Services Cluster",ie);
            }
            logger.info( CLASS_NAME + ".isDomainServicesCluster() returns value " + isDSC );
            return isDSC;
        }

    /**
     * This function returns cluster class object
     * @return ClusterClassification - object representing values like DSC, MC and NO
     */
        public ClusterClassification getClusterClass() {
            this.initClusterwareInfo();
            try{
                // Fetched once from a configured cluster and kept. A null result, a failure or no
                // configured cluster leaves it null, so it is asked again next time.
                if( this.isCRSConfigured() && clusterClass == null ) {
                    clusterClass = clusterwareInfo.getClusterClassification();
                }
            }catch(InstallException ie)
            {
                logger.log(Level.WARNING,"Exception occurred while determining the cluster class: ",ie);
            }
            logger.info( CLASS_NAME + ".getClusterClass() returns " + clusterClass );
			return clusterClass;
		}

        /**
        * Checks if the cluster upgrade end marker is set, to determine
        * if the cluster is partially upgraded
        *
        * @return boolean - indicating if the cluster end marker is set
        */
        public boolean isUpgradeEndMarkerSet() {
			boolean isUpgradeMarkerSet = false;
            try{
                    CommonFactory m_commonFactory = CommonFactory.getInstance();
                    Cluster clust = m_commonFactory.getCluster();
                    // Asks the cluster entity from CommonFactory; a failure is logged and read as
                    // marker not set.
                    isUpgradeMarkerSet = clust.isUpgradeEndMarkerSet();
			}catch(ManageableEntityException ie)
			{
                    logger.log(Level.WARNING,"Exception occurred while determining the upgrade marker: ",ie);
                    isUpgradeMarkerSet = false;
			}
                logger.info( CLASS_NAME + ".isUpgradeEndMarkerSet() returns value: " + isUpgradeMarkerSet );
			return isUpgradeMarkerSet;
			
		}

        /**
        * This method checks if the network is VIP-Less or not
        *
        * @return boolean - indicating if the network is vip-less
        */
		public boolean isVIPLessNetwork() {
            boolean isVIPLessNetwork = false;
            this.initClusterwareInfo();
			try
			{
				// False when the helper throws.
				isVIPLessNetwork = clusterwareInfo.isVipLessNetwork();
			}
            catch(InstallException ie)
            {
				logger.log(Level.WARNING,"Exception occurred while determine if the network is vip-less ",ie);
            }
              logger.info( CLASS_NAME + ".isVIPLessNetwork() returns value: " + isVIPLessNetwork );
			return isVIPLessNetwork;

		}
        
		public String getClusterGUID() {
            String clusterGUID = "";
            this.initClusterwareInfo();
            try {
                // The empty string when the helper throws.
                clusterGUID = clusterwareInfo.getClusterGUID();
            } catch (InstallException e) {
                logger.log(Level.WARNING,
                           "Exception occurred while fetching the cluster guid",
                           e);
            }
            logger.info( CLASS_NAME + ".getClusterGUID() returns value: " + clusterGUID);
            return clusterGUID;
        }

        /**
        * This method returns the minimum version of a client
        * cluster that is supported by this Domain Service Cluster
        *
        * @return String - minimum supported client cluster version
        */
        public String getMinSupportedMCVersion() {
        Version version = null;
        String minMCVersion="";
        try {
            Cluster cluster = CommonFactory.getInstance().getCluster();
			// A failure or a missing version gives the empty string; otherwise the result is the
			// version's text form.
			version = cluster.getMinMCVersion();
		} catch (ManageableEntityException e) {
            logger.log(Level.WARNING,
                       "Exception occurred while retreiving the min. supported version of a MC supported by this DSC: ",
                       e);
		}
		if (version != null) {
            logger.log(Level.FINE,
                       "Minimum MC version supported is : " +
                       version);
            minMCVersion=version.toString();
		} 
        logger.info( CLASS_NAME + ".getMinSupportedMCVersion() returns value: " + minMCVersion);
        return minMCVersion;
		}

        /**
        * This method returns the minimum version of a
        * Domain Service Cluster that is supported by this Client Cluster
        *
        * @return String - minimum supported DSC version
        */
		public String getMinSupportedDSCVersion() {
			Version version = null;
            String minDSCVersion="";
        try{
            Cluster cluster = CommonFactory.getInstance().getCluster();
			// Same pattern as getMinSupportedMCVersion, but for the lowest domain services cluster
			// version.
			version = cluster.getMinDSCVersion();	
		} catch (ManageableEntityException e) {
            logger.log(Level.WARNING,
                       "Exception occurred while retreiving the min. supported version of the DSC supported by this MC: ",
                       e);
			
        }
		if (version != null) {
            logger.log(Level.FINE,
                       "Minimum DSC version supported is : " +
                       version);
			    minDSCVersion =version.toString();
        }
        logger.info( CLASS_NAME + ".getMinSupportedDSCVersion() returns value: " + minDSCVersion);
        return minDSCVersion;
    }

    /**
     * This method is a wrapper for ClusterwareInfo.getClientClusterInfo().
     * It shall eventually have the information of the Client Clusters configured with this DSC
     *
     * @return List of client cluster configuration objects - client clusters linked to this DSC
     */
    public List<ClientClusterInfo> getClientClusters() {
        List<ClientClusterInfo> clientClustersList = new ArrayList<ClientClusterInfo>();
        this.initClusterwareInfo();
        try {
            // Either failure, including the not-exists case, returns the empty list created above.
            clientClustersList = clusterwareInfo.getClientClusterInfo();
        } catch (NotExistsException e) {
            logger.log(Level.WARNING,
                       "CCs does not exist. Exception occurred while fetching the list of client clusters configured with this DSC ",
                       e);
        } catch (InstallException e) {
            logger.log(Level.WARNING,
                       "Exception occurred while fetching the list of client clusters configured with this DSC ",
                       e);
        }
        return clientClustersList;
    }

    /**
     * This method determines the size of additional disk space required for the Grid Home
     * upgrade. It does this by calling in to ClusterwareInfo.getAdditionalSizeReqdForUpgrade()
     *
     * @param numOfHubOrAutoNodes number of hub nodes or auto nodes of a bigger node set
     * @param numOfLeafNodes number of leaf nodes from a bigger node set
     * @param seedDBSize database size
     *
     * @return map of disk group name to the required size
     */
        public Map<String, Integer> getRequiredSpaceForGridUpgrade(int numOfHubOrAutoNodes,
                                                                   int numOfLeafNodes,
                                                                   int seedDBSize,
                                                                   String oracleHome) {
            Map<String, Integer> diskGroupSpaceMap =
                new HashMap<String, Integer>();
            this.initClusterwareInfo();
            try {
                // A map of disk group name to extra size needed; empty when the helper throws.
                diskGroupSpaceMap =
                        clusterwareInfo.getAdditionalSizeReqdForUpgrade(numOfHubOrAutoNodes,
                                                                        numOfLeafNodes,
                                                                        seedDBSize,
                                                                        oracleHome);
            } catch (InstallException ie) {
                logger.log(Level.WARNING,
                           "Exception occurred while trying to determine free space required for ASM disk groups.",
                           ie);
            }

            logger.info(CLASS_NAME +
                        ".getRequiredSpaceForGridUpgrade() returns value: " +
                        diskGroupSpaceMap);
            return diskGroupSpaceMap;
        }
        
        /**
    * Forwards the call to get the upgrade state of the cluster
    * @return ClusterUpgradeState Upgrade state enum value
    * @throws ManageableEntityException when unable to determine upgrade state
    */    
        public ClusterUpgradeState getClusterUpgradeState() throws ManageableEntityException{
          ClusterUpgradeState upgradeState = null;
          try{
            Cluster cluster = CommonFactory.getInstance().getCluster();
            upgradeState = cluster.getClusterUpgradeState();
          }catch(ManageableEntityException ie)
          {
                logger.log(Level.WARNING,"Exception occurred while trying to determine the upgrade state ",ie);
                // Unlike most methods here, the failure is logged and rethrown for the caller to
                // handle.
                throw ie;
          }
          logger.info( CLASS_NAME + ".getClusterUpgradeState() returns value: " + upgradeState );
          return upgradeState;
        }

        public boolean isUpgradeFinal() throws ManageableEntityException{
          boolean upgradeFinal = true;
          try{
            ClusterUpgradeState clusterState = this.getClusterUpgradeState();
            // True only for UPGRADE_FINAL or FORCED_UPGRADE_FINAL; any other state, null included,
            // gives false.
            if(clusterState != ClusterUpgradeState.UPGRADE_FINAL && clusterState != ClusterUpgradeState.FORCED_UPGRADE_FINAL){
                upgradeFinal = false;
            }
          }catch(ManageableEntityException ie)
          {
                logger.log(Level.WARNING,"Exception occurred while trying to determine if upgrade state is final ",ie);
                throw ie;
          }
          logger.info( CLASS_NAME + ".isUpgradeFinal() returns value: " + upgradeFinal );
          return upgradeFinal;
        }

    public boolean isUpgradeNormal() throws ManageableEntityException{
      boolean upgradeNormal = true;
      try{
        ClusterUpgradeState clusterState = this.getClusterUpgradeState();
        // True only for NORMAL or FORCED; any other state, null included, gives false.
        if(clusterState != ClusterUpgradeState.NORMAL && clusterState != ClusterUpgradeState.FORCED){
            upgradeNormal = false;
        }
      }catch(ManageableEntityException ie)
      {
            logger.log(Level.WARNING,"Exception occurred while trying to determine if upgrade state is normal ",ie);
            throw ie;
      }
      logger.info( CLASS_NAME + ".isUpgradeNormal() returns value: " + upgradeNormal );
      return upgradeNormal;
    }

    /**
    * Relocates the environment information cache file to the given Oracle base
    */    
        public void relocateEnvironmentCache(String newOracleBase){
          try{
                // Both the missing-base InstallException and a ClusterException are only logged.
                ClusterwareInfo.relocateEnvironmentInformationCacheFile(newOracleBase);
          }catch(InstallException ite)
          {
                logger.log(Level.WARNING,"Oracle Base location is null or does not exist. Exception occurred  while trying relocate the env cache",ite);
         }catch(ClusterException ce)
          {
                logger.log(Level.WARNING,"Exception occurred while trying relocate the env cache",ce);
            }
            logger.info( CLASS_NAME + ".relocateEnvironmentCache() completed successfully" );
        }

    public OCRInfo getOCRInfo() {
        OCRInfo ocrInfo = null;
        try {
            // OCR locations are read with a 10.2.0.0.0 version argument; either failure gives
            // null.
            ocrInfo = ClusterInfo.getOCRLocations(Version.getVersion("10.2.0.0.0"));
        } catch (ConfigurationException e) {
            logger.log(Level.INFO, "ConfigurationException while getting ocr locations", e);
        } catch (ClusterInfoException e) {
            logger.log(Level.INFO, "ClusterInfoException while getting ocr locations", e);
        }
        return ocrInfo;
    }

    public ArrayList<String> getOCROnASMLocations() {
        ArrayList<String> ocrLocationsOnASM = new ArrayList<String>();
        OCRInfo ocrInfo = getOCRInfo();
        if(ocrInfo != null) {
            String[] paths = ocrInfo.getPaths();
            if(paths != null && paths.length > 0){
                for(String path : paths) {
                    // Paths starting with '+' name ASM disk groups, e.g. '+DATA'.
                    if(path.startsWith("+")){
                        ocrLocationsOnASM.add(path);
                    }
                }
            }
        }
        return ocrLocationsOnASM;
    }
    public ArrayList<String> getOCROnFSLocations() {
        ArrayList<String> ocrLocationsOnFS = new ArrayList<String>();
        OCRInfo ocrInfo = getOCRInfo();
        if(ocrInfo != null) {
            String[] paths = ocrInfo.getPaths();
            if(paths != null && paths.length > 0){
                for(String path : paths) {
                    // Skip ASM paths ("+...") and ACFS paths ("@...")
                    if(!path.startsWith("+") && !path.startsWith("@")){
                        // Every other path, e.g. '/u02/ocr/ocrfile', counts as a file system
                        // location.
                        ocrLocationsOnFS.add(path);
                    }
                }
            }
        }
        return ocrLocationsOnFS;
    }
    
    public boolean isOPCEnv(String crsHome)
    {
        boolean isOPC = false;
        this.initClusterwareInfo();
        // The helper is asked only when the configured cluster's home is crsHome; otherwise the
        // answer is false.
        if(isCRSConfiguredInHome(crsHome)){
            try
            {
                isOPC = clusterwareInfo.isOPCEnv();
            }catch(InstallException ie)
            {
                logger.log(Level.WARNING,"Exception occurred while determining if this is an OPC env",ie);
            }
        }
        logger.info( CLASS_NAME + ".isOPCEnv() returns value: " + isOPC );
      return isOPC;
    }

    public boolean isOPCEnv_LW()
    {
        boolean isOPC = false;
        this.initClusterwareInfo();
        // Calls the helper's lightweight check directly, with no check of which home is
        // configured.
        isOPC = clusterwareInfo.isOPCEnv_lightweight();
        logger.info( CLASS_NAME + ".isOPCEnv_LW() returns value: " + isOPC );
        return isOPC;
    }

    public boolean isKubernetesContainer()
    {
        boolean isKubernetesContainer = false;
        this.initClusterwareInfo();
        try
        {
            isKubernetesContainer = clusterwareInfo.isKubernetesContainer();
            
        }catch(InstallException ie)
        {
            logger.log(Level.WARNING,"Exception occurred while determining if this is an Kubernetes Container env",ie);
        }
        logger.info( CLASS_NAME + ".isKubernetesContainer() returns value: " + isKubernetesContainer );
        return isKubernetesContainer;
    }

    public boolean isGeneralPurposeCluster()
    {
        boolean isGeneralPurposeCluster = false;
        this.initClusterwareInfo();
        try
        {
            // A cluster with no configured VIPs counts as general purpose; any exception gives
            // false.
            isGeneralPurposeCluster = !clusterwareInfo.hasConfiguredVips();
        }catch(Exception e)
        {
            logger.log(Level.WARNING,"Exception occurred while determining if this is a General Purpose Cluster", e);
        }
        logger.info( CLASS_NAME + ".isGeneralPurposeCluster() returns value: " + isGeneralPurposeCluster );
        return isGeneralPurposeCluster;
    }

    private String getNodesString(List<String> nodes) {
        String delim = ",";
        StringJoiner nodesList = new StringJoiner( delim );
        for (String node : nodes) {
            // Each node is reduced to its short host name before joining: [a.lab.local, b] gives
            // 'a,b'.
            String nodeHostName = MachineInfo.getHostNameNonFQDN(node);
            nodesList.add(nodeHostName);
        }
        return nodesList.toString();
    }

    private String getSharedPathKey(String path, List<String> nodes, String localNode) {
        String sharedPathKey = "";
        String delim = ";";

        // The key is path;nodes;local node with short names: path /u01, nodes [n1, n2.lab.local]
        // and local node n1.lab.local give '/u01;n1,n2;n1'.
        sharedPathKey = path + delim;
        sharedPathKey += getNodesString(nodes);
        sharedPathKey += (delim + MachineInfo.getHostNameNonFQDN(localNode));

        return sharedPathKey;
    }

    public boolean isSharedPath(String path, List<String> nodes, String localNode) {
        // In silent mode, cached answers are reused; interactive runs always ask the cluster again
        // and refresh the cache.
        boolean isSilent = Application.isCommandLineSwitchEnabled("-silent");
        boolean reload = !isSilent;
        return isSharedPath(path, nodes, localNode, reload);
    }

    public boolean isSharedPath(String path, List<String> nodes, String localNode, boolean reload) {
        boolean isShared = false;

        // A null path, node list or local node returns false without any check.
        if (nodes != null && path != null && localNode != null) {
            // Sorts the caller's list in place, so the same nodes in any order give one cache key;
            // a list that cannot be modified makes this throw.
            Collections.sort(nodes);

            // Compute the key to the internal cache 
            String sharedPathKey = getSharedPathKey(path, nodes, localNode);

            boolean cacheAvailable = sharedPathMap != null && sharedPathMap.containsKey(sharedPathKey); 

            // The cache is used only when it holds this key and reload is false.
            if (cacheAvailable && !reload) {
                isShared = sharedPathMap.get(sharedPathKey);
            } else {
                try {
                    // Asks the cluster layer with the node names as given, not the short forms
                    // used in the key.
                    isShared = oracle.ops.mgmt.cluster.Cluster.isSharedPath(path, nodes.toArray(new String[0]), localNode);
                    if (sharedPathMap == null) {
                        sharedPathMap = new HashMap<String, Boolean>();
                    }
                    // Each successful answer, true or false, is stored under the key for later
                    // silent-mode calls.
                    sharedPathMap.put(sharedPathKey, isShared);
                }
                catch(SharedDeviceException | InvalidNodeListException ex) {
                    // A failed check is not cached, and the method returns false.
                    logger.log( Level.WARNING, "Error ocurred while trying to check if the nodes " + getNodesString(nodes)+  " share the same path: " + path + "", ex );
                }
            }
        }
        return isShared;
    }
}
