/*
 * Registers the SRVM command-line options on a Helper subclass and provides the entry point that
 * runs one of them. The constructor builds the option table: each entry has an option token, a
 * count, the helper method name to run and a usage description. main sets up tracing first, then
 * parses the arguments to get a method name. It then hands that name to processCommandLine
 * together with the class name "oracle.cluster.helper.Helper", and exits with the returned code.
 * setupTracing reads system properties into the static trace logger, so it must run before any
 * helper code traces.
 */
package oracle.cluster.helper;

import oracle.cluster.logger.FileOutput;
import oracle.cluster.logger.SRVLevel;
import oracle.cluster.logger.TraceLogger;
import oracle.cluster.logger.TraceLoggerFactory;
import oracle.cluster.resources.PrCgMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * SRVMHelper is an extension of the Helper class that contains SRVM specific
 * methods.
 * <p>
 * This class can be executed on the command line with the following syntax
 * <ol>
 * <li><code>SRVMHelper</code> <em>helperMethodName</em> <em>args</em>
 * <li>executes a helper method
 * <li>Example: <code>SRVMHelper</code> <code>-getCSSMode</code> executes the
 * helper method <code>getCSSMode</code>
 * </ol>
 * </p>
 *
 */
public class SRVMHelper extends Helper {
    // SRVMHelper command-line arguments
    private static final String UPDATE_DEP_ASM = "updateDepASM";

    /**
     * The tracelogger
     */
    private static TraceLogger s_tlogger = null;

    /**
     * Append trace logger files or not.
     */
    private static final boolean s_bAppend = true;

    /**
     * Whether the trace logger saves previous tracelogs or not.
     */
    private static final boolean s_bSavePreviousLog = false;

    /**
     * The max size of each log file when full
     */
    private static final int s_maxLogOutputSize = 10485760; // 10 MB

    /**
     * The maximum number of log files to keep when rotating
     */
    private static final int s_maxLogOutputFiles = 2;

    /**
     * Constructor
     */
    public SRVMHelper() {
        // Helper's constructor runs first, and every option below is then registered on this
        // instance. A new SRVMHelper therefore knows all of its commands before main calls
        // parseArguments.
        super();

        // Method to execute a helper command

        addCommandLineOption("-getCSSMode", 1, "getCSSMode",
                "return CSS mode");
        // The count of 1 matches an option that takes nothing after its own token, like
        // -getCSSMode above.
        addCommandLineOption("-getASMStatusInfo", 1, "getASMStatusInfo",
                "return ASM status info");
        // The count matches the option token plus its listed arguments: source, destination,
        // include list, exclude list, node names, host and port, and unique name make 7, and the
        // token makes 8. The third argument, "copyDir", is the method name; it differs in case
        // from the token "copydir".
        addCommandLineOption("copydir", 8, "copyDir",
                "copy directory contents from source to destination path. "
                        + "Usage: srvmhelper copydir <source_path> "
                        + "<destination_path> <include_list_file> "
                        + "<exclude_list_file> <node_names> <host_and_port> "
                        + "<database_unique_name>");
        addCommandLineOption("copydbs", 4, "copyDBS",
                "copy database directory contents from source to destination "
                        + "path. Usage: srvmhelper copydbs <source_path> "
                        + "<destination_path> <host_and_port> "
                        + "[<database_unique_name>]");
        // This is another argument-free query, so its count of 1 covers only the option token.
        addCommandLineOption("-getTargetHubSize", 1, "getTargetHubSize",
                "return target hub size");
        // The token is built by prefixing a dash to UPDATE_DEP_ASM, while the method name is the
        // bare constant. main compares the parsed method name with the same constant, so changing
        // the constant changes the token, the method name and the check in main together.
        addCommandLineOption(
                "-" + UPDATE_DEP_ASM, 1, UPDATE_DEP_ASM,
                "update start and stop dependencies of ASM "
                        + "related resources.");
        // The count of 8 covers the option token plus seven tokens. These are mount path, name,
        // host, export path, the literal -fsoptions, its mount options and the username.
        addCommandLineOption("addnfs", 8, "addnfs",
                "Adds nfs resource: srvmhelper addnfs "
                        + "<mount-path> <name> <hostname-ipaddress> "
                        + "<export-path> [-fsoptions <mount-options>] <username>");
        addCommandLineOption("addexportfs", 7, "addexportfs",
                "Adds exportfs resource: srvmhelper addexportfs <havip-id> "
                        + "<export-name> <export-path> <export-clients> "
                        + "<export-options>");

        // Method to create a directory on the nodes specified in a list of node
        // names
        addCommandLineOption("makedir", 3, "makeDir",
                "Creates directory on a given node list: srvmhelper makedir "
                        + "<node_list> <full_directory_path>");

        // This has the same shape as makedir, and the count of 3 covers the token, the node list
        // and the directory path. The token itself has no leading dash.
        addCommandLineOption("deleteDir", 3, "deleteDir",
                "Deletes directory on a given node list: srvmhelper -deleteDir "
                        + "<node_list> <full_directory_path>");

        // Method to create RHP credentials
        addCommandLineOption("ghcreds", 3, "createGHCreds",
                "Create rhp credentials: srvmhelper ghcreds <updFlag> "
                        + "<isUpg> [<cluster_name>]");

        // This query takes no arguments, so its count of 1 covers only the token.
        addCommandLineOption("-isOCROnASM", 1, "isOCROnASM",
                "returns whether OCR is on ASM");

        // Method to add a user to the ACL of the acfs filesystem resource
        addCommandLineOption("addUserToACFS", 3, "addUserToACFS",
                "Add user to ACL of the acfs filesystem resource");

        // Method to remove a user from the ACL of the acfs filesystem resource
        addCommandLineOption("removeUserFromACFS", 3, "removeUserFromACFS",
                "Remove user from ACL of the acfs filesystem resource");

        // Method to check whether the dir is writable on nodes specified in a
        // list of node
        // names
        addCommandLineOption("isDirWritable", 3, "isDirWritable",
                "Is Directory (absolute path) Writable: srvmhelper "
                        + "isDirWritable <nodelist> <dir>");

        // The count of 3 covers the option token, the path and the is_path_dir flag that says
        // whether the path names a directory.
        addCommandLineOption("isPathWritableRecursive", 3,
                "isPathWritableRecursive",
                "Is Directory / File (or its parent directory) Writable: "
                        + "srvmhelper isPathWritableRecursive <path> <is_path_dir>");

        // The count of 3 covers the token and the two Oracle Homes being compared.
        // getDeltaPatchesLsinventory below takes the same two homes but is described as using a
        // different opatch command.
        addCommandLineOption("getDeltaPatchesLspatches", 3,
                "getDeltaPatchesLspatches",
                "Get the difference between the patches applied to two Oracle "
                        + "Homes using opatch lspatches command: srvmhelper "
                        + "getDeltaPatchesLspatches <oracle_home_1> <oracle_home_2>");

        // add command to getACFSACL

        addCommandLineOption("-getACFSAcl", 2, "getACFSPermission",
                "gets the ACL of the provided ACFS: srvmhelper -getACFSAcl "
                        + "<acfs_path>");

        // add isDatabaseAdminManaged

        addCommandLineOption("-isDatabaseAdminManaged", 2,
                "isDatabaseAdminManaged",
                "Checks if database is admin-managed. Usage: srvmhelper -isDatabaseAdminManaged <db_name>");

        // The token "-getAdminDBConfiguredNodes" and the method "getAdminDBConfiguredNodes" differ
        // only by the dash. The count of 2 covers the token and the database name.
        addCommandLineOption("-getAdminDBConfiguredNodes", 2,
                "getAdminDBConfiguredNodes",
                "Get list of nodes on which an admin-managed database is configures. Usage: srvmhelper -getAdminDBConfiguredNodes <db_name>");

        // The count of 6 covers the token plus dbver, nodelist, dbhome, oraclebase and
        // adminGroups. The last three take the literal null or the group placeholder when unset,
        // so every argument keeps its position.
        addCommandLineOption("checkdbinst", 6, "checkdbinst",
                "do cluvfy pre dbinst check: srvmhelper checkdbinst <dbver> "
                        + "<nodelist> {<dbhome>|null} {<oraclebase>|null} "
                        + "{<adminGroups>|HelperConstants.GROUP_PLACEHOLDER}");

        // The count of 3 covers the token, the node list and the database file whose storage is
        // checked.
        addCommandLineOption("checkdbfile", 3, "checkdbfile",
                "verify database storage (writable and shared): srvmhelper "
                        + "checkdbfile <nodelist> <dbfile>");

        // add command to getDirSize
        addCommandLineOption("getDirSize", 2, "getDirSize",
                "Get directory size of a home path: srvmhelper getDirSize "
                        + "<path>");

        // The count of 5 covers the token plus home path, node list, path and size, in that order.
        addCommandLineOption("checkEnoughSpace", 5, "checkEnoughSpace",
                "check if enough space is available on the given path : "
                        + "srvmhelper checkEnoughSpace <Home_path> <nodelist> "
                        + "<path> <size>");

        // This has the same shape as isDirWritable, and the count of 3 covers the token, the node
        // list and the directory.
        addCommandLineOption("isSharedPath", 3, "isSharedPath",
                "Is Directory (absolute path) shared: srvmhelper isSharedPath "
                        + "<nodelist> <dir>");

        // This pairs with getDeltaPatchesLspatches above. It takes the same two homes, and the
        // count is again 3.
        addCommandLineOption("getDeltaPatchesLsinventory", 3,
                "getDeltaPatchesLsinventory",
                "Get the difference between the patches applied to two Oracle "
                        + "Homes using opatch lsinventory command: srvmhelper "
                        + "getDeltaPatchesLsinventory <oracle_home_1> <oracle_home_2>");

        // The count of 4 covers the token, the home, the home version and the bracketed
        // create_inventory argument. Here the optional argument is included in the count.
        addCommandLineOption("getIdPatches", 4, "getIdPatches",
                "Get the IDs of the patches applied to the specified Oracle "
                        + "Home: srvmhelper getIdPatches <oracle_home> "
                        + "<oracle_home_version> [create_inventory]");

        // The count of 3 covers the token, the home and the patch number being tested.
        addCommandLineOption("isRollingPatch", 3, "isRollingPatch",
                "Identify if the specified patch is a rolling patch: srvmhelper "
                        + "isRollingPatch <oracle_home> <patch_number>");

        // This has the same argument shape and count of 4 as getIdPatches above.
        addCommandLineOption("getBugNumbers", 4, "getBugNumbers",
                "Get the bug numbers of the patches installed in the specified "
                        + "Oracle Home: srvmhelper getBugNumbers <oracle_home> "
                        + "<oracle_home_version> [create_inventory]");

        // The count of 2 covers the token and the single home path.
        addCommandLineOption("getPlatformID", 2, "getPlatformID",
                "Get platform ID of a home path: srvmhelper getPlatformID "
                        + "<path>");

        // The count of 4 covers the token plus old home, new home and rolling flag. The rolling
        // flag is passed as the text true or false.
        addCommandLineOption("-moveDatabases", 4, "moveDatabases",
                "Moves all databases from the specified source Oracle Home to "
                        + "the specified destination Oracle Home in a rolling or "
                        + "non-rolling fashion (specify true or false accordingly"
                        + " for the rolling_flag option). Usage: srvmhelper "
                        + "-moveDatabases <oldOraHome> <newOraHome> <rolling_flag>");

        // The count of 4 covers the token plus database name, target home and rolling flag. It is
        // the single-database form of -moveDatabases.
        addCommandLineOption("-move1Database", 4, "move1Database",
                "Moves the specified database to the specified Oracle Home in "
                        + "a rolling or non-rolling fashion (specify true or "
                        + "false accordingly for the rolling_flag option). "
                        + "Usage: srvmhelper -move1Database <db_name> <OraHome> <rolling_flag>");

        // The count of 9 covers the token plus eight positional arguments. NOT_SPECIFIED fills any
        // skipped argument, so later arguments such as the listener host and port keep their
        // positions.
        addCommandLineOption("-batchMoveDatabases", 9, "batchMoveDatabases",
                "Moves the specified databases to the specified Oracle Home by "
                        + "modifying ORACLE_HOME attribute, if needed, and "
                        + "restarting database instances on specified nodes. Usage: srvmhelper -batchMoveDatabases <db_names> <destOraHome> "
                        + "<node_names> <stop_option> <disconnect_flag> "
                        + "<noreplay_flag> <drain_timeout> <plsnr_host_port>. "
                        + "Use HelperConstants.NOT_SPECIFIED as a placeholder to skip arguments.");

        // The count of 11 covers the token plus the ten listed arguments. As with
        // -batchMoveDatabases, NOT_SPECIFIED holds the place of a skipped one.
        addCommandLineOption("-moveDatabases2", 11, "moveDatabases2",
                "Moves the specified databases to the specified destination "
                        + "Oracle Home in a rolling or non-rolling fashion (specify"
                        + " true or false accordingly for the rolling_flag option)."
                        + " Usage: srvmhelper -moveDatabases2 <db_name_list> "
                        + "<newOraHome> <rolling_flag> <stop_option> <disconnect_flag> "
                        + "<noreplay_flag> <drain_timeout> <srcWCLPMFlag> <stopOnlyFlag> "
                        + "<plsnr_host_port>. Use HelperConstants.NOT_SPECIFIED as"
                        + " a placeholder to skip arguments.");

        // This is the first of three merge commands. Each has a count of 3: the token, a source
        // path and a target path.
        addCommandLineOption("mergeListenerOra", 3, "mergeListenerOra",
                "Merge two listener.ora files: srvmhelper mergelistenerora "
                        + "<source_path> <target_path>");

        // This takes the same source and target shape as mergeListenerOra, but for tnsnames files.
        addCommandLineOption("mergeTnsnames", 3, "mergeTnsnames",
                "Merge two tnsnames.ora files: srvmhelper mergetnsnames "
                        + "<source_path> <target_path>");

        // This takes the same source and target shape as the two merge commands above, but applies
        // to directories rather than single files.
        addCommandLineOption("mergeTnsnamesDirs", 3, "mergeTnsnamesDirs",
                "Merge two tnsnames directories: srvmhelper mergetnsnamesdirs "
                        + "<source_path> <target_path>");

        // Unlike the other merge commands, this one also takes both Oracle Homes before the two
        // paths, which gives a count of 5.
        addCommandLineOption("mergeSqlNetOra", 5, "mergeSqlNetOra",
                "Merge two sqlnet.ora files: srvmhelper mergesqlnetora "
                        + "<source_oracle_home> <target_oracle_home> <source_path> "
                        + "<target_path>");

        // The count of 17 covers the token plus the sixteen listed arguments, from oracle_home
        // through iplsnrhostport. Unused path and user arguments are given as the literal null so
        // later flags stay in place.
        addCommandLineOption("execpatchaction", 17, "execPatchAction",
                "Executes a pre or post gi patch action : srvmhelper "
                        + "execpatchaction <oracle_home> <postpatch/prepatch> "
                        + "<rhplsnrhostport> <mayExit> <auPath/null> "
                        + "<agPath/null> <clusterNodes/null> <giUser/null> "
                        + "<oracleBase/null> " + "<oracleHomeName/null> "
                        + "<isRolling> <isRollback> <perlHome> <cleanPIDFlag> "
                        + "<transparentFlag> <iplsnrhostport> ");

        // The count of 3 covers the token, the command and the listener host and port, although
        // the usage also names trailing args.
        addCommandLineOption("execCmd", 3, "execCmd",
                "Executes given command: srvmhelper execCmd <cmd> "
                        + "<iplsnrhostport> <args>");

        // The count of 2 covers the token and the image home path read for the version.
        addCommandLineOption("getdbswVer", 2, "getdbswVer",
                "Get DBSOFTWARE version from an image home path: srvmhelper "
                        + "getdbswVer <source_path>");

        // This has the same argument shape as getdbswVer, but returns the RU or full version
        // instead.
        addCommandLineOption("getfullVer", 2, "getfullVer",
                "Get RU or full version from an image home path: srvmhelper "
                        + "getfullVer <source_path>");

        // This takes no arguments. Its description says the output is GHC, GHS or NONE.
        addCommandLineOption("getRHPClusterType", 1, "getRHPClusterType",
                "Prints GHC or GHS  if the RHP client/server is configured, "
                        + "NONE otherwise, srvmhelper getRHPClusterType");

        // The count of 3 covers the token, the node and the file path to checksum.
        addCommandLineOption("getCksum", 3, "getCksum",
                "Get the file cksum: srvmhelper getCksum <node> <file_path>");

        // This has the same node-plus-path shape as getCksum, with a zip path in place of the
        // file.
        addCommandLineOption("getUnzipFileSize", 3, "getUnzipFileSize",
                "Get Dthe unzip file size: srvmhelper getUnzipFileSize <node> "
                        + "<zip_path>");

        // The count of 4 covers the token, node, zip path and home path. The exclude list is
        // optional and comma-separated into one token, so any number of excludes still adds only
        // one argument.
        addCommandLineOption("unzip", 4, "unzip",
                "Unzip the zip file to the home path honoring exclude files "
                        + "when provided with comma seperated exclude file paths "
                        + "in zip: srvmhelper unzip <node> <zip_path> <home_path> "
                        + "[<exclude_file_path1,exclude_file_path2,...,"
                        + "exclude_file_pathN>]");

        // The count of 3 covers the token, the database names and the home path.
        addCommandLineOption("orachkDBs", 3, "orachkDBs",
                "Run Orachk validation for databases before rolling upgrade: "
                        + "srvmhelper orachkDBs <dbnames> <home_path>");

        addCommandLineOption("-createUseractionFS", 4, "createUseractionFS",
                "Create acfs root file system for useraction");

        // The count of 3 covers the token and two arguments that the description does not name.
        addCommandLineOption("startACFSCloneLsnr", 3, "startACFSCloneLsnr",
                "Start the copy listener and fetch the info");

        // The count of 5 covers the token plus sysID, client, VIP address and subdomain.
        addCommandLineOption("exportClientData", 5, "exportClientData",
                "Export the RHP client credentials: srvmhelper exportClientData"
                        + " <sysID> <client> <vipAddr> <subdomain>");

        // The count of 2 covers the token and one resource name, so one call creates one resource.
        addCommandLineOption("createAdminHelper", 2, "createAdminHelper",
                "Creates an Admin Helper resource with the specified name. "
                        + "Usage: srvmhelper createAdminHelper <resourceName>");

        // The count stays 2 however many resources are removed, because the names arrive as one
        // comma-separated token. For example, "a,b,c" is a single argument naming three resources.
        addCommandLineOption("deleteAdminHelper", 2, "deleteAdminHelper",
                "Deletes a list of Admin Helper resources given a comma "
                        + "seperated rescource name list. "
                        + "Usage: srvmhelper deleteAdminHelper <resourceName1,"
                        + "resourceName2,...,resourceNameN>");

        // The count of 5 covers the token plus host, port, source and destination. -copyTo below
        // uses the same argument order with the opposite direction of copy.
        addCommandLineOption("-copyFrom", 5, "copyFrom",
                "Performs client side actions to copy a file from the client "
                        + "to a node running CopyListener with a configured host and port. "
                        + "Usage: srvmhelper -copyFrom <host> <port> "
                        + "<source_path> <destination_path>");

        // This has the same five-part shape as -copyFrom.
        addCommandLineOption("-copyTo", 5, "copyTo",
                "Performs client side actions to copy a file to the client from "
                        + "a node running CopyListener with a configured host and port. "
                        + "Usage: srvmhelper -copyTo <host> <port> "
                        + "<source_path> <destination_path>");

        // The count of 2 covers the token and the home path whose owner is returned.
        addCommandLineOption("-getOracleUser", 2, "getOracleUser",
                "Gets the oracle user of the specified oracle home path. "
                        + "Usage: srvmhelper -getOracleUser <path>");

        addCommandLineOption("-getUserPwd", 2, "getUserPwd",
                "Gets the user password for the specified credential. "
                        + "Usage: srvmhelper -getUserPwd <credential>");

        // The single argument is the category type, given as hub or leaf.
        addCommandLineOption("-getServerPools", 2, "getServerPools",
                "Gets Serverpools configured in cluster by category type, either hub or leaf. "
                        + "Usage: srvmhelper -getServerPools <category_type>");

        addCommandLineOption("-executeUserActions", 2, "executeUserActions",
                "Executes the useractions provided in the useraction list. "
                        + "Usage: srvmhelper -executeUserActions "
                        + "<baseDir> <uaInfo> <args> <nodelist>");

        // The method name "getAdminDatabaseNames" does not follow the token text. When changing
        // either, keep the third argument matching the real method name.
        addCommandLineOption("-getAdminDBRunOnNode", 2, "getAdminDatabaseNames",
                "Gets the unique names of admin-managed databases whose "
                        + "instances are running on the specified node. "
                        + "Usage: srvmhelper -getAdminDBRunOnNode <node_name>");

        // The count of 2 covers the token and the server pool name.
        addCommandLineOption("-getActiveServers", 2, "getActiveServers",
                "Gets the list of active servers configured in server pool. "
                        + "Usage: srvmhelper -getActiveServers <server_poolName>");

        // This passes -1 in place of a positive count, as do addTrustEntry and zdogipPrecheck. Its
        // usage lists three arguments: volume device, disk group and volume name.
        addCommandLineOption("getACFSMountNodes", -1, "getACFSMountNodes",
                "Gets all the nodes where an ACFS resource is running (mounted). "
                        + "Usage: srvmhelper getACFSMountNodes <vol_device> <dg_name> <vol_name>");

        // The count of 2 covers the token and the volume device.
        addCommandLineOption("isACFSNodeLocal", 2, "isACFSNodeLocal",
                "Check if ACFS resource using the specified volume device is node local "
                        + "Usage: srvmhelper isACFSNodeLocal <volume_device>");

        // This is the reverse lookup of isACFSNodeLocal's input: given a mountpoint, it gets the
        // volume device.
        addCommandLineOption("getACFSVolDevice", 2, "getACFSVolDevice",
                "Get the volume device for the specified mountpoint "
                        + "Usage: srvmhelper getACFSVolDevice <mountpoint>");

        // The count of 5 covers the token plus user id, group id, file list and destination.
        addCommandLineOption("copyAndChown", 5, "copyAndChown",
                "Copies the provided files to the given directory and changes it's ownership. "
                        + "Usage: srvmhelper copyAndChown <userid> <groupid> <file_list> <destination_path>");

        // The file list and the node list are each one token, so the count is 3 regardless of how
        // many files or nodes are given.
        addCommandLineOption("removeFiles", 3, "removeFiles",
                "Removes the specified files from all of the specified nodes. "
                        + "Usage: srvmhelper removeFiles <file_list> <destination_nodes>");

        // The token maps to method "executeRHPHelper". The count of 4 covers the token, parent
        // directory, home path or NOT_SPECIFIED, and keyword; extra args follow the keyword.
        addCommandLineOption("-execRHPHelper", 4, "executeRHPHelper",
                "Executes 'rhphelper' on the local node. "
                        + "Usage: srvmhelper -execRHPHelper <parent_dir_path> "
                        + "{home_path|HelperConstants.NOT_SPECIFIED} <keyword> [args]");

        // The count of 2 covers the token and the network number.
        addCommandLineOption("getScanName", 2, "getScanName",
                "Gets the Cluster Scan Name. Usage: srvmhelper getScanName <netnum>");

        // The count of 3 covers the token, parent directory and keyword. As with -execRHPHelper,
        // optional args may follow the keyword.
        addCommandLineOption("-dynamicOps", 3, "dynamicOps",
                "Loads RHPHelper*class from rhphelper*jar located in the specified "
                        + "parent directory and invokes dynamicOps method with the "
                        + "specified keyword and arguments."
                        + "Usage: srvmhelper -dynamicOps <parent_dir_path> "
                        + "<keyword> [args]");

        addCommandLineOption("checkPatchedBugs", 7, "checkPatchedBugs",
                "Checks if the specified Oracle bug numbers or patch numbers are "
                        + "installed in the specified Oracle Home"
                        + "Usage: srvmhelper -checkPatchedBugs <Oracle_Home> "
                        + "<bugs> <node_list> <isRacHome> <dataFileDestination>");
        // Like getACFSMountNodes, this passes -1 instead of a fixed count. Its usage lists an
        // encoded key and an alias.
        addCommandLineOption("addTrustEntry", -1, "addTrustEntry",
                "Add cluster certificate to the trustore. Usage: srvmhelper "
                        + "addTrustEntry <encodedkey> <alias>");

        // This takes no arguments. The check covers both SCAN and node VIPs.
        addCommandLineOption("hasConfiguredVips", 1, "hasConfiguredVips",
                "Checks if the cluster has configured SCAN and Node VIPs. "
                        + "Usage: srvmhelper hasConfiguredVips");

        addCommandLineOption("isRacEnabled", 1, "isRacEnabled",
                "Checks if the cluster configuration is enabled to install a RAC database. "
                        + "Usage: srvmhelper isRacEnabled");

        // The count of 2 covers the token and the network number, the same argument that
        // getScanName takes.
        addCommandLineOption("isViplessNetwork", 2, "isViplessNetwork",
                "Checks if the network resource is VIP-less "
                        + "Usage: srvmhelper isViplessNetwork <netnum>");

        // The count of 4 covers the token, ractrans directory, working directory, and port number
        // or NOT_SPECIFIED.
        addCommandLineOption("execRactrans", 4, "execRactrans",
                "Executes 'ractrans' on the local node from the specfied location."
                        + "Usage: srvmhelper -execRactrans <ractrans_dir_path> "
                        + "<dir_path> {port_number|NOT_SPECIFIED}");
        // This takes no arguments, so its count is 1.
        addCommandLineOption("-postGIMRUpgrade", 1, "postGIMRUpgrade",
                "Usage: srvmhelper -postGIMRUpgrade");

        // The count of 3 covers the token, the file path and the content written into the file.
        addCommandLineOption("createMarkerFile", 3, "createMarkerFile",
                "creates a marker file with specified content"
                        + "Usage: srvmhelper createMarkerFile <filePath> <filecontent>");
        // The count of 2 covers the token and the wallet directory. addSSCertWallet below takes
        // that same directory first.
        addCommandLineOption("createAutoLoginWallet", 2,
                "createAutoLoginWallet",
                "Creates a wallet with auto-login enabled in the specified path."
                        + "Usage: srvmhelper createAutoLoginWallet <wallet_dir>");
        // The count of 5 covers the token plus wallet directory, DN, key size and validity.
        addCommandLineOption("addSSCertWallet", 5, "addSSCertWallet",
                "Adds a self-signed certificate to the specified wallet."
                        + "Usage: srvmhelper addSSCertWallet <wallet_dir> "
                        + "<DN> <key_size> <validity>");

        addCommandLineOption("isGroupValid", 2, "isGroupValid",
                "Verifies that the specified group exists on the local node."
                        + "Usage: srvmhelper isGroupValid <group> ");

        // The count of 5 covers the token plus source home, destination home, database name and
        // database version.
        addCommandLineOption("preUpGradeDBCheck", 5, "preUpGradeDBCheck",
                "performs pre upgarde db checks"
                        + "Usage: srvmhelper preUpGradeDBCheck <srcHome> <dstHome> <dbName> <dbVersion>");

        // The count of 2 covers the token and the node list to validate.
        addCommandLineOption("preNodeAddVal", 2, "preNodeAddVal",
                "performs pre node add validations : srvmhelper preNodeAddVal <nodelist>");

    
       // The count of 3 covers the token, the volume and the disk group.
       addCommandLineOption("enableLocalRHPS", 3, "enableLocalRHPS",
                "enables and adds as dependencies checkpoint resources for local RHPS "
                        + "Usage: srvmhelper enableLocalRHPS <volume> <diskgroup>");
        
        // The count of 8 covers the token plus seven arguments. These are the top directory,
        // include list, include regex flag, exclude list, exclude regex flag, maximum plan files
        // and plan file.
        addCommandLineOption("-getPlanFiles", 8, "getPlanFiles",
                "Gets the planned files for direct transfer. "
                        + "Usage: srvmhelper -getPlanFiles <topLevelDir> <includeListFile> "
                        + "<includePathnamesCanBeRegex> <excludeListFile> <excludePathnamesCanBeRegex> "
                        + "<maxNumberOfPlanFiles> <planFile>");

        // The count of 6 covers the token plus top directory, remote node, remote destination,
        // plan file and ports. The plan file is the one that -getPlanFiles writes.
        addCommandLineOption("-transferListedPathsToNode", 6, "transferListedPathsToNode",
                "copies the planned files from direct transfer. "
                        + "Usage: srvmhelper -transferListedPathsToNode <topLevelDir> "
                        + "<remoteNodeName> <remoteNodeDestDir> <planFile> <ports>");

        // The count of 4 covers the token plus destination home, config file and source home.
        addCommandLineOption("autoUpgradeDB", 4, "autoUpgradeDB",
                "performs database upgrade using autoupgrade.jar" + "Usage: srvmhelper autoUpgradeDB <dstHome> "
                        + "<configFilePathDst> <srcHome>");
        
        // This passes -1 as its count, although its usage lists no arguments.
        addCommandLineOption("zdogipPrecheck", -1, "zdogipPrecheck",
                "Zero-Downtime Oracle GI Patching pre-check."
                + "Usage: srvmhelper zdogipPrecheck");

        addCommandLineOption("-isOracleCloud", 1, "isOracleCloud",
                "returns whether is it oracle cloud");

        addCommandLineOption("-isEXCEndpointAccessible", 1, "isEXCEndpointAccessible",
                "returns whether the Exascale REST endpoint is accessible");

        // The count of 4 covers the token plus the files to copy, the node list and the
        // destination.
        addCommandLineOption("copyFile", 4, "copyFile",
                "copy files from source to destination path. Usage: srvmhelper copyFile <files_to_copy> <list_of_nodes> <destination>");
        
        addCommandLineOption("getSharedScanClients", 1, "getSharedScanClients",
                "Gets the client cluster names that are using a Shared SCAN. Usage: srvmhelper getSharedScanClients");
    }

    /**
     * Command Line API
     *
     * @param args {@link String}[]
     */
    public static void main(String args[]) {
        // The exit code starts at 1, so each path that leaves before processCommandLine assigns it
        // exits with 1. These are the NOT_SPECIFIED exit and the null method-name branch.
        int retVal = 1;
        String methodName = null;

        // Initialize trace logger
        setupTracing();

        // Constructing the helper registers the whole option table. parseArguments on the next
        // line matches args against that table.
        SRVMHelper helper = new SRVMHelper();
        // This yields the method name registered for the matched option. null leads to the
        // internal-error branch below.
        methodName = helper.parseArguments(args);

        if (methodName != null) {
            // The literal "NOT_SPECIFIED" here ends the run at once with code 1, before any helper
            // method is called.
            if (methodName.equals("NOT_SPECIFIED")) {
                System.exit(retVal);
            }

            // overwrite the useTags if needed
            if (methodName.equalsIgnoreCase(UPDATE_DEP_ASM)) {
                // The match ignores case, so a parsed name of "updatedepasm" also turns tags off.
                // No other command changes the tag setting here.
                helper.setUseTags(false);
            }

            // The class name passed is the base Helper, not SRVMHelper. The returned value becomes
            // the process exit code at the final System.exit.
            retVal = helper.processCommandLine(
                    "oracle.cluster.helper.Helper", methodName, args);

            // This is successful
            helper.displayExecutionSuccess();

        } else {
            // This is reached only when parseArguments gave null. retVal is still 1, so the
            // process exits with 1 after the message.
            helper.displayExecutionError(
                    MessageBundle.getMessage(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                            true, "srvmhelper-main-error_2"));
        }

        // Both the success and the error branch end here. The exit code is whatever retVal holds:
        // 1 unless processCommandLine set another value.
        System.exit(retVal);
    }

    /**
     * Set up tracing of SRVMHelper. Properties TRACING.ENABLED,
     * TRACING.LEVEL, and srvm.srvmhelper.tracefile are used to control
     * tracing.
     */
    public static void setupTracing() {
        // Boolean.parseBoolean returns false for null or any text other than "true" in any case.
        // Tracing is therefore off unless TRACING.ENABLED is set to true.
        boolean tracingOn = Boolean
                .parseBoolean(System.getProperty("TRACING.ENABLED"));
        // The logger is kept in the static field s_tlogger. Later lines configure it, so it must
        // be fetched before them.
        s_tlogger = TraceLoggerFactory.getTraceLogger();
        // This default level is the logger's own conversion of CRITICAL_LEVEL. It applies only
        // when TRACING.LEVEL is absent.
        int defaultValue = s_tlogger.convertToTraceLevel(SRVLevel.CRITICAL_LEVEL);
        // The default is turned into a string by concatenating it with "" so that getProperty can
        // return it. Parsing is in base 10, and a non-numeric TRACING.LEVEL makes parseInt throw
        // NumberFormatException.
        int tracingLvl = Integer.parseInt(
                System.getProperty("TRACING.LEVEL", "" + defaultValue),
                10);
        // This property may be absent. A null name only skips the file output below.
        String traceFileName = System.getProperty("srvm.srvmhelper.tracefile");

        // The enabled flag and the level are applied even when tracing is off. This keeps the
        // logger's state consistent with the properties either way.
        s_tlogger.traceEnabled(tracingOn);
        s_tlogger.setLevel(tracingLvl);
        // A file output is added only when tracing is enabled and a file name is given. Either
        // missing leaves the logger with no file output from this method.
        if (tracingOn && traceFileName != null) {
            // Each file is capped at 10485760 bytes, which is 10 × 1024 × 1024, with 2 files kept.
            // Output is appended to an existing file, and previous logs are not saved.
            FileOutput fout = new FileOutput(traceFileName, s_maxLogOutputSize,
                    s_maxLogOutputFiles, s_bAppend, s_bSavePreviousLog);
            // The file output is attached to the shared static logger, so later traces from this
            // run go to that file.
            s_tlogger.addOutput(fout);
        }
    }

}
