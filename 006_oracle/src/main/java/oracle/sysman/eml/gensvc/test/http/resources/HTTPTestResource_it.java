/*
 * Holds Italian labels for the HTTP web transaction test settings, keyed by the same identifiers
 * as the Spanish and French tables. When ResourceBundle.getBundle is asked for an Italian locale,
 * the _it suffix leads it here. The base class pulls the rows from getContents into its lookup
 * map, and getString(key) then returns the matching label. Keys absent from this table fall
 * through to the parent bundle before a MissingResourceException.
 */
package oracle.sysman.eml.gensvc.test.http.resources;

import java.util.ListResourceBundle;

/**
 * All lookup and caching logic comes from ListResourceBundle; the class adds nothing but the
 * table.
 */
public class HTTPTestResource_it extends ListResourceBundle
{
  /**
   * Returns the same static array every time it is called.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Some labels keep English terms such as Redirect, Frame or Hidden Input exactly as written.
   * Accented letters like à and ì appear directly in the literals, so the source must be compiled
   * with a matching encoding or the labels come out garbled.
   */
  static final Object[][] contents = {
    {"HTTP",                   "Transazione Web"},
    {"HTTP_REQUEST",           "Richiesta HTTP"},
    {"HTTP_INTERVAL",          "Intervallo"},
    {"VALIDATION",             "Convalida"},
    {"BASIC_AUTH",             "Autenticazione Basic HTTP"},
    {"COLLECTION",             "Raccolta di metriche"},
    {"HTTP_URL",               "URL"},
    {"HTTP_METHOD",            "Metodo HTTP"},
    {"HTTP_GET",               "GET"},
    {"HTTP_POST",              "POST"},
    {"HTTP_HEAD",              "HEAD"},
    {"HTTP_HEADERS",           "Intestazioni HTTP"},
    {"HTTP_POST_DATA",         "Dati POST"},
    {"HTTP_REQUEST_MODE",      "Modalità di richiesta"},
    {"HTTP_USER_ACTION",       "Azione utente"},
    {"HTTP_REDIRECT",          "302 Reindirizza"},
    {"HTTP_META_REDIRECT",     "Meta 302 Redirect"},
    {"HTTP_SCRIPT_REDIRECT",   "Javascript Redirect"},
    {"HTTP_ONLOAD_SUBMIT",     "Javascript Onload Submit"},
    {"HTTP_FRAME",             "Frame"},
    {"HTTP_TARGET_FRAME",      "Frame di destinazione"},
    {"HTTP_COLLECTION_INTERVAL","Intervallo di raccolta (minuti)"},
    {"HTTP_SUCCESS_STRING",    "Stringa di operazione completata"},
    {"HTTP_SESSION_PARAMETERS","Parametri sessione"},
    {"HTTP_FAILURE_STRING",    "Stringa di errore"},
    {"HTTP_REALM",             "Realm di autenticazione"},
    {"HTTP_USER",              "Utente"},
    {"HTTP_PASSWORD",          "Password"},
    {"HTTP_ANCHOR_HINT",       "Suggerimento per Anchor"},
    {"HTTP_HIDDEN_INPUT_HINT", "Suggerimento per Hidden Input"},
    {"HTTP_IGNORE_HIDDEN_INPUT_HINT","Ignora suggerimento per Hidden Input per"},
    {"HTTP_TIMEOUT",           "Timeout transazione (ms)"},
    {"HTTP_CONN_TIMEOUT",      "Timeout connessione (ms)"},
    {"HTTP_READ_TIMEOUT",      "Timeout lettura (ms)"},
    {"HTTP_RETRIES",           "Numero di nuovi tentativi in caso di errore"},
    {"HTTP_RETRY_INTERVAL",    "Tempo tra nuovi tentativi (ms)"},
    {"HTTP_GRANULARITY",       "Granularità dei dati"},
    {"HTTP_TRANSACTION",       "Transazione"},
    {"HTTP_UAGROUP",           "Gruppo di passi"},
    {"HTTP_PAGE",              "Passo"},
    {"HTTP_MATCH_STRINGS_IN_HEADER","Corrispondenza stringhe in intestazione"},
    {"HTTP_PAGE_DATA_ON_FAILURE","Paging di dati in caso di errore"},
    {"HTTP_CHARSET",           "Set di caratteri"},
    {"HTTP_USE_CACHE",         "Utilizza cache"},
    {"HTTP_YES",               "Sì"},
    {"HTTP_NO",                "No"},
    {"HTTP_TIME_ZONE",         "Fuso orario"},
    {"HTTP_TIME_ZONE_REGION",   "Area fuso orario"},
    {"HTTP_NUM_THREADS",       "Numero di thread del browser simulati"},
    {"HTTP_STEP_NAME",         "Nome passo"},
    {"HTTP_ACCEPT_LANGUAGE",   "Intestazione Accept-Language"},
    {"HTTP_USER_AGENT",        "Intestazione User-Agent"},
    {"HTTP_CONTENT",           "Recupera immagini e Javascript tramite FETCH"},
    {"HTTP_CERTIFICATES",      "Autentica certificati SSL"},
    {"HTTP_REGEX_VARIABLES",   "Variabili espressione regolare"},
    {"HTTP_CONST_VARIABLES",   "Variabili costanti"},
    {"HTTP_WINDOW_ID",         "Identificativo delle finestre"},
    {"HTTP_COMPONENTS",        "Convalida componenti della pagina (.js, .css)"},
    {"HTTP_MAX_DOWNLOAD",      "Dimensione massima buffer di scaricamento (byte)"},
    {"HTTP_SENSITIVE_VALUES",  "Valori riservati"},
    {"HTP_FORM_SUBMIT",        "Sottomissione form"}
  };
}
