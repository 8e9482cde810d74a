/*
 * Gives the German text for the same keys as the English base bundle, and getBundle picks it for
 * German locales by the "_de" suffix on the base name. A de_DE request also reaches this class
 * unless a more specific bundle exists. A key missing here or misspelled is looked up in the
 * parent English bundle, so such gaps show English text rather than failing. Product and service
 * names such as the MTS and scheduler agent titles stay in English, and the image paths are
 * repeated unchanged, so those lookups give the same result as the parent would.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 * The class name must be exactly the base name plus "_de" for getBundle to find it; under any
 * other name German lookups quietly resolve to the English parent.
 */
public class ClientDialogLabelResID_de extends ListResourceBundle 
{
  /**
   * Keys must match the base bundle character for character, since only an exact match overrides
   * the parent; row order has no effect. Placeholder indexes keep the meaning they have in English
   * even when the wording moves them: in the disk space entry {0} is still the required size and
   * {1} the available one, so "1.2 GB" and "10 GB" give "1.2 GB erforderlich, 10 GB verfügbar".
   * The ampersand in labels is kept before a letter of the German wording, in the same spot of
   * each label as the English text uses.
   */
  static final Object [][] mesgKey = {
    {"application.name", "Oracle Client-Installationsprogramm"},
    {"application.logo", "/oracle/install/ivw/client/resource/image/logo.png"},
    {"application.splash", "/oracle/install/ivw/client/resource/image/splash.gif"},        
    {"inventoryPage.name", "Bestandsverzeichnis erstellen"},
    {"getOracleHome.name", "Speicherort der Installation angeben"},
    {"clientInstallType.name", "Installationsart auswählen"},
    {"checkPrereqs.name", "Voraussetzungsprüfungen ausführen"},
    {"summary.name", "Überblick"},
    {"clientCustomInstall.name", "Verfügbare Produktkomponenten"},
    {"mtsDialog.name", "Oracle Services for Microsoft Transaction Services"},
    {"mtsDialog.tag", "Oracle Services for MTS"},
    {"schedulerAgent.name", "Oracle Database Scheduler Agent"},
    {"schedulerAgent.tag", "Scheduler Agent"},
    {"setup.name", "Produkt installieren"},
    {"finish.name", "Beenden"},
    {"recordingFinished.name", "Aufzeichnung beenden"},
    {"setup.description", "Oracle Client-Installation"},
    {"configJob.description", "Oracle Client-Konfiguration"},
    {"wizard.titleBar.wizardName", "Oracle Client-Installationsprogramm"},
    {"wizard.titleBar.processName", "Client wird eingerichtet"},
    {"productLanguage.name","Produktsprachen wählen"},

    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT" , "Welche Installationsart möchten Sie durchführen?"},
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL" , "&InstantClient ({0})"},
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT" , "Installiert die Instant Client-Software"},

    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL" , "&Administrator ({0})"},
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT" , "Installiert die Managementkonsole, Verwaltungs-Tools, Netzwerk-Services, Utilitys and die Basis-Clientsoftware."},

    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL" , "&Runtime ({0})"},
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT" , "Installiert Werkzeuge für die Entwicklung von Anwendungen, Networking-Dienste und Basis-Client-Software. "},
        
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL" , "&Benutzerdefiniert"},
    {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT" , "Ermöglicht die Auswahl von einzelnen Komponenten zur Installation."},


    {"INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY", "Globale Einstellungen"}, 
    {"INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY", "Benutzer- und Gruppeninformationen"},
    {"INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY", "Bestandsinformationen"},
    {"INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION", "Bestandsverzeichnis"},

    {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"},
    {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME", "Oracle Home-Verzeichnis"},
    {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME", "Name des Oracle-Standardverzeichnisses"},
    {"INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC", "Quellspeicherort"},
    {"INSTALL_CLIENT_SUMMARY_INSTALL_USER", "Benutzername:"},
    {"INSTALL_CLIENT_SUMMARY_OPER_GROUP", "oraInventory-Gruppe"},
    {"INSTALL_CLIENT_SUMMARY_INSTALL_METHOD", "Installationsart"},
    {"INSTALL_CLIENT_SUMMARY_TYPE_LABEL", "Installationstyp"}, 
    {"INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL", "InstantClient"},
    {"INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Administrator"},
    {"INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL", "Laufzeit"},
    {"INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL", "Benutzerdefiniert"},

    
    {"INSTALL_CLIENT_SUMMARY_DISK_SPACE", "Plattenkapazität"},
    {"INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED", "{0} erforderlich, {1} verfügbar"},
    

    {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC", "Geben Sie einen Speicherort zur Speicherung von Oracle-Softwaredateien an. Dieser Speicherort ist das Oracle-Standardverzeichnis."},
    {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle Base:"},
    {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC", "Geben Sie einen Oracle-Hauptverzeichnispfad an, in den alle Oracle-Softwaredateien und konfigurationsbezogenen Dateien gespeichert werden. Dieser Speicherort ist das Oracle-Hauptverzeichnis."},


    {"INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT", "Die Installation von Oracle Client war erfolgreich."},
    {"INSTALL_CLIENT_FINISH_DLG_DESC", "Oracle Client "},

    /* specify oramts port number
     */
    {"ORAMTS_DIALOG_DESC", 
     "Oracle MTS Recovery Service wird automatisch mit Oracle Services for " +
     "Microsoft Transaction Server installiert. Oracle MTS Recovery Service " +
     "akzeptiert Anforderungen zur Auflösung von offenen verteilten " +
     "DTC-koordinierten MS-Transaktionen, die auf diesem Rechner gestartet " +
     "wurden. Geben Sie die Port-Nummer ein, über die Oracle MTS Recovery " +
     "Service auf Anforderungen auf diesem Rechner hört."},
   
    {"PORT_NUMBER_LABEL",  "&Geben Sie die Port-Nummer an:"},

    /* specify host and port number for scheduler agent
     */
    {"SCH_AGT_DIALOG_DESC",
     "Geben Sie die folgenden Informationen über den Oracle Database " + 
     "Scheduler Agent ein."},

    {"SCH_AGT_HOSTNAME_LABEL", "&Scheduler Agent-Hostname: "},
    {"SCH_AGT_PORT_NUM_LABEL", "Scheduler &Agent-Port-Nummer: "}


  };
  

    
  /**
   * Read once by ListResourceBundle on the first lookup against this bundle; the returned static
   * array is shared by every call, and keys it lacks are resolved through the parent bundle.
   */
  public Object [][] getContents ()
  {
    return mesgKey;
  }
}
