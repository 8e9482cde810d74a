/*
 * Collects the installer's shared constants: resource bundle names, system property keys,
 * command-line option names, response file tags, default OS group names, disk space limits in MB,
 * relative path fragments and release versions. Nothing here runs logic apart from field
 * initializers. The Version fields, the paths joined with File.separator and the boolean feature
 * flags are computed once, when the interface is first initialized. The boolean flags come from
 * PreferenceHelper lookups at that moment and stay fixed afterwards. Classes use the values by
 * qualified name or by implementing the interface; no call order is needed.
 */
package oracle.install.library.util;

import java.io.File;

import oracle.install.commons.util.Version;
import oracle.install.ivw.common.util.PreferenceHelper;

/**
 * Every field here is implicitly public, static and final because it sits in an interface, so
 * entries written without public are still visible to all callers. Fields set from literals are
 * compile-time constants that the compiler copies into the code using them, so after changing one
 * of those values every dependent class must be recompiled. Fields built from method calls,
 * File.separator or new Integer are read at run time instead.
 */
public interface InstallConstants
{
    // Resource bundle identifier
    public static final String CRS_IVW_ERR_RB = "oracle.install.ivw.crs.resource.CRSErrorResID";
    /**
     * Each product area has a pair of bundle names, one ending in ErrorResID for error messages
     * and one ending in DialogLabelResID for dialog labels.
     */
    public static final String CRS_IVW_DLG_RB = "oracle.install.ivw.crs.resource.CRSDialogLabelResID";
    public static final String DB_IVW_ERR_RB = "oracle.install.ivw.db.resource.DBErrorResID";
    public static final String DB_IVW_DLG_RB = "oracle.install.ivw.db.resource.DBDialogLabelResID";
    public static final String CLIENT_IVW_ERR_RB = "oracle.install.ivw.client.resource.ClientErrorResID";
    public static final String CLIENT_IVW_DLG_RB = "oracle.install.ivw.client.resource.ClientDialogLabelResID";
    public static final String GSM_IVW_ERR_RB = "oracle.install.ivw.gsm.resource.GSMErrorResID";
    public static final String GSM_IVW_DLG_RB = "oracle.install.ivw.gsm.resource.GSMDialogLabelResID";
    public static final String COMMON_IVW_ERR_RB = "oracle.install.ivw.common.resource.CommonErrorResID";
    public static final String COMMON_IVW_DLG_RB = "oracle.install.ivw.common.resource.CommonDialogLabelResID";
    public static final String DEMOS_IVW_ERR_RB = "oracle.install.ivw.demos.resource.DemosErrorResID";
    public static final String DEMOS_IVW_DLG_RB = "oracle.install.ivw.demos.resource.DemosDialogLabelResID";
    public static final String TG_IVW_ERR_RB = "oracle.install.ivw.tg.resource.TGErrorResID";
    public static final String TG_IVW_DLG_RB = "oracle.install.ivw.tg.resource.TGDialogLabelResID";
    /**
     * Unlike the bundles above, this error bundle sits under the library package rather than the
     * ivw tree.
     */
    public static final String COMMON_UTIL_ERR_RB = "oracle.install.library.resource.CommonErrorResID";
    /**
     * These four are property keys under the oracle.installer prefix, not the locations
     * themselves; whoever reads them must still look up the value.
     */
    public static final String OUI_LIBRARY_LOC = "oracle.installer.library_loc";
    public static final String INVPTR_LOC = "oracle.installer.invPtrLoc";
    public static final String SOURCE_LOC = "oracle.installer.sourceLoc";
    public static final String SCRATCH_PATH = "oracle.installer.scratchPath";
    
    /**
     * NextGen toggle flag.
     */
    public static final String NEXTGEN = "isNextGen";
    
    // Minimum Disk space requirement for Oradata location
    public static final long ORADATA_DISK_SPACE_REQUIRED = 1800;  // in MB
    
    // Minimum Disk space requirement for Oradata location with CDB
    public static final long ORADATA_WITH_CDB_DISK_SPACE_REQUIRED = 3800;  // in MB
    
    /**
     * All disk sizes here are in megabytes. The Oradata figures above differ by 2000 MB (3800 with
     * a CDB against 1800 without), and 1024 MB equals the 1 GB noted beside this field.
     */
    public static final long MIN_FREE_DISK_SPACE_CRS_BASE = 1024;  // 1 GB in MB
    
    // Free disk space thresholds for CRS base warnings
    public static final long MIN_FREE_DISK_SPACE_FOR_NON_DC_CRS_BASE_WARNING = 10240; // 10 GB in MB
    /**
     * The DC threshold is ten times the non-DC one: 102400 = 100 × 1024 MB against 10240 = 10 ×
     * 1024 MB.
     */
    public static final long MIN_FREE_DISK_SPACE_FOR_DC_CRS_BASE_WARNING = 102400; // 100 GB in MB
    
    /**
     * A length limit in characters for user names.
     */
    public static final int MAX_USERNAME_LENGTH = 20;
    public static final int MAX_ORACLE_HOME_NAME_LENGTH = 128;
    
    /**
     * Concatenating a prefix with the shared suffix gives names such as OraGI + Home = OraGIHome,
     * 9 characters, far below the 128-character home name limit above.
     */
    public static final String ORACLE_HOME_NAME_GI_PREFIX = "OraGI";
    public static final String ORACLE_HOME_NAME_DB_PREFIX = "OraDB";
    public static final String ORACLE_HOME_NAME_CLIENT_PREFIX = "OraClient";
    public static final String ORACLE_HOME_NAME_SUFFIX = "Home";
    
    // Inventory location
    public static final String INVENTORY_LOCATION = "oraInventory";
    /**
     * The literal environment variable name, whereas INVENTORY_LOCATION just above is a directory
     * name.
     */
    public static final String ORACLE_HOME = "ORACLE_HOME";
    
    // response file constants
    public static final String RESPONSE_FILE_PATH = "install" + File.separator + "response";
    /**
     * RESPONSE_FILE_PATH above resolves to install/response on UNIX and install\response on
     * Windows. Joined with RESPONSE_FILE_SUFFIX, a prefix gives names like grid.rsp. The gateway
     * and demos prefixes are gateways and examples, not tg and demos.
     */
    public static final String RESPONSE_GRID_PREFIX = "grid";
    public static final String RESPONSE_DB_PREFIX = "db";
    public static final String RESPONSE_CLIENT_PREFIX = "client";
    public static final String RESPONSE_TG_PREFIX = "gateways";
    public static final String RESPONSE_DEMOS_PREFIX = "examples";
    public static final String RESPONSE_GSM_PREFIX = "gsm";
    public static final String RESPONSE_FILE_SUFFIX = ".rsp";

    /**
     * Built by Version.parseVersion during interface initialization, so it is not a compile-time
     * constant; it parses the same text as VERSION_23 further down.
     */
    public static final Version VERSION = Version.parseVersion("23.0.0.0.0");

    // Default OS group names
    public static final String SYSDBA_DEFAULT_NAME = "dba";
    /**
     * Default UNIX group names for the administrative roles; the Windows ASM defaults below use
     * different, upper-case names.
     */
    public static final String SYSOPER_DEFAULT_NAME = "oper";
    public static final String SYSBACKUP_DEFAULT_NAME = "backupdba";
    public static final String SYSDG_DEFAULT_NAME = "dgdba";
    public static final String SYSKM_DEFAULT_NAME = "kmdba";
    public static final String SYSASM_DEFAULT_NAME = "asmadmin";
    public static final String ASM_SYSDBA_DEFAULT_NAME = "asmdba";
    public static final String ASM_SYSOPER_DEFAULT_NAME = "asmoper";
    /**
     * On Windows the ASM roles get ORA_-prefixed upper-case names in place of asmdba and asmadmin.
     */
    public static final String WIN_ASM_SYSDBA_DEFAULT_NAME = "ORA_ASMDBA";
    public static final String WIN_SYSASM_DEFAULT_NAME = "ORA_ASMADMIN";
    /**
     * Written without public, yet still public because members of an interface always are.
     */
    static final String SYSRAC_DEFAULT_NAME = "racdba";

    // List of all supported languages
    public static final String[] OUI_SUPPORTED_LANGUAGES = {"en", "fr", "ar", "bn", "pt_BR", "bg", "fr_CA", "ca", "hr", "cs", "da", "nl",
            "ar_EG", "en_GB", "et", "fi", "de", "el", "iw", "hu", "is", "in", "it", "ja", "ko", "es", "lv", "lt", "ms",
            "es_MX", "no", "pl", "pt", "ro", "ru", "zh_CN", "sk", "sl", "es_ES", "sv", "th", "zh_TW", "tr", "uk", "vi"
    };

    // Default length for Port Number
    public static final int PORT_NUMBER_LENGTH_CONSTANT = 5;

    // Default language
    public static final String DEFAULT_LANGUAGE = "en";

    // cvuqdisk RPM name
    static final String CVUQDISK_RPM_NAME = "cvuqdisk";

    // cvuqdisk RPM min version
    static final String CVUQDISK_RPM_MIN_VERSION = "0";

    // CVU
    static final String GETSHAREDPARTITIONLISTCVU_CONTROL_PROPERTY = "oracle.install.cvu.getSharedPartitionList";
    /**
     * Property keys for two CVU controls. They share the oracle.install.cvu prefix with
     * CHECK_CRS_INTEGRITY_PROPERTY further down.
     */
    static final String CHECKSTORAGEFILESYSTEMTYPE_CONTROL_PROPERTY = "oracle.install.cvu.checkSharedStorageFileSystemType";

    // Used to facilitate select all language option
    public static final String SELECT_ALL_LANGUAGES = "all_langs";
    
    /**
     * Version information for 11.2, 12.1, 12.2, 21 and 23.
     */
    static final Version VERSION_11_2 = Version.parseVersion("11.2.0.0.0");
    /**
     * Each release marker uses the five-part form major.minor.0.0.0 and is parsed at
     * initialization; the patch-level markers further down fill in the fourth part.
     */
    static final Version VERSION_12_1 = Version.parseVersion("12.1.0.0.0");
    static final Version VERSION_12_2 = Version.parseVersion("12.2.0.0.0");
    static final Version VERSION_21 = Version.parseVersion("21.0.0.0.0");
    /**
     * Same text as VERSION above, held in a separate field.
     */
    static final Version VERSION_23 = Version.parseVersion("23.0.0.0.0");
    
    // Property to turn on/off config wizard.
    static final String CONFIGWIZARD_PROPERTY = "oracle.installer.configWizard";
    
    // Property to turn on/off setup wizard.
    public static final String SETUPWIZARD_PROPERTY = "oracle.installer.setupWizard";

    // Property to get the temporary log directory
    static final String TEMP_LOG_DIR = "oracle.installer.tempLogDir";

    // Property to get the location of the grid config script.
    static final String GRIDCONFIG_PROPERTY = "oracle.installer.gridConfig";
    
    // Property to perform remote copy in API mode.
    public static final String PERFORM_REMOTE_COPY_API_MODE = "oracle.installer.performRemoteCopyInAPIMode";

    /**
     * Characters which are illegal in any textual field
     */
    final static String INSTALL_COMMON_BADCHARS = "\"";

    /**
     * Characters which are illegal in an Install Location on Windows
     */
    final static String INSTALL_BADCHARS_INSTALL_LOCATION_WIN = "!@%^&*()+=|/`[{]};'\",<>?";

    /**
     * Characters which are illegal in an Install Location on UNIX
     */
    final static String INSTALL_BADCHARS_INSTALL_LOCATION_UNIX = "!@%^&*()+=|`~[{]};:'\",<>?\\";

    /**
     * Characters which are illegal in OS group names
     */
    final static String INSTALL_BADCHARS_OSGROUP = "!@%^&*()+=\\|`~[{]};:'\",<>/?#";

    /**
     * The bounds 49152 to 65535 match the IANA dynamic and private port range, and both fit the
     * five digits of PORT_NUMBER_LENGTH_CONSTANT. These are Integer objects created by new, so
     * compare them by value with equals or intValue rather than with ==.
     */
    final static Integer WIN_PORT_NUMBER_RANGE_MIN = new Integer(49152);

    final static Integer WIN_PORT_NUMBER_RANGE_MAX = new Integer(65535);
    
    /**
     * Root Automation feature properties
     */
    public static final String FEATURE_DB_ROOT_AUTOMATION = "oracle.install.db.rootAutomation";
    /**
     * Each sub-option key is the rootAutomation key plus a suffix, e.g.
     * oracle.install.db.rootAutomation + .SudoOption.
     */
    public static final String FEATURE_DB_ROOT_AUTOMATION_PBRunOption = "oracle.install.db.rootAutomation.PBRunOption";
    public static final String FEATURE_DB_ROOT_AUTOMATION_RootOption = "oracle.install.db.rootAutomation.RootOption";
    public static final String FEATURE_DB_ROOT_AUTOMATION_SudoOption = "oracle.install.db.rootAutomation.SudoOption";
    public static final String FEATURE_DB_ROOT_AUTOMATION_PrereqFixup = "oracle.install.db.rootAutomation.PrereqFixup";
    /**
     * A command-line switch stored with its leading dash.
     */
    static final String SUPRESS_ROOT_MESSAGE_FLAG = "-suppressRootMessage";
    static final String CHECK_CRS_INTEGRITY_PROPERTY = "oracle.install.cvu.checkCRSIntegrity";
    /**
     * Unlike most keys here, this one is upper case with no dotted prefix.
     */
    static final String MTS_PORT_NUMBER_FLAG ="MTS_PORT";
    /**
     * A bare count of 10; no unit is given in this declaration.
     */
    static final int NODE_LIVELINESS_CHECK_TIMEOUT = 10;
    
    // Component names
    static final String COMPONENT_ASSISTANTS_NETCA_CLIENT = "oracle.assistants.netca.client";
    /**
     * Component names are dotted identifiers. The GSM component is oracle.dslm, not oracle.gsm.
     */
    static final String COMPONENT_CRS = "oracle.crs";
    static final String COMPONENT_SERVER = "oracle.server";
    static final String COMPONENT_GSM = "oracle.dslm";
    static final String COMPONENT_TG = "oracle.tg";
    static final String COMPONENT_CLIENT = "oracle.client";
    /**
     * A relative path, install/oratab on UNIX, built with the platform separator and so evaluated
     * at initialization.
     */
    static final String HOME_ORATAB_LOC = "install" + File.separator + "oratab";
    
    /**
     * More component identifiers, used in the same dotted form as the list above.
     */
    static final String COMPONENT_NTORAMTS = "oracle.ntoramts";
    static final String COMPONENT_NETWORK_CMAN = "oracle.network.cman";
    static final String COMPONENT_RDBMS_SCHEDULERAGENT = "oracle.rdbms.scheduler";
    
    // Response file namespace URIs
    static final String DB_NAMESPACE_URI = "/oracle/install/rspfmt_dbinstall_response_schema_v23.0.0";

    /**
     * Every namespace string follows
     * /oracle/install/rspfmt_<product>install_response_schema_v23.0.0, with product db, crs,
     * demos, client, gsm or tg. The v23.0.0 part matches the leading numbers of VERSION.
     */
    static final String CRS_NAMESPACE_URI = "/oracle/install/rspfmt_crsinstall_response_schema_v23.0.0";
    
    static final String DEMOS_NAMESPACE_URI = "/oracle/install/rspfmt_demosinstall_response_schema_v23.0.0"; 

    static final String CLIENT_NAMESPACE_URI = "/oracle/install/rspfmt_clientinstall_response_schema_v23.0.0";
    
    static final String GSM_NAMESPACE_URI = "/oracle/install/rspfmt_gsminstall_response_schema_v23.0.0";    
    
    static final String TG_NAMESPACE_URI = "/oracle/install/rspfmt_tginstall_response_schema_v23.0.0";
    
    /**
     * Resolves to install/utl/rootmacro.sh on UNIX; it is relative, with no leading separator.
     */
    static final String ROOT_MACROS_LOCATION = "install" + File.separator + "utl" + File.separator + "rootmacro.sh";
    
    /**
     * This set equals INSTALL_BADCHARS_OSGROUP plus a leading space and $, so it also rejects
     * blanks. For comparison, the Windows install-location set above bans / but not \, : or ~, and
     * the UNIX set bans ~, : and \ but not /.
     */
    static final String INSTALL_BADCHARS_HOSTNAME = " !@%^&*()+=\\|`~[{]};'\",<>/?#$:";
    
    // Free space buffer multipliers
    public static final int FREE_SPACE_BUFFER_MULTIPLIER = 1;
    /**
     * A factor of 1 leaves a size unchanged, while the AIX factor of 5 would turn a 200 MB figure
     * into 1000 MB.
     */
    public static final int FREE_SPACE_BUFFER_MULTIPLIER_AIX = 5;
    
    /**
     * Resource names, absolute from the classpath root, for launcher files in the client resource
     * package.
     */
    public static final String CLIENT_IMAGE_LAUNCHER_SCRIPT_RESOURCE_UNIX = "/oracle/install/ivw/client/resource/clientSetup.sh";
    public static final String CLIENT_IMAGE_LAUNCHER_SCRIPT_RESOURCE_WIN = "/oracle/install/ivw/client/resource/clientSetup.bat";
    public static final String CLIENT_IMAGE_LAUNCHER_EXE_RESOURCE_WIN = "/oracle/install/ivw/client/resource/setup.exe";
    
    /**
     * Client and DB images use the same launcher names: runInstaller, setup.bat and setup.exe.
     */
    public static final String CLIENT_IMAGE_LAUNCHER_SCRIPT_NAME_UNIX = "runInstaller";    
    public static final String CLIENT_IMAGE_LAUNCHER_SCRIPT_NAME_WIN = "setup.bat";
    public static final String CLIENT_IMAGE_LAUNCHER_EXE_NAME_WIN = "setup.exe";
    
    public static final String DB_IMAGE_LAUNCHER_SCRIPT_NAME_UNIX = "runInstaller";
    public static final String DB_IMAGE_LAUNCHER_SCRIPT_NAME_WIN = "setup.bat";  
    public static final String DB_IMAGE_LAUNCHER_EXE_NAME_WIN = "setup.exe"; 
    
    /**
     * Grid uses its own gridSetup scripts but shares the setup.exe name with the client and DB
     * images.
     */
    public static final String GI_IMAGE_LAUNCHER_SCRIPT_NAME_UNIX = "gridSetup.sh";
    public static final String GI_IMAGE_LAUNCHER_SCRIPT_NAME_WIN = "gridSetup.bat";
    public static final String GI_IMAGE_LAUNCHER_EXE_NAME_WIN = "setup.exe";
    
    /**
     * The config image has script names only, with no Windows exe constant.
     */
    public static final String CONFIG_IMAGE_LAUNCHER_SCRIPT_NAME_UNIX = "config.sh";
    public static final String CONFIG_IMAGE_LAUNCHER_SCRIPT_NAME_WIN = "config.bat";
    
	/**
	 * Each flag is read once, when the interface is initialized. Boolean.parseBoolean returns true
	 * only for the text true in any letter case, so a missing or null property, or a value such as
	 * yes or 1, leaves it false. Interface fields are implicitly final even without the keyword,
	 * so these flags cannot be reassigned and a property changed after initialization is not seen.
	 */
	public static boolean enableEE = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.db.enableEE"));
	/**
	 * Same pattern as enableEE; a false flag hides nothing else by itself here.
	 */
	public static boolean enableSE = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.db.enableSE"));
	public static boolean enableSEONE = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.db.enableSEONE"));
	/**
	 * Follows the same parse rule, under the key oracle.install.db.visiblePE.
	 */
	public static boolean visiblePE = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.db.visiblePE"));
    
    /**
     * Also fixed at initialization; only the text true, in any case, turns it on.
     */
    public static boolean enableInstantClient = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.client.enableInstantClient"));
    /**
     * Keyed outside the db and client groups, directly under oracle.install.
     */
    public static boolean enableExcludeBakFilesInGoldImage = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.excludeBakFilesInGoldImage"));
    
    /**
     * Demos flag, read and parsed the same way as the database edition flags.
     */
    public static boolean enableFastCopy = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.demos.enableFastCopy"));  
    
    /**
     * Environment variable names, not their values.
     */
    public static final String IS_BAT_LAUNCHER_ENV_VAR = "IS_BAT_LAUNCHER";
    
    public static final String OH_HAS_SPACES_ENV_VAR = "OH_HAS_SPACES";
    
    /**
     * Property keys for grid features; the values are read elsewhere.
     */
    static final String ENABLE_MGMTDB = "oracle.install.mgmtDB";
    static final String SUPPORT_LEAF_NODES = "oracle.install.crs.supportLeafNodes";
    static final String SINGLE_HUB_MULTI_LEAF_NODE_SUPPORT = "oracle.install.crs.oneHubMultiLeafNodeSupport";
	static final String PRODUCT_LANGUAGE = "oracle.install.allowProductLanguageSelection";
    /**
     * Parsed once like the other flags, from a crs-scoped key.
     */
    public static boolean enableWinSecureHome = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableWinSecureHome"));
	/**
	 * FileName of the file which contains List of Files to be excluded from gold image.
	 */
	public static final String EXCLUDE_FILE_NAME = "install.excl";
	/**
	 * A property key, placed under the oracle.installer prefix rather than oracle.install.
	 */
	static final String ENABLE_STANDALONE_REMOTE_COPY = "oracle.installer.remotecopy.standalone";
    
    /**
     * Prerequisite arguments
     */
    public static final String SKIP_PREREQ_ARG = "skipPrereqs";
    /**
     * The same option appears in two spellings: SKIP_PREREQ_ARG is the bare word skipPrereqs with
     * a trailing s, while this is -skipPrereq with a dash and no s.
     */
    public static final String SKIP_PREREQ = "-skipPrereq";
    public static final String IGNORE_PREREQ = "ignorePrereq";
    
    /**
     * Here the bare and dashed forms share the same word, ignorePrereqFailure.
     */
    public static final String IGNORE_PREREQ_FAILURE_ARG = "ignorePrereqFailure";
    public static final String IGNORE_PREREQ_FAILURE = "-ignorePrereqFailure";
    public static final String CONFIG_TOOLS = "executeConfigTools";
    
    /**
     * Create Gold Image flag.
     */
    public static final String CREATE_GOLD_IMAGE = "createGoldImage";
    /**
     * Option names for gold image creation, stored as bare words without a dash.
     */
    public static final String SOURCE_HOME = "sourceHome";
    public static final String DESTINATION_LOCATION = "destinationLocation";
    public static final String EXCL_FILES = "exclFiles";
    public static final String FORCE = "force";
    public static final String ALL = "all";
    public static final String SKIP_STACK_CHECK = "skipStackCheck";
    
    /**
     * CLUSTER_NEW_NODES and clusterNodes are distinct strings that differ in case and form.
     */
    public static final String CLUSTER_NEW_NODES = "CLUSTER_NEW_NODES";
    public static final String CLUSTERNODES = "clusterNodes";
    
    public static final String CLUSTER_NEW_VIRTUAL_HOSTNAMES = "CLUSTER_NEW_VIRTUAL_HOSTNAMES";

    /**
     * Switch Grid Home Flag 
     */
    public static final String SWITCH_GRID_HOME = "switchGridHome"; 
    
    /**
     * Downgrade Flag 
     */
    public static final String DOWNGRADE = "downgrade";
    
    /**
     * Property to skip mgmtua downgrade failure
     */
    public static final String SKIP_MGMTUA_DOWNGRADE_FAILURE="oracle.install.mgmtua.skipDowngradeFailure";
    
    /**
     * Nodes Flag 
     */
    public static final String NODES = "nodes";
    
    /**
     * Old Home 
     */
    public static final String OLD_HOME = "oldHome";
    
    /**
     * Gold image flags
     */
    public static final String GOLDIMAGE_NAME = "name";
    /**
     * The internal variant is the RECREATE_FILES_LIST text with Internal appended.
     */
    public static final String RECREATE_FILES_LIST = "recreateFilesList";
    public static final String RECREATE_FILES_LIST_INTERNAL = "recreateFilesListInternal";
    public static final String FORMAT = "format";
    public static final String TAR_LOCATION = "tarLocation";
    public static final String GZIP_LOCATION = "gzipLocation";
    public static final String NO_TAR_COMPRESSION = "noTarCompression";
    public static final String KEEP_HOME_PATH = "keepHomePath";
    /**
     * Two zero-out options and one skip option for linked files, all bare camel-case words.
     */
    public static final String ZERO_OUT_LINKED_FILES = "zeroOutLinkedFiles";
    public static final String ZERO_OUT_CUSTOM_FILES = "zeroOutCustomFiles";
    public static final String SKIP_ZERO_OUT_LINKED_FILES = "skipZeroOutLinkedFiles";
    public static final String REMOVE_RPATH = "removeRPATH";
    public static final String REPLACE_RESERVED_WORDS = "replaceReservedWords";

    /**
     * Passwords flags
     */
    public static final String SYS_ASM_PASSWORD = "sysasmPassword";
    /**
     * These fields hold option names for password input, not password values.
     */
    public static final String MONITOR_PASSWORD = "monitorPassword";
    public static final String SYS_PASSWORD = "sysPassword";
    public static final String SYSTEM_PASSWORD = "systemPassword"; 
    public static final String DBSNMP_PASSWORD = "dbsnmpPassword";
    public static final String PDBADMIN_PASSWORD = "pdbadminPassword";
    public static final String ASMSNMP_PASSWORD = "asmsnmpPassword";
    public static final String EMADMIN_PASSWORD = "emadminPassword";
    /**
     * Names of options about how password prompts are supplied.
     */
    public static final String STDIN_PASSWORDS = "stdinPasswords";
    public static final String IMMUTABLE_PASSWORD_PROMPTS = "immutablePasswordPrompts";
    
    /**
     * The DB and generic setup options differ only by the DB in their text.
     */
    public static final String SETUP_DBHOME_AS = "setupDBHomeAs";
    public static final String SETUP_HOME_AS = "setupHomeAs";
    public static final String PATCH_ROLLBACK = "rollback";
    public static final String USE_IPMI = "useIPMI";
    public static final String RSPFILE = "responseFile";
    public static final String ENABLE_CLOUD = "enableCloud";
    
    public static final String RESUME = "resume";
    
    /**
     * Immutable passwords prompt messages
     */
    public static final String IMMUTABLE_SYS_ASM_PASSWORD_PROMPT = "\n SYS_PASSWORD_PROMPT ";
    /**
     * Every prompt text starts with a newline and a space and ends with a space.
     * IMMUTABLE_SYS_ASM_PASSWORD_PROMPT and IMMUTABLE_SYS_PASSWORD_PROMPT hold identical text, so
     * the printed prompt alone does not show which field produced it.
     */
    public static final String IMMUTABLE_MONITOR_PASSWORD_PROMPT = "\n ASMSNMP_PASSWORD_PROMPT ";
    public static final String IMMUTABLE_SYS_PASSWORD_PROMPT = "\n SYS_PASSWORD_PROMPT ";
    public static final String IMMUTABLE_SYSTEM_PASSWORD_PROMPT = "\n SYSTEM_PASSWORD_PROMPT ";
    public static final String IMMUTABLE_DBSNMP_PASSWORD_PROMPT = "\n DBSNMP_PASSWORD_PROMPT ";
    public static final String IMMUTABLE_PDBADMIN_PASSWORD_PROMPT = "\n PDB_ADMIN_PASSWORD_PROMPT ";
    public static final String IMMUTABLE_ASMSNMP_PASSWORD_PROMPT = "\n ASMSYS_PASSWORD_PROMPT ";
    public static final String IMMUTABLE_EMADMIN_PASSWORD_PROMPT = "\n OMS_PASSWORD_PROMPT ";

    /**
     * Lower-case mode words, paired for a manual or automatic choice.
     */
    public static final String MANUAL = "manual";
    public static final String AUTO = "auto";
    
    /**
     * Lower-case option names with no separators inside.
     */
    public static final String CONFIG_METHOD = "configmethod";
    public static final String SUDO_PATH = "sudopath";
    public static final String SUDO_USER_NAME = "sudousername";
    
    /**
     * Patch-level versions, parsed at initialization. For example, 12.1.0.2.0 differs from
     * VERSION_12_1 only in its fourth part.
     */
    static final Version VERSION_11_2_0_4 = Version.parseVersion("11.2.0.4.0");
    static final Version VERSION_12_1_0_1 = Version.parseVersion("12.1.0.1.0");
    static final Version VERSION_12_1_0_2 = Version.parseVersion("12.1.0.2.0");
    static final Version VERSION_12_2_0_1 = Version.parseVersion("12.2.0.1.0");
    
    /**
     * Feature property keys; grid ones sit under oracle.install.crs and database ones under
     * oracle.install.db.
     */
    public static final String FEATURE_GRID_ENABLE_NODELIST_JOB = "oracle.install.crs.enableNodelistJob";
    public static final String FEATURE_DB_ENABLE_NODELIST_JOB = "oracle.install.db.enableNodelistJob";
    public static final String FEATURE_GRID_CONFIGTOOLS_ENABLE_ROOTSCRIPT = "oracle.install.crs.configTools.rootScriptExecution";
    public static final String FEATURE_DB_ENABLE_RAC = "oracle.install.db.enableRAC";
    public static final String FEATURE_DB_CONFIGTOOLS_ENABLE_ROOTSCRIPT = "oracle.install.db.configTools.rootScriptExecution";
    public static final String FEATURE_DB_ENABLE_UPGRADE = "oracle.install.db.enableUpgrade";
    public static final String FEATURE_GRID_ENABLE_MINIMUM_CLUSTER_SIZE_CHECK = "oracle.install.crs.enableMinimumClusterSizeCheck";
    static final String FEATURE_ENABLE_OPATCHAUTO = "oracle.install.enableOpatchauto";
    static final String FEATURE_DB_CONFIGURE_AS_ROOH = "oracle.install.db.configureAsROOH";
    
    /**
     * A property key under oracle.install, not a procedure itself.
     */
    static final String SERIAL_ROOT_SCRIPT_PROCEDURE = "oracle.install.serialRootScriptProcedure";
    
    /**
     * The property key and a default of 2 nodes; the int is a compile-time constant copied into
     * callers.
     */
    public static final String MINIMUM_CLUSTER_SIZE_PROPERTY = "oracle.install.crs.minimumClusterSize";
    public static final int MINIMUM_CLUSTER_SIZE = 2;
    
    /**
     * Target type names; RAC databases use rac_database instead of oracle_database.
     */
    public static final String TARGET_TYPE_CLUSTER = "cluster";
    public static final String TARGET_TYPE_DATABASE = "oracle_database";
    public static final String TARGET_TYPE_DATABASE_FOR_RAC = "rac_database";
    
    /**
     * Resolves to crs/config/rootconfig.sh on UNIX and is relative, built at initialization.
     */
    public static final String ROOT_CONFIG_LOCATION = "crs" +
            File.separator + "config" + 
            File.separator + "rootconfig.sh";
    
    static final String FEATURE_ADDNODE_EXISTING_NODES_SSH_CHECK = "oracle.install.crs.addnode.doExistingNodesSSHCheck";
    
    static final String FEATURE_GRID_ENABLE_RHP_SERVICE = "oracle.install.crs.enableRHPServer";
    
    /**
     * OPatch command
     */
    public static final String OPATCH_COMMAND_UNIX = "opatch";
    /**
     * The Windows command name adds .bat to the UNIX one.
     */
    public static final String OPATCH_COMMAND_WIN = "opatch.bat";
    
    /**
     * Property for the ASM on NAS option
     */
    static final String FEATURE_GRID_ASM_ON_NAS = "oracle.install.crs.ASMOnNASOption";
    
    /**
     * Property to show the AFD option
     */
    static final String FEATURE_GRID_SHOW_AFD = "oracle.install.crs.showAFDOption";
    
    /**
     * Property key under the same oracle.install.crs prefix as the ASM options above.
     */
    static final String FEATURE_GRID_ENABLE_EXTENDED_REDUNDANCY = "oracle.install.crs.enableExtendedRedundancy";
    
    /**
     * ASM on NAS reserved names for disk groups
     */
    public static final String ASM_ON_NAS_OCR_DISKGROUP_NAME = "ocrvfdg";
    /**
     * Reserved disk group names paired with the OCR group above.
     */
    public static final String ASM_ON_NAS_GIMR_DISKGROUP_NAME = "backupdg";
    
    /**
     * Patch command flags
     */
    public static final String TIMESTAMP_FLAG = "-timestamp";
    /**
     * Patch command flags, each stored with its leading dash.
     */
    public static final String TEMPLOCATION_FLAG = "-tempLocation";
    public static final String DEBUG_FLAG = "-debug";
    public static final String STATUS_FLAG = "-status";
    public static final String REVERT_FLAG = "-revert";

    /**
     * Installer patch constants
     */
    public static final String INSTALLER_PATCH_ACTIONS_LOG_PREFIX = "installerPatchActions";
    /**
     * install/patch on UNIX; it shares the install prefix with HOME_ORATAB_LOC and
     * RESPONSE_FILE_PATH.
     */
    public static final String INSTALLER_PATCH_LOCK_FILE = "install" + File.separator + "patch";
    public static final String PATCH_ACTIONS_DIR_NAME = "PatchActions";
    /**
     * Same text, oraInventory, as INVENTORY_LOCATION, kept under a separate name.
     */
    public static final String TEMP_INVENTORY_DIR_NAME = "oraInventory";
    public static final String TEMP_BASE_DIR_NAME = "oraBase";
    public static final String INSTALLER_UPDATE_MARK_FILE_PREFIX = "inst";
    public static final String ENABLE_SHARED_SCAN = "oracle.install.crs.enableSharedSCAN";
    
    // Goldimage related constants
    public static final String GOLDIMAGE_ZIP_EXTENSION = ".zip";
    /**
     * The .tar.gz value equals the .tar text followed by the .gz text, so a name ending .tar.gz
     * also ends with .gz.
     */
    public static final String GOLDIMAGE_TAR_EXTENSION = ".tar";
    public static final String GOLDIMAGE_TAR_GZ_EXTENSION = ".tar.gz";
    public static final String GOLDIMAGE_GZ_EXTENSION = ".gz";
    /**
     * Marker texts start with a hash and a space.
     */
    public static final String GOLDIMAGE_CLONED = "# cloned";
    public static final String GOLDIMAGE_RECREATED = "# recreated";
    public static final String GOLDIMAGE_PATCHED = "# patched";
    public static final String GOLDIMAGE_ZIP_FORMAT = "zip";
    public static final String GOLDIMAGE_TAR_FORMAT = "tar";
    /**
     * Absolute default tool paths for UNIX.
     */
    public static final String DEFAULT_UNIX_TAR_LOCATION = "/bin/tar";
    public static final String DEFAULT_UNIX_GZIP_LOCATION = "/bin/gzip";
    /**
     * Stored without a leading dot, unlike the gold image extensions above.
     */
    public static final String OUIBAK_EXTENSION = "ouibak";
    /**
     * Double multipliers: applied to a 3000 MB size, 2.0 gives 6000 MB and 1.2 gives 3600 MB.
     */
    public static final double GOLDIMAGE_SAME_MOUNTPOINT_MULTIPLIER = 2.0;
    public static final double GOLDIMAGE_DIFF_MOUNTPOINT_MULTIPLIER = 1.2;
    /**
     * A whole number of megabytes.
     */
    public static final int GOLDIMAGE_TMP_FREE_SPACE_IN_MB = 200;
    /**
     * Property keys, not the directory or mode values they name.
     */
    public static final String GOLDIMAGE_TEMP_HOME_DIR = "oracle.installer.GITempHome";
    public static final String GOLDIMAGE_USE_LEGACY_ZIP_ROUTINE = "oracle.install.useLegacyZipRoutineForGoldimage";
    public static final String SWITCH_GRID_HOME_USE_LEGACY_MODE = "oracle.install.useLegacySwitchGridHome";
    
    /**
     * GIMR Upgrade
     */
    public static final String ENABLE_GIMR_UPGRADE = "oracle.install.mgmtDB.upgrade";
    
    /**
     * The second name is the first with .dbl appended.
     */
    public static final String ORARAC_DLL = "orarac.dll";
    public static final String ORARAC_DLL_DBL = "orarac.dll.dbl"; 
    /**
     * An option name; SAVE_SRVM_CACHE below is upper case in contrast.
     */
    public static final String GI_UPGRADE_DRY_RUN = "dryRunForUpgrade";
    public static final String SAVE_SRVM_CACHE = "SRVM_SAVE_CACHE";
    
    /**
     * Property key under oracle.install.crs.
     */
    public static final String SKIP_VERSION_CHECK_GRID_PATCH = "oracle.install.crs.skipSwitchGridHomeVersionCheck";
    
    /**
     * A length limit in characters for password input.
     */
    public static final int MAX_PASSWORD_LENGTH = 1024;
    
    /**
     * Environment variable names.
     */
    public static final String PLUGGABLE_CV_SOFT_LOC = "ORA_CVU_LOC";
    public static final String CVU_SKIP_INST_VALIDATION = "SKIP_INST_VALIDATION";
    /**
     * A bare directory name.
     */
    public static final String JDK_PATH = "jdk";
    
    /**
     * AHF repository location
     */
    public static final String AHF_REPO_ARG = "oracle_install_crs_AHF_RepositoryLoc";
    
    /**
     * ASM credentials constants
     */
    public static final String CREDENTIALS_XML_FILE = "credentials.xml";
    /**
     * Resolves to gpnp/seed/asm/credentials.xml on UNIX, ending with CREDENTIALS_XML_FILE.
     */
    public static final String CREDENTIALS_XML_PATH = "gpnp" + File.separator + "seed" + File.separator + "asm" + File.separator + CREDENTIALS_XML_FILE;
    
    //Windows temp directory
    public static final String WIN_TEMP_DIR = "Temp";
    
    /**
     * A directory name, upper case as stored.
     */
    public static final String META_INF_PATH = "META-INF";
    
    //Property to disable password prompt for ssh
    public static final String DISABLE_PWD_PROMPT_FOR_SSH = "oracle.install.pilot.disablePwdPromptForSsh";


    /**
     * System Environment Variables
     */
    public static final String ORACLE_BASE = "ORACLE_BASE";
    
    /**
     * Tags use underscores where property keys use dots, e.g. oracle_install_db_InstallEdition.
     */
    public static final String DB_INSTALL_EDITION="oracle_install_db_InstallEdition";   
    
    /**
     * Shortform of the install edition tag
     */
    public static final String DB_INSTALL_EDITION_SHORT="installEdition";
    
    /**
     * Camel-case property names.
     */
    public static final String ISBUILTINACCOUNT = "isBuiltInAccount";
    public static final String ISVIRUALACCOUNT ="isVirtualAccount";
    public static final String ORACLE_HOME_USER_NAME="oracleHomeUserName";
    
    // OS group tags and command line arguments
    public static final String OSBKP_TAG="oracle_install_OSBKP";
    /**
     * Each OS group has a response tag, a long command-line name ending in _GROUP and a short name
     * without it. The tag codes differ from the argument words: OSDGD pairs with OSDGDBA and OSKMT
     * with OSKMDBA.
     */
    public static final String OSBKP_CLI_ARG = "OSBACKUPDBA_GROUP";
    public static final String OSBKP_CLI_SHORT = "OSBACKUPDBA";
    public static final String OSDBA_TAG="oracle_install_OSDBA";
    public static final String OSDBA_CLI_ARG = "OSDBA_GROUP";
    public static final String OSDBA_CLI_SHORT = "OSDBA";
    public static final String OSOPER_TAG="oracle_install_OSOPER";
    public static final String OSOPER_CLI_ARG="OSOPER_GROUP";
    public static final String OSOPER_CLI_SHORT="OSOPER";
    public static final String OSDGD_TAG = "oracle_install_OSDGD";
    public static final String OSDGD_CLI_ARG="OSDGDBA_GROUP";
    public static final String OSDGD_CLI_SHORT="OSDGDBA";
    public static final String OSKMT_TAG="oracle_install_OSKMT";
    public static final String OSKMT_CLI_ARG="OSKMDBA_GROUP";
    public static final String OSKMT_CLI_SHORT="OSKMDBA";
    public static final String OSRAC_TAG="oracle_install_OSRAC";
    public static final String OSRAC_CLI_ARG="OSRACDBA_GROUP";
    public static final String OSRAC_CLI_SHORT="OSRACDBA";
    public static final String OSASM_TAG="oracle_install_OSASM";
    public static final String OSASM_CLI_ARG="OSASM_GROUP";
    public static final String OSASM_CLI_SHORT="OSASM";
    
    /**
     * Option name for a timeout given in seconds.
     */
    public static final String DRAIN_TIMEOUT_IN_SECONDS="drainTimeoutInSeconds";
    
    /**
     * Mode names written as bare camel-case words.
     */
    public static final String SETUP_HOME = "setupHome";
    public static final String ADD_NODE = "addNode";
	public static final String DELETE_NODE = "deleteNode";
	public static final String UPGRADE = "upgradeGridInfrastructure";
    public static final String CONFIGURE_CLUSTER = "configureCluster";
    public static final String CONFIGURE_STANDALONE = "configureStandaloneServer";
	public static final String STATIC_PASSWORD_PROMPT_FLAG = "staticPasswordPrompt";
	public static final String SETUP_DB_HOME = "setupDBHome";
	
	/**
	 * Same camel-case form as the setup modes above.
	 */
	public static final String CREATE_DATABASE = "createDatabase";
	
	/**
	 * Option name only; it holds no password.
	 */
	public static final String ALL_SCHEMA_PASSWORD_FLAG = "useSamePasswordForAllSchemas";
	
	// Password prompt property suffixes
    public static final String PASSWORD_VAR_PROMPT_SUFFIX = ".prompt";
    /**
     * A compile-time constant built from the one above: .static + .prompt = .static.prompt.
     */
    public static final String PASSWORD_VAR_STATIC_PROMPT_SUFFIX = ".static" + PASSWORD_VAR_PROMPT_SUFFIX;
    
    // Password tags
    public final static String ASMSNMP_PASSWORD_TAG = "oracle_install_asm_MonitorPassword";
    /**
     * Tag names for password entries; none holds a secret value.
     */
    public final static String ASM_SYSASM_PASSWORD_TAG = "oracle_install_asm_SYSASMPassword";
    public final static String IPMI_PASSWORD_TAG = "oracle_install_crs_BMCPassword";
    public final static String EMADMIN_PASSWORD_TAG = "oracle_install_emAdminPassword";
    public static final String OH_USER_PASSWORD_TAG = "oracle_install_OracleHomeUserPassword";	
	public static final String SUPER_ADMIN_PASSWORDS_SYS_TAG = "oracle_install_db_sys_password";	
	public static final String SUPER_ADMIN_PASSWORDS_SYSTEM_TAG ="oracle_install_db_system_password";
	public static final String SUPER_ADMIN_PASSWORDS_DBSNMP_TAG = "oracle_install_db_dbsnmp_password";
	public static final String SUPER_ADMIN_PASSWORDS_PDBADMIN_TAG = "oracle_install_db_pdbadmin_password";
	public static final String SUPER_ADMIN_PASSWORDS_ALL_TAG = "oracle_install_db_SuperAdminSamePasswdForAll";
	public static final String DB_EMADMIN_PASSWORD_TAG = "oracle_install_db_emAdminPassword";
	public static final String DBASMSNMP_PASSWORD_TAG = "oracle_install_db_ASMSNMPUserPassword";
    
    /**
     * Absolute UNIX paths, both in the same network-config directory.
     */
    public static final String CELLIP_ORA_PATH = "/etc/oracle/cell/network-config/cellip.ora";
    public static final String CELLINIT_ORA_PATH = "/etc/oracle/cell/network-config/cellinit.ora";
}
