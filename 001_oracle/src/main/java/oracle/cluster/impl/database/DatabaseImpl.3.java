/*
 * Wraps a clusterware database resource (the inherited m_crsResource) and exposes its attributes,
 * ACL construction and a few live queries against the running database. Simple getters and setters
 * read or update one named attribute on the resource and wrap CRSException into DatabaseException
 * with a message ID. ACL building runs from the public createACLAttr() or getACLAttr through the
 * three-argument overload, which picks a platform path, down to the four-argument overload that
 * fills a ResourcePermissionsImpl and turns it into an ACL attribute. The CDB and PDB queries open
 * a bequeath SYSDBA JDBC connection to the instance running on the local node. Instance lists come
 * from getDBInstances with two flags, and the configured list is cached in a field.
 */
package oracle.cluster.impl.database;

import java.io.File;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OSDBAGRPUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.LiveMigrationStatus;
import oracle.cluster.database.OSDBAGroup;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCqMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.jdbc.driver.OracleConnection;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.FutureVersionException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class DatabaseImpl extends SoftwareModuleImpl implements Database {
    /**
     * Set to true only by the three-argument createACLAttr, after both the Oracle home and the CRS
     * home pass the Windows LP mode check; nothing in this class resets it to false.
     */
    private boolean m_isWindowsLP = false;

    /**
     * Cache for configuredInstances(); null means not loaded yet. It is only assigned while null,
     * so once filled the same list is returned for the life of this object.
     */
    private List<DatabaseInstance> m_configuredInstances = null;

    /**
     * In a non-cluster setup, returns the factory's SIHA ACL and ignores oracleHome and version;
     * otherwise builds the ACL with no database user. A DatabaseException from createACLAttr
     * passes through, and only CRSException is wrapped here.
     */
    private ResourceAttribute getACLAttr(String oracleHome, Version version)
            throws DatabaseException {
        try {
            if (!Cluster.isCluster())
                return CRSFactoryImpl.getInstance()
                        .createSIHAResourceACL();

            return createACLAttr(oracleHome, version);
        } catch (CRSException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Passes a null oracleUser, so the four-argument overload adds no owner, user or primary-group
     * entry for a database user.
     */
    private ResourceAttribute createACLAttr(String oracleHome, Version version)
            throws DatabaseException {
        return createACLAttr(oracleHome, version, null);
    }

    /**
     * Create ACL for the DB resource.
     */
    private ResourceAttribute createACLAttr(String oracleHome, Version version,
            String oracleUser) throws DatabaseException {
        // Chooses by platform. On Unix it creates a DB_USER permission and fills it through the
        // four-argument overload. On Windows it returns null unless both the Oracle home and the
        // CRS home are in LP mode, so callers must accept a null attribute. In LP mode the DB LP
        // user becomes owner, and the GI LP user gets read and execute when it differs. oracleUser
        // is not used on the Windows path.
        try {
            CRSFactoryImpl crsF = CRSFactoryImpl.getInstance();
            NativeSystem natSys = new SystemFactory().CreateSystem();
            // isNT is true for any non-Unix system, so everything after this if is the Windows
            // branch.
            boolean isNT = !new SystemFactory().CreateSystem().isUnixSystem();
            if (!isNT) {
                ResourcePermissionsImpl perm = crsF
                        .createPerm(ResourceType.ACL_CREATOR.DB_USER);
                return createACLAttr(oracleHome, version, perm, oracleUser);
            }
            // Windows LP specific code
            if (!oracle.cluster.common.Cluster.isWindowsLPMode(oracleHome))
                return null;
            Trace.out("Validating GI in LP mode");
            String crsHome = (new Util()).getCRSHome();
            // Both homes must be in LP mode. A database home in LP mode under a CRS home that is
            // not gives the same null result as a non-LP database home.
            if (!oracle.cluster.common.Cluster.isWindowsLPMode(crsHome)) {
                Trace.out("This is not a GI configured in LP mode");
                return null;
            }
            Trace.out("Creating DB LP user ACL");
            m_isWindowsLP = true;
            ResourcePermissionsImpl perm = crsF
                    .createPerm(ResourceType.ACL_CREATOR.DB_USER);
            try {
                // The database home lookup passes an extra true argument that the CRS home lookup
                // does not. A NativeException from either lookup is wrapped below, and the partly
                // filled perm is dropped.
                String dbLpUser = natSys.getWinLPUserOhome(oracleHome, true);
                String giLpUser = natSys.getWinLPUserOhome(crsHome);
                perm.setOwner(dbLpUser);
                // The comparison ignores case, so "OraUser" and "orauser" count as the same
                // account and no second entry is added.
                if (dbLpUser.equalsIgnoreCase(giLpUser)) {
                    Trace.out("DB LP user is the same as GI LP user.");
                } else {
                    perm.setPerm(ResourceType.ACL.USER, giLpUser, ResourceType.ACL_PERM.EXECUTE,
                            ResourceType.ACL_PERM.READ);
                }
                // This branch adds no SYSDBA, SYSOPER or SYSRAC group entries and no CRS user
                // entry, unlike the Unix path.
                return crsF.create(ResourceLiterals.ACL_ATTR.toString(), perm.getAclString());
            } catch (NativeException ne) {
                throw new DatabaseException(ne);
            }
        } catch (CRSException | UtilException e) {
            // UtilException comes from getCRSHome and CRSException from the factory calls; both
            // surface as DatabaseException.
            throw new DatabaseException(e);
        }
    }

    /**
     * Creates the ACL attribute for this database's Oracle home and version.
     * @return oracle.cluster.impl.crs.ResourceAttribute
     * @exception oracle.cluster.database.DatabaseException
     */
    @Override
    public ResourceAttribute createACLAttr() throws DatabaseException {
        // Uses this object's Oracle home and version. Unlike getACLAttr it does not check
        // Cluster.isCluster, so a single-instance setup still goes through the platform-specific
        // path. Version lookup failures are wrapped.
        try {
            return createACLAttr(getOracleHome(), this.version());
        } catch (NoVersionAvailableException e) {
            throw new DatabaseException(e);
        } catch (SoftwareModuleException e) {
            throw new DatabaseException(e);
        }

    }

    private ResourceAttribute createACLAttr(String oracleHome, Version version,
            ResourcePermissionsImpl perm, String oracleUser)
            throws DatabaseException {
        // Mutates the caller's perm in a fixed order: an optional owner or user entry plus the
        // primary group for oracleUser, then read and execute for the CRS user, then read and
        // execute for the SYSDBA, SYSOPER and SYSRAC groups, and finally it wraps
        // perm.getAclString() as the ACL attribute.
        try {
            Util util = new Util();
            // Get the operating group
            OSDBAGRPUtil grpUtil = new OSDBAGRPUtil(
                    oracleHome + File.separator + "bin", version);

            if (oracleUser != null) {
                // In a cluster, oracleUser becomes the owner. Otherwise the first existing user
                // entry is passed to setPerm with no permission arguments, and oracleUser is given
                // read, write and execute.
                if (Cluster.isCluster()) {
                    perm.setOwner(oracleUser);
                } else {
                    if (perm.getUsers().size() > 0) {
                        perm.setPerm(ResourceType.ACL.USER, perm.getUsers().get(0));
                    }
                    perm.setPerm(ResourceType.ACL.USER, oracleUser, ResourceType.ACL_PERM.READ,
                            ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);
                }
                // The primary group of oracleUser gets read only, which is narrower than the read
                // and execute given to the admin groups.
                String pgroup = util.getPrimaryGroup(oracleUser);
                perm.setPerm(ResourceType.ACL.PGROUP, pgroup, ResourceType.ACL_PERM.READ);
            }
            Map<String, String> groups = grpUtil.getDbaOperRacGroups();
            String dbaGroup = groups.get(OSDBAGroup.SYSDBA.toString());
            String operGroup = groups.get(OSDBAGroup.SYSOPER.toString());
            String racGroup = groups.get(OSDBAGroup.SYSRAC.toString());
            // get GI user
            String giUser = util.getCRSUser();
            Trace.out("SYSDBA GROUP: " + dbaGroup);
            Trace.out("SYSOPER GROUP: " + operGroup);
            Trace.out("SYSRAC GROUP: " + racGroup);
            perm.setPerm(ResourceType.ACL.USER, giUser, ResourceType.ACL_PERM.READ,
                    ResourceType.ACL_PERM.EXECUTE);
            if (!dbaGroup.trim().isEmpty()) {
                perm.setPerm(ResourceType.ACL.GROUP, dbaGroup, ResourceType.ACL_PERM.READ,
                        ResourceType.ACL_PERM.EXECUTE);
            }
            // The OPER group is added only when it is non-blank and not exactly equal to the DBA
            // group. With dba "dba" and oper "dba" there is one group entry; with oper "oper"
            // there are two. The comparison is case-sensitive.
            if (operGroup != null && !operGroup.trim().isEmpty()
                    && !dbaGroup.equals(operGroup)) {
                perm.setPerm(ResourceType.ACL.GROUP, operGroup, ResourceType.ACL_PERM.READ,
                        ResourceType.ACL_PERM.EXECUTE);
            }
            // The RAC group must differ from both the DBA and OPER groups. With dba "dba", oper
            // "oper" and rac "racdba", three group entries result; with rac "dba", it is skipped.
            if (racGroup != null && !racGroup.isEmpty()
                    && !dbaGroup.equals(racGroup)
                    && !operGroup.equals(racGroup)) {
                perm.setPerm(ResourceType.ACL.GROUP, racGroup, ResourceType.ACL_PERM.READ,
                        ResourceType.ACL_PERM.EXECUTE);
            }
            // The ACL string is traced before being wrapped, so the log shows exactly the
            // permissions that were generated.
            String aclString = perm.getAclString();
            Trace.out("Generated ACL String: " + aclString);
            ResourceAttribute attr = CRSFactoryImpl.getInstance()
                    .create(ResourceLiterals.ACL_ATTR.toString(), aclString);
            return attr;
        } catch (UtilException e) {
            throw new DatabaseException(e);
        } catch (CmdToolUtilException e) {
            throw new DatabaseException(e);
        } catch (CRSException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * On Windows, LP mode is judged from the CRS home, not the database home, and in that mode no
     * check is done. Otherwise util.checkOracleUser gets the database home and a flag that is true
     * on Unix.
     */
    @Override
    public void checkOracleUser() throws DatabaseException {
        try {
            Util util = new Util();
            boolean isWinLP = false;
            boolean isNT = !new SystemFactory().CreateSystem().isUnixSystem();
            if (isNT) {
                String giHome = util.getCRSHome();
                isWinLP = oracle.cluster.common.Cluster.isWindowsLPMode(giHome);
                if (isWinLP) {
                    Trace.out(
                            "WinLP mode, skipping validation of oracle binaries.");
                    return;
                }
            }
            String oracleHome = getOracleHome();
            Trace.out("checking for oracle user");
            util.checkOracleUser(oracleHome, !isNT);
        } catch (UtilException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Returns an empty map on non-Unix systems. On Unix, a SYSDBA or SYSOPER group is reported
     * only when its lower-cased name appears in the resource ACL's group list. For example, dba
     * "DBA" with ACL groups ["dba"] gives {OSDBA=DBA}; the map value keeps the original case.
     */
    @Override
    public Map<String, String> getGroups() throws DatabaseException {
        Map<String, String> groupMap = new HashMap<>();
        if (!((new SystemFactory()).CreateSystem().isUnixSystem())) {
            return groupMap;
        }
        try {
            String oracleBin = this.getOracleHome() + File.separator + "bin";
            Trace.out("Creating OSDBAGRPUtil with path: " + oracleBin);
            OSDBAGRPUtil grpUtil = new OSDBAGRPUtil(oracleBin,
                    this.version());
            // Uses getAdminGroups, while ACL building uses getDbaOperRacGroups; only the SYSDBA
            // and SYSOPER entries are read here.
            Map<String, String> groups = grpUtil.getAdminGroups();
            ResourcePermissionsImpl perm = (ResourcePermissionsImpl) m_crsResource
                    .getPermissions();
            List<String> acl_groups = perm.getGroups();
            String dba = groups.get(OSDBAGroup.SYSDBA.toString());
            String oper = groups.get(OSDBAGroup.SYSOPER.toString());
            if (!dba.isEmpty() && acl_groups.contains(dba.toLowerCase())) {
                groupMap.put("OSDBA", dba);
            }
            if (!oper.isEmpty() && acl_groups.contains(oper.toLowerCase())) {
                groupMap.put("OSOPER", oper);
            }
            return groupMap;
        } catch (CRSException e) {
            throw new DatabaseException(e);
        } catch (CmdToolUtilException e) {
            throw new DatabaseException(e);
        } catch (NoVersionAvailableException e) {
            throw new DatabaseException(e);
        } catch (SoftwareModuleException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * A cluster database is cardinal when the version stored in its
     * resource is not older than 11i.
     */
    @Override
    public boolean isCardinal() throws DatabaseException {
        // A non-cluster database gives false without reading any version. Exceptions from
        // isClusterDatabase propagate unchanged, while a failure to read or parse the version
        // becomes IS_CARDINAL_FAILED.
        boolean isCard = false;
        if (isClusterDatabase()) {
            try {
                String version = m_crsResource
                        .getAttribute(ResourceType.LocalResource.VERSION.name()).getValue();
                if (!Version.isPre11i(Version.getVersion(version))) {
                    isCard = true;
                }
            } catch (ConfigurationException e) {
                throw new DatabaseException(PrCdMsgID.IS_CARDINAL_FAILED, e,
                        getUserAssignedName());
            } catch (CRSException e) {
                throw new DatabaseException(PrCdMsgID.IS_CARDINAL_FAILED, e,
                        getUserAssignedName());
            }
        }
        return isCard;
    }

    /**
     * Reads from the resource's CLUSTER_DATABASE attribute whether the
     * database is a RAC database.
     */
    @Override
    public boolean isClusterDatabase() throws DatabaseException {
        // Boolean.parseBoolean returns true only for "true" in any case, so a null value or text
        // such as "yes" reads as not a cluster database.
        try {
            String isClusterDB = m_crsResource
                    .getAttribute(ResourceType.Database.CLUSTER_DATABASE.name()).getValue();
            return Boolean.parseBoolean(isClusterDB);
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_IS_CLUSTERDB_FAILED, e,
                    getUserAssignedName());
        }
    }

    /**
     * Package-private alias kept for callers that still use it; it gives exactly the
     * isAdminManaged result.
     */
    @Deprecated
    boolean isDBCentric() throws DatabaseException {
        return isAdminManaged();
    }

    /**
     * Reads the ClusterResource VERSION attribute and parses it with the two-argument
     * Version.getVersion. A FutureVersionException is traced before being wrapped like the other
     * failures.
     */
    public Version getDBVersion() throws DatabaseException {
        try {
            String dbVersionStr = m_crsResource
                    .getAttribute(ResourceType.ClusterResource.VERSION.name()).getValue();
            return Version.getVersion(dbVersionStr, true);
        } catch (CRSException e) {
            throw new DatabaseException(e);
        } catch (ConfigurationException e) {
            throw new DatabaseException(e);
        } catch (FutureVersionException e) {
            Trace.out("Get FutureVersionException: " + e.getMessage());
            throw new DatabaseException(e);
        }
    }

    /**
     * Returns the DB_UNIQUE_NAME attribute as stored; getDefaultServiceName uses
     * getUserAssignedName instead of this value.
     */
    protected String getDBUniqueName() throws DatabaseException {
        try {
            String dbUniqueName = m_crsResource
                    .getAttribute(ResourceType.Database.DB_UNIQUE_NAME.name()).getValue();
            return dbUniqueName;
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_DB_UNIQUE_NAME_FAILED, e);
        }
    }

    @Override
    public String getDBName() throws DatabaseException {
        try {
            String dbName = m_crsResource
                    .getAttribute(ResourceType.Database.USR_ORA_DB_NAME.name()).getValue();
            return dbName;
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_DBNAME_FAILED, e);
        }
    }

    /**
     * Null is rejected with INVALID_PARAM_VALUE before any update, but an empty string is accepted
     * and written. The value is not trimmed, unlike in setDomain.
     */
    @Override
    public void setDBName(String dbName) throws DatabaseException {
        if (dbName == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,
                    "dbName", dbName);
        }
        try {
            m_crsResource.update(CRSFactoryImpl.getInstance()
                    .create(ResourceType.Database.USR_ORA_DB_NAME.name(), dbName));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.SET_DBNAME_FAILED, e, dbName,
                    getUserAssignedName());
        }

    }

    @Override
    public String getDomain() throws DatabaseException {
        try {
            String domain = m_crsResource
                    .getAttribute(ResourceType.Database.USR_ORA_DOMAIN.name()).getValue();
            return domain;
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_DBDOMAIN_FAILED,
                    getUserAssignedName(), e);
        }
    }

    /**
     * The domain is trimmed before it is stored, so "  sales.local " is saved as "sales.local".
     * Null is rejected before any update.
     */
    @Override
    public void setDomain(String domain) throws DatabaseException {
        if (domain == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,
                    "domain", domain);
        }
        try {
            m_crsResource
                    .update(CRSFactoryImpl.getInstance()
                            .create(ResourceType.Database.USR_ORA_DOMAIN.name(),
                                    domain.trim()));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.SET_DBDOMAIN_FAILED, e,
                    domain, getUserAssignedName());
        }

    }

    /**
     * Joins the user-assigned name and the domain with a dot: name "orcl" with domain
     * "sales.local" gives "orcl.sales.local", and a null or blank domain gives just "orcl".
     */
    @Override
    public String getDefaultServiceName() throws DatabaseException {
        String dbUniqueName = getUserAssignedName();
        try {
            String dbDomain = m_crsResource
                    .getAttribute(ResourceType.Database.USR_ORA_DOMAIN.name()).getValue();
            if (dbDomain == null || dbDomain.trim().length() == 0) {
                return dbUniqueName;
            }
            return (dbUniqueName + '.' + dbDomain);
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_DBDOMAIN_FAILED,
                    dbUniqueName, e);
        }
    }

    /**
     * The database type - RAC or SINGLE_INSTANCE or NONCLUSTER_SINGLE
     * /RACONENODE/PDB.
     * @return The type of the database.
     */
    @Override
    public DatabaseType databaseType() throws DatabaseException {
        // The raw DATABASE_TYPE value is parsed by databaseTypeHelper; a read failure becomes
        // GET_DB_TYPE_FAILED.
        try {
            return databaseTypeHelper(m_crsResource
                    .getAttribute(ResourceType.Database.DATABASE_TYPE.name()).getValue());
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_DB_TYPE_FAILED, e,
                    getUserAssignedName());
        }
    }

    /**
     * A blank attribute is treated as an error rather than mapped to a default type. Text that
     * matches no DatabaseType member raises EnumConstNotFoundException, which is traced and
     * wrapped.
     */
    private DatabaseType databaseTypeHelper(String attrValue)
            throws DatabaseException {
        if (attrValue == null || attrValue.trim().length() == 0)
            throw new DatabaseException(PrCdMsgID.GET_DB_TYPE_FAILED,
                    getUserAssignedName());
        try {
            return DatabaseType.getEnumMember(attrValue);
        } catch (EnumConstNotFoundException e) {
            Trace.out(e);
            throw new DatabaseException(e);
        }
    }

    /**
     * Separates "not set" from "cannot read". A null or blank attribute throws NotExistsException,
     * which the CRSException catch does not intercept, so it reaches the caller as is.
     */
    @Override
    public String getPWFile() throws NotExistsException, DatabaseException {
        try {
            String pwfile = m_crsResource
                    .getAttribute(ResourceType.Database.PWFILE.name()).getValue();
            if (pwfile == null || pwfile.trim().length() == 0) {
                throw new NotExistsException(PrCdMsgID.PWFILE_NOT_EXIST,
                        getUserAssignedName());
            }
            return pwfile;
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_PWFILE_FAILED, e,
                    getUserAssignedName());
        }
    }

    /**
     * Null is rejected, but an empty string is stored, after which getPWFile throws
     * NotExistsException.
     */
    @Override
    public void setPWFile(String pwfile) throws DatabaseException {
        if (pwfile == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,
                    "pwfile", pwfile);
        }
        try {
            m_crsResource.update(CRSFactoryImpl.getInstance()
                    .create(ResourceType.Database.PWFILE.name(), pwfile));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.SET_PWFILE_FAILED, e, pwfile,
                    getUserAssignedName());
        }

    }

    /**
     * Same contract as getPWFile: a blank attribute gives NotExistsException and a read failure
     * gives GET_SPFILE_FAILED.
     */
    @Override
    public String getSPFile() throws NotExistsException, DatabaseException {
        try {
            String spfile = m_crsResource
                    .getAttribute(ResourceType.Database.SPFILE.name()).getValue();
            if (spfile == null || spfile.trim().length() == 0) {
                throw new NotExistsException(PrCdMsgID.SPFILE_NOT_EXIST,
                        getUserAssignedName());
            }
            return spfile;
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_SPFILE_FAILED, e,
                    getUserAssignedName());
        }
    }

    /**
     * Null is rejected, but an empty string is stored, after which getSPFile throws
     * NotExistsException.
     */
    @Override
    public void setSPFile(String spfile) throws DatabaseException {
        if (spfile == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,
                    "spfile", spfile);
        }
        try {
            m_crsResource.update(CRSFactoryImpl.getInstance()
                    .create(ResourceType.Database.SPFILE.name(), spfile));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.SET_SPFILE_FAILED, e, spfile,
                    getUserAssignedName());
        }
    }

    /*
     * Opens a bequeath SYSDBA connection to the running instance on the
     * local node.
     */
    private OracleConnection getDBBeqConnection(String oracleHome)
            throws DatabaseException {

        DatabaseInstance dbInst = null;
        String sid;

        try {

            // Takes the first running instance, in instances() order, whose node name equals the
            // local node name. The comparison is exact.
            List<DatabaseInstance> dbInstList = this.instances();
            String localNode = Cluster.getLocalNode();

            for (DatabaseInstance dbin : dbInstList) {
                Trace.out("dbin.node() : " + dbin.node() + "  localNode" + localNode);

                if (dbin.isRunning() && dbin.node().getName().equals(localNode)) {
                    dbInst = dbin;
                    break;
                }
            }

            if (dbInst == null) {
                throw new DatabaseException(
                        PrCdMsgID.NO_DATABASE_INSTANCE_ON_LOCALNODE,
                        this.getDBName(), localNode);
            }

            sid = dbInst.getInstanceName();

            try {
                // Loading the driver class registers it with DriverManager before getConnection is
                // called.
                Class.forName("oracle.jdbc.driver.OracleDriver");
            } catch (ClassNotFoundException cnfe) {
                Trace.out(
                        "Exception while loading OracleDriver. exception: " + cnfe.getMessage());
                throw new DatabaseException(PrCqMsgID.ORADRIVER_LOAD_ERROR_2,
                        cnfe);
            }

            // The login relies on the internal_logon property set to sysdba, with empty user and
            // password, rather than on database credentials.
            Properties props = new Properties();
            props.put("user", "");
            props.put("password", "");
            props.put("internal_logon", "sysdba");

            // Create the Connection URL
            String dbHome = this.getOracleHome();
            // The program path always comes from getOracleHome() with "/" separators. A non-null
            // oracleHome argument only changes ORACLE_HOME in the child environment.
            String oracleBinPath = dbHome + "/bin/oracle";

            Trace.out("oracle home  " + oracleHome);

            // Placeholders: {0} is the security clause, {1} the program path, {2} the SID (used in
            // both ARGV0 and ORACLE_SID), {3} the home and {4} the ENABLE clause. MessageFormat
            // turns each doubled single quote into one literal quote. For example, sid "orcl1"
            // gives ARGV0=oracleorcl1.
            MessageFormat mf = new MessageFormat(
                    "(DESCRIPTION={0}" + "(ADDRESS_LIST=" + "(ADDRESS="
                            + "(PROTOCOL=beq)" + "(PROGRAM={1})"
                            + "(ARGV0=oracle{2})"
                            + "(ENVS=''ORACLE_HOME={3},ORACLE_SID={2}'')"
                            + "(ARGS=''(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=beq)))'')"
                            + "){4}" + ")" + ")");

            String url = mf.format(new String[]{
                "(SECURITY=(AUTHENTICATION_SERVICES=NTS))", oracleBinPath, sid,
                (oracleHome == null ? dbHome : oracleHome), "(ENABLE=SETUSER)"
            });

            // The oci subprotocol selects the JDBC OCI driver, which needs native client libraries
            // available to this JVM.
            String jdbcUrl = "jdbc:oracle:oci:@" + url;

            Trace.out("Trying to connect to " + sid
                    + " using jdbc url : " + jdbcUrl);

            return (OracleConnection) DriverManager.getConnection(jdbcUrl,
                    props);
        } catch (SQLException | NodeException | ClusterException
                | SoftwareModuleException e) {
            // The DatabaseException raised when no local instance is found is not among these
            // types, so it propagates without being wrapped again.
            throw new DatabaseException(e);
        }
    }

    /**
     * @return Returns the generated and configured database instances.
     */
    @Override
    public List<DatabaseInstance> instances() throws DatabaseException {
        // Same source as getGeneratedInstances and configuredInstances; the three differ only in
        // the two flags passed, and this one is not cached.
        return getDBInstances(true, true);
    }

    /**
     * @return check if database is cdb type.
     */
    @Override
    public boolean isCDBDatabase() throws DatabaseException {
        // Passes null, so ORACLE_HOME comes from getOracleHome(). Only the first row is read, and
        // a value containing "YES" gives true; "NO" gives false.
        boolean res = false;
        try {
            OracleConnection conn = getDBBeqConnection(null);
            if (conn != null) {
                Statement stmt = conn.createStatement();

                ResultSet rs = stmt.executeQuery("select cdb from v$database");
                rs.next();
                Trace.out("isCDBDatabase res :" + rs.getString(1));
                if (rs.getString(1).contains("YES")) {
                    res = true;
                }
                conn.close();
            }
            return res;
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * @return the list of PDB in this database.
     */
    @Override
    public List<String> getPDBList() throws DatabaseException {
        return getPDBList(null);
    }

    /**
     * @return the list of PDB in this database.
     */
    @Override
    public List<String> getPDBList(String oracleHome)
            throws DatabaseException {

        // Queries the PDBs of the running local instance through the bequeath connection. The
        // Oracle home argument only sets ORACLE_HOME for the spawned process.
        List<String> pdbList = new ArrayList<String>();

        try {

            OracleConnection conn = getDBBeqConnection(oracleHome);
            if (conn != null) {
                Statement stmt = conn.createStatement();

                ResultSet rs = stmt
                        .executeQuery("select name || ',' from v$pdbs");
                while (rs.next()) {
                    Trace.out("pdb name : " + rs.getString(1));
                    // The query appends a comma to each name and this regex strips one trailing
                    // comma, so "SALES," becomes "SALES".
                    String pdb = rs.getString(1).replaceAll(",$", "");
                    Trace.out("pdb name after : " + pdb);
                    pdbList.add(pdb);
                }
                conn.close();
            }

            // Removes only the first "PDB$SEED" entry. A CDB with only the seed gives an empty
            // list.
            pdbList.remove("PDB$SEED");

            return pdbList;
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Map of live migration status for this database on each node
     */

    private Map<Node, LiveMigrationStatus> m_liveMigrationStatusMap = null;

    /**
     * Returns the stored map reference itself, which is null until setLiveMigrationStatusMap is
     * called.
     */
    @Override
    public Map<Node, LiveMigrationStatus> getLiveMigrationStatusMap() {
        return m_liveMigrationStatusMap;
    }

    @Override
    public void setLiveMigrationStatusMap(Map<Node, LiveMigrationStatus> lmmap) {
        // Stores the caller's map reference without copying, so later changes the caller makes to
        // that map show through the getter.
        m_liveMigrationStatusMap = lmmap;
    }

    /**
     * @return List of generated instances
     */
    @Override
    public List<DatabaseInstance> getGeneratedInstances()
            throws DatabaseException {
        // Calls getDBInstances again on every call; nothing here is cached, unlike
        // configuredInstances.
        return getDBInstances(true, false);
    }

    /**
     * @return Returns all registered instances, cached after the first call.
     */
    @Override
    public List<DatabaseInstance> configuredInstances()
            throws DatabaseException {
        // Loaded on first use only. Later calls return the cached list even if instance
        // registration has changed since.
        if (m_configuredInstances == null) {
            m_configuredInstances = getDBInstances(false, true);
        }
        return m_configuredInstances;
    }
}
