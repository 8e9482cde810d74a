package oracle.ops.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/** 
 * The following command-line options are supported:
 * <pre>
 * &nbsp;&nbsp; cluutil {
 *                        -h | -help | -copy {-nodelist <n1, ..., nn>} | -ckpt -crshome <crshomeloc> | -chkshare -nodelist <share_location, n1,...,nn>[-file <file_on_share>]|
 *                        | -exec {-nodelist <n1, ..., nn> -exclude <node> -first <node>} -cmd <command>  | -rmfile {-nodelist <n1, ..., nn>} -file <file> | -doesHomeExist | -isipv6 <ip> | -iscrshome | -walletgen {-nodelist <n1, ..., nn>} -wallet <walletloc>
 *                        </pre>
 */

public class ClusterUtil 
{
	
  /* Prefix character representing an CommandLine option. */
  public static final String OPT = "-";

  /* Command-line flag: -copy */
  public static final String COPY = "copy";

  /* Command-line flag: -doesHomeExist */
  public static final String OHEXIST = "doesHomeExist";
  
  /* Command-line flag: -ckpt */
  public static final String CKPT = "ckpt";
  
  /* Command-line flag: -chkshare */
  public static final String ISSHR = "chkshare";

  /* Command-line flag: -iscrshome */
  public static final String ISCRSH = "iscrshome";

  /* Command-line flag: -exec */
  public static final String EXEC = "exec";

  /* Command-line flag: -h */
  public static final String H = "h";

  /* Command-line flag: -help */
  public static final String HELP = "help";
  
  /* Command-line flag: -rmfile */
  public static final String RM_FILE = "rmfile";
  
  /* Command-line flag: -isipv6 */
  public static final String IS_IPV6 = "isipv6";

  /* Command-line flag: -walletgen */
  public static final String WALLETGEN = "walletgen";

  /* Command-line params. */
  public static final String[] PARAMS = {};

  /* Command-line optional params. */
  public static final String[] OPTIONAL = {
    COPY,
    CKPT,
    ISSHR,
    EXEC,
    H,
    HELP,
    RM_FILE,
    IS_IPV6,
    ISCRSH,
    OHEXIST,
    WALLETGEN,
  };

  /* Command-line flags. */
  public static final String[] FLAGS = {
    COPY,
    CKPT,
    ISSHR,
    EXEC,
    H,
    HELP,
    RM_FILE,
    IS_IPV6,
    ISCRSH,
    OHEXIST,
    WALLETGEN,
  };

  /** The destination file location. */
  private String  m_destFileLocation = null;

  /** Represents a list containing the destination node names */
  private String[] m_destNodeList = null;

  /**
   * Delimiter for node lists. getNodeListArray splits on it, and node names are joined with it in
   * trace output.
   */
  static final String COMMA = ",";

  /**
   * Verb flags set by parseArgs. execute and usage test them in the same fixed order, so when
   * several verbs are given, the first one set in that order wins.
   */
  private boolean m_copy;
  private boolean m_doesHomeExist;
  private boolean m_ckpt;
  private boolean m_iscrshome;
  private boolean m_isshared;
  private boolean m_exec;
  private boolean m_rmFile;
  private boolean m_help;
  private boolean m_isIPv6;
  private boolean m_walletgen;


  /** names of the environment variables for the trace settings */
  private static final String TRACE_FILE_VAR = "ORA_CLUUTIL_TRACE_FILE";
  private static final String TRACE_NATIVE_VAR = "SRVM_NATIVE_TRACE";
  private static final String TRACE_JNI_VAR = "SRVM_JNI_TRACE";

  private static final String TRACE_FILE_DEFAULT = "clusterExecUtil.log";

  private static final String TMPDIR_VAR = "TMPDIR";

  private static final String TMPDIR_PROPERTY = "java.io.tmpdir";

  /** Boolean false string */
  private static final String FALSE = "false";

  /**
   * Parses the command-line arguments given into this. 
   * @param argv the command-line arguments
   * @throws ClusterException if an error occurs while parsing the cmd. line 
   */
  public void parseArgs(String[] argv) throws ClusterException
  {
    // Parse the arguments into a more manageable object
    CmdLineParser cmdParser = new CmdLineParser(OPT, FLAGS, PARAMS, OPTIONAL);

    try
    {

      // Parsing fails only when an option or parameter is missing its argument. Both cases are
      // rethrown as ClusterException with the parser's message, so main can print usage and exit
      // 1.
      cmdParser.parseAllArgs(argv, true);
    }
    catch(MissingArgumentException mae)
    {
      throw new ClusterException(mae.getMessage());
    }
    catch(ParamMissingArgumentException pmae)
    {
      throw new ClusterException(pmae.getMessage());
    }
    catch(UnexpectedArgumentException uae)
    {
      // Unexpected arguments are only traced, not treated as errors.
      Trace.out(uae.getMessage());
    }

    // get all the specified parameters

    m_iscrshome = cmdParser.getFlag(ISCRSH);
    m_ckpt = cmdParser.getFlag(CKPT);
    m_copy = cmdParser.getFlag(COPY);
    m_doesHomeExist = cmdParser.getFlag(OHEXIST);
    m_isshared = cmdParser.getFlag(ISSHR);
    m_exec = cmdParser.getFlag(EXEC);
    m_rmFile = cmdParser.getFlag(RM_FILE);
    m_isIPv6 = cmdParser.getFlag(IS_IPV6);
    // -h and -help are equivalent. Either one makes execute print usage instead of running a verb.
    m_help = (cmdParser.getFlag(H) || cmdParser.getFlag(HELP));
    m_walletgen = cmdParser.getFlag(WALLETGEN);

    // Flag states are traced so the chosen verb can be seen in the trace file.
    Trace.out("m_iscrshome="+m_iscrshome);
    Trace.out("m_ckpt="+m_ckpt);
    Trace.out("m_copy="+m_copy);
    Trace.out("m_doesHomeExist="+m_doesHomeExist);
    Trace.out("m_isshared="+m_isshared);
    Trace.out("m_exec="+m_exec);
    Trace.out("m_rmFile="+m_rmFile);
    Trace.out("m_help="+m_help);
    Trace.out("m_isIPv6="+m_isIPv6);
    Trace.out("m_walletgen="+m_walletgen);

  } //end parseArgs


  /**
   * executes the verb based on the arguments passed.
   */
  public int execute(String[] argv) throws ClusterwareCkptException {

    // Help takes precedence over every verb. The order of the branches below sets precedence among
    // verbs: with both -chkshare and -exec given, only the share check runs. Each verb receives
    // the full original argv and parses its own options.
    if (!m_help) {
        if (m_isshared) {
            ClusterCheckUtil util = new ClusterCheckUtil();
            return util.executeChkShare(argv);
        } else if (m_iscrshome) {
            ClusterCheckUtil util = new ClusterCheckUtil();
            return util.executeIsCrsHome(argv);
        } else if (m_ckpt) {
            ClusterwareCkpt util = new ClusterwareCkpt();
            return util.executeCkpt(argv);
        } else if (m_exec) {
            ClusterExecUtil util = new ClusterExecUtil();
            return util.executeCmd(argv);
        } else if (m_rmFile) {
            ClusterFileUtil util = new ClusterFileUtil();
            return util.executeRmFile(argv);
        } else if (m_copy) {
            ClusterFileUtil util = new ClusterFileUtil();
            return util.executeCopy(argv);
        } else if (m_doesHomeExist) {
            ClusterFileUtil util = new ClusterFileUtil();
            return util.doesOracleHomeExist(argv);
        } else if (m_isIPv6) {
            ClusterCheckUtil util = new ClusterCheckUtil();
            return util.executeChkIPv6(argv);
        } else if (m_walletgen) {
            ClusterCheckUtil util = new ClusterCheckUtil();
            return util.executeWalletgen(argv);
        } else {
            // With no recognised verb, control falls through to print usage and return 0, the same
            // as an explicit help request.
            Trace.out("No verb passed");
        }
    }
    // Reached for help and for no verb; both end with exit status 0.
    usage();
    return 0;
  }

  //---------------------Utility Methods --------------------------

  /**
   * Utility method used to return a string array of nodes from the
   * node-list string
   * @param nodes : a comma separated string containing the node names
   * @return String[] : returns the comma separated string to a String array
   * @throws ClusterException 
   */
  static String[] getNodeListArray(String nodes) throws ClusterException
  {
    // Empty tokens are skipped, so "n1,,n2" gives {"n1","n2"} and "" gives an empty array.
    // Whitespace is kept, so "n1, n2" gives {"n1"," n2"}.
    StringTokenizer tokenizer = new StringTokenizer(nodes,COMMA);
    // The array is sized from countTokens so the loop fills every slot. The catch covers the
    // tokenizer running out before that count.
    String[] nodeList = new String[tokenizer.countTokens()];
    int i = 0;

    try
    {
      while (tokenizer.hasMoreElements())
         nodeList[i++]=tokenizer.nextToken();
      return nodeList;
    }
    catch (NoSuchElementException nex)
    {
      throw new ClusterException("Error in parsing nodelist: "+nodes+nex.toString());
    }
  }

  /**
   * Utility method to find the set of down nodes from a given set of
   * remote nodes and a set of live nodes on the network.
   * @param remoteNodes The remote nodes given
   * @param aliveNodes the list of nodes currently alive
   * @return returns an array containing the nodes that are currently down
   */
  public static String[] findDownNodes(String[] remoteNodes,
                                              String[] aliveNodes)
  {
    // A null alive list means every remote node is down, so the input array itself is returned.
    if (aliveNodes == null)
    {
      Trace.out("There are no nodes alive");
      return remoteNodes;
    }
    if (remoteNodes == null)
    {
      Trace.out("No remote nodes provided to check");
      return null;
    }
    if (remoteNodes.length == aliveNodes.length)
    {
      Trace.out("All remote nodes are alive");
      return null;
    }

    // Copies are needed because Arrays.asList is fixed-size and does not support removeAll.
    // removeAll drops every occurrence of a live name, including duplicates.
    List<String> remoteNodesList = new ArrayList<String>(Arrays.asList(remoteNodes));
    List<String> aliveNodesList = new ArrayList<String>(Arrays.asList(aliveNodes));
    remoteNodesList.removeAll(aliveNodesList);
    String[] downNodes = remoteNodesList.toArray(new String[remoteNodesList.size()]);
    Trace.out("The down nodes are :" + Utils.getString(downNodes, COMMA));
    // Null, not an empty array, means no node is down, matching the early returns above.
    return (downNodes.length > 0) ? downNodes : null;
  }

  /**
   * Method to find the live nodes from a given set of nodes,
   * Currently, uses a possibly expensive call of all nodes are alive.
   * When all nodes are not alive an exception will be thrown
   * @param nodeList - String[] of node names
   * @returns an array containing the nodes that are currently alive
   */
  public static String[] findLiveNodes(String[] nodeList)
  {
    // Results: null when areNodesAlive throws ClusterException or returns false, the input array
    // itself when it returns true, and only the reachable nodes when a
    // RemoteFileOperationException carries per-node results.
    boolean ret = false;
    String[] liveNodeList = null;
    ClusterCmd clsCmd = new ClusterCmd();
    try
    {
      Trace.out("Attempt to find live nodes");
      ret = clsCmd.areNodesAlive(nodeList,
                                 10, null);
    }
    catch (ClusterException ce)
    {
      Trace.out("All nodes are down: " + ce.getMessage());
      // The message also goes to stdout without a trailing newline, and null is returned.
      System.out.print(ce.getMessage());
    }
    catch (RemoteFileOperationException re)
    {
      // The exception holds a NativeResult per node. A node counts as live only if its boolean
      // result is true.
      ArrayList liveNodes = new ArrayList();
      for (int i=0; i<nodeList.length; i++)
        try
        {
          NativeResult nr = re.getNativeResult(nodeList[i]);
          if (nr.getBooleanResult())
          {
            Trace.out(nodeList[i] + " can be reached from local node");
            liveNodes.add(nodeList[i]);
          }
          else
          {
            Trace.out(nodeList[i] + " unreachable from local node");
          }
        }
        catch (NoSuchNodeException ne)
        {
          // This should never happen !!
          Trace.out("NOSUCHNODEEXCEPTION: " + ne.getMessage() + "\n"
                    + Trace.getStackTrace(ne));
        }
      liveNodeList = new String[liveNodes.size()];
      liveNodes.toArray(liveNodeList);
    }
    if (ret)
    {
      Trace.out("All nodes are up");
      liveNodeList = nodeList;
    }
    return liveNodeList;
  }

  /**
   * This method will print the usage information.
   */
  public void usage()
  {
      System.out.println("usage: cluutil { -copy <args> | -ckpt <args> | -chkshare <args> | -exec <args> | -rmfile <args>  | -doesHomeExist <args>  | -isipv6 <ip> | -iscrshome <args>  | -walletgen <args>} ");

      // Picks the per-verb usage with the same precedence as execute, so the details shown match
      // the verb that would have run.
      if (m_isshared)
          ClusterCheckUtil.usageChkShare();
      else if (m_iscrshome)
          ClusterCheckUtil.usageIsCrsHome();
      else if (m_ckpt)
        ClusterwareCkpt.showUsage();
      else if (m_exec)
          ClusterExecUtil.usage();
      else if (m_rmFile)
          ClusterFileUtil.usageRmFile();
      else if (m_copy)
          ClusterFileUtil.usageCopyFile();
      else if (m_doesHomeExist)
          ClusterFileUtil.usageDoesHomeExist();
      else if (m_isIPv6)
          ClusterCheckUtil.usageChkIPv6();
      else if (m_walletgen)
          ClusterCheckUtil.usageWalletgen();
      else
          Trace.out("No verb passed");
  }

  /**
   * Main entry point, called when this class is executed from the command line.
   * @param args the command line arguments as a String[]
   * <PRE>
   * Usage: see the class comment for the command line format.
   * </PRE>
   */
  public static void main(String[] args)
  {
    // The full command line is rebuilt only for the diagnostic printed by the Throwable handler.
    StringBuilder command = new StringBuilder();
    command.append("cluutil");
    for(String arg :args)
      command.append(" " + arg);
    try
    {
      // enable tracing if enabled
      if (Trace.isTraceEnabled())
      {
        String traceFileName =  System.getenv(TRACE_FILE_VAR);

        // Unset or empty falls back to a relative file name, resolved against the working
        // directory.
        if ((traceFileName == null) || (traceFileName.length() == 0))
        {
          traceFileName = TRACE_FILE_DEFAULT;
        }

        Trace.enableLogging(traceFileName, true);

        // check if native tracing is set
        String nativeTrace =  System.getenv(TRACE_NATIVE_VAR);

        // Any value other than unset, empty or "false" (in any case) turns native tracing on, so
        // "0" or "no" also count as on.
        if (!(nativeTrace==null || nativeTrace.isEmpty() || nativeTrace.equalsIgnoreCase(FALSE)))
        {
          Trace.nativeTraceEnabled(true);
        }

        // check if JNI tracing is set
        String jniTrace =  System.getenv(TRACE_JNI_VAR);

        // Same rule as the native trace variable.
        if (!(jniTrace==null || jniTrace.isEmpty() || jniTrace.equalsIgnoreCase(FALSE)))
        {
          Trace.JNITraceEnabled(true);
        }
      }

      Trace.out("Trace enabled");

      // Initialise SRVM Context
      try
      {
        // The context must initialise before any verb runs. A failure ends the process with status
        // 1.
        SRVMContext srvmContext = SRVMContext.getInstance();
        srvmContext.init();
      }
      catch (SRVMContextException srce)
      {
        Trace.out(srce);
        exit(1);
      }
      /*
       * If TMPDIR is set in the environment, it overrides the java temp
       * dir (java.io.tmpdir).
       */
      ClusterUtil clusterUtil = new ClusterUtil();
      // Set before parsing and executing so every verb that reads java.io.tmpdir sees the TMPDIR
      // value. An empty TMPDIR is still applied, since only null is checked.
      String tmpDir = System.getenv(TMPDIR_VAR);
      if (null != tmpDir) {
        System.setProperty(TMPDIR_PROPERTY, tmpDir);
      }

      try
      {
        clusterUtil.parseArgs(args);
      }
      catch (ClusterException cex)
      {
        Trace.out(cex);
        System.out.println(cex.toString());
        clusterUtil.usage();
        // exit never returns, so execute is not reached after a parse error.
        exit(1);
      }

      try
      {
        int rc = clusterUtil.execute(args);
        Trace.out("ClusterUtil.execute rc: " + rc);

        // The verb's return code becomes the process exit status.
        exit(rc);
      }
      catch (ClusterwareCkptException cpx)
      {
        Trace.out(cpx);
        exit(1);
      }
    }
    catch (Throwable t)
    {
      // Generate an error diagnostic message for the user's problem report.
      StringBuilder errorInfo = new StringBuilder();
      // Any uncaught error, including runtime exceptions from the verbs, is reported here on
      // stdout with the command and the full stack trace. main then returns without calling exit,
      // so the trace file is not closed through exit.
      errorInfo.append("Cluutil error. Details:");
      errorInfo.append("\n    command          : " + command);
      errorInfo.append("\n    error-class name : " + t.getClass().getName());
      errorInfo.append("\n    error message    : " + t.getMessage());
      StackTraceElement[] stackTraceElems = t.getStackTrace();
      errorInfo.append("\n    stack trace      : ");
      // The first frame shares the label line. Later frames are indented to line up under it.
      if(stackTraceElems.length > 0)
        errorInfo.append(stackTraceElems[0]);
      for(int i = 1; i < stackTraceElems.length; i++)
        errorInfo.append("\n                       " + stackTraceElems[i]);
      System.out.println(errorInfo.toString());

    }
  } //end main.

  // close trace file and exit with given value
  private static void exit(int exitValue)
  {
    // Closes the trace file first, since System.exit does not return and nothing after it would
    // run.
    Trace.close();
    System.exit(exitValue);
  }



}
