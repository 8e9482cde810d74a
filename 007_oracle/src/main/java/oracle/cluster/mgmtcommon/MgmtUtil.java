package oracle.cluster.mgmtcommon;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtua.MgmtUpgMarkers;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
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
     * @return the Oracle base of the clusterware home of this node (the home's orabase)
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
            Trace.out(15, "Failed to get the Oracle base of the clusterware home: " + e.getMessage());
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

    /**
     * @return true on a Windows platform
     */
    public static boolean isWindows()
    {
        return !isUnixSystem();
    }
}
