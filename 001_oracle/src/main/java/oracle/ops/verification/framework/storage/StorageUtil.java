package oracle.ops.verification.framework.storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import oracle.cluster.cmdtools.AFDDriverUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.ops.mgmt.cluster.Version;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Helpers of the storage checks: the devices that discovery strings name on the nodes, and
 * whether the ASM filter driver and the ADVM proxy resource are there on this node.
 */
public class StorageUtil
{
  /** the kernel module of the ASM filter driver */
  private static final String AFD_MODULE = "oracleafd";
  /** the kernel module of the ASM dynamic volume manager */
  private static final String ADVM_MODULE = "oracleadvm";
  /** the prefixes of the disks the ASM library and the ASM filter driver name by their labels */
  private static final String ASMLIB_STAMP = "ORCL:";
  private static final String AFD_STAMP = "AFD:";
  /** the clusterware resource of the ADVM proxy */
  private static final String ADVM_PROXY_RESOURCE = "ora.proxy_advm";

  public static Set<String> expandDevicePaths(String[] nodes, String[] discoveryStrings)
  {
    return expandDevicePaths(nodes, discoveryStrings, new ResultSet());
  }

  /**
   * @return the paths the discovery strings (shell patterns) match on any of the nodes; the nodes
   *         where they could not be listed get status 2 in the result set
   */
  public static Set<String> expandDevicePaths(String[] nodes, String[] discoveryStrings, ResultSet resultSet)
  {
    StringBuilder patterns = new StringBuilder();
    for (String discoveryString : discoveryStrings)
    {
      if (VerificationUtil.isStringGood(discoveryString))
      {
        patterns.append(' ').append(discoveryString.trim());
      }
    }
    Set<String> paths = new TreeSet<String>();
    if (patterns.length() == 0)
    {
      return paths;
    }
    RunExeCommand[] cmds = new RunExeCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      cmds[i] = new RunExeCommand(nodes[i], "ls -1d" + patterns + "; true", true);
    }
    new GlobalHandler().submit(cmds, 0, new ResultSet());
    for (RunExeCommand cmd : cmds)
    {
      Result result = cmd.getResult();
      if (result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().isEmpty())
      {
        resultSet.addResult(cmd.getNode(), Result.OPERATION_FAILED);
        resultSet.addErrorDescription(cmd.getNode(), new ErrorDescription("the devices of" + patterns
                                                                          + " could not be listed on node " + cmd.getNode()));
        continue;
      }
      resultSet.addResult(cmd.getNode(), Result.SUCCESSFUL);
      for (String path : ((String) result.getResultInfoSet().firstElement()).split("\\r?\\n"))
      {
        if (path.trim().length() > 0)
        {
          paths.add(path.trim());
        }
      }
    }
    Trace.out("Discovery strings" + patterns + " expand to " + paths);
    return paths;
  }

  /**
   * @return the paths the discovery strings match on the node, in the order listed
   */
  public static List<String> expandDevicePaths(String node, String[] discoveryStrings)
  {
    return new ArrayList<String>(expandDevicePaths(new String[] { node }, discoveryStrings));
  }

  /**
   * Sorts the ASM disks of the nodes: a disk given by its ASM library or filter driver label
   * (ORCL:NAME, AFD:NAME) is managed by ASM and is resolved to its device through the library
   * (oracleasm querydisk -p) or the filter driver (afdtool -getdevlist of the clusterware home);
   * any other is resolved to the device it stands for (its symbolic links followed).
   *
   * @param devicesManagedByASM receives the labelled disks
   * @param resolvedDevicePaths receives the device paths, each once
   * @return the status of each node: 2 where a disk could not be resolved
   */
  public static ResultSet processASMDiskStamps(String[] nodes, List<String> devices, List<String> devicesManagedByASM,
                                               List<String> resolvedDevicePaths)
  {
    ResultSet resultSet = new ResultSet();
    String afdtool = VerificationUtil.getCRSHome() + VerificationUtil.FSEP + "bin" + VerificationUtil.FSEP + "afdtool";
    StringBuilder script = new StringBuilder();
    for (String device : devices)
    {
      if (device.startsWith(ASMLIB_STAMP))
      {
        devicesManagedByASM.add(device);
        script.append("p=$(/usr/sbin/oracleasm querydisk -p '").append(device.substring(ASMLIB_STAMP.length()))
              .append("' 2>/dev/null | sed -n 's/^\\(\\/dev\\/[^:]*\\):.*/\\1/p' | head -1); ");
      }
      else if (device.startsWith(AFD_STAMP))
      {
        devicesManagedByASM.add(device);
        script.append("p=$('").append(afdtool).append("' -getdevlist 2>/dev/null | awk '$1 == \"")
              .append(device.substring(AFD_STAMP.length())).append("\" {print $NF}' | head -1); ");
      }
      else
      {
        script.append("p=$(readlink -f '").append(device).append("' || echo '").append(device).append("'); ");
      }
      script.append("[ -n \"$p\" ] && echo \"$p\" || echo '!").append(device).append("'; ");
    }
    if (devices.isEmpty())
    {
      resultSet.addResult(nodes, Result.SUCCESSFUL);
      return resultSet;
    }
    Set<String> resolved = new LinkedHashSet<String>();
    RunExeCommand[] cmds = new RunExeCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      cmds[i] = new RunExeCommand(nodes[i], script.toString(), true);
    }
    new GlobalHandler().submit(cmds, 0, new ResultSet());
    for (RunExeCommand cmd : cmds)
    {
      if (cmd.getResult().getStatus() != Result.SUCCESSFUL || cmd.getResult().getResultInfoSet().isEmpty())
      {
        resultSet.addResult(cmd.getNode(), Result.OPERATION_FAILED);
        resultSet.addErrorDescription(cmd.getNode(), new ErrorDescription("The ASM disks " + devices
                                                                         + " could not be resolved on node " + cmd.getNode()));
        continue;
      }
      List<String> unresolved = new ArrayList<String>();
      for (String line : ((String) cmd.getResult().getResultInfoSet().firstElement()).split("\\r?\\n"))
      {
        if (line.startsWith("!"))
        {
          unresolved.add(line.substring(1));
        }
        else if (line.trim().length() > 0)
        {
          resolved.add(line.trim());
        }
      }
      if (unresolved.isEmpty())
      {
        resultSet.addResult(cmd.getNode(), Result.SUCCESSFUL);
      }
      else
      {
        resultSet.addResult(cmd.getNode(), Result.OPERATION_FAILED);
        resultSet.addErrorDescription(cmd.getNode(), new ErrorDescription("The ASM disks " + unresolved
                                                                         + " could not be resolved to a device on node "
                                                                         + cmd.getNode()));
      }
    }
    resolvedDevicePaths.addAll(resolved);
    return resultSet;
  }

  /** the prefix of the grid disks that the engineered storage's cells serve */
  private static final String EXADATA_CELL_DISK_PREFIX = "o/";
  /** the names of the paravirtual disks of a virtual machine (virtio, Xen) */
  private static final String VIRTUAL_DISK_PATTERN = "x?vd[a-z]+[0-9]*";

  /**
   * @return true when the clusterware home's afddriverstate says the ASM filter driver is
   *         supported on this node; false when no clusterware home is known
   * @throws CmdToolUtilException when afddriverstate cannot be run
   */
  public static boolean isAFDSupported() throws CmdToolUtilException
  {
    String crsHome = VerificationUtil.getCRSHome();
    if (!VerificationUtil.isStringGood(crsHome))
    {
      Trace.out("No clusterware home to ask whether the ASM filter driver is supported");
      return false;
    }
    return new AFDDriverUtil(crsHome).checkAFDState(AFDDriverUtil.AFDDriverState.SUPPORTED, crsHome, true);
  }

  /**
   * @return true when the path is a grid disk of the engineered storage's cells (o/CELL/DISK)
   */
  public static boolean isExadataPath(String path)
  {
    return path != null && path.trim().startsWith(EXADATA_CELL_DISK_PREFIX);
  }

  /**
   * Checks on each node that the disks of its disk groups (those of no group too) can be
   * managed by the ASM filter driver.
   *
   * @param htdg the disks of each disk group, by node
   */
  public static ResultSet checkDiskListAFDCapable(String[] nodes, Hashtable<String, Hashtable<String, List<String>>> htdg)
  {
    Hashtable<String, List<String>> nodeDisks = new Hashtable<String, List<String>>();
    for (String node : nodes)
    {
      List<String> disks = new ArrayList<String>();
      Hashtable<String, List<String>> groups = htdg.get(node);
      if (groups != null)
      {
        for (List<String> groupDisks : groups.values())
        {
          disks.addAll(groupDisks);
        }
      }
      nodeDisks.put(node, disks);
    }
    return new GlobalExecution().checkDiskAFDCapable(nodeDisks);
  }

  /**
   * Checks on each node that the disks can be managed by the ASM filter driver.
   */
  public static ResultSet checkDiskListAFDCapable(String[] nodes, List<String> disks)
  {
    Hashtable<String, List<String>> nodeDisks = new Hashtable<String, List<String>>();
    for (String node : nodes)
    {
      nodeDisks.put(node, new ArrayList<String>(disks));
    }
    return new GlobalExecution().checkDiskAFDCapable(nodeDisks);
  }

  /**
   * Sorts the storage paths of a virtual machine: the paravirtual disks (vd*, xvd*, the device a
   * path leads to), whose signatures cannot tell whether the nodes share them, are skipped; the
   * others are checked.
   */
  public static void filterStoragesIfVirtualEnvironment(List<String> paths, HashSet<String> storagesToCheck,
                                                        HashSet<String> storagesToSkip)
  {
    for (String path : paths)
    {
      String device;
      try
      {
        device = Paths.get(path).toRealPath().getFileName().toString();
      }
      catch (IOException | RuntimeException e)
      {
        device = Paths.get(path).getFileName() == null ? path : Paths.get(path).getFileName().toString();
      }
      if (device.matches(VIRTUAL_DISK_PATTERN))
      {
        storagesToSkip.add(path);
      }
      else
      {
        storagesToCheck.add(path);
      }
    }
    Trace.out("Virtual environment: checking " + storagesToCheck + ", skipping " + storagesToSkip);
  }

  /**
   * @return the key of the file the path leads to on this node (links followed): paths with the
   *         same key are the same file or device; null when it cannot be read
   */
  public static String getFileKey(String path)
  {
    try
    {
      Object key = Files.readAttributes(Paths.get(path), BasicFileAttributes.class).fileKey();
      return (key == null) ? null : key.toString();
    }
    catch (IOException | RuntimeException e)
    {
      Trace.out("No file key of " + path + ": " + e.getMessage());
      return null;
    }
  }

  /**
   * @return true when the ASM filter driver's module is loaded on this node
   */
  public static boolean isAFDInstalled()
  {
    return isModuleLoaded(AFD_MODULE);
  }

  /**
   * @return true when the ASM filter driver of the clusterware home is installed on any of the
   *         nodes
   */
  public static boolean isAFDInstalled(String[] nodes)
  {
    return !getNodesWithAFDInstall(nodes, new ResultSet()).isEmpty();
  }

  /**
   * Asks the clusterware home's afddriverstate of each node whether the ASM filter driver is
   * installed there.
   *
   * @param resultSet receives the nodes where it could not be asked (status 2)
   * @return the nodes where it is installed
   */
  public static Vector<String> getNodesWithAFDInstall(String[] nodes, ResultSet resultSet)
  {
    Vector<String> installed = new Vector<String>();
    String crsHome = VerificationUtil.getCRSHome();
    for (String node : nodes)
    {
      try
      {
        if (new AFDDriverUtil(crsHome).checkAFDState(AFDDriverUtil.AFDDriverState.INSTALLED, crsHome, node))
        {
          installed.add(node);
        }
        resultSet.addResult(node, Result.SUCCESSFUL);
      }
      catch (CmdToolUtilException e)
      {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
      }
    }
    Trace.out("ASM filter driver installed on " + installed);
    return installed;
  }

  /**
   * Asks the clusterware home's afddriverstate of each node whether the ASM filter driver is
   * loaded there: the nodes where it is not get status 3 and go to afdNotLoadedNodes, those where
   * it could not be asked status 2 and go to failedNodes.
   */
  public static void isASMFilterDriverLoadedConsistently(String[] nodes, String crsHome, Version activeCRSVer,
                                                         ResultSet resultSet, Vector<String> afdNotLoadedNodes,
                                                         Vector<String> failedNodes)
  {
    Trace.out("Checking that the ASM filter driver of " + crsHome + " (" + activeCRSVer + ") is loaded on "
              + java.util.Arrays.asList(nodes));
    for (String node : nodes)
    {
      try
      {
        if (new AFDDriverUtil(crsHome).checkAFDState(AFDDriverUtil.AFDDriverState.LOADED, crsHome, node))
        {
          resultSet.addResult(node, Result.SUCCESSFUL);
        }
        else
        {
          afdNotLoadedNodes.add(node);
          resultSet.addResult(node, Result.VERIFICATION_FAILED);
          resultSet.addErrorDescription(node, new ErrorDescription("The ASM filter driver is installed but not loaded on node "
                                                                   + node));
        }
      }
      catch (CmdToolUtilException e)
      {
        failedNodes.add(node);
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
      }
    }
  }

  /**
   * Lists the disks the ASM filter driver of each node sees (afdtool -getdevlist of the
   * clusterware home: a label and a path on each line).
   *
   * @param resultSet receives the nodes where they could not be listed (status 2)
   * @return the path of each label, by node
   */
  public static Hashtable<String, Hashtable<String, String>> getAFDDiskList(String[] nodes, String crsHome,
                                                                           Version activeCRSVer, ResultSet resultSet)
  {
    Hashtable<String, Hashtable<String, String>> disks = new Hashtable<String, Hashtable<String, String>>();
    RunExeCommand[] cmds = new RunExeCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      cmds[i] = new RunExeCommand(nodes[i], crsHome + VerificationUtil.FSEP + "bin" + VerificationUtil.FSEP
                                  + "afdtool -getdevlist", true);
    }
    new GlobalHandler().submit(cmds, 0, new ResultSet());
    for (RunExeCommand cmd : cmds)
    {
      Result result = cmd.getResult();
      if (result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().isEmpty())
      {
        resultSet.addResult(cmd.getNode(), Result.OPERATION_FAILED);
        resultSet.addErrorDescription(cmd.getNode(), new ErrorDescription("The disks of the ASM filter driver of "
                                                                         + crsHome + " (" + activeCRSVer
                                                                         + ") could not be listed on node "
                                                                         + cmd.getNode()));
        continue;
      }
      Hashtable<String, String> labels = new Hashtable<String, String>();
      for (String line : ((String) result.getResultInfoSet().firstElement()).split("\\r?\\n"))
      {
        String[] fields = line.trim().split("\\s+");
        if (fields.length >= 2 && !fields[0].startsWith("-") && !fields[0].equalsIgnoreCase("Label"))
        {
          labels.put(fields[0], fields[fields.length - 1]);
        }
      }
      disks.put(cmd.getNode(), labels);
      resultSet.addResult(cmd.getNode(), Result.SUCCESSFUL);
    }
    return disks;
  }

  /**
   * @return true when the ASM dynamic volume manager's module is loaded on this node
   */
  public static boolean isADVM()
  {
    return isModuleLoaded(ADVM_MODULE);
  }

  private static boolean isModuleLoaded(String module)
  {
    RunExeCommand cmd = new RunExeCommand(VerificationUtil.getLocalNode(), "grep -q '^" + module + " ' /proc/modules",
                                          true);
    new GlobalHandler().submit(new Command[] { cmd }, 0, new ResultSet());
    return cmd.getResult().getStatus() == Result.SUCCESSFUL;
  }

  /**
   * @return true when the clusterware of this node has the ADVM proxy resource enabled
   */
  public static boolean isADVMProxyResourceEnabled()
  {
    String output = getADVMProxyResourceProfile();
    return output != null && !output.contains("ENABLED=0");
  }

  /**
   * @return true when the clusterware of this node has the ADVM proxy resource registered
   */
  public static boolean isADVMProxyResourceRegistered()
  {
    return getADVMProxyResourceProfile() != null;
  }

  /**
   * @return the attributes of the ADVM proxy resource (crsctl status resource -p), null when the
   *         clusterware has none or no home is known
   */
  private static String getADVMProxyResourceProfile()
  {
    String crsHome = VerificationUtil.getCRSHome();
    if (!VerificationUtil.isStringGood(crsHome))
    {
      return null;
    }
    RunExeCommand cmd = new RunExeCommand(VerificationUtil.getLocalNode(), crsHome + VerificationUtil.FSEP + "bin"
                                          + VerificationUtil.FSEP + "crsctl status resource " + ADVM_PROXY_RESOURCE
                                          + " -p", true);
    new GlobalHandler().submit(new Command[] { cmd }, 0, new ResultSet());
    if (cmd.getResult().getStatus() != Result.SUCCESSFUL || cmd.getResult().getResultInfoSet().isEmpty())
    {
      return null;
    }
    String output = (String) cmd.getResult().getResultInfoSet().firstElement();
    return output.contains("NAME=" + ADVM_PROXY_RESOURCE) ? output : null;
  }

  /**
   * Picks the locations in a vault of the vault storage ("@VAULT/...") out of the list and checks that each
   * one's vault exists (escli lsvault of the clusterware home): status 3 of the result for a vault
   * that does not, 2 when the vaults cannot be listed, else 1.
   *
   * @return the vault storage locations of the list
   */
  public static List<String> validateExascalePaths(List<String> paths, Result result)
  {
    List<String> exascalePaths = new ArrayList<String>();
    result.setStatus(Result.SUCCESSFUL);
    for (String path : paths)
    {
      if (path != null && path.trim().startsWith("@"))
      {
        exascalePaths.add(path);
      }
    }
    if (exascalePaths.isEmpty())
    {
      return exascalePaths;
    }
    try
    {
      List<String> vaults = new oracle.cluster.cmdtools.ESCLIUtil().getVaultNames();
      for (String path : exascalePaths)
      {
        String vault = path.trim().substring(1).split("/")[0];
        if (!vaults.contains(vault) && !vaults.contains("@" + vault))
        {
          result.setStatus(Result.VERIFICATION_FAILED);
          result.addErrorDescription(new ErrorDescription("The vault @" + vault + " of the location " + path
                                                          + " does not exist"));
        }
      }
    }
    catch (CmdToolUtilException e)
    {
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription(e.getMessage()));
    }
    return exascalePaths;
  }
}
