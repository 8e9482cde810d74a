/*
 * A ListResourceBundle whose entries are message key and text pairs, held in one static table that
 * getContents hands to the bundle machinery; a lookup such as getString("FILE_COPY_ERR") returns
 * the text stored beside that key. Texts with numbered arguments like {0} and {1} are
 * java.text.MessageFormat patterns: formatting "Unable to copy the file \"{0}\" to \"{1}\"." with
 * the arguments "a" and "b" gives Unable to copy the file "a" to "b". In such a pattern a doubled
 * single quote, as in product''s or ''All Initialization Parameters'', stands for one quote
 * character, because MessageFormat treats a lone quote as the start of quoted text. The keys are
 * the names callers look up, so renaming a key here breaks every lookup of the old name. Any
 * bundle that extends or replaces this one for another locale must use the same keys.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

/**
 * The <CODE>MessageList</CODE> class contains the message catalog of the
 * assistants' utilities (English base of MessageList_de): the messages that the utilities use.
 */
public class MessageList extends ListResourceBundle
{

  /**
   * An array containing the messages that are used by the utilities
   */
  static final Object[][] contents =
  { { "HASI_DB_REGISTRATION", "Registering the database with the clusterware" },
  { "DS_CREATE_ERROR", "Unable to create the database entry in the directory service." },
  { "DS_DELETE_ERROR", "Unable to delete the database entry from the directory service." },
  { "DSI_CREATE_ERROR", "Unable to configure the directory service integration." },
  { "DSI_IMPORT_CERTIFICATE_ERROR", "Unable to import the certificate into the wallet." },
  { "NO_SCHEMA_ERROR", "The product's directory schema does not exist in the directory service." },
  { "INCOMPATIBLE_SCHEMA_ERROR", "Incompatible version of the product's directory schema" },
  { "REQUIRED_SCHEMA_NOTE",
    "Registering a 10g database requires the product''s directory schema version {0} or higher. The current version of the product''s directory schema in your directory service is {1}." },
  { "ASM_INSTANCE_NOT_VALIDATED",
    "ASM could not be validated. No disk group is mounted by ASM." },
  { "ASM_HOME_NOT_FOUND",
    "The clusterware home was not found. ASM must run from this home. " },
  { "NO_CONTEXT_ERROR", "The product's directory schema does not exist in the directory service." },
  { "INCOMPATIBLE_CONTEXT_ERROR", "Incompatible version of the product context." },
  { "REQUIRED_CONTEXT_NOTE",
    "Registering a 10g database requires the product context version {0} or higher. The current version of the product context in your directory service is {1}." },
  { "INCOMPATIBLE_RDBMS_SCHEMA_ERROR", "Incompatible version of the RDBMS schema." },
  { "REQUIRED_RDBMS_SCHEMA_NOTE",
    "Registering a 10g database requires version {0} or higher of the RDBMS schema. The current version of the RDBMS schema in your directory service is {1}." },
  { "INCOMPATIBLE_RDBMS_CONTEXT_ERROR", "Incompatible version of the RDBMS Context." },
  { "REQUIRED_RDBMS_CONTEXT_NOTE",
    "Registering a 10g database requires version {0} or higher of the RDBMS Context. The current version of the RDBMS Context in your directory service is {1}." },
  { "DS_UPGRADE_NODE", "Upgrade the directory service and register the database again." },
  { "FILE_COPY_ERR", "Unable to copy the file \"{0}\" to \"{1}\"." },
  { "RESTORE_FAILED", "The backup tool could not restore the data files. See the logs for details." },
  { "OSM_DG_NOT_MOUNTED_SI", "Disk group \"{0}\" does not exist or is not mounted." },
  { "DATABASE_OPTION_NOT_CHECKED", "Fatal error while finding out whether the database option \"{0}\" is present." },
  { "SQL_SCRIPT_EXECUTION_FAILED", "Error while running \"{0}\". See \"{1}\" for details." },
  { "RMAN_RECOVER_DATABASE_ERROR", "Error while recovering the database with RMAN" },
  { "RMAN_START_DATABASE_ERROR", "Error while starting the database with RMAN" },
  { "RMAN_RESTORE_CONTROL_FILE_ERROR", "Error while restoring the control file" },
  { "RMAN_UNABLE_TO_GET_UTIL_ERROR", "Unable to get RMANUtil" },
  { "RMAN_CONFIG_CLEAR_ERROR", "Error while clearing the RMAN configuration" },
  { "RMAN_CONFIG_PARALLELISM_ERROR", "Error while configuring the RMAN parallelism" },
  { "RMAN_CATALOG_BACKUPS_ERROR", "Error while cataloging the RMAN backups" },
  { "RMAN_UNCATALOG_BACKUPS_ERROR", "Error while uncataloging the RMAN backups" },
  { "RMAN_CREATE_BACKUP_PIECE_ERROR", "Error while creating the backup piece" },
  { "RMAN_BACKUP_CONTROL_FILE_ERROR", "Error while backing up the control file" },
  { "RMAN_MOUNT_DATABASE_ERROR", "Error while mounting the database" },
  { "RMAN_SHUTDOWN_DATABASE_ERROR", "Error while shutting down the database" },
  { "RMAN_SWITCH_DATABASE_ERROR", "Error while switching to the database copy" },
  { "RMAN_RECOVER_HOT_BACKUP_ERROR", "Error while recovering from the online backup" },
  { "RMAN_CREATE_HOT_BACKUP_ERROR", "Error while creating the online backup" },
  { "RMAN_CREATE_OFFLINE_BACKUP_ERROR", "Error while creating the offline backup" },
  { "RMAN_RESTORE_PDB_BACKUP_PIECE_ERROR", "Error while restoring the PDB backup piece" },
  { "RMAN_CLEAN_DATAFILE_ERROR", "Error while cleaning up the data file copy" },
  { "RMAN_FILE_BACKUP_HANDLE_ERROR", "Error while getting the backup handle" },
  { "DEFAULT_LISTENER_MIGRATION_PROMPT",
    "Default listeners of releases before 12c were found on the cluster in the following home:"
    + " {0}. 12c databases can be registered only with 12c listeners. Run"
    + " \"netca /crsupgrade\" from the clusterware home to migrate the default listener to the"
    + " clusterware home." },
  { "LISTENER_CONFIG_ERROR",
    "Unable to update the address list of listener \"{0}\" with the virtual IP addresses \"{1}\", {2}." },
  { "LISTENER_CONFIGURATION", "Listener configuration" },
  { "LISTENER_CREATE_FAILED", "The listener could not be created. The following error was returned: {0}" },
  { "LISTENER_DEFAULT_CREATE_PROMPT",
    "\n\nDo you want listeners on port 1521 with prefix LISTENER to be created automatically on nodes {0}"
    + "? To configure the listener with other properties,"
    + " run NetCA before you continue." },
  { "LISTENER_EXTENSION_FAILED", "The listener could not be extended. The following error was returned: {0}" },
  { "LISTENER_EXTENSION_PROMPT",
    "\n\nA local listener was found, configured with port: {0} and"
    + " listener name: {1}. Do you want listeners to be created automatically on nodes {2}"
    + "? To configure the listener with other properties,"
    + " run NetCA before you continue." },
  { "LISTENER_MIGRATION_FAILED", "The listener migration did not succeed. The following error was returned: {0}" },
  { "LISTENER_MIGRATION_PROMPT",
    "Listeners of releases before 12c were found on the cluster in home {0}. 12c databases can be registered only with"
    + " 12c listeners. Do you want to migrate the existing listeners to the current home?" },
  { "LISTENER_MIGRATION_START_FAILED",
    "The listener migration is complete, but one or more listeners could not be started." },
  { "LISTENER_VALIDATE_ERROR",
    "The network listener resources that the cluster database"
    + " high availability configurations need could not be found."
    + " Run NetCA from the clusterware home first"
    + " to create the default listener \"LISTENER\"." },
  { "REMOVE_SERVICE_MEMBER_FAILED",
    "Unable to remove the member services \"{0}\" from database \"{1}\", \"{2}\"." },
  { "STOP_SERVICE_FAILED",
    "Unable to stop the services \"{0}\" of cluster database \"{1}\", \"{2}\"." },
  { "ORA_ADR_PATH_NOT_SHARED", "The diagnostic destination directory \"{0}\" is not on a cluster file system"
    + " partition shared by all the nodes. For a cluster database the diagnostic"
    + " destination should be on a shared file system, so that the diagnostic data of all its instances"
    + " are kept in one place. To change the value given for the initialization parameter diagnostic_dest,"
    + " use the ''All Initialization Parameters'' button. Do you want to continue?" },
  { "ORA_ADR_PATH_IS_NOT_WRITABLE", "The diagnostic destination directory \"{0}\" does not exist or"
    + " is not writable on all the nodes. Create the directory and make it writable on all the nodes to continue." },
  { "DIR_CREATE_ERROR_OPS", "Directory \"{0}\" could not be created on all the nodes." },
  { "SERVICE_CREDENTIALS_TITLE", "Database Credentials" },
  { "SERVICE_CREDENTIALS_DESC", "Specify the passwords of the accounts that manage the database: SYS, SYSTEM and DBSNMP." },
  { "HA_VIP_TITLE", "Virtual IP Addresses" },
  { "HA_VIP_DESC", "The nodes of the cluster database:" },
  { "HA_SERVICES_TITLE", "Database Services" },
  { "AUTO_MAINT_TITLE", "Automatic Maintenance Tasks" },
  { "AUTO_MAINT_DESC", "In its maintenance windows the database gathers the optimizer statistics, runs the segment"
    + " advisor and the automatic SQL tuning advisor." },
  { "AUTO_MAINT_ENABLE", "Enable automatic maintenance tasks" } };

  /**
   * Returns the contents of the message list.
   */
  public Object[][] getContents()
  {
    // ListResourceBundle reads this table only the first time a key is looked up, and builds its
    // lookup map from it at that point. A null key or value anywhere in the table throws a
    // NullPointerException during that build. If a key appears twice, the later pair replaces the
    // earlier one. Every bundle instance gets the same static array.
    return contents;
  }
}
