/*
 * Holds shared constant values for database installation: integer codes for edition, database
 * type, storage type and redundancy; strings that look like command-line option fragments;
 * workflow and response-file keys; name-length limits and forbidden-character sets; and size and
 * memory figures. There are no methods and no mutable state. Every value is fixed when the
 * interface is first initialised. The only values not written out as literals are the three paths
 * built from File.separator and one length derived from another constant.
 */
package oracle.install.library.util;

import java.io.File;

/**
 * Interface fields are implicitly public, static and final, so any class can read these through
 * the interface name or by implementing it. Nothing here can change at run time.
 */
public interface DBConstants {

  /**
   * Edition codes start at 0, while the database type and storage type codes below start at 1.
   * Code that switches on these must not treat 0 as "unset" for editions.
   */
  public static final int ENTERPRISE_EDITION = 0 ;
  public static final int STANDARD_EDITION = 1 ;
  public static final String ENTERPRISE_EDITION_EE = "EE";
  /**
   * Two different short strings, "SE" and "STD", both denote the standard edition. A check that
   * must accept either has to compare against both constants.
   */
  public static final String STANDARD_EDITION_SE = "SE";
  public static final String STANDARD_EDITION_STD = "STD";

  //DATABASE TYPES
  public static final int  GENERAL_PURPOSE      = 1;
  /**
   * Only two integer database-type codes exist, while three display labels follow. The
   * transaction-processing label has no integer code of its own here.
   */
  public static final int  DATA_WAREHOUSING     = 2;
  //DATABASE TYPES END
  public static final String GENERAL_PURPOSE_STR = "&General Purpose" ;
  public static final String TRANSACTION_PROCESSING_STR = "&Transaction Processing" ;
  public static final String DATA_WAREHOUSING_STR = "&Data Warehouse" ;

  //STORAGE TYPES
  public static final int FILE_SYSTEM_STORAGE = 1;
  public static final int ASM_STORAGE = 2;
  //STORAGE TYPES END

  //DISKGROUP REDUNDANCY
  public static final String REDUNDANCY_NORMAL =" -redundancy NORMAL ";
  public static final String REDUNDANCY_HIGH =" -redundancy HIGH ";
  public static final String REDUNDANCY_EXTERNAL =" -redundancy EXTERNAL ";
  //DISKGROUP REDUNDANCY END

  //WORKFLOWCONFIG CONSTANTS
  public static final String PREREQ_SCREEN = "prereq";
  /**
   * The workflow keys are built from underscore-joined flag words such as basic_yes and
   * inventory_no. A suffix of _Windows or _Linux selects the platform variant.
   */
  public static final String BASIC = "basic_yes";
  public static final String BASIC_WINDOWS = "basic_yes_Windows";
  public static final String BASIC_LINUX = "basic_yes_Linux";
  public static final String BASIC_INVENTORY = "basic_yes_inventory_yes";
  public static final String BASIC_NOINVENTORY = "basic_yes_inventory_no";
  public static final String ADVANCED = "advanced_yes";
  public static final String ADVANCED_INVENTORY = "advanced_yes_inventory_yes";
  public static final String ADVANCED_NOINVENTRY = "advanced_yes_inventory_no";
  public static final String ADVANCED_UPGRADE_WINDOWS = "advanced_yes_upgrade_yes_Windows";
  public static final String ADVANCED_UPGRADE_LINUX = "advanced_yes_upgrade_yes_Linux";
  public static final String MIGRATE_YES = "migrate_yes";
  public static final String ADVANCED_CREATE_DB = "advanced_yes_createDB_yes";
  public static final String ADVANCED_SOFTWARE_DB_WINDOWS = "advanced_yes_softwareDB_yes_Windows";
  public static final String ADVANCED_SOFTWARE_DB_LINUX = "advanced_yes_softwareDB_yes_Linux";
  public static final String INVENTORY_CLUSTERWARE = "inventory_yes_clusterware_yes";
  public static final String INVENTORY_NOCLUSTERWARE = "inventory_yes_clusterware_no";
  public static final String NOINVENTORY = "inventory_no";
  public static final String IS_RAC_INSTALL = "is_rac_install";
  public static final String IS_SI_INSTALL = "is_si_install";

  public static final String ORACLE_HOME_LOCATION_WINDOWS = "oraclehome_location_Windows";
  public static final String ORACLE_HOME_LOCATION_LINUX = "oraclehome_location_Linux";
  public static final String INVENTORY_LOCATION = "oraInventory";
  public static final String CONFIGTOOLS_WINDOWS = "configToolsWindows";
  public static final String CONFIGTOOLS_LINUX = "configToolsLinux";
  public static final String SUCCESS_WINDOWS = "successWindows";
  public static final String SUCCESS_LINUX = "successLinux";
  //WORKFLOW CONFIG CONSTANTS END

  public static final String FLASH_RECOVERY_AREA = "recovery_area";
  public static final String RECOVERY_DESTINATION_AREA = " -recoveryAreaDestination ";

  public static final  String ASM_CHOSEN_ASM_PRESENT = "asm_chosen_asm_present";
  public static final  String ASM_CHOSEN_ASM_NOT_PRESENT = "asm_chosen_asm_not_present";
  public static final  String ASM_NOT_CHOSEN = "asm_not_chosen";
  public static final  String SOFTWARE_ONLY_STR =  "Software Only" ;

  public static final String CHARSET_STR = " -characterset ";
  public static final String PROGRESS_ONLY = " -progress_only";
  public static final String RESPONSE_FILE_ENTRY_STR = "Responsefile entry ";
  public static final  String DATAFILE_DESTINATION = " -datafileDestination ";
  /**
   * The three percentages for general purpose (75), transaction processing (80) and data
   * warehousing (60) are chosen per database type. DEFAULT_MEMORY_PERCENT (40) is a separate
   * figure.
   */
  public static final int DEFAULT_MEMORY_PERCENT = 40;
  public static final int SGA_MEMORY_PERCENT_GENERAL_PURPOSE = 75;
  public static final int SGA_MEMORY_PERCENT_TRANSACTION_PROCESSING = 80;
  public static final int SGA_MEMORY_PERCENT_DATA_WAREHOUSING = 60;
  public static final int MIN_REQUIRED_MEMORY = 256;
  public static final String SHARED_MEM_LOCATION_LINUX = "/dev/shm";
  public static final int AUTO_MEM_MGMT_OPTION_MEMORY_ULIMIT = 4096;

  //MISC CONSTANTS
  public static final int     GDB_NAME_LENGTH              =  128;
  /**
   * This is derived as 128 minus 9, giving 119. It follows GDB_NAME_LENGTH automatically if that
   * limit changes.
   */
  public static final int     GDB_NAME_DOMAIN_LENGTH       =  (GDB_NAME_LENGTH - 9);
  public static final int     DB_DERIVED_NAME_LENGTH       =  8;
  public static final int     DB_NAME_LENGTH               =  30;
  public static final int     PDB_NAME_LENGTH              =  64;
  public static final int     DOMAIN_NAME_LENGTH           =  128;
  /**
   * The SID limits depend on the platform and on RAC versus single-instance. Both Unix and Windows
   * allow 8 for RAC and 16 for single-instance.
   */
  public static final int     SID_UNIX_RAC_LENGTH          =  8;
  public static final int     SID_UNIX_SI_LENGTH           =  16;
  public static final int     SID_WINDOWS_RAC_LENGTH       =  8;
  public static final int     SID_WINDOWS_SI_LENGTH        =  16;
  public static final String  DEFAULT_SID                  =  "orcl";
  public static final String  DEFAULT_GDB_NAME             =  "orcl";
  public static final String  DEFAULT_PDB_NAME             =  "pdb";
  public static final String  SYS_USER_NAME                =  "SYS";
  public static final String  SYSTEM_USER_NAME             =  "SYSTEM";
  public static final String  DBSNMP_USER_NAME             =  "DBSNMP";
  public static final String  PDBADMIN_USER_NAME           =  "PDBADMIN";
  public static final String  GENERIC_USER                 =  "ADMIN";
  public static final String  OH_USER                      =  "Oracle home";
  //MISC CONSTANTS END

  // NON MINIWIZARD VARIABLES
  public static final String  GLOBAL_VAR_AUTO_MEMORY_OPTION            = "oracle.assistants.server.autoMemoryOption";
  public static final String  GLOBAL_VAR_ALLOCATED_MEMORY              = "oracle.assistants.server.absoluteMemory";
  public static final String  GLOBAL_VAR_DISABLE_CFG_TYPE              =  "oracle.server.cfgType";
  //NON MINIWIZARD VARIABLES END
  //COMMON VARIABLES
  public static final String  GLOBAL_VAR_SID                      =  "oracle.assistants.server.sid";
  public static final String  GLOBAL_VAR_GDB_NAME                 =  "oracle.assistants.server.gdbname";
  public static final String  GLOBAL_VAR_CREATE_TYPE              =  "oracle.server.createtype";
  public static final String  GLOBAL_VAR_BUNDLE_NAME              =  "oracle.server.bundleName";
  public static final String  GLOBAL_VAR_EM_CONFIG_OPTION         =  "oracle.sysman.server.EMConfigureOption";
  public static final String  GLOBAL_VAR_USER_NAME                =  "oracle.sysman.server.username";
  public static final String  GLOBAL_VAR_EM_SMTP_SERVER           =  "oracle.sysman.server.EMSMTPServer";
  public static final String  GLOBAL_VAR_EM_EMAIL                 =  "oracle.sysman.server.EMEmail";
  public static final String  GLOBAL_VAR_AUTO_BACKUP              =  "oracle.sysman.server.autobackup";

  /**
   * GLOBAL_VAR_IS_ASM and GLOBAL_VAR_IS_ASM_STR are two distinct keys, a dotted name and an s_
   * prefixed name, for the same ASM flag.
   */
  public static final String  GLOBAL_VAR_IS_ASM                   =  "oracle.server.isASM";
  public static final String  GLOBAL_VAR_IS_ASM_STR               =  "s_isASM";

  public static final String  GLOBAL_VAR_DBF_LOCATION             =  "oracle.assistants.server.dbfLocation";
  //COMMON VARIABLES END

  public static final String  NOT_APPLICABLE_STR = "N/A";
  public static final int SOFTWARE_ONLY_STARTER_DB_SIZE = 0;

  public static final int NON_UNIX_STARTER_DB_SIZE	=	1135;
  public static final int UNIX_STARTER_DB_SIZE		=   	1150;
  /**
   * The numeric redundancy values are external 1, normal 2 and high 3. They match the leading
   * digit of the display strings REDUNDANCY_*_STR further down, for example "3 (High)" for
   * REDUNDANCY_HIGH_VAL.
   */
  public static final int REDUNDANCY_NORMAL_VAL = 2;
  public static final int REDUNDANCY_HIGH_VAL = 3;
  public static final int REDUNDANCY_EXTERNAL_VAL = 1;
  public static final String STORAGE_TYPE_ASM = " -storageType ASM";
  public static final String DISK_GROUP_NAME_STR = " -diskGroupName ";

  //RAC CONSTANTS
  public static final String PLUS_SIGN = "+";
  public static final String MINUS_SIGN = "-";
  public static final String MULTIPLY_SIGN = "x";
  public static final String MEGA_BYTES_SIGN="MB";
  public static final String REDUNDANCY_NORMAL_STR = "2 (Norm)" ;
  public static final String REDUNDANCY_HIGH_STR = "3 (High)" ;
  public static final String REDUNDANCY_EXTERNAL_STR = "1 (Ext)";
  public static final String CANDIDATE_DISK_STR = "CANDIDATE";
  public static final String NORMAL = "NORMAL";
  public static final String HIGH = "HIGH";
  /**
   * The external redundancy keyword is spelled EXTERN here, while the option fragment
   * REDUNDANCY_EXTERNAL uses EXTERNAL. Use the constant that matches the context.
   */
  public static final String EXTERN = "EXTERN";
  public static final String DISK_LIST = " -diskList " ;
  public static final String DISK_STRING = " -diskString " ;
  public static final String ALL = "ALL";
  public static final String NO_BACKUP = "NOBACKUP";
  public static final String NO_EMAIL ="NOEMAIL";
  public static final String LOCAL      =  "LOCAL";
  public static final String CENTRAL    =  "CENTRAL";
  /**
   * The value ends with a space, so equals("NO_VALUE") is false. Compare against this constant
   * itself.
   */
  public static final String NO_VALUE   =  "NO_VALUE ";
  public static final String RUN_CONFIG   =  "runconfig";

  public static final String COMPONENT_ASSISTANTS_SERVER = "oracle.assistants.server";
  /**
   * DEFAULT_PDBNAME ("orclpdb") and DEFAULT_PDB_NAME ("pdb") are different values. Pick the one
   * the surrounding code already uses.
   */
  public static final String DEFAULT_PDBNAME = "orclpdb";
  
  //ARGS FOR DBCA AS PLUG IN
  public static final String DBCA_ARG_NAME                          =  "s_dbcaArgs";
  public static final String DBCA_SYSPASS_ARG_FLAG_NAME             =  "s_sysPassFlag";
  public static final String DBCA_SYSPASS_ARG_FLAG_VALUE            =  " -sysPassword ";
  public static final String DBCA_SYSPASS_ARG_NAME                  =  "S_SYSPASS";
  public static final String DBCA_SYSPASS_WALLET_ALIAS              = "oracle.dbsecurity.sysPassword";
  public static final String DBCA_SYSTEMPASS_ARG_FLAG_NAME          =  "s_systemPassFlag";
  public static final String DBCA_SYSTEMPASS_ARG_FLAG_VALUE         =  " -systemPassword ";
  public static final String DBCA_SYSTEMPASS_ARG_NAME               =  "S_SYSTEMPASS";
  public static final String DBCA_SYSTEMPASS_WALLET_ALIAS           = "oracle.dbsecurity.systemPassword";
  public static final String DBCA_DBSNMPPASS_ARG_FLAG_NAME          =  "s_dbsnmpPassFlag";
  public static final String DBCA_DBSNMPPASS_ARG_FLAG_VALUE         =  " -dbsnmpPassword ";
  public static final String DBCA_DBSNMPPASS_ARG_NAME               =  "S_DBSNMPPASS";
  public static final String DBCA_DBSNMPPASS_WALLET_ALIAS           = "oracle.dbsecurity.dbsnmpPassword";
  public static final String DBCA_PDBADMIN_WALLET_ALIAS             = "oracle.dbsecurity.pdbAdminPassword";
  
  //ARG END FOR DBCA AS PLUG IN
  public static final String RUN_ROOT = "runRoot";
  public static final String IGNORE_CRS_EXISTENCE = "oracle.install.db.ignoreCRSExistence";
  //RAC CONSTANTS END

  public static final String CONFIG_TYPE_SOFTWARE_ONLY          =           "Software Only" ;
  public static final String CONFIG_TYPE_GENERAL_PURPOSE        =           "&General Purpose / Transaction Processing" ;
  public static final String CONFIG_TYPE_TRANSACTION_PROCESSING =           "&Transaction Processing" ;
  public static final String CONFIG_TYPE_DATA_WAREHOUSING       =           "&Data Warehouse" ;

  /**
   * These are boxed Long objects rather than primitives. Compare them with equals or after
   * unboxing, not with ==.
   */
  public static final Long RECOMMENDED_ASM_DISKGROUP_SIZE_FOR_STORAGE  =    1800L;
  public static final Long ORADATA_SIZE_FOR_UNIX                      =    2700L;
  public static final Long ORADATA_SIZE_FOR_NT                        =    2700L;

  /**
   * Without CDB the Unix and NT sizes are equal (2700), but with CDB they differ: 4450 for Unix
   * and 4400 for NT.
   */
  public static final Long ORADATA_WITH_CDB_SIZE_FOR_UNIX             =    4450L;
  public static final Long ORADATA_WITH_CDB_SIZE_FOR_NT               =    4400L;

  public static final String UNICODE_CHARACTER_SET                  =  "AL32UTF8";
  /**
   * The forbidden sets differ by name kind. The SID set alone forbids the underscore, and it also
   * forbids '-', '.', '#' and '$'. The global database set allows all five of these. The PDB set
   * forbids '#', '$', '.' and '-' but allows '_'. All three sets forbid the space.
   */
  public static final String INSTALL_BADCHARS_SID                   =  "!@%^&*()-+=\\|`~[{]};:'\",<>/?.#_$ ";
  public static final String INSTALL_BADCHARS_GLOBALDB              =  "!@%^&*()+=\\|`~[{]};:'\",<>/? ";
  public static final String INSTALL_BADCHARS_PDB                   =  "!@%^&*()+=\\|`~[{]};:'\",<>/?#$.- ";
  /**
   * Only the two characters '#' and '$' are in this set. It can be used to check for them apart
   * from the larger sets.
   */
  public static final String INSTALL_BADCHARS_DOLLAR_HASHTAG        =  "#$";

  /**
   * Server pool cardinality is bounded inclusively by these two values, from 0 to 100.
   */
  public static final int SERVERPOOL_CARDINALITY_MIN                = 0;
  public static final int SERVERPOOL_CARDINALITY_MAX                = 100;
  public static final String DB_ROOT_SCRIPT_NAME                    = "root.sh";
  /**
   * File.separator is resolved when the interface initialises, so these relative paths follow the
   * running JVM's platform. An example is bin/dbca on Unix and bin\dbca.bat on Windows.
   */
  public static final String DBCA_UNIX_SCRIPT_LOCATION              = "bin" + File.separator + "dbca";
  public static final String DBCA_WINDOWS_SCRIPT_LOCATION           = "bin" + File.separator + "dbca.bat";
  public static final int RECOVERY_AREA_SIZE_MULTIPLIER             = 3;
  public static final int DB_INSTALL_REQUIRED_SPACE                 = 1024;  //Min space required in grid home for DB install.
  public static final String DB_GOLD_IMAGE_NAME                     = "db_home";
  public static final String PILOT_CONFIG_TOOLS_PLUGIN_NAME         = "oracle.server";
  public static final String PILOT_CONFIG_TOOLS_PLUGIN_PATH         = "/oracle/install/ivw/db/resource/";

  /*
   * Feature Enablement
   */
  public static final String FEATURE_PROPERTY_SUPPORT_NONCDB        = "oracle.install.db.enableNonCDB";

  /**
   * oradism currently is a part of db.
   */
  public static final String ORADISM_LOCATION = "bin" + File.separator + "oradism";
  /**
   * The string is an octal Unix mode. 4 sets the setuid bit, 7 gives the owner read, write and
   * execute, 5 gives the group read and execute, and 0 gives others nothing. Together with
   * ORADISM_OWNER "root", the binary runs with its owner's rights.
   */
  public static final String ORADISM_PERMISSIONS = "4750";
  public static final String ORADISM_OWNER = "root";
}
