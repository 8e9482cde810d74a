package oracle.ops.verification.framework.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.config.SoftwareConfigUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.data.PathType;
import oracle.ops.verification.framework.global.GlobalExecution;

/**
 * Static helpers for local file, directory and free-space checks, plus wrappers that run
 * directory-size and path lookups across nodes. Blank input is rejected or reported as false.
 */
public class FileDirectoryPathUtil implements VerificationConstants, Constants
{
    private static MessageBundle s_prkcMsgBundle = MessageBundle.getMessageBundle("Prkc");
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prvf");
    private static MessageBundle s_gMsgBundle = MessageBundle.getMessageBundle("Prvg");
    private static MessageBundle s_hMsgBundle = MessageBundle.getMessageBundle("Prvh");
    
    /**
     * 
     * @param path1
     * @param path2
     * @return true if the canonical path of path1 matches that with path2
     */
    public static boolean isSamePath(String path1, String path2) {
        boolean result = false;
        // A blank value on either side gives false without touching the file system. An
        // IOException from canonicalization also gives false.
        if (VerificationUtil.isStringGood(path1) && VerificationUtil.isStringGood(path2)) {
            try {
                // Canonicalization resolves ".." and symbolic links, so "/a/b/../c" and "/a/c"
                // compare equal. Neither path has to exist.
                String absP1 = new File(path1).getCanonicalPath();
                String absP2 = new File(path2).getCanonicalPath();
                result = absP1.equals(absP2);
            } catch (IOException ioe) {
                Trace.out("Caught IOException - "+ioe.getMessage());
            }
        }
        return result;
    }

    
    /**
     * 
     * @param path
     * @return true if the given path points to an existing file or directory
     */
    public static boolean isPathExist(String path) {
        boolean result = false;
        if (VerificationUtil.isStringGood(path)) {
            File fp = new File(path);
            result = fp.exists();
        }
        return result;
    }

    /** 
     * Returns the canonical form of the given path.
     * If the canonical form cannot be derived, it just returns the input path
     * @param path
     * @return
     */
    public static String getCanonicalPath(String path) {
        // Only existing paths are canonicalized. A missing path, or one whose canonicalization
        // fails, comes back exactly as given.
        if (isPathExist(path)) {
            try {
                String canonPath = new File(path).getCanonicalPath();
                path = canonPath;
            } catch (IOException ioe) {
                Trace.out("Failed to obtain the canonical path for "+path+" error is "+ioe.getMessage());
            }
        }
        return path;        
    }
    
    /**
     * 
     * @param path
     * @return true is the given path refers to an existing file and this process have writable privileges
     * on the given path
     */
    public static boolean isPathExistAndWritableFile(String path) {
        boolean result = false;
        if (VerificationUtil.isStringGood(path)) {
            File fp = new File(path);
            result = (fp.exists() && fp.isFile() && fp.canWrite());
        }
        return result;
    }
    
    /**
     * 
     * @param path
     * @return true is the given path refers to an existing directory and this process have writable privileges
     * on the given path
     */
    public static boolean isPathExistAndWritableDirectory(String path) {
        boolean result = false;
        if (VerificationUtil.isStringGood(path)) {
            File fp = new File(path);
            result = (fp.exists() && fp.isDirectory() && fp.canWrite());
        }
        return result;
    }
    
    /**
     * 
     * @param path
     * @return true if the given path refers to an existing file and the current process have
     * read privileges on the given path
     */
    public static boolean isPathExistAndReadableFile(String path) {
        boolean result = false;
        if (VerificationUtil.isStringGood(path)) {
            File fp = new File(path);
            result = (fp.exists() && fp.isFile() && fp.canRead());
        }
        return result;
    }
    

    /**
     * 
     * @param path
     * @return true if the given directory path refers to an existing directory and the current process have
     * read privileges on the given path
     */
    public static boolean isPathExistAndReadableDirectory(String path) {
        boolean result = false;
        if (VerificationUtil.isStringGood(path)) {
            File fp = new File(path);
            result = (fp.exists() && fp.isDirectory() && fp.canRead());
        }
        return result;
    }
    
    /**
     * 
     * @param path
     * @return true if the given directory path refers to an existing directory and the current process have
     * read and write privileges on the given path
     */
    public static boolean isReadableAndWriteableDir(String path) {
        boolean result = false;
        if (VerificationUtil.isStringGood(path)) {
            File fp = new File(path);
            result = (fp.exists() && fp.isDirectory() && fp.canRead() && fp.canWrite());
        }
        return result;
    }
    
    /**
     * 
     * @param path
     * @return true if the given file path refers  to an existing File and the current process have
     * execution privileges on the given path
     */
    public static boolean isPathExistAndExecutableFile(String path) {
        boolean result = false;
        if (VerificationUtil.isStringGood(path)) {
            File fp = new File(path);
            result = (fp.exists() && fp.isFile() && fp.canExecute());
        }
        return result;
    }
    
    /**
     * Returns the path to the UNIX shell command, given the command name.
     * The returned path is not guaranteed to exist, but a caller may check
     * using the method isPathExist
     * @param cmdName
     * @return
     */
    public static String getUnixCommandPath(String cmdName) {
        // On Windows, or for a blank name, the input is returned unchanged.
        if (!VerificationUtil.isPlatformWindows() && VerificationUtil.isStringGood(cmdName)) {
            // Just use the trailing name
            String cmd = new File(cmdName).getName();
            String cmdPath = FSEP+"bin"+FSEP+cmd;
            // Solaris prefers /usr/xpg4/bin, then /usr/xpg6/bin. If neither holds the command, it
            // falls through to the /bin and /usr/bin choice below.
            if (VerificationUtil.isPlatformSolaris()) {
                cmdPath = FSEP+"usr"+FSEP+"xpg4"+FSEP+"bin"+FSEP+cmd;
                if (isPathExist(cmdPath)) {
                    return cmdPath;
                } else {
                    cmdPath = FSEP+"usr"+FSEP+"xpg6"+FSEP+"bin"+FSEP+cmd;
                    if (isPathExist(cmdPath)) {
                        return cmdPath;
                    }
                }
            }
            // If /bin/<cmd> is missing, the /usr/bin path is returned whether or not it exists.
            // For "ls" this gives /bin/ls if present, otherwise /usr/bin/ls.
            if (!isPathExist(cmdPath)) {
                cmdPath = FSEP+"usr"+FSEP+"bin"+FSEP+cmd;
            }
            return cmdPath;
        }
        return cmdName;
    }
    
    /**
     * Returns the PathType for the given Path
     * @param path
     * @return
     */
    public static PathType getPathType(String path) {
        if (VerificationUtil.isStringGood(path)) {
            File fp = new File(path);
            // isDirectory and isFile follow symbolic links, so a link to an existing directory or
            // file reports its target's type. LINK is reached only when the target is missing or
            // is neither kind. Blank input gives UNKNOWN.
            if (fp.isDirectory()) {
                return PathType.DIRECTORY;
            } else if (fp.isFile()) {
                return PathType.FILE;
            } else if(Files.isSymbolicLink(fp.toPath())) {
                // Non-existing symbolic links will fall into this category also
                return PathType.LINK;
            }
        }
        return PathType.UNKNOWN;
    }
    
    /**
     * Attempt to create recursively a directory on the local node, given the path.
     * If creation fails, the method throws an InvalidPathException providing the details.
     * 
     * @param path
     * @throws InvalidPathException
     */
    public static void createDirectory(String path) throws InvalidPathException {
        // A blank or already existing path is a no-op. The path is not checked to be a directory.
        if (VerificationUtil.isStringGood(path) && !isPathExist(path)) {
            NativeSystem nativeSys = new SystemFactory().CreateSystem();
            String retStr = nativeSys.createDirRecurse("localnode", path);
            CommandResult cmdResult = new CommandResult(retStr);
            boolean mkdirSucc = cmdResult.getStatus();
            // A failed status is turned into InvalidPathException carrying the native error
            // string.
            if (!mkdirSucc) {
                Trace.out("Unable to create directory on local node:" + path);
                Trace.out("retStr=" + retStr);
                String errMsg = s_prkcMsgBundle.getMessage("1110", true, new String[] { path, VerificationUtil.getLocalNode(),
                        cmdResult.getErrorString() });
                throw new InvalidPathException(errMsg);
            }
        }
    }
    
    /**
     * List files based on the search path
     *  
     * 1. If the path is not a read accessible path, an empty list will be returned. For this, the caller
     *    has to ensuring for checking the availability and read access at the given directory path first.
     * 2. Hidden files and directories (with names beginning with a '.') are excluded
     * 3. When looking for files recursively, .ade_path directories are skipped
     * 
     * @return Collection of Paths
     * @param pPath - Path to search for
     * @param pRecursive false if searches only in the given path, if set to true also recurses and searches in the sub directories.
     * @param returnFilenamesOnly - true if only filenames are to be returned or relative path to pPath is to be returned.   
     */
    public static Collection<String> listFilesUnderDirectory(String pPath, boolean pRecursive, boolean returnFilenamesOnly) {
        Set<String> pathListToReturn = new HashSet<String>();
        // Made absolute so the prefix matches the absolute paths produced by listFiles.
        String absolutePathToSearchFrom = new File(pPath).getAbsolutePath();
        Collection<String> filesUnder = listFiles(absolutePathToSearchFrom, pRecursive);
        // Results go into a set, so with returnFilenamesOnly the same file name found in several
        // subdirectories appears only once.
        for (String p : filesUnder) {
            if (returnFilenamesOnly) {
                pathListToReturn.add(new File(p).getName());
            } else {
                // If an absolute path is returned, it has to be removed.
                if (p.startsWith(absolutePathToSearchFrom)) {
                    // The +1 also drops the separator after the prefix: searching "/a/b" turns
                    // "/a/b/c/d.txt" into "c/d.txt".
                    pathListToReturn.add(p.substring(absolutePathToSearchFrom.length()+1));
                } else {
                    pathListToReturn.add(p);
                }
            }
        }
        return pathListToReturn;
    }
    
    /**
     * List files based on the search path
     * 1. If the path is not a read accessible path, an empty list will be returned. For this, the caller
     *    has to ensuring for checking the availability and read access at the given directory path first.
     * 2. Hidden files and directories (with names beginning with a '.') are excluded
     * 3. When looking for files recursively, .ade_path directories are skipped
     *  
     * @return Collection of Full Paths
     * @param pPath - Path to search for
     * @param pRecursive false if searches only in the given path, if set to true also recurses and searches in the sub directories.
     */
    public static Collection<String> listFiles(String pPath, boolean pRecursive) {
        List<String> filesUnder = new ArrayList<String>();
         
        if (isPathExistAndReadableDirectory(pPath)) {
            File pathObj = new File(pPath);
            if (pathObj.exists()) {
                // If a .ade_path directory is hit during recursion, we return an empty list of files for this path.
                if (pathObj.getAbsolutePath().contains(".ade_path")) {
                    Trace.out("Skipping the .ade_path ["+pathObj.getAbsolutePath()+"]");
                    return filesUnder;
                }
                
                if (pathObj.isDirectory()) {
                    File[] filesArray = pathObj.listFiles();
                    // listFiles returns null on an I/O error. That case is treated like an empty
                    // directory.
                    if (filesArray != null && filesArray.length >0) {
                        for (File f : filesArray) {
                            // Skip hidden entries (names starting with a ".")
                            if (!f.getName().startsWith(".")) {
                                // Without pRecursive, subdirectories are listed as entries
                                // themselves. Hidden directories are never descended into.
                                if (f.isDirectory() && pRecursive) {
                                    filesUnder.addAll(listFiles(f.getAbsolutePath(), pRecursive));
                                } else {
                                    filesUnder.add(SoftwareConfigUtil.normalizePath(f.getAbsolutePath()));
                                }
                            }
                        }
                    }
                } else {
                    filesUnder.add(SoftwareConfigUtil.normalizePath(pathObj.getAbsolutePath()));
                }
            }
        }
        return filesUnder;
    }
    
    /**
     * 
     * @param path
     * @return Total Storage size in Bytes
     * @throws VerificationException
     */
    public static StorageSize getTotalSpace(String path) throws VerificationException {
        // Carry out a check by going to the longest valid parent if required
        String fsPath = getLongestExistingParentPath(path);
        
        try {
            // File.getTotalSpace returns 0 when the path does not name a partition, rather than
            // throwing.
            long spaceInBytes = new File(fsPath).getTotalSpace();
            return new StorageSize(spaceInBytes, StorageUnit.BYTE);
        } catch (SecurityException se) {
            String errorString = s_msgBundle.getMessage("5323",true, new String[] { path }) + LSEP
                    + se.getMessage();
            throw new VerificationException(errorString);
        }
    }
    
    /**
     * Compares available space against required space.
     * It also reports the free space computed for the path in the unit specified.
     * 
     * @param path
     * @param reqSize
     * @param unit
     * @throws VerificationException If the free space is insufficient
     */
    public static void checkFreeSpace(String path, StorageSize reqSize, StorageUnit unit) throws VerificationException {
        String localNode = VerificationUtil.getLocalNode();
        StorageSize fsz = getFreeSpace(path);
        // Both sizes are compared in the requested unit. The free size is converted only so the
        // message shows it in that unit.
        StorageSize fszInUnit = new StorageSize(fsz.sizeIn(unit), unit);
        if (fsz.sizeIn(unit) < reqSize.sizeIn(unit)) {
            throw new VerificationException(s_gMsgBundle.getMessage("11105",true, new String[]{path, localNode,
                   reqSize.toString(), fszInUnit.toString()}));
        }
    }    
    
    /**
     * Returns the directory size, adding up the size of all files recursively present under the given directory
     * @param path
     * @return
     * @throws VerificationException
     * @throws InvalidPathException If the path represents a file. Only directories will be accepted as part
     *            of this method.
     */
    public static StorageSize getDirectorySize(String path) throws VerificationException, InvalidPathException {
        String localNode = VerificationUtil.getLocalNode();

        Assert.assertDir(path);
        
        // For non-existing path, check with the parent path closest to it, that exists
        if (!isPathExistAndReadableDirectory(path)) {
            Trace.out("Path is not a readable directory. Considering parent path.");
            path = getLongestExistingParentPath(path);
        }
        ResultSet resSet = getDirSize(new String[] { localNode }, path);
        Result nodeRes = resSet.getResult(localNode);
        if (nodeRes != null && nodeRes.hasResultValues()) {
            try {
                // The local node reports the size as a kilobyte count string. A blank value counts
                // as 0, and a negative value falls through to the error below.
                String sizeInKiloBytesStr = nodeRes.getActualValue();
                double sizeKBytes = 0;
                if (VerificationUtil.isStringGood(sizeInKiloBytesStr)) {
                    sizeKBytes = VerificationUtil.parseStringToNumber(sizeInKiloBytesStr);
                }
                if (sizeKBytes >= 0) {
                    return new StorageSize(sizeKBytes, StorageUnit.KBYTE);
                }
            } catch (ResultValuesUnavailableException e) {
                Trace.out("Caught ResultValuesUnavailableException - "+e.getMessage());
            }
        }
        
        // No results received. Report errors.
        if (resSet.getStatus() != Result.SUCCESSFUL && !resSet.getErrors().isEmpty()) {
            throw new VerificationException(VerificationUtil.errorCollection2String(resSet.getErrors()));
        }
        throw new VerificationException(s_gMsgBundle.getMessage("11890",true, new String[]{path, localNode}));
    }
    
    /**
     * Helper method to get the directory size on the given nodes.
     *
     * @param nodeList Nodes on which this has to be carried out
     * @param path Path to the target directory
     * @return
     */
    public static ResultSet getDirSize(String[] nodeList, String path) {
        ResultSet resultSet = new ResultSet();
        GlobalExecution globalExec = new GlobalExecution();
        globalExec.getDirSize(nodeList, path, resultSet);
        return resultSet; 
    }
    
    /**
     * Helper method to get the directory size when excluding the files as specified by the excludeFileList
     * 
     * @param nodeList
     * @param path
     * @param excludeFileList list of file patterns which are to be excluded
     * @return
     */
    public static ResultSet getDirSize(String[] nodeList, String path, List<String> excludeFileList) {
        ResultSet resultSet = new ResultSet();
        GlobalExecution globalExec = new GlobalExecution();
        String excludeFilePattern = "";
        // On Windows, or with a null or empty exclude list, the size is taken with nothing
        // excluded.
        if (!VerificationUtil.isPlatformWindows() && (excludeFileList != null && !excludeFileList.isEmpty())) {
            Trace.out("List of files to be excluded while getting directory size: " + VerificationUtil.strList2List(excludeFileList));
            // If there are at most 10 excluded files, pass them
            // directly as arguments
            if (excludeFileList.size() <= 10) {
                List<String> filePatternList = new ArrayList<String>();
                for(String filePattern : excludeFileList) {
                    filePatternList.add("--exclude=" + filePattern);
                }
                excludeFilePattern = VerificationUtil.strList2List(filePatternList, " ");
            } else { // Copy the file which contains exclude file patterns in
                    // distributed env. and use that as a reference for getting
                    // the dir size.
                String excludeFilePath = VerificationUtil.getCVUSubDirPath() + "excludeFile";
                File excludeFile = new File(excludeFilePath);
                // Delete the file on exit
                excludeFile.deleteOnExit();
                try {
                    // The writer below appends. If the file already exists, it is deleted and
                    // recreated so old patterns are not kept.
                    if (!excludeFile.createNewFile()) {
                        excludeFile.delete();
                    }
                    excludeFile.createNewFile();
                    BufferedWriter bufferWriter = new BufferedWriter(new FileWriter(excludeFile, true));
                    StringBuffer excludePatternBuf = new StringBuffer("");
                    // One pattern per line, using the platform line separator.
                    for(String filePattern : excludeFileList) { 
                        excludePatternBuf.append(filePattern);
                        excludePatternBuf.append(VerificationUtil.LSEP);
                    }
                    if (excludePatternBuf.length() != 0) {
                        bufferWriter.write(excludePatternBuf.toString());
                    }
                    bufferWriter.close();
                } catch (IOException e) {
                    VerificationUtil.traceAndLog("Exception caught while creating file with exclude file patterns");
                    String node = VerificationUtil.getLocalNode();
                    ErrorDescription errorDesc = new ErrorDescription(e.getMessage());
                    resultSet.addErrorDescription(node, errorDesc);
                    // A write failure is recorded against the local node with status 2, and the
                    // size command is not run.
                    resultSet.addResult(node, Result.OPERATION_FAILED);
                    return resultSet;
                }
                ResultSet copyRS = new ResultSet();
                String excludeFileNamePath = excludeFilePath + ".txt";
                // The pattern file is copied to every node under the same path plus ".txt". Copy
                // errors are merged into the returned set, but the size command still runs.
                globalExec.copyFile(nodeList, excludeFilePath, excludeFileNamePath, copyRS);
                resultSet.addResultSetData(copyRS);
                // Only the local source file is removed here. The ".txt" copies on the nodes stay
                // in place.
                if (excludeFile.exists()) {
                    excludeFile.delete();
                }
                excludeFilePattern = "-X " + excludeFileNamePath;
            }
            globalExec.getDirSize(nodeList, path, excludeFilePattern, resultSet);
        } else {
            globalExec.getDirSize(nodeList, path, resultSet);
        }
        return resultSet;
    }
    
    /**
     * Returns the free space available for the given path.
     * It goes to the longest existing parent in its absence and returns it from there.
     * 
     * @param path
     * @return Available free space in Bytes
     * @throws VerificationException
     */
    public static StorageSize getFreeSpace(String path) throws VerificationException {
        // Carry out a check by going to the longest valid parent if required
        String fsPath = getLongestExistingParentPath(path);
        try {
            // getUsableSpace reports bytes available to this JVM, which can be less than the raw
            // free space.
            long freeSpaceInBytes = new File(fsPath).getUsableSpace();
            return new StorageSize(freeSpaceInBytes, StorageUnit.BYTE);
        } catch (SecurityException se) {
            String errorString = s_gMsgBundle.getMessage("11101",true, new String[] { path,
                    VerificationUtil.getLocalNode() })
                    + LSEP + se.getMessage();
            throw new VerificationException(errorString);
        }
    }


    public static Hashtable<String, List<String>> getMatchingLinesFromFile(String filePath, List<String> keyWords) throws VerificationException {
        String localNode = VerificationUtil.getLocalNode();
        String line;
        Hashtable<String, List<String>> keywordMatchingLinesMap = new Hashtable<String, List<String>>();

        // An unreadable or missing file raises message 5311 instead of returning an empty map.
        if (isPathExistAndReadableFile(filePath)) {
            try (FileInputStream fstream = new FileInputStream(filePath);
                DataInputStream in = new DataInputStream(fstream);
                BufferedReader br = new BufferedReader(new InputStreamReader(in))) {

                while ((line = br.readLine()) != null) {
                    // Lines are trimmed before matching, and the stored lines are the trimmed
                    // form.
                    line = line.trim();
                    // One line can be stored under several keywords. Keywords that never match get
                    // no entry, so an empty keyword list gives an empty map.
                    for (String keyword : keyWords) {
                        if (line.contains(keyword)) {
                            if (!keywordMatchingLinesMap.containsKey(keyword)) {
                                List<String> lines = new ArrayList<String>();
                                keywordMatchingLinesMap.put(keyword, lines);
                            }
                            keywordMatchingLinesMap.get(keyword).add(line);
                        }
                    }
                }

                return keywordMatchingLinesMap;
            } catch (FileNotFoundException fnfe) {
                throw new VerificationException(fnfe);
            } catch (IOException ioe) {
                throw new VerificationException(ioe);
            }
        } else {
            throw new VerificationException(s_msgBundle.getMessage("5311",true, new String[] { filePath,
                localNode }));
        }
    }


    /**
     * Shorthand using "=" as the delimiter.
     */
    public static String getKeyValueFromFile(String filePath, String key, boolean caseSensitiveKeyName) throws VerificationException
    {
        return getKeyValueFromFile(filePath, key, "=", caseSensitiveKeyName);
    }

    public static String getKeyValueFromFile(String filePath, String key, String delim,
            boolean caseSensitiveKeyName) throws VerificationException
    {
        String value = null;
        String line;

        // Returns null when the file is not a readable file, when the key or delimiter is blank,
        // or when no line matches.
        if (isPathExistAndReadableFile(filePath) && VerificationUtil.isStringGood(key) && VerificationUtil.isStringGood(delim)) {
            try (FileInputStream fstream = new FileInputStream(filePath);
                DataInputStream in = new DataInputStream(fstream);
                BufferedReader br = new BufferedReader(new InputStreamReader(in))) {

                while ((line = br.readLine()) != null) {
                    line = line.trim();

                    if (line.contains(delim)) {
                        // split takes a regular expression, so the delimiter is read as one. Only
                        // the field between the first and second delimiter is returned: "A=b=c"
                        // gives "b".
                        String[] splitted = line.split(delim);
                        // The key field is not trimmed, so "KEY = v" does not match "KEY".
                        // Trailing empty fields are dropped by split, so "KEY=" has length 1 and
                        // is skipped.
                        if (splitted.length > 1
                                && ((caseSensitiveKeyName == false && splitted[0].equalsIgnoreCase(key)) || (caseSensitiveKeyName == true && splitted[0]
                                        .equals(key)))) {
                            // First occurrence of the key gives the value
                            value = splitted[1];
                            break;
                        }
                    }
                }
            } catch (FileNotFoundException fnfe) {
                throw new VerificationException(fnfe);
            } catch (IOException ioe) {
                throw new VerificationException(ioe);
            }
        }
        return value;
    }    


    /**
     * Parse the result of /bin/df -iT <path> on Linux to identify FileSystemInodeInfo for the given path
     * 
     * $ df -iT /etc
     * Filesystem Type   Inodes    IUsed    IFree IUse% Mounted on
     * /dev/sdb1  ext3 3382720    50162  3332558    2% /u01
     * 
     * 
     * @return
     * @throws InvalidPathException 
     * @throws VerificationException 
     */
   public static FileSystemInodeInfo getInodeInfoForPath(String path) 
           throws InvalidPathException, VerificationException 
   {
       Assert.assertPath(path);
       // The df binary is fixed at /bin/df.
       String inodeQueryCmd[] = new String[] { "/bin/df", "-iT", path };
       Result cmdResult = SystemUtil.runCommandLocally(inodeQueryCmd, null, null, true);
       FileSystemInodeInfo fsIInfo = null;
       Vector resutInfo = cmdResult.getResultInfoSet();
       
       if (cmdResult.getStatus() == Result.SUCCESSFUL) {
           String[] output = null;
           if (resutInfo != null && resutInfo.size() > 1) {
               // Element 1 of the result info set is read as the command's output lines.
               output = (String[])cmdResult.getResultInfoSet().get(1); 
               if (output != null && output.length > 0) {
                   Trace.out("Command ("+VerificationUtil.strArr2List(inodeQueryCmd, " ")+") returned: "+LSEP+VerificationUtil.strArr2List(output));
                   // The last output line is parsed as the data row. With the sample in the method
                   // comment this gives fs "/dev/sdb1", type "ext3", total 3382720, used 50162,
                   // free 3332558 and mount "/u01".
                   String[] splitted = output[output.length-1].split("\\s+");
                   // At least 7 whitespace-separated fields are needed. Fewer leaves the result
                   // null even though the command succeeded.
                   if (splitted.length > 6) {
                       String fs = splitted[0]; 
                       String fsType = splitted[1]; 
                       String mountPoint = splitted[6];
                       long tInode = (long)VerificationUtil.parseStringToNumber(splitted[2].trim());
                       long uInode = (long)VerificationUtil.parseStringToNumber(splitted[3].trim()); 
                       long fInode = (long)VerificationUtil.parseStringToNumber(splitted[4].trim());
                       fsIInfo = new FileSystemInodeInfo(fs, fsType, mountPoint, 
                               tInode, uInode, fInode);
                   }
               }
           }
           return fsIInfo;
       } 
       // Only a non-1 status reaches here. The command's collected errors become the exception
       // text.
       throw new VerificationException(VerificationUtil.errorCollection2String(cmdResult.getErrors()));
   }
   
   /**
    * Returns the longest existing parent path (on local node) for the given path
    *  
    * @param pathToCheck
    * @return
    */
   public static String getLongestExistingParentPath(String pathToCheck) {
       String path = pathToCheck;
       
       // Walks up one level at a time. With only "/u01" existing, "/u01/app/new/dir" resolves to
       // "/u01".
       while (!new File(path).exists()) {
           path = (Paths.get(path).getParent() == null) ? "." : Paths.get(path).getParent().toString();
           Trace.out("Trying - "+path);
       }
       Trace.out(path+" - Exist");
       
       return path;
   }
   
   /**
    * Returns the longest valid path, closest to the Given path, that already either
    * exists and/or is writable. 
    * 
    *   * Case 1: Opening a file 
    *     Parameter isWritableToBeChecked is true.
    *     This will return the longest path that is writable - this is required when the 
    *     user wants to open the file for writing on the nodes.
    *     
    *   * Case 2: Creating a directory 
    *     Parameter isWritableToBeChecked is false
    *     This will return the longest proper parent path, that stands closest (downwards)
    *     to the given path, and exists 
    * 
    * When the path could not be retrieved from all the given nodes, an empty value ("")
    * is returned.
    * 
    * @param nodeList
    * @param path
    * @param isWritableToBeChecked if path existence is checked for opening a file
    *        for writing to it. This means, the files needs to be write accessible
    * @return
    */
     public static String getLongestExistingParentPath(String[] nodeList, String path, boolean isWritableToBeChecked) {
        String parentPath = "";
        // This is only a starting bound larger than any expected path, so the first retrieved path
        // always replaces it.
        int pathLength = 10000;
        GlobalExecution globalExec = new GlobalExecution();
        ResultSet pathRsltSet = new ResultSet();
        HashMap<String, String> nodePath = new HashMap<String, String>();
        boolean cmdResult = false;
        boolean anyFailure = false;
        //get the parent path from all the nodes 
        cmdResult = globalExec.getLongestValidPath(nodeList, path, isWritableToBeChecked, pathRsltSet);
         //In case of failure retrieving any one the nodes result, we are considering that valid parent path has not
         //been retrieved and we are returning parentPath as empty string
        if(cmdResult){
         Hashtable ht = pathRsltSet.getResultTable();
         //collect the longest valid path of each node
         for (Enumeration e = ht.keys(); e.hasMoreElements();) {
            String node = (String) e.nextElement();
            Result pathResult = (Result) ht.get(node);
            // Status 1 is treated as success. The first element of the result info set is taken as
            // that node's path.
            if(pathResult.getStatus()==Result.SUCCESSFUL){
               String longestPath = (String) pathResult.getResultInfoSet().firstElement();
                  nodePath.put(node, longestPath);
                  Trace.out("Longest valid path on node " + node
                        + " is " + longestPath);
               } else {
                  Trace.out("failed to retrieve the longest valid path on node " + node);
                  anyFailure = true;
               }
               
           }
        // A failure on any single node discards every retrieved path and returns "".
        if(!anyFailure){
         //pick the shortest among the valid paths retrieved, so that it holds on all nodes
         for (String validPath : nodePath.values()) {
            // Ties keep the first path seen, and HashMap iteration order decides which one that
            // is.
            if (validPath.length()< pathLength) {
               pathLength = validPath.length();
               parentPath = validPath;
            }
         }
         Trace.out("Longest existing parent path is " + parentPath);
         } else {
            Trace.out("Failure occurred on atleast one node while retrieving longest existing parent path ");
         }
      
         return parentPath;
      } else {
         Trace.out("Failed to get the longest valid path from the given path " + path);
         return parentPath;
      }
   }
    
    
    public static void copyFile(String fileName, String srcDir, String destDir, boolean retain)
    throws VerificationException {
        String localNode = VerificationUtil.getLocalNode();
        // Existence is checked on the absolute source path. The native copy receives the name and
        // source directory separately.
        File srcF = new File(srcDir + FSEP + fileName);
        String srcPath = srcF.getAbsolutePath();
        if (!srcF.exists()) {
            throw new VerificationException(s_msgBundle.getMessage("5311", true, new String[] { srcPath,
            localNode }));
        }
        File destF = new File(destDir);
        String destDirPath = destF.getAbsolutePath();
        Trace.out("Copying file from " + srcPath + " to " + destDirPath);
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        String copyResult = nativeSystem.copyFilesLocally(fileName, srcDir, destDirPath, retain);
        Trace.out("copyResult= " + copyResult);
        CommandResult cmdResult = new CommandResult(copyResult);
        boolean fileCopied = cmdResult.getStatus();
        // A failed status becomes message 1108 with the native error string appended.
        if (!fileCopied) {
            Trace.out("Failed to copy from " + srcPath + " to " + destDirPath);
            String errMsg = s_msgBundle.getMessage("1108", true, new String[] { srcPath, localNode,
                    destDirPath, localNode, cmdResult.getErrorString() });
            throw new VerificationException(errMsg);
        }
    }

    
    public static void verifyExecutabilityAtPath(String directoryPathToCheck) throws VerificationException {
        final String srcExecDir = CVUAutoUpdateManager.getDerivedCVUHome() + FSEP + "cv" + FSEP + "remenv";

        String exectaskDriverScriptName = VerificationUtil.getCmd4RemExec();
        String driverPath = new File(directoryPathToCheck + FSEP + exectaskDriverScriptName).getAbsolutePath();
        boolean cleanup = false;
        // The driver script is copied in only when missing. Only a copy made here is deleted
        // afterwards, and a driver already in the directory is kept.
        if (!isPathExist(driverPath)) {
            // Copy helper script and carryout the check on the given directory
            copyFile(exectaskDriverScriptName, srcExecDir, directoryPathToCheck, true);
            cleanup = true;
        }
        // Running remenv driver, with a "-test" option returns success 
        String[] cmd = new String[2];
        cmd[0] = driverPath;
        cmd[1] = "-test"; 
        RuntimeExec rt = new RuntimeExec(cmd, null, null);
        rt.runCommand();
        String[] error = rt.getError();
        String[] output = rt.getOutput();
        int exitVal = rt.getExitValue();
        // Cleanup runs before the result is judged, so the copied driver is removed on both the
        // success and failure paths.
        if (cleanup && isPathExist(driverPath)) {
            Trace.out("Cleaning up the executable "+driverPath);
            try {
                Files.deleteIfExists(Paths.get(driverPath));
            } catch (IOException ioe) {
                Trace.out("Failed to cleanup "+driverPath+" error is "+ioe.getMessage());
            }
        }
        // Any stderr output, or no stdout at all, counts as failure even when the exit value is 0.
        if (exitVal != 0 || (error != null && error.length != 0) || output == null) {
            Trace.out("Failed to execute command (" + driverPath + " -test ) exit value is (" + exitVal + ")");
            String errorString = s_hMsgBundle.getMessage("0185",true, new String[] { directoryPathToCheck,  
                   VerificationUtil.getLocalNode() });

            if (error != null) { 
                Trace.out("Failed with error");
                for (String err : error) {
                    // Each stderr line is appended to the message on its own line.
                    errorString += LSEP + err;
                    Trace.out(err);
                }
            }

            throw new VerificationException(errorString);
        }

        Trace.out("Directory (" + directoryPathToCheck + ") allows execution of binaries.");
    }    


    /**
     * This function checks if the given string resembles a representation of UNIX Permissions or not
     * For example, -rw-r--r--
     * 
     * @param str
     * @return
     */
    public static boolean isStringUnixPermissions(String str) {
        boolean result = false;
        // Ten characters are required: one type character plus three rwx triads. A string with an
        // 11th character, such as a trailing "+", is rejected.
        if (VerificationUtil.isStringGood(str) && str.trim().length() == 10) {
            str = str.trim();
            if (str.startsWith("-") ||
               str.startsWith("b") || str.startsWith("c") || str.startsWith("d") || str.startsWith("D") ||
               str.startsWith("p") || str.startsWith("f") || str.startsWith("l") || str.startsWith("s")) 
            {
                // Lowercased so the capital "S" and "T" forms (special bit without execute) are
                // accepted. The 9 characters are the owner, group and other triads.
                char[] triads = str.substring(1).toLowerCase().toCharArray();
                StringBuilder sb = new StringBuilder("");
                // Positions 0, 3 and 6 are the read slots, 1, 4 and 7 the write slots, and 2, 5
                // and 8 the execute slots of the three triads.
                sb.append(triads[0]); sb.append(triads[3]); sb.append(triads[6]);
                String rPerms = sb.toString();

                sb = new StringBuilder("");
                sb.append(triads[1]); sb.append(triads[4]); sb.append(triads[7]);
                String wPerms = sb.toString();
                
                sb = new StringBuilder("");
                sb.append(triads[2]); sb.append(triads[5]); sb.append(triads[8]);
                String ePerms = sb.toString();

                rPerms = rPerms.replace('r', ' ');
                rPerms = rPerms.replace('-', ' ');
                
                wPerms = wPerms.replace('w', ' ');
                wPerms = wPerms.replace('-', ' ');
                
                ePerms = ePerms.replace('x', ' ');
                ePerms = ePerms.replace('-', ' ');
                
                // setuid / setgid
                ePerms = ePerms.replace('s', ' '); 
                // sticky bit
                ePerms = ePerms.replace('t', ' '); 

                // Any character left after blanking the allowed ones makes this false.
                // "-rwsr-xr-T" passes, while "-rwxrwxrwz" and "drw-r--r-r" fail.
                result = (rPerms.trim().length() == 0 && wPerms.trim().length() == 0 && ePerms.trim().length() == 0); 
            }
            if (result) {
                Trace.out("["+str+"]  is identified as file permissions string");
            } else {
                Trace.out("["+str+"]  is NOT a file permissions string");
            }
        }
        return result;
    }
}
