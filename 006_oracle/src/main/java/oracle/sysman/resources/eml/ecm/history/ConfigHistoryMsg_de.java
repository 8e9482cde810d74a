/*
 * Supplies the German texts for the configuration history pages as a fixed table of key and text
 * pairs, which java.util.ResourceBundle serves when the requested locale is German.
 * ResourceBundle.getBundle picks this class by its _de suffix. On the first lookup it calls
 * getContents and builds a map from the rows, and getString then resolves each key against that
 * map. Keys not listed here are looked up in the parent bundle. Several texts hold numbered
 * placeholders such as {0} and {1} for callers to fill in, so keys and placeholder positions have
 * to match the French table in the same package.
 */
package oracle.sysman.resources.eml.ecm.history;

import java.util.ListResourceBundle;

/**
 * <p>This class is derived from the {@link ListResourceBundle} to provide translated Strings for
 * use with the Configuration History framework.</p>
 * 
 */
public class ConfigHistoryMsg_de extends ListResourceBundle {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on
		// the first lookup, and turns each row into a map entry. Every row must therefore hold a
		// non-null String key and a non-null value, or that first lookup throws
		// NullPointerException. If a key appeared twice, the later row would replace the earlier
		// one.
		return contents;
	}

	static final Object[][] contents = { { "TITLE_CONFIGURATION_HISTORY", "" },
			{ "TEXT_CONFIGURATION_HISTORY",
					"Enterprise Manager erfasst Konfigurationsinformationen automatisch für Ziele, wie z.B. Hosts und Datenbanken. Änderungen an diesen Konfigurationen werden aufgezeichnet und können aus dieser Seite angezeigt werden." },
			{ "TITLE_HISTORY_RECORD_DETAIL", "Details zu Historienaufzeichnung" },
			{ "TEXT_HISTORY_RECORD_DETAIL", "Die folgenden Änderungen sind zwischen {0} und {1} aufgetreten." },
			{ "TITLE_MAX_ROWS_EXCEEDED", "Maximale Zeilen überschritten" },
			{ "TITLE_PROCESSING_SEARCH", "Verarbeitung: Konfigruationshistorie durchsuchen" },
			{ "TEXT_PROCESSING_SEARCH", "Suche wird durchgeführt" },
			{ "TEXT_PROCESSING_INFO",
					"Warten Sie, während die Suche durchgeführt wird. Mit der Schaltfläche Abbrechen können Sie diesen Suchvorgang abbrechen. " },
			{ "MSG_PROCESS_IN_PROGRESS", "Suche wird ausgeführt" }, { "HDR_PARENT_SUMMARY", "{0} (Zusammenfassung)" },
			{ "LBL_SEARCH_CRITERIA", "Suchen" }, { "LBL_SIMPLE_SEARCH_CRITERIA", "Kategorie-spezifische Filter ausschließen" },
			{ "LBL_ADVANCED_SEARCH_CRITERIA", "Kategorie-spezifische Filter aufnehmen" }, { "LBL_ADVANCED_GROUP_HEADER", "Kategorie-spezifische Filter" },
			{ "LBL_GHOST_GROUP_HEADER", "\u00A0" }, { "LBL_DELTAGUID", "GUID von Eintrag" }, { "LBL_TIMEZONE", "Zeitzone" },
			{ "LBL_DELTATIME", "Änderung erkannt" }, { "LBL_TARGETNAME", "Zielname" }, { "LBL_TARGETPROP", "Zielattribut" },
			{ "LBL_TARGETTYPE", "Zieltyp" }, { "LBL_HOSTNAME", "Auf Host" }, { "LBL_TARGETNAME$", "Mitglied von" },
			{ "LBL_OPERATION", "Art der Änderung" }, { "LBL_CHANGETYPE", "Art der Änderung" }, { "LBL_CHANGES", "Historienaufzeichnungen" },
			{ "LBL_ENTRIES", "Historieneinträge" }, { "LBL_DESCRIPTOR", "Deskriptor" }, { "LBL_NAME", "Name" }, { "LBL_VALUE", "Wert" },
			{ "LBL_KEY", "Schlüssel" }, { "LBL_KEY1", "Schlüssel 1" }, { "LBL_KEY2", "Schlüssel 2" }, { "LBL_KEY3", "Schlüssel 3" },
			{ "LBL_KEY4", "Schlüssel 4" }, { "LBL_KEY5", "Schlüssel 5" }, { "LBL_KEY6", "Schlüssel 6" }, { "LBL_ATTRIBUTE", "Attribut" },
			{ "LBL_NEWVALUE", "Neuer Wert" }, { "LBL_OLDVALUE", "Alter Wert" }, { "LBL_DETAIL", "Details" },
			{ "LBL_DETAIL_DESC", "Detail zu Historienaufzeichnung anzeigen" }, { "LBL_CATEGORY", "Kategorie" },
			{ "LBL_STARTDATE", "Änderung erkannt" }, { "LBL_ENDDATE", "Änderung erkannt" }, { "LBL_GHOST_FILTER", "\u00A0" },
			{ "LBL_LISTTARGETNAME", "Liste mit Zielnamen" }, { "LBL_LISTHOSTNAME", "Liste mit Host-Namen" },
			{ "LBL_LISTGROUPNAME", "Liste mit Gruppennamen" }, { "LBL_GROUPBY", "Historienaufzeichnungen anzeigen" },
			{ "LBL_GROUPBY_NONE", "Alle anzeigen" }, { "LBL_GROUPBY_CATEGORY", "Gruppiert" },
			{ "GROUPBY_TYPES", "Aus Liste mit \"Historienaufzeichnungen anzeigen\" auswählen" },
			{ "CATEGORY_TYPES", "Aus Liste mit Kategorietypen auswählen" }, { "LBL_ALL", "Alle" }, { "LBL_ANY", "Beliebige" },
			{ "LBL_SQL", "SQL-Anweisung" }, { "BTN_SEARCHSQL", "Suche mit SQL" }, { "BTN_SAVETOFILE", "In Datei speichern" },
			{ "BTN_CANCEL", "Abbrechen" }, { "BTN_OK", "OK" }, { "NEW_OPTION", "Neu {0}" }, { "OLD_OPTION", "Alt {0}" },
			{ "ATTR_OPTION", "({0} Attribute...)" }, { "MSG_EMPTYSEARCH", "(Keine Historienaufzeichnungen gefunden)" },
			{ "MSG_PRESSSEARCH", "(Keine Suche durchgeführt)" }, { "TBLSUM_RESULTSTABLE", "Tabelle mit Suchergebnissen" },
			{ "MSG_SEARCHABORTED", "Suche wurde abgebrochen" },
			{ "MSG_NONFOUND",
					"Keine Suchergebnisse gefunden, die den angegebenen Kriterien entsprechen." },
			{ "MSG_NOCHANGES", "Keine Suchergebnisse zur Speicherung." },
			{ "MSG_DATEINVALID",
					"\"Änderung erkannt: {0}\" - Datumsbereich ist ungültig." },
			{ "MSG_CHANGES", "Änderungen" }, { "SQL_ERROR", "SQL-Fehler" }, { "SQL_TOOLONG", "Parameterlänge überschritten" },
			{ "TIP_CATEGORYUSAGE", "Durch Änderung der Kategorie werden die bestehenden Ergebnisse gelöscht." },
			{ "TIP_DATEUSAGE",
					"Wenn die Historie für mehr als 7 Tage angezeigt wird, kann dies, je nach anderen Filtern, lange dauern. " },
			{ "TIP_MAXROWSEXCEEDED",
					"{0} Beachten Sie, dass mehrere Änderungen in einer einzelnen Zeile in der Ergebnistabelle zusammengefasst werden können, sodass die Anzahl von Zeilen kleiner als {1} sein kann." },
			{ "OPR_IS", "ist" }, { "LBL_ALL_TARGET_TYPES", "Alle Zieltypen" }, { "LBL_CHANGES_COUNT", "Änderungen" },
			{ "TEXT_CONFIGURATION_CHANGES_FOR_DAYS", "Konfigurationsänderungen, die für die letzten {0} Tage erkannt wurden" },
			{ "TITLE_CONFIGURATION_HISTORY_SEG_INTEGR_SAMPLE", "Beispiel für Integration von Seitensegment von Konfigurationshistorie" },
			{ "TITLE_CONFIGURATION_CHANGES", "Konfigurationsänderungen" } };

}
