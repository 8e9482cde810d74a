/*
 * Holds a flat set of public String constants and no behaviour, so every other class reads them
 * statically and none can create an instance. Most constants hold a string equal to their own
 * name. A few instead reuse another constant's value, so two names can stand for one string. All
 * of them are compile-time constants, so Java copies each value into the classes that read it. If
 * a value is changed, those classes must be recompiled or they keep the old string.
 */
package oracle.sysman.pp.pa.rb;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated; it exists only as a namespace for the constants below.
 */
public final class PatchAdvisorResourceID
{
  /**
   * Private and empty so that no code outside the class can call new on it; nothing inside the
   * class calls it either.
   */
  private PatchAdvisorResourceID(){}

  /**
   * Keeps the convention used through most of the class: the value is the constant's own name. A
   * new constant should follow it, so that a string seen in a log or in data can be matched back
   * to its constant by name alone.
   */
  public static final String PATCH_ORACLE_SOFTWARE = "PATCH_ORACLE_SOFTWARE";		       
  public static final String PATCH_STANDALONE_DB = "PATCH_STANDALONE_DB";
  public static final String PATCH_APPLICATION_SERVER = "PATCH_APPLICATION_SERVER";
  /**
   * An alias, not a new key: it holds the string "PATCH_APPLICATION_SERVER". So code comparing
   * against either name gets the same result, and a string switch listing both names as case
   * labels would not compile because of duplicate labels.
   */
  public static final String PATCH_STANDALONE_AS = PATCH_APPLICATION_SERVER;
  /**
   * Description keys do not always carry the full prefix of the key beside them. For example,
   * appending "_DESCR" to PATCH_STANDALONE_DB gives a string no constant here holds, while doing
   * the same to PATCH_DG_LOGICAL_STDBY gives the real value on the next line. Code must therefore
   * name the description constant directly rather than build its key.
   */
  public static final String PSD_DESCR = "PSD_DESCR";
  public static final String PATCH_DG_LOGICAL_STDBY = "PATCH_DG_LOGICAL_STDBY";
  public static final String PATCH_DG_LOGICAL_STDBY_DESCR = "PATCH_DG_LOGICAL_STDBY_DESCR";
  public static final String PSA_DESCR = "PSA_DESCR";
  /**
   * The rolling and non-rolling variants are separate strings differing only by the "_ROLLING"
   * suffix. Each has its own short-prefixed description, so callers choosing between the two must
   * pick both the key and its description.
   */
  public static final String PATCH_RAC_DATAGUARD_ROLLING = "PATCH_RAC_DATAGUARD_ROLLING";
  public static final String PDG_RAC_ROLLING_DESCR = "PDG_RAC_ROLLING_DESCR";
  public static final String PATCH_RAC_DATAGUARD = "PATCH_RAC_DATAGUARD";
  public static final String PDG_RAC_DESCR = "PDG_RAC_DESCR";

  /**
   * Same split as the group above: an all-nodes key and a rolling key, each with its own
   * description constant whose prefix is shortened to PRD.
   */
  public static final String PATCH_RAC_DB_ALL_NODES = "PATCH_RAC_DB_ALL_NODES";
  public static final String PRD_ALL_NODES_DESCR = "PRD_ALL_NODES_DESCR";
  public static final String PATCH_RAC_DB_ROLLING = "PATCH_RAC_DB_ROLLING";
  public static final String PRD_ROLLING_DESCR = "PRD_ROLLING_DESCR";
  /**
   * Target-list keys mostly come without a description partner. TGT_HOSTS_FOR_DIRECTIVE_DESCR is
   * the nearest description here, and its value does not start with this constant's name.
   */
  public static final String TGT_LIST_FOR_HOSTS = "TGT_LIST_FOR_HOSTS";
  public static final String TGT_HOSTS_FOR_DIRECTIVE_DESCR = "TGT_HOSTS_FOR_DIRECTIVE_DESCR";
  public static final String RAC_TGT_LIST_FOR_HOSTS = "RAC_TGT_LIST_FOR_HOSTS";
  public static final String AS_TGT_LIST_FOR_HOSTS = "AS_TGT_LIST_FOR_HOSTS";
  public static final String TGT_LIST_FOR_HOMES = "TGT_LIST_FOR_HOMES";
  public static final String TGT_LIST_FOR_SQL_SCRIPT = "TGT_LIST_FOR_SQL_SCRIPT";
  /**
   * Primary and standby variants repeat the plain host and home lists with a role prefix. The RAC
   * forms further down add a second prefix, giving four distinct strings per list kind.
   */
  public static final String PRIMARY_TGT_LIST_FOR_HOSTS = "PRIMARY_TGT_LIST_FOR_HOSTS";
  public static final String PRIMARY_TGT_LIST_FOR_HOMES = "PRIMARY_TGT_LIST_FOR_HOMES";
  public static final String STANDBY_TGT_LIST_FOR_HOSTS = "STANDBY_TGT_LIST_FOR_HOSTS";
  public static final String STANDBY_TGT_LIST_FOR_HOMES = "STANDBY_TGT_LIST_FOR_HOMES";
  public static final String PRIMARY_RAC_TGT_LIST_FOR_HOSTS = "PRIMARY_RAC_TGT_LIST_FOR_HOSTS";
  public static final String PRIMARY_RAC_TGT_LIST_FOR_HOMES = "PRIMARY_RAC_TGT_LIST_FOR_HOMES";
  public static final String STANDBY_RAC_TGT_LIST_FOR_HOSTS = "STANDBY_RAC_TGT_LIST_FOR_HOSTS";
  public static final String STANDBY_RAC_TGT_LIST_FOR_HOMES = "STANDBY_RAC_TGT_LIST_FOR_HOMES";
  /**
   * Each step key in this run is followed by a companion whose value is the key with "_DESCR"
   * appended. Code that stores only the key can therefore be checked against the constant list by
   * name.
   */
  public static final String INIT_COMP_STEP = "INIT_COMP_STEP";
  public static final String INIT_COMP_STEP_DESCR = "INIT_COMP_STEP_DESCR";
  public static final String RAC_OH_PREPROCESS = "RAC_OH_PREPROCESS";
  public static final String RAC_OH_PREPROCESS_DESCR = "RAC_OH_PREPROCESS_DESCR";
  /**
   * Host and home loop keys come in primary, standby, plain, CRS-rolling and SQL forms. Every one
   * has a matching "_DESCR" constant, unlike the CRS and ASM loop keys declared near the end.
   */
  public static final String LOOP_OVER_PRIMARY_HOSTS = "LOOP_OVER_PRIMARY_HOSTS";
  public static final String LOOP_OVER_PRIMARY_HOSTS_DESCR = "LOOP_OVER_PRIMARY_HOSTS_DESCR";
  public static final String LOOP_OVER_STANDBY_HOSTS = "LOOP_OVER_STANDBY_HOSTS";
  public static final String LOOP_OVER_STANDBY_HOSTS_DESCR = "LOOP_OVER_STANDBY_HOSTS_DESCR";
  public static final String LOOP_OVER_HOSTS = "LOOP_OVER_HOSTS";
  public static final String LOOP_OVER_HOSTS_DESCR = "LOOP_OVER_HOSTS_DESCR";
  public static final String LOOP_OVER_HOMES = "LOOP_OVER_HOMES";
  public static final String LOOP_OVER_HOMES_DESCR = "LOOP_OVER_HOMES_DESCR";
  /**
   * The CRS-rolling loops are distinct from LOOP_OVER_CRS_HOSTS and LOOP_OVER_CRS_HOMES declared
   * later. Those are different strings and have no description constants.
   */
  public static final String LOOP_OVER_HOSTS_PATCH_CRS_ROLLING = "LOOP_OVER_HOSTS_PATCH_CRS_ROLLING";
  public static final String LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR = "LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR";
  public static final String LOOP_OVER_HOMES_PATCH_CRS_ROLLING = "LOOP_OVER_HOMES_PATCH_CRS_ROLLING";
  public static final String LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR = "LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR";
  public static final String LOOP_OVER_SQL_NODE = "LOOP_OVER_SQL_NODE";
  public static final String LOOP_OVER_SQL_NODE_DESCR = "LOOP_OVER_SQL_NODE_DESCR";
  public static final String LOOP_OVER_SQL_HOMES = "LOOP_OVER_SQL_HOMES";
  public static final String LOOP_OVER_SQL_HOMES_DESCR = "LOOP_OVER_SQL_HOMES_DESCR";
  public static final String LOOP_OVER_PRIMARY_HOMES = "LOOP_OVER_PRIMARY_HOMES";
  public static final String LOOP_OVER_PRIMARY_HOMES_DESCR = "LOOP_OVER_PRIMARY_HOMES_DESCR";
  public static final String LOOP_OVER_STANDBY_HOMES = "LOOP_OVER_STANDBY_HOMES";
  public static final String LOOP_OVER_STANDBY_HOMES_DESCR = "LOOP_OVER_STANDBY_HOMES_DESCR";
  /**
   * The staging job has three related description strings across the class: this one,
   * STAGE_PATCHES_PREREQ_JOB_DESCR and STAGE_PATCHES_WITH_EG_JOB_DESCR. Each is a separate value
   * to be selected explicitly.
   */
  public static final String STAGE_PATCHES_JOB = "STAGE_PATCHES_JOB";
  public static final String STAGE_PATCHES_JOB_DESCR = "STAGE_PATCHES_JOB_DESCR";
  /**
   * Stands alone with no "_DESCR" partner, unlike the blackout start and stop keys that follow it.
   */
  public static final String BLACKOUT_INDEX_FIRST = "BLACKOUT_INDEX_FIRST";
  /**
   * The start-blackout key has two description strings, a specific one and a "_GENERIC_DESCR" one.
   * The generic stop description is declared next, ahead of the STOP_BLACKOUT key it sits beside
   * later in the class.
   */
  public static final String START_BLACKOUT = "START_BLACKOUT";
  public static final String START_BLACKOUT_DESCR = "START_BLACKOUT_DESCR";
  public static final String START_BLACKOUT_GENERIC_DESCR = "START_BLACKOUT_GENERIC_DESCR";
  public static final String STOP_BLACKOUT_GENERIC_DESCR = "STOP_BLACKOUT_GENERIC_DESCR";
  /**
   * Forms a triple with a description and an "_INSTR" string. The trailing whitespace after the
   * literal does not change the value.
   */
  public static final String PRE_REQ_CHECKS = "PRE_REQ_CHECKS"; 
  public static final String PRE_REQ_CHECKS_DESCR = "PRE_REQ_CHECKS_DESCR";
  public static final String PRE_REQ_CHECKS_INSTR = "PRE_REQ_CHECKS_INSTR";
  public static final String STOP_SQL_APPLY = "STOP_SQL_APPLY";
  public static final String STOP_SQL_APPLY_DESCR = "STOP_SQL_APPLY_DESCR";
  public static final String START_SQL_APPLY = "START_SQL_APPLY";
  public static final String START_SQL_APPLY_DESCR = "START_SQL_APPLY_DESCR";
  /**
   * Another key, description and instruction triple, in the same shape as the prerequisite-check
   * group above.
   */
  public static final String CHECK_STANDBY_PATCHING = "CHECK_STANDBY_PATCHING"; 
  public static final String CHECK_STANDBY_PATCHING_DESCR = "CHECK_STANDBY_PATCHING_DESCR";
  public static final String CHECK_STANDBY_PATCHING_INSTR = "CHECK_STANDBY_PATCHING_INSTR"; 
  /**
   * The four switchover keys cover initiate and complete on both primary and standby. Every
   * combination has its own description, so there are eight distinct strings in this block.
   */
  public static final String INITIATE_SWITCHOVER_ON_PRIMARY = "INITIATE_SWITCHOVER_ON_PRIMARY";
  public static final String INITIATE_SWITCHOVER_ON_PRIMARY_DESCR = "INITIATE_SWITCHOVER_ON_PRIMARY_DESCR";
  public static final String INITIATE_SWITCHOVER_ON_STANDBY = "INITIATE_SWITCHOVER_ON_STANDBY";
  public static final String INITIATE_SWITCHOVER_ON_STANDBY_DESCR = "INITIATE_SWITCHOVER_ON_STANDBY_DESCR";
  public static final String COMPLETE_SWITCHOVER_ON_PRIMARY = "COMPLETE_SWITCHOVER_ON_PRIMARY";
  public static final String COMPLETE_SWITCHOVER_ON_PRIMARY_DESCR = "COMPLETE_SWITCHOVER_ON_PRIMARY_DESCR";
  public static final String COMPLETE_SWITCHOVER_ON_STANDBY = "COMPLETE_SWITCHOVER_ON_STANDBY";
  public static final String COMPLETE_SWITCHOVER_ON_STANDBY_DESCR = "COMPLETE_SWITCHOVER_ON_STANDBY_DESCR";
  /**
   * The key and its description follow the plain name-equals-value rule; nothing in this class
   * orders them relative to the switchover or apply steps.
   */
  public static final String OPATCH_UPGRADE_JOB = "OPATCH_UPGRADE_JOB";
  public static final String OPATCH_UPGRADE_JOB_DESCR = "OPATCH_UPGRADE_JOB_DESCR";
  public static final String SHUT_CRS_APPS_DIRECTIVE = "SHUT_CRS_APPS_DIRECTIVE";
  public static final String SHUT_CRS_APPS_DIRECTIVE_DESCR = "SHUT_CRS_APPS_DIRECTIVE_DESCR";
  /**
   * The job form and the directive form of patch application are different strings. Comparing a
   * value against one of them will not match the other.
   */
  public static final String APPLY_PATCHES_JOB = "APPLY_PATCHES_JOB";
  public static final String APPLY_PATCHES_JOB_DESCR = "APPLY_PATCHES_JOB_DESCR";
  public static final String APPLY_PATCHES_DIRECTIVE = "APPLY_PATCHES_DIRECTIVE";
  public static final String APPLY_PATCHES_DIRECTIVE_DESCR = "APPLY_PATCHES_DIRECTIVE_DESCR";
  /**
   * The root-script key for patchsets is separate from RUN_CRS_PATCHSET_ROOT_SCRIPT and
   * RUN_CPU_ROOT_SCRIPT further down. Each has its own description.
   */
  public static final String RUN_ROOTSCRIPT_FOR_PATCHSETS = "RUN_ROOTSCRIPT_FOR_PATCHSETS";
  public static final String RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR = "RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR";

  /**
   * Distinct from APPLY_POST_SQL_DIRECTIVE near the end of the class, which has its own
   * description string.
   */
  public static final String APPLY_SQL_DIRECTIVE = "APPLY_SQL_DIRECTIVE"; 
  public static final String APPLY_SQL_DIRECTIVE_DESCR = "APPLY_SQL_DIRECTIVE_DESCR";
  /**
   * SHUT_DB_JOB here and SHUT_DB_DIRECTIVE below are separate values. START_DB_JOB and
   * START_DB_DIRECTIVE split the same way.
   */
  public static final String SHUT_DB_JOB = "SHUT_DB_JOB"; 
  public static final String SHUT_DB_JOB_DESCR = "SHUT_DB_JOB_DESCR";
  public static final String START_DB_JOB = "START_DB_JOB"; 
  public static final String START_DB_JOB_DESCR = "START_DB_JOB_DESCR";
  /**
   * The three archive-gap keys have no description constants. The standby and primary forms are
   * prefixed variants of the plain one, not aliases of it.
   */
  public static final String RESOLVE_ARCHIVE_GAPS = "RESOLVE_ARCHIVE_GAPS";
  public static final String STANDBY_RESOLVE_ARCHIVE_GAPS = "STANDBY_RESOLVE_ARCHIVE_GAPS";
  public static final String PRIMARY_RESOLVE_ARCHIVE_GAPS = "PRIMARY_RESOLVE_ARCHIVE_GAPS";
  public static final String SWITCHOVER_TO_STANDBY = "SWITCHOVER_TO_STANDBY";
  public static final String SWITCHOVER_TO_STANDBY_DESCR = "SWITCHOVER_TO_STANDBY_DESCR";
  /**
   * The host configuration collection job has an AS-specific sibling, HOST_CONFIG_AS_COLL_JOB,
   * declared later with its own description.
   */
  public static final String HOST_CONFIG_COLL_JOB = "HOST_CONFIG_COLL_JOB";
  public static final String HOST_CONFIG_COLL_JOB_DESCR = "HOST_CONFIG_COLL_JOB_DESCR";
  public static final String START_DB_DIRECTIVE = "START_DB_DIRECTIVE";
  public static final String START_DB_DIRECTIVE_DESCR = "START_DB_DIRECTIVE_DESCR";
  public static final String START_SQL_INSTANCE_DIRECTIVE = "START_SQL_INSTANCE_DIRECTIVE";
  public static final String START_SQL_INSTANCE_DIRECTIVE_DESCR = "START_SQL_INSTANCE_DIRECTIVE_DESCR";
  public static final String SHUT_SQL_INSTANCE_DIRECTIVE = "SHUT_SQL_INSTANCE_DIRECTIVE";
  public static final String SHUT_SQL_INSTANCE_DIRECTIVE_DESCR = "SHUT_SQL_INSTANCE_DIRECTIVE_DESCR";
  /**
   * STOP_BLACKOUT_DIRECTIVE on the next line is an alias of this key, so both hold
   * "STOP_BLACKOUT". Renaming this value changes both names at once after recompilation.
   */
  public static final String STOP_BLACKOUT = "STOP_BLACKOUT";
  public static final String STOP_BLACKOUT_DIRECTIVE = STOP_BLACKOUT;
  public static final String STOP_BLACKOUT_DESCR = "STOP_BLACKOUT_DESCR";
  /**
   * Written as a separate literal, yet its value equals STOP_BLACKOUT_DESCR's. Because Java
   * interns equal string literals, both names refer to one String and a lookup keyed by value
   * cannot tell them apart.
   */
  public static final String STOP_BLACKOUT_DIRECTIVE_DESCR = "STOP_BLACKOUT_DESCR";
  public static final String SHUT_DB_DIRECTIVE = "SHUT_DB_DIRECTIVE";
  public static final String SHUT_DB_DIRECTIVE_DESCR = "SHUT_DB_DIRECTIVE_DESCR";
  public static final String START_RAC_DIRECTIVE = "START_RAC_DIRECTIVE";
  public static final String START_RAC_DIRECTIVE_DESCR = "START_RAC_DIRECTIVE_DESCR";
  public static final String SHUT_RAC_DIRECTIVE = "SHUT_RAC_DIRECTIVE";
  public static final String SHUT_RAC_DIRECTIVE_DESCR = "SHUT_RAC_DIRECTIVE_DESCR";
  /**
   * This description's value does not begin with PATCH_CRS_ROLLING, the key declared next. No
   * constant holds "PATCH_CRS_ROLLING_DESCR", so the description must be referenced by this name.
   */
  public static final String CRS_ROLLING_DESCR = "CRS_ROLLING_DESCR";
  public static final String PATCH_CRS_ROLLING = "PATCH_CRS_ROLLING";
  /**
   * The CRS shutdown, pre/post root patch, post patch and ownership-change directives each pair a
   * key with a "_DESCR" value built by appending that suffix.
   */
  public static final String SHUT_CRS_SERVICES_DIRECTIVE = "SHUT_CRS_SERVICES_DIRECTIVE";
  public static final String SHUT_CRS_SERVICES_DIRECTIVE_DESCR = "SHUT_CRS_SERVICES_DIRECTIVE_DESCR";
  public static final String SHUT_CRS_DIRECTIVE = "SHUT_CRS_DIRECTIVE";
  public static final String SHUT_CRS_DIRECTIVE_DESCR = "SHUT_CRS_DIRECTIVE_DESCR";
  public static final String RUN_CRS_PREROOTPATCH_DIRECTIVE = "RUN_CRS_PREROOTPATCH_DIRECTIVE";
  public static final String RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR = "RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR";
  public static final String RUN_CRS_POSTROOTPATCH_DIRECTIVE = "RUN_CRS_POSTROOTPATCH_DIRECTIVE";
  public static final String RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR = "RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR";
  public static final String RUN_CRS_POSTPATCH_DIRECTIVE = "RUN_CRS_POSTPATCH_DIRECTIVE";
  public static final String RUN_CRS_POSTPATCH_DIRECTIVE_DESCR = "RUN_CRS_POSTPATCH_DIRECTIVE_DESCR";
  public static final String APPLY_CRS_PATCHES_DIRECTIVE = "APPLY_CRS_PATCHES_DIRECTIVE";
  public static final String APPLY_CRS_PATCHES_DIRECTIVE_DESCR = "APPLY_CRS_PATCHES_DIRECTIVE_DESCR";
  public static final String CHANGE_OH_OWNER_TO_USER_DIRECTIVE = "CHANGE_OH_OWNER_TO_USER_DIRECTIVE";
  public static final String CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR = "CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR";
  public static final String CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE = "CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE";
  public static final String CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR = "CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR";
  public static final String RUN_CRS_PREPATCH_DIRECTIVE = "RUN_CRS_PREPATCH_DIRECTIVE";
  public static final String RUN_CRS_PREPATCH_DIRECTIVE_DESCR = "RUN_CRS_PREPATCH_DIRECTIVE_DESCR";
  public static final String START_CRS_DIRECTIVE = "START_CRS_DIRECTIVE";
  public static final String START_CRS_DIRECTIVE_DESCR = "START_CRS_DIRECTIVE_DESCR";
  public static final String STARTUP_CRS_SERVICES_DIRECTIVE = "STARTUP_CRS_SERVICES_DIRECTIVE";
  public static final String STARTUP_CRS_SERVICES_DIRECTIVE_DESCR = "STARTUP_CRS_SERVICES_DIRECTIVE_DESCR";
  /**
   * The CRS blackout keys run over four suffixes (RAC, ASM, CRS, APPS), with start and stop for
   * each. That gives eight keys and eight descriptions in this block.
   */
  public static final String START_BLACKOUT_CRS_RAC = "START_BLACKOUT_CRS_RAC";
  public static final String START_BLACKOUT_CRS_RAC_DESCR = "START_BLACKOUT_CRS_RAC_DESCR";
  public static final String START_BLACKOUT_CRS_ASM = "START_BLACKOUT_CRS_ASM";
  public static final String START_BLACKOUT_CRS_ASM_DESCR = "START_BLACKOUT_CRS_ASM_DESCR";
  public static final String START_BLACKOUT_CRS_CRS = "START_BLACKOUT_CRS_CRS";
  public static final String START_BLACKOUT_CRS_CRS_DESCR = "START_BLACKOUT_CRS_CRS_DESCR";
  public static final String START_BLACKOUT_CRS_APPS = "START_BLACKOUT_CRS_APPS";
  public static final String START_BLACKOUT_CRS_APPS_DESCR = "START_BLACKOUT_CRS_APPS_DESCR";
  public static final String STOP_BLACKOUT_CRS_RAC = "STOP_BLACKOUT_CRS_RAC";
  public static final String STOP_BLACKOUT_CRS_RAC_DESCR = "STOP_BLACKOUT_CRS_RAC_DESCR";
  public static final String STOP_BLACKOUT_CRS_ASM = "STOP_BLACKOUT_CRS_ASM";
  public static final String STOP_BLACKOUT_CRS_ASM_DESCR = "STOP_BLACKOUT_CRS_ASM_DESCR";
  public static final String STOP_BLACKOUT_CRS_CRS = "STOP_BLACKOUT_CRS_CRS";
  public static final String STOP_BLACKOUT_CRS_CRS_DESCR = "STOP_BLACKOUT_CRS_CRS_DESCR";
  public static final String STOP_BLACKOUT_CRS_APPS = "STOP_BLACKOUT_CRS_APPS";
  public static final String STOP_BLACKOUT_CRS_APPS_DESCR = "STOP_BLACKOUT_CRS_APPS_DESCR";
  /**
   * Generic variants of the two ownership-change descriptions. They exist alongside the specific
   * descriptions above rather than replacing them.
   */
  public static final String CHANGE_OH_OWNER_TO_USER_DIRECTIVE_GENERIC_DESCR = "CHANGE_OH_OWNER_TO_USER_DIRECTIVE_GENERIC_DESCR";
  public static final String CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_GENERIC_DESCR = "CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_GENERIC_DESCR";
  /**
   * This key has no "_DESCR" partner. A description-like string,
   * PATCH_CRS_ROLLING_UPGRADE_SIMPLE_DESCR, is declared much later in the class.
   */
  public static final String PATCH_CRS_ROLLING_UPGRADE = "PATCH_CRS_ROLLING_UPGRADE";
  /**
   * A tip string with no matching key constant in this class.
   */
  public static final String GENERIC_SELECT_UPDATES_TIP = "GENERIC_SELECT_UPDATES_TIP";
  /**
   * Distinct from PRE_REQ_CHECKS, which has a description and an instruction string. This
   * directive form has only a description.
   */
  public static final String PRE_REQ_CHECKS_DIRECTIVE = "PRE_REQ_CHECKS_DIRECTIVE";
  public static final String PRE_REQ_CHECKS_DIRECTIVE_DESCR = "PRE_REQ_CHECKS_DIRECTIVE_DESCR";
  /**
   * The AS shutdown, startup and blackout directives follow the key-plus-"_DESCR" pattern. The
   * load-balancer directives near the end of the class extend the same set.
   */
  public static final String SHUTDOWN_AS_DIRECTIVE = "SHUTDOWN_AS_DIRECTIVE";
  public static final String SHUTDOWN_AS_DIRECTIVE_DESCR = "SHUTDOWN_AS_DIRECTIVE_DESCR";
  public static final String AS_START_BLACKOUT_DIRECTIVE = "AS_START_BLACKOUT_DIRECTIVE";
  public static final String AS_START_BLACKOUT_DIRECTIVE_DESCR = "AS_START_BLACKOUT_DIRECTIVE_DESCR";
  public static final String STARTUP_AS_DIRECTIVE = "STARTUP_AS_DIRECTIVE";
  public static final String STARTUP_AS_DIRECTIVE_DESCR = "STARTUP_AS_DIRECTIVE_DESCR";
  public static final String AS_STOP_BLACKOUT_DIRECTIVE = "AS_STOP_BLACKOUT_DIRECTIVE";
  public static final String AS_STOP_BLACKOUT_DIRECTIVE_DESCR = "AS_STOP_BLACKOUT_DIRECTIVE_DESCR";
  /**
   * The prerequisite target-list keys have no descriptions. Their word order varies, with the CRS
   * form prefixed and the plain form suffixed, so they cannot be derived from one another by rule.
   */
  public static final String TGT_LIST_FOR_HOSTS_CRS = "TGT_LIST_FOR_HOSTS_CRS";
  public static final String CRS_TGT_LIST_FOR_HOSTS_PREREQ = "CRS_TGT_LIST_FOR_HOSTS_PREREQ";
  public static final String TGT_LIST_FOR_HOSTS_PREREQ = "TGT_LIST_FOR_HOSTS_PREREQ";
  public static final String RAC_TGT_LIST_FOR_HOSTS_PREREQ = "RAC_TGT_LIST_FOR_HOSTS_PREREQ";
  public static final String ASM_TGT_LIST_FOR_HOSTS_PREREQ = "ASM_TGT_LIST_FOR_HOSTS_PREREQ";
  public static final String APPLY_CRS_PATCHSET_ROLLING = "APPLY_CRS_PATCHSET_ROLLING";
  public static final String APPLY_CRS_PATCHSET_ROLLING_DESCR = "APPLY_CRS_PATCHSET_ROLLING_DESCR";
  public static final String RUN_CRS_PATCHSET_ROOT_SCRIPT = "RUN_CRS_PATCHSET_ROOT_SCRIPT";
  public static final String RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR = "RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR";
  /**
   * Header and description for the patch prerequisite view. Per-product headers for CRS, RAC, ASM
   * and ASM cluster follow later as separate keys.
   */
  public static final String PATCH_PREREQ_HDR = "PATCH_PREREQ_HDR";
  public static final String PATCH_PREREQ_DESCR = "PATCH_PREREQ_DESCR";
  /**
   * Another staging-job description, distinct from STAGE_PATCHES_JOB_DESCR, with no key constant
   * named STAGE_PATCHES_PREREQ_JOB.
   */
  public static final String STAGE_PATCHES_PREREQ_JOB_DESCR = "STAGE_PATCHES_PREREQ_JOB_DESCR";
  public static final String PATCH_PREREQUISITES = "PATCH_PREREQUISITES";  
  public static final String RUN_THE_PREREQS = "RUN_THE_PREREQS";
  public static final String RUN_THE_PREREQS_DIRECTIVE_DESCR = "RUN_THE_PREREQS_DIRECTIVE_DESCR";
  /**
   * Key and description for the cleanup step, following the name-equals-value rule.
   */
  public static final String CLEANUP_PATCHES = "CLEANUP_PATCHES";
  public static final String CLEANUP_PATCHES_DESCR = "CLEANUP_PATCHES_DESCR";
  /**
   * PASSED and FAILED are plain uppercase strings. Any comparison with String.equals is
   * case-sensitive, so "passed" would match neither.
   */
  public static final String PASSED                 = "PASSED";
  public static final String FAILED                 = "FAILED";

  //additional step ids
  public static final String OH_PRE_COMP_STEP = "OH_PRE_COMP_STEP";
  /**
   * Pairs with INIT_COMP_STEP above as a second step key with its own description.
   */
  public static final String OH_PRE_COMP_STEP_DESCR = "OH_PRE_COMP_STEP_DESCR";
  /**
   * Physical-standby counterpart of PATCH_DG_LOGICAL_STDBY. This description carries the full key
   * prefix, unlike the shortened descriptions used for several earlier keys.
   */
  public static final String PATCH_DG_PHYSICAL_STDBY = "PATCH_DG_PHYSICAL_STDBY";
  public static final String PATCH_DG_PHYSICAL_STDBY_DESCR = "PATCH_DG_PHYSICAL_STDBY_DESCR";
  /**
   * Stop-redo-apply has a description but no start counterpart in this class, unlike the SQL apply
   * keys, which come as a start and stop pair.
   */
  public static final String STOP_REDO_APPLY = "STOP_REDO_APPLY";
  public static final String STOP_REDO_APPLY_DESCR = "STOP_REDO_APPLY_DESCR";
  /**
   * A key, description and instruction triple, the third such group after the prerequisite-check
   * and standby-check triples.
   */
  public static final String VERIFY_PATCHING = "VERIFY_PATCHING";
  public static final String VERIFY_PATCHING_DESCR = "VERIFY_PATCHING_DESCR";
  public static final String VERIFY_PATCHING_INSTR = "VERIFY_PATCHING_INSTR";
  /**
   * Combined loops over both roles, distinct from the separate primary and standby loop keys
   * declared earlier.
   */
  public static final String LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS = "LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS";
  public static final String LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS_DESCR = "LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS_DESCR";
  public static final String LOOP_OVER_PRIMARY_AND_STANDBY_HOMES = "LOOP_OVER_PRIMARY_AND_STANDBY_HOMES";
  public static final String LOOP_OVER_PRIMARY_AND_STANDBY_HOMES_DESCR = "LOOP_OVER_PRIMARY_AND_STANDBY_HOMES_DESCR";
  /**
   * Key and description follow the name-equals-value rule.
   */
  public static final String ARCHIVE_LOGS = "ARCHIVE_LOGS";
  public static final String ARCHIVE_LOGS_DESCR = "ARCHIVE_LOGS_DESCR";
  public static final String START_STANDBY_DATABASE = "START_STANDBY_DATABASE";
  public static final String START_STANDBY_DATABASE_DESCR = "START_STANDBY_DATABASE_DESCR";
  /**
   * The standalone, rolling and all-nodes ASM variants are three different keys. Each has its own
   * description constant.
   */
  public static final String PATCH_STANDALONE_ASM = "PATCH_STANDALONE_ASM";
  public static final String PATCH_STANDALONE_ASM_DESCR = "PATCH_STANDALONE_ASM_DESCR";
  public static final String PATCH_ASM_ROLLING = "PATCH_ASM_ROLLING";
  public static final String PATCH_ASM_ROLLING_DESCR = "PATCH_ASM_ROLLING_DESCR";
  /**
   * Header keys have no description partners and are not derived from PATCH_PREREQ_HDR; each must
   * be named directly.
   */
  public static final String PATCH_PREREQ_CRS_HDR = "PATCH_PREREQ_CRS_HDR";
  public static final String PATCH_PREREQ_RAC_HDR = "PATCH_PREREQ_RAC_HDR";
  public static final String PATCH_PREREQ_ASM_HDR = "PATCH_PREREQ_ASM_HDR";
  public static final String PATCH_PREREQ_ASM_CLUSTER_HDR = "PATCH_PREREQ_ASM_CLUSTER_HDR";
  public static final String PATCH_ASM_ALLNODES = "PATCH_ASM_ALLNODES";
  public static final String PATCH_ASM_ALLNODES_DESCR = "PATCH_ASM_ALLNODES_DESCR";
  /**
   * The ASM-specific database shutdown and startup directives are separate strings from
   * SHUT_DB_DIRECTIVE and START_DB_DIRECTIVE.
   */
  public static final String SHUT_DB_FOR_ASM_DIRECTIVE = "SHUT_DB_FOR_ASM_DIRECTIVE";
  public static final String SHUT_DB_FOR_ASM_DIRECTIVE_DESCR = "SHUT_DB_FOR_ASM_DIRECTIVE_DESCR";
  public static final String START_DB_FOR_ASM_DIRECTIVE = "START_DB_FOR_ASM_DIRECTIVE";
  public static final String START_DB_FOR_ASM_DIRECTIVE_DESCR = "START_DB_FOR_ASM_DIRECTIVE_DESCR";
  /**
   * The ASM and CSS shutdown and startup directives form four keys, each with a description built
   * by appending "_DESCR".
   */
  public static final String SHUT_ASM_DIRECTIVE = "SHUT_ASM_DIRECTIVE";
  public static final String SHUT_ASM_DIRECTIVE_DESCR = "SHUT_ASM_DIRECTIVE_DESCR";
  public static final String SHUT_CSS_DIRECTIVE = "SHUT_CSS_DIRECTIVE";
  public static final String SHUT_CSS_DIRECTIVE_DESCR = "SHUT_CSS_DIRECTIVE_DESCR";
  public static final String START_ASM_DIRECTIVE = "START_ASM_DIRECTIVE";
  public static final String START_ASM_DIRECTIVE_DESCR = "START_ASM_DIRECTIVE_DESCR";
  public static final String START_CSS_DIRECTIVE = "START_CSS_DIRECTIVE";
  public static final String START_CSS_DIRECTIVE_DESCR = "START_CSS_DIRECTIVE_DESCR";

  // Resource ids for ARU Download Access
  public static final String ARU_DLOAD_NO_PATCH = "ARU_DLOAD_NO_PATCH";
  /**
   * The first group are outcome strings: no patch, not found, no link, job fail and ok, invalid
   * working directory, auth fail and offline fail. None has a description partner.
   */
  public static final String ARU_DLOAD_NOT_FOUND = "ARU_DLOAD_NOT_FOUND";
  public static final String ARU_DLOAD_NO_LINK = "ARU_DLOAD_NO_LINK";
  public static final String ARU_DLOAD_JOB_FAIL = "ARU_DLOAD_JOB_FAIL";
  public static final String ARU_DLOAD_JOB_OK = "ARU_DLOAD_JOB_OK";
  public static final String ARU_DLOAD_INVALID_WRKDIR = "ARU_DLOAD_INVALID_WRKDIR";
  public static final String ARU_DLOAD_AUTH_FAIL = "ARU_DLOAD_AUTH_FAIL";
  public static final String ARU_DLOAD_CSOFFLINE_FAIL = "ARU_DLOAD_CSOFFLINE_FAIL";
  /**
   * The CS block holds tips, a title, a description and labels. Numbered tips such as TIP1 and
   * TIP2 are separate keys, so adding a third tip means adding a new constant.
   */
  public static final String ARU_DLOAD_CS_SRC_TIP1 = "ARU_DLOAD_CS_SRC_TIP1";
  public static final String ARU_DLOAD_CS_SRC_TIP2 = "ARU_DLOAD_CS_SRC_TIP2";
  public static final String ARU_DLOAD_CS_SELECT_TIP = "ARU_DLOAD_CS_SELECT_TIP";
  public static final String ARU_DLOAD_CS_TITLE = "ARU_DLOAD_CS_TITLE";
  public static final String ARU_DLOAD_CS_DESC = "ARU_DLOAD_CS_DESC";
  public static final String ARU_DLOAD_CS_SRC_LABEL = "ARU_DLOAD_CS_SRC_LABEL";
  public static final String ARU_DLOAD_CS_SELECT_LABEL = "ARU_DLOAD_CS_SELECT_LABEL";
  public static final String ARU_DLOAD_CS_DIR_LABEL = "ARU_DLOAD_CS_DIR_LABEL";
  public static final String ARU_DLOAD_CS_DEPLOY_LABEL = "ARU_DLOAD_CS_DEPLOY_LABEL";
  public static final String ARU_DLOAD_CS_SRC_ML_LABEL = "ARU_DLOAD_CS_SRC_ML_LABEL";
  public static final String ARU_DLOAD_CS_SRC_FS_LABEL = "ARU_DLOAD_CS_SRC_FS_LABEL";
  /**
   * Labels and buttons for the download screen. The button keys end in "_BTN", which distinguishes
   * them from the "_LABEL" keys around them.
   */
  public static final String ARU_DLOAD_SINGLE_LABEL = "ARU_DLOAD_SINGLE_LABEL";
  public static final String ARU_DLOAD_SINGLE_FILEID_LABEL = "ARU_DLOAD_SINGLE_FILEID_LABEL";
  public static final String ARU_DLOAD_ALL_LABEL = "ARU_DLOAD_ALL_LABEL";
  public static final String ARU_DLOAD_BROWSE_BTN = "ARU_DLOAD_BROWSE_BTN";
  public static final String ARU_DLOAD_DEPLOY_BTN = "ARU_DLOAD_DEPLOY_BTN";
  public static final String ARU_DLOAD_DOWNLOAD_BTN = "ARU_DLOAD_DOWNLOAD_BTN";
  /**
   * The directory tips are numbered one to three. Each number is its own constant, not an index
   * into a list.
   */
  public static final String ARU_DLOAD_SINGLE_FILE_TIP = "ARU_DLOAD_SINGLE_FILE_TIP";
  public static final String ARU_DLOAD_DIR_TIP1 = "ARU_DLOAD_DIR_TIP1";
  public static final String ARU_DLOAD_DIR_TIP2 = "ARU_DLOAD_DIR_TIP2";
  public static final String ARU_DLOAD_DIR_TIP3 = "ARU_DLOAD_DIR_TIP3";
  public static final String ARU_DLOAD_PAR_SELECT_TIP = "ARU_DLOAD_PAR_SELECT_TIP";
  public static final String ARU_DLOAD_PAR_DLOAD_TIP = "ARU_DLOAD_PAR_DLOAD_TIP";
  public static final String ARU_DLOAD_PAR_DEPLOY_TIP1 = "ARU_DLOAD_PAR_DEPLOY_TIP1";
  public static final String ARU_DLOAD_PAR_DEPLOY_TIP2 = "ARU_DLOAD_PAR_DEPLOY_TIP2";
  /**
   * The PAR block mirrors the CS block with its own title, two numbered descriptions and labels;
   * no string is shared between the two blocks.
   */
  public static final String ARU_DLOAD_PAR_TITLE = "ARU_DLOAD_PAR_TITLE";
  public static final String ARU_DLOAD_PAR_DESC1 = "ARU_DLOAD_PAR_DESC1";
  public static final String ARU_DLOAD_PAR_DESC2 = "ARU_DLOAD_PAR_DESC2";
  public static final String ARU_DLOAD_PAR_SELECT_LABEL = "ARU_DLOAD_PAR_SELECT_LABEL";
  public static final String ARU_DLOAD_PAR_DLOAD_LABEL = "ARU_DLOAD_PAR_DLOAD_LABEL";
  public static final String ARU_DLOAD_PAR_DEPLOY_LABEL = "ARU_DLOAD_PAR_DEPLOY_LABEL";
  
  /**
   * The ASM blackout keys mirror the CRS ones but cover only RAC and ASM. There are four keys and
   * four descriptions, start and stop for each.
   */
  public static final String START_BLACKOUT_ASM_RAC            = "START_BLACKOUT_ASM_RAC";
  public static final String START_BLACKOUT_ASM_RAC_DESCR      = "START_BLACKOUT_ASM_RAC_DESCR";
  public static final String STOP_BLACKOUT_ASM_RAC             = "STOP_BLACKOUT_ASM_RAC";
  public static final String STOP_BLACKOUT_ASM_RAC_DESCR       = "STOP_BLACKOUT_ASM_RAC_DESCR";
  public static final String START_BLACKOUT_ASM_ASM            = "START_BLACKOUT_ASM_ASM";
  public static final String START_BLACKOUT_ASM_ASM_DESCR      = "START_BLACKOUT_ASM_ASM_DESCR";
  public static final String STOP_BLACKOUT_ASM_ASM             = "STOP_BLACKOUT_ASM_ASM";
  public static final String STOP_BLACKOUT_ASM_ASM_DESCR       = "STOP_BLACKOUT_ASM_ASM_DESCR";
  /**
   * The only description here for PATCH_CRS_ROLLING_UPGRADE. Its value adds "_SIMPLE" before
   * "_DESCR", so appending "_DESCR" to the key will not find it.
   */
  public static final String PATCH_CRS_ROLLING_UPGRADE_SIMPLE_DESCR = "PATCH_CRS_ROLLING_UPGRADE_SIMPLE_DESCR";
  /**
   * Column-name keys with no description partners.
   */
  public static final String COL_CLUSTER_NAME                  = "COL_CLUSTER_NAME";
  public static final String COL_NODE_NAME                     = "COL_NODE_NAME";
  public static final String STAGE_PATCHES_WITH_EG_JOB_DESCR   = "STAGE_PATCHES_WITH_EG_JOB_DESCR";
  public static final String SUDO_PRIV_STEP_DESCR              = "SUDO_PRIV_STEP_DESCR";
  /**
   * CRS and ASM loop keys with no descriptions. They are separate strings from the CRS-rolling
   * loop keys declared earlier.
   */
  public static final String LOOP_OVER_CRS_HOSTS               = "LOOP_OVER_CRS_HOSTS";
  public static final String LOOP_OVER_CRS_HOMES               = "LOOP_OVER_CRS_HOMES";
  public static final String LOOP_OVER_ASM_HOSTS               = "LOOP_OVER_ASM_HOSTS";
  public static final String LOOP_OVER_ASM_HOMES               = "LOOP_OVER_ASM_HOMES";
  /**
   * Unlike STOP_BLACKOUT_DIRECTIVE, which aliases STOP_BLACKOUT, this holds its own string. So
   * START_BLACKOUT and START_BLACKOUT_DIRECTIVE compare unequal.
   */
  public static final String START_BLACKOUT_DIRECTIVE          = "START_BLACKOUT_DIRECTIVE";
  public static final String START_BLACKOUT_DIRECTIVE_DESCR    = "START_BLACKOUT_DIRECTIVE_DESCR";
  
  /**
   * The AS host and home loops carry descriptions, unlike the CRS and ASM loop keys just above.
   */
  public static final String LOOP_OVER_AS_HOSTS                = "LOOP_OVER_AS_HOSTS";
  public static final String LOOP_OVER_AS_HOSTS_DESCR          = "LOOP_OVER_AS_HOSTS_DESCR";
  public static final String LOOP_OVER_AS_HOMES                = "LOOP_OVER_AS_HOMES";
  public static final String LOOP_OVER_AS_HOMES_DESCR          = "LOOP_OVER_AS_HOMES_DESCR";
  public static final String HOST_CONFIG_AS_COLL_JOB           = "HOST_CONFIG_AS_COLL_JOB";
  public static final String HOST_CONFIG_AS_COLL_JOB_DESCR     = "HOST_CONFIG_AS_COLL_JOB_DESCR";

  
  /**
   * The CPU root script is a third root-script key, separate from the patchset and CRS patchset
   * ones.
   */
  public static final String RUN_CPU_ROOT_SCRIPT = "RUN_CPU_ROOT_SCRIPT";
  public static final String RUN_CPU_ROOT_SCRIPT_DESCR = "RUN_CPU_ROOT_SCRIPT_DESCR";
  
  /**
   * Disengage and engage are separate keys, each with its own description.
   */
  public static final String AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE         = "AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE";
  public static final String AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR   = "AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR";
  public static final String AS_ENGAGE_LOAD_BALANCER_DIRECTIVE            = "AS_ENGAGE_LOAD_BALANCER_DIRECTIVE";
  public static final String AS_ENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR      = "AS_ENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR";
  
  /**
   * The custom database shutdown and custom prerequisite-check keys are distinct from
   * SHUT_DB_DIRECTIVE and PRE_REQ_CHECKS.
   */
  public static final String CUSTOM_PA_SHUTDOWN_DB                        = "CUSTOM_PA_SHUTDOWN_DB";
  public static final String CUSTOM_PA_SHUTDOWN_DB_DESCR                  = "CUSTOM_PA_SHUTDOWN_DB_DESCR";
  public static final String CUSTOM_PREREQ_CHECKS                         = "CUSTOM_PREREQ_CHECKS";
  public static final String CUSTOM_PREREQ_CHECKS_DESCR                  = "CUSTOM_PREREQ_CHECKS_DESCR";
  /**
   * The validation-patch key and its description follow the name-equals-value rule.
   */
  public static final String PA_VALIDATION_PATCH                          = "PA_VALIDATION_PATCH";
  public static final String PA_VALIDATION_PATCH_DESCR                    = "PA_VALIDATION_PATCH_DESCR";
  /**
   * The post-SQL directive is distinct from APPLY_SQL_DIRECTIVE, and each has its own description.
   */
  public static final String APPLY_POST_SQL_DIRECTIVE                     = "APPLY_POST_SQL_DIRECTIVE";
  public static final String APPLY_POST_SQL_DIRECTIVE_DESCR               = "APPLY_POST_SQL_DIRECTIVE_DESCR";
  
}
