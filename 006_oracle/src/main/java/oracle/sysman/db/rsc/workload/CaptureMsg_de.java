/*
 * Supplies the German display texts for the workload capture screens as a locale-specific resource
 * bundle. The static contents table pairs each string key with its text, and getContents hands
 * that table to ListResourceBundle, which builds its key lookup from it the first time a key is
 * requested. Callers reach the entries through ResourceBundle lookups by key for a German locale.
 * A key missing here resolves through the bundle's parent chain, if one is set up, or else fails
 * with MissingResourceException. A few values are MessageFormat patterns with numbered
 * placeholders; the rest are plain text shown as is.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _de locale suffix to the bundle family
 * name, so renaming the class breaks that lookup. The implicit public no-argument constructor is
 * what getBundle uses to create it. All behaviour other than getContents comes from
 * ListResourceBundle. Its getString casts the looked-up value to String, so every value in the
 * table has to be a String, or that call fails with ClassCastException.
 */
public class CaptureMsg_de extends ListResourceBundle
{

  /**
   * Returns the contents of this <code>ResourceBundle</code>.
   *
   * @return the contents of this <code>ResourceBundle</code>.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy. ListResourceBundle calls this once, on
    // the first key lookup, and copies the pairs into its own hash map. A null key or value in any
    // row makes that load throw NullPointerException, and a key that appears twice would have its
    // later row replace the earlier one. Changes made to the array after that first lookup do not
    // reach a bundle instance that is already loaded.
    return contents;
  }
  final static Object[][] contents =
  {
    {"TITLE_HOME",           "Workload Capture"},
    {"TITLE_ENVIRONMENT_CHECK", "Workload erfassen: Planumgebung"},
    {"TITLE_OPTIONS",        "Workload erfassen: Optionen"},
    {"TITLE_PARAMETERS",     "Workload erfassen: Parameter"},
    {"TITLE_SCHEDULE",       "Workload erfassen: Ausf\u00fchrungsplan"},
    {"TITLE_REVIEW",         "Workload erfassen: \u00DCberpr\u00fcfen"},
    {"TITLE_CONFIRM_RESTART", "Best\u00E4tigung: Datenbank neu starten"},
    {"TITLE_RESTART_PROGRESS", "Information: Datenbank neu starten"},
    {"TITLE_CAPTURE_SUMMARY", "Erfasste Workload vorverarbeiten"},
    {"TITLE_VIEW_CAPTURE_DETAILS", "Workload Capture anzeigen: {0}"},
    {"TITLE_VIEW_CAPTURE_HISTORY", "Historie von Workload Capture anzeigen"},
    {"TRAIN_LINK_ENVIRONMENT_CHECK", "Planumgebung"},
    {"TRAIN_LINK_OPTIONS",   "Optionen"},
    {"TRAIN_LINK_PARAMETERS", "Parameter"},
    {"TRAIN_LINK_SCHEDULE",  "Ausf\u00fchrungsplan"},
    {"TRAIN_LINK_REVIEW",    "\u00DCberpr\u00fcfen"},
    {"PROMPT_ENVIRONMENT_CHECK",    "Die folgenden Voraussetzungen m\u00fcssen erf\u00fcllt sein, bevor mit dem Erfassen der Workload fortgefahren wird, um potenzielle Probleme zu vermeiden."},
    { "PROMPT_USER_CHECK", "Es wird unbedingt empfohlen, die folgenden Voraussetzungen zu erf\u00fcllen und zu best\u00E4tigen."},
    { "PROMPT_ACTIVE_CAPTURE", "Das System erfasst aktuell Workload. Jeweils nur ein Workload Capture-Vorgang kann aktiv sein."},
    {"ENVIRONMENT_CHECKS",   "Voraussetzungen"},
    {"CHECK_ITEM",           "Voraussetzung"},
    {"ACKNOWLEDGE",          "Best\u00e4tigen"},
    {"CHECK_USER_BACKUP",    "Stellen Sie sicher, dass die Wiedergabedatenbank zur\u00fCckgeschrieben werden kann, damit sie mit der Capture-Datenbank bei Beginn des Workload Capture-Vorgangs \u00fcbereinstimmt. Eine erfolgreiche Workload-Wiedergabe h\u00e4ngt davon ab, ob Anwendungstransaktionen auf Anwendungsdaten zugreifen, die identisch mit den Daten in einem Capture-System sind. Allgemeine M\u00f6glichkeiten f\u00fcr das Zur\u00fCckschreiben des Status der Anwendungsdaten umfassen Point in Time Recovery, Flashback und Import/Export."},
    {"CHECK_USER_DISK_SPACE", "Stellen Sie sicher, dass gen\u00fcgend Plattenspeicher zur Aufnahme der erfassten Workload vorhanden ist. Sie sollten einen kurzen Workload Capture-Vorgang ausf\u00fchren und diesen zur Absch\u00e4tzung des Plattenspeichers benutzen, der f\u00fcr einen vollst\u00e4ndigen Workload Capture-Vorgang erforderlich ist. "},
    {"CHECK_USER_RESTART_DATABASE", "Es wird empfohlen, die Datenbank vor dem Workload Capture-Vorgang neu zu starten, um optimale Workload-Wiedergabeergebnisse zu erzielen. Sie sollten den Workload Capture-Vorgang f\u00fcr einen Zeitpunkt planen, an dem die Datenbank neu gestartet werden kann."},
    {"ENVIRONMENT_CHECKS_NOT_VERIFIED", "Nicht alle Voraussetzungen wurden best\u00E4tigt. M\u00f6glicherweise kommt es w\u00e4hrend des Capture- und Wiedergabeprozesses der Workload zu Problemen, wenn Sie fortfahren,"},
    {"WORKLOAD_FILTERS",     "Workload-Filter"},
    {"NAME",                 "Name"},
    {"TYPE",                 "Typ"},
    {"ATTRIBUTE",            "Attribut"},
    {"VALUE",                "Wert"},
    {"RESTART_OPTIONS",      "Optionen f\u00fcr den Datenbankneustart"},
    {"PROMPT_RESTART_OPTIONS",      "Ein Datenbankneustart vor dem Workload Capture-Vorgang ist normalerweise erforderlich, um eine vollst\u00E4ndige und genaue Erfassung zu gew\u00E4hrleisten."},
    {"WHY_RESTART_DATABASE",        "Wenn die Datenbank nicht neu gestartet wird, k\u00F6nnten laufende Transaktionen erfasst werden. Dies k\u00f6nnte sich negativ auf die Wiedergabe von nachfolgend erfassten Transaktionen auswirken. "},
    {"TEXT_RESTART",         "Datenbank vor dem Capture neu starten. (Empfohlen)"},
    {"TEXT_NO_RESTART",      "Datenbank vor dem Capture nicht neu starten"},
    {"CAPTURE_PARAMETERS",   "Parameter f\u00fcr Workload Capture"},
    {"INFO_RAC_DIRECTORY_ACCESS", "W\u00e4hlen Sie ein Directory-Objekt, das f\u00fcr jede Instance einer Cluster-Datenbank g\u00FCltig ist."},
    {"SHUTDOWN_PARAMETERS",  "Parameter f\u00fcr das Herunterfahren der Datenbank"},
    {"TEXT_SHUTDOWN_TRANSACTIONAL", "Transaktion"},
    {"TEXT_SHUTDOWN_IMMEDIATE", "Sofort"},
    {"TEXT_SHUTDOWN_ABORT",  "Abbruch"},
    {"INFO_SHUTDOWN_TRANSACTIONAL", "Alle angemeldeten Benutzer abmelden, nachdem die Transaktionen abgeschlossen sind."},
    {"INFO_SHUTDOWN_IMMEDIATE", "Aktive Transaktionen zur\u00FCckrollen und alle angemeldeten Benutzer abmelden."},
    {"INFO_SHUTDOWN_ABORT",  "Sofortiges Herunterfahren, indem die Datenbank-Instance abgebrochen wird."},
    {"STARTUP_PARAMETERS",   "Parameter f\u00fcr das Hochfahren der Datenbank"},
    {"PROMPT_STARTUP_NO_SPFILE", "Diese Datenbank wurde nicht mit einer spfile hochgefahren."},
    {"TEXT_STARTUP_DEFAULT", "Mit aktueller spfile hochfahren."},
    {"TEXT_STARTUP_PFILE",   "Geben Sie die Parameter File (pfile) auf dem Datenbank-Host an."},
    {"INFO_STARTUP_PFILE",   "Geben Sie den vollst\u00e4ndigen Namen f\u00fcr die pfile an."},
    {"PARAMETER_FILE",       "Parameterdatei"},
    {"CURRENT_SPFILE",       "Aktuelle SPFILE"},
    {"DEFAULT_CAPTURE_NAME_PREFIX", "CAPTURE"},
    {"SCHEDULE_INSTRUCTION", "W\u00e4hlen Sie eine Startzeit und eine Capture-Dauer, sodass die Workload, die sp\u00E4ter wiedergegeben werden soll, erfasst werden kann"},
    {"REVIEW_INSTRUCTION",   "\u00DCberpr\u00fcfen Sie die folgenden Einstellungen f\u00fcr das Erfassen der Workload."},
    {"DATABASE_RESTART",     "Datenbankneustart"},
    {"RESTART_DATABASE",     "Datenbank neu starten"},
    {"SHUTDOWN_MODE",        "Herunterfahren-Modus"},
    {"STARTUP_INIT_PARAMETER", "Startup-Initialisierungsparameterdatei"},
    {"DEFAULT",              "Standardwert"},
    {"PFILE",                "PFILE"},
    {"RESTART_DATABASE_NOW", "Die Datenbank wird jetzt neu gestartet, bevor das System mit dem Erfassen der Workload beginnt."},
    {"OPERATION_OK",         "M\u00f6chten Sie diesen Vorgang wirklich ausf\u00fchren?"},
    {"RESTART_DATABASE_PROGRESS", "Die Datenbank wird aktuell heruntergefahren und neu gestartet. Dieser Vorgang kann etwas l\u00E4nger dauern. Nachdem dieser Vorgang abgeschlossen ist, k\u00F6nnen Sie auf Aktualisieren klicken, um fortzufahren. Sie m\u00FCssen sich m\u00f6glicherweise wieder bei der Datenbank anmelden."},
    {"CAPTURE_STARTED",      "Workload Capture wurde gestartet."},
    {"CAPTURE_CONTINUE",     "Workload Capture wird auch fortgesetzt, wenn dieses Fenster geschlossen wird."},
    {"PREPROCESS_WORKLOAD",  "Workload vorverarbeiten"},
    {"STOP_CAPTURE",         "Capture stoppen"},
    {"SURE_STOP_CAPTURE",    "M\u00f6chten Sie den aktuellen Capture-Vorgang wirklich stoppen?"},
    {"WorkloadCapture_JobType", "Workload Capture"},
    {"WorkloadCapture_db_username", "DB-Benutzername"},
    {"WorkloadCapture_db_role_suffix", "DB-Rolle"},
    {"WorkloadCapture_host_username", "Benutzername"},
    {"SURE_DELETE",          "M\u00f6chten Sie {0} \"{1}\" wirklich l\u00f6schen?"},
    {"JOB_CREATED",          "Job ''{0}'' f\u00fcr das Erfassen der Workload wurde erfolgreich erstellt."},
    {"AFTER_CAPTURE_INSTRUCTION", "Nachdem der Capture-Vorgang abgeschlossen ist, m\u00FCssen Sie folgende Schritte ausf\u00FChren, bevor Sie die Workload auf einem anderen System wiedergeben."},
    {"AFTER_RESTART_INSTRUCTION_1", "Nachdem die Datenbank neu gestartet wurde, wird der Workload Capture-Job ausgef\u00FChrt."},
    {"AFTER_RESTART_INSTRUCTION_2", "Um mit dem Datenbankwiedergabeprozess fortzufahren, nachdem der Capture-Vorgang abgeschlossen ist, m\u00FCssen Sie folgende Schritte ausf\u00FChren, bevor Sie die Workload wiedergeben:"},
    {"AFTER_CAPTURE_STEP_1", "1. Exportieren Sie die AWR-Daten optional."},
    {"AFTER_CAPTURE_STEP_2", "2. Schreiben Sie die Wiedergabedatenbank auf einem Testsystem zur\u00FCck, damit sie mit der Capture-Datenbank am Anfang des Workload Capture-Vorgangs \u00FCbereinstimmt."},
    {"AFTER_CAPTURE_STEP_3", "3. Nehmen Sie \u00C4nderungen (wie z.B. ein Upgrade) an dem Testsystem nach Bedarf vor."},
    {"AFTER_CAPTURE_STEP_4", "4. Kopieren Sie die Workload in das Testsystem."},
    {"AFTER_CAPTURE_STEP_5", "5. F\u00FChren Sie eine Vorverarbeitung der erfassten Workload durch."},
    {"EXPORT_AWR_DATA_LATER","Wenn Sie die AWR-Daten jetzt nicht exportieren m\u00f6chten, k\u00f6nnen Sie den Export sp\u00E4ter aus der Seite ausf\u00FChren, auf der die Capture-Historie auf dieser Datenbank aufgef\u00FChrt wird."},
    {"INCOMPLETE_AWR_EXPORT", "Ein unvollst\u00e4ndiger Export-Job f\u00FCr den aktuellen Capture-Vorgang wird ermittelt."},
    {"CAPTURE_HISTORY",     "Capture-Historie"},
    {"CHECKED_BY",          "Gepr\u00FCft von"},
    {"STATUS",              "Status"},
    {"DETAILS",             "Details"},
    {"CHECK_TYPE_USER",     "USER"},
    {"CHECK_TYPE_SYSTEM",   "SYSTEM"},
    {"STATUS_NOT_VERIFIED", "NOT VERIFIED"},
    {"STATUS_USER_VERIFIED","USER VERIFIED"},
    {"STATUS_SYSTEM_VERIFIED", "SYSTEM VERIFIED"},
    {"STATUS_FAILED",       "CHECK FAILED"},
    {"CHECK_RESULT_UNKNOWN","UNKNOWN"},
    {"CHECK_REASON_NA",     "N/A"},
    {"PROMPT_SYSTEM_CHECK",    "Klicken Sie auf die Schaltfl\u00E4che Systempr\u00FCfungen ausf\u00FChren, um mit SYSTEM markierte Elemente zu pr\u00FCfen."},
    {"SET_UP_CAPTURE",      "Capture einrichten"},
    {"SCHEDULED_CAPTURES",  "Geplante Capture-Vorg\u00E4nge"},
    {"RUN_SYSTEM_CHECKS",   "Systempr\u00FCfungen ausf\u00FChren"},
    { "INFO_RESTART", "Durch den Neustart der Datenbank wird die Wahrscheinlichkeit von Problemen w\u00E4hrend der Wiedergabe verringert."},
    { "INFO_NO_RESTART", "Eine Workload, die ohne einen Datenbankneustart erfasst wird, kann w\u00E4hrend der Wiedergabe zu Problemen f\u00FChren."},
    {"TEXT_SHUTDOWN_NORMAL", "Normal"},
    {"INFO_SHUTDOWN_NORMAL", "Warten, bis sich alle aktuell angemeldeten Benutzer von der Datenbank abgemeldet haben."},
    {"PROMPT_STARTUP_PARAMETERS", "Die Datenbank wird anf\u00E4nglich im RESTRICTED-Modus neu gestartet. Der Modus wird auf UNRESTRICTED festgelegt, wenn das System mit dem Capture der Workload beginnt."},
    {"PROMPT_STARTUP_SPFILE", "Diese Datenbank wurde mit spfile {0} hochgefahren."},
    {"WILL_NOT_REMOVE_DIRECTORY", "Dieser Vorgang entfernt das Capture-Verzeichnis nicht."},
  };

}
