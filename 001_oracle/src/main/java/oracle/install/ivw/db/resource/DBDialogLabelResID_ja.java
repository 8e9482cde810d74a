package oracle.install.ivw.db.resource;

import java.util.ListResourceBundle;

/**
 * Japanese entries for a ListResourceBundle. ResourceBundle.getBundle matches the "_ja" suffix to
 * a Japanese locale. Any key missing here is looked up next in the parent bundles of the same base
 * name. If no bundle in that chain has the key, getObject throws MissingResourceException, so a
 * key must not be removed here unless a parent still defines it.
 */
public class DBDialogLabelResID_ja extends ListResourceBundle
{
	static final Object[][] mesgKey = 
    {
		{"oracle.server.name", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"}, //Database
		{"application.name" , "Oracle Database 23ai Installer"}, 
		{"application.logo", "/oracle/install/ivw/db/resource/image/logo.png"}, 
		{"application.splash", "/oracle/install/ivw/db/resource/image/splash.png"},
		{"quickInstallPage.name", "\u6A19\u6E96\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u69CB\u6210"}, //Basic Installation
		{"quickInstallPage.tag", "\u6A19\u6E96\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"}, //Basic Install
		{"installOptions.name", "\u69CB\u6210\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u9078\u629E"}, //Select Configuration Option
		{"installOptions.tag", "\u69CB\u6210\u30AA\u30D7\u30B7\u30E7\u30F3"}, //Configuration Option
		{"inventoryPage.name", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u306E\u4F5C\u6210"}, //Create Inventory
		{"getOracleHome.name", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5834\u6240\u306E\u6307\u5B9A"}, //Specify Installation Location
		{"getOracleHome.tag", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5834\u6240"}, //Installation Location
		{"dbEdition.name", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A8\u30C7\u30A3\u30B7\u30E7\u30F3\u306E\u9078\u629E"}, //Select Database Edition
		{"dbEdition.tag", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30A8\u30C7\u30A3\u30B7\u30E7\u30F3"}, //Database Edition		
		{"performChecks.name", "\u524D\u63D0\u6761\u4ef6\u30C1\u30A7\u30C3\u30AF\u306E\u5B9F\u884C"}, //Perform prerequisite checks
		{"performChecks.tag", "\u524D\u63D0\u6761\u4ef6\u306E\u30C1\u30A7\u30C3\u30AF"}, //Prerequisite checks
		{"showSummary.name", "\u30B5\u30DE\u30EA\u30FC"}, //Summary
		{"setup.name", "\u88FD\u54C1\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"}, //Install Product
		{"finish.name", "\u7D42\u4E86"}, //Finish
		{"finishupdates.name", "\u66F4\u65B0\u306E\u7D42\u4E86"},//Finish Updates
		{"recordingFinished.name", "\u8A18\u9332\u306E\u7D42\u4E86"}, //Finish Recording
		{"configurationType.name","\u69CB\u6210\u30BF\u30A4\u30D7\u306E\u9078\u629E"}, //Select Configuration Type
		{"configurationType.tag","\u69CB\u6210\u30BF\u30A4\u30D7"}, //Configuration Type
		{"dbIdentifier.name", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8B58\u5225\u5B50\u306E\u6307\u5B9A"}, //Specify Database Identifiers
		{"dbIdentifier.tag", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8B58\u5225\u5B50"}, //Database Identifiers
		{"configurationOption.name", "\u69CB\u6210\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u6307\u5B9A"}, //Specify Configuration Options
		{"configurationOption.tag", "\u69CB\u6210\u30AA\u30D7\u30B7\u30E7\u30F3"}, //Configuration Options
		{"managementOption.name", "\u7BA1\u7406\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u6307\u5B9A"}, //Specify Management Options
		{"managementOption.tag", "\u7BA1\u7406\u30AA\u30D7\u30B7\u30E7\u30F3"}, //Management Options
		{"storageOption.name", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8A18\u61B6\u57DF\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u6307\u5B9A"}, //Specify Database Storage Option
		{"storageOption.tag", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8A18\u61B6\u57DF"}, //Database Storage Option
		{"recoveryOption.name", "\u30EA\u30AB\u30D0\u30EA\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u6307\u5B9A"}, //Specify Recovery Option
		{"recoveryOption.tag", "\u30EA\u30AB\u30D0\u30EA\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3"}, //Recovery Option
		{"selectASMDiskGroups.name", "ASM\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u306E\u9078\u629E"}, //Select ASM Disk Group
		{"selectASMDiskGroups.tag", "ASM\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7"}, //ASM Disk Groups
		{"schemaPasswordDialog.name", "\u30B9\u30AD\u30FC\u30DE\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u6307\u5B9A"}, //Specify Schema Passwords
		{"schemaPasswordDialog.tag", "\u30B9\u30AD\u30FC\u30DE\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9"}, //Schema Passwords
		{"DBTypeSelectionPage.name", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30aA\u30d7\u30b7\u30e7\u30f3\u306E\u9078\u629E"}, //Select Database Installation Option
		{"DBTypeSelectionPage.tag", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30aA\u30d7\u30b7\u30e7\u30f3"}, //Database Installation Option
		{"RACDBTypeSelectionPage.name", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30BF\u30A4\u30D7\u306E\u9078\u629E"}, //Select Cluster Database Type
		{"RACDBTypeSelectionPage.tag", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30BF\u30A4\u30D7"}, //Cluster Database Type
		{"nodeSelectionPage.name", "\u30CE\u30FC\u30C9\u30FB\u30EA\u30B9\u30C8\u306E\u9078\u629E"}, //Select Node List
		{"nodeSelectionPage.tag", "\u30CE\u30FC\u30C9\u306E\u9078\u629E"}, //Node Selection
		{"runConfigTools.name", "\u69CB\u6210\u30C4\u30FC\u30EB\u306E\u5B9F\u884C"}, //Run Configuration Tools
		{"runConfigTools.tag", "\u69CB\u6210\u30C4\u30FC\u30EB"}, //Configuration Tools
		{"getPrivilegedOSGroups.name", "\u6A29\u9650\u306E\u3042\u308B\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u30FB\u30B0\u30EB\u30FC\u30D7"}, //Privileged Operating System Groups
		{"getPrivilegedOSGroups.tag", "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u30FB\u30B0\u30EB\u30FC\u30D7"}, //Operating System Groups
		{"getOCMDetails.name","Oracle Configuration Manager\u306E\u8A73\u7D30\u306E\u6307\u5B9A"}, //Specify Oracle Configuration Manager Details
		{"getOCMDetails.tag", "Oracle\u306E\u76F4\u63A5\u63A5\u7D9A"}, //My Oracle Support Details

		{"wizard.titleBar.wizardName","Oracle Database 23ai Installer"}, 
		{"dbSetupJob.description", "Oracle Database\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"}, //Oracle Database Installation
		{"dbConfigJob.description", "Oracle Database\u69CB\u6210"},//Oracle Database Configuration
		{"productLanguage.name", "\u88FD\u54C1\u8A00\u8A9E\u306E\u9078\u629E"}, //Select Product Languages
		{"productLanguage.tag", "\u88FD\u54C1\u306E\u8A00\u8A9E"}, //Product Languages
		{"installType.name", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7\u306E\u9078\u629E"}, //Select Installation Type
		{"installType.tag", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7"}, //Installation Type
		{"getSystemClass.name", "\u30B7\u30B9\u30C6\u30E0\u30FB\u30AF\u30E9\u30B9\u306E\u9078\u629E"}, //Select System Class
		{"getSystemClass.tag", "\u30B7\u30B9\u30C6\u30E0\u30FB\u30AF\u30E9\u30B9"}, //System Class
		{"DBNodeScalerDetails.tag", "\u30CE\u30FC\u30C9\u306E\u9078\u629E"}, //Node Selection
		{"DBNodeScalerDetails.name", "\u30CE\u30FC\u30C9\u306E\u9078\u629E"}, //Choose Nodes
		{"RootConfigurationMethodUI.name", "root\u30B9\u30AF\u30EA\u30D7\u30C8\u69CB\u6210"}, //Root script Execution 
		{"RootConfigurationMethodUI.tag", "root\u30B9\u30AF\u30EA\u30D7\u30C8\u30FB\u30D7\u30ed\u30BB\u30B9"}, //Root script Execution Configuration
		{"AutoUpdatesOptionsUI.name","Software Update\u306E\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9"}, //Download Software Updates
		{"AutoUpdatesOptionsUI.tag", "Software Update"}, //Software Updates
		{"UpdatesListUI.name","Software Update\u306E\u9069\u7528"}, //Apply Software Updates
		{"S_TEST_MSG0", "\u7121\u52B9\u306A\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u5165\u529B\u3057\u307E\u3057\u305F\u3002"}, //Invalid option provided
		{"S_TEST_MSG1", "\n\n\u30C4\u30FC\u30EB\u306B\u3088\u308A\u3001Oracle\u30DB\u30FC\u30E0{0}\u304C\u524A\u9664\u3055\u308C\u305F\u3053\u3068\u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F\u3002\n\n"}, //The tool has detected that the Oracle Home: {0} has been removed.
		{"INSTALL_DB_RECOVERY_OPTIONS_LOCATION_LABEL", "\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306E\u5834\u6240"}, //Recovery Area Location
		{"INSTALL_DB_ORADATA_LOCATION_LABEL", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u5834\u6240"}, //Database Files Location
		{"DB_QUICK_INSTALL_BASIC_LABEL", "\u6A19\u6E96\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"}, //Basic Install
		{"INSTALL_DB_INSTALL_EDITION_LABEL", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30A8\u30C7\u30A3\u30B7\u30E7\u30F3"}, //Database Edition
		{"DB_QUICK_INSTALL_ADVANCED_LABEL", "\u62E1\u5F35\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"}, //Advanced Install
		{"DB_QUICK_INSTALL_DESKTOP_LABEL", "\u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u30FB\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"}, //Desktop Install
		{"DB_QUICK_INSTALL_BASIC_BROWSE_LABEL", "\u53C2\u7167(&R)..."}, //Browse...
		{"QuickInstallPane.lblPageDesc.text", 
			"\u57FA\u672C\u69CB\u6210\u3067\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u5B8C\u5168\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3092\u5B9F\u884C\u3057\u307E\u3059\u3002"}, //Perform a complete Installation of Database with basic configuration.
		{"QuickInstallPane.lblOracleBase.text", "Oracle\u30D9\u30FC\u30B9(&S):"}, //Oracle Base:
		{"QuickInstallPane.lblDestPath.text", "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u306E\u5834\u6240(&L):"}, //Software Location:
		{"QuickInstallPane.lblStorageLoc.text", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u4F4D\u7F6E(&D):"}, //Database file location:
		{"QuickInstallPane.lblDBEdition.text", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30A8\u30C7\u30A3\u30B7\u30E7\u30F3(&E):"}, //Database Edition:
		{"QuickInstallPane.lblUnixGroup.text", "OSDBA\u30B0\u30EB\u30FC\u30D7(&A):"}, //OSDBA Group:
		{"QuickInstallPane.lblGDBName.text", "\u30B0\u30ED\u30FC\u30D0\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D(&G):"}, //Global database name:
		{"QuickInstallPane.lblAdminPassword.text", "\u30D1\u30B9\u30EF\u30FC\u30C9(&P):"}, //Password:
		{"QuickInstallPane.lblConfirmPassword.text", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D(&C):"}, //Confirm Password:
		{"QuickInstallPane.lblRACOneServiceName.txt", "\u30B5\u30FC\u30D3\u30B9\u540D(&S):" }, //Service Name:
		{"QuickInstallPane.lblASMSNMPPassword.text", "ASMSNMP\u30D1\u30B9\u30EF\u30FC\u30C9(&M):"}, //ASMSNMP Password:
		{"QuickInstallPane.lblStorageType.text", "\u8A18\u61B6\u57DF\u306E\u30BF\u30A4\u30D7(&T):"}, //Storage Type:
		{"QuickInstallPane.cbxStorageType.item0", "\u30D5\u30A1\u30A4\u30EB\u30FB\u30B7\u30B9\u30C6\u30E0"}, //File System
		{"QuickInstallPane.cbxStorageType.item1", "Oracle\u81EA\u52D5\u30B9\u30C8\u30EC\u30FC\u30B8\u7BA1\u7406"},//Oracle Automatic Storage Management
		{"QuickInstallPane.lblCharacterType.text", "\u6587\u5B57\u30BB\u30C3\u30C8(&T):"}, //Character Set:
		{"QuickInstallPane.cbxCharacterType.item1", "OS\u30ED\u30B1\u30FC\u30EB({0})"}, //OS Locale ({0})
		{"QuickInstallPane.cbxCharacterType.item0", "\u30E6\u30CB\u30B3\u30FC\u30C9({0})"}, //Unicode ({0})
		{"QuickInstallPane.ASMStorageChooser.btnASMChoose.text", "OK(&O)"}, 
		{"QuickInstallPane.ASMStorageChooser.btnASMCancel.text", "\u53D6\u6D88(&C)"}, //Cancel
		{"QuickInstallPane.btnOBBrowse.text", "\u53C2\u7167(&R)..."}, //Browse...
		{"QuickInstallPane.btnOHBrowse.text", "\u53C2\u7167(&O)..."}, //Browse...
		{"QuickInstallPane.btnDFBrowse.text", "\u53C2\u7167(&W)..."}, //Browse...
		{"QuickInstallPane.EEOption.text", "Enterprise Edition ({0})"},
		{"QuickInstallPane.SEOption.text", "Standard Edition 2 ({0})"},
		{"QuickInstallPane.SEOneOption.text", "Standard Edition One ({0})"},
		{"QuickInstallPane.PEOption.text", "Personal Edition ({0})"},
		{"QuickInstallPane.EEOption.dbSetup.text", "Enterprise Edition"},
		{"QuickInstallPane.SEOption.dbSetup.text", "Standard Edition 2"},
		{"QuickInstallPane.SEOneOption.dbSetup.text", "Standard Edition One"},
		{"QuickInstallPane.PEOption.dbSetup.text", "Personal Edition"},
		{"INSTALL_DB_INSTALL_OPTIONS_DLG_UPGRADE_LABEL", "\u65E2\u5B58\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9"},	//Upgrade an existing database
		{"VIRTUAL_ACCOUNT.helpText","\n\n Oracle\u30DB\u30FC\u30E0\u30FB\u30E6\u30FC\u30B6\u30FC\u306EWindows\u4eee\u60f3\u30a2\u30ab\u30a6\u30f3\u30c8\u3092\u4f7f\u7528\u3059\u308b\u306b\u306f\u3001-virtualAccount\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u4f7f\u7528\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\n"},
		
		{"INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u306E\u5834\u6240:"}, //Software Location:
		{"INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_NAME", "\u540D\u524D"}, //Name
		{"INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", 
			 "Oracle\u30D9\u30FC\u30B9\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u5185\u306B\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u69CB\u6210\u30D5\u30A1\u30A4\u30EB\u3068\u306F\u5225\u306BOracle\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u683C\u7D0D\u3059\u308B\u5834\u6240\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u3053\u306E\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306F\u3001Oracle\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30db\u30FC\u30E0\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3067\u3059\u3002"}, //Specify a location in the Oracle Base directory for the Oracle database software files, separate from the database configuration files. This software directory is the Oracle database home directory.
		{"INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle\u30D9\u30FC\u30B9:"}, //Oracle Base:
		{"INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", 
			"\u3053\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u6240\u6709\u8005\u306B\u3088\u3063\u3066\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u305FOracle\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u3068\u69CB\u6210\u306B\u95A2\u9023\u3059\u308B\u3059\u3079\u3066\u306E\u30D5\u30A1\u30A4\u30EB\u3092\u914D\u7F6E\u3059\u308B\u30D1\u30B9\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u3053\u306E\u5834\u6240\u306F\u3001\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u6240\u6709\u8005\u306EOracle\u30D9\u30FC\u30B9\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3067\u3059\u3002" //Choose the path to place all the Oracle Software and configuration files installed by this Installation Owner. This location would be an Oracle Base Directory for the Installation Owner.
		}, 
		{"INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5834\u6240"}, //Installation Location
		{"INSTALL_DB_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "\u53C2\u7167(&R)..."}, //Browse...
		{"INSTALL_DB_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "\u53C2\u7167(&W)..."}, //Browse...
		{"INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u3092Oracle ASM\u30D5\u30A1\u30A4\u30EB\u30FB\u30B7\u30B9\u30C6\u30E0(Oracle ASMFS)\u306B\u914D\u7F6E\u3057\u307E\u3059"}, // Install Software Files on Oracle ASM Filesystem (Oracle ASMFS)
		{"INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "\u30D1\u30B9\u306E\u9078\u629E"}, //Choose path			
		{"INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SELECT", "\u9078\u629E"}, //Select
		{"INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SELECT", "\u9078\u629E"}, //Choose
		{"INSTALL_DB_LABEL_ORACLE_BASE", "Oracle\u30D9\u30FC\u30B9:"}, //Oracle Base:
		{"INSTALL_DB_LABEL_ORACLE_HOME", "Oracle\u30DB\u30FC\u30E0\u306E\u5834\u6240"}, //Oracle Home Location
		{"INSTALL_DB_LABEL_ORACLE_HOME_NAME", "Oracle\u30DB\u30FC\u30E0\u540D"}, 
		{"DB_QUICK_INSTALL_FILE_DIALOG_TITLE", "\u30D1\u30B9\u306E\u9078\u629E"}, //Choose path
		{"DB_QUICK_INSTALL_FILE_DIALOG_BUTTON_TEXT", "\u9078\u629E"}, //Choose		
		{"INSTALL_DB_UPGRADE_FINISH_DLG_DB_SUCCESS_PROMPT_1", "Oracle Database\u306E\u30EA\u30EA\u30FC\u30B9{0}\u3078\u306E\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u304C\u6210\u529F\u3057\u307E\u3057\u305F\u3002"}, //Upgrade to the Oracle Database release: {0} was successful.
		{"INSTALL_DB_FINISH_DLG_DESC", "Oracle Database"},

		{"INSTALL_DB_INSTALL_FINISH_DLG_RELEASE_INFO_INSTRUCTION_PROMPT",
				"\u300C\u30ea\u30ea\u30FC\u30B9\u60C5\u5831\u300D\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3059\u308B\u3068\u3001\u73FE\u5728\u306E\u30EA\u30EA\u30FC\u30B9\u60C5\u5831\u304C\u8868\u793A\u3055\u308C\u307E\u3059\u3002" //"Click [Release Information] button to see the current Release Information.
		},

		{"INSTALL_DB_INSTALL_FINISH_DLG_RELEASE_INFO_LABEL", "\u30EA\u30EA\u30FC\u30B9\u60C5\u5831..."}, //Release Information...
		{"INSTALL_DB_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT", "\u6B21\u306E\u624B\u9806:"}, //Next Step:


		{"INSTALL_DB_INSTALL_FINISH_DLG_OH_INFO_PROMPT",
		 "\u6B21\u306E\u60C5\u5831\u3092\u4F7F\u7528\u3067\u304D\u307E\u3059:\n {0}\n ------------------------------------------\nOracle HTTP Server\u304A\u3088\u3073\u300C\u3088\u3046\u3053\u305D\u300D\u30DA\u30FC\u30B8\u306B\u30A2\u30AF\u30BB\u30B9\u3059\u308B\u306B\u306F\u3001\u6B21\u306EURL\u3092\u4F7F\u7528\u3057\u307E\u3059" //"Use the following information:\n {0}\n------------------------------------------\nUse following URL to access the Oracle HTTP Server & Welcome page."
		},
		{"INSTALL_DB_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "Oracle Database {0}\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u304C\u6210\u529F\u3057\u307E\u3057\u305F\u3002"}, //Installation of Oracle Database {0} was successful.
		{"INSTALL_DB_INSTALL_OPTIONS_DLG_PAGE_DESC", "\u6B21\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u3044\u305A\u308C\u304B\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, //Select any of the following install options available.
		{"INSTALL_DB_INSTALL_OPTIONS_DLG_PAGE_DESC_SUPPORTING_INPLACE_UPGRADE",
		 "Select any of the following install options.\n\nNote: If you want to upgrade an existing Oracle Database 23ai instance select \"Upgrade an existing database\" option."},
		{"INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u4F5C\u6210\u304A\u3088\u3073\u69CB\u6210(&C)"}, //Create Database Configurations
		{"INSTALL_DB_INSTALL_OPTIONS_DLG_DB_SOFTWARE_LABEL", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u306E\u307F\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&D)"}, //Install Software Only
		{"INSTALL_DB_INSTALL_OPTIONS_DLG_UPGRADE_LABEL", "\u65E2\u5B58\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9(&U)"}, //Upgrade an existing database
		{"INSTALL_DB_INSTALL_OPTIONS_DLG_ADDNODE_LABEL", "Oracle RAC\u30AF\u30E9\u30B9\u30BF\u3078\u306E\u30CE\u30FC\u30C9\u306E\u8FFD\u52A0"},
		{"CDB_NAME","\u30B3\u30F3\u30C6\u30CA\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3068\u3057\u3066\u4F5C\u6210(&I)"},
		{"PDB_NAME","\u30D7\u30E9\u30AC\u30D6\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D(&U): "},
		{"InstallTypePane.rdoTypicalInstall.text", "\u6A19\u6E96\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&T)"}, //Basic Installation
		{"InstallTypePane.lblTypicalInstallDesc.text", "\u57FA\u672C\u69CB\u6210\u3092\u4F7F\u7528\u3057\u3066Oracle Database\u306E\u5B8C\u5168\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3092\u5B9F\u884C\u3057\u307E\u3059\u3002"}, //Perform a complete installation of Oracle Database using basic configuration.
		{"InstallTypePane.rdoAdvancedInstall.text", "\u62E1\u5F35\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&A)"}, //Advanced Installation
		{"InstallTypePane.lblAdvancedInstallDesc.text", "SYS\u3001SYSMAN\u3001SYSTEM\u3001DBSNMP\u30A2\u30AB\u30A6\u30F3\u30C8\u306B\u5225\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u305F\u308A\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u6587\u5B57\u30BB\u30C3\u30C8\u3001\u88FD\u54C1\u8A00\u8A9E\u3001\u81EA\u52D5\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u3001\u30AB\u30B9\u30BF\u30E0\u30FB\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3001\u304A\u3088\u3073\u4EE3\u66FF\u30B9\u30C8\u30EC\u30FC\u30B8\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3(Oracle\u81EA\u52D5\u30B9\u30C8\u30EC\u30FC\u30B8\u7BA1\u7406\u306A\u3069)\u3092\u8A73\u7D30\u306B\u9078\u629E\u3059\u308B\u3053\u3068\u304C\u53EF\u80FD\u3067\u3059\u3002"},
		//You can further choose to specify separate admin passwords for accounts like SYS, SYSMAN, SYSTEM, DBSNMP. You can also choose to specify database character set, product language, auto backup, custom install and alternative storage options like Oracle Automatic Storage Management.
		{"DBEditionGUI.lblDBEditionPrompt.text", "\u3069\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A8\u30C7\u30A3\u30B7\u30E7\u30F3\u3092\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3057\u307E\u3059\u304B\u3002"},
		{"DBEditionGUI.rdoEnterpriseEdition.text", "Enterprise Edition ({0})(&E)"},
		{"DBEditionGUI.lblEEDesc.text", "Oracle Database 23ai Enterprise Edition is a self-managing database that has the scalability, performance, high availability, and security features required to run the most demanding, mission-critical applications."},
		{"DBEditionGUI.rdoStandardEdition.text", "Standard Edition 2 ({0}) (&S)"},
		{"DBEditionGUI.lblSEDesc.text", "Oracle Database 23ai Standard Edition 2 is a full-featured data management solution ideally suited to the needs of medium-sized businesses. It includes Oracle Real Application Clusters for enterprise-class availability and comes complete with its own Oracle Clusterware and storage management capabilities."},
		{"DBEditionGUI.lblSEDesc_singleInstanceOnly.text", "Oracle Database 23ai Standard Edition 2 is a full-featured data management solution ideally suited to the needs of medium-sized businesses."},
		{"DBEditionGUI.rdoStandardEditionOne.text", "Standard Edition One ({0})(&O)"},
		{"DBEditionGUI.rdoPersonalEditionOne.text", "Personal Edition ({0})(&P)"},
		{"DBEditionGUI.lblSEOneDesc.text", "Oracle Database 23ai Standard Edition One is a full-featured data management solution ideally suited to the needs of small and medium-sized businesses."},
		{"DBEditionGUI.lblPEOneDesc.text", "Supports single-user development and deployment that requires full compatibility with Oracle Database 23ai Enterprise Edition and Oracle Database 23ai Standard Edition 2."},
		{"DBEditionGUI.btnSelectOptions.text", "\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u9078\u629E(&T)..."}, //Select Options...
		{"INSTALL_DB_INSTALL_SUMMARY_GLOBAL_SETTING_CATEGORY", "\u30B0\u30ED\u30FC\u30D0\u30EB\u8A2D\u5B9A"}, //Global Setting
		{"INSTALL_DB_INSTALL_SUMMARY_GLOBAL_DATABASE_NAME", "\u30B0\u30ED\u30FC\u30D0\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D"}, // Global Database Name
		{"INSTALL_DB_INSTALL_SUMMARY_USER_DETAIL_CATEGORY", "\u30E6\u30FC\u30B6\u30FC\u304A\u3088\u3073\u30B0\u30EB\u30FC\u30D7\u306E\u60C5\u5831"}, //User and Group Details
		{"INSTALL_DB_INSTALL_SUMMARY_INVENTORY_CATEGORY", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u306E\u60C5\u5831"},//Inventory Details
		{"INSTALL_DB_INSTALL_SUMMARY_CLUSTER_SETTING_CATEGORY", "Grid\u30AA\u30D7\u30B7\u30E7\u30F3"},//Grid Options
		{"INSTALL_DB_INSTALL_SUMMARY_DBINFO_CATEGORY", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u60C5\u5831"}, // Database Details
		{"INSTALL_DB_INSTALL_SUMMARY_INVENTORY_LOCATION", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u306E\u5834\u6240"}, //Inventory Location
		{"INSTALL_DB_INSTALL_SUMMARY_TITLE_ORACLE_BASE", "Oracle\u30D9\u30FC\u30B9"}, // Oracle Base:
		{"INSTALL_DB_INSTALL_SUMMARY_TITLE_ORACLE_HOME", "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u306E\u5834\u6240"}, // Software Location:
		{"INSTALL_DB_INSTALL_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle\u30DB\u30FC\u30E0\u540D"},
		{"INSTALL_DB_INSTALL_SUMMARY_TITLE_SOURCE_LOC", "\u30BD\u30FC\u30B9\u306E\u5834\u6240"}, // Source Location
		{"INSTALL_DB_INSTALL_SUMMARY_PRIVILEGED_GROUPS", "\u6A29\u9650\u306E\u3042\u308B\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u30FB\u30B0\u30EB\u30FC\u30D7"}, //Privileged Operating System Groups
		{"INSTALL_DB_INSTALL_SUMMARY_INSTALL_USER", "\u30E6\u30FC\u30B6\u30FC\u540D"}, //User Name
		
		{"INSTALL_DB_INSTALL_SUMMARY_OPER_GROUP", "oraInventory\u30B0\u30EB\u30FC\u30D7"}, //oraInventory Group
		{"INSTALL_DB_INSTALL_SUMMARY_INSTALL_METHOD", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u65B9\u6CD5"}, //Installation method
		{"INSTALL_DB_INSTALL_SUMMARY_TYPE_EE_LABEL", "Enterprise Edition"}, //Oracle Database 23ai Enterprise Edition		
		{"INSTALL_DB_INSTALL_SUMMARY_TYPE_SE_LABEL", "Standard Edition 2"}, //Oracle Database 23ai Standard Edition 2
		{"INSTALL_DB_INSTALL_SUMMARY_TYPE_SE1_LABEL", "Standard Edition One"}, //Oracle Database 23ai Standard Edition One
		{"INSTALL_DB_INSTALL_SUMMARY_TYPE_PE_LABEL", "Personal Edition"}, //Oracle Database 23ai Personal Edition
		{"INSTALL_DB_INSTALL_SUMMARY_TYPE_HP_LABEL", "High Performance Edition"}, //High Performance Edition
		{"INSTALL_DB_INSTALL_SUMMARY_TYPE_XP_LABEL","Extreme Performance Edition"}, //Extreme Performance Edition
		{"INSTALL_DB_INSTALL_SUMMARY_TYPE_CUSTOM_LABEL", "\u30AB\u30B9\u30BF\u30E0"}, //Custom
		{"INSTALL_DB_INSTALL_SUMMARY_DB_CONFIG_TPYE", "\u69CB\u6210"}, // Configuration Type
		{"INSTALL_DB_INSTALL_SUMMARY_SID_LABEL", "Oracle\u30B7\u30B9\u30C6\u30E0\u8B58\u5225\u5B50(SID)"}, //Oracle System ID (SID)
		{"INSTALL_PDB_NAME_LABEL","\u30D7\u30E9\u30AC\u30D6\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D"},
		{"INSTALL_DB_INSTALL_SUMMARY_CHARSET_LABEL", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u6587\u5B57\u30BB\u30C3\u30C8 " }, //Database Character Set
		{"INSTALL_DB_INSTALL_SUMMARY_MEMORY_FACTOR_LABEL", "\u5272\u5F53\u3066\u30E1\u30E2\u30EA\u30FC"},  //Memory Allocation
		{"INSTALL_DB_INSTALL_SUMMARY_AUTO_MEMORY_OPTION_LABEL", "\u81EA\u52D5\u30E1\u30E2\u30EA\u30FC\u7BA1\u7406\u30AA\u30D7\u30B7\u30E7\u30F3"}, // Automatic Memory Management Option 
		{"INSTALL_DB_INSTALL_SUMMARY_DB_MANAGE_METHOD", "\u7BA1\u7406\u65B9\u6CD5"}, //Management Method
		{"INSTALL_DB_INSTALL_SUMMARY_DB_MANAGE_METHOD_GC", "Grid Control"},
		{"INSTALL_DB_INSTALL_SUMMARY_DB_MANAGE_METHOD_DB", "Database Control"},
		{"INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8A18\u61B6\u57DF\u30E1\u30AB\u30CB\u30BA\u30E0"}, //Database Storage Mechanism
		{"INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE_FS", "\u30D5\u30A1\u30A4\u30EB\u30Fb\u30B7\u30B9\u30C6\u30E0"}, //File System
		{"INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE_ASM", "Oracle ASM"},
		{"INSTALL_DB_INSTALL_SUMMARY_STORAGE_LOCATION", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u4F4D\u7F6E"},
		{"INSTALL_DB_INSTALL_SUMMARY_RECOVERY", "\u30EA\u30AB\u30D0\u30EA"}, //Recovery
		{"INSTALL_DB_INSTALL_SUMMARY_RECOVERY_ENABLED", "\u6709\u52B9 "},
		{"INSTALL_DB_INSTALL_SUMMARY_RECOVERY_DISABLED", "\u7121\u52B9 "},
		{"INSTALL_DB_INSTALL_SUMMARY_RECOVERY_STORAGE", "\u30EA\u30AB\u30D0\u30EA\u8A18\u61B6\u57DF\u30BF\u30A4\u30D7"}, //Recovery Storage type
		{"INSTALL_DB_INSTALL_SUMMARY_DISK_SPACE", "\u30C7\u30A3\u30B9\u30AF\u9818\u57DF"}, //Disk Space
		{"INSTALL_DB_INSTALL_SUMMARY_DISK_SPACE_REQUIRED", "\u5FC5\u9808{0}\u3001\u4F7F\u7528\u53EF\u80FD{1}"}, //Required {0}, Available {1}
		{"INSTALL_DB_INSTALL_SUMMARY_POLICY_RACONE_TYPE", "\u30DD\u30EA\u30B7\u30FC\u7BA1\u7406\u306ERAC One\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},//RAC One Node database managed by policy
		{"INSTALL_DB_INSTALL_SUMMARY_ADMIN_RACONE_TYPE", "\u7BA1\u7406\u8005\u7BA1\u7406\u306ERAC One\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},//RAC One Node database administrator managed	
		{"INSTALL_DB_INSTALL_SUMMARY_POLICY_RAC_TYPE", "\u30DD\u30EA\u30B7\u30FC\u7BA1\u7406\u306ERAC\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},//RAC database managed by policy
		{"INSTALL_DB_INSTALL_SUMMARY_ADMIN_RAC_TYPE", "\u7BA1\u7406\u8005\u7BA1\u7406\u306ERAC\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},//RAC database administrator managed
		{"INSTALL_DB_INSTALL_SUMMARY_RACDB_TYPE", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30BF\u30A4\u30D7"}, //Cluster Database Type
		{"INSTALL_DB_INSTALL_SUMMARY_CLUSTER_NODES", "\u30AF\u30E9\u30B9\u30BF\u30FB\u30CE\u30FC\u30C9"}, //Cluster Nodes
		{"INSTALL_DB_INSTALL_SUMMARY_ALL_NODES_SELECTION", "\u3059\u3079\u3066"}, //All
		{"RACONE_SERVICE_NAME_SUMMARY", "\u30B5\u30FC\u30D3\u30B9\u540D"}, //Service Name
		{"RACONE_SERVICE_NAME_LABEL", "\u30B5\u30FC\u30D3\u30B9\u540D(&S):"}, //Service Name:
		{"MTS_PORT_DESC", "OraMTS\u30DD\u30FC\u30C8\u756A\u53F7"}, //OraMTS: Port Number
		
		{"INSTALL_DB_MGMT_OPTIONS_DESCRIPTION", "You can use Oracle Enterprise Manager Cloud Control to manage each Oracle Database 23ai centrally. Specify the details of the Cloud Control configuration to manage your database."},
		{"LBL_DB_EXPRESS","DB Express\u306E\u69CB\u6210(&X)"}, //Configure DB Express(&X)
		{"LBL_CLOUD_CONTROL","Enterprise Manager (EM) Cloud Control\u3078\u306E\u767B\u9332(&T)"}, //Register with Enterprise Manager (EM) Cloud Control(&T)
		{"LBL_OMS_HOST","OMS\u30DB\u30B9\u30C8(&M):"}, //OMS host(&M):
		{"LBL_OMS_PORT","OMS\u30DD\u30FC\u30C8(&S):"}, //OMS port(&S):
		{"LBL_EM_ADMIN_USER","EM\u7BA1\u7406\u30E6\u30FC\u30B6\u30FC\u540D(&D):"}, //EM administrative user name(&D):
		{"LBL_EM_ADMIN_PASSWD","EM\u7BA1\u7406\u30D1\u30B9\u30EF\u30FC\u30C9(&W):"}, //EM administrative password(&W):
		{"SUMMARY_OMS_HOST", "OMS\u30DB\u30B9\u30C8"}, //OMS host
		{"SUMMARY_OMS_PORT", "OMS\u30DD\u30FC\u30C8"}, //OMS port
		{"DB_MANAGE_METHOD_CC","Cloud Control"},//Cloud Control
		{"DB_MANAGE_METHOD_NOT","\u306A\u3057"}, //None
		{"DB_MANAGE_METHOD_DE","\u306A\u3057"}, //None
		{"INSTALL_DB_MGMT_OPTIONS_LABEL", "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u7BA1\u7406\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},//Select instance management option
		{"INSTALL_DB_MGMT_LABEL_USE_GRID","\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u7BA1\u7406\u306B\u65E2\u5B58\u306EOracle Enterprise Manager Cloud Control\u3092\u4F7F\u7528(&C)\u3002"}, //Use existing Enterprise Manager Cloud Control for database management
		{"INSTALL_DB_MGMT_LABEL_USE_DB","\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u7BA1\u7406\u306BOracle Enterprise Manager Database Control\u3092\u4F7F\u7528\u3057\u307E\u3059(&D)\u3002"}, //Use Enterprise Manager Database Control for database management
		{"INSTALL_DB_MGMT_NO_EM_AGENT_EXISTS","\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002"},
		{"DB_BACKUP_RECOVERY_DLG_PROMPT", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30EA\u30AB\u30D0\u30EA\u3092\u6709\u52B9\u5316\u307E\u305F\u306F\u7121\u52B9\u5316\u3057\u307E\u3059\u3002\u30EA\u30AB\u30D0\u30EA\u306E\u6709\u52B9\u5316\u3092\u9078\u629E\u3057\u305F\u5834\u5408\u3001\u6307\u5B9A\u3057\u305F\u5834\u6240\u304C\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306E\u8A18\u61B6\u57DF\u3068\u3057\u3066\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"},
		{"DB_BACKUP_RECOVERY_DO_NOT_ENABLE_BACKUP_LABEL", "\u81EA\u52D5\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u3092\u6709\u52B9\u306B\u3057\u306A\u3044(&D)"}, //Do not enable automated backups
		{"DB_BACKUP_RECOVERY_ENABLE_BACKUP_LABEL", "\u30EA\u30AB\u30D0\u30EA\u306E\u6709\u52B9\u5316(&E)"}, //Enable Recovery
		{"DB_BACKUP_RECOVERY_AREA_STORAGE_LABEL", "\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u8A18\u61B6\u57DF"}, //Recovery Area Storage
		{"DB_BACKUP_RECOVERY_FILE_SYSTEM_LABEL", "\u30D5\u30A1\u30A4\u30EB\u30B7\u30B9\u30C6\u30E0(&S)"}, //File System
		{"DB_BACKUP_RECOVERY_FILE_SYSTEM_PROMPT", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u304A\u3088\u3073\u30EA\u30AB\u30D0\u30EA\u306B\u95A2\u9023\u3059\u308B\u30D5\u30A1\u30A4\u30EB\u306E\u683C\u7D0D\u306B\u3001\u30D5\u30A1\u30A4\u30EB\u30FB\u30B7\u30B9\u30C6\u30E0\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002"}, // Use File System for storing database backup and recovery related files
		{"DB_BACKUP_RECOVERY_FILE_LOCATION_LABEL", "\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306E\u5834\u6240(&L):"}, //Recovery area location:
		{"DB_BACKUP_RECOVERY_ASM_LABEL", "Oracle\u81EA\u52D5\u30B9\u30C8\u30EC\u30FC\u30B8\u7BA1\u7406(&A)"}, //Oracle Automatic Storage Management
		{"DB_BACKUP_RECOVERY_ASM_PROMPT", "\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u304A\u3088\u3073\u30EA\u30AB\u30D0\u30EA\u306B\u95A2\u9023\u3059\u308B\u30D5\u30A1\u30A4\u30EB\u306B\u3001Oracle\u81EA\u52D5\u30B9\u30C8\u30EC\u30FC\u30B8\u7BA1\u7406\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002"}, //Use Oracle Automatic Storage Management for files related to backup and recovery
		{"DB_BACKUP_RECOVERY_BACKUPJOB_LABEL", "\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30B8\u30E7\u30D6\u306E\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u306E\u8CC7\u683C\u8A3C\u660E"}, //Operating System Authentication For Backup Job
		{"DB_BACKUP_RECOVERY_BACKUPJOB_PROMPT", "\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30B8\u30E7\u30D6\u3067\u4F7F\u7528\u3059\u308B\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u306E\u8A8D\u8A3C\u60C5\u5831\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"}, //Specify authentication information of the OS user to use when running backup job
		{"DB_BACKUP_RECOVERY_BACKUPJOB_USERNAME_LABEL", "\u30E6\u30FC\u30B6\u30FC\u540D(&U):"}, //User Name
		{"DB_BACKUP_RECOVERY_BACKUPJOB_PASSWORD_LABEL", "\u30D1\u30B9\u30EF\u30FC\u30C9(&P):"}, //Password
		{"INSTALL_DB_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT",  								"\u6B21\u306E\u624B\u9806:"}, //Next Step:
		{"INSTALL_DB_CONFIGURATION_TYPE_DLG_PROMPT","\u4F5C\u6210\u3059\u308B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30BF\u30A4\u30D7\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, //Select the type of database to create
		{"INSTALL_DB_CONFIGURATION_TYPE_DLG_GP_LABEL", "\u6C4E\u7528\u76EE\u7684/\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u51E6\u7406(&G)"}, //General Purpose/Transaction Processing
		{"INSTALL_DB_CONFIGURATION_TYPE_DLG_GP_PROMPT", "\u6C4E\u7528\u76EE\u7684\u306E\u4F7F\u7528\u307E\u305F\u306F\u5927\u91CF\u306E\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u3092\u51E6\u7406\u3059\u308B\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u7528\u306B\u8A2D\u8A08\u3055\u308C\u305F\u521D\u671F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3002"}, //Initial database designed for use for general porpose or transaction processing applications
		{"INSTALL_DB_CONFIGURATION_TYPE_DLG_TP_PROMPT", "\u5927\u91CF\u306E\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u3092\u51E6\u7406\u3059\u308B\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u7528\u306B\u6700\u9069\u5316\u3055\u308C\u305F\u521D\u671F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3002"}, //Initial database optimized for use for applications processing a lot of transactions
		{"INSTALL_DB_CONFIGURATION_TYPE_DLG_DW_LABEL","\u30C7\u30FC\u30BF\u30FB\u30A6\u30A7\u30A2\u30CF\u30A6\u30B9(&D)"}, //Data Warehouse
		{"INSTALL_DB_CONFIGURATION_TYPE_DLG_DW_PROMPT", "\u30C7\u30FC\u30BF\u30FB\u30A6\u30A7\u30A2\u30CF\u30A6\u30B9\u30FB\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u7528\u306B\u6700\u9069\u5316\u3055\u308C\u305F\u521D\u671F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3002"}, //Initial database optimized for use for Data Warehouse application
		
		//DBSetup Screens		
		{"INSTALL_DB_CONFIGURATION_OPTION_MB_SUFFIX"," MB"}, //MB	
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_ALLOCATE_MEMORY_LABEL","\u30E1\u30E2\u30EA\u30FC\u306E\u5272\u5F53\u3066(&A):"}, //Allocate Memory:
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_AUTO_MEMORY_MGMT_DESC", "\u81EA\u52D5\u30E1\u30E2\u30EA\u30FC\u7BA1\u7406\u3092\u6709\u52B9\u306B\u3059\u308B\u3068\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u3001\u30E6\u30FC\u30B6\u30FC\u6307\u5B9A\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30E1\u30E2\u30EA\u30FC\u30FB\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30B5\u30A4\u30BA\u5168\u4F53\u306B\u57FA\u3065\u304D\u3001\u30B7\u30B9\u30C6\u30E0\u30FB\u30B0\u30ED\u30FC\u30D0\u30EB\u9818\u57DF(SGA)\u3068\u30D7\u30ED\u30B0\u30E9\u30E0\u30FB\u30B0\u30ED\u30FC\u30D0\u30EB\u9818\u57DF(PGA)\u9593\u3067\u30E1\u30E2\u30EA\u30FC\u3092\u81EA\u52D5\u7684\u306B\u914D\u5206\u3057\u307E\u3059\u3002\u81EA\u52D5\u30E1\u30E2\u30EA\u30FC\u7BA1\u7406\u304C\u6709\u52B9\u3067\u306A\u3044\u5834\u5408\u3001SGA\u3068PGA\u306E\u30B5\u30A4\u30B8\u30F3\u30B0\u306F\u624B\u52D5\u3067\u884C\u3046\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},//By enabling Automatic Memory Management, the database automatically distributes memory between the System Global Area (SGA) and Program Global Area (PGA) based on the database memory target size specified by the user. If Automatic Memory Management is not enabled, you must manually size the SGA and PGA.
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_AUTO_MEMORY_MGMT_LABEL","\u81EA\u52D5\u30E1\u30E2\u30EA\u30FC\u7BA1\u7406\u6709\u52B9(&E)"}, //Enable Automatic Memory Management
		{"INSTALL_DB_CONFIGURATION_OPTION_SGA_LABEL","SGA\u30BF\u30FC\u30B2\u30C3\u30C8:"}, //SGA Target:
		{"INSTALL_DB_CONFIGURATION_OPTION_PGA_LABEL","PGA\u96C6\u8A08\u30BF\u30FC\u30B2\u30C3\u30C8:"}, //PGA Aggregate Target:
		{"INSTALL_DB_CONFIGURATION_OPTION_TOTAL_LABEL","\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30E1\u30E2\u30EA\u30FC:"}, //Total Target Database Memory:
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_SELECT_CHARSET_LABEL","\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u6587\u5B57\u30BB\u30C3\u30C8\u306E\u9078\u629E(&T):"}, //Choose the database character set:
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_UNICODE_CHARSET_DESC", "\u6587\u5B57\u30BB\u30C3\u30C8\u3092Unicode (AL32UTF8)\u306B\u8A2D\u5B9A\u3059\u308B\u3068\u8907\u6570\u306E\u8A00\u8A9E\u30B0\u30EB\u30FC\u30D7\u3092\u683C\u7D0D\u3067\u304D\u307E\u3059\u3002"},
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_DEFAULT_CHARSET_DESC", "\u6587\u5B57\u30BB\u30C3\u30C8\u306F\u3001\u3053\u306E\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u306E\u8A00\u8A9E\u8A2D\u5B9A\u306B\u57FA\u3065\u3044\u3066\u3044\u307E\u3059: {0}\u3002"},//The character set is based on the language setting of this operating system: {0}.
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_DESC", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u6587\u5B57\u30BB\u30C3\u30C8\u306B\u3088\u308A\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u306E\u6587\u5B57\u30C7\u30FC\u30BF\u306E\u683C\u7D0D\u65B9\u6CD5\u304C\u6C7A\u307E\u308A\u307E\u3059\u3002"},//The database character set determines how character data is stored in the database.
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_UNICODE","Unicode\u6A19\u6E96UTF-8"}, //Unicode (standard UTF-8)
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_WESTEURO","\u897F\u6B27"}, // West European
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_EASTEURO","\u6771\u6B27"}, //East European
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_NORTHEURO","\u5317\u6B27"}, //North European
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_BALTIC","\u30D0\u30EB\u30C8\u8A9E"}, //Baltic
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_CYRILLIC","\u30ad\u30ea\u30eb\u6587\u5b57"},
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_ARABIC","\u30a2\u30e9\u30d3\u30a2\u8a9e"}, //Arabic
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_GREEK","\u30ae\u30ea\u30b7\u30e3\u8a9e"}, //Greek
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_HEBREW","\u30d8\u30d6\u30e9\u30a4\u8a9e"}, //Hebrew
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_JAPANESE","\u65e5\u672c\u8a9e"}, //Japanese
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_KOREAN","\u97d3\u56fd\u8a9e"}, //Korean
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_SIMPCHINESE","\u7c21\u4f53\u5b57\u4e2d\u56fd\u8a9e"}, //Simplified Chinese
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_TRADCHINESE","\u7e41\u4f53\u5b57\u4e2d\u56fd\u8a9e"},// Traditional Chinese		
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_THAI","\u30bf\u30a4\u8a9e"},//Thai
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_TURKISH","\u30c8\u30eb\u30b3\u8a9e"}, // Turkish
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_VIETNAMESE","\u30d9\u30c8\u30ca\u30e0\u8a9e"}, // Vietnamese		
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_SHOW_MEMORY_BUTTON_LABEL","\u30E1\u30E2\u30EA\u30FC\u5272\u5F53\u3066\u306E\u8868\u793A..."}, //Show Memory Distribution...
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_DEFAULT_CHARSET_LABEL","OS\u6587\u5B57\u30BB\u30C3\u30C8\u3092\u4F7F\u7528({0})(&S)"}, //Use OS character set ({0}):
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_UNICODE_CHARSET_LABEL", "Unicode (AL32UTF8)\u3092\u4F7F\u7528(&U)"},//Use Unicode (AL32UTF8):
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHOOSE_CHARSET_LABEL","\u6B21\u306E\u6587\u5B57\u30BB\u30C3\u30C8\u306E\u30EA\u30B9\u30C8\u304B\u3089\u9078\u629E(&O)"}, //Choose from the following character sets
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_MEMORY_TAB_TITLE","\u30E1\u30E2\u30EA\u30FC(&Y)"}, //Memory
		{"INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_TAB_TITLE","\u6587\u5B57\u30BB\u30C3\u30C8(&C)"}, //Character Sets
		{"INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_MBYTES", "MB"},
		{"INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_TOTAL_MEMORY_LABEL", "Oracle Database\u306E\u30E1\u30E2\u30EA\u30FC\u5408\u8A08:"}, //"Total memory for Oracle Database:"
		{"INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_ORACLE_PROCESS_SIZE_LABEL", "Oracle\u30D7\u30ED\u30BB\u30B9\u306E\u30B5\u30A4\u30BA:"},//"Oracle processes size:"
		{"INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_PGA_SIZE_LABEL", "PGA\u30B5\u30A4\u30BA:"},//"PGA size:"
		{"INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_SGA_SIZE_LABEL", "SGA\u30B5\u30A4\u30BA:"},//"SGA size:"
		{"INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_TITLE", "\u30E1\u30E2\u30EA\u30FC\u5272\u5F53\u3066"},//"Allocate Memory"
		{"INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_CLOSE_BUTTON_TEXT","\u9589\u3058\u308B"},//Close
		
		//Database Identifiers Screen
		{"INSTALL_DB_IDENTIFIER_PROMPT1", "\u4E00\u610F\u306B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u30A2\u30AF\u30BB\u30B9\u3059\u308B\u305F\u3081\u306B\u5FC5\u8981\u306A\u8B58\u5225\u5B50\u60C5\u5831\u3092\u5165\u529B\u3057\u307E\u3059\u3002Oracle\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u3001\u4E00\u822C\u7684\u306B\"name.domain\"\u3068\u3044\u3046\u5F62\u5F0F\u306E\u30B0\u30ED\u30FC\u30D0\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D\u3067\u4E00\u610F\u306B\u8B58\u5225\u3055\u308C\u307E\u3059\u3002\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F1\u3064\u4EE5\u4E0A\u306EOracle\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306B\u3088\u3063\u3066\u53C2\u7167\u3055\u308C\u3066\u304A\u308A\u3001\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306FOracle\u30B7\u30B9\u30C6\u30E0\u8B58\u5225\u5B50(SID)\u306B\u3088\u3063\u3066\u3001\u3053\u306E\u30B3\u30F3\u30D4\u30E5\u30FC\u30BF\u4E0A\u306E\u4ED6\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u304B\u3089\u4E00\u610F\u306B\u8B58\u5225\u3055\u308C\u3066\u3044\u307E\u3059\u3002\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D3\u30B9\u540D\u306F\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u304CRAC One Node\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u63A5\u7D9A\u3059\u308B\u969B\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"},
		{"INSTALL_DB_IDENTIFIER_PROMPT2", "\u4E00\u610F\u306B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u30A2\u30AF\u30BB\u30B9\u3059\u308B\u305F\u3081\u306B\u5FC5\u8981\u306A\u8B58\u5225\u5B50\u60C5\u5831\u3092\u5165\u529B\u3057\u307E\u3059\u3002Oracle\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u3001\u4E00\u822C\u7684\u306B\"name.domain\"\u3068\u3044\u3046\u5F62\u5F0F\u306E\u30B0\u30ED\u30FC\u30D0\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D\u3067\u4E00\u610F\u306B\u8B58\u5225\u3055\u308C\u307E\u3059\u3002\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F1\u3064\u4EE5\u4E0A\u306EOracle\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306B\u3088\u3063\u3066\u53C2\u7167\u3055\u308C\u3066\u304A\u308A\u3001\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306FOracle\u30B7\u30B9\u30C6\u30E0\u8B58\u5225\u5B50(SID)\u306B\u3088\u3063\u3066\u3001\u3053\u306E\u30B3\u30F3\u30D4\u30E5\u30FC\u30BF\u4E0A\u306E\u4ED6\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u304B\u3089\u4E00\u610F\u306B\u8B58\u5225\u3055\u308C\u3066\u3044\u307E\u3059\u3002"},
		{"INSTALL_CDB_PROMPT","\u5358\u4e00\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u8907\u6570\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u7d71\u5408\u3059\u308b\u305f\u3081\u306b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b3\u30f3\u30c6\u30ca\u3092\u4f5c\u6210\u3057\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u4eee\u60f3\u5316\u3092\u6709\u52b9\u306b\u3057\u307e\u3059\u3002"},
		{"INSTALL_DB_GDBANDSID_DLG_TITLE", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u69CB\u6210\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u6307\u5B9A"}, //Specify Database Configuration Options
		{"INSTALL_DB_GDBANDSID_DLG_GDB_NAME_PROMPT","Oracle\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u3001\u4E00\u822C\u7684\u306B\"name.domain\"\u3068\u3044\u3046\u5F62\u5F0F\u306E\u30B0\u30ED\u30FC\u30D0\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D\u3067\u4E00\u610F\u306B\u8B58\u5225\u3055\u308C\u307E\u3059\u3002"}, //Oracle Database is uniquely identified by a Global Database Name in the form of 'name.domain'.
		{"INSTALL_DB_GDBANDSID_DLG_GDB_LABEL","\u30B0\u30ED\u30FC\u30D0\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D(&G):"}, //Global Database Name:
		{"INSTALL_DB_GDBANDSID_DLG_SID_PROMPT", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F1\u3064\u4EE5\u4E0A\u306EOracle\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306B\u3088\u3063\u3066\u53C2\u7167\u3055\u308C\u3066\u304A\u308A\u3001\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306FOracle\u30B7\u30B9\u30C6\u30E0\u8B58\u5225\u5B50(SID)\u306B\u3088\u3063\u3066\u3001\u3053\u306E\u30B3\u30F3\u30D4\u30E5\u30FC\u30BF\u4E0A\u306E\u4ED6\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u304B\u3089\u4E00\u610F\u306B\u8B58\u5225\u3055\u308C\u3066\u3044\u307E\u3059\u3002"},//Oracle databases are referenced by one or more Oracle instances, each instance is uniquely identified from any other instance on this computer by an Oracle System Identifier (SID).
		{"INSTALL_DB_GDBANDSID_DLG_SID_LABEL", "Oracle\u30B7\u30B9\u30C6\u30E0\u8B58\u5225\u5B50(SID)(&O):"}, //Oracle System Identifier (SID):
		{"INSTALL_DB_LABEL_GLOBAL_DATABASE_NAME", "\u30B0\u30ED\u30FC\u30D0\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D"}, // Global Database Name
		{"INSTALL_DB_LABEL_SID", "SID"},
		
		// Storage Option Screen
		{"INSTALL_DB_STORAGE_OPTION_DLG_PROMPT", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u4F5C\u6210\u306B\u4F7F\u7528\u3059\u308B\u8A18\u61B6\u57DF\u30E1\u30AB\u30CB\u30BA\u30E0\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, //Select the database storage mechanism you want to use for creating the database.
		{"INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_LABEL", "\u30D5\u30A1\u30A4\u30EB\u30B7\u30B9\u30C6\u30E0(&S)"}, //File System
		{"INSTALL_DB_STORAGE_OPTION_DLG_ASM_LABEL", "Oracle\u81EA\u52D5\u30B9\u30C8\u30EC\u30FC\u30B8\u7BA1\u7406(&A)"},  //Oracle Automatic Storage Management
		{"INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_PROMPT", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8A18\u61B6\u57DF\u306B\u30D5\u30A1\u30A4\u30EB\u30FB\u30B7\u30B9\u30C6\u30E0\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002\u6700\u9069\u306A\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u7DE8\u6210\u3068\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9\u3092\u5B9F\u73FE\u3059\u308B\u305F\u3081\u306B\u3001\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u3068Oracle\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u3092\u5225\u3005\u306E\u30C7\u30A3\u30B9\u30AF\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3059\u308B\u3053\u3068\u3092\u304A\u85A6\u3081\u3057\u307E\u3059\u3002"},//Use File System for the database storage. Oracle strongly recommends installing the data files and Oracle Database software on separate disks for best database organization and performance.
		{"INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_PROMPT_NON_LINUX", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8a18\u61b6\u57df\u306b\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002\u6700\u9069\u306a\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u7de8\u6210\u3068\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9\u3092\u5b9f\u73fe\u3059\u308b\u305f\u3081\u306b\u3001\u30c7\u30fc\u30bf\u30d5\u30a1\u30a4\u30eb\u3068Oracle\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u3092\u5225\u3005\u306e\u30c7\u30a3\u30b9\u30af\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u3053\u3068\u3092\u304a\u85a6\u3081\u3057\u307e\u3059\u3002"},
		{"INSTALL_DB_STORAGE_OPTION_DLG_ASM_PROMPT", "Oracle Automatic Storage Management (Oracle ASM)\u306F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B9\u30C8\u30EC\u30FC\u30B8\u7BA1\u7406\u3092\u7C21\u7D20\u5316\u3057\u3001\u6700\u9069\u306AI/O\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9\u304C\u5F97\u3089\u308C\u308B\u3088\u3046\u306B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u914D\u7F6E\u3057\u307E\u3059\u3002Oracle ASM\u3092\u4F7F\u7528\u3059\u308B\u5834\u5408\u306F\u3001\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, //Automatic Storage Management (ASM) simplifies database storage administration and optimizes database layout for I/O performance. To use ASM, select this option
		{"INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_LOCATION_LABEL", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u4F4D\u7F6E\u306E\u6307\u5B9A(&D):"},//Specify database file location:
		{"INSTALL_DB_STORAGE_OPTION_DLG_BROWSE_LABEL", "\u53C2\u7167(&R)..."}, //Browse...
		{"INSTALL_DB_STORAGE_OPTION_DLG_BROWSE_DLG_TITLE", "\u5834\u6240\u306E\u9078\u629E"},//Choose a location
		{"INSTALL_DB_STORAGE_OPTION_DLG_BROWSE_DLG_PROMPT", "\u9078\u629E"},//Choose
		{"INSTALL_DB_LABEL_FILE_LOCATION", "\u30D5\u30A1\u30A4\u30EB\u306E\u5834\u6240"},//File Location
		{"INSTALL_DB_STORAGE_OPTION_DLG_ASMSNMP_LABEL","ASMSNMP\u30E6\u30FC\u30B6\u30FC\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u6307\u5B9A(&P):"},
		
		// Schema Password Dialog	
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_CONFIRM_PASSWORD_LABEL", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D(&C):"}, //Confirm Password:
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_SAME_PASSWORD_LABEL", "\u3059\u3079\u3066\u306E\u30A2\u30AB\u30A6\u30F3\u30C8\u306B\u540C\u3058\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u4F7F\u7528(&E)"}, //Use the same password for all accounts
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_DIFF_PASSWORD_LABEL", "\u6B21\u306E\u30A2\u30AB\u30A6\u30F3\u30C8\u3054\u3068\u306B\u3001\u7570\u306A\u308B\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u4F7F\u7528(&U)"}, //Use different passwords for these accounts
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_ENTER_PASSWORD_LABEL", "\u30D1\u30B9\u30EF\u30FC\u30C9(&P):"},  //Password:
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_PROMPT", "\u521D\u671F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u306F\u4E8B\u524D\u30ED\u30FC\u30C9\u6E08\u30B9\u30AD\u30FC\u30DE\u304C\u542B\u307E\u308C\u307E\u3059\u3002\u3053\u308C\u3089\u306E\u30B9\u30AD\u30FC\u30DE\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5927\u90E8\u5206\u306F\u3001\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306E\u6700\u5F8C\u306B\u671F\u9650\u5207\u308C\u3068\u306A\u308A\u30ED\u30C3\u30AF\u3055\u308C\u307E\u3059\u3002\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306E\u5B8C\u4E86\u5F8C\u3001\u4F7F\u7528\u3059\u308B\u30A2\u30ab\u30A6\u30f3\u30c8\u306e\u30D1\u30B9\u30ef\u30FC\u30C9\u3092\u30ED\u30C3\u30AF\u89E3\u9664\u3057\u3001\u65B0\u898F\u306B\u8A2D\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u7BA1\u7406\u304A\u3088\u3073\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5F8C\u306E\u6A5F\u80FD\u3067\u4F7F\u7528\u3059\u308B\u30B9\u30AD\u30FC\u30DE\u306F\u30ED\u30C3\u30AF\u3055\u308C\u305A\u3001\u3053\u308C\u3089\u306E\u30A2\u30AB\u30A6\u30F3\u30C8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u306F\u671F\u9650\u5207\u308C\u306B\u306A\u308A\u307E\u305B\u3093\u3002\u3053\u308C\u3089\u306E\u30A2\u30AB\u30A6\u30F3\u30C8\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, //The initial database contains predefined schemas. The passwords for these schemas will be locked and expired at the end of the installation. These accounts must be unlocked and new passwords defined before they can be used. The schemas used for database administration and post installation features will not be locked. Specific the passwords for these accounts.
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_USER_NAME_LABEL", "\u30E6\u30FC\u30B6\u30FC\u540D:"}, //User Name:
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_PASSWORD_COLUMN", "\u30D1\u30B9\u30EF\u30FC\u30C9"},// Password
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_CONFIRM_COLUMN", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D"}, //Confirm Password
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_SYS_PASSWORD", "SYS(&S)"},
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_SYSTEM_PASSWORD", "S&YSTEM"},
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_SYSMAN_PASSWORD","SYSM&AN"},//SYSMAN
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_DBSNMP_PASSWORD","&DBSNMP"},//DBSNMP
		{"INSTALL_DB_SCHEMA_PASSWORD_DLG_PDBADMIN_PASSWORD","&PDBADMIN"},//PDBADMIN
		
		// ASM Storage Creator			
		{"DiskGroupSelectionPane.title", "\u3053\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BB\u30C3\u30B7\u30E7\u30F3\u4E2D\u306B\u4F5C\u6210\u3059\u308B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8A18\u61B6\u57DF\u306B\u4F7F\u7528\u3059\u308B\u3001\u65E2\u5B58\u306E\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u30921\u3064\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, // Choose one of the existing disk groups for storage of the database created during this install session.
		{"DiskGroupSelectionPane.tblDiskGroup.column.diskGroupName", "\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u540D"},
		{"DiskGroupSelectionPane.tblDiskGroup.column.size", "\u30B5\u30A4\u30BA(GB)"},
		{"DiskGroupSelectionPane.tblDiskGroup.column.freeSpace", "\u4F7F\u7528\u53EF\u80FD\u306A\u9818\u57DF(GB)"},
		{"DiskGroupSelectionPane.tblDiskGroup.column.redundancy", "\u5197\u9577\u6027"},
		{"DiskGroupSelectionPane.tblDiskGroup.column.asmCompatibility", "ASM\u4E92\u63DB\u6027"},
		{"DiskGroupSelectionPane.btnRefresh.text", "\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5(&R)"},
		{"DiskGroupSelectionPane.findDiskGroups.status.text", "Oracle ASM\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u306E\u691C\u7D22\u4E2D..."},//Finding Oracle ASM disk groups...
		
		// DB Type Selection Page
		{"INSTALL_DBTYPE_DLG_PROMPT", "\u5B9F\u884C\u3059\u308B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306E\u30BF\u30A4\u30D7\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, //Select the type of database installation to be carried out.
		{"INSTALL_DBTYPE_DLG_SI_LABEL", "\u5358\u4E00\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&S)"}, //Single Instance database installation
		{"INSTALL_DBTYPE_DLG_RAC_LABEL", "Oracle Real Application Clusters\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&R)"}, //Oracle Real Application Clusters database installation
		{"INSTALL_DBTYPE_DLG_RACONE_LABEL", "Oracle RAC One Node\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&E)"}, //Oracle RAC One Node database installation
			
		//RAC DB Type Selection Page
		{"RACDBTypeSelectionGUI.prompt", "Real Application Clusters\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u5FC5\u8981\u306A\u69CB\u6210\u30BF\u30A4\u30D7\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}, //Select the required configuration type for your Real Application Clusters Database.
		{"RACDBTypeSelectionGUI.rbAdMngd","\u7BA1\u7406\u8005\u7BA1\u7406(&A)"}, //Administrator-Managed
		{"RACDBTypeSelectionGUI.rbAdMngd.prompt", "\u7BA1\u7406\u8005\u7BA1\u7406\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u5834\u5408\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306F\u30AF\u30E9\u30B9\u30BF\u5185\u306E\u7279\u5B9A\u306E\u30B5\u30FC\u30D0\u30FC\u306B\u95A2\u9023\u4ED8\u3051\u3089\u308C\u3066\u3044\u307E\u3059\u3002"}, //For administrator-managed databases a database instance is associated with a specific server within the cluster.
		{"RACDBTypeSelectionGUI.rbPolMngd", "\u30DD\u30EA\u30B7\u30FC\u7BA1\u7406(&P)"},  //Policy-Managed
		{"RACDBTypeSelectionGUI.rbPolMngd.prompt", "\u30DD\u30EA\u30B7\u30FC\u7BA1\u7406\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u5834\u5408\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306F\u3001\u30EA\u30BD\u30FC\u30B9\u304C\u52B9\u7387\u7684\u306B\u4F7F\u7528\u3055\u308C\u308B\u3088\u3046\u3001\u30B5\u30FC\u30D0\u30FC\u306E\u30D7\u30FC\u30EB\u306B\u57FA\u3065\u3044\u3066\u81EA\u52D5\u7684\u306B\u7BA1\u7406\u3055\u308C\u307E\u3059\u3002"}, //For policy-managed databases, service of the database instance are automatically managed with server pools to enable efficient use of thorough-put and high availability.
		{"RACDBTypeSelectionGUI.ServerPoolPrompt.text", "\u30DD\u30EA\u30B7\u30FC\u7BA1\u7406\u306E\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u69CB\u6210\u3059\u308B\u306B\u306F\u3001\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u3092\u69CB\u6210\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002\u3053\u306E\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u65B0\u3057\u3044\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u3092\u4F5C\u6210\u3059\u308B\u305F\u3081\u306E\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044"},
		{"SERVERPOOL_NAME_SUMMARY", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u540D"},
		{"RACDBTypeSelectionGUI.ServerPoolName.label", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u540D(&S):"},
		{"SERVERPOOL_CARDINALITY_SUMMARY", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u30FB\u30AB\u30FC\u30C7\u30A3\u30CA\u30EA\u30C6\u30A3"},
		{"RACDBTypeSelectionGUI.ServerPoolCardinality.label", "\u30AB\u30FC\u30C7\u30A3\u30CA\u30EA\u30C6\u30A3(&C):"},
			
		//NodeSelection Page
		{"INSTALL_DB_NODE_SELECTION_DLG_CLUSTER_PROMPT", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9\u304COracle RAC\u307E\u305F\u306FOracle RAC One\u3092\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3059\u308B\u30AF\u30E9\u30B9\u30BF\u5185\u306E\u30CE\u30FC\u30C9\u3092(\u30ED\u30FC\u30AB\u30EB\u30FB\u30CE\u30FC\u30C9\u306E\u4ED6\u306B)\u9078\u629E\u3057\u307E\u3059\u3002"}, //Select the nodes (other than the local node) within the cluster that the installer will install Oracle RAC or Oracle RAC One on.
		{"INSTALL_DB_NODE_SELECTION_DLG_CLUSTER_PROMPT_FOR_POLICY_MANAGED_RACDB", "Oracle RAC\u307E\u305F\u306FOracle RAC One\u3092\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3059\u308B\u30AF\u30E9\u30B9\u30BF\u306E\u30CE\u30FC\u30C9\u3002"}, //Nodes on which to install Oracle RAC, or Oracle RAC One, within the cluster
		{"INSTALL_DB_NODE_SELECTION_DLG_SELECT_ALL_PROMPT", "\u3059\u3079\u3066\u9078\u629E(&A)"}, //Select All
		{"INSTALL_DB_NODE_SELECTION_DLG_DESELECT_ALL_PROMPT","\u3059\u3079\u3066\u9078\u629E\u89e3\u9664(&D)"}, //Deselect All
		{"INSTALL_DB_RACONE_SERVICE_NAME", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D3\u30B9\u540D\u306F\u3001RAC One Node\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3078\u306E\u63A5\u7D9A\u306E\u305F\u3081\u306B\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3067\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"}, //Database Service name is used by application for connection to RAC One Node Database.
		{"INSTALL_DB_NODE_SELECTION_DLG_NODENAME_LABEL","\u30CE\u30FC\u30C9\u540D"}, // Node Name
		
		//Upgrade Option Screen
		{"UPGRADE_OPTION_DLG_PROMPT", "\u65E2\u5B58\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3059\u308B\u304B\u3001\u65E2\u5B58\u306EASM\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3059\u308B\u304B\u9078\u629E\u3067\u304D\u307E\u3059\u3002"}, //You may upgrade an existing database instance or upgrade an existing ASM instance.
		{"UPGRADE_OPTION_DB_UPGRADE_LABEL", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9"}, //Upgrade database
		{"UPGRADE_OPTION_ASM_UPGRADE_LABEL", "ASM\u306E\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9"}, //Upgrade ASM
		{"UPGRADE_OPTION_DB_UPGRADE_PROMPT", "\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3059\u308B\u3068\u3001\u65E2\u5B58\u306EOracle Database\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3067\u304D\u307E\u3059\u3002"}, //Selecting this option will allow you to upgrade existing Oracle Database instance.
		{"UPGRADE_OPTION_ASM_UPGRADE_PROMPT", "\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3059\u308B\u3068\u3001\u65E2\u5B58\u306EASM\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3067\u304D\u307E\u3059\u3002"}, //Selecting this option will allow you to upgrade existing ASM instance.
		{"UPGRADE_DB_DLG_PROMPT", "You may upgrade one of the databases listed below to Oracle Database 23ai during this install session. AutoUpgrade is started at the end of installation to assist you with the upgrade process. Some of the Oracle Real Application Clusters (Oracle RAC) databases listed below may be marked as not upgradeable. See help for more details on the requirements for upgrading an Oracle RAC database to 23ai."},

		{"UPGRADE_DB_SELECT_LABEL", "\u9078\u629E"}, //Select		
		{"UPGRADE_DB_ORACLE_HOME_LABEL", "Oracle\u30db\u30fc\u30e0"}, //Oracle Home
		{"UPGRADE_DB_DATABSE_NAME_LABEL", "DB\u540d"}, //Database Name
		{"UPGRADE_DB_DATABASE_USES_ASM_LABEL", "ASM\u3092\u4f7f\u7528"}, //Uses ASM
		{"UPGRADE_DB_DATABASE_UPGRADEABLE_LABEL", "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u53ef\u80fd"}, //Upgradeable
			
		//Privileged OS Groups Screen
		{"PrivilegedOSGroupsUI.OSDBA.title", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u7BA1\u7406\u8005(OSDBA)\u30B0\u30EB\u30FC\u30D7(&A)"},
		{"PrivilegedOSGroupsUI.OSOPER.title", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30AA\u30DA\u30EC\u30FC\u30BF(OSOPER)\u30B0\u30EB\u30FC\u30D7(\u30AA\u30D7\u30B7\u30E7\u30F3)(&O)"},
		{"PrivilegedOSGroupsUI.OSBACKUP.title", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u304A\u3088\u3073\u30EA\u30AB\u30D0\u30EA(OSBACKUPDBA)\u30B0\u30EB\u30FC\u30D7(&C)"},
		{"PrivilegedOSGroupsUI.OSDG.title", "Data Guard\u7BA1\u7406(OSDGDBA)\u30B0\u30EB\u30FC\u30D7(&G)"},
		{"PrivilegedOSGroupsUI.OSKM.title", "\u6697\u53f7\u5316\u9375\u7BA1\u7406(OSKMDBA)\u30B0\u30EB\u30FC\u30D7(&K)"},
		{"PrivilegedOSGroupsUI.title.withoutSYSASM", "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0(OS)\u8A8D\u8A3C\u3092\u4F7F\u7528\u3057\u3066\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u4F5C\u6210\u3059\u308B\u306B\u306F\u3001SYS\u6A29\u9650\u304C\u5FC5\u8981\u3067\u3059\u3002OSDBA\u306E\u30E1\u30F3\u30D0\u30FC\u30B7\u30C3\u30D7\u3067\u306FSYSDBA\u6A29\u9650\u304C\u4ED8\u4E0E\u3055\u308C\u308B\u306A\u3069\u3001OS\u30B0\u30EB\u30FC\u30D7\u306E\u30E1\u30F3\u30D0\u30FC\u30B7\u30C3\u30D7\u306B\u3088\u308A\u3001\u5BFE\u5FDC\u3059\u308BSYS\u6A29\u9650\u304C\u4ED8\u4E0E\u3055\u308C\u307E\u3059\u3002"},//"To use operating system authentication to create a database, the SYS privilege is needed. Membership in an OS group drives the corresponding SYS privilege such as being a member of the OSDBA(DBA) drives the SYSDBA privilege."},
		{"PrivilegedOSGroupsUI.OSRAC.title","Real Application Cluster\u7BA1\u7406(OSRACDBA)\u30B0\u30EB\u30FC\u30D7(&R)"},
		
		// Check Target Screen
		{"QuickInstallUi.statusControl.text", "\u5171\u6709\u5834\u6240\u306E\u30D5\u30A7\u30C3\u30C1\u4E2D..."}, //Checking Shared Locations...
		{"QuickInstallValidator.statusControl.text", "\u683C\u7D0D\u5834\u6240\u306E\u691C\u8A3C\u4E2D..."}, //Validating Location...
		
		// DB Install Summary Constant
		{"INSTALL_DB_EDITION_EE", "Enterprise Edition"}, // Oracle Database 23ai Enterprise Edition
		{"INSTALL_DB_EDITION_SE", "Standard Edition 2"}, // //Oracle Database 23ai Standard Edition 2
		{"INSTALL_DB_EDITION_SEONE", "Standard Edition One"}, // Oracle Database 23ai Standard Edition One
		{"INSTALL_DB_EDITION_PE", "Personal Edition"}, // //Oracle Database 23ai Personal Edition 
		
		// System Class Screen Field
		{"INSTALL_DB_SYSTEM_CLASS_DLG_DESKTOP_CLASS_LABEL", "\u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u30FB\u30AF\u30E9\u30B9(&D)"}, //Desktop class
		{"INSTALL_DB_SYSTEM_CLASS_DLG_DESKTOP_CLASS_DESC","\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u306F\u3001\u30E9\u30C3\u30D7\u30C8\u30C3\u30D7\u3084\u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u30FB\u30AF\u30E9\u30B9\u306E\u30B7\u30B9\u30C6\u30E0\u3078\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306E\u5834\u5408\u306B\u9078\u629E\u3057\u307E\u3059\u3002\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u306B\u306F\u521D\u671F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304C\u542B\u307E\u308C\u3001\u6700\u5C0F\u9650\u306E\u69CB\u6210\u304C\u53EF\u80FD\u3067\u3059\u3002"}, //This option is for installations to laptop or desktop class systems. This option installs an initial database and enable minimal configuration.
		{"INSTALL_DB_SYSTEM_CLASS_DLG_SERVER_CLASS_LABEL", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30AF\u30E9\u30B9(&S)"}, //Server class
		{"INSTALL_DB_SYSTEM_CLASS_DLG_SERVER_CLASS_DESC", "\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u306F\u3001\u672C\u756A\u30C7\u30FC\u30BF\u30FB\u30BB\u30F3\u30BF\u30FC\u3067\u4F7F\u7528\u3059\u308B\u30B7\u30B9\u30C6\u30E0\u3068\u3057\u3066\u5B9A\u7FA9\u3055\u308C\u308B\u30B5\u30FC\u30D0\u30FC\u30FB\u30AF\u30E9\u30B9\u30FB\u30B7\u30B9\u30C6\u30E0\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3059\u308B\u5834\u5408\u306B\u9078\u629E\u3057\u307E\u3059\u3002\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u306F\u3001\u3055\u3089\u306B\u9AD8\u5EA6\u306A\u69CB\u6210\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"}, //This option is for installations to servers that will be used as database servers in a data center. This option allows for additional configuration options.
		{"INSTALL_DB_INSTALL_FINISH_SILENT_UPGRADE_MESSAGE", "Database Upgrade Assistant\u3092\u8D77\u52D5\u3057\u3066\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u3057\u307E\u3059\u3002"},//Launching Database Upgrade Assistant to upgrade the database.
		
		// Windows Secure Option Screen Field
		{"getWindowsSecureOptionDetails.name","Oracle\u30DB\u30FC\u30E0\u30FB\u30E6\u30FC\u30B6\u30FC\u306E\u6307\u5B9A"}, //Specify Oracle Home User
		{"getWindowsSecureOptionDetails.tag", "Oracle\u30DB\u30FC\u30E0\u30FB\u30E6\u30FC\u30B6\u30FC"}, //Oracle Home User
		
		// Windows Service User Account
		{"ORACLE_SERVICE_USER", "Oracle\u30DB\u30FC\u30E0\u30FB\u30E6\u30FC\u30B6\u30FC"}, //Oracle Home User
		
		// Database NodeH Selection
		{"NodeSelectionValidator.liveliness.check.status.message", "\u30CE\u30FC\u30C9\u306E\u6E96\u5099\u306E\u691C\u8A3C\u4E2D..."}, //Verifying Node Readiness...
		
		//Database Add Node
		{"INSTALL_DB_ADDNODE_SELECTION_DLG_CLUSTER_PROMPT", "Oracle RAC\u3092\u8FFD\u52A0\u3059\u308B\u30AF\u30E9\u30B9\u30BF\u306E\u30CE\u30FC\u30C9\u3092(RAC\u304C\u69CB\u6210\u3055\u308C\u305F\u30CE\u30FC\u30C9\u306E\u4ED6\u306B)\u9078\u629E\u3057\u307E\u3059\u3002"}, // Select the nodes (other than the nodes where RAC is configured) within the cluster for adding Oracle RAC.
		{"INSTALL_DB_ADDNODE_SUMMARY_DLG_NEW_NODES", "\u30AF\u30E9\u30B9\u30BF\u306E\u65B0\u3057\u3044\u30D1\u30D6\u30EA\u30C3\u30AF\u30FB\u30DB\u30B9\u30C8\u540D"}, // New Public host name for the Cluster
		
		// Database Configse Scale Detail
		{"DBNodeScalerDetailsUI.DBNodePane.lblDescription.text","\u8ffd\u52a0\u3059\u308b\u30db\u30b9\u30c8\u306e\u30ce\u30fc\u30c9\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		{"DBNodeScalerDetailsUI.DBNodePane.lblPublicHostname.text","\u30CE\u30FC\u30C9\u540D(&N):"}, //Node name:
		{"DBNodeScalerDetailsUI.DBNodePane.addDialog.title","\u30ce\u30fc\u30c9\u8ffd\u52a0\u306e\u8a73\u7d30"},  //Node Add Details
		{"INSTALL_DB_NODE_SELECTION_DLG_SELECT_ALL_PROMPT", "\u3059\u3079\u3066\u9078\u629E(&S)"}, //Select All
		{"INSTALL_DB_NODE_SELECTION_DLG_DESELECT_ALL_PROMPT","\u3059\u3079\u3066\u9078\u629E\u89e3\u9664(&D)"}, //Deselect All
		{"INSTALL_DB_ADDNODE_SELECTION_ADD","\u8ffd\u52a0(&A)"}, //Add
		{"INSTALL_DB_ADDNODE_SELECTION_REMOVE","\u524a\u9664(&R)"}, //Remove
		
		// Database Message
		{"DB_ADDNODE_END_OF_INSTALL_MESSAGE", 
			"Real Application Cluster\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306Eaddnode\u624B\u9806\u3092\u5B8C\u4E86\u3059\u308B\u305F\u3081\u306B\u3001{0}\u304B\u3089Database Configuration Assistant\u3092\u8D77\u52D5\u3057\u3066\u3001\u65B0\u898F\u30CE\u30FC\u30C9\u3078\u306E\u7BA1\u7406\u8005\u7BA1\u7406\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u8FFD\u52A0\u3092\u5B9F\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
		},
		{"WindowsSecureOptionPane.lblPageDesc.text", "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u3092\u5f37\u5316\u3059\u308b\u305f\u3081\u3001\u7ba1\u7406\u8005\u4ee5\u5916\u306e\u30a2\u30ab\u30a6\u30f3\u30c8\u3092\u4f7f\u7528\u3057\u305f\u3053\u306eOracle\u30db\u30fc\u30e0\u304b\u3089\u306eWindows\u30b5\u30fc\u30d3\u30b9\u306e\u5b9f\u884c\u3092\u9078\u629e\u3067\u304d\u307e\u3059\u3002\u4eee\u60f3\u30a2\u30ab\u30a6\u30f3\u30c8\u3092\u9078\u629e\u3059\u308b\u304b\u3001\u3053\u306e\u76ee\u7684\u306e\u305f\u3081\u306b\u6a19\u6e96Windows\u30e6\u30fc\u30b6\u30fc\u30fb\u30a2\u30ab\u30a6\u30f3\u30c8\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u3092\u304a\u85a6\u3081\u3057\u307e\u3059\u3002"},
		{"DBNodeScalerDetails.validateNodes.status.message", "\u6307\u5b9a\u3055\u308c\u305f\u30ce\u30fc\u30c9\u3092\u691c\u8a3c\u4e2d"},
		{"ADDNODE.helpText", "\u540d\u524d\n\taddnode.sh - 1\u3064\u4ee5\u4e0a\u306e\u30ce\u30fc\u30c9\u3092Clusterware\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u307e\u305f\u306fReal Application Cluster\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u8ffd\u52a0\u3057\u307e\u3059\u3002\n\u6982\u8981\n        addnode.sh \"CLUSTER_NEW_NODES={comma-separated node names}\"\n\n\u8aac\u660e\n\tClusterware\u304c\u3059\u3067\u306b\u69cb\u6210\u3055\u308c\u3066\u3044\u308b\u30bd\u30fc\u30b9\u30fb\u30ce\u30fc\u30c9\u304b\u3089\u8d77\u52d5\u3057\u307e\u3059\u3002\n\n\t\"CLUSTER_NEW_NODES={comma-separated nodes}\"\n\t\t\u3053\u308c\u306f\u3001\u65e2\u5b58\u306eClusterware\u307e\u305f\u306fReal Application Cluster\u306b\u8ffd\u52a0\u3059\u308b\u30ab\u30f3\u30de\u533a\u5207\u308a\u306e\u30d1\u30d6\u30ea\u30c3\u30af\u30fb\u30db\u30b9\u30c8\u540d\u3067\u3059\u3002\n"},
		
		// Accessible descriptions
		{"AutoUpdatesOptionsUI.accessibleDescription", "\u3053\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u66f4\u65b0\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3057\u307e\u3059\u3002\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u66f4\u65b0\u306b\u306f\u3001\u30a4\u30f3\u30b9\u30c8\u30fc\u30e9\u306e\u30b7\u30b9\u30c6\u30e0\u8981\u4ef6\u30c1\u30a7\u30c3\u30af\u306b\u5bfe\u3059\u308b\u63a8\u5968\u3055\u308c\u308b\u66f4\u65b0\u3001\u30d1\u30c3\u30c1\u30bb\u30c3\u30c8\u30fb\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8(PSU)\u3001\u304a\u3088\u3073\u63a8\u5968\u3055\u308c\u308b\u305d\u306e\u4ed6\u306e\u30d1\u30c3\u30c1\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002\n\n\u6b21\u306e\u3044\u305a\u308c\u304b\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044:"},
		{"getWindowsSecureOptionDetails.accessibleDescription", "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u3092\u5f37\u5316\u3059\u308b\u305f\u3081\u3001\u7ba1\u7406\u8005\u4ee5\u5916\u306e\u30a2\u30ab\u30a6\u30f3\u30c8\u3092\u4f7f\u7528\u3057\u305f\u3053\u306eOracle\u30db\u30fc\u30e0\u304b\u3089\u306eWindows\u30b5\u30fc\u30d3\u30b9\u306e\u5b9f\u884c\u3092\u9078\u629e\u3067\u304d\u307e\u3059\u3002\u4eee\u60f3\u30a2\u30ab\u30a6\u30f3\u30c8\u3092\u9078\u629e\u3059\u308b\u304b\u3001\u3053\u306e\u76ee\u7684\u306e\u305f\u3081\u306b\u6a19\u6e96Windows\u30e6\u30fc\u30b6\u30fc\u30fb\u30a2\u30ab\u30a6\u30f3\u30c8\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u3092\u304a\u85a6\u3081\u3057\u307e\u3059\u3002"},
		{"dbEdition.accessibleDescription", "\u3069\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30a8\u30c7\u30a3\u30b7\u30e7\u30f3\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u307e\u3059\u304b\u3002"},
		{"configurationType.accessibleDescription", "\u4f5c\u6210\u3059\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		{"dbIdentifier.accessibleDescription", "\u4e00\u610f\u306b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30a2\u30af\u30bb\u30b9\u3059\u308b\u305f\u3081\u306b\u5fc5\u8981\u306a\u8b58\u5225\u5b50\u60c5\u5831\u3092\u5165\u529b\u3057\u307e\u3059\u3002Oracle\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u3001\u4e00\u822c\u7684\u306b\"name.domain\"\u3068\u3044\u3046\u5f62\u5f0f\u306e\u30b0\u30ed\u30fc\u30d0\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d\u3067\u4e00\u610f\u306b\u8b58\u5225\u3055\u308c\u307e\u3059\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f1\u3064\u4ee5\u4e0a\u306eOracle\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u3088\u3063\u3066\u53c2\u7167\u3055\u308c\u3066\u304a\u308a\u3001\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306fOracle\u30b7\u30b9\u30c6\u30e0\u8b58\u5225\u5b50(SID)\u306b\u3088\u3063\u3066\u3001\u3053\u306e\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u4e0a\u306e\u4ed6\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304b\u3089\u4e00\u610f\u306b\u8b58\u5225\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
		{"managementOption.accessibleDescription", "You can use Oracle Enterprise Manager Cloud Control to manage each Oracle Database 23ai centrally. Specify the details of the Cloud Control configuration to manage your database."},
		{"schemaPasswordDialog.accessibleDescription", "\u521d\u671f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u306f\u4e8b\u524d\u30ed\u30fc\u30c9\u6e08\u30b9\u30ad\u30fc\u30de\u304c\u542b\u307e\u308c\u307e\u3059\u3002\u3053\u308c\u3089\u306e\u30b9\u30ad\u30fc\u30de\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u5927\u90e8\u5206\u306f\u3001\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u306e\u6700\u5f8c\u306b\u671f\u9650\u5207\u308c\u3068\u306a\u308a\u30ed\u30c3\u30af\u3055\u308c\u307e\u3059\u3002\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u306e\u5b8c\u4e86\u5f8c\u3001\u4f7f\u7528\u3059\u308b\u30a2\u30ab\u30a6\u30f3\u30c8\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u30ed\u30c3\u30af\u89e3\u9664\u3057\u3001\u65b0\u898f\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u7ba1\u7406\u304a\u3088\u3073\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5f8c\u306e\u6a5f\u80fd\u3067\u4f7f\u7528\u3059\u308b\u30b9\u30ad\u30fc\u30de\u306f\u30ed\u30c3\u30af\u3055\u308c\u305a\u3001\u3053\u308c\u3089\u306e\u30a2\u30ab\u30a6\u30f3\u30c8\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u306f\u671f\u9650\u5207\u308c\u306b\u306a\u308a\u307e\u305b\u3093\u3002\u3053\u308c\u3089\u306e\u30a2\u30ab\u30a6\u30f3\u30c8\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		{"RACDBTypeSelectionPage.accessibleDescription", "Real Application Clusters\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u5fc5\u8981\u306a\u69cb\u6210\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		{"nodeSelectionPage.accessibleDescription", "\u30a4\u30f3\u30b9\u30c8\u30fc\u30e9\u304cOracle RAC\u307e\u305f\u306fOracle RAC One\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u30af\u30e9\u30b9\u30bf\u5185\u306e\u30ce\u30fc\u30c9\u3092(\u30ed\u30fc\u30ab\u30eb\u30fb\u30ce\u30fc\u30c9\u306e\u4ed6\u306b)\u9078\u629e\u3057\u307e\u3059\u3002"},
		{"RACDBTypeSelectionPage.accessibleDescription", "Real Application Clusters\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u5fc5\u8981\u306a\u69cb\u6210\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		{"recoveryOption.accessibleDescription", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30ea\u30ab\u30d0\u30ea\u3092\u6709\u52b9\u5316\u307e\u305f\u306f\u7121\u52b9\u5316\u3057\u307e\u3059\u3002\u30ea\u30ab\u30d0\u30ea\u306e\u6709\u52b9\u5316\u3092\u9078\u629e\u3057\u305f\u5834\u5408\u3001\u6307\u5b9a\u3057\u305f\u5834\u6240\u304c\u30ea\u30ab\u30d0\u30ea\u9818\u57df\u306e\u8a18\u61b6\u57df\u3068\u3057\u3066\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002"},
		{"quickInstallPage.accessibleDescription", "\u57fa\u672c\u69cb\u6210\u3067\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u5b8c\u5168\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u5b9f\u884c\u3057\u307e\u3059\u3002"},
		
		{"INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE_ASM_DISKGROUP", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8a18\u61b6\u57dfASM\u30c7\u30a3\u30b9\u30af\u30fb\u30b0\u30eb\u30fc\u30d7"},
		{"INSTALL_DB_INSTALL_SUMMARY_RECOVERY_LOCATION", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ea\u30ab\u30d0\u30ea\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240"},
		{"INSTALL_DB_INSTALL_SUMMARY_RECOVERY_ASM_DISKGROUP", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ea\u30ab\u30d0\u30eaASM\u30c7\u30a3\u30b9\u30af\u30fb\u30b0\u30eb\u30fc\u30d7"},
		{"INSTALL_UPDATES", "\u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"},
		{"PSU", "PSU"},
		{"ONEOFF", "\u500b\u5225"},
		{"OPATCH", "Opatch"},
		
		// Database setup
		{"INSTDB_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u5834\u6240:"},
		{"DBSETUP_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "\u3053\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306fOracle Database\u30db\u30fc\u30e0\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3067\u3059\u3002"},
		{"INSTDB_INSTALL_LOCATION_DLG_LABEL_FOOTNOTES_DESC", "\u30ce\u30fc\u30c8: RAC\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u306f\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u307f\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u884c\u3044\u3001Oracle\u30db\u30fc\u30e0\u304b\u3089DBCA (Database Configuration Assistant)\u3092\u5b9f\u884c\u3057\u307e\u3059\u3002"},
		{"DBSETUP_INSTALL_LOCATION_DLG_LABEL_FOOTNOTES_DESC", "\u30ce\u30fc\u30c8: RAC\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u306f\u3001\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u307f\u306e\u8a2d\u5b9a\u3092\u884c\u3044\u3001Oracle\u30db\u30fc\u30e0\u304b\u3089DBCA (Database Configuration Assistant)\u3092\u5b9f\u884c\u3057\u307e\u3059\u3002"},
		{"DBSETUP_INSTALL_RAC_ADDNODE_DLG_LABEL_FOOTNOTES_DESC", "\u30ce\u30fc\u30c8: RAC\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u306f\u3001Oracle RAC\u30af\u30e9\u30b9\u30bf\u3078\u306e\u30ce\u30fc\u30c9\u306e\u8ffd\u52a0\u3092\u884c\u3044\u3001Oracle\u30db\u30fc\u30e0\u304b\u3089DBCA (Database Configuration Assistant)\u3092\u5b9f\u884c\u3057\u307e\u3059\u3002"},
		{"DBSETUP_INSTALL_RAC_ADDNODE_DLG_LABEL__DESC", "\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u3001Oracle Database\u30db\u30fc\u30e0\u3092\u30af\u30e9\u30b9\u30bf\u306e\u4ed6\u306e\u30ce\u30fc\u30c9\u306b\u62e1\u5f35\u3057\u307e\u3059\u3002"},
		{"INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL_NO_RAC", "\u5358\u4e00\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u4f5c\u6210\u304a\u3088\u3073\u69cb\u6210\u3057\u307e\u3059(&C)\u3002"},
		{"INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL_NO_RAC_DESC", "\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u521d\u671f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
		{"DBSETUP_INSTALL_OPTIONS_DLG_DB_RAC_SOFTWARE_LABEL", "RAC\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u307f\u306e\u8a2d\u5b9a(&S)"},
		{"DBSETUP_INSTALL_OPTIONS_DLG_DB_SOFTWARE_LABEL", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u307f\u306e\u8a2d\u5b9a(&S)"},
		{"dbsetupwizard.starting.message", "Oracle Database\u8a2d\u5b9a\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u8d77\u52d5\u4e2d...\n"},
		{"dbsetupwizard.configure.local.node.text", "\u30ed\u30fc\u30ab\u30eb\u30fb\u30ce\u30fc\u30c9\u306e\u69cb\u6210"},
		{"dbsetupwizard.setupJob.install.copy.text", "\u6e96\u5099"},
		{"dbsetupwizard.ADDNODE_JOB_DESCRIPTION", "\u30ea\u30e2\u30fc\u30c8\u30fb\u30ce\u30fc\u30c9\u306e\u69cb\u6210"},
		{"dbsetupwizard.ADDNODE_INSTANTIATE_FILES_DESC", "\u6e96\u5099"},
		{"dbsetupwizard.ADDNODE_COPY_FILES_DESC", "\u30d5\u30a1\u30a4\u30eb\u306e\u30b3\u30d4\u30fc"},
		{"dbsetupwizard.ADDNODE_SAVE_CLUSTER_INVENTORY_DESC", "\u8a2d\u5b9a"},
		{"dbsetup.DBEditionGUI.rdoEnterpriseEdition.text", "Enterprise Edition(&E)"},
		{"dbsetup.DBEditionGUI.rdoStandardEdition.text", "Standard Edition 2 (&S)"},
		{"dbsetup.DBEditionGUI.rdoStandardEditionOne.text", "Standard Edition One (&O)"},
		{"dbsetup.DBEditionGUI.rdoPersonalEditionOne.text", "Personal Edition"},
		{"verify.goldimage.contents.text","Oracle\u30db\u30fc\u30e0\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u691c\u8a3c\u3057\u3066\u3044\u307e\u3059..."}, //Verifying Contents of Oracle Home...
		{"CREATE_DB_GOLD_IMAGE_DESC","Oracle Database\u306e\u30b4\u30fc\u30eb\u30c9\u30fb\u30a4\u30e1\u30fc\u30b8"},
		
		{"INSTALL_DB_NODE_SELECTION_DLG_PROMPT_FOR_SIDB", "Oracle Database\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5148\u3068\u306a\u308b\u30ce\u30fc\u30c9\u3002"},
		{"INSTALL_DB_SELECTION_ADD","\u8ffd\u52a0(&A)"}, //Add
		{"INSTALL_DB_SELECTION_REMOVE","\u524a\u9664(&R)"}, //Remove
		
		{"DBSelectNodeAddUI.DBNodePane.lblDescription.text","\u8ffd\u52a0\u3059\u308b\u30db\u30b9\u30c8\u306e\u30ce\u30fc\u30c9\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		{"NodeSelectionUI.DBNodePane.lblPublicHostname.text","\u30CE\u30FC\u30C9\u540D(&N):"}, //Node name:
		{"NodeSelectionUI.DBNodePane.addDialog.title","\u30ce\u30fc\u30c9\u8ffd\u52a0\u306e\u8a73\u7d30"},  //Node Add Details
		
		{"QuickInstallPane.lblDatabaseType.text","\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7(&A):"}, // Database Type:
		{"QuickInstallPane.GeneralPurpose.text","\u6C4E\u7528\u76EE\u7684"},  // General Purpose
		{"QuickInstallPane.DataWarehouse.text","\u30C7\u30FC\u30BF\u30FB\u30A6\u30A7\u30A2\u30CF\u30A6\u30B9"}, // Data Warehouse
		
		{"DBConfigToolsAction.rootScriptRequired.text", "\u7279\u6a29\u30e6\u30fc\u30b6\u30fc\u3068\u3057\u3066\u5b9f\u884c\u3059\u308b\u5fc5\u8981\u306e\u3042\u308b\u69cb\u6210\u304c\u5b8c\u4e86\u3057\u3066\u3044\u307e\u305b\u3093\u3002\u5b8c\u4e86\u3057\u306a\u3044\u3068\u3001\u69cb\u6210\u30c4\u30fc\u30eb\u3092\u5b9f\u884c\u3067\u304d\u307e\u305b\u3093\u3002"},
		{"DBConfigToolsDriver.configToolsSupressed.text", "root\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u64cd\u4f5c\u304c\u6210\u529f\u3057\u305f\u3089\u3001\u540c\u3058'runInstaller -executeConfigTools'\u30b3\u30de\u30f3\u30c9\u306e\u518d\u5b9f\u884c\u306b\u9032\u307f\u307e\u3059\u3002"},
		{"Password.sys.prompt.text", "\n SYS\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
		{"Password.system.prompt.text", "\n SYSTEM\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},		
		{"Password.dbsnmp.prompt.text", "\n DBSNMP\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
		{"Password.pdbadmin.prompt.text", "\n PDBADMIN\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
		{"Password.asmsnmp.prompt.text", "\n ASMSNMP\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:"},
		
		//======================================
		//ResponseFile generation
		{"oracle_install_db_sys_password.prompt", "SYS\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
		{"oracle_install_db_sys_password.static.prompt", "SYS_PASSWORD"},
		{"oracle_install_db_system_password.prompt", "SYSTEM\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
		{"oracle_install_db_system_password.static.prompt", "SYSTEM_PASSWORD"},
		{"oracle_install_db_dbsnmp_password.prompt", "DBSNMP\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
		{"oracle_install_db_dbsnmp_password.static.prompt", "DBSNMP_PASSWORD"},
		{"oracle_install_db_pdbadmin_password.prompt", "PDBADMIN\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
		{"oracle_install_db_pdbadmin_password.static.prompt", "PDBADMIN_PASSWORD"},
		{"oracle_install_db_ASMSNMPUserPassword.prompt", "ASMSNMP\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:"},
		{"oracle_install_db_ASMSNMPUserPassword.static.prompt", "ASMSNMP_PASSWORD"},		
		{"oracle_install_db_emAdminPassword.prompt", "EMADMIN\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},		
		{"oracle_install_db_emAdminPassword.static.prompt", "EMADMIN_PASSWORD"},		
		{"oracle_install_db_SuperAdminSamePasswdForAll.prompt", "ALLSCHEMA\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
		{"oracle_install_db_SuperAdminSamePasswdForAll.static.prompt", "ALLSCHEMA_PASSWORD"},
		{"oracle_install_OracleHomeUserPassword.prompt", "Oracle\u30db\u30fc\u30e0\u30fb\u30e6\u30fc\u30b6\u30fc\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044: "},
		{"oracle_install_OracleHomeUserPassword.static.prompt", "OH_USER_PASSWORD"},
    };
	
	/**
	 * ListResourceBundle calls this once, on the first lookup, and copies the rows into its own
	 * map. Later lookups use that map and never call this method again.
	 */
	@Override
	public Object[][] getContents()
	{
		// The shared static array is handed over as is, not a copy. Any change made to it after
		// the first lookup never reaches this bundle's map, so new entries belong in the
		// initializer above.
		return mesgKey;
	}
}
