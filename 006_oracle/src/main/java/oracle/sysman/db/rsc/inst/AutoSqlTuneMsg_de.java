/*
 * Supplies German text for the Automatic SQL Tuning pages. ResourceBundle.getBundle chooses this
 * class for a German locale because its name is the base name AutoSqlTuneMsg followed by the _de
 * suffix. It lists the same keys in the same order as the English bundle. That bundle is its
 * parent, so a key later added only to the English table still resolves, showing English text. As
 * in the base class, its only state is a static pair table handed to ListResourceBundle through
 * getContents.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class must keep this exact name in the same package as AutoSqlTuneMsg, because the locale
 * lookup finds it by name alone. A rename or move leaves German users seeing the English text,
 * with no error raised.
 */
public class AutoSqlTuneMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this table on first use to build its lookup map and rejects a null
   * key or value with NullPointerException.
   */
  public Object[][] getContents()
  {
    // No copy is made, so every caller shares the one static array.
    return contents;
  }

  static final Object[][] contents =
  {
  // AutoSqlTune
  { AutoSqlTuneMsgID.AUTOSQLTUNE, "Automatisches SQL Tuning" },
    { AutoSqlTuneMsgID.RESULT_SUMMARY, "Zusammenfassung der Ergebnisse des automatischen SQL Tunings" },
    { AutoSqlTuneMsgID.RESULT_DESC, "Das automatische SQL Tuning wird w\u00E4hrend Fenstern zur Systemwartung als automatisierte Wartungs-Task ausgef\u00FChrt, die nach M\u00F6glichkeiten sucht, die Ausf\u00FChrungspl\u00E4ne von stark belasteten SQL-Anweisungen zu verbessern." },
    { AutoSqlTuneMsgID.TASK_STATUS, "Task-Status" },
    { AutoSqlTuneMsgID.AUTOSQLTUNE_STATUS, "Automatisches SQL Tuning (SYS_AUTO_SQL_TUNING_TASK) ist aktuell " },
    { AutoSqlTuneMsgID.CONFIGURE, "Konfigurieren" },
    { AutoSqlTuneMsgID.ENABLED, "Aktiviert" },
    { AutoSqlTuneMsgID.DISABLED, "Deaktiviert" },
    { AutoSqlTuneMsgID.TASK_ACT_SUMMARY, "Zusammenfassung der Task-Aktivit\u00E4t" },
    { AutoSqlTuneMsgID.TASK_ACT_DESC, "In dem Diagramm mit der Aktivit\u00E4tszusammenfassung werden die Vorteile der Task-Aktivit\u00E4ten bei stark belasteteten SQL-Anweisungen des Systems dargestellt. Nur Profile, die die SQL-Performance signifikant verbessern, wurden implementiert. "   },
    { AutoSqlTuneMsgID.TIME_PERIOD, "Zeitraum" },
    { AutoSqlTuneMsgID.LAST_24HR, "Letzte 24 Stunden" },
    { AutoSqlTuneMsgID.LAST_7DAY, "Letzte 7 Tage" },
    { AutoSqlTuneMsgID.LAST_31DAY, "Letzte 31 Tage" },
    { AutoSqlTuneMsgID.SINCE_LAST, "Letzte Ausf\u00FChrung" },
    { AutoSqlTuneMsgID.ALL, "Alle" },
    { AutoSqlTuneMsgID.CUSTOMIZE, "Anpassen..." },
    { AutoSqlTuneMsgID.GO, "Los" },
    { AutoSqlTuneMsgID.VIEW_REPORT, "Bericht anzeigen" },
    { AutoSqlTuneMsgID.BEGIN_DATE, "Anfangsdatum" },
    { AutoSqlTuneMsgID.END_DATE, "Enddatum" },
    { AutoSqlTuneMsgID.RESULT_DETAILS, "Ergebnisdetails des automatischen SQL Tunings" },
    { AutoSqlTuneMsgID.STMT_COUNT, "{0} von {1} SQL-Anweisungen optimiert." },
    { AutoSqlTuneMsgID.RECOMMENDATIONS, "Empfehlungen" },
    { AutoSqlTuneMsgID.RECOMMEND_DESC, "Nur Profile, die die SQL-Performance signifikant verbessern, wurden implementiert." },
    { AutoSqlTuneMsgID.VIEW_RECOMMEND, "Empfehlungen anzeigen" },
    { AutoSqlTuneMsgID.SQL_TEXT, "SQL-Text" },
    { AutoSqlTuneMsgID.PARSING_SCHEMA, "Parsing-Schema" },
    { AutoSqlTuneMsgID.SQL_ID, "SQL ID" },
    { AutoSqlTuneMsgID.SQL_PROFILE, "SQL-Profil" },
    { AutoSqlTuneMsgID.VERIFIED_BENEFIT, "Verifizierter Vorteil (%)" },
    { AutoSqlTuneMsgID.INDEX, "Index" },
    { AutoSqlTuneMsgID.STATISTICS, "Statistiken" },
    { AutoSqlTuneMsgID.RESTRUCTURE_SQL, "SQL restrukturieren" },
    { AutoSqlTuneMsgID.DATE, "Datum" },
    { AutoSqlTuneMsgID.LEGEND, "Legende" },
    { AutoSqlTuneMsgID.FIND, "Suchen" },
    { AutoSqlTuneMsgID.ERROR, "ERROR" },
    { AutoSqlTuneMsgID.NO_SQL_FOUND, "Keine SQL-Anweisung gefunden" },
    { AutoSqlTuneMsgID.UNDER_VERIFY, "Wird noch verifiziert" },
    { AutoSqlTuneMsgID.VERIFIED_HARMFUL, "Als sch\u00E4dlich verifiziert" },
    { AutoSqlTuneMsgID.VERIFIED_BENEFICIAL, "Als vorteilhaft verifiziert" },
    { AutoSqlTuneMsgID.IMPLEMENT_RECOMM, "Implementierte Empfehlungen" },
    { AutoSqlTuneMsgID.OTHER_RECOMM, "Andere Empfehlungen" },
    { AutoSqlTuneMsgID.CUSTOM_TIME_PERIOD, "Benutzerdefinierter Zeitraum" },
    { AutoSqlTuneMsgID.BEGIN_DATE_EMPTY, "Anfangsdatum darf nicht leer sein." },
    { AutoSqlTuneMsgID.END_DATE_EMPTY, "Enddatum darf nicht leer sein." },
    { AutoSqlTuneMsgID.NUM_SQL, "Anzahl von SQL-Anweisungen" },
    { AutoSqlTuneMsgID.RESP_TIME, "Antwortzeit (s)" },
    { AutoSqlTuneMsgID.PERCENT, "% Verbesserung" },
    { AutoSqlTuneMsgID.RESP_HEADER, "Histogramm der Pre-Tuning-Antwortzeit" },
    { AutoSqlTuneMsgID.IMPROVE_HEADER, "Histogramm der Tuning-Vorteile" },
    { AutoSqlTuneMsgID.BENEFICIAL, "Vorteilhaft" },
    { AutoSqlTuneMsgID.NOT_IMPLEMENTED, "Nicht implementiert" },
    { AutoSqlTuneMsgID.TOTAL, "Gesamt" },
    { AutoSqlTuneMsgID.FINDING, "Aufgliederung nach Ergebnistyp" },
    { AutoSqlTuneMsgID.EXECUTIONS, "Ausf\u00FChrungen" },
    { AutoSqlTuneMsgID.SQLS, "In Frage kommende SQL" },
    { AutoSqlTuneMsgID.SQL_TUNED, "SQL \u00FCberpr\u00FCft" },
    { AutoSqlTuneMsgID.DISTINCT_SQL, "Eindeutige SQL \u00FCberpr\u00FCft" },
    { AutoSqlTuneMsgID.FINDING_SQL, "SQL mit Ergebnissen \u00FCberpr\u00FCft" },
    { AutoSqlTuneMsgID.ERROR_SQL, "SQL wegen Fehlern \u00FCbersprungen" },
    { AutoSqlTuneMsgID.NO_FINDING_SQL, "SQL ohne Ergebnisse \u00FCberpr\u00FCft" },
    { AutoSqlTuneMsgID.OVERALL_STATS, "Gesamt-Task-Statistiken" },
    { AutoSqlTuneMsgID.PROFILE_STATS, "Statistiken der Profilauswirkungen" },
    { AutoSqlTuneMsgID.AUTOSQLTUNE_SETTINGS, "Automatische SQL Tuning-Einstellungen" },
    { AutoSqlTuneMsgID.MAX_TIME_TUNING, "Maximal w\u00E4hrend Tuning verbrachte Zeit pro SQL (s)" },
    { AutoSqlTuneMsgID.AUTO_PROFILES, "Automatische Implementierung von SQL-Profilen" },
    { AutoSqlTuneMsgID.MAX_PROFILE_EXEC, "Maximal pro Ausf\u00FChrung implementierte SQL-Profile" },
    { AutoSqlTuneMsgID.MAX_PROFILE_ALL, "Maximal implementierte SQL-Profile (Gesamt)" },
    { AutoSqlTuneMsgID.YES, "Ja" },
    { AutoSqlTuneMsgID.NO, "Nein" },
    { AutoSqlTuneMsgID.NO_MAX_TIME_TUNING, "Geben Sie den Wert f\u00FCr Maximal w\u00E4hrend Tuning verbrachte Zeit pro SQL (s) an" },
    { AutoSqlTuneMsgID.NO_MAX_PROFILE_EXEC, "Geben Sie den Wert f\u00FCr Maximal pro Ausf\u00FChrung implementierte SQL-Profile an" },
    { AutoSqlTuneMsgID.NO_MAX_PROFILE_ALL, "Geben Sie den Wert f\u00FCr Maximal implementierte SQL-Profile (Gesamt) an" },
    { AutoSqlTuneMsgID.LOGIN_SYS, "Sie m\u00FCssen sich als SYS anmelden, um die \u00C4nderung durchzuf\u00FChren." },
    { AutoSqlTuneMsgID.SQL_STATUS, "Status von SQL \u00FCberpr\u00FCft" },
    { AutoSqlTuneMsgID.NO_DATA, "Keine Daten" },
    { AutoSqlTuneMsgID.AUTO_PROFILES_STATUS, "Automatische Implementierung von SQL-Profilen ist aktuell" },
    { AutoSqlTuneMsgID.PROFILE_BENEFIT, "Profil-Vorteil (%)" },
    { AutoSqlTuneMsgID.IMPLEMENTED, "Implementiert" },
    { AutoSqlTuneMsgID.AUTO_IMPLEMENTED, "Automatisch implementiert" },
    { AutoSqlTuneMsgID.MANUAL_IMPLEMENTED, "Manuell implementiert" },
    { AutoSqlTuneMsgID.RECOMMENDED, "Empfohlen" },
    { AutoSqlTuneMsgID.MISC, "Verschiedene" },
    { AutoSqlTuneMsgID.ERROR_TXT, "Fehler" },
    { AutoSqlTuneMsgID.TUNE_SQL_BENEFIT, "DB-Zeitvorteil bei optimierter SQL" },
    { AutoSqlTuneMsgID.DB_BENEFIT, "DB-Zeitvorteil (Minuten pro Woche)" }, 
    { AutoSqlTuneMsgID.DB_TIME, "DB-Zeit (s)" },
    { AutoSqlTuneMsgID.BEFORE, "Vor" },
    { AutoSqlTuneMsgID.AFTER, "Nach" },
    { AutoSqlTuneMsgID.POTENTIAL, "Potenziell" },
    { AutoSqlTuneMsgID.DB_BENEFIT_WEEK, "DB-Zeitvorteil bei optimierter SQL (Sekunden pro Woche)" },
    { AutoSqlTuneMsgID.DB_BENEFIT_MIN_WEEK, "DB-Zeitvorteil bei optimierter SQL (Minuten pro Woche)" },
    { AutoSqlTuneMsgID.POTENTIAL_SEC, "Potenziell (Sek)" },
    { AutoSqlTuneMsgID.IMPLEMENTED_SEC, "Implementiert (Sek)" },
    { AutoSqlTuneMsgID.POTENTIAL_MIN, "Potenziell (Min)" },
    { AutoSqlTuneMsgID.IMPLEMENTED_MIN, "Implementiert (Min)" },
    { AutoSqlTuneMsgID.DB_TIME_MIN, "DB-Zeit (Min)" },
    { AutoSqlTuneMsgID.HIGH_RECOMMENDED_SQL, "Hochempfohlene SQL-Profile" },
    { AutoSqlTuneMsgID.RECOMMENDED_SQL, "Empfohlene SQL-Profile" },
    { AutoSqlTuneMsgID.AUTO_DISABLED, "Automatische Implementierung ist deaktiviert." },
    { AutoSqlTuneMsgID.IMPLEMENT_ALL, "Alle implementieren" },
    { AutoSqlTuneMsgID.ENABLE_AUTO, "Automatische Implementierung von SQL-Profilen aktivieren" }
   };
}
