package oracle.ops.mgmt.nativesystem;

/**
 * Holds only native declarations. Calling any of them before the native library is loaded throws
 * UnsatisfiedLinkError. Most methods report status through the NativeResult passed in rather than
 * through a return value, so the caller must create it and inspect it after the call.
 */
public class UnixNative
{
	/**
	 * Runs a command as a daemon on the local node.
	 * 
	 * @param command
	 *            program to run
	 * @param user
	 *            user name
	 * @param args
	 *            contains any arguments the daemon.
	 */
	public static native String startDaemon(String command, String user,
                                            String args);

        /**
	 * Validates the given file.
	 * 
	 * @param device
	 *            path to device (both storage and raw)
	 * @param result
	 *			Browse the <code>NativeResult</code> class returned
	 * to figure out what is happening.
	 */
        public static native void validateRawDevice(String device, NativeResult result);
        /**
         * Same signature as validateRawDevice, with outcomes reported through the NativeResult
         * argument. The methods without a public modifier in this class can only be called from
         * within this package.
         */
        public static native void validateDevice(String device, NativeResult result);
        /**
	 * Validates if a given path is a cluster file system.
	 * 
	 * @param path String holding the path of the file for which the FS has to 
	 *			be determined.
	 * @param result
	 *			Browse the <code>NativeResult</code> class returned
	 * to figure out what is happening.
	 */
	public static native void isACFS(String path, NativeResult result);

	/**
	 * Checks if ACL support is enabled.
	 * 
	 * @param path  String holding the path for which the support has to 
	 *			be determined.
	 * @param result
	 *			Browse the <code>NativeResult</code> class returned
	 * to figure out what is happening.
	 */
        public static native void isAclSupported(String path, NativeResult result);

      	/**
	 * Checks if ACLs are set.
	 * 
	 * @param path  String holding the path array for which the ACLs have to 
	 *			be checked.
	 * @param result
	 *			Browse the <code>NativeResult</code> class returned
	 * to figure out what is happening.
	 */
        public static native void isAclSet(String[] path, NativeResult result);

	/**
	 * Obtains the path attributes. The call is synchronized so that
	 * no concurrent calls happen while the values are read.
	 * 
	 * @param path  String holding the path  for which the attribs have to 
	 *			be obtained.
         * @param result The Output attribs are available in the NativeResult object.
	 * 			If the attributes could not be obtained, an error is returned
         * 			in the NativeResult object              
	 */
        public synchronized native static void getPathAttributes(String path, NativeResult result);

     	/**
	 * Obtains the Oracle group name.
	 * 
	 * @param result The Oracle group name is available in the NativeResult object.
	 * 			If it could not be obtained, an error is returned
         * 			in the NativeResult object              
	 */
	 native static void getOracleGroup(NativeResult result);

     	/**
	 * Obtains the ASM admin group name.
	 * 
	 * @param result The ASM admin group name is available in the NativeResult object.
	 * 			If it could not be obtained, an error is returned
         * 			in the NativeResult object              
	 */
        native static void getASMAdminGroup(NativeResult result);

     	/**
	 * Obtains the  group name for the current gid.
	 * 
	 * @param result The group name for the current process gid is available 
         * 			in the NativeResult object.
	 * 			If it could not be obtained, an error is returned
         * 			in the NativeResult object              
	 */
         native static void getEffectiveGroup(NativeResult result);
    
  	/**
	 * Execs a command locally in a pseudo terminal.
	 * 
	 * @param command The Unix command and arguments in an array.
	 * @param user username to run as
	 * @param homeDir The user's home directory
	 * @param result The return status and the output from the command is 
	 * 		available in the NativeResult object.
	 */

        public native static void execCmdLocalPseduoTerm(String[] command, String user, String homeDir, NativeResult result);


        /**
         * Sets the sticky bit in the permissions of the passed path.
         * 
         * @param path path for which sticky bit should be set.         
        */
        public native static void setStickyBit(String path);

}
