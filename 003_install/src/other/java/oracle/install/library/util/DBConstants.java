/*
 * Holds shared constants for installer code: numeric codes for edition, configuration type,
 * storage and redundancy, display labels, command switch fragments, flow keys, global variable
 * property names, and size and length limits. As fields of an interface, each one is implicitly
 * public, static and final. A class can read them by qualified name, or inherit the simple names
 * by implementing the interface. Nothing here holds state or runs code. The int and String values
 * are compile-time constants, which Java copies into the code that reads them, so changing one
 * means rebuilding that code as well.
 */
package oracle.install.library.util;

public interface DBConstants
{
    /**
     * The edition codes are plain ints that share values with the other code groups below.
     * STANDARD_EDITION, GENERAL_PURPOSE and FILE_SYSTEM_STORAGE are all 1, so the compiler cannot
     * catch a code passed from the wrong group.
     */
    public static final int ENTERPRISE_EDITION                           = 0;
    public static final int STANDARD_EDITION                             = 1;
    /**
     * SE and STD are two distinct codes under the standard edition name, so a check against only
     * one of them will not match the other.
     */
    public static final String ENTERPRISE_EDITION_EE                     = "EE";
    public static final String STANDARD_EDITION_SE                       = "SE";
    public static final String STANDARD_EDITION_STD                       = "STD";

    public final static int GENERAL_PURPOSE                     = 1;
    public final static int DATA_WAREHOUSING                    = 2;

    /**
     * These labels keep the leading '&' in their text. CONFIG_TYPE_TRANSACTION_PROCESSING and
     * CONFIG_TYPE_DATA_WAREHOUSING below hold the same text as the last two labels, but the
     * general purpose label here differs from CONFIG_TYPE_GENERAL_PURPOSE.
     */
    public static final String GENERAL_PURPOSE_STR                    = "&General Purpose";
    public static final String TRANSACTION_PROCESSING_STR                    = "&Transaction Processing";
    public static final String DATA_WAREHOUSING_STR                   = "&Data Warehouse";


    public final static int FILE_SYSTEM_STORAGE                    = 1;
    public final static int ASM_STORAGE                            = 2;

    /**
     * Each switch fragment begins and ends with a space, so fragments joined by plain
     * concatenation stay separate tokens. Trimming them loses that separation.
     * RECOVERY_DESTINATION_AREA, CHARSET_STR, DATAFILE_DESTINATION, DISK_LIST and the DBCA
     * switches are padded the same way.
     */
    public final static String REDUNDANCY_NORMAL                 = " -redundancy NORMAL ";
    public final static String REDUNDANCY_HIGH                    = " -redundancy HIGH ";
    public final static String REDUNDANCY_EXTERNAL                   = " -redundancy EXTERNAL ";



    /**
     * Flow keys are underscore-joined tokens. For example, ADVANCED is "advanced_yes", and adding
     * "_inventory_yes" gives ADVANCED_INVENTORY. BASIC_NOINVENTORY ends in "inventory_no" just as
     * NOINVENTORY does, so matching by prefix or suffix can hit more than one key.
     */
    public static final String PREREQ_SCREEN = "prereq";
    public static final String BASIC = "basic_yes";
    public static final String BASIC_INVENTORY = "basic_yes_inventory_yes";
    public static final String BASIC_NOINVENTORY = "basic_yes_inventory_no";
    public static final String ADVANCED = "advanced_yes";
    public static final String ADVANCED_INVENTORY = "advanced_yes_inventory_yes";
    public static final String ADVANCED_NOINVENTRY = "advanced_yes_inventory_no";
    public static final String ADVANCED_UPGRADE = "advanced_yes_upgrade_yes";
    public static final String MIGRATE_YES = "migrate_yes";
    public static final String ADVANCED_CREATE_DB = "advanced_yes_createDB_yes";
    public static final String ADVANCED_SOFTWARE_DB = "advanced_yes_softwareDB_yes";

    public static final String INVENTORY_CLUSTERWARE = "inventory_yes_clusterware_yes";
    public static final String INVENTORY_NOCLUSTERWARE = "inventory_yes_clusterware_no";
    public static final String NOINVENTORY = "inventory_no";
    public static final String IS_RAC_INSTALL = "is_rac_install";
    public static final String IS_SI_INSTALL = "is_si_install";
    public static final String ORACLE_HOME_LOCATION = "oraclehome_location";
    public static final String INVENTORY_LOCATION = "oraInventory";
    public static final String FLASH_RECOVERY_AREA = "recovery_area";
    public static final String RECOVERY_DESTINATION_AREA = " -recoveryAreaDestination ";

    public static final String ASM_CHOSEN_ASM_PRESENT = "asm_chosen_asm_present";
     public static final String ASM_CHOSEN_ASM_NOT_PRESENT = "asm_chosen_asm_not_present";
     public static final String ASM_NOT_CHOSEN = "asm_not_chosen";


    /**
     * SOFTWARE_ONLY_STR holds the same text as CONFIG_TYPE_SOFTWARE_ONLY, and string comparisons
     * between them succeed only while both keep that text.
     */
    public static final String SOFTWARE_ONLY_STR = "Software Only";
    /**
     * SAMPLE_SCHEMA_STR has only a trailing space and PROGRESS_ONLY only a leading one, so
     * neighbouring text must supply the missing separator.
     */
    public static final String SAMPLE_SCHEMA_STR = "-sampleSchema ";
    public static final String CHARSET_STR         = " -characterset ";
    public static final String PROGRESS_ONLY          = " -progress_only";
    public static final String RESPONSE_FILE_ENTRY_STR = "Responsefile entry ";
    public static final String DATAFILE_DESTINATION = " -datafileDestination ";

    /**
     * Whole-number percents, all between 0 and 100. The three SGA values differ by configuration
     * type: 75, 80 and 60.
     */
    public final static int DEFAULT_MEMORY_PERCENT                 = 40;
    public final static int SGA_MEMORY_PERCENT_GENERAL_PURPOSE     = 75;
    public final static int SGA_MEMORY_PERCENT_TRANSACTION_PROCESSING     = 80;
    public final static int SGA_MEMORY_PERCENT_DATA_WAREHOUSING     = 60;

    // Constants For Memory Calculator
    public final static int MIN_REQUIRED_MEMORY                             = 256;                          // 256 MB Minimum for Starter Database Configuration
    public final static String SHARED_MEM_LOCATION_LINUX = "/dev/shm";                        //Path of the shared Memory file

    // Constants for gDBName and SID Verification
    public final static int DB_NAME_LENGTH                                   = 30;
    public final static int DOMAIN_NAME_LENGTH                               = 128;
    public final static int SID_UNIX_RAC_LENGTH                              = 8;
    public final static int SID_UNIX_SI_LENGTH                               = 12;

    public final static int SID_WINDOWS_RAC_LENGTH                           = 61;
    public final static int SID_WINDOWS_SI_LENGTH                            = 64;

    /**
     * The default SID and the default global database name hold the same text, so the two defaults
     * stay equal unless one of them is changed.
     */
    public final static String DEFAULT_SID               = "orcl";
    public final static String DEFAULT_GDB_NAME          = "orcl";

    // User Names, Generic and Otherwise
    public static final String SYS_USER_NAME             = "SYS";
    public static final String SYSTEM_USER_NAME          = "SYSTEM";
    public static final String SYSMAN_USER_NAME          = "SYSMAN";
    public static final String DBSNMP_USER_NAME          = "DBSNMP";
    public static final String GENERIC_USER              = "ADMIN";

    /*Global Vars for EDIT*/
    public static final String GLOBAL_VAR_AUTO_MEMORY_OPTION  =
        "oracle.assistants.server.autoMemoryOption";
    public static final String GLOBAL_VAR_ALLOCATED_MEMORY    =
        "oracle.assistants.server.absoluteMemory";
    public static final String GLOBAL_VAR_DISABLE_SECURITY    =
        "oracle.assistants.server.disableSecurity";
    public static final String GLOBAL_VAR_DISABLE_CFG_TYPE    =
        "oracle.server.cfgType";
    public static final String GLOBAL_VAR_SID                 =
        "oracle.assistants.server.sid";
    public static final String GLOBAL_VAR_GDB_NAME            =
        "oracle.assistants.server.gdbname";
    public static final String GLOBAL_VAR_CREATE_TYPE            =
        "oracle.server.createtype";
    public static final String GLOBAL_VAR_BUNDLE_NAME         =
        "oracle.server.bundleName";

    public static final String GLOBAL_VAR_EM_CONFIG_OPTION    =
        "oracle.sysman.server.EMConfigureOption";
    public static final String GLOBAL_VAR_CENTRAL_AGENT       =
        "oracle.sysman.server.centralagent";
    public static final String GLOBAL_VAR_USER_NAME           =
        "oracle.sysman.server.username";
    public static final String GLOBAL_VAR_USER_PWD            =
        "oracle.sysman.server.userpwd";
    public static final String GLOBAL_VAR_EM_SMTP_SERVER      =
        "oracle.sysman.server.EMSMTPServer";
    public static final String GLOBAL_VAR_EM_EMAIL            =
        "oracle.sysman.server.EMEmail";
    public static final String GLOBAL_VAR_AUTO_BACKUP         =
        "oracle.sysman.server.autobackup";

    public static final String GLOBAL_VAR_SYS_PWD             =
        "oracle.assistants.server.syspwd";
    public static final String GLOBAL_VAR_SYSMAN_PWD          =
        "oracle.assistants.server.sysmanpwd";
    public static final String GLOBAL_VAR_DBSNMP_PWD          =
        "oracle.assistants.server.dbsnmpwd";
    public static final String GLOBAL_VAR_SYSTEM_PWD          =
        "oracle.assistants.server.systempwd";

    /**
     * GLOBAL_VAR_IS_ASM_STR follows the s_ prefix style of the DBCA keys below rather than the
     * dotted style of its neighbours.
     */
    public static final String GLOBAL_VAR_IS_ASM              =
        "oracle.server.isASM";
    public static final String GLOBAL_VAR_IS_ASM_STR              =
        "s_isASM";
    public static final String GLOBAL_VAR_DBF_LOCATION        =
        "oracle.assistants.server.dbfLocation";

    public static final String NOT_APPLICABLE_STR ="N/A";

    /**
     * The Unix starter size exceeds the non-Unix one by 15 (1150 against 1135).
     * ORADATA_SIZE_FOR_UNIX exceeds ORADATA_SIZE_FOR_NT by the same 15 (1700 against 1685), so
     * edit both pairs together to keep that gap.
     */
    public final static int SOFTWARE_ONLY_STARTER_DB_SIZE           = 0;
    public final static int NON_UNIX_STARTER_DB_SIZE                = 1135; // NT on NTFS
                                                                            // starter db
                                                                            // size
    public final static int UNIX_STARTER_DB_SIZE                    = 1150;     // starter db size on UNIX


    /**
     * The counts 2, 3 and 1 reappear as the leading digit of the matching *_STR display strings
     * below. Change a count and its string together so the shown number matches the value.
     */
    public final static int REDUNDANCY_NORMAL_VAL                 = 2;
    public final static int REDUNDANCY_HIGH_VAL                    = 3;
    public final static int REDUNDANCY_EXTERNAL_VAL                   = 1;
    public final static String STORAGE_TYPE_ASM                    = " -storageType ASM";
    public final static String DISK_GROUP_NAME_STR                 = " -diskGroupName ";
    public final static String PLUS_SIGN                           = "+";
    public final static String MINUS_SIGN                          = "-";
    public final static String MULTIPLY_SIGN                       = "x";
    public final static String MEGA_BYTES_SIGN                     = "MB";
    public final static String REDUNDANCY_NORMAL_STR                = "2 (Norm)";
    public final static String REDUNDANCY_HIGH_STR                   = "3 (High)";
    public final static String REDUNDANCY_EXTERNAL_STR                  = "1 (Ext)";
    public final static String CANDIDATE_DISK_STR                  = "CANDIDATE";
    /**
     * These three fields have no modifier, but interface fields are implicitly public static
     * final, so they are exactly as visible as the rest.
     */
    final static String NORMAL                                     = "NORMAL";
    final static String HIGH                                       = "HIGH";
    final static String EXTERN                                     = "EXTERN";
    public final static String DISK_LIST                            = " -diskList ";
    public final static String DISK_STRING                         = " -diskString ";
    public final static String ALL                                 = "ALL";

    public final static String NO_BACKUP                               = "NOBACKUP";
    public final static String NO_EMAIL                               = "NOEMAIL";
    public final static String LOCAL                               = "LOCAL";
    public final static String CENTRAL                               = "CENTRAL";


    /**
     * NO_VALUE ends with a space, so equals against the bare word fails; compare against this
     * constant itself.
     */
    public final static String NO_VALUE                               = "NO_VALUE ";
    public static final String RUN_CONFIG                                            = "runconfig";
    public static final String COMPONENT_ASSISTANTS_SERVER =
        "oracle.assistants.server";

    /**
     * Each password has three constants: a lowercase s_ flag-name key, a space-padded command
     * switch, and an uppercase S_ argument name. SYS, SYSTEM, SYSMAN and DBSNMP all follow this
     * pattern.
     */
    public static final String DBCA_ARG_NAME                     = "s_dbcaArgs";
    public static final String DBCA_SYSPASS_ARG_FLAG_NAME        =
        "s_sysPassFlag";
    public static final String DBCA_SYSPASS_ARG_FLAG_VALUE       =
        " -sysPassword ";
    public static final String DBCA_SYSPASS_ARG_NAME             =
        "S_SYSPASS";
    public static final String DBCA_SYSTEMPASS_ARG_FLAG_NAME     =
        "s_systemPassFlag";
    public static final String DBCA_SYSTEMPASS_ARG_FLAG_VALUE    =
        " -systemPassword ";
    public static final String DBCA_SYSTEMPASS_ARG_NAME          =
        "S_SYSTEMPASS";
    public static final String DBCA_SYSMANPASS_ARG_FLAG_NAME     =
        "s_sysmanPassFlag";
    public static final String DBCA_SYSMANPASS_ARG_FLAG_VALUE    =
        " -sysmanPassword ";
    public static final String DBCA_SYSMANPASS_ARG_NAME          =
        "S_SYSMANPASS";
    public static final String DBCA_DBSNMPPASS_ARG_FLAG_NAME     =
        "s_dbsnmpPassFlag";
    public static final String DBCA_DBSNMPPASS_ARG_FLAG_VALUE    =
        " -dbsnmpPassword ";
    public static final String DBCA_DBSNMPPASS_ARG_NAME          =
        "S_DBSNMPPASS";

    public static final String RUN_ROOT                           = "runRoot";


    public static final String CONFIG_TYPE_SOFTWARE_ONLY="Software Only";
    public static final String CONFIG_TYPE_GENERAL_PURPOSE="&General Purpose / Transaction Processing";
    public static final String CONFIG_TYPE_TRANSACTION_PROCESSING="&Transaction Processing";
    public static final String CONFIG_TYPE_DATA_WAREHOUSING="&Data Warehouse";

    /**
     * These are boxed Long objects, not compile-time constants. Their values, such as 1800, lie
     * outside the cached range of -128 to 127, so separately boxed equal values may fail ==.
     * Compare them with equals or longValue instead.
     */
    public static final Long RECOMMENDED_ASM_DISKGROUP_SIZE_FOR_STORAGE= 1800L;
    public static final Long ORADATA_SIZE_FOR_UNIX=1700L;
    public static final Long ORADATA_SIZE_FOR_NT=1685L;
    public static final String UNICODE_CHARACTER_SET = "AL32UTF8";
}
