/*
 * Supplies German display text for a resource-management configuration screen as a key-to-string
 * table that the standard ResourceBundle machinery looks up. The class holds one static two-column
 * array and returns it from getContents. ListResourceBundle reads that array on the first lookup
 * and answers later getString or getObject calls from its own map. The keys cover settings labels,
 * I/O management options, instance shares, plan activation, I/O calibration and the
 * getting-started checklist, each with hints, tips and status messages. Nothing in the class
 * writes to the table after it is built, so no call order is needed beyond obtaining the bundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a German locale by the _de suffix on the base
 * name, so renaming the class or moving it out of this package stops it from being found. When a
 * key is missing here, lookup falls through to the parent bundle in the locale chain, if one
 * exists, and throws MissingResourceException if none has it. getBundle creates the class by
 * reflection, so it must stay public and keep a public no-argument constructor, here the implicit
 * one.
 */
public class RsrcConfigMsg_de
  extends ListResourceBundle
{
  /**
   * Returns the table that ListResourceBundle turns into its lookup map. Each row must be a pair
   * of a non-null String key and a non-null value, or building the map fails with an exception.
   * The standard implementation calls this once, lazily and under synchronization, so the array is
   * read only at the first lookup. When a key appears in more than one row, as CANCEL does, the
   * map keeps the value from the last row read. Both CANCEL rows hold the same text, so the result
   * is the same either way.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every caller of getContents
    // sees and could alter the same rows. A change made after the first lookup would still not
    // reach getString, because getString reads from the map already built, not from this array.
    // Other classes in the package can also reach the array directly through the package-private
    // field.
    return resource;
  }
  static final Object[][] resource = {
        {"TITLE","Resource Manager-Einstellungen"},
        {"CPU_MGMT","CPU-Ressourcenverwaltung aktivieren"},
        {"IO_MGMT","Typ der I/O-Ressourcenverwaltung"},
        {"TABLE_HEADER","Dateien, die von der I/O-Ressourcenverwaltung verwaltet werden"},
        {"ASM_HEADER","ASM-Plattengruppe"},
        {"MANAGED_DISK_GROUP","Verwaltete Plattengruppe"},
        {"UNMANAGED_DISK_GROUP","Nicht verwaltete Plattengruppe"},
        {"PARAMETER","Status"},
        {"VALUE","Wert"},
        {"FILE_TYPE","Dateityp"},
        {"RSRC_CONFIG_INSTR","Konfigurieren Sie die Eigenschaften der Ressourcenverwaltung, die f\u00FCr alle Ressourcenpl\u00E4ne angewendet werden."},
        {"DB_LEVEL_MGMT","Verwaltung auf Datenbankebene"},
        {"INST_LEVEL_MGMT","Verwaltung auf Instance-Ebene"},
        {"INSTANCE_NUMBER","Instance-Nummer"},
        {"IO_SHARES","I/O Shares"},
        {"MAX_INSTANCE","Instance kann nicht hinzugef\u00FCgt werden, weil die H\u00F6chstanzahl von konfigurierten Instances erreicht ist"},
        {"SQL_ERROR_MSG","Konfig-Seite konnte nicht initialisiert werden:"},
        {"CONFIG_MODIFIED_MSG","Ressourcenkonfiguration wurde erfolgreich ge\u00E4ndert"},
        {"IO_INSTR","Geben Sie an, welche Dateien von der I/O-Ressourcenverwaltung verwaltet werden sollen. Die I/O-Anforderungen f\u00FCr nicht verwaltete Dateien werden nicht unterdr\u00FCckt."},
        {"INSTANCE_INSTR","Geben Sie die Anzahl von I/O Shares f\u00FCr jede Datenbank-Instance an. Standardm\u00E4\u00DFig erhalten alle Instances in einer RAC-Datenbank 100 Shares. Jeder Instance wird ein Teil der I/O-Ressourcen der Datenbank zugeordnet, berechnet als Anzahl der Shares dividiert durch die Gesamtanzahl von Shares. Wenn dieser Wert erh\u00F6ht wird, werden die I/O-Ressourcen erh\u00F6ht, die dieser Instance zugewiesen sind. Wenn Sie ioshares auf Null festlegen, wird die RAC-Instance entfernt"},
        {"NO_ASM","I/O-Anforderungen f\u00FCr diese Dateitypen verwalten"},
        {"ASM","I/O-Anforderungen f\u00FCr Dateien verwalten, die in dieser ASM-Plattengruppe enthalten sind"},
        {"CHOICE_ASM","W\u00E4hlen Sie die ASM-Plattengruppe, um den Status auf Verwaltet festzulegen"},
        {"IO_SHARES_MSG","I/O Shares m\u00FCssen ein positiver numerischer Wert sein."},
        {"IO_SHARES_TIP","Geben Sie einen positiven numerischen Wert f\u00FCr I/O Shares ein"},
        {"LOG_FILES_TEXT","Log-Dateien"},
        {"TEMP_FILES_TEXT","Tempor\u00E4re Dateien"},
        {"RECOVERY_AREA_TEXT","Recovery-Bereich"},
        {"ASM_DISK_GROUP_TEXT","ASM-Plattengruppe"},
        {"DEDICATED_TEXT","Dedicated Storage"},
        {"SHARED_TEXT","Shared Storage"},
        {"NONE_TEXT","Deaktiviert"},
        {"NONE", "Keine"},
        {"TRUE_TEXT","True"},
        {"FALSE_TEXT","False"},
        {"MANAGED_TEXT","Verwaltet"},
        {"UNMANAGED_TEXT","Nicht verwaltet"},
        {"RSRC_IO_MGMT_TIP","Shared Storage-Modus bedeutet, dass die Datenbank den Speicher mit anderen Datenbanken oder Anwendungen gemeinsam benutzt.  Dedicated Storage-Modus bedeutet, dass die Datenbank der einzige Benutzer des Speichers ist. Um einen dieser Modi anzugeben, m\u00FCssen I/O-Grenzwerte pro Datenbank in jedem Plan angegeben werden. Im Shared Storage-Modus werden die I/O-Grenzwerte f\u00FCr alle I/O-Anforderungen durchgesetzt. Im Dedicated Storage-Modus  werden kritische Hintergrund-I/Os kontrolliert, jedoch niemals unterdr\u00FCckt."},
        {"RSRC_FILE_IO_MGMT_TIP","Wenn die Datenbankdateien \u00FCber mehrere Speichermedien verteilt sind, k\u00F6nnen Sie die I/O-Ressourcenverwaltung auf Dateien begrenzen, die in dem Speichermedium mit den kritischsten Performance-Anforderungen gespeichert sind. Wenn dieses Speichermedium keine Log-Dateien, tempor\u00E4ren Dateien oder den Recovery-Bereich enth\u00E4lt, k\u00F6nnen Sie diese Dateitypen aus der I/O-Ressourcenverwaltung ausschlie\u00DFen."},
        {"ASM_TIP","Wenn die Datenbankdateien \u00FCber mehrere Speichermedien verteilt sind, k\u00F6nnen Sie die I/O-Ressourcenverwaltung auf Dateien begrenzen, die in dem Speichermedium mit den kritischsten Performance-Anforderungen gespeichert sind. Wenn dieses Speichermedium einer ASM-Plattengruppe zugeordnet ist, k\u00F6nnen Sie die I/O-Ressourcenverwaltung auf diese ASM-Plattengruppe begrenzen. Wenn dieses Speichermedium keine Log-Dateien, tempor\u00E4ren Dateien oder den Recovery-Bereich enth\u00E4lt, k\u00F6nnen Sie diese Dateitypen aus der I/O-Ressourcenverwaltung ausschlie\u00DFen."},
        {"ACTIVE_PLAN_PROMPT","Plan f\u00FCr aktive Ressourcen"},
        {"AVAILABLE_PLANS_PROMPT", "Pl\u00E4ne f\u00FCr verf\u00FCgbare Ressourcen"},
        {"NO_ACTIVE_PLAN","Kein aktiver Plan"},
        {"ACTIVATE", "Ausgew\u00E4hlten Ressourcenplan aktivieren"},
        {"VIEW", "Ausgew\u00E4hlten Ressourcenplan anzeigen "},
        {"NO_ACTIVE_PLAN_NAME","<Kein aktiver Plan>"},
        {"NO_ACTIVE_PLAN_MSG","W\u00E4hlen Sie den Namen eines g\u00FCltigen Ressourcenplans"},
        {"NO_ITEMS_FOUND","Keine Elemente gefunden"},
        {"CALIB_TITLE","I/O-Kalibrierung"},
        {"MAX_IOPS","Max. I/O pro Sekunde"},
        {"MAX_MBPS","Max. MB pro Sekunde"},
        {"MAX_LATENCY","Maximal tolerierbare Latenzzeit (ms) f\u00FCr Einzel-Block-I/O-Anforderungen"},
        {"CALIB_DATE","Kalibrierungsdatum"},
        {"PHYSICAL_DISKS","Etwaige Anzahl von physikalischen Platten in dem Speicherungssystem der Datenbank"},
        {"CALIBRATE","Weiterleiten"},
        {"MAX_TOL_LATENCY","Maximal tolerierbare Latenzzeit in Millisekunden f\u00FCr Einzel-Block-I/O-Anforderungen"},
        {"CALIB_TIP","Verwenden Sie die I/O-Kalibrierung, um die maximalen I/O-Raten f\u00FCr das Speicherungssystem zu bestimmen. Die Kalibrierung gibt asynchrone Lese-I/O-Anforderungen an alle Datendateien in der Instance aus."},
        {"CALIB_WARNING","Die Ausf\u00FChrung des I/O-Kalibrierungs-Tools stellt eine extrem hohe I/O-Belastung f\u00FCr das Speicherungssystem dar und wirkt sich negativ auf die Performance von aktiven Sessions aus. Am Besten f\u00FChren Sie die I/O-Kalibrierung aus, wenn keine anderen Sessions aktiv sind. Die Kalibrierung sollte nach etwa 10 Sekunden abgeschlossen sein."},
        {"CALIB_SUCCESS","Die Planung der I/O-Kalibrierung ist erfolgreich abgeschlossen. Der Status des Geplanten Jobs (I/O-Kalibrierung) kann auf der Seite Jobs \u00FCberpr\u00FCft werden."},
        {"PLAN_ACTIVATED_MSG", "Der Ressourcenplan wurde erfolgreich aktiviert."},
        {"PLAN_DEACTIVATED_MSG", "Der Ressourcenplan wurde erfolgreich deaktiviert."},
        {"SCHEDULE", "Ausf\u00FChrungsplan"},
        {"TIMEZONE", "Zeitzone"},
        {"NOW", "Sofort"},
        {"LATER", "Sp\u00E4ter"},
        {"DATE", "Datum"},
        {"TIME", "Zeit"},
        {"AM", "AM"},
        {"PM", "PM"},
        {"INSTR_TEXT", "Diese Seite besteht aus einer Einf\u00FChrung, gefolgt von einer sortierten Pr\u00FCfliste der Konfigurationsschritte. Jedes Element in der Pr\u00FCfliste ist ein Link zu einer der 4 Seiten oben. Der Inhalt ist: "},
        {"DESC", "Mit dem Database Resource Manager k\u00F6nnen Sie verwalten, wie Ressourcen, wie CPU und Undo-Speicherplatz unter Benutzer-Sessions zugewiesen werden. Sie k\u00F6nnen den Resource Manager mit folgenden Schritten konfigurieren: "},
        {"SHORT_DESC", "Diese Seite besteht aus einer Einf\u00FChrung, gefolgt von einer sortierten Pr\u00FCfliste der Konfigurationsschritte."},
        {"ADMIN_PRIV", "Administrationsberechtigungen"},
        {"ADMIN_PRIV_DESC", "Geben Sie an, welche Benutzer oder Rollen die Systemberechtigung \"Resource Manager verwalten\" haben, die f\u00FCr die Konfiguration von Resource Manager erforderlich ist."},
        {"CONSUMER_GROUP_MAP", "Nutzungsgruppenzuordnungen"},
        {"CONSUMER_GROUP_MAP_SHORT_DESC", "Definieren Sie die Regeln f\u00FCr die Nutzungsgruppenzuordnung, mit denen Benutzer-Sessions Nutzungsgruppen basierend auf Session-Attributen zugeordnet werden, wie z.B. Benutzername, Service-Name, Modulname usw."},
        {"CONSUMER_GROUP_MAP_DESC", "Definieren Sie die Regeln f\u00FCr die Nutzungsgruppenzuordnung, mit denen Benutzer-Sessions Nutzungsgruppen basierend auf Session-Attributen zugeordnet werden, wie z.B. Benutzername, Service-Name, Modulname usw. Um Zuordnungskonflikte zu l\u00F6sen, werden Zuordnungsregeln nach Priorit\u00E4t angewendet."},
        {"CONSUMER_GROUP", "Nutzungsgruppen"},
        {"CONSUMER_GROUP_SHORT_DESC", "Definieren Sie Nutzungsgruppen, bei denen es sich um Benutzer-Sessions handelt, die basierend auf Anforderungen der Ressourcenverarbeitung gruppiert sind. "},
        {"CONSUMER_GROUP_DESC", "Definieren Sie Nutzungsgruppen, bei denen es sich um Benutzer-Sessions handelt, die basierend auf Anforderungen der Ressourcenverarbeitung gruppiert sind.  Ressourcenpl\u00E4ne weisen Ressourcen den Nutzungsgruppen zu. Geben Sie die Benutzer und Rollen an, deren Sessions in jeder Nutzungsgruppe gestartet werden k\u00F6nnen oder zu jeder Nutzungsgruppe wechseln k\u00F6nnen. "},
        {"PLAN","Pl\u00E4ne"},
        {"PLAN_SHORT_DESC", "Definieren Sie Ressourcenpl\u00E4ne, die Anweisungen enthalten, mit denen angegeben wird, wie Ressourcen den Nutzungsgruppen zugeordnet sind. "},
        {"PLAN_DESC", "Definieren Sie Ressourcenpl\u00E4ne, die Anweisungen enthalten, mit denen angegeben wird, wie Ressourcen den Nutzungsgruppen zugeordnet sind. F\u00FCr jeden Plan geben Sie z.B. den Prozentsatz der CPU-Ressourcen an, der jeder Nutzungsgruppe zugeordnet ist. Optional geben Sie andere Grenzwerte an, wie die maximale Zeit, die eine Session in einer Nutzungsgruppe ausgef\u00FChrt werden oder bereit sein kann, oder die maximalen CPU- oder I/O-Ressourcen, die eine Session belegen kann, bevor automatisch zu einer Nutzungsgruppe mit niedrigerer Priorit\u00E4t gewechselt wird. "},
        {"SETTINGS", "Einstellungen"},
        {"CANCEL","Abbrechen"},
        {"CANCEL", "Abbrechen"},
        {"SETTINGS_SHORT_DESC", "Zeigen Sie den aktuell aktiven Ressourcenplan an. Aktivieren Sie einen Ressourcenplan."},
        {"SETTINGS_DESC", "Zeigen Sie den aktuell aktiven Ressourcenplan an. Aktivieren Sie einen Ressourcenplan."},
        {"PERF_STATS", "Performance-Statistiken"},
        {"PERF_STATS_SHORT_DESC", "\u00DCberwachen Sie die Statistiken auf den aktuell aktivierten Ressourcenplan."},
        {"PERF_STATS_DESC", "\u00DCberwachen Sie die Statistiken auf den aktuell aktivierten Ressourcenplan. \u00DCberwachen Sie CPU- und I/O-Auslastung nach Nutzungsgruppe. \u00DCberwachen Sie die Vorg\u00E4nge, die von Resource Manager f\u00FCr die CPU nach Nutzungsgruppe unterdr\u00FCckt werden."},
        {"STARTED_TITLE", "Erste Schritte mit Database Resource Manager"},
        {"INPUTS_HEADER", "Eingaben f\u00FCr eine neue Kalibrierung"},
        {"EXISTING_CALIB_RESULTS","Bestehende Kalibrierungsergebnisse"},
        {"INPUTS","Eingaben (Inputs)"},
        {"MEASUREMENTS","Messungen"},
        {"STATUS","Status"},
        {"JOB_SUBMIT_INFO1","Die folgenden Initialisierungsparameter m\u00FCssen auf den angegebenen Wert festgelegt werden, damit das I/O-Kalibrierungs-Tool erfolgreich ausgef\u00FChrt wird:"},
        {"TIMED_STATISTICS","timed_statistics "},
        {"TRUE_VAL","TRUE"},
        {"FILE_SYSTEM_IO","filesystemio_options "},
        {"JOB_SUBMIT_INFO2","ASYNCH oder SETALL"},
        {"JOB_SUBMIT_INFO3","Der Initialisierungsparameter timed_statistics muss auf 'TRUE' und der Initialisierungsparameter filesystemio_options auf 'asynch' oder 'setall' festgelegt werden, damit das Kalibrierungs-Tool erfolgreich ausgef\u00FChrt wird."},
        {"INFORMATION","Information"},
        {"ERROR","Fehler"}
  };
}
