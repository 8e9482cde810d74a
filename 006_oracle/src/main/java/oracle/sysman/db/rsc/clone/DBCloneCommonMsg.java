/*
 * Supplies the English user-interface text for the Clone Database wizard as a
 * java.util.ListResourceBundle: page titles and headers, prompts, hints, button labels, and error,
 * warning and information messages, each under a fixed string key. The shared key/value table is
 * the only state; getContents hands it to the ListResourceBundle machinery, which reads it once
 * into a hash map on the first lookup and answers every later getString or getObject call from
 * that map. Several values hold {0}, {1} and similar slots that a caller must fill, and a few keys
 * appear twice in the table.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 * As the class found under its plain base name, it serves as the fallback for every locale when
 * ResourceBundle.getBundle looks up this base name, unless a more specific locale-suffixed bundle
 * with the same base name supplies the key first. A key missing here and in any more specific
 * bundle makes getString throw MissingResourceException, so a key a caller relies on must be
 * renamed together with that caller.
 */
public class DBCloneCommonMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this only when it builds its lookup map, so the map matches the array
   * as it stands at the first key lookup; later changes to the array's rows are not picked up.
   * While loading, each row's first element is cast to String as the key, and a null key or null
   * value makes the load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // The array itself goes back, not a copy, so whatever ListResourceBundle reads is exactly the
    // field below.
    return contents; 
  }
  /**
   * Each row is a {key, text} pair. The map is filled in row order, so when a key repeats, the
   * later row replaces the earlier one; the repeated keys here (ERR_TITLE_TEXT, INFO_TITLE_TEXT,
   * SQL_EXCEPTION_ERR, INTERNAL_ERR) carry the same text both times, so lookups give the same
   * result either way. Values are returned raw: getString("SHUTDOWN_RESTART_TEXT") yields "The
   * database {0} must be shutdown and restarted.", and only a caller that formats it, for example
   * java.text.MessageFormat with argument "orcl", produces "The database orcl must be shutdown and
   * restarted." Entries with several slots, such as DELETE_BS_MSG_PROMPT with {0}, {1} and {2},
   * need their arguments in that order.
   */
  public final Object[][] contents =
  {
    {"SOURCE_OPTIONS","Source Options"},
    {"ARCHIVING_MODE","Archiving Mode"},    
    {"SELECT_DESTINATION","Select Destination"},
    {"DESTINATION_OPTIONS","Destination Options"},
    {"DESTINATION_CONFIGURATION","Database Configuration"},
    {"SCHEDULE", "Schedule"},
    {"REVIEW", "Review"},
    
    {"CANCEL_BUTTON_TEXT", "Cancel"}, 
    {"CONTINUE_BUTTON", "Continue"}, 
    {"SELECT_BUTTON_TEXT", "Select"},
    {"GO_BUTTON_TEXT", "Go"},
    {"CUSTOMIZE_BUTTON_TEXT", "Customize"},   
    {"OK_BUTTON_TEXT", "OK"},   
    {"SUBMIT_BUTTON_TEXT", "Submit Job"},
    {"VIEW_STATUS_BUTTON_TEXT", "View Status"},

    //Common component
    {"LOGIN","Login"},
    {"DATABASE","Database"},
    {"HOST_PROMPT","Host"},
    {"SEARCH","Search"},
    {"RESULTS","Results"},
    {"SEARCH_FOR_HOST_PROMPT","Search For Host"},
    
    //Source Options 
    {"BS_LOCATION_PROMPT","Staging Area Location"},
    {"SAVED_BS_LOCATION_PROMPT","Saved Staging Area Location"},
    {"RMAN_BS_LOCATION_PROMPT","RMAN Backup Location"},
    {"BS_LOCATION_SUB_DIR_PROMPT","Staging Area Location: subdirectory"},
    {"USERNAME_PROMPT","Username"},
    {"PASSWORD_PROMPT","Password"},
    {"DESCRIPTION_PROMPT", "Description"},
    {"NAME_PROMPT", "Name"},    
    {"GLOBAL_DB_NAME_PROMPT", "Global Database Name"},
    {"DB_VERSION_PROMPT", "Database Version"},
    {"OS_TYPE_PROMPT", "Operating System"},
    {"ORACLE_HOME_PROMPT", "Oracle Home"},
    {"MODE_PROMPT", "Archiving Mode"},
    {"SID_PROMPT", "Instance Name"},
    {"MB", "MB"},
    
    {"BACKUP_FILES", "Backup files"},
    {"YES", "Yes"},
    {"NO", "No"},
    
    {"ORACLE_BASE", "Oracle Base"},
  

    //error messages
    {"ERR_TITLE_TEXT", "Error"},
    {"ERR_MAIN_TEXT", "Examine and correct the following error(s), then re-try the operation."}, 
    
    //warning messages
    {"WARNING_TITLE_TEXT", "Oracle Enterprise Manager ({0}) - Clone Database: Warning"},
    {"WARNING_HEADER_TEXT", "Clone Database: Warning"},
    {"WARNING_MAIN_TEXT", "Examine the following warning(s), then continue the operation."},
    
    //informational messages
    {"INFO_TITLE_TEXT", "Information"},
    {"INFO_MAIN_TEXT", "Examine the following information, then continue the operation."},

    {"BS_LOCATION_ERR","A clone database staging area must be specified."},
    {"BS_LOCATION_INVALID","The specified directory is invalid."},
    {"BS_LOCATION_SUB_DIR_INVALID", "The default subdirectory under the staging area already exists. A unique subdirectory {0} will be created."},    
    {"INSUFFICIENT_SPACE_ERR","Insufficient disk space."},
    {"COL_HOST_ERR", "A host must be specified."},    
    {"COL_ORACLE_HOME_ERR", "Oracle Home must be specified."},
    {"HOST_USERNAME_ERR", "A host username must be specified."},    
    {"HOST_PASSWORD_ERR", "A host password must be specified."},    

    {"SQL_EXCEPTION_ERR", "SQL Exception"},    
    {"REMOTE_OP_ERROR", "Remote Operation Error"},
    {"INVALID_REP", "Invalid repository connection"},
    {"INVALID_TGT", "Invalid target name."},
    
    {"INTERNAL_ERR", "Internal Error"},
    {"GENERAL_ERROR", "Error"},
    {"LOGIN_ERROR", "Login Error"},
    {"GENERAL_WARNING", "Warning"},
    {"EXCEPTION", "Exception"},
    
    {"WANT_TO_CONTINUE", "Do you want to continue?"},
    {"NO_WRITE_PERMISSION", "The specified user does not have write permission in the specified location."},         
    {"NO_READ_PERMISSION", "The specified user does not have read permission in the specified location."},
    {"DIR_PATH_INVALID", "The specified directory path is invalid for the target platform."},
    {"RESERVED_STRING_USED", "Strings ':::' and '###' are reserved by this application and cannot be used."},
    {"RESERVED_STRING_USED_BY_SOURCE", "Strings ':::' and '###' are reserved by this application and cannot be used. Click 'Customize' to make changes."},
    {"LOCATION_NOT_EXIST", "The specified location does not exist."},
    {"DATABASE_NOT_OPEN", "The target database is not open. The database must be open to run Clone Database. (If the database is in NOARCHIVELOG mode, it will be restarted in mounted mode during the Clone Database job.)"},         
    {"TARGET_IS_REPOSITORY","The target database is managing the repository for Enterprise Manager and is in NOARCHIVELOG mode. Clone Database must shutdown and restart the database as part of the cloning operations which will bring down the web server. To clone this database, switch it to ARCHIVELOG mode then continue."},    
    {"READONLY_TBS", "One or more database tablespaces are READ ONLY. These tablespaces must be brought ONLINE or OFFLINE in order to proceed with this operation."},
    {"OFFLINE_DATAFILE_ONLINE_TBS","One or more ONLINE tablespaces contain datafiles that are OFFLINE. Either these tablespaces must be brought OFFLINE or the datafiles brought ONLINE in order to proceed with this operation."},   
    {"INCONSISTENT_PARAMETER_TEXT", "One or more inconsistent parameter 'log_archive_dest_n' exists when the source database is in NOARCHIVELOG mode. To switch the targeted database to ARCHIVELOG, inconsistent parameters should not exist. Please clear them before proceeding."},
    {"NO_ITEMS_FOUND", "(No items found)"},
    
    // Starting Page Texts
    {"STARTING_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Clone Database: Source Type"},
    {"STARTING_PAGE_HEADER","Clone Database: Source Type"},
    {"CLONE_SOURCE_QUESTION_PROMPT","From what do you want to clone?"},
    {"NEW_BACKUP_SET_PROMPT","A running database"},
    {"EXISTING_BACKUP_SET_PROMPT","A backup from a previous clone operation"},
    {"HOST_HINT", "Specify a host from where the source staging area can be located."},    

    {"COPY_DB_IIN_PROMPT", "Copy database files over Oracle Net"},
    {"COPY_DB_IIN_TIP", "Requires Oracle Net connection between source and destination hosts. Staging area is not required."},
    {"COPY_DB_SA_PROMPT","Copy database files via staging areas"},
    {"COPY_DB_SA_TIP","Requires staging areas on both source and destination hosts."},
    {"EXISTING_DB_PROMPT","An existing database backup"},
    {"RMAN_FULL_DB_PROMPT", "RMAN backup"},
    {"RMAN_FULL_DB_HINT", "A whole database backup performed typically as part of the regular backup strategy for this database."},
    {"EXISTING_BACKUP_SET_HINT", "A special backup saved in the staging area by Clone Database."},

    // Starting Page Overview
    {"OVERVIEW_TITLE", "Overview"},    
    {"OVERVIEW_SOURCE", "Clone Database uses RMAN to duplicate a database from:"},
    {"OVERVIEW_SOURCE1", " An open database in ARCHIVELOG mode, or"},
    {"OVERVIEW_SOURCE2", " An open database in NOARCHIVELOG mode (restart required), or"},
    {"OVERVIEW_SOURCE3", " An existing database backup"},    
    {"OVERVIEW_SOURCE4", " A saved staging area from previous cloning"},    

    {"OVERVIEW_OPERATION", "Clone Database offers the following options:"},
    {"OVERVIEW_OPERATION1", " Backs up each database file and stores it in a staging area"},
    {"OVERVIEW_OPERATION2", " Transfers each backup file from source to destination host"},
    {"OVERVIEW_OPERATION3", " Restores each backup file to the existing destination Oracle Home"},
    {"OVERVIEW_OPERATION4", " Recovers the cloned database with saved archived log files"},
    {"OVERVIEW_OPERATION5", " Opens the cloned database with resetlogs parameter"},

    {"OVERVIEW_COPY_NET", "Copy database files over Oracle Net"},
    {"OVERVIEW_COPY_NET_1", " Connects source and destination Oracle instances"},
    {"OVERVIEW_COPY_NET_2", " Copies database files over Oracle Net"},    
    {"OVERVIEW_COPY_NET_3", " Recovers and opens the cloned database"},    

    {"OVERVIEW_COPY_STG", "Copy database files via staging areas"},
    {"OVERVIEW_COPY_STG_1", " Backs up each database file and stores it in a staging area"},
    {"OVERVIEW_COPY_STG_2", " Transfers each backup file from source to destination host"},
    {"OVERVIEW_COPY_STG_3", " Restores each backup file to the existing destination Oracle Home"},
    {"OVERVIEW_COPY_STG_4", " Recovers the cloned database with saved archived log files"},
    {"OVERVIEW_COPY_STG_5", " Opens the cloned database with resetlogs parameter"},

    {"OVERVIEW_RMAN", "Use RMAN backup"},
    {"OVERVIEW_RMAN_1", " Full database backup, level-0, or level-1 incremental backup"},
    {"OVERVIEW_RMAN_2", " Transfers, restores backup, and recovers database"},

    {"OVERVIEW_SAVED", "A saved staging area from a previous clone operation"},
    {"OVERVIEW_SAVED_1", " A directory containing backup from previous clone operation"},
    {"OVERVIEW_SAVED_2", " Transfers, restores backup, and recovers database"},

    {"OVERVIEW_EXISTING", "Use an existing database backup"},
    {"OVERVIEW_EXISTING_1", " Validates the specified database backup"},
    {"OVERVIEW_EXISTING_2", " Transfers and restores backup files to destination host"},
    {"OVERVIEW_EXISTING_3", " Recovers and opens the cloned database"},

    {"STARTING_TIP_1", "For a version 11g database, it is recommended to use \"Copy database files over Oracle Net\" option."},
    {"STARTING_TIP_2", "\"Copy database files via staging areas\" supports cloning across firewall, and the staging area could be saved for next cloning operation."},
    {"STARTING_TIP_3", "The RMAN incremental backup could be used to clone the database to the latest recoverable state."},

    {"SEARCH_SELECT_DATABASE", "Search and Select: Database"},
    {"SEARCH_INSTRUCTION","To find your item, enter a word in the text field, then select the \"Go\" button. To see a list of all items, clear the search box and click the \"Go\" button."},
    
    {"SEARCH_DATABASE", "Search For Database"},    
    {"DB_COL_DATABASE", "Database"},
    {"COL_HOST", "Host"},    
    {"DB_COL_DB_VERSION", "Database Version"},
    {"DB_COL_ARCHIVELOG", "Archivelog"},
    {"COL_OS", "Operating System"},
    {"COL_OS_VERSION", "Operating System Version"},

    {"SEARCH_SELECT_HOST", "Search and Select: Host"},
    
    {"NO_TARGET_SPECIFIED", "No target name is specified for the chosen cloning type. Please specify the target name in the text field."},
    {"TARGET_NOT_FOUND", "The specified target is not found in the target list managed by Oracle Enterprise Manager. Please specify a target managed by Oracle Enterprise Manager."},
    {"VERIFY_ERROR", "An unexpected error occurred. Check the repository connection."},
    
    // Source Option Texts
    {"SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Clone Database: Source Options"},
    {"SOURCE_OPTIONS_HEADER","Clone Database: Source Options"},
    {"SOURCE_DBNAME_PROMPT","Source Database"},
    {"SOURCE_HOSTNAME_PROMPT","Source Host"},
    {"SOURCE_BACKUP_PROMPT", "Staging Area Location"},
    
    {"DUPLICATE_INSTRUCTION", "The source database will be duplicated directly to the specified destination Oracle Home using an Oracle Net connection. No staging areas are required."},    
    {"NEW_BACKUP_SET_INSTRUCTION","A staging area on the source host is required in order to clone a running database. A backup is performed on the database and the backup files are stored in the staging area."},
    {"NEW_BACKUP_SET_INSTRUCTION_TIP","The staging area can optionally be retained for future cloning operations to avoid doing another backup."},
    {"EXISTING_BACKUP_SET_INSTRUCTION","A saved staging area retained from a previous cloning operation can be used to avoid backing up the source database. The backup files in this staging area will be transferred and restored to a destination Oracle Home."},
    {"RMAN_BACKUP_SET_INSTRUCTION","Database backups taken with RMAN (full/level 0, required archived logs, and any incrementals) can be used to clone the database. A connection will be made to the live database to get information not available in the backup. The backup files in the specified location will be transferred to and restored on the destination host."},
    {"NEW_BACKUP_SET_DUPLICATE_INSTRUCTION", "A staging area on the source host is required in order to clone a running database. Some temporary files are stored in the staging area, which will be deleted upon the completion of the clone operation."},    
    {"BACKUP_OPTIONS_HEADER","Staging Area"},
    {"NEW_BACKUP_SET_LOCATION_HINT","Subdirectory {0} will be created at this location."},        
    {"EXISTING_BACKUP_SET_LOCATION_HINT","This directory contains saved backup files from a previous cloning operation."},    
    {"RMAN_BACKUP_SET_LOCATION_HINT","Contains backups taken from the connected database using the RMAN utility."},    

    {"DELETE_BS_MSG_PROMPT", "Delete {0} staging area after the cloning operation. Minimum temporary disk space required is {1} {2}"},
    {"DELETE_BS_MSG_TIP", "This option requires only enough disk space to contain a backup of the largest datafile."},
    {"RETAIN_BS_MSG_PROMPT", "Retain {0} staging area for a future cloning operation. Minimum disk space required is {1} {2}"},
    {"RETAIN_BS_MSG_TIP", "This option requires enough disk space to contain a full database backup."},    
    
    {"COMPRESS_BACKUP_FILES","Compress the backup datafiles in the staging area"},
    {"COMPRESS_BACKUP_FILES_HINT","Compression reduces backup file size and transfer time when cloning between hosts, but it may also slow down datafile backup and restoration."},
    
    {"SOURCE_HOST_CREDENTIAL_HEADER","Source Host Credentials"},
    {"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Enter the credentials of the user who owns the source database Oracle server installation."},
    {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Enter the credentials of a user who can access the source staging area."},
    {"EXISTING_BS_ERR","A valid source staging area must be specified."},
    {"EXISTING_XML_ERR", "A valid XML template file must exist in the specified staging area."},    
    {"IP_ADDRESS_ERR", "The host is unknown. A valid IP address could not be obtained for the host."},
    {"NO_VALID_ARCH_DEST", "No valid archive destination could be found for the connected instance."},    
    {"SYSDBA_MEMBER_ERR", "The specified user is not a DBA member. DBA membership is required because you are not connected to the database in the SYSDBA role."},
    {"SOURCE_HOST_CREDENTIAL_ERR", "The specified user must own the source database Oracle server installation."},
    {"RAC_NOARCHIVE_MODE", "The target cluster database is in NOARCHIVELOG mode. The database must be switched to ARCHIVELOG mode to proceed with this operation."},
    {"RAC_NO_ARCHIVED_LOG", "The target cluster database does not have any archived log files. Please switch the current log for each thread at least once to proceed with this operation."},
    
    {"INVALID_RMAN_BACKUP","The specified RMAN backup is invalid."},
    {"INVALID_RMAN_BACKUP_LEVEL", "The specified RMAN backup is invalid. Could not identify controlfile from the backup."},
    {"INVALID_RMAN_BACKUP_ARCHMODE", "Could not identify the archiving mode from the specified RMAN backup."},
    {"INVALID_RMAN_BACKUP_CTLFILE", "Could not identify controlfile from the specified RMAN backup."},    
    {"INVALID_RMAN_BACKUP_DFFILE", "The identified datafile IDs from the specified RMAN backup do not match those from the connected database."},
    
    {"USER_NOT_SYS_ERROR","Login with SYSDBA privilege to access this feature. \n You can use the 'Logout' link to re-login to the Database."},     
    {"TARGETDB_NOT_11G_ERROR","Selected target database ({0}) is not a version 11g Database. This feature can be used only with database versions 11g or higher."},

    {"BS_LOCATION_NOT_EXIST_WARN", "The specified location {0} does not exist and will be created automatically. Do you want to continue?"},    
    
    //Archiving mode texts
    {"ARCHIVING_MODE_TITLE","Oracle Enterprise Manager ({0}) - Clone Database: Archiving Mode"},
    {"ARCHIVING_MODE_HEADER","Clone Database: Archiving Mode"},
    {"ARCHIVING_MODE_INSTRUCTION","When a database is running in ARCHIVELOG mode, it can be cloned while the database is open. However, the source database is in NOARCHIVELOG mode. In order to perform the cloning operation, the database must either be mounted or be switched to ARCHIVELOG mode."},
    {"SHUTDOWN_RESTART_TEXT","The database {0} must be shutdown and restarted."},
    {"SWITCH_ARCHIVING_MODE_HEADER", "Switch Archiving Mode"},
    {"SWITCH_MODE_QUESTION_PROMPT", "Do you want to switch to ARCHIVELOG mode?"},
    {"NO_MODE_SWITCH_PROMPT", "No, leave the database in NOARCHIVELOG mode"},
    {"SWITCH_MODE_PROMPT", "Yes, switch the database to ARCHIVELOG mode"},
    {"NO_MODE_SWITCH_TIP", "The job will shutdown the database and restart it in mounted mode. After the cloning operation is completed, the database is reopened."},
    {"SWITCH_MODE_TIP", "The job will shutdown and switch the database to ARCHIVELOG mode, append the specified log archive destination settings to the specified init parameter file, restart the database, and then perform the cloning operation. The database will remain in ARCHIVELOG mode when the job completes."},
    {"INIT_ORA_DIR_PROMPT", "Init Parameter File Path"},
    {"ARCHIVEDLOG_DIR_PROMPT", "Archived Log Files Destination"},
    {"ENABLE_AUTOMATIC_ARCHIVING", "Enable automatic archiving"},
    {"INIT_ORA_LOCATION_ERR","The specified init parameter file does not exist."},     
    {"INIT_ORA_PERMISSION_ERR", "The specified user does not have write permission to the specified init parameter file."},         
    {"ARCH_DEST_ERR", "A valid existing archived log destination must be specified."},    
        
    // Select Destination Texts
    {"SELECT_DESTINATION_TITLE", "Oracle Enterprise Manager ({0}) - Clone Database: Select Destination"},    
    {"SELECT_DESTINATION_HEADER","Clone Database: Select Destination"},
    {"DEST_DB_NAME_HEADER","Destination Database"},
    {"DESTINATION_GLOBAL_NAME_PROMPT", "Global Database Name"},
    {"DESTINATION_GLOBAL_NAME_TIP", "Typical format : name.domain"},
    {"DESTINATION_SID_PROMPT", "Instance Name"},
    
    {"DEST_DB_STORAGE", "Database Storage"},
    {"STORAGE_FILE_SYSTEM", "File System"},
    {"STORAGE_FILE_SYSTEM_HINT", "The destination database will reside on file system."},
    {"STORAGE_ASM", "Automatic Storage Management (ASM)"},
    {"STORAGE_ASM_HINT", "The destination database will reside on disk groups. An ASM instance (managed as an Enterprise Manager target) and a set of configured disk groups are required."},
    {"STORAGE_RAW_DEVICE", "Raw Devices"},    
        
    {"DEST_HOST_CREDENTIAL_HEADER", "Destination Host Credentials"},
    {"DEST_HOST_CREDENTIAL_INSTRUCTION", "Enter the credentials of the user who owns the Oracle Home selected above."},
    {"SELECT_ORACLE_HOME_HEADER", "Destination Oracle Home"},
    {"SELECT_DESTINATION_INSTRUCTION", "Specify the host and Oracle Home where the cloned database will be created. The host should be a discovered Enterprise Manager target and match the operating system of the source database. The Oracle Home should exist on the specified host and match the version of the source database."},    
    {"ORACLE_HOME_ON_HOST_LOV_INSTRUCTION", "The following Oracle Homes are discovered to match the version and operating system of the source database."},    
    {"DESTINATION_TABLE_INSTRUCTION", "Only discovered Oracle Homes compatible with the version and operating system of the source database are shown."},
    {"COL_ORACLE_HOME", "Oracle Home"},    
    {"COL_ORACLE_SERVER_VER", "Oracle Server Version"},

    {"DEST_DB_ERR","A destination database name must be specified."},
    {"DEST_SID_ERR","A destination instance name must be specified."},
    {"DEST_DBNAME_TOO_LONG", "The specified database name exceeds 8 characters."},
    {"DEST_GLOBAL_NAME_TOO_LONG", "The specified database domain name exceeds 128 characters."},
    {"DEST_SID_TOO_LONG", "The specified SID exceeds the Unix platform limit of 8 characters."},
    {"DEST_SID_TOO_LONG_NT", "The specified SID exceeds the Windows platform limit of 63 characters."},
    {"DEST_SID_ORATAB", "The specified instance name {0} already exists in the oratab file (/var/opt/oracle/oratab or /etc/oratab) and will be overwritten. Do you want to continue?"},
    {"DEST_SID_INIT", "There is an existing initialization file or server parameter file (SPFILE) for an instance named {0} in {1} and will be overwritten. Do you want to continue?"},
    {"DEST_SID_PROCESS", "The specified instance name is already in use by a running Oracle process. Please specify a different instance name."},         
    {"DEST_OH_ERR_MSG","A destination Oracle Home must be selected."},        
    {"DBNAME_NOT_START_CHAR", "The specified database name does not start with a character."},
    {"DBNAME_CHAR_INVALID", "The specified database name contains an invalid character."},
    {"SID_CHAR_INVALID", "The specified SID contains an invalid character."},
    {"DEST_HOST_CREDENTIAL_ERR", "The specified user must own the Oracle server installation in the selected Oracle Home."},
    {"DEST_SID_SERVICE", "The specified instance name is already in use by a registered Oracle service. Please specify a different instance name."},         
    {"INVALID_DIR_ON_HOST_ERR","The specified directory ({0}) does not exist on the specified host ({1})."},
    {"INSUFFICIENT_PRIVILEGES_ERR", "The specified user does not have sufficient privileges for the specified directory ({0})."},
    {"INVALID_OH_ERR", "The specified directory ({0}) is not a valid Oracle Home."},
    {"INCOMPATIBLE_OH_ERR", "The specified Oracle Home ({0}) is not compatible with the source database."},
    {"GENERIC_INVALID_VALUE_ERR", "The specified value is invalid."},
    {"INVALID_PDP_TYPE_ERR", "The selected PDP type is invalid."},         
    {"INVALID_RUN_AS_ERR", "The Run As user <{0}> is invalid for selected PDP type."},
    {"INVALID_PROFILE_ERR", "The Profile <{0}> is invalid for selected PDP type."},
    {"RUNAS_USER_MISMATCH_ERR", "User <{0}> could not run as <{1}> with profile <{2}> using selected PDP type."},
    {"FILTER_MEMORY_TARGET", "The source database is using the memory_target initialization parameter. This parameter will be removed from the cloned database {0}. The required shared memory size is {1} bytes, but the available size is {2} bytes. {3} Do you want to continue?"},    
    {"SHM_TOO_SMALL", "because the available shared memory allocated on the destination host is insufficient"},
    {"SHM_NOT_ALLOCATED", "because no shared memory is allocated on the destination host"},
    {"USE_EXISTING_SGA_TARGET", "The existing source database sga_target parameter setting ({0} bytes) will be used for the cloned database instead of memory_target."},
    {"USE_EXISTING_SHARED_POOL_SIZE", "The existing source database shared_pool_size parameter setting ({0} bytes) will be used for the cloned database instead of memory_target."},
    {"ADD_SGA_PGA_TARGET", "The following new parameters will be added to the cloned database (sizes in bytes): {0}."},    

    {"ASM_LOGIN_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Clone Database: ASM Instance Login"},
    {"ASM_LOGIN_PAGE_HEADER","Clone Database: ASM Instance Login"},
    {"CONNECT_ASM_HEADER", "Clone Database: ASM Instance Login"},
    
    {"ASM_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Select Destination: ASM Instance"},    
    {"ASM_PAGE_HEADER","Select Destination: ASM Instance"},
    {"CREATE_ASM_INSTRUCTION", "To clone the source database to Automatic Storage Management (ASM), an ASM instance must be created on the selected host {0}. The ASM instance is necessary for configuring disk groups. Please provide the required information to create and start the ASM instance on the selected host."},             
    {"ASM_TARGET_NOT_EXIST", "An ASM instance should exist on host {0}. If the ASM instance already exists, add it as an Enterprise Manager target by providing connection information. Otherwise, use DBCA to create an ASM instance on this host before adding it as an Enterprise Manager target."},             
    {"ASM_TARGET_EXIST", "An ASM instance already exists on the selected host {0} and is being managed as an Enterprise Manager target. Enter the SYSDBA password to connect to the specified target."},             
    {"ASM_TARGET_NOT_EXIST_ERR", "Clone Database cannot proceed since no Automatic Storage Management (ASM) instance is being managed as an Enterprise Manager target on the selected destination host. To clone the database to ASM on the selected host, an ASM instance must be added as an Enterprise Manager target."},             
    {"ADD_ASM_INSTANCE_TARGET", "Add ASM Instance as an Enterprise Manager Target"},
    
    // Destination Options Texts
    {"DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Clone Database: Destination Options"},        
    {"DESTINATION_OPTIONS_HEADER","Clone Database: Destination Options"},
    {"DESTINATION_HOSTNAME_PROMPT","Destination Host"},    

    {"BACKUP_SET_LOCATION_INTRO","Choose the method that will be used to make the source database backup files accessible to the destination host."},
    {"BACKUP_SET_LOCATION_HEADER","Staging Area"},
    {"TRANSFER_FILES_PROMPT","Transfer files to a Destination Staging Area"},
    {"FILES_DIRECTLY_PROMPT","Use the files directly from a shared directory"},
    {"OPTIONS_DIFF_HOST_INSTRUCTION", "This option requires a temporary staging area on the destination host. The staging area will be created as a subdirectory at the location specified below. The staging area will be deleted after the cloning operation."},
    {"OPTIONS_DIFF_HOST_INSTRUCTION2", "This option does not require a temporary staging area on the destination host. The source staging area will be directly accessed from the destination host."},
    {"TMP_SPACE_PROMPT", "Temporary Disk Space Required"},
    {"DEST_BACKUP_SET_LOCATION_HINT", "A temporary subdirectory {0} will be created at this location."},
    {"NEW_BACKUP_SET_DEST_LOCATION_HINT", "Subdirectory {0} will be created at this location, unless the shared location option is selected."},    
    {"TRANSFER_FILE_OPTION", "Requires a temporary staging area on the destination host that will be deleted after the cloning operation is completed."},
    {"TRANSFER_FILE_MECHANISM","File Transfer Method"},
    
    {"FTP_OPTION", "FTP"},    
    {"FTP_WINDOWS_HINT", "The FTP server on host {0} must be configured with a virtual directory named /backup that maps to {1}."},
    {"FTP_WINDOWS_HINT_ALT1", "The FTP server on host {0} must be configured with a virtual directory named /backup that maps to {1}. Also, note that using FTP will result in all data (including operating system user credentials) being transmitted unsecurely."},
    {"FTP_UNIX_HINT", "Using FTP will result in all data (including operating system user credentials) being transmitted unsecurely."},
    {"HTTP_HINT", "Provides secure file transfer if Enterprise Manager is configured in secure mode (i.e., using HTTPS)."},
    {"HTTP_OPTION", "HTTP/S"},

    {"NFS_MOUNT_OPTION","Does not require a temporary staging area on the destination host. The source staging area will be directly accessed from the destination host."},
    {"SOURCE_BS_LOCATION_LABEL", "Source Staging Area"},
    {"DEST_BS_LOCATION_LABEL", "Destination Staging Area"},
    {"NFS_MOUNT_TIP", "Specify the name of the same directory as visible from the destination host."},
    {"DATABASE_FILE_LOCATIONS_HEADER", "Database File Locations"},
    {"LOCATION_INSTRUCTION", "Specify the default database file directory structure. If desired, the database file locations can be customized."},
    {"OPTIONS_SAME_HOST_INSTRUCTION","Specify the default database file directory structure. The cloned database will reside on the same host as the source database. If desired, the database file locations can be customized."},
    {"OPTIONS_SAME_HOST_INSTRUCTION_9i","The cloned database will reside on the same host as the source database. The database files will be created using Oracle Optimal Flexible Architecture."},    
    {"TOTAL_SPACE_PROMPT","Total Disk Space Required"},
    {"CONVERT_OFA_PROMPT","Use Oracle Optimal Flexible Architecture-compliant directory structure (OFA)"},
    {"CONVERT_OFA_HINT","The database files will be created using Oracle Optimal Flexible Architecture. Click 'Customize' to customize the location for each database file."},
    {"KEEP_SOURCE_DIR_PROMPT", "Keep file names and locations identical to those of the source database"},
    {"KEEP_SOURCE_DIR_HINT", "The database files will be created using the same name and path as the source database. Click 'Customize' to customize the location for each database file."},
    {"USE_DB_REC_AREA_PROMPT", "Use Database Area and Flash Recovery Area"},
    
    {"USE_OMF_PROMPT", "Use Oracle-Managed Files (OMF)"},
    {"USE_OMF_TIP", "Enables Oracle-Managed Files (OMF)"},
    {"USE_OMF_HINT", "The database files will be created using Oracle-Managed files. Click 'Customize' to customize the database area and flash recovery area."},

    {"APPLIED", "The location customization has been successfully applied."},
    {"REVERTED", "The location customization has been reverted."},
    {"CANCELLED", "The location customization has been cancelled."},

    // ASM disk group locations
    {"LOCATION_INSTRUCTION_P1","Specify the disk groups to use for the database files and the recovery related files. To create a new disk group or to add disks to an existing disk group, cancel this wizard, go to the ASM instance home page to configure the disk groups, then restart this wizard to perform the cloning operation."},
    {"LOCATION_INSTRUCTION_P2_1","Specify the disk groups to use for the database files and the recovery related files."},
    {"LOCATION_INSTRUCTION_P2_2","To create a new disk group or add disks to an existing disk group, click Manage Disk Groups."},
    {"MANAGE_DISK_GROUP", "Manage Disk Groups"},
    
    {"DATABASE_AREA_LOC","Database Area"},
    {"LOCATION_INSTRUCTION_1","Specify a location to hold the database files."},
    {"MULTIPLEX_LOG_CTL_FILES","Multiplex Redo Log Files and Control Files"},

    {"RECOVERY_AREA_LOC","Flash Recovery Area"},
    {"RECOVERY_AREA_TIP", "To enhance data protection and performance, Oracle recommends that a flash recovery area be used."},
    {"LOCATION_INSTRUCTION_2","Specify the location where recovery-related files (archived redo log files, RMAN backups, etc.) will be created."},
    {"RECOVERY_AREA_LOC_HINT", "The flash recovery area size will be set to twice the database size if not set on the source database."},
    
    {"USE_RECOVERY_AREA", "Use flash recovery area"},
    
    {"CONFIGURE_DBCONTROL_HEADER", "Database Control Configuration"},
    {"CONFIGURE_DBCONTROL_CKBOX", "Configure Enterprise Manager Database Control for this database"},
    {"HTTP_PORT", "HTTP Port"},
    {"SYS_PASSWORD", "SYS Password"},
    {"REPEAT_SYS_PASSWORD", "Confirm SYS Password"},
    {"DBSNMP_PASSWORD", "DBSNMP Password"},
    {"REPEAT_DBSNMP_PASSWORD", "Confirm DBSNMP Password"},
    {"SYSMAN_PASSWORD", "SYSMAN Password"},
    {"REPEAT_SYSMAN_PASSWORD", "Confirm SYSMAN Password"},

    {"CONFIGURE_GRIDCONTROL_HEADER","GRID Control Configuration"},
    {"CONFIGURE_GRIDCONTROL_CKBOX","Configure Enterprise Manager Grid Control for this database"},

    
    {"CREATE_FILE_FOR_FTP","Could not create an empty file at source working location for FTP verification."},
    {"CREATE_FILE_FOR_NFS","Could not create an empty file at source working location for NFS mounting verification."},
    {"FTP_SETUP_ERR","Could not get the file via FTP from the source staging area location."},    
    {"FTP_WINDOWS_SETUP_ERR","Could not get the file via FTP from virtual directory /backup."},    
    {"NFS_MOUNTED_SPEC_ERR","Error in NFS mounted directory specification."},    
    {"NFS_MOUNTED_PERMISSION_ERR","The specified user does not have proper permission for the backup pieces in the shared directory. The user must have read permission on the initialization and password files, and read/write permission on all datafile, control file, and log file backup pieces."},        
    {"REGISTER_DB_ERR", "A valid non-existing (in the repository) database name must be specified."},
    {"DB_USERNAME_ERR", "A database username must be specified."},    
    {"DB_PASSWORD_ERR", "A database password must be specified."},    
    {"DB_REPEAT_PASSWORD_ERR", "A confirmation password must be specified."},
    {"DB_EQUAL_PASSWORD_ERR", "The password and confirm password must be the same."},
    
    {"CONFIG_FILES_LOCATION_ERR", "A valid location for network configuration files must be specified."},    
    {"LISTENER_FILE_NOT_EXIST", "Configuration file listener.ora does not exist at the specified location and will be created."},
    {"TNSNAMES_FILE_NOT_EXIST", "Configuration file tnsnames.ora does not exist at the specified location and will be created."},
    {"SQLNET_FILE_NOT_EXIST", "Configuration file sqlnet.ora does not exist at the specified location and will be created."}, 
    
    {"LISTENER_FILE_NO_PERMISSION", "The specified user does not have read or write permission on listener.ora file."},
    {"TNSNAMES_FILE_NO_PERMISSION", "The specified user does not have read or write permission on tnsnames.ora file."},
    {"SQLNET_FILE_NO_PERMISSION", "The specified user does not have read or write permission on sqlnet.ora file."},
    {"DATABASE_AREA_BLANK", "A database area must be specified."},
    {"RECOVERY_AREA_BLANK", "A flash recovery area must be specified."},
    {"CUSTOMIZE_BUTTON_ERR_3", "Choose 'Use Oracle-Managed Files (OMF)' then click the 'Multiplex Redo Log Files and Control Files' button."},
    {"SYS_PASSWORD_ERR", "A SYS password must be specified."},
    {"REPEAT_SYS_PASSWORD_ERR", "A confirmation SYS password must be specified."},
    {"DBSNMP_PASSWORD_ERR", "A DBSNMP password must be specified."},
    {"REPEAT_DBSNMP_PASSWORD_ERR", "A confirmation DBSNMP password must be specified."},
    {"SYSMAN_PASSWORD_ERR", "A SYSMAN password must be specified."},
    {"REPEAT_SYSMAN_PASSWORD_ERR", "A confirmation SYSMAN password must be specified."},
    {"HTTP_PORT_ERR_1", "An HTTP port must be specified."},
    {"HTTP_PORT_ERR_2", "The specified HTTP port is invalid."},
    {"HTTP_PORT_ERR_3", "The specified HTTP port is being used."},
    
    {"WANT_TO_CONTINUE_OR_NOT","Click 'Yes' to continue, or click 'No' then 'Customize' to make changes."},
    
    {"DATABASE_AREA_FILE_LOCATIONS_HEADER", "Database Area"},
    {"RECOVERY_AREA_FILE_LOCATIONS_HEADER", "Flash Recovery Area"},
    {"DESTINATION_OPTIONS_INSTRUCTION_2","Specify the raw devices to use for the database files. Raw devices must already be configured for each datafile, tempfile, redo log file, and control file."},

    {"CUSTOMIZE_INSTRUCTION_OMF", "Specify the locations to use for the database area and flash recovery area."},
    {"DATABASE_AREA_INSTRUCTION_OMF", "Specify the location where datafiles, tempfiles, redo log files, and control files will be created."},

    {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE_OMF","Oracle Enterprise Manager ({0}) - Customize Destination Options: Multiplex Redo Log Files and Control Files"},    
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER_OMF","Customize Destination Options: Multiplex Redo Log Files and Control Files"},        
    {"NOT_SPECIFIED", "Not Specified"},
    {"SPECIFIED", "Specified"},
    {"SPECIFY", "Specify"},


    // Customize Destination Options Texts
    {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE","Oracle Enterprise Manager ({0}) - Destination Options: Customize Destination Options"},        
    {"CUSTOMIZE_DESTINATION_OPTION_HEADER","Destination Options: Customize Destination Options"},
    {"CUSTOMIZE_INSTRUCTION", "Override database file locations or edit file names and locations below."},

    {"DATAFILES_HEADER","Datafiles"},
    {"POPULATE_PROMPT","Set location for all files"},
    {"COL_NAME","Name"},
    {"COL_VALUE", "Value"},
    {"COL_STATUS", "Status"},
    {"COL_SIZE", "Size (MB)"},
    {"COL_TABLESPACE", "Tablespace"},
    {"SOURCE_NAME", "Source Name"},
    {"NEW_NAME", "Destination Name"},
    {"COL_SIZE_KB", "Size (KB)"},
    {"SOURCE_VALUE", "Source Value"},
    {"NEW_VALUE", "Destination Value"},

    {"CONTROLFILES_HEADER", "Control Files"},
    {"LOGFILES_HEADER", "Log Files"},
    {"COL_GROUP", "Group"},
    {"COL_MEMBER","Member"},
    {"SOURCE_MEMBER", "Source Member"},
    {"DEST_MEMBER", "Destination Member"},
    
    {"TEMPFILES_HEADER","Tempfiles"},
    {"DIR_OBJ_HEADER", "Directory Objects"},
    {"DIR_OBJ_NAME","Directory Name"},
    {"SOURCE_DIR_OBJ_PATH", "Source Directory Path"},
    {"DIR_OBJ_PATH", "Destination Directory Path"},
    {"SOURCE_DIR_OBJ_NAME","Source Directory Name"},
    {"DEST_DIR_OBJ_NAME","Destination Directory Name"},    
      
    {"EXTERNAL_FILE_HEADER", "External Files"},
    
    // Destination Configuration Texts
    {"DESTINATION_CONFIGURATION_TITLE", "Oracle Enterprise Manager ({0}) - Clone Database: Database Configuration"},    
    {"DESTINATION_CONFIGURATION_HEADER","Clone Database: Database Configuration"},
    
    {"ARCHIVED_LOG_HEADER", "Archived Log Locations"},
    {"SEARCH_FOR_INIT_PARAMS", "Search for initialiazation parameters"},
    {"ARCHIVED_LOG_INSTRUCTION", "The following initialization parameters set for archived log locations are specific to the source host and will be modified to the specified values."},
          
    {"INIT_PARAMETER_HEADER", "Initialization Parameter Modification"},
    {"INIT_PARAMS_INSTRUCTION", "The following initialization parameters are specific to the source host and will be modified to the specified values."},
    
    {"CUSTOMER_SCRIPT_HEADER","Post Cloning Script"},
    {"CUSTOMER_RUN_SCRIPT_PROMPT", "Run Post Cloning Scripts"},
    {"CUSTOMER_SCRIPT_INSTRUCTION", "The cloned database could be customized by executing the specified SQL scripts via SQLPLUS as SYSDBA role."},
    {"CUSTOMER_SCRIPT_HINT", "Enter SQL or a fully qualified script name on the destination host, for example, \"@script\"."},
    {"CUSTOMER_SCRIPT_EG", "e.g., select name from v$database;"},
    {"CUSTOMER_SCRIPT_LOV_PROMPT", "SQL Script File Name"},    
    {"CUSTOMER_SCRIPT_STORED","Run SQL script file on the destination host"},
    {"CUSTOMER_SCRIPT_PROMPT", "SQL Script"},        
    {"CUSTOMER_SCRIPT_ENTERED","Run SQL script specified in the text area"},    
    {"NETWORK_CONFIG_FILES_LOCATION_HEADER","Network Configuration File Location"},
    {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Specify the network configuration file location. The configuration files include listener.ora, tnsnames.ora, and sqlnet.ora. Clone Database will read these files and, if necessary, add configuration information about the destination database to listener.ora and tnsnames.ora."},
    {"NETWORK_CONFIG_FILES_LOCATION_LABEL", "Configuration File Location"},
    
    {"DATABASE_REGISTER_HEADER","Database Registration"},
    {"DATABASE_REGISTER_TEXT","Register this database as an Enterprise Manager target monitored by user DBSNMP"},
    {"DATABASE_REGISTER_PROMPT", "Target Database Name"},
    {"REPEAT_PASSWORD_PROMPT", "Confirm Password"},

    {"DEST_FILE_ERR", "The following files or directories cannot be created due to the specified reasons: "},        
    {"DEST_FILE_INVALID", "The file locations or directory paths are invalid."},   
    {"DEST_DIR_PERMISSION", "The specified user does not have the write permission required to create these files or directories."},
    {"DEST_FILE_OVER_WRITE_SOURCE", "The following files would overwrite the source database files: "},
    {"DEST_FILE_SIZE_TOO_LARGE", "The total size of these files is {0} KB, which exceeds the available space {1} KB on the specified disk volume. "},
    {"DEST_FILE_DUPLICATE", "These file names are used for more than one database file."},
    {"DEST_FILE_LOCATION_EMPTY", "Some database file locations are empty. Please specify locations for all database files."},
    {"DEST_FILE_INVALID_CHAR", "These file locations or directory paths contain invalid characters."},
    {"DATAFILE_IN_RECOVER_STATUS", "These datafiles are in RECOVER status. Please either recover them to ONLINE or turn them to OFFLINE before continuing."},
    {"LOCATIONS_INVALID", "The following locations are invalid: "},
    {"LOCATIONS_DUPLICATE", "These locations are duplicates."},
    {"LOCATIONS_NOT_VALID", "These directory names are not valid."},
    {"NOT_EXIST", "These items do not exist."},
    {"NOT_RAW_DEVICE", "These are not raw devices."},
    {"DEST_FILE_EXIST", "The following files already exist and will be overwritten: "},
    {"DEST_FILE_WARN", "Examine the specified issues regarding the following files: "},
    {"DEST_FILE_EXIST_MORE", "These files already exist and will be overwritten. "},  
    {"DEST_DIR_NEW", "The directories for these files do not exist and will be created automatically. "},
    {"DIR_OBJ_PATH_NEW", "The directory paths for these directory objects do not exist and will be created automatically. "},
    {"RECOVERY_AREA_SIZE_WARN", "The specified recovery area size is less than twice the database size. Do you want to continue?"},
    
    {"NO_SQL_SCRIPT_ERR", "No SQL script specified."},
    {"NO_SQL_SCRIPT_FILE_ERR", "No SQL script file specified."},

    // Schedule Texts
    {"SCHEDULE_TITLE", "Oracle Enterprise Manager ({0}) - Clone Database: Schedule"},    
    {"SCHEDULE_HEADER","Clone Database: Schedule"},
    {"SCHEDULE_INSTRUCTION", "Specify a name and description for the clone job. Specify a date to start the job."},
    {"JOB_HEADER","Job Name and Description"},
    {"JOB_NAME_PROMPT", "Job Name"},
    {"DEFAULT_JOB_NAME_PREFIX", "DBClone"},
    
    {"DATE_HEADER","Job Schedule"},    
    {"START_IMMEDIATELY", "Start Immediately"},
    {"CUSTOM_START", "Custom Start Time"},
    {"DATE_PROMPT", "Start Date"},
    {"EXAMPLE","Example: 10/15/2002"},
    {"START_TIME", "Start Time"},
    {"TIME_ZONE","Time Zone"},
    {"JOB_NAME_EMPTY", "A job name is required."},
    {"JOB_NAME_EXIST", "The specified job name already exists in the repository."},
    
    // Processing texts
    {"PROCESSING_TITLE", "Oracle Enterprise Manager ({0}) - Clone Database: Processing"},    
    {"PROCESSING_HEADER","Clone Database: Processing"},
    {"PROCESSING_INSTRUCTION", "Processing in progess. It may take several minutes. Please wait."},

    // Review Texts
    {"REVIEW_TITLE", "Oracle Enterprise Manager ({0}) - Clone Database: Review"},        
    {"REVIEW_HEADER","Clone Database: Review"},
    {"OVERVIEW_NEW_BS","The database {0} on host {1} will be cloned to database {2} on host {3} in Oracle Home {4}."},
    {"OVERVIEW_EXISTING_BS","The staging area location {0} on host {1} will be used to create a cloned database {2} on host {3} in Oracle Home {4}."},    

    {"SOURCE_TYPE", "Source Type"},
    
    {"DETAILS_HEADER","Details"},
    {"JOB_NAME", "Job Name"},
    {"JOB_SCHEDULE", "Scheduled"},
    {"IMMEDIATELY", "Immediately"},
    
    {"REVIEW_SOURCE_HEADER","Source Database"},
    {"DATABASE_USERNAME", "Database Username"},
    {"HOST_USERNAME", "Host Username"},    
    {"RETAIN_WORKING_DIRECTORY", "Retain staging area"},
    {"RESTART_DATABASE_INSTANCE", "Restart Database Instance"},
    {"SWITCH_ARCHIVING_MODE", "Switch Archiving Mode"},
    
    {"BACKUP_TYPE", "Backup Type"},
    {"DB_ARCHIVE_MODE", "DB Archiving Mode"},
    {"LEVEL_ZERO_INC", "Full Database or Level 0"},
    {"LEVEL_ONE_INC", "Full/Level 0 and Incrementals"},
    {"BACKUP_ARCHIVE_MODE", "Backup archive mode"},
    
    {"REVIEW_DESTINATION_HEADER", "Destination Database"},
    {"SHARE_SOURCE_WORKING_DIR", "Share Source Staging Area"},
    {"INTER_INSTANCE_NETWORK", "Inter-instance network"},
    {"COMPRESS_BACKUP_FILES_FOR_REVIEW", "Compress Backup Datafiles"},
    {"STORAGE_FILE_SYSTEM_OFA", "File System - OFA"},
    {"STORAGE_FILE_SYSTEM_SAME_AS_SOURCE", "File System - Same As Source"},
    {"STORAGE_FILE_SYSTEM_OMF", "File System - OMF"},
    {"STORAGE_ASM_REVIEW", "Automatic Storage Management"},
    
    {"REVIEW_POST_CLONE_SCRIPT_PROMPT", "User-entered SQL Script"},
    {"REVIEW_JOB_HEADER", "Job Parameters"},
    {"DATABASE_FILE_CREATION_DESCRIPTION", "Database files (datafiles, control files, log files, tempfiles) will be created using {0} and named with method {1}. {2}"},
    {"DATABASE_FILE_CREATION_DESCRIPTION_1", "Database files (datafiles, control files, log files, tempfiles) will be created using {0}. {1}"},
    {"DATABASE_FILE_CREATION_DESCRIPTION_OMF", "The names of all database files will be generated by Oracle using OMF naming conventions. All datafiles and tempfiles will be created in the database area. If any location(s) were specified via Multiplex Redo Log Files and Control Files, log files and control files will be created in those locations. Otherwise, only one copy of each will be created in both the database area and flash recovery area."},    
    {"DATABASE_FILE_CREATION_DESCRIPTION_ASM", "The names of all database files will be generated by Oracle using ASM naming conventions. If any location(s) were specified via Multiplex Redo Log Files and Control Files, log files and control files will be created in those locations. Otherwise, they will be created in both the database area and flash recovery area."},    
    {"RECOVERY_AREA_SIZE", "Flash Recovery Area Size (MB)"},    
    {"DATABASE_FILES_HEADER", "Destination Database File Locations"},
    {"DATABASE_FILES_HEADER_1", "Database Storage"},

    {"VIEW_DATABASE_FILES_BUTTON_1", "View Source Database Files"},
    {"VIEW_DATABASE_FILES_BUTTON_2", "View Source Log Files and Control Files"},

    {"SOURCE_DATAFILES_HEADER", "Source Database Datafiles"},
    {"SOURCE_CONTROLFILES_HEADER", "Source Database Control Files"},
    {"SOURCE_LOGFILES_HEADER", "Source Database Log Files"},
    {"SOURCE_TEMPFILES_HEADER", "Source Database Tempfiles"},
    
    {"VIEW_DATABASE_FILES_INSTRUCTION", "The source database contains the following datafiles, tempfiles, redo log files, and control files."},
    {"VIEW_DATABASE_FILES_TITLE_1", "Oracle Enterprise Manager ({0}) - Review: View Source Database Files"},
    {"VIEW_DATABASE_FILES_TITLE_2", "Oracle Enterprise Manager ({0}) - Review: View Source Log Files and Control Files"},
    {"VIEW_DATABASE_FILES_HEADER_1", "Review: View Source Database Files"},
    {"VIEW_DATABASE_FILES_HEADER_2", "Review: View Source Log Files and Control Files"},
    
    // Page to confirm job
    {"SUBMIT_CONFIRMATION_TITLE", "Oracle Enterprise Manager ({0}) - Clone Database: Confirmation"},    
    {"SUBMIT_CONFIRMATION_HEADER","Clone Database: Confirmation"},
    {"SUBMIT_SUC_TITLETEXT","Submit Successful"},
    {"SUBMIT_SUC_MESSAGE", "Your clone request has been submitted successfully. Click 'View Status' to view the status of your clone job. Click 'OK' to end this session."},    

    // Errors
    {"SUBMIT_ERROR_TITLE", "Oracle Enterprise Manager ({0}) - Clone Database: Error"},        
    {"SUBMIT_ERROR_HEADER","Clone Database: Error"},    
    {"SUBMIT_FAIL", "Invalid clone bean object. Submit failed."},

    {"UNSUPPORTED_FILE_PATH", "An unsupported file path was encountered."},
    
    {"NO_TCP_LISTENER", "Could not find a listener using TCP protocol."},
    {"NO_LISTENER", "Could not find a listener from the default listener.ora parameter file."},
    {"CANNOT_FIND_FREE_PORT", "Could not find a free port for destination instance listener."},    
    
    {"PLSQL_EXCEPTION_IN_REMOTE_OPS", "A SQL exception occurred during job preparation. To diagnose the problem, set Agent perl script tracing to DEBUG and retry the operation."}, 
    
    //-----------------------------------------------------------------------
    //SHARED MULTI-USE PROPERTY NAMES - DO NOT CHANGE LEFT SIDE
    //-----------------------------------------------------------------------
    {"ERR_TITLE_TEXT", "Error"},    
    {"INFO_TITLE_TEXT", "Information"},    
    {"SQL_EXCEPTION_ERR", "SQL Exception"},
    {"INTERNAL_ERR", "Internal Error"},    
    
    //Multiplex Redo logs and control files
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE","Oracle Enterprise Manager ({0}) - Destination Options: Multiplex Redo Log Files and Control Files"},    
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER","Destination Options: Multiplex Redo Log Files and Control Files"},    
    {"VIEW_REDOLOGS_CONTROLFILES_TITLE","Oracle Enterprise Manager ({0}) - Multiplex Redo Log Files and Control Files: View Redo Log Files and Control Files"},
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION", "Oracle recommends that redo log files and control files be written to multiple locations spread across different disks to provide greater fault tolerance. If you specify one or more locations here, the redo log files and control files will be multiplexed to these locations. If you do not specify any locations, these files will be multiplexed to the database area and the flash recovery area."}, 
    {"RETURN_BUTTON_TEXT", "Return"},
    {"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "The source database contains the following redo log files and control files."},
    
    //ASM Storage 
    {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM","Oracle Enterprise Manager ({0}) - Destination Options: Customize Tablespace Storage"},        
    {"CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM","Destination Options: Customize Tablespace Storage"}
  }; 
}
