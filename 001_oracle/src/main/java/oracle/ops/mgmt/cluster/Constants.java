/*
 * Named strings and numbers for cluster management code: service and registry names, native
 * library names, per-platform command paths and NFS mount options, connect-descriptor keywords,
 * parameter keys and values, file paths and limits. As interface fields, each one is implicitly
 * public, static and final. String and int fields set only from literals are compile-time
 * constants copied into every class that reads them, so changing one means recompiling those
 * classes. Fields built from System.getProperty or File.separator are computed once, in
 * declaration order, when the interface initializes. Fields containing %s are String.format
 * templates and must be filled before use.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;

public interface Constants
{

    // Generic constants
    public final static String ALL                                              = "all";
    /**
     * The percent signs mark a placeholder token, not a real value. OPTVAL_NA further down uses
     * the same %NAME% form, so code that substitutes or detects these tokens must match the
     * delimiters exactly.
     */
    public final static String CRS_HUB_SIZE                                     = "%CRS_HUB_SIZE%";    // silent installer - hub-size
    public final static String LOCALNODE                                        = "localnode";

    /**
     * FIRST and LAST are lowercase words compared as exact text, so "First" would not match either
     * one.
     */
    public final static String FIRST                                            = "first";
    public final static String LAST                                             = "last";

    // Windows constants
    public final static String WINDOWS_SERVICE_NAME                             = "OracleGSDService";                          // daemon
                                                                                                                               // service
                                                                                                                               // name
                                                                                                                               // on
                                                                                                                               // windows
    public final static String WINDOWS_CLUSTER_VOLUME_SERVICE_NAME              = "OracleClusterVolumeService";                // daemon
                                                                                                                               // service
                                                                                                                               // name
                                                                                                                               // on
                                                                                                                               // windows
    public final static String WINDOWS_OBJECT_SERVICE_NAME                      = "Oracle Object Service";                     // GPnP
                                                                                                                               // daemon
                                                                                                                               // object
                                                                                                                               // service
                                                                                                                               // name.
    public final static String WINDOWS_OH_SERVICE_NAME                          = "OracleOHService";
    /**
     * These two fields hold dotted property key names, not the settings themselves, so editing
     * them changes which key gets looked up.
     */
    public final static String INSTALLER_NOT_BOOTSTRAP                          = "oracle.installer.not_bootstrap";
    public final static String INSTALLER_LIB_PROPERTY                           = "oracle.installer.library_loc";

    /**
     * This is prefix text only, with no separator after it. Joined directly to a bare name such as
     * FRAMEWORK_LIBRARY_NAME, it gives "orasrvm".
     */
    public final static String WINDOWS_LIB_PREFIX                               = "ora";
    /**
     * Windows resolves group names without regard to case, but Java String.equals against this
     * value does not ignore case.
     */
    public final static String WINDOWS_ORACLE_GROUP_NAME                        = "ORA_DBA"; ;

    // general constants
    public final static String UNIX_ORACLE_GROUP_BINARY                         = "osdbagrp";
    
    /**
     * This is an executable base name with no directory and no extension.
     */
    public final static String DAEMON_EXECTUBALE_NAME                           = "gsd";
    public final static String SRVM_LIBS_SUFFIX                                 = "";
    /**
     * The native library names from here to FRAMEWORK_CLSNS_JNI_LIBRARY_NAME carry no prefix and
     * no extension. WINDOWS_LIB_PREFIX, UNIX_NATIVE_LIB_EXT and AIX_NATIVE_LIB_EXT are the pieces
     * this interface offers for building full file names.
     */
    public final static String FRAMEWORK_LIBRARY_NAME                           = "srvm";
    public final static String FRAMEWORK_OCR_LIBRARY_NAME                       = "srvmocr";
    public final static String FRAMEWORK_OPSM_HA_LIBRARY_NAME                   = "srvmhas";
    public final static String FRAMEWORK_CRED_LIBRARY_NAME                      = "srvmcred";
    public final static String FRAMEWORK_CLUSTER_JNI_CLSD_LIB_NAME              = "clsd";
    public final static String FRAMEWORK_RD_JNI_LIBRARY_NAME                    = "rdjni";
    public final static String FRAMEWORK_GNS_JNI_LIBRARY_NAME                   = "gnsjni";
    public final static String FRAMEWORK_CLSCE_JNI_LIBRARY_NAME                 = "clsce";
    public final static String FRAMEWORK_CLSCRED_JNI_LIBRARY_NAME               = "clscred";
    /**
     * ORAUTS, ORAWSEC and ORAVSN follow the same bare form; with WINDOWS_LIB_PREFIX in front,
     * "uts" becomes "orauts".
     */
    public final static String ORAUTS_LIBRARY_NAME                              = "uts";
    public final static String ORAWSEC_LIBRARY_NAME                             = "wsec";
    public final static String ORAVSN_LIBRARY_NAME                              = "vsn";
    public final static String FRAMEWORK_CLSNS_JNI_LIBRARY_NAME                 = "clsnsjni";

    /**
     * MSVCR_LIBRARY_NAME below equals this base plus ".DLL", but it is written as its own literal,
     * so editing one does not change the other.
     */
    public final static String MSVCR_LIBRARY_BASE_NAME                          = "VCRUNTIME140";
    public final static String MSVCR_LIBRARY_NAME                               = "VCRUNTIME140.DLL";
    /**
     * This names a separate DLL that adds "_1" to the same base. It is not derived from
     * MSVCR_LIBRARY_BASE_NAME either.
     */
    public final static String MSVCR_LIBRARY_NAME_1                             = "VCRUNTIME140_1.DLL";

    /**
     * The DLL names here are uppercase; the file system matches them without regard to case, but
     * Java string comparisons against them do.
     */
    public final static String MSVCP_LIBRARY_NAME                               = "MSVCP140.DLL";

    /**
     * The current and legacy service names differ only by the trailing "V2", so a test with
     * startsWith on the legacy name also matches this one.
     */
    public final static String WINDOWS_REMOTEEXEC_SERVICE_NAME                  = "OracleRemExecServiceV2";                    // daemon
                                                                                                                               // service
                                                                                                                               // name
                                                                                                                               // on
                                                                                                                               // windows

    public final static String WINDOWS_REMOTEEXEC_SERVICE_LEGACY_NAME           = "OracleRemExecService";                      // legacy
                                                                                                                               // daemon
                                                                                                                               // service
                                                                                                                               // name
                                                                                                                               // on
                                                                                                                               // windows

    public final static String WINDOWS_REMOTEEXEC_SERVICE_FILE_NAME             = "RemoteExecService.exe";                     // daemon
                                                                                                                               // service
                                                                                                                               // file name
                                                                                                                               // on
                                                                                                                               // windows
    public final static String WINDOWS_REMOTEEXEC_LIBRARY_NAME                  = "srvm";
    /**
     * The final key here ends in lowercase "v2", unlike WINDOWS_REMOTEEXEC_SERVICE_NAME; because
     * registry key names ignore case, both spellings reach the same key. Each doubled backslash in
     * the source is a single backslash at run time.
     */
    public final static String WINDOWS_REMEXEC_SERVICE_KEY                      = "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleRemExecServicev2";

    /**
     * ERROR_SIGNAL_SUBTRACT_VAL holds the same number, 128, so which meaning applies depends on
     * where the value is compared.
     */
    public final static int    REM_CLI_SERVER_VERSION_MISMATCH_CODE             = 128;                                         // to
                                                                                                                               // represent
                                                                                                                               // that
                                                                                                                               // server
                                                                                                                               // is
                                                                                                                               // of
                                                                                                                               // old
                                                                                                                               // version

    public final static String CFSFILENAME                                      = "CFSFileName";                               // for
                                                                                                                               // writing
                                                                                                                               // CFS
                                                                                                                               // file
                                                                                                                               // content
                                                                                                                               // for
                                                                                                                               // testing
    public final static String CFSFILECONTENT                                   = "This is CFS test file content";             // for
                                                                                                                               // writing
                                                                                                                               // CFS
                                                                                                                               // file
                                                                                                                               // content
                                                                                                                               // for
                                                                                                                               // testing

    /* Name of OCR attribute for HA interface */
    public final static String HA_ACTIONSCRIPT_NAME                             = "racgwrap.sh";

    /* Constants for Resource type */
    public final static int    RESTYPE_DATABASE                                 = 100;                                         /*
                                                                                                                                * DATABASE
                                                                                                                                * RESOURCE
                                                                                                                                */
    public final static int    RESTYPE_INSTANCE                                 = 101;                                         /*
                                                                                                                                * INSTANCE
                                                                                                                                * RESOURCE
                                                                                                                                */
    public final static int    RESTYPE_SERVICE                                  = 102;                                         /*
                                                                                                                                * SERVICE
                                                                                                                                * RESOURCE
                                                                                                                                */
    public final static int    RESTYPE_NODEAPPS                                 = 103;                                         /*
                                                                                                                                * NODEAPPS
                                                                                                                                * RESOURCE
                                                                                                                                */

    /* Path types for SRVM exception objects */
    public static final String FILE_SEPARATOR                                   = System.getProperty("file.separator");
    /**
     * FORWARD_SLASH is always "/", whereas FILE_SEPARATOR just above is read from the running JVM
     * and is "\" on Windows.
     */
    public static final String FORWARD_SLASH                                    = "/";
    /**
     * The PTYPE values run from 0 to 4 and the RESTYPE codes above from 100 to 103, so the two
     * sets of numbers never overlap.
     */
    public final static int    PTYPE_PATH                                       = 0;
    public final static int    PTYPE_DIR                                        = 1;
    public final static int    PTYPE_FILE                                       = 2;
    public final static int    PTYPE_SLINK                                      = 3;
    public final static int    PTYPE_DIR_WR                                     = 4;

    public final static int    DEFAULT_NETWORK_NUMBER                           = 1;
    /**
     * The ordinary ASM default is 3 and the extended one is 2, so code must know which mode
     * applies before picking a default.
     */
    public final static int    DEFAULT_ASM_COUNT                                = 3;
    public final static int    DEFAULT_EXT_ASM_COUNT                            = 2;

    public final static int    DEFAULT_LISTENER_COUNT                           = 3;

    /**
     * CMD_SEP is a single space, the same one-character string as IPV4_IPV6_DELIMITER, so
     * splitting on either gives the same pieces.
     */
    public final static String CMD_SEP                                          = " ";
    /**
     * The constant only fixes the number 31; whether 31 itself is allowed depends on the
     * comparison operator at each use.
     */
    public final static int    MAX_VOTEDISKS                                    = 31;
    /**
     * Ports 0 to 1023 form the well-known range, so a test of port > MAX_WELL_KNOWN_PORT accepts
     * 1024 and above.
     */
    public final static int    MAX_WELL_KNOWN_PORT                              = 1023;
    /**
     * 65535 is the largest value a 16-bit port field can hold.
     */
    public final static int    MAX_PORT                                         = 65535;
    /**
     * 86400 seconds per day times 30 is 2,592,000, well below Integer.MAX_VALUE, so the product
     * cannot overflow.
     */
    public final static int    MAX_RETENTION_TIME                               = 86400 * 30;                                  // 30 days
    /**
     * 86400 seconds is exactly one day.
     */
    public final static int    MAX_REPLAY_INIT_TIME                             = 86400;                                       // in secs
    /**
     * The uppercase words from DESCRIPTION to CRYPTO_CHECKSUM_CLIENT are connect-descriptor
     * keywords. They are written out or matched as text, so spelling and case both matter.
     */
    public final static String DESCRIPTION                                      = "DESCRIPTION";
    public final static String ADDRESS_LIST                                     = "ADDRESS_LIST";
    public final static String ADDRESS                                          = "ADDRESS";
    public final static String PROTOCOL                                         = "PROTOCOL";
    public final static String TCP                                              = "TCP";
    public final static String HOST                                             = "HOST";
    public final static String PORT                                             = "PORT";
    public final static String CONNECT_DATA                                     = "CONNECT_DATA";
    public final static String SERVICE_NAME                                     = "SERVICE_NAME";
    public final static String SECURITY                                         = "SECURITY";
    public final static String ENCRYPTION_CLIENT                                = "ENCRYPTION_CLIENT";
    public final static String CRYPTO_CHECKSUM_CLIENT                           = "CRYPTO_CHECKSUM_CLIENT";
    /**
     * Lowercase "required" is a setting value, not a keyword like the uppercase names above it.
     */
    public final static String VALUE_REQUIRED                                   = "required";
    /**
     * The unique name starts with an underscore and is lowercase, while the instance name below
     * starts with a hyphen and is uppercase. They are distinct strings and cannot replace each
     * other.
     */
    public final static String MGMTDB_UNIQUE_NAME                               = "_mgmtdb";
    public final static String MGMTDB_INST_NAME                                 = "-MGMTDB";
    public static final int    MGMT_DB_SIZE                                     = 1000;

    // registry keys
    public final static String WINDOW_NT_VERSION_KEY                            = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows NT\\CurrentVersion";
    /**
     * ProductName and SystemRoot are value names read under WINDOW_NT_VERSION_KEY, not keys
     * themselves.
     */
    public final static String SYSTEM_PRODUCT_NAME_VALUE                        = "ProductName";
    public final static String SYSTEM_ROOT_VALUE                                = "SystemRoot";
    /**
     * ImagePath is the value under a Windows service key, such as CSS_SERVICE_KEY or
     * WINDOWS_REMEXEC_SERVICE_KEY, that holds the service executable's path.
     */
    public final static String IMAGE_PATH_VALUE                                 = "ImagePath";
    /**
     * Because this is an int, a later version like 10 compares above 7 numerically, which a string
     * comparison would not do.
     */
    public final static int    WINDOWS_REMOTEEXEC_VERSION                       = 7;
    public final static String WINDOWS_REMOTEEXEC_DIR                           = "oraremservicev2";
    
    /**
     * This is a full registry path from HKEY_LOCAL_MACHINE down; each doubled backslash in the
     * source becomes one backslash.
     */
    public final static String CSS_SERVICE_KEY                                  = "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\OracleCSService";
    /**
     * This is built from FILE_SEPARATOR at initialization: "/cdata/localhost/local.ocr" where the
     * separator is "/", and "\cdata\localhost\local.ocr" on Windows. The leading separator lets a
     * home path without a trailing one be prepended directly.
     */
    public final static String OCR_CDATA_PATH                                   = FILE_SEPARATOR + "cdata" + FILE_SEPARATOR
                                                                                        + "localhost" + FILE_SEPARATOR + "local.ocr";
    
    /**
     * This is a value name, read under a key built from the format string below.
     */
    public final static String NT_ORACLE_BUNDLE_VALUE                           = "ORACLE_BUNDLE_NAME";
    /**
     * This is a String.format template with one %s; an argument such as SOFTWARE\Sub gives
     * HKEY_LOCAL_MACHINE\SOFTWARE\Sub\, ending in a backslash. Used unformatted, the path keeps a
     * literal %s.
     */
    public final static String NT_ORACLE_BUNDLE_SUBKEY_FORMAT                   = "HKEY_LOCAL_MACHINE\\%s\\";

    /**
     * This is read from the running JVM, so it is "\r\n" on Windows and "\n" on Unix-like systems.
     * NEWLINE reads the same property.
     */
    public final static String LINE_SEPARATOR                                   = System.getProperty("line.separator");

    // Native library extensions
    public final static String UNIX_NATIVE_LIB_EXT                              = ".so";
    /**
     * Like UNIX_NATIVE_LIB_EXT (".so"), this extension keeps its leading dot, so the caller picks
     * one by platform and appends it straight to a file name.
     */
    public final static String AIX_NATIVE_LIB_EXT                               = ".a";

    // archive extensions
    public final static String ZIP_EXT                                          = ".zip";
    /**
     * The suffixes keep their leading dot, and both multi-part forms such as ".tar.gz" and the
     * bare ".tar" are listed. ".tar.Z" and ".tZ" differ from the others by case, which
     * case-sensitive String methods respect. Declaring the field final fixes only which array it
     * points to, not the array's elements.
     */
    public final static String TAR_EXT_ARR[]                                    =
                                                                                        {
                                                                                          ".tar.gz",
                                                                                          ".tgz",
                                                                                          ".tar.bz2",
                                                                                          ".tb2",
                                                                                          ".tbz",
                                                                                          ".tbz2",
                                                                                          ".tar",
                                                                                          ".tar.lz",
                                                                                          ".tar.lzma",
                                                                                          ".tlz",
                                                                                          ".tar.xz",
                                                                                          ".txz",
                                                                                          ".tar.Z",
                                                                                          ".tZ"                                        };
    /**
     * ZIP lacks the leading dot that ZIP_EXT has, so appending it to a base name does not form a
     * file extension.
     */
    public final static String ZIP                                              = "zip";

    /**
     * This nested enum is implicitly static. values() and ordinal() follow declaration order, so
     * inserting or reordering entries shifts the ordinals of every value after the change.
     */
    public static enum CFS_OP_TYPE
    {
        /**
         * There are six values: each operation appears in a plain form and a _LOCAL form. valueOf
         * needs the exact uppercase name.
         */
        FILE_WRITE, FILE_WRITE_LOCAL, FILE_LIST, FILE_LIST_LOCAL, FILE_DEL, FILE_DEL_LOCAL
    }

    // OCR locations
    public final static String       OCR_PRIMARY                              = "OCR_PRIMARY";
    public final static String       OCR_MIRROR                               = "OCR_MIRROR";
    public final static String       OCR_SECONDARY                            = "OCR_SECONDARY";
    /**
     * This property name is lowercase, unlike the uppercase OCR location labels just above.
     */
    public final static String       OLR_CRS_HOME_PROPERTY                    = "crs_home";

    /**
     * A single space separates the two address forms; the string is identical to CMD_SEP.
     */
    public final static String       IPV4_IPV6_DELIMITER                      = " ";
    /**
     * The path starts with "/" and uses forward slashes on every platform, so appending it to a
     * home path without a trailing separator leaves exactly one slash between them.
     */
    public final static String       EXCLUDE_LIST_FILE                        = "/rdbms/install/install.excl";

    /**
     * Read as milliseconds, which is how JSch takes connect timeouts, 1000 is one second; a host
     * that answers more slowly than that fails to connect.
     */
    public final static int          JSCH_CONNECT_TIMEOUT                     = 1000;

    public final static String       WIN_ORA_INSTALL_GROUP                    = "ORA_INSTALL";
    public final static String       WIN_GRID_LSNR_GROUP                      = "ORA_GRID_LISTENERS";

    /**
     * This message-id prefix includes its trailing colon, so a substring search for "CLSRSC-400:"
     * does not match an id like "CLSRSC-4001:".
     */
    public final static String       REBOOT_REQD_CODE                         = "CLSRSC-400:";
    /**
     * JSCH_CONNECT_TIMEOUT has the same number, but the two are separate constants and can change
     * independently.
     */
    public final static int          SLEEP_TIME                               = 1000;                            // milliseconds
    /**
     * In zero-based arrays and lists, index 1 is the second element.
     */
    public final static int          CHECK_INDEX                              = 1;

    // Listener files
    public final static String       TNS_ADMIN                                = "TNS_ADMIN";

    /**
     * The path begins and ends with a separator ("/network/admin/" where the separator is "/"), so
     * a home path can go before it and a file name can be appended right after.
     */
    public final static String       LSNR_ORA_PATH                            = FILE_SEPARATOR + "network" + FILE_SEPARATOR
                                                                                        + "admin" + FILE_SEPARATOR;

    /**
     * The angle brackets mark this as display text, not a real directory path.
     */
    public final static String       CRS_HOME                                 = "<CRS home>";
    /**
     * The CHA_ attribute names here are uppercase, while the target values from action_target down
     * are lowercase; matching needs the exact case.
     */
    public final static String       CHA_ACTION_TYPE                          = "ACTION_TYPE";
    public final static String       CHA_TARGET_TYPE                          = "TARGET_TYPE";                   // CRS
                                                                                                                // target
                                                                                                                // to
                                                                                                                // be
                                                                                                                // acted
                                                                                                                // upon

    public final static String       CHA_TARGET_NAME                          = "TARGET_NAME";

    public final static String       CHA_MODEL_NAME                           = "MODEL_NAME";                    // model
                                                                                                                // attribute

    public final static String       CHA_ACTION_TARGET                        = "action_target";
    /**
     * start_target, stop_target and status_target share the _target suffix with action_target and
     * differ only in the word before it.
     */
    public final static String       CHA_START_TARGET                         = "start_target";
    public final static String       CHA_STOP_TARGET                          = "stop_target";
    public final static String       CHA_STATUS_TARGET                        = "status_target";
    public final static String       CHA_TARGET_HOST                          = "host";
    public final static String       CHA_TARGET_DATABASE                      = "database";
    public final static String       CHA_TARGET_INSTANCE                      = "instance";
    /**
     * This has the same text, "all", as ALL at the top of the interface, but it is a separate
     * field.
     */
    public final static String       CHA_TARGET_ALL                           = "all";
    public final static String       CHA_TARGET_CLUSTER                       = "cluster";
    /**
     * The two separators are ":" and "#". Splitting on either one also cuts any part that itself
     * contains that character.
     */
    public final static String       CHA_MSG_MODEL_SEPARATOR                  = ":";
    public final static String       CHA_MSG_KEY_SEPARATOR                    = "#";

    // Operation results: agent role finished the job in callback ctx.
    public final static String       ACTION_AGENT_MSG                         = "AGENT_MSG";
    /**
     * AGENT_MSG, AGENT_ERROR and AGENT_COMPLETE share the AGENT_ prefix, so a prefix test alone
     * cannot tell them apart.
     */
    public final static String       ACTION_AGENT_ERROR                       = "AGENT_ERROR";
    public final static String       ACTION_AGENT_COMPLETE                    = "AGENT_COMPLETE";

    /**
     * OSDBA and OSOPER hold text identical to their field names.
     */
    public static final String       OSDBA                                    = "OSDBA";
    public static final String       OSOPER                                   = "OSOPER";

    // Constants for defining OptionalityInstruction
    public static final String       OPTVAL_NA                                = "%OPTVAL_NA%";
    /**
     * This reads the same property as LINE_SEPARATOR, so the two fields always hold equal text.
     */
    public final static String       NEWLINE                                  = System.getProperty("line.separator");

    // perl path in crs home
    public final static String       PERL                                     = "perl" + FILE_SEPARATOR + "bin" + FILE_SEPARATOR
                                                                                        + "perl";

    // linux binaries
    public final static String       GREP_LINUX                               = "/bin/grep";

    /**
     * This is only the option flag; the chown command and its arguments still go around it,
     * separated with a space such as CMD_SEP.
     */
    public final static String       RECURSE_OPTION_CHOWN                     = "-R";

    // Inventory related constants (public)
    public final static String       INVENTORY_LOC_PROPERTY                   = "inventory_loc";
    /**
     * This uses File.separator and starts with it, so an inventory directory "/inv" gives
     * "/inv/ContentsXML/inventory.xml".
     */
    public final static String       INVENTORY_XML_PATH_EXTENSION             = File.separator + "ContentsXML" + File.separator
                                                                                        + "inventory.xml";

    // filesystems client/server mount binaries
    public final static String       MOUNT_PATH_LINUX                         = "/bin/mount";
    /**
     * The Linux tool paths are absolute, so finding the tools does not depend on the PATH of the
     * running process.
     */
    public final static String       UNMOUNT_PATH_LINUX                       = "/bin/umount";
    public final static String       LSOF_PATH_LINUX                          = "/usr/sbin/lsof";
    public final static String       KILL_PATH_LINUX                          = "/bin/kill";
    public final static String       UNZIP_LINUX                              = "/usr/bin/unzip";
    /**
     * These are NFS mount options: rsize and wsize of 32768 bytes, timeo=600 in tenths of a second
     * (60 s), hard and nointr so requests keep retrying, tcp transport, and actimeo=0, which turns
     * attribute caching off.
     */
    public final static String       MOUNT_OPT_RO_LINUX                       = "-o ro,hard,nointr,rsize=32768,wsize=32768,timeo=600,tcp,actimeo=0";
    /**
     * This differs from the option string above only in rw instead of ro.
     */
    public final static String       MOUNT_OPT_RW_LINUX                       = "-o rw,hard,nointr,rsize=32768,wsize=32768,timeo=600,tcp,actimeo=0";
    /**
     * This is an absolute file path for Linux; ORAINST_LOC_SOLARIS holds the Solaris one.
     */
    public final static String       ORAINST_LOC                              = "/etc/oraInst.loc";

    // solaris
    public final static String       MOUNT_PATH_SOLARIS                       = "/usr/sbin/mount";
    /**
     * The Solaris mount and umount live under /usr/sbin, unlike the Linux /bin paths, so each
     * platform keeps its own set.
     */
    public final static String       UNMOUNT_PATH_SOLARIS                     = "/usr/sbin/umount";
    public final static String       LSOF_PATH_SOLARIS                        = "/usr/local/bin/lsof";
    public final static String       UNZIP_SOLARIS                            = "/bin/unzip";
    /**
     * These match the Linux options except that tcp is left out.
     */
    public final static String       MOUNT_OPT_RO_SOLARIS                     = "-o ro,hard,nointr,rsize=32768,wsize=32768,timeo=600,actimeo=0";
    public final static String       MOUNT_OPT_RW_SOLARIS                     = "-o rw,hard,nointr,rsize=32768,wsize=32768,timeo=600,actimeo=0";
    public final static String       ORAINST_LOC_SOLARIS                      = "/var/opt/oracle/oraInst.loc";
    /**
     * This is the directory alone, while ORAINST_LOC_SOLARIS above names a file inside it.
     */
    public final static String       OCRCONFIG_LOC_SOLARIS                    = "/var/opt/oracle";

    // aix client/server mount binaries
    public final static String       MOUNT_PATH_AIX                           = "/usr/sbin/mount";
    /**
     * AIX shares the Solaris mount and umount paths, but its lsof, kill and unzip paths differ.
     */
    public final static String       UNMOUNT_PATH_AIX                         = "/usr/sbin/umount";
    public final static String       LSOF_PATH_AIX                            = "/usr/bin/lsof";
    public final static String       KILL_PATH_AIX                            = "/usr/bin/kill";
    public final static String       UNZIP_AIX                                = "/usr/local/bin/unzip";
    /**
     * These match the Solaris options except actimeo=1, which allows one second of attribute
     * caching instead of none.
     */
    public final static String       MOUNT_OPT_RO_AIX                         = "-o ro,hard,nointr,rsize=32768,wsize=32768,timeo=600,actimeo=1";
    public final static String       MOUNT_OPT_RW_AIX                         = "-o rw,hard,nointr,rsize=32768,wsize=32768,timeo=600,actimeo=1";

    /**
     * The domain is a slash-separated path, and GIMR_SECTION holds only its first part.
     */
    public final static String       GIMR_DOMAIN                              = "GIMR/SELF";
    public final static String       GIMR_SECTION                             = "GIMR";
    /**
     * This section name mixes case and contains an underscore, and it is matched exactly.
     */
    public final static String       ASM_SECTION                              = "ASM_attributes";

    /**
     * A shell reports a process killed by signal N as exit status 128 + N. With
     * SEG_FAULT_ERROR_SIGNAL that gives 128 + 11 = 139, and subtracting 128 from 139 gets back 11.
     */
    public final static int          ERROR_SIGNAL_SUBTRACT_VAL                = 128;
    public final static int          SEG_FAULT_ERROR_SIGNAL                   = 11;
    /**
     * The hex literal has its top bit set, so as a Java int it is negative. Any exit code compared
     * with it must be in the same signed 32-bit form, not widened to an unsigned long.
     */
    public final static int          STATUS_ACCESS_VIOLATION                  = 0xc0000005;                              // -1073741819
    /**
     * REGISTER, UNREGISTER and STOP are uppercase command words whose text equals their field
     * names.
     */
    public final static String       REGISTER                                 = "REGISTER";
    public final static String       UNREGISTER                               = "UNREGISTER";
    public final static String       STOP                                     = "STOP";

    /**
     * The path is absolute, so uname is found without relying on PATH.
     */
    public static final String       UNAME                                    = "/bin/uname";
    /**
     * ODA_IAAS and LITE_IAAS are two separate markers, so a check meant to catch either has to
     * test both strings.
     */
    public static final String       YODA_IN_BMC_STRING                       = "ODA_IAAS";                              // CRS in YODA
                                                                                                                        // BMC leaf
    public static final String       YODA_IN_BMC_STRING2                      = "LITE_IAAS";                             // CRS in YODA
                                                                                                                        // KVM

    public final static String       GH_DBCA                                  = "GH_DBCA";
    /**
     * GH_Addnode is mixed case, unlike GH_DBCA and GH_DBUA, so exact matching needs that spelling.
     */
    public final static String       GH_DBUA                                  = "GH_DBUA";
    public final static String       GH_ADDNODE                               = "GH_Addnode";

    // ORACHK
    public final static String       RHPPROV                                  = "/crs/install/rhpdata";
    /**
     * These are bare directory and tool names with no separators.
     */
    public final static String       RHPMOVDB_ORACHK_DIR                      = "rhporachk";
    public final static String       RHPMOVDB_ORACHK                          = "orachk";
    /**
     * The trailing "/" lets a name follow directly: "/tmp/" plus RHPMOVDB_ORACHK_DIR gives
     * "/tmp/rhporachk".
     */
    public final static String       TMPMNT                                   = "/tmp/";
    /**
     * Each array element is one dot-separated field, which joined with "." reads 12.2.0.1.2.
     * Compared as strings, "10" would sort before "9", so each field must be parsed as a number
     * first.
     */
    public final static String[]     MIN_ORACHK_VER_ARR                       =
                                                                                        {
                                                                                                "12",
                                                                                                "2",
                                                                                                "0",
                                                                                                "1",
                                                                                                "2"                                   };
    public final static String       RHPMOVDB_ORACHK_UPLOAD                   = "upload";
    /**
     * This is a file-name suffix, so a results file is recognized by its name ending in this text.
     */
    public final static String       RHPMOVDB_ORACHK_RESULTS                  = "_orachk_results.xml";
    /**
     * The XML fragment has no closing tag, so a substring search finds <Status>FAIL whatever
     * follows it in the file.
     */
    public final static String       RHPMOVDB_ORACHK_FAIL                     = "<Status>FAIL";

    // ARUID constant
    public static final String       ARU_ID                                   = "ARU_ID";

    /**
     * This is a directory name only; a home path and a separator go in front of it.
     */
    public static final String       BIN_DIR                                  = "bin";

    public static final String       EQUALS                                   = "=";

    /**
     * This is a String.format template: the %s takes a home directory, giving
     * <home>/conf/standalone_config.properties where the separator is "/".
     */
    public static final String       JWC_PROP_FILE                            = "%s" + File.separator + "conf" + File.separator
                                                                                        + "standalone_config.properties";

    // location for MGMT seed files
    public static final String       MGMT_SEED_FILE_LOCATION_SC               = "assistants" + File.separator + "dbca"
                                                                                        + File.separator + "templates" + File.separator
                                                                                        + "MGMTSeed_Database.dfb";
    /**
     * Both seed-file paths are relative and have no leading separator, unlike
     * INVENTORY_XML_PATH_EXTENSION, so the caller adds the separator between the home and the
     * path.
     */
    public static final String       MGMT_SEED_FILE_LOCATION_DSC              = "assistants" + File.separator + "dbca"
                                                                                        + File.separator + "templates" + File.separator
                                                                                        + "DomainServicesCluster_GIMR.dfb";

    // for DSC and ASM check
    public static final String       ASM                                      = "asm";

    // for DSC/SC check
    public static final String       STORAGE_ASM                              = "1";

    // for GNS check
    public static final String       GNS_CLIENT                               = "shared";
    /**
     * This holds the same text, "shared", as GNS_CLIENT, yet the two are separate fields and
     * changing one leaves the other as it is.
     */
    public static final String       SCAN_SHARED                              = "shared";

    // param list
    public static final String       ASM_CONFIG                               = "ASM_CONFIG";
    /**
     * The text spells out CDATA_BACKUP_DISK_GROUP while the field name shortens it.
     * ORACLE_HOME_KEY is the only other parameter key in this list whose text differs from its
     * field name.
     */
    public static final String       CDATA_BDISK_GROUP                        = "CDATA_BACKUP_DISK_GROUP";
    public static final String       CDATA_DISK_GROUP                         = "CDATA_DISK_GROUP";
    /**
     * Apart from those two, the parameter keys down to SINGLE_IP are uppercase and match their
     * field names exactly, and lookups need that exact text.
     */
    public static final String       CLUSTER_CLASS                            = "CLUSTER_CLASS";
    public static final String       CRS_STORAGE_OPTION                       = "CRS_STORAGE_OPTION";
    public static final String       CRS_NODEVIPS                             = "CRS_NODEVIPS";
    public static final String       CVU_AUTOROOT_FIXUP                       = "CVU_AUTOROOT_FIXUP";
    public static final String       EXTENDED_CLUSTER                         = "EXTENDED_CLUSTER";
    public static final String       GNS_ADDR_LIST                            = "GNS_ADDR_LIST";
    public static final String       GNS_CONF                                 = "GNS_CONF";
    public static final String       GNS_CREDENTIALS                          = "GNS_CREDENTIALS";
    public static final String       GNS_DOMAIN_LIST                          = "GNS_DOMAIN_LIST";
    public static final String       GNS_TYPE                                 = "GNS_TYPE";
    public static final String       GP_CLUSTER                               = "GP_CLUSTER";
    public static final String       HUB_NODE_LIST                            = "HUB_NODE_LIST";
    public static final String       INSTALL_NODE                             = "INSTALL_NODE";
    /**
     * MGMT_DB is a parameter key, a different string from the database names in MGMTDB_UNIQUE_NAME
     * and MGMTDB_INST_NAME.
     */
    public static final String       MGMT_DB                                  = "MGMT_DB";
    public static final String       NETWORKS                                 = "NETWORKS";
    public static final String       NODE_NAME_LIST                           = "NODE_NAME_LIST";
    public static final String       OPC_CLUSTER_TYPE                         = "OPC_CLUSTER_TYPE";
    /**
     * The text is "ORACLE_HOME", without the _KEY that ends the field name.
     */
    public static final String       ORACLE_HOME_KEY                          = "ORACLE_HOME";
    public static final String       ORACLE_OWNER                             = "ORACLE_OWNER";
    public static final String       ORACLE_SVCUSER                           = "ORACLE_SVCUSER";
    public static final String       SCAN_CREDENTIALS                         = "SCAN_CREDENTIALS";
    public static final String       SCAN_NAME                                = "SCAN_NAME";
    public static final String       SCAN_PORT                                = "SCAN_PORT";
    public static final String       SCAN_TYPE                                = "SCAN_TYPE";
    public static final String       SINGLE_IP                                = "SINGLE_IP";
    
    // values
    public static final String       AUTO                                     = "AUTO";
    /**
     * DSC holds "DomainServices"; the field name is an abbreviation and does not match the text.
     */
    public static final String       DSC                                      = "DomainServices";
    /**
     * The value is lowercase and contains a hyphen, so it is matched exactly as "dom-u".
     */
    public static final String       DOMU                                     = "dom-u";
    /**
     * far and near are a pair of lowercase values.
     */
    public static final String       FAR                                      = "far";
    public static final String       NEAR                                     = "near";
    public static final String       PUBLIC                                   = "public";
    /**
     * 24 * 60 * 10 = 14400 passes of a loop, not a time. If each pass waited SLEEP_TIME (1000 ms),
     * 14400 passes would last 4 hours.
     */
    public static final int          POSTPATCH_TIMEOUT_LOOPCOUNT              = 24 * 60 * 10;                            // 14400
    // RHP
    public static final String       RHP_DIR                                  = "RHP_DIR";

    // RHP preferences file and derby repository
    public static final String       RHP_PREF_FILE                            = "%s" + File.separator + "conf"
                                                                                        + File.separator + "rhp.pref";
    /**
     * This is a format template whose %s takes a base directory, giving <dir>/repository.
     */
    public static final String       DERBY_DIR                                = "%s" + File.separator + "repository";
    /**
     * This is concatenated from DERBY_DIR, so it still contains the %s. After String.format with a
     * directory it reads jdbc:derby:<dir>/repository/rhprepos;create=true, where create=true makes
     * Derby create the database if it is absent. It must be formatted before connecting, or the
     * literal %s lands in the path.
     */
    public static final String       DERBY_CONN_DESC                          = "jdbc:derby:"
                                                                                        + Constants.DERBY_DIR
                                                                                        + File.separator
                                                                                        + "rhprepos;create=true";

    // for cpins check
    public static final int          CHECKPT_VOL_SIZE                         = 5000;                                    // 5GB
    /**
     * The standalone size is 700 against 5000 for the clustered checkpoint volume. The values
     * themselves are plain ints; the MB unit appears only in the notes and in SIZE_TYPE.
     */
    public static final int          CHECKPT_VOL_SIZE_STANDALONE              = 700;                                     // 700MB
    public static final int          VOL_SIZE_PER_NODE                        = 300;                                     // 300MB
    /**
     * As strings, "700" + SIZE_TYPE gives "700MB", with no space between number and unit.
     */
    public static final String       SIZE_TYPE                                = "MB";

    /**
     * This marks an unset setting with real text, so it is neither null nor empty.
     */
    public static final String       NOT_SPECIFIED                            = "NOT_SPECIFIED";

    // Generic constants
    public static final String       OHOME_PROP_PATH                          = "inventory/ContentsXML/oraclehomeproperties.xml";
    /**
     * These three paths start with "/" and use forward slashes, so they append straight onto a
     * home path with no trailing separator. OHOME_PROP_PATH above has no leading slash, so a
     * separator has to be added in front of it.
     */
    public static final String       JAVA_PATH                                = "/jdk/bin/java";
    public static final String       PREUPGRADE_JAR_LOC                       = "/rdbms/admin/preupgrade.jar";
    /**
     * This file sits in the same directory as PREUPGRADE_JAR_LOC; only the file name differs.
     */
    public static final String       AUTOUPGRADE_JAR_LOC                      = "/rdbms/admin/autoupgrade.jar";

}
