package oracle.cluster.verification;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.impl.verification.NodeConnectivityResultSetImpl;
import oracle.cluster.impl.verification.SharedStorageResultSetImpl;
import oracle.cluster.impl.verification.SpaceResultSetImpl;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskNodeConnectivity;
import oracle.ops.verification.framework.engine.task.TaskUpgradeSuitability;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.engine.task.TaskPackage;
import oracle.ops.verification.framework.engine.task.TaskSpaceAvail;
import oracle.ops.verification.framework.engine.task.TaskUserEquivalence;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.network.NetworkInfo;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * The verification API for the installers and assistants: the checks of the verification
 * framework asked for from a program (no command line), on the nodes it names. One instance
 * serves the program; its session variables are those of the framework (CVUVariables), its home
 * and work area those the framework reads (CV_HOME, CV_DESTLOC).
 */
public class ClusterVerification
{
  /**
   * The paths of the framework that a caller may set.
   */
  public enum PathType
  {
    /** the home of the verification framework (its data under cv/cvdata, cv/admin) */
    FRAMEWORK_HOME
  }

  /** the file system types of storage that nodes share */
  private static final String[] SHARED_FILE_SYSTEMS = { "nfs", "nfs4", "ocfs2", "acfs", "gpfs" };

  private static ClusterVerification s_instance = null;

  private ClusterVerification()
  {
  }

  /**
   * @return the instance of the program
   */
  public static synchronized ClusterVerification getInstance() throws VerificationException
  {
    if (s_instance == null)
    {
      s_instance = new ClusterVerification();
    }
    return s_instance;
  }

  /**
   * @param workDir the directory under which the checks keep their files on each node
   * @param frameworkHome the home of the verification framework
   * @return the instance of the program, with that work area and home
   * @throws VerificationException when the work directory or the home is not given
   */
  public static synchronized ClusterVerification getInstance(String workDir, String frameworkHome)
    throws VerificationException
  {
    if (!VerificationUtil.isStringGood(workDir) || !VerificationUtil.isStringGood(frameworkHome))
    {
      throw new VerificationException("The work directory (" + workDir + ") and the home ("
                                      + frameworkHome + ") of the verification must be given");
    }
    ClusterVerification cvu = getInstance();
    System.setProperty(VerificationConstants.CV_DESTLOC,
                       new File(workDir, "CVU_" + VerificationConstants.FRAMEWORK_VERSION + "_"
                                         + VerificationUtil.getDefaultOracleUser()).getPath());
    cvu.setFrameworkHome(frameworkHome, PathType.FRAMEWORK_HOME);
    return cvu;
  }

  /**
   * Sets a path of the framework.
   */
  public void setFrameworkHome(String path, PathType type)
  {
    Trace.out("Verification path " + type + " = " + path);
    switch (type)
    {
      case FRAMEWORK_HOME:
        System.setProperty("CV_HOME", path);
        break;
    }
  }

  /**
   * Sets a variable of the verification session (see CVUVariables).
   */
  public void setVariableValue(String name, String value)
  {
    CVUVariables.setValue(name, value);
  }

  /**
   * Forgets the variables set in this session.
   */
  public void clearVariablesInSession()
  {
    CVUVariables.clear();
  }

  /**
   * @return the checks that this node must pass before a single-instance database is installed
   */
  public List<VerificationTask> getPreReqTasksForSIDBInst() throws VerificationException
  {
    try
    {
      List<Task> tasks = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_SI_DB_INST,
                                                               new String[] { VerificationUtil.getLocalNode() });
      return new ArrayList<VerificationTask>(tasks);
    }
    catch (TaskFactoryException | PreReqNotSupportedException e)
    {
      throw new VerificationException(e);
    }
  }

  /**
   * @param nodes the nodes of the cluster
   * @return the checks that the nodes must pass before the clusterware is installed on them
   */
  public List<VerificationTask> getPreReqTasksForCRSInst(String[] nodes) throws VerificationException
  {
    try
    {
      List<Task> tasks = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_CRS_INST, nodes);
      return new ArrayList<VerificationTask>(tasks);
    }
    catch (TaskFactoryException | PreReqNotSupportedException e)
    {
      throw new VerificationException(e);
    }
  }

  /**
   * @return the checks that this node must pass before the high availability services of a
   *         standalone server are installed
   */
  public List<VerificationTask> getPreReqTasksForSIHAInst() throws VerificationException
  {
    try
    {
      List<Task> tasks = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_SI_HA_INST,
                                                               new String[] { VerificationUtil.getLocalNode() });
      return new ArrayList<VerificationTask>(tasks);
    }
    catch (TaskFactoryException | PreReqNotSupportedException e)
    {
      throw new VerificationException(e);
    }
  }

  /**
   * @param nodes the nodes of the cluster database
   * @return the checks that the nodes must pass before a database of the cluster is installed
   */
  public List<VerificationTask> getPreReqTasksForDBInst(String[] nodes) throws VerificationException
  {
    try
    {
      List<Task> tasks = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_DB_INST, nodes);
      return new ArrayList<VerificationTask>(tasks);
    }
    catch (TaskFactoryException | PreReqNotSupportedException e)
    {
      throw new VerificationException(e);
    }
  }

  /**
   * @param nodes the nodes to add to the cluster database's home
   * @param crsHome the clusterware home of the cluster (the configured one when null)
   * @return the checks that the nodes must pass before they are added to the database's home
   */
  public List<VerificationTask> getPreReqTasksForRACNodeAdd(String[] nodes, String crsHome) throws VerificationException
  {
    if (VerificationUtil.isStringGood(crsHome))
      CVUVariables.setValue(CVUVariableConstants.CRS_HOME, crsHome);
    try
    {
      List<Task> tasks = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_RACNODE_ADD, nodes,
                                                               new ParamPreReqNodeAddDel(nodes));
      return new ArrayList<VerificationTask>(tasks);
    }
    catch (TaskFactoryException | PreReqNotSupportedException e)
    {
      throw new VerificationException(e);
    }
  }

  /**
   * @param nodes the nodes to add to the cluster
   * @param roles the roles of the nodes (hub, rim or auto), in their order; a node without one is
   *        a hub node; none: all are hub nodes
   * @return the checks that the nodes must pass before they are added to the cluster (the nodes
   *         made known to the node manager as new nodes of their roles)
   */
  public List<VerificationTask> getPreReqTasksForNodeAdd(String[] nodes, NodeRoleCapability[] roles)
    throws VerificationException
  {
    List<String> hub = new ArrayList<String>();
    List<String> rim = new ArrayList<String>();
    List<String> auto = new ArrayList<String>();
    for (int i = 0; i < nodes.length; i++)
    {
      NodeRoleCapability role = (roles != null && i < roles.length) ? roles[i] : NodeRoleCapability.HUB;
      (role == NodeRoleCapability.RIM ? rim : role == NodeRoleCapability.AUTO ? auto : hub).add(nodes[i]);
    }
    try
    {
      NodeManager nodeManager = NodeManagerFactory.getInstance().getNodeManager();
      nodeManager.addNodes(hub.toArray(new String[0]), rim.toArray(new String[0]), auto.toArray(new String[0]),
                           nodeManager.getTargetHubSize() + hub.size());
      List<Task> tasks = TaskFactory.getInstance().getTaskList(VerificationType.PREREQ_NODE_ADD, nodes,
                                                               new ParamPreReqNodeAddDel(nodes));
      return new ArrayList<VerificationTask>(tasks);
    }
    catch (NodeManagerException | TaskFactoryException | PreReqNotSupportedException e)
    {
      throw new VerificationException(e);
    }
  }

  /**
   * Checks that a location of the nodes has the space required free.
   */
  public VerificationResultSet checkSpaceAvailability(String[] nodes, String location, long size,
                                                      StorageUnit unit) throws VerificationException
  {
    checkNodes(nodes);
    TaskSpaceAvail task = new TaskSpaceAvail(nodes);
    task.setLocation(location);
    task.setReqdSpace(new StorageSize(size, unit));
    return run(task);
  }

  /**
   * @param trimPath true to measure at the longest part of the path that exists on each node
   * @return the space available at the path on each node
   * @throws InvalidPathException when the path is not an absolute one
   */
  public SpaceResultSet getAvailableSpace(String[] nodes, String path, boolean trimPath)
    throws VerificationException, InvalidPathException
  {
    checkNodes(nodes);
    if (!VerificationUtil.isStringGood(path) || !new File(path).isAbsolute())
    {
      throw new InvalidPathException("The path " + path + " is not an absolute path");
    }
    SpaceResultSetImpl spaceResultSet = new SpaceResultSetImpl();
    ResultSet resultSet = new ResultSet();
    new GlobalExecution().getFreeSpace(nodes, path, resultSet, trimPath);
    Hashtable results = resultSet.getResultTable();
    for (String node : nodes)
    {
      Result result = (Result) results.get(node);
      if (result == null)
      {
        spaceResultSet.addResult(node, Result.OPERATION_FAILED);
        spaceResultSet.addErrorDescription(node, new ErrorDescription("The free space of " + path
                                                                      + " could not be found on node " + node));
        continue;
      }
      spaceResultSet.addResult(node, result);
      if (result.getStatus() == Result.SUCCESSFUL && !result.getResultInfoSet().isEmpty())
      {
        long bytes = ((Long) result.getResultInfoSet().firstElement()).longValue();
        spaceResultSet.addAvailableSpace(node, new AvailableSpaceInfo(node, path,
                                                                      new StorageSize(bytes, StorageUnit.BYTE)));
      }
    }
    spaceResultSet.setStatus();
    return spaceResultSet;
  }

  /**
   * @return the kind of storage the path of this node is on
   * @throws InvalidPathException when the path is neither absolute nor one of ASM
   */
  public StorageType getStorageType(String path) throws VerificationException, InvalidPathException
  {
    return getStorageType(VerificationUtil.getLocalNode(), path);
  }

  /**
   * @return the kind of storage the path of the node is on
   * @throws InvalidPathException when the path is neither absolute nor one of ASM
   */
  public StorageType getStorageType(String node, String path) throws VerificationException, InvalidPathException
  {
    if (VerificationUtil.isASMPath(path))
    {
      return StorageType.ASM;
    }
    if (!VerificationUtil.isStringGood(path) || !new File(path).isAbsolute())
    {
      throw new InvalidPathException("The path " + path + " is not an absolute path");
    }
    // a block device, else the type of the file system that holds the path
    String quoted = "'" + path.replace("'", "'\\''") + "'";
    RunExeCommand cmd = new RunExeCommand(node, "if [ -b " + quoted
                                          + " ]; then echo disk; else stat -f -c %T " + quoted + "; fi", true);
    new GlobalHandler().submit(new Command[] { cmd }, 0, new ResultSet());
    Result result = cmd.getResult();
    if (result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().isEmpty())
    {
      throw new VerificationException("The kind of storage of " + path + " could not be found: "
                                      + result.getErrMessage());
    }
    String fsType = ((String) result.getResultInfoSet().firstElement()).trim();
    Trace.out("The storage of " + path + " is " + fsType);
    if (fsType.equals("disk"))
    {
      return StorageType.DISK;
    }
    if (fsType.equals("ocfs2"))
    {
      return StorageType.OCFS2;
    }
    return fsType.startsWith("nfs") || isSharedFileSystem(fsType) ? fileSystemType(fsType)
           : StorageType.FILESYSTEM;
  }

  /**
   * @return the result of this node for the package: installed in the version given or later
   */
  public VerificationResult checkPackage(String name, String minVersion) throws VerificationException
  {
    String node = VerificationUtil.getLocalNode();
    ResultSet resultSet = (ResultSet) checkPackage(new String[] { node }, name, minVersion);
    return resultSet.getResult(node);
  }

  /**
   * @return the results of the nodes for the package: installed in the version given or later
   */
  public VerificationResultSet checkPackage(String[] nodes, String name, String minVersion)
    throws VerificationException
  {
    checkNodes(nodes);
    TaskPackage task = new TaskPackage(name, minVersion, null);
    task.setNodeList(nodes);
    return run(task);
  }

  /**
   * Checks that a location is on storage the nodes share: a file made in it on the first node is
   * seen on all of them.
   */
  public VerificationResultSet checkSharedStorageAccessibility(String[] nodes, String location)
    throws VerificationException
  {
    checkNodes(nodes);
    ResultSet resultSet = new ResultSet();
    try
    {
      if (new VerifyStorage().isShared(location, nodes, OracleFileType.RAC_DATA_FILES,
                                       VerificationConstants.FRAMEWORK_VERSION))
      {
        resultSet.addResult(nodes, Result.SUCCESSFUL);
      }
      else
      {
        resultSet.addResult(nodes, Result.VERIFICATION_FAILED);
        resultSet.addErrorDescription(new ErrorDescription("The location " + location
                                                           + " is not shared by the nodes "
                                                           + VerificationUtil.strArr2List(nodes)));
      }
    }
    catch (StorageException | MultiNodeException e)
    {
      resultSet.addResult(nodes, Result.OPERATION_FAILED);
      resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
    }
    resultSet.setStatus();
    return resultSet;
  }

  /**
   * Finds the storage the nodes share: the file systems of shared kinds (NFS, OCFS2, ACFS, GPFS)
   * mounted on the first node that the others see too.
   */
  public SharedStorageResultSet checkSharedStorageAccessibility(String[] nodes) throws VerificationException
  {
    checkNodes(nodes);
    SharedStorageResultSetImpl resultSet = new SharedStorageResultSetImpl();
    RunExeCommand mounts = new RunExeCommand(nodes[0], "cat /proc/mounts", true);
    new GlobalHandler().submit(new Command[] { mounts }, 0, new ResultSet());
    if (mounts.getResult().getStatus() != Result.SUCCESSFUL)
    {
      resultSet.addResult(nodes, Result.OPERATION_FAILED);
      resultSet.addErrorDescription(new ErrorDescription("The file systems mounted on node " + nodes[0]
                                                         + " could not be listed: "
                                                         + mounts.getResult().getErrMessage()));
      resultSet.setStatus();
      return resultSet;
    }
    for (String line : ((String) mounts.getResult().getResultInfoSet().firstElement()).split("\\r?\\n"))
    {
      String[] fields = line.trim().split("\\s+");
      if (fields.length < 3 || !isSharedFileSystem(fields[2]))
      {
        continue;
      }
      String mountPoint = fields[1];
      try
      {
        if (new VerifyStorage().isShared(mountPoint, nodes, OracleFileType.RAC_DATA_FILES,
                                         VerificationConstants.FRAMEWORK_VERSION))
        {
          resultSet.addSharedStorage(new SharedStorageInfo(mountPoint, fileSystemType(fields[2])));
        }
      }
      catch (StorageException | MultiNodeException e)
      {
        Trace.out("The sharing of " + mountPoint + " could not be checked: " + e.getMessage());
      }
    }
    resultSet.addResult(nodes, Result.SUCCESSFUL);
    resultSet.setStatus();
    return resultSet;
  }

  /**
   * Checks that the nodes reach each other over the interface of the name given (on the subnet
   * given, when one is).
   */
  public VerificationResultSet checkNodeConnectivity(String[] nodes, String interfaceName, String subnet)
    throws VerificationException
  {
    checkNodes(nodes);
    GlobalVerificationContext.getInstance().setVerificationType(VerificationType.COMPONENT_NODE_CONNECTIVITY);
    TaskNodeConnectivity task = new TaskNodeConnectivity(nodes);
    task.setTaskType(TaskNodeConnectivity.NODECON);
    NetworkInfo network = new NetworkInfo();
    network.setInterfaceName(interfaceName);
    if (VerificationUtil.isStringGood(subnet))
    {
      network.setSubnet(subnet);
    }
    Set<NetworkInfo> networks = new HashSet<NetworkInfo>();
    networks.add(network);
    task.setNetworksToConsider(networks);
    return run(task);
  }

  /**
   * Checks the connectivity of the nodes over all their networks, and gives the subnets found
   * with the interfaces of each node on them.
   */
  public NodeConnectivityResultSet discoverNetworks(String[] nodes) throws VerificationException
  {
    checkNodes(nodes);
    GlobalVerificationContext.getInstance().setVerificationType(VerificationType.COMPONENT_NODE_CONNECTIVITY);
    TaskNodeConnectivity task = new TaskNodeConnectivity(nodes);
    task.setTaskType(TaskNodeConnectivity.NODECON);
    ResultSet resultSet = (ResultSet) run(task);
    NodeConnectivityResultSetImpl networks = task.getNodeConnectivityResultSetImpl();
    if (networks == null)
    {
      // the task stopped before it looked for the networks
      networks = new NodeConnectivityResultSetImpl();
    }
    networks.overwriteResultSet(resultSet);
    return networks;
  }

  /**
   * Checks the clusterware stack on the nodes: its user and the integrity of its daemons.
   */
  public VerificationResultSet checkCRSIntegrity(String[] nodes) throws VerificationException
  {
    checkNodes(nodes);
    ResultSet resultSet = new ResultSet();
    try
    {
      for (Task task : TaskFactory.getInstance().getTaskList(VerificationType.COMPONENT_CRS_INTEGRITY, nodes))
      {
        resultSet.uploadResultSet((ResultSet) run(task), true);
      }
    }
    catch (TaskFactoryException | PreReqNotSupportedException e)
    {
      throw new VerificationException(e);
    }
    return resultSet;
  }

  /**
   * @return this node's result of the check that the clusterware home (or the standalone
   *         server's) is of a release that an upgrade to the target version starts from: an
   *         earlier one
   */
  public VerificationResult checkUpgradeSuitability(String home, String targetVersion) throws VerificationException
  {
    String node = VerificationUtil.getLocalNode();
    RangeOfValue earlier = new RangeOfValue(RangeType.VERSION);
    try
    {
      earlier.include(RangeOperator.LT, targetVersion);
    }
    catch (InvalidRangeManipulationException e)
    {
      throw new VerificationException(e);
    }
    TaskUpgradeSuitability task = new TaskUpgradeSuitability(home, Collections.singletonList(earlier), targetVersion);
    task.setNodeList(new String[] { node });
    ResultSet resultSet = (ResultSet) run(task);
    return resultSet.getResult(node);
  }

  /**
   * @return the result of this node for the equivalence of the user with itself (a remote
   *         command run without a password)
   */
  public VerificationResult checkLocalNodeUserEquivalence() throws VerificationException
  {
    String node = VerificationUtil.getLocalNode();
    ResultSet resultSet = (ResultSet) run(new TaskUserEquivalence(new String[] { node }));
    return resultSet.getResult(node);
  }

  /**
   * Checks that the framework can work on the nodes (this node when none are given): the user's
   * equivalence on them, then its work area there.
   */
  public VerificationResultSet checkFrameworkSetup(String[] nodes) throws VerificationException
  {
    if (nodes == null || nodes.length == 0)
    {
      nodes = new String[] { VerificationUtil.getLocalNode() };
    }
    ResultSet resultSet = new ResultSet();
    String[] reached = nodes;
    if (nodes.length > 1 || !VerificationUtil.isLocalNode(nodes[0]))
    {
      TaskUserEquivalence userEquivalence = new TaskUserEquivalence(nodes);
      userEquivalence.performTask();
      resultSet.uploadResultSet(userEquivalence.getResultSet());
      reached = userEquivalence.getResultSet().getSuccNodes();
    }
    if (reached != null && reached.length > 0)
    {
      Vector<String> succNodes = new Vector<String>();
      Vector<String> failNodes = new Vector<String>();
      ResultSet destLoc = new ResultSet();
      VerificationUtil.checkDestLoc(reached, destLoc, succNodes, failNodes, true);
      resultSet.uploadResultSet(destLoc);
    }
    return resultSet;
  }

  /**
   * @return the result of this node with the owner of the configured cluster's clusterware home
   *         as its actual value
   */
  public VerificationResult getCRSUser() throws VerificationException
  {
    return clusterwareUser(false);
  }

  /**
   * @return the result of this node with the owner of the grid home of the stand-alone server
   *         (the high availability configuration) as its actual value
   */
  public VerificationResult getSIHAUser() throws VerificationException
  {
    return clusterwareUser(true);
  }

  private static VerificationResult clusterwareUser(boolean haConfigured)
  {
    String node = VerificationUtil.getLocalNode();
    Result result = new Result(node);
    String user = VerificationUtil.getCRSUser(node, result, haConfigured);
    if (result.getStatus() == Result.SUCCESSFUL && VerificationUtil.isStringGood(user))
    {
      result.setActualValue(user.trim());
      result.setHasResultValues(true);
    }
    else if (result.getStatus() == Result.SUCCESSFUL)
    {
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription("The owner of the clusterware home could not be found on node "
                                                      + node));
    }
    return result;
  }

  /**
   * Checks that the user is a member of the group on the nodes: a node where the user's groups
   * (the framework's group listing of the user) do not hold it fails the verification, one whose
   * groups could not be listed fails the operation.
   */
  public VerificationResultSet checkUserGroupMembership(String[] nodes, String user, String group)
    throws VerificationException
  {
    checkNodes(nodes);
    ResultSet listed = new ResultSet();
    new GlobalExecution().checkUsrInGrp(nodes, user, group, 3, listed);
    ResultSet resultSet = new ResultSet();
    for (String node : nodes)
    {
      Result result = listed.getResult(node);
      if (result == null || result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().isEmpty())
      {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription("The groups of user " + user
                                                                 + " could not be listed on node " + node));
        continue;
      }
      String groups = (String) result.getResultInfoSet().elementAt(0);
      int colon = groups.indexOf(':');
      boolean member = false;
      for (String name : groups.substring(colon + 1).trim().split("[\\s,:]+"))
      {
        member |= VerificationUtil.isPlatformWindows() ? name.equalsIgnoreCase(group) : name.equals(group);
      }
      resultSet.addResult(node, member ? 1 : 3);
      if (!member)
      {
        resultSet.addErrorDescription(node, new ErrorDescription("User " + user + " is not a member of group "
                                                                 + group + " on node " + node));
      }
    }
    resultSet.setStatus();
    return resultSet;
  }

  private static boolean isSharedFileSystem(String fsType)
  {
    for (String shared : SHARED_FILE_SYSTEMS)
    {
      if (shared.equals(fsType))
      {
        return true;
      }
    }
    return false;
  }

  private static StorageType fileSystemType(String fsType)
  {
    if (fsType.startsWith("nfs"))
    {
      return StorageType.NFS;
    }
    return StorageType.valueOf(fsType.toUpperCase());
  }

  /**
   * @return the results of the task run without its fixups
   */
  private static VerificationResultSet run(Task task) throws VerificationException
  {
    try
    {
      return task.verify(false);
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException(e);
    }
  }

  private static void checkNodes(String[] nodes) throws VerificationException
  {
    if (nodes == null || nodes.length == 0)
    {
      throw new VerificationException("No nodes were given for the verification");
    }
  }
}
