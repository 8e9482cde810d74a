package oracle.sysman.db.pa;

/**
 * Holder class for all PA related constants.
 */
public class PAConstants
{
    /** Type of SADB patch procedure */
    public static final String PROC_TYPE_PATCH_SADB = "PatchStandaloneDB";

    /** Attribute name for component type */
    public final static String ATTR_COMPONENT_TYPE = "componentType";

    /** Oracle software update component type */
    public final static String ORACLE_SW_UPDATE_COMP_TYPE = "Oracle Software Update";

    /** OS Update component type */
    public final static String OS_UPDATE_COMP_TYPE = "OS Update";

    /** Key that can be used to get OS patch data from a RuntimeData object */
    public final static String RTDATA_OS_KEY = "_OS_";

    /** Key that can be used to get Standalone Database patch data from a RuntimeData object */
    public final static String RTDATA_SADB_KEY = "_SADB_";

    /** Key that can be used to get RAC patch data from a RuntimeData object */
    public final static String RTDATA_RAC_KEY = "_RAC_";

    /** Key that can be used to get CRS patch data from a RuntimeData object */
    public final static String RTDATA_CRS_KEY = "_CRS_";

    /** Key that can be used to get ASM patch data from a RuntimeData object */
    public final static String RTDATA_ASM_KEY = "_ASM_";

    // Following constants specify the purpose with which a procedure instance
    // is created.

    /** Attribute name for procedure instance purpose */
    public final static String ATTR_PURPOSE = "purpose";

    /** Purpose to stage the required OS patches */
    public final static String PURPOSE_STAGE_OS_PATCHES = "stageOSPatches";

    /** Purpose to apply the OS patches */
    public final static String PURPOSE_APPLY_OS_PATCHES = "applyOSPatches";

    /** Purpose to stage the required SADB patches */
    public final static String PURPOSE_STAGE_SADB_PATCHES = "stageSADBPatches";

    /** Purpose to apply the SADB patches to the various database homes specified. */
    public final static String PURPOSE_APPLY_SADB_PATCHES = "applySADBPatches";

    /** Purpose to stage the required RAC patches */
    public final static String PURPOSE_STAGE_RAC_PATCHES = "stageRACPatches";

    /** Purpose to apply the RAC patches to the various database homes specified. */
    public final static String PURPOSE_APPLY_RAC_PATCHES = "applyRACPatches";

    /** Purpose to stage the required CRS patches */
    public final static String PURPOSE_STAGE_CRS_PATCHES = "stageCRSPatches";

    /** Purpose to apply the CRS patches to the various database homes specified. */
    public final static String PURPOSE_APPLY_CRS_PATCHES = "applyCRSPatches";

    /** Purpose to stage the required ASM patches */
    public final static String PURPOSE_STAGE_ASM_PATCHES = "stageASMPatches";

    /** Purpose to apply the ASM patches to the various database homes specified. */
    public final static String PURPOSE_APPLY_ASM_PATCHES = "applyASMPatches";

    /** Purpose to apply the SQL scripts for SADB patches. */
    public final static String PURPOSE_APPLY_SADB_SQL = "applySADBSQL";

    /** Purpose to apply the SQL scripts for RAC patches. */
    public final static String PURPOSE_APPLY_RAC_SQL = "applyRACSQL";

    /** Purpose to apply the SQL scripts for CRS patches. */
    public final static String PURPOSE_APPLY_CRS_SQL = "applyCRSSQL";

    /** Purpose to apply the SQL scripts for ASM patches. */
    public final static String PURPOSE_APPLY_ASM_SQL = "applyASMSQL";

    /** Purpose to run the pre-requisite checks. */
    public final static String PURPOSE_RUN_PRE_REQ = "runPreReq";

    /** Constant representing unknown patch type. */
    public final static int UNKNOWN_PATCH   = -1;

    /** Constant representing any patch type. */
    public final static int ANY_PATCH   = 0;

    /** Constant representing OS patch type. */
    public final static int OS_PATCH        = 1;

    /** Constant representing SADB patch type. */
    public final static int SADB_PATCH      = 2;

    /** Constant representing RAC patch type. */
    public final static int RAC_PATCH       = 3;

    /** Constant representing CRS patch type. */
    public final static int CRS_PATCH       = 4;

    /** Constant representing ASM patch type. */
    public final static int ASM_PATCH       = 5;

    /** Constant representing the download patch type. */
    public final static int DOWNLOAD_PATCH  = 9;

    /** Constant representing other patch type. */
    public final static int OTHER = -1;

    /** Constant defining the staging & patching option to "Stage Only" */
    public final static int STAGE_ONLY = 0;

    /** Constant defining the staging & patching option to "Patch Only" */
    public final static int PATCH_ONLY = 1;

    /** Constant defining the option to "Run Pre-Requisites" */
    public final static int RUN_PRE_REQ = 1;

    /** Constant defining the staging & patching option to "Stage & Patch" */
    public final static int STAGE_AND_PATCH = 2;

    /** Constant defining the staging & patching option to "Apply SQL Script" */
    public final static int APPLY_SQL = 3;

    /** constant defining the patch source location for a patch as coming from Software Library */
    public final static int SRC_SWLIB = 0;
    /** constant defining the patch source location for a patch as coming from MetaLink */
    public final static int SRC_METALINK = 1;
    /** constant defining the patch source location for a patch as coming from Staged Location */
    public final static int SRC_STAGED_LOC = 2;

    /** The host credential type. */
    public final static String HOST_CRED_TYPE = "host";

    /** The home credential type. */
    public final static String HOME_CRED_TYPE = "home";

    /** Home directory target variable name. */
    public final static String HOME_DIR_VAR_NAME = "oraHome";

    /** Instance targets belonging to a RAC home */
    public final static String HOME_INSTANCES_VAR_NAME = "instances";

    /** Variable name to capture comma separated SIDs list of all database instances in the home */
    public final static String ALL_INSTANCES_HOME = "all_instances_home";

    /** Instance names for a non-ASM home (separated by commas) */
    public final static String HOME_DB_INSTANCES_VAR_NAME = "dbInstances";

    /** Listeners running from a home of any type */
    public final static String HOME_LISTENERS_VAR_NAME = "ampSepLsnrs";

    /** Instances belonging to a home of any type */
    public final static String HOME_SIDS_VAR_NAME = "ampSepSIDs";
    /** Vector containing listeners belonging to a home of any type*/
    public final static String HOME_LISTENERS_VAR_NAME_VECT = "dbListeners";
    /** Vector containing instances belonging to a home of any type*/
    public final static String HOME_SIDS_VAR_NAME_VECT = "dbSIDs";

    /** Configuration collection job type */
    public final static String CONFIG_JOB_TYPE = "ConfigurationCollection";

    /** DP Name for Rolling Patching of CRS & ASM */
    public final static String PATCH_CRS_ROLLING_DP_NAME   = "PATCH_CRS_ROLLING";

    /** Outer targets list name */
    public final static String OUTER_TARGET_LIST_NAME = "hostsToPatch";
    /** Inner targets list name */
    public final static String INNER_TARGET_LIST_NAME = "hostsForHome";
    /** Name of the target variable specifying CRS version */
    public final static String CRS_VER_VAR_NAME      = "homeVersion";
    /** Name of the target variable specifying CRS node name */
    public final static String CRS_NODENAME_VAR_NAME = "nodeName";
    /** Name of the target variable specifying RAC database name */
    public final static String CRS_RACNAME_VAR_NAME  = "racDBName";
    /** Name of the target variable specifying RAC home used by an ASM home */
    public final static String CRS_RAC_HOME_VAR_NAME = "racHome";
    /** Name of the target variable specifying CRS user (used for execution) */
    public final static String CRS_USER_VAR_NAME     = "crsUser";

    /** Patch source location defining a patch is from software library */
    public final static String SW_LIB_PATCH_SRC        = "SWLIB";
    /** Patch source location defining a patch is from MetaLink */
    public final static String METALINK_PATCH_SRC      = "METALINK";
    /** Patch source location defining a patch is from staged location */
    public final static String STAGED_PATCH_SRC        = "STAGEDLOC";

    /** Name of the target variable specifying the required list of patches */
    public final static String PATCH_IDS_VAR_NAME	= "patchIDs";

    /** Name of the target variable specifying the required list of patch source locations */
    public final static String PATCH_SRC_VAR_NAME       = "patchSrcs";
    
    /** Name of the target variable specifying the required list of patch data(patch source file paths) when the patch source location is stage location*/
    public final static String PATCH_DATA_VAR_NAME      = "patchData";

    /** Name of the target variable specifying the list of different types of patches */
    public final static String PATCH_TYPE_VAR_NAME      = "patchType";

    /** Name of the target variable specifying the version for a patch for which a source location
     is specified explicitly (either a staged location or a patch id).
     */
    public final static String PATCH_REL_VAR_NAME       = "patchVersion";

    /** Name of the target variable specifying the product for a patch for which a source location
     is specified explicitly (either a staged location or a patch id).
     */
    public final static String PATCH_PROD_VAR_NAME      = "patchProduct";

    /** Name of the target variable specifying the platform for a patch for which a source location
     is specified explicitly (either a staged location or a patch id).
     */
    public final static String PATCH_PLAT_VAR_NAME      = "patchPlatform";

    /** Name of the target variable specifying the SQL scripts location */
    public final static String SQL_SCRIPT_LOC_VAR_NAME      = "sqlScript";

    /** Name of the target variable specifying the action type */
    public final static String PATCH_ACTION_VAR_NAME       = "actions";

    /** Name of the vector containing Patch IDs */
    public final static String PATCH_IDS_VECTOR = "patchIDs";

   /** Name of the vector containing staged location for patch stage dir */
    public final static String PATCH_STAGE_DIR_LOC = "stageDir";

   /** Name of the vector containing staged location for patch stage dir with oracle home replaced */
    public final static String PATCH_OH_REPLACED_STAGE_DIR_LOC = "replacedStageDir";
    
    /** Name of the vector containing staged location for SQL script location */
    public final static String PATCH_SQL_SCRIPT_LOCATION = "sqlScript";

    /** String variable that specifies whether SQL should be run */
    public final static String PATCH_RUN_SQL = "runSQL";

    /** Name of the vector containing Patch Types */
    public final static String PATCH_TYPES_VECTOR = "patchTypes";

    /** Name of the vector containing Patch Releases */
    public final static String PATCH_RELEASES_VECTOR = "patchReleases";

    /** Name of the vector containing Patch Products */
    public final static String PATCH_PRODUCTS_VECTOR = "patchProducts";

    /** Name of the vector containing Patch Platforms */
    public final static String PATCH_PLATFORMS_VECTOR = "patchPlatforms";

    /** Placeholder for the Oracle Home that is replaced with the actual home location */
    public final static String PATCH_REPLACE_OH_STR = "%oracle_home%";

    /** Name of the timestamp variable */
    public final static String TIMESTAMP          = "timestamp";
    
    /** Name of the timestamp log string variable */
    public final static String TIMESTAMP_LOG_STR    = "timestampLogStr";    

    /** Name of the Variable to capture GUID of the blackout used for PA procedure */
    public final static String PA_BLACKOUT_GUID_NAME = "paBlackoutGuid";
    
    /** Name of the Variable to capture comma separated SIDs list of database instances in home */
    public final static String HOME_COMMA_SEP_SIDS = "commaSepSIDs";  
    
    /** Does the popup step for OPatch Upgrade need to be enabled */
    public final static String OPATCH_UPGRADE_ENABLED = "isUpgradeStepEnabled";
        
    /** Which patch for OPatch Upgrade is selected for upgrade */
    public final static String OPATCH_UPGRADE_PATCH_SRC = "opatchUpgradePatchSrc";
    
    /** Constant for Windows platform OS Name */
    public final static String OS_NAME_WINDOWS = "Windows";
    
    /** Variable for Target OS Name */
    public final static String TARGET_OS_NAME = "TargetOSname";
    
    /** Constant for UNIX type of OS Name */
    public final static String TARGET_OS_NAME_UNIX  = "Unix";
    
    /** Variable whether to run root scripts */
    public final static String RUN_ROOT_SCRIPT = "runRootScript";
    
    /** Variable for Patch ID for the step to upgrade OPatch for a given OH */
    public final static String OPATCH_UPGRADE_PATCH_ID = "opatchUpgradePatchID";
    
    /** Variable for patch data necessary for the step to upgrade OPatch for a given OH */
    public final static String OPATCH_UPGRADE_PATCH_DATA = "opatchUpgradePatchData";

    /**
     * Private constructor so this holder of constants is never instantiated. Several constants
     * share a value, so a value alone cannot tell them apart: UNKNOWN_PATCH and OTHER are both -1;
     * PATCH_ONLY and RUN_PRE_REQ are both 1; PATCH_IDS_VAR_NAME and PATCH_IDS_VECTOR are both
     * "patchIDs"; SQL_SCRIPT_LOC_VAR_NAME and PATCH_SQL_SCRIPT_LOCATION are both "sqlScript". Code
     * that switches on these ints or keys runtime data by these names will treat such pairs as
     * one. HOST_CRED_TYPE doubles as the target type that RACPreProcessor requires of every inner
     * target, so changing "host" changes which targets it accepts. PATCH_REPLACE_OH_STR is passed
     * to String.replaceAll as a regular expression. Its current value holds no regex
     * metacharacters; a new value containing any would have to be quoted before use. The String
     * and int constants here are compile-time constants, so Java inlines them into the classes
     * that use them. After any value changes, those classes must be recompiled or they keep the
     * old value.
     */
    private PAConstants()
    {
    }
}
