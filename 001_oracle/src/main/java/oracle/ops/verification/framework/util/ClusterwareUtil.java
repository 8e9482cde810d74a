package oracle.ops.verification.framework.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.cluster.cmdtools.AFDDriverUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.deployment.EnvironmentInformationKeys;
import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.OCRInfo;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.gpnp.GPnPProfile;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.ClusterEnvironmentCache;
import oracle.ops.verification.framework.command.CheckCRShealthCommand;
import oracle.ops.verification.framework.command.CheckFileCommand;
import oracle.ops.verification.framework.command.CopyFileCommand;
import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.CollectionResultImpl;
import oracle.ops.verification.framework.engine.CollectionResultSetImpl;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.concurrent.thread.GetCRSHomeThread;
import oracle.ops.verification.framework.engine.concurrent.thread.OHASResourceThread;
import oracle.ops.verification.framework.global.GlobalHandler;

/**
 * What the verification asks of the clusterware of the nodes: where it is configured and runs,
 * its registry and voting disks, the base of its home, the enabled state of a resource of
 * its local stack, and the facts of the environment cache it keeps for the cluster.
 */
public class ClusterwareUtil
{
  /** the process of the cluster ready services daemon */
  private static final String CRSD_PROCESS = "crsd.bin";

  /**
   * Looks on each node for the pointer file of the local registry (olr.loc) that a configured
   * clusterware writes. Each node where the look ran succeeds in the result set.
   *
   * @return the nodes where the clusterware is configured
   */
  public static List<String> getCRSConfiguredNodes(String[] nodeList, ResultSet resultSet)
  {
    List<String> nodes = new ArrayList<String>();
    if (nodeList == null || nodeList.length == 0)
    {
      return nodes;
    }
    Command[] cmds = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new CheckFileCommand(nodeList[i], VerificationUtil.getOLRLocFile());
    }
    ResultSet checkRS = new ResultSet();
    new GlobalHandler().submit(cmds, 0, checkRS);
    for (String node : nodeList)
    {
      Result result = checkRS.getResult(node);
      if (result == null || result.getStatus() == Result.OPERATION_FAILED)
      {
        Result failed = new Result(node, Result.OPERATION_FAILED);
        if (result != null)
        {
          failed.addErrorDescription(result.getErrors());
        }
        resultSet.addResult(node, failed);
        continue;
      }
      resultSet.addResult(node, Result.SUCCESSFUL);
      if (result.getStatus() == Result.SUCCESSFUL)
      {
        nodes.add(node);
      }
    }
    Trace.out("Clusterware configured on " + nodes);
    return nodes;
  }

  /**
   * @return the nodes where the clusterware stack runs (crsctl check crs), the others failing in
   *         the result set
   */
  public static List<String> getCRSRunningNodes(String[] nodeList, Version version,
                                                ResultSet resultSet)
  {
    List<String> nodes = new ArrayList<String>();
    if (nodeList == null || nodeList.length == 0)
    {
      return nodes;
    }
    Trace.out("Checking the clusterware stack of version " + version + " on "
              + Arrays.toString(nodeList));
    Command[] cmds = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new CheckCRShealthCommand(nodeList[i]);
    }
    new GlobalHandler().submit(cmds, 0, resultSet);
    for (String node : nodeList)
    {
      Result result = resultSet.getResult(node);
      if (result != null && result.getStatus() == Result.SUCCESSFUL)
      {
        nodes.add(node);
      }
    }
    return nodes;
  }

  /**
   * Asks on each node whether the resource of the local (OHAS) stack is enabled, through the
   * clusterware home of this node; a node where it cannot tell fails in the result set.
   *
   * @return each node where it could tell, with the answer
   */
  public static HashMap<String, Boolean> getOHASResourceEnabledStatus(String[] nodeList,
                                                                     String resourceName,
                                                                     ResultSet resultSet)
  {
    HashMap<String, Boolean> enabled = new HashMap<String, Boolean>();
    String crsHome = VerificationUtil.getCRSHome();
    List<OHASResourceThread> threads = new ArrayList<OHASResourceThread>();
    for (String node : nodeList)
    {
      OHASResourceThread t = new OHASResourceThread(node, crsHome, resourceName);
      threads.add(t);
      t.start();
    }
    for (OHASResourceThread t : threads)
    {
      try
      {
        t.join();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
      resultSet.addResult(t.getNode(), t.getResult());
      if (t.getResult().getStatus() == Result.SUCCESSFUL)
      {
        enabled.put(t.getNode(), t.isResourceEnabled());
      }
    }
    return enabled;
  }

  /**
   * Collects the attributes of the clusterware's resources on the node (crsctl status resource -p
   * of this node's home; with ohasdResources those of the node's OHASD stack, -init): one element
   * per attribute, named resource:attribute.
   *
   * @return the elements as the node's collected value; the node fails when they cannot be had
   */
  public static CollectionResultSet<List<CollectionElement>> collectCRSResourceAttributes(String node,
                                                                                         boolean ohasdResources)
  {
    CollectionResultSetImpl<List<CollectionElement>> colRS = new CollectionResultSetImpl<List<CollectionElement>>();
    String crsHome = VerificationUtil.getCRSHome();
    if (crsHome == null)
    {
      CollectionResultImpl<List<CollectionElement>> failed =
        new CollectionResultImpl<List<CollectionElement>>(node, Result.OPERATION_FAILED);
      failed.addErrorDescription(new ErrorDescription(
        VerificationUtil.getMessageBundle("Prvg").getMessage("11132", true, new String[] { node })));
      colRS.addResult(node, failed);
      colRS.setStatus();
      return colRS;
    }
    String cmd = crsHome + VerificationUtil.FSEP + "bin" + VerificationUtil.FSEP + "crsctl status resource -p"
                 + (ohasdResources ? " -init" : "");
    RunExeCommand run = new RunExeCommand(node, cmd, true);
    new GlobalHandler().submit(new Command[] { run }, 0, new ResultSet());
    Result ran = run.getResult();
    CollectionResultImpl<List<CollectionElement>> nodeResult = new CollectionResultImpl<List<CollectionElement>>(node);
    if (ran.getStatus() != Result.SUCCESSFUL || ran.getResultInfoSet().isEmpty())
    {
      nodeResult.setStatus(Result.OPERATION_FAILED);
      nodeResult.addErrorDescription(new ErrorDescription("The resources of the clusterware could not be listed on node "
                                                          + node + ": " + cmd + ": " + ran.getErrMessage()));
    }
    else
    {
      List<CollectionElement> elements = new ArrayList<CollectionElement>();
      String resource = null;
      for (String line : ((String) ran.getResultInfoSet().firstElement()).split("\\r?\\n"))
      {
        int eq = line.indexOf('=');
        if (eq <= 0)
        {
          continue;
        }
        String attr = line.substring(0, eq).trim();
        String value = line.substring(eq + 1).trim();
        if (attr.equals("NAME"))
        {
          resource = value;
        }
        elements.add(new CollectionElement(resource + ":" + attr, value, null, null, resource, Result.SUCCESSFUL));
      }
      Trace.out(elements.size() + " resource attributes collected on node " + node);
      nodeResult.setStatus(Result.SUCCESSFUL);
      nodeResult.setCollectedData(elements);
    }
    colRS.addResult(node, nodeResult);
    colRS.setStatus();
    return colRS;
  }

  /**
   * @return the release patch version of this node's clusterware (crsctl query crs releasepatch;
   *         of the high availability configuration, query has), as the release patch string it reports; null with
   *         this node failing in the result set when it reports none
   */
  public static String getCRSOrHAReleasePatchVersion(ResultSet resultSet)
  {
    String node = VerificationUtil.getLocalNode();
    boolean ha = VerificationUtil.isHAConfigured();
    String home = ha ? VerificationUtil.getHAHome() : VerificationUtil.getCRSHome();
    String[] lines = VerificationUtil.runHomeCommand(home, "crsctl", "query", ha ? "has" : "crs", "releasepatch");
    if (lines != null)
    {
      for (String line : lines)
      {
        int at = line.indexOf("release patch string is [");
        if (at >= 0 && line.indexOf(']', at) > at)
        {
          String version = line.substring(at + "release patch string is [".length(), line.indexOf(']', at)).trim();
          resultSet.addResult(node, Result.SUCCESSFUL);
          return version;
        }
      }
    }
    resultSet.addResult(node, Result.OPERATION_FAILED);
    resultSet.addErrorDescription(node, new ErrorDescription("The release patch version of the clusterware (home "
                                                             + home + ") could not be found on node " + node));
    return null;
  }

  /**
   * Finds the clusterware home of each node (its olr.loc), all nodes at once.
   *
   * @return the home of each node as its collected value; a node without one fails
   */
  public static CollectionResultSet<String> getCRSHome(String[] nodeList)
  {
    CollectionResultSetImpl<String> homes = new CollectionResultSetImpl<String>();
    List<GetCRSHomeThread> threads = new ArrayList<GetCRSHomeThread>();
    for (String node : nodeList)
    {
      GetCRSHomeThread t = new GetCRSHomeThread();
      t.setNodeName(node);
      threads.add(t);
      t.start();
    }
    for (GetCRSHomeThread t : threads)
    {
      try
      {
        t.join();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
      CollectionResultImpl<String> result = t.getCollectionResult();
      if (result == null)
      {
        result = new CollectionResultImpl<String>(t.getNodeName(), Result.OPERATION_FAILED);
      }
      result.setCollectedData(t.getCRSHome());
      homes.addResult(t.getNodeName(), result);
    }
    homes.setStatus();
    return homes;
  }

  /**
   * Finds the process of the cluster ready services daemon (crsd.bin) on each node, all nodes at
   * once.
   *
   * @return the process id of each node as its collected value; a node where the daemon does
   *         not run fails
   */
  public static CollectionResultSet<String> getCRSDProcessID(String[] nodeList)
  {
    CollectionResultSetImpl<String> pids = new CollectionResultSetImpl<String>();
    RunExeCommand[] cmds = new RunExeCommand[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new RunExeCommand(nodeList[i], "pgrep -x " + CRSD_PROCESS, true);
    }
    new GlobalHandler().submit(cmds, 0, new ResultSet());
    for (RunExeCommand cmd : cmds)
    {
      Result ran = cmd.getResult();
      String out = (ran.getStatus() == Result.SUCCESSFUL && !ran.getResultInfoSet().isEmpty())
                   ? ((String) ran.getResultInfoSet().firstElement()).trim() : "";
      String pid = out.split("\\s+")[0];
      CollectionResultImpl<String> result;
      if (pid.matches("\\d+"))
      {
        Trace.out("The " + CRSD_PROCESS + " process of node " + cmd.getNode() + " is " + pid);
        result = new CollectionResultImpl<String>(cmd.getNode(), Result.SUCCESSFUL);
        result.setCollectedData(pid);
        pids.addResult(cmd.getNode(), result);
      }
      else
      {
        result = new CollectionResultImpl<String>(cmd.getNode(), Result.OPERATION_FAILED);
        pids.addResult(cmd.getNode(), result);
        pids.addErrorDescription(cmd.getNode(), new ErrorDescription("The process " + CRSD_PROCESS
                                                                     + " does not run on node " + cmd.getNode()));
      }
    }
    pids.setStatus();
    return pids;
  }

  /**
   * @return whether the ASM filter driver of the clusterware home supports this node's system
   *         (its afddriverstate)
   * @throws VerificationException when there is no clusterware home or its tool cannot tell
   */
  public static boolean isAFDSupported() throws VerificationException
  {
    String crsHome = VerificationUtil.getCRSHome();
    if (!VerificationUtil.isStringGood(crsHome))
    {
      throw new VerificationException("No clusterware home is known to ask whether the ASM filter driver is supported");
    }
    try
    {
      return new AFDDriverUtil(crsHome).checkAFDState(AFDDriverUtil.AFDDriverState.SUPPORTED, crsHome, true);
    }
    catch (CmdToolUtilException e)
    {
      throw new VerificationException(e);
    }
  }

  /**
   * Reads the GPnP profile of each node from the clusterware home (the node's
   * gpnp/NODE/profiles/peer/profile.xml, else the home's gpnp/profiles/peer/profile.xml), all
   * nodes at once.
   *
   * @return the profile of each node; a node whose profile cannot be read or parsed fails
   */
  public static CollectionResultSet<GPnPProfile> getGPnPProfile(String[] nodeList)
  {
    CollectionResultSetImpl<GPnPProfile> profiles = new CollectionResultSetImpl<GPnPProfile>();
    String home = VerificationUtil.getCRSHome();
    if (!VerificationUtil.isStringGood(home))
    {
      home = VerificationUtil.getHAHome();
    }
    RunExeCommand[] cmds = new RunExeCommand[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      String gpnp = home + File.separator + "gpnp" + File.separator;
      String peer = "profiles" + File.separator + "peer" + File.separator + "profile.xml";
      cmds[i] = new RunExeCommand(nodeList[i], "cat '" + gpnp + nodeList[i] + File.separator + peer + "' 2>/dev/null || cat '"
                                  + gpnp + peer + "'", true);
    }
    new GlobalHandler().submit(cmds, 0, new ResultSet());
    for (RunExeCommand cmd : cmds)
    {
      CollectionResultImpl<GPnPProfile> result;
      Result cmdResult = cmd.getResult();
      if (cmdResult.getStatus() != Result.SUCCESSFUL || cmdResult.getResultInfoSet().isEmpty())
      {
        result = new CollectionResultImpl<GPnPProfile>(cmd.getNode(), Result.OPERATION_FAILED);
        result.addErrorDescription(new ErrorDescription("The GPnP profile of node " + cmd.getNode()
                                                        + " could not be read from the home " + home + ": "
                                                        + cmdResult.getErrMessage()));
      }
      else
      {
        try
        {
          result = new CollectionResultImpl<GPnPProfile>(cmd.getNode(), Result.SUCCESSFUL);
          result.setCollectedData(new GPnPProfile((String) cmdResult.getResultInfoSet().firstElement()));
        }
        catch (IOException e)
        {
          result = new CollectionResultImpl<GPnPProfile>(cmd.getNode(), Result.OPERATION_FAILED);
          result.addErrorDescription(new ErrorDescription(e.getMessage()));
        }
      }
      profiles.addResult(cmd.getNode(), result);
    }
    profiles.setStatus();
    return profiles;
  }

  /**
   * Reads the configuration of the cluster registry of each node: the lines of its ocr.loc and
   * that file's owner, group and permissions.
   *
   * @return each node's OCRInfo as its collected value; a node whose file cannot be read fails,
   *         and the global status is 2 when no node's file could be read
   */
  public static CollectionResultSet<OCRInfo> getOCRDetails(String[] nodeList)
  {
    CollectionResultSetImpl<OCRInfo> details = new CollectionResultSetImpl<OCRInfo>();
    String ocrLoc = VerificationUtil.getOCRLocFile();
    RunExeCommand[] cmds = new RunExeCommand[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmds[i] = new RunExeCommand(nodeList[i], "stat -c '%U %G %a' " + ocrLoc + " && cat " + ocrLoc, true);
    }
    new GlobalHandler().submit(cmds, 0, new ResultSet());
    for (RunExeCommand cmd : cmds)
    {
      String node = cmd.getNode();
      Result ran = cmd.getResult();
      String[] lines = (ran.getStatus() == Result.SUCCESSFUL && !ran.getResultInfoSet().isEmpty())
                       ? ((String) ran.getResultInfoSet().firstElement()).split("\\r?\\n") : new String[0];
      String[] attrs = (lines.length > 0) ? lines[0].trim().split(" ") : new String[0];
      CollectionResultImpl<OCRInfo> result;
      if (attrs.length == 3 && attrs[2].matches("[0-7]+"))
      {
        FileInfo fileInfo = new FileInfo();
        fileInfo.setFileName(ocrLoc);
        fileInfo.setFileOwner(attrs[0]);
        fileInfo.setFileGroup(attrs[1]);
        fileInfo.setFilePermissions(attrs[2]);
        fileInfo.setStatus("0");
        result = new CollectionResultImpl<OCRInfo>(node, Result.SUCCESSFUL);
        result.setCollectedData(new OCRInfo(Arrays.asList(lines).subList(1, lines.length), fileInfo));
      }
      else
      {
        result = new CollectionResultImpl<OCRInfo>(node, Result.OPERATION_FAILED);
        result.addErrorDescription(new ErrorDescription("The file " + ocrLoc + " could not be read on node " + node
                                                        + ": " + ran.getErrMessage()));
        details.addErrorDescription(node, new ErrorDescription("The file " + ocrLoc + " could not be read on node "
                                                               + node));
      }
      details.addResult(node, result);
    }
    details.setStatus();
    if (details.getSuccessfulNodes().isEmpty())
    {
      details.setStatus(Result.OPERATION_FAILED);
      details.addErrorDescription(new ErrorDescription("The file " + ocrLoc + " could not be read on any node"));
    }
    return details;
  }

  /**
   * Collects the keys of the cluster registry as the node's ocrdump of the clusterware home
   * prints them (ocrdump -stdout): one element per key, its value the key's value.
   *
   * @return the elements as the cluster-wide collected value; failed when ocrdump gives nothing
   */
  public static CollectionResultSet<List<CollectionElement>> collectOCRDump(String node)
  {
    CollectionResultSetImpl<List<CollectionElement>> colRS = new CollectionResultSetImpl<List<CollectionElement>>();
    Result result = new Result(node);
    StringBuffer dump = VerificationUtil.getKeyValueFromOCRDump(VerificationUtil.getCRSHome(), null, result);
    if (result.getStatus() != Result.SUCCESSFUL)
    {
      colRS.addResult(node, result);
      return colRS;
    }
    List<CollectionElement> elements = new ArrayList<CollectionElement>();
    String key = null;
    for (String line : dump.toString().split("\\r?\\n"))
    {
      line = line.trim();
      if (line.startsWith("[") && line.endsWith("]"))
      {
        key = line.substring(1, line.length() - 1);
      }
      else if (key != null && line.indexOf(':') > 0)
      {
        elements.add(new CollectionElement(key, line.substring(line.indexOf(':') + 1).trim(), null, null, key,
                                           Result.SUCCESSFUL));
        key = null;
      }
    }
    colRS.setCollectedClusterwideValue(elements);
    colRS.addResult(node, Result.SUCCESSFUL);
    return colRS;
  }

  /**
   * @return the locations of the cluster registry of the cluster's active version
   */
  public static List<String> getOCRLocations() throws VerificationException
  {
    try
    {
      return Arrays.asList(ClusterInfo.getOCRLocations(VerificationUtil.getCRSActiveVersionObj())
                                      .getPaths());
    }
    catch (ClusterInfoException e)
    {
      throw new VerificationException(e);
    }
  }

  /**
   * @return the voting disks of the cluster
   */
  public static List<String> getVoteDiskLocations() throws ClusterInfoException
  {
    List<String> locations = new ArrayList<String>();
    ClusterInfo info = new ClusterInfo(VerificationUtil.getCRSHome(),
                                       VerificationUtil.getCRSActiveVersionObj());
    for (VoteDiskInfo disk : info.getVoteDiskLocations())
    {
      locations.add(disk.getPath());
    }
    return locations;
  }

  /**
   * @return the base of the home on the node, as the home's orabase tells it
   */
  public static CollectionResult<String> getOracleBase(String node, String home)
  {
    CollectionResultImpl<String> colResult = new CollectionResultImpl<String>(node);
    ResultSet rs = new ResultSet();
    Command[] cmds = { new RunGenericCommand(node, home + VerificationUtil.FSEP + "bin"
                                                   + VerificationUtil.FSEP + "orabase") };
    new GlobalHandler().submit(cmds, 0, rs);
    Result ran = rs.getResult(node);
    String base = null;
    if (ran != null && ran.getStatus() == Result.SUCCESSFUL)
    {
      base = VerificationUtil.fetchVerificationValue((String) ran.getResultInfoSet().firstElement());
    }
    if (VerificationUtil.isStringGood(base))
    {
      colResult.setStatus(Result.SUCCESSFUL);
      colResult.setCollectedData(base.trim());
    }
    else
    {
      colResult.setStatus(Result.OPERATION_FAILED);
      colResult.addErrorDescription(new ErrorDescription("orabase of " + home + " gave no base on node " + node));
    }
    return colResult;
  }

  /**
   * Removes from this node's environment cache the facts that an installation or upgrade of the
   * clusterware changes (those not kept for good).
   */
  public static void clearEnvironmentCacheKeys()
  {
    for (EnvironmentInformationKeys key : EnvironmentInformationKeys.values())
    {
      if (!key.isPermanent())
      {
        try
        {
          ClusterEnvironmentCache.remove(key);
        }
        catch (ClusterException e)
        {
          Trace.out("Failed to remove " + key + " from the environment cache: " + e.getMessage());
        }
      }
    }
  }

  /**
   * Gives the other nodes of the cluster this node's facts that hold for the whole cluster (the
   * global keys of the environment cache): they become the cache of each of those nodes, which
   * finds its own facts again when asked.
   */
  public static void distributeEnvironmentCacheKeys()
  {
    Properties global = new Properties();
    for (EnvironmentInformationKeys key : EnvironmentInformationKeys.values())
    {
      try
      {
        String value = key.isGlobal() ? ClusterEnvironmentCache.getValue(key) : null;
        if (value != null)
        {
          global.setProperty(key.name(), value);
        }
      }
      catch (ClusterException e)
      {
        Trace.out("Failed to read " + key + " of the environment cache: " + e.getMessage());
      }
    }
    List<String> others = new ArrayList<String>();
    try
    {
      for (String node : VerificationUtil.getNodelistFromOlsnodesWithException())
      {
        if (!VerificationUtil.isLocalNode(node))
        {
          others.add(node);
        }
      }
    }
    catch (NodelistNotFoundException e)
    {
      Trace.out("No cluster nodes to give the environment cache to: " + e.getMessage());
    }
    if (others.isEmpty())
    {
      return;
    }
    try
    {
      File tmp = File.createTempFile("envinfo", ".properties");
      try (OutputStream out = new FileOutputStream(tmp))
      {
        global.store(out, "environment information of the cluster");
      }
      String dest = ClusterEnvironmentCache.getFile().getPath();
      Command[] cmds = new Command[others.size()];
      for (int i = 0; i < cmds.length; i++)
      {
        cmds[i] = new CopyFileCommand(others.get(i), tmp.getPath(), dest);
      }
      ResultSet rs = new ResultSet();
      new GlobalHandler().submit(cmds, 0, rs);
      Trace.out("Environment cache given to " + others + ": succeeded on " + rs.getSuccessfulNodes());
      tmp.delete();
    }
    catch (IOException e)
    {
      Trace.out("Failed to write the environment cache to give: " + e.getMessage());
    }
  }

  /**
   * After the clusterware was installed or upgraded to the version (12.2 or later, where a
   * cluster has a class), keeps the cluster's class as its crsctl tells it in the environment
   * cache.
   */
  public static void initiatePostInstallCollection(String version)
  {
    if (!VerificationUtil.isStringGood(version) || VerificationUtil.isVersionPre(version, "12.2"))
    {
      Trace.out("No post install collection for the clusterware version " + version);
      return;
    }
    String[] lines = VerificationUtil.runHomeCommand(VerificationUtil.getCRSHome(), "crsctl", "get",
                                                     "cluster", "class");
    for (String line : (lines == null) ? new String[0] : lines)
    {
      int open = line.indexOf('\'');
      int close = line.lastIndexOf('\'');
      if (line.startsWith("CRS-41008") && close > open + 1)
      {
        try
        {
          ClusterEnvironmentCache.create(EnvironmentInformationKeys.CLUSTER_CLASS,
                                         line.substring(open + 1, close));
        }
        catch (ClusterException e)
        {
          Trace.out("Failed to keep the cluster class: " + e.getMessage());
        }
      }
    }
  }
}
