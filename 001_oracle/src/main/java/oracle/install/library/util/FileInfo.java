package oracle.install.library.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.exception.UncheckedException;
import oracle.install.lcm.util.EnvUtil;
import oracle.install.library.resource.CommonErrorCode;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixFileOps;

/**
 * This is a helper class which provides apis to perform different file related
 * operations
 */
public class FileInfo {

  private static final Logger logger = Logger.getLogger(FileInfo.class
      .getName());

  /**
   * Reference to utility with native calls for file
   */
  private OiipgFileSystem fileSystem = new OiipgFileSystem();

  /**
   * Instance created from proxy factory
   */
  private static FileInfo instance;

  /**
   * Protected default constructor to prevent instantiation
   */
  protected FileInfo() {
  }

  /**
   * Method to get the instance of {@link FileInfo} created from proxy factory
   * 
   * @return instance of {@link FileInfo}
   */
  public static FileInfo getInstance() {
    // The proxy from ProxyFactory is preferred, and a plain instance is used only when the factory
    // returns null. The first result is cached for all later calls.
    if (instance == null) {
      ProxyFactory proxyFactory = ProxyFactory.getInstance();
      instance = (FileInfo) proxyFactory.createProxy(FileInfo.class);
      if (instance == null) {
        instance = new FileInfo();
      }
    }
    return instance;
  }

  /**
   * API to check if the two locations are same. It uses native call to check
   * this based on inode. This is more reliable than just string comparison as
   * one location may have symbolic link, other may have relative path etc.
   * 
   * @param sNatUserHomeLoc
   *          - first location to be compared
   * @param sNatLoc
   *          - second location to be compared
   * @return - true if both the locations are same, false otherwise.
   */
  public boolean areLocsSame(String sNatUserHomeLoc, String sNatLoc) {
    return fileSystem.areLocsSame(sNatUserHomeLoc, sNatLoc);
  }

  /**
   * Checks if directory is writable or not
   *
   * @param node -
   *          node name
   * @param dir -
   *          directory to be checked for writability
   * @return - true if directory on given node is writable, false otherwise
   */
  public boolean isRemoteDirWriatble(String node, String dir) {
    try {
      ClusterCmd cc = new ClusterCmd();
      return cc.isDirWritable(node, dir);
    } catch (ClusterException ce) {
      // Any ClusterException counts as not writable, so callers cannot tell a failed check from a
      // read-only directory.
      ce.printStackTrace();
      logger.severe("occurred while checking permissions for " + dir + "on host "
          + node);
      return false;
    }
  }

  /**
   * Checks whether the given directory is writeable on the given nodes.
   * 
   * @param nodeList
   *          the nodes.
   * @param dir
   *          the directory.
   * @return the writability of the directory per node.
   */
  public Map<String, Boolean> isRemoteDirWritable(String[] nodeList, String dir) {
    // null means the check could not be run, either because of null input or a cluster error.
    if (nodeList == null || dir == null) {
      return null;
    }
    ClusterCmd cc = new ClusterCmd();
    try {
      return cc.isDirectoryWritable(nodeList, dir);
    } catch (ClusterException | ClusterOperationException e) {
      logger.log(
          Level.WARNING,
          String
              .format(
                  "Could not check for writability of remote directory %s, on nodes: %s",
                  dir, Arrays.asList(nodeList), e));
      return null;
    }
  }

  /**
   * Checks directory on all nodes and returns a list of nodes having
   * directories which are not writable.
   *
   * @param nodeLists
   *          - List of all nodes where the directory is to be checked for
   *          writability
   * @param location
   *          - Directory to be checked for writability
   * @return - List of all nodes having directories which are not writable
   */
  public List<String> checkRemoteNodesDirWritable(List<String> nodeLists, String location) {
    // Null or empty input gives null. A failed or empty remote check gives an empty list, so no
    // node is then reported as non-writable. Nodes missing from the result or mapped to null are
    // skipped and also not reported.
    if (nodeLists == null || nodeLists.isEmpty() || location == null){
      return null;
    }
    List<String> nodesWithNonWritableDirs = new ArrayList<String>();
    Map<String, Boolean> nodesWritableDirMap = isRemoteDirWritable(nodeLists.toArray(new String[0]), location);
    if (nodesWritableDirMap == null || nodesWritableDirMap.isEmpty()){
      return nodesWithNonWritableDirs;
    }
    for (String node : nodeLists){

      // Sanity checks
      if (!nodesWritableDirMap.containsKey(node)){
        logger.log(Level.WARNING, String.format("No results available for isRemoteDirWritable for: %s,%s.", node, location));
        continue;
      } else if (nodesWritableDirMap.get(node) == null){
        logger.log(Level.WARNING, String.format("Null result for isRemoteDirWritable for: %s,%s.", node, location));
        continue;
      }

      boolean isDirWritable = nodesWritableDirMap.get(node);
      if (!isDirWritable){
        nodesWithNonWritableDirs.add(node);
        logger.log(Level.INFO, String.format("Non-empty directory %s on node %s.", location, node));
      }
    }
    return nodesWithNonWritableDirs;
  }

  /**
   * API to check the availability of the directory under given host.
   * 
   * @param node
   *          - node name
   * @param dir
   *          - directory name
   * @return - true if the directory exists on the given host, false otherwise
   */
  public boolean doesRemoteDirExist(String node, String dir) {
    try {
      ClusterCmd cc = new ClusterCmd();
      // Unlike the writability and file checks, a RemoteDirException here is rethrown as
      // UncheckedException instead of returning false.
      return cc.dirExists(node, dir);
    } catch (RemoteDirException re) {
      logger.log(Level.WARNING, String.format("Failed while checking for %s directory existance on remote node %s using SRVM API.", dir, node), re);
      throw new UncheckedException(re, CommonErrorCode.UNEXPECTED_REMOTE_DIR_CHECK_FAILURE, new Object[] {
          dir, node });
    }
  }

  /**
   * Verifies the existence of remote file.
   * 
   * @param node
   *          Node in which to check the file
   * @param file
   *          File to be checked
   * @return true if file exists, false otherwise
   */
  public boolean doesRemoteFileExists(String node, String file) {
    ClusterCmd cc = new ClusterCmd();
    try {
      return cc.fileExists(node, file);
    } catch (ClusterException e) {
      logger.log(Level.SEVERE, "Could not check if file " + file
          + " exists in node " + node, e);
      return false;
    }
  }

  /**
   * API to check whether a remote directory is empty or not.
   * 
   * @param node
   *          of the remote directory.
   * @param location
   *          of the directory.
   * @return true if the directory is missing or empty, false if it has entries
   *         or an argument is null.
   */
  public boolean isRemoteDirEmpty(String node, String location) {
    if (node == null || location == null){
      return false;
    }
    ClusterCmd cc = new ClusterCmd();
    try {
      // A missing directory counts as empty. Any cluster error is rethrown as UncheckedException.
      if (!cc.dirExists(node, location)) {
        return true;
      }
      String[] fileList = cc.listDirectory(node, location);
      if (fileList == null || fileList.length == 0){
    	  return true;
      }
      return false;
    } catch (RemoteDirException re) {
      logger.log(Level.WARNING, String.format("Failed while checking for %s directory existance on remote node %s using SRVM API.", location, node), re);
      throw new UncheckedException(re, CommonErrorCode.UNEXPECTED_REMOTE_DIR_CHECK_FAILURE, new Object[] {
          location, node });
    } catch (ClusterException re) {
      logger.log(Level.WARNING, String.format("Failed while checking for %s directory existance on remote node %s using SRVM API.", location, node), re);
      throw new UncheckedException(re, CommonErrorCode.UNEXPECTED_REMOTE_DIR_CHECK_FAILURE, new Object[] {
          location, node });
    }
  }

  /**
   * Checks if any of the remote directories are non-empty. Returns null on
   * error.
   * 
   * @param nodeList
   *          - list of nodes.
   * @param location
   *          - remote directory location to be checked.
   * @return a map of the remote directory status per node or null on error.
   */
  public Map<String, Boolean> isRemoteDirEmpty(String[] nodeList, String location){
    if (nodeList == null || location == null){
      return null;
    }
    ClusterCmd cc = new ClusterCmd();
    try {
      // Returns null on null input or on a cluster error.
      return cc.isDirectoryEmpty(nodeList, location);
    } catch (ClusterException | ClusterOperationException e) {
      logger.log(Level.WARNING, String.format("Could not check for emptiness of remote directory %s, on nodes: %s", location, Arrays.asList(nodeList), e));
      return null;
    }
  }

  /**
   * Thinly wraps getFilesRecursive.
   * Retrieves the files within a remote directory, recursively.
   * Failed listings will have no entries.
   * 
   * @param nodeList
   *          - list of nodes.
   * @param location
   *          - remote directory location to be checked.
   * @return a map of the remote directory files per node.
   */
  public Map<String, List<String>> getFileList(String[] nodeList, String location){
    // Every node gets an entry. A node whose listing failed gets an empty or partial list, which
    // checkRemoteNodesCleanDirs treats as clean for the missing part.
    Map<String, List<String>> result = new HashMap<String, List<String>>();
    for (String node : nodeList){
      result.put(node, getFilesRecursive(node, location));
    }
    return result;
  }

  /**
   * Lists all folders and subfolders within a folder in a node, using a stack
   * instead of recursion. The folder itself is included.
   *
   * @param node - node name
   * @param location - folder to be checked
   * @return - List of folders found within the folder on the node
   */
  public List<String> getFolderRecursive(String node, String location) {
    ClusterCmd cc = new ClusterCmd();
    ArrayList<String> folderList = new ArrayList<String>();
    // A stack replaces recursion, so the traversal is depth-first and its order follows the remote
    // listing. Each entry costs one extra remote dirExists call. A folder that cannot be listed is
    // logged and its subtree skipped. The result always starts with location, whether or not it
    // exists.
    Stack<String> folders = new Stack<String>();
    folders.push(location);
    folderList.add(location);
    while(!folders.isEmpty()) {
      final String currentFolder = folders.pop();
      try {
        for(String item : cc.listDirectory(node, currentFolder)) {
          final String abspath = currentFolder + File.separator + item;
          if(cc.dirExists(node, abspath)) {
            folders.push(abspath);
            folderList.add(abspath);
          }
        }
      } catch (ClusterException e) {
        logger.log(Level.WARNING, "Could not retrieve file list for folder " + currentFolder + " in node " + node);
      }
    }
    return folderList;
  }

  /**
   * Thinly wraps getFolderRecursive to retrieve only non-writable folders recursively (and will skip nonexistent folders)
   * List includes the top level location directory itself if it is NOT writable
   *
   * @param node - node name
   * @param location - folder to be checked
   * @return - List of non-writable folders recursively found beginning at location and included on the node
   */
  public List<String> getNonWritableFolders(String node, String location) {
    List<String> nonWritableFolders = new ArrayList<String>();
    // A missing location yields an empty list. doesRemoteDirExist may throw UncheckedException,
    // which is not caught here.
    if (doesRemoteDirExist(node, location)) {
      List<String> foldersList = getFolderRecursive(node, location);
      for (String folder : foldersList) {
        try {
          if (!isRemoteDirWriatble(node, folder)) {
            nonWritableFolders.add(folder);
          }
        } catch (Exception e) {
          logger.log(Level.WARNING, String.format("Could not get non-writable directories under remote directory %s on node: %s", folder, node), e);
        }
      }
    }
    return nonWritableFolders;
  }

  /**
   * Lists all files/directories in a directory within a remote node, including those in subdirectories.
   * The directory itself is not part of the listing.
   * 
   * @param node - node name
   * @param location - folder to be checked
   * @return - List of files recursively found within the folder on the node
   */
  public List<String> getFilesRecursive(String node, String location){
    ClusterCmd cc = new ClusterCmd();
    ArrayList<String> filelist = new ArrayList<String>();
    // This is the same stack walk as getFolderRecursive, but every entry is recorded, files and
    // directories alike, and location itself is left out.
    Stack<String> folders = new Stack<String>();
    folders.push(location);
    while(!folders.isEmpty()){
      final String currentFolder = folders.pop();
      try {
        for (String item : cc.listDirectory(node, currentFolder)) {
          final String abspath = currentFolder + File.separator + item;
          if (cc.dirExists(node, abspath))
            folders.push(abspath);
          filelist.add(abspath);
        }
      } catch (ClusterException e) {
        logger.log(Level.WARNING, "Could not retrieve file list for folder " + currentFolder + " in node " + node);
      }
    }
    return filelist;
  }

  /**
   * API to check a directory on all nodes and return a list of nodes having
   * directories which contain files not covered by the whitelist.
   * 
   * @param nodeList
   *          - List of all nodes where the directory is to be checked
   * @param location
   *          - Directory to be checked
   * @param whiteList
   *          - Paths which are allowed to be present in the directory
   * @return - List of all nodes having directories which are not clean
   */
  public List<String> checkRemoteNodesCleanDirs(List<String> nodeList, String location, List<String> whiteList){
    // Sanity checks
    if (nodeList == null || nodeList.isEmpty() || location == null){
      return null;
    }
    List<String> nodesWithNonCleanDirs = new ArrayList<String>();
    Map<String, List<String>> filelistPerNode = getFileList(nodeList.toArray(new String[0]), location);
    if (filelistPerNode == null || filelistPerNode.isEmpty()){
      return nodesWithNonCleanDirs;
    }
    for (String node : nodeList){

      // Sanity checks
      if (!filelistPerNode.containsKey(node)){
        logger.log(Level.WARNING, String.format("No results available for filelistPerNode for: %s,%s.", node, location));
        continue;
      } else if (filelistPerNode.get(node) == null){
        logger.log(Level.WARNING, String.format("Null result for filelistPerNode for: %s,%s.", node, location));
        continue;
      }

      List<String> filelist = filelistPerNode.get(node);
      boolean extraDirsInNode = false;
      // An empty listing makes the node clean. The first entry outside the whitelist marks the
      // node non-clean and ends its scan.
      if(filelist!=null && filelist.size() > 0){
        for(final String file : filelist){
          // Whitelisting filter
          if(!matchesWhitelist(file, whiteList)){
            extraDirsInNode = true;
            break;
          }
        }
      }
      if(extraDirsInNode){
        nodesWithNonCleanDirs.add(node);
        logger.log(Level.INFO, String.format("Non-clean directory %s on node %s.", location, node));
      }
    }
    return nodesWithNonCleanDirs;
  }

  /**
   * Default file whitelist checker.
   * 
   * @param file - file to check whitelist.
   * @param allowList - allowed paths.
   * @return whether the file is whitelisted or not.
   */
  private boolean matchesWhitelist(String file, List<String> allowList){
      // A null list allows nothing, so every listed entry then counts as extra.
      if (allowList == null)
          return false;

      for(String item : allowList){
          // An allow entry gets a trailing separator so that "/u01/app" admits "/u01/app/x" but
          // not "/u01/apple". Without the separator, "/u01/apple" would also start with the entry.
          if(item.length() > 0 && item.charAt(item.length() - 1 ) != java.io.File.separatorChar){
              item += java.io.File.separator;
          }

          // An entry longer than the file means the file may be an ancestor of an allowed path.
          // For the entry "/u01/app/", the listed directory "/u01" matches because the entry
          // starts with "/u01/". So parent directories of allowed paths never make a node
          // non-clean.
          if(item.length() > file.length()) {
            if(item.startsWith(file + File.separator)) {
              return true;
            }
          }
          else {
              if(file.startsWith(item)) {
                  return true;
              }
          }
      }

      return false;
  }

  /**
   * API to check a directory on all nodes and return a list of nodes having
   * directories which are not empty.
   * 
   * @param nodeLists
   *          - List of all nodes where the directory is to be checked for
   *          emptiness
   * @param location
   *          - Directory to be checked for emptiness
   * @return - List of all nodes having directories which are not empty
   */
  public List<String> checkRemoteNodesEmptyDirs(List<String> nodeLists, String location){
    // Same result shape as checkRemoteNodesDirWritable: null for bad input, and an empty list when
    // the remote check failed or returned nothing. Nodes without a usable result are not reported.
    if (nodeLists == null || nodeLists.isEmpty() || location == null){
      return null;
    }
    List<String> nodesWithNonEmptyDirs = new ArrayList<String>();
    Map<String, Boolean> nodesEmptyDirMap = isRemoteDirEmpty(nodeLists.toArray(new String[0]), location);
    if (nodesEmptyDirMap == null || nodesEmptyDirMap.isEmpty()){
      return nodesWithNonEmptyDirs;
    }
    for (String node : nodeLists){

      // Sanity checks
      if (!nodesEmptyDirMap.containsKey(node)){
        logger.log(Level.WARNING, String.format("No results available for isRemoteDirEmpty for: %s,%s.", node, location));
        continue;
      } else if (nodesEmptyDirMap.get(node) == null){
        logger.log(Level.WARNING, String.format("Null result for isRemoteDirEmpty for: %s,%s.", node, location));
        continue;
      }

      boolean isDirEmpty = nodesEmptyDirMap.get(node);
      if (!isDirEmpty){
        nodesWithNonEmptyDirs.add(node);
        logger.log(Level.INFO, String.format("Non-empty directory %s on node %s.", location, node));
      }
    }
    return nodesWithNonEmptyDirs;
  }

  /**
   * Static helper function for getting the last existing parent of an input path.
   * 
   * @param inputPath
   * @return The last existing parent or null on error.
   */
  public static String getLastExistingParent(String inputPath){
    if(inputPath == null){
      logger.warning("Cannot get the last existing parent of a null path");
      return null;
    }

    logger.info("Getting the last existing parent of: " + inputPath);
    String lastExistingParent = _getLastExistingParent(inputPath);

    if(lastExistingParent == null){
      logger.warning("Could not get the last existing parent of: " + inputPath);
    }
    else {
      logger.info("Last existing parent: " + lastExistingParent);
    }

    return lastExistingParent;
  }

  /**
   * Recursively navigates upwards from an input path to get the last path with an existing parent.
   * Uses the native java.io.File API
   * 
   * @param inputPath
   * @return The last existing parent or null on error.
   */
  private static String _getLastExistingParent(String inputPath){
    // Example: for "/u01/app/new/f" where only "/u01/app" exists, the result is "/u01/app". An
    // existing regular file is replaced by its nearest existing directory. A relative path with no
    // existing component ends at a null parent and gives null.
    if(inputPath == null){
      logger.warning("Path is null.");
      return null;
    }

    logger.info("Path: " + inputPath);

    // Check if input file or directory exists and if so, return it.
    File f = new File(inputPath);

    // If file exists and it is a directory, return it.
    // If it exists but it is NOT a directory, navigate to its parent.
    if(f.exists() && f.isDirectory()){
      return inputPath;
    }

    // Recursively navigate to parent.
    String parent = f.getParent();
    if(parent != null){
      logger.info("Parent: " + parent);
      return _getLastExistingParent(parent);
    }
    else {
      logger.warning("Parent is null");
      return null;
    }
  }

  /**
   * Get the last existing parent directory of a given remote directory. <br/>
   * If the given location is existing, then the same location is returned. <br/>
   * Otherwise the parents are checked upwards until one exists or there is
   * no further parent, in which case the topmost checked path is returned.
   * 
   * @param node
   *          - node on which the file system has to be checked.
   * @param location
   *          - file/ directory for which the existing parent
   *          directory is searched for.
   * @return the last existing parent directory
   */
  public String getLastExistingRemoteParent(String node, String location){
    // The loop stops at the first existing directory or when no parent is left. In the latter case
    // the topmost path checked is returned even though it was not found, e.g. "new" for the
    // relative "new/sub". Each step is a remote call that can throw UncheckedException.
    boolean fileExists = false;
    // Constraint initialized with the input. In case of all the nested parents
    // do not exist, we will get then till the root, which is a folder that
    // exists.
    String dirToCheck = location;
    File file = new File(dirToCheck);
    while(!fileExists){
      fileExists = doesRemoteDirExist(node, dirToCheck);
      file = new File(dirToCheck);
      if(!fileExists && file.getParent() != null){
        dirToCheck = file.getParent();
      }
      else
        break;
    }
    return dirToCheck;
  }

  /**
   * Changes the group of an entire directory
   * 
   * @param loc
   *          fully qualified path of the file/directory
   * @param group
   *          the group to change to
   * @return If the operation completes successfully then 0 else the
   *         corresponding error code
   */
  public int changeGroup(String loc, String group) {
    return OiixFileOps.changeGroup(loc, group);
  }

  /**
   * Changes the permission related to a file or directory
   * 
   * @param file The file or directory to change the permission
   * @param permissions the permissions to change to. This will be octal digits.
   * @param recursive If the file is a directory, if the permissions have to be changed recursively
   * @return If the operation completes successfully then 0 else corresponding error code
   */
  public int changePermission(File file, String permissions,
      boolean recursive) throws InstallException {
    if (!file.exists()) {
      throw new InstallException(
          CommonErrorCode.INSTALL_COMMON_FILE_DOESNOT_EXIST, 
          file.getAbsolutePath());
    }

    int retCode = OiixFileOps.changePermissions(
        file.getAbsolutePath(),
        permissions);

    // Children are changed only after the parent succeeded. The first non-zero code stops the walk
    // and is returned, and entries already changed keep the new mode. The same permission string
    // is applied to files and directories alike. isDirectory follows symbolic links, so a link to
    // a directory is descended as well.
    if (retCode == 0 && recursive && file.isDirectory()) {
      File[] files = file.listFiles();
      for (File childFile : files) {
        retCode = changePermission(childFile, permissions, recursive);
        if (retCode != 0) {
          return retCode;
        }
      }
      return retCode;
    } else
      return retCode;
  }

  /**
   * Updates the value of each key in a file
   * 
   * @param sourceFile
   *          file that needs to be updated
   * @param destinationFile
   *          destination file where the sourceFile should be copied, if same
   *          it will get overwritten
   * @param map
   *          Map of KEY, VALUES that needs to replace in file
   */
  public void updateValuesToFile(File sourceFile, File destinationFile,
      HashMap<String, String> map) {
    try {
      // A missing or unreadable source returns silently, and IO errors are only logged, so the
      // caller gets no signal either way.
      if (!sourceFile.exists() ||
          !sourceFile.canRead())
        return;

      BufferedReader reader = new BufferedReader(new InputStreamReader(
          new FileInputStream(sourceFile)));

      String line = "";

      // The destination is opened, and so truncated, only when the map has at least one key. With
      // a null or empty map it is left untouched.
      if (map != null) {
        Set<String> keys = map.keySet();
        if (keys != null && keys.size() > 0) {
          List<String> keyList = Arrays.asList(keys.toArray(new String[0]));

          BufferedWriter writer = new BufferedWriter(new FileWriter(
              destinationFile));

          while ((line = reader.readLine()) != null) {

            // The key is the text before the first "=". A matched line is rebuilt as key, "=", and
            // the new value, and whatever followed is dropped. Example: with A mapped to "9",
            // "A=1=2" becomes "A=9", and a bare line "A" also becomes "A=9". A null value is
            // written as the text "null".
            String[] lineContent = line.split("=");
            if (keyList.contains(lineContent[0])) {
              StringBuffer buffer = new StringBuffer();
              buffer.append(lineContent[0]);
              buffer.append("=");
              buffer.append(map.get(lineContent[0]));

              writer.write(buffer.toString());
            } else {
              writer.write(line);
            }
            writer.newLine();
          }
          writer.flush();
          writer.close();
        }
      }
      reader.close();
    } catch (IOException e) {
      logger.log(Level.INFO, "IO Exception while replacing values in File", e);
    }
  }

  /**
   * Returns 8.3 path name for the input files/directories.
   * 
   * @param longPath long path, with spaces
   * 
   * @return short path without spaces
   */
  public String getWindowsShortPath(String longPath) {
    String loc = longPath;
    // Conversion happens only on Windows and only when the path contains whitespace. Otherwise the
    // input is returned unchanged, including null and empty.
    if (loc != null && loc.length() > 0) {

      Pattern pattern = Pattern.compile("\\s");
      Matcher matcher = pattern.matcher(loc);
      boolean found = matcher.find();

      if (found && EnvUtil.isWindows()) {
        loc = OiipwWin32NativeCalls.getShortFileName(longPath);
      }

      logger.log(Level.FINEST, "returning " + loc
          + " from getShortNameForLocation API");
    }
    return loc;
  }

  /**
   * Get's the mountpoint where the given path lies.
   * 
   * On non-Windows platforms this API runs the "df -P" command to get the
   * mountpoint.
   * 
   * @param path The path to get the mountpoint of.
   * 
   * @return The mountpoint of the directory or null on error.
   */
  public static String getMountPoint(String path) {

    String mountPoint = null;

    if (path == null || path.isEmpty()) {
      logger
        .warning("Failed to get the mountpoint of: " + path + ". Path was null or empty.");
      return mountPoint;
    }

    String lastExistingParent = null;
    try {
      // Last existing parent, as the input path might not exist
      lastExistingParent = getLastExistingParent(path);
    } catch (Exception e) {
      logger
        .warning("Failed to get the mountpoint of: " + path + ". Could not get the last existing parent.");
    }
    if (lastExistingParent == null || lastExistingParent.isEmpty()) {
      logger
        .warning("Failed to get the mountpoint of: " + path + ". Last existing parent was null or empty.");
      return mountPoint;
    }

    // In Windows the last existing parent is used as is
    if (PlatformInfo.getInstance().isWindows()) {
      // On Windows no command is run; the nearest existing directory itself is returned as the
      // mount point.
      mountPoint = lastExistingParent;
    } else {
      ProcessBuilder pb = new ProcessBuilder("df", "-P", lastExistingParent);
      AbstractLineProcessor stdOutProcessor = new AbstractLineProcessor() {
        @Override
        public void processLine(String line, int lineNumber) {
          this.getLines().add(line);
          logger.info(line);
        }
      };
      AbstractLineProcessor stdErrProcessor = new AbstractLineProcessor() {
        @Override
        public void processLine(String line, int lineNumber) {
          this.getLines().add(line);
          logger.info(line);
        }
      };

      ProcessLaunchInfo processLaunchInfo =
          new ProcessLaunchInfo(pb, stdOutProcessor, stdErrProcessor);
      // exitCode stays 0 when the launch throws, so the separate succeeded flag is what records
      // that failure.
      int exitCode = 0;
      boolean succeeded = true;
      try {
        exitCode = ProcessLauncher.launch(processLaunchInfo);
      } catch (InterruptedException e) {
        succeeded = false;
        logger.warning(e.getMessage());
      } catch (IOException e) {
        succeeded = false;
        logger.warning(e.getMessage());
      }

      if (exitCode != 0) {
        succeeded = false;
      }

      // On any failure past this point the last existing parent is returned instead of null.
      // Callers get null only for a null or empty path, or one with no existing parent.
      if (succeeded) {
        List<String> stdOutLines = stdOutProcessor.getLines();
        if (stdOutLines != null && !stdOutLines.isEmpty()) {
          // Reading the last token of the last line in stdout
          String[] tokens = stdOutLines.get(stdOutLines.size() - 1).split(" +");
          if (tokens != null && tokens.length > 0) {
            mountPoint = tokens[tokens.length - 1];
          } else {
            logger
              .warning("Failed to get the mountpoint of: " + path + ". Last line was empty.");
            mountPoint = lastExistingParent;
          }
        } else {
          logger
            .warning("Failed to get the mountpoint of: " + path + ". Stdout had no lines.");
          mountPoint = lastExistingParent;
        }
      } else {
        logger.warning("Failed to get the mountpoint of: " + path);
        mountPoint = lastExistingParent;
      }
    }

    return mountPoint;
  }

  /**
   * This method will get only non-Windows files that are not owned by a given
   * user or not included in a given group beneath a given directory.
   * 
   * @param dir The directory
   * @param owner The user
   * @param gid The group
   * 
   * @return List of files that does not match, null on Windows
   */
  public static ArrayList<String> getFilesWithDifferentOwner(
      String dir,
      String owner,
      String gid) {
    // Not for Windows
    if (PlatformInfo.getInstance().isWindows()) {
      return null;
    }

    ArrayList<String> mismatchFiles = new ArrayList<String>();
    if (dir == null || dir.isEmpty() || !new File(dir).exists() ||
        owner == null || owner.isEmpty()) {
      return mismatchFiles;
    }
    
    // find prints entries whose user differs from owner or whose group differs from gid. The
    // directory itself is included when it qualifies. Printed paths begin with dir exactly as it
    // was passed.
    ProcessBuilder pb =
        new ProcessBuilder(
            "find", dir, "!", "-user", owner, "-o", "!", "-group", gid);
    AbstractLineProcessor stdOutProcessor = new AbstractLineProcessor() {
      @Override
      public void processLine(String line, int lineNumber) {
        this.getLines().add(line);
        logger.info(line);
      }
    };
    AbstractLineProcessor stdErrProcessor = new AbstractLineProcessor() {
      @Override
      public void processLine(String line, int lineNumber) {
        this.getLines().add(line);
        logger.info(line);
      }
    };

    ProcessLaunchInfo processLaunchInfo =
        new ProcessLaunchInfo(pb, stdOutProcessor, stdErrProcessor);
    int exitCode = 0;
    boolean succeeded = true;
    try {
      exitCode = ProcessLauncher.launch(processLaunchInfo);
    } catch (InterruptedException e) {
      succeeded = false;
      logger.warning(e.getMessage());
    } catch (IOException e) {
      succeeded = false;
      logger.warning(e.getMessage());
    }

    if (exitCode != 0) {
      succeeded = false;
    }

    // Output is still used after a non-zero exit, since find can print matches and still fail on
    // entries it cannot read. Only lines naming a path that exists now are kept.
    if (!succeeded) {
      logger.warning("Command to get the files from '" + dir
          + "' not owned by '" + owner + "' failed.");
    }

    // Get output lines
    List<String> stdOutLines = stdOutProcessor.getLines();
    if (stdOutLines == null || stdOutLines.isEmpty()) {
      return mismatchFiles;
    }
    
    for (String line : stdOutLines) {
      if (line == null || line.isEmpty() || !new File(line).exists()) {
        continue;
      }
      mismatchFiles.add(line);
    }
    return mismatchFiles;
  }

  /**
   * The given files beneath the dir (relative to it) that are not owned by the owner; none on
   * Windows.
   */
  public static ArrayList<String> getFilesWithDifferentOwner(
      String dir,
      String owner,
      List<String> relativeFiles) {
    ArrayList<String> mismatchFiles = new ArrayList<String>();
    if (PlatformInfo.getInstance().isWindows() || relativeFiles == null) {
      return mismatchFiles;
    }
    for (String relativeFile : relativeFiles) {
      Path path = Paths.get(dir, relativeFile);
      try {
        if (Files.exists(path, LinkOption.NOFOLLOW_LINKS) &&
            !Files.getOwner(path, LinkOption.NOFOLLOW_LINKS).getName().equals(owner)) {
          mismatchFiles.add(path.toString());
        }
      } catch (IOException e) {
        logger.warning("Could not read the owner of " + path + ": " + e.getMessage());
      }
    }
    return mismatchFiles;
  }

  /**
   * Prefixes the given relative files with the dir path and checks if they
   * are among the files with a different owner or group.
   * 
   * @param dir The base dir
   * @param owner The owner
   * @param relativeFiles Files beneath the base dir
   * @param gid The group
   * 
   * @return The files that does not match
   */
  public static ArrayList<String> getFilesWithDifferentOwner(
      String dir,
      String owner,
      List<String> relativeFiles,
      String gid) {
    ArrayList<String> mismatchFiles =
        getFilesWithDifferentOwner(dir, owner, gid);
    ArrayList<String> mismatchFilesFromList = new ArrayList<String>();
    // Windows (null from the other overload) and "no mismatches" both give an empty list.
    if (relativeFiles == null || relativeFiles.isEmpty() ||
        mismatchFiles == null || mismatchFiles.isEmpty()) {
      return mismatchFilesFromList;
    }
    
    for (String relativeFile : relativeFiles) {
      // Matching is by exact string against the paths find printed. Example: "/u01/db" with
      // "bin/x" gives "/u01/db/bin/x". dir and the relative paths must therefore be spelled the
      // way find prints them.
      String file = dir + File.separator + relativeFile;
      if (mismatchFiles.contains(file)) {
        mismatchFilesFromList.add(file);
      }
    }

    return mismatchFilesFromList;
  }

  /**
   * Provides list of lines in a file.
   * 
   * @param file File to get lines from
   * 
   * @return List of lines
   */
  public static ArrayList<String> getFileContentLines(String file) {
    ArrayList<String> lines = new ArrayList<String>();
    if (file == null || file.isEmpty() || !new File(file).exists()) {
      logger.warning("File " + file + " does not exist.");
      return lines;
    }

    // A read error keeps the lines read so far; only a warning is logged.
    try {
      BufferedReader br = new BufferedReader(new FileReader(file));
      String line;
      while ((line = br.readLine()) != null) {
        lines.add(line);
      }
      br.close();
    } catch (FileNotFoundException e) {
      logger.warning("Could not find file: " + file + ": " + e.toString());
    } catch (IOException e) {
      logger.warning("Could not read file: " + file + ": " + e.toString());
    }
    return lines;
  }

  /**
   * Appends the given text to the given file.
   * 
   * @param file File to write
   * @param text Text to write
   * 
   * @return true if succeed, false otherwise
   */
  public static boolean appendTextToFile(String file, String text) {
    boolean succeed = false;
    // Text is appended only to an existing, writable file; the file is never created. succeed
    // becomes true once write returns, even if close fails afterwards.
    if (text != null) {
      if (file != null) {
        File auxFile = new File(file);
        if (auxFile.exists()) {
          if (auxFile.canWrite()) {
            FileWriter fw = null;
            try {
              fw = new FileWriter(file, true);
            } catch (IOException e) {
              logger.warning("Could not open the file " + file);
            }
            if (fw != null) {
              try {
                fw.write(text);
                succeed = true;
              } catch (IOException e) {
                logger.warning("Could not write to file " + file);
              }

              try {
                fw.close();
              } catch (IOException e) {
                logger.warning("Could not close to file " + file);
              }
            }
          } else {
            logger
              .warning("File " + file + " does not have write permissions.");
          }
        } else {
          logger.warning("File " + file + " does not exist.");
        }
      } else {
        logger.warning("File is null.");
      }
    } else {
      logger.warning("The text was null");
    }
    return succeed;
  }

  /**
   * Gets file size in bytes.
   * 
   * @param file File to get size
   * 
   * @return Bytes
   */
  public static long getFileSizeBytes(File file) {
    long size = 0;
    // Symbolic links count as 0 and are not followed, so linked trees are not counted and link
    // cycles cannot recurse. Entries that are neither a directory nor a regular file also count as
    // 0.
    if (file == null || Files.isSymbolicLink(file.toPath())) {
      return size;
    }

    if (file.isDirectory()) {
      File[] subFiles = null;
      try {
        subFiles = file.listFiles();
      } catch (Exception e) {
        logger.log(Level.WARNING, "Could not get the subfiles of: "
            + file.toString(), e);
      }
      if (subFiles != null && subFiles.length > 0) {
        for (File subFile : subFiles) {
          size += getFileSizeBytes(subFile);
        }
      }
    } else if (file.isFile()) {
      return file.length();
    }
    return size;
  }

  /**
   * Verify all files/dirs in a directory recursively are readable
   * 
   * @param file the file (or dir) whose contents (perhaps recursively) should be checked
   * @return a list of all files (and directories) which do not have readable permissions associated with the calling process
   */
  public static List<String> getNonReadableFiles(File file) {
    List<String> nonReadableFiles = new ArrayList<String>();
    if (file == null) {
      return nonReadableFiles;
    }
    if (!file.canRead()) {
      nonReadableFiles.add(file.getPath());
    }
    if(file.isDirectory()) {
      // A directory also needs execute permission to reach its entries. A directory failing both
      // the read and the execute check is added once per failed check.
      if (!file.canExecute()) {
        nonReadableFiles.add(file.getPath());
      }
      File[] subFiles = null;
      try {
        subFiles = file.listFiles();
      } catch (Exception e) {
        logger.log(Level.WARNING, "Could not get the subfiles of: "
          + file.toString(), e);
      }
      if (subFiles != null && subFiles.length > 0) {
        for (File subFile : subFiles) {
          nonReadableFiles.addAll(getNonReadableFiles(subFile));
        }
      }
    }
    return nonReadableFiles;
  }

  /**
   * Subfolder Checker for readability
   *
   * @param topLevelFile to be verified that it and all of its subfiles/directories are readable
   * @param excludePaths in the topLevelFile root directory that should be skipped over (meaning non-readable subdirs/files are allowed)
   * @param excludePathPatterns in the topLevelFile root directory that should be skipped over (meaning non-readable subdirs/files are allowed)
   * @return a list of non-readable sub-directories or files, if any
   */
  public static List<String> getNonReadableFilesInDir(File topLevelFile, List<String> excludePaths, List<Pattern> excludePathPatterns) {
    List<String> nonReadableFiles = new ArrayList<String>();
    if(topLevelFile == null) {
      return nonReadableFiles;
    }
    logger.fine("Processing " + topLevelFile.getAbsolutePath());
    // if this is an excluded path / subdirectory, bypass the readability check for this entire subdirectory
    boolean areExcludePathsAvailable =
            (excludePaths != null && !excludePaths.isEmpty()) ? true : false;
    boolean areExcludePatternsAvailable =
            (excludePathPatterns != null && !excludePathPatterns.isEmpty()) ? true : false;

    if ( !areExcludePathsAvailable && !areExcludePatternsAvailable ||
         (areExcludePathsAvailable &&
          !excludePaths.contains(topLevelFile.getAbsolutePath())) &&
         (areExcludePatternsAvailable &&
          !(regexMatch(topLevelFile.getAbsolutePath(), excludePathPatterns)))) {
      if(topLevelFile.isDirectory()) {
        if (!topLevelFile.canRead()){
          nonReadableFiles.add(topLevelFile.getPath());
        }
        else {
          File[] children = null;
          try {
            children = topLevelFile.listFiles();
          } catch (Exception e) {
            logger.log(Level.WARNING, "Could not get the subdirs of: "
              + topLevelFile.toString(), e);
          }
          if (children != null && children.length > 0) {
            for (File subDir : children) {
              if(subDir != null) {
                if (subDir.isDirectory()) {
                  // if recursion required
                  nonReadableFiles.addAll(getNonReadableFilesInDir(subDir, excludePaths, excludePathPatterns));
                }
                else if(subDir.isFile() &&
                                (excludePaths == null || !excludePaths.contains(subDir.getAbsolutePath())) &&
                                !(regexMatch(subDir.getAbsolutePath(), excludePathPatterns)) &&
                                !subDir.canRead()) {
                  nonReadableFiles.add(subDir.getPath());
                }
              }
            }
          }
        }
      }
      else if(topLevelFile.isFile() &&
              (excludePaths == null || !excludePaths.contains(topLevelFile.getAbsolutePath())) &&
              !(regexMatch(topLevelFile.getAbsolutePath(), excludePathPatterns)) &&
              !topLevelFile.canRead()) {
        nonReadableFiles.add(topLevelFile.getPath());
      }
    }
    return nonReadableFiles;
  }

  /**
   * Checks a string against a list of regular expressions.
   *
   * @param checkForMatch string to be matched with regular expressions passed
   * @param regexList list of regular expression patterns to check matches against
   * @return Does the string match any of the regular expression patterns in the list;
   *         true if the string or the list is null or empty
   */
  private static boolean regexMatch(String checkForMatch, List<Pattern> regexList) {
    boolean isRegexMatchFound = false;
    if (checkForMatch == null || checkForMatch.length() == 0 ||
            regexList == null || regexList.isEmpty()) {
      return true;
    }
    for(Pattern regex : regexList) {
      if (regex.matcher(checkForMatch).matches()) {
        logger.info("String : " + checkForMatch + " matches regex " + regex);
        isRegexMatchFound = true;
        break;
      }
    }
    return isRegexMatchFound;
  }

  /**
   * Gets all files under a directory recursively with a specific extension.
   * Hides exceptions.
   * 
   * @param file Path to get the files under
   * @param ext Extension of the files
   * 
   * @return List of the absolute paths of the files
   */
  public static List<String> getAllFilesRecursiveByExt(File file, String ext) {
    List<String> files = new ArrayList<String>();
    try {
      // An invalid pattern string, or any error during the walk, gives an empty or partial list
      // instead of an exception.
      Pattern extPattern = Pattern.compile(ext);
      files.addAll(getAllFilesRecursiveByExt(file, extPattern));
    } catch (Throwable e) {
    }
    return files;
  }

  /**
   * Gets all files under a directory recursively with a specific extension.
   * Hides exceptions.
   * 
   * @param file Path to get the files under
   * @param extPattern Pattern for the extension of the files
   * 
   * @return List of the absolute paths of the files
   */
  public static List<String> getAllFilesRecursiveByExt(
      File file,
      Pattern extPattern) {
    List<String> files = new ArrayList<String>();
    try {
      if (file != null) {
        if (file.isDirectory()) {
          File[] subFiles = file.listFiles();
          if (subFiles != null && subFiles.length > 0) {
            for (File subFile : subFiles) {
              files.addAll(getAllFilesRecursiveByExt(subFile, extPattern));
            }
          }
        } else {
          String path = file.getAbsolutePath();
          // The extension is the text after the last dot of the absolute path, so "a.tar.gz" gives
          // "gz". A name ending in a dot, or with no dot anywhere in its path, is never listed.
          // The pattern must match the whole extension.
          int lastDot = path.lastIndexOf(".");
          if (lastDot != -1 && path.length() > lastDot + 1) {
            String ext = path.substring(lastDot + 1);
            if (extPattern.matcher(ext).matches()) {
              files.add(path);
            }
          }
        }
      }
    } catch (Throwable e) {
    }
    return files;
  }

  /**
   * Gets the last parent that matches the expression
   * 
   * @param path File or directory to get the first parent that matches the
   *          way it is called recursively
   * @param dir Directory name to match up with
   * @param ignoreCase Ignore the case
   * 
   * @return The absolute path of the match. Null if it was not found
   */
  public static String getLastMatchingDir(
      String path,
      String dir,
      boolean ignoreCase) {
    try {
      if (path == null || path.isEmpty()) {
        return null;
      }
  
      File file = new File(path);
      // The path itself counts when it is a matching directory, so the deepest match wins.
      // Example: for "/a/db/x/db/f" and "db", the result is "/a/db/x/db". The case-sensitive
      // comparison also applies when ignoreCase is set. Walking above the root yields a null
      // parent and so a null result.
      if (file.isDirectory()) {
        if ((ignoreCase && file.getName().equalsIgnoreCase(dir)) ||
            file.getName().equals(dir)) {
          return file.getAbsolutePath();
        }
      }
      return getLastMatchingDir(file.getParent(), dir, ignoreCase);
    } catch (Throwable e) {
      logger.log(Level.INFO, "Could not get the last matching directory.");
      return null;
    }
  }

  /**
   * Thinly wraps SRVM cc.fileExists() for remote files.
   * 
   * @param nodeList
   * @param filePath
   * @return the existence of remote files.
   */
  public Map<String, Boolean> fileExists(
      ArrayList<String> nodeList,
      String filePath) {
    ClusterCmd cc = new ClusterCmd();
    try{
      // Returns null on a cluster error, so callers must tell that apart from a map of false
      // values.
      return cc.fileExists(nodeList.toArray(new String[0]), filePath);
    } catch (ClusterException|ClusterOperationException e) {
      logger.log(Level.WARNING, String.format("Could not check for existence of remote file %s, on nodes: %s", filePath, Arrays.asList(nodeList), e));
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Retrieves the full path of a file from the DOS path.
   * @param DOSPath the shortened DOS path (i.e. C:\PROGRA~1)
   * @return the full path (i.e. C:\Program Files) or null on error
   */
  public String getWindowsLongPath(String DOSPath){
    File dosFile = new File(DOSPath);
    try {
      // getCanonicalPath also resolves "." and "..", and symbolic links where the platform has
      // them. The result is the canonical form, not only the expanded long name.
      return dosFile.getCanonicalPath();
    } catch (IOException e) {
      logger.log(Level.WARNING, String.format("Could not retrieve the windows path for the DOS file %s.", DOSPath));
      return null;
    }
  }

  /**
   * Get UNIX file mode from its Java PosixFilePermissions
   */
  public static int getUnixMode(Set<PosixFilePermission> s) {
    // The result is an int whose octal digits are the owner, group and others triplets. An empty
    // set gives 0.
    int mode = 0; 
    for (PosixFilePermission p : s) {
      switch (p) {
      // Each case adds one octal bit, and a set holds each permission once, so no bit is added
      // twice. Example: OWNER_READ, OWNER_WRITE, GROUP_READ and OTHERS_READ give 0400+0200+040+04
      // = 0644 octal, which is 420 as a decimal int.
      case OWNER_EXECUTE:  mode+=0100; break;
      case OWNER_WRITE:    mode+=0200; break;
      case OWNER_READ:     mode+=0400; break;
      case GROUP_EXECUTE:  mode+=010; break;
      case GROUP_WRITE:    mode+=020; break;
      case GROUP_READ:     mode+=040; break;
      case OTHERS_EXECUTE: mode+=01; break;
      case OTHERS_WRITE:   mode+=02; break;
      case OTHERS_READ:    mode+=04; break;
      default: break;
      }
    }
    return mode;
  }

  /**
   * Get the owner permissions of the calling process for the File object
   */
  public static Set<PosixFilePermission> getOwnerFilePermissions(File path) {
    // Only OWNER_* entries are set, and they describe what this process may do with the path, not
    // the permission bits stored on the file. A missing path gives an empty set, which getUnixMode
    // turns into 0.
    Set<PosixFilePermission> s = new HashSet<>();
    if(path.exists()) {
      if (path.canExecute()) s.add(PosixFilePermission.OWNER_EXECUTE);
      if (path.canWrite())   s.add(PosixFilePermission.OWNER_WRITE);
      if (path.canRead())    s.add(PosixFilePermission.OWNER_READ);
    }
    return s;
  }
  
  /**
   * 
   * @param symlinkFilePath - path to check
   * @return - "path -> target" for a link, else path
   */
  public static String symlinkToStr(File symlinkFilePath){
    String result = symlinkFilePath.getAbsolutePath();
    Path link = Paths.get(symlinkFilePath.getAbsolutePath());
    try {
      if(Files.isSymbolicLink(link)){
        String src = symlinkFilePath.getAbsolutePath();
        // The target is reported as stored in the link and may be relative to the link's
        // directory. On error the plain absolute path is returned.
        String target = Files.readSymbolicLink(link).toString();
        result = String.format("%s -> %s", src, target);
      }
    } catch (Exception e) {
      logger.log(Level.WARNING, "Could not get target of symlink: " + symlinkFilePath.getAbsolutePath());
    }
    return result;
  }
  
  /**
   * Tests if path is a symlink.
   */
  public static boolean isSymlink(File symlinkFilePath){
    boolean result = false;
    try {
      result = Files.isSymbolicLink(symlinkFilePath.toPath());
    } catch (Exception e) {
      logger.log(Level.WARNING, "Could not determine if input is symlink " + symlinkFilePath.getAbsolutePath());
    }
    return result;
  }

  /**
   * Deletes a file.
   * @param file the file to delete.
   */
  private static void _deleteFile(File file){
    if(file != null){
      // Removal is tried in three steps: File.delete, then Files.delete for an exception with a
      // reason, then deleteOnExit, which defers removal to JVM exit. The caller cannot tell which
      // step took effect.
      boolean removed = file.delete();
      if(!removed){
        logger.log(Level.INFO, "Could not directly remove the file, attempt with nio API.");
        try {
          Files.delete(file.toPath());
        } catch (IOException e) {
          logger.log(Level.INFO, "Could not directly remove the file, will delete on exit.", e);
          file.deleteOnExit();
        }
      }
    }
    else{
      logger.log(Level.WARNING, "File object is null.");
    }
  }

  /**
   * Deletes a file.
   * @param path the file's path.
   */
  public static void deleteFile(String path){
    // Directories are refused. Removal goes through _deleteFile, so it may be deferred until JVM
    // exit.
    if(path != null && !path.isEmpty()){
      logger.log(Level.INFO, String.format("Deleting file %s", path));
      File file = new File(path);

      if(file.exists()){
        if(!file.isDirectory()){
          _deleteFile(file);
        }
        else{
          logger.log(Level.WARNING, String.format("Path %s is a directory. Not deleting it.", path));
        }
      }
      else{
        logger.log(Level.WARNING, String.format("File %s does not exist.", path));
      }
    }
    else{
      logger.log(Level.WARNING, "Path is null or empty.");
    }
  }

  /**
   * Deletes a file or directory recursively.
   * @param file the file to delete.
   */
  private static void _deleteFile(File file, boolean recursive){
    if(file != null){
      String filePath = file.getAbsolutePath();
      if(file.isDirectory()){
        File[] subFiles = file.listFiles();
        if(subFiles != null && subFiles.length > 0){
          if(recursive){
            logger.log(Level.INFO, String.format("Deleting subfiles of directory %s.", filePath));
            // Children are removed before the directory, since a directory can only be deleted
            // once empty. If a child is left, the directory's own removal falls through to
            // deleteOnExit.
            for(File subFile : subFiles){
              _deleteFile(subFile, recursive);
            }

            logger.log(Level.INFO, String.format("Deleting directory %s.", filePath));
            _deleteFile(file);
          }
          else{
            // Without the recursive flag, a non-empty directory is left as is; an empty one is
            // removed either way.
            logger.log(Level.INFO, String.format("The directory %s is not empty and the recursive flag was not enabled, therefore, will not delete it.", filePath));
          }
        }
        else{
          logger.log(Level.INFO, String.format("Path %s is an empty directory, removing it as a file.", filePath));
          _deleteFile(file);
        }
      }
      else{
        logger.log(Level.INFO, String.format("File %s is not a directory, removing it as a file.", filePath));
        _deleteFile(file);
      }
    }
    else{
      logger.log(Level.WARNING, "File object is null.");
    }
  }

  /**
   * Deletes a directory.
   * @param path the directory's path.
   */
  public static void deleteDir(String path, boolean recursive){
    if(path != null && !path.isEmpty()){
      logger.log(Level.INFO, String.format("Deleting directory %s with recursive flag set as %s", path, recursive));
      File file = new File(path);

      // Only an existing directory is passed on; a regular file path is refused here, just as
      // deleteFile refuses directories. Failures are logged, not returned.
      if(file.exists()){
        if(file.isDirectory()){
          _deleteFile(file, recursive);
        }
        else{
          logger.log(Level.WARNING, String.format("Path %s is not a directory. Not deleting it.", path));
        }
      }
      else{
        logger.log(Level.WARNING, String.format("Path %s does not exist.", path));
      }
    }
    else{
      logger.log(Level.WARNING, "Path is null or empty.");
    }
  }
}
