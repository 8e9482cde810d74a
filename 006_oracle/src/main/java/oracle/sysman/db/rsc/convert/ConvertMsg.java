/*
 * Supplies the English user-interface text for a multi-step Migrate Database To ASM wizard as a
 * Java resource bundle. The text covers the migration options, disk group options, schedule,
 * review and confirmation pages, plus shared buttons, prompts, error messages and e-mail
 * notification text. Callers look strings up by key through the standard ResourceBundle API, which
 * calls getContents on this class and indexes the returned key/value pairs. No logic runs here,
 * and the class holds only the one table. Several values are patterns with numbered placeholders
 * such as {0}, and the caller must fill these before the text is shown.
 */
package oracle.sysman.db.rsc.convert;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle with this class's fully qualified name loads this class as the bundle
 * for that base name. A locale-specific subclass named with a suffix such as _fr would get this
 * bundle as its parent, so any key it omits falls back to the text defined here. A key found
 * neither here nor in any parent makes getString throw MissingResourceException. Renaming or
 * removing a key therefore means updating every caller that asks for it at the same time.
 */
public class ConvertMsg extends ListResourceBundle 
{
       /**
        * Callers normally use getString or getObject rather than this method, because
        * ListResourceBundle calls it itself to build its lookup map. Each inner array must hold
        * exactly two elements: a String key first, then its value. A null key or value stops the
        * map from being built, so every row must be complete.
        */
       public Object[][] getContents()
       {
              // Hands back the contents field itself rather than a copy. ListResourceBundle reads
              // these pairs once, when the first key is requested, and answers later lookups from
              // its own map.
              return contents; 
       }
       /**
        * Each row pairs a lookup key with its English text, grouped by the wizard page or purpose
        * that uses it. Placeholders are numbered from {0}, and their order is part of the contract
        * with the caller. For example, passing "DATA", 2048, 1024 and "datafiles" to
        * DISKGROUP_SIZE_TOO_SMALL renders "The required logical free space for disk group DATA is
        * 2048 MB. However, the available logical free space is 1024 MB..."
        * RECOVERY_AREA_SIZE_WARN_ALL takes three other texts through {0}{1}{2} with no separator
        * between them. The trailing space in each RECOVERY_AREA_SIZE_WARN text keeps the joined
        * sentences apart.
        */
       public final Object[][] contents = 
              {
      {"SOURCE_OPTIONS", "Migration Options"},
      {"DESTINATION_OPTIONS", "Disk Group Options"},
      {"SCHEDULE", "Schedule"},
      {"REVIEW", "Review"},

      {"CANCEL_BUTTON_TEXT", "Cancel"},
      {"CONTINUE_BUTTON", "Continue"},
      {"SELECT_BUTTON_TEXT", "Select"},
      {"GO_BUTTON_TEXT", "Go"},
      {"CUSTOMIZE_BUTTON_TEXT", "Customize"},
      {"MULTIPLEX_BUTTON_TEXT", "Multiplex"},
      {"OK_BUTTON_TEXT", "OK"},
      {"SUBMIT_BUTTON_TEXT", "Submit Job"},
      {"VIEW_STATUS_BUTTON_TEXT", "View Status"},
      {"RETURN_BUTTON_TEXT", "Return"},

      {"EMAIL_NOTIFY", "Notify Suspension via E-mail"},
      {"TO_EMAIL_IDS", "To Address(es)"},
      {"FROM_EMAIL_IDS", "From Address"},
      {"EMAIL_IDS_HINT", "Use comma (,) to separate multiple addresses."},
      {"EMAIL_SUBJECT_WITH_SUSPEND", "Database will be shutdown and restarted by Job : "},
      {"EMAIL_SUBJECT_WITHOUT_SUSPEND", "Notification of Database status by Job : "},
      {"EMAIL_MESSAGE_WITH_SUSPEND", "This is to inform/notify you that the Database is currently suspended."},
      {"EMAIL_MESSAGE_WITHOUT_SUSPEND", "This is to inform/notify you that the Database is not suspended, but executing successfully."},
      {"EMAIL_ID_ERR_TITLE", "Invalid Email-address "},
      {"EMAIL_ID_ERR_MESSAGE", "Please check the validity of the email address entered."},
      {"FROM_EMAIL_IDS_ERR", "Please check the validity of the 'From' email address entered."},
      {"TO_EMAIL_IDS_ERR", "Please check the validity of the email address(es) entered. "},
      {"REVIEW_TO_EMAIL_IDS", "E-mail Notification - to Address(es)"},

      {"EMAIL_SUBJECT", "Migrate Database to ASM job is being suspended: {0}"},
      {"EMAIL_MESSAGE", "The selected tablespaces of database {0} on host {1} has been moved to Automatic Storage Management. To complete the migration process, the database must be shutdown and restarted to switch to the new storage.  Job {2} is currently suspended. Use the following link to login Enterprise Manager and press Resume button on the job status page to continue the migration process."},

      {"DATABASE", "Database"},
      {"ASM_INSTANCE_NAME_PROMPT", "ASM Instance"},
      {"HOST_PROMPT", "Host"},
      {"SEARCH", "Search"},

      {"RESULTS", "Results"},

{"USERNAME_PROMPT", "Username"},
{"PASSWORD_PROMPT", "Password"},
{"DESCRIPTION_PROMPT", "Description"},
{"NAME_PROMPT", "Name"},
{"GLOBAL_DB_NAME_PROMPT", "Unique Database Name"},
{"DB_VERSION_PROMPT", "Database Version"},
{"OS_TYPE_PROMPT", "Operating System"},
{"ORACLE_HOME_PROMPT", "Oracle Home"},
{"SID_PROMPT", "Instance Name"},
{"MB", "MB"},
{"BACKUP_FILES", "Backup files"},

{"YES", "Yes"},
{"NO", "No"},
{"LOGGED_IN_AS", "Logged In As"},

{"NONE", "None"},
{"ALL", "All"},
{"ENABLED", "Enabled"},
{"DISABLED", "Disabled"},
{"ON", "On"},
{"OFF", "Off"},
{"HOT","Online"},
{"COLD","Offline"},

{"ERR_TITLE_TEXT","Error"},
{"ERR_MAIN_TEXT","Examine and correct the following error(s), then retry the operation."},

{"WARNING_TITLE_TEXT","Oracle Enterprise Manager ({0}) - Migrate Database To ASM: Warning"},
{"WARNING_HEADER_TEXT", "Migrate Database To ASM: Warning"},
{"WARNING_MAIN_TEXT","Examine the following warning(s), then continue the operation."},

{"INFO_TITLE_TEXT","Information"},
{"INFO_MAIN_TEXT","Examine the following information, then continue the operation."},
{"INSUFFICIENT_SPACE_ERR", "Insufficient disk space."},
{"HOST_USERNAME_ERR", "A host username must be specified."},
{"HOST_PASSWORD_ERR", "A host password must be specified."},
{"SQL_EXCEPTION_ERR", "SQL Exception"},
{"REMOTE_OP_ERROR", "Remote Operation Error"},
{"INVALID_REP", "Invalid repository connection"},
{"INVALID_TGT", "Invalid target name."},
{"INTERNAL_ERR", "Internal Error"},
{"GENERAL_ERROR","Error"},
{"GENERAL_WARNING","Warning"},
{"EXCEPTION","Exception"},
{"WANT_TO_CONTINUE","Do you want to continue?"},
{"NO_WRITE_PERMISSION","The specified user does not have write permission in the specified location."},
{"NO_READ_PERMISSION","The specified user does not have read permission in the specified location."},

{"DIR_PATH_INVALID","The specified directory path is invalid for the target platform."},
{"RESERVED_STRING_USED", "Strings ':::' and '###' are reserved by this application and cannot be used."},
{"RESERVED_STRING_USED_BY_SOURCE", "Strings ':::' and '###' are reserved by this application and cannot be used. Click 'Customize' to make changes."},

{"LOCATION_NOT_EXIST", "The specified location does not exist."},

{"DATABASE_NOT_OPEN", "The target database is not open. The database must be open to run Migrate Database To ASM."},
{"TARGET_IS_REPOSITORY", "The target database is managing the repository for Enterprise Manager. Migrate Database To ASM must shutdown and restart the database as part of the migration operation which will bring down the web server."},
{"AGENT_VERSION", "The agent managing the selected target is not compatible with the Oracle Management Server."},

{"NO_ITEMS_FOUND", "(No items found)"},

{"STARTING_PAGE_TITLE",     "Oracle Enterprise Manager ({0}) - Migrate Database To ASM: ASM Instance"},
{"STARTING_PAGE_HEADER",  "Migrate Database To ASM: ASM Instance"},
{"CREATE_ASM_INSTRUCTION",     "To migrate the selected database to Automatic Storage Management (ASM), an ASM instance must be created. The ASM instance is required for configuring disk groups. After clicking the 'Continue' button, the ASM instance will be created and started in the database Oracle Home."},
{"ASM_TARGET_NOT_EXIST",     "An ASM instance should exist on host {0} and be managed as an Enterprise Manager target. If the ASM instance already exists, add it as an Enterprise Manager target by providing connection information and clicking the 'Continue' button. Otherwise, please use DBCA to create an ASM instance on this host before adding it as an Enterprise Manager target."},
{"ASM_TARGET_EXIST",     "An ASM instance already exists on host {0} and is being managed as an Enterprise Manager target. If you are not logged in, enter the SYS password then click the 'Continue' button to connect to the specified target."},
{"CONNECT_ASM_HEADER",     "ASM Instance Connection"},
{"CREATE_ASM_HEADER",     "Create ASM Instance"},
{"SYS_USERNAME_PROMPT",     "SYS Username"},
{"SYS_PASSWORD_PROMPT",     "SYS Password"},
{"CONFIRM_SYS_PASSWORD_PROMPT",     "Confirm SYS Password"},
{"DISK_STRING",     "Disk String"},
{"ADD_ASM_HEADER",     "Add ASM Instance As An Enterprise Manager Target"},
{"ASM_TARGET_NAME",     "Target Name"},
{"ROLE",     "Role"},
{"PORT",     "Port"},
{"SID",     "SID"},
{"ADD_ASM_TARGET_CONFIRMATION",     "The specified ASM instance ({0}) has been added as Enterprise Manager target {1}."},

{"OVERVIEW_TITLE", "Overview"},
{"OVERVIEW_P1", "Automatic Storage Management (ASM) is a new feature in Oracle Database 10g that can free you from managing files and disk drives. The Migrate Database To ASM tool submits a job to migrate your database to ASM."},
{"OVERVIEW_P2", "Before using this tool you should read the help topic {0}. The introduction explains important choices you can make that will effect database downtime. {1}"},
{"OVERVIEW_P3", "You can choose to migrate database files, recovery-related files, and the persistent initialization parameter file (spfile). The Migrate Database To ASM job uses RMAN to convert your database to ASM."},
{"OVERVIEW_P2_0", "Introduction to Migrate Database To ASM"},
{"OVERVIEW_P2_1", "Before using this tool, an ASM instance must be configured and runing on the host on which the target database resides."},
{"OVERVIEW_SOURCE", "Migrate Database To ASM uses RMAN to convert database storage to ASM. An ASM instance and configured disk groups are required to perform the migration process. The following files can be migrated:"},
{"OVERVIEW_SOURCE1", "-- Database files"},
{"OVERVIEW_SOURCE2", "-- Files in flash recovery area"},
{"OVERVIEW_SOURCE3", "-- Persistent initialization parameter file (spfile)"},
{"OVERVIEW_OPERATION", "Migrate Database To ASM performs the following operations:"},
{"OVERVIEW_OPERATION1", "-- Modifies init parameters"},
{"OVERVIEW_OPERATION2", "-- Restores old control files"},
{"OVERVIEW_OPERATION3", "-- Backs up database files as copies and switches to use them"},
{"OVERVIEW_OPERATION4", "-- Migrates online log files and other files in flash recovery area"},
{"OVERVIEW_OPERATION5", "-- Opens the new database with same DBNAME, DBID, and SID"},

 {"SEARCH_SELECT_DISKGROUP", "Search and Select: Disk Group"},
{"SEARCH_INSTRUCTION",     "To find your item, enter a word in the text field then select the \"Go\" button. To see a list of all items, clear the search box and click the \"Go\" button."},
{"SEARCH_DISKGROUP",     "Search For Disk Group"},
{"DISK_GROUP_NAME",     "Disk Group"},
{"STATE",     "State"},
{"REDUNDANCY",     "Redundancy"},
{"SIZE_MB",     "Size (MB)"},
{"PHYSICAL_FREE",     "Physical Free (MB)"},
{"LOGICAL_FREE",     "Logical Free (MB)"},
{"NO_DISK_GROUP_SPECIFIED",     "No disk group is specified. Please specify a disk group in the text field."},
{"DISK_GROUP_NOT_FOUND",     "The specified disk group is not found in the disk group list managed by Oracle Enterprise Manager. Please specify a disk group managed by Oracle Enterprise Manager."},
{"VERIFY_ERROR",     "An unexpected error occurred. Check the repository connection."},

{"ASM_TARGET_NAME_ERR",     "To add the ASM instance, a target name must be specified."},
{"ASM_ORACLE_HOME_ERR",     "The Oracle Home of the ASM instance must be specified."},
{"ASM_PORT_ERR",     "The port must be specified to connect the ASM instance."},
{"ASM_SID_ERR",     "The SID of the ASM instance must be specified."},
{"ASM_CONN_ERR",     "Could not connect the specified ASM instance."},
{"ADD_ASM_TARGET_ERR",     "Could not add the specified ASM instance as an Enterprise Manager target."},

{"ASM_CONN_ERR_RAC",     "Connections could not be made to some ASM instances managing running database instances, which is required to migrate the cluster database."},
{"HOST_ASM_NUMBER_NOT_MATCH",     "The number of running database instances is more than the number of available ASM instances."},
{"HOST_ASM_NAME_NOT_MATCH",     "Some running database instances are not being managed by running ASM instances on the same host."},

{"DG_BROKER_START_ON",     "The initialization parameter DG_BROKER_START is set to TRUE, which may cause Migrate Database To ASM to function improperly. Please set this parameter to FALSE, then continue."},
{"ASM_PORT_OUT_OF_RANGE",     "The specified port number is out of range. A valid port value is between 0 and 65535."},

{"LARGE_POOL_SIZE_TOO_SMALL",     "The initialization parameter LARGE_POOL_SIZE is less than {0} MB, which will cause RMAN failure during migration. Please set this parameter to {1} MB or larger."},

{"SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Migrate Database To ASM: Migration Options"},
{"SOURCE_OPTIONS_HEADER", "Migrate Database To ASM: Migration Options"},
{"SOURCE_OPTIONS_1_INSTRUCTION", "Specify the files to be migrated to Automatic Storage Management (ASM). To migrate database files, a working directory is used to store files to revert to the original database in case of migration failure."},
{"SOURCE_OPTIONS_HEADER_1", "Files To Be Migrated"},
{"DATABASE_FILES", "Database Files (datafiles, control files, redo log files, temporary files)"},
{"RECOVERY_AREA_FILES", "Recovery-related Files (archived log files, backup pieces, datafile copies, control file copies)"},
{"RECOVERY_AREA_FILES_HINT_0", "Check this option to setup the flash recovery area and optionally migrate all recovery-related files."},
{"RECOVERY_AREA_FILES_HINT", "Minimum disk space required is {0} MB. All recovery-related files will be migrated to the flash recovery area. The source files will be deleted after the migration."},
{"RECOVERY_AREA_FILES_HINT_NO_ARCH", "Minimum disk space required is {0} MB. All recovery-related files except archived log files will be migrated to the flash recovery area. The source files will be deleted upon the migration."},
{"SPFILE", "Persistent Initialization Parameter File (spfile)"},

{"ARCHIVE_LOGS_TO_BE_MIGRATED",     "Archived Log Files To Be Deleted"},
{"DATABASE_FILES_HINT_ARCHIVELOG", "The database will be shutdown and restarted to perform the migration."},
{"DATABASE_FILES_HINT_NOARCHIVELOG", "The database will be shutdown and restarted to perform the migration. Since the database is in NOARCHIVELOG mode, it will be down for the duration of the migration job. An offline migration will be performed. If a short downtime is desired, switch the database to ARCHIVELOG mode then apply this application."},

{"COLD_MIGRATION",     "Offline"},
{"COLD_MIGRATION_HINT",     "Database will be down for the duration of the migration job. A full database copy will be performed during the downtime."},
{"HOT_MIGRATION",     "Online"},
{"HOT_MIGRATION_HINT",     "Minimizes database downtime. A full database copy will be performed online, then the database will be switched to ASM during the downtime."},

{"SUSPEND_SWITCH_DATABASE", "Suspend Migration Job Before Switching Database To ASM"},
{"SUSPEND_SWITCH_DATABASE_HINT", "Allows you to control when the database is shutdown. After the job is suspended, use the Resume button on the job status page to continue."},

{"WORKING_DIR_LOCATION", "Working Directory Location"},
{"WORKING_DIR_LOCATION_HINT", "A subdirectory {0} will be created at this location requiring {1} MB of disk space."},

{"INIT_ORA_PATH", "Initialization Parameter File"},
{"INIT_ORA_PATH_HINT", "This file is being used by the target database and will be modified during the migration process."},

{"PARALLELISM",     "Parallelism"},
{"PARALLELIZE_FILE_COPY", "Parallelize File Copy Operations"},
{"PARALLELIZE_FILE_COPY_HINT", "Copy operations are faster but more runtime resources are consumed. During the copy operation, the database and other applications may experience slower performance.  Multiple RMAN channels are allocated."},

{"SOURCE_OPTIONS_HEADER_2", "Source Database Disposal"},
{"DELETE_SOURCE_DATABASE", "Delete Corresponding Files in Source Database After Migration"},

{"SOURCE_HOST_CREDENTIAL_HEADER", "Host Credentials"},
{"SOURCE_HOST_CREDENTIAL_INSTRUCTION",     "Enter the credentials of the user who owns the database Oracle server installation."},

{"SYSDBA_MEMBER_ERR", "The specified user is not a DBA member. DBA membership is required since you are not connected to the database in the SYSDBA role."},
{"SOURCE_HOST_CREDENTIAL_ERR", "The specified user must own the source database Oracle server installation."},
{"INIT_ORA_LOCATION_ERR", "The specified init parameter file does not exist."},
{"INIT_ORA_PERMISSION_ERR",     "The specified user does not have write permission to the specified init parameter file."},
{"ASM_PASSWORD_ERR",     "An ASM instance password must be specified."},
{"INIT_FILE_ERR",     "An init parameter file must be specified since SPFILE is not being used."},
{"NO_MIGRATION_OPTION_ERR",     "No file type is chosen for migration. Please specify at least one file type."},
{"ASM_CONNECTION_ERR", "Could not connect to the managed ASM instance."},

{"WORK_LOCATION_NOT_EXIST", "The specified path {0} is invalid."},
{"WORK_LOCATION_PERMISSION_ERR", "The specified user does not have write permission in {0}."},
{"WORK_LOCATION_UNIQUE_SUBDIR", "Error occurred while finding unique sub directory {0}."},
{"INIT_FILE_NOT_EXIST", "The specified init parameter file {0} does not exist."},
{"INIT_FILE_PERMISSION_ERR", "The specified user does not have write permission in location holding init parameter file {0}."},
{"WORK_LOCATION_SPACE_NOT_ENOUGH", "{0} MB of temporary free space under location {1} is required to hold all online logs for operation recovery purpose in case of failure."},
{"WORK_LOCATION_NOT_SPECIFIED", "A working directory location must be specified for recovery purposes in case of failure."},

{"ASM_CONNECTION_EXCEPTION_ADD_TARGET", "Could not connect to the specified ASM target: {0}."},
{"ASM_CONNECTION_EXCEPTION_EXISTING_TARGET", "Could not connect to the managed ASM target: {0}."},

{"WORKING_DIR_LOCATION_NOT_EXIST_WARN", "The specified working directory location {0} does not exist and will be created automatically. Do you want to continue?"},
{"WORK_LOCATION_SUB_DIR_INVALID",  "The default subdirectory under the working directory already exists. A unique subdirectory {0} will be created."},

{"DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Migrate Database To ASM: Disk Group Options"},
{"DESTINATION_OPTIONS_HEADER", "Migrate Database To ASM: Disk Group Options"},
{"DESTINATION_OPTIONS_INSTRUCTION_1", "Specify the disk groups to use for the database area and flash recovery area. To create a new disk group or to add disks to an existing disk group, cancel this wizard, go to the ASM instance home page to configure the disk groups, then restart the wizard."},
{"DESTINATION_OPTIONS_INSTRUCTION_2", "Specify the disk groups to use for the database files and/or the recovery-related files."},
{"DESTINATION_OPTIONS_INSTRUCTION_2_TIP", "If you need to create a new disk group or add disks to an existing disk group, click Manage Disk Groups."},
{"MANAGE_DISK_GROUPS",     "Manage Disk Groups"},
{"DATABASE_FILE_LOCATIONS_HEADER",     "Database Area"},
{"CONVERT_LOCATION_INSTRUCTION",     "Specify the location where datafiles, tempfiles, redo log files, and control files will be created."},
{"DATABASE_AREA_INSTRUCTION_TIP", "Configure the redo log files and control files to be created in multiple locations by clicking 'Multiplex'. If multiplex locations are not specified, these files will be created in both the database and flash recovery areas."},
{"RECOVERY_AREA_INSTRUCTION_TIP", "Redo log and control files will be created in both the database and flash recovery areas unless multiplex locations are specified."},

{"MULTIPLEX_HINT",     "If multiplex locations are not specified, these files will be created in both the database and flash recovery areas."},

{"LOCATION_INSTRUCTION",     "Specify the location where datafiles, tempfiles, redo log files, and control files will be created."},

{"LOCATION_INSTRUCTION_COLD",     "Since the database is in NOARCHIVELOG mode, a whole database backup will be performed during the outage period. If the database is in ARCHIVELOG mode, only an incremental backup and database recovery are performed, which shortens the outage. If a shorter outage period is desired, switch the database to ARCHIVELOG mode, then continue."},
{"LOCATION_INSTRUCTION_HOT",     "Since the database is in ARCHIVELOG mode, an incremental backup and database recovery will be performed during the outage period. To facilitate a more accurate planned outage, check the option 'Suspend Job Before Switching Database To ASM' to suspending the shutdown of the database."},

{"TOTAL_SPACE_PROMPT",     "Total Disk Space Required"},

{"DATABASE_FILE_LOC",     "Database Area"},
{"SPFILE_LOCATION",     "SPFILE Location"},
{"MIGRATE_SPFILE",     "Migrate SPFILE to Database Area"},
{"CREATE_SPFILE",     "Create SPFILE in Database Area"},
{"CONVERT_SPFILE_HINT", "The migrated database will use this SPFILE."},

{"DELETE_DATABASE_FILES", "Delete Source Database Files After Migration"},
{"DELETE_DATABASE_FILES_HINT", "Source database files will be deleted as part of the migration process and the original database will not be recoverable."},

{"TABLESPACE_STORAGE",     "Tablespace Storage"},
{"REDOLOG_CONTROLFILE_LOCATION",     "Redo Log and Control File Locations"},

{"DEFAULT",     "Default"},
{"CUSTOMIZED",     "Customized"},
{"MULTIPLEXED",      "Multiplexed"},

{"APPLIED",      "The datafile locations customization has been successfully applied."},
{"REVERTED",      "The datafile locations customization has been reverted."},
{"CANCELLED",      "The datafile locations customization has been cancelled."},
{"MULTIPLEX_APPLIED", "The redo log files and control files multiplexing setting has been successfully applied."},
{"MULTIPLEX_CANCELLED",      "The redo log files and control files multiplexing setting has been cancelled."},

{"RECOVERY_AREA_FILE_LOCATIONS_HEADER",     "Flash Recovery Area"},
{"LOCATION_INSTRUCTION2",     "Specify the location where recovery-related files (archived redo log files, backup files, etc.) will be created."},
{"RECOVERY_AREA_FILE_LOC",     "Flash Recovery Area"},
{"CREATE_RECOVERY_AREA_AND_MIGRATE_FILES",     "Setup Flash Recovery Area and Migrate Recovery-related Files"},
{"CREATE_RECOVERY_AREA_ONLY",     "Setup Flash Recovery Area without Migrating Recovery-related Files"},
{"CREATE_RECOVERY_AREA_ONLY_HINT",     "Minimum disk space required is {0} MB."},
{"CREATE_RECOVERY_AREA_SIZE",     "Limit on the total space used by files created in the flash recovery area. The default value is the same as the source database setting."},
{"CREATE_RECOVERY_AREA_SIZE_1",     "Limit on the total space used by files created in the flash recovery area. The default value is twice the database size."},
{"DF_DISKGROUP_ERR",     "A disk group must be specified to contain the migrated database files."},
{"RF_DISKGROUP_ERR",     "A disk group must be specified to create flash recovery area and/or contain the migrated files."},
{"DISKGROUP_NOT_ENOUGH_SPACE_ERR",     "The specified disk group does not have enough logical free space to contain the files."},
{"DISKGROUP_INVALID_NAME",     "The specified disk group name is invalid."},
{"NO_CONFIGURED_DISKGROUP",     "No configured disk group is found."},
{"DISKGROUP_NAME_INVALID",     "The following disk group names are invalid: {0}."},

{"DISKGROUP_SIZE_TOO_SMALL",     "The required logical free space for disk group {0} is {1} MB. However, the available logical free space is {2} MB. The following items were specified to be stored in this disk group: {3}."},
{"CONVERT_SPFILE_ERROR", "Could not find a unique name for the SPFILE in the specified database area."},

{"DISKGROUP_DISMOUNTED_ERROR",     "The specified disk group is not mounted."},
{"RECOVERY_AREA_SIZE_ERR",     "The recovery area size must be a positive integer number within a specific range. Consult the Oracle document for acceptable values."},

{"WANT_TO_CONTINUE_OR_NOT", "Click 'Yes' to continue, or click 'No' then 'Customize' to make changes."},
{"RECOVERY_AREA_SIZE_WARN", "The specified Flash Recovery Area Size for disk group {0} is less than twice the database size. "},
{"RECOVERY_AREA_SIZE_WARN_1", "The available space on disk group {0} is less than twice the database size. "},
{"RECOVERY_AREA_SIZE_WARN_2",     "The available space on disk group {0} is less than the specified Flash Recovery Area Size. "},
{"RECOVERY_AREA_SIZE_WARN_3", "The specified Flash Recovery Area Size for disk group {0} is less than twice the database size. "},
{"RECOVERY_AREA_SIZE_WARN_ALL",     "{0}{1}{2}Do you want to continue?"},

{"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Disk Group Options: Multiplex Redo Log Files and Control Files"},
{"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER",     "Disk Group Options: Multiplex Redo Log Files and Control Files"},
{"MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION", "Oracle recommends that redo log files and control files be written to multiple locations spread across different disks to provide greater fault tolerance. If you specify one or more locations here, the redo log files and control files will be multiplexed to these locations. If you do not specify any locations, these files will be multiplexed to the database area and the flash recovery area."},
{"MULTIPLEX_HEADER",     "Multiplex Redo Log Files and Control Files"},
{"LOCATION_1",     "Location 1"},
{"LOCATION_2",     "Location 2"},
{"LOCATION_3",     "Location 3"},
{"LOCATION_4",     "Location 4"},
{"LOCATION_5",     "Location 5"},

{"VIEW_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Disk Group Options - Multiplex Redo Log Files and Control Files: View Redo Log Files and Control Files"},
{"VIEW_REDOLOGS_CONTROLFILES_HEADER",     "Multiplex Redo Log Files and Control Files: View Redo Log Files and Control Files"},
{"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION",     "The target database contains the following redo log files and control files."},
{"VIEW_REDOLOGS_CONTROLFILES",     "View Redo Log Files and Control Files"},
{"VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX", "Specify up to five different locations where the redo log files and control files will be created. Oracle recommends that the locations be spread across different disks to provide greater fault tolerance."},
{"VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX_TIP", "To determine the number and sizes of the files involved, click 'View Redo Log Files and Control Files'."},

{"CUSTOMIZE_DESTINATION_OPTIONS_TITLE",     "Oracle Enterprise Manager ({0}) - Disk Group Options: Customize Tablespace Storage"},
{"CUSTOMIZE_DESTINATION_OPTION_HEADER",     "Disk Group Options: Customize Tablespace Storage"},
{"CUSTOMIZE_INSTRUCTION",     "Override storage for all tablespaces or choose different disk groups for each tablespace below."},
{"CUSTOMIZE_DATAFILE_HEADER",     "Customize Tablespace Storage"},
{"DATAFILES_HEADER",     "Tablespaces"},
{"POPULATE_PROMPT",     "Set storage for all tablespaces"},

{"CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM",     "Oracle Enterprise Manager ({0}) - Disk Group Options: Customize Tablespace Storage"},
{"CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM",     "Disk Group Options: Customize Tablespace Storage"},
{"CUSTOMIZE_INSTRUCTION_ASM",     "Override storage for all tablespaces or choose different disk groups for each tablespace below."},
{"TABLESPACE_HEADER",     "Tablespaces"},
{"POPULATE_PROMPT_ASM",     "Set storage for all tablespaces"},

{"COL_NAME",     "Source Name"},
{"COL_TO_LOCATION",     "To Location"},
{"COL_STATUS",     "Status"},
{"COL_SIZE",     "Size (MB)"},
{"COL_CONTENTS",     "Type"},

{"CONTROLFILES_HEADER",     "Control Files"},
{"LOGFILES_HEADER",     "Log Files"},
{"COL_GROUP",     "Group"},
{"COL_MEMBER",     "Source Member"},

{"TEMPFILES_HEADER",     "Tempfiles"},
{"DEST_FILE_ERR", "The following disk group specifications are not acceptable due to reasons specified after the names: "},
{"DEST_FILE_INVALID", "The file locations or directory paths are invalid."},
{"DEST_DIR_PERMISSION", "The specified user does not have write privileges required to create these files or directories."},
{"DEST_FILE_OVER_WRITE_SOURCE", "The following files would overwrite the source database files: " },
{"DEST_FILE_SIZE_TOO_LARGE", "The total size of these files is {0} KB, which exceeds the available space {1} KB on the specified disk volume. "},
{"DEST_FILE_DUPLICATE", "These disk group names are used for more than one multiplexed location."},
{"DEST_FILE_LOCATION_EMPTY", "Disk group name cannot be empty."},
{"DEST_FILE_INVALID_CHAR", "These file locations or directory paths contain invalid characters."},
{"DEST_FILE_DISMOUNTED", "These disk groups are not mounted or invalid."},
{"DEST_FILE_EXIST", "The following files already exist and will be overwritten: "},
{"DEST_FILE_WARN", "Examine the specified issues regarding the following files: "},
{"DEST_FILE_EXIST_MORE", "These files already exist and will be overwritten. "},
{"DEST_DIR_NEW", "The directories for these files do not exist and will be created automatically. "},
{"DIR_OBJ_PATH_NEW", "The directory paths for these directory objects do not exist and will be created automatically. "},

{"VIEW_RECOVERY_RELATED_FILES_TITLE", "Oracle Enterprise Manager ({0}) - Disk Group Options: View Recovery-related Files"},
{"VIEW_RECOVERY_RELATED_FILES_HEADER", "Disk Group Options: View Recovery-related Files"},
{"VIEW_RECOVERY_RELATED_FILES_INSTRUCTION",     "The target database has access to the following recovery-related files. If the 'Setup Flash Recovery Area and Migrate Recovery-related Files' option is chosen, these files will be migrated to ASM."},
{"VIEW_RECOVERY_RELATED_FILES", "View Recovery-related Files"},
{"TYPE", "Type"},
{"TYPE_ARCHIVED_LOG", "Archived Log"},
{"TYPE_BACKUP_PIECE", "Backup Piece"},
{"TYPE_DATAFILE_COPY", "Datafile Copy"},
{"TYPE_CONTROLFILE_COPY", "Control File Copy"},

{"MIGRATE_DIFFERENT_ARCHIVE_LOGS_TITLE", "Oracle Enterprise Manager ({0}) - Disk Group Options: Migrate Different Archived Log Files"},
{"MIGRATE_DIFFERENT_ARCHIVE_LOGS_HEADER",     "Disk Group Options: Migrate Different Archived Log Files"},
{"MIGRATE_DIFFERENT_ARCHIVE_LOGS_INSTRUCTION", "It is recommended that online redo log files and control files be written to multiple locations spread across different disks to provide greater fault tolerance."},
{"ARCHIVE_LOGS_HEADER", "Migrate Different Archived Log Files"},
{"ARCHIVE_LOGS_NAME",     "Name"},
{"ARCHIVE_LOGS_VALUE",     "Value"},
     
{"SCHEDULE_TITLE",     "Oracle Enterprise Manager ({0}) - Migrate Database To ASM: Schedule"},
{"SCHEDULE_HEADER",     "Migrate Database To ASM: Schedule"},
{"SCHEDULE_INSTRUCTION",     "Specify a name and description for the migration job. Specify a date to start the job."},
{"JOB_HEADER",     "Job Name and Description"},
{"JOB_NAME_PROMPT",     "Job Name"},
{"DEFAULT_JOB_NAME_PREFIX",     "ASMMigrate"},
{"JOB_NAME_EMPTY",     "A job name is required."},
{"JOB_NAME_EXIST",     "The specified job name already exists in the repository."},

{"REVIEW_TITLE",     "Oracle Enterprise Manager ({0}) - Migrate Database To ASM: Review"},
{"REVIEW_HEADER",     "Migrate Database To ASM: Review"},
{"OVERVIEW_NEW_BS",     "The database {0} on host {1} will be migrated to Automatic Storage Management in Oracle Home {2}."},
{"DETAILS_HEADER",     "Tablespaces and Files To Be Migrated"},
{"DATABASE_CONFIGURATION_HEADER",     "Database Configuration"},
{"MIGRATION_SPECIFICATION_HEADER",     "Migration Specification"},
{"JOB_NAME",     "Job Name"},
{"JOB_SCHEDULE",     "Scheduled"},
{"IMMEDIATELY",     "Immediately"},
{"REVIEW_SOURCE_HEADER",     "Source Database"},
{"DATABASE_USERNAME",     "Database Username"},
{"HOST_USERNAME",     "Host Username"},
{"MIGRATE_RECOVERY_FILES", "Migrate Recovery-related Files"},
{"RECOVERY_FILES", "Recovery-related Files"},
{"RECOVERY_AREA_SIZE", "Flash Recovery Area Size (MB)"},
{"TEMP_LOG_LOCATION", "Working Directory"},
{"UNIQUE_SPFILE_NAME", "SPFILE To Be Created"},
{"BLOCK_CHANGE_TRACKING", "Block Change Tracking"},
{"FLASHBACK_DATABASE", "Flashback Database"},
{"ARCHIVING_MODE", "Archiving Mode"},
{"MIGRATION_TYPE", "Migration Type"},
{"MIGRATE_ARCHIVED_LOGS", "Migrate Archived Log Files To Flash Recovery Area"},

{"SUBMIT_CONFIRMATION_TITLE",     "Oracle Enterprise Manager ({0}) - Migrate Database To ASM: Confirmation"},
{"SUBMIT_CONFIRMATION_HEADER",     "Migrate Database To ASM: Confirmation"},
{"SUBMIT_SUC_TITLETEXT",     "Submit Successful"},
{"SUBMIT_SUC_MESSAGE",     "Your migration request has been submitted successfully. Click 'View Status' to view the status of your migration job. Click 'OK' to end this session. {0}"},
{"SUBMIT_SUC_MESSAGE_1",     "Since the target database is managing the repository for Enterprise Manager, you will not be able to view the job status or perform some Enterprise Manager operations during the database downtime. To check the migration job process during repository database downtime, you can view the log files under the specified working directory."},

{"SUBMIT_ERROR_TITLE",     "Oracle Enterprise Manager ({0}) - Migrate Database To ASM: Error"},
{"SUBMIT_ERROR_HEADER",     "Migrate Database To ASM: Error"},
{"SUBMIT_FAIL",     "Invalid migrate bean object. Submit failed."},

{"UNSUPPORTED_FILE_PATH", "An unsupported file path was encountered."},
{"PLSQL_EXCEPTION_IN_REMOTE_OPS", "A SQL or PL/SQL exception occurred during remote operations. Please set Perl script tracing to DEBUG mode for Enterprise Manager agent (emagent_perl.trc) on the source host to view the details."}
};

}
