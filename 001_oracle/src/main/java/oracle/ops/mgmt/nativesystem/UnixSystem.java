package oracle.ops.mgmt.nativesystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.cluster.deployment.ContainerType;
import oracle.cluster.discover.data.PathAttributesData;
import oracle.cluster.impl.discover.data.PathAttributesDataImpl;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.cluster.ClusterException;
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
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class UnixSystem
   extends NativeSystem
   implements sUnixCommands, Constants
{
  /**
   * Bundle for the "Prkc" facility; most error texts here are looked up from it by numeric id,
   * while a few call sites fetch the "Prkn" bundle directly instead.
   */
  private static MessageBundle s_msgBundle =   MessageBundle.getMessageBundle("Prkc");
  /**
 * The static field <code>m_remoteShellCmd</code> is used to cache the string that is used
 * to execute the remote shell.
 */
  private static String m_remoteShellCmd = null;

  /**
 * The static field <code>m_remoteCopyCmd</code> is used to cache the string that is used
 * to execute the remote copy.
 */
  private static String m_remoteCopyCmd = null;


  /**
 * <p><b>Platform Support: Only on Linux</b></p>
 * Populated when {@link #isLinuxContainer()} is called or any one of {@link #isDockerContainer()},
 * {@link #isKubernetesContainer()}, {@link #isPodmanContainer()}
 */
  private static ContainerType m_containerType = null;

  /**
   * Lazily filled by isCgroupV2 from a file-system-type probe of /sys/fs/cgroup. Null means not
   * yet probed; once set, the answer is reused by every instance for the life of the JVM, even if
   * the probe command failed.
   */
  private static Boolean m_isCgroupV2 = null;

  /**
   * Selector values for getGroup; getOracleGroup and getASMAdminGroup pass one each, and getGroup
   * rejects any other value.
   */
  private static final int ORACLE_GROUP = 1;

  private static final int ASMADMIN_GROUP = 2;

  /**
   * Separator used to split the cgroup lines of /proc/1/cgroup and to build the cgroup memory file
   * paths in getContainerMemory.
   */
  private static final String FSEP = System.getProperty("file.separator");

  protected UnixSystem()
  {
  }

  /**
   * Name of the environment variable that lists shared-library directories on this platform;
   * startDaemon sets the same variable inline when it launches a process on a remote node.
   */
  @Override
  String loadPathDescription ()
  {
    return "LD_LIBRARY_PATH";
  }

  /**
   * Library names need no platform prefix or suffix here, so the name is returned unchanged.
   */
  @Override
  String getOracleLibraryName (String libraryName)
  {
    return libraryName;
  }

  /**
   * Compares only the short form of the given name: anything from the first dot on is dropped, and
   * case is ignored, so "db1.x.y" and "DB1" both match a local host "db1". If Utils.getLocalHost
   * throws UnknownHostException the node is treated as remote and false is returned.
   */
  private boolean isLocalNode( String node )
  {
    String nodeName      = null;
    // indexOf returns -1 when there is no dot, in which case the name is used whole.
    int    dotIdx        = node.indexOf( "." );
    nodeName             = ( dotIdx != -1 ) ? node.substring(0, dotIdx) : node;

    try
    {
      String localhost   = Utils.getLocalHost();

      if ( Trace.isLevelEnabled(1) )
      {
        Trace.out( "Comparing '" + nodeName +
                   "' to localhost '" + localhost + "'" );
      }

      if( !(nodeName.equalsIgnoreCase(localhost))) return false;
      else return true;
    }
    catch (UnknownHostException uhe)
    {
      if (Trace.isLevelEnabled(5))
      {
        Trace.out("UnknownHostException caught");
      }
      return false;
    }
  }

  /**
   * Command line that lists every interface together with its addresses; callers run it and parse
   * the output themselves.
   */
  @Override
  public String getIPAddrCommand()
  {
    return "/sbin/ifconfig -a";
  }

  /**
   * Runs /bin/hostname locally, or through the remote shell for a remote node, and returns the
   * first line it prints. A non-zero exit becomes a HostnameException carrying stdout and stderr
   * joined with spaces. A zero exit with no output raises message 1056 naming the node. A failure
   * to set up the remote shell is rethrown as HostnameException with the same text.
   */
  @Override
  public String getHostName(String node)
                    throws HostnameException
  {
    // The literal "localnode" and any name matching the local short host name both run the command
    // directly; only other names pay for a remote shell round trip.
    if (!node.equals("localnode") && !(isLocalNode(node)))
    {
      try
      {
        unixcmd = getRemoteShellCmd(node) + " " + node + " /bin/hostname";
      }
      catch (RemoteShellException re)
      {
        throw new HostnameException(re.getMessage());
      }
    }
    else
    {
      unixcmd="/bin/hostname";
    }
    Trace.out(5, "unixcmd=" + unixcmd);
    RuntimeExec rt = new RuntimeExec(getCmdArr(unixcmd), null, null );
    rt.runCommand();
    String [] output = rt.getOutput();

    // Output and error arrays are null-checked here because the failure message is built from
    // whatever the command produced, which may be nothing.
    if ( rt.getExitValue() != 0 )
    {
      String [] error       = rt.getError();
      StringBuffer retStringBuffer = new StringBuffer();
      if (output != null)
      {
        for ( int i = 0 ; i < output.length ; i++ )
	{
          retStringBuffer.append(output[i] + " ");
	}
      }
      if (error != null)
      {
        for ( int i = 0 ; i < error.length ; i++ )
	{
          retStringBuffer.append(error[i] + " ");
	}
      }
      throw new HostnameException(retStringBuffer.toString());
    }
    // On success only the first line is returned, so any extra output lines are ignored.
    if( output != null && output.length > 0 )
    {
      return (output[0]);
    }
    else
    {
      String [] args = {node};
      throw new HostnameException( "1056",
                                   args );
    }
  }

  /**
   * Asks one of two cluster tools found by getPrivateNodeNameCommand for the private name of
   * nodeName. Returns null when neither tool is installed, without running anything.
   */
  @Override
  public String getPrivateNodeName(String nodeName)
                    throws HostnameException
  {
    // The command prefix already ends with its option and a trailing space, so the node name is
    // appended directly, giving for example the tool path, its option and then "node2".
    String pvtNodeNameCmd = getPrivateNodeNameCommand();
    if ( pvtNodeNameCmd == null )
    {
      return null;
    }
    unixcmd = pvtNodeNameCmd + nodeName;
    Trace.out(5, "unixcmd=" + unixcmd );
    RuntimeExec rt = new RuntimeExec( getCmdArr(unixcmd), null, null );
    rt.runCommand();
    String [] output = rt.getOutput();

    // Success needs both a zero exit and at least one output line; otherwise stdout and stderr are
    // joined with spaces into message 1068 together with the node name.
    if ( rt.getExitValue() == 0 && output.length > 0 )
    {
      return( output[0] );
    }
    else
    {
      String [] error = rt.getError();
      StringBuffer errBuf = new StringBuffer();
      for ( int i = 0; i < output.length; i++ )
      {
        errBuf.append(output[i] + " ");
      }
      for ( int i = 0; i < error.length; i++)
      {
        errBuf.append(error[i] + " ");
      }
      String [] args = { nodeName, errBuf.toString() };
      throw new HostnameException( "1068",
                                   args );
    }
  }

  /**
   * Loads the native library on first use, then asks it for the effective group name. A failed
   * native call is rethrown as NativeException with the OS message the native side reported.
   */
  @Override
  public String getEffectiveGroup()
    throws NativeException
  {
    NativeResult nativeResult = new NativeResult();
    if (!isLibraryLoaded())
    {
      loadSRVMNativeLibrary();
    }
    UnixNative.getEffectiveGroup(nativeResult);
    if ( nativeResult.getStatus() )
    {
      String eGroup = nativeResult.getStringResult();
      return(eGroup);
    }
    else
    {
      throw new NativeException(nativeResult.getOSString());
    }
  }

  /**
   * Creates dir with all missing parents under umask 003 and then changes its group, running the
   * three steps joined with && so a failing step stops the chain. With umask 003 a new directory
   * gets mode 774, since 777 with others' write and execute bits cleared leaves rwxrwxr--. The
   * returned NativeResult records the exit code; its status is true only when the command
   * succeeded by the rules applied after it runs.
   */
  @Override
  public NativeResult createRemoteExecDir(String node, String dir, String group)
  {
    String umaskCmd    = "umask 003";
    String mkdirCmd    = "/bin/mkdir -p " + dir;
    String chGrpCmd    = "/bin/chgrp " + group + " " + dir;
    NativeResult nResult = new NativeResult();

    Trace.out(5,"createRemoteExecDir node = " +
              node + " | group = " + group + " | dir = " + dir);

    // For example dir "/tmp/x" and group "dba" give "umask 003 && /bin/mkdir -p /tmp/x &&
    // /bin/chgrp dba /tmp/x".
    String makeRemDirCmd = umaskCmd + " && " + mkdirCmd +
      " && " + chGrpCmd;
    // Remotely the whole chain is wrapped as "/bin/sh -c '...'" inside double quotes so the umask
    // applies in the same remote shell as mkdir; -n keeps the remote shell from reading local
    // stdin.
    if ( ! node.equals("localnode") && ! (isLocalNode( node )) )
    {
      String remoteShellCmd = "";
      try
      {
        remoteShellCmd = getRemoteShellCmd(node) + " " + node + " -n ";
      }
      catch (RemoteShellException rse)
      {
        Trace.out(5, "createRemoteExecDir failed on node " + node);
        Trace.out(rse);
        // A missing remote shell setup is returned as a NativeResult built from a "0|"-prefixed
        // message, the same status-string shape the string-returning methods use.
        return new NativeResult("0|"+rse.getMessage());
      }
      unixcmd = remoteShellCmd  + " \"/bin/sh -c '" + makeRemDirCmd + "'\"";
    }
    else
    {
      unixcmd = makeRemDirCmd;
    }
    Trace.out(5,"unixcmd = "+unixcmd);
    String [] cmdarray = new String[3];
    cmdarray[0] = "/bin/sh";
    cmdarray[1] = "-c";
    cmdarray[2] = unixcmd;
    RuntimeExec runtime = new RuntimeExec(cmdarray, null, null);
    int retval = runtime.runCommand();
    String [] rtErr = runtime.getError();
    nResult.setOSErrCode(runtime.getExitValue());
    // A zero exit that still wrote to stderr is counted as a failure unless isCmdScv accepts the
    // command array; the stderr lines are stored as the OS string only for failures.
    if (rtErr.length > 0)
    {
      if (retval == 0  && ! isCmdScv(cmdarray) ) retval = 1;

      if ( retval != 0 )
      {
        nResult.setOSString(rtErr);
      }
    }
    boolean bstatus = (retval == 0) ? true : false;
    nResult.setStatus(bstatus);
    return (nResult);
  }
  /**
   * <p><b>Deprecated</b></p>
   */
  @Override
  @Deprecated
  public String startDaemon(String nodeName, String oracleHome)
  {
    // Builds the path of the gsd executable under oracleHome/bin. On a remote node it is launched
    // through the remote shell inside /bin/sh -c with ORACLE_HOME and LD_LIBRARY_PATH set inline
    // for that one command; locally the executable path is run as is with no extra environment.
    // The result is the status string from rununixcmd, or "0|" plus the message when the remote
    // shell cannot be set up.
    String runcmd = null;

    String exeLocation = oracleHome + File.separator + "bin" +
                         File.separator + "gsd";
    Trace.out(5,"StartDaemon EXELOCATION IS " + exeLocation);

    if( !(nodeName.equals("localnode")) &&  !(isLocalNode( nodeName)) )
    {
      try
      {
        runcmd = getRemoteShellCmd(nodeName)+" "+nodeName+
                 " -n /bin/sh -c \"ORACLE_HOME=" +
                 oracleHome + " LD_LIBRARY_PATH=" + oracleHome +
                 "/lib " + exeLocation + "\"";
      }
      catch (RemoteShellException rse)
      {
        Trace.out(rse);
        return "0|"+rse.getMessage();
      }
    }
    else
    {
      runcmd=exeLocation;
    }
    Trace.out(5,"Inside startDaemon\n");
    String result = rununixcmd(runcmd);
    return (result);

  }

  /**
   * Nothing needs initialising on Unix; both cluster initialisation hooks return null.
   */
  @Override
  public String initializeClusterThread()
  {
    return null;
  }

  @Override
  public String initializeClusterWare()
  {
    return null;
  }

  /**
   * Builds the file argument for cp or the remote copy command: a plain path for the local node,
   * otherwise "node:path", for example "node2:/tmp/a.cfg", the host-prefixed form that rcp and scp
   * accept.
   */
  private String createFileName(String nodeName , String fileName)
  {
    if( nodeName.equals("localnode") || isLocalNode(nodeName) )
    {
      return(fileName);
    }
    else
    {
      return(nodeName + ":" + fileName );
    }
  }

  /**
   * Reports whether ACLs are set on filePath, whose last component may also be a glob. The result
   * comes from the native isAclSet call over every matched path; a failed native call throws with
   * the OS message.
   */
  @Override
  public boolean isACLSet(String filePath)
    throws NativeException
  {
    List<String> srcList = new ArrayList<String>();
    NativeResult nativeResult = new NativeResult();
    if (!isLibraryLoaded())
    {
      loadSRVMNativeLibrary();
    }

    String srcFile = null;
    String srcDir = null;
    int indexLastFileSeparator = filePath.lastIndexOf(File.separator);
    srcFile = filePath.substring(indexLastFileSeparator+1);
    srcDir = filePath.substring(0, indexLastFileSeparator);
    Trace.out("Input src :"+srcFile);
    // An existing path is checked directly. Otherwise the name is used as a DirectoryStream glob
    // inside the directory, so every matching file is collected; an I/O error raises message 1026
    // and no match raises message 1144.
    if (new File(filePath).exists()) {
      srcList.add(filePath);
    } else {
      try (DirectoryStream<Path> stream =
        Files.newDirectoryStream(Paths.get(srcDir), srcFile)) {
        for (Path path : stream) {
          Trace.out("Found file " + path.getFileName());
          srcList.add(path.toAbsolutePath().toString());
        }
      } catch (IOException ie) {
        Object[] args = { srcFile };
        throw new NativeException(s_msgBundle.getMessage("1026", true, args),
          ie);
      }
      if (srcList.size() == 0) {
        Object[] args = { srcFile };
        throw new NativeException(s_msgBundle.getMessage("1144", true, args));
      }
    }

    // All collected paths go to the native call in one array, so a single answer covers every
    // match.
    UnixNative.isAclSet(srcList.toArray(new String[srcList.size()]), nativeResult);
    if ( nativeResult.getStatus() )
    {
      return (nativeResult.getBooleanResult());
    }
    Trace.out("Failed to check on " + filePath + " : " +
        nativeResult.getOSString());
    throw new NativeException(new String[] {nativeResult.getOSString()});

  }

  /**
   * Loads the native library if needed, then asks the native isACFS check about path. Its boolean
   * is returned on success; otherwise the OS string is traced and thrown inside a NativeException.
   */
  @Override
  public boolean isPathACFS(String path)
  throws NativeException
   {
   NativeResult nativeResult = new NativeResult();
   if (!isLibraryLoaded())
   {
    loadSRVMNativeLibrary();
   }
   UnixNative.isACFS(path, nativeResult);
   if (nativeResult.getStatus()) {
    return nativeResult.getBooleanResult();
   }
    Trace.out("Failed to check on " + path + " : " +
        nativeResult.getOSString());
    throw new NativeException(new String[] {nativeResult.getOSString()});
  }

  /**
   * Same pattern as isPathACFS, using the native ACL-support check on path; copyFile and
   * copyFilesLocally call it on the destination directory.
   */
  @Override
  public boolean isACLSupported(String path)
      throws NativeException
  {
    NativeResult nativeResult = new NativeResult();
    if (!isLibraryLoaded())
    {
      loadSRVMNativeLibrary();
    }

    UnixNative.isAclSupported(path, nativeResult);
    if (nativeResult.getStatus()) {
      return nativeResult.getBooleanResult();
    }
    Trace.out("Failed to check on " + path + " : " +
        nativeResult.getOSString());
    throw new NativeException(new String[] {nativeResult.getOSString()});
  }

  /**
   * Copies between a local and a remote location with the cached remote copy command, returning
   * the status string from rununixcmd. Returns "0|" plus the message when the remote copy command
   * cannot be set up.
   */
  private String remoteCopyFile( String node1      ,
                                 String file1      ,
                                 String node2      ,
                                 String file2      ,
                                 boolean noPreserve )
  {
    Trace.out(5, "Copying files " + node1 + file1
                                               + " " + node2 + file2);

    boolean isSrcDesSame = file1.equals(file2);
    String remoteNode;
    // The node used for setup and execution is node1 when node1 is remote, otherwise node2, so
    // exactly one side is expected to be remote.
    if ( ! node1.equals("localnode") && ! (isLocalNode( node1 )))
    {
       remoteNode =     node1;
    }
    else
    {
       remoteNode =      node2;
    }
    try
    {
      // -p preserves times and modes unless noPreserve is set. -O is added only when source and
      // destination paths are equal, in a development environment, on release 9 of the
      // distribution that isOL9Env checks. For example "scp -p node2:/etc/x /tmp/y" copies from
      // node2 to the local /tmp/y.
      unixcmd = getRemoteCopyCmd(remoteNode) +
      (noPreserve ? " " : " -p ") +
      ( (isSrcDesSame && Utils.isDevelopmentEnv() && isOL9Env() )? "-O ": " " ) +
      createFileName(node1, file1) +
                        " " + createFileName(node2, file2);
    }
    catch (RemoteCopyException rce)
    {
      Trace.out(rce);
      return "0|"+rce.getMessage();
    }

    Trace.out(5,"UnixSystem: " + unixcmd);
    return rununixcmd(remoteNode, unixcmd);
  }

  /**
   * Builds a shell pipeline that copies srcFile from srcDir into destDir with tar, used when cp -p
   * cannot keep ACLs on the destination. With equal names it is "(cd srcDir && tar cfp - srcFile )
   * | (cd destDir && tar xfp - )". When the names differ and destDir has no file named srcFile,
   * the extracted file is then renamed to destFile with mv -f.
   */
  private String getCopyTarCmd(String srcFile, String srcDir,
                               String destFile, String destDir)
  {
    String srcTAR = "/bin/tar cfp - " + srcFile;
    String destTAR = "/bin/tar xfp -";
    String newFile = "/bin/mv -f " + srcFile + " " + destFile;
    boolean useSymLink = false;

    // When a file named srcFile already exists in destDir, extracting under that name would
    // overwrite it, so the symbolic-link route below is used instead.
    if (!srcFile.equals(destFile))
    {
      File srcFileAtDest = new File(destDir+File.separator+srcFile);
      if (srcFileAtDest.exists())
      {
        useSymLink = true;
      }
      else
      {
        destTAR = destTAR + " && " + newFile;
      }
    }
    String cdToSrc = "cd " + srcDir;
    String cdToDest = "cd " + destDir;
    String srcCmd = null;
    String destCmd = null;
    // In the plain route both sides preserve permissions (p) and the archive flows through stdout
    // and stdin (-).
    if (!useSymLink)
    {
      srcCmd = "(" + cdToSrc + " && " + srcTAR + " )";
      destCmd = "(" + cdToDest + " && " + destTAR + " )";
    }
    else
    {
      // Link route: inside destDir, a symbolic link destFile pointing at the source is made,
      // archived with h so tar follows the link and stores the real content, and extracted again
      // in the same directory, leaving destFile holding the source data without touching the
      // existing srcFile there.
      String symLinkTAR = "/bin/tar cfph - " + destFile;
      String lnCmd = "/bin/ln -fs " + srcDir+File.separator+srcFile + " " +
                     destFile;

      srcCmd = "("+cdToDest+" && " + lnCmd + " && ( " + symLinkTAR + " )";
      destCmd = "( " + destTAR + " ))" ;
    }
    String tarCmd = srcCmd + " | " + destCmd;

    Trace.out("TAR command used = "+tarCmd);

    return(tarCmd);
  }

  /**
   * Copies fileNamesToCopy, a name relative to sourceDirPathname, into destDirPathname on this
   * host and returns "1|..." or "0|...". With preserve, cp -fp is used when ACLs can be carried
   * over, and a tar pipeline from getCopyTarCmd when the source has ACLs the destination cannot
   * store or the ACL checks fail.
   */
  @Override
  public String copyFilesLocally(String fileNamesToCopy, String sourceDirPathname,
                                 String destDirPathname, boolean preserve)
  {
    // Null directories are rejected with the generic message 1171 and the tag copy-unix-error-01
    // before any command is built.
    if ((sourceDirPathname == null) || (destDirPathname == null))
    {
      String msg = MessageBundle.getMessageBundle("Prkc").getMessage("1171",
          false, new String[] { "copy-unix-error-01"});
      return("0|" + msg);
    }

    String destDir = destDirPathname;
    String destFile = fileNamesToCopy;
    String options = " -f ";
    boolean copyUsingTar = false;
    boolean canHandleACL = false;

    // On AIX and HP-UX ACLs are not checked; a plain copy is assumed
    // to preserve them
    if (DeterminePlatform.getOSName().equals("AIX") ||
        DeterminePlatform.getOSName().equals("HP-UX"))
    {
      canHandleACL = true;
    }
    // The ACL checks run only when preserving on platforms other than AIX and HP-UX; those two get
    // -fp straight away.
    if (preserve && !canHandleACL)
    {

      // When destDirPathname is not an existing directory it is taken as the target file path:
      // destDir becomes its parent and destFile its name, so "/tmp/new.cfg" gives "/tmp" and
      // "new.cfg".
      File dest = new File(destDirPathname);
      if (!dest.exists() || !dest.isDirectory())
      {
        destFile = dest.getName();
        destDir = dest.getParent();
      }
      boolean isSameDir = false;
      try
      {
        // An IOException, for example from a missing directory, leaves isSameDir false and falls
        // through to the ACL checks. A copy within one directory uses -fp because source and
        // target share the same file system and ACL support.
        isSameDir = Files.isSameFile(Paths.get(destDir), Paths.get(sourceDirPathname));
      }
      catch (IOException ignore) {}
      if (isSameDir)
      {
        Trace.out("Copying a file within the same directory");
        options = " -fp ";
      }
      else
      {
        try
        {
          // The source path is the directory plus the name, so a glob name reaches isACLSet, which
          // expands it itself.
          if (isACLSet(sourceDirPathname + File.separator + fileNamesToCopy))
          {
            if (isACLSupported(destDir))
            {
              options = " -fp ";
            }
            else
            {
              Trace.out("src has ACL set and target doesn't support ACL");
              copyUsingTar = true;
            }
          }
          else
          {
            // Source doesn't have ACLs set
            options = " -fp ";
          }
        }
        catch (NativeException ne)
        {
          // can't determine if dir supports ACLs or not
          copyUsingTar = true;
        }
      }
    }
    else if (preserve)
    {
      options = " -fp ";
    }

    String unixcmd;
    if (!copyUsingTar)
    {
      // cp receives destDirPathname unchanged; destDir and destFile are only needed by the tar
      // pipeline.
      unixcmd = "/bin/cp"+options +
        sourceDirPathname + File.separator + fileNamesToCopy + " "+
        destDirPathname;
    }
    else
    {
      unixcmd = getCopyTarCmd(fileNamesToCopy, sourceDirPathname,
                              destFile, destDir);
    }

    String[] cmdArray = new String[3];
    cmdArray[0] = "/bin/sh";
    cmdArray[1] = "-c";
    cmdArray[2] = unixcmd;

    RuntimeExec runtime = new RuntimeExec(cmdArray, null, null);
    int retVal = runtime.runCommand();

    String[] cmdOutput = runtime.getOutput();      // stdout
    String[] cmdError = runtime.getError();        // stderr

    // stderr is checked before the exit code, so any message on stderr makes the result "0|" plus
    // the joined stderr lines even when the command exited with zero.
    if (cmdError != null && cmdError.length != 0)
    {
      StringBuilder cmdErr = new StringBuilder();
      for (int i = 0; i < cmdError.length; i++)
        cmdErr.append(cmdError[i] + "\n");
      Trace.out("Command error:\n" + cmdErr.toString());
      return("0|" + cmdErr.toString());
    }
    // On success stdout, if any, becomes the message after "1|"; on failure with no output the
    // fixed "0|Error copying files" is returned.
    if (retVal == 0)
    {
      if (cmdOutput == null || cmdOutput.length == 0)
      {
        return ("1|Successfully copied files");
      }
      StringBuilder cmdOut = new StringBuilder();
      for (int i = 0; i < cmdOutput.length; i++)
        cmdOut.append(cmdOutput[i] + "\n");
      Trace.out("Command output:\n" + cmdOut.toString());
      return("1|" + cmdOut.toString());
    }
    else
    {
      if (cmdOutput == null || cmdOutput.length == 0)
      {
        return ("0|Error copying files");
      }
      StringBuilder cmdOut = new StringBuilder();
      for (int i = 0; i < cmdOutput.length; i++)
        cmdOut.append(cmdOutput[i] + "\n");
      Trace.out("Command output:\n" + cmdOut.toString());
      return("0|" + cmdOut.toString());
    }
  } // ----- end copyFilesLocally

  /**
   * Preserving variant: delegates with noPreserve false, so -p or the ACL-aware tar route is used.
   */
  @Override
  public String copyFile( String node1 ,
                          String file1 ,
                          String node2 ,
                          String file2 )
  {
    return copyFile(node1, file1, node2, file2, false);
  }

  /**
   * Copies file1 on node1 to file2 on node2 and returns a status string. When both nodes are local
   * the choice of cp -p, plain cp or a tar pipeline follows the same ACL rules as
   * copyFilesLocally; if either node is remote the work goes to remoteCopyFile.
   */
  @Override
  public String copyFile( String node1 ,
                          String file1 ,
                          String node2 ,
                          String file2 ,
                          boolean noPreserve )
  {
    // file1 is made absolute against the current working directory of this JVM before any
    // comparison, so a relative source name is resolved locally.
    file1 = Paths.get(file1).toAbsolutePath().toString();
    Trace.out(5, "Copy file " + node1 + ":" + file1 + " to " +
                              node2 + ":" + file2 );
    // Node names are compared ignoring case but paths exactly. Copying a path onto itself succeeds
    // as a no-op when the path exists and fails with message 1025 otherwise; an existence check
    // error becomes a "0|" string.
    if (node1.equalsIgnoreCase(node2) && file1.equals(file2))
    {
      try
      {
        if (pathExists(node1, file1, PTYPE_PATH))
        {
          return "1|making self copy no-op";
        }
        return "0|" +
            MessageBundle.getMessageBundle("Prkn").getMessage("1025", false,
            new String[]{file1, node1});
      }
      catch (RemoteDirException e)
      {
        return "0|" + e.getMessage();
      }
    }

    String destDir = file2;
    String destFile = null;
    String srcFile = file1;
    String srcDir = null;
    boolean copyUsingTar = false;

    // Both ends local: only here are ACLs inspected; otherwise the copy goes straight to
    // remoteCopyFile.
    if ((node1.equals("localnode") || isLocalNode(node1)) &&
        (node2.equals("localnode") || isLocalNode(node2)))
    {
      String preserveFlag = " ";
      boolean canHandleACL = false;

      // On AIX and HP-UX ACLs are not checked; a plain copy is assumed
      // to preserve them
      if (DeterminePlatform.getOSName().equals("AIX") ||
          DeterminePlatform.getOSName().equals("HP-UX"))
      {
        canHandleACL = true;
      }
      // On AIX and HP-UX, or when noPreserve is set, the ACL checks are skipped; the former still
      // get -p unless noPreserve.
      if (!noPreserve && !canHandleACL)
      {

        File copyFile = new File (file1);
        // The source may be a glob that does not exist as a file; its name and directory are then
        // cut at the last separator. An existing file takes its own name and its parent's absolute
        // path.
        if (!copyFile.exists())
        {
          int indexLastFileSeparator = file1.lastIndexOf(File.separator);
          srcFile = file1.substring(indexLastFileSeparator+1);
          srcDir = file1.substring(0, indexLastFileSeparator);
        }
        else
        {
          srcFile = copyFile.getName();
          srcDir = copyFile.getParentFile().getAbsolutePath();
        }
        // As in copyFilesLocally, a destination that is not an existing directory is split into
        // parent directory and file name for the tar route.
        File dest = new File (destDir);
        if (!dest.exists() || !dest.isDirectory())
        {
          destDir = dest.getParent();
          destFile = dest.getName();
        }
        boolean isSameDir = false;
        try
        {
          isSameDir =
              Files.isSameFile(Paths.get(destDir), Paths.get(srcDir));
        } catch (IOException ignore) {}
        if (isSameDir)
        {
          Trace.out("Copying a file within the same directory");
          preserveFlag = " -p ";
        }
        else
        {
          try
          {
            if (isACLSet(file1))
            {
              if (isACLSupported(destDir))
              {
                preserveFlag = " -p ";
              }
              else
              {
                Trace.out("src has ACL set and target doesn't support ACL");
                copyUsingTar = true;
              }
            }
            else
            {
              // Source doesn't have ACLs set
              preserveFlag = " -p ";
            }
          }
          catch (NativeException ne)
          {
            // can't determine if dir supports ACLs or not
            copyUsingTar = true;
          }
        }
      }
      else if (!noPreserve)
      {
        preserveFlag = " -p ";
      }

      // When file2 names an existing directory destFile stays null, so the tar route keeps the
      // source name at the destination.
      if (copyUsingTar)
      {
        unixcmd = getCopyTarCmd(srcFile, srcDir,
                 destFile == null ? srcFile : destFile, destDir);
        String[] cmdArray = new String[3];
        cmdArray[0] = "/bin/sh";
        cmdArray[1] = "-c";
        cmdArray[2] = unixcmd;
        Trace.out(5, "UnixSystem: "+unixcmd);
        return rununixcmd(cmdArray, null, null);
      }
      else
      {
        // Both arguments come from createFileName, which returns plain paths here because both
        // nodes are local.
        unixcmd = "/bin/cp" + preserveFlag + createFileName(node1, file1) +
            " " + createFileName(node2, file2);
      }
    }
    else
    {
      // At least one node is remote here; remoteCopyFile decides which one drives the copy
      // command.
      return remoteCopyFile( node1, file1, node2, file2, noPreserve );
    }

    Trace.out(5, "UnixSystem: "+unixcmd);
    return rununixcmd(unixcmd);
  }

  /**
   * Streams the files named in the list file fileList through tar to node, where they are unpacked
   * relative to /. The local tar reads names from stdin (-T -), keeps absolute names (P) and
   * permissions (p) and compresses (Z); the remote tar extracts with the same flags plus B.
   * Returns the exit value from runCommand; remote shell setup errors are thrown.
   */
  public int copyFilesByTar( String node , String fileList )
    throws RemoteShellException
  {
    Trace.out( "Copying files By Tar " + node + fileList );
    // The node is always reached through the remote shell, even if it is the local host.
    unixcmd =
      "/bin/tar cfpPZ - -T -   < "+ fileList +" | " +
      getRemoteShellCmd(node) + " " + node +
      "  \"cd /;/bin/tar xfBpPZ - \"";

    Trace.out("UnixSystem: "+unixcmd);
    String [] cmdarray = new String[3];
    cmdarray[0] = "/bin/sh";
    cmdarray[1] = "-c";
    cmdarray[2] = unixcmd;
    RuntimeExec runtime = new RuntimeExec(cmdarray, null, null);
    return runtime.runCommand();
  }

  /**
   * Renames file1 to file2 with mv -f on node1, through the remote shell when node1 is remote.
   * Moving a path onto itself succeeds as a no-op if it exists and fails with message 1025
   * otherwise.
   */
  @Override
  public String moveFile( String node1 ,
                          String file1 ,
                          String file2 )
  {
    // Only paths are compared, since source and destination are on the same node.
    if (file1.equals(file2))
    {
      try
      {
        if (pathExists(node1, file1, PTYPE_PATH))
        {
          return "1|making self move no-op";
        }
        return "0|"+
          MessageBundle.getMessageBundle("Prkn").getMessage("1025",
          false,
          new String[] {file1, node1 });
      }
      catch (RemoteDirException e)
      {
        return "0|"+e.getMessage();
      }
    }

    if ( ! node1.equals("localnode") && ! (isLocalNode( node1 )) )
    {
      try
      {
        unixcmd = getRemoteShellCmd(node1) + " " + node1 + " -n /bin/mv -f " +
          file1 + " " + file2;
      }
      catch (RemoteShellException rse)
      {
        Trace.out(rse);
        return "0|"+rse.getMessage();
      }
    }
    else
    {
      unixcmd = "/bin/mv -f " + file1 + " " + file2;
    }
    return rununixcmd(unixcmd);
  }

  /**
   * Creates or replaces, with ln -fs, a symbolic link named file2 that points at file1 on node1;
   * the target is not required to exist.
   */
  @Override
  public String linkFile( String node1 ,
                          String file1 ,
                          String file2 )
  {
    if ( ! node1.equals("localnode") && ! (isLocalNode(node1)) )
    {
      try
      {
        unixcmd = getRemoteShellCmd(node1) + " " + node1 +
          " -n /bin/ln -fs " + file1 + " " + file2;
      }
      catch (RemoteShellException rse)
      {
        Trace.out(rse);
        return "0|"+rse.getMessage();
      }
    }
    else
    {
      unixcmd = "/bin/ln -fs " + file1 + " " + file2;
    }
    return rununixcmd(unixcmd);
  }

  /**
   * Builds "command path" for the local node, or the same prefixed with the remote shell
   * invocation and -n for a remote node. Only the remote form escapes # and $ in path, since the
   * remote shell parses the string again; "/a/$x" becomes "/a/\$x".
   */
  private String createCommand (String node, String command, String path)
    throws RemoteShellException
  {
    String commandString;
    if ( ! node.equals("localnode") && ! (isLocalNode(node)))
    {
      // Escaping applies to path only; command is inserted as given.
      path = escapeShellCharacters(path);
      commandString = getRemoteShellCmd(node) + " " + node + " -n " +
        command + " " + path;
    }
    else
    {
      commandString = command + " " + path;
    }
    return commandString;
  }

  /**
   * Uses rm -f, so a missing file is not an error; remote shell setup failures come back as "0|"
   * plus the message.
   */
  @Override
  public String removeFile( String node ,
                            String file )
  {
    try
    {
      String commandString;
      commandString = createCommand (node, "/bin/rm -f", file);
      return rununixcmd(node, commandString);
    }
    catch (RemoteShellException rse)
    {
      Trace.out(rse);
      return "0|"+rse.getMessage();
    }
  }

  /**
   * Defaults to rmdir -p, which also removes parent directories left empty.
   */
  @Override
  public String removeDir ( String node , String dir )
  {
    return removeDir(node, dir, true);
  }

  /**
   * rmdir fails on directories that still have entries. With dirPathRemove each empty ancestor
   * named in dir is removed too, so "a/b/c" removes a/b/c, then a/b, then a.
   */
  @Override
  public String removeDir ( String node, String dir, boolean dirPathRemove )
  {
    try
    {
      String commandString;
      if (dirPathRemove)
        commandString = createCommand (node, "/bin/rmdir -p", dir);
      else
        commandString = createCommand (node, "/bin/rmdir", dir);
      Trace.out("command:" + commandString);
      return rununixcmd(node, commandString);
    }
    catch (RemoteShellException rse)
    {
      Trace.out(rse);
      return "0|"+rse.getMessage();
    }
  }

  /**
   * Removes dir and everything in it with rm -rf. On AIX a directory that pathExists reports
   * missing is treated as already removed and success is returned without running rm. Errors from
   * the existence check or the remote shell setup become "0|" strings.
   */
  @Override
  public String removeDirRecurse ( String node , String dir )
  {
    try
    {
    // On AIX a missing directory is treated as already removed
    if (DeterminePlatform.getOSName().equals("AIX") &&
        !pathExists(node, dir, PTYPE_DIR))
    {
      return "1| :successful";
    }
    return rununixcmd(createCommand (node, "/bin/rm -rf", dir));
    }
    catch (RemoteDirException | RemoteShellException e)
    {
      Trace.out(e);
      return "0|"+e.getMessage();
    }
  }

  /**
   * mkdir -p, so an existing directory and missing parents are both fine.
   */
  @Override
  public String createDir( String node ,
                           String dir )
  {
    try
    {
      String commandString;
      commandString = createCommand(node, "/bin/mkdir -p", dir);
      return rununixcmd(commandString);
    }
    catch (RemoteShellException rse)
    {
      Trace.out(rse);
      return "0|"+rse.getMessage();
    }
  }

  /**
   * Identical to createDir, since mkdir -p already creates the parents.
   */
  @Override
  public String createDirRecurse( String node ,
                                  String dir )
  {
    Trace.out("Running unix command:Recurse");
    return createDir(node, dir);
  }

  /**
   * The mode comes from getPermUsingUmask, the symbolic form of the process umask, for example
   * "u=rwx,g=rx,o=rx" for umask 022; a failure to read the umask is returned as "0|" plus the
   * message.
   */
  @Override
  public String createDirWithMode( String node ,
                                   String dir )
  {
    try
    {
      return createDirWithPermissions(node, dir, getPermUsingUmask());
    }
    catch (NativeException e)
    {
      Trace.out(e);
      return "0|"+e.getMessage();
    }
  }

  /**
   * perm is passed to mkdir -m verbatim, in octal or symbolic form. With -p the mode applies to
   * the last directory created, while intermediate parents get default modes.
   */
  @Override
  public String createDirWithPermissions(String node, String dir,
      String perm)
  {
    try
    {
      String mkdirCmd = "/bin/mkdir -p -m "+perm;
      String commandString;
      commandString = createCommand(node, mkdirCmd, dir);
      return rununixcmd(node, commandString);
    }
    catch (RemoteShellException rse)
    {
      Trace.out(rse);
      return "0|"+rse.getMessage();
    }
  }

  /**
   * Creates many directories with as few mkdir calls as there are distinct permission strings.
   * Stops at and returns the first failing status; when all succeed the last status is returned,
   * and an empty map returns "0|:empty map".
   */
  @Override
  public String createDirsWithPermissions(String node,
      Map<String,String> dirToPermMap)
  {
    // Paths are grouped by permission, so {/a:755, /b:700, /c:755} produces "mkdir -p -m 755 /a
    // /c" and "mkdir -p -m 700 /b"; the order of groups and of paths within a group follows
    // HashMap iteration.
    Map<String, String> mkdirLookup = new HashMap<>();
    for (String dirPathname : dirToPermMap.keySet())
    {
      String permissions = dirToPermMap.get(dirPathname);
      String pathnames;
      if (!mkdirLookup.containsKey(permissions))
      {
        pathnames = dirPathname;
      }
      else
      {
        pathnames = mkdirLookup.get(permissions) + " " + dirPathname;
      }
      mkdirLookup.put(permissions, pathnames);
    }
    // The remote shell prefix is resolved once for all groups; failure returns "0|" plus the
    // message before any directory is created.
    String remoteNodePart = null;
    boolean isLocalNode = node.equals("localnode") || isLocalNode(node);
    if (!isLocalNode)
    {
      try
      {
        remoteNodePart = getRemoteShellCmd(node) + " " + node + " -n ";
      }
      catch (RemoteShellException rse)
      {
        Trace.out(rse);
        return "0|"+rse.getMessage();
      }
    }
    String status = "0|:empty map";
    for (String permissions : mkdirLookup.keySet())
    {
      String pathnames = mkdirLookup.get(permissions);
      StringBuilder mkdirCmd = new StringBuilder();
      if (!isLocalNode)
      {
        mkdirCmd.append(remoteNodePart);
        // Escaping runs over the space-joined list, so every path in the group has its # and $
        // escaped.
        pathnames = escapeShellCharacters(pathnames);
      }
      mkdirCmd.append("/bin/mkdir -p -m " + permissions + " " + pathnames);
      status = rununixcmd(node, mkdirCmd.toString());
      // Success is judged by the "1|" prefix of the status string.
      boolean success = status.startsWith("1|");
      if (!success)
        return status;
    }
    return status;
  }

  /**
   * Same grouping scheme as createDirsWithPermissions, running one chmod per distinct permission
   * string with all its paths joined by spaces, and stopping at the first failure.
   */
  @Override
  public String changeModePermissions(String node, Map<String,String> dirToPermMap)
  {
    Map<String, String> chmodLookup = new HashMap<>();
    for (String pathname : dirToPermMap.keySet())
    {
      String permissions = dirToPermMap.get(pathname);
      String pathnames;
      if (!chmodLookup.containsKey(permissions))
      {
        pathnames = pathname;
      }
      else
      {
        pathnames = chmodLookup.get(permissions) + " " + pathname;
      }
      chmodLookup.put(permissions, pathnames);
    }
    String remoteNodePart = null;
    boolean isLocalNode = node.equals("localnode") || isLocalNode(node);
    if (!isLocalNode)
    {
      try
      {
        remoteNodePart = getRemoteShellCmd(node) + " " + node + " -n ";
      }
      catch (RemoteShellException rse)
      {
        Trace.out(rse);
        return "0|"+rse.getMessage();
      }
    }
    String status = "0|:empty map";
    for (String permissions : chmodLookup.keySet())
    {
      String pathnames = chmodLookup.get(permissions);
      StringBuilder chmodCmd = new StringBuilder();
      if (!isLocalNode)
      {
        chmodCmd.append(remoteNodePart);
        pathnames = escapeShellCharacters(pathnames);
      }
      chmodCmd.append("/bin/chmod "+permissions + " " + pathnames);
      status = rununixcmd(node, chmodCmd.toString());
      boolean success = status.startsWith("1|");
      if (!success)
        return status;
    }
    return status;
  }

  private void validatePermissions(String permissions)
    throws NativeException
  {
    boolean valid = permissions != null && !permissions.trim().isEmpty() &&
      permissions.trim().length() <= 4;
    if (valid)
    {
      char[] digits = permissions.toCharArray();
      for (int i = 0; i < digits.length; i++)
      {
        if (digits[i] < '0' || digits[i] > '7')
        {
          valid  = false;
          break;
        }
      }
    }
    if (!valid)
    {
      throw new NativeException(s_msgBundle.getMessage("1146", true));
    }
  }

  /**
   * Same as createDirWithMode, since mkdir -p already creates parents.
   */
  @Override
  public String createDirWithModeRecurse( String node , String dir )
  {
    return createDirWithMode(node, dir);
  }

  /**
   * paths may hold several space-separated paths, all changed by one chmod call; only the remote
   * form escapes # and $. Returns the status string, or "0|" plus the message when the remote
   * shell cannot be set up.
   */
  @Override
  public String changeModePermissions( String node ,
                                       String paths  ,
                                       String permissions)
  {

    try
    {
      String changeModeCmd = "/bin/chmod " + permissions;
      String commandString;

      if ( ! node.equals("localnode") && ! (isLocalNode(node)) )
      {
        paths = escapeShellCharacters(paths);
        commandString=getRemoteShellCmd(node)+ " " + node + " -n " +
                             changeModeCmd + " " + paths;
      }
      else
      {
        commandString = changeModeCmd+" "+paths;
      }
      return rununixcmd(node, commandString);
    }
    catch (RemoteShellException rse)
    {
      Trace.out(rse);
      return "0|"+rse.getMessage();
    }
  }

  /**
   * Locally uses File.exists, treating a SecurityException as not existing. Remotely it defers to
   * isCFSFile, which answers true only when the file's first line equals the shared-storage test
   * text; a missing or empty remote file makes isCFSFile raise, and that surfaces as
   * RemoteDirException.
   */
  @Override
  public boolean pathExists( String node , String path )
    throws RemoteDirException
  {
    Boolean status = false;
    try
    {
      if ( node.equals("localnode") || isLocalNode(node) )
      {
        File f = new File (path);
        try
        {
          status = f.exists();
        }
        catch (SecurityException se)
        {
          Trace.out ("Got security exception for path " + path);
        }
      }
      else
      {
        // A SharedDeviceException from the remote shell setup is rethrown as RemoteDirException
        // with the same message.
        status = isCFSFile(node,path);
      }
    }
    catch (SharedDeviceException sde)
    {
      throw new RemoteDirException(sde.getMessage());
    }
    return status;
  }

  /**
   * pathType selects the test: 0 any path, 1 directory, 2 regular file, 3 symbolic link, 4
   * writable directory; any other value raises message 1086. Locally types 0, 1, 2 and 4 are
   * answered with java.io.File; type 3 runs the shell test "[ -h path ]" because java.io.File does
   * not report links.
   */
  @Override
  public boolean pathExists( String node, String path , int pathType )
    throws RemoteDirException
  {
    String shellCmd = "";
    String flag = "";
    if ( ! node.equals("localnode") && ! (isLocalNode(node)) )
    {
      try
      {
        shellCmd = getRemoteShellCmd(node)+ " " + node +
                " -n " + ((pathType == 0) ? KSH: "/bin/sh");
      }
      catch (RemoteShellException rse)
      {
        Trace.out(rse);
        throw new RemoteDirException(rse.getMessage());
      }
      // Remotely each type becomes a test flag; type 0 uses the -a file-exists test and so runs
      // under the KSH shell constant instead of /bin/sh.
      switch (pathType)
      {
        case 0:
          flag = " -a ";
          break;
        case 1:
          flag = " -d ";
          break;
        case 2:
          flag = " -f ";
          break;
        case 3:
          flag = " -h ";
          break;
        case 4:
          // Type 4 builds a compound test, so "/u01" becomes "[ -d /u01 -a -w /u01 ]", true only
          // for a writable directory.
          flag = " -d " + path + " -a -w ";
          break;
        default:
        {
          String [] args = {String.valueOf(pathType), path};
          throw new RemoteDirException( s_msgBundle.getMessage("1086",
                                     true,
                                     args)
                                      );
        }
      }
    }
    else
    {
      // Local checks need no shell except for the link test.
      File file = new File(path);
      boolean bExists = file.exists();
      switch (pathType)
      {
      case 0:
        return bExists;

      case 1:
        return (bExists && file.isDirectory());

      case 2:
        return (bExists && file.isFile());

      case 3:
        shellCmd = "/bin/sh";
        flag = " -h ";
        break;

      case 4:
        return (bExists && file.isDirectory() && file.canWrite());

      default:
      {
        String [] args = {String.valueOf(pathType), path};
        throw new RemoteDirException( s_msgBundle.getMessage("1086",
                                     true,
                                     args)
                                      );
      }
      }
    }
    // The test prints "exists" only when true, so a zero exit with output exactly "exists" means
    // yes and a zero exit with no output means no; for example "[ -f /tmp ]" prints nothing
    // because /tmp is a directory.
    path = escapeShellCharacters(path);
    unixcmd = shellCmd + " -c \"if [ " + flag + path + " ] ; then echo exists; fi\"";
    Trace.out("unixcmd="+unixcmd);

    RuntimeExec rt = new RuntimeExec( getCmdArr(unixcmd), null, null );
    int retValue  = rt.runCommand();
    Trace.out("pathExists..RuntimeExec returned " +retValue);
    String [] out = rt.getOutput();
    String [] err = rt.getError();

    String erroutString = Utils.getString(out, "");
    boolean secCmd = isCmdScv(unixcmd);

    // stderr is appended to the text when the exit is non-zero, or when it is zero but isCmdScv
    // does not accept the command; in the latter case the text no longer equals "exists" and false
    // is returned.
    if (err.length > 0 && ((retValue != 0) || (retValue == 0 && !secCmd)) )
    {
      erroutString = erroutString + Utils.getString(err, "");
    }
    if (retValue == 0)
    {
      Trace.out("erroutString is :" + erroutString);
      return ("exists".equals(erroutString));
    }
    else
    {
      throw (new RemoteDirException (erroutString));
    }
  }

  /**
   * /bin/true is the probe: locally it runs directly, remotely it runs through the remote shell
   * with -n, so success shows the remote shell can run a command on node.
   */
  @Override
  public String getNodeAccessiblityCommand(String node)
    throws RemoteShellException
  {
    if ( isLocalNode(node) )
    {
      return ("/bin/true");
    }

    String remoteShellCmd = getRemoteShellCmd(node);
    return (remoteShellCmd + " " + node + " -n /bin/true");
  }

  /**
   * Returns "1|" plus stdout when the probe succeeds, otherwise "0|" plus stdout, followed when
   * stderr exists by message 1038 naming the command, the local host and the stderr text.
   */
  @Override
  public String isNodeAccessible(String node)
     throws RemoteShellException
  {
    String[] cmdOutput = null;
    String[] cmdError = null;

    // Names containing a dot are reduced with getNormHostName before the probe is built.
    if(node.contains(String.valueOf('.')))
      node = getNormHostName(node);

    Trace.out("Checking accessibility of node: " + node);
    unixcmd = getNodeAccessiblityCommand(node);

    Trace.out( "isNodeAccessible:: Running Unix command: " + unixcmd );

    RuntimeExec runtime = new RuntimeExec(getCmdArr(unixcmd), null, null);
    int retVal = runtime.runCommand();

    cmdOutput = runtime.getOutput();
    cmdError = runtime.getError();

    // The probe must exit with zero and print nothing; any stdout, or stderr that isCmdScv does
    // not accept, turns the result into a failure.
    if ( retVal == 0 && (cmdOutput.length > 0 || (cmdError.length > 0 && !isCmdScv(unixcmd))))
    {
      retVal = 1;
    }

    StringBuffer retStringBuffer = new StringBuffer();
    if ( retVal == 0 )
    {
      retStringBuffer.append("1|");
    }
    else
    {
      retStringBuffer.append("0|");
    }

    for ( int i = 0; i < cmdOutput.length; i++ )
    {
      retStringBuffer.append(cmdOutput[i]);
    }

    // A failure with no stderr returns just "0|" and stdout; if the local host name cannot be
    // found, its error text is appended instead of message 1038.
    if ( retVal == 0|| cmdError.length == 0 )
    {
      return (retStringBuffer.toString());
    }

    String localhost;
    try
    {
      localhost = Utils.getLocalHost();
    }
    catch (UnknownHostException uhe)
    {
      retStringBuffer.append(uhe.getMessage());
      return (retStringBuffer.toString());
    }

    StringBuilder sb = new StringBuilder();
    for ( int i = 0; i < cmdError.length; i++ )
    {
      sb.append(cmdError[i]);
    }
    retStringBuffer.append( MessageBundle.getMessageBundle("Prkn")
                            .getMessage( "1038",
                                         true,
                                         new String[] {unixcmd,
                                                       localhost,
                                                        sb.toString()
                                         }
                                         )
                            );
    return (retStringBuffer.toString());
  }

  /**
   * This method returns a string representation of the free space in a given path
   * on a node.
   */
  @Override
  public String getFreeSpace( String node , String path  )
     throws RemoteShellException
  {
    // Runs df -k on path, through the remote shell for a remote node, and returns "1|" plus the
    // free-space field in kilobytes, or "0|" plus the stderr text.
    String[] cmdOutput = null;
    String[] cmdError = null;
    String unixcmd ;
    Trace.out("Getting Free Space for : " + path + "on :" + node );
    if (!node.equals("localnode") && !(isLocalNode(node)))
    {
      path  = escapeShellCharacters(path);
      unixcmd = getRemoteShellCmd(node) + " " + node +
                             " -n /bin/df -k " + path;
    }
    else
    {
      unixcmd = "/bin/df -k " + path;
    }

    Trace.out( "Running Unix command: " + unixcmd );

    RuntimeExec runtime = new RuntimeExec(getCmdArr(unixcmd), null, null);
    int retVal = runtime.runCommand();

    cmdOutput = runtime.getOutput();
    cmdError = runtime.getError();

    // Success needs a zero exit, at least two output lines (header plus data) and no stderr unless
    // isCmdScv accepts the command.
    if ( retVal == 0 &&
       ((cmdError != null && cmdError.length != 0 && !isCmdScv(unixcmd)) ||
        (cmdOutput == null || cmdOutput.length < 2))
       )
    {
      retVal = 1;
    }

    StringBuffer retStringBuffer = new StringBuffer();
    if (retVal == 0)
    {
      StringBuffer outputBuffer = new StringBuffer();
      // The data lines after the header are joined with spaces so a row that df wraps onto two
      // lines, as it can for long device names, is still tokenised as one row.
      for ( int i = 1; i < cmdOutput.length; i++ )
      {
        outputBuffer.append( cmdOutput[i] );
        outputBuffer.append( " " );
      }

      int col;
      // The free-space field is the fourth column on most platforms (device, size, used,
      // available) and the third on AIX. For example "/dev/sda1 1000 400 600 40% /" skips three
      // tokens and yields "1|600".
      if( DeterminePlatform.getOSName().equals( "AIX" ) )
      {
        col = 3;
      }
      else
      {
        col = 4;
      }
      retStringBuffer.append("1|");
      StringTokenizer st = new StringTokenizer( outputBuffer.toString() );

      for ( int i = 1; i < col; i++ )
      {
        st.nextToken();
      }

      retStringBuffer.append( st.nextToken() );
    }
    else
    {
      retStringBuffer.append("0|");

    }
    if ( retVal != 0 && cmdError != null )
    {
      for ( int i = 0; i < cmdError.length; i++ )
      {
        retStringBuffer.append( cmdError[i] );
      }
    }
    return ( retStringBuffer.toString() );
  }

  /**
   * Removes every file named in the list file from the node in one remote call and returns true on
   * success. Failure raises RemoveListedFilesException 1037 with the list file, the node and the
   * stderr lines.
   */
  @Override
  public boolean removeListedFilesFromNode( String nodeName       ,
                                            String removeListFile )
    throws RemoteShellException                                    ,
           RemoveListedFilesException
  {
    String[] cmdOutput = null;
    String[] cmdError = null;

    Trace.out( "Removing files listed in '" + removeListFile +
                       "' from node: " + nodeName );

    // sort -u drops duplicate names before xargs passes them to rm -f on the node; the node is
    // always reached through the remote shell, even when it is the local host.
    unixcmd = "/bin/sort -u " + removeListFile + " | " +
                      getRemoteShellCmd( nodeName ) + " " +
             nodeName + "  \"(xargs /bin/rm -f  )\" ";

    String [] cmdarray = new String[3];
    cmdarray[0] = "/bin/sh";
    cmdarray[1] = "-c";
    cmdarray[2] = unixcmd;

    RuntimeExec runtime = new RuntimeExec( cmdarray , null , null );
    int retVal = runtime.runCommand();

    cmdOutput = runtime.getOutput();
    cmdError = runtime.getError();

    // A zero exit still fails if any stdout appears, or if stderr appears and isCmdScv does not
    // accept the command array.
    if ( retVal == 0 &&
       ( ( cmdError != null && cmdError.length != 0 && !isCmdScv(cmdarray) ) ||
       ( cmdOutput != null && cmdOutput.length != 0 ) ) )
    {
      retVal= 1;
    }

    if ( retVal == 0 )
    {
      return( true );
    }

    Object msgArgs[] = new Object[2] ;
    msgArgs[0] = removeListFile;
    msgArgs[1] = nodeName;
    throw new RemoveListedFilesException( "1037",
                                          msgArgs,
                                          cmdError    );
  }

  /**
   * Delegates with no mode, so the directories get the default modes of the remote side.
   */
  @Override
  public boolean createListedDirsOnNode( String nodeName       ,
                                         String createListFile )
    throws RemoteShellException                                 ,
           CreateListedDirsException
  {
    return createDirsOnNode(nodeName, createListFile, null);
  }

 /**
  * Creates every directory named in the list file on the node with one remote call, returning true
  * on success and raising CreateListedDirsException 1039 with the stderr lines on failure.
  */
 private boolean createDirsOnNode (String nodeName, String createListFile,
   String mode)
 throws RemoteShellException, CreateListedDirsException
{
    String[] cmdOutput = null;
    String[] cmdError = null;

    // With a mode the call becomes "mkdir -p -m mode"; the sorted, de-duplicated list is piped
    // into xargs on the node, as in removeListedFilesFromNode.
    String mkdirCmd = (mode != null) ?
      ("/bin/mkdir -p -m " + mode) : "/bin/mkdir -p";
    Trace.out( "Creating directories listed in '" + createListFile +
                       "' on node: " + nodeName + ", mode " + mode );

    unixcmd = "/bin/sort -u " + createListFile + " | " +
                      getRemoteShellCmd( nodeName ) + " " +
             nodeName + "  \"(xargs " + mkdirCmd + "  )\" ";

    String [] cmdarray = new String[3];
    cmdarray[0] = "/bin/sh";
    cmdarray[1] = "-c";
    cmdarray[2] = unixcmd;

    RuntimeExec runtime = new RuntimeExec( cmdarray , null , null );
    int retVal = runtime.runCommand();

    cmdOutput = runtime.getOutput();
    cmdError = runtime.getError();

    if ( retVal == 0  &&
       (( cmdError != null && cmdError.length != 0 && !isCmdScv(unixcmd) ) ||
       ( cmdOutput != null && cmdOutput.length != 0 ) ) )
    {
      retVal= 1;
    }

    if ( retVal == 0 )
    {
      return( true );
    }

    Object msgArgs[] = new Object[2] ;
    msgArgs[0] = createListFile;
    msgArgs[1] = nodeName;
    throw new CreateListedDirsException( "1039",
                                          msgArgs,
                                          cmdError    );
  }

  /**
   * Creates dir with mkdir -p, adding -m perm when perm is set, and then runs chmod perm on it,
   * because mkdir leaves an already existing directory's mode untouched. Returns "1| :successful"
   * on success, the bare mkdir stderr text when mkdir fails, "0|" plus stderr when chmod fails,
   * and "0 | " plus the message when the remote shell cannot be set up.
   */
  @Override
  public String createModifyDir( String nodeName, String dir,
          String perm )
      throws RemoteDirException
  {
      String[] cmdOutput = null;
      String[] cmdError = null;
      String path = "";
      String chmodCmdString = "";
      String mkdirCmdString = "";

      try {
          // Only the remote commands escape # and $ in the path; the local ones use dir as given.
          if (!nodeName.equals("localnode") && !(isLocalNode(nodeName))) {
              path = escapeShellCharacters(dir);
              chmodCmdString = getRemoteShellCmd(nodeName) + " " +
                               nodeName + " -n /bin/chmod " + perm +
                               " " + path;

              mkdirCmdString = getRemoteShellCmd(nodeName) + " " +
                               nodeName + " -n " +
                               ((perm != null) ?
                                ("/bin/mkdir -p -m " + perm) :
                                "/bin/mkdir -p") +
                               " " + path;
          }
          else {
              chmodCmdString = "/bin/chmod " + perm + " " + dir;
              mkdirCmdString = (perm != null) ?
                               ("/bin/mkdir -p -m " + perm + " " + dir) :
                               "/bin/mkdir -p " + dir;
          }

          Trace.out("\nmkdirCmdString: '" + mkdirCmdString +
                    "'\nchmodCmdString: '" + chmodCmdString + "'");
      }
      catch (RemoteShellException rse) {
          Trace.out("REMOTESHELLEXCEPTION: " + rse.getMessage());
          return "0 | " + rse.getMessage();
      }

      // Each command is stored in the shared unixcmd field before running so isCmdScv sees the
      // command just executed.
      unixcmd = mkdirCmdString;
      RuntimeExec rt = new RuntimeExec(getCmdArr(mkdirCmdString), null, null);
      int retValue = rt.runCommand();

      Trace.out("MKDIR - RuntimeExec returned: " + retValue);

      cmdOutput = rt.getOutput();
      cmdError = rt.getError();

      String outString = Utils.getString(cmdOutput, "");
      String errString = Utils.getString(cmdError, "");
      Trace.out("MKDIR outString: '" + outString + "' MKDIR errString: '" +
              errString + "'");

      // mkdir counts as failed when stderr appears that isCmdScv does not accept, or when a
      // non-zero exit comes with any output or error text.
      if ( ( cmdError != null && cmdError.length != 0 && !isCmdScv(unixcmd) ) ||
              (retValue != 0 &&
              ( ( outString != null && outString.length() != 0 ) ||
              ( errString != null && errString.length() != 0 )) ) ) {
          Trace.out("Cannot CREATE the directory, error: '" + errString + "'");
          return ( errString );
      }

      // Without perm there is nothing for chmod to do, and the chmod string built earlier is never
      // run.
      if ( perm == null ) {
          Trace.out("PERM IS NULL: Returning: 1|:successful");
          return "1| :successful";
      }

      // chmod fails on a non-zero exit, or on stderr that isCmdScv does not accept.
      unixcmd = chmodCmdString;
      RuntimeExec rt2 = new RuntimeExec( getCmdArr( chmodCmdString ), null, null );
      retValue = rt2.runCommand();

      Trace.out( "CHMOD - RuntimeExec returned: " + retValue );

      cmdOutput = rt2.getOutput();
      cmdError = rt2.getError();

      outString = Utils.getString(cmdOutput, "");
      errString = Utils.getString(cmdError, "");
      Trace.out("CHMOD outString: '" + outString + "' CHMOD errString: '" +
              errString + "'");

      if ( retValue != 0 ||
           ( cmdError != null && cmdError.length != 0 && !isCmdScv(unixcmd) ) ) {
          Trace.out("Cannot change permissions of the directory, error: '" + errString + "'");
          return ( "0|" + errString );
      }

      Trace.out ( "Returning: 1|:successful" );
      return "1| :successful";
  }

  /**
   * Copies the files named in the list file to the node through a tar pipeline like
   * copyFilesByTar; P keeps absolute names, so files land at their listed paths regardless of the
   * remote working directory. Returns true on success and raises CopyListedFilesException 1038
   * with the stderr lines otherwise.
   */
  @Override
  public boolean copyListedFilesToNode( String nodeName     ,
                                        String copyListFile )
    throws RemoteShellException                             ,
           CopyListedFilesException                        
  {
    String[] cmdOutput = null;
    String[] cmdError = null;

    Trace.out( "Copying files listed in '" + copyListFile +
                       "' to node: " + nodeName );

    // The node is always reached through the remote shell, even when it is the local host.
    unixcmd = " /bin/tar cfpPZ - -T -  < "+ copyListFile +
          "| "+getRemoteShellCmd(nodeName) + " " + nodeName


           +  " /bin/tar xfBpPZ -  ";

    String [] cmdarray = new String[3];
    cmdarray[0] = "/bin/sh";
    cmdarray[1] = "-c";
    cmdarray[2] = unixcmd;

    RuntimeExec runtime = new RuntimeExec( cmdarray , null , null );
    int retVal = runtime.runCommand();

    cmdOutput = runtime.getOutput();
    cmdError = runtime.getError();

    if ( retVal == 0 )
    {
      // On Linux a zero exit succeeds only with no stdout and no stderr, unless isCmdScv accepts
      // the command array.
      if( DeterminePlatform.getOSName().equals( "Linux" ) )
      {
        Trace.out("Using Tar");
        if(   ( cmdOutput != null && cmdOutput.length != 0 ) ||
            ( cmdError != null && cmdError.length != 0 && !isCmdScv(cmdarray) )
          )
        {
          retVal= 1;
        }
        else
        {
          retVal= 0;
        }
      }
      else
      {
        // Off Linux a successful run is expected to leave exactly two stderr lines; any other
        // count fails unless isCmdScv accepts the command array, and when there are two they are
        // vetted below.
        if( ( cmdOutput != null && cmdOutput.length != 0 ) ||
          ( cmdError != null && cmdError.length != 2 && !isCmdScv(cmdarray) )
          )
        {
          retVal= 1;
        }
        else
        {
          // A zero tar exit code is not trusted on its own: the first two
          // stderr lines may only be block counts such as "   4 blocks",
          // anything else is treated as an error.
          for( int i=0; cmdError != null && i < cmdError.length && i<2 ; i++ )
          {
            if(cmdError != null && cmdError[i]  != null )
            {
              StringTokenizer st = new StringTokenizer( cmdError[i] );
              if( st.hasMoreTokens() ) st.nextToken();
              if( st.hasMoreTokens() )
              {
                if(!st.nextToken().equals("blocks")  )
                {
                  retVal = 1;
                  break;
                }
              }
            }
          }
        }
      }
    }

    if ( retVal == 0 )
    {
      return( true );
    }

    Object msgArgs[] = new Object[2] ;
    msgArgs[0] = copyListFile;
    msgArgs[1] = nodeName;
    throw new CopyListedFilesException( "1038",
                                        msgArgs,
                                        cmdError   );
  }

  /**
   * Services are a Windows concept; this and the other service operations below return a fixed
   * "0|" message without running anything.
   */
  @Override
  public  String startService(String serviceName, String nodeName)
  {
    return "0|Starting Services has no meaning on Unix";
  }

  /**
   * Marks result as failed with message 1012 naming the API and the OS, storing both the text and
   * the exception so callers can read either.
   */
  private void setAPINotSupportedError (String apiName, NativeResult result)
  {
    String [] args = new String [2];
    args[0] = apiName;
    args[1] = DeterminePlatform.getOSName();
    NativeException ne = new NativeException("1012", args);

    result.setStatus(false);
    result.setOSString(ne.getMessage());
    result.setException(ne);
  }

  /**
   * Reports the unsupported-API error in result and answers false.
   */
  @Override
  public boolean checkService(String serviceName,
                              String nodeName,
                              ServiceData data,
                              NativeResult result)
  {
    setAPINotSupportedError("checkService", result);
    return(false);
  }

  @Override
  public String stopService(String serviceName, String nodeName)
  {
    return "0|Stopping Services has no meaning on Unix";
  }

  @Override
  public String deleteService(String serviceName, String nodeName)
  {
    return "0|Deleting Services has no meaning on Unix";
  }

  @Override
  public String deleteService ( boolean ignoreNotExist,
                                String  serviceName,
                                String  nodeName )
  {
    return "0|Deleting Services has no meaning on Unix";
  }

  @Override
  public String createService( String serviceName,
                               String exeLocation,
                               int mode,
                               String nodeName
                              )
  {
    return "0|Creating Services has no meaning on Unix";
  }

  @Override
  public String createService( String serviceName,
                               String exeLocation,
                               int access,
                               int type,
                               int mode,
                               int errCtrl,
                               String deps,
                               String domainName,
                               String userName,
                               String password,
                               String loadGrp,
                               String nodeName
                             )
  {
    return "0|Creating Services has no meaning on Unix";
  }

  @Override
  public String createServiceDep( String serviceName,
                                  String[] dependency,
                                  String nodeName
                                )
  {
    return "0|Creating Service Dependency has no meaning on Unix";
  }

  @Override
  public String removeServiceDep( String serviceName,
                                  String[] dependency,
                                  String nodeName
                                )
    throws NativeException
  {
    return "0|Removing Service Dependency has no meaning on Unix";
  }

  @Override
  public String queryServiceDep( String serviceName,
                                 String nodeName
                               )
    throws NativeException
  {
    return "0|Querying Service Dependency has no meaning on Unix";
  }


  /**
   * Registry operations are accepted as no-ops here: status true with an explanatory result
   * string. regCreateKey, regDeleteKey, regSetValue, regDeleteValue, regGetData and regKeyExists
   * all behave this way, while regGetSubKey and getServices4ImagePath report unsupported.
   */
  @Override
  public void regCreateKey( String nodeName, String key,
                            String subkey, NativeResult result)
  {
    result.setStatus(true);
    result.setResultString(new String []
                           {"Registry Operations has no meaning on Unix"}
                           );

  }

  @Override
  public void regDeleteKey (String nodeName, String key,
                            String subkey, NativeResult result )
  {
    result.setStatus(true);
    result.setResultString(new String []
                           {"Registry Operations has no meaning on Unix"}
                           );
  }

  @Override
  public void regSetValue (String nodeName, String key,
                           String value, RegistryKeyData regData,
                           NativeResult result )
  {
    result.setStatus(true);
    result.setResultString(new String []
                           {"Registry Operations has no meaning on Unix"}
                           );
  }

  @Override
  public void regDeleteValue (String nodeName, String key,
                              String value, NativeResult result )
  {
    result.setStatus(true);
    result.setResultString(new String []
                           {"Registry Operations has no meaning on Unix"}
                           );
  }

  @Override
  public void regGetData (String nodeName, String key,

                          String value,  RegistryKeyData regReturnData,
                          NativeResult result )
  {
    result.setStatus(true);
    result.setResultString(new String []
                           {"Registry Operations has no meaning on Unix"}
                           );
  }

  /**
   * Unlike the other registry calls, this marks result failed as unsupported.
   */
  @Override
  public void regGetSubKey (String nodeName, String key,
                            RegistryKeyData regKeyData,
                            NativeResult result )
  {
    setAPINotSupportedError("regGetSubKey", result);
  }

  @Override
  public void getServices4ImagePath(String nodeName,
                                    String key,
                                    RegistryKeyData regKeyData,
                                    NativeResult result )
  {
    setAPINotSupportedError("getService4ImagePath", result);
  }

  /**
   * Always answers true with status true, so callers asking whether a key exists proceed as if it
   * did.
   */
  @Override
  public boolean regKeyExists(String nodeName, String key, NativeResult result)
  {
    result.setStatus(true);
    result.setResultString(new String []
                           {"Registry Operations has no meaning on Unix"}
                           );
    return true;
  }

  /**
   * <p><b>Deprecated</b></p>
   */
  @Override
  @Deprecated
  public String startListener(String nodeName,
                              String listenerName,
                              String oracleHome,
                              String oracleHomeName)
  {
    // Builds the path of lsnrctl under oracleHome/bin, then runs "stop" and afterwards "start" for
    // listenerName through the remote shell, each in /bin/sh -c with ORACLE_HOME set inline and
    // all streams sent to /dev/null. The remote shell is used even for the local node.
    String exeLocation = oracleHome + File.separator + "bin" +
                         File.separator + "lsnrctl";
    try
    {
      unixcmd = getRemoteShellCmd(nodeName) + " " + nodeName + " -n ";
    }
    catch (RemoteShellException rse)
    {
      Trace.out(rse);
      return "0|" + rse.getMessage();
    }
    // Each line ends with "&"; the stop result is overwritten by the start result, which is only
    // traced, and the method returns null once both have been issued.
    String runcmd = (unixcmd + "  /bin/sh -c \"ORACLE_HOME=" +
                     oracleHome + " " + exeLocation +
                     " stop " + listenerName + "  > /dev/null < /dev/null 2>&1\" & ");
    Trace.out("EXELOCATION IS " + exeLocation);
    Trace.out("Inside startListener\n");
    String result = rununixcmd(runcmd);
    runcmd = (unixcmd + "  /bin/sh -c \"ORACLE_HOME=" + oracleHome + " "
              + exeLocation + " start " + listenerName +
              " > /dev/null < /dev/null 2>&1\" & ");
    result = rununixcmd(runcmd);
    Trace.out("UnixSystem.startListener: The result obtained is" + result);
    return null;

  }

  /**
   * Wraps checkSharedFileSystemPath and returns only the NativeResult it fills, dropping the list
   * of nodes that share the path.
   */
  @Override
  public NativeResult isSharedPath(   String   pathName  ,
                                      String[] nodeList  ,
                                      String   localNode )
    throws SharedDeviceException                                ,
    InvalidNodeListException                         
  {
   NativeResult nativeResult = new NativeResult();

   checkSharedFileSystemPath(pathName, nodeList, localNode, nativeResult);

   return nativeResult;
  }

  /**
   * Tests whether pathName lies on storage shared by every node in nodeList: a uniquely named test
   * file is written locally and read back on each other node. result ends with status and boolean
   * true when every node saw the file; otherwise both are false, the first failing node becomes
   * the node name, and message 1033 lists them all. The returned list holds the nodes that saw the
   * file plus localNode, or is empty when none did.
   */
  @Override
  public List<String> checkSharedFileSystemPath(   String   pathName  ,
                           String[] nodeList  ,
                           String   localNode, NativeResult result )
throws SharedDeviceException                                ,
       InvalidNodeListException
  {
    String nodesThatShareNotPathWithLocalnode = null;
    if (null == result)
    {
      result = new NativeResult();
    }

    // At least two nodes are needed; fewer raise InvalidNodeListException 1063 listing the nodes,
    // their count and the minimum of two.
    if (nodeList.length < 2)
    {
       StringBuffer sb = new StringBuffer();
       for (int i = 0 ; i < nodeList.length ; i++ )
       {
          if (i > 0)
          {
           sb.append("," + nodeList[i]);
          }
          else
          {
           sb.append(nodeList[i]);
          }
       }
       String [] args = {sb.toString() , String.valueOf(nodeList.length),
                         String.valueOf(2)};
       Trace.out("UnixSystem.isShared: nodeList length is less than 2");
       throw new InvalidNodeListException( "Prkc", "1063", args);
    }


    // The entry matching localNode, ignoring case, is replaced by "localnode" so removeFile works
    // locally and the read-back loop skips it; nodeList keeps the real names for messages.
    String [] localNodeList = new String[nodeList.length];

    for(int i = 0; i < nodeList.length; i ++)
    {
      if(localNode.equalsIgnoreCase(nodeList[i]))
      {
        localNodeList[i] = "localnode";
      }
      else
      {
        localNodeList[i] = nodeList[i];
      }
    }

     // Walk up to the nearest existing ancestor; the test file is created
     // in that directory (or in the parent of an existing file).
     File dirPath = new File ( pathName );
     while (!dirPath.exists())
     {
       if(dirPath.getParentFile() != null)
       {
         dirPath = dirPath.getParentFile();
       }
       else
       {
         break;
       }
     }
     // If the walk ended at an existing file, or pathName itself is a file, its parent directory
     // is used; "/u01/data/x.dbf" with only "/u01" existing places the test file in "/u01".
     if (!dirPath.isDirectory() && (dirPath.getParentFile() != null))
       dirPath = dirPath.getParentFile();

    Trace.out("dirPath=" + dirPath.getPath());
    // Only the name part of getUniqueFilePath's result is kept and then placed in dirPath.
    String tempFile =
        new File(getUniqueFilePath(dirPath.getPath(), "CFSFileName")).getName();

    Trace.out("pathName=" + pathName +" tempFile=" + tempFile);

    File newTempFile = new File (dirPath, tempFile);
    String dirPathName = newTempFile.getPath();
    Trace.out("dirPathName is " + dirPathName);

    // A stale file of the same name is removed on every node first, locally and through the remote
    // shell; the returned status strings are not checked.
    for (int i = 0; i < localNodeList.length; i++)
    {
      Trace.out("removing file " + dirPathName+ "on  " + nodeList[i]);
      removeFile(localNodeList[i], dirPathName);
    }

    Trace.out("creating file " + dirPathName);
    FileOutputStream fos = null;
    try
    {
      // The file is written by this JVM directly; its fixed text is exactly what isCFSFile
      // compares against on the other nodes.
      fos = new FileOutputStream(newTempFile);
      fos.write("This is CFS test file content".getBytes());
      fos.flush();
    }
    catch (FileNotFoundException e)
    {
      // A creation failure raises message 1025 naming pathName, while a write failure raises 1026
      // naming the test file path; either way a partial file is deleted first.
      Trace.out("Failed to create the test CFS file at " +
                dirPathName);
      if (newTempFile.exists())
        newTempFile.delete();
      Object[] args = { pathName };
      throw new SharedDeviceException(s_msgBundle.getMessage("1025", true,
        args));
    }
    catch (IOException e)
    {
      Trace.out("Failed to write to the test CFS file " +
                dirPathName);
      if (newTempFile.exists())
        newTempFile.delete();
      Object[] args = { dirPathName };
      throw new SharedDeviceException(s_msgBundle.getMessage("1026", true,
        args));
    }
    finally
    {
      try
      {
        if (fos != null)
        {
          fos.close();
        }
      }
      catch (IOException e)
      {

      }
    }

    List<String> nonSharedNodes = new ArrayList<String>();
    try
    {
      // testCFSFile turns read errors into false, so a node that cannot see or read the file
      // counts as not sharing instead of ending the scan.
      for (int i = 0; i < localNodeList.length; i++)
      {
        if (localNodeList[i].compareTo("localnode") != 0)
        {
          if (!testCFSFile(localNodeList[i], dirPathName))
          {
            nonSharedNodes.add(nodeList[i]);
          }
        }
      }
    }
    finally
    {
      // The test file is deleted even when a SharedDeviceException, from a remote shell that
      // cannot be set up, ends the scan.
      newTempFile.delete();
    }

    // For example nodes n1 (local), n2 and n3 with n3 failing give status false, node name n3 and
    // message 1033 listing n3.
    if (nonSharedNodes.size() > 0)
    {
      result.setStatus(false);
      result.setBooleanResult(false);
      result.setNodeName(nonSharedNodes.get(0));
      StringBuilder sb1 = new StringBuilder(nonSharedNodes.get(0));
      for (int i = 1; i < nonSharedNodes.size(); i++)
        sb1.append(", " + nonSharedNodes.get(i));
      nodesThatShareNotPathWithLocalnode = sb1.toString();
      Object[] args = { pathName, localNode, nodesThatShareNotPathWithLocalnode };
      result.setException(new NativeException("1033", args));
    }
    else
    {
      result.setStatus(true);
      result.setBooleanResult(true);
    }
     // Duplicates and the local node are filtered from the sharing list; in the example above it
     // becomes [n2, n1], with localNode appended last only when some other node shares the path.
     List<String> pathSharedNodeList = new ArrayList<String>();
     for (String node : nodeList)
     {
       if(!nonSharedNodes.contains(node) && !pathSharedNodeList.contains(node)
          && !localNode.equalsIgnoreCase(node))
       {
         pathSharedNodeList.add(node);
       }
     }
     if(pathSharedNodeList.size() > 0)
     {
      pathSharedNodeList.add(localNode);
     }
     Trace.out("Path (" + pathName + ") is shared between nodes " +
                  pathSharedNodeList);
     return pathSharedNodeList;
}

/**
 * Converts a RemoteDirException from isCFSFile into false, so only remote shell setup errors still
 * propagate.
 */
private boolean testCFSFile(String nodeName,
                            String path)
                     throws SharedDeviceException
{
  boolean status = false;
  try
  {
    status = isCFSFile(nodeName, path);
  }
  catch (RemoteDirException rde)
  {
    Trace.out ("Caught RemoteDirException: " + rde.getMessage());
    status = false;
  }
  return status;
}

/**
 * Over the remote shell, lists the parent directory and, only if that works, prints the file; the
 * first output line must equal the test text for true. Empty output, as for a missing, empty or
 * unreadable file, raises RemoteDirException with the stderr text; a remote shell setup error
 * becomes SharedDeviceException.
 */
private boolean isCFSFile(String nodeName,
                          String path)
                   throws SharedDeviceException, RemoteDirException
{
  String [] output;
  boolean status = true;
  File filePath      = new File ( path );
  path = escapeShellCharacters(path);

  try
  {
    unixcmd = getRemoteShellCmd(nodeName) + " " + nodeName + " -n ";
  }
  catch (RemoteShellException rse)
  {
    Trace.out("Got exception " + rse + "in getRemoteShellCmd" );
    throw new SharedDeviceException (rse.getMessage());
  }

  // The node is always reached through the remote shell, and both paths are made absolute locally
  // before # and $ are escaped for the remote shell.
  unixcmd = unixcmd + "/bin/sh -c \"/bin/ls " +
                      escapeShellCharacters(filePath.getParentFile().getAbsolutePath()) +
                      " > /dev/null && /bin/cat "
                      + escapeShellCharacters(filePath.getAbsolutePath()) + "\"";
  Trace.out("The unix command is " + unixcmd);

  RuntimeExec rt = new RuntimeExec( getCmdArr(unixcmd), null, null );

  rt.runCommand();

  output = rt.getOutput();
  // Any first line other than the exact test text, for example a different file's contents, gives
  // false rather than an error.
  if (output.length > 0)
  {
    status = "This is CFS test file content".equals(output[0]);
    return status;
  }
  String errString = Utils.getString(rt.getError(), "");
  Trace.out("Command output is empty");
  Trace.out("ERROR: " + errString + " from node " + nodeName);
  throw new RemoteDirException(errString);
}

/**
 * Performs one step of a file-based shared-storage check selected by opType: writing
 * "createFile.nodeName" with the test text, listing files that start with createFile, or deleting
 * that node's file. status and the OS error code report how the command ran, and the result string
 * holds either the extracted node names or raw stdout.
 */
@Override
public void checkCFSPath(String nodeName, String pathName, String createFile,
    Constants.CFS_OP_TYPE opType, NativeResult result) throws RemoteShellException
{
  boolean status = true;
  Trace.out("Operation on node: " + nodeName + " : " + opType);
  String unixcmd = "";
  // The _LOCAL variants run directly; every other type runs on nodeName through the remote shell,
  // and a setup failure stores the exception in result and returns.
  if (opType != Constants.CFS_OP_TYPE.FILE_WRITE_LOCAL
      && opType != Constants.CFS_OP_TYPE.FILE_LIST_LOCAL
      && opType != Constants.CFS_OP_TYPE.FILE_DEL_LOCAL)
  {
    try
    {
      unixcmd = getRemoteShellCmd(nodeName) + " " + nodeName + " -n ";
    }
    catch (RemoteShellException rse)
    {
      Trace.out(rse.getMessage());
      result.setStatus(false);
      result.setException(rse);
      return;
    }
  }
  // The file written or deleted is named after the node, for example "/u01/cfs" with createFile
  // "t" on node2 gives "/u01/cfs/t.node2".
  switch (opType)
  {
    case FILE_WRITE:
    case FILE_WRITE_LOCAL:
    {
      File filePath = new File(pathName + "/" + createFile + "." + nodeName);
      unixcmd = unixcmd + "/bin/sh -c \"echo " +
          " This is CFS test file content >"
          + filePath.getAbsolutePath() + "\"";
      break;
    }
    case FILE_LIST_LOCAL:
    {
      File filePath = new File(pathName);
      // The local list leaves * bare for the local /bin/sh to expand.
      String filePattern = filePath.getAbsolutePath() + "/" + createFile + "*";
      unixcmd = unixcmd + "/bin/ls -1A " + filePattern;
      break;
    }
    case FILE_LIST:
    {
        File filePath = new File(pathName);
        // The remote list escapes * with a backslash so the local /bin/sh passes it on and the
        // glob expands on the remote host instead.
        String filePattern =
          filePath.getAbsolutePath() + "/" + createFile + "\\*";
        unixcmd = unixcmd + "/bin/ls -1A " + filePattern;
        break;
    }
    case FILE_DEL:
    case FILE_DEL_LOCAL:
    {
      File filePath = new File(pathName + "/" + createFile + "." + nodeName);
      unixcmd = unixcmd + "/bin/rm -f " + filePath.getAbsolutePath();
      break;
    }
    // Any other operation type marks result failed without a message or exception.
    default:
    {
       result.setStatus(false);
       return ;
    }
  }

  Trace.out("File path to be checked: " + pathName);
  Trace.out("unixcmd = " + unixcmd);

  String [] cmdarray = new String[3];
  cmdarray[0] = "/bin/sh";
  cmdarray[1] = "-c";
  cmdarray[2] = unixcmd;
  RuntimeExec runtime = new RuntimeExec(cmdarray, null, null);
  int retval = runtime.runCommand();

  String [] rtErr = runtime.getError();
  result.setOSErrCode(runtime.getExitValue());
  // A zero exit that still wrote to stderr fails unless isCmdScv accepts the command array; stderr
  // is stored only for failures.
  if (rtErr.length > 0)
  {
   if (retval == 0 && !isCmdScv(cmdarray))
   {
     retval = 1;
   }

   if (retval != 0)
   {
     result.setOSString(rtErr);
   }
  }

 boolean cmdSuccess = (retval == 0) ? true : false;

 result.setStatus(cmdSuccess);

 String [] cmdOutput = runtime.getOutput();
 List<String> nodeNames = new ArrayList<String>();
 Trace.out("Result Str " + nodeName + " " + Arrays.toString(cmdOutput));
 // For successful list operations each line naming createFile, ignoring case, contributes the text
 // after its last dot, so "/u01/cfs/t.node2" yields "node2"; other lines are skipped.
 if (cmdSuccess && (opType == Constants.CFS_OP_TYPE.FILE_LIST
     || opType == Constants.CFS_OP_TYPE.FILE_LIST_LOCAL))
 {
   for (String outLine : cmdOutput)
   {
     int index = outLine.lastIndexOf(".");
     if (index != -1
         && outLine.toLowerCase().contains(createFile.toLowerCase()))
     {
        String node = outLine.substring(index+1);
        Trace.out("Extracted nodeName :" + node);
        nodeNames.add(node);
     }
   }
   result.setResultString(nodeNames.toArray(new String[nodeNames.size()]));
 }
 else
 {
   result.setResultString(runtime.getOutput());
 }
}

/**
   * Checks whether the OCR or disk is a raw device.
   */
@Override
public NativeResult validateRawDevice(String devName) throws NativeException
{
  if (!isLibraryLoaded())
  {
    loadSRVMNativeLibrary();
  }

  // The native call fills the result, which is returned as is, so callers must check its status
  // themselves.
  NativeResult nativeResult = new NativeResult();
  UnixNative.validateRawDevice(devName, nativeResult);
  return nativeResult;
}

@Override
public NativeResult validateDevice(String devName) throws NativeException
{
  if (!isLibraryLoaded())
  {
     loadSRVMNativeLibrary();
  }
  // Same as validateRawDevice but with the native general device check.
  NativeResult nativeResult = new NativeResult();
  UnixNative.validateDevice(devName, nativeResult);
  return nativeResult;
}
  /**
   * This method is used to construct full path of init<instancename>.ora i.e.
   * Run mode parameter file. In Unix, pfile exists in $ORACLE_HOME/dbs directory. This
   * method is to hide the difference between UNIX and Windows.
   *
   * @param   oh         Oracle Home
   * @param   instName   Instance name
   *
   * @return  pfile name
   */
  @Override
  public String getPfileName(String oh, String instName)
  {
    // For example oh "/u01/db" and instName "db1" give "/u01/db/dbs/initdb1.ora".
    return oh + FILE_SEPARATOR + "dbs" + FILE_SEPARATOR +
      "init" + instName + ".ora";
  }

  // Utility method to check for single quotes
  private boolean checkSingleQuotes(String arg)
  {
    // Used by runCmd to choose the quoting style of the remote /bin/sh -c string; null counts as
    // containing no quote.
    if (arg == null)
      return false;
    if (arg.indexOf("'") != -1)
      return true;
    else
      return false;
  }


  /**
   * Variant without stdin; delegates with stdin null, so remote commands get -n.
   */
  @Override
  public String runCmd( String  cmd   ,
                        String [] args,
                        String [] env,
                        String   node  )
  {
    return runCmd(cmd, args, env, null, node);
  }

  /**
   * srcLoc and destLoc play no part on Unix and are dropped.
   */
  @Override
  public String runCmd( String  cmd,
                        String [] args,
                        String [] env,
                        String [] stdin,
                        String node,
                        String srcLoc, String destLoc) {
    return runCmd(cmd, args, env, stdin, node);
  }
  /**
   * Runs cmd with args and env on the node and returns the status string from rununixcmd, or "0|"
   * plus the message when the remote shell cannot be set up.
   */
  @Override
  public String runCmd( String  cmd   ,
                        String [] args,
                        String [] env,
                        String [] stdin,
                        String   node  )
  {
    if ( ! node.equals("localnode")  && ! (isLocalNode(node)) )
    {
      try
      {
        unixcmd = getRemoteShellCmd(node) + " " + node + " ";

        // -n, which keeps the remote shell from reading local stdin, is added only when no stdin
        // lines are to be fed to the command.
        if (stdin == null)
          unixcmd += "-n ";
      }
      catch (RemoteShellException rse)
      {
        Trace.out(rse);
        return "0|"+rse.getMessage();
      }

      // The remote script is single-quoted unless cmd, env or args contain a single quote, in
      // which case double quotes wrap it. For example env {"A=1"}, cmd "ls" and args {"-l"} give
      // "/bin/sh -c 'A=1 ls -l '" after the remote shell prefix, so the assignment applies to that
      // command only.
      boolean singleQuoteExists = checkSingleQuotes(cmd) ||
          checkSingleQuotes(Utils.getString(env, " ")) ||
          checkSingleQuotes(Utils.getString(args, " "));

      if (singleQuoteExists)
        unixcmd += "/bin/sh -c \"";
      else
        unixcmd += "/bin/sh -c '";

      if (env != null)
      {
        for (int i=0; i < env.length ; i++ )
        {
          unixcmd += env[i] + " ";
        }
      }
      unixcmd += cmd;
      if (args != null)
      {
        for (int i=0; i < args.length ; i++ )
        {
          unixcmd += " " + args[i] + " ";
        }
      }
      if (singleQuoteExists)
        unixcmd += "\"";
      else
        unixcmd += "'";


      if (stdin == null)
      {
        Trace.out("unixcmd=" + unixcmd );
        return NativeSystem.rununixcmd(unixcmd);
      }
      else
      {
        Trace.out("unixcmd=" + unixcmd + " stdin: " + stdin );
        return NativeSystem.rununixcmd(unixcmd, null, stdin);
      }
    }
    else
    {
      // Locally cmd is turned into an array by getCmdArr and each arg is appended as its own
      // element, so args are not parsed by a shell; env goes to rununixcmd separately.
      String [] cmdArr = getCmdArr(cmd);
      if ((args != null) && (args.length > 0))  // Also add args
      {
        Vector cmdVec = new Vector(cmdArr.length + args.length);
        for (int i=0; i<cmdArr.length; i++)
          cmdVec.addElement(cmdArr[i]);
        for (int i=0; i<args.length; i++)
          cmdVec.addElement(args[i]);
        Trace.out("cmdVec = " + cmdVec.toString());
        cmdArr = new String[cmdVec.size()];
        cmdVec.copyInto(cmdArr);
      }
      return NativeSystem.rununixcmd(cmdArr, env, stdin);
    }
  }

  /**
   * This method returns the cached remote shell command.
   *
   * @return String The remote shell command to be run.
   * @throws RemoteShellException if the remote shell command has not been set up
   */
  @Override
  public  String getRemoteShellCmd() throws RemoteShellException
  {
    // Unlike the node-taking private variant, this never runs discovery; it only returns what an
    // earlier setup cached, and fails with message 1040 if nothing is cached yet.
    if ( m_remoteShellCmd == null )
    {
      throw(new RemoteShellException(s_msgBundle.getMessage("1040", true)));
    }
    return( m_remoteShellCmd );
  }

  /**
   * This method returns the cached remote copy command.
   *
   * @return String The remote copy command to be run.
   * @throws RemoteCopyException if the remote copy command has not been set up
   */
  @Override
  public String getRemoteCopyCmd() throws RemoteCopyException
  {
    // Likewise returns only a cached copy command, failing with message 1041 when none has been
    // set up.
    if ( m_remoteCopyCmd == null )
    {
      throw (new RemoteCopyException
             (s_msgBundle.getMessage("1041", true)));
    }
    return( m_remoteCopyCmd );
  }

  /**
   * This method is used to clear off the remote shell command that has
   * already been set.
   */
  @Override
  public void resetRemoteShellCmd()
  {
    // Clearing forces the next node-specific lookup to rerun checkRemoteExecutionSetup, which also
    // rereads the system properties and probes again.
    synchronized( UnixSystem.class )
    {
      m_remoteShellCmd = null;
    }
  }

  /**
   * This method is used to clear off the remote copy command that has
   * already been set.
   */
  @Override
  public void resetRemoteCopyCmd()
  {
    // Same as resetRemoteShellCmd for the copy command; the shell command stays cached.
    synchronized( UnixSystem.class )
    {
      m_remoteCopyCmd = null;
    }
  }

  /**
   * Runs checkRemoteExecutionSetup against this node the first time a shell command is needed;
   * later calls for any node reuse the cached value without probing. The null check and setup
   * happen under the class lock, so concurrent first callers run discovery only once; if setup
   * throws, the field is left for the next caller to retry.
   */
  private String getRemoteShellCmd( String node )
    throws RemoteShellException
  {
    synchronized( UnixSystem.class )
    {
      //Initialise only the first time, if the remote shell command has not been set
      if ( m_remoteShellCmd == null )
      {
        checkRemoteExecutionSetup(node);
      }
    }
    return( m_remoteShellCmd );
  }

  /**
   * Same lazy setup, triggered by a missing copy command; shell setup errors are rethrown as
   * RemoteCopyException. A successful setup fills both the shell and the copy field.
   */
  private String getRemoteCopyCmd( String node )
    throws RemoteCopyException
  {
    try
    {
      synchronized( UnixSystem.class )
      {
        //Initialise only the first time, if the remote copy command has not been set
        if ( m_remoteCopyCmd == null )
        {
            checkRemoteExecutionSetup( node );
        }
      }
    }
    catch (RemoteShellException rse)
    {
        throw (new RemoteCopyException(rse.getMessage()));
    }
    return( m_remoteCopyCmd );
  }

  /**
   * Compares the last path components of two single-word commands, so "/opt/bin/ssh" and
   * "/usr/bin/ssh" both reduce to "ssh" and match. Null, empty, or strings with more than one
   * token never match, so a command given with extra options is not recognised.
   */
  private boolean isSameCommandName( String str1,
                                     String str2 )
  {
    String[] str =
    { str1,
      str2
    };
    String[] cmd = new String[2];
    for ( int i = 0 ; i < str.length ; i++ )
    {
      if ( str[i] == null || str[i].equals("") )
      {
        return ( false );
      }
      String cmdLine = str[i].trim() ;

      StringTokenizer st = new StringTokenizer( cmdLine );
      // A command line with options counts as different from every bare command name.
      if( st.countTokens() > 1 )
      {
        return ( false );
      }
      int inx = cmdLine.lastIndexOf( (char)47 );

      if ( inx == -1 )
      /*
       * if '/' is not found; for example ssh or rsh
       */
      {
        cmd[i] = cmdLine;
      }
      else
      {
        cmd[i] = cmdLine.substring( inx + 1 );
      }
    }

    return( cmd[0].equals( cmd[1] ) );
  }

  /**
   * Chooses the remote shell and copy commands and stores them in the static cache. User-requested
   * commands from the two system properties take priority; otherwise ssh is probed on node and,
   * when rsh is allowed, rsh is tried as a fallback. ssh commands always get the no-fallback,
   * no-password, host-key and prompt-count options appended. Any unusable choice raises
   * RemoteShellException with a message naming the command and node.
   */
  private void checkRemoteExecutionSetup( String node )
    throws RemoteShellException
  {
    boolean toCheckCopyCmd =  true;

    String userRequestedShellCmd = System.getProperty("oracle.srvm.remoteshell");
    String userRequestedCopyCmd    = System.getProperty("oracle.srvm.remotecp");

    // rsh and rcp are allowed when SRVM_ALLOW_RSH is true as a system property or "TRUE" in any
    // case in the environment.
    boolean isRSHAllowed = Boolean.getBoolean("SRVM_ALLOW_RSH") ||
      ("TRUE".equalsIgnoreCase(System.getenv("SRVM_ALLOW_RSH")));

    // A requested shell must exist as a file and, without rsh permission, must not be named rsh
    // (message 1042); a requested copy command follows the same rules with rcp (message 1043).
    if (userRequestedShellCmd != null)
    {
        if (!isRSHAllowed &&
    	isSameCommandName(userRequestedShellCmd, "/usr/bin/rsh"))
        {
            Object[] args = {userRequestedShellCmd};
            throw new RemoteShellException
              (s_msgBundle.getMessage("1042", true, args));
        }
        else if( ! (new File(userRequestedShellCmd)).exists() )
        {
            throw(new RemoteShellException(s_msgBundle.getMessage("1025", false, new String[] { userRequestedShellCmd, node })));
        }
        else
        {
            m_remoteShellCmd = userRequestedShellCmd;
            Trace.out("Client requested for a valid remote shell: " +
                m_remoteShellCmd);
        }
    }

    if  (userRequestedCopyCmd != null)
    {
        if( !isRSHAllowed &&
            isSameCommandName(userRequestedCopyCmd, "/usr/bin/rcp") )
        {
            Object[] args = {userRequestedCopyCmd};
            throw new RemoteShellException
              (s_msgBundle.getMessage("1043", true, args));
        }
        else if( ! (new File(userRequestedCopyCmd)).exists() )
        {
            throw(new RemoteShellException(s_msgBundle.getMessage("1025", false, new String[] { userRequestedCopyCmd, node })));
        }
        else
        {
            m_remoteCopyCmd = userRequestedCopyCmd;
            toCheckCopyCmd = false;
            Trace.out("Client requested for a valid remote copy command: " +
                m_remoteCopyCmd);
        }
    }

    // Shell set (and possibly copy): with both set, an ssh shell gets its options and the method
    // returns early, skipping the final existence check already done for the requested copy
    // command. With only the shell set, ssh pairs with scp and anything else with rcp.
    if ( m_remoteShellCmd != null )
    {
      if ( m_remoteCopyCmd != null )
      {
        if( isSameCommandName ( m_remoteShellCmd, "/usr/bin/ssh" ) )
        {
                m_remoteShellCmd = m_remoteShellCmd +
		NO_FALLBACK_TO_RSH+
		NO_PW_AUTHENTICATION+
		STRICT_HOST_KEY_CHECKING+
		NUM_PW_PROMPTS;
        }
        Trace.out(
            "Using Remote Shell Command: '" + m_remoteShellCmd + "'");
        Trace.out(
            "Using Remote Copy Command: '" + m_remoteCopyCmd +
            "'");
        return;
      }
      else
      {
         if( isSameCommandName ( m_remoteShellCmd, "/usr/bin/ssh" ) )
         {
               m_remoteShellCmd = m_remoteShellCmd +
		NO_FALLBACK_TO_RSH+
		NO_PW_AUTHENTICATION+
		STRICT_HOST_KEY_CHECKING+
		NUM_PW_PROMPTS;
               m_remoteCopyCmd = "/usr/bin/scp";
         }
         else
         {
               m_remoteCopyCmd = "/usr/bin/rcp";
         }
       }
    }
    else if( m_remoteCopyCmd != null )
    {
      // Only a copy command set: scp implies ssh with its options, and anything else implies rsh,
      // which must exist.
      if( isSameCommandName ( m_remoteCopyCmd, "/usr/bin/scp" ) )
      {
          m_remoteShellCmd = "/usr/bin/ssh" +
		NO_FALLBACK_TO_RSH+
		NO_PW_AUTHENTICATION+
		STRICT_HOST_KEY_CHECKING +
		NUM_PW_PROMPTS;
      }
      else
      {
          m_remoteShellCmd = "/usr/bin/rsh";
          if( ! (new File( "/usr/bin/rsh" )).exists() )
          {
              throw(new RemoteShellException(s_msgBundle.getMessage("1025", false, new String[] {"/usr/bin/rsh", node})));
          }
      }
    }
    else
    {
      Trace.out(" Client didn't specify for remote shell or remote copy " );

      /*
       * No remote commands are configured yet: try /usr/bin/ssh first and,
       * if allowed, fall back to /usr/bin/rsh.
       */

      String [] cmdError = null;
      int retVal = 0;
      // Automatic discovery: ssh must exist and run /bin/true on node with exit 0. stderr is
      // collected only on a non-zero exit, so a zero exit alone decides that ssh works.
      boolean sshExists = (new File("/usr/bin/ssh")).exists();
      if (sshExists)
      {
        // check that ssh works for this node
        unixcmd = "/usr/bin/ssh" +
		NO_FALLBACK_TO_RSH+
		NO_PW_AUTHENTICATION+
		STRICT_HOST_KEY_CHECKING+
		NUM_PW_PROMPTS + node + " /bin/true";

        Trace.out( "checkRemoteExecutionSetup:: Checking user equivalence using Secured Shell '/usr/bin/ssh'" );
        Trace.out(  "checkRemoteExecutionSetup:: Running Unix command: "+ unixcmd );

        RuntimeExec runtime = new RuntimeExec(getCmdArr(unixcmd), null, null);
        retVal = runtime.runCommand();
        if(retVal != 0)
        {
          cmdError = runtime.getError();
        }
      }
      // A working ssh is cached with its options and paired with scp, which must also exist.
      if (sshExists && retVal == 0 &&
          (cmdError == null || cmdError.length == 0) )
      {
        m_remoteShellCmd = "/usr/bin/ssh" +
		NO_FALLBACK_TO_RSH+
		NO_PW_AUTHENTICATION+
		STRICT_HOST_KEY_CHECKING+
		NUM_PW_PROMPTS;
        m_remoteCopyCmd  = "/usr/bin/scp";
        if( ! (new File( "/usr/bin/scp" )).exists()  )
        {
            throw(new RemoteShellException(s_msgBundle.getMessage("1025", false, new String[] {"/usr/bin/scp", node})));
        }
      }
      else
      {
        Trace.out( "checkRemoteExecutionSetup:: Error checking user equivalence using Secured Shell '/usr/bin/ssh'" );

        // Without rsh permission an ssh failure is final: message 1191, plus a note when ssh is
        // missing and the ssh stderr lines when there are any.
        if(!isRSHAllowed)
        {
          Object[] args = {node, "/usr/bin/ssh"};
          StringBuffer errMsgBuffer =
            new StringBuffer(s_msgBundle.getMessage("1191", true, args));
          if (!sshExists)
        errMsgBuffer.append("\n" +
          MessageBundle.getMessageBundle("Prkn").getMessage(
          "1025", false, new String[] {"/usr/bin/ssh", node}));
          if (cmdError != null)
          {
            errMsgBuffer.append("\n");
            for (int i=0; i<cmdError.length; i++)
              errMsgBuffer.append(cmdError[i]);
          }
          throw new RemoteShellException(errMsgBuffer.toString());
        }

        // The rsh probe collects stderr even on a zero exit, and any stderr line fails it.
        boolean rshExists = (new File("/usr/bin/rsh")).exists();
        if (rshExists)
        {
          unixcmd = "/usr/bin/rsh " + node +
            " /bin/true";
          Trace.out(
              "checkRemoteExecutionSetup:: Checking user equivalence using Remote Shell '/usr/bin/rsh'");
          Trace.out(
              "checkRemoteExecutionSetup:: Running Unix command: " +
              unixcmd);
          RuntimeExec runtime = new RuntimeExec(getCmdArr(unixcmd), null, null);
          retVal = runtime.runCommand();
          cmdError = runtime.getError();
        }
        // Fails when neither tool exists, when the last probe exited non-zero, or when stderr
        // remains; message 1044 names both tools, notes each missing one and appends the captured
        // stderr.
        if ((!sshExists && !rshExists) || retVal != 0 ||
            (cmdError != null && cmdError.length != 0))
        {
          Object[] args = {node, "/usr/bin/ssh", "/usr/bin/rsh"};
          StringBuffer errMsgBuffer =
            new StringBuffer(s_msgBundle.getMessage("1044", true, args));
          if (!sshExists)
            errMsgBuffer.append("\n" +
              MessageBundle.getMessageBundle("Prkn").getMessage("1025",
              false, new String[] {"/usr/bin/ssh", node}));
          if (!rshExists)
            errMsgBuffer.append("\n" +
              MessageBundle.getMessageBundle("Prkn").getMessage("1025",
              false, new String[] {"/usr/bin/rsh", node}));
          if (cmdError != null)
          {
            errMsgBuffer.append("\n");
            for (int i=0; i<cmdError.length; i++)
              errMsgBuffer.append(cmdError[i]);
          }
          throw(new RemoteShellException(errMsgBuffer.toString()));
        }
        // The rsh fallback pairs with rcp, which must exist.
        m_remoteShellCmd = "/usr/bin/rsh";
        m_remoteCopyCmd  = "/usr/bin/rcp";
        if( ! (new File( "/usr/bin/rcp" )).exists() )
        {
            throw(new RemoteShellException
                  (s_msgBundle.getMessage("1025", false, new String[] {"/usr/bin/rcp", node})));
        }
      }

    }

    /*
     * Sanity check that the chosen remote copy command exists
     */
    if( (toCheckCopyCmd) && ! (new File(m_remoteCopyCmd)).exists() )
    {
        throw (new RemoteShellException
               (s_msgBundle.getMessage("1025", false, new String[] {m_remoteCopyCmd, node})));
    }

    Trace.out( "Using Remote Shell Command: '" + m_remoteShellCmd + "'" );
    Trace.out( "Using Remote Copy Command: '" + m_remoteCopyCmd + "'" );
  }


  /**
   * Executables need no suffix on Unix, so the name is returned unchanged.
   */
  @Override
  public String getExeName(String exe)
  {
    return exe;
  }

  /**
    * get the script file name under installation
    * location @param scriptFile - the name of the script file
    */
  @Override
  public String getScriptFileName(String scriptFile)
  {
    // Script names are used as given on Unix.
    return scriptFile;
  }

  /**
   * This method returns the location of the OCR/SRVM configuration file:
   * <code>ocr.loc</code> (overridable by the property <code>srvm.ocr.loc</code>),
   * or for pre-10i versions <code>srvConfig.loc</code> (overridable by the
   * property <code>srvm.srvconfig.loc</code>).
   */
  @Override
  public String getConfigLocation(Version version)
  {
    if (!Version.isPre10i(version))
    {
      return System.getProperty("srvm.ocr.loc",
                                "/etc/oracle" +
                                FILE_SEPARATOR + "ocr.loc");
    }

    return System.getProperty("srvm.srvconfig.loc"  ,
                               "/var/opt/oracle"+
                               FILE_SEPARATOR + "srvConfig.loc");
  }


  /**
   * This method checks and returns the location of the OLR configuration
   * file.
   * If the property <code>srvm.olr.loc</code> is set with the location of the file,
   * that takes priority over all.
   *
   */
  @Override
  public String getOLRConfigLocation(String node, Version version)
  {

   // An override path comes from the system property, or in a development environment from the
   // OLR_LOC_ENV variable; without either the fixed path under /etc/oracle is returned.
   String olrLoc = null;
   String olrDevLoc = System.getProperty("srvm.olr.loc");
   // The environment variable is consulted only when the property is unset.
   if (olrDevLoc == null && Utils.isDevelopmentEnv())
     olrDevLoc = System.getenv("OLR_LOC_ENV");

   if (olrDevLoc != null)
   {
     olrLoc = olrDevLoc;
     String hostName=null;
     try
     {
       hostName = getHostName(node);
     }
     catch (HostnameException hne)
     {
       Trace.out(hne.getMessage());
       hostName = null;
     }

     // An override is made per host by appending "." and the normalised host name, so
     // "/tmp/olr.loc" for node2 becomes "/tmp/olr.loc.node2"; if getHostName fails the override is
     // used unchanged.
     if (hostName != null)
     {
        olrLoc = olrLoc + "." + getNormHostName(hostName);
     }
   }
   else
   {
      olrLoc = "/etc/oracle" +
                               FILE_SEPARATOR + "olr.loc";
   }
   Trace.out("OLR location" + olrLoc);
   return olrLoc;
  }

  /**
   * This method checks whether the configuration is local only if and
   * only if the <code>local_only</code> flag in the <code>srvConfig.loc</code>
   * or <code>ocr.loc</code> file is set to "true". If the <code>local_only</code> flag
   * does not exist then the method evaluates to false; if the file does not
   * exist it returns null.
   *
   */
  @Override
  public Boolean getCSSConfigType(String nodeName, Version version)
        throws NativeException
  {
    // Reads the local_only flag from the configuration file chosen by getConfigLocation for
    // version.
    Boolean configType;
    String fileName          = getConfigLocation(version);
    File   configFile        = new File(fileName);

    // For a remote node the file is copied into a unique temp file, which is parsed and deleted
    // afterwards. If the remote file is missing no copy is made, the temp file does not exist and
    // null is returned; an existence-check error becomes NativeException.
    if(!nodeName.equals("localnode") && (!isLocalNode(nodeName)))
    {
      String tmpFile = getUniqueFilePath(System.getProperty("java.io.tmpdir"), configFile.getName());
      try
      {
        if ( pathExists( nodeName,fileName,PTYPE_FILE ) )
        {
          String result = remoteCopyFile( nodeName , fileName, "localnode", tmpFile, false);
          Trace.out("remote copy file result=" + result);
        }
      }
      catch(RemoteDirException e)
      {
        throw new NativeException( e.getMessage(),
                                   e
                                  );
      }
      configFile = new File( tmpFile );
    }
    Trace.out("configFile=" + configFile.getAbsolutePath());
    // A missing file yields null, a present file without the key yields false.
    if (!configFile.exists())
    {
      configType = null;
    }
    else
    {
      try
      {
        String propertyValue = Utils.getPropertyValue(configFile.getAbsolutePath(), "local_only", true);
        if (propertyValue != null)
        {
          // Boolean.valueOf gives true only for "true" in any case, so values such as "yes" or "1"
          // read as false.
          configType = Boolean.valueOf(propertyValue.trim());
        }
        else
        {
          configType =false;
        }
      }
      catch(FileNotFoundException fnfe)
      {
        throw new NativeException( fnfe.getMessage(),
                                   fnfe
                                  );
      }
      catch(IOException ie)
      {
        Object args[] = {configFile.getAbsolutePath()};
        throw new NativeException( s_msgBundle.getMessage("1026", true, args),
                                   ie
                                   );
      }
      finally
      {
        if (!nodeName.equals("localnode") && !isLocalNode(nodeName))
        {
          configFile.delete();
        }
      }
    }
    Trace.out("configType=" + configType);
    return configType;
  }


  /** This method returns the OCR disk string locations. For 11.2 and later
   *  they come from the OCR itself, otherwise from the <code>srvConfig.loc</code>/
   *  <code>ocr.loc</code> file.
   * Returns a HashMap containing the OCR location as the key and
   * OCR_PRIMARY, OCR_MIRROR or OCR_SECONDARY as the value.
   */
  @Override
  public HashMap getOCRLocations(Version version) throws NativeException
  {
    // Returns the configured locations labelled OCR_PRIMARY, OCR_MIRROR or OCR_SECONDARY; a
    // location that appears twice keeps only the label of its last occurrence, since it is the map
    // key.
    HashMap<String,String> diskMap = new HashMap<String,String>(2);
    String ocrLoc      = null;
    String fileName    = null;

    try
    {
      // From 11.2 on the locations come from the OCR API and are labelled by position: first
      // primary, second mirror, every later one secondary, so three locations map to PRIMARY,
      // MIRROR and SECONDARY.
      if (!Version.isPre112(version))
      {
        String[] ocrLocs = OCR.getOCRLocations();
        for (int i = 0; i < ocrLocs.length; i++)
        {
          if (i == 0)
          {
            diskMap.put(ocrLocs[0],new String("OCR_PRIMARY"));
          }
          else if (i == 1)
          {
            diskMap.put(ocrLocs[1],new String("OCR_MIRROR"));
          }
          else
          {
            diskMap.put(ocrLocs[i],new String("OCR_SECONDARY"));
          }
        }
      }
      else
      {
        // Earlier versions read the loc file: srvconfig_loc before 10i, ocrconfig_loc otherwise.
        fileName    = getConfigLocation(version);

        String ocrConfigPropName = Version.isPre10i(version) ?
                                   "srvconfig_loc" : "ocrconfig_loc";

        String ocrMirrorPropName = "ocrmirrorconfig_loc";
        //Read srvConfig.loc or ocr.loc
        ocrLoc = Utils.getPropertyValue(fileName, ocrConfigPropName, true);
        // The primary entry is stored even when the key is absent, in which case the map key is
        // null.
        diskMap.put(ocrLoc,new String("OCR_PRIMARY"));

        if (!Version.isPre10i(version))
        {
          ocrLoc = Utils.getPropertyValue(fileName, ocrMirrorPropName, true);
          if (ocrLoc != null)
          {
            diskMap.put(ocrLoc,new String("OCR_MIRROR"));
          }
        }
      }
    }
    catch(FileNotFoundException fnfe)
    {
      throw new NativeException( fnfe.getMessage(),
                                 fnfe
                               );
    }
    catch(IOException ie)
    {
      Object args[] = {fileName};
      throw new NativeException( s_msgBundle.getMessage("1026", true, args),
                                 ie
                               );
    }
    catch(OCRException ocre) 
    {
      throw new NativeException( s_msgBundle.getMessage("1149", true),
                               ocre
                             );
    }

    return diskMap;
  }

  /**
   * Delegates to OCR.checkOCRStorageType and rethrows its OCRException as NativeException with the
   * same message.
   */
  @Override
  public int checkOCRStorageType(String path) throws NativeException
  {
    try
    {
      return OCR.checkOCRStorageType(path);
    }
    catch (OCRException ocre)
    {
      throw new NativeException(ocre.getMessage(), ocre);
    }
  }
  /**
   * This method checks whether the CRS has been configured in the local node.
   *
   */
  @Override
  public boolean isCRSConfigured(Version version) throws NativeException
  {
    // Local check through the node-taking variant with "localnode".
    return isCRSConfigured("localnode", version);
  }

  /**
   * This method checks whether the CRS has been configured in the node passed
   * as parameter. This is determined from the presence of 'ocrconfig_loc'
   * ('srvconfig_loc' for pre-10i versions) in the configuration file, unless
   * 'local_only' is set to true. Returns false if the file is not found.
   *
   */
  @Override
  public boolean isCRSConfigured(String nodeName, Version version)
        throws NativeException
  {
    // The key looked up depends on version: srvconfig_loc before 10i, ocrconfig_loc from 10i on.
    String ocrFile = getConfigLocation(version);
    String ocrCnfgLocPropertyValue;
    boolean b;
    String ocrConfigPropName = Version.isPre10i(version) ? "srvconfig_loc" : "ocrconfig_loc";

    // For a remote node a missing file returns false at once; an existing one is copied to a
    // unique temp file that is parsed and deleted in the finally block. If the copy fails the temp
    // file is absent and false is returned.
    if(!nodeName.equals("localnode") && (!isLocalNode(nodeName)))
    {
      String tmpFile = getUniqueFilePath(System.getProperty("java.io.tmpdir"), new File(ocrFile).getName());

      try
      {
        if(pathExists(nodeName,ocrFile,PTYPE_FILE))
        {
          String result = remoteCopyFile( nodeName , ocrFile, "localnode", tmpFile, false );
          Trace.out("remote copy file result=" + result);
          ocrFile = tmpFile;
        }
        else
        {
          return false;
        }
      }
      catch( RemoteDirException e)
      {
        Object nodeListArgs[] = {nodeName};
        throw new NativeException( s_msgBundle.getMessage("1139", true, nodeListArgs),
                                   e
                                    );
      }
    }

    File cnfgFile = new File(ocrFile);
    if(!cnfgFile.exists())
    {
      return false;
    }

    Trace.out("configFile=" + cnfgFile.getAbsolutePath());

    try
    {
    ocrCnfgLocPropertyValue = Utils.getPropertyValue(cnfgFile.getAbsolutePath(), ocrConfigPropName, true);
    Trace.out( ocrConfigPropName +
               "=" + ocrCnfgLocPropertyValue);

    String localOnlyPropVal = Utils.getPropertyValue(cnfgFile.getAbsolutePath(),
                                                     "local_only", true);

    boolean localOnly = false;
    if (localOnlyPropVal != null)
      localOnly = Boolean.parseBoolean(localOnlyPropVal.trim());
    else
      localOnly = false;
    
    // For example ocrconfig_loc=/shared/ocr with local_only=false gives true; local_only=true
    // gives false whatever the location says.
    b = !localOnly && (ocrCnfgLocPropertyValue != null);
    }
    catch(FileNotFoundException fnfe)
    {
      Object nodeListArgs[] = {nodeName};
      throw new NativeException( s_msgBundle.getMessage("1139", true, nodeListArgs),
                                 fnfe
                               );
    }
    catch(IOException ie)
    {
      Object args[] = {cnfgFile.getAbsolutePath()};
      throw new NativeException( s_msgBundle.getMessage("1026", true, args),
                                 ie
                               );
    }
    finally
    {
      // Only the temp copy is deleted; the local configuration file is never touched.
      if(!nodeName.equals("localnode") && (!isLocalNode(nodeName)))
      {
        cnfgFile.delete();
      }
    }

    return b;
  }

  /**
   * This method checks whether the HAS has been configured in the local node.
   *
   */
  @Override
  public boolean isHAConfigured(Version version) throws NativeException
  {
    // Local check through the node-taking variant with "localnode".
    return isHAConfigured("localnode", version);
  }

  /**
   * This method checks whether the HA has been configured in the node passed
   * as parameter. This is determined from the presence of the 'olrconfig_loc'
   * in the <code>olr.loc</code> file. Returns false if the file is not found.
   */
  @Override
  public boolean isHAConfigured(String nodeName, Version version)
        throws NativeException
  {
    // Versions before 11.2 are rejected with message 1141 naming the version and "11.2.0.1.0".
    if (Version.isPre112(version))
    {
      String msgArgs[] = new String[]{version.toString(), "11.2.0.1.0"};
      throw new NativeException( s_msgBundle.getMessage("1141", true, msgArgs)
                                 );
    }

    String olrFileName = getOLRConfigLocation(nodeName, version);
    Trace.out("olrFileName = " + olrFileName);

    // Remote files follow the same copy-to-temp pattern as isCRSConfigured; a missing remote file
    // gives false.
    if(!nodeName.equals("localnode") && (!isLocalNode(nodeName)))
    {
      String tmpFile = getUniqueFilePath(System.getProperty("java.io.tmpdir"), new File(olrFileName).getName());

      try
      {
        if( pathExists( nodeName, olrFileName, PTYPE_FILE ))
        {
          String result = remoteCopyFile( nodeName , olrFileName, "localnode", tmpFile, false );
          Trace.out("remote copy file result=" + result);
          olrFileName = tmpFile;
        }
        else
        {
          return false;
        }
      }
      catch( RemoteDirException e)
      {
        Object nodeListArgs[] = {nodeName};
        throw new NativeException( s_msgBundle.getMessage("1140", true, nodeListArgs),
                                   e
                                  );
      }
    }

    File cnfgFile = new File(olrFileName);
    if(!cnfgFile.exists())
    {
      return false;
    }

    Trace.out("configFile=" + cnfgFile.getAbsolutePath());

    try
    {
      String olrCnfgLocPropertyValue = Utils.getPropertyValue(cnfgFile.getAbsolutePath(), "olrconfig_loc", true);

      Trace.out( "olrconfig_loc=" +
                       olrCnfgLocPropertyValue);

      // Only the presence of olrconfig_loc matters, not its value.
      return olrCnfgLocPropertyValue != null;
    }
    catch(FileNotFoundException fnfe)
    {
      Object nodeListArgs[] = {nodeName};
      throw new NativeException( s_msgBundle.getMessage("1140", true, nodeListArgs),
                                 fnfe
                               );
    }
    catch(IOException ie)
    {
      Object args[] = {cnfgFile.getAbsolutePath()};
      throw new NativeException( s_msgBundle.getMessage("1026", true, args),
                                 ie
                               );
    }
    finally
    {
      if(!nodeName.equals("localnode") && (!isLocalNode(nodeName)))
      {
        cnfgFile.delete();
      }
    }
  }

  /**
   * This method gets the CRS home corresponding to a node, as determined from the presence of the
   * 'crs_home' entry in the <code>olr.loc</code> file. If the file
   * is not found, this method throws a NativeException.
   */
  @Override
  public String getCRSHome(String nodeName, Version version)
    throws NativeException
  {
    // Unlike isHAConfigured, a missing file or a missing crs_home key is an error, not false.
    boolean isRemoteNode = !nodeName.equals("localnode") &&
                           !isLocalNode(nodeName);
    String olrFileName = getOLRConfigLocation(nodeName, version);
    Trace.out("olrFileName = " + olrFileName);

    if (isRemoteNode)
    {
      String tmpFile =
          getUniqueFilePath(System.getProperty("java.io.tmpdir"),
                            new File(olrFileName).getName());
      try
      {
        if (pathExists(nodeName, olrFileName, PTYPE_FILE))
        {
          String result = remoteCopyFile(nodeName, olrFileName, "localnode",
                                         tmpFile, false);
          Trace.out("remote copy file result=" + result);
          olrFileName = tmpFile;
        }
        else
        {
          // A remote file that does not exist raises message 1144 naming its path; existence-check
          // errors raise message 1140 naming the node.
          String[] args = { olrFileName };
          String [] msgs = new String[1];
          msgs[0] = s_msgBundle.getMessage("1144", true, args);
          throw new NativeException(msgs);
        }
      }
      catch (RemoteDirException e)
      {
        Object nodeListArgs[] = { nodeName };
        throw new NativeException(s_msgBundle.getMessage("1140", true,
          nodeListArgs), e);
      }
    }

    File cnfgFile = (new File(olrFileName)).getAbsoluteFile();
    if (!cnfgFile.exists())
    {
      String[] args = { olrFileName };
      String [] msgs = new String[1];
      msgs[0] = s_msgBundle.getMessage("1144", true, args);
      throw new NativeException(msgs);
    }

    Trace.out("configFile=" + cnfgFile.getPath());

    try
    {
      String crsHomePropertyValue =
        Utils.getPropertyValue(cnfgFile.getPath(), "crs_home", true);
      Trace.out("crs_home=" + crsHomePropertyValue);
      // A file without crs_home raises message 1104 naming the key and the file.
      if (crsHomePropertyValue == null)
      {
        Object[] args = { "crs_home", cnfgFile.getPath() };
        String [] msgs = new String[1];
        msgs[0] = s_msgBundle.getMessage("1104", true, args);
        throw new NativeException(msgs);
      }
      else
        return crsHomePropertyValue;
    }
    catch (FileNotFoundException fnfe)
    {
      Object nodeListArgs[] = { nodeName };
      throw new NativeException(s_msgBundle.getMessage("1140", true,
                                                       nodeListArgs),
                                fnfe);
    }
    catch (IOException ie)
    {
      Object[] args = { cnfgFile.getPath() };
      throw new NativeException(s_msgBundle.getMessage("1026", true, args), ie);
    }
    finally
    {
      if(isRemoteNode)
      {
        cnfgFile.delete();
      }
    }
  }

  @Override
  public synchronized PathAttributesData getPathAttributes ( String path )
     throws NativeException
  {
   // Synchronized on this instance, so native path-attribute calls through one object do not
   // overlap. The message 1210 text is prepared up front because every failure path ends in it.
   NativeResult nativeResult = new NativeResult();
   if (!isLibraryLoaded())
   {
    loadSRVMNativeLibrary();
   }
   String error = null;
   Object[] args = { path, "localnode" };
   error = s_msgBundle.getMessage("1210", true, args);
   UnixNative.getPathAttributes(path, nativeResult);
   if (nativeResult.getStatus())
   {
    String pathAttributes = nativeResult.getStringResult();
    if (pathAttributes != null && pathAttributes.trim().length() > 0 &&
     pathAttributes.contains(","))
    {
      // The native string is split on commas into KEY=value pairs; UID, GID and PERMS are kept, so
      // "UID=100,GID=200,PERMS=755" gives uid "100", gid "200" and permissions "755". Tokens
      // without "=" or a value are skipped and unknown keys ignored.
      String [] splitted = pathAttributes.split(",");
      String uid= null, gid = null, permissions = null;

      for (String token : splitted)
      {
        if (!token.contains("="))
        {
          continue;
        }

        // Only the text between the first and second "=" is kept as the value.
        String [] keyVal = token.split("=");
        if (keyVal.length <= 1)
        {
          continue;
        }

        switch (keyVal[0])
        {
         case "UID":
           uid = keyVal[1];
           break;
         case "GID":
           gid = keyVal[1];
           break;
         case "PERMS":
           permissions = keyVal[1];
           break;
        }
      }

      // Any missing or blank field, like a result without a comma, falls through to message 1210
      // naming the path.
      if (uid == null || uid.trim().length() <= 0
         || gid == null || gid.trim().length() <= 0
         || permissions == null || permissions.trim().length() <= 0)
      {
        error = s_msgBundle.getMessage("1210", true, args);
      }
      else
      {
        return new PathAttributesDataImpl(path, uid.trim(), gid.trim(),
          permissions.trim());
      }
    }
   }
   else
   {
     Trace.out("Failed to get path attributes for path " + path + " : " +
      nativeResult.getOSString());
     // On a native failure the OS text, when present, is appended to message 1210 on a new line.
     if (nativeResult.getOSString() != null &&
      nativeResult.getOSString().length() > 0)
     {
      error = error + Constants.LINE_SEPARATOR +
       nativeResult.getOSString();
     }
   }
   throw new NativeException(error);
  }
  /**
   * Returns the group selected by which. When the loaded native library comes from oracleHome or
   * oracleHome/lib, the native library answers directly; otherwise the osdbagrp binary under
   * oracleHome/bin is run and its first output line is the group.
   */
  public String getGroup(String oracleHome, int which)
    throws NativeException
  {
    String[] cmd = null;
    String[] output = null;
    if (!isLibraryLoaded())
    {
      loadSRVMNativeLibrary();
    }
    String libraryPath = m_library.getLibraryPath("srvm");

   // The native library is loaded from the given home only when running
   // from an installed home; otherwise the osdbagrp binary is used.
    Trace.out(5, "libraryPath=" + libraryPath);
    // Only an exact path match counts, so a trailing separator on oracleHome sends the call to the
    // binary route.
    if (libraryPath.equals(oracleHome) ||
        libraryPath.equals(oracleHome + FILE_SEPARATOR + "lib"))
    {
      // home-installed
      NativeResult nativeResult = new NativeResult();
      switch (which)
      {
        case ORACLE_GROUP:
          UnixNative.getOracleGroup(nativeResult);
          break;
        case ASMADMIN_GROUP:
          UnixNative.getASMAdminGroup(nativeResult);
          break;
        default:
          nativeResult.setStatus(false);
      }
      if ( nativeResult.getStatus() )
      {
        return (nativeResult.getStringResult());
      }
      throw new NativeException(nativeResult.getOSString());
    }

    // in the middle of installation
    String binPath = oracleHome + FILE_SEPARATOR + "bin" +
        FILE_SEPARATOR + getExeName("osdbagrp");
    // A missing binary raises message 1033 naming it.
    File osdbagrp = new File(binPath);
    if (!osdbagrp.exists())
    {
      throw new NativeException(new String[]{
          s_msgBundle.getMessage("1033",
          false,
          new String[]{ osdbagrp.getName() }
          )
                                             }
                                );
    }

    // The ASM admin group is asked for with -a; an unknown selector raises message 1147, whereas
    // the native route reports it as a failed result.
    switch (which)
    {
      case ORACLE_GROUP:
        cmd = new String[]
            {binPath};
        break;
      case ASMADMIN_GROUP:
        cmd = new String[]
            {binPath, "-a"};
        break;
      default:
        throw new NativeException(s_msgBundle.getMessage("1147",
          false));
    }
    RuntimeExec runtimeExec = new RuntimeExec(cmd, null,
                                              null);
    runtimeExec.runCommand();
    // A non-zero exit or empty output raises NativeException with the binary's stderr lines.
    if (runtimeExec.getExitValue() != 0)
    {
      throw new NativeException(runtimeExec.getError());
    }
    output = runtimeExec.getOutput();
    if (output == null || output.length == 0)
    {
      Trace.out(5,"no group name returned by the binary");
      throw new NativeException(runtimeExec.getError());
    }
    return output[0];
  }

  @Override
  public String getOracleGroup(String oracleHome)
        throws NativeException
  {
    // ORACLE_GROUP selector; getASMAdminGroup below passes ASMADMIN_GROUP the same way.
    return( getGroup(oracleHome, ORACLE_GROUP) );
  }

  @Override
  public String getASMAdminGroup(String oracleHome)
        throws NativeException
  {
    return( getGroup(oracleHome, ASMADMIN_GROUP) );
  }
  /**
   * Picks the first installed of two cluster tools. Each command string ends with its option and a
   * space so getPrivateNodeName can append the node name; null means neither tool exists.
   */
  private String getPrivateNodeNameCommand()
  {
    String pvtNodeNameCmd;
    File file = new File("/opt/ORCLcluster/bin/clspvtname");
    if (file.exists())
    {
      pvtNodeNameCmd = "/opt/ORCLcluster/bin/clspvtname -n ";
    }
    else
    {
      file = new File("/usr/cluster/bin/scha_cluster_get");
      if (file.exists())
      {
        pvtNodeNameCmd = "/usr/cluster/bin/scha_cluster_get -O " +
                                    "PRIVATELINK_HOSTNAME_NODE ";
      }
      else
      {
        pvtNodeNameCmd = null;
      }
    }
     Trace.out("pvtNodeNameCmd=" + pvtNodeNameCmd);
    return pvtNodeNameCmd;
  }

  /**
   * No separate remote execution server is used on Unix, so the related hooks below answer false,
   * return null or do nothing.
   */
  @Override
  public boolean isRemoteExecServerNeeded()
  {
    return false;
  }

  // This method is for API compatibility and hence return false

  @Override
  public boolean isRemoteExecServerNeeded(String node)
  {
    return false;
  }

  // The following will remain unimplemented
  @Override
  public void startRemoteExecServer(String srcLoc, String destLoc)
                                    throws NativeException
  {
  }
  @Override
  public void startRemoteExecServer(String node,String srcLoc, String destLoc)
                                    throws NativeException
  {
  }

  @Override
  public void startRemoteExecServer (String[] remoteExecServerFiles,
                                     String destLoc)
                                     throws NativeException
  {
  }


  @Override
  public void startRemoteExecServer (String node,
                                     String[] remoteExecServerFiles,
                                     String destLoc)
                                     throws NativeException
  {
  }
  @Override
  public void startRemoteExecServerLPMode(String node) throws NativeException
  {
  }
  @Override
  public String[] getRemoteExecServerFiles()
  {
     return null;
  }
  @Override
  public String[] getMSVCRTFullPath (String[] locArr)
  {
      return null;
  }

  /**
   * Overloads without a node run on "localnode"; those taking stdin are not supported and only
   * mark the result failed.
   */
  @Override
  public void runRemoteExecCmd(String cmd,
                               String [] args,
                               String [] env,
                               NativeResult result)
  {
    runRemoteExecCmd( cmd      ,
                      args     ,
                      env      ,
                      "localnode"      ,
                      result   ,
                      false
                      );
  }

  @Override
  public void runRemoteExecCmd(String cmd,
                               String [] args,
                               String [] env,
                               NativeResult result,
                               boolean chkException)
   {
    runRemoteExecCmd( cmd      ,
                      args     ,
                      env      ,
                      "localnode"      ,
                      result   ,
                      chkException
                      );
   }

  /**
   * toIgnore is passed through so a non-zero return code alone does not mark the result failed.
   */
  @Override
  public void runRemoteExecCmd(String cmd,
                               String [] args,
                               String [] env,
                               NativeResult result,
                               boolean chkException, boolean toIgnore)
   {
    dorunRemoteExecCmd( cmd      ,
                      args     ,
                      env      ,
                      "localnode"      ,
                      result   ,
                      chkException,  toIgnore
                      );
   }

  /**
   * Remote variant; toIgnore defaults to false.
   */
  @Override
  public void runRemoteExecCmd(String cmd,
                              String [] args,
                              String [] env,
                              String node,
                              NativeResult result,
                              boolean chkException)
  {
    dorunRemoteExecCmd( cmd      ,
                        args     ,
                        env      ,
                        node     ,
                        result   ,
                        chkException
                      );
  }

  @Override
  public void runRemoteExecCmd(String cmd,
                               String [] args,
                               String [] env,
                               String node,
                               NativeResult result)
  {
    dorunRemoteExecCmd( cmd      ,
                        args     ,
                        env      ,
                        node     ,
                        result   ,
                        false
                      );
  }

  /**
   * Feeding stdin is not supported by this executor, so the result is marked unsupported.
   */
  @Override
  public void runRemoteExecCmd(String cmd,
                               String [] args,
                               String [] env,
                               String [] stdin,
                               NativeResult result,
                               boolean chkException)
  {
    setAPINotSupportedError("runRemoteExecCmd with stdin", result);
  }


  @Override
  public void runRemoteExecCmd(String cmd,
                               String [] args,
                               String [] env,
                               String [] stdin,
                               String node,
                               NativeResult result,
                               boolean chkException)
  {
    setAPINotSupportedError("runRemoteExec with stdin", result);
  }

  /**
   * Variant that treats any non-zero return code as failure.
   */
  private void dorunRemoteExecCmd(String cmd,
                                  String [] args,
                                  String [] env,
                                  String node,
                                  NativeResult result,
                                  boolean chkException)
  {
    dorunRemoteExecCmd(cmd, args, env, node, result, chkException, false);
  }

  /**
   * Runs cmd with args locally or on node through the remote shell and records the outcome in
   * result: status, OS error code, stderr as OS or result string, and stdout as output or result
   * string.
   */
  private void dorunRemoteExecCmd(String cmd,
                                  String [] args,
                                  String [] env,
                                  String node,
                                  NativeResult result,
                                  boolean chkException,  boolean toIgnore)
  {
     String[] cmdArray = new String[3];
     boolean isShellSSH = false;

     // For a remote node a remote shell setup failure stores the exception, marks the result
     // failed and returns before anything runs.
     boolean isLocalNode = (node.equals("localnode") || isLocalNode(node));

     if(isLocalNode)
     {
       unixcmd = "";
     }
     else
     {
       try
       {
           unixcmd = getRemoteShellCmd(node) + " " + node + " -n ";
       }
       catch (RemoteShellException rse)
       {
         Trace.out(rse.getMessage());
         result.setException(rse);
         result.setStatus(false);
         return;
       }
     }

     isShellSSH = isCmdScv(unixcmd);

     StringBuffer sb = new StringBuffer(unixcmd);

     // Remotely with env, the command is wrapped as "/bin/sh -c '...'" inside double quotes so the
     // env assignments are set in the remote shell; for example env {"X=1"}, cmd "/bin/ls", args
     // {"-l"} give "\"/bin/sh -c 'X=1 /bin/ls -l '\"" after the prefix.
     if(env != null && !isLocalNode)
     {
       // Handle the case where cmd is wrapped in double quotes
       // together with its arguments.
       if (cmd.trim().startsWith("\"") &&  cmd.trim().endsWith("\""))
       {
         Trace.out("The command is wrapped in double quotes [" + cmd +"]");
         // Skip the first double quote.

         cmd = cmd.trim().substring(1);


         String envcmd = "\"/bin/sh -c \\\"";

         for (int i=0; i < env.length ; i++ )
         {
           envcmd += env[i] + " ";
         }
         envcmd += cmd;
         Trace.out("Incomplete envcmd without ending quotes and arguments: " + envcmd);

        if(args != null)
        {
          envcmd += " ";

         for (int i=0; i < args.length ; i++ )
         {
           envcmd += args[i] + " ";
         }
       }

        // Close with double quotes.
       envcmd += "\\\"";

         Trace.out("Complete envcmd with env and args: " + envcmd);


         sb.append(envcmd);

       }
       else
       {

       String envcmd = "\"/bin/sh -c '";

       for (int i=0; i < env.length ; i++ )
       {
        envcmd += env[i] + " ";
       }
       envcmd += cmd;

         Trace.out("Incomplete envcmd without ending quotes and arguments: " + envcmd);

        if(args != null)
        {
          envcmd += " ";

         for (int i=0; i < args.length ; i++ )
         {
           envcmd += args[i] + " ";
         }
       }

       envcmd += "'\"";

         Trace.out("Complete envcmd with env and args: " + envcmd);


       sb.append(envcmd);
       }
     }
     else
     {
         // Locally, or remotely without env, cmd and args are appended with single spaces and any
         // env goes to RuntimeExec instead of the command line.
         sb.append(cmd);
         if(args != null)
         {
            for (int i=0; i < args.length ; i++ )
            {
              sb.append( " " + args[i] );
            }
         }
     }

     unixcmd = sb.toString();
     Trace.out("Final unix SSH command: "+unixcmd);

     cmdArray[0] = "/bin/sh";
     cmdArray[1] = "-c";
     cmdArray[2] = unixcmd;

     RuntimeExec runtime;

     // The remote form hands node to RuntimeExec as well, while the command line already carries
     // the remote shell prefix.
     if(isLocalNode)
     {
       runtime = new RuntimeExec(cmdArray, null, env);
     }
     else
     {
       runtime = new RuntimeExec(node, cmdArray, null, env);
     }

     int retval = runtime.runCommand();

     Trace.out("retval = " + retval);
     String [] cmdOutput     = runtime.getOutput();
     String [] rtErr         = runtime.getError();

     int exitVal = runtime.getExitValue();
     Trace.out("exitValue = " + exitVal);

      // && binds tighter than ||, so this fails when a return code is non-zero and not ignored, or
      // when stderr exists that isCmdScv does not accept and either chkException is off or
      // RuntimeExec recorded an exception.
      if((!toIgnore && retval != 0) ||
       (!chkException || (chkException && runtime.hasException())) &&
        !isShellSSH && rtErr.length > 0)
      {
         // find out if it is a signal 11 ie segmentation fault.
         if((exitVal - 128) == 11)
         {
           new MessageBundle(MessageBundleList.FacilityList.PrCt);
           String error =
           MessageBundle.getMessage(PrCtMsgID.SEGMENTATION_FAULT_ERROR, true,
                                                     Integer.valueOf(11));

           if (rtErr.length > 0)
           {


             ArrayList<String> errMsg = new ArrayList<>(Arrays.asList(rtErr));
             errMsg.add(System.getProperty("line.separator"));
             errMsg.add(error);

               result.setOSString(errMsg.toArray(new String[0]));
           }
           else
           {
               result.setOSString(new String[] {error});
           }
         }
         else if (rtErr.length > 0)
         {
             result.setOSString( rtErr );
         }

         if (  cmdOutput.length > 0 )  {
            result.setOutputString(cmdOutput);
         }
         result.setStatus(false);
      }
      else
      {
         // Otherwise status is true. A non-zero exit code, possible with toIgnore, is reported as
         // boolean false with the exit code and stderr as the result string; a zero exit puts
         // stdout in the result string.
         result.setStatus(true);
         if ( 0 != exitVal ) {
           if ( rtErr.length > 0 )
           {
              result.setResultString(rtErr);
           }
           result.setOSErrCode( exitVal );
           result.setBooleanResult( false );
           if (  cmdOutput.length > 0 )  {
                result.setOutputString(cmdOutput);
           }
         }
         else {
           result.setResultString(cmdOutput);
           result.setBooleanResult( true );
         }
      }
    }

    /**
     * Copies the contents of a directory to a specified node in the cluster
     *
     * @param nodeName   The name of the destination node
     * @param pathName   The name of the directory to be transferred
     * @param excludeListFile  The path to the file that contains a list
     *                         of files to be excluded
     * @param result     The native result
     */
    @Override
    public void transferDirToNode(String nodeName, String pathName,
                                  String excludeListFile,
                                  NativeResult result
                                 )
    {
       // Copies the local directory pathName to the same path on the node: the directory is
       // created there first, then its top-level entries are streamed through a tar pipeline from
       // getTARCommand that honours the exclude list. Status follows the tar exit code alone;
       // stderr, minus tar's "in the future" timestamp warnings, goes to the OS string.
       Trace.out("traferDirToNode operation on node: " + nodeName);

       String tarCmd = "";
       try
       {
          tarCmd = getTARCommand(nodeName, pathName, null, excludeListFile);
       }
       catch (RemoteShellException rse)
       {
         Trace.out(rse.getMessage());
         result.setStatus(false);
         result.setException(rse);
         return;
       }
       // Create destination directory
       String ret = createDir(nodeName, pathName);
       // Modify the string to a NativeResult object and check
       NativeResult dirCreateResult = new NativeResult(ret);

       // The status string from createDir is read back through the NativeResult built from it; a
       // failed creation ends the transfer before tar runs.
       if (!dirCreateResult.getStatus())
        {
          Trace.out("Directory create failed on node : " + nodeName);
          result.setStatus(false);
          result.setOSString(dirCreateResult.getResultString());
          return;
        }
       String [] cmdArray = new String[3];
       cmdArray[0] = "/bin/sh";
       cmdArray[1] = "-c";
       cmdArray[2] = tarCmd;

       RuntimeExec runtime = new RuntimeExec(cmdArray, null, null);
       int retval = runtime.runCommand();

       // Filtering before the length check means a run whose only stderr lines are timestamp
       // warnings leaves the OS string unset.
       String [] rtErr         = runtime.getError();
       //Remove the errors related to "in the future" errors.
       rtErr = eliminateTARErrors(rtErr);

       boolean bstatus = (retval == 0) ? true : false;
       result.setStatus(bstatus);
       result.setOSErrCode(runtime.getExitValue());
       if (rtErr.length > 0)
       {
         result.setOSString(rtErr);
       }
    }

    /**
     * Lists the directory's top-level entries as "./name " items for tar, so entries bin and lib
     * give "./bin ./lib ". With an include list nothing is listed, because tar then reads names
     * from that file.
     */
    private String getDirItems(String dirToTAR, String inclListFile)
    {
       if(inclListFile != null)
         return "";

       File dir = new File(dirToTAR);
       String [] items = dir.list();
       StringBuilder sb = new StringBuilder();
       for(String s : items)
       {
          sb.append("./").append(s).append(' ');
       }
       return sb.toString();
    }

    /**
     * Builds "(cd dir && tar cf - -X excl items -T incl ) | <remote shell> node \"(cd dir && tar
     * xfp - )\"", so the archive is extracted under the same path on the node; the -X part appears
     * only with an exclude list, and with an include list the item list is empty and -T names the
     * file.
     */
    private String getTARCommand(String nodeName,
                                 String dirToTAR,
                                 String inclListFile,
                                 String exclListFile)
       throws RemoteShellException
    {
       String remoteShellCmd = getRemoteShellCmd(nodeName) + " " + nodeName;
       // These flags come from literal option strings, so isOption, exclListSupported and
       // inclListSupported are all true here and the cat-into-xargs prefix below is never used.
       boolean isOption = "-X".startsWith("-");
       boolean exclListSupported = !"-X".equals("");
       boolean inclListSupported = !"-T".equals("");

       Trace.out("isOption = " + isOption);
       Trace.out("exclListFile = " + exclListFile);
       Trace.out("exclListSupported = " + exclListSupported);
       Trace.out("inclListSupported = " + inclListSupported);
       String itemsToInclude = getDirItems(dirToTAR, inclListFile);
       // For example dir "/u01/h" with exclude file "/tmp/ex" and entries bin and lib gives,
       // spacing aside, "/bin/tar cf - -X /tmp/ex ./bin ./lib".
       String srcTAR = ((inclListFile != null) && (!inclListSupported)) ?
                   "/bin/cat " + inclListFile + " | /usr/bin/xargs " : "";
       srcTAR  += "/bin/tar cf" +
                   ((exclListFile != null && !isOption) ? ("-X") : "")+
                   " - "+
                   ((exclListFile != null && isOption) ? ("-X") : "")+
                   " "+
                   ((exclListFile != null && exclListSupported) ? (exclListFile) : "") + " " +
                   ((inclListFile != null ? "" : itemsToInclude) +
                               " "+
                   ((inclListFile != null && inclListSupported) ? ("-T "+inclListFile) : "") );
       // The remote side keeps permissions (p) while extracting from stdin.
       String destTAR = "/bin/tar xfp -";
       String cdToPath = "cd " + dirToTAR;
       String srcCmd = "(" + cdToPath + " && " +
                      srcTAR + " ) ";
       String destCmd = "\"(" + cdToPath + " && " +
                        destTAR + " )\"";
       // The node is always reached through the remote shell.
       String tarCmd = srcCmd + " | " + remoteShellCmd  + " " + destCmd;

       Trace.out("TAR command used = "+tarCmd);

       return tarCmd;
    }

    /**
     * Copies the contents of a directory to a specified node in the cluster
     *
     * @param nodeName   The name of the destination node
     * @param oracleHome The name of the oracle home directory to be transferred
     * @param copyListFile The path to the file that contains a list of files
     *                     to be copies
     * @param excludeListFile  The path to the file that contains a list
     *                         of files to be excluded
     * @param result     The native result
     */
    @Override
    public void transferListedDirsToNode(String nodeName, String oracleHome,
                                         String copyListFile,
                                         String excludeListFile,
                                         NativeResult result
                                        )
    {
       // Same pipeline with copyListFile as tar's -T include list, read from inside oracleHome;
       // unlike transferDirToNode the destination directory is not created first. Status is the
       // tar exit code and filtered stderr goes to the OS string.
       Trace.out("tranferListedDirsToNode operation on node: " + nodeName);
       String tarCmd = "";
       try
       {
          tarCmd = getTARCommand(nodeName, oracleHome, copyListFile, excludeListFile);
       }
       catch (RemoteShellException rse)
       {
         Trace.out(rse.getMessage());
         result.setStatus(false);
         result.setException(rse);
         return;
       }

       String [] cmdArray = new String[3];
       cmdArray[0] = "/bin/sh";
       cmdArray[1] = "-c";
       cmdArray[2] = tarCmd;

       RuntimeExec runtime = new RuntimeExec(cmdArray, null, null);
       int retval = runtime.runCommand();

       String [] rtErr         = runtime.getError();
       //Remove the errors related to "in the future" errors.
       rtErr = eliminateTARErrors(rtErr);

       boolean bstatus = (retval == 0) ? true : false;
       result.setStatus(bstatus);
       result.setOSErrCode(runtime.getExitValue());
       if (rtErr.length > 0)
       {
         result.setOSString(rtErr);
       }
    }

    /**
     * Drops stderr lines containing "in the future", which tar prints when file times are ahead of
     * the local clock, and keeps the rest in order. null or an empty array is returned as is.
     */
    private String[] eliminateTARErrors(String[] orgErrs)
    {
      Trace.out("Entered eliminateTARErrors...");
      if( (orgErrs == null) || (orgErrs.length == 0))
      {
         Trace.out("Empty or NULL error list. No action to be taken.");
         return orgErrs;
      }
      Vector vector = new Vector(orgErrs.length);

      for( int i= 0; i < orgErrs.length; i++)
      {
        // A substring match, so any line mentioning the phrase is dropped.
        if( (-1) == (orgErrs[i].indexOf("in the future")))
        {
          vector.add(orgErrs[i]);
          Trace.out("Added error: '" + orgErrs[i] +"'");
        }
        else
          Trace.out("Dropped error: '" + orgErrs[i] +"'");
      }

      String [] modErrs = (String [])vector.toArray(new String[vector.size()]);
      return modErrs;
   }

   /**
    * Prepends a #!/bin/sh line, with its own line separator, lets the parent class write the file,
    * then makes it executable with chmod 755 (rwxr-xr-x).
    */
   @Override
   public void writeCommandsToFile(String scriptFileName,
                                    String [] scriptLines,
                                    NativeResult result)
   {
     // The shebang becomes the first element, shifting every script line down by one.
     String [] writeLines = new String[scriptLines.length+1];
     writeLines[0] = "#!/bin/sh"+System.getProperty("line.separator");
     for (int i=0; i < scriptLines.length; i++)
       writeLines[i+1] = scriptLines[i];
     super.writeCommandsToFile(scriptFileName, writeLines, result);
     if (!result.getStatus())
       return;
     // chmod runs only if the write succeeded; otherwise the parent's failed result is returned
     // unchanged.
     String chModeCmd [] = new String[3];
     chModeCmd [0] = "/bin/chmod";
     chModeCmd [1] = "755";
     chModeCmd [2] = scriptFileName;
     RuntimeExec runtime = new RuntimeExec(chModeCmd, null, null);
     int retval = runtime.runCommand();
     String [] rtErr = runtime.getError();
     // A non-zero exit or any stderr marks the result failed with chmod's stderr and exit code.
     if ((retval != 0) || ( ( rtErr != null) && (rtErr.length > 0) ))
     {
       result.setOSString(rtErr);
       result.setOSErrCode(runtime.getExitValue());
       result.setStatus(false);

     }
     else
       result.setStatus(true);
   }

   /**
     * Transfers a list of files to a specified node in the cluster.
     * @param nodeName   The name of the destination node
     * @param oracleHome The name of the Oracle home directory.
     * @param copyListFile The path to the file that contains a list of files
     *                     to be copies
     * @param result     The native result
     */
    @Override
    public void transferListedFilesToNode(String nodeName, String oracleHome,
                                          String copyListFile,
                                          NativeResult result
                                         )
    {
       // Like transferListedDirsToNode but without an exclude list. A zero tar exit still fails
       // when filtered stderr remains, unless isCmdScv accepts the command array.
       Trace.out("transferListedFilesToNode operation on node: " + nodeName);
       String tarCmd = "";
       try
       {
          tarCmd = getTARCommand(nodeName, oracleHome,
                     copyListFile, null);
       }
       catch (RemoteShellException rse)
       {
         Trace.out(rse.getMessage());
         result.setStatus(false);
         result.setException(rse);
         return;
       }

       String [] cmdArray = new String[3];
       cmdArray[0] = "/bin/sh";
       cmdArray[1] = "-c";
       cmdArray[2] = tarCmd;

       RuntimeExec runtime = new RuntimeExec(cmdArray, null, null);
       int retval = runtime.runCommand();

       String [] rtErr         = runtime.getError();
       //Remove the errors related to "in the future" errors.
       rtErr = eliminateTARErrors(rtErr);

       Trace.out ("retval = " + retval);
       result.setOSErrCode(runtime.getExitValue());
       if (rtErr.length > 0)
       {
         // Unlike the directory transfers, leftover stderr can turn a zero exit into a failure
         // here.
         if (retval == 0 && !isCmdScv(cmdArray) ) retval = 1;
         if (retval != 0)
         {
           result.setOSString( rtErr );
         }
       }
       boolean bstatus = (retval == 0) ? true: false;
       result.setStatus(bstatus);
   }

    /**
     * Transfers a file to a specified destination node in the cluster.
     * @param nodeName   The name of the destination node
     * @param oracleHome The name of the Oracle home directory.
     * @param sourceFile The path to the file that is to be transferred
     * @param result     The native result
     */
    @Override
    public void transferFileToNode(String nodeName, String oracleHome,
                                   String sourceFile, NativeResult result
                                  )
    {
      // Sends one file under oracleHome to the same relative place under oracleHome on the node,
      // archiving from the home and extracting inside it remotely. Status rules match
      // transferListedFilesToNode.
      String transferCmd;
      Trace.out("transferFileToNode operation on node: " + nodeName);
      String remoteShellCmd = "";
      try
      {
        remoteShellCmd = getRemoteShellCmd(nodeName) + " " + nodeName;
      }
      catch ( RemoteShellException rse )
      {
        Trace.out(rse.getMessage());
        result.setStatus( false );
        result.setException( rse );
        return;
      }

      //Parse the file to get the relative path
      Trace.out( "oracleHome = " + oracleHome );
      Trace.out( "file to transfer = " + sourceFile );

      // The relative path begins with "./" when the home ends with a separator and with "."
      // otherwise, so both "/u01/h" and "/u01/h/" turn "/u01/h/bin/x" into "./bin/x".
      boolean ohPathEndsWithSlash = oracleHome.endsWith( System.getProperty("file.separator") );

      String replaceString = (ohPathEndsWithSlash) ? "./" : ".";

      Trace.out( "ohPathEndsWith file separator: " + ohPathEndsWithSlash );
      // replaceFirst treats oracleHome as a regular expression and replaces only its first
      // occurrence.
      String relPathOfFileToXfer = sourceFile.replaceFirst( oracleHome,
                    replaceString );

      Trace.out( "Relative path of file to transfer = " + relPathOfFileToXfer );

      String srcTAR = "/bin/tar cf - " + relPathOfFileToXfer;
      String destTAR = "/bin/tar xfp -";
      String cdToPath = "cd " + oracleHome;

      // The remote cd uses the same home path, so the file lands at the same absolute location on
      // the node.
      transferCmd = "(" + cdToPath + " && " + srcTAR + " ) | " +
             remoteShellCmd  + " " + "\"(" + cdToPath + " && " + destTAR + " )\"";

      Trace.out("transferCommand = " + transferCmd);

      String [] cmdArray = new String[3];
      cmdArray[0] = "/bin/sh";
      cmdArray[1] = "-c";
      cmdArray[2] = transferCmd;
      RuntimeExec runtime = new RuntimeExec(cmdArray, null, null);
      int retVal = runtime.runCommand();
      String [] rtErr         = runtime.getError();
      //Remove the errors related to "in the future" errors.
      rtErr = eliminateTARErrors(rtErr);
      result.setOSErrCode(runtime.getExitValue());
      if (rtErr.length > 0)
      {
        if (retVal == 0 && !isCmdScv(cmdArray) ) retVal = 1;
        if (retVal != 0)
        {
          result.setOSString( rtErr );
        }
      }
      boolean bstatus = (retVal == 0) ? true: false;
      result.setStatus(bstatus);
    }

    /**
     * Creates directories specified by a list at the destination node
     * @param nodeName   The name of the destination node
     * @param createListFile The path to the file that contains a list of paths
     *           to be created.
     * @param result     The native result
     * <br/>Platform Supported: Only on Unix
     */
    @Override
    public void createListedDirsOnNode(String nodeName, String createListFile,
                                       NativeResult result)
    {
       // Feeds the list file through cat into xargs mkdir -p on the node through the remote shell,
       // even for the local host, with no de-duplication, unlike the boolean variant. A zero exit
       // with stderr fails unless isCmdScv accepts the command array.
       Trace.out("createListedDirsOnNode operation on node: " + nodeName);
       String remoteShellCmd = "";
       try
       {
          remoteShellCmd = getRemoteShellCmd(nodeName) + " " + nodeName;
       }
       catch ( RemoteShellException rse )
       {
         Trace.out(rse.getMessage());
         result.setStatus( false );
         result.setException( rse );
         return;
       }

       // xargs runs on the remote side, reading the list streamed from the local cat.
       unixcmd = "/bin/cat " + createListFile + " | " +
                      remoteShellCmd  +
                      " /usr/bin/xargs /bin/mkdir -p";

      Trace.out("unixcmd = " + unixcmd);

      String [] cmdarray = new String[3];
      cmdarray[0] = "/bin/sh";
      cmdarray[1] = "-c";
      cmdarray[2] = unixcmd;
      RuntimeExec runtime = new RuntimeExec(cmdarray, null, null);
      int retval =  runtime.runCommand();

      String [] rtErr = runtime.getError();
      result.setOSErrCode(runtime.getExitValue());
      if (rtErr.length > 0)
      {
        if (retval == 0 && !isCmdScv(cmdarray)) retval= 1;
        if( retval != 0)
        {
          result.setOSString( rtErr );
        }
      }
      boolean bstatus = (retval == 0) ? true: false;
      result.setStatus(bstatus);
   }

   /**
     * Removes directories specified by a list at the destination node
     * @param nodeName   The name of the destination node
     * @param removeListFile The path to the file that contains a list of paths
     *                        to be removed.
     * @param result     The native result
     * <br/>Platform Supported: Only on Unix
     */
    @Override
    public void removeListedDirsFromNode(String nodeName, String removeListFile,
                                       NativeResult result)
    {
       // Same pipeline with xargs rm -rf, so each listed path is removed recursively on the node.
       Trace.out("removeListedDirsFromNode operation on node: " + nodeName);
       String remoteShellCmd = "";
       try
       {
          remoteShellCmd = getRemoteShellCmd(nodeName) + " " + nodeName;
       }
       catch ( RemoteShellException rse )
       {
         Trace.out(rse.getMessage());
         result.setStatus( false );
         result.setException( rse );
         return;
       }

       // rm -f ignores paths that do not exist, so a list with missing entries still succeeds.
       unixcmd = "/bin/cat " + removeListFile + " | " +
                      remoteShellCmd  +
                      " /usr/bin/xargs /bin/rm -rf";

      Trace.out("unixcmd = " + unixcmd);

      String [] cmdarray = new String[3];
      cmdarray[0] = "/bin/sh";
      cmdarray[1] = "-c";
      cmdarray[2] = unixcmd;
      RuntimeExec runtime = new RuntimeExec(cmdarray, null, null);
      int retval =  runtime.runCommand();

      String [] rtErr = runtime.getError();
      result.setOSErrCode(runtime.getExitValue());
      if (rtErr.length > 0)
      {
        if (retval == 0 && !isCmdScv(cmdarray)) retval= 1;
        if( retval != 0)
        {
          result.setOSString( rtErr );
        }
      }
      boolean bstatus = (retval == 0) ? true: false;
      result.setStatus(bstatus);
   }

  /**
   * Updates the environment.
   *
   * Not supported on Unix.
   *
   */
  @Override
  public void updateEnv(String srcLoc, NativeResult result)
  {
    // Like the other Windows-only hooks that follow, this only marks result unsupported through
    // setAPINotSupportedError.
    setAPINotSupportedError("updateEnv", result);
  }

   /**
   * Registers a ActiveX Control
   *
   * Not applicable on Unix.
   */
  @Override
  public void registerOCX(String ocxFname, String wkdir,
                          boolean bregisterFlag, String srcLoc,
                          NativeResult result)
  {
    // Windows-only; the result is marked unsupported.
    setAPINotSupportedError("registerOCX", result);
  }

  @Override
  public void getEnvironmentVariable(String varName, String srcLoc, String destLoc,
                                     boolean restartRemExecService, NativeResult result) 
  {
    setAPINotSupportedError("getEnvironmentVariable", result);
  }

  /**
   * Returns the drive letters.
   * Not applicable on Unix.
   */
  @Override
  public void getDriveLetters (String srcLoc, NativeResult result)
  {
    setAPINotSupportedError("getDriveLetters", result);
  }

 /**
   * Sets the ACLs to a path in the cluster
   * - Not applicable on unix
   *
   */
  @Override
  public void setACLs(String node, String path,
                      boolean isAdmin, NativeResult result)
  {
    setAPINotSupportedError("setACLs", result);

  }
  /**
   * Reboots the specified node in the cluster
   *
   * Not applicable on Unix.
   *
   */
  @Override
  public void rebootNode(String srcLoc, NativeResult result)
  {
    setAPINotSupportedError("rebootNode", result);
  }

  /**
   * Resolves the user specified path into a physical path for a specified
   * node in the cluster
   *
   * Not applicable on Unix.
   *
   */
  @Override
  public void resolvePath(String path, String srcLoc, String destLoc,
                          NativeResult result)
  {
    setAPINotSupportedError("resolvePath", result);
  }

  /**
   * Returns the CSS home from the configuration file
   * of the node. On Unix, this calls determines it from the path name returned by the
   * ocrconfig_loc parameter in the configuration file
   *
   */

  @Override
  public String getLocalCSSHome(String nodeName, Version version) throws NativeException
  {
   // Reads ocrconfig_loc from the configuration file, first copying it from a remote node into a
   // temp file without an existence check, and returns the text before OCR_CDATA_PATH. A missing
   // file raises 1144, a missing key 1104, and a value without that constant 1105.
   String ocrLoc      = null;
   String cssHome     = null;
   String fileName    = getConfigLocation(version);
   File   configFile  = new File(fileName);

   // If the remote copy fails, the temp file is absent and the existence check below raises
   // message 1144.
   if(!nodeName.equals("localnode") && (!isLocalNode(nodeName)))
   {
      String tmpFile = getUniqueFilePath(System.getProperty("java.io.tmpdir"), configFile.getName());
      String result = remoteCopyFile( nodeName , fileName, "localnode", tmpFile, false );
      Trace.out("remote copy file result=" + result);
      fileName   = tmpFile;
      configFile = new File( tmpFile );
   }

   Trace.out("configFile=" + configFile.getAbsolutePath());
   if(!configFile.exists())
   {
     String args [] = { fileName };
     String [] msgs = new String[1];
     msgs[0] = s_msgBundle.getMessage( "1144", true, args );
     throw new NativeException( msgs );
   }

   try
   {
     ocrLoc = Utils.getPropertyValue( fileName, "ocrconfig_loc", true );
     if ( ocrLoc == null )
     {
        Object args[] = { "ocrconfig_loc", configFile.getAbsolutePath() };
        String [] msgs = new String[1];
        msgs[0] = s_msgBundle.getMessage( "1104", true, args );
        throw new NativeException( msgs );
     }
     // Extract the csshome from ocrconfig_loc
     int index = ocrLoc.indexOf( OCR_CDATA_PATH );
     // The home is everything before the first occurrence of OCR_CDATA_PATH; if it occurs at index
     // 10, the first ten characters are returned.
     if ( index == -1 )
     {
         String args [] = { nodeName };
         String [] msgs = new String[1];
         msgs[0] = s_msgBundle.getMessage( "1105", true, args );
         throw new NativeException( msgs );
     }
     // substring(0, index) excludes the constant itself.
     cssHome = ocrLoc.substring( 0, index );
   }
   catch (FileNotFoundException fnfe)
   {
      throw (new NativeException(fnfe.getMessage(), fnfe));
   }
   catch (IOException ie)
   {
      throw(new NativeException(ie.getMessage(), ie));
   }
   finally
   {
     if(!nodeName.equals("localnode") && (!isLocalNode(nodeName)))
     {
        configFile.delete();
     }
   }

   Trace.out("csshome = " + cssHome);
   return cssHome;

  }

    /**
     * Checks if the CSS service running on the specified node in the cluster is
     *  up and running.
     *
     * @param   nodeName   The name of the destination node
     * @param   oracleHome The oracle home directory
     * @return  Boolean indicating if the CSS service is up and running
     */
    @Override
    public boolean checkCSSStatus(String nodeName, String oracleHome,
                                  Version version,
                                  NativeResult result
                                 )
    {
       // Runs "<home>/bin/crsctl check cssd > /dev/null && echo true", remotely inside /bin/sh -c
       // through the remote shell, and reports up only when the exit is zero and stdout contains
       // "true" in any case.
       Trace.out("checkCSSStatus operation on node: " + nodeName);
       String remoteShellCmd = "";
       // crsctl's own output is discarded, so "true" can only come from the echo after a
       // successful check.
       String csscmd = oracleHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR +
           "crsctl check cssd > /dev/null && echo true";

       if(!nodeName.equals("localnode") && (!isLocalNode(nodeName)))
       {
          try
          {
             remoteShellCmd = getRemoteShellCmd(nodeName) + " " + nodeName;
          }
          catch ( RemoteShellException rse )
          {
            Trace.out(rse.getMessage());
            result.setStatus( false );
            result.setException( rse );
            return false;
          }

          // The inner single quotes keep the redirection and && for the remote shell.
          unixcmd = remoteShellCmd  + " \"/bin/sh -c '" + csscmd + "'\"";
       }
       else
       {
          unixcmd = csscmd;
       }
       Trace.out("unixcmd = " + unixcmd);
       String [] cmdarray = new String[3];
       cmdarray[0] = "/bin/sh";
       cmdarray[1] = "-c";
       cmdarray[2] = unixcmd;
       RuntimeExec runtime = new RuntimeExec(cmdarray, null, null);
       int retval = runtime.runCommand();
       String [] rtErr = runtime.getError();

       boolean bstatus = (retval == 0) ? true : false;
       result.setOSErrCode(runtime.getExitValue());
       Trace.out("node = " + nodeName + ", Return Value = " + retval);
       Trace.out("node = " + nodeName +
                         ", Exit Value = " + runtime.getExitValue());
       for (int i = 0; i < rtErr.length; i++)
       {
         Trace.out( "node = " + nodeName + ", rtErr[" + i + "] = " + rtErr[i] );
       }

       String [] output = runtime.getOutput();
       StringBuffer buffer = new StringBuffer();
       for ( int i = 0; i < output.length; i++ )
       {
         buffer.append( output[i] );
         Trace.out( "node = " + nodeName + ", output[" + i + "] = "  + output[i] );
       }
       // Empty output means down even with a zero exit.
       String outStr = buffer.toString();
       // Now, look for "true" in the output string.
       if(outStr.trim().length() == 0)
       {
         Trace.out("No output is obtained");
         bstatus = false;
       }
       else
       {
         String cmpStr = "true";
         int strRetval = outStr.toLowerCase().indexOf(cmpStr.toLowerCase());
         Trace.out("strRetval = " + strRetval);
         if(strRetval == -1)
            bstatus = false;
       }

       result.setStatus(bstatus);

       // stderr is copied to the OS string when the exit is non-zero or isCmdScv does not accept
       // the command array; it does not change the answer.
       if (rtErr.length > 0 && (retval != 0 || (retval == 0 && !isCmdScv(cmdarray))))
       {
         result.setOSString( rtErr );
       }
       return bstatus;
   }
  @Override
  public void listDirectory(String nodeName,
                      String dirPath,
                      NativeResult result)
  {
    // Lists dirPath with ls -1A, one entry per line including dot files but not . and .., and
    // stores the lines as the result string.
    if (!nodeName.equals("localnode") && (!isLocalNode(nodeName)))
    {
      try
      {
        dirPath = escapeShellCharacters(dirPath);
        unixcmd = getRemoteShellCmd(nodeName) + " " + nodeName +
                  " -n /bin/ls -1A " + dirPath;
      }
      catch (RemoteShellException rse)
      {
        Trace.out(rse.getMessage());
        result.setException( rse );
        result.setStatus(false);
        return;
      }
    }
    else
    {
      unixcmd = "/bin/ls -1A " + dirPath;
    }

    Trace.out( "unixcmd=" + unixcmd );

    RuntimeExec runtime = new RuntimeExec( getCmdArr( unixcmd ), null, null );
    int retVal  = runtime.runCommand();

    String[] error = runtime.getError();
    // A zero exit with stderr still succeeds only when isCmdScv accepts the command; otherwise
    // stderr becomes the OS string.
    if (retVal == 0 && (error.length == 0 ||
        (error.length != 0 && isCmdScv(unixcmd))))
    {
      result.setStatus(true);
      result.setResultString(runtime.getOutput());
    }
    else
    {
      result.setStatus(false);
      result.setOSString(error);
    }
  }

  /**
   * Test if the directory is empty or not. Return true if empty.
   */
  @Override
  public boolean isDirectoryEmpty(String nodeName, String dirPath)
    throws NativeException {
    // Counts the directory's entries in the shell; a zero count, or a path that is not a
    // directory, means empty.
    String remoteShellCmd = "";
    String unixcmd = "";

    // For an existing directory the line prints the entry count, otherwise 0; a directory holding
    // two files prints 2 and gives false, and a missing path prints 0 and gives true.
    String dircmd = "([ -d " + dirPath + " ]) && (ls -A " + dirPath +
        "| wc -l) || echo 0";

    if (!nodeName.equals("localnode") && (!isLocalNode(nodeName))) {
      try {
        // Remotely the whole line is escaped for # and $ and wrapped in /bin/sh -c through the
        // remote shell.
        dircmd = escapeShellCharacters(dircmd);
        remoteShellCmd = getRemoteShellCmd(nodeName) + " " + nodeName +
            " -n ";
      }
      catch (RemoteShellException rse) {
        throw (new NativeException(rse.getMessage()));
      }
      unixcmd = remoteShellCmd + " \"/bin/sh -c '" + dircmd + "'\"";
    }
    else {
      unixcmd = dircmd;
    }
    String[] cmdArray = new String[] {
        "/bin/sh",
        "-c",
        unixcmd};

    RuntimeExec runtime = new RuntimeExec(cmdArray,
                                          null,
                                          null);
    Trace.out("Command to test whether directory is empty: " +
    Utils.getString(cmdArray,
                                  " "));
    int retVal = runtime.runCommand();

    String[] error = runtime.getError();
    String[] output = runtime.getOutput();

    // A non-zero exit, or stderr that isCmdScv does not accept, raises NativeException with the
    // stderr lines.
    if (retVal == 0 && (error.length == 0 || (error.length != 0
                                              && isCmdScv(unixcmd))))
    {
      // trim removes the padding wc may put before the count.
      if (output.length > 0 && output[0].trim().equals("0"))
        return true;
      else
        return false;
    }
    throw (new NativeException(error));
  }

  /**
   * Test if the directory can written by current user.
   * If the dirPath name is a file, throw exception
   */
  @Override
  public boolean isDirectoryWritable(String nodeName, String dirPath)
    throws NativeException {
    // Walks up from dirPath until an existing path is found and answers for it: a missing
    // "/u01/new/sub" on a host with only "/u01" answers for "/u01". A file raises message 1046,
    // unexpected output 1038, no output 1171, and passing the root returns false.
    String cmdArray[];
    String unixCmd = "";
    String dirCmd = "";
    String remoteShellCmd = "";
    boolean isWritable = false;
    boolean isLocalNode = false;

    isLocalNode = (nodeName.equals("localnode") ||
                   isLocalNode(nodeName));

    // Each loop pass tests one path; only a notexist answer moves on to the parent.
    while(true)
    {
      Trace.out("Testing whether path %s is writable",dirPath);

      dirCmd = getCmdForWrite(dirPath);

      if (isLocalNode) {
        unixCmd = dirCmd;
      }
      else {
        try {
          // Remotely the path is escaped before the test line is built, so all four occurrences
          // are escaped.
          dirCmd = getCmdForWrite(escapeShellCharacters(dirPath));
          remoteShellCmd = getRemoteShellCmd(nodeName) + " " +
              nodeName + " -n ";
        }
        catch (RemoteShellException re) {
          Trace.out("isDirectoryWritable failed: " +
              re.getMessage());
          throw new NativeException(re.getMessage());
        }
        unixCmd = remoteShellCmd + " \"/bin/sh -c '" + dirCmd +
            "'\"";
      }
      cmdArray = new String[] {
          "/bin/sh",
          "-c",
          unixCmd};

      Trace.out("Command to test whether directory is writable: " +
          Utils.getString(cmdArray,
                                        " "));
      RuntimeExec runtime = new RuntimeExec(cmdArray,
                                            null,
                                            null);
      int retVal = runtime.runCommand();
      String[] error = runtime.getError();
      String[] output = runtime.getOutput();

      // A non-zero exit always fails; stderr fails only when isCmdScv does not accept the command.
      if (retVal != 0 || (error.length != 0 &&
                          (error.length == 0 || !isCmdScv(unixCmd)))) {
        Trace.out("isDirectoryWritable failed: " + error);
        throw new NativeException(error);
      }
      else
      {
        Trace.out("Command output:" +
          Utils.getString(output, NEWLINE));
        // An empty reply cannot be classified, so it raises the generic message 1171 with its own
        // tag.
        if (output.length <= 0)
          throw new NativeException("1171", new String[] {
                                    "unixSystem-isDirWr-001"});
        if (output[0].trim().equals("writable")) {
            isWritable = true;
            break;
        }
        else if (output[0].trim().equals("notwritable")) {
          isWritable = false;
          break;
        }
        else if (output[0].trim().equals("isfile"))
          throw new NativeException("1046", new String[] {dirPath});
        else if (output[0].trim().equals("notexist"))
        {
            // check the parent directory instead
            dirPath = getParentDirectory(dirPath);
            // getParentDirectory returns null above the root, which ends the walk with false.
            if (dirPath == null)
            {
                break;
            }
        }
        else {
          throw new NativeException("1038", new String[] {
              unixCmd,
              nodeName,
              output[0]});
        }
      }
    }
    return isWritable;
  }

  /**
   * Four-way shell test printing writable, notwritable, isfile or notexist; an existing read-only
   * directory prints notwritable, a regular file isfile. The brace groups keep the || after the
   * first group from firing once the directory branch has printed.
   */
  private String getCmdForWrite(String dirPath)
  {
    return("[ -d " + dirPath + " ] && { [ -w " + dirPath +
              " ] " + "&& echo writable || echo notwritable; } ||  { [ -f " +
              dirPath + " ] && echo isfile || echo notexist; }");
  }

  /**
   * Null for a path with no parent, such as "/".
   */
  private String getParentDirectory(String dirPath)
  {
    File parent = (new File(dirPath)).getParentFile();
    return (parent != null) ? parent.toString() : null;
  }

  /**
   * This method is not supported on UNIX.
   */
  @Override
  public void getLibraryVersion(String libPath, NativeResult result)
  {
     // No library version query exists here; the result is marked unsupported.
     setAPINotSupportedError("getLibraryVersion", result);
  }

  /**
   * Returns the directory in which oracle filesystem utilities exist.
   */
  @Override
  public String getOFSUtilLocation()
  {
    // Directory prefix, with trailing slash, that callers prepend to utility names.
    return "/sbin/";
  }

  /**
   * Checks if a node is alive or not; the outcome is stored in the result.
   *
   * @param node        The node to check for alive
   * @param timeout     The time (in secs) in which to return
   * @param nativeResult The returned NativeResult
   */
  @Override
  public void isNodeAlive(String node, int timeout, NativeResult nativeResult)
  {
    // Chooses between the ping and ssh probes according to Utils.isPingSupported.
    boolean pingSupported = Utils.isPingSupported();
    isNodeAlive(node, timeout, pingSupported, nativeResult);
  }

  /**
   * status true means the check ran and booleanResult holds whether node is alive; status false is
   * set only for an unknown host, with message 1034 in the exception. The local host is always
   * alive, and a failure to decide locality is traced and ignored.
   */
  @Override
  public void isNodeAlive(String node, int timeout,
                          boolean pingSupported,
                          NativeResult nativeResult)
  {
      try
      {
          if ( Utils.isHostLocal( node ) )
          {
            Trace.out("Returning true for local node.");
            nativeResult.setStatus(true);
            nativeResult.setNodeName(node);
            nativeResult.setBooleanResult(true);
            return;
          }
      }
      catch (ClusterException ce)
      {
            Trace.out("Ignoring - Failed to check if the node " + node +
                      " is local node. Error is : " + ce.getMessage());
      }
      catch (UnknownHostException uhe)
      {
            Trace.out("Ignoring - Failed to check if the node " + node +
                      " is local node. Error is :" + uhe.getMessage());
      }

    // Without ping, ssh runs /bin/true on the node with the given timeout and the C locale, so the
    // matched error texts below are the untranslated ones.
    if (!pingSupported)
    {
        String[] aliveErrorMessages =
                                    { "Permission denied",
                                      "port 22: Connection refused"
                                      };

        Trace.out("Found YODA in BMC OR Exadata on cloud");
        // Ping cannot be used here, so ssh is used to determine
        // whether the remote node is accessible.
        String[] envVars = { "LC_ALL=C", "LANG=C" };

        // Connection options are the same constants used elsewhere for ssh.
        unixcmd = "/usr/bin/ssh" +
        NO_FALLBACK_TO_RSH+
        NO_PW_AUTHENTICATION+" "+
        STRICT_HOST_KEY_CHECKING+
        NUM_PW_PROMPTS+node + " /bin/true";

        Trace.out("Running command [" + unixcmd + "]");

        RuntimeExec runtime = new RuntimeExec(node, getCmdArr(unixcmd), (String[]) null,
                                              envVars, true, timeout);

        int retVal = runtime.runCommand();

        String[] cmdOutput      = runtime.getOutput();
        String[] cmdError       = runtime.getError();

        String[] eMessages = aliveErrorMessages;
        boolean is255AndAlive = false;
        nativeResult.setStatus(true);
        nativeResult.setNodeName(node);
        StringBuffer retStringBuffer = new StringBuffer();
        StringBuffer errorBuffer = new StringBuffer();

        for (int i = 0; i < cmdOutput.length; i++)
        {
            retStringBuffer.append(cmdOutput[i] + "\n");
        }
        nativeResult.setStringResult(retStringBuffer.toString());

        for (int i = 0; i < cmdError.length; i++)
        {
            errorBuffer.append(cmdError[i] + "\n");
        }

        // Exit 255 is ssh's own error; with "Permission denied" or "port 22: Connection refused"
        // in stderr the host did answer, so it still counts as alive.
        if (retVal == 255)
        {
            for (String msg : eMessages)
            {
                if (errorBuffer.indexOf(msg) != -1)
                {
                    is255AndAlive = true;
                    break;
                }
            }
        }

        // Otherwise any non-zero exit means not alive, with message 1035 and any exception
        // RuntimeExec recorded.
        if (retVal != 0 && is255AndAlive == false)
        {
            nativeResult.setBooleanResult(false);
            for (int i = 0; i < cmdError.length; i++)
            {
                retStringBuffer.append(cmdError[i] + "\n");
            }
            if (runtime.hasException())
            {
                nativeResult.setException(runtime.getException());
            }
            nativeResult.setOSString(
                MessageBundle.getMessageBundle("Prkn").getMessage(
                "1035",
                true,
                new String[]
                {node}));
        }
        else
        {
            Trace.out("return value for /bin/true is " + retVal);
            retStringBuffer.append("1|");
            nativeResult.setBooleanResult(true);
        }
        return;
    }

    try
    {
      nativeResult.setNodeName(node);
      // Resolving the name first picks IPv4 or IPv6 ping and sends an unknown host to the
      // UnknownHostException branch.
      String nodeIP = InetAddress.getByName(node).getHostAddress();
      String pingCmd = "/bin/ping";

      // IPv6 uses /bin/ping6 when present, else "/bin/ping -6"; Solaris, AIX and HP-UX replace it
      // with their own ping forms.
      if (IPAddressUtil.isIPv6AddressString(nodeIP))
      {
        pingCmd = "/bin/ping6 ";
        File ping6Cmd = new File("/bin/ping6");
        if(!ping6Cmd.exists())
        {
         pingCmd = "/bin/ping  -6";
        }

        // The arguments, including the timeout, come from sPlatform.getPingCmdArgs in every
        // branch.
        if (DeterminePlatform.getOSName().equals("SunOS") ||
            DeterminePlatform.getOSName().equals("Solaris"))
        {
          pingCmd = "/usr/sbin/ping  -A inet6 ";
        }
        else if (DeterminePlatform.getOSName().equals("AIX"))
        {
          pingCmd = "/usr/sbin/ping  -a inet6 ";
        }
        else if (DeterminePlatform.getOSName().equals("HP-UX"))
        {
          pingCmd = "/usr/sbin/ping ";
        }
        unixcmd = pingCmd + sPlatform.getPingCmdArgs(node, timeout);
      }
      else if (DeterminePlatform.getOSName().equals("SunOS") ||
          DeterminePlatform.getOSName().equals("Solaris")||
          DeterminePlatform.getOSName().equals("AIX") ||
          DeterminePlatform.getOSName().equals("HP-UX"))
      {
        unixcmd = "/usr/sbin/ping " + sPlatform.getPingCmdArgs(node, timeout);
      }
      else
      {
        unixcmd = "/bin/ping " + sPlatform.getPingCmdArgs(node, timeout);
      }

      RuntimeExec runtime = new RuntimeExec( getCmdArr( unixcmd ),
                                             null,
                                             null );

      int retVal = runtime.runCommand();

      String [] cmdOut = runtime.getOutput();
      StringBuffer msgBuf = new StringBuffer();
      for ( int i = 0; i < cmdOut.length; i++ )
      {
        msgBuf.append( cmdOut[i] + "\n" );
      }

      // status is true whenever ping ran; exit 0 means alive, anything else gives false with
      // message 1035.
      nativeResult.setStatus( true );

      if (retVal == 0)
      {
        nativeResult.setBooleanResult( true );
        Trace.out( "msgBuf=" + msgBuf );
        nativeResult.setStringResult(msgBuf.toString());
      }
      else
      {
        String [] cmdError = runtime.getError();
        for ( int i = 0; i < cmdError.length; i++ )
        {
            msgBuf.append( cmdError[i] + "\n" );
        }

        nativeResult.setBooleanResult( false );
        Trace.out( "msgBuf=" + msgBuf );
        nativeResult.setOSString(
          MessageBundle.getMessageBundle("Prkn").getMessage(
          "1035", true, new String[] { node }));
      }
    }
    catch (UnknownHostException e)
    {
      StringBuilder errMsg = new StringBuilder();
      errMsg.append(
        MessageBundle.getMessageBundle("Prkn").getMessage(
        "1034", true, new String[] { node }));
      // When the exception text is just the node name, message 1043 naming the node is added
      // instead of the raw text.
      if (node.equals(e.getMessage()))
      {
        errMsg.append("\n" + MessageBundle.getMessageBundle("Prkn").getMessage(
            "1043", false, new String[] {node}));
      }
      else
      {
        errMsg.append("\n" + e.getMessage());
      }
      Trace.out( "UnknownHostException for node=" +
                         node + " msg= " + errMsg.toString() );
      NativeException ne = new NativeException(
                new String[] {
                errMsg.toString()});
      nativeResult.setException(ne);
      nativeResult.setStatus(false);
      nativeResult.setBooleanResult(false);
    }
  }

  /**
   * Feeds "umask -S" to a /bin/sh on stdin and returns the symbolic result, for example
   * "u=rwx,g=rx,o=rx" for umask 022.
   */
  private static String getPermUsingUmask()
    throws NativeException
  {
    // The first successful answer is cached for every instance for the life of the JVM.
    if (s_permValue != null)
      return s_permValue;

    // The command goes in as stdin rather than as an argument to -c.
    String[] cmdarray = new String[]{ "/bin/sh" };
    String[] inarray = new String[]{ "umask -S" };

    RuntimeExec runtime = new RuntimeExec(cmdarray, inarray, null);
    if (runtime.runCommand() != 0)
    {
      String rtErr[] = runtime.getError();
      StringBuffer sb = new StringBuffer();
      for (int i=0; i<rtErr.length; i++)
        sb.append(rtErr[i]).append(" ");
      Trace.out("Umask failed: " + sb.toString());
      throw new NativeException("1145",
                                new String[]{ sb.toString()});
    }
    // Only the first output line is kept; a non-zero exit raised message 1145 with stderr above,
    // so nothing is cached then.
    s_permValue = runtime.getOutput()[0];
    return s_permValue;
  }

  /**
   * Cache for getPermUsingUmask; null until the first successful read.
   */
  private static  String s_permValue = null;

  /**
   * Execute a command locally as under the role of the specified user.
   * This method is only applicable and needed on Unix platform so far.
   */
  public void execCmdLocalPseduoTerm(String [] cmd,      // command to be run
                                     String username,    // username
                                     String passwd,      // user password
                                     NativeResult result // result of command
                                     )
  throws NativeException
  {
    // Loads the native library on first use, then lets it run cmd as username and fill result.
    if (!isLibraryLoaded())
    {
      loadSRVMNativeLibrary();
    }
    UnixNative.execCmdLocalPseduoTerm(cmd, username, passwd, result);
  }

  /**
   * Returns the current user name as a string.
   *
   * @return String  The user name of the current user
   *
   * @throws NativeException
   */
  @Override
  public String getCurrentUserName() throws NativeException
  {
     // Returns the JVM's user.name property without calling the native library.
     return(System.getProperty("user.name"));
  }

  /**
   * lsof lives in a different directory per platform; every OS not listed uses /usr/sbin.
   */
  public String getLSOFPath()
  {
    String lsofPath = "/usr/sbin/lsof";

    if (DeterminePlatform.getOSName().equals("SunOS") ||
        DeterminePlatform.getOSName().equals("Solaris") ||
        DeterminePlatform.getOSName().equals("HP-UX"))
    {
      lsofPath = "/usr/local/bin/lsof";
    }
    else if (DeterminePlatform.getOSName().equals("AIX"))
    {
      lsofPath = "/usr/bin/lsof";
    }

    Trace.out("The lsof path is %s", lsofPath);
    return lsofPath;
  }

  /**
   * /bin/kill everywhere except AIX and HP-UX, which use /usr/bin/kill.
   */
  public String getKillPath()
  {
    String killPath = "/bin/kill";

    if (DeterminePlatform.getOSName().equals("AIX") ||
      DeterminePlatform.getOSName().equals("HP-UX"))
    {
      killPath = "/usr/bin/kill";
    }

    Trace.out("The kill path is %s", killPath);
    return killPath;
  }

  /**
   * Solaris and HP-UX keep this file under /var/opt/oracle; every other platform uses /etc.
   */
  public String getOraInstLoc()
   {
     String oraInstFileLoc = "/etc/oraInst.loc";

     if (DeterminePlatform.getOSName().equals("SunOS") ||
         DeterminePlatform.getOSName().equals("Solaris") ||
         DeterminePlatform.getOSName().equals("HP-UX"))
     {
        oraInstFileLoc = "/var/opt/oracle/oraInst.loc";
     }
     Trace.out("The oraInst.loc is %s",oraInstFileLoc);
     return oraInstFileLoc;
   }

  /**
   * Reads the loc file as Java properties and returns inventory_loc, with the key matched ignoring
   * case and surrounding spaces, plus INVENTORY_XML_PATH_EXTENSION. A missing key or a read error
   * returns null.
   */
  public String getInventoryLoc()
   {
    String oraInstLoc = getOraInstLoc();
    FileInputStream fis = null;

    try
    {
       fis = new FileInputStream(oraInstLoc);
       Properties props = new Properties();
       props.load(fis);

       Enumeration e = props.propertyNames();

       String propName = null, propValue = null;

       while (e.hasMoreElements())
       {
          propName = (String)e.nextElement();
          propValue = props.getProperty(propName);

          // For example "inventory_loc=/u01/inv" returns "/u01/inv" followed by the extension.
          if (propName.trim().equalsIgnoreCase("inventory_loc"))
          {
            String invFileLocation = propValue+
                        oracle.ops.mgmt.cluster.Constants.
                  INVENTORY_XML_PATH_EXTENSION;

            return invFileLocation;
          }
       }
    }
    catch(IOException e)
     {
      if (Trace.isLevelEnabled(5))
      {
          Trace.out(e);
      }
    }
    finally
    {
     try
     {
      if (fis != null)
      {
       fis.close();
      }
      fis = null;
     }
     catch (IOException e)
     {
      if (Trace.isLevelEnabled(5))
      {
          Trace.out(e);
      }
     }
    }
    // Reached when no key matched or reading failed; the stream is closed in the finally block
    // either way.
    return null;
   }

  /**
   * This method returns true if OR is configured in local node.
   *
   * @param   version Needed to locate the OLR configuration
   *
   * @return  true if OR is configured, false otherwise
   *
   * @throws NativeException
   *
   */
  @Override
  public boolean isORConfigured(Version version) throws NativeException
  {
    // Reads orplus_config from the local file chosen by getOLRConfigLocation; only "true" in any
    // case, after trimming, gives true, and a missing file or key gives false.
    String olrFileName = getOLRConfigLocation("localnode", version);

    Trace.out("olrFileName = " + olrFileName);

File cnfgFile = new File(olrFileName);
     boolean isOrPlus = false;

    if(!cnfgFile.exists())
    {
      return isOrPlus;
    }

    Trace.out("configFile=" + cnfgFile.getAbsolutePath());

    try
    {
    String orPlusConfPropertyValue = Utils.getPropertyValue(
	cnfgFile.getAbsolutePath(), "orplus_config", true);

    Trace.out( "orplus_config = " + orPlusConfPropertyValue);

      isOrPlus = false;

      // Boolean.parseBoolean yields false for any other value.
      if (orPlusConfPropertyValue != null)
      {
        isOrPlus = Boolean.parseBoolean(orPlusConfPropertyValue.trim());
      }
      return isOrPlus;
    }
  catch(FileNotFoundException fnfe)
  {
    Object nodeListArgs[] = {"localnode"};
    throw new NativeException(
                   s_msgBundle.getMessage("1193", true,
                                             nodeListArgs),
                                  fnfe);
  }
    catch(IOException ie)
    {
      Object args[] = {cnfgFile.getAbsolutePath()};
      throw new NativeException(s_msgBundle.getMessage("1026", true, args),
                                ie
                               );
    }
  }

  /**
  * <p> Returns true, if the OS is Linux and the node is LXC container.
  * Returns false, for all non-Linux nodes
  * </p>
  *
  * @return true, if the OS is Linux and the node is LXC container.
  * false otherwise,
  *
  * @throws NativeException
  */
 @Override
 public boolean isLinuxContainer() throws NativeException
 {
  // Once any detector has stored a type, every detector answers from m_containerType without
  // touching the file system, so at most one of them is true. Negative answers are not cached and
  // are checked again on each call.
  if (m_containerType != null)
  {
   return ContainerType.LXC == m_containerType;
  }

  boolean isLxc = false;
  try
  {
   // LXC is recognised by "lxc" anywhere in a line of /proc/1/cgroup; an unreadable file yields no
   // lines and so false.
   isLxc = !(getLinesFromFile("/proc/1/cgroup", "lxc").isEmpty());
  }
  catch (final IOException ioe)
  {
    throw (new NativeException(s_msgBundle.getMessage("1217", true), ioe));
  }

  if (isLxc)
  {
    m_containerType = ContainerType.LXC;
  }
  return isLxc;
 }

 /**
  * <p> Returns true, if the OS is Linux and the node is Docker container.
  * Returns false, for all non-Linux nodes
  * </p>
  *
  * @return true, if the OS is Linux and the node is Docker container.
  * false, otherwise
  *
  * @throws NativeException
  */
 @Override
 public boolean isDockerContainer() throws NativeException
 {
  // Same caching as isLinuxContainer, recognising "docker" in /proc/1/cgroup.
  if (m_containerType != null)
  {
   return ContainerType.DOCKER == m_containerType;
  }

  boolean isDocker = false;
  try
  {
   isDocker = !(getLinesFromFile("/proc/1/cgroup", "docker").isEmpty());
  }
  catch (final IOException ioe)
  {
    throw (new NativeException(s_msgBundle.getMessage("1220", true), ioe));
  }

  if (isDocker)
  {
    m_containerType = ContainerType.DOCKER;
  }
  return isDocker;
 }

 /**
  * <p> Returns true, if the OS is Linux node is Kubernetes container.
  * Returns false, for all non-Linux nodes
  * </p>
  *
  * @return true, if the OS is Linux and node is Kubernetes container.
  * false, otherwise
  *
  * @throws NativeException
  */
 @Override
 public boolean isKubernetesContainer() throws NativeException
 {
  // Recognised by "kubepods" in /proc/1/cgroup; failing that, systemd-detect-virt is asked, and
  // when it reports an unspecific container the Kubernetes service-account directory decides.
  if (m_containerType != null)
  {
   return ContainerType.K8 == m_containerType;
  }

  boolean isK8 = false;
  try
  {
   if (!(getLinesFromFile("/proc/1/cgroup", "kubepods").isEmpty()))
   {
    isK8 = true;
   }
   else
   {
    // A specific answer from systemd counts only if it is K8.
    ContainerType cType = getSystemdContainer();
    if (cType == ContainerType.OTHER)
    {
     isK8 = (new File("/run/secrets/kubernetes.io/serviceaccount")).exists();
    }
    else
    {
     isK8 = (cType == ContainerType.K8);
    }
   }
  }
  catch (final IOException ioe)
  {
   throw new NativeException(s_msgBundle.getMessage("1222", true), ioe);
  }

  if (isK8)
  {
   m_containerType = ContainerType.K8;
  }
  return isK8;
 }

 /**
  * <p> Returns true, if the OS is Linux and the node is Podman container.
  * Returns false, for all non-Linux nodes
  * </p>
  *
  * @return true, if the OS is Linux and the node is Podman container.
  * false, otherwise
  *
  * @throws NativeException
  */
 @Override
 public boolean isPodmanContainer() throws NativeException
 {
  // Recognised by "libpod" in /proc/1/cgroup; failing that, systemd-detect-virt decides, and for
  // an unspecific container the environment variable "container" must equal "podman" in any case.
  if (m_containerType != null)
  {
   return ContainerType.PODMAN == m_containerType;
  }

  boolean isPodman = false;
  try
  {
   if (!(getLinesFromFile("/proc/1/cgroup", "libpod").isEmpty()))
   {
    isPodman = true;
   }
   else
   {
    ContainerType cType = getSystemdContainer();
    // systemd reported an unspecific container type
    if (cType == ContainerType.OTHER)
    {
     // The variable is read from this JVM's environment.
     isPodman = "podman".equalsIgnoreCase(System.getenv("container"));
    }
    else
    {
     isPodman = (cType == ContainerType.PODMAN);
    }
   }
  }
  catch (IOException ioe)
  {
   throw (new NativeException(s_msgBundle.getMessage("1225", true), ioe));
  }

  if (isPodman)
  {
   m_containerType = ContainerType.PODMAN;
  }
  return isPodman;
 }

 /**
  * Runs systemd-detect-virt --container and maps its output through ContainerType.getEnumMember;
  * "container-other" maps to OTHER, and a non-zero exit, which systemd-detect-virt gives when no
  * container is found, maps to UNKNOWN.
  */
 private ContainerType getSystemdContainer()
 {
  unixcmd = "/usr/bin/systemd-detect-virt --container";
  Trace.out("unixcmd = " + unixcmd);

  RuntimeExec rt = new RuntimeExec( getCmdArr( unixcmd ), null, null );
  int ret  = rt.runCommand();
  String out = Utils.getString(rt.getOutput(), "");
  Trace.out("After execution: ret = " + ret + ", out = " + out);
  // Output is joined into one string before matching.
  if (ret == 0)
  {
   if (out.contains("container-other"))
   {
    return ContainerType.OTHER;
   }
   return ContainerType.getEnumMember(out);
  }
  return ContainerType.UNKNOWN;
 }

 /**
  * Asks stat for the file system type of /sys/fs/cgroup; "cgroup2fs" means the unified v2
  * hierarchy.
  */
 private boolean isCgroupV2()
 {
  if (m_isCgroupV2 != null)
  {
   return m_isCgroupV2;
  }
  unixcmd = "/bin/stat -fc %T /sys/fs/cgroup";
  Trace.out("unixcmd to run = " + unixcmd);

  RuntimeExec rt = new RuntimeExec( getCmdArr( unixcmd ), null, null );
  int ret  = rt.runCommand();
  String out = Utils.getString(rt.getOutput(), "");
  Trace.out("After execution: ret = " + ret + ", out = " + out);

  // Any other output, including none from a failed command, caches false.
  m_isCgroupV2 = out.contains("cgroup2fs");
  return m_isCgroupV2;
 }

 /**
  * <p><b>Platform Support: Only on Linux</b></p>
  * <p>
  * This method returns the container memory limit in kB, capped at the
  * host memory. If no limit is configured the host memory is returned.
  * </p>
  *
  * @return - Total memory available for container in kB
  *
  * @throws ContainerException
  */
 @Override
 public long getContainerMemory() throws ContainerException, NativeException
 {
  // Returns the container's memory limit in kB, capped at host memory; outside a detected
  // container it raises ContainerException 1215. It works in two steps: find the container name
  // from /proc/1/cgroup where the limit path needs it, then read the runtime's limit file.
  if (!isLinuxContainer() && !isDockerContainer() &&
      !isKubernetesContainer() && !isPodmanContainer())
  {
   throw (new ContainerException(s_msgBundle.getMessage("1215", true)));
  }

  long containerMemory = 0;
  long totalHostMemory = getTotalMemory();
  boolean isNameRequired = false;

  String containerName = null;
  try
  {
   List<String> lines = null;
   // The detectors are asked in the same order as the guard above, and the cached type means only
   // the matching branch runs.
   if (isLinuxContainer())
   {
    lines = getLinesFromFile("/proc/1/cgroup", "lxc");
    isNameRequired = true;
   }
   else if (isDockerContainer())
   {
    lines = getLinesFromFile("/proc/1/cgroup", "docker");
    isNameRequired = true;
   }
   else if (isKubernetesContainer())
   {
    lines = getLinesFromFile("/proc/1/cgroup", "kubepods");
    // The container name is not needed for k8 to get memory.
   }
   else if (isPodmanContainer())
   {
    lines = getLinesFromFile("/proc/1/cgroup", "libpod");
    // Name not required for cgroup v1
    if (isCgroupV2() && !lines.isEmpty())
    {
     String firstLine = lines.get(0);
     Trace.out("Extracting name from:" + firstLine);
     isNameRequired = true;
    }
   }

   // LXC and Docker always need a name; Podman needs one only on cgroup v2 with a libpod line, and
   // Kubernetes never does.
   if (isNameRequired)
   {
    if ((lines == null) ||  (lines.isEmpty()))
    {
     throw new NativeException(new String[] {
         s_msgBundle.getMessage("1171", true, new String[] {"unixSystem-getLXCMem-001"})});
    }
    Trace.out("cgroup lines: " + lines.toString());
    String [] items = null;

    String initCgroup = lines.get(0);
    if (isLinuxContainer())
    {
     // The name is whatever follows the last "lxc/" in the first matching line, so
     // "4:memory:/lxc/c1" gives "c1".
     items = initCgroup.split("lxc" + FSEP);
     containerName = items[items.length - 1];
    }
    else if(isDockerContainer())
    {
     // Likewise "12:memory:/docker/abc" gives "abc".
     items = initCgroup.split("docker" + FSEP);
     containerName = items[items.length - 1];
    }
    else if(isPodmanContainer())
    {
     // Podman takes the first path segment containing "libpod", so
     // "0::/machine.slice/libpod-xyz.scope" gives "libpod-xyz.scope".
     for (String str : initCgroup.split(FSEP))
     {
      if (str.contains("libpod"))
      {
       containerName = str;
       break;
      }
     }
    }
    Trace.out("containerName obtained: " + containerName);
   }
   else
   {
    Trace.out("Name is not required, get the memory information");
   }

   // Read memory.limit_in_bytes or memory.max and return the smaller
   // of it and the host memory.
   if (isLinuxContainer())
   {
    // cgroup v1 layout: the limit file sits in the container's directory under the lxc or docker
    // hierarchy.
    lines = getLinesFromFile("/sys/fs/cgroup/memory/lxc/" + containerName +
                             FSEP + "memory.limit_in_bytes", "");
   }
   else if (isDockerContainer())
   {
    // Same v1 layout for Docker.
    lines = getLinesFromFile("/sys/fs/cgroup/memory/docker/" + containerName +
                             FSEP + "memory.limit_in_bytes", "");
   }
   else if (isKubernetesContainer())
   {
    // If memory.limit_in_bytes is not found(Cgroup v2), check for memory.max.
    lines = getLinesFromFile("/sys/fs/cgroup/memory/memory.limit_in_bytes",
                             "");
    // Kubernetes reads the v1 limit file first and falls back to the v2 memory.max only on a
    // cgroup v2 host.
    if (lines.isEmpty() && isCgroupV2())
    {
     lines = getLinesFromFile("/sys/fs/cgroup/memory.max", "");
    }
   }
   else if (isPodmanContainer())
   {
    lines = getLinesFromFile("/sys/fs/cgroup/memory/memory.limit_in_bytes",
                             "");
    // When the v1 file is empty and a name was found, the container's own memory.max under
    // machine.slice is read; otherwise, on cgroup v2, the root memory.max replaces whatever was
    // read.
    if (lines.isEmpty() && isNameRequired)
    {
     lines = getLinesFromFile(String.format("/sys/fs/cgroup/machine.slice/%s/init.scope/memory.max", containerName),
                              "");
    }
    else if (isCgroupV2())
    {
     lines = getLinesFromFile("/sys/fs/cgroup/memory.max", "");
    }
   }
   boolean isMaxConfigured = false;

   // No limit line at all raises message 1171 with the tag unixSystem-getLXCMem-002.
   if ((lines == null) ||  (lines.isEmpty()))
   {
    throw new NativeException(new String[] {
        s_msgBundle.getMessage("1171", true, new String[]{"unixSystem-getLXCMem-002"})});
   }
   Trace.out("memory lines: " + lines.toString());
   String memLine = lines.get(0).strip();

   // cgroup v2 writes "max" when no limit is set, and then host memory is returned.
   if (memLine.toLowerCase().contains("max"))
   {
    isMaxConfigured = true;
   }
   else
   {
    containerMemory = Long.valueOf(memLine);
    Trace.out("totalMemory of the container obtained: " + containerMemory);
   }

   if (isMaxConfigured)
   {
    Trace.out("Returning host memory: " + totalHostMemory);
    return totalHostMemory;
   }

   // Bytes to kB: a 2147483648-byte limit gives 2097152 kB.
   containerMemory = (containerMemory / 1024);
   Trace.out("containerMemory: %d, totalHostMemory: %d", containerMemory,
             totalHostMemory);
   // The smaller of the limit and host memory is returned, since a v1 file can hold a value larger
   // than physical memory.
   return (containerMemory <= totalHostMemory ?
           containerMemory : totalHostMemory);
  }
  catch (final IOException ioe)
  {
   if (isLinuxContainer())
   {
    throw (new NativeException(s_msgBundle.getMessage("1216", true), ioe));
   }
   else
   {
    throw (new NativeException(s_msgBundle.getMessage("1219", true), ioe));
   }
  }
 }

 /**
  * <p><b>Platform Support: Only on Linux</b></p>
  * <p>This method returns the total memory available in Linux</p>
  *
  * @return long - total physical memory(RAM) available for OS in kB
  *
  * @throws NativeException
  */
 @Override
 public long getTotalMemory() throws NativeException
 {
  // Reads the total physical memory in kB from the MemTotal line of /proc/meminfo.
  String [] tokens = null;
  List<String> lines = null;
  try
  {
   lines = getLinesFromFile("/proc/meminfo", "MemTotal");

   // Considering only the first line for memory.
   // Expected format:"MemTotal:         131804076 kB"
   if ((lines == null) ||  (lines.isEmpty()))
   {
    throw new NativeException(new String[] {
        s_msgBundle.getMessage("1171", true, new String[]{"unixSystem-getTotalMem-001"})});
   }

   // The value is the second whitespace-separated token, the number after the label; too few
   // tokens or a non-number raise message 1171 with distinct tags.
   tokens = lines.get(0).split("\\s+");
   if (tokens.length <= 1)
   {
    throw new NativeException(new String[] {
        s_msgBundle.getMessage("1171", true, new String[]{"unixSystem-getTotalMem-003"})});
   }
   try
   {
    long totalMemory = Long.valueOf(tokens[1]);
    Trace.out("totalMemory obtained: " + totalMemory);
    return totalMemory;
   }
   catch (NumberFormatException nfe)
   {
    Trace.out("Exception caught: " + nfe.getMessage());
    throw new NativeException(new String[] {
        s_msgBundle.getMessage("1171", true, new String[]{"unixSystem-getTotalMem-002"})});
   }
  }
  catch (final IOException ioe)
  {
   Trace.out("Exception caught: " + ioe.getMessage());
   throw (new NativeException(s_msgBundle.getMessage("1226", true),
    ioe));
  }
 }

 /**
  * Returns the lines of filePath that contain pattern. A missing, unreadable or non-regular file
  * yields an empty list rather than an error, so callers see "absent" and "no match" alike; only
  * failures while reading throw IOException.
  */
 private List<String> getLinesFromFile(String filePath,
                                       String pattern) throws IOException
 {
  Path filePathObj = Paths.get(filePath);
  // Both checks run before opening, so paths such as directories or cgroup entries the user cannot
  // read never reach Files.lines.
  if (Files.isReadable(filePathObj) &&
      Files.isRegularFile(filePathObj))
  {
    Stream<String> lines = java.nio.file.Files.lines(filePathObj);
    List<String> list =
    lines.filter(line -> line.contains(pattern)).collect(Collectors.toList());

    // Stream's resource must be closed manually
    lines.close();
    return list;
  }
  return new ArrayList<String>();
 }

 @Override
 public void unLoadDLL( String lib ) throws NativeException
 {
   NativeResult result = new NativeResult();
   setAPINotSupportedError("unLoadDLL", result);
 }

  /**
   * Puts a backslash before each # and $ so the remote shell neither starts a comment nor expands
   * a variable: "/a/$HOME#1" becomes "/a/\$HOME\#1". Other characters, including spaces and
   * quotes, pass unchanged.
   */
  private String escapeShellCharacters( String shellString )
  {
    shellString = shellString.replaceAll("#", "\\\\#");
    shellString = shellString.replace("$", "\\$");
    return( shellString );
  }

  /**
   * Windows-only query; returns null after building an unsupported result.
   */
  @Override
  public String getWinLPUserOhome(String oracleHomePath)
      throws NativeException
    {

      NativeResult result = new NativeResult();
      setAPINotSupportedError("getWinLPUserOhome", result);
      return null;

    }

    @Override
    public String getWinLPUserOhome(String oracleHomePath,
        boolean forceReg) throws NativeException {

        NativeResult result = new NativeResult();
        setAPINotSupportedError("getWinLPUserOhome", result);
        return null;

    }

    @Override
    public String getWindowsLPUserWalletPath(String oracleBase) {

        NativeResult result = new NativeResult();
        setAPINotSupportedError("getWindowsLPUserWalletPath", result);
        return null;
    }




    /**
     * True only on Linux when the ORACLE_SUPPORT_PRODUCT line of /etc/os-release names the
     * expected distribution and rpm reports a release-package version starting with "9", so "9.2"
     * qualifies and "8.6" does not. Any failure, including an unreadable file or a non-zero rpm
     * exit, gives false.
     */
    private boolean isOL9Env()
    {
    	boolean isOL9 = false;

    	try
    	{
    		if (!DeterminePlatform.getOSName().equals("Linux"))
    		{
    			return isOL9;
    		}

    		// Only the first matching line is examined.
    		List<String> strList = getLinesFromFile("/etc/os-release", "ORACLE_SUPPORT_PRODUCT=");

    		if ((strList.isEmpty()) ||
    				(!strList.get(0).contains("Oracle Linux")))
    		{
    			return false;
    		}

    		// rpm prints just the version field (%{V}) of the package providing the release name.
    		String[] cmd = new String[] {"/bin/sh", "-c",
                    "/bin/rpm -q --whatprovides --qf  %{V} oraclelinux-release"};
    		RuntimeExec runtimeExec =
    				new RuntimeExec(cmd, null, null);
    		runtimeExec.runCommand();

    		String[] output = runtimeExec.getOutput();

    		if (runtimeExec.getExitValue() != 0 || output.length <= 0)
    		{
    			return isOL9;
    		}

    		Trace.out("Oracle Linux version obtained" + output[0]);

    		return (output[0].startsWith("9"))?true:false;

    	}
    	catch(IOException ex)
    	{

    	}
    	return false;
    }

    /**
    * <p>
    * Sets the sticky bit on the given local file through the native library.
    * Does nothing if the file does not exist.
    * </p>
    * @param  filePath the full local path to the file on which you wish to set the sticky bit
    * @throws NativeException
    */
    public void setStickyBit(String filePath) throws NativeException
    {
       // Nothing happens for a missing file; the native library is loaded only when there is a
       // file to change.
       if (!Files.exists(Paths.get(filePath)))
       {
         return;
       }

       if (!isLibraryLoaded())
       {
         loadSRVMNativeLibrary();
       }
       UnixNative.setStickyBit(filePath);
    }
}
