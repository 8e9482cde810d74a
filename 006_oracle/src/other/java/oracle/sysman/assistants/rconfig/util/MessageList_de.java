/*
 * Supplies German texts for status, progress and error messages through Java's ResourceBundle
 * mechanism, keyed by constant-like strings. Because the class name ends in _de,
 * ResourceBundle.getBundle with a German locale and the base name MessageList in this package
 * resolves to it. The one method gives the library a single static table of key and text pairs. On
 * first use the library builds its own lookup map from that table, and getString or getObject then
 * answer by exact key. Texts containing {0} or {1} come back unformatted, so whoever reads a
 * message must fill those slots.
 */
package oracle.sysman.assistants.rconfig.util;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, which builds handleGetObject and getKeys on top of getContents, so
 * nothing here overrides lookup. A key not listed here falls through to the parent bundle that
 * getBundle attaches, if there is one. When no bundle in that chain has the key, getString throws
 * MissingResourceException. Keys are compared as exact strings, including SPECIFY_INSTANCE TO BE
 * DELETED and SAME INSTANCES, so callers must pass those with their spaces. Every value is a
 * String, so getString works for every key; its cast would fail with ClassCastException only if a
 * non-String value were added.
 */
public class MessageList_de extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this once, on the
   * first key lookup, and copies the pairs into a map it keeps. Edits made to the returned array
   * after that first lookup therefore do not change what the bundle answers. The method does no
   * work beyond reading the field.
   */
  public  Object[][] getContents() { return contents; }
  /**
   * Each row holds exactly two elements: the key at index 0 and the German text at index 1. When
   * the library loads the table it casts each key to String and throws NullPointerException for a
   * null key or value, so new rows must keep that shape. Rows may appear in any order because
   * lookup goes through a map. Some texts take arguments by position. For example,
   * DISKGROUP_MOUNT_STATUS_PASS uses {0} for the disk group and {1} for the instances, so
   * formatting it with DATA and orcl1 yields Plattengruppe DATA ist auf Instance(s) orcl1
   * gemountet. Several other texts end in a colon and space with no slot, so a node name must be
   * appended after lookup. If texts are passed through java.text.MessageFormat, a single quote
   * acts as an escape there, so the quoted plus sign in DISKGROUP_NAME_NOT_VALID would print
   * without its quotes.
   */
  static final Object[][] contents =  
  {

   {"ASM_DISKGROUP_NOT_MOUNTED_FOR_DBAREA", "Die ASM-Plattengruppe, die für die Datendateien angegeben wurde, ist nicht gemountet."},
   {"DISKGROUP_NOT_MOUNTED", "Die angegebene Plattengruppe ist nicht gemountet."},
   {"RECOVERY_AREA_NOT_SHARED", "Der Flash Recovery-Bereich ist nicht in einem Shared Storage enthalten."},
   {"DATAFILES_LOCATION_NOT_SHARED", "Der Speicherort der Datendateien ist nicht in einem Shared Storage enthalten."},
   {"DATAFILES_LOCATION_NOT_WRITABLE", "In den angegebenen Speicherort für Datendateien kann nicht geschrieben werden."},
   {"RECOVERY_AREA_NOT_WRITABLE", "In den angegebenen Flash Recovery-Bereich kann nicht geschrieben werden."},
   {"INSUFFICIENT_DATAFILES_AREA", "In dem Speicherort der Datendateien, der für Shared Storage angegeben wurde, ist nicht genügend Platz vorhanden. Geben Sie einen anderen Speicherort an."},
   {"INSUFFICIENT_RECOVERY_AREA", "In dem Speicherort für den Flash Recovery-Bereich ist nicht genügend Platz vorhanden. Geben Sie einen anderen Speicherort an."},
   {"LOCAL_STORAGE_SHARED", "Der aktuelle Speicher, der für die Single Instance-Datenbank benutzt wird, wird über die ausgewählten Knoten hinweg gemeinsam benutzt."},
   {"LOCAL_STORAGE_RECOVERY_NOT_SHARED", "Der aktuelle Speicher, der für den Flash Recovery-Bereich benutzt wird, wird nicht über alle Knoten hinweg gemeinsam benutzt. Geben Sie einen gemeinsamen Speicherort an, auf den von allen Knoten des Clusters zugegriffen werden kann."},
   {"LOCAL_STORAGE_DATAFILES_NOT_SHARED", "Der aktuelle Speicher, der für Datendateien benutzt wird, wird nicht über alle Knoten hinweg gemeinsam benutzt. Geben Sie einen gemeinsamen Speicherort an, auf den von allen Knoten des Clusters zugegriffen werden kann."},
   {"ASM_INSTANCE_NOT_EXIST", "ASM Instance ist nicht vorhanden."},
   {"ASM_INSTANCE_NOT_ENABLED", "ASM Instance ist nicht aktiviert."},
   {"ASM_INSTANCE_NOT_RUNNING", "ASM Instance ist nicht gestartet."},
   {"ASM_INSTANCE_NOT_RUNNING_NODE", "ASM Instance ist auf dem folgenden Knoten nicht gestartet oder konfiguriert: "},
   {"ASM_INSTANCES_NOT_CONFIGURED", "ASM Instances sind auf diesem Cluster nicht gestartet oder konfiguriert."},
   {"UNDO_MGMT_FAILURE", "Legen Sie den Parameter Undo_Management auf AUTO fest."},
   {"CRS_DB_VERSION_CHECK_FAILED",  "Die CRS- und Datenbank-Version ist ungültig. Version 10.2.0.0 ist erforderlich."},
   {"CLUSTER_NOT_CONFIGURED_ON_NODE", "Das Cluster ist auf dem folgenden Knoten nicht konfiguriert oder gestartet:"},
   {"CSS_NOT_CONFIGURED_FOR_RAC", "CSS ist auf dem folgenden Knoten nicht konfiguriert: "},
   {"CANNOT_ACCESS_NODE", "Kein Zugriff auf Knoten:"},
   {"CRS_VERSION_NOT_VALID",  "CRS-Version ist ungültig. Version 10.2.0.0 ist erforderlich."},
   {"CLUSTER_CREATED", "Das Cluster ist schon erstellt."},
   {"INSTANCE_ALREADY_EXISTS", " {0} Instance ist schon vorhanden. Verwenden Sie ein anderes Präfix."},
   {"ALL_LISTENERS_UP", "Auf ALLEN Knoten sind CRS Listener konfiguriert und gestartet."},
   {"LISTENER_NOT_RUNNING_ON_NODES", "CRS Listener ist auf folgenden Knoten nicht konfiguriert oder gestartet: "},
   {"LISTENER_DOWN", "Die CRS Listener-Ressource ist auf dem folgenden Knoten nicht gestartet: "},
   {"LISTENER_NOT_CONFIGURED", "Die CRS Listener-Ressource ist auf allen Knoten des Clusters nicht konfiguriert. "},
   {"PORT_NOT_AVAILABLE", "{0} Port ist auf allen Knoten des Clusters nicht verfügbar."},
   {"NODES_NOT_ALIVE", "Einige Knoten in der Knotenliste sind nicht verfügbar."},
   {"LOCALNODE_FIRST", "Geben Sie localNode {0} als ersten Knoten in der NodeList an."},
   {"EMPTY_NODELIST", "NodeList ist leer."},
   {"LOCALNODE_NOT_PRESENT", "Ein Knoten, auf dem eine Single Instance-Datenbank gestartet ist, muss in der NodeList angegeben werden. Geben Sie Knoten {0} als Bestandteil der NodeList an."},
   {"ONLY_ONE_NODE_SUPPORTED", "Nur ein Knoten wird für das Hinzufügen oder Löschen der Datenbank-Instance unterstützt."},
   {"CANNOT_DELETE_LAST_INSTANCE", "Die letzte Datenbank-Instance für die RAC-Datenbank kann nicht gelöscht werden. Löschen Sie die Datenbank selbst."},
   {"INSTANCE_DOES_NOT_EXIST", "Die zu löschende Datenbank-Instance {0} ist nicht vorhanden."},
   {"SPECIFY_INSTANCE TO BE DELETED", "Geben Sie den Namen der Datenbank-Instance an, die auf Knoten {0} gelöscht werden soll." },
   {"SAME INSTANCES", "Die Datenbank-Instance kann sich nicht selbst löschen. Geben Sie einen anderen Wert für Bestehende Datenbank-Instance für den Löschenvorgang und die zu löschende Instance an."},
   {"INSTANCE_ADDED", "Die Datenbank-Instance {0} wurde zu der Cluster-Datenbank hinzugefügt."},
   {"INSTANCE_DELETED", "Die Datenbank-Instance {0} wurde aus der Cluster-Datenbank gelöscht."},
   {"ASM_DISKGROUP_NOT_MOUNTED_FOR_RECOVERYAREA", "Die ASM-Plattengruppe ist für den Flash Recovery-Bereich nicht gemountet."},
   {"DISKGROUP_NAME_NOT_VALID", "Der Plattengruppenname ist nicht gültig. Geben Sie eine Zeichenfolge, die mit '+' beginnt, als gültigen Plattengruppennamen an."},
   {"INVALID_PREFIX", "Das Instance-Präfix ist ungültig. Geben Sie ein Präfix mit maximal 5 Zeichen an. Es kann sich von der SID der bestehenden Single Instance-Datenbank unterscheiden."},
   {"INVALID_ROLE", "Die Datenbankbenutzerrolle zur Ausführung dieses Vorgangs ist ungültig. Nur Benutzer mit SYSDBA-Rolle können diesen Vorgang ausführen. "},
   {"EM_CONFIG_FAILURE", "EM-Konfiguration mit folgender Exception nicht erfolgreich:"},
   {"EMCA_SCRIPT_SUGGESTION", "Sie können versuchen, die konvertierte Cluster-Datenbank in Enterprise Manager zu konfigurieren, indem Sie das {0} Skript ausführen."},
   {"ASM_INSTANCE_NOT_EXIST", "Geclusterte ASM Instance konnte auf Knoten{0} nicht gefunden werden. Stellen Sie sicher, dass geclusterte ASM Instances auf allen Hosts gestartet sind."},
   {"CONVERT_MSG", "Datenbank {0} wird in Cluster-Datenbank konvertiert. Oracle-Zielstandardverzeichnis: {1}."},
   {"ADD_DATA_CONTROL_FILES", "Datendateien und Kontrolldateien werden festgelegt"},
   {"ADD_INSTANCES", "Datenbank-Instances werden hinzugefügt"},
   {"ADD_REDO_LOGS", "Redo Logs werden hinzugefügt"},
   {"ENABLE_THREADS", "Threads für alle Datenbank-Instances werden aktiviert"},
   {"SET_TEMP_TABLESPACE", "TEMP Tablespace wird festgelegt"},
   {"ADD_UNDO_TBS", "UNDO Tablespaces werden hinzugefügt"},
   {"ADD_TRACE_FILES","Trace-Dateien werden hinzugefügt"},
   {"SET_FLASH_RECOVERY", "Flash Recovery-Bereich wird festgelegt"},
   {"UPDATE_ORATAB", "Oratab wird aktualisiert"},
   {"UPDATE_REGISTRY", "Registrierung wird aktualisiert"},
   {"CREATE_PWD_FILES", "Kennwortdateien werden erstellt"},
   {"CONFIGURE_LISTENERS", "Listener werden konfiguriert"},
   {"CONFIGURE_CRS_RESOURCE", "Zugehörige CRS-Ressourcen werden konfiguriert"},
   {"ADD_NET_SERVICES", "NetService-Einträge werden hinzugefügt"},
   {"START_CLUSTER_DB", "Cluster-Datenbank wird gestartet"},
   {"START_LISTENERS", "Listener werden gestartet"},
   {"CONFIGURE_EM", "Konvertierte Datenbank wird so konfiguriert, dass sie von Grid Control verwaltet wird"},
   {"CLUSTER_NOT_CONFIGURED", "Clusterware ist nicht konfiguriert"},
   {"CLUSTER_NOT_RUNNING", "Clusterware ist nicht gestartet"},
   {"DB_SOFTWARE_NOT_PRESENT", "Datenbank-Software ist nicht vorhanden"},
   {"CONFIGURED_FOR_INSTANCES", "Für Datenbank-Instances konfiguriert: "},
   {"CRS_VERSION_CHECK_FAILED",  "Die CRS-Version ist ungültig. Version 10.2.0.0 und höher ist erforderlich."},
   {"CRS_11_VERSION_CHECK_FAILED",  "Die CRS-Version ist ungültig. Version 11.0 und höher ist erforderlich."},
   {"ASM_DISCOVERYSTRING_NOT_SHARED", "ASM-Plattenzeichenfolge [{0}] wird nicht über Knoten [{1}] hinweg gemeinsam benutzt."},
   {"SPFILE_NOT_SHARED", "SPFile ist nicht in gemeinsamem Speicherort enthalten."},
   {"SI_ASM_ALREADY_PRESENT","Single Instance-ASM ist schon auf den Knoten [{0}] vorhanden. Diese Instances müssen entfernt werden, bevor Sie fortfahren."},
   {"CLUSTERED_ASM_ALREADY_PRESENT", "Geclustertes ASM ist schon auf localNode konfiguriert."},
   {"CONFIGURED_FOR_INSTANCES", "Für Datenbank-Instances konfiguriert: "},
   {"DG_BROKER_FILES_NOT_SHARED", "Data Guard Broker ist auf dieser Datenbank aktiviert. Die Broker-Metadatendateien befinden sich jedoch nicht im Shared Storage. Vor der Konvertierung der Cluster-Datenbank müssen die Data Guard Broker-Metadatendateien, die von den Datenbankparametern dg_broker_config_file1 und dg_broker_config_file2 angegeben werden, im Voraus in dem Shared Storage konfiguriert werden, der für alle Knoten in dem Cluster zugänglich ist."},
   {"UPDATING_DISKGROUPS", "Plattengruppen werden aktualisiert"},
   {"ADD_ASM_INSTANCES", "ASM-Instances werden erstellt"},
   {"PROCESSING_PRECHECKS", "Prüfungen im Voraus werden verarbeitet"},
   {"CREATING_STARTUP_FILE", "Startparameterdateien werden erstellt"},
   {"START_CLUSTER_ASM", "ASM-Instances werden gestartet"},
   {"MOUNT_DISKGROUPS", "Plattengruppen werden gemountet"},
   {"DEPENDENT_DATABASE_RUNNING", "Datenbank {0} verwendet Single Instance-ASM. Stellen Sie sicher, dass die Datenbank heruntergefahren wird, bevor Sie fortfahren."},
   {"DEPENDENT_DATABASES_RUNNING", "Datenbanken {0} verwenden Single Instance-ASM. Stellen Sie sicher, dass die Datenbanken heruntergefahren werden, bevor Sie fortfahren."},
   {"CONFIGURE_EM_ASM", "Konvertiertes ASM wird so konfiguriert, dass es von Grid Control verwaltet wird"},
   {"DISKGROUP_MOUNT_STATUS_PASS", "Plattengruppe {0} ist auf Instance(s) {1} gemountet."},
   {"DISKGROUP_MOUNT_STATUS_FAIL", "Probleme beim Mounten dieser Plattengruppe auf Instance(s) {0}"},
   {"DISKGROUP_MOUNT_STATUS_ALL_FAIL", "Probleme beim Mounten von Plattengruppe {0} auf Instance(s) {1}"},
   {"DISKGROUP_NOMOUNT_STATUS", "Keine Plattengruppen sind gemountet."},
   {"NO_ASM_ADMIN", "Um die ASM-Instance zu erstellen, muss die BS-Authentifizierung aktiviert sein, damit Sie sich als Benutzer mit der  SYSASM-Systemberechtigung anmelden können. Im Installationshandbuch wird genau beschrieben, wie die BS-Authentifizierung für SYSASM aktiviert wird."}   
 }; 
}
