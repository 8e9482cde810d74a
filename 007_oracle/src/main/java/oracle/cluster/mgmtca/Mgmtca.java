package oracle.cluster.mgmtca;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.DiskSpaceFlags;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.mgmtcommon.ClusterVersion;
import oracle.cluster.mgmtcommon.DBCAUtil;
import oracle.cluster.mgmtcommon.MgmtClientCluster;
import oracle.cluster.mgmtcommon.MgmtClsCred;
import oracle.cluster.mgmtcommon.MgmtCluster;
import oracle.cluster.mgmtcommon.MgmtCommonConstants;
import oracle.cluster.mgmtcommon.MgmtCredentials;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtDBModule;
import oracle.cluster.mgmtcommon.MgmtDatafileLocation;
import oracle.cluster.mgmtcommon.MgmtGIMRInstanceResizeParams;
import oracle.cluster.mgmtcommon.MgmtManifestFile;
import oracle.cluster.mgmtcommon.MgmtManifestFileProperties;
import oracle.cluster.mgmtcommon.MgmtMigrateOperation;
import oracle.cluster.mgmtcommon.MgmtPdbToCluMap;
import oracle.cluster.mgmtcommon.MgmtServerCluster;
import oracle.cluster.mgmtcommon.MgmtUser;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.mgmtcommon.Mgmtjdbc;
import oracle.cluster.mgmtcommon.ResourceHelper;
import oracle.cluster.mgmtcommon.clients.CHAHelper;
import oracle.cluster.mgmtcommon.cred.CredHandler;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.rawdevice.StorageTypeEnum;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

class Mgmtca {
    static final String CHM_USER = "CHM";
    static final String GI_USER = "GHSUSER";
    static final String CHA_USER = "CHA";
    static final String EM_USER = "EMUSER";
    static final String DBSNMP_USER ="DBSNMP";
    static final String PCMRADMIN_USER = "PCMRADMIN";
    static final String PCMRPATCH_USER = "PCMRPATCH";
    static final String CALOG_USER = "CALOG";
    static final String QOS_USER = "QOS";
    private final String MGMTCA_RELATIVE_PATH_WINDOWS = File.separator + "bin" + File.separator + "mgmtca.bat";
    private final String MGMTCA_RELATIVE_PATH_UNIX = File.separator + "bin" + File.separator + "mgmtca";
    private final String GIUSER_TABLESPACE = "sysgridhomedata";
    
    private static final boolean MGMTCA_STORE_CREDENTIALS_IN_WALLET = true;
    static ScanFactory scanFactory = null;
    /**
     * queryClusterGUID takes exactly this many tokens: the command, the option and the file.
     */
    private static int CMDLINE_QUERYCLUSTERGUID_ARGCOUNT = 3;
    /*
     * Name of the facility which will be used to get logging messages
     */
    public static final String FACILITY_NAME = "Mgtca";

    /*
     * Name of the Module which defines the command line options.
     */
    public static final String MODULE_NAME = "mgmtca";

    /**
     * The calling program parses this line. A GUID "abc" prints as
     * "#@=result[0]:cluster_guid={abc}".
     */
    private static final String queryReposOutputTemplate = "#@=result[0]:cluster_guid={%s}";
    static final String CMDLINE_APP = "-app";
    static final String CMDLINE_USER = "-user";

    //SQL used for locking/unlocking the any account/handling restricted sessions etc
    private static final String lockAccount = "ALTER USER %s ACCOUNT LOCK";
    private static final String unLockAccount = "ALTER USER %s ACCOUNT UNLOCK";
    private static final String enableRestrictedSession = "ALTER SYSTEM ENABLE RESTRICTED SESSION";
    private static final String disableRestrictedSession = "ALTER SYSTEM DISABLE RESTRICTED SESSION";
    /**
     * The format value is the user whose sessions are kept. SYS sessions are always kept.
     */
    private static final String getSessions = "SELECT SID, SERIAL# FROM V$SESSION WHERE USERNAME NOT IN ('%s', 'SYS')";
    /**
     * Formatted with SID and SERIAL#, in that order.
     */
    private static final String killSession = "ALTER SYSTEM KILL SESSION '%s,%s' IMMEDIATE";
    /*
     * Default number of PDBs to request when sizing a new PDB
     */
    private static final int DEFAULT_NO_PDBS = 1;

    private static final String GHSUSERSCHEMANAME_PARAM = "GHSUSERSCHEMANAME";
    private static final String GLOBAL_PARAMS_TEST_PROP_FILE = "globalparamstest.properties";
    private static final String GLOBAL_PARAMS_PROD_PROP_FILE = "globalparams.properties";
    private static final String PDB_PARAMS_TEST_PROP_FILE = "pdbparamstest.properties";
    private CredHandler credHandler = new CredHandler();
    
    /**
     * scanFactory is static, so each new instance replaces the factory used by execute. A failure
     * here becomes 1132.
     */
    Mgmtca() throws MgmtDBException {
        try {
            scanFactory = ScanFactory.getInstance();
        } catch (SoftwareModuleException e) {
            throw new MgmtDBException("1132");
        }
    }

    public static void main(String[] args) {
    	int retval = 0;
        Mgmtca m_mobj = null;
        MgmtDBModule.loadModule(MODULE_NAME, FACILITY_NAME);
        MgmtcaCommandLineParser parser = null;
        try {
            Util util = new Util();
            String user = MgmtUtil.getOSUserName();

            // don't allow root user to run mgmtca
            if (user.equals("root")) {
                throw new MgmtDBException("1141");
            }

            // The GUID query runs before tracing and the log handler are set up, so stdout holds
            // only the single result line.
            if(runQueryCommand(args)) {
                System.exit(0);
            }

            String crsHome = MgmtUtil.getCrsHome();
            String oracleBaseLocation = MgmtUtil.getCrsHomeOracleBase();
            
            // set up tracing
            MgmtUtil.configureTracing(oracleBaseLocation);
            MgmtUtil.configureLogHandler(oracleBaseLocation);
            
            Trace.out(8, "Running mgmtca");

            m_mobj = new Mgmtca();
            parser = new MgmtcaCommandLineParser(m_mobj);
            
            if(parser.isHelpCommand(args)) {
                parser.printHelp(args);
                System.exit(0);
                return;
            }
            Trace.out(8, "CRS Home: " + crsHome);
            Trace.out(8, "Oracle Base: " + oracleBaseLocation);
            retval = m_mobj.execute(args);
            System.exit(retval);
            return;
        } catch (MgmtDBException se) {
            // log an exception first
            Trace.out(15, se.getMessage());
            // If the exception has another exception within itself, print it
            // out.
            Set<String> errorSet = new LinkedHashSet<>();
            // The first entry is the outer message in the default locale. Each cause's message is
            // then added once, and repeats are skipped while first-seen order is kept.
            errorSet.add(se.getLocalizedMessage(Locale.getDefault()));
            Throwable th = se;
            while(th != null) {
                Trace.out(8, th.getLocalizedMessage(), new Object[] { th });
                // Don't print the same message twice
                errorSet.add(th.getLocalizedMessage());
                th.printStackTrace();
                th = th.getCause();
            }
            // Print the error messages. The ordering should get maintained
            // since we are using LinkedHashSet for errorSet.
            for (String s : errorSet) {
                Trace.traceToStdOut(s + "\n");
            }

            System.exit(1);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
            return;
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
            return;
        }
    }
    
    /**
     * 
     * Function to create the MGMT Database and deploy the repository of the local cluster.
     * 
     * @param fileLocation
     *            location of the datafiles
     * @param storageType
     *            storage type of the datafile location
     * @param unlockRHP
     *            whether the GI user should be unlocked as well
     * @return True on Success. All output is printed to std out and err.
     * @throws MgmtDBException
     */
    public boolean createGIMR(String fileLocation, StorageTypeEnum storageType, boolean unlockRHP) throws MgmtDBException {
        boolean isCreateMgmtDB = true;
        // The listener is created first. An existing listener is accepted by createMGMTLsnr.
        createMGMTLsnr();
        
        // if no instance on database then start the instance
        if(!MgmtUtil.isMgmtdbRunning()) {
            // check if mgmtdb exists
            if(MgmtUtil.isMgmtdbInstalled()) {
                // start
                try {
                    // An installed MGMTDB that starts is reused. If it fails to start, it is
                    // deleted and a new CDB is created. A running MGMTDB skips both.
                    MgmtUtil.startMgmtDB();
                    isCreateMgmtDB = false;
                } catch(MgmtDBException me) {
                    // if problem with starting database delete the db and create it
                    Trace.out(15, "Unable to start MGMTDB although it is installed");
                    DBCAUtil.deleteDatabase(System.getenv( "ORACLE_HOME"));
                }
            }
            if(isCreateMgmtDB) {
                MgmtUtil.createCDB(new MgmtDatafileLocation(fileLocation, storageType));
            } 
        }
        
        // For the local deployment, the server and client cluster objects describe the same local
        // cluster.
        String clusterName = MgmtUtil.getClusterName();
        MgmtServerCluster serverCluster = new MgmtServerCluster(clusterName, MgmtUtil.getClusterGUID(clusterName), MgmtUtil.getClusterVersion(clusterName));
        MgmtClientCluster clientCluster = new MgmtClientCluster(clusterName, MgmtUtil.getClusterGUID(clusterName), MgmtUtil.getClusterVersion(clusterName));
        
        // call function to deploy the user schema and user repos for local cluster
        deploySchemaLocal(serverCluster, clientCluster, unlockRHP);
        
        // bounce the dependent resources
        try {
            // QOS and CHA resources are bounced independently. A failure of either is traced and
            // does not change the true result.
            ResourceHelper res = new ResourceHelper(ResourceHelper.RES_TYPE.QOS_RES);
            res.bounce();
        } catch(Exception ce) {
            Trace.out(8, "Unable to operate on Dependent QOS resources" + ce.getMessage());
        }

        try {
            ResourceHelper res = new ResourceHelper(ResourceHelper.RES_TYPE.CHA_RES);
            res.bounce();
        } catch(Exception ce) {
            Trace.out(8, "Unable to operate on Dependent CHA resources" + ce.getMessage());
        }

        return true;
    }
    
    /*
     * Function to create the MGMT LISTNENER
     */
    public void createMGMTLsnr() throws MgmtDBException {
        // An already existing listener ends the method quietly. Any other software module failure
        // becomes 1221.
        NodeAppsFactory naf;
        try {
            naf = NodeAppsFactory.getInstance();
            Version version = new Version(); 
            Trace.out(8,"creating mgmt listener");
            naf.createMgmtListener(version, false);
        } catch (AlreadyExistsException e) {
            Trace.out(8, "Listener already exists");
            return;
        } catch (SoftwareModuleException e) {
            throw new MgmtDBException("1221", MessageBundleList.FacilityList.Mgtca);
        }
    }
    /* 
     * Handles the queryClusterGUID command, printing only the result on stdout.
     */
    private static boolean runQueryCommand(String []args) throws MgmtDBException {
        // Accepts exactly three tokens: "queryClusterGUID", then "-wrap" or "-manifest", then an
        // existing file path. Fewer than three tokens returns false so the normal command path
        // runs. A wrong option or extra tokens fails with 1116, and a missing file with 1131.
        int count = 0;
        
        if (args == null || args.length < CMDLINE_QUERYCLUSTERGUID_ARGCOUNT) {
            return false;
        }
        if (args[count].equals("queryClusterGUID")) {
            count++;
            if(count == args.length) {
                throw new MgmtDBException("1116");
            }
            if(!(args[count].equals("-wrap") || args[count].equals("-manifest"))) {
                throw new MgmtDBException("1116");
            }
            count++;
            if(count == args.length) {
                throw new MgmtDBException("1116");
            }
            String wrapFileLoc = args[count];
            count++;
            if(count != args.length) {
                throw new MgmtDBException("1116");
            }
            File wrapFile = new File(wrapFileLoc);
            if (!wrapFile.exists()) {
                throw new MgmtDBException("1131");
            }
            queryClusterGUID(wrapFile);
            return true;
        } 
        return false;
    }
    
    boolean printHelpText(String []args) {
        MgmtcaCommandLineParser parser = null;
        // check if -help is specified in args
        for(String arg : args) {
            // Either "-help" or "-h" anywhere in args prints help.
            if (arg.equals("-help") || arg.equals("-h")) {
                parser = new MgmtcaCommandLineParser(this);
                parser.printHelp(args);
                return true;
            }
        }
        return false;
    }
    
    int execute(String []args) throws MgmtDBException {
        String clusterName = null;
        
        MgmtcaCommandLineParser parser = new MgmtcaCommandLineParser(this);
        
        // log the command
        Trace.out(8, "Command: " + String.join(" ", args));

        // On a server cluster, every command except createGIMR needs a running MGMTDB; otherwise
        // it fails with 1105.
        if (MgmtUtil.isServerCluster()) {
            // return now for the create gimr command to avoid regular execution.
            if (parser.isCreateGIMR(args)) {
                return 0;
            }
            if (!MgmtUtil.isMgmtdbRunning()) {
                Trace.out(15, "Exiting mgmtca as the MGMTDB was not up and running");
                throw new MgmtDBException("1105");
            }
        }
        
        /*
         * If this is not the mgmtdb node, need to send the request to the node where this instance is running
         */
        if(MgmtUtil.isServerCluster() && (!MgmtUtil.isMgmtdbOnCurrentNode() && !parser.isCommandLocal(args))){
            if (parser.isCredFileCommand(args)) {
                MgmtUtil.runCredCommandonMgmtdbNode(args);
            } else {
                MgmtUtil.runCommandOnMgmtdbNode(args);
            }
        }else{
            clusterName = MgmtUtil.getClusterName();
            Trace.out(8, "Local Cluster Name: " + clusterName);

            parser = new MgmtcaCommandLineParser(this);

            MgmtCluster cluster = null;
            if (MgmtUtil.isServerCluster()) {
                Trace.out(8, "Instantiating MgmtServerCluster for " + clusterName);
                cluster = new MgmtServerCluster(clusterName, MgmtUtil.getClusterGUID(clusterName),
                        MgmtUtil.getClusterVersion(clusterName));
                try {
                    ((MgmtServerCluster) cluster).setClusterScans(scanFactory.getScans());
                } catch (ScanException e) {
                    // Missing SCAN details are fatal (1132) except on an Application Cluster,
                    // where the cluster is used without SCANs.
                    if (!MgmtUtil.isApplicationCluster()) {
                        Trace.out(15, "Error in retrieving Scan details for the cluster");
                        throw new MgmtDBException("1132", e);
                    } else {
                        Trace.out(8, "Skipping scan configuration for Application Cluster");
                    }
                }
            } else {
                Trace.out(8, "Instantiating MgmtClientCluster for " + clusterName);
                // A client cluster uses the default ClusterVersion rather than a queried one.
                cluster = new MgmtClientCluster(clusterName, MgmtUtil.getClusterGUID(clusterName), new ClusterVersion());
            }

            parser.parse(args, cluster);

            Trace.out(8, "Successfully invoked mgmtca command");
        }
       
        return 0;
    }
    
    /*
     * method called to drop mgmtdb and create it again with a new sp file
     */
    int executeReconfigure(String []args) throws MgmtDBException{
        //check the syntax again
        int count = 0;
        String spfile = "";
        // Expects exactly "reconfigure -spfile <path>" with a non-blank path; extra tokens fail
        // with 1116. args must hold at least one element. A first token other than "reconfigure"
        // returns -1.
        if (args[count].equals("reconfigure")) {
            count++;
            if(count == args.length) { 
                throw new MgmtDBException("1116");
            }
            if(args[count].equals("-spfile")) {
                count++;
                if(count == args.length) { 
                    throw new MgmtDBException("1116");
                }
                spfile = args[count].trim();
                //check whether this is a valid sp file option
                if(spfile.equals("")) { 
                    throw new MgmtDBException("1116");
                }
                count++;
                if(count != args.length) { 
                    throw new MgmtDBException("1116");
                }
                //we reach here only if the format is correct
                Trace.out(8,"Attempting to reconfigure MGMTDB instance" +
                        "using spfile " + spfile);
                MgmtDatabase database  = null;
                DatabaseFactory dbFactory = null;
                Database database1 = null;
                //first drop existing database
                try {
                    // dbFactory is assigned before getMgmtDatabase can throw NotExistsException.
                    // The create step below therefore always has a factory, even when no database
                    // exists.
                    dbFactory = DatabaseFactory.getInstance();
                    database = dbFactory.getMgmtDatabase();
                }catch (NotExistsException nee) {
                    Trace.out(15,"Ignoring NotExistsException" + nee.getMessage());
                }catch (DatabaseException de) {
                    de.printStackTrace();
                    throw new MgmtDBException("1110",de);
                }catch (SoftwareModuleException sme) {
                    sme.printStackTrace();
                    throw new MgmtDBException("1110",sme);
                }
                // A missing database skips the stop and remove steps. An already stopped database,
                // or a remove reporting AlreadyRunning, is traced and the flow continues.
                if (database != null) {
                    try{
                        ((Database) database).stop(true);
                    }catch (AlreadyStoppedException e) {
                        Trace.out(15,"Ignoring AlreadyStoppedException" + e.getMessage());
                    }catch(SoftwareModuleException sme) {
                        sme.printStackTrace();
                        throw new MgmtDBException("1111",sme);
                    }
                    Trace.out(8,"Stopped MGMTDB resource");
                    try {
                        ((Database) database).remove(true);
                    }catch (AlreadyRunningException are) {
                        Trace.out(15,"Ignoring AlreadyRunningException" + are.getMessage());
                    }catch(DatabaseException de) {
                        de.printStackTrace();
                        throw new MgmtDBException("1112",de);
                    }
                    Trace.out(8,"Removed existing MGMTDB resource");
                }
                //create new database
                Trace.out(8,"Creating new MGMTDB resource");
                try {
                    DatabaseOptionalArgs dbOptionalArgs = new DatabaseOptionalArgs();
                    dbOptionalArgs.setSPFile(spfile);
                    database1 = dbFactory.createMgmtDatabase(dbOptionalArgs, new Version());
                    
                }catch (AlreadyExistsException e) {
                    e.printStackTrace();
                    throw new MgmtDBException("1113",e);
                }catch(DatabaseException de) {
                    de.printStackTrace();
                    throw new MgmtDBException("1114",de);
                }
                try {
                    //we need to start the database
                    //first get the local node to start the database
                    ClusterUtil clusterUtil = new ClusterUtil();
                    // The new database is started on the local node only.
                    String localNode = clusterUtil.getLocalNodeName();
                    Trace.out(8,"Starting MGMTDB instance on  "+ localNode); 
                    Node node = null;
                    ArrayList<Node> nodes = new ArrayList<Node>();
                    ServerFactory serFactory = ServerFactory.getInstance();
                    node = serFactory.getNode(localNode); 
                    nodes.add(node);
                    ((MgmtDatabase)database1).start(nodes);
                    /* Update the DB users' passwords in the database as well 
                     * as in the credentials and unlock the schema users
                     * after the reconfigure.
                     */
                    Trace.out(8, "Unlocking users and reseting the password in the wallet and the database");
                    // Users locked by the recreate get new passwords in both the wallet and the
                    // database before the command reports success.
                    unlockUsersAfterReconfiguration();
                    Trace.out(8,"Successfully started MGMTDB instance");
                } catch (ClusterUtilException ce) {
                    throw new MgmtDBException("1115",ce);
                }catch (ServerException se) {
                    throw new MgmtDBException("1115",se);
                }catch(NodeException ne) {
                    throw new MgmtDBException("1115",ne);
                }catch(AlreadyRunningException are) {
                    Trace.out(15,"Ignoring AlreadyRunningException" + are.getMessage());
                }catch(SoftwareModuleException sme) {
                    throw new MgmtDBException("1115",sme);
                }catch(CompositeOperationException coe) {
                    throw new MgmtDBException("1115",coe);
                }
            }
        } else {
            return -1;
        }
        return 0; 
    }

    /**
     * Resets the grid home repository of the GI user.
     * @throws MgmtDBException 
     */
    public void resetGridHomeRepos() throws MgmtDBException {
        // The connection is closed even when the reset throws.
        Mgmtjdbc jobj = new Mgmtjdbc();
        try {
            jobj.connect();
            jobj.resetRepos(MgmtUser.GI_USER.getDatabaseUsername());
        } finally {
            jobj.disconnect();
        }
    }

    /**
     * Called after the reconfigure command to unlock the locked database users and reset their
     * passwords in the wallet and the database.
     * @return true once done
     * @throws MgmtDBException 
     */
    boolean unlockUsersAfterReconfiguration() throws MgmtDBException {
        Mgmtjdbc jobj = new Mgmtjdbc();
        // connect to the mgmtdb database
        int userCount = 0;
        jobj.connect();
        try {
            // even after the reconfigure, once the database is opened, the pdb names should be preserved.
            String pdbName = jobj.getPdbName();
            if (pdbName == null || pdbName.equals("")) {
                Trace.out(15, "Failure in retrieving the name of the pdb");
                throw new MgmtDBException("1102");
            }

            // Get all the users and use setpasswd to update the wallet as well as database.

            List<String> databaseUsers = new ArrayList<String>();

            // the EM user is left out
            for (MgmtUser u : MgmtUser.values()) {
                if (u != MgmtUser.EM_USER) {
                    databaseUsers.add(u.getDatabaseUsername());
                }
            }

            // Get the users that are locked in the database
            List<String> users = jobj.getUsersToUnlock(databaseUsers, pdbName);

            // An empty or null list returns here. This also protects the users.get call below,
            // which would fail on an empty list.
            if (users == null || users.isEmpty())
                return true;

            // construct the args "setpasswd" "-user" "$db_user"
            String[] mgmtcaArgs = new String[3];
            mgmtcaArgs[0] = "setpasswd";
            mgmtcaArgs[1] = "-user";
            mgmtcaArgs[2] = "";
            // For the comma separated list of users do a manual loop to get the
            // last in the list without the comma appended to it.
            for (userCount = 0; userCount < users.size() - 1; userCount++) {
                // Builds a comma-separated list with no trailing comma. Database users A, B, C
                // become "<user A>,<user B>,<user C>", each mapped back to its MgmtUser name.
                mgmtcaArgs[2] += MgmtUser.getUserFromDatabaseName(users.get(userCount)) + ",";
            }
            // Append the last user to the list without a comma.
            mgmtcaArgs[2] += MgmtUser.getUserFromDatabaseName(users.get(userCount));
            // This re-enters execute with "setpasswd -user <list>", so the normal parsing and node
            // forwarding apply.
            this.execute(mgmtcaArgs);
        } finally {
            // close the connection to the database
            jobj.disconnect();
        }
        return true;
    }
    /**
     * Function to create user repos for client cluster.
     * @param args
     * @param clientCluster
     * @param serverCluster
     * @param wrapFileLoc
     * @param pdbBackupFilePath
     * @param pdbMetadataFilePath
     * @param clusterInfoDir
     * @throws MgmtDBException 
     */
    void createReposForClient(String[] args, MgmtClientCluster clientCluster, MgmtServerCluster serverCluster, String wrapFileLoc, 
            String pdbBackupFilePath, String pdbMetadataFilePath, String clusterInfoDir) throws MgmtDBException {

        Mgmtjdbc jdbc = null;

        // A server cluster node without MGMTDB forwards the whole command to the MGMTDB node and
        // does nothing locally.
        if (MgmtUtil.isServerCluster() && !MgmtUtil.isMgmtdbOnCurrentNode()) {
            // delegate to the MGMTDB node to run the command on that node
            MgmtUtil.runCredCommandonMgmtdbNode(args);
        } else {
            String clientClusterName = null;
            // Checks run in this order: standalone classification (skipped in development
            // environments), domain cluster repository, name clash with the domain cluster,
            // duplicate client, version compatibility, and ASM cluster version. All of them run
            // before any resize or repository change.
            try {
                clientClusterName = clientCluster.getClusterName();
                Trace.out(8, "Adding client cluster " + clientClusterName);
                // Check standalone cluster
                if (!Utils.isDevelopmentEnv()
                        && new ClusterwareInfo().getClusterClassification().equals(ClusterClassification.STANDALONE_CLUSTER)) {
                    throw new MgmtDBException("1180");
                }

                validateDomainClusterRepositories(serverCluster.getClusterName(), clientClusterName);

                if (clientClusterName.equalsIgnoreCase(serverCluster.getClusterName())) {
                    throw new MgmtDBException("1178");
                }
                // Check whether an entry already exists for this client
                if (clientExists(clientClusterName)) {
                    throw new MgmtDBException("1149", clientClusterName);
                }

                // srv side cluster version is always expected to be higher.
                String dscVersion = serverCluster.getVersion().toString();
                String mcVersion = clientCluster.getVersion().toString();

                // check if member cluster to be added is compatible to domain
                // cluster
                ClusterVersion.checkVersionCompatibility(dscVersion, mcVersion);
                MgmtManifestFile.validateASMClusterVersion(wrapFileLoc, mcVersion);

                int currentClientsNum = getNumClients();

                jdbc = new Mgmtjdbc();
                Connection conn = jdbc.connect();

                // Resizing uses the client count taken before this client is added.
                if (isGIMRResizeRequired(currentClientsNum, jdbc)) {
                    resizeGIMR(currentClientsNum, jdbc);
                }

                Integer spaceNeededForPDB = getSpaceNeededForPDB();
                Integer freeMB = getFreeDiskSpaceSize(serverCluster, clientCluster);

                Trace.out(8, "Space needed = " + spaceNeededForPDB + ", Space Available = " + freeMB);

                // Creation requires strictly more free space than needed, and the error reports
                // the shortfall. For example, 500 MB needed with 400 MB free reports "100". Equal
                // values report "0" and still fail.
                if (freeMB - spaceNeededForPDB <= 0) {
                    throw new MgmtDBException("1168", new Object[] { (spaceNeededForPDB - freeMB) + "" });
                }

                String clientClusterGUID = clientCluster.getClusterGUID();
                // An empty client GUID is taken from, or generated into, the wrap file, so the
                // records below and the export always carry a GUID.
                if (clientClusterGUID.isEmpty()) {
                    clientClusterGUID = MgmtManifestFile.generateOrRetreiveGUID(wrapFileLoc);
                    clientCluster.setClusterGUID(clientClusterGUID);
                }

                // with a cluster information directory the repository is plugged in instead
                if (!clusterInfoDir.isEmpty()) {
                    plugReposForClient(args, clientCluster, serverCluster, wrapFileLoc, null, null, true, false,
                            clusterInfoDir);
                    return;
                }
                // create a new sequence to generate a new pdb name
                conn = jdbc.connect();

                jdbc.runSql(conn, new File(MgmtUtil.getCrsHome() + MgmtCommonConstants.PDB_NEWSEQ_SCRIPT),
                        MgmtUtil.getCrsHome() + MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);

                // and get it so that we can use it to create the pdb and then
                // catpdb the repos
                String pdbName = jdbc.getPDBNameFromSeq(false);

                DBCAUtil.createRepos(pdbName, pdbBackupFilePath, pdbMetadataFilePath);

                // we now need to alter session to the name of pdb just created
                // run catpdb
                // and updateclsuter reposprops record
                // use jdbc so that we can get the pdbname first
                try {
                    // The schema script and both cluster records are written inside the new PDB.
                    // Errors in this block are traced, and the flow still stores and exports
                    // credentials.
                    jdbc.alterContainer(pdbName);
                    jdbc.runSql(conn, new File(MgmtUtil.getCrsHome() + MgmtCommonConstants.CATSEEDPDB_FILE_LOCATION),
                            MgmtUtil.getCrsHome() + MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);
                    // now insert the cluster reps props record.
                    jdbc.insertCluRepPropsRecord(pdbName, clientCluster.getClusterName(), clientCluster.getClusterGUID(),
                            clientCluster.getVersion().toString());
                    // mark the cluster as Member We do it here because the
                    // cluster entry is created here
                    jdbc.setClusterClassProp(clientCluster.getClusterGUID(), ClusterClassification.MEMBER_CLUSTER);
                    // Insert the Domain cluster into the table
                    jdbc.insertCluRepPropsRecord(MgmtUtil.getServerClusterPdbName(), serverCluster.getClusterName(),
                            serverCluster.getClusterGUID(), serverCluster.getVersion().toString());
                    // mark the cluster as Domain cluster
                    jdbc.setClusterClassProp(serverCluster.getClusterGUID(), MgmtUtil.getCurrentClusterClassification());

                    jdbc.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                    Trace.out(15, e.getMessage());
                }
                // store credentials for the client cluster
                // unlock and set default users.
                List<MgmtCredentials> credList = new ArrayList<MgmtCredentials>();
                // Only PCMRADMIN is unlocked for the new client cluster.
                credList.add(new MgmtCredentials(MgmtUser.PCMRADMIN_USER.getDatabaseUsername()));
                credHandler.storeCredentialsAndUnlockUsers(credList, serverCluster, clientCluster);

                // export the credentials and add the properties to the manifest file
                exportCredentials(clientCluster, serverCluster, wrapFileLoc);
            } catch (InstallException ie) {
                Trace.out(15,
                        "An error occurred while trying to find the location of the node where MGMTDB is running");
                throw new MgmtDBException("1008", ie);
            } finally {
                // jdbc is null only if a check failed before the connection was opened.
                if (jdbc != null) {
                    jdbc.disconnect();
                }
            }
        }
    }
    
    private void resizeGIMR(int currentClientsNum, Mgmtjdbc jdbc) throws MgmtDBException {
        Trace.out(8, "Resizing parameters for the Domain Services Cluster GIMR");
        // SGA is resized first because it may restart the instance and reconnect jdbc on its own.
        // The remaining parameters are then changed on that live connection.
        resizeSGATarget(currentClientsNum, jdbc);

        List<MgmtGIMRInstanceResizeParams> resizeParamsList = new ArrayList<MgmtGIMRInstanceResizeParams>();
        resizeParamsList.add(MgmtGIMRInstanceResizeParams.PROCESSES);
        resizeParamsList.add(MgmtGIMRInstanceResizeParams.OPEN_CURSORS);
        resizeParamsList.add(MgmtGIMRInstanceResizeParams.PGA_AGGREGATE_TARGET);
        resizeParams(currentClientsNum, resizeParamsList, jdbc);

        Trace.out(8, "Attempting to Restart Domain Services Cluster GIMR");
        // The restart is unconditional so that parameters read only at instance startup, such as
        // PROCESSES, take their new values. This can be a second restart if resizeSGATarget
        // already restarted.
        restartDatabase();
        Trace.out(8, "Restarted Domain Services Cluster GIMR");
    }

    void restartDatabase() throws MgmtDBException {
        MgmtDatabase database = null;
        MgmtDBInstance instance = null;
        DatabaseFactory dbFactory = null;
        List<Node> nodes = new ArrayList<Node>();
        Node mgmtdbNode = null;

        try {
            dbFactory = DatabaseFactory.getInstance();
            if (dbFactory == null) {
                throw new MgmtDBException("1106");
            }
            database = (dbFactory.getMgmtDatabase());
            if (database == null) {
                throw new MgmtDBException("1106");
            }
            instance = database.getDBInstance();
            if (instance == null) {
                throw new MgmtDBException("1106");
            }
            // The node is read while the instance still reports it, so the database starts again
            // on the same node it was stopped on.
            mgmtdbNode = instance.node();
            if (mgmtdbNode == null) {
                throw new MgmtDBException("1106");
            }
            nodes.add(mgmtdbNode);

            database.stop(true);
            database.start(nodes);
        } catch (SoftwareModuleException | AlreadyStoppedException | AlreadyRunningException | CompositeOperationException
                | NotExistsException e) {
            e.printStackTrace();
            throw new MgmtDBException("1194", e);
        }

        Trace.out(8, "Stopped MGMTDB resource");
    }

    private boolean resizeSGATarget(int currentClientsNum, Mgmtjdbc jdbc) throws MgmtDBException {
        boolean restartGIMR = false;
        // New SGA_TARGET is the current value grown by one resize step: current + (current /
        // clients) × scale factor × resize unit. For example, 2048 with 4 clients, scale factor 1
        // and unit 2 gives 2048 + 512 × 1 × 2 = 3072.
        double curr_SGA_Target = Double.parseDouble("" + jdbc.getParamValue(MgmtGIMRInstanceResizeParams.SGA_TARGET));
        double curr_SGA_Max_Size = Double.parseDouble("" + jdbc.getParamValue(MgmtGIMRInstanceResizeParams.SGA_MAX_SIZE));

        // Increase in SGA requested
        double new_SGA_Target = (((curr_SGA_Target / (double) currentClientsNum) * jdbc.getResourceScaleFactor()
                * jdbc.getPDBResizeUnit()) + curr_SGA_Target);

        // restart the GIMR if the SGA Target is greater than the current max size.
        // Dynamic sizing of the SGA Target is possible only upto SGA Max Size
        Trace.out(8, "Current SGA_Target: " + curr_SGA_Target);
        Trace.out(8, "Current SGA Max size: " + curr_SGA_Max_Size);
        // SGA_MAX_SIZE must be raised first, and the instance restarted, whenever the new target
        // reaches or passes it. Setting SGA_TARGET above the running maximum would otherwise fail.
        // With a maximum of 3000, the 3072 in the example above takes this path, and the maximum
        // becomes 3072.
        if (new_SGA_Target >= curr_SGA_Max_Size) {
            restartGIMR = true;
            // Set the SGA_MAX_SIZE to the new SGA Target
            jdbc.changeParamValue(MgmtGIMRInstanceResizeParams.SGA_MAX_SIZE, String.format("%.0f", new_SGA_Target));
            Trace.out(8, "Modified SGA Max size: " + new_SGA_Target);

            // restart the GIMR
            jdbc.disconnect();
            // The connection is closed before the restart and reopened after it, because the
            // restart drops every session to the instance. The later changeParamValue call needs a
            // live connection.
            Trace.out(8, "Restarting GIMR");
            restartDatabase();
            Trace.out(8, "Restarted GIMR");
            jdbc.connect();
        }

        // The target is set on every call, whether or not the maximum was raised. By this point
        // the maximum is always at least the new target.
        jdbc.changeParamValue(MgmtGIMRInstanceResizeParams.SGA_TARGET, String.format("%.0f", new_SGA_Target));
        Trace.out(8, "Modified SGA Target: " + new_SGA_Target);

        return restartGIMR;
    }

    private void resizeParams(int currentClientsNum, List<MgmtGIMRInstanceResizeParams> resizeParamsList, Mgmtjdbc jdbc)
            throws MgmtDBException {
        for (MgmtGIMRInstanceResizeParams param : resizeParamsList) {
            Double currValue = Double.parseDouble("" + jdbc.getParamValue(param));
            // This is the same growth rule as SGA_TARGET. For example, PROCESSES 300 with 3
            // clients, scale factor 1 and unit 3 becomes 300 + 100 × 1 × 3 = 600. "%.0f" rounds to
            // a whole number with no decimals, such as "600".
            Double newValue = currValue + (((currValue / (double) currentClientsNum) * jdbc.getResourceScaleFactor())
                    * jdbc.getPDBResizeUnit());
            String newValueString = String.format("%.0f", newValue);
            jdbc.changeParamValue(param, newValueString);
            Trace.out(8, "Parameter Name: " + param.parameterName + ". Current value: " + currValue
                    + ". Modified value: " + newValueString);
        }
    }

    /*
     * Private method to determine whether the GIMR needs to be resized
     */
    private boolean isGIMRResizeRequired(int currentClientsNum, Mgmtjdbc jdbc) throws MgmtDBException {
        Trace.out(8, "Current number of clients of the GIMR: " + currentClientsNum);
        // The resize runs when the client count is an exact multiple of the resize unit. With a
        // unit of 4, counts of 4, 8 and 12 trigger it, and 5, 6 and 7 do not.
        int pdbResizeUnit = jdbc.getPDBResizeUnit();
        Trace.out(8, "PDB Resize Unit: " + pdbResizeUnit);
        // Return true if the number of clients is a multiple of pdb resize unit.
        return (currentClientsNum % pdbResizeUnit == 0);
    }

    /*
     * Private method to determine space needed for PDB
     */
    private Integer getSpaceNeededForPDB() throws MgmtDBException {
        try {
            EnumSet<DiskSpaceFlags> flagsSet = EnumSet.noneOf(DiskSpaceFlags.class);
            DatabaseFactory factory = DatabaseFactory.getInstance();
            // Sized for one PDB with no disk space flags.
            return factory.getIncrementalGIMRSize(DEFAULT_NO_PDBS, flagsSet);
        } catch (SoftwareModuleException de) {
            Trace.out(15, "Error in retrieving the size needed for PDB creation");
            throw new MgmtDBException("1192", de);
        }
    }

    /**
     * Zero member clusters is rejected with 1167. Any other count needs no extra disk group space,
     * so the method returns 0.
     */
    private int getAdditionalSpaceForPDBInDG(int currentNumMemberClusters) throws MgmtDBException {
        // If there are no member clusters, the first member cluster should always have a PDB.
        if (currentNumMemberClusters == 0) {
            // Should not be expecting this call.
            throw new MgmtDBException("1167");
        }

        // No additional space is required for creating new PDBs in the DG
        return 0;
    }

    /*
     * Function that needs to be run on the DSC
     */
    void removeReposForClient(String[] args, MgmtCluster clientCluster, MgmtCluster serverCluster,
            boolean force) throws MgmtDBException {
        if (!MgmtUtil.isMgmtdbOnCurrentNode()) {
            MgmtUtil.runCommandOnMgmtdbNode(args);
        } else {
            String clientClusterName = clientCluster.getClusterName();

            Trace.out(8, "Removing client cluster " + clientClusterName);
            // First check whether somebody is trying to remove the DSC
            // cluster
            if (clientClusterName.equalsIgnoreCase(serverCluster.getClusterName())) {
                throw new MgmtDBException("1152", clientClusterName);
            }
            // Check whether an entry exists for this client
            if (!clientExists(clientClusterName)) {
                throw new MgmtDBException("1150", clientClusterName);
            }

            // Check active sessions of the client exist
            if (!force && getNumActiveSessions(clientCluster) > 0) {
                // force skips the active session check.
                throw new MgmtDBException("1153", clientClusterName);
            }

            // Remove PDB and repositories
            String pdbName = MgmtUtil.getPdbNameForCluster((MgmtServerCluster)serverCluster, 
                    (MgmtClientCluster)clientCluster, clientClusterName);

            // The PDB is removed before the client credentials are cleared.
            DBCAUtil.removeRepos(pdbName);

            // clear client credentials
            MgmtClsCred.removeClientCredentials(clientCluster, serverCluster);
        }
    }
    
    void plugReposForClient(String []args, MgmtClientCluster clientCluster, MgmtServerCluster serverCluster,
            String wrapFileLoc, String pdbBackupFile, String pdbMetadataFile, boolean isClusterConversion, boolean isRollback, 
            String clusterInfoDir) throws MgmtDBException {
        if (!MgmtUtil.isMgmtdbOnCurrentNode()) {
            MgmtUtil.runCredCommandonMgmtdbNode(args);
        } else {
            // Must run on the MGMTDB node; otherwise the command is forwarded with its credential
            // arguments.
            String clusterName = clientCluster.getClusterName();

            // Check whether an entry already exists for this client
            if (clientExists(clusterName)) {
                throw new MgmtDBException("1149", clusterName);
            }

            // srv side cluster version is always expected to be higher.
            String dscVersion = serverCluster.getVersion().toString();
            // The member cluster version comes from the manifest when present, and otherwise from
            // clientCluster.
            String mcVersion = "";
            // check for the GIMR property during a cluster conversion workflow
            if (MgmtManifestFile.isGIMRPropertyInManifestFile(wrapFileLoc,
                    MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION)) {
                mcVersion = MgmtManifestFile.getClientVersion(wrapFileLoc);
            } else {
                // use the default version in the absence of this property
                mcVersion = clientCluster.getVersion().toString();
            }
            // check if member cluster to be added is compatible to domain cluster
            ClusterVersion.checkVersionCompatibility(dscVersion, mcVersion);

            Path pdbBackupFilePath;
            Path pdbMetadataFilePath;

            // clusterInfoDir must not be null. With a directory, file names are derived from the
            // cluster name, so cluster "mc1" reads "mc1_backup.dfb" and "mc1_metadata.xml". These
            // match the names written by unplug and createClusterInfoFile.
            if (!clusterInfoDir.isEmpty()) {
                pdbBackupFilePath = Paths.get(clusterInfoDir, String.format("%s_backup.dfb", clusterName));
                pdbBackupFile = pdbBackupFilePath.toString();

                pdbMetadataFilePath = Paths.get(clusterInfoDir, String.format("%s_metadata.xml", clusterName));
                pdbMetadataFile = pdbMetadataFilePath.toString();
            } else {
                pdbBackupFilePath = Paths.get(pdbBackupFile);
                pdbMetadataFilePath = Paths.get(pdbMetadataFile);
            }

            // Both files must exist before any connection or plug-in is attempted; otherwise the
            // command fails with 1211.
            validateFileExists(pdbBackupFilePath);
            validateFileExists(pdbMetadataFilePath);

            Mgmtjdbc jdbc = new Mgmtjdbc();
            String pdbName = "";
            try {
                jdbc.connect();
                // isRollback is passed on to the sequence lookup when choosing the PDB name.
                pdbName = jdbc.getPDBNameFromSeq(isRollback);

                DBCAUtil.plugRepos(pdbName, pdbBackupFile, pdbMetadataFile);

                jdbc.alterContainer(pdbName);

                // now update the cluster reps props record.
                jdbc.updateCluRepPropsRecord(pdbName, clusterName, clientCluster.getVersion().toString());
                String clusterGUID = clientCluster.getClusterGUID();
                if (clusterGUID.isEmpty()) {
                    clusterGUID = MgmtUtil.getClusterGUID(clusterName);
                    clientCluster.setClusterGUID(clusterGUID);
                }
                // The classification is moved from standalone to member only for a forward
                // conversion, not for a rollback.
                if (isClusterConversion && !isRollback) {
                    // The cluster class was STANDALONE for a standalone cluster that is being converted. So reflect this in the
                    // databse
                    jdbc.updateClusterClassProp(clientCluster.getClusterGUID(), ClusterClassification.STANDALONE_CLUSTER,
                            ClusterClassification.MEMBER_CLUSTER);
                }

                // Replace any entry for the DSC in the database
                jdbc.deleteDSCRecordIfFound();
                if (MgmtUtil.getCurrentClusterClassification().equals(ClusterClassification.DOMAIN_CLUSTER)) {
                    // Insert the Domain cluster into the table
                    jdbc.insertCluRepPropsRecord(MgmtUtil.getServerClusterPdbName(), serverCluster
                            .getClusterName(), serverCluster.getClusterGUID(), serverCluster.getVersion().toString());
                    // mark the cluster as Domain cluster
                    jdbc.setClusterClassProp(serverCluster.getClusterGUID(), ClusterClassification.DOMAIN_CLUSTER);
                }
            } finally {
                jdbc.disconnect();
            }

            credHandler.storeCredentialsAndUnlockUsers(MgmtUtil.getDefaultUsersList(true), serverCluster, clientCluster);

            // A rollback registers the PDB's services instead of exporting credentials to the
            // manifest.
            if (!isRollback) {
                // export the credentials and add the properties to the manifest file
                exportCredentials(clientCluster, serverCluster, wrapFileLoc);
            } else {
                // start db services for the PDB
                MgmtUtil.registerPDBServices(pdbName);
            }
        }
    }

    private void createClusterInfoFile(String clusterInfoDirLoc) throws MgmtDBException {

        Properties properties = new Properties();
        Path path = Paths.get(clusterInfoDirLoc, "cluster.properties");

        // The file is created and truncated before any value is read, so a failed lookup leaves an
        // empty cluster.properties. Both IO and lookup failures are reported as 1206 with the
        // path.
        try (FileOutputStream fileOut = new FileOutputStream(path.toString())) {
            String clusterName = MgmtUtil.getClusterName();
            properties.setProperty(MgmtcaConstants.ClusterInfoProps.CLUSTER_NAME.key(), clusterName);
            properties.setProperty(MgmtcaConstants.ClusterInfoProps.CLUSTER_GUID.key(), MgmtUtil.getClusterGUID(clusterName));
            properties.setProperty(MgmtcaConstants.ClusterInfoProps.CLUSTER_VERSION.key(), new Version().toString());
            properties.setProperty(MgmtcaConstants.ClusterInfoProps.CLUSTER_TYPE.key(), MgmtUtil.getCurrentClusterClassification().name());

            String pdbBackupFileName = String.format("%s_backup.dfb", clusterName);
            String pdbMetadataFileName = String.format("%s_metadata.xml", clusterName);

            properties.setProperty(MgmtcaConstants.ClusterInfoProps.PDB_BACKUP_NAME.key(), pdbBackupFileName);
            properties.setProperty(MgmtcaConstants.ClusterInfoProps.PDB_METADATADA_NAME.key(), pdbMetadataFileName);

            properties.store(fileOut, "Cluster Information:");
        } catch (IOException | MgmtDBException e) {
            Trace.out(15, "Exception occurred while creating file" + path.toString() + " : "+ e.getMessage());
            throw new MgmtDBException("1206", path.toString());
        }
    }

    private void validateFileExists(Path fileLocation) throws MgmtDBException {
        if (!Files.exists(fileLocation)) {
            throw new MgmtDBException("1211", fileLocation);
        }
    }

    public Properties getClusterInfoFile(String clusterInfoDirLoc) throws MgmtDBException {
        Path path = Paths.get(clusterInfoDirLoc, "cluster.properties");

        // A missing or unreadable cluster.properties fails with 1206.
        try (FileInputStream fileInput = new FileInputStream(path.toString())){
            Properties properties = new Properties();
            properties.load(fileInput);
            return properties;
        } catch (IOException e) {
            Trace.out(15, "Exception occurred while reading file" + path.toString() + " : "+ e.getMessage());
            throw new MgmtDBException("1206", path.toString());
        }
    }
    
    void unplugReposForClient(String []args, MgmtCluster clientCluster, MgmtCluster serverCluster,
            String pdbBackupFile, String pdbMetadataFile, boolean force, boolean isClusterConversion, String dscVersion,
            String clusterInfoDirLoc) throws MgmtDBException {
        if (!MgmtUtil.isMgmtdbOnCurrentNode()) {
            MgmtUtil.runCredCommandonMgmtdbNode(args);
        } else {
            String clusterName = clientCluster.getClusterName();

            // Special handling for clusterconvert command
            if (!isClusterConversion) {
                if (clusterName.equalsIgnoreCase(serverCluster.getClusterName())) {
                    throw new MgmtDBException("1152", serverCluster.getClusterName());
                }
            }

            // Check whether an entry exists for this client
            if (!clientExists(clusterName)) {
                throw new MgmtDBException("1150", clusterName);
            }

            // Check active sessions of the client exist
            if (!force && getNumActiveSessions(clientCluster) > 0) {
                throw new MgmtDBException("1153", clusterName);
            }

            // The cluster information file is written before the unplug, so it exists next to the
            // backup files.
            if (isClusterConversion) {
                // cluster convert workflow
                // create the cluster information file for storing metadata.
                createClusterInfoFile(clusterInfoDirLoc);
            }

            // A non-empty clusterInfoDirLoc overrides the given file paths with the
            // "<cluster>_backup.dfb" and "<cluster>_metadata.xml" names that plug reads back.
            if (!clusterInfoDirLoc.isEmpty()) {
                pdbBackupFile = Paths.get(clusterInfoDirLoc, String.format("%s_backup.dfb", clusterName)).toString();
                pdbMetadataFile = Paths.get(clusterInfoDirLoc, String.format("%s_metadata.xml", clusterName)).toString();
            }

            // UnPlug Repositories
            String pdbName = MgmtUtil.getPdbNameForCluster((MgmtServerCluster)serverCluster,
                    (MgmtClientCluster)clientCluster, clusterName);

            DBCAUtil.unplugRepos(pdbName, pdbBackupFile, pdbMetadataFile);

            // clear client credentials
            MgmtClsCred.removeClientCredentials(clientCluster, serverCluster);
        }
    }

    /**
     * Function used to export the credentials of the client cluster and add the cluster
     * properties to the manifest file.
     * 
     * @param clientCluster
     * @param serverCluster
     * @param wrapFileLoc
     */

    public void exportCredentials(MgmtClientCluster clientCluster, MgmtServerCluster serverCluster, 
            String wrapFileLoc) throws MgmtDBException {
        
        // Credentials are exported before the manifest properties are added.
        MgmtClsCred.exportCredentials(clientCluster, serverCluster, wrapFileLoc);
        
        // now generate the manifest file
        Map<MgmtManifestFileProperties, String> propMap = new HashMap<>();

        // pdb stuff
        propMap.put(MgmtManifestFileProperties.MEMBER_CLUSTER_GUID, clientCluster.getClusterGUID());
        propMap.put(MgmtManifestFileProperties.MEMBER_CLUSTER_NAME, clientCluster.getClusterName());
        propMap.put(MgmtManifestFileProperties.DOMAIN_CLUSTER_NAME, serverCluster.getClusterName());
        propMap.put(MgmtManifestFileProperties.DOMAIN_CLUSTER_GUID, serverCluster.getClusterGUID());

        // scan stuff
        propMap.put(MgmtManifestFileProperties.SCAN_NAME, serverCluster.getScanName());
        propMap.put(MgmtManifestFileProperties.SCAN_PORT, serverCluster.getScanPort());

        // service name
        propMap.put(MgmtManifestFileProperties.SERVICE_NAME, MgmtUtil.getPdbNameForCluster(
                serverCluster, clientCluster, clientCluster.getClusterName()));

        // The manifest is written as not expired. deploySchema marks it expired once the client
        // has used it.
        propMap.put(MgmtManifestFileProperties.MANIFEST_FILE_EXPIRED, String.valueOf(false));

        propMap.put(MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION, clientCluster.getVersion().toString());
        propMap.put(MgmtManifestFileProperties.VERSION,
                MgmtManifestFileProperties.MEMBER_CLUSTER_VERSION.version());
        
        MgmtManifestFile.addPropstoClusterManifestFile(wrapFileLoc, propMap);
    }
    
    public void migrateRHPSchema(String fromRHPSchema, String toRHPSchema, MgmtServerCluster serverCluster)
            throws MgmtDBException {
        Mgmtjdbc jobj = new Mgmtjdbc();
        try {
            jobj.connect();
            // check if it is in cdb mode. If so, get pdb info with this database.
            if (jobj.isMgmtdbInCDBMode()) {
                // Only a CDB-mode MGMTDB is migrated; otherwise the method does nothing. Any
                // failure is reported as 1140 without its cause.
                String pdbName = MgmtUtil.getServerClusterPdbName();
                Trace.out(8, "Migrating RHP Schema for PDB Name: " + pdbName);
                jobj.createNewSchema(fromRHPSchema, toRHPSchema, pdbName);

                // Storing credentials post migration.
                String clusterName = MgmtUtil.getClusterName();
                String clusterGuid = MgmtUtil.getClusterGUID(clusterName);
                Version clusterVersion = MgmtUtil.getClusterVersion(clusterName);
                MgmtClientCluster clientCluster = new MgmtClientCluster(clusterName, clusterGuid, clusterVersion);

                List<MgmtCredentials> cred = new ArrayList<MgmtCredentials>();
                cred.add(new MgmtCredentials(toRHPSchema));
                credHandler.storeCredentialsAndUnlockUsers(cred, serverCluster, clientCluster);
                Trace.out(8, "Unlocked user: " + toRHPSchema);
            }
        } catch (MgmtDBException se) {
            Trace.out(15, "Exception occured while migrating RHP Schema");
            throw new MgmtDBException("1140");
        } finally {
            jobj.disconnect();
        }
    }
    
    /**
     * Function to print the repositories in GIMR as JSON
     * 
     * @param serverCluster
     * @param clients
     * @param pdbMap
     * @param isServerCluster
     * @throws MgmtDBException
     */
    public void queryReposJson(MgmtServerCluster serverCluster, List<String> clients, 
            MgmtPdbToCluMap pdbMap, boolean isServerCluster) throws MgmtDBException {
        int exitCode = 0;
        String errorMessage = "";
        // With no members, exit code 1 and message 1151 appear only on the domain cluster entry,
        // because the member list is empty. Member entries otherwise carry exit code 0 and an
        // empty message.
        if (clients.isEmpty()) {
            // here means no member clusters were found and expecting the 
            // use to understand from this message.
            exitCode = 1;
            errorMessage = MessageBundle.getMessageBundle(FACILITY_NAME,Locale.getDefault()).getMessage("1151",true);
        }

        List<MgmtClusterInfo> memberClusters = new ArrayList<MgmtClusterInfo>();
        for (String client : clients) {
            MgmtClusterInfo clusterInfo=new MgmtClusterInfo.Builder()
                    .name(client)
                    .classification(pdbMap.getClusterClassification(client))
                    .version(pdbMap.getClusterVersion(client))
                    .guid(pdbMap.getClusterGUID(client))
                    .activeSessions(Integer.valueOf(pdbMap.getActiveSessions(client)))
                    .openMode(pdbMap.getOpenMode(client))
                    .restricted(pdbMap.getRestricted(client))
                    .deployed(pdbMap.getDeployedFlag(client))
                    .deconfigured(pdbMap.getMarkDeletedFlag(client))
                    .exitCode(exitCode)
                    .errorMessage(errorMessage)
                    .build();
            memberClusters.add(clusterInfo);
        }

        // The domain cluster entry carries the member list and its size.
        String dscName = serverCluster.getClusterName();
        MgmtClusterInfo.Builder clusterInfoBuilder = new MgmtClusterInfo.Builder()
                .name(dscName)
                .classification(pdbMap.getClusterClassification(dscName))
                .version(pdbMap.getClusterVersion(dscName))
                .guid(pdbMap.getClusterGUID(dscName))
                .memberClusterCount(memberClusters.size())
                .memberClusters(memberClusters)
                .activeSessions(Integer.valueOf(pdbMap.getActiveSessions(dscName)))
                .errorMessage(errorMessage)
                .exitCode(exitCode);

        // Open mode, restricted flag, deployment flags and SCAN details are added only when run on
        // the server cluster.
        if (isServerCluster) {
            clusterInfoBuilder.openMode(pdbMap.getOpenMode(dscName))
                    .restricted(pdbMap.getRestricted(dscName))
                    .deployed(pdbMap.getDeployedFlag(dscName))
                    .deconfigured(pdbMap.getMarkDeletedFlag(dscName))
                    .scanName(serverCluster.getScanName())
                    .scanPort(serverCluster.getScanPort());
        }

        MgmtClusterInfo clusterInfo = clusterInfoBuilder.build();

        Trace.traceToStdOut(clusterInfo.toJsonString());
    }

    public void queryRepos(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster, boolean isLegacy,
            boolean isJson, boolean isServerCluster) throws MgmtDBException {

        // A member cluster needs a domain cluster at version 18 or later; older versions fail with
        // 1230.
        if (!isServerCluster) {
            // For Member cluster, need to fetch the version from Domain Cluster.
            if (Version.isPre18(serverCluster.getVersion())) {
                throw new MgmtDBException("1230", serverCluster.getVersion().toString());
            }
        }

        MgmtPdbToCluMap pdbMap = null;

        if (isServerCluster) {
            pdbMap = new MgmtPdbToCluMap();
        } else {
            pdbMap = new MgmtPdbToCluMap(serverCluster, clientCluster);
        }

        List<String> clients = pdbMap.getClusterNamesList();

        // Remove Domain Cluster from list.
        // This situation will arise when this is called for domain cluster.
        clients.remove(serverCluster.getClusterName());

        if (isJson) {
            queryReposJson(serverCluster, clients, pdbMap, isServerCluster);
            return;
        }

        // Legacy output with no members prints message 1151 and no table. Non-legacy output still
        // prints its header.
        if (clients.isEmpty() && isLegacy) {
            // In legacy, if no member clusters are found, print message
            // and exit.
            MgmtUtil.printMessageString("1151");
            return;
        }

        String dscName = serverCluster.getClusterName();

        MgmtcaConstants.QueryReposOutput outputType = null;

        List<String> headerParams = new ArrayList<String>();

        // Member row columns in order: version, GUID, active sessions, deployed, marked for
        // deletion. Non-legacy output adds classification at the end. Each row starts with the
        // member name and is joined with single spaces.
        List<MgmtPdbToCluMap.ClusterProperties> mcColumns = new ArrayList<>(Arrays.asList(
                MgmtPdbToCluMap.ClusterProperties.CLUSTER_VERSION, MgmtPdbToCluMap.ClusterProperties.CLUSTER_GUID,
                MgmtPdbToCluMap.ClusterProperties.ACTIVE_SESSIONS, MgmtPdbToCluMap.ClusterProperties.DEPLOYED,
                MgmtPdbToCluMap.ClusterProperties.MARKED_FOR_DELETION));

        if (isServerCluster) {
            if (isLegacy) {
                outputType = MgmtcaConstants.QueryReposOutput.LEGACY;
                // Add Server cluster name to table header.
                headerParams.add(dscName);
            } else {
                outputType = MgmtcaConstants.QueryReposOutput.DSC;
                // The domain cluster header counts its sessions live rather than from pdbMap.
                headerParams = Arrays.asList(dscName, pdbMap.getClusterVersion(dscName), pdbMap.getClusterGUID(dscName),
                        String.valueOf(getNumActiveSessions(dscName)), pdbMap.getDeployedFlag(dscName),
                        pdbMap.getMarkDeletedFlag(dscName), serverCluster.getScanName(), serverCluster.getScanPort(),
                        pdbMap.getClusterClassification(dscName), String.valueOf(clients.size()));
                mcColumns.add(MgmtPdbToCluMap.ClusterProperties.CLUSTER_CLASSIFICATION);
            }
        } else {
            outputType = MgmtcaConstants.QueryReposOutput.MC;
            headerParams = Arrays.asList(dscName, pdbMap.getClusterVersion(dscName), pdbMap.getClusterGUID(dscName),
                    pdbMap.getClusterClassification(dscName));
            mcColumns.add(MgmtPdbToCluMap.ClusterProperties.CLUSTER_CLASSIFICATION);
        }

        String output = String.format(outputType.header(), headerParams.toArray()) + System.lineSeparator();

        // The column header line is printed only when there is at least one member row.
        output = output + (!clients.isEmpty() ? outputType.columns() : "");
        output = output + System.lineSeparator();

        for (String client : clients) {
            Map<MgmtPdbToCluMap.ClusterProperties, String> clusterMap = pdbMap.getClusterMap(client);

            List<String> columns = new ArrayList<>();
            columns.add(client);

            for (MgmtPdbToCluMap.ClusterProperties colum : mcColumns) {
                columns.add(clusterMap.get(colum));
            }

            output = output + String.join(" ", columns) + System.lineSeparator();
        }
        
        Trace.traceToStdOut(output);
    }
    
    private void validateDomainClusterRepositories(String serverClusterName, String clientClusterName)
            throws MgmtDBException {

        MgmtPdbToCluMap map = new MgmtPdbToCluMap();
        if (!map.clusterRecordExists(serverClusterName)) {
            throw new MgmtDBException("1199", new Object[] { serverClusterName, clientClusterName });
        }

        // The classification must be exactly "DOMAINSERVICES"; otherwise the command fails with
        // 1200. A missing record fails earlier with 1199.
        if (!map.getClusterClassification(serverClusterName).equals("DOMAINSERVICES")) {
            throw new MgmtDBException("1200", serverClusterName);
        }
    }

    /*
     * if pdbToCluMap view exist in GIMR current clients are counted from the view. In 
     * case it does not exist, they are counted from the PDB names.
     */
    private int getNumClients() throws MgmtDBException {
        // This function needs to be executed on the GIMR.
        MgmtPdbToCluMap map = new MgmtPdbToCluMap();
        // The view is used when present. Otherwise the count is the number of PDBs excluding
        // PDB$SEED.
        if (map.pdbToCluMapViewExists()) {
            return map.getClusterNamesList().size();
        } else {
            List<String> clientClusters = getClients();
            return clientClusters.size();
        }
    }
    
    /**
     * Each call opens and closes its own connection, even when the lookup throws.
     */
    private boolean clientExists(String clientClusterName) throws MgmtDBException {
        Mgmtjdbc jdbc = new Mgmtjdbc();
        try {
            jdbc.connect();
            return jdbc.clientExists(clientClusterName);
        } finally {
            jdbc.disconnect();
        }
    }

    /**
     * The connection is closed even when the PDB lookup throws.
     */
    private List<String> getClients() throws MgmtDBException {
        List<String> clusterNames = new ArrayList<String>();
        // connect to tjdbc so that we get the pdb names from the GIMR
        Mgmtjdbc jobj = new Mgmtjdbc();
        try {
            jobj.connect();
            // get pdb names
            clusterNames = jobj.getPdbNames();
            // exclude the seed
            clusterNames.remove("PDB$SEED");
        } finally {
            jobj.disconnect();
        }
        return clusterNames;
    }

    /*
     * Returns the number of active sessions for the cluster
     */
    private int getNumActiveSessions(MgmtCluster cluster) throws MgmtDBException {
        return getNumActiveSessions(cluster.getClusterName());
    }
    
    /*
     * Returns the number of active sessions for given cluster name
     */
    private int getNumActiveSessions(String clusterName) throws MgmtDBException {
        // Each call opens and closes its own connection.
        Mgmtjdbc jobj = new Mgmtjdbc();
        try {
            jobj.connect();
            String pdbName = jobj.getPDBNameForCluster(clusterName);
            return jobj.getActiveSessions(pdbName);
        } finally {
            jobj.disconnect();
        }
    }
    
    /**
     * Function to deploy schema for user repos for client cluster, run on the client cluster
     * 
     * @param serverCluster
     * @param clientCluster
     * @param wrapFileLoc path to wrap file location
     * @throws MgmtDBException 
     */
    void deploySchema(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster, String wrapFileLoc) 
            throws MgmtDBException {
        // Runs only on a client cluster; on a server cluster it fails with 1156.
        if (MgmtUtil.isServerCluster()) {
            throw new MgmtDBException("1156");
        }
        Mgmtjdbc jdbc = new Mgmtjdbc();
        // get the clusterguid from the wrap file and
        // import credentials from the wrap file of the domain cluster
        
        String clusterGUID = MgmtManifestFile.getClientClusterGUID(wrapFileLoc);
        clientCluster.setClusterGUID(clusterGUID);
        // Credentials must be imported from the wrap file before the PCMRADMIN password is read
        // below.
        MgmtClsCred.importCredentials(clientCluster, wrapFileLoc);
        
        //check that the version of client cluster matches the default version
        Version clientVersion = MgmtUtil.getClusterVersion(clientCluster.getClusterName());
        // The client cluster's version must equal the default ClusterVersion exactly; otherwise
        // the command fails with 1198.
        if (!clientVersion.toString().equals(new ClusterVersion().toString())) {
            throw new MgmtDBException("1198");
        }
        clientCluster.setVersion(clientVersion);
        String serverClusterName = MgmtClsCred.getServerClusterName();
        Trace.out(8, "Server Cluster Name : " + serverClusterName);
        
        // The serverCluster argument is replaced by one built from the imported credentials and
        // the wrap file's domain GUID.
        serverCluster = new MgmtServerCluster(serverClusterName, 
                MgmtManifestFile.getDomainClusterGUIDFromCredFile(wrapFileLoc), 
                MgmtUtil.getClusterVersion(serverClusterName));
        
        String password = MgmtClsCred.getPassword(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER);
        // connect to the database and deploy the client schema objects/tables, procs etc
        Connection conn = jdbc.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER, password);
        try {
        
            // PDB parameters are populated before the failure count is read, so that count is the
            // baseline for the schema script.
            MgmtMigrateOperation.populatePdbParams(jdbc, true);
            // Get the number of default tablespace creation failures.
            int tsfailureCount = jdbc.getTablespaceCreationFailureCount();
            jdbc.runSql(conn, new File(MgmtUtil.getCrsHome() + MgmtCommonConstants.CATPDB_FILE_LOCATION),
                    MgmtUtil.getCrsHome() + MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);

            // Check for any tablespace creation discrepancies.
            checkTablespaceCreationIssue(tsfailureCount, jdbc);

            if (!jdbc.migrateRegistryExists()) {
                jdbc.initMigration(clientCluster.getVersion().toString());
            }

            credHandler.storeCredentialsAndUnlockUsers(MgmtUtil.getDefaultUsersList(false), serverCluster, clientCluster);
        
            // now mark the cluster as deployed so that this info is visiable on the dsc
            jdbc.markClusterDeployed(clusterGUID);
        } finally {
            // The cluster is marked deployed before the manifest is expired and CHA is configured.
            jdbc.disconnect();
        }
        
        // note that the manifest file is expired
        MgmtManifestFile.markManifestFileExpired(wrapFileLoc);
        
        // configure CHA resource on the client cluster
        CHAHelper.configureCHA();
        
    }

    private void checkTablespaceCreationIssue(int prevErrCount, Mgmtjdbc jdbc) throws MgmtDBException {
        // Only failures added since prevErrCount raise 1213. For example, 2 before and 3 after
        // throws; 2 and 2 does not.
        if (jdbc.getTablespaceCreationFailureCount() > prevErrCount) {
            throw new MgmtDBException("1213", new Object[] { jdbc.getGIMRTablespaceCreationIssue() });
        }
    }
    
    private void runRootScript(Mgmtjdbc jdbc, Connection conn) throws MgmtDBException {
        jdbc.alterContainer("CDB$ROOT");
        jdbc.runSql(conn, new File( MgmtUtil.getCrsHome() + MgmtCommonConstants.CATSEEDROOT_FILE_LOCATION),
                MgmtUtil.getCrsHome() + MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);
        MgmtMigrateOperation.populateRootParams(jdbc);
    }

    private void configureSysSchemaPDB(String pdbName, Mgmtjdbc jdbc, MgmtServerCluster cluster,
            MgmtClientCluster clientCluster, Connection conn) throws MgmtDBException {
        // PDB service names are set before switching into the PDB.
        MgmtUtil.setDefaultPDBServiceNames(pdbName, pdbName);

        jdbc.alterContainer(pdbName);

        jdbc.runSql(conn, new File( MgmtUtil.getCrsHome() + MgmtCommonConstants.CATSEEDPDB_FILE_LOCATION),
                MgmtUtil.getCrsHome() + MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);
        // The existing record for this cluster is deleted before inserting, so rerunning the
        // deployment does not leave two records for one cluster.
        jdbc.deleteCluRepPropsRecord(cluster.getClusterName());
        // now insert the cluster reps props record.
        jdbc.insertCluRepPropsRecord(pdbName, cluster.getClusterName(), cluster.getClusterGUID(), cluster.getVersion()
                .toString());
        // now mark the cluster as deployed
        jdbc.markClusterDeployed(cluster.getClusterGUID());
        // set the classification of the cluster
        jdbc.setClusterClassProp(cluster.getClusterGUID(), MgmtUtil.getCurrentClusterClassification());

        // reset the SYS password
        credHandler.resetSysPassword(cluster, clientCluster);
    }
    
    private void deployUserSchema(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster,
            Mgmtjdbc jdbc, boolean unlockRHP) throws MgmtDBException {

        // unlocking PCMRADMIN before schema deployment.
        // store the credentials, The schema will now be deployed as a PDB
        List<MgmtCredentials> credList = new ArrayList<MgmtCredentials>();
        credList.add(new MgmtCredentials(MgmtUser.PCMRADMIN_USER.getDatabaseUsername()));
        // PCMRADMIN is unlocked and its credentials stored before connecting, because the
        // connection below logs in as PCMRADMIN with the wallet password.
        credHandler.storeCredentialsAndUnlockUsers(credList, serverCluster, clientCluster);

        try {
            String password = MgmtClsCred.getPassword(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER);
            // connect to the database and deploy the client schema objects/tables, procs etc
            Connection conn = jdbc.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER, password);

            // Get the number of default tablespace creation failures.
            MgmtMigrateOperation.populatePdbParams(jdbc, false);
            // The failure count is taken before the schema script runs.
            // checkTablespaceCreationIssue then reports only failures the script itself added.
            int tsfailureCount = jdbc.getTablespaceCreationFailureCount();

            // run the PDB schema script
            jdbc.runSql(conn, new File(MgmtUtil.getCrsHome() + MgmtCommonConstants.CATPDB_FILE_LOCATION),
                    MgmtUtil.getCrsHome() + MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);

            // Check for any tablespace creation discrepancies.
            checkTablespaceCreationIssue(tsfailureCount, jdbc);

            // Migration is initialised only when no registry exists, so a repeated deployment
            // keeps the recorded migration state.
            if (!jdbc.migrateRegistryExists()) {
                jdbc.initMigration(serverCluster.getVersion().toString());
            }
        } finally {
            jdbc.disconnect();
        }

        credList = MgmtUtil.getDefaultUsersList(true);
        // The GI user is unlocked only when unlockRHP is set. The default users from
        // getDefaultUsersList(true) are always unlocked.
        if (unlockRHP) {
            credList.add(new MgmtCredentials(MgmtUser.GI_USER.getDatabaseUsername()));
        }
        // store the credentials and unlock users
        // these users are for PDB as the switch to PDB happens
        credHandler.storeCredentialsAndUnlockUsers(credList, serverCluster, clientCluster);

        // CHA configuration failures are traced and do not fail the deployment.
        try {
            CHAHelper.configureCHA();
        } catch (Exception e) {
            Trace.out(8, "Unable to operate on Dependent CHA resources" + e.getMessage());
        }
    }

    /**
     * Function to deploy schema for user repos for local cluster. Currently only supports the case when we have only one
     * cluster being deployed into GIMR
     * 
     * @param serverCluster
     * @param clientCluster
     * @param unlockRHP
     * @throws MgmtDBException
     */
    void deploySchemaLocal(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster, boolean unlockRHP) throws MgmtDBException {
        if (!MgmtUtil.isServerCluster()) {
            throw new MgmtDBException("1120");
        }

        Mgmtjdbc jdbc = new Mgmtjdbc();
        // The name sequence script must run before any getPDBNameFromSeq call in this method.
        Connection conn = jdbc.connect();
        try {
            // create the sequence used to generate the pdb names
            jdbc.runSql(conn, new File(MgmtUtil.getCrsHome() + MgmtCommonConstants.PDB_NEWSEQ_SCRIPT),
                    MgmtUtil.getCrsHome() + MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, null);

            // A PDB named after the upper-cased, transformed cluster name is the old naming style.
            // It is renamed to the next sequence name, keeping its contents.
            String oldPdbName = MgmtUtil.getTransformedClusterName(clientCluster.getClusterName().toUpperCase());

            // Root objects are created in CDB$ROOT before the PDB is looked up, renamed or
            // created.
            runRootScript(jdbc, conn);
            String pdbName = jdbc.getPDBNameForCluster(clientCluster.getClusterName());
            // If the pdb still has the old style name derived from the cluster name,
            // rename it to the new type.
            if (jdbc.getPdbNames().contains(oldPdbName)) {
                pdbName = jdbc.getPDBNameFromSeq(true);
                Trace.out(8, "Perform PDB Rename");
                List<String> seedArgsList = Arrays.asList(new String[] { oldPdbName, pdbName });
                jdbc.runSql(conn, new File(MgmtUtil.getCrsHome() + MgmtCommonConstants.PDB_RENAME_SCRIPT),
                        MgmtUtil.getCrsHome() + MgmtCommonConstants.MGMTDB_SQL_DIRECTORY_PATH, seedArgsList);
            } else if (pdbName == null) {
                // we do not want to have more than one pdb created at any given point in time. So do a check for this.
                if (jdbc.checkPDBCount() != 0) {
                    throw new MgmtDBException("1227");
                }
                pdbName = jdbc.getPDBNameFromSeq(true);
                DBCAUtil.createRepos(pdbName);
            }
            // This step runs for all three outcomes: a renamed PDB, a new PDB, or a PDB already
            // mapped to this cluster.
            configureSysSchemaPDB(pdbName, jdbc, serverCluster, clientCluster, conn);
        } finally {
            jdbc.disconnect();
        }

        // configure user schema
        deployUserSchema(serverCluster, clientCluster, jdbc, unlockRHP);
    }

    /**
     * Utility function to query the clusterguid from the wrap file This is output in a format that can be recognized by the
     * calling program
     * 
     * @param wrapFile
     * @throws MgmtDBException 
     */
    static void queryClusterGUID(File wrapFile) throws MgmtDBException {
        // get the guid
        String GUID = MgmtManifestFile.getClientClusterGUID(wrapFile.getAbsolutePath());
        // A null or blank GUID fails with 1164, so the result line is printed only with a
        // non-empty value.
        if (GUID == null || GUID.trim().equals("")) {
            // no guid found in the wrap file
            throw new MgmtDBException("1164");
        } else {
            String queryReposOutput = String.format(queryReposOutputTemplate, GUID);
            // print the guid
            System.out.println(queryReposOutput);
        }
    }
    
    /**
     * Prints 1169 when the manifest is valid and 1186 when it is not, and returns the same result.
     */
    public boolean validateManifestFile(File manifestFileLoc, String clustername) throws MgmtDBException {
        boolean isValid = MgmtManifestFile.validateManifestFile(manifestFileLoc.getAbsolutePath());
        if(isValid) {
            MgmtUtil.printMessageString("1169");
        }
        else {
            // print the error
            MgmtUtil.printMessageString("1186");
        }
        return isValid;
    }
    
    /**
     * Currently does nothing.
     * 
     * @param cluster
     * @param clientCluster
     * @param pFileLoc
     */
    public void generatePFile(MgmtServerCluster cluster, MgmtClientCluster clientCluster, String pFileLoc) {

    }

    /**
     * Patching runs only for a server cluster; any other cluster is skipped with a trace line.
     */
    public void applyPatch(MgmtCluster cluster) throws MgmtDBException {
        Connection conn = null;
        Statement stmt = null;
        Statement stmt2 = null;
        ResultSet rs = null;
        String connectString = "";
        String password = "";
        MgmtServerCluster serverCluster = null;
        MgmtClientCluster clientCluster = null;
        MgmtUser user = MgmtUser.PCMRPATCH_USER;
        Mgmtjdbc jobj = new Mgmtjdbc();

        // no patching for MC
        if (cluster instanceof MgmtServerCluster) {
            // get params
            serverCluster = (MgmtServerCluster) cluster;
            clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(),
                    cluster.getVersion());

            // Get password
            password = MgmtClsCred.getPassword(serverCluster, clientCluster, user);
            // connect to the database
            conn = jobj.connect(serverCluster, clientCluster, user, password);

            // run the datapatch command
            String []stdin = {
                    password
            };
            
            String []p = null;
            String [] env = null;
            
            if (cluster instanceof MgmtServerCluster) {
                p = new String[4];
                p[2] = "-pdbs";
                p[3] = jobj.getPdbName();
                
                // initialize enviroment, missing env causes error
                String tworkEnv = System.getenv("T_WORK");

                // When an environment array is passed to Runtime.exec, the child gets only those
                // variables. ORACLE_HOME and ORACLE_SID are therefore always set here, and T_WORK
                // only when this process has it.
                if (tworkEnv == null) {
                    env = new String[2];
                } else {
                    env = new String[3];
                    env[2] = "T_WORK=" + tworkEnv;
                }
                env[0] = "ORACLE_HOME=" + MgmtUtil.getCrsHome();
                env[1] = "ORACLE_SID=-MGMTDB";

            } else {
                p = new String[7];
                p[2] = "-connect_string";
                p[3] = connectString;
                p[4] = "-local_inventory";
                p[5] = "-userid";
                p[6] = user.toString();
            }

            // datapatch in the OPatch directory of the CRS home
            p[0] = MgmtUtil.getCrsHome() + File.separatorChar + "OPatch" + File.separatorChar
                    + "datapatch";
            // The command line becomes "<crs home>/OPatch/datapatch -app -pdbs <pdb>", with ".bat"
            // appended on Windows.
            p[1] = "-app";

            // add the OS specific extension
            if (System.getProperty("os.name").startsWith("Windows")) {
                p[0] = p[0] + ".bat";
            }

            // datapatch might ask for password and
            // that should be passed to stdin.

            // put the pdb in restricted mode
            int exitCode = 0;
            int timeout = 0;
            try {
                try {
                    stmt = conn.createStatement();
                    // Order matters. PCMRADMIN is locked and restricted session enabled before
                    // other sessions are killed, so killed clients cannot reconnect while
                    // datapatch runs.
                    stmt.addBatch(String.format(lockAccount, PCMRADMIN_USER) );
                    stmt.addBatch(enableRestrictedSession);
                    stmt.executeBatch();
                    // select active sessions
                    rs = stmt.executeQuery( String.format(getSessions, user.toString().toUpperCase()));
                    // Every session except the patch user's own and SYS is collected into one kill
                    // batch. The batch is only created when at least one such session exists.
                    while (rs.next()) {
                        if (stmt2 == null) {
                            stmt2 = conn.createStatement();
                        }
                        stmt2.addBatch( String.format(killSession, rs.getString(1), rs.getString(2)));
                    }
                    if (stmt2 != null) {
                        stmt2.executeBatch();
                    }
                    Trace.out(8, "pdb in restricted mode successful");
                } catch (SQLException e) {
                    // Only ORA-00031 (session marked for kill) is retried. Any other SQL error
                    // fails with 1187 at once.
                    if (e.getErrorCode() == 31 || e.toString().contains("ORA-00031")) {
                        // we wait 5m for the sessions to terminate. If sessions don't die after 30 tries, we fail
                        timeout = 30;
                        while (timeout > 0) {
                            try {
                                // Each try waits 10 000 ms and then re-runs the same kill batch.
                                // An interrupted sleep still uses up one of the 30 tries.
                                Thread.sleep(10000);
                                stmt2.executeBatch();
                                break;
                            } catch (InterruptedException e1) {
                                // do nothing
                            } catch (SQLException e2) {
                                if (e2.getErrorCode() != 31 && !e2.toString().contains("ORA-00031")) {
                                    Trace.out(15, "Exception occurred during"
                                            + "putting the pdb in restricted mode." + e2.toString());
                                    throw new MgmtDBException("1187", e2.getLocalizedMessage());
                                }
                            }
                            timeout--;
                        }
                        // timeout reaches 0 only when every try ended with ORA-00031. A successful
                        // batch leaves the loop through the break with timeout still above 0.
                        if (timeout == 0) {
                            Trace.out(15, "Killing session takes too long. Try again later");
                            throw new MgmtDBException("1187", e.getLocalizedMessage());
                        }
                    } else {
                        Trace.out(15, "Exception occurred during putting the pdb"
                                + " in restricted mode." + e.toString());
                        throw new MgmtDBException("1187", e.getLocalizedMessage());
                    }
                }
            } finally {
                // The connection is closed before datapatch runs and reopened afterwards to lift
                // the restrictions.
                if (stmt2 != null) {
                    Mgmtjdbc.closeStatement(stmt2);
                }
                Mgmtjdbc.closeResultSet(rs);
                Mgmtjdbc.closeStatement(stmt);
                Mgmtjdbc.closeConnection(conn);
            }

            try {
                // pass the password to cmd
                System.out.println("Calling datapatch");
                Trace.out(8, "Calling datapatch with args: " + Arrays.toString(p));
                exitCode = runCmd(p, env, stdin);
                System.out.println("Datapatch exits with code " + exitCode);
                Trace.out(8, "datapatch exitCode:" + exitCode);
            } catch (IOException | InterruptedException e) {
                Trace.out(15, "Exception occurred during patching." + e.toString());
                MgmtUtil.printMessageString("1189", new String[] { e.getLocalizedMessage() });
                exitCode = 1;
            }

            // open db to queries

            conn = jobj.connect(serverCluster, clientCluster, user, password);
            // take the pdb out of restricted mode

            try {
                // Restricted session is disabled and PCMRADMIN unlocked even when datapatch
                // failed. exitCode is only acted on after this block.
                stmt = conn.createStatement();
                stmt.addBatch(disableRestrictedSession);
                stmt.addBatch(String.format(unLockAccount, PCMRADMIN_USER));
                stmt.executeBatch();
                Trace.out(8, "pdb out of restricted mode successful");
            } catch (SQLException e) {
                Trace.out(15, "Exception during putting the pdb out of" + " restricted mode." + e.toString());
                throw new MgmtDBException("1188", e.getLocalizedMessage());
            } finally {
                Mgmtjdbc.closeStatement(stmt);
                Mgmtjdbc.closeConnection(conn);
            }
            
            CHAHelper.loadFteModels();
            
            // A non-zero datapatch exit code ends the process with that code, and only after the
            // database is reopened and the models are loaded.
            if (exitCode != 0) {
                System.exit(exitCode);
            }
        } else {
            Trace.out(8, "skipping datapatch for MC");
        }
    }

    private int runCmd(String []cmds, String []env, String []stdin) throws IOException, InterruptedException {
    	Process proc = null;
        Runtime rt = Runtime.getRuntime();
        
        if (env != null) {
            proc = rt.exec(cmds, env);
        } else {
            proc = rt.exec(cmds);
        }
        // send the pasword to the command
        if (stdin != null) {
            // Each stdin entry is written as its own line and flushed. Closing the stream at the
            // end of the try gives the child end-of-input after the password.
            try (OutputStream outputStream = proc.getOutputStream()) {
                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(outputStream));
                for (int i = 0; i < stdin.length; i++) {
                    bw.write(stdin[i]);
                    bw.write(System.getProperty("line.separator"));
                    bw.flush();
                }
            }
        }
        // Output and error streams are read while the process runs, and the exit is awaited
        // afterwards. The output is echoed to stdout, and error text is traced only when non-empty.
        try (InputStream inputStream = proc.getInputStream()) {
            try (InputStream errorStream = proc.getErrorStream()) {
                StringBuilder error = new StringBuilder();
                IOException[] errorFailure = new IOException[1];
                Thread errorReader = new Thread(() -> {
                    try {
                        error.append(readStream(errorStream));
                    } catch (IOException e) {
                        errorFailure[0] = e;
                    }
                });
                errorReader.start();
                // note that we feed the input stream data back to std out.
                String output = readStream(inputStream);
                System.out.println(output);
                errorReader.join();
                if (errorFailure[0] != null) {
                    throw errorFailure[0];
                }
                if (error.length() > 0) {
                    Trace.out(15, error.toString());
                }
            }
        }
        proc.waitFor();
        int exitVal = proc.exitValue();
        proc.destroy();
        return exitVal;
    }
    
    private String readStream(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        // Lines are joined with "\n" and no trailing newline, so "a", "b" gives "a\nb". An empty
        // stream returns "" rather than null.
        StringBuilder result = null;
        while ((line = reader.readLine()) != null) {
            if(result == null) {
                result = new StringBuilder();
                result.append(line);
            } else {
                result.append("\n").append(line);
            }
        }
        if (result == null) {
            return "";
        } else {
            return result.toString();
        }
    }

    
    public int getFreeDiskSpaceSize(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster) throws MgmtDBException {
        // first connect to the database
        // run the query to get the free disk space from the db
        Connection conn = null;
        Mgmtjdbc jobj = new Mgmtjdbc();
        conn = jobj.connect();
        // The returned value is in MB. Lookup failures are reported as 1191.
        if (conn == null) {
            throw new MgmtDBException("1191");
        } else {
            try {
                // run query
                return jobj.getFreeDiskSpace(serverCluster, clientCluster);
            } catch (MgmtDBException e) {
                Trace.out(15, "Exception occurred while querying free diskspace");
                throw new MgmtDBException("1191", e.getLocalizedMessage());
            } finally {
                jobj.disconnect();
            }
        }
    }
    
    void deconfigRepos(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster) throws MgmtDBException {

        Mgmtjdbc jdbc = new Mgmtjdbc();
        // get the password from the wallet
        String password = MgmtClsCred.getPassword(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER);
        // The connection is made as PCMRADMIN with the password from the wallet.
        jdbc.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER, password);
        // Mark the cluster as deleted instead of deleting its record, so that a cluster
        // added later with the same name does not clash with it.
        try {
            jdbc.markClusterDeleted(clientCluster.getClusterGUID());
        } finally {
            jdbc.disconnect();
        }
    }

    public void renameCluster(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster, String oldClusterName,
            String newClusterName) throws MgmtDBException {

        List<String> clusterNames;
        List<String> clusterGUIDs;

        // check if new cluster name is same as old cluster name
        if (newClusterName.equals(oldClusterName)) {
            // Renaming to the same name fails with 1203, and an old name missing from the map
            // fails with 1204.
            throw new MgmtDBException("1203", oldClusterName);
        }
        boolean isServerCluster = MgmtUtil.isServerCluster();
        Mgmtjdbc jdbc = new Mgmtjdbc();
        try {
            MgmtPdbToCluMap pdbMap = isServerCluster ? new MgmtPdbToCluMap()
                    : new MgmtPdbToCluMap(serverCluster, clientCluster);

            clusterNames = pdbMap.getClusterNamesList();
            clusterGUIDs = pdbMap.getClusterGUIDsList();

            // validate old cluster name
            if (!clusterNames.contains(oldClusterName)) {
                throw new MgmtDBException("1204", oldClusterName);
            }

            String password;
            if (isServerCluster) {
                jdbc.connect();
            } else {
                // get the password from the wallet
                password = MgmtClsCred.getPassword(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER);
                jdbc.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER, password);
                // Domain cluster names should not be included for other member clusters
                clusterNames.remove(serverCluster.getClusterName());
                clusterGUIDs.remove(serverCluster.getClusterGUID());
            }

            // The rename is applied inside each listed cluster's PDB, so every PDB records the new
            // name.
            for (String clusterName : clusterNames) {
                String pdbName = pdbMap.getPdbName(clusterName);
                jdbc.alterContainer(pdbName);
                jdbc.updateClusterName(oldClusterName, newClusterName);
            }

            // Credentials are renamed only after every PDB update has succeeded. Any failure here
            // is reported as 1205 with its cause.
            MgmtClsCred.renameCluster(isServerCluster, serverCluster, clientCluster, newClusterName, clusterGUIDs);

        } catch (MgmtDBException e) {
            throw new MgmtDBException("1205", e);
        } finally {
            jdbc.disconnect();
        }
    }
}
