package oracle.ops.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The file verbs of cluutil:
 * <pre>
 *   cluutil -copy -sourcefile file [-destfile file] [-nodelist n1,...,nn]
 *   cluutil -rmfile [-nodelist n1,...,nn] -file file
 *   cluutil -doesHomeExist -oraclehome home [-nodelist n1,...,nn]
 * </pre>
 * -copy copies a file of this node to the nodes (to the same path, or -destfile), -rmfile
 * removes a file from them, -doesHomeExist prints true when the home's directory exists on all of
 * them, else false. Without -nodelist the nodes are those of the cluster; -copy leaves this node
 * out of them, as the file is here.
 */
public class ClusterFileUtil
{
  static final String NODELIST = "nodelist";
  static final String SOURCEFILE = "sourcefile";
  static final String DESTFILE = "destfile";
  static final String FILE = "file";
  static final String ORACLEHOME = "oraclehome";

  /**
   * @return the parser of the verb's options, having parsed them, or null (after printing the
   *         error and the usage) if they are wrong
   */
  private static CmdLineParser parse(String[] argv, String verb, String[] params,
                                     String[] optional, Runnable usage)
  {
    CmdLineParser parser =
      new CmdLineParser(ClusterUtil.OPT, new String[] { verb }, params, optional);
    try
    {
      parser.parseAllArgs(argv, false);
      return parser;
    }
    catch (MissingArgumentException | ParamMissingArgumentException |
           UnexpectedArgumentException e)
    {
      System.out.println(e.getMessage());
      usage.run();
      return null;
    }
  }

  /**
   * @return the nodes of -nodelist, else those of the cluster
   */
  private static String[] getNodes(CmdLineParser parser) throws ClusterException
  {
    String nodeList = parser.getParam(NODELIST);
    return (nodeList != null) ? ClusterUtil.getNodeListArray(nodeList) : Cluster.getNodes();
  }

  public int executeCopy(String[] argv)
  {
    CmdLineParser parser = parse(argv, ClusterUtil.COPY,
                                 new String[] { SOURCEFILE, DESTFILE, NODELIST },
                                 new String[] { DESTFILE, NODELIST },
                                 ClusterFileUtil::usageCopyFile);
    if (parser == null)
      return 1;
    String source = new File(parser.getParam(SOURCEFILE)).getAbsolutePath();
    String dest = parser.getParam(DESTFILE);
    dest = (dest == null) ? source : new File(dest).getAbsolutePath();
    try
    {
      List<String> nodes = new ArrayList<String>(Arrays.asList(getNodes(parser)));
      if (parser.getParam(NODELIST) == null)
        nodes.remove(Cluster.getLocalNode());
      if (nodes.isEmpty())
      {
        Trace.out("No node to copy " + source + " to");
        return 0;
      }
      String[] nodeArray = nodes.toArray(new String[nodes.size()]);
      String[] liveNodes = ClusterUtil.findLiveNodes(nodeArray);
      String[] downNodes = ClusterUtil.findDownNodes(nodeArray, liveNodes);
      if (liveNodes != null && liveNodes.length > 0)
      {
        Trace.out("Copying " + source + " to " + dest + " on " +
                  Utils.getString(liveNodes, ClusterUtil.COMMA));
        new ClusterCmd().copyFileToNodes(source, liveNodes, dest);
      }
      if (downNodes != null)
      {
        System.out.println("The file " + source + " was not copied to the nodes " +
                           Utils.getString(downNodes, ClusterUtil.COMMA) +
                           ", which cannot be reached");
        return 1;
      }
      return 0;
    }
    catch (ClusterException ce)
    {
      System.out.println(ce.getMessage());
      return 1;
    }
  }

  public int executeRmFile(String[] argv)
  {
    CmdLineParser parser = parse(argv, ClusterUtil.RM_FILE, new String[] { FILE, NODELIST },
                                 new String[] { NODELIST }, ClusterFileUtil::usageRmFile);
    if (parser == null)
      return 1;
    String file = new File(parser.getParam(FILE)).getAbsolutePath();
    try
    {
      String[] nodes = getNodes(parser);
      Trace.out("Removing " + file + " from " + Utils.getString(nodes, ClusterUtil.COMMA));
      new ClusterCmd().removeFileFromNodes(nodes, file);
      return 0;
    }
    catch (ClusterException ce)
    {
      System.out.println(ce.getMessage());
      return 1;
    }
  }

  public int doesOracleHomeExist(String[] argv)
  {
    CmdLineParser parser = parse(argv, ClusterUtil.OHEXIST, new String[] { ORACLEHOME, NODELIST },
                                 new String[] { NODELIST }, ClusterFileUtil::usageDoesHomeExist);
    if (parser == null)
      return 1;
    String home = new File(parser.getParam(ORACLEHOME)).getAbsolutePath();
    try
    {
      ClusterCmd clusterCmd = new ClusterCmd();
      boolean exists = true;
      for (String node : getNodes(parser))
      {
        boolean there = clusterCmd.dirExists(node, home);
        Trace.out("Home " + home + " exists on " + node + ": " + there);
        exists &= there;
      }
      System.out.println(exists);
      return 0;
    }
    catch (ClusterException e)
    {
      System.out.println(e.getMessage());
      return 1;
    }
  }

  public static void usageCopyFile()
  {
    System.out.println("cluutil -copy -sourcefile <file> [-destfile <file>] [-nodelist <n1,...,nn>]");
  }

  public static void usageRmFile()
  {
    System.out.println("cluutil -rmfile [-nodelist <n1,...,nn>] -file <file>");
  }

  public static void usageDoesHomeExist()
  {
    System.out.println("cluutil -doesHomeExist -oraclehome <home> [-nodelist <n1,...,nn>]");
  }
}
