/*
 * Discovers the databases on this host and its cluster, and starts or stops their instances
 * through the srvctl command-line tool. Single-instance lists are built from oratab files, read in
 * place locally or copied from remote nodes, and seeded with cluster-registered databases found
 * through srvctl, then filtered to drop RAC and ASM SIDs. The results are cached in fields of a
 * shared instance, so later calls reuse them. getAllClusterManagedDatabases merges crsctl resource
 * properties with srvctl output into DBSettings objects. loadDBAdditionalDetails and
 * getInstanceDetails fill in node lists and per-instance state, which the start and stop methods
 * check before they issue commands.
 */
package oracle.install.library.db;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.bean.DBInstanceSettings;
import oracle.install.ivw.common.bean.DBSettings;
import oracle.install.ivw.common.bean.RACDBSettings;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.CRSCTLHelper;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.SRVCTLHelper;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException;
import oracle.sysman.oii.oiix.OiixClusterQueries;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixServiceOps;

/**
 *
 * This class provides APIs for getting different types of DBs and other db
 * info such as , check whether db present, database SID etc .
 *
 */
public class DatabaseInfo {

    /**
     * Read once when the class loads; it is null if the system property is not set.
     */
    public static final String NATIVE_LIB_PATH = System.getProperty(
            "oracle.installer.scratchPath");

    /**
     * Selector for getRACDBsInfo that asks for the SID-to-home map; RAC_SIDS_NODELIST below asks
     * for the SID-to-node-array map instead.
     */
    private static final int RAC_SIDS_HOMES = 0;

    private static final int RAC_SIDS_NODELIST = 1;

    /**
     * Sentinel node name given to getSIDsAndHomes, meaning read the oratab on this host rather
     * than copying it from a cluster node.
     */
    private static final String LOCAL_NODE = "localnode";

    public static final int DB_TYPE_RAC = 0;

    public static final int DB_TYPE_LOCAL_SI = 1;

    public static final int DB_TYPE_REMOTE_SI = 2;

    /**
     * Set after getRACDBsInfo has completed both srvctl passes; it stops the commands from running
     * again. If a pass throws, the flag stays false, so the next call retries with freshly
     * allocated maps.
     */
    private boolean racDBInfoStored = false;

    /**
     * SID to database home, as filled by SRVCTLOutputProcessor during getRACDBsInfo.
     */
    HashMap<String, String> racDBSidsAndHomes;

    HashMap<String, String[]> racDBSidsAndNodeList;

    /**
     * Cache of the local oratab scan; it is reused only while it is non-null and non-empty.
     */
    HashMap<String, String> localNodeSIDsAndHomes;

    HashMap<String, String> remoteNodesSIDsAndHomes;
    
    /**
     * Shared instance returned by getInstance, so every caller sees the same caches.
     */
    private static DatabaseInfo instance = null;
    
    private static Logger logger = Logger.getLogger(DatabaseInfo.class.getName());

    /**
     * Result of the last successful load in getAllClusterManagedDatabases, keyed by database
     * unique name.
     */
    private Map<String, DBSettings> allDatabases;
    
    private SRVCTLHelper srvctlHelper = new SRVCTLHelper();
    /**
     * Rebound from the cluster home each time getAllClusterManagedDatabases reloads.
     */
    private CRSCTLHelper crsctlHelper;
    
    /**
     * Default constructor
     */
    protected DatabaseInfo(){
    }

    /**
     * Asks the ProxyFactory for a proxy of this class first and builds a plain instance only when
     * it gets back null; either way the object is kept in the static field and returned on every
     * later call.
     */
    public static DatabaseInfo getInstance(){
        if (instance == null){
        	ProxyFactory proxyFactory = ProxyFactory.getInstance();
            instance = (DatabaseInfo) proxyFactory.createProxy(DatabaseInfo.class);
            if (instance == null) {
                instance = new DatabaseInfo();
            }
        }
        return instance;
    }

    /**
     * returns hashmap of SIDs and homes for single instance databases
     * @return hash map of SIDs and Homes
     */
    public HashMap<String, String> getListOfSIDatabasesLocalNode() throws InstallException{
        // The local map already includes grid-managed entries, because getSIDsAndHomes seeds each
        // node's map with them. Example: local {db1:/h1, racdb:/h2, +ASM:/g}, RAC map holding
        // racdb, and ASM array [+ASM, /g] give {db1:/h1}.
        HashMap<String, String> localSidsAndHomes = getSIDsAndHomesLocalNode();
        HashMap<String, String> racSidsAndHomes = getRACDBs();
        // The array holds the ASM SID and its home path, or is null when no ASM instance is found
        // or the lookup fails.
        String[] asmSidsAndHomes = getASMSidAndHome();

        HashMap<String, String> SIDBMap = new HashMap<String, String>();
        if(localSidsAndHomes != null) {
            Iterator<String> sidIterator = localSidsAndHomes.keySet().iterator();
            // eliminate rac Dbs and ASM Dbs from single Instance list of Databases
            while(sidIterator.hasNext()) {
                String sid = sidIterator.next();
                if (racSidsAndHomes !=null && racSidsAndHomes.keySet().contains(sid))
                    continue;
                if ((asmSidsAndHomes !=null) && contains(asmSidsAndHomes,sid) )
                    continue;
                // populate separate map for SI
                SIDBMap.put(sid, localSidsAndHomes.get(sid));
            }
        }
        return SIDBMap;
    }


    /**
     * Same filtering as the local-node method, but applied to the oratab entries merged from every
     * cluster node except this one; a SID found on several nodes keeps the home from the node read
     * last.
     */
    public HashMap<String, String> getListOfSIDatabasesRemoteNode() throws InstallException{
        HashMap<String, String> remoteSidsAndHomes = getSIDsAndHomesRemoteNodes();
        HashMap<String, String> racSidsAndHomes = getRACDBs();
        String[] asmSidsAndHomes = getASMSidAndHome();

        HashMap<String, String> SIDBMap = new HashMap<String, String>();
        if(remoteSidsAndHomes != null) {
            Iterator<String> sidIterator = remoteSidsAndHomes.keySet().iterator();
            // eliminate rac Dbs and ASM Dbs from single Instance list of DatabaseS
            while(sidIterator.hasNext()) {
                String sid = sidIterator.next();
                if (racSidsAndHomes !=null && racSidsAndHomes.keySet().contains(sid))
                    continue;
                if ((asmSidsAndHomes !=null) && contains(asmSidsAndHomes,sid) )
                    continue;
                // populate separate map for SI
                SIDBMap.put(sid, remoteSidsAndHomes.get(sid));
            }
        }
        return SIDBMap;
     }

    /**
     * Returns oratab file location.
     *
     * @return oratab location
     */

    public String getOratabLocation(){
        return OiipgOracleHomes.getOratabLocation();
    }

   
    /**
     * Checks whether specified SID already exists.
     *
     * @return -  true if exist else false
     */
    public boolean checkIfSIDAlreadyExists(String sid) throws InstallException{
        // Only Windows gives a real answer; on other platforms the method always returns false
        // without looking at anything.
        boolean exists = false;

        if (PlatformInfo.getInstance().isWindows()) {
            // The match is made on the service name built from this prefix and the SID, ignoring
            // case.
            String serviceName = "OracleService" + sid;
            String[] allServices = null;
            try {
                allServices = (String[]) OiixServiceOps.getAllServices();
                List serviceList = Arrays.asList(allServices);
                ListIterator services = serviceList.listIterator();
                if(services != null) {
                    String serviceNameFromList = null;
                    while(services.hasNext()) {
                        serviceNameFromList = (String)services.next();
                        if(serviceNameFromList.equalsIgnoreCase(serviceName)) {
                            exists = true;
                            break;
                        }
                    }
                }
            } catch (OiipgPlatformNotSupportedException pe) {
                // Every failure from the service query, whatever its type, becomes an
                // InstallException whose message has the cause's message appended.
                throw new InstallException("Exception while querying service" + pe.getMessage());
            } catch (OiilNativeException ne) {
                throw new InstallException("Exception while querying service" + ne.getMessage());
            } catch (Exception e) {
                throw new InstallException("Exception while querying service" + e.getMessage());
            }
        } else {
            exists = false;
        }
        return exists;
    }

    /**
     * Builds the default global name from the fixed prefix plus the host's domain. For example, if
     * getDomainName returns "dom" the result is "orcl.dom"; with no full host name, or an empty
     * domain, it is just "orcl".
     */
    public String getDefaultGlobalDBName() {
        PlatformInfo     platInfo     = PlatformInfo.getInstance ();
        String domainName = "";
        
        if (platInfo.getFullHostName() != null
                && platInfo.getFullHostName().trim().length() != 0) {
            domainName = platInfo.getDomainName
                          (platInfo.getFullHostName()); 
        }

        String gdbName = "";
        if (domainName == null ||
                domainName.trim().length() == 0) {
            gdbName = "orcl" ;
         } else {
            gdbName = "orcl" + "." + domainName ;
         }
        return gdbName;
    }

    /* ---------- Local Utility Methods ------------ */

    /**
     * Returns a list of SIDs and their Oracle Homes from OraTab file on localhost
     * @return HashMap containing SID and Oracle Home
     */
    private HashMap<String, String> getSIDsAndHomesLocalNode() throws InstallException {
        // get localNode SID and Homes
        // populate the hashmap once
        if ((localNodeSIDsAndHomes == null) || (localNodeSIDsAndHomes.isEmpty())) {
            // A null or empty result is not treated as cached, so a host with no usable oratab
            // repeats the scan, and the srvctl lookup behind it, on every call.
            localNodeSIDsAndHomes = getSIDsAndHomes(LOCAL_NODE);
        }
        return localNodeSIDsAndHomes;
    }

    // returns map of rac dbs , SIds , Home
    private HashMap<String, String> getGridManagedDBsInfo() throws InstallException{
        // Unchecked cast; with RAC_SIDS_HOMES the underlying method returns the String-to-String
        // map, or null when there is no cluster home.
        return (HashMap<String, String>) getRACDBsInfo(RAC_SIDS_HOMES);
    }

    /**
     * Collects the first whitespace-separated token of each output line of "srvctl config" as a
     * database name. Splitting any line, even a blank one, gives at least one token, so each line
     * adds one entry.
     */
    private class SRVCTLSIDProcessor extends AbstractLineProcessor {

        private ArrayList<String> sids = new ArrayList<String> ();

        SRVCTLSIDProcessor () {
            sids.clear();
        }

        @Override
        public void processLine(String line, int lineNumber) {
            // Line will have whitespace separated tokens. First token is the name of the RAC database
            String[] tokens = line.split("\\s");
            if (tokens.length >= 1) {
                sids.add(tokens[0]);
            }
        }
    }

    /**
     * Parses the output of "srvctl config database -d <sid>" for the single SID set in the field
     * before launch, writing into the outer class's two RAC maps. Each line overwrites the SID's
     * entries, so the last line processed decides what is stored.
     */
    private class SRVCTLOutputProcessor extends AbstractLineProcessor {

        String sid;

        @Override
        public void processLine (String line, int lineNumber) {
            String[] tokens = line.split("\\s");
            int len = tokens.length;
            ArrayList<String> nodeList = new ArrayList<String> ();
            String dbHome = null;

            // Attempt to get oracle home and nodelist from this line for the SID being processed.
            if (len >= 3) {
                // The oracle home is the last token and the node name is the third last token
                if (dbHome == null) {
                    dbHome = tokens[len - 1];
                }

                String nodeName = tokens[len - 3];
                nodeList.add(nodeName);
            }
            // For a line with fewer than three tokens, this stores a null home and an empty node
            // array for the SID.
            racDBSidsAndHomes.put(sid, dbHome);

            // Convert arrayList to array and store the node list per sid
            String [] nodeListArray = new String [nodeList.size()];
            nodeList.toArray (nodeListArray);
            racDBSidsAndNodeList.put (sid, nodeListArray);
        }

    }

    /**
     * Returns a list of SIDs and their Oracle Homes of RAC databases  managed by grid
     * @return HashMap containing SID and Oracle Home for  RAC DBs
     */
    private HashMap<String, ?> getRACDBsInfo(int outputType ) throws InstallException {

        // Without a cluster home there is no srvctl to run, so the method returns null. Callers
        // check for this and fall back to oratab-only data.
        String crshome = CRSInfo.getInstance().getCRSHome();
        if (crshome == null || crshome.trim().length() == 0) {
            return null;
        }

        ArrayList<String> sids = new ArrayList<String> ();
        String argument = "config";
        char sep = File.separatorChar;
        // The two passes run only once per instance: first the database names are listed, then
        // each one's configuration is queried.
        if (!racDBInfoStored) {
            final String WINSRVCTL = "srvctl.bat";
            final String UNIXSRVCTL = "srvctl";
            racDBSidsAndHomes = new HashMap<String, String> ();
            racDBSidsAndNodeList = new HashMap<String, String []> ();

            boolean isWindows = PlatformInfo.getInstance().isWindows();

            String commandPath = crshome + sep + "bin" + sep;
            String command = commandPath + UNIXSRVCTL ;

            ProcessBuilder builder =  new ProcessBuilder ();
            if (isWindows) {
                command = commandPath + WINSRVCTL;
            } else {
                // On Unix the command runs with ORACLE_HOME set to the cluster home; on Windows
                // the .bat launcher is used and the environment is left as inherited.
                builder.environment().put("ORACLE_HOME", crshome);
            }

            try {
                builder.command(command, argument);
                SRVCTLSIDProcessor lineParse = new SRVCTLSIDProcessor();
                ProcessLaunchInfo pli = new ProcessLaunchInfo (builder, lineParse, null);
                ProcessLauncher.launch(pli);
                sids = lineParse.sids;
            } catch (Exception e) {
                throw new InstallException (e, CommonErrorCode.INSTALL_DB_UNABLE_TO_GET_RAC_DB_INFO);
            }


            for (int index = 0; index < sids.size(); index++) {
                String sid = sids.get(index);
                // The same builder is reused, so the environment set above carries over to each
                // per-database command.
                builder.command(command, argument, "database", "-d", sid);
                try {
                    SRVCTLOutputProcessor lineParse = new SRVCTLOutputProcessor ();
                    lineParse.sid = sid;
                    ProcessLauncher.launch(new ProcessLaunchInfo(builder, lineParse, null));
                } catch (Exception e) {
                    throw new InstallException (e, CommonErrorCode.INSTALL_DB_UNABLE_TO_GET_RAC_DB_INFO);
                }
            }
            // populate only once
            racDBInfoStored = true;
        }

        // Both maps come from the same run; outputType only picks which one is returned.
        if (outputType == RAC_SIDS_NODELIST){
            return  racDBSidsAndNodeList;
        }
        return  racDBSidsAndHomes;
    }
 
     public native String [] w32LocateSidHome () throws OiilNativeException;

    /**
     * Checks membership ignoring case; the ASM array holds both a SID and a path, so a SID equal
     * to either one matches.
     */
    private boolean contains (String[] parent, String child) {
        for (String s : parent) {
            if (s.equalsIgnoreCase(child)) {
                return true;
            }
        }
        return false;
    }

    private String[] getASMSidAndHome (){
        try {
            ASMInstance asmInstance = ASMUtility.getInstance().getASMInstance();
            if (asmInstance == null) {
                return null;
            }
            return new String[] {asmInstance.getSid(),asmInstance.getOracleHome().getAbsolutePath()};
        } catch (ASMUtilityException e) {
            ExceptionManager.handle(e);
        }
        return null;
    }

    /**
     * Treats a non-ASM oratab SID as RAC when the inventory lists nodes for its home. A home
     * registered with no node list, or a null list, counts as single-instance.
     */
    private HashMap<String, String> getRACDBs() throws InstallException {
        HashMap<String, String> RACSIDBMap = new HashMap<String, String>();

        HashMap<String, String> localSidsAndHomes = getSIDsAndHomesLocalNode();
        InventoryInfo invInfo = InventoryInfo.getInstance();

        String[] asmSidsAndHomes = getASMSidAndHome();

        if(localSidsAndHomes != null) {
            Iterator<String> sidIterator = localSidsAndHomes.keySet().iterator();
              // eliminate SI Dbs
              while(sidIterator.hasNext()) {
                String sid = sidIterator.next();
                // exclude ASM db
                if (asmSidsAndHomes !=null && contains(asmSidsAndHomes,sid) )
                    continue;
                // The lookup goes by home, not by SID, so every SID that shares a clustered home
                // is counted as RAC.
                List <String> nodeList = invInfo.getNodeList (localSidsAndHomes.get(sid));
                if (nodeList != null && nodeList.size() > 0) {
                    RACSIDBMap.put(sid, localSidsAndHomes.get (sid));
                }
            }
        }
        return RACSIDBMap;
    }

    /**
     * Returns a list of SIDs and their Oracle Homes by reading oratab file on all nodes of the cluster
     * except for the local node.
     * @return HashMap containing SID and Oracle Home
     */
    private HashMap<String, String> getSIDsAndHomesRemoteNodes() throws InstallException {
        // Built once and cached like the local map; it is rebuilt only while it is null or empty.
        if ((remoteNodesSIDsAndHomes == null) || (remoteNodesSIDsAndHomes.isEmpty())) {
            remoteNodesSIDsAndHomes = new HashMap<String, String> ();

            // Without a cluster location the map stays empty and is returned as it is.
            if (OiixClusterQueries.getCRSLocation() != null) {
                try {
                    ClusterInfo clusterInfo = new ClusterInfo(OiixClusterQueries.getCRSLocation());
                    String[] nodeNames = clusterInfo.getNodeNames();
                    if (nodeNames != null && nodeNames.length > 0) {
                        for (String node : nodeNames) {
                            // The local node is skipped because getSIDsAndHomesLocalNode covers
                            // it.
                            if (!node.equals(clusterInfo.getLocalNodeName())) {
                                HashMap<String, String> nodeSidsAndHomes = getSIDsAndHomes(node);                                
                                if (nodeSidsAndHomes != null) {
                                    // putAll lets a later node overwrite an earlier node's home
                                    // for the same SID.
                                    remoteNodesSIDsAndHomes.putAll(nodeSidsAndHomes);
                                }
                            }
                        }
                    }
                } catch (Exception noCrsEx) {
                    throw new InstallException(noCrsEx, CommonErrorCode.INSTALL_DB_UNABLE_TO_GET_SID_HOME_REMOTE_NODES);
                }
            }
        }
        return remoteNodesSIDsAndHomes;
    }


    private HashMap<String, String> getSIDsAndHomes(String nodeName) throws InstallException {
        // Each call copies the grid map, so the oratab entries added below never change the cached
        // RAC map.
        HashMap<String, String> racSidsAndHomes = (HashMap<String, String>) getRACDBsInfo(RAC_SIDS_HOMES);
        HashMap<String, String> sidsAndHomesMap = (racSidsAndHomes == null) ? null : new HashMap<String, String>(racSidsAndHomes);
        // Get this information from grid managed RAC databases first
        if(sidsAndHomesMap == null) {
            sidsAndHomesMap = new HashMap<String, String>();
        }

        try {
            int curPlatId = OiixPlatform.getCurrentPlatform();
            int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
            switch(curPlatGroup) {

            // Only platform group -1 reads an oratab; any other group returns just the
            // grid-derived copy.
            case -1:
                String oratabLoc = OiipgOracleHomes.getOratabLocation();
                File oratab = null;
                // The sentinel is checked by reference, so only the LOCAL_NODE constant itself
                // selects the local file. Any other string is treated as a remote node.
                if (nodeName == LOCAL_NODE) {
                    oratab = new File(oratabLoc);
                    if(!oratab.exists()) {
                        // A missing oratab returns null, which also drops the grid entries copied
                        // above.
                        return null;
                    }
                } else {
                    ClusterCmd clusterCmd = new ClusterCmd ();
                    if (!clusterCmd.fileExists (nodeName, oratabLoc)) {
                        return null;
                    }
                    // Copy the oratab from remote node to a local temp file which is deleted on exit
                    oratab = File.createTempFile ("oratab_" + nodeName, "");
                    clusterCmd.copyFileFromNode (nodeName, oratabLoc, oratab.getAbsolutePath());
                    oratab.deleteOnExit();
                }

                FileInputStream fis = new FileInputStream(oratab);
                InputStreamReader inputStreamReader = new InputStreamReader(fis);
                BufferedReader bf = new BufferedReader(inputStreamReader);
                String input = "";
                int cols = 3;

                try {
                while((input = bf.readLine()) != null) {
                    // Skips comment lines, lines starting with an asterisk, and blank lines.
                    if((input.startsWith("#")) || (input.startsWith("*")) || input.trim().compareTo("") ==0)
                        continue;
                    StringTokenizer tokenizer = new StringTokenizer(input, ":");
                    // A line with fewer than three colon-separated fields makes the whole result
                    // null rather than being skipped. Example: "db1:/u01/db:N" maps db1 to
                    // /u01/db, while "db1:/u01/db" aborts the scan.
                    if(tokenizer.countTokens() < cols) {
                        System.err.print("Invalid oratab file: ");
                        System.err.println(oratabLoc);
                        return null;
                    }
                    String sid = tokenizer.nextToken();
                    String OH = tokenizer.nextToken();
                    // Oratab entries overwrite grid entries that have the same SID.
                    sidsAndHomesMap.put(sid, OH);
                }
                } finally {
                    // Closing the outer reader in finally releases the file even on the early null
                    // return.
                    bf.close();
                }

                break;

            default:
                break;

        }
        return sidsAndHomesMap;

    } catch (Exception natexcept) {
        // The node name is attached to the error so that a failure on a remote node can be traced.
        throw new InstallException (natexcept, CommonErrorCode.INSTALL_DB_UNABLE_TO_GET_SID_HOME_ON_NODE, nodeName);
    }
 }

    /**
     * Loads on the first call or when reload is set. If there is no cluster home, or srvctl prints
     * nothing, the previously loaded map is returned unchanged, or null if none was ever loaded.
     * Errors from the helpers or from loadDBAdditionalDetails propagate to the caller.
     */
    public Map<String,DBSettings> getAllClusterManagedDatabases(boolean reload) throws Exception{
    	if (reload || allDatabases == null) {
    		Map<String, DBSettings> dbs = null;
    		
    		
    		String crsHome = CRSInfo.getInstance().getCRSHome();
    		if (crsHome != null && !crsHome.isEmpty()) {
    			crsctlHelper = CRSCTLHelper.getInstance(crsHome);
    		
    			// Load the database properties through crsctl
    			Map<String, Properties> databasesProperties = crsctlHelper.getDatabasesProperties(null, reload);
    		
    			// Load the list of databases from srvctl
    			List<String> args = new ArrayList<>();
    			args.add("config");
    			args.add("database");
    			args.add("-home");
    			// Each line of "srvctl config database -home" is expected to be "<uniqueName>
    			// <home> <version>".
    			ExecutionResult result = srvctlHelper.runSRVCTLCommand(crsHome, args);
    			List<String> output = result.getOutput();
    		
    			if (output != null && !output.isEmpty()) {
    				// A fresh map replaces the old one only when there is output to parse.
    				allDatabases = new HashMap<String, DBSettings>();
    				for (String line : output) {
    					line = line.trim();
    					String[] tokens = line.split("\\s+");
    					// Lines that do not split into exactly three tokens are logged and
    					// skipped, not treated as errors.
    					if (tokens != null && tokens.length == 3) {
    						DBSettings db = new DBSettings();
    						db.setDbUniqueName(tokens[0].trim());
    						db.setOracleHome(tokens[1].trim());
    						db.setVersion(Version.parseVersion(tokens[2].trim()));
    					
    						if (databasesProperties != null 
    								&& databasesProperties.containsKey(db.getDbUniqueName())) {
    							Properties dbProperties = databasesProperties.get(db.getDbUniqueName());
    							db.setDbName((String) dbProperties.get("USR_ORA_DB_NAME"));
    							db.setRACDb(Boolean.valueOf(dbProperties.getProperty("CLUSTER_DATABASE")));
        						db.setDbType(DBSettings.DBType.getEnumMember(dbProperties.getProperty("DATABASE_TYPE")));
    						}
    						// Issues further srvctl commands for each database, and may replace
    						// the home, type and cluster flag set just above.
    						loadDBAdditionalDetails(db);
    						allDatabases.put(db.getDbUniqueName(), db);
    					} else {
    						logger.log(Level.WARNING, "HA database list query returned output which is not in expected format:" + line);
    					}
    				}
    			}
    		}
    	}
    	// Callers get a read-only view; the stored map itself is replaced on the next reload.
    	return (allDatabases != null)? Collections.unmodifiableMap(allDatabases) : null;
    }
    
    /**
     * Runs two srvctl queries against the database's own home. The first, in property format, sets
     * the home, cluster flag, type, enabled flag and node lists. The second, in plain format,
     * gives the database name and, for a single-instance database, its instance. The disabled-node
     * list must be set before getInstanceDetails runs, because that method reads it.
     */
    public DBSettings loadDBAdditionalDetails(DBSettings database) throws Exception {
    	List<String> args = new ArrayList<String>();
    	args.add("config");
    	args.add("database");
    	args.add("-d");
    	args.add(database.getDbUniqueName());
    	args.add("-S");
    	args.add("1");
    	ExecutionResult result = srvctlHelper.runSRVCTLCommand(database.getOracleHome(), args);
    	
    	List<String> output = result.getOutput();
    	RACDBSettings racDBSettings = new RACDBSettings();
    	// The RAC settings object is attached even when srvctl returns nothing, so callers always
    	// find one.
    	database.setRacDBSettings(racDBSettings);
    	if (output != null && !output.isEmpty()) {
    		// set the DB type and other settings
    		List<Properties> databasePropertiesList = srvctlHelper.processSRVCTLPropertiesOutput(output);
        	if (databasePropertiesList != null && !databasePropertiesList.isEmpty()) {
        		// Only the first property set is used; this query describes a single database.
        		Properties properties = databasePropertiesList.get(0);
        		if (properties != null) {
        			// This replaces the home from the listing, and the second query below runs
        			// from the replaced home.
        			database.setOracleHome(properties.getProperty("oh"));
        			database.setRACDb(Boolean.valueOf(properties.getProperty("cluster_database")));
        			if (properties.getProperty("db_category") != null) {
        				database.setDbType(DBSettings.DBType.getEnumMember(properties.getProperty("db_category")));
        			} else {
        				logger.log(Level.WARNING, "DB category property is null");
        			}
        			
        			database.setEnabled(Boolean.valueOf(properties.getProperty("enabled")));
        			
        			// Candidate nodes take priority; enabled nodes are used only when the
        			// candidate list is absent or empty. Example: "n1,n2" becomes [n1, n2].
        			String candidateNodes = properties.getProperty("candidate_nodes");
        			if (candidateNodes != null && !candidateNodes.isEmpty()) {
        				String nodes[] = candidateNodes.split(",");
        				racDBSettings.setNodes(Arrays.asList(nodes));
        				logger.log(Level.INFO, "Loaded database with candidate nodes:" +  candidateNodes);
        			} else {
        				String enabledNodes = properties.getProperty("enabled_nodes");
            			if (enabledNodes != null && !enabledNodes.isEmpty()) {
            				String nodes[] = enabledNodes.split(",");
            				racDBSettings.setNodes(Arrays.asList(nodes));
            				logger.log(Level.INFO, "Loaded database with enabled nodes:" +  enabledNodes);
            			} else {
            				logger.log(Level.WARNING, "Unable to get database nodes list as both candidate and enabled nodes list is empty");
            			}
        			}
        			
        			// Stored on the database so getInstanceDetails can leave instances on these
        			// nodes not enabled.
        			String disabledNodes = properties.getProperty("disabled_nodes");
        			if (disabledNodes != null && !disabledNodes.isEmpty()) {
        				String nodes[] = disabledNodes.split(",");
        				logger.log(Level.INFO, "Loaded database with disabled nodes:" +  disabledNodes);
        				database.setDisabledNodeList(Arrays.asList(nodes));
        			}
        		}
        	}
    	}
    	
    	args = new ArrayList<String>();
    	args.add("config");
    	args.add("database");
    	args.add("-d");
    	args.add(database.getDbUniqueName());
    	result = srvctlHelper.runSRVCTLCommand(database.getOracleHome(), args);
    	
    	// The plain output is parsed into label-value pairs, which is why the keys here are
    	// readable labels.
    	Properties properties = srvctlHelper.parseSrvctlOutput(result.getOutput());
    	database.setDbName(properties.getProperty("Database name"));
    	
		// Insertion order is kept, so instances appear in the order that srvctl reported them.
		Map<String, DBInstanceSettings> instanceDetails = new LinkedHashMap<String, DBInstanceSettings>();
    	
		if (database.isRACDb()) {
			List<DBInstanceSettings> dbInstances = new ArrayList<DBInstanceSettings>();
			// A RAC database re-queries live status, and each instance is keyed by its node; an
			// instance with no node is logged and left out.
			dbInstances = getInstanceDetails(database);
			
			if (dbInstances != null && !dbInstances.isEmpty()) {
				for (DBInstanceSettings dbInstance : dbInstances) {
					if (dbInstance.getNode() != null) {
						instanceDetails.put(dbInstance.getNode(), dbInstance);
					} else {
						logger.log(Level.WARNING,"Database instance is not associated with any node. DB instance name:" 
											+ dbInstance.getName() + " DBName:" + database.getDbName() + " DBUniqueName:" + database.getDbUniqueName());
					}
				}
			} else {
				logger.log(Level.WARNING, "Database instance list is emptyr for db:" + database.getDbUniqueName());
			}
		} else {
			// A single-instance database reports one instance name; it is assigned the local
			// node's name and keyed by the instance name, not by the node.
			String instance = properties.getProperty("Database instance");
			if (instance != null && !instance.isEmpty()) {
				DBInstanceSettings dbInstance = new DBInstanceSettings();
				dbInstance.setName(instance.trim());
				dbInstance.setNode(new CRSInfo().getLocalNodeName());
				instanceDetails.put(dbInstance.getName(), dbInstance);
			}
		}
		
		if (instanceDetails == null || instanceDetails.size() == 0) {
			logger.log(Level.WARNING, "Database instances are not found for db with DBName:" + database.getDbName() + " and DBUniqueName:" + database.getDbUniqueName());
		} else {
			// The map is attached only when at least one instance was found.
			racDBSettings.setNodeTolInstancesMap(instanceDetails);
		}
		return database;
    }
    
    /**
     * Asks srvctl for live status in property format, with one property set per instance. A
     * failure of the command is logged and yields an empty list rather than an exception.
     */
    public List<DBInstanceSettings> getInstanceDetails(DBSettings database) throws Exception {
    	List<DBInstanceSettings> dbInstances = new ArrayList<DBInstanceSettings>();
    	
    	List<String> args = new ArrayList<String>();
    	args.add("status");
    	args.add("database");
    	args.add("-d");
    	args.add(database.getDbUniqueName());
    	args.add("-S");
    	args.add("1");
    	ExecutionResult result = null;
    	try {
    		result = srvctlHelper.runSRVCTLCommand(database.getOracleHome(), args);
    	} catch(Exception e) {
    		logger.log(Level.WARNING, "Exception occurred while fetching instance details of a database", e);
    	}
    	
    	List<String> output = new ArrayList<String>();
    	if (result != null) {
    		output = result.getOutput();
    	}
    	if (output != null && !output.isEmpty()) {
    		List<Properties> databasePropertiesList = srvctlHelper.processSRVCTLPropertiesOutput(output);
        	if (databasePropertiesList != null && !databasePropertiesList.isEmpty()) {
        		List<String> disabledNodeList = database.getDisabledNodeList();
        		for (Properties instanceProperties : databasePropertiesList) {
        			if (instanceProperties != null && !instanceProperties.isEmpty()) {
            			DBInstanceSettings dbInstance = new DBInstanceSettings();
            			dbInstance.setName(instanceProperties.getProperty("inst_name"));
            			String nodeName = instanceProperties.getProperty("node_name");
            			dbInstance.setNode(nodeName);
            			
            			// Boolean.parseBoolean gives false for a missing or non-"true" value, so
            			// an unreported instance counts as not running.
            			dbInstance.setRunning(Boolean.parseBoolean(instanceProperties.getProperty("up")));
            			
            			String stateDetails = instanceProperties.getProperty("state_details");
            			if (stateDetails != null && !stateDetails.isEmpty()) {
            				String instanceState = stateDetails;
            				// The state details may end with the instance home. Get rid of it.
            				int last_comma = stateDetails.lastIndexOf(",");
            				if (last_comma != -1) {
            					String stateDetails1 = stateDetails.substring(0, last_comma);
                				String stateDetails2 = stateDetails.substring(last_comma+1);
                				if (stateDetails2.toUpperCase().contains("HOME=")) {
                					// This field did contain the oracle home. Remove it
                					instanceState = stateDetails1;
                				}
            				}
            				dbInstance.setState(DBInstanceSettings.DBInstanceState.getEnum(instanceState));
            			}
            			
            			// An instance on a disabled node is left with its default enabled value;
            			// all others are marked enabled.
            			if (disabledNodeList != null && disabledNodeList.contains(nodeName)) {
            				// Disabled node - the instance is not marked as enabled.
            			} else {
            				logger.log(Level.INFO, "The disabled list does not contain node:" + nodeName);
            				dbInstance.setEnabled(true);
            			}
            			
            			dbInstances.add(dbInstance);
            		}
        		}
        	}
    	}
    	return dbInstances;
    }
    
    /**
     * This method will stop the database specified on any node of the cluster.
     * It will take care of stopping databases if the specified instance is running 
     * on a different node.
     * @param database
     * @param instance
     * @param stopOption
     * @param stopFromNode The node where the command needs to be executed
     * @return
     * @throws Exception
     */
    public boolean stopInstance(DBSettings database, DBInstanceSettings instance, 
    		String stopOption, boolean withServicesFailOver, long drainTimeoutInSeconds, String stopFromNode) throws Exception {
    	// The running check uses the state already recorded in the instance object; it is not
    	// re-queried. A stopped instance is reported as a success without any command being run.
    	if (instance.isRunning()) {
    		List<String> args = new ArrayList<String>();
        	args.add("stop");
        	args.add("instance");
        	args.add("-d");
        	args.add(database.getDbUniqueName());
        	args.add("-n");
        	args.add(instance.getNode());
        	// Example: option IMMEDIATE, drain 30 and failover on give "stop instance -d db1 -n
        	// node1 -o IMMEDIATE -drain_timeout 30 -force -failover".
        	if (stopOption != null) {
        		args.add("-o");
        		args.add(stopOption);
        	}
        	if (drainTimeoutInSeconds > 0) {
        		args.add("-drain_timeout");
        		args.add(String.valueOf(drainTimeoutInSeconds));
        	} else {
        		logger.log(Level.INFO, "User has not specified a drain timeout value.");
        	}
        	// Add the force flag by default
        	args.add("-force");
        	
        	if (withServicesFailOver) {
            	args.add("-failover");
            }
        	ExecutionResult result = srvctlHelper.runSRVCTLCommand(database.getOracleHome(), args, stopFromNode);
        	// Success needs a result, a success flag and exit code zero together.
        	if (result != null && result.isSuccess() && result.getExitCode() == 0) {
        		return true;
        	} else {
        		return false;
        	}
    	} else {
    		logger.log(Level.WARNING, "Instance " + instance.getName() 
    				+ " not running for database " + database.getDbUniqueName() + ". So skiping stop command");
    	}
    	return true;
    }
    
    /**
     * This method will stop the database instance on the node of this cluster
     * @param database
     * @param instance
     * @param withServicesFailOver
     * @param drainTimeoutInSeconds
     * @return
     * @throws Exception
     */
    public boolean stopInstance(DBSettings database, DBInstanceSettings instance, 
    		boolean withServicesFailOver, long drainTimeoutInSeconds, String stopFromNode) throws Exception {
    	// Uses IMMEDIATE as the stop option.
    	return stopInstance(database, instance, "IMMEDIATE", withServicesFailOver, drainTimeoutInSeconds, stopFromNode);
    }
    
    /**
     * This method will start the database instance on the node of this cluster
     * @param database
     * @param instance
     * @return
     * @throws Exception
     */
    public boolean startInstance(DBSettings database, DBInstanceSettings instance, boolean waitForInstanceToBeUp) throws Exception {
    	// A mounted instance is restarted with the MOUNT option so it returns to that state; any
    	// other state uses srvctl's default start.
    	if (DBInstanceSettings.DBInstanceState.MOUNTED.equals(instance.getState())) {
    		return startInstance(database, instance, "MOUNT", waitForInstanceToBeUp, null);
    	} else {
    		return startInstance(database, instance, null, waitForInstanceToBeUp, null);
    	}
    }
    
    /**
     * This method will start the database instance on the specified node of this cluster
     * @param database
     * @param instance
     * @return
     * @throws Exception
     */
    public boolean startInstance(DBSettings database, DBInstanceSettings instance, boolean waitForInstanceToBeUp, String node) throws Exception {
    	// Same mode choice as above, but the command runs from the given node.
    	if (DBInstanceSettings.DBInstanceState.MOUNTED.equals(instance.getState())) {
    		return startInstance(database, instance, "MOUNT", waitForInstanceToBeUp, node);
    	} else {
    		return startInstance(database, instance, null, waitForInstanceToBeUp, node);
    	}
    }
    
    /**
     * This method will start the database instance on the node of this cluster
     * @param database
     * @param instance
     * @param startOption
     * @return
     * @throws Exception
     */
    public boolean startInstance(DBSettings database, DBInstanceSettings instance, 
    		String startOption, boolean waitForInstanceToBeUp, String startFromNode) throws Exception {
    	ExecutionResult result;
    	// An instance already recorded as running is skipped and reported as a success.
    	if (!instance.isRunning()) {
    		List<String> args = new ArrayList<String>();
        	args.add("start");
        	args.add("instance");
        	args.add("-d");
        	args.add(database.getDbUniqueName());
        	args.add("-n");
        	args.add(instance.getNode());
        	if(startOption != null) {
        		logger.log(Level.INFO, "Starting database instance in mode: " + startOption);
        		args.add("-startoption");
				// An option containing a space is wrapped in double quotes, so "read only" is
				// passed as one quoted argument.
				if(startOption.toString().contains(" ")) {
					args.add("\"" + startOption + "\"");
				} else {
					args.add( startOption);
				}
        	}
        	
        	result = null;
        	try {
        		// Errors from the command are printed and leave result null, so the method returns
        		// false instead of throwing.
        		result = srvctlHelper.runSRVCTLCommand(database.getOracleHome(), args, startFromNode);
        	} catch(Exception e1){
        		e1.printStackTrace();
        	}
        	if (result != null && result.isSuccess() && result.getExitCode() == 0) {
        		if (waitForInstanceToBeUp) {
        			// Polls up to three times, 500 ms apart, checking only that the instance is
        			// not shut down. It returns true after the polls whether or not the instance
        			// was ever seen running.
        			for (int attempt = 1; attempt <= 3; attempt++) {
        				if (isInstanceRunning(database, instance.getNode(), false)) {
        					return true;
        				}
        				try {
        					logger.log(Level.INFO, "Database instance is not running. So waiting for some time.");
    						Thread.sleep(500);
    					} catch (InterruptedException e) {
    						logger.log(Level.WARNING, "InterruptedException occurred while waiting for database instance to be up.");
    					}
        			}
        		} 
        		return true;
        	} else {
        		return false;
        	}
    	} else {
    		logger.log(Level.WARNING, "Instance " + instance.getName() 
    				+ " running for database " + database.getDbUniqueName() + ". So skiping start command");
    	}
    	return true;
    }
    
    /**
     * Runs a fresh status query through srvctl. The flag is passed on as the open check: true
     * requires an open state, while false accepts any state except SHUTDOWN.
     */
    public boolean isInstanceRunning(DBSettings database, String node, boolean checkMounted) throws Exception {
    	DBInstanceSettings instance = getInstanceDetails(database, node);
    	return isInstanceRunning(instance, checkMounted);
    }
    
    /**
     * Matches the node name ignoring case and returns the first match, or null when no instance
     * reports that node or the status query failed.
     */
    public DBInstanceSettings getInstanceDetails(DBSettings database, String node) throws Exception {
    	List<DBInstanceSettings> instances = getInstanceDetails(database);
    	if (instances != null && !instances.isEmpty()) {
			for (DBInstanceSettings instance : instances) {
				if (instance.getNode() != null && instance.getNode().equalsIgnoreCase(node)) {
					return instance;
				}
			}
		} 
    	return null;
    }
   
    /**
     * A null instance, or one not marked running, counts as not running whatever the flag says.
     */
    public static boolean isInstanceRunning(DBInstanceSettings instance, boolean isOpen) {
    	if(instance != null && instance.isRunning()) {
    		return isOpen? isOpen(instance): !isInstanceShutdown(instance);
    	}
    	return false;
    }
    
    /**
     * Read-only and restricted-access instances count as open as well as fully open ones.
     */
    public static boolean isOpen(DBInstanceSettings instance) {
    	return DBInstanceSettings.DBInstanceState.OPEN.equals(instance.getState())
    			|| DBInstanceSettings.DBInstanceState.READ_ONLY.equals(instance.getState())
    			|| DBInstanceSettings.DBInstanceState.RESTRICTED_ACCESS.equals(instance.getState());
    }
    
    public static boolean isMounted(DBInstanceSettings instance) {
    	return DBInstanceSettings.DBInstanceState.MOUNTED.equals(instance.getState());
    }
    
    public static boolean isInstanceDismounted(DBInstanceSettings instance) {
    	return DBInstanceSettings.DBInstanceState.DISMOUNTED.equals(instance.getState());
    }
    
    /**
     * isInstanceRunning uses this as its not-running test when no open state is required.
     */
    public static boolean isInstanceShutdown(DBInstanceSettings instance) {
    	return DBInstanceSettings.DBInstanceState.SHUTDOWN.equals(instance.getState());
    }
}
