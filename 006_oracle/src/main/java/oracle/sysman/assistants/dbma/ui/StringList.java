package oracle.sysman.assistants.dbma.ui;

import java.util.ListResourceBundle;

/**
 * This is the base bundle for the oracle.sysman.assistants.dbma.ui.StringList family.
 * ResourceBundle.getBundle picks a locale-specific class named with a suffix such as _fr when one
 * exists. Keys missing from that class fall back to this one through the parent chain.
 */
public class StringList extends ListResourceBundle
{
    /**
     * Each row is a pair of a String key and its display value. Lookup is exact and
     * case-sensitive, so "OK", "Yes" and "YES_LABEL" are all separate keys.
     */
    static final Object[][] contents =
        {
          { "DBMA_TITLE",               "Database Upgrade Assistant" },
          { "WELCOME_TITLE",            "Welcome" },
          { "WELCOME_MESSAGE",          "The Database Upgrade Assistant (DBUA) interactively steps you through upgrading your database to Oracle Database 11g Release 1 (11.1).\n\nIt can be used to perform major release upgrades from previous versions (Oracle9i Release 9.2.0, Oracle10g Release 10.1.0 and Oracle 10g Release 10.2.0) as well as apply new patchsets. Additionally, DBUA can be used to upgrades databases created using any edition of  the Oracle Database software, including Express Edition (XE) databases."  },
                                                                                                                         
          { "WELCOME_AGAIN",            "Do not display this page again" },
          { "SKIP_WELCOME",             "This file indicates the presence of Welcome Screen"},
          { "DATABASEPAGE_TITLE",       "Databases" },
          { "DATABASES_AVAILABLE",      "Select the database that you want to upgrade." },
          { "DATABASE_LABEL",           "Available Databases:" },  

          { "ORATAB_FILE_LOCATION",       " If you do not see the database that you want, make sure that an entry with the database name exists in the {0} file." },	
          { "SYSDBA_TITLE",               "SYSDBA User" },
          { "SYSDBA_PARA",                "You do not have operating system authentication. Specify a user with SYSDBA privileges." },
          { "SYSDBA_USERNAME",            "Username:" },
          { "SYSDBA_PASSWORD",		  "Password:" },
	  { "DATABASENAME_TITLE",	  "Database Name" },
	  { "DATABASE_SELECTION",	  "Select" },
	  { "DATABASE_SID_LABEL",         "Database" },
          { "VERSION_LABEL",              "Version" },
          { "DATABASE_HOME_LABEL",        "Oracle Home" },
          { "USERNAME",                   "Username" },
          { "PASSWORD",		          "Password" },
	  { "USER_INFO_MSG",              "Verifying password(s). Please wait..." },
          { "ORACLE_ALERT_TITLE",	  "Database Upgrade Assistant"},
          { "ORACLE_ALERT_TITLE_ERROR",	  "Database Upgrade Assistant: Error"},
          { "DB_INFO_MSG",                "Getting database information. Please wait..." },
          { "DB_SPACE_INFO_MSG",          "Checking for adequate disk space. Please wait..." },
          { "ASM_INFO_MSG",               "Getting ASM information. Please wait..." },
          { "VALIDATION_MSG",             "Validating selections. Please wait..." },
          { "BACKUP_PAGE_TITLE",          "Backup" },
          { "BACKUP_PARA1",               "Oracle strongly recommends that you back up your database before starting the upgrade. If errors occur during the upgrade, you may need to restore the database from the backup." },
          { "BACKUP_PARA2",               "Would you like to backup your database?" },
          { "BACKUP_CHOICE1",             "Backup database" },
          { "BACKUP_CHOICE2",             "I would like this tool to back up the database." },
          { "BACKUP_PARA3",               "If you select this option, the Database Upgrade Assistant will perform a offline backup of the database. A script will be created to restore the database. All files will be placed in the specified backup directory." },
          { "BACKUP_DIRECTORY_LABEL",     "Backup Directory:" },
          { "BACKUP_DIALOG_MSG",          "Select a backup directory:" },
          { "DIRECTORY_INVALID",          "You have entered an invalid location for your backup." },
          { "DIRECTORY_EXISTS",           "Backup directory already exists. Do you want to continue?" },
          { "BROWSE_BTN",                 "Browse ..." },
          { "CANCEL",                     "Cancel" },
          { "OK",                         "   OK   " },
	  { "Ignore",                     "Ignore" },
	  { "Abort",                      "Abort" },
	  { "Yes",                        "Yes" },
	  { "No",                         "No" },
          { "Help",                       "Help" },
          { "RESULT_PAGE_TITLE",          "Database Upgrade Assistant: Upgrade Results" },
          { "RESULTS_GROUP",              "Upgrade Results" },
          { "USER_ACCONT_CONFIG",         "All new users added to the database as part of the upgrade, have been locked and the passwords have expired. You can unlock and set user passwords from the Password Configuration dialog box." },
          { "DB_RESTORE_DATABASE",        "If you are not satisfied with the upgrade results, click Restore Database, to restore the old database. All the changes made during upgrade will be reverted." },
          { "MIG_SUMMARY_BTN",              "Upgrade Summary" },
          { "CONFIG_PSSWD_BTN",           "Configure Database Passwords..." },
          { "RESTORE_DB_BTN",           "Restore Database" },
          { "RESTORE_SETTINGS_BTN",           "Restore Settings Only" },
          { "CONFIG_PASSWD_GROUP",        "Password Management" },
          { "CANCEL_MESSAGE",             "Are you sure you want to exit this application?" },
          { "DBMA_MESSAGE_TITLE",         "Database Upgrade Assistant" },
          { "DBMA_ERROR_MESSAGE_TITLE",   "Database Upgrade Assistant: Error" },
          { "EXAMPLE",                    "EXAMPLE" },
          { "PROGRESS_SUBTITLE",          ": Progress" },
          { "EXIT_BUTTON",                "Close" },
          { "MIG_SUMMARY_TITLE",            "Upgrade Summary" },
          { "MIG_SUMM_LOAD_MSG",          "Loading Upgrade Summary. Please wait..." },
          { "NET_CONF_PAGE_TITLE",        "Network Configuration for the database" },
          { "DB_RESTORE_SETTINGS_ONLY",   "If you are not satisfied with the upgrade results, click Restore Settings Only. This will revert only those changes made to any of the config files during the upgrade.\nNote: This will not restore the database, because the backup was not performed with the Database Upgrade Assistant." },
          { "RESTORE_DB_INFO_MSG",        "Restoring database. Please wait..." },
          { "SUMMARY_PAGE_TITLE",            "Summary" },
          { "SUMMARY_NOTE",               "DBUA will shutdown the database during the upgrade process. The Database will not be available for general use during the upgrade process." },
	  { "SUMMARY_DB_PLUS_ASM_NOTE",   "DBUA will shutdown the database and the ASM during the upgrade process. The Database will not be available for general use during the upgrade process. " },
          { "RECOMMEND_DB_USES_ASM_TAKE_BKUP",   "Oracle strongly recommends that you back up your database before starting the upgrade. If the upgrade fails for some reason, you may need to restore the database from the backup." },
          { "ASM_SUMMARY_NOTE",          "DBUA will shutdown the ASM during the upgrade process. ASM, and the databases using ASM will not be available for general use during the upgrade process." },
          { "SUMMARY_NOTE_UPGRADE_IN_HOURS",    "The upgrade will take approximately {0} hours. This estimate does not include the time required for recompiling invalid objects." },
          { "SUMMARY_NOTE_UPGRADE_IN_HOURS_AND_MINUTES",    "The upgrade may take approximately {0} hours and {1} minutes. This estimate does not include the time required for recompiling invalid objects." },
	  { "ENV_VAR_SUBSTN_DLG_TITLE",              "Initialization Parameters with Environment Variables"},
	  { "INIT_PARAMETER",               "Parameter" },                     
	  { "ENV_VARIABLE",                 "Value Found" },                 
	  { "ENV_VARIABLE_VALUE",           "Value To Be Used"},           
          { "HELP_BUTTON",                "Help"},
	  { "ENV_VAR_SUBSTN_DLG_DESC",        "The database has the following initialization parameter(s) where environment variable have been used in the value. These parameters may give error when starting the database in the new database version. Specify values of the respective initialization parameters after substituting the environment variables."},
	  { "CONF_OBS_INIT_PARAMS",        "The following parameters will be removed from the Initialization Parameter list."},
	  { "ENV_VAR_SUBSTN_DLG_NOTE",        "If any of the values is left empty then the parameter will be removed from the initialization parameter file."},

          { "WELCOME_MESSAGE_DETAIL_1", "The Assistant automates the upgrade process by performing all the tasks you normally accomplish manually. The Assistant:\n- Identifies database options that must be upgraded\n- Checks for disk space and tablespace requirements\n- Optionally, move database files\n- Optionally, backs up all necessary files\n\nDuring the upgrade process, the Assistant:\n- Runs all the necessary scripts\n- Updates obsolete Initialization Parameters\n- Shows the upgrade progress\n- Writes detailed trace and logging files\n- Optionally, configures the database with Oracle Enterprise Manager\n\nWhen the upgrade is complete, the Assistant provides a results dialog, describing all the details of the upgrade." },
          { "WELCOME_MESSAGE_HA_DETAIL_1", "The Assistant automates the upgrade process by performing all the tasks you normally accomplish manually. The Assistant:\n- Identifies database options that must be upgraded\n- Checks for disk space and tablespace requirements\n- Optionally, backs up all necessary files\n\nDuring the upgrade process, the Assistant:\n- Runs all the necessary scripts\n- Updates obsolete Initialization Parameters\n- Configures Real Application Clusters High Availability extensions services\n- Shows the upgrade progress\n- Writes detailed trace and logging files\n\nWhen the upgrade is complete, the Assistant provides a results dialog, describing all the details of the upgrade." },
          { "USER_INPUT_MESSAGE", "Waiting for the input..." },
	  { "LOCALSID_DIALOG_TITLE", "Enter a local instance name" },
	  { "ENTER_LOCAL_SID_DESC", "Please make sure all the instances of the cluster \ndatabase \"{0}\" are running and enter the local\ninstance name." },
	  { "ENTER_LOCAL_SID_NAME", "Local Instance Name" },
	  { "GET_RACG1_ENV", "Enter RAC Guard environment" },
	  { "RACG1_ENV_DESC", "Enter values for RAC Guard environment variables" },
	  { "CHECK_PFS_PACKS", "Checking PFS packs status for the database \"{0}\".\nPlease wait..." },
	  { "START_PFS_PACKS", "Starting PFS packs for the database \"{0}\".\nPlease wait..." },
	  { "DATABASE_SELECTED", "Database selected" },
          { "INSTANCE_NAME", "Instance Name" },
          { "NODE_NAME", "Node Name" },
          { "STATUS_LABEL", "Status" },
          { "ACTIVE", "active" },
          { "INACTIVE", "inactive" },
          { "SYSAUX_TABLESPACE_NAME_TITLE",  "SYSAUX Tablespace" },
          { "SYSAUX_PARA",  "Oracle Database 11g requires a SYSAUX tablespace that serves as an auxiliary tablespace to the SYSTEM tablespace. Most of the SYSAUX tablespace properties are set automatically and cannot be modified. However, you can specify the following properties:" },
          { "SYSAUX_DATAFILE",            "Datafile:" },
          { "BYTES_LABEL",            "Bytes" },
          { "KBYTES_LABEL",            "K Bytes" },
          { "MBYTES_LABEL",            "M Bytes" },
          { "GBYTES_LABEL",            "G Bytes" },
          { "DATAFILE_AUTOEXTEND",        "Automatically extend datafile when full (AUTOEXTEND)" },		
          { "DATAFILE_REUSE",   	  "Reuse Existing File Name" },
          { "DATAFILE_SIZE",              "Size" },
          { "DATAFILE_INCREMENT",         "Increment:" },
          { "DATAFILE_MAX_SIZE",          "Maximum Size" },
          { "DATAFILE_SIZE_UNLIMITED",    "Unlimited" },
          { "DATAFILE_SIZE_VALUE",    "Value" },
          { "REDO_LOGS_NAME_TITLE",  "Redologs" },
          { "REDOLOGS_PARA",  "Oracle Database 11g requires redo logs to be of atleast 4MB in size for better performance." },
          { "OLD_FILE_NAME",  "Old File Name" },
          { "NEW_FILE_NAME",  "New File Name" },
          { "THREAD_NUMBER",  "Thread #" },
          { "GROUP_NUMBER",  "Group #" },
          { "SERVER_PARAMETER_FILE_PAGE_TITLE",            "Server Parameter File" },
          { "SPFILE_PARA",                "Oracle strongly recommends using a server parameter file (SPFILE) for storing database parameter settings. SPFILE parameter settings are stored in a binary format, eliminating the need for client-side init.ora files."},	
          { "USE_SPFILE",		       "Use Server Parameter File(SPFILE)" },		
          { "SPFILE_DATAFILE",         "File Name:" },
          { "PARALLEL_RECOMPILE_TITLE",  "Recompile Invalid Objects" },
          { "PARALLEL_LABEL_NO",  "Do not use parallelism" },
          { "PARALLEL_LABEL_YES",  "Use parallelism"	},
          { "RECOMPILE_PARA", 
            "Upgrade process will invalidate objects in the database.  " +
             "You may recompile invalid objects during upgrade.  " +
             "Doing so will increase db upgrade time but minimizes " +
             "subsequent latencies caused by on-demand automatic " +
             "recompilation at runtime. Oracle recommends recompiling of "+
             "invalid objects as a part of upgrade."},
          { "RUN_UTLRP",   "Recompile invalid objects at the end of upgrade" },
          { "PARALLEL_RECOMPILE_PARA", 
            "Parallel recompilation reduces the time taken to recompile invalid objects. Based on the number of CPUs detected, Oracle has set the following default degree of parallelism."}, 
          { "CPU",         "Degree of Parallelism:" },
          { "HA_CONFIG_SERVICE_DESC",  "You are upgrading a cluster database. Add all desired database services in the left panel. For each database service, use the right panel to specify the high availability configuration settings and the TAF policy."},
          { "DISABLE_ARCHIVE_LOG_MODE", "Turn off Archiving and Flashback logging, for the duration of upgrade"},
          { "DISABLE_ARCHIVE_LOG_MODE_DESC", "The database is running in archiving or flashback logging mode. Disabling archive and flashback features for the duration of upgrade reduces the time and disk space required for the upgrade. If you choose to disable archiving or flashback logging, Oracle recommends that you perform an off-line backup immediately after the upgrade."},
          { "DATABASE_UPGRADEABLE_LABEL", "Upgradeable" },
          { "YES_LABEL", "Yes" },
          { "NO_LABEL", "No" },
          { "UPGRADE_INFORMATION_TITLE", "Upgrade Information" },
          { "WELCOME_FROM_OUI_MESSAGE", "The Database Upgrade Assistant interactively steps you through upgrading your database/ASM to Oracle Database 11g Release 1 (11.1). Confirm the database/ASM upgrade information below:\n\n" },	
	  { "DATABASE_SID_PASSED", "Oracle Database = {0} " },
	  { "ASM_SID_PASSED", "ASM = {0} " },
          { "DATABASE_HOME_PASSED", "Oracle Home = {0} " },
          { "ORACLE_BASE_PASSED",   "Oracle Base = {0} " },
	  { "UPG_OPERATIONS_PAGE_TITLE", "Upgrade Operations" },
          { "UPG_OPERATIONS_PAGE_DESC", "Select the operation that you want to perform:"},
	  { "DB_UPG_OPERATION",          "Upgrade a Database" },
          { "DB_UPG_OPERATION_DESC",      "This operation upgrades the database to 11g Release 1 (11.1)." },
	  { "ASM_UPG_OPERATION",          "Upgrade Automatic Storage Management Instance" },
          { "ASM_UPG_OPERATION_DESC",    "This operation upgrades only the Automatic Storage Management Instance on the system to 11g Release 1 (11.1) " },
          { "ORACLE_BASE_PAGE_TITLE",       "Diagnostic Destination"},
          { "DIAGNOSTIC_DEST_PAGE_TITLE",       "Diagnostic Destination"},
          { "ORACLE_BASE_PAGE_DESC","ORACLE_BASE specifies the base."},
          { "ORACLE_BASE_PAGE_DESC","ORACLE_BASE specifies the top level directory for OFA-compliant installations."},
          { "ORACLE_BASE_LABEL","Oracle Base:"},
          { "DIAGNOSTIC_DEST_WARNING", "The ORACLE_BASE value in your environment \"{0}\" is different from the one specified during installation \"{1}\".  DBUA uses ORACLE_BASE to derive default file locations for upgrade. Are you sure you want to use the new ORACLE_BASE setting ?"},  
          { "DIAGNOSTIC_DEST_DESC","Diagnostic destination is the default location to store " +
             "Oracle trace and diagnostic files.  It replaces the initialization " +
             "parameter settings for background dump destination, " +
             "user dump destination and core dump destination " +
             "from earlier releases."},  
	  { "DIAGNOSTIC_DEST_LABEL",  "Diagnostic Destination:" },
          { "INITFILE_DIALOG_TITLE", "Initialization Parameter Filename" },
          { "ENTER_PFILE_DESC", "The Upgrade Assistant failed in bringing up the database {0}. Oracle Home {1} obtained from file {2} was used to connect to the database. Either the database is not running from Oracle Home {1} or the correct Initialization Parameter file (pfile) was not found.\nTo start the database, Oracle needs the pfile. Provide the full path name of the init file for the database {0}.\n" },
          { "ENTER_PFILE_NAME", "Init Filename" },
	  { "DATABASE_AREA_TITLE",        "Database File Locations" },
	  { "DATABASE_AREA_OPTION",          "Use Common Location for All Database Files" },
	  { "MAP_FILE_OPTION",          "Use a Mapping File to Specify Location of Database Files" },
          { "NO_REMAP_OPTION",     "Do Not Move Database Files as Part of Upgrade" },
	  { "DATABASE_AREA",            "Database Area:" },
          { "DATABASE_AREA_DESC",            "If you want to specify different locations for database files, choose 'Use a Mapping File to Specify Location of Database Files' option. A sample mapping file has been generated in the logging location. You could edit the property values of the mapping file to specify a location for each database file." },
          { "FILE_LOCATIONS_DESC",            "Specify locations for the Database files to be created:" },
          { "TEMPALTE_LOCATIONS_OPTION", "Use Database File Locations from Template" },
          { "DATABASE_FILE_LOCATION",   "Database Files Location:" },
          { "MAP_FILE_LOCATION",   "Mapping File:" },
          { "USE_OMF",   "Use Oracle-Managed Files" },
	  { "VARIABLES_BUTTON",	"File Location Variables..." },
	  { "DB_CREATE_FILE_DEST_LABEL",  "Database Area" },
	  { "DATABASE_DEST_LABEL",  "Database Files Location" },
	  { "MULTIPLEX_REDO",  "Multiplex Redo Logs and Control Files..." },
	  { "MAP_FILE_BROWSE_TITLE",  "Database Files Mapping File" },
      { "USER_ASM_LABEL",   "Use Automatic Storage Management" },
      { "DB_NAME_PAGE_TITLE",   "Rename Database" },
      { "DB_NAME_PAGE_DESC",   "The name of this Express Edition database is \"{0}\".  The database needs to be renamed as part of the upgrade to Standard or Enterprise Edition." },
      { "GDB_NAME_DESC" ,"An Oracle database is uniquely identified by " +
	  "a Global Database Name, typically of the form \"name.domain\"."},
      { "GDB_NAME_LABEL","Global Database Name:"},
      { "SID_DESC","A database is referenced by at least one Oracle instance" +
	  " which is uniquely identified from any other instance on this computer " +
	  "by an Oracle System Identifier (SID)."},
      { "SID_LABEL","SID:"},
      { "OPS_SID_LABEL","SID Prefix:"},
      { "OPS_SID_DESC", "A database is referenced by an Oracle instance on each cluster database node. Each instance is uniquely identified by an Oracle System Identifier (SID). For each cluster database instance, the SID is comprised of a common prefix for the database and a number for each instance that is automatically generated. A suggested SID prefix has been entered for you which you can accept or change to a value you prefer."},
      { "APEX_CREDENTIAL_TITLE",   "Application Express Credentials" },
      { "APEX_PASSWORD_USAGE",   "Please specify a new password for Application Express administrator." },
      { "APEX_PASSWORD_LABEL",   "Password:" },
      { "APEX_CONFIRM_PASSWORD_LABEL",   "Confirm Password:" },
       { "MOVE_DATABASE_FILES_TITLE",   "Move Database Files" },
       { "MOVE_DATABASE_FILES_DESC",   "Specify if you want to move the database files during the upgrade process." },
       { "MOVE_OPTION",   "Move Database Files during Upgrade" },
       { "MOVE_OPTION_INSTRUCTION",   "Select the storage mechanism you would like to use for the database." },
       { "FILE_SYSTEM",   "File System" },
       { "FILE_SYSTEM_DESC",   "Use the File System for Database storage." },
       { "AUTOMATIC_STORAGE_MANAGEMENT",   "Automatic Storage Management (ASM)" },
       { "AUTOMATIC_STORAGE_MANAGEMENT_DESC",   "Automatic Storage Management simplifies database storage administration and optimizes database layout for I/O performance. To use this option, an ASM instance should exist on this host with configured disk groups, otherwise, please use DBCA to create an ASM instance and necessary disk groups on this host then re-start the DBUA." },
	   { "OSM_PASSWORD_DESC",   "Specify SYS password to connect the ASM instance. The password is required to configure the Enterprise Manager." },	  
	 	 
    };

    /**
     * ListResourceBundle calls this to get its key/value rows. It must return a non-null array of
     * two-element rows, or building the lookup map fails.
     */
    @Override
    public Object[][] getContents()
    {
        // This returns the shared static array itself, not a copy. ListResourceBundle reads it
        // once per bundle instance to fill its lookup map, so anything that modifies the returned
        // rows affects every bundle created after the change.
        return contents;
    }
}
