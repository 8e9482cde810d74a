/*
 * Supplies the German display text for a tool that captures database dictionary baselines,
 * compares them, and shows the results: wizard pages, confirmations, errors, and labels for object
 * attributes. All of the text sits in one static two-column table of key and translation, and
 * getContents returns that table. ListResourceBundle reads the table on the first lookup and then
 * answers each getString or getObject call from its own map. ResourceBundle.getBundle picks this
 * class for German locales because of the "_de" suffix on the class name. Any key not found here
 * falls through to a parent bundle with the same base name, if one exists.
 */
package oracle.sysman.db.rsc.cm;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the table is the only thing a subclass has to provide; lookup,
 * caching and the key set all come from the superclass. The class must stay public and keep a
 * public no-argument constructor (here the implicit one), because ResourceBundle.getBundle loads
 * the bundle by its class name and creates the instance by reflection. If a key is missing both
 * here and in every parent bundle, getString throws MissingResourceException rather than returning
 * null.
 */
public class ChangeMgrCommonMsg_de extends ListResourceBundle {
  
  /**
   * Called by ListResourceBundle when it first needs its lookup map. Each row is read with row[0]
   * as the key, cast to String, and row[1] as the value. A null key or value therefore fails with
   * NullPointerException at that point, and a non-String key fails with ClassCastException. If two
   * rows share a key, the row that comes later in the table replaces the earlier one in the map.
   * Getting a message then has two steps: look up the key, then substitute any {n} arguments.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy. Every call, and every instance of
    // this class, sees the same row objects. Changing a row after the superclass has built its map
    // has no effect on lookups already cached in that map.
    return contents;
  }  
  
  /**
   * Each inner array is exactly one {key, German text} pair. The keys are the identifiers that
   * callers pass to getString, so renaming a key here breaks every caller that still uses the old
   * name. Texts that contain {0} or {1} are patterns whose positional arguments the caller
   * supplies. For example, formatting "CONFIRM_DELETE" with the arguments "Baseline" and
   * "EmployeeDB" through java.text.MessageFormat produces "Möchten Sie Baseline EmployeeDB und
   * alle zugehörigen Versionen löschen?". MessageFormat treats a single apostrophe as a quote
   * character, so apostrophes in a pattern that is passed through it are not shown literally. The
   * block of data type names near the end maps each key to the same text on purpose, as its own
   * comment says, so those SQL type names appear unchanged in the German interface. The "_TIP"
   * keys hold hover text for the option with the same name without the suffix, such as
   * "IGNORE_PHYSICAL".
   */
  static final Object[][] contents =
    {
    {"NAME","Name"},
    
    {"OWNER","Eigentümer"},
    {"DATABASE","Quelldatenbank"},
    {"CREATE_LIKE","Ähnliche erstellen"},
    {"EDIT_SCHEDULE","Ausführungsplan bearbeiten"},
    {"REPEAT_NOW","Jetzt wiederholen"},
    {"SHOW_VERSIONS","Versionen anzeigen"},
    {"GENERATE_DDL","DDL generieren"},
	{"RECAPTURE_NOW","Jetzt neu erfassen"},
    {"BASELINES","Baselines"},
    {"COMPARISONS","Vergleiche"},
    {"BASELINE","Baseline: {0}"},
    {"COMPARISON","Vergleich: {0}"},
    {"GENERATE_OBJECT_DDL","DDL generieren: {0}"},
    {"BASELINE_NFMT","Baseline"},
    {"BASELINE_LOWER","Baseline"},
    {"COMPARISON_NFMT","Vergleich"},
    {"COMPARISON_LOWER","Vergleich"},
    {"METADATA","Dictionary"},
    {"METADATA_BASELINES","Dictionary Baselines"},
    {"METADATA_COMPARISONS","Dictionary-Vergleiche"},
    {"OBJ_SELECTION_METHOD","Objektauswahlmethode"},
    {"METADATA_BASELINE_INSTRUCTION","Eine Dictionary-Baseline enthält die Definitionen einer Datenbank (oder einer Teilmenge einer Datenbank), die zu einem bestimmten Zeitpunkt erfasst wurden."},
    {"METADATA_COMPARISON_INSTRUCTION","Ein Dictionary-Vergleich enthält die Ergebnisse des Vergleichs der Definitionen von Datenbankobjekten zu einem bestimmten Zeitpunkt. Vergleichsquellen können zwei Datenbanken, zwei Baselines oder eine Datenbank und eine Baseline sein.  "},
    {"CAPTURE_OBJECTS_INSTRUCTION","Geben Sie an, welche Datenbankobjekte erfasst werden sollen."},
    {"COMPARE_OBJECTS_INSTRUCTION","Geben Sie an, welche Datenbankobjekte verglichen werden sollen."},
    {"VERSIONS","Versionen"},
    {"LEFT_TYPE","Linker Typ"},
    {"LEFT_NAME","Linker Name"},
    {"LEFT_ID","Linke ID"},
    {"LEFT_VERSION","Linke Version"},
    {"RIGHT_TYPE","Rechter Typ"},
    {"RIGHT_NAME","Rechter Name"},
    {"RIGHT_ID","Rechte ID"},
    {"RIGHT_VERSION","Rechte Version"},
    {"DESCRIPTION","Beschreibung"},
    {"MOST_RECENT_VERSION","Neueste Version"},
    
    //tab header
    {"BASELINE_GUID","Baseline-ID"},    
    {"COMPARISON_GUID","Vergleichs-ID"},
    {"SS_GUID","Geltungsbereichsspezifikation-ID"},    
    {"LATESTVNUM","Neueste Versionsnummer"},
    {"TIMEZONE_REGION","Zeitzonenregion"},    
    {"SCOPE_SPECIFICATION","Geltungsbereichsspezifikation"},    
    {"CREATION_DATE","Erstellungsdatum"},    
    {"VERSION","Version"},    
    {"GRANTS_FOR_USERS_ROLES","Berechtigungserteilungen für Benutzer und Rollen"},
    
    // wizard intro page
    {"OVERVIEW","Überblick"},
    {"OVERVIEW_MSG1","Mit \"Dictionary-Baseline erstellen\" wird die Definition von Datenbankobjekten zu einem bestimmten Zeitpunkt erfasst. Erfasste Baselines können angezeigt oder für Vergleiche benutzt werden. Mit dem Schritt Objekte können Sie einmal definieren, was erfasst werden soll, und später erneut erfassen."},
    
    // wizard sidebar header
    {"SOURCE","Quelle"},
    {"OBJECTS","Objekte"},
    {"JOB_OPTIONS","Job-Optionen"},
    {"REVIEW","Überprüfen"},
    {"CAPTURE_SELECT_SOURCE","Dictionary-Baseline erstellen: Quelle"},
    {"CAPTURE_OBJECTS","Dictionary-Baseline erstellen: Objekte"},
    {"CAPTURE_JOB_OPTIONS","Dictionary-Baseline erstellen: Job-Optionen"},
    {"CAPTURE_REVIEW","Dictionary-Baseline erstellen: Überprüfen"},
   
    // select source page
    {"BASELINE_NAME","Baseline-Name"},
    {"CLICK_TO_SELECT_DATABASE","Klicken Sie hier, um eine Datenbank auszuwählen."},
        
    // metadata objects page
    {"GRANTS","Berechtigungen"},
    {"NON_SCHEMA_OBJECTS","Nicht-Schemaobjekte"},
    {"NON_SCHEMA_OBJECT_TYPES","Nicht-Schemaobjekttypen"},
    {"SCHEMA_OBJECTS","Schemaobjekte"},
    
    // metadata objects page, instructions
    {"SELECT_SCHEMA_OBJECTS","Schemaobjekte auswählen"},
    {"INCLUDE_SCHEMAS","Wählen Sie Objekttypen und die aufzunehmenden Schemata"},
    {"INCLUDE_OBJECTS","Wählen Sie einzelne Objekte aus einem beliebigen Schema"},
    {"EXCLUDE_SCHEMAS","Wählen Sie Objekttypen, die aufgenommen und Schemata, die ausgeschlossen werden sollen."},

    {"OBJECTS_ADD_EXCLUDE_SCHEMAS","Wählen Sie die Schemata aus, die Sie ausschließen möchten:"}, 
    {"SELECT_OBJ_FROM_LEFT","Wählen Sie Objekte aus der linken Quelle. Die ausgewählten Objekte werden mit Objekten mit demselben Namen in der rechten Quelle verglichen."},
    {"SCHEMAS_TO_INCLUDE","Aufzunehmende Schemata"},
    {"SCHEMAS_TO_EXCLUDE","Auszuschließende Schemata"},
    {"OBJECTS_TO_INCLUDE","Aufzunehmende Objekte"},    
    {"NO_ITEMS_SELECTED","Keine Elemente ausgewählt"},
    {"NO_OBJECTS_SELECTED","Keine Objekte ausgewählt "},
    {"NO_SCHEMAS_SELECTED","Keine Schemata ausgewählt"},
    {"REMOVE","Entfernen"},    
    {"FINISH","Fertig"},

    {"YES","Ja"},
    {"NO","Nein"},    
    {"OBJECTS_ADD","Objekte: Hinzufügen"},
    {"OBJECTS_ADD_SCHEMA","Objekte: Schemata hinzufügen"},   
    
    // database credentials
    {"DATABASE_CREDENTIALS","Datenbank-ID-Daten"},
    {"LEFT_DB_CREDS","Linke Datenbank-ID-Daten"},
    {"RIGHT_DB_CREDS","Rechte Datenbank-ID-Daten"},
    {"CREDENTIAL_TYPE","ID-Daten-Typ"},
    {"PREFERRED","Bevorzugte ID-Daten verwenden"},
    {"OVERRIDE","Bevorzugte ID-Daten außer Kraft setzen"},
    {"NORMAL","Normal"},
    {"PRIVILEGED","Privilegiert"},
    {"USERNAME","Benutzername"},
    {"PASSWORD","Kennwort"},
    {"ROLE","Rolle"},
    {"SYSDBA","SYSDBA"},

    // immediate operation confirmation
    {"CONFIRMATION","Bestätigung"},
    {"CONFIRM_INSTRUCTION","Dieser Vorgang wird zur sofortigen Ausführung geplant."},    
    {"CONFIRM_RECAPTURE","Möchten Sie wirklich eine neue Version für die folgende Baseline erfassen?"},
    {"CONFIRM_REPEAT","Möchten Sie wirklich eine neue Version für den folgenden Vergleich erfassen?"},
    {"USE_EDIT_COMPARE","Verwenden Sie \"Job-Optionen bearbeiten\", um einen geplanten und keinen sofortigen Vergleichen-Job weiterzuleiten oder Änderungen an ID-Daten zu speichern."},  
 
    // immediate operation errors
    {"RECAPTURE_ERROR","Fehler beim erneuten Erfassen"},
    {"RECAPTURE_ERROR_DETAIL","Bei der Weiterleitung des Capture-Jobs ist ein Fehler aufgetreten. Die neue Baseline-Version wurde nicht erstellt. Prüfen Sie das Trace Log auf Details, und wiederholen Sie den Versuch."}, 
    {"REPEAT_ERROR","Fehler bei Wiederholung des Vergleichs"},
    {"REPEAT_ERROR_DETAIL","Bei der Weiterleitung des Vergleichen-Jobs ist ein Fehler aufgetreten. Die neue Vergleichsversion wurde nicht erstellt. Prüfen Sie das Trace Log auf weitere Einzelheiten, und wiederholen Sie den Versuch."},
    {"CAPTURE_JOB_ERROR","Fehler beim Weiterleiten von Capture-Job"},
    {"CAPTURE_JOB_ERROR_DETAIL","Bei der Weiterleitung des Capture-Jobs ist ein Fehler aufgetreten. Die erste Baseline-Version wird nicht erstellt. Prüfen Sie das Trace Log auf weitere Einzelheiten, und wiederholen Sie die erneute Erfassung."},
    {"SUBMIT_JOB_SUCC","Weiterleiten-Job erfolgreich"},
    {"SUBMIT_JOB_SUCC_DETAIL","Der Job wurde erfolgreich weitergeleitet. Klicken Sie auf den Link, um den Job-Status anzuzeigen."},
    {"VIEW_JOB_DETAILS","Job-Details anzeigen"},
    
    // capture source page  
    {"MUST_BE_9I_LATER","Muss Version 9i oder höher sein."},

    // edit_schedule page    
    {"EDIT_JOB_OPTIONS","Job-Optionen bearbeiten"},
    {"EDIT_INSTRUCTION_SCHEDULE_NEW","Es sind keine geplanten oder sich wiederholenden Ausführungen vorhanden. Dieser Vorgang erstellt einen neuen Job. Geben Sie neue ID-Daten und einen Ausführungsplan an."},
    {"EDIT_INSTRUCTION_EXISTING","Es sind noch geplante oder sich wiederholende Ausführungen vorhanden. Dieser Vorgang überschreibt deren Einstellungen. Geben Sie neue ID-Daten und einen neuen Ausführungsplan an."},
    {"EDIT_SCHEDULE_NEW_ERROR","Fehler beim Weiterleiten eines Jobs"},
    {"EDIT_SCHEDULE_NEW_ERROR_DETAIL","Bei der Weiterleitung eines Jobs ist ein Fehler aufgetreten. Prüfen Sie das Trace Log auf weitere Einzelheiten, und wiederholen Sie den Versuch."},    
    {"EDIT_EXISTING_ERROR","Fehler beim Bearbeiten des Jobs"},
    {"EDIT_EXISTING_ERROR_DETAIL","Beim Bearbeiten des Jobs ist ein Fehler aufgetreten. Prüfen Sie das Trace Log auf weitere Einzelheiten, und wiederholen Sie den Versuch."},
    
    // version display page
    {"UNAVAILABLE","Nicht verfügbar"},
    {"VERSION_LINK_INSTR","Klicken Sie auf den Link, um den Inhalt in dieser Version anzuzeigen"},
    {"JOB_NAME","Job-Name"},    
    {"JOB_STATUS","Job-Status"},
    {"STATUS","Status"},
    {"STATUS_CODE","Statuscode"},
    {"EXECUTION_ID","Ausführungs-ID"},
    {"VERSION_ERROR","Fehler bei Versionsvorgang"},
    {"VERSION_ERROR_RUNNING_DDL","Die DDL wird für diese Version generiert. Sie können sie nicht bearbeiten. Wiederholen Sie den Versuch später."},        
    {"VERSION_ERROR_RUNNING_JOB","Mit dieser Version wird gerade ein Job ausgeführt. Sie können sie nicht bearbeiten. Wiederholen Sie den Versuch später, oder stoppen Sie zuerst die Ausführung des Jobs."},
    {"VERSION_ERROR_PROBLEM_JOB","Bei der Ausführung des Jobs ist es zu Problemen gekommen. Die Version ist ungültig. Sie können den Vorgang nicht mit einer ungültigen Version ausführen."},
    
    // DDL page
    {"GENERATED","Generiert"},
    {"NOT_GENERATED","Nicht generiert"},
    {"BEING_GENERATED","Wird generiert"},
    {"DDL","DDL"},
    {"DDL_STATUS","DDL-Status"},
    {"SAVE_TO_FILE","In Datei speichern"},
    {"DROP_DDL","DDL löschen"},
    
    {"ONLY_SIZE_DDL_DISPLAYED","Zeigt die ersten 100.000 Byte der DDL an."},
    
    // popup pages
    {"CONFIRM_GENERATE","DDL-Bestätigung generieren"},
    {"CONFIRM_DROPDDL","DDL-Bestätigung löschen"},
    {"CONFIRM_GENERATE_MAIN","DDL generieren wurde erfolgreich weitergeleitet. Der Vorgang könnte etwas länger dauern, wenn die Baseline-Version eine große Anzahl von Objekten enthält."},
    {"CONFIRM_DROPDDL_MAIN","DDL wurde erfolgreich gelöscht"},
    {"ERROR_GENERATE_DDL","Fehler bei DDL generieren"},
    {"ERROR_DROPDDL","DDL-Fehler löschen"},
    {"ERROR_OPERATION","Fehler bei Vorgang"},
    {"ERROR_OPERATION_MAIN","Während dieses Vorgangs ist eine Exception aufgetreten. Prüfen Sie das Log auf weitere Einzelheiten."},   
    {"ERROR_GENERATE_DDL_ALREADY","Die DDL wurde schon generiert. Wenn Sie DDL erneut generieren möchten, klicken Sie auf den DDL-Link und löschen DDL zuerst."},  
    {"ERROR_GENERATE_DDL_RUNNING","DDL generieren wird schon für diese Version ausgeführt."},
    {"ERROR_DETERMINE_STATUS","Beim Abrufen kritischer Informationen ist ein Fehler aufgetreten. Prüfen Sie das Log auf weitere Einzelheiten, oder wiederholen Sie den Versuch später."},
    {"ERROR_RUNNING_JOB","Mit der letzten Version wird gerade ein Job ausgeführt. Mit diesem Job kann kein Vorgang ausgeführt werden. Wiederholen Sie den Versuch später, oder stoppen Sie zuerst die Ausführung des Jobs."},
    
    // generic capture or compare options
    {"USE_EDIT_CAPTURE","Verwenden Sie \"Job-Optionen bearbeiten\", um einen geplanten anstelle eines sofortigen Capture-Jobs weiterzuleiten oder Änderungen an ID-Daten zu speichern. "},
    {"DATABASE_TYPE","Datenbank"},
    {"COMPARE_JOB_ERROR","Fehler bei Vergleichen-Job weiterleiten"},
    {"COMPARE_JOB_ERROR_DETAIL","Beim Weiterleiten des Vergleichen-Jobs ist ein Fehler aufgetreten. Die erste Vergleichsversion wird nicht erstellt. Prüfen Sie das Trace Log auf weitere Einzelheiten, und versuchen Sie \"Jetzt wiederholen\"."},
    {"NO_OBJECTS_IN_BASELINE","In der Baseline sind keine Objekte vorhanden."},
    {"CONFIRM_DELETE","Möchten Sie {0} {1} und alle zugehörigen Versionen löschen?"},
    {"CONFIRM_DELETE_VERSION","Möchten Sie diese {0} Version,wirklich löschen: {1}?"},
    {"CONFIRM_DELETE_DDL","Möchten Sie die DDL dieser {0} Version wirklich löschen: {1}?"},
    {"DELETE_SUCCESSFUL","{0} {1} wurde erfolgreich gelöscht."},
    {"DROP_DDL_SUCCESSFUL","Die DDL von {0} {1} wurde erfolgreich gelöscht."},   
     
    // intro page    
    {"COMPARE_OVERVIEW_MSG1","Mit \"Dictionary-Vergleich erstellen\" werden die Definitionen von Datenbankobjekten verglichen. Sie können Datenbank mit Datenbank, Baseline mit Baseline oder Datenbank mit Baseline vergleichen. Sie können die zu vergleichenden Objekte einmal mit dem Schritt Objekte definieren und Vergleiche später wiederholen."},
    {"OPTIONS","Optionen"},
    {"MAP_SCHEMAS","Schemata zuordnen"},
    
    // sidebar header
    {"COMPARE_SELECT_LEFT","Dictionary-Vergleich erstellen: Linke Quelle"},
    {"COMPARE_SELECT_RIGHT","Dictionary-Vergleich erstellen: Rechte Quelle"},
    {"COMPARE_OBJECTS","Dictionary-Vergleich erstellen: Objekte"},
    {"COMPARE_OPTIONS","Dictionary-Vergleich erstellen: Optionen"},
    {"COMPARE_JOB_OPTIONS","Dictionary-Vergleich erstellen: Job-Optionen"},
    {"COMPARE_REVIEW","Dictionary-Vergleich erstellen: Überprüfen"},
    {"OBJECTS_MAP_SCHEMAS","Objekte: Schemata zuordnen"},    
    
    // select compare sources
    {"CLICK_TO_SELECT_BASELINE","Klicken Sie hier, um eine Baseline auszuwählen."},
    {"CLICK_TO_SELECT_SCHEMA","Klicken Sie hier, um ein Schema auszuwählen."},
    {"COMPARISON_NAME","Vergleichsname"},
    {"SPECIFY_LEFT_SOURCE","Geben Sie eine Quelle auf der linken Seite des Vergleichs an."},
    {"SPECIFY_RIGHT_SOURCE","Geben Sie eine Quelle auf der rechten Seite des Vergleichs an."},
    {"RUNNING_INSTANCE","Datenbank-Instance"},
    {"SAVED_BASELINE_VERSION","Baseline-Version"},
    {"SAVED_BASELINE_VERSION_TIP","Geben Sie eine gültige Baseline-Version an. Beispiel: EmployeeDB[2]"},
    {"CAPTURE_FIRST_BEFORE_COMPARE","Erst Erfassen vor Vergleichen"}, 
    {"CAPTURE_FIRST_LEFT","Erst für linke Quelle erfassen"},
    {"CAPTURE_FIRST_RIGHT","Erst für rechte Quelle erfassen"},
    
    // error messages
    {"EXAMINE_ERRORS_MAIN","Überprüfen und korrigieren Sie die folgenden Fehler. Danach wiederholen Sie den Vorgang:"},    
    {"ERR_UNIQUE_NAME","Der Name ist ungültig oder wird schon benutzt. Geben Sie einen eindeutigen Namen an."},
    {"ERR_SOURCE_DB","Die Quelldatenbank ist entweder ungültig oder Sie haben keine ausreichenden Berechtigungen für die Datenbank. Geben Sie eine gültige Quelldatenbank an."},
    {"ERR_SOURCE_BL","Die Quell-Baseline-Version ist entweder ungültig oder Sie haben keine ausreichenden Berechtigungen für die Version. Geben Sie eine gültige Quell-Baseline (Version) an."},
    {"ERR_ONE_TYPE","Objekttyp ist nicht angegeben. Wählen Sie mindestens einen Objekttyp."},
    {"ERR_ONE_OBJECT","Objekte werden nicht hinzugefügt. Fügen Sie mindestens ein Objekt hinzu."},
    {"ERR_ONE_SCHMTYPE","Sie haben ein oder mehrere Schemata hinzugefügt. Wählen Sie mindestens einen Schematyp."},
    {"ERR_ONE_SCHM","Sie haben einen oder mehrere Schematypen ausgewählt, fügen Sie mindestens ein Schema hinzu."},
    {"ERR_SCHEMAMAP","Ein oder mehrere angegebene Schemata sind ungültig oder mehr als einmal zugeordnet."},
    {"ERR_INVALIDCRED","Datenbank-ID-Daten sind ungültig. Geben Sie gültige ID-Daten für den Job an."},                   
    {"ERR_INVALIDPREFCRED","Die angegebenen bevorzugten ID-Daten sind nicht vorhanden. Stellen Sie sicher, dass die bevorzugten ID-Daten richtig für die Datenbank festgelegt sind."},    
    {"ERR_GRANTS_FOR_USERS_ROLES","Berechtigungen gelten nur für Benutzer oder Rollen."},    
    {"ERR_TARGET_NOT_EXIST","Das Quellziel ist nicht vorhanden oder nicht lizenziert."},
    {"ERR_EITHER_SOURCE_NOT_EXIST","Die linke oder rechte Quelle ist ungültig. Wenn die Quelle eine Datenbank ist, ist sie entweder nicht vorhanden oder nicht lizenziert. Wenn die Quelle eine Baseline ist, ist sie nicht mehr vorhanden."},    
    {"ERR_INSUFFICIENT_PRIVS","Nicht ausreichende Berechtigung"},    
    {"ERR_INSUFFICIENT_PRIVS_MAIN","Sie haben keine ausreichenden Berechtigungen für diesen Vorgang."},    
    {"ERR_INSUFFICIENT_VIEWMD_MAIN","Sie haben keine ausreichenden Berechtigungen zur Anzeige der Metadaten."},
    {"ERR_INCOMPLETE_VERSION","Unvollständige Version"},
    {"ERR_INCOMPLETE_VERSION_MAIN","Die Version ist nicht vollständig und kann nicht angezeigt oder für andere Vorgänge benutzt werden."},
    {"ERR_NOSUCH_VERSION_MAIN","Die Version ist nicht vorhanden."}, 
    {"ERR_LEFT_CAPTURE_FIRST","Um diese Option benutzen zu können, müssen Sie der Ersteller der Baseline sein und die Baseline-Version muss \"Letzte\" sein."},
    {"ERR_RIGHT_CAPTURE_FIRST","Um diese Option benutzen zu können, müssen Sie der Ersteller der Baseline sein und die Baseline-Version muss \"Letzte\" sein. Wenn Sie diese Option in der linken Baseline-Quelle ausgewählt haben, muss die Baseline auf der rechten Seite unterschiedlich sein."},
    {"CM_SQLERR_20666","Vergleichs- oder Baseline-Version kann nicht entfernt werden - neue Version wird verarbeitet."},
    
    {"CM_SQLERR_20667","Baseline-Version kann nicht entfernt werden - wird gerade verglichen."},
    
    // common compare terms and results
    {"RESULT","Ergebnis"},
    {"RESULTS","Ergebnisse"},
    {"LEFT_LOWER","Links"},
    {"RIGHT_LOWER","Rechts"},
    {"SHOW","Anzeigen"},
    {"ALL","Alle"},    
    {"LEFT","Links"},
    {"LEFT_ONLY","Nur links"},
    {"RIGHT","Rechts"},
    {"RIGHT_ONLY","Nur rechts"},
    {"SAME","Identisch"},
    {"DIFFERENT","Unterschiedlich"},
    {"TOTAL","Gesamt"},
    {"LEFT_SOURCE","Linke Quelle"},
    {"RIGHT_SOURCE","Rechte Quelle"},    
    {"LEFT_SCHEMA","Linkes Schema"},
    {"RIGHT_SCHEMA","Rechtes Schema"},
    {"LEFT_ONLY_LONG","Nur links - Nur in linker Quelle vorhanden"},
    {"RIGHT_ONLY_LONG","Nur rechts - Nur in rechter Quelle vorhanden"},
    {"DIFFERENT_LONG","Unterschiedlich - In beiden Quellen vorhanden, Attribute sind jedoch unterschiedlich"},
    {"SAME_LONG","Identisch - In beiden Quellen vorhanden, Attribute sind identisch"},
      
    // options page 
    {"SPECIFY_OPTIONS","Geben Sie an, wie Datenbankobjekte verglichen werden sollen."},
    {"STORAGE_ATTRIBUTES","Speicherungsattribute"},
    {"CONSTRAINT_ATTRIBUTES","Constraint-Attribute"},
    {"GENERAL_OPTIONS","Allgemeine Optionen"},    
    // tool tips
    {"IGNORE_PHYSICAL","Physikalische Attribute ignorieren"},
    {"IGNORE_PHYSICAL_TIP","Differenzen bei Attributen ignorieren, wie z.B. Extents und Speicherplatznutzung."},
    {"IGNORE_TABLESPACE","Tablespace ignorieren"},
    {"IGNORE_TABLESPACE_TIP","Differenzen bei dem Tablespace-Attribut des Objekts ignorieren"},
    {"REPORT_NAME_DIFF","Namensunterschiede berichten"},
    {"REPORT_NAME_DIFF_TIP","Differenzen bei Namen von Constraints ignorieren, die dieselbe Definition haben"},
    {"MATCH_CONSTRAINTS","Constraints abgleichen"},
    {"BY_DEFINITION","Nach Definition"},
    {"BY_DEFINITION_TIP","Wählen Sie diese Option, um Tabellen-Constraints desselben Typs zu vergleichen, die auf derselben Spaltengruppe definiert sind (oder dieselbe Prüfbedingung haben)."},
    {"BY_NAME","Nach Name"},
    {"BY_NAME_TIP","Wählen Sie diese Option nur, wenn die Constraint-Namen nicht vom System generiert sind."},
    {"LOGICAL_SQL_COMPARE","Logischer SQL-Vergleich"},
    {"LOGICAL_SQL_COMPARE_TIP","Differenzen bei Groß-/Kleinschreibung, zusätzlichen Leerzeichen und nicht erforderlichen Anführungszeichen in SQL-Text ignorieren."},
    {"COMPARE_STATS","Statistiken vergleichen"},
    {"COMPARE_STATS_TIP","Vergleichen Sie generierte Statistiken für Tabellen oder Indizes."},
    {"IGNORE_TBLCOL_NUM","Tabellenspaltenpositionen ignorieren"},
    {"IGNORE_TBLCOL_NUM_TIP","Ignorieren Sie Differenzen in Tabellenspaltenpositionen"},
    {"IGNORE_PARTITIONS","Partitionen ignorieren"},
    {"IGNORE_PARTITIONS_TIP","Wählen Sie diese Option, um Differenzen bei Partitionen für Tabellen und Indizes zu ignorieren."},
    {"IGNORE_HIGH_VALUES","Hohe Werte ignorieren"},
    {"IGNORE_HIGH_VALUES_TIP","Ignorieren Sie Differenzen bei hohen Werten bei Range-partitionierten Tabellen und Indizes."},
    
    // map schemas page
    {"SCHEMA_MAP","Schema-Zuordnung"},
    {"MAPPED_SCHEMAS","Zugeordnete Schemata"},
    {"NO_MAPPED_SCHEMAS","Keine zugeordneten Schemata"}, 
    {"MAP_SCHEMAS_INFO","Standardmäßig wird ein Schema in der linken Quelle mit dem Schema desselben Namens in der rechten Quelle verglichen. Mit der Schemazuordnung können Sie optional ein Schema in der linken Quelle mit einem Schema anderen Namens in der rechten Quelle vergleichen. Jedes Schema kann nur einmal zugeordnet werden."},
    
    // no items added/selected
    {"NO_ITEMS_ADDED","Keine Elemente ausgewählt"},
    {"NO_SCHEMAS_AVAILABLE","Keine Schemata verfügbar"},
    {"MAPSCHEMA_NO_ITEMS_ADDED","Keine Elemente sind ausgewählt. Klicken Sie auf die Schaltfläche \"Hinzufügen\", um zuerst ein oder mehrere Elemente auszuwählen."},
        
    // view baseline or comparison results page
    {"VIEW_BASELINE","Baseline anzeigen"},
    {"VIEW_COMPARISON","Vergleich anzeigen..."},
    {"PRINTABLE_PAGE","Druckversion"},   
    {"PRINTABLE_HINT","Nur die ersten {0} Zeilen in der Ergebnismenge werden angezeigt. Verfeinern Sie die Suche."},
    
    // view differences popup pages
    {"TYPE_OF_DIFF","Differenztyp"},
    {"VIEW_DIFF_FMT","Differenzen anzeigen: {0}"},
    {"ATTRIBUTES","Attribute"},
    {"LEFT_VALUE","Linker Wert"},
    {"RIGHT_VALUE","Rechter Wert"},
    {"DIFFERENCES","Differenzen"},
    {"NOT_EXIST","Nicht vorhanden"},
    {"LEFT_DDL","Linke DDL"},
    {"RIGHT_DDL","Rechte DDL"},
    {"CMDIFFS","Alle Differenzen"},
    {"ENCRYPTED","Verschlüsselt"},
    
    // view lexical differences popup pages                 
    {"SOURCE_LINE_DIFF","Quelldifferenzen"},
    {"SOURCE_LINE_DIFF_FMT","{0} Differenzen"},
    {"EXAMINE_LINE_DIFF_TIP","Um Einfügungen, Löschungen, Änderungen und Zeilennummern zu überprüfen, bei denen Quelldifferenzen auftreten, klicken Sie auf \"Quelldifferenzen\" unten."},
    {"EXAMINE_LINE_DIFF_TIP_FMT","Klicken Sie auf \"{0} Differenzen\" unten, um Details anzuzeigen."},
    {"VIEW_DDL_TIP","Um die DDL für das linke oder rechte Objekt anzuzeigen, klicken Sie auf \"Linke DDL\" oder \"Rechte DDL\" unten."},
    {"LEFT_LINE_NUM","Linke Zeilennummern"},
    {"RIGHT_LINE_NUM","Rechte Zeilennummern"},
    {"LEFT_TEXT","Linker Text"},
    {"RIGHT_TEXT","Rechter Text"},
    {"INSERTION","Einfügung"},
    {"DELETION","Löschung"},
    {"CHANGE","Änderung"},
    {"LINE","Zeile"},
    
    // manage baseline versions popup page
    {"DONE","Fertig"},
    {"LATEST","Letzte"},
    {"LATEST_MINUS_ONE","Letzte - 1"},
    {"SEARCH_AND_SELECT_BASELINE","Suchen und Auswählen: Baseline"},
    {"SEARCH_AND_SELECT_SCHEMA_FMT","Suchen und Auswählen: {0} Schema"}, //this is formatted w/left or right 
    {"SELECT_FROM_LEFT_SOURCE_FMT","Schema aus {0} Quelle auswählen"}, //this is formatted w/left or right     

    // Object fetch error messages
    {"OP_NOT_ALLOWED_PUBLIC","Der Vorgang ist bei PUBLIC nicht zulässig."},
    {"CANNOT_VIEWED","Die Anzeige dieses Objekts ist nicht zulässig."},
    {"OP_NOT_SUPPORTED_PUBLIC","Dieser Vorgang wird für PUBLIC nicht unterstützt."},
    {"VIEWING_NOT_SUPPORTED","Die Anzeige dieses Baseline-Objekts oder Objekttyps wird aktuell nicht unterstützt."},
    {"CANNOT_GENERATE_OBJDDL","Die Generierung von DDL für dieses Objekt ist nicht zulässig."},    
    {"INVALID_OBJ","Dieses Baseline-Objekt ist ungültig. Prüfen Sie, ob das Objekt nicht richtig erfasst wurde oder ob die Baseline beschädigt wurde."},    
       
    // comparison result summary page, and comparison result types    
    {"DATABASE_ATTRIBUTES","Datenbankattribute"},
    {"INITIALIZATION_PARAMETERS","Initialisierungsparameter"}, 
    {"DIFF_INITORA","Unterschiedliche Initialisierungsparameter"}, 

    // compare status
    {"BL_TO_BL_COMP_BV_CORRUPT","Eine oder beide Baselines in einem wiederholten Baseline-zu-Baseline-Vergleich fehlt oder ist beschädigt, es ist jedoch kein Vergleich erforderlich, sodass die neue Version dennoch erstellt wird."},
    {"BL_TO_BL_COMP","Es wurde versucht, zwei Baseline-Versionen erneut zu vergleichen. Da sich keine Baseline-Version ändern kann, wird kein erneuter Vergleich vorgenommen, die neue Vergleichsversion wird jedoch dennoch erstellt."},
    {"ALREADY_CAPTURING","Diese Baseline-Erfassung wird aktuell von einem anderen Job verarbeitet."},
    {"ALREADY_COMPARING","Dieser Vergleich wird aktuell von einem anderen Job verarbeitet."},
    {"LEFT_BL_V_DELETED","Die linke Baseline-Version {0} wurde gelöscht. "},
    {"LEFT_BL_V_NOT_CAPTURED","Die linke Baseline-Version {0} wurde nicht erfolgreich erfasst und kann nicht benutzt werden. "}, 
    {"LEFT_BL_DELETED","Die linke Baseline wurde gelöscht"},
    {"RIGHT_BL_V_DELETED","Die rechte Baseline-Version {0} wurde gelöscht. "},
    {"RIGHT_BL_V_NOT_CAPTURED","Die rechte Baseline-Version {0} wurde nicht erfolgreich erfasst und kann nicht benutzt werden. "},
    {"RIGHT_BL_DELETED","Die rechte Baseline wurde gelöscht"},
    
    {"CANNOT_COMPARE","Der Vergleich kann nicht ausgeführt werden."},
    {"PROCESS_FAILED","Der Job hat einen Fehler gefunden. Weitere Einzelheiten finden Sie in den Logs."},
    
    // lexical differences in source page
    {"ALL_LINES","Alle Zeilen"},
    {"CHANGED_LINES","Nur geänderte Zeilen "},
    {"COMPLETE_FMT","{0} abgeschlossen"},
    {"CHNAGED_FMT","Nur {0} geändert"},
    
    // advanced options popup
    {"ADVANCED_OPTIONS","Erweiterte Optionen"},
    {"ENTER_PATTERN_INSTRUCTION","Sie können optional eine oder mehrere Zeichenfolgen eingeben, die als Präfix des Schemaobjektnamen benutzt werden."},
    {"ENTER_PREFIX_TIP","Geben Sie ein oder mehrere Präfixe ohne Beachtung der Groß-/Kleinschreibung ein. Trennen Sie Präfixe durch  Komma ','. Zeichen in jedem Präfix werden literal interpretiert (mit Ausnahme von führenden und abschließenden Leerzeichen, die entfernt werden). Beispiel: AP_, HR_"},
    {"OBJNAME_STARTSWITH","Objektname beginnt mit"},
    {"ERR_LONG_PREFIX","Jedes Präfix darf nicht mehr als {0} Zeichen enthalten."},
    {"ERR_INVALID_CHAR","In Objektnamen sind nur gültige Zeichen zulässig. Dies sind: Buchstaben, Ziffern, '_', '$' und '#'."},
    
    // comparison results page
    {"STARTS_WITH","Beginnt mit"},
    {"INCLUDE_IGNORED","Ignorierte Ergebnisse aufnehmen"},
    {"INCLUDING_IGNORED","Einschließlich ignorierten Ergebnissen"},
    
    // add comment page
    {"ADD_COMMENT","Kommentar hinzufügen"},
    {"IGNORE_RESULT","Ergebnis ignorieren"},
    {"UNDO_IGNORE_RESULT","Ergebnis ignorieren rückgängig machen"},
    {"MOST_RECENT_COMMENT","Letzter Kommentar"},
    {"DETAILS","Details"},
    {"IGNORED","Ignoriert"},
    {"ADD_COMMENT_INSTRUCTION","Fügen Sie einen Kommentar hinzu, der mit den ausgewählten Vergleichsergebnissen verknüpft werden soll."},    
    {"COMPARISON_RESULT","Vergleichsergebnis"},
    {"NEW_COMMENT","Neuer Kommentar"},
    {"ADD","Hinzufügen"},
    {"ADMINISTRATOR","Administrator"},
    {"ADDED","Hinzugefügt"},
    {"MESSAGE","Meldung"},    
    
    // view comments popup page
    {"VIEW_COMMENTS","Kommentare anzeigen"},
    {"COMMENTS","Kommentare"},
    {"COMMENT_TIMESTAMP","Zeitstempel"},
    
    // ignore / comment result messages
    {"IGNORE_SUCCESSFUL","Änderungen wurden erfolgreich angewendet. Die ausgewählten Vergleichsergebnisse wurden ignoriert. Wählen Sie 'Einschließlich ignorierten Ergebnissen', um die ignorierten Ergebnisse anzuzeigen. "},
    {"UNDO_IGNORE_SUCCESSFUL","Änderungen wurden erfolgreich angewendet. Die ausgewählten Vergleichsergebnisse werden nicht ignoriert."},
    {"ADD_COMMENT_SUCCESSFUL","Der Kommentar wurde erfolgreich hinzugefügt."},
    {"NO_COMMENT_ADDED","Der Kommentar war leer. Keine Meldung wurde hinzugefügt."},
    {"NO_SELECTIONS_MADE","Wählen Sie mindestens ein Element für diesen Vorgang."},
    
    // generated comments
    {"COMMENT_FOR_IGNORED","Vergleichsergebnis wurde ignoriert."},
    {"COMMENT_FOR_UNIGNORED","Das Ignorieren von Vergleichsergebnissen wurde aufgehoben."},    

    // object types    
    {"USER_DEFINED_TYPE","Benutzerdefinierter Typ"},
    {"PUBLIC_SYNONYM","Öffentliches Synonym"},
    {"PRIVATE_SYNONYM","Privates Synonym"},
    {"CAPTURE_PUBLIC_SYNONYM_TIP","Öffentliche Synonyme von Objekten und Schemata, die erfasst werden müssen."},
    {"COMPARE_PUBLIC_SYNONYM_TIP","Öffentliche Synonyme von Objekten und Schemata, die verglichen werden müssen."},
    {"CAPTURE_PRIVATE_SYNONYM_TIP","Synonyme, die zu erfassenden Schemata gehören."},
    {"COMPARE_PRIVATE_SYNONYM_TIP","Synonyme, die zu vergleichenden Schemata gehören."},
    
    // view changes page
    {"VIEW_CHANGES_SINCE","Änderungen seit vorheriger Version anzeigen"},
    {"NO_PREVIOUS_VERSION","Keine vorherige Version kann mit Version {0} verglichen werden."},
    {"CHANGES_SINCE","Änderungen seit vorheriger Version: {0}"},
    {"PREVIOUS_VERSION","Vorherige Version"},
    {"OBJECTS_CHANGE_SUMMARY","Zusammenfassung der Objektänderungen"},
    {"UNCHANGED","Nicht geändert"},
    {"CHANGED","Geändert"},
    {"NEW","Neu"},
    {"REMOVED","Entfernt"},
    
    // view version history page
    {"VIEW_VERSION_HIST","Versionshistorie anzeigen"},
    {"VERSION_HISTORY","Versionshistorie: {0}"},
    {"HISTORY","Historie"},
    {"CAPTURE_DATE","Erfassungsdatum"},
    {"CHANGE_TYPE","Änderungstyp"},
    {"COMPARE","Vergleichen"},
    
    // compare two versions page
    {"COMPARE_OBJECT_VERSIONS","Objektversionen vergleichen"},
    {"COMPARE_OBJ_VER_TIP","Vergleichen Sie die Definitionen dieses Objekts, die zuerst erfasst wurden in:"},
    {"LEFT_BASELINE","Links: Baseline"},
    {"RIGHT_BASELINE","Rechts: Baseline"},
    {"VERSION_FMT","Version {0}"},
    {"NEW_VERSION","Neue Version"},
    {"NEW_OBJECT","Neues Objekt"},
    {"DELETED","Gelöscht"},
    {"SELECT_DIFFERENT_VERSIONS","Wählen Sie zwei unterschiedliche Versionen für den Vergleich."},
    {"NO_DIFF","Es wurden keine Differenzen gefunden. Wenn Sie zwei verschiedene Baseline-Versionen vergleichen, wurde das Objekt wahrscheinlich gelöscht und ohne Metadaten-Änderungen neu erstellt."},    
    
    // object attribute names
    {"SCHEMA","Schema"},
    {"OBJECT_SCHEMA","Objektschema"},
    {"OBJECT_NAME","Objektname"},
    
    {"SYNONYM","Synonym"},
    {"DB_LINK","Datenbank-Link"},
    {"USER","Benutzer"},
    {"GLOBAL_NAME","Globaler Name"},
    {"ACCOUNT_STATUS","Account-Status"},
    {"PASSWORD_STATUS","Kennwortstatus"},
    {"PROFILE","Profil"},
    {"PROFILE_LIST","Ressourcenparameter"},
    {"PROFILE_LIST_ITEM","Ressourcenparameter"},
    {"VALUE","Wert"},
    {"PASS_FUNC_NAME","Komplexitätsfunktion"},
    {"TRIGGER","Trigger"},
    {"OBJECT_TYPE","Objekttyp"},
    {"OBJECT_OWNER","Objekteigentümer"},
    {"ACTION","Aktion"},
    {"TRIGGER_BODY","Trigger Body"},
    {"FOR_EACH_ROW","Für jede Zeile"},
    {"TRIGGER_TYPE","Trigger-Typ"},
    {"DEFINITION","Definition"},
    {"ENABLED","Aktiviert"},
    {"OLD_REFERENCE","Referenzname \"OLD\""},
    {"NEW_REFERENCE","Referenzname \"NEW\" "},
    {"TABLE","Tabelle"},
    {"COL_LIST","Spalten"},
    {"COL_LIST_ITEM","Spalte"},
    {"CONSTRAINTS","Constraints"},
    {"CONSTRAINT","Constraint"},
    
    // constraints
    {"CHECK_CONSTRAINT_LIST","CHECK-Constraints"},
    {"PRIMARY_KEY_CONSTRAINT_LIST","Primärschlüssel"},
    {"PRIMARY_KEY_CONSTRAINT_LIST_ITEM","Primärschlüssel"},
    {"CONDITION","Bedingung"},
    {"POS_NUM","Position"},
    {"UNIQUE_KEY_CONSTRAINT_LIST","Eindeutige Schlüssel"},
    {"UNIQUE_KEY_CONSTRAINT_LIST_ITEM","Eindeutiger Schlüssel"},
    {"FOREIGN_KEY_CONSTRAINT_LIST","Fremdschlüssel"},
    {"FOREIGN_KEY_CONSTRAINT_LIST_ITEM","Fremdschlüssel"},
    {"REFERENCE","Referenz"},
    
    // views and types
    {"DATATYPE","Datentyp"},
    {"RETURN_AS","Zurückgeben als"},
    {"COL_NUM","Spaltenposition"},
    {"TYPE","Typ"},
    {"DEFAULT","Standard"},
    {"LENGTH","Länge"},
    {"PRECISION","Gesamtstellenzahl"},
    {"SCALE","Anzahl Nachkommastellen"},
    {"SORT","Sortieren"},
    {"TYPE_PROPERTIES","Typattribute"},
    
    {"ON_DELETE","Bei Löschen"},
    {"CACHE","Cache"},
    {"MONITORING","Überwachung"},
    {"DEGREE","Grad"},
    {"PARALLEL","Parallel"},
    {"ORGANIZATION","Organisation"},
    {"GLOBAL_TEMPORARY","Global Temporär"},
    {"ON_COMMIT","Bei Commit"},
    {"PRESERVE","Beibehalten"},
    {"CLUSTER","Cluster"},
    {"XMLSCHEMA","XML-Schema"},
    {"SCHEMA_OWNER","Schema-Eigentümer"},
    {"ELEMENT","Element"},
    
    // storage
    {"STORAGE","Speicherung"},
    {"PHYSICAL_PROPERTIES","Physikalische Attribute"},                

    {"SEGMENT_ATTRIBUTES","Segment-Attribute"},
    {"TABLE_PROPERTIES","Tabellenattribute"},
    {"COLUMN_PROPERTIES","Spaltenattribute"},
    {"STORAGE_TABLE","Speicherungstabelle"},
    {"CHUNK","Chunk"},
    {"PCTVERSION","Pct Version"},
    {"PCTFREE","Pct Free"},
    {"PCTUSED","Pct Used"},
    {"INITRANS","Anfängliche Transaktionen"},
    {"TABLESPACE","Tablespace"},
    {"COMPRESS","Komprimieren"},
    {"LOGGING","Logging"},
    {"INITIAL","Ausgangsgröße"},
    {"NEXT","Nächste Größe"},
    {"MAXEXTENTS","Max. Extents"},
    {"MINEXTENTS","Min. Extents"},
    {"MAXTRANS","Maximale Transaktionen"},
    {"PCTINCREASE","Inkrement-Größe (%)"},
    {"PCTTHRESHOLD","PCT-Schwellenwert"},
    {"FREELISTS","Freelists"},
    {"FREELIST_GROUPS","Freelist-Gruppen"},
    {"BUFFER_POOL","Buffer Pool"},
    {"USING_INDEX","Index verwenden"},
    {"DEFAULT_TS","Default Tablespace"},
    {"TEMP_TS","Temporärer Tablespace"},
    {"ENABLE_STORAGE_IN_ROW","In Zeile"},
    {"DEFAULT_PHYSICAL_PROPERTIES","Physikalische Standardattribute"},
    {"OVERFLOW","Überlauf"},
    {"EXTERNAL","Extern"},
    
    // statistics
    {"STATISTICS","Statistiken"},
    {"ANALYZETIME","Zuletzt analysiert"},
    {"AVGSPC","Durchschnittlicher Speicherplatz"},
    {"AVGRLN","Durchschnittliche Zeilenlänge"},
    {"AVGSPC_FLB","Durchschnittlicher Speicherplatz in Freelist-Blöcken"},
    {"CHNCNT","Verkettete Zeilen"},
    {"EMPCNT","Leere Blöcke"},
    {"FLBCNT","Freelist-Blöcke"},
    {"ROWCNT","Zeilenanzahl"},
    {"SAMPLESIZE","Sample-Größe"},
    {"BLEVEL","Blevel"},
    {"LEAFCNT","Blattblöcke"},
    {"CLUFAC","Clustering-Faktor"},
    {"DISTKEY","Eindeutige Schlüssel"},
    {"LBLKKEY","Durchschnittliche Blattblöcke pro Schlüssel"},
    {"DBLKKEY","Durchschnittliche Datenblöcke pro Schlüssel"},
    
    // common partitions properties
    {"PARTCOLS","Spalten partitionieren"},
    {"PARTCOLS_ITEM","Spalte partitionieren"},
    {"PART_LIST","Partitionen"},
    {"PART_LIST_ITEM","Partition"},
    {"PARTTYPE","Partitionstyp"},
    {"HIBOUNDVAL","Hoher Wert"},
    {"ROW_MOVEMENT","Zeilenverschiebung aktiviert"},
    {"RANGE_PARTITIONING","Range-Partitionierung"},
    {"LIST_PARTITIONING","List-Partitionierung"},
    
    {"LOCAL_PARTITIONING","Lokale Partitionierung"},
    {"GLOBAL_PARTITIONING","Globale Partitionierung"},
    {"HASH_PARTITIONING","Hash-Partitionierung"},
    {"HASH_SUBPARTITIONING","Hash Sub-Partitionierung"},
    {"LIST_SUBPARTITIONING","List Sub-Partitionierung"},
    {"SUBPARTITION_TEMPLATE","Unterpartitions-Vorlage"},
    {"SUBPARTITION_LIST","Unterpartitionen"},
    {"SUBPARTITION_LIST_ITEM","Unterpartition"},
    {"SUBPARTITION_COUNT","Anzahl von Unterpartitionen"},
    {"SUBPARTCOLS","Unterpartitionierungsspalten"},
    {"SUBPARTCOLS_ITEM","Unterpartitionierungsspalte"},
    {"COMPARTITION_LIST","Zusammengesetzte Partitionen"},
    {"COMPARTITION_LIST_ITEM","Zusammengesetzte Partition"},
    {"HASHPARTTS_LIST","Hash-Partitions-Tablespaces"},
    {"HASHSUBPARTTS_LIST","Hash-Subpartitions-Tablespaces"},
    
    // constraint types
    {"CHECK","Check"},    
    {"PRIMARY","Primary"},  
    {"UNIQUE","Unique"},
    {"FOREIGN","Foreign"},
    {"RELY","Rely"},    
    
    // constraint states
    {"VALIDATE","Validate"},    
    {"DEFERRED","Deferred"}, 
    {"DEFERRABLE","Deferrable"},
    {"ENABLE","Aktivieren"},
    {"DELETE","Löschen"},
    
    {"ALWAYS","Nicht bedingte Log-Gruppen"},
    {"INDEX","Index"},
    {"BITMAP","Bitmap"},
    {"ON_TABLE","Auf Tabelle"},
    {"ON_CLUSTER","Auf Cluster"},
    {"JOIN_TABLE_LIST","Tabellen verknüpfen"},
    {"FUNCTIONAL","Funktional"},
    {"FUNCTIONAL_ENABLED","Funktional aktiviert"},
    {"REVERSE","Umgekehrt"},
    {"INDEX_ATTRIBUTES","Index-Attribute"},
    {"COMPUTE_STATISTICS","Statistiken berechnen"},
    {"DESC","DESC"},
    
    // Data types are not translated
    {"NUMBER","NUMBER"},
    {"FLOAT","FLOAT"},
    {"VARCHAR2","VARCHAR2"},
    {"CHAR","CHAR"},
    {"TIMESTAMP","TIMESTAMP"},
    {"BLOB","BLOB"},
    {"CLOB","CLOB"},
    {"NCLOB","NCLOB"},
    {"LONG_RAW","LONG_RAW"},
    {"ROWID","ROWID"},
    {"LONG","LONG"},
    {"DATE","DATE"},
    {"BFILE","BFILE"},
    {"XMLTYPE","XMLTYPE"},
    {"OF_TYPE","OF_TYPE"},
    
    // source code object types
    {"PROCEDURE","Prozedur"},
    {"FUNCTION","Funktion:"},
    {"PACKAGE","Package"},
    {"PACKAGE_BODY","Package Body"},
    
    // tablespace
    {"DATAFILE_LIST","Datendateien"},
    {"EXTENT_MANAGEMENT","Extent-Verwaltung"}, 
    {"ALLOCATION_TYPE","Zuweisungstyp"},
    {"BLOCKSIZE","Blockgröße (B)"},
    {"SIZE","Größe"},
    {"AUTOEXTEND","AutoExtend"},
    {"INCREMENT","Inkrement"},
    {"MAX_FILE_SIZE","Maximale Dateigröße"}, 
    {"SEGMENT_SPACE_MANAGEMENT","Verwaltung des Segmentspeicherplatzes"},    
    
    {"VIEW","Anzeigen"},
    {"TEXT","Text"},    
    {"ALIAS","Alias"},
    {"OBJECT_TYPE_SCHEMA","Objekttyp-Schema"},
    {"OBJECT_TYPE_NAME","Objekttyp-Name"},
    
    // rollback
    {"ROLLBACK_SEGMENTS","Rollback-Segmente"},
    {"OPTIMAL","Optimale Größe"},
    
    {"OBJECT_IDENTIFIER","Objektbezeichner"},   
    
    {"SEQUENCE","Sequence"},
    {"MINVALUE","Mindestwert"},
    {"MAXVALUE","Höchstwert"},
    {"CYCLE","Zyklus"},
    {"ORDER","Reihenfolge"},
    {"START_WITH","Starten mit"},    
    {"DBLINK","Datenbank-Link"},
    {"PUBLIC","PUBLIC"},
    {"CONNECTED_USER","Angemeldeter Benutzer"},
    {"CURRENT_USER","Aktueller Benutzer"},
    {"USERID","Benutzer-ID"},
    {"HOST","Host"},
    
    // materialized views
    {"MATERIALIZED_VIEW","Materialized View"},    
    {"UPDATABLE","Für Update"},
    {"PREBUILT_TABLE","Auf bereits erstellter Tabelle"},
    {"REDUCED_PRECISION","Mit reduzierter Genauigkeit"},
    {"REFRESH","Aktualisieren (Refresh)"},
    {"REFRESH_TYPE","Refresh-Typ"},
    {"REFRESH_INTERVAL","Refresh-Intervall"},
    {"REFRESH_DATE","Refresh-Datum"},
    {"REFRESH_METHOD","Refresh-Methode"},
    {"MASTER_RBS","Master Rollback-Segment"},
    {"LOCAL_RBS","Lokales Rollback-Segment"},
    {"SEG_NAME","Segmentname"},
    {"QUERY","Abfrage"},
    {"QUERY_REWRITE","Umschreiben von Abfrage"},
    {"PARALLEL_DEGREE","Parallelitätsgrad"},
    {"MASTER_OWNER","Master-Eigentümer"},
    {"MASTER_NAME","Master-Name"},
    {"MASTER_LINK","Master DB-Link"},
    {"FORCE","Erzwingen"},    
    {"FAST","Schnell"},
    {"COMPLETE","Vollständig"},
    {"ON_DEMAND","Auf Anforderung"},
    {"AUTO","Auto"},
    {"NEVER","Niemals"},    
    {"PRIMARY_KEY","Primärschlüssel"},    
    {"MV_ENABLE","Aktivieren"},
    {"DISABLE","Deaktivieren"},
    
    // materialized view logs
    {"MATERIALIZED_VIEW_LOG","Materialized View Log"},      
    {"INCLUDE_NEW_VALUE","Neue Werte aufnehmen"},
    {"FC_LIST","Spalten filtern"},    
    
    // types
    {"FULL_TYPE","Typ"},
    {"TYPE_SPECIFICATION","Typspezifikation"},
    {"TYPE_BODY","Type Body"},    
        
    // comments
    {"COMMENT","Kommentar"},
    {"OBJECT_COMMENT","Objektkommentar"},
    {"COLUMN_COMMENT","Spaltenkommentar"},
    
    // boolean values
    {"TRUE","True"},
    {"FALSE","False"},
    {"Y","Ja"},
    {"N","Nein"},    
            
    {"NOT_NULL","Nicht NULL"},
    
    // privileges
    {"SYSPRIV","Systemberechtigung"},
    {"OBJPRIV","Objektberechtigung"},    
    {"PROXY_USER","Proxy-Benutzer"},
    {"USERQUOTA","Benutzer-Quota"},
    {"CONSUMER_GROUP","Nutzungsgruppe"},    
    {"ADMIN_OPTION","Admin-Option"},
    {"MAX_SIZE","Maximale Größe"},
    {"GRANT_OPTION","Grant-Option"},
    {"HIERARCHY","Hierarchie"},    
    
    // export options
    {"PART_OBJECTS","Partitionierte Objekte"}, 
    {"SRC_TYPE_OBJS","Quelltypobjekte"},
    {"OTHER_OPTIONS","Andere Optionen"}, 
    {"OBJ_NAME_PREFIX","Objektnamenpräfix"}
    };
  }
