/*
 * Supplies the English display labels for the HTTP ping test settings as a ListResourceBundle
 * keyed by the string constants in HTTPPINGTestResourceID. ResourceBundle.getBundle loads this
 * class for the base name, and the same-package subclasses with a language suffix supply
 * translated values for the same keys. When it loads one of those, this bundle becomes its parent,
 * so a key a translation lacks falls back to the English text here.
 */
package oracle.sysman.eml.gensvc.test.httpping.resources;

import java.util.ListResourceBundle;

public class HTTPPINGTestResource extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this once per bundle instance, on the first lookup, and copies every
    * row into its own key map; later lookups are answered from that map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a key and its value. Both must be non-null and the key must be a String, or
    * building the lookup map fails. If a key appears twice, the later row wins. The 28 rows cover
    * every constant in HTTPPINGTestResourceID, and the comma after the last row is legal Java.
    */
   static final Object[][] contents = {
	   {HTTPPINGTestResourceID.HTTPPING,                  "HTTP Ping"},
	   {HTTPPINGTestResourceID.HTTPPING_REQUEST,          "Request"},
	   {HTTPPINGTestResourceID.HTTPPING_VALIDATION,       "Validation"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUTS,         "Timeouts"},
	   {HTTPPINGTestResourceID.HTTPPING_BASIC_AUTH,       "Basic Authentication"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION,       "Collection Details"},
	   {HTTPPINGTestResourceID.HTTPPING_URL,              "URL"},
	   {HTTPPINGTestResourceID.HTTPPING_METHOD,           "Request Method"},
	   {HTTPPINGTestResourceID.HTTPPING_HEAD,             "HEAD"},
	   {HTTPPINGTestResourceID.HTTPPING_GET,              "GET"},
	   {HTTPPINGTestResourceID.HTTPPING_ACCEPT_LANGUAGE,  "Accept-Language Header"},
	   {HTTPPINGTestResourceID.HTTPPING_USER_AGENT,       "User-Agent Header"},
	   {HTTPPINGTestResourceID.HTTPPING_HEADERS,          "Additional Headers"},
	   {HTTPPINGTestResourceID.HTTPPING_CONTENT,          "Fetch Images and Javascript"},
	   {HTTPPINGTestResourceID.HTTPPING_NO,               "No"},
	   {HTTPPINGTestResourceID.HTTPPING_YES,              "Yes"},
	   {HTTPPINGTestResourceID.HTTPPING_CERTIFICATES,     "Authenticate SSL Certificates"},
	   {HTTPPINGTestResourceID.HTTPPING_SUCCESS_STRING,   "Success String"},
	   {HTTPPINGTestResourceID.HTTPPING_FAILURE_STRING,   "Failure String"},
	   {HTTPPINGTestResourceID.HTTPPING_REALM,            "Authentication Realm"},
	   {HTTPPINGTestResourceID.HTTPPING_USER,             "User"},
	   {HTTPPINGTestResourceID.HTTPPING_PASSWORD,         "Password"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUT,          "Transaction Timeout (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_CONN_TIMEOUT,     "Connection Timeout (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_READ_TIMEOUT,     "Read Timeout (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION_INTERVAL,"Collection Interval (minutes)"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRIES,          "Number of Retries on Failure"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRY_INTERVAL,   "Time Between Retries (ms)"},
   };
}
