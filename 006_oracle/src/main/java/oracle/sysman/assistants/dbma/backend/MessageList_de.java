/*
 * Supplies the German text for the database upgrade assistant's messages as a locale-specific
 * resource bundle. Each entry pairs a fixed key with a translated string, and callers fetch
 * strings by key through the standard ResourceBundle lookup rather than touching the class
 * directly. When ResourceBundle.getBundle is asked for this bundle's base name with a German
 * locale, it can pick this class by its _de suffix. On the first key lookup, ListResourceBundle
 * calls getContents once and turns the returned pairs into a map. Many values are patterns with
 * numbered {n} markers, which are filled in from the arguments the caller supplies when the
 * message is formatted.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member it needs is getContents. The superclass does the
 * key lookup, the caching and the fallback to a parent bundle. A key that is missing from this
 * table is resolved through whatever parent bundle ResourceBundle.getBundle chained in for a less
 * specific locale. So an untranslated key still resolves if that parent has it, and getObject
 * throws MissingResourceException only when no bundle in the chain defines the key.
 */
public class MessageList_de extends ListResourceBundle
{

  /**
   * Called by ListResourceBundle, not by application code, the first time any key is looked up.
   * The superclass copies every pair into a map it keeps for the life of the bundle. Each inner
   * array must hold exactly a String key followed by its value, and a null key or value raises
   * NullPointerException during that load. If a key appeared twice, the pair read later would
   * replace the earlier one in the map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every caller sees the same rows.
    // Because the superclass reads it only once and works from its own map afterwards, changing an
    // element of the array later would not change what lookups return from an already loaded
    // bundle.
    return contents;
  }

  static final Object contents[][] =
  { 
  
    {"USAGE_TEXT",                                      "Weitere Einzelheiten finden Sie im Oracle Database Upgrade Guide.\n" +
                                                "Als N\u00e4chstes werden die m\u00F6glichen Befehle aufgef\u00FChrt:"},
    {"SID_CMD_DESC",                         "Systembezeichner angeben"},
    {"SID_CMD_DESC_RAC",                     "Datenbankname angeben"},
    {"BACKUP_LOCATION_DESC",                 "Geben Sie das Verzeichnis f\u00FCr das Backup der Datenbank an, bevor Sie mit dem Upgrade beginnen."},
    {"CUSTOM_SCRIPTS_DESC",                  "Geben Sie eine durch Komma getrennte Liste mit SQL-Skripts mit deren vollst\u00E4ndigen Pfadnamen an. Die Skripts werden am Ende des Upgrades ausgef\u00FChrt."},
    {"INITPARAM_VALUE_DESC",                 "Geben Sie eine durch Komma getrennte Liste mit Initialisierungsparameterwerten im Format name=value,name=value an."},
    {"DIRECTORY_INVALID",                    "Sie haben einen ung\u00FCltigen Speicherort f\u00FCr das Backup angegeben."},
    {"DETAILED_SQLSCRIPT_LOG_CMD_DESC",      "Dieser Befehl deaktiviert die Generierung von detaillierten Logs f\u00FCr die Ausf\u00FChrung von SQL-Skripts w\u00E4hrend des Upgrade-Prozesses. " +
                                                        "Standardm\u00E4\u00DFig ist dieser Befehl aktiviert. Um die Generierung des Logs zu aktivieren, geben Sie diesen Befehl nicht an."},
    {"EXMAPLE_USAGE",                        "Mit dem folgenden Befehl wird z.B. die Datenbank \"{0}\" f\u00FCr das Upgrade gew\u00E4hlt:\n    {1}"},
    {"SILENT_EXMAPLE_USAGE",                 "Mit dem folgenden Befehl wird das Upgrade der Datenbank \"{0}\" zum Beispiel im Silent-Modus vorgenommen:\n    {1}"},
    {"HELP_USAGE",                           "Zeigt diesen Hilfetext zur Verwendung an."},
    {"INVALID_COMMAND",                      "{0} ist ein ung\u00FCltiges Befehlszeilenargument."},
    {"VALUE_OF_ARG_NOT_SUPPLIED",            "Ein Wert f\u00FCr das Befehlszeilenargument \"{0}\" wurde nicht angegeben. " +
                                                        "Ohne einen Wert f\u00FCr dieses Argument kann nicht fortgefahren werden."},
    {"NO_ORACLE_HOME_FOR_SID",               "ORACLE_HOME f\u00FCr die Datenbank \"{0}\" nicht gefunden"},
    {"NO_SID",                               "Keine Datenbank f\u00FCr das Upgrade verf\u00FCgbar."},
    {"NO_OS_AUTHENTICATION",                 "Sie haben keine Betriebssystem-Authentifizierung. Ein Benutzer, der den Assistenten ausf\u00FChrt, muss die SYSDBA-Systemberechtigung haben."},
    {"NO_SYS_USERNAME",                      "Geben Sie einen Benutzernamen mit SYSDBA-Berechtigungen an."},
    {"NO_SYS_PASSWORD",                      "Geben Sie ein Kennwort f\u00FCr den Benutzer mit SYSDBA-Berechtigungen an."},
    {"MIG_ERRORS",                           "Bei der Ausf\u00FChrung von {0} sind folgende Fehler aufgetreten:"},
    {"MIG_UTILITY_NAME",                     "MIG-Dienstprogramm"},
    {"MIGRATION_FAILED_DUE_TO",              "Upgrade wegen Ausf\u00FChrung von Schritt \"{0}\" nicht erfolgreich"},
    {"SKIPPING_STEP_MSG",                    "Schritt \"{0}\" im Upgrade-Prozess wird \u00FCbersprungen."},
    {"STEP_ERROR",                           "Aufgrund des obigen Fehlers kann das Upgrade von Schritt \"{0}\" nicht fortgesetzt werden. M\u00F6chten Sie diesen Fehler ignorieren, das Upgrade dieses Schrittes \u00FCberspringen oder das Upgrade aller Komponenten abbrechen?"},
    {"SILENT_LOG_FILE",                      "Pr\u00FCfen Sie die Log-Datei \"{0}\" auf Upgrade-Details.\n"},
    {"LOGS_LOCATION",                        "Log-Dateien f\u00FCr den Upgrade-Vorgang befinden sich in: {0} \n"},
    {"MIGRATION_OPERATION_MESSAGE",          "Upgrade der Datenbank \"{0}\" von Oracle-Version \"{1}\" (\"{2}\") auf Oracle-Version \"{3}\" (\"{4}\")."},
    {"MIGRATION_OPERATION_NAME",             "Oracle Datenbank-Upgrade"},
    {"ASM_MIGRATION_OPERATION_MESSAGE",      "Upgrade von ASM \"{0}\" von Oracle-Version \"{1}\" (\"{2}\") auf Oracle-Version \"{3}\" (\"{4}\")."},
    {"ASM_MIGRATION_OPERATION_NAME",         "Oracle ASM Upgrade"},
    {"MIGRATION_COMPLETION_MESSAGE",         "Upgrade ist abgeschlossen. Klicken Sie auf \"OK\", um die Ergebnisse des Upgrades anzuzeigen."},
    {"NOTHING_TO_MIGRATE",                   "Alle Komponenten der ausgew\u00E4hlten Datenbank \"{0}\" in Oracle-Standardverzeichnis \"{1}\" wurden schon upgegradet. W\u00E4hlen Sie eine andere Datenbank f\u00FCr das Upgrade."},
    {"CANNOT_CREATE_SUMMARY_LOG",            "Log-Datei f\u00FCr die Zusammenfassung des Upgrades \"{0}\" kann nicht erstellt werden. M\u00F6chten Sie fortfahren?"},
    {"CANNOT_WRITE_TO_SUMMARY_LOG",          "Meldung \n\t\"{0}\"\n kann nicht in die Log-Datei f\u00FCr die Zusammenfassung des Upgrades \"{1}\" geschrieben werden. M\u00F6chten Sie fortfahren?"},
    {"SUMM_MIG_START_MESSAGE",               "\nName: {0}\nLog-Datei: {1}"},
    {"SUMM_MIG_ERROR_IGNORE_MESSAGE",        "Fehler ignoriert: {0}"},
    {"SUMM_MSG_COMP_SKIPPED",                "Die Komponente wird aufgrund folgender Fehler \u00FCbersprungen:\n{0}"},
    {"SUMM_MSG_COMP_ABORT",                  "Upgrade wird wegen folgenden Fehlern abgebrochen:\n{0}"},
    {"DEP_COMP_NOT_PRESENT",                 "Die Abh\u00E4ngigkeitskomponente \"{0}\" der Komponente \"{1}\" ist nicht bekannt. Vergewissern Sie sich, dass alle Abh\u00E4ngigkeitskomponenten einer Komponente vor der Komponente in der Upgrade-Konfigurationsdatei angegeben werden."},
    {"BACKUP_FAILURE",                       "Backup der Datenbank konnte nicht generiert werden."},
    {"BACKUPDIR_NOT_CREATED",                "Backup-Verzeichnis konnte nicht erstellt werden."},
    {"INSUFFICIENT_BACKUP_SPACE",            "Es steht nicht gen\u00FCgend freier Speicherplatz f\u00FCr ein Backup zur Verf\u00FCgung. " +
                                                        "Sie ben\u00F6tigen mindestens {0} KB auf {1}. W\u00E4hlen Sie einen anderen Speicherort, oder geben Sie den erforderlichen Speicherplatz auf der Festplatte frei."},
    {"COMP_SKIPPED_DUE_DEP",                 "Diese Komponente wurde \u00FCbersprungen, weil die erforderliche Komponente \"{0}\" \u00FCbersprungen wurde."},
    {"DATAFILE",                             "Datendatei:"},
    {"MAXSIZE",                              "Maximale Gr\u00F6\u00DFe:"},
    {"NEW_MAXSIZE",                          "Neue maximale Gr\u00F6\u00DFe:"},
    {"NOT_ENOUGH_TBS_SPACE",                 "{0} Tablespace erfordert einen zus\u00E4tzlichen freien Speicherplatz von {1} f\u00FCr das Upgrade. " +
                                                        "Stellen Sie den erforderlichen freien Platz zur Verf\u00FCgung, um mit dem Upgrade fortzufahren."},
    {"AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE", "{1} Tablespace erfordert einen zus\u00E4tzlichen freien Speicherplatz von {0} f\u00FCr das Upgrade. " +
                                                        "Folgende Datendateien in diesem Tablespace sind f\u00FCr die automatische Erweiterung konfiguriert:\n{2}\n" +
                                                        "Die Attribute f\u00FCr die automatische Erweiterung der Datendateien erf\u00FCllen die Speicherplatzanforderung. Klicken Sie auf \"Weiter\", oder stellen Sie den erforderlichen freien Speicherplatz bereit, und klicken Sie auf \"Wiederholen\"."},
    {"CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE", "{1} Tablespace erfordert einen zus\u00E4tzlichen freien Speicherplatz von {0} f\u00FCr das Upgrade. " +
                                                        "Folgende Datendateien in diesem Tablespace k\u00F6nnen mit den neuen Maximalgr\u00F6\u00DFen neu konfiguriert werden:\n{2}\n" +
                                                        "Die Attribute f\u00FCr die automatische Erweiterung der Datendateien erf\u00FCllen die Speicherplatzanforderung. Klicken Sie auf \"Weiter\", um die \u00C4nderung vorzunehmen, oder stellen Sie den erforderlichen freien Speicherplatz bereit, und klicken Sie auf \"Wiederholen\"."},
    {"CAN_AUTOEXTEND_TBS_DF_TO_SATISFY_REQ_SPACE", "{1} Tablespace erfordert einen zus\u00E4tzlichen freien Speicherplatz von {0} f\u00FCr das Upgrade. " +
                                                        "Folgende Datendateien in diesem Tablespace k\u00F6nnen f\u00FCr die automatische Erweiterung neu konfiguriert werden:\n{2}\n" +
                                                        "Die Attribute f\u00FCr die automatische Erweiterung der Datendateien erf\u00FCllen die Speicherplatzanforderung. Klicken Sie auf \"Weiter\", um die \u00C4nderung vorzunehmen, oder stellen Sie den erforderlichen freien Speicherplatz bereit, und klicken Sie auf \"Wiederholen\"."},
    {"ADD_SPACE_FOR_ROLLBACK_SEG",           "{0} Rollback-Segment erfordert einen zus\u00E4tzlichen freien Speicherplatz von {1} f\u00FCr das Upgrade. " +
                                                        "Der aktuelle Wert {3} des Speicherungsattributs  \"N\u00E4chstes\" f\u00FCr das Rollback-Segment kann auf {2} erh\u00F6ht werden. " +
                                                        "Diese \u00C4nderung erf\u00FCllt die Speicherplatzanforderung. Klicken Sie auf \"Weiter\", um die \u00C4nderung vorzunehmen, oder vergr\u00F6\u00DFern Sie das Rollback-Segment, und klicken Sie auf \"Wiederholen\"."},
    {"CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG",    "{0} Rollback-Segment erfordert einen zus\u00E4tzlichen freien Speicherplatz von {1} f\u00FCr das Upgrade. " +
                                                        "Stellen Sie den erforderlichen freien Platz zur Verf\u00FCgung, um mit dem Upgrade fortzufahren."},
    {"NOT_ENOUGH_FREE_DISK_SPACE",           "Die Datenbank w\u00E4chst um sch\u00E4tzungsweise {0} MB w\u00E4hrend des Upgrade-Prozesses an. " +
                                                        "Es ist nicht gen\u00FCgend freier Plattenspeicher vorhanden, um das Upgrade vollst\u00E4ndig abzuschlie\u00DFen. M\u00F6chten Sie dennoch mit dem Upgrade fortfahren?"},
    {"INSUFFICIENT_DISK_SPACE",              "Sie haben nicht gen\u00FCgend Plattenspeicher, um ein Upgrade der Datenbank vorzunehmen."},
    {"INSUFFICIENT_SPACE_BY_DISKGROUP",      "Sie ben\u00F6tigen mindestens {1} MB in DiskGroup {0}, es sind jedoch nur {2} MB verf\u00FCgbar."},
    {"ASK_MORE_DISKGROUP_SPACE",             "F\u00FCgen Sie weiteren Speicherplatz zu den Plattengruppen hinzu."},
    {"FAILED_ADD_SPACE_FOR_ROLLBACK_SEG",    "Rollback-Segment {0} konnte nicht hinzugef\u00FCgt werden. Es erfordert einen zus\u00E4tzlichen freien Speicherplatz von {1} f\u00FCr das Upgrade. " +
                                                        "Stellen Sie den erforderlichen freien Platz zur Verf\u00FCgung, um mit dem Upgrade fortzufahren."},
    {"POST_STEP_ERROR",                      "Diese Meldung kann sp\u00E4ter aus der Upgrade-Zusammenfassung abgerufen werden."},
    {"POST_MIG_SYS_RESOURCE_ERROR",          "Wiederherstellen der \u00C4nderungen in den Rollback-Segmenten, L\u00F6schen des Tablespaces oder automatisches Erweitern der Datendateien nicht m\u00F6glich."},
    {"POST_MIG_SETTINGS_ERROR",              "Wiederherstellen der Datenbank im Archivelog-Modus oder Sperren der Benutzer nicht m\u00F6glich."},
    {"POST_MIG_NETWORK_CONF_ERROR",          "Abschlie\u00DFen der Netzwerkkonfiguration f\u00FCr die Datenbank mit dem unten angegebenen Listener nicht m\u00F6glich."},
    {"POST_MIG_DIRECTORY_SERVER_ERROR",      "Registrieren der Datenbank mit dem Directory-Server nicht m\u00F6glich."},
    {"POST_MIG_ISEARCH_SERVER_ERROR",        "Die Schritte der Post-Upgrade-Konfiguration konnten f\u00FCr Oracle Ultra Search nicht ausgef\u00FChrt werden."},
    {"POST_MIG_RAC_ERROR",                   "Die RAC-spezifischen Konfigurations\u00E4nderungen konnten nicht abgeschlossen werden."},
    {"SPFILE_CREATED",                       "Eine persistente Initialisierungsparameterdatei (spfile) wurde in folgendem Speicherort erstellt: {0}."},
    {"POST_MIG_SPFILE_ERROR",                "Fehler beim Erstellen von persistenter Initialisierungsparameterdatei (spfile).\n " +
                                                        "Verwenden Sie folgenden SQL-Befehl, um die spfile zu erstellen.\n " +
                                                        "CREATE SPFILE = <vollst\u00E4ndiger Name der spfile in Anf\u00FChrungszeichen> " +
                                                        "FROM PFILE = <vollst\u00E4ndiger Name der Initialisierungsparameterdatei in Anf\u00FChrungszeichen>;"},
    {"INITFILE_CREATED",                     "Eine Initialisierungsparameterdatei wurde in folgendem Speicherort erstellt: {0}."},
    {"POST_MIG_INITFILE_ERROR",              "Verwenden Sie die Initialisierungsparameterdatei unter: {0}."},
    {"POST_MIG_SPFILE_EXIST",                "Fr\u00FChere persistente Initialisierungsparameterdatei (spfile) wurde umbenannt in: {0}."},
    {"INVALID_COMPONENT_TYPE",               "Der Komponententyp \"{0}\" ist nicht g\u00FCltig. Geben Sie einen der folgenden Typen an:\n{1}."},
    {"SERVER_COMP_ALREADY_FOUND",            "Nur eine Komponente vom Typ \"{0}\" ist zul\u00E4ssig. " +
                                                        "Eine Komponente \"{1}\" dieses Typs ist bereits vorhanden. " +
                                                        "Eine zweite Komponente \"{2}\" dieses Typs ist nicht zul\u00E4ssig."},
    {"NO_SERVER_COMP_FOUND",                 "Keine Komponente vom Typ \"{0}\" gefunden. Um fortzufahren, geben Sie eine Komponente dieses Typs an."},
    {"COULD_NOT_GET_SERVER_VERSION",         "Abrufen von Datenbankversion aus der Komponente \"{0}\" nicht m\u00F6glich. " +
                                                        "Die \"{1}\" Datei \"{2}\" gibt keine Versionsanweisung zur\u00FCck."},
    {"SID_FAILURE",                          "Abschlie\u00DFen des Vorgangs auf SID nicht m\u00F6glich."},
    {"COULD_NOT_CREATE_SID",                 "SID \"{0}\" konnte nicht erstellt werden. Upgrade kann nicht fortgesetzt werden, ohne die SID zu erstellen."},
    {"POST_MIG_DB_NOT_OPEN",                 "Datenbank konnte nicht hochgefahren werden. Deshalb gilt Folgendes \n \"{0}\" \n \"{1}\"\n \"{2}\""},
    {"FOR_UNDO",                             "Automatischer Modus zur Undo-Verwaltung"},
    {"FOR_RBS",                              "Rollback-Undo-Modus"},
    {"NEED_SPACE_FOR_TBS",                   "{0} MB freier Plattenspeicher ist auf \"{1}\" nicht vorhanden, um den \"{2}\"-Tablespace f\u00FCr {3} w\u00E4hrend des Upgrades zu erstellen. " +
                                                        "Stellen Sie den erforderlichen Plattenspeicher bereit."},
    {"INSUFFICEINT_SPACE_FOR_LOGFILES",      "Nicht gen\u00FCgend Speicherplatz, um Log-Dateien zu erstellen."},
    {"INSUFFICEINT_SPACE_FOR_UPGRADE",       "DBUA hat {0} MB verf\u00FCgbaren freien Speicherplatz in dem System ermittelt, w\u00E4hrend insgesamt {1} MB f\u00FCr das Upgrade erforderlich sind. " +
                                                        "Stellen Sie den erforderlichen freien Platz auf der Platte bereit. \n" +
                                                        "Wenn Sie diese Warnung ignorieren, kann es sp\u00E4ter w\u00E4hrend des Upgrades zu Fehlern kommen."},
    {"DB_NAME_LENGTH",                       "Der Datenbankname muss 1 bis 8 Zeichen umfassen."},
    {"DB_NAME_START_ALPHA",                  "Ung\u00FCltiger Datenbankname. Der Datenbankname muss mit einem Buchstaben beginnen."},
    {"DB_NAME_VALID_CHARS",                  "Ung\u00FCltiger Datenbankname. Der Datenbankname darf nur Buchstaben, Zahlen oder die Zeichen \"_\", \"#\" bzw. \"$\" enthalten."},
    {"PARAMS_WITH_ENV_VARS",                 "Die Datenbank enth\u00E4lt folgende Initialisierungsparameter, die Umgebungsvariablen verwenden:\n" +
                                                        "{0}\n" +
                                                        "Diese Parameter k\u00F6nnen einen Fehler verursachen, wenn die Datenbank nach dem Upgrade auf die Version \"{1}\" gestartet wird. " +
                                                        "Ersetzen Sie die Umgebungsvariablen durch den eigentlichen Wert (z.B. Pfad oder Zeichenfolge), den Sie dem Initialisierungsparameter zuweisen m\u00F6chten. " +
                                                        "Starten Sie anschlie\u00DFend die Datenbank mit dieser Parameterdatei neu, und f\u00FChren Sie den Assistenten f\u00FCr das Datenbank-Upgrade erneut aus."},
    {"LOCAL_LISTENER_ERR",                   "Fehler beim Erstellen der LOCAL_LISTENER-Adresse oder des Adresslisten-Alias {0} f\u00FCr die Listener \"{1}\" in der Datei tnsnames.ora. " +
                                                        "Dieser Parameter wurde aus der Initialisierungsparameterdatei entfernt. Sie k\u00F6nnen ihn sp\u00E4ter wieder hinzuf\u00FCgen. Klicken Sie auf \"OK\", um fortzufahren."},
    {"DIR_CREATE_ERROR",                     "Verzeichnis kann \"{0}\" wahrscheinlich wegen nicht ausreichender Berechtigungen nicht erstellt werden. Geben Sie das Verzeichnis an, und wiederholen Sie den Vorgang."},
    {"NO_RBS_TABLESPACE",                    "Kein Tablespace f\u00FCr Rollback-Segment bereitgestellt. Geben Sie einen Tablespace-Namen in {0} an, und starten Sie den Assistenten f\u00FCr das Datenbank-Upgrade neu."},
    {"COULD_NOT_CREATE_BASE_LOG_FOLDER",     "Logging-Ordner konnte in {0} nicht erstellt werden. Pr\u00FCfen Sie die Berechtigungen, und starten Sie den Assistenten f\u00FCr das Datenbank-Upgrade neu."},
    {"DBMA_PRODUCT_TITLE",                   "Assistent f\u00FCr das Datenbank-Upgrade"},
    {"DBMA_INITIALIZE_MESSAGE",              "Initialisierung erfolgt..."},
    {"DBMA_COPYRIGHT",                       "Copyright (c) {0}, {1}, Oracle. All rights reserved. Alle Rechte vorbehalten."},
    {"NO_ORACLE_HOME_FOR_SID_EXISTS",        "Das Oracle-Standardverzeichnis {0} f\u00FCr die Datenbank \"{1}\" ist nicht vorhanden."},
    {"RESTORE_DB_DONE_MSG",                  "Die Datenbank wurde anhand des Backups zur\u00FCckgeschrieben, und alle \u00C4nderungen, die von diesem Werkzeug vorgenommen wurden, wurden zur\u00FCckgesetzt."},
    {"RESTORE_SETTINGS_DONE_MSG",            "Alle \u00C4nderungen an dem Oracle-Standardverzeichnis, die von dem Assistenten f\u00FCr das Datenbank-Upgrade vorgenommen wurden, wurden zur\u00FCckgesetzt. Schreiben Sie die Daten von dem Backup zur\u00FCck, das Sie vor dem Upgrade vorgenommen haben.\n"},
    {"NOT_SUPPORTED_OPS_DB",                 "Das Upgrade der OPS-Datenbank Release {0} auf Oracle Real Applications Clusters wird nicht unterst\u00FCtzt. W\u00E4hlen Sie eine andere Datenbank f\u00FCr das Upgrade."},
    {"NOT_SUPPORTED_102_DB",                 "F\u00FChren Sie zuerst ein Upgrade der Release {0} RAC-Datenbank auf 10.2.0.3 oder h\u00F6her durch. Ein direktes Upgrade von 10.2.0.1 und 10.2.0.2 RAC-Datenbanken wird nicht unterst\u00FCtzt. "},
    {"NOT_A_CLUSTER_DATABASE",               "Die Datenbank \"{0}\" hat keine Cluster-Konfiguration und wird auch nicht in der Registrierung von Remote Cluster-Knoten aufgef\u00FChrt. " +
                                                        "Soll der Assistent f\u00FCr das Datenbank-Upgrade mit dem Upgrade als Single Instance-Datenbank fortfahren?"},
    {"NO_CLUSTER_CONFIGURATION",             "Die Datenbank \"{0}\" ist eine Cluster-Datenbank. Ein Upgrade als Single Instance-Datenbank ist nicht m\u00F6glich."},
    {"NON_RAC_TO_RAC",                       "Die Datenbank \"{1}\" ist eine {0} Single Instance-Datenbank. Ein Upgrade auf eine Oracle Real Application Cluster-Datenbank ist nicht m\u00F6glich."},
    {"NOT_SUPPORTED_DB",                     "Das Upgrade von {0} Datenbank zu Oracle Database 11g Release {1} wird von diesem Assistenten nicht unterst\u00FCtzt. " +
                                                        "Zuerst nehmen Sie ein Upgrade dieser Datenbank zu der n\u00E4chsten unterst\u00FCtzten Version f\u00FCr das Upgrade vor. " +
                                                        "Weitere Einzelheiten finden Sie im Oracle Database Upgrade Guide. Danach starten Sie diesen Assistenten neu."},
    {"SUPPORTED_DB_VERSIONS",                "Folgende Datenbankversionen werden f\u00FCr das Upgrade unterst\u00FCtzt {0}."},
    {"DB_VERSIONS_ORACLE",                   "Oracle{0} Release {1}"},
    {"DB_VERSIONS_ONWARD",                   "h\u00F6here Version"},
    {"DB_VERSIONS_AND",                      "und"},
    {"POST_MIG_SQL_LOCATION",                "F\u00FChren Sie die SQL-Befehle aus, die in der Log-Datei in {0} beschrieben werden, nachdem das Datenbank-Upgrade abgeschlossen ist. "},
    {"CANNOT_CREATE_POSTMIGSQL_LOG",         "Log-Datei f\u00FCr die SQL-Befehle nach dem Upgrade konnte nicht erstellt werden."},
    {"CANNOT_WRITE_TO_POSTMIGSQL_LOG",       "Meldung kann nicht in die SQL-Log-Datei \"{1}\" nach dem Upgrade geschrieben werden."},
    {"COMP_NOT_PRESENT",                     "Die Komponente \"{0}\" ist nicht bekannt. Stellen Sie sicher, dass die Komponente angegeben wird, bevor sie in der Upgrade-Konfigurationsdatei referenziert wird."},
    {"STEP_DIRECTIVE_ERROR",                 "Aufgrund des obigen Fehlers kann das Upgrade von Schritt \"{0}\" nicht fortgesetzt werden. M\u00F6chten Sie das Upgrade dieses Schritts \u00FCberspringen oder das Upgrade aller Komponenten abbrechen?"},
    {"INTERNAL_NOT_SUPPORTED",               "CONNECT INTERNAL wird nicht mehr unterst\u00FCtzt. Geben Sie einen Benutzernamen/ein Kennwort mit SYSDBA-Berechtigungen an."},
    {"MEP_FILE_DOESNOT_EXIST",               "MEP-Datei \"{0}\" ist nicht vorhanden."},
    {"GSD_NOT_RUNNING",                      "Fehler beim Starten der Ressource \"gsd\" auf Knoten: \"{0}\"."},
    {"LOCAL_GSD_NOT_RUNNING",                "Fehler beim Starten der Ressource \"gsd\" auf dem lokalen Knoten:\"{0}\"."},
    {"REMOTE_GSD_NOT_RUNNING",               "\"gsd-\"Daemon wird nicht auf dem Remote-Knoten \"{0}\" ausgef\u00FChrt. Starten Sie den Daemon auf Knoten \"{0}\", um den Vorgang fortzusetzen."},
    {"REMOTE_GSDS_NOT_RUNNING",              "\"gsd-\"Daemons werden nicht auf den Remote-Knoten \"{0}\" ausgef\u00FChrt. Starten Sie die Daemons auf Knoten \"{0}\", um den Vorgang fortzusetzen."},
    {"ALREADY_UPGRADED_DATABASE",            "Das Upgrade der Datenbank \"{0}\" auf die Oracle Real Application Clusters 11g-Konfiguration ist schon erfolgt."},
    {"INSTANCE_NOT_SPECIFIED",               "Lokaler Instance-Name f\u00FCr die Datenbank \"{0}\" ist nicht angegeben."},
    {"NO_SYS_FOR_REMOTE_CONNECT",            "Benutzer \"sys\" kann nicht f\u00FCr JDBC-Verbindung von Remote Instance benutzt werden."},
    {"INSUFFICIENT_VIPS_IN_OCR",              "Das Werkzeug konnte nicht gen\u00FCgend Virtuelle IP-Adressen zur Konfiguration von Datenbanken mit Real Application Clusters High Availability Extensions finden. F\u00FChren Sie das Werkzeug im GUI-Modus aus, um Virtuelle IP-Adressen einzugeben."},
    {"CANNOT_DETERMINE_OPERATION",           "Das Werkzeug hat ermittelt, dass einige der Datenbanken m\u00F6glicherweise die Real Application Clusters Guard-Konfiguration benutzen. " +
                                                        "F\u00FChren Sie das Werkzeug im GUI-Modus aus, um die Datenbanken richtig zur Benutzung von Real Application Clusters High Availability Extensions zu konfigurieren."},
    {"DATABASE_NOT_STARTED",                 "Datenbank \"{0}\" ist nicht hochgefahren. Starten Sie alle Instances der Datenbank, und klicken Sie auf OK, um fortzufahren."},
    {"NOT_A_SYSDBA_USER",                    "Benutzer \"{0}\" hat keine SYSDBA-Berechtigungen zur Anmeldung bei der Datenbank \"{1}\""},
    {"NOT_SUPPORTED_RAC_DB",                 "Das Erstellen der Konfiguration von Real Application Clusters High Availability Extensions der Oracle-Datenbank Release \"{0}\" wird nicht unterst\u00FCtzt. " +
                                                        "Nehmen Sie ein Upgrade der Datenbank auf \"{1}\" mit dem Assistenten f\u00FCr das Datenbank-Upgrade (DBUA) vor, bevor Sie die Konfiguration der RAC High Availability Extensions erstellen."},
    {"NOT_A_CLUSTER_DB",                     "Datenbank \"{0}\" ist keine Cluster-Datenbank. Pr\u00FCfen Sie die Datenbankkonfiguration."},
    {"NOT_ALL_INSTANCES_ACTIVE",             "Der Initialisierungsparameter \"{0}\" der Datenbank \"{1}\" ist auf \"{2}\" festgelegt. F\u00FCr die Datenbank sind jedoch im Augenblick nur \"{3}\" Instances aktiv. " +
                                                        "Wenn f\u00FCr die Datenbank mehr als \"{3}\" Instances konfiguriert sind, klicken Sie auf Abbruch und starten andere Instances, bevor Sie fortfahren. Sonst klicken Sie auf Weiter."},
    {"CHECK_IF_RACG1_DB",                    "Der Assistent konnte nicht bestimmen, ob die Datenbank \"{0}\" zur Benutzung einer Real Application Clusters Guard-Umgebung konfiguriert ist. Ist diese Datenbank zur Ausf\u00FChrung in einer RAC Guard-Umgebung konfiguriert?"},
    {"STOP_N_DELETE_PFS_PACKS",              "Melden Sie sich als \"{0}\" Benutzer in einem anderen Fenster an, stoppen Sie zuerst die PFS Packs der Datenbank \"{1}\" mit dem Befehl \"{2}\" und l\u00F6schen Sie dann die PFS Packs mit dem Befehl \"{3}\"."},
    {"DELETE_PFS_PACKS_ON_NT",               "Stoppen und l\u00F6schen Sie die PFS Packs der Datenbank \"{0}\", bevor Sie fortfahren"},
    {"RACG1_ENV_NOT_SPECIFIED",              "Real Application Clusters Guard-Umgebung f\u00FCr die Datenbank \"{0}\" ist nicht angegeben. Geben Sie die Werte an, die f\u00FCr die Umgebungsvariablen ORACLE_SERVICE und DB_NAME festgelegt wurden."},
    {"RACG1_PACKS_NOT_STARTED",              "Real Application Clusters Guard-Packs f\u00FCr die Datenbank \"{0}\" sind nicht gestartet. Starten Sie die PFS-Packs, um mit dem Erstellen der Konfiguration fortzufahren."},
    {"HA_DIR_CREATE_ERROR",                  "Verzeichnis \"{0}\" konnte nicht erstellt werden."},
    {"RESET_ACTIVE_INSTACE_COUNT",           "Der Initialisierungsparameter \"active_instance_count\" muss zur\u00FCckgesetzt werden, und die Datenbank muss neu gestartet werden, bevor sie benutzt wird. " +
                                                        "Melden Sie sich bei der lokalen Instance in einem anderen Fenster an, f\u00FChren Sie die folgenden SQL-Anweisungen aus, und starten Sie die Datenbank-Instances neu."},
    {"ERROR_CREATING_LISTENER",              "Netzwerk-Listener, der f\u00FCr die Konfigurationen von Real Application Clusters High Availability Extensions erforderlich ist, konnte auf dem Knoten \"{0}\" nicht erstellt werden."},
    {"ERROR_STARTING_LISTENER",              "{0}.\n Sie k\u00F6nnen die Ressourcen starten, die mit Listenern \"{1}\" auf Knoten \"{2}\" verkn\u00FCpft sind, um fortzufahren."},
    {"HALT_PFS_PACKS_FAILURE",               "RAC Guard PFS-Packs f\u00FCr die Datenbank \"{0}\" konnten nicht gestoppt und gel\u00F6scht werden. Weitere Einzelheiten finden Sie in den Log-Dateien."},
    {"ERROR_STOPPING_PFS_PACKS",             "Real Application Clusters Guard PFS-Packs konnten nicht gestoppt werden."},
    {"ERROR_DELETING_PFS_PACKS",             "Real Application Clusters Guard PFS-Packs konnten nicht gel\u00F6scht werden."},
    {"ERROR_ENABLING_IPADDRESS",             "IP-Adresse \"{0}\" auf Host \"{1}\" konnte nicht aktiviert werden."},
    {"IPADDRESS_NOT_ENABLED",                "IP-Adresse \"{0}\" auf Host \"{1}\" ist nicht aktiviert. Aktivieren Sie die IP-Adresse, indem Sie den Befehl \"{2}\" auf Knoten \"{1}\" ausf\u00FChren, und klicken Sie auf \"OK\"."},
    {"ERROR_CREATING_PFS_PACKS",             "Real Application Clusters Guard PFS-Packs konnten nicht erstellt werden."},
    {"ERROR_STARTING_RACG1_PACKS",           "Real Application Clusters Guard PFS-Packs konnten nicht gestartet werden."},
    {"ERROR_DISABLING_IPADDRESS",            "IP-Adresse \"{0}\" auf Host \"{1}\" konnte nicht deaktiviert werden."},
    {"IPADDRESS_NOT_DISABLED",               "IP-Adresse \"{0}\" auf Knoten \"{1}\" ist nicht deaktiviert. Deaktivieren Sie die IP-Adresse, indem Sie den Befehl \"{2}\" auf Knoten \"{1}\" ausf\u00FChren. Danach klicken Sie auf \"OK\", um fortzufahren."},
    {"BOUNCE_DATABASE_MSG",                  "Starten Sie die Datenbank vor der Benutzung neu."},
    {"SYSAUX_ALREADY_EXIST",                 "Die Datenbank, die ein Upgrade erfordert, verf\u00FCgt schon \u00FCber einen Tablespace SYSAUX. " +
                                                        "L\u00F6schen Sie diesen Tablespace, oder benennen Sie ihn um, um mit dem Upgrade fortzufahren."},
    {"SYSAUX_DATAFILE_ALREADY_EXIST",        "Die angegebene Datendatei ist schon vorhanden. Geben Sie einen anderen Dateinamen an, oder pr\u00FCfen Sie die Klausel \"Bestehenden Dateinamen verwenden\"."},
    {"SYSAUX_DATAFILE_ALREADY_PARTOF_DB",    "Die angegebene Datendatei ist schon Bestandteil der Datenbank. Sie wird von einem anderen Tablespace benutzt. Geben Sie einen anderen Dateinamen an."},
    {"INVALID_VALUE",                        "Geben Sie einen g\u00FCltigen Wert f\u00FCr {0} ein."},
    {"SPFILE_RECOMENDATION",                 "Oracle empfiehlt unbedingt, dass Sie ein Raw Device zur Speicherung von Initialisierungsparameterwerten verwenden"},
    {"NOT_A_RAW_DEVICE",                     "\"{0}\" ist kein Raw Device. Geben Sie ein g\u00FCltiges Raw Device an."},
    {"INSUFFICIENT_RAW_DEVICE_SIZE",         "Die Gr\u00F6\u00DFe von Raw Device \"{0}\" betr\u00E4gt \"{1}\". Geben Sie ein Raw Device mit einer Gr\u00F6\u00DFe von mindestens \"{2}\" ein."},
    {"NOT_A_CFS_FILE",                       "\"{0}\" wird nicht gemeinsam benutzt. Geben Sie einen g\u00FCltigen Namen f\u00FCr eine gemeinsam benutzte Datei ein."},
    {"COULD_NOT_DROP_REDOLOG",               "DBUA konnte die Redo Logs nicht l\u00F6schen. Melden Sie sich bei der Datenbank an, und l\u00F6schen Sie Redo Logs, die kleiner sind als 4 MB. Danach klicken Sie auf Weiter."},
    {"CAN_ADD_NEW_REDOLOGS",                 "Oracle Database erfordert, dass alle Redo Logs eine Gr\u00F6\u00DFe von jeweils 4 MB haben. " +
                                                        "Die folgenden Redo Logs erf\u00FCllen dieses Kriterium f\u00FCr die Mindestgr\u00F6\u00DFe nicht:\n" +
                                                        "{0}\n" +
                                                        "DBUA kann die aktuellen Redo Logs l\u00F6schen und neue Redo Logs hinzuf\u00FCgen. Klicken Sie auf \"JA\", um diese \u00C4nderung vorzunehmen, oder stellen Sie die erforderlichen Redo Logs bereit."},
    {"RESIZE_REDOLOGS_FOR_RAC",              "Oracle Database erfordert, dass alle Redo Logs eine Gr\u00F6\u00DFe von jeweils 4 MB haben. " +
                                                        "Die folgenden Redo Logs erf\u00FCllen dieses Kriterium f\u00FCr die Mindestgr\u00F6\u00DFe nicht:\n" +
                                                        "{0}\n" +
                                                        "L\u00F6schen und erstellen Sie die bestehenden Redo Logs mit einer Gr\u00F6\u00DFe von mindestens 4 MB neu."},
    {"RDBMS_UTILITY_NOT_PRESENT",            "Server-Dienstprogramm {0} nicht vorhanden. Wegen dieses Fehlers kann die Upgrade-Konfigurationsdatei nicht hochgeladen werden. \n" +
                                                        "Beheben Sie dieses Problem, und starten Sie den Vorgang neu."},
    {"INVALID_DEGREE_OF_PARALLELISM",        "Parallelit\u00e4tsgrad muss im Bereich von 1 bis {0} liegen. In der Online-Hilfe finden Sie weitere Informationen."},
    {"INSUFFICEINT_SPACE_FOR_FILES",         "Nicht gen\u00FCgend freier Plattenspeicher, um {0} zu erstellen. Stellen Sie den erforderlichen freien Platz auf der Platte bereit. \n" +
                                                        "Wenn Sie diese Warnung ignorieren, kann es sp\u00E4ter w\u00E4hrend des Upgrades zu Fehlern kommen."},
    {"RAC_SHUTDOWN_FAILED",                  "Die folgenden Cluster-Datenbank-Instances konnten nicht heruntergefahren werden:\"{0}\". " +
                                                        "Fahren Sie diese Instances manuell herunter, um mit dem Upgrade fortzufahren."},
    {"RAC_INSTANCES_ACTIVE",                 "Die folgenden Cluster-Datenbank-Instances sind noch aktiv:\"{0}\". " + 
                                                        "Fahren Sie diese Instances manuell herunter, um mit dem Upgrade fortzufahren."},
    {"RECOVERY_DEST_USAGE",                  "Zielverzeichnis f\u00FCr alle Recovery-Dateien"},
    {"RQD_OPTIONS_NOT_PROVIDED_FOR_COMMAND", "Nicht alle erforderlichen Optionen f\u00FCr EM-Backup-Job oder EM-Konfiguration angegeben."},
    {"REFER_MANUAL",                         "Weitere Einzelheiten finden Sie im Handbuch."},
    {"NCOMP_MISSING_JAVA_MESSG", "DBUA hat ermittelt, dass JAccelerator (NCOMP) nicht installiert ist. In dem Kapitel \u00FCber die nach der Installation auszuf\u00FChrenden Aufgaben im Oracle Database Installation Guide wird beschrieben, wie JAccelerator (NCOMP) installiert wird."},
    {"NCOMP_MISSING_ORD_MESSG", "DBUA hat ermittelt, dass Oracle Multimedia installiert ist. Stellen Sie sicher, dass Oracle Multimedia Image Accelerator ebenfalls installiert ist. In dem Kapitel \u00FCber die nach der Installation auszuf\u00FChrenden Aufgaben im Oracle Database Installation Guide wird beschrieben, wie Oracle Multmedia Image Accelerator installiert wird."},
    {"ORACLE_HOME_CMD_DESC",                 "Oracle-Standardverzeichnis der Datenbank angeben"},
    {"ORACLE_BASE_CMD_DESC",                 "Oracle Base der Datenbank angeben "},
    {"DIAG_DEST_CMD_DESC",                   "Datenbank-Diagnostic-Ziel angeben"},
    {"UPGRADE_FILE_NOT_VALID",               "Upgrade-Konfigurationsdatei \"{0}\" ist keine g\u00FCltige XML-Datei."},
    {"ARCHIVE_LOG_MODE_DESC",                "Schalten Sie die Archivierung und das Flashback Logging w\u00E4hrend der Dauer des Upgrades aus."},
    {"DB_NOT_OPEN",                          "Der Upgrade-Assistent konnte die Datenbank {0} nicht hochfahren. Das Oracle-Standardverzeichnis {1}, " +
                                                        "das aus der Datei {2} abgerufen wurde, wurde f\u00FCr die Anmeldung bei der Datenbank benutzt. " +
                                                        "Entweder kann die Datenbank nicht aus dem Oracle-Standardverzeichnis {1} gestartet werden " +
                                                        "oder die benutzte pfile {3} ist nicht korrekt. " +
                                                        "Beheben Sie den Fehler, und f\u00FChren Sie den Upgrade-Assistent erneut aus."},
    {"DBCONSOLE_STOP_FAILED",                "Der Upgrade-Assistent konnte Enterprise Manager DBConsole nicht herunterfahren. " +
                                                        "Stoppen Sie den DBConsole-Prozess f\u00FCr diese Datenbank, und klicken Sie dann auf WEITER."},
    {"STOP_DBCONSOLE_WARNING_OPS",           "Der Upgrade-Assistent konnte Enterprise Manager DBConsole nicht herunterfahren. " +
                                                        "Stoppen Sie alle DBConsole-Prozesse, einschlie\u00DFlich der Prozesse auf " +
                                                        "Remote-Knoten, f\u00FCr diese Cluster-Datenbank, und klicken Sie dann auf WEITER."},
    {"STOP_DBCONSOLE_WARNING_OPS_NT",        "Pr\u00FCfen Sie, ob alle DBConsole Services (OracleDBConsole<SID>), " +
                                                        "einschlie\u00DFlich der Services auf den Remote-Knoten, f\u00FCr diese " +
                                                        "Cluster-Datenbank gestoppt sind, und klicken Sie dann auf WEITER."},
    {"ORACLE_SERVICE_STOP_FAILED",           "Der Upgrade-Assistent konnte den Oracle Service f\u00FCr diese Datenbank nicht herunterfahren. " +
                                                        "Stoppen Sie den Oracle Service OracleService{0}, und klicken Sie dann auf WEITER."},
    {"ORACLE_ASM_SERVICE_STOP_FAILED",              "Der Upgrade-Assistent konnte den Oracle ASM Service nicht herunterfahren. " +
                                                        "Stoppen Sie den Oracle ASM Service OracleASMService{0}, und klicken Sie dann auf WEITER."},
    {"ORACLE_SERVICE_START_FAILED",          "Der Upgrade-Assistent konnte den Oracle Service f\u00FCr diese Datenbank nicht hochfahren. " +
                                                        "Starten Sie den Oracle Service OracleService{0}, und klicken Sie dann auf WEITER."},
    {"ORACLE_ASM_SERVICE_START_FAILED",             "Der Upgrade-Assistent konnte den Oracle ASM Service nicht hochfahren. " +
                                                        "Starten Sie den Oracle ASM Service OracleASMService{0}, und klicken Sie dann auf WEITER."},
    {"DB_USING_ASM_NOT_OPEN",                        "Die ASM Instance konnte nicht gestartet werden. " +
                                                        "Fahren Sie die ASM Instance und die ausgew\u00E4hlte Datenbank manuell hoch, um mit dem Upgrade fortzufahren."},
    {"DEGREE_OF_PARALLELISM_DESC",           "Geben Sie die Anzahl von CPUs an, die f\u00FCr die parallele Rekompilierung benutzt werden sollen."},
    {"UPGRADE_ASM_DESC",                     "Upgrade von ASM"},
    {"SYSAUX_DATAFILE_DESC_RAC",             "Geben Sie den vollst\u00e4ndigen Pfad des Raw Devices f\u00FCr das Erstellen des Tablespaces SYSAUX an. "},
    {"SYSAUX_DATAFILE_DESC",                 "Geben Sie den vollst\u00e4ndigen Pfad der Datendatei f\u00FCr das Erstellen des Tablespaces SYSAUX an. "},
    {"SYSAUX_DF_SIZE_DESC",                  "Geben Sie die Gr\u00F6\u00DFe der Datendatei f\u00FCr das Erstellen des Tablespaces SYSAUX an {500 M, 10 G}."},
    {"SYSAUX_DF_SIZE_NEXT_DESC",             "Geben Sie das n\u00e4chste Extent f\u00FCr die Datendatei an."},
    {"SYSAUX_DF_SIZE_MAX_DESC",              "Geben Sie die maximale Gr\u00f6\u00dfe der Datendatei an."},
    {"SYSAUX_FILE_NOT_SPECIFIED",            "Datei f\u00FCr Tablespace SYSAUX nicht angegeben."},
    {"COULD_NOT_PROCEED",                    "Wegen Fehlern konnte mit dem Upgrade nicht fortgefahren werden.\n" +
                                                        "Beheben Sie die Fehler, und starten Sie neu."},
    {"COULD_NOT_CONNECT",                    "Anmeldung bei der Datenbank mit den verf\u00FCgbaren OracleHome- und OracleSid-Parametern nicht m\u00F6glich."},
    {"DATABASE_NOT_AVAILABLE",               "Der Upgrade-Assistent konnte keine Abfrage auf der Datenbank {0} ausf\u00FChren. Das Oracle-Standardverzeichnis {1}, " +
                                                        "das aus Datei {2} abgerufen wurde, wurde zur Anmeldung bei der Datenbank benutzt. Entweder kann die Datenbank nicht aus dem Oracle-Standardverzeichnis {1} gestartet werden, " +
                                                        "oder sie befindet sich nicht im Status OPEN. Beheben Sie den Fehler, und f\u00FChren Sie den Upgrade-Assistenten erneut aus."},
    {"DATABASE_NOT_AVAILABLE_WINDOWS",       "Der Upgrade-Assistent konnte keine Abfrage auf der Datenbank {0} ausf\u00FChren. Das Oracle-Standardverzeichnis {1}, " +
                                                        "das aus der Windows-Registrierung abgerufen wurde, wurde zur Anmeldung bei der Datenbank benutzt. Entweder kann die Datenbank nicht aus dem Oracle-Standardverzeichnis {1} gestartet werden, " +
                                                        "oder sie befindet sich nicht im Status OPEN. Beheben Sie den Fehler, und f\u00FChren Sie den Upgrade-Assistenten erneut aus."},
    {"RDBMS_UPGRADE_SCRIPT_NOT_PRESENT",     "Upgrade von SQL-Skript nicht vorhanden. Wegen diesem Fehler, kann kein Upgrade der Datenbank vorgenommen werden. \n" +
                                                        "Beheben Sie das Problem, und starten Sie den Vorgang neu."},
    {"MIG_SID_ERROR",                        "Die Instance-Konfiguration konnte wegen folgendem Fehler nicht abgeschlossen werden:\n"},
    {"MIGRATE_ASM_OH_ERROR",                 "Das ASM Upgrade konnte nicht abgeschlossen werden: {0}"},
    {"USER_CHOICE",                          "M\u00F6chten Sie mit dem Upgrade fortfahren?"},
    {"UPGRADE_ASM_WITH_DATABASE",            "DBUA hat ermittelt, dass die Datenbank Automatic Storage Management (ASM) verwendet. M\u00F6chten Sie ein Upgrade von ASM zusammen mit der Datenbank vornehmen?"},
    {"UPGRADE_ASM_WITH_DATABASE_NOT_RECMND", "Hinweis: Wenn Sie ein Upgrade von ASM (Oracle-Standardverzeichnis: {0}) zusammen mit Datenbank " +
                                                        "(Oracle-Standardverzeichnis: {1}) vornehmen m\u00F6chten, werden ASM und Datenbank aus demselben " +
                                                        "Oracle-Standardverzeichnis {2} gestartet. Von dieser Konfiguration wird abgeraten. " +
                                                        "Oracle Corporation empfiehlt unbedingt, dass Sie das Upgrade von ASM in einem anderen " +
                                                        "Oracle-Standardverzeichnis, das f\u00FCr ASM dediziert ist, mit der " +
                                                        "DBUA-Option Upgrade von ASM vornehmen."},
    {"CSS_VERSION_INVALID",                  "Oracle Cluster Synchronization Service (CSS) wird aus einem fr\u00FCheren Release ausgef\u00FChrt. " +
                                                        "Das Upgrade von Datenbank oder ASM erfordert ein Upgrade von CSS auf die neueste Version."},
    {"ASM_NOT_RUNNING",                      "DBUA konnte sich nicht bei der ASM Instance anmelden. " +
                                                        "Fahren Sie die ASM Instance hoch, bevor Sie fortfahren,"},
    {"ASM_NOT_RUNNING_CONTINUE_UPGRADE",     "DBUA hat ermittelt, dass die Datenbank Automatic Storage Management (ASM) verwendet. " +
                                                        "DBUA konnte sich nicht bei der ASM Instance anmelden. " +
                                                        "In dieser Session kann kein Upgrade von ASM vorgenommen werden. " +
                                                        "M\u00F6chten Sie nur mit dem Upgrade der Datenbank fortfahren?"},
    {"ASM_NOT_RUNNING_REMOTE",               "Die ASM Instance konnte auf Knoten {0} nicht hochgefahren werden. Erstellen/konfigurieren Sie diese Instances neu, bevor Sie fortfahren."},
    {"ASM_NOT_RUNNING_REMOTE_CONTINUE_UPGRADE", "DBUA konnte sich bei der ASM Instance auf Knoten: {0} nicht anmelden. " +
                                                        "Das Upgrade von ASM wird in dieser Session nicht vorgenommen. " +
                                                        "M\u00F6chten Sie nur mit dem Upgrade der Datenbank fortfahren?"},
    {"LOCAL_ASM_SI",                         "Die ASM Instance, die auf dem lokalen Knoten konfiguriert ist, ist eine Single Instance ASM. " + 
                                                        "Um ein Upgrade dieser Instance vorzunehmen, konvertieren Sie sie zuerst zu RAC ASM."},
    {"DB_UPGRADE_LOCAL_ASM_RAC",             "DBUA hat ermittelt, dass die Datenbank Automatic Storage Management (ASM) verwendet. " + 
                                                        "Die ASM Instance, die auf dem lokalen Knoten konfiguriert ist, ist RAC ASM. " + 
                                                        "Sie k\u00F6nnen RAC ASM nicht mit der ausgew\u00E4hlten Single Instance-Datenbank upgraden. " + 
                                                        "M\u00F6chten Sie nur mit dem Upgrade der Datenbank fortfahren?\n\n" + 
                                                        "Hinweis: Oracle Corporation empfiehlt, dass Sie zuerst das Upgrade von " + 
                                                        "ASM mit der DBUA-Option \"Upgrade von ASM\" vornehmen."},
    {"DB_UPGRADE_ASM_NODES_SUPERSET",        "DBUA hat ermittelt, dass die Datenbank Automatic Storage Management (ASM) verwendet. " + 
                                                        "Sie k\u00F6nnen kein Upgrade von RAC-ASM auf diesem Cluster vornehmen, weil die Knoten, " + 
                                                        "auf denen RAC ASM aktuell konfiguriert ist, Knoten umfassen, auf denen " + 
                                                        "die ausgew\u00E4hlte Datenbank nicht konfiguriert ist. M\u00F6chten Sie nur mit dem " + 
                                                        "Upgrade der Datenbank fortfahren?\n\n" +
                                                        "Hinweis: Oracle Corporation empfiehlt, dass Sie zuerst das Upgrade von " +
                                                        "ASM mit der DBUA-Option \"Upgrade von ASM\" vornehmen."},
    {"NO_LOCAL_ASM_PRESENT",                 "DBUA hat ermittelt, dass auf dem lokalen Knoten keine ASM Instance konfiguriert ist, " +
                                                        "sondern dass andere RAC-ASM Instances vorhanden sind, die auf einem oder mehreren ausgew\u00E4hlten " +
                                                        "Remote-Knoten erstellt wurden. Um das Upgrade von ASM vorzunehmen, f\u00FChren Sie DBUA " +
                                                        "aus einem der folgenden Knoten aus, in denen ASM schon konfiguriert ist: {0}."},
    {"WELCOME_TO_10G_R2",                    "Das Vorhandensein dieser Datei weist darauf hin, dass die Datenbank mit den neuen Bin\u00E4rdateien des Oracle-Standardverzeichnisses ge\u00F6ffnet wurde."},
    {"ASM_VERSION_INVALID",                  "ASM in dem Oracle-Standardverzeichnis {0} hat schon die neueste Version. Ein Upgrade ist nicht erforderlich."},
    {"SHUTDOWN_DB_USING_ASM",                "Im Rahmen des Upgrades muss ASM neu gestartet werden. Nachfolgend werden die Datenbanken aufgef\u00FChrt, die ASM verwenden. " +
                                                        "Diese Datenbanken m\u00FCssen unbedingt heruntergefahren werden, bevor fortgefahren wird.\n\n{0}"},
    {"UPGRADE_INVALID_DB_BEFORE_ASM",        "Datenbank-Instances aus 10.1.0.2 ORACLE_HOMEs k\u00F6nnen keine 10.2 ASM Instances verwenden und k\u00F6nnen somit auf keine ASM-Dateien zugreifen. " +
                                                        "F\u00FCr die Software-Version f\u00FCr Datenbank-Instances, die dieses ASM verwenden, muss ein Upgrade auf 10.1.0.3 oder h\u00F6her vorgenommen werden, bevor ein Upgrade von ASM vorgenommen wird."},
    {"COMPONENT_SCRIPT_MISSING",             "F\u00FCr die folgenden Komponenten kann kein Upgrade vorgenommen werden, weil die entsprechenden Upgrade-Skripts fehlen."},
    {"COMPONENT_TOBE_SKIPPED",               "Wenn Sie diese Komponenten upgraden m\u00F6chten, m\u00FCssen Sie sie zuerst mit OUI installieren und dann den Upgrade-Assistenten erneut ausf\u00FChren."},
    {"COMPONENT_TOBE_SKIPPED_NOTE",          "Hinweis: Wenn Sie fortfahren, werden die obigen Komponenten nicht als Bestandteil des Upgrade-Prozesses betrachtet."},
    {"PRE_CHECK_FAILED_CANNOT_MIGRATE",      "Oracle Corporation empfiehlt unbedingt, dass die folgenden Probleme in der Datenbank \"{0}\" behoben werden, bevor Sie das Datenbank-Upgrade starten:"},
    {"UPGRADE_CONFIRM",                      "M\u00F6chten Sie mit dem Upgrade fortfahren?"},
    {"DIP_USER_PRESENT",                     "Der DIP-Benutzername ist nicht vereinbar mit einem obligatorischen Datenbankbenutzer mit demselben Namen. " +
                                                        "Um diesen Konflikt zu l\u00F6sen, l\u00F6schen Sie den Benutzer und erstellen ihn mit einem anderen Namen neu. " +
                                                        "Danach fahren Sie mit dem Upgrade fort. "},
    {"CLUSTER_DATABASE",                     "Der Parameter 'cluster_database' ist aktuell auf 'TRUE' festgelegt und muss auf 'FALSE' festgelegt werden, bevor das Upgrade ausgef\u00FChrt wird."},
    {"DBLINKS_WITH_PASSWORDS",               "Die Db-Links enthalten Kennw\u00F6rter. Diese Kennw\u00F6rter sind nach dem Upgrade ung\u00FCltig. \u00C4ndern Sie die Kennw\u00F6rter vor dem Upgrade."},
    {"CDC_CHANGE_SOURCE",                    "\u00C4ndern Sie die Quelle f\u00FCr CDC vor dem Upgrade. "},
    {"DESUPPORTED_CHARSET_AL24UTFFSS",       "Der AL24UTFFSS Unicode-Zeichensatz wird nicht mehr unterst\u00FCtzt. In Oracle Database Upgrade Guide wird beschrieben, wie das Upgrade der bestehenden Datenbank vorgenommen wird."},
    {"NCHAR_TYPE_NOT_SUPP",                  "Die Datenbank verwendet einen ung\u00FCltigen NCHAR-Typ. NCHAR-Datentypen (NCHAR, NVARCHAR2 und NCLOB) sind nur auf die Unicode-Zeichensatzcodierung (UTF8 und AL16UTF16) beschr\u00e4nkt. " +
                                                        "In Oracle Database Upgrade Guide wird beschrieben, wie NCHAR-Spalten in Benutzertabellen in einen der unterst\u00fctzten Typen ge\u00e4ndert werden."},
    {"WMSYS_REPLICATION_PRESENT",            "Eine wmsys.wm$replication_table ist in der Datenbank vorhanden. L\u00f6schen Sie die Replikationsstruktur, bevor Sie das Upgrade auf die neuere Version vornehmen. " +
                                                        "F\u00FChren Sie den folgenden Befehl aus: EXECUTE dbms_wm.DropReplicationSupport;"},
    {"CONNECT_ROLE_IN_USE",                  "Standardberechtigungen, die der Rolle CONNECT erteilt wurden, wurden aus Sicherheitsgr\u00fcnden reduziert. " +
                                                        "Deshalb haben Benutzer, denen die CONNECT-Rolle erteilt wurde, nur die \"CREATE SESSION\"-Berechtigung nach dem Upgrade. " +
                                                        "Wenn Sie sicherstellen m\u00f6chten, dass Benutzer keine Berechtigungen verlieren, die ihnen vorher \u00fcber die Connect-Rolle erteilt wurden, m\u00fcssen Sie diese nach dem Upgrade manuell erteilen."},
    {"INVALID_OBJECTS_EXIST",                "Der Upgrade-Assistent hat einige ung\u00fcltige Objekte in der Datenbank identifiziert. Notieren Sie sich diese Objekte, damit Sie sie am Ende des Upgrade-Prozesses mit der Liste mit ung\u00fcltigen Objekten vergleichen k\u00f6nnen."},
    {"SSL_USERS_EXIST",                      "Datenbank enth\u00e4lt global authentifizierte Benutzer. In Oracle Database Upgrade Guide wird beschrieben, wie ein Upgrade von SSL-Benutzern durchgef\u00fchrt wird."},
    {"WITH_TIME_ZONES_EXIST",                "Datenbank enth\u00e4lt TIMESTAMP WITH TIME ZONE-Datentypen, die von den aktualisierten Zeitzoneninformationen betroffen sind. Im Upgrade Guide wird beschrieben, wie betroffene Spalten identifiziert werden, bevor ein Upgrade der Datenbank durchgef\u00fchrt wird."},
    {"STALE_STATISTICS",                     "Datenbank enth\u00e4lt veraltete Optimizer-Statistiken. Im Upgrade Guide wird beschrieben, wie Statistiken vor dem Upgrade der Datenbank aktualisiert werden."},
    {"VERSION_MISMATCH",                     "Die Instance-Version stimmt nicht mit der Dictionary-Version \u00fcberein. Dies ist m\u00f6glich, wenn f\u00fcr die Datenbank kein Patch auf das Release vorgenommen wurde. F\u00fchren Sie catpatch.sql aus dem Quellverzeichnis OracleHome/rdbms/admin aus, bevor Sie den Upgrade-Prozess starten, um diesen Konflikt zu l\u00f6sen."},
    {"OCM_USER_PRESENT",                     "Der Benutzer \"ORACLE_OCM\" ist in der Datenbank vorhanden. Dies ist ein interner Account, der von dem Oracle Configuration Manger benutzt wird.  Oracle empfiehlt, dass dieser Benutzer vor dem Upgrade der Datenbank gel\u00f6scht wird."},
    {"INVALID_WARNING_ID",                   "Der Upgrade-Assistent konnte einige der Pr\u00fcfungen vor dem Upgrade nicht identifizieren. F\u00fchren Sie utlu111i.sql aus OracleHome/rdbms/admin von 11g aus, bevor Sie den Upgrade-Prozess starten, um diese Pr\u00fcfungen zu identifizieren."},
    {"PERCENT_PROGRESS",                     "{0} abgeschlossen \n"},
    {"EM_PRESENT",                           "Enterprise Manager Database Control Repository ist in der Datenbank vorhanden. Ein direktes Downgrade von Enterprise Manager Database Control wird nicht unterst\u00fctzt. In dem 11g Upgrade Guide wird beschrieben, wie die Enterprise Manager-Daten vor dem Upgrade gespeichert werden."},
    {"NACL_OBJECTS_EXIST",                   "Die Datenbank enth\u00e4lt Schemas mit Objekten, die von Netzwerk-Packages abh\u00e4ngig sind. In dem 11g Upgrade Guide wird beschrieben, wie Netzwerk-ACLs konfiguriert werden."},
    {"NO_PERMISSION_ORADIM",                 "Der Benutzer hat keine Berechtigung Windows-Dienste auf Knoten {0} auszuf\u00fchren."},
    {"NO_PERMISSION_ORATAB",                 "Der Benutzer hat keine Berechtigung die Datei Oratab auf Knoten {0} zu \u00e4ndern."},
    {"ENV_CHECKING_FAILED",                  "Die folgenden Pr\u00fcfungen auf Anforderungen waren nicht erfolgreich:\n{0}\n\n" +
                                                        "Diese Anforderungen m\u00fcssen erf\u00fcllt sein, bevor mit dem Upgrade fortgefahren werden kann. M\u00f6chten Sie fortfahren?"},
    {"POST_MIG_PFILE_ERROR",                 "Fehler beim Erstellen der Initialisierungsparameterdatei (pfile).\n "},    
    {"OCR_CONFIG_LOAD_FAILURE",              "Die OCR-Konfiguration f\u00FCr die Datenbank {0} konnte nicht geladen werden "},
    {"RAC_DB_START_ERROR",                   "Datenbank {0} konnte nicht gestartet werden:\n{1}"},
    {"MUTIPLE_SPFILES_USED_1",               "Die Datenbank {0} verwendet mehr als eine SPFile wie unten aufgef\u00fchrt. "+
                                                        "Es wird unbedingt empfohlen. dass Sie alle Instances so konfigurieren, dass nur eine SPFile in"+
                                                        " einem gemeinsamen Speicherort verwendet wird, bevor Sie fortfahren.\n{1}" },
    {"MUTIPLE_SPFILES_USED_2",               "Die Datenbank {0} benutzt mehr als eine SPFile ({1}). "+
                                                        "Es wird unbedingt empfohlen. dass Sie alle Instances so konfigurieren, dass nur eine SPFile in"+
                                                        " einem gemeinsamen Speicherort verwendet wird, bevor Sie fortfahren.\n "},
    {"LOCAL_SPFILE_USED",                    "Die Datenbank {0} benutzt eine LOCAL SPFile ({1}). "+
                                                        "Es wird unbedingt empfohlen, dass Sie die SPFile in"+
                                                        " einem SHARED-Speicherort konfigurieren, bevor Sie fortfahren. \n "},
    {"FAIL_START_RAC_UPGRADE",               "Die RAC-Datenbank konnte nicht exklusiv im UPGRADE-Modus gestartet werden. " +
                                                        "Der folgende Fehler ist aufgetreten:\n"},
    {"ERROR_VALIDATE_LISTENER",              "Netzwerk-Listener-Ressourcen, die f\u00FCr die Konfigurationen von Real Application Clusters High Availability Extensions " + 
                                                        "erforderlich sind, konnten auf dem Knoten \"{0}\" nicht abgerufen " +
                                                        "werden. F\u00FChren Sie zuerst NETCA aus, um die erforderlichen Listener-Ressourcen zu erstellen."},
    {"RAC_VERSION_NOT_SUPPORTED",            "Die RAC-Datenbank weist die Version {0} auf, die von DBUA nicht unterst\u00FCtzt wird."},
    {"RAC_OH_MISMATCH",                      "Das Oracle-Standardverzeichnis, das in OCR ({0}) konfiguriert ist, " +
                                                        "stimmt nicht mit dem Verzeichnis in der Oratab-Datei ({1}) f\u00FCr die " +
                                                        "RAC-Datenbank {2} \u00FCberein. L\u00F6sen Sie dieses Problem, bevor Sie fortfahren."},
    {"RUN_NETCA_PROMPT",                     "\n\n" +
                                                        "Oder soll DBUA NETCA ausf\u00FChren, um die Standard-Listener (LISTENER_<NODE>) " +
                                                        "zu dem neuen Oracle-Standardverzeichnis zu migrieren? \n\n" +
                                                        "Hinweis:\n1. Durch die Migration wird eine einzelne Nodeapp f\u00FCr die Listener" +
                                                        " sichergestellt. \n2. W\u00E4hrend der Migration sind die Listener vor\u00FCbergehend nicht verf\u00FCgbar."},
    {"MIGRATE_LISTENER_TITLE",               "Listener werden migriert..."},
    {"MIGRATE_LISTENER_TEXT",                "\n\nWarten Sie, bis NETCA die Listener migriert hat..."},
    {"MIGRATE_LISTENER_FAIL",                "NETCA war nicht erfolgreich und hat folgende Meldung ausgegeben:"},
    {"RESTORE_SID_FAIL",                     "Der Datenbankdienst konnte wegen folgendem Fehler nicht zur\u00FCckgeschrieben werden:\n"},
    {"RESTORE_SID_COMMAND",                  "M\u00F6glicherweise sind Anwendungen wie z.B. der Fensterbereich Dienste, der Registrierungseditor und der Performance Monitor ge\u00F6ffnet. Um dieses Problem zu umgehen, starten Sie den Rechner neu und erstellen den Oracle-Datenbankdienst manuell mit dem Dienstprogramm ORADIM. Folgende Befehle k\u00F6nnen zur Referenz benutzt werden:\n  "},
    {"SYS_DBA_USER_USAGE",                   "Benutzername mit SYSDBA-Berechtigungen"},
    {"SYS_DBA_PSWD_USAGE",                   "Kennwort f\u00FCr Benutzername sysDBAUserName"},
    {"RESTORE_REM_MESSG",                    "-- Dieses Skript ausf\u00FChren, um die Oracle-Datenbank-Instance {0} zur\u00FCckzuschreiben "},
    {"RESTORE_ECHO_MESSG1",                  "-- Datenbank aus dem neuen Oracle-Standardverzeichnis herunterfahren" },
    {"RESTORE_ECHO_MESSG2",                  "-- Datenbank aus dem neuen Oracle-Standardverzeichnis hochfahren" },
    {"RESTORE_ECHO_MESSG3",                  "-- Datendateien werden kopiert..." },
    {"RAC_INPLACE_NOT_SUPPORTED",            "Das interne Upgrade wird f\u00FCr die Cluster-Datenbank nicht unterst\u00FCtzt." },
    {"SELECT_A_DATABASE_MSG",                "W\u00E4hlen Sie eine Datenbank aus der Liste mit verf\u00FCgbaren Datenbanken." },
    {"INVALID_VALUE_FOR_COMMAND",            "\"{0}\" ist ein ung\u00FCltiger Wert f\u00FCr die Option \"{1}\"." },
    {"COULD_NOT_CONNECT_RERUN",              "\nDBUA geht davon aus, dass es sich um eine erneute Ausf\u00FChrung handelt und " +
                                                        "versucht, sich mit dem Oracle-Standardverzeichnis {0} bei der Datenbank anzumelden. Wenn Sie glauben, " +
                                                        "dass es sich nicht um eine erneute Ausf\u00FChrung handelt, entfernen Sie die nachfolgende Datei und " +
                                                        "rufen DBUA erneut auf.\n {1} "},
    {"INVALID_OBFUSCATED_PASSWORDS",         "Ung\u00fcltige Kennwortverschl\u00fcsselung."},
    {"RESTORE_RAC_RM_ORATAB_ENT_MSG",        "Entfernen Sie den Eintrag [ {0}:{1}:N ] aus der Datei [ {2} ] auf Knoten [ {3} ]." },
    {"RESTORE_RAC_ADD_ORATAB_ENT_MSG",       "F\u00fcgen Sie den Eintrag [ {0}:{1}:N ] in der Datei [ {2} ] auf Knoten [ {3} ] hinzu." },
    {"RESTORE_RAC_SHUTDOWN_DB_MSG",          "-- Datenbank aus dem neuen Oracle-Standardverzeichnis herunterfahren..." },
    {"RESTORE_RAC_START_DB_MSG",             "-- Datenbank aus dem alten Oracle-Standardverzeichnis hochfahren..." },
    {"RESTORE_RAC_MODIFY_CRS_MSG",           "-- CRS-Ressourcen der neuen Datenbank in alte Ressourcen \u00e4ndern ..." },
    {"RESTORE_RAC_DEL_CRS_MSG",              "-- CRS-Ressourcen der neuen Datenbank werden gel\u00F6scht..." },
    {"RESTORE_RAC_ADD_CRS_MSG",              "-- CRS-Ressourcen der alten Datenbank werden hinzugef\u00FCgt..." },
    {"CHANGE_RSC_NAME_MSG",                  "DBUA hat keine vorhandene CRS-Ressource mit db_unique_name ({0}) f\u00FCr die Cluster-Datenbank ermittelt. " +
                                                        "Es ist jedoch eine Cluster-Datenbankressource mit db_name ({1}) vorhanden. " + 
                                                        " Db_unique_name muss f\u00FCr das Benennen der Cluster-Datenbankressource benutzt " +
                                                        "werden. Soll DBUA die Ressource mit db_name l\u00F6schen und eine Ressource mit db_unique_name f\u00FCr die Datenbank erstellen? " },
    {"UNABLE_STOP_DB_TO_DEL",                "Datenbank konnte f\u00FCr L\u00F6schen nicht gestoppt werden." },
    {"LOCAL_RAC_SID_USAGE",                  "Die lokale SID der Cluster-Datenbank, wenn die Cluster-Datenbank nicht in OCR registriert ist." },
    {"RAC_SINGLE_UPGRADE_PROPMPT",           "Die Datenbank \"{0}\" verf\u00FCgt nicht \u00FCber die Cluster-Konfiguration und wird auch nicht in der Registrierung von Remote-Cluster-Knoten aufgef\u00FChrt. Soll der Assistent f\u00FCr das Datenbank-Ugrade ein Upgrade als Single Instance-Datenbank vornehmen?\n\nKlicken Sie auf Ja, um ein Upgrade als Single Instance-Datenbank vorzunehmen. Klicken Sie auf Nein, um ein Upgrade als Cluster-Datenbank vorzunehmen."},
    {"UPGRADE_AS_SINGLE_DB_MSG",             "DBUA nimmt standardm\u00e4\u00dfig ein Upgrade als Single Instance-Datenbank vor."},
    {"INSUFFICIENT_UPGRADE_SPACE",           "Es steht nicht gen\u00FCgend freier Speicherplatz f\u00FCr das Upgrade zur Verf\u00FCgung. Sie ben\u00F6tigen mindestens {0} MB, um das Upgrade erfolgreich durchzuf\u00FChren. Geben Sie den erforderlichen Speicherplatz frei."},
    {"RESTORE_ERROR_FILE",                   "Fehler beim Zur\u00fcckschreiben der Datenbank. Weitere Einzelheiten finden Sie in der Fehlerdatei \"{0}\"."},    
    {"ORA_BASE_DOES_NOT_EXIST",             "Oracle Base-Verzeichnis ist nicht vorhanden oder schreibgesch\u00fctzt. Erstellen Sie das Verzeichnis, und versehen Sie es mit Schreibzugriff, um fortzufahren."},
    {"DIAG_DEST_DOES_NOT_EXIST",             "Diagnostic-Zielverzeichnis ist nicht vorhanden oder schreibgesch\u00fctzt. Erstellen Sie das Verzeichnis, und versehen Sie es mit Schreibzugriff, um fortzufahren."},
    {"ORA_BASE_IS_NOT_WRITABLE",             "Oracle Base-Verzeichnis ist nicht vorhanden oder ist auf allen Knoten schreibgesch\u00fctzt. Erstellen Sie das Verzeichnis, und versehen Sie es auf allen Knoten mit Schreibzugriff, um fortzufahren."},    
    {"RENAME_DATABASE_DESC",                 "Datenbank und Systembezeichner umbenennen"},
    {"NEW_GLOBAL_DB_NAME_DESC",              "Neuen globalen Datenbanknamen angeben"},
    {"NEW_SID_DESC",                         "Neuen Systembezeichner angeben"},
    {"GENERATE_MAP_FILE_DESC",               "Nur Datenbank-Map-Datei in Log-Speicherort generieren, dann DBUA beenden"},
    {"USE_ASM_DESC",                         "Automatic Storage Management verwenden"},
    {"COMMON_FILE_LOCATION_DESC",            "Gemeinsamen Speicherort zur Speicherung von Datenbankdateien angeben"},
    {"OMF_FILE_LOCATION_DESC",               "Datenbankbereich f\u00fcr Oracle Managed Files angeben"},
    {"MAP_FILE_LOCATION_DESC",               "Vollst\u00e4ndigen Namen der Map-Datei angeben, um Datenbankdateien zuzuordnen"},
    {"NEW_RECOVERY_AREA_DESC",               "Recovery-Bereich f\u00FCr verschobene Datenbank angeben"},
    {"NEW_RECOVERY_AREA_SIZE_DESC",          "Gr\u00F6\u00DFe des Recovery-Bereichs (MB) f\u00FCr verschobene Datenbank angeben"},
    {"APEX_ADMIN_PASSWORD_DESC",             "Kennwort f\u00FCr Application Express Administrator angeben"},
    {"INVALID_PATH_NAME",                    "Der angegebene Wert {0} ist ung\u00FCltig."}, 
    {"NO_WRITE_PERMISSION",                  "Der Benutzer hat keine Schreibberechtigung f\u00FCr das angegebene Verzeichnis oder die Datei {0}."},
    {"NO_READ_PERMISSION",                   "Der Benutzer hat keine Leseberechtigung f\u00FCr die angegebene Datei {0}."},
    {"DISKGROUP_NOT_EXIST",                  "Die angegebene Plattengruppe {0} ist nicht vorhanden."},
    {"LISTENER_NOT_RUNNING",                 "F\u00FCr die Konfiguration der Datenbank mit Database oder Grid Control muss mindestens ein Listener gestartet sein. Aktuell sind keine Listener gestartet.\n"+
                                                        "Soll DBUA einen Listener starten und mit dem Upgrade der Datenbank und der Konfiguration fortfahren?"},
    {"MAPFILE_INVALID",                      "Die angegebene Map-Datei konnte nicht zugeordnet werden. Die Map-Datei muss der Datenbank entsprechen, f\u00FCr die ein Upgrade erfolgen soll, "+
                                                        "und muss dasselbe Format haben, wie von DBUA generiert."},
    {"RECOVERY_AREA_NEEDED_FOR_BACKUP",      "Um automatische t\u00e4gliche Backups Ihrer Datenbank zu aktivieren, m\u00FCssen Sie einen Flash Recovery-Bereich angeben."},
    {"SPACE_FOR_UPGRADE",                    "Ein detaillierter Bericht \u00FCber die Speicherplatzanalyse wurden in die Datei geschrieben:\n{0}\n"},
    {"SPACE_FOR_UPGRADE_SUMM",               "Als N\u00e4chstes folgt die Zusammenfassung der Speicherplatznutzung:"},
    {"SPACE_FOR_UPGRADE_REQD",               "Als N\u00e4chstes folgt die Zusammenfassung der Plattenspeicherplatznutzung:"},
    {"SPACE_USAGE_MSG_FOR_PATH",             "\tUrsache der Speicherplatznutzung: \"{0}\"\n\tVerzeichnis: \"{1}\"\n\tErforderlicher Speicherplatz: {2} MB\n\n"},
    {"SPACE_USAGE_MSG_FOR_DISK",             "\tMount Point: \"{0}\"\n\tErforderlicher Speicherplatz: {1} MB\n\tFreier Speicherplatz: {2} MB\n\n"},
    {"SPACE_BACKUP_REASON",                  "Speicherort f\u00FCr Backup"},
    {"SPACE_UPGRADE_REASON",                 "Datendateispeicherplatz f\u00FCr Upgrade"},
    {"SPACE_SYSAUX_REASON",                  "Speicherort der Sysaux-Datendatei"},
    {"SPACE_LOGFILE_REASON",                 "Speicherort der Log-Datei"},
    {"DV_ENABLED_ERROR",                     "Data Vault-Option ist in Oracle-Standardverzeichnis aktiviert: \"{0}\". Diese Option muss vor dem Upgrade deaktiviert werden."},
    {"AUTOEXTEND_FILES_DESC",                "Automatische Erweiterung von Datenbankdateien w\u00e4hrend des Upgrades. Datendateien werden nach dem Upgrade mit den Originaleinstellungen f\u00fcr die automatische Erweiterung wiederhergestellt."},
  };
}
