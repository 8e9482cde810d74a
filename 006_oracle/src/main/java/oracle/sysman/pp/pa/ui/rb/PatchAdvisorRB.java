/*
 * Supplies the English user-interface text for the patching wizard, its step pages, the
 * credentials panels and the download managers as one standard Java ListResourceBundle. Callers
 * look up strings by key through ResourceBundle, and lookups reach the single contents table
 * through getContents. ListResourceBundle reads that table on the first lookup and keeps its own
 * key map afterwards. Adding a string means adding a key and text pair to the table. Keys are
 * case-sensitive strings, and a missing key makes getString throw MissingResourceException rather
 * than return null. A class named PatchAdvisorRB with a locale suffix, such as an _fr ending, in
 * this package would be found by ResourceBundle.getBundle as a translation, with this class as its
 * fallback parent.
 */
package oracle.sysman.pp.pa.ui.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle containing the strings to be displayed.
 */
public class PatchAdvisorRB extends ListResourceBundle
{
  /**
   * Returns the key/value pairs of this resource bundle.
   * 
   * @return Object static final array field containing all resources.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy. ListResourceBundle calls this method
    // once, on the first lookup, and copies each pair into a map that all later getString and
    // getObject calls use. Changes made to the array after that first lookup therefore do not
    // reach lookups on a bundle that is already loaded. Each row must hold exactly two elements, a
    // String key followed by its value. A null key or value makes that first load fail with a
    // NullPointerException.
    return contents;
  }
  
   /**
    * Each row pairs a lookup key with its display text. The // lines only group the rows by wizard
    * page or panel and have no effect at runtime. Pieces joined with + form one compile-time
    * constant, and no separator is added between them, so a space between sentences must be
    * written inside one of the pieces. When the table is loaded into a map, a key that appears in
    * more than one row keeps the value of its last row. This happens with TYPE and DESCRIPTION,
    * whose repeated rows carry the same text as the earlier ones. Text containing {0}, as in
    * SOFT_UPDTS_NOT_FOUND_FOR_IDS, follows the java.text.MessageFormat placeholder form, and that
    * placeholder is filled in only if the caller formats the string. Texts ending in a colon and
    * space, such as HOME_LISTENERS_NOT_FOUND, read as a prefix for a value placed after them.
    */
   static final Object contents[][] = {
// Static Wizard page titles 
    { "PATCH", "Patch"},
    {"ORA_UPDT_COMP", "Software Updates"}, 
    {"TARGET_LIST", "Target List"}, 
    {"LIBRARY_STEP_PROPERTIES", "Library Step Properties"}, 
    {"CREDENTIALS", "Credentials"},
    {"SCHEDULE", "Schedule"},
    {"REVIEW", "Review"},
      
// Header and description of Library Steps
    {"SADB_PATCH_HDR_TXT","Standalone Database Updates"},
    {"RAC_PATCH_HDR_TXT","RAC Database Updates"},  
    {"CRS_PATCH_HDR_TXT","CRS Updates"},
    {"ASM_PATCH_HDR_TXT","ASM Updates"},
    {"PATCH_HDR_TXT","Oracle Software Updates"},
    {"SAAS_PATCH_HDR_TXT","Application Server Updates"},
    {"SADB_PATCH_DESC_TXT","This patching step is for updates to the standalone database."},
    {"RAC_PATCH_DESC_TXT","This patching step is for updates to the RAC."},
    {"CRS_PATCH_DESC_TXT","This patching step is for updates to the CRS."},
    {"ASM_PATCH_DESC_TXT","This patching step is for updates to the ASM."},
    {"PATCH_DESC_TXT","This patching step is for updates to Oracle Software."},
    {"PREREQ_DESC_TXT","This step is for performing patching prerequisite checks."},
    {"SAAS_PATCH_DESC_TXT","This patching step is for updates to the application server."},
    {"PATCH_APPLICATION_SERVER","Patch Application Server"},
    {"SEL_UPD_COMP_TXT","Select the Software Updates to Stage and Apply."},
    {"SELECT_UPDT_TIP","Select the Software Updates to apply. Click on \"Add\" to search and select software updates from Metalink or Software Library or Upload the Updates by clicking \"Upload From File\"."},  
    {"SELECT_UPDT_TIP_PREREQ","Click on \"Add\" to search and select software updates from Metalink or Software Library or Upload the Updates by clicking \"Upload From File\"."},  
    {"SEL_PREREQ_UPD_COMP_TXT","Select the Software Updates to Stage and run Prerequisite checks."},
    {"SEL_UPD_COMP_TXT_AS","This Procedure applies software updates to the application server. " +
                           "This page displays the patching steps in the Procedure. " +
                           "Select the Software Updates to apply for each patching step. The Software Updates are stored in the Library. " +
                           "The Library can be searched for software updates."},
    {"OUT_OF_BOX_STEPS","Out-Of-Box Steps"},
    {"USER_ADDED_STEPS","User-Added Steps"},
    {"STANDALONE_DB_UPDATES","Standalone Database Updates"},
    {"APPLICATION_SERVER_UPDATES","Application Server Updates"},
      
    {"STANDALONE_DB_DESC_TXT","This step applies software updates to the standalone database." +
                              " The Procedure is configured to stage and apply the patch. SQL script is applied after the patch"},
    {"STAGE_APPLY_AND_SQL_TXT","The Procedure is configured to stage and apply the Software Updates." +
                               " SQL script is applied after the Software Updates."},
    {"STAGE_AND_APPLY_TXT","The Procedure is configured to stage and apply the Software Updates."},
    {"STAGE_AND_SQL_TXT","The Procedure is configured to stage the Software Updates." +
                         " SQL script is applied after the Software Updates."},
    {"STAGE_ONLY_TXT","The Procedure is configured to stage the Software Updates."},
    {"APPLY_AND_SQL_STEP","The Procedure is configured to apply the Software Updates." +
                          " SQL script is applied after the Software Updates."},
    {"APPLY_ONLY_TXT","The Procedure is configured to apply the Software Updates."},
    {"SQL_TXT_ONLY","The Procedure is configured to apply the SQL script."},
    {"CONSULT_README_TXT","Consult README to determine any update specific steps. Click on \"View\" to lookup for the README. "},
    {"LABEL_ADD","Add"},
    {"LABEL_REM","Remove"},
    {"ORA_UPDT_COMP_LIST","Software Update List"},
    {"NO_ORA_UPDT_COMP_SEL","No Software Update selected for one or more Software Update list"},
    {"STAGE_DIR_LOC_NOT_PROV","Stage directory location not provided."},
    {"SQL_SCRIPT_LOC_NOT_PROV","Sql script location not provided."},
    {"STAGE_APPLY_CHK_BX_TXT","Select option to stage and/or apply software updates."},
    {"STAGE_APPLY_OPTION","Stage/Apply option"},
    {"STAGE_APPLY_OPTION_NOT_PROV","Stage/Apply option not provided."},
    {"STAGE_APPLY_ERR_MSG", "You must select either to stage and/or apply Software Updates."},
    {"USER_INSERTED_PATCHING_STEP_HDR_TXT","Customer Patching Step"},
    {"USER_INSERTED_PATCHING_STEP_DESC_TXT","The Procedure is configured with a customer patching step."},
    {"ADD_SOFT_UPDT_TEXT","You can add Software Updates either by clicking on the Add button or " +
                              "you can provide a file containing information about the Software Updates."},
    {"FILE_NAME", "File Name"},  
    {"UPLOAD_FILE_PLATFORM_ID", "Platform ID"},
    {"UPLOAD_FILE_PATCHID","#Patch ID"},
    {"UPLOAD_FILE_RELEASE","Release"}, 
    {"UPLOAD_FILE_INSTR", "Click on 'Browse' to locate the file. Select the File and Click on \"OK\"."}, 
    {"UPLOAD_FILE_TEXT","Select to Upload either from Local Machine or Software Library. " +
                            "Upload a file that contains the Patch IDs, Platform IDs and Release IDs " +
                            "of the software updates. "},
    {"REMOVE_ALL_BTN_TEXT", "Remove All"},
    {"UPLOAD_FILE_SAMPLE_TEXT","A sample upload file"},
    {"UPLOAD_FROM_SW_LIB","Upload from Software Library"},
    {"README_BTN","View"},
    {"APPLY_SQL_SCRIPT", "Apply SQL Script"},
    {"RAC_ROLLING_TIP","Select the Updates which are applicable to RAC Database-Rolling only."},
    {"RAC_NON_ROLLING_TIP","Select the Updates which are applicable to RAC Database-All Nodes only."},
    {"UPLOAD_FROM_LOCAL_MACHINE", "Upload from Local Machine"},
    {"UPLOAD_FILE", "Upload File"},
    {"UPLOAD", "Upload"},
    {"UPLOAD_SOFTWARE_UPDATES_FROM_FILE", "Upload From File"},
    {"FILE_EMPTY_ERROR", "The file is empty. "},
    {"NO_SOFT_UPDT_FOUND", "No Software Updates found for the IDs specified in the file " +
                             "or the IDs provided in the file are in wrong format."},
    {"SOFT_UPDTS_NOT_FOUND_FOR_IDS", "Software Updates not found for the following ID pairs: {0}. You can continue to upload Software Updates or select a new file."},
    {"CONTINUE", "Continue"},
    {"NO_FILE_PROVIDED_ERROR", "No file provided. "},
    {"REVISION","Revision"},
    {"CREATOR","Creator"},
    {"CREATE_TIME","Create Time"},
    {"OPATCH_TABLE_SUMMAR","The Patch Selection Table"},
    {"STAGED_LOC_DESC","Location of the staged patch"},
    {"STAGED_LOCATION","Staging Location"},
    {"STAGED_LOC_TIP_TXT","Directory where the Updates are staged to and applied from."},
    {"COMP_NAME","Software Update Name"},
    {"PATCH_ID","Patch ID"},
    {"STAGE","Stage"},
    {"APPLY","Apply"},
    {"CREATED_ON","Created On"},
    {"TYPE","Type"},
    {"PLATFORM","Platform"},
    {"RELEASE","Release"},
    {"SEARCH_SOFT_COMP_RELEASE_TIP","If search criteria includes Patchset number and Release, please specify the Patchset Release and not the Release applicable on."},
    {"INTERIM_PATCH_APP_ON","Interim Patch Applicable On"},
    {"DESCRIPTION","Description"},
    {"STAGE_DIR_ERR_MSG", "Specify a stage directory."},
    {"SEARCH_SOFT_UPDT_ERR_MSG_NO_COMP_PROV", "Specify a Software Update name."},
    {"SEARCH_SOFT_UPDT_ERR_MSG", "No software components were found with the specified search criteria. "
                                  + "Please ensure that you enter a valid Patch Number and the correct "
                                  + "Oracle Metalink Credentials are set on the Patching Setup page."},
    {"SEARCH_SOFT_UPDT_ERR_MSG_COMP_NOT_FOUND", "No Software Update Component found with the specified name."},
    {"SQL_STEP_ERR_MSG", "Specify the script to apply SQL."},
    {"SOFT_UPDT_ERR_MSG", "You must add at least one Software Update."},
    {"TIP_TARGET_PROPERTIES", "The Variables for Target Property can be used to specify "
                             + "directory location for Staging Location and script to Apply SQL."},
    {"TIP_TARGET_HIDE", "Hide Variables for Target Properties"},
    {"TIP_TARGET_SHOW", "Show Variables for Target Properties"},
    {"ORACLEHOME_DESC", "The current home location being patched"},
    {"EMDROOT_DESC", "Target agent home location"},
    {"PERLBIN_DESC", "Location of perl binary used  by Agent"},

     
// Information on Search and Select Oracle Update Components Page
    {"SEARCH_AND_SELECT_ORA_UPDT_COMP", "Search And Select Software Updates"},
    {"SEARCH_SOFT_UPDT_BY_NAME", "Search Software Update by name"},
    {"PATCH_NUMBER","Patch Number"},
    {"PRODUCT_FAMILY", "Product Family"},
    {"PRODUCT", "Product"},
    {"PATCH_TYPE", "Patch Type"},
    {"LANGUAGE", "Language"},
    {"ALL_PATCHES","All Patches"},
    {"INTERIM_PATCHES", "Interim Patches"},
    {"PATCH_SETS","Patchsets"},
    {"ANY", "Any"},
   
// Step Properties
    {"STAGE_DIRECTORY", "Stage Directory"},
    {"SQL_SCRIPT_LOCATION", "Sql Script Location"},
    {"APPLY_DEFAULT_SQL", "Apply Default SQL Script"},
    {"ENTER_SCRIPT_TO_APPLY_SQL", "Enter the script to apply SQL"},
    {"ENTER_SQL_SCRIPT_TIP","Procedure  applies SQL " + 
                              "that is bundled with patch based on patch meta data. " +
                              "This is applicable for CPU and patchsets. " +
                              "Please consult README for any explicit steps to apply SQL."},
    {"ENTER_SQL_SCRIPT_EX", "(e.g. %oracle_home%/rdbms/admin/catupgrd.sql )"},
    {"SCRIPT_TO_APPLY_SQL", "Script to apply SQL"},
    {"NO_COMP_SEL_ERR_MSG", "You need to select at least one Software Update " +
                "to perform this action."},
    {"COMP_EXIST_ERR_MSG", "Some of the selected components already exist in the software library. " +
                           "These will be overwritten by default. Please check the components you do not " +
                           "want to be overwritten. Once finished, please click the Select button to proceed. "},
    {"SEL_TARGET_LIST_TXT", "Select the targets. Click on Add to view and select available targets"},
    {"REMOVE_TARGET_TXT", "Select targets and click on Remove to remove the selected items"},   
    {"README","README"},
    {"TARGET_SELECTOR_TXT","Select standalone database targets. Click on Add to view available targets."},
    {"DIRECTORY","Directory"},
    {"DIR_NOT_PROVIDED","Directory not provided for one or more hosts."},
    {"TARGETS_WITHOUT_HOME","Homes not found for the selected targets"},
    {"SHOW_TARGETS_WITHOUT_HOME","Show targets without homes"},
    {"HIDE_TARGETS_WITHOUT_HOME","Hide targets without homes"},
    {"TARGET_PATCHED","Patched"},
    {"TARGET_UNPATCHED","Unpatched"},
    {"CLUSTER_DATABASE_INSTANCE", "RAC Instance"},
    {"CRED_TXT","The Deployment Procedure can have phases that loop across "
                + "hosts and homes. Credentials need to be captured for hosts and homes as needed."},
    {"PREF_CREDS_NOT_SET", "Preferred credentials are not set for the selected hosts. " +
     "Either set preferred credentials for all selected hosts, or " +
     "use Override Preferred Credentials."}, 
    {"SHOW_HOSTS_WITHOUT_NORM_CREDS", "Show Hosts Without Preferred Normal Credentials"},
    {"SHOW_HOSTS_WITHOUT_PRIV_CREDS", "Show Hosts Without Preferred Privileged Credentials"},
    {"HIDE_HOSTS_WITHOUT_NORM_CREDS", "Hide Hosts Without Preferred Normal Credentials"},
    {"HIDE_HOSTS_WITHOUT_PRIV_CREDS", "Hide Hosts Without Preferred Privileged Credentials"},
    {"HOME_CREDS_NOT_SET", "Preferred credentials are not set for the selected homes. " +
     "Either set preferred credentials for all selected homes, or " +
     "use Override Preferred Credentials."},
    {"SHOW_HOMES_WITHOUT_CREDS", "Show Homes Without Preferred Credentials"},
    {"HIDE_HOMES_WITHOUT_CREDS", "Hide Homes Without Preferred Credentials"},
    {"SCHEDULE_TXT","Specify when you would like the patch to be applied." + 
                    " You can apply the patch now or schedule a future date and time."},
    {"SCHEDULE_PREREQ_TXT","Specify when you would like the procedure to be run." + 
                           " You can run the the prerequisite checks now or schedule a future date and time."},
    {"REVIEW_TXT","The review page shows the Deployment Procedure in its "
                   + "entirety. The captured values from the user in the previous "
                   + "steps of the wizard can be viewed from this page."},
// Host Credentials, Oracle Home Credentials Panel
    {"HOST_CREDS", "Host Credentials"},
    {"USE_PREF_CREDS", "Use Preferred Credentials"},
    {"OVERRIDE_PREF_CREDS", "Override Preferred Credentials"},
    {"PREF_NORM_CREDS", "Preferred Normal Host Credentials"},
    {"PREF_PRIV_CREDS", "Preferred Privileged Host Credentials"},
    {"HOME_CREDS", "Home Credentials"},
    {"ORACLE_HOME_PREF_CREDS", "Oracle Home Preferred Credentials"},
    {"OVERRIDE_HOME_PREF_CREDS", "Override Oracle Home Preferred Credentials"},
    {"USE_HOME_PREF_CREDS", "Use Oracle Home Preferred Credentials"},
    
    {"EACH_HOME", "Each Home"},
    {"ALL_HOMES", "All Homes"},
    {"EACH_HOST", "Each Host"},
    {"ALL_HOSTS", "All Hosts"},

    {"STAGING_DIR", "Staging Directory"},
    {"HOST", "Host"},
    {"TARGET_NAME", "Target"}, 
    {"USERNAME", "Username"},
    {"PASSWORD", "Password"},
    {"SAVE_CRED", "Save Credential"},

    {"SPECIFY_FOR", "Specify For"},
    {"CONFIRM_PWD", "Confirm Password"},
    {"SAVE_OH_CRED", "Save OH Credential"},
    {"NAME", "Name"},
    {"ORACLE_HOME", "Oracle Home"},

    {"USERNAME_IS_EMPTY", "The Username field is empty."},
    {"USERNAME_CANNOT_BE_EMPTY", "Username can not be empty"},
    {"PASSWORD_IS_EMPTY", "The Password field is empty."},
    {"PASSWORD_CANNOT_BE_EMPTY", "Password can not be empty"},
    {"CFM_PASSWORD_IS_EMPTY", "The Confirm Password field is empty."},
    {"CFM_PASSWORD_CANNOT_BE_EMPTY", "The Confirm Password field can not be empty."},
    {"PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL", "Password does not match the original."},
    {"STATUS", "Status"},
    {"HOST_NAME", "Host Name"},
    {"TARGET_TYPE", "Target Type"},
    {"NO_TARGETS_SELECTED","No targets selected"},
    {"REMOVE_TARGET_LBL", "Remove"},
    {"ADD_TARGET_LBL", "Add"},
    {"TARGETS_LIST_HEADER", "Targets"},
    {"SCHEDULED", "Scheduled"},
    {"OVERRIDDEN_PREF_CREDS_ALL_HOSTS", "Overridden Preferred Credentials for all hosts"},
    {"OVERRIDDEN_PREF_CREDS_EACH_HOST", "Overridden Preferred Credentials for each host"},
    {"CREDENTIALS_TYPE", "Credentials Type"},
    {"OVERRIDDEN_PREF_CREDS_ALL_HOMES", "Overridden Preferred Credentials for all homes"},
    {"OVERRIDDEN_PREF_CREDS_EACH_HOME", "Overridden Preferred Credentials for each home"},
    {"TARGET_LIST_HEADER", "Target List"},
    {"TARGET_LIST_NOT_DECLARED", "No target declaration was found in the Deployment Procedure."},
    {"TARGET_LIST_NOT_USED", "This Deployment Procedure does not use any Target Lists."},
    {"TARGET_NOT_PROVIDED", "No targets selected for one or more target list."},
    {"OOB_PATCH_COUNT_MISMATCH","Patch information for all the out-of-box patching steps was not provided."},
    {"RCS_PATCH_COUNT_MISMATCH", "Patch information for all the user-provided-patching steps was not provided."},
    {"TGT_LIST_DATA_COUNT_MISMATCH", "Targets for all declared target list not provided."},
    {"NO_OVERRDDING_HOME_CREDENTIAL_PROVIDED", "Overriding credential for homes was not provided"},
    {"HOST_NORMAL_OR_PRIV_CREDENTIAL_MUST_BE_SET", "Either normal or privilege preferred credential for hosts must be set."},
    {"NO_OVERRDDING_HOST_CREDENTIAL_PROVIDED", "Overriding credential for hosts was not provided."},
    {"HOME_LISTENERS_NOT_FOUND", "Listeners were not found for home : "},
    {"HOME_SIDS_NOT_FOUND", "SIDs were not found for home : "},
    {"PA_METALINK", "Search Metalink"},
    {"PA_LIBRARY", "Search Software Library"},
    {"PA_OVERWRITE", "Overwrite Components if they already exist in the software library"},
    {"ERROR_AUTHFAILED", " Oracle MetaLink Authorization failed. Please ensure that the Oracle Metalink username and password are set on the patching setup page."},
    {"ERROR_SHOW_COMPONENTS", "Show Components that already exist in the software library"},
    {"ERROR_HIDE_COMPONENTS", "Hide Components that already exist in the software library"},
    {"LIBRARY_STEP_TXT", "Library steps that user has inserted in customized Deployment Procedure can"
                       + " have unanswered properties. These properties are provided as"
                       + " runtime specific values."},
    {"MSG_NO_LIB_STEP_PROPS_FOUND", "No Library Step properties Found."},
    {"ALL_LIB_STEPS", "All Library Steps"},
    {"LIB_STEP", "Library Step"},
    {"PROP_VALUE", "Property Value"},
    {"TYPE", "Type"},
    {"DESCRIPTION", "Description"},
    {"MSG_PROP_VALUE_NOT_PROVIDED", "Value not provided for one or more unbounded properties."},
    {"HGRID_ERR_MSG", "You must provide values for all the unbounded properties."},
    {"PROP_VALUE_ERR_MSG", "Provide value for this property."},
    {"ERR_SETTING_SEL_TARGETS", "There was error while adding the selected targets."},
   // Text for accessibility.
    {"SEL_SW_FORM_LABEL", "The form to capture the software update components"},
    {"SEL_TGT_FORM_LABEL", "The form to capture the main targets to be patched"},
    {"SEL_TGT_INS_FORM_LABEL", "The form to capture the target instances"},
    {"SEL_LIB_FORM_LABEL", "The form to capture the values for unbounded library step parameters"},
    {"SEL_CRED_FORM_LABEL", "The form to capture the credentials for the hosts and homes"},
    {"SELSCHE_FORM_LABEL", "The form to capture the patching schedule"},
    {"SEL_REV_FORM_LABEL", "The form that reviews the parameters provided by the user"},
    {"VIEW_READ_ME_TIP", "To lookup for the README, selected updates should be valid patch on"
                    + " Oracle Metalink and require connection to Oracle Metalink."
       			 		  + "To Setup or Update Oracle Metalink credentials click on 'Setup' Link."
                  + "The view button for README is not clickable in case of patches selected from software library."},
    {"CRS_ROLLING_SELECT_UPDATES_TIP", "Select the Update Components / Patches applicable to Oracle Clusterware - Rolling only."},
    {"ASM_SA_SELECT_UPDATES_TIP", "Select the Update Components / Patches applicable to Oracle Standalone ASM only."},
    {"ASM_ROLLING_SELECT_UPDATES_TIP", "Select the Update Components / Patches applicable to Clustered Oracle ASM - Rolling only."},
    {"ASM_ALLNODES_SELECT_UPDATES_TIP", "Select the Update Components / Patches applicable to Clustered Oracle ASM - All Nodes Upgrade only."},
    {"PREREQUISITE_CHECKS", "Prerequisite Checks"},
    {"ALL_PREREQUISITE_CHECKS","All prerequisite checks"},
    {"LINK_TO_PREREQS","View the prerequisite checks to be run"},
    {"EMPTY_MESSAGE","No Prerequsite checks found."},
    {"AS_SELECT_UPDATES_TIP", "Select the Updates applicable to Application Server - Middle Tier only."},
    {"AS_TIP_TARGET_PROPERTIES", "The Variables for Target Property can be used to specify directory location for Staging Location."},
// Download Manager
    
    {"ARU_DLOAD_INVALID_ID", "Please provide a valid Patch Number."},
    {"ARU_DLOAD_NO_PATCH", "No patch exists for the specified Patch Number. Please provide a valid Patch Number."},
    {"ARU_DLOAD_NOT_FOUND", "There are no new patches to Download."},
    {"ARU_DLOAD_NO_LINK", "There is no active connection to ARU at the moment. Please retry after verifying the network connections."},
    {"ARU_DLOAD_JOB_FAIL", "The download/deploy job failed to launch. Please verify the input provided or contact the Helpdesk."},
    {"ARU_DLOAD_JOB_OK", "The download/deploy job was launched successfully. Please use the 'Jobs' section to view the progress of the job. Job name is:"},
    {"ARU_DLOAD_INVALID_SRCDIR", "Please enter an alternative, valid 'File System' Directory."},
    {"ARU_DLOAD_INVALID_WRKDIR", "Please enter an alternative, valid Working Directory."},
    {"ARU_DLOAD_AUTH_FAIL", "Please supply valid ARU credentials and retry. Authentication failed."},
    {"ARU_DLOAD_CSOFFLINE_FAIL", "There is a problem in deploying Policy Groups from the specified local directory. Please verify the source location and the Policy Groups and then retry."},
    {"ARU_DLOAD_CS_SRC_TIP1", "Please specify the directory containing the Policy Groups."},
    {"ARU_DLOAD_CS_SRC_TIP2", "Use the 'File System' option if you don't have a MetaLink Connection."},
    {"ARU_DLOAD_CS_SELECT_TIP", "Disabled if source is 'File System'. In that case all the Policy Groups in the 'File System' location will be imported."},
    {"ARU_DLOAD_CS_TITLE", "Policy Groups Download Manager"},
    {"ARU_DLOAD_CS_DESC", "Policy Groups Download Manager enables you to download and import Policy Groups to Enterprise Manager from a location of your choice."},
    
    {"ARU_DLOAD_CS_SRC_LABEL", "Source"},
    {"ARU_DLOAD_CS_SELECT_LABEL", "Download Policy Groups"},
    {"ARU_DLOAD_CS_DIR_LABEL", "Working Directory"},
    {"ARU_DLOAD_CS_FS_LABEL", "Directory"},
    {"ARU_DLOAD_CS_SRC_ML_LABEL", "MetaLink (Online Mode)"},
    {"ARU_DLOAD_CS_SRC_FS_LABEL", "File System (Offline Mode)"},

    {"RESET", "Clear"},
    {"ARU_DLOAD_SINGLE_LABEL", "Single"},
    //Label Related to Single Patch ID Download (Patch Advisor)
    {"ARU_DLOAD_SINGLE_FILEID_LABEL", "Patch ID"},
    {"ARU_DLOAD_ALL_LABEL", "All"},
    //label appearing on Deploy button of Policy Group and Deployment Procedure page.
    {"ARU_DLOAD_DEPLOY_BTN", "Deploy"},
    //Link to Deployment Procedure Upload Tool
    {"PAR_UPLOAD_TOOL_LINK", "Procedure Upload Tool"},
    //Related to link procedure upload tool
    {"RELATED_LINK", "Related Link"},
    {"ARU_DLOAD_DOWNLOAD_BTN", "Download"},
    {"ARU_DLOAD_SINGLE_FILE_TIP", "Example. 2341276"},
    
    
    {"ARU_DLOAD_DIR_TIP4", "Valid directory location to download Deployment Procedures."},
    {"ARU_DLOAD_DIR_TIP1", "Valid directory location to download Policy Groups."},  
    {"ARU_DLOAD_DIR_TIP2", "In a configuration using multiple OMS instances, please make sure the 'Working Directory' location is accessible to each OMS instance."},
    {"ARU_DLOAD_DIR_TIP3", "The 'Working Directory' location defaults to the 'Dump Directory' location from 'Offline Patching Settings' in the Patching Setup page (if set). Access 'Setup' link at the top of the page to view the Patching Setup details."},
    
    {"ARU_DLOAD_PAR_SELECT_TIP", "Requires connection to MetaLink to download the files."},
    
    {"ARU_DLOAD_PAR_DLOAD_TIP", "Download the files to the Working Directory and then invoke the Procedure Upload tool to import them."},
    {"ARU_DLOAD_PAR_TITLE", "Deployment Procedures Download Manager"},
    {"ARU_DLOAD_PAR_DESC1", "Deployment Procedures Download Manager enables you to download Deployment Procedures to Enterprise Manager from Metalink. Use the Procedure Upload Tool to import the Deployment Procedures."},
    {"ARU_DLOAD_PAR_SELECT_LABEL", "Download Deployment Procedures"},
     
  };

}
