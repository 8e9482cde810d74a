/*
 * Provides the German labels for the HTTP ping test settings; ResourceBundle.getBundle picks this
 * class when the requested locale's language is German. It defines all 28 keys from
 * HTTPPINGTestResourceID, so every lookup is answered here without reaching the English parent. A
 * key added to the interface but not to this table would show the English text instead.
 */
package oracle.sysman.eml.gensvc.test.httpping.resources;

import java.util.ListResourceBundle;

public class HTTPPINGTestResource_de extends ListResourceBundle
{
   /**
    * Returns the static table below; ListResourceBundle reads it once per instance when it builds
    * its lookup map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Non-ASCII letters are written as Unicode escapes, so the source compiles the same whatever
    * file encoding the compiler assumes. Protocol tokens such as HEAD, GET and URL are left
    * untranslated, and some English terms such as Timeouts are kept as they are.
    */
   static final Object[][] contents = {
	   {HTTPPINGTestResourceID.HTTPPING,                  "HTTP-Ping"},
	   {HTTPPINGTestResourceID.HTTPPING_REQUEST,          "Request"},
	   {HTTPPINGTestResourceID.HTTPPING_VALIDATION,       "Validierung"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUTS,         "Timeouts"},
	   {HTTPPINGTestResourceID.HTTPPING_BASIC_AUTH,       "Basis-Authentifizierung"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION,       "Collection-Details"},
	   {HTTPPINGTestResourceID.HTTPPING_URL,              "URL"},
	   {HTTPPINGTestResourceID.HTTPPING_METHOD,           "Request-Methode"},
	   {HTTPPINGTestResourceID.HTTPPING_HEAD,             "HEAD"},
	   {HTTPPINGTestResourceID.HTTPPING_GET,              "GET"},
	   {HTTPPINGTestResourceID.HTTPPING_ACCEPT_LANGUAGE,  "Accept-Language Header"},
	   {HTTPPINGTestResourceID.HTTPPING_USER_AGENT,       "User-Agent Header"},
	   {HTTPPINGTestResourceID.HTTPPING_HEADERS,          "Zus\u00E4tzliche Kopfzeilen"},
	   {HTTPPINGTestResourceID.HTTPPING_CONTENT,          "Bilder und Javascript abrufen"},
	   {HTTPPINGTestResourceID.HTTPPING_NO,               "Nein"},
	   {HTTPPINGTestResourceID.HTTPPING_YES,              "Ja"},
	   {HTTPPINGTestResourceID.HTTPPING_CERTIFICATES,     "SSL-Zertifikate authentifizieren"},
	   {HTTPPINGTestResourceID.HTTPPING_SUCCESS_STRING,   "Success-Zeichenfolge"},
	   {HTTPPINGTestResourceID.HTTPPING_FAILURE_STRING,   "Fehlerzeichenfolge"},
	   {HTTPPINGTestResourceID.HTTPPING_REALM,            "Authentifizierungs-Realm"},
	   {HTTPPINGTestResourceID.HTTPPING_USER,             "Benutzer"},
	   {HTTPPINGTestResourceID.HTTPPING_PASSWORD,         "Kennwort"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUT,          "Transaktions-Timeout (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_CONN_TIMEOUT,     "Verbindungs-Timeout (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_READ_TIMEOUT,     "Lese-Timeout (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION_INTERVAL,"Erfassungsintervall (Minuten)"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRIES,          "Anzahl von Wiederholungsversuchen bei Fehler"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRY_INTERVAL,   "Zeit zwischen Wiederholungsversuchen (ms)"},
	   
   };
}
