/*
 * Holds the string keywords and integer codes that the verification components share. These cover
 * component and stage names, pre- or post-check and node group codes, and task names. They also
 * cover the tag pairs that mark sections of text, daemon, product and release names, outcome and
 * run-scope codes, and some version, marker and separator values. As an interface, every field is
 * implicitly public, static and final. Fields set from a literal are compile-time constants, so
 * classes that use them hold their own copy of the value and must be recompiled after a change;
 * LSEP, FSEP, FILE_SEPARATOR and LINE_SEPARATOR are read at run time instead.
 */
package oracle.ops.verification.framework;

/** 
 * 
 * VerificationConstants is an Interface containing all the constants used in the different
 * verification components.
 * 
 **/
public interface VerificationConstants
{

    
  /**
   * Read from the JVM's system properties when the interface is initialized, so they are those of
   * the machine running this code, not of a remote node.
   */
  public static final String   LSEP = System.getProperty("line.separator");
  public static final String   FSEP = System.getProperty("file.separator");


  //The components supported by the Verification Framework
  /*
   * The following components represent the various verifications that can be performed
   * at various stages of Clusterware or RAC installation and deployment.
   * 
   * COMP_NODE_CONNECTIVITY : Compoment for checking node connectivity
   * 
   */
  
  public static final String COMP_NODE_CONNECTIVITY = "nodecon";
  public static final String COMP_NODE_REACHABILITY = "nodereach";
  public static final String COMP_SPACE_AVAILABILITY = "space";
  public static final String COMP_SHARED_STORAGE_ACCESS = "ssa";
  public static final String COMP_SYSTEM_REQUIREMENTS = "sys";
  public static final String  COMP_ADMIN_PRIVILEGES = "admprv";
  /**
   * Same string as STAGE_CFS_SETUP, so the value alone does not tell a component from a stage.
   */
  public static final String COMP_CFS_INTEGRITY = "cfs";
  public static final String COMP_CLUSTER_MGR_INTEGRITY = "clumgr";
  public static final String COMP_CLUSTER_INTEGRITY = "clu";
  public static final String COMP_OCR_INTEGRITY = "ocr";
  public static final String COMP_CRS_INTEGRITY = "crs";
  public static final String COMP_PEER_COMPATIBILITY = "peer";
  public static final String COMP_NODEAPP_EXISTENCE = "nodeapp";
  public static final String COMP_OLR_INTEGRITY = "olr"; 
  public static final String COMP_HA_INTEGRITY = "ha";
  public static final String COMP_SOFTWARE = "software";
  public static final String COMP_ASM_INTEGRITY = "asm";
  public static final String COMP_USM_INTEGRITY = "acfs";
  public static final String COMP_GPNP_INTEGRITY = "gpnp";
  public static final String COMP_GNS_INTEGRITY = "gns";
  public static final String COMP_SCAN = "scan";
  public static final String COMP_OHASD_INTEGRITY = "ohasd";
  public static final String COMP_NTP_INTEGRITY = "ntp";
  public static final String COMP_CTSS_INTEGRITY = "clocksync";
  public static final String COMP_VDISK_INTEGRITY = "vdisk";
  public static final String COMP_HEALTH = "health";

  //The stages supported by the Verification Framework
  /*
   * The following stages represent the various phases in CRS and/or RAC deployment. The 
   * verification framework applies pre-requisite and post-checks at these stages.
   * 
   * STAGE_HW_OS_SETUP : Clusterware Hardware/OS Setup
   * STAGE_CLUSTER_SVC_SETUP : Clusterware Install
   * STAGE_HACONFIG : Clusterware High Availability Configuration
   * 
   */
  

  public static final String STAGE_HW_OS_SETUP = "hwos";
  public static final String STAGE_CFS_SETUP = "cfs";
  public static final String STAGE_VENDOR_CM_SETUP = "vndrcm";
  public static final String STAGE_CLUSTER_SVC_SETUP = "crsinst";
  public static final String STAGE_HACONFIG = "hacfg";
  public static final String STAGE_RDBMS_INSTALL = "dbinst";
  public static final String STAGE_DB_CONFIG = "dbcfg";
  public static final String STAGE_NODE_ADDITION = "nodeadd";
  public static final String STAGE_STORAGE_ADDITION = "storadd";
  public static final String STAGE_NETWORK_MODIFICATION = "netmod";
  /**
   * Same value as STAGE_NODE_ADDITION; the two names are interchangeable wherever values are
   * compared.
   */
  public static final String STAGE_NODE_ADD = "nodeadd";
  public static final String STAGE_NODE_DEL = "nodedel";
  public static final String STAGE_USM_CONFIG = "acfscfg";

  //Pre or Post checks for a stage
  public static final int PRE_STAGE_CHECK = 1;
  public static final int POST_STAGE_CHECK = 2;

  //Groups of nodes in a cluster.
  public static final int PRIMARY_GROUP = 1;
  public static final int SECONDARY_GROUP = 2;
  public static final int ANY_GROUP = 3;


  //User Equivalence
  public static final String USER_EQUIV = "user_equiv";
  
  //Tasks
  public static final String CFS_INSTALL = "cfs_inst";
  /**
   * Every task name contains an underscore and no stage keyword does, so a task name never equals
   * a stage keyword.
   */
  public static final String RDBMS_INSTALL = "db_inst";
  public static final String CRS_INSTALL = "crs_inst";
  public static final String HA_CONFIG = "ha_config";
  public static final String DB_CONFIG = "db_config";
  public static final String NODE_ADD = "node_add";
  public static final String NODE_DEL = "node_del";
  public static final String USM_CONFIG = "acfs_config";

  //Tags 
  public static final String TAG_ERES_START = "<CV_ERES>";
  /**
   * Each pair is an opening tag and the same tag with a slash, so text between them can be located
   * with the two constants.
   */
  public static final String TAG_ERES_END = "</CV_ERES>";

  public static final String TAG_VRES_START = "<CV_VRES>";
  public static final String TAG_VRES_END = "</CV_VRES>";

  public static final String TAG_VAL_START = "<CV_VAL>";
  public static final String TAG_VAL_END = "</CV_VAL>";

  public static final String  TAG_ERR_START = "<CV_ERR>";
  public static final String TAG_ERR_END = "</CV_ERR>";

  public static final String TAG_LOG_START = "<CV_LOG>";
  public static final String TAG_LOG_END = "</CV_LOG>";

  public static final String TAG_PTXT_START= "<CV_PTXT>";
  public static final String TAG_PTXT_END = "</CV_PTXT>";

  public static final String TAG_TRC_START = "<CV_TRC>";
  public static final String TAG_TRC_END = "</CV_TRC>";

  public static final String TAG_CMD_START = "<CV_CMD>";
  public static final String TAG_CMD_END = "</CV_CMD>";


  //CVUQDisk Helper
  public static final String CVUHELPER_RESULT_STRING_TAG = "RESULT_STRING";
  /**
   * RESULT_STRING and RESULT_STATUS are key names, and the status values are 0 for pass and 1 for
   * error.
   */
  public static final String CVUHELPER_RESULT_STATUS_TAG = "RESULT_STATUS";
  public static final int CVUHELPER_RESULT_PASS_VALUE = 0;
  public static final int CVUHELPER_RESULT_ERROR_VALUE = 1;

  //CRS Daemons

  public static final String DAEMON_CRSD = "crsd";
  public static final String DAEMON_OHASD = "ohasd";
  /**
   * The process name here is "ocssd", not "cssd".
   */
  public static final String DAEMON_CSSD = "ocssd";
  public static final String DAEMON_EVMD = "evmd";
  public static final String DAEMON_ONSD = "onsd";


  public static final String PROD_CRS = "crs";
  public static final String  PROD_HA = "ha";
  public static final String  PROD_DATABASE = "database";

  public static final String REL_10GR1 = "10gR1";
  public static final String REL_10GR2 = "10gR2";
  public static final String REL_11GR1 = "11gR1";
  public static final String REL_11GR2 = "11gR2";
  /**
   * CUR_RELEASE is the same string as REL_11GR2 and, as a constant expression, is also inlined
   * into the classes that use it.
   */
  public static final String CUR_RELEASE = REL_11GR2;

  // File types
  public static final String FILE_TYPE_SOFTWARE = "software"; 
  public static final String FILE_TYPE_DATA = "data"; 
  public static final String FILE_TYPE_OCR_VDISK = "ocr_vdisk"; 

  /**
   * Outcome codes run from 1 to 5 with no 0, so an int left at its default of 0 matches none of
   * them.
   */
  public static final int SUC = 1; 
  public static final int PART_SUC = 2; 
  public static final int FAIL = 3; 
  public static final int PART_FAIL = 4; 
  public static final int UNDEFINED = 5; 

  /**
   * Run-scope codes run from 1 to 3, likewise with no 0.
   */
  public static final int RUN_ON_ALL = 1; 
  public static final int RUN_ON_SOME = 2; 
  public static final int RUN_ON_NONE = 3; 

  public static final String NODEAPP_TXT_VIP   = "VIP";
  public static final String NODEAPP_TXT_GSD   = "GSD";
  public static final String NODEAPP_TXT_ONS   = "ONS";
  public static final String NODEAPP_TXT_EONS  = "EONS";
  public static final String NODEAPP_TXT_NETWORK   = "NETWORK";

  // Program and Library versions
  public static final String CVF_VERSION            =  "07_31_09";
  /**
   * Together with CVF_VERSION, these hold the same three values as EXECTASK_VERSION,
   * CVUQDISK_VERSION and FRAMEWORK_VERSION in VerificationVersion.
   */
  public static final String SETUID_PROGRAM_VERSION = "1.0.7-1";
  public static final String FRAMEWORK_VERSION = "11.2.0.1.0";

  //ASM and USM constants
  public static final String USM_TXT = "USM"; 
  /**
   * Each short storage name is paired with its spelled-out form.
   */
  public static final String USM_TXT_EXP = "Universal Storage Management"; 
  public static final String ASM_TXT = "ASM";
  public static final String ASM_TXT_EXP = "Automatic Storage Management"; 
  public static final long   ASM_DG_MIN_SIZE_FOR_DB = 400L;

  /**
   * A long marker and a String marker for the unsupported case; -2 lies outside the range of any
   * non-negative value.
   */
  public static final long     LONG_UNSUPPORTED = -2L;
  public static final String   STR_UNSUPPORTED  = "UNSUPPORTED";
  /**
   * Same values as FSEP and LSEP, read the same way at initialization.
   */
  public static final String   FILE_SEPARATOR = System
      .getProperty("file.separator");
  public static final String   LINE_SEPARATOR = System
      .getProperty("line.separator");

  public static final String VAR_OCR_LOCATIONS    = "OCR_LOCATIONS";
  public static final String VAR_VOTING_LOCATIONS = "VOTING_LOCATIONS";

  //NTP Query option Mode
  public static final String NTPD_QUERY_OPTION_MODE_COMMANDLINE = "commandline";
  /**
   * The two modes, held as plain strings, for reading NTP query options.
   */
  public static final String NTPD_QUERY_OPTION_MODE_BOOTTIME = "startup";

  // USER or GROUP check type
  public static final String LOCAL_USER_CHECK = "user";
  /**
   * Values that choose between a user check and a group check.
   */
  public static final String LOCAL_GROUP_CHECK = "group";

}
