/*
 * Supplies the English text for the recovery catalog pages as a fixed table of key and message
 * pairs, covering labels, column headings, intro paragraphs, confirmations, success and error
 * messages, and the virtual private catalog actions. The only behaviour is getContents, which
 * hands the static table to the ListResourceBundle machinery; that base class reads the pairs into
 * its own lookup map on the first key lookup and answers later getString or getObject calls from
 * that map. Callers ask for text by key, so the left-hand strings are the contract and the
 * right-hand strings are what users see. Several messages hold numbered placeholders such as {0}
 * and {1}, which callers fill in before display.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Found through ResourceBundle.getBundle under this class's fully qualified name. A
 * locale-specific sibling, for example one with a _fr suffix, would be searched first and would
 * fall back to this bundle for any key it lacks. A key found in neither makes getString throw
 * MissingResourceException rather than return null.
 */
public class CatalogMsg extends ListResourceBundle
{

  static final Object[][] contents =
  { { "RECOVERY_CATALOG", "Recovery Catalog Settings" },
    { "CATALOG_INFO", "Catalog Information" }, { "SCHEDULE", "Schedule" },
    { "STATUS", "Status" },
    { "RC_ERROR_TITLE", "Incorrect Recovery Catalog Information" },
    { "NO_DB_KEY_ERROR", "Unable to obtain target DB_KEY from recovery catalog." },
    { "UNREGISTER_SUCCESS", "The target database has been unregistered from the recovery catalog." },
    { "REGISTER_SUCCESS", "The target database has been registered in the recovery catalog." },
    { "RESYNC_SUCCESS", "The recovery catalog has been resynchronized with the target database." },
    { "CONNECT_STR", "TNS Descriptor" },
    { "VALIDATE_CATALOG", "Validate Recovery Catalog" },
    { "REGISTER", "Register Database" },
    { "UNREGISTER", "Unregister Database" },
    { "RESYNC", "Resynchronize Catalog" },
    { "CLEAR_SETTINGS", "Clear Recovery Catalog Settings" },
    { "REPOS_INTRO1", "The Recovery Manager (RMAN) repository is a collection of metadata about the target database " +
      "that is used by backup and recovery operations. The information can be stored in the control file or in a " +
      "recovery catalog - a schema in a separate database that can hold information for one or more databases." },
    { "REPOS_INTRO2", "If you select a recovery catalog for which this database is not registered, the database " +
      "will automatically be registered when you click OK." },
    { "REPOS_OPTION1_LABEL", "Use Control File" },
    { "RMAN_RECORDS_LABEL", "Keep RMAN Records (days)" },
    { "RMAN_RECORDS_TIP", "Specify how long to keep RMAN records in the control file before they can be reused." },
    { "REPOS_OPTION2_LABEL", "Use Recovery Catalog" },
    { "RECOVERY_CATALOG_LABEL", "Recovery Catalog" },
    { "RECOVERY_CATALOG_ADD", "Add Recovery Catalog" },
    { "CREDS_TIP", "Host username and password is required if your database is not registered with the selected catalog." },
    { "REPOS_OPTION1_CONFIRM1", "Are you sure you want to use recovery catalog {0}?" },
    { "REPOS_OPTION1_CONFIRM_AUTO", "Database {0} will be automatically registered with {1} catalog." },
    { "REPOS_OPTION1_CONFIRM_REG", "Database {0} is already registered with {1} catalog." },
    { "REPOS_OPTION2_CONFIRM1", "Are you sure you want to use the control file rather than the recovery catalog " +
      "for recovery and backup operations?" },
    { "REPOS_OPTION2_CONFIRM2", "Enterprise Manager will retain the recovery catalog information for later use should " +
      "you choose to re-enable use of the recovery catalog." },
    { "OPERATION_NOCAT_ERROR", "The operation cannot be performed because there are no recovery catalogs " +
      "configured. If you have an existing catalog or would like to create a new catalog to use with this " +
      "database, click Recovery Catalogs below." },
    { "REGISTER_ERROR", "An error has occurred while trying to register the database." },
    { "UNREGISTER_ERROR", "An error has occurred while trying to unregister the database" },
    { "RESYNC_ERROR", "An error has occurred while trying to resynchronize the recovery catalog." },
    { "NO_CATALOGS_DROPLIST", "(No recovery catalogs configured.)" },
    { "SCHEMA_AND_VERSION_ERROR", "An error has occurred while trying to verify the recovery catalog " +
      "schema and version in the recovery catalog database." },
    { "REGISTER_INTRO", "Register the database target in the recovery catalog." },
    { "UNREGISTER_INTRO", "Unregister the database target from the recovery catalog." },
    { "RESYNC_INTRO", "Resynchronize the RMAN metadata for the database target in the recovery catalog." },
    { "CATALOG_LIST", "Recovery Catalogs" },
    { "LIST_INTRO", "The following table lists the recovery catalogs configured for use by Enterprise " +
      "Manager." },
    { "NO_CATALOGS_ITEMS", "No recovery catalogs configured." },
    { "NO_CATALOGS_INFO", "There are no recovery catalogs configured. Click on Add to configure and create " +
      "a recovery catalog." },
    { "TABLE_COL_NAME", "Name" },
    { "TABLE_COL_TYPE", "Type" },
    { "TABLE_COL_VERSION", "Version" },
    { "TABLE_COL_HOST", "Host" },
    { "TABLE_COL_HOST_CLUSTER", "Host/Cluster" },
    { "TABLE_COL_REC_USER", "Recovery Catalog Username" },    
    { "TABLE_COL_REC_VER", "Recovery Catalog Version" },    
    { "TABLE_COL_REG_COUNT", "Registered Databases" },
    { "TABLE_ACTION_ADD", "Add" },
    { "TABLE_ACTION_REMOVE", "Remove" },
    { "TABLE_ACTION_UPGRADE", "Upgrade" },
    { "TABLE_ACTION_EDIT", "Edit" },
    { "ADD_SUCCESS", "The recovery catalog database has been successfully configured." },
    { "ADD_ERROR", "An error has occurred while trying to add a recovery catalog." },
    { "EDIT_SUCCESS", "The recovery catalog information has been successfully updated." },
    { "EDIT_ERROR", "An error has occurred while trying to edit the recovery catalog." },
    { "REMOVE_SUCCESS", "The recovery catalog has been successfully removed." },
    { "REMOVE_ERROR", "An error has occurred while trying to remove the recovery catalog." },
    { "UPGRADE_SUCCESS", "The recovery catalog has been successfully upgraded." },
    { "UPGRADE_ERROR", "An error has occurred while trying to upgrade the recovery catalog." },
    { "ADD_DATABASE_TITLE", "Add Recovery Catalog: Database" },
    { "ADD_DATABASE_INTRODB", "Specify the host, port, and SID of a database with an existing recovery catalog along " +
      "with the recovery catalog username and password." },
    { "ADD_DATABASE_INTROGC", "Select a database target for the recovery catalog or specify the host, port, and SID " +
      "of a database with an existing recovery catalog along with the recovery catalog username and password." },
    { "ADD_DATABASE_INTRO2", "The recovery catalog should be stored in a dedicated database that is on a different " +
      "disk than the target database. Protect the recovery catalog by backing it up." },
    { "ADD_DATABASE_SEL_TARGET", "Select a database target" },
    { "ADD_DATABASE_TARGET", "Database Target" },
    { "ADD_DATABASE_SEL_NONTARGET", "Specify a database that is not an Enterprise Manager target" },
    { "ADD_CREDS_TITLE", "Add Recovery Catalog: Credentials" },
    { "ADD_CREDS_FUNC", "Credentials" },
    { "ADD_CREDS_INTRO", "Specify the Host and Database credentials for the recovery catalog database." },
    { "ADD_CREDS_HOST_INTRO", "Specify the operating system username and password to log into the recovery catalog " +
      "database machine." },
    { "ADD_CREDS_HOST_TIP", "The host must be an Enterprise Manager target." },
    { "ADD_CREDS_DB_INTRO", "Specify the credentials for the recovery catalog database." },
    { "ADD_USER_TITLE", "Add Recovery Catalog: User" },
    { "ADD_USER_FUNC", "User" },
    { "ADD_USER_INTRO", "Specify an existing recovery catalog user that will be used to connect to the recovery " +
      "catalog database during backup and recovery operations. The recovery catalog user will be granted the " +
      "necessary roles and privileges, if needed, to create and access the recovery catalog." },
    { "ADD_REVIEW_TITLE", "Add Recovery Catalog: Review" },
    { "ADD_REVIEW_FUNC", "Review" },
    { "ADD_REVIEW_INTRO1", "The recovery catalog database will be configured in Enterprise Manager." },
    { "ADD_REVIEW_DATABASE", "Recovery Catalog Database" },
    { "ADD_REVIEW_USER", "Recovery Catalog User" },
    { "ADD_REVIEW_ADD_ROLE", "Role to Add to Recovery Catalog User" },
    { "ADD_REVIEW_ADD_PRIV", "Privilege to Add to Recovery Catalog User" },
    { "ROLE_RECOVERY_CATALOG_OWNER", "RECOVERY_CATALOG_OWNER" },
    { "PRIV_CREATE_TYPE", "CREATE TYPE" },
    { "ADD_FINISH", "Finish" },
    { "EDIT_DATABASE_TITLE", "Edit Recovery Catalog: Database" },
    { "EDIT_CREDS_TITLE", "Edit Recovery Catalog: Credentials" },
    { "EDIT_USER_TITLE", "Edit Recovery Catalog: User" },
    { "EDIT_REVIEW_TITLE", "Edit Recovery Catalog: Review" },
    { "REMOVE_TITLE", "Remove Recovery Catalog" },
    { "REMOVE_INTRO", "The recovery catalog database will be removed from Enterprise Manager. The recovery catalog " +
      "schema will also be dropped from the recovery catalog database unless you choose to keep the recovery catalog." },
    { "REMOVE_DROP_CATALOG_CHECK", "Drop the recovery catalog schema" },
    { "REMOVE_DROP_CATALOG_TIP", "All registered databases will be impacted by this operation." },
    { "REMOVE_CREDS_HOST_INTRO", "To drop the recovery catalog schema, specify the operating system username and " +
      "password of the recovery catalog database machine along with the recovery catalog username and password." },
    { "UPGRADE_TITLE", "Upgrade Recovery Catalog" },
    { "UPGRADE_INTRO", "If necessary, the existing recovery catalog will be upgraded to the latest version of the " +
      "recovery catalog schema. Any currently registered databases will continue to work with the latest version " +
      "of the recovery catalog." },
    { "UPGRADE_CREDS_HOST_INTRO", "To upgrade the recovery catalog schema, specify the operating system username " +
      "and password of the recovery catalog database machine along with the recovery catalog username and password." },
    { "SELECT_USER_TITLE", "Search And Select: User" },
    { "SELECT_USER_OBJECT", "User" },
    { "SELECT_USER_SEARCH_ITEM", "To find your item, enter a word in the text field, then select the " +
      "\"Go\" button. To see a list of all items, clear the search box and click the \"Go\" button." },
    {"MSG_NO_ITEMS_FOUND", "No items found."},
    {"PP_TITLE_ADD", "Configuring Catalog"},
    {"PP_HEADER_ADD", "Configure Catalog"},
    {"PP_MESSAGE_ADD", "Attempting to configure catalog"},
    {"PP_TITLE_REMOVE", "Dropping Catalog"},
    {"PP_HEADER_REMOVE", "Drop Catalog"},
    {"PP_MESSAGE_REMOVE", "Attempting to drop catalog"},
    {"NOT_AVAILABLE", "n/a"},
    {"WARNING_MAIN_TEXT", "The target database is already registered in a recovery catalog.  Are you sure you want to register it in another recovery catalog?"},
    {"WARNING_HEADER", "Warning"},
    {"RC_SETTINGS_ERROR_FOR_PHY_STBY", "You cannot configure the recovery catalog settings for a physical standby database. " +
      "Instead, you must configure the recovery catalog settings for the primary database ''{0}''."},    
    {"APPLY", "Apply"},
    {"DATABASE", "Database"},
    {"VIRTUAL_CATALOG", "Virtual Catalog"},
    {"VIRTUAL_PRIVATE_CATALOG", "Virtual Private Catalog"},
    {"THE_OPERATION_IS_SUCCESSFUL", "The operation completed successfully."},
    {"THE_OPERATION_FAILED", "The operation failed."},
    {"PRIV_REGISTER_NONE", "Current Privilege: None"},
    {"PRIV_REGISTER_DATABASE", "Current Privilege: REGISTER DATABASE"},
    {"PRIV_CATALOG_FOR_DATABASE", "Current Privilege: CATALOG FOR DATABASE"},
    {"PRIV_REGISTER_BOTH", "Current Privilege: REGISTER DATABASE and CATALOG FOR DATABASE"},
    {"ADD_VIRTUAL_CATALOG", "Add Virtual Catalog"},
    {"BUT_ADD_BASE_CATALOG", "Add Base Catalog"},
    {"BUT_ADD_VPC", "Add Virtual Private Catalog"},
    {"COL_USERNAME", "Catalog Owner Username"},
    {"COL_CATALOG_USERNAME", "Catalog Username"},
    {"COL_TYPE", "Catalog Type"},
    {"COL_DATABASE", "Catalog Database"},
    {"COL_VERSION", "Catalog Version"},
    {"COL_AVAILABILITY", "Availability"},
    {"TIP_ADD_VPC", "Add Virtual Private Catalog only applies to base catalog."},
    {"CATALOGS_TABLE_SUMMARY", "Recovery Catalogs Table"},
    {"VPC_YES", "Virtual Private Catalog"},
    {"VPC_NO", "Base Catalog"},    
    {"VPC_TAB_MANAGE_CATALOG_OWNER", "Manage Catalog Owner Role"},
    {"VPC_TAB_MANAGE_REGISTER", "Manage Register Database Privilege"},
    {"VPC_TAB_CREATE_VPC", "Create Virtual Catalog"},    
    {"VPC_DBINFO_COL_NAME", "Name"},
    {"VPC_DBINFO_COL_TYPE", "Type"},
    {"VPC_DBINFO_COL_HOST", "Host"},    
    {"VPC_HDR_ADD_VPC", "Add Virtual Private Catalog"},
    {"VPC_HDR_EDIT_VPC", "Edit Virtual Private Catalog"},
    {"VPC_SHDR_VPC_USER", "Virtual Private Catalog User"},
    {"VPC_SHDR_CATA_DB_CREDS", "Catalog Database Credentials"},
    {"VPC_SHDR_REGISTER_PRIVILEGE", "Register Database Privilege"},
    {"VPC_SHDR_EDIT_CATALOG_OWNER_ROLE", "Manage Recovery Catalog Owner Role"},
    {"VPC_SHDR_EDIT_REGISTER_PRIVILEGE", "Manage Register Database Privilege"},
    {"VPC_INST_SPECIFY_VPC_USER", "Specify a virtual private catalog user."},
    {"VPC_INST_CATA_DB_CREDS", "Specify the credentials for the base catalog database."},
    {"VPC_INST_CATA_DB_OWNER_CREDS", "Specify base catalog owner credentials."},
    {"VPC_INST_SPECIFY_PRIVILEGE", "Select a database registering privilege."},
    {"VPC_OPT_REGISTER_ALL", "Register any target database"},
    {"VPC_OPT_REGISTER_SELECT", "Register selected database"},
    {"VPC_OPT_EDIT_GRANT_REGISTER_ALL", "Grant REGISTER DATABASE privilege to this user"},
    {"VPC_OPT_EDIT_REVOKE_REGISTER_ALL", "Revoke REGISTER DATABASE privilege from this user"},
    {"VPC_OPT_EDIT_REGISTER_SELECT", "Allow register selected database"},
    {"VPC_OPT_GRANT_CATALOG_FOR_DATABASE", "Grant CATALOG FOR DATABASE privilege to this user"}, 
    {"VPC_OPT_REVOKE_CATALOG_FOR_DATABASE", "Revoke CATALOG FOR DATABASE privilege to this user"},
    {"VPC_OPT_GRANT_CATALOG_OWNER_ROLE", "Grant RECOVERY_CATALOG_OWNER role to this user"},
    {"VPC_OPT_REVOKE_CATALOG_OWNER_ROLE", "Revoke RECOVERY_CATALOG_OWNER role from this user"},    
    {"VPC_PROM_VPC_USERNAME", "Virtual Private Catalog Username"},
    {"VPC_PROM_VPC_PASSWORD", "Virtual Private Catalog Password"},
    {"VPC_PROM_CATALOG_OWNER_USERNAME", "Base Catalog Owner Username"},
    {"VPC_PROM_CATALOG_OWNER_PASSWORD", "Base Catalog Owner Password"},
    {"VPC_PROM_CATALOG_DATABASE", "Catalog Database"},
    {"VPC_PROM_BASE_CATALOG_DATABASE", "Base Catalog Database"},    
    {"VPC_ERR_CAN_ONLY_ADD_BASE", "Add Virtual Private Catalog only applies to base catalog."},
    {"VPC_ERR_CONNECT_CATALOG_DB", "Connect catalog database error"},
    // VPC set operation
    {"VPC_ACT_GRANT_OWNER", "Grant RECOVERY_CATALOG_OWNER role"},
    {"VPC_ACT_REVOKE_OWNER", "Revoke RECOVERY_CATALOG_OWNER role"},
    {"VPC_ACT_GRANT_REGISTER", "Grant REGISTER DATABASE privilege"},
    {"VPC_ACT_GRANT_REGISTER_SELECT", "Grant register selected database privilege"},
    {"VPC_ACT_GRANT_CATALOG_FOR_DATABASE", "Grant CATALOG FOR DATABASE privilege"},
    {"VPC_ACT_REVOKE_REGISTER", "Revoke REGISTER DATABASE privilege"},
    {"VPC_ACT_REVOKE_REGISTER_SELECT", "Revoke register selected database privilege"},
    {"VPC_ACT_REVOKE_CATALOG_FOR_DATABASE", "Revoke CATALOG FOR DATABASE privilege"},    
    {"VPC_ACT_REVOKE_ALL", "Revoke all register database privileges"},
    {"VPC_ACT_CREATE_VPC", "Create virtual private catalog"},
    {"VPC_ACT_REMOVE_VPC", "Remove virtual private catalog"},
    // VPC message
    {"VPC_MSG_GRANT_OWNER", "Grant RECOVERY_CATALOG_OWNER role {0}."},
    {"VPC_MSG_REVOKE_OWNER", "Revoke RECOVERY_CATALOG_OWNER role {0}."},   
    {"VPC_MSG_GRANT_REGISTER", "Grant register database privilege {0}."},
    {"VPC_MSG_REVOKE_REGISTER", "Revoke register database privilege {0}."},
    {"VPC_MSG_CREATE_VPC", "Create virtual private catalog {0}."},
    {"VPC_MSG_REMOVE_VPC", "Remove virtual private catalog {0}."},
    {"VPC_MSG_SUCCESS", "succeeded"},
    {"VPC_MSG_FAILED", "failed"},
    {"VPC_MSG_ERROR", "error"},
    
    // VPC tips
    {"VPC_TIP_REGISTER_DATABASE", "REGISTER DATABASE: The ability to register new databases with this recovery catalog."},
    {"VPC_TIP_CATALOG_FOR_DATABASE", "CATALOG FOR DATABASE: The ability to access to the recovery catalog to the specified user."}
  };

  /**
   * ListResourceBundle calls this when the bundle is first queried and reads the returned pairs
   * into its lookup map. Later lookups use that map and do not call this method again.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. A change made to it from code in
    // the same package before the bundle's first lookup would show up in the loaded text. After
    // that load, the bundle keeps serving what it already read.
    return contents;
  }
}
