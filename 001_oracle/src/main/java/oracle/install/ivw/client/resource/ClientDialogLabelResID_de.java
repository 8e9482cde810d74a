/*
 * Supplies German display text for the dialogs of a database client installer as a
 * java.util.ListResourceBundle. Each string key is paired with the label, prompt, page name,
 * summary heading, status message or image resource path that a screen shows. When
 * ResourceBundle.getBundle is asked for the base name with a German locale, the _de suffix makes
 * it select this class. Keys not listed here fall through to the parent bundle chain, if one
 * exists. All lookups go through getContents, whose table the bundle reads once on first access
 * and then keeps in its own map.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit no-argument constructor, because ResourceBundle.getBundle
 * creates locale bundles reflectively with the default control. It holds no state beyond the
 * static table, so every instance the bundle cache creates serves the same rows. Callers read text
 * with getString or getObject, which throw MissingResourceException when a key is found neither
 * here nor in any parent.
 */
public class ClientDialogLabelResID_de extends ListResourceBundle
{
    static final Object[][] mesgKey =
    {
        {"application.name", "Oracle Database Client 23ai Installer"},
        {"oracle.network.cman.CMAN", "Services f\u00fcr Oracle Connection Manager"},
        {"oracle.rdbms.scheduler.SchedulerAgent", "Oracle Services For Scheduler Agent"},
        {"application.logo", "/oracle/install/ivw/client/resource/image/logo.png"},
        {"application.splash", "/oracle/install/ivw/client/resource/image/splash.gif"},
        {"inventoryPage.name", "Bestandsverzeichnis erstellen"},
        {"getOracleHome.name", "Installationsverzeichnis angeben"},
        {"clientInstallType.name", "Installationsart ausw\u00e4hlen"},
        {"clientInstallType.accessibleDescription", "Welche Installationsart m\u00f6chten Sie durchf\u00fchren?"},
        {"clientInstallMode.name", "Installationsmodus w\u00e4hlen"},
        {"checkPrereqs.name", "Voraussetzungspr\u00fcfungen ausf\u00fchren"},
        {"summary.name", "\u00dcbersicht"},
        {"clientCustomInstall.name", "Verf\u00fcgbare Produktkomponenten"},
        {"mtsDialog.name", "Oracle Services for Microsoft Transaction Services"},
        {"mtsDialog.tag", "Oracle Services for MTS"},
        {"schedulerAgent.name", "Oracle Database Scheduler Agent"},
        {"schedulerAgent.tag", "Scheduler Agent"},
        {"drDAAS.name", "Oracle Database Provider for DRDA"},
        {"drDAAS.tag", "ODP for DRDA"},
        {"setup.name", "Produkt installieren"},
        {"finish.name", "Fertigstellen"},
        {"finishupdates.name", "Updates abschlie\u00dfen"},
        {"recordingFinished.name", "Aufzeichnung beenden"},
        {"setup.description", "Oracle Client-Installation"},
        {"configJob.description", "Oracle Client-Konfiguration"},
        {"wizard.titleBar.wizardName", "Oracle Database Client 23ai Installer"},
        {"getWindowsSecureOptionDetails.name","Oracle Home-Benutzer angeben"},
        {"getWindowsSecureOptionDetails.tag","Oracle Home-Benutzerauswahl"},
        {"productLanguage.name", "Produktsprachen w\u00e4hlen"},
        {"AutoUpdatesOptionsUI.name", "Softwareupdates herunterladen"},
        {"AutoUpdatesOptionsUI.tag", "Softwareupdates"},
        {"UpdatesListUI.name","Softwareupdates einspielen"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT", "Welche Installationsart m\u00f6chten Sie durchf\u00fchren?"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL", "In&stant Client ({0})"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT", "Installiert die Instant Client-Software"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL", "&Administrator ({0})"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT", "Installiert die Managementkonsole, Verwaltungs-Tools, Netzwerk-Services, Utilitys and die Basis-Clientsoftware."},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL", "&Laufzeit ({0})"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT", "Installiert Werkzeuge f\u00fcr die Entwicklung von Anwendungen, Networking-Dienste und Basis-Client-Software. "},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL", "&Benutzerdefiniert"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT", "Erm\u00f6glicht die Auswahl von einzelnen Komponenten zur Installation."},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_LABEL", "&Upgrade ausf\u00fchren"},
        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_PROMPT", "Aktualisiert vorhandene Clientsoftware auf die aktuelle Version."},
        {"INSTALL_CLIENT_INSTALL_MODE_PROMPT", "W\u00e4hlen Sie einen Installationsmodus."},
        {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_LABEL", "Neue &Installation"},
        {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_PROMPT", "Installiert Clientsoftware in einem neuen Verzeichnis."},
        {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_LABEL", "&Upgrade ausf\u00fchren"},
        {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_PROMPT", "Aktualisiert vorhandene Clientsoftware auf die aktuelle Version."},
        {"INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY", "Globale Einstellungen"},
        {"INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY", "Benutzer- und Gruppeninformationen"},
        {"INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY", "Bestandsinformationen"},
        {"INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION", "Bestandsverzeichnis."},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME", "Speicherort von Oracle Home"},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME", "Name des Oracle Home" },
        {"INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC", "Quellspeicherort"},
        {"INSTALL_CLIENT_SUMMARY_INSTALL_USER", "Benutzername:"},
        {"INSTALL_CLIENT_SUMMARY_OPER_GROUP", "oraInventory-Gruppe"},
        {"INSTALL_CLIENT_SUMMARY_INSTALL_METHOD", "Installationsart"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_LABEL", "Installationstyp"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL", "InstantClient"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Administrator"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL", "Laufzeit"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL", "Benutzerdefiniert"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_UPGRADE_LABEL", "Upgrade ausf\u00fchren"},
        {"INSTALL_CLIENT_SUMMARY_DISK_SPACE", "Speicherplatz"},
        {"INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED", "{0} erforderlich, {1} verf\u00fcgbar"},
        {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC", "Geben Sie einen Speicherort zur Speicherung von Oracle-Softwaredateien an. Dieser Speicherort ist das Oracle Home-Verzeichnis."},
        {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle Base:"},
        {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC", "Geben Sie einen Oracle Base-Verzeichnispfad an, in den alle Oracle-Softwaredateien und konfigurationsbezogenen Dateien gespeichert werden. Dieser Speicherort ist das Oracle Base-Verzeichnis."},
        {"INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT", "Die Installation von Oracle Client war erfolgreich."},
        {"INSTALL_CLIENT_FINISH_DLG_DESC", "Oracle Client "},
        {"ORAMTS_DIALOG_DESC", "Oracle MTS Recovery Service wird automatisch mit Oracle Services for Microsoft Transaction Server installiert. Oracle MTS Recovery Service akzeptiert Anforderungen zur Aufl\u00f6sung von offenen verteilten DTC-koordinierten MS-Transaktionen, die auf diesem Rechner gestartet wurden. Geben Sie die Port-Nummer ein, \u00fcber die Oracle MTS Recovery Service auf Anforderungen auf diesem Rechner h\u00f6rt."},
        {"PORT_NUMBER_LABEL", "&Portnummer angeben: "},
        {"SCH_AGT_DIALOG_DESC", "Geben Sie die folgenden Informationen \u00fcber den Oracle Database Scheduler Agent ein."},
        {"schedulerAgent.accessibleDescription", "Geben Sie die folgenden Informationen \u00fcber den Oracle Database Scheduler Agent ein."},
        {"clientCustomInstall.accessibleDescription", "Navigieren Sie zur Komponententabelle, und dr\u00fccken Sie die Leertaste, um Komponenten zur Installation auszuw\u00e4hlen oder zu entfernen."},
        {"SCH_AGT_HOSTNAME_LABEL", "&Scheduler Agent-Hostname: "},
        {"SCH_AGT_PORT_NUM_LABEL", "Scheduler &Agent-Portnummer: "},
        {"drDAAS.accessibleDescription", "Geben Sie die folgenden Installationsdetails f\u00fcr Oracle Database Provider for DRDA an."},
        {"CLIENT_DRDAAS_DIALOG_DESC", "Geben Sie die folgenden Installationsdetails f\u00fcr Oracle Database Provider for DRDA an."},
        {"CLIENT_DRDAAS_HOSTNAME_LABEL", "Hostname oder IP-Adresse des Se&rvers: "},
        {"CLIENT_DRDAAS_PORT_NUM_LABEL", "Listener-&Portnummer f\u00fcr Oracle Database Provider for DRDA: "},
        {"CLIENT_DRDAAS_CONN_DESC_LABEL", "&Verbindungsdeskriptor:"},
        {"CLIENT_DRDAAS_MAP_NAME_LABEL", "Relationaler &Datenbankzuordnungsname: "},
        {"DRDAAS_PORT_NUM_LABEL_VALIDATION", "Listener-Portnummer f\u00fcr Oracle Database Provider for DRDA"},
        {"DRDAAS_HOSTNAME_LABEL_VALIDATION", "Serverhostname oder IP-Adresse"},
        {"DRDAAS_CONN_DESC_LABEL_VALIDATION", "Verbindungsdeskriptor"},
        {"DRDAAS_MAP_NAME_LABEL_VALIDATION", "Relationaler Datenbankzuordnungsname"},
        {"MTS_PORT_DESC", "OraMTS-Portnummer"},
        {"ORACLE_SERVICE_USER", "Oracle Home-Benutzerauswahl"},
        {"WindowsSecureOptionPane.lblPageDesc.text", "Verwenden Sie einen vordefinierten Windows-Account oder geben Sie einen standardm\u00e4\u00dfigen Windows-Benutzeraccount (keinen Administratoraccount) f\u00fcr die Installation und Konfiguration des Oracle Home an. Dieser Account wird zum Ausf\u00fchren der Windows-Dienste f\u00fcr das Oracle Home verwendet. Melden Sie sich nicht \u00fcber diesen Account an, um Administratoraufgaben auszuf\u00fchren."},
        {"clientsetupwizard.starting.message", "Setupassistent von Oracle Database-Client wird gestartet...\n"},
        {"clientsetupwizard.configure.local.node.text", "Lokalen Knoten konfigurieren"},
        {"clientsetupwizard.setupJob.install.copy.text", "Vorbereiten"},
        {"INSTCLIENT_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Softwareverzeichnis:"},
        {"CLIENTSETUP_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Dieses Softwareverzeichnis ist das Home-Verzeichnis des Oracle Database-Clients."},
        {"verify.goldimage.contents.text", "Inhalt von Oracle Home wird gepr\u00fcft..."},
        {"CREATE_CLIENT_GOLD_IMAGE_DESC", "Oracle Database Client Gold Image"}
    };

    /**
     * ListResourceBundle calls this itself the first time any key is looked up. It copies the rows
     * into a key-to-value map and answers all later lookups from that map, including
     * handleGetObject and getKeys. Changes made to the array after that point are therefore not
     * seen by that bundle instance, while a new instance would read them.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, so every call and every instance see the same
        // rows.
        return mesgKey;
    }
}
