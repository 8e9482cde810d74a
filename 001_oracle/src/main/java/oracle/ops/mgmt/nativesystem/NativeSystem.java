package oracle.ops.mgmt.nativesystem;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Map;
import oracle.cluster.discover.data.PathAttributesData;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.ContainerException;
import oracle.ops.mgmt.cluster.CopyListedFilesException;
import oracle.ops.mgmt.cluster.CreateListedDirsException;
import oracle.ops.mgmt.cluster.HostnameException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.RemoteCopyException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.cluster.RemoveListedFilesException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.command.service.ServiceData;
import oracle.ops.mgmt.trace.Trace;

/**
 * The operating system services of a node of the cluster, and of the other nodes through it:
 * files and directories, processes, users and groups, registry and services. UnixSystem and
 * WindowsSystem implement it; SystemFactory gives the one of this platform.
 */
public abstract class NativeSystem implements Constants
{
  /** the command line last built to run (kept for tracing) */
  protected String unixcmd = null;

  /** the shared libraries of the tools */
  protected final Library m_library;

  protected NativeSystem()
  {
    m_library = Library.getInstance(this);
  }

  /**
   * @return true on a Unix platform
   */
  public boolean isUnixSystem()
  {
    return !(this instanceof WindowsSystem);
  }

  public boolean isLibraryLoaded()
  {
    return isLoaded("srvm");
  }

  public void loadSRVMNativeLibrary() throws NativeException
  {
    m_library.load("srvm");
  }

  public boolean isSRVMHASLibraryLoaded()
  {
    return isLoaded("srvmhas");
  }

  public void loadSRVMHASNativeLibrary() throws NativeException
  {
    m_library.load("srvmhas");
  }

  public void loadRDJNILibrary() throws NativeException
  {
    m_library.load("rdjni");
  }

  public void loadCLSCREDJNILibrary() throws NativeException
  {
    m_library.load("clscred");
  }

  public void loadCLSCEJNILibrary() throws NativeException
  {
    m_library.load("clsce");
  }

  public boolean isRemoteExecLibraryLoaded()
  {
    return isLoaded("uts");
  }

  public void loadRemoteExecLibrary() throws NativeException
  {
    m_library.load("uts");
  }

  private boolean isLoaded(String libraryName)
  {
    try
    {
      return m_library.isLoaded(libraryName);
    }
    catch (NativeException ne)
    {
      return false;
    }
  }

  /**
   * @return the words of the command line (a quoted part, in double or single quotes, is one
   *         word without its quotes), so that the program can be given more arguments
   */
  protected String[] getCmdArr(String cmd)
  {
    List<String> words = new java.util.ArrayList<String>();
    StringBuilder word = null;
    char quote = 0;
    for (char c : cmd.toCharArray())
    {
      if (quote != 0)
      {
        if (c == quote)
          quote = 0;
        else
          word.append(c);
      }
      else if (c == '"' || c == '\'')
      {
        quote = c;
        if (word == null)
          word = new StringBuilder();
      }
      else if (Character.isWhitespace(c))
      {
        if (word != null)
          words.add(word.toString());
        word = null;
      }
      else
      {
        if (word == null)
          word = new StringBuilder();
        word.append(c);
      }
    }
    if (word != null)
      words.add(word.toString());
    return words.toArray(new String[words.size()]);
  }

  /**
   * @return true if the command runs through the secure shell or secure copy, whose warnings on
   *         the error stream are no failure
   */
  protected boolean isCmdScv(String cmd)
  {
    return cmd != null && (cmd.contains("ssh") || cmd.contains("scp"));
  }

  protected boolean isCmdScv(String[] cmdArray)
  {
    if (cmdArray == null)
    {
      return false;
    }
    for (String part : cmdArray)
    {
      if (isCmdScv(part))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * @return a path in the directory that no file has yet, named after the prefix
   */
  protected String getUniqueFilePath(String dir, String prefix)
  {
    String base = prefix + ProcessHandle.current().pid() + "_" + System.currentTimeMillis();
    File file = new File(dir, base);
    for (int i = 1; file.exists(); i++)
    {
      file = new File(dir, base + "_" + i);
    }
    return file.getPath();
  }

  /**
   * @return the host name without its domain
   */
  protected String getNormHostName(String node)
  {
    int dot = node.indexOf('.');
    return (dot > 0) ? node.substring(0, dot) : node;
  }

  /**
   * Gets the value of an environment variable of this process into the result's string result.
   */
  public NativeResult getEnvironment(String name)
  {
    NativeResult result = new NativeResult();
    String value = System.getenv(name);
    result.setStatus(value != null);
    result.setStringResult(value);
    return result;
  }

  /**
   * Runs a shell command line.
   *
   * @return "1|" and the output lines separated by "|" if the command succeeded ("1| :successful"
   *         if it printed nothing), "0|" and the error lines otherwise
   */
  public static String rununixcmd(String cmd)
  {
    return rununixcmd(new String[] { "/bin/sh", "-c", cmd }, null, null);
  }

  /**
   * Runs a shell command line for the node (the line holds the remote shell call if the node is
   * not this one), the same way as rununixcmd(cmd).
   */
  protected String rununixcmd(String node, String cmd)
  {
    Trace.out(5, "Running on node " + node + ": " + cmd);
    return rununixcmd(cmd);
  }

  /**
   * Runs a shell command line with the given environment and standard input lines.
   */
  public static String rununixcmd(String cmd, String[] env, String[] stdin)
  {
    return rununixcmd(new String[] { "/bin/sh", "-c", cmd }, env, stdin);
  }

  /**
   * Runs a command with the given environment and standard input lines.
   */
  public static String rununixcmd(String[] cmdArray, String[] env, String[] stdin)
  {
    RuntimeExec runtime = new RuntimeExec(cmdArray, stdin, env);
    int retval = runtime.runCommand();
    StringBuilder sb = new StringBuilder((retval == 0) ? "1" : "0");
    String[] lines = (retval == 0) ? runtime.getOutput() : runtime.getError();
    if (lines != null)
    {
      for (String line : lines)
      {
        sb.append('|').append(line);
      }
    }
    if (retval != 0 && runtime.getException() != null)
    {
      sb.append('|').append(runtime.getException().getMessage());
    }
    else if (retval == 0 && (lines == null || lines.length == 0))
    {
      sb.append("| :successful");
    }
    return sb.toString();
  }

  /**
   * Writes the lines to the script file.
   */
  public void writeCommandsToFile(String scriptFileName, String[] scriptLines, NativeResult result)
  {
    try (PrintWriter writer = new PrintWriter(new FileOutputStream(scriptFileName)))
    {
      for (String line : scriptLines)
      {
        writer.println(line);
      }
      if (writer.checkError())
      {
        throw new IOException("write error");
      }
      result.setStatus(true);
    }
    catch (IOException ioe)
    {
      Trace.out("Cannot write " + scriptFileName + ": " + ioe.getMessage());
      result.setStatus(false);
      result.setException(ioe);
      result.setOSString(ioe.getMessage());
    }
  }

  abstract String loadPathDescription();

  abstract String getOracleLibraryName(String libraryName);

  /**
   * @return the file name of the shared library on this platform ("libsrvm.so" for srvm)
   */
  String getNativeLibraryName(String libraryName, boolean isOracleLib)
  {
    return System.mapLibraryName(isOracleLib ? getOracleLibraryName(libraryName) : libraryName);
  }

  public abstract String getIPAddrCommand();

  /**
   * Starts the management daemon of the home on the node.
   *
   * @return the result of the start, "status|text"
   */
  public abstract String startDaemon(String nodeName, String oracleHome);

  /**
   * Starts a listener of the home on the node.
   *
   * @return the result of the start, "status|text"
   */
  public abstract String startListener(String nodeName, String listenerName, String oracleHome, String oracleHomeName);

  /**
   * @return the full version of the clusterware, its numbers separated by periods
   * @throws NativeException if the clusterware library cannot tell it
   */
  public String getFullVersion() throws NativeException
  {
    loadSRVMNativeLibrary();
    NativeResult result = new NativeResult();
    Native.getFullVersion(result);
    if (!result.getStatus())
    {
      throw new NativeException(result.getOSString());
    }
    return result.getStringResult();
  }

  /**
   * Shows the prompt on the console and reads a line from it.
   *
   * @param showInput whether what is typed is shown (false for a password)
   * @return what was typed, or null when the console gives nothing
   * @throws NativeException if the console cannot be read
   */
  public char[] readFromConsole(boolean showInput, String prompt) throws NativeException
  {
    loadSRVMNativeLibrary();
    NativeResult result = new NativeResult();
    char[] input = Native.readFromConsole(showInput, prompt, result);
    if (!result.getStatus())
    {
      throw new NativeException(result.getOSString());
    }
    return input;
  }

  public abstract String getHostName(String node) throws HostnameException;

  public abstract String getPrivateNodeName(String nodeName) throws HostnameException;

  public abstract String getEffectiveGroup() throws NativeException;

  public abstract String initializeClusterThread();

  public abstract String initializeClusterWare();

  public abstract boolean isACLSet(String filePath) throws NativeException;

  public abstract boolean isPathACFS(String path) throws NativeException;

  public abstract boolean isACLSupported(String path) throws NativeException;

  public abstract String copyFilesLocally(String fileNamesToCopy, String sourceDirPathname, String destDirPathname, boolean preserve);

  public abstract String copyFile(String node1 , String file1 , String node2 , String file2);

  public abstract String copyFile(String node1 , String file1 , String node2 , String file2 , boolean noPreserve);

  public abstract String moveFile(String node1 , String file1 , String file2);

  public abstract String linkFile(String node1 , String file1 , String file2);

  public abstract String removeFile(String node , String file);

  public abstract String removeDir(String node , String dir);

  public abstract String removeDir(String node, String dir, boolean dirPathRemove);

  public abstract String removeDirRecurse(String node , String dir);

  public abstract String createDir(String node , String dir);

  public abstract String createDirRecurse(String node , String dir);

  public abstract String createDirWithMode(String node , String dir);

  public abstract String createDirWithPermissions(String node, String dir, String perm);

  public abstract String createDirsWithPermissions(String node, Map<String,String> dirToPermMap);

  public abstract String changeModePermissions(String node, Map<String,String> dirToPermMap) throws RemoteShellException;

  public abstract String createDirWithModeRecurse(String node , String dir);

  public abstract String changeModePermissions(String node , String paths , String permissions) throws RemoteShellException;

  public abstract boolean pathExists(String node , String path) throws RemoteDirException;

  public abstract boolean pathExists(String node, String path , int pathType) throws RemoteDirException;

  public abstract String getNodeAccessiblityCommand(String node) throws RemoteShellException;

  public abstract String isNodeAccessible(String node) throws RemoteShellException;

  public abstract String getFreeSpace(String node , String path) throws RemoteShellException;

  public abstract boolean removeListedFilesFromNode(String nodeName , String removeListFile) throws RemoteShellException, RemoveListedFilesException;

  public abstract boolean createListedDirsOnNode(String nodeName , String createListFile) throws RemoteShellException, CreateListedDirsException;

  public abstract String createModifyDir(String nodeName, String dir, String perm) throws RemoteDirException;

  public abstract boolean copyListedFilesToNode(String nodeName , String copyListFile) throws RemoteShellException, CopyListedFilesException;

  public abstract String startService(String serviceName, String nodeName);

  public abstract boolean checkService(String serviceName, String nodeName, ServiceData data, NativeResult result);

  public abstract String stopService(String serviceName, String nodeName);

  public abstract String deleteService(String serviceName, String nodeName);

  public abstract String deleteService(boolean ignoreNotExist, String serviceName, String nodeName);

  public abstract String createService(String serviceName, String exeLocation, int mode, String nodeName);

  public abstract String createService(String serviceName, String exeLocation, int access, int type, int mode, int errCtrl, String deps, String domainName, String userName, String password, String loadGrp, String nodeName);

  public abstract String createServiceDep(String serviceName, String[] dependency, String nodeName);

  public abstract String removeServiceDep(String serviceName, String[] dependency, String nodeName) throws NativeException;

  public abstract String queryServiceDep(String serviceName, String nodeName) throws NativeException;

  public abstract void regCreateKey(String nodeName, String key, String subkey, NativeResult result);

  public abstract void regDeleteKey(String nodeName, String key, String subkey, NativeResult result);

  public abstract void regSetValue(String nodeName, String key, String value, RegistryKeyData regData, NativeResult result);

  public abstract void regDeleteValue(String nodeName, String key, String value, NativeResult result);

  public abstract void regGetData(String nodeName, String key, String value, RegistryKeyData regReturnData, NativeResult result);

  public abstract void regGetSubKey(String nodeName, String key, RegistryKeyData regKeyData, NativeResult result);

  public abstract void getServices4ImagePath(String nodeName, String key, RegistryKeyData regKeyData, NativeResult result);

  public abstract boolean regKeyExists(String nodeName, String key, NativeResult result);

  public abstract NativeResult isSharedPath(String pathName , String[] nodeList , String localNode) throws SharedDeviceException, InvalidNodeListException;

  /**
   * Finds out whether the path is on storage that the nodes share with the local node; the
   * platforms that check it node by node override this.
   *
   * @return the nodes that do not share it
   * @throws SharedDeviceException if this platform does not check it this way
   */
  public List<String> checkSharedFileSystemPath(String pathName, String[] nodeList, String localNode,
                                                NativeResult result)
      throws SharedDeviceException, InvalidNodeListException
  {
    throw new SharedDeviceException("The path " + pathName + " is not checked node by node on "
      + DeterminePlatform.getOSName() + ".");
  }

  /**
   * Makes the directory of the remote execution helper on the node. Only the platforms that run
   * commands on other nodes through the secure shell keep such a directory; on the others the
   * result says that it failed.
   */
  public NativeResult createRemoteExecDir(String node, String dir, String group)
  {
    NativeResult result = new NativeResult();
    result.setStatus(false);
    result.setOSString("No remote execution directory is made on " + DeterminePlatform.getOSName() + ".");
    return result;
  }

  /**
   * @return whether the remote execution service runs on the node; the platforms that have no
   *         such service (they reach other nodes through the secure shell) say false
   */
  public boolean isRemExecServiceRunning(String node, NativeResult nativeResult) throws NativeException
  {
    return false;
  }

  public abstract NativeResult validateRawDevice(String devName) throws NativeException;

  public abstract NativeResult validateDevice(String devName) throws NativeException;

  public abstract String getPfileName(String oh, String instName);

  public abstract String runCmd(String cmd , String [] args, String [] env, String node);

  public abstract String runCmd(String cmd, String [] args, String [] env, String [] stdin, String node, String srcLoc, String destLoc);

  public abstract String runCmd(String cmd , String [] args, String [] env, String [] stdin, String node);

  public abstract String getRemoteShellCmd() throws RemoteShellException;

  public abstract String getRemoteCopyCmd() throws RemoteCopyException;

  public abstract void resetRemoteShellCmd();

  public abstract void resetRemoteCopyCmd();

  public abstract String getExeName(String exe);

  public abstract String getScriptFileName(String scriptFile);

  public abstract String getConfigLocation(Version version);

  public abstract String getOLRConfigLocation(String node, Version version);

  public abstract Boolean getCSSConfigType(String nodeName, Version version) throws NativeException;

  public abstract HashMap getOCRLocations(Version version) throws NativeException;

  public abstract int checkOCRStorageType(String path) throws NativeException;

  public abstract boolean isCRSConfigured(Version version) throws NativeException;

  public abstract boolean isCRSConfigured(String nodeName, Version version) throws NativeException;

  public abstract boolean isHAConfigured(Version version) throws NativeException;

  public abstract boolean isHAConfigured(String nodeName, Version version) throws NativeException;

  public abstract String getCRSHome(String nodeName, Version version) throws NativeException;

  public abstract PathAttributesData getPathAttributes(String path) throws NativeException;

  public abstract String getOracleGroup(String oracleHome) throws NativeException;

  public abstract String getASMAdminGroup(String oracleHome) throws NativeException;

  public abstract boolean isRemoteExecServerNeeded();

  public abstract boolean isRemoteExecServerNeeded(String node);

  public abstract void startRemoteExecServer(String srcLoc, String destLoc) throws NativeException;

  public abstract void startRemoteExecServer(String node,String srcLoc, String destLoc) throws NativeException;

  public abstract void startRemoteExecServer(String[] remoteExecServerFiles, String destLoc) throws NativeException;

  public abstract void startRemoteExecServer(String node, String[] remoteExecServerFiles, String destLoc) throws NativeException;

  public abstract void startRemoteExecServerLPMode(String node) throws NativeException;

  public abstract String[] getRemoteExecServerFiles();

  public abstract String[] getMSVCRTFullPath(String[] locArr) throws NativeException;

  public abstract void runRemoteExecCmd(String cmd, String [] args, String [] env, NativeResult result);

  public abstract void runRemoteExecCmd(String cmd, String [] args, String [] env, NativeResult result, boolean chkException);

  public abstract void runRemoteExecCmd(String cmd, String [] args, String [] env, NativeResult result, boolean chkException, boolean toIgnore);

  public abstract void runRemoteExecCmd(String cmd, String [] args, String [] env, String node, NativeResult result, boolean chkException);

  public abstract void runRemoteExecCmd(String cmd, String [] args, String [] env, String node, NativeResult result);

  public abstract void runRemoteExecCmd(String cmd, String [] args, String [] env, String [] stdin, NativeResult result, boolean chkException);

  public abstract void runRemoteExecCmd(String cmd, String [] args, String [] env, String [] stdin, String node, NativeResult result, boolean chkException);

  public abstract void transferDirToNode(String nodeName, String pathName, String excludeListFile, NativeResult result);

  public abstract void transferListedDirsToNode(String nodeName, String oracleHome, String copyListFile, String excludeListFile, NativeResult result);

  public abstract void transferListedFilesToNode(String nodeName, String oracleHome, String copyListFile, NativeResult result);

  public abstract void transferFileToNode(String nodeName, String oracleHome, String sourceFile, NativeResult result);

  public abstract void createListedDirsOnNode(String nodeName, String createListFile, NativeResult result);

  public abstract void removeListedDirsFromNode(String nodeName, String removeListFile, NativeResult result);

  public abstract void updateEnv(String srcLoc, NativeResult result);

  public abstract void registerOCX(String ocxFname, String wkdir, boolean bregisterFlag, String srcLoc, NativeResult result);

  public abstract void getEnvironmentVariable(String varName, String srcLoc, String destLoc, boolean restartRemExecService, NativeResult result);

  public abstract void getDriveLetters(String srcLoc, NativeResult result);

  public abstract void setACLs(String node, String path, boolean isAdmin, NativeResult result);

  public abstract void rebootNode(String srcLoc, NativeResult result);

  public abstract void resolvePath(String path, String srcLoc, String destLoc, NativeResult result);

  public abstract String getLocalCSSHome(String nodeName, Version version) throws NativeException;

  public abstract boolean checkCSSStatus(String nodeName, String oracleHome, Version version, NativeResult result);

  public abstract void listDirectory(String nodeName, String dirPath, NativeResult result);

  public abstract boolean isDirectoryEmpty(String nodeName, String dirPath) throws NativeException;

  public abstract boolean isDirectoryWritable(String nodeName, String dirPath) throws NativeException;

  public abstract void getLibraryVersion(String libPath, NativeResult result);

  public abstract String getOFSUtilLocation();

  public abstract void isNodeAlive(String node, int timeout, NativeResult nativeResult);

  public abstract void isNodeAlive(String node, int timeout, boolean pingSupported, NativeResult nativeResult);

  public abstract String getCurrentUserName() throws NativeException;

  public abstract boolean isORConfigured(Version version) throws NativeException;

  public abstract boolean isLinuxContainer() throws NativeException;

  public abstract boolean isDockerContainer() throws NativeException;

  public abstract boolean isKubernetesContainer() throws NativeException;

  public abstract boolean isPodmanContainer() throws NativeException;

  public abstract long getContainerMemory() throws ContainerException, NativeException;

  public abstract long getTotalMemory() throws NativeException;

  public abstract void unLoadDLL(String lib) throws NativeException;

  public abstract String getWinLPUserOhome(String oracleHomePath) throws NativeException;

  public abstract String getWinLPUserOhome(String oracleHomePath, boolean forceReg) throws NativeException;

  public abstract String getWindowsLPUserWalletPath(String oracleBase);

  public abstract void checkCFSPath(String node, String path, String cfsType, Constants.CFS_OP_TYPE opType, NativeResult result)
      throws RemoteShellException;
}
