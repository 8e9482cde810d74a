/*
 * Gathers the verification framework's shared constants into one interface: component and stage
 * keywords, output tag strings, release and version strings, result and node-selection codes, and
 * the names of system properties and settings. The interface has no methods, so classes reach the
 * values by qualified name or by implementing it, which makes every field visible unqualified.
 * Literal String and int fields are compile-time constants that callers copy into their own
 * bytecode, so a changed value reaches a caller only after that caller is recompiled. The
 * separators and the two VAR_ fields are instead computed when the interface is first initialized.
 */
package oracle.ops.verification.framework;

import oracle.ops.verification.framework.util.CVUVariableConstants;

/**
 * This class provides all the constants used across classes in Verification framework.
 */
public interface VerificationConstants
{
	/** The line separator for outputs */
	public static final String LSEP                 = System.getProperty("line.separator");
	/** The file separator for file paths */
	public static final String FSEP                 = System.getProperty("file.separator");
	/** Textual null */
	public static final String NULL                 = "NULL";
        /**
         * The value ends with an open query parameter, so a note identifier is appended straight
         * after it by plain string concatenation, with no separator.
         */
        public static final String KM_NOTE_ID_LINK_REFERENCE     =  "https://support.vendor.example/CSP/main/article?cmd=show&type=NOT&id=";
	/** The name of the CVU utilities and environment setup file */
	public static final String CVU_REMOTE_DEPENDENCIES_CLASS_NAME = "CVURemoteExecDependencies";
	/** The source code location of the CVU utilities */
	public static final String CVU_UTIL_SRC_PATH    = "opsm"+FSEP+"jsrc"+FSEP+"oracle"+FSEP+"ops"+FSEP+
											   "verification"+FSEP+"framework"+FSEP+"util";
	/**
	 * Dotted form of the tail of CVU_UTIL_SRC_PATH without its two leading directories; it is this
	 * package's name plus ".util", where the imported CVUVariableConstants lives, and unlike that
	 * path it is the same on every platform.
	 */
	public static final String CVU_UTIL_PACKAGE_PATH =
		"oracle.ops.verification.framework.util";

	/** Component names */
	public static final String COMP_VITAL                      = "vital";
	/**
	 * Values in this group are not unique across the interface: "cfs", "crs", "ha", "software" and
	 * "ohasd" recur as stage, product, file-type or daemon names, so a string alone does not tell
	 * which group it came from.
	 */
	public static final String COMP_CONTAINER_HOST             = "containerhost";
        public static final String COMP_NODE_CONNECTIVITY          = "nodecon";
	public static final String COMP_NODE_REACHABILITY          = "nodereach";
	public static final String COMP_SPACE_AVAILABILITY         = "space";
	public static final String COMP_SHARED_STORAGE_ACCESS      = "ssa";
	public static final String COMP_SYSTEM_REQUIREMENTS        = "sys";
	public static final String COMP_ADMIN_PRIVILEGES           = "admprv";
	/**
	 * Same text as STAGE_CFS_SETUP; a single switch over a String cannot list both as case labels,
	 * since Java rejects duplicate case constants.
	 */
	public static final String COMP_CFS_INTEGRITY              = "cfs";
	public static final String COMP_CLUSTER_MGR_INTEGRITY      = "clumgr";
	public static final String COMP_CLUSTER_INTEGRITY          = "clu";
	public static final String COMP_OCR_INTEGRITY              = "ocr";
	/**
	 * Equals PROD_CRS.
	 */
	public static final String COMP_CRS_INTEGRITY              = "crs";
	public static final String COMP_PEER_COMPATIBILITY         = "peer";
	public static final String COMP_NODEAPP_EXISTENCE          = "nodeapp";
	public static final String COMP_OLR_INTEGRITY              = "olr";
	/**
	 * Equals PROD_HA.
	 */
	public static final String COMP_HA_INTEGRITY               = "ha";
	/**
	 * Equals FILE_TYPE_SOFTWARE.
	 */
	public static final String COMP_SOFTWARE                   = "software";
	public static final String COMP_ASM_INTEGRITY              = "asm";
	public static final String COMP_ACFS_INTEGRITY              = "acfs";
	public static final String COMP_GPNP_INTEGRITY             = "gpnp";
	public static final String COMP_GNS_INTEGRITY              = "gns";
	public static final String COMP_SCAN                       = "scan";
	/**
	 * Equals DAEMON_OHASD.
	 */
	public static final String COMP_OHASD_INTEGRITY            = "ohasd";
	public static final String COMP_NTP_INTEGRITY              = "ntp";
	public static final String COMP_CTSS_INTEGRITY             = "clocksync";
	public static final String COMP_VDISK_INTEGRITY            = "vdisk";
	public static final String COMP_HEALTH                     = "health";
	public static final String COMP_DNS_INTEGRITY              = "dns";
	public static final String COMP_DHCP_INTEGRITY             = "dhcp";
	/**
	 * "health" (COMP_HEALTH) is a prefix of this value, so a startsWith("health") test matches
	 * both; only equals tells them apart.
	 */
	public static final String COMP_HEALTH_CHECK               = "healthcheck";
	public static final String COMP_FREE_SPACE                 = "freespace";
	public static final String COMP_BASELINE                   = "baseline";
	public static final String COMP_FARM_CHECK                 = "farmcheck";
	public static final String COMP_CLUSTERWARE                = "clusterware";
	public static final String COMP_RESOURCE                   = "resource";
	public static final String COMP_ROOT_CHECKS                = "rootchecks";

	/** Stage names */
	public static final String STAGE_HW_OS_SETUP               = "hwos";
	public static final String STAGE_CFS_SETUP                 = "cfs";
	public static final String STAGE_VENDOR_CM_SETUP           = "vndrcm";
	public static final String STAGE_CLUSTER_SVC_SETUP         = "crsinst";
        public static final String STAGE_HACONFIG               = "hacfg";
        public static final String STAGE_RDBMS_INSTALL         = "dbinst";
        public static final String STAGE_DB_CONFIG             = "dbcfg";
	public static final String STAGE_NODE_ADDITION             = "nodeadd";
	public static final String STAGE_STORAGE_ADDITION          = "storadd";
	public static final String STAGE_NETWORK_MODIFICATION      = "netmod";
        /**
         * STAGE_NODE_ADDITION and STAGE_NODE_ADD hold the same "nodeadd", so equals treats them as
         * one stage; changing one literal without the other would split them.
         */
        public static final String STAGE_NODE_ADD                  = "nodeadd";
        public static final String STAGE_NODE_DEL                  = "nodedel";
	/**
	 * Its text starts with "acfs", as COMP_ACFS_INTEGRITY does, not with "usm".
	 */
	public static final String STAGE_USM_CONFIG                = "acfscfg";
	public static final String STAGE_APPCLUSTER                = "appcluster";
	public static final String STAGE_OS_UPGRADE                = "osupg";
        public static final String STAGE_PATCH                     = "patch";

	/**
	 * Phase selector starting at 1, so an int left at its default 0 matches neither phase.
	 */
	public static final int PRE_STAGE_CHECK         = 1;
	public static final int POST_STAGE_CHECK        = 2;

	public static final int PRIMARY_GROUP           = 1;
	public static final int SECONDARY_GROUP         = 2;
	/**
	 * 3 equals PRIMARY_GROUP | SECONDARY_GROUP (1 | 2 = 3); the three values are distinct and 0 is
	 * not among them.
	 */
	public static final int ANY_GROUP               = 3;

	/** Used by pre/post checks */
	public static final String USER_EQUIV           = "user_equiv";
	/**
	 * Check keys use an underscore form such as "cfs_inst", while stage keywords use forms such as
	 * "cfs" or "dbinst", so no key here equals any stage keyword.
	 */
	public static final String CFS_INSTALL          = "cfs_inst";
	public static final String RDBMS_INSTALL        = "db_inst";

	/** Used by pre/post checks */
	public static final String CRS_INSTALL          = "crs_inst";
	public static final String HA_CONFIG            = "ha_config";
        public static final String DB_CONFIG            = "db_config";
	public static final String NODE_ADD             = "node_add";
	public static final String NODE_DEL             = "node_del";
	public static final String USM_CONFIG           = "acfs_config";
	/** Various data constants */
	/** Tag used to enclose command output -- the following tags help in formatting of the output */
	public static final String TAG_ERES_START       = "<CV_ERES>";
	/**
	 * Each pair wraps a value as START + text + END, for example "<CV_VAL>" + "42" + "</CV_VAL>";
	 * every end tag is its start tag with "/" after the "<".
	 */
	public static final String TAG_ERES_END         = "</CV_ERES>";
	public static final String TAG_VRES_START       = "<CV_VRES>";
	public static final String TAG_VRES_END         = "</CV_VRES>";
	public static final String TAG_VAL_START        = "<CV_VAL>";
	public static final String TAG_VAL_END          = "</CV_VAL>";
	public static final String TAG_ERR_START        = "<CV_ERR>";
	public static final String TAG_ERR_END          = "</CV_ERR>";
	public static final String TAG_LOG_START        = "<CV_LOG>";
	public static final String TAG_LOG_END          = "</CV_LOG>";
	public static final String TAG_PTXT_START       = "<CV_PTXT>";
	public static final String TAG_PTXT_END         = "</CV_PTXT>";

	/** Used for Ext Tasks tags */
	public static final String TAG_TRC_START        = "<CV_TRC>";
	/**
	 * Trace, command, command status and command output each get their own pair, built in the same
	 * bracketed CV_ form as the tags above.
	 */
	public static final String TAG_TRC_END          = "</CV_TRC>";
	public static final String TAG_CMD_START        = "<CV_CMD>";
	public static final String TAG_CMD_END          = "</CV_CMD>";
	public static final String TAG_CMDSTAT_START    = "<CV_CMDSTAT>";
	public static final String TAG_CMDSTAT_END      = "</CV_CMDSTAT>";
	public static final String TAG_CMDOUT_START     = "<CV_CMDOUT>";
	public static final String TAG_CMDOUT_END       = "</CV_CMDOUT>";

	/** Used by SLOSException objects */
	/** Tagged output of SLOSException */
	public static final String TAG_ERR_SLOS = "ERR_SLOS";
	/**
	 * Unlike the bracketed tags above, these names carry no angle brackets, so the code that
	 * writes them must add the markup.
	 */
	public static final String TAG_SLOS_CAT = "SLOS_CAT";
	public static final String TAG_SLOS_OP  = "SLOS_OP";
	public static final String TAG_SLOS_DEPINFO = "SLOS_DEPINFO";
	public static final String TAG_SLOS_DEPINFOSTR = "SLOS_DEPINFOSTR";
	public static final String TAG_SLOS_OTHERINFO = "SLOS_OTHERINFO";
	public static final String TAG_SLOS_LOCINFOSTR = "SLOS_LOCINFOSTR";

	/** Time stamp formatting tags */
	public static final String TAG_YEAR_START = "<YEAR>";
	/**
	 * A timestamp written with these tags is six separate elements, YEAR through SEC, rather than
	 * one formatted string, so each part is read by its own tag.
	 */
	public static final String TAG_YEAR_END = "</YEAR>";
	public static final String TAG_MONTH_START = "<MONTH>";
	public static final String TAG_MONTH_END = "</MONTH>";
	public static final String TAG_DAY_START = "<DAY>";
	public static final String TAG_DAY_END = "</DAY>";
	public static final String TAG_HOUR_START = "<HOUR>";
	public static final String TAG_HOUR_END = "</HOUR>";
	public static final String TAG_MIN_START = "<MIN>";
	public static final String TAG_MIN_END = "</MIN>";
	public static final String TAG_SEC_START = "<SEC>";
	public static final String TAG_SEC_END = "</SEC>";

	/**
	 * CUR and CFG follow the same bracketed CV_ pair form as the output tags.
	 */
	public static final String TAG_CUR_START = "<CV_CUR>";
	public static final String TAG_CUR_END  = "</CV_CUR>";
	public static final String TAG_CFG_START = "<CV_CFG>";
	public static final String TAG_CFG_END  = "</CV_CFG>";

	/** For output from getMoreVersionInfo */
	public static final String ORA_ERR_BEGIN_TAG            = "<CV_ORA_ERR>";
	/**
	 * These names end in _TAG rather than starting with TAG_, but the literals keep the bracketed
	 * CV_ pattern.
	 */
	public static final String ORA_ERR_END_TAG              = "</CV_ORA_ERR>";

	/**
	 * Bracketed like the tags above, but without the CV_ prefix.
	 */
	public static final String TAG_PAGESIZE_START           = "<PAGE_SIZE>";
	public static final String TAG_PAGESIZE_END             = "</PAGE_SIZE>";

	// XML Tags
	public static final String TAG_USEREQUIV                = "CV_USEREQUIV";
	/**
	 * Bare element names with no angle brackets; whoever writes the XML adds them, so each value
	 * must stay a valid XML name, with no spaces or brackets.
	 */
	public static final String TAG_NODE                     = "CV_NODE";
	public static final String TAG_SSH_OUTPUT               = "CV_SSHOUT";
	public static final String TAG_NODE_VRES                = "CV_NODE_VRES";
	public static final String TAG_HOST                     = "HOST";
	public static final String TAG_IP                       = "IP";
	public static final String TAG_HOST_INFO                = "HOST_INFO";
	public static final String TAG_STATUS                   = "STATUS";
	public static final String TAG_INITCMD                  = "INITCMD";
	public static final String TAG_ERR_DESC                 = "ERR_DESC";
	public static final String TAG_ENTITY                   = "ENTITY";
	public static final String TAG_ERR_CMD                  = "ERR_CMD";
	public static final String TAG_CMD                      = "CMD";
	public static final String TAG_OUT                      = "OUT";
	public static final String TAG_STAT                     = "STAT";
	public static final String TAG_ERR_API                  = "ERR_API";
	public static final String TAG_API                      = "API";
	public static final String TAG_ERRNO                    = "ERRNO";
	public static final String TAG_OTHER                    = "OTHER";
	public static final String TAG_ENG_TXT                  = "ENG_TXT";
	public static final String TAG_LOC_TXT                  = "LOC_TXT";
	public static final String TAG_ERR_FILE			= "ERR_FILE";
        public static final String TAG_FACILITY			= "FACILITY";
        public static final String TAG_ID                       = "ID";
        public static final String TAG_ARGS                     = "ARGS";
        public static final String TAG_ARG                      = "ARG";
        public static final String TAG_INFO_LOG			= "INFO_LOG";
        public static final String TAG_EXEC			= "EXEC";
        public static final String TAG_INFO			= "INFO";
        public static final String TAG_ERR_LOC			= "ERR_LOC";
/* Following tags are used with the nodecon XML output */
	public static final String TAG_SOURCE_IP		= "SOURCE_IP";
	/**
	 * SOURCE_IP here is a bare name, while sourceIpStart further down is the same word already
	 * wrapped in brackets as its own literal.
	 */
	public static final String TAG_DEST_IP			= "DEST_IP";
	public static final String TAG_CONNECTED		= "CONNECTED";
	public static final String TAG_ERROR			= "ERROR";


	/**  Used by ProcessChecks */
	public static final String DAEMON_CRSD                  = "crsd";
	public static final String DAEMON_OHASD                 = "ohasd";
	/**
	 * The value is "ocssd", not the "cssd" in the constant's name.
	 */
	public static final String DAEMON_CSSD                  = "ocssd";
	public static final String DAEMON_EVMD                  = "evmd";
	public static final String DAEMON_ONSD                  = "onsd";
	/**
	 * The value contains a dot, so in a regular expression it must be quoted: unquoted,
	 * "rpc.mountd" also matches "rpcXmountd".
	 */
	public static final String DAEMON_RPCMOUNTD             = "rpc.mountd";


	/**  Used by other checks */
	public static final String PROD_CRS                     = "crs";
	public static final String PROD_HA                      = "ha";
	public static final String PROD_DATABASE                = "database";
	/**
	 * Release labels in letter form, kept as separate literals and not derived from the dotted
	 * REL_ strings below.
	 */
	public static final String REL_10GR1                    = "10gR1";
	public static final String REL_10GR2                    = "10gR2";
	public static final String REL_11GR1                    = "11gR1";
	public static final String REL_11GR2                    = "11gR2";

	/** Release version constants */
	public static final String REL_101                      = "10.1";
	/**
	 * String.compareTo orders these correctly because every major part has two digits: "10.2" <
	 * "11.1" < "18.0" < "23.0"; a one-digit major such as "9.2" would sort after all of them.
	 */
	public static final String REL_102                      = "10.2";
	public static final String REL_111                      = "11.1";
	public static final String REL_112                      = "11.2";
	public static final String REL_121                      = "12.1";
	public static final String REL_122                      = "12.2";
	public static final String REL_18                       = "18.0";
	public static final String REL_19                       = "19.0";
	public static final String REL_20			= "20.0";
	public static final String REL_21                       = "21.0";
	/**
	 * Shares its leading "23.0" with FRAMEWORK_VERSION, but the two are separate literals and do
	 * not track each other.
	 */
	public static final String CUR_RELEASE                  = "23.0";

	/** File types */
	public static final String FILE_TYPE_SOFTWARE           = "software";
        /**
         * equals on FILE_TYPE_SOFTWARE does not match "rac_software" or "gi_software", though
         * endsWith("software") matches all three.
         */
        public static final String FILE_TYPE_RAC_SOFTWARE      = "rac_software";
        public static final String FILE_TYPE_GI_SOFTWARE       = "gi_software";
	public static final String FILE_TYPE_DATA               = "data";
	public static final String FILE_TYPE_OCR_VDISK          = "ocr_vdisk";

	/** Framework-wide constants */
	public static final int SUC                     = 1;
	/**
	 * Result codes run from 1 to 5; 0 is not a code, so an int field left at its default matches
	 * none of them, and UNDEFINED is its own explicit value.
	 */
	public static final int PART_SUC                = 2;
	public static final int FAIL                    = 3;
	public static final int PART_FAIL               = 4;
	public static final int UNDEFINED               = 5;

	/** Possible values of CV_NODE_ALL or other means of setting node names */
	public static final int RUN_ON_ALL              = 1;
	/**
	 * Node-selection codes also start at 1, so 0 is not a valid choice.
	 */
	public static final int RUN_ON_SOME             = 2;
	public static final int RUN_ON_NONE             = 3;

	/**
	 * Uppercase labels; COMP_NODEAPP_EXISTENCE is the lowercase "nodeapp" and equals none of them.
	 */
	public static final String NODEAPP_TXT_VIP              = "VIP";
	public static final String NODEAPP_TXT_GSD              = "GSD";
	public static final String NODEAPP_TXT_ONS              = "ONS";
	public static final String NODEAPP_TXT_EONS             = "EONS";
	public static final String NODEAPP_TXT_NETWORK          = "NETWORK";

	/** Used to search for users and groups on remote node */
	public static final int USER_ID_SEARCH_BEGIN            = 1000;
	/**
	 * Group ids start their search at 100, user ids at 1000; the two starting points are
	 * independent.
	 */
	public static final int GROUP_ID_SEARCH_BEGIN           = 100;
	public static final String HOST_VIP_NAMES               = "HOST_VIP_NAMES";

	/**
	 * Same literal as VerificationVersion.EXECTASK_VERSION, and the next two fields match its
	 * CVUQDISK_VERSION and FRAMEWORK_VERSION; nothing links the copies, so a change must be made
	 * in both files to keep them equal.
	 */
	public static final String CVF_VERSION                  = "04_23_24_x86_64";
	public static final String SETUID_PROGRAM_VERSION       = "1.0.10-1";
	public static final String FRAMEWORK_VERSION            = "23.0.0.0.0";

	public static final String DEFAULT_CURRENT_RELEASE_STR  = "CURRENT_RELEASE";

	/** Default maximum number of threads for the monitored thread pool */
	public static final int DEFAULT_MAX_THREADS_FOR_MONITORED_THREADPOOL = 100;

	public static final String ASM_TXT                      = "ASM";
	public static final String ASM_TXT_EXP                  = "Automatic Storage Management";
        public static final String USM_TXT                      = "USM";
        public static final String USM_TXT_EXP                  = "Universal Storage Management";
	/* Minimum DG size in MB Assumed for a database */
	public static final long ASM_DG_MIN_SIZE_FOR_DB         = 400;

	/**
	 * A negative sentinel, -2, cannot collide with any non-negative size or count, and it differs
	 * from the -1 held by PROCESSOR_FOLDING_REF.
	 */
	public static final long LONG_UNSUPPORTED               = -2;
	/**
	 * Text form of the unsupported marker, a separate literal from LONG_UNSUPPORTED.
	 */
	public static final String STR_UNSUPPORTED              = "UNSUPPORTED";

	/**
	 * Reads the same system properties as FSEP and LSEP, so each pair holds equal strings; both
	 * are read once, when the interface initializes, so later System.setProperty calls are not
	 * seen.
	 */
	public static final String FILE_SEPARATOR              = System.getProperty("file.separator");
	public static final String LINE_SEPARATOR              = System.getProperty("line.separator");
	/** Various OS setting constant fields */
	public static final String SYS_PROP_CVU_OS_SETTINGS    = "CVU_OS_SETTINGS";
	public static final String SYS_VAL_NAME_SHELL_NOFILE_SOFT_LIMIT  = "SHELL_NOFILE_SOFT_LIMIT";
	public static final String SYS_VAL_NAME_SHELL_STACK_SOFT_LIMIT  = "SHELL_STACK_SOFT_LIMIT";
	public static final String SYS_VAL_NAME_SHELL_UMASK    = "SHELL_UMASK";
	public static final String NTPD_QUERY_OPTION_MODE_COMMANDLINE = "commandline";
	/**
	 * The value is "startup", not the "boottime" in the constant's name.
	 */
	public static final String NTPD_QUERY_OPTION_MODE_BOOTTIME    = "startup";

	public static final String LOCAL_USER_CHECK           = "user";
	public static final String LOCAL_GROUP_CHECK          = "group";
	public static final String CRS_HOME			= "CRS_HOME";
	public static final String ORACLE_BASE			= "ORACLE_BASE";
	public static final String ORACLE_HOME			= "ORACLE_HOME";
	/**
	 * Request and response share their trailing token, but the literals are separate, so editing
	 * one does not update the other; a response check needs the exact whole string.
	 */
	public static final String ODNSD_ALIVE_REQUEST = "areYouAliveD6677FD387F7";
        public static final String ODNSD_ALIVE_RESPONSE = "yesAliveD6677FD387F7";
	/** The maximum message length of an alert message */
	public static final int MAX_ALERT_MSGLENGTH = 750;


	/**
	 * The following constants are derived from CVUVariableConstants.
	 */
	public static final String VAR_HA_CONFIG                = CVUVariableConstants.HA_CONFIG.toString();
	/**
	 * Like VAR_HA_CONFIG, holds whatever toString returns for that CVUVariableConstants member,
	 * computed at interface initialization; it is not a compile-time constant, so it cannot serve
	 * as a switch case label.
	 */
	public static final String VAR_CRS_CONFIG               = CVUVariableConstants.CRS_CONFIG.toString();
	public static final String CHM_OS                       = "CHM_OS";

	// ASM presence
	public static final String ASM_PRESENCE_LOCAL           = "LOCAL";
	/**
	 * Uppercase, unlike the lowercase cluster type and class values further down.
	 */
	public static final String ASM_PRESENCE_FLEX            = "FLEX";

	// A few System property variables
	public static final String NODE_ALL                     = "CV_NODE_ALL";
	/**
	 * Each property name here starts with "CV_"; NODE_ALL is the CV_NODE_ALL whose values the
	 * RUN_ON_ codes give.
	 */
	public static final String ASSUME_DISTID                = "CV_ASSUME_DISTID";
	public static final String ASSUME_CL_VERSION            = "CV_ASSUME_CL_VERSION";

	/* This property is used to set the default config methods */
	public static final String CV_DEFAULT_CONFIG_METHOD_PREF  = "CV_DEFAULT_ROOT_AUTOMATION_PREF";
	public static final String MAX_NUMBER_RETRIES_DHCP_DISCOVERY = "CV_MAX_RETRIES_DHCP_DISCOVERY";
	public static final String TRACE_SIZE_MULTIPLIER = "CV_TRACE_SIZE_MULTIPLIER";
	public static final String CV_MAX_DAYS_SOFTWARE_BITS_FRESH       = "CV_MAX_DAYS_SOFTWARE_BITS_FRESH";
	public static final String CV_MIN_FREE_INODES_REQ_VAR_PATH       = "CV_MIN_FREE_INODES_REQ_VAR_PATH";
	public static final String CV_MIN_FREE_SPACE_REQ_VAR_LIB_ORACLE_PATH       = "CV_MIN_FREE_SPACE_REQ_VAR_LIB_ORACLE_PATH";
	/**
	 * A fixed Unix path written with "/" rather than FSEP, so it stays the same whatever the
	 * platform's file separator is.
	 */
	public static final String ORACLE_SOFTWARE_SYSTEM_DIRECTORY_PATH_UNIX       = "/var/lib/oracle";

	// cluvfy -space support
	/**
	 * This property specifies the location on the current machine to be checked for free space.
	 */
	public static final String CV_DESTLOC = "CV_DESTLOC";

	/**
	 * This property specifies the minimum amount of free space (in MB) required.
	 */
	public static final String CV_DESTLOC_MIN_SPACE_MB = "CV_DESTLOC_MIN_SPACE_MB";

	/**
	 * This property specifies the minimum amount of free space (in MB) required in trace location.
	 */
	public static final String CV_TRACELOC_MIN_SPACE_MB = "CV_TRACELOC_MIN_SPACE_MB";

	/**
	 * This property specifies the minimum amount of free space (in MB) required in /.
	 */
	public static final String CV_ROOTFS_MIN_SPACE_MB = "CV_ROOTFS_MIN_SPACE_MB";

        /**
         * The following regex string is used to check for a valid nodename
         */
        public static final String VALID_NODE_NAME_STRING_REGEX = "^[a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9]$";
        /**
         * Matches exactly one character: a letter, digit or hyphen, with the hyphen last in the
         * class so it is literal, not a range; applied per character it finds '_' as the first bad
         * character of "node_1".
         */
        public static final String VALID_NODE_NAME_CHARS_REGEX = "[A-Za-z0-9-]";


	/**
	 * This property specifies the time to wait in seconds for the init banner message.
	 */
	public static final int WAIT_TIME_FOR_INIT_MSG_SECS = 10;
	// VMM checks on AIX

	/**
	 * String constant to specify the command path for vmo.
	 */
	public static final String VMO_CMD = "/usr/sbin/vmo";

	/**
	 * String constant to specify the command path for schedo.
	 */
	public static final String SCHEDO_CMD = "/usr/sbin/schedo";

	/**
	 * List of VMM params to be used for default option, -s or -b
	 */
	public static final String VMM_PARAMS[]     = {
												"minperm%",
												"maxperm%",
												"maxclient%",
												"strict_maxperm",
												"strict_maxclient",
												"lru_file_repage",
												"page_steal_method"};

	/**
	 * List of VMM reference values for above properties.
	 */
	public static final int VMM_REF_VALUES[]    = {3, 90, 90, 0, 1, 0, 1};

	/**
	 * Processor folding constants
	 */
	public static final String PROCESSOR_FOLDING       = "vpm_xvcpus";

	/**
	 * Processor folding ref constants
	 */
	public static final int PROCESSOR_FOLDING_REF      = -1;
        /* For W2K12 version number is 6.2 */
        public static final float W2K12_VER = 6.2f;
	/**
	 * Constant to specify the flexible cluster type  with respect to Remote node and Local node cluster
	 */
	public static final String FLEX_CLUSTER_TYPE = "flex";
	/**
	 * Constant to specify the application cluster type.
	 */
	public static final String APP_CLUSTER_TYPE = "application";

        /**
         * Constants for different cluster classes.
         */
        public static final String DOMAIN_SERVICES_CLUSTER_CLASS = "domain";
        /**
         * Lowercase values, like FLEX_CLUSTER_TYPE and APP_CLUSTER_TYPE.
         */
        public static final String MEMBERDB_CLUSTER_CLASS = "memberdb";

        /**
	 * Constant to indicate the property to allow rsh in SXNC.
	 */
	public static final String SRVM_RSH_PROPERTY = "SRVM_ALLOW_RSH";
         /**
         * The following tags are referenced from ErrorMsg class and the details
         */
        public static final String sourceIpSizeStart =  "<SOURCE_IP_SIZE>";
        public static final String sourceIpSizeEnd = "</SOURCE_IP_SIZE>";
        /**
         * "<SOURCE_IP>" is TAG_SOURCE_IP with brackets added, written out as its own literal, so
         * the two must be kept in step by hand.
         */
        public static final String sourceIpStart = "<SOURCE_IP>";
        public static final String sourceIpEnd = "</SOURCE_IP>";
        /** All the destination IPs are enclosed in one single tag */
        public static final String destinationIpStart = "<DEST_IPS>";
        public static final String destinationIpEnd = "</DEST_IPS>";
	/**
	 * Constants to specify the constants to read AFD_DISKSTRING, in creds xml
	 */
	public static final String CREDS_DISKSTRING_KEY = "AFD_DISKSTRING";
        public static final String CREDS_ACCESS_MODE_KEY = "ASM_ACCESS_MODE";
        /**
         * The mode is the String "2", so the text read for CREDS_ACCESS_MODE_KEY must be compared
         * with equals; an int 2 would not match it.
         */
        public static final String CREDS_DIRECT_ASM_MODE = "2";
        /**
         * Constants to check environment NLS_LANG
         */
        public static final String NLS_LANG_STR = "NLS_LANG";
	public static final String DEF_NLS_LANG = "American_America.US7ASCII";
	public static final String RESOURCE_USE_ENABLED_STR = "RESOURCE_USE_ENABLED";
	public static final String PKG_INFO        = "PKG_INFO";
    public static final String USRGRP_INFO = "USRGRP_INFO";
    public static final String USR_INFO = "USR_INFO";
    public static final String GRP_INFO = "GRP_INFO";
    public static final String HAIP_RESOURCE_NAME = "ora.cluster_interconnect.haip";
    /**
     * Capitalised names, so a case-sensitive equals against lowercase input such as "ubuntu"
     * fails.
     */
    public static final String DIST_UBUNTU = "Ubuntu";
    public static final String DIST_DEBIAN = "Debian";
    /**
     * 6*60*60 folds to the compile-time constant 21600; the unit is set by the code that reads it.
     */
    public static final int CV_SUBDIR_KEEP_TIME = 6*60*60;
    public static final String CV_OP_MODE = "CV_OP_MODE";
    public static final String FS_TYPE_BTRFS = "btrfs";
    /**
     * A nested enum in an interface is implicitly static, so it is used as
     * VerificationConstants.OSType with no enclosing instance; each constant keeps one string
     * given to its constructor.
     */
    public static enum OSType
	{
		/**
		 * Declaration order fixes ordinal() and values(): LINUX is 0 and WINDOWS is 4, so
		 * reordering changes both.
		 */
		LINUX ("Linux"),
		SOLARIS ("SunOS"),
		AIX ("AIX"),
		HPUX ("HP-UX"),
		/**
		 * Java reports os.name on Windows with a version suffix, such as "Windows 10", so matching
		 * this value needs startsWith; the other four strings are whole os.name values.
		 */
		WINDOWS ("Windows");

		/**
		 * Not declared final, but assigned only in the constructor and never changed afterwards,
		 * so each constant's string is fixed.
		 */
		private String m_javaOSName;

		/**
		 * Enum constructors are implicitly private; only the five constant declarations above call
		 * this one.
		 */
		OSType (String osName)
		{
			m_javaOSName = osName;
		}

		/**
		 * Returns the string given at construction, for example "SunOS" for SOLARIS, not the
		 * constant's name().
		 */
		public String getJavaOSName()
		{
			return m_javaOSName;
		}
	}
    
    /**
     * A nested class in an interface is implicitly public and static, so it is built with new
     * VerificationConstants.FileSystemInodeInfo(...) without any enclosing object; its fields are
     * set once and only read afterwards.
     */
    public static class FileSystemInodeInfo
	{
	    private String m_fsPath;
	    private String m_fsType;
	    private String m_mountedPoint;
	    private long   m_totalInodes;
	    private long   m_usedInodes;
	    private long   m_freeInodes;

	    /**
	     * Stores the six values as given, with no null check and no check that used plus free
	     * equals total, so the getters return whatever the caller passed, negatives included.
	     */
	    public FileSystemInodeInfo (String fs, String fsType, String mountPoint, long iTotal, long iUsed, long iFree)
	    {
	        m_fsPath = fs;
	        m_fsType = fsType;
	        m_mountedPoint = mountPoint;
	        // The counts are assigned in parameter order total, used, free; arguments swapped at a
	        // call site are not detected.
	        m_totalInodes = iTotal; m_usedInodes = iUsed; m_freeInodes = iFree;
	    }

	    /**
	     * getFSPath returns m_fsPath, which the constructor fills from its fs argument.
	     */
	    public String getFSPath () { return m_fsPath; }
	    public String getFSType () {return m_fsType; }
	    public String getMountedPoint () { return m_mountedPoint; }
	    /**
	     * The counts are long, so inode numbers beyond int range pass through without overflow.
	     */
	    public long getTotalInodes () { return m_totalInodes; }
	    public long getUsedInodes () { return m_usedInodes; }
	    public long getFreeInodes () { return m_freeInodes; }
	}    
}
