/*
 * Provides the Spanish labels for the HTTP ping test settings; ResourceBundle.getBundle selects
 * this class for locales whose language is Spanish. It covers the same 28 keys as the English base
 * bundle, so no lookup falls through to that parent unless a key is added to the interface and
 * omitted here. Rows follow the base file's order, but order has no effect on lookup because rows
 * are indexed by key.
 */
package oracle.sysman.eml.gensvc.test.httpping.resources;

import java.util.ListResourceBundle;

public class HTTPPINGTestResource_es extends ListResourceBundle
{
   /**
    * Hands back the shared static table; ListResourceBundle calls this once per instance and
    * answers later lookups from its own map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Accented letters and the n with tilde are Unicode escapes that the compiler turns into the
    * real characters, which keeps the file pure ASCII. HEAD, GET and URL stay as written because
    * they name protocol elements.
    */
   static final Object[][] contents = {
	   {HTTPPINGTestResourceID.HTTPPING,                  "Ping a HTTP"},
	   {HTTPPINGTestResourceID.HTTPPING_REQUEST,          "Solicitud"},
	   {HTTPPINGTestResourceID.HTTPPING_VALIDATION,       "Validaci\u00F3n"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUTS,         "Timeouts"},
	   {HTTPPINGTestResourceID.HTTPPING_BASIC_AUTH,       "Autenticaci\u00F3n B\u00E1sica"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION,       "Detalles de Recopilaci\u00F3n"},
	   {HTTPPINGTestResourceID.HTTPPING_URL,              "URL"},
	   {HTTPPINGTestResourceID.HTTPPING_METHOD,           "M\u00E9todo de Solicitud"},
	   {HTTPPINGTestResourceID.HTTPPING_HEAD,             "HEAD"},
	   {HTTPPINGTestResourceID.HTTPPING_GET,              "GET"},
	   {HTTPPINGTestResourceID.HTTPPING_ACCEPT_LANGUAGE,  "Cabecera Aceptar: Idioma"},
	   {HTTPPINGTestResourceID.HTTPPING_USER_AGENT,       "Cabecera Usuario-Agente"},
	   {HTTPPINGTestResourceID.HTTPPING_HEADERS,          "Cabeceras Adicionales"},
	   {HTTPPINGTestResourceID.HTTPPING_CONTENT,          "Recuperar Im\u00E1genes y Javascript"},
	   {HTTPPINGTestResourceID.HTTPPING_NO,               "No"},
	   {HTTPPINGTestResourceID.HTTPPING_YES,              "S\u00ED"},
	   {HTTPPINGTestResourceID.HTTPPING_CERTIFICATES,     "Autenticar Certificados SSL"},
	   {HTTPPINGTestResourceID.HTTPPING_SUCCESS_STRING,   "Cadena Correcta"},
	   {HTTPPINGTestResourceID.HTTPPING_FAILURE_STRING,   "Cadena de Fallo"},
	   {HTTPPINGTestResourceID.HTTPPING_REALM,            "Dominio de Autenticaci\u00F3n"},
	   {HTTPPINGTestResourceID.HTTPPING_USER,             "Usuario"},
	   {HTTPPINGTestResourceID.HTTPPING_PASSWORD,         "Contrase\u00F1a"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUT,          "Timeout de Transacci\u00F3n (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_CONN_TIMEOUT,     "Timeout de Conexi\u00F3n (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_READ_TIMEOUT,     "Timeout de Lectura (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION_INTERVAL,"Intervalo de Recopilaci\u00F3n (minutos)"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRIES,          "N\u00FAmero de Reintentos Fallidos"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRY_INTERVAL,   "Tiempo entre Reintentos (ms)"},

   };
}
