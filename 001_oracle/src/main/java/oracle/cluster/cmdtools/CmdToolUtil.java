package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.common.RemoteListener;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs a command-line tool of a home (the executable toolName in the directory location) on
 * this node or on another node of the cluster, and gives its outcome as a CommandResult: the
 * status and boolean result are true when the tool exits with 0, the OS error code is its exit
 * code, the result strings are its output lines and the OS strings its error lines.
 */
public class CmdToolUtil
{
  private final String m_toolName;
  private final String m_location;
  private final String[] m_dependencies;
  private String m_tempLocation = null;
  private RemoteUserInfo m_remoteUser = null;
  private RemoteListener m_remoteListener = null;
  private final NativeSystem m_nativeSystem = new SystemFactory().CreateSystem();

  /**
   * @param toolName the name of the executable
   * @param location the directory it is in
   */
  public CmdToolUtil(String toolName, String location) throws CmdToolUtilException
  {
    this(toolName, location, null);
  }

  /**
   * @param dependencies the files of the location the tool needs (the tool itself among them)
   */
  public CmdToolUtil(String toolName, String location, String[] dependencies) throws CmdToolUtilException
  {
    if (toolName == null || toolName.trim().isEmpty())
    {
      throw new CmdToolUtilException(PrCtMsgID.NULL_FILE_PATH);
    }
    assertDir(location, false);
    m_toolName = toolName;
    m_location = location;
    m_dependencies = dependencies;
  }

  /**
   * The tool run on the nodes as the remote user (root for a root login), unless a run names
   * another user.
   */
  public CmdToolUtil(RemoteUserInfo uInfo, String toolName, String location) throws CmdToolUtilException
  {
    this(toolName, location, null);
    m_remoteUser = uInfo;
  }

  /**
   * The tool run on the nodes as the remote user, for the wrapper actions of the provisioning hub
   * whose listener is given.
   */
  public CmdToolUtil(RemoteUserInfo uInfo, String toolName, String location, RemoteListener lsnr)
    throws CmdToolUtilException
  {
    this(uInfo, toolName, location);
    m_remoteListener = lsnr;
  }

  /**
   * @return the directory the tool is in
   */
  public String getSourceLocation()
  {
    return m_location;
  }

  /**
   * @param tempLocation where the tool is put on the nodes it runs on when it is not there
   */
  public void setTempLocation(String tempLocation)
  {
    m_tempLocation = tempLocation;
  }

  public String getTempLocation()
  {
    return m_tempLocation;
  }

  // ------------------------------------------------------------------- local runs

  public CommandResult executeLocally(String[] args, String[] env) throws CmdToolUtilException
  {
    return executeLocally(args, env, true);
  }

  /**
   * @param chkException whether a tool that cannot be found is an error (otherwise the result
   *        says it did not run)
   */
  public CommandResult executeLocally(String[] args, String[] env, boolean chkException)
      throws CmdToolUtilException
  {
    return execute("localnode", args, env, null, chkException);
  }

  public CommandResult executeLocally(String[] args, String[] env, boolean chkException, boolean traceOutput)
      throws CmdToolUtilException
  {
    return execute("localnode", args, env, null, chkException);
  }

  /**
   * Runs the tool on this node; a tool that cannot be found is an error.
   */
  public CommandResult execute(String[] args, String[] env) throws CmdToolUtilException
  {
    return execute("localnode", args, env, null, true);
  }

  /**
   * Runs the tool on this node.
   */
  public CommandResult execute(String[] args, String[] env, boolean chkException, boolean traceOutput)
      throws CmdToolUtilException
  {
    return execute("localnode", args, env, null, chkException);
  }

  /**
   * Runs the tool on this node as the given user (through sudo when that is not this user).
   */
  public CommandResult execute(String[] args, String[] env, String user, boolean chkException, boolean traceOutput)
      throws CmdToolUtilException
  {
    return execute("localnode", args, env, chkException, null, user, traceOutput);
  }

  /**
   * Runs the tool on the node as the given user (through sudo when that is not this user), with
   * the lines given on its standard input.
   */
  public CommandResult execute(String node, String[] args, String[] env, boolean chkException, String[] stdin,
                               String user, boolean traceOutput)
      throws CmdToolUtilException
  {
    return execute(node, args, env, stdin, user, chkException, 0);
  }

  /**
   * Runs the tool on the node as the given user, with the lines given on its standard input.
   */
  public CommandResult execute(String node, String[] args, String[] env, String[] stdin, String user,
                               boolean chkException)
      throws CmdToolUtilException
  {
    return execute(node, args, env, stdin, user, chkException, 0);
  }

  /**
   * Runs the tool on the node as the given user, with the lines given on its standard input, and
   * stops it when it has not ended after the timeout.
   *
   * @param timeout seconds to wait for the tool (0: until it ends)
   */
  public CommandResult execute(String node, String[] args, String[] env, String[] stdin, String user,
                               boolean chkException, int timeout)
      throws CmdToolUtilException
  {
    if (user == null && m_remoteUser != null)
    {
      user = m_remoteUser.getUsername() == null ? "root" : m_remoteUser.getUsername();
    }
    if (user == null || user.equals(System.getProperty("user.name")))
    {
      return execute(node, args, env, stdin, chkException, timeout);
    }
    List<String> sudoArgs = new ArrayList<String>();
    sudoArgs.add("-n");
    sudoArgs.add("-u");
    sudoArgs.add(user);
    sudoArgs.add(m_nativeSystem.getExeName(m_location + File.separator + m_toolName));
    if (args != null)
    {
      sudoArgs.addAll(Arrays.asList(args));
    }
    String sudo = (m_remoteUser != null && m_remoteUser.getSudoLocation() != null)
                  ? m_remoteUser.getSudoLocation() : "/usr/bin/sudo";
    return run(node, sudo, sudoArgs.toArray(new String[sudoArgs.size()]), env, stdin, timeout);
  }

  // ------------------------------------------------------------------- runs on a node

  public CommandResult execute(String node, String[] args, String[] env, boolean chkException)
      throws CmdToolUtilException
  {
    return execute(node, args, env, null, chkException);
  }

  public CommandResult execute(String node, String[] args, String[] env, boolean chkException, boolean traceOutput)
      throws CmdToolUtilException
  {
    return execute(node, args, env, null, chkException);
  }

  public CommandResult execute(String node, String[] args, String[] env, boolean chkException,
                               boolean traceOutput, boolean waitForCompletion) throws CmdToolUtilException
  {
    return execute(node, args, env, null, chkException);
  }

  /**
   * @param stdin the lines given to the tool on its standard input
   */
  public CommandResult execute(String node, String[] args, String[] env, String[] stdin)
      throws CmdToolUtilException
  {
    return execute(node, args, env, stdin, true);
  }

  private CommandResult execute(String node, String[] args, String[] env, String[] stdin, boolean chkException)
      throws CmdToolUtilException
  {
    return execute(node, args, env, stdin, chkException, 0);
  }

  private CommandResult execute(String node, String[] args, String[] env, String[] stdin, boolean chkException,
                                int timeout)
      throws CmdToolUtilException
  {
    assertNode(node);
    String tool = m_nativeSystem.getExeName(m_location + File.separator + m_toolName);
    Trace.out("CmdToolUtil: running " + tool + " " + Arrays.toString(args) + " on " + node);
    CommandResult result = new CommandResult();
    result.setNodeName(node);
    boolean local = node.equalsIgnoreCase("localnode") || isLocalNode(node);
    if (local && !new File(tool).isFile())
    {
      if (chkException)
      {
        throw new CmdToolUtilException(PrCtMsgID.INVALID_FILE_PATH, tool);
      }
      result.setStatus(false);
      result.setBooleanResult(false);
      result.setOSErrCode(-1);
      result.setOSString(tool + " not found");
      return result;
    }
    return run(node, tool, args, env, stdin, timeout);
  }

  private CommandResult run(String node, String tool, String[] args, String[] env, String[] stdin, int timeout)
  {
    CommandResult result = new CommandResult();
    result.setNodeName(node);
    boolean local = node.equalsIgnoreCase("localnode") || isLocalNode(node);
    List<String> cmd = new ArrayList<String>();
    cmd.add(tool);
    if (args != null)
    {
      cmd.addAll(Arrays.asList(args));
    }
    String[] cmdArr = cmd.toArray(new String[cmd.size()]);
    RuntimeExec exec = new RuntimeExec(local ? null : node, cmdArr, stdin, env, true, timeout);
    int exit = exec.runCommand();
    result.setOSErrCode(exit);
    result.setStatus(exit == 0);
    result.setBooleanResult(exit == 0);
    result.setResultString(exec.getOutput());
    result.setOutputString(exec.getOutput());
    if (exec.getError() != null && exec.getError().length > 0)
    {
      result.setOSString(exec.getError());
    }
    if (exec.hasException())
    {
      result.setException(exec.getException());
    }
    Trace.out("CmdToolUtil: " + m_toolName + " exited with " + exit);
    return result;
  }

  private boolean isLocalNode(String node)
  {
    try
    {
      String host = java.net.InetAddress.getLocalHost().getHostName();
      String shortHost = host.contains(".") ? host.substring(0, host.indexOf('.')) : host;
      String shortNode = node.contains(".") ? node.substring(0, node.indexOf('.')) : node;
      return shortHost.equalsIgnoreCase(shortNode);
    }
    catch (java.net.UnknownHostException e)
    {
      return false;
    }
  }

  // ------------------------------------------------------------------- argument checks

  /**
   * @param mustExist whether the directory must exist on this node
   * @throws CmdToolUtilException if the path is empty, or must exist and is no directory
   */
  public static void assertDir(String dir, boolean mustExist) throws CmdToolUtilException
  {
    if (dir == null || dir.trim().isEmpty())
    {
      throw new CmdToolUtilException(PrCtMsgID.NULL_FILE_PATH);
    }
    if (mustExist && !new File(dir).isDirectory())
    {
      throw new CmdToolUtilException(PrCtMsgID.INVALID_FILE_PATH, dir);
    }
  }

  /**
   * @throws CmdToolUtilException if the path is empty
   */
  public static void assertFile(String file) throws CmdToolUtilException
  {
    if (file == null || file.trim().isEmpty())
    {
      throw new CmdToolUtilException(PrCtMsgID.NULL_FILE_PATH);
    }
  }

  /**
   * @throws CmdToolUtilException if no node is named
   */
  public static void assertNode(String node) throws CmdToolUtilException
  {
    if (node == null || node.trim().isEmpty())
    {
      throw new CmdToolUtilException(PrCtMsgID.FAILED_TO_GET_LOCAL_NODE_NAME);
    }
  }
}
