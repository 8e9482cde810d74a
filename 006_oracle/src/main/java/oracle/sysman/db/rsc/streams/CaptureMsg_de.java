/*
 * Supplies German display texts for the Streams capture-process pages, keyed by fixed identifiers.
 * The texts cover list and detail views, statistics, parameter editing, first-SCN changes,
 * confirmations and status messages. The single class extends ListResourceBundle, so the platform
 * calls getContents to obtain the key/value table, copies it into a lookup map on first use and
 * answers getString or getObject from that map. Callers reach it through ResourceBundle.getBundle
 * with a German locale, because the standard lookup pairs a locale with a bundle class by the _de
 * suffix on the class name. Some values are patterns with a {0} slot that receives a process or
 * parameter name.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Only the table and its accessor are defined here; key lookup, missing-key handling and
 * parent-bundle fallback are inherited from ListResourceBundle. A MissingResourceException is
 * thrown when no bundle in the chain holds a requested key. The class needs a public no-argument
 * constructor, here the implicit one, because ResourceBundle.getBundle creates the instance
 * reflectively; adding a constructor with parameters and no public no-argument one would stop
 * getBundle from loading it.
 */
public class CaptureMsg_de extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this once, when it first needs a key, and builds its internal map
	 * from the returned rows. Later lookups on the same instance read that map and do not call
	 * this method again, so changes to the array after the first lookup are not seen by that
	 * instance.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a new copy, so every instance of this
		// bundle is built from the same rows.
		return contents;
	}

	/**
	 * Built once when the class is initialized. Each row is a two-element pair: the first element
	 * is the String key a caller passes to getString, and the second is the German text returned
	 * for it. An entry is found only by its exact key, case included, so renaming a key here
	 * breaks any lookup that still uses the old spelling. Values that contain {0}, such as
	 * STARTED_CAPTURE, are filled in with java.text.MessageFormat; formatting that one with the
	 * name CAP1 yields Capture-Prozess "CAP1" erfolgreich gestartet. The escaped double quotes
	 * around {0} are literal quote characters in the result. The MS value begins with a space, so
	 * appending it to a label such as the TIME text gives "Zeit (ms)". Umlauts and the sharp s are
	 * written as Unicode escapes, so the source stays plain ASCII while the strings hold the real
	 * characters at run time.
	 */
	static final Object[][] contents =
	{


		{"VIEW_DETAILS", "Capture-Details anzeigen"},


		{"VIEW_DETAILS_INFO", "Auf dieser Seite werden die verschiedenen Informationen f\u00fcr den Capture-Prozess angezeigt"},


		{"GENERAL", "Allgemein"},


		{"NAME", "Name"},


		{"QUEUE", "Queue"},


		{"QUEUE_SCHEMA", "Queue-Schema"},


		{"STATUS", "Status"},


		{"ERROR_NO", "Fehlermeldung"},


		{"STATUS_CHANGE_TIME", "Status-\u00c4nderungszeit"},


		{"DATABASE", "Datenbank"},


		{"SRC_DB", "Quelldatenbank"},


		{"SRC_DB_ID", "Quelldatenbank-ID"},


		{"CAPTURE_TYPE", "Capture-Typ"},


		{"USE_DB_LINK", "Datenbank-Link verwenden"},


		{"LOGFILE_ASSG", "Zuweisung von Log-Datei"},


		{"LOG_MINER_ID", "LogMiner-ID"},


		{"RULES", "Regeln"},


		{"POSITIVE_RULE_SET", "Positive Regelgruppe"},


		{"POSITIVE_RULE_SET_OWNER", "Eigent\u00fcmer von positiver Regelgruppe"},


		{"NEGATIVE_RULE_SET", "Negative Regelgruppe"},


		{"NEGATIVE_RULE_SET_OWNER", "Eigent\u00fcmer von negativer Regelgruppe"},


		{"SCN", "SCN"},


		{"FIRST_SCN", "Erste SCN"},


		{"START_SCN", "Start-SCN"},


		{"CAPTURED_SCN", "Erfasste SCN"},


		{"APPLIED_SCN", "Angewendete SCN"},


		{"MAX_CHKPT_SCN", "Max. Checkpoint SCN"},


		{"REQ_CHKPT_SCN", "Erforderliche Checkpoint SCN"},


		{"OBJECTS", "Objekte"},


		{"OBJECTS_INFO", "In dieser Tabelle werden alle Objekte aufgef\u00fchrt, die von diesem Prozess erfasst werden"},


		{"RULE_SET", "Regelgruppentyp"},


		{"CHANGE_TYPE", "Typ \u00e4ndern"},


		{"RULE_NAME", "Regelname"},


		{"RULE_TYPE", "Regeltyp"},


		{"SAME_RULE_COND", "Selbe Regelbedingung"},


		{"ERROR", "Fehler"},


		{"GO", "Los"},


		{"PVE", "Positiver Regeltyp"},


		{"NVE", "Negativer Regeltyp"},


		{"NO_DATA_FOUND", "Keine Daten gefunden"},


		{"TITLE", "Capture-Statistiken anzeigen"},


		{"OK", "OK"},


		{"REFRESH", "Aktualisieren"},


		{"SESSION_STATISTICS", "Session-Statistiken"},


		{"Q_AND_MSG_STATS", "Queue- und Meldungs-Statistiken"},


		{"Q_STATS", "Queue-Statistiken"},


		{"MSG_STATS", "Meldungs-Statistiken"},


		{"CAPTURE_STATS", "Capture-Statistiken"},


		{"STATE", "Status"},


		{"CAPTURE_TIME", "Capture-Zeit"},


		{"TOTAL_MSGS_CAP", "Gesamte erfasste Meldungen"},


		{"CAP_MSG_NO", "Nummer von erfasster Meldung"},


		{"CAP_MSG_CREATE_TIME", "Erstellzeit von erfasster Meldung"},


		{"AVAIL_MSG_NO", "Nummer von verf\u00fcgbarer Meldung"},


		{"AVAIL_MSG_CREATE_TIME", "Erstellzeit von verf\u00fcgbarer Meldung"},


		{"ENQ_TIME", "Enqueue-Zeit"},


		{"TOTAL_MSGS_ENQD", "Gesamte in Queue gestellte Meldungen"},


		{"ENQD_MSG_NO", "Nummer von in Queue gestellter Meldung"},


		{"ENQD_MSG_CREATE_TIME", "Erstellzeit von in Queue gestellter Meldung"},


		{"STARTUP_TIME", "Hochfahrenzeit"},


		{"ELAPSED_CAP_TIME", "Abgelaufene Capture-Zeit (ms)"},


		{"ELAPSED_RULE_TIME", "Abgelaufene Regel-Zeit (ms)"},


		{"ELAPSED_LCR_TIME", "Abgelaufene LCR-Zeit (ms)"},


		{"SESSION_ID", "Session-ID"},


		{"SERIAL_NO", "Seriennummer"},


		{"CAPTURE_PROCESS_NO", "Nummer von Capture-Prozess"},


		{"NO_MSGS", "Anzahl von Meldungen in Queue"},


		{"NO_SPILLED_MSGS", "Anzahl von ausgelagerten Meldungen"},


		{"NO_UNSPILLED_MSGS", "Anzahl von nicht ausgelagerten Meldungen"},


		{"NO_MSGS_RECD", "Anzahl von empfangenen Meldungen"},


		{"NO_MSGS_ENQD", "Anzahl von Meldungen in Queue"},


		{"TIME", "Zeit"},


		{"STREAMS_MSG", "Streams"},


		{"MS", " (ms)"},


		{"NOMSGS", "Anzahl von Meldungen"},


		{"EDIT_CAPTURE_PARAMS", "Capture bearbeiten"},


		{"RESTORE_DEFAULTS", "Standardwerte zur\u00fcckschreiben"},


		{"CANCEL", "Abbrechen"},


		{"MAX_PARALLEL_SERVERS", "Maximale Parallel Server"},


		{"MAX_PARALLEL_SERVERS_INFO", "Bei einer \u00c4nderung wird der Capture-Prozess neu gestartet"},


		{"SHOW_ADV_PARAMS", "Zusatzparameter anzeigen"},


		{"LIMITS", "Grenzwerte"},


		{"LIMITS_INFO", "Ein Grenzwert kann angegeben werden, damit der Capture-Prozess bei Erreichen dieses Grenzwertes neu gestartet wird."},


		{"MSG_LIMIT", "Meldungsgrenzwert"},


		{"UNLIMITED", "Unbegrenzt"},


		{"MSG_COUNT", "Anzahl von Meldungen"},


		{"TIME_LIMIT", "Zeitgrenze"},


		{"TIME_INTERVAL", "Zeitintervall"},


		{"WHEN_MSG_LIMIT", "Wenn Meldungsgrenzwert oder Zeitgrenze erreicht ist"},


		{"RESTART", "Prozess neu starten"},


		{"DISABLE", "Prozess deaktivieren"},


		{"MAX_SCN", "Maximale SCN"},


		{"MAX_SCN_INFO", "Der Capture-Prozess wird deaktiviert, wenn eine SCN gefunden wird, die gr\u00f6\u00dfer als oder gleich diesem Wert ist."},


		{"OTHERS", "Andere"},


		{"WRITE_PROCESS", "Ursache f\u00fcr Beenden von Prozess in Alert Log schreiben"},


		{"TRACE_LEVEL", "Trace-Ebene"},


		{"STARTSCN_INFO", "Start-SCN muss eine g\u00fcltige vergangene SCN f\u00fcr die Datenbank sein, in der der Capture-Prozess \u00c4nderungen erfasst. Der Capture-Prozess erfasst \u00c4nderungen ab der angegebenen SCN."},


		{"TRACE_LEVEL_INFO", "Im Allgemeinen wird dieser Wert nur unter Anleitung von Oracle Support ge\u00e4ndert"},


		{"STRM_MSG", "Streams"},


		{"CAPTURE", "Capture"},


		{"PROPAGATE", "Propagierung"},


		{"APPLY", "Apply"},


		{"MSGNG", "Messaging"},


		{"CAPTURE_INFO", "In der folgenden Tabelle werden alle Capture-Prozesse in dieser Datenbank aufgef\u00fchrt."},


		{"VIEW", "Anzeigen"},


		{"EDIT", "Bearbeiten"},


		{"DELETE", "L\u00f6schen"},


		{"STATISTICS", "Statistiken"},


		{"START", "Starten"},


		{"STOP", "Stoppen"},


		{"SELECT", "Ausw\u00e4hlen"},


		{"STATE", "Status"},


		{"MOST_RECENT_ERROR", "Fehler"},


		{"RELATED_LINKS", "Zugeh\u00f6rige Links"},


		{"STREAMS_REPL_SETUP_WIZ", "Assistent f\u00fcr globale Streams-, Schema-, Tabellen- und Teilmengen-Replikation"},


		{"STREAMS_TBLSPC_REPL_SETUP_WIZ", "Assistent f\u00fcr Streams Tablespace-Replikation"},


		{"REM_STRM_CONF", "Streams-Konfiguration entfernen"},


		{"CAPTURE_MAIN_TABLE_DESC", "Diese Tabelle enth\u00e4lt alle Capture-Prozesse, die in dieser Datenbank ausgef\u00fchrt werden."},


		{"CONFIRMATION", "Best\u00e4tigung"},


		{"NO", "Nein"},


		{"YES", "Ja"},


		{"FIRSTSCN_INFO", "Die erste SCN ist die niedrigste SCN in dem Redo Log, ab der ein Capture-Prozess \u00c4nderungen erfassen kann. Der Wert von FirstSCN muss gr\u00f6\u00dfer als der aktuelle Wert von FirstSCN sein und muss kleiner als die Werte Erforderliche Checkpoint SCN und Angewendete SCN sein."},


		{"CUR_FIRSTSCN", "Aktuelle erste SCN"},


		{"NEW_FIRSTSCN", "Neue erste SCN"},


		{"START_FIRST_SCN", "Start- und erste SCN"},


		{"CHANGE_INFO", "Nachdem die erste SCN zur\u00fcckgesetzt wurde, k\u00f6nnen keine \u00c4nderungen vor dem ge\u00e4nderten Wert erfasst werden."},


		{"ERROR_LS_FIRSCN", "Es wird empfohlen, dass der neue Wert von Erste SCN immer gr\u00f6\u00dfer als der aktuelle Wert von Erste SCN ist."},


		{"ERROR_GT_RQDSCN", "Bei einem Neustart durchsucht der Capture-Prozess die Redo Logs ab der erforderlichen Checkpoint SCN. Der Wert f\u00fcr Erste SCN muss kleiner als oder gleich diesem Wert sein. Wenn Sie den Wert f\u00fcr Erste SCN auf einen h\u00f6heren Wert festlegen als Erforderliche Checkpoint SCN, muss das Streams Data Dictionary neu generiert werden, wodurch der Capture-Prozess verlangsamt wird."},


		{"ERROR_GT_APPSCN", "Es wird empfohlen, dass der neue Wert f\u00fcr Erste SCN kleiner als oder gleich der aktuell angewendeten SCN f\u00fcr den Capture-Prozess ist."},


		{"START_CAPTURE_WARN", "M\u00f6chten Sie den Capture-Prozess wirklich starten?"},


		{"STOP_CAPTURE_WARN", "M\u00f6chten Sie den Capture-Prozess wirklich stoppen?"},


		{"DELETE_CAPTURE_WARN", "M\u00f6chten Sie den Capture-Prozess wirklich l\u00f6schen?"},


		{"ALREADY_RUNNING", "Der Capture-Prozess, den Sie starten m\u00f6chten, ist schon gestartet."},


		{"ALREADY_NOT_RUNNING", "Der Capture-Prozess, den Sie stoppen m\u00f6chten, befindet sich schon in einem gestoppten Status."},


		{"STATS_INFO", "Um die Statistiken f\u00fcr den Capture-Prozess anzuzeigen, muss der Capture-Prozess gestartet sein. Aktuell ist der Prozess gestoppt. Der Prozess kann von der Capture-Hauptseite gestartet werden."},


		{"TIMESTAMP", "Zuletzt aktualisiert"},


		{"VIEW_DATA", "Daten anzeigen"},


		{"MANUALLY", "Manuell"},


		{"AUTOMATIC", "Automatisch (alle 60 Sekunden)"},


		{"UPDATE_MSG", "Meldung aktualisieren"},


		{"STARTED_CAPTURE", "Capture-Prozess \"{0}\" erfolgreich gestartet."},


		{"STOPPED_CAPTURE", "Capture-Prozess \"{0}\" erfolgreich gestoppt."},


		{"DELETED_CAPTURE", "Capture-Prozess \"{0}\" erfolgreich gel\u00f6scht."},


		{"EDITED_CAPTURE", "Parameter f\u00fcr Capture-Prozess \"{0}\" erfolgreich ge\u00e4ndert"},


		{"EFCP", "Fehler bei Capture-Prozess"},


		{"RESTORED_DEFAULTS", "Parameter auf Standardwerte f\u00fcr Capture-Prozess \"{0}\" zur\u00fcckgeschrieben."},


		{"VALUE", "Wert"},


		{"PARAMETERS", "Parameter"},


		{"SETBYUSER", "Von Benutzer festgelegt"},


		{"ENTER_POS_INT", "Positiven ganzzahligen Wert f\u00fcr \"{0}\" eingeben"},


		{"POSINT_OR_INFINITE", "Annehmbarer Wert f\u00fcr \"{0}\" ist eine positive Ganzzahl oder \"INFINITE\""},


		{"POSINT_OR_0_INFINITE", "Annehmbarer Wert f\u00fcr \"{0}\" ist 0, eine positive Ganzzahl oder \"INFINITE\""},


		{"Y_OR_N", "Annehmbarer Wert f\u00fcr \"{0}\" ist  \"J\" oder \"N\""},


		{"PARALLEL_MAX_SERVER_ERROR", "Der Wert von \"PARALLELISM\" h\u00e4ngt von den Initialisierungsparametern PROCESSES und PARALLEL_MAX_SERVERS ab. Je nach den aktuellen Einstellungen wird empfohlen, dass dieser Wert kleiner ist als \"{0}\""},


		{"ERROR_GETTING_PARALLEL_VALUES", "Fehler beim Abrufen von Werten f\u00fcr Maximale Parallel Server"},


		{"PARAMS_TABLE_DESC", "In dieser Tabelle werden die Parameter des Capture-Prozesses aufgef\u00fchrt."},


		{"PARAMS_TABLE_SUMM", "Capture-Prozess-Parameter"},


		{"NO_CHANGES_MADE", "Keine \u00c4nderungen f\u00fcr Capture-Prozess \"{0}\" vorgenommen"},


		{"PROGRESS_MSG_DELCAPTURE", "Capture-Prozess wird gel\u00f6scht: \"{0}\" "},


		{"MODE", "Modus"},


		{"CCA", "Kombiniertes Capture und Apply"},


		{"DEFAULT", "Normal"},


		{"APPLY_DB_LINK", "Apply-DB-Link"},

               
		{ "APPLY_MSGS_SENT", "An Apply gesendete Meldungen" },
               
		{ "APPLY_BYTES_SENT", "An Apply gesendete Byte" } };


}
