/*
 * Provides German text for the HTTP web-transaction test settings, using the same keys as the
 * English HTTPTestResource. ResourceBundle picks this class for German locales from its _de suffix
 * and sets the base bundle as its parent. A key missing here therefore resolves to the English
 * text instead of failing.
 */
package oracle.sysman.eml.gensvc.test.http.resources;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the shared static table, so any two instances answer lookups the same way.
 */
public class HTTPTestResource_de
    extends ListResourceBundle
{

    /**
     * Returns the shared static array itself; ListResourceBundle reads it once, on the first
     * lookup, to build its key map.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key followed by its German text. Units in the labels follow the English
     * bundle: timeouts and retry spacing in milliseconds, the collection interval in minutes and
     * the download buffer in bytes, so an edited label should keep the unit of its English row.
     * The last row uses HTP_FORM_SUBMIT, the value of HTTPTestResourceID.HTTP_FORM_SUBMIT, and the
     * trailing comma after it adds no row.
     */
    static final Object[][]   contents      = {
        { "HTTP", "Web-Transaktion" },
        { "HTTP_REQUEST", "HTTP-Request" },
        { "HTTP_INTERVAL", "Intervall" },
        { "VALIDATION", "Validierung" },
        { "BASIC_AUTH", "HTTP-Basis-Authentifizierung" },
        { "COLLECTION", "Metrik-Erfassung" },
        { "HTTP_URL", "URL" },
        { "HTTP_METHOD", "HTTP-Methode" },
        { "HTTP_GET", "GET" },
        { "HTTP_POST", "POST" },
        { "HTTP_HEAD", "HEAD" },
        { "HTTP_HEADERS", "HTTP-Header" },
        { "HTTP_POST_DATA", "POST-Daten" },
        { "HTTP_REQUEST_MODE", "Request-Modus" },
        { "HTTP_USER_ACTION", "Benutzeraktion" },
        { "HTTP_REDIRECT", "302 Umleiten" },
        { "HTTP_META_REDIRECT", "Meta 302 Umleiten" },
        { "HTTP_SCRIPT_REDIRECT", "Javascript Umleiten" },
        { "HTTP_ONLOAD_SUBMIT", "Javascript Onload-Weiterleitung" },
        { "HTTP_FRAME", "Frame" },
        { "HTTP_TARGET_FRAME", "Ziel-Frame" },
        { "HTTP_COLLECTION_INTERVAL", "Erfassungsintervall (Minuten)" },
        { "HTTP_SUCCESS_STRING", "Erfolgreich-Zeichenfolge" },
        { "HTTP_SESSION_PARAMETERS", "Session-Parameter" },
        { "HTTP_FAILURE_STRING", "Fehlerzeichenfolge" },
        { "HTTP_REALM", "Authentifizierungs-Realm" },
        { "HTTP_USER", "Benutzer" },
        { "HTTP_PASSWORD", "Kennwort" },
        { "HTTP_ANCHOR_HINT", "Verankerungshinweis" },
        { "HTTP_HIDDEN_INPUT_HINT", "Hinweis auf verborgene Eingabe" },
        { "HTTP_IGNORE_HIDDEN_INPUT_HINT", "Hinweis auf verborgene Eingabe ignorieren" },
        { "HTTP_TIMEOUT", "Transaktions-Timeout (ms)" },
        { "HTTP_CONN_TIMEOUT", "Verbindungs-Timeout (ms)" },
        { "HTTP_READ_TIMEOUT", "Lese-Timeout (ms)" },
        { "HTTP_RETRIES", "Anzahl von Wiederholungsversuchen bei Fehler" },
        { "HTTP_RETRY_INTERVAL", "Zeit zwischen Wiederholungsversuchen (ms)" },
        { "HTTP_GRANULARITY", "Datengenauigkeit" },
        { "HTTP_TRANSACTION", "Transaktion" },
        { "HTTP_UAGROUP", "Abschnitt" },
        { "HTTP_PAGE", "Schritt" },
        { "HTTP_MATCH_STRINGS_IN_HEADER", "Zeichenfolgen in Kopfzeile vergleichen" },
        { "HTTP_PAGE_DATA_ON_FAILURE", "Seitendaten bei Fehler" },
        { "HTTP_CHARSET", "Zeichensatz" },
        { "HTTP_USE_CACHE", "Cache verwenden" },
        { "HTTP_YES", "Ja" },
        { "HTTP_NO", "Nein" },
        { "HTTP_TIME_ZONE", "Zeitzone" },
        { "HTTP_TIME_ZONE_REGION", "Zeitzonenregion" },
        { "HTTP_NUM_THREADS", "Anzahl von simulierten Browser Threads" },
        { "HTTP_STEP_NAME", "Schrittname" },
        { "HTTP_ACCEPT_LANGUAGE", "Accept-Language Header" },
        { "HTTP_USER_AGENT", "User-Agent Header" },
        { "HTTP_CONTENT", "Bilder und Javascript abrufen" },
        { "HTTP_CERTIFICATES", "SSL-Zertifikate authentifizieren" },
        { "HTTP_REGEX_VARIABLES", "Reguläre Ausdrucksvariablen" },
        { "HTTP_CONST_VARIABLES", "Konstante Variablen" },
        { "HTTP_WINDOW_ID", "Fensterbezeichner" },
        { "HTTP_COMPONENTS", "Seitenkomponenten validieren (.js, .css)" },
        { "HTTP_MAX_DOWNLOAD", "Maximale Größe des Herunterladen-Puffers (Byte)" },
        { "HTTP_SENSITIVE_VALUES", "Vertrauliche Werte" },
        { "HTP_FORM_SUBMIT", "Formularweiterleitung" },

    };

}
