package oracle.ops.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * The verb -exec of cluutil: runs a shell command on nodes of the cluster and prints what it
 * printed.
 * <pre>
 *   cluutil -exec [-nodelist n1,...,nn] [-exclude node] [-first node] -cmd command
 * </pre>
 * Without -nodelist the command runs on every node of the cluster. -exclude leaves a node out;
 * -first runs it on that node before the others, and not on the others if it fails there. The
 * exit status is 0 when the command succeeded (exit status 0) on every node, else 1.
 */
public class ClusterExecUtil
{
  static final String NODELIST = "nodelist";
  static final String EXCLUDE = "exclude";
  static final String FIRST = "first";
  static final String CMD = "cmd";

  private static final String[] FLAGS = { ClusterUtil.EXEC };
  private static final String[] PARAMS = { NODELIST, EXCLUDE, FIRST, CMD };
  private static final String[] OPTIONAL = { NODELIST, EXCLUDE, FIRST };

  public int executeCmd(String[] argv)
  {
    CmdLineParser parser = new CmdLineParser(ClusterUtil.OPT, FLAGS, PARAMS, OPTIONAL);
    try
    {
      parser.parseAllArgs(argv, false);
    }
    catch (MissingArgumentException | ParamMissingArgumentException |
           UnexpectedArgumentException e)
    {
      System.out.println(e.getMessage());
      usage();
      return 1;
    }

    String cmd = parser.getParam(CMD);
    List<String> nodes = new ArrayList<String>();
    try
    {
      String nodeList = parser.getParam(NODELIST);
      nodes.addAll(Arrays.asList((nodeList != null) ? ClusterUtil.getNodeListArray(nodeList)
                                                    : Cluster.getNodes()));
    }
    catch (ClusterException ce)
    {
      System.out.println(ce.getMessage());
      return 1;
    }

    String exclude = parser.getParam(EXCLUDE);
    if (exclude != null)
      nodes.remove(exclude);
    String first = parser.getParam(FIRST);
    if (first != null && nodes.remove(first))
      nodes.add(0, first);
    Trace.out("Running \"" + cmd + "\" on " + Utils.getString(nodes, ClusterUtil.COMMA));

    NativeSystem system = new SystemFactory().CreateSystem();
    int rc = 0;
    for (String node : nodes)
    {
      NativeResult result = new NativeResult();
      system.runRemoteExecCmd(cmd, null, null, node, result, false);
      print(result.getResultString());
      print(result.getOutputString());
      if (!result.getStatus() || !result.getBooleanResult())
      {
        Trace.out("Command failed on " + node + " (exit status " + result.getOSErrCode() + ")");
        if (result.getException() != null)
          System.out.println(result.getException().getMessage());
        print(result.getOSStrings());
        rc = 1;
        if (node.equals(first))
          break;
      }
    }
    return rc;
  }

  private static void print(String[] lines)
  {
    if (lines != null)
    {
      for (String line : lines)
        System.out.println(line);
    }
  }

  public static void usage()
  {
    System.out.println("cluutil -exec [-nodelist <n1,...,nn>] [-exclude <node>] [-first <node>] -cmd <command>");
  }
}
