/*
 * Supplies German text for the Oracle Database Gateway installer as a ResourceBundle that the
 * standard ResourceBundle.getBundle lookup selects for a German locale, going by the _de suffix.
 * The class holds one static two-column table of key/value pairs. getContents hands that table to
 * ListResourceBundle, which builds its key lookup from it the first time a key is requested.
 * Callers read entries with getString or getObject. The keys cover wizard page names, prompts and
 * labels, summary headings, per-gateway dialog descriptions and field names used in validation
 * messages, plus two image resource paths.
 */
package oracle.install.ivw.tg.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle for Oracle Gateway Installer messages
 *
 */
public class TGDialogLabelResID_de extends ListResourceBundle
{
    /**
     * Kept public and without arguments because ResourceBundle.getBundle creates bundle classes
     * reflectively through such a constructor. It does no work of its own: all state is in the
     * static table, so every instance serves the same entries. Adding required parameters or
     * narrowing the visibility would stop getBundle from loading this class for the German locale.
     */
    public TGDialogLabelResID_de()
    {
    }

    /**
     * Returns the shared static table directly rather than a copy. ListResourceBundle calls this
     * once, when the first lookup happens, and copies each row into its own internal map keyed by
     * the first column. A key not in this table resolves through the bundle's parent chain set up
     * by getBundle, and ends in MissingResourceException if no bundle in that chain has it. A key
     * or value of null in any row makes that first lookup fail with NullPointerException. If a key
     * appears in more than one row, the map keeps the last one, so only the later value is ever
     * returned.
     */
    public Object[][] getContents()
    {
        // Because the same array object is returned on every call, writing into its rows at
        // runtime would change what any bundle instance built from it afterwards sees. The array
        // is static and shared by all instances.
        return mesgKey;
    }

    /**
     * Each inner array must have exactly two elements: a String key first, then the value. Every
     * value here is a String, so getString works for all keys, and getObject returns the same
     * text. The order of rows does not matter for lookup. Non-ASCII German letters are written as
     * octal escapes such as \374, which the compiler turns into Unicode characters, so the source
     * stays plain ASCII. Entries like INSTALL_TG_SUMMARY_DISK_SPACE_REQUIRED hold MessageFormat
     * patterns with {0} and {1} placeholders. The bundle returns that raw pattern, and the caller
     * has to fill the placeholders, for example with a required and an available size. The
     * application.logo and application.splash values are classpath-style resource paths, returned
     * as plain strings for the caller to load. The final modifier only fixes the reference to the
     * outer array. The rows themselves can still be changed, so keeping this field package-private
     * limits who can write to them.
     */
    static final Object mesgKey[][] = 
    {
        {
            "application.name", "Installationsprogramm f\374r Oracle Database Gateway 19c"
        }, {
            "application.logo", "/oracle/install/ivw/tg/resource/image/logo.png"
        }, {
            "application.splash", "/oracle/install/ivw/tg/resource/image/splash.gif"
        }, {
            "inventoryPage.name", "Bestandsverzeichnis erstellen"
        }, {
            "getOracleHome.name", "Installationsverzeichnis angeben"
        }, {
            "customInstallGUI.name", "Verf\374gbare Produktkomponenten"
        }, {
            "iFMXGUI.name", "Oracle Database Gateway for Informix"
        }, {
            "sYBSGUI.name", "Oracle Database Gateway for Sybase"
        }, {
            "mSQLGUI.name", "Oracle Database Gateway for Microsoft SQL Server"
        }, {
            "tERAGUI.name", "Oracle Database Gateway for Teradata"
        }, {
            "aPPCGUI.name", "Oracle Database Gateway for APPC"
        }, {
            "wBSPGUI.name", "Oracle Database Gateway for Websphere MQ"
        }, {
            "wbspRemoteGUI.name", "Remote Queue und -Kanal von Websphere MQ"
        }, {
            "wbspLocalGUI.name", "Lokale Queue und lokaler Kanal von Websphere MQ"
        }, {
            "dB2GUI.name", "Oracle Database Gateway f\374r DRDA"
        }, {
            "drdaasGUI.name", "Oracle Database Provider for DRDA"
        }, {
            "performChecks.name", "Voraussetzungspr\374fungen ausf\374hren"
        }, {
            "summary.name", "\334berblick"
        }, {
            "mtsDialog.name", "Oracle Services for Microsoft Transaction Services"
        }, {
            "mtsDialog.tag", "Oracle Services for MTS"
        }, {
            "schedulerAgent.name", "Oracle Database Scheduler Agent"
        }, {
            "schedulerAgent.tag", "Scheduler Agent"
        }, {
            "setup.name", "Produkt installieren"
        }, {
            "finish.name", "Beenden"
        }, {
            "finishupdates.name", "Updates abschlie\337en"
        }, {
            "recordingFinished.name", "Aufzeichnung beenden"
        }, {
            "setup.description", "Installation von Oracle Database Gateway"
        }, {
            "configJob.description", "Konfiguration von Oracle Database Gateway"
        }, {
            "wizard.titleBar.wizardName", "Installationsprogramm f\374r Oracle Database Gateway 19c"
        }, {
            "getWindowsSecureOptionDetails.name", "Oracle Home-Benutzer angeben"
        }, {
            "getWindowsSecureOptionDetails.tag", "Oracle Home-Benutzerauswahl"
        }, {
            "productLanguage.name", "Produktsprachen w\344hlen"
        }, {
            "AutoUpdatesOptionsUI.name", "Softwareupdates herunterladen"
        }, {
            "UpdatesListUI.name", "Softwareupdates einspielen"
        }, {
            "INSTALL_TG_INSTALL_TYPE_DLG_PROMPT", "Welche Installationsart m\366chten Sie durchf\374hren?"
        }, {
            "INSTALL_TG_INSTALL_MODE_PROMPT", "W\344hlen Sie einen Installationsmodus."
        }, {
            "INSTALL_TG_INSTALL_MODE_NEWINSTALL_LABEL", "Neue &Installation"
        }, {
            "INSTALL_TG_INSTALL_MODE_NEWINSTALL_PROMPT", "Installiert Clientsoftware in einem neuen Verzeichnis."
        }, {
            "INSTALL_TG_INSTALL_MODE_UPGRADE_LABEL", "&Upgrade ausf\374hren"
        }, {
            "INSTALL_TG_INSTALL_MODE_UPGRADE_PROMPT", "Aktualisiert vorhandene Clientsoftware auf die aktuelle Version."
        }, {
            "INSTALL_TG_SUMMARY_GLOBAL_SETTING_CATEGORY", "Globale Einstellungen"
        }, {
            "INSTALL_TG_SUMMARY_USER_DETAIL_CATEGORY", "Benutzer- und Gruppeninformationen"
        }, {
            "INSTALL_TG_SUMMARY_INVENTORY_CATEGORY", "Bestandsinformationen"
        }, {
            "INSTALL_TG_SUMMARY_INVENTORY_LOCATION", "Bestandsverzeichnis"
        }, {
            "INSTALL_TG_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"
        }, {
            "INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME", "Oracle Home-Verzeichnis"
        }, {
            "INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME_NAME", "Name des Oracle-Standardverzeichnisses"
        },{
            "INSTALL_TG_SUMMARY_TITLE_SOURCE_LOC", "Quellspeicherort"
        },{
            "INSTALL_TG_SUMMARY_INSTALL_USER", "Benutzername:"
        }, {
            "INSTALL_TG_SUMMARY_OPER_GROUP", "oraInventory-Gruppe"
        },{
            "INSTALL_TG_SUMMARY_INSTALL_METHOD", "Installationsart"
        },{
            "INSTALL_TG_SUMMARY_TYPE_LABEL", "Installationstyp"
        },{
            "INSTALL_TG_SUMMARY_TYPE_INSTANTTG_LABEL", "InstantGateway"
        },{
            "INSTALL_TG_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Administrator"
        },{
            "INSTALL_TG_SUMMARY_TYPE_RUNTIME_LABEL", "Laufzeit"
        },{
            "INSTALL_TG_SUMMARY_TYPE_CUSTOM_LABEL", "Benutzerdefiniert"
        },{
            "INSTALL_TG_SUMMARY_TYPE_UPGRADE_LABEL", "Upgrade"
        },{            
            "INSTALL_TG_SUMMARY_DISK_SPACE", "Speicherplatz"
        },{
            "INSTALL_TG_SUMMARY_DISK_SPACE_REQUIRED", "{0} erforderlich, {1} verf\374gbar"
        },{
            "INSTALL_TG_LOCATION_DLG_LABEL_ORAHOME_DESC", "Geben Sie einen Speicherort zur Speicherung von Oracle-Softwaredateien an. Dieser Speicherort ist das Oracle-Standardverzeichnis."
        },{
            "INSTALL_TG_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle Base:"
        },{
            "INSTALL_TG_LOCATION_DLG_LABEL_ORABASE_DESC", "Geben Sie einen Oracle Base-Verzeichnispfad an, in den alle Oracle-Softwaredateien und konfigurationsbezogenen Dateien gespeichert werden. Dieser Speicherort ist das Oracle Base-Verzeichnis."        },
        {
            "INSTALL_TG_FINISH_DLG_SUCCESS_PROMPT", "Die Installation von Oracle Gateway war erfolgreich."
        },{
            "INSTALL_TG_FINISH_DLG_DESC", "Oracle Gateway "
        },{
            "ORAMTS_DIALOG_DESC", "Oracle MTS Recovery Service wird automatisch mit Oracle Services for Microsoft Transaction Server installiert. Oracle MTS Recovery Service akzeptiert Anforderungen zur Aufl\366sung von offenen verteilten DTC-koordinierten MS-Transaktionen, die auf diesem Rechner gestartet wurden. Geben Sie die Port-Nummer ein, \374ber die Oracle MTS Recovery Service auf Anforderungen auf diesem Rechner h\366rt."
        },{
            "PORT_NUMBER_LABEL", "&Geben Sie die Port-Nummer an:"
        },{
            "TG_4_IFMX_DIALOG_DESC", "Geben Sie die folgenden Installationsdetails f\374r die Oracle Database Gateway for Informix-Datenbank an."
        },{
            "iFMXGUI.accessibleDescription", "Geben Sie die folgenden Installationsdetails f\374r die Oracle Database Gateway for Informix-Datenbank an."
        },{
            "customInstallGUI.accessibleDescription", "Dr\374cken Sie die Leertaste, um die Komponenten zur Installation auszuw\344hlen oder zu entfernen."
        },{
            "TG_4_IFMX_HOSTNAME_LABEL", "Hostna&me des Informix-Datenbankservers: "
        },{
            "TG_4_IFMX_PORT_NUM_LABEL", "Po&rtnummer des Informix-Datenbankservers: "
        },{
            "TG_4_IFMX_SERVER_NAME_LABEL", "Informix-Ser&vername: "
        },{
            "TG_4_IFMX_DB_NAME_LABEL", "Informix-&Datenbankname: "
        },{
            "TG_4_SYBS_DIALOG_DESC", "Geben Sie die folgenden Installationsdetails f\374r die Oracle Database Gateway for Sybase-Datenbank an."
        },{
            "sYBSGUI.accessibleDescription", "Geben Sie die folgenden Installationsdetails f\374r die Oracle Database Gateway for Sybase-Datenbank an."
        },{
            "TG_4_SYBS_HOSTNAME_LABEL", "Hostna&me des Sybase-Datenbankservers: "
        },{
            "TG_4_SYBS_PORT_NUM_LABEL", "Po&rtnummer des Sybase-Datenbankservers: "
        },{
            "TG_4_SYBS_DB_NAME_LABEL", "Sybase-&Datenbankname: "
        },{
            "TG_4_MSQL_DIALOG_DESC", "Geben Sie die folgenden Installationsdetails f\374r die Oracle Database Gateway for Microsoft SQL Server-Datenbank an."
        },{
            "mSQLGUI.accessibleDescription", "Geben Sie die folgenden Installationsdetails f\374r die Oracle Database Gateway for Microsoft SQL Server-Datenbank an."
        },{
            "TG_4_MSQL_HOSTNAME_LABEL", "Hostna&me des Microsoft SQL Server-Datenbankservers: "
        },{
            "TG_4_MSQL_PORT_NUM_LABEL", "&Portnummer des Microsoft SQL Server-Datenbankservers: "
        },{
            "TG_4_MSQL_SERVER_NAME_LABEL", "Microsoft SQL Se&rver-Servername: "
        },{
            "TG_4_MSQL_DB_NAME_LABEL", "Microsoft SQL Server-&Datenbankname: "
        },{
            "TG_4_TERA_DIALOG_DESC", "Geben Sie die folgenden Installationsdetails f\374r die Oracle Database Gateway for Teradata-Datenbank an."
        },{
            "tERAGUI.accessibleDescription", "Geben Sie die folgenden Installationsdetails f\374r die Oracle Database Gateway for Teradata-Datenbank an."
        },{
            "TG_4_TERA_HOSTIP_LABEL", "Host-&IP oder -Alias des Teradata-Datenbankservers: "
        },{
            "TG_4_TERA_PORT_NUM_LABEL", "Po&rtnummer des Teradata-Datenbankservers: "
        },{
            "TG_4_TERA_DB_NAME_LABEL", "Teradata-&Datenbankname: "
        },{
            "TG_4_TERA_DATA_PATH_LABEL", "TD_ICU_DATA-Pfad von &Teradata: "
        },{
            "TG_4_TERA_COPLIB_PATH_LABEL", "&COPLIB-Pfad von Teradata: "
        },{
            "TG_4_TERA_COPERR_PATH_LABEL", "COP&ERR-Pfad von Teradata: "
        },{
            "TG_4_APPC_DIALOG_DESC", "Sie m\374ssen das Netzwerkpackage f\374r das Gateway DG4APPC angeben. W\344hlen Sie SNA, wenn DG4APPC \374ber SNA mit OLTP kommuniziert. Andernfalls w\344hlen Sie TCP/IP."
        },{
            "TG_4_APPC_PROMP_DESC", "W\344hlen Sie SNA, wenn DG4APPC \374ber SNA mit OLTP kommuniziert. Andernfalls w\344hlen Sie TCP/IP."
        },{
            "TG_4_APPC_SNA_LABEL", "SN&A"
        },{
            "TG_4_APPC_TCPIP_LABEL", "&TCP/IP"
        },{
            "TG_4_WBSP_DIALOG_DESC", "W\344hlen Sie das Installationsverzeichnis f\374r WebSphere MQ Queue Manager. W\344hlen Sie \"Lokal\", wenn MQM auf demselben Rechner wie das Gateway ausgef\374hrt wird. W\344hlen Sie \"Remote\", wenn MQM auf einem anderen Rechner als das Gateway ausgef\374hrt wird."
        },{
            "wBSPGUI.accessibleDescription", "W\344hlen Sie das Installationsverzeichnis f\374r WebSphere MQ Queue Manager. W\344hlen Sie \"Lokal\", wenn MQM auf demselben Rechner wie das Gateway ausgef\374hrt wird. W\344hlen Sie \"Remote\", wenn MQM auf einem anderen Rechner als das Gateway ausgef\374hrt wird."
        },{
            "TG_4_WBSP_PROMP_DESC", "W\344hlen Sie \"Lokal\", wenn MQM auf demselben Rechner wie das Gateway ausgef\374hrt wird. W\344hlen Sie \"Remote\", wenn MQM auf einem anderen Rechner als das Gateway ausgef\374hrt wird."
        },{
            "TG_4_WBSP_LOCAL_LABEL", "&LOCAL"
        },{
            "TG_4_WBSP_REMOTE_LABEL", "&REMOTE"
        },{
            "TG_4_WBSP_LOCAL_DIALOG_DESC", "Geben Sie den Namen des lokalen WebSphere MQ Queue Manager ein"
        },{
            "wbspLocalGUI.accessibleDescription", "Geben Sie den Namen des lokalen WebSphere MQ Queue Manager ein"
        },{
            "TG_4_WBSP_LOCAL_QUEUEMGR_LABEL", "&Queue Manager: "
        },{
            "TG_4_WBSP_REMOTE_DIALOG_DESC", "Geben Sie den Namen des Remote Queue Manager und -Kanals von WebSphere MQ ein"
        },{
            "wbspRemoteGUI.accessibleDescription", "Geben Sie den Namen des Remote Queue Manager und -Kanals von WebSphere MQ ein"
        },{
            "TG_4_WBSP_REMOTE_QUEUEMGR_LABEL", "&Queue Manager: "
        },{
            "TG_4_WBSP_REMOTE_CHANNEL_LABEL", "&Kanal: "
        },{
            "TG_4_DB2_DIALOG_DESC", "Geben Sie die folgenden Installationsdetails f\374r die Oracle Database Gateway for DB2 UDB-Datenbank an."
        },{
            "dB2GUI.accessibleDescription", "Geben Sie die folgenden Installationsdetails f\374r die Oracle Database Gateway for DB2 UDB-Datenbank an."
        },{
            "TG_4_DB2_HOSTNAME_LABEL", "Hostname oder &IP-Adresse des DB2 UDB-Servers: "
        },{
            "TG_4_DB2_PORT_NUM_LABEL", "Listener-Po&rtnummer des DRDA-Servers von DB2 UDB: "
        },{
            "TG_4_DB2_DB_NAME_LABEL", "DB2 UDB-&Datenbankname: "
        },{
            "TG_4_DB2_TARGET_TYPE_LABEL", "DB2 UDB-&Zieltyp: "
        },{
            "TG_DRDAAS_DIALOG_DESC", "Geben Sie die folgenden Installationsdetails f\374r Oracle Database Provider for DRDA an."
        },{
            "TG_DRDAAS_HOSTNAME_LABEL", "Se&rver-Host-Name oder IP-Adresse:"
        },{
            "TG_DRDAAS_PORT_NUM_LABEL", "Listener-&Portnummer f\374r Oracle Database Provider for DRDA: "
        }, {
            "TG_DRDAAS_CONN_DESC_LABEL", "&Connect-Deskriptor:"
        },{
            "TG_DRDAAS_MAP_NAME_LABEL", "Relationaler &Datenbankzuordnungsname: "
        },{
            "MTS_PORT_DESC", "OraMTS-Portnummer"
        },{
            "ORACLE_SERVICE_USER", "Oracle-Servicebenutzer"
        },{
            "IFMX_PORT_NUM_LABEL_VALIDATION", "Portnummer des Informix-Datenbankservers"
        },{
            "IFMX_HOSTNAME_LABEL_VALIDATION", "Hostname des Informix-Datenbankservers"
        },{
            "IFMX_SERVER_NAME_LABEL_VALIDATION", "Informix-Servername"
        },{
            "IFMX_DB_NAME_LABEL_VALIDATION", "Informix-Datenbankname"
        },{
            "SYBS_PORT_NUM_LABEL_VALIDATION", "Portnummer des Sybase-Datenbankservers"
        },{
            "SYBS_HOSTNAME_LABEL_VALIDATION", "Hostname des Sybase-Datenbankservers"
        },{
            "SYBS_DB_NAME_LABEL_VALIDATION", "Sybase-Datenbankname"
        },{
            "MSQL_PORT_NUM_LABEL_VALIDATION", "Portnummer des Microsoft SQL Server-Datenbankservers"
        },{
            "MSQL_HOSTNAME_LABEL_VALIDATION", "Hostname des Microsoft SQL Server-Datenbankservers"
        },{
            "MSQL_PORT_NUM_LABEL_VALIDATION", "Portnummer des Microsoft SQL Server-Datenbankservers"
        },{
            "MSQL_SERVER_NAME_LABEL_VALIDATION", "Microsoft SQL Server-Servername"
        },{
            "MSQL_DB_NAME_LABEL_VALIDATION", "Microsoft SQL Server-Datenbankname"
        },{
            "TERA_PORT_NUM_LABEL_VALIDATION", "Portnummer des Teradata-Datenbankservers"
        },{
            "TERA_HOSTIP_LABEL_VALIDATION", "Host-IP oder -Alias des Teradata-Datenbankservers"
        },{
            "TERA_DB_NAME_LABEL_VALIDATION", "Teradata-Datenbankname"
        },{
            "TERA_DATA_PATH_LABEL_VALIDATION", "TD_ICU_DATA-Pfad von Teradata"
        },{
            "TERA_COPLIB_PATH_LABEL_VALIDATION", "COPLIB-Pfad von Teradata"
        },{
            "COPERR_PATH_LABEL_VALIDATION", "COPERR-Pfad von Teradata"
        },{
            "DRDAAS_PORT_NUM_LABEL_VALIDATION", "Listener-Portnummer f\374r Oracle Database Provider for DRDA"
        },{
            "DRDAAS_HOSTNAME_LABEL_VALIDATION", "Serverhostname oder IP-Adresse"
        },{
            "DRDAAS_CONN_DESC_LABEL_VALIDATION", "Connect-Deskriptor"
        },{
            "DRDAAS_MAP_NAME_LABEL_VALIDATION", "Relationaler Datenbankzuordnungsname"
        },{
            "WBSP_LOCAL_QUEUEMGR_LABEL_VALIDATION", "Queue Manager"
        },{
            "REMOTE_QUEUEMGR_LABEL_VALIDATION", "Queue Manager"
        },{
            "REMOTE_CHANNEL_LABEL_VALIDATION", "Channel"
        },{
            "DB2_PORT_NUM_LABEL_VALIDATION", "Listener-Portnummer des DRDA-Servers von DB2 UDB"
        },{
            "DB2_HOSTNAME_LABEL_VALIDATION", "Hostname oder IP-Adresse des DB2 UDB-Servers"
        },{
            "DB2_DB_NAME_LABEL_VALIDATION", "DB2 UDB-Datenbankname"
        }
    };

}
