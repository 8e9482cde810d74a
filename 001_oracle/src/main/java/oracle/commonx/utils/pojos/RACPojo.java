/*
 * Holds what cluster registration reports about one database as an immutable value, built only
 * through the nested builder. The builder starts from defaults: "N/A" for most strings, null
 * storage type, mount points and disk groups, a STANDALONE type, no nodes and false flags. A build
 * copies those values in. newStandalone fills the builder for a database that no cluster manages.
 * The accessors read the fields back, and some derive answers from them. getLocalNode matches
 * nodes against the job's SID or host. getTnsRac turns the "N/A" marker into an empty Optional.
 * isRegisteredOnSrvctl is decided by the type alone.
 */
package oracle.commonx.utils.pojos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import oracle.commonx.config.rac.StorageType;
import oracle.commons.pojo.CommonConfig;

/**
 * What cluster registration says about a database: its instances and nodes, its type, its
 * storage and files, and whether the cluster manages it.
 */
public class RACPojo implements Serializable {

    private static final long serialVersionUID = -4510926651372003213L;

    private final StorageType storageType;
    private final List<Instance> nodes;
    private final String pwFile;
    private final String mountPointPaths;
    private final String diskGroups;
    private final String spfile;
    private final DBType dbType;
    private final boolean clusterwareResource;
    private final boolean crsUpgrade;
    private final String spfileDetails;
    private final String tnsRac;
    private final String oracleUnqName;
    private final boolean instancesRunning;

    private RACPojo(RACPojoBuilder b) {
        this.storageType = b.storageType;
        // The builder's list is copied here, so changes to it after build() do not reach this
        // object. The copy is also read-only, so changes made through getNodes() throw
        // UnsupportedOperationException. A null list passed to the builder makes build() throw
        // NullPointerException at this copy.
        this.nodes = Collections.unmodifiableList(new ArrayList<>(b.nodes));
        this.pwFile = b.pwFile;
        this.mountPointPaths = b.mountPointPaths;
        this.diskGroups = b.diskGroups;
        this.spfile = b.spfile;
        this.dbType = b.dbType;
        this.clusterwareResource = b.clusterwareResource;
        this.crsUpgrade = b.crsUpgrade;
        this.spfileDetails = b.spfileDetails;
        this.tnsRac = b.tnsRac;
        this.oracleUnqName = b.oracleUnqName;
        this.instancesRunning = b.instancesRunning;
    }

    /**
     * A database on this host that no cluster manages.
     */
    public static RACPojo newStandalone() {
        // The single node's host is "localhost", so Instance.isLocalNode accepts it for any SID.
        // getLocalNode therefore returns this node. Fields not set here, such as the null storage
        // type and the "N/A" password file and spfile, keep the builder's defaults.
        return new RACPojoBuilder().nodes(Collections.singletonList(new Instance("N/A", "localhost", "null")))
                .dbType(DBType.STANDALONE).isClusterwareResource(false).tnsRAC("N/A").oracleUnqName("N/A").build();
    }

    public StorageType getStorageType() {
        return storageType;
    }

    public List<Instance> getNodes() {
        return nodes;
    }

    /**
     * The instance on this node: the one of the job's SID, else the first node.
     */
    public Instance getLocalNode(CommonConfig config) {
        return nodes.stream().filter(i -> i.isLocalNode(config.getSid())).findFirst()
                .orElse(nodes.isEmpty() ? new Instance(config.getSid(), "localhost", "null") : nodes.get(0));
    }

    public String getPwFile() {
        return pwFile;
    }

    public String getMountPointPaths() {
        return mountPointPaths;
    }

    public String getDiskGroups() {
        return diskGroups;
    }

    public String getSpfile() {
        return spfile;
    }

    public DBType getDbType() {
        return dbType;
    }

    public boolean isClusterwareResource() {
        return clusterwareResource;
    }

    public boolean isCrsUpgrade() {
        return crsUpgrade;
    }

    public String getSpfileDetails() {
        return spfileDetails;
    }

    /**
     * @return the TNS_ADMIN srvctl has for the database; empty when it has none (N/A)
     */
    public Optional<String> getTnsRac() {
        // An unset value and an explicit "N/A" both come out empty, because "N/A" is the builder's
        // default. The comparison is case-sensitive, so "n/a" would be returned as a real value.
        return tnsRac == null || tnsRac.equals("N/A") ? Optional.empty() : Optional.of(tnsRac);
    }

    public String getOracleUnqName() {
        return oracleUnqName;
    }

    public boolean isInstancesRunning() {
        return instancesRunning;
    }

    /**
     * True when cluster registration knows the database (single instance under the high availability configuration or
     * a cluster database).
     */
    public boolean isRegisteredOnSrvctl() {
        // Every type other than STANDALONE counts as registered, including a null type set through
        // the builder.
        return dbType != DBType.STANDALONE;
    }

    @Override
    public String toString() {
        return "RACPojo{" + dbType + ", nodes=" + nodes + ", clusterware=" + clusterwareResource + "}";
    }

    /**
     * Every setter returns the builder, so calls can be chained. Each build() makes a new object
     * with its own copy of the node list, so one builder can produce several independent objects.
     */
    public static class RACPojoBuilder {
        private StorageType storageType = null;
        private List<Instance> nodes = new ArrayList<>();
        private String pwFile = "N/A";
        private String mountPointPaths = null;
        private String diskGroups = null;
        private String spfile = "N/A";
        private DBType dbType = DBType.STANDALONE;
        private boolean clusterwareResource = false;
        private boolean crsUpgrade = false;
        private String spfileDetails = "N/A";
        private String tnsRac = "N/A";
        private String oracleUnqName = "N/A";
        private boolean instancesRunning = false;

        public RACPojoBuilder storageType(StorageType storageType) {
            this.storageType = storageType;
            return this;
        }

        public RACPojoBuilder nodes(List<Instance> nodes) {
            // Only the reference is stored here; the copy is made when build() runs.
            this.nodes = nodes;
            return this;
        }

        public RACPojoBuilder pwFile(String pwFile) {
            this.pwFile = pwFile;
            return this;
        }

        public RACPojoBuilder mountPointPaths(String mountPointPaths) {
            this.mountPointPaths = mountPointPaths;
            return this;
        }

        public RACPojoBuilder diskGroups(String diskGroups) {
            this.diskGroups = diskGroups;
            return this;
        }

        public RACPojoBuilder spfile(String spfile) {
            this.spfile = spfile;
            return this;
        }

        public RACPojoBuilder dbType(DBType dbType) {
            this.dbType = dbType;
            return this;
        }

        public RACPojoBuilder isClusterwareResource(boolean clusterwareResource) {
            this.clusterwareResource = clusterwareResource;
            return this;
        }

        public RACPojoBuilder crsUpgrade(boolean crsUpgrade) {
            this.crsUpgrade = crsUpgrade;
            return this;
        }

        public RACPojoBuilder spfileDetails(String spfileDetails) {
            this.spfileDetails = spfileDetails;
            return this;
        }

        public RACPojoBuilder tnsRAC(String tnsRac) {
            this.tnsRac = tnsRac;
            return this;
        }

        public RACPojoBuilder oracleUnqName(String oracleUnqName) {
            this.oracleUnqName = oracleUnqName;
            return this;
        }

        public RACPojoBuilder instancesRunnng(boolean instancesRunning) {
            this.instancesRunning = instancesRunning;
            return this;
        }

        public RACPojo build() {
            return new RACPojo(this);
        }
    }
}
