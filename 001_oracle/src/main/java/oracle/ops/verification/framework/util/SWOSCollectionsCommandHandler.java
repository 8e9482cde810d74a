/*
 * Collects kernel parameters, OS packages and OS patches from the nodes, choosing per platform
 * whether each collection exists and which command finds it. For kernel parameters and patches,
 * this class only builds the command line; the run happens elsewhere, and the parse methods
 * receive the node's Result and turn it into a CollectionResultImpl. Both parse methods share
 * answerLines, which marks the collection failed and returns null when the command did not run.
 * getAllPackages instead submits its own command to every node and parses the tagged answers
 * itself. A null command means the collection does not exist on this platform.
 */
package oracle.ops.verification.framework.util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.GetAllPackagesCommand;
import oracle.ops.verification.framework.engine.CollectionResultImpl;
import oracle.ops.verification.framework.engine.CollectionResultSetImpl;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

/**
 * The collections of the system that its own tools give: the kernel parameters sysctl lists
 * ("name = value"), the packages the node's helper lists, and the OS patches of the systems that
 * have them (showrev -p, instfix -i). The answer of a command run on a node is the first value of
 * its result.
 */
public class SWOSCollectionsCommandHandler implements OSCollectionsCommandHandlerIntf
{
  private static final String SYSCTL = "/sbin/sysctl";

  public boolean kernelParamCollectionAvailable()
  {
    return VerificationUtil.isPlatformLinux();
  }

  public String genKernelParamDiscoveryCommand(String commandId)
  {
    // A null command means no kernel parameter collection here, which matches
    // kernelParamCollectionAvailable returning false.
    return kernelParamCollectionAvailable() ? SYSCTL + " -a" : null;
  }

  public CollectionResultImpl<Hashtable<String, String>> parseKernelParamCollection(String commandId, String node,
                                                                                    String cmd, Result result)
  {
    // The status is left unset here; answerLines sets the failure, and the success status is only
    // set once parsing is done.
    CollectionResultImpl<Hashtable<String, String>> colResult = new CollectionResultImpl<Hashtable<String, String>>(node);
    String[] lines = answerLines(node, cmd, result, colResult);
    if (lines == null)
    {
      return colResult;
    }
    Hashtable<String, String> params = new Hashtable<String, String>();
    for (String line : lines)
    {
      // The line is split at the first '='. For example, "net.ipv4.ip_local_port_range = 9000
      // 65500" becomes the key "net.ipv4.ip_local_port_range" and the value "9000 65500". Lines
      // without '=', or starting with it, are skipped. For a repeated name, the later value wins.
      int eq = line.indexOf('=');
      if (eq > 0)
      {
        params.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
      }
    }
    colResult.setCollectedData(params);
    colResult.setStatus(Result.SUCCESSFUL);
    return colResult;
  }

  public boolean osPackagesCollectionAvailable()
  {
    return true;
  }

  /**
   * Asks each node's helper for its packages (-getallpackages).
   */
  public CollectionResultSetImpl<List<OSPackageInfo>> getAllPackages(String commandId, String[] nodeList)
  {
    CollectionResultSetImpl<List<OSPackageInfo>> colRS = new CollectionResultSetImpl<List<OSPackageInfo>>();
    // One command per node is built, and all of them are submitted in a single call.
    Command[] cmdArray = new Command[nodeList.length];
    for (int i = 0; i < nodeList.length; i++)
    {
      cmdArray[i] = new GetAllPackagesCommand(nodeList[i]);
    }
    ResultSet rs = new ResultSet();
    new GlobalHandler().submit(cmdArray, 0, rs);
    for (String node : nodeList)
    {
      Result result = rs.getResult(node);
      // Each node is added as failed before its answer is read, so nodes skipped by the continue
      // statements below still appear in the set with their errors.
      CollectionResultImpl<List<OSPackageInfo>> colResult = new CollectionResultImpl<List<OSPackageInfo>>(node, Result.OPERATION_FAILED);
      colRS.addResult(node, colResult);
      // The helper's tagged answer is read from the second element of the result info set.
      String outStr = (result == null || result.getStatus() != Result.SUCCESSFUL) ? null : (String) result.getResultInfoSet().get(1);
      // fetchVerificationResult returns "" when there is no CV_VRES tag, so a missing verification
      // result also counts as a failure.
      if (outStr == null || !"0".equals(VerificationUtil.fetchVerificationResult(outStr)))
      {
        colResult.addErrorDescription(new ErrorDescription("The packages of node " + node + " could not be listed"
                                                           + ((outStr == null) ? "" : ": " + VerificationUtil.fetchError(outStr))));
        continue;
      }
      List<OSPackageInfo> packages = new ArrayList<OSPackageInfo>();
      try
      {
        // Each PACKAGE element of the CV_VAL value yields one package, built from its NAME, ARCH
        // and VERSION values.
        Vector packageStrs = GenericUtil.getAllStrByTags(VerificationUtil.fetchVerificationValue(outStr), "PACKAGE");
        for (Object str : packageStrs)
        {
          OSPackageInfo packageInfo = new OSPackageInfo();
          packageInfo.setName(GenericUtil.getValueByKey(str.toString(), "NAME"));
          packageInfo.setArchitecture(GenericUtil.getValueByKey(str.toString(), "ARCH"));
          packageInfo.setVersion(GenericUtil.getValueByKey(str.toString(), "VERSION"));
          packages.add(packageInfo);
        }
      }
      catch (ParsingException e)
      {
        // A parse error leaves the node failed and drops any packages already read for it.
        colResult.addErrorDescription(new ErrorDescription(e.getMessage()));
        continue;
      }
      colResult.setCollectedData(packages);
      colResult.setStatus(Result.SUCCESSFUL);
    }
    // This runs only after every node's result has been added.
    colRS.setStatus();
    return colRS;
  }

  public boolean osPatchesCollectionAvailable()
  {
    // The command id is not read by genOSPatchDiscoveryCommand, so null serves to probe whether a
    // command exists.
    return genOSPatchDiscoveryCommand(null) != null;
  }

  public String genOSPatchDiscoveryCommand(String commandId)
  {
    if (VerificationUtil.isPlatformSolaris())
    {
      return "/usr/bin/showrev -p";
    }
    // AIX is tested on os.name directly.
    if (System.getProperty("os.name", "").startsWith("AIX"))
    {
      return "/usr/sbin/instfix -i";
    }
    return null;
  }

  public CollectionResultImpl<List<String>> parseOSPatchesCollection(String commandId, String node, String cmd,
                                                                     Result result)
  {
    CollectionResultImpl<List<String>> colResult = new CollectionResultImpl<List<String>>(node);
    String[] lines = answerLines(node, cmd, result, colResult);
    if (lines == null)
    {
      return colResult;
    }
    List<String> patches = new ArrayList<String>();
    for (String line : lines)
    {
      // Each non-blank line is kept, trimmed, as one patch entry; blank lines are dropped.
      if (line.trim().length() > 0)
      {
        patches.add(line.trim());
      }
    }
    colResult.setCollectedData(patches);
    colResult.setStatus(Result.SUCCESSFUL);
    return colResult;
  }

  /**
   * @return the lines the command answered on the node, null with the collection failed when it
   *         did not run there
   */
  private static String[] answerLines(String node, String cmd, Result result, Result colResult)
  {
    // Three cases fail the collection: no result, a status other than SUCCESSFUL, or an empty info
    // set.
    if (result == null || result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().isEmpty())
    {
      Trace.out("The command " + cmd + " did not run on node " + node);
      colResult.setStatus(Result.OPERATION_FAILED);
      colResult.addErrorDescription(new ErrorDescription("The command " + cmd + " failed on node " + node
                                                         + ((result == null) ? "" : ": " + result.getErrMessage())));
      if (result != null)
      {
        // The node's own errors are copied so that the failed collection carries them too.
        for (VerificationError error : result.getErrors())
        {
          colResult.addErrorDescription((ErrorDescription) error);
        }
      }
      return null;
    }
    // Only the first element is read, split on LF or CRLF line ends.
    return ((String) result.getResultInfoSet().firstElement()).split("\\r?\\n");
  }
}
