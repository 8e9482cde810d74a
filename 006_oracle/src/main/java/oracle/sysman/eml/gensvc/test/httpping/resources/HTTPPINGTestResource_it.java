/*
 * Provides the Italian labels for the HTTP ping test settings; ResourceBundle.getBundle selects
 * this class for locales whose language is Italian. Every key declared in HTTPPINGTestResourceID
 * appears once. Lookups are answered from this table first and reach the English parent bundle
 * only for a key that is absent here.
 */
package oracle.sysman.eml.gensvc.test.httpping.resources;

import java.util.ListResourceBundle;

public class HTTPPINGTestResource_it extends ListResourceBundle
{
   /**
    * ListResourceBundle invokes this once per instance and builds its key map from the returned
    * rows; later calls to getString read that map, not this array.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Only one value needs a Unicode escape for an accented letter; the rest are plain ASCII. HEAD,
    * GET and URL are kept in protocol spelling, and Password is left in English. Each value must
    * be non-null, or building the lookup map throws.
    */
   static final Object[][] contents = {
	   {HTTPPINGTestResourceID.HTTPPING,                  "Ping HTTP"},
	   {HTTPPINGTestResourceID.HTTPPING_REQUEST,          "Richiesta"},
	   {HTTPPINGTestResourceID.HTTPPING_VALIDATION,       "Convalida"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUTS,         "Timeout"},
	   {HTTPPINGTestResourceID.HTTPPING_BASIC_AUTH,       "Autenticazione di base"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION,       "Dettagli raccolta"},
	   {HTTPPINGTestResourceID.HTTPPING_URL,              "URL"},
	   {HTTPPINGTestResourceID.HTTPPING_METHOD,           "Metodo di richiesta"},
	   {HTTPPINGTestResourceID.HTTPPING_HEAD,             "HEAD"},
	   {HTTPPINGTestResourceID.HTTPPING_GET,              "GET"},
	   {HTTPPINGTestResourceID.HTTPPING_ACCEPT_LANGUAGE,  "Intestazione Accept-Language"},
	   {HTTPPINGTestResourceID.HTTPPING_USER_AGENT,       "Intestazione User-Agent"},
	   {HTTPPINGTestResourceID.HTTPPING_HEADERS,          "Intestazioni aggiuntive"},
	   {HTTPPINGTestResourceID.HTTPPING_CONTENT,          "Recupera immagini e Javascript tramite FETCH"},
	   {HTTPPINGTestResourceID.HTTPPING_NO,               "No"},
	   {HTTPPINGTestResourceID.HTTPPING_YES,              "S\u00EC"},
	   {HTTPPINGTestResourceID.HTTPPING_CERTIFICATES,     "Autentica certificati SSL"},
	   {HTTPPINGTestResourceID.HTTPPING_SUCCESS_STRING,   "Stringa di operazione completata"},
	   {HTTPPINGTestResourceID.HTTPPING_FAILURE_STRING,   "Stringa di errore"},
	   {HTTPPINGTestResourceID.HTTPPING_REALM,            "Realm di autenticazione"},
	   {HTTPPINGTestResourceID.HTTPPING_USER,             "Utente"},
	   {HTTPPINGTestResourceID.HTTPPING_PASSWORD,         "Password"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUT,          "Timeout transazione (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_CONN_TIMEOUT,     "Timeout connessione (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_READ_TIMEOUT,     "Timeout lettura (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION_INTERVAL,"Intervallo di raccolta (minuti)"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRIES,          "Numero di nuovi tentativi in caso di errore"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRY_INTERVAL,   "Tempo tra nuovi tentativi (ms)"},
	   
   };
}
