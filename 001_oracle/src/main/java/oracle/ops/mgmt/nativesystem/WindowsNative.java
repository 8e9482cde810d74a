package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.command.service.ServiceData;

/**
 * Holds only native declarations, so any call before the native library is loaded throws
 * UnsatisfiedLinkError. Methods signal failure in one of three ways: a returned String, an int or
 * boolean, or the NativeResult passed in. Callers must check the channel each method actually
 * uses. Methods without a public modifier are callable only from within this package.
 */
public class WindowsNative
{

    /**
     * Initializes the cluster. Should typically be called at the start of the
     * executable program before doing any cluster operations.
     */
    public native static String initializeClusterThread();

    /**
     * Copies a file from one node to another node on the cluster.
     * 
     * @param fromNode
     *            node from which the file is copied
     * @param toNode
     *            node to which the file is copied. If the special string
     *            "ALL_NODES" is specified, then the file is copied to all
     *            nodes.
     * <p>The returned string should contain the error message if the copy fails.
     */
    public native static String copyFileCluster(String fromNode, String toNode);

    /**
     * Removes a file from all the cluster nodes.
     * 
     * @param file
     *            file to be removed.
     * <p>The returned string should contain the error message if the removal fails.
     */
    public native static String removeFileCluster(String file);

    /**
     * Removes a directory from the cluster.
     * 
     * @param remoteNode
     *            Remote node on which the directory is to be removed.
     * @param deleteRecursive
     *            If true, all sub dirs/files are also removed; if not,
     *            the removal fails if the dir is not  empty
     * <p>The nativeResult should contain the error message if the removal fails.
     */
    public native static String removeDirCluster(NativeResult nativeResult,
                                                 String remoteNode,
                                                 boolean deleteRecursive);

    /**
     * Moves a file from one node to a set of nodes on the same cluster.
     * 
     * @param fromNode
     *            node from which the file is to be moved.
     * @param toNode
     *            node to which the file is to be moved. If the special string
     *            "ALL_NODES" is specified, then the file is copied to all
     *            nodes.
     * <p>The returned string should contain the error message if the move fails.
     */
    public native static String moveFileCluster(String fromNode, String toNode);

    /**
     * Queries for the free space in the filesystem (local node).
     * 
     * @param path
     *            path for which the param has to be queried.
     * <p>The nativeResult return free space as a string in bytes. If the call
     * fails,the nativeResult should contain the error message.
     */
    public native static void getFreeSpace(String path,
                                           NativeResult nativeResult);

    /**
     * Checks if a node is accessible (administrable) from the local node.
     * 
     * @param node
     *            remote node to be checked.
     */
    public native static String isNodeAccessible(String node);

    /**
     * Copy a registry key from an existing node within a cluster to another node.
     *
     * @param hive Ex - "HKLM" for "HkeyLocalMachine";"HKLU" for "HkeyLocalUser"; "HKCR" for "HkeyClassRoot"; "HKUS", "HKCU"
     * @param keyName The registry Key path to the node
     * @param newHive New hive; if null the same name will be assumed
     * @param newKeyName New path to the key; can be null if both path name is same, needed to copy values
     * @param node The remote cluster node name to add info to.
     * @return Returns 0 on error and 1 on success
     */
    public native static int RegCopyKey(String hive, String keyName, String newHive, String newKeyName, String node);

    /**
     * Create a registry key.
     *
     * @param hive Ex - "HKLM" for "HkeyLocalMachine";"HKLU" for "HkeyLocalUser"; "HKCR" for "HkeyClassRoot"; "HKU"
     * @param keyName The registry Key path to the node
     * @param result  Browse the NativeResult to see error method errors - on error code gets set
     * @param node The cluster node name
     */
    public native static void RegCreateKey(String hive, String keyName, NativeResult result, String node);

    /**
     * Delete a registry key.
     *
     * @param hive Ex - "HKLM" for "HkeyLocalMachine";"HKLU" for "HkeyLocalUser"; "HKCR" for "HkeyClassRoot"; "HKU"
     * @param keyName The registry Key path to the node
     * @param result  Browse the NativeResult to see error method errors - on error code gets set
    */
    public native static void RegDeleteKey(String hive, String keyName, NativeResult result, String node);

    /**
     * Delete an Empty key
     *
     * @param hive Ex - "HKLM" for "HkeyLocalMachine";"HKLU" for "HkeyLocalUser"; "HKCR" for "HkeyClassRoot"; "HKU"
     * @param keyName The registry Key path to the node
     * @result  1 for success, 0 on error
     */
    public native static int RegDeleteEmptyKey(String hive, String keyName, String node);

    /**
     * Sets a value to the key defined by hive and keyName
     *
     * @param hive eg: HKEY_LOCAL_MACHINE is "HKLM"
     * @param keyName The registry Key path to the node
     * @param data  Sets the data to key(keyName, hive)
     * @param node The remote cluster node name to add info to.
     */
    public native static void RegSetValueDataObject(String hive, String keyName, String data, RegistryKeyData regData, NativeResult result, String node);

    /**
     * Gets the data of a value of the key defined by hive and key
     *
     * @param hive Ex - "HKLM" for "HkeyLocalMachine";"HKLU" for "HkeyLocalUser"; "HKCR" for "HkeyClassRoot"; "HKU"
     * @param key The registry Key path to the node
     * @result RegisteryData Object - with name of the value and its contents + the values type
     */
    public native static void RegGetDataObject(String hive, String key, String data, RegistryKeyData regData, NativeResult result, String node);

    /**
     * Returns all sub keys for the key defined by hive and keyName
     *
     * @param hive Ex - "HKLM" for "HkeyLocalMachine";"HKLU" for "HkeyLocalUser"; "HKCR" for "HkeyClassRoot"; "HKU"
     * @param keyName The registry Key path to the node
     * @result RegisteryKeyData Object - with the subkeys and/or all values under the key defined by keyName
     */
    public native static void RegGetSubKey(String hive, String keyName, String node, RegistryKeyData regData, NativeResult result, boolean subkeys);

    /**
     * Delete a value from the key defined by hive and keyName
     *
     * @param hive eg: HKLM HKCU HKCR HKU
     * @param keyName The registry Key path to the node
     * @param data The value to be deleted
     * @param node The remote cluster node name.
     */
    public native static void RegDeleteValue(String hive, String keyName, String data, NativeResult result, String node);

    /**
     * Queries whether a key exists.
     *
     * @param hive Ex - "HKLM" for "HkeyLocalMachine";"HKLU" for "HkeyLocalUser"; "HKCR" for "HkeyClassRoot"; "HKU"
     * @param key The registry Key path to the node
     */
    public native static int RegQueryKey(String hive, String key, String node);

    /**
     * Reports through both the boolean result and the NativeResult argument. The value argument is
     * passed through unchanged to native code.
     */
    public native static boolean RegKeyExists(String hive, String keyName, NativeResult nativeResut, String value);

    /**
     * Creates a service on the local node
     *
     * @param svcBinary service binary path.
     * @param svcName service name
     * @param svcDisplay service display name
     */
    public native static String ntCreateService(String svcName, String svcDisplay, String svcBinary);
    /**
     * Arguments are positional ints and Strings, so swapping two of them is not caught by the
     * compiler. The field list below gives the order and the constant families each int must come
     * from. The password is passed as a plain String and stays in memory until it is garbage
     * collected.
     */
    public native static String ntCreateServiceAdvanced(String svcName, String svcDisplay,
                                                        int desiredAccess, int serviceType,
                                                        int startType, int error,
                                                        String svcPath, String groupName,
                                                        String dependencies, int acctType,
                                                        String acctId, String passwd);

/* The descriptions for the above fields:
   desiredAccess       - mapping of DESIRED_ACCESS_XYZ;
   serviceType         - one of WIN_SVC_XXX or mapping of Service_Flag_Xyz
   startType           - one of SVC_START_TYPE_XYZ
   error               - one of SVC_FAILURE_SEV_XYZ
   svcPath             - fully qualified path to the executable
   groupName           - svc group name
   dependencies        - a comma separated set of service names
   acctType            - one of SVC_ACCT_TYPE_XYZ
   acctId              - a valid user name
   passwd              - password of the account
*/

    public native static String ntCreateServiceDep(String svcDepName, String svcName, String svcDisplay);

    /**
     * Takes the same three arguments in the same order as ntCreateServiceDep.
     */
    public native static String ntUpdateServiceDep(String svcDepName, String svcName, String svcDisplay);

    /**
     * Here the service name comes before the dependency name, the reverse of the create and update
     * methods above, so argument order must be checked at each call site.
     */
    public native static String ntQueryServiceDep(String svcName, String svcDepName);

    /**
     * Deletes a service on the local node.
     *
     * @param svcName service name to be deleted
     */
    public native static String ntDeleteService(String svcName, String svcDepNAme);
    /**
     * Same as ntDeleteService with an extra force flag.
     */
    public native static String ntDeleteService2(String svcName, String svcDepNAme, boolean force);

    /**
     * forceDelete is a String here, not a boolean as in ntDeleteService2.
     */
    public native static String ntMarkServiceDelete(String svcName, String forceDelete);

    /**
     * Starts a service
     *
     * @param svcName service name to be started
     */
    public native static String ntStartService(String svcName, String nodeName, boolean wait);

    /**
     * Stops a service on the local node.
     *
     * @param svcName service name to be stopped
     */
    public native static String ntStopService(String svcName, String svcDepName);

    /**
     * Checks the Windows service readiness.
     *
     * @param svcName service name to be checked
     */
    static native boolean ntCheckService(String svcName, String svcDepName,
                                         ServiceData svcData, NativeResult nativeResult);

    /**
     * Starts service daemon
     *
     * @param svcName service name
     * @param svcBinary service binary path.
     * @param svcArgs service arguments
     */
    public native static String ntStartDaemon(String svcName, String svcBinary,
                                              String svcArgs, String remoteNode);

	/**
	 * Checks if a path is a cluster file system.
	 * 
	 * @param path
	 *            the file path for which the check should be made.
	 * @param nativeResult The return values are 
	 * 		available in the nativeResult parameter
	 */
	public native static void isCFS(String path, NativeResult nativeResult);

	/**
	 * Validates a raw device.
	 * 
	 * @param path
	 *            the raw device path.
	 * @param nativeResult The return values from the validateRawDevice call are 
	 * 		available in the nativeResult parameter
	 */

	public native static void validateRawDevice(String path,
			NativeResult nativeResult);

	/**
     * Run a command on node(s)
     *
   * @param nodeList The list of nodes in the cluster
   * @param command The command to run.
   * @param inputs The arguments to the command
   * @param env The Environment variables
   * @param dir The working directory from which the command is run.
   * @param result execCommand Exit code and stdoutput and stderror will be in the result
   */
    public native static void runRemoteExecCmd (String nodeList, String[] command, String[] inputs,
                                                String[ ] env, String dir, NativeResult result) ;

    /**
     * Updates the running processes environment.
     *
     * @param  native_result - error set if any
     */
    public native static void updateEnv(NativeResult native_result);
    /**
     * Registers the OCX controls on Windows.
     *
     * @param oraHome - Oracle home location
     * @param OCXFiles  - the files to be registered
     */
    public native static void registerOCX(String oraHome, String OCXFiles, String nodeName, NativeResult result);
    /**
     * Restarts the system
     *
     * @param native_result - error set if any
     *
     */
    public native static void rebootNode(NativeResult native_result);
    /**
     * The outcome of resolving the path is available only through the NativeResult argument; the
     * method returns nothing.
     */
    public native static void resolvePath(String path, NativeResult result);
    /**
     * Sets the permissions on the passed OCR location(s)
     *
     * @param csvString - OCR location or Mirror locations in OCR file
     * @param nativeResult to get error messaage if op fails
     */
    static native void setDestLocPermissions(String csvString, NativeResult nativeResult);
    /**
     * Reports both through the boolean result and through the NativeResult argument.
     */
    public native static boolean unLoadDLL(String hiveDirLocation, NativeResult result);
    /**
     * The node is passed as a plain name; results and errors come back in the NativeResult.
     */
    public native static void getWindDomain(String node, NativeResult result);
    /**
     * Package-private, so it is only reachable from classes in this package. Results come back in
     * the NativeResult.
     */
    static native void ntCheckRemExecServiceHandshake(String svcName, NativeResult result);
    /*
     * The current username of the owner of this process
     */
    public native static void getCurrentUserName(NativeResult result);
    /*
     * Gets the value of an environment variable
     * @param Environment variable
     *
     * @return  on success, non empty NativeResult that
     *          contains the requested string
     */
    public native static void getEnvVar(String key, NativeResult result);
    /*
     *
     * @param  nativeResult - contains drive letters
     *
     */
    public native static void getDriveLetters(NativeResult nativeResult);
    /*
     *
     * @param path - the directory or path who's ACLs we need to change
     * @param natveResult  - error set if any
     *
     */
    static native void setACLs(String path, boolean ACLDACL_PROTECT_DENY, NativeResult nativeResult);
    /*
     *
     * @param libraryName - library whose version is queried
     * @param native_result - contains the version; error set if any
     */
    static native void getLibraryVersion(String libraryName, NativeResult native_result);
    /**
     * Returns a String and also fills the NativeResult, so a caller should check both.
     */
    public static native String getWinLPUserOhome(String winlpUserPath, NativeResult nativeResult);

}
