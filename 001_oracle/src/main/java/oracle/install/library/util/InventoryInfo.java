package oracle.install.library.util;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.lcm.api.Inventory;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.bean.NameVersion;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.EnvUtil;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.crs.CSSInfo;
import oracle.install.library.resource.CommonErrorCode;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;

/**
 * Gets information specific to inventory
 */
public class InventoryInfo {

    private final static Logger logger = Logger.getLogger(InventoryInfo.class.getName());
    
    public final static String XML_CONTENTS_DIR = "ContentsXML";
    public final static String ARCHITECTURE = "ARCHITECTURE";
    /**
     * Evaluated once when the class loads; it selects the Windows-specific error codes below.
     */
    private static boolean _isWindows = PlatformInfo.getInstance().isWindows();
    private static InventoryInfo instance = null;

    protected InventoryInfo()
    {
        
    }

    /**
     * Prefers a proxy from ProxyFactory and makes a plain instance only when no proxy is returned.
     * The first result is kept for later calls.
     */
    public static InventoryInfo getInstance() {
        if (instance == null) {
            ProxyFactory proxyFactory = ProxyFactory.getInstance();
            instance = (InventoryInfo) proxyFactory.createProxy(InventoryInfo.class);
            if (instance == null) {
                instance = new InventoryInfo();
            }
        }
        return instance;
    }
    
    private OiipgBootstrap bootStrap = new OiipgBootstrap(); 
    private String crsHome = null;
 
    
    /**
     * Null until getEMAgentsOnLocalNode fills it.
     */
    HashMap<String, String> agentHomeMap = null;
    /**
     * Gets the inventory location
     * 
     * @return Location of the inventory
     */
    public String getDefaultInventoryLoc(){
         String invLoc = InstallManager.getInventory().getDefaultInventory();
         // getHandlers counts only this logger's own handlers, not inherited ones, so the message
         // is logged only when handlers are attached directly.
         if(!CollectionUtil.isEmpty(logger.getHandlers()))
         {
             logger.log(Level.INFO,"inventory location is"+invLoc);
         }
         return (invLoc);
   }
    
    /**
     * Gets the os group list
     * 
     * @return OS Group List
     */
    public String[] getOSGroups() {
        if (EnvUtil.isUnix()) {
            return OiipgEnvironment.getUnixGroups();
        }
        else {
            // Non-Unix platforms have no group list and get null.
            return null;
        }
    }


    public boolean isInventoryExist() {
        // True whenever the inventory does not report a clean machine.
        return !InstallManager.getInventory().isCleanMachine();
    }
    
    /**
     * Gets the nodes on a home from Inventory 
     * 
     * @return nodes on a home from Inventory
     */
    public String getOHNodes(String inputOH) throws InstallException {
        // On non-Windows platforms, a blank getUnixPtrFileLoc value returns "" before the
        // inventory is touched, so no missing-inventory error is raised.
        if (!_isWindows && StringUtils.isNullOrBlank(OiipgPropertyLoader.getUnixPtrFileLoc())) {
            return "";
        }
        Inventory inv = InstallManager.getInventory();
        if (!inv.isCentralInventoryExist()) {
            throw new InstallException(CommonErrorCode.INSTALL_COMMON_INVENTORY_DOES_NOT_EXIST_ERROR);
        }
        String retVal = "";
        
        List<String> nodes = inv.getNodes(inputOH);
        
        // Joins node names with commas and drops the trailing one, e.g. [node1, node2] gives
        // "node1,node2"; an empty list gives "".
        for (String node : nodes) {
            retVal += node + ",";
        }
        if (retVal.length() > 0) {
            retVal = retVal.substring(0, retVal.length() - 1);
        }
        return (retVal);
    }

    public List<OiiiOracleHomeInfo> getHomeInfoObjects() {
        return new ArrayList<OiiiOracleHomeInfo>();
    }


    /**
     * Gets the list of Oracle Homes for a given Top-Level Component Name and Version Range     
     * 
     * @param The name of the top-level component 
     * @param The lowest available version of all available versions
     * @param The maximum available version of all available versions
     * @return List of Oracle Homes for a given Top-Level Component Name and Version
     * @throws InstallException - Exception while retrieving the Inventory
     */
    public List<String> getListOfOH(String component, String startVersion, String endVersion) throws InstallException {
    
        Map<Home, String> homeVsVersion = InstallManager.getInventory().getHomes(component, startVersion, endVersion);
        List<String> retVal = new ArrayList<String>();
        try {
        for (Home home : homeVsVersion.keySet()) {
            String version = homeVsVersion.get(home);
            // Both bounds are inclusive and recheck what the inventory returned. A home with no
            // recorded version is skipped. If either bound or any home version fails to parse, the
            // whole listing fails with the unable-to-load error.
            if (version != null
                    && Version.parseVersion(version).compareTo(Version.parseVersion(startVersion)) >= 0
                    && Version.parseVersion(version).compareTo(Version.parseVersion(endVersion)) <= 0) {
                // The result follows the iteration order of the inventory's map.
                retVal.add(home.getLocation());
            }
        }
        } catch (Exception e) {
            throw new InstallException(e,CommonErrorCode.INSTALL_COMMON_INVENTORY_UNABLE_TO_LOAD_ERROR);
        }
        return retVal;
    }



    /**
     * Gets whether or not Unix Group is needed for installation     
     * 
     * @return true, if Unix Group is needed
     */
    public boolean isUnixGroupNeeded() {
        return bootStrap.isUnixGroupNeeded();
    }

    /**
     * Gets Unix Group name     
     * 
     * @return The Unix Group name for installation
     */
    public String getUnixGroupName() {
        return InstallManager.getInventory().getUnixGroup();
    }

    
    /**
     * Gets location to read default location file    
     * 
     * @return location where default location file needs to be read
     */
    public String getDefaultLocationFileLoc() {
       return bootStrap.getDefaultLocationFileLoc();
    }
    
    
    
    /**
     * Gets the current group of the user
     * 
     * @return Group of the user if it is updated
     */
    public String getCurrentGroupOfUser(String user)
    {
       if(EnvUtil.isUnix())
       {
         return OiixEnvironmentOps.ssgetCurrentGroupOfUserux(user);
       }
       return null;
    }
    
    /**
     * Gets the current active group of the user
     * 
     * @return If multiple groups of the user is given this returns the group the user has current permissions for; null on non-Unix platforms
     */
    public String getCurrentActiveUserGroup(String user)
    {
      if(EnvUtil.isUnix())
       {
         return OiixEnvironmentOps.ssgetCurrentActiveUserGroupux(user);
       }
      return null;
    }
    
    /**
     * Validates inventory location during setup
     * 
     * @return true if the Inventory location is the valid one
     */
    public boolean validateInvLocForSetup(String location) {
      return InstallManager.getInventory().validateInvLocForSetup(location);
    }
    
    /**
     * Gets the CRS home
     * 
     * @return CRS home
     * @throws InstallException
     */
    public String getCRSHome() throws InstallException {
        // Only a non-null result is cached; a null home is looked up again on the next call.
        if(crsHome == null){
           crsHome = CRSInfo.getInstance().getCRSHome();
        }
        return crsHome;
    }
    
    /**
     * Gets the CRS Nodes
     * 
     * @return CRS Nodes
     * @throws InstallException
     */
    public String getCRSNodes() throws InstallException {
        // Stays "" when CRS is not configured or its home is blank.
        String crsNodes = ""; 
        try {           
         // Only oracle.cluster.install.InstallException is logged and swallowed here. The
         // InstallException thrown by getCRSHome or getOHNodes, such as for a missing central
         // inventory, still reaches the caller.
         if(CRSInfo.getInstance().isCRSConfigured()) {
            String crsHome = getCRSHome();
            if(!StringUtils.isNullOrBlank(crsHome)) {
                crsNodes = getOHNodes(crsHome);
            }   
         }
        } catch(oracle.cluster.install.InstallException e){
            logger.log(Level.INFO,"Exception while checking for isCRSConfigured",e);
        }
        return crsNodes;
    }
    
     /**
     * Gets the product version of Oracle Home
     * 
     * @param oracleHome Oracle Home
     * @return product version
     * @throws InstallException if the home is not found in the inventory
     */
    public Version getProductVersion(String oracleHome) throws InstallException  {
        try {
            // An IllegalArgumentException while reading or parsing the version is reported as the
            // home not being in the inventory, with a separate error code on Windows.
            return Version.parseVersion(InstallManager.getInventory().getProductVersion(oracleHome));
        }
        catch (IllegalArgumentException e) {
            if (_isWindows) {
                throw new InstallException(CommonErrorCode.INSTALL_COMMON_WIN_ORACLE_HOME_NOT_FOUND_IN_INVENTORY, oracleHome);
            } else {
                throw new InstallException(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_FOUND_IN_INVENTORY, oracleHome);
            }
        }
    }
    
     /**
     * Gets the toplevel name installed in the given home
     * 
     * @return name of the toplevel name installed in home
     */
    
    public String getToplevelComponentName(String oracleHome) {
        String prod = InstallManager.getInventory().getProductName(oracleHome);
        // A home with no recorded product name gives "" rather than null.
        return prod != null ? prod : "";
    }
    
    /**
     * Gets location of a home with the given home name
     * 
     * @return location of a home
     */
    public String getOracleHomeForName(String homeName) {
        // The first home whose name matches wins; the result is null when none does.
        for (Home home : InstallManager.getInventory().getHomes()) {
            if (StringUtils.equals(homeName, home.getName())) {
                return home.getLocation();
            }
        }
        return null;
    }
    
    /**
     * Gets Oracle Base set for Oracle Home
     * 
     * @return Oracle Base for oracle home
     */
    public String getBaseForLocation(String oracleHome) {
        String oracleBase = "";
        boolean isWindows = PlatformInfo.getInstance().isWindows();
        try {
            // The binary is looked up under <oracleHome>/bin, with .exe on Windows. If it is
            // absent nothing is run and "" is returned.
            final String binary = isWindows ? "orabase.exe" : "orabase";
            final String cmdPath = Paths.get(oracleHome, "bin", binary).toString();
            File filePath = new File(cmdPath);
            if (!filePath.exists()) {
                logger.log(Level.WARNING, "Could not get Oracle Base, " + binary + " does not exist");
                return oracleBase;
            }
            
            // Run orabase
            final String[] cmd = { cmdPath };
            Map<String, String> vars = new HashMap<String, String>();
            // The child sees this process's environment with ORACLE_HOME set to the home being
            // queried.
            vars.put("ORACLE_HOME", oracleHome);
            List<String> output = this.runCmd(cmd, vars);
            
            // Get Oracle Base from output
            if (output != null && !output.isEmpty()) {
                // Only the first stdout line is taken as the base; any further lines are ignored.
                oracleBase = output.get(0);
            }
            
            // Check Oracle Base is a valid path
            if (!GenericValidation.isPathValid(oracleBase) || !GenericValidation.isItDir(oracleBase)) {
                logger.log(Level.WARNING,
                        "Oracle Base is not valid (Oracle Base: " + oracleBase + ")");
                oracleBase = "";
            }
            
        } catch (Exception e) {
            
            // Any exception while resolving the base also ends in "" rather than being thrown.
            oracleBase = "";
            logger.log(Level.WARNING, "Could not get Oracle Base");
            logger.log(Level.WARNING, e.getMessage());
        }
        
        if (oracleBase.trim().isEmpty()) {
            logger.log(Level.WARNING, "Oracle Base not found");
        }
        
        return oracleBase;
    }
    
    /**
     * Executes a command and saves the output to the logs.
     * 
     * @param cmd command to be executed
     * @param vars Map of environment variables
     * @return output list of output
     */
    private List<String> runCmd(String[] cmd, Map<String, String> vars) {
        
        // Only stdout lines are collected and returned. Stderr lines are logged at WARNING and
        // dropped.
        final List<String> output = new ArrayList<String>();
        StringBuffer envsb = new StringBuffer();
        try {
            OutputProcessor stdOutProcessor = new AbstractLineProcessor() {

                @Override
                public void processLine(String line, int lineNumber) {
                    logger.info(line);
                    output.add(line);
                }
                
            };
            OutputProcessor stdErrProcessor = new AbstractLineProcessor() {

                @Override
                public void processLine(String line, int lineNumber) {
                    logger.warning(line);
                }
                
            };
            
            ProcessBuilder pb = new ProcessBuilder(cmd);
            
            if (vars != null) {
                // pb.environment() starts as a copy of this process's environment, so entries in
                // vars add or override keys for the child only.
                Map<String, String> env = pb.environment();
                for (Map.Entry<String, String> entry : vars.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    env.put(key, value);
                    // envsb is used only in the failure message below.
                    envsb.append(key + "=" + value + ";");
                }
            }
            
            ProcessLaunchInfo processLaunchInfo = new ProcessLaunchInfo(pb, stdOutProcessor, stdErrProcessor);
            ProcessLauncher.launch(processLaunchInfo);
        } catch (Exception e) {
            
            String cmdStr = String.join(" ", cmd);
            String envStr = (vars==null) ? "NA" : envsb.toString();
            logger.log(Level.SEVERE, "Could not run command (cmd: " + cmdStr + ", environment vars: " + envStr + ")");
            logger.log(Level.SEVERE, e.getMessage());
        }
        
        return output;
    }
    
    
    /**
     * Checks if end directory has file separator, if not adds it 
     * 
     * @return location with the file separator
     */
    private static String pathify(String input) {
        final String sep = File.separator;
        // Appends the separator only when it is missing, e.g. "/u01/app" becomes "/u01/app/" while
        // "/u01/app/" is returned unchanged.
        if (input.endsWith(sep)) {
            return input;
        }
        return input + sep;
    }
    
    /**
     * Gets the location of inventory
     * 
     * @return location of inventory
     * 
     */
    public static String computeInventoryLocation(String oracleBase )
    {
        // An existing inventory always wins over any computed location.
        if(!InstallManager.getInventory().isCleanMachine())
        {
            return InstallManager.getInventory().getDefaultInventory();
        }
        else
        {
            String retVal = "";
            if (!PlatformInfo.getInstance().isWindows() && !StringUtils.isNullOrBlank(oracleBase)) {
                // On a clean non-Windows machine with an Oracle base, an INVENTORY_LOCATION value
                // takes priority over the derived location.
                retVal = InstallHelper.getValue("INVENTORY_LOCATION");
                if(retVal == null || retVal.equalsIgnoreCase(""))
                {
                    // put inventory directory as one level above oracle base.
                    File file = new File(oracleBase);
                    if (file != null && file.getParent() != null) {
                        // The inventory goes one level above the base, e.g. base "/u01/app/oracle"
                        // gives "/u01/app/oraInventory".
                        retVal = pathify(file.getParent()) + "oraInventory";
                    } else {
                        // A base with no parent, such as "/", gets the inventory inside it:
                        // "/oraInventory".
                        retVal = pathify(oracleBase) + "oraInventory";
                    }
                }
            } else {
                // On Windows, or with a blank base, the default location file location is used.
                retVal = getInstance().getDefaultLocationFileLoc();
            }
            return retVal;    
        }
    }

    public String getOracleHomeArchitecture(String oracleHome) {
        return InstallManager.getInventory().getOracleHomeProperty(oracleHome, ARCHITECTURE);
    }

    
    /**
     * Gets primary group of the user       
     * 
     * @return  Primary group of the user
     */
    public String getPrimaryGroupOfUser(String username) {
        String group = EnvUtil.getPrimaryGroupOfUser(username);
        
        // A blank result counts as absent and falls through to the next source; a primary group
        // found here is returned trimmed.
        if (group != null && group.trim().length() > 0) {
            return group.trim();
        }
        
        group = getCurrentGroupOfUser(username);
        
        // "ErrorException" is treated as a failed lookup, as is null. On non-Unix platforms both
        // remaining lookups return null.
        if (group !=null && !group.equals("ErrorException")) {
            return group;
        }
        
        group = getCurrentActiveUserGroup(username);
        if (group !=null && !group.equals("ErrorException")) {
            return group;
        }
        return null;
    }
    

    public String getDefaultOrainventoryGroup(boolean strictlyPrimaryOnly){
        String defGroup = null;
        String[] osGroups = getOSGroups();
        List<String> arrOsGroups= osGroups == null ? null : Arrays.asList(osGroups);
        
        // Preference order: oinstall when present and strictlyPrimaryOnly is false, then the
        // running user's primary group, then the first OS group, else null. On non-Unix platforms
        // there are no OS groups, so only the primary group lookup applies.
        if(!strictlyPrimaryOnly && arrOsGroups!=null && arrOsGroups.contains("oinstall")){ // Check if oinstall is in the list.
            return "oinstall";
        }else if((defGroup = getPrimaryGroupOfUser(System.getProperty("user.name")))!= null){ 
            return defGroup;
        }else if(arrOsGroups!=null && arrOsGroups.size() >0){
            return arrOsGroups.get(0);
        }
        
        return defGroup;
    }
    
    /**
     * Gets top level comp's version for the given home
     * 
     * @return Top level comp's version for the given home
     */
    public Version getTopLevelCompVersion(String home, String compName)
    {
        String version =  InstallManager.getInventory().getComponentVersion(home, compName);
        // Null when the inventory has no version for the component.
        if(version != null)
        {
            return Version.parseVersion(version);
        }
        return null;
    }

    
    /**
     * Gets comp patch version
     * 
     * @return Patch version for the given home & comp
     */
    public Version getPatchCompVersion(String home, String compName) throws InstallException
    {
        // An unknown home throws. A known home with no patch version for the component gives null.
        if (InstallManager.getInventory().isHomeExists(home)) {
            String version = InstallManager.getInventory().getComponentPatchVersion(home, compName);
            if (version != null) {
                return Version.parseVersion(version);
            }
        } else {
            if (_isWindows) {
                throw new InstallException(CommonErrorCode.INSTALL_COMMON_WIN_ORACLE_HOME_NOT_FOUND_IN_INVENTORY, home);
            } else {
                throw new InstallException(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_FOUND_IN_INVENTORY, home);
            }
        }
        return null;
   }

    
    

    
    /**
     * Is bug fix available in home
     * 
     * @return true if bug fix is found in oracle home
     */
    public boolean isBugFixAvailableInHome(String home, String sBugNumbersForOneOff)
    {
        return InstallManager.getInventory().isBugFixed(home, sBugNumbersForOneOff);
    }

    
    /**
     * If the home with the given location exists in inventory  
     * 
     * @return  true if the home exists
     */
    public boolean isHomeWithLocationExist(String homeLoc)
    { 
      return InstallManager.getInventory().isHomeExists(homeLoc);
    }
    
    /**
     * Returns if oracle.sysman.top.agent is installed in a home
     * 
     * @param oracleHome Oracle Home
     * @return true if agent is installed on a given home
     */
    private boolean isAgentInstalledOnHome(String oracleHome)
    {
        boolean ret = false; 
        String thisVer = "";
        try {
            // Any exception while reading the version counts as the agent not being installed.
            Version version = getTopLevelCompVersion(oracleHome, "oracle.sysman.top.agent");
            thisVer = (version == null) ? "" : version.toString();
        } catch (Exception ex ){
            logger.log(Level.INFO,"while getting em agent from oracle home: "+oracleHome+"exception is "+ex);
        }
        // Installed means the inventory reports a non-empty version for oracle.sysman.top.agent.
        ret = thisVer.length() > 0 ? true : false;
        
        return ret;
    }

    /**
     * Gets em agent for oracle home pointed at
     * @param oracleHome Location of Oracle Home
     * @return Em agent for Oracle Home
     */
    public String getEMAgentForOH(String oracleHome)
    {
        String retVal="";
     
        // Only homes with the agent component registered in the inventory are considered
        if(!isAgentInstalledOnHome(oracleHome)){
            return retVal;
        }

        String sep=File.separator;
        String emdProp=sep+"sysman"+sep+"config"+sep+"emd.properties";
        String emdProps=oracleHome+emdProp;
        // For cluster homes, <home>/<localNode>/sysman/config/emd.properties is preferred, then
        // the same path under the full host name. Otherwise the shared
        // <home>/sysman/config/emd.properties is used. The host name is tried only when the local
        // node name is not blank.
        if(InstallManager.getInventory().isClusterHome(oracleHome)){
            String localHost=MachineInfo.getInstance().getFullHostName();
            String localNode = MachineInfo.getInstance().getLocalMachineName();
            if(!StringUtils.isNullOrBlank(localNode)) {
                String emdPropsFile=oracleHome+sep+localNode+emdProp;
                if (new File(emdPropsFile).isFile()) {
                    emdProps=emdPropsFile;
                } else if(!StringUtils.isNullOrBlank(localHost)) {
                    emdPropsFile=oracleHome+sep+localHost+emdProp;                    
                    if (new File(emdPropsFile).isFile()) {
                        emdProps=emdPropsFile;
                    }
                }
            }
        }  
        File emdPropsFile=new File(emdProps);
        // The result is the REPOSITORY_URL value from that file; a missing or unreadable file
        // gives "".
        if(emdPropsFile.canRead() && emdPropsFile.isFile()){
            retVal = FileParser.getPropertyFromTextFile(emdPropsFile, "REPOSITORY_URL");
            if(retVal != null && retVal.length() > 0 ){
                return retVal;
            }
        }
     
        return retVal;
    }
   
    
    /**
     * Gets presently available em agents on the system. This gets em agents as mentioned in emd.properties of oracle home.
     * @return Map of EM agents and their Home Paths
     */
    public Map<String, String> getEMAgentsOnLocalNode() {
        // The map is built once per instance and never refreshed. If listing homes fails, an empty
        // map is cached.
        if(agentHomeMap == null){
            String[] oraHomeLocs = null;
            agentHomeMap = new HashMap<String, String>();

            try {
                oraHomeLocs  = OFAWrapper.getInstance().getAllOracleHomeLocs();
            } catch (InstallException ex) {
             logger.log(Level.INFO,"while getting em agents on system" +ex);
            }

            if(oraHomeLocs != null) {
                for (String oraHome : oraHomeLocs)
                {
                    String agentFound = getEMAgentForOH(oraHome);
                    // Keys are repository URLs, so when homes share a URL only the last one seen
                    // is kept. Values of one character or less are skipped.
                    if(agentFound != null && agentFound.length() > 1) { 
                        agentHomeMap.put(agentFound, oraHome);
                    }
                }
            }
        }
        return agentHomeMap;    
    }
    
    /**
     * Gets list of present em agent homes
     * @return List of EM agent homes
     */
    public List<String> getEMAgentHomes() {
        // Unlike getEMAgentsOnLocalNode, this rescans the homes on every call. If listing homes
        // fails, an empty list is returned.
        List<String> emHomes=new ArrayList<String>();
        String[] oraHomeLocs=null;
        try {
            oraHomeLocs  = OFAWrapper.getInstance().getAllOracleHomeLocs();
        } catch (InstallException ex) {
            logger.log(Level.INFO,"while getting OH locations on system" +ex);
         }

        if(oraHomeLocs!= null) {
            for (String oraHome : oraHomeLocs)
            {
                if(emHomes != null && isAgentInstalledOnHome(oraHome)){ 
                    emHomes.add(oraHome);
                }
            }
        }
        return emHomes;
    }
    
 
    /**
     * Get node list defined for the home.
     * @param home home for which nodes in central inventory is required.
     * @return Nodes for which the oracle home is installed.
     */
    public List<String> getNodeList(String home){
        return InstallManager.getInventory().getNodes(home);
    }
    
    /**
     * Gets the home path which can execute kfod binary
     * @return home path 
     */
    public String getEligibleHomeToExecuteKFOD(){
    //By Default search all versions up to the current install version
        return getEligibleHomeToExecuteKFOD("0.0.0.0.0",InstallConstants.VERSION.toString());
    }
    

    /**
     * Gets the home path which can execute kfod binary
     * @param startVersion lowest version to consider
     * @param endVersion highest version to consider
     * @return home path 
     */
    public String getEligibleHomeToExecuteKFOD(String startVersion,String endVersion){
        //contains the oracle home where kfod binary can be executed 
        //kfod is advisable to run from home whose version matches with GI
        
        String eligibleHome = null;
        try {
            // The first home in getListOfOH order whose rdbms version matches the CSS version is
            // chosen. The result is null when no home matches, the CSS version is blank, or any
            // exception occurs.
            List<String> homes =  getListOfOH("oracle.rdbms", startVersion, endVersion);
            if (!CollectionUtil.isEmpty(homes)) {
                String cssVer = CSSInfo.getCSSVersion();
                if(!StringUtils.isNullOrBlank(cssVer)){
                    Version cssVersion = Version.parseVersion(cssVer);
                    for (String home : homes) {
                        Version homeVersion = getCompVersion("oracle.rdbms", home);
                        //getting the home where kfod can be executed is based on product version.
                        //ignoring patch level.
                        if(homeVersion.compareTo(cssVersion, 4) == 0)
                        {
                            eligibleHome=home;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.log(Level.WARNING,"exception occurred while getting elegible home to execute kfod.");
        }
        
        return eligibleHome;
    }
    
    /**
     * Gets the comp version of the given home
     * @param component 
     * @return Comp version of the given home
     */
    public Version getCompVersion(String component, String home){
        String version =  InstallManager.getInventory().getComponentVersion(home, component);
        if(version != null)
        {
            return Version.parseVersion(version);
        }
        return null;
    }
    
    /**
     * Gets the upgradable homes
     * @param firstVersion lowest version to consider
     * @param currentVersion current product version
     * @param topLevel TopLevel Component Name
     * @return String arrays of upgradable homes
     */
    public String[] getUpgradableHomesByTopLevel(String firstVersion , String currentVersion, String topLevel){
      
        List<String> allHomes = null;
        List<String> homes = null;
        try {
            // On failure the stack trace is printed and allHomes stays null, so the method returns
            // null.
            allHomes = getListOfOH(topLevel, firstVersion, currentVersion); 
        } catch (InstallException e) {
            e.printStackTrace();
        }
        if (!CollectionUtil.isEmpty(allHomes)) {
          homes = new ArrayList<String>(allHomes);
          for (String home : allHomes) {
              List<NameVersion> products = InstallManager.getInventory().getProducts(home);
              for(NameVersion product: products ) {
                  try {
                // A home stays in the result only while each product checked either passes this
                // test or throws. The first product that is not the top-level component at a
                // version other than currentVersion removes the home and ends the scan of its
                // products.
                if (StringUtils.equals(product.getName(), topLevel, true)
                        && !StringUtils.equals(getProductVersion(home).toString(),
                                        currentVersion, true))
                {
                    continue; //homes which have TopLevel component at a different version are kept
                }
                homes.remove(home);
              
                  } catch(InstallException e ){
                logger.log(Level.WARNING, "Oracle home value is not found in Oracle Inventory. Reason: ",e);
                logger.log(Level.WARNING, ExceptionManager.getStackTrace(e));
                continue;
                  }
                // Reached only after a removal, so each home is removed at most once.
                break;
              } 
              // Nothing is left to filter, so the remaining homes are skipped.
              if (homes.isEmpty()) break;
          }
          
              
        }
        // Callers get null, not an empty array, when no home remains.
        if (homes != null && !homes.isEmpty()) {
        return homes.toArray(new String[0]);
        }
        return null;
    }
    
    /**
     * returns list of all components installed in the home
     * @param home oracle home
     * @return all the components installed in home
     */
    public String[] getAllCompsForHome (String home) {
        // Null rather than an empty array when the home lists no components.
        List<String> components = InstallManager.getInventory().getComponents(home);
        if(!CollectionUtil.isEmpty(components)) {
            return components.toArray(new String[0]);
        }
        return null;
    }
    
    /**
     * Gets the component install type
     * @param home OracleHome and comp
     * @return install type
     */
    public String getComponentInstallType(String home, String comp) {
        return InstallManager.getInventory().getProductInstallType(home, comp);
    }
    
    /**
     * Gets the paths of all available oraclehomes
     * @return String Array of oraclehomes.
     */
    public String[] getAllHomes() throws InstallException{
        String[] retVal = null;
        List<Home> homes = InstallManager.getInventory().getHomes();
        // Locations follow inventory order; with no homes the result is an empty array, not null.
        retVal = new String[homes.size()];
        int i = 0;
        for(Home home : homes){
            retVal[i++] = home.getLocation();
        }
        return retVal;
    }
    
    public  boolean isOracleHomePatched( String oracleHome ){
        return InstallManager.getInventory().isHomePatched(oracleHome);
    }
}
