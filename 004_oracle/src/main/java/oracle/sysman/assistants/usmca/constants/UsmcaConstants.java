/*
 * Collects the shared constants of the ASM configuration assistant in one interface: operation and
 * mode codes, instance and driver states, file and directory name pieces, SQL clause words, Unix
 * and Windows tool names and switches, numeric limits and defaults, help topic ids and resource
 * paths. It has no methods and no mutable state, so no call order applies. Every field is a
 * compile-time constant that any implementing or importing class reads unchanged. Several numeric
 * groups reuse the same values, so a number only means something inside its own group.
 */
package oracle.sysman.assistants.usmca.constants;

/**
 * Interface fields are implicitly public, static and final, so a class that implements this
 * interface can use every name below without qualifying it.
 */
public interface UsmcaConstants
{
  /**
   * Operation codes run without gaps from 0 to 42, and each value is used once in that group.
   * INVALID_OP sits at -1, outside the range, so any test for a real operation can check for a
   * value of 0 or more.
   */
  public static final short INVALID_OP = -1;
  public static final short CONFIGURE_ASM = 0;
  public static final short DELETE_ASM = 1;
  public static final short MIGRATE_ASM = 2;
  
  public static final short CONFIGURE_ASM_PARAMETERS = 3;
  public static final short CREATE_DISK_GROUPS = 4;
  public static final short ADD_DISKS = 5;
  public static final short UPDATE_DISKGROUP_ATTRIBUTES = 6;
  public static final short ADD_TEMPLATES = 7;
  public static final short DROP_TEMPLATES = 8;
  public static final short MOUNT_DISKGROUPS = 9;
  public static final short DISMOUNT_DISKGROUPS = 10;
  public static final short DROP_DISKGROUPS = 11;

  public static final short CREATE_VOLUMES = 12;
  /**
   * The RAC codes pair with earlier local codes under other numbers. For example, MOUNT_DISKGROUPS
   * is 9 and MOUNT_DISKGROUPS_RAC is 22, so code that handles both must list both values.
   */
  public static final short ENABLE_VOLUMES = 13;
  public static final short DISABLE_VOLUMES = 14;
  public static final short RESIZE_VOLUMES = 15;
  public static final short DELETE_VOLUMES = 16;

  public static final short CREATE_OFSS = 17;
  public static final short MOUNT_OFSS = 18;
  public static final short DISMOUNT_OFSS = 19;
  public static final short DELETE_OFSS  = 20;
  public static final short RESIZE_OFSS = 21;
  
  public static final short MOUNT_DISKGROUPS_RAC = 22;
  public static final short DISMOUNT_DISKGROUPS_RAC = 23;
  
  public static final short CONFIGURE_LOCAL_ASM = 24;
  public static final short POST_CONFIGURE_ASM = 25;
  
  /**
   * ENABLE_VOLUMES_RAC and DISABLE_VOLUMES_RAC act on chosen volumes. The ALL variants at 35 and
   * 36 are separate codes and must be matched on their own.
   */
  public static final short ENABLE_VOLUMES_RAC = 26;
  public static final short DISABLE_VOLUMES_RAC = 27;
  public static final short UPDATE_INSTANCES_RAC = 28;
  public static final short START_INSTANCE_RAC = 29;

  public static final short ADD_TO_CLUSTER_REGISTRY = 30;
  public static final short REMOVE_FROM_CLUSTER_REGISTRY  = 31;

  public static final short FETCH_SERVICED_DATABASES_INSTANCE_RAC = 32;
  public static final short FETCH_SERVICED_DATABASES_DISKGROUP_RAC = 33;
  public static final short FETCH_CLUSTER_STATUS_DISKGROUP_RAC = 34;
  public static final short ENABLE_ALL_VOLUMES_RAC = 35;
  public static final short DISABLE_ALL_VOLUMES_RAC = 36;
  public static final short FETCH_CLUSTER_STATUS_VOLUME_RAC = 37;
  public static final short FETCH_CLUSTER_STATUS_OFS_RAC = 38;
  public static final short STOP_INSTANCE_RAC = 39;
  public static final short STOP_INSTANCE_FORCE_RAC = 40;
  public static final short DELETE_LOCAL_ASM = 41;
  public static final short CREATE_ACFS_DBHOME = 42;
  
  
  

  /**
   * Run-mode codes are a separate group. SILENT (20) and INTERACTIVE (21) have the same values as
   * DELETE_OFSS and RESIZE_OFSS, so a mode value must never be compared against the operation
   * codes.
   */
  public static final short SILENT = 20;
  public static final short INTERACTIVE= 21;
  
  /**
   * The three instance-presence states use the values 75 to 77, which lie outside both groups
   * above, so they cannot collide with an operation or mode code.
   */
  public static final short ASM_INSTANCE_NOT_PRESENT = 75;
  public static final short ASM_INSTANCE_PRESENT_OLD = 76;
  public static final short ASM_INSTANCE_PRESENT_LATEST = 77;

  public static final String ASM_MONITOR = "ASM_MONITOR";
  public static final String ASM_DEFAULT_SID = "+ASM";
  public static final String DEFAULT_MONITOR_USERNAME = "ASMSNMP";
  public static final String ORACLE_HOME_ENV_NAME = "ORACLE_HOME";
  public static final String ORACLE_BASE_ENV_NAME = "ORACLE_BASE";
  public static final String ORACLE_SID_ENV_NAME = "ORACLE_SID";
  public static final String CFGTOOLLOGS_DIR_NAME = "cfgtoollogs";
  public static final String ASMCA_LOG_DIR_NAME   = "asmca";
  public static final String EMCONFIG_LOG_FILE_NAME=  "asmEmConfig.log";
  public static final String ERROR_STREAM_FILE_NAME=  "sysError.log";
  public static final String JARFILE_EXTENSION = ".jar";

  /**
   * The list is joined with a comma and a space. Splitting it on COMMA alone leaves a leading
   * space on every name after the first, as in " upgradeASM". The Windows list has nine commands,
   * and mountACFS is the one missing from the eight-command Unix list.
   */
  public static final String LIST_OF_COMMANDS_WINDOWS= "configureASM, upgradeASM, configureParameter, createDiskGroup, addDisk, createVolume," +
                                                       " createACFS, mountACFS, deleteASM";
   
  public static final String LIST_OF_COMMANDS_UNIX= "configureASM, upgradeASM, configureParameter, createDiskGroup, addDisk, createVolume," + 
                                                    " createACFS, deleteASM";
  
  /**
   * The two platforms spell the directory in different case, "bin" and "BIN", so the platform
   * decides which constant applies.
   */
  public static final String BIN_DIR_LINUX = "bin";
  public static final String BIN_DIR_WINDOWS = "BIN";

  /**
   * Disk-listing kinds run from 0 to 3. The dialog modes on the next lines reuse 0 and 1, so these
   * two groups must not be mixed either.
   */
  public static final int ALL_DISKS = 0;
  public static final int CANDIDATE_DISKS= 1;
  public static final int MEMBER_DISKS = 2;
  public static final int KFOD_DISKS = 3;
  
  public static final int MODE_CREATE_DISKGROUP=  0;
  public static final int MODE_ADD_DISKS = 1;


  public static final String DISK_TEXT = "DISK"; 
  /**
   * Two spellings of external redundancy are kept, the full word and the shorter "EXTERN". A
   * comparison that must accept both needs both constants.
   */
  public static final String REDUNDANCY_EXTERNAL = "EXTERNAL";
  public static final String REDUNDANCY_DB_EXTERNAL = "EXTERN";
  public static final String REDUNDANCY_HIGH = "HIGH";
  public static final String REDUNDANCY_NORMAL = "NORMAL";
  public static final String REDUNDANCY_TEXT = "REDUNDANCY";  
  /**
   * OFS_NOT_AVAILABLE contains a space, so splitting text on SPACE breaks it into two words and it
   * no longer matches.
   */
  public static final String OFS_AVAILABLE= "AVAILABLE";
  public static final String OFS_NOT_AVAILABLE = "NOT AVAILABLE";
  public static final String EXADATA_DISK_LIBARY = "CELL";
  public static final String EXADATA_DISK_ID = "o/";
  public static final String FAILGROUP_TYPE_QUORUM = "QUORUM";
  public static final String FAILGROUP_TYPE_REGULAR = "REGULAR";
 
  /**
   * As USAGE_ADD_DISKLIST_FORMAT shows, each disk path in an add-disk list is followed by one of
   * these two switches.
   */
  public static final String FORCE_DISK_CLI = "-force";
  public static final String NOFORCE_DISK_CLI = "-noforce";
 
  public static final String ASMCA_UPPERCASE =  "ASMCA";
  public static final String ASMCA_LOWERCASE =  "asmca";

  
  public static final String ADMIN_FOLDER_NAME = "admin";
  public static final String PFILE_FOLDER_NAME = "pfile";
  public static final String INIT_FILE_NAME = "init.ora";
  public static final String SPFILE_NAME = "spfile";
  /**
   * These prefixes are held without any extension. ORA_EXTENSION and DAT_EXTENSION are separate
   * constants, so a full name is built by concatenation.
   */
  public static final String ABFILE_NAME = "ab_";
  public static final String HCFILE_NAME = "hc_";
  public static final String LKFILE_NAME = "lk";
  public static final String ORA_EXTENSION = ".ora";
  public static final String DAT_EXTENSION = ".dat";
  
  public static final String BASIC_PARAMETER_TYPE = "basic";
  public static final String ADVANCED_PARAMETER_TYPE= "advanced";
  
  /**
   * Version strings here have five dotted parts. AUTO_ASM_ROLLING_UPGRADE_VERSION further down has
   * only four, so any comparison by parts must allow the counts to differ.
   */
  public static final String VERSION_102000 = "10.2.0.0.0";
  public static final String VERSION_111000 = "11.1.0.0.0";
  public static final String DESCRIPTION_TEXT = "Description:";

/**
 * USMCA_NULL is a non-empty marker string, distinct from NULL_STRING.
 */
public static final String USMCA_NULL = "USMCA_NULL";
public static final String ROOT_USER = "root";
public static final String USER_ENV_VAR = "USER";
public static final String LOCAL_LISTENER = "local_listener";
public static final String DEFAULT_LISTENER_NAME = "LISTENER";
public static final String DBHOME_DEFAULT_DIR = "acfsmounts";
public static final String DEFAULT_DBHOME_NAME = "db";
public static final String DEFAULT_DBHOME_OWNER = "oracle";
public static final String DEFAULT_DBHOME_GROUP = "oinstall";


/**
 * RIGHT_CLICK_KEY_CODE is an int meant for key-code comparisons.
 */
public static final int RIGHT_CLICK_KEY_CODE = 525;
public static final int DEFAULT_PORT = 1521;

/**
 * Each repair-time unit has its own range: 1 to 60 minutes, 1 to 24 hours and 1 to 30 days. A
 * limit only makes sense together with the unit strings defined below.
 */
public static final int REPAIR_TIME_MIN_HOURS = 1;
public static final int REPAIR_TIME_MAX_HOURS = 24;
public static final int REPAIR_TIME_MIN_DAYS = 1;
public static final int REPAIR_TIME_MAX_DAYS = 30;
public static final int REPAIR_TIME_MIN_MINUTES = 1;
public static final int REPAIR_TIME_MAX_MINUTES = 60;

/**
 * DEFAULT_REPAIR_TIME (12) lies inside every one of the three repair-time ranges.
 * MIN_STRIPE_COLUMN and MAX_STRIPE_COLUMN bound the column count at 1 to 8.
 */
public static final int DEFAULT_REPAIR_TIME = 12;
public static final int MIN_STRIPE_COLUMN = 1;
public static final int MAX_STRIPE_COLUMN = 8;

public static final String REPAIR_TIME_UNIT_MINUTES = "Minutes";
public static final String REPAIR_TIME_UNIT_HOURS = "Hours";
public static final String REPAIR_TIME_UNIT_DAYS = "Days";

/**
 * These are template attribute words. UNPROTECTED and UNPROT are both kept, as with the two
 * external-redundancy spellings above.
 */
public static final String UNPROTECTED = "UNPROTECTED";
public static final String UNPROT = "UNPROT";
public static final String MIRROR = "MIRROR";
public static final String PARITY = "PARITY";
public static final String HIGH = "HIGH";
public static final String COARSE = "COARSE";
public static final String FINE = "FINE";
public static final String HOT = "HOT";
public static final String COLD = "COLD";
public static final String MIRRORHOT = "MIRRORHOT";
public static final String MIRRORCOLD = "MIRRORCOLD";
public static final String INHERIT = "INHERIT";

public static final String SYSMAN_FOLDER_NAME = "sysman";
public static final String EMDREP_FOLDER_NAME = "emdrep";
public static final String SQL_FOLDER_NAME = "sql";
public static final String EMREPOSCRE_SQL_NAME = "emreposcre.sql";


/**
 * The usage text matches the add-disk syntax: each path is followed by -force or -noforce.
 */
public static final String USAGE_ADD_DISKLIST_FORMAT  = "diskpath1 -force diskpath2 -noforce ...";
public static final String DB_UNIQUE_NAME = "db_unique_name";
public static final String INSTANCE_NAME  = "instance_name";
public static final String INSTANCE_TYPE  = "instance_type";
public static final String ASM_INSTANCE_TYPE = "ASM";
public static final String ASM_DISKSTRING = "asm_diskstring";
/**
 * Mount and enable states are uppercase words, so matching them against text in any other case
 * needs a case-insensitive comparison.
 */
public static final String MOUNTED_STATE = "MOUNTED";
public static final String CONNECTED_STATE = "CONNECTED";
public static final String DISMOUNTED_STATE = "DISMOUNTED";
public static final String ENABLED_STATE = "ENABLED";
public static final String DISABLED_STATE = "DISABLED";

/**
 * These are disk group attribute keys. The dotted keys, such as "compatible.asm", are single
 * names, not nested paths.
 */
public static final String AUSIZE_ATTRIBUTE= "au_size";
public static final String SMART_SCAN_ATTRIBUTE= "cell.smart_scan_capable";
public static final String ASM_COMPATIBILITY_ATTRIBUTE = "compatible.asm";
public static final String DB_COMPATIBILITY_ATTRIBUTE = "compatible.rdbms";
public static final String ADVM_COMPATIBILITY_ATTRIBUTE = "compatible.advm";
public static final String DISK_REPAIR_TIME_ATTRIBUTE = "disk_repair_time";

/**
 * remote_login_passwordfile takes one of the two mode words on the next lines.
 */
public static final String REMOTE_LOGIN_PWD_FILE_PARAM_NAME = "remote_login_passwordfile";
public static final String EXCLUSIVE_MODE = "EXCLUSIVE";
public static final String SHARED_MODE  = "SHARED";
public static final String DEFAULT_ASM_COMPATIBILITY ="11.2.0.0.0";
public static final String DEFAULT_DB_COMPATIBILITY = ""; 
public static final String DEFAULT_ADVM_COMPATIBILITY = "";

/**
 * All four LATEST values are the same five-part string. The rolling-upgrade version on the line
 * after them is a lower release.
 */
public static final String LATEST_ASM_COMPATIBILITY = "11.2.0.0.0";
public static final String LATEST_DB_COMPATIBILITY  = "11.2.0.0.0";
public static final String LATEST_ADVM_COMPATIBILITY = "11.2.0.0.0";
public static final String LATEST_ASM_VERSION = "11.2.0.0.0";
public static final String ASM_ROLLING_UPGRADE_VERSION = "11.1.0.0.0";
/**
 * Unlike the five-part versions elsewhere in this interface, this value has only four dotted
 * parts.
 */
public static final String AUTO_ASM_ROLLING_UPGRADE_VERSION = "11.1.0.7";
public static final String LIBSKGXP111_FILE_NAME = "libskgxp11.so";
public static final String LIBSKGXP_FILE_NAME  = "libskgxpcompat.so";
public static final String ASMCA_ROLLING_UPGRADE= "ASMCA_ROLLING_UPGRADE";
 
/**
 * Size-unit letters are single uppercase characters. Appending one to a number gives a size
 * string; for example, ACFS_DBHOME_SIZE_GB (6) followed by GIGA_SHORT gives "6G".
 */
public static final String TERA_SHORT = "T";
public static final String GIGA_SHORT = "G";
public static final String MEGA_SHORT = "M";
public static final String KILO_SHORT ="K";
public static final String ACFS_SHORT = "acfs";

public static final String USAGE_ACFS ="ACFS";
public static final String VOLUME_OFS_DIR_LINUX = "/dev/asm";
/**
 * The stripe-width power ranges from 2 to 10 and the default of 7 lies within it. The default of 4
 * stripe columns lies inside the 1 to 8 range given earlier.
 */
public static final int MIN_STRIPEWIDTH_POWER= 2;
public static final int MAX_STRIPEWIDTH_POWER= 10;
public static final int DEFAULT_STRIPEWIDTH_POWER = 7;
public static final int DEFAULT_VOLUME_STRIPE_COLUMNS = 4;



/**
 * The AU-size power ranges from 0 to 6. Both the general default (0) and the Exadata default (2)
 * lie inside it.
 */
public static final int MIN_AUSIZE_POWER= 0;
public static final int MAX_AUSIZE_POWER= 6;
public static final int DEFAULT_AUSIZE_POWER = 0;
public static final int DEFAULT_AUSIZE_POWER_EXADATA = 2;
public static final String DEFAULT_ASM_COMPATIBILITY_EXADATA = "11.2.0.0.0";
/**
 * The Exadata defaults pair an ASM compatibility of five parts with a database compatibility of
 * "11.1.0.7.0", which is lower than the ASM value.
 */
public static final String DEFAULT_DB_COMPATIBILITY_EXADATA = "11.1.0.7.0";

public static final int SPREADTABLE_GENERIC_COLUMN_WIDTH = 80;
public static final int SPREADTABLE_GENERIC_ROW_HEIGHT = 17;
public static final int SPREADTABLE_GENERIC_PREFERRED_ROWS = 1;
public static final int SPREADTABLE_GENERIC_PREFERRED_COLS = 1;

/**
 * The disk group table prefers 10 rows and 10 columns, while the generic spread table prefers 1 of
 * each.
 */
public static final int DGTABLE_PREFERRED_ROWS = 10;
public static final int DGTABLE_PREFERRED_COLS = 10;

/**
 * ASM_PARAMETERS_SPLIT_RESIZE_WEIGHT is the only double here, a fraction of 0.8.
 */
public static final double ASM_PARAMETERS_SPLIT_RESIZE_WEIGHT = 0.8;

/**
 * The same prefix is held twice: in dotted form like a class or package name, and in slash form
 * like a resource path. Each kind of lookup needs its own form.
 */
public static final String ICE_BROWSER_PREFIX = "oracle.help.htmlBrowser.ICE";
public static final String ICE_BROWSER_PATH_PREFIX = "oracle/help/htmlBrowser/ICE";
public static final String ICE_BROWSER_NAME = "oracle.help.htmlBrowser.ICEBrowser";


public static final String ASSISTANTS_DIR_NAME = "assistants";
public static final String ASMCA_DIR_NAME = "asmca";

public static final String HELP_DOC_DIR_NAME  = "doc";
public static final String HELP_NAME  = "help";
public static final String HELPSET_FILE_NAME = "usmca.hs";

/**
 * Help topic ids all begin with "usmca_". Most go on with "cs_", but ASM_INSTANCES_HELP_ID does
 * not, so a prefix check on "usmca_cs_" would miss it.
 */
public static final String CHANGE_DISKPATH_HELP_ID = "usmca_cs_change_disk_discovery_path";
public static final String CREATE_VOLUME_HELP_ID = "usmca_cs_create_volumes";
public static final String CREATE_OFS_HELP_ID = "usmca_cs_create_ofs";
public static final String CREATE_DG_HELP_ID = "usmca_cs_create_disk_grps";
public static final String ASM_PAGE_HELP_ID = "usmca_cs_asm_instances";
public static final String CREATE_ASM_HELP_ID = "usmca_cs_create_asm";
public static final String VOLUMEPAGE_HELP_ID = "usmca_cs_configure_asm_volumes";
public static final String DGPAGE_HELP_ID = "usmca_cs_configure_asm_disk_grps";
public static final String ASM_PARAMETERS_HELP_ID = "usmca_cs_asm_parameters";
public static final String OFSPAGE_HELP_ID = "usmca_cs_configure_asm_ofs";
public static final String EDIT_ATTRIBUTES_HELP_ID = "usmca_cs_edit_attribute_for_disk_grp";
public static final String RESIZE_OFS_HELP_ID = "usmca_cs_resize_ofs";
public static final String RESIZE_VOLUME_HELP_ID = "usmca_cs_resize_asm_volume";
public static final String MOUNT_OFS_HELP_ID = "usmca_cs_mount_ofs";
public static final String MANAGE_TEMPLATES_HELP_ID = "usmca_cs_manage_templates";
public static final String MIGRATE_ASM_HELP_ID = "usmca_cs_migrate_asm";
public static final String ASM_INSTANCES_HELP_ID = "usmca_asm_instances";
public static final String ADD_DISKS_HELP_ID = "usmca_cs_add_disks";
public static final String REGISTER_MOUNTPOINT_HELP_ID = "usmca_cs_register_mountpoint";
public static final String DBHOME_DIALOG_HELP_ID = "usmca_cs_create_acfs_hosted_db_home";

/**
 * Bundle names are fully qualified dotted names that all share the package prefix
 * oracle.sysman.assistants.usmca.rsc.
 */
public static final String ASM_RESOURCE_BUNDLE = "oracle.sysman.assistants.usmca.rsc.UsmcaASMMessageBundle";
public static final String DISKGROUP_RESOURCE_BUNDLE = "oracle.sysman.assistants.usmca.rsc.UsmcaDiskGroupMessageBundle";
public static final String VOLUME_RESOURCE_BUNDLE = "oracle.sysman.assistants.usmca.rsc.UsmcaVolumeMessageBundle";
public static final String OFS_RESOURCE_BUNDLE = "oracle.sysman.assistants.usmca.rsc.UsmcaOFSMessageBundle";
public static final String GENERIC_RESOURCE_BUNDLE = "oracle.sysman.assistants.usmca.rsc.UsmcaGenericMessageBundle";
public static final String UI_RESOURCE_BUNDLE = "oracle.sysman.assistants.usmca.rsc.UsmcaUIMessageBundle";

/**
 * The .config and usmca_image paths have no leading slash, while the yes, info and no gif paths
 * start with one. For Class.getResource a leading slash means an absolute path and no slash means
 * a path relative to the class's package, so each constant suits a different kind of lookup.
 */
public static final String ASM_BASIC_PARAMETERS_FILE_NAME = "oracle/sysman/assistants/usmca/util/basicASMParameters.config";
public static final String ASM_ADVANCED_PARAMETERS_FILE_NAME = "oracle/sysman/assistants/usmca/util/advancedASMParameters.config";
public static final String USMCA_IMAGE =  "images/usmca_image.gif";
public static final String YES_GIF =  "/oracle/sysman/assistants/util/images/yes.gif";
public static final String INFO_GIF =  "/oracle/sysman/assistants/util/images/info.gif";
public static final String NO_GIF =  "/oracle/sysman/assistants/util/images/no.gif";

/**
 * Separator and literal words are single tokens with nothing padded around them. Joining parts
 * needs them placed explicitly, for example name + EQUAL_SIGN + value.
 */
public static final String COMMA = ",";
public static final String COLON = ":";
public static final String HYPHEN = "-";
public static final String NULL_STRING = "";
public static final String EQUAL_SIGN = "=";
public static final String UNDERSCORE = "_";
public static final String AMPERSAND = "&";

public static final String NONE  = "NONE";
public static final String YES_STRING = "YES";
public static final String YES_SHORT  = "Y";

public static final String NO_STRING  = "NO";
public static final String NO_SHORT = "N";

/**
 * SPACE is one blank, while TAB further down is three spaces, not a tab character.
 */
public static final String SPACE  = " ";
public static final String SINGLE_QUOTE ="'";
public static final String ASTERISK = "*";
public static final String NEWLINE = "\n";
public static final String PIPE = "|";

public static final String READONLY = "READONLY";
public static final String READWRITE = "READWRITE";
public static final String TRUE = "true";
public static final String FALSE = "false";
public static final String DOLLAR = "$";
public static final String AM = "AM";
public static final String PM = "PM";

/**
 * SQL keywords here carry no surrounding spaces. For example, ALTER_DISKGROUP + SPACE + name +
 * SPACE + ADD_CLAUSE gives "ALTER DISKGROUP name ADD".
 */
public static final String CREATE_DISKGROUP = "CREATE DISKGROUP";
public static final String ATTRIBUTE_CLAUSE ="ATTRIBUTE";

public static final String ALTER_SYSTEM_SET = "ALTER SYSTEM SET"; 

public static final String ALTER_DISKGROUP  = "ALTER DISKGROUP";
public static final String REDUNDANCY_CLAUSE ="REDUNDANCY";
public static final String ADD_CLAUSE= "ADD";
public static final String FORCE_CLAUSE = "FORCE";
public static final String NOFORCE_CLAUSE = "NOFORCE";

public static final String VOLUME_CLAUSE = "VOLUME";
public static final String SIZE_CLAUSE ="SIZE";
public static final String STRIPE_WIDTH_CLAUSE = "STRIPE_WIDTH";  
public static final String STRIPE_COLUMNS_CLAUSE = "STRIPE_COLUMNS";  

public static final String ASMTOOLG_COMMAND = "asmtoolg.exe";

/**
 * The Unix tool is a bare name and the Windows one adds ".bat". SRVCTL_LINUX and SRVCTL_WINDOWS
 * follow the same pattern.
 */
public static final String ACFS_DRIVER_STATE_UNIX = "acfsdriverstate";
public static final String ACFS_DRIVER_STATE_WINDOWS = "acfsdriverstate.bat";


/**
 * The lowercase option words "loaded" and "installed" differ in case from the uppercase status
 * words LOADED and INSTALLED further down, so the two sets do not compare equal.
 */
public static final String LOADED_OPTION  =    "loaded";
public static final String INSTALLED_OPTION = "installed";
/**
 * With sudo, -S reads the password from standard input and -u names the user the command runs as.
 */
public static final String SUDO_COMMAND = "sudo";
public static final String SUDO_STREAM_OPTION = "-S";
public static final String SUDO_USER_OPTION = "-u";

/**
 * Unix tools are given as absolute paths, while Windows tools are bare executable names. Switches
 * start with "-" on Unix and "/" on Windows.
 */
public static final String CREATE_FS_UNIX   = "/sbin/mkfs";
public static final String CREATE_FS_WINDOWS = "acfsformat.exe";
public static final String CREATE_FS_BLOCK_OPTION_WINDOWS = "/b";
public static final String CREATE_FS_BLOCK_SIZE_WINDOWS = "4k";
public static final String MOUNT_FS_COMMAND_UNIX = "/bin/mount";
public static final String MOUNT_DOT_ACFS_COMMAND_UNIX = "/sbin/mount.acfs";
public static final String MOUNT_FS_COMMAND_WINDOWS = "acfsmountvol.exe";
public static final String DISMOUNT_FS_COMMAND_UNIX = "/bin/umount";
public static final String DISMOUNT_FS_COMMAND_WINDOWS = "acfsdismount.exe";
public static final String MOUNT_FS_TYPE_SWITCH_UNIX = "-t";
public static final String MOUNT_FS_OPTIONS_SWITCH_UNIX = "-o";
/**
 * MOUNT_FS_ALL_SWITCH_UNIX is the word "all" with no dash, while the dismount form is "-a".
 * ADD_MOUNTPOINT_SWITCH_UNIX is also "-a", so the same string has two meanings depending on the
 * tool.
 */
public static final String MOUNT_FS_ALL_SWITCH_UNIX = "all";
public static final String MOUNT_FS_ALL_SWITCH_WINDOWS = "/all";
public static final String DISMOUNT_FS_ALL_SWITCH_UNIX = "-a";
public static final String DISMOUNT_FS_ALL_SWITCH_WINDOWS = "/all";


public static final String ACFSUTIL_COMMAND_UNIX    = "/sbin/acfsutil";
public static final String ACFSUTIL_COMMAND_WINDOWS = "acfsutil.exe";

/**
 * These are bare command words with no path, unlike the tool constants above them.
 */
public static final String RESIZE_FS_COMMAND = "size";
public static final String DELETE_FS_COMMAND = "rmfs";
public static final String REGISTER_FS_COMMAND = "registry";

public static final String ADD_MOUNTPOINT_SWITCH_UNIX         = "-a";
public static final String ADD_MOUNTPOINT_SWITCH_WINDOWS         = "/a"; 
public static final String DELETE_MOUNTPOINT_SWITCH_UNIX         = "-d";
public static final String DELETE_MOUNTPOINT_SWITCH_WINDOWS         = "/d";
public static final String REGISTER_FORCE_SWITCH_UNIX         = "-f";
public static final String REGISTER_FORCE_SWITCH_WINDOWS         = "/f";  
public static final String ACFSUTIL_MOUNTPOINT_SWITCH_UNIX    = "-m";
public static final String ACFSUTIL_MOUNTPOINT_SWITCH_WINDOWS    = "/m";

public static final String ASM_INSTANCE_STATUS_UP   = "UP";
public static final String ASM_INSTANCE_STATUS_DOWN = "DOWN";

public static final String ASM_DRIVER_STATUS_LOADED = "LOADED";
public static final String ASM_DRIVER_STATUS_INSTALLED = "INSTALLED";
/**
 * "NOT INSTALLED" contains a space, so splitting command output on SPACE would not match this
 * status.
 */
public static final String ASM_DRIVER_STATUS_NOT_INSTALLED = "NOT INSTALLED";

public static final int ACFS_DBHOME_SIZE_GB  = 6;
/**
 * These patterns use numbered placeholders filled in order. With chown, {0} is the owner, {1} the
 * group and {2} the target. Using the defaults gives "chown oracle:oinstall" followed by the path.
 */
public static final String DBHOME_CHANGE_OWNER = "chown {0}:{1} {2}";
public static final String DBHOME_CHANGE_PERM  = "chmod 775 {0}";

public static final String SRVCTL_LINUX = "srvctl";
public static final String SRVCTL_WINDOWS = "srvctl.bat";
/**
 * The add pattern takes five arguments, {0} to {4}. The start, stop and remove patterns take only
 * {0}, passed with the same -d switch.
 */
public static final String SRVCTL_ADD_ACFS = "add filesystem -d {0} -g {1} -v {2} -m {3} -u {4}";
public static final String SRVCTL_START_ACFS = "start filesystem -d {0}";
public static final String SRVCTL_STOP_ACFS = "stop filesystem -d {0}";
public static final String SRVCTL_DELETE_ACFS = "remove filesystem -d {0}";
public static final String TAB = "   ";
public static final String DBHOME_SCRIPT_NAME = "acfs_script.sh"; 
 
/**
 * The ACFS type codes 100 and 101 lie outside every other numeric group in this interface.
 */
public static final int ACFS_TYPE_ORACLE_HOME = 100;
public static final int ACFS_TYPE_GENERAL_PURPOSE = 101;


                                               
                                               
                                               
}
