package oracle.sysman.prov.remoteinterfaces.nativesystem;

/**
 * This class contains constants that are define different generic options and
 * system file paths and arguments.
 */
public interface Constants
{


    /**
     * Definition for command execution "error type". Commands might have
     * error code, error message and actual output where each value needs to be
     * handled seperately. For example, <i>ls</i> command might return an error
     * code(1,2 ... ) but still have the output required. Also a command might
     * return a 0 error code but still contain an error message in the actual
     * output.
     */
    static final int ERR_CMD_EXITCODE = 1;

    /**
     * Definition for command execution "error type". Commands might have
     * error code, error message and actual output where each value needs to be
     * handled seperately. For example, <i>ls</i> command might return an error
     * code(1,2 ... ) but still have the output required. Also a command might
     * return a 0 error code but still contain an error message in the actual
     * output.
     */
    static final int ERR_ERRSTREAM = 2;

    /**
     * Definition for command execution "error type". Commands might have
     * error code, error message and actual output where each value needs to be
     * handled seperately. For example, <i>ls</i> command might return an error
     * code(1,2 ... ) but still have the output required. Also a command might
     * return a 0 error code but still contain an error message in the actual
     * output.
     */
    static final int ERR_REMOTESHELL = 3;

    /**
     * Definition for command execution "error type". Commands might have
     * error code, error message and actual output where each value needs to be
     * handled seperately. For example, <i>ls</i> command might return an error
     * code(1,2 ... ) but still have the output required. Also a command might
     * return a 0 error code but still contain an error message in the actual
     * output.
     */
    static final int ERR_OTHER = 4;


    /**
     * Definition for the type of compression requested for a directory
     */
    static final int TAR = 5;


    /**
     * Definition for the type of compression requested for a directory
     */
    static final int ZIP = 6;


    /**
     * Definition for the type of path requested
     */
    static final int PTYPE_PATH = 7;


    /**
     * Definition for the type of path requested
     */
    static final int PTYPE_DIR = 8;


    /**
     * Definition for the type of path requested
     */
    static final int PTYPE_FILE = 9;


    /**
     * Definition for the type of path requested
     */
    static final int PTYPE_SLINK = 10;


    /**
     * Definition for the type of path requested.
     */
    static final int PTYPE_DIR_WR = 11;


    /**
     * This property string is used in the path properties file and holds the
     * path to the 'messenger' binary that sends UDP packets to the <i>ping</i>
     * binary.
     */
    static final String PING_PATH = "PING_PATH";

    /**
     * This property string is used in the path properties file and holds the
     * arguments to the 'messenger' binary that sends UDP packets to the <i>ping
     * </i> binary.
     */
    static final String PING_ARGS = "PING_ARGS";

    /**
     * This string signifies '0' exit code in remote shell invocations (ie file existence, capable
     * of logging in etc) on *nix platforms
     */
    static final String TRUE = "TRUE";

    /**
     * This string signifies non-'0' exit code in remote shell invocations (ie file existence, capable
     * of logging in etc) on *nix platforms
     */
    static final String FALSE = "FALSE";

    /**
     * This property string is used in the path properties file and holds the
     * path to <i>echo</i> command for *nix platforms
     */
    static final String ECHO_PATH = "ECHO_PATH";

    /**
     * Internal word used to check equivalence of remoteCopyCommand and
     * remoteShell.
     */
    static final String RSH = "rsh";

    /**
     * This property string is used in the path properties file and holds the
     * path to the 'rsh' executable.
     */
    static final String RSH_PATH = "RSH_PATH";

    /**
     * This property string is used in the path properties file and holds the
     * arguments for the 'rsh' executable
     */
    static final String RSH_ARGS = "RSH_ARGS";

    /**
     * Internal word used to check equivalence of remoteCopyCommand and
     * remoteShell.
     */
    static final String RCP = "rcp";

    /**
     * This property string is used in the path properties file and holds the
     * path to the 'rcp' executable.
     */
    static final String RCP_PATH = "RCP_PATH";

    /**
     * This property string is used in the path properties file and holds the
     * arguments for the 'rcp' executable
     */
    static final String RCP_ARGS = "RCP_ARGS";

    /**
     * Internal word used to check equivalence of remoteCopyCommand and
     * remoteShell.
     */
    static final String SSH = "ssh";

    /**
     * The property used in the path properties file and contains the
     * path of the 'ssh' executable
     */
    static final String SSH_PATH = "SSH_PATH";

    /**
     * This property string is used in the path properties file and holds the
     * arguments for the 'ssh' executable
     */
    static final String SSH_ARGS = "SSH_ARGS";

    /**
     * Internal word used to check equivalence of remoteCopyCommand and
     * remoteShell.
     */
    static final String SCP = "scp";

    /**
     * The property used in the path propeties file and contains the
     * path of the 'scp' executable
     */
    static final String SCP_PATH = "SCP_PATH";

    /**
     * This property string is used in the path properties file and holds the
     * arguments for the 'scp' executable
     */
    static final String SCP_ARGS = "SCP_ARGS";

    /**
     * This property string is used in the path properties file and holds the
     * information on how to perform platform specific conversion of paths
     * that are used by 'scp'
     */
    static final String SCP_PLATFORM_CONVERSION =
            "SCP_PLATFORM_CONVERSION";

    /**
     * This property string is used in the path properties file and holds the
     * path to the 'sh' executable.
     */
    static final String SH_PATH = "SH_PATH";

    /**
     * This property string is used in the path properties file and holds the
     * arguments for the 'sh' executable
     */
    static final String SH_ARGS = "SH_ARGS";

    /**
     * The key for the path of the shell binary
     */
    static final String SHELL_PATH = "SHELL_PATH";

    /**
     * The key for the arguments for the shell binary
     */
    static final String SHELL_ARGS = "SHELL_ARGS";

    /**
     * The key for holding the path of the tar binary
     */
    static final String TAR_PATH = "TAR_PATH";

    /**
     * The key for the Create arguments of tar
     */
    static final String TAR_CREATE_ARGS = "TAR_CREATE_ARGS";

    /**
     * The key for the Extract arguments of tar
     */
    static final String TAR_EXTRACT_ARGS = "TAR_EXTRACT_ARGS";

    /**
     * The key for the Exclude files argument of tar
     */
    static final String TAR_EXCLUDE_ARGS = "TAR_EXCLUDE_ARGS";

    /**
     * The key for the Include files argument of tar
     */
    static final String TAR_INCLUDE_ARGS = "TAR_INCLUDE_ARGS";

    /**
     * The key for the mtime arguments of tar
     */
    static final String TAR_MTIME_ARGS = "TAR_MTIME_ARGS";

    /**
     * The key for holding the path of the unzip binary
     */
    static final String UNZIP_PATH = "UNZIP_PATH";

    /**
     * The key for the arguments of unzip
     */
    static final String UNZIP_ARGS = "UNZIP_ARGS";

    /**
     * The key for holding the path of the zip binary
     */
    static final String ZIP_PATH = "ZIP_PATH";

    /**
     * The key for the Create arguments of zip
     */
    static final String ZIP_ARGS = "ZIP_ARGS";

    /**
     * The key for the Exclude files argument of zip
     */
    static final String ZIP_EXCLUDE_ARGS = "ZIP_EXCLUDE_ARGS";

    /**
     * The key for the Include files argument of zip
     */
    static final String ZIP_INCLUDE_ARGS = "ZIP_INCLUDE_ARGS";

    /**
     * The key for holding the path to the 'cat' command
     */
    static final String CAT_PATH = "CAT_PATH";

    /**
     * The key for holding the path to the <i>mkdir</i> command
     */
    static final String MKDIR_PATH = "MKDIR_PATH";

    /**
     * The key for the arguments for the <i>mkdir</i> command
     */
    static final String MKDIR_ARGS = "MKDIR_ARGS";

    /**
     * This property string is used in the path properties file and holds the
     * special <i>rmdirRecurse</i> command. Might be a scirpt or a binary
     * that allows remote deletion of directories and files.
     */
    static final String RMDIRRECURSE_PATH = "RMDIRRECURSE_PATH";

    /**
     * The key for holding the path to the <i>rm</i> command
     */
    static final String RM_PATH = "RM_PATH";

    /**
     * The option key for the arguments for the <i>rm</i> command that tells
     * it to do a force remove. The value of the option key is stored in the
     * generic arguments property file
     */
    static final String RM_F_ARGS = "RM_F_ARGS";

    /**
     * The option key for the arguments for the <i>rm</i> command that tells
     * it to do a recursive remove. The value of the option key is stored in
     * the generic arguments property file
     */
    static final String RM_RF_ARGS = "RM_RF_ARGS";

    /**
     * The property key that represents the error string encountered when
     * performing <i>rmdir</i> and <i>rm</i> operations
     */
    static final String RM_ERR1 = "RM_ERR1";

    /**
     * The key for holding the path to the <i>rmdir</i> command
     */
    static final String RMDIR_PATH = "RMDIR_PATH";

    /**
     * The key for the arguments to the <i>rmdir</i> command
     */
    static final String RMDIR_ARGS = "RMDIR_ARGS";

    /**
     * The key for the parents arguments to the <i>rmdir</i> command
     */
    static final String RMDIR_PARENTS_ARGS = "RMDIR_PARENTS_ARGS";

    /**
     * This property string is used in the path properties file and holds the
     * path to the 'chmod' executable
     */
    static final String CHMOD_PATH = "CHMOD_PATH";

    /**
     * This property string is used in the path properties file and holds the
     * path to the 'chown' executable
     */
    static final String CHOWN_PATH = "CHOWN_PATH";

    /**
     * This property string is used in the path properties file and holds the
     * 'xargs' binary.
     */
    static final String XARGS_PATH = "XARGS_PATH";


    /**
     * The property used in the path property file that contains the 
     * path of the <i>df</i> executable
     */
    static final String DF_PATH = "DF_PATH";


    /**
     * This property string is used in the arguments properties file and holds the
     * arguments for the 'df' executable
     */
    static final String DF_ARGS = "DF_ARGS";


    /**
     * This property string is used in the arguments properties file and holds the
     * name of the column in the 'df' output
     */
    static final String DF_COL_NAME = "DF_COL_NAME";


    /**
     * This property key is defined
     * as a link to the move command
     */
    static final String MV_PATH = "MV_PATH";

    /**
     * This property key is defined
     * as a link to the move arguments 
     */
    static final String MV_ARGS = "MV_ARGS";

    /**
     * This property key is defined
     * as a link to the location of sudo
     */
    static final String SUDO_PATH = "SUDO_PATH";

    /**
     * This property key is defined
     * as a link to the sudo arguments ("sudo -k")
     */
    static final String SUDO_K_ARGS = "SUDO_K_ARGS";

    /**
     * This property key is defined
     * as a link to the sudo arguments ("sudo -S")
     */
    static final String SUDO_S_ARGS = "SUDO_S_ARGS";

    /**
     * This property key is defined
     * as a link to the linking command
     */
    static final String LN_PATH = "LN_PATH";

    /**
     * This property key is defined
     * as a link to the linking arguments 
     */
    static final String LN_ARGS = "LN_ARGS";

    /**
     * This property key is defined
     * as a link to the ls command
     */
    static final String LS_PATH = "LS_PATH";

    /**
     * This property key is defined
     * as a link to the ls arguments 
     */
    static final String LS_ARGS = "LS_ARGS";

    /**
     * This property key is defined as a link to the 'touch' command
     */
    static final String TOUCH_PATH = "TOUCH_PATH";

    /**
     * This property key is defined as a link to the 'hostname' command
     */
    static final String HOSTNAME_PATH = "HOSTNAME_PATH";

    /**
     * This property key is defined as a link to the 'hostname' arguments
     */
    static final String HOSTNAME_ARGS = "HOSTNAME_ARGS";

    /**
     * This property key is defined as a link to the 'date' command
     */
    static final String DATE_PATH = "DATE_PATH";

    /**
     * This property key is defined as a link to the 'date' arguments
     */
    static final String DATE_ARGS = "DATE_ARGS";

    /**
     * This property key is defined as a link to the 'time' command
     */
    static final String TIME_PATH = "TIME_PATH";

    /**
     * This property key is defined as a link to the 'time' arguments
     */
    static final String TIME_ARGS = "TIME_ARGS";

    /**
     * This property key is defined as a link to the 'cp' command
     */
    static final String CP_PATH = "CP_PATH";

    /**
     * This property key is defined as a link to the 'more' command
     */
    static final String MORE_PATH = "MORE_PATH";

    /**
     * This property key is defined as a link to the 'dostounix' command
     */
    static final String DOSTOUNIX_PATH = "DOSTOUNIX_PATH";

    /**
     * This property key is defined as a link to copy command for *nix platforms
     */
    static final String CP_PATH_2 = "CP_PATH_2";

    /**
     * This property key is defined as a link to copy arguments for *nix platforms
     */
    static final String CP_ARGS_2 = "CP_ARGS_2";

    /**
     * This property key is defined as a link to remove command for *nix platforms
     */
    static final String RM_PATH_2 = "RM_PATH_2";

    /**
     * This property key is defined as a link to remove arguments for *nix platforms
     */
    static final String RM_ARGS_2 = "RM_ARGS_2"; 

    /**
     * This property key is defined as a link to move command for *nix platforms
     */
    static final String MV_PATH_2 = "MV_PATH_2"; 

    /**
     * This property key is defined as a link to move arguments for *nix platforms
     */
    static final String MV_ARGS_2 = "MV_ARGS_2"; 

    /**
     * This property key is defined as a link to line-check command for *nix platforms
     */
    static final String PATH_EXISTS_FLAG = "PATH_EXISTS_FLAG";

    /**
     * This property key is defined as a link to line-check command for *nix platforms
     */
    static final String FILE_EXISTS_FLAG = "FILE_EXISTS_FLAG";

    /**
     * This property key is defined as a link to line-check command for *nix platforms
     */
    static final String DIR_EXISTS_FLAG = "DIR_EXISTS_FLAG";

    /**
     * This property key is defined as a link to line-check command for *nix platforms
     */
    static final String DIR_WRITABLE_FLAG = "DIR_WRITABLE_FLAG";

    /**
     * This property key is defined as a link to line-check command for *nix platforms
     */
    static final String SLINK_EXISTS_FLAG = "SLINK_EXISTS_FLAG";

    /**
     * This property key is defined as a link to ssh-keygen command for *nix platforms
     */
    static final String SSH_KEYGEN_PATH = "SSH_KEYGEN_PATH";

    /**
     * This property key is defined as a link to ssh-keygen arguments for *nix platforms
     */
    static final String SSH_KEYGEN_ARGS = "SSH_KEYGEN_ARGS";

    /**
     * This property key is defined as a link to ssh-keygen key file for *nix platforms
     */
    static final String SSH_KEYGEN_ARGS_KEYFILE = "SSH_KEYGEN_ARGS_KEYFILE";

    /**
     * This property key is defined for passphrase of ssh keygen for *nix platforms
     */
    static final String SSH_KEYGEN_ARGS_PASSPHRASE = "SSH_KEYGEN_ARGS_PASSPHRASE";

    /**
     * This property key is defined for host key file location for *nix platforms
     */
    static final String SSH_HOST_KEY_LOC = "SSH_HOST_KEY_LOC";

    /**
     * The key for holding the scratch path
     */
    static final String SCRATCHPATH = "SCRATCHPATH";

    /**
     * The ping executable
     */
    static final String PING_EXE = "ping.exe";

    /**
     * The key for nodename arguments
     */
    static final String NODENAME_ARGS = "NODENAME_ARGS";

    /**
     * The key for Windows 'cd'<i>change directory</i> command.
     */
    static final String CD = "cd";

    /**
     * The default name of the local machine.
     */
    static final String LOCALHOST = "localhost";

    /**
     * The user-friendly name of the 'CFSFile-name'
     */
    static final String CFSFILENAME = "CFSFileName";

    /**
     * The user-friendly content of the 'CFSFile-content'
     */
    static final String CFSFILECONTENT = "This is CFS test file content";

    /**
     * Default system directory name for Windows
     */
    static final String SYSTEM32 = "system32";

    /**
     * Key of ENV property for WINDIR
     */
    static final String WINDIR_ENV = "WINDIR";

    /**
     * Key of ENV property for systemroot
     */
    static final String SYSTEM_ROOT = "systemroot";

    /**
     * The property for the line separator
     */
    static final String LINE_SEPARATOR =
            System.getProperty("line.separator");

    /**
     * The property for providing the thread's size
     */
    static final String THREADPOOLSIZE =
            "oracle.sysman.prov.threadpoolsize";

    /**
     * <i>Sleep</i> time used for checking thread status
     */
    static final String SLEEP_TIME =
            "oracle.sysman.prov.sleep_time";


    /**
     * The property for providing the thread pool's max size
     */
    static final String THREADPOOL_MAXSIZE =
            "oracle.sysman.prov.threadpoolmaxsize";


    /**
     * The property for specifying the location of the path properties file
     */
    static final String PATH_PROPERTIES_LOC_PROPERTY =
            "oracle.sysman.prov.PathsPropertiesLoc";


    /**
     * The property for specifying the location of the remote path
     * properties file
     */
    static final String REMOTE_PATH_PROPERTIES_LOC_PROPERTY =
            "oracle.sysman.prov.RemotePathsPropertiesLoc";


    /**
     * The property for specifying the location of the logging xml property file
     */
    static final String LOGGING_XML_LOC_PROPERTY =
            "oracle.sysman.prov.loggingXmlLoc";

    /**
     * The property for specifying the log location for a RI if need be
     */
    static final String RI_LOGLOC_PROPERTY =
            "oracle.sysman.prov.riLogLoc";


    /**
     * The property for allowing internal  fallback to rsh/rcp based on
     * remoteShell/remoteCopyCommand properties.
     */
    static final String FALLBACK_TO_RSH_PROPERTY =
            "oracle.sysman.prov.fallbackToRsh";


    /**
     * The property for specifying the location of the rsh executable.
     */
    static final String RSH_PATH_PROPERTY =
            "oracle.sysman.prov.rshPath";


    /**
     * The property for specifying the location of the rcp executable.
     */
    static final String RCP_PATH_PROPERTY =
            "oracle.sysman.prov.rcpPath";


    /**
     * The property for specifying the location of the ssh executable
     */
    static final String SSH_PATH_PROPERTY =
            "oracle.sysman.prov.sshPath";


    /**
     * The property for specifying the location of the scp executable.
     */
    static final String SCP_PATH_PROPERTY =
            "oracle.sysman.prov.scpPath";

    /**
     * The property for specifying the type of remote shell to be used.
     */
    static final String REMOTE_SHELL_PROPERTY =
            "oracle.sysman.prov.remoteShell";

    /**
     * The property for specifying the type of login shell to be used.
     */
    static final String LOGIN_SHELL_PROPERTY =
            "oracle.sysman.prov.loginShell";

    /**
     * The property for specifying the location of temp dir to be used 
     */
    static final String TEMP_LOCATION_PROPERTY =
            "oracle.sysman.prov.tempLocation";


    /**
     * The property for specifying the location of local temp dir to be used 
     */
    static final String LOCAL_TEMP_LOCATION_PROPERTY =
            "oracle.sysman.prov.localTempLocation";


    /**
     * The property for specifying the location of remote temp dir to be used
     */
    static final String REMOTE_TEMP_LOCATION_PROPERTY =
            "oracle.sysman.prov.remoteTempLocation";


    /**
     * The property for specifying platform of remote nodes
     */
    static final String REMOTENODES_PLATFORM_PROPERTY =
            "oracle.sysman.prov.remotenodes_platform";


    /**
     * The word <i>olsnodes</i> is used to identify olsnodes command
     * that is used for identifying the nodes part of a cluster
     */
    static final String OLSNODES = "olsnodes";

    /**
     * The word <i>crsctl</i> is used to identify crsctl executable
     */
    static final String CRSCTL = "crsctl";

    /**
     * The option <i>-l</i> is used as input to the <i>olsnodes</i> executable
     * to retrieve the name of the local node in clustered environments.
     */
    static final String LOCAL_NODE_OPTION = "-l";


    /**
     * The option <i>-n</i> is used as input to the <i>olsnodes</i> executable
     * to retrieve the node number for a given node name
     */
    static final String NODE_NUMBER_OPTION = "-n";


    /**
     * The option <i>-p</i> is used as input to the <i>olsnodes</i> executable
     * to retrieve the private interconnect to a given node
     */
    static final String PRIVATE_NODE_NAME_OPTION = "-p";


    /**
     * The option <i>-i</i> is used as input to the <i>olsnodes</i> executable
     * to retrieve the vip interface for a node in a clustered node
     */
    static final String NODE_VIP_OPTION = "-i";


    /**
     * The word "query" is used to query for information
     *
     * @see Constants#CRSCTL
     */
    static final String CRSCTL_QUERY_OPTION = "query";


    /**
     * The word "crs" is used to query for information
     *
     * @see Constants#CRSCTL
     */
    static final String CRSCTL_CRS = "crs";


    /**
     * The word "softwareversion" is used to query for information
     *
     * @see Constants#CRSCTL
     */
    static final String CRSCTL_SOFTWARE_VERSION = "softwareversion";


    /**
     * The word "activeversion" is used to query for information
     *
     * @see Constants#CRSCTL
     */
    static final String CRSCTL_ACTIVE_VERSION = "activeversion";


    /**
     * The Sun cluster specific utility which provides
     * information about hosts, clusters etc
     */
    static final String SUN_CLUSTER_INFO_UTL = "/usr/cluster/bin/scha_cluster_get";


    /**
     * The Sun cluster specific argument required for retrieving
     * the private hostname of the cluster interconnect on the local node
     */
    static final String SUN_PRIVATELINK_NAME_OPT = " -O PRIVATELINK_HOSTNAME_NODE ";


    /**
     * The Oracle cluster specific utility which provides
     * information about hosts, clusters etc
     */
    static final String ORCL_CLUSTER_INFO_UTL = "/opt/ORCLcluster/bin/clspvtname";


    /**
     * The Oracle cluster specific argument required for retrieving
     * the private hostname of the cluster interconnect on the local node
     */
    static final String ORCL_PRIVATELINK_NAME_OPT = " -n ";


    /**
     * The directory holding the OCR configuration file
     */
    static final String OCRCONFIG_LOC = "/etc/oracle";


    /**
     * The property for specifying if CFS test is to be performed on local-only
     * or on a shared disk
     */
    static final String LOCAL_ONLY_PROPERTY = "local_only";


    /**
     * The name of the OCR configuration file
     */
    static final String OCR_CONFIG_FILE_NAME = "ocr.loc";

}
// End of interface Constants
