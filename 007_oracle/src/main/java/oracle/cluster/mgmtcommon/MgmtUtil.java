package oracle.cluster.mgmtcommon;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.regex.Pattern;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSAttributeNotFoundException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtua.MgmtUpgMarkers;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * What the management repository's tools ask of the cluster they run on.
 */
public class MgmtUtil
{
    private MgmtUtil()
    {
    }

    /**
     * @return the clusterware home of this node
     * @throws MgmtDBException when it cannot be had (1108)
     */
    public static String getCrsHome() throws MgmtDBException
    {
        try
        {
            String crsHome = new ClusterwareInfo().getCRSHome(Cluster.getVersion());
            if (crsHome == null)
            {
                throw new MgmtDBException(MgtcaMsgID.CONFIG_INTERNALERROR_CRSHOME);
            }
            return crsHome;
        }
        catch (InstallException e)
        {
            Trace.out(15, "Failed to get the clusterware home: " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.CONFIG_INTERNALERROR_CRSHOME, e);
        }
    }

    /**
     * @return the base of the clusterware home of this node (the home's orabase)
     * @throws MgmtDBException when it cannot be had (1108)
     */
    public static String getCrsHomeOracleBase() throws MgmtDBException
    {
        try
        {
            return new ClusterwareInfo().getCRSHomeOracleBase(new Version());
        }
        catch (InstallException e)
        {
            Trace.out(15, "Failed to get the base of the clusterware home: " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.CONFIG_INTERNALERROR_CRSHOME, e);
        }
    }

    /**
     * @return the name of the operating system user that runs this process
     */
    public static String getOSUserName()
    {
        return System.getProperty("user.name");
    }

    /**
     * @return true on a Unix platform
     */
    public static boolean isUnixSystem()
    {
        return new SystemFactory().CreateSystem().isUnixSystem();
    }

    /**
     * Prints message id of the loaded module's facility (else Mgtca) with its arguments.
     */
    public static void printMessageString(String id, Object... args)
    {
        String facility = MgmtDBModule.getFacility();
        if (facility == null)
        {
            facility = MessageBundleList.FacilityList.Mgtca.name();
        }
        System.out.println(MessageBundle.getMessageBundle(facility).getMessage(id, true, args));
    }

    /**
     * @return the name of this node in the cluster
     * @throws MgmtDBException when it cannot be had (1007)
     */
    public static String getLocalNodeName() throws MgmtDBException
    {
        try
        {
            return Cluster.getLocalNode();
        }
        catch (ClusterException e)
        {
            Trace.out(15, "Failed to get the local node: " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.DB_NOTSAMENODE, e);
        }
    }

    /**
     * @return the name of this cluster
     * @throws MgmtDBException when it cannot be had (1121)
     */
    public static String getClusterName() throws MgmtDBException
    {
        try
        {
            return new ClusterwareInfo().getClusterName(getCrsHome());
        }
        catch (InstallException e)
        {
            Trace.out(15, "Failed to get the cluster name: " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.CONFIG_INTERNALERROR_CLUSTERNAME, e);
        }
    }

    /**
     * @return the class of this cluster (standalone, domain services, member, application)
     * @throws MgmtDBException when it cannot be had (1197)
     */
    public static ClusterClassification getCurrentClusterClassification() throws MgmtDBException
    {
        try
        {
            return new ClusterwareInfo().getClusterClassification();
        }
        catch (InstallException e)
        {
            Trace.out(15, "Failed to get the cluster class: " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_GET_CLUCLASS_ERROR, e);
        }
    }

    /**
     * @return true when this cluster is a domain services cluster, the server of the
     *         repository's member clusters
     * @throws MgmtDBException when its class cannot be had (1197)
     */
    public static boolean isServerCluster() throws MgmtDBException
    {
        try
        {
            return new ClusterwareInfo().getClusterClassification()
                    == ClusterClassification.DOMAIN_CLUSTER;
        }
        catch (InstallException e)
        {
            Trace.out(15, "Failed to get the cluster class: " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_GET_CLUCLASS_ERROR, e);
        }
    }

    /**
     * @return the spfile of the repository's database that its upgrade recorded (the registry's
     *         upgrade marker SYSTEM.GIMRUPG.SPFILE_NAME)
     * @throws MgmtDBException when the registry cannot be read (1724)
     */
    public static String readSpFile() throws MgmtDBException
    {
        MgmtUpgMarkers markers = new MgmtUpgMarkers(getCrsHome(), Cluster.getVersion());
        return markers.getKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_SPFILE);
    }

    /** the clusterware resource of the repository's database */
    private static final String MGMTDB_RESOURCE = "ora.mgmtdb";
    /** the database assistant's templates of the repository's database */
    private static final String MGMTDB_TEMPLATE = "MGMTSeed_Database.dbc";
    private static final String DSC_MGMTDB_TEMPLATE = "DomainServicesCluster_GIMR.dbc";
    /** the database assistant's options that give where the data files go, by storage type */
    private static final String DISK_GROUP_NAME_OPTION = "-diskGroupName";
    private static final String DATAFILE_DESTINATION_OPTION = "-datafileDestination";
    private static final String ASM_STORAGE = "ASM";
    private static final String MGMTCA = "mgmtca";
    private static final Pattern CLUSTER_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9-]{0,14}");

    /**
     * @return the home of the repository's database (its resource's ORACLE_HOME)
     * @throws MgmtDBException when the database is not configured (1107)
     */
    public static String getMgmtDBHome() throws MgmtDBException
    {
        try
        {
            return ((CRSEntity) getMgmtDBResource()).getAttribute("ORACLE_HOME").getValue();
        }
        catch (CRSException e)
        {
            Trace.out(15, "Failed to read the home of " + MGMTDB_RESOURCE + ": " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.DB_MGMTDB_DOESNOTEXIST, e);
        }
    }

    /**
     * @return the node the repository's database runs on
     * @throws MgmtDBException when it is not configured (1107) or does not run (1105)
     */
    public static String getMgmtDBNodeName() throws MgmtDBException
    {
        try
        {
            List<Node> nodes = getMgmtDBResource().fetchRunningNodes();
            if (nodes == null || nodes.isEmpty())
            {
                throw new MgmtDBException(MgtcaMsgID.DB_MGMTDB_NOTRUNNING);
            }
            return nodes.get(0).getName();
        }
        catch (CRSException | NodeException e)
        {
            Trace.out(15, "Failed to find the node of " + MGMTDB_RESOURCE + ": " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, e);
        }
    }

    /**
     * @return true if the repository's database is registered with the clusterware (ora.mgmtdb)
     */
    public static boolean isMgmtdbInstalled() throws MgmtDBException
    {
        try
        {
            return getMgmtDBResource().isRegistered();
        }
        catch (CRSException e)
        {
            Trace.out(15, "Failed to find " + MGMTDB_RESOURCE + ": " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, e);
        }
        catch (MgmtDBException e)
        {
            if (!MgtcaMsgID.DB_MGMTDB_DOESNOTEXIST.equals(e.getID()))
                throw e;
            return false;
        }
    }

    /**
     * @return true if the repository's database runs on a node
     */
    public static boolean isMgmtdbRunning() throws MgmtDBException
    {
        return isMgmtdbInstalled() && getMgmtDBNodeNameIfRunning() != null;
    }

    /**
     * @return true if the repository's database runs on this node
     */
    public static boolean isMgmtdbOnCurrentNode() throws MgmtDBException
    {
        return isMgmtdbInstalled() && getLocalNodeName().equalsIgnoreCase(getMgmtDBNodeNameIfRunning());
    }

    /**
     * Starts the repository's database.
     * @throws MgmtDBException when it is not configured (1107) or fails to start (1115)
     */
    public static void startMgmtDB() throws MgmtDBException
    {
        try
        {
            getMgmtDBResource().start();
        }
        catch (AlreadyRunningException e)
        {
            Trace.out(8, MGMTDB_RESOURCE + " already runs");
        }
        catch (CRSException e)
        {
            Trace.out(15, "Failed to start " + MGMTDB_RESOURCE + ": " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.RECONFIGURE_MGMTDB_START_ERROR, e);
        }
    }

    private static String getMgmtDBNodeNameIfRunning() throws MgmtDBException
    {
        try
        {
            return getMgmtDBNodeName();
        }
        catch (MgmtDBException e)
        {
            if (!MgtcaMsgID.DB_MGMTDB_NOTRUNNING.equals(e.getID()))
                throw e;
            return null;
        }
    }

    private static CRSResource getMgmtDBResource() throws MgmtDBException, CRSException
    {
        try
        {
            CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
            return crs.get(crs.create("NAME", MGMTDB_RESOURCE));
        }
        catch (NotExistsException e)
        {
            throw new MgmtDBException(MgtcaMsgID.DB_MGMTDB_DOESNOTEXIST, e);
        }
    }

    /**
     * @return the database assistant's template of the repository's database, relative to a home:
     *         that of a domain services cluster on such a cluster
     */
    public static String getTemplateName() throws MgmtDBException
    {
        return MgmtCommonConstants.MGMTDB_DBCA_TEMPLATE_PATH + File.separator
                + (isServerCluster() ? DSC_MGMTDB_TEMPLATE : MGMTDB_TEMPLATE);
    }

    /**
     * @return the database assistant's option that gives where the data files of the storage
     *         type go: a disk group for ASM, else a directory
     */
    public static String getDiskLocationIP(String storageType)
    {
        return ASM_STORAGE.equalsIgnoreCase(storageType) ? DISK_GROUP_NAME_OPTION : DATAFILE_DESTINATION_OPTION;
    }

    /**
     * @return the GUID of the cluster: this cluster's as the clusterware gives it; another
     *         cluster's as the repository holds it, empty when it holds none (a cluster not yet
     *         added)
     * @throws MgmtDBException when it cannot be had (1157)
     */
    public static String getClusterGUID(String clusterName) throws MgmtDBException
    {
        if (clusterName.equalsIgnoreCase(getClusterName()))
        {
            try
            {
                return new ClusterwareInfo().getClusterGUID();
            }
            catch (InstallException e)
            {
                Trace.out(15, "Failed to get the GUID of " + clusterName + ": " + e.getMessage());
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETGUID_FAIL, e);
            }
        }
        Mgmtjdbc jdbc = new Mgmtjdbc();
        try
        {
            jdbc.connect();
            String guid = jdbc.getClusterGUID(clusterName);
            return (guid == null) ? "" : guid;
        }
        finally
        {
            jdbc.disconnect();
        }
    }

    /**
     * @return the pluggable database of a cluster: on the cluster that holds the repository as
     *         the repository names it, on a member cluster the service that the credential store
     *         keeps for it
     * @throws MgmtDBException when there is none (1102)
     */
    public static String getPdbNameForCluster(MgmtServerCluster serverCluster, MgmtClientCluster clientCluster,
                                              String clusterName) throws MgmtDBException
    {
        String pdbName;
        if (isServerCluster())
        {
            Mgmtjdbc jdbc = new Mgmtjdbc();
            try
            {
                jdbc.connect();
                pdbName = jdbc.getPDBNameForCluster(clusterName);
            }
            finally
            {
                jdbc.disconnect();
            }
        }
        else
        {
            pdbName = MgmtClsCred.getServiceName(serverCluster, clientCluster);
        }
        if (pdbName == null || pdbName.isEmpty())
        {
            Trace.out(15, "No pluggable database of the cluster " + clusterName);
            throw new MgmtDBException(MgtcaMsgID.DB_PDBFAIL);
        }
        return pdbName;
    }

    /**
     * @return whether the repository's database has a password file (its resource's PWFILE)
     */
    public static boolean isPWFileSet() throws MgmtDBException
    {
        try
        {
            String pwfile = ((CRSEntity) getMgmtDBResource()).getAttribute("PWFILE").getValue();
            return pwfile != null && !pwfile.trim().isEmpty();
        }
        catch (CRSAttributeNotFoundException e)
        {
            return false;
        }
        catch (CRSException e)
        {
            Trace.out(15, "Failed to read the PWFILE of " + MGMTDB_RESOURCE + ": " + e.getMessage());
            throw new MgmtDBException(MgtcaMsgID.DB_GETMGMTDBSTATE_INTERNALERROR, e);
        }
    }

    /**
     * @return the version of a cluster: this cluster's active version; another cluster's as the
     *         repository holds it, the default version for one it does not hold yet
     * @throws MgmtDBException when it cannot be had (1202)
     */
    public static Version getClusterVersion(String clusterName) throws MgmtDBException
    {
        String version;
        if (clusterName.equalsIgnoreCase(getClusterName()))
        {
            try
            {
                version = new ClusterwareInfo().getCRSActiveVersionString(getCrsHome());
            }
            catch (InstallException e)
            {
                Trace.out(15, "Failed to get the active version: " + e.getMessage());
                throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETMCVERSION_FAIL, e);
            }
        }
        else
        {
            Mgmtjdbc jdbc = new Mgmtjdbc();
            try
            {
                jdbc.connect();
                version = jdbc.getClusterVersion(clusterName);
            }
            finally
            {
                jdbc.disconnect();
            }
            if (version == null)
            {
                return new ClusterVersion();
            }
        }
        try
        {
            return Version.getVersion(version);
        }
        catch (ConfigurationException e)
        {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETMCVERSION_FAIL, e);
        }
    }

    /**
     * @return on a member cluster, the domain services cluster that holds its repository, as the
     *         credential store names it
     * @throws MgmtDBException when it cannot be had (1155)
     */
    public static MgmtServerCluster getServerCluster() throws MgmtDBException
    {
        try
        {
            return new MgmtServerCluster(MgmtClsCred.getServerClusterName(), MgmtClsCred.getServerClusterGUIDFromDom(),
                                         Version.getVersion(MgmtClsCred.getServerClusterVersionFromDom()));
        }
        catch (ConfigurationException e)
        {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_GETSERVERFAIL, e);
        }
    }

    /**
     * @return the users of the repository's clients on the cluster, each with a new password: the
     *         cluster health monitor, the cluster health analysis and the cluster activity log,
     *         and on the cluster that holds the repository the quality of service management
     */
    public static List<MgmtCredentials> getDefaultUsersList(boolean isServer)
    {
        List<MgmtCredentials> users = new ArrayList<MgmtCredentials>();
        users.add(new MgmtCredentials(MgmtUser.CHM_USER.getDatabaseUsername()));
        users.add(new MgmtCredentials(MgmtUser.CHA_USER.getDatabaseUsername()));
        users.add(new MgmtCredentials(MgmtUser.CALOG_USER.getDatabaseUsername()));
        if (isServer)
        {
            users.add(new MgmtCredentials(MgmtUser.QOS_USER.getDatabaseUsername()));
        }
        return users;
    }

    /**
     * @return whether the name is a cluster's name: 1 to 15 letters, digits and hyphens, the first
     *         a letter
     */
    public static boolean isValidClusterName(String clusterName)
    {
        return clusterName != null && CLUSTER_NAME.matcher(clusterName).matches();
    }

    /**
     * @return the name of a pluggable database of the old style: the cluster's name with each
     *         hyphen an underscore
     */
    public static String getTransformedClusterName(String clusterName)
    {
        return clusterName.replace('-', '_');
    }

    /**
     * @return the pluggable database of this cluster in the repository it holds
     * @throws MgmtDBException when there is none (1102)
     */
    public static String getServerClusterPdbName() throws MgmtDBException
    {
        Mgmtjdbc jdbc = new Mgmtjdbc();
        try
        {
            jdbc.connect();
            String pdbName = jdbc.getPDBNameForCluster(getClusterName());
            if (pdbName == null)
            {
                throw new MgmtDBException(MgtcaMsgID.DB_PDBFAIL);
            }
            return pdbName;
        }
        finally
        {
            jdbc.disconnect();
        }
    }

    /**
     * @return whether this cluster is an application cluster (which runs no SCAN)
     */
    public static boolean isApplicationCluster() throws MgmtDBException
    {
        try
        {
            return new ClusterwareInfo().isApplicationCluster();
        }
        catch (InstallException e)
        {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_GET_CLUCLASS_ERROR, e);
        }
    }

    /**
     * Runs this command (mgmtca of the clusterware home with the same arguments) on the node where
     * the repository's database runs, and prints what it printed.
     *
     * @throws MgmtDBException when it fails there (1165)
     */
    public static void runCommandOnMgmtdbNode(String[] args) throws MgmtDBException
    {
        String node = getMgmtDBNodeName();
        String[] cmd = new String[args.length + 1];
        cmd[0] = getCrsHome() + File.separator + "bin" + File.separator + MGMTCA;
        System.arraycopy(args, 0, cmd, 1, args.length);
        Trace.out(8, "Running " + String.join(" ", cmd) + " on " + node);
        RuntimeExec exec = new RuntimeExec(node, cmd, null, null);
        exec.runCommand();
        for (String line : exec.getOutput() == null ? new String[0] : exec.getOutput())
        {
            System.out.println(line);
        }
        if (exec.getExitValue() != 0)
        {
            throw new MgmtDBException(MgtcaMsgID.DB_REMOTEEXEC_ERROR, node);
        }
    }

    /**
     * Runs a command that reads or writes a credential file (after -wrap or -manifest) on the node
     * of the repository's database: the file is copied there first and copied back after.
     */
    public static void runCredCommandonMgmtdbNode(String[] args) throws MgmtDBException
    {
        String node = getMgmtDBNodeName();
        String file = null;
        for (int i = 0; i + 1 < args.length; i++)
        {
            if (args[i].equals("-wrap") || args[i].equals("-manifest"))
            {
                file = new File(args[i + 1]).getAbsolutePath();
                args[i + 1] = file;
            }
        }
        try
        {
            ClusterCmd cmd = new ClusterCmd();
            if (file != null && new File(file).exists())
            {
                cmd.copyFileToNode(file, node, file);
            }
            runCommandOnMgmtdbNode(args);
            if (file != null)
            {
                cmd.copyFileFromNode(node, file, file);
            }
        }
        catch (ClusterException e)
        {
            throw new MgmtDBException(MgtcaMsgID.DB_REMOTEEXEC_ERROR, e, node);
        }
    }

    /**
     * Traces to ORACLE_BASE/crsdata/NODE/trace/mgmtca/mgmtca.trc (TRACING.LEVEL, else 8).
     *
     * @throws MgmtDBException when the file cannot be made (1119)
     */
    public static void configureTracing(String oracleBase) throws MgmtDBException
    {
        File dir = new File(getLogDir(oracleBase, "trace"));
        if (!dir.isDirectory() && !dir.mkdirs())
        {
            throw new MgmtDBException(MgtcaMsgID.ERROR_TRACE_CONFIGURE, dir.getPath());
        }
        Trace.traceEnabled(true);
        Trace.setTraceLevel(Integer.getInteger("TRACING.LEVEL", 8));
        if (!Trace.enableLogging(new File(dir, MGMTCA + ".trc").getPath(), true))
        {
            throw new MgmtDBException(MgtcaMsgID.ERROR_TRACE_CONFIGURE, dir.getPath());
        }
    }

    /**
     * Logs the tool's java.util.logging records to ORACLE_BASE/crsdata/NODE/mgmtca/mgmtca.log.
     *
     * @throws MgmtDBException when the file cannot be made (1119)
     */
    public static void configureLogHandler(String oracleBase) throws MgmtDBException
    {
        File dir = new File(getLogDir(oracleBase, null));
        try
        {
            if (!dir.isDirectory() && !dir.mkdirs())
            {
                throw new IOException(dir.getPath());
            }
            FileHandler handler = new FileHandler(new File(dir, MGMTCA + ".log").getPath(), true);
            handler.setFormatter(new SimpleFormatter());
            Logger.getLogger("oracle.cluster").addHandler(handler);
        }
        catch (IOException e)
        {
            throw new MgmtDBException(MgtcaMsgID.ERROR_TRACE_CONFIGURE, e, dir.getPath());
        }
    }

    private static String getLogDir(String oracleBase, String sub) throws MgmtDBException
    {
        String dir = oracleBase + File.separator + "crsdata" + File.separator + getLocalNodeName();
        if (sub != null)
        {
            dir = dir + File.separator + sub;
        }
        return dir + File.separator + MGMTCA;
    }

    /**
     * Sets the service names of the pluggable database (its resource's service of the repository's
     * database): service is the service that the clients connect to.
     */
    public static void setDefaultPDBServiceNames(String pdbName, String service) throws MgmtDBException
    {
        Mgmtjdbc jdbc = new Mgmtjdbc();
        try
        {
            jdbc.connect();
            jdbc.alterContainer(pdbName);
            jdbc.setServiceNames(service);
        }
        finally
        {
            jdbc.disconnect();
        }
    }

    /**
     * Opens the pluggable database and starts its service, so that its clients can connect again.
     */
    public static void registerPDBServices(String pdbName) throws MgmtDBException
    {
        Mgmtjdbc jdbc = new Mgmtjdbc();
        try
        {
            jdbc.connect();
            jdbc.openPDB(pdbName);
            jdbc.alterContainer(pdbName);
            jdbc.startService(pdbName);
        }
        finally
        {
            jdbc.disconnect();
        }
    }

    /**
     * Makes the repository's container database with the database assistant of its home, its data
     * files at the location (else where its template puts them).
     */
    public static void createCDB(MgmtDatafileLocation location) throws MgmtDBException
    {
        String storage = (location.getStorageType() == null) ? null : location.getStorageType().getValue();
        DBCAUtil.createDatabase(location.getLocation(), System.getenv("ORACLE_HOME"), storage);
    }

    /**
     * @return true on a Windows platform
     */
    public static boolean isWindows()
    {
        return !isUnixSystem();
    }
}
