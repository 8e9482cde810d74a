/*
 * Supplies German text for the scheduler window pages: labels, column headings, help text for
 * opening or closing a window early, and prompts for deleting a window or purging logs.
 * ResourceBundle.getBundle picks this class for a German locale, reads the table through
 * getContents and answers each lookup by key, falling back to the parent bundle in its chain for
 * any key not listed here.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Lookup is by exact, case-sensitive key, so renaming a key here makes it stop matching what
 * callers ask for and what the other locale bundles use.
 */
public class WindowMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a value and caches the key map it builds
   * from the rows, so later lookups do not call it again.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy; its rows are only read here.
    return contents;
  }
  
	/**
	 * Each row pairs a key with a String; OPEN_WINDOW_BIND, CLOSE_WINDOW_BIND, DEL_QUES,
	 * SURE_PURGE and WIN_PURGE hold a {0} slot in java.text.MessageFormat syntax for a window or
	 * job name, so filling {0} with X turns Fenster öffnen: {0} into Fenster öffnen: X. The \n\n
	 * in DEL_QUES leaves a blank line before the list of dependent jobs. If one key appeared
	 * twice, only one of its values would be reachable.
	 */
	static final Object[][] contents = {
		{"WINDOWS" , "Scheduler-Fenster"},
		{"START_DATE" , "Startdatum"},
		{"NEXT_START_DATE" , "Nächstes Öffnungsdatum"},
		{"END_DATE" , "Enddatum"},
		{"DURATION" , "Dauer (Min.)"},
		{"WINDOW_TEXT" , "Als Nächstes werden die Systemfenster aufgeführt, die Grenzwerte für die Ressourcennutzung basierend auf Zeitfenstern angeben."},
		{"NO_WINDOW" , "Kein Systemfenster kann gefunden werden."},
		{"WINDOW" , "Fenster"},
		{"SCHEDULE" , "Ausführungsplan"},
		{"PRIORITY" , "Priorität"},
		{"COMMENTS" , "Beschreibung"},
		{"HIGH" , "Hoch"},
		{"LOW" , "Niedrig"},
		{"SCHE_CAL" , "Kalender verwenden"},
		{"SCHE_NAME" , "Bestehenden Ausführungsplan verwenden"},
		{"JOBS" , "Jobs"},
		{"SCHEDULE_TYPE" , "Typ von Ausführungsplan"},
		{"HOURS" , "Stunde(n)"},
		{"MINUTES" , "Minute(n)"},
		{"CREATE_RESOURCE_PLAN" , "Ressourcenplan erstellen"},
		{"FORCE_DROP" , "Löschen erzwingen"},
		{"OPEN" , "Öffnen"},
		{"CLOSE" , "Schließen"},
		{"OPEN_WINDOW" , "Fenster öffnen"},
		{"OPEN_WINDOW_TEXT" , "Öffnet ein Fenster vorzeitig und sofort während der angegebenen Dauer. Die nächste Öffnungszeit wird nicht aktualisiert und wird anhand der regulären geplanten Öffnung bestimmt. Wenn die Erzwingen-Option nicht angegeben wird und ein aktuelles Fenster aktiv ist, verläuft der Vorgang nicht erfolgreich, es sei denn, das Fenster ist aktuell geöffnet. Wenn das aktuell geöffnete Fenster window_name entspricht, wird die Schließzeit auf das Systemdatum plus der angegebenen Dauer festgelegt. Zum Beispiel wird die Schließzeit des aktuellen Fensters nach oben oder unten verschoben, es werden jedoch keine Jobs gestoppt."},
		{"CLOSE_WINDOW" , "Fenster schließen"},
		{"CLOSE_WINDOW_TEXT" , "Schließt das aktuell aktive Fenster vorzeitig. Jobs, die ein Fenster als Ausführungsplan verwenden und am Anfang dieses Fensters wegen dieses Ausführungsplans gestartet waren, werden gestoppt, wenn für sie angegeben wird, dass sie beim Schließen des Fensters gestoppt werden müssen."},
		{"FORCE_CLOSE" , "Schließen erzwingen"},
		{"OPEN_WINDOW_BIND" , "Fenster öffnen: {0}"},
		{"CLOSE_WINDOW_BIND" , "Fenster schließen: {0}"},
		{"SCHEDULE_NAME" , "Name von Ausführungsplan"},
		{"VIEW_RESOURCE_PLAN" , "Ressourcenplan anzeigen "},
		{"CREATE_SCHEDULE" , "Ausführungsplan erstellen"},
		{"SELECT_SCHEDULE" , "Ausführungsplan auswählen"},
		{"FAILED_TO_LOAD_SCH_DETAIL" , "Detailinformationen des ausgewählten Ausführungsplans konnten nicht geladen werden."},
		{"DETAILS" , "Details"},
		{"ACTIVE" , "Aktiv"},
		{"FORCE_OPEN" , "Öffnen erzwingen"},
		{"DEL_QUES","Möchten Sie Fenster {0} wirklich löschen?\n\nDie folgenden Jobs sind von diesem Fenster abhängig:" },
		{"DEL_MSG", "Wenn Sie das Fenster löschen, können diese Jobs nicht mehr ausgeführt werden."},
		{"PURGE_LOG" , "Log leeren"},
		{"PURGE_ALL_LOGS" , "Alle Logs leeren"},
		{"SURE_PURGE_ALL" , "Möchten Sie alle Logs leeren?"},
		{"SURE_PURGE" , "Welcher Umfang des Logs soll für Job {0} geleert werden? "},
		{"PURGE_ALL" , "Alles leeren"},
		{"PURGE_PART" , "Anzahl von Tagen für die Beibehaltung von Logs"},
		{"WIN_PURGE" , "Fenster {0} Log wird geleert."},
		{"WIN_PURGE_ALL" , "Alle Logs werden geleert."},
		{"OP_DETAIL" , "Vorgangsdetails"},
		{"LOG_ID" , "Log-ID"},
		{"LOG_DATE" , "Log-Datum"},
		{"NAME" , "Name"},
		{"OPERATION" , "Vorgang"},
		{"STATUS" , "Status"},
		{"USER_NAME" , "Benutzername"},
		{"LOG_INFO" , "Log-Info"},
		{"REQ_START_DATE" , "Anforderungs-Startdatum"},
		{"ACT_START_DATE" , "Aktuelles Startdatum"},
		{"WINDOW_DURATION" , "Fensterdauer"},
		{"ACT_DURATION" , "Eigentliche Dauer"},
		{"INSTANCE_ID" , "Instance-ID"},
		{"OK" , "OK"},
		{"GENERAL" , "Allgemein"},
		{"VIEW" , "Anzeigen"}
	};
   
                                                   
}
