/*
 * Supplies the installer's English user-interface strings as a Java resource bundle, mapping fixed
 * key strings to page titles, labels, prompts, summary captions and console messages. The single
 * static table of key/value pairs is handed to the ListResourceBundle machinery through
 * getContents, which turns it into a lookup map the first time any key is requested. Callers do
 * not use the table directly: they load the bundle by its class name through
 * ResourceBundle.getBundle and ask for values by key. Values containing {0} or {1} are stored as
 * literal patterns here, and any substitution is left to whoever reads them.
 */
package oracle.install.ivw.db.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can find this class under its fully qualified name as the base bundle,
 * so a locale-specific class with a suffix such as _fr on the same name is tried first and falls
 * back to these entries for any key it lacks. Because it extends ListResourceBundle, the only
 * member it has to supply is getContents; key lookup, key enumeration and the
 * MissingResourceException for an unknown key all come from the superclass.
 */
public class DBDialogLabelResID
    extends ListResourceBundle
{
    /**
     * Each inner array must hold exactly two elements, a String key followed by its value;
     * ListResourceBundle casts the first element to String and rejects a null key or null value
     * with a NullPointerException when it builds its map. Lookups match the key exactly and are
     * case-sensitive, so "dbEdition.name" finds "Select Database Edition" while "dbedition.name"
     * throws MissingResourceException. The map keeps one value per key, and the last pair wins.
     * For example, INSTALL_DB_NODE_SELECTION_DLG_SELECT_ALL_PROMPT appears first as "Select &all"
     * and later as "&Select all", so a lookup returns "&Select all". Entry order otherwise has no
     * effect on lookup.
     */
    static final Object[][] mesgKey = {
        { "oracle.server.name", "Database"  },       
        { "application.name", "Oracle Database 18c Installer" },
        { "application.logo", "/oracle/install/ivw/db/resource/image/logo.png"},
        { "application.splash", "/oracle/install/ivw/db/resource/image/splash.png"},                             
        { "quickInstallPage.name", "Typical Install Configuration" },
        { "quickInstallPage.tag", "Typical Installation" },
        { "installOptions.name","Select Installation Option" },       
        { "installOptions.tag", "Installation Option" },
        { "installOptionsForDBSetup.name","Select Configuration Option" },       
        { "installOptionsForDBSetup.tag", "Configuration Option" },
        { "inventoryPage.name","Create Inventory" },
        { "getOracleHome.name", "Specify Installation Location"},
        { "getOracleHome.tag", "Installation Location"},
        { "dbEdition.name","Select Database Edition" },
        { "dbEdition.tag","Database Edition" },
        { "performChecks.name","Perform Prerequisite Checks" },
        { "performChecks.tag","Prerequisite Checks" },
        { "showSummary.name","Summary" },
        { "setup.name","Install Product" },
        { "finish.name","Finish" },
        { "finishupdates.name","Finish Updates" },
        { "recordingFinished.name","Recording Finish" },
        { "configurationType.name", "Select Configuration Type"},
        { "configurationType.tag", "Configuration Type"},
        { "dbIdentifier.name", "Specify Database Identifiers"},
        { "dbIdentifier.tag", "Database Identifiers"},
        { "configurationOption.name", "Specify Configuration Options"},
        { "configurationOption.tag", "Configuration Options"},
        { "managementOption.name", "Specify Management Options"},
        { "managementOption.tag", "Management Options"},
        { "storageOption.name", "Specify Database Storage Options"},
        { "storageOption.tag", "Database Storage"},
        { "recoveryOption.name", "Specify Recovery Options"},
        { "recoveryOption.tag", "Recovery Options"},
        { "selectASMDiskGroups.name", "Select ASM Disk Group"},
        { "selectASMDiskGroups.tag", "ASM Disk Group"},
        { "schemaPasswordDialog.name", "Specify Schema Passwords"},
        { "schemaPasswordDialog.tag", "Schema Passwords"},
        { "DBTypeSelectionPage.name", "Select Database Installation Option" },
        { "DBTypeSelectionPage.tag", "Database Installation Options" },
        { "RACDBTypeSelectionPage.name", "Select type of Cluster database" },
        { "RACDBTypeSelectionPage.tag", "Cluster database type" },
        { "nodeSelectionPage.name", "Select List of Nodes" },
        { "nodeSelectionPage.tag", "Nodes Selection" },
        { "runConfigTools.name","Run Configuration Tools" },
        { "runConfigTools.tag","Configuration Tools" },
        { "getPrivilegedOSGroups.name","Privileged Operating System groups" },
        { "getPrivilegedOSGroups.tag","Operating System Groups" },
        { "getOCMDetails.name", "Specify Oracle Configuration Manager details"},
        { "getOCMDetails.tag", "Oracle Direct Connect"},
        { "wizard.titleBar.wizardName", "Oracle Database 18c Installer"},
        { "dbSetupJob.description", "Oracle Database installation"},
        { "dbConfigJob.description", "Oracle Database configuration"},
        { "productLanguage.name","Select Product Languages" },
        { "productLanguage.tag","Product Languages" },
        { "installType.name","Select Install Type" },
        { "installType.tag","Install Type" },
        { "getSystemClass.name", "Select System Class"},
        { "getSystemClass.tag", "System Class"},
        { "DBNodeScalerDetails.tag", "Node Selection"},
        { "DBNodeScalerDetails.name", "Node Selection" },
        { "RootConfigurationMethodUI.name", "Root script execution configuration" },
        { "RootConfigurationMethodUI.tag", "Root script execution" },
        { "AutoUpdatesOptionsUI.name","Download Software Updates"},
        { "AutoUpdatesOptionsUI.tag","Software Updates"},
        { "UpdatesListUI.name","Apply Software Updates"},
        
        { "S_TEST_MSG0", "You have entered an invalid option." },
        { "S_TEST_MSG1", "\n\nThe tool has detected that the Oracle home, {0}, was removed.\n\n" },

        { "INSTALL_DB_RECOVERY_OPTIONS_LOCATION_LABEL", "Recovery Area location" },
        
        { "INSTALL_DB_ORADATA_LOCATION_LABEL", "Database File Location"},
        { "DB_QUICK_INSTALL_BASIC_LABEL", "Typical installation" },
        { "INSTALL_DB_INSTALL_EDITION_LABEL", "Database edition" },
        { "DB_QUICK_INSTALL_ADVANCED_LABEL", "Advanced installation" },
        { "DB_QUICK_INSTALL_DESKTOP_LABEL", "Desktop installation" },
        
        { "DB_QUICK_INSTALL_BASIC_BROWSE_LABEL", "B&rowse..." },        
        { "QuickInstallPane.lblPageDesc.text", "Perform full database installation with basic configuration." },
        { "QuickInstallPane.lblOracleBase.text", "Oracle ba&se:" },
        { "QuickInstallPane.lblDestPath.text", "Software &location:" },
        { "QuickInstallPane.lblStorageLoc.text", "&Database file location:" },
        { "QuickInstallPane.lblDBEdition.text", "Database &edition:" },
        { "QuickInstallPane.lblUnixGroup.text", "OSDB&A group:" },
        { "QuickInstallPane.lblGDBName.text", "&Global database name:" },
        { "QuickInstallPane.lblAdminPassword.text", "&Password:" },
        { "QuickInstallPane.lblConfirmPassword.text", "&Confirm password:" },
        { "QuickInstallPane.lblRACOneServiceName.txt", "&Service name:" },
        { "QuickInstallPane.lblASMSNMPPassword.text", "AS&MSNMP password:" },
        { "QuickInstallPane.lblStorageType.text", "Storage &type:" },
        { "QuickInstallPane.cbxStorageType.item0", "File system" },
        { "QuickInstallPane.cbxStorageType.item1", "Oracle Automatic Storage Management" },
        { "QuickInstallPane.lblCharacterType.text", "Character se&t:" },
        { "QuickInstallPane.cbxCharacterType.item1", "OS Locale ({0})" },
        { "QuickInstallPane.cbxCharacterType.item0", "Unicode ({0})" },
        { "QuickInstallPane.ASMStorageChooser.btnASMChoose.text", "&Ok" },
        { "QuickInstallPane.ASMStorageChooser.btnASMCancel.text", "&Cancel" },
        { "QuickInstallPane.btnOBBrowse.text", "B&rowse..." },
        { "QuickInstallPane.btnOHBrowse.text", "Br&owse..." },
        { "QuickInstallPane.btnDFBrowse.text", "Bro&wse..." },
        { "QuickInstallPane.EEOption.text", "Enterprise Edition ({0})"},
        { "QuickInstallPane.SEOption.text", "Standard Edition 2 ({0})"},
        { "QuickInstallPane.SEOneOption.text", "Standard Edition One ({0})"},
        { "QuickInstallPane.PEOption.text", "Personal Edition ({0})"},
        { "QuickInstallPane.EEOption.dbSetup.text", "Enterprise Edition"},
        { "QuickInstallPane.SEOption.dbSetup.text", "Standard Edition 2"},
        { "QuickInstallPane.SEOneOption.dbSetup.text", "Standard Edition One"},
        { "QuickInstallPane.PEOption.dbSetup.text", "Personal Edition"},
        { "INSTALL_DB_INSTALL_OPTIONS_DLG_UPGRADE_LABEL", "Upgrade an existing database" },
        
        { "VIRTUAL_ACCOUNT.helpText", "\n\n -virtualAccount option has to be used to use Windows Virtual Accounts for Oracle Home User\n"},
        { "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Software location:" },
        { "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_NAME", "Name" },
        { "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Specify a location for storing Oracle database software files separate from database configuration files in the Oracle base directory. This software directory is the Oracle database home directory." },

        { "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle base:" },
        { "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", "Specify a path to place all Oracle software and configuration-related files installed by this installation owner. This location is the Oracle base directory for the installation owner." },
        { "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "Install location"},
        { "INSTALL_DB_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "B&rowse..."},
        { "INSTALL_DB_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "Bro&wse..." },
        { "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "Place software on Oracle ASM File System (Oracle ASMFS)" },
        
        { "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Select path"},
        { "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SELECT", "Select"},
        { "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SELECT", "Select"},
        
        { "INSTALL_DB_LABEL_ORACLE_BASE", "Oracle base:" },
        { "INSTALL_DB_LABEL_ORACLE_HOME", "Oracle home location"  },
        { "INSTALL_DB_LABEL_ORACLE_HOME_NAME", "Oracle home Name"  },
        
        { "DB_QUICK_INSTALL_FILE_DIALOG_TITLE", "Select path" },
        { "DB_QUICK_INSTALL_FILE_DIALOG_BUTTON_TEXT", "Select" },

        { "INSTALL_DB_UPGRADE_FINISH_DLG_DB_SUCCESS_PROMPT_1", "Upgrade of Oracle Database to version {0} was successful." },
        { "INSTALL_DB_FINISH_DLG_DESC", "Oracle Database "  },
        { "INSTALL_DB_INSTALL_FINISH_DLG_RELEASE_INFO_INSTRUCTION_PROMPT", "Click the Release Information button to view current release information." },
        { "INSTALL_DB_INSTALL_FINISH_DLG_RELEASE_INFO_LABEL", "Release Information..." },
        { "INSTALL_DB_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT", "Next Steps:" },
        { "INSTALL_DB_INSTALL_FINISH_DLG_OH_INFO_PROMPT", "The following information is available in:\n {0} \n"
                                                                    + " ------------------------------------------\n"
                                                                    + "Use the following URL to access the Oracle HTTP Server and the Welcome Page" },
        { "INSTALL_DB_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "The Installation of Oracle Database {0} was successful." },

        { "INSTALL_DB_INSTALL_OPTIONS_DLG_PAGE_DESC", "Select any of the following install options." },
        { "INSTALL_DB_INSTALL_OPTIONS_DLG_PAGE_DESC_SUPPORTING_INPLACE_UPGRADE", "Select any of the following install options.\n\nNote: If you want to upgrade an existing Oracle Database 18c instance select \"Upgrade an existing database\" option." },
        
        { "INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL", "&Create and configure a database" },
        { "INSTALL_DB_INSTALL_OPTIONS_DLG_DB_SOFTWARE_LABEL", "Install &database software only" },

        { "INSTALL_DB_INSTALL_OPTIONS_DLG_UPGRADE_LABEL", "&Upgrade an existing database" },
        { "CDB_NAME", "Create as Conta&iner database" },
        { "PDB_NAME", "Pl&uggable database name: " },
        { "INSTALL_DB_EM_DATABASE_EXPRESS_URL","Oracle Enterprise Manager Database Express URL: "},
        
        // InstallTypePane 
        { "InstallTypePane.rdoTypicalInstall.text", "&Typical install" },
        {
            "InstallTypePane.lblTypicalInstallDesc.text",
            "Perform full Oracle Database installation with basic configuration." },
        { "InstallTypePane.rdoAdvancedInstall.text", "&Advanced install" },
        {
            "InstallTypePane.lblAdvancedInstallDesc.text",
            "Allows advanced selections such as different passwords for the SYS," +
            "SYSMAN, SYSTEM and DBSNMP accounts, database character set, product languages, " +
            "automated backups, custom installation, and alternative storage options such " +
            "as Oracle Automatic Storage Management." },

        //DBEditionGUI
        { "DBEditionGUI.lblDBEditionPrompt.text", "Which database edition do you want to install?" },
        { "DBEditionGUI.rdoEnterpriseEdition.text", "&Enterprise Edition ({0})" },
        {
            "DBEditionGUI.lblEEDesc.text",
            "Oracle Database 18c Enterprise Edition is a self-managing database that has " +
            "the scalability, performance, high availability, and security features " +
            "required to run the most demanding, mission-critical applications." },
        { "DBEditionGUI.rdoStandardEdition.text", "&Standard Edition 2 ({0})" },
        {
            "DBEditionGUI.lblSEDesc.text",
            "Oracle Database 18c Standard Edition 2 is a full-featured data management solution " +
            "ideally suited to the needs of medium-sized businesses. " +
            "It includes Oracle Real Application Clusters for enterprise-class availability and comes " +
            "complete with its own Oracle Clusterware and storage management capabilities." },
        { "DBEditionGUI.rdoStandardEditionOne.text", "Standard Edition &One ({0})" },
        { "DBEditionGUI.rdoPersonalEditionOne.text", "&Personal Edition ({0})" },
        {
            "DBEditionGUI.lblSEOneDesc.text",
            "Oracle Database 18c Standard Edition One is a full-featured data management " +
            "solution ideally suited to the needs of small and medium-sized businesses."},
        
            //DBEditionGUI
        {
            "DBEditionGUI.lblPEOneDesc.text",
            "Supports single-user development and deployment that requires full compatibility with " +
            "Oracle Enterprise Edition 18c and Oracle Standard Edition 2 18c." },
            
        { "DBEditionGUI.btnSelectOptions.text", "Select Op&tions..." },

        // Summary Page
        { "INSTALL_DB_INSTALL_SUMMARY_GLOBAL_SETTING_CATEGORY", "Global settings" },
        { "INSTALL_DB_INSTALL_SUMMARY_GLOBAL_DATABASE_NAME", "Global database name" },
        
        { "INSTALL_DB_INSTALL_SUMMARY_USER_DETAIL_CATEGORY", "User and group information" },
        { "INSTALL_DB_INSTALL_SUMMARY_INVENTORY_CATEGORY", "Inventory information" },
        { "INSTALL_DB_INSTALL_SUMMARY_CLUSTER_SETTING_CATEGORY", "Grid Options"},
        
        { "INSTALL_DB_INSTALL_SUMMARY_DBINFO_CATEGORY", "Database information" },
        
        { "INSTALL_DB_INSTALL_SUMMARY_INVENTORY_LOCATION", "Inventory location" },        
        
        { "INSTALL_DB_INSTALL_SUMMARY_TITLE_ORACLE_BASE", "Oracle base" },
        { "INSTALL_DB_INSTALL_SUMMARY_TITLE_ORACLE_HOME", "Software location" },
        { "INSTALL_DB_INSTALL_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle home name" },
        { "INSTALL_DB_INSTALL_SUMMARY_TITLE_SOURCE_LOC", "Source location" },
        { "INSTALL_DB_INSTALL_SUMMARY_PRIVILEGED_GROUPS", "Privileged Operating System groups" },
        { "INSTALL_DB_INSTALL_SUMMARY_INSTALL_USER", "Username" },
        { "INSTALL_DB_INSTALL_SUMMARY_OPER_GROUP", "oraInventory group" },
        { "INSTALL_DB_INSTALL_SUMMARY_INSTALL_METHOD", "Install method" },
        
        { "INSTALL_DB_INSTALL_SUMMARY_TYPE_EE_LABEL", "Enterprise Edition"},
        { "INSTALL_DB_INSTALL_SUMMARY_TYPE_SE_LABEL", "Standard Edition 2"},
        { "INSTALL_DB_INSTALL_SUMMARY_TYPE_SE1_LABEL", "Standard Edition One"},
        { "INSTALL_DB_INSTALL_SUMMARY_TYPE_PE_LABEL", "Personal Edition"},
        { "INSTALL_DB_INSTALL_SUMMARY_TYPE_HP_LABEL", "High Performance Edition"},
        { "INSTALL_DB_INSTALL_SUMMARY_TYPE_XP_LABEL", "Extreme Performance Edition"},
        { "INSTALL_DB_INSTALL_SUMMARY_TYPE_CUSTOM_LABEL", "Custom"},
        
        { "INSTALL_DB_INSTALL_SUMMARY_DB_CONFIG_TPYE", "Configuration" },
        { "INSTALL_DB_INSTALL_SUMMARY_SID_LABEL", "Oracle system identifier (SID)"},
        { "INSTALL_PDB_NAME_LABEL", "Pluggable database name"},
        { "INSTALL_DB_INSTALL_SUMMARY_CHARSET_LABEL", "Database character set "},
        { "INSTALL_DB_INSTALL_SUMMARY_MEMORY_FACTOR_LABEL", "Allocated memory"},
        { "INSTALL_DB_INSTALL_SUMMARY_AUTO_MEMORY_OPTION_LABEL", "Automatic memory management option"},
        { "INSTALL_DB_INSTALL_SUMMARY_DB_MANAGE_METHOD", "Management method" },
        { "INSTALL_DB_INSTALL_SUMMARY_DB_MANAGE_METHOD_GC", "Grid control" },
        { "INSTALL_DB_INSTALL_SUMMARY_DB_MANAGE_METHOD_DB", "Database control" },
        { "INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE", "Database storage mechanism" },
        { "INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE_FS", "File system" },
        { "INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE_ASM", "Oracle ASM " },
        { "INSTALL_DB_INSTALL_SUMMARY_STORAGE_LOCATION", "Database file location" },
        { "INSTALL_DB_INSTALL_SUMMARY_RECOVERY", "Recovery" },
        { "INSTALL_DB_INSTALL_SUMMARY_RECOVERY_ENABLED", "Enabled " },
        { "INSTALL_DB_INSTALL_SUMMARY_RECOVERY_DISABLED", "Disabled " },
        { "INSTALL_DB_INSTALL_SUMMARY_RECOVERY_STORAGE", "Recovery Storage Type" },        
        { "INSTALL_DB_INSTALL_SUMMARY_DISK_SPACE", "Disk space" },
        { "INSTALL_DB_INSTALL_SUMMARY_DISK_SPACE_REQUIRED", "required {0} available {1}" },
        
        { "INSTALL_DB_INSTALL_SUMMARY_POLICY_RACONE_TYPE", "Policy managed RAC One database"  },
        { "INSTALL_DB_INSTALL_SUMMARY_ADMIN_RACONE_TYPE", "Admin managed RAC One database"  },
        { "INSTALL_DB_INSTALL_SUMMARY_POLICY_RAC_TYPE", "Policy managed RAC database"  },
        { "INSTALL_DB_INSTALL_SUMMARY_ADMIN_RAC_TYPE", "Admin managed RAC database"  },
        { "INSTALL_DB_INSTALL_SUMMARY_RACDB_TYPE", "Cluster database type" },
        { "INSTALL_DB_INSTALL_SUMMARY_CLUSTER_NODES", "Cluster Nodes" },
        { "INSTALL_DB_INSTALL_SUMMARY_ALL_NODES_SELECTION", "All" },         
        { "RACONE_SERVICE_NAME_SUMMARY", "Service Name"  },

        { "RACONE_SERVICE_NAME_LABEL", "&Service Name:" },
        
        // Management Options UI
        { "MTS_PORT_DESC", "OraMTS Port Number" },
        { "INSTALL_DB_MGMT_OPTIONS_DESCRIPTION", "Oracle Database 12c is managed by Oracle Database Express by default."
                                                  + "You can use Oracle Enterprise Manager 12c Cloud Control to manage each "
                                                  + "Oracle Database 18c centrally. Specify the details of the Cloud Control " 
                                                  + "configuration to manage your database." },
        { "LBL_DB_EXPRESS", "Configure DB E&xpress" },
        { "LBL_CLOUD_CONTROL", "Register with Enterprise Manager (EM) Cloud Con&trol" },
        { "LBL_OMS_HOST", "O&MS Host:" },
        { "LBL_OMS_PORT", "OM&S Port:" },
        { "LBL_EM_ADMIN_USER", "EM A&dmin User Name:" },
        { "LBL_EM_ADMIN_PASSWD", "EM Admin Pass&word:" },
        { "SUMMARY_OMS_HOST", "OMS host" },
        { "SUMMARY_OMS_PORT", "OMS port" },
        { "DB_MANAGE_METHOD_CC", "Cloud Control" },
        { "DB_MANAGE_METHOD_NOT", "Database express" },
        { "DB_MANAGE_METHOD_DE", "Database Express" },
            
        { "INSTALL_DB_MGMT_OPTIONS_LABEL", "Select the management options for your "
                                           + "instance." },
        { "INSTALL_DB_MGMT_LABEL_USE_GRID", "Use an existing Oracle Enterprise Manager &Cloud Control for "
                                           + "database management." },
        { "INSTALL_DB_MGMT_LABEL_USE_DB", "Use Oracle Enterprise Manager &Database Control for "
                                           + "database management." },
        { "INSTALL_DB_MGMT_NO_EM_AGENT_EXISTS", "No Agent found."},                          
        { "DB_BACKUP_RECOVERY_DLG_PROMPT", "Enable or disable recovery for your database."
                                                    + " If you choose to enable recovery, then the location specified"
                                                    + " will be used as recovery area storage." },
        { "DB_BACKUP_RECOVERY_DO_NOT_ENABLE_BACKUP_LABEL", "&Do not enable automated backups"},
        { "DB_BACKUP_RECOVERY_ENABLE_BACKUP_LABEL", "&Enable Recovery"},
        { "DB_BACKUP_RECOVERY_AREA_STORAGE_LABEL", "Recovery area storage"},
        { "DB_BACKUP_RECOVERY_FILE_SYSTEM_LABEL", "File &system"},
        { "DB_BACKUP_RECOVERY_FILE_SYSTEM_PROMPT", "Use the file system to store files related to backup and recovery of your database." },
        { "DB_BACKUP_RECOVERY_FILE_LOCATION_LABEL", "Recovery area &location:" },
        { "DB_BACKUP_RECOVERY_ASM_LABEL", "Oracle &Automatic Storage Management" },
        { "DB_BACKUP_RECOVERY_ASM_PROMPT", "Use Oracle Automatic Storage Management for files related to backup and recovery." },
        { "DB_BACKUP_RECOVERY_BACKUPJOB_LABEL", "Backup Job Operating System credentials" },
        { "DB_BACKUP_RECOVERY_BACKUPJOB_PROMPT", "Specify the Operating System Credentials used by the backup job." },
        { "DB_BACKUP_RECOVERY_BACKUPJOB_USERNAME_LABEL", "&Username:" },
        { "DB_BACKUP_RECOVERY_BACKUPJOB_PASSWORD_LABEL", "&Password:" },
        
        { "INSTALL_DB_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT", "Next Steps:" },
        
        { "INSTALL_DB_CONFIGURATION_TYPE_DLG_PROMPT", "Select the type of database that you want to create." },
        { "INSTALL_DB_CONFIGURATION_TYPE_DLG_GP_LABEL", "&General Purpose / Transaction Processing" },
        { "INSTALL_DB_CONFIGURATION_TYPE_DLG_GP_PROMPT",
                    "A starter database designed for general purpose use, or for transaction-heavy applications." },
        { "INSTALL_DB_CONFIGURATION_TYPE_DLG_TP_PROMPT",
                    "A starter database optimized for transaction-heavy applications." },
        { "INSTALL_DB_CONFIGURATION_TYPE_DLG_DW_LABEL", "&Data Warehousing" },
        { "INSTALL_DB_CONFIGURATION_TYPE_DLG_DW_PROMPT",
                    "A starter database optimized for data warehousing applications." },
        { "INSTALL_DB_CONFIGURATION_OPTION_MB_SUFFIX", " MB" },

        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_ALLOCATE_MEMORY_LABEL", "&Allocate memory:" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_AUTO_MEMORY_MGMT_DESC",
                "Enabling Automatic Memory Management allows the database to distribute memory automatically between the system global area (SGA) and the program global area (PGA), "
                + " based on user-specified overall database memory target size. If automatic memory management is not enabled, then the SGA and PGA must be sized manually." },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_AUTO_MEMORY_MGMT_LABEL", "&Enable Automatic Memory Management" },
        { "INSTALL_DB_CONFIGURATION_OPTION_SGA_LABEL", "SGA target:" },
        { "INSTALL_DB_CONFIGURATION_OPTION_PGA_LABEL", "PGA aggregate target:" },
        { "INSTALL_DB_CONFIGURATION_OPTION_TOTAL_LABEL", "Target database memory:" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_SELECT_CHARSET_LABEL", "Select Database charac&ter set:" },

        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_UNICODE_CHARSET_DESC", "Setting character set to Unicode (AL32UTF8) enables you to store multiple " +
                                                            "language groups." },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_DEFAULT_CHARSET_DESC", "Character set is based on the language setting of this operating system: {0}." },

        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_DESC", "The database character set determines how character data is "
                                                            + "stored in the database."},
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_UNICODE", "Unicode standard UTF-8" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_WESTEURO", "West European" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_EASTEURO", "East European" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_NORTHEURO", "North European" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_BALTIC", "Baltic" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_CYRILLIC", "Cyrillic" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_ARABIC", "Arabic" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_GREEK", "Greek" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_HEBREW", "Hebrew" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_JAPANESE", "Japanese" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_KOREAN", "Korean" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_SIMPCHINESE", "Simplified Chinese" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_TRADCHINESE", "Traditional Chinese" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_THAI", "Thai" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_TURKISH", "Turkish" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_VIETNAMESE", "Vietnamese" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_SAMPLE_SCHEMA_DESC", "You can choose to install sample schema in the starter database. "
                                                             + "If you choose this option, Human Resources schema will be installed in "
                                                             + "the starter database,in the SYSAUX tablespace." },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_SHOW_MEMORY_BUTTON_LABEL", "Show Memory Distribution..." },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_DEFAULT_CHARSET_LABEL", "Use OS character &set ({0})" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_UNICODE_CHARSET_LABEL", "Use &Unicode (AL32UTF8)" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHOOSE_CHARSET_LABEL", "Ch&oose from the following list of character sets" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CREATE_SAMPLE_SCHEMA_LABEL", "Install s&ample schemas in  the database" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_MEMORY_TAB_TITLE", "Memor&y" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_TAB_TITLE", "&Character sets" },
        { "INSTALL_DB_CONFIGURATION_OPTION_DLG_SCHEMA_TAB_TITLE", "Sam&ple schemas" },
        { "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_MBYTES", "M Bytes" },
        { "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_TOTAL_MEMORY_LABEL", "Total memory for Oracle Database:" },
        { "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_ORACLE_PROCESS_SIZE_LABEL", "Oracle process size:" },
        { "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_PGA_SIZE_LABEL", "PGA Size:" },
        { "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_SGA_SIZE_LABEL", "SGA Size:" },
        { "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_TITLE", "Memory distribution" },
        { "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_CLOSE_BUTTON_TEXT", "Close" },

        // Global DB name and SID UI
        { "INSTALL_DB_IDENTIFIER_PROMPT1", "Provide the identifier information required to access the "
                                            + "database uniquely. An Oracle database is uniquely identified "
                                            + "by a Global database name, typically of the form "
                                            + "\"name.domain\". A database is referenced by at least one Oracle "
                                            + "instance which is uniquely identified from any other instance on this "
                                            + "computer by an Oracle system identifier (SID). Database service name is used by applications to connect to RAC One Node database." },
        { "INSTALL_DB_IDENTIFIER_PROMPT2", "Provide the identifier information required to access the "
                                            + "database uniquely. An Oracle database is uniquely identified "
                                            + "by a Global database name, typically of the form "
                                            + "\"name.domain\". A database is referenced by at least one Oracle "
                                            + "instance which is uniquely identified from any other instance on this "
                                            + "computer by an Oracle system identifier (SID)." },
        { "INSTALL_CDB_PROMPT", "Creates a database container for consolidating multiple databases into a single database and enables database virtualization." },
        { "INSTALL_DB_GDBANDSID_DLG_TITLE", "Specify database configuration options" },
        { "INSTALL_DB_GDBANDSID_DLG_GDB_NAME_PROMPT", "An Oracle database is uniquely identified by a Global "
                                                            + "database name, typically of the form \"name.domain\"." },
        { "INSTALL_DB_GDBANDSID_DLG_GDB_LABEL", "&Global database name:" },
        { "INSTALL_DB_GDBANDSID_DLG_SID_PROMPT", "A database is referenced by at least one Oracle instance that "
                                                       + "is uniquely identified from any other instance on this "
                                                       + "computer by an Oracle system identifier (SID)." },
        { "INSTALL_DB_GDBANDSID_DLG_SID_LABEL", "&Oracle system identifier (SID):" },
        { "INSTALL_DB_LABEL_GLOBAL_DATABASE_NAME", "Global database name" },
        { "INSTALL_DB_LABEL_SID", "SID" },

        // Database Storage Options UI
        {
            "INSTALL_DB_STORAGE_OPTION_DLG_PROMPT",
            "Select the Storage mechanism you want to use for creating the database."
        },
        { "INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_LABEL", "File &system" },
        { "INSTALL_DB_STORAGE_OPTION_DLG_ASM_LABEL", "Oracle &Automatic Storage Management" },

        {
            "INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_PROMPT",
            "Use a file system for database storage. For optimal database organization and "
            + "performance, Oracle recommends that you install data files and the Oracle "
            + "database software on different disks." },
        {
            "INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_PROMPT_NON_LINUX",
            "Use a file system for database storage. For optimal database organization and "
            + "performance, Oracle recommends that you install data files and the Oracle "
            + "database software on different disks." },
            
        {
            "INSTALL_DB_STORAGE_OPTION_DLG_ASM_PROMPT",
            "Oracle Automatic Storage Management (Oracle ASM) simplifies database "
            + "storage administration, and places database files for optimal I/O performance. Select this option if you "
            + "intend to use Oracle ASM." },
        { "INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_LOCATION_LABEL", "Specify &database file location:" },
        { "INSTALL_DB_STORAGE_OPTION_DLG_BROWSE_LABEL", "B&rowse..." },
        { "INSTALL_DB_STORAGE_OPTION_DLG_BROWSE_DLG_TITLE", "Select Location" },
        { "INSTALL_DB_STORAGE_OPTION_DLG_BROWSE_DLG_PROMPT", "Select" },
        { "INSTALL_DB_LABEL_FILE_LOCATION", "File Location"  },
        
        //Password for ASMSNMP User
        { "INSTALL_DB_STORAGE_OPTION_DLG_ASMSNMP_LABEL", "Specify &password of ASMSNMP user:" },

        // Schema Password UI
        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_CONFIRM_PASSWORD_LABEL", "&Confirm password:" },
        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_SAME_PASSWORD_LABEL", "Use the sam&e password for all accounts" },
        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_DIFF_PASSWORD_LABEL", "&Use different passwords for these accounts" },
        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_ENTER_PASSWORD_LABEL", "&Password:" },
        {
            "INSTALL_DB_SCHEMA_PASSWORD_DLG_PROMPT",
            "The starter database contains pre-loaded schemas, most of which "
            + "have passwords that are expired and locked at the end of "
            + "installation. After installation is complete, you must "
            + "unlock and set new passwords for those accounts "
            + "you want to use. Schemas used for database management "
            + "and postinstallation functions are left unlocked, and "
            + "passwords for these accounts will not expire. "
            + "Specify the passwords for these accounts." },

        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_USER_NAME_LABEL", "User Name:" },
        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_PASSWORD_COLUMN", "Password" },
        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_CONFIRM_COLUMN", "Confirm password" },
        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_SYS_PASSWORD", "&SYS" },
        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_SYSTEM_PASSWORD", "S&YSTEM" },
        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_SYSMAN_PASSWORD", "SYSM&AN" },
        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_DBSNMP_PASSWORD", "&DBSNMP" },
        
        //PDB Admin

        { "INSTALL_DB_SCHEMA_PASSWORD_DLG_PDBADMIN_PASSWORD", "&PDBADMIN" },
        
        // Oracle ASM disk group selection page.
        { "DiskGroupSelectionPane.title",
            "Select one of the existing Disk Groups to be used for storage of the "
            + "database you are creating during this installation session." },
        { "DiskGroupSelectionPane.tblDiskGroup.column.diskGroupName", "Disk group name" },
        { "DiskGroupSelectionPane.tblDiskGroup.column.size", "Size (in MB)" },
        { "DiskGroupSelectionPane.tblDiskGroup.column.freeSpace", "Available space (in MB)" },
        { "DiskGroupSelectionPane.tblDiskGroup.column.redundancy", "Redundancy" },
        { "DiskGroupSelectionPane.tblDiskGroup.column.asmCompatibility", "ASM Compatibity" },
        { "DiskGroupSelectionPane.btnRefresh.text", "&Refresh" },
        { "DiskGroupSelectionPane.findDiskGroups.status.text", "Searching for Oracle ASM Disk Groups..." },

        // RAC install options UI
        { "INSTALL_DBTYPE_DLG_PROMPT", "Select the type of database installation you want to perform." },
        { "INSTALL_DBTYPE_DLG_SI_LABEL", "&Single instance database installation" },
        { "INSTALL_DBTYPE_DLG_RAC_LABEL", "Oracle &Real Application Clusters database installation" },
        { "INSTALL_DBTYPE_DLG_RACONE_LABEL", "Oracle RAC On&e Node database installation" },
        
        // RAC Database type UI
        { "RACDBTypeSelectionGUI.prompt", "Choose the desired Real Application Cluster database configuration type." },
        { "RACDBTypeSelectionGUI.rbAdMngd", "&Admin managed" },
        { "RACDBTypeSelectionGUI.rbAdMngd.prompt", "For an Admin managed database, the database instances are tied to specific servers in the cluster." },
        { "RACDBTypeSelectionGUI.rbPolMngd", "&Policy managed" },
        { "RACDBTypeSelectionGUI.rbPolMngd.prompt", "For a Policy managed database, the database instances are automatically managed based on pools of servers for effective resource utilization." },
        { "RACDBTypeSelectionGUI.ServerPoolPrompt.text", "To configure a Policy managed cluster database a Server pool has to be configured. Provide the details to create a new Server pool for this Cluster database" },
        { "SERVERPOOL_NAME_SUMMARY", "Server pool name"  },
        { "RACDBTypeSelectionGUI.ServerPoolName.label",  "&Server pool name:" },
        { "SERVERPOOL_CARDINALITY_SUMMARY", "Server pool cardinality"  },
        { "RACDBTypeSelectionGUI.ServerPoolCardinality.label", "&Cardinality:" },
        
        // RAC Install Nodes UI
        { "INSTALL_DB_NODE_SELECTION_DLG_CLUSTER_PROMPT",
            "Select nodes (in addition to the local node) in the cluster where the installer "
                + "should install Oracle RAC or Oracle RAC One." },
        { "INSTALL_DB_NODE_SELECTION_DLG_CLUSTER_PROMPT_FOR_POLICY_MANAGED_RACDB",
            "Nodes in the cluster where the installer should install Oracle RAC or Oracle RAC One." },
        { "INSTALL_DB_NODE_SELECTION_DLG_SELECT_ALL_PROMPT", "Select &all" },
        { "INSTALL_DB_NODE_SELECTION_DLG_DESELECT_ALL_PROMPT", "&Deselect all" },
        
        {"INSTALL_DB_RACONE_SERVICE_NAME", "Database Service name is used by applications to connect to RAC One Node database."},

        { "INSTALL_DB_NODE_SELECTION_DLG_NODENAME_LABEL", "Node name" },

        // Upgrade options pane
        { "UPGRADE_OPTION_DLG_PROMPT", "You may choose to upgrade an existing Database or ASM instance." },
        { "UPGRADE_OPTION_DB_UPGRADE_LABEL", "Upgrade Database" },
        { "UPGRADE_OPTION_ASM_UPGRADE_LABEL", "Upgrade ASM" },
        { "UPGRADE_OPTION_DB_UPGRADE_PROMPT", "This option enables you to upgrade an existing Oracle Database instance." },
        { "UPGRADE_OPTION_ASM_UPGRADE_PROMPT", "This option enables you to upgrade an existing ASM instance." },

        // Upgrade database selection UI
        {
            "UPGRADE_DB_DLG_PROMPT",
            "You may upgrade one of the databases listed below to Oracle Database 18c during this "
            + "install session. Oracle Database Upgrade Assistant (DBUA) is started at "
            + "the end of installation to assist you with the upgrade process. "
            + "Some of the Oracle Real Application Clusters (Oracle RAC) databases listed below "
            + "may be marked as not upgradeable. "
            + "See help for more details on the requirements for upgrading an Oracle RAC database to 18c." },

        { "UPGRADE_DB_SELECT_LABEL", "Select" },

        { "UPGRADE_DB_ORACLE_HOME_LABEL", "Oracle home" },
        { "UPGRADE_DB_DATABSE_NAME_LABEL", "DB Name" },
        { "UPGRADE_DB_DATABASE_USES_ASM_LABEL", "Uses ASM" },

        { "UPGRADE_DB_DATABASE_UPGRADEABLE_LABEL", "Upgradeable" },

        //Privileged Operating sytem groups UI keys
        { "PrivilegedOSGroupsUI.OSDBA.title", "Database &Administrator (OSDBA) group" },
        { "PrivilegedOSGroupsUI.OSOPER.title", "Database &Operator (OSOPER) group (Optional)" },
        { "PrivilegedOSGroupsUI.OSBACKUP.title", "Database Ba&ckup and Recovery (OSBACKUPDBA) group" },
        { "PrivilegedOSGroupsUI.OSDG.title", "Data &Guard administrative (OSDGDBA) group" },
        { "PrivilegedOSGroupsUI.OSKM.title", "Encryption &Key Management administrative (OSKMDBA) group" },
        { "PrivilegedOSGroupsUI.title.withoutSYSASM",
        "SYS privileges are required to create a database using operating system (OS) authentication. " +
        "Membership in OS Groups grants the corresponding SYS privilege, eg. membership "+
                "in OSDBA grants the SYSDBA privilege."},
        { "PrivilegedOSGroupsUI.OSRAC.title", "&Real Application Cluster administrative (OSRACDBA) group" },
        { "QuickInstallUi.statusControl.text", "Fetching Shared Locations..." },
        { "QuickInstallValidator.statusControl.text", "Validating storage location..." },
        { "INSTALL_DB_EDITION_EE", "Enterprise Edition" },
        { "INSTALL_DB_EDITION_SE", "Standard Edition 2" },
        { "INSTALL_DB_EDITION_SEONE", "Standard Edition One" },
        { "INSTALL_DB_EDITION_PE", "Personal Edition" },

        { "INSTALL_DB_SYSTEM_CLASS_DLG_DESKTOP_CLASS_LABEL", "&Desktop class" },
        
        {
            "INSTALL_DB_SYSTEM_CLASS_DLG_DESKTOP_CLASS_DESC",
            "Choose this option if you are installing on a laptop or desktop class "
            + "system. This option includes a starter database and "
            + "allows minimal configuration." },
            
        { "INSTALL_DB_SYSTEM_CLASS_DLG_SERVER_CLASS_LABEL", "&Server class" },
        
        {
            "INSTALL_DB_SYSTEM_CLASS_DLG_SERVER_CLASS_DESC",
            "Choose this option if you are installing on a server class "
            + "system, which Oracle defines as a system used in "
            + "a production data center. This option allows for more advanced "
            + "configuration options." },

        { "INSTALL_DB_INSTALL_FINISH_SILENT_UPGRADE_MESSAGE", "Start Database Upgrade Assistant to upgrade the database." },
        
        { "getWindowsSecureOptionDetails.name", "Specify Oracle Home User"}, 
        { "getWindowsSecureOptionDetails.tag", "Oracle Home User"},
        { "ORACLE_SERVICE_USER", "Oracle Home User"},
        
        { "NodeSelectionValidator.liveliness.check.status.message", "Validating node readiness..."  },
        { "INSTALL_DB_ADDNODE_SELECTION_DLG_CLUSTER_PROMPT",
            "Select nodes (in addition to the rac configured nodes) in the cluster where the installer should add Oracle RAC." },
       { "INSTALL_DB_ADDNODE_SUMMARY_DLG_NEW_NODES", "Cluster New Public Host Names" },
       { "DBNodeScalerDetailsUI.DBNodePane.lblDescription.text", "Specify the node name of the host to add."  },
       { "DBNodeScalerDetailsUI.DBNodePane.lblPublicHostname.text" , "Node &Name:" },
       { "DBNodeScalerDetailsUI.DBNodePane.addDialog.title" , "Add Node Details" },
       { "INSTALL_DB_NODE_SELECTION_DLG_SELECT_ALL_PROMPT", "&Select all" },
       { "INSTALL_DB_NODE_SELECTION_DLG_DESELECT_ALL_PROMPT", "&Deselect all" },
       { "INSTALL_DB_ADDNODE_SELECTION_ADD", "&Add" },
       { "INSTALL_DB_ADDNODE_SELECTION_REMOVE", "&Remove" },
       {  "DB_ADDNODE_END_OF_INSTALL_MESSAGE", 
           "Invoke Database Configuration Assistant from {0} " +
           "to perform add instance of any admin managed " +
           "databases on new node, for completing the real " +
           "application cluster database addnode procedure." },
        { "WindowsSecureOptionPane.lblPageDesc.text", "For enhanced security, you may choose to run "
                                                    + "Windows Services from this Oracle home with "
                                                    + "a non-administrator account. Oracle recommends that "
                                                    + "you choose a Virtual Account or specify a standard "
                                                    + "Windows User Account for this purpose." },

         { "DBNodeScalerDetails.validateNodes.status.message",  "Validating specified nodes" },
         
        // Strings to use in Silent mode
        { "ADDNODE.helpText", 
              "NAME\n"  + 
              "\taddnode.sh - Adds one or more nodes to the clusterware or real application cluster database.\n" + 
              "SYNOPSIS\n" +   
              "        addnode.sh \"CLUSTER_NEW_NODES={comma-separated node names}\"\n"+ 
              "\n" +
              "DESCRIPTTION\n" +
              "\tInvoked from the source node where clusterware is already configured.\n" +
              "\n" +
              "\t\"CLUSTER_NEW_NODES={comma-separated nodes}\"\n" +  
              "\t\tThis is the comma-separated public hostnames to be added to  existing clusterware or real application cluster.\n" }, 
              
        { "AutoUpdatesOptionsUI.accessibleDescription" , 
          "Download software updates for this installation. Software updates consist of recommended updates "+
          "to the installer system requirement checks, PatchSet Updates (PSUs), and other recommended patches. \n\n "+
          "Select one of the following options:"}, 
          { "getWindowsSecureOptionDetails.accessibleDescription", "For enhanced security, you may choose to run "
                  + "Windows Services from this Oracle home with "
                  + "a non-administrator account. Oracle recommends that "
                  + "you choose a Virtual Account or specify a standard "
                  + "Windows User Account for this purpose." },
        { "dbEdition.accessibleDescription","Which database edition do you want to install?" },
        { "configurationType.accessibleDescription",
            "Select the type of database that you want to create." },
        { "dbIdentifier.accessibleDescription", "Provide the identifier information required to access the "
                                            + "database uniquely. An Oracle database is uniquely identified "
                                            + "by a Global database name, typically of the form "
                                            + "\"name.domain\". A database is referenced by at least one Oracle "
                                            + "instance which is uniquely identified from any other instance on this "
                                            + "computer by an Oracle system identifier (SID)."},
        { "managementOption.accessibleDescription","Oracle Database 12c is managed by Oracle Database Express by default."
            + "You can use Oracle Enterprise Manager 12c Cloud Control to manage each "
            + "Oracle Database 18c centrally. Specify the details of the Cloud Control " 
          + "configuration to manage your database." },
        { "schemaPasswordDialog.accessibleDescription","The starter database contains pre-loaded schemas, most of which "
                 + "have passwords that are expired and locked at the end of "
                 + "installation. After installation is complete, you must "
                 + "unlock and set new passwords for those accounts "
                 + "you want to use. Schemas used for database management "
                 + "and postinstallation functions are left unlocked, and "
                 + "passwords for these accounts will not expire. "
                 + "Specify the passwords for these accounts." },
        { "RACDBTypeSelectionPage.accessibleDescription","Choose the desired Real Application Cluster database configuration type." },
        { "nodeSelectionPage.accessibleDescription","Select nodes (in addition to the local node) in the cluster where the installer "
                         + "should install Oracle RAC or Oracle RAC One." },
        { "RACDBTypeSelectionPage.accessibleDescription","Choose the desired Real Application Cluster database configuration type." },
        { "recoveryOption.accessibleDescription","Enable or disable recovery for your database. If you choose to enable recovery, then the location specified"
                + " will be used as recovery area storage." },
        { "INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE_ASM_DISKGROUP", "Database Storage ASM Disk group" },
        { "INSTALL_DB_INSTALL_SUMMARY_RECOVERY_LOCATION", "Database Recovery file location" },
        { "INSTALL_DB_INSTALL_SUMMARY_RECOVERY_ASM_DISKGROUP", "Database Recovery ASM Disk group" },
        { "INSTALL_UPDATES","Install Updates" },
        { "PSU","PSU" },
        { "ONEOFF", "OneOffs" },
        { "OPATCH", "Opatch" },
        
        
        { "INSTDB_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION" , "Software location:" },
        { "DBSETUP_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC" , "This software directory is the Oracle Database home directory." },
        { "INSTDB_INSTALL_LOCATION_DLG_LABEL_FOOTNOTES_DESC" , "Note 1: For RAC install, do 'Install database software only' and then execute DBCA (Database Configuration Assistant) from the oracle home.\n" +
                     "Note 2: To upgrade an Oracle Database, do 'Install database software only' and then execute DBUA (Database Upgrade Assistant) from the oracle home." },
        { "DBSETUP_INSTALL_LOCATION_DLG_LABEL_FOOTNOTES_DESC" , "Note 1: For RAC install, do 'Set Up Software Only' and then execute DBCA (Database Configuration Assistant) from the oracle home.\n" +
                     "Note 2: To upgrade an Oracle Database, do 'Set Up Software Only' and then execute DBUA (Database Upgrade Assistant) from the oracle home." },
        { "INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL_NO_RAC", "&Create and configure a single instance database." },
        { "INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL_NO_RAC_DESC", "This option creates a starter database." },
        { "DBSETUP_INSTALL_OPTIONS_DLG_DB_SOFTWARE_LABEL", "Set Up &Software Only" },        
        { "dbsetupwizard.starting.message", "Launching Oracle Database Setup Wizard...\n" },
        { "dbsetupwizard.configure.local.node.text", "Configure Local Node"  },
        { "dbsetupwizard.setupJob.install.copy.text", "Prepare"  },
        { "dbsetupwizard.ADDNODE_JOB_DESCRIPTION", "Configure Remote Nodes" },
        { "dbsetupwizard.ADDNODE_INSTANTIATE_FILES_DESC", "Prepare" },
        { "dbsetupwizard.ADDNODE_COPY_FILES_DESC", "Copy files" },
        { "dbsetupwizard.ADDNODE_SAVE_CLUSTER_INVENTORY_DESC", "Setup" },
        { "dbsetup.DBEditionGUI.rdoEnterpriseEdition.text", "&Enterprise Edition" },
        {
            "dbsetup.DBEditionGUI.rdoStandardEdition.text",
            "&Standard Edition 2" },
        { "dbsetup.DBEditionGUI.rdoStandardEditionOne.text", "Standard Edition&One" },
        { "dbsetup.DBEditionGUI.rdoPersonalEditionOne.text", "Personal Edition" },
        { "verify.goldimage.contents.text", "Verifying Oracle home contents..." },
        { "CREATE_DB_GOLD_IMAGE_DESC", "Oracle Database Gold Image" },
        { "INSTALL_DB_NODE_SELECTION_DLG_PROMPT_FOR_SIDB", "Nodes where the installer should install Oracle Database software." },
        { "INSTALL_DB_SELECTION_ADD", "&Add" },
        { "INSTALL_DB_SELECTION_REMOVE", "&Remove" },
        { "DBSelectNodeAddUI.DBNodePane.lblDescription.text", "Specify the node name of the host to add." },
        { "NodeSelectionUI.DBNodePane.lblPublicHostname.text", "Node &Name:" },
        { "NodeSelectionUI.DBNodePane.addDialog.title", "Add Node Details" },
        { "QuickInstallPane.lblDatabaseType.text", "D&atabase type:" },
        { "QuickInstallPane.GeneralPurpose.text", "General Purpose" },
        { "QuickInstallPane.DataWarehouse.text", "Data Warehouse" },

        { "Password.sys.prompt.text", "\n Enter SYS user password: " },
        { "Password.system.prompt.text", "\n Enter SYSTEM user password: " },		
        { "Password.dbsnmp.prompt.text", "\n Enter DBSNMP user password: " },
        { "Password.pdbadmin.prompt.text", "\n Enter PDBADMIN user password: " },

        { "Password.asmsnmp.prompt.text", "\n Enter ASMSNMP user password: " },
        
    };

    /**
     * Return the resource strings associated with this translation.
     *
     * @return data array - a list of object arrays which contain
     * the resource identifier
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // reads the same pairs. ListResourceBundle calls this method when it first needs a value
        // and builds its key map from the result at that point. Editing the strings therefore
        // means changing the table above; nothing here filters, sorts or formats the entries.
        return mesgKey;
    }

}
