/*
 * Implements the NativeSystem operations for Windows hosts, reaching files on another node through
 * its administrative share path built by createRemoteFileName and handing registry and service
 * work to WindowsNative together with the target node. Most methods report either a string
 * "1|text" on success or "0|text" on failure, or fill a caller-supplied NativeResult. Registry
 * readers such as getPropertyValue, isCRSConfigured and getCRSHome first test the key with
 * regKeyExists and then read a REG_SZ value. Commands run as a local process on the local node and
 * through the remote exec service elsewhere. startRemoteExecServer deploys and starts that
 * service, using a per-node sync file under the node's system Temp directory so that concurrent
 * callers do not redeploy it at the same time.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.cluster.common.Cluster;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.discover.data.PathAttributesData;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.wallet.WalletGen;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.CopyListedFilesException;
import oracle.ops.mgmt.cluster.CreateListedDirsException;
import oracle.ops.mgmt.cluster.HostnameException;
import oracle.ops.mgmt.cluster.RemoteCopyException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.cluster.RemoveListedFilesException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.command.service.ServiceData;
import oracle.ops.mgmt.command.transfer.TransferQueues;
import oracle.ops.mgmt.command.transfer.TransferReader;
import oracle.ops.mgmt.command.transfer.TransferWriter;
import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Contains implementation of NativeSystem operations on Windows.
 * 
 */
public final class WindowsSystem extends NativeSystem implements Constants {

	/**
	 * Sentinel compared with BufferedReader.readLine in readFile; readLine returns null at end of
	 * input, so the read loop stops there.
	 */
	private static final String END_OF_STREAM = null;

	/**
	 * Size in bytes of the BufferedInputStream that readFile wraps around the exclude-list file.
	 */
	private static final int BUFFER_SIZE = 1024;

	/**
	 * Platform line separator, used to join message parts in isNodeAlive and in the traces of
	 * transferDirToNode and processFileList.
	 */
	private static final String NEW_LINE = System.getProperty("line.separator");

	private static final String LOAD_PATH_DESCRIPTION = "PATH";

	/**
	 * Registry key whose Hostname value getHostName reads on the target node; HOSTNAME_VALUE names
	 * that value.
	 */
	private static final String HOSTNAME_KEY = "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\TCPIP\\Parameters";

	private static final String HOSTNAME_VALUE = "Hostname";

	private static final String COMPUTERNAME_KEY =
			"HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Control\\ComputerName\\ActiveComputerName";

	// Directory holding the sync file which is used as a lock when several
	// processes try to start the remote exec service at the same time.
	// The process that creates the sync file owns the lock and removes it
	// once the service start is done.
	private static final String REMOTE_EXEC_SYNC_TEMP_DIR = "Remote_Exec_Sync_Tempv2";

	private static final String HKEY_LOCAL_MACHINE_KEY = "HKEY_LOCAL_MACHINE";

	private static final String WIN_CURRENT_VERSION_SUBKEY =
			"Software\\microsoft\\windows nt\\currentversion";

	private static final String WIN_CURRENT_VERSION_KEY_FULL_PATH =
			HKEY_LOCAL_MACHINE_KEY + "\\" + WIN_CURRENT_VERSION_SUBKEY;

	/**
	 * Registry value under the current-version key that holds the Windows directory;
	 * startRemoteExecServer and getRemExecDestLocationInternal read it to find a Temp folder and
	 * the system drive.
	 */
	private static final String SYSTEM_ROOT_ENTRY = "SystemRoot";

	/**
	 * Used as an attempt count, not as seconds: startRemoteExecServer tries to create its sync
	 * file 25 times and sleeps CHECK_INTERVAL_IN_MILLIS after each failed try, so a waiting caller
	 * gives up after about 25 × 5 s = 125 s.
	 */
	private static final int WAIT_TIME_IN_SEC = 25;

	private static final int CHECK_INTERVAL_IN_MILLIS = 5 * 1000;

	private static final String COMPUTERNAME_VALUE = "ComputerName";

	// system32 is a directory under system root where
	// executables are present. These include cmd.exe,
	// ping.exe etc.
	private static final String SYSTEM32 = "system32";

	private static final String PING_EXE = "ping.exe";

	private static final String WINDIR_ENV = "WINDIR";

	private static final String CMD_SEP = " ";

	private static final String SPACE = " ";

	private static final String QUOTE = "\"";

	private static final String DOT = ".";

	/**
	 * Keys of the map returned by processFileList; transferDirToNode passes the DIR entries after
	 * /XD and the FILE entries after /XF.
	 */
	private static enum FileListType {
		DIR, FILE
	}

	private static final String FILE_SEP = File.separator;

	private static final int MAX_WIN_CMD_SIZE = 32767;

	private static final char COLON_CHAR = ':';

	private static final String XCOPY_EXE = "xcopy.exe";

	private static final String XCOPY_EMPTY_DIR_OPT = "/E";

	private static final String XCOPY_NO_VERBOSE_OPT = "/Q";

	private static final String XCOPY_IGNORE_ERR_OPT = "/C";

	private static final String XCOPY_NO_PROMPT_OPT = "/Y";

	private static final String XCOPY_MAKE_DIR_OPT = "/I";

	private static final String XCOPY_EXCLUDE_OPT = "/EXCLUDE:";

	private static final String XCOPY_ACL_OPT = "/O";

	/**
	 * getWindowsCommand resolves this to a full path, first under WINDIR and then under
	 * WINDIR\system32, before transferDirToNode and transferFileToNode build their command lines.
	 */
	private static final String ROBOCOPY_EXE = "robocopy.exe";

	private static final String RCOPY_COPY_ALL_OPT = "/COPYALL";

	private static final String RCOPY_EMPTY_DIR_OPT = "/E";

	private static final String RCOPY_EXCLUDE_FILES_OPT = "/XF";

	private static final String RCOPY_EXCLUDE_DIRS_OPT = "/XD";

	private static final String RCOPY_MULTITHREAD_OPT = "/MT";

	private static final String RCOPY_RESTART_MODE_OPT = "/ZB";

	/**
	 * execNValidateRobocopy treats exit codes at or above this value as failure; lower codes count
	 * as success, apart from RCOPY_EXTRA_FILES_ERROR.
	 */
	private static final int RCOPY_EXIT_ERROR_NUM = 8;

	/**
	 * execNValidateRobocopy rejects exit code 2 even though it is below RCOPY_EXIT_ERROR_NUM, so a
	 * copy that reports it fails the transfer.
	 */
	private static final int RCOPY_EXTRA_FILES_ERROR = 2;

	/**
	 * Stored as the result's OS error code when robocopy exits with an accepted nonzero code, so
	 * callers see 0 instead of robocopy's informational value.
	 */
	private static final int NO_ERROR_CODE = 0;

	// These exclusion removes Progress Percentages while copying
	// Removes Source, Destination Directories and Total Number of Files
	// Removes Credits section (Label for all these /<N><L> options can be found in command prompt
	// also)
	private static final String RCOPY_NO_PROGRESS_OPT = "/NP";

	private static final String RCOPY_NO_SIZE_OPT = "/NS";

	private static final String RCOPY_NO_CLASS_OPT = "/NC";

	private static final String RCOPY_NO_FILE_OPT = "/NFL";

	private static final String RCOPY_NO_DIRECTORY_OPT = "/NDL";

	private static final String RCOPY_NO_JOB_HEADER_OPT = "/NJH";

	private static final String RCOPY_NO_JOB_SUMMARY_OPT = "/NJS";

	// Below options mention the number of retries and wait time in seconds between each retries
	// during file lock
	private static final String RCOPY_NUMBER_RETRIES = "/r:5";

	private static final String RCOPY_RETRY_TIMEOUT = "/w:5";

	/**
	 * Pieces of a cmd.exe for /f loop. createListedDirsOnNode and removeListedDirsFromNode join
	 * them with spaces to run one mkdir or rmdir per line of a list file, with %i holding that
	 * line's text.
	 */
	private static final String FOR_DOSCMD_FILE_OPT = "for /f";

	private static final String FOR_DOSCMD_OPTIONS = "\"delims=;, usebackq\"";

	private static final String FOR_DOSCMD_IN = "in";

	private static final String FOR_DOSCMD_DO = "do";

	/**
	 * Resolved through getWindowsCommand. The list-based directory methods use it twice in one
	 * command line: once as the outer /C interpreter and once inside the loop body.
	 */
	private static final String CMD_EXE = "cmd.exe";

	private static final String CMD_C_OPT = "/C";

	private static final String MKDIR_DOSCMD = "mkdir";

	private static final String RMDIR_DOSCMD = "rmdir";

	/**
	 * Suffix that getLocalCSSHome looks for, ignoring case, in the CSS service ImagePath; the text
	 * before it is taken as the home. For example "C:\crs\bin\ocssd.exe" gives "C:\crs" when
	 * FILE_SEPARATOR is a backslash.
	 */
	private static final String CSS_BIN_PATH = new StringBuilder(FILE_SEPARATOR).append("bin")
			.append(FILE_SEPARATOR).append("ocssd.exe").toString();

	private static final String WSEC_LIBRARY_NAME = "orawsec.dll";

	/**
	 * Runtime DLLs that getMSVCRTFullPath must find together in one directory; a directory that
	 * holds only some of them is not used.
	 */
	private static final String[] WINDOWS_REMOTEEXEC_DEPENDENCIES_MSVC =
			new String[] { "VCRUNTIME140.DLL", "VCRUNTIME140_1.DLL", "MSVCP140.DLL" };

	/**
	 * Files that startRemoteExecServer(node, srcLoc, destLoc) looks for under srcLoc and
	 * srcLoc\bin. The last entry is the executable the service is created with, and
	 * getRemoteExecServerFiles returns these base names.
	 */
	private static final String[] WINDOWS_REMOTEEXEC_DEPENDENCIES =
			new String[] { "ORAUTS.DLL", WSEC_LIBRARY_NAME, "RemoteExecService.exe" };

	private static final String IPCONFIG_CMD = "ipconfig";
	/**
	 * Separator entry added before the segmentation-fault message that dorunRemoteExecCmd appends
	 * to a command's result strings.
	 */
	private static final String NEWLINE = "\n";

	/**
	 * Shared bundle for the messages this class looks up directly, such as the
	 * unsupported-operation text 1048 and the directory errors of createDirInternal.
	 */
	private static MessageBundle s_msgBundle =
			MessageBundle.getMessageBundle("Prkc");

	/**
	 * Creates Windows system instance.
	 */
	protected WindowsSystem() {
		// Native libraries are loaded when an instance is created. A NativeException from any load
		// is only traced, so construction does not fail because of it.
		super();
		try {
			// The dependent DLLs are loaded before the SRVM library, and both steps are skipped
			// once isLibraryLoaded reports the library as loaded. The remote exec library has its
			// own separate check.
			if (!isLibraryLoaded()) {
				loadSRVMDependents();
				loadSRVMNativeLibrary();
			}
			if (!isRemoteExecLibraryLoaded()) {
				loadRemoteExecLibrary();
			}
		} catch (NativeException ne) {
			Trace.out("Failed to load SRVM library: " + ne);
		}
	}

	/**
	 * Name of the environment variable that acts as the native library search path on Windows.
	 */
	@Override
	String loadPathDescription() {
		return LOAD_PATH_DESCRIPTION;
	}

	/**
	 * Turns a base library name into its Windows file stem. For example "wsec" becomes "orawsec",
	 * which matches WSEC_LIBRARY_NAME without its extension.
	 */
	@Override
	String getOracleLibraryName(String libraryName) {

		// On Windows, Oracle libraries have an ora prefix.

		return "ora" + libraryName;
	}

	/**
	 * Turns a drive path into the administrative share path on remoteNode by replacing every colon
	 * with a dollar sign; node "n2" and "C:\app\x" give "\\n2\C$\app\x". The path must therefore
	 * begin with a drive letter, and createDirInternal later rejects UNC paths that still contain
	 * a colon.
	 */
	private String createRemoteFileName(String remoteNode, String filePath) {

		return "\\\\" + remoteNode + "\\" + filePath.replace(':', '$');
	}

	/**
	 * Name of the command callers run to list IP addresses on Windows.
	 */
	@Override
	public String getIPAddrCommand() {

		return IPCONFIG_CMD;
	}

	/**
	 * Reads the Hostname value from the node's TCPIP parameters key through getPropertyValue. A
	 * missing key or value comes back as null and becomes HostnameException 1058, naming the full
	 * value path and the node. Registry errors arrive as NativeException and are rethrown with
	 * their message only.
	 */
	@Override
	public String getHostName(String nodeName) throws HostnameException {

		String hostName = null;
		try {
			hostName = getPropertyValue(nodeName, HOSTNAME_KEY, HOSTNAME_VALUE);
			Trace.out("Hostname = " + hostName);
			if (hostName == null) {
				Object[] args = new Object[] { HOSTNAME_KEY + "\\" + HOSTNAME_VALUE, nodeName };
				throw new HostnameException("1058", args);
			}
			return hostName;
		} catch (NativeException ce) {
			throw new HostnameException(ce.getMessage());
		}
	}

	/**
	 * A path that does not exist counts as empty, and an existing regular file counts as not
	 * empty. A remote node is checked through the share path built by createRemoteFileName.
	 */
	@Override
	public boolean isDirectoryEmpty(String nodeName, String dirPath) throws NativeException {

		boolean isLocalNode = isLocalNode(nodeName);

		File file;

		if (isLocalNode) {
			file = new File(dirPath);

		} else {
			file = new File(createRemoteFileName(nodeName, dirPath));
		}

		if (file.exists()) {

			// The && short-circuit means listFiles is only called on a directory.
			return file.isDirectory() && (file.listFiles().length == 0);

		} else {
			return true;
		}
	}

	/**
	 * No copy is made on Windows: every call returns a failure string "0|" with message 1171,
	 * whatever the arguments.
	 */
	@Override
	public String copyFilesLocally(String fileNamesToCopy, String sourceDirPathname,
			String destDirPathname, boolean preserve) {

		MessageBundle currMsgBndl = MessageBundle.getMessageBundle("Prkc");
		String msg =
				currMsgBndl.getMessage("1171", false, new String[] { "copy-win-error-01" });
		return "0|" + msg;

	}

	/**
	 * Walks from dirPath toward the root until it reaches an existing directory and reports
	 * whether that directory is writable, so a path not yet created is judged by its nearest
	 * existing ancestor. Example: for C:\a\b\c where only C:\a exists, the answer is whether C:\a
	 * is writable. An existing regular file met along the way throws NativeException 1046.
	 */
	@Override
	public boolean isDirectoryWritable(String nodeName, String dirPath) throws NativeException {

		boolean isLocalNode = isLocalNode(nodeName);

		File file;

		if (isLocalNode) {
			file = new File(dirPath);

		} else {
			file = new File(createRemoteFileName(nodeName, dirPath));
		}
		do {
			Trace.out("Checking write permissions for :" + file);
			if (file.isDirectory()) {
				if (Files.isWritable(Paths.get(file.toURI()))) {
					return true;
				} else {
					return false;
				}
			} else if (file.isFile()) {
				throw new NativeException("1046", new String[] { dirPath });
			}
			file = file.getParentFile();
		} while (file != null);

		return false;

	}

	/**
	 * Windows has no separate private node name here, so the method always returns null.
	 */
	@Override
	public String getPrivateNodeName(String nodeName) throws HostnameException {
		return null;
	}

	/**
	 * Copies one file between nodes, each side given as a local path or a share path. When the
	 * nodes and paths match ignoring case, nothing is copied: the result is "1|" if the path
	 * exists and "0|" with message 1025 if it does not. Otherwise the string from
	 * WindowsNative.copyFileCluster is returned unchanged.
	 */
	@Override
	public String copyFile(String sourceNode, String fileName1, String destNode, String fileName2) {
		Trace.out(" Source file is " + fileName1 + " dest is " + fileName2);
		Trace.out(" Source node is " + sourceNode + " dest is " + destNode);
		if (sourceNode.equalsIgnoreCase(destNode) && fileName1.equalsIgnoreCase(fileName2)) {
			try {
				if (pathExists(sourceNode, fileName1, PTYPE_PATH)) {
					return "1|" + "making self copy no-op";
				} else {
					return "0|"
							+ MessageBundle.getMessageBundle("Prkn").getMessage(
									"1025", false, new String[] { fileName1, sourceNode });
				}
			} catch (RemoteDirException e) {
				return "0|" + e.getMessage();
			}

		}

		String sourceFile;
		if (isLocalNode(sourceNode)) {
			sourceFile = fileName1;
		} else {
			sourceFile = createRemoteFileName(sourceNode, fileName1);
		}

		String destFile;
		if (isLocalNode(destNode)) {
			destFile = fileName2;
		} else {
			destFile = createRemoteFileName(destNode, fileName2);
		}
		Trace.out("Copy file " + sourceFile + " to " + destFile);
		return WindowsNative.copyFileCluster(sourceFile, destFile);
	}

	/**
	 * The noPreserve flag has no effect; the four-argument copyFile does the work.
	 */
	@Override
	public String copyFile(String node1, String file1, String node2, String file2,
			boolean noPreserve) {
		return copyFile(node1, file1, node2, file2);
	}

	/**
	 * Moves or renames a file within one node. When sourceNode is not local, both names become
	 * share paths on that same node. Equal names short-circuit just as in copyFile.
	 */
	@Override
	public String moveFile(String sourceNode, String fileName1, String fileName2) {
		if (fileName1.equalsIgnoreCase(fileName2)) {
			try {
				if (pathExists(sourceNode, fileName1, PTYPE_PATH)) {
					return "1|" + "making self move no-op";
				} else {
					return "0|"
							+ MessageBundle.getMessageBundle("Prkn").getMessage(
									"1025", false, new String[] { fileName1, sourceNode });
				}
			} catch (RemoteDirException e) {
				return "0|" + e.getMessage();
			}
		}

		String sourceFile;
		String destFile;

		if (isLocalNode(sourceNode)) {

			sourceFile = fileName1;
			destFile = fileName2;

		} else {
			sourceFile = createRemoteFileName(sourceNode, fileName1);
			destFile = createRemoteFileName(sourceNode, fileName2);
		}

		return (WindowsNative.moveFileCluster(sourceFile, destFile));
	}

	/**
	 * Not supported: always returns a failure string and does not touch the file system.
	 */
	@Override
	public String linkFile(String sourceNode, String fileName1, String fileName2) {

		return "0|" + "Linking files is not supported on Windows platforms";
	}

	/**
	 * WindowsNative.removeFileCluster does the removal; a remote file is addressed through its
	 * share path.
	 */
	@Override
	public String removeFile(String destNode, String destFile) {

		String systemFileName;
		if (isLocalNode(destNode)) {

			systemFileName = destFile;
		} else {
			systemFileName = createRemoteFileName(destNode, destFile);
		}
		return WindowsNative.removeFileCluster(systemFileName);
	}

	/**
	 * Every directory-creation entry point ends in createDirInternal. Permission and mode
	 * arguments are ignored, and only createDir with failIfDirExists can make an existing
	 * directory an error.
	 */
	@Override
	public String createDir(String destNode, String dir) {
		return createDirInternal(destNode, dir, false);

	}

	public String createDir(String destNode, String dir, boolean failIfDirExists) {
		return createDirInternal(destNode, dir, failIfDirExists);
	}

	@Override
	public String createDirRecurse(String destNode, String dir) {

		return createDirInternal(destNode, dir, false);
	}

	@Override
	public String createDirWithMode(String destNode, String dir) {
		return createDirInternal(destNode, dir, false);
	}

	@Override
	public String createDirWithModeRecurse(String destNode, String dir) {
		return createDirRecurse(destNode, dir);
	}

	@Override
	public String createDirWithPermissions(String destNode, String dir, String permissions) {
		// Permission mode not applicable on windows
		return createDirInternal(destNode, dir, false);
	}

	@Override
	public String createModifyDir(String nodeName, String dir, String perm) {
		return createDirInternal(nodeName, dir, false);
	}

	/**
	 * Creates each key of the map in the map's iteration order and stops at the first failure,
	 * returning that failure string; directories created before it stay in place. An empty map
	 * returns "1|SUCCESSFUL", and the permission values are ignored.
	 */
	@Override
	public String createDirsWithPermissions(String node, Map<String, String> dirToPermMap) {
		Set<String> dirPathnames = dirToPermMap.keySet();

		String status = "1|SUCCESSFUL";
		for (String dirPathname : dirPathnames) {
			status = createDirInternal(node, dirPathname, false);
			if (!status.equals("1|SUCCESSFUL")) {
				break;
			}
		}
		return status;
	}

	/**
	 * Creates dir on node, with any missing parents, and returns "1|SUCCESSFUL" or "0|" plus a
	 * message. The converted path must be either a local absolute path with a drive colon or a
	 * share path from createRemoteFileName, with '$' and no colon. "\\n2\C$\x" is accepted, while
	 * "\\n2\data\x" and "tmp\x" are rejected with message 1188.
	 */
	private String createDirInternal(String node, String dir, boolean bFailIfDirExist) {

		String fullPath = createPath(node, dir);

		Trace.out("Creating dir: %s, full path: %s, node: %s, fail if exist: %b", dir, fullPath,
				node, bFailIfDirExist);

		// UNC name: "\\machine\share..."
		if (fullPath.startsWith("\\\\")) {

			if (fullPath.indexOf('$') == -1 || fullPath.indexOf(':') != -1) {
				// Only local shares i.e. C$, D$ etc should be supported. i.e. 3rd element must end
				// with $
				String[] args = new String[] { fullPath };
				return "0|" + s_msgBundle.getMessage("1188", true, args);
			}

		} else {
			// We already know the dir is a local path.
			// We don't allow relative paths on windows.
			if ((fullPath.indexOf(':')) == -1) {
				String[] args = new String[] { fullPath };
				return "0|" + s_msgBundle.getMessage("1188", true, args);
			}
		}

		// Existence is tested first, so an existing directory is reported as success, or as error
		// 1189 when bFailIfDirExist is set, without calling createDirectories.
		File fileFullPath = new File(fullPath);
		Path pathToCreate = Paths.get(fileFullPath.toURI());
		boolean isPathExists = false;
		try {
			isPathExists = Files.exists(pathToCreate);
		} catch (SecurityException e) {
			String errMsg = e.getClass().getSimpleName() + ": " + e.getMessage();
			String[] args = new String[] { fullPath, node, errMsg };
			return "0|" + s_msgBundle.getMessage("1228", true, args);
		}

		Trace.out("Path %s exists: %b", fullPath, isPathExists);

		if (isPathExists) {

			// Dir already exists

			if (bFailIfDirExist) {
				String[] args = new String[] { fullPath, node };
				return "0|" + s_msgBundle.getMessage("1189", true, args);

			} else {
				return "1|SUCCESSFUL";
			}
		} else {
			// Path doesn't exist so we can safely attempt to create it
			Path pRet = null;
			try {
				// createDirectories builds every missing parent. A SecurityException or
				// IOException is reported as message 1110 with the exception class and text.
				pRet = Files.createDirectories(pathToCreate);
				Trace.out("Files.createDirectories returned: " + pRet);
			} catch (SecurityException | IOException e) {
				String errMsg = e.getClass().getSimpleName() + ": " + e.getMessage();
				String[] args = new String[] { fullPath, node, errMsg };
				return "0|" + s_msgBundle.getMessage("1110", true, args);
			}

			// A null return is settled by checking the path again, so the outcome depends on
			// whether the directory exists afterwards; a missing directory gives message 1039.
			if (pRet != null) {
				return "1|SUCCESSFUL";
			} else if (!Files.exists(pathToCreate)) {
				String[] argsx = new String[] { fullPath, node };
				return "0|"
						+ MessageBundle.getMessageBundle("Prkn")
								.getMessage("1039", true, argsx);
			} else {
				return "1|SUCCESSFUL";
			}
		}
	}

	/**
	 * This overload returns false for every node and path.
	 */
	@Override
	public boolean pathExists(String node, String path) throws RemoteDirException {

		return false;
	}

	/**
	 * pathType selects the test applied to the converted path: 0 is any existing entry, 1 a
	 * directory, 2 a regular file, and 4 a directory in which a temp file can be created. Any
	 * other value, including 3, throws RemoteDirException with message 1086.
	 */
	@Override
	public boolean pathExists(String node, String path, int pathType) throws RemoteDirException {

		boolean bExists;

		String pathToVerify = null;

		pathToVerify = createPath(node, path);

		File file = new File(pathToVerify);

		switch (pathType) {

		case 0:

			bExists = file.exists();

			break;

		case 1:

			bExists = file.exists() && file.isDirectory();

			break;

		case 2:

			bExists = file.exists() && file.isFile();

			break;

		case 4:

			bExists = isWritableDirPath(pathToVerify);

			break;

		default:
			String[] args = { String.valueOf(pathType), path };
			throw new RemoteDirException(
					MessageBundle.getMessageBundle("Prkc").getMessage("1086", true,
							args));

		}
		Trace.out("pathExists: path=" + file.getAbsolutePath() + " pathType=" + pathType
				+ " bExists=" + bExists);
		return bExists;
	}

	/**
	 * Leaves the path unchanged for the local node and otherwise turns it into the node's share
	 * path; every File-based check in this class uses the result.
	 */
	private String createPath(String node, String path) {

		if (isLocalNode(node)) {

			return path;

		} else { // convert path to UNC path of the node
			return createRemoteFileName(node, path);
		}
	}

	/**
	 * Returns the local short host name: the InetAddress host name cut at the first dot, so
	 * "host1.dom.net" becomes "host1". Only when that lookup fails are the ComputerName and then
	 * Hostname environment variables used, and the result can still be null. The lookup runs again
	 * on every isLocalNode call.
	 */
	private String getLocalNode() {
		String localNode = null;
		// from local host
		try {
			localNode = (InetAddress.getLocalHost()).getHostName();
			// strip the domain part
			int ix = localNode.indexOf(DOT);
			if (ix != -1) {
				localNode = localNode.substring(0, ix);
			}
		} catch (UnknownHostException e) {
			// it's ok
		}

		// from env from any platform, otherwise
		if (localNode == null) {
			localNode = System.getenv("ComputerName");
			if (localNode == null) {
				localNode = System.getenv("Hostname");
			}
		}

		return localNode;
	}

	/**
	 * A node is local when it equals the short host name ignoring case, or is the literal
	 * "localnode". node must not be null, and a fully qualified local name does not match because
	 * getLocalNode strips the domain.
	 */
	private boolean isLocalNode(String node) {
		return node.equalsIgnoreCase(getLocalNode()) || node.equalsIgnoreCase("localnode");
	}

	/**
	 * Tests writability by creating and then deleting a temp file with prefix "cvu" in the
	 * directory, so real access rights decide. An IOException from the create means not writable,
	 * and a missing path or non-directory gives false.
	 */
	private boolean isWritableDirPath(String path) {
		boolean result = false;
		// result is composite of dir exists and is writable
		File fileWritable = new File(path);
		File tmpFile = null;
		// Does directory exists?
		if (fileWritable.exists() && fileWritable.isDirectory()) {
			try {
				// check if file is writable by attempting to write to it
				tmpFile = File.createTempFile("cvu", null, fileWritable);
				tmpFile.delete();
				Trace.out("Path [" + path + "] is writeable");
				return true;
			} catch (IOException ioe) {
				Trace.out("IO Exception:" + ioe.getMessage());
				return false;
			}
		}
		return result;
	}

	/**
	 * removeDir passes false for removeIncludeParentDir and removeDirRecurse passes true.
	 * WindowsNative.removeDirCluster decides what each flag removes and returns the result string.
	 */
	@Override
	public String removeDir(String destNode, String dir) {

		String systemDirPath = createPath(destNode, dir);
		final boolean removeIncludeParentDir = false;
		return WindowsNative.removeDirCluster(new NativeResult(), systemDirPath,
				removeIncludeParentDir);
	}

	/**
	 * isDirPathRemove is ignored; this behaves like removeDir(destNode, dir).
	 */
	@Override
	public String removeDir(String destNode, String dir, boolean isDirPathRemove) {

		return removeDir(destNode, dir);
	}

	@Override
	public String removeDirRecurse(String destNode, String dir) {

		Trace.out("recursive removal of directories" + dir);

		String systemDirPath = createPath(destNode, dir);
		final boolean removeIncludeParentDir = true;
		return WindowsNative.removeDirCluster(new NativeResult(), systemDirPath,
				removeIncludeParentDir);
	}

	/**
	 * Returns "1|" with the native free-space string, or "0|" with the OS error text.
	 */
	@Override
	public String getFreeSpace(String node, String path) throws RemoteShellException {
		String uncPath = createPath(node, path);

		// A trailing separator is added only when createPath produced a share path. "D:\data" on
		// node n2 becomes "\\n2\D$\data\", while a local "D:\data" is passed unchanged.
		if (!uncPath.equalsIgnoreCase(path) && !uncPath.endsWith(File.separator)) {
			uncPath += File.separator;
		}

		NativeResult result = new NativeResult();
		WindowsNative.getFreeSpace(uncPath, result);

		if (result.getStatus()) {
			return "1|" + result.getStringResult();
		} else {
			return "0|" + result.getOSString();
		}
	}

	/**
	 * This method and the container queries below are not implemented for Windows; each one always
	 * throws NativeException 1048 naming the method.
	 */
	@Override
	public long getContainerMemory() throws NativeException {
		Object[] msgArgs = new Object[] { "getContainerMemory" };
		throw new NativeException("1048", msgArgs);
	}

	@Override
	public long getTotalMemory() throws NativeException {
		Object[] msgArgs = new Object[] { "getTotalMemory" };
		throw new NativeException("1048", msgArgs);
	}

	@Override
	public boolean isLinuxContainer() throws NativeException {
		Object[] msgArgs = new Object[] { "isLinuxContainer" };
		throw new NativeException("1048", msgArgs);
	}

	@Override
	public boolean isDockerContainer() throws NativeException {
		Object[] msgArgs = new Object[] { "isDockerContainer" };
		throw new NativeException("1048", msgArgs);
	}

	@Override
	public boolean isKubernetesContainer() throws NativeException {
		Object[] msgArgs = new Object[] { "isKubernetesContainer" };
		throw new NativeException("1048", msgArgs);
	}

	@Override
	public boolean isPodmanContainer() throws NativeException {
		Object[] msgArgs = new Object[] { "isPodmanContainer" };
		throw new NativeException("1048", msgArgs);
	}

	/**
	 * These three file-list operations throw their own exception type with message 1048.
	 * createListedDirsOnNode also has a NativeResult-based overload further down that does run.
	 */
	@Override
	public boolean removeListedFilesFromNode(String node, String removeListFile)
			throws RemoteShellException, RemoveListedFilesException {
		// this is not implemented in Win yet
		Object[] msgArgs = new Object[] { "removeListedFilesFromNode" };
		throw new RemoveListedFilesException("1048", msgArgs);
	}

	@Override
	public boolean createListedDirsOnNode(String node, String createListFile)
			throws RemoteShellException, CreateListedDirsException {
		// this is not implemented in Win yet
		Object[] msgArgs = new Object[] { "createListedDirsOnNode" };
		throw new CreateListedDirsException("1048", msgArgs);
	}

	@Override
	public boolean copyListedFilesToNode(String node, String copyListFile)
			throws RemoteShellException, CopyListedFilesException {
		// this is not implemented in Win yet
		Object[] msgArgs = new Object[] { "copyListedFilesToNode" };
		throw new CopyListedFilesException("1048", msgArgs);
	}

	/**
	 * WindowsNative decides whether the node is reachable, and its result string is returned
	 * unchanged.
	 */
	@Override
	public String isNodeAccessible(String node) throws RemoteShellException {
		return WindowsNative.isNodeAccessible(node);
	}

	/**
	 * The ACL and ACFS queries are unsupported and always throw NativeException with the formatted
	 * 1048 message.
	 */
	@Override
	public boolean isACLSupported(String path) throws NativeException {
		// Not supported on Windows
		Object[] args = new Object[] { "isACLSupported" };
		throw new NativeException(s_msgBundle.getMessage("1048", true, args));
	}

	/**
	 * See {@link NativeSystem#isACLSet(String)} for details. Not supported on Windows.
	 * 
	 * @param : srcFile - path to check.
	 * @return never returns normally.
	 * @exception NativeException - always thrown, the operation is not supported.
	 */
	@Override
	public boolean isACLSet(String srcFile) throws NativeException {
		// Not supported on Windows

		Object[] args = new Object[] { "isACLSet" };
		throw new NativeException(s_msgBundle.getMessage("1048", true, args));
	}

	@Override
	public boolean isPathACFS(String path) throws NativeException {
		Object[] args = new Object[] { "isPathACFS" };
		throw new NativeException(s_msgBundle.getMessage("1048", true, args));
	}

	/**
	 * Windows has no accessibility command here, so an empty string is returned.
	 */
	@Override
	public String getNodeAccessiblityCommand(String node) {
		return "";
	}

	/**
	 * Unlike the unsupported queries above, the remote shell and copy command getters return a
	 * failure string instead of throwing.
	 */
	@Override
	public String getRemoteShellCmd() throws RemoteShellException {
		// not implemented on Windows

		return "0|" + "getRemoteShellCmd is not supported on Windows platforms";
	}

	@Override
	public String getRemoteCopyCmd() throws RemoteCopyException {
		// not implemented on Windows

		return "0|" + "getRemoteCopyCmd is not supported on Windows platforms";
	}

	@Override
	public void resetRemoteShellCmd() {

		// NOOP on Windows
	}

	@Override
	public void resetRemoteCopyCmd() {

		// NOOP on Windows
	}

	/**
	 * The ignore flag is passed on to WindowsNative.ntStartService, which decides how it affects
	 * the start; the remote exec setup passes true.
	 */
	public String startService(String serviceName, String nodeName, boolean ignore) {
		String retString = null;
		Trace.out("WindowsSystem: Inside startService2 with serviceName=" + serviceName
				+ " and nodeName=" + nodeName);

		retString = WindowsNative.ntStartService(serviceName, nodeName, ignore);

		Trace.out("WindowsSystem.startService2() returning " + retString);

		return retString;
	}

	/**
	 * Same as the three-argument form with ignore set to false.
	 */
	@Override
	public String startService(String serviceName, String nodeName) {
		String retString = null;
		Trace.out("WindowsSystem: Inside startService with serviceName=" + serviceName
				+ " and nodeName=" + nodeName);

		retString = WindowsNative.ntStartService(serviceName, nodeName, false);

		Trace.out("WindowsSystem.startService() returning " + retString);

		return retString;
	}

	/**
	 * data chooses what is checked. This class uses ServiceData(1) where its traces describe an
	 * existence check and ServiceData(6) where they describe a check that the service is started.
	 */
	@Override
	public boolean checkService(String serviceName, String nodeName, ServiceData data,
			NativeResult srvResult) {
		return WindowsNative.ntCheckService(serviceName, nodeName, data, srvResult);
	}

	@Override
	public String stopService(String serviceName, String nodeName) {
		String retString = null;

		retString = WindowsNative.ntStopService(serviceName, nodeName);

		return retString;
	}

	/**
	 * Deletes with ignoreNotExist false, so the native result for a missing service is passed back
	 * as is.
	 */
	@Override
	public String deleteService(String serviceName, String nodeName) {
		return deleteService(false, serviceName, nodeName);
	}

	@Override
	public String deleteService(boolean ignoreNotExist, String serviceName, String nodeName) {
		String retString = null;

		Trace.out("deleting service " + serviceName + " on " + nodeName);

		retString = WindowsNative.ntDeleteService2(serviceName, nodeName, ignoreNotExist);

		return retString;
	}

	/**
	 * Differs from the public overload only in where the boolean sits: here it comes last, and the
	 * raw string is parsed into a NativeResult. startRemoteExecServer and cleanRemExecService use
	 * this form.
	 */
	protected NativeResult deleteService(String serviceName, String nodeName, boolean ignoreNotExist) {
		String retString = null;

		Trace.out("_WS_: deleting service2 " + serviceName + " on " + nodeName + " ignoreNotExist = " + ignoreNotExist);

		retString = WindowsNative.ntDeleteService2(serviceName, nodeName, ignoreNotExist);

		Trace.out("_WS_ deleteService2: node " + nodeName + " Service " + serviceName
				+ " result: " + retString);

		return new NativeResult(retString);
	}

	/**
	 * Wraps the native mark-for-delete result string in a NativeResult.
	 */
	protected NativeResult markServiceForDelete(String serviceName, String node) {

		String retString = null;

		Trace.out("_WS_ About to mark for delete: Service " + serviceName + " on " + node);

		retString = WindowsNative.ntMarkServiceDelete(serviceName, node);

		Trace.out("_WS_ MarkDeletService returned " + retString);

		return new NativeResult(retString);
	}

	/**
	 * Creates a service with only the name, executable, mode and node set. Access, type, error
	 * control, dependencies, load group and password are zero or null, so no account name is
	 * passed.
	 */
	@Override
	public String createService(String serviceName, String exeLocation, int mode, String nodeName) {
		String retString = null;

		retString =
				WindowsNative.ntCreateServiceAdvanced(exeLocation, serviceName, 0, 0, mode, 0, null,
						null, null, 0, null, nodeName);

		Trace.out("ntCreateServiceAdvanced returned " + retString);

		return retString;
	}

	/**
	 * Builds the account name for the native call. User "grid" with domain "corp" gives
	 * "corp\grid", a blank domain gives ".\grid", and a blank or null user gives no account. The
	 * password is passed whether or not an account is set.
	 */
	@Override
	public String createService(String serviceName, String exeLocation, int access, int type,
			int mode, int errCtrl, String deps, String domainName, String userName, String password,
			String loadGrp, String nodeName) {
		String startname = null;
		if (userName != null && userName.trim().length() > 0) {
			if (domainName != null && domainName.trim().length() > 0) {
				startname = domainName + "\\" + userName;
			} else {
				startname = ".\\" + userName;
			}
			Trace.out("startname = " + startname);
		} else {
			Trace.out("startname is null");
		}

		String retString =
				WindowsNative.ntCreateServiceAdvanced(exeLocation, serviceName, access, type, mode,
						errCtrl, deps, startname, loadGrp, 0, password, nodeName);

		Trace.out("ntCreateServiceAdvanced returned " + retString);

		return retString;
	}

	/**
	 * Joins the dependency names with a '|' after each one, so {"A","B"} gives "A|B|" and an empty
	 * array gives an empty list.
	 */
	@Override
	public String createServiceDep(String serviceName, String[] dependencyList, String nodeName) {
		StringBuffer listString = new StringBuffer();

		for (int i = 0; i < dependencyList.length; i++) {
			listString.append(dependencyList[i] + "|");
		}

		String retString = null;

		retString = WindowsNative.ntCreateServiceDep(serviceName, listString.toString(), nodeName);

		return retString;
	}

	/**
	 * Removes names from a service's dependency list, read as one comma-separated line. Each
	 * requested name, trimmed and compared ignoring case, must be present, or NativeException 1023
	 * is thrown before anything changes. Matches are blanked and the rest are written
	 * '|'-terminated, so "A,B,C" minus {"b"} writes "A|C|". A failed query, or one returning more
	 * than one line, gives 1022.
	 */
	@Override
	public String removeServiceDep(String serviceName, String[] dependencyList, String nodeName)
			throws NativeException {
		String queryRetStr = WindowsNative.ntQueryServiceDep(serviceName, nodeName);

		Trace.out("queryRetStr = " + queryRetStr);
		NativeResult queryResult = new NativeResult(queryRetStr);
		if (queryResult.getStatus() && queryResult.getResultString().length <= 1) {
			String existingDep = queryResult.getResultString()[0];
			Trace.out("existingDep = " + existingDep);
			String[] oldDep = Utils.getStringArray(existingDep, ",");
			for (int i = 0; i < oldDep.length; i++) {
				Trace.out("oldDep[" + i + "] = " + oldDep[i]);
			}
			for (int i = 0; i < dependencyList.length; i++) {
				boolean found = false;
				for (int j = 0; j < oldDep.length; j++) {
					if (dependencyList[i].trim().equalsIgnoreCase(oldDep[j])) {
						found = true;
						oldDep[j] = "";
						break;
					}
				}
				if (!found) {
					Object[] args = new Object[] { Utils.getString(dependencyList, ","),
							serviceName, nodeName };
					throw new NativeException("1023", args);
				}
			}

			StringBuffer listString = new StringBuffer();
			for (int i = 0; i < oldDep.length; i++) {
				if (!oldDep[i].equals("")) {
					Trace.out("new depend, oldDep[" + i + "] = " + oldDep[i]);
					listString.append(oldDep[i] + "|");
				}
			}

			Trace.out("listString = " + listString.toString());
			String retString =
					WindowsNative.ntUpdateServiceDep(serviceName, listString.toString(), nodeName);

			return retString;
		} else {
			Object[] args = new Object[] { serviceName, nodeName, Utils.getString(
					queryResult.getResultString(), System.getProperty("line.separator")) };
			throw new NativeException("1022", args);
		}
	}

	/**
	 * Returns the raw query string when the native query succeeds with at most one result line.
	 * Otherwise it throws 1022 with the returned lines joined by the line separator.
	 */
	@Override
	public String queryServiceDep(String serviceName, String nodeName) throws NativeException {
		String queryRetStr = WindowsNative.ntQueryServiceDep(serviceName, nodeName);

		Trace.out("queryRetStr = " + queryRetStr);
		NativeResult queryResult = new NativeResult(queryRetStr);
		if (queryResult.getStatus() && queryResult.getResultString().length <= 1) {
			return queryRetStr;
		} else {
			Object[] args = new Object[] { serviceName, nodeName, Utils.getString(
					queryResult.getResultString(), System.getProperty("line.separator")) };
			throw new NativeException("1022", args);
		}
	}

	/**
	 * Starts the fixed daemon service through ntStartDaemon, passing "READY" and the home name
	 * with it, and returns the native string.
	 */
	@Override
	public String startDaemon(String nodeName, String oracleHomeName) {
		String serviceName = "OracleGSDService";
		Trace.out("Starting service " + serviceName);
		String retString = WindowsNative.ntStartDaemon(serviceName, nodeName, "READY", oracleHomeName);

		Trace.out("startService returned " + retString);

		return retString;
	}

	// on win, we start an extra service to run the listener.
	@Override
	public String startListener(String nodeName, String listenerName, String oracleHome,
			String oracleHomeName) {
		// Runs the listener as its own service. The service name is a fixed prefix, the home name,
		// "TNSListener" and the listener name, which is left off for "LISTENER". Any existing
		// service is stopped and deleted, with failures only traced since it may not exist. It is
		// then created again from the home's BIN\TNSLSNR with mode 2 and started.
		String liName = "";
		String exeLocation = oracleHome + FILE_SEPARATOR + "BIN" + FILE_SEPARATOR + "TNSLSNR";

		if (listenerName.equals("LISTENER")) {
			liName = "";
		} else {
			liName = listenerName;
		}
		String serviceName = "Oracle" + oracleHomeName + "TNSListener" + liName;

		Trace.out("winSys.startListener: service is " + serviceName);

		String stopResult = stopService(serviceName, nodeName);

		if (!(new NativeResult(stopResult)).getStatus()) {
			Trace.out("winSys.startListener: service stop failed. igore it");
		} else {
			Trace.out("winSys.startListener: service stopped");
		}

		String deleteResult = deleteService(serviceName, nodeName);

		if (!(new NativeResult(deleteResult)).getStatus()) {
			Trace.out("winSys.startListener: service del failed. igore it");
		} else {
			Trace.out("winSys.startListener: service deleted");
		}

		// A failed create returns its string at once. Otherwise the start result becomes the
		// method's result, and the trace after it is written whether or not the start succeeded.
		String createResult = createService(serviceName, exeLocation, 2, nodeName);

		if (!(new NativeResult(createResult)).getStatus()) {
			return createResult;
		} else {
			Trace.out("winSys.startListener: service created");
		}

		String startResult = startService(serviceName, nodeName);

		Trace.out("winSys.startListener: service started");

		return startResult;
	}

	/**
	 * key and subkey are passed separately, so unlike regSetValue nothing is split here.
	 */
	@Override
	public void regCreateKey(String nodeName, String key, String subkey, NativeResult result) {

		WindowsNative.RegCreateKey(key, subkey, result, nodeName);
	}

	@Override
	public void regDeleteKey(String nodeName, String key, String deleteKey, NativeResult result) {
		Trace.out("WindowsSystem.regDeleteKey: mainkey= " + key + " deletekey= " + deleteKey);
		WindowsNative.RegDeleteKey(key, deleteKey, result, nodeName);
	}


	/**
	 * Splits key at its first backslash into hive and subkey, so "HKEY_LOCAL_MACHINE\Software\X"
	 * gives "HKEY_LOCAL_MACHINE" and "Software\X". key must contain a backslash; regDeleteValue,
	 * regGetData and regKeyExists split it the same way.
	 */
	@Override
	public void regSetValue(String nodeName, String key, String value, RegistryKeyData regData,
			NativeResult regResult) {
		int mainKeyIndex = key.indexOf("\\");
		String mainkey = key.substring(0, mainKeyIndex);
		String subkey = key.substring(mainKeyIndex + 1);

		Trace.out("WindowsSystem.regSetValue: mainkey= " + mainkey + " subkey = " + subkey
				+ " value= " + value);
		WindowsNative.RegSetValueDataObject(mainkey, subkey, value, regData, regResult, nodeName);
	}

	@Override
	public void regDeleteValue(String nodeName, String key, String value, NativeResult result) {
		int mainKeyIndex = key.indexOf("\\");
		String mainkey = key.substring(0, mainKeyIndex);
		String subkey = key.substring(mainKeyIndex + 1);

		Trace.out("WindowsSystem.regDeleteValue: mainkey= " + mainkey + " subkey = " + subkey
				+ " value= " + value);

		WindowsNative.RegDeleteValue(mainkey, subkey, value, result, nodeName);
	}

	/**
	 * The value read goes into regData and the status into regResult; callers then read
	 * regData.getStringData.
	 */
	@Override
	public void regGetData(String nodeName, String key, String value, RegistryKeyData regData,
			NativeResult regResult) {
		int mainKeyIndex = key.indexOf("\\");
		String mainkey = key.substring(0, mainKeyIndex);
		String subkey = key.substring(mainKeyIndex + 1);

		Trace.out("WindowsSystem.regGetData: mainkey= " + mainkey + " subkey = " + subkey
				+ " value= " + value);

		WindowsNative.RegGetDataObject(mainkey, subkey, value, regData, regResult, nodeName);

	}

	@Override
	public void regGetSubKey(String nodeName, String key, RegistryKeyData regKeyData,
			NativeResult result) {
		doRegGetSubKey(nodeName, key, regKeyData, result, false);
	}

	@Override
	public void getServices4ImagePath(String nodeName, String key, RegistryKeyData regKeyData,
			NativeResult result) {
		doRegGetSubKey(nodeName, key, regKeyData, result, true);
	}

	/**
	 * Unlike the other registry helpers, a key with no backslash is treated as a hive alone and
	 * passed with a null subkey. getImagePath is passed on unchanged: regGetSubKey sends false and
	 * getServices4ImagePath sends true.
	 */
	private void doRegGetSubKey(String nodeName, String key, RegistryKeyData regKeyData,
			NativeResult result, boolean getImagePath) {
		int index = key.indexOf("\\");
		String mainkey;
		String subkey;
		if (index != -1) {
			mainkey = key.substring(0, index);
			subkey = key.substring(index + 1);

		} else {
			mainkey = key;
			subkey = null;
		}

		Trace.out("WindowsSystem.regGetSubKey: nodeName=" + nodeName + " mainkey= " + mainkey
				+ " subkey = " + subkey + " getImagePath = " + getImagePath);

		WindowsNative.RegGetSubKey(nodeName, mainkey, subkey, regKeyData, result, getImagePath);
	}


	/**
	 * Callers use regResult to tell a missing key from a registry error. A false answer with a
	 * true status means the key is absent, while a false status is treated as a failure, which the
	 * callers below turn into message 1011. Those callers map "localnode" to a null nodeName
	 * before calling.
	 */
	@Override
	public boolean regKeyExists(String nodeName, String key, NativeResult regResult) {
		int mainKeyIndex = key.indexOf("\\");
		String mainkey = key.substring(0, mainKeyIndex);
		String subkey = key.substring(mainKeyIndex + 1);

		Trace.out("WindowsSystem.regKeyExists: mainkey= " + mainkey + " subkey = " + subkey);
		boolean keyExists = WindowsNative.RegKeyExists(mainkey, subkey, regResult, nodeName);
		return (keyExists);
	}
	
	@Override
	public String initializeClusterThread() {
		return WindowsNative.initializeClusterThread();
	}
	
	/**
	 * Windows needs no clusterware initialization here, so null is returned.
	 */
	@Override
	public String initializeClusterWare() {
		// Nothing done to initialize the clusterware
		return null;
	}

	/**
	 * Permission changes and the CFS path check are not available here; each always throws
	 * RemoteShellException with message 1048.
	 */
	@Override
	public String changeModePermissions(String node, String paths, String permissions)
			throws RemoteShellException {

		// this are only supported on posix like
		Object[] args = new Object[] { "changeModePermissions" };
		throw new RemoteShellException(s_msgBundle.getMessage("1048", true, args));
	}

	// passed map
	@Override
	public String changeModePermissions(String node, Map<String, String> dirToPermMap)
			throws RemoteShellException {
		// this are only supported on posix like
		Object[] args = new Object[] { "changeModePermissions with map" };
		throw new RemoteShellException(s_msgBundle.getMessage("1048", true, args));
	}

	@Override
	public void checkCFSPath(String nodeName, String pathName, String fileName, CFS_OP_TYPE opType,
			NativeResult nativeResult) throws RemoteShellException {
		// this are only supported on posix like
		Object[] args = new Object[] { "checkCFSPath" };
		throw new RemoteShellException(s_msgBundle.getMessage("1048", true, args));
	}

	/**
	 * WindowsNative.isCFS examines only pathName; nodeList and localNode are ignored. A failed
	 * native check throws with the OS string, and a successful one returns the filled result.
	 */
	@Override
	public NativeResult isSharedPath(String pathName, String[] nodeList, String localNode)
			throws SharedDeviceException {
		NativeResult nativeResult = new NativeResult();
		WindowsNative.isCFS(pathName, nativeResult);
		if (!nativeResult.getStatus()) {
			throw new SharedDeviceException(nativeResult.getOSString());
		}
		return nativeResult;
	}

	/**
	 * Validate the block device.
	 * 
	 * @param devName
	 * @return result of the validation
	 */
	@Override
	public NativeResult validateRawDevice(String devName) {

		// Check raw file exists, remote or local
		NativeResult nativeResult = new NativeResult();
		// validateDevice below makes the same native call.
		WindowsNative.validateRawDevice(devName, nativeResult);

		return nativeResult;
	}

	@Override
	public NativeResult validateDevice(String devName) {
		NativeResult nativeResult = new NativeResult();
		WindowsNative.validateRawDevice(devName, nativeResult);
		return nativeResult;
	}

	/**
	 * Builds "<oh>\database\init<instName>.ora", so "C:\h" and "x1" give
	 * "C:\h\database\initx1.ora" when FILE_SEPARATOR is a backslash.
	 */
	@Override
	public String getPfileName(String oh, String instName) {
		return oh + FILE_SEPARATOR + "database" + FILE_SEPARATOR + "init" + instName + ".ora";

	}

	@Override
	public String runCmd(String cmd, String[] args, String[] env, String node) {

		return runCmd(cmd, args, env, null, node, null, null);
	}

	@Override
	public String runCmd(String cmd, String[] args, String[] env, String[] stdin, String node) {
		return runCmd(cmd, args, env, stdin, node, null, null);
	}

	/**
	 * Every command, local or remote, runs through RemoteExecCommand, which starts the remote exec
	 * service when needed. The result is "1|" or "0|" followed by the command's string result, or
	 * by a fixed text when there is none.
	 */
	@Override
	public String runCmd(String cmd, String[] args, String[] env, String[] stdin, String node,
			String srcLoc, String destLoc) {

		CommandResult result = new CommandResult();

		// Use remote exec service for windows.
		// The code works for local or remote since the rem exec service is used.

		// The rem exec code start the service once needed.
		RemoteExecCommand rmtExcCmd =
				new RemoteExecCommand(cmd, args, env, stdin, node, null, srcLoc, destLoc, result);

		boolean cmdSuccess = rmtExcCmd.execute();

		Trace.out("runCmd: rmtExcCmd result " + result.getStringResult());

		if (cmdSuccess) {

			if (result.getStringResult() != null) {

				return "1|" + result.getStringResult();
			}

			// no stdout from command to report.
			return "1|" + "Command completed successfully";
		}

		// command did not succeed

		if (result.getStringResult() != null) {

			return "0|" + result.getStringResult();
		}

		// no stdout from command to report.
		return "0|" + "Command failed to execute";
	}

	/**
	 * Appends the executable suffix, so "tool" gives "tool.exe".
	 */
	@Override
	public String getExeName(String exeName) {
		return exeName + ".exe";
	}

	/**
	 * Appends the batch suffix, so "setup" gives "setup.bat".
	 */
	@Override
	public String getScriptFileName(String scriptFile) {
		return scriptFile + ".bat";
	}

	/**
	 * Returns the registry key that holds the OCR settings. For 10g and later, the system property
	 * srvm.ocr.loc, if set, names a key under HKEY_LOCAL_MACHINE, so "Software\Test\Ocr" gives
	 * "HKEY_LOCAL_MACHINE\Software\Test\Ocr"; otherwise a fixed key is used. Pre-10i versions
	 * always get the fixed osd9i key.
	 */
	@Override
	public String getConfigLocation(Version version) {
		String cfgLoc = null;
		if (!Version.isPre10i(version)) // 10g
		{
			String ocrDevLoc = System.getProperty("srvm.ocr.loc");
			if (ocrDevLoc != null) {
				cfgLoc = "HKEY_LOCAL_MACHINE" + "\\" + ocrDevLoc;
			} else {
				cfgLoc = "HKEY_LOCAL_MACHINE\\Software\\Oracle\\Ocr";
			}

		} else // 9i
		{
			cfgLoc = "HKEY_LOCAL_MACHINE\\Software\\Oracle\\osd9i";
		}
		return cfgLoc;
	}

	/**
	 * Without srvm.olr.loc the fixed Olr key is used. With it, the value names a key under
	 * HKEY_LOCAL_MACHINE with the node's normalized host name appended, so "Software\Dev\Olr" and
	 * a host that normalizes to h1 give "HKEY_LOCAL_MACHINE\Software\Dev\Olr\h1". If the host name
	 * cannot be read, the property value is returned alone, without the hive prefix.
	 */
	@Override
	public String getOLRConfigLocation(String node, Version version) {

		String olrLoc = null;

		// hidden property giving the OLR registry location for developers

		String olrDevLoc = System.getProperty("srvm.olr.loc");

		if (olrDevLoc != null) // developer mode
		{
			olrLoc = olrDevLoc;

			String hostName = null;
			try {
				hostName = getHostName(node);
			} catch (HostnameException hne) {
				Trace.out(hne.getMessage());
				hostName = null;
			}

			if (hostName != null) {
				// OLR=HKEY_LOCAL_MACHINE\<dev location>\<hostname>
				olrLoc = "HKEY_LOCAL_MACHINE" + "\\" + olrLoc + "\\" + getNormHostName(hostName);
			}
		} else {
			olrLoc = "HKEY_LOCAL_MACHINE\\Software\\Oracle\\Olr";
		}
		return olrLoc;
	}

	/**
	 * Has three outcomes. It returns TRUE or FALSE parsed from local_only with Boolean.valueOf, so
	 * only "true" in any case gives TRUE. It returns FALSE when the value is absent or the version
	 * is pre-10i, and null when the key is missing without a registry error. A registry error
	 * while checking the key throws 1011.
	 */
	@Override
	public Boolean getCSSConfigType(String node, Version version) throws NativeException {

		String configLocation = getConfigLocation(version);

		NativeResult nativeResult = new NativeResult();

		// no data type, only value regardless of version
		String localOnly = null;

		// "localnode" is mapped to null for the registry calls; getPropertyValue applies the same
		// mapping itself.
		String nodeName = "localnode".equalsIgnoreCase(node) ? null : node;

		Boolean configType;

		if (regKeyExists(nodeName, configLocation, nativeResult)) {

			if (!Version.isPre10i(version)) {
				localOnly = getPropertyValue(nodeName, configLocation, "local_only");
			}

			Trace.out("localOnly = " + localOnly);

			if (localOnly != null) {

				configType = Boolean.valueOf(localOnly.trim());

			} else {

				// null data--remote mode
				configType = Boolean.FALSE;
			}

		} else {

			// key doesn't exist

			if (!nativeResult.getStatus()) {
				Object[] args = new Object[] { "local_only", configLocation, node,
						nativeResult.getOSString() };
				throw new NativeException("1011", args);
			} else {
				configType = null;
			}
		}

		Trace.out("configType=" + configType);
		return configType;
	}

	/**
	 * Maps each location to its role. For 11.2 and later, the list from OCR.getOCRLocations gives
	 * the first entry as primary, the second as mirror and any others as secondary. Because
	 * locations are the map keys, a location listed twice keeps only its last role. Older versions
	 * read the values from the local registry, adding the mirror only for 10g and later when it is
	 * set. An OCRException becomes NativeException 1149.
	 */
	@Override
	public HashMap getOCRLocations(Version version) throws NativeException {
		HashMap<String, String> diskMap = new HashMap<String, String>(2);

		try {

			if (!Version.isPre112(version)) {

				String[] ocrLocs = OCR.getOCRLocations();

				for (int i = 0; i < ocrLocs.length; i++) {
					if (i == 0) {
						diskMap.put(ocrLocs[0], "OCR_PRIMARY");
					} else if (i == 1) {
						diskMap.put(ocrLocs[1], "OCR_MIRROR");
					} else {
						diskMap.put(ocrLocs[i], "OCR_SECONDARY");
					}
				}

			} else {

				String configLocation = getConfigLocation(version);

				String ocrConfigPropName =
						Version.isPre10i(version) ? "srvconfig_loc" : "ocrconfig_loc";
				String ocrMirrorPropName = "ocrmirrorconfig_loc";

				String ocrLoc = getPropertyValue("localnode", configLocation, ocrConfigPropName);
				diskMap.put(ocrLoc, "OCR_PRIMARY");

				if (!Version.isPre10i(version)) {
					ocrLoc = getPropertyValue("localnode", configLocation, ocrMirrorPropName);
					if (ocrLoc != null) {
						diskMap.put(ocrLoc, "OCR_MIRROR");
					}
				}
			}

		} catch (OCRException ocre) {
			throw new NativeException(s_msgBundle.getMessage("1149", true), ocre);
		}

		return diskMap;
	}

	@Override
	public boolean isCRSConfigured(Version version) throws NativeException {
		return isCRSConfigured("localnode", version);
	}

	/**
	 * Delegates to OCR and rethrows its exception with the same message and cause.
	 */
	@Override
	public int checkOCRStorageType(String path) throws NativeException {
		try {
			return OCR.checkOCRStorageType(path);
		} catch (OCRException ocre) {
			throw new NativeException(ocre.getMessage(), ocre);
		}
	}

	/**
	 * Returns true only when the registry key exists, the configuration location value is set and
	 * local_only is not true. For example, location "+DATA" with local_only "TRUE" gives false,
	 * and with local_only missing gives true. A missing key gives false unless the existence check
	 * itself failed, which throws 1011.
	 */
	@Override
	public boolean isCRSConfigured(String node, Version version) throws NativeException {

		String ocrKey = getConfigLocation(version);
		String ocrConfigPropName =
				Version.isPre10i(version) ? "srvconfig_loc" : "ocrconfig_loc";

		String ocrCnfgLocPropertyValue = null;
		String localOnly = null;

		String nodeName = "localnode".equalsIgnoreCase(node) ? null : node;

		boolean m_ocrConfigured = false;

		NativeResult nativeResult = new NativeResult();

		if (regKeyExists(nodeName, ocrKey, nativeResult)) {

			ocrCnfgLocPropertyValue = getPropertyValue(nodeName, ocrKey, ocrConfigPropName);

			Trace.out(ocrConfigPropName + " = " + ocrCnfgLocPropertyValue);

			String ocrCnfgLocalOnlyPropertyValue = getPropertyValue(nodeName, ocrKey, "local_only");

			boolean localOnlyBool = (ocrCnfgLocalOnlyPropertyValue == null ? false : Boolean.parseBoolean(ocrCnfgLocalOnlyPropertyValue));

			// The local_only flag that decides the result is set here: the parsed registry value
			// for 10g and later, and false for pre-10i.
			if (!Version.isPre10i(version)) {
				localOnly = getPropertyValue(nodeName, ocrKey, "local_only");
			}

			Trace.out("localOnly = " + localOnly);
			
			if (localOnly != null) {

				localOnlyBool = Boolean.valueOf(localOnly.trim());

			} else {

				// null data--remote mode
				localOnlyBool = Boolean.FALSE;
			}

			Trace.out("local_only = " + localOnly);

			m_ocrConfigured = (!localOnlyBool && ocrCnfgLocPropertyValue != null);

		} else {

			// key doesn't exist

			if (!nativeResult.getStatus()) {
				Object[] args = new Object[] { ocrConfigPropName, ocrKey, node,
						nativeResult.getOSString() };
				throw new NativeException("1011", args);
			}
		}

		Trace.out("isOCRConfigured=" + m_ocrConfigured);
		return m_ocrConfigured;
	}

	@Override
	public boolean isHAConfigured(Version version) throws NativeException {
		return isHAConfigured("localnode", version);
	}

	/**
	 * Supported from 11.2 only; older versions throw 1141. Returns true when the OLR key exists
	 * and its olrconfig_loc value is set. A missing key gives false unless the check failed, which
	 * throws 1011.
	 */
	@Override
	public boolean isHAConfigured(String node, Version version) throws NativeException {

		// not supported in pre11.2/older version
		if (Version.isPre112(version)) {
			String[] args = { version.toString(), "11.2.0.1.0" };
			throw new NativeException(
					MessageBundle.getMessageBundle("Prkc").getMessage("1141", true,
							args));
		}

		String olrKey = getOLRConfigLocation(node, version);

		Trace.out("olrKey = " + olrKey);

		String olrCnfgLocProperty = "olrconfig_loc";
		String olrCnfgLocPropertyValue = null;

		String nodeName = "localnode".equalsIgnoreCase(node) ? null : node;

		boolean m_olrConfigured = false;

		NativeResult nativeResult = new NativeResult();

		if (regKeyExists(nodeName, olrKey, nativeResult)) {

			olrCnfgLocPropertyValue = getPropertyValue(nodeName, olrKey, olrCnfgLocProperty);

			Trace.out(olrCnfgLocProperty + " = " + olrCnfgLocPropertyValue);

			m_olrConfigured = (olrCnfgLocPropertyValue != null);

		} else {

			// key doesn't exist

			if (!nativeResult.getStatus()) { // reg key error
				Object[] args = new Object[] { olrCnfgLocProperty, olrKey, node,
						nativeResult.getOSString() };
				throw new NativeException("1011", args);
			}
		}

		Trace.out("isOLRConfigured=" + m_olrConfigured);
		return m_olrConfigured;
	}

	// returns the value of crs_home from the OLR registry key
	@Override
	public String getCRSHome(String node, Version version) throws NativeException {

		// Reads crs_home from the node's OLR key. An existing key without the value throws 1104, a
		// missing key throws 1036, and a failed registry check throws 1011.
		String olrKey = getOLRConfigLocation(node, version);

		Trace.out("olrKey = " + olrKey);

		String crsHomeProperty = "crs_home";
		String crsHomePropertyValue = null;

		String nodeName = "localnode".equalsIgnoreCase(node) ? null : node;

		boolean m_olrConfigured = false;

		NativeResult nativeResult = new NativeResult();

		if (regKeyExists(nodeName, olrKey, nativeResult)) {

			crsHomePropertyValue = getPropertyValue(nodeName, olrKey, crsHomeProperty);

			Trace.out(crsHomeProperty + " = " + crsHomePropertyValue);

			if (crsHomePropertyValue == null) {
				Object[] args = new Object[] { crsHomeProperty, olrKey };
				throw new NativeException("1104", args);
			} else {
				return crsHomePropertyValue;
			}

		} else {

			// key doesn't exist... error

			if (!nativeResult.getStatus()) { // reg key error
				Object[] args = new Object[] { crsHomeProperty, olrKey, node,
						nativeResult.getOSString() };
				throw new NativeException("1011", args);
			} else {
				Object[] args = new Object[] { olrKey, node };
				throw new NativeException("1036", args);
			}
		}
	}

	/**
	 * Reads one string value. A missing key returns null unless the existence check reported an
	 * error, which throws 1011. A failed value read also returns null, so callers cannot tell an
	 * absent value from an unreadable one.
	 */
	private String getPropertyValue(String node, String configLocation, String propertyName)
			throws NativeException {

		String propertyValue = null;

		NativeResult nativeResult = new NativeResult();

		RegistryKeyData regData = new RegistryKeyData(configLocation, propertyName);

		String nodeName = "localnode".equalsIgnoreCase(node) ? null : node;

		// REG_SZ data type
		regData.setDataType(10);

		if (regKeyExists(nodeName, configLocation, nativeResult)) {

			// The status is cleared before the read, so regData's string is used only when the
			// read itself reports success.
			nativeResult.setStatus(false);
			regGetData(node, configLocation, propertyName, regData, nativeResult);

			if (nativeResult.getStatus()) {
				propertyValue = regData.getStringData();
			}
		} else {

			// key doesn't exist

			if (!nativeResult.getStatus()) { // reg key error
				Object[] args = new Object[] { propertyName, configLocation, node,
						nativeResult.getOSString() };
				throw new NativeException("1011", args);
			}
		}
		return propertyValue;
	}

	@Override
	public String getOracleGroup(String oracleHome) throws NativeException {
		return ("ORA_DBA"); // on win, the default is ORA_DBA not DBA
	}

	/**
	 * Uses the same fixed group as getOracleGroup.
	 */
	@Override
	public String getASMAdminGroup(String oracleHome) throws NativeException {
		return getOracleGroup(oracleHome);
	}

	@Override
	public String getEffectiveGroup() throws NativeException {
		// not supported on windows.
		Object[] args = new Object[] { "getEffectiveGroup" };
		throw new NativeException("1048", args);
	}

	/**
	 * The node-less form always answers true; the overload below decides per node.
	 */
	@Override
	public boolean isRemoteExecServerNeeded() {
		// always use rem exec service on windows.
		return true;
	}

	@Override
	public boolean isRemoteExecServerNeeded(String node) {

		if (null == node || node.trim().isEmpty()) {

			return false;

		}

		// rem exec is needed for every node other than the local one.
		return !isLocalNode(node.trim());
	}

	// use the sourceLocation as the source for remote exec service
	@Override
	public void startRemoteExecServer(String srcLoc, String destLoc) throws NativeException {
		// Resolves the local host with Utils.getLocalHost and starts the service there; a failed
		// lookup gives message 1031.
		String localHost = null;
		try {
			localHost = Utils.getLocalHost();
		} catch (UnknownHostException e) {
			Trace.out("UnknownHostException for retrieval of local host; msg= " + e.getMessage());
			throw new NativeException(MessageBundle.getMessageBundle("Prkn")
					.getMessage("1031", false), e);
		}
		startRemoteExecServer(localHost, srcLoc, destLoc);
	}

	/**
	 * Builds the file list and hands it to the array-based overload. Each dependency is taken from
	 * srcLoc, or else from srcLoc\bin; one found in neither place is skipped with only a trace.
	 * The runtime DLLs from getMSVCRTFullPath are appended, which adds nothing unless all of them
	 * were found together.
	 */
	@Override
	public void startRemoteExecServer(String node, String srcLoc, String destLoc)
			throws NativeException {

		String[] srvFiles = WINDOWS_REMOTEEXEC_DEPENDENCIES;
		List<String> remExecServerFiles = new ArrayList<String>();

		for (int i = 0; i < srvFiles.length; i++) {

			String fileName = srvFiles[i];
			boolean sourceFilePathExists = false;
			String realSrcFilePath = srcLoc + (FILE_SEPARATOR) + fileName;
			sourceFilePathExists = new File(realSrcFilePath).exists();

			if (!sourceFilePathExists) {
				realSrcFilePath =
						srcLoc + (FILE_SEPARATOR) + "bin" + (FILE_SEPARATOR) + fileName;
				sourceFilePathExists = new File(realSrcFilePath).exists();
			}

			if (sourceFilePathExists) {
				Trace.out("Remote Exec Server dependancy file at path (" + realSrcFilePath
						+ ") exists, hence adding this file path to the list of files to be copied to destination before starting the remote exec server.");
				remExecServerFiles.add(realSrcFilePath);

			} else {
				Trace.out("Remote Exec Server dependancy file (" + fileName
						+ ") does not exist at paths (" + srcLoc + ") and (" + srcLoc
						+ (FILE_SEPARATOR) + "bin),  Hence skipping this file.");
			}

		}

		String[] realSrcLocs = getMSVCRTFullPath(new String[] { srcLoc });

		for (int j = 0; j < realSrcLocs.length; j++) {
			remExecServerFiles.add(realSrcLocs[j]);

		}
		startRemoteExecServer(node, remExecServerFiles.toArray(new String[0]), destLoc);
	}

	/**
	 * Same as the String-based local form, but with a file list already built.
	 */
	@Override
	public void startRemoteExecServer(String[] remoteExecServerFiles, String destLoc)
			throws NativeException {
		String localHost = null;
		try {
			localHost = Utils.getLocalHost();
		} catch (UnknownHostException e) {
			Trace.out("UnknownHostException for retrieval of local host; msg= " + e.getMessage());
			throw new NativeException(MessageBundle.getMessageBundle("Prkn")
					.getMessage("1031", false), e);
		}
		startRemoteExecServer(localHost, remoteExecServerFiles, destLoc);
	}

	@Override
	public void startRemoteExecServer(String node, String[] remoteExecServerFiles, String destLoc)
			throws NativeException {
		// Makes sure the remote exec service runs on node. A service that is running, or that can
		// be started in place, needs nothing more. Otherwise, outside a development environment,
		// the caller takes the sync-file lock, removes the old service and directory, copies the
		// files into destLoc\oraremservicev2\, recreates the service on the copied executable and
		// starts it. If the service is still not started at the end, including in a development
		// environment, NativeException 1017 is thrown.
		boolean isSrvStarted = false;
		boolean isSrvFileExist = false;
		boolean isSrvCreated = false;
		boolean isRemDirExist = false;
		boolean isRemDirDeleted = false;
		String fileName = null;
		String retStr = null;
		String dirLoc = null;

		String localHost = null;

		boolean isLockOwner = false;

		MessageBundle prknMsgBndl = MessageBundle.getMessageBundle("Prkn");

		String srvName = "OracleRemExecServiceV2";
		int mode = 1;

		NativeResult result = new NativeResult();

		try {
			localHost = Utils.getLocalHost();
		} catch (UnknownHostException e) {
			Trace.out("UnknownHostException for retrieval of local host; msg= " + e.getMessage());
			throw new NativeException(prknMsgBndl.getMessage("1031", true), e);
		}

		// REG_SZ entry holding the system root
		RegistryKeyData systemRootRegKey = new RegistryKeyData(SYSTEM_ROOT_ENTRY, 10);

		// SystemRoot is read from the node's registry. If it cannot be read, the method returns
		// quietly without starting the service and without throwing.
		regGetData(node, WIN_CURRENT_VERSION_KEY_FULL_PATH, SYSTEM_ROOT_ENTRY, systemRootRegKey,
				result);

		String systemRoot = systemRootRegKey.getStringData();

		if (systemRoot == null || systemRoot.length() == 0) {
			return;
		}

		// With SystemRoot "C:\Windows", the sync directory on the node is
		// "C:\Windows\Temp\Remote_Exec_Sync_Tempv2".
		String winTempDirPathname =
				(systemRootRegKey.getStringData() + File.separator + "Temp");

		String remoteExecSyncDirPathname =
				winTempDirPathname + File.separator + REMOTE_EXEC_SYNC_TEMP_DIR;

		result.getStatus();

		// remote exec server sync
		String remExecSyncFile = createPath(node, remoteExecSyncDirPathname) + FILE_SEPARATOR
									+ node;

		// The lock file is named after the target node and lives on that node; node n2 uses
		// "\\n2\C$\Windows\Temp\Remote_Exec_Sync_Tempv2\n2". Callers targeting the same node
		// therefore share one lock, while different nodes do not block each other.
		File syncFile = new File(remExecSyncFile);

		Trace.out("_WS_: Checking if service exists\n");
		result = new NativeResult();
		// The first query checks that the service exists and the second that it is running. A
		// stopped service is started once, and that start's status decides whether deployment is
		// needed.
		boolean isSrvExists =
				WindowsNative.ntCheckService(srvName, node, new ServiceData(1),
						result);
		if (isSrvExists) {
			Trace.out("_WS_: Checking if service is started\n");
			result = new NativeResult();
			isSrvStarted =
					WindowsNative.ntCheckService(srvName, node,
							new ServiceData(6), result);
			if (!isSrvStarted) {
				Trace.out("Rem exec service is not running, start it");
				retStr = startService(srvName, node, true);
				Trace.out("_WS_ start Service returned " + retStr);
				isSrvStarted = (new NativeResult(retStr)).getStatus();
			}
		}

		if (!isSrvStarted) {

			if (Utils.isDevelopmentEnv()) {

				// the service is not deployed from here in a development environment

			} else {

				Trace.out("_WS_ service " + srvName + " not started on " + node);

				// dirLoc keeps a trailing backslash because the executable path is formed later by
				// appending "RemoteExecService.exe" directly.
				dirLoc = destLoc + "\\oraremservicev2\\";

				// The sync directory is created with fail-if-exists, but the result is ignored, so
				// a directory left by an earlier run is accepted.
				createDir(node, remoteExecSyncDirPathname, true);

				setDestLocPermissions(remoteExecSyncDirPathname);

				try {

					// Another process may be starting the service at the same time.
					// Retry acquiring the sync file a limited number of times, sleeping
					// between attempts.
					int retryCount = WAIT_TIME_IN_SEC;

					do {
						retryCount--;
						try {
							// createNewFile creates the file atomically and only if it is absent,
							// so only one contender gets true. deleteOnExit also removes the file
							// at normal JVM exit.
							isLockOwner = syncFile.createNewFile();
							if (isLockOwner) {
								syncFile.deleteOnExit();
							}
						} catch (IOException e) {
							Trace.out("couldn't create sync file " + e.getMessage());
						}

						if (isLockOwner) {
							Trace.out("acquired lock for starting rem exec service");
							break;
						} else {
							Trace.out("wait for sync ownership failed at retry " + retryCount);
							try {
								Thread.sleep(CHECK_INTERVAL_IN_MILLIS);
							} catch (InterruptedException ie) {
								Trace.out("Unexcpeted error waiting for sync file ownership:"
										+ ie.getMessage());
							}
						}

					} while (retryCount > 0);

					// If the lock was not acquired and no compatible service
					// is running, force the service creation
					if (!isLockOwner) {
						// Without the lock, a running service that passes the handshake means
						// another process has finished the deployment, so the method returns
						// normally. Otherwise it continues without the lock and redeploys.
						NativeResult serviceResult = new NativeResult();
						if (isRemExecServiceRunning(node, serviceResult)) {
							Trace.out("not lock owner, but compatible rem exec service found");
							return;
						} else {
							Trace.out("lock could not be acquired and correct rem exec not found. Forcing service creation");
						}
					}

					// now start remote exec server

					cleanRemExecService(node, dirLoc);

					// delete the existing remote exec directory and files
					retStr = removeDirRecurse(node, dirLoc);

					// The old service is stopped and deleted before its directory is removed,
					// because Windows does not let a running executable be deleted. A failed
					// removal throws 1040 with the native text after the first '|', so "0|Access
					// denied" shows "Access denied".
					isRemDirDeleted = (new NativeResult(retStr)).getStatus();
					if (!isRemDirDeleted) {

						String displayRemoveDir = createPath(node, dirLoc);
						Trace.out("_WS_ Couldn't delete dir" + displayRemoveDir);

						String retStrDisplay = retStr;
						retStrDisplay =
								(retStr.substring(retStr.indexOf("|") + 1, retStr.length())).trim();

						Trace.out("_WS_ retStr was" + retStr);

						Object[] args = new Object[] { displayRemoveDir, localHost };

						String[] errMesgArr = new String[] {
								prknMsgBndl.getMessage("1040", true, args), LINE_SEPARATOR,
								retStrDisplay };
						throw new NativeException(errMesgArr);
					}

					retStr = createDir(node, dirLoc);

					// The directory is created again, empty. A failure throws 1039 with the native
					// text extracted the same way.
					isRemDirExist = (new NativeResult(retStr)).getStatus();
					if (!isRemDirExist) {

						String displayCreateDir = createPath(node, dirLoc);
						String retStrDisplay = retStr;
						retStrDisplay =
								(retStr.substring(retStr.indexOf("|") + 1, retStr.length())).trim();

						Trace.out("_WS_ Couldn't create dir" + displayCreateDir + " on " + node);
						Trace.out("_WS_ retStr was" + retStr);

						Object[] args = new Object[] { displayCreateDir, localHost };
						String[] errMesgArr = new String[] {
								prknMsgBndl.getMessage("1039", true, args), LINE_SEPARATOR,
								retStrDisplay };
						throw new NativeException(errMesgArr);

					}

					// set permission to copy and execute rem exec items
					setDestLocPermissions(dirLoc);

					// Each file must exist locally, or 1025 is thrown. It is copied from the local
					// node into dirLoc under its base name, and a failed copy throws 1015 with the
					// copy's result string.
					for (int i = 0; i < remoteExecServerFiles.length; i++) {
						String realSrcLoc = null;
						fileName = remoteExecServerFiles[i];
						File file = new File(fileName);
						if (!file.exists()) {
							Object[] args = new Object[] { fileName, "localnode" };
							throw new NativeException("1025", args);
						}

						Trace.out("_WS_ Source location for service files is " + realSrcLoc);
						Trace.out("_WS_ Copying file " + fileName + " to " + node + ":" + dirLoc);
						retStr =
								copyFile("localnode", fileName, node, dirLoc + FILE_SEPARATOR
																			+ file.getName());
						isSrvFileExist = (new NativeResult(retStr)).getStatus();
						if (!isSrvFileExist) {
							Trace.out("_WS_Couldn't copy " + fileName + " to " + node + ":"
									+ dirLoc);
							Object[] args = new Object[] { fileName, dirLoc, node, retStr };
							throw new NativeException("1015", args);
						}
					}
					// Deleting with ignoreNotExist true lets a missing service pass, so only real
					// deletion errors stop the deployment, with 1016.
					result = deleteService(srvName, node, true);
					if (!result.getStatus()) {
						Trace.out("_WS_ Failed to delete Service " + srvName + " on " + node);
						Object[] args = new Object[] { srvName, node, result.getResultString()[0] };
						throw new NativeException("1016", args);
					}

					Trace.out("_WS_ About to create Service " + srvName + " on " + node);

					// need to wrap with quotes the exe path to avoid problems
					// with white spaces in path

					if (dirLoc.trim().startsWith(QUOTE)) {

						// A dirLoc that already begins with a quote is used as given; otherwise
						// the whole executable path is quoted in the else branch.
						retStr = createService(srvName, dirLoc + "RemoteExecService.exe", mode, node);
					} else {

						retStr =
								createService(srvName, QUOTE + dirLoc + "RemoteExecService.exe"
														+ QUOTE, mode, node);
					}

					Trace.out("_WS_ create Service returned " + retStr);

					isSrvCreated = (new NativeResult(retStr)).getStatus();
					if (!isSrvCreated) {
						Trace.out("_WS_ Failed to create Service " + srvName + " on " + node);
						Object[] args = new Object[] { srvName, node, retStr };
						throw new NativeException("1016", args);
					}
					// This start result decides the final check after the finally block.
					retStr = startService(srvName, node, true);
					Trace.out("_WS_ start Service returned " + retStr);

					isSrvStarted = (new NativeResult(retStr)).getStatus();
					Trace.out("OracleRemServiceV2 is started from temp location " + dirLoc);
				} finally {
					// Only the process that created the sync file deletes it; a process that went
					// ahead without the lock leaves any existing file alone.
					if (isLockOwner) {
						Trace.out("giving up ownership of sync file");
						syncFile.delete();
					}
				}
			}
		}

		if (!isSrvStarted) {
			Trace.out("_WS_ Failed to start Service " + srvName + " on " + node);
			Object[] args = new Object[] { srvName, node, retStr };
			throw new NativeException("1017", args);
		}
	}

	/**
	 * Starts RemoteExec server in LP user mode. This will remove any server already running
	 *
	 * @param (String) node - Targetnode name
	 * 
	 * @return None.
	 * @exception NativeException - Thrown on errors accessing the resources like files,
	 *            directories, services etc.
	 */
	@Override
	public void startRemoteExecServerLPMode(String node) throws NativeException {

		// Replaces the remote exec service with one that runs under the LP user account. The user
		// name comes from getWinLPUserOhome for the CRS home, and the password comes from the
		// wallet under the base location. The service runs the executable in the CRS home's bin
		// directory, so nothing is copied. Install and cluster errors are rethrown as 1017.
		try {

			ClusterwareInfo clusterInfo = new ClusterwareInfo();
			Version curVer = new Version();
			String crsHome = clusterInfo.getCRSHome(curVer);
			String oBase = clusterInfo.getOracleBaseLoc(crsHome, curVer);
			// Get LP user wallet path, then get the related password
			String wallPath = getWindowsLPUserWalletPath(oBase);
			// LP user name, possibly including the domain
			String lpUser = this.getWinLPUserOhome(crsHome);
			String lpDomain = "";
			// Try to extract domain name and user name if domain provided
			int slashIx = lpUser.indexOf(FILE_SEPARATOR);
			// A name such as "corp\grid" splits into domain "corp" and user "grid". A name with no
			// separator, or one ending in it such as "grid\", is kept whole, and the domain is
			// looked up with getWinDomainName; an empty domain is used when that lookup fails.
			if (slashIx != (-1) && (slashIx + 1 < lpUser.length())) {
				// Domain provided on OHome
				lpDomain = lpUser.substring(0, slashIx);
				lpUser = lpUser.substring(slashIx + 1);
				Trace.out("Domain: " + lpDomain + ", User: " + lpUser);
			} else {
				// Domain not provided on OHome, get current domain name
				Trace.out("Get current domain for user: " + lpUser);
				NativeResult res = getWinDomainName(node);
				if (!res.getStatus()) {
					Trace.out("Failed to get domain: " + res.getStringResult() + " use empty domain.");
				} else {
					lpDomain = res.getStringResult();
				}
			}

			if (node == null) {
				node = getLocalNode();
			}
			WalletGen wallObj = new WalletGen();
			String userInWallet = (lpDomain.isEmpty() ? lpUser : lpDomain + FILE_SEPARATOR + lpUser);
			String lpPass = wallObj.readSecretTextFromWallet(wallPath, userInWallet);
			// Start remote exec from CRS_HOME, delete the old one if exists.
			String srvName = "OracleRemExecServiceV2";
			int mode = 1;

			// delete it if it exists already
			cleanRemExecService(node, null);
			Trace.out("_WS_ About to create Service " + srvName + " on " + node);
			String remLocation =
					crsHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "RemoteExecService.exe";

			// Native Win function to create Win service AS LP user.
			String retStr = createService(srvName, remLocation, 0, 0, mode, 0, null, lpDomain,
					lpUser, lpPass, null, node);
			Trace.out("_WS_ create Service returned " + retStr);
			boolean isSrvCreated = (new NativeResult(retStr)).getStatus();
			if (!isSrvCreated) {
				Trace.out("_WS_ Failed to create Service " + srvName + " on " + node);
				Object[] args = new Object[] { srvName, node, retStr };
				throw new NativeException("1016", args);
			}

			retStr = startService(srvName, node, true);
			Trace.out("_WS_ start Service returned " + retStr);
			boolean isSrvStarted = (new NativeResult(retStr)).getStatus();
			if (!isSrvStarted) {
				Trace.out("_WS_ Failed to start Service " + srvName + " on " + node);
				Object[] args = new Object[] { srvName, node, retStr };
				throw new NativeException("1017", args);
			}
			Trace.out("OracleRemServiceV2 started correctly in LP mode.");
		} catch (InstallException | ClusterException e) {
			Object[] args = new Object[] { "OracleRemExecServiceV2", node, e.getMessage() };
			throw new NativeException("1017", args, e);
		}

	}

	/**
	 * Stops the service if it is running and deletes it if it exists. Every result is ignored, so
	 * a failure here only shows later, when the service is created again.
	 */
	private void cleanRemExecService(String node, String desLoc) {

		String srvName = "OracleRemExecServiceV2";
		NativeResult result = new NativeResult();
		if (WindowsNative.ntCheckService(srvName, node, new ServiceData(1),
				result)) {

			Trace.out("rem exec service exists on node " + node);

			if (WindowsNative.ntCheckService(srvName, node,
					new ServiceData(6), result)) {

				// stop the service
				String retString = stopService(srvName, node);

				Trace.out("stop service returned: " + retString);

			}

			// delete the service
			result = deleteService(srvName, node, true);
		}
	}

	/**
	 * Returns true if the remote exec service is running and is compatible.
	 *
	 * @param node
	 *            the name of target node
	 * @param nativeResult
	 *            native result for handshake operation
	 * @return true or false
	 * @exception NativeException
	 *                - Thrown on errors accessing the resources like files, directories, services
	 *                etc.
	 */
	@Override
	public boolean isRemExecServiceRunning(String node, NativeResult nativeResult)
			throws NativeException {
		// A compatible service must pass two checks: the running check and a handshake with the
		// node. The handshake needs a real host name, so "localnode" is replaced by the local
		// host. The traces describe OS error code 128 as a client/server version mismatch and any
		// other nonzero code as a failed check; both give false.
		String execNode = node;

		String srvName = "OracleRemExecServiceV2";
		if (!(WindowsNative.ntCheckService(srvName, node, new ServiceData(6),
				nativeResult))) {
			Trace.out("remote exec service is not running");
			return false;
		}

		if (node.equalsIgnoreCase("localnode")) {
			try {

				execNode = Utils.getLocalHost();

			} catch (UnknownHostException e) {
				Trace.out("UnknownHostException for retrieval of local host; msg= " + e.getMessage());
				throw new NativeException(MessageBundle.getMessageBundle("Prkn")
						.getMessage("1031", true), e);
			}

		}

		WindowsNative.ntCheckRemExecServiceHandshake(execNode, nativeResult);

		int osErrCode = nativeResult.getOSErrCode();
		if (128 == osErrCode) {

			Trace.out("Incompatible rem exec client/server versions found "
					+ nativeResult.getStringResult());
			return false;
		} else if (0 != osErrCode) {
			Trace.out("remote exec service check failed with error " + nativeResult.getStringResult());
			return false;
		}
		Trace.out("compatible rem exec server exists");
		return true;

	}

	/**
	 * Returns the base names of the dependency files only, without paths and without the runtime
	 * DLLs.
	 */
	@Override
	public String[] getRemoteExecServerFiles() {
		List<String> remoteExecServerFiles = new ArrayList<String>();
		remoteExecServerFiles.addAll(Arrays.asList(WINDOWS_REMOTEEXEC_DEPENDENCIES));
		return remoteExecServerFiles.toArray(new String[0]);
	}

	/**
	 * Returns the full path of msvc redist libraries
	 *
	 * @param locArr
	 *            array containing locations to check
	 * @return array of msvc redist libs found
	 * @exception NativeException
	 *                thrown when the location array is null
	 */
	@Override
	public String[] getMSVCRTFullPath(String[] locArr) throws NativeException {
		// For each location, tries its three candidate directories in order (the location, its
		// bin, and its inventory\Scripts\ext\bin), accepting a directory only when all three
		// runtime DLLs are there. Partial finds are discarded, so the result is either the three
		// full paths from the first complete directory or an empty array. For "C:\h", a complete
		// C:\h\bin is used only if C:\h itself lacks one of the DLLs.
		if (locArr == null) {
			Trace.out("null location array");
			throw new NativeException(MessageBundle.getMessageBundle("Prkr")
					.getMessage("1039", true, new String[] { "locArr" }));
		}

		List<String> msvcLocList = new ArrayList<String>();
		for (String loc : locArr) {
			Trace.out("Considering location : " + loc);
			int foundCount = 0;
			String[] msvcSrcLocArr = this.getMSVCRSourceLocations(loc);
			for (String msvcSrcLoc : msvcSrcLocArr) {
				for (String depFile : WINDOWS_REMOTEEXEC_DEPENDENCIES_MSVC) {
					String fullFileName = msvcSrcLoc + (FILE_SEPARATOR) + depFile;
					Trace.out("Checking if file \"" + fullFileName + "\" exists");
					if ((new File(fullFileName)).exists()) {
						Trace.out("Found \"" + depFile + "\" at location \"" + msvcSrcLoc + "\"");
						foundCount++;
						msvcLocList.add(fullFileName);
					}
				}
				if (foundCount == WINDOWS_REMOTEEXEC_DEPENDENCIES_MSVC.length) { // All msvc dlls
																					// were found,
																					// stop
																					// iterating
					break;
				} else {
					msvcLocList = new ArrayList<String>();
					Trace.out("Did not find all msvc DLLs");
					foundCount = 0;
				}
			}
			if (foundCount == WINDOWS_REMOTEEXEC_DEPENDENCIES_MSVC.length) {
				Trace.out("All msvc DLLs found");
				break;
			}
		}

		return msvcLocList.toArray(new String[0]);
	}

	/**
	 * Deletes a subkey from the registry.
	 *
	 * @param key
	 *            key part of the key/subkey pair
	 * @param subKey
	 *            subkey part of key/subkey pair
	 * @param nodeName
	 *            node on which to set
	 * @exception NativeException
	 *                thrown when main or sub key could not be deleted
	 */
	private void deleteRegKeyOnNode(String key, String subKey, String nodeName)
			throws NativeException {
		// Delegates to ClusterWindows and rethrows its ClusterException as NativeException with
		// the same message and cause.
		try {
			ClusterWindows clusterWindows = new ClusterWindows(4);
			clusterWindows.deleteRegKeyOnNode(key, subKey, nodeName);

		} catch (ClusterException ce) {
			throw new NativeException(ce.getMessage(), ce);
		}
	}

	/**
	 * The overloads without a node run the command on the node returned by getLocalNode, which
	 * then takes the local-process path of the worker below.
	 */
	@Override
	public void runRemoteExecCmd(String cmd, String[] args, String[] env, NativeResult result) {

		dorunRemoteExecCmd(cmd, args, env, null, result, false);
	}

	@Override
	public void runRemoteExecCmd(String cmd, String[] args, String[] env, NativeResult result,
			boolean chkException) {

		dorunRemoteExecCmd(cmd, args, env, null, result, chkException);
	}

	@Override
	public void runRemoteExecCmd(String cmd, String[] args, String[] env, NativeResult result,
			boolean chkException, boolean toIgnore) {
		dorunRemoteExecCmd(cmd, args, env, null, result, chkException, toIgnore);
	}

	@Override
	public void runRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin,
			NativeResult result, boolean chkException) {

		dorunRemoteExecCmd(cmd, args, env, stdin, result, chkException);
	}

	private void dorunRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin,
			NativeResult result, boolean chkException) {
		dorunRemoteExecCmd(cmd, args, env, stdin, result, chkException, false);
	}

	private void dorunRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin,
			NativeResult result, boolean chkException, boolean toIgnore) {
		runRemoteExecCmd(cmd, args, env, stdin, getLocalNode(), result, chkException, toIgnore);
	}

	@Override
	public void runRemoteExecCmd(String cmd, String[] args, String[] env, String node,
			NativeResult result) {

		dorunRemoteExecCmd(cmd, args, env, null, node, result, false);
	}

	@Override
	public void runRemoteExecCmd(String cmd, String[] args, String[] env, String node,
			NativeResult result, boolean chkException) {

		dorunRemoteExecCmd(cmd, args, env, null, node, result, chkException);
	}

	@Override
	public void runRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin,
			String node, NativeResult result, boolean chkException) {

		dorunRemoteExecCmd(cmd, args, env, stdin, node, result, chkException);
	}

	public void runRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin,
			String node, NativeResult result, boolean chkException, boolean toIgnore) {

		dorunRemoteExecCmd(cmd, args, env, stdin, node, result, chkException, toIgnore);
	}

	public void dorunRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin,
			String node, NativeResult result, boolean chkException) {
		dorunRemoteExecCmd(cmd, args, env, stdin, node, result, chkException, false);
	}

	/**
	 * Runs cmd on node. On the local node, the command is split by getCmdArr, args are appended,
	 * and it runs as a local process. On other nodes, WindowsNative runs it through the remote
	 * exec service and fills the result.
	 */
	private void dorunRemoteExecCmd(String cmd, String[] args, String[] env, String[] stdin,
			String node, NativeResult result, boolean chkException, boolean toIgnore) {

		boolean nativeSucc = false;
		boolean cmdSucc = false;

		Trace.out("_WS_: Calling windowsNative with cmd: " + cmd);

		if (isLocalNode(node)) {
			Trace.out("_WS_: Executing cmd using RuntimeExec");

			String[] cmdArr = getCmdArr(cmd);

			if (args != null && args.length > 0) {
				Vector cmdVec = new Vector(cmdArr.length + args.length);
				for (int i = 0; i < cmdArr.length; i++) {
					cmdVec.addElement(cmdArr[i]);
				}
				for (int i = 0; i < args.length; i++) {
					cmdVec.addElement(args[i]);
				}
				Trace.out("cmdVec = " + cmdVec.toString());
				cmdArr = new String[cmdVec.size()];
				cmdVec.copyInto(cmdArr);
			}

			RuntimeExec rt = new RuntimeExec(cmdArr, stdin, env, true);
			int retValue = rt.runCommand();

			Trace.out("retval = " + retValue);

			String[] out = rt.getOutput();
			String[] err = rt.getError();

			// For a local run, exit code 0 sets both status and boolean result. A nonzero exit
			// makes the status false, so unless toIgnore is set, a failing local command takes the
			// failure branch below and gets exception 1014.
			boolean bstatus = (retValue == 0);
			result.setStatus(bstatus);
			result.setBooleanResult(bstatus);
			result.setOSErrCode(rt.getExitValue());
			if (err.length > 0) {
				Trace.out("There are error strings returned");
				result.setOSString(err);
			}

			if (out.length > 0) {
				result.setResultString(out);
			}
		} else {
			Trace.out("_WS_: Executing cmd using Remote Exec Service on node: " + node);
			result.setNodeName(node);

			WindowsNative.runRemoteExecCmd(cmd, args, env, stdin, node, result);
		}

		nativeSucc = result.getStatus();
		Trace.out("_WS_: WinNative returned: " + nativeSucc);

		// When the call succeeded, or toIgnore asks to treat it as if it had, the result strings
		// are completed. The code that this branch treats as a segmentation fault gets a message
		// appended; otherwise byte output becomes lines when no strings were set.
		if (toIgnore || nativeSucc) {
			cmdSucc = result.getBooleanResult();

			if (!cmdSucc) {
				Trace.out("_WS_: remote command executed, but didn't return zero.");
			}

			int osErrCode = result.getOSErrCode();
			// Put debug message in case of segmentation fault
			if (osErrCode == (-1073741819)) {

				MessageBundle currMsgBndl =
						new MessageBundle(MessageBundleList.FacilityList.PrCt);
				String error =
						MessageBundle.getMessage(PrCtMsgID.SEGMENTATION_FAULT_ERROR, true, 11);

				String[] resString = result.getResultString();

				if (resString != null) {
					ArrayList<String> errMsg = new ArrayList<String>(Arrays.asList(resString));
					errMsg.add(NEWLINE);
					errMsg.add(error);
					result.setResultString(errMsg.toArray(new String[0]));
				} else {
					result.setResultString(new String[] { error });
				}

			} else {
				if (null == result.getResultString()) {
					/**
					 * Remote exec service will return the error string in Bytes because of I18N .
					 * When we get it in RemoteServiceClient, we get as new String(bytes) So, come
					 * here and extract
					 */
					byte[] arr = result.getByteResult();

					if (arr != null) {

						// The bytes are decoded with the platform default charset and split on
						// "\n" into result lines.
						String bstr = new String(arr);
						String resultStr[] = (bstr.split("\n"));
						for (String str : resultStr) {
							Trace.out("SPLIT:" + str);
						}
						result.setResultString(resultStr);
					}
				}
			}

		} else { // remote access service call

			// On failure, exception 1014 names the node and the command, and any byte output is
			// kept as a single result string.
			Object[] msgArgs = { node, cmd };
			result.setException(new NativeException("1014", msgArgs));
			byte[] arr = result.getByteResult();

			if (arr != null) { // backup, since byte to string on send for native result expect byte
								// array string

				String nativeStr = new String(arr);
				String[] resultStr = { nativeStr };
				result.setResultString(resultStr);
			}
		}

	}

	/**
	 * Looks for cmdName directly in WINDIR and then in WINDIR\system32, returning the first
	 * existing absolute path. With WINDIR "C:\Windows", robocopy.exe resolves to
	 * "C:\Windows\system32\robocopy.exe" when it is not in C:\Windows itself. No match, or no
	 * WINDIR, throws 1013.
	 */
	protected String getWindowsCommand(String cmdName) throws NativeException {

		String winCmd = null;

		NativeResult result = getEnvironment(WINDIR_ENV);

		if (result.getStatus()) {

			String eval = result.getStringResult();

			if (eval != null) {

				File file = new File(eval + FILE_SEPARATOR + cmdName);

				if (file.exists()) {

					winCmd = file.getAbsolutePath();

				} else {

					file =
							new File(eval + FILE_SEPARATOR + SYSTEM32 + FILE_SEPARATOR + cmdName);

					if (file.exists()) {

						winCmd = file.getAbsolutePath();
					}
				}
			}
		}

		Trace.out("winCmd = " + winCmd);

		if (winCmd == null) {

			String[] args = new String[3];
			args[0] = cmdName;
			args[1] = WINDIR_ENV;
			args[2] = cmdName;

			throw new NativeException("1013", args);
		}

		return winCmd;
	}

	/**
	 * pingSupported is ignored; the reachability test is the same either way.
	 */
	@Override
	public void isNodeAlive(String node, int timeout, boolean pingSupported,
			NativeResult nativeResult) {
		isNodeAlive(node, timeout, nativeResult);
	}

	/**
	 * A negative timeout means 60 seconds, and the value in seconds is multiplied by 1000 for
	 * InetAddress.isReachable. An unreachable node sets status and boolean result to false, with
	 * message 1035 as both string and OS string. An unresolvable name gives 1034, followed by 1043
	 * when the exception text is only the node name and by the exception text otherwise; other I/O
	 * errors give 1034 and the exception text.
	 */
	@Override
	public void isNodeAlive(String node, int timeout, NativeResult nativeResult) {
		nativeResult.setNodeName(node);
		try {
			if (timeout < 0) {
				timeout = 60;
			}

			InetAddress ia = InetAddress.getByName(node);
			// The status is set true once the name resolves and cleared again if the node does not
			// answer.
			nativeResult.setStatus(true);
			if (ia.isReachable(timeout * 1000)) {
				Trace.out("Node " + node + " is reachable");
				nativeResult.setBooleanResult(true);
				nativeResult.setStringResult("reachability test successful");
			} else {
				Trace.out("valid IP. node " + node + " unreachable");
				nativeResult.setBooleanResult(false);
				nativeResult.setStatus(false);
				String errorMsg = MessageBundle.getMessageBundle("Prkn")
						.getMessage("1035", true, new String[] { node });
				Trace.out("Error message: " + errorMsg);
				nativeResult.setStringResult(errorMsg);
				nativeResult.setOSString(new String[] { errorMsg });
			}
		} catch (UnknownHostException e) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append(MessageBundle.getMessageBundle("Prkn").getMessage("1034",
					true, new String[] { node }));
			if (node.equals(e.getMessage())) {
				errMsg.append(NEW_LINE
						+ MessageBundle.getMessageBundle("Prkn").getMessage("1043",
								false, new String[] { node }));
			} else {
				errMsg.append(NEW_LINE + e.getMessage());
			}
			Trace.out("UnknownHostException for node=" + node + " msg= " + errMsg.toString());

			NativeException ne = new NativeException(new String[] { errMsg.toString() });
			nativeResult.setException(ne);
			nativeResult.setStatus(false);
			nativeResult.setBooleanResult(false);
		} catch (IOException e) {
			Trace.out("IOE for node" + node + " " + e.getMessage());
			NativeException ne = new NativeException(new String[] {
					MessageBundle.getMessageBundle("Prkn").getMessage("1034", true,
							new String[] { node }) + NativeSystem.LINE_SEPARATOR + e.getMessage() });
			nativeResult.setException(ne);
			nativeResult.setStatus(false);
			nativeResult.setBooleanResult(false);
		}
	}

	/**
	 * Copies a directory to the same path on the given node using robocopy.
	 *
	 * @param nodeName
	 * @param pathName
	 * @param excludeListFile
	 * @param resultObj
	 */
	@Override
	public void transferDirToNode(String nodeName, String pathName, String excludeListFile,
			NativeResult resultObj) {

		// Mirrors a local directory to the same path on nodeName with robocopy. The source is the
		// canonical local path and the destination is its share path, so "C:\app" to n2 runs
		// "robocopy C:\app \\n2\C$\app /E /MT /COPYALL /ZB" plus the quiet and retry options. Both
		// paths are quoted when the local path contains a space. Excluded directories follow /XD
		// and files /XF, and errors resolving robocopy, the path or the exclude list fail the
		// result before anything runs.
		Trace.out("transferDirToNode operation on node: " + nodeName);

		String robocopyCmd = "";
		// obtaining the specific path for robocopy command
		try {

			robocopyCmd = getWindowsCommand(ROBOCOPY_EXE);

		} catch (NativeException ne) {
			Trace.out(ne.getMessage());
			resultObj.setStatus(false);
			resultObj.setOSString(ne.getMessage());
			resultObj.setException(ne);
			return;
		}

		File pathF = new File(pathName);
		try {
			// getCanonicalPath falls back to getAbsolutePath on an I/O error, while a
			// SecurityException fails the result instead.
			pathName = pathF.getCanonicalPath();
		} catch (IOException ioe) {
			pathName = pathF.getAbsolutePath();
		} catch (SecurityException se) {
			Trace.out(se.getMessage());
			resultObj.setStatus(false);
			resultObj.setOSString(se.getMessage());
			resultObj.setException(se);
			return;
		}
		Trace.out("pathName to use: " + pathName);

		// This status is only provisional; execNValidateRobocopy sets the final one from
		// robocopy's exit code.
		resultObj.setStatus(true);
		// populate the directory and file paths to exclude
		List<String> directories = null, files = null;

		if (excludeListFile != null) {

			try {
				Map<FileListType, List<String>> excludeMap =
						processFileList(pathName, excludeListFile);
				directories = excludeMap.get(FileListType.DIR);
				files = excludeMap.get(FileListType.FILE);
			} catch (NativeException ne) {
				Trace.out("Error processing the exclude-list. Details:" + NEW_LINE
						+ ne.getMessage());
				resultObj.setStatus(false);
				resultObj.setOSString(ne.getMessage());
				resultObj.setException(ne);
				return;
			}
		}

		// constructing the robocopy command to execute
		String robocopyExecCmd = (robocopyCmd + SPACE);
		if (pathName.contains(SPACE)) {
			robocopyExecCmd =
					robocopyExecCmd + QUOTE + pathName + QUOTE + SPACE + QUOTE
							+ createRemoteFileName(nodeName, pathName) + QUOTE;
		} else {
			robocopyExecCmd =
					robocopyExecCmd + pathName + SPACE + createRemoteFileName(nodeName, pathName);
		}
		robocopyExecCmd =
				robocopyExecCmd + SPACE + RCOPY_EMPTY_DIR_OPT + SPACE + RCOPY_MULTITHREAD_OPT
						+ SPACE + RCOPY_COPY_ALL_OPT + SPACE + RCOPY_RESTART_MODE_OPT + SPACE
						+ RCOPY_NO_PROGRESS_OPT + SPACE + RCOPY_NO_SIZE_OPT + SPACE
						+ RCOPY_NO_CLASS_OPT + SPACE + RCOPY_NO_FILE_OPT + SPACE
						+ RCOPY_NO_DIRECTORY_OPT + SPACE + RCOPY_NO_JOB_HEADER_OPT + SPACE
						+ RCOPY_NO_JOB_SUMMARY_OPT + SPACE + RCOPY_NUMBER_RETRIES + SPACE
						+ RCOPY_RETRY_TIMEOUT;

		if ((directories != null) && !directories.isEmpty()) {
			StringBuilder excludedDirs = new StringBuilder();

			for (String directory : directories) {

				excludedDirs.append(SPACE);

				if (directory.contains(SPACE)) { // wrap with QUOTE

					excludedDirs.append(QUOTE);
					excludedDirs.append(directory);
					excludedDirs.append(QUOTE);
				} else {

					excludedDirs.append(directory);
				}
			}

			robocopyExecCmd = (robocopyExecCmd + SPACE + RCOPY_EXCLUDE_DIRS_OPT
								+ excludedDirs.toString());
		}

		if ((files != null) && !files.isEmpty()) {

			StringBuilder excludedFiles = new StringBuilder();

			for (String file : files) {

				excludedFiles.append(SPACE);

				if (file.contains(SPACE)) { // wrap with QUOTE

					excludedFiles.append(SPACE);
					excludedFiles.append(QUOTE);
					excludedFiles.append(file);
					excludedFiles.append(QUOTE);
				} else {

					excludedFiles.append(file);
				}
			}

			robocopyExecCmd = (robocopyExecCmd + SPACE + RCOPY_EXCLUDE_FILES_OPT
								+ excludedFiles.toString());
		}

		// executing robocopy command and validating its result
		execNValidateRobocopy(robocopyExecCmd, resultObj);
		Trace.out("After robocopy command execution on node '" + nodeName
				+ "'. Cmd executed -->" + robocopyExecCmd + " Success-->" + resultObj.getStatus());

	}

	@Override
	public void transferListedDirsToNode(String nodeName, String oracleHome, String copyListFile,
			String excludeListFile, NativeResult result) {
		// oracleHome is not passed on; the listed copy runs in the reader/writer threads of
		// transferListedToNode, with the exclude list.
		Trace.out("transferListedDirsToNode operation on node: " + nodeName);
		transferListedToNode(nodeName, copyListFile, excludeListFile, result);

	}

	/**
	 * "@echo off" is prepended to the command file and each line is prefixed with '@'.
	 */
	@Override
	public void writeCommandsToFile(String scriptFileName, String[] scriptLines,
			NativeResult result) {
		// Below lines are added to avoid printing unnecessary output while executing the
		// installation command using single command file.
		// For example: while executing the command with single command file, command file content
		// will be printed on screen.
		String[] writeLines = new String[scriptLines.length + 1];
		// Lines {"set A=1", "run.bat"} are written as "@echo off" plus a line separator, then
		// "@set A=1" and "@run.bat". Only the first entry is given an explicit separator here.
		writeLines[0] = "@echo off" + System.getProperty("line.separator");
		for (int i = 0; i < scriptLines.length; i++) {
			writeLines[i + 1] = "@" + scriptLines[i];
		}
		super.writeCommandsToFile(scriptFileName, writeLines, result);
		return;
	}

	/**
	 * Same worker as the directory variant, with no exclude file.
	 */
	@Override
	public void transferListedFilesToNode(String nodeName, String oracleHome, String copyListFile,
			NativeResult result) {

		Trace.out("transferListedFilesToNode operation on node: " + nodeName);
		transferListedToNode(nodeName, copyListFile, null, result);
	}

	@Override
	public void transferFileToNode(String nodeName, String oracleHome, String sourceFile,
			NativeResult resultObj) {

		Trace.out("transferFileToNode operation on node: " + nodeName);

		String roboCopyCmd = "";
		// obtaining the specific path for robocopy command
		try {

			roboCopyCmd = getWindowsCommand(ROBOCOPY_EXE);

		} catch (NativeException ne) {
			Trace.out(ne.getMessage());
			resultObj.setStatus(false);
			resultObj.setOSString(ne.getMessage());
			resultObj.setException(ne);
			return;
		}

		File srcFile = new File(sourceFile);

		// Check if there is any '\' in the filename or if the filename is just an unqualified name
		int indexLastFileSeparator = sourceFile.lastIndexOf(File.separator);
		// When sourceFile contains a separator and names an existing file, the destination is the
		// share path of its parent. robocopy then gets source directory, destination directory and
		// file name, so "C:\h\x.txt" to n2 runs "robocopy C:\h \\n2\C$\h x.txt /COPYALL ...".
		// Otherwise the destination is built from sourceFile itself.
		String remoteFloc;

		if (indexLastFileSeparator != (-1) && srcFile.isFile()) {

			remoteFloc = createRemoteFileName(nodeName, srcFile.getParent());

		} else {
			remoteFloc = createRemoteFileName(nodeName, sourceFile);
		}

		// creating robocopy command to copy a file from local to remote node
		String robocopyExecCmd =
				roboCopyCmd + SPACE + (srcFile.getParent()) + SPACE + (remoteFloc) + SPACE
						+ (srcFile.getName()) + SPACE + RCOPY_COPY_ALL_OPT + SPACE
						+ RCOPY_NO_PROGRESS_OPT + SPACE + RCOPY_NO_SIZE_OPT + SPACE
						+ RCOPY_NO_CLASS_OPT + SPACE + RCOPY_NO_FILE_OPT + SPACE
						+ RCOPY_NO_DIRECTORY_OPT + SPACE + RCOPY_NO_JOB_HEADER_OPT + SPACE
						+ RCOPY_NO_JOB_SUMMARY_OPT + SPACE + RCOPY_NUMBER_RETRIES + SPACE
						+ RCOPY_RETRY_TIMEOUT;


		execNValidateRobocopy(robocopyExecCmd, resultObj);
	}

	/**
	 * Creates the directories listed in a file on the given node.
	 * 
	 * @param nodeName - name of the node
	 * @param createListFile - file listing the directories to create
	 * @param result - status of the operation
	 */
	@Override
	public void createListedDirsOnNode(String nodeName, String createListFile, NativeResult result) {

		// Creates each listed directory on the node through cmd.exe. For every line %i of the list
		// file, it runs mkdir on "\\node\%i" unless that path exists, so entries must be
		// share-relative: "C$\app\log" on n2 creates \\n2\C$\app\log. A single % is used because
		// the line goes straight to cmd /C rather than through a batch file. The status is true
		// only when the whole command exits with 0.
		Trace.out("createListedDirsOnNode: " + nodeName);
		String CMD_SEP = " ";
		String cmd;
		try {
			// Obtaining the specific path for cmd command
			cmd = getWindowsCommand(CMD_EXE);

		} catch (NativeException ne) {
			Trace.out(ne.getMessage());
			result.setStatus(false);
			result.setOSString(ne.getMessage());
			result.setException(ne);
			return;
		}

		String mkdirExecCmd = (cmd + CMD_SEP + CMD_C_OPT + CMD_SEP + FOR_DOSCMD_FILE_OPT + CMD_SEP
								+ FOR_DOSCMD_OPTIONS + CMD_SEP + "%i" + CMD_SEP + FOR_DOSCMD_IN
								+ CMD_SEP + "(" + createListFile + ")" + CMD_SEP + FOR_DOSCMD_DO
								+ CMD_SEP + "if" + CMD_SEP + "NOT" + CMD_SEP + "EXIST" + CMD_SEP
								+ "\\\\" + nodeName + "\\%i" + CMD_SEP + cmd + CMD_SEP + CMD_C_OPT
								+ CMD_SEP + MKDIR_DOSCMD + CMD_SEP + "\\\\" + nodeName + "\\%i");

		Trace.out("mkdirCommand = " + mkdirExecCmd);

		RuntimeExec runtime = new RuntimeExec(getCmdArr(mkdirExecCmd), null, null);
		int retval = runtime.runCommand();
		String[] rtErr = runtime.getError();
		Trace.out("retval = " + retval);
		boolean bstatus = (retval == 0);
		result.setStatus(bstatus);
		result.setOSErrCode(runtime.getExitValue());
		if (rtErr.length > 0) {
			Trace.out("There are error strings returned");
			result.setOSString(rtErr);
		}
	}

	/**
	 * Removes the directories listed in a file from the given node.
	 * 
	 * @param nodeName - name of the node
	 * @param removeListFile - file listing the directories to remove
	 * @param result - status of the operation
	 */
	@Override
	public void removeListedDirsFromNode(String nodeName, String removeListFile,
			NativeResult result) {

		// Same loop shape as createListedDirsOnNode, but it runs rmdir /S /Q on each listed
		// "\\node\%i" that exists, deleting the tree without prompting.
		Trace.out("removeListedDirsOnNode: " + nodeName);
		String CMD_SEP = " ";
		String cmd;
		try {
			// Obtaining the specific path for cmd command
			cmd = getWindowsCommand(CMD_EXE);

		} catch (NativeException ne) {
			Trace.out(ne.getMessage());
			result.setStatus(false);
			result.setOSString(ne.getMessage());
			result.setException(ne);
			return;
		}

		String rmdirExecCmd = (cmd + CMD_SEP + CMD_C_OPT + CMD_SEP + FOR_DOSCMD_FILE_OPT + CMD_SEP
								+ FOR_DOSCMD_OPTIONS + CMD_SEP + "%i" + CMD_SEP + FOR_DOSCMD_IN
								+ CMD_SEP + "(" + removeListFile + ")" + CMD_SEP + FOR_DOSCMD_DO
								+ CMD_SEP + "if" + CMD_SEP + "EXIST" + CMD_SEP + "\\\\" + nodeName
								+ "\\%i" + CMD_SEP + cmd + CMD_SEP + CMD_C_OPT + CMD_SEP
								+ RMDIR_DOSCMD + CMD_SEP + "/S" + CMD_SEP + "/Q" + CMD_SEP
								+ "\\\\" + nodeName + "\\%i");

		Trace.out("rmdirCommand = " + rmdirExecCmd);

		RuntimeExec runtime = new RuntimeExec(getCmdArr(rmdirExecCmd), null, null);
		int retval = runtime.runCommand();
		String[] rtErr = runtime.getError();
		Trace.out("retval = " + retval);
		boolean bstatus = (retval == 0);
		result.setStatus(bstatus);
		result.setOSErrCode(runtime.getExitValue());

		if (rtErr.length > 0) {
			Trace.out("There are error strings returned");
			result.setOSString(rtErr);
		}
	}

	private void transferListedToNode(String nodeName, String copyListFile, String excludeFile,
			NativeResult result) {

		// The buffer count comes from the system property NUM_TRANSFER_BUFFERS, 20 by default; a
		// non-numeric value throws NumberFormatException here.
		int nQueueSize =
				Integer.parseInt(System.getProperty("NUM_TRANSFER_BUFFERS", "20"));

		// TransferReader gets the copy and exclude lists, TransferWriter gets the target node, and
		// both share the TransferQueues sized above. Both threads are started and joined before
		// any errors are read.
		TransferQueues transferQueues = new TransferQueues(nQueueSize);
		TransferReader transferReader =
				new TransferReader(transferQueues, copyListFile, excludeFile);
		TransferWriter transferWriter = new TransferWriter(transferQueues, nodeName);

		Trace.out("Staring Reader/Writer threads for block transfer");

		transferReader.start();
		transferWriter.start();

		try {
			transferReader.join();
			transferWriter.join();
		} catch (InterruptedException ie) {
			// An interrupted wait fails the result with the InterruptedException; the threads are
			// not stopped here.
			result.setStatus(false);
			result.setException(ie);
			return;
		}

		String[] readErrors = transferReader.getErrors();
		String[] writeErrors = transferWriter.getErrors();

		// Reader errors come first, then writer errors. Any error makes the status false, and the
		// combined array, possibly empty, becomes the OS string.
		String[] copyErrors = new String[readErrors.length + writeErrors.length];
		int i = 0;
		int len = 0;

		if (readErrors != null) {
			for (i = 0; i < readErrors.length; i++) {
				copyErrors[i] = readErrors[i];
			}
			len = i;
		}

		if (writeErrors != null) {
			for (i = 0; i < writeErrors.length; i++) {
				copyErrors[len++] = writeErrors[i];
			}
		}

		Trace.out("copyErrors = " + copyErrors);
		if (copyErrors.length > 0) {
			result.setStatus(false);
		} else {
			result.setStatus(true);
		}
		Trace.out("result.status = " + result.getStatus());

		result.setOSString(copyErrors);

	}

	/**
	 * For a node other than the local one, the work runs remotely as "srvmUpdateEnv" through
	 * RemoteExecCommand, deployed to the location from getRemExecDestLocationInternal. Locally it
	 * runs natively, and the string result is split into lines. registerOCX, rebootNode,
	 * getDriveLetters, getEnvironmentVariable and resolvePath follow the same pattern.
	 */
	@Override
	public void updateEnv(String srcLoc, NativeResult result) {

		String node = result.getNodeName();

		if (isRemoteExecServerNeeded(node)) {
			Trace.out("srcLoc = " + srcLoc);
			String destLoc = getRemExecDestLocationInternal(node);
			Trace.out("destLoc = " + destLoc);
			RemoteExecCommand cmd =
					new RemoteExecCommand("srvmUpdateEnv", null, null, node, null, srcLoc,
							destLoc, result);
			cmd.execute();
		} else {
			WindowsNative.updateEnv(result);
			propagateNativeResultString(result);
		}
	}

	@Override
	public void registerOCX(String ocxFname, String wkdir, boolean bregisterFlag, String srcLoc,
			NativeResult result) {

		String node = result.getNodeName();
		// The flag travels as the text "true" or "false" in both the remote arguments and the
		// native call.
		String registerFlag = bregisterFlag ? "true" : "false";

		if (isRemoteExecServerNeeded(node)) {
			String[] args = new String[3];
			args[0] = ocxFname;
			args[1] = wkdir;
			args[2] = registerFlag;
			String destLoc = getRemExecDestLocationInternal(node);
			RemoteExecCommand cmd =
					new RemoteExecCommand("srvmRegisterOCX", args, null, node, null, srcLoc,
							destLoc, result);
			cmd.execute();
		} else {
			WindowsNative.registerOCX(ocxFname, wkdir, registerFlag, result);
			propagateNativeResultString(result);
		}
	}

	@Override
	public void rebootNode(String srcLoc, NativeResult result) {

		String node = result.getNodeName();

		if (isRemoteExecServerNeeded(node)) {
			Trace.out("node = " + node);
			String destLoc = getRemExecDestLocationInternal(node);
			RemoteExecCommand cmd =
					new RemoteExecCommand("srvmRebootNode", null, null, node, null, srcLoc,
							destLoc, result);
			cmd.execute();
		} else {
			WindowsNative.rebootNode(result);
			propagateNativeResultString(result);
		}
	}

	@Override
	public void getDriveLetters(String srcLoc, NativeResult result) {

		String node = result.getNodeName();

		if (isRemoteExecServerNeeded(node)) {
			Trace.out("node = " + node);
			String destLoc = getRemExecDestLocationInternal(node);
			RemoteExecCommand cmd =
					new RemoteExecCommand("srvmGetDriveLetters", null, null, node, null, srcLoc,
							destLoc, result);
			cmd.execute();
		} else {
			WindowsNative.getDriveLetters(result);
			propagateNativeResultString(result);
		}
	}

	private String getRemExecDestLocation(String nodeName) throws ClusterException {
		return getRemExecDestLocationInternal(nodeName);
	}

	/**
	 * Returns the parent of the remote exec location, so "C:\temp\oraremservicev2" gives
	 * "C:\temp"; returns null when no location was found.
	 */
	public String getDestLoc(String nodeName) throws ClusterException {
		String destLoc = getRemExecDestLocationInternal(nodeName);
		if (destLoc == null) {
			return null;
		}
		File destDir = new File(destLoc);
		return destDir.getParent();
	}

	/**
	 * Determines the directory of the remote exec service on the given node. The image path of
	 * an existing service is used when present, otherwise a temp directory on the node.
	 */
	private String getRemExecDestLocationInternal(String nodeName) {

		// An existing service's ImagePath is tried first: quotes are stripped and the text up to
		// and including the directory name is kept.
		// "\"C:\t\oraremservicev2\RemoteExecService.exe\"" gives "C:\t\oraremservicev2". The name
		// is matched ignoring case and lowercased in the result.
		String remExecServiceKey =
				"HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleRemExecServicev2";
		String winCurrentVersionKey =
				"HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion";
		String remExecDirName = "oraremservicev2";

		String remExecLoc = null;

		Trace.out("Trying to populate remExecLoc");

		NativeResult result = new NativeResult();

		if (regKeyExists(nodeName, remExecServiceKey, result)) {

			Trace.out("getting imagePath value for rem exec service key");

			RegistryKeyData regData = new RegistryKeyData(remExecServiceKey, "ImagePath");
			regGetData(nodeName, remExecServiceKey, "ImagePath", regData, result);

			String value = regData.getStringData();

			Trace.out("value from service = " + value);

			if (value != null && value.trim().length() > 0) {

				// strip the quotes around the image path
				if (value.startsWith(QUOTE)) {
					value = value.substring(1);
				}
				if (value.endsWith(QUOTE)) {
					value = value.substring(0, value.length() - 1);
				}

				int index = value.toLowerCase().indexOf(remExecDirName.toLowerCase());

				if (index != -1) {
					remExecLoc = value.substring(0, index);
					remExecLoc = remExecLoc + remExecDirName.toLowerCase();

					if (remExecLoc.startsWith(QUOTE)) {
						remExecLoc = remExecLoc.substring(1);
					}

					Trace.out("After parsing the imagePath value for rem exec service key the remExecLoc="
							+ remExecLoc);
				}
			} else {
				remExecLoc = null;
			}
		} else {
			Trace.out("RegKeyExists OSString: " + result.getOSString());
		}

		Trace.out("After checking for remexec service key");

		// Fallbacks are tried in order, each checked on the node through its share path. First
		// comes this JVM's java.io.tmpdir, then <drive>\temp on that drive, created if the drive
		// exists. Last comes <system drive>\temp from SystemRoot when that is a different drive,
		// also created if the drive exists. A location is taken once createDir has been called,
		// whatever it returns, and remExecLoc stays null when nothing applies.
		if (remExecLoc == null) {

			// fall back to a temp directory on the node
			String tempLoc = System.getProperty("java.io.tmpdir");

			Trace.out("tempLoc = " + tempLoc);

			File file = new File(createPath(nodeName, tempLoc));

			if (file.exists() && file.isDirectory()) {

				Trace.out("the temp location exists on the remote node too");
				remExecLoc = tempLoc;

			} else {

				int driveInd = tempLoc.indexOf(COLON_CHAR);
				String drive = tempLoc.substring(0, driveInd + 1);

				Trace.out("drive = " + drive);

				tempLoc = drive + FILE_SEPARATOR + "temp";
				file = new File(createPath(nodeName, tempLoc));

				if (file.exists() && file.isDirectory()) {

					Trace.out("drive temp exists on remote node too");
					remExecLoc = tempLoc;

				} else {

					file = new File(createPath(nodeName, drive));

					if (file.exists()) {

						String retval = createDir(nodeName, tempLoc);
						Trace.out("retval = " + retval);
						remExecLoc = tempLoc;

					} else if (regKeyExists(nodeName, winCurrentVersionKey, result)) {

						// use the temp directory on the system drive
						RegistryKeyData regData =
								new RegistryKeyData(winCurrentVersionKey, SYSTEM_ROOT_ENTRY);
						regGetData(nodeName, winCurrentVersionKey, SYSTEM_ROOT_ENTRY, regData,
								result);

						String value = regData.getStringData();

						Trace.out("system root value = " + value);

						int index = value.indexOf(COLON_CHAR);
						String sysDrive = value.substring(0, index + 1);

						Trace.out("sysDrive = " + sysDrive);

						if (!sysDrive.toLowerCase().equals(drive.toLowerCase())) {

							tempLoc = sysDrive + FILE_SEPARATOR + "temp";
							file = new File(createPath(nodeName, tempLoc));

							if (file.exists() && file.isDirectory()) {

								Trace.out("system temp dir exists on the remote node");
								remExecLoc = tempLoc;

							} else {

								file = new File(createPath(nodeName, sysDrive));

								if (file.exists()) {
									String retval = createDir(nodeName, tempLoc);
									Trace.out("sys retval = " + retval);
									remExecLoc = tempLoc;
								}
							}
						}
					} else {
						Trace.out("RegKeyExists OSString: " + result.getOSString());
					}
				}
			}

			if (remExecLoc != null && remExecLoc.trim().length() > 0) {

				remExecLoc = remExecLoc.trim();

				int index = remExecLoc.toLowerCase().indexOf(remExecDirName.toLowerCase());

				if (index != -1) {
					remExecLoc = remExecLoc.substring(0, index);
				}

				if (!remExecLoc.endsWith("\\")) {
					remExecLoc = remExecLoc + "\\";
				}

				remExecLoc = remExecLoc + remExecDirName.toLowerCase();

				Trace.out("The remExecLoc formed as =" + remExecLoc);
			}
		}

		Trace.out("remExecLoc = \"" + remExecLoc + "\"");

		return remExecLoc;
	}

	@Override
	public String getLocalCSSHome(String nodeName, Version version) throws NativeException {

		// The CSS home is taken from the CSS service's ImagePath. It is returned only when the
		// key, the value and the \bin\ocssd.exe suffix are all found and the last registry status
		// is true. Every other case, a missing key included, throws 1011 with the OS text or an
		// empty string.
		String cssServiceKey =
				"HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleCSService";

		String cssHome = null;
		boolean bFailed = true;

		NativeResult result = new NativeResult();

		String node = "localnode".equalsIgnoreCase(nodeName) ? null : nodeName;

		if (regKeyExists(node, cssServiceKey, result)) {

			Trace.out("getting imagePath value for css service key");

			RegistryKeyData regData = new RegistryKeyData(cssServiceKey, "ImagePath");
			regGetData(node, cssServiceKey, "ImagePath", regData, result);

			String value = regData.getStringData();

			if (value != null) {

				Trace.out("value from service = " + value);

				// the CSS home is the part of the image path before \bin\ocssd.exe
				int index = value.toLowerCase().indexOf(CSS_BIN_PATH.toLowerCase());

				if (index != -1) {
					cssHome = value.substring(0, index);
					bFailed = false;
				}
			}
		}

		if (result.getStatus() && !bFailed) {
			return cssHome;
		}

		String msg = result.getOSString();
		if (msg == null) {
			msg = "";
		}

		Object[] args = new Object[] { "ImagePath", cssServiceKey, nodeName, msg };
		throw new NativeException("1011", args);
	}

	/**
	 * Candidate directories for the runtime DLLs, tried in this order by getMSVCRTFullPath.
	 */
	private String[] getMSVCRSourceLocations(String srcLoc) {
		return new String[] { srcLoc, srcLoc + FILE_SEPARATOR + "bin",
				srcLoc + FILE_SEPARATOR + "inventory" + FILE_SEPARATOR + "Scripts"
						+ FILE_SEPARATOR + "ext" + FILE_SEPARATOR + "bin" };
	}

	@Override
	public void setACLs(String node, String path, boolean isAdmin, NativeResult result) {

		// Only the literal "localnode" keeps the path local; any other name, including the local
		// host's own name, goes through the share path.
		String targetPath =
				"localnode".equalsIgnoreCase(node) ? path : createRemoteFileName(node, path);

		Trace.out("path=" + path + " targetPath=" + targetPath);

		WindowsNative.setACLs(targetPath, isAdmin, result);
	}

	/**
	 * Reads the CSS service state with the same running-check query that startRemoteExecServer
	 * uses, and returns the native answer.
	 */
	@Override
	public boolean checkCSSStatus(String nodeName, String oracleHome, Version version,
			NativeResult result) {

		Trace.out("checkCSSStatus operation on node: " + nodeName);

		return WindowsNative.ntCheckService("OracleCSService", nodeName, new ServiceData(6),
				result);
	}

	/**
	 * Uses the same "localnode" rule as setACLs. File.list returns null when the path is not a
	 * directory or cannot be read, which is reported as message 1026 with the absolute path.
	 */
	@Override
	public void listDirectory(String nodeName, String dirPath, NativeResult result) {

		File file =
				"localnode".equalsIgnoreCase(nodeName) ? new File(dirPath)
						: new File(createRemoteFileName(nodeName, dirPath));

		String[] dirList = file.list();

		if (dirList == null) {
			Object[] args = new Object[] { file.getAbsolutePath() };
			NativeException ne = new NativeException(MessageBundle.getMessageBundle("Prkc")
					.getMessage("1026", true, args));
			result.setStatus(false);
			result.setException(ne);
		} else {
			result.setStatus(true);
			result.setResultString(dirList);
		}
	}

	@Override
	public void getLibraryVersion(String libPath, NativeResult result) {
		WindowsNative.getLibraryVersion(libPath, result);
	}

	/**
	 * Returns WINDIR\system32 without checking that it exists, or null when WINDIR cannot be read.
	 */
	@Override
	public String getOFSUtilLocation() {

		String ofsUtilLoc = null;

		NativeResult result = getEnvironment(WINDIR_ENV);

		if (result.getStatus()) {

			Trace.out("Able to get windir environment");

			String eval = result.getStringResult();

			if (eval != null) {
				Trace.out("eval = " + eval);
				ofsUtilLoc = eval + FILE_SEPARATOR + SYSTEM32;
			}
		}

		return ofsUtilLoc;
	}

	/**
	 * Loads the runtime DLL first, with false as the second argument, and the other three
	 * libraries with true.
	 */
	public void loadSRVMDependents() throws NativeException {
		m_library.load("VCRUNTIME140", false);
		m_library.load("uts", true);
		m_library.load("wsec", true);
		m_library.load("vsn", true);
	}

	@Override
	public void getEnvironmentVariable(String envVarName, String srcLoc, String destLoc,
			boolean restartRemExecService, NativeResult result) {

		String node = result.getNodeName();

		if (isRemoteExecServerNeeded(node)) {
			String[] args = new String[1];
			args[0] = envVarName;
			RemoteExecCommand cmd =
					new RemoteExecCommand("srvmGetEnvVar", args, null, node, null, srcLoc,
							destLoc, result);

			// A requested restart forces the remote exec service to be set up again before the
			// command runs. If that fails, the result carries the exception and the command is not
			// run.
			if (restartRemExecService) {
				try {
					cmd.setupRemoteExecServiceForce();
				} catch (NativeException ne) {
					result.setStatus(false);
					result.setException(ne);
					Trace.out("NativeException occurred while setting up RemoteExecService. err msg:"
							+ ne.getMessage());
					return;
				}
			}
			cmd.execute();
		} else {
			WindowsNative.getEnvVar(envVarName, result);
			propagateNativeResultString(result);
		}
	}

	@Override
	public void resolvePath(String path, String srcLoc, String destLoc, NativeResult result) {

		String node = result.getNodeName();

		if (isRemoteExecServerNeeded(node)) {
			String[] args = new String[1];
			args[0] = path;
			RemoteExecCommand cmd =
					new RemoteExecCommand("srvmResolvePath", args, null, node, null, srcLoc,
							destLoc, result);
			cmd.execute();
		} else {
			WindowsNative.resolvePath(path, result);
			propagateNativeResultString(result);
		}
	}

	/**
	 * Fills a new NativeResult with the domain of serverName through WindowsNative; callers check
	 * getStatus before using the string.
	 */
	public NativeResult getWinDomainName(String serverName) {
		NativeResult nativeResult = new NativeResult();
		WindowsNative.getWindDomain(serverName, nativeResult);
		return nativeResult;
	}

	/**
	 * Modifies the ACL of the given directory so that the remote exec files can be copied and
	 * executed.
	 *
	 * @param destLoc directory to modify
	 * @return true if the permissions were changed
	 */
	public static boolean setDestLocPermissions(String destLoc) {
		// Returns the native boolean result as is; a failure is only traced, and
		// startRemoteExecServer ignores the return value.
		NativeResult nativeResult = new NativeResult();
		Trace.out("Calling native method to modify permissions : " + destLoc);
		WindowsNative.setDestLocPermissions(destLoc, nativeResult);
		Trace.out("change directory permissions success? " + nativeResult.getBooleanResult());
		if (!nativeResult.getBooleanResult()) {
			Trace.out("There is an error while modifying directory's ACL: "
					+ nativeResult.getOSString());
			return nativeResult.getBooleanResult();
		}
		return nativeResult.getBooleanResult();
	}

	/**
	 * Wrapper function to get the current user name
	 * 
	 * @return currentLoginName
	 * @throws NativeException
	 */
	@Override
	public String getCurrentUserName() throws NativeException {
		// Returns the native user name on success and otherwise throws 1041 with the OS text.
		String userName = null;
		NativeResult nativeRes = new NativeResult();
		Trace.out("Calling native method to get the current user name");
		WindowsNative.getCurrentUserName(nativeRes);
		if (nativeRes.getStatus()) {
			userName = nativeRes.getStringResult();
			Trace.out("Retrieved the current user name as " + userName);
			return userName;
		}
		// Exception case
		Trace.out("Failed to retrieve the current user name");
		throw new NativeException("1041", new String[] { nativeRes.getOSString() });
	}

	private void execNValidateRobocopy(String roboExecCmd, NativeResult resultObj) {

		// Exit 1, for example, succeeds with error code 0, while exit 2 or 9 fails with that exit
		// value. A failure stores the stderr lines, or the stdout lines when stderr is empty, as
		// the OS string.
		Trace.out("transferCommand = " + roboExecCmd);
		RuntimeExec runtime = new RuntimeExec(getCmdArr(roboExecCmd), null, null);
		int retval = runtime.runCommand();
		String[] rtErr = runtime.getError();
		boolean bstatus = false;

		Trace.out("retval = " + retval);

		// Robocopy exit values below 8 indicate success, except 2 (extra files at the
		// destination) which is treated as an error here.
		if (retval != RCOPY_EXTRA_FILES_ERROR && retval < RCOPY_EXIT_ERROR_NUM) {

			// Resetting the OSErrCode to zero because for Robocopy this is NOT an error
			resultObj.setOSErrCode(NO_ERROR_CODE);
			bstatus = true; // success
		} else {
			if (rtErr.length == 0) {
				rtErr = runtime.getOutput(); // because robocopy writes error messages to its
												// console
			}

			Trace.out("An error occurred: " + rtErr);
			resultObj.setOSErrCode(runtime.getExitValue());
			resultObj.setOSString(rtErr);
		}

		resultObj.setStatus(bstatus);
	}

	/**
	 * Reads through the 'filePathname' and returns a map with file/directory list to exclude.
	 * Key 'DIR' is for directories, key 'FILE' is for files.
	 *
	 */
	private Map<FileListType, List<String>> processFileList(String topLevelDirPathname,
			String filePathname) throws NativeException {

		// Builds the exclude sets for transferDirToNode. Each line of the list file has '/' turned
		// into '\'. A line that already starts with the top-level directory, compared ignoring
		// case, is kept as is; any other line is appended to that directory, so top "C:\app" and
		// line "log" give "C:\app\log". Existing paths go straight to DIR or FILE, a missing one
		// containing ".*" becomes a regular expression over its parent directory's names, and any
		// other missing entry is dropped.
		List<String> excludeContents = readFile(filePathname);

		try {

			// A failed canonicalization is only traced, and the path is kept as given.
			topLevelDirPathname = (new File(topLevelDirPathname)).getCanonicalPath();

		} catch (IOException ioe) {
			Trace.out("Error canonicalizing path name \"" + topLevelDirPathname + "\"");

		}

		if (!topLevelDirPathname.endsWith(File.separator)) {
			topLevelDirPathname = topLevelDirPathname + File.separator;
		}

		topLevelDirPathname = toWindowsPath(topLevelDirPathname);

		// baseDirPathname is the starting directory path (lower case for doing startsWith
		// comparison: windows is file path is case insensitive)
		String baseDirPathname = topLevelDirPathname.toLowerCase();

		// convert the paths to absolute paths to compare with dirs/files to exclude
		List<String> absolutePathsToExclude = new LinkedList<String>();

		for (String excludeContent : excludeContents) {


			excludeContent = toWindowsPath(excludeContent);
			if (excludeContent.toLowerCase().startsWith(baseDirPathname)) { // starts with

				// absolute path, accept 'as-is'
				absolutePathsToExclude.add(excludeContent);
				continue;
			}
			// append base dir path with the relative directory/file path
			absolutePathsToExclude.add(topLevelDirPathname + excludeContent);

		}

		List<String> directories = new LinkedList<String>();
		List<String> files = new LinkedList<String>();

		Map<String, List<String>> regexMap = new HashMap<String, List<String>>();

		// first pass, before starting either directory/file searching
		for (String absolutePathToExclude : absolutePathsToExclude) {
			File fileOrDirToExlude = new File(absolutePathToExclude);
			try {
				if (fileOrDirToExlude.exists()) {
					if (fileOrDirToExlude.isDirectory()) {
						directories.add(absolutePathToExclude);
					} else if (fileOrDirToExlude.isFile()) {
						files.add(absolutePathToExclude);
					}

					continue; // proceed to the next dir/file to exclude
				}

				// Example: "C:\app\logs\.*trc" splits at the last separator before ".*" into
				// directory "C:\app\logs" and expression ".*trc". The expression is matched
				// against the lowercased names of that directory's direct children, such as
				// "a.trc"; the first matching expression decides, and the matching child is added
				// by its absolute path.
				int regexIndex = absolutePathToExclude.indexOf(".*");
				if (regexIndex != -1) {
					// we have a regex! break it into dir and regex parts

					// find the last occurence of the file separator before the regex
					int splitIndex =
							absolutePathToExclude.substring(0, regexIndex).lastIndexOf(
									File.separator);
					if (splitIndex != -1) {
						String dirPathname = absolutePathToExclude.substring(0, splitIndex);
						String regexInDir = absolutePathToExclude.substring(splitIndex + 1);
						List<String> regexList = regexMap.get(dirPathname);

						if (regexList == null) {
							regexList = new LinkedList<String>();
							regexMap.put(dirPathname, regexList);
						}

						regexList.add(regexInDir.toLowerCase());
					}
				}

			} catch (SecurityException se) {
				Trace.out("Accesibility error. Details:" + NEW_LINE + se.getMessage());
			}
		}

		Set<String> dirPathnames = regexMap.keySet();

		for (String dirPathname : dirPathnames) {

			List<String> regexList = regexMap.get(dirPathname);
			File dir = new File(dirPathname);

			try {
				if (dir.exists()) {
					File[] dirContents = dir.listFiles();
					for (File fileOrDir : dirContents) {

						String stringToCheckForMatch = fileOrDir.getName().toLowerCase();

						for (String currRegex : regexList) {

							if (Pattern.matches(currRegex, stringToCheckForMatch)) {
								if (fileOrDir.isFile()) {
									files.add(fileOrDir.getAbsolutePath());
								} else if (fileOrDir.isDirectory()) {
									directories.add(fileOrDir.getAbsolutePath());
								}

								break;
							}
						}
					}
				}

			} catch (SecurityException se) {
				Trace.out("Accesibility error. Details:" + NEW_LINE + se.getMessage());
			}
		}


		Map<FileListType, List<String>> result = new HashMap<FileListType, List<String>>(3);
		result.put(FileListType.DIR, directories);
		result.put(FileListType.FILE, files);

		return result;

	}

	/**
	 * replaceAll takes a regex and a replacement string, so the Java literal "\\\\" yields one
	 * backslash in the result; "a/b/c" becomes "a\b\c".
	 */
	private String toWindowsPath(String path) {
		return path.replaceAll("/", "\\\\");
	}

	/**
	 * Reads through the specified file and returns its non-empty lines, trimmed.
	 * 
	 * @param filePathname
	 * @return List of exclusion contents
	 */
	private List<String> readFile(String filePathname) throws NativeException {

		// Returns the trimmed, non-blank lines of the file in order. A missing file throws 1144,
		// and a read error throws 1026 with the cause. Both streams are closed in the finally
		// block, and errors from closing are ignored.
		BufferedInputStream bufInStream = null;

		try {

			bufInStream = new BufferedInputStream(new FileInputStream(filePathname), BUFFER_SIZE);

		} catch (FileNotFoundException fnfe) {
			Object[] args = new String[] { filePathname };
			throw new NativeException("1144", args);
		}

		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(bufInStream));

		List<String> processedLines = new LinkedList<String>();

		try {
			String currLine;
			while ((currLine = bufferedReader.readLine()) != END_OF_STREAM) {

				currLine = currLine.trim();
				if (!currLine.trim().equals("")) {
					processedLines.add(currLine);
				}
			}

		} catch (IOException ioe) {
			Object[] args = new String[] { filePathname };
			throw new NativeException("1026", args, ioe);

		} finally {
			try {
				bufInStream.close();
			} catch (IOException e) {
				// ignore
			}

			try {
				bufferedReader.close();
			} catch (IOException e) {
				// ignore
			}

		}

		return processedLines;

	}

	/**
	 * Reads orplus_config from the local OLR key, and the value parsed with Boolean.valueOf gives
	 * the answer. A missing key or value gives false, unless the key check reports an error, which
	 * throws 1011.
	 */
	@Override
	public boolean isORConfigured(Version version) throws NativeException {

		String olrKey = getOLRConfigLocation("localnode", version);

		Trace.out("olrKey = " + olrKey);

		String orPlusConfProperty = "orplus_config";
		String orPlusConfPropertyValue = null;

		boolean orConfigured = false;

		NativeResult nativeResult = new NativeResult();

		if (regKeyExists("localnode", olrKey, nativeResult)) {

			orPlusConfPropertyValue = getPropertyValue("localnode", olrKey, orPlusConfProperty);

			Trace.out(orPlusConfProperty + " = " + orPlusConfPropertyValue);

			if (orPlusConfPropertyValue != null) {
				orConfigured = Boolean.valueOf(orPlusConfPropertyValue.trim());
			}
		} else {

			// key doesn't exist

			if (!nativeResult.getStatus()) { // reg key error
				Object[] args = new Object[] { orPlusConfProperty, olrKey, "localnode",
						nativeResult.getOSString() };
				throw new NativeException("1011", args);
			}
		}

		Trace.out("isOCRConfigured = " + orConfigured);

		return orConfigured;
	}

	// Unloads the given DLL.
	@Override
	public void unLoadDLL(String lib) throws NativeException {
		// A false return from the native unload throws 1044 with the library name and the OS text.
		NativeResult nativeResult = new NativeResult();

		boolean isUnloadDLL = WindowsNative.unLoadDLL(lib, nativeResult);
		if (!isUnloadDLL) {
			Object[] args = new Object[] { lib, nativeResult.getOSString() };
			throw new NativeException("1044", args);
		}
	}

	/**
	 * See {@link NativeSystem#getPathAttributes(String)} for details. Not supported on Windows.
	 * 
	 * @param : path - path to translate
	 * @return PathAttributesData - object capturing values for path translation
	 * @exception NativeException - always thrown, the operation is not supported.
	 */
	@Override
	public synchronized PathAttributesData getPathAttributes(String path) throws NativeException {
		Object[] args = new Object[] { "getPathAttributes" };
		throw new NativeException("1048", args);
	}

	/**
	 * Gets the installer user for specified Oracle home
	 *
	 * @param (String) oracleHomePath the absolute path of the Oracle home
	 * @return installer user name
	 * @exception NativeException
	 *                - Thrown on errors accessing the resources like files, directories, services
	 *                etc.
	 */
	@Override
	public String getWinLPUserOhome(String oracleHomePath) throws NativeException {
		// Same as the two-argument form with forceReg false, so the development-environment branch
		// can apply.
		return getWinLPUserOhome(oracleHomePath, false);
	}

	/**
	 * Gets the installer user for specified Oracle home
	 *
	 * @param (String) oracleHomePath the absolute path of the Oracle home
	 * @param (boolean) forceReg don't use environment to get installer user
	 * @return installer user name
	 * @exception NativeException
	 *                - Thrown on errors accessing the resources like files, directories, services
	 *                etc.
	 */

	@Override
	public String getWinLPUserOhome(String oracleHomePath, boolean forceReg)
			throws NativeException {
		// In a development environment without forceReg, when the CRS home is in LP mode and
		// equals oracleHomePath (File.compareTo, case-insensitive on Windows), the name comes from
		// the WIN_LPUSER2 environment variable, trimmed. Otherwise WindowsNative supplies it, and
		// a false boolean result throws 1048 with the path and OS text. Both paths lowercase the
		// name, so "CORP\Grid" becomes "corp\grid".
		String crsHome = null;
		String winLPUser = null;

		try {
			ClusterwareInfo clusterInfo = new ClusterwareInfo();
			crsHome = clusterInfo.getCRSHome(new Version());
		} catch (InstallException ie) {
			throw new NativeException(ie.getMessage());
		}

		Trace.out("oracleHomePath =" + oracleHomePath + " crsHome =" + crsHome + "forceReg ="
				+ String.valueOf(forceReg));
		if ((!forceReg) && Utils.isDevelopmentEnv()) { // Development
			// get the LP user from env variable
			if (Cluster.isWindowsLPMode(crsHome)
					&& (new File(crsHome)).compareTo(new File(oracleHomePath)) == 0) {

				String envVar = System.getenv("WIN_LPUSER2").trim();
				Trace.out("Dev env, LP user name: " + envVar.toLowerCase());
				return envVar.toLowerCase();
			}
		}

		NativeResult nativeResult = new NativeResult();
		winLPUser = WindowsNative.getWinLPUserOhome(oracleHomePath, nativeResult);
		if (!nativeResult.getBooleanResult()) {
			Object[] args = new Object[] { oracleHomePath, nativeResult.getOSString() };
			throw new NativeException("1048", args);
		}
		Trace.out("Windows LP user name " + winLPUser.toLowerCase());
		return winLPUser.toLowerCase();
	}

	/**
	 * Returns the location of the Windows LP user wallet directory. The wallet is used to store the
	 * credential of the LP user.
	 *
	 * @param (String) oracleBase the oracle base
	 * @return (String) wallet file location
	 */
	@Override
	public String getWindowsLPUserWalletPath(String oracleBase) {
		// Base "C:\b" gives "C:\b\crsdata\@global\lpuwallet".
		String walletpath =
				oracleBase + File.separator + "crsdata" + File.separator + "@global"
									+ File.separator + "lpuwallet";
		return walletpath;
	}

	/**
	 * Fills the string array from the single string result only when no array has been set,
	 * splitting on "\n" alone, so "a\nb" gives {"a", "b"}.
	 */
	private void propagateNativeResultString(NativeResult result) {
		if (result.getResultString() == null) {
			String nativeResult = result.getStringResult();
			if (nativeResult != null) {
				String[] resultStr = (nativeResult.split("\n"));
				result.setResultString(resultStr);
			}
		}

	}

}
