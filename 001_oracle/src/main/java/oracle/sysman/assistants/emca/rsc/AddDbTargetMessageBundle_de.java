/*
 * Supplies the German texts for the messages printed while adding, updating and deleting targets,
 * checking and cleaning configuration, and prompting for credentials. The standard ResourceBundle
 * lookup selects this class when the requested locale's language is German, because its name is
 * the base bundle name followed by "_de". The superclass then reads the pairs from getContents and
 * looks keys up in them. A key that is absent here resolves through the parent bundle, so every
 * key must be spelled exactly as the callers and the other language bundles spell it.
 */
package oracle.sysman.assistants.emca.rsc;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, the class only has to supply getContents. Key lookup, caching of the
 * table and fallback to the parent bundle all come from the superclass. The public no-argument
 * constructor that the lookup instantiates reflectively is the implicit default one.
 */
public class AddDbTargetMessageBundle_de extends ListResourceBundle
{
  static final Object[][] contents = {
  	{"INSUFFICIENT_PRIVILEGES","Benutzer {0} besitzt nicht die zum Erstellen eines Ziels erforderlichen Berechtigungen."},
  	{"ADD_TARGET","Ziel {0} wird hinzugef\u00fcgt"},
  	{"DELETE_TARGET","Ziel {0} wird gel\u00f6scht"},
  	{"UPDATE_TARGET","Ziel {0} wird aktualisiert"},
  	{"OMS_NOT_UP","Oracle Management Service ist auf dem angegebenen Host und dem angegebenen Port nicht hochgefahren."},
    {"NO_WEBSERVICE_SUPPORT","Der angegebene Oracle Enterprise Manager ist nicht zur Verwaltung dieser Version von Oracle Database zertifiziert. F\u00fchren Sie ein Upgrade auf Enterprise Manager 13.5.0.19 Cloud Control Release oder h\u00f6her durch."},
    {"NO_RESTSERVICE_SUPPORT","Der angegebene Oracle Enterprise Manager ist nicht zur Verwaltung dieser Version von Oracle Database zertifiziert. F\u00fchren Sie ein Upgrade auf Enterprise Manager 13.5.0.19 Cloud Control Release oder h\u00f6her durch."},
    {"NO_SUCH_ENTITY","Oracle Management Agent konnte auf diesem Host f\u00fcr den angegebenen Oracle Management Service (OMS) nicht gefunden werden. Ein Oracle Management Agent muss auf diesem Host installiert und zur \u00dcberwachung von Zielen mit Enterprise Manager Cloud Control konfiguriert sein."},
    {"INVALID_CRED","EM-Admin-Benutzername und -Kennwort ung\u00fcltig. "},
    {"RESPONSE","Antwort {0}"},
    {"INTERNAL_ERROR","Interner Fehler"},
    {"ATTRIBUTE_NULL","Attributwert f\u00fcr Eigenschaft {0} ist null oder leer"},
    {"TARGET_NULL","Zielwert ist Null. Pr\u00fcfen Sie die Ziel-Payload in den Logs."},
    {"RAC_DB_CRED_PROP","Folgende RAC-Datenbank-CredentialProperties werden hinzugef\u00fcgt"},
    {"RAC_DB_PROP","Folgende RAC-Datenbankeigenschaften werden hinzugef\u00fcgt"},
    {"ADD_TARGET_FAIL","Ziel {0} wird nicht hinzugef\u00fcgt"},
    {"UPDATE_TARGET_FAIL","Ziel {0} wird nicht aktualisiert"},
    {"DB_CRED_PROP","Folgende Datenbank-CredentialProperties werden hinzugef\u00fcgt"},
    {"DB_PROP","Folgende Datenbankeigenschaften werden hinzugef\u00fcgt"},
    {"LISTENER_PROP","Folgende Listener-Eigenschaften werden hinzugef\u00fcgt"},
    {"CLUSTER_ASM_PROP","Folgende Cluster-ASM-Eigenschaften werden hinzugef\u00fcgt"},
    {"CLUSTER_ASM_CRED_PROP","Folgende Cluster-ASM-CredentialProperties werden hinzugef\u00fcgt"},
    {"ASM_PROP","Folgende ASM-Eigenschaften werden hinzugef\u00fcgt"},
    {"ASM_CRED_PROP","Folgende ASM-CredentialProperties werden hinzugef\u00fcgt"},
    {"HAS_PROP","Folgende HAS-Eigenschaften werden hinzugef\u00fcgt"},
    {"CLUSTER_PROP","Folgende CLUSTER-Eigenschaften werden hinzugef\u00fcgt"},
    {"SCAN_PROP","Folgende SCAN-Listener-Eigenschaften werden hinzugef\u00fcgt"},
    {"SCAN_FAIL","SCAN-Listener-Details konnten nicht abgerufen werden"},
	{"FILE_WRITE_FAIL", "In Datei {0} kann nicht geschrieben werden."},
	{"FILE_READ_FAIL", "In Datei {0} kann nicht gelesen werden"},
	{"FILE_NOT_EXIST", "Datei {0} ist nicht vorhanden."},
	{"COPY_FILE", "Datei {0} wird in Knoten {1} kopiert"},
    {"ERROR_COPY_FILE", "Fehler beim Kopieren der Datei {0} in Knoten {1}"},
	{"NO_CONFIGURED_INSTANCE","Keine der Instanzen ist f\u00fcr {0} konfiguriert"},
	{"NO_ASM_CONFIGURED_INSTANCE","Keine der ASM-Instanzen ist konfiguriert"},
	{"NO_PROXY_ASM_CONFIGURED_INSTANCE","Keine der Proxy-ASM-Instanzen ist konfiguriert"},
    {"NO_IOS_ASM_CONFIGURED_INSTANCE", "Keine der IOServer-Instanzen ist konfiguriert"},
	{"ERROR_ASM_INSTANCE","Fehler beim Bestimmen der Knotenliste und Instanzliste f\u00fcr ASM"},
	{"ERROR_PROXY_ASM_INSTANCE","Fehler beim Bestimmen der Knotenliste und Instanzliste f\u00fcr ASM-Proxy"},
    {"ERROR_IOS_ASM_INSTANCE","Fehler beim Bestimmen der Knotenliste und Instanzliste f\u00fcr IOServer"},
	{"SCAN_NAME_FAIL","SCAN-Name konnte nicht abgerufen werden"},
	{"SCAN_PORT_FAIL","SCAN-Namensport konnte nicht abgerufen werden"},
	{"EONS_PORT_FAIL","EONS-Namensport konnte nicht abgerufen werden"},
	{"ADD_TARGETS_FAILED", "Folgende Ziele konnten nicht hinzugef\u00fcgt werden: "},
	{"ADD_TARGETS_ERROR", "Ziel konnte nicht hinzugef\u00fcgt werden."},
	{"DELETE_TARGETS_FAILED", "Folgende Ziele konnten nicht gel\u00f6scht werden: "},
	{"DELETE_TARGETS_ERROR", "Ziel konnte nicht gel\u00f6scht werden."},
	{"UPDATE_TARGETS_FAILED", "Folgende Ziele konnten nicht aktualisiert werden: "},
	{"UPDATE_TARGETS_ERROR", "Ziel konnte nicht aktualisiert werden."},
	{"EM_CONFIG_FAILED", "Enterprise Manager konnte nicht aktualisiert werden."},
	{"EMCA_CLEAN_START", "Bereinigungskonfiguration EMCA START"},
	{"EMCA_CLEAN_END", "Bereinigungskonfiguration EMCA END"},
	{"CHECK_EM_CONFIG", "Enterprise-Konfiguration f\u00fcr folgende Datenbank wird gepr\u00fcft:"},
	{"PROVIDE_PROPERTY", "Eigenschaft EMCP_OMS_PWD angeben."},
	{"NO_EM_CONFIG", "Keine Aktion m\u00f6glich f\u00fcr Datenbank:"},
	{"DB_TO_UPDATE", "Datenbank mit Enterprise Manager konfiguriert: "},
	{"NO_DB_TO_UPDATE", "Keine zu aktualisierenden Datenbanken vorhanden."},
	{"CLEAN_EM_CONFIG", "Enterprise-Konfiguration f\u00fcr folgende Datenbank wird bereinigt:"},
	{"CLEAN_EM_CONFIG_SUCC", "Enterprise-Konfiguration f\u00fcr folgende Datenbank erfolgreich bereinigt:"},
	{"CLEAN_EM_CONFIG_FAIL", "Enterprise-Konfiguration f\u00fcr folgende Datenbank konnte nicht bereinigt werden: "},
	{"EMCA_CHECK_START", "Pr\u00fcfkonfiguration EMCA START"},
	{"EMCA_CHECK_END", "Pr\u00fcfkonfiguration EMCA END"},
	{"OMS_USER","Benutzername f\u00fcr OMS "},
	{"OMS_PWD","Kennwort f\u00fcr OMS "},
	{"READ_PWD_FAIL","Kennwort konnte nicht gelesen werden"},
	{"CONFIRMATION_QUESTION","M\u00f6chten Sie die Details f\u00fcr OMS erneut eingeben? "},
	{"ERROR_READING_INPUT","Fehler beim Lesen der Eingabe."},
	{"OMS_PWD_INPUT","Kennwort f\u00fcr OMS-Benutzer [ {0} ]"},
	{"ASM_PWD_INPUT","Kennwort f\u00fcr ASM-Benutzer [ {0} ]"}
  };
  
  /**
   * The superclass calls this on first lookup and copies the pairs into its own map, so the array
   * is read once per loaded bundle instance. Later changes to the array do not reach an instance
   * that has already loaded.
   */
  public Object[][] getContents()
  {
    // Returns the same static array object on every call, without copying it.
    return contents;
  }
}
