/*
 * Supplies the default English display texts for patching procedures, their steps and their target
 * lists as a fixed table of string keys and string values. The class plugs into
 * java.util.ListResourceBundle. The library calls getContents to read the table and then answers
 * getString or getObject lookups by key from it. Callers normally reach it through
 * ResourceBundle.getBundle with this class's fully qualified name as the base name. Locale
 * variants in the same package, such as the _de class, repeat these keys with translated values
 * and have this bundle linked as their parent, so this table is the last one consulted.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * Keys are matched as exact, case-sensitive strings. A key that is absent from this table and from
 * any parent makes getString throw MissingResourceException. The caller gets no empty string or
 * placeholder, so a renamed key must be renamed in every caller and in every locale variant at the
 * same time.
 */
public class PatchAdvisorResourceBundle extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle by reflection, and that requires this public
   * no-argument constructor. It sets no state because all of the data lives in the static table.
   */
  public PatchAdvisorResourceBundle()
  {
  }

  /**
   * ListResourceBundle calls this to build its key-to-value lookup. Every element must be a
   * two-element array holding a String key and then a non-null value. A row that breaks this shape
   * makes the lookup fail with an exception instead of returning text.
   */
  public Object[][] getContents()
  {
    // Returns the one static array, not a copy, so every instance of this bundle reads the same
    // rows. Nothing here builds or filters the table per call.
    return contents;
  }

  /**
   * Rows are key/value pairs, and their order does not affect lookups. A key that appears twice
   * resolves to the value in its later row when the lookup map is built. SHUT_CSS_DIRECTIVE,
   * START_CSS_DIRECTIVE and their _DESCR keys each appear twice here with identical text. Changing
   * one of those texts therefore means changing both rows, or the later row decides what is shown.
   * Many step keys have a partner key ending in _DESCR that holds a longer sentence. Values are
   * returned verbatim, including the leading space in PSD_TEST_DESCR.
   */
  static final Object contents[][] =
  {
    {"PATCH_ORACLE_SOFTWARE",          "Patch Oracle Software"},  
    {"PATCH_STANDALONE_DB",            "Patch Oracle Database"}, 
    {"PATCH_STANDALONE_ORACLE_DB",     "Patch Oracle Standalone Database"}, 
    {"PSD_DESCR",                      "Procedure for patching standalone Oracle Database installations."},
    {"PSD_TEST_DESCR",                 " Procedure to patch Standalone Oracle Database from DB Console."},
    {"PATCH_RAC_DB_ALL_NODES",         "Patch Oracle RAC Database (All Nodes Upgrade)"},
    {"PRD_ALL_NODES_DESCR",            "Procedure for patching an Oracle RAC Database in All Nodes upgrade mode."},
    {"PATCH_RAC_DB_ROLLING",           "Patch Oracle RAC Database (Rolling Upgrade)"},
    {"PRD_ROLLING_DESCR",              "Procedure for patching an Oracle RAC Database in Rolling upgrade mode."},
    {"PATCH_STANDALONE_ASM",           "Patch Oracle ASM"},
    
    {"TGT_LIST_FOR_HOSTS",             "Database Targets to be patched."},
    {"RAC_TGT_LIST_FOR_HOSTS",         "RAC Database Targets to be patched."},
    {"TGT_LIST_FOR_HOMES",             "Represents Oracle Homes to be patched."},
    {"TGT_LIST_FOR_SQL_SCRIPT",        "Represents hosts on which to run upgrade SQL script."},
    {"INIT_COMP_STEP",                 "Initialize"},
    {"INIT_COMP_STEP_DESCR",           "Initializes the runtime. Do not disable or delete this step."},
    {"LOOP_OVER_HOSTS",                "For all hosts"},
    {"LOOP_OVER_HOSTS_DESCR",          "Iterates over a list of hosts."},
    {"LOOP_OVER_HOMES",                "For all homes"},
    {"LOOP_OVER_HOMES_DESCR",          "Iterates over a list of Oracle Homes in a given host."},
    {"OH_PRE_COMP_STEP",               "OHPreProcess"},
    {"OH_PRE_COMP_STEP_DESCR",         "Initializes each Oracle Home. Do not disable or delete this step."},
    {"STAGE_PATCHES_JOB",              "Stage Patches"},
    {"STAGE_PATCHES_JOB_DESCR",        "Stages selected patches into Oracle Homes."},
    {"START_BLACKOUT_DIRECTIVE",       "Start Blackout"},
    {"START_BLACKOUT_DIRECTIVE_DESCR", "Starts Blackout of Oracle Database instances in the Oracle Home."},
    {"APPLY_PATCHES_JOB",              "Apply Patches"},
    {"APPLY_PATCHES_JOB_DESCR",        "Applies staged patches in Oracle Homes."},
    {"APPLY_PATCHES_DIRECTIVE",        "Apply Patches"},
    {"APPLY_PATCHES_DIRECTIVE_DESCR",  "Applies staged patches in Oracle Homes."},
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS",        "Run root script"},
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR",  "Runs root script after applying a patchset."},
    {"APPLY_SQL_DIRECTIVE",            "Apply SQL Script"},
    {"APPLY_SQL_DIRECTIVE_DESCR",      "Applies an upgrade SQL script."},
    {"SHUT_DB_JOB",                    "Stop Database"},
    {"SHUT_DB_JOB_DESCR",              "Stops Oracle Database instances in an Oracle Home."},
    {"START_DB_JOB",                   "Start Database"},
    {"START_DB_JOB_DESCR",             "Starts Oracle Database instances in an Oracle Home."},
    {"HOST_CONFIG_COLL_JOB",           "Host Configuration Collection"},
    {"HOST_CONFIG_COLL_JOB_DESCR",     "Refreshes the configuration information about a host."},
    {"START_DB_DIRECTIVE",                   "Start Database"},
    {"START_DB_DIRECTIVE_DESCR",             "Starts Oracle Database instances in an Oracle Home."},
    {"STOP_BLACKOUT_DIRECTIVE",        "Stop Blackout"},
    {"STOP_BLACKOUT_DIRECTIVE_DESCR",  "Stops Blackout of Oracle Database instances in an Oracle Home."},
    {"SHUT_DB_DIRECTIVE",              "Stop Database"},
    {"SHUT_DB_DIRECTIVE_DESCR",        "Stops Oracle Database instances in an Oracle Home."},
    {"START_RAC_DIRECTIVE",            "Start RAC Database"},
    {"START_RAC_DIRECTIVE_DESCR",      "Starts an Oracle RAC Database."},
    {"SHUT_RAC_DIRECTIVE",             "Stop RAC Database"},
    {"SHUT_RAC_DIRECTIVE_DESCR",       "Stops an Oracle RAC Database."},
    {"PATCH_CRS_ROLLING",                              "Patch Oracle Clusterware"},
    {"CRS_ROLLING_DESCR",                              "Procedure for patching an Oracle Clusterware in Rolling upgrade mode."},
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE",              "Change home owner to User"},
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR",        "Changes the Oracle home owner to user"},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE",              "Change home owner to Root"},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR",        "Changes the Oracle home owner to root"},
    {"SHUT_CRS_SERVICES_DIRECTIVE",                    "Shutdown CRS Managed Services"},
    {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR",              "Shutdown CRS Managed Services like RAC, ASM etc"},
    {"SHUT_CRS_DIRECTIVE",                             "Shutdown CRS"},
    {"SHUT_CRS_DIRECTIVE_DESCR",                       "Shutdown the daemons of CRS"},
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE",                "Run CRS PreRootPatch Script"},
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR",          "Run CRS PreRootPatch Script"},
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE",               "Run CRS PostRootPatch Script"},
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR",         "Run CRS PostRootPatch Script"},
    {"START_CRS_DIRECTIVE",                            "Startup CRS"},
    {"START_CRS_DIRECTIVE_DESCR",                      "Startup the daemons of CRS"},
    {"STARTUP_CRS_SERVICES_DIRECTIVE",                 "Startup CRS Managed Services"},
    {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR",           "Startup CRS Managed Services like RAC, ASM etc"},
    {"TGT_LIST_FOR_HOSTS_CRS",                         "Clusterware Targets to be patched."},
    {"RUN_CRS_POSTPATCH_DIRECTIVE",         "Run CRS PostPatch Script."},
    {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR",   "Run CRS PostPatch Script."},
    {"APPLY_CRS_PATCHES_DIRECTIVE",         "Apply CRS Patch."},
    {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR",   "Apply CRS Patch."},
    {"RUN_CRS_PREPATCH_DIRECTIVE",          "Run CRS PrePatch Script."},
    {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR",    "Run CRS PrePatch Script."},
    {"APPLY_CRS_PATCHSET_ROLLING",          "Apply CRS patchset in rolling mode."},
    {"APPLY_CRS_PATCHSET_ROLLING_DESCR",    "Apply CRS patchset in rolling mode."},
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT",        "Execute version specific root script as root."},
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR",  "Execute version specific root script as root."},
    {"SHUT_CSS_DIRECTIVE",             "Stop CSS daemon"},
    {"SHUT_CSS_DIRECTIVE_DESCR",       "Stops CSS daemon running on the node."},

    {"START_CSS_DIRECTIVE",             "Start CSS daemon"},   
    {"START_CSS_DIRECTIVE_DESCR",       "Starts CSS daemon on the node."},      
    {"PATCH_PREREQ_HDR",                                               "Patch Apply Prereq Application"},
    {"PATCH_PREREQ_DESCR",                                             "Check if patches can be applied on Oracle Homes."},
    {"PATCH_PREREQUISITES",                                            "Patch Prerequisites"},
    {"RUN_THE_PREREQS",                                                "Run the Prereqs."},
    {"RUN_THE_PREREQS_DIRECTIVE_DESCR",       "Copy oui_opatch.zip to remote nodes and run the prereqs."},
    {"CLEANUP_PATCHES",                                                "Cleanup Patches."},
    {"CLEANUP_PATCHES_DESCR",                 "Delete the Staged Patches."},
    {"PASSED",                                 "Passed"},
    {"FAILED",                                 "Failed"},
    {"TEST_DIRECTIVE", "Patch Database"},
    {"TEST_DIRECTIVE_DESCR", "Directive to patch the Oracle database.This involves shutting down the DBControl , applying the patch and starting the DBControl."},
    {"SHUT_ASM_DIRECTIVE",             "Stop ASM"},   
    {"SHUT_ASM_DIRECTIVE_DESCR",       "Stops the Oracle ASM instance on the node."},  
    {"SHUT_CSS_DIRECTIVE",             "Stop CSS daemon"},   
    {"SHUT_CSS_DIRECTIVE_DESCR",       "Stops CSS daemon running on the node."},         
    {"START_ASM_DIRECTIVE",            "Start ASM"},   
    {"START_ASM_DIRECTIVE_DESCR",      "Starts Oracle ASM instances on the node."},  
    {"START_CSS_DIRECTIVE",             "Start CSS daemon"},   
    {"START_CSS_DIRECTIVE_DESCR",       "Starts CSS daemon on the node."},   
    {"VERIFY_DIRECTIVE",                "Verify Patch."},   
    {"VERIFY_DIRECTIVE_DESCR",          "Verifies the Patching Steps."}                       
  };
}
