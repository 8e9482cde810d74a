/*
 * Supplies German text for the saved-configurations pages: search, listing, view, compare, export,
 * import, and single or multiple delete, with their titles, buttons and messages.
 * ResourceBundle.getBundle picks this class for a German locale by its _de suffix.
 * ListResourceBundle then turns the pairs returned by getContents into its key lookup. Callers
 * read a value by key and, for entries with {n} markers, pass it to MessageFormat with arguments
 * in a fixed order.
 */
package oracle.sysman.resources.eml.ecm.track;

import java.util.ListResourceBundle;

/**
 * A key absent here is searched in the parent bundle, and one absent from the whole chain throws
 * MissingResourceException. Every key a caller asks for must therefore exist somewhere in that
 * chain.
 */
public class SavedConfigMsg_de extends ListResourceBundle
{

    /**
     * Method which returns the contents in the ListResourceBundle
     * 
     * @return contents
     */
    public Object[][] getContents()
    {
        // Returns the shared static array directly rather than a copy; ListResourceBundle calls
        // this on its first lookup and keeps the pairs it reads.
        return contents;
    }

    /**
     * Each row is {key, value}, and every key here also appears in the Korean bundle.
     * CONFIG_DELETION_MESSAGE takes three arguments: ("Host", "web1", "10:00") gives "Möchten Sie
     * die gespeicherte Konfiguration für Host web1 wirklich löschen, die auf 10:00 erfasst
     * wurde?". MessageFormat treats a single quote as an escape character, so an apostrophe added
     * to any value must be doubled. A placeholder with no matching argument is left in the output
     * as a literal {n}.
     */
    static final Object[][] contents = {
            {"TITLE_SAVED_CONFIG",
                    "Oracle Enterprise Manager - Gespeicherte Konfigurationen"},
            {"HDR_SEARCH", "Suchen"},
            {"HDR_SAVED_CONFIG", "Gespeicherte Konfigurationen"},
            {"MSG_NOT_AVAILABLE", "N/A"}, {"MSG_ERROR", "Fehler"},
            {"MSG_WARNING", "Warnung"}, {"MSG_SELECT_ROW", "Zeile auswählen"},
            {"MSG_NO_ITEMS_FOUND",
                    "(Keine gespeicherten Konfigurationen gefunden)"},
            {"LBL_COLLECTED_TIME", "Erfasst"}, {"LBL_NAME", "Zielname"},
            {"LBL_TYPE", "Zieltyp"},
            {"LBL_SAVED_TIME", "In Repository gespeichert"},
            {"LBL_DESC", "Beschreibung"}, {"LBL_OWNER", "Eigentümer"},
            {"LBL_REMOVE", "Entfernen"}, {"BTN_GO_SEARCH", "Los"},
            {"BTN_EXPORT_CONFIG", "Exportieren"},
            {"BTN_IMPORT_CONFIG", "Importieren"},
            {"BTN_MULTIPLE_DELETE_CONFIG", "Mehrere löschen"},
            {"BTN_VIEW_SAVED_CONFIG", "Anzeigen"},
            {"BTN_COMPARE_CONFIG", "Vergleichen"},
            {"BTN_COMPARE_MULTIPLE_CONFIG", "Mit mehreren vergleichen"},
            {"ERROR_MSG_TITLE", "Fehler"}, {"WARNING_MSG_TITLE", "Warnung"},
            {"INFO_MSG_TITLE", "Information"},
            {"CONFIRM_MSG_TITLE", "Bestätigung"},
            {"MSG_SAVE_SINGLE_SUCCESS",
                    "Konfiguration für {0} Ziel wurde erfolgreich gespeichert."},
            {"MSG_COMPARISON_OFF",
                    "Das Feature Konfigurationsvergleich ist für Snapshots vom Typ {0} für das ausgewählte {1} Ziel nicht aktiviert."},
            {"MSG_VIEW_URL_NOT_FOUND",
                    "Seite Konfiguration anzeigen für die {0} Konfiguration kann nicht gefunden werden."},
            {"CONFIG_DELETION_MESSAGE",
                    "Möchten Sie die gespeicherte Konfiguration für {0} {1} wirklich löschen, die auf {2} erfasst wurde?"},
            {"CONFIG_MULTIPLE_DELETION_MESSAGE",
                    "Möchten Sie die ausgewählten gespeicherten {0} Konfigurationen wirklich löschen?"},
            {"HDR_NO_CONFIG_TO_DELETE", "Keine Konfigurationen ausgewählt."},
            {"MSG_NO_CONFIG_TO_DELETE",
                    "Keine Konfigurationen ausgewählt. Wählen Sie mindestens eine Konfiguration, die gelöscht oder abgebrochen werden soll, um zu der Seite Gespeicherte Konfigurationen zurückzugehen."},
            {"BTN_DELETE_CONFIG", "Löschen"},
            {"MSG_SAVED_CONFIG",
                    "Enterprise Manager verwaltet Konfigurationsinformationen automatisch für Ziele, wie z.B. Hosts, Datenbanken und Application Server. Sie können optional eine Konfiguration als historische Point in Time-Aufzeichnung für den späteren Gebrauch speichern. Alle gespeicherten Konfigurationen können aus dieser Seite angezeigt werden."},
            {"MSG_SAVE_PROGRESS_ERR",
                    "Konfiguration konnte nicht gespeichert werden. Fehler beim Speichern der Konfiguration. {0}"},
            {"SAVED_CONFIG_DELETE_SUCCESS",
                    "Die ausgewählte gespeicherte Konfiguration wurde gelöscht."},
            {"SAVED_CONFIG_MULTI_DELETE_SUCCESS",
                    "Die ausgewählten gespeicherten Konfigurationen wurden gelöscht."},
            {"TITLE_MULTIDELETE_SAVED_CONFIG",
                    "Oracle Enterprise Manager - Mehrere gespeicherte Konfigurationen löschen"},
            {"HDR_MULTIDELETE_SAVED_CONFIG",
                    "Mehrere gespeicherte Konfigurationen löschen"},
            {"SUMMARY_SAVEDCONFIG",
                    "In dieser Tabelle werden gespeicherte Konfigurationen angezeigt."},
            {"ROW_SELECT_DATA_NOT_FOUND",
                    "Daten für die ausgewählte Zeile können nicht gefunden werden. Die Session ist möglicherweise abgelaufen oder Suchergebnisse sind nicht mehr gültig. Führen Sie die Suche erneut aus, um fortzufahren."}};
}
