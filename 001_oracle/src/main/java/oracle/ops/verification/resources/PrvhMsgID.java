/*
 * Declares a fixed table of string constants and nothing else: one facility code and a long run of
 * numeric message IDs, with no methods and no mutable state. Any class that implements or
 * references this interface reads the same values, so the only shared state is the constant set
 * itself. The IDs are digit strings, mostly zero-padded to four characters, handed out in loosely
 * themed blocks with unused gaps between them. Most checks come as small groups of related IDs,
 * such as paired element and description entries or start and end markers. Because every value is
 * a compile-time constant, any change here reaches callers only after they are recompiled.
 */
package oracle.ops.verification.resources;

/**
 * Constants for message IDs for common messages in CV.
 *
 */
public interface PrvhMsgID {
    /**
     * Fields in an interface are implicitly public, static and final, so the explicit modifiers
     * here and below change nothing; every value is a compile-time constant that javac copies into
     * each class using it, so a class compiled against an older value keeps the old string until
     * rebuilt. This is the only value in the interface that is not a string of digits.
     */
    public final static String facility                               = "Prvh";

    /**
     * IDs are strings rather than ints so leading zeros survive; parsing "0100" as an int gives
     * 100, and formatting that back without padding would not match this constant. The run from
     * 0100 through 0169 has no gaps, 70 values in all, and 0170 to 0179 are unused.
     */
    public final static String FP_STICKY_BIT_NOT_SET_FAILED          = "0100";
    public final static String FP_STICKY_BIT_SET_FAILED              = "0101";
    public final static String FP_FILE_NOT_FOUND_ERROR               = "0102";
    public final static String FP_DIR_NOT_FOUND_ERROR                = "0103";
    public final static String FP_LINK_NOT_FOUND_ERROR               = "0104";
    /**
     * The permission IDs from 0105 to 0146 come in triples with R, W and X suffixes on consecutive
     * values, 14 triples giving 42 IDs; for example the OWNER triple is 0105, 0106, 0107 and the
     * GROUP triple is 0108, 0109, 0110. A new triple appended in the same scheme would need three
     * fresh consecutive values.
     */
    public final static String FP_PERM_OWNER_NO_R_ON_NODE            = "0105";
    public final static String FP_PERM_OWNER_NO_W_ON_NODE            = "0106";
    public final static String FP_PERM_OWNER_NO_X_ON_NODE            = "0107";
    public final static String FP_PERM_GROUP_NO_R_ON_NODE            = "0108";
    public final static String FP_PERM_GROUP_NO_W_ON_NODE            = "0109";
    public final static String FP_PERM_GROUP_NO_X_ON_NODE            = "0110";
    public final static String FP_PERM_OTHER_NO_R_ON_NODE            = "0111";
    public final static String FP_PERM_OTHER_NO_W_ON_NODE            = "0112";
    public final static String FP_PERM_OTHER_NO_X_ON_NODE            = "0113";
    public final static String FP_PERM_UGO_NO_R_ON_NODE              = "0114";
    public final static String FP_PERM_UGO_NO_W_ON_NODE              = "0115";
    public final static String FP_PERM_UGO_NO_X_ON_NODE              = "0116";
    public final static String FP_PERM_UG_NO_R_ON_NODE               = "0117";
    public final static String FP_PERM_UG_NO_W_ON_NODE               = "0118";
    public final static String FP_PERM_UG_NO_X_ON_NODE               = "0119";
    public final static String FP_PERM_UO_NO_R_ON_NODE               = "0120";
    public final static String FP_PERM_UO_NO_W_ON_NODE               = "0121";
    public final static String FP_PERM_UO_NO_X_ON_NODE               = "0122";
    public final static String FP_PERM_GO_NO_R_ON_NODE               = "0123";
    public final static String FP_PERM_GO_NO_W_ON_NODE               = "0124";
    public final static String FP_PERM_GO_NO_X_ON_NODE               = "0125";
    /**
     * The U_G_O, U_G, U_O and G_O triples differ from UGO, UG, UO and GO above only by
     * underscores, yet each has its own three values, so the two spellings are distinct constants
     * and must not be swapped when picking an ID.
     */
    public final static String FP_PERM_U_G_O_NO_R_ON_NODE            = "0126";
    public final static String FP_PERM_U_G_O_NO_W_ON_NODE            = "0127";
    public final static String FP_PERM_U_G_O_NO_X_ON_NODE            = "0128";
    public final static String FP_PERM_U_G_NO_R_ON_NODE              = "0129";
    public final static String FP_PERM_U_G_NO_W_ON_NODE              = "0130";
    public final static String FP_PERM_U_G_NO_X_ON_NODE              = "0131";
    public final static String FP_PERM_U_O_NO_R_ON_NODE              = "0132";
    public final static String FP_PERM_U_O_NO_W_ON_NODE              = "0133";
    public final static String FP_PERM_U_O_NO_X_ON_NODE              = "0134";
    public final static String FP_PERM_G_O_NO_R_ON_NODE              = "0135";
    public final static String FP_PERM_G_O_NO_W_ON_NODE              = "0136";
    public final static String FP_PERM_G_O_NO_X_ON_NODE              = "0137";
    public final static String FP_PERM_U_GO_NO_R_ON_NODE             = "0138";
    public final static String FP_PERM_U_GO_NO_W_ON_NODE             = "0139";
    public final static String FP_PERM_U_GO_NO_X_ON_NODE             = "0140";
    public final static String FP_PERM_G_UO_NO_R_ON_NODE             = "0141";
    public final static String FP_PERM_G_UO_NO_W_ON_NODE             = "0142";
    public final static String FP_PERM_G_UO_NO_X_ON_NODE             = "0143";
    public final static String FP_PERM_O_UG_NO_R_ON_NODE             = "0144";
    public final static String FP_PERM_O_UG_NO_W_ON_NODE             = "0145";
    public final static String FP_PERM_O_UG_NO_X_ON_NODE             = "0146";
    /**
     * From here the IDs come in opposite pairs: SGID not set and set at 0147 and 0148, like the
     * sticky-bit pair at 0100 and 0101, and the not-empty and empty pairs for directories at 0151
     * and 0152 and for files at 0153 and 0154.
     */
    public final static String FP_SGID_NOT_SET_NODE                  = "0147";
    public final static String FP_SGID_SET_NODE                      = "0148";
    public final static String FP_SUID_SET_NODE                      = "0149";
    public final static String FP_UNABLE_TO_READ_FILE                = "0150";
    public final static String FP_DIR_NOT_EMPTY_NODE                 = "0151";
    public final static String FP_DIR_EMPTY_NODE                     = "0152";
    public final static String FP_FILE_NOT_EMPTY_NODE                = "0153";
    public final static String FP_FILE_EMPTY_NODE                    = "0154";

    /**
     * The number run goes on from 0154 without a gap although the name prefixes change here; the
     * value, not the prefix, places a constant in the sequence.
     */
    public final static String DIAG_INPORGRESS_ON_NODE				 ="0155";
    /**
     * Report START and END IDs sit on consecutive values: 0156 and 0157 here, then 0164 and 0165,
     * then 0166 and 0167.
     */
    public final static String DIAG_FP_REPORT_START					 ="0156";
    public final static String DIAG_FP_REPORT_END					 ="0157";
    public final static String USER_ID_NO_EXISTENCE              	 ="0158";
    public final static String GROUP_ID_NO_EXISTENCE                 ="0159";
    public final static String CONSTRAINTS_NOT_DEFINED_PATH          ="0160";
    /**
     * The three INVALID_PRESENCE IDs follow the order file, directory, link, the same order as the
     * NOT_FOUND IDs at 0102 to 0104 and the PATH_NOT IDs at 0180 to 0182.
     */
    public final static String FP_FILE_INVALID_PRESENCE              ="0161";
    public final static String FP_DIR_INVALID_PRESENCE               ="0162";
    public final static String FP_LINK_INVALID_PRESENCE              ="0163";
    public final static String DIAG_NETWORK_REPORT_START			 ="0164";
    public final static String DIAG_NETWORK_REPORT_END				 ="0165";
    public final static String DIAG_OS_REPORT_START                  ="0166";
    public final static String DIAG_OS_REPORT_END                    ="0167";
    public final static String DIAG_PATH_HEADER                  	 ="0168";
    public final static String FILE_CHKSUM_INCNSSTNT_ACCRSS_NODES    ="0169";

    /**
     * This block starts at 0180, after the unused 0170 to 0179, and runs through 0186 without
     * gaps.
     */
    public final static String FP_PATH_NOT_FILE_ERROR                ="0180";
    public final static String FP_PATH_NOT_DIR_ERROR                ="0181";
    public final static String FP_PATH_NOT_LINK_ERROR               ="0182";
    public final static String FP_PATH_INCORRECT_OWNER              ="0183";
    public final static String FP_PATH_INCORRECT_GROUP              ="0184";
    public final static String FP_PATH_EXEC_DEFICIENT               ="0185";
    public final static String FP_PATH_INCORRECT_OWNER_GROUP_MEM    ="0186";

    /**
     * Numbering jumps from 0186 to 0500 here; 0502 to 0509 are unused before the next block.
     */
    public static final String SERVER_CATEGORY_LEAF_ROLE ="0500";
    public static final String INVALID_AFD_DS ="0501";
    //// ASM Network
    public static final String TASK_ASM_IPC_PROTOCOL_INCONSISTENT ="0510";
    /**
     * These IDs continue the ASM block from 0510 through 0515 with no gaps; 0514 and 0515 follow
     * the element-then-description shape used by most task pairs in this interface, where the
     * description ID is the element ID plus one.
     */
    public static final String TASK_ASM_IPC_PROTOCOL_EXADATA_WARNING ="0511";
    public static final String TASK_ASM_IPC_PROTOCOL_EXADATA_NOT_RDS ="0512";
    public static final String TASK_ASM_IPC_PROTOCOL_NOT_UDP ="0513";
    public static final String TASK_ELEMENT_ASM_NETWORK ="0514";
    public static final String TASK_DESC_ASM_NETWORK ="0515";

    //version is fetched using ExecTask
    public static final String ERR_EXECTASK_VERSION_FETCH = "0516";
    
    // RAC, Top level report.
    public final static String CHECK_SUFFIX	= "0517";
    
    /**
     *  The report title (Portion within <<   >>)
     */
	public final static String VERIFICATION_HEADER_STR	= "0518";


	/**
	 * Message displayed indicating the compeletion of initialization stages.
	 */
	public static final String TASK_INITIALIZATION_COMPLETE ="0519";
	
	/**
	 * Prints the error message into HTML Reporter log, if HTML Report
	 * creation fails.
	 */
	public static final String HTML_REPORT_FAIL				= "0520";
	
	/**
	 * Displays the error message if the kernel parameter is having 
	 * improper value for the current OS version.
	 */
	public static final String IMPROPER_KERNEL_PARAM_CURRENT    ="0521";	
	
    /**
     *
     * Message displayed when running the tool from the configured home.
     */
    public static final String RUN_FROM_CONFIGURED_HOME = "0525";
    
	    
	/**
	 * The GIMR configured block covers 0550 to 0555: a details entry, an element entry, a
	 * description entry, then passed, failed and error results in that order.
	 */
	public static final String CHECK_GIMR_CONFIGURED_DETAILS              = "0550";
	public static final String TASK_ELEMENT_GIMR_CONFIGURED               = "0551";
	public static final String TASK_DESC_GIMR_CONFIGURED                  = "0052";
	public static final String TASK_GIMR_CONFIGURED_PASSED                = "0553";
	public static final String TASK_GIMR_CONFIGURED_FAILED              = "0554";
	public static final String TASK_GIMR_CONFIGURED_ERROR               = "0555";
	
	/**
	 * The three IDs at 0556, 0557 and 0558 follow the GIMR block directly.
	 */
	public static final String RUN_FROM_HOME = "0556";
    public static final String RUN_FROM_CRS_HOME = "0557";
    public static final String TASK_SCAN_TCP_CONNECTIVTY_FAILED_CLIENT_CLUSTER = "0558";

	/**
	 * Two element and description pairs sit back to back here, 0559 with 0560 and 0561 with 0562,
	 * followed by 0563.
	 */
	public final static String TASK_ELEMENT_ORACHK = "0559";
	public final static String TASK_DESC_ORACHK    = "0560";
	public final static String TASK_ELEMENT_EXACHK = "0561";
	public final static String TASK_DESC_EXACHK    = "0562";
	public static final String PATH_ON_NODE = "0563";

	/**
	 * Message displays the ASM requirements that are mandatory for Grid Infrastructure Installation
	 */
	public final static String COLLECT_ASM_MANDATORY_REQUIREMENTS	= "0564";

	/**
	 * Message displays the ASM requirements that are best practices for Grid Infrastructure Installation
	 */
	public final static String COLLECT_ASM_BEST_PRACTICE			= "0565";

    /**
     * The IDs run from 0570 to 0580 with no gaps, then skip 0581 to 0584 and go on from 0585.
     */
    public static final String TASK_USM_NOT_SUPPORTED_DESUPPORT ="0570";
    public static final String TASK_USM_NOT_SUPPORTED_FAILED ="0571";
    public static final String TASK_ACFSR_NOT_SUPPORTED ="0572";
    public static final String TASK_USM_KERNEL_UPGRADE_NOT_SUPPORTED = "0573";
    public static final String TASK_USM_KERN_SUP_CHK_FAILED = "0574";
    public static final String TASK_ELEMENT_CHECK_VENDOR_CLUSTER = "0575";
	public static final String TASK_DESC_CHECK_VENDOR_CLUSTER = "0576";
    public static final String TASK_CHECK_VENDOR_CLUSTER_FAIL_UPGRADE = "0577";
    public static final String TASK_CHECK_VENDOR_CLUSTER_FAIL = "0578";
    public static final String CHECK_USM_KERN_SUP = "0579";
    public static final String TASK_ACFS_REPLICATION_NOT_SUPPORTED = "0580";
    public static final String TASK_ACFS_SECURITY_NOT_SUPPORTED = "0585";
    public static final String TASK_ACFS_AUDITING_NOT_SUPPORTED = "0586";
    public static final String TASK_ACFS_MOUNT_PNT_LOW_SPACE = "0587";
    public static final String TASK_ACFS_OLD_SNAPSHOT = "0588";
    public static final String TASK_ACFS_UNUSED_ADVMPROXY_RES = "0589";
    /**
     * The AFD trio at 0590, 0591 and 0592 uses the same name suffixes as the USM entries
     * CHECK_USM_KERN_SUP at 0579, TASK_USM_KERNEL_UPGRADE_NOT_SUPPORTED at 0573 and
     * TASK_USM_KERN_SUP_CHK_FAILED at 0574, but here the three values are consecutive.
     */
    public static final String CHECK_AFD_KERN_SUP = "0590";
    public static final String TASK_AFD_KERNEL_UPGRADE_NOT_SUPPORTED = "0591";
    public static final String TASK_AFD_KERN_SUP_CHK_FAILED = "0592";
    
    /**
     * This block covers 0600 to 0603; 0604 to 0610 are unused.
     */
    public static final String ESCLI_FILE_NOT_FOUND = "0600";
    public static final String LEGACY_SOCKETS_DIR_FAIL = "0601";
    public static final String USER_EQUIV_SETUP_FAIL = "0602";
    public static final String SKIP_EXTRA_REPORTS = "0603";

	/**
	 * 0611 is followed directly by 0612, after which 0613 and 0614 are unused before 0615.
	 */
	public final static String IF_LINK_LOCAL_ADDRESS_LINUX_OR_SOL = "0611";

       
    public static final String GIMR_NOT_ONLINE = "0612";

    /**
     * Message shown for "Path Ownership and Permissions" task level element.
     */
    public static final String TASK_ELEMENT_PATH_OWNERSHIP_PERMISSIONS  = "0615";
    /**
     * Message shown when fpcheckpath task is iniatialized, stating the purpose of the task.
     */
    public static final String TASK_DESC_PATH_OWNERSHIP_PERMISSIONS =      "0616";
	/**
	 *  Sub-component of Vitals check (OS kernel parameter, packages,  
	 *  OPatch inconsistency etc.
	 */
	public static final String REPORT_TXT_VITAL = "0621";
	/**
	 * Staging diretory for pre-os upgrade.
	 */
	public static final String REPORT_TXT_STAGE_PRE_OSUPG   ="0622";
	
	/**
	 * Text used to display under which host a container is running.
	 */
	public static final String REPORT_TXT_CONTAINER_HOST = "0623";
	
	/**
	 * Message shown just preceding nodelevel output of who/path detection task.
	 */
	public static final String REPORT_TXT_DETECTED = "0624";

	/**
	 * Another element and description pair, 0650 and 0651, whose header IDs follow right after at
	 * 0652 to 0655.
	 */
	public static final String TASK_ELEMENT_NETWORK_LATENCY = "0650";
	public static final String TASK_DESC_NETWORK_LATENCY = "0651";

	// latency headders
	public static final String HDR_PING_CONNECTIVITY = "0652";
	/**
	 * The header run 0652 to 0655 has no gaps; 0655 is the last header before the next constants.
	 */
	public static final String HDR_TCP_CONNECTIVITY = "0653";
	public static final String HDR_MULTICAST_CONNECTIVITY = "0654";
	public static final String HDR_ITERATION = "0655";
       /**
        * These two constants go on from the header run as 0656 and 0657 despite their different
        * indentation; 0658 and 0659 are unused.
        */
       public static final String ROOT_USER_NOT_ALLOWED = "0656";
       public static final String DB_USER_REQUIRED = "0657";

	/**
	 * A three-value group: element, description, then a result ID at 0662.
	 */
	public static final String TASK_ELEMENT_OVM_RESOURCE   = "0660";
	public static final String TASK_DESC_OVM_RESOURCE  = "0661";
	public static final String TASK_OVM_RESOURCE_EXISTS  = "0662";

    /**
     * The values 0663 to 0669 form a gap-free run across several unrelated-looking names, filling
     * the space between 0662 and the pair at 0670.
     */
    public static final String CLUSTER_SOFTWARE_PATCH_LEVEL_INCONSISTENT = "0663";
    public static final String CLUSTER_RELEASE_PATCH_LEVEL_INCONSISTENT = "0664";
    public static final String CLUSTER_UPGRADE_STATE_UNEXPECTED = "0665";
    public static final String TASK_NO_SWAP_DEVICES_CONFIGURED = "0666";

    public static final String SPFILEBACKUP_ON_SAME_ASM_DISK_GROUP = "0667";

    public static final String TASK_ORACLE_PATCH_VERSION_FAILED = "0668";
    public static final String TASK_ORACLE_PATH_VERSION_INFO = "0669";

    public final static String TASK_ELEMENT_OPATCH_CONSISTENCY = "0670";
    public final static String TASK_DESC_OPATCH_CONSISTENCY = "0671";
    
    /**
     * Three header IDs on consecutive values, 0672 to 0674.
     */
    public static final String HDR_SPL_OCR = "0672";
    public static final String HDR_SPL_OLR = "0673";
    public static final String HDR_RPL = "0674";

    public static final String APL_INFO = "0675";

    public static final String CLUSTER_STATE_ASM_INCONSISTENT = "0676";
    
    /**
     * The GIMR task block here, 0677 to 0679, is separate from the GIMR configured block at 0550
     * to 0555; the two groups do not share values.
     */
    public static final String TASK_ELEMENT_GIMR = "0677";	
    public static final String TASK_DESC_GIMR = "0678";
    public static final String GIMR_VALIDATION_FAILED = "0679";
    /**
     * "Send socket buffer size less than kernel parameter's value on host" error message.
     */
    public static final String SOCKET_BUFFER_SEND_CAPACITY_FAILED_CONTAINER = "0680";
    /**
     * "Send socket buffer size less than default kernel parameter's value on host" error message.
     */
    public static final String SOCKET_BUFFER_SEND_CAPACITY_FAILED_CONTAINER_DEF = "0681";
    /**
     * "Receive socket buffer size less than kernel parameter's value on host" error message.
     */
    public static final String SOCKET_BUFFER_RECV_CAPACITY_FAILED_CONTAINER = "0682";
    /**
     * "Receive socket buffer size less than default kernel parameter's value on host" error message.
     */
    public static final String SOCKET_BUFFER_RECV_CAPACITY_FAILED_CONTAINER_DEF = "0683";

	/**
	 * Element, description and failure IDs at 0684, 0685 and 0686; 0687 to 0694 are unused before
	 * 0695.
	 */
	public static final String TASK_ELEMENT_AUTOUPGRADE = "0684";
	public static final String TASK_DESC_AUTOUPGRADE = "0685";
	public static final String TASK_AU_CHECK_FAILED = "0686";
    public static final String TASK_SWAPSIZE_DISABLED_CHECK_K8_FAILED = "0695";

    /**
     * The same element, description and failure shape appears again at 0696 to 0698; 0699 is
     * unused, and 0700 follows.
     */
    public static final String TASK_ELEMENT_DATAPATCH = "0696";
    public static final String TASK_DESC_DATAPATCH   = "0697";	
    public static final String TASK_DP_CHECK_FAILED = "0698";
    public static final String RESOURCE_NOT_ONLINE_STATE = "0700";

    /**
     * A four-value group: element, description, then the failed and error results at 0732 and
     * 0733.
     */
    public static final String TASK_ELEMENT_CHECK_AHF_CONF = "0730";
    public static final String TASK_DESC_CHECK_AHF_CONF   = "0731";	
    public static final String CHECK_AHF_CONF_FAILED = "0732";
    public static final String CHECK_AHF_CONF_ERROR = "0733";
	/**
	 * GI Upgrade Operation: CHECK_POLICY_MANAGED_DB_FROM_GI_HOME.
	 */
	public static final String TASK_ELEMENT_GI_UPGRADE_CHECK_POLICYDB = "0750";
	/**
	 * After the element at 0750 and the description at 0751, three CHECK and FAILED pairs follow,
	 * 0752 with 0753, 0754 with 0755 and 0756 with 0757, each CHECK value one below its FAILED
	 * value.
	 */
	public static final String TASK_DESC_GI_UPGRADE_CHECK_POLICYDB = "0751";
	public static final String CHECK_POLICY_MANAGED_DB_FROM_GI_HOME = "0752";
	public static final String POLICY_DB_EXIST_SOURCE_HOME_FAILED = "0753";
	public static final String CHECK_POLICIES_FROM_GI_HOME = "0754";
	public static final String POLICY_EXIST_SOURCE_HOME_FAILED = "0755";
	public static final String CHECK_SERVER_POOLS_FROM_GI_HOME = "0756";
	public static final String POLICY_POOL_EXIST_SOURCE_HOME_FAILED = "0757";

	/**
	 * Numbering jumps from 0757 to 0979 here; 0979 to 0982 form a gap-free run.
	 */
	public final static String ERROR_CV_DESTLOC_DIR_PATH_SHARED_ON_NODES = "0979";
	public final static String INCORRECT_BINARY_DESTLOC_ERROR  = "0980";
	public final static String USE_DIFFERENT_WORK_AREA = "0981";

	/**
	 * CLONE: Executable path is a symlink on nodes.
	 */
	public final static String EXEC_PATH_IS_LINK_NOT_FILE_ERROR = "0982";
	
	/**
	 * References to MOS notes for file path based verification failures.
	 */
	public final static String REFERENCE_CVU_MOS_NOTE_CHECK = "0990";
	/**
	 * The ERROR value is the CHECK value plus one, 0990 and 0991.
	 */
	public final static String REFERENCE_CVU_MOS_NOTE_ERROR =  "0991";

	/**
	 * CLONE:  Printed while initializing the different checks based on the scenario.
	 */
	public final static String PRINT_INITIALIZING 			= "0995";
	/**
	 * 0996 is unused between 0995 and this value.
	 */
	public final static String CHECKS_FROM_DEST_CRSHOME_DISABLED_INFO =  "0997";

    /**
     * CLONE: ERRROR message while checking the writablity of CVU trace location.
     */
    public final static String CV_TRACELOC_ERROR_MSG        = "0998";

    /**
     * Puts the information about migrating the software in case of upgrade from standalone to flex cluster.
     */
    public static final String AGED_STANDALONE_SOFTWARE_INFO = "0999";
    
    /**
     * Ages software when upgrading from old exadata/rac version to new exadata/rac version deployed as different gi users.
     */
    public static final String AGED_SOFTWARE_INFO = "1000";

    /**
     * CVU Fix-up messages
     */
    public final static String FIXUP_CURENT_CLOCKSOURCE_FAILED = "1001";
    /**
     * The fix-up IDs run from 1001 to 1006 with no gaps, directly after 1000.
     */
    public final static String FIXUP_SHELL_LIMITS_SSHD_CONFIG_USEPAM_NO = "1002";
    public final static String CVU_AUTO_FIXUP_OPERATION_FAILED = "1003";
    public final static String FIXUP_DATA_GENERATION_FAILED = "1004";
    public final static String CVU_AUTO_FIXUP_SUMMARY = "1005";
    public final static String FIXUP_SETUP_RESTART_CRS_ALERT = "1006";
	/**
	 * Numbering jumps from 1006 to 1501; the run from 1501 to 1513 has no gaps.
	 */
	public final static String CVU_PLUGGABLE_LOCATION_NOT_GOOD_TO_USE = "1501";
    public final static String CVU_STANDALONE_RUN_FAILED = "1502";
    public final static String CVU_STANDALONE_CHECK_FAILED = "1503";
    public final static String COMP_RESOURCE_DISP_NAME = "1504";
    
    public static final String SRC_DB_COMPATIBILITY_FAILED = "1505";
    public static final String DB_COMPATIBILITY_CHECK_FAIL = "1506";
    public final static String ORACHK_NOT_FOUND = "1507";
    public final static String CRSHOME_NOT_IN_INVENTORY = "1508";
	public  static final String INVENTORY_FILE_COPY_ERR = "1509";
    public  static final String INVALID_USER_NAME_WITH_SPACE = "1510";
    public  static final String INVALID_GROUP_NAME_WITH_SPACE = "1511";
    public  static final String UNABLE_TO_CREATE_TEMP_AREA = "1512";
    public  static final String CRS_HOME_NOT_EXIST = "1513";
    /**
     * Between 1513 and 1530 only 1520 and 1525 to 1528 are used, so 1514 to 1519, 1521 to 1524 and
     * 1529 are free.
     */
    public static final String INODES_FULL_FS_PATH_FAILED = "1520";
    public static final String KNOWN_HOST_ENTRY_NOT_FOUND = "1525";
    public static final String KNOWN_HOST_ENTRY_FQDN_FOUND = "1526";
    public final static String VERIFYING_BEST_PRACTICES = "1527";
    public final static String REPORT_EMPTY_TASK_LIST_BEST_PRACTICES = "1528";
    /**
     * From 1530 to 1554 every value is used, 25 IDs in a row, in any order of name prefixes.
     */
    public final static String TASK_ELEMENT_GIPCHA_CONNECTIVITY = "1530";
    public final static String TASK_DESC_GIPCHA_CONNECTIVITY = "1531";
    public final static String TASK_GIPCHA_CONNECTIVITY_FAILED = "1532";
    public final static String HDR_GIPCHA_CONNECTIVITY = "1533";
    public final static String HDR_PEER_NODES = "1534";
    public static final String REPORT_EMPTY_TASK_LIST_RAC_NOT_ENABLED_SCAN_COMP = "1535";
    public static final String TASK_MULTIPLE_OHASD_PROCESSES_RUNNING = "1536";
    public final static String TASK_ELEMENT_NETSERVICES = "1537";
    public final static String TASK_DESC_NETSERVICES = "1538";
    public final static String FILE_PATH_ABSENT = "1539";
    public final static String INTERFACE_MAX_LENGTH_FAIL = "1540";
    public static final String TASK_DUPLICATE_HOST_ENTRY_WITH_MULTIPLE_IP_ADDRESSES = "1541";
    public static final String TASK_AU_PRINT_RULE = "1542";
    public static final String TASK_AU_PRINT_ACTION = "1543";
    public final static String TASK_ELEMENT_GIMR_CLEANUP = "1544";
    public final static String TASK_DESC_GIMR_CLEANUP = "1545";
    public final static String TASK_GIMR_CONFIGURATION_EXIST_FAIL = "1546";
    public final static String REPORT_ALERT_LOG_ERROR_MSG = "1547";
    public static final String INVALID_NODE_NOT_PART_OF_CLUSTER = "1548";
	public final static String TASK_ELEMENT_ZDOGIPCHECKS = "1549";
    public final static String TASK_DESC_ZDOGIPCHECKS =  "1550";
    public final static String COMP_ROOT_CHECKS_NAME = "1551";
    public static final String ADDITIONAL_ERR_DETAIL ="1552";
    public static final String ERROR_CLUSTER_NETWORK_CLASSIFICATION_NODE= "1553";
    /**
     * 1554 is the highest four-digit ID here; the only larger value is the five-digit 99999 below
     * it, which lies outside every numbered block.
     */
    public final static String TASK_CHECK_USER_EQUIV_ERROR = "1554";    

	/**
	 * Dummy message ID.
	 */
    public final static String DUMMY                = "99999";
    
   
}
