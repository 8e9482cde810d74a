package oracle.install.library.util.cvu;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import oracle.cluster.cmdtools.ADVMUtil;
import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.install.ConfigurationSetup.ConfigMethod;
import oracle.cluster.install.UserInfo;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.NodeConnectivityResultSet;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.SpaceResultSet;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.install.lcm.managers.InstallManager;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The installer's way to the cluster verification (ClusterVerification): the session variables
 * that the checks read and the checks that the installer's pages ask for, each run on the
 * verification's one instance; the result set of the last check on several nodes stays at hand
 * (getResultSet) for the messages that name its failed nodes.
 */
public class CVUHelper {

    /** the file of the prerequisite checks' data, under a framework home's cv/cvdata */
    private static final String PREREQ_XML = "cvu_prereq.xml";
    private static final String CVDATA = "cv" + File.separator + "cvdata";

    private static CVUHelper instance = null;
    private VerificationResultSet resultSet;
    private ConfigMethod rootConfigMethod;
    private UserInfo rootUser;
    private String rootProgramPath;

    protected CVUHelper() {
    }

    public static synchronized CVUHelper getInstance() {
        if (instance == null) {
            instance = new CVUHelper();
        }
        return instance;
    }

    private ClusterVerification getClusterVerification() throws VerificationException {
        return ClusterVerification.getInstance();
    }

    /**
     * The result set of the last check that ran on several nodes, null before one ran.
     */
    public VerificationResultSet getResultSet() {
        return resultSet;
    }

    private <T extends VerificationResultSet> T keep(T resultSet) {
        this.resultSet = resultSet;
        return resultSet;
    }

    /**
     * Sets a variable of the verification session that the checks read.
     */
    public void setVariableValue(String name, String value) throws VerificationException {
        getClusterVerification().setVariableValue(name, value);
    }

    public void clearVariableValue(String name) throws VerificationException {
        getClusterVerification().setVariableValue(name, null);
    }

    /**
     * Sets a condition of the verification session (a variable that is true or false) that the
     * checks' data tests.
     */
    public void setConditionValue(String name, boolean value) throws VerificationException {
        getClusterVerification().setVariableValue(name, Boolean.toString(value));
    }

    /**
     * The data of the prerequisite checks (cvu_prereq.xml): that of the software updates
     * downloaded to the location when they are applied and hold one, else that of the
     * verification framework of the installer's stage (its cvu folder); null when neither has one.
     */
    public static String getPrereqXML(boolean applyUpdates, String downloadLocation) {
        if (applyUpdates && downloadLocation != null && downloadLocation.length() > 0) {
            File updates = new File(downloadLocation, "cvu" + File.separator + CVDATA + File.separator + PREREQ_XML);
            if (updates.isFile()) {
                return updates.getPath();
            }
        }
        File stage = new File(InstallManager.getShiphome().getCVUPath(), CVDATA + File.separator + PREREQ_XML);
        return stage.isFile() ? stage.getPath() : null;
    }

    /**
     * The verifications whose prerequisite data the installer reads.
     */
    public enum VerifyType {
        /** the checks before the clusterware is installed */
        CRS_INST
    }

    /**
     * The prerequisite data of the verification: that of the verification framework of the
     * installer's stage; null when it has none.
     */
    public static String getPreReqXML(VerifyType type) {
        return getPrereqXML(false, null);
    }

    /**
     * Makes the path the given one of the verification (FRAMEWORK_HOME: the home whose cv/cvdata
     * the checks read).
     */
    public void setFrameworkHome(String path, ClusterVerification.PathType type) throws VerificationException {
        getClusterVerification().setFrameworkHome(path, type);
    }

    /**
     * Makes the home the verification's framework home, with its work area under the directory
     * (CV_DESTLOC).
     */
    public void setFrameworkHome(String frameworkHome, String workDir) throws VerificationException {
        ClusterVerification.getInstance(workDir, frameworkHome);
    }

    /**
     * Has the checks read their data from the file, a cvu_prereq.xml under the cv/cvdata folder
     * of a framework home, which becomes the home of the verification; null keeps the data of
     * the home already set.
     *
     * @throws InvalidPathException when the file is not such a file
     */
    public void setPreReqXmlFile(String path) throws InvalidPathException, VerificationException {
        if (path == null) {
            return;
        }
        File file = new File(path);
        File cvdata = file.getParentFile();
        if (!file.isFile() || !PREREQ_XML.equals(file.getName()) || cvdata == null
            || !new File(cvdata.getParentFile(), "cvdata").equals(cvdata)
            || cvdata.getParentFile() == null || !"cv".equals(cvdata.getParentFile().getName())
            || cvdata.getParentFile().getParentFile() == null) {
            throw new InvalidPathException("Not the prerequisite data (" + CVDATA + File.separator + PREREQ_XML
                                           + ") of a verification home: " + path);
        }
        getClusterVerification().setFrameworkHome(cvdata.getParentFile().getParent(),
                                                  ClusterVerification.PathType.FRAMEWORK_HOME);
    }

    /**
     * The way the checks' fixup scripts run as root: the configuration method, the user it runs
     * them as and its program (sudo, ...).
     */
    public void setRootExecutionInfo(ConfigMethod configMethod, UserInfo user, String programPath) {
        this.rootConfigMethod = configMethod;
        this.rootUser = user;
        this.rootProgramPath = programPath;
    }

    /**
     * Forgets the session's variables and the last result set.
     */
    public void cleanup() {
        resultSet = null;
        try {
            getClusterVerification().clearVariablesInSession();
        } catch (VerificationException e) {
            // no verification was started in this session
        }
    }

    /**
     * The checks this node must pass before a single-instance database is installed.
     */
    public List<VerificationTask> getPreReqTasksForSIDBInst() throws VerificationException {
        return getClusterVerification().getPreReqTasksForSIDBInst();
    }

    /**
     * Whether the verification framework has prerequisite checks for this host's operating system
     * (those of a single-instance database's install).
     */
    public boolean isPreReqSupported() throws VerificationException {
        List<VerificationTask> tasks = getPreReqTasksForSIDBInst();
        return tasks != null && !tasks.isEmpty();
    }

    /**
     * The checks the nodes must pass before a database is installed: a single-instance one when
     * no nodes are given, else one of the cluster on them.
     */
    public List<VerificationTask> getPreReqTasksForDBInst(String[] nodes) throws VerificationException {
        if (nodes == null || nodes.length == 0) {
            return getPreReqTasksForSIDBInst();
        }
        return getClusterVerification().getPreReqTasksForDBInst(nodes);
    }

    /**
     * The checks the new nodes must pass before they are added to a cluster database's home, on
     * the cluster of the clusterware home given.
     */
    public List<VerificationTask> getPreReqTasksForRACNodeAdd(String[] nodes, String crsHome) throws VerificationException {
        return getClusterVerification().getPreReqTasksForRACNodeAdd(nodes, crsHome);
    }

    /**
     * The checks the nodes must pass before the clusterware is installed on them; those of a
     * standalone server's high availability services when no nodes are given.
     */
    public List<VerificationTask> getPreReqTasksForCRSInst(String[] nodes) throws VerificationException {
        if (nodes == null || nodes.length == 0) {
            return getPreReqTasksForSIHAInst();
        }
        return getClusterVerification().getPreReqTasksForCRSInst(nodes);
    }

    /**
     * The checks this node must pass before a standalone server's high availability services are
     * installed.
     */
    public List<VerificationTask> getPreReqTasksForSIHAInst() throws VerificationException {
        return getClusterVerification().getPreReqTasksForSIHAInst();
    }

    /**
     * Whether the verification framework is set up on the nodes (on this node when none are
     * given).
     */
    public VerificationResultSet checkFrameworkSetup(String[] nodes) throws VerificationException {
        return keep(getClusterVerification().checkFrameworkSetup(nodes));
    }

    /**
     * The owner of the configured cluster's clusterware, as the result's actual value.
     */
    public VerificationResult getCRSUser() throws VerificationException {
        return getClusterVerification().getCRSUser();
    }

    /**
     * The owner of the standalone server's grid (the high availability configuration), as the result's actual value.
     */
    public VerificationResult getSIHAUser() throws VerificationException {
        return getClusterVerification().getSIHAUser();
    }

    /**
     * Whether the clusterware stack is sound on the nodes.
     */
    public VerificationResultSet checkCRSIntegrity(String[] nodes) throws VerificationException {
        return keep(getClusterVerification().checkCRSIntegrity(nodes));
    }

    /**
     * Whether the clusterware home is of a release that an upgrade to the target version starts
     * from.
     */
    public VerificationResult checkUpgradeSuitability(String home, String targetVersion) throws VerificationException {
        return getClusterVerification().checkUpgradeSuitability(home, targetVersion);
    }

    /**
     * The checks before the nodes are added to the cluster, with the roles of the nodes when
     * given. The new nodes' virtual host names are not among the checks before they are added.
     */
    public List<VerificationTask> getPreReqTasksForNodeAdd(String[] nodes) throws VerificationException {
        return getClusterVerification().getPreReqTasksForNodeAdd(nodes, null);
    }

    public List<VerificationTask> getPreReqTasksForNodeAdd(String[] nodes, String[] virtualHostnames)
        throws VerificationException {
        return getClusterVerification().getPreReqTasksForNodeAdd(nodes, null);
    }

    public List<VerificationTask> getPreReqTasksForNodeAdd(String[] nodes, NodeRoleCapability[] roles)
        throws VerificationException {
        return getClusterVerification().getPreReqTasksForNodeAdd(nodes, roles);
    }

    public List<VerificationTask> getPreReqTasksForNodeAdd(String[] nodes, String[] virtualHostnames,
                                                           NodeRoleCapability[] roles) throws VerificationException {
        return getClusterVerification().getPreReqTasksForNodeAdd(nodes, roles);
    }

    /**
     * Whether the user is a member of the group on the nodes.
     */
    public VerificationResultSet checkUserGroupMembership(String[] nodes, String user, String group)
        throws VerificationException {
        return keep(getClusterVerification().checkUserGroupMembership(nodes, user, group));
    }

    /**
     * Whether the user reaches this node through SSH without a password.
     */
    public VerificationResult checkLocalNodeUserEquivalence() throws VerificationException {
        return getClusterVerification().checkLocalNodeUserEquivalence();
    }

    /**
     * Whether the nodes reach each other through the interface (on the subnet, when given).
     */
    public VerificationResultSet checkNodeConnectivity(String[] nodes, String interfaceName, String subnet)
        throws VerificationException {
        return keep(getClusterVerification().checkNodeConnectivity(nodes, interfaceName, subnet));
    }

    /**
     * The networks of the nodes and how they reach each other on them.
     */
    public NodeConnectivityResultSet discoverNetworks(String[] nodes) throws VerificationException {
        return keep(getClusterVerification().discoverNetworks(nodes));
    }

    /**
     * The space free at the path on the nodes.
     */
    public SpaceResultSet getAvailableSpace(String[] nodes, String path, boolean trimPath)
        throws VerificationException, InvalidPathException {
        return keep(getClusterVerification().getAvailableSpace(nodes, path, trimPath));
    }

    /**
     * The kind of storage (a disk, a file system, NFS, ...) that the path of the node is on.
     */
    public StorageType getStorageType(String node, String path)
        throws VerificationException, InvalidPathException {
        return getClusterVerification().getStorageType(node, path);
    }

    /**
     * Whether the path (or, for one still to be made, the folder it is to be made in) is on a
     * file system in memory (tmpfs), whose files do not outlast a restart.
     */
    public boolean isStorageTypeOnTMPFS(String path) throws VerificationException, InvalidPathException {
        if (path == null || !new File(path).isAbsolute()) {
            throw new InvalidPathException("The path " + path + " is not an absolute path");
        }
        File existing = new File(path).getAbsoluteFile();
        while (existing != null && !existing.exists()) {
            existing = existing.getParentFile();
        }
        try {
            return existing != null && "tmpfs".equals(Files.getFileStore(existing.toPath()).type());
        } catch (IOException e) {
            throw new VerificationException("The file system of " + path + " could not be found: " + e.getMessage());
        }
    }

    /**
     * Whether the GNS client data file gives this node the shared GNS: its subdomain and the
     * addresses that GNS is found at (then kept as the verification's GNS variables).
     */
    public VerificationResult checkGNSClientData(String clientDataFile)
        throws VerificationException, InvalidPathException {
        if (!new File(clientDataFile).isFile()) {
            throw new InvalidPathException("Not a GNS client data file: " + clientDataFile);
        }
        Result result = new Result(VerificationUtil.getLocalNode());
        CVUHelperUtil.validateGNSCredential(clientDataFile, result);
        return result;
    }

    /**
     * Whether a file of this node has the permissions (octal, such as 4750 with its setuid bit),
     * the owner and, when given, the group expected; a file that does not exist has not.
     */
    public boolean checkFileSystemPathOwnershipPermissions(String path, String permissions, String owner, String group)
        throws IOException {
        java.nio.file.Path file = Paths.get(path);
        if (!Files.exists(file)) {
            return false;
        }
        int mode = ((Integer) Files.getAttribute(file, "unix:mode")) & 07777;
        boolean matches = mode == Integer.parseInt(permissions, 8)
            && Files.getOwner(file).getName().equals(owner);
        if (group != null) {
            matches = matches && Files.getAttribute(file, "unix:group").toString().equals(group);
        }
        return matches;
    }

    /**
     * Whether the ADVM volume under the location is compatible: a location on an ACFS file
     * system needs its volume's disk group at ADVM compatibility 12.1 or later (the disk
     * group found by advmutil from the file system's volume device, its compatible.advm read
     * by the clusterware home's asmcmd); a location not on ACFS has no volume to check. A
     * failed lookup is not compatible.
     */
    public boolean checkADVMCompatibility(String location) {
        try {
            FileStore store = Files.getFileStore(Paths.get(location));
            if (!"acfs".equalsIgnoreCase(store.type())) {
                return true;
            }
            String crsHome = new Util().getCRSHome();
            String diskGroup = new ADVMUtil(crsHome).getDiskGroup(store.name());
            Version compatibility = new ASMCMDUtil(crsHome).getADVMCompatibility(diskGroup);
            return !Version.isPre12c(compatibility);
        } catch (IOException | UtilException | CmdToolUtilException e) {
            return false;
        }
    }
}
