/*
 * Maps fixed string keys to the English text, and two image paths, of a gateway installer's
 * dialogs, and hands them to the standard ResourceBundle machinery as a key/value table. A caller
 * asks ResourceBundle for a key, and ListResourceBundle reads the whole table from getContents on
 * the first lookup, builds its own map from it, and answers later lookups from that map. The keys
 * fall into groups by their shape: ".name", ".tag", ".description" and ".accessibleDescription"
 * suffixes after a dialog identifier, upper-case prompt and label keys per gateway, and
 * "_VALIDATION" keys that hold a field's plain name without the '&' characters found in the
 * matching label.
 */
package oracle.install.ivw.tg.resource;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle subclass, the class only has to supply getContents; handleGetObject,
 * getKeys and the fallback to a parent bundle are inherited. Because its name carries no locale
 * suffix, ResourceBundle.getBundle treats it as the base bundle for this family name. A lookup for
 * a key that is missing here and in every parent throws MissingResourceException rather than
 * returning null, so a caller using a new key needs a matching entry added to the table.
 */
public class TGDialogLabelResID extends ListResourceBundle
{

  /**
   * Each inner array is one pair, a String key then its value, and ListResourceBundle requires
   * exactly that layout. All values here are Strings, so getString works for every key. Values are
   * stored raw: '&' markers, the {0} and {1} placeholders in the disk space entry and trailing
   * spaces after some labels all reach the caller unchanged, and nothing in this class substitutes
   * or strips them. The key "MSQL_PORT_NUM_LABEL_VALIDATION" appears twice with identical text.
   * When the map is built, the later pair replaces the earlier one, so a lookup returns that same
   * text either way. The logo and splash values are resource paths under this package's own image
   * directory, stored as plain strings.
   */
  static final Object[][] mesgKey =
    { { "application.name", "Oracle Database Gateway 19c Installer" },
      { "application.logo", "/oracle/install/ivw/tg/resource/image/logo.png" },
      { "application.splash", "/oracle/install/ivw/tg/resource/image/splash.gif" },
      { "inventoryPage.name", "Create Inventory" },
      { "getOracleHome.name", "Specify Installation Location" },
      { "customInstallGUI.name", "Available Product Components" },
      { "iFMXGUI.name", "Oracle Database Gateway for Informix" },
      { "sYBSGUI.name", "Oracle Database Gateway for Sybase" },
      { "mSQLGUI.name", "Oracle Database Gateway for Microsoft SQL Server" },
      { "tERAGUI.name", "Oracle Database Gateway for Teradata" },
      { "aPPCGUI.name", "Oracle Database Gateway for APPC" },
      { "wBSPGUI.name", "Oracle Database Gateway for Websphere MQ" },
      { "wbspRemoteGUI.name", "Remote Websphere MQ Queue and Channel" },
      { "wbspLocalGUI.name", "Local Websphere MQ Queue and Channel" },
      { "dB2GUI.name", "Oracle Database Gateway for DRDA" },
      { "drdaasGUI.name", "Oracle Database Provider for DRDA" }, 
      { "performChecks.name", "Perform Prerequisite Checks" },
      { "summary.name", "Summary" },
      { "mtsDialog.name", "Oracle Services for Microsoft Transaction Services" },
      { "mtsDialog.tag", "Oracle Services for MTS" },
      { "schedulerAgent.name", "Oracle Database Scheduler Agent" },
      { "schedulerAgent.tag", "Scheduler Agent" }, 
      { "setup.name", "Install Product" },
      { "finish.name", "Finish" }, 
      { "finishupdates.name", "Finish Updates" },
      { "recordingFinished.name", "Recording Finish" },
      { "setup.description", "Oracle Database Gateway Installation" },
      { "configJob.description", "Oracle Database Gateway Configuration" },
      { "wizard.titleBar.wizardName", "Oracle Database Gateway 19c Installer" },
      { "getWindowsSecureOptionDetails.name", "Specify Oracle Home User" },
      { "getWindowsSecureOptionDetails.tag", "Oracle Home User Selection" },
      { "productLanguage.name", "Select Product Languages" },
      { "AutoUpdatesOptionsUI.name", "Download Software Updates" },
      { "UpdatesListUI.name", "Apply Software Updates" },
      { "INSTALL_TG_INSTALL_TYPE_DLG_PROMPT", "What type of Installation do you want?" },
      { "INSTALL_TG_INSTALL_MODE_PROMPT", "Choose a mode of installation." },
      { "INSTALL_TG_INSTALL_MODE_NEWINSTALL_LABEL", "New &Install" },
      { "INSTALL_TG_INSTALL_MODE_NEWINSTALL_PROMPT", "Installs client software into a new location." },
      { "INSTALL_TG_INSTALL_MODE_UPGRADE_LABEL", "&Upgrade" },
      { "INSTALL_TG_INSTALL_MODE_UPGRADE_PROMPT", "Updates existing client software with the current version." },
      { "INSTALL_TG_SUMMARY_GLOBAL_SETTING_CATEGORY", "Global Settings" },
      { "INSTALL_TG_SUMMARY_USER_DETAIL_CATEGORY", "User and Group information" },
      { "INSTALL_TG_SUMMARY_INVENTORY_CATEGORY", "Inventory information" },
      { "INSTALL_TG_SUMMARY_INVENTORY_LOCATION", "Inventory location." },
      { "INSTALL_TG_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base" }, 
      { "INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME", "Oracle Home location" }, 
      { "INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle Home Name" },
      { "INSTALL_TG_SUMMARY_TITLE_SOURCE_LOC", "Source Location" },
      { "INSTALL_TG_SUMMARY_INSTALL_USER", "Username:" },
      { "INSTALL_TG_SUMMARY_OPER_GROUP", "oraInventory group" },
      { "INSTALL_TG_SUMMARY_INSTALL_METHOD", "Install Method" },
      { "INSTALL_TG_SUMMARY_TYPE_LABEL", "Install Type" },
      { "INSTALL_TG_SUMMARY_TYPE_INSTANTTG_LABEL", "InstantGateway" },
      { "INSTALL_TG_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Administrator" },
      { "INSTALL_TG_SUMMARY_TYPE_RUNTIME_LABEL", "Runtime" },
      { "INSTALL_TG_SUMMARY_TYPE_CUSTOM_LABEL", "Custom" },
      { "INSTALL_TG_SUMMARY_TYPE_UPGRADE_LABEL", "Upgrade" },
      { "INSTALL_TG_SUMMARY_DISK_SPACE", "Disk Space" },
      { "INSTALL_TG_SUMMARY_DISK_SPACE_REQUIRED",  "required {0} available {1}"  },
      { "INSTALL_TG_LOCATION_DLG_LABEL_ORAHOME_DESC",
    "Specify a location for storing Oracle software files.  This location is the Oracle home directory." },
      { "INSTALL_TG_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle base:"},
      { "INSTALL_TG_LOCATION_DLG_LABEL_ORABASE_DESC",
    "Specify an Oracle base path to place all Oracle software and configuration-related files.  This location is the Oracle base directory."},
      { "INSTALL_TG_FINISH_DLG_SUCCESS_PROMPT",
      "The installation of Oracle Gateway was successful."},
      { "INSTALL_TG_FINISH_DLG_DESC", "Oracle Gateway "},
     
      { "ORAMTS_DIALOG_DESC",
      "The Oracle MTS Recovery Service is automatically installed with Oracle Services for Microsoft Transaction Server. " +
      "The Oracle MTS Recovery Service accepts requests to resolve in-doubt MS DTC-coordinated " +
      "transactions started on this computer. "+
      "Enter the port number on which the Oracle MTS Recovery Service will listen for requests on this computer."},


      { "PORT_NUMBER_LABEL", "&Specify port number: "},

      // Gateway for Informix
      { "TG_4_IFMX_DIALOG_DESC",
      "Please provide the following installation details for the Oracle Database Gateway for Informix Database."},
      { "iFMXGUI.accessibleDescription",
          "Please provide the following installation details for the Oracle Database Gateway for Informix Database."},
      { "customInstallGUI.accessibleDescription",
          "Press space bar to select or deselect the components for installation."},
      { "TG_4_IFMX_HOSTNAME_LABEL", "Informix Database Server Host Na&me: "},
      { "TG_4_IFMX_PORT_NUM_LABEL", "Informix Database Server Po&rt Number: "},
      { "TG_4_IFMX_SERVER_NAME_LABEL", "Informix Ser&ver Name: "},
      { "TG_4_IFMX_DB_NAME_LABEL", "Informix &Database Name: "},
      { "IFMX_PORT_NUM_LABEL_VALIDATION", "Informix Database Server Port Number"},
      { "IFMX_HOSTNAME_LABEL_VALIDATION", "Informix Database Server Host Name"},
      { "IFMX_SERVER_NAME_LABEL_VALIDATION", "Informix Server Name"},
      { "IFMX_DB_NAME_LABEL_VALIDATION", "Informix Database Name"},

      // Gateway for Sybase
      { "TG_4_SYBS_DIALOG_DESC",
      "Please provide the following installation details for the Oracle Database Gateway for Sybase Database."},
      { "sYBSGUI.accessibleDescription",
          "Please provide the following installation details for the Oracle Database Gateway for Sybase Database."},
      { "TG_4_SYBS_HOSTNAME_LABEL", "Sybase Database Server Host Na&me: "},
      { "TG_4_SYBS_PORT_NUM_LABEL", "Sybase Database Server Po&rt Number: "},
      { "TG_4_SYBS_DB_NAME_LABEL", "Sybase &Database Name: "},
      { "SYBS_PORT_NUM_LABEL_VALIDATION", "Sybase Database Server Port Number"},
      { "SYBS_HOSTNAME_LABEL_VALIDATION", "Sybase Database Server Host Name"},
      { "SYBS_DB_NAME_LABEL_VALIDATION", "Sybase Database Name"},
      // Gateway for Microsoft SQL Server
      { "TG_4_MSQL_DIALOG_DESC",
    "Please provide the following installation details for the Oracle Database Gateway for Microsoft SQL Server Database."},
      { "mSQLGUI.accessibleDescription",
    "Please provide the following installation details for the Oracle Database Gateway for Microsoft SQL Server Database."},
      { "TG_4_MSQL_HOSTNAME_LABEL", "Microsoft SQL Server Database Server Host Na&me: "},
      { "TG_4_MSQL_PORT_NUM_LABEL", "Microsoft SQL Server Database Server &Port Number: "},
      { "TG_4_MSQL_SERVER_NAME_LABEL", "Microsoft SQL Server Se&rver Name: "},
      { "TG_4_MSQL_DB_NAME_LABEL", "Microsoft SQL Server &Database Name: "},
      { "MSQL_PORT_NUM_LABEL_VALIDATION", "Microsoft SQL Server Database Server Port Number"},
      { "MSQL_HOSTNAME_LABEL_VALIDATION", "Microsoft SQL Server Database Server Host Name"},
      { "MSQL_PORT_NUM_LABEL_VALIDATION", "Microsoft SQL Server Database Server Port Number"},
      { "MSQL_SERVER_NAME_LABEL_VALIDATION", "Microsoft SQL Server Server Name"},
      { "MSQL_DB_NAME_LABEL_VALIDATION", "Microsoft SQL Server Database Name"},
      // Gateway for Teradata
      { "TG_4_TERA_DIALOG_DESC",
      "Please provide the following installation details for the Oracle Database Gateway for Teradata Database."},
      { "tERAGUI.accessibleDescription",
          "Please provide the following installation details for the Oracle Database Gateway for Teradata Database."},
      { "TG_4_TERA_HOSTIP_LABEL", "Teradata Database Server Host &IP or Alias: "},
      { "TG_4_TERA_PORT_NUM_LABEL", "Teradata Database Server Po&rt Number: "},
      { "TG_4_TERA_DB_NAME_LABEL", "Teradata &Database Name: "},
      { "TG_4_TERA_DATA_PATH_LABEL", "&Teradata TD_ICU_DATA Path: "},
      { "TG_4_TERA_COPLIB_PATH_LABEL", "Teradata &COPLIB Path: "},
      { "TG_4_TERA_COPERR_PATH_LABEL", "Teradata COP&ERR Path: "},
      { "TERA_PORT_NUM_LABEL_VALIDATION", "Teradata Database Server Port Number"},
      { "TERA_HOSTIP_LABEL_VALIDATION", "Teradata Database Server Host IP or Alias"},
      { "TERA_DB_NAME_LABEL_VALIDATION", "Teradata Database Name"},
      { "TERA_DATA_PATH_LABEL_VALIDATION", "Teradata TD_ICU_DATA Path"},
      { "TERA_COPLIB_PATH_LABEL_VALIDATION", "Teradata COPLIB Path"},
      { "COPERR_PATH_LABEL_VALIDATION", "Teradata COPERR Path"},

      // Gateway for APPC
      { "TG_4_APPC_DIALOG_DESC",
      "You need to specify your network package for your gateway DG4APPC. "+
      "Select SNA, if DG4APPC communicates with the OLTP via SNA, "+
      "otherwise select TCP/IP."},
      { "TG_4_APPC_PROMP_DESC",
      "Select SNA, if DG4APPC communicates with the OLTP via SNA, otherwise select TCP/IP."},
      { "TG_4_APPC_SNA_LABEL", "SN&A"},
      { "TG_4_APPC_TCPIP_LABEL", "&TCP/IP"},
      // Gateway for Websphere MQ
      { "TG_4_WBSP_DIALOG_DESC",
      "Select the install location for Websphere MQ Queue Manager. "+
      "Select Local if the MQM runs on the same machine as the gateway, "+
      "otherwise select Remote if the MQM runs on a different machine than the gateway."},
      { "wBSPGUI.accessibleDescription",
      "Select the install location for Websphere MQ Queue Manager. "+
      "Select Local if the MQM runs on the same machine as the gateway, "+
      "otherwise select Remote if the MQM runs on a different machine than the gateway."},
      { "TG_4_WBSP_PROMP_DESC",
      "Select Local if the MQM runs on the same machine as the gateway, "+
      "otherwise select Remote if the MQM runs on a different machine than the gateway."},
      { "TG_4_WBSP_LOCAL_LABEL", "&LOCAL"},
      { "TG_4_WBSP_REMOTE_LABEL", "&REMOTE"},
      { "TG_4_WBSP_LOCAL_DIALOG_DESC",
      "Please enter the name of the local Websphere MQ Queue Manager"},
      { "wbspLocalGUI.accessibleDescription",
          "Please enter the name of the local Websphere MQ Queue Manager"},
      { "TG_4_WBSP_LOCAL_QUEUEMGR_LABEL", "&Queue Manager: "},
      { "TG_4_WBSP_REMOTE_DIALOG_DESC", 
      "Please enter the name of the remote Websphere MQ Queue Manager and Channel"},
      { "wbspRemoteGUI.accessibleDescription",
          "Please enter the name of the remote Websphere MQ Queue Manager and Channel"},
      { "TG_4_WBSP_REMOTE_QUEUEMGR_LABEL", "&Queue Manager: "},
      { "TG_4_WBSP_REMOTE_CHANNEL_LABEL", "&Channel: "},
      { "WBSP_LOCAL_QUEUEMGR_LABEL_VALIDATION", "Queue Manager"},
      { "REMOTE_QUEUEMGR_LABEL_VALIDATION", "Queue Manager"},
      { "REMOTE_CHANNEL_LABEL_VALIDATION", "Channel"},

      // Gateway for DB2 UDB database.
      { "TG_4_DB2_DIALOG_DESC",
    "Please provide the following installation details for the Oracle Database Gateway for DB2 UDB database."},
      { "dB2GUI.accessibleDescription",
    "Please provide the following installation details for the Oracle Database Gateway for DB2 UDB database."},
      { "TG_4_DB2_HOSTNAME_LABEL", "DB2 UDB Server Host Name or &IP Address: "},
      { "TG_4_DB2_PORT_NUM_LABEL", "DB2 UDB DRDA server Listener Po&rt Number: "},
      { "TG_4_DB2_DB_NAME_LABEL", "DB2 UDB &Database Name: "},
      { "TG_4_DB2_TARGET_TYPE_LABEL", "DB2 UDB &Target Type: "},
      { "DB2_PORT_NUM_LABEL_VALIDATION", "DB2 UDB DRDA server Listener Port Number"},
      { "DB2_HOSTNAME_LABEL_VALIDATION", "DB2 UDB Server Host Name or IP Address"},
      { "DB2_DB_NAME_LABEL_VALIDATION", "DB2 UDB Database Name"},

      // Oracle Database Provider for DRDA
      { "TG_DRDAAS_DIALOG_DESC",
      "Please provide the following installation details for Oracle Database Provider for DRDA."},
      { "TG_DRDAAS_HOSTNAME_LABEL", "Se&rver Host Name or IP Address: "},
      { "TG_DRDAAS_PORT_NUM_LABEL", "Oracle Database Provider for DRDA Listener &Port Number: "},
      { "TG_DRDAAS_CONN_DESC_LABEL", "&Connection Descriptor: "},
      { "TG_DRDAAS_MAP_NAME_LABEL", "Relational &Database Map Name: "},
      { "DRDAAS_PORT_NUM_LABEL_VALIDATION", "Oracle Database Provider for DRDA Listener Port Number"},
      { "DRDAAS_HOSTNAME_LABEL_VALIDATION", "Server Host Name or IP Address"},
      { "DRDAAS_CONN_DESC_LABEL_VALIDATION", "Connection Descriptor"}, 
      { "DRDAAS_MAP_NAME_LABEL_VALIDATION", "Relational Database Map Name"},
      { "MTS_PORT_DESC", "OraMTS Port Number"}, 
      { "ORACLE_SERVICE_USER", "Oracle Service User"}
    };

	/**
	 * ResourceBundle calls this method when it loads the bundle's contents, so it runs on the
	 * first lookup rather than when the class is constructed. Order within the table matters only
	 * for duplicate keys, where the later entry wins.
	 */
	public Object[][] getContents()
	{
	  // The static array is returned as is, not copied, so every instance of the bundle shares the
	  // same table. After ListResourceBundle has built its map, later changes to the array do not
	  // reach lookups on that instance.
	  return mesgKey;
	}

}
